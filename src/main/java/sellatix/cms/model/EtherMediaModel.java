/*
 * Models one Ethernet interface on a node, picked by its index, and reads and writes its line
 * data, admin settings, counters, performance series and media settings through remote references
 * fetched from the node's IOR repository. Every attribute field holds an inner helper extending
 * NonCachedValue or CachedValue, whose getValue/setValue makes the remote call with getIndex().
 * The public methods call get or set on a helper and turn IDL exceptions (the x-prefixed types)
 * into model exceptions, passing the rest to doUnknown. updateLocal refreshes the four CachedValue
 * helpers, and setAdminStateNoLpbk writes both GMAC admin structures before changing the admin
 * state.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Epos.RPR;
import sellatix.cms.idl.EtherMedia.General;
import sellatix.cms.idl.EtherMedia.eMediaType;
import sellatix.cms.idl.EtherMedia.eTransponderMode;
import sellatix.cms.idl.EtherMedia.sEthMiTopInfo;
import sellatix.cms.idl.EtherMedia.sEtherAttributes;
import sellatix.cms.idl.EtherMedia.sEtherGmacStats;
import sellatix.cms.idl.EtherMedia.sEtherStats;
import sellatix.cms.idl.EtherMedia.sEtherTxpdStats;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo_4_01;
import sellatix.cms.idl.EtherMedia.sGmacLineInfo;
import sellatix.cms.idl.EtherMedia.sLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sLineInfo;
import sellatix.cms.idl.EtherMedia.xInvalidEtherTransponderProvisioning;
import sellatix.cms.idl.EtherMedia.xInvalidMauType;
import sellatix.cms.idl.EtherMedia.xInvalidMaxFrameSize;
import sellatix.cms.idl.EtherMedia.xInvalidWaterMarkValue;
import sellatix.cms.idl.EtherMedia.xTransponderInvalidWithCircuits;
import sellatix.cms.idl.EtherMedia.xUni2PortAutonegProvError;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.idl.Rmon.sTimedStats;
import sellatix.cms.idl.Rmon.sTimedStatsPair;
import sellatix.cms.idl.Rmon.xNoSuchStatsId;
import sellatix.cms.idl.Rmon.xNoSuchStatsSeries;
import sellatix.util.SDebug;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.UserException;

/**
 * Adds Ethernet-specific attributes to InterfaceModel; the inherited index picks the interface in
 * every remote call made by the helpers below.
 */
public class EtherMediaModel extends InterfaceModel implements IAdminLineAccess {

	/**
	 * One helper per remote attribute; all are created in the constructor and are nulled by
	 * setAttributesNull only when destroy runs with debugging on.
	 */
	private LineInfo lineInfo;
	private LineAdminInfo lineAdminInfo;
	private ClearStats clearStats;
	private LineStats lineStats;
	private SnapShotStats snapShotStats;
	private StatsSeries statsSeries;
	private UtilizationSeries utilizationSeries;
	private GmacLineInfo gmacLineInfo;
	private GmacLineStats gmacLineStats;
	private GmacLineAdminInfo gmacLineAdminInfo;
	private GmacLineAdminInfo_4_01 gmacLineAdminInfo_4_01;
  private TxpdLineStats txpdLineStats;
  private TxRxUtilizationSeries txRxUtilizationSeries;
  /**
   * Despite the field name, this holds an EtherPdhLineInfo helper, which carries sEthMiTopInfo
   * through get/setEthMiTopConfig.
   */
  private EtherPdhLineInfo ethMiTopInfo;
  private EtherMediaType ethMediaType;
	
	/**
	 * Read-only helper: it defines getValue but no setValue, so line info is always fetched with
	 * getLineInfo for this index.
	 */
	private class LineInfo extends NonCachedValue {
		public LineInfo(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getLineInfo(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	/**
	 * Cached helper for the basic admin settings; writes go through setLineAdminInfoNoProv, and
	 * setAttributes can also fill it from outside with a sequence number.
	 */
	private class LineAdminInfo extends CachedValue {
		public LineAdminInfo(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected void setValue(Object o) throws UserException {
			getEtherMediaRef().setLineAdminInfoNoProv(getIndex(), (sLineAdminInfo)o);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getLineAdminInfo(getIndex());
		}
		/**
		 * The copy is built from mauDefaultType alone, so any field added to sLineAdminInfo must
		 * also be copied here or it will be lost from the copy.
		 */
		protected Object cloneValue() {
			sLineAdminInfo sAdm = (sLineAdminInfo) value;
			return new sLineAdminInfo(sAdm.mauDefaultType);
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	private class LineStats extends NonCachedValue {
		public LineStats(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getLineStats(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	/**
	 * Write-only action: both setValue overloads call clearLineStats and ignore any argument, and
	 * there is no getValue, so the only use is set() from clearLineStats.
	 */
	class ClearStats extends NonCachedValue{
		public ClearStats(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}

		protected void setValue() throws UserException {
			getEtherMediaRef().clearLineStats(getIndex());
		}
		protected void setValue(Object o) throws UserException {
			getEtherMediaRef().clearLineStats(getIndex());
		}

		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	/**
	 * getValue takes the eStatsId as its argument and boxes the long counter into a Long, which
	 * getSnapShotStats unboxes again.
	 */
	private class SnapShotStats extends NonCachedValue {
		public SnapShotStats(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue(Object o) throws UserException {
			return new Long(getEtherPmRef().getSnapShotStats(getIndex(), (eStatsId)o));
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	private class StatsSeries extends NonCachedValue {
		public StatsSeries(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		/**
		 * The argument must be a two-element array with a Short series index at 0 and an eStatsId
		 * at 1, in the order built by getStatsSeries(short, eStatsId); the LongHolder out-value is
		 * created fresh and never read.
		 */
		protected Object getValue(Object o) throws UserException {
			Object [] params = (Object[]) o;
			return getEtherPmRef().getStatsSeries(((Short)params[0]).shortValue(),
				getIndex(), (eStatsId) params[1], new LongHolder());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	private class UtilizationSeries extends NonCachedValue {
		public UtilizationSeries(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		/**
		 * The argument must be a Short series index; the LongHolder out-value from the remote call
		 * is discarded.
		 */
		protected Object getValue(Object o) throws UserException {
			return getEtherPmRef().getUtilizationSeries(
				((Short)o).shortValue(), getIndex(), new LongHolder());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	private class TxRxUtilizationSeries extends NonCachedValue {
		public TxRxUtilizationSeries(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		/**
		 * Same as UtilizationSeries, but the remote call returns paired samples as
		 * sTimedStatsPair[].
		 */
		protected Object getValue(Object o) throws UserException {
			return getEtherPmRef().getTxRxUtilizationSeries(
				((Short)o).shortValue(), getIndex(), new LongHolder());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	/**
	 * Read-only GMAC line info; no setValue is defined.
	 */
	private class GmacLineInfo extends NonCachedValue {
		public GmacLineInfo(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getGmacLineInfo(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	/**
	 * Read-only GMAC counters, fetched from the remote side on each get.
	 */
	private class GmacLineStats extends NonCachedValue {
		public GmacLineStats(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getGmacLineStats(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	/**
	 * Unlike the _4_01 helper, this one extends NonCachedValue and has no cloneValue, yet it still
	 * supports set through setGmacLineAdminInfo.
	 */
	private class GmacLineAdminInfo extends NonCachedValue {
		public GmacLineAdminInfo(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		/**
		 * The narrowed throws clause lists exactly the IDL exceptions that setGmacLineAdminInfo
		 * translates one by one.
		 */
		protected void setValue(Object o) throws
			xNoSuchInterface,   xInvalidMaxFrameSize,
			xWrongInterfaceType,xInvalidState,
			xProvisionError
		{
			getEtherMediaRef().setGmacLineAdminInfo(getIndex(), (sGmacLineAdminInfo)o);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getGmacLineAdminInfo(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	/**
	 * Cached helper for the extended GMAC admin structure; it is refreshed in updateLocal,
	 * disposed in dispose, and written twice by setGmacLineAdminInfo_4_01 when a transponder mode
	 * is active.
	 */
	private class GmacLineAdminInfo_4_01 extends CachedValue {
		public GmacLineAdminInfo_4_01(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected void setValue(Object o) throws
			xNoSuchInterface,   xInvalidMaxFrameSize,
			xWrongInterfaceType,xInvalidState,
			xUni2PortAutonegProvError,  xTransponderInvalidWithCircuits,
			xInvalidEtherTransponderProvisioning, xInvalidWaterMarkValue,
			xProvisionError
		{
			getEtherMediaRef().setGmacLineAdminInfo_4_01(getIndex(), (sGmacLineAdminInfo_4_01)o);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getGmacLineAdminInfo_4_01(getIndex());
		}
		/**
		 * Copies all eleven fields through the constructor; any field added to
		 * sGmacLineAdminInfo_4_01 must be added here, or the copy will drop it.
		 */
		protected Object cloneValue() {
			sGmacLineAdminInfo_4_01 orig = (sGmacLineAdminInfo_4_01) value;
			return new sGmacLineAdminInfo_4_01(
				orig.maxFrame, orig.negotiate, orig.loopback,
				orig.mode, orig.transpondingInterface,
				orig.flowControlLowWatermark, orig.flowControlHighWatermark,
				orig.bufferSize, orig.flowControl, orig.fcsType, orig.liTimer
			);
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	/**
	 * Cached helper for the sEthMiTopInfo structure, read and written with get/setEthMiTopConfig.
	 */
	private class EtherPdhLineInfo extends CachedValue {
		public EtherPdhLineInfo(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected void setValue(Object o)throws
		xNoSuchInterface,
		xWrongInterfaceType,
		xProvisionError {
			getEtherMediaRef().setEthMiTopConfig(getIndex(), (sEthMiTopInfo)o);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getEthMiTopConfig(getIndex());
		}
		protected Object cloneValue() {
			sEthMiTopInfo orig = (sEthMiTopInfo) value;
			// Rebuilds the structure from its six fields, so the copy and the cached value are
			// separate objects.
			return new sEthMiTopInfo(orig.inMplsLabel, orig.outMplsLabel, orig.jitter, orig.sensitivity, orig.srcIpAddr, orig.peerIpAddr);
		}

		public Object outer() {
			return EtherMediaModel.this;
		}
	}

	/**
	 * Cached helper for the media type enum, set and read with set/getMediaType.
	 */
	private class EtherMediaType  extends CachedValue {
		public EtherMediaType(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected void setValue(Object o)  throws
		xNoSuchInterface,
		xWrongInterfaceType,
		xProvisionError {
			getEtherMediaRef().setMediaType(getIndex(), (eMediaType)o);
		}
		protected Object getValue() throws UserException {
			return (Object) getEtherMediaRef().getMediaType(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
		@Override
		protected Object cloneValue() {
			eMediaType mt = (eMediaType)value;
			return mt;
		}
		
	}

	
	
	/**
	 * Read-only transponder counters; package-private like ClearStats.
	 */
	class TxpdLineStats extends NonCachedValue {
		public TxpdLineStats(NodeModelDelegate nmd, String debugName) {
			super(nmd, debugName);
		}
		protected Object getValue() throws UserException {
			return (Object)getEtherMediaRef().getTxpdLineStats(getIndex());
		}
		public Object outer() {
			return EtherMediaModel.this;
		}
	}
	
	/**
	 * Takes the debug channel from the delegate's child debug for this class and hands it to the
	 * full constructor.
	 */
	public EtherMediaModel(NodeModelDelegate nodeModelDelegate, int index) {
		this(nodeModelDelegate, index, nodeModelDelegate.getChildDebug(EtherMediaModel.class));
	}
	
	/**
	 * The base class is set up first, then every helper is built with the same delegate and a
	 * debug name used only for tracing.
	 */
	public EtherMediaModel(NodeModelDelegate nodeModelDelegate, int index,
							SDebug db)
	{
	  super(nodeModelDelegate, index, db);
		lineInfo = new LineInfo(nodeModelDelegate, "EtherMediaModel::lineInfo");
		lineAdminInfo = new LineAdminInfo(nodeModelDelegate, "EtherMediaModel::lineAdminInfo");
		lineStats = new LineStats(nodeModelDelegate, "EtherMediaModel::lineStats");
		clearStats = new ClearStats(nodeModelDelegate, "EtherMediaModel.clearStats");
		snapShotStats = new SnapShotStats(nodeModelDelegate, "EtherMediaModel::snapShotStats");
		statsSeries = new StatsSeries(nodeModelDelegate, "EtherMediaModel::statsSeries");
		utilizationSeries = new UtilizationSeries(nodeModelDelegate, "EtherMediaModel::utilizationSeries");
		txRxUtilizationSeries = new TxRxUtilizationSeries(nodeModelDelegate, "EtherMediaModel::TxRxUtilizationSeries");
		gmacLineInfo = new GmacLineInfo(nodeModelDelegate, "EtherMediaModel::gmacLineInfo");
		gmacLineStats = new GmacLineStats(nodeModelDelegate, "EtherMediaModel::gmacLineStats");
		gmacLineAdminInfo = new GmacLineAdminInfo(nodeModelDelegate, "EtherMediaModel::gmacLineAdminInfo");
		gmacLineAdminInfo_4_01 = new GmacLineAdminInfo_4_01(nodeModelDelegate, "EtherMediaModel::gmacLineAdminInfo_4_01");
		txpdLineStats = new TxpdLineStats(nodeModelDelegate, "EtherMediaModel::txpdLineStats");
		ethMiTopInfo =  new EtherPdhLineInfo(nodeModelDelegate, "EtherMediaModel::ethMiTopInfo");
	  ethMediaType = new EtherMediaType(nodeModelDelegate, "EtherMediaType::ethMediaType");
	}
	
	/**
	 * Sends the base attributes to InterfaceModel and pushes the line admin part into the
	 * lineAdminInfo helper with sequence number s; the other cached helpers are not filled here.
	 */
	public void setAttributes(sEtherAttributes attrs, long s) {
		super.setAttributes(attrs.base, s);
		lineAdminInfo.setValueExternally(attrs.lineAdminInfo, s);
	}

	/**
	 * A missing interface becomes NoSuchInterface; any other UserException is wrapped by
	 * doUnknown, whose result is thrown.
	 */
	public sLineInfo getLineInfo() throws NoSuchInterface {
		if (db.on()) db.println("getLineInfo");
		try {
			return (sLineInfo)lineInfo.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getLineInfo", e);
		}
	}

	/**
	 * The result comes from the CachedValue helper, so it reflects the value it last loaded or was
	 * given through setAttributes.
	 */
	public sLineAdminInfo getLineAdminInfo() throws NoSuchInterface {
		if (db.on()) db.println("getLineAdminInfo");
		try {
			return (sLineAdminInfo)lineAdminInfo.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getLineAdminInfo", e);
		}
	}
	
	/**
	 * xInvalidMauType is caught before the general UserException so it maps to InvalidMauType and
	 * is not sent to doUnknown.
	 */
	public void setLineAdminInfoNoProv(sLineAdminInfo a) 
		throws InvalidMauType, NoSuchInterface
	{
		if (db.on()) db.println("setLineAdminInfo");
		try {
			lineAdminInfo.set(a);
		} catch (xInvalidMauType e) {
			throw new InvalidMauType(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("setLineAdminInfoNoProv", e);
		}
	}
	
	/**
	 * Counters come from getLineStats on every call, since the helper is non-cached.
	 */
	public sEtherStats getLineStats() throws NoSuchInterface {
		if (db.on()) db.println("getLineStats");
		try {
			return (sEtherStats)lineStats.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getLineStats", e);
		}
	}

	/**
	 * xInternalCommError is reported as UnsupportedOperation; any other unexpected error has its
	 * stack trace printed to the debug channel, with no db.on() check, before doUnknown wraps it.
	 */
	public void clearLineStats()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation 
	{
		try {
			clearStats.set();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInternalCommError e) {
			throw new UnsupportedOperation(e);
		} catch (UserException e) {
			db.printStackTrace(e);
			throw doUnknown("clearLineStats", e);
		}
	}


	/**
	 * The eStatsId is handed to the helper as the getValue argument, and the boxed Long is turned
	 * back into a long.
	 */
	public long getSnapShotStats(eStatsId id)
		throws NoSuchStatsId, NoSuchInterface
	{
		try {
			return ((Long)snapShotStats.get(id)).longValue();
		} catch (xNoSuchStatsId e) {
			throw new NoSuchStatsId(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getSnapShotStats", e);
		}
	}

  /**
   * Public entry point: it takes the short series index from the EtherPmStatsSeries and passes it
   * to the private overload.
   */
  public sTimedStats[] getStatsSeries(EtherPmStatsSeries series, eStatsId id)
			throws NoSuchStatsSeries, NoSuchStatsId, NoSuchInterface {
    if (db.on)
      db.println("getStatsSeries("+series.getStatSeriesIndex()+", eStatsId="+id.value()+") called on this=" + this);
    return getStatsSeries(series.getStatSeriesIndex(),id);
  }
	/**
	 * Builds the two-element array that StatsSeries.getValue expects: the boxed index first, then
	 * the stats id.
	 */
	private sTimedStats[] getStatsSeries(short index, eStatsId id)
		throws NoSuchStatsSeries, NoSuchStatsId, NoSuchInterface
	{
    try {
      Object [] o = new Object[2];
      o[0] = new Short(index);
      o[1] = id;
      return (sTimedStats [])statsSeries.get(o);
    } catch (xNoSuchStatsSeries e) {
      throw new NoSuchStatsSeries(e);
    } catch (xNoSuchStatsId e) {
      throw new NoSuchStatsId(e);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (UserException e) {
      throw doUnknown("getStatsSeries", e);
		}
	}

  /**
   * Takes the series index from the EtherPmStatsSeries and calls the private short overload.
   */
  public sTimedStats[] getUtilizationSeries(EtherPmStatsSeries series)
    throws NoSuchStatsSeries, NoSuchInterface
  {
    if (db.on)
      db.println("getUtilizationSeries("+series.getStatSeriesIndex()+") called on this=" + this);
    return getUtilizationSeries(series.getStatSeriesIndex());
  }

  /**
   * Takes the series index from the EtherPmStatsSeries and calls the public short overload below.
   */
  public sTimedStatsPair[] getTxRxUtilizationSeries(EtherPmStatsSeries series)
    throws NoSuchStatsSeries, NoSuchInterface
  {
    if (db.on)
      db.println("getTxRxUtilizationSeries("+series.getStatSeriesIndex()+") called on this=" + this);
    return getTxRxUtilizationSeries(series.getStatSeriesIndex());
  }

  /**
   * Boxes the index as a Short, the argument type TxRxUtilizationSeries.getValue casts to.
   */
  public sTimedStatsPair[] getTxRxUtilizationSeries(short index)
		throws NoSuchStatsSeries, NoSuchInterface
	{
		try {
			return (sTimedStatsPair [])txRxUtilizationSeries.get(new Short(index));
		} catch (xNoSuchStatsSeries e) {
			throw new NoSuchStatsSeries(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getUtilizationSeries", e);
		}
	}

	/**
	 * Private, so callers outside this class reach it only through the EtherPmStatsSeries
	 * overload.
	 */
	private sTimedStats[] getUtilizationSeries(short index)
		throws NoSuchStatsSeries, NoSuchInterface
	{
		try {
			return (sTimedStats [])utilizationSeries.get(new Short(index));
		} catch (xNoSuchStatsSeries e) {
			throw new NoSuchStatsSeries(e);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (UserException e) {
			throw doUnknown("getUtilizationSeries", e);
		}
	}

	/**
	 * Unlike the basic line calls, GMAC calls can also fail with xWrongInterfaceType, which maps
	 * to WrongInterfaceType.
	 */
	public sGmacLineInfo getGmacLineInfo()
		throws NoSuchInterface, WrongInterfaceType
	{
		if (db.on()) db.println("EtherMediaModel::getGmacLineInfo");
		try {
			return (sGmacLineInfo)gmacLineInfo.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getGmacLineInfo", e);
		}
	}
	
	public sEtherGmacStats getGmacLineStats()
		throws NoSuchInterface, WrongInterfaceType
	{
		if (db.on()) db.println("EtherMediaModel::getGmacLineStats");
		try {
			return (sEtherGmacStats)gmacLineStats.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getGmacLineStats", e);
		}
	}

	/**
	 * xInvalidState is reported as InService, and xProvisionError becomes EMCProvisionError
	 * together with the node's platform.
	 */
	public void setGmacLineAdminInfo(sGmacLineAdminInfo a)
		throws NoSuchInterface, WrongInterfaceType, InvalidMaxFrameSize,
					 InService, EMCProvisionError
	{
		if (db.on()) db.println("EtherMediaModel::setGmacLineAdminInfo");
		try {
			gmacLineAdminInfo.set(a);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xInvalidMaxFrameSize e) {
			throw new InvalidMaxFrameSize(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInvalidState e) {
			throw new InService(e);
		} catch (xProvisionError e) {
			throw new EMCProvisionError(e, node.getPlatform());
		} catch (UserException e) {
			throw doUnknown("setGmacLineAdminInfo", e);
		}
	}
	
	/**
	 * Read from the remote side on each call; setAdminStateNoLpbk and getLoopbackAsInt use it for
	 * its boolean loopback flag.
	 */
	public sGmacLineAdminInfo getGmacLineAdminInfo()
		throws NoSuchInterface, WrongInterfaceType
	{
		if (db.on()) db.println("EtherMediaModel::getGmacLineAdminInfo");
		try {
			return (sGmacLineAdminInfo)gmacLineAdminInfo.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getGmacLineAdminInfo", e);
		}
	}
	
	/**
	 * Served by the cached _4_01 helper; setGmacLineAdminInfo_4_01 also calls this to check the
	 * current transponder mode.
	 */
	public sGmacLineAdminInfo_4_01 getGmacLineAdminInfo_4_01()
		throws NoSuchInterface, WrongInterfaceType
	{
		if (db.on()) db.println("EtherMediaModel::getGmacLineAdminInfo_4_01");
		try {
			return (sGmacLineAdminInfo_4_01)gmacLineAdminInfo_4_01.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getGmacLineAdminInfo_4_01", e);
		}
	}
	
	/**
	 * When the current mode is not TRANSPONDER_NONE, the caller's structure is written twice:
	 * first with mode forced to TRANSPONDER_NONE, then with the requested mode. For example, a
	 * request for mode M while a transponder mode is active sends NONE, then M. Errors from the
	 * mode check are already model exceptions and pass through unchanged.
	 */
	public void setGmacLineAdminInfo_4_01(sGmacLineAdminInfo_4_01 a)
		throws  NoSuchInterface, WrongInterfaceType, InvalidMaxFrameSize,
						InService,
						Uni2PortAutonegProvError, TransponderInvalidWithCircuits,
						InvalidEtherTransponderProvisioning, InvalidWaterMarkValue,
						EMCProvisionError
	{
		if (db.on()) db.println("EtherMediaModel::setGmacLineAdminInfo_4_01");
		try {
      // With a transponder mode active, first apply the settings with TRANSPONDER_NONE
      if(getGmacLineAdminInfo_4_01().mode != eTransponderMode.TRANSPONDER_NONE )
      {
        eTransponderMode tmMode = a.mode;
        // The caller's object is changed in place; if the first set throws, the restoring line is
        // skipped and a.mode is left as TRANSPONDER_NONE.
        a.mode = eTransponderMode.TRANSPONDER_NONE;
        gmacLineAdminInfo_4_01.set(a);
        a.mode = tmMode;
      }
			// This write always runs and carries the mode the caller asked for, whether or not the
			// NONE write came before it.
			gmacLineAdminInfo_4_01.set(a);
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xInvalidMaxFrameSize e) {
			throw new InvalidMaxFrameSize(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xInvalidState e) {
			throw new InService(e);
		} catch (xUni2PortAutonegProvError e) {
			throw new Uni2PortAutonegProvError(e);
		} catch (xTransponderInvalidWithCircuits e) {
			throw new TransponderInvalidWithCircuits(e);
		} catch (xInvalidEtherTransponderProvisioning e) {
			throw new InvalidEtherTransponderProvisioning(e);
		} catch (xInvalidWaterMarkValue e) {
			throw new InvalidWaterMarkValue(e);
		} catch (xProvisionError e) {
			throw new EMCProvisionError(e, node.getPlatform());
		} catch (UserException e) {
			throw doUnknown("setGmacLineAdminInfo_4_01",e);
		}
	}
	
	/**
	 * Same mapping as the other GMAC reads: a missing interface and a wrong interface type get
	 * their own exceptions.
	 */
	public sEtherTxpdStats getTxpdLineStats()
		throws NoSuchInterface, WrongInterfaceType {
		if (db.on()) db.println("EtherMediaModel::getTxpdLineStats");
		try {
			return (sEtherTxpdStats)txpdLineStats.get();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (UserException e) {
			throw doUnknown("getTxpdLineStats", e);
		}
	}

	/**
	 * Loopback is cleared only when the older structure's boolean flag is set and
	 * AdminState.admitsLoopback rejects the new state. Then both structures are written, the older
	 * one first, before setAdminState runs. If loopback is off, no write happens and only the
	 * admin state changes.
	 */
	public void setAdminStateNoLpbk(eAdminState newState)
	throws NoSuchInterface,
				 UnsupportedOperation,
				 LoopbackActive,
				 InvalidMaxFrameSize,
				 WrongInterfaceType,
				 InService,
				 Uni2PortAutonegProvError,
				 TransponderInvalidWithCircuits,
				 InvalidEtherTransponderProvisioning,
				 InvalidWaterMarkValue,
         SyncProvError,
         InvalidState,
         ProvisionError
	{
		sGmacLineAdminInfo gAdmin = getGmacLineAdminInfo();
		sGmacLineAdminInfo_4_01 g4_01_Admin = getGmacLineAdminInfo_4_01();

		if(gAdmin.loopback && !sellatix.cms.model.AdminState.admitsLoopback(newState)) {
			gAdmin.loopback = false;
			// The extended structure uses an eLoopback enum, not a boolean, so it is set to
			// NO_LOOPBACK to match the cleared flag.
			g4_01_Admin.loopback = eLoopback.NO_LOOPBACK;
			setGmacLineAdminInfo(gAdmin);
			setGmacLineAdminInfo_4_01(g4_01_Admin);
		}
		setAdminState(newState);
	}

  /**
   * The debug and doUnknown labels say getLineMiTopInfo, but the value comes from the ethMiTopInfo
   * helper and its getEthMiTopConfig call.
   */
  public sEthMiTopInfo getMiTopInfo()
  throws NoSuchInterface, WrongInterfaceType
  {
    if (db.on()) db.println("EtherMediaModel : getLineMiTopInfo");
    try {
    	return (sEthMiTopInfo)ethMiTopInfo.get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (UserException e) {
      throw doUnknown("getLineMiTopInfo", e);
    }
  }

	/**
	 * A provisioning failure is reported as EMCProvisionError with the platform, the same as the
	 * GMAC setters.
	 */
	public void setMiTopInfo(sEthMiTopInfo miTopInfo)
	throws NoSuchInterface, WrongInterfaceType, ProvisionError
	{
		try {
    	ethMiTopInfo.set(miTopInfo);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xProvisionError e) {
      throw new EMCProvisionError(e, node.getPlatform());
    } catch (UserException e) {
      throw doUnknown("setLineMiTopInfo", e);
    }
	}

	/**
	 * Reads through the cached helper; the catch for xProvisionError mirrors the setter's mapping.
	 */
	public eMediaType getEthMediaType()
	throws NoSuchInterface, WrongInterfaceType, ProvisionError
	{
		try {
    	return (eMediaType)ethMediaType.get();
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xProvisionError e) {
      throw new EMCProvisionError(e, node.getPlatform());
    } catch (UserException e) {
      throw doUnknown("getEthMediaType", e);
    }
	}

	/**
	 * The parameter name comes from setMiTopInfo, but the value is an eMediaType passed to
	 * setMediaType.
	 */
	public void setEthMediaType(eMediaType miTopInfo)
	throws NoSuchInterface, WrongInterfaceType, ProvisionError
	{
		try {
    	ethMediaType.set(miTopInfo);
    } catch (xNoSuchInterface e) {
      throw new NoSuchInterface(e);
    } catch (xWrongInterfaceType e) {
      throw new WrongInterfaceType(e);
    } catch (xProvisionError e) {
      throw new EMCProvisionError(e, node.getPlatform());
    } catch (UserException e) {
      throw doUnknown("getEthMediaType", e);
    }
	}

	/**
	 * Only the two helpers named here are disposed before the base class; the others, including
	 * the cached ethMediaType and ethMiTopInfo, get no dispose call here.
	 */
	public void dispose() {
		lineAdminInfo.dispose();
		gmacLineAdminInfo_4_01.dispose();
		super.dispose();
	}
	
  /**
   * The base destroy runs first; the helper fields are nulled only when debugging is on, and
   * otherwise keep their references.
   */
  public void destroy() {
    if (db.on()) db.println("EtherMediaModel::destroy()");
    super.destroy();
    if (db.on()) {
      db.println("Setting attributes to null");
      setAttributesNull();
    }
   }
  
  /**
   * Drops every helper reference, so any model method that touches a helper after this fails with
   * a NullPointerException.
   */
  private void setAttributesNull() {
  	lineInfo = null;
	  lineStats = null;
	  gmacLineInfo = null;
	  gmacLineAdminInfo = null;
	  gmacLineStats = null;
	  snapShotStats = null;
	  statsSeries = null;
	  utilizationSeries = null;
	  lineAdminInfo = null;
	  gmacLineAdminInfo_4_01 = null;
    txpdLineStats = null;
    txRxUtilizationSeries = null;
    ethMiTopInfo = null;
    ethMediaType = null;
	  
  }
	
  /**
   * Refreshes the four cached helpers, marks the model changed, and only then lets the base class
   * run its own update with the same sequence number.
   */
  protected void updateLocal(long sequenceNum) {
     if(db.on()) db.println("EtherMediaModel::updateLocal(sequenceNum)");
     lineAdminInfo.update();
     gmacLineAdminInfo_4_01.update();
     ethMediaType.update();
     ethMiTopInfo.update();
     setChanged();
     super.updateLocal(sequenceNum);
   }

	/**
	 * The reference is fetched from the IOR repository on every call and never stored, so every
	 * helper call uses whatever reference the repository holds at that moment.
	 */
	protected General getEtherMediaRef() {
		return getNodeModelDelegate().getIorRepository().getEtherMediaRef();
	}

	/**
	 * Fetched from the same IOR repository as the Ethernet media reference.
	 */
	protected RPR getRPRRef() {
		return getNodeModelDelegate().getIorRepository().getRPRRef();
	}

	/**
	 * Performance-monitoring reference used by the snapshot, stats series and utilization helpers;
	 * it is fetched from the repository on each call.
	 */
	protected sellatix.cms.idl.Rmon.General getEtherPmRef() {
		return getNodeModelDelegate().getIorRepository().getEtherPmRef();
	}

	/**
	 * Returns 0 when the older structure's loopback flag is off; otherwise it returns the integer
	 * value of the extended structure's eLoopback. Any exception also gives 0, so 0 cannot tell
	 * "no loopback" apart from "could not read".
	 */
	public int getLoopbackAsInt() {
		try {
			sGmacLineAdminInfo gAdmin = getGmacLineAdminInfo();
			if(!gAdmin.loopback) return 0;
			else return getGmacLineAdminInfo_4_01().loopback.value();
		} catch (Exception e) {
			return 0;
		}
	}
	

}
