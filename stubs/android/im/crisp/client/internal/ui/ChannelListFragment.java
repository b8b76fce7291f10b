// Stand-in for the chat SDK's ChannelListFragment (the SDK core is not served): the overlay listing the website's
// contact channels. It shows nothing.
package im.crisp.client.internal.ui;

import androidx.fragment.app.Fragment;

import im.crisp.client.internal.channel.Channels;

import java.util.List;

public final class ChannelListFragment extends Fragment {

    public ChannelListFragment(List<Channels.Channel> channels) {}
}
