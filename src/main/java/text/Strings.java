/*
 * String helpers shared by the app's classes.
 */
package text;

public final class Strings {

    private Strings() {}

    public static boolean endsWith(String value, String suffix) {
        return value.endsWith(suffix);
    }
}
