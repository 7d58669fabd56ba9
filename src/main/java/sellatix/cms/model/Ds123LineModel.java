/*
 * Models one DS123 line interface, picked by an index, for a node-management client. Reads and
 * writes go one of two ways: through cached values kept in a persistable Ds123LineInterfaceAttrs
 * state object, or through inner child objects that call the remote General reference on every
 * access. Each public method packs its arguments into an Object[] hint and calls get or set on a
 * child or cached value. It then converts the IDL x* exceptions into this package's own exception
 * types. Any other UserException becomes an unchecked error through doUnknown. The
 * persistent-state overrides near the end keep one attrs slot for this class's layer and pass
 * every other model type up to the superclass, while the later sections add PRBS/BERT test
 * operations and default-threshold lookup through NeDefaultsModel.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Ds123Media.General;
import sellatix.cms.idl.Ds123Media.eAttRequestType;
import sellatix.cms.idl.Ds123Media.eBertMode;
import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eErrorRate;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Ds123Media.eSendCode;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.eStatsType;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.eTrafficPattern;
import sellatix.cms.idl.Ds123Media.portBertConfig;
import sellatix.cms.idl.Ds123Media.portBertErrorInfo;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Ds123Media.sDs123Attributes;
import sellatix.cms.idl.Ds123Media.sInfo;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathStats;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathStatsHolder;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholdsHolder;
import sellatix.cms.idl.Ds123Media.sStats;
import sellatix.cms.idl.Ds123Media.sStatsHolder;
import sellatix.cms.idl.Ds123Media.sStatsListHolder;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Ds123Media.sThresholdsHolder;
import sellatix.cms.idl.Ds123Media.xBusy;
import sellatix.cms.idl.Ds123Media.xNotATT54016Mode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Synchronization.Sync;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.EnumStrings;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.UserException;

/**
 * getIndex() gives the line index that every remote call below passes as its first argument, so
 * one instance only ever addresses its own line.
 */
public class Ds123LineModel extends InterfaceModel implements IDs123LineModel, IAdminLineAccess {

	// ------------------------------------------------------------------------
	// Children (or sub-objects)

/**
   * Child for DS123 GetLineStatus remote operation
   */
  private class Status extends NonCachedValue {
    public Status(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * Makes a remote call each time it is read and stores nothing here. The int status is boxed as
     * an Integer, and getLineStatus unboxes it.
     */
    protected Object getValue() throws xNoSuchInterface, xWrongInterfaceType {
      return new Integer(getDs123Ref().getStatus(getIndex())); 
    }
    /**
     * Each child returns its enclosing Ds123LineModel from outer(), so code holding only the child
     * can reach the line model.
     */
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private Status status;

  /**
   * Child for DS123 GetPmThresholds and SetPmThresholds remote operations
   */
  private class PmThresholds extends NonCachedValue {
    public PmThresholds(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * The hint must be {Boolean nearEnd, eThresholdType}, in that order, as getPmThresholds packs
     * it. The remote call fills the CORBA holder's out-parameter, and the value is read back from
     * th.value.
     */
    protected Object getValue(Object hint) throws xNoSuchInterface, xWrongInterfaceType {
      sThresholdsHolder th = new sThresholdsHolder();
      Object[] val = (Object[])hint;
      getDs123Ref().getPmThresholds(getIndex(), ((Boolean)val[0]).booleanValue(), 
                       (eThresholdType)val[1], th);
      return th.value;
    }
    /**
     * The value must be {Boolean nearEnd, eThresholdType, sThresholds}, matching setPmThresholds.
     * Any other element order fails with a ClassCastException here, before the remote call.
     */
    protected void setValue(Object str) throws xNoSuchInterface, xWrongInterfaceType, xConfigError, xUnsupportedOperation {
      Object[] val = (Object[])str;
      getDs123Ref().setPmThresholds(getIndex(), ((Boolean)val[0]).booleanValue(),
                                   (eThresholdType)val[1], (sThresholds)val[2]);
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private PmThresholds pmThresholds;

  /**
   * Child for DS123 GetPmPathThresholds and SetPmPathThresholds remote operations
   */
  private class PmPathThresholds extends NonCachedValue {
    public PmPathThresholds(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * Uses the same {Boolean, eThresholdType} hint layout as PmThresholds but calls the
     * path-threshold remote operation. getPmPathThresholds builds this hint.
     */
    protected Object getValue(Object hint) throws xNoSuchInterface, xWrongInterfaceType {
      sThresholdsHolder th = new sThresholdsHolder();
      Object[] val = (Object[])hint;
      getDs123Ref().getPmPathThresholds(getIndex(), ((Boolean)val[0]).booleanValue(),
                           (eThresholdType)val[1], th);
      return th.value;
    }
    /**
     * Expects {Boolean, eThresholdType, sThresholds}, as packed by setPmPathThresholds.
     */
    protected void setValue(Object str) throws xNoSuchInterface, xWrongInterfaceType, xConfigError, xUnsupportedOperation {
      Object[] val = (Object[])str;
      getDs123Ref().setPmPathThresholds(getIndex(), ((Boolean)val[0]).booleanValue(),
                                       (eThresholdType)val[1], (sThresholds)val[2]); 
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private PmPathThresholds pmPathThresholds;

  /**
   * Child for DS123 GetPmCPBitThresholds and SetPmCPBitThresholds remote operations
   */
  private class PmCPBitThresholds extends NonCachedValue {
    public PmCPBitThresholds(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * Uses the same two-element hint as the other threshold children, read through a holder
     * out-parameter. Only the remote operation differs: the C-bit parity variant.
     */
    protected Object getValue(Object hint) throws xNoSuchInterface, xWrongInterfaceType {
      sThresholdsHolder th = new sThresholdsHolder();
      Object[] val = (Object[])hint;
      getDs123Ref().getPmCPBitThresholds(getIndex(), ((Boolean)val[0]).booleanValue(),
                           (eThresholdType)val[1], th);
      return th.value;
    }
    /**
     * Expects the three-element array built by setPmCPBitThresholds. Element 0 is unboxed to a
     * boolean before the call.
     */
    protected void setValue(Object str) throws xNoSuchInterface, xWrongInterfaceType, xConfigError, xUnsupportedOperation {
      Object[] val = (Object[])str;
      getDs123Ref().setPmCPBitThresholds(getIndex(), ((Boolean)val[0]).booleanValue(), 
                                        (eThresholdType)val[1], (sThresholds)val[2]);
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private PmCPBitThresholds pmCPBitThresholds;

  /**
   * Child for DS123 GetNetworkPmPathThresholds and SetNetworkPmPathThresholds remote operations
   */
  private class NetworkPmPathThresholds extends NonCachedValue {
    public NetworkPmPathThresholds(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * Unlike the other threshold children, there is no near-end flag. The hint is a one-element
     * {eThresholdType} array, and the result type is sNetworkPmPathThresholds, not sThresholds.
     */
    protected Object getValue(Object hint) throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation {
      Object[] val = (Object[])hint;
      sNetworkPmPathThresholdsHolder th = new sNetworkPmPathThresholdsHolder();
      getDs123Ref().getNetworkPmPathThresholds(getIndex(), (eThresholdType)val[0], th);
      return th.value;
    }
    /**
     * Expects {eThresholdType, sNetworkPmPathThresholds}, as built by setNetworkPmPathThresholds.
     */
    protected void setValue(Object str) throws xNoSuchInterface, xWrongInterfaceType, xConfigError, xUnsupportedOperation {
      Object[] val = (Object[])str;
      getDs123Ref().setNetworkPmPathThresholds(getIndex(), (eThresholdType)val[0], 
                                              (sNetworkPmPathThresholds)val[1]);
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private NetworkPmPathThresholds networkPmPathThresholds;

  /**
   * Child for DS123 ClearStats and GetStats remote operations
   */
  protected class Stats extends NonCachedValue {
    public Stats(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * The hint must be {Boolean nearEnd, eIntervalType, Short interval, eStatsType}. The Short is
     * unboxed for the remote short parameter. For example, getStats(true, type, (short)3, st)
     * arrives here as {TRUE, type, 3, st}.
     */
    protected Object getValue(Object hint)
             throws xNoSuchInterface, xWrongInterfaceType, xInternalCommError, xProvisionError {
			Object[] val = (Object[])hint;
      sStatsHolder stats = new sStatsHolder();
      getDs123Ref().getStats(getIndex(), ((Boolean)val[0]).booleanValue(),
                             (eIntervalType)val[1],((Short)val[2]).shortValue(), 
                             (eStatsType)val[3], stats);
      return stats.value;
    }
    /**
     * Writing clears the counters instead of storing a value. The array is {Boolean nearEnd,
     * eIntervalType, eTrafficDirection}, and clearStats always fills the direction slot.
     */
    protected void setValue(Object str)
             throws xNoSuchInterface, xWrongInterfaceType, xProvisionError, xInternalCommError, xConfigError, xUnsupportedOperation {
			Object[] val = (Object[])str;
      getDs123Ref().clearStats(getIndex(), ((Boolean)val[0]).booleanValue(),
                              (eIntervalType)val[1],(eTrafficDirection)val[2]);
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  protected Stats stats;

  /**
   * Child for DS123 Get54016Stats remote operations
   */
  protected class Att54016Stats extends NonCachedValue {
    public Att54016Stats(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * The hint is the bare eAttRequestType, not an array. The holder returns an sStats array,
     * which getAtt54016Stats casts back to sStats[].
     */
    protected Object getValue(Object hint) 
             throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNotATT54016Mode, xConfigError {
      sStatsListHolder stats = new sStatsListHolder();  
      getDs123Ref().get54016Stats(getIndex(), (eAttRequestType)hint, stats);
      return stats.value;
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private Att54016Stats att54016Stats;

  /**
   * Child for DS123 GetNetworkPmPathStats remote operations
   */
  protected class NetworkPmPathStats extends NonCachedValue {
    public NetworkPmPathStats(NodeModelDelegate del, String name) {
      super(del, name);
    }
    /**
     * The hint is {eIntervalType, Short interval}. There is no near-end flag or stats type here,
     * unlike Stats.
     */
    protected Object getValue(Object hint)
             throws xNoSuchInterface, xWrongInterfaceType, xInternalCommError, xProvisionError {
			Object[] val = (Object[])hint;
      sNetworkPmPathStatsHolder stats = new sNetworkPmPathStatsHolder();
      getDs123Ref().getNetworkPmPathStats(getIndex(),(eIntervalType)val[0],
                                          ((Short)val[1]).shortValue(),stats);
      return stats.value;
    }
    /**
     * Writing clears the network path counters. Only element 0, the interval type, is read from
     * the array.
     */
    protected void setValue(Object str)
             throws xNoSuchInterface, xWrongInterfaceType, xInternalCommError, xConfigError, xUnsupportedOperation {
			Object[] val = (Object[])str;
      getDs123Ref().clearNetworkPmPathStats(getIndex(),(eIntervalType)val[0]);
    }
    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private NetworkPmPathStats networkPmPathStats;

  // PRBS testing NON PERSISTABLE CHILDREN

  /**
   * Child for DS123 PRBS testing - get error count information
   */
  private class ErrorCount extends NonCachedValue {
    public ErrorCount(NodeModelDelegate del, String name) {
      super(del, name);
    }

    /**
     * Each read makes a fresh getMonErrors remote call and keeps only the errorCount field, boxed
     * as a Long. ErrorRate makes its own separate call, so reading both means two remote calls.
     */
    protected Object getValue() 
    	throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xInternalCommError 
    {
    	portBertErrorInfo monErrors = getDs123Ref().getMonErrors(getIndex());
    	return new Long(monErrors.errorCount); 
    }

    /**
     * This setter takes no value; calling it clears the BERT error counter on the remote side.
     * clearErrorCount reaches it through errorCount.set().
     */
    protected void setValue()
    	throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xInternalCommError 
    {
    	getDs123Ref().clearBertErrorCount(getIndex()); 
    }

    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private ErrorCount errorCount;
  
  /**
   * Child for DS123 PRBS testing - get error rate information
   */
  private class ErrorRate extends NonCachedValue {
    public ErrorRate(NodeModelDelegate del, String name) {
      super(del, name);
    }

    /**
     * Converts the eErrorRate enum from the monitor snapshot to its int through value(), so
     * getErrorRate returns a number instead of the enum.
     */
    protected Object getValue() 
    	throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xInternalCommError 
    {
    	portBertErrorInfo monErrors = getDs123Ref().getMonErrors(getIndex());
    	return new Integer(monErrors.errorRate.value()); 
    }
  }
  private ErrorRate errorRate;
  
  /**
   * Child for DS123 PRBS testing - get sync status information
   */
  private class SyncStatus extends NonCachedValue {
    public SyncStatus(NodeModelDelegate del, String name) {
      super(del, name);
    }

    /**
     * Boxes the remote sync flag as a Boolean, which getSyncStatus unboxes.
     */
    protected Object getValue() 
    	throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError 
    {
    	return new Boolean(getDs123Ref().getSyncStatus(getIndex())); 
    }

    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private SyncStatus syncStatus;

  /**
   * Child for DS123 PRBS testing - inject error
   */
  private class InjectErrors extends NonCachedValue {
    public InjectErrors(NodeModelDelegate del, String name) {
      super(del, name);
    }

    /**
     * The value written must be an eErrorRate. injectError passes it straight through, and the
     * cast fails for any other type.
     */
    protected void setValue(Object str)
    	throws xNoSuchInterface, xWrongInterfaceType, xUnsupportedOperation, xProvisionError 
    {
    	eErrorRate err = (eErrorRate) str;
    	getDs123Ref().injectError(getIndex(), err); 
    }

    public Object outer() {
      return Ds123LineModel.this;
    }
  }
  private InjectErrors injectErrors;

	// ------------------------------------------------------------------------
	// Construction / destruction

  public Ds123LineModel(NodeModelDelegate aNodeModelDelegate, int idx) {
    // Passes a null sInterface to the three-argument constructor, so both constructors share one
    // initialisation path.
    this(aNodeModelDelegate, idx, null);
  }
  
  public Ds123LineModel(NodeModelDelegate aNodeModelDelegate, int idx, sInterface newInterfaceSIfc) {
    // The superclass gets this class's own debug channel from the delegate before any child
    // exists. The string given to each child below is the name that child is created with.
    super(aNodeModelDelegate, idx, newInterfaceSIfc, aNodeModelDelegate.getChildDebug(Ds123LineModel.class));

    status = new Status(aNodeModelDelegate, "Ds123LineModel.status");
    pmThresholds = new PmThresholds(aNodeModelDelegate, "Ds123LineModel.pmThresholds");
    pmPathThresholds = new PmPathThresholds(aNodeModelDelegate, "Ds123LineModel.pmPathThresholds");
    pmCPBitThresholds = new PmCPBitThresholds(aNodeModelDelegate, "Ds123LineModel.pmCPBitThresholds");
    networkPmPathThresholds = new NetworkPmPathThresholds(aNodeModelDelegate, "Ds123LineModel.networkPmPathThresholds");
    stats = new Stats(aNodeModelDelegate, "Ds123LineModel.stats");
    att54016Stats = new Att54016Stats(aNodeModelDelegate, "Ds123LineModel.att54016Stats");
    networkPmPathStats = new NetworkPmPathStats(aNodeModelDelegate, "Ds123LineModel.networkPmPathStats");

    // The PRBS test children are created here along with the PM children. Each one sends its calls
    // through getDs123Ref() when used.
    errorCount = new ErrorCount(aNodeModelDelegate, "Ds123LineModel.errorCount");
    errorRate = new ErrorRate(aNodeModelDelegate, "Ds123LineModel.errorRate");
    syncStatus = new SyncStatus(aNodeModelDelegate, "Ds123LineModel.syncStatus");
    injectErrors = new InjectErrors(aNodeModelDelegate, "Ds123LineModel.injectErrors");
  }


	// ------------------------------------------------------------------------
  // Setters for cached values

  public void setAttributes(sDs123Attributes swattrs, long when) {
    // Passes the base part of the attribute struct to the superclass first, then pushes each
    // DS123-specific field into its matching cached value with the same timestamp.
    // inhibitedLoopback is boxed because the cached values hold Objects.
    super.setAttributes(swattrs.base, when);
    getLoopbackCV().setValueExternally(swattrs.loopback, when);
    getInhibitedLoopbackCV().setValueExternally(new Boolean(swattrs.inhibitedLoopback), when);
    getSendCodeCV().setValueExternally(swattrs.sendCode, when);
    getDs123InfoCV().setValueExternally(swattrs.info, when);
    getConfigCV().setValueExternally(swattrs.config, when);
    getDs1MappingCV().setValueExternally(swattrs.ds1Mapping, when);
  }

  public void setAttributes(sDs123Attributes swattrs) {
    // Uses -1L as the timestamp when the caller has none.
    setAttributes(swattrs, -1L);
  }

  public void dispose() {
		// Releases the persistent state for this class's model type before the superclass disposes
		// of the rest.
		dispose(getModelType(_getPersistType()));
		super.dispose();
  }

  public void destroy() {
		int persistType = getModelType(_getPersistType());
		super.destroy();
		// the model type is computed before the base destroy and released after it
		destroy(persistType);
	}

	// ------------------------------------------------------------------------
  // Operations

  // general operations

  public void clearStats(boolean nearEnd,eIntervalType currentOrCompleted) throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation {
    // Always clears in the receive direction, DIR_RX. Because the x* exceptions are UserException
    // subclasses, Java requires their catch clauses to come before the general UserException
    // clause, so any new mapping must be placed above it.
    try {
      stats.set(new Object[] { new Boolean(nearEnd), currentOrCompleted, eTrafficDirection.DIR_RX });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xInternalCommError e3) {
     throw new InternalCommError(e3); 
    } catch (xConfigError e5) {
      throw new ConfigError(e5);
    } catch (xUnsupportedOperation e6) {
      throw new UnsupportedOperation(e6);
    } catch (UserException e4) {
      throw doUnknown("clearStats", e4); 
    }
  }

  public void clearNetworkPmPathStats(eIntervalType currentOrCompleted) throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation {
    try {
      // Wraps the interval type in a one-element array, matching what NetworkPmPathStats.setValue
      // reads.
      networkPmPathStats.set(new Object[] { currentOrCompleted });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xInternalCommError e3) {
     throw new InternalCommError(e3); 
    } catch (xConfigError e5) {
      throw new ConfigError(e5);
    } catch (xUnsupportedOperation e6) {
      throw new UnsupportedOperation(e6);
    } catch (UserException e4) {
      throw doUnknown("clearNetworkPmPathStats", e4); 
    }
  }

	// ------------------------------------------------------------------------
  // Cached values' getters (and static methods!?)

  public static String[] getClockSourceStrings() {
    // Returns the string table for eClockSource through EnumStrings. debugConfig indexes the same
    // kind of table by each enum's value().
    return EnumStrings.getStrings(eClockSource.class);
  }

  public static String[] getLineCodingStrings() {
    return EnumStrings.getStrings(eLineCoding.class);
  }

  public static String[] getLineTypeStrings() {
    return EnumStrings.getStrings(eLineType.class);
  }

  /**
   * Package-private accessor for the BERT cached value. getBERTConfig reads it and setBERT writes
   * a {mode, pattern} pair to it.
   */
  CachedValue getBERTConfigCV() {
    return getDs123LineInterfaceAttrs().getBERT();
  }

  public static String[] getSignalModeStrings() {
    return EnumStrings.getStrings(eSignalMode.class);
  }

  public eLineType getReceivedFrameFormat() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    try {
      // Read through a cached value rather than a NonCachedValue child. The cast to eLineType
      // relies on the attrs object storing that type.
      return (eLineType) getReceivedFrameFormatCV().get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3);
    } catch (UserException e) {
      throw doUnknown("getReceivedFrameFormat", e); 
    }
  }

  public eLoopback getLoopback() throws NoSuchInterface, WrongInterfaceType {
    try {
      // Returns whatever the loopback cached value holds. setAttributes also refreshes that value
      // from an attribute struct.
      return (eLoopback) getLoopbackCV().get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getLoopback", e3); 
    }
  }

  public void setLoopback(eLoopback loopback) 
      throws WrongInterfaceType, NoSuchInterface, InvalidState,
             UnsupportedOperation, Busy {
    try {
      // Translates xBusy and xInvalidState as well as the interface errors, so callers can tell
      // whether the line refused the loopback or could not be reached.
      getLoopbackCV().set(loopback);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (xInvalidState e3) {
      throw new InvalidState(e3); 
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4); 
    } catch (xBusy e5) {
      throw new Busy(e5);
    } catch (UserException e6) {
      throw doUnknown("setLoopback", e6); 
    }
  }

  public boolean getInhibitLoopback() {
    try {
      // No checked exceptions are declared here, so doUnknown must return an unchecked throwable,
      // and every remote failure surfaces that way.
      return ((Boolean)getInhibitedLoopbackCV().get()).booleanValue();
    } catch (UserException e3) {
      throw doUnknown("getInhibitLoopback", e3); 
    }
  }

  public void setInhibitLoopback(boolean value) throws UnsupportedOperation {
    try {
      // Only xUnsupportedOperation is mapped. Every other UserException goes through doUnknown.
      getInhibitedLoopbackCV().set(new Boolean(value));
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3); 
    } catch (UserException e4) {
      throw doUnknown("setInhibitLoopback", e4); 
    }
  }

  public boolean getInhibitBackplaneLoopback() {
    try {
      // Works like getInhibitLoopback but reads the separate backplane-loopback cached value.
      return ((Boolean)getInhibitedBackplaneLoopbackCV().get()).booleanValue();
    } catch (UserException e3) {
      throw doUnknown("getInhibitBackplaneLoopback", e3); 
    }
  }

  public void setInhibitBackplaneLoopback(boolean value) throws UnsupportedOperation {
    try {
      getInhibitedBackplaneLoopbackCV().set(new Boolean(value));
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3); 
    } catch (UserException e4) {
      throw doUnknown("setInhibitBackplaneLoopback", e4); 
    }
  }

  public eSendCode getSendCode() {
    try {
      // Declares no checked exceptions; any UserException from the cached value becomes the
      // unchecked result of doUnknown.
      return (eSendCode) getSendCodeCV().get();
    } catch (UserException e3) {
      throw doUnknown("getSendCode", e3); 
    }
  }

  public void setSendCode(eSendCode sendCode) 
    throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation,
           InvalidState, Busy, EMCProvisionError {
    try {
      // An xProvisionError is rethrown as EMCProvisionError together with the node's platform. No
      // other setter above does this, and setBERT and the PRBS methods below do the same.
      getSendCodeCV().set(sendCode);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3); 
    } catch (xInvalidState e4) {
      throw new InvalidState(e4); 
    } catch (xBusy e5) {
      throw new Busy(e5); 
    } catch (xProvisionError e7) {
      throw new EMCProvisionError(e7, node.getPlatform()); 
    } catch (UserException e6) {
      throw doUnknown("setSendCode", e6); 
    }
  }

  public eSaBit getE1SaBit() throws WrongInterfaceType, UnsupportedOperation, NoSuchInterface {
    try {
      // The catch order is different from the other getters, but the mapping is the same: each x*
      // type becomes the same-named local exception.
      return (eSaBit) getE1SaBitCV().get();
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xUnsupportedOperation e2) {
      throw new UnsupportedOperation(e2);
    } catch (xNoSuchInterface e4) {
      throw new NoSuchInterface(e4); 
    } catch (UserException e3) {
      throw doUnknown("getE1SaBit", e3);
    }
  }
  
  public void setE1SaBit(eSaBit b) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError {
    try {
      getE1SaBitCV().set(b);
    } catch (xNoSuchInterface e0) {
      throw new NoSuchInterface(e0);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xUnsupportedOperation e2) {
      throw new UnsupportedOperation(e2);
    } catch (xConfigError e4) {
      throw new ConfigError(e4); 
    } catch (UserException e3) {
      throw doUnknown("setE1SaBit", e3);
    }
  }

  public int getLineStatus() throws NoSuchInterface, WrongInterfaceType  {
    try {
      // Goes through the Status child, so every call is a remote request.
      return ((Integer)status.get()).intValue();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getLineStatus", e3);
    }
  }

  public sInfo getDs123Info() throws NoSuchInterface, WrongInterfaceType  {
    try {
      // sInfo is filled into the cache by setAttributes from swattrs.info, not by a dedicated
      // remote getter in this class.
      return (sInfo) getDs123InfoCV().get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getDs123Info", e3);
    }
  }

  public sConfig getConfig() throws NoSuchInterface, WrongInterfaceType  {
    try {
      return (sConfig) getConfigCV().get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getConfig", e3);
    }
  }

  public void setConfig(sConfig config)
    throws ConfigError, NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    // The configuration is logged before the write, so it appears in the debug output even when
    // the set fails.
    if (db.on) debugConfig("setConfig("+getIndex()+")", config);
    try {
      getConfigCV().set(config);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (sellatix.cms.idl.Ds123Media.xConfigError e3) {
      throw new ConfigError(e3); 
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4); 
    } catch (UserException e5) {
      throw doUnknown("setConfig", e5); 
    }
  }

  public void setPmThresholds(boolean nearEnd, eThresholdType currentOrCompleted, sThresholds tca) throws NoSuchInterface, WrongInterfaceType, ConfigError, UnsupportedOperation {
    try {
      // Boxes nearEnd so the three-element array matches PmThresholds.setValue.
      pmThresholds.set(new Object[] { new Boolean(nearEnd), currentOrCompleted, tca });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xConfigError e3) {
      throw new ConfigError(e3);
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4);
    } catch (UserException e5) {
      throw doUnknown("setPmThresholds", e5); 
    }
  }

  public sThresholds getPmThresholds(boolean nearEnd, eThresholdType currentOrCompleted) throws NoSuchInterface, WrongInterfaceType {
    try {
      // Sends a two-element hint. The result comes from the holder in PmThresholds.getValue.
      return (sThresholds) pmThresholds.get(new Object[] { new Boolean(nearEnd), currentOrCompleted });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (UserException e3) {
      throw doUnknown("getPmThresholds", e3); 
    }
  }

  public void setPmPathThresholds(boolean nearEnd, eThresholdType currentOrCompleted, sThresholds tca) throws NoSuchInterface, WrongInterfaceType, ConfigError, UnsupportedOperation {
    try {
      // The packing is the same as setPmThresholds, but it is routed to the path-threshold child.
      pmPathThresholds.set(new Object[] { new Boolean(nearEnd), currentOrCompleted, tca });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xConfigError e3) {
      throw new ConfigError(e3);
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4);
    } catch (UserException e5) {
      throw doUnknown("setPmPathThresholds", e5); 
    }
  }

  public sThresholds getPmPathThresholds(boolean nearEnd, eThresholdType currentOrCompleted) throws NoSuchInterface, WrongInterfaceType {
    try {
      return (sThresholds) pmPathThresholds.get(new Object[] { new Boolean(nearEnd), currentOrCompleted });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (UserException e3) {
      throw doUnknown("getPmPathThresholds", e3); 
    }
  }

  public void setPmCPBitThresholds(boolean nearEnd, eThresholdType currentOrCompleted, sThresholds tca) throws NoSuchInterface, WrongInterfaceType, ConfigError, UnsupportedOperation {
    try {
      // Routed to the C-bit child; the array layout is identical to setPmThresholds.
      pmCPBitThresholds.set(new Object[] { new Boolean(nearEnd), currentOrCompleted, tca });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xConfigError e3) {
      throw new ConfigError(e3);
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4);
    } catch (UserException e5) {
      throw doUnknown("setPmCPBitThresholds", e5); 
    }
  }

  public sThresholds getPmCPBitThresholds(boolean nearEnd, eThresholdType currentOrCompleted) throws NoSuchInterface, WrongInterfaceType {
    try {
      return (sThresholds) pmCPBitThresholds.get(new Object[] { new Boolean(nearEnd), currentOrCompleted });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (UserException e3) {
      throw doUnknown("getPmCPBitThresholds", e3); 
    }
  }

  public void setNetworkPmPathThresholds(eThresholdType th,sNetworkPmPathThresholds value) throws NoSuchInterface, WrongInterfaceType, ConfigError, UnsupportedOperation {
    try {
      // Two elements, with no near-end flag, as NetworkPmPathThresholds.setValue expects.
      networkPmPathThresholds.set(new Object[] { th, value });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xConfigError e3) {
      throw new ConfigError(e3);
    } catch (xUnsupportedOperation e4) {
      throw new UnsupportedOperation(e4);
    } catch (UserException e5) {
      throw doUnknown("setNetworkPmPathThresholds", e5); 
    }
  }

  public sNetworkPmPathThresholds getNetworkPmPathThresholds(eThresholdType th) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation  {
    try {
      return (sNetworkPmPathThresholds) networkPmPathThresholds.get(new Object[] { th });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xUnsupportedOperation xuo) {
      throw new UnsupportedOperation(xuo);
    } catch (UserException e3) {
      throw doUnknown("getNetworkPmPathThresholds", e3); 
    }
  }

  public sStats getStats(boolean nearEnd,
                         eIntervalType type,
                         short interval,
                         eStatsType statsType) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      // Builds the four-element hint. The interval is boxed as a Short so Stats.getValue can unbox
      // it.
      return (sStats) stats.get(new Object[] { new Boolean(nearEnd), type, new Short(interval), statsType });
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xInternalCommError e3) {
      throw new InternalCommError(e3);  
    } catch (UserException e4) {
      throw doUnknown("getStats", e4); 
    }
  }

  public sStats[] getAtt54016Stats(eAttRequestType attRequestType) 
         throws NoSuchInterface, WrongInterfaceType, InternalCommError, NotATT54016Mode, UnsupportedOperation, ConfigError {
    try {
      // Passes the enum itself as the hint, not an array, because Att54016Stats.getValue casts the
      // hint directly.
      return (sStats[]) att54016Stats.get(attRequestType);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xInternalCommError e3) {
      throw new InternalCommError(e3);  
    } catch (xNotATT54016Mode e4) {
      throw new NotATT54016Mode(e4);
    } catch (xUnsupportedOperation e5) {
      throw new UnsupportedOperation(e5);
    } catch (xConfigError e6) {
      throw new ConfigError(e6);
    } catch (UserException e7) {
      throw doUnknown("getAtt54016Stats", e7); 
    }
  }

  public sNetworkPmPathStats getNetworkPmPathStats(eIntervalType type,
                                                   short interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    try {
      // The hint is {type, Short interval}, matching NetworkPmPathStats.getValue.
      return (sNetworkPmPathStats) networkPmPathStats.get(new Object[] {type,new Short(interval)});
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e); 
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2);  
    } catch (xInternalCommError e3) {
      throw new InternalCommError(e3);  
    } catch (UserException e4) {
      throw doUnknown("getNetworkPmPathStats", e4); 
    }
  }

  public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
    try {
      // The SD BER level is kept as a Short in the cached value and unboxed here.
      return ((Short) getSdBerLevelCV().get()).shortValue();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getSdBerLevel", e3);
    }
  }

  public void setSdBerLevel(short newLevel) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    try {
      // Boxes newLevel for the cached value. Only the interface errors and xUnsupportedOperation
      // are mapped.
      getSdBerLevelCV().set(new Short(newLevel));
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3); 
    } catch (UserException e4) {
      throw doUnknown("setSdBerLevel", e4); 
    }
  }

  public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
    try {
      return ((Short) getSfBerLevelCV().get()).shortValue();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (UserException e3) {
      throw doUnknown("getSfBerLevel", e3);
    }
  }

  public void setSfBerLevel(short newLevel) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
    try {
      // Same as setSdBerLevel, but for the SF BER level cached value.
      getSfBerLevelCV().set(new Short(newLevel));
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e2) {
      throw new WrongInterfaceType(e2); 
    } catch (xUnsupportedOperation e3) {
      throw new UnsupportedOperation(e3); 
    } catch (UserException e4) {
      throw doUnknown("setSfBerLevel", e4); 
    }
  }

  private void debugConfig(String mes, sConfig cg) {
    db.println(mes+" --- sConfig ----");
    // Each enum field is shown by using its value() as an index into EnumStrings' table for that
    // enum class. Line length and FDL mask are printed as raw numbers.
    db.println("| clock source = "+EnumStrings.getStrings(eClockSource.class)[cg.clockSource.value()]);
    db.println("| line type = "+EnumStrings.getStrings(eLineType.class)[cg.lineType.value()]);
    db.println("| line coding = "+EnumStrings.getStrings(eLineCoding.class)[cg.lineCoding.value()]);
    db.println("| signal mode = "+EnumStrings.getStrings(eSignalMode.class)[cg.signalMode.value()]);
    db.println("| line length"+cg.lineLength);
    db.println("| FDL mode mask"+cg.fdlModeMask);
    db.println("---------------\n");
  }
  /**
   * Finds the PoolModel registered under this line's index. If there is none, a new empty
   * LinkedList is returned, so the absent case never returns null.
   */
  public List getConnectionsList(){
		NodeModelDelegate mdl=getNodeModelDelegate();
		PoolModel pm=(PoolModel)(mdl.getPoolModels().getPoolModel(getIndex()));
		if(pm!=null){
			List ret=pm.getConnectionsList();
			if(db.on())
				db.println("DS123 ConnectionsList: "+ret.size()+"(size), "+ret);
			return ret;
		}else
			return new LinkedList();
	}//getConnectionsList()

//==========================================================
//	Update functions
//==========================================================

	protected void updateLocal(long when)
	{
		// Refreshes this class's attribute state before the superclass updates its own.
		getDs123LineInterfaceAttrs().update(when);
		super.updateLocal(when);
	}
	
	/** 
	 * does the same as calling getLoopback().value(), but won't 
	 * throw any CORBA exceptions
	 */
	public int getLoopbackAsInt(){
		// Any exception, checked or unchecked, is logged and reported as 0. Callers cannot tell 0
		// from a failed read.
		try{
			return getLoopback().value();
		}catch(Exception ex){
			db.println("Ignoring Exceptions and returning ILoopback.NO_LOOPBACK");
			return 0;
		}//catch
	}//getLoopbackAsInt()
	/**
	 * Same as "setAdminState(aNewAdminState)", but if a loopback is
	 * active (other than loopback values 5 and 6) and the new state
	 * doesn't admit it, the loopback is terminated first
	 */
	public void setAdminStateNoLpbk(eAdminState aNewAdminState)
		throws NoSuchInterface, UnsupportedOperation, WrongInterfaceType, LoopbackActive, InvalidState, SyncProvError, Busy, ProvisionError
	{
		// getLoopbackAsInt is read up to three times. Example: loopback 2 and a state that does
		// not admit loopback: 2 is not 0, 5 or 6, so the loopback is cleared first. With 5 or 6,
		// or 0, it is left alone. If setLoopback throws, setAdminState is never reached.
		if(getLoopbackAsInt()!=0)
			if(!AdminState.admitsLoopback(aNewAdminState))
				if(getLoopbackAsInt()!=5)
					if(getLoopbackAsInt()!=6)
						setLoopback(eLoopback.NO_LOOPBACK);
		
		setAdminState(aNewAdminState);
	}//setAdminStateNoLpbk

//==========================================================
//	Other methods
//==========================================================

  General getDs123Ref() {
    // Gets the remote General reference from the IOR repository on every call. This class does not
    // keep it.
    return getNodeModelDelegate().getIorRepository().getDs123Ref();
  }
  
  /**
   * Gets the Synchronization reference from the same IOR repository each time it is called.
   */
  Sync getSynchronizationRef(){
		return getNodeModelDelegate().getIorRepository().getSynchronizationRef();
	}//getSynchronizationRef()

	// Getters for cached values

  CachedValue getReceivedFrameFormatCV() {
    // Every CV getter below fetches the attrs object again through getDs123LineInterfaceAttrs, so
    // each one always points at the current persisted state.
    return getDs123LineInterfaceAttrs().getReceivedFrameFormat();
  }

  CachedValue getLoopbackCV() {
    return getDs123LineInterfaceAttrs().getLoopback();
  }

  CachedValue getInhibitedLoopbackCV() {
    return getDs123LineInterfaceAttrs().getInhibitedLoopback();
  }

  CachedValue getInhibitedBackplaneLoopbackCV() {
    return getDs123LineInterfaceAttrs().getInhibitedBackplaneLoopback();
  }

  CachedValue getSendCodeCV() {
    return getDs123LineInterfaceAttrs().getSendCode();
  }

  CachedValue getDs123InfoCV() {
    return getDs123LineInterfaceAttrs().getDs123Info();
  }

  CachedValue getConfigCV() {
    return getDs123LineInterfaceAttrs().getConfig();
  }

  CachedValue getSdBerLevelCV() {
    return getDs123LineInterfaceAttrs().getSdBerLevel();
  }

  CachedValue getSfBerLevelCV() {
    return getDs123LineInterfaceAttrs().getSfBerLevel();
  }

  CachedValue getSyncConfigCV() {
		return getDs123LineInterfaceAttrs().getSyncConfig();
	}

  CachedValue getSndAISVForDs1AISEnabledCV() {
		return getDs123LineInterfaceAttrs().getSndAISVForDs1AISEnabled();
	}

  CachedValue getRaiseDs1AISForLOFEnabledCV() {
		return getDs123LineInterfaceAttrs().getRaiseDs1AISForLOFEnabled();
	}
	
  CachedValue getDs1RetimingEnabledCV() {
		return getDs123LineInterfaceAttrs().getDs1RetimingEnabled();
	}
	
  CachedValue getDs1MappingCV() {
		return getDs123LineInterfaceAttrs().getDs1Mapping();
	}
  CachedValue getE1SaBitCV() {
		return getDs123LineInterfaceAttrs().getE1SaBit();
	}
	//==========================================================
	// PERSISTENT DATA
	//==========================================================
		
	private static Class _me(){
	  // Gives getAttrsFields the model class, paired with _state() as the state class.
	  return sellatix.cms.model.Ds123LineModel.class;  
	}

	private static Class _state(){
	  return Ds123LineInterfaceAttrs.class;  
	}
			
	private int _getPersistType(){
	  // The cookie of Ds123LineInterfaceAttrs identifies this class's persistence slot. Every
	  // override below compares against it.
	  return Ds123LineInterfaceAttrs.getCookie();
	}

	private Ds123LineInterfaceAttrs getDs123LineInterfaceAttrs(){
	  int persistType;
	  // The assignment inside the argument list computes the persist type once and passes it as
	  // both the model-type input and the second argument.
	  return (Ds123LineInterfaceAttrs)retrieveAttrs(getModelType(persistType = _getPersistType()), persistType);
	}

	public static Field[] getAttrFields(Class<?> origin) {
		// Collects the attribute fields for the given origin class, using this model and state
		// class pair.
		return getAttrsFields(origin, _me(), _state());
	}

	// OVERRIDES and SHADOWS BELOW _------------------------------------>

	private AbstractPersistableModelState attrs;
	
	/**
	 * Returns the attrs slot only for this class's own persist type. Any other type is handed to
	 * the superclass, which holds the remaining layers.
	 */
	protected AbstractPersistableModelState getAttrsField(int matchModelType){
		if(matchModelType == _getPersistType()){
			return attrs;
		}else{
		  return super.getAttrsField(matchModelType);	
		}
	}

	public int getAttrFieldsInMemory(int modelTypes){
		// Marks this layer's bit when attrs is loaded. Example: cookie 3, attrs non-null,
		// modelTypes 0b0001 gives 0b1001; then the superclass bits are ORed in.
		int retval = ((attrs!=null) ? 
			(modelTypes | (1<<_getPersistType())) : 
			modelTypes);
	  return retval | super.getAttrFieldsInMemory(modelTypes);	
	}

	protected void setAttrsField(AbstractPersistableModelState value, int field){
		// Stores the value if the field matches this layer or the value is this layer's state
		// type, even if the field number differs.
		if((field == _getPersistType()) || (value instanceof Ds123LineInterfaceAttrs)){
		  this.attrs = value;	
		}else{
      // Field -1 with a null value clears every layer. The current state is unlinked from this
      // model first, then the slot is cleared and the request passed to the superclass.
      if((field == -1) && (value == null)){
	      if(this.attrs != null){
	        this.attrs.linkModel(null);	
	      }//if
	      this.attrs = value;
	      super.setAttrsField(value, field);
	    }else{
	      super.setAttrsField(value, field);
	    }//else
		}//else
	}

	protected AbstractPersistableModelState createInitialStateValue(int field){
		// Field -1 or this layer's type creates a new Ds123LineInterfaceAttrs; any other field is
		// created by the superclass.
		if((field == -1) || (field == _getPersistType())){
		  return createInitialStateValue(_state());	
		}else{
		  return super.createInitialStateValue(field);
		}//else
	}
	
	void allAttributesIndicateWriteAccess(long when){
		// Marks this layer's state as written at the given time before the superclass marks its
		// own.
		getDs123LineInterfaceAttrs().indicateWriteAccess(when);
		super.allAttributesIndicateWriteAccess(when);
	}

//==========================================================
//	NON REMOTE UTILITY METHODS
//==========================================================

	public sNetworkPmPathThresholds getDefaultNetworkPmPathThresholds(
			eThresholdType th,
			NeDefaultsModel defs)
		throws Exception
	{
		// Looks up defaults by the module's equipment type and the port's equipment type. The port
		// model must be an EntityModel, or the cast throws.
		return defs.getDefNetworkPmPathThr(this.getModuleModel().getEqTypeEnum(), ((EntityModel)this.getPortModel()).getEqTypeEnum(), th);
	}//getDefaultNetworkPmPathThresholds()

	public sThresholds getDefaultPmCPBitThresholds(
			boolean isNearEnd,
			eThresholdType th,
			NeDefaultsModel defs)
		throws Exception
	{
		// Same key pair as the other default lookups, plus the near-end flag and threshold type.
		return defs.getDefPmCPBitThr(this.getModuleModel().getEqTypeEnum(), ((EntityModel)this.getPortModel()).getEqTypeEnum(), isNearEnd, th);
	}//getDefaultPmCPBitThresholds()
		
	public sThresholds getDefaultPmPathThresholds(
			boolean isNearEnd,
			eThresholdType th,
			NeDefaultsModel defs)
		throws Exception
	{
		return defs.getDefPmPathThr(this.getModuleModel().getEqTypeEnum(), ((EntityModel)this.getPortModel()).getEqTypeEnum(), isNearEnd, th);
	}//getDefaultPmPathThresholds()
		
	public sThresholds getDefaultPmThresholds(
			boolean isNearEnd,
			eThresholdType th,
			NeDefaultsModel defs)
		throws Exception
	{
		return defs.getDefPmThr(this.getModuleModel().getEqTypeEnum(), ((EntityModel)this.getPortModel()).getEqTypeEnum(), isNearEnd, th);
	}//getDefaultPmThresholds()

	public sThresholds[] getDefaultDs3xmPmPathThresholds(
			boolean isNearEnd,
			eThresholdType th,
			NeDefaultsModel defs)
		throws Exception
	{
		// This lookup returns an array of sThresholds instead of a single value, using the same
		// module and port key pair.
		return defs.getDefDs3xmPmPathThr(this.getModuleModel().getEqTypeEnum(), ((EntityModel)this.getPortModel()).getEqTypeEnum(), isNearEnd, th);
	}

//	==========================================================
//	PRBS testing
//	==========================================================

	public portBertConfig getBERTConfig() 
  	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		try {
		  // Read through the BERT cached value. xProvisionError is converted with the node
		  // platform, as in setSendCode.
		  return (portBertConfig) getBERTConfigCV().get();	
		} catch (xNoSuchInterface e){
			throw new NoSuchInterface(e);
		} catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e4){
      throw new UnsupportedOperation(e4);
    }catch(xProvisionError e5){
      throw new EMCProvisionError(e5, node.getPlatform());
    }catch(UserException e3){
    	throw doUnknown("getBERTConfig", e3);
		}
	}
	
	public int getBERTMode()
	{
		// ret starts at 0, so a failed or null config read returns 0. The stack trace is printed
		// only when debug output is on.
		portBertConfig cfg = null;
		int ret = 0;
		
		try
		{
			cfg = getBERTConfig();
		}
		catch (Exception ex)
		{
			if(db.on())
				SDebug.printStackTrace(ex);
		}
		if (cfg!=null)
			ret = cfg.mode.value();
					
		return ret;
	}

	public void setBERT(eBertMode mode, eTrafficPattern pattern)
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		try {
			// Mode and pattern go to the BERT cached value as one two-element array, in the order
			// {mode, pattern}.
			getBERTConfigCV().set(new Object[] {mode, pattern});
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e4){
      throw new UnsupportedOperation(e4);
    }catch(xProvisionError e5){
      throw new EMCProvisionError(e5, node.getPlatform());
    }catch(UserException e3){
    	throw doUnknown("setBERT", e3);
    }
  }

	public long getErrorCount() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		Long l;
		try{
			// Unboxes the Long produced by ErrorCount.getValue; each call is a new remote monitor
			// read.
			l = (Long)errorCount.get();
			return l.longValue();
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e3){
      throw new UnsupportedOperation(e3);
    }catch(xProvisionError e4){
      throw new EMCProvisionError(e4, node.getPlatform());
    }catch(UserException e5){
    	throw doUnknown("getErrorCount", e5);
    }
	}

	public int getErrorRate() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		Integer i;
		try{
			// Returns the int form of the eErrorRate enum that ErrorRate.getValue produced.
			i = (Integer)errorRate.get();
			return i.intValue();
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e3){
      throw new UnsupportedOperation(e3);
    } catch(xProvisionError e4){
      throw new EMCProvisionError(e4, node.getPlatform());
    } catch(UserException e5){
    	throw doUnknown("getErrorRate", e5);
    }
	}

  public void clearErrorCount() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError, InternalCommError {
    try{
	    // Calls the no-argument set, which ErrorCount.setValue turns into the remote clear. Unlike
	    // the getters, this also maps xInternalCommError.
	    errorCount.set();
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e3){
      throw new UnsupportedOperation(e3);		
    } catch(xProvisionError e4){
      throw new EMCProvisionError(e4, node.getPlatform());
    } catch(xInternalCommError e5){
    	throw new InternalCommError(e5);
    } catch(UserException e6){
    	throw doUnknown("clearErrorCount", e6);
    }
  }

	public boolean getSyncStatus() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError {
		Boolean b;
		try{
			// Unboxes the Boolean from SyncStatus, which makes a remote call every time.
			b = (Boolean)syncStatus.get();
			return b.booleanValue();
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e3){
      throw new UnsupportedOperation(e3);
    } catch(xProvisionError e4){
      throw new EMCProvisionError(e4, node.getPlatform());
    } catch(UserException e5){
    	throw doUnknown("getSyncStatus", e5);
    }
	}

  public void injectError(eErrorRate errRate) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, EMCProvisionError{
    try{
    	// Passes the eErrorRate as the value, and InjectErrors.setValue casts it back before the
    	// remote inject call.
    	injectErrors.set(errRate);
    } catch (xNoSuchInterface e){
      throw new NoSuchInterface(e);
    } catch(xWrongInterfaceType e2){
      throw new WrongInterfaceType(e2);
    } catch(xUnsupportedOperation e3){
      throw new UnsupportedOperation(e3);		
    } catch(xProvisionError e4){
      throw new EMCProvisionError(e4, node.getPlatform());
    } catch(UserException e5){
    	throw doUnknown("injectError", e5);
    }
  }

}
