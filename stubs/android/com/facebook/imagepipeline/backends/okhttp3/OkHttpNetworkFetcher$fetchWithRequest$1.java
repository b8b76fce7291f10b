package com.facebook.imagepipeline.backends.okhttp3;

import app.fetch.FetchCallback;

/** Stands in for a step of Fresco's OkHttp network fetcher (React Native's image pipeline cannot run here): it does nothing. */
public final class OkHttpNetworkFetcher$fetchWithRequest$1 {
    private OkHttpNetworkFetcher$fetchWithRequest$1() {
    }

    public static void a(FetchCallback callback) {
    }
}
