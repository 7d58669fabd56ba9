/*
 * Serves the AiciModule CORBA interface by delegation: the AiciModulePOA skeleton dispatches each
 * incoming request to the matching method here, which calls the same method on an
 * AiciModuleOperations object with identical arguments. It returns that object's result, or lets
 * its declared exception propagate back for marshalling. The only state is the delegate and an
 * optional POA. The delegate must be non-null before requests arrive, since every operation
 * dereferences it. Every operation takes an int equipment number first and declares
 * xWrongEquipmentType and xNoSuchEquipment.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.PortableServer.POA;

/***tie方式***/
public class AiciModulePOATie extends AiciModulePOA {
    /**
     * Target of every forwarded call. Replacing it through _delegate(AiciModuleOperations) sends
     * later requests to the new object, while this servant stays the same.
     */
    private AiciModuleOperations _delegate;

    private POA _poa;

    public AiciModulePOATie(AiciModuleOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Pins this servant to a specific POA, which _default_POA then reports instead of the
     * inherited default; the one-argument constructor leaves _poa null.
     */
    public AiciModulePOATie(AiciModuleOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Gets this servant's object reference through the inherited _this_object and narrows it with
     * AiciModuleHelper, so callers receive a typed AiciModule rather than a bare CORBA object.
     */
    public AiciModule _this() {
        return AiciModuleHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), except that the servant is first associated with the given ORB before the
     * reference is built.
     */
    public AiciModule _this(org.omg.CORBA.ORB orb) {
        return AiciModuleHelper.narrow(_this_object(orb));
    }

    public AiciModuleOperations _delegate() {
        return _delegate;
    }

    public void _delegate(AiciModuleOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Consulted when a reference is made through _this. It returns the POA given to the
     * two-argument constructor, or the superclass default (the ORB's root POA in standard Java
     * CORBA) when none was given.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else
            return super._default_POA();
    }

    public void programMfgData(int equip,
                               sMfgData_2_01 mfgData_2_01) throws xWrongEquipmentType, xNoSuchEquipment {
        _delegate.programMfgData(equip, mfgData_2_01);
    }

    public void unprovision(int equip) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.unprovision(equip);
    }

    /**
     * The eEqType is passed through unchanged, so how the first port number depends on the type is
     * decided entirely by the delegate.
     */
    public int getFirstPortNum(int equip,
                               eEqType eqType) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.getFirstPortNum(equip, eqType);
    }

    public sMfgData_2_01 mfgData_2_01(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.mfgData_2_01(equip);
    }

    public sServiceState serviceState(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.serviceState(equip);
    }

    public String getAlarmProfileName(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.getAlarmProfileName(equip);
    }

    /**
     * A rejected value comes back as xInvalidData rather than xProvisionError, while the matching
     * stationNum getter declares xProvisionError instead.
     */
    public void setStationNum(int equip,
                              String stationNum) throws xInvalidData, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setStationNum(equip, stationNum);
    }

    public sMfgData mfgData(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.mfgData(equip);
    }

    public sEntity entityInfo(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.entityInfo(equip);
    }

    public boolean getInputOutputPortMode(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.getInputOutputPortMode(equip);
    }

    public void setSuppressAlarms(int equip,
                                  boolean suppressEquFailWhenCkOff) throws xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setSuppressAlarms(equip, suppressEquFailWhenCkOff);
    }

    public boolean suppressAlarms(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.suppressAlarms(equip);
    }

    public eEqState state(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.state(equip);
    }

    public void setAlarmProfileName(int equip,
                                    String alarmProfileSetName) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setAlarmProfileName(equip, alarmProfileSetName);
    }

    public void setExtAlarmUsage(int equip,
                                 eAiciExtAlarms eAiciExtAlarms) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setExtAlarmUsage(equip, eAiciExtAlarms);
    }

    public boolean inUse(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.inUse(equip);
    }

    public eAiciExtAlarms extAlarmUsage(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.extAlarmUsage(equip);
    }

    public eAdminState getAdminState(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.getAdminState(equip);
    }

    /**
     * Sends the target eAdminState and the eEdAdminStateCmd to the delegate in one call;
     * xInvalidState and xNotSupportedOnEquipment can only come from the delegate.
     */
    public void setAdminState(int equip,
                              eAdminState adminState,
                              eEdAdminStateCmd adminStateCmd) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
        _delegate.setAdminState(equip, adminState, adminStateCmd);
    }

    public String stationNum(int equip) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.stationNum(equip);
    }

    public void setInputOutputPortMode(int equip,
                                       boolean inputOutputPortMode) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setInputOutputPortMode(equip, inputOutputPortMode);
    }

    public void setInventoryCode(int equip,
                                 String inventoryCode) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
        _delegate.setInventoryCode(equip, inventoryCode);
    }

    /**
     * Returns the delegate's long as produced, with no unit or offset conversion here.
     */
    public long lastInterfaceChange(int equip) throws xWrongEquipmentType, xNoSuchEquipment {
        return _delegate.lastInterfaceChange(equip);
    }

}
