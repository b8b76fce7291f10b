package app.setup.prompt

import app.model.Descriptor

public class PromptWarmup(private val descriptor: Descriptor) {
    /**
     * Suspends until descriptor.scrollToPage(1) returns.
     */
    suspend operator fun invoke() {
        descriptor.scrollToPage(1)
    }
}
