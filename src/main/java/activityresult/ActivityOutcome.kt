package activityresult

/** AndroidX's [androidx.activity.result.ActivityResult] under the name the merged result callback (app/adapters/ActionLambda kind 23) uses. */
typealias ActivityOutcome = androidx.activity.result.ActivityResult
