package runtime

/** The Compose composer under the name app/adapters/ComposeBlock kind 6 casts it to. */
typealias ComposerHolder = androidx.compose.runtime.Composer
