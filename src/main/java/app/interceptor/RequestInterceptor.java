package app.interceptor;

import Mb.i_2;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // The chain is cast to the concrete chain type so its fields can be read directly.
        i_2 realChain = (i_2) chain;
        return realChain.b(realChain.e);
    }
}
