/*
 * Serves the General interface by delegation. Each IDL operation below hands its arguments
 * unchanged to the held GeneralOperations object and returns that object's result, or lets its
 * exception propagate. The tie adds no checks, conversions or state of its own. The delegate can
 * be swapped at run time through the _delegate accessor pair. An optional POA given at
 * construction replaces the servant's default POA, and _this turns the servant into a typed
 * General reference through GeneralHelper.narrow.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eProtectionRole;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * Tie-based servant that forwards every operation to its delegate.
 *
 */
public class GeneralPOATie extends GeneralPOA {
    /**
     * Every IDL operation below forwards to this object. Nothing checks it for null, so a call
     * made while it is null fails with a NullPointerException inside the servant. The setter
     * _delegate(GeneralOperations) replaces it, and the change takes effect from the next call.
     */
    private sellatix.cms.idl.If.GeneralOperations _delegate;

    /**
     * Returned by _default_POA when set. It stays null when the one-argument constructor is used,
     * and _default_POA then falls back to the inherited default.
     */
    private POA _poa;

    /**
     * Leaves _poa null, so _default_POA answers with the inherited default, and implicit
     * activation through _this happens there.
     */
    public GeneralPOATie(sellatix.cms.idl.If.GeneralOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Pins the servant to the given POA: _default_POA returns it, so implicit activation by _this
     * happens in this POA rather than the inherited default.
     */
    public GeneralPOATie(sellatix.cms.idl.If.GeneralOperations delegate,
                         POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    // implebase operations
    public General _this() {
        // _this_object, inherited from the PortableServer Servant, yields an untyped CORBA Object
        // for this servant; narrow converts it to the General reference that clients use.
        return GeneralHelper.narrow(_this_object());
    }

    public General _this(ORB orb) {
        // Same as _this(), except that _this_object(orb) first associates the servant with the
        // given ORB, so this form works before the servant is tied to any ORB.
        return GeneralHelper.narrow(_this_object(orb));
    }

    /**
     * Returns the current forwarding target. The result can be null if a null delegate was passed
     * in.
     */
    public sellatix.cms.idl.If.GeneralOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the forwarding target; later requests reach the new object, and the servant's
     * activation in its POA is not touched.
     */
    public void _delegate(sellatix.cms.idl.If.GeneralOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * A non-null _poa takes precedence; otherwise the Servant's inherited behaviour supplies the
     * POA.
     */
    public POA _default_POA() {
        if (_poa != null)
            return _poa;
        else
            return super._default_POA();
    }

    // implmentation of idl operations

    public void setDefaultALSMode(eEqType eqType, eEqType subEqType,
                                  eALSMode alsMode) throws xUnsupportedOperation,
            xAlsConfigError, xNoSuchEquipment {
        // Equipment-level setter keyed by an equipment type and subtype pair rather than an
        // ifIndex. Like every getDefault and setDefault operation here, it declares
        // xNoSuchEquipment instead of xNoSuchInterface.
        _delegate.setDefaultALSMode(eqType, subEqType, alsMode);
    }

    public eALSMode getDefaultALSMode(eEqType eqType, eEqType subEqType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultALSMode(eqType, subEqType);
    }

    /**
     * Returns the delegate's array reference without copying it, so the caller gets the very array
     * the delegate built. The same holds for every array returned below.
     */
    public int[] getLowerLayer(int ifIndex) throws xNoSuchInterface {
        return _delegate.getLowerLayer(ifIndex);
    }

    public void setCoordinateMaintState(int ifIndex, boolean maintState)
            throws xUnsupportedOperation, xNoSuchInterface {
        _delegate.setCoordinateMaintState(ifIndex, maintState);
    }

    public sInterface getInfo(int ifIndex) throws xNoSuchInterface {
        return _delegate.getInfo(ifIndex);
    }

    public boolean getLineCurrentlyActive(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getLineCurrentlyActive(ifIndex);
    }

    public short getDefaultALSRecoveryInterval(eEqType eqType, eEqType subEqType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultALSRecoveryInterval(eqType, subEqType);
    }

    public sOctetStats getOctetStats(int ifIndex)
            throws xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getOctetStats(ifIndex);
    }

    public short getAinsSoakTimeCountdown(int ifIndex)
            throws xUnsupportedOperation, xInvalidState, xNoSuchInterface {
        return _delegate.getAinsSoakTimeCountdown(ifIndex);
    }

    public void setAdminStateFrcd(int ifIndex, eAdminState adminState,
                                  eEdAdminStateCmd eCmd,
                                  boolean block_err_if_prvn_fail)
            throws xUnsupportedOperation, xInvalidState, xSyncProvBusy,
            xLoopbackActive, xProvisionError, xNoSuchInterface {
        // All four arguments, including block_err_if_prvn_fail, pass through unchanged.
        // setAdminState lacks that flag but declares the same six exceptions.
        _delegate.setAdminStateFrcd(ifIndex, adminState, eCmd,
                block_err_if_prvn_fail);
    }

    public eReach[] getAllPPMReachList(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getAllPPMReachList(ifIndex);
    }

    public eWavelength getLineWavelength(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getLineWavelength(ifIndex);
    }

    public void setAinsSoakTime(int ifIndex, short ainsSoakTime)
            throws xUnsupportedOperation, xInvalidSoakTime {
        // Unlike every other per-interface setter here, this one declares no xNoSuchInterface.
        // Only xUnsupportedOperation, xInvalidSoakTime or an unchecked exception can reach the
        // caller.
        _delegate.setAinsSoakTime(ifIndex, ainsSoakTime);
    }

    public eReach[] getPPMReachList(int ifIndex) throws xWrongInterfaceType,
            xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getPPMReachList(ifIndex);
    }

    public void setALSMode(int ifIndex, eALSMode alsMode)
            throws xWrongInterfaceType, xAlsConfigError, xNoSuchInterface {
        _delegate.setALSMode(ifIndex, alsMode);
    }

    public int nextInterface(int ifIndex) throws xNoSuchInterface {
        // The argument and the result are both ifIndex ints. The tie adds no range or
        // end-of-sequence handling, so the delegate alone decides what follows a given index.
        return _delegate.nextInterface(ifIndex);
    }

    public void restartLaser(int ifIndex) throws xConfigError,
            xInvalidALSMode, xWrongInterfaceType, xAlsConfigError,
            xNoSuchInterface {
        // Declares five exceptions. xInvalidALSMode is among them, and no other operation here
        // declares it.
        _delegate.restartLaser(ifIndex);
    }

    public boolean getLoopbackAIS(int ifIndex, eLoopback eLoopback)
            throws xNoSuchInterface {
        return _delegate.getLoopbackAIS(ifIndex, eLoopback);
    }

    public short getDefaultAinsSoakTime(eEqType eqType, eEqType subEqType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultAinsSoakTime(eqType, subEqType);
    }

    public eReach getLineReach(int ifIndex) throws xWrongInterfaceType,
            xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getLineReach(ifIndex);
    }

    public void setALSRecoveryInterval(int ifIndex, short recoveryInterval)
            throws xWrongInterfaceType, xReadOnlyAttr, xAlsConfigError,
            xNoSuchInterface {
        _delegate.setALSRecoveryInterval(ifIndex, recoveryInterval);
    }

    public int[] getInterfacesByType(eIfType eType) {
        // Declares no user exceptions, so only unchecked ones, such as CORBA system exceptions,
        // can escape. getInterfacesByEntity, getAllInterfaces, getAllPmInterfaces, getServiceState
        // and lastIfTableChange share this.
        return _delegate.getInterfacesByType(eType);
    }

    public void setInService(int ifIndex, boolean inService)
            throws xNoSuchInterface {
        _delegate.setInService(ifIndex, inService);
    }

    public boolean hasLaserBeenShutdown(int ifIndex)
            throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
        // The only operation here that declares xInternalCommError; like every declared exception,
        // it passes through the tie untouched.
        return _delegate.hasLaserBeenShutdown(ifIndex);
    }

    public int nextInterfaceOfKind(int ifIndex, eIfType eKind)
            throws xNoSuchInterface {
        return _delegate.nextInterfaceOfKind(ifIndex, eKind);
    }

    public void setAdminState(int ifIndex, eAdminState adminState,
                              eEdAdminStateCmd eCmd) throws xUnsupportedOperation,
            xInvalidState, xSyncProvBusy, xLoopbackActive, xProvisionError,
            xNoSuchInterface {
        _delegate.setAdminState(ifIndex, adminState, eCmd);
    }

    public eWavelength[] getAllPPMWavelengthList(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getAllPPMWavelengthList(ifIndex);
    }

    public short getDefaultALSRecoveryPulseWidth(eEqType eqType,
                                                 eEqType subEqType) throws xUnsupportedOperation,
            xNoSuchEquipment {
        return _delegate.getDefaultALSRecoveryPulseWidth(eqType, subEqType);
    }

    public boolean getDefaultLoopbackAIS(eEqType eqType, eEqType subEqType,
                                         eLoopback eLoopback) throws xUnsupportedOperation,
            xNoSuchEquipment {
        return _delegate.getDefaultLoopbackAIS(eqType, subEqType, eLoopback);
    }

    public eAdminState getDefaultAdminState(eEqType eqType, eEqType subEqType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultAdminState(eqType, subEqType);
    }

    public eALSMode getALSMode(int ifIndex) throws xWrongInterfaceType,
            xNoSuchInterface {
        return _delegate.getALSMode(ifIndex);
    }

    public void setDefaultALSRecoveryInterval(eEqType eqType,
                                              eEqType subEqType, short recoveryInterval)
            throws xUnsupportedOperation, xAlsConfigError, xNoSuchEquipment {
        _delegate.setDefaultALSRecoveryInterval(eqType, subEqType,
                recoveryInterval);
    }

    public boolean isALSSupported(int ifIndex) throws xNoSuchInterface {
        return _delegate.isALSSupported(ifIndex);
    }

    public void setLoopbackAIS(int ifIndex, eLoopback eLoopback,
                               boolean enabled) throws xUnsupportedOperation,
            xLoopbackActive, xNoSuchInterface {
        _delegate.setLoopbackAIS(ifIndex, eLoopback, enabled);
    }

    public void setLineReach(int ifIndex, eReach ldcReach)
            throws xWrongInterfaceType, xConfigError, xUnsupportedOperation,
            xNoSuchInterface {
        _delegate.setLineReach(ifIndex, ldcReach);
    }

    public int[] getHigherLayer(int ifIndex) throws xNoSuchInterface {
        return _delegate.getHigherLayer(ifIndex);
    }

    public eWavelength[] getWavelengthList(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getWavelengthList(ifIndex);
    }

    public sPPMApplicableReach[] getApplicablePPMReachList(eEqType eqType)
            throws xUnsupportedOperation, xNoSuchEquipment {
        // Keyed by the equipment type alone, with no subtype, unlike the getDefault and setDefault
        // operations.
        return _delegate.getApplicablePPMReachList(eqType);
    }

    public void setALSRecoveryPulseWidth(int ifIndex, short recoveryPuseWidth)
            throws xWrongInterfaceType, xReadOnlyAttr, xAlsConfigError,
            xNoSuchInterface {
        _delegate.setALSRecoveryPulseWidth(ifIndex, recoveryPuseWidth);
    }

    public sPacketStats getPacketStats(int ifIndex)
            throws xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getPacketStats(ifIndex);
    }

    public void setDefaultAinsSoakTime(eEqType eqType, eEqType subEqType,
                                       short ainsSoakTime) throws xUnsupportedOperation, xInvalidSoakTime,
            xNoSuchEquipment {
        _delegate.setDefaultAinsSoakTime(eqType, subEqType, ainsSoakTime);
    }

    public int[] getInterfacesByEntity(int entityIndex) {
        return _delegate.getInterfacesByEntity(entityIndex);
    }

    public short getALSRecoveryPulseWidth(int ifIndex)
            throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getALSRecoveryPulseWidth(ifIndex);
    }

    public short getALSRecoveryInterval(int ifIndex)
            throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getALSRecoveryInterval(ifIndex);
    }

    public String getAlias(int ifIndex) throws xNoSuchInterface {
        return _delegate.getAlias(ifIndex);
    }

    public int[] getAllInterfaces() {
        return _delegate.getAllInterfaces();
    }

    public int[] getAllPmInterfaces() {
        return _delegate.getAllPmInterfaces();
    }

    public void setDefaultALSRecoveryPulseWidth(eEqType eqType,
                                                eEqType subEqType, short recoveryInterval)
            throws xUnsupportedOperation, xAlsConfigError, xNoSuchEquipment {
        _delegate.setDefaultALSRecoveryPulseWidth(eqType, subEqType,
                recoveryInterval);
    }

    public void setDefaultAdminState(eEqType eqType, eEqType subEqType,
                                     eAdminState adminState) throws xConfigError,
            xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultAdminState(eqType, subEqType, adminState);
    }

    public sServiceState getServiceState(int ifIndex) {
        return _delegate.getServiceState(ifIndex);
    }

    public void setAlias(int ifIndex, String alias)
            throws xUnsupportedOperation, xInvalidUpperBound,
            xNoSuchInterface {
        // Passes the alias String unchanged. The rules that lead to xInvalidUpperBound are
        // enforced by the delegate, not here.
        _delegate.setAlias(ifIndex, alias);
    }

    public eProtectionRole getLineProtectionRole(int ifIndex)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getLineProtectionRole(ifIndex);
    }

    public void setLineWavelength(int ifIndex, eWavelength wavelength)
            throws xWrongInterfaceType, xConfigError, xUnsupportedOperation,
            xProvisionError, xNoSuchInterface {
        _delegate.setLineWavelength(ifIndex, wavelength);
    }

    public long lastIfTableChange() {
        // The 64-bit long comes straight from the delegate, with no caching in the tie.
        return _delegate.lastIfTableChange();
    }

    public void setDefaultLoopbackAIS(eEqType eqType, eEqType subEqType,
                                      eLoopback eLoopback, boolean enabled) throws xConfigError,
            xUnsupportedOperation, xNoSuchEquipment {
        // Keyed like getDefaultLoopbackAIS by the equipment pair plus an eLoopback value; the
        // enabled flag is forwarded untouched.
        _delegate.setDefaultLoopbackAIS(eqType, subEqType, eLoopback, enabled);
    }

}
