package app.executor;

import F9.k_2;

public final class OkHttpKey implements k_2 {
    public static final OkHttpKey INSTANCE = new OkHttpKey();

    private OkHttpKey() {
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
