/*
 * Models one card module of a network element on the client side. Each remote card property
 * (protection state, operating mode, port-group state, slots occupied, change counter and others)
 * is wrapped in an inner CachedValue or NonCachedValue subclass that calls the CardModule or
 * EntityTable reference for this entityIndex. The public methods reach these helpers through get
 * or set and turn the IDL exceptions into the model's own exceptions, or pass them to doUnknown.
 * The constructor creates every helper, init() drops stale persisted interface state,
 * updateLocal() refreshes the cached values, and dispose() releases them. The remaining methods
 * answer capability and membership questions from the equipment type, from child port models, and
 * from chassis-level models.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.fv.IFvAlarmStatus;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.idl.Epos.eCardMode;
import sellatix.cms.idl.Equipment.CardModule;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eProtectionState;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.xAlreadyLocked;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xProtectActive;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;
import sellatix.cms.idl.Equipment.xProtectLocked;
import sellatix.cms.idl.Equipment.xSwitchMatrixFailure;
import sellatix.cms.idl.Equipment.xUnsupportedOperMode;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissing;
import sellatix.cms.idl.Equipment.xWorkingLocked;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.sOpticalPatchCord;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.shelf.ColorBehaviour;
import sellatix.util.ComparisonUtil;
import sellatix.util.DetailedLog;
import sellatix.util.EnumStrings;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;
import sellatix.util.PathTraceUtil;
import sellatix.util.SDebug;
import sellatix.util.TimeLRUMap;
import sellatix.util.id.INetwideModelTypeIdentity;
import sellatix.util.id.ModelIdentityFactory;
import sellatix.util.view.fv.helper.OpticalPatchCord;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

public class ModuleModel extends PluggableModel implements IModuleModel, IFvCardModel {

  /**
   * Message posted by updateProtectionState when a refresh shows the protection state going from
   * SWITCHING back to NORMAL.
   */
  private final static String alertMsg =
    "Protection switch failed.  Protection group returned to normal state.";


  /**
   *
   * get the version up status per slot.
   *
   */

  private class VersionUpStatusPerSlot extends NonCachedValue {
    /**
     * Binds the helper to the enclosing model's node under the given property name.
     */
    public VersionUpStatusPerSlot(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }
    /**
     * Asks the entity table about this module's entity index; getVersionUpStatusPerSlot casts the
     * result to Boolean.
     */
    protected Object getValue() throws UserException {
      return getEntityTableRef().getVersionUpStatusPerSlot(getEntityIndex());
    }
    /**
     * Hands the enclosing ModuleModel back to callers of the helper.
     */
    public Object outer() {
      return ModuleModel.this;
    }
  }



/**
 * Looked up from the IOR repository on every call rather than kept in a field, so it always
 * reflects the repository's current reference.
 */
private EntityTable getEntityTableRef() {
		return getNodeModelDelegate().getIorRepository().getEntityTableRef();
	}

/**
 * Calls the helper's getValue directly rather than get, so each call goes to the remote entity
 * table. Any exception is printed and rethrown unchanged, and a null result is reported as false.
 */
public boolean getVersionUpStatusPerSlot() throws Exception {
	Boolean rVal = new Boolean(false) ;

	try
	{
		// Cast to Boolean; a remote result of another type would fail here with
		// ClassCastException.
		rVal = (Boolean) versionUpStatusPerSlot.getValue();
	} catch ( Exception ex )  {
		ex.printStackTrace() ;
		throw ex ;
	}

	// A null reply means "not up", so callers never have to handle a missing value.
	if ( rVal == null )
		return false ;
	else
		return rVal.booleanValue() ;
}

  
  
  /**
   * Write-only helper for changing the card's equipment type. Unlike most siblings, it receives
   * the node explicitly from the constructor.
   */
  private class ChangeCardEqType extends NonCachedValue {
    public ChangeCardEqType(NodeModelDelegate node, String propertyRequested) {
        super(node, propertyRequested);
    }
    /**
     * Assumes param is Object[] { eEqType, eEqType[] }
     */
    protected void setValue(Object param) throws xInUse, xProvisionError,
                                          xWrongEquipmentType, xNoSuchEquipment {

        // The parameter shape is fixed by changeCardEqType(eEqType, eEqType[]), which builds this
        // two-element array; any other shape fails with ClassCastException.
        Object[] params = (Object[])param;

        eEqType eqType = (eEqType)params[0];
        eEqType[] siblingEqTypes = (eEqType[])params[1];

        // The sibling types travel with the new type so the card module can validate the change
        // against them in one call.
        getCardModuleRef().changeCardEqType(entityIndex, eqType, siblingEqTypes);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }

  /**
   * One cached entry serves two directions: writes send an eModuleOp command, while reads return
   * the resulting eProtectionState.
   */
  private class ProtectionState extends CachedValue {
    public ProtectionState(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }
    protected void setValue(Object param) throws
                                          xWorkingLocked,
                                          xProtectFailedOrMissing,
                                          xDuplexLocked, xProtectActive,
                                          xWorkingFailedOrMissing,
                                          xSwitchMatrixFailure,
                                          xProtectLocked, xBusy,
                                          xNoSuchEquipment,
                                          xWrongEquipmentType, xProvisionError,
                                          xDuplexUnlocked, xInvalidState {

        // Used by doCommand; the parameter must be an eModuleOp.
        getCardModuleRef().doCommand(entityIndex, (eModuleOp)param);
    }
    protected Object getValue() throws xWrongEquipmentType,
                                       xNoSuchEquipment {

        // The read side, refreshed by updateProtectionState.
        return getCardModuleRef().protectionState(entityIndex);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }


  /**
   * Cached boolean saying whether the card is unprovisioned when it is extracted, boxed as Boolean
   * for the generic cache.
   */
  private class UnprovisionOnExtract extends CachedValue {
    public UnprovisionOnExtract(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }
    protected Object getValue() throws xWrongEquipmentType,
                                       xNoSuchEquipment {
      // The primitive result is boxed so that isUnprovisionOnExtract can unbox it again.
      return new Boolean(getCardModuleRef().unprovisionOnExtract(entityIndex));
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }



  /**
   * Cached count of slots the card spans; getSlotsOccupied falls back to 1 when the element does
   * not implement the call.
   */
  private class SlotsOccupied extends CachedValue {
    public SlotsOccupied(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }
    protected Object getValue() throws xProvisionError,
                                       xWrongEquipmentType,
                                       xNoSuchEquipment {
        // Boxed as Integer because get() hands back an Object.
        return new Integer(getCardModuleRef().getSlotsOccupied(entityIndex));
    }
  }


  /**
   * Write-only helper that opens or closes one port group on the card.
   */
  private class SetPortGroupState extends NonCachedValue {
    public SetPortGroupState(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }

    /**
     * Assumes param is Object[] { Integer, Boolean }
     */
    protected void setValue(Object param) throws xProvisionError,
                                          xWrongEquipmentType,
                                          xNoSuchEquipment,
                                          xNotSupportedOnEquipment {

        // Expects Object[] { Integer group number, Boolean closed }, as assembled by
        // setPortGroupState.
        Object[] params = (Object[])param;

        // The group number travels as Integer and is narrowed back to the short the remote call
        // takes.
        short portGroupNum = ((Integer)params[0]).shortValue();
        boolean isPortClosed = ((Boolean)params[1]).booleanValue();

        getCardModuleRef().setPortGroupState(entityIndex, portGroupNum, isPortClosed);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }


  /**
   * Parameterised read: the port group number is passed to get(Object) as an Integer.
   */
  private class IsPortGroupStateClosed extends NonCachedValue {
    public IsPortGroupStateClosed(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }

    protected Object getValue(Object param) throws xProvisionError,
                                          xWrongEquipmentType,
                                          xNoSuchEquipment,
                                          xNotSupportedOnEquipment {

        // Narrowed to short for the remote call; the boolean answer is boxed for the return.
        short portGroupNum = ((Integer)param).shortValue();
        boolean stateClosed = getCardModuleRef().isPortGroupStateClosed(entityIndex, portGroupNum);
        return new Boolean(stateClosed);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }


  /**
   * Reads the element's per-module change counter through getIModuleRef, boxed as Long;
   * getLastInterfaceChange unboxes it.
   */
  private class LastInterfaceChange extends NonCachedValue {
    public LastInterfaceChange(NodeModelDelegate node, String propertyRequested) {
      super(node, propertyRequested);
    }

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
        return new Long(getIModuleRef().lastInterfaceChange(entityIndex));
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }


  /**
   * Cached operating mode of the card. Writes go to setCardOperMode on the card module, and the
   * cached value is refreshed in updateLocal.
   */
  private class CardOperMode extends CachedValue {
    public CardOperMode(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
        return getCardModuleRef().getCardOperMode(entityIndex);
    }

    /**
     * The parameter must be an eCardOperMode; it is cast before the remote call.
     */
    protected void setValue(Object param) throws xInUse, xProvisionError,
                                                 xWrongEquipmentType, xNoSuchEquipment,
                                                 xUnsupportedOperMode {
        getCardModuleRef().setCardOperMode(entityIndex, (eCardOperMode)param);
    }

    public Object outer() {
      return ModuleModel.this;
    }
  }

  
  
  /**
   * Cached list of the operating modes the card accepts.
   */
  private class CardOperModeList extends CachedValue {
    public CardOperModeList(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }

    protected Object getValue() throws xWrongEquipmentType, xNoSuchEquipment {
        return getCardModuleRef().getCardOperModeList(entityIndex);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }

  
  
  /**
   * Parameterised read of the port-group number that a port and high-order path belong to.
   */
  private class GetOcnPortGroupNumber extends NonCachedValue {
    public GetOcnPortGroupNumber(String propertyRequested) {
      super(ModuleModel.this.node, propertyRequested);
    }

    protected Object getValue(Object param) throws xProvisionError,
                                                   xWrongEquipmentType,
                                                   xNoSuchEquipment,
                                                   xNotSupportedOnEquipment {
      // Expects Object[] { Integer port entity index, Integer high-order number }, built by
      // getPortGroupNumber.
      Object[] params = (Object[]) param;
      int portNum = ((Integer) params[0]).intValue();
      // The high-order number is narrowed to short to match the remote signature.
      short hoNum = ((Integer) params[1]).shortValue();

      // The int answer is boxed; getPortGroupNumber narrows it to short.
      int groupPort = getCardModuleRef().getOcnPortGroupNumber(entityIndex,
          portNum, hoNum);
      return new Integer(groupPort);
    }
    public Object outer() {
      return ModuleModel.this;
    }
  }


  /**
   * Protection group this module belongs to; null means unprotected. It is written only through
   * setProtectionGroupModel.
   */
  private ProtectionGroupModel protectionGroupModel = null;
  /**
   * One helper per remote property, all created in the constructor. Only protectionState,
   * unprovisionOnExtract and cardOperMode are refreshed in updateLocal and disposed in dispose.
   */
  private ProtectionState protectionState;
  private UnprovisionOnExtract unprovisionOnExtract;
  private ChangeCardEqType changeCardEqType;
  private SlotsOccupied slotsOccupied;
  private CardOperMode cardOperMode;
  private CardOperModeList cardOperModeList;
  private VersionUpStatusPerSlot  versionUpStatusPerSlot ;
  
  
  
  private SetPortGroupState setPortGroupState;
  private IsPortGroupStateClosed isPortGroupStateClosed;
  private GetOcnPortGroupNumber getOcnPortGroupNumber;
  /**
   * Protected, unlike its siblings, so subclasses can reach the change-counter helper.
   */
  protected LastInterfaceChange lastInterfaceChange = null;
  /**
   * Set once the card's interface models are loaded. It is read and written only through the
   * synchronized accessors and is cleared in dispose.
   */
  private boolean interfacesInited = false;
  
  /**
   * Plain flag with no remote backing; it changes only through setInFVCircuit.
   */
  private boolean isInFVCircuit = false;
  
  
  /**
   * Delegates to the full constructor, taking the debug channel from the node's child debug keyed
   * on AbstractPersistableModelState.
   */
  public ModuleModel(NodeModelDelegate node, int index, eEqType eqtype,
    eClass eqclass, int abstracttype)
  {
    this(node, index, eqtype, eqclass, abstracttype,
      node.getChildDebug(AbstractPersistableModelState.class));
  }

  /**
   * The superclass is built first because the helpers bind to ModuleModel.this.node, which the
   * superclass constructor sets up.
   */
  public ModuleModel(NodeModelDelegate node, int index, eEqType eqtype,
    eClass eqclass, int abstracttype, SDebug projectedDb)
  {
    super(node, index, eqtype, eqclass, abstracttype, projectedDb);
    protectionState = new ProtectionState("ModuleModel.protectionState");
    unprovisionOnExtract =
      new UnprovisionOnExtract("ModuleModel.unprovisionOnExtract");
    changeCardEqType =
      new ChangeCardEqType(node, "ModuleModel.changeCardEqType");
    slotsOccupied = new SlotsOccupied("ModuleModel.slotsOcupied");
    versionUpStatusPerSlot = new VersionUpStatusPerSlot("ModuleModel.versionUpStatusPerSlot");
    setPortGroupState = new SetPortGroupState("ModuleModel.setPortGroupState");
    isPortGroupStateClosed = new IsPortGroupStateClosed("ModuleModel.isPortGroupStateClosed");
    lastInterfaceChange =
      new LastInterfaceChange(node, "ModuleModel.getLastInterfaceChange");
    cardOperMode = new CardOperMode("ModuleModel.cardOperMode");
    cardOperModeList = new CardOperModeList("ModuleModel.cardOperModeList");
    getOcnPortGroupNumber =
      new GetOcnPortGroupNumber("ModuleModel.getOcnPortGroupNumber");
  }
  /**
   * Runs the superclass initialisation, then checks whether persisted interface state still
   * matches the element.
   */
  public void init() {
    if (db.on()) {
      db.println("init(): entry " + this);
      db.println("interfaces are inited Yes/No (true/false)" + interfacesInited);
    }
    super.init();
    if (db.on()) db.println("init(): exit " + this);

    // Only when interface models are persisted: if the stored sequence number differs from the
    // element's change counter, the slot's persisted partition is deleted so stale interfaces are
    // not reloaded.
    if (getIFPersistenceStrategy().doesGetReallyPersisted(null))
      if (!doesIfSequenceNumberMatch())
        deleteIfPersistedState();
  }

  /**
   * Card module reference fetched from the IOR repository on each use, like getEntityTableRef.
   */
  protected CardModule getCardModuleRef() {
    return getNodeModelDelegate().getIorRepository().getCardModuleRef();
  }

  public ProtectionGroupModel getProtectionGroupModel() {
    if (db.on())
      db.println("getProtectionGroupModel(): " + protectionGroupModel);
    return protectionGroupModel;
  }
  /**
   * For HD electrical cards the answer depends only on the slot: slot 3 or 15 gives true even when
   * there is no protection group. Other cards are protect modules only if their group names this
   * exact instance as its protect module.
   */
  public boolean isProtectModule() {
    if(isHdElectricalCard()){
    	int slot = this.getSlot();
    	if((slot == 3) || (slot == 15)){
    		return true;
    	}
    	else
    		return false;
    }
    else
    	return protectionGroupModel != null &&
      protectionGroupModel.getProtectModuleModel() == this;
  }

  /**
   * Identity comparison against each main module of the group; it is false when the module is not
   * in a group.
   */
  public boolean isMainModule() {
    boolean ret_val = false;
    if (protectionGroupModel != null) {
      IModuleModel [] mainModules = protectionGroupModel.getMainModuleModels();
      for (int i = 0; i < mainModules.length; i++)
        if (mainModules[i] == (IModuleModel)this) {
          ret_val = true;
          break;
        }
    }
    return ret_val;
  }

  /** 
   * Sets the ProtectionGroupModel this module belongs to; null removes it
   * from its group. Observers are notified with CHANGED.
   */
  public void setProtectionGroupModel(
    ProtectionGroupModel protectionGroupModel) {
    // The warnings are debug output only; the assignment below happens in every case, including
    // overwrite and null-to-null.
    if (db.on()) {
      db.println("setProtectionGroupModel(" + protectionGroupModel + ")");
      if (   (this.protectionGroupModel != null)
          && (protectionGroupModel      != null) )  {
         db.println("\nWARNING: setProtectionGroupModel(): " +
                    "Attempting to set a new value atop an existing value.\n");
      } else if (this.protectionGroupModel      == null &&
                 protectionGroupModel           == null) {
      db.println("\n\nCAUTION: setProtectionGroupModel(): " +
                   "Attempting to remove a ProtectionGroupModel\n(by setting " +
                   "it to null) when there is no\nProtectionGroupModel to " +
                    "remove (i.e., it's\nalready null).\n");
      }
    }
    // Observers are told CHANGED on every call, even when the value did not actually change.
    this.protectionGroupModel = protectionGroupModel;
    setChanged();
    if (db.on()) db.println("setProtectionGroupModel():  " +
                            "Will notifyObservers(CHANGED)");
    notifyObservers(ModelUpdateType.CHANGED);
  }
  /**
   * Finds the STS interface for this card's slot, a one-element port array and the STS number,
   * then writes the expected high-order path trace to it.
   */
  public void setHoPathTrace(int port, int sts, String traceMsg)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {

    int[] ports = new int [1];
    ports[0] = port;

    // The parent's position in its container serves as the slot number passed to the interface
    // lookup.
    int chasNum = getParent().getPositionInParent();

    InterfaceModel ifMod = (InterfaceModel)
      getNodeModelDelegate().getIfModels().getSts(this.getChassis(),
                                                  chasNum, ports, sts);

    TdmHoModel ifTdmModel = null;
    if (ifMod instanceof TdmHoModel) {
      ifTdmModel = (TdmHoModel)ifMod;
      if (db.on()) {
        db.println("setHoPathTrace(): Got the TdmHoModel interface instance");
      }
    } else {
      if (db.on()) {
        db.println("setHoPathTrace(): Can't find the instance of TdmHoModel " +
          "for slot = " + chasNum + ", port = " + port + ", and sts = " + sts);
      }
    }

    // Anything other than a TdmHoModel, including a null lookup result, is reported as
    // UnsupportedOperation wrapping xNotSupportedOnEquipment.
    if (ifTdmModel == null)
      throw new UnsupportedOperation(new xNotSupportedOnEquipment());
    IPathTraceModel pathModel = ifTdmModel.getHoPathTraceModel();
    // Each catch rethrows the same exception, so callers see exactly the three declared types from
    // the path trace model.
    try {
    	pathModel.setExpectedPathTrace(traceMsg);
    } catch (NoSuchInterface e) {
    	throw e;
    } catch (WrongInterfaceType w) {
    	throw w;
    } catch (UnsupportedOperation u) {
    	throw u;
    }

  }
  /**
   * Low-order counterpart of setHoPathTrace: it looks up the VT interface by slot, port, STS and
   * VT number, and requires a TdmLoModel.
   */
  public void setLoPathTrace(int port, int sts, int vt, String traceMsg)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    int[] ports = new int [1];
    ports[0] = port;

    int chasNum = getParent().getPositionInParent();

    InterfaceModel ifMod = (InterfaceModel)
      getNodeModelDelegate().getIfModels().getVt(this.getChassis(),
                                                 chasNum, ports, sts, vt);
    TdmLoModel ifTdmModel = null;

    if (ifMod instanceof TdmLoModel) {
      ifTdmModel = (TdmLoModel)ifMod;
    } else {
      if (db.on()) {
       db.println("setLoPathTrace(): Can't find the instance of TdmLoModel " +
                  "for slot = " + chasNum + ", port = " + port + ", sts = " +
                  sts + ", and vt = " + vt);
      }
    }
    // A null lookup or a different interface type both end here.
    if (ifTdmModel == null)
      throw new UnsupportedOperation(new xNotSupportedOnEquipment());
    IPathTraceModel pathModel = ifTdmModel.getLoPathTraceModel();
    /*
     * set this as expected trace signature so that
     * Actual trace will be compared and generate alarms if
     * this is different.
     */
    try {
    	pathModel.setExpectedPathTrace(traceMsg);
    } catch (NoSuchInterface e) {
    	throw e;
    } catch (WrongInterfaceType w) {
    	throw w;
    } catch (UnsupportedOperation u) {
    	throw u;
    }
  }
  // Provided by IModuleModel interface
  public eProtectionState getProtectionState() {
    // Reads through the cached protection-state helper; a UserException from the remote side is
    // converted by doUnknown and thrown.
    eProtectionState protectionState = null;
    try {
      protectionState = (eProtectionState)this.protectionState.get();
      // The debug text indexes the enum's string table by value(); this runs only when debug is
      // on.
      if (db.on()) db.println("getProtectionState(): " +
        EnumStrings.getStrings(eProtectionState.class)[protectionState.value()]);
    } catch (UserException e) {
        throw doUnknown("getProtectionState", e);
    }
    return protectionState;
  }

  // Provided by IModuleModel interface
  public boolean isUnprovisionOnExtract() {
    // The local holds the unprovision-on-extract flag read from the cached helper.
    boolean portMapping;
    try {
      portMapping = ((Boolean)this.unprovisionOnExtract.get()).booleanValue();
      if (db.on()) db.println("isUnprovisionedOnExtract(): " +
        (portMapping ? "true" : "false"));
    } catch (UserException e) {
        throw doUnknown("isUnprovisionOnExtract", e);
    }
    return portMapping;
  }


  // Provided by IModuleModel interface
  public void setPortGroupState(short portGroupNum, boolean isPortClosed)
                                throws UnsupportedOperation, ProvisionError {
      // Packs the group number and flag into the array shape SetPortGroupState.setValue expects.
      // The specific IDL exceptions are caught before the general UserException, so each one maps
      // to its own model exception.
      try {
          if (db.on()) db.println("setPortGroupState() for portGroupNum=" + portGroupNum + " isPortClosed=" + isPortClosed);

          Object[] params = new Object[2];
          params[0] = new Integer(portGroupNum);
          params[1] = new Boolean(isPortClosed);
          this.setPortGroupState.set(params);
      } catch (xNotSupportedOnEquipment e) {
          throw new UnsupportedOperation(e);
      } catch (xProvisionError e) {
          throw new ProvisionError(e);
      } catch (UserException e) {
        throw doUnknown("setPortGroupState", e);
      }
  }

  // Provided by IModuleModel interface
  public boolean isPortGroupStateClosed(short portGroupNum) throws UnsupportedOperation, ProvisionError {
      // Same exception mapping as setPortGroupState, with the group number boxed as the get()
      // parameter.
      boolean isPortClosed;
      try {
          if (db.on()) db.println("isPortGroupStateClosed() for portGroupNum=" + portGroupNum);

          isPortClosed =
             ((Boolean)this.isPortGroupStateClosed.get(new Integer(portGroupNum))).booleanValue();
      } catch (xNotSupportedOnEquipment e) {
          throw new UnsupportedOperation(e);
      } catch (xProvisionError e) {
          throw new ProvisionError(e);
      } catch (UserException e) {
        throw doUnknown("isPortGroupStateClosed", e);
      }
      return isPortClosed;
  }

  

/**
 * True only for equipment type values 65, 66 and 67.
 */
public boolean isValidPGElectricalCard(){
	
	return ( ( (getEqType() == 65) || (getEqType() == 66) || (getEqType() == 67) ) ? true : false);

}


/**
 * True only for equipment type values 185 and 218; isProtectModule relies on this to switch to its
 * slot-based rule.
 */
public boolean isHdElectricalCard(){
	return ((getEqType() == 185 || getEqType() == 218) )? true:false;
}

	/**
	 * Default for this class; subclasses may answer differently.
	 */
	public boolean isOpticsCard() {
		return false;
	}

  // Provided by IModuleModel interface
  public void doCommand(eModuleOp cmd) throws ProtectFailedOrMissing,
                                              WorkingFailedOrMissing,
                                              AlreadyLocked, ProtectLocked,
                                              WorkingLocked, ProtectActive,
                                              InvalidState, DuplexLocked,
                                              DuplexUnlocked, ProvisionError,
                                              Busy {
      // Sends the command through the protection-state helper. Each IDL exception maps to the
      // model exception of matching name, except xProvisionError, which becomes an
      // EMCProvisionError carrying the node's platform.
      try {
          if (db.on()) {
              db.println("doCommand(): " +
                         EnumStrings.getStrings(eModuleOp.class)[cmd.value()] +
                         " for " + Integer.toHexString(getEntityIndex()));
          }
          // Reaches ProtectionState.setValue, which calls doCommand on the card module for this
          // entity index.
          this.protectionState.set(cmd);
      } catch (xProtectFailedOrMissing e) {
          throw new ProtectFailedOrMissing(e);
      } catch (xWorkingFailedOrMissing e) {
          throw new WorkingFailedOrMissing(e);
      } catch (xAlreadyLocked e) {
          throw new AlreadyLocked(e);
      } catch (xProtectLocked e) {
          throw new ProtectLocked(e);
      } catch (xWorkingLocked e) {
          throw new WorkingLocked(e);
      } catch (xProtectActive e) {
          throw new ProtectActive(e);
      } catch (xInvalidState e) {
          throw new InvalidState(e);
      } catch (xDuplexLocked e) {
          throw new DuplexLocked(e);
      } catch (xDuplexUnlocked e) {
          throw new DuplexUnlocked(e);
      } catch (xProvisionError e) {
          throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
      } catch (xBusy e) {
          throw new Busy(e);
      } catch (UserException e) {
          throw doUnknown("doCommand", e);
      }
  }

  /**
   * The protection state is refreshed first, so updateProtectionState still compares against the
   * previously cached value; the other cached helpers and the superclass follow.
   */
  protected void updateLocal() {
    if (db.on()) db.println("updateLocal(): entry");
    if (isProtectionStateSupported())
      updateProtectionState();
    unprovisionOnExtract.update();
    cardOperMode.update();
    super.updateLocal();
    if (db.on()) db.println("updateLocal(): exit");
  }

  /**
   * Hook that lets subclasses skip the protection-state refresh in updateLocal.
   */
  protected boolean isProtectionStateSupported() {
    return true;
  }
  /**
   * Reads the state before and after the refresh. For example, SWITCHING before and NORMAL after
   * posts a DetailedLog with alertMsg to the background status collector, while NORMAL to NORMAL
   * posts nothing.
   */
  private void updateProtectionState() {
      eProtectionState oldEProtectionState = getProtectionState();
      protectionState.update();
      if (oldEProtectionState == eProtectionState.SWITCHING
          && getProtectionState() == eProtectionState.NORMAL) {

        {
            DetailedLog log = new DetailedLog(3, alertMsg);
            EventBus.instance().notifyEvent(EventBusServices.BG_STATUS_COLLECTOR, log);
            if (db.on()) {
              db.println("eProtectionState changed from SWITCHING to NORMAL.  Issued CTC Alert.");
            }
        }

      }
  }

  /**
   * Deletes at once, and only when interface models are really persisted, using the node's
   * persistence id and this card's slot number.
   */
  protected final void deleteIfPersistedState() {
    final IModelPersistenceStrategy pers = getIFPersistenceStrategy();
    if (!pers.doesGetReallyPersisted(InterfaceModel.class)) return;
    final int persIdentity = getNodeModelDelegate().getPersistenceId();
    final short slotNum = getSlotNum();
    deleteIfPersistedState(db, pers, persIdentity, slotNum);
  }
  /**
   * Deferred form of the delete: a DeletionToken for the slot's identity is touched in the node
   * adapter's time-based LRU map. The manager is locked only to fetch the map, and nothing happens
   * when the manager or the map is null.
   */
  protected final void enqueueDeleteIfPersistedState() {
    final IModelPersistenceStrategy pers = getIFPersistenceStrategy();
    if (!pers.doesGetReallyPersisted(InterfaceModel.class)) return;
    final INetwideModelTypeIdentity ifId =
      getNetwideModelTypeIdentity(getNodeModelDelegate().getPersistenceId(),
        getSlotNum());
    final DeletionToken token = new DeletionToken(ifId, pers);
    final LRUManager lruM =
      (LRUManager)getNodeModelDelegate().getNodeAdapter().getLRUManager();
    if (lruM != null) {
      Object monitor = null;
      final TimeLRUMap lru;
      synchronized (lruM) { lru = lruM.getLRU(); }
      if (lru != null) lru.touch(token);
    }
  }
  /**
   * Builds the identity for index 0 of the slot and deletes that partition. A PersistenceException
   * is swallowed and only logged when debug is on, so callers never see a failed delete.
   */
  static final void deleteIfPersistedState(SDebug db,
                                           IModelPersistenceStrategy pers,
                                           int persIdentity, short slotNum) {
    final INetwideModelTypeIdentity ifId =
      getNetwideModelTypeIdentity(persIdentity, slotNum);
    try {
      if (db.on()) db.println("about to delete all persisted state for slot: " +
                              slotNum);
      pers.deletePartition(ifId);
    } catch (PersistenceException e) {
      if (db.on()) {
        db.println("DB partition delete for " + ifId + " failed w/ err: " + e);
      }
    }
  }
  /**
   * Deletion of a module only queues its interface partition for removal rather than deleting it
   * inline.
   */
  protected void deleteLocal() {

    enqueueDeleteIfPersistedState();

  }
  /**
   * Releases the three refreshed helpers and clears interfacesInited before the superclass is
   * disposed.
   */
  public void dispose() {
    protectionState.dispose();
    unprovisionOnExtract.dispose();
    cardOperMode.dispose();
    setInterfacesInited(false);
    super.dispose();
  }

  /**
   * Counts direct children per equipment type. For example, children with types 5, 5 and 7 give
   * {5=2, 7=1}.
   */
  public HashMap getChildrenEqTypes() {
    HashMap eqTypes = new HashMap();
    Set childrenSet = children;
    Iterator iter = childrenSet.iterator();
    int newType;
    Integer intObj;
    while (iter.hasNext()) {
      newType = ((EntityModel)iter.next()).getEqType();
      intObj = new Integer(newType);
      if (!eqTypes.containsKey(intObj)) {
          eqTypes.put(intObj, new Integer(1));
      } else {
          // An existing count is removed and re-put incremented, because the boxed Integer values
          // cannot be changed in place.
          int val = ((Integer)eqTypes.remove(intObj)).intValue();
          eqTypes.put(intObj, new Integer(val+1));
      }
    }
    return eqTypes;
  }
  /**
   * Default for this class; subclasses may answer differently.
   */
  public boolean isComboModule()
  {
    return false;
  }
  /**
   * A protect or main module is in a group at once. Otherwise the ports are scanned until one is
   * found: a TDM port with optical protection, or a DWDM client port with Y-cable protection.
   */
  public boolean isInProtectionGroup() {
    boolean result = false;
    if (this.isProtectModule() || this.isMainModule()) {
      result = true;
    }
    else {
      PortModel [] portModels = getPortModels();

      for (int i = 0; !result && i < portModels.length; i++) {
        if(portModels[i] instanceof TdmPortModel) {
          TdmPortModel tdmPortModel = (TdmPortModel) portModels[i];
          result = tdmPortModel.hasOpticalProtection();
        }
        else if(portModels[i] instanceof DwdmPortModel) {
          final DwdmPortModel dwdmPortModel = (DwdmPortModel) portModels[i];
          result = dwdmPortModel.hasYCableProtection() && dwdmPortModel.isClientPort();
        }
      }
    }
    return result;
  }
  /**
   * True as soon as any port appears among the chassis SDCC terminations; the loop stops at the
   * first hit.
   */
  public boolean isSupportingSDCC() {
    boolean isSupportingSDCC = false;
    ChassisModel chassisModel = (ChassisModel) getChassis();
    ITermConnectionModel sdccTermConnectionModel = chassisModel.getSdccTermConnectionModel();
    PortModel [] portModels = getPortModels();
    for (int i = 0; !isSupportingSDCC && i < portModels.length; i++) {
        isSupportingSDCC = sdccTermConnectionModel.entityExistsInTerminations(portModels[i]);
    }
    return isSupportingSDCC;
  }
  /**
   * Same scan as isSupportingSDCC, using the chassis GCC terminations.
   */
  public boolean isSupportingGCC() {
    boolean isSupportingGCC = false;
    ChassisModel chassisModel = (ChassisModel) getChassis();
    ITermConnectionModel gccTermConnectionModel = chassisModel.getGccTermConnectionModel();
    PortModel [] portModels = getPortModels();
    for (int i = 0; !isSupportingGCC && i < portModels.length; i++) {
        isSupportingGCC = gccTermConnectionModel.entityExistsInTerminations(portModels[i]);
    }
    return isSupportingGCC;
  }
  /**
   * Same scan as isSupportingSDCC, using the chassis LDCC terminations.
   */
  public boolean isSupportingLDCC() {
    boolean isSupportingLDCC = false;
    ChassisModel chassisModel = (ChassisModel) getChassis();
    ITermConnectionModel ldccTermConnectionModel = chassisModel.getLdccTermConnectionModel();
    PortModel [] portModels = getPortModels();
    for (int i = 0; !isSupportingLDCC && i < portModels.length; i++) {
        isSupportingLDCC = ldccTermConnectionModel.entityExistsInTerminations(portModels[i]);
    }
    return isSupportingLDCC;
  }
  /**
   * Checks the NE reference; the two methods below check EXT_1 and EXT_2.
   */
  public boolean isTimingSource() {
    return isTimingSource(eRef.NE);
  }
  public boolean isEXT_1TimingSource() {
    return isTimingSource(eRef.EXT_1);
  }
  public boolean isEXT_2TimingSource() {
    return isTimingSource(eRef.EXT_2);
  }
  /**
   * Compares every port's entity index with the line of each reference source of the given kind
   * and stops at the first match. A NoSuchInterface from the sync model is caught and the result
   * stays false.
   */
  public boolean isTimingSource(eRef refType) {
    boolean isTimingSource = false;
    try {
      ChassisModel chassisModel = (ChassisModel) getChassis();
      sInfo[] refSources = chassisModel.getSyncModel().getRefSources(refType);
      PortModel [] portModels = getPortModels();
      for (int i = 0; !isTimingSource && i < portModels.length; i++) {
          for (int y = 0; !isTimingSource && y < refSources.length; y++) {
          isTimingSource = (portModels[i].getEntityIndex() == refSources[y].line);
          }
      }
    } catch (NoSuchInterface e) {
      db.println("Caught unexpected exception in isTimingSource()");
      if (db.on()) SDebug.printStackTrace(e);
    }
    return isTimingSource;
  }
  /**
   * Exact, case-sensitive comparison with the manufacturing data name.
   */
  public boolean isCardNamed(String cardName) {
    return (getMfgData().name.equals(cardName));
  }
  /**
   * True once any port has a non-empty connection list.
   */
  public boolean hasCircuits() {
    boolean hasCircuits = false;
    PortModel [] portModels = getPortModels();
    for (int i = 0; !hasCircuits && i < portModels.length; i++) {
        hasCircuits = !portModels[i].getConnectionsList().isEmpty();
    }
    return hasCircuits;
  }

  /**
   * Default for this class; subclasses may answer differently.
   */
  public boolean hasOhCircuits() {
	  return false;
  }

  
  /**
   * Copies the chassis BLSR elements into an array, then for each port checks whether its entity
   * index is the east, west, east-protect or west-protect port of any BLSR provision.
   */
  public boolean isSupportingBLSR() {
    boolean isSupportingBLSR = false;
    Set blsrElements = getChassis().getElementModels().getBlsrElements();
    BlsrModel [] blsrModels = new BlsrModel[blsrElements.size()];
    blsrModels = (BlsrModel[]) blsrElements.toArray(blsrModels);
    PortModel [] portModels = getPortModels();
    for (int i = 0; !isSupportingBLSR && i < portModels.length; i++) {

      for (int x = 0; !isSupportingBLSR && x < blsrModels.length; x++) {
        sBlsrProvision blsrProvision = blsrModels[x].getProvision();
        int portId = portModels[i].getEntityIndex();
        isSupportingBLSR = portId == blsrProvision.eastPort
                           || portId == blsrProvision.westPort
                           || portId == blsrProvision.eastProtectPort
                           || portId == blsrProvision.westProtectPort;
      }
    }
    return isSupportingBLSR;
  }
  /**
   * Changes the type with an empty sibling list.
   */
  public void changeEqType(int eqType) throws ProvisionError, ResourceInUse {
       changeCardEqType(eqType, new int[0]);
  }
  /**
   * Converts the int codes to IDL enum values with from_int before delegating.
   */
  public void changeCardEqType(int newEqType, int[] siblingEqTypes)
    throws ProvisionError, ResourceInUse {

    eEqType[] sTypes = new eEqType[siblingEqTypes.length];
    for (int i = 0; i <siblingEqTypes.length; i++) {
      sTypes[i] = eEqType.from_int(siblingEqTypes[i]);
    }
    changeCardEqType(eEqType.from_int(newEqType), sTypes);
  }

  /**
   * xInUse becomes ResourceInUse and xProvisionError becomes ProvisionError. Both get fixed
   * messages, and the original exception is not attached.
   */
  public void changeCardEqType(eEqType newEqType, eEqType[] siblingEqTypes)
    throws ProvisionError, ResourceInUse {

    try {
      Object[] params = new Object[2];
      params[0] = newEqType;
      params[1] = siblingEqTypes;
      changeCardEqType.set(params);
    } catch (xInUse e) {
      throw new ResourceInUse("Resources still in use.");
    } catch (xProvisionError e) {
      throw new ProvisionError("New type is invalid or incompatible.");
    } catch (UserException e) {
        throw doUnknown("changeCardEqType", e);
    }
  }

  /**
   * Starts at 1 so that an element without the operation, signalled by the CORBA NO_IMPLEMENT
   * runtime exception, reports a single-slot card; for example, a call on such an element returns
   * 1.
   */
  public int getSlotsOccupied() {
    int retVal = 1;
    try {
      retVal = ((Integer)slotsOccupied.get()).intValue();
      if (db.on()) {
        db.println("getSlotsOccupied(): " + retVal);
      }
    } catch (NO_IMPLEMENT ex) {
        // NE does not support this operation. Assume returncount is 1
        if (db.on())
          db.println("NE doesn't support getSlotsOccupied operation");
    } catch (UserException e) {
        throw doUnknown("getSlotsOccupied", e);
    }
    return retVal;
  }
  /**
   * A module is its own module model.
   */
  public IModuleModel getModuleModel_2() {
    return this;
  }
  public InterfaceModel[] getAllInterfaceModels() {
    return node.getIfModels().getAllInterfaceModels(this);
  }
  /**
   * Produces "Module[<short form>, unprot'd]" when not in a group, otherwise "prot'n=" followed by
   * the group's text.
   */
  public String toString() {
    return "Module[" + super.toShortString() + ", " +
      (protectionGroupModel == null ? "unprot'd" :
       "prot'n=" + protectionGroupModel. toString()) + "]";
  }


  /**
   * Defaults for this class; they return null.
   */
  public ILoNum getLoNumForPort(int portNum, int stsNum) {
    return null;
  }
  public IHoNum getHoNumForPort(int portNum, int stsNum) {
    return null;
  }
  /**
   * Returns null when the module is null, when both path levels are null, or when the module is
   * neither a non-optical port nor a module. A null lower level selects the high-order lookup,
   * otherwise the low-order one; in this class both lookups return null.
   */
  public final IPortModel getPortModelForPath( IEntityModel module,
                                               ILoNum lowerLevel,
                                               IHoNum upperLevel ) {
    IPortModel returnPort = null;
    if ((module == null) ||
        (lowerLevel == null && upperLevel == null))
      return returnPort;
    if (!((module instanceof IPortModel && !((IPortModel) module).isOptical()) ||
          (module instanceof IModuleModel)))
      return null;
    returnPort = (lowerLevel == null) ?
      getPortModelForHoPath(module, upperLevel) :
      getPortModelForLoPath(module, upperLevel, lowerLevel);
    return returnPort;
  }
  /**
   * A null eqType searches all ports. The first port whose port-number array compares equal under
   * ComparisonUtil is returned, and null is returned when there is no match or portNumber is null.
   */
  protected final IPortModel getPortByNumberAndType(eEqType eqType,
                                                    int[] portNumber) {
    IPortModel returnPort = null;
    if (portNumber == null)
      return returnPort;
    PortModel[] ports = (eqType == null) ?
      getPortModels() :
      getPortModels(eqType);
    IPortModel currentPort;
    for (int i = 0; i < ports.length; i++) {
      currentPort = ports[i];
      if (0 == ComparisonUtil.compare(portNumber, currentPort.getPortNum())) {
        returnPort = currentPort;
        break;
      }
    }
    return returnPort;
  }
  /**
   * Lookup hooks; in this class both return null.
   */
  protected IPortModel getPortModelForLoPath(IEntityModel module,
                                             IHoNum upperLevel,
                                             ILoNum lowerLevel) {
    return null;
  }
  protected IPortModel getPortModelForHoPath(IEntityModel module,
      IHoNum upperLevel) {
    return null;
  }
  /**
   * Default for this class; it returns 0.
   */
  public int getPortForPath(ILoNum lowerLevel, IHoNum upperLevel) {
    return 0;
  }

  /**
   * Keeps only ports that are MfgPortModel instances, in port order.
   */
  public List getMfgPorts()
  {
    List mfgPorts = new ArrayList();
    PortModel[] ports = getPortModels();

    for(int i=0;i<ports.length;i++)
    {
      if(ports[i] instanceof MfgPortModel)
      {
        mfgPorts.add(ports[i]);
      }
    }
    if (db.on()) {
      db.println("getMfgPorts: number of ports = " + ports.length +
      " number of mfg ports = " + mfgPorts.size());
    }
    return mfgPorts;
  }

  /**
   * Uses getPathTraceLines, which by default is every line interface of the card.
   */
  public PathTraceInfo[] getJ1PathTraceInfo() throws CTCUserException {
    return getJ1PathTraceInfo(getPathTraceLines());
  }

  /**
    Deprecated.

    @throws DeprecatedMethodCalled always
   */
  public List getPortsInGroup(IPortModel port, int groupSize) {
    
    throw new DeprecatedMethodCalled("SDH_AU3 deprecated ModuleModel.getPortsInGroup(IPortModel, cktSize)");
  }
  /**
   * In this class a group holds just the given port; the size and plane arguments are not used.
   */
  public List getPortsInGroup(IPortModel port, int groupSize, int planeNum) {
    List portGroup = new ArrayList();
    portGroup.add(port);
    return portGroup;
  }

  /**
   * Builds a PathTraceTable over the lines when J1 path trace is supported; otherwise it throws
   * CTCUserException naming this module's index, so the null initial value is never returned.
   */
  public PathTraceInfo[] getJ1PathTraceInfo(InterfaceModel[] lines) throws CTCUserException {
    PathTraceInfo[] paths = null;
    String exceptionStr = null;
    if (supportsJ1PathTrace(lines)) {
      PathTraceTable table = new PathTraceTable(this, lines);
      paths = table.getJ1PathTraceInfo();
    } else {
      exceptionStr = "The path trace operation is not supported for the ModuleModel with the index "
          + getIndex() + " .";
      throw new CTCUserException(exceptionStr);
    }
    return paths;
  }

  /**
   * Each interface, and thus module, keeps track of the number of changes that occur.
   * This identity can be used to identify a state change on a particular module or
   * interface
   */
 public long getLastInterfaceChange() {
    // Unboxes the remote counter; doesIfSequenceNumberMatch compares it with the persisted value.
    long lastInterfaceChange = 0;
    try {
      lastInterfaceChange = ((Long)this.lastInterfaceChange.get()).longValue();
    } catch (UserException e) {
        throw doUnknown("getLastInterfaceChange", e);
    }
    return lastInterfaceChange;
  }

  /**
   * -1 is passed as the default argument and is also what callers get when retrieval throws
   * PersistenceException, which is swallowed.
   */
  public long getPersistenceLastInterfaceChange() {
    final IModelPersistenceStrategy pers = getIFPersistenceStrategy();
    final INetwideModelTypeIdentity ifId = getNetwideModelTypeIdentity();
    long pLastInterfaceChange = -1L;
    try {
      pLastInterfaceChange = pers.retrieveSequenceNum(ifId, pLastInterfaceChange);
    } catch (PersistenceException e) {
    }
    return pLastInterfaceChange;
  }

  /**
   * Resolves the node to its persistence id.
   */
  static final INetwideModelTypeIdentity getNetwideModelTypeIdentity(
      NodeModelDelegate node, short slotNum, int index) {

    return getNetwideModelTypeIdentity(node.getPersistenceId(),
                                       slotNum, index);
  }

  /**
   * Index 0 is the identity used for the slot's whole interface partition.
   */
  static final INetwideModelTypeIdentity getNetwideModelTypeIdentity(
      int persistenceId, short slotNum) {

    return getNetwideModelTypeIdentity(persistenceId, slotNum, 0);
  }

  /**
   * Combines the slot and index into a model type through InterfaceModelTypeUtil, then pairs it
   * with the persistence id in a factory-made identity.
   */
  static final INetwideModelTypeIdentity getNetwideModelTypeIdentity(
      int persistenceId, short slotNum, int index) {

    int modelType = getModelType(slotNum, index);
    return ModelIdentityFactory.instance().createNetwideModelTypeIdentity(
                                           persistenceId, modelType);
  }

  /**
   * Same slot and index 0 as deleteIfPersistedState, so the sequence check and the partition
   * delete address the same partition.
   */
  protected final INetwideModelTypeIdentity getNetwideModelTypeIdentity() {
    return getNetwideModelTypeIdentity(getNodeModelDelegate(),
                                       getSlotNum(), 0);
  }

  /**
   * The element's counter is read first. The persisted one is read with -2 as the default
   * argument, and a dbSeq of -2 (also the value left when retrieval throws) counts as a match. For
   * example, element 42 with stored 40 gives false, and init then deletes the partition.
   */
  protected final boolean doesIfSequenceNumberMatch() {
    INetwideModelTypeIdentity indx = getNetwideModelTypeIdentity();
    long neSeq = getLastInterfaceChange();
    IModelPersistenceStrategy pers = getIFPersistenceStrategy();
    long dbSeq = -2;
    try {
      dbSeq = pers.retrieveSequenceNum(indx, dbSeq);
    } catch (PersistenceException e) {
      if (db.on()) {
        db.println("DB retrieve seq # for " + indx + " failed w/ err: " + e);
      }
    }
    boolean ret = (dbSeq == -2) || (neSeq == dbSeq);
    if (!ret) if (db.on()) db.println("DB seq #: " + dbSeq + " - NE seq #: " +
      neSeq);
    return ret;
  }

  /**
   * Strategy registered for InterfaceModel, shared by every persistence helper in this class.
   */
  protected IModelPersistenceStrategy getIFPersistenceStrategy() {
    return getNodeModelDelegate().getModelPersistenceStrategy(
           InterfaceModel.class);
  }

  /**
   * Model type for index 0 of this card's slot.
   */
  int getModelType() {
    return getModelType(getSlotNum(), 0);
  }

  /**
   * The parent's position, narrowed to short, is the slot number used in every persistence
   * identity.
   */
  short getSlotNum() { return (short)getParent().getPositionInParent(); }

  int getModelType(int index) {
    return getModelType(getSlotNum(), index);
  }

  /**
   * Static so the static delete path can build the same model type without an instance.
   */
  static int getModelType(short slotNum, int index) {
    return InterfaceModelTypeUtil.createInterfaceModelType(slotNum, index);
  }

/**
 * Loads the card's interface models unless they are already marked loaded, and discards the array.
 * Protect modules always count as loaded, so they are never loaded here.
 */
public void getAllInterfacesOnCardNoReturn() {
  if(! areInterfacesInited())
      node.getIfModels().getAllInterfaceModels(this);
}

/**
 * Marks the model changed and tells observers INIT_NEEDED.
 */
public void sendInitNeededNotification(){

  if (db.on()) {
   db.println("Notify Observers, INIT_NEEDED on slot " + getSlot());
  }
  setChanged();
  notifyObservers(ModelUpdateType.INIT_NEEDED);
}


/**
 * A protect module always reports its interfaces as inited.
 * @return boolean
 */
public synchronized boolean areInterfacesInited(){
   // Synchronized on this instance, like setInterfacesInited, so both see a consistent flag.
   if(isProtectModule())
      return true;
    else
    return interfacesInited ;
}

 public synchronized void setInterfacesInited(boolean isInited){
interfacesInited = isInited ;
     }


/**
 * With a type, returns descendants of that equipment type; with null, returns descendants of class
 * type 7. Every element must be a PortModel for toArray to succeed, and the result is never null.
 */
protected PortModel[] getPortModels(eEqType eqType) {
    PortModel[] ports = null;
    if(eqType != null) {
      ports = (PortModel[]) getDescendantsOfType(eqType).toArray(new PortModel[] {});
    } else {
      ports = (PortModel[]) getDescendantsOfClassType(7).toArray(new PortModel[] {});
    }
    return (ports == null) ? new PortModel[] {} : ports;
  }

public InterfaceModel[] getLineModels() {
    return getLineModels(null);
  }
/**
 * Collects each port's interface model in port order and skips ports that have none.
 */
protected InterfaceModel[] getLineModels(eEqType eqType) {
  PortModel[] ports = getPortModels(eqType);
  ArrayList interfaces = new ArrayList();
  Object obj = null;
  for (int i = 0; i < ports.length; i++) {
    InterfaceModel ifModel = (InterfaceModel)ports[i].getInterfaceModel();
    if (ifModel != null) {
        interfaces.add(ifModel);
    }
  }
  return (InterfaceModel[]) interfaces.toArray(new InterfaceModel[interfaces.size()]);
}

/**
 * Filters the line interfaces down to those implementing ISupportsRMON.
 */
public InterfaceModel[] getLineModelsSupportingRMON() {
  InterfaceModel[] models;
  ArrayList mlst = new ArrayList();
  InterfaceModel[] ports = getLineModels();
  for(int i=0; i<ports.length; i++){
    if( ports[i] instanceof ISupportsRMON ) {
      mlst.add(ports[i]);
    }
  }
  models = (InterfaceModel[]) mlst.toArray(new InterfaceModel[0]);
  return models;
}

  /**
   * Sums getPathWidth over connections that are HoCircuitPartModel and ignores all others. For
   * example, parts of width 3 and 12 give 15.
   */
  public int getBandwidthUsage() {
    int bandwidthUsage = 0;
    List circuits = getConnectionsList();
    Iterator iterator = circuits.iterator();
    while(iterator.hasNext()) {
        ConnectionModel circuit = (ConnectionModel)iterator.next();
        if (circuit instanceof HoCircuitPartModel) {
           bandwidthUsage += ((HoCircuitPartModel)circuit).getPathWidth();
        }
    }
    return bandwidthUsage;
  }

    /**
     * Default for this class; it returns null.
     */
    public InterfaceModel[] getLineInterfaces() {
        return null;
    }

    /**
     * Read through the cached helper; remote user errors go through doUnknown.
     */
    public eCardOperMode getCardOperMode() {
        eCardOperMode cardOperMode = null;
        try {
            cardOperMode = (eCardOperMode)this.cardOperMode.get();
        } catch (UserException e) {
            throw doUnknown("getCardOperMode", e);
        }
        return cardOperMode;
    }


    /**
     * xProvisionError becomes EMCProvisionError with the platform, xUnsupportedOperMode becomes
     * UnsupportedCardOperMode, and xInUse becomes ResourceInUse with a fixed message.
     */
    public void setCardOperMode(eCardOperMode cardOperMode) throws EMCProvisionError, UnsupportedCardOperMode,
            ResourceInUse {
        try {
            this.cardOperMode.set(cardOperMode);
        } catch (xProvisionError e) {
            throw new EMCProvisionError(e, getNodeModelDelegate().getPlatform());
        } catch (xUnsupportedOperMode e) {
            throw new UnsupportedCardOperMode(e);
        } catch (xInUse e) {
            throw new ResourceInUse("Resources are still in use.");
        } catch (UserException e) {
        throw doUnknown("setCardOperMode", e);
    }

    }


  /**
   * Default for this class; it returns true.
   */
  boolean isPortNumUnique(int portNum) { return true; }

  /**
   * The given lines are not consulted here; the answer comes from PathTraceUtil for this module.
   */
  public boolean supportsJ1PathTrace(InterfaceModel[] lines) {
    return PathTraceUtil.supportsJ1PathTrace(this);
  }

  public boolean allowsMediumTypeProvisioning() {
    return true;
  }

  public boolean supportsRxEqualization() {
    return false;
  }

  /**
   * Return a nonnull array of any of the models of this module
   */
  public PortModel[] getPortModels() {
    return getPortModels(null);  // By default, return all portmodels
  }
  public InterfaceModel[] getPathTraceLines() {
    return getLineModels();
  }
  public boolean supportsAls() {
    return false;
  }

  public boolean supportsClearPM(){
    return true ;
  }
  /**
   * Cached list of allowed modes; remote user errors go through doUnknown.
   */
  public eCardOperMode[] getCardOperModeList() {
      eCardOperMode[] cardOperModeList = null;
      try {
        cardOperModeList = (eCardOperMode[])this.cardOperModeList.get();
      } catch (UserException e) {
          throw doUnknown("getCardOperModeList", e);
      }
      return cardOperModeList;
  }

  /**
   * Loopback AIS defaults: only facility loopback AIS answers true.
   */
  public boolean supportsLoopbackAis() {
    return false;
  }
  public boolean supportsTermLoopbackAis(IPortModel portModel) {
    return false;
  }
  public boolean supportsFacilitiesLoopbackAis(IPortModel portModel) {
    return true;
  }

  /**
   * Sends the port's entity index and the IDL high-order number to the remote lookup and narrows
   * the answer to short. xProvisionError becomes ProvisionError and xNotSupportedOnEquipment
   * becomes NotSupportedOnEquipment.
   */
  public short getPortGroupNumber(final IPortModel ipm, final IHoNum hoNumber)
      throws ProvisionError, NotSupportedOnEquipment {
      short portGroupNum = -1;
      try {
          short hoNum = hoNumber.getIdlHoNum();
          Object[] param = new Object[2];
          param[0] = new Integer(ipm.getEntityIndex());
          param[1] = new Integer(hoNum);
          portGroupNum = ((Integer) getOcnPortGroupNumber.get(param)).shortValue();
      } catch (xProvisionError e) {
          throw new ProvisionError(e);
      } catch (xNotSupportedOnEquipment e) {
          throw new NotSupportedOnEquipment(e);
      } catch (UserException e) {
          throw doUnknown("getOcnPortGroupNumber", e);
      }
      return portGroupNum;
  }

    public boolean supportsPhysicalAlarm() {
        int eqType = getEqType();

        // A fixed set of ten equipment type values supports physical alarms; every other type
        // returns false.
        if( (eqType == 219) ||
            (eqType == 253) ||
            (eqType == 254) ||
            (eqType == 220) ||
            (eqType == 146) ||
            (eqType == 106) ||
            (eqType == 60) ||
            (eqType == 87) ||
            (eqType == 86) ||
            (eqType == 251) )
        {
            return true;
        }
        else
            return false;
    }

    /**
     * Default for this class; it returns true for any PPM.
     */
    boolean allowsPortEditing(PpmModel ppmModel) {
        return true;
    }

    /**
     * getAlarmablePorts returns all PortModels which can have Alarms attached to them.
     * Subclasses can over-ride this to narrow these ports.
     */
    public PortModel[] getAlarmablePorts() {
         return getPortModels();
    }

    /**
     * True only for the eight listed equipment type values.
     */
    boolean supportXC() {
        switch (getEqType()) {
            case 3:
            case 43:
            case 59:
            case 84:
            case 91:
            case 107:
            case 216:
            case 217:
                return true;

            default:
                return false;
        }
    }


    /**
     * Decided by the node platform alone, not by the card.
     */
    public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException {
        return getNodeModelDelegate().getPlatform().is600SDH();
    }

    public boolean supportsVtIppm() {
    	return false;
    }

    /**
     * Platform checks come first; only when none match does the card's own equipment type decide.
     */
    public boolean supportsPhysicalPm() {
    	IPlatform p = getNodeModelDelegate().getPlatform();
        return p.is600() || p.is310cl() ||
                p.is600SDH() ||
                cardSupportsPhysicalPm(getEqType());
    }

    /**
     * Types 106, 219, 220, 253 and 254 are supported outright, type 60 depends on isOldOC192LR,
     * and every other type is unsupported.
     */
    private boolean cardSupportsPhysicalPm(int eqType) {
    	boolean result = false;
    	switch (eqType) {
    		case 60:
    			// not supported on original OC192 LR boards
    			result = !isOldOC192LR();
    			break;
    		case 106:
    		case 219:
    		case 220:
    		case 253:
    		case 254:
    			result = true;
    			break;
    		default:
    			break;
    	}
    	return result;
    }


	/**
	 * True only when the manufacturing name contains both "OC192" and "LR" and the firmware
	 * version contains the fixed part-number prefix. A null name or firmware version gives false,
	 * and so does a name like "OC192 SR".
	 */
	private boolean isOldOC192LR() {
		boolean rslt = false;
		sMfgData_2_01 md = getMfgData();
		if (md.name != null && md.firmwareVersion != null) {
			if (md.name.indexOf("OC192") != -1 && md.name.indexOf("LR") != -1) {
				if (md.firmwareVersion.indexOf("57-4363-") != -1) rslt = true;
			}
		}
		return rslt;
	}
	
    /**
     * True only for the six listed equipment type values.
     */
    public boolean supportsFarEndPathPm() {

        boolean result = false;

        switch (getEqType()) {
            case 9:
            case 219:
            case 220:
            case 232:
            case 253:
            case 254:
            	result = true;
            	break;

            default:
                break;
        }

        return result;
    }
    /**
     * Cross-connect card types in LOCKED_DUPLEX are refused first; because of the short-circuit,
     * only those types trigger a protection-state read. Controller, filler and unknown card types
     * are never deletable, nor is any card already in DELETED state.
     */
    public boolean isDeletable() {

        eEqType eqt = getEqTypeEnum();
        eEqState eqState = getState();

        if ((eqt == eEqType.XC192_CARD ||
             eqt == eEqType.XC_CARD ||
             eqt == eEqType.XCVT_CARD ||
             eqt == eEqType.XCVXL25G_CARD ||
             eqt == eEqType.XCVXL_CARD ||
             eqt == eEqType.XCVXC_CARD) && getProtectionState() == eProtectionState.LOCKED_DUPLEX) {
            return false;
        }

        return ((eqt != eEqType.TCC_CARD) && (eqt != eEqType.XTC_CARD) &&
                (eqt != eEqType.TSC_CARD) && (eqt != eEqType.CTX_CARD) && 
                (eqt != eEqType.FILLER_CARD) && (eqt != eEqType.UNKNOWN_CARD) &&
                (eqState != eEqState.DELETED));
    }
    
  	/**
  	 * Each of the following checks compares the enum type with one specific eEqType constant.
  	 */
  	public boolean isOPT_BST(){
  			return (this.getEqTypeEnum() == eEqType.OPT_BST);
  	}    
  	
  	public boolean isOPT_BST_E(){
  			return (this.getEqTypeEnum() == eEqType.OPT_BST_E);
  	}    
  	
  	public boolean isOPT_PRE(){
  			return (this.getEqTypeEnum() == eEqType.OPT_PRE);
  	}
  	
  	/**
  	 * Two constants count as a RAMP card: OPT_RAMP_CARD and OPT_RAMP_CARD_E.
  	 */
  	public boolean isOPT_RAMP(){
  		return (this.getEqTypeEnum() == eEqType.OPT_RAMP_CARD 
  		||this.getEqTypeEnum() == eEqType.OPT_RAMP_CARD_E);  	
  	}
  	
  	public boolean isOPT_BST_L(){
  			return (this.getEqTypeEnum() == eEqType.OPT_BST_L);
  	}  
  	
  	public boolean isOPT_AMP_L(){
        return (this.getEqTypeEnum() == eEqType.OPT_AMP_L);
    } 
  	
  	public boolean isOPT_AMP_17_C_LINE_CARD(){
        return (this.getEqTypeEnum() == eEqType.OPT_AMP_17_C_LINE_CARD);
    }

  	public boolean isOPT_AMP_23_C_LINE_CARD(){
   	       return (this.getEqTypeEnum() == eEqType.OPT_AMP_23_C_LINE_CARD);
    }

  	
  	
  	public boolean isOPT_AMP_C(){
        return (this.getEqTypeEnum() == eEqType.OPT_AMP_C);
    }
  	public boolean isWSS32_L_CARD(){
  	    return (this.getEqTypeEnum() == eEqType.WSS32_L_CARD);
  	}
  	public boolean isWSS40_LINE_CARD(){
        return (this.getEqTypeEnum() == eEqType.WSS40_LINE_CARD);
    }
  	public boolean isWSS40_L_LINE_CARD(){
        return (this.getEqTypeEnum() == eEqType.WSS40_L_LINE_CARD);
    }

    /**
     * Defaults for this class; they return false.
     */
    public boolean displaySendAISVForDs1AISColumn() {
        return false;
    }

    public boolean displayRaiseDs1AISForLOFColumn() {
        return false;
    }
    
public boolean isIndustryMapped(IHoNum holvl) {
        
        return false;
    }

      public boolean mustTheBoardAlwaysSendAISVOnDefects() {
           
            return false;
    }
      
      /**
       * A card whose equipment state is NOT_PRESENT counts as pre-provisioned.
       */
      public boolean isPreProvisioned() {
         return getState() == eEqState.NOT_PRESENT;
      }

 	  
 	 /**
 	  * RPR defaults for this class: RPR is not supported and the ports are 0 or null.
 	  */
 	 public boolean isRPRMode() {
		
		return false;
	}

	public int getRPREastPort() {
		return 0;
	}
	
	public IPortModel getRPREastPortModel() {
		return null;
	}

	public int getRPRWestPort() {
		return 0;
	}

	public boolean supportsRPR() {
		return false;		
	}

	/**
	 * Only equipment types 283, 284 and 285 read the operating mode, which costs a cached-helper
	 * lookup; all other types return false at once.
	 */
	public boolean isAutoProvisionMode(){
    	boolean result = false;
    	switch(getEqType()){
    	case 283:
    	case 284:
    	case 285:
    		if(getCardOperMode() == eCardOperMode.OPER_MODE_CEMR_AUTO_PROVISION){
    			result = true;
    		}
    		break;
      }
    	return result ;
    }
	
	/**
	 * Checks if the module in end-end PPC circuit
	 * @return boolean
	 */
	public boolean hasPPC() {

		// Scans every virtual link of the node and skips links without an origin. True if an
		// origin's owning module is this very instance.
		IVirtualLinkModel[] allVLinks = this.node.getVirtualLinksManager()
				.getVirtualLinks();
		for (int i = 0; i < allVLinks.length; i++) {
			IEntityModel origEntity = allVLinks[i].getOrigEntity();
			if (origEntity != null) {
				if (origEntity.getModuleModel_2() == this) {
					return true;
				}
			}
		}

		return false;
	}  
	
	
	
	/**
   	 *@return int, either 0 (SONET) or 1 (SDH)
   	 */
	protected int calcFramingTypeForLo(){
		return getNodeModel().getTdmProtocolTypeObj().isSonet() ? 0
				: 1;
	}

    
    /**
     * Returns the card state value.
     * @return
     */
    public int getCardState(){
        return getState().value();
    }
    
    
	/**
	 * For the pool of cards which support Shared Pool, this will give the 
	 * information that the provisioning that the card is in the Shared mode
	 * @return boolean: shared or not
	 */
    public  boolean isSharedPoolCard() {
    	
        // Starts true, and the empty branch keeps it. Types 14 and 15 count only when, cast to
        // EtherModuleModel, their card mode is LINEAR_NO_SWITCH, so a type 14 card in another mode
        // gives false.
        boolean isSharedPool = true;
        
        try {
            int eqType = this.getEqType();
            
			if (((eqType == 14) && 
				(((EtherModuleModel) this).getEtherCardMode() == eCardMode.LINEAR_NO_SWITCH)) ||
                ((eqType == 15) && 
                (((EtherModuleModel) this).getEtherCardMode() == eCardMode.LINEAR_NO_SWITCH)) ||
                (eqType == 62) || (eqType == 143) ||
                (eqType == 102) || (eqType == 238) || (eqType == 221) ||
                (eqType == 103) || (eqType == 163) || (eqType == 164) ||
                (eqType == 187) || (eqType == 283) || (eqType == 229) ||
                (eqType == 284) || (eqType == 285) || (eqType == 145) ||
                (eqType == 8)) {
            	
            } else {
                isSharedPool = false;
            }
        } catch (xNoSuchEquipment ex) {
            if (db.on()) SDebug.printStackTrace(ex);
            return false;
        } 
        return isSharedPool ;
    }
    
    /**
     * Walks direct children. A pluggable slot contributes the first port of its single PPM when
     * that port is a DWDM port. Slots with zero or several children, and PPMs without ports,
     * contribute nothing. Non-pluggable DWDM or optics ports are added directly.
     */
    public java.util.List<IFvPortModel> getListOfPorts() {
    	
    	java.util.List<IFvPortModel> portModels = new ArrayList<IFvPortModel>();
    	
    	java.util.List entityModels = this.getChildren();
		Iterator iter = entityModels.iterator();
		
		while (iter.hasNext()) {
			IModel portModel = (IModel) iter.next();
			if (portModel instanceof PluggableSlotModel) { // pluggable modules
				PluggableSlotModel pluggableSlot = (PluggableSlotModel) portModel;
				java.util.List ports = pluggableSlot.getChildren();
				if (ports.size() != 1) { // for concatenated ports
					
				} else { // for non-concatenated ports.
					PpmModel ppm = (PpmModel) ports.get(0);
					java.util.List ppmPorts = ppm.getChildren();
					if (ppmPorts.size() == 0)
						continue;

					if (ppmPorts.get(0) instanceof IDwdmPortModel)
					{
						portModels.add((PortModel)ppmPorts.get(0));
					}
				}
			} else if (portModel instanceof IDwdmPortModel || portModel instanceof OpticsPortModel) // for non-pluggable
			{
				portModels.add((IFvPortModel) portModel);
			}
		}    	    	
    	return portModels;
    }
    
	/**
	 * This method returns the equipment state of this module.
	 * 
	 * @return int
	 */
	public int getEqState() {
		// Same value as getCardState, exposed under the card-model name.
		return getState().value();
	}
	
	/**
	 * Reads the patch cords; a failure is printed and leaves the array empty. For each cord it
	 * takes the end opposite ifmPath1 unless that end is ifmPath2, or the end opposite ifmPath2
	 * when ifmPath1 is null. Later matches overwrite earlier ones. For example, path1 10, path2 20
	 * and cord 10→30 gives interface 30, while cord 10→20 is skipped.
	 */
	public IFvInterfaceModel getPortConnected(IFvInterfaceModel ifmPath1, IFvInterfaceModel ifmPath2) {

	    IFvInterfaceModel interfaceModel = null;

	    sOpticalPatchCord[] opticalPatchCords = new sOpticalPatchCord[0];
	    try {
	        opticalPatchCords = getDWDMPatchCords();
	    }catch (NumberFormatException e) {
	        SDebug.printStackTrace(e);
	    }catch (FeatureUnsupported e) {
	        SDebug.printStackTrace(e); 	        
	    } catch (NoSuchInterface e) {
	        SDebug.printStackTrace(e);
	    }
	    
	    for (int i = 0; i < opticalPatchCords.length; i++) {
	        try {
	            if (ifmPath1 != null) {
	                if (ifmPath2 != null) {
	                    if (ifmPath1.getIndex()== opticalPatchCords[i].from 
	                            && ifmPath2.getIndex() != opticalPatchCords[i].to) {
	                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
	                        getInterfaceModel(opticalPatchCords[i].to);
	                    }else if (ifmPath1.getIndex()== opticalPatchCords[i].to 
	                            && ifmPath2.getIndex() != opticalPatchCords[i].from) {
	                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
	                        getInterfaceModel(opticalPatchCords[i].from);	                        
	                    }
	                }else {
	                    if (ifmPath1.getIndex()== opticalPatchCords[i].from) {
	                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
	                        getInterfaceModel(opticalPatchCords[i].to);
	                           
	                    }else if (ifmPath1.getIndex()== opticalPatchCords[i].to) {
	                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
	                        getInterfaceModel(opticalPatchCords[i].from);	                        
	                    }    	                
	                }
	            }else if (ifmPath2 != null){
                    if (ifmPath2.getIndex()== opticalPatchCords[i].from) {
                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
                        getInterfaceModel(opticalPatchCords[i].to);                           
                    }else if (ifmPath2.getIndex()== opticalPatchCords[i].to) {
                        interfaceModel = this.getNodeModelDelegate() .getIfModels().
                        getInterfaceModel(opticalPatchCords[i].from);                           
                    }                	    

	            }
	        }catch (NumberFormatException e) {
	            SDebug.printStackTrace(e);
	        } catch (NoSuchInterface e) {
	            // When the far interface model is missing, both cord ends are resolved as port
	            // entities, and the stack trace is printed only if neither end lies on a passive
	            // module.
	            IPortModel firstPortModel = null;
	            IPortModel secondPortModel = null;
	            try {
	                firstPortModel = (IPortModel) this.getNodeModelDelegate() .getEntityTable().getEntityModelByIndex(opticalPatchCords[i].to);
	                secondPortModel = (IPortModel) this.getNodeModelDelegate() .getEntityTable().getEntityModelByIndex(opticalPatchCords[i].from);
	            } catch (AbstractCmsNoSuchEntityException e1) {
	                SDebug.printStackTrace(e1);
	            } catch (AbstractCmsIOException e1) {
	                SDebug.printStackTrace(e1);
	            }

	            if ((firstPortModel!=null && firstPortModel.getCardModel().isPassiveModule()) ||
	                (secondPortModel!=null && secondPortModel.getCardModel().isPassiveModule() )){
	                // passive module: nothing to report
	            }else{
	                SDebug.printStackTrace(e);
	            }
	        } 
	    }	    
	    
	    return interfaceModel;
	}
	
    /**
     * Defaults to no cords, so getPortConnected returns null unless a subclass supplies them.
     */
    public sOpticalPatchCord[] getDWDMPatchCords() throws NumberFormatException, FeatureUnsupported, NoSuchInterface{
        return new sOpticalPatchCord[0];
    }	
    
    /**
     * The status must be an IAlarmStatus for the cast to succeed; the colour choice comes from
     * ColorBehaviour.
     */
    public Color setAlarmColor(IFvAlarmStatus alarmStatus, Color color, int alarmCount) {    
        return ColorBehaviour.setAlarmColor((IAlarmStatus)alarmStatus, color, alarmCount);
    }
    
    /**
     * Delegates the state colour choice to ColorBehaviour.
     */
    public Color setStateColor(Color firstColor, int eqState) {
        return ColorBehaviour.setStateColor(firstColor, eqState);
    }
    
    /**
     * Check if the module in MTs.
     * @return true if the module in MTs, or false
     */
    public boolean isInMT() {
        // The service state must be a sellatix.cms.model.ServiceState for the cast to succeed.
        return ((sellatix.cms.model.ServiceState)getServiceSt()).isFormOfMT();
    }
    
    
	/**
	 * Defaults for this class; they return false.
	 */
	public boolean isTxp(){
		return false ;
	}
	public boolean isPassiveModule(){
		return false;
	}
	
    /**
     * Returns null rather than an empty array, unlike getDWDMPatchCords.
     */
    public OpticalPatchCord[] getAllOpticalPatchCords()throws NumberFormatException, FeatureUnsupported, NoSuchInterface{
		return null;
	}
    
    /**
     * isInFVCircuit property of ModuleModel.
     */
    public boolean isInFVCircuit(){
    	return this.isInFVCircuit;
    }

    public void setInFVCircuit(boolean isInFVCircuit){
    	this.isInFVCircuit = isInFVCircuit;
    }
    
    /**
     * Default for this class; it returns 0.
     */
    public int getID() {
    	return 0;
    }
}
