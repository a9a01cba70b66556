/*
 * Checks that StringUtils.join writes a null element as an empty slot, which gives two adjacent
 * commas, and that a null array returns null rather than a string.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void joinKeepsEmptySlotsForNullsAndNullArrayGivesNull() {
        assertEquals("image/*,,video/*", StringUtils.join(new Object[]{"image/*", null, "video/*"}, ','));
        assertNull(StringUtils.join(null, ','));
    }
}
