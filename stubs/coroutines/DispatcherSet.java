// The code's name for kotlinx.coroutines.Dispatchers (a renamed holder in the original build, served under no registry by
// this name): hands on to the served Dispatchers.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherSet() {
    }
}
