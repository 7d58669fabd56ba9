/*
 * Server-side skeleton for the PassiveModule interface. The ORB hands each incoming request to
 * _invoke, which maps the operation name through the static m_opsHash table to an index,
 * unmarshals the arguments, calls the matching abstract operation that a subclass supplies, and
 * marshals either the result or a declared user exception into the reply. The table covers twenty
 * operations: the four PassiveModuleOperations declares plus those it inherits through
 * IModuleOperations. _all_interfaces reports the repository IDs in ids, and the two _this
 * overloads turn the servant into a typed PassiveModule reference.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.Servant;

/**
 * PassiveModulePOA
 */
public abstract class PassiveModulePOA
    extends Servant
    implements org.omg.CORBA.portable.InvokeHandler, PassiveModuleOperations
{
    /**
     * Obtains this servant's object reference from the Servant base class and narrows it with
     * PassiveModuleHelper, so callers get a typed PassiveModule rather than a plain
     * org.omg.CORBA.Object.
     */
    public PassiveModule _this()
    {
        return PassiveModuleHelper.narrow(_this_object());
    }
    /**
     * Same as _this(), but passes orb to _this_object, which first associates the servant with
     * that ORB and then produces the reference.
     */
    public PassiveModule _this(ORB orb)
    {
        return PassiveModuleHelper.narrow(_this_object(orb));
    }
    /**
     * Maps each operation name as it arrives on the wire to the case label that handles it in
     * _invoke. It is filled once in the static block below and only read afterwards, so all
     * instances share one table. Every index stored here must have a case with the same number in
     * the switch; otherwise a request for that name would leave out null and _invoke would return
     * null.
     */
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
    static {
        // Keys are the exact, case-sensitive operation names clients send, and the Integer values
        // run from 0 to 19 without gaps, one per case in _invoke.
        m_opsHash.put ( "programMfgData", new java.lang.Integer(0));
        m_opsHash.put ( "unprovision", new java.lang.Integer(1));
        m_opsHash.put ( "mfgData_2_01", new java.lang.Integer(2));
        m_opsHash.put ( "serviceState", new java.lang.Integer(3));
        m_opsHash.put ( "getAlarmProfileName", new java.lang.Integer(4));
        // position, description, setPosition and setDescription (indices 5, 15, 16 and 17) are the
        // operations PassiveModuleOperations declares itself. The remaining names dispatch to
        // methods inherited through IModuleOperations.
        m_opsHash.put ( "position", new java.lang.Integer(5));
        m_opsHash.put ( "mfgData", new java.lang.Integer(6));
        m_opsHash.put ( "entityInfo", new java.lang.Integer(7));
        m_opsHash.put ( "setSuppressAlarms", new java.lang.Integer(8));
        m_opsHash.put ( "suppressAlarms", new java.lang.Integer(9));
        m_opsHash.put ( "state", new java.lang.Integer(10));
        m_opsHash.put ( "setAlarmProfileName", new java.lang.Integer(11));
        m_opsHash.put ( "inUse", new java.lang.Integer(12));
        m_opsHash.put ( "getAdminState", new java.lang.Integer(13));
        m_opsHash.put ( "setAdminState", new java.lang.Integer(14));
        m_opsHash.put ( "description", new java.lang.Integer(15));
        m_opsHash.put ( "setPosition", new java.lang.Integer(16));
        m_opsHash.put ( "setDescription", new java.lang.Integer(17));
        m_opsHash.put ( "setInventoryCode", new java.lang.Integer(18));
        m_opsHash.put ( "lastInterfaceChange", new java.lang.Integer(19));
    }

    /**
     * Repository IDs of the interfaces this servant supports. PassiveModule comes first as the
     * most-derived type, followed by the Entity and IModule bases.
     */
    private String[] ids = {
        "IDL:Equipment/PassiveModule:1.0",
        "IDL:Equipment/Entity:1.0",
        "IDL:Equipment/IModule:1.0"};

    /**
     * Does no work of its own; the class is abstract, so it only runs as part of a concrete
     * subclass that implements every operation _invoke calls.
     */
    public PassiveModulePOA()
    {
    }

    /**
     * Called by the ORB once per request: in carries the marshalled arguments and rh creates the
     * reply stream. The returned stream holds either a normal reply or a user-exception reply. Any
     * exception not caught in a case, such as a SystemException or a RuntimeException from the
     * implementation, leaves this method and is handled by the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh) throws org.omg.CORBA.SystemException {
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup yields the dispatch index; for example "setPosition" gives 16 and "state"
        // gives 10.
        java.lang.Integer __method = (java.lang.Integer) m_opsHash.get ( opName );
        // An unknown name such as "reset" is rejected before any argument is read, with a
        // BAD_OPERATION whose message is "reset not found".
        if ( __method == null )
            throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");

        // No default label is needed because the check above has already rejected every name that
        // has no index.
        switch ( __method.intValue() )
        {
            /* Operation: programMfgData */
            case 0: // programMfgData
            {
                // Arguments are read in the order the client marshalled them, slotId first and
                // then the sMfgData_2_01 structure. Reading them in any other order would
                // misinterpret the bytes.
                try {
                    // The IDL unsigned long arrives in a signed Java int, so a slot number above
                    // 2147483647 shows up negative; for example 4294967295 is read as -1. The same
                    // holds for every slotId read in the cases below.
                    int slotId = in.read_ulong();
                    sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData = sellatix.cms.idl.Equipment.sMfgData_2_01Helper.read(in);
                    // The normal reply is created before the operation runs. If the operation
                    // throws a declared exception, this stream is abandoned and the catch blocks
                    // replace it with an exception reply.
                    out = rh.createReply();
                    // This is a void operation, so nothing is written after the reply header when
                    // the call succeeds.
                    programMfgData(slotId, mfgData);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    // Each catch creates a fresh exception reply and marshals the exception
                    // through its Helper, so the client can raise the same user exception.
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                // Every case ends in break, so exactly one operation runs per request.
                break;
            }

            /* Operation: unprovision */
            case 1: // unprovision
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // unprovision declares four user exceptions, more than any other operation
                    // here that takes only a slotId, and each one gets its own exception reply
                    // written with the matching helper.
                    unprovision(slotId);
                } catch (sellatix.cms.idl.Equipment.xInUse ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xInUseHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: mfgData_2_01 */
            case 2: // mfgData_2_01
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // The operation is called inside the write, so it runs after createReply and
                    // its result is marshalled straight into the normal reply.
                    sellatix.cms.idl.Equipment.sMfgData_2_01Helper.write(out, mfgData_2_01(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: serviceState */
            case 3: // serviceState
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // sServiceState belongs to the Common module, so it is marshalled with
                    // Common's helper rather than one from Equipment.
                    sellatix.cms.idl.Common.sServiceStateHelper.write(out, serviceState(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: getAlarmProfileName */
            case 4: // getAlarmProfileName
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // The result goes out with write_string, the plain CORBA string encoding.
                    out.write_string(getAlarmProfileName(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: position */
            case 5: // position
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // position is one of the operations declared in PassiveModuleOperations. Like
                    // description, it may also fail with xProvisionError, which is caught ahead of
                    // the two equipment exceptions.
                    sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.write(out, position(slotId));
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: mfgData */
            case 6: // mfgData
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // mfgData and mfgData_2_01 (case 2) are separate operations that return
                    // different structures, sMfgData and sMfgData_2_01, each written with its own
                    // helper.
                    sellatix.cms.idl.Equipment.sMfgDataHelper.write(out, mfgData(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: entityInfo */
            case 7: // entityInfo
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    sellatix.cms.idl.Equipment.sEntityHelper.write(out, entityInfo(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setSuppressAlarms */
            case 8: // setSuppressAlarms
            {
                try {
                    int slotId = in.read_ulong();
                    // The second argument is a single boolean read after slotId, matching the
                    // parameter order of setSuppressAlarms.
                    boolean bSuppressAlarms = in.read_boolean();
                    out = rh.createReply();
                    setSuppressAlarms(slotId, bSuppressAlarms);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: suppressAlarms */
            case 9: // suppressAlarms
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    out.write_boolean(suppressAlarms(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: state */
            case 10: // state
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // The equipment state is marshalled as the eEqState enum through its helper.
                    sellatix.cms.idl.Equipment.eEqStateHelper.write(out, state(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setAlarmProfileName */
            case 11: // setAlarmProfileName
            {
                try {
                    int slotId = in.read_ulong();
                    String alarmProfileName = in.read_string();
                    out = rh.createReply();
                    // Only setAlarmProfileName can raise xInvalidUpperBound, a Common-module
                    // exception, so this case has a catch for it that no other case needs.
                    setAlarmProfileName(slotId, alarmProfileName);
                } catch (sellatix.cms.idl.Common.xInvalidUpperBound ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Common.xInvalidUpperBoundHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: inUse */
            case 12: // inUse
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // Like suppressAlarms, inUse replies with a single boolean.
                    out.write_boolean(inUse(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: getAdminState */
            case 13: // getAdminState
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    sellatix.cms.idl.Common.eAdminStateHelper.write(out, getAdminState(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setAdminState */
            case 14: // setAdminState
            {
                try {
                    int slotId = in.read_ulong();
                    // setAdminState takes three arguments, read in the order slotId, eAdminState,
                    // eEdAdminStateCmd; both enums go through their Common helpers.
                    sellatix.cms.idl.Common.eAdminState adminState = sellatix.cms.idl.Common.eAdminStateHelper.read(in);
                    sellatix.cms.idl.Common.eEdAdminStateCmd adminStateCmd = sellatix.cms.idl.Common.eEdAdminStateCmdHelper.read(in);
                    out = rh.createReply();
                    // Besides the usual two equipment exceptions, this operation may raise
                    // xInvalidState and xNotSupportedOnEquipment, and each is answered with its
                    // own exception reply.
                    setAdminState(slotId, adminState, adminStateCmd);
                } catch (sellatix.cms.idl.Equipment.xInvalidState ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xInvalidStateHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: description */
            case 15: // description
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    out.write_string(description(slotId));
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setPosition */
            case 16: // setPosition
            {
                try {
                    int slotId = in.read_ulong();
                    // The position structure is unmarshalled with sPassiveUnitPositionHelper, the
                    // same helper case 5 uses to write it.
                    sPassiveUnitPosition position = sPassiveUnitPositionHelper.read(in);
                    out = rh.createReply();
                    setPosition(slotId,position);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setDescription */
            case 17: // setDescription
            {
                try {
                    int slotId = in.read_ulong();
                    // The description string follows slotId in the request.
                    String description = in.read_string();
                    out = rh.createReply();
                    setDescription(slotId, description);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: setInventoryCode */
            case 18: // setInventoryCode
            {
                try {
                    int slotId = in.read_ulong();
                    // setInventoryCode has the same argument shape as setDescription but can also
                    // raise xProvisionError.
                    String inventoryCode = in.read_string();
                    out = rh.createReply();
                    setInventoryCode(slotId, inventoryCode);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

            /* Operation: lastInterfaceChange */
            case 19: // lastInterfaceChange
            {
                try {
                    int slotId = in.read_ulong();
                    out = rh.createReply();
                    // lastInterfaceChange returns a Java long, which goes out as a 64-bit CORBA
                    // long long.
                    out.write_longlong(lastInterfaceChange(slotId));
                } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                    out = rh.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            }

        }
        // Each handled request reaches this point with out set, either by createReply or by
        // createExceptionReply.
        return out;
    }

    /**
     * The poa and objectId arguments are ignored, so every object this servant incarnates reports
     * the same three repository IDs from ids.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return ids;
    }

}
