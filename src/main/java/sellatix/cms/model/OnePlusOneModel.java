/*
 * Presents a remote 1+1 protection topology element as a local model. Each attribute goes through
 * a small inner helper object. The pool index, the protection operation and the provision struct
 * are cached values, refreshed by updateLocal. Writes, deletion and the per-port optimized-side
 * query go directly to the remote OnePlusOne reference, which is narrowed once from the element
 * reference. Most getters read fields of the cached provision struct: entity indices, reversion,
 * direction, type and guard timers. Remote IDL exceptions become model exceptions, and any other
 * user exception goes to NodeModelDelegate.doUnknown. Callers run init after construction so the
 * main entity index becomes the handle, and pair observeModules with unobserveModules.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide;
import sellatix.cms.idl.SonetTopology.OnePlusOne;
import sellatix.cms.idl.SonetTopology.OnePlusOneHelper;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eOnePlusOneType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sOnePlusOneItem;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xForceToPrimaryNotAllowed;
import sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
import sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed;
import sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported;
import sellatix.util.EnumStrings;

import org.omg.CORBA.UserException;

public class OnePlusOneModel extends ElementModel implements IProtectedModel, IOnePlusOneModel {

  // ================== CachedValues ==================
  class Pool extends CachedValue {
    public Pool(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected Object getValue() {
      // One remote call fetches the pool object; both branches below derive the index from it.
      sellatix.cms.idl.SonetMedia.Pool pool = OnePlusOneModel.this.getOnePlusOneRef().pool();
      try {
        return OnePlusOneModel.this.getPoolModels().getObjIndexFromPool(pool);
      } catch (NoSuchPoolException nspe) { // Try to getObjIndex from Node
        if (OnePlusOneModel.this.db.on()) OnePlusOneModel.this.db.println(
                "Couldn't find Pool in cache. Getting it from the Node");
        // Reached when the pool models cannot map this pool, so the index is taken as the remote
        // object reports it.
        return new Integer(pool.objIndex());
      }
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  /**
   * Caches the current protection operation; the value passed to setValue must be an
   * eProtectionOp, since it is cast before being sent to the element.
   */
  class ProtectionOp extends CachedValue {
    public ProtectionOp(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected void setValue(Object val) throws xInvalidProtectionOp, xForceToPrimaryNotAllowed, xInternalCommError {
      getOnePlusOneRef().setProtectionOp((eProtectionOp) val);
    }
    protected Object getValue() { return OnePlusOneModel.this.getOnePlusOneRef().protectionOp(); }
    public Object outer() { return OnePlusOneModel.this; }
  }

  /**
   * Caches the whole provision struct; most getters of the outer class read their field from this
   * one cached value.
   */
  class Provision extends CachedValue {
    public Provision(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected Object getValue() { return OnePlusOneModel.this.getOnePlusOneRef().provision(); }
    /**
     * Builds a fresh provision struct with its own sRevertiveBehavior, so the copy does not share
     * the nested reversion struct with the cached value. The int, boolean and enum fields are
     * passed over as they are.
     */
    protected Object cloneValue() {
      sOnePlusOneProvision prov = (sOnePlusOneProvision) value;
      sRevertiveBehavior rb = new sRevertiveBehavior(prov.reversion.reversionMode,
          prov.reversion.reversionTime);
      return new sOnePlusOneProvision(prov.main, prov.protect, rb, prov.bidirectional,
            prov.onePlusOneType, prov.vgTimer, prov.rgTimer, prov.dgTimer);
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  // ================== NonCached ==================
  class Reversion extends NonCachedValue {
    public Reversion(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected void setValue(Object rb) throws xRevertiveNotAllowed {
      getOnePlusOneRef().setReversion((sRevertiveBehavior) rb);
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class OnePlusOneOptimizedSide extends NonCachedValue {
    public OnePlusOneOptimizedSide(NodeModelDelegate ndd, String name) { super(ndd, name); }
    /**
     * The parameter is a port number boxed as Integer, which is why this value is read through a
     * parameterized get rather than cached.
     */
    protected Object getValue(Object ppi) throws xUnsupportedOperation, xNoSuchInterface,
              xWrongInterfaceType {
      return getOnePlusOneRef().getOptimized1P1Side((Integer)ppi);
    }
    public Object outer() { return OnePlusOneModel.this; }
  } // You don't cache this because it requires parameter.

  class Bidirectional extends NonCachedValue {
    public Bidirectional(NodeModelDelegate ndd, String name) { super(ndd, name); }
    /**
     * The argument must be a Boolean; it is unboxed before the remote call.
     */
    protected void setValue(Object obj) throws xUniDirectionalNotSupported {
      getOnePlusOneRef().setBidirectional(((Boolean)obj).booleanValue());
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class VerifyGuardTimer extends NonCachedValue {
    public VerifyGuardTimer(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected void setValue(Object obj) throws xProvisionError {
      getOnePlusOneRef().setVerifyGuardTimer((eVerifyGuardTimer)obj);
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class RecoveryGuardTimer extends NonCachedValue {
    public RecoveryGuardTimer(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected void setValue(Object obj) throws xProvisionError {
      getOnePlusOneRef().setRecoveryGuardTimer((eRecoveryGuardTimer)obj);
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class DetectionGuardTimer extends NonCachedValue {
    public DetectionGuardTimer(NodeModelDelegate ndd, String name) { super(ndd, name); }
    protected void setValue(Object obj) throws xProvisionError {
      getOnePlusOneRef().setDetectionGuardTimer((eDetectionGuardTimer)obj);
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class Delete extends NonCachedValue {
    public Delete(NodeModelDelegate ndd, String name) { super(ndd, name); }
    /**
     * A set with no argument destroys the remote element; the element answers xBusy when it is
     * still in use.
     */
    protected void setValue() throws xBusy {
      getOnePlusOneRef().destroy();
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class ProtectEntityType extends UserValue {
    public ProtectEntityType(NodeModelDelegate ndd, String name) { super(ndd, name); }
    /**
     * Any failure reaching the protect entity model, checked or not, is reported as
     * CTCUserException with the cause's message on a second line.
     */
    public Object get() throws CTCUserException {
      if (db.on()) db.println(getClass().getName() + " Inside get()");
      try {
        return getProtectEntityModel().getEqTypeName();
      } catch (Exception e) {
        throw new CTCUserException(
          "The protect entity type cannot be retrieved." + "\n" +
          e.getMessage());
      }
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  class MainEntityType extends UserValue {
    public MainEntityType(NodeModelDelegate ndd, String name) { super(ndd, name); }
    /**
     * Same pattern as the protect side, but for the main entity's equipment type name.
     */
    public Object get() throws CTCUserException {
      if (db.on()) db.println(getClass().getName() + " Inside get()");
      try {
        return getMainEntityModel().getEqTypeName();
      } catch (Exception e) {
        throw new CTCUserException(
          "The main entity type cannot be retrieved." + "\n" +
          e.getMessage());
      }
    }
    public Object outer() { return OnePlusOneModel.this; }
  }

  // ================= Members Fields =================
  private OnePlusOne onePlusOneRef = null;
  private Pool pool;
  private ProtectionOp protectionOp;
  private Provision provision;
  private Reversion reversion;
  private OnePlusOneOptimizedSide onePlusOneOptimizedSide;
  private Bidirectional bidirectional;
  private VerifyGuardTimer verifyGuardTimer;
  private RecoveryGuardTimer recoveryGuardTimer;
  private DetectionGuardTimer detectionGuardTimer;
  private Delete delete;
  private ProtectEntityType protectEntityType;
  private MainEntityType mainEntityType;
  /**
   * toString result, built on first successful call and cleared by dispose.
   */
  private String myString;
  /**
   * The pool and module models registered as observed by observeModules, kept so unobserveModules
   * can remove exactly these.
   */
  private IPoolModel poolModel;
  private IEntityModel mainModule;
  private IEntityModel protectModule;

  // ================== Methods =====================

  public OnePlusOneModel(NodeModelDelegate ndd, int loc, sOnePlusOneItem opo) {
    super(ndd, loc, opo.element, ndd.getChildDebug(OnePlusOneModel.class));
    // Must run before setAttributes, which writes into the provision and pool helpers created
    // here.
    lclInit();
    // Seeds the provision and pool caches from the item, so the first reads need no remote call;
    // the protection op is not seeded.
    setAttributes(opo); // Sets cached values from the item
    myString = null;
    poolModel = null;
    mainModule = null;
    protectModule = null;
  }
  private void lclInit() {
    NodeModelDelegate ndd = getNodeModelDelegate();
    provision              = new Provision(ndd, "OnePlusOneModel.provision");
    pool                   = new Pool(ndd, "OnePlusOneModel.pool");
    protectionOp           = new ProtectionOp(ndd, "OnePlusOneModel.protectionOp");
    reversion              = new Reversion(ndd, "OnePlusOneModel.reversion");
    onePlusOneOptimizedSide= new OnePlusOneOptimizedSide(ndd, "OnePlusOneModel.onePlusOneOptimizedSide");
    bidirectional          = new Bidirectional(ndd, "OnePlusOneModel.bidirectional");
    verifyGuardTimer       = new VerifyGuardTimer(ndd, "OnePlusOneModel.verifyGuardTimer");
    recoveryGuardTimer     = new RecoveryGuardTimer(ndd, "OnePlusOneModel.recoveryGuardTimer");
    detectionGuardTimer    = new DetectionGuardTimer(ndd, "OnePlusOneModel.detectionGuardTimer");
    delete                 = new Delete(ndd, "OnePlusOneModel.delete");
    protectEntityType      = new ProtectEntityType(ndd, "OnePlusOneModel.protectEntityType");
    mainEntityType         = new MainEntityType(ndd, "OnePlusOneModel.mainEntityType");
  }
  public void init() { // Finish initialization
    super.init();
    // getMainEntityIndex reads the cached provision, so the item's main entity index becomes the
    // handle without a remote call.
    setIndex(getMainEntityIndex()); // Main index serves as handle.
  }
  /**
   * Stops after registering nothing when no pool model is found. An entity that does not exist
   * only leaves its module field null, so the other side is still observed.
   */
  protected void observeModules() { // Pool, entity, and Protect Entity...
    poolModel = getPoolModel();
    // The IPoolModel is cast to PoolModel here to reach addObserver.
    if (poolModel != null) ((PoolModel)poolModel).addObserver(this);
    if (poolModel == null) return;
    try {
      mainModule = poolModel.getEntityModel().getModuleModel_2();
      if (mainModule != null) mainModule.addObserver(this);
    } catch (AbstractCmsNoSuchEntityException accne) { } // NOP
    try {
      // Same as the main side but through the pool's protect entity; each side has its own try
      // block so one missing entity does not skip the other.
      protectModule = poolModel.getProtectEntity().getModuleModel_2();
      if (protectModule != null) protectModule.addObserver(this);
    } catch (AbstractCmsNoSuchEntityException accne) { } // NOP
  }
  protected void unobserveModules() { // Pool, entity, and Protect Entity...
    // Only models recorded by observeModules are removed, so calling this before observeModules
    // does nothing.
    if (poolModel != null)  ((PoolModel)poolModel).deleteObserver(this);
    if (mainModule != null) mainModule.deleteObserver(this);
    if (protectModule != null)  protectModule.deleteObserver(this);
  } // unObserveModules

  private OnePlusOne getOnePlusOneRef() {
    if (onePlusOneRef == null)
      onePlusOneRef = OnePlusOneHelper.narrow(getElementRef());
    return onePlusOneRef;
  }
  private PoolModelsDelegate getPoolModels() {
    // The node's pool models are cast to PoolModelsDelegate, which offers getObjIndexFromPool used
    // by the Pool cache.
    return (PoolModelsDelegate) node.getPoolModels();
  }
  /**
   * Refreshes the base element data and overwrites the provision and pool caches from the item;
   * the index is boxed to match what Pool.getValue returns.
   */
  public void setAttributes(sOnePlusOneItem item) {
    super.setAttributes(item.elementData);
    provision.setValueExternally(item.provision);
    pool.setValueExternally(new Integer(item.poolIndex));
  }
  boolean referencesEntityIndex(int index) {
    // True when the index is either side; for example, with main 0x10 and protect 0x20, both 0x10
    // and 0x20 give true and 0x30 gives false.
    return (index == getMainEntityIndex() || index == getProtectEntityIndex());
  }
  int[] getIndices() {
    return new int[] { getMainEntityIndex(), getProtectEntityIndex() };
  }
  private Integer getPoolIndex() throws AbstractCmsIOException {
    Integer result = null;
    try {
      result = (Integer) pool.get();
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "getPoolIndex", ue);
    }
    return result;
  }
  public IPoolModel getPoolModel() {
    if (db.on) db.println("Called getPoolModel");
    // The result of find is returned as is; a pool index with no pool model gives null.
    return getPoolModels().find(getPoolIndex());
  }
  protected IPoolModel getPoolModel(int index) {
    // This also returns null when no pool model is found for the pool index.
    IPoolModel poolModel = getPoolModel();
    // Example: if the pool's entity is 0x10 and its protect entity is 0x20, an index of 0x20
    // returns the pool and 0x30 returns null.
    if (poolModel != null && (poolModel.getEntityIndex() == index || poolModel.getProtectEntityIndex() == index))
      return poolModel;
    return null;
  }
  protected boolean containsPool(PoolModel poolModel) {
    // Matches by pool object index against the cached pool index.
    return (poolModel.getObjIndex() == getPoolIndex().intValue());
  }
  public boolean supportsLockoutOfWorking() {
    // Lockout of working is offered only when the provision's type is ONEPLUSONE_OPTIMIZED.
    return getOnePlusOneType() == eOnePlusOneType.ONEPLUSONE_OPTIMIZED;
  }
  public eProtectionOp getProtectionOp() throws AbstractCmsIOException {
    eProtectionOp result = null;
    try {
      result = (eProtectionOp) protectionOp.get();
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "getProtectionOp", ue);
    }
    return result;
  }
  /**
   * Integer code of the current operation, the counterpart of setProtection.
   */
  public int getProtection() { return getProtectionOp().value(); }
  public void setProtectionOp(eProtectionOp pOp)
      throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
    try {
      // The three declared remote exceptions are each wrapped in their model counterpart and
      // logged when debug is on; anything else goes to doUnknown.
      protectionOp.set(pOp);
    } catch (xInvalidProtectionOp ipo) {
      if (db.on()) db.println("Caught xInvalidProtectionOp:" + ipo);
      throw new InvalidProtectionOp(ipo);
    } catch (xForceToPrimaryNotAllowed fcpna) {
      if (db.on()) db.println("Caught xForceToPrimaryNotAllowed:" + fcpna);
      throw new ForceToPrimaryNotAllowed(fcpna);
    } catch (xInternalCommError ice) {
      if (db.on()) db.println("Caught xInternalCommError:" + ice);
      throw new InternalCommError(ice);
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setProtectionOp", ue);
    }
  }
  public void setProtection(int p) // Convenience form of setProtectionOp
    throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
    // from_int maps the code back to the enum; in the standard IDL-to-Java mapping an unknown code
    // raises BAD_PARAM.
    setProtectionOp( eProtectionOp.from_int(p));
  }
  public sOnePlusOneProvision getProvision() throws AbstractCmsIOException {
    sOnePlusOneProvision result = null;
    try {
      result = (sOnePlusOneProvision) provision.get();
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "getProvision", ue);
    }
    return result;
  }
  public int getProtectEntityIndex() throws AbstractCmsIOException {
    // Read from the cached provision; no remote call unless the cache must be refilled.
    return getProvision().protect;
  }
  public int getMainEntityIndex() throws AbstractCmsIOException {
    return getProvision().main;
  }
  public IRevertiveBehavior getReversion() throws AbstractCmsIOException {
    // The IDL reversion struct from the provision is converted into the model's
    // IRevertiveBehavior.
    return RevertiveBehaviorFactory.getIRevertiveBehavior(getProvision().reversion);
  }
  public void setReversion(IRevertiveBehavior rb) throws RevertiveNotAllowed {
    try {
      // The reverse conversion turns the model behavior back into the IDL struct before it is
      // sent.
      reversion.set(RevertiveBehaviorFactory.getRevertiveBehavior(rb));
    } catch (xRevertiveNotAllowed rna) {
      throw new RevertiveNotAllowed(rna);
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setReversion", ue);
    }
  }
  public eOnePlusOneOptimizedSide getOnePlusOneOptimizedSide(int port)
      throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType {
    eOnePlusOneOptimizedSide result = null;
    try {
      // The port is boxed because the parameterized get takes an Object.
      result = (eOnePlusOneOptimizedSide) onePlusOneOptimizedSide.get(new Integer(port));
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "getOnePlusOneOptimizedSide", ue);
    }
    return result;
  }
  public boolean isBidirectional() throws AbstractCmsIOException {
    return getProvision().bidirectional;
  }
  public void setBidirectional(boolean bidi) throws UniDirectionalNotSupported {
    try {
      bidirectional.set(new Boolean(bidi));
    } catch (xUniDirectionalNotSupported undns) {
      throw new UniDirectionalNotSupported(undns);
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setBidirectional", ue);
    }
  }
  public eOnePlusOneType getOnePlusOneType() throws AbstractCmsIOException {
    return getProvision().onePlusOneType;
  }
  public eVerifyGuardTimer getVerificationGuardTimer() throws AbstractCmsIOException {
    return getProvision().vgTimer;
  }
  public eRecoveryGuardTimer getRecoveryGuardTimer() throws AbstractCmsIOException {
    return getProvision().rgTimer;
  }
  public eDetectionGuardTimer getDetectionGuardTimer() throws AbstractCmsIOException {
    return getProvision().dgTimer;
  }
  public void setVerificationGuardTimer(eVerifyGuardTimer timer)
      throws ProvisionError, AbstractCmsIOException {
    try {
      verifyGuardTimer.set(timer);
    } catch (xProvisionError pe) {
      // Provision errors are wrapped together with the node's platform.
      throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setVerificationGuardTimer", ue);
    }
  }
  public void setRecoveryGuardTimer(eRecoveryGuardTimer timer)
      throws ProvisionError, AbstractCmsIOException {
    try {
      recoveryGuardTimer.set(timer);
    } catch (xProvisionError pe) {
      throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setRecoveryGuardTimer", ue);
    }
  }
  public void setDetectionGuardTimer(eDetectionGuardTimer timer)
      throws ProvisionError, AbstractCmsIOException {
    try {
      detectionGuardTimer.set(timer);
    } catch (xProvisionError pe) {
      throw new EMCProvisionError(pe, getNodeModelDelegate().getPlatform());
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "setDetectionGuardTimer", ue);
    }
  }
  public int getWorkingEntityIndex() {
    // In this model the working entity is the main entity.
    return getMainEntityIndex();
  }
  public void setForceSwitchToWorking()
      throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
    setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_WORKING);
  }
  public void setForceSwitchToProtect()
      throws InvalidProtectionOp, ForceToPrimaryNotAllowed, InternalCommError {
    setProtectionOp(eProtectionOp.FORCE_SWITCH_TO_PROTECT);
  }
  /**
   * ForceToPrimaryNotAllowed is caught here, so callers only see the other two exceptions.
   */
  public void setClear() throws InvalidProtectionOp, InternalCommError {
    try {
      setProtectionOp(eProtectionOp.CLEAR);
    } catch (ForceToPrimaryNotAllowed fcpna) {
      if (db.on()) db.println(fcpna.getMessage());
      // This should not occur with CLEAR
    }
  }
  public boolean isClear() {
    // Both plain CLEAR and APS_CLEAR count as clear; each comparison reads the cached op.
    return getProtectionOp() == eProtectionOp.CLEAR ||
           getProtectionOp() == eProtectionOp.APS_CLEAR;
  }
  public void delete() throws Busy, AbstractCmsIOException {
    try {
      delete.set();
    } catch (xBusy busy) {
      if (db.on()) {
        String errMsg = busy.getMessage();
        // The index appears in hex, so an index of 26 prints as "#1a"; this message is built only
        // when debug is on.
        errMsg += "\nOnePlusOneModel.delete(); The Topology Element is in use," +
                  "\nand can't be deleted as requested (#" +
                  Integer.toHexString(getIndex()) + ").";
        db.println(node.dbName() + errMsg);
      }
      // The Busy exception is thrown whether or not debug output was printed.
      throw new Busy(busy);
    } catch (org.omg.CORBA.UserException ue) { // unexpected exceptions
      throw NodeModelDelegate.doUnknown(db, "delete", ue);
    }
  }

  protected void updateLocal() {
    // Only the three cached values are refreshed here; the write helpers keep no value to reload.
    pool.update();
    protectionOp.update();
    provision.update();
    // Marks this observable model changed before the base class update runs.
    setChanged(); // We are being observed
    super.updateLocal();
  }
  public void dispose() {
    // Releases the cached helpers and drops the saved string before the base class disposes the
    // element.
    pool.dispose();
    protectionOp.dispose();
    provision.dispose();
    myString = null;
    super.dispose();
  }
  public String toString() {
    if (myString == null) {
      try {
        // Example: dbName "N1:", name "A", protect 0x21, main 0x11 give "OnePlusOne[N1:A/p21+m11/"
        // followed by the type name.
        myString = "OnePlusOne["+node.dbName() +
            getName()+ "/p" + Integer.toHexString(getProtectEntityIndex()) +
            "+m" + Integer.toHexString(getMainEntityIndex()) + "/" +
            EnumStrings.getStrings(eElementType.class)[getType()] +"]";
       } catch (Exception e) {
        // This fallback text is not stored, so a later call tries to build the full string again.
        return ("OnePlusOne[deleted/inaccessible]");
      }
    }
    return myString;
  }

  public boolean equals(Object obj) {
    // Instances match only another OnePlusOneModel that the base class also considers equal.
    return (obj instanceof OnePlusOneModel) && super.equals(obj);
  }

} // class OnePlusOneModel
