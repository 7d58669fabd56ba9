/*
 * Declares the management operations for optical transport cards, reached through three kinds of
 * key. The slot number selects a whole card: list its GFP, PassThru and OTU2 interfaces, read or
 * write the card config, or fill a holder with the card thresholds. The interface number selects
 * one port, for config, loopback, termination, squelch, path monitoring, MAC, overclock, DPSK,
 * dispersion, and reading or clearing PM counters. The equipment type, with reach, FEC, protocol,
 * rate, line type, direction and interval, selects the default values. The methods returning void
 * with a Holder argument hand back their data only through that holder.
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

/**
 * No state appears here, so any required order of calls rests with the implementation. Two
 * line-threshold types share one simple name: the unqualified sLineThresholds in this package
 * serves the per-interface calls, and SonetMedia.sLineThresholds serves the line-type and payload
 * defaults. Protocol parameters are typed eEqType. In the PM reads, offset counts intervals back
 * from the current one, and a true direction or nearEnd means the near end. Some default setters
 * declare only xUnsupportedOperation, while their getters also throw xNoSuchEquipment.
 */
public interface GeneralOperations {

    /**
     * Returns an array with the attributes of all GFP interfaces in slot.
     *
     * @param slot Slot number of the card
     */
    public sGFPAttributes[] getGFPInterfacesOnSlot(int slot);

    /**
     * Returns an array with the attributes of all PassThru interfaces in slot.
     *
     * @param slot Slot number of the card
     */
    public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slot);

    /**
     * Returns an array with the attributes of all OTU2 trunk line interfaces in slot.
     *
     * @param slot Slot number of the card
     */
    public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slot);

    /**
     * Returns the card specific parameters configuration.
     *
     * @param slot
     */
    public sDwdmCardConfig getDwdmCardConfig(int slot)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set the card specific parameters configuration.
     *
     * @param slot
     * @param config
     */
    public void setDwdmCardConfig(int slot, sDwdmCardConfig config)
            throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface;

    /**
     * Get OTU part configuration.
     *
     * @param interfaceNum
     * @throws xWrongInterfaceType
     */
    public sDwdmLineConfig getDwdmLineConfig(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set OTU part configuration.
     *
     * @param interfaceNum
     * @param config
     */
    public void setDwdmLineConfig(int interfaceNum, sDwdmLineConfig config)
            throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface;

    /**
     * Returns the line type of an OTU interface.
     *
     * @param interfaceNum Interface number
     * @return Line type
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public eDwdmLineType getLineType(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Returns the payload possible type on the client side.
     *
     * @param interfaceNum Interface number
     * @return Payload type
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public ePayloadType getPayloadType(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Returns data rate based on payload type.
     * @param interfaceNum Interface number
     * @return Data rate
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public eDataRate getDataRate(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Returns a flag indicating if the interface terminates a trunk or a
     * client.
     *
     * @param interfaceNum Interface number
     * @return True if the interface is a client
     * @throws xWrongInterfaceType
     */
    public boolean isClient(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Returns a flag indicating if the interface supporting OTN or not.
     *
     * @param interfaceNum Interface number
     * @return True if OTN is configurable
     * @throws xWrongInterfaceType
     */
    public boolean isOTNConfigurable(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Clear line statistics counters.
     *
     * @param interfaceNum Interface number
     * @param direction Near (true)/far (false) end
     * @param eIntervalType PM interval
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public void clearLineStats(int interfaceNum, boolean direction,
            eIntervalType eIntervalType)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Clear optics statistics counters.
     *
     * @param interfaceNum Interface number
     * @param eIntervalType PM interval
     * @throws xWrongInterfaceType Given interface is not a valid DWDM interface
     */
    public void clearOpticsStats(int interfaceNum, eIntervalType eIntervalType)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Clear optics statistics counters by register.
     *
     * @param interfaceNum
     * @param eIntervalType
     * @param register PM register
     * @throws xWrongInterfaceType
     * @throws xUnsupportedOperation
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public void clearOpticsStatsByRegister(int interfaceNum,
            eIntervalType eIntervalType, int register)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Clear 8B/10B statistics counters.
     *
     * @param interfaceNum
     * @param eIntervalType
     * @throws xWrongInterfaceType
     * @throws xUnsupportedOperation
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public void clear8B10BStats(int interfaceNum, eIntervalType eIntervalType)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Clear 8B/10B statistics counters by Register.
     *
     * @param interfaceNum
     * @param eIntervalType
     * @param register PM register
     * @throws xWrongInterfaceType
     * @throws xUnsupportedOperation
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public void clear8B10BStatsByRegister(int interfaceNum,
            eIntervalType eIntervalType, int register)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Read line statistics counters.
     *
     * @param interfaceNum
     * @param nearEnd Near (true)/far (false) end
     * @param eIntervalType PM interval
     * @param offset - number of intervals earlier than current one to fetch
     * @throws xWrongInterfaceType
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public sLinePmStats getLineStats(int interfaceNum, boolean nearEnd,
            eIntervalType eIntervalType, short offset)
            throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

    /**
     * Read optics statistics counters.
     *
     * @param interfaceNum
     * @param eIntervalType PM interval
     * @param offset - number of intervals earlier than current one to fetch
     * @throws xWrongInterfaceType
     * @throws xUnsupportedOperation
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public sOpticsPmStats getOpticsStats(int interfaceNum,
            eIntervalType eIntervalType, short offset)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;

    /**
     * Read 8B/10B statistics counters.
     *
     * @param interfaceNum
     * @param eIntervalType PM interval
     * @param offset - number of intervals earlier than current one to fetch
     * @throws xWrongInterfaceType
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public s8B10BPmStats get8B10BStats(int interfaceNum,
            eIntervalType eIntervalType, short offset)
            throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

    /**
     * Set 8B/10B PM thresholds.
     *
     * @param interfaceNum
     * @param thresholds
     * @param type
     * @throws xConfigError
     * @throws xWrongInterfaceType
     * @throws xNoSuchInterface
     */
    public void set8B10BThresholds(int interfaceNum,
            s8B10BPmThresholds thresholds, eIntervalType type)
            throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

    /**
     * Get 8B/10B PM thresholds.
     *
     * @param interfaceNum
     * @param type
     * @return PM thresholds
     * @throws xWrongInterfaceType
     * @throws xNoSuchInterface
     */
    public s8B10BPmThresholds get8B10BThresholds(int interfaceNum,
            eIntervalType type)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Bulk read of all optics statistics counters.
     *
     * @param interfaceNum
     * @param holder
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public void getBulkOpticsStats(int interfaceNum,
            sBulkOpticsPmStatsListHolder holder)
            throws xInternalCommError, xNoSuchInterface;

    /**
     * Bulk read of all 8B/10B statistics counters.
     *
     * @param interfaceNum
     * @param holder
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public void getBulk8B10BStats(int interfaceNum,
            sBulk8B10BPmStatsListHolder holder)
            throws xInternalCommError, xNoSuchInterface;

    /**
     * Get number of Optics PM valid intervals.
     *
     * @param interfaceNum
     * @throws xWrongInterfaceType
     * @throws xInternalCommError
     * @throws xNoSuchInterface
     */
    public int getOpticsPmValidIntervals(int interfaceNum)
            throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

    /**
     * Set line PM thresholds.
     *
     * @param interfaceNum Interface number
     * @param thresholds PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public void setLineThresholds(int interfaceNum,
            sLineThresholds thresholds)
            throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

    /**
     * Get line PM thresholds.
     *
     * @param interfaceNum Interface number
     * @return PM thresholds
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public sLineThresholds getLineThresholds(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set optics PM thresholds.
     *
     * @param interfaceNum Interface number
     * @param thresholds PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xWrongInterfaceType Given interface is not a valid DWDM interface
     */
    public void setOpticsTCAThresholds(int interfaceNum,
            sLaserThresholds thresholds, eIntervalType eIntervalType)
            throws xConfigError, xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface;

    /**
     * Get optics PM thresholds.
     *
     * @param interfaceNum Interface number
     * @return PM thresholds
     * @throws xWrongInterfaceType Given interface is not a valid DWDM interface
     */
    public sLaserThresholds getOpticsTCAThresholds(int interfaceNum, eIntervalType eIntervalType)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface;

    /**
     * Set optics alarm thresholds.
     *
     * @param interfaceNum
     * @param thresholds alarm thresholds
     * @throws xWrongInterfaceType Given interface is not a valid DWDM interface
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchInterface
     */
    public void setOpticsAlmThresholds(int interfaceNum,
            sLaserThresholds thresholds)
            throws xConfigError, xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface;

    /**
     * Get optics alarm thresholds.
     *
     * @param interfaceNum
     * @return alarm thresholds
     * @throws xWrongInterfaceType Given interface is not a valid DWDM interface
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchInterface
     */
    public sLaserThresholds getOpticsAlmThresholds(int interfaceNum)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface;

    /**
     * Get card thresholds for given slot.
     *
     * @param slot
     * @param holder
     * @throws xNoSuchInterface
     */
    public void getCardThresholds(int slot, sLineThresholdsListHolder holder)
            throws xNoSuchInterface;

    /**
     * Set loopback mode.
     *
     * @param interfaceNum Interface number
     * @param mode Loopback mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xDetailedConfigError Configuration fails
     */
    public void setLoopback(int interfaceNum, eLoopback mode)
            throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface;

    /**
     * Read loopback mode.
     *
     * @param interfaceNum Interface number
     * @return Loopback mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     */
    public eLoopback getLoopback(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set termination mode.
     *
     * @param interfaceNum Interface number
     * @param mode Termination mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xConfigError Configuration fails
     * @throws xNoSuchInterface
     */
    public void setTermMode(int interfaceNum, eTermMode mode)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * Read termination mode.
     *
     * @param interfaceNum Interface number
     * @return Termination mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xNoSuchInterface
     */
    public eTermMode getTermMode(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set AIS squelch mode.
     *
     * @param interfaceNum Interface number
     * @param mode AIS squelch mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xConfigError Configuration fails
     * @throws xNoSuchInterface
     */
    public void setAisSquelchMode(int interfaceNum, eAisSquelchMode mode)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * Read AIS squelch mode.
     *
     * @param interfaceNum Interface number
     * @return AIS squelch mode
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xNoSuchInterface
     */
    public eAisSquelchMode getAisSquelchMode(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Configure path monitoring settings.
     *
     * @param interfaceNum Interface number
     * @param mode path monitoring settings
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xConfigError Configuration fails
     * @throws xNoSuchInterface
     */
    public void setPathMonitoring(int interfaceNum, eDwdmPathMonitoring mode)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * Get path monitoring settings.
     *
     * @param interfaceNum Interface number
     * @return path monitoring settings
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xNoSuchInterface
     */
    public eDwdmPathMonitoring getPathMonitoring(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Get ODU Transparency settings.
     *
     * @param interfaceNum Interface number
     * @return ODU transparency settings
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xNoSuchInterface
     */
    public eDwdmOduTransparency getODUTransparency(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set MAC address.
     *
     * @param interfaceNum Interface number
     * @param macAddr MAC address
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xConfigError Configuration fails
     * @throws xNoSuchInterface
     */
    public void setMacAddress(int interfaceNum, sEtherMacAddr macAddr)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * Read MAC address.
     *
     * @param interfaceNum Interface number
     * @return MAC address
     * @throws xWrongInterfaceType Given interface is not a valid OT interface
     * @throws xNoSuchInterface
     */
    public sEtherMacAddr getMacAddress(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Set default OT optics thresholds of DWDM trunk interface.
     *
     * @param eqType Equipment type
     * @param eReach Link reach type
     * @param eDwdmFecMode FEC mode
     * @param variant Near-End/Far-End
     * @param interval PM interval
     * @param thresholds Default PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultTrunkOpticsThresholds(eEqType eqType,
            eReach eReach, eDwdmFecMode eDwdmFecMode,
            eTrunkOpticsVariant variant, eIntervalType interval,
            sLaserThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default OT optics thresholds of DWDM trunk interface.
     *
     * @param eqType Equipment type
     * @param eReach Link reach type
     * @param eDwdmFecMode FEC mode
     * @param variant Near-End/Far-End
     * @param eIntervalType PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType eqType,
            eReach eReach, eDwdmFecMode eDwdmFecMode,
            eTrunkOpticsVariant variant, eIntervalType eIntervalType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default OT optics thresholds of DWDM client interface.
     *
     * @param eqType Equipment type
     * @param eProtocolType Protocol type
     * @param eReach Link reach type
     * @param variant Near-End/Far-End
     * @param interval PM interval
     * @param thresholds Default PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultClientOpticsThresholds(eEqType eqType,
            eEqType eProtocolType, eReach eReach,
            eClientOpticsVariant variant, eIntervalType interval,
            sLaserThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default OT optics thresholds of DWDM client interface.
     *
     * @param eqType Equipment type
     * @param eProtocolType Protocol type
     * @param eReach Link reach type
     * @param variant Near-End/Far-End
     * @param interval PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sLaserThresholds getDefaultClientOpticsThresholds(eEqType eqType,
            eEqType eProtocolType, eReach eReach,
            eClientOpticsVariant variant, eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default payload threshold values for entered payload type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDataRate Payload data rate
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @param thresholds Default PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultLinePmThresholdsByPayloadDataType(eEqType eqType,
            eEqType eProtocolType, eDataRate eDataRate,
            boolean direction, eIntervalType interval,
            sellatix.cms.idl.SonetMedia.sLineThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default payload threshold values for entered payload type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDataRate Payload data rate
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType(
            eEqType eqType, eEqType eProtocolType, eDataRate eDataRate,
            boolean direction, eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default 8B10B PM thresholds.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDataRate Payload data rate
     * @param interval PM interval
     * @param thresholds Default PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefault8B10BPmThresholds(eEqType eqType,
            eEqType eProtocolType, eDataRate eDataRate, eIntervalType interval,
            s8B10BPmThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default 8B10B PM thresholds.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDataRate Payload data rate
     * @param interval PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation
     * @throws xNoSuchEquipment
     */
    public s8B10BPmThresholds getDefault8B10BPmThresholds(eEqType eqType,
            eEqType eProtocolType, eDataRate eDataRate,
            eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default OTN threshold values for entered line type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDwdmLineType Line type
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @param thresholds Default PM thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultLinePmThresholdsByLineType(eEqType eqType,
            eEqType eProtocolType, eDwdmLineType eDwdmLineType,
            boolean direction, eIntervalType interval,
            sellatix.cms.idl.SonetMedia.sLineThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default OTN threshold values for entered line type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDwdmLineType Line type
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType(eEqType eqType,
            eEqType eProtocolType, eDwdmLineType eDwdmLineType,
            boolean direction, eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default SOH threshold values for entered payload type.
     *
     * @param eqType
     * @param eProtocolType
     * @param eDataRate
     * @param direction
     * @param eIntervalType
     * @param thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultSectionPmThresholdsByPayloadDataType(eEqType eqType,
            eEqType eProtocolType, eDataRate eDataRate, boolean direction,
            eIntervalType eIntervalType, sSectionThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default SOH threshold values for entered payload type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDataRate Payload data rate
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @return Default PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(
            eEqType eqType, eEqType eProtocolType, eDataRate eDataRate,
            boolean direction, eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default SOH threshold values for entered line type.
     *
     * @param eqType Equipment type
     * @param eProtocolType
     * @param eDwdmLineType
     * @param direction
     * @param eIntervalType
     * @param thresholds
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultSectionPmThresholdsByLineType(eEqType eqType,
            eEqType eProtocolType, eDwdmLineType eDwdmLineType,
            boolean direction, eIntervalType eIntervalType,
            sSectionThresholds thresholds)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default SOH threshold values for entered line type.
     *
     * @param eqType Equipment type
     * @param eProtocolType Payload type
     * @param eDwdmLineType Line type
     * @param direction Near (true) / far (false) end
     * @param interval PM interval
     * @return Defaults PM thresholds
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public sSectionThresholds getDefaultSectionPmThresholdsByLineType(
            eEqType eqType, eEqType eProtocolType, eDwdmLineType eDwdmLineType,
            boolean direction, eIntervalType interval)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default configuration.
     *
     * @param eqType Equipment type
     * @param eTermMode Termination type
     * @param eAisSquelchMode AIS squelch mode
     * @throws xConfigError Configuration fails
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public void setDefaultDwdmConfigData(eEqType eqType, eTermMode eTermMode,
            eAisSquelchMode eAisSquelchMode)
            throws xConfigError, xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default termination mode.
     *
     * @param eqType Equipment type
     * @return Termination mode
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public eTermMode getDefaultTermMode(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Get default AIS squelch mode.
     *
     * @param eqType Equipment type
     * @return AIS squelch mode
     * @throws xUnsupportedOperation Not supported in this platform
     * @throws xNoSuchEquipment Equipment type not found
     */
    public eAisSquelchMode getDefaultAisSquelchMode(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default path monitoring mode.
     *
     * @param eqType Equipment type
     */
    public void setDefaultPathMonitoringMode(eEqType eqType, eDwdmPathMonitoring mode)
            throws xUnsupportedOperation;

    /**
     * Get default path monitoring mode.
     *
     * @param eqType Equipment type
     * @return defaultmode
     */
    public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default ODU transparency settings, Trans/NoneTrans
     *
     * @param eqType Equipment type
     */
    public void setDefaultODUTransparency(eEqType eqType, eDwdmOduTransparency mode)
            throws xUnsupportedOperation;

    /**
     * Get default ODU transparency settings, Trans/NoneTrans
     *
     * @param eqType Equipment type
     * @return defaultmode
     */
    public eDwdmOduTransparency getDefaultODUTransparency(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Set default overclocking mode.
     *
     * @param eqType Equipment type
     * @param oc Overclock mode
     */
    public void setDefaultOverclock(eEqType eqType, eDwdmOverClock oc)
            throws xUnsupportedOperation;

    /**
     * Get default overclocking mode.
     *
     * @param eqType Equipment type
     */
    public eDwdmOverClock getDefaultOverclock(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * Default dpsk value for specific eq type
     *
     * @param eqType Equipment type
     * @param dpskVal on/off
     */
    public void setDefaultDPSK(eEqType eqType, eDwdmDpsk dpskVal)
            throws xUnsupportedOperation;

    /**
     * Get default dpsk value for specific eq type
     *
     * @param eqType Equipment type
     * @return dpsk
     */
    public eDwdmDpsk getDefaultDPSK(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment;

    /**
     * OT part: Set overclocking settings.
     *
     * @param interfaceNum Interface number
     * @param oc Overclock mode
     */
    public void setOverclocking(int interfaceNum, eDwdmOverClock oc)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * OT part: Get overclocking settings.
     *
     * @param interfaceNum Interface number
     */
    public eDwdmOverClock getOverclocking(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * OT part: Set dpsk on/off.
     *
     * @param interfaceNum Interface number
     * @param dpskVal dpsk value
     */
    public void setDpskVal(int interfaceNum, eDwdmDpsk dpskVal)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * OT part: Get dpsk value on/off.
     *
     * @param interfaceNum Interface number
     * @return dpsk off/on
     */
    public eDwdmDpsk getDpskVal(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * OT part: Set dispersion value.
     *
     * @param interfaceNum Interface number
     * @param dispersionVal Dispersion value
     */
    public void setDispersionVal(int interfaceNum, short dispersionVal)
            throws xWrongInterfaceType, xConfigError, xNoSuchInterface;

    /**
     * OT part: Get dispersion value.
     *
     * @param interfaceNum Interface number
     * @return Dispersion value
     */
    public short getDispersionVal(int interfaceNum)
            throws xWrongInterfaceType, xNoSuchInterface;

    /**
     * Get current values of optical PM
     *
     * @param interfaceNum
     * @return sOpticsCurrentValues structure
     */
    public sOpticsCurrentValues getOpticsCurrentValues(int interfaceNum)
            throws xWrongInterfaceType, xUnsupportedOperation,
            xInternalCommError, xNoSuchInterface;
}
