/*
 * Gives a read-only view of a BLSR's provisioning: the ring name and id, this node's id, the east
 * and west working and protect entity indexes, ring and span reversion, and the extended-ring and
 * ring-map flags.
 */
package sellatix.cms.model;

/**
 * The blsr provision as the model and the UI call it; BlsrProvision implements it.
 */
public interface IBlsrProvision {
    public int getEastEntityIndex();

    public int getEastProtectEntityIndex();

    public boolean getExtendedRing();

    public short getNodeId();

    public int getRingId();

    public boolean getRingMapAutoGen();

    public String getRingName();

    public IRevertiveBehavior getRingReversion();

    public IRevertiveBehavior getSpanReversion();

    public int getWestEntityIndex();

    public int getWestProtectEntityIndex();
}
