/*
 * Servant for PassiveModule built by delegation rather than inheritance. PassiveModulePOA's
 * _invoke dispatches to the operation methods here, and each one forwards its arguments to the
 * PassiveModuleOperations object held in _delegate, returning its result and letting its
 * exceptions propagate unchanged. An optional POA given at construction overrides the default POA
 * reported to the ORB. The delegate can be swapped at runtime with
 * _delegate(PassiveModuleOperations), and later requests go to the new object.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

/**
 * PassiveModulePOATie
 */
public class PassiveModulePOATie
    extends PassiveModulePOA
{
    /**
     * Leaves _poa null, so _default_POA falls back to the Servant base class's choice.
     */
    public PassiveModulePOATie( PassiveModuleOperations delegate )
    {
        _delegate = delegate;
    }

    /**
     * Stores poa so that _default_POA returns it instead of the base class default; passing null
     * has the same effect as the one-argument constructor.
     */
    public PassiveModulePOATie( PassiveModuleOperations delegate, POA poa )
    {
        _delegate = delegate;
        _poa = poa;
    }

    public PassiveModule _this()
    {
        return PassiveModuleHelper.narrow(_this_object());
    }

    public PassiveModule _this(ORB orb)
    {
        return PassiveModuleHelper.narrow(_this_object(orb));
    }
    /**
     * Returns the current delegate, the object every operation below forwards to.
     */
    public PassiveModuleOperations _delegate()
    {
        return _delegate;
    }
    /**
     * Replaces the delegate. Each forwarding method reads _delegate at call time, so requests
     * after this call go to the new object. Setting null makes every later operation throw
     * NullPointerException.
     */
    public void _delegate(PassiveModuleOperations delegate)
    {
        _delegate = delegate;
    }
    /**
     * Chooses the POA for this servant: the one passed to the two-argument constructor if it was
     * non-null, otherwise the base implementation's default.
     */
    public POA _default_POA()
    {
        if ( _poa != null )
            return _poa;
        else
            return super._default_POA();
    }

    /* Operation: programMfgData */
    public void programMfgData(int slotId, sMfgData_2_01 mfgData) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        // Each operation method is a pass-through with no checks of its own. slotId and the other
        // arguments reach the delegate as received, and any declared exception it throws travels
        // back to _invoke, which turns it into an exception reply.
        _delegate.programMfgData(slotId, mfgData);
    }

    /* Operation: unprovision */
    public void unprovision(int slotId) throws
        xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.unprovision(slotId);
    }

    /* Operation: mfgData_2_01 */
    public sMfgData_2_01 mfgData_2_01(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.mfgData_2_01(slotId);
    }

    /* Operation: serviceState */
    public sServiceState serviceState(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.serviceState(slotId);
    }

    /* Operation: getAlarmProfileName */
    public String getAlarmProfileName(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.getAlarmProfileName(slotId);
    }

    /* Operation: position */
    public sPassiveUnitPosition position(int slotId) throws
        xProvisionError, xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.position(slotId);
    }

    /* Operation: mfgData */
    public sMfgData mfgData(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.mfgData(slotId);
    }

    /* Operation: entityInfo */
    public sEntity entityInfo(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.entityInfo(slotId);
    }

    /* Operation: setSuppressAlarms */
    public void setSuppressAlarms(int slotId, boolean bSuppressAlarms) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.setSuppressAlarms(slotId, bSuppressAlarms);
    }

    /* Operation: suppressAlarms */
    public boolean suppressAlarms(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.suppressAlarms(slotId);
    }

    /* Operation: state */
    public eEqState state(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.state(slotId);
    }

    /* Operation: setAlarmProfileName */
    public void setAlarmProfileName(int slotId, String alarmProfileName) throws
        xInvalidUpperBound,
        xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.setAlarmProfileName(slotId, alarmProfileName);
    }

    /* Operation: inUse */
    public boolean inUse(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.inUse(slotId);
    }

    /* Operation: getAdminState */
    public eAdminState getAdminState(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.getAdminState(slotId);
    }

    /* Operation: setAdminState */
    public void setAdminState(int slotId, eAdminState adminState, eEdAdminStateCmd adminStateCmd) throws
        xInvalidState, xWrongEquipmentType, xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
        _delegate.setAdminState(slotId, adminState, adminStateCmd);
    }

    /* Operation: description */
    public String description(int slotId) throws
        xProvisionError, xWrongEquipmentType, xNoSuchEquipment
    {
        return _delegate.description(slotId);
    }

    /* Operation: setPosition */
    public void setPosition(int slotId, sPassiveUnitPosition position) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.setPosition(slotId, position);
    }

    /* Operation: setDescription */
    public void setDescription(int slotId, String description) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.setDescription(slotId, description);
    }

    /* Operation: setInventoryCode */
    public void setInventoryCode(int slotId, String inventoryCode) throws
        xProvisionError, xWrongEquipmentType, xNoSuchEquipment
    {
        _delegate.setInventoryCode(slotId, inventoryCode);
    }

    /* Operation: lastInterfaceChange */
    public long lastInterfaceChange(int slotId) throws
        xWrongEquipmentType, xNoSuchEquipment
    {
        // The long result goes back to _invoke unchanged, which writes it as a 64-bit long long.
        return _delegate.lastInterfaceChange(slotId);
    }

    /**
     * Target of every forwarded operation. It is set by the constructors or by
     * _delegate(PassiveModuleOperations) and is not checked for null here.
     */
    private PassiveModuleOperations _delegate;
    /**
     * Optional POA override read by _default_POA; null means the base class default is used.
     */
    private POA _poa;
}
