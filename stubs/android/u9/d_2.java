package u9;

import com.tencent.raft.standard.net.IRNetwork;

/** Minimal name for an update SDK internal that the many-role app.bridge.DispatchTask calls (its HTTP role; no job runs through it). */
import java.util.Map;

public final class d_2 {
    public static IRNetwork a;

    public static String a(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (Map.Entry<String, String> entry : params.entrySet()) {
            query.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return query.substring(0, query.length() - 1);
    }
}
