/*
 * Packages a ComponentActivity and an index as a zero-argument Kotlin function whose invoke
 * returns either the activity's default ViewModelProvider.Factory or its ViewModelStore. Indexes
 * 0, 2, 4, 6, 8 and 10 yield the factory, and every other value, including 11, 12 or a negative
 * one, yields the store. The two helpers read from the activity on each call, so nothing is cached
 * between invocations.
 */
package app.art.actions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentActivityStores extends Lambda implements Function0 {

    /**
     * Fixed at construction, and it alone decides which of the two activity objects invoke
     * returns.
     */
    public final int index;
    public final ComponentActivity activity;

    public ComponentActivityStores(ComponentActivity activity, int index) {
        // Arity zero, matching the no-argument invoke of Function0.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Every branch makes the same call, so the result does not depend on index.
     */
    public final ViewModelProvider.Factory defaultFactory()
    {
        switch (index)
        {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getDefaultViewModelProviderFactory();
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 6:
                return activity.getDefaultViewModelProviderFactory();
            case 8:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * As in defaultFactory, all branches agree, so any index returns the activity's store.
     */
    public final ViewModelStore viewModelStore()
    {
        switch (index)
        {
            case 1:
                return activity.getViewModelStore();
            case 3:
                return activity.getViewModelStore();
            case 5:
                return activity.getViewModelStore();
            case 7:
                return activity.getViewModelStore();
            case 9:
                return activity.getViewModelStore();
            default:
                return activity.getViewModelStore();
        }
    }

    // even indexes supply the factory, odd ones the store
    @Override
    public final Object invoke() 
    {

        // Example: index 10 hits its own case and returns the factory, while index 12 has no case
        // and falls to default, which returns the store.
        switch (index)
        {
            case 0:
                return defaultFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultFactory();
            default:
                return viewModelStore();
        }
    }
}
