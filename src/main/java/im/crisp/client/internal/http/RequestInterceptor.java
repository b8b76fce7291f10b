/*
 * Hands each OkHttp request to HttpClientFactory.intercept; the cast throws ClassCastException if
 * the chain is not a RealInterceptorChain.
 */
package im.crisp.client.internal.http;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class RequestInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        return HttpClientFactory.intercept((RealInterceptorChain) chain);
    }

}
