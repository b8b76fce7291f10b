package app.inject

/** Firebase's [com.google.firebase.inject.Provider] under the name app/tasks2/TaskRunnable.kt uses. */
typealias ValueSource = com.google.firebase.inject.Provider<*>
