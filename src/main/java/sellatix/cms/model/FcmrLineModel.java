package sellatix.cms.model;

import sellatix.cms.idl.FCMedia.General;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sBulkFCPmStats;
import sellatix.cms.idl.FCMedia.sBulkFCPmStatsHolder;
import sellatix.cms.idl.FCMedia.sFCAttributes;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.FCMedia.sFCLineInfo;
import sellatix.cms.idl.FCMedia.xCircuitExists;
import sellatix.cms.idl.FCMedia.xInvalidCardMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.ePathTraceFormat;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.UserException;

/**
 * Represents the line interface of an FC-MR line. Models on this object
 * delegate to the NodeModelDelegate's IDL delegate and read or provision FC-MR
 * line interface attributes.
 */

public class FcmrLineModel extends InterfaceModel implements IFcmrLineModel,
		ISupportsRMON, ISupportsOpticsProvExtModel, IAdminLineAccess {

	/**
	 * This handles the FC line admin info data for the FC-MR port. This
	 * modeling object is seen as one unit.
	 * 
	 * @see FcmrLineModel#getFcLineAdminInfo
	 * @see FcmrLineModel#setFcLineAdminInfo
	 * @see sellatix.cms.idl.FCMedia.sFCLineAdminInfo
	 */

	class FCLineAdminInfo extends CachedValue {
		public FCLineAdminInfo(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		/**
		 * Reads the whole admin struct for this line's index from the FC media reference; the
		 * cache treats it as one unit, so every field is fetched and written together.
		 */
		protected Object getValue() throws UserException {
			return getFCMediaRef().getFCLineAdminInfo(getIndex());
		}

		/**
		 * Sends the entire struct, so a caller changing one field must first read the current
		 * struct and send all other fields unchanged.
		 */
		protected void setValue(Object o) throws UserException {
			getFCMediaRef().setFCLineAdminInfo(getIndex(),
					(sFCLineAdminInfo) o);
		}

		/**
		 * This returns a new copy object that has the same contents as the one
		 * cached in this model.
		 * 
		 */
		protected Object cloneValue() {
			// Copies every field into a new struct so a caller that edits the returned value, as
			// the single-field setters do, never changes the cached copy until it is written back
			// through setValue.
			sFCLineAdminInfo fcLineAdminInfo = (sFCLineAdminInfo) value;
			return new sFCLineAdminInfo(fcLineAdminInfo.portState,
					fcLineAdminInfo.portLoopback,
					fcLineAdminInfo.portMediaType,
					fcLineAdminInfo.portLinkRecovery,
					fcLineAdminInfo.portDistanceExtension,
					fcLineAdminInfo.creditAutoDetect,
					fcLineAdminInfo.numCredits,
					fcLineAdminInfo.maxFrameSize,
					fcLineAdminInfo.gfpBufferAutoThreshold,
					fcLineAdminInfo.gfpNumBuffers,
					fcLineAdminInfo.ingressFiltering,
					fcLineAdminInfo.fastSwitch);
		}

		/**
		 * Gives the cache the owning line model.
		 */
		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private FCLineAdminInfo fcLineAdminInfo;

	/**
	 * This handles the FC line info data.
	 * 
	 * @see FcmrLineModel#getFcLineInfo
	 * @see sellatix.cms.idl.FCMedia.sFCLineInfo
	 */
	class FCLineInfo extends CachedValue {

		public FCLineInfo(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected Object getValue() throws UserException {
			// Read-only value; this class has no setValue, so line info can only be refreshed,
			// never provisioned.
			return getFCMediaRef().getFCLineInfo(getIndex());
		}

		/**
		 * Clone a new object for client so internal changes to sFCLineInfo
		 * don't affect client.
		 */

		protected Object cloneValue() {
			// Builds a fresh struct from the three fields so changes made later inside the cache
			// are not seen by a caller holding an earlier result.
			sFCLineInfo fcLineInfo = (sFCLineInfo) value;
			return new sFCLineInfo(fcLineInfo.linkUp, fcLineInfo.maxGBICRate,
					fcLineInfo.linkRate);
		}

		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private FCLineInfo fcLineInfo;

	/**
	 * This models statsLineLastClearedTime.
	 * 
	 */

	class StatsLineLastClearedTime extends CachedValue {
		public StatsLineLastClearedTime(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected Object getValue() throws UserException {
			// The primitive time is logged before boxing, and only when debugging is on.
			long t = getFCMediaRef().getStatsLineLastClearedTime(getIndex());
			if (db.on)
				db.println("The last cleared time value (long) is: " + t);

			// Boxed because the cache stores Objects; getStatsLineLastClearedTime unboxes it
			// again.
			return new Long(t);
		}

		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private StatsLineLastClearedTime statsLineLastClearedTime;

	/**
	 * This models the clearLineStats method.
	 * 
	 */
	class ClearLineStats extends NonCachedValue {
		public ClearLineStats(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected void setValue() throws UserException {
			// Not cached, because clearing is an action on the node, not a stored value.
			getFCMediaRef().clearLineStats(getIndex());
		}

		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private ClearLineStats clearLineStats;

	/**
	 * This models the bulkFCHistLineStats method.
	 * 
	 */
	class BulkFCHistLineStats extends NonCachedValue {
		public BulkFCHistLineStats(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected Object getValue() throws UserException {
			sBulkFCPmStatsHolder bulkStats = new sBulkFCPmStatsHolder();
			getFCMediaRef().getBulkFCHistLineStats(getIndex(), bulkStats);
			return bulkStats.value;
		}

		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private BulkFCHistLineStats bulkFCLineStats;

	class TxRxUtilizationSeries extends NonCachedValue {
		public TxRxUtilizationSeries(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected Object getValue(Object param) throws UserException {
			// The parameter must be a Short, or the cast throws ClassCastException; a fresh
			// LongHolder is passed for the out value and is not kept.
			return getFCMediaRef().getTxRxUtilizationSeries(
					((Short) param).shortValue(), getIndex(), new LongHolder());
		}

		public Object outer() {
			return FcmrLineModel.this;
		}
	}

	private TxRxUtilizationSeries txRxUtilizationSeries;

	private HoPathTraceModel hoPathTraceModel = null;
	private RmonModel rmonModel;
	private OpticsProvExtModel opticsProvExtModel;

	// ---------------------------------------------------------------------------------------------

	/**
	 * Caches the STS path trace format of this line, read and written through
	 * the SONET reference.
	 */
	class PathTraceFormat extends CachedValue {

		public PathTraceFormat(NodeModelDelegate nmd, String valueName) {
			super(nmd, valueName);
		}

		protected Object getValue() throws UserException {
			// Path trace format is read through the SONET reference, not the FC media reference,
			// using this line's index.
			return node.getIorRepository().getSonetRef().getStsPathTraceFormat(
					FcmrLineModel.this.getIndex());
		}

		protected void setValue(Object param) throws UserException {
			// Writes through the SONET reference with the same index as the read; the parameter
			// must be an ePathTraceFormat.
			node.getIorRepository().getSonetRef().setStsPathTraceFormat(
					FcmrLineModel.this.getIndex(), (ePathTraceFormat) param);
		}
	}

	// ------------------------------------------------------------------------------------------------

	/**
	 * Constructs a model for the specified interface without an initial
	 * interface value.
	 * 
	 * @param nmd
	 * @param index
	 */
	public FcmrLineModel(NodeModelDelegate nmd, int index) {

		// A null sInterface means no initial interface value is given to the base class.
		this(nmd, index, null);
	}

	/**
	 * Constructs a model for the specified Interface. This method just
	 * initializes fields.
	 * 
	 * @param nmd
	 * @param index
	 * @param info
	 *            An initial InterfaceStruct to set as the initial value.
	 * 
	 */
	public FcmrLineModel(NodeModelDelegate nmd, int index, sInterface info) {
		super(nmd, index, info, nmd.getChildDebug(FcmrLineModel.class));
		// Stores the index on this object as well as passing it to the base constructor.
		this.index = index;

		// RMON stays on unless the module is known to be a DWDM module, so a missing module model
		// leaves it enabled.
		boolean supportsRmon = true;
		try {
			if (getModuleModel() instanceof DwdmModuleModel) {
				// No RMON support on DWDM modules.
				supportsRmon = false;
			}
		} catch (AbstractCmsNoSuchEntityException ignore) {
			// No module model; RMON support stays enabled.
		}
		// The owned models are created before the cached values, and dispose and destroy later
		// release them.
		opticsProvExtModel = new OpticsProvExtModel(this);
		rmonModel = new RmonModel(nmd, this, supportsRmon);

		// Each cached value gets its own name, which keeps the cache entries of one line model
		// apart.
		fcLineAdminInfo = new FCLineAdminInfo(nmd,
				"FcmrLineModel.fcLineAdminInfo");
		fcLineInfo = new FCLineInfo(nmd, "FcmrLineModel.fcLineInfo");
		statsLineLastClearedTime = new StatsLineLastClearedTime(nmd,
				"FcmrLineModel.statsLineLastClearedTime");
		clearLineStats = new ClearLineStats(nmd,
				"FcmrLineModel.clearLineStats");
		bulkFCLineStats = new BulkFCHistLineStats(nmd,
				"FcmrLineModel.bulkFCLineStats");
		txRxUtilizationSeries = new TxRxUtilizationSeries(nmd,
				"FcmrLineModel.txRxUtilizationSeries");
	}

	/**
	 * returns the PathTraceModel that delegates to this model
	 * 
	 */
	public synchronized IPathTraceModel getHoPathTraceModel() {
		// Created lazily on first use; synchronized so two threads cannot create two instances.
		if (hoPathTraceModel == null) {
			hoPathTraceModel = new HoPathTraceModel(this);
		}
		return hoPathTraceModel;
	}

	/**
	 * Dispose of this object.
	 */
	public void dispose() {
		// Only the cached values are disposed here; the non-cached ones are left as they are.
		fcLineAdminInfo.dispose();
		fcLineInfo.dispose();
		statsLineLastClearedTime.dispose();
		// May still be null if getHoPathTraceModel was never called.
		if (hoPathTraceModel != null) {
			hoPathTraceModel.dispose();
		}
		opticsProvExtModel.dispose();
		rmonModel.dispose();
		super.dispose();
	}

	/**
	 * This method deletes this object and its owned models.
	 * 
	 */
	public void destroy() {
		// Same null check as in dispose, because the path trace model is created lazily.
		if (hoPathTraceModel != null) {
			hoPathTraceModel.destroy();
		}
		opticsProvExtModel.destroy();
		rmonModel.destroy();
		super.destroy();
	}

	/**
	 * This flushes the cache for many of the FC specific attributes.
	 * 
	 */

	protected void updateLocal(long now) {
		// clear all the data from the cache
		// that is maintained by the FC table.
		fcLineAdminInfo.update();
		fcLineInfo.update();
		statsLineLastClearedTime.update();
		super.updateLocal(now);
	}

	/**
	 * Returns the delegate's IDL delegate, which has
	 * provisioning/maintenance/read attrib methods for the FC table.
	 * 
	 * This method is private to this object.
	 * 
	 */
	private General getFCMediaRef() {
		// Looked up on every call rather than stored, so each request uses the repository's
		// current reference.
		return getNodeModelDelegate().getIorRepository().getFCMediaRef();
	}

	/**
	 * Set the attributes of this object.
	 * 
	 * This objects basic attributes are stored in InterfaceModel class; the
	 * base attributes are passed to the base class.
	 * 
	 * FC-MR table attributes are provisioned via different methods.
	 * 
	 * @see InterfaceModel#setAttributes
	 * @param sFCAttr
	 * @param now
	 */

	public void setAttributes(sFCAttributes sFCAttr, long now) {
		if (db.on)
			db.println("Calling setAttributes in FcmrLineModel");
		// Only the base part of the FC attributes is applied; FC-specific fields are provisioned
		// through setFcLineAdminInfo.
		super.setAttributes(sFCAttr.base, now);

	}

	// ------------------------------------------------------------------

	public sFCLineAdminInfo getFcLineAdminInfo() throws NoSuchInterface,
			WrongInterfaceType {
		try {
			// The IDL exceptions are mapped to model exceptions; any other UserException goes to
			// doUnknown.
			return (sFCLineAdminInfo) fcLineAdminInfo.get(); // clones..
		} catch (xNoSuchInterface nsi) {
			throw new NoSuchInterface(nsi);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (UserException e) {
			throw doUnknown("getFcLineAdminInfo", e);
		}
	}

	/**
	 * This sets the FC line info admin attributes.
	 * 
	 * @see FcmrLineModel#getFcLineAdminInfo
	 * @param info
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws CircuitExists
	 * @throws InvalidState
	 * @throws UnsupportedOperation
	 * @throws InvalidCardMode
	 * @throws EMCProvisionError
	 */
	public void setFcLineAdminInfo(sFCLineAdminInfo info)
			throws NoSuchInterface, WrongInterfaceType, CircuitExists,
			InvalidState, UnsupportedOperation, InvalidCardMode,
			EMCProvisionError {
		try {
			// Each known IDL failure is rethrown as its matching model exception, in the same
			// order as the throws clause.
			fcLineAdminInfo.set(info);
		} catch (xNoSuchInterface nsi) {
			throw new NoSuchInterface(nsi);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (xCircuitExists exists) {
			throw new CircuitExists(exists);
		} catch (xInvalidState invalidState) {
			throw new InvalidState(invalidState);
		} catch (xUnsupportedOperation unsupportedOperation) {
			throw new UnsupportedOperation(unsupportedOperation);
		} catch (xInvalidCardMode invalidCardMode) {
			throw new InvalidCardMode(invalidCardMode);
		} catch (xProvisionError provisionError) {
			// A provision error also carries the node's platform.
			throw new EMCProvisionError(provisionError, getNodeModelDelegate()
					.getPlatform());
		} catch (UserException e) {
			throw doUnknown("setFcLineAdminInfo", e);
		}
	}

	public sFCLineInfo getFcLineInfo() throws NoSuchInterface,
			WrongInterfaceType {
		try {
			return (sFCLineInfo) fcLineInfo.get(); // clones now
		} catch (xNoSuchInterface nsi) {
			throw new NoSuchInterface(nsi);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (UserException e) {
			throw doUnknown("getFcLineInfo", e);
		}
	}

	/**
	 * This gets the statsLineLastClearedTime attribute.
	 * 
	 * @return
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws InternalCommError
	 */
	public long getStatsLineLastClearedTime() throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		try {
			// The cache holds a Long, so the cast matches the boxing in StatsLineLastClearedTime.
			return ((Long) statsLineLastClearedTime.get()).longValue();
		} catch (xNoSuchInterface e) {
			throw new NoSuchInterface(e);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (xInternalCommError ice) {
			throw new InternalCommError(ice);
		} catch (UserException e) {
			throw doUnknown("getStatsLineLastClearedTime", e);
		}
	}

	/**
	 * This clears the line statistics.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */

	public void clearLineStats() throws NoSuchInterface, WrongInterfaceType {
		try {
			// The set call takes no value; it only starts the clear on the node.
			clearLineStats.set();
		} catch (xNoSuchInterface nsi) {
			throw new NoSuchInterface(nsi);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (UserException e) {
			throw doUnknown("clearLineStats", e);
		}
	}

	/**
	 * This gets the historical statistic for the line port.
	 * 
	 * @return
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws InternalCommError
	 */

	public sBulkFCPmStats getBulkFCHistLineStats() throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		try {
			return (sBulkFCPmStats) bulkFCLineStats.get();
		} catch (xNoSuchInterface nsi) {
			throw new NoSuchInterface(nsi);
		} catch (xWrongInterfaceType wit) {
			throw new WrongInterfaceType(wit);
		} catch (xInternalCommError ice) {
			throw new InternalCommError(ice);
		} catch (UserException e) {
			throw doUnknown("getBulkFCHistLineStats", e);
		}
	}

	/*
	 * The following path trace methods are not supported on FC-MR lines.
	 */
	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 */

	public int getPathTraceMode() throws NoSuchInterface, WrongInterfaceType,
			UnsupportedOperation {
		// All path trace and payload label calls on this class throw FeatureNotSupported; none of
		// them reach the node.
		throw new FeatureNotSupported("getPathTraceMode() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 */

	public void setPathTraceMode(int mode) throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("setPathTraceMode() not supported");
	}

	public byte getCurrentPayloadLabel() throws NoSuchInterface,
			WrongInterfaceType, InternalCommError {
		throw new FeatureNotSupported("getCurrentPayloadLabel() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */
	public String getSendPathTrace() throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("getSendPathTrace() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */
	public void setSendPathTrace(String pathTrace) throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("setSendPathTrace() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */

	public char[] getExpectedPathTrace() throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("getExpectedPathTrace() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */
	public void setExpectedPathTrace(String pathTrace)
			throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("setExpectedPathTrace() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */

	public char[] getReceivedPathTrace() throws NoSuchInterface,
			WrongInterfaceType, InternalCommError, UnsupportedOperation {
		throw new FeatureNotSupported("getReceivedPathTrace() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */
	public int getPathTraceFormat() throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("getPathTraceFormat() not supported");
	}

	/**
	 * Not supported on FC-MR lines.
	 * 
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws UnsupportedOperation
	 * 
	 */
	public void setPathTraceFormat(int format) throws NoSuchInterface,
			WrongInterfaceType, UnsupportedOperation {
		throw new FeatureNotSupported("setPathTraceFormat() not supported");
	}

	// ------------------------------------------------------------------------------------------
	// Convenience accessors for individual FC line admin attributes
	// ------------------------------------------------------------------------------------------
	/**
	 * Returns the FC media port type.
	 * 
	 * @return The FC media port type.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public eFCMediaType getPortMediaTypeEnum() throws NoSuchInterface,
			WrongInterfaceType {
		// Each single-field getter reads the whole admin struct through the cache.
		sFCLineAdminInfo p = getFcLineAdminInfo();
		return p.portMediaType;
	}

	/**
	 * Sets the FC media port type by writing back a copy of the current
	 * sFCLineAdminInfo with the new value.
	 * 
	 * @see sellatix.cms.idl.FCMedia.sFCLineAdminInfo
	 * @param p
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws CircuitExists
	 * @throws InvalidState
	 * @throws UnsupportedOperation
	 * @throws InvalidCardMode
	 * @throws ProvisionError
	 */
	public void setPortMediaTypeEnum(eFCMediaType p) throws NoSuchInterface,
			WrongInterfaceType, CircuitExists, InvalidState,
			UnsupportedOperation, InvalidCardMode, ProvisionError {
		// Read, change one field, write back: the other admin fields are sent with their current
		// values. Two callers doing this at the same time can each overwrite the other's change.
		sFCLineAdminInfo l = getFcLineAdminInfo();
		l.portMediaType = p;
		// Sends the changed copy, not the cached struct.
		setFcLineAdminInfo(l);
	}

	/**
	 * Returns the Link Recovery state.
	 * 
	 * @return Whether the Link Recovery attribute is enabled or disabled.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public boolean isLinkRecoveryEnabled() throws NoSuchInterface,
			WrongInterfaceType {
		sFCLineAdminInfo p = getFcLineAdminInfo();
		return p.portLinkRecovery;
	}

	/**
	 * @see sellatix.cms.model.FcmrLineModel#isLinkRecoveryEnabled
	 * 
	 * @return boolean for the state of the ingress filtering control.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public boolean isIngressFilteringEnabled() throws NoSuchInterface,
			WrongInterfaceType {
		sFCLineAdminInfo p = getFcLineAdminInfo();
		return p.ingressFiltering;
	}

	/**
	 * This sets the Link recovery feature to the param value, sending the
	 * current settings with the new value as a new sFCLineAdminInfo.
	 * 
	 * @see sellatix.cms.idl.FCMedia.sFCLineAdminInfo
	 * @param p
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws CircuitExists
	 * @throws InvalidState
	 * @throws UnsupportedOperation
	 * @throws InvalidCardMode
	 * @throws ProvisionError
	 */
	public void setLinkRecoveryEnabled(boolean p) throws NoSuchInterface,
			WrongInterfaceType, CircuitExists, InvalidState,
			UnsupportedOperation, InvalidCardMode, ProvisionError {
		sFCLineAdminInfo l = getFcLineAdminInfo();
		l.portLinkRecovery = p;
		setFcLineAdminInfo(l);
	}

	/**
	 * This returns the port distance extension control.
	 * 
	 * @see sellatix.cms.model.FcmrLineModel#isLinkRecoveryEnabled
	 * 
	 * @return boolean value indicating state of control.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public boolean isDistExtensionEnabled() throws NoSuchInterface,
			WrongInterfaceType {
		sFCLineAdminInfo p = getFcLineAdminInfo();
		return p.portDistanceExtension;
	}

	/**
	 * This sets the port distance control.
	 * 
	 * @see sellatix.cms.model.FcmrLineModel#setLinkRecoveryEnabled
	 * @param p
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 * @throws CircuitExists
	 * @throws InvalidState
	 * @throws UnsupportedOperation
	 * @throws InvalidCardMode
	 * @throws ProvisionError
	 */
	public void setDistanceExtensionEnabled(boolean p) throws NoSuchInterface,
			WrongInterfaceType, CircuitExists, InvalidState,
			UnsupportedOperation, InvalidCardMode, ProvisionError {
		sFCLineAdminInfo l = getFcLineAdminInfo();
		l.portDistanceExtension = p;
		setFcLineAdminInfo(l);
	}

	/**
	 * This returns the credit auto detect state of the line.
	 * 
	 * @see sellatix.cms.model.FcmrLineModel#isLinkRecoveryEnabled
	 * @return Type boolean value of state of credit auto detect control.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */

	public boolean isCreditAutoDetectEnabled() throws NoSuchInterface,
			WrongInterfaceType {
		sFCLineAdminInfo l = getFcLineAdminInfo();
		return l.creditAutoDetect;
	}

	/**
	 * Returns the port loopback state as the IDL eLoopback value.
	 * 
	 * @return Type eLoopback value of LoopBack state of line.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public eLoopback getLoopback() throws NoSuchInterface, WrongInterfaceType {
		sFCLineAdminInfo l = getFcLineAdminInfo();
		return l.portLoopback;
	}

	/**
	 * Returns the port loopback state as an integer.
	 * 
	 * @see sellatix.cms.model.FcmrLineModel#getLoopback
	 * 
	 * @return Int value of LoopBack state of line.
	 * @throws NoSuchInterface
	 * @throws WrongInterfaceType
	 */
	public int getLoopbackAsInt() throws NoSuchInterface, WrongInterfaceType {
		// Returns the IDL enum's ordinal value; FcmrPortModel treats 0 as no loopback.
		return getLoopback().value();
	}

	// -------------------------------------------------------------------------------------

	/**
	 * Returns the list of connections associated with this interface
	 * 
	 * @return List of connections
	 */
	public List getConnectionsList() {
		// The pool model is looked up by this line's index.
		PoolModel pm = (PoolModel) getNodeModelDelegate().getPoolModels()
				.getPoolModel(getIndex());
		if (pm != null) {
			return pm.getConnectionsList();
		} else {
			// Returns an empty list when there is no pool model, so callers never get null.
			return new LinkedList();
		}
	}

	public IRmonModel getRmonModel() {
		return rmonModel;
	}

	public IOpticsProvExtModel getOpticsProvExtModel() {
		return opticsProvExtModel;
	}

	public boolean isMediaUndefined() {
		try {
			// Any failure to read the media type counts as undefined, so the line is left out by
			// filterUndefinedMedia.
			return getPortMediaTypeEnum() == eFCMediaType.FCMR_UNDEFINED;
		} catch (Exception e) {
			if (db.on()) {
				SDebug.printStackTrace(e);
			}
			return true;
		}
	}

	public static FcmrLineModel[] filterUndefinedMedia(FcmrLineModel[] lines) {

		// A null or empty array is returned as it is.
		if (lines == null || lines.length == 0) {
			return lines;
		}

		ArrayList list = new ArrayList(lines.length);
		for (int i = 0; i < lines.length; i++) {
			FcmrLineModel line = lines[i];
			// Each line is checked with isMediaUndefined, which reads the admin info, so this
			// makes one read per line.
			if (line.isMediaUndefined() == false) {
				list.add(line);
			}
		}

		// If nothing was removed, the same array is returned instead of a copy; callers must not
		// assume they got a new array. For example, 4 lines with all media defined gives back the
		// input array.
		if (list.size() == lines.length) {
			return lines;
		} else {
			// Otherwise returns a new array sized to the lines kept, for example 3 of 4.
			return (FcmrLineModel[]) list
					.toArray(new FcmrLineModel[list.size()]);
		}

	}
}
