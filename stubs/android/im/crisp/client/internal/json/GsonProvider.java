// Stand-in for the chat SDK's GsonProvider (the SDK core is not served): the one Gson the chat reads its JSON with.
package im.crisp.client.internal.json;

import com.google.gson.Gson;

public final class GsonProvider {

    private static final Gson GSON = new Gson();

    private GsonProvider() {}

    public static Gson getGson() {
        return GSON;
    }
}
