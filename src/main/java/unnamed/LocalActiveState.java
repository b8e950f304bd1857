package unnamed;

/**
 * Activation state of a gateway found on the LAN.
 */
public enum LocalActiveState {
    LOCAL_UNACTIVE(0),
    LOCAL_ACTIVED(1);

    /**
     * The numeric code kept in a LAN device's active field; compare with it via getType().
     */
    private final int type;

    LocalActiveState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
