package unnamed;

/**
 * MQTT event about a mesh group: type 0 when it is dismissed, 2 when its info changes.
 */
public class MeshGroupEvent {
    /**
     * Raw event code, stored as received and never checked: 0 dismissed, 2 info changed.
     */
    private final int type;
    private final long groupId;

    public MeshGroupEvent(int type, long groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public long getGroupId() {
        return groupId;
    }
}
