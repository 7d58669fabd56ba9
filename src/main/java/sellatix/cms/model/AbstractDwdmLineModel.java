package sellatix.cms.model;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Dwdm.General;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.s8B10BPmStats;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Dwdm.sDwdmCardConfig;
import sellatix.cms.idl.Dwdm.sDwdmLineConfig;
import sellatix.cms.idl.Dwdm.sGeneralLineAttributes;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sLinePmStats;
import sellatix.cms.idl.Dwdm.sOpticsCurrentValues;
import sellatix.cms.idl.Dwdm.sOpticsPmStats;
import sellatix.cms.idl.Dwdm.xDetailedConfigError;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.EtherMedia.sGmacLineAdminInfo;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.UserException;

/**
 * Model for a DWDM Line.
 */
public abstract class AbstractDwdmLineModel extends InterfaceModel implements IDwdmLineModel, IOpticsPmModel,
		IAdminLineAccess {

	private LaserTCAThresholds laserTCATh;
	private LaserAlmThresholds laserAlmTh;
	private DwdmLineStats dwdmLineStats;
	private OpticsStats opticsStats;
	private CurrentValues currentValues;
	private Loopback loopback;
	private LineType lineType;
	private FramingType framingType;
	private PayloadDataType payloadDataType;
	private TermMode termMode;
	private AisSquelchMode aisSquelchMode;
	private MacAddr macAddr;
	private Dwdm8B10BStats dwdm8B10BStats;
	private Dwdm8B10BThresholds dwdm8B10BTh;
	private ClientInterface clientInterface;
	private OTNInterface otnInterface;
	private CardConfig dwdmCardConfig;
	private DwdmLineConfig dwdmLineConfig;

	/**
	 * Use these constants to specify a validation prefix group
	 */
	public static final int PM_THRESHOLDS_VALIDATION_GROUP = 0;
	public static final int FEC_THRESHOLDS_VALIDATION_GROUP = 1;
	public static final int OTN_THRESHOLDS_VALIDATION_GROUP = 2;

	/**
	 * The width of an ALS pulse.
	 */
	private static final float ALS_PULSE_WIDTH = 10;

	/**
	 * Caches the value that tell the client (true) and the trunk (false) apart.
	 */
	private class ClientInterface extends CachedValue {
		/**
		 * The value is true for a client line and false for a trunk. It is read from the device,
		 * and setValue ignores writes.
		 */
		public ClientInterface(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The role is decided by the device for this interface index.
			return new Boolean(getDwdmRef().isClient(getIndex()));
		}

		/**
		 * The client or trunk role is read-only from this model.
		 */
		protected void setValue(Object newOtherInfoArg) {
		}

		/**
		 * The copy is a fresh Boolean holding the same value, so callers never share the cached
		 * instance.
		 */
		protected Object cloneValue() {
			return new Boolean(((Boolean) value).booleanValue());
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class OTNInterface extends CachedValue {
		public OTNInterface(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		/**
		 * The value tells whether OTN is configurable on the line. It is read-only and refreshed
		 * by update.
		 */
		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			return new Boolean(getDwdmRef().isOTNConfigurable(getIndex()));
		}

		protected void setValue(Object newOtherInfoArg) {
		}

		protected Object cloneValue() {
			return new Boolean(((Boolean) value).booleanValue());
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * The key is an Object array of near-end flag, interval type and interval index, in that
	 * order. Setting any value clears the near-end stats for the interval type passed as the
	 * value.
	 */
	private class DwdmLineStats extends NonCachedValue {
		public DwdmLineStats(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue(Object key) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
			// The casts fix the key layout. Passing the parts in a different order throws
			// ClassCastException.
			Object[] params = (Object[]) key;
			boolean nearEnd = ((Boolean) params[0]).booleanValue();
			eIntervalType intervalType = (eIntervalType) params[1];
			short interval = ((Short) params[2]).shortValue();
			// The stats are fetched from the device on every get.
			return getDwdmRef().getLineStats(getIndex(), nearEnd, intervalType, interval);
		}

		protected void setValue(Object newStatsArg) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface,
				xUnsupportedOperation {
			// The true argument means only the near end is ever cleared through this path.
			getDwdmRef().clearLineStats(getIndex(), true, (eIntervalType) newStatsArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class OpticsStats extends NonCachedValue {
		public OpticsStats(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue(Object key) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface,
				xUnsupportedOperation {
			// The key is an Object array of interval type followed by the interval index as a
			// Short.
			Object[] params = (Object[]) key;
			eIntervalType intervalType = (eIntervalType) params[0];
			short interval = ((Short) params[1]).shortValue();
			// The stats are fetched from the device on every get.
			return getDwdmRef().getOpticsStats(getIndex(), intervalType, interval);
		}

		protected void setValue(Object newStatsArg) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface,
				xUnsupportedOperation {
			// The clear targets the interval type passed as the value.
			getDwdmRef().clearOpticsStats(getIndex(), (eIntervalType) newStatsArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class PayloadDataType extends CachedValue {
		public PayloadDataType(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The value is the line's data rate, despite the class name.
			return getDwdmRef().getDataRate(getIndex());
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class FramingType extends CachedValue {
		public FramingType(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
			// The value is the payload type, despite the class name.
			return getDwdmRef().getPayloadType(getIndex());
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class LaserTCAThresholds extends NonCachedValue {
		public LaserTCAThresholds(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue(Object key) throws xWrongInterfaceType, xNoSuchInterface, xUnsupportedOperation {
			// The key is the interval type alone.
			return getDwdmRef().getOpticsTCAThresholds(getIndex(), (eIntervalType) key);
		}

		/**
		 * The value passed to set is an Object array holding the thresholds first and the interval
		 * type second.
		 */
		protected void setValue(Object newTCAThresholdsArg) throws xConfigError, xWrongInterfaceType, xNoSuchInterface,
				xUnsupportedOperation {
			Object[] params = (Object[]) newTCAThresholdsArg;
			// The thresholds are written for the given interval only.
			getDwdmRef().setOpticsTCAThresholds(getIndex(), (sLaserThresholds) params[0], (eIntervalType) params[1]);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class LaserAlmThresholds extends NonCachedValue {
		public LaserAlmThresholds(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface, xUnsupportedOperation {
			// The alarm thresholds are fetched on every get.
			return getDwdmRef().getOpticsAlmThresholds(getIndex());
		}

		protected void setValue(Object newAlmThresholdsArg) throws xConfigError, xWrongInterfaceType, xNoSuchInterface,
				xUnsupportedOperation {
			// The value is the thresholds struct alone, with no interval.
			getDwdmRef().setOpticsAlmThresholds(getIndex(), (sLaserThresholds) newAlmThresholdsArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class Loopback extends CachedValue {
		public Loopback(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The loopback is read from the device for this index on each refresh.
			return getDwdmRef().getLoopback(getIndex());
		}

		protected void setValue(Object newLoopbackTypeArg) throws xDetailedConfigError, xWrongInterfaceType,
				xNoSuchInterface {
			// A rejected loopback request surfaces as xDetailedConfigError.
			getDwdmRef().setLoopback(getIndex(), (eLoopback) newLoopbackTypeArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * The line (DWDM/WDMStraightThrough, SmallBandwidthDWDM, etc.) of the DWDM
	 * module.
	 */
	private class LineType extends CachedValue {
		/**
		 * Builds the line type object.
		 * 
		 * @param debugName
		 *            A suffix for the debugger object.
		 * @param delegate
		 *            The node model delegate.
		 */
		public LineType(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The line type is read from the device for this index on each refresh.
			return getDwdmRef().getLineType(getIndex());
		}

		/**
		 * The line type is read-only. Set requests are accepted and dropped.
		 */
		protected void setValue(Object newLineType) throws UserException {
			// Don't do anything
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Controls whether the line overheads are terminated or not.
	 * 
	 */
	class TermMode extends CachedValue {
		public TermMode(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The term mode is read from the device for this index on each refresh.
			return getDwdmRef().getTermMode(getIndex());
		}

		protected void setValue(Object newValueArg) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
			// The term mode is written straight to the device for this index.
			getDwdmRef().setTermMode(getIndex(), (eTermMode) newValueArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Caches the AIS squelch mode of the line.
	 * 
	 */
	class AisSquelchMode extends CachedValue {
		public AisSquelchMode(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The squelch mode is read from the device for this index on each refresh.
			return getDwdmRef().getAisSquelchMode(getIndex());
		}

		protected void setValue(Object newValueArg) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
			// The squelch mode is written straight to the device for this index.
			getDwdmRef().setAisSquelchMode(getIndex(), (eAisSquelchMode) newValueArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Set/Get the MAC address of the line.
	 * 
	 */
	class MacAddr extends CachedValue {
		public MacAddr(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The MAC address is read from the device for this index on each refresh.
			return getDwdmRef().getMacAddress(getIndex());
		}

		protected void setValue(Object newValueArg) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
			// The MAC address is written straight to the device for this index.
			getDwdmRef().setMacAddress(getIndex(), (sEtherMacAddr) newValueArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	private class Dwdm8B10BStats extends NonCachedValue {
		public Dwdm8B10BStats(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue(Object key) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
			// The key is an Object array of interval type followed by a Short interval index.
			Object[] params = (Object[]) key;
			eIntervalType intervalType = (eIntervalType) params[0];
			short interval = ((Short) params[1]).shortValue();
			// The stats are fetched from the device on every get.
			return getDwdmRef().get8B10BStats(getIndex(), intervalType, interval);
		}

		protected void setValue(Object newStatsArg) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface,
				xUnsupportedOperation {
			// The clear targets the interval type passed as the value.
			getDwdmRef().clear8B10BStats(getIndex(), (eIntervalType) newStatsArg);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Reads and writes the 8B10B PM thresholds.
	 */
	private class Dwdm8B10BThresholds extends NonCachedValue {
		public Dwdm8B10BThresholds(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue(Object key) throws xWrongInterfaceType, xNoSuchInterface {
			// The key is the interval type alone.
			return getDwdmRef().get8B10BThresholds(getIndex(), (eIntervalType) key);
		}

		/**
		 * The value passed to set is an Object array holding the thresholds first and the interval
		 * type second.
		 */
		protected void setValue(Object newThresholdsArg) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
			Object[] params = (Object[]) newThresholdsArg;
			// The thresholds are written for the given interval only.
			getDwdmRef().set8B10BThresholds(getIndex(), (s8B10BPmThresholds) params[0], (eIntervalType) params[1]);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Reads the current optics values of the line.
	 */
	private class CurrentValues extends NonCachedValue {
		/**
		 * Builds the current values object.
		 * 
		 * @param delegate
		 *            The node model delegate.
		 * @param debugName
		 *            A suffix for the debugger object.
		 */
		public CurrentValues(NodeModelDelegate delegate, String debugName) {
			super(delegate, debugName);
		}

		/**
		 * Gets the current values.
		 * 
		 * @return The current optics values.
		 */
		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface, xInternalCommError,
				xUnsupportedOperation {
			// The values are read from the device on every call and never cached.
			return getDwdmRef().getOpticsCurrentValues(getIndex());
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Builds the AbstractDwdmLine object.
	 * 
	 * @param delegate
	 *            The node or remote node model that contains this model.
	 * @param index
	 *            The index in the interface model list
	 * @param si
	 *            The interface struct of this interface.
	 */
	public AbstractDwdmLineModel(NodeModelDelegate delegate, int index, sInterface si) {
		// The debug channel is derived from this class, so all subclasses log under one name.
		super(delegate, index, si, delegate.getChildDebug(sellatix.cms.model.AbstractDwdmLineModel.class));
		// The index is stored again in this class after the base constructor receives it.
		this.index = index;
		// The TCA thresholds are non-cached, so each get reaches the device.
		laserTCATh = new LaserTCAThresholds("laserTCAThresholds", delegate);
		laserAlmTh = new LaserAlmThresholds("laserAlmThresholds", delegate);
		// Line stats are non-cached, and set is used to clear them.
		dwdmLineStats = new DwdmLineStats("dwdmLineStats", delegate);
		// Optics stats are non-cached, and set is used to clear them.
		opticsStats = new OpticsStats("opticsStats", delegate);
		loopback = new Loopback("loopback", delegate);
		lineType = new LineType("lineType", delegate);
		framingType = new FramingType("framingType", delegate);
		// The debug name only labels this cached value's debug output.
		payloadDataType = new PayloadDataType("paylaodDataType", delegate);
		termMode = new TermMode(delegate, "termMode");
		aisSquelchMode = new AisSquelchMode(delegate, "aisSquelchMode");
		macAddr = new MacAddr(delegate, "macAddr");
		// The client flag is cached and refreshed by updateLocal.
		clientInterface = new ClientInterface(delegate, "DwdmCliLineModel::clientInterface");
		// The OTN flag is cached and refreshed by updateLocal.
		otnInterface = new OTNInterface(delegate, "DwdmCliLineModel::otnInterface");
		// The 8B10B thresholds are non-cached and keyed by interval type.
		dwdm8B10BTh = new Dwdm8B10BThresholds("dwdm8B10BThresholds", delegate);
		// The 8B10B stats are non-cached, and set is used to clear them.
		dwdm8B10BStats = new Dwdm8B10BStats("dwdm8B10BStats", delegate);
		// The card config is cached and refreshed by updateLocal.
		dwdmCardConfig = new CardConfig("dwdmCardConfig", delegate);
		// The line config is cached and refreshed by updateLocal.
		dwdmLineConfig = new DwdmLineConfig("dwdmLineConfig", delegate);
		// The current values are read on demand, so updateLocal does not touch them.
		currentValues = new CurrentValues(delegate, "currentValues");
	}

	/** Drops the references to other classes */
	public void dispose() {
		// Only the cached values that are released here drop their references. The non-cached
		// values hold no cache to release.
		loopback.dispose();
		lineType.dispose();
		framingType.dispose();
		payloadDataType.dispose();
		termMode.dispose();
		aisSquelchMode.dispose();
		macAddr.dispose();
		dwdmCardConfig.dispose();
		super.dispose();
	}

	protected void updateLocal(long now) {
		// Each cached value is refreshed before the base class update runs.
		lineType.update();
		loopback.update();
		framingType.update();
		payloadDataType.update();
		termMode.update();
		aisSquelchMode.update();
		macAddr.update();
		dwdmCardConfig.update();
		dwdmLineConfig.update();
		clientInterface.update();
		otnInterface.update();
		super.updateLocal(now);
	}

	/**
	 * Converts a data rate into a framing type.
	 * 
	 * @param dataRate
	 *            A data rate.
	 * @return A framing type, 5 for data rates not listed.
	 */
	public static int mapFramingType(int dataRate) {
		// Several data rates share one framing type. For example, rates 0, 1, 2, 3 and 36 all give
		// 0, and rate 27 alone gives 4. Any rate not listed here, such as 12, falls through to 5,
		// so a newly added rate gets framing type 5 until it is added to a case.
		switch (dataRate) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 36:
			return 0;
		case 4:
		case 5:
		case 6:
		case 7:
		case 37:
			return 1;
		case 8:
		case 10:
		case 11:
		case 17:
		case 18:
		case 19:
		case 21:
		case 23:
		case 24:
		case 30:
		case 39:
			return 3;
		case 9:
			return 2;
		case 27:
			return 4;
		case 38:
			return 6;
		default:
			return 5;
		}
	}

	/**
	 * Gets the framing type associated with the data rate of the line.
	 * 
	 * @return The framing type mapped from the data rate.
	 */
	public int getFramingType() throws NoSuchInterface, WrongInterfaceType {
		// The framing type is always derived from the data rate, never from the payload type held
		// by framingType. Reading or writing the payload type has no effect on this value.
		return sellatix.cms.model.AbstractDwdmLineModel.mapFramingType(getDataRate());
	}

	/**
	 * Sets the loopback mode.
	 * 
	 * @param loopbackType
	 *            A loopback mode.
	 */
	public void setLoopback(eLoopback loopbackType) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
		try {
			loopback.set(loopbackType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xDetailedConfigError e) {
			// The CORBA detailed error is turned into the model's exception, keeping the message
			// and the integer codes of the data element and data error.
			throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
		} catch (UserException e) {
			// Any other user exception is wrapped by doUnknown and thrown.
			throw doUnknown("setLoopback", e);
		}
	}

	/**
	 * Gets the loopback mode.
	 * 
	 * @return The loopback mode.
	 */
	public eLoopback getLoopback() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The loopback comes from the cached value, which is refreshed on each update.
			return (eLoopback) loopback.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getLoopback", e);
		}
	}

	/**
	 * Sets the loopback type based on an integer value.
	 * 
	 * @param loopbackType
	 *            The loopback type as an integer.
	 */
	public void setLoopbackAsInt(int loopbackType) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
		// The integer is converted with from_int, so values outside the eLoopback range fail in
		// that conversion.
		setLoopback(eLoopback.from_int(loopbackType));
	}

	/**
	 * Gets the loopback mode as an integer value.
	 * 
	 * @return The loopback type.
	 */
	public int getLoopbackAsInt() throws NoSuchInterface, WrongInterfaceType {
		// The loopback value 0 is the inactive case tested by setAdminStateNoLpbk.
		return getLoopback().value();
	}

	/**
	 * Returns true if this DWDM line supports AINS based on data rate; some
	 * data rates do not support it.
	 */
	public boolean supportsAINS() {
		// Defaults to true, which also stands when the rate cannot be read.
		boolean supportsAINS = true;
		try {
			// Only the listed rates turn AINS off. Any other rate, and also a failure while
			// reading the rate, leaves the result true. A line whose rate cannot be read is
			// therefore reported as supporting AINS.
			switch (getDataRate()) {
			case 13:
			case 14:
			case 15:
			case 16:
			case 20:
			case 28:
			case 34:
			case 35:
				supportsAINS = false;
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// Logging happens only when debug output is on.
			if (db.on()) {
				db.println("Exception occurred retrieving a Dwdm Line's data rate.");
				db.printStackTrace(e);
			}
		}
		// False only for the listed rates that were read successfully.
		return supportsAINS;
	}

	/**
	 * Sets the admin state deleting the loopback when applicable.
	 * 
	 * @param adminState
	 *            The administrative state to be set.
	 */
	public void setAdminStateNoLpbk(eAdminState adminState) throws NoSuchInterface, UnsupportedOperation,
			LoopbackActive, WrongInterfaceType, DetailedConfigError, SyncProvError, InvalidState,
			InvalidLoopbackProvision, ProvisionError {
		// The loopback is cleared only when one is active and the new admin state does not admit
		// it. The loopback is removed before the state change so that setAdminState is not asked
		// to move to a state while a loopback it cannot coexist with is still set.
		if (getLoopbackAsInt() != 0 && !AdminState.admitsLoopback(adminState))
			setLoopback(eLoopback.NO_LOOPBACK);
		// This call runs even when the loopback was left in place, so the admin state is always
		// applied.
		setAdminState(adminState);
	}

	/**
	 * Gets the type of line (SBDWDM, Straight Through, etc.) installed on the
	 * module.
	 * 
	 * @return The line type.
	 */
	public eDwdmLineType getLineType() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The line type comes from the cached value and cannot be changed through this model.
			return (eDwdmLineType) lineType.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getLineType", e);
		}
	}

	public void setPayloadType(int type) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		try {
			// The payload type is written through framingType, whose getter reads getPayloadType.
			// The data rate lives separately in payloadDataType, so the two fields hold different
			// values despite their names.
			framingType.set(ePayloadType.from_int(type));
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType e) {
			throw new WrongInterfaceType(e);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setPayloadType", e);
		}
	}

	public void setPayloadTypeEnum(ePayloadType type) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		// The enum is reduced to its integer and takes the integer path.
		setPayloadType(type.value());
	}

	/**
	 * Gets the payload type.
	 * 
	 * @return The payload type as an integer.
	 */
	public int getPayloadType() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The cached payload type is stored as ePayloadType and returned as its integer value.
			return ((ePayloadType) framingType.get()).value();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getPayloadType", e);
		}
	}

	public ePayloadType getPayloadTypeEnum() throws NoSuchInterface, WrongInterfaceType {
		// The integer payload type is converted back to an enum.
		return ePayloadType.from_int(getPayloadType());
	}

	public void setDataRate(int dataRate) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
		// The integer is converted to eDataRate before being set, so the cached value is always an
		// enum.
		setDataRateEnum(eDataRate.from_int(dataRate));
	}

	public void setDataRateEnum(eDataRate dataRate) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
		try {
			// payloadDataType holds the data rate as an eDataRate. It is set and read here, not by
			// setPayloadType.
			payloadDataType.set(dataRate);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xDetailedConfigError e) {
			throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
		} catch (UserException e) {
			throw doUnknown("setPayloadType", e);
		}
	}

	public int getDataRate() throws NoSuchInterface, WrongInterfaceType {
		// The integer form of the cached eDataRate.
		return getDataRateEnum().value();
	}

	public eDataRate getDataRateEnum() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The cached rate is stored as eDataRate.
			return (eDataRate) payloadDataType.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("setPayloadType", e);
		}
	}

	/**
	 * Gets the port eEqType that corresponds to the data rate of this line.
	 * 
	 * @return The eEqType.
	 */
	public eEqType getEqTypeFromDataRate() throws NoSuchInterface, WrongInterfaceType {
		// Logging reads the data rate once more, so an unreadable rate throws here before the
		// lookup.
		db.fine("getEqTypeFromDataRate() : dataRate " + getDataRate());
		// The data rate is read a second time here, after the one read for logging.
		return getEqTypeFromDataRate(getDataRate());
	}

	/**
	 * Gets the port eEqType that corresponds to a data rate.
	 * 
	 * @param dataRate
	 *            The dataRate for which you need the corresponding eEqType.
	 * 
	 * @return The eEqType, or eEqType.INVALID if the data rate is not mapped.
	 */
	public static eEqType getEqTypeFromDataRate(int dataRate) {
		eEqType eqType;
		// The map is built lazily on the first call and then shared by every instance, because the
		// field is static. Keys are the decimal string form of the data rate, so a lookup for rate
		// 9 uses the key "9".
		if (portRateMap == null) {
			portRateMap = new HashMap();
			portRateMap.put(String.valueOf(0), eEqType.OC3_PORT);
			portRateMap.put(String.valueOf(1), eEqType.OC12_PORT);
			portRateMap.put(String.valueOf(2), eEqType.OC48_PORT);
			portRateMap.put(String.valueOf(3), eEqType.OC192_PORT);
			portRateMap.put(String.valueOf(36), eEqType.OC768_PORT);
			portRateMap.put(String.valueOf(30), eEqType.FE_PORT);
			portRateMap.put(String.valueOf(8), eEqType.ONE_GE_PORT);
			portRateMap.put(String.valueOf(9), eEqType.TEN_GE_PORT);
			portRateMap.put(String.valueOf(38), eEqType.FORTY_GE_PORT);
			portRateMap.put(String.valueOf(12), eEqType.ESCON_PORT);
			portRateMap.put(String.valueOf(13), eEqType.DV6000_PORT);
			portRateMap.put(String.valueOf(14), eEqType.SDI_D1_VIDEO_PORT);
			portRateMap.put(String.valueOf(15), eEqType.HDTV_PORT);
			portRateMap.put(String.valueOf(16), eEqType.PASS_THRU_PORT);
			portRateMap.put(String.valueOf(20), eEqType.ETR_CLO_PORT);
			portRateMap.put(String.valueOf(21), eEqType.ISC_PORT);
			portRateMap.put(String.valueOf(35), eEqType.ISC1_PORT);
			portRateMap.put(String.valueOf(22), eEqType.ISC3_PORT);
			portRateMap.put(String.valueOf(29), eEqType.IB_PORT);
			portRateMap.put(String.valueOf(39), eEqType.IB_5G_PORT);
			portRateMap.put(String.valueOf(10), eEqType.FC1G_PORT);
			portRateMap.put(String.valueOf(11), eEqType.FC2G_PORT);
			portRateMap.put(String.valueOf(17), eEqType.FC10G_PORT);
			portRateMap.put(String.valueOf(18), eEqType.FICON1G_PORT);
			portRateMap.put(String.valueOf(19), eEqType.FICON2G_PORT);
			portRateMap.put(String.valueOf(23), eEqType.FC4G_PORT);
			portRateMap.put(String.valueOf(24), eEqType.FICON4G_PORT);
			portRateMap.put(String.valueOf(25), eEqType.ISC3_1G_PORT);
			portRateMap.put(String.valueOf(26), eEqType.ISC3_2G_PORT);
			portRateMap.put(String.valueOf(27), eEqType.OTU2_PORT);
			// Rates 4 to 7 and 37 map to the same port types as rates 0 to 3 and 36. This mirrors
			// mapFramingType, which puts the two groups into framing types 1 and 0.
			portRateMap.put(String.valueOf(4), eEqType.OC3_PORT);
			portRateMap.put(String.valueOf(5), eEqType.OC12_PORT);
			portRateMap.put(String.valueOf(6), eEqType.OC48_PORT);
			portRateMap.put(String.valueOf(7), eEqType.OC192_PORT);
			portRateMap.put(String.valueOf(37), eEqType.OC768_PORT);
			portRateMap.put(String.valueOf(34), eEqType.DVB_ASI_PORT);
		}
		// A rate with no entry gives null from the map, and that null is turned into
		// eEqType.INVALID so callers never receive null. For example, rate 31 has no entry and
		// returns INVALID.
		eqType = (eEqType) portRateMap.get(String.valueOf(dataRate));
		// Unmapped rates fall to INVALID.
		if (eqType == null)
			return eEqType.INVALID;
		else
			return eqType;
	}

	/**
	 * Gets the thresholds for current optics TCAs.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @return Optics threshold stats.
	 */
	public sLaserThresholds getOpticsTCAThresholds(eIntervalType intervalType) throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		try {
			// Thresholds are read per interval type and are not cached.
			return (sLaserThresholds) laserTCATh.get(intervalType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xUnsupportedOperation operation) {
			throw new UnsupportedOperation(operation);
		} catch (UserException e) {
			throw doUnknown("getOpticsTCAThresholds", e);
		}
	}

	/**
	 * Sets the thresholds for current optics TCAs.
	 * 
	 * @param thresholds
	 *            The optics threshold stats.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void setOpticsTCAThresholds(sLaserThresholds thresholds, eIntervalType intervalType) throws NoSuchInterface,
			WrongInterfaceType, ConfigError {
		try {
			// The order, thresholds then interval type, must match LaserTCAThresholds.setValue.
			Object[] params = new Object[2];
			params[0] = thresholds;
			params[1] = intervalType;
			laserTCATh.set(params);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setOpticsTCAThresholds", e);
		}
	}

	/**
	 * Gets the Alarm thresholds.
	 * 
	 * @return Optics threshold stats.
	 */
	public sLaserThresholds getOpticsAlmThresholds() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
		try {
			// Alarm thresholds have no interval and are read on each call.
			return (sLaserThresholds) laserAlmTh.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xUnsupportedOperation operation) {
			throw new UnsupportedOperation(operation);
		} catch (UserException e) {
			throw doUnknown("getOpticsTCAThresholds", e);
		}
	}

	/**
	 * Sets the thresholds for current optics ALMs.
	 * 
	 * @param thresholds
	 *            The optics threshold stats.
	 */
	public void setOpticsAlmThresholds(sLaserThresholds thresholds) throws NoSuchInterface, WrongInterfaceType,
			ConfigError {
		try {
			// The thresholds struct is sent as is, with no interval type.
			laserAlmTh.set(thresholds);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setOpticsTCAThresholds", e);
		}
	}

	/**
	 * Clears the near-end line PM stats for an interval.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void clearStats(eIntervalType intervalType) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		try {
			// Passing only the interval type clears the near-end stats, because
			// DwdmLineStats.setValue fixes near end to true.
			dwdmLineStats.set(intervalType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("clearStats", e);
		}
	}

	/**
	 * Gets the DWDM stats.
	 * 
	 * @param nearEnd
	 *            - True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param interval
	 *            The interval index.
	 * @return DWDM stats for the requested end and interval.
	 */
	public sLinePmStats getStats(boolean nearEnd, eIntervalType intervalType, short interval) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		try {
			// The stats key is packed as near-end flag, interval type and interval index, matching
			// the unpacking in DwdmLineStats.
			Object[] params = new Object[3];
			params[0] = new Boolean(nearEnd);
			params[1] = intervalType;
			params[2] = new Short(interval);
			return (sLinePmStats) dwdmLineStats.get(params);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("getStats", e);
		}
	}

	/**
	 * Clears the optics PM stats for an interval.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void clearOpticsStats(eIntervalType intervalType) throws NoSuchInterface, WrongInterfaceType,
			InternalCommError {
		try {
			// The clear covers the optics stats of the given interval type.
			opticsStats.set(intervalType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("clearOpticsStats", e);
		}
	}

	/**
	 * Gets the optics current values.
	 * 
	 * @return The currents values.
	 */
	public sOpticsCurrentValues getOpticsCurrentValues() throws NoSuchInterface, WrongInterfaceType,
			InternalCommError, UnsupportedOperation {
		try {
			return (sOpticsCurrentValues) currentValues.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (xUnsupportedOperation operation) {
			throw new UnsupportedOperation(operation);
		} catch (UserException e) {
			throw doUnknown("getCliCurrentValues", e);
		}
	}

	/**
	 * Gets the optics PM stats for an interval.
	 * 
	 * @param intervalType
	 *            15min or 1day interval.
	 * @param interval
	 *            The interval index.
	 */
	public sOpticsPmStats getOpticsStats(eIntervalType intervalType, short interval) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		try {
			// The interval type comes first and the interval index second, matching the unpacking
			// in OpticsStats.
			Object[] params = new Object[3];
			params[0] = intervalType;
			params[1] = new Short(interval);
			return (sOpticsPmStats) opticsStats.get(params);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("getOpticsStats", e);
		}
	}

	/**
	 * Gets the PM thresholds.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @return The PM thresholds.
	 */
	public s8B10BPmThresholds get8B10BThresholds(eIntervalType intervalType) throws NoSuchInterface,
			WrongInterfaceType {
		try {
			// Thresholds are read per interval type on every call.
			return (s8B10BPmThresholds) dwdm8B10BTh.get(intervalType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("get8B10BThresholds", e);
		}
	}

	/**
	 * Sets the PM thresholds.
	 * 
	 * @param thresholds
	 *            The PM thresholds.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void set8B10BThresholds(s8B10BPmThresholds thresholds, eIntervalType intervalType) throws NoSuchInterface,
			WrongInterfaceType, ConfigError {
		try {
			// The order, thresholds then interval type, must match Dwdm8B10BThresholds.setValue.
			Object[] params = new Object[2];
			params[0] = thresholds;
			params[1] = intervalType;
			dwdm8B10BTh.set(params);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("set8B10BThresholds", e);
		}
	}

	/**
	 * Clears the 8B10B PM stats for an interval.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void clear8B10BStats(eIntervalType intervalType) throws NoSuchInterface, WrongInterfaceType,
			InternalCommError {
		try {
			// The clear covers the 8B10B stats of the given interval type.
			dwdm8B10BStats.set(intervalType);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("clear8B10BStats", e);
		}
	}

	/**
	 * Gets the 8B10B PM stats for an interval.
	 * 
	 * @param intervalType
	 *            15min or 1day interval.
	 * @param interval
	 *            The interval number.
	 */
	public s8B10BPmStats get8B10BStats(eIntervalType intervalType, short interval) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		try {
			// The interval type comes first and the interval index second, matching the unpacking
			// in Dwdm8B10BStats.
			Object[] params = new Object[3];
			params[0] = intervalType;
			params[1] = new Short(interval);
			return (s8B10BPmStats) dwdm8B10BStats.get(params);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xInternalCommError e) {
			throw new InternalCommError(e);
		} catch (UserException e) {
			throw doUnknown("get8B10BStats", e);
		}
	}

	/**
	 * Returns the BER level of the SONET/SDH payload.
	 * 
	 * @return The BER level.
	 */
	public short getBerLevel() throws NoSuchInterface, WrongInterfaceType {
		// The SONET/SDH BER and PM-threshold methods all delegate to the payload TDM line model.
		// They throw WrongInterfaceType when the payload is not SONET/SDH.
		return getTdmLineModel().getBerLevel();
	}

	/**
	 * Returns the SD BER level of the SONET/SDH payload.
	 * 
	 * @return The SD BER level.
	 */
	public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
		// The SD BER level is held by the TDM payload model.
		return getTdmLineModel().getSdBerLevel();
	}

	/**
	 * Sets the SD BER level of the SONET/SDH payload.
	 * 
	 * @param berLevel
	 *            The SD BER level.
	 */
	public void setSdBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType, ConfigError,
			EMCProvisionError {
		// The SD BER level is written through the TDM payload model.
		getTdmLineModel().setSdBerLevel(berLevel);
	}

	/**
	 * Returns the SF BER level of the SONET/SDH payload.
	 * 
	 * @return The SF BER level.
	 */
	public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
		// The SF BER level is held by the TDM payload model.
		return getTdmLineModel().getSfBerLevel();
	}

	/**
	 * Sets the SF BER level of the SONET/SDH payload.
	 * 
	 * @param berLevel
	 *            The SF BER level.
	 */
	public void setSfBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType, ConfigError,
			EMCProvisionError {
		// The SF BER level is written through the TDM payload model.
		getTdmLineModel().setSfBerLevel(berLevel);
	}

	/**
	 * Clears the SONET/SDH PM stats of the payload for an end and interval.
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 */
	public void clearSonetStats(boolean nearEnd, eIntervalType intervalType) throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		// The near-end flag and interval type are passed unchanged to the TDM payload model.
		getTdmLineModel().clearStats(nearEnd, intervalType);
	}

	/**
	 * Gets the SONET/SDH PM stats of the payload.
	 */
	public TdmLineStats getSonetStats(boolean nearEnd, eIntervalType intervalType, short interval)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		// The stats come from the TDM payload model, not from this line's own PM values.
		return getTdmLineModel().getStats(nearEnd, intervalType, interval);
	}

	/**
	 * Updates the base attributes from the general line attributes.
	 */
	public void setAttributes(sGeneralLineAttributes atts, long nowMillis) {
		// Only the base part of the general attributes is applied here.
		super.setAttributes(atts.base, nowMillis);
	}

	/**
	 * Fills in the section and line PM thresholds of the SONET/SDH payload.
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 */
	public void getPmThresholds(boolean nearEnd, eIntervalType intervalType,
			sSectionThresholds returnedSectionThresholds, sLineThresholds returnedLineThresholds) throws NoSuchInterface,
			WrongInterfaceType {
		// The caller's section and line threshold structs are filled in place. Nothing is
		// returned.
		getTdmLineModel().getPmThresholds(nearEnd, intervalType, returnedSectionThresholds, returnedLineThresholds);
	}

	/**
	 * Sets both line and section PM thresholds by writing the underlying SONET
	 * or SDH line.
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param sectionThresholds
	 *            The section threshold values to set.
	 * @param lineThresholds
	 *            The line threshold values to set.
	 */
	public void setPmThresholds(boolean nearEnd, eIntervalType intervalType,
			sSectionThresholds sectionThresholds, sLineThresholds lineThresholds) throws NoSuchInterface,
			WrongInterfaceType, ConfigError, EMCProvisionError {
		// Both threshold sets are written through the TDM payload model in one call.
		getTdmLineModel().setPmThresholds(nearEnd, intervalType, sectionThresholds, lineThresholds);
	}

	/**
	 * Gets the line PM thresholds.
	 * 
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param nearEnd
	 *            True for the near end.
	 * @return The line PM threshold attributes.
	 */
	public sLineThresholds getLinePmThresholds(eIntervalType intervalType, boolean nearEnd) throws NoSuchInterface,
			WrongInterfaceType {
		// The line thresholds are read from the TDM payload model.
		return getTdmLineModel().getLinePmThresholds(intervalType, nearEnd);
	}

	/**
	 * Gets the section PM thresholds.
	 * 
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param nearEnd
	 *            True for the near end.
	 * @return The section PM threshold attributes.
	 */
	public sSectionThresholds getSectionPmThresholds(eIntervalType intervalType, boolean nearEnd) throws NoSuchInterface,
			WrongInterfaceType {
		// The section thresholds are read from the TDM payload model.
		return getTdmLineModel().getSectionPmThresholds(intervalType, nearEnd);
	}

	/**
	 * Writes the line PM thresholds.
	 * 
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param nearEnd
	 *            True for the near end.
	 * @param thresholds
	 *            The thresholds to set.
	 */
	public void setLinePmThresholds(eIntervalType intervalType, boolean nearEnd, sLineThresholds thresholds)
			throws NoSuchInterface, WrongInterfaceType, ConfigError, EMCProvisionError {
		// The line thresholds are written through the TDM payload model.
		getTdmLineModel().setLinePmThresholds(intervalType, nearEnd, thresholds);
	}

	/**
	 * Writes the section PM thresholds.
	 * 
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param nearEnd
	 *            True for the near end.
	 * @param thresholds
	 *            The thresholds to set.
	 */
	public void setSectionPmThresholds(eIntervalType intervalType, boolean nearEnd, sSectionThresholds thresholds)
			throws NoSuchInterface, WrongInterfaceType, ConfigError, EMCProvisionError {
		// The section thresholds are written through the TDM payload model.
		getTdmLineModel().setSectionPmThresholds(intervalType, nearEnd, thresholds);
	}

	/**
	 * Checks if this line is part of a y-cable and is not the PROTECT line of
	 * that y-cable.
	 * 
	 * @return True if this is a y-cable line other than the PROTECT line, false
	 *         otherwise. If this module is not part of a y-cable, return false
	 */
	public boolean isWorkingLine() {
		// Defaults to false for a line outside any y-cable or with a missing element.
		boolean isWorking = false;
		try {
			// A missing element is logged and gives false.
			ElementModel elementModel = getElementModel();
			if (elementModel instanceof YCableModel) {
				YCableModel yCableModel = (YCableModel) elementModel;
				int interfaceIndex = getIndex();
				// The result is true only inside a y-cable, and only for an interface index other
				// than the protect entity index. A line outside any y-cable is neither working nor
				// protect.
				isWorking = (interfaceIndex != yCableModel.getProtectEntityIndex()) ? true : false;
			}
		} catch (AbstractCmsNoSuchElementException e) {
			// A missing element is logged and gives false.
			db.printStackTrace(e);
		}
		// True only for a non-protect line of a y-cable.
		return isWorking;
	}
	
	/*
	 * Checks if the DWDM line is configured with one of the ISC3 data rates.
	 */
	public boolean isDataRateISC (){
		// Defaults to false when the rate cannot be read.
		boolean retVal = false;
		
		try {
			// Data rates 22, 25 and 26 are the ones that count here. A failure to read the rate
			// gives false.
			if (getDataRate() == 22 || getDataRate() == 25 || getDataRate() == 26)
				retVal = true;	
		} catch (NoSuchInterface nsi) {
			// A read failure is logged and gives false.
			SDebug.printStackTrace(nsi);
		} catch (WrongInterfaceType wit) {
			// A read failure is logged and gives false.
			SDebug.printStackTrace(wit);
		}
		
		// True only for the three listed rates.
		return retVal;
	}

	/**
	 * Checks if this line is part of a y-cable and is the PROTECT line of that
	 * y-cable.
	 * 
	 * @return True if this is the PROTECT line of a y-cable, false otherwise.
	 *         If this module is not part of a y-cable, return false
	 */
	public boolean isProtectLine() {
		// Defaults to false for a line outside any y-cable or with a missing element.
		boolean isProtect = false;
		try {
			// A missing element is logged and gives false.
			ElementModel elementModel = getElementModel();
			// A line outside any y-cable keeps false.
			if (elementModel instanceof YCableModel) {
				YCableModel yCableModel = (YCableModel) elementModel;
				int interfaceIndex = getIndex();
				// The line is protect only when its index equals the protect entity index.
				isProtect = (interfaceIndex == yCableModel.getProtectEntityIndex()) ? true : false;
			}
		} catch (AbstractCmsNoSuchElementException e) {
			// A missing element is logged and gives false.
			db.printStackTrace(e);
		}
		// True only for the protect line of a y-cable.
		return isProtect;
	}

	/**
	 * @return True if the module is part of a y-cable of the splitter type,
	 *         else false.
	 * @see YCableModel
	 */
	public boolean isSplitterProtectedLine() {
		// Defaults to false for a line outside any y-cable or with a missing element.
		boolean okay = false;
		try {
			// A missing element is logged and gives false.
			ElementModel elementModel = getElementModel();
			// The y-cable must also report element type 5 to count as splitter protected.
			if (elementModel instanceof YCableModel && elementModel.getType() == 5) {
				okay = true;
			}
		} catch (AbstractCmsNoSuchElementException e) {
			// A missing element is logged and gives false.
			db.printStackTrace(e);
		}
		// True only for a y-cable of type 5.
		return okay;
	}

	/**
	 * Check whether this DWDM line is a Trunk and is on the Catinaccio module
	 */
	public boolean isCatinaccioTrunk() {
		// Defaults to false unless the trunk and module checks both pass.
		boolean okay = false;
		try {
			// This is true only for a trunk on module equipment type 293. A missing module gives
			// false.
			if (isTrunk()) {
				// The module type is read only once the line is known to be a trunk.
				int moduleType = getModuleModel().getEqType();
				if (moduleType == 293) {
					okay = true;
				}
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			// The stack trace is printed only when debug output is on.
			if (db.on())
				db.printStackTrace(e);
		}
		// True only for a trunk on module type 293.
		return okay;
	}

	/**
	 * The section/line terminate mode is either transparent or section
	 * terminated or line terminated. Transparent mode does not terminate the
	 * line or section. Terminating section involves terminating at section
	 * overhead. Terminating line involves terminating at line layer creating
	 * the SONET network path.
	 * 
	 * @param termMode
	 *            The line/section termination mode.
	 */
	public void setTermMode(int termMode) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		try {
			// The integer is converted with from_int before it is cached and written to the
			// device.
			this.termMode.set(eTermMode.from_int(termMode));
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setTermMode", e);
		}
	}

	/**
	 * Sets the line/section termination mode from an enum.
	 */
	public void setTermModeEnum(eTermMode mode) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		// The enum is reduced to its integer and takes the integer path.
		setTermMode(mode.value());
	}

	/**
	 * Gets the line/section termination mode.
	 * 
	 * @return The line/section termination mode.
	 */
	public int getTermMode() throws NoSuchInterface, WrongInterfaceType {
		// The default TERM_TRANSPARENT is only a starting value. Every failure path below throws,
		// so the default is never returned on its own.
		int eType = eTermMode.TERM_TRANSPARENT.value();
		try {
			eType = ((eTermMode) termMode.get()).value();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getTermMode", e);
		}
		// Reached only when the term mode was read.
		return eType;
	}

	/**
	 * Returns the mode for AIS-insertion on OPUk SSF.
	 * 
	 * @return The AIS squelch mode.
	 */
	public eAisSquelchMode getAisSquelchMode() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The squelch mode comes from the cached value.
			return (eAisSquelchMode) aisSquelchMode.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getAisSquelchMode", e);
		}
	}

	/**
	 * Sets the mode for AIS-insertion on OPUk SSF.
	 * 
	 * @param mode
	 *            The OPUk SSF to AIS-insertion mapping.
	 */
	public void setAisSquelchMode(eAisSquelchMode mode) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		try {
			// The new mode is written through the cached value to the device.
			this.aisSquelchMode.set(mode);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			doUnknown("setAisSquelchMode", e);
		}
	}

	/**
	 * Checks if the line's (intermediate) payload is one of the SONET/SDH-type
	 * payloads such as SONET, SDH, etc. If it is, certain SONET/SDH-specific
	 * behaviors such as section and line terminations apply.
	 * 
	 * @return True if the payload type is one of the SONET/SDH-type, false if
	 *         not.
	 */
	public boolean isSonetSdhPayload() {
		// Defaults to false when the payload type cannot be read.
		boolean isSonetSdhPayload = false;
		try {
			// Payload types 0 and 1 count as SONET/SDH. Any exception while reading the payload
			// type makes this false instead of propagating.
			isSonetSdhPayload = ((getPayloadType() == 0) || (getPayloadType() == 1));
		} catch (Exception e) {
			// A read failure is logged and gives false.
			db.printStackTrace(e);
		}
		// True only for payload types 0 and 1.
		return isSonetSdhPayload;
	}

	/**
	 * @return True iff the section terminate mode is set to transparent, false
	 *         if not.
	 */
	public boolean isTransparent() {
		// Defaults to false when the term mode cannot be read.
		boolean isTransparent = false;
		try {
			// Term mode values 0, 1 and 2 are checked by the three predicates below as
			// transparent, section terminated and line terminated. If the mode cannot be read,
			// each predicate returns false.
			isTransparent = (getTermMode() == 0);
		} catch (Exception e) {
			// A read failure is logged and gives false.
			db.printStackTrace(e);
		}
		return isTransparent;
	}

	/**
	 * @return True iff the section terminate mode is set to section terminated,
	 *         false if not.
	 */
	public boolean isSectionTerminated() {
		// Defaults to false when the term mode cannot be read.
		boolean isSectionTerminated = false;
		try {
			// Mode 1 means section terminated. A read failure gives false.
			isSectionTerminated = (getTermMode() == 1);
		} catch (Exception e) {
			// A read failure is logged and gives false.
			db.printStackTrace(e);
		}
		return isSectionTerminated;
	}

	/**
	 * @return True iff the line terminate mode is set to line terminated, false
	 *         if not.
	 */
	public boolean isLineTerminated() {
		// Defaults to false when the term mode cannot be read.
		boolean isLineTerminated = false;
		try {
			// Mode 2 means line terminated. A read failure gives false.
			isLineTerminated = (getTermMode() == 2);
		} catch (Exception e) {
			// A read failure is logged and gives false.
			db.printStackTrace(e);
		}
		return isLineTerminated;
	}

	/**
	 * @return True iff the line is a client line, false if not.
	 */
	public boolean isClient() throws NoSuchInterface, WrongInterfaceType {
		// The flag is overwritten from the cache. Failures throw instead of returning it.
		boolean isClientFlag = false;

		try {
			// The client flag comes from the cached value and is refreshed on each update.
			isClientFlag = ((Boolean) clientInterface.get()).booleanValue();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("isClient", e);
		}

		// Reached only when the cached flag was read.
		return isClientFlag;
	}

	/**
	 * @return True iff OTN is configurable on the line, false if not.
	 */
	public boolean isOTNSupported() throws NoSuchInterface, WrongInterfaceType {
		// The flag is overwritten from the cache. Failures throw instead of returning it.
		boolean isOTNSupportedFlag = false;

		try {
			// The OTN-configurable flag comes from the cached value and is refreshed on each
			// update.
			isOTNSupportedFlag = ((Boolean) otnInterface.get()).booleanValue();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("isOTNSupported", e);
		}

		// Reached only when the cached flag was read.
		return isOTNSupportedFlag;
	}

	/**
	 * Converts the section terminate mode into an enum.
	 */
	public eTermMode getTermModeEnum() throws NoSuchInterface, WrongInterfaceType {
		// The integer mode is turned back into an enum, so an unknown value fails in from_int.
		return eTermMode.from_int(getTermMode());
	}

	/**
	 * Sets the MAC address of this interface.
	 */
	public void setMacAddress(sEtherMacAddr addr) throws NoSuchInterface, WrongInterfaceType, ConfigError {
		try {
			// A MAC address the device rejects surfaces as ConfigError.
			macAddr.set(addr);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xConfigError e) {
			throw new ConfigError(e);
		} catch (UserException e) {
			throw doUnknown("setMacAddress", e);
		}
	}

	/**
	 * Gets the MAC address of this interface.
	 */
	public sEtherMacAddr getMacAddress() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The MAC address comes from the cached value.
			return (sEtherMacAddr) macAddr.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getMacAddr", e);
		}
	}

	/**
	 * Auto ALS is supported for SONET/SDH payloads only.
	 */
	public boolean supportsAutoALS() {
		// Auto ALS follows the payload type alone, and only SONET/SDH payloads allow it.
		return (isSonetSdhPayload());
	}

	public boolean supportOpticsMon() {
		// Every line reports optics monitoring support unless a subclass overrides this.
		return true;
	}

	/**
	 * True if this DWDM line supports the given OH circuit type. Note:
	 * SONET/SDH lines in transparent mode cannot have layered OH circuit types
	 * of any kind.
	 * 
	 * @param obj
	 *            The OH circuit type.
	 * @return true if the DWDM application support circuits type type.
	 */
	public boolean supportOHCircuitTypes(OhCircuitType obj) throws AbstractCmsNoSuchEntityException, NoSuchInterface,
			WrongInterfaceType {
		// A non-SONET/SDH payload never supports any OH circuit type. For these payloads the
		// module equipment type is not read at all.
		if (isSonetSdhPayload()) {
			// The term mode is read only after the payload is known to be SONET/SDH.
			eTermMode termMode = getTermModeEnum();
			// The module equipment type decides which circuit rules apply.
			int eqType = getModuleModel().getEqType();
			switch (eqType) {
			// On this equipment type only the LOW circuit type is allowed, and only when the line
			// is not transparent. EOW is not accepted here even in line-terminated mode.
			case 118:
				return obj.equals(OhCircuitType.LOW_CIRCUIT_OBJ) && termMode != eTermMode.TERM_TRANSPARENT;
			default:
				// On every other equipment type, LOW needs a non-transparent mode, while EOW needs
				// full line termination. For example, a section-terminated line accepts LOW but
				// rejects EOW.
				return (obj.equals(OhCircuitType.LOW_CIRCUIT_OBJ) && termMode != eTermMode.TERM_TRANSPARENT)
						|| (obj.equals(OhCircuitType.EOW_CIRCUIT_OBJ) && termMode == eTermMode.TERM_LINE) ? true
						: false;
			}
		} else
			return false;
	}

	/**
	 * @return The SONET configuration for this line.
	 */
	public sLineSyncConfig getSonetConfig() throws NoSuchInterface, UnsupportedOperation, WrongInterfaceType,
			AbstractCmsNoSuchEntityException {
		// The SONET configuration belongs to the TDM payload model. A non-SONET/SDH payload throws
		// WrongInterfaceType.
		return getTdmLineModel().getSonetConfig();
	}

	/**
	 * Sets the SONET configuration for this line.
	 * 
	 * @param cfg
	 *            The SONET configuration attributes.
	 */
	public void setSonetConfig(sLineSyncConfig cfg) throws NoSuchInterface, UnsupportedOperation, EMCProvisionError,
			SyncProvBusy, InvalidQuality, WrongInterfaceType, AbstractCmsNoSuchEntityException {
		// The configuration is written through the TDM payload model.
		getTdmLineModel().setSonetConfig(cfg);
	}

	/**
	 * Gets the Max Frame size for this line.
	 * 
	 * @return The Maximum Frame size for this line.
	 */
	public int getMaxFrame() throws NoSuchInterface, WrongInterfaceType {
		// The max frame size is kept by the Ethernet payload model. A non-Ethernet payload throws
		// WrongInterfaceType.
		EtherLineModel etherLineModel = getEtherLineModel();
		// The struct read here is the one written back by setMaxFrame.
		sGmacLineAdminInfo adminInfo = etherLineModel.getGmacLineAdminInfo();
		return adminInfo.maxFrame;
	}

	/**
	 * Sets the Max Frame size for this line.
	 * 
	 * @param maxFrame
	 *            The new size of the Maximum frame.
	 */
	public void setMaxFrame(int maxFrame) throws NoSuchInterface, WrongInterfaceType, InvalidMaxFrameSize, InService,
			EMCProvisionError {
		EtherLineModel etherLineModel = getEtherLineModel();
		// Reading first keeps the other admin fields unchanged.
		sGmacLineAdminInfo adminInfo = etherLineModel.getGmacLineAdminInfo();
		// This is a read-modify-write of the whole admin info struct. Only maxFrame changes, and
		// the other fields are written back as they were read.
		adminInfo.maxFrame = maxFrame;
		// The full struct, with the new maxFrame, goes back to the Ethernet model.
		etherLineModel.setGmacLineAdminInfo(adminInfo);
	}

	private class CardConfig extends CachedValue {
		public CardConfig(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The card config is read from the device for this index on each refresh.
			return getDwdmRef().getDwdmCardConfig(getIndex());
		}

		/**
		 * The whole card config struct is sent in one call. A rejection comes back as a detailed
		 * config error.
		 */
		protected void setValue(Object config) throws xDetailedConfigError, xWrongInterfaceType, xNoSuchInterface {
			getDwdmRef().setDwdmCardConfig(getIndex(), (sDwdmCardConfig) config);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Sets the DWDM Line card config.
	 */
	public void setDwdmCardConfig(sDwdmCardConfig newPtr) throws NoSuchInterface, WrongInterfaceType,
			DetailedConfigError {
		try {
			// A card config the device rejects surfaces as DetailedConfigError with its element
			// and error codes.
			dwdmCardConfig.set(newPtr);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xDetailedConfigError e) {
			throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
		} catch (UserException e) {
			throw doUnknown("setDwdmCardConfig", e);
		}
	}

	/**
	 * Gets the DWDM Line card config.
	 */
	public sDwdmCardConfig getDwdmCardConfig() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The card config comes from the cached value, which is refreshed on each update.
			return (sDwdmCardConfig) dwdmCardConfig.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getDwdmCardConfig", e);
		}
	}

	private class DwdmLineConfig extends CachedValue {
		public DwdmLineConfig(String debugName, NodeModelDelegate delegate) {
			super(delegate, debugName);
		}

		protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
			// The line config is read from the device for this index on each refresh.
			return getDwdmRef().getDwdmLineConfig(getIndex());
		}

		/**
		 * The whole line config struct is sent in one call. A rejection comes back as a detailed
		 * config error.
		 */
		protected void setValue(Object config) throws xWrongInterfaceType, xNoSuchInterface, xDetailedConfigError {
			getDwdmRef().setDwdmLineConfig(getIndex(), (sDwdmLineConfig) config);
		}

		public Object outer() {
			return AbstractDwdmLineModel.this;
		}
	}

	/**
	 * Sets the DWDM Line config.
	 */
	public void setDwdmLineConfig(sDwdmLineConfig newPtr) throws NoSuchInterface, WrongInterfaceType,
			DetailedConfigError {
		try {
			// A line config the device rejects surfaces as DetailedConfigError with its element
			// and error codes.
			dwdmLineConfig.set(newPtr);
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (xDetailedConfigError e) {
			throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
		} catch (UserException e) {
			throw doUnknown("setDwdmLineConfig", e);
		}
	}

	/**
	 * Gets the DWDM Line config.
	 */
	public sDwdmLineConfig getDwdmLineConfig() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The line config comes from the cached value, which is refreshed on each update.
			return (sDwdmLineConfig) dwdmLineConfig.get();
		} catch (xNoSuchInterface xnsi) {
			throw new NoSuchInterface(xnsi);
		} catch (xWrongInterfaceType wrongInterface) {
			throw new WrongInterfaceType(wrongInterface);
		} catch (UserException e) {
			throw doUnknown("getDwdmCardConfig", e);
		}
	}

	private boolean testHigherLayer(sDwdmCardConfig ptr) {
		int switchType = 0;

		if ((switchType == 3) || (switchType == 5))
			return true;

		try {
			// The cast assumes the module model is a DwdmModuleModel.
			DwdmModuleModel mModel = (DwdmModuleModel) getModuleModel();
			// The decision is left to the module model.
			if (mModel.testHigherLayer()) {
				db.info("Testing: HigherLayers seems ok! by " + Thread.currentThread());
				return true;
			}
		} catch (Exception e) {
			// do nothing
		}
		// Reached when the module check fails or throws.
		db.info("Testing: HigherLayer has not matured! " + this + " by " + Thread.currentThread());
		return false;
	}

	/**
	 * Returns the payload attachment for this line, refreshing the layer
	 * indexes once if none is found.
	 * 
	 * @return The payload model, or null if none exists.
	 */
	public InterfaceModel getPayloadModel() {
		// The first lookup uses the current higher-layer list. If no payload is found there, the
		// layer indexes are refreshed once and the lookup is retried. The result can still be
		// null, and callers below treat null as a wrong payload type.
		InterfaceModel payloadModel = getPayloadModel(getHigherLayerModels());
		if (payloadModel == null) {
			// The refresh runs only when the first lookup finds nothing.
			updateLayerIndexes();
			payloadModel = getPayloadModel(getHigherLayerModels());
		}
		// May still be null after the refresh.
		return payloadModel;
	}

	private InterfaceModel getPayloadModel(InterfaceModel[] paylodModels) {
		// A null array yields null.
		if (paylodModels != null) {
			// An empty array yields null.
			if (paylodModels.length > 0) {
				// Only the first higher-layer model counts as the payload. An empty or null array
				// yields null.
				return paylodModels[0];
			}
		}
		// Returned when there is no usable payload.
		return null;
	}

	public ITdmLineModel getITdmLineModel() throws WrongInterfaceType {
		return getTdmLineModel();
	}

	public TdmLineModel getTdmLineModel() throws WrongInterfaceType {
		// The payload may be refreshed inside getPayloadModel before this check.
		InterfaceModel payloadModel = getPayloadModel();
		// A null payload fails the instanceof test, so a missing payload is reported as
		// WrongInterfaceType rather than causing a NullPointerException.
		if (payloadModel instanceof TdmLineModel)
			return (TdmLineModel) payloadModel;
		else
			throw new WrongInterfaceType("The payload is not SONET/SDH.");
	}

	/**
	 * A missing or non-OTU payload is reported with the localized OTU2 message.
	 */
	public DwdmOTULineModel getDwdmOTULineModel() throws WrongInterfaceType {
		InterfaceModel payloadModel = getPayloadModel();
		if (payloadModel != null && payloadModel instanceof DwdmOTULineModel) {
			// The null check comes before the type check.
			return (DwdmOTULineModel) payloadModel;
		} else {
			throw new WrongInterfaceType(ErrorMsg.getString(EMC.EID_PAYLOAD_NOT_OTU2));
		}
	}

	/**
	 * Only an FcmrLineModel payload is accepted. A null payload fails the instanceof check.
	 */
	public FcmrLineModel getFcmrLineModel() throws WrongInterfaceType {
		InterfaceModel payloadModel = getPayloadModel();
		// Only an FC/FICON payload passes.
		if (payloadModel instanceof FcmrLineModel) {
			return (FcmrLineModel) payloadModel;
		} else {
			throw new WrongInterfaceType("The payload is not FC/FICON.");
		}
	}

	/**
	 * Only an EtherLineModel payload is accepted. A null payload fails the instanceof check.
	 */
	protected EtherLineModel getEtherLineModel() throws WrongInterfaceType {
		InterfaceModel payloadModel = getPayloadModel();
		// Only an Ethernet payload passes.
		if (payloadModel instanceof EtherLineModel) {
			return (EtherLineModel) payloadModel;
		} else {
			throw new WrongInterfaceType("The payload is not 10G Ethernet.");
		}
	}

	/**
	 * Gets all 3R Extension administrative data. This object consists both of
	 * common extension parameters, which are shared between different protocol
	 * options, and protocol-specific parameters, which are valid only for a
	 * corresponding protocol option.
	 */
	public sFCLineAdminInfo getDistanceExtensionInfo() throws NoSuchInterface, WrongInterfaceType {
		// The 3R extension data is held by the FC/FICON payload model. Any other payload throws
		// WrongInterfaceType.
		return getFcmrLineModel().getFcLineAdminInfo();
	}

	/**
	 * Sets (replaces) all 3R Extension administrative data for a given
	 * interface.
	 */
	public void setDistanceExtensionInfo(sFCLineAdminInfo _info) throws NoSuchInterface, WrongInterfaceType,
			CircuitExists, InvalidState, UnsupportedOperation, InvalidCardMode, ProvisionError {
		getFcmrLineModel().setFcLineAdminInfo(_info);
	}

	/**
	 * This method will build in String format the payloadDataType
	 * 
	 * @return <code>String</code>, "" if payloadDataType not, recognized.
	 */
	private String payloadDataTypeToStr() {
		String rateStr = "";
		eDataRate rate = null;

		try {
			// The rate is read once and converted here. The switch below uses its integer value.
			rate = eDataRate.from_int(getDataRate());
		} catch (NoSuchInterface nsi) {
			// A read failure is logged and gives "".
			db.severe(nsi.toString());
			return rateStr;
		} catch (WrongInterfaceType wit) {
			// A read failure is logged and gives "".
			db.severe(wit.toString());
			return rateStr;
		}

		IPortModel pModel = null;
		try {
			// The port model is needed to reach the node's protocol type. Without it the method
			// returns "".
			pModel = getPortModel();
		} catch (AbstractCmsNoSuchEntityException anse) {
			// A missing port is logged and gives "".
			db.severe(anse.toString());
			return rateStr;
		}

		// The SONET and SDH name is chosen from the node's TDM protocol type. Rates 0 and 4 become
		// "stm1" on an SDH node and "oc3" otherwise.
		boolean isSDH = pModel.getParent().getNodeModel().getTdmProtocolTypeObj().isSdh();

		// Only the listed rates produce text. Any other rate, and any lookup failure above,
		// returns "", which leaves an empty segment in the validation prefix, for example
		// "pmthresholds..8b10b.15min.".
		switch (rate.value()) {
		case 0:
		// Rates 4 to 6 share their names with rates 0 to 2.
		case 4:
			if (isSDH)
				rateStr = "stm1";
			else
				rateStr = "oc3";
			break;
		case 1:
		case 5:
			if (isSDH)
				rateStr = "stm4";
			else
				rateStr = "oc12";
			break;
		case 2:
		case 6:
			if (isSDH)
				rateStr = "stm16";
			else
				rateStr = "oc48";
			break;
		case 8:
			// The Ethernet and FC names do not depend on SONET or SDH.
			rateStr = "1gethernet";
			break;
		case 9:
			rateStr = "10gethernet";
			break;
		case 10:
			rateStr = "1gfiberchannel/ficon";
			break;
		case 11:
			rateStr = "2gfiberchannel/ficon";
			break;
		default:
			// nothing
		}
		// Returns "" for a rate with no name.
		return rateStr;

	}

	/**
	 * This method will build in String format the sEnd of an element.
	 * 
	 * @param nearEnd
	 *            boolean value of an element end.
	 * @return <code>String</code>, returns nearend if near end is true.
	 *         Otherwise, returns farend.
	 */
	private String endToStr(boolean nearEnd) {
		// False always gives "farend".
		String end = (nearEnd == true) ? "nearend" : "farend";
		// Returned as is. No other end label is possible.
		return end;
	}

	/**
	 * This method will build in String format an interval type for ex 15min or
	 * 1day.
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * 
	 * @return <code>String</code>, returns 15min if intervalType is 15min
	 *         value.or else "1day".
	 */
	private String intervalToStr(eIntervalType intervalType) {
		// Every interval type other than INTERVAL_15_MIN is written as "1day".
		String interval = (intervalType == eIntervalType.INTERVAL_15_MIN) ? "15min" : "1day";
		// The interval text is used as one prefix segment.
		return interval;
	}

	/**
	 * This method will build in eDwdmFecMode to String format.
	 * 
	 * @param mode
	 *            The eDwdmFecMode.
	 * 
	 * @return <code>String</code>.
	 */
	private String fecToStr(eDwdmFecMode mode) {
		// Every FEC mode other than STANDARD_FEC is written as "enhanced".
		String strFec = (mode == eDwdmFecMode.STANDARD_FEC) ? "standard" : "enhanced";
		// Returned as is. No other FEC label is possible.
		return strFec;
	}

	/**
	 * This method will build in monitor type to string.
	 * 
	 * @param monitorType
	 *            The monitor type.
	 * 
	 * @return <code>String</code> value.
	 */
	private String monitorTypeToStr(eMonitorType monitorType) {
		// Starts as "", which is also the result for an unknown monitor type.
		String monType = "";
		// Monitor type 0 is "sm" and 1 is "pm". Any other value gives "", which leaves an empty
		// segment in the OTN prefix.
		switch (monitorType.value()) {
		case 0:
			monType = "sm";
			break;
		case 1:
			monType = "pm";
			break;
		default:
			// nothing
		}
		// Returns "" for an unknown monitor type.
		return monType;
	}

	/**
	 * This method will build the 8B10B PM thresholds validation prefix.
	 * Optics thresholds are not included
	 * 
	 * @return String
	 */
	private String buildPmThresholdsValidationPrefix(eIntervalType intervalType) {

		StringBuilder buff = new StringBuilder();

		// For a 10G Ethernet line and a 15-minute interval the result is
		// "pmthresholds.10gethernet.8b10b.15min.". The trailing dot lets a field name be appended
		// directly.
		buff.append("pmthresholds.");
		// An unknown rate leaves this segment empty.
		buff.append(payloadDataTypeToStr());
		buff.append(".");
		// The 8b10b segment is fixed, so this prefix never covers optics thresholds.
		buff.append("8b10b");
		buff.append(".");
		// The interval segment is "15min" or "1day".
		buff.append(intervalToStr(intervalType));
		buff.append(".");

		// Always ends with a dot.
		return buff.toString();
	}

	/**
	 * This method will build the trunk fec thresholds validation prefix
	 * 
	 * @return String
	 */

	private String buildFecThresholdsValidationPrefix(eIntervalType intervalType) {
		// Starts as "", which is also the result when the port cannot be found.
		String prefix = "";

		try {
			// get the module's EqType
			int eqType = getPortModel().getParent().getEqType();
			// Check for valid FEC equipment
			if ((eqType != 120) && (eqType != 121)) {
				// NOT valid FEC Number, thus no DataRate Value
				prefix = "fecthresholds.trunk." + intervalToStr(intervalType) + ".";
			} else { // VALID FEC Equipment!.
				// The data rate text comes from payloadDataTypeToStr and may be "" for a rate it
				// does not name.
				prefix = "fecthresholds.trunk." + payloadDataTypeToStr() + "." + intervalToStr(intervalType) + ".";
			}
		} catch (AbstractCmsNoSuchEntityException anse) {
			// A missing port is logged and gives "".
			db.severe(anse.toString());
			// When the port or its parent cannot be found, the result is "".
			return prefix;
		}

		// Returns "" only when the port lookup failed.
		return prefix;
	}

	/**
	 * This method will build fec thresholds validation prefix. Optics
	 * thresholds are not included
	 * 
	 * @return String
	 * 
	 * Sample String this method will return: otn.fecthresholds.standard.15min.
	 * may/may not include dataRate
	 */
	private String newbuildFecThresholdsValidationPrefix(eIntervalType intervalType, eDwdmFecMode mode) {
		// Starts as "", which is also the result when the port cannot be found.
		String prefix = "";

		try {
			// get the module's EqType
			int eqType = getPortModel().getParent().getEqType();
			// Check for valid FEC equipment
			if ((eqType != 120) && (eqType != 121)) {
				// NOT valid FEC Number, thus no DataRate Value
				prefix = "otn.fecthresholds." + fecToStr(mode) + "." + intervalToStr(intervalType) + ".";
			} else { // VALID FEC Equipment!.
				// The data rate text comes from payloadDataTypeToStr and may be "" for a rate it
				// does not name.
				prefix = "otn.fecthresholds." + payloadDataTypeToStr() + "." + intervalToStr(intervalType) + ".";
			}
		} catch (AbstractCmsNoSuchEntityException anse) {
			// A missing port is logged and gives "".
			db.severe(anse.toString());
			return prefix;
		}

		// Returns "" only when the port lookup failed.
		return prefix;
	}

	/**
	 * This method will build the OTN G.709 thresholds validation prefix.
	 * Optics thresholds are not included.
	 * 
	 * @return String
	 * 
	 * Sample String this method will return: otn.g709thresholds.pm.farend.1day.
	 */
	private String buildOtnThresholdsValidationPrefix(boolean nearEnd, eIntervalType intervalType, eMonitorType monitorType) {

		StringBuilder buff = new StringBuilder();

		// For a far-end, path-monitor, one-day request the result is
		// "otn.g709thresholds.pm.farend.1day.".
		buff.append("otn.g709thresholds.");
		// The monitor type is the first variable segment.
		buff.append(monitorTypeToStr(monitorType));
		buff.append(".");
		// The end follows the monitor type.
		buff.append(endToStr(nearEnd));
		buff.append(".");
		// The interval is the last segment before the trailing dot.
		buff.append(intervalToStr(intervalType));
		buff.append(".");

		// Always ends with a dot.
		return buff.toString();
	}

	/**
	 * This getValidationPrefix will return the proper prefix based on provided
	 * thresholdGroup.
	 * 
	 * <ul>
	 * <li>PM_THRESHOLDS_VALIDATION_GROUP = 0x0;
	 * <li>FEC_THRESHOLDS_VALIDATION_GROUP = 0x1;
	 * <li>OTN_THRESHOLDS_VALIDATION_GROUP = 0x2;
	 * </ul>
	 * 
	 * @param thresholdGroup
	 *            A group from above list.
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * 
	 * @return <code>String</code>.
	 */
	public String getValidationPrefix(int thresholdGroup, eIntervalType intervalType) {
		// Starts as "", which is also the result for an unhandled group.
		String prefix = "";
		// This overload builds only PM and FEC prefixes. OTN_THRESHOLDS_VALIDATION_GROUP and
		// unknown groups give "".
		switch (thresholdGroup) {
		case PM_THRESHOLDS_VALIDATION_GROUP:
			// The PM prefix depends only on the interval and the data rate text.
			prefix = buildPmThresholdsValidationPrefix(intervalType);
			break;
		case FEC_THRESHOLDS_VALIDATION_GROUP:
			// The FEC prefix here uses the fecthresholds.trunk form.
			prefix = buildFecThresholdsValidationPrefix(intervalType);
			break;
		default:
			// do nothing
		}
		// The result is lowercased so that mixed-case pieces match the validation keys.
		return prefix.toLowerCase();
	}

	/**
	 * This getValidationPrefix will return the proper prefix based on provided
	 * thresholdGroup.
	 * 
	 * <ul>
	 * <li>PM_THRESHOLDS_VALIDATION_GROUP = 0x0;
	 * <li>FEC_THRESHOLDS_VALIDATION_GROUP = 0x1;
	 * <li>OTN_THRESHOLDS_VALIDATION_GROUP = 0x2;
	 * </ul>
	 * 
	 * @param thresholdGroup
	 *            A group from above list.
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * @param mode
	 *            The FEC mode.
	 * 
	 * @return <code>String</code>.
	 */
	public String getValidationPrefix(int thresholdGroup, eIntervalType intervalType, eDwdmFecMode mode) {
		// Starts as "", which is also the result for an unhandled group.
		String prefix = "";
		// This FEC prefix depends on the FEC mode as well as the interval. Unlike the two-argument
		// overload, it uses the otn.fecthresholds form.
		switch (thresholdGroup) {
		case PM_THRESHOLDS_VALIDATION_GROUP:
			// The PM prefix does not depend on the FEC mode.
			prefix = buildPmThresholdsValidationPrefix(intervalType);
			break;
		case FEC_THRESHOLDS_VALIDATION_GROUP:
			// This is mode dependent
			prefix = newbuildFecThresholdsValidationPrefix(intervalType, mode);
			break;
		default:
			// do nothing
		}
		// The result is lowercased so that mixed-case pieces match the validation keys.
		return prefix.toLowerCase();
	}

	/**
	 * This getValidationPrefix will return the proper prefix based on provided
	 * thresholdGroup.
	 * 
	 * <ul>
	 * <li>PM_THRESHOLDS_VALIDATION_GROUP = 0x0;
	 * <li>FEC_THRESHOLDS_VALIDATION_GROUP = 0x1;
	 * <li>OTN_THRESHOLDS_VALIDATION_GROUP = 0x2;
	 * </ul>
	 * 
	 * @param thresholdGroup
	 *            A group from above list.
	 * @param intervalType
	 *            The 15 minutes or 1 day interval.
	 * 
	 * @return <code>String</code>.
	 */
	public String getValidationPrefix(int thresholdGroup, boolean nearEnd, eIntervalType intervalType,
			eMonitorType monitorType) {
		// Starts as "", which is also the result for any group other than OTN.
		String prefix = "";

		// Only OTN_THRESHOLDS_VALIDATION_GROUP is handled here. Any other group gives "".
		switch (thresholdGroup) {
		case OTN_THRESHOLDS_VALIDATION_GROUP:
			// The OTN prefix needs the end and the monitor type, which the other overloads lack.
			prefix = buildOtnThresholdsValidationPrefix(nearEnd, intervalType, monitorType);
			break;
		default:
			// do nothing
		}

		// The result is lowercased so that mixed-case pieces match the validation keys.
		return prefix.toLowerCase();
	}

	/** Is this a trunk interface. */
	protected abstract boolean isTrunk();

	/**
	 * Whether the ALS mode of the line may be set; a DWDM line allows it unless a subclass
	 * narrows it for its card.
	 */
	public boolean isAlsSettable() {
		return true;
	}

	/**
	 * @return true if the current optics values supports TX Power, otherwise
	 *         false.
	 */
	public boolean supportsTxPower() {
		// Every line reports TX power support unless a subclass overrides this.
		return true;
	}

	/**
	 * @return true if the current optics values supports Laser Bias, otherwise
	 *         false.
	 */
	public boolean supportsLaserBias() {
		// Every line reports laser bias support unless a subclass overrides this.
		return true;
	}

	/**
	 * @return the interface model as an object that implements IOpticsPmModel
	 */
	public InterfaceModel getInterfaceModel() {
		// The line model is itself the IOpticsPmModel, so it returns itself.
		return this;
	}

	/** Gets the dwdm class object reference */
	abstract protected General getDwdmRef();

	/**
	 * Return the default optics thresholds for the given granularity
	 * 
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param ne
	 *            Object representing some association with retrievable defaults
	 * 
	 */
	public abstract sLaserThresholds getDefaultOpticsThresholds(eIntervalType intervalType, NeDefaultsModel ne) throws Exception;

	/**
	 * 
	 * Return the default line thresholds for the given end and granularity
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param lineType
	 *            The DWDM line type.
	 * @param ne
	 *            Object representing some association with retrievable defaults
	 * 
	 */
	public sLineThresholds getDefaultLinePmThresholds(boolean nearEnd, eIntervalType intervalType, eDwdmLineType lineType,
			NeDefaultsModel ne) throws Exception {
		// The defaults are looked up by module equipment type, port equipment type and line type.
		// The port model must be an EntityModel, or the cast throws ClassCastException.
		return ne.getDefLineThr(getModuleModel().getEqTypeEnum(), ((EntityModel) getPortModel()).getEqTypeEnum(), lineType,
				nearEnd, intervalType);
	}

	/**
	 * 
	 * Return the default line thresholds for the given end and granularity
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param dataRate
	 *            The data rate of the line.
	 * @param ne
	 *            Object representing some association with retrievable defaults
	 * 
	 */
	public sLineThresholds getDefaultLinePmThresholds(boolean nearEnd, eIntervalType intervalType, eDataRate dataRate,
			NeDefaultsModel ne) throws Exception {
		// The same lookup as the line-type overload, keyed by data rate instead of line type.
		return ne.getDefLineThr(getModuleModel().getEqTypeEnum(), ((EntityModel) getPortModel()).getEqTypeEnum(), dataRate,
				nearEnd, intervalType);
	}

	/**
	 * 
	 * Return the default section thresholds for the given end and granularity
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param lineType
	 *            The DWDM line type.
	 * @param ne
	 *            Object representing some association with retrievable defaults
	 */
	public sSectionThresholds getDefaultSectionPmThresholds(boolean nearEnd, eIntervalType intervalType, eDwdmLineType lineType,
			NeDefaultsModel ne) throws Exception {
		// The section defaults use the same key order as the line defaults: module type, port
		// type, then line type.
		return ne.getDefSectionThr(getModuleModel().getEqTypeEnum(), ((EntityModel) getPortModel()).getEqTypeEnum(), lineType,
				nearEnd, intervalType);
	}

	/**
	 * 
	 * Return the default section thresholds for the given end and granularity
	 * 
	 * @param nearEnd
	 *            True for the near end.
	 * @param intervalType
	 *            The 15min or 1day interval.
	 * @param dataRate
	 *            The data rate of the line.
	 * @param ne
	 *            Object representing some association with retrievable defaults
	 */
	public sSectionThresholds getDefaultSectionPmThresholds(boolean nearEnd, eIntervalType intervalType, eDataRate dataRate,
			NeDefaultsModel ne) throws Exception {
		// The section defaults are keyed by data rate in place of line type.
		return ne.getDefSectionThr(getModuleModel().getEqTypeEnum(), ((EntityModel) getPortModel()).getEqTypeEnum(), dataRate,
				nearEnd, intervalType);
	}

	/** Maps data rate values (as strings) to port equipment types; built on first use. */
	static Map portRateMap = null;
}
