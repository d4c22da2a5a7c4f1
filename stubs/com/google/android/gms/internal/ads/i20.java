// Stand-in for the ads SDK's text tokenizer: words of a line and a word's hash.
package com.google.android.gms.internal.ads;

public final class i20 {
    public static String[] t(String line, boolean keepPunctuation) {
        String trimmed = line.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    public static int d(String word) {
        return word.hashCode();
    }
}
