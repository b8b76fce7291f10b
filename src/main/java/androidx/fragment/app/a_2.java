package androidx.fragment.app;

/**
 * A fragment transaction of the given manager under the short names the chat's container calls: a thin alias
 * handing on to the manager's FragmentTransaction.
 */
@SuppressWarnings("checkstyle:TypeName")
public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        transaction = fragmentManager.beginTransaction();
    }

    /** add, into the container with the given id under the tag (the operation is always an add) */
    public void f(int containerViewId, Fragment fragment, String tag, int operation) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** remove */
    public void g(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** runOnCommit */
    public void h(boolean allowReordering, Runnable runnable) {
        transaction.runOnCommit(runnable);
    }

    /** hide */
    public void n(Fragment fragment) {
        transaction.hide(fragment);
    }

    /** show */
    public void o(Fragment fragment) {
        transaction.show(fragment);
    }

    /** commit */
    public int d() {
        return transaction.commit();
    }
}
