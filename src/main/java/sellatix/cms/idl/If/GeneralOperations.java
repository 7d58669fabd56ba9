/*
 * Declares the operations of the General CORBA interface. Most calls address a single interface by
 * an int index and declare xNoSuchInterface for an index they cannot resolve. The setDefault and
 * getDefault calls instead take a pair of eEqType values, type and usage, and declare
 * xNoSuchEquipment. Each signature lists the user exceptions the operation may raise, and these
 * are the only checked exceptions an implementation can throw from it.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eProtectionRole;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.eEqType;

/**
 * Operations of IDL:If/General:1.0, shared by the stub and the servant.
 */
public interface GeneralOperations {
    /**
     * Besides xUnsupportedOperation and xNoSuchEquipment, this setter declares xAlsConfigError, as
     * the other ALS default setters do.
     */
    void setDefaultALSMode(eEqType type, eEqType usage, eALSMode alsMode) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    eALSMode getDefaultALSMode(eEqType type, eEqType usage) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    /**
     * Returns an int array for an index and declares only xNoSuchInterface; getHigherLayer has the
     * same shape.
     */
    int[] getLowerLayer(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    void setCoordinateMaintState(int index, boolean maintState) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    sInterface getInfo(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Like the other getLine calls, declares xWrongInterfaceType alongside xUnsupportedOperation
     * and xNoSuchInterface.
     */
    boolean getLineCurrentlyActive(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    short getDefaultALSRecoveryInterval(eEqType type, eEqType usage) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    sOctetStats getOctetStats(int index) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * The only getter that declares xInvalidState.
     */
    short getAinsSoakTimeCountdown(int index) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Takes the same parameters as setAdminState plus forceCommand, and declares the same six
     * exceptions, including xProvisionError from the OnsError module.
     */
    void setAdminStateFrcd(int index, eAdminState adminState, eEdAdminStateCmd provisionCommand, boolean forceCommand) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;

    eReach[] getAllPPMReachList(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    eWavelength getLineWavelength(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Unlike most index calls, declares no xNoSuchInterface; a rejected soakTime is reported
     * through xInvalidSoakTime.
     */
    void setAinsSoakTime(int index, short soakTime) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidSoakTime;

    eReach[] getPPMReachList(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    void setALSMode(int index, eALSMode alsMode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Returns an int for an int index and declares only xNoSuchInterface; nextInterfaceOfKind adds
     * an eIfType parameter with the same exception.
     */
    int nextInterface(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Takes only the index, yet declares xConfigError, xInvalidALSMode and xAlsConfigError as
     * separate failures besides the type and index errors.
     */
    void restartLaser(int index) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xInvalidALSMode, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface;

    boolean getLoopbackAIS(int index, eLoopback loopback) throws sellatix.cms.idl.If.xNoSuchInterface;

    short getDefaultAinsSoakTime(eEqType type, eEqType usage) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    eReach getLineReach(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Declares xReadOnlyAttr, as setALSRecoveryPulseWidth does; the interval is passed as a short.
     */
    void setALSRecoveryInterval(int index, short alsRecoveryInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Declares no exceptions, so no checked error can report a problem with the given eIfType.
     */
    int[] getInterfacesByType(eIfType type);

    void setInService(int index, boolean flag) throws sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * The only operation here that declares xInternalCommError.
     */
    boolean hasLaserBeenShutdown(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;

    int nextInterfaceOfKind(int index, eIfType type) throws sellatix.cms.idl.If.xNoSuchInterface;

    void setAdminState(int index, eAdminState adminState, eEdAdminStateCmd provisionCommand) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.If.xSyncProvBusy, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;

    eWavelength[] getAllPPMWavelengthList(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    short getDefaultALSRecoveryPulseWidth(eEqType type, eEqType usage) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    /**
     * Also takes an eLoopback value, like getLoopbackAIS, but is addressed by type and usage
     * instead of an index.
     */
    boolean getDefaultLoopbackAIS(eEqType type, eEqType usage, eLoopback loopback) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    eAdminState getDefaultAdminState(eEqType type, eEqType usage) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    eALSMode getALSMode(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

    void setDefaultALSRecoveryInterval(eEqType type, eEqType usage, short recoveryInterval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    boolean isALSSupported(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Declares xLoopbackActive, which setAdminState and setAdminStateFrcd also declare.
     */
    void setLoopbackAIS(int index, eLoopback loopback, boolean loopbackState) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.If.xNoSuchInterface;

    void setLineReach(int index, eReach reach) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    int[] getHigherLayer(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    eWavelength[] getWavelengthList(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Keyed by a single eEqType rather than a type and usage pair, and returns an array of
     * sPPMApplicableReach.
     */
    sPPMApplicableReach[] getApplicablePPMReachList(eEqType type) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    void setALSRecoveryPulseWidth(int index, short recoveryPulseWidth) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.If.xNoSuchInterface;

    sPacketStats getPacketStats(int index) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    void setDefaultAinsSoakTime(eEqType type, eEqType usage, short newSoakTime) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidSoakTime, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    /**
     * Takes an int but declares no exceptions, unlike the index calls that declare
     * xNoSuchInterface.
     */
    int[] getInterfacesByEntity(int index);

    short getALSRecoveryPulseWidth(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

    short getALSRecoveryInterval(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

    java.lang.String getAlias(int index) throws sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * This call and getAllPmInterfaces take no argument and declare no exceptions.
     */
    int[] getAllInterfaces();

    int[] getAllPmInterfaces();

    void setDefaultALSRecoveryPulseWidth(eEqType type, eEqType usage, short alsRecoveryPulseWidth) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xAlsConfigError, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    /**
     * Declares xConfigError, as setDefaultLoopbackAIS does, while the ALS default setters declare
     * xAlsConfigError instead.
     */
    void setDefaultAdminState(eEqType type, eEqType usage, eAdminState adminState) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    /**
     * Takes an index but declares no xNoSuchInterface, so an unknown index cannot be reported
     * through a checked exception.
     */
    sServiceState getServiceState(int index);

    /**
     * Declares xInvalidUpperBound from the Common module in addition to the If exceptions.
     */
    void setAlias(int index, java.lang.String alias) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.If.xNoSuchInterface;

    eProtectionRole getLineProtectionRole(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Unlike setLineReach, also declares xProvisionError from the OnsError module.
     */
    void setLineWavelength(int index, eWavelength wavelength) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface;

    /**
     * Returns a long and declares no exceptions.
     */
    long lastIfTableChange();

    void setDefaultLoopbackAIS(eEqType type, eEqType usage, eLoopback loopback, boolean loopbackState) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment;
}
