/*
 * parseIntOrZero returns the value for digit strings within int range, and 0 for anything else,
 * including one past Integer.MAX_VALUE.
 */
package numbers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SafeIntParserTest {

    @Test
    public void parsesDigitsAndGivesZeroForAnythingElse() {
        assertEquals(42, SafeIntParser.parseIntOrZero("42"));
        assertEquals(Integer.MAX_VALUE, SafeIntParser.parseIntOrZero("2147483647"));
        assertEquals(0, SafeIntParser.parseIntOrZero("2147483648"));
        assertEquals(0, SafeIntParser.parseIntOrZero("abc"));
    }
}
