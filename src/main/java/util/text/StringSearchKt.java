/*
 * String search helpers: one returns the text after the last dot, and the other finds a substring
 * from a start index, optionally ignoring case.
 */
package util.text;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class StringSearchKt extends CharSequenceBase {
    public static String substringAfterLast(String string) {
        // Finds the last '.'; "a.b.c" gives "c", "abc." gives "", and text with no dot is returned
        // whole.
        int index = string.lastIndexOf('.', string.length() - 1);
        if (index != -1) {
            string = string.substring(index + 1, string.length());
        }
        return string;
    }

    public static final int indexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase) {
        // Case-sensitive searches in a String go straight to String.indexOf; the loops below serve
        // ignoreCase or other CharSequence types.
        if (!ignoreCase && (sequence instanceof String)) {
            return ((String) sequence).indexOf(string, startIndex);
        }
        int length = sequence.length();
        int index = startIndex < 0 ? 0 : startIndex;
        int sequenceLength = sequence.length();
        // Negative start indexes are clamped to 0, and start positions run up to the sequence
        // length inclusive, so an empty pattern can match at the very end.
        IntProgression range = new IntRange(index, length > sequenceLength ? sequenceLength : length);
        int last = range.getLast();
        if (sequence instanceof String) {
            if (index > last) return -1;
            do {
                String text = (String) sequence;
                int stringLength = string.length();
                // regionMatches returns false when the region runs past the text, so positions
                // near the end are rejected without an exception. For "LL" in "Hello" with
                // ignoreCase, positions 0 and 1 fail and 2 is returned.
                if (!ignoreCase ? string.regionMatches(0, text, index, stringLength) : string.regionMatches(ignoreCase, 0, text, index, stringLength)) {
                    return index;
                }
                if (index == last) return -1;
                index++;
            } while (true);
        }
        if (index > last) return -1;
        do {
            int stringLength = string.length();
            boolean matches = false;
            // This bounds check keeps charAt within the sequence at positions where the pattern
            // would run past its end.
            if (index >= 0 && string.length() - stringLength >= 0 && index <= sequence.length() - stringLength) {
                matches = true;
                for (int offset = 0; offset < stringLength; offset++) {
                    char expected = string.charAt(offset);
                    char actual = sequence.charAt(index + offset);
                    if (expected != actual) {
                        if (!ignoreCase) {
                            matches = false;
                            break;
                        }
                        // Characters that differ still match if their upper-case forms agree, or
                        // if the lower-case forms of those agree.
                        char expectedUpper = Character.toUpperCase(expected);
                        char actualUpper = Character.toUpperCase(actual);
                        if (expectedUpper != actualUpper && Character.toLowerCase(expectedUpper)
                                != Character.toLowerCase(actualUpper)) {
                            matches = false;
                            break;
                        }
                    }
                }
            }
            if (matches) {
                return index;
            }
            if (index == last) return -1;
            index++;
        } while (true);
    }
}
