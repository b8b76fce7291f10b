package app.executor;

import F9.j_2;

import okhttp3.OkHttpClient;

import app.adapters.ActionLambda;

public final class SessionState extends j_2 {
    public final ActionLambda buffer = new ActionLambda(16);
    public OkHttpClient writer;
    /**
     * Fixed at 10 and never changed here.
     */
    public final int capacity = 10;
}
