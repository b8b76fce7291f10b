package app.viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.l0_2;

/**
 * Picks the CreationExtras for an owner.
 */
public abstract class ViewModelExtras {
    public static final extras.CreationExtras creationExtrasOf(l0_2 owner) {
        // Owners with a default factory give their own extras; any other owner gets the empty set.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return extras.CreationExtras.Empty.INSTANCE;
    }
}
