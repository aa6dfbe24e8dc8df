// The code's name for kotlinx.coroutines' SupervisorJob() (a renamed helper in the original build, served under no
// registry by this name): hands on to the served SupervisorKt.
package elEeE1e;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class EEil1iEll_2 {
    private EEil1iEll_2() {
    }

    /** SupervisorJob() */
    public static CompletableJob EEEeiliE1() {
        return SupervisorKt.SupervisorJob(null);
    }
}
