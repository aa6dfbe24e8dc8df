// The code's name for kotlin.jvm.internal.Reflection (a renamed copy in the original build, served under no registry by
// this name): hands on to the served kotlin-stdlib.
package reflect;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {
    }

    public static KClass classOf(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
