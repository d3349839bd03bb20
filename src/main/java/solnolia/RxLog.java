/*
 * Static wrappers over android.util.Log that prefix each tag with "SolnoLia>>>" and drop every
 * message while enabled is false.
 */
package solnolia;

import android.util.Log;

public class RxLog {
    static boolean enabled = true;

    public static void debug(String classTag, String msg) {
        if (enabled)
            Log.d("SolnoLia>>>" + classTag, msg);
    }

    public static void error(String classTag, String msg) {
        if (enabled)
            Log.e("SolnoLia>>>" + classTag, msg);
    }

    public static void errorWithThrowable(String classTag, String msg, Throwable throwable) {
        if (enabled)
            Log.e("SolnoLia>>>" + classTag, msg, throwable);
    }
}
