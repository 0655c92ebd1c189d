/*
 * Checks StringSearchKt.indexOf with ignoreCase on both a String and a StringBuilder: matches in
 * any case, the handling of the start index, and -1 when there is no match. It also checks that
 * substringAfterLast keeps the text after the last dot.
 */
package util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringSearchKtTest {
    @Test
    public void indexOfIgnoreCaseMatchesAnyCaseInStringsAndOtherSequences() {
        // "World" matches "WORLD" at index 6 in both the String and the StringBuilder.
        assertEquals(6, StringSearchKt.indexOf("hello WORLD", "World", 0, true));
        assertEquals(6, StringSearchKt.indexOf(new StringBuilder("hello WORLD"), "World", 0, true));
    }

    @Test
    public void indexOfIgnoreCaseHonoursTheStart() {
        // A negative start acts as 0, so the match at 0 is found.
        assertEquals(0, StringSearchKt.indexOf(new StringBuilder("Ab ab"), "AB", -3, true));
        // Start 1 skips the "Ab" at 0 and finds "ab" at 3.
        assertEquals(3, StringSearchKt.indexOf("Ab ab", "AB", 1, true));
        // An empty pattern with a start of 9, past the length of 5, gives -1 for both kinds of
        // sequence.
        assertEquals(-1, StringSearchKt.indexOf("Ab ab", "", 9, true));
        assertEquals(-1, StringSearchKt.indexOf(new StringBuilder("Ab ab"), "", 9, true));
    }

    @Test
    public void indexOfIgnoreCaseGivesMinusOneWhenAbsent() {
        assertEquals(-1, StringSearchKt.indexOf("hello", "lox", 0, true));
        assertEquals(-1, StringSearchKt.indexOf(new StringBuilder("hello"), "lox", 0, true));
    }

    @Test
    public void substringAfterLastTakesTheTextAfterTheLastDot() {
        assertEquals("c", StringSearchKt.substringAfterLast("a.b.c"));
        // A trailing dot leaves an empty result, and with no dot at all the whole string comes
        // back.
        assertEquals("", StringSearchKt.substringAfterLast("abc."));
        assertEquals("abc", StringSearchKt.substringAfterLast("abc"));
    }
}
