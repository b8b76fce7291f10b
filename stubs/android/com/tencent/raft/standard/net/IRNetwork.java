/* STAND-IN for the Tencent RAFT network interface an app may hand the update SDK (not served); nothing sets one here. */
package com.tencent.raft.standard.net;

import java.util.Map;

public interface IRNetwork {
    enum HttpMethod { GET, POST }

    interface INetworkResult {
    }

    void requestWithMethod(HttpMethod method, String url, Map<String, String> headers, Map<String, String> params,
            Object body, INetworkResult result);
}
