package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 * Implementation of the provisioning data for a BLSR
 *
 */
public class BlsrProvision implements IBlsrProvision
{
  private int east;
  private int west;
  private int eastProtect;
  private int westProtect;
  private String ringName;
  private int ringId;
  private boolean ringMapAutoGen;
  private boolean extendedRing;
  private short nodeId;
  private IRevertiveBehavior ringReversion;
  private IRevertiveBehavior spanReversion;
  private static final SDebug db = new SDebug("BlsrProvision");

  /**
   * Constructor for 2-Fiber BlsrProvision
   *
   * @param east index of the object to use in this ring.
   * @param west index of the object to use in this ring.
   * @param globalRingId the id of this ring.
   * @param ringName the name for the BLSR
   * @param ringMapAutoGen indicates whether the ring map calculation should be automatic or manual
   * @param extendedRing indicates whether the ring is extended
   * @param nodeId the node id of the BLSR
   * @param ringReversion object that describes ring wide revertive behavior
   */
  public BlsrProvision(int east,
                       int west,
                       int globalRingId,
                       String ringName,
                       boolean ringMapAutoGen,
                       boolean extendedRing,
                       short nodeId,
                       IRevertiveBehavior ringReversion)
  {
    // Negative east, west or node id values are always rejected, whether or not debug output is
    // on.
    if (east < 0 || west < 0 || nodeId < 0)
    {
      if (db.on()) {
        db.println("An attempt was made to instantiate a BlsrProvision with negative numbers");
        db.println("east " + east);
        db.println("west " + west);
        db.println("ringName " + ringName);
        db.println("ringId " + globalRingId);
        db.println("nodeId " + nodeId);
      }
      throw new IllegalArgumentException("Negative numbers are invalid.");
    }

    this.east = east;
    this.west = west;
    this.ringName = ringName;
    this.ringId = globalRingId;
    this.ringMapAutoGen = ringMapAutoGen;
    this.extendedRing = extendedRing;
    this.nodeId = nodeId;
    this.ringReversion = ringReversion;
  }

  /**
   * Constructor for 4-Fiber BlsrProvision
   *
   * @param east index of the object to use in this ring.
   * @param west index of the object to use in this ring.
   * @param eastProtect index of the object to use in this ring.
   * @param westProtect index of the object to use in this ring.
   * @param globalRingId the id of this ring.
   * @param ringName the name for the BLSR
   * @param ringMapAutoGen indicates whether the ring map calculation should be automatic or manual
   * @param extendedRing indicates whether the ring is extended
   * @param nodeId the node id of the BLSR
   * @param ringReversion object that describes ring wide revertive behavior
   * @param spanReversion object that describes span revertive behavior
   */
  public BlsrProvision(int east,
                       int west,
                       int eastProtect,
                       int westProtect,
                       int globalRingId,
                       String ringName,
                       boolean ringMapAutoGen,
                       boolean extendedRing,
                       short nodeId,
                       IRevertiveBehavior ringReversion,
                       IRevertiveBehavior spanReversion)
  {
        // The 2-fiber checks and assignments run first; the protect fields stay 0 and the span
        // reversion stays null in the 2-fiber form.
        this(east, west, globalRingId, ringName, ringMapAutoGen, extendedRing, nodeId, ringReversion);
    // Because of the db.on() term, negative protect indexes throw only while debug output is on;
    // otherwise they are stored as given.
    if ((eastProtect < 0 || westProtect < 0) && db.on())
    {
      db.println("An attempt was made to instantiate a BlsrProvision with negative numbers");
      db.println("eastProtect " + eastProtect);
      db.println("westProtect " + westProtect);
      throw new IllegalArgumentException("Negative numbers are invalid.");
    }

    this.eastProtect = eastProtect;
    this.westProtect = westProtect;
    this.spanReversion = spanReversion;
  }

  /**
   * Gets the east entity index.
   *
   * @return the east entity index.
   */
  public int getEastEntityIndex() { return east; }

  /**
   * Gets the west entity index.
   *
   * @return the west entity index.
   */
  public int getWestEntityIndex() { return west; }

  /**
   * Gets the east protect entity index.
   *
   * @return the east protect entity index.
   */
  public int getEastProtectEntityIndex() { return eastProtect; }

  /**
   * Gets the west protect entity index.
   *
   * @return the west protect entity index.
   */
  public int getWestProtectEntityIndex() { return westProtect; }

  /**
   * No longer supported; use <code>getRingName()</code> instead.
   *
   * @exception UnsupportedOperation if this is called.
   */
  public short getGlobalRingId() throws UnsupportedOperation
  {
    // Always throws; callers must use the ring name instead.
    throw new UnsupportedOperation("getGlobalRingId() is no longer supported.  Use getRingName() instead.");
  }

  /**
   * Gets the ring name
   *
   * @return the ring name.
   */
  public String getRingName() { return ringName.toUpperCase(); }

  /**
   * Gets the ring id
   *
   * @return the ring id.
   */
  public int getRingId() { return ringId; }

  /**
   * Indicates if ring map calculation is done automatically or manually
   *
   * @return true if calculation is done automatically
   */
  public boolean getRingMapAutoGen() { return ringMapAutoGen; }

  /**
   * Indicates if the ring is extended
   *
   * @return true if the ring is extended
   */
  public boolean getExtendedRing() { return extendedRing; }

  /**
   * Gets the node ID of the node
   *
   * @return the node ID .
   */
  public short getNodeId() { return nodeId; }

  /**
   * Gets the ring reversion for the ring.
   *
   * @return the ring reversion for the ring.
   */
  public IRevertiveBehavior getRingReversion() { return ringReversion; }

  /**
   * Gets the span reversion for the ring.
   *
   * @return the span reversion for the ring.
   */
  public IRevertiveBehavior getSpanReversion() { return spanReversion; }
}
