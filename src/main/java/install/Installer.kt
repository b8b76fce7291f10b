package install

/**
 * The update manager's installer: set, the downloaded APK is handed to the system's package installer
 * (app.update.InstallHandler); unset (null), downloads are not installed.
 */
class Installer
