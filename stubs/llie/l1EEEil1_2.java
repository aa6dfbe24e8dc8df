// The code's name for kotlinx.coroutines.Dispatchers.IO (a renamed holder in the original build, served under no
// registry by this name): hands on to the served Dispatchers.
package llie;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l1EEEil1_2 {
    public static final CoroutineDispatcher EEEeiliE1 = Dispatchers.getIO();

    private l1EEEil1_2() {
    }
}
