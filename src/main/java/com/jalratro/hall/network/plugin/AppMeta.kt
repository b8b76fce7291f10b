package com.jalratro.hall.network.plugin

/** The companion script app's metadata: the key/value rows of its provider (e.g. `versionCode`, `versionName`). */
class AppMeta {
    val entries: MutableMap<String, String?> = linkedMapOf()

    /** The companion's version (its `versionCode` row); null when it is missing or not a number. */
    val versionCode: Int? get() = entries["versionCode"]?.toIntOrNull()

    /** The companion's name (its `name` row), if the provider gives one. */
    val name: String? get() = entries["name"]

    /** The companion's version name (its `versionName` row). */
    val version: String? get() = entries["versionName"]
}
