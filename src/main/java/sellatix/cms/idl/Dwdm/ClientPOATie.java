/*
 * Exposes the Dwdm Client IDL interface to CORBA by forwarding every operation to a
 * ClientOperations object held in _delegate, so the implementation does not have to extend the
 * generated skeleton. The ClientPOA skeleton demarshals incoming requests and dispatches them to
 * the methods here. Each method passes its arguments through and returns the delegate's result, or
 * lets the delegate's exception reach the caller. The POA used for this servant is either the one
 * given at construction or the inherited default. A delegate must be set before any request
 * arrives, because every forwarding call dereferences _delegate without checking it and a null
 * there raises NullPointerException.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie servant. ClientPOA supplies request dispatch and this class supplies the Client operations
 * by delegation. Swapping the delegate changes behaviour while the servant object, and any
 * reference already handed out for it, stays the same.
 */
public class ClientPOATie extends ClientPOA
{
	//
	// Instance variables
	//
	private ClientOperations _delegate;

	/**
	 * Optional POA chosen at construction. It stays null with the one-argument constructor, and
	 * then _default_POA falls back to the inherited choice; nothing else writes it.
	 */
	private POA _poa;

	//
	// Constructors
	//
	public ClientPOATie(ClientOperations delegate)
	{
		// Leaves _poa null, so the servant uses whatever POA the inherited _default_POA reports.
		_delegate = delegate;
	}

	/**
	 * Binds the servant to a specific POA, which _default_POA then reports ahead of the inherited
	 * default; _this() uses that POA when it obtains a reference for a servant not yet active.
	 */
	public ClientPOATie(ClientOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	//
	// _this() method
	//
	public Client _this()
	{
		// _this_object() obtains the object reference for this servant through the POA from
		// _default_POA, and ClientHelper.narrow converts that untyped reference into the typed
		// Client interface.
		return ClientHelper.narrow(_this_object());
	}

	public Client _this(ORB orb)
	{
		// Same as _this(), but first associates the servant with the given ORB, for a servant not
		// yet tied to one.
		return ClientHelper.narrow(_this_object(orb));
	}

	//
	// Delegation get/set method
	//
	public ClientOperations _delegate()
	{
		// Returns whichever delegate is current, which is null if null was passed to a constructor
		// or to the setter.
		return _delegate;
	}

	/**
	 * Later requests go to the new delegate; a request already running keeps the object it read
	 * from _delegate before the swap.
	 */
	public void _delegate(ClientOperations delegate)
	{
		_delegate = delegate;
	}

	//
	// _default_POA method
	//
	public POA _default_POA()
	{
		// A POA passed to the two-argument constructor takes precedence; otherwise the standard
		// Servant behaviour applies, which returns the root POA of the servant's ORB.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	//
	// implementation of IDL operations
	//
	public void setTermMode(int eqId, eTermMode termMode) throws
			xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		// Every IDL operation below follows this pattern. Each throws clause has to stay within
		// what the Client interface declares and still cover what the matching delegate method
		// declares, so the two must be edited together.
		_delegate.setTermMode(eqId, termMode);
	}

	/**
	 * isErrorFree, interval and validIntervals go through exactly as received; the tie neither
	 * range-checks the short validIntervals nor converts it.
	 */
	public sLinePmStats getLineStats(int eqId, boolean isErrorFree,
			eIntervalType interval, short validIntervals) throws
			xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.
				getLineStats(eqId, isErrorFree, interval, validIntervals);
	}

	/**
	 * Lookups keyed by an equipment type declare xNoSuchEquipment, whereas the calls keyed by eqId
	 * declare xNoSuchInterface.
	 */
	public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType eqType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultPathMonitoringMode(eqType);
	}

	/**
	 * Declares xDetailedConfigError, a type from this Dwdm package, instead of the If-package
	 * xConfigError used by most setters; setLoopback and setDwdmCardConfig do the same.
	 */
	public void setDwdmLineConfig(int eqId, sDwdmLineConfig lineConfig) throws
			xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setDwdmLineConfig(eqId, lineConfig);
	}

	/**
	 * The thresholds type is fully qualified because the plain name sLineThresholds in this
	 * package refers to a different Dwdm type, the one getLineThresholds and setLineThresholds
	 * use; the two cannot be swapped.
	 */
	public void setDefaultLinePmThresholdsByLineType(eEqType eqType,
			eEqType modelType, eDwdmLineType lineType,
			boolean isFec, eIntervalType periodType,
			sellatix.cms.idl.SonetMedia.sLineThresholds thresholds) throws xConfigError,
			xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultLinePmThresholdsByLineType(eqType, modelType,
				lineType, isFec, periodType, thresholds);
	}

	/**
	 * The result comes back through thrListHolder, following the IDL out-parameter mapping, and
	 * nothing is returned directly.
	 */
	public void getCardThresholds(int eqId,
			sLineThresholdsListHolder thrListHolder) throws xNoSuchInterface
	{
		_delegate.getCardThresholds(eqId, thrListHolder);
	}

	/**
	 * getDefaultTrunkOpticsThresholds takes the same first five arguments in the same order,
	 * without the thresholds.
	 */
	public void setDefaultTrunkOpticsThresholds(eEqType eqType,
			eReach eqReach, eDwdmFecMode fec, eTrunkOpticsVariant opticsVariant,
			eIntervalType periodType, sLaserThresholds thresholds) throws
			xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultTrunkOpticsThresholds(eqType, eqReach,
				fec, opticsVariant, periodType, thresholds);
	}

	/**
	 * Returns the Dwdm-package sLineThresholds, not the SonetMedia type used by the default
	 * line-threshold methods.
	 */
	public sLineThresholds getLineThresholds(int eqId) throws
			xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLineThresholds(eqId);
	}

	/**
	 * Like the statistics reads, this call declares xInternalCommError, while the plain
	 * configuration getters such as getLineThresholds do not.
	 */
	public sOpticsCurrentValues getOpticsCurrentValues(int eqId) throws
			xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xNoSuchInterface
	{
		return _delegate.getOpticsCurrentValues(eqId);
	}

	/**
	 * Alarm thresholds take no interval, unlike setOpticsTCAThresholds, which takes an
	 * eIntervalType after the thresholds.
	 */
	public void setOpticsAlmThresholds(int eqId,
			sLaserThresholds opticsAlmThr) throws xConfigError,
			xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		_delegate.setOpticsAlmThresholds(eqId, opticsAlmThr);
	}

	public void setLineThresholds(int eqId,
			sLineThresholds thresholds) throws xConfigError,
			xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setLineThresholds(eqId, thresholds);
	}

	public void setDpskVal(int eqId, eDwdmDpsk dpsk) throws xWrongInterfaceType,
			xConfigError, xNoSuchInterface
	{
		_delegate.setDpskVal(eqId, dpsk);
	}

	/**
	 * setDefaultOverclock, setDefaultPathMonitoringMode, setDefaultDPSK and
	 * setDefaultODUTransparency declare only xUnsupportedOperation, while their matching default
	 * getters also declare xNoSuchEquipment.
	 */
	public void setDefaultOverclock(eEqType eqType, eDwdmOverClock mode)
			throws xUnsupportedOperation
	{
		_delegate.setDefaultOverclock(eqType, mode);
	}

	public ePayloadType getPayloadType(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getPayloadType(eqId);
	}

	public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType eqType,
			eReach eqReach, eDwdmFecMode fec,
			eTrunkOpticsVariant opticsVariant, eIntervalType periodType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultTrunkOpticsThresholds(eqType, eqReach,
				fec, opticsVariant, periodType);
	}

	/**
	 * Bulk optics statistics come back through the holder; unlike getOpticsStats this call takes
	 * no interval and does not declare xWrongInterfaceType.
	 */
	public void getBulkOpticsStats(int eqId,
			sBulkOpticsPmStatsListHolder bulkStatsListHolder) throws
			xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulkOpticsStats(eqId, bulkStatsListHolder);
	}

	/**
	 * Follows the same argument order as getOpticsStats: interface, interval and then the short
	 * validIntervals.
	 */
	public s8B10BPmStats get8B10BStats(int eqId,
			eIntervalType interval, short validIntervals) throws
			xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.get8B10BStats(eqId, interval, validIntervals);
	}

	/**
	 * Takes the If-package eLoopback, the same type that getLoopback returns.
	 */
	public void setLoopback(int eqId, eLoopback mode) throws
			xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setLoopback(eqId, mode);
	}

	public void setPathMonitoring(int eqId, eDwdmPathMonitoring pathMonitoring)
			throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setPathMonitoring(eqId, pathMonitoring);
	}

	/**
	 * Returns an int, but the statistics reads take validIntervals as a short, so passing this
	 * value on requires a cast; anything above 32767 would wrap to a negative number.
	 */
	public int getOpticsPmValidIntervals(int eqId) throws
			xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOpticsPmValidIntervals(eqId);
	}

	public eTermMode getDefaultTermMode(eEqType eqType) throws
			xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultTermMode(eqType);
	}

	/**
	 * clearOpticsStats takes the same first two arguments without a register id.
	 */
	public void clearOpticsStatsByRegister(int eqId,
			eIntervalType opticsInterval, int registerId) throws
			xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xNoSuchInterface
	{
		_delegate.clearOpticsStatsByRegister(eqId, opticsInterval, registerId);
	}

	/**
	 * IDL octet maps to a signed Java byte, so values above 127 arrive negative; mask with 0xFF to
	 * get the unsigned value, for example -1 & 0xFF gives 255.
	 */
	public byte getCurrentPayloadLabel(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getCurrentPayloadLabel(eqId);
	}

	public sLaserThresholds getOpticsTCAThresholds(int eqId,
			eIntervalType intervalType) throws xWrongInterfaceType,
			xUnsupportedOperation, xNoSuchInterface
	{
		return _delegate.getOpticsTCAThresholds(eqId, intervalType);
	}

	public void setAisSquelchMode(int eqId, eAisSquelchMode aisSquelchMode)
			throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setAisSquelchMode(eqId, aisSquelchMode);
	}

	public eDwdmPathMonitoring getPathMonitoring(int eqId) throws
			xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getPathMonitoring(eqId);
	}

	/**
	 * Uses the Common sEtherMacAddr, the same type setMacAddress accepts.
	 */
	public sEtherMacAddr getMacAddress(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getMacAddress(eqId);
	}

	/**
	 * Argument order differs from the getter: here the thresholds come before periodType, whereas
	 * getOpticsTCAThresholds takes the interval directly after eqId.
	 */
	public void setOpticsTCAThresholds(int eqId,
			sLaserThresholds opticsTCAThr, eIntervalType periodType) throws
			xConfigError, xWrongInterfaceType, xUnsupportedOperation,
			xNoSuchInterface
	{
		_delegate.setOpticsTCAThresholds(eqId, opticsTCAThr, periodType);
	}

	/**
	 * sSectionThresholds here is the SonetMedia type, brought in by the single-type import at the
	 * top of the file.
	 */
	public sSectionThresholds getDefaultSectionPmThresholdsByLineType(
			eEqType eqType, eEqType modelType, eDwdmLineType lineType,
			boolean isFec, eIntervalType periodType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultSectionPmThresholdsByLineType(eqType,
				modelType, lineType, isFec, periodType);
	}

	public sOpticsPmStats getOpticsStats(int eqId, eIntervalType interval,
			short validIntervals) throws xWrongInterfaceType,
			xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOpticsStats(eqId, interval, validIntervals);
	}

	public eDwdmOverClock getDefaultOverclock(eEqType eqType) throws
			xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultOverclock(eqType);
	}

	public void setDefaultPathMonitoringMode(eEqType eqType,
			eDwdmPathMonitoring pathMonMode) throws xUnsupportedOperation
	{
		_delegate.setDefaultPathMonitoringMode(eqType, pathMonMode);
	}

	public void setDwdmCardConfig(int eqId,
			sDwdmCardConfig cardConfig) throws xWrongInterfaceType,
			xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setDwdmCardConfig(eqId, cardConfig);
	}

	public eDwdmOverClock getOverclocking(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getOverclocking(eqId);
	}

	/**
	 * The by-payload-data-type variants key on eDataRate where the by-line-type variants take
	 * eDwdmLineType; the other arguments keep the same order.
	 */
	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType(
			eEqType eqType, eEqType modelType, eDataRate dataRate,
			boolean isFec, eIntervalType periodType) throws
			xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultLinePmThresholdsByPayloadDataType(
				eqType, modelType, dataRate, isFec, periodType);
	}

	public void setMacAddress(int eqId, sEtherMacAddr macAddress) throws
			xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setMacAddress(eqId, macAddress);
	}

	public sDwdmLineConfig getDwdmLineConfig(int eqId) throws
			xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDwdmLineConfig(eqId);
	}

	/**
	 * Slot queries take slotId rather than eqId and declare no checked exceptions, so only
	 * unchecked exceptions from the delegate can reach the caller.
	 */
	public sClientLineAttributes[] getLineInterfacesOnSlot(int slotId)
	{
		return _delegate.getLineInterfacesOnSlot(slotId);
	}

	public sGFPAttributes[] getGFPInterfacesOnSlot(int slotId)
	{
		return _delegate.getGFPInterfacesOnSlot(slotId);
	}

	public eDwdmDpsk getDefaultDPSK(eEqType eqType) throws xUnsupportedOperation,
			xNoSuchEquipment
	{
		return _delegate.getDefaultDPSK(eqType);
	}

	public void setDefaultDPSK(eEqType eqType, eDwdmDpsk dpsk) throws
			xUnsupportedOperation
	{
		_delegate.setDefaultDPSK(eqType, dpsk);
	}

	public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slotId)
	{
		return _delegate.getOTU2InterfacesOnSlot(slotId);
	}

	public eDwdmOduTransparency getODUTransparency(int eqId)
			throws xWrongInterfaceType, xNoSuchInterface
	{
			return _delegate.getODUTransparency(eqId);
	}

	public eDwdmDpsk getDpskVal(int eqId) throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDpskVal(eqId);
	}

	public void setDefaultODUTransparency(eEqType eqType,
			 eDwdmOduTransparency trans) throws xUnsupportedOperation
	{
		_delegate.setDefaultODUTransparency(eqType, trans);
	}

	/**
	 * The short dispersion value goes through unchecked; getDispersionVal returns the same short
	 * type.
	 */
	public void setDispersionVal(int eqId, short dps) throws
			xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setDispersionVal(eqId, dps);
	}

	public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slotId)
	{
		return _delegate.getPassThruInterfacesOnSlot(slotId);
	}

	public void setDefaultLinePmThresholdsByPayloadDataType(eEqType eqType,
			eEqType modelType, eDataRate dataRate,
			boolean isFec, eIntervalType periodType,
			sellatix.cms.idl.SonetMedia.sLineThresholds thresholds) throws xConfigError,
			xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultLinePmThresholdsByPayloadDataType(eqType, modelType,
				dataRate, isFec, periodType, thresholds);
	}

	public sDwdmCardConfig getDwdmCardConfig(int eqId) throws
			xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDwdmCardConfig(eqId);
	}

	public sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(
			eEqType eqType, eEqType modelType, eDataRate dataRate,
			boolean isFec, eIntervalType periodType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultSectionPmThresholdsByPayloadDataType(
				eqType, modelType, dataRate, isFec, periodType);
	}

	/**
	 * 8B10B defaults take no isFec flag, unlike the line and section default thresholds.
	 */
	public s8B10BPmThresholds getDefault8B10BPmThresholds(eEqType eqType,
			eEqType modelType, eDataRate dataRate,
			eIntervalType periodType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefault8B10BPmThresholds(eqType, modelType,
				dataRate, periodType);
	}

	public boolean isOTNConfigurable(int eqId)
			throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.isOTNConfigurable(eqId);
	}

	/**
	 * Takes isErrorFree and interval like getLineStats, but no validIntervals.
	 */
	public void clearLineStats(int eqId, boolean isErrorFree,
			eIntervalType interval) throws xWrongInterfaceType,
			xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearLineStats(eqId, isErrorFree, interval);
	}

	public eDwdmLineType getLineType(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getLineType(eqId);
	}

	public void clearOpticsStats(int eqId, eIntervalType opticsInterval) throws
			xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xNoSuchInterface
	{
		_delegate.clearOpticsStats(eqId, opticsInterval);
	}

	public short getDispersionVal(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getDispersionVal(eqId);
	}

	public void clear8B10BStats(int eqId, eIntervalType interval) throws
			xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xNoSuchInterface
	{
		_delegate.clear8B10BStats(eqId, interval);
	}

	public void setDefault8B10BPmThresholds(eEqType eqType, eEqType modelType,
			eDataRate dataRate, eIntervalType periodType,
			s8B10BPmThresholds thresholds) throws xConfigError,
			xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefault8B10BPmThresholds(eqType, modelType,
				dataRate, periodType, thresholds);
	}

	/**
	 * Sets the term mode and the AIS squelch mode defaults for an equipment type in one call; the
	 * only getters are the separate getDefaultTermMode and getDefaultAisSquelchMode.
	 */
	public void setDefaultDwdmConfigData(eEqType eqType,
			eTermMode termMode, eAisSquelchMode aisSquelchMode)
			throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultDwdmConfigData(eqType, termMode, aisSquelchMode);
	}

	public sLaserThresholds getOpticsAlmThresholds(int eqId) throws
			xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		return _delegate.getOpticsAlmThresholds(eqId);
	}

	public void setDefaultSectionPmThresholdsByPayloadDataType(eEqType eqType,
			eEqType modelType,eDataRate dataRate,
			boolean isFec, eIntervalType periodType,
			sSectionThresholds thresholds)
			throws xConfigError, xUnsupportedOperation,
			xNoSuchEquipment
	{
		_delegate.setDefaultSectionPmThresholdsByPayloadDataType(
				eqType, modelType, dataRate, isFec, periodType, thresholds);
	}

	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType(eEqType eqType,
			eEqType modelType, eDwdmLineType lineType, boolean isFec,
			eIntervalType periodType) throws xUnsupportedOperation,
			xNoSuchEquipment
	{
		return _delegate.getDefaultLinePmThresholdsByLineType(eqType, modelType,
				lineType, isFec, periodType);
	}

	public void clear8B10BStatsByRegister(int eqId,
			eIntervalType interval, int registerId) throws xWrongInterfaceType,
			xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clear8B10BStatsByRegister(eqId, interval, registerId);
	}

	public eDataRate getDataRate(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getDataRate(eqId);
	}

	/**
	 * Client optics defaults are keyed by modelType and eClientOpticsVariant, whereas trunk optics
	 * defaults use eDwdmFecMode and eTrunkOpticsVariant and take no model type.
	 */
	public void setDefaultClientOpticsThresholds(eEqType eqType,
			eEqType modelType, eReach eqReach, eClientOpticsVariant opticsVariant,
			eIntervalType periodType, sLaserThresholds thresholds) throws
			xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultClientOpticsThresholds( eqType, modelType,
				eqReach, opticsVariant, periodType, thresholds);
	}

	public s8B10BPmThresholds get8B10BThresholds(int eqId,
			eIntervalType periodType) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.get8B10BThresholds(eqId, periodType);
	}

	public eAisSquelchMode getDefaultAisSquelchMode(eEqType eqType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultAisSquelchMode(eqType);
	}

	public void setOverclocking(int eqId, eDwdmOverClock mode) throws
			xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setOverclocking(eqId, mode);
	}

	/**
	 * The interval comes last here, whereas get8B10BThresholds takes periodType directly after
	 * eqId.
	 */
	public void set8B10BThresholds(int eqId, s8B10BPmThresholds thresholds,
			eIntervalType interval) throws xConfigError,
			xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.set8B10BThresholds(eqId, thresholds, interval);
	}

	public eLoopback getLoopback(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getLoopback(eqId);
	}

	public eDwdmOduTransparency getDefaultODUTransparency(eEqType eqType)
			throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultODUTransparency(eqType);
	}

	public eTermMode getTermMode(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.getTermMode(eqId);
	}

	public eAisSquelchMode getAisSquelchMode(int eqId) throws
			xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getAisSquelchMode(eqId);
	}

	/**
	 * Same holder pattern as getBulkOpticsStats: results arrive through bulkStatsListHolder and
	 * nothing is returned.
	 */
	public void getBulk8B10BStats(int eqId,
			sBulk8B10BPmStatsListHolder bulkStatsListHolder) throws
			xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulk8B10BStats(eqId, bulkStatsListHolder);
	}

	public void setDefaultSectionPmThresholdsByLineType(eEqType eqType,
			eEqType modelType, eDwdmLineType lineType,
			boolean isFec, eIntervalType periodType,
			sSectionThresholds thresholds) throws xConfigError,
			xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultSectionPmThresholdsByLineType(eqType,
				modelType, lineType, isFec, periodType, thresholds);
	}

	public sLaserThresholds getDefaultClientOpticsThresholds(eEqType eqType,
			eEqType modelType, eReach eqReach, eClientOpticsVariant opticsVariant,
			eIntervalType periodType) throws xUnsupportedOperation,
			xNoSuchEquipment
	{
		return _delegate.getDefaultClientOpticsThresholds(eqType,
				modelType, eqReach, opticsVariant, periodType);
	}

	public boolean isClient(int eqId) throws xWrongInterfaceType,
			xNoSuchInterface
	{
		return _delegate.isClient(eqId);
	}


}
