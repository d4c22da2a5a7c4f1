/*
 * Small string-joining helpers; appendWithSuffix also leaves s and the suffix appended to the
 * caller's builder.
 */
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendWithSuffix(StringBuilder sb, String s, char suffix) {
        return sb.append(s).append(suffix).toString();
    }
}
