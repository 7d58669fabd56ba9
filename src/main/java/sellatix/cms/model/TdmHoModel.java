/*
 * Models one HO TDM path interface on a node and forwards its performance monitoring, loopback and
 * path trace requests to remote Sonet objects. Each remote call is wrapped in an inner
 * NonCachedValue or CachedValue subclass whose getValue and setValue unpack an Object[] argument
 * by position. The public methods build that array, call get or set, map the remote x* exceptions
 * to the model's own exceptions, and pass any other UserException to doUnknown. Loopback lookups
 * depend on an HoPathDefModel derived from the port's pools, and loopback events keyed by
 * hoConnectionIndex refresh the cached loopback value. The path trace and SF/SD child models are
 * created lazily on first request and torn down in dispose and destroy.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.sPathStats;
import sellatix.cms.idl.SonetMedia.sPathStats600;
import sellatix.cms.idl.SonetMedia.sPathStats600ListHolder;
import sellatix.cms.idl.SonetMedia.sPathStatsHolder;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds600;
import sellatix.cms.idl.SonetMedia.sPathThresholds600Holder;
import sellatix.cms.idl.SonetMedia.sPathThresholdsHolder;
import sellatix.cms.idl.SonetMedia.sStsAttributes;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.xConnectionInLoopback;
import sellatix.cms.idl.SonetTopology.xConnectionInRoll;
import sellatix.cms.idl.SonetTopology.xConnectionInTestAccess;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xNoSuchLoopback;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.HoLoComparator;
import sellatix.util.HoLoFactory;
import sellatix.util.IHoNum;
import sellatix.util.PathTraceUtil;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

import org.omg.CORBA.UserException;

/**
 * Adds the persisted TdmHoInterfaceAttrs state to InterfaceModel, and implements the generic
 * trace-line methods by delegating to the lazily built path trace model.
 */
public class TdmHoModel extends InterfaceModel
    implements ITdmHoModel, IGenericTraceLine {
  /**
   * Created on the first call to getHoPathTraceModel; stays null when the parent line's port
   * supports neither J1 nor J2 trace, or when the parent lookup fails.
   */
  private HoPathTraceModel     hoPathTraceModel;
  /**
   * Created on the first call to getHoSfSdModel and disposed or destroyed together with this
   * model.
   */
  private HoSfSdModel          hoSfSdModel;

  /**
   * The remote-call wrappers below are built once in the constructor and never replaced; each
   * reads or writes through getSonetRef or getSonetFactoryRef, using this interface's index.
   */
  private StsPathStats                stsPathStats;
  private StsTermCurrentPayloadLabel  stsTermCurrentPayloadLabel;
  private StsReceivedPathTrace        stsReceivedPathTrace;
  private PmThresholds                pmThresholds;
  private StsPathPjcStats             stsPathPjcStats;
  private StsPathThresholds           stsPathThreshold;
  private ClearStatsPerParam          clearStatsPerParam;
  private XcLoopback                  xcLoopback;
  /**
   * Set in registerForUpdates, so it stays null until the model has been interconnected; dispose
   * removes observers only when it is non-null.
   */
  private EventDispatcher             dispatcher;

  /**
   * Reads and clears STS path statistics. Both directions expect an Object[] with a Boolean at
   * position 0 and an eIntervalType at position 1; getValue also reads a Short parameter at
   * position 2, so a two-element array makes it fail with an index exception.
   */
  class StsPathStats extends NonCachedValue {
    public StsPathStats(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected void setValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      // Clearing is expressed as a set on the wrapper: only the interval selection travels, and no
      // statistics value is written.
      getSonetRef().clearStsPathStats(getIndex(),
          ((Boolean) opaque[0]).booleanValue(),
          (eIntervalType) opaque[1]);
    }

    protected Object getValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      // The remote call fills the holder's value field as an out parameter, and that field is what
      // get returns to the caller.
      sPathStatsHolder holder = new sPathStatsHolder();

      getSonetRef().
          getStsPathStats(getIndex(),
                          ( (Boolean) opaque[0]).booleanValue(),
                          (eIntervalType) opaque[1],
                          ( (Short) opaque[2]).shortValue(),
                          holder);

      return holder.value;
    }

    /**
     * Hands the enclosing TdmHoModel instance to code that only holds this wrapper.
     */
    public Object outer() {
      return TdmHoModel.this;
    }
  }

  /**
   * Read-only wrapper around the current payload label; the byte is boxed because wrapper values
   * travel as Objects.
   */
  class StsTermCurrentPayloadLabel extends NonCachedValue {
    public StsTermCurrentPayloadLabel(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected Object getValue() throws UserException {
      return new Byte(getSonetRef().
                      getStsTermCurrentPayloadLabel(getIndex())
                      );
    }

    public Object outer() {
      return TdmHoModel.this;
    }
  }

  /**
   * Read-only wrapper that returns the received path trace array filled into the holder by the
   * remote call.
   */
  class StsReceivedPathTrace extends NonCachedValue {
    public StsReceivedPathTrace(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected Object getValue() throws UserException {
      tPathTraceArrayHolder holder = new tPathTraceArrayHolder();

      getSonetRef().getStsReceivedPathTrace(getIndex(), holder);

      return holder.value;
    }

    public Object outer() {
      return TdmHoModel.this;
    }
  }

  /**
   * Reads and writes thresholds in the sPathThresholds form; for set, the thresholds object must
   * sit at position 2 of the array.
   */
  class PmThresholds extends NonCachedValue {
    public PmThresholds(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected Object getValue(Object arg) throws UserException {
      sPathThresholdsHolder holder = new sPathThresholdsHolder();

      Object[] opaque = (Object[])arg;
      getSonetRef().
          getStsTermPmThresholds(getIndex(),
                                 ( (Boolean) opaque[0]).booleanValue(),
                                 (eIntervalType) opaque[1],
                                 holder);

      return holder.value;
    }

    protected void setValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      getSonetRef().
          setStsTermPmThresholds(getIndex(),
                                 ( (Boolean) opaque[0]).booleanValue(),
                                 (eIntervalType) opaque[1],
                                 ( (sPathThresholds) opaque[2]));
    }
  }

  /**
   * Reads the sPathStats600 list for one offset given at position 2. setValue sends the same
   * clearStsPathStats call that StsPathStats sends.
   */
  class StsPathPjcStats extends NonCachedValue {
    public StsPathPjcStats(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected void setValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      getSonetRef().
          clearStsPathStats(getIndex(),
                            ( (Boolean) opaque[0]).booleanValue(),
                            (eIntervalType) opaque[1]);
    }

    protected Object getValue(Object arg) throws UserException {
      sPathStats600ListHolder lh = new sPathStats600ListHolder();
      Object[] opaque = (Object[])arg;
      getSonetRef().
          getStsPathStats600(getIndex(),
                             ( (Boolean) opaque[0]).booleanValue(),
                             (eIntervalType) opaque[1],
                             ( (Short) opaque[2]).shortValue(),
                             lh);
      // The list is wrapped in a one-element Object[], which is why getPathStats casts to Object[]
      // and unwraps index 0.
      return new Object[] { lh.value };
    }
  }

  /**
   * Threshold wrapper for the sPathThresholds600 form used by getStsPathThresholds and
   * setStsPathThresholds.
   */
  class StsPathThresholds extends NonCachedValue {
    public StsPathThresholds(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected Object getValue(Object arg) throws UserException {
      sPathThresholds600Holder holder = new sPathThresholds600Holder();

      Object[] opaque = (Object[])arg;
      getSonetRef().
          getStsTermPmThresholds600(getIndex(),
                                    ( (Boolean) opaque[0]).booleanValue(),
                                    (eIntervalType) opaque[1],
                                    holder);

      return holder.value;
    }

    protected void setValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      getSonetRef().
          setStsTermPmThresholds600(getIndex(),
                                    ( (Boolean) opaque[0]).booleanValue(),
                                    (eIntervalType) opaque[1],
                                    ( (sPathThresholds600) opaque[2]));
    }
  }

  /**
   * Write-only wrapper that clears selected statistics; position 2 of the array is the String[] of
   * parameter names, passed through as given.
   */
  class ClearStatsPerParam extends NonCachedValue {
    public ClearStatsPerParam(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    protected void setValue(Object arg) throws UserException {
      Object[] opaque = (Object[])arg;

      getSonetRef().clearStsStatsPerParam(getIndex(),
                                          ( (Boolean) opaque[0]).booleanValue(),
                                          (eIntervalType) opaque[1],
                                          (String[]) opaque[2]);
    }
  }

  /**
   * Loopback state of this path's cross-connect. Unlike the wrappers above it is a CachedValue,
   * and update calls xcLoopback.update() when loopback events arrive so the cached result is
   * refreshed.
   */
  class XcLoopback extends CachedValue {
    public XcLoopback(NodeModelDelegate nmb, String what) {
      super( nmb, what);
    }

    /**
     * Resolves the path definition first. A null definition, whether from a missing port, an
     * excluded equipment type or no matching pool path, is raised as xInvalidPath before the
     * factory is called.
     */
    protected Object getValue() throws
        xInvalidPath, xNoSuchLoopback
    {
      HoPathDefModel hodmdl = getHoPathDefModel();
      sStsPathDef    spd = getStsPathDefFor(hodmdl);

      if (spd == null)
        throw new xInvalidPath();

      // When no loopback exists the remote lookup raises xNoSuchLoopback, which hasXcLoopback
      // turns into false.
      return getSonetFactoryRef().getStsLoopbackFromPath(spd);
    }

    protected void setValue(Object arg) throws
        xInvalidPath,
        xLoopbackActive,
        xConnectionInLoopback,
        xConnectionInTestAccess,
        xInvalidState,
        xNoSuchLoopback,
        xConnectionInRoll
    {
      HoPathDefModel hodmdl = getHoPathDefModel();
      sStsPathDef    spd = getStsPathDefFor(hodmdl);

      if (spd == null)
        throw new xInvalidPath();

      // true creates a loopback on the path. false looks up the existing loopback and destroys it
      // through its reference, so clearing a path with no loopback raises the lookup's
      // xNoSuchLoopback.
      if ( ( (Boolean) arg).booleanValue())
        getSonetFactoryRef().createStsLoopback(spd);
      else
        getSonetFactoryRef().getStsLoopbackFromPath(spd).loopbackRef.destroy();
    }
  }

  /**
   * Index of the HO connection object, used as the observer key for loopback list events. 0 means
   * not yet known: setAttributes copies it from connObjIndex, and registerForUpdates looks it up
   * while it is still 0.
   */
  private int            hoConnectionIndex = 0;

  /**
   *
   * @param nodeModelDelegate NodeModelDelegate
   * @param index int
   * @param dbg SDebug
   */
  public TdmHoModel(NodeModelDelegate nodeModelDelegate, int index, SDebug dbg) {
    // Passes on null interface info; the next constructor then supplies slot -1.
    this(nodeModelDelegate, index, null, dbg);
  }

  /**
   *
   * @param nodeModelDelegate NodeModelDelegate
   * @param index int
   * @param info sInterface
   * @param dbg SDebug
   */
  public TdmHoModel(NodeModelDelegate nodeModelDelegate, int index,
                     sInterface info, SDebug dbg) {
    // Slot -1 is used when no slot number is given.
    this(nodeModelDelegate, index, info, dbg, (short) -1);
  }

  /**
   *
   * @param nodeModelDelegate NodeModelDelegate
   * @param index int
   * @param info sInterface
   * @param dbg SDebug
   * @param slotNumber short
   */
  public TdmHoModel(NodeModelDelegate nodeModelDelegate, int index,
                     sInterface info, SDebug dbg, short slotNumber) {
    // index is assigned again after the superclass constructor, and the slot number is stored
    // before any wrapper is built.
    super(nodeModelDelegate, index, info, dbg);
    this.index  = index;
    setSlotNum(slotNumber);

    // Each wrapper receives the node delegate so it can reach the node's remote references; none
    // of them contacts the node until get or set is called.
    stsPathStats                = new StsPathStats( nodeModelDelegate, "TdmHoModel::stsPathStats");
    stsTermCurrentPayloadLabel  = new StsTermCurrentPayloadLabel( nodeModelDelegate, "TdmHoModel::stsTermCurrentPayloadLabel");
    stsReceivedPathTrace        = new StsReceivedPathTrace( nodeModelDelegate, "TdmHoModel::stsReceivedPathTrace");
    pmThresholds                = new PmThresholds( nodeModelDelegate, "TdmHoModel.pmThresholds");
    stsPathPjcStats             = new StsPathPjcStats( nodeModelDelegate, "TdmHoModel::stsPathPjcStats");
    stsPathThreshold            = new StsPathThresholds( nodeModelDelegate, "TdmHoModel.stsPathThresholds");
    clearStatsPerParam          = new ClearStatsPerParam( nodeModelDelegate, "TdmHoModel::clearStatsPerParam");
    xcLoopback                  = new XcLoopback( nodeModelDelegate, "TdmHoModel::xcLoopback");
  }

  /**
   * Synchronized so that concurrent callers share one instance. Only a non-null result is cached,
   * so when path trace is not created the parent and port checks run again on every call.
   */
  public synchronized IPathTraceModel getHoPathTraceModel() {
    if ( hoPathTraceModel != null )
      return hoPathTraceModel;

    try {
      InterfaceModel lp = getHighestParent();

      if (db.on())
        db.println("Highest Parent is: " + lp);

      // determine if line supports J1/J2 or not
      // if so, we need to create the HoPathTraceModel
      if (lp != null && lp instanceof ITdmLineModel) {
        // The port of the highest-parent line decides whether path trace is offered.
        IPortModel pm = ((ITdmLineModel)lp).getPortModel();

        if (db.on())
          db.println("Check HoPathTraceModel re port: " + pm);

        // One supported trace type, J1 or J2, is enough to create the model.
        if ( PathTraceUtil.supportsJ1PathTrace(pm) ||
             PathTraceUtil.supportsJ2PathTrace(pm) ) {
          hoPathTraceModel = new HoPathTraceModel(this);
        } else {
          if (db.on())
            db.println("Not creating HoPathTraceModel for " + this +
                       "because neither J1 nor J2 are supported.");
        }
      } else {
        // no line parent... we will just assume that they support j1/j2
        hoPathTraceModel = new HoPathTraceModel(this);
      }
    } catch (AbstractCmsNoSuchEntityException cse) {
      // The failure is only logged; the method then returns the cached field, which is null on a
      // first attempt.
      db.printStackTrace(cse);
      // this will return null if not initialized
    }
    return hoPathTraceModel;
  }

  /**
   * Synchronized lazy creation; unlike the trace model, this model is created on every first
   * request without any capability check.
   */
  public synchronized ISfSdModel getHoSfSdModel() {
    if ( hoSfSdModel != null )
      return hoSfSdModel;

    // we need to create the model
    hoSfSdModel = new HoSfSdModel(this);

    return hoSfSdModel;
  }

  /**
   * Copies polled attributes: the base part goes to the superclass, both BER levels are pushed
   * into their cached values with the poll time, and the connection index is kept for event
   * registration.
   */
  public void setAttributes(sStsAttributes attrs, long lastPollTime) {
    super.setAttributes(attrs.base, lastPollTime);
    // these are currently behaving as cachedValues
    getSfBerLevelCV().setValueExternally(new Short(attrs.sfBerLevel), lastPollTime);
    getSdBerLevelCV().setValueExternally(new Short(attrs.sdBerLevel), lastPollTime);
    hoConnectionIndex = attrs.connObjIndex;
  }

  /**
   * Registration happens only after interconnect, because the path definition and connection
   * models it needs come from the connected node model.
   */
  protected void handleIfModelInterconnect() {
    super.handleIfModelInterconnect();
    registerForUpdates();
  }

  /**
   * Fills hoConnectionIndex if it is still 0, then subscribes this model to loopback list events
   * for that connection. When no connection is found, the index stays 0 and no observer is added,
   * so update never receives loopback list events for this path.
   */
  private void registerForUpdates() {
    NodeModelDelegate nodeModelDelegate = getNodeModelDelegate();

    try {
      // The lookup goes through getHoPathDefModel, which returns null for ports that are not
      // optical or ASAP POS; in that case the index is left unchanged.
      if ( hoConnectionIndex == 0 ) {
        // we need to set the index here in case it wasn't set when the attributes
        // were set on this object.
        HoPathDefModel hoPathDefModel = getHoPathDefModel();
        if ( hoPathDefModel != null )
          hoConnectionIndex = nodeModelDelegate.getConnectionModels().getHoConnection(hoPathDefModel).getIndex();
      }
    } catch (CTCUserException e) {
      if (db.on())
        db.println("TdmHoModel::TdmHoModel Could not find HoConnection for this HO.");
    }

    dispatcher = nodeModelDelegate.getDispatcher();

    getIfIndex();

    if (dispatcher != null) {
      // 0 would register under an unrelated key, so registration is skipped until a real index is
      // known.
      if (hoConnectionIndex != 0) // just in case
        dispatcher.addObserver(ObjectType.ObjectLoopbackList, hoConnectionIndex, this);
    }
  }

  /**
   * Builds the path definition by matching this interface's framed starting HO number against the
   * connected paths in the pools that contain its port. Returns null when the port can't be found,
   * when the module's equipment type is 293, when the port is neither optical nor an
   * AsapPosPortModel, when the framing or HO number can't be computed, or when no path matches. A
   * new object is built on every call, and nothing is cached.
   */
  public HoPathDefModel getHoPathDefModel() {
    IPortModel pm; // the parent InterfaceModel may lead to a port
    pm = null;

    try {
      pm = getPortModel();
      if (db.on())
        db.println("getHoPathDefModel: portModel is " + pm);
    } catch (AbstractCmsNoSuchEntityException nse) {
      if (db.on()) {
        db.println("Could not retrieve PortModel");
        db.printStackTrace(nse);
      }
    }

    // don't ask CORBA for these.
    if ( pm != null && pm.getModuleModel_2().getEqType() == 293 )
      return null;

    if (pm != null &&
        (pm.isOptical() || pm instanceof AsapPosPortModel) )
    {
      IHoNum framedHoNum;
      try {
        // The framing type comes from ifSpeed and the starting number from the mux index; together
        // they give a framed HO number that can be compared with the pools' physical starting HOs.
        framedHoNum = HoLoFactory.ho2HoNum(calcFramingType(), getStartingHoNumber());
      } catch (Exception e) {
        if (db.on()) {
          db.printStackTrace(e);
        }
        return null;
      }
      // Look for a connected path in one of this port's pools whose
      // physical starting ho matches the starting ho of this interface.

      IPoolModel[] pmod = getNodeModelDelegate().getPoolModels().getPoolModels(pm.getIndex());

      // Pools are fetched by the port's index, and each one is still checked with containsEntity
      // before its paths are used.
      for (int jj = 0; jj < pmod.length; ++jj) {
        IPoolModel cm = pmod[jj];

        // don't care unless _this_ port is in this pool
        if ( !cm.containsEntity( pm.getIndex() ) )
          continue;

        IPathInfo[] po = cm.connectedPaths();

        for (int kk = 0; kk < po.length; ++kk) {
          IPathInfo pi = po[kk];

          // Each path's starting HO is computed in that path's own framing, then mapped to its
          // physical HO within the pool before the comparison.
          IHoNum pFramedHoNum = pi.getStartingHo(PathInfoFactory.calcFramingType(pi, getNodeModel()));
          IHoNum framedStartHoNum = HoPathDefModel.physicalHo(cm, pFramedHoNum);

          if (HoLoComparator.instance().isEqual(framedHoNum, framedStartHoNum)) {
            // The first match wins. The definition keeps the path width and the unmapped starting
            // HO, with 0 as the last argument.
            HoPathDefModel hpd = new HoPathDefModel(cm, pi.getPathWidth(), pFramedHoNum, (short)0);
            if (db.on())
              db.println("getHoPathDefModel returning " + hpd);
            return hpd;
          }
        }
      }

    } else {
      // no port, or a port that is neither optical nor ASAP POS => null
      return null;
    }
    if (db.on())
      db.println("getHoPathDefModel returning null");
    return null;
  }

  /**
   * Tolerates null: a null definition gives a null sStsPathDef, which the loopback wrapper turns
   * into xInvalidPath.
   */
  protected sStsPathDef getStsPathDefFor(HoPathDefModel hoPathDefModel) {
    sStsPathDef stsPathDef = null;
    if (hoPathDefModel != null) {
      stsPathDef = HoPathDefModelFactory.getStsPathDef(hoPathDefModel);
    }

    return stsPathDef;
  }

  /**
   * Removes the event observers only if registration set a dispatcher, then disposes the child
   * models, releases this model's attribute type through dispose(type), and finally hands off to
   * the superclass.
   */
  public void dispose() {
    // The type is computed before any teardown, so the typed dispose uses this model's
    // TdmHoInterfaceAttrs cookie.
    int type = getModelType( _getPersistType() );

    // The loopback observer is removed under this model's own index, and the list observer under
    // the connection index.
    if (dispatcher != null && hoConnectionIndex != -1) {
      dispatcher.deleteObserver(ObjectType.ObjectLoopback,
                                getIndex(),
                                this);
      dispatcher.deleteObserver(ObjectType.ObjectLoopbackList,
                                hoConnectionIndex,
                                this);
    }

    if (hoPathTraceModel != null) {
      hoPathTraceModel.dispose();
    }

    if (hoSfSdModel != null) {
      hoSfSdModel.dispose();
    }
    dispose( type );

    super.dispose();
  }

  /**
   * Destroys the child models, then the superclass, and only then this model's attribute type.
   * This order is the reverse of dispose, which releases its own type before calling super.
   */
  public void destroy() {
    int type = getModelType( _getPersistType() );

    if (hoPathTraceModel != null) {
      hoPathTraceModel.destroy();
    }

    if (hoSfSdModel != null) {
      hoSfSdModel.destroy();
    }
    super.destroy();

    destroy( type );
  }

  /**
   * Wraps the flag and the interval in the two-element array that PmThresholds.getValue expects.
   * Unmapped remote exceptions go to doUnknown with the method name.
   */
  public sPathThresholds getPmThresholds(boolean _15min,
                                         eIntervalType interval)
      throws NoSuchInterface, WrongInterfaceType {
    try {
      return (sPathThresholds)
          pmThresholds.get(new Object[] {
                           new Boolean(_15min), interval});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("getPmthresholds", ue);
    }
  }

  /**
   * The thresholds object goes at position 2, where PmThresholds.setValue casts it to
   * sPathThresholds; an xConfigError rejection becomes ConfigError.
   */
  public void setPmThresholds(boolean _15min, eIntervalType interval,
                              sPathThresholds thresholds)
      throws NoSuchInterface, WrongInterfaceType, ConfigError {
    try {
      pmThresholds.set(new Object[] { new Boolean(_15min), interval, thresholds});
    } catch (xConfigError xce) {
      throw new ConfigError(xce);
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("setPmthresholds", ue);
    }
  }

  /**
   * Clearing is a set on the stats wrapper with only the flag and the interval; no statistics
   * value is sent.
   */
  public void clearStats(boolean _15min, eIntervalType interval)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      stsPathStats.set(new Object[] {
                       new Boolean(_15min), interval});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType wrongType) {
      throw new WrongInterfaceType(wrongType);
    } catch (xInternalCommError commError) {
      throw new InternalCommError(commError);
    } catch (UserException ue) {
      throw doUnknown("clearStats", ue);
    }
  }

  /**
   * The Short parameter sits at position 2 because StsPathStats.getValue reads it from there.
   */
  public sPathStats getStats(boolean _15min, eIntervalType interval,
                             short param)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      return (sPathStats)
          stsPathStats.get(new Object[] {
                           new Boolean(_15min),
                           interval,
                           new Short(param)});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xInternalCommError comError) {
      throw new InternalCommError(comError);
    } catch (UserException ue) {
      throw doUnknown("getStats", ue);
    }
  }

  /**
   * Reads the IPPM flag from the cached value held by the TdmHoInterfaceAttrs state and unboxes
   * the Boolean.
   */
  public boolean getIPPMEnabled()
      throws NoSuchInterface, WrongInterfaceType {
    try {
      return ( (Boolean) getIppmEnabledCV().get()).booleanValue();
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("getIPPMEnabled", ue);
    }
  }

  /**
   * Writes through the same cached value, so later reads go through that object as well.
   */
  public void setIPPMEnabled(boolean state)
      throws NoSuchInterface, WrongInterfaceType {
    try {
      getIppmEnabledCV().set(new Boolean(state));
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("setIPPMEnabled", ue);
    }
  }

  /**
   * A successful get means a loopback exists, and xNoSuchLoopback maps to false. An invalid path
   * is raised as InvalidPath instead, so false is returned only for a valid path that has no
   * loopback.
   */
  public boolean hasXcLoopback() throws InvalidPath {
    boolean retVal = false;

    try {
      xcLoopback.get();
      retVal = true;
    } catch (xInvalidPath ip) {
      throw new InvalidPath(ip);
    } catch (xNoSuchLoopback nsl) {
      retVal = false;
    } catch (UserException ue) {
      throw doUnknown("hasXcLoopback", ue);
    }

    if (db.on())
      db.println("hasXcLoopback returning " + retVal);

    return retVal;
  }

  /**
   * Each exception that XcLoopback.setValue declares is rethrown as its model counterpart; any
   * other UserException goes to doUnknown.
   */
  public void setXcLoopback(boolean state) throws ConnectionInLoopback,
      ConnectionInTestAccess, InvalidPath, InvalidState, LoopbackActive,
      ConnectionInRoll, NoSuchLoopback {
    try {
      xcLoopback.set(new Boolean(state));
    } catch (xConnectionInLoopback ci) {
      throw new ConnectionInLoopback(ci);
    } catch (xConnectionInTestAccess cia) {
      throw new ConnectionInTestAccess(cia);
    } catch (xConnectionInRoll cir) {
      throw new ConnectionInRoll(cir);
    } catch (xInvalidPath ip) {
      throw new InvalidPath(ip);
    } catch (xInvalidState is) {
      throw new InvalidState(is);
    } catch (xLoopbackActive la) {
      throw new LoopbackActive(la);
    } catch (xNoSuchLoopback nsl) {
      throw new NoSuchLoopback(nsl);
    } catch (UserException ue) {
      throw doUnknown("setXcLoopback", ue);
    }
  }

  /**
   * Every accessor from here through setHoPathTraceMode throws FeatureNotSupported whatever the
   * interface state; path trace work goes through the IGenericTraceLine methods at the end of the
   * class.
   */
  public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported( "getSfBerLevel() not supported" );
  }

  public void setSfBerLevel(short berLevel) throws
      NoSuchInterface, WrongInterfaceType
  {
    throw new FeatureNotSupported( "setSfBerLevel() not supported" );
  }

  public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported( "getSdBerLevel() not supported" );
  }

  public void setSdBerLevel(short berLevel) throws
      NoSuchInterface, WrongInterfaceType
  {
    throw new FeatureNotSupported( "setSdBerLevel() not supported" );
  }

  public byte getHoTermCurrentPayloadLabel() throws NoSuchInterface,
      WrongInterfaceType {
    throw new FeatureNotSupported( "getHoTermCurrentPayloadLabel() not supported" );
  }

  public byte getHoTermExpectedPayloadCode() throws NoSuchInterface,
      WrongInterfaceType {
    throw new FeatureNotSupported( "getHoTermExpectedPayloadCode() not supported" );
  }

  public void setHoTermExpectedPayloadCode(byte code) throws
      NoSuchInterface, WrongInterfaceType
  {
    throw new FeatureNotSupported( "getHoTermExpectedPayloadCode() not supported" );
  }

  public int getHoPathTraceFormat() {
    throw new FeatureNotSupported( "getHoPathTraceForamt() not supported" );
  }

  public void setHoPathTraceFormat(int format) {
    throw new FeatureNotSupported( "setHoPathTraceFormat() not supported" );
  }

  public String getHoTermSendPathTrace() throws NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "getHoTermSendPathTrace() not supported" );
  }

  public void setHoTermSendPathTrace(String trace) throws
      NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "setHoTermSendPathTrace() not supported" );
  }

  public char[] getHoTermExpectedPathTrace() throws NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "getHoTermExpectedPathTrace() not supported" );
  }

  public void setHoTermExpectedPathTrace(String trace) throws
      NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported( "setHoTermExpectedPathTrace() not supported" );
  }

  public char[] getHoTermReceivedPathTrace() throws NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "getHoTermReceivedPathTrace() not supported" );
  }

  public int getHoPathTraceMode() throws NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "getHoPathTraceMode() not supported" );
  }

  public void setHoPathTraceMode(int mode) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported( "setHoPathTraceMode() not supported" );
  }

  /**
   * HP monitor and AIS insertion on PLM are served from cached values in the attributes, and their
   * remote side can also report xUnsupportedOperation.
   */
  public boolean getHpMonitor() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      return( ( (Boolean)getHpMonitorCV().get() ).booleanValue() );
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getHpMonitor", ue);
    }
  }

  public void setHpMonitor(boolean mode) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      getHpMonitorCV().set( new Boolean(mode) );
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("setHpMonitor", ue);
    }
  }

  /**
   * The payload mode get and set are not supported and always throw.
   */
  public int getHoPayloadMode() throws NoSuchInterface,
      WrongInterfaceType,
      UnsupportedOperation {
    throw new FeatureNotSupported( "getHoPayloadMode() not supported" );
  }

  public void setHoPayloadMode(int mode) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported( "setHoPayloadMode() not supported" );
  }

  public boolean getAisInsertionPlm() throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      return( ( (Boolean)getAisInsertionPlmCV().get() ).booleanValue() );
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("getAisInsertionPlm", ue);
    }
  }

  public void setAisInsertionPlm(boolean mode) throws NoSuchInterface,
      WrongInterfaceType, UnsupportedOperation {
    try {
      getAisInsertionPlmCV().set( new Boolean(mode) );
    } catch (xNoSuchInterface nsi) {
      throw new NoSuchInterface(nsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xUnsupportedOperation uo) {
      throw new UnsupportedOperation(uo);
    } catch (UserException ue) {
      throw doUnknown("setAisInsertionPlm", ue);
    }
  }

  /**
   * Returns the connections carried on this path. When a LoAdit exists, the list holds the
   * LoAdit's own connections followed by the LoAdit itself; otherwise it holds only the HO
   * connection, if there is one. The list is empty when there is no path definition or no
   * connection.
   */
  public List getConnectionsList () {
    LinkedList list = new LinkedList();
    HoPathDefModel pdm = getHoPathDefModel();
    if (pdm != null) {
      ConnectionModel conn;
      try {
        // A NoSuchConnection here selects the plain HO connection branch, which returns early.
        conn = (ConnectionModel) getNodeModelDelegate().getConnectionModels().getLoAdit(pdm);
      } catch (NoSuchConnection nsc) { // no Loadit path
        try {
          conn = (ConnectionModel) getNodeModelDelegate().getConnectionModels().getHoConnection(pdm);
        } catch (NoSuchConnection nsc1) {
          conn = null;
        }
        if (conn != null) list.add(conn);
        return list;
      }
      // There is a LoAdit path (and conn holds it)
      list.addAll(((LoAditModel)conn).getConnectionsList());
      list.add(conn); // add this "subholo-connection" as well
    }
    return list;
  }

  /**
   * Object types 54 and 55 refresh the cached loopback and notify observers with CHANGED. Other
   * object messages and non-message payloads go to the superclass, and events from observables
   * that are not CmsObservable are ignored.
   */
  public void update(Observable observable, Object object) {
    if (observable instanceof CmsObservable) {
      if (object instanceof IObjectMessageInfo) {
        IObjectMessageInfo objMsgInfo = (IObjectMessageInfo)object;
        int objectType = objMsgInfo.getObjectType();
        if (objectType == 54 ||
            objectType == 55) {
          xcLoopback.update();
          setChanged();
          notifyObservers(ModelUpdateType.CHANGED);
        } else {
          super.update(observable, object);
        }
      } else {
        super.update(observable, object);
      }
    }
  }

  /**
   * Refreshes the HO attributes with the poll time and marks this observable changed before the
   * superclass runs its own update.
   */
  protected void updateLocal(long lastPollTime) {
    getTdmHoInterfaceAttrs().update(lastPollTime);
    setChanged();
    super.updateLocal(lastPollTime);
  }

  /**
   * Looked up through the node's IOR repository on every call rather than stored in this model.
   */
  General getSonetRef() {
    return getNodeModelDelegate().getIorRepository().getSonetRef();
  }

  SonetFactory getSonetFactoryRef() {
    return getNodeModelDelegate().getIorRepository().getSonetFactoryRef();
  }

  /**
   * Converts the external mux index into an HO number in this interface's framing. It returns 0
   * when either step raises NoSuchInterface or when the conversion yields null.
   */
  public int getStartingHoNumber() {
    IHoNum startingHoNum = null;

    try {
      SimpleMuxIndex smi = new SimpleMuxIndex( this );
      startingHoNum      = HoLoFactory.idlSts2HoNum(calcFramingType(), smi.getExternalMuxIndex());
    } catch (NoSuchInterface nse) {
      if (db.on()) {
        db.println("getStartingHoNumber: Could not retrieve MuxIndex");
      }
    }

    return startingHoNum == null ? 0 : (int)startingHoNum.getHoNum();
  }

  /**
   * Copies every threshold field into the caller's object, which acts as an out parameter, so the
   * caller must pass an existing, non-null instance.
   */
  public void getStsPathThresholds(boolean _15min,
                                   eIntervalType interval,
                                   sPathThresholds600 thresholds)
      throws NoSuchInterface, WrongInterfaceType {
    try {
      sPathThresholds600 sps
          = (sPathThresholds600)stsPathThreshold.get(
          new Object[] {
          new Boolean(_15min), interval });

      thresholds.es      = sps.es;
      thresholds.ses     = sps.ses;
      thresholds.cv      = sps.cv;
      thresholds.uas     = sps.uas;
      thresholds.fc      = sps.fc;
      thresholds.pjpIn   = sps.pjpIn;
      thresholds.pjpOut  = sps.pjpOut;
      thresholds.pjnIn   = sps.pjnIn;
      thresholds.pjnOut  = sps.pjnOut;
      thresholds.bbe     = sps.bbe;
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("getStsPathThresholds", ue);
    }
  }

  /**
   * The thresholds go at position 2, where StsPathThresholds.setValue casts them to
   * sPathThresholds600.
   */
  public void setStsPathThresholds(boolean _15min,
                                   eIntervalType interval,
                                   sPathThresholds600 thresholds)
      throws NoSuchInterface, WrongInterfaceType {
    try {
      stsPathThreshold.set(new Object[] {
                           new Boolean(_15min), interval, thresholds});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType xwit) {
      throw new WrongInterfaceType(xwit);
    } catch (UserException ue) {
      throw doUnknown("setStsPathThresholds", ue);
    }
  }

  /**
   * Copies the fetched records field by field into the caller's array, index for index. The
   * caller's array must be at least as long as the returned list, and every slot must already hold
   * an sPathStats600, or the copy fails part way through.
   */
  public void getPathStats(boolean _15min,
                             eIntervalType interval,
                           short offset,
                             sPathStats600[] stats) throws
    NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      Object[] sps
          = (Object[])stsPathPjcStats.get(
            new Object[] {
            new Boolean(_15min),
            interval,
            new Short(offset)
        });
      // The wrapper returns the list inside a one-element Object[], so position 0 holds the list.
      sPathStats600[] iStats = (sPathStats600[])sps[0];

      for ( int i = 0, n = iStats.length; i < n; ++i ) {
        stats[ i ].cv     = iStats[ i ].cv;
        stats[ i ].es     = iStats[ i ].es;
        stats[ i ].fc     = iStats[ i ].fc;
        stats[ i ].ses    = iStats[ i ].ses;
        stats[ i ].uas    = iStats[ i ].uas;
        stats[ i ].pjpIn  = iStats[ i ].pjpIn;
        stats[ i ].pjnIn  = iStats[ i ].pjnIn;
        stats[ i ].pjpOut = iStats[ i ].pjpOut;
        stats[ i ].pjnOut = iStats[ i ].pjnOut;
        stats[ i ].bbe    = iStats[ i ].bbe;
        stats[ i ].esr    = iStats[ i ].esr;
        stats[ i ].sesr   = iStats[ i ].sesr;
        stats[ i ].bber   = iStats[ i ].bber;
      }
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType wit) {
      throw new WrongInterfaceType(wit);
    } catch (xInternalCommError comError) {
      throw new InternalCommError(comError);
    } catch (UserException ue) {
      throw doUnknown("getPathStats", ue);
    }
  }

  /**
   * Clears through the Pjc stats wrapper, which sends the same remote clear call as clearStats.
   */
  public void clearPathStats(boolean _15min, eIntervalType interval)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      stsPathPjcStats.set(new Object[] {
                          new Boolean(_15min), interval});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType wrongType) {
      throw new WrongInterfaceType(wrongType);
    } catch (xInternalCommError commError) {
      throw new InternalCommError(commError);
    } catch (UserException ue) {
      throw doUnknown("clearStats", ue);
    }
  }

  /**
   * The parameter names are passed through as given, in position 2 of the array.
   */
  public void clearStatsPerParam(boolean _15min, eIntervalType interval,
                                 String[] params) throws
      NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      clearStatsPerParam.set(new Object[] {
                             new Boolean(_15min), interval, params});
    } catch (xNoSuchInterface xnsi) {
      throw new NoSuchInterface(xnsi);
    } catch (xWrongInterfaceType wrongType) {
      throw new WrongInterfaceType(wrongType);
    } catch (xInternalCommError commError) {
      throw new InternalCommError(commError);
    } catch (UserException ue) {
      throw doUnknown("clearStatsPerParam", ue);
    }
  }


  /**
   * With an ifSpeed of 50112000, calcFramingType gives 50112000/50112000 = 1, which is not above
   * 1, so the framing is 2 and this returns true on an SDH node.
   */
  public boolean isSdhAu3() {
    return isOfSdhType(2);
  }

  /**
   * With an ifSpeed of 150336000 the quotient is 3, above 1, so the framing is 1 and this returns
   * true on an SDH node.
   */
  public boolean isSdhAu4() {
    return isOfSdhType(1);
  }

  /**
   * On Sonet nodes both checks return false before the framing is calculated.
   */
  private boolean isOfSdhType( int SdhType ) {

    // If node type is Sonet, return false
    if ( node.getTdmProtocolTypeObj().isSonet() ){
      return false;
    }

    boolean isOfType = true; // default when the framing type can't be determined
    try {
      isOfType = calcFramingType() == SdhType;
    } catch ( Exception ohPanic ) {
      if (db.on()) {
        db.println("Unable to determine framing type of Ho - a path may show in the wrong list.");
        db.printStackTrace(ohPanic);
      }
    }
    return isOfType;
  }

  /**
   * Fetches this model's TdmHoInterfaceAttrs by its persistence cookie; every CachedValue getter
   * below goes through this method.
   */
  private TdmHoInterfaceAttrs getTdmHoInterfaceAttrs() {
    int _type = _getPersistType();
    int type = getModelType(_type);
    return (TdmHoInterfaceAttrs)retrieveAttrs( type, _type );
  }

  private CachedValue getIppmEnabledCV() {
    return getTdmHoInterfaceAttrs().getIPPMEnabled();
  }

  private CachedValue getSfBerLevelCV() {
    return getTdmHoInterfaceAttrs().getSfBerLevel();
  }

  private CachedValue getSdBerLevelCV() {
    return getTdmHoInterfaceAttrs().getSdBerLevel();
  }

  private CachedValue getStsTermExpectedPayloadCodeCV() {
    return getTdmHoInterfaceAttrs().getStsTermExpectedPayloadCode();
  }

  private CachedValue getStsTermSendPathTraceCV() {
    return getTdmHoInterfaceAttrs().getStsTermSendPathTrace();
  }

  private CachedValue getStsTermExpectedPathTraceCV() {
    return getTdmHoInterfaceAttrs().getStsExpectedPathTrace();
  }

  private CachedValue getStsPathTraceModeCV() {
    return getTdmHoInterfaceAttrs().getStsPathTraceMode();
  }

  private CachedValue getStsPayloadModeCV() {
    return getTdmHoInterfaceAttrs().getStsPayloadMode();
  }

  private CachedValue getStsPathTraceFormatCV() {
    return getTdmHoInterfaceAttrs().getStsPathTraceFormat();
  }

  private CachedValue getHpMonitorCV() {
    return getTdmHoInterfaceAttrs().getHpMonitor();
  }

  private CachedValue getAisInsertionPlmCV() {
    return getTdmHoInterfaceAttrs().getAisInsertionPlm();
  }

  /**
   * Maps this model's cookie to the TdmHoInterfaceAttrs class and passes any other cookie to the
   * superclass. createInitialStateValue, getAttrsField and setAttrsField dispatch on the same
   * cookie.
   */
  protected Class state( int cookie ) {
    return( ( cookie == _getPersistType() )? _state(): super.state( cookie ) );
  }

  private static Class _me() {
    return TdmHoModel.class;
  }

  private static Class _state() {
    return TdmHoInterfaceAttrs.class;
  }

  /**
   * Collects the attribute fields for the given class, using this model class and its state class.
   */
  public static Field[] getAttrFields( Class what ) {
    return getAttrsFields( what, _me(), _state() );
  }

  private int _getPersistType() {
    return TdmHoInterfaceAttrs.getCookie();
  }

  /**
   * -1 is handled like this model's own cookie here, so an initial-state request with -1 creates a
   * TdmHoInterfaceAttrs.
   */
  protected AbstractPersistableModelState createInitialStateValue( int cookie ) {
    if ( cookie == -1 || cookie == _getPersistType() ) {
      return createInitialStateValue( _state() );
    } else {
      return super.createInitialStateValue( cookie );
    }
  }

  /**
   * Holds the loaded TdmHoInterfaceAttrs; it is set and cleared only through setAttrsField.
   */
  private AbstractPersistableModelState attrs;    // instance's TdmHoInterfaceAttrs

  protected AbstractPersistableModelState getAttrsField( int cookie ) {
    return( ( cookie == _getPersistType() )? attrs: super.getAttrsField( cookie ) );
  }

  /**
   * Sets the bit numbered by this model's cookie when attrs is loaded, then ORs in the superclass
   * bits. For example, a cookie of 3 with attrs present turns an accumulator of 0 into 8 before
   * the superclass adds its own bits.
   */
  public int getAttrFieldsInMemory( int accumulator ) {
    boolean a = attrs != null;

    if ( a ) accumulator |= ( 1 << _getPersistType() );

    return accumulator | super.getAttrFieldsInMemory( accumulator );
  }

  /**
   * A matching cookie, or any TdmHoInterfaceAttrs instance, is stored only in this model. Cookie
   * -1 with null unlinks and clears this model's attrs and also clears the superclass's. Any other
   * case goes only to the superclass.
   */
  protected void setAttrsField( AbstractPersistableModelState attrs, int cookie ) {
    if ( cookie == _getPersistType() || attrs instanceof TdmHoInterfaceAttrs ) {
      this.attrs = attrs;
    } else if ( cookie == -1 && attrs == null ) {
      if ( this.attrs != null ) this.attrs.linkModel( null );

      this.attrs = attrs;

      super.setAttrsField( attrs, cookie );
    } else {
      super.setAttrsField( attrs, cookie );
    }
  }

  /**
   * Marks write access on this model's attributes first, then on those kept by the superclass.
   */
  void allAttributesIndicateWriteAccess( long writeAccess ) {
    getTdmHoInterfaceAttrs().indicateWriteAccess( writeAccess );
    super.allAttributesIndicateWriteAccess( writeAccess );
  }

  // Returns 0 on Sonet nodes; otherwise 2 if the interface speed is at most
  // one 50112000 unit, else 1.
  public static int calcFramingType(INodeModel nodeModel, long ifSpeed) {
    if ( nodeModel.getTdmProtocolTypeObj().isSonet() )
      return 0;

    long mcm = 50112000;
    int stm1MaxHo = 1;
    // Integer division truncates: an ifSpeed of 100000000 gives 1 and framing 2, while 150336000
    // gives 3 and framing 1.
    int val = ( (int)(ifSpeed/mcm) );
    return (val <= stm1MaxHo) ? 2 : 1;
  }

  /**
   * Uses this interface's node model and the ifSpeed from its info.
   */
  public int calcFramingType() throws NoSuchInterface {
    return calcFramingType(getNodeModel(), getInfo().ifSpeed);
  }

  /**
   * Looks up defaults by module equipment type, port equipment type and path width; a width of 1
   * is used when no path definition can be built.
   */
  public sPathThresholds getDefaultPmThresholds(boolean _15min,
      eIntervalType interval, NeDefaultsModel nmdl) throws Exception {
    eEqType     mdt = getModuleModel().getEqTypeEnum();
    eEqType     pdt = ((EntityModel)getPortModel()).getEqTypeEnum();
    short pathWidth = 1;

    HoPathDefModel hpfdmdl = getHoPathDefModel();
    if ( hpfdmdl != null )
      pathWidth = hpfdmdl.getPathWidth();

    return nmdl.getDefPathThrCmn(mdt, pdt, pathWidth, _15min, interval);
  }

  // IGenericTraceLine methods

  public byte getCurrentPayloadLabel()
      throws NoSuchInterface, WrongInterfaceType {
    // An InternalCommError is printed and answered with payload label 1.
    try {
      return getHoPathTraceModel().getCurrentPayloadLabel();
    } catch (InternalCommError ex) {
      ex.printStackTrace();
      return 1; // default
    }
  }

  public void setTraceFormat(int codes)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
             ConfigError, ProvisionError {
    // Unlike the getters below, the setters let every exception from the trace model propagate.
    getHoPathTraceModel().setPathTraceFormat(codes);
  }

  public int getTraceFormat()
      throws NoSuchInterface, WrongInterfaceType {
    // An UnsupportedOperation is printed, and the method falls through to format 0.
    try {
      return getHoPathTraceModel().getPathTraceFormat();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return 0;
  }
  public int getTraceMode()
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    return getHoPathTraceModel().getPathTraceMode();
  }

  public void setTraceMode(int codes)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
             ConfigError, ProvisionError {
    getHoPathTraceModel().setPathTraceMode(codes);
  }

  public void setSendTrace(String trace)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
             ConfigError {
    getHoPathTraceModel().setSendPathTrace(trace);
  }

  /**
   * Falls back to an empty trace when the operation is unsupported; all three AsTrace methods
   * build the Trace with true as its second argument.
   */
  public Trace getSendTraceAsTrace() throws NoSuchInterface, WrongInterfaceType {
    String t = "";
    try {
      t = getHoPathTraceModel().getSendPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return new Trace(t.toCharArray(), true);
  }

  public void setExpectedTrace(String trace)
      throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
             ConfigError {
    getHoPathTraceModel().setExpectedPathTrace(trace);
  }

  public Trace getExpectedTraceAsTrace () throws NoSuchInterface, WrongInterfaceType {
    char[] t = "".toCharArray();
    try {
      t = getHoPathTraceModel().getExpectedPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return new Trace(t, true);
  }

  public Trace getReceivedTraceAsTrace () throws NoSuchInterface,
 WrongInterfaceType, InternalCommError {
    char[] t = "".toCharArray();
    try {
      t = getHoPathTraceModel().getReceivedPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return new Trace(t, true);
  }

  /**
   * HO paths report no auto trace, are never a protect line, and are neither section nor line
   * terminated, while a received trace can always be requested.
   */
  public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException {
    return false;
  }

  public boolean isProtectLine() { return false; }

  public boolean canRequestReceivedTrace() {
    return true;
  }

  /**
   * Unlike the AsTrace variants, these plain getters return null rather than an empty trace when
   * the operation is unsupported.
   */
  public String getSendTrace()
      throws NoSuchInterface, WrongInterfaceType {
    try {
      return getHoPathTraceModel().getSendPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public char[] getExpectedTrace()
      throws NoSuchInterface, WrongInterfaceType {
    try {
      return getHoPathTraceModel().getExpectedPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public char[] getReceivedTrace()
      throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      return getHoPathTraceModel().getReceivedPathTrace();
    } catch (UnsupportedOperation ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public boolean isSectionTerminated() { return false; }

  public boolean isLineTerminated() { return false; }

}
