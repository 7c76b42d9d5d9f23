/*
 * Normalises comma-separated text: it splits on every comma, trims each piece and joins the
 * non-empty pieces again, using one static method with no state.
 */
package com.PelmeLix.ZamitOne.Util;

/**
 * Tidies text joined with commas from parts that may be empty, such as addresses and lists.
 */
public class CleanCommas {

    /**
     * Drops empty parts and the stray commas around them and joins the rest with ", ". Example:
     * "A, , C, , S, " gives "A, C, S". Null gives "".
     */
    public static String cleanUpCommas(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder cleaned = new StringBuilder();
        for (String part : text.split(",")) {
            String trimmed = part.trim();
            // Pieces of only whitespace trim to empty and are dropped like empty ones, so "A,  ,B"
            // gives "A, B".
            if (trimmed.length() > 0) {
                if (cleaned.length() > 0) {
                    cleaned.append(", ");
                }
                cleaned.append(trimmed);
            }
        }
        return cleaned.toString();
    }
}
