// Stand-in for the chat SDK's ValueSupplier (the SDK core is not served): the chat container's deferred steps, one
// kind each, as its callers queue them: after a transaction on an overlay or after an overlay's delay.
package im.crisp.client.internal.ui;

final class ValueSupplier implements Runnable {

    private final ChatContainerFragment fragment;
    private final int kind;

    ValueSupplier(ChatContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ChatContainerFragment.accessSendTokenIfEnabled(fragment); break;
            case 1: ChatContainerFragment.accessShowFeedbackNow(fragment); break;
            case 2: ChatContainerFragment.accessHideChannelsNow(fragment); break;
            case 3: ChatContainerFragment.accessShowMediaNow(fragment); break;
            case 4: ChatContainerFragment.accessShowMediaDelayed(fragment); break;
            case 5: ChatContainerFragment.accessHideFeedbackNow(fragment); break;
            case 6: ChatContainerFragment.accessShowChannelsNow(fragment); break;
            case 7: ChatContainerFragment.accessHideMediaNow(fragment); break;
            case 8: ChatContainerFragment.accessShowFeedbackDelayed(fragment); break;
            case 9: ChatContainerFragment.accessShowChannelsDelayed(fragment); break;
            default: break;
        }
    }
}
