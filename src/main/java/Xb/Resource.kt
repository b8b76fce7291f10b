package Xb

/** A resource released when done (DispatchThunk's last kind): [AutoCloseable]. */
typealias Resource = AutoCloseable
