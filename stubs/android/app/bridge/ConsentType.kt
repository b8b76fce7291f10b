/*
 * STAND-IN for Google Play services measurement's consent types and consent sources (internal to
 * play-services-measurement), as app/bridge/ConsentSettings.java uses them.
 */
package app.bridge

/** What a consent is given for. */
enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

/** Where a consent setting came from, with the character that stands for it in the settings string. */
enum class ConsentValue(@JvmField val code: Char) {
    UNSET('-'), MANIFEST('2'), INITIALIZATION('3'), API('4'), TCF('6')
}
