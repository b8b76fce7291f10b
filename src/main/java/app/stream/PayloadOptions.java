package app.stream;

import java.util.ArrayList;

import app.net.client.KtorLogAdapter;

/**
 * Mutable builder state: headers and parts start empty, mode starts at HEADERS.
 */
public final class PayloadOptions {
    public KtorLogAdapter config;
    public final ArrayList headers = new ArrayList();
    public final ArrayList parts = new ArrayList();
    /**
     * Final, so the level stays Default for every instance.
     */
    public final DateSortComparator level = DateSortComparator.Default;
    public LogPageEffect mode = LogPageEffect.HEADERS;
}
