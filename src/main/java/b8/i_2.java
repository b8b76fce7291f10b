package b8;

import com.google.android.material.transition.VisibilityAnimatorProvider;

/**
 * Material's VisibilityAnimatorProvider under its obfuscated name: makes the animator of a view appearing in or
 * disappearing from a scene (null for none).
 */
public interface i_2 extends VisibilityAnimatorProvider {
}
