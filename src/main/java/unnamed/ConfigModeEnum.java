package unnamed;

/**
 * How a device is brought onto the network.
 */
public enum ConfigModeEnum {
    /**
     * This is the only mode, so a switch over this enum has one case.
     */
    AP_LOCAL
}
