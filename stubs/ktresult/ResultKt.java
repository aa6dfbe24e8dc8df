// The code's name for kotlin.ResultKt (a renamed copy in the original build, served under no registry by this name):
// hands on to the served kotlin-stdlib.
package ktresult;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
