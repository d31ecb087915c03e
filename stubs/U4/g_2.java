// Stand-in for the Kotlin null-check intrinsics.
package U4;

import java.util.Objects;

public final class g_2 {
    /** An unset field. */
    public static void h(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static void b(Object value) {
        Objects.requireNonNull(value);
    }
}
