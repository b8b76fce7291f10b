package settings

import app.settings.FlagSettings
import kotlin.reflect.KProperty

/** The app's stored flags ([FlagSettings]) under the name the merged state setters use. */
typealias AppSettings = FlagSettings

/** The settings object itself, as the merged code hands it to a delegate. */
val FlagSettings.INSTANCE: FlagSettings get() = this

/** The delegated properties of [FlagSettings] in declaration order (3 is [FlagSettings.notification]). */
val FlagSettings.delegatedProperties: Array<KProperty<*>>
    get() = arrayOf(
        FlagSettings::initialized,
        FlagSettings::showLikeMissionTips,
        FlagSettings::orphanPushToken,
        FlagSettings::notification,
    )
