/*
 * Receives remote calls for the EtherMedia General interface and routes each one to the matching
 * abstract operation, which a concrete subclass supplies. A static table maps each operation name
 * to a small integer. _invoke looks the name up, reads the arguments from the request stream in
 * their declared order, calls the operation on this servant, and writes either the result or a
 * declared user exception into a reply obtained from the ORB's handler. The name table is filled
 * once in the static initializer and only read after that. The repository ID array answers the
 * ORB's query for the interfaces this servant supports.
 */
package sellatix.cms.idl.EtherMedia;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInUseHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant base. Subclasses implement the GeneralOperations methods, and this class turns
 * incoming requests into calls to them. It implements InvokeHandler so the ORB can hand every
 * request for this object to _invoke.
 */
public abstract class GeneralPOA extends Servant implements InvokeHandler, GeneralOperations {
    // Constructor
    public GeneralPOA() {
    }

    /**
     * Maps each operation name, exactly as the client sends it (case-sensitive), to the integer
     * that selects a case in _invoke's switch. It is static and private, so every servant instance
     * shares the one table, and nothing outside the static initializer writes to it.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        // Each name is paired with a distinct integer from 0 to 72, and _invoke has a case for
        // each of those 73 values. Adding an operation needs both a new entry here and a matching
        // case below. A name with no entry is rejected with BAD_OPERATION, and an entry with no
        // case would leave the reply null.
        m_opsHash.put("getML2EtherLineInfo", new java.lang.Integer(0));
        m_opsHash.put("getCE1000EtherLineAdminInfo", new java.lang.Integer(1));
        m_opsHash.put("setDefaultIosConsolePortAccess", new java.lang.Integer(2));
        m_opsHash.put("setGmacLineAdminInfo_4_01", new java.lang.Integer(3));
        m_opsHash.put("setML2MapperEtherLineAdminInfo", new java.lang.Integer(4));
        m_opsHash.put("setDefaultML2MapperEtherLineAdminInfo", new java.lang.Integer(5));
        m_opsHash.put("getIosConsolePortAccess", new java.lang.Integer(6));
        m_opsHash.put("getAsapEtherLineInfo", new java.lang.Integer(7));
        m_opsHash.put("setAsapPosPortAdminInfo", new java.lang.Integer(8));
        m_opsHash.put("getPreServiceAlarmSuppress", new java.lang.Integer(9));
        m_opsHash.put("getLineAdminInfo", new java.lang.Integer(10));
        m_opsHash.put("getDefaultCE1000PosPortAdminInfo", new java.lang.Integer(11));
        m_opsHash.put("getInterfacesOnSlot", new java.lang.Integer(12));
        m_opsHash.put("getL2scPosPortInfo", new java.lang.Integer(13));
        m_opsHash.put("getGmacLineInfo", new java.lang.Integer(14));
        m_opsHash.put("getGmacLineAdminInfo_4_01", new java.lang.Integer(15));
        m_opsHash.put("getML2PosPortAdminInfo", new java.lang.Integer(16));
        m_opsHash.put("setIosConsolePortAccess", new java.lang.Integer(17));
        m_opsHash.put("setIosRadiusRelayFunctionAccess", new java.lang.Integer(18));
        m_opsHash.put("getSonetPathsPosPortInfoList", new java.lang.Integer(19));
        m_opsHash.put("getML2MapperEtherLineAdminInfo", new java.lang.Integer(20));
        m_opsHash.put("setDefaultPreServiceAlarmSuppress", new java.lang.Integer(21));
        m_opsHash.put("getCE1000PosPortInfo", new java.lang.Integer(22));
        m_opsHash.put("setCE1000EtherLineAdminInfo", new java.lang.Integer(23));
        m_opsHash.put("setAsapEtherLineAdminInfo", new java.lang.Integer(24));
        m_opsHash.put("getAsapEtherLineAdminInfo", new java.lang.Integer(25));
        m_opsHash.put("setLineAdminInfo", new java.lang.Integer(26));
        // Note that the getter is registered as getIosRadiusRelayAccess while the setter at index
        // 18 is setIosRadiusRelayFunctionAccess. Lookup is by exact string, so each key must match
        // the name clients actually send.
        m_opsHash.put("getIosRadiusRelayAccess", new java.lang.Integer(27));
        m_opsHash.put("setCE1000PosPortAdminInfo", new java.lang.Integer(28));
        m_opsHash.put("getMediaType", new java.lang.Integer(29));
        m_opsHash.put("getML2PosPortInfo", new java.lang.Integer(30));
        m_opsHash.put("setGmacLineAdminInfo", new java.lang.Integer(31));
        m_opsHash.put("getDefaultIosRadiusRelayAccess", new java.lang.Integer(32));
        m_opsHash.put("setLineAdminInfoNoProv", new java.lang.Integer(33));
        m_opsHash.put("setML2PosPortAdminInfo", new java.lang.Integer(34));
        m_opsHash.put("getL1Info", new java.lang.Integer(35));
        m_opsHash.put("getDefaultCE1000EtherLineAdminInfo", new java.lang.Integer(36));
        m_opsHash.put("getDefaultPreServiceAlarmSuppress", new java.lang.Integer(37));
        m_opsHash.put("getDefaultLITimeout", new java.lang.Integer(38));
        m_opsHash.put("getDefaultIosConsolePortAccess", new java.lang.Integer(39));
        m_opsHash.put("setEthMiTopConfig", new java.lang.Integer(40));
        m_opsHash.put("setMediaType", new java.lang.Integer(41));
        m_opsHash.put("getGmacLineStats", new java.lang.Integer(42));
        m_opsHash.put("getLineInfo", new java.lang.Integer(43));
        m_opsHash.put("getSonetPathsPosChipInfoList", new java.lang.Integer(44));
        m_opsHash.put("setCardFpgaMode", new java.lang.Integer(45));
        m_opsHash.put("getGmacLineAdminInfo", new java.lang.Integer(46));
        m_opsHash.put("getL2scPosPortStats", new java.lang.Integer(47));
        m_opsHash.put("getL2scEtherPortStats", new java.lang.Integer(48));
        m_opsHash.put("getAsapPosPortInfo", new java.lang.Integer(49));
        m_opsHash.put("getL2scEtherPortInfo", new java.lang.Integer(50));
        m_opsHash.put("getEtherPosInfoList", new java.lang.Integer(51));
        m_opsHash.put("getDefaultL1Info", new java.lang.Integer(52));
        m_opsHash.put("setDefaultIosRadiusRelayAccess", new java.lang.Integer(53));
        m_opsHash.put("getDefaultML2MapperEtherLineAdminInfo", new java.lang.Integer(54));
        m_opsHash.put("getCardFpgaMode", new java.lang.Integer(55));
        m_opsHash.put("getEtherStsInfoList", new java.lang.Integer(56));
        m_opsHash.put("setDefaultCE1000PosPortAdminInfo", new java.lang.Integer(57));
        m_opsHash.put("setPreServiceAlarmSuppress", new java.lang.Integer(58));
        m_opsHash.put("clearLineStats", new java.lang.Integer(59));
        m_opsHash.put("setDefaultLITimeout", new java.lang.Integer(60));
        m_opsHash.put("getAsapPosPortAdminInfo", new java.lang.Integer(61));
        m_opsHash.put("getCE1000PosPortAdminInfo", new java.lang.Integer(62));
        m_opsHash.put("setL1Info", new java.lang.Integer(63));
        m_opsHash.put("getStatsLineLastClearedTime", new java.lang.Integer(64));
        m_opsHash.put("getTxpdLineStats", new java.lang.Integer(65));
        m_opsHash.put("getLineStats", new java.lang.Integer(66));
        m_opsHash.put("getEthMiTopConfig", new java.lang.Integer(67));
        m_opsHash.put("setDefaultCE1000EtherLineAdminInfo", new java.lang.Integer(68));
        m_opsHash.put("getL1AdminInfo", new java.lang.Integer(69));
        m_opsHash.put("setDefaultL1Info", new java.lang.Integer(70));
        m_opsHash.put("getCE1000EtherLineInfo", new java.lang.Integer(71));
        m_opsHash.put("getEtherVtInfoList", new java.lang.Integer(72));
    }

    /**
     * The single repository ID reported for this servant. _all_interfaces returns this same array
     * for every object ID.
     */
    private String[] ids = {"IDL:EtherMedia/General:1.0"};

    /**
     * Narrows the plain object reference for this servant to the typed General interface. The
     * no-argument _this_object relies on the servant already being tied to an ORB, for example by
     * an earlier _this(orb) call or by being activated and invoked.
     */
    public General _this() {
        return GeneralHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but passes the ORB to _this_object so the servant can be connected to that
     * ORB first. This is the form to use before the servant has been activated.
     */
    public General _this(org.omg.CORBA.ORB orb) {
        return GeneralHelper.narrow(_this_object(orb));
    }

    /**
     * Single entry point for every remote call on this servant. The ORB passes the operation name,
     * a stream holding the marshalled arguments, and a handler that creates the reply stream. The
     * method returns whichever stream, normal or exception, holds the answer. Declared user
     * exceptions become exception replies here. Any other exception thrown by an operation is not
     * caught, so it leaves this method and is handled by the ORB.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler) throws org.omg.CORBA.SystemException {
        // Stays null only until a case creates a reply. Each case assigns it before doing anything
        // that can produce a result.
        org.omg.CORBA.portable.OutputStream out = null;
        // Operation names are case-sensitive keys. A null name would make Hashtable.get throw
        // NullPointerException before the check below is reached.
        java.lang.Integer __method = (java.lang.Integer) m_opsHash.get(method);
        if (null == __method) {
            // Unknown operation names end the call with the standard CORBA BAD_OPERATION system
            // exception, carrying the name in its message. For example, a request for
            // "getLineinfo", with the wrong case, lands here.
            throw new org.omg.CORBA.BAD_OPERATION("" + method + " not found");
        }
        // The Integer is unboxed for the switch. The null check above guarantees it is non-null,
        // so unboxing cannot throw here.
        switch (__method) {
            // getML2EtherLineInfo
            case 0: {
                // One unsigned long argument. The Java mapping delivers it as a signed int, so an
                // index above 2147483647 arrives negative (4294967295 reads as -1) and is passed
                // to the operation unchanged.
                int ifindex = _input.read_ulong();
                // The normal reply is opened before the call so the result can be written straight
                // into it. If a listed exception is caught, out is replaced by a fresh exception
                // reply and this stream is abandoned.
                out = handler.createReply();
                try {
                    sML2EtherLineInfo _result = this.getML2EtherLineInfo(ifindex);
                    sML2EtherLineInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    // Only the two listed exception types become exception replies. For either
                    // one, the helper writes the exception's repository ID and fields into the new
                    // stream so the client can rebuild it.
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getCE1000EtherLineAdminInfo
            case 1: {
                // Same shape as the previous case: one interface index in and a CE1000 line admin
                // struct out. A wrong interface type and a missing interface each map to their own
                // exception reply.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sCE1000EtherLineAdminInfo _result = this.getCE1000EtherLineAdminInfo(ifindex);
                    sCE1000EtherLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultIosConsolePortAccess
            case 2: {
                // Arguments arrive in wire order: an equipment type enum, then a boolean. The
                // stream is read sequentially, so swapping these two reads would misparse the
                // request body.
                eEqType eqType = eEqTypeHelper.read(_input);
                boolean adminState = _input.read_boolean();
                out = handler.createReply();
                try {
                    // Void operation, so on success the empty normal reply created just above is
                    // what gets returned. The default is keyed by equipment type, so the only
                    // declared failure is xNotSupportedOnEquipment.
                    this.setDefaultIosConsolePortAccess(eqType, adminState);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setGmacLineAdminInfo_4_01
            case 3: {
                int ifindex = _input.read_ulong();
                // The struct is read before createReply is called, so any failure while reading it
                // happens before a reply stream exists.
                sGmacLineAdminInfo_4_01 adminInfo = sGmacLineAdminInfo_4_01Helper.read(_input);
                out = handler.createReply();
                try {
                    // This operation declares more user exceptions than any other in the
                    // dispatcher: nine, each caught separately and written by its own helper. When
                    // one is thrown, only the first catch clause whose type matches runs.
                    this.setGmacLineAdminInfo_4_01(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (xInvalidWaterMarkValue _exception) {
                    out = handler.createExceptionReply();
                    xInvalidWaterMarkValueHelper.write(out, _exception);
                } catch (xInvalidEtherTransponderProvisioning _exception) {
                    out = handler.createExceptionReply();
                    xInvalidEtherTransponderProvisioningHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (xUni2PortAutonegProvError _exception) {
                    out = handler.createExceptionReply();
                    xUni2PortAutonegProvErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                } catch (xInvalidMaxFrameSize _exception) {
                    out = handler.createExceptionReply();
                    xInvalidMaxFrameSizeHelper.write(out, _exception);
                } catch (xTransponderInvalidWithCircuits _exception) {
                    out = handler.createExceptionReply();
                    xTransponderInvalidWithCircuitsHelper.write(out, _exception);
                }
                break;
            }

            // setML2MapperEtherLineAdminInfo
            case 4: {
                // Index first, then the mapper admin struct. Both are fully read before the reply
                // is opened.
                int ifindex = _input.read_ulong();
                sML2MapperEtherLineAdminInfo adminInfo = sML2MapperEtherLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Four declared failures: wrong interface type, invalid state, provisioning
                    // error and unknown interface. Each becomes a distinct exception reply.
                    this.setML2MapperEtherLineAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultML2MapperEtherLineAdminInfo
            case 5: {
                // Three arguments in order: two eEqType enums, then the admin struct. They are
                // keyed by equipment types rather than an interface index, so the only declared
                // failure is xNotSupportedOnEquipment.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType nodeEqType = eEqTypeHelper.read(_input);
                sML2MapperEtherLineAdminInfo adminInfo = sML2MapperEtherLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setDefaultML2MapperEtherLineAdminInfo(eqType, nodeEqType, adminInfo);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getIosConsolePortAccess
            case 6: {
                // Takes an equipment index rather than an interface index. That is why the
                // Equipment exceptions xNoSuchEquipment and xNotSupportedOnEquipment are caught
                // here instead of the If interface exceptions.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    boolean _result = this.getIosConsolePortAccess(equipmentIndex);
                    // A primitive result is written directly with write_boolean; no helper is
                    // needed.
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getAsapEtherLineInfo
            case 7: {
                // Per-interface getter for the ASAP ether line. It follows the same pattern as
                // getML2EtherLineInfo: read the index, call, write the struct, or report one of
                // the two interface exceptions.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sAsapEtherLineInfo _result = this.getAsapEtherLineInfo(ifindex);
                    sAsapEtherLineInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setAsapPosPortAdminInfo
            case 8: {
                // Index, then the ASAP POS port admin struct. For this setter an invalid state is
                // not among the caught exceptions, unlike the ASAP ether line setter.
                int ifindex = _input.read_ulong();
                sAsapPosPortAdminInfo adminInfo = sAsapPosPortAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setAsapPosPortAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getPreServiceAlarmSuppress
            case 9: {
                // portNumber is read as an unsigned long, like the interface indices. The only
                // user exception caught for this getter is xProvisionError.
                int portNumber = _input.read_ulong();
                out = handler.createReply();
                try {
                    boolean _result = this.getPreServiceAlarmSuppress(portNumber);
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // getLineAdminInfo
            case 10: {
                // Unlike most per-interface getters here, only xNoSuchInterface is caught. A
                // wrong-type exception from getLineAdminInfo would not be translated and would
                // leave _invoke.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sLineAdminInfo _result = this.getLineAdminInfo(ifindex);
                    sLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultCE1000PosPortAdminInfo
            case 11: {
                // Both arguments are eEqType values even though the second is named
                // ifEquipmentIndex. The result type is sML2PosPortAdminInfo, the same struct used
                // by the ML2 and CE1000 POS port admin calls in cases 16, 28, 34, 57 and 62.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    sML2PosPortAdminInfo _result = this.getDefaultCE1000PosPortAdminInfo(eqType, ifEquipmentIndex);
                    sML2PosPortAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getInterfacesOnSlot
            case 12: {
                // Returns every interface on the given equipment slot as a list.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                // There is no try block here because getInterfacesOnSlot declares no user
                // exceptions. Anything it throws passes out of _invoke untouched.
                sEtherAttributes[] _result = this.getInterfacesOnSlot(equipmentIndex);
                // The list helper writes the array as a CDR sequence, a length followed by the
                // elements. An empty array yields a zero-length sequence.
                sEtherAttributesListHelper.write(out, _result);
                break;
            }

            // getL2scPosPortInfo
            case 13: {
                // Four failures are handled, including xInternalCommError, which only the L2SC,
                // stats and clear-stats operations in this dispatcher catch.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL2scPosPortInfo _result = this.getL2scPosPortInfo(ifindex);
                    sL2scPosPortInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getGmacLineInfo
            case 14: {
                // GMAC line info getter. It reads one index and returns sGmacLineInfo, or a
                // wrong-type or missing-interface exception reply.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sGmacLineInfo _result = this.getGmacLineInfo(ifindex);
                    sGmacLineInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getGmacLineAdminInfo_4_01
            case 15: {
                // The _4_01 getter pairs with setGmacLineAdminInfo_4_01 and uses the
                // sGmacLineAdminInfo_4_01 struct. The unsuffixed getter in case 46 returns
                // sGmacLineAdminInfo instead, so the two structs are not interchangeable on the
                // wire.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sGmacLineAdminInfo_4_01 _result = this.getGmacLineAdminInfo_4_01(ifindex);
                    sGmacLineAdminInfo_4_01Helper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getML2PosPortAdminInfo
            case 16: {
                // ML2 POS port admin getter. It returns the shared sML2PosPortAdminInfo struct,
                // written with the same helper the CE1000 variants use.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sML2PosPortAdminInfo _result = this.getML2PosPortAdminInfo(ifindex);
                    sML2PosPortAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setIosConsolePortAccess
            case 17: {
                // Equipment index first, then the boolean access flag. Reversing the reads would
                // take the boolean's byte as part of the index.
                int equipmentIndex = _input.read_ulong();
                boolean access = _input.read_boolean();
                out = handler.createReply();
                try {
                    // Setter counterpart of getIosConsolePortAccess. It reports a missing or
                    // unsupported equipment the same way, with an empty reply on success.
                    this.setIosConsolePortAccess(equipmentIndex, access);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setIosRadiusRelayFunctionAccess
            case 18: {
                // Reads the same argument layout as setIosConsolePortAccess: an unsigned long
                // index and a boolean.
                int equipmentIndex = _input.read_ulong();
                boolean access = _input.read_boolean();
                out = handler.createReply();
                try {
                    // Failures are limited to the two Equipment exceptions. Like the other
                    // setters, it returns the empty normal reply when nothing is thrown.
                    this.setIosRadiusRelayFunctionAccess(equipmentIndex, access);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getSonetPathsPosPortInfoList
            case 19: {
                // Keyed by equipment index. The result is an array of sSonetPathsPosPortInfo
                // written as a sequence, so a card with no paths answers with a zero-length list.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sSonetPathsPosPortInfo[] _result = this.getSonetPathsPosPortInfoList(equipmentIndex);
                    sSonetPathsPosPortInfoListHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getML2MapperEtherLineAdminInfo
            case 20: {
                // Reads back the mapper admin struct that setML2MapperEtherLineAdminInfo in case 4
                // stores. The getter only reports wrong-type and missing-interface failures, not
                // the state or provisioning errors the setter can raise.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sML2MapperEtherLineAdminInfo _result = this.getML2MapperEtherLineAdminInfo(ifindex);
                    sML2MapperEtherLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultPreServiceAlarmSuppress
            case 21: {
                // Three arguments: two eEqType values, then the boolean enable flag. The read
                // order has to match the order the client wrote them.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType pluggableInterfaceType = eEqTypeHelper.read(_input);
                boolean enable = _input.read_boolean();
                out = handler.createReply();
                try {
                    // The only declared failure is xProvisionError. This matches its getter in
                    // case 37, rather than the Equipment exception used by the other default
                    // setters.
                    this.setDefaultPreServiceAlarmSuppress(eqType, pluggableInterfaceType, enable);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // getCE1000PosPortInfo
            case 22: {
                // Returns sML2PosPortInfo, the same struct getML2PosPortInfo returns in case 30.
                // Both use sML2PosPortInfoHelper.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sML2PosPortInfo _result = this.getCE1000PosPortInfo(ifindex);
                    sML2PosPortInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setCE1000EtherLineAdminInfo
            case 23: {
                // Index, then the CE1000 ether line admin struct. The struct variable is named
                // ethAdmInfo here, while most setters use adminInfo.
                int ifindex = _input.read_ulong();
                sCE1000EtherLineAdminInfo ethAdmInfo = sCE1000EtherLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Six exceptions are handled. The EtherMedia xProvisioningError and the
                    // OnsError xProvisionError are different types, each with its own helper, so a
                    // client sees which one was raised.
                    this.setCE1000EtherLineAdminInfo(ifindex, ethAdmInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (xProvisioningError _exception) {
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (xInvalidWaterMarkValue _exception) {
                    out = handler.createExceptionReply();
                    xInvalidWaterMarkValueHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setAsapEtherLineAdminInfo
            case 24: {
                // ASAP ether line setter. It reads the index and admin struct, then maps four
                // possible failures to exception replies.
                int ifindex = _input.read_ulong();
                sAsapEtherLineAdminInfo adminInfo = sAsapEtherLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setAsapEtherLineAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getAsapEtherLineAdminInfo
            case 25: {
                // Getter for the struct set in case 24. It only distinguishes a wrong interface
                // type from a missing interface.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sAsapEtherLineAdminInfo _result = this.getAsapEtherLineAdminInfo(ifindex);
                    sAsapEtherLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setLineAdminInfo
            case 26: {
                // Generic line admin setter. Besides a missing interface, it can only report
                // xInvalidMauType, an EtherMedia exception written by its own helper.
                int ifindex = _input.read_ulong();
                sLineAdminInfo adminInfo = sLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setLineAdminInfo(ifindex, adminInfo);
                } catch (xInvalidMauType _exception) {
                    out = handler.createExceptionReply();
                    xInvalidMauTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getIosRadiusRelayAccess
            case 27: {
                // Equipment-indexed boolean getter, read with read_ulong and answered with
                // write_boolean. It mirrors getIosConsolePortAccess in case 6.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    boolean _result = this.getIosRadiusRelayAccess(equipmentIndex);
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setCE1000PosPortAdminInfo
            case 28: {
                // CE1000 POS port setter. It takes the shared sML2PosPortAdminInfo struct.
                int ifindex = _input.read_ulong();
                sML2PosPortAdminInfo adminInfo = sML2PosPortAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Catches four failures: wrong type, the EtherMedia provisioning error,
                    // invalid state and missing interface. An OnsError xProvisionError is not
                    // among them.
                    this.setCE1000PosPortAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (xProvisioningError _exception) {
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getMediaType
            case 29: {
                // Returns an eMediaType enum. eMediaTypeHelper writes it to the reply, as its
                // ordinal value under the standard CDR enum encoding.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    // Besides the usual interface exceptions, this getter can report the OnsError
                    // xProvisionError.
                    eMediaType _result = this.getMediaType(ifindex);
                    eMediaTypeHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getML2PosPortInfo
            case 30: {
                // ML2 POS port info getter. It returns sML2PosPortInfo and handles the two
                // interface exceptions.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sML2PosPortInfo _result = this.getML2PosPortInfo(ifindex);
                    sML2PosPortInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setGmacLineAdminInfo
            case 31: {
                // The unsuffixed GMAC setter takes sGmacLineAdminInfo rather than the _4_01 struct
                // used in case 3.
                int ifindex = _input.read_ulong();
                sGmacLineAdminInfo adminInfo = sGmacLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Catches five failures, including xInvalidMaxFrameSize. It has none of the
                    // watermark, transponder or autoneg exceptions that the _4_01 setter handles.
                    this.setGmacLineAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (xInvalidMaxFrameSize _exception) {
                    out = handler.createExceptionReply();
                    xInvalidMaxFrameSizeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultIosRadiusRelayAccess
            case 32: {
                // Default RADIUS relay access for an equipment type. It reads one enum and returns
                // a boolean, failing only with xNotSupportedOnEquipment.
                eEqType eqType = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    boolean _result = this.getDefaultIosRadiusRelayAccess(eqType);
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setLineAdminInfoNoProv
            case 33: {
                // Reads exactly what setLineAdminInfo in case 26 reads, the index and an
                // sLineAdminInfo struct.
                int ifindex = _input.read_ulong();
                sLineAdminInfo adminInfo = sLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Catches the same two exceptions as setLineAdminInfo; only the servant method
                    // called is different.
                    this.setLineAdminInfoNoProv(ifindex, adminInfo);
                } catch (xInvalidMauType _exception) {
                    out = handler.createExceptionReply();
                    xInvalidMauTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setML2PosPortAdminInfo
            case 34: {
                // ML2 POS port setter. Its arguments and its caught exceptions are the same as the
                // CE1000 POS port setter's in case 28.
                int ifindex = _input.read_ulong();
                sML2PosPortAdminInfo adminInfo = sML2PosPortAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setML2PosPortAdminInfo(ifindex, adminInfo);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (xProvisioningError _exception) {
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInvalidState _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInvalidStateHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getL1Info
            case 35: {
                // The L1 info getter mixes exception families: two If interface exceptions and the
                // Equipment xNotSupportedOnEquipment. The interface may exist but still be
                // unsupported on its equipment.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL1Info _result = this.getL1Info(ifindex);
                    sL1InfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultCE1000EtherLineAdminInfo
            case 36: {
                // Two eEqType arguments select a default CE1000 ether line admin struct. It fails
                // only when the equipment type does not support it.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    sCE1000EtherLineAdminInfo _result = this.getDefaultCE1000EtherLineAdminInfo(eqType, ifEquipmentIndex);
                    sCE1000EtherLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultPreServiceAlarmSuppress
            case 37: {
                // Reads two eEqType values and returns a boolean. Its setter counterpart in case
                // 21 takes the same two enums plus the flag.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType pluggableInterfaceType = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    boolean _result = this.getDefaultPreServiceAlarmSuppress(eqType, pluggableInterfaceType);
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultLITimeout
            case 38: {
                // Both arguments are eEqType enums despite the names lnkCar and logStruct. They
                // are read in the order the client wrote them.
                eEqType lnkCar = eEqTypeHelper.read(_input);
                eEqType logStruct = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    // The servant returns a Java short, and write_ushort sends it as unsigned 16
                    // bits. A returned -1 reaches the client as 65535.
                    short _result = this.getDefaultLITimeout(lnkCar, logStruct);
                    out.write_ushort(_result);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultIosConsolePortAccess
            case 39: {
                // Default console port access for an equipment type. It is the getter counterpart
                // of setDefaultIosConsolePortAccess in case 2.
                eEqType eqType = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    boolean _result = this.getDefaultIosConsolePortAccess(eqType);
                    out.write_boolean(_result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setEthMiTopConfig
            case 40: {
                // Index, then an sEthMiTopInfo struct. The matching getter getEthMiTopConfig in
                // case 67 returns the same struct type.
                int ifindex = _input.read_ulong();
                sEthMiTopInfo miTopCfg = sEthMiTopInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // Three declared failures are translated: wrong interface type, provisioning
                    // error and missing interface.
                    this.setEthMiTopConfig(ifindex, miTopCfg);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setMediaType
            case 41: {
                // The new media type arrives as an eMediaType enum read by its helper. An ordinal
                // outside the enum's range would fail in that read, before the reply is created.
                int ifindex = _input.read_ulong();
                eMediaType mt = eMediaTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    // Counterpart of getMediaType in case 29. It catches the same three
                    // exceptions.
                    this.setMediaType(ifindex, mt);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getGmacLineStats
            case 42: {
                // Returns GMAC counters as sEtherGmacStats. Only wrong-type and missing-interface
                // failures are turned into replies.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEtherGmacStats _result = this.getGmacLineStats(ifindex);
                    sEtherGmacStatsHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getLineInfo
            case 43: {
                // Like getLineAdminInfo, this catches only xNoSuchInterface. The result is written
                // with sLineInfoHelper.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sLineInfo _result = this.getLineInfo(ifindex);
                    sLineInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getSonetPathsPosChipInfoList
            case 44: {
                // Equipment-indexed list getter. Its result array goes out as a sequence, and it
                // fails with the two Equipment exceptions.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sSonetPathsPosChipInfo[] _result = this.getSonetPathsPosChipInfoList(equipmentIndex);
                    sSonetPathsPosChipInfoListHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setCardFpgaMode
            case 45: {
                // Equipment index, then an eCardFpgaMode enum. The enum is read by its helper, the
                // same one used to write getCardFpgaMode's result in case 55.
                int equipmentIndex = _input.read_ulong();
                eCardFpgaMode cardFpgaMode = eCardFpgaModeHelper.read(_input);
                out = handler.createReply();
                try {
                    // Four failures are handled, including xInUse from the Equipment package,
                    // imported at the top. Each one gets its own exception reply.
                    this.setCardFpgaMode(equipmentIndex, cardFpgaMode);
                } catch (xProvisioningError _exception) {
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, _exception);
                } catch (xInUse _exception) {
                    out = handler.createExceptionReply();
                    xInUseHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getGmacLineAdminInfo
            case 46: {
                // The unsuffixed GMAC admin getter. It returns sGmacLineAdminInfo, the struct
                // setGmacLineAdminInfo reads in case 31.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sGmacLineAdminInfo _result = this.getGmacLineAdminInfo(ifindex);
                    sGmacLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getL2scPosPortStats
            case 47: {
                // L2SC POS port statistics. xInternalCommError is handled alongside the two
                // interface exceptions.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL2scPosPortStats _result = this.getL2scPosPortStats(ifindex);
                    sL2scPosPortStatsHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getL2scEtherPortStats
            case 48: {
                // L2SC ether port statistics. It catches the same three exceptions as the POS port
                // statistics case above.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL2scEtherPortStats _result = this.getL2scEtherPortStats(ifindex);
                    sL2scEtherPortStatsHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getAsapPosPortInfo
            case 49: {
                // ASAP POS port info getter. It reads one index and answers with sAsapPosPortInfo
                // or one of two interface exceptions.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sAsapPosPortInfo _result = this.getAsapPosPortInfo(ifindex);
                    sAsapPosPortInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getL2scEtherPortInfo
            case 50: {
                // L2SC ether port info. Like its POS counterpart in case 13 it catches
                // xInternalCommError, but unlike that case it does not catch xProvisionError.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL2scEtherPortInfo _result = this.getL2scEtherPortInfo(ifindex);
                    sL2scEtherPortInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getEtherPosInfoList
            case 51: {
                // Returns the ether POS entries for one piece of equipment as a sequence, or an
                // Equipment exception reply.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEtherPosInfo[] _result = this.getEtherPosInfoList(equipmentIndex);
                    sEtherPosInfoListHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultL1Info
            case 52: {
                // Returns a default sL1Info for two equipment types. It is the same struct
                // getL1Info returns and setL1Info and setDefaultL1Info read.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    sL1Info _result = this.getDefaultL1Info(eqType, ifEquipmentIndex);
                    sL1InfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultIosRadiusRelayAccess
            case 53: {
                // Equipment type enum, then the boolean access flag. The only declared failure is
                // xNotSupportedOnEquipment.
                eEqType eqType = eEqTypeHelper.read(_input);
                boolean access = _input.read_boolean();
                out = handler.createReply();
                try {
                    this.setDefaultIosRadiusRelayAccess(eqType, access);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getDefaultML2MapperEtherLineAdminInfo
            case 54: {
                // Default mapper admin struct keyed by two eEqType values.
                // setDefaultML2MapperEtherLineAdminInfo in case 5 stores the same struct type.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                out = handler.createReply();
                try {
                    sML2MapperEtherLineAdminInfo _result = this.getDefaultML2MapperEtherLineAdminInfo(eqType, ifEquipmentIndex);
                    sML2MapperEtherLineAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getCardFpgaMode
            case 55: {
                // Returns the card's FPGA mode as an enum. An unknown or unsupported equipment
                // index becomes an exception reply.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    eCardFpgaMode _result = this.getCardFpgaMode(equipmentIndex);
                    eCardFpgaModeHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getEtherStsInfoList
            case 56: {
                // Equipment-indexed list of sEtherStsInfo entries, written as a sequence through
                // its list helper.
                int equipmentIndex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEtherStsInfo[] _result = this.getEtherStsInfoList(equipmentIndex);
                    sEtherStsInfoListHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultCE1000PosPortAdminInfo
            case 57: {
                // Two eEqType values followed by the shared sML2PosPortAdminInfo struct. All three
                // are read before the reply is created.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                sML2PosPortAdminInfo adminInfo = sML2PosPortAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setDefaultCE1000PosPortAdminInfo(eqType, ifEquipmentIndex, adminInfo);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // setPreServiceAlarmSuppress
            case 58: {
                // The argument here is named slotNumber, while its getter in case 9 names it
                // portNumber. Both are read as an unsigned long followed by nothing else; here the
                // enable flag follows.
                int slotNumber = _input.read_ulong();
                boolean enable = _input.read_boolean();
                out = handler.createReply();
                try {
                    // Catches an internal communication error and the OnsError provisioning error.
                    // Success yields an empty reply.
                    this.setPreServiceAlarmSuppress(slotNumber, enable);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // clearLineStats
            case 59: {
                // Void operation on one port number. It reports wrong type, internal communication
                // error or a missing interface.
                int portNumber = _input.read_ulong();
                out = handler.createReply();
                try {
                    this.clearLineStats(portNumber);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultLITimeout
            case 60: {
                // Two eEqType values, then an unsigned short hold-off time, in that order.
                eEqType lnkCar = eEqTypeHelper.read(_input);
                eEqType logStruct = eEqTypeHelper.read(_input);
                // read_ushort yields a Java short. A wire value of 65535 arrives as -1, and values
                // up to 32767 are unchanged.
                short lcHoldOffTime = _input.read_ushort();
                out = handler.createReply();
                try {
                    this.setDefaultLITimeout(lnkCar, logStruct, lcHoldOffTime);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                }
                break;
            }

            // getAsapPosPortAdminInfo
            case 61: {
                // ASAP POS port admin getter. It returns the struct that setAsapPosPortAdminInfo
                // in case 8 reads.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sAsapPosPortAdminInfo _result = this.getAsapPosPortAdminInfo(ifindex);
                    sAsapPosPortAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getCE1000PosPortAdminInfo
            case 62: {
                // CE1000 POS port admin getter. It returns the shared sML2PosPortAdminInfo struct.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sML2PosPortAdminInfo _result = this.getCE1000PosPortAdminInfo(ifindex);
                    sML2PosPortAdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setL1Info
            case 63: {
                // Index, then an sL1Info struct named adminInfo. The setter takes the info struct
                // rather than sL1AdminInfo, which getL1AdminInfo in case 69 returns.
                int ifindex = _input.read_ulong();
                sL1Info adminInfo = sL1InfoHelper.read(_input);
                out = handler.createReply();
                try {
                    // This is the only case that catches xConfigError, imported from the If
                    // package. It is handled together with wrong type, provisioning and
                    // missing-interface failures.
                    this.setL1Info(ifindex, adminInfo);
                } catch (xConfigError _exception) {
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getStatsLineLastClearedTime
            case 64: {
                // Port number in, unsigned long time value out.
                int portNumber = _input.read_ulong();
                out = handler.createReply();
                try {
                    int _result = this.getStatsLineLastClearedTime(portNumber);
                    // The servant returns a Java int that write_ulong sends unsigned. A returned
                    // -1 reaches the client as 4294967295.
                    out.write_ulong(_result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xInternalCommError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xInternalCommErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getTxpdLineStats
            case 65: {
                // Returns transponder-side counters as sEtherTxpdStats. Only the two interface
                // exceptions are handled.
                int portNumber = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEtherTxpdStats _result = this.getTxpdLineStats(portNumber);
                    sEtherTxpdStatsHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getLineStats
            case 66: {
                // General line statistics. Like the other generic line calls, it catches only
                // xNoSuchInterface.
                int portNumber = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEtherStats _result = this.getLineStats(portNumber);
                    sEtherStatsHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getEthMiTopConfig
            case 67: {
                // Getter for the config stored by setEthMiTopConfig in case 40. It reports the
                // same three failures.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sEthMiTopInfo _result = this.getEthMiTopConfig(ifindex);
                    sEthMiTopInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.OnsError.xProvisionError _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultCE1000EtherLineAdminInfo
            case 68: {
                // Two eEqType values, then the CE1000 ether line admin struct. This is the setter
                // matching getDefaultCE1000EtherLineAdminInfo in case 36.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                sCE1000EtherLineAdminInfo adminInfo = sCE1000EtherLineAdminInfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setDefaultCE1000EtherLineAdminInfo(eqType, ifEquipmentIndex, adminInfo);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getL1AdminInfo
            case 69: {
                // Returns sL1AdminInfo through its helper. It can fail with two interface
                // exceptions or xNotSupportedOnEquipment.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sL1AdminInfo _result = this.getL1AdminInfo(ifindex);
                    sL1AdminInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // setDefaultL1Info
            case 70: {
                // Stores a default sL1Info for two equipment types. The only declared failure is
                // xNotSupportedOnEquipment.
                eEqType eqType = eEqTypeHelper.read(_input);
                eEqType ifEquipmentIndex = eEqTypeHelper.read(_input);
                sL1Info adminInfo = sL1InfoHelper.read(_input);
                out = handler.createReply();
                try {
                    this.setDefaultL1Info(eqType, ifEquipmentIndex, adminInfo);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }

            // getCE1000EtherLineInfo
            case 71: {
                // CE1000 ether line info getter. It reads one index, writes sCE1000EtherLineInfo,
                // and handles the two interface exceptions.
                int ifindex = _input.read_ulong();
                out = handler.createReply();
                try {
                    sCE1000EtherLineInfo _result = this.getCE1000EtherLineInfo(ifindex);
                    sCE1000EtherLineInfoHelper.write(out, _result);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(out, _exception);
                } catch (sellatix.cms.idl.If.xNoSuchInterface _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(out, _exception);
                }
                break;
            }

            // getEtherVtInfoList
            case 72: {
                // The only case that reads an unsigned long followed by an unsigned short. The
                // short reaches the servant as a signed Java short, so 65535 arrives as -1.
                int equipmentIndex = _input.read_ulong();
                short vt = _input.read_ushort();
                out = handler.createReply();
                try {
                    // The result array is written as a sequence. An unknown or unsupported
                    // equipment becomes an Equipment exception reply.
                    sEtherVtInfo[] _result = this.getEtherVtInfoList(equipmentIndex, vt);
                    sEtherVtInfoListHelper.write(out, _result);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.write(out, _exception);
                } catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment _exception) {
                    out = handler.createExceptionReply();
                    sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.write(out, _exception);
                }
                break;
            }
        }

        // Returns whichever stream the chosen case left in out: the normal reply holding the
        // result, or the exception reply that replaced it. An exception that was not caught never
        // reaches this line.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    @Override
    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        // Ignores both the POA and the object ID and always returns the single repository ID.
        // Every object served by this servant therefore reports the same one interface.
        return ids;
    }

} // class GeneralPOA
