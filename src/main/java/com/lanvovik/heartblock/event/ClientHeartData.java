/*
 * Holds one client-side flag, false at start, that the heart overlay reads to choose the animated
 * final-heart row.
 */
package com.lanvovik.heartblock.event;

// For client-side rendering only
public class ClientHeartData {
    private static boolean finalHeartUsed = false;

    public static boolean hasUsedFinalHeart() {
        return finalHeartUsed;
    }

    public static void setFinalHeartUsed(boolean value) {
        finalHeartUsed = value;
    }
}
