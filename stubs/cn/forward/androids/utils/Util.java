// Stand-in for the unserved cn.forward.androids utilities: closes a stream, ignoring null and errors.
package cn.forward.androids.utils;

import java.io.Closeable;
import java.io.IOException;

public class Util {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
