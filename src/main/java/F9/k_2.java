package F9;

import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.okhttp.OkHttpConfig;

/** Ktor's {@link HttpClientEngineFactory} of OkHttp engines under the name the engine-factory copy takes it. */
public interface k_2 extends HttpClientEngineFactory<OkHttpConfig> {
}
