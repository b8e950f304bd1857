package unnamed;

/**
 * Hardware-response types of the LAN protocol.
 */
public enum czl {
    /**
     * Wi-Fi list replies from a LAN device arrive under this type value.
     */
    IPC_LAN_LOCAL_CONFIG(20);

    public final int type;

    czl(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
