package request;

import app.bridge.UpdateCheckProcessor;
import app.update.CheckRequestDispatcher;
import app.update.UpdateState;
import check.CheckRequest;

import com.tencent.rdelivery.RDelivery;

/**
 * The update SDK's call-back handle: {@link #target} is the object it stands for (the manager, the check dispatcher
 * or the check processor).
 */
public final class RequestSender {
    public final Object target;

    public RequestSender(Object target) {
        this.target = target;
    }

    /**
     * Hands a check request to the processor behind {@code processorSender}: its remote config is asked for the
     * upgrade strategy, and the answer goes back to the processor; this sender completes when it is done.
     */
    public void send(CheckRequest request, RequestSender processorSender) {
        // The processor sender must wrap an UpdateCheckProcessor whose holder is an RDelivery, or
        // these casts throw ClassCastException.
        UpdateCheckProcessor processor = (UpdateCheckProcessor) processorSender.target;
        ((RDelivery) processor.holder).requestSingle(UpdateState.CONFIG_KEY,
                new UpdateCheckProcessor(request, this, processor, 4));
    }

    /** A request is done: the dispatcher takes the next queued one. */
    public void complete() {
        // Only a dispatcher target keeps a queue; for any other target completing does nothing.
        if (target instanceof CheckRequestDispatcher) {
            CheckRequestDispatcher dispatcher = (CheckRequestDispatcher) target;
            // Running is cleared first so that triggerRequest is free to start the next queued
            // request.
            dispatcher.running = false;
            dispatcher.triggerRequest();
        }
    }
}
