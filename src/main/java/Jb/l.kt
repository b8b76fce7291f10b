package Jb

/** OkHttp's disk LRU cache under its obfuscated name: the tree's [app.storage.DiskStore]. */
typealias l = app.storage.DiskStore
