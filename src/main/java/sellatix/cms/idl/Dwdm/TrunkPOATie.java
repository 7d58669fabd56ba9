/*
 * Serves the CORBA Trunk interface through the tie pattern. The class extends the TrunkPOA
 * skeleton, and each IDL operation method below passes its arguments unchanged to a
 * TrunkOperations delegate. It returns the delegate's result and lets the delegate's declared
 * exceptions propagate back to the skeleton. The delegate is set by either constructor and can be
 * replaced later through _delegate(TrunkOperations), which redirects every later call. An optional
 * POA given at construction overrides the inherited default POA. The class keeps no state beyond
 * these two references, so all checking, device access and result building happen in the delegate.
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
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

/**
 * Interface definition : Trunk
 */

public class TrunkPOATie extends TrunkPOA
{
	//--------------------------------------------
	//  Private member data
	//--------------------------------------------

	private TrunkOperations _delegate;

	/**
	 * Returned by _default_POA when it is non-null. Only the two-argument constructor assigns it,
	 * so it stays null for servants built with the one-argument form and cannot be changed
	 * afterwards.
	 */
	private POA _poa;

	//--------------------------------------------
	//  Constructors 
	//--------------------------------------------

	public TrunkPOATie(TrunkOperations delegate)
	{
		// Leaves _poa null, so _default_POA falls back to the inherited TrunkPOA behaviour. The
		// delegate is stored as given. A null delegate is accepted here and only shows up later as
		// a NullPointerException when an IDL operation is dispatched.
		_delegate = delegate;
	}

	/**
	 * Ties the servant to a specific POA. _default_POA then returns poa instead of the inherited
	 * default, so references that _this() obtains for an inactive servant come from that POA.
	 */
	public TrunkPOATie(TrunkOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	//--------------------------------------------
	//  Servant support 
	//--------------------------------------------

	public Trunk _this()
	{
    	// Gets an object reference for this servant through the inherited _this_object(), then
    	// narrows it to the Trunk type with TrunkHelper so callers get the typed interface instead
    	// of a plain CORBA object.
    	return TrunkHelper.narrow(_this_object());
	}

	public Trunk _this(ORB orb)
	{
    	// Same as _this(), but passes orb to _this_object. In the portable servant model, this
    	// associates the servant with that ORB before the reference is produced, which is needed
    	// when no ORB has been attached yet.
    	return TrunkHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the object that actually executes the operations. Each IDL method here reads this
	 * field once per call and invokes the same-named method on it.
	 */
	public TrunkOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replacing the delegate redirects every invocation that starts afterwards. A call already in
	 * progress keeps using the object it read from the field, because each method reads _delegate
	 * only once.
	 */
	public void _delegate(TrunkOperations delegate)
	{
		_delegate = delegate;
	}

	public POA _default_POA()
	{
		// Chooses between the constructor-supplied POA and the inherited default. For example, new
		// TrunkPOATie(impl) yields super._default_POA(), while new TrunkPOATie(impl, poa) yields
		// poa.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}


	//--------------------------------------------
	//  IDL operations 
	//--------------------------------------------

	public void setTermMode(int chnlHndl, eTermMode mode)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		// Pure pass-through, like every operation below. chnlHndl and mode go to the delegate
		// unchanged, and any xWrongInterfaceType, xConfigError or xNoSuchInterface it throws
		// propagates out of this method to the skeleton.
		_delegate.setTermMode(chnlHndl, mode);
	}
	public sLinePmStats getLineStats(int chnlHndl, boolean allRegisters, eIntervalType type, short intervalNumber)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		// allRegisters, type and intervalNumber are forwarded without interpretation. No range
		// check on intervalNumber happens here, so any limit on it is enforced only by the
		// delegate.
		return _delegate.getLineStats(chnlHndl, allRegisters, type, intervalNumber);
	}
	public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType card)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		// This default is keyed by equipment type rather than by a channel handle, so the throws
		// list names xNoSuchEquipment instead of xNoSuchInterface.
		return _delegate.getDefaultPathMonitoringMode(card);
	}
	/**
	 * The config structure is handed over as is. Failures are reported through
	 * xDetailedConfigError here, not the plain xConfigError that the per-setting setters use.
	 */
	public void setDwdmLineConfig(int chnlHndl, sDwdmLineConfig config)
		throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setDwdmLineConfig(chnlHndl, config);
	}
	/**
	 * The thresholds type is written fully qualified because this package has its own
	 * sLineThresholds, used by getLineThresholds and setLineThresholds. The two are different
	 * types and are not interchangeable.
	 */
	public void setDefaultLinePmThresholdsByLineType(eEqType chassis, eEqType card, eDwdmLineType lineType, boolean nearEnd, eIntervalType type, sellatix.cms.idl.SonetMedia.sLineThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultLinePmThresholdsByLineType(chassis, card, lineType, nearEnd, type, thresholds);
	}
	/**
	 * allThresholds is an out parameter holder. The delegate is expected to store the result list
	 * in its value field, which is the only way this void operation returns data.
	 */
	public void getCardThresholds(int chnlHndl, sellatix.cms.idl.Dwdm.sLineThresholdsListHolder allThresholds)
		throws xNoSuchInterface
	{
		_delegate.getCardThresholds(chnlHndl, allThresholds);
	}
	public void enableMlse(int chnlHndl, boolean enable)
		throws xWrongInterfaceType, xProvisionError, xNoSuchInterface
	{
		_delegate.enableMlse(chnlHndl, enable);
	}
	/**
	 * Chassis, reach, FEC mode, variant and interval together select one default threshold set.
	 * getDefaultTrunkOpticsThresholds takes the same five keys, so a value stored here is read
	 * back with identical arguments.
	 */
	public void setDefaultTrunkOpticsThresholds(eEqType chassis, eReach reach, eDwdmFecMode fecMode, eTrunkOpticsVariant variant, eIntervalType interval, sLaserThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultTrunkOpticsThresholds(chassis, reach, fecMode, variant, interval, thresholds);
	}
	public eTraceFormat getTTITraceFormat(int chnlHndl, eMonitorType monitor)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getTTITraceFormat(chnlHndl, monitor);
	}
	/**
	 * The received trace comes back through the tTraceArrayHolder rather than a return value. This
	 * operation can also raise xInternalCommError, which getExpectedTTITrace does not declare.
	 */
	public void getReceivedTTITrace(int chnlHndl, eMonitorType monitor, tTraceArrayHolder trace)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		_delegate.getReceivedTTITrace(chnlHndl, monitor, trace);
	}
	public byte getCurrentPayloadLabel(int chnlHndl, eMonitorType monitor)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getCurrentPayloadLabel(chnlHndl, monitor);
	}
	/**
	 * Returns the Dwdm package's sLineThresholds, not the SonetMedia type that the default line PM
	 * threshold methods use.
	 */
	public sLineThresholds getLineThresholds(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLineThresholds(chnlHndl);
	}
	/**
	 * bDirection, interval and intervalNumber pass straight through. Their meaning and valid
	 * ranges are decided by the delegate.
	 */
	public sOTNLinePmStats getOTNStats(int chnlHndl, boolean bDirection, eIntervalType interval, short intervalNumber)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOTNStats(chnlHndl, bDirection, interval, intervalNumber);
	}
	public sOpticsCurrentValues getOpticsCurrentValues(int chnlHndl)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOpticsCurrentValues(chnlHndl);
	}
	public sFECPmThresholds getFECThresholds(int chnlHndl, eIntervalType interval)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getFECThresholds(chnlHndl, interval);
	}
	/**
	 * slot is an integer forwarded untouched. getRegenPeerCard returns the matching value through
	 * the same delegate.
	 */
	public void setRegenPeerCard(int chnlHndl, int slot)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setRegenPeerCard(chnlHndl, slot);
	}
	public void setOpticsAlmThresholds(int chnlHndl, sLaserThresholds thresholds)
		throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		_delegate.setOpticsAlmThresholds(chnlHndl, thresholds);
	}
	public int getOTNPmValidIntervals(int chnlHndl)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOTNPmValidIntervals(chnlHndl);
	}
	public void setLineThresholds(int chnlHndl, sLineThresholds thresholds)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setLineThresholds(chnlHndl, thresholds);
	}
	public void setDpskVal(int chnlHndl, eDwdmDpsk dpsk)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setDpskVal(chnlHndl, dpsk);
	}
	/**
	 * Declares only xUnsupportedOperation, while getDefaultOverclock also declares
	 * xNoSuchEquipment. Any other failure in the delegate can leave this method only as an
	 * unchecked exception.
	 */
	public void setDefaultOverclock(eEqType chassis, eDwdmOverClock overClock)
		throws xUnsupportedOperation
	{
		_delegate.setDefaultOverclock(chassis, overClock);
	}
	public short getDefaultLineSdBerLevel(eEqType chassis, eEqType card)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultLineSdBerLevel(chassis, card);
	}
	public eTraceMode getTTITraceMode(int chnlHndl, eMonitorType monitor)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getTTITraceMode(chnlHndl, monitor);
	}
	public ePayloadType getPayloadType(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getPayloadType(chnlHndl);
	}
	/**
	 * sdberlvl is a short forwarded without a range check. getLineDeclareSdBerLevel reads it back,
	 * and the per-equipment default is set separately by setDefaultLineSdBerLevel.
	 */
	public void setLineDeclareSdBerLevel(int chnlHndl, short sdberlvl)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setLineDeclareSdBerLevel(chnlHndl, sdberlvl);
	}
	public boolean getFTFLStatus(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getFTFLStatus(chnlHndl);
	}
	public boolean getOTNStatus(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getOTNStatus(chnlHndl);
	}
	public void setDefaultLineSdBerLevel(eEqType chassis, eEqType card, short level)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultLineSdBerLevel(chassis, card, level);
	}
	public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType chassis, eReach reach, eDwdmFecMode fecMode, eTrunkOpticsVariant variant, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultTrunkOpticsThresholds(chassis, reach, fecMode, variant, interval);
	}
	/**
	 * bulkstats is an out parameter holder that the delegate fills with the stats list. No
	 * xWrongInterfaceType is declared, unlike the single-interval getters.
	 */
	public void getBulkOpticsStats(int chnlHndl, sBulkOpticsPmStatsListHolder bulkstats)
		throws xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulkOpticsStats(chnlHndl, bulkstats);
	}
	/**
	 * interval and intervalNumber pick one 8B10B stats record. The bulk variant getBulk8B10BStats
	 * returns many records through a holder instead.
	 */
	public s8B10BPmStats get8B10BStats(int chnlHndl, eIntervalType interval, short intervalNumber)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.get8B10BStats(chnlHndl, interval, intervalNumber);
	}
	/**
	 * eLoopback comes from the If package and is shared with other interface types. Errors surface
	 * as xDetailedConfigError, as they do for the config setters.
	 */
	public void setLoopback(int chnlHndl, eLoopback lpbk)
		throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setLoopback(chnlHndl, lpbk);
	}
	public int getOpticsPmValidIntervals(int chnlHndl)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOpticsPmValidIntervals(chnlHndl);
	}
	public void setPathMonitoring(int chnlHndl, eDwdmPathMonitoring path)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setPathMonitoring(chnlHndl, path);
	}
	public eTermMode getDefaultTermMode(eEqType chassis)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultTermMode(chassis);
	}
	/**
	 * Clears a single register chosen by registerNumber. clearOpticsStats, which takes no register
	 * argument, is the form for a whole interval.
	 */
	public void clearOpticsStatsByRegister(int chnlHndl, eIntervalType interval, int registerNumber)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearOpticsStatsByRegister(chnlHndl, interval, registerNumber);
	}
	public eMappingType getMappingType(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getMappingType(chnlHndl);
	}
	public void setAisSquelchMode(int chnlHndl, eAisSquelchMode mode)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setAisSquelchMode(chnlHndl, mode);
	}
	public sLaserThresholds getOpticsTCAThresholds(int chnlHndl, eIntervalType interval)
		throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		return _delegate.getOpticsTCAThresholds(chnlHndl, interval);
	}
	public eDwdmPathMonitoring getPathMonitoring(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getPathMonitoring(chnlHndl);
	}
	/**
	 * The defaults are keyed by chassis, card, interval and FEC mode. getDefaultFECThresholds
	 * takes the same four keys, in the same order, to read them back.
	 */
	public void setDefaultFECThresholds(eEqType chassis, eEqType card, eIntervalType interval, eDwdmFecMode fecMode, sFECPmThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultFECThresholds(chassis, card, interval, fecMode, thresholds);
	}
	public sEtherMacAddr getMacAddress(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getMacAddress(chnlHndl);
	}
	/**
	 * Unlike setOpticsAlmThresholds, this setter also takes an interval, so a separate threshold
	 * set is kept per interval type.
	 */
	public void setOpticsTCAThresholds(int chnlHndl, sLaserThresholds thresholds, eIntervalType interval)
		throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		_delegate.setOpticsTCAThresholds(chnlHndl, thresholds, interval);
	}
	/**
	 * The returned sSectionThresholds is imported from SonetMedia. The lineType, nearEnd and
	 * interval keys are passed through unchanged.
	 */
	public sSectionThresholds getDefaultSectionPmThresholdsByLineType(eEqType chassis, eEqType card, eDwdmLineType lineType, boolean nearEnd, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultSectionPmThresholdsByLineType(chassis, card, lineType, nearEnd, interval);
	}
	public eDwdmOverClock getDefaultOverclock(eEqType chassis)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultOverclock(chassis);
	}
	public sOpticsPmStats getOpticsStats(int chnlHndl, eIntervalType interval, short intervalNumber)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getOpticsStats(chnlHndl, interval, intervalNumber);
	}
	public eDwdmOverClock getOverclocking(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getOverclocking(chnlHndl);
	}
	public void setDwdmCardConfig(int chnlHndl, sDwdmCardConfig config)
		throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
	{
		_delegate.setDwdmCardConfig(chnlHndl, config);
	}
	public void setDefaultPathMonitoringMode(eEqType card, eDwdmPathMonitoring path)
		throws xUnsupportedOperation
	{
		_delegate.setDefaultPathMonitoringMode(card, path);
	}
	public short getLineDeclareSfBerLevel(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLineDeclareSfBerLevel(chnlHndl);
	}
	/**
	 * addr is an sEtherMacAddr from the Common package, handed over unchanged. getMacAddress
	 * returns the value held by the delegate.
	 */
	public void setMacAddress(int chnlHndl, sEtherMacAddr addr)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setMacAddress(chnlHndl, addr);
	}
	/**
	 * Payload-data-type variant of the default line thresholds: a data rate replaces the line type
	 * used by getDefaultLinePmThresholdsByLineType. Both variants return the fully qualified
	 * SonetMedia type.
	 */
	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType(eEqType chassis, eEqType card, eDataRate dataRate, boolean nearEnd, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultLinePmThresholdsByPayloadDataType(chassis, card, dataRate, nearEnd, interval);
	}
	public sDwdmLineConfig getDwdmLineConfig(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDwdmLineConfig(chnlHndl);
	}
	/**
	 * No throws clause, so the delegate cannot raise any IDL user exception here. The array is
	 * returned exactly as the delegate produced it.
	 */
	public sTrunkLineAttributes[] getLineInterfacesOnSlot(int slotHandle)
	{
		return _delegate.getLineInterfacesOnSlot(slotHandle);
	}
	public int getRegenPeerLine(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getRegenPeerLine(chnlHndl);
	}
	/**
	 * Clears every register for the given direction and interval. clearOTNStatsByRegister targets
	 * a single register instead.
	 */
	public void clearOTNStats(int chnlHndl, boolean nearEnd, eIntervalType interval)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearOTNStats(chnlHndl, nearEnd, interval);
	}
	/**
	 * Like getLineInterfacesOnSlot, this takes a slot handle instead of a channel handle and
	 * declares no exceptions.
	 */
	public sGFPAttributes[] getGFPInterfacesOnSlot(int slotHandle)
	{
		return _delegate.getGFPInterfacesOnSlot(slotHandle);
	}
	public void setDefaultOTNThresholds(eEqType chassis, eEqType card, boolean nearEnd, eIntervalType interval, eMonitorType monitor, sOTNThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultOTNThresholds(chassis, card, nearEnd, interval, monitor, thresholds);
	}
	public sDwdmFECPmStats getFECStats(int chnlHndl, eIntervalType interval, short intervalNumber)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getFECStats(chnlHndl, interval, intervalNumber);
	}
	public void setDefaultMappingType(eEqType chassis, eMappingType mapping)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultMappingType(chassis, mapping);
	}
	/**
	 * Takes no arguments and declares no exceptions. The delegate's array is passed back
	 * unchanged.
	 */
	public sDwdmNumberDefinition[] dwdmNumberDefinitions()
	{
		return _delegate.dwdmNumberDefinitions();
	}
	/**
	 * trace is forwarded as a plain String with no length or format check here. getSendTTITrace
	 * reads it back through a StringHolder.
	 */
	public void setSendTTITrace(int chnlHndl, eMonitorType monitor, String trace)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setSendTTITrace(chnlHndl, monitor, trace);
	}
	public void setDefaultDPSK(eEqType chassis, eDwdmDpsk dpsk)
		throws xUnsupportedOperation
	{
		_delegate.setDefaultDPSK(chassis, dpsk);
	}
	public eDwdmDpsk getDefaultDPSK(eEqType chassis)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultDPSK(chassis);
	}
	/**
	 * deleteTCM and addTCM declare the same four exceptions, and the sTandemMonitor structure is
	 * passed to the delegate unmodified.
	 */
	public void deleteTCM(int chnlHndl, sTandemMonitor tandemMonitor)
		throws xChannelInUse, xWrongInterfaceType, xNoMoreChannels, xNoSuchInterface
	{
		_delegate.deleteTCM(chnlHndl, tandemMonitor);
	}
	public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slotHandle)
	{
		return _delegate.getOTU2InterfacesOnSlot(slotHandle);
	}
	/**
	 * bEnable toggles the setting through the delegate. getFTFLStatus reports the resulting state.
	 */
	public void enableFTFL(int chnlHndl, boolean bEnable)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.enableFTFL(chnlHndl, bEnable);
	}
	public eDwdmOduTransparency getODUTransparency(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getODUTransparency(chnlHndl);
	}
	public sOTNThresholds getDefaultOTNThresholds(eEqType chassis, eEqType card, boolean nearEnd, eIntervalType interval, eMonitorType monitor)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultOTNThresholds(chassis, card, nearEnd, interval, monitor);
	}
	public int getRegenPeerCard(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getRegenPeerCard(chnlHndl);
	}
	public eDwdmDpsk getDpskVal(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDpskVal(chnlHndl);
	}
	public void setDefaultODUTransparency(eEqType chassis, eDwdmOduTransparency odutransparency)
		throws xUnsupportedOperation
	{
		_delegate.setDefaultODUTransparency(chassis, odutransparency);
	}
	/**
	 * dispersionvalue is a short forwarded without a check. getDispersionVal returns what the
	 * delegate holds.
	 */
	public void setDispersionVal(int chnlHndl, short dispersionvalue)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setDispersionVal(chnlHndl, dispersionvalue);
	}
	public boolean getDefaultG709OTN(eEqType chassis, eEqType card)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultG709OTN(chassis, card);
	}
	public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slotHandle)
	{
		return _delegate.getPassThruInterfacesOnSlot(slotHandle);
	}
	public void setDefaultLinePmThresholdsByPayloadDataType(eEqType chassis, eEqType card, eDataRate dataRate, boolean nearEnd, eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultLinePmThresholdsByPayloadDataType(chassis, card, dataRate, nearEnd, interval, thresholds);
	}
	public sDwdmCardConfig getDwdmCardConfig(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDwdmCardConfig(chnlHndl);
	}
	/**
	 * Unlike the other default getters, this one also declares xConfigError, so a caller must
	 * handle three user exceptions.
	 */
	public eMappingType getDefaultMappingType(eEqType chassis)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultMappingType(chassis);
	}
	public sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(eEqType chassis, eEqType card, eDataRate dataRate, boolean nearEnd, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultSectionPmThresholdsByPayloadDataType(chassis, card, dataRate, nearEnd, interval);
	}
	public s8B10BPmThresholds getDefault8B10BPmThresholds(eEqType chassis, eEqType card, eDataRate dataRate, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefault8B10BPmThresholds(chassis, card, dataRate, interval);
	}
	/**
	 * Another out parameter holder call. The delegate is expected to set bulkstats.value, since
	 * nothing is returned directly.
	 */
	public void getBulkOTNStats(int chnlHndl, sBulkOTNPmStatsListHolder bulkstats)
		throws xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulkOTNStats(chnlHndl, bulkstats);
	}
	public void getBulkFECStats(int chnlHndl, sBulkFECPmStatsListHolder bulkstats)
		throws xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulkFECStats(chnlHndl, bulkstats);
	}
	public boolean isOTNConfigurable(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.isOTNConfigurable(chnlHndl);
	}
	/**
	 * Parameter order is channel, thresholds, interval. getFECThresholds takes channel and
	 * interval only, and returns the threshold set.
	 */
	public void setFECThresholds(int chnlHndl, sFECPmThresholds thresholds, eIntervalType interval)
		throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface
	{
		_delegate.setFECThresholds(chnlHndl, thresholds, interval);
	}
	public void clearLineStats(int chnlHndl, boolean allRegisters, eIntervalType type)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearLineStats(chnlHndl, allRegisters, type);
	}
	public short getLineDeclareSdBerLevel(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLineDeclareSdBerLevel(chnlHndl);
	}
	public eDwdmLineType getLineType(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLineType(chnlHndl);
	}
	public void clearOpticsStats(int chnlHndl, eIntervalType interval)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearOpticsStats(chnlHndl, interval);
	}
	public eDwdmFecMode getFECMode(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getFECMode(chnlHndl);
	}
	/**
	 * nearEnd, interval and monitor select which OTN threshold set is replaced. getOTNThresholds
	 * takes the same three keys to read it.
	 */
	public void setOTNThresholds(int chnlHndl, sOTNThresholds thresholds, boolean nearEnd, eIntervalType interval, eMonitorType monitor)
		throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface
	{
		_delegate.setOTNThresholds(chnlHndl, thresholds, nearEnd, interval, monitor);
	}
	public void clearOTNStatsByRegister(int chnlHndl, boolean nearEnd, eIntervalType interval, int registerNumber)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearOTNStatsByRegister(chnlHndl, nearEnd, interval, registerNumber);
	}
	public short getDispersionVal(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDispersionVal(chnlHndl);
	}
	public void clear8B10BStats(int chnlHndl, eIntervalType interval)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clear8B10BStats(chnlHndl, interval);
	}
	public void clearFECStatsByRegister(int chnlHndl, boolean nearEnd, eIntervalType interval, int registerNumber)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearFECStatsByRegister(chnlHndl, nearEnd, interval, registerNumber);
	}
	/**
	 * The 8B10B defaults are keyed by chassis, card, data rate and interval.
	 * getDefault8B10BPmThresholds uses the same keys in the same order.
	 */
	public void setDefault8B10BPmThresholds(eEqType chassis, eEqType card, eDataRate dataRate, eIntervalType interval, s8B10BPmThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefault8B10BPmThresholds(chassis, card, dataRate, interval, thresholds);
	}
	/**
	 * Also declares xProvisionError, matching enableMlse, so the enabled-state query can fail for
	 * provisioning reasons too.
	 */
	public boolean isMlseEnabled(int chnlHndl)
		throws xWrongInterfaceType, xProvisionError, xNoSuchInterface
	{
		return _delegate.isMlseEnabled(chnlHndl);
	}
	public void setTTITraceFormat(int chnlHndl, eMonitorType monitor, eTraceFormat format)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setTTITraceFormat(chnlHndl, monitor, format);
	}
	public eDwdmFecMode getDefaultFECMode(eEqType chassis, eEqType card)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultFECMode(chassis, card);
	}
	public void setTTITraceMode(int chnlHndl, eMonitorType monitor, eTraceMode mode)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setTTITraceMode(chnlHndl, monitor, mode);
	}
	public sLaserThresholds getOpticsAlmThresholds(int chnlHndl)
		throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
	{
		return _delegate.getOpticsAlmThresholds(chnlHndl);
	}
	/**
	 * Sets two chassis defaults in one call. They are read back separately through
	 * getDefaultTermMode and getDefaultAisSquelchMode.
	 */
	public void setDefaultDwdmConfigData(eEqType chassis, eTermMode termMode, eAisSquelchMode squelch)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultDwdmConfigData(chassis, termMode, squelch);
	}
	public void getExpectedTTITrace(int chnlHndl, eMonitorType monitor, tTraceArrayHolder trace)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.getExpectedTTITrace(chnlHndl, monitor, trace);
	}
	/**
	 * The send trace is returned through a StringHolder, while received and expected traces use
	 * tTraceArrayHolder.
	 */
	public void getSendTTITrace(int chnlHndl, eMonitorType monitor, StringHolder trace)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.getSendTTITrace(chnlHndl, monitor, trace);
	}
	public void setExpectedTTITrace(int chnlHndl, eMonitorType monitor, String trace)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.setExpectedTTITrace(chnlHndl, monitor, trace);
	}
	public void setDefaultSectionPmThresholdsByPayloadDataType(eEqType chassis, eEqType card, eDataRate dataRate, boolean nearEnd, eIntervalType interval, sSectionThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultSectionPmThresholdsByPayloadDataType(chassis, card, dataRate, nearEnd, interval, thresholds);
	}
	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType(eEqType chassis, eEqType card, eDwdmLineType lineType, boolean nearEnd, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultLinePmThresholdsByLineType(chassis, card, lineType, nearEnd, interval);
	}
	public void clear8B10BStatsByRegister(int chnlHndl, eIntervalType interval, int registerNumber)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clear8B10BStatsByRegister(chnlHndl, interval, registerNumber);
	}
	public eDataRate getDataRate(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getDataRate(chnlHndl);
	}
	public sFECPmThresholds getDefaultFECThresholds(eEqType chassis, eEqType card, eIntervalType interval, eDwdmFecMode fecMode)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultFECThresholds(chassis, card, interval, fecMode);
	}
	public sOTNThresholds getOTNThresholds(int chnlHndl, boolean nearEnd, eIntervalType interval, eMonitorType monitor)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getOTNThresholds(chnlHndl, nearEnd, interval, monitor);
	}
	/**
	 * The card argument here is named dataCard, but it is forwarded in the same position as card
	 * in getDefaultClientOpticsThresholds.
	 */
	public void setDefaultClientOpticsThresholds(eEqType chassis, eEqType dataCard, eReach reach, eClientOpticsVariant variant, eIntervalType interval, sLaserThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultClientOpticsThresholds(chassis, dataCard, reach, variant, interval, thresholds);
	}
	public void addTCM(int chnlHndl, sTandemMonitor tandemMonitor)
		throws xChannelInUse, xWrongInterfaceType, xNoMoreChannels, xNoSuchInterface
	{
		_delegate.addTCM(chnlHndl, tandemMonitor);
	}
	public s8B10BPmThresholds get8B10BThresholds(int chnlHndl, eIntervalType interval)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.get8B10BThresholds(chnlHndl, interval);
	}
	public void setOverclocking(int chnlHndl, eDwdmOverClock overClocking)
		throws xWrongInterfaceType, xConfigError, xNoSuchInterface
	{
		_delegate.setOverclocking(chnlHndl, overClocking);
	}
	public eAisSquelchMode getDefaultAisSquelchMode(eEqType chassis)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultAisSquelchMode(chassis);
	}
	public void clearFECStats(int chnlHndl, boolean nearEnd, eIntervalType interval)
		throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface
	{
		_delegate.clearFECStats(chnlHndl, nearEnd, interval);
	}
	public void set8B10BThresholds(int chnlHndl, s8B10BPmThresholds thresholds, eIntervalType interval)
		throws xConfigError, xWrongInterfaceType, xNoSuchInterface
	{
		_delegate.set8B10BThresholds(chnlHndl, thresholds, interval);
	}
	public eLoopback getLoopback(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getLoopback(chnlHndl);
	}
	/**
	 * Takes the pluggable equipment type first, then chassis and card. It is the only default
	 * setter here that declares xProvisionError.
	 */
	public void setDefaultDwdmPluggableType(eEqType pluggable, eEqType chassis, eEqType card, boolean nearEnd, eDwdmFecMode fecMode)
		throws xConfigError, xUnsupportedOperation, xProvisionError, xNoSuchEquipment
	{
		_delegate.setDefaultDwdmPluggableType(pluggable, chassis, card, nearEnd, fecMode);
	}
	public eDwdmOduTransparency getDefaultODUTransparency(eEqType chassis)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultODUTransparency(chassis);
	}
	public eTermMode getTermMode(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getTermMode(chnlHndl);
	}
	public int getFECPmValidIntervals(int chnlHndl)
		throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
	{
		return _delegate.getFECPmValidIntervals(chnlHndl);
	}
	public eAisSquelchMode getAisSquelchMode(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		return _delegate.getAisSquelchMode(chnlHndl);
	}
	/**
	 * Bulk 8B10B stats are returned in the holder's value field. Only xInternalCommError and
	 * xNoSuchInterface are declared.
	 */
	public void getBulk8B10BStats(int chnlHndl, sBulk8B10BPmStatsListHolder bulkstats)
		throws xInternalCommError, xNoSuchInterface
	{
		_delegate.getBulk8B10BStats(chnlHndl, bulkstats);
	}
	public void setDefaultSectionPmThresholdsByLineType(eEqType chassis, eEqType card, eDwdmLineType lineType, boolean nearEnd, eIntervalType interval, sSectionThresholds thresholds)
		throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
	{
		_delegate.setDefaultSectionPmThresholdsByLineType(chassis, card, lineType, nearEnd, interval, thresholds);
	}
	public sLaserThresholds getDefaultClientOpticsThresholds(eEqType chassis, eEqType card, eReach reach, eClientOpticsVariant variant, eIntervalType interval)
		throws xUnsupportedOperation, xNoSuchEquipment
	{
		return _delegate.getDefaultClientOpticsThresholds(chassis, card, reach, variant, interval);
	}
	/**
	 * One call carries the enable flag together with fecMode and mappingType. Whether fecMode and
	 * mappingType are used when bEnable is false is up to the delegate.
	 */
	public void enableOTN(int chnlHndl, boolean bEnable, eDwdmFecMode fecMode, eMappingType mappingType)
		throws xWrongInterfaceType, xDetailedConfigError, xProvisionError, xNoSuchInterface
	{
		_delegate.enableOTN(chnlHndl, bEnable, fecMode, mappingType);
	}
	public boolean isClient(int chnlHndl)
		throws xWrongInterfaceType, xNoSuchInterface
	{
		// The last pass-through, returning the delegate's boolean unchanged.
		return _delegate.isClient(chnlHndl);
	}


}
