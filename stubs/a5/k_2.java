// Stand-in for the Kotlin string helpers.
package a5;

public final class k_2 {
    /** The part after the first ch, or all of s without one. */
    public static String c0(String s, char ch) {
        int index = s.indexOf(ch);
        return index < 0 ? s : s.substring(index + 1);
    }

    /** Whether s ends with suffix. */
    public static boolean P(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
