package app.storage

/** A disk cache whose editors are aborted under its lock. */
class DiskStore
