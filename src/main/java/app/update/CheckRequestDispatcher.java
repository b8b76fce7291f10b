package app.update;

import java.util.ArrayDeque;

import request.DownloadRequest;
import sender.RequestSender;
import util.Log2;

public final class CheckRequestDispatcher {

    public RequestSender sender;
    public ArrayDeque pendingRequests;
    public volatile boolean hasRunningRequest;
    public RequestSender listener;

    public final void triggerRequest() {
        synchronized (this.pendingRequests) {
            Log2.debug("CheckRequestDispatcher", "triggerRequest hasRunningRequest = "
                    + this.hasRunningRequest, null);
            if (this.hasRunningRequest) {
                return;
            }

            DownloadRequest request = (DownloadRequest) this.pendingRequests.pollFirst();
            if (request == null) {
                return;
            }
            this.hasRunningRequest = true;

            RequestSender sender = this.sender;
            if (sender != null) {
                sender.send(request, this.listener);
            }
        }
    }
}
