package runtime

/** The Compose composer under the name app/adapters/ScreenContentLambda receives it as. */
typealias ComposerScope = androidx.compose.runtime.Composer
