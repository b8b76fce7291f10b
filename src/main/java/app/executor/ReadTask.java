package app.executor;

import X9.f_2;

import io.ktor.utils.io.Y_2;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} lambdas reading from a content source; {@code kind} selects the source type.
 */
public final class ReadTask implements Function0 {

    public final f_2 source;
    public final int kind;

    public ReadTask(f_2 readSide, int kind) {
        this.kind = kind;
        this.source = readSide;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 need a d_2 source; every other kind needs an a_2 source.
        switch (kind) {
            case 0:  return ((f_2.d_2) source).e();
            case 1: return ((f_2.d_2) source).e();
            default: return Y_2.a(((f_2.a_2) source).e());
        }
    }
}
