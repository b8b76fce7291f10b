package request

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

/** The phases of Ktor's request pipeline under the names the merged client blocks use. */
object RequestPipeline {
    /**
     * Interceptors in Render turn the request body into outgoing content before it is sent.
     */
    @JvmField val transformPhase: PipelinePhase = HttpRequestPipeline.Render
}
