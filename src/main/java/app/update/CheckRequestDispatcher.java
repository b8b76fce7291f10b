/*
 * Serializes check requests. Queued requests are sent one at a time through dispatcherSender, with
 * processorSender handed along as the receiver of each request.
 */
package app.update;

import java.util.ArrayDeque;

import check.CheckRequest;
import request.RequestSender;
import util.Log2;

public final class CheckRequestDispatcher {

    public RequestSender dispatcherSender;
    public ArrayDeque<CheckRequest> queue;
    /**
     * Volatile so the value logged and checked here is the latest one written by any thread; the
     * queue lock guards the check-and-set.
     */
    public volatile boolean running;
    public RequestSender processorSender;

    public final void triggerRequest() {
        synchronized (this.queue) {
            Log2.debug("CheckRequestDispatcher", "triggerRequest hasRunningRequest = "
                    + this.running, null);
            // While one request is in flight, the trigger does nothing and the rest stay queued.
            if (this.running) {
                return;
            }

            // pollFirst returns null on an empty queue, which ends the trigger without changing
            // running.
            CheckRequest request = this.queue.pollFirst();
            if (request == null) {
                return;
            }
            this.running = true;

            RequestSender sender = this.dispatcherSender;
            if (sender != null) {
                sender.send(request, this.processorSender);
            }
        }
    }
}
