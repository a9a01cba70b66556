package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void uuidIsThirtyTwoHexCharsWithoutDashes() {
        String uuid = StringUtils.generateUuid();
        assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
    }

    @Test
    public void joinKeepsEmptySlotsForNullsAndNullArrayGivesNull() {
        assertEquals("image/*,,video/*", StringUtils.join(new Object[]{"image/*", null, "video/*"}, ','));
        assertNull(StringUtils.join(null, ','));
    }

    @Test
    public void formatStringAndEmptyChecks() {
        assertEquals("a-1", StringUtils.formatString("%s-%d", "a", 1));
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty(""));
        assertFalse(StringUtils.isNotEmpty(""));
    }
}
