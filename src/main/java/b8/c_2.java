package b8;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.FadeProvider;

/**
 * Material's FadeProvider under its obfuscated name; field a is its incoming end threshold (the fraction of the
 * transition by which an appearing view is fully opaque). Hands on to Material's FadeProvider.
 */
public final class c_2 implements i_2 {

    /**
     * 1 keeps the fade running across the whole transition.
     */
    public float a = 1f;

    private final FadeProvider provider = new FadeProvider();

    @Override
    public Animator createAppear(ViewGroup sceneRoot, View view) {
        // a is public and may change between animations, so it is pushed into the provider before
        // every animator is made.
        provider.setIncomingEndThreshold(a);
        return provider.createAppear(sceneRoot, view);
    }

    @Override
    public Animator createDisappear(ViewGroup sceneRoot, View view) {
        // Set again here because the appear call may have run with another value.
        provider.setIncomingEndThreshold(a);
        return provider.createDisappear(sceneRoot, view);
    }
}
