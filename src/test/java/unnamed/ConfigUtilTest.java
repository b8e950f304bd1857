/*
 * Checks that ui bean ids built for a device and a group parse back to the same ids, and that
 * group 11 is written as group_11.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigUtilTest {

    @Test
    public void parsesDeviceAndGroupIds() {
        assertEquals("cam_1", ConfigUtil.parseDevIdFromUIBeanId(ConfigUtil.toDeviceUIBeanId("cam_1")));
        assertEquals(11L, ConfigUtil.parseGroupIdFromUIBeanId(ConfigUtil.toGroupUIBeanId(11)));
        assertEquals("group_11", ConfigUtil.toGroupUIBeanId(11));
    }
}
