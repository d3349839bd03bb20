/*
 * Holds a single integer constant, assigned in a static block.
 */
package androidx.lifecycle.z;

public final class a {
    public static final int a;

    static {
        a = 2131231295;
    }
}
