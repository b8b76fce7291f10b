package app.executor;

import F9.k_2;

import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.engine.okhttp.OkHttpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OkHttpKey implements k_2 {
    public static final OkHttpKey INSTANCE = new OkHttpKey();

    private OkHttpKey() {
    }

    @Override
    public final HttpClientEngine create(Function1<? super OkHttpConfig, Unit> block) {
        // The engine is Ktor's own OkHttp engine.
        return OkHttp.INSTANCE.create(block);
    }

    @Override
    public final boolean equals(Object o) {
        // Every OkHttpKey compares equal, matching the fixed hash code.
        return this == o || o instanceof OkHttpKey;
    }

    @Override
    public final int hashCode() {
        // Constant hash so all instances hash alike.
        return -1133440277;
    }

    @Override
    public final String toString() {
        return "OkHttp";
    }
}
