/*
 * Static filler tables for the word grid: order holds one index into letters for each of the 26
 * letters. Both arrays are static and mutable, so a change one screen makes is seen by the next.
 */
package com.google.android.gms.jmd;

/**
 * Filler letters for the word grid: letters is the alphabet, in the case of the level's words, and
 * order an order of its indexes that the grid shuffles.
 */
public class LetterBank {
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    public static int[] order = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
            20, 21, 22, 23, 24, 25};
}
