package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.StringHolder;

/**
 * Operations side of the Trunk interface; every method taking a portId throws xNoSuchInterface
 * when the port is unknown and xWrongInterfaceType when it is not a trunk port.
 */
public interface TrunkOperations extends GeneralOperations
{
	/**
	 * Returns the whole table of DWDM number definitions; it takes no port or slot.
	 */
	sDwdmNumberDefinition[] dwdmNumberDefinitions();
	/**
	 * Lists line attributes for every trunk line interface on one slot, so callers can find port
	 * ids before using the per-port calls below.
	 */
	sTrunkLineAttributes[] getLineInterfacesOnSlot(int slot);

	/** Enables or disables OTN on the port.
	 *  - enable_OTU: whether OTN is enabled on the facility (true/false)
	 *  - fec_mode: the FEC mode of the port
	 *  - mapping_type: the mapping type of the port
     */
	void enableOTN(int portId, boolean enable_OTU, eDwdmFecMode fec_mode, eMappingType mapping_type) throws xWrongInterfaceType, xDetailedConfigError, xProvisionError, xNoSuchInterface;
	/**
	 * Reads back the OTN flag set by enableOTN; FEC mode and mapping type are read through the two
	 * calls that follow.
	 */
	boolean getOTNStatus(int portId) throws xWrongInterfaceType, xNoSuchInterface;
    eDwdmFecMode getFECMode(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	eMappingType getMappingType(int portId) throws xWrongInterfaceType,  xNoSuchInterface;
 
	/** Adds a TCM
     */
	void addTCM(int portId, sTandemMonitor tandem_monitor) throws xChannelInUse, xWrongInterfaceType, xNoMoreChannels, xNoSuchInterface;
	/**
	 * Takes the same monitor structure as addTCM and declares the same exceptions, so a delete can
	 * also report xChannelInUse.
	 */
	void deleteTCM(int portId, sTandemMonitor tandem_monitor) throws xChannelInUse, xWrongInterfaceType , xNoMoreChannels, xNoSuchInterface;
			
	/** Sets the regen peer card
	 * 
	 */
	void setRegenPeerCard(int portId, int peerSlotID) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	/**
	 * Reads the peer slot stored by setRegenPeerCard.
	 */
	int getRegenPeerCard(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * The peer line has no setter here; it is only read back.
	 */
	int getRegenPeerLine(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	
	/** Enables and disables Fault Type and Facility Location Identifier
	 * 
	 */
	
	void enableFTFL(int portId, boolean enable) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * Reads back the flag set by enableFTFL.
	 */
	boolean getFTFLStatus(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	
	
	/**
	 * The SF BER level can only be read; of the two line levels, only SD has a setter.
	 */
	short getLineDeclareSfBerLevel(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * Read counterpart of setLineDeclareSdBerLevel; the level travels as a short.
	 */
	short getLineDeclareSdBerLevel(int portId) throws xWrongInterfaceType, xNoSuchInterface;
	
	
	/**
	 * Throws xConfigError when the given level is not accepted for the port.
	 */
	void setLineDeclareSdBerLevel(int portId, short ber) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	
	/** Gets the accumulated OTN performance monitoring statistics (except FEC) on this port.
	 *	@param portId    Port identifier
	 *	@param ingress   Ingress (T) if set to true, or egress (M) if set to false.
	 *	@param interval  The type of interval.
	 *	@param intervals Number of elapsed intervals back from current on which to request stats
	 *	@return sOTNLinePmStats port stats
     */
		
	
    sOTNLinePmStats getOTNStats(int portId, boolean ingress, eIntervalType interval, short intervals/*elapsed intervals from current*/) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	
	

    /** Reads the FEC Pm Stats
     * 	@param portId          	  Port identifier
     * 	@param interval           interval type
     * 	@param intervals            number of previous intervals
     * 	@return sDwdmFECPmStats table
     * */
    sDwdmFECPmStats getFECStats(int portId, eIntervalType interval, short intervals) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	
	/** Clears the OTN performance monitoring statistics (except FEC) on this port.
	 *	@param portId    Port identifier
	 *	@param ingress   Ingress (T) if set to true, or egress (M) if set to false.
	 *	@param intervalType  The type of interval
	 */
	void clearOTNStats(int portId, boolean ingress, eIntervalType intervalType) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface;
		
	/** Clears the OTN statistics (except FEC) of a particular register on this port.
	 *	@param portId    Port identifier
	 *	@param ingress   Ingress (T) if set to true, or egress (M) if set to false.
	 *	@param intervalType  The type of interval
	 *	@param register_id Register Id of the statistic in the PM result set
	 */
	void clearOTNStatsByRegister(int portId, boolean ingress, eIntervalType intervalType, int register_id) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface;
	
	/** Clears the FEC Stats for the interval.
	 */
	void clearFECStats(int portId, boolean ingress, eIntervalType intervalType) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface;
		
	/** Clears the FEC Stats of particular register.
	 */
	void clearFECStatsByRegister(int portId, boolean ingress, eIntervalType intervalType, int register_id) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface;

	/**
	 * Fills the holder with OTN PM stats for every port on the slot in one call, instead of one
	 * getOTNStats call per port.
	 */
	void getBulkOTNStats(int slot_id, sBulkOTNPmStatsListHolder ls_otn_bulk_pm_stats) throws xInternalCommError, xNoSuchInterface;
	/**
	 * Same bulk pattern as getBulkOTNStats, but for FEC stats.
	 */
	void getBulkFECStats(int slot_id, sBulkFECPmStatsListHolder ls_fec_bulk_pm_stats) throws xInternalCommError, xNoSuchInterface;
	/** Sets the thresholds for the specified parity and monitor type.
	 *	@param portId    Port identifier
	 *	@param interval  The type of interval
	 *	@param ingress   Ingress (T) if set to true, or egress (M) if set to false.
	 *	@param monitorType  Monitor type to set thresholds for (TCM1-7 or PM)
	 *	@param thresholds  The threshold values.
	 */
	void setOTNThresholds(int portId, sOTNThresholds thresholds, boolean ingress, eIntervalType interval, eMonitorType monitorType) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface;
		
	/** Returns the configured thresholds for a particular monitor type.
	 *	@param portId    Port identifier
	 *	@param interval  The type of interval
	 *	@param ingress   Ingress (T) if set to true, or egress (M) if set to false.
	 *	@param monitorType  Monitor type to get thresholds for (TCM1-7 or PM)
	 *	@return sOTNThresholds  The configured threshold values
	 */
	sOTNThresholds getOTNThresholds(int portId, boolean ingress, eIntervalType interval, eMonitorType monitorType)  throws xWrongInterfaceType, xNoSuchInterface;
	
	/** Sets the FEC thresholds
	 */
	
	
	void setFECThresholds(int portId, sFECPmThresholds threshold_info, eIntervalType interval) throws xConfigError, xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	/**
	 * FEC thresholds are keyed by interval only, with no ingress flag or monitor type, unlike the
	 * OTN thresholds.
	 */
	sFECPmThresholds getFECThresholds(int portId, eIntervalType interval) throws xWrongInterfaceType, xNoSuchInterface;
	
	
	/**
	 * Payload label read for one monitor type, returned as a single byte.
	 */
	byte getCurrentPayloadLabel(int portId, eMonitorType monitorType) throws xWrongInterfaceType, xNoSuchInterface;
	/** Gets and sets the transmitted TTI trace
	 */			
	
	void getSendTTITrace(int portId, eMonitorType monitorType, StringHolder trace) throws xWrongInterfaceType, xNoSuchInterface;
	
	/**
	 * The transmitted trace is set from a plain String, but getSendTTITrace returns it through a
	 * StringHolder out-parameter.
	 */
	void setSendTTITrace(int portId, eMonitorType monitorType,  String send_str) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	
	/** Gets and sets the expected TTI trace
	 */	
	void getExpectedTTITrace(int portId, eMonitorType monitorType,  tTraceArrayHolder exp_ttitrace_array) throws xWrongInterfaceType, xNoSuchInterface;
	/**
	 * A single string is set, yet getExpectedTTITrace fills a trace-array holder.
	 */
	void setExpectedTTITrace(int portId, eMonitorType monitorType,  String exp_ttitrace_str) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	
	/**
	 * Only this trace getter can throw xInternalCommError, since the received trace is read from
	 * the port.
	 */
	void getReceivedTTITrace(int portId, eMonitorType monitorType,  tTraceArrayHolder rcvd_ttitrace_array) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	
	/**
	 * Trace mode and format are stored separately per port and monitor type.
	 */
	void setTTITraceMode(int portId, eMonitorType monitorType,  eTraceMode traceMode) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	
	/**
	 * Read counterpart of setTTITraceMode.
	 */
	eTraceMode getTTITraceMode(int portId, eMonitorType monitorType) throws xWrongInterfaceType, xNoSuchInterface;
	
	/**
	 * Throws xConfigError when the format is not accepted.
	 */
	void setTTITraceFormat(int portId, eMonitorType monitorType,  eTraceFormat traceFormat) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;
	
	/**
	 * Read counterpart of setTTITraceFormat.
	 */
	eTraceFormat getTTITraceFormat(int portId, eMonitorType monitorType)  throws xWrongInterfaceType, xNoSuchInterface;
	
	
	
	/** DEFAULTS
	 * 
	 */
	
	
	void setDefaultLineSdBerLevel(eEqType equipmentCode, eEqType portCode, short line_sd_ber) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;
	/**
	 * Defaults are keyed by equipment and port codes, not by a port id, and throw xNoSuchEquipment
	 * for unknown codes.
	 */
	short getDefaultLineSdBerLevel(eEqType equipmentCode, eEqType portCode) throws xUnsupportedOperation, xNoSuchEquipment;
	
	/**
	 * Sets pluggable type, G.709 OTN flag and FEC mode together; the OTN flag and FEC mode are
	 * read back by the two calls below.
	 */
	void setDefaultDwdmPluggableType(eEqType equipmentCode, eEqType portCode ,eEqType pluggable_type, boolean g_709_otn, eDwdmFecMode fec_mode) throws  xConfigError, xUnsupportedOperation,  xProvisionError, xNoSuchEquipment;
	/**
	 * No getter returns the default pluggable type itself.
	 */
	boolean getDefaultG709OTN(eEqType equipmentCode, eEqType portCode) throws xUnsupportedOperation, xNoSuchEquipment;
	/**
	 * Read counterpart of the fec_mode given to setDefaultDwdmPluggableType.
	 */
	eDwdmFecMode getDefaultFECMode(eEqType equipmentCode, eEqType portCode) throws xUnsupportedOperation, xNoSuchEquipment;


	/** Sets the defaults for the OTN thresholds
	 * 
	 */
	void setDefaultOTNThresholds(eEqType equipmentCode, eEqType portCode, boolean ingress, eIntervalType interval, eMonitorType monitorType, sOTNThresholds thresholds) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;
	/**
	 * Uses the same key as the setter: codes, direction, interval and monitor type.
	 */
	sOTNThresholds getDefaultOTNThresholds(eEqType equipmentCode, eEqType portCode, boolean ingress, eIntervalType interval, eMonitorType monitorType) throws xUnsupportedOperation, xNoSuchEquipment;

	/**
	 * The default mapping type is keyed by equipment code alone, with no port code.
	 */
	void setDefaultMappingType(eEqType equipmentCode, eMappingType mapping_type) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;
	/**
	 * Unlike the other default getters, this one can also throw xConfigError.
	 */
	eMappingType getDefaultMappingType(eEqType equipmentCode) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;


	
	/** Sets the default FEC thresholds
	 * 
	 */
	
	void setDefaultFECThresholds(eEqType equipmentCode, eEqType portCode, eIntervalType interval, eDwdmFecMode fec_mode, sFECPmThresholds threshold_info)  throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;
	/**
	 * The default FEC thresholds are also keyed by FEC mode, unlike the per-port FEC thresholds.
	 */
	sFECPmThresholds getDefaultFECThresholds(eEqType equipmentCode, eEqType portCode, eIntervalType interval, eDwdmFecMode fec_mode) throws xUnsupportedOperation, xNoSuchEquipment;



	
	/** OTN INTERFACE CAPABILITY
	 * 
	 */
	
	int getOTNPmValidIntervals(int portId) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
    
    
    /**
     * Gives the count of valid FEC PM intervals, which bounds the intervals argument of
     * getFECStats.
     */
    int getFECPmValidIntervals(int portId) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;
	
	/** MLSE
	 * 
	 */
	
	
	void enableMlse(int portId, boolean enable_mlse) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;
	/**
	 * Unusually for a getter, this can throw xProvisionError.
	 */
	boolean isMlseEnabled(int portId) throws xWrongInterfaceType, xProvisionError, xNoSuchInterface;
}
