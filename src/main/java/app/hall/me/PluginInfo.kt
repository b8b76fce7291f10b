package app.hall.me

/** The companion plugin's info (system/plugin) as `app.log.WithdrawListItems` kind 2 names it. */
typealias PluginInfo = app.models.system.PluginInfo
