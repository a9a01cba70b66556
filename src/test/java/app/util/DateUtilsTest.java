/*
 * Checks DateUtils.isWithinTimeRange against the current clock using three ranges: one that
 * encloses now, one wholly in the future and one wholly in the past. A fourth case uses a start
 * string that cannot be parsed.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void adIsShownOnlyStrictlyInsideItsTimeRange() {
        assertTrue(DateUtils.isWithinTimeRange("2000-01-01 00:00:00", "2999-12-31 23:59:59"));
        assertFalse(DateUtils.isWithinTimeRange("2999-01-01 00:00:00", "2999-12-31 23:59:59"));
        assertFalse(DateUtils.isWithinTimeRange("2000-01-01 00:00:00", "2001-01-01 00:00:00"));
        // an unparsable start counts as the epoch, so only the end bound applies
        assertTrue(DateUtils.isWithinTimeRange("soon", "2999-12-31 23:59:59"));
    }
}
