/*
 * Returns the owner's default creation extras when it offers a default factory, and the empty
 * extras singleton otherwise; a plain ViewModelStoreOwner gets CreationExtras.Empty.
 */
package app.viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ViewModelExtras {
    public static final CreationExtras creationExtrasOf(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
