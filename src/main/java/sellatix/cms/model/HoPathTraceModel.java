/*
 * Exposes the path-trace and payload-label attributes of a high-order interface to callers,
 * converting the node's CORBA user exceptions into the model's own exception types. Reads of the
 * received trace and current payload label first look for a PathTraceInfo published by the parent
 * TDM line of a BLSR, matched on starting HO number, and otherwise query the node on every call
 * through two non-cached values. The remaining attributes go through cached values held by a
 * HoPathTraceAttrs state object, which is fetched afresh on each access by its persist type. An
 * incoming update of type 1 refreshes that state and marks the observable changed before the base
 * class runs its own update. The persistence hooks accept only the single persist type given by
 * the HoPathTraceAttrs cookie, plus a purge case.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.Observable;

import org.omg.CORBA.UserException;

//------------------------------------------------------------------------------
public class HoPathTraceModel extends InterfaceDelegateModel
    implements IPathTraceModel {
  // members
  private StsTermCurrentPayloadLabel stsTermCurrentPayloadLabel;
  /**
   * Received trace read from the node on every get; it is only used when no BLSR PathTraceInfo
   * matches this interface.
   */
  private StsReceivedPathTrace stsReceivedPathTrace;
  /**
   * Persisted attribute state, read and written only through getAttrsField and setAttrsField,
   * which compare the persist type against the HoPathTraceAttrs cookie.
   */
  private AbstractPersistableModelState attrs;
  /**
   * Node delegate from the interface model, used to build both non-cached values and to supply the
   * platform when a provision error is wrapped.
   */
  private NodeModelDelegate node;

  //----------------------------------------------------------------------------
  public HoPathTraceModel(InterfaceModel ne) {
    super(HoPathTraceModel.class, ne);
    init0();

    // initialize cached values
    node = (NodeModelDelegate)ne.getNodeModel();
    // node is assigned on the line above because both non-cached values are built with it.
    stsTermCurrentPayloadLabel = 
      new StsTermCurrentPayloadLabel(node, "PathTraceModel::stsTermCurrentPayloadLabel");
    stsReceivedPathTrace =
      new StsReceivedPathTrace(node, "PathTraceModel::stsReceivedPathTrace");
  }

  //----------------------------------------------------------------------------
  // stsTermCurrentPayloadLabel is a noncached value.
  class StsTermCurrentPayloadLabel extends NonCachedValue {
    public StsTermCurrentPayloadLabel(NodeModelDelegate node, String label) {
      super(node, label);
    }
    protected Object getValue() throws UserException {
      // Boxed as a Byte because getCurrentPayloadLabel casts the result of get() to Byte before
      // unboxing it.
      return new Byte( getSonetRef().getStsTermCurrentPayloadLabel(getIndex()));
    }
    /**
     * Gives the non-cached value a reference to the enclosing model instance.
     */
    public Object outer() { return HoPathTraceModel.this; }
  }

  //----------------------------------------------------------------------------
  // stsReceivedPathTrace is a noncached value.
  class StsReceivedPathTrace extends NonCachedValue {
    public StsReceivedPathTrace(NodeModelDelegate node, String label) {
      super(node, label);
    }
    protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType,
        xUnsupportedOperation, xInternalCommError {
      // The holder is the CORBA out parameter; the remote call fills ptah.value, and
      // getReceivedPathTrace casts that result to char[].
      tPathTraceArrayHolder ptah = new tPathTraceArrayHolder();
      getSonetRef().getStsReceivedPathTrace(getIndex(), ptah);
      return ptah.value;
    }
    public Object outer() { return HoPathTraceModel.this; }
  }

  //----------------------------------------------------------------------------
  /* Attempts to find a PathTraceInfo object that supercedes
   * direct TdmHoModel queries.  Only possible with a TdmHoModel
   * on a BLSR.
   */
  private PathTraceInfo getPathTraceInfo() {
    try {
      // Only a TdmHoModel interface can be superseded; any other interface type falls through and
      // null is returned.
      if (getIfModel() instanceof TdmHoModel) {
        TdmHoModel tho = (TdmHoModel)getIfModel();
        int hoNum = tho.getStartingHoNumber();
        // The cast assumes the port's interface model is an InterfaceModel; if it is not, the
        // ClassCastException is swallowed by the catch below and null is returned.
        InterfaceModel parent = (InterfaceModel)tho.getPortModel()
                                                   .getInterfaceModel();

        // Both conditions are needed: the parent must be a TDM line, and that line's element must
        // be a BLSR.
        if (parent instanceof TdmLineModel &&
            parent.getElementModel() instanceof BlsrModel) {

          TdmLineModel tlm = (TdmLineModel)parent;

          // A null array, or one with no matching entry, leaves the loop without a result and null
          // is returned.
          PathTraceInfo[] pti = tlm.getPathTracesForPort();
          if (pti != null) {
            for (int ii=0; ii<pti.length; ii++) {
              PathTraceInfo item = pti[ii];
              // The first entry whose starting number equals this interface's starting HO number
              // wins; for example, if hoNum is 4 and the second entry starts at 4, the second
              // entry is returned.
              if (hoNum == item.getStartingNum()) {
                if( db.on()) {
                  db.println("Found PathTraceInfo to supecede direct TdmHo queries:\n" + item);
                }
                return item;
              }
            }
          }
        }
      }
    } catch (Exception e) {
      // Every exception is swallowed, and logged only when debug output is on, so that callers
      // quietly fall back to querying the node directly.
      if( db.on()) {
        db.println("Caught exception in getPathTraceInfo()");
        SDebug.printStackTrace(e);
      }
    }
    // Null tells both callers to use the non-cached value from the node instead.
    return null;
  }

  //----------------------------------------------------------------------------
  public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType,
      InternalCommError {

    // Try to use BLSR path trace info
    PathTraceInfo info = getPathTraceInfo();

    if (info != null) {
      // The cast keeps only the low eight bits of whatever getC2Byte returns.
      return (byte)(info.getC2Byte());
    }

    // Fall back to the stsTermCurrentPayloadLabel value
    try {
      // Specific CORBA exceptions are mapped first; any other UserException is handed to
      // doUnknown, and the object it returns is thrown.
      return ((Byte)stsTermCurrentPayloadLabel.get() ).byteValue();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xInternalCommError ice) {
      throw new InternalCommError(ice);
    } catch (UserException ue) {
      throw doUnknown("getCurrentPayloadLabel", ue);
    }
  }

  //----------------------------------------------------------------------------
  public char[] getExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation {
    try {
      // Expected trace comes from the cached value in the attrs state, not from the BLSR info, so
      // this read has no fallback path.
      return (char[])getStsExpectedPathTraceCV().get();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getExpectedPathTrace", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setExpectedPathTrace(String pathTrace) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      // The String is passed to the cached value unchanged, although the matching getter casts the
      // stored value to char[].
      getStsExpectedPathTraceCV().set(pathTrace);
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("setExpectedPathTrace", ue);
    }
  }

  //----------------------------------------------------------------------------
  public char[] getReceivedPathTrace() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation, InternalCommError {

    // Try to use BLSR path trace info
    PathTraceInfo info = getPathTraceInfo();

    if (info != null) {
      // BLSR info takes priority over the node's received trace, the same way it does for the
      // payload label.
      return info.getReceivedString();
    }

    // Fall back to the stsReceivedPathTrace value
    try {
      // Unlike the cached attributes, this read also maps xInternalCommError, because the
      // non-cached value declares it.
      return (char[])stsReceivedPathTrace.get();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (xInternalCommError ice) {
      throw new InternalCommError(ice);
    } catch (UserException ue) {
      throw doUnknown("getReceivedPathTrace", ue);
    }
  }

  //----------------------------------------------------------------------------
  public int getPathTraceMode() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    // The int form is just the enum's value(), so it shares the enum getter's exception mapping.
    return getPathTraceModeEnum().value();
  }

  //----------------------------------------------------------------------------
  public ePathTraceMode getPathTraceModeEnum() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      return (ePathTraceMode)getStsPathTraceModeCV().get();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getPathTraceMode", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setPathTraceMode(int pathTraceMode) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation, ProvisionError {
    // Under the standard IDL Java mapping, from_int throws BAD_PARAM for an out-of-range value,
    // and nothing here catches it.
    setPathTraceModeEnum(ePathTraceMode.from_int(pathTraceMode));
  }

  //----------------------------------------------------------------------------
  public void setPathTraceModeEnum(ePathTraceMode pathTraceMode)
      throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation, ProvisionError {
    try {
      getStsPathTraceModeCV().set(pathTraceMode);
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (xProvisionError pe) {
      // Provision failures are wrapped together with the node's platform before being rethrown as
      // a ProvisionError.
      throw new EMCProvisionError(pe, node.getPlatform());
    } catch (UserException ue) {
      throw doUnknown("setPathTraceMode", ue);
    }
  }

  //----------------------------------------------------------------------------
  public String getSendPathTrace() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      return (String)getStsTermSendPathTraceCV().get();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getSendPathTrace", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setSendPathTrace(String sendPathTrace)
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    try {
      getStsTermSendPathTraceCV().set(sendPathTrace);
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("setSendPathTrace", ue);
    }
  }

  //----------------------------------------------------------------------------
  public int getPayloadMode() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
      // Integer view of the payload mode; the mapping lives in getPayloadModeEnum.
      return getPayloadModeEnum().value();
  }

  //----------------------------------------------------------------------------
  public eConsAction getPayloadModeEnum() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      return (eConsAction)getStsPayloadModeCV().get();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getPayloadMode", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setPayloadMode(int payloadMode)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    // Converts through eConsAction.from_int, so an out-of-range int fails before the cached value
    // is touched.
    setPayloadModeEnum(eConsAction.from_int(payloadMode));
  }

  //----------------------------------------------------------------------------
  public void setPayloadModeEnum(eConsAction payloadMode)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    try {
      getStsPayloadModeCV().set(payloadMode);
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("setPayloadMode", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setExpectedPayloadCode(byte payloadCode)
    throws NoSuchInterface, WrongInterfaceType {
    try {
      // Boxed as a Byte to match the Byte cast in getExpectedPayloadCode.
      getStsTermExpectedPayloadCodeCV().set(new Byte(payloadCode));
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (UserException ue) {
      throw doUnknown("setStsTermCurrentPayloadLabel", ue);
    }
  }

  //----------------------------------------------------------------------------
  public byte getExpectedPayloadCode()
    throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Byte)getStsTermExpectedPayloadCodeCV().get()).byteValue();
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (UserException ue) {
      throw doUnknown("getExpectedPayloadCode", ue);
    }
  }

  //----------------------------------------------------------------------------
  public int getPathTraceFormat() {
    // -1 is the failure sentinel; any UserException is logged unconditionally, not only when debug
    // is on, and is not rethrown.
    int retVal = -1;
    try {
      retVal = ((ePathTraceFormat)getStsPathTraceFormatCV().get()).value();
    } catch (UserException ue) {
      db.println("Caught UserException in getPathTraceFormat...");
      SDebug.printStackTrace(ue);
    }
    return retVal;
  }

  //----------------------------------------------------------------------------
  public ePathTraceFormat getPathTraceFormatEnum() {
    // Builds the enum from the int getter, so it inherits that getter's swallowed failures.
    return ePathTraceFormat.from_int( getPathTraceFormat() );
  }

  //----------------------------------------------------------------------------
  public void setPathTraceFormat(int pathTraceFormat) throws ProvisionError {
    // xProvisionError reaches the caller as a provision error; every other UserException is
    // reported through doUnknown.
    try {
      getStsPathTraceFormatCV().set(
        ePathTraceFormat.from_int(pathTraceFormat));
    } catch (xProvisionError pe) {
      throw new EMCProvisionError(pe, node.getPlatform());
    } catch (UserException ue) {
      throw doUnknown("setPathTraceFormat", ue);
    }
  }

  //----------------------------------------------------------------------------
  public void setPathTraceFormatEnum(ePathTraceFormat pathTraceFormat)
    throws ProvisionError {
    // The enum setter routes through the int setter so that both share a single conversion and
    // exception mapping.
    setPathTraceFormat(pathTraceFormat.value());
  }

  //----------------------------------------------------------------------------
  /**
   * This function will handle the case where this object is watching another
   * resource. It will update its state, then forward the update to its
   * observers.
   *
   * @param fromWho From where the update has come.
   * @param updateMsg Object of type ObjectMessageinfo having the updateType
   *                  and update data.
   */
  public void update(Observable fromWho, Object updateMsg) {
    // The cast assumes every update message implements IObjectMessageInfo; any other argument
    // throws a ClassCastException.
    int updateType = ((IObjectMessageInfo)updateMsg).getUpdateType();

    if (db.on()) {
      db.println("update(): this=" + toString()
                 + ", From=" + fromWho
                 + ", arg=" + EnumStrings.getStrings(eUpdateType.class)[updateType]);
    }
    // Messages that are not ObjectMessageInfo carry no sequence number, so -1 is passed on.
    long updateSeqNum = -1;
    if (updateMsg instanceof ObjectMessageInfo) {
      updateSeqNum = ((ObjectMessageInfo)updateMsg).getUpdateSeqNum();
      if (updateSeqNum == 0) { // code only expects positive or -1, not zero.
        updateSeqNum = -1;
      }
    }
    switch (updateType) {
      // Only type 1, which the debug text calls CHANGED, triggers a self update; every other type
      // is merely logged.
      case 1:

        // ok, now self update
        if (db.on()) {
          db.println("update(): this CHANGED");
        }
        updateLocal(updateSeqNum);
        break;

      default:
        if (db.on()) {
          db.println("update(): UNKNOWN NE UPDATE TYPE" + updateType);
        }
    }
  }

  //----------------------------------------------------------------------------
  /** Called to update my local state.
   */
  protected void updateLocal(long updateSeqNum) {
    // clear cache...
    if (db.on()) {
      db.println("updateLocal(): will notifyObservers(CHANGED)");
    }
    // Attribute state is refreshed first; setChanged must come before super.updateLocal, because
    // java.util.Observable notifies observers only while the changed flag is set.
    getHoPathTraceAttrs().update(updateSeqNum);
    setChanged();
    super.updateLocal(updateSeqNum);
  }

  //----------------------------------------------------------------------------
  /** Will put this object in a state where it is ready
   *  for purging.
   */
   public void dispose() {
    // The model type is computed while the persist type is still available, then used after
    // observation has stopped.
    int modelType = getModelType(_getPersistType());
    stopObserving();
    dispose(modelType);
  }

  //----------------------------------------------------------------------------
  public void destroy() {
    // The model type is taken before super.destroy runs and passed to destroy(int) afterwards.
    int modelType = getModelType(_getPersistType());
    super.destroy();
    destroy(modelType);
  }

  //----------------------------------------------------------------------------
  CachedValue getStsTermExpectedPayloadCodeCV() {
    // Each CV getter calls getHoPathTraceAttrs again, so it always reads whatever state object is
    // currently retrieved and never keeps a stale one.
    return getHoPathTraceAttrs().getStsTermExpectedPayloadCode();
  }

  //----------------------------------------------------------------------------
  CachedValue getStsTermSendPathTraceCV() {
    return getHoPathTraceAttrs().getStsTermSendPathTrace();
    }

  //----------------------------------------------------------------------------
  CachedValue getStsExpectedPathTraceCV() {
    return getHoPathTraceAttrs().getStsExpectedPathTrace();
  }

  //----------------------------------------------------------------------------
  CachedValue getStsPathTraceModeCV() {
    return getHoPathTraceAttrs().getStsPathTraceMode();
  }

  //----------------------------------------------------------------------------
  CachedValue getStsPathTraceFormatCV() {
    return getHoPathTraceAttrs().getStsPathTraceFormat();
  }

  //----------------------------------------------------------------------------
  CachedValue getStsPayloadModeCV() {
    return getHoPathTraceAttrs().getStsPayloadMode();
  }

  //----------------------------------------------------------------------------
  private HoPathTraceAttrs getHoPathTraceAttrs() {
    // modelType stays -1 when the slot number is -1, and is otherwise derived from the persist
    // type.
    int modelType = -1;
    int persistType = _getPersistType();
    if (getSlotNum() != -1) {
      modelType = getModelType(persistType);
    }
    // The cast assumes retrieveAttrs returns a HoPathTraceAttrs for this persist type.
    return (HoPathTraceAttrs)retrieveAttrs(modelType, persistType);
  }

  // persistence
  private static Class _me() {
    return HoPathTraceModel.class;
  }

  private static Class _state() {
    return HoPathTraceAttrs.class;
  }

  /**
   * This cookie is the only persist type that the state, createInitialStateValue, getAttrsField
   * and setAttrsField hooks accept.
   */
  private int _getPersistType() {
    return HoPathTraceAttrs.getCookie();
  }

  //----------------------------------------------------------------------------
  public static Field[] getAttrFields(Class stateClass) {
    // Delegates to the shared field lookup, passing this model class and its state class.
    return getAttrsFields(stateClass, _me(), _state());
  }

  //----------------------------------------------------------------------------
  protected Class state(int persistType) {
    Class retval = null;
    // Any other value, including -1, raises IllegalArgumentException.
    if (persistType == _getPersistType()) {
      retval = _state();
    } else {
      throw new IllegalArgumentException(
        "The persist type " + persistType + " is invalid.");
    }
    return retval;
  }

  //----------------------------------------------------------------------------
  protected AbstractPersistableModelState createInitialStateValue(int persistType) {
    AbstractPersistableModelState retval = null;
    // Unlike state(), -1 is accepted here as well; any other persist type yields null.
    if (persistType == -1 || persistType == _getPersistType()) {
      retval = createInitialStateValue(_state());
    }
    return retval;
  }

  //----------------------------------------------------------------------------
  protected AbstractPersistableModelState getAttrsField(int persistType) {
    AbstractPersistableModelState retval = null;
    if (persistType == _getPersistType()) {
      // A mismatched persist type returns null rather than throwing.
      retval = attrs;
    }
    return retval;
  }

  //----------------------------------------------------------------------------
  protected void setAttrsField(AbstractPersistableModelState attrs,
      int persistType) {
    // The state is accepted if either the persist type matches or the object is a
    // HoPathTraceAttrs, whatever type was passed in.
    if (persistType == _getPersistType()
        || attrs instanceof HoPathTraceAttrs) {
      this.attrs = attrs;
    } else if (persistType == -1 && attrs == null) {
      // this code is expected to run only in the purge case
      if (this.attrs != null) {
        // The old state is unlinked from this model before the reference is dropped.
        this.attrs.linkModel(null);
      }
      this.attrs = attrs; // always set to null
    }
  }

  //----------------------------------------------------------------------------
  void allAttributesIndicateWriteAccess(long seqNum) {
    // Marks write access across the whole attribute state using the same sequence number.
    getHoPathTraceAttrs().indicateWriteAccess(seqNum);
  }

  //----------------------------------------------------------------------------
  public static void xmlInit(NodeModelDelegate node, Class modelClass,
      int slotNum) {
    // Looks up the interface at slotNum, and returns silently if that slot has no interface.
    InterfaceModels ncms = (InterfaceModels)node.getInterfaceModels();
    InterfaceModel ihm = null;
    try {
      ihm = ncms.getInterfaceModel(slotNum);
    } catch (NoSuchInterface nsi) {
      return;
    }

    // For the four interface kinds handled here, getHoPathTraceModel is called only for its effect
    // and the result is discarded; any other interface type does nothing.
    if (ihm instanceof TdmHoModel) {
      TdmHoModel tho = (TdmHoModel)ihm;
      tho.getHoPathTraceModel();
    } else if (ihm instanceof L2scLineModel) {
      L2scLineModel llm = (L2scLineModel)ihm;
      llm.getHoPathTraceModel();
    } else if (ihm instanceof ML2PosLineModel) {
      ML2PosLineModel mlplm = (ML2PosLineModel)ihm;
      mlplm.getHoPathTraceModel();
    } else if (ihm instanceof FcmrLineModel) {
      FcmrLineModel flm = (FcmrLineModel)ihm;
      flm.getHoPathTraceModel();
    }
  }
}
//------------------------------------------------------------------------------
