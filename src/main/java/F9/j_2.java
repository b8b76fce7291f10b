package F9;

import io.ktor.client.engine.HttpClientEngineConfig;

/** Ktor's {@link HttpClientEngineConfig} under the name the engine-config copy (app/executor/SessionState) extends. */
public class j_2 extends HttpClientEngineConfig {
}
