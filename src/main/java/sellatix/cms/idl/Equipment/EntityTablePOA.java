/*
 * Dispatches incoming CORBA requests for the EntityTable interface to the abstract
 * EntityTableOperations methods that a subclass supplies. A static table turns each operation name
 * into a small integer. _invoke switches on that integer, reads the arguments from the request
 * stream in wire order and calls the matching method. It then writes the result, or a declared
 * user exception, into a reply stream obtained from the ResponseHandler. Attribute reads arrive
 * under names with a _get_ prefix and go to no-argument accessors such as lastChange. The _this
 * methods and _all_interfaces supply the typed object reference and the repository id the ORB asks
 * for.
 */
package sellatix.cms.idl.Equipment;

import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class EntityTablePOA extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, sellatix.cms.idl.Equipment.EntityTableOperations {
    /**
     * Shared by all instances and filled once when the class loads. Keys are operation names as
     * they arrive in a request, and values are autoboxed Integer opcodes 0 to 32 that must match
     * the case labels in _invoke. Adding an operation needs both a new entry here and a new case
     * under an unused code.
     */
    private static final Hashtable m_opsHash = new Hashtable();
    static {
        m_opsHash.put("getEntitiesByIndex", 0);
        // Names with the _get_ prefix are attribute reads; in _invoke they dispatch to lastChange,
        // entityList, protectionGroupList and entityListFirst, which take no arguments.
        m_opsHash.put("_get_lastChange", 1);
        m_opsHash.put("_get_entityList", 2);
        m_opsHash.put("getDefaultPluggableType", 3);
        m_opsHash.put("setDefaultPortToVtMappingMode", 4);
        m_opsHash.put("provisionModule", 5);
        m_opsHash.put("getDefaultCardRetimingEnabled", 6);
        m_opsHash.put("getShelfEntities", 7);
        m_opsHash.put("provisionShelf", 8);
        m_opsHash.put("cutoffAllAudibleAlarms", 9);
        m_opsHash.put("runXconDiags", 10);
        m_opsHash.put("entityListNext", 11);
        m_opsHash.put("getDefaultPortToVtMappingMode", 12);
        m_opsHash.put("setDefaultCardTransportMode", 13);
        m_opsHash.put("_get_protectionGroupList", 14);
        m_opsHash.put("getPortTypeList", 15);
        m_opsHash.put("testAllLeds", 16);
        m_opsHash.put("entityListElement", 17);
        m_opsHash.put("_get_entityListFirst", 18);
        m_opsHash.put("provisionPassiveModule", 19);
        m_opsHash.put("setDefaultCardRetimingEnabled", 20);
        m_opsHash.put("provisionPort", 21);
        m_opsHash.put("setDefaultCardOperMode", 22);
        m_opsHash.put("getServiceStateOnSlot", 23);
        m_opsHash.put("setShelfInfo", 24);
        m_opsHash.put("setDefaultPluggableType", 25);
        m_opsHash.put("getShelfInfo", 26);
        m_opsHash.put("provisionPluggable", 27);
        m_opsHash.put("getDefaultCardTransportMode", 28);
        m_opsHash.put("getVersionUpStatusPerSlot", 29);
        m_opsHash.put("provisionProtectionGroup", 30);
        m_opsHash.put("unprovisionPort", 31);
        m_opsHash.put("getDefaultCardOperMode", 32);
    }

    /**
     * The one repository id reported by _all_interfaces; the same array instance is returned on
     * every call.
     */
    private String[] ids = { "IDL:Equipment/EntityTable:1.0" };

    /**
     * Narrows the object reference for this servant to the typed EntityTable interface through the
     * helper; the no-argument form relies on the ORB context the servant already has.
     */
    public sellatix.cms.idl.Equipment.EntityTable _this() {
        return sellatix.cms.idl.Equipment.EntityTableHelper.narrow(this._this_object());
    }

    /**
     * Same as _this() but passes the ORB to _this_object, so a reference can be produced when the
     * servant is not yet tied to an ORB.
     */
    public sellatix.cms.idl.Equipment.EntityTable _this(ORB orb) {
        return sellatix.cms.idl.Equipment.EntityTableHelper.narrow(this._this_object(orb));
    }

    /**
     * Called by the ORB for each request on this servant; the returned stream, normal or exception
     * reply, is what the ORB sends back.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler)
            throws SystemException {
        org.omg.CORBA.portable.OutputStream _out = null;
        // An unknown name gives null here, and the request fails with BAD_OPERATION before any
        // argument is read.
        Integer opcode = (Integer) m_opsHash.get(opName);
        if (opcode == null) {
            throw new org.omg.CORBA.BAD_OPERATION(opName + " not found");
        }
        // Scratch variables reused across cases: _value0 holds unsigned long arguments, _value1 an
        // unsigned short and _value2 an eEqType; arguments of other types get case-local
        // variables.
        int _value0;
        short _value1;
        sellatix.cms.idl.Equipment.eEqType _value2;
        // Every opcode in m_opsHash has a case, so no default branch is reached. Each case reads
        // arguments strictly in parameter order because the stream is consumed sequentially;
        // swapping two reads would mis-decode every later argument.
        switch (opcode.intValue()) {
        case 0: // getEntitiesByIndex
            // read_ulong puts the unsigned 32-bit value into a signed int, so 4294967295 arrives
            // as -1 and anything above 2147483647 reaches the implementation as a negative number.
            _value0 = _input.read_ulong();
            // The reply stream is created only after all arguments are read, and the result is
            // then marshalled into it.
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListHelper.write(_out, this.getEntitiesByIndex(_value0));
            break;
        case 1: // _get_lastChange
            _out = handler.createReply();
            // Attribute read with no arguments; the 64-bit result is written as a CORBA long long.
            _out.write_longlong(this.lastChange());
            break;
        case 2: // _get_entityList
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListHelper.write(_out, this.entityList());
            break;
        case 3: // getDefaultPluggableType
            // Only xNotSupportedOnEquipment becomes an exception reply here. Any other exception
            // leaves _invoke and is left to the ORB.
            try {
                // The two eEqType values are read in the order type then subType, matching the
                // operation's parameter order.
                sellatix.cms.idl.Equipment.eEqType _value0_1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                sellatix.cms.idl.Equipment.eEqType _value1_1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out, this.getDefaultPluggableType(_value0_1, _value1_1));
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                // The catch replaces the normal reply stream with an exception reply, so the
                // earlier createReply result is dropped and only the encoded exception is sent.
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 4: // setDefaultPortToVtMappingMode
            try {
                sellatix.cms.idl.Equipment.eEqType _value0_1 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                sellatix.cms.idl.Equipment.ePortToVtMappingMode _value1_1 = sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper
                        .read(_input);
                _out = handler.createReply();
                // A void operation: the normal reply carries no body, and having created it is
                // what signals success.
                this.setDefaultPortToVtMappingMode(_value0_1, _value1_1);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 5: // provisionModule
            try {
                // entityId is read first, then the eEqType, as the operation declares them.
                _value0 = _input.read_ulong();
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.provisionModule(_value0, _value2));
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 6: // getDefaultCardRetimingEnabled
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.getDefaultCardRetimingEnabled(_value2));
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 7: // getShelfEntities
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListHelper.write(_out, this.getShelfEntities());
            break;
        case 8: // provisionShelf
            try {
                // read_ushort fills a signed short, so a shelf type of 65535 arrives as -1; the
                // shelf position struct follows it.
                _value1 = _input.read_ushort();
                sellatix.cms.idl.Equipment.sShelfPosition _value0_2 = sellatix.cms.idl.Equipment.sShelfPositionHelper
                        .read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.provisionShelf(_value1, _value0_2));
            } catch (sellatix.cms.idl.Equipment.xInvalidData _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInvalidDataHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 9: // cutoffAllAudibleAlarms
            _out = handler.createReply();
            this.cutoffAllAudibleAlarms();
            break;
        case 10: // runXconDiags
            try {
                // With no arguments to read, the reply is created before the diagnostics run; any
                // of the three caught exceptions replaces it.
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.sXconDiagInfoListHelper.write(_out, this.runXconDiags());
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xCommFail _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xCommFailHelper.write(_out, _exc);
            }
            break;
        case 11: // entityListNext
            _value0 = _input.read_ulong();
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListElemHelper.write(_out, this.entityListNext(_value0));
            break;
        case 12: // getDefaultPortToVtMappingMode
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper.write(_out,
                        this.getDefaultPortToVtMappingMode(_value2));
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 13: // setDefaultCardTransportMode
            try {
                sellatix.cms.idl.Equipment.eEqType _value0_2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                sellatix.cms.idl.Equipment.eCardTransportMode _value1_2 = sellatix.cms.idl.Equipment.eCardTransportModeHelper
                        .read(_input);
                _out = handler.createReply();
                this.setDefaultCardTransportMode(_value0_2, _value1_2);
            } catch (sellatix.cms.idl.Equipment.xUnsupportedTransportMode _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 14: // _get_protectionGroupList
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sProtGroupListHelper.write(_out, this.protectionGroupList());
            break;
        case 15: // getPortTypeList
            try {
                _value0 = _input.read_ulong();
                // The port number is read as a signed long, unlike the unsigned module id read
                // before it.
                int _value1_3 = _input.read_long();
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.sPortTypeListHelper.write(_out, this.getPortTypeList(_value0, _value1_3));
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 16: // testAllLeds
            _out = handler.createReply();
            this.testAllLeds();
            break;
        case 17: // entityListElement
            _value0 = _input.read_ulong();
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListElemHelper.write(_out, this.entityListElement(_value0));
            break;
        case 18: // _get_entityListFirst
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sEntityListElemHelper.write(_out, this.entityListFirst());
            break;
        case 19: // provisionPassiveModule
            try {
                _value0 = _input.read_ulong();
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                // The user label string sits third on the wire, between the equipment type and the
                // passive unit position.
                String _value2_1 = _input.read_string();
                sellatix.cms.idl.Equipment.sPassiveUnitPosition _value3 = sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper
                        .read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.provisionPassiveModule(_value0, _value2, _value2_1, _value3));
            } catch (sellatix.cms.idl.Equipment.xWrongEquipmentType _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 20: // setDefaultCardRetimingEnabled
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                // The retiming flag follows the card type on the wire.
                boolean _value1_4 = _input.read_boolean();
                _out = handler.createReply();
                this.setDefaultCardRetimingEnabled(_value2, _value1_4);
            } catch (sellatix.cms.idl.Equipment.xInvalidData _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInvalidDataHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 21: // provisionPort
            try {
                _value0 = _input.read_ulong();
                int _value1_5 = _input.read_long();
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.provisionPort(_value0, _value1_5, _value2));
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 22: // setDefaultCardOperMode
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                sellatix.cms.idl.Equipment.eCardOperMode _value1_6 = sellatix.cms.idl.Equipment.eCardOperModeHelper
                        .read(_input);
                _out = handler.createReply();
                this.setDefaultCardOperMode(_value2, _value1_6);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xUnsupportedOperMode _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 23: // getServiceStateOnSlot
            _value0 = _input.read_ulong();
            _out = handler.createReply();
            // The service state struct lives in the Common package, so its helper comes from
            // there.
            sellatix.cms.idl.Common.sServiceStateHelper.write(_out, this.getServiceStateOnSlot(_value0));
            break;
        case 24: // setShelfInfo
            try {
                // The list helper decodes the whole sequence of shelf info subsets, length prefix
                // and elements, into one array.
                sellatix.cms.idl.Equipment.sShelfInfoSubset[] _value0_3 = sellatix.cms.idl.Equipment.sShelfInfoSubsetListHelper
                        .read(_input);
                _out = handler.createReply();
                this.setShelfInfo(_value0_3);
            } catch (sellatix.cms.idl.Equipment.xInvalidData _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInvalidDataHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 25: // setDefaultPluggableType
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                // Three eEqType values in order: the plugged type already held in _value2, then
                // the interface type, then the new default type.
                sellatix.cms.idl.Equipment.eEqType _value0_5 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                sellatix.cms.idl.Equipment.eEqType _value1_7 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                this.setDefaultPluggableType(_value2, _value0_5, _value1_7);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 26: // getShelfInfo
            _out = handler.createReply();
            sellatix.cms.idl.Equipment.sShelfInfoSubsetListHelper.write(_out, this.getShelfInfo());
            break;
        case 27: // provisionPluggable
            try {
                _value0 = _input.read_ulong();
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                _out.write_boolean(this.provisionPluggable(_value0, _value2));
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 28: // getDefaultCardTransportMode
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.eCardTransportModeHelper.write(_out,
                        this.getDefaultCardTransportMode(_value2));
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        case 29: // getVersionUpStatusPerSlot
            _value0 = _input.read_ulong();
            _out = handler.createReply();
            _out.write_boolean(this.getVersionUpStatusPerSlot(_value0));
            break;
        case 30: // provisionProtectionGroup
            try {
                sellatix.cms.idl.Equipment.sProtectionConfig _value0_4 = sellatix.cms.idl.Equipment.sProtectionConfigHelper
                        .read(_input);
                // The boolean is read after the protection config and is passed as the
                // createAutoOdu flag.
                boolean _value1_8 = _input.read_boolean();
                _out = handler.createReply();
                // The result is an object reference, not a struct, so it is marshalled through
                // ProtectionGroupHelper.
                sellatix.cms.idl.Equipment.ProtectionGroupHelper.write(_out,
                        this.provisionProtectionGroup(_value0_4, _value1_8));
            } catch (sellatix.cms.idl.Equipment.xMissingEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xMissingEquipmentHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 31: // unprovisionPort
            try {
                _value0 = _input.read_ulong();
                _out = handler.createReply();
                _out.write_boolean(this.unprovisionPort(_value0));
            } catch (sellatix.cms.idl.Equipment.xInUse _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xInUseHelper.write(_out, _exc);
            } catch (sellatix.cms.idl.OnsError.xProvisionError _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, _exc);
            }
            break;
        case 32: // getDefaultCardOperMode
            try {
                _value2 = sellatix.cms.idl.Equipment.eEqTypeHelper.read(_input);
                _out = handler.createReply();
                sellatix.cms.idl.Equipment.eCardOperModeHelper.write(_out, this.getDefaultCardOperMode(_value2));
            } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exc) {
                _out = handler.createExceptionReply();
                sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(_out, _exc);
            }
            break;
        }
        // Not null on return: the lookup above either throws or reaches a case that assigns _out.
        return _out;
    }

    /**
     * Ignores both arguments and reports the single repository id, so every object this servant
     * incarnates claims the same interface.
     */
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return ids;
    }
}
