/*
 * Hosts the chat screen. It adds a header, a helpdesk pane and a chat pane as child fragments, and
 * switches between the two panes with hide and show transactions. It also adds or removes channel,
 * media and feedback overlays in their own placeholders, and manages dialogs on the parent
 * fragment manager. Requests come from a ChatContainerListener, which is subscribed to the
 * EventDispatcher only between onResume and onPause, and from helper classes that go through the
 * static access methods. Most operations return early when the fragment is inactive or its manager
 * has already saved state, so such requests are dropped rather than queued. Work that must see the
 * committed fragments is scheduled with runOnCommit.
 */
package im.crisp.client.internal.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.crisp.client.R;
import im.crisp.client.external.ChatActivity;
import im.crisp.client.external.notification.CrispNotificationClient;
import im.crisp.client.internal.channel.Channels;
import im.crisp.client.internal.chat.ChatEvent;
import im.crisp.client.internal.dialog.ChannelsDialogFragment;
import im.crisp.client.internal.dialog.ConfirmDialogFragment;
import im.crisp.client.internal.dialog.DialogFragmentHost;
import im.crisp.client.internal.dialog.GalleryDialogFragment;
import im.crisp.client.internal.dispatch.EventDispatcher;
import im.crisp.client.internal.media.GalleryRequest;
import im.crisp.client.internal.network.events.inbound.SettingsEvent;
import im.crisp.client.internal.storage.SessionStorage;
import im.crisp.client.internal.ui2.AppUtils;
import im.crisp.client.internal.ui2.ThemeUtils;
import im.crisp.client.internal.util.FragmentUtils;
import im.crisp.client.internal.util.PermissionManager;

import java.util.List;
import java.util.Map;

public final class ChatContainerFragment extends Fragment {

    /**
     * Tags for fragments in the child manager. The header, chat and helpdesk fragments are added
     * under these tags in setupFragments and looked up by them in every switch.
     */
    private static final String HEADER_TAG = "im.crisp.client.header";

    private static final String CHAT_TAG = "im.crisp.client.chat";
    private static final String HELPDESK_TAG = "im.crisp.client.helpdesk";

    /**
     * GALLERY_TAG is used in the child manager, but DIALOG_TAG is used in the parent manager, so a
     * lookup must go through the same manager that showed the fragment.
     */
    private static final String GALLERY_TAG = "im.crisp.client.gallery";
    private static final String DIALOG_TAG = "im.crisp.client.dialog";

    /**
     * These fields are assigned in onCreateView and are null before it runs. The hide and show
     * helpers dereference them directly, so those helpers must only run once the view exists.
     */
    private FrameLayout channelsPlaceholder;
    private FrameLayout mediaPlaceholder;
    private FrameLayout feedbackPlaceholder;

    /**
     * Zero means no theme has been recorded yet. The first checkThemeChange stores the current id
     * instead of comparing against it.
     */
    private int themeId = 0;

    /**
     * A single listener instance is kept so that onResume subscribes, and onPause unsubscribes,
     * the same object.
     */
    private final EventDispatcher.Listener eventListener = new ChatContainerListener(this);

    /**
     * The channels dialog is shown on the parent manager with no tag, so removeDialogFragment and
     * dismissDialog never find or remove it.
     */
    private void showDebugDialog(final View view) {
        if (!FragmentUtils.isActive(this)) {
            return;
        }

        ChannelsDialogFragment.newInstance().show(getParentFragmentManager(), null);
    }

    /**
     * This opens the helpdesk pane, not the chat pane. force is passed to the post-commit step,
     * and applyHelpdeskState resets the helpdesk when force is true.
     */
    public void openChat(boolean force) {
        switchToHelpdesk(force, null);
    }

    /**
     * With a null title and a non-null text, applyChatState takes its text-only branch: the chat
     * message is cleared and the header's back button is hidden.
     */
    public void openGame() {
        switchToChat(false, null, "https://game.crisp.chat/");
    }

    public void showHelpdesk(ChatEvent.Helpdesk gatewayPayload) {
        switchToHelpdesk(false, gatewayPayload);
    }

    /**
     * When bindToService is true, applyChatState calls showChatView, selects the CHAT tab and
     * stops there. Any title or text is never examined.
     */
    public void switchToChatView(boolean bindToService) {
        switchToChat(bindToService, null, null);
    }

    /**
     * If both values are non-null, the text becomes the chat message and the title becomes the
     * header title. If title is null, the text-only branch runs instead and the text is not placed
     * in the chat.
     */
    public void openChatWithMessage(String title, String text) {
        switchToChat(false, title, text);
    }

    /**
     * Leaves everything unchanged when the child manager's isStateSaved() check is true. It does not check
     * isActive, unlike switchToChat.
     */
    private void switchToHelpdesk(final boolean force, final ChatEvent.Helpdesk gatewayPayload) {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        // Only fragments whose visibility actually needs to change are hidden or shown. The
        // transaction is committed even when it holds nothing.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment chatFragment = fragmentManager.findFragmentByTag(CHAT_TAG);
        if (chatFragment != null && chatFragment.isVisible()) {
            fragmentTransaction.hide(chatFragment);
        }

        Fragment helpdeskFragment = fragmentManager.findFragmentByTag(HELPDESK_TAG);
        // The instanceof check also rejects null, which happens when setupFragments never ran. In
        // that case only the chat hide, if any, is committed, and no helpdesk state is applied.
        if (helpdeskFragment instanceof HelpdeskFragment) {
            if (!helpdeskFragment.isVisible()) {
                fragmentTransaction.show(helpdeskFragment);
            }
            // The header may be missing here; applyHelpdeskState checks its type itself.
            // switchToChat, by contrast, schedules its state step only when the header exists.
            Fragment headerFragment = fragmentManager.findFragmentByTag(HEADER_TAG);
            // runOnCommit runs after the show has been applied, so reset or showRequest act on a
            // fragment that is already visible.
            fragmentTransaction.runOnCommit(new HelpdeskStateAction(force, (HelpdeskFragment) helpdeskFragment, gatewayPayload, headerFragment));
        }

        fragmentTransaction.commit();
    }

    /**
     * force takes priority over the payload. With force true and a payload, only reset runs and
     * the payload is ignored. helpdeskFragment is cast without a check, so callers must pass a
     * HelpdeskFragment; switchToHelpdesk verifies this before scheduling.
     */
    private static void applyHelpdeskState(final boolean force, final Fragment helpdeskFragment, final ChatEvent.Helpdesk gatewayPayload, final Fragment headerFragment) {
        if (force) {
            ((HelpdeskFragment) helpdeskFragment).reset();
        } else if (gatewayPayload != null) {
            ((HelpdeskFragment) helpdeskFragment).showRequest(gatewayPayload);
        }

        if (headerFragment instanceof HeaderFragment) {
            ((HeaderFragment) headerFragment).selectTab(HeaderFragment.Tab.HELPDESK);
        }
    }

    /**
     * This checks that the fragment is active and that its state is not saved, then hides the
     * helpdesk and shows the chat. The post-commit state step is scheduled only when both the chat
     * fragment and the header fragment exist with the expected types.
     */
    private void switchToChat(final boolean bindToService, final String requestTitle, final String requestText) {
        if (!FragmentUtils.isActive(this)) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment helpdeskFragment = fragmentManager.findFragmentByTag(HELPDESK_TAG);
        if (helpdeskFragment != null && helpdeskFragment.isVisible()) {
            fragmentTransaction.hide(helpdeskFragment);
        }

        Fragment chatFragment = fragmentManager.findFragmentByTag(CHAT_TAG);
        if (chatFragment instanceof ChatFragment) {
            if (!chatFragment.isVisible()) {
                fragmentTransaction.show(chatFragment);
            }
            Fragment headerFragment = fragmentManager.findFragmentByTag(HEADER_TAG);
            if (headerFragment instanceof HeaderFragment) {
                fragmentTransaction.runOnCommit(new ChatStateAction(bindToService, (ChatFragment) chatFragment, (HeaderFragment) headerFragment, requestTitle, requestText));
            }
        }

        fragmentTransaction.commit();
    }

    /**
     * The branches are tried in order: bindToService, then title and text both set, then text
     * only, then neither. A title with a null text falls into the last branch and the title is
     * ignored. In that last branch, a draft shows the back button. Otherwise, a pending reply
     * hides the back button, and if there is neither, the CHAT tab is selected. Both fragments are
     * cast without a check, so callers must pass ChatFragment and HeaderFragment instances.
     */
    private static void applyChatState(final boolean bindToService, final Fragment chatFragment, final Fragment headerFragment, final String requestTitle, final String requestText) {
        if (bindToService) {
            ((ChatFragment) chatFragment).showChatView();
            ((HeaderFragment) headerFragment).selectTab(HeaderFragment.Tab.CHAT);
            return;
        }
        if (requestTitle != null && requestText != null) {
            ((ChatFragment) chatFragment).setMessage(requestText);
            ((HeaderFragment) headerFragment).setTitle(requestTitle);
        } else if (requestText != null) {
            ((ChatFragment) chatFragment).clearMessage();
            ((HeaderFragment) headerFragment).hideBackButton();
        } else {
            if (((ChatFragment) chatFragment).hasDraft()) {
                ((HeaderFragment) headerFragment).showBackButton();
                return;
            }
            if (((ChatFragment) chatFragment).isAwaitingReply()) {
                ((HeaderFragment) headerFragment).hideBackButton();
            } else {
                ((HeaderFragment) headerFragment).selectTab(HeaderFragment.Tab.CHAT);
            }
        }
    }

    private void showChannelList(final List<Channels.Channel> channels) {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        // Channel overlay presence is checked by container id, not by tag, because the overlay is
        // added without a tag.
        Fragment channelsFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);

        // An existing list fragment is only made visible again. The new channels list is not
        // passed to it.
        if (channelsFragment != null) {
            channelsPlaceholder.setVisibility(View.VISIBLE);
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.crisp_sdk_fragment_channels_placeholder, new ChannelListFragment(channels), null);

        // On the add path this method does not change the placeholder's visibility. That is left
        // to the ValueSupplier that runs after commit.
        fragmentTransaction.runOnCommit(new ValueSupplier(this, 9));

        fragmentTransaction.commit();
    }

    private void showGallery(final GalleryRequest openGallery) {
        if (!FragmentUtils.isActive(this)) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        // Only one gallery exists at a time. A request made while a gallery is already present is
        // dropped, along with its GalleryRequest.
        Fragment galleryFragment = fragmentManager.findFragmentByTag(GALLERY_TAG);

        if (galleryFragment != null) {
            return;
        }
        GalleryDialogFragment dialogFragment = GalleryDialogFragment.newInstance(openGallery);

        dialogFragment.show(fragmentManager, GALLERY_TAG);
    }

    private void dismissGallery() {
        if (!FragmentUtils.isActive(this)) {
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment galleryFragment = fragmentManager.findFragmentByTag(GALLERY_TAG);

        // The instanceof check also covers the case where no gallery is showing, which makes this
        // call a no-op.
        if (galleryFragment instanceof GalleryDialogFragment) {
            ((GalleryDialogFragment) galleryFragment).dismiss();
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Registration here is paired with unregistration in onDetach, so the permission manager
        // holds this fragment only while it is attached.
        PermissionManager.getInstance().register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisp_sdk_fragment_content, container, false);
        channelsPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_channels_placeholder);
        mediaPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_media_placeholder);
        feedbackPlaceholder = view.findViewById(R.id.crisp_sdk_fragment_feedback_placeholder);
        FloatingActionButton fab = view.findViewById(R.id.crisp_sdk_fab_debug);
        // The debug button starts out hidden. Its click handler is still attached, so it works
        // only if something makes the button visible.
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(
                new ClickAction(2, this)
        );
        // Fragments are added only on first creation. After a restore, the child manager recreates
        // the tagged fragments itself, and adding them again would create duplicates in the same
        // containers.
        if (savedInstanceState == null) {
            setupFragments();
        }
        checkThemeChange();
        // Every view creation replaces whatever sits under DIALOG_TAG with a fresh
        // DialogFragmentHost. This path does not check isStateSaved() first.
        showDialogOnStart();
        return view;
    }

    /**
     * The removal and the show are separate transactions on the parent manager. They are executed
     * in the order they were committed, so the old dialog is gone before the new host is added
     * under the same tag.
     */
    private void showDialogOnStart() {
        FragmentManager fragmentManager = getParentFragmentManager();

        removeDialogFragment(fragmentManager);

        DialogFragmentHost dialogFragment = DialogFragmentHost.newInstance();

        dialogFragment.show(fragmentManager, DIALOG_TAG);
    }

    /**
     * Any dialog under DIALOG_TAG is replaced. Confirming runs the supplied action, and cancelling
     * finishes the host activity. getActivity is null-checked in case the callback fires after
     * this fragment has detached.
     */
    private void showConfirmDialog(final Runnable action) {
        if (!FragmentUtils.isActive(this)) {
            return;
        }

        FragmentManager fragmentManager = getParentFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        removeDialogFragment(fragmentManager);

        ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance(
                new ConfirmDialogFragment.Callback() {
                    @Override
                    public void onConfirm() {
                        action.run();
                    }

                    @Override
                    public void onCancel() {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
        );

        dialogFragment.show(fragmentManager, DIALOG_TAG);
    }

    /**
     * commit() is asynchronous, so the removal takes effect when pending transactions execute.
     * When no fragment has the tag, nothing is committed.
     */
    private void removeDialogFragment(final FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(DIALOG_TAG);

        if (fragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Unlike most methods here, this one checks only isAdded rather than FragmentUtils.isActive.
     */
    private void dismissDialog() {
        if (!isAdded()) {
            return;
        }

        FragmentManager fragmentManager = getParentFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(DIALOG_TAG);

        // Only a DialogFragmentHost is dismissed. A ConfirmDialogFragment stored under the same
        // tag stays on screen.
        if (dialogFragment instanceof DialogFragmentHost) {
            dialogFragment.dismiss();
        }
    }

    @Override
    public void onDetach() {
        PermissionManager.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Events dispatched while this fragment is paused do not reach the listener, and they are
        // not replayed on resume.
        EventDispatcher.getInstance().unsubscribe(eventListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventDispatcher.getInstance().subscribe(eventListener);
    }

    /**
     * If an overlay fragment is present, it is removed and the ValueSupplier run after commit
     * takes over. Otherwise the placeholder is hidden right away.
     */
    private void hideChannels() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment channelsFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_channels_placeholder);

        if (channelsFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.remove(channelsFragment);

            fragmentTransaction.runOnCommit(new ValueSupplier(this, 2));

            fragmentTransaction.commit();
            return;
        }

        channelsPlaceholder.setVisibility(View.GONE);
    }

    private void hideChannelsNow() {
        channelsPlaceholder.setVisibility(View.GONE);
    }

    private void showChannelsDelayed() {
        Context context = channelsPlaceholder.getContext();
        // theme attribute holding the delay in milliseconds
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[] { 2130969512 });
        // If the theme does not define the attribute, the delay defaults to 150 ms. The TypedArray
        // is recycled as soon as the value has been read.
        int duration = attributes.getInt(0, 150);
        attributes.recycle();

        // The supplier is posted to the placeholder view's handler, so it runs on the main thread
        // after the delay rather than immediately.
        channelsPlaceholder.postDelayed(
                new ValueSupplier(this, 6),
                duration
        );
    }

    private void showChannelsNow() {
        channelsPlaceholder.setVisibility(View.VISIBLE);
    }

    private void hideFeedback() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment feedbackFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);

        if (feedbackFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.remove(feedbackFragment);

            fragmentTransaction.runOnCommit(new ValueSupplier(this, 5));

            fragmentTransaction.commit();
            return;
        }

        feedbackPlaceholder.setVisibility(View.GONE);
    }

    private void hideFeedbackNow() {
        feedbackPlaceholder.setVisibility(View.GONE);
    }

    private void showFeedbackNow() {
        feedbackPlaceholder.setVisibility(View.VISIBLE);
    }

    private void showMediaNow() {
        mediaPlaceholder.setVisibility(View.VISIBLE);
    }

    private void showFeedbackDelayed() {
        Context context = feedbackPlaceholder.getContext();
        // theme attribute holding the delay in milliseconds
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[] { 2130969513 });
        // If the theme does not define the attribute, the delay defaults to 200 ms. Media reads
        // the same attribute with the same default.
        int duration = attributes.getInt(0, 200);
        attributes.recycle();

        feedbackPlaceholder.postDelayed(
                new ValueSupplier(this, 1),
                duration
        );
    }

    private void showMediaDelayed() {
        Context context = mediaPlaceholder.getContext();
        // theme attribute holding the delay in milliseconds
        TypedArray attributes = context.getTheme().obtainStyledAttributes(new int[] { 2130969513 });
        int duration = attributes.getInt(0, 200);
        attributes.recycle();

        mediaPlaceholder.postDelayed(
                new ValueSupplier(this, 3),
                duration
        );
    }

    /**
     * This follows the same remove-or-hide pattern as hideChannels, applied to the media
     * placeholder.
     */
    private void hideMedia() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment mediaFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);

        if (mediaFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.remove(mediaFragment);

            fragmentTransaction.runOnCommit(new ValueSupplier(this, 7));

            fragmentTransaction.commit();
            return;
        }

        mediaPlaceholder.setVisibility(View.GONE);
    }

    private void hideMediaNow() {
        mediaPlaceholder.setVisibility(View.GONE);
    }

    private boolean hasMediaFragment() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_media_placeholder) != null;
    }

    /**
     * The toggle decision depends only on whether a fragment is in the media container, not on
     * whether the placeholder is visible. A hidden placeholder that still holds a fragment
     * therefore gets removed, not shown.
     */
    private void toggleMedia() {
        if (hasMediaFragment()) {
            hideMedia();
        } else {
            showMediaFragment();
        }
    }

    private boolean hasFeedbackFragment() {
        return getChildFragmentManager().findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder) != null;
    }

    /**
     * If a feedback fragment is already present, this only unhides the placeholder. Otherwise it
     * adds a new FeedbackFragment and leaves visibility to the ValueSupplier run after commit.
     */
    private void showFeedbackFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment feedbackFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_feedback_placeholder);

        if (feedbackFragment != null) {
            feedbackPlaceholder.setVisibility(View.VISIBLE);
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.crisp_sdk_fragment_feedback_placeholder, new FeedbackFragment(), null);

        fragmentTransaction.runOnCommit(new ValueSupplier(this, 8));

        fragmentTransaction.commit();
    }

    /**
     * As with toggleMedia, presence in the container decides the action: an existing fragment is
     * removed, and a missing one is added.
     */
    private void toggleFeedback() {
        if (hasFeedbackFragment()) {
            hideFeedback();
        } else {
            showFeedbackFragment();
        }
    }

    private void onSettingsUpdated(
            final Map settingsContext
    ) {
        // Settings are fetched before the active check, so they are fetched even while the
        // fragment is inactive. The push token, however, is sent only when the fragment is active.
        EventDispatcher.getInstance().fetchSettings();
        if (!FragmentUtils.isActive(this)) {
            return;
        }

        sendTokenIfEnabled();
    }

    /**
     * Both content panes share one container. The helpdesk is hidden within the same transaction,
     * so the chat pane is the visible one after the first commit.
     */
    private void setupFragments() {
        if (!FragmentUtils.isActive(this)) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment headerFragment = new HeaderFragment();
        fragmentTransaction.add(R.id.crisp_sdk_fragment_header_placeholder, headerFragment, HEADER_TAG);

        Fragment helpdeskFragment = new HelpdeskFragment();
        fragmentTransaction.add(R.id.crisp_sdk_fragment_content_placeholder, helpdeskFragment, HELPDESK_TAG);
        fragmentTransaction.hide(helpdeskFragment);

        Fragment chatFragment = new ChatFragment();
        fragmentTransaction.add(R.id.crisp_sdk_fragment_content_placeholder, chatFragment, CHAT_TAG);

        fragmentTransaction.commit();
    }

    private void showMediaFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment mediaFragment = fragmentManager.findFragmentById(R.id.crisp_sdk_fragment_media_placeholder);

        if (mediaFragment != null) {
            mediaPlaceholder.setVisibility(View.VISIBLE);
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.crisp_sdk_fragment_media_placeholder, new MediaFragment(), null);

        fragmentTransaction.runOnCommit(new ValueSupplier(this, 4));

        fragmentTransaction.commit();
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 onward. On older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context context = requireContext();

            // The prompt title is formatted with the app name, and the button colour comes from
            // the current theme. The result is delivered to the PermissionCallback.
            PermissionManager.getInstance().requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    context.getString(R.string.crisp_sdk_permission_notification_title, AppUtils.getAppName(context)),
                    context.getString(R.string.crisp_sdk_permission_notification_why),
                    ThemeUtils.CURRENT.getThemeColor().getRegular(context),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_ok),
                    context.getString(R.string.crisp_sdk_chat_chat_message_text_notification_pick_nothanks),
                    PermissionManager.Request.LAUNCH_PERMISSION,
                    new PermissionCallback(this, 1)
            );
        }
    }

    /**
     * Nothing happens while notifications are disabled. requireContext throws if the fragment is
     * not attached, so callers should check that first.
     */
    private void sendTokenIfEnabled() {
        if (CrispNotificationClient.isEnabled()) {
            Context context = requireContext();

            SessionStorage sessionStorage = SessionStorage.getInstance(context);

            SettingsEvent payload = sessionStorage.getSettings();
            // When stored settings are present, their website and channel ids are passed to the
            // notification client before the token is sent.
            if (payload != null) {
                CrispNotificationClient.setNotificationSettings(context, payload.getWebsiteId(), payload.getChannelId());
            }

            // A cached token is sent through the dispatcher right away. If there is none, a fetch
            // starts, and its TokenCallback receives the result later.
            String token = sessionStorage.getPushToken();
            if (token != null) {
                EventDispatcher.getInstance().sendPushToken(context, token);
            } else {
                CrispNotificationClient.fetchPushToken(new TokenCallback(0, context));
            }
        }
    }

    /**
     * A null token is ignored. This method is static so that callbacks can send a token with only
     * a Context and no fragment instance.
     */
    private static void sendPushToken(final Context context, final String token) {
        if (token == null) {
            return;
        }
        CrispNotificationClient.sendTokenToCrisp(context, token);
    }

    private void checkThemeChange() {
        Context context = requireContext();
        // A themeId of 0 is treated as unrecorded. For example, on the first view creation the
        // current id is stored and the method returns without comparing. If getThemeId itself
        // returned 0, every later call would record again.
        if (themeId == 0) {
            themeId = ThemeUtils.getThemeId(context);
            return;
        }

        Activity activity = getActivity();
        // Theme comparison and recreation apply only when the host is a ChatActivity.
        if (!(activity instanceof ChatActivity)) {
            return;
        }

        // If the theme changed, the host dialog is dismissed before the activity is recreated. If
        // it did not change, the activity is just notified through onThemeChanged.
        if (ThemeUtils.getThemeId(context) != themeId) {
            dismissDialog();
            activity.recreate();
        } else {
            ((ChatActivity) activity).onThemeChanged();
        }
    }

    /**
     * Static bridges that let helper classes in this package reach private members. Each one
     * forwards its arguments unchanged and performs no checks of its own.
     */
    public static void accessShowFeedbackNow(ChatContainerFragment fragment) {
        fragment.showFeedbackNow();
    }

    public static void accessHideFeedbackNow(ChatContainerFragment fragment) {
        fragment.hideFeedbackNow();
    }

    public static void accessShowChannelsDelayed(ChatContainerFragment fragment) {
        fragment.showChannelsDelayed();
    }

    public static void accessApplyHelpdeskState(boolean force, Fragment helpdeskFragment, ChatEvent.Helpdesk gatewayPayload, Fragment headerFragment) {
        applyHelpdeskState(force, helpdeskFragment, gatewayPayload, headerFragment);
    }

    public static void accessHideMediaNow(ChatContainerFragment fragment) {
        fragment.hideMediaNow();
    }

    public static void accessHideChannelsNow(ChatContainerFragment fragment) {
        fragment.hideChannelsNow();
    }

    public static void accessOnSettingsUpdated(ChatContainerFragment fragment, Map settingsContext) {
        fragment.onSettingsUpdated(settingsContext);
    }

    public static void accessShowDebugDialog(ChatContainerFragment fragment, View view) {
        fragment.showDebugDialog(view);
    }

    public static void accessApplyChatState(boolean bindToService, Fragment chatFragment, Fragment headerFragment, String requestTitle, String requestText) {
        applyChatState(bindToService, chatFragment, headerFragment, requestTitle, requestText);
    }

    public static void accessShowMediaDelayed(ChatContainerFragment fragment) {
        fragment.showMediaDelayed();
    }

    public static void accessShowChannelsNow(ChatContainerFragment fragment) {
        fragment.showChannelsNow();
    }

    public static void accessSendPushToken(Context context, String token) {
        sendPushToken(context, token);
    }

    public static void accessShowFeedbackDelayed(ChatContainerFragment fragment) {
        fragment.showFeedbackDelayed();
    }

    public static void accessShowMediaNow(ChatContainerFragment fragment) {
        fragment.showMediaNow();
    }

    public static void accessRequestNotificationPermission(ChatContainerFragment fragment) {
        fragment.requestNotificationPermission();
    }

    public static void accessShowGallery(ChatContainerFragment fragment, GalleryRequest openGallery) {
        fragment.showGallery(openGallery);
    }

    public static void accessShowConfirmDialog(ChatContainerFragment fragment, Runnable action) {
        fragment.showConfirmDialog(action);
    }

    public static void accessShowChannelList(ChatContainerFragment fragment, List channels) {
        fragment.showChannelList(channels);
    }

    public static void accessDismissGallery(ChatContainerFragment fragment) {
        fragment.dismissGallery();
    }

    public static void accessDismissDialog(ChatContainerFragment fragment) {
        fragment.dismissDialog();
    }

    public static void accessHideChannels(ChatContainerFragment fragment) {
        fragment.hideChannels();
    }

    public static void accessHideFeedback(ChatContainerFragment fragment) {
        fragment.hideFeedback();
    }

    public static void accessHideMedia(ChatContainerFragment fragment) {
        fragment.hideMedia();
    }

    public static void accessToggleFeedback(ChatContainerFragment fragment) {
        fragment.toggleFeedback();
    }

    public static void accessToggleMedia(ChatContainerFragment fragment) {
        fragment.toggleMedia();
    }

    public static void accessSendTokenIfEnabled(ChatContainerFragment fragment) {
        fragment.sendTokenIfEnabled();
    }

    public static void accessCheckThemeChange(ChatContainerFragment fragment) {
        fragment.checkThemeChange();
    }
}
