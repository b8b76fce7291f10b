package errors

/** A callback taking an error (null: none) under the name the merged lambdas (app/adapters/ComposeBlock kind 10) use. */
typealias ErrorHandler = (Throwable?) -> Unit
