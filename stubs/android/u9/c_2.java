package u9;

import com.tencent.raft.standard.net.IRNetwork;

/** Minimal name for an update SDK internal that the many-role app.bridge.DispatchTask calls (its HTTP role; no job runs through it). */
public class c_2 implements IRNetwork.INetworkResult {
    public final p9.b_2 callback;

    public c_2(p9.b_2 callback) {
        this.callback = callback;
    }
}
