/*
 * Lets callers ask whether an oh connection uses an entity or a port's channel, and on which shelf
 * its ports sit.
 */
package sellatix.cms.model;

/**
 * The oh connection model as the model and the UI call it.
 */
public interface IOhConnectionModel {
    public boolean usingEntity(int entityIndex);

    /**
     * The shelf of the connection's ports.
     */
    public int getShelfId();

    /**
     * Whether the connection uses the channel of the port of that index.
     */
    public boolean usedChannel(int portIndex, OhChannelType type);
}
