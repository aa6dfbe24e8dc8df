// The code's name for kotlinx.coroutines.Dispatchers (a renamed holder in the original build, served under no registry by
// this name): hands on to the served Dispatchers.
package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatchers {
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
