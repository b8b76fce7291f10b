// Stand-in for the chat SDK's HttpClientFactory (the SDK core is not served): the chat's OkHttp client, which sends
// every request through RequestInterceptor, and the website id the chat was configured with (Crisp.configure).
package im.crisp.client.internal.http;

import im.crisp.client.external.Crisp;
import im.crisp.client.internal.errors.ConfigurationException;
import im.crisp.client.internal.ui2.AppUtils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class HttpClientFactory {

    private static OkHttpClient client;

    private HttpClientFactory() {}

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new RequestInterceptor()).build();
        }
        return client;
    }

    public static String getWebsiteId() throws ConfigurationException {
        String websiteId = Crisp.getWebsiteId();
        if (websiteId == null || websiteId.isEmpty()) {
            throw new ConfigurationException("No website id: call Crisp.configure(context, websiteId) first");
        }
        return websiteId;
    }

    /** Sends the chat's request on with its User-Agent; a network failure goes on to the call as it came. */
    public static Response intercept(RealInterceptorChain chain) {
        try {
            return chain.proceed(chain.request().newBuilder().header("User-Agent", AppUtils.getUserAgent()).build());
        } catch (IOException e) {
            throw HttpClientFactory.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
