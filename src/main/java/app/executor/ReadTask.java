package app.executor;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteChannelCtorKt;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} lambdas reading from a content source; {@code kind} selects the source type.
 */
public final class ReadTask implements Function0 {

    public final OutgoingContent source;
    public final int kind;

    public ReadTask(OutgoingContent readSide, int kind) {
        this.kind = kind;
        this.source = readSide;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need a channel source; every other kind needs a byte-array source.
        switch (kind) {
            case 0:  return ((OutgoingContent.ReadChannelContent) source).readFrom();
            case 1: return ((OutgoingContent.ReadChannelContent) source).readFrom();
            default:
                byte[] bytes = ((OutgoingContent.ByteArrayContent) source).bytes();
                return ByteChannelCtorKt.ByteReadChannel(bytes, 0, bytes.length);
        }
    }
}
