/*
 * Line model for an L2sc interface, built on EtherLineModel. It exposes a per-call snapshot of all
 * counters for the line's index, the connection list of the matching pool model, and four lazily
 * created trace and SF/SD helper models that take this line as their parent. The path trace,
 * payload and BER-level operations are all stubs that throw FeatureNotSupported. Teardown calls
 * dispose or destroy on whichever helpers exist before passing the call to the superclass.
 */
package sellatix.cms.model;

import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Rmon.sIdStats;
import sellatix.cms.idl.SonetMedia.eConsAction;
import sellatix.cms.idl.SonetMedia.ePathTraceMode;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

public class L2scLineModel extends EtherLineModel implements IL2scLineModel {

  /**
   * As a NonCachedValue subclass, its getValue reads all counters for this line's index from the
   * Ethernet PM reference, and outer gives access to the owning line.
   */
  class PortStats extends NonCachedValue {
    public PortStats(NodeModelDelegate parent, String name) {
      super(parent, name);
    }

    protected Object getValue() throws UserException {
      return getEtherPmRef().getStatsSnapshotForAllCounters(getIndex());
    }
    public Object outer() {
      return L2scLineModel.this;
    }
  };

  /**
   * Created in init by each constructor and set to null by dispose.
   */
  private PortStats portStats;
  /**
   * Helper models stay null until first requested, so teardown checks each for null before
   * disposing or destroying it.
   */
  private HoPathTraceModel hoPathTraceModel = null;
  private LoPathTraceModel loPathTraceModel = null;

  private HoSfSdModel hoSfSdModel = null;
  private LoSfSdModel loSfSdModel = null;

  public L2scLineModel(NodeModelDelegate parent, int index) {
    super(parent, index, parent.getChildDebug(L2scLineModel.class));
    this.index = index;
    // Both constructors end here, so portStats is never null after construction.
    init(parent);
  }

  public L2scLineModel(NodeModelDelegate parent, int index, SDebug db) {
    super(parent, index, db);
    this.index = index;
    init(parent);
  }

  private void init(NodeModelDelegate parent) {
    portStats = new PortStats(parent, "L2scLineModel.portStats");
  }

  public List getConnectionsList() {
    // Looks up the pool model by this line's index; when none exists a new, empty LinkedList is
    // returned, never null.
    PoolModel poolModel =
      (PoolModel)getNodeModelDelegate().getPoolModels().getPoolModel(getIndex());
    if (poolModel != null) {
      return poolModel.getConnectionsList();
    }
    return new LinkedList();
  }

  /**
   * Fixed at 0 here; L2scEtherPortModel.isInLoopback treats any non-zero value as loopback, so
   * with this value it reports false.
   */
  public int getLoopbackAsInt() {
    return 0;
  }

  /**
   * Synchronized so concurrent first calls create only one HoPathTraceModel; later calls return
   * the same instance.
   */
  synchronized public IPathTraceModel getHoPathTraceModel() {
    if (hoPathTraceModel == null) {
      hoPathTraceModel = new HoPathTraceModel(this);
    }
    return hoPathTraceModel;
  }

  /**
   * Same lazy, synchronized creation as the high-order trace model, for the low-order one.
   */
  synchronized public IPathTraceModel getLoPathTraceModel() {
    if (loPathTraceModel == null) {
      loPathTraceModel = new LoPathTraceModel(this);
    }
    return loPathTraceModel;
  }

  /**
   * Creates the high-order SF/SD model once on first use under the object lock, like the trace
   * getters.
   */
  synchronized public ISfSdModel getHoSfSdModel() {
    if (hoSfSdModel == null) {
      hoSfSdModel = new HoSfSdModel(this);
    }
    return hoSfSdModel;
  }

  /**
   * Low-order counterpart of getHoSfSdModel, created once on first use.
   */
  synchronized public ISfSdModel getLoSfSdModel() {
    if (loSfSdModel == null) {
      loSfSdModel = new LoSfSdModel(this);
    }
    return loSfSdModel;
  }

  /**
   * Only forwards the timestamp to the superclass update.
   */
  protected void updateLocal(long currentTime) {
  	super.updateLocal(currentTime);
  }

  /**
   * Only helpers that were created are disposed, and before the superclass dispose; the fields are
   * not reset, so the getters keep returning the same instances afterward.
   */
  public void dispose() {
    if (hoPathTraceModel != null)
      hoPathTraceModel.dispose();
    if (loPathTraceModel != null)
      loPathTraceModel.dispose();
    if (hoSfSdModel != null)
      hoSfSdModel.dispose();
    if (loSfSdModel != null)
      loSfSdModel.dispose();
    // After this, getPortStats, and so L2scEtherLineModel.getL2scEtherPortStats, throws
    // NullPointerException.
    portStats = null;
    super.dispose();
  }

  public void destroy() {
    // Unlike dispose, destroy keeps portStats and only tears down the helpers that were created
    // before delegating upward.
    if (hoPathTraceModel != null)
      hoPathTraceModel.destroy();
    if (loPathTraceModel != null)
      loPathTraceModel.destroy();
    if (hoSfSdModel != null)
      hoSfSdModel.destroy();
    if (loSfSdModel != null)
      loSfSdModel.destroy();
    super.destroy();
  }

  // internal use
  protected sIdStats[] getPortStats() throws xNoSuchInterface, xInternalCommError, xWrongInterfaceType, UserException {
    // Each call asks the PortStats holder for a value, which comes from its getValue; IDL
    // exceptions are left for callers such as L2scEtherLineModel to translate.
    return (sIdStats[])portStats.get();
  }


  /******************/
  /* NOT SUPPORTED */
  /******************/

  public int getPathTraceMode() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    // Every operation from here to the end of the class only throws FeatureNotSupported with a
    // message naming the call; none reads or changes any state.
    throw new FeatureNotSupported("getPathTraceMode() deprecated");
  }
  /**
   * The enum variant behaves exactly like the int variant above: no device access, just the
   * exception.
   */
  public ePathTraceMode getPathTraceModeEnum() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getPathTraceModeEnum() deprecated");
  }
  public int getLoPathTraceMode() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getLoPathTraceMode() deprecated");
  }
  public ePathTraceMode getLoPathTraceModeEnum() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getLoPathTraceModeEnum() deprecated");
  }
  /**
   * Setters ignore their argument; nothing is stored before the exception is thrown.
   */
  public void setPathTraceMode(int pathTraceMode) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setPathTraceMode() deprecated");
  }
  public void setPathTraceModeEnum(ePathTraceMode pathTraceMode) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setPathTraceModeEnum() deprecated");
  }
  public void setLoPathTraceMode(int pathTraceMode) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setLoPathTraceMode() deprecated");
  }
  public void setLoPathTraceModeEnum(ePathTraceMode pathTraceMode) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setLoPathTraceModeEnum() deprecated");
  }
  /**
   * The throws clause omits UnsupportedOperation, yet the method throws FeatureNotSupported, so
   * that exception type must be unchecked.
   */
  public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    throw new FeatureNotSupported("getCurrentPayloadLabel() deprecated");
  }
  public byte getLoTermCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    throw new FeatureNotSupported("getLoTermCurrentPayloadLabel() deprecated");
  }
  /**
   * Trace text getters and setters for both the high-order and low-order paths all fail the same
   * way.
   */
  public String getSendPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getSendTraceModel() deprecated");
  }
  public String getLoSendPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getLoSendPathTrace() deprecated");
  }
  public void setSendPathTrace(String sendPathTrace) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setSendPathTrace() deprecated");
  }
  public void setLoSendPathTrace(String sendPathTrace) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setLoSendPathTrace() deprecated");
  }
  /**
   * Expected and received trace accessors return char arrays by signature but never produce one.
   */
  public char[] getExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getExpectedPathTrace() deprecated");
  }
  public char[] getLoExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getLoExpectedPathTrace() deprecated");
  }
  public void setExpectedPathTrace(String expectedPathTrace) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setExpectedPathTrace() deprecated");
  }
  public void setLoExpectedPathTrace(String expectedPathTrace) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("setLoExpectedPathTrace() deprecated");
  }
  public char[] getReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getReceivedPathTrace() deprecated");
  }
  public char[] getLoReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {
    throw new FeatureNotSupported("getLoReceivedPathTrace() deprecated");
  }
  /**
   * With no throws clause at all, these format accessors rely on FeatureNotSupported being
   * unchecked.
   */
  public int getPathTraceFormat() {
    throw new FeatureNotSupported("getPathTraceFormat() deprecated");
  }
  public int getLoPathTraceFormat() {
    throw new FeatureNotSupported("getLoPathTraceFormat() deprecated");
  }
  public void setPathTraceFormat(int pathTraceFormat) {
    throw new FeatureNotSupported("setPathTraceFormat() deprecated");
  }
  public void setLoPathTraceFormat(int pathTraceFormat) {
    throw new FeatureNotSupported("setLoPathTraceFormat() deprecated");
  }
  /**
   * Payload mode accessors, in int and eConsAction forms, are likewise unavailable on this line
   * type.
   */
  public int getPayloadMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("getPayloadMode() deprecated");
  }
  public int getLoPayloadMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("getLoPayloadMode() deprecated");
  }
  public void setPayloadMode(int payloadMode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("setPayloadMode() deprecated");
  }
  public void setLoPayloadMode(int payloadMode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("setLoPayLoadMode() deprecated");
  }
  public eConsAction getPayloadModeEnum() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("getPayloadModeEnum() deprecated");
  }
  public eConsAction getLoPayloadModeEnum() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("getLoPayloadModeEnum() deprecated");
  }
  public void setPayloadModeEnum(eConsAction payloadMode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("setPayloadModeEnum() deprecated");
  }
  public void setLoPayloadModeEnum(eConsAction payloadMode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    throw new FeatureNotSupported("setLoPayloadModeEnum() deprecated");
  }
  /**
   * SF BER level getters and setters, for both path levels, also throw without touching the
   * device.
   */
  public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("getSfBerLevel() deprecated");
  }
  public short getLoSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("getLoSfBerLevel() deprecated");
  }
  public void setSfBerLevel(short sfberLevel) throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("setSfBerLevel() deprecated");
  }
  public void setLoSfBerLevel(short sfberLevel) throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("setLoSfBerLevel() deprecated");
  }
  /**
   * SD BER level accessors close the unsupported group and behave the same way.
   */
  public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("getSdBerLevel() deprecated");
  }
  public short getLoSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("getLoSdBerLevel() deprecated");
  }
  public void setSdBerLevel(short sdberLevel) throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("setSdBerLevel() deprecated");
  }
  public void setLoSdBerLevel(short sdberLevel) throws NoSuchInterface, WrongInterfaceType {
    throw new FeatureNotSupported("setLoSdBerLevel() deprecated");
  }
}
