// Stand-in for the ads SDK's shingle hashing: the polynomial hash that DataBuffer rolls, and the top-N queue.
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class ic0 {
    private static final long MOD = 1073807359L;
    private static final long BASE = 16785407L;

    public static long a0(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE % MOD + (i20.d(words[i]) + 2147483647L) % MOD) % MOD;
        }
        return hash;
    }

    public static String J(String[] words, int start, int count) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, start, start + count));
    }

    public static long R(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MOD;
        }
        return result;
    }

    // Keeps the `limit` greatest entries: the least is dropped once the queue is over the limit.
    public static void A(int limit, long hash, String shingle, int wordCount, PriorityQueue queue) {
        queue.add(new aj(hash, shingle, wordCount));
        if (queue.size() > limit) {
            queue.poll();
        }
    }
}
