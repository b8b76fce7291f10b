package response

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's receive pipeline under the names the merged client blocks use. */
object ReceivePipeline {
    /**
     * Before is the first receive phase, so its interceptors see the response ahead of the others.
     */
    @JvmField val stagePhase: PipelinePhase = HttpReceivePipeline.Before
}
