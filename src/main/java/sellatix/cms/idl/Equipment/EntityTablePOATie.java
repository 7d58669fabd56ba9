/*
 * Lets an object that only implements EntityTableOperations serve EntityTable requests without
 * extending the skeleton. The inherited _invoke decodes each request and calls the operation
 * methods here. Each of these forwards the call unchanged to the object held in _delegate,
 * returning its result or letting its declared exceptions travel back to _invoke for encoding. The
 * delegate can be swapped at runtime through the _delegate setter. A POA given at construction
 * overrides the default POA for this servant.
 */
package sellatix.cms.idl.Equipment;

public class EntityTablePOATie extends EntityTablePOA {
    // Constructors

    public EntityTablePOATie(EntityTableOperations delegate) {
        // A null delegate is accepted here, but every later operation call then throws
        // NullPointerException.
        this._delegate = delegate;
    }

    public EntityTablePOATie(EntityTableOperations delegate,
                             org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        // Keeps the POA so _default_POA returns it instead of the Servant default.
        this._poa = poa;
    }

    public sellatix.cms.idl.Equipment.EntityTable _this() {
        return sellatix.cms.idl.Equipment.EntityTableHelper.narrow(this._this_object());
    }

    public sellatix.cms.idl.Equipment.EntityTable _this(org.omg.CORBA.ORB orb) {
        return sellatix.cms.idl.Equipment.EntityTableHelper.narrow(this._this_object(orb));
    }

    /**
     * Returns the same field that every forwarding method reads.
     */
    public sellatix.cms.idl.Equipment.EntityTableOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(sellatix.cms.idl.Equipment.EntityTableOperations delegate) {
        // Requests dispatched after this assignment go to the new delegate.
        this._delegate = delegate;
    }

    public org.omg.PortableServer.POA _default_POA() {
        // Uses the POA from construction when there is one; otherwise the Servant base class
        // chooses.
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * startIndex was decoded from an unsigned long, so values above 2147483647 arrive negative.
     */
    public sellatix.cms.idl.Equipment.sEntityListElem[] getEntitiesByIndex(int startIndex)
    {
        return _delegate.getEntitiesByIndex(startIndex);
    }

    /**
     * Serves the attribute read that _invoke dispatches under the name _get_lastChange.
     */
    public long lastChange()
    {
        return _delegate.lastChange();
    }

    public sellatix.cms.idl.Equipment.sEntityListElem[] entityList()
    {
        return _delegate.entityList();
    }

    public sellatix.cms.idl.Equipment.eEqType getDefaultPluggableType(sellatix.cms.idl.Equipment.eEqType type, sellatix.cms.idl.Equipment.eEqType subType)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        // Arguments pass through in the order _invoke decoded them: type, then subType.
        return _delegate.getDefaultPluggableType(type, subType);
    }

    public void setDefaultPortToVtMappingMode(sellatix.cms.idl.Equipment.eEqType equipmentType, sellatix.cms.idl.Equipment.ePortToVtMappingMode defaultPortToVtMappingMode)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        _delegate.setDefaultPortToVtMappingMode(equipmentType, defaultPortToVtMappingMode);
    }

    public boolean provisionModule(int entityId, sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.provisionModule(entityId, type);
    }

    public boolean getDefaultCardRetimingEnabled(sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        return _delegate.getDefaultCardRetimingEnabled(type);
    }

    public sellatix.cms.idl.Equipment.sEntityListElem[] getShelfEntities()
    {
        return _delegate.getShelfEntities();
    }

    public boolean provisionShelf(short type, sellatix.cms.idl.Equipment.sShelfPosition shelfPos)
            throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        // type was decoded from an unsigned short, so 65535 arrives here as -1.
        return _delegate.provisionShelf(type, shelfPos);
    }

    public void cutoffAllAudibleAlarms()
    {
        _delegate.cutoffAllAudibleAlarms();
    }

    public sellatix.cms.idl.Equipment.sXconDiagInfo[] runXconDiags()
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xCommFail
    {
        // Any of the three declared exceptions thrown by the delegate reaches _invoke, which
        // encodes it as an exception reply.
        return _delegate.runXconDiags();
    }

    public sellatix.cms.idl.Equipment.sEntityListElem entityListNext(int curId)
    {
        return _delegate.entityListNext(curId);
    }

    public sellatix.cms.idl.Equipment.ePortToVtMappingMode getDefaultPortToVtMappingMode(sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        return _delegate.getDefaultPortToVtMappingMode(type);
    }

    public void setDefaultCardTransportMode(sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eCardTransportMode cardTransportMode)
            throws sellatix.cms.idl.Equipment.xUnsupportedTransportMode, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        _delegate.setDefaultCardTransportMode(cardType, cardTransportMode);
    }

    public sellatix.cms.idl.Equipment.sProtGroupListElem[] protectionGroupList()
    {
        return _delegate.protectionGroupList();
    }

    public sellatix.cms.idl.Equipment.eEqType[] getPortTypeList(int moduleId, int portNumber)
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
    {
        // moduleId is unsigned on the wire while portNumber is signed, so only moduleId can wrap
        // to a negative value.
        return _delegate.getPortTypeList(moduleId, portNumber);
    }

    public void testAllLeds()
    {
        _delegate.testAllLeds();
    }

    public sellatix.cms.idl.Equipment.sEntityListElem entityListElement(int entityID)
    {
        return _delegate.entityListElement(entityID);
    }

    public sellatix.cms.idl.Equipment.sEntityListElem entityListFirst()
    {
        return _delegate.entityListFirst();
    }

    public boolean provisionPassiveModule(int entityId, sellatix.cms.idl.Equipment.eEqType type, String userLabel, sellatix.cms.idl.Equipment.sPassiveUnitPosition passiveUnitPosition)
            throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.OnsError.xProvisionError
    {
        // userLabel and passiveUnitPosition are the third and fourth values decoded from the
        // request.
        return _delegate.provisionPassiveModule(entityId, type, userLabel, passiveUnitPosition);
    }

    public void setDefaultCardRetimingEnabled(sellatix.cms.idl.Equipment.eEqType cardType, boolean retimingEnabled)
            throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        _delegate.setDefaultCardRetimingEnabled(cardType, retimingEnabled);
    }

    public boolean provisionPort(int moduleId, int portNumber, sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.provisionPort(moduleId, portNumber, type);
    }

    public void setDefaultCardOperMode(sellatix.cms.idl.Equipment.eEqType cardType, sellatix.cms.idl.Equipment.eCardOperMode defaultCardOperMode)
            throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xUnsupportedOperMode, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        _delegate.setDefaultCardOperMode(cardType, defaultCardOperMode);
    }

    public sellatix.cms.idl.Common.sServiceState getServiceStateOnSlot(int shelfUnitId)
    {
        // shelfUnitId was decoded from an unsigned long.
        return _delegate.getServiceStateOnSlot(shelfUnitId);
    }

    public void setShelfInfo(sellatix.cms.idl.Equipment.sShelfInfoSubset[] subset)
            throws sellatix.cms.idl.Equipment.xInvalidData, sellatix.cms.idl.OnsError.xProvisionError
    {
        _delegate.setShelfInfo(subset);
    }

    public void setDefaultPluggableType(sellatix.cms.idl.Equipment.eEqType pluggedEqType, sellatix.cms.idl.Equipment.eEqType intfEqType, sellatix.cms.idl.Equipment.eEqType newDefaultType)
            throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        // Parameter order matches the three eEqType reads in _invoke: plugged type, interface
        // type, then the new default.
        _delegate.setDefaultPluggableType(pluggedEqType, intfEqType, newDefaultType);
    }

    public sellatix.cms.idl.Equipment.sShelfInfoSubset[] getShelfInfo()
    {
        return _delegate.getShelfInfo();
    }

    public boolean provisionPluggable(int moduleId, sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        return _delegate.provisionPluggable(moduleId, type);
    }

    public sellatix.cms.idl.Equipment.eCardTransportMode getDefaultCardTransportMode(sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        return _delegate.getDefaultCardTransportMode(type);
    }

    public boolean getVersionUpStatusPerSlot(int slot)
    {
        return _delegate.getVersionUpStatusPerSlot(slot);
    }

    public sellatix.cms.idl.Equipment.ProtectionGroup provisionProtectionGroup(sellatix.cms.idl.Equipment.sProtectionConfig pgConfig, boolean createAutoOdu)
            throws sellatix.cms.idl.Equipment.xMissingEquipment, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
    {
        // Returns an object reference, which _invoke marshals through ProtectionGroupHelper.
        return _delegate.provisionProtectionGroup(pgConfig, createAutoOdu);
    }

    public boolean unprovisionPort(int portId)
            throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
    {
        return _delegate.unprovisionPort(portId);
    }

    public sellatix.cms.idl.Equipment.eCardOperMode getDefaultCardOperMode(sellatix.cms.idl.Equipment.eEqType type)
            throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
    {
        return _delegate.getDefaultCardOperMode(type);
    }

    /**
     * Target of every forwarding method; set by either constructor or by the setter.
     */
    private EntityTableOperations _delegate;

    /**
     * Null when the one-argument constructor is used, which makes _default_POA defer to the
     * superclass.
     */
    private org.omg.PortableServer.POA _poa;
}
