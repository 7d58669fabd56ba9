/*
 * Dispatches incoming CORBA requests for an EtherL2Module servant to the abstract operations a
 * subclass implements. A static table turns each operation name into an index, and _invoke
 * switches on that index. Each case then reads the arguments from the request stream in signature
 * order, opens a normal reply, calls the operation and writes its result. Declared user exceptions
 * the operation throws are caught and written into an exception reply instead. The ids array lists
 * the repository IDs the servant answers to and is returned by _all_interfaces, while the two
 * _this forms narrow the servant's reference to EtherL2Module.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.Equipment.ProtectionGroupHelper;
import sellatix.cms.idl.Equipment.eBackPlaneRate;
import sellatix.cms.idl.Equipment.eBackPlaneRateHelper;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eCardOperModeHelper;
import sellatix.cms.idl.Equipment.eCardTransportMode;
import sellatix.cms.idl.Equipment.eCardTransportModeHelper;
import sellatix.cms.idl.Equipment.eEqStateHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.eLogLevel;
import sellatix.cms.idl.Equipment.eLogLevelHelper;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.eModuleOpHelper;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper;
import sellatix.cms.idl.Equipment.eProtectionStateHelper;
import sellatix.cms.idl.Equipment.eShowCmd;
import sellatix.cms.idl.Equipment.eShowCmdHelper;
import sellatix.cms.idl.Equipment.sCardOperModeListHelper;
import sellatix.cms.idl.Equipment.sCardPeerInfo;
import sellatix.cms.idl.Equipment.sCardPeerInfoHelper;
import sellatix.cms.idl.Equipment.sCarrierSubEntityListHelper;
import sellatix.cms.idl.Equipment.sEntityHelper;
import sellatix.cms.idl.Equipment.sMfgDataHelper;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.sMfgData_2_01Helper;
import sellatix.cms.idl.Equipment.sObflInfoHelper;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xBusyHelper;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexLockedHelper;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xDuplexUnlockedHelper;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInUseHelper;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xInvalidStateHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper;
import sellatix.cms.idl.Equipment.xProtectActive;
import sellatix.cms.idl.Equipment.xProtectActiveHelper;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper;
import sellatix.cms.idl.Equipment.xProtectLocked;
import sellatix.cms.idl.Equipment.xProtectLockedHelper;
import sellatix.cms.idl.Equipment.xSwitchMatrixFailure;
import sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper;
import sellatix.cms.idl.Equipment.xUnsupportedOperMode;
import sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper;
import sellatix.cms.idl.Equipment.xUnsupportedTransportMode;
import sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissing;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper;
import sellatix.cms.idl.Equipment.xWorkingLocked;
import sellatix.cms.idl.Equipment.xWorkingLockedHelper;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.idl.Vlan.sVlanRangeInfoListHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class EtherL2ModulePOA extends Servant implements InvokeHandler, EtherL2ModuleOperations {
    /**
     * Maps each operation name the dispatcher accepts to its switch index, from 0 to 54, so 55
     * names in all. It is static, so every instance shares one table, filled once when the class
     * initializes and only read by _invoke after that. A name missing here is rejected with
     * BAD_OPERATION before any argument is read. A new operation needs both an entry here and a
     * case with the same number.
     */
    static private final Hashtable m_opsHash = new Hashtable();

    static {
        // Indices must be unique and must match the case labels in _invoke. Two names sharing an
        // index would run the same case. Matching uses String.equals, so it is exact and
        // case-sensitive: "ChangeCardEqType" would not be found.
        m_opsHash.put("changeCardEqType", new Integer(0));
        m_opsHash.put("entityInfo", new Integer(1));
        m_opsHash.put("getPortToVtMappingMode", new Integer(2));
        m_opsHash.put("getCardTransportMode", new Integer(3));
        m_opsHash.put("getFrpInfo", new Integer(4));
        m_opsHash.put("getVlanDb", new Integer(5));
        m_opsHash.put("getLearnedMacInfo", new Integer(6));
        m_opsHash.put("setMCastInfo", new Integer(7));
        m_opsHash.put("getMCastInfo", new Integer(8));
        m_opsHash.put("suppressAlarms", new Integer(9));
        m_opsHash.put("isPortGroupStateClosed", new Integer(10));
        m_opsHash.put("setCardRetimingEnabled", new Integer(11));
        m_opsHash.put("serviceState", new Integer(12));
        m_opsHash.put("modifyVlan", new Integer(13));
        m_opsHash.put("setAdminState", new Integer(14));
        m_opsHash.put("mfgData_2_01", new Integer(15));
        m_opsHash.put("getCardRetimingEnabled", new Integer(16));
        m_opsHash.put("state", new Integer(17));
        m_opsHash.put("everPluggedIn", new Integer(18));
        m_opsHash.put("getCardPeerGroup", new Integer(19));
        m_opsHash.put("setInventoryCode", new Integer(20));
        m_opsHash.put("doCommand", new Integer(21));
        m_opsHash.put("getFpgaVersion", new Integer(22));
        m_opsHash.put("setAlarmProfileName", new Integer(23));
        m_opsHash.put("getSlotsOccupied", new Integer(24));
        m_opsHash.put("addVlan", new Integer(25));
        m_opsHash.put("setFrpInfo", new Integer(26));
        m_opsHash.put("setVlanDb", new Integer(27));
        m_opsHash.put("getCompressedLearnedMacInfo", new Integer(28));
        m_opsHash.put("protectionGrp", new Integer(29));
        m_opsHash.put("lastInterfaceChange", new Integer(30));
        m_opsHash.put("getOcnPortGroupNumber", new Integer(31));
        m_opsHash.put("getAdminState", new Integer(32));
        m_opsHash.put("mfgData", new Integer(33));
        m_opsHash.put("setCardTransportMode", new Integer(34));
        m_opsHash.put("setCardPeerGroup", new Integer(35));
        m_opsHash.put("setBackPlaneRate", new Integer(36));
        m_opsHash.put("getBackPlaneRate", new Integer(37));
        m_opsHash.put("unprovisionOnExtract", new Integer(38));
        m_opsHash.put("deleteVlan", new Integer(39));
        m_opsHash.put("setPortGroupState", new Integer(40));
        m_opsHash.put("setCardOperMode", new Integer(41));
        m_opsHash.put("getCardOperMode", new Integer(42));
        m_opsHash.put("protectionState", new Integer(43));
        m_opsHash.put("unprovision", new Integer(44));
        m_opsHash.put("getAlarmProfileName", new Integer(45));
        m_opsHash.put("getActualMcastInfo", new Integer(46));
        m_opsHash.put("inUse", new Integer(47));
        m_opsHash.put("getObflInfo", new Integer(48));
        m_opsHash.put("showCommand", new Integer(49));
        m_opsHash.put("clearLearnedMacInfo", new Integer(50));
        m_opsHash.put("setSuppressAlarms", new Integer(51));
        m_opsHash.put("getCardOperModeList", new Integer(52));
        m_opsHash.put("programMfgData", new Integer(53));
        m_opsHash.put("setPortToVtMappingMode", new Integer(54));
    }

    /**
     * Repository IDs this servant claims, with the module interface first and three more
     * interfaces after it. _all_interfaces returns this array, and the POA uses the first entry as
     * the type ID of references it creates for this servant.
     */
    private String[] ids = {
            "IDL:EtherL2Media/EtherL2Module:1.0",
            "IDL:Equipment/CardModule:1.0",
            "IDL:Equipment/Entity:1.0",
            "IDL:Equipment/IModule:1.0",
    };


    /**
     * Gets this servant's object reference and narrows it to EtherL2Module through the helper. The
     * no-argument _this_object relies on the servant already being tied to an ORB, for instance
     * while it is serving a request or after activation.
     */
    public EtherL2Module _this() {
        return EtherL2ModuleHelper.narrow(super._this_object());
    }


    /**
     * Same as the form above, except that it passes the ORB so the servant is connected to it
     * before the reference is obtained. That lets a servant not yet tied to any ORB get a
     * reference.
     */
    public EtherL2Module _this(ORB orb) {
        return EtherL2ModuleHelper.narrow(super._this_object(orb));
    }


    /**
     * The ORB calls this for each request on the servant: opName selects the operation, in holds
     * the marshalled arguments, and handler creates the reply stream that is returned. The result
     * is either a normal reply with the return value (empty for void operations) or an exception
     * reply with a declared user exception. System exceptions, including marshalling errors while
     * reading arguments, and unchecked exceptions from an operation are not handled here and leave
     * this method for the ORB to report.
     */
    public OutputStream _invoke(String opName, InputStream in, ResponseHandler handler) throws SystemException {
        // Every case from 0 to 54 assigns this through createReply before calling its operation,
        // so a null return can come only from the default branch.
        OutputStream out = null;
        // Hashtable.get returns null for a name that is not in the table, and the check below
        // relies on that.
        Object resOpsObj = m_opsHash.get(opName);

        // Unknown names are refused before the input stream is touched, so a request for an
        // operation called "foo" makes the client see BAD_OPERATION with the text "foo not found".
        if (null == resOpsObj) {
            throw new BAD_OPERATION(opName + " not found");
        }

        // The boxed index is widened to long and narrowed back to int for the switch. Indices run
        // from 0 to 54, so nothing is lost: "entityInfo" maps to 1 and reaches case 1.
        long opsIndx = ((Integer) resOpsObj).longValue();
        // Each case has the same shape: read the arguments from in in the exact order the
        // operation declares them, call createReply, then invoke the operation and write its
        // result. Reading in another order would decode the wrong bytes, such as a ushort taken
        // from where a ulong sits. createReply comes after the reads, so a marshalling failure
        // propagates before any reply stream exists. When the call throws, the catch replaces out
        // with a fresh exception reply and drops the earlier stream.
        switch ((int) opsIndx) {


            // changeCardEqType takes the equipment identifier, the new equipment type, and a
            // sequence of sub-entity types that sCarrierSubEntityListHelper decodes into an
            // eEqType array, which may be empty. The operation returns nothing, so a successful
            // reply has an empty body. Four user exceptions are mapped: in use, provisioning
            // error, wrong equipment type and no such equipment.
            case 0:
            {
                try {

                    // read_ulong yields a Java int, so identifiers above 2147483647 arrive
                    // negative: 4294967295 becomes -1 and 2147483648 becomes -2147483648.
                    // Integer.toUnsignedLong(-1) gives back the wire value 4294967295.
                    int eqName = in.read_ulong();


                    eEqType eqType = eEqTypeHelper.read(in);

                    eEqType[] cardList = sCarrierSubEntityListHelper.read(in);

                    out = handler.createReply();

                    // Called only after all three arguments have been decoded. When it throws one
                    // of the caught exceptions, the normal reply opened just above is dropped in
                    // favour of an exception reply.
                    changeCardEqType(eqName, eqType, cardList);
                } catch (xInUse ex) {
                    // createExceptionReply starts a reply marked as a user exception. The helper
                    // then writes the exception's repository ID and fields, which is what lets the
                    // client stub rebuild the same typed exception.
                    out = handler.createExceptionReply();
                    xInUseHelper.write(out, ex);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // entityInfo reads one identifier and returns a value that sEntityHelper writes. Wrong
            // equipment type and unknown equipment are the mapped exceptions.
            case 1:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    // The result is written straight from the call's return value. If entityInfo
                    // throws, sEntityHelper.write never runs and the catch builds the exception
                    // reply.
                    sEntityHelper.write(out, entityInfo(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getPortToVtMappingMode reads the identifier and returns the enum through
            // ePortToVtMappingModeHelper. setPortToVtMappingMode in case 54 decodes its argument
            // with the same helper.
            case 2:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    ePortToVtMappingModeHelper.write(out, getPortToVtMappingMode(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getCardTransportMode uses eCardTransportModeHelper for its result, the same helper
            // setCardTransportMode in case 34 uses to read its argument. It maps wrong equipment
            // type and no such equipment.
            case 3:
            {
                try {

                    int eqName = in.read_ulong();

                    out = handler.createReply();

                    eCardTransportModeHelper.write(out, getCardTransportMode(eqName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getFrpInfo pairs with setFrpInfo in case 26, and both use sFrpInfoHelper for the
            // structure. Unlike the plain getters it also maps xNotSupportedOnEquipment.
            case 4:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    sFrpInfoHelper.write(out, getFrpInfo(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getVlanDb returns the VLAN table as a sequence written by tVlanFuncListHelper.
            // setVlanDb in case 27 reads the same sequence type back as an sVlanFuncItem array.
            // Besides the equipment errors it maps xFeatureUnsupported from the Optics module.
            case 5:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    tVlanFuncListHelper.write(out, getVlanDb(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xFeatureUnsupported ex) {
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getLearnedMacInfo reads four arguments in this order: equipment identifier, list of
            // VLAN ranges, request kind and an opaque handle. The result is written by
            // sLearnedMacAddressTableHelper. Seven exceptions are mapped: bad parameters, a
            // multi-get already in progress, an expired or failed multi-get, unknown equipment,
            // unsupported equipment and a busy board. Case 28 reads the identical argument list.
            case 6:
            {
                try {

                    int equipment = in.read_ulong();


                    // sVlanRangeInfoListHelper reads a length-prefixed sequence, and a length of
                    // zero gives an empty array that is passed to the operation as it is.
                    sVlanRangeInfo[] vlans = sVlanRangeInfoListHelper.read(in);


                    eMultiGetProtocolStates getType = eMultiGetProtocolStatesHelper.read(in);


                    // The handle is read last, so it has to be the final item in the request body.
                    // It goes to the operation untouched as a raw 32-bit value, and its meaning is
                    // left to the operation.
                    int opaqueHandle = in.read_ulong();

                    out = handler.createReply();

                    sLearnedMacAddressTableHelper.write(out, getLearnedMacInfo(equipment, vlans, getType, opaqueHandle));
                } catch (xWrongParameters ex) {
                    out = handler.createExceptionReply();
                    xWrongParametersHelper.write(out, ex);
                } catch (xMgetReqInProgress ex) {
                    out = handler.createExceptionReply();
                    xMgetReqInProgressHelper.write(out, ex);
                } catch (xMgetReqExpiredTimeout ex) {
                    out = handler.createExceptionReply();
                    xMgetReqExpiredTimeoutHelper.write(out, ex);
                } catch (xMgetReqProtocolError ex) {
                    out = handler.createExceptionReply();
                    xMgetReqProtocolErrorHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                } catch (xBoardBusy ex) {
                    out = handler.createExceptionReply();
                    xBoardBusyHelper.write(out, ex);
                }


                break;
            }


            // setMCastInfo decodes an sMcastInfo structure after the identifier and hands it to
            // the operation, with an empty reply on success. getMCastInfo in case 8 returns the
            // same structure type through the same helper.
            case 7:
            {
                try {

                    int eqName = in.read_ulong();


                    sMcastInfo mcastInfo = sMcastInfoHelper.read(in);

                    out = handler.createReply();

                    setMCastInfo(eqName, mcastInfo);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getMCastInfo reads one identifier and returns an sMcastInfo. It maps the same
            // equipment exceptions as setMCastInfo except the provisioning error.
            case 8:
            {
                try {

                    int eqName = in.read_ulong();

                    out = handler.createReply();

                    sMcastInfoHelper.write(out, getMCastInfo(eqName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // suppressAlarms returns a boolean written with write_boolean as a single octet.
            // setSuppressAlarms in case 51 is the setter of the same name.
            case 9:
            {
                try {

                    int eqName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(suppressAlarms(eqName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // isPortGroupStateClosed reads the identifier and then a port group number. The number
            // comes from read_ushort into a Java short, so group 65535 arrives as -1 and 32768 as
            // -32768, and Short.toUnsignedInt recovers the wire value. The result is a boolean.
            case 10:
            {
                try {

                    int equipment = in.read_ulong();


                    short portGroupNumber = in.read_ushort();

                    out = handler.createReply();

                    out.write_boolean(isPortGroupStateClosed(equipment, portGroupNumber));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setCardRetimingEnabled reads the identifier and then a boolean flag, with an empty
            // reply on success. getCardRetimingEnabled in case 16 reads the flag back.
            case 11:
            {
                try {

                    int equipmentName = in.read_ulong();


                    boolean enabled = in.read_boolean();

                    out = handler.createReply();

                    setCardRetimingEnabled(equipmentName, enabled);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // serviceState reads one identifier, and its result is written by sServiceStateHelper
            // from the Common module.
            case 12:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    sServiceStateHelper.write(out, serviceState(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // modifyVlan reads the identifier and then one sVlanFuncItem. It has the same argument
            // layout and exception set as addVlan in case 25, whereas deleteVlan in case 39 takes
            // only a VLAN number.
            case 13:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sVlanFuncItem vlanItem = sVlanFuncItemHelper.read(in);

                    out = handler.createReply();

                    modifyVlan(equipmentName, vlanItem);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xFeatureUnsupported ex) {
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setAdminState reads three arguments in order: the identifier, the target eAdminState
            // and an eEdAdminStateCmd. It maps xInvalidState as well as the equipment exceptions.
            // getAdminState in case 32 writes its result with the same eAdminStateHelper.
            case 14:
            {
                try {

                    int eqName = in.read_ulong();


                    eAdminState state = eAdminStateHelper.read(in);


                    eEdAdminStateCmd edAdminStateCmd = eEdAdminStateCmdHelper.read(in);

                    out = handler.createReply();

                    setAdminState(eqName, state, edAdminStateCmd);
                } catch (xInvalidState ex) {
                    out = handler.createExceptionReply();
                    xInvalidStateHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // mfgData_2_01 returns the sMfgData_2_01 structure, the same type programMfgData in
            // case 53 accepts. mfgData in case 33 returns a value written by sMfgDataHelper
            // instead.
            case 15:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    sMfgData_2_01Helper.write(out, mfgData_2_01(eqptName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getCardRetimingEnabled returns a boolean. It maps the same exceptions as its setter
            // in case 11 except the provisioning error.
            case 16:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(getCardRetimingEnabled(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // state returns the equipment state written by eEqStateHelper. Its argument is called
            // name, but it is the same unsigned identifier every case reads first.
            case 17:
            {
                try {

                    int name = in.read_ulong();

                    out = handler.createReply();

                    eEqStateHelper.write(out, state(name));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // everPluggedIn returns a boolean for one identifier, and only wrong equipment type
            // and no such equipment are mapped.
            case 18:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(everPluggedIn(eqptName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getCardPeerGroup returns an sCardPeerInfo, the structure setCardPeerGroup in case 35
            // decodes. It also maps a provisioning error.
            case 19:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    sCardPeerInfoHelper.write(out, getCardPeerGroup(eqptName));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setInventoryCode reads the identifier and then a string with read_string. The code
            // reaches the operation unchecked here, and any content rules are the operation's,
            // reported through the mapped xProvisionError.
            case 20:
            {
                try {

                    int eqptName = in.read_ulong();


                    String inventoryCode = in.read_string();

                    out = handler.createReply();

                    setInventoryCode(eqptName, inventoryCode);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // doCommand reads the identifier and an eModuleOp naming the action. It maps thirteen
            // exceptions, the most of any case here. They cover locked or failed working and
            // protect sides, duplex locked or unlocked, an active protect, switch matrix failure,
            // busy and invalid state, as well as the equipment and provisioning errors. Each has
            // its own helper, so the client can tell them apart.
            case 21:
            {
                try {

                    int equipmentName = in.read_ulong();


                    eModuleOp moduleOp = eModuleOpHelper.read(in);

                    out = handler.createReply();

                    doCommand(equipmentName, moduleOp);
                } catch (xWorkingLocked ex) {
                    out = handler.createExceptionReply();
                    xWorkingLockedHelper.write(out, ex);
                } catch (xProtectFailedOrMissing ex) {
                    out = handler.createExceptionReply();
                    xProtectFailedOrMissingHelper.write(out, ex);
                } catch (xDuplexLocked ex) {
                    out = handler.createExceptionReply();
                    xDuplexLockedHelper.write(out, ex);
                } catch (xProtectActive ex) {
                    out = handler.createExceptionReply();
                    xProtectActiveHelper.write(out, ex);
                } catch (xWorkingFailedOrMissing ex) {
                    out = handler.createExceptionReply();
                    xWorkingFailedOrMissingHelper.write(out, ex);
                } catch (xSwitchMatrixFailure ex) {
                    out = handler.createExceptionReply();
                    xSwitchMatrixFailureHelper.write(out, ex);
                } catch (xProtectLocked ex) {
                    out = handler.createExceptionReply();
                    xProtectLockedHelper.write(out, ex);
                } catch (xBusy ex) {
                    out = handler.createExceptionReply();
                    xBusyHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xDuplexUnlocked ex) {
                    out = handler.createExceptionReply();
                    xDuplexUnlockedHelper.write(out, ex);
                } catch (xInvalidState ex) {
                    out = handler.createExceptionReply();
                    xInvalidStateHelper.write(out, ex);
                }


                break;
            }


            // getFpgaVersion writes its string result with write_string and maps the two equipment
            // lookup exceptions.
            case 22:
            {
                try {

                    int eqName = in.read_ulong();

                    out = handler.createReply();

                    out.write_string(getFpgaVersion(eqName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setAlarmProfileName reads the identifier and then the profile name string. Besides
            // the equipment errors it maps xInvalidUpperBound from the Common module.
            // getAlarmProfileName in case 45 returns the name.
            case 23:
            {
                try {

                    int eqName = in.read_ulong();


                    String name = in.read_string();

                    out = handler.createReply();

                    setAlarmProfileName(eqName, name);
                } catch (xInvalidUpperBound ex) {
                    out = handler.createExceptionReply();
                    xInvalidUpperBoundHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getSlotsOccupied writes its result with write_ushort from a Java short. The client
            // reads the 16 bits as unsigned, so a returned -1 reaches it as 65535.
            case 24:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    out.write_ushort(getSlotsOccupied(equipmentName));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // addVlan does the same reads and exception mapping as modifyVlan in case 13 and
            // differs only in the operation it calls.
            case 25:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sVlanFuncItem vlanItem = sVlanFuncItemHelper.read(in);

                    out = handler.createReply();

                    addVlan(equipmentName, vlanItem);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xFeatureUnsupported ex) {
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setFrpInfo reads the identifier and then an sFrpInfo structure. It maps provisioning
            // error, wrong equipment type, unknown equipment and unsupported equipment.
            case 26:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sFrpInfo frpInfo = sFrpInfoHelper.read(in);

                    out = handler.createReply();

                    setFrpInfo(equipmentName, frpInfo);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setVlanDb reads a whole table as an sVlanFuncItem array through tVlanFuncListHelper.
            // A sequence length of zero gives an empty array, and that empty array is what the
            // operation receives.
            case 27:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sVlanFuncItem[] vlanDb = tVlanFuncListHelper.read(in);

                    out = handler.createReply();

                    setVlanDb(equipmentName, vlanDb);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xFeatureUnsupported ex) {
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getCompressedLearnedMacInfo reads the same four arguments in the same order as
            // getLearnedMacInfo in case 6 and maps the same seven exceptions. Only the result
            // differs: it is written by sLearnedAddressCompressedListHelper.
            case 28:
            {
                try {

                    int equipment = in.read_ulong();


                    sVlanRangeInfo[] vlans = sVlanRangeInfoListHelper.read(in);


                    eMultiGetProtocolStates getType = eMultiGetProtocolStatesHelper.read(in);


                    int opaqueHandle = in.read_ulong();

                    out = handler.createReply();

                    sLearnedAddressCompressedListHelper.write(out, getCompressedLearnedMacInfo(equipment, vlans, getType, opaqueHandle));
                } catch (xWrongParameters ex) {
                    out = handler.createExceptionReply();
                    xWrongParametersHelper.write(out, ex);
                } catch (xMgetReqInProgress ex) {
                    out = handler.createExceptionReply();
                    xMgetReqInProgressHelper.write(out, ex);
                } catch (xMgetReqExpiredTimeout ex) {
                    out = handler.createExceptionReply();
                    xMgetReqExpiredTimeoutHelper.write(out, ex);
                } catch (xMgetReqProtocolError ex) {
                    out = handler.createExceptionReply();
                    xMgetReqProtocolErrorHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                } catch (xBoardBusy ex) {
                    out = handler.createExceptionReply();
                    xBoardBusyHelper.write(out, ex);
                }


                break;
            }


            // protectionGrp reads one identifier, and its return value is written by
            // ProtectionGroupHelper from the Equipment module.
            case 29:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    ProtectionGroupHelper.write(out, protectionGrp(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // lastInterfaceChange returns a 64-bit value written with write_longlong. CDR long
            // long is signed like a Java long, so no range conversion happens.
            case 30:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    out.write_longlong(lastInterfaceChange(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getOcnPortGroupNumber reads two ulongs and then a ushort, in that order. The types
            // differ in size, so swapping the channel and port group reads would misalign the rest
            // of the stream. The result is a ushort, so returned shorts from -32768 to -1 reach
            // the client as 32768 to 65535.
            case 31:
            {
                try {

                    int eqName = in.read_ulong();


                    int ocnChannelId = in.read_ulong();


                    short portGroupNumber = in.read_ushort();

                    out = handler.createReply();

                    out.write_ushort(getOcnPortGroupNumber(eqName, ocnChannelId, portGroupNumber));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getAdminState returns an eAdminState, written with the helper case 14 uses to read
            // it.
            case 32:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    eAdminStateHelper.write(out, getAdminState(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // mfgData returns manufacturing data through sMfgDataHelper, a different helper from
            // the one mfgData_2_01 uses in case 15.
            case 33:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    sMfgDataHelper.write(out, mfgData(eqptName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setCardTransportMode reads the identifier and an eCardTransportMode. It maps five
            // exceptions: xUnsupportedTransportMode, provisioning error, wrong equipment type,
            // unknown equipment and unsupported equipment.
            case 34:
            {
                try {

                    int equipmentName = in.read_ulong();


                    eCardTransportMode mode = eCardTransportModeHelper.read(in);

                    out = handler.createReply();

                    setCardTransportMode(equipmentName, mode);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                } catch (xUnsupportedTransportMode ex) {
                    out = handler.createExceptionReply();
                    xUnsupportedTransportModeHelper.write(out, ex);
                }


                break;
            }


            // setCardPeerGroup reads the identifier and an sCardPeerInfo. It maps provisioning
            // error, wrong equipment type and unknown equipment.
            case 35:
            {
                try {

                    int eqptName = in.read_ulong();


                    sCardPeerInfo info = sCardPeerInfoHelper.read(in);

                    out = handler.createReply();

                    setCardPeerGroup(eqptName, info);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setBackPlaneRate reads the identifier and then an eBackPlaneRate with its helper.
            // The getter in case 37 maps the same four exceptions.
            case 36:
            {
                try {

                    int equipmentName = in.read_ulong();


                    eBackPlaneRate rate = eBackPlaneRateHelper.read(in);

                    out = handler.createReply();

                    setBackPlaneRate(equipmentName, rate);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getBackPlaneRate returns an eBackPlaneRate and, unlike most getters here, also maps
            // xProvisionError.
            case 37:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    eBackPlaneRateHelper.write(out, getBackPlaneRate(equipmentName));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // unprovisionOnExtract returns a boolean for one identifier.
            case 38:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(unprovisionOnExtract(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // deleteVlan reads the identifier and then the VLAN number as a ushort into a Java
            // short. VLAN 4094 arrives as 4094, but any number from 32768 up would arrive
            // negative, and the operation gets the raw short.
            case 39:
            {
                try {

                    int equipmentName = in.read_ulong();


                    short vid = in.read_ushort();

                    out = handler.createReply();

                    deleteVlan(equipmentName, vid);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xFeatureUnsupported ex) {
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setPortGroupState reads the identifier, a port group number and a boolean, in that
            // order. The local named serviceState is just that flag: it shares the serviceState
            // operation's name, but the call passes the boolean.
            case 40:
            {
                try {

                    int equipmentName = in.read_ulong();


                    short portGroupNumber = in.read_ushort();


                    boolean serviceState = in.read_boolean();

                    out = handler.createReply();

                    setPortGroupState(equipmentName, portGroupNumber, serviceState);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setCardOperMode reads the identifier and an eCardOperMode. It maps xInUse and
            // xUnsupportedOperMode along with the provisioning and equipment errors.
            // getCardOperModeList in case 52 returns a list of modes.
            case 41:
            {
                try {

                    int equipmentName = in.read_ulong();


                    eCardOperMode cardOperMode = eCardOperModeHelper.read(in);

                    out = handler.createReply();

                    setCardOperMode(equipmentName, cardOperMode);
                } catch (xInUse ex) {
                    out = handler.createExceptionReply();
                    xInUseHelper.write(out, ex);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xUnsupportedOperMode ex) {
                    out = handler.createExceptionReply();
                    xUnsupportedOperModeHelper.write(out, ex);
                }


                break;
            }


            // getCardOperMode returns an eCardOperMode, written with the helper case 41 reads it
            // with.
            case 42:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    eCardOperModeHelper.write(out, getCardOperMode(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // protectionState reads one identifier, and its result is written by
            // eProtectionStateHelper.
            case 43:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    eProtectionStateHelper.write(out, protectionState(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // unprovision reads only the identifier and sends an empty reply on success. It maps
            // xInUse along with the provisioning and equipment errors.
            case 44:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    unprovision(equipmentName);
                } catch (xInUse ex) {
                    out = handler.createExceptionReply();
                    xInUseHelper.write(out, ex);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getAlarmProfileName writes its string result with write_string, the read side of
            // case 23.
            case 45:
            {
                try {

                    int equipmentName = in.read_ulong();

                    out = handler.createReply();

                    out.write_string(getAlarmProfileName(equipmentName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getActualMcastInfo reads the identifier and a VLAN range sequence, which may be
            // empty. Its result is a list written by sMcastReportListHelper.
            case 46:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sVlanRangeInfo[] vlanRanges = sVlanRangeInfoListHelper.read(in);

                    out = handler.createReply();

                    sMcastReportListHelper.write(out, getActualMcastInfo(equipmentName, vlanRanges));
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // inUse returns a boolean for one identifier.
            case 47:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(inUse(eqptName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getObflInfo has no try block, so nothing it throws becomes an exception reply.
            // Anything that escapes, marshalling errors included, leaves _invoke for the ORB to
            // handle.
            case 48:
            {

                int equipmentName = in.read_ulong();

                out = handler.createReply();

                // The result is written by sObflInfoHelper only after the call returns.
                sObflInfoHelper.write(out, getObflInfo(equipmentName));


                break;
            }


            // showCommand reads four arguments in this order: the identifier, a port number as a
            // ulong, an eShowCmd and an eLogLevel. The returned text is written with write_string.
            // xNotSupportedOnEquipment is the only user exception mapped for this call.
            case 49:
            {
                try {

                    int eqName = in.read_ulong();


                    int portNumber = in.read_ulong();


                    eShowCmd cmd = eShowCmdHelper.read(in);


                    eLogLevel logLevel = eLogLevelHelper.read(in);

                    out = handler.createReply();

                    out.write_string(showCommand(eqName, portNumber, cmd, logLevel));
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // clearLearnedMacInfo returns a boolean. It maps xMgetReqInProgress, which the
            // learned-MAC getters in cases 6 and 28 also map, plus unknown and unsupported
            // equipment.
            case 50:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    out.write_boolean(clearLearnedMacInfo(eqptName));
                } catch (xMgetReqInProgress ex) {
                    out = handler.createExceptionReply();
                    xMgetReqInProgressHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setSuppressAlarms reads the identifier and then the boolean flag. suppressAlarms in
            // case 9 is the boolean getter of the same name.
            case 51:
            {
                try {

                    int eqName = in.read_ulong();


                    boolean suppressAlarms = in.read_boolean();

                    out = handler.createReply();

                    setSuppressAlarms(eqName, suppressAlarms);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // getCardOperModeList returns a sequence written by sCardOperModeListHelper.
            case 52:
            {
                try {

                    int eqptName = in.read_ulong();

                    out = handler.createReply();

                    sCardOperModeListHelper.write(out, getCardOperModeList(eqptName));
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // programMfgData reads the identifier and then an sMfgData_2_01 structure, using the
            // helper case 15 writes with. It sends an empty reply on success.
            case 53:
            {
                try {

                    int equipmentName = in.read_ulong();


                    sMfgData_2_01 mfgData = sMfgData_2_01Helper.read(in);

                    out = handler.createReply();

                    programMfgData(equipmentName, mfgData);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }


                break;
            }


            // setPortToVtMappingMode reads the identifier and an ePortToVtMappingMode and is the
            // setter for case 2. It maps provisioning error, wrong equipment type, unknown
            // equipment and unsupported equipment.
            case 54:
            {
                try {

                    int equipmentName = in.read_ulong();


                    ePortToVtMappingMode mappingMode = ePortToVtMappingModeHelper.read(in);

                    out = handler.createReply();

                    setPortToVtMappingMode(equipmentName, mappingMode);
                } catch (xProvisionError ex) {
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (xWrongEquipmentType ex) {
                    out = handler.createExceptionReply();
                    xWrongEquipmentTypeHelper.write(out, ex);
                } catch (xNoSuchEquipment ex) {
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                } catch (xNotSupportedOnEquipment ex) {
                    out = handler.createExceptionReply();
                    xNotSupportedOnEquipmentHelper.write(out, ex);
                }


                break;
            }


            // Reached only for an index that is in the table but has no case. The table holds 0 to
            // 54 and each has a case, so this branch leaves out as null with no reply written.
            default: {
                break;
            }
        }
        // The returned stream is whichever one the handler made last in the case, normal or
        // exception reply, and the ORB sends it back to the client.
        return out;
    }

    /**
     * Returns the ids array whatever POA and object ID are given, and the same array instance
     * comes back on every call.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }
}
