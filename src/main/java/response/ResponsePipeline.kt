package response

import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's response pipeline under the names the merged client blocks use. */
object ResponsePipeline {
    /**
     * In Parse, response transformers turn the raw body into the requested type.
     */
    @JvmField val transformPhase: PipelinePhase = HttpResponsePipeline.Parse
}
