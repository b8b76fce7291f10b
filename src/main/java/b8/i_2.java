package b8;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Material's VisibilityAnimatorProvider under its obfuscated name: makes the animator of a view appearing in or
 * disappearing from a scene (null for none).
 */
public interface i_2 {

    Animator createAppear(ViewGroup sceneRoot, View view);

    Animator createDisappear(ViewGroup sceneRoot, View view);
}
