// The code's name for kotlinx.coroutines.Dispatchers (a renamed holder in the original build, served under no registry by
// this name): hands on to the served Dispatchers.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DispatcherSet() {
    }
}
