package unnamed;

/**
 * Makes and reads the ids of home page items: "device_" + device id, "group_" + group id.
 */
public class ConfigUtil {

    private static final String DEVICE_PREFIX = "device_";
    private static final String GROUP_PREFIX = "group_";

    public static String toDeviceUIBeanId(String devId) {
        return DEVICE_PREFIX + devId;
    }

    public static String toGroupUIBeanId(long groupId) {
        return GROUP_PREFIX + groupId;
    }

    public static String parseDevIdFromUIBeanId(String id) {
        // The prefix is cut by length without checking it, so "device_42" gives "42". A null id
        // throws.
        return id.substring(DEVICE_PREFIX.length());
    }

    public static long parseGroupIdFromUIBeanId(String id) {
        // For example, "group_17" gives 17. Text that is not a long after the prefix throws
        // NumberFormatException.
        return Long.parseLong(id.substring(GROUP_PREFIX.length()));
    }
}
