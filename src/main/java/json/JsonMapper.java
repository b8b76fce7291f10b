package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The update SDK's JSON mapping, on Gson. */
public final class JsonMapper {
    /**
     * One Gson instance is kept per mapper and reused for every call.
     */
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        // Pass a full Type to keep generic arguments, such as a List of some class. Malformed JSON
        // throws.
        return gson.fromJson(json, type);
    }
}
