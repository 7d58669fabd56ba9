package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.SonetTopology.Roll;
import sellatix.cms.idl.SonetTopology.StsRoll;
import sellatix.cms.idl.SonetTopology.eRollFinish;
import sellatix.cms.idl.SonetTopology.eRollMode;
import sellatix.cms.idl.SonetTopology.sStsRollItem;

import org.omg.CORBA.UserException;

//------------------------------------------------------------------------------
public class HoRollModel
  extends RollModel
  implements IHoRollModel {

  /**
   * The cached roll snapshot is refreshed from the NE using the enclosing model's connectionIndex.
   */
  public class HoRollItem extends CachedValue {
    public HoRollItem(NodeModelDelegate node, String label) {
      super(node, label);
    }
    protected Object getValue() throws UserException {
      return new HoRollItemCache(getSonetFactoryRef().getStsRoll(connectionIndex));
    }
    /**
     * Writes are accepted and ignored, so the snapshot changes only through get, update or
     * setValueExternally.
     */
    protected void setValue(Object value) throws UserException {
    }
  }

  protected class HoRollItemCache {
    sStsRollItem rollItemSrc;

    eRollMode rollMode;        // enum: mode method for toggling rolls.
    eRollFinish rollFinish;   // enum: indicates performed status of the roll
    StsRoll rollRef;         // the roll reference
    boolean rollValidSignal; // true - a roll signal is available
    boolean rollAcknowledge; // true - allow the roll and isolate the signal
    int connectionIndex;     // the connection for queried roll info
    short circuitRollMode;   // specifies hit count for deletion of alarms
    short circuitRollNumber; // countdown for roll dlt window

    // now our locally-managed objects...
    IHoPathDefModel rollPath;      // the paths that are changing
    IHoPathDefModel rollFromPath;  // the path which will be rolled from
    IHoPathDefModel rollToPath;    // the path which will be rolled to
    ICircuitId rollFromCircuit;    // circuits for roll
    ICircuitId rollToCircuit;      // circuits for roll

    /**
     * The constructor copies the IDL item into local model objects so that the accessors avoid
     * further NE round trips for the paths.
     */
    public HoRollItemCache(sStsRollItem item) {
      rollPath = HoPathDefModelFactory.getIHoPathDef(node, item.rollPath);
      rollFromPath = HoPathDefModelFactory.getIHoPathDef(node, item.rollFromPath);
      rollToPath = HoPathDefModelFactory.getIHoPathDef(node, item.rollToPath);

      rollValidSignal = item.rollValidSignal;
      // The acknowledge flag is read from the item's rollControlled field.
      rollAcknowledge = item.rollControlled;
      rollMode = item.rollMode;
      rollFinish = item.rollFinish;
      connectionIndex = item.connectionIndex;
      // The from-circuit is resolved through the node's HO connection at this index. The
      // to-circuit comes from the item's new circuit id.
      rollFromCircuit = node.getConnectionModels()
                            .findHoConnectionModel(connectionIndex)
                            .getCircuitId();
      rollToCircuit   = CircuitIdFactory.getICircuitId(item.newCircuitId);

      rollRef = item.rollRef;

      // Both circuit fields come from the nested circuitData structure. circuitRollNumber is read
      // from numCircuitRolls.
      circuitRollMode = item.circuitData.circuitRollMode;
      circuitRollNumber = item.circuitData.numCircuitRolls;
    }
  }

  HoRollItem hoRollItem;
  HoRollItemCache lastRollItemCache; // the most recent snapshot obtained
  /*
   * Constructor for creating a new model.
   *
   * @param ne The associated NodeModelDelegate (element) model.
   * @param parent The HoRolls model parent class.
   * @param item The sStsRollItem structure pertaining to this snapshot
   *
   */
  public HoRollModel(NodeModelDelegate ne, HoRolls parent, sStsRollItem item) {
    // The super call is made first so that the node and debug context exist before the cached
    // value is built.
    super(ne, parent, ne.getChildDebug(HoRollModel.class));
    hoRollItem = new HoRollItem(ne, "HoRollModel::getHoRollItem");
    // The snapshot passed in seeds the cache, so the first get() does not query the NE.
    setValueExternally(item);
  }

  public ObjectType getObjectType() { return ObjectType.ObjectStsRoll; }

  /**
   * Externally sets the HoRollItemCache image object.
   *
   */
  private void setValueExternally(sStsRollItem item) {
    lastRollItemCache = new HoRollItemCache(item);
    hoRollItem.setValueExternally(lastRollItemCache);
    // connectionIndex is kept in the outer model. HoRollItem.getValue reads it on later refreshes.
    connectionIndex = item.connectionIndex;
  }

  /*
   * Internal routine to obtain the HoRollItemCache object.  Queries the
   * underlying Ne when the value is un-initialized
   *
   * @return the internal image of the sStsRollItem object
   */
  private HoRollItemCache getRollItemCache() {
    try {
      // A failed NE query makes this return the last snapshot obtained rather than throw.
      lastRollItemCache = (HoRollItemCache)hoRollItem.get();
      return lastRollItemCache;
    } catch (UserException ue) {
      return lastRollItemCache;
    }
  }

  /**
   * updates the local version of the object.
   */
  protected void updateLocal() {
    // The cached roll snapshot is refreshed before the base update runs.
    hoRollItem.update();
    super.updateLocal();
  }

  /*
   * Checks if the roll object is valid.
   */
  public boolean isValidRoll() {
    // A roll counts as valid only while its snapshot carries a roll reference.
    if( getRollReference() == null )
      return false;
    else
      return true;
  }

  /*
   * Gets the connection ID of the specified roll snapshot
   */
  public int getConnectionIndex( ) {
    return connectionIndex;
  }

  /*
   * Routine to retrieve the Roll array associated with the roll
   */
  protected Roll getRollReference(){
    return getRollItemCache().rollRef;
  }

  // implementation of IHoRollModel
  /**
   * Gets the roll mode associated with the StsRoll.
   * @returns the roll mode associated with the StsRoll
   * @see sellatix.cms.idl.SonetTopology.eRollMode
   */
  public int getRollMode(){
    return getRollItemCache().rollMode.value();
  }

  /**
   * Retrieves an enumerator indicating the success of the roll
   * @returns the success of the associated roll
   * @see sellatix.cms.idl.SonetTopology.eRollFinish
   */
  public int getRollFinish(){
    return getRollItemCache().rollFinish.value();
  }
  /**
   * Checks if the associated roll object has received a signal or not
   */
  public boolean getRollValidSignal () {
    return getRollItemCache().rollValidSignal;
  }

  /*
   * Checks if the roll has been acknowledged
   */
  public boolean isAcknowledged() {
    return getRollItemCache().rollAcknowledge;
  }


  /*
   * Retrieve the paths participating in the roll
   */
  public IHoPathDefModel getRollPath() {
    return getRollItemCache().rollPath;
  }

  /*
   * Retrieve the FROM end of the circuit involved in the roll
   */
  public IHoPathDefModel getRollFromPath() {
    return getRollItemCache().rollFromPath;
  }

  /*
   * Retrieve the TO end of the circuit involved in the roll
   */
  public IHoPathDefModel getRollToPath() {
    return getRollItemCache().rollToPath;
  }

  /**
   * Retrieves the from circuit associated with the roll
   */
  public ICircuitId getRollFromCircuit () {
    return getRollItemCache().rollFromCircuit;
  }

  /**
   * Retrieves the to circuit associated with the roll
   */
  public ICircuitId getRollToCircuit () {
    return getRollItemCache().rollToCircuit;
  }

  /**
   * Retrieves the number of roll trials performed on the associated circuit
   * for the current roll snapshot
   * @return the number of roll trials performed for the circuit
   * @see sellatix.cms.idl.SonetTopology.sStsRollItem#circuitData
   */
  public short getCircuitRollNumber () {
    return getRollItemCache().circuitRollNumber;
  }

  /**
   * Retrieves the hit count assocated with deleting alarms for the associated
   * circuit
   * @returns the alarm hit count for the circuit
   * @see sellatix.cms.idl.SonetTopology.sStsRollItem#circuitData
   */
  public short getCircuitRollMode () {
    return getRollItemCache().circuitRollMode;
  }

  public void dispose() {
    // The cached value is disposed before the base dispose.
    hoRollItem.dispose();
    super.dispose();
  }

  public void destroy() {
    super.destroy();
  }
}
//------------------------------------------------------------------------------
