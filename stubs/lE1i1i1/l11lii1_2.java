// The code's name for kotlinx.coroutines.Dispatchers.Main (a renamed holder in the original build, served under no
// registry by this name): hands on to the served Dispatchers.
package lE1i1i1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l11lii1_2 {
    public static final CoroutineDispatcher EEEeiliE1 = Dispatchers.getMain();

    private l11lii1_2() {
    }
}
