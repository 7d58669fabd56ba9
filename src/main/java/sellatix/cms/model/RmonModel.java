/*
 * Exposes RMON performance statistics for one interface of a node: counter snapshots, the clear
 * time, historical and series samples, utilization series, line status and series admin info. Each
 * kind of data is fetched by a small inner accessor that calls the node's RMON remote reference,
 * usually passing the interface index copied at construction. Public getters box their arguments
 * into the shape each accessor expects, call it, and unbox or cast the result. Remote IDL
 * exceptions become the model's own exception types, and any other user exception is either logged
 * with a sentinel return or passed to the node's unknown-error handler. Stats-id lists and names
 * come from a per-node threshold manager.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherMedia.eMauType;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.General;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.Rmon.sStatsSeriesAdminInfo;
import sellatix.cms.idl.Rmon.sTimedIdStats;
import sellatix.cms.idl.Rmon.sTimedStats;
import sellatix.cms.idl.Rmon.sTimedStatsPair;
import sellatix.cms.idl.Rmon.xNoSuchSampleIndex;
import sellatix.cms.idl.Rmon.xNoSuchStatsId;
import sellatix.cms.idl.Rmon.xNoSuchStatsSeries;
import sellatix.cms.idl.Rmon.xUnsupportedAlarm;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Observable;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.UserException;

/**
 * The accessor fields are built once in the constructor and reused for every call, and each
 * returns this model from outer().
 */
public class RmonModel extends Model implements IRmonModel {
  protected RmonClearStats rmonClearStats;
  protected RmonCurrentStats rmonCurrentStats;
  protected RmonSnapshotStats rmonSnapshotStats;
  protected RmonHistoricalStats rmonHistoricalStats;
  protected RmonStatsSeries rmonStatsSeries;
  protected RmonStatsSeriesAdminInfo rmonStatsSeriesAdminInfo;
  protected RmonUtilizationSeries rmonUtilizationSeries;
  protected RmonTxRxUtilizationSeries rmonTxRxUtilizationSeries;
  protected RmonLineStatus rmonLineStatus;

  /**
   * Pairs the clear operation with its timestamp: setValue clears the counters and getValue reads
   * the last-cleared time, boxed as Integer so getStatsLastClearedTime can unbox it.
   */
  private class RmonClearStats extends NonCachedValue {
    public RmonClearStats(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected void setValue() throws UserException {
      // setValue takes no argument because the clear needs only the interface index, so set() on
      // this accessor carries no value.
      RmonModel.this.getRmonRef().clearLineStats(RmonModel.this.getIndex());
    }

    protected Object getValue() throws UserException {
      return new Integer(
          RmonModel.this.getRmonRef().getStatsLineLastClearedTime(RmonModel.this.getIndex()));
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  /**
   * Reads every counter in one remote call; the untyped result is cast to sIdStats[] by
   * getCurrentStats.
   */
  private class RmonCurrentStats extends NonCachedValue {
    public RmonCurrentStats(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected Object getValue() throws UserException {
      return RmonModel.this.getRmonRef().getStatsSnapshotForAllCounters(RmonModel.this.getIndex());
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonSnapshotStats extends NonCachedValue {
    public RmonSnapshotStats(String name, NodeModelDelegate node) {
      super(node, name);
    }

    /**
     * statsId arrives as a plain Object and is cast to eStatsId, so callers must pass that type;
     * the primitive long result is boxed as Long for getSnapShotStats to unbox.
     */
    protected Object getValue(Object statsId) throws UserException {
      return new Long(
          RmonModel.this.getRmonRef().getSnapShotStats(RmonModel.this.getIndex(), (eStatsId) statsId));
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonHistoricalStats extends NonCachedValue {
    public RmonHistoricalStats(String name, NodeModelDelegate node) {
      super(node, name);
    }

    /**
     * param must be an Object[] of {Short seriesId, Integer sampleIndex} in that order; any other
     * shape fails with ClassCastException before the remote call is made.
     */
    protected Object getValue(Object param) throws UserException {
      Object[] params;
      short seriesId;
      int sampleIndex;
      LongHolder sampleStartTime, sampleStopTime;
      sTimedIdStats returnVal;

      params = (Object[]) param;
      seriesId = ((Short) params[0]).shortValue();
      sampleIndex = ((Integer) params[1]).intValue();
      // Fresh holders receive the sample start and stop times as out-parameters of the remote
      // call.
      sampleStartTime = new LongHolder();
      sampleStopTime = new LongHolder();
      returnVal = RmonModel.this.getRmonRef().getStatsHistoryForAllCounters(RmonModel.this
          .getIndex(), seriesId, sampleIndex, sampleStartTime, sampleStopTime);
      // Returned as {sTimedIdStats, start holder, stop holder} so the times stay reachable,
      // although getHistoricalStats keeps only element 0.
      return new Object[] {returnVal, sampleStartTime, sampleStopTime};
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonStatsSeries extends NonCachedValue {
    public RmonStatsSeries(String name, NodeModelDelegate node) {
      super(node, name);
    }

    /**
     * param is {Short seriesId, eStatsId statsId}; note that this remote call takes seriesId
     * before the interface index, unlike the history call.
     */
    protected Object getValue(Object param) throws UserException {
      Object[] params;
      short seriesId;
      eStatsId statsId;
      LongHolder longHolder;

      params = (Object[]) param;
      seriesId = ((Short) params[0]).shortValue();
      statsId = (eStatsId) params[1];
      // The holder is filled by the remote call, but only the series array is returned, so its
      // value is not passed on.
      longHolder = new LongHolder();
      return RmonModel.this.getRmonRef().getStatsSeries(seriesId, RmonModel.this.getIndex(),
                                                        statsId, longHolder);
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  class RmonStatsSeriesAdminInfo extends NonCachedValue {
    public RmonStatsSeriesAdminInfo(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected Object getValue(Object param) throws UserException {
      // Admin info is looked up per series only, so unlike the other accessors no interface index
      // is sent.
      short seriesId = ((Short) param).shortValue();
      return RmonModel.this.getRmonRef().getStatsSeriesAdminInfo(seriesId);
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonStatsSeriesSampleForAllCounters extends NonCachedValue {
    public RmonStatsSeriesSampleForAllCounters(String name, NodeModelDelegate node) {
      super(node, name);
    }

    /**
     * param is {Short seriesId, Integer sampleIndex, Long samplePeriod}; the period seeds the
     * holder instead of leaving it empty, so the remote call receives it as input.
     */
    protected Object getValue(Object param) throws UserException {
      Object[] params;
      short seriesId;
      int sampleIndex;
      LongHolder samplePeriod;

      params = (Object[]) param;
      seriesId = ((Short) params[0]).shortValue();
      sampleIndex = ((Integer) params[1]).intValue();
      samplePeriod = new LongHolder(((Long) params[2]).longValue());
      return RmonModel.this.getRmonRef().getStatsSeriesSampleForAllCounters(seriesId,
                                                                            RmonModel.this.getIndex(),
                                                                            sampleIndex,
                                                                            samplePeriod);
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonUtilizationSeries extends NonCachedValue {
    public RmonUtilizationSeries(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected Object getValue(Object param) throws UserException {
      short seriesId;
      LongHolder intervalIndex;
      sTimedStats[] returnVal;

      seriesId = ((Short) param).shortValue();
      // intervalIndex is filled by the remote call and returned beside the series, giving
      // {sTimedStats[], LongHolder}.
      intervalIndex = new LongHolder();
      returnVal = RmonModel.this.getRmonRef().getUtilizationSeries(seriesId, RmonModel.this
          .getIndex(), intervalIndex);
      return new Object[] {returnVal, intervalIndex};
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonTxRxUtilizationSeries extends NonCachedValue {
    public RmonTxRxUtilizationSeries(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected Object getValue(Object param) throws UserException {
      short seriesId;
      LongHolder intervalIndex;
      sTimedStatsPair[] returnVal;

      seriesId = ((Short) param).shortValue();
      intervalIndex = new LongHolder();
      // Same {array, holder} shape as the utilization accessor but with sTimedStatsPair elements;
      // getTxRxUtilizationSeries keeps only element 0.
      returnVal = RmonModel.this.getRmonRef().getTxRxUtilizationSeries(seriesId, RmonModel.this
          .getIndex(), intervalIndex);
      return new Object[] {returnVal, intervalIndex};
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  private class RmonLineStatus extends NonCachedValue {
    public RmonLineStatus(String name, NodeModelDelegate node) {
      super(node, name);
    }

    protected Object getValue() throws UserException {
      // Maps the remote boolean onto the shared Boolean constants so getLineStatus can cast to
      // Boolean and unbox.
      return RmonModel.this.getRmonRef().getLineStatus(RmonModel.this.getIndex()) ? Boolean.TRUE
          : Boolean.FALSE;
    }

    public Object outer() {
      return RmonModel.this;
    }
  }

  /**
   * Both support flags default to true; the three-argument form lets a caller turn off line status
   * alone.
   */
  protected RmonModel(NodeModelDelegate node, InterfaceModel ifModel) {
    this(node, ifModel, true);
  }

  protected RmonModel(NodeModelDelegate node, InterfaceModel ifModel, boolean supportsLineStatus) {
    this(node, ifModel, supportsLineStatus, true);
  }

  /**
   * Every accessor reads getIndex() and, through getRmonRef(), node each time it is called, so
   * both are assigned here before any accessor is created.
   */
  protected RmonModel(NodeModelDelegate node, InterfaceModel ifModel, boolean supportsLineStatus,
      boolean supportsRmonUtil) {
    super(node.getChildDebug(RmonModel.class));

    this.node = node;
    this.ifModel = ifModel;
    rtm = RmonThresholdManager.getInstance(node);
    this.supportsLineStatus = supportsLineStatus;
    this.supportsRmonUtil = supportsRmonUtil;

    /* Initialize the index */
    index = this.ifModel.getIndex();

    super.init0();

    rmonClearStats = new RmonClearStats("rmonClearStats", node);
    rmonCurrentStats = new RmonCurrentStats("rmonCurrentStats", node);
    rmonSnapshotStats = new RmonSnapshotStats("rmonSnapshotStats", node);
    rmonHistoricalStats = new RmonHistoricalStats("rmonHistoricalStats", node);
    rmonStatsSeriesAdminInfo = new RmonStatsSeriesAdminInfo("statsSeriesAdminInfo", node);
    rmonStatsSeries = new RmonStatsSeries("statsSeries", node);
    rmonUtilizationSeries = new RmonUtilizationSeries("rmonUtilizationSeries", node);
    rmonTxRxUtilizationSeries = new RmonTxRxUtilizationSeries("rmonTxRxUtilizationSeries", node);
    rmonLineStatus = new RmonLineStatus("rmonLineStatus", node);
    rtm = RmonThresholdManager.getInstance(node);

  }

  /**
   * Observer callback that does nothing, so notifications sent to this model have no effect.
   */
  public void update(Observable anObservable, java.lang.Object anArgument) {}

  /**
   * Each specific IDL exception is caught before UserException, as Java requires for subclasses,
   * and rethrown wrapped; any other UserException is only logged, so the caller sees a normal
   * return.
   */
  public final void clearStats() throws WrongInterfaceType, InternalCommError, NoSuchInterface {
    try {
      rmonClearStats.set();
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      db.printStackTrace(e);
    }
  }

  /**
   * Returns -1 when an unexpected UserException is logged, so callers must treat -1 as unknown
   * rather than as a clear time.
   */
  public final int getStatsLastClearedTime()
      throws WrongInterfaceType, InternalCommError, NoSuchInterface {
    try {
      return ((Integer) rmonClearStats.get()).intValue();
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      db.printStackTrace(e);
      return -1;
    }
  }

  /**
   * Gets the list of eStatsId types supported by this interface.
   * 
   * @return eStatsId [] types supported
   */
  public final eStatsId[] getStatsIdList() throws WrongInterfaceType, NoSuchInterface {

    // Delegates to the threshold manager keyed by this interface's index; the cumulative and
    // non-cumulative variants below do the same.
    return rtm.getStatsIdList(getIndex());
  }

  /**
   * Gets the list of cumulative eStatsId types supported by this interface.
   * 
   * @return eStatsId [] types supported
   */
  public final eStatsId[] getCumulativeStatsIdList() throws WrongInterfaceType, NoSuchInterface {

    return rtm.getCumulativeStatsIdList(getIndex());
  }

  /**
   * Gets the list of non-cumulative eStatsId types supported by this interface.
   * 
   * @return eStatsId [] types supported
   */
  public final eStatsId[] getNonCumulativeStatsIdList() throws WrongInterfaceType, NoSuchInterface {

    return rtm.getNonCumulativeStatsIdList(getIndex());
  }

  /**
   * Pure name lookup on the threshold manager; no interface index or remote call is involved here.
   */
  public final String[] getStatsIdListStr(eStatsId[] ids) {

    return rtm.getStatsIdListStr(ids);
  }

  public final String getStatsIdStr(eStatsId id) throws WrongInterfaceType, NoSuchInterface {

    return rtm.getStatsIdStr(id);
  }

  /**
   * Returns null after logging an unexpected UserException, so callers must handle a missing
   * array.
   */
  public final sIdStats[] getCurrentStats()
      throws WrongInterfaceType, InternalCommError, NoSuchInterface {

    try {
      return (sIdStats[]) rmonCurrentStats.get();
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      db.printStackTrace(e);
      return null;
    }
  }

  /**
   * Snapshot value for one counter; unexpected UserExceptions are logged and reported as -1, which
   * callers cannot tell apart from a counter that really reads -1.
   */
  public final long getSnapShotStats(eStatsId statsId) throws WrongInterfaceType,
      NoSuchInterface, NoSuchStatsId, UnsupportedAlarm {
    try {
      return ((Long) rmonSnapshotStats.get(statsId)).longValue();
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xNoSuchStatsId e) {
      throw new NoSuchStatsId(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xUnsupportedAlarm e) {
      throw new UnsupportedAlarm(e);
    } catch (UserException e) {
      db.printStackTrace(e);
      return -1;
    }
  }

  /**
   * Boxes the arguments into the {Short, Integer} layout the historical accessor unpacks; the
   * start and stop holders in elements 1 and 2 are dropped, and null is returned after a logged
   * UserException.
   */
  public final sTimedIdStats getHistoricalStats(short seriesId, int sampleIndex)
      throws WrongInterfaceType, NoSuchSampleIndex, InternalCommError, NoSuchStatsSeries,
      NoSuchInterface {
    try {
      Object[] params = {new Short(seriesId), new Integer(sampleIndex)};

      return (sTimedIdStats) ((Object[]) rmonHistoricalStats.get(params))[0];
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xNoSuchSampleIndex e) {
      throw new NoSuchSampleIndex(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xNoSuchStatsSeries e) {
      throw new NoSuchStatsSeries(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      db.printStackTrace(e);
      return null;
    }
  }

  /**
   * Unlike the logging getters, an unexpected UserException here goes to node.doUnknown and its
   * result is thrown, so no sentinel value is ever returned.
   */
  public final sTimedStats[] getStatsSeries(short seriesId, eStatsId statsId)
      throws NoSuchStatsSeries, NoSuchStatsId, NoSuchInterface {
    try {
      Object[] params = new Object[2];
      params[0] = new Short(seriesId);
      params[1] = statsId;
      return (sTimedStats[]) rmonStatsSeries.get(params);
    } catch (xNoSuchStatsSeries e) {
      throw new NoSuchStatsSeries(e);
    } catch (xNoSuchStatsId e) {
      throw new NoSuchStatsId(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      throw node.doUnknown(db, "getStatsSeries", e);
    }
  }

  /**
   * Returns null after logging an unexpected UserException; every other failure except a missing
   * series is handled that way.
   */
  public final sStatsSeriesAdminInfo getStatsSeriesAdminInfo(short seriesId)
      throws NoSuchStatsSeries {
    try {
      return (sStatsSeriesAdminInfo) rmonStatsSeriesAdminInfo.get(new Short(seriesId));
    } catch (xNoSuchStatsSeries e) {
      throw new NoSuchStatsSeries(e);
    } catch (UserException e) {
      db.printStackTrace(e);
      return null;
    }
  }

  /**
   * Only the series array at element 0 is returned; unexpected UserExceptions are thrown through
   * node.doUnknown.
   */
  public final sTimedStatsPair[] getTxRxUtilizationSeries(short seriesId)
      throws NoSuchInterface, WrongInterfaceType, InternalCommError, NoSuchStatsSeries {
    try {
      return (sTimedStatsPair[]) ((Object[]) rmonTxRxUtilizationSeries
          .get(new Short(seriesId)))[0];
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xInternalCommError e) {
      throw new InternalCommError(e);
    } catch (xNoSuchStatsSeries e) {
      throw new NoSuchStatsSeries(e);
    } catch (UserException e) {
      throw node.doUnknown(db, "getTxRxUtilizationSeries", e);
    }
  }

  /**
   * Unexpected UserExceptions go to node.doUnknown under the label passed here.
   */
  public final boolean getLineStatus() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Boolean) rmonLineStatus.get()).booleanValue();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (UserException e) {
      throw node.doUnknown(db, "getFcLineStatus", e);
    }
  }

  /**
   * Makes one remote admin-info request per call and reads its maxBuckets field.
   */
  public final short getMaxBuckets(short seriesId) throws NoSuchStatsSeries {
    sStatsSeriesAdminInfo statsSeriesAdminInfo = getStatsSeriesAdminInfo(seriesId);

    return statsSeriesAdminInfo.maxBuckets;
  }

  /**
   * Linear scan of the PM interval types for one whose int value equals seriesId; returns the
   * first match's key, or "!ERROR!" when no entry matches.
   */
  public static String getSeriesDesc(int seriesId) {
    for (int i = 0; i < ElementDefaults.PM_INTERVAL_TYPES.length; i++) {
      if (seriesId == ElementDefaults.PM_INTERVAL_TYPES[i].getIntValue()) {
        return ElementDefaults.PM_INTERVAL_TYPES[i].getKey();
      }
    }
    return "!ERROR!";
  }

  /**
   * The short widens to int for the static lookup, so the same table serves both entry points.
   */
  public final String getSeriesDescription(short seriesId) {

    return RmonModel.getSeriesDesc(seriesId);
  }

  public boolean supportsLineStatus() {
    return supportsLineStatus;
  }

  public boolean supportsRmonUtil() {
    return supportsRmonUtil;
  }

  public InterfaceModel getInterfaceModel() {
    return ifModel;
  }

  public PortModel getPortModel_2() throws AbstractCmsNoSuchEntityException {
    return ifModel.getPortModel();
  }

  public INodeModel getNodeModel() {
    return node;
  }

  /**
   * Only EtherLineModel interfaces supply a MAU default type; every other interface type gets
   * WrongInterfaceType naming the interface.
   */
  public eMauType getModeType() throws NoSuchInterface, WrongInterfaceType {
    if (getInterfaceModel() instanceof EtherLineModel) {
      return ((EtherLineModel) getInterfaceModel()).getLineAdminInfo().mauDefaultType;
    }
    throw new WrongInterfaceType(
        "An error occurred while trying to perform an operation that is not supported\nby the interface type "
            + getInterfaceModel() + ".");
  }

  /**
   * Collects the RMON models of the given interfaces; an empty input yields an empty array, and
   * the result length equals the number of non-null models.
   */
  public static IRmonModel[] getRmonModels(ISupportsRMON[] rmonIfModels) {
    ArrayList arr = new ArrayList();

    // Interfaces without an RMON model are skipped
    for (int i = 0; i < rmonIfModels.length; i++) {
      IRmonModel rm = rmonIfModels[i].getRmonModel();

      if (rm != null) {
        arr.add(rm);
      }
    }

    IRmonModel[] returnVal = new IRmonModel[arr.size()];

    // toArray given a correctly sized array fills and returns that array, which yields the typed
    // IRmonModel[] that the cast needs.
    returnVal = (IRmonModel[]) arr.toArray(returnVal);

    return returnVal;
  }

  /**
   * The reference is fetched from the node's IOR repository on every call rather than stored, so
   * each accessor call uses whatever the repository returns at that moment.
   */
  private General getRmonRef() {
    return node.getIorRepository().getRmonRef();
  }

  // Instance Variables
  private RmonThresholdManager rtm;

  // General
  private NodeModelDelegate node;
  /**
   * Supplies the index at construction and is the target of getModeType and getPortModel_2.
   */
  private InterfaceModel ifModel;

  // Other properties
  private boolean supportsLineStatus;
  /**
   * Both flags are fixed at construction and only reported back; none of the accessors or getters
   * here checks them before a remote call.
   */
  private boolean supportsRmonUtil;
}
