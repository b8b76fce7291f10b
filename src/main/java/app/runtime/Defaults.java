package app.runtime;

import app.dispatch.SwitchFunction2;

import o0.c_2;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    /**
     * Shared config instance built once when the class loads.
     */
    public static final c_2 config = new c_2(new SwitchFunction2(5), false, -1308075185);
}
