package sessions

/** A session a lifecycle-bound screen shows. */
open class SessionModel
