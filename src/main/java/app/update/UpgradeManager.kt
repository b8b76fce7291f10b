package app.update

/** The update SDK's manager under the name its check code uses ([UpdateManager.getInstance] is one of these). */
class UpgradeManager internal constructor() : UpdateManager()
