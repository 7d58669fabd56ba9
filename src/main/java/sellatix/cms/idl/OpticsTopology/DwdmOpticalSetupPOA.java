/*
 * Receives remote calls on the optical-setup interface and turns each one into a call on an
 * abstract Java method. The ORB hands _invoke an operation name and a request stream. The static
 * name table maps the name to a case number, and the matching case reads the in-parameters in
 * their declared order, creates a reply, calls the operation, then writes the return value and any
 * out-parameters. Declared user exceptions become exception replies written by their helpers; any
 * other exception leaves _invoke. The only shared state is the static name table, filled once at
 * class load and only read afterwards.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eBandOpticalTypeHelper;
import sellatix.cms.idl.Common.eOpticalDirectionHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;
import sellatix.cms.idl.Optics.xProvisioningErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Skeleton base for servants. A subclass supplies the operations of DwdmOpticalSetupOperations,
 * and this class supplies the request decoding and reply encoding around them. Because it
 * implements InvokeHandler, the ORB can route incoming requests for the object through _invoke. A
 * subclass that overrides an operation therefore changes behaviour without touching any
 * marshalling, as long as it keeps the Java signatures the cases below call.
 */
public abstract class DwdmOpticalSetupPOA extends Servant implements InvokeHandler, DwdmOpticalSetupOperations {
    /**
     * Maps each wire operation name to the case number used by the switch in _invoke. Keys are
     * case-sensitive and must match the names clients send exactly; a name that is absent yields
     * null from get. The table is static, so all servant instances share it. Hashtable
     * synchronizes each get, and nothing outside the static block below writes to it.
     */
    private static final Hashtable m_opsHash = new Hashtable();

    static {
        // The int literals are autoboxed to Integer. Each number must equal the case label that
        // handles that operation, because _invoke switches on the looked-up value. For example,
        // "getUniqueLinkSRLG" yields 0 and lands in case 0, which reads one ulong and writes an
        // unsigned long long. Renumbering an entry without moving its case would send the request
        // into another operation's unmarshalling code and misread the stream.
        m_opsHash.put("getUniqueLinkSRLG", 0);
        m_opsHash.put("startVerificationPhase", 1);
        m_opsHash.put("ansSetUp", 2);
        m_opsHash.put("getApcProgressState", 3);
        m_opsHash.put("getRamanSetupDeltaPwr", 4);
        m_opsHash.put("getNodeSetupLastRegulation", 5);
        m_opsHash.put("doRamanTest", 6);
        m_opsHash.put("getPortsAvailableForSide", 7);
        m_opsHash.put("getSideList", 8);
        m_opsHash.put("removeParam", 9);
        m_opsHash.put("getAdditionalLinkSRLG", 10);
        m_opsHash.put("resetToDefaultAdditionalLinkSRLG", 11);
        m_opsHash.put("createSide", 12);
        m_opsHash.put("setApcAdminState", 13);
        m_opsHash.put("getPortsForSide", 14);
        m_opsHash.put("getDefaultUniqueLinkSRLG", 15);
        m_opsHash.put("getTopologyPorts", 16);
        m_opsHash.put("getVerificationValues", 17);
        m_opsHash.put("getApcState", 18);
        m_opsHash.put("getNodeSetupPorts", 19);
        m_opsHash.put("doCalcRamanParams", 20);
        m_opsHash.put("getBandOpticalType", 21);
        m_opsHash.put("getSpanLoss", 22);
        m_opsHash.put("getSideAPCLastModif", 23);
        m_opsHash.put("getApcDomain", 24);
        m_opsHash.put("setAdditionalLinkSRLG", 25);
        m_opsHash.put("getRamanSetupResult", 26);
        m_opsHash.put("calculateAnsParams", 27);
        m_opsHash.put("importParameter", 28);
        m_opsHash.put("setUniqueLinkSRLG", 29);
        m_opsHash.put("runAPCCorrSkipOverride", 30);
        m_opsHash.put("deleteSide", 31);
        m_opsHash.put("getAllAPCLastModif", 32);
        m_opsHash.put("setParamList", 33);
        m_opsHash.put("doRamanRestoreAfterFiberCut", 34);
        m_opsHash.put("getRamanMeasure", 35);
        m_opsHash.put("doRamanRestartSM", 36);
        m_opsHash.put("getDefaultAdditionalLinkSRLG", 37);
        m_opsHash.put("calculateSpanLoss", 38);
        m_opsHash.put("getParamList", 39);
        m_opsHash.put("restoreAfterRamanTest", 40);
        m_opsHash.put("doRamanMeasure", 41);
        m_opsHash.put("getAgingMargin", 42);
        m_opsHash.put("resetToDefaultUniqueLinkSRLG", 43);
        m_opsHash.put("getApcAdminState", 44);
        m_opsHash.put("addParameter", 45);
        m_opsHash.put("getOscPortList", 46);
        m_opsHash.put("getNodeOpticalType", 47);
        m_opsHash.put("getNodeType", 48);
        // The key is spelled applyVerrification. Clients must send exactly this name, and case 49
        // calls the Java method of the same spelling.
        m_opsHash.put("applyVerrification", 49);
        m_opsHash.put("editSide", 50);
        m_opsHash.put("getParam", 51);
        m_opsHash.put("setParam", 52);
        m_opsHash.put("runAPC", 53);
        m_opsHash.put("acceptTuningParams", 54);
        // This is the last of 56 entries. The values run without gaps from 0 to 55, and the switch
        // in _invoke has one case per value, so any name found in the table reaches a case.
        m_opsHash.put("getLastAnsParamCalc", 55);
    }

    /**
     * Repository id list returned by _all_interfaces. It holds a single id naming the interface
     * this servant offers. Each instance gets its own array, but every instance's array has the
     * same content.
     */
    private String[] ids = new String[]{"IDL:OpticsTopology/DwdmOpticalSetup:1.0"};

    /**
     * Returns a typed reference for this servant. Without an ORB argument, _this_object needs the
     * servant to be tied to an ORB already; otherwise the Servant base raises a system exception.
     * The helper's narrow turns the plain object reference into the DwdmOpticalSetup interface
     * type.
     */
    public DwdmOpticalSetup _this() {
        return DwdmOpticalSetupHelper.narrow(super._this_object());
    }

    /**
     * Works like _this(), but the Servant base first ties the servant to the given ORB. This makes
     * it usable for a servant that has not yet been associated with any ORB.
     */
    public DwdmOpticalSetup _this(ORB orb) {
        return DwdmOpticalSetupHelper.narrow(super._this_object(orb));
    }

    /**
     * Decodes one request and returns the stream that holds its reply. The method argument selects
     * the case, _input is positioned at the first in-parameter, and handler produces either a
     * normal or an exception reply stream. The returned value is whichever of those streams was
     * created last. System exceptions from unmarshalling or from the operation, and any exception
     * not listed in a case's catch clauses, are not caught here and leave the method.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
        // Stays null only until a case creates a reply. Every case assigns it before its break,
        // and every path that reaches the return has passed through one of those assignments.
        OutputStream out = null;
        // Hashtable.get returns null for a name not in the table. The cast is to Integer rather
        // than int so that the null can be tested before any unboxing happens.
        Integer method_id = (Integer) m_opsHash.get(method);
        // Unknown names end here. For example, a request for "RunAPC" (wrong letter case) finds no
        // key and raises BAD_OPERATION with the message "RunAPC not found", a system exception
        // reported back to the client. Without this check, the switch would unbox null and throw
        // NullPointerException instead.
        if (null == method_id) throw new BAD_OPERATION(method + " not found");
        // The Integer is unboxed for the switch, and every case follows one pattern. It reads the
        // in-parameters in exact IDL order, because the request stream is read sequentially and
        // one wrong read shifts every later value. It then creates the reply, calls the operation,
        // and writes the return value followed by any out-parameters in order.
        switch (method_id) {
            // An IDL ulong arrives as a Java int holding the same 32 bits, so values above
            // 2147483647 appear negative. A client sending 4294967295 gives p0 == -1, and
            // Integer.toUnsignedLong(p0) recovers 4294967295. The same holds for every read_ulong
            // in the cases below.
            case 0:
                try {
                /* getUniqueLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    // The reply is created before the operation runs so the result can be written
                    // straight into it. If the operation throws a declared exception, out is
                    // reassigned to an exception reply and this normal reply is dropped. Because
                    // the result is written only after the call returns, no partial result is ever
                    // left in the stream that gets sent.
                    out = handler.createReply();

                /* getUniqueLinkSRLG : out unsigned long long return */
                    out.write_ulonglong(getUniqueLinkSRLG(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    // The exception is encoded by its helper into the exception reply so the
                    // client can decode it back into the same user exception. Only xWrongNodeSide,
                    // xInvalidTopology and xNoSuchInterface are mapped for this operation; any
                    // other exception from the implementation leaves _invoke uncaught.
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                // Every case ends with break. Without it, control would fall into the next case
                // and read parameters that were never sent for this request.
                break;
            // Void operation: once startVerificationPhase returns, the normal reply goes out with
            // no body, which tells the client the call completed.
            case 1:
                try {
                /* startVerificationPhase : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* startVerificationPhase : out void return */
                    startVerificationPhase(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    // This xConfigError is the If module's type, written with the imported If
                    // helper. Case 29 maps a different xConfigError from the Node module.
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // ansSetUp takes no arguments, so nothing is read from _input and the reply is created
            // first. Five user exceptions are mapped here: xFeatureUnsupported comes from the
            // Optics module, and the other four from OpticsTopology.
            case 2:
                try {
                    out = handler.createReply();

                /* ansSetUp : out void return */
                    ansSetUp();
                } catch (sellatix.cms.idl.OpticsTopology.xMissingEquipment ex) {
                /* xMissingEquipment : user exception */
                    out = handler.createExceptionReply();
                    xMissingEquipmentHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xBusy ex) {
                /* xBusy : user exception */
                    out = handler.createExceptionReply();
                    xBusyHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongParameterValue ex) {
                /* xWrongParameterValue : user exception */
                    out = handler.createExceptionReply();
                    xWrongParameterValueHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                /* xFeatureUnsupported : user exception */
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                }
                break;
            // The struct result is written by sAPCLastRunHelper only after getApcProgressState
            // returns. If xWrongNodeSide is thrown, no struct data is sent.
            case 3:
                try {
                /* getApcProgressState : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getApcProgressState : out sellatix.cms.idl.OpticsTopology.sAPCLastRun return */
                    sAPCLastRunHelper.write(out, getApcProgressState(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // Two in-parameters are read in order, a ulong and then an IDL boolean. They are
            // followed by two out-parameters that have no counterpart in the request stream.
            case 4:
                try {
                /* getRamanSetupDeltaPwr : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* getRamanSetupDeltaPwr : in boolean arg1 */
                    boolean p1 = _input.read_boolean();

                    out = handler.createReply();

                /* getRamanSetupDeltaPwr : out long arg2 */
                    IntHolder a2 = new IntHolder();
                /* getRamanSetupDeltaPwr : out sellatix.cms.idl.OpticsTopology.eRamanSetupError err */
                    eRamanSetupErrorHolder a3 = new eRamanSetupErrorHolder();
                    // Out-parameters travel in holder objects that start out empty, and the
                    // implementation must set each value. After the call, the values are written
                    // in declaration order, the int first and then the error enum, which is the
                    // order the client reads them after the void return.
                    getRamanSetupDeltaPwr(p0, p1, a2, a3);
                    out.write_long(a2.value);
                    // If a user exception is thrown, neither holder value is written, because out
                    // has been replaced by the exception reply.
                    eRamanSetupErrorHelper.write(out, a3.value);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // No in-parameters and no declared exceptions, so there is no try block. Any exception
            // from getNodeSetupLastRegulation leaves _invoke instead of becoming a user-exception
            // reply.
            case 5:
                out = handler.createReply();

                /* getNodeSetupLastRegulation : out long return */
                out.write_long(getNodeSetupLastRegulation());
                break;
            // Five in-parameters in a fixed order: a ulong, a ulong named mux, a setup-type enum,
            // a wavelength enum, and then a signed IDL long. The stream carries no markers between
            // values, so reading any of them out of order would misread everything after it.
            case 6:
                try {
                /* doRamanTest : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* doRamanTest : in unsigned long mux */
                    int p1 = _input.read_ulong();
                /* doRamanTest : in sellatix.cms.idl.OpticsTopology.eRamanSetupType arg2 */
                    sellatix.cms.idl.OpticsTopology.eRamanSetupType p2 = eRamanSetupTypeHelper.read(_input);
                /* doRamanTest : in sellatix.cms.idl.Common.eWavelength arg3 */
                    eWavelength p3 = eWavelengthHelper.read(_input);
                /* doRamanTest : in long arg4 */
                    int p4 = _input.read_long();

                    out = handler.createReply();

                /* doRamanTest : out void return */
                    doRamanTest(p0, p1, p2, p3, p4);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // No arguments and no declared exceptions. The index list from
            // getPortsAvailableForSide is written with the Equipment module's sIndexListHelper,
            // the same helper cases 14 and 16 use.
            case 7:
                out = handler.createReply();

                /* getPortsAvailableForSide : out sellatix.cms.idl.Equipment.sIndexList return */
                sIndexListHelper.write(out, getPortsAvailableForSide());
                break;
            // getSideList can raise only xFeatureUnsupported. The side list is serialized by
            // tSideListHelper after the call returns.
            case 8:
                try {
                    out = handler.createReply();

                /* getSideList : out sellatix.cms.idl.OpticsTopology.tSideList return */
                    tSideListHelper.write(out, getSideList());
                } catch (sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                /* xFeatureUnsupported : user exception */
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                }
                break;
            // The key struct is read whole by sParameterKeyHelper before the reply exists. If the
            // implementation raises xNoSuchParameter, the client receives that exception instead
            // of an empty normal reply.
            case 9:
                try {
                /* removeParam : in sellatix.cms.idl.OpticsTopology.sParameterKey key */
                    sParameterKey p0 = sParameterKeyHelper.read(_input);

                    out = handler.createReply();

                /* removeParam : out void return */
                    removeParam(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xNoSuchParameter ex) {
                /* xNoSuchParameter : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchParameterHelper.write(out, ex);
                }
                break;
            // Same argument and same exception set as getUniqueLinkSRLG in case 0, but the value
            // comes back as an IDL string rather than an unsigned long long.
            case 10:
                try {
                /* getAdditionalLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getAdditionalLinkSRLG : out string return */
                    out.write_string(getAdditionalLinkSRLG(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Void counterpart of case 10, with the same ulong argument and the same three mapped
            // exceptions. It writes nothing on success.
            case 11:
                try {
                /* resetToDefaultAdditionalLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* resetToDefaultAdditionalLinkSRLG : out void return */
                    resetToDefaultAdditionalLinkSRLG(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Three ulongs are read as p0, p1 and p2 and passed to createSide in that order; the
            // third is the parameter named es0. Seven user exceptions are mapped, more than in any
            // other case here. The sSideInfo struct is written only when createSide returns
            // normally.
            case 12:
                try {
                /* createSide : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* createSide : in ulong arg1 */
                    int p1 = _input.read_ulong();
                /* createSide : in ulong es0 */
                    int p2 = _input.read_ulong();

                    out = handler.createReply();

                /* createSide : out sellatix.cms.idl.OpticsTopology.sSideInfo return */
                    sSideInfoHelper.write(out, createSide(p0, p1, p2));
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide ex) {
                /* xInvalidPortsForSide : user exception */
                    out = handler.createExceptionReply();
                    xInvalidPortsForSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xSideInUse ex) {
                /* xSideInUse : user exception */
                    out = handler.createExceptionReply();
                    xSideInUseHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xPortUsedBySide ex) {
                /* xPortUsedBySide : user exception */
                    out = handler.createExceptionReply();
                    xPortUsedBySideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xPortIsConnected ex) {
                /* xPortIsConnected : user exception */
                    out = handler.createExceptionReply();
                    xPortIsConnectedHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // The admin state arrives as an eApcAdminStatus enum read by its helper. Case 44
            // returns the same enum type for a given side.
            case 13:
                try {
                /* setApcAdminState : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* setApcAdminState : in sellatix.cms.idl.OpticsTopology.eApcAdminStatus arg1 */
                    sellatix.cms.idl.OpticsTopology.eApcAdminStatus p1 = eApcAdminStatusHelper.read(_input);

                    out = handler.createReply();

                /* setApcAdminState : out void return */
                    setApcAdminState(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // Unlike case 7, this takes a ulong and can raise xWrongNodeSide for it. The index
            // list is written only when no exception occurs.
            case 14:
                try {
                /* getPortsForSide : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getPortsForSide : out sellatix.cms.idl.Equipment.sIndexList return */
                    sIndexListHelper.write(out, getPortsForSide(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // Same argument and exceptions as case 0. The result is written with write_ulonglong,
            // which sends the Java long's 64 bits unchanged, so a returned -1L reaches the client
            // as 18446744073709551615.
            case 15:
                try {
                /* getDefaultUniqueLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getDefaultUniqueLinkSRLG : out unsigned long long return */
                    out.write_ulonglong(getDefaultUniqueLinkSRLG(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Five in-parameters: a ulong, then four enums from the Common and OpticsTopology
            // modules, each read by its own helper in declared order. Only xNoSuchEquipment from
            // the Equipment module is mapped here.
            case 16:
                try {
                /* getTopologyPorts : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* getTopologyPorts : in sellatix.cms.idl.Common.eOpticalDirection direction */
                    sellatix.cms.idl.Common.eOpticalDirection p1 = eOpticalDirectionHelper.read(_input);
                /* getTopologyPorts : in sellatix.cms.idl.Common.eWavelength wavelength */
                    eWavelength p2 = eWavelengthHelper.read(_input);
                /* getTopologyPorts : in sellatix.cms.idl.OpticsTopology.eTopologyDirection dirOnMask */
                    sellatix.cms.idl.OpticsTopology.eTopologyDirection p3 = eTopologyDirectionHelper.read(_input);
                /* getTopologyPorts : in sellatix.cms.idl.OpticsTopology.eTopologyMask evMask */
                    sellatix.cms.idl.OpticsTopology.eTopologyMask p4 = eTopologyMaskHelper.read(_input);

                    out = handler.createReply();

                /* getTopologyPorts : out sellatix.cms.idl.Equipment.sIndexList return */
                    sIndexListHelper.write(out, getTopologyPorts(p0, p1, p2, p3, p4));
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                /* xNoSuchEquipment : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            // Same single-ulong input and the same four mapped exceptions as case 1. On success,
            // the client gets a normal reply with no body.
            case 17:
                try {
                /* getVerificationValues : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getVerificationValues : nothing is written to the reply */
                    getVerificationValues(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // The eApcStatus result is written by its helper, and xWrongNodeSide is the only
            // mapped exception.
            case 18:
                try {
                /* getApcState : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getApcState : out sellatix.cms.idl.OpticsTopology.eApcStatus return */
                    eApcStatusHelper.write(out, getApcState(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // No input. If getNodeSetupPorts raises xCannotPerform, the port list is never
            // serialized and the exception reply goes out instead.
            case 19:
                try {
                    out = handler.createReply();

                /* getNodeSetupPorts : out sellatix.cms.idl.OpticsTopology.sNodeSetupPortList return */
                    sNodeSetupPortListHelper.write(out, getNodeSetupPorts());
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                }
                break;
            // Same ulong input and the same four If and OnsError exceptions as cases 1, 17, 34, 49
            // and 54.
            case 20:
                try {
                /* doCalcRamanParams : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* doCalcRamanParams : out void return */
                    doCalcRamanParams(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // No input and no declared exceptions. The result uses the Common module's enum helper
            // imported at the top of the file.
            case 21:
                out = handler.createReply();

                /* getBandOpticalType : out sellatix.cms.idl.Common.eBandOpticalType return */
                eBandOpticalTypeHelper.write(out, getBandOpticalType());
                break;
            // No input and no declared exceptions. The whole list is marshalled only after
            // getSpanLoss returns, so an exception from it sends no partial list and leaves
            // _invoke.
            case 22:
                out = handler.createReply();

                /* getSpanLoss : out sellatix.cms.idl.OpticsTopology.tSpanLossInfoList return */
                tSpanLossInfoListHelper.write(out, getSpanLoss());
                break;
            // Braces stand in for a try block to give p0 its own scope, because this operation
            // declares no user exceptions. Any exception from the read or from getSideAPCLastModif
            // leaves _invoke.
            case 23:
            { /* getSideAPCLastModif : in ulong arg0 */
                int p0 = _input.read_ulong();

                out = handler.createReply();

                /* getSideAPCLastModif : out sellatix.cms.idl.OpticsTopology.sAPCLastModificationList return */
                sAPCLastModificationListHelper.write(out, getSideAPCLastModif(p0));
            }
            // The break sits after the closing brace of the block, so control still leaves the
            // switch here.
            break;
            // Four exceptions from two modules are mapped, including xBusy and
            // xFeatureUnsupported. The tApcDomain result is written only after getApcDomain
            // returns.
            case 24:
                try {
                /* getApcDomain : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getApcDomain : out sellatix.cms.idl.OpticsTopology.tApcDomain return */
                    tApcDomainHelper.write(out, getApcDomain(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xBusy ex) {
                /* xBusy : user exception */
                    out = handler.createExceptionReply();
                    xBusyHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                /* xFeatureUnsupported : user exception */
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                }
                break;
            // The ulong is read before the string, matching the IDL order. Exceptions match case
            // 10, which returns the string value for the same kind of argument.
            case 25:
                try {
                /* setAdditionalLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* setAdditionalLinkSRLG : in string newSRLG */
                    String p1 = _input.read_string();

                    out = handler.createReply();

                /* setAdditionalLinkSRLG : out void return */
                    setAdditionalLinkSRLG(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Works like case 4, but the first out-parameter is a struct written by
            // sRamanSetupResultHelper. The reply carries the struct and then the error enum, in
            // that order.
            case 26:
                try {
                /* getRamanSetupResult : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* getRamanSetupResult : in boolean arg1 */
                    boolean p1 = _input.read_boolean();

                    out = handler.createReply();

                /* getRamanSetupResult : out sellatix.cms.idl.OpticsTopology.sRamanSetupResult arg2 */
                    sRamanSetupResultHolder a2 = new sRamanSetupResultHolder();
                /* getRamanSetupResult : out sellatix.cms.idl.OpticsTopology.eRamanSetupError arg3 */
                    eRamanSetupErrorHolder a3 = new eRamanSetupErrorHolder();
                    getRamanSetupResult(p0, p1, a2, a3);
                    // Written only after getRamanSetupResult returns. The implementation is
                    // expected to have filled a2.value by then, since the helper encodes whatever
                    // the holder contains.
                    sRamanSetupResultHelper.write(out, a2.value);
                    eRamanSetupErrorHelper.write(out, a3.value);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // ansId is an IDL long, read signed with read_long, so -1 on the wire arrives as -1.
            // The mapped xProvisioningError is the Optics module's type, distinct from the
            // OnsError xProvisionError used in other cases.
            case 27:
                try {
                /* calculateAnsParams : in long ansId */
                    int p0 = _input.read_long();

                    out = handler.createReply();

                /* calculateAnsParams : out void return */
                    calculateAnsParams(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xBusy ex) {
                /* xBusy : user exception */
                    out = handler.createExceptionReply();
                    xBusyHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xProvisioningError ex) {
                /* xProvisioningError : user exception */
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, ex);
                }
                break;
            // The whole sParameterInfo struct is read by its helper. Only the Optics
            // xProvisioningError is mapped, so an implementation exception of any other kind
            // leaves _invoke.
            case 28:
                try {
                /* importParameter : in sellatix.cms.idl.OpticsTopology.sParameterInfo param */
                    sParameterInfo p0 = sParameterInfoHelper.read(_input);

                    out = handler.createReply();

                /* importParameter : out void return */
                    importParameter(p0);
                } catch (sellatix.cms.idl.Optics.xProvisioningError ex) {
                /* xProvisioningError : user exception */
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, ex);
                }
                break;
            // newSRLG is an unsigned long long read into a Java long with the same 64 bits, so
            // 18446744073709551615 arrives as -1L and Long.toUnsignedString(p1) shows the unsigned
            // value.
            case 29:
                try {
                /* setUniqueLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* setUniqueLinkSRLG : in unsigned long long newSRLG */
                    long p1 = _input.read_ulonglong();

                    out = handler.createReply();

                /* setUniqueLinkSRLG : out void return */
                    setUniqueLinkSRLG(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.Node.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    // This xConfigError belongs to the Node module, not the If module whose helper
                    // is imported, so its helper is named in full. The If version is not mapped in
                    // this case.
                    sellatix.cms.idl.Node.xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Both in-parameters are ulongs, read as sideid and then gain. Two of the three mapped
            // exceptions, xNoConditionsToRun and xNotSupportedRequest, appear in no other case.
            case 30:
                try {
                /* runAPCCorrSkipOverride : in ulong sideid */
                    int p0 = _input.read_ulong();
                /* runAPCCorrSkipOverride : in ulong gain */
                    int p1 = _input.read_ulong();

                    out = handler.createReply();

                /* runAPCCorrSkipOverride : out void return */
                    runAPCCorrSkipOverride(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xNoConditionsToRun ex) {
                /* xNoConditionsToRun : user exception */
                    out = handler.createExceptionReply();
                    xNoConditionsToRunHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xNotSupportedRequest ex) {
                /* xNotSupportedRequest : user exception */
                    out = handler.createExceptionReply();
                    xNotSupportedRequestHelper.write(out, ex);
                }
                break;
            // The side id is read first, then es0. This case maps xSideInUse and xWrongNodeSide,
            // the same pair editSide maps in case 50.
            case 31:
                try {
                /* deleteSide : in ulong sideId */
                    int p0 = _input.read_ulong();
                /* deleteSide : in ulong es0 */
                    int p1 = _input.read_ulong();

                    out = handler.createReply();

                /* deleteSide : out void return */
                    deleteSide(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xSideInUse ex) {
                /* xSideInUse : user exception */
                    out = handler.createExceptionReply();
                    xSideInUseHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // No input and no declared exceptions. The result has the same list type as case 23
            // and uses the same helper, but no ulong is read first.
            case 32:
                out = handler.createReply();

                /* getAllAPCLastModif : out sellatix.cms.idl.OpticsTopology.sAPCLastModificationList return */
                sAPCLastModificationListHelper.write(out, getAllAPCLastModif());
                break;
            // A sequence is read as a Java array in a single helper call, so an empty list arrives
            // as a zero-length array. Exceptions match setParam in case 52.
            case 33:
                try {
                /* setParamList : in sellatix.cms.idl.OpticsTopology.tParameterInfoList params */
                    sParameterInfo p0[] = tParameterInfoListHelper.read(_input);

                    out = handler.createReply();

                /* setParamList : out void return */
                    setParamList(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xNoSuchParameter ex) {
                /* xNoSuchParameter : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchParameterHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xProvisioningError ex) {
                /* xProvisioningError : user exception */
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, ex);
                }
                break;
            // Single ulong input with the four usual If and OnsError exceptions. Nothing is
            // written on success.
            case 34:
                try {
                /* doRamanRestoreAfterFiberCut : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* doRamanRestoreAfterFiberCut : out void return */
                    doRamanRestoreAfterFiberCut(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Three inputs of three types are read in order: a ulong, the signed long dwplgrRef,
            // and the boolean fromOSCM. Skipping or swapping any of them would shift the values
            // read after it.
            case 35:
                try {
                /* getRamanMeasure : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* getRamanMeasure : in long dwplgrRef */
                    int p1 = _input.read_long();
                /* getRamanMeasure : in boolean fromOSCM */
                    boolean p2 = _input.read_boolean();

                    out = handler.createReply();

                /* getRamanMeasure : out sellatix.cms.idl.OpticsTopology.sRamanPowerMeasures rpm */
                    sRamanPowerMeasuresHolder a3 = new sRamanPowerMeasuresHolder();
                /* getRamanMeasure : out sellatix.cms.idl.OpticsTopology.eRamanSetupError err */
                    eRamanSetupErrorHolder a4 = new eRamanSetupErrorHolder();
                    getRamanMeasure(p0, p1, p2, a3, a4);
                    // The measures struct is written first, then the error enum, matching the
                    // order of the two out-parameters. If an exception is thrown, neither is sent.
                    sRamanPowerMeasuresHelper.write(out, a3.value);
                    eRamanSetupErrorHelper.write(out, a4.value);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Two ulongs are read and passed in order to doRamanRestartSM. The mapped exceptions
            // are the same four as in case 6.
            case 36:
                try {
                /* doRamanRestartSM : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* doRamanRestartSM : in ulong arg1 */
                    int p1 = _input.read_ulong();

                    out = handler.createReply();

                /* doRamanRestartSM : out void return */
                    doRamanRestartSM(p0, p1);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // String-valued default, with the same argument and the same three exceptions as case
            // 10.
            case 37:
                try {
                /* getDefaultAdditionalLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getDefaultAdditionalLinkSRLG : out string return */
                    out.write_string(getDefaultAdditionalLinkSRLG(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Only xCannotPerform is mapped. Because calculateSpanLoss is void, a normal reply
            // with no body signals success.
            case 38:
                try {
                /* calculateSpanLoss : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* calculateSpanLoss : out void return */
                    calculateSpanLoss(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                }
                break;
            // No input and no declared exceptions. The list is written by
            // tParameterInfoListHelper, the same helper case 33 uses to read its input.
            case 39:
                out = handler.createReply();

                /* getParamList : out sellatix.cms.idl.OpticsTopology.tParameterInfoList return */
                tParameterInfoListHelper.write(out, getParamList());
                break;
            // Three inputs are read in order: two ulongs and a wavelength enum. Unlike doRamanTest
            // in case 6, xProvisionError is not mapped here, so only three user exceptions can
            // reach the client.
            case 40:
                try {
                /* restoreAfterRamanTest : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* restoreAfterRamanTest : in unsigned long mux */
                    int p1 = _input.read_ulong();
                /* restoreAfterRamanTest : in sellatix.cms.idl.Common.eWavelength arg2 */
                    eWavelength p2 = eWavelengthHelper.read(_input);

                    out = handler.createReply();

                /* restoreAfterRamanTest : out void return */
                    restoreAfterRamanTest(p0, p1, p2);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // mux is an IDL long here, read with read_long, while case 6 reads its mux with
            // read_ulong. The same four bytes give the same Java int either way, so the difference
            // only shows in how the value is interpreted.
            case 41:
                try {
                /* doRamanMeasure : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* doRamanMeasure : in long mux */
                    int p1 = _input.read_long();

                    out = handler.createReply();

                /* doRamanMeasure : out void return */
                    doRamanMeasure(p0, p1);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // No input and no declared exceptions. The result is sent as a signed 32-bit IDL long.
            case 42:
                out = handler.createReply();

                /* getAgingMargin : out long return */
                out.write_long(getAgingMargin());
                break;
            // Void counterpart of case 0, mapping the same three exceptions for the same ulong
            // argument. Nothing is written on success.
            case 43:
                try {
                /* resetToDefaultUniqueLinkSRLG : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* resetToDefaultUniqueLinkSRLG : out void return */
                    resetToDefaultUniqueLinkSRLG(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidTopology ex) {
                /* xInvalidTopology : user exception */
                    out = handler.createExceptionReply();
                    xInvalidTopologyHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Returns the enum type that case 13 accepts, written with eApcAdminStatusHelper.
            case 44:
                try {
                /* getApcAdminState : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* getApcAdminState : out sellatix.cms.idl.OpticsTopology.eApcAdminStatus return */
                    eApcAdminStatusHelper.write(out, getApcAdminState(p0));
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // The key struct is read first, then the signed long value, because the IDL declares
            // them in that order. Three exceptions from two modules are mapped, including the
            // Equipment module's xNoSuchEquipment.
            case 45:
                try {
                /* addParameter : in sellatix.cms.idl.OpticsTopology.sParameterKey key */
                    sParameterKey p0 = sParameterKeyHelper.read(_input);
                /* addParameter : in long value */
                    int p1 = _input.read_long();

                    out = handler.createReply();

                /* addParameter : out void return */
                    addParameter(p0, p1);
                } catch (sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresent ex) {
                /* xParameterAlreadyPresent : user exception */
                    out = handler.createExceptionReply();
                    xParameterAlreadyPresentHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xInvalidParameter ex) {
                /* xInvalidParameter : user exception */
                    out = handler.createExceptionReply();
                    xInvalidParameterHelper.write(out, ex);
                } catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex) {
                /* xNoSuchEquipment : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchEquipmentHelper.write(out, ex);
                }
                break;
            // No input. xCannotPerform and xFeatureUnsupported are mapped, and the port list is
            // written only when getOscPortList returns normally.
            case 46:
                try {
                    out = handler.createReply();

                /* getOscPortList : out sellatix.cms.idl.OpticsTopology.sOscPortList return */
                    sOscPortListHelper.write(out, getOscPortList());
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xFeatureUnsupported ex) {
                /* xFeatureUnsupported : user exception */
                    out = handler.createExceptionReply();
                    xFeatureUnsupportedHelper.write(out, ex);
                }
                break;
            // No input and no declared exceptions. The enum result goes straight into the reply
            // through its helper.
            case 47:
                out = handler.createReply();

                /* getNodeOpticalType : out sellatix.cms.idl.OpticsTopology.eNodeOpticalType return */
                eNodeOpticalTypeHelper.write(out, getNodeOpticalType());
                break;
            // Same shape as case 47: no input, no try block, and a single enum written by its
            // helper.
            case 48:
                out = handler.createReply();

                /* getNodeType : out sellatix.cms.idl.OpticsTopology.eNodeType return */
                eNodeTypeHelper.write(out, getNodeType());
                break;
            // Same single-ulong input and the same four If and OnsError exceptions as case 1. The
            // void reply signals success.
            case 49:
                try {
                /* applyVerrification : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* applyVerrification : out void return */
                    applyVerrification(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Same three-ulong input as createSide in case 12, but void and with only xSideInUse
            // and xWrongNodeSide mapped.
            case 50:
                try {
                /* editSide : in ulong arg0 */
                    int p0 = _input.read_ulong();
                /* editSide : in ulong arg1 */
                    int p1 = _input.read_ulong();
                /* editSide : in ulong es0 */
                    int p2 = _input.read_ulong();

                    out = handler.createReply();

                /* editSide : out void return */
                    editSide(p0, p1, p2);
                } catch (sellatix.cms.idl.OpticsTopology.xSideInUse ex) {
                /* xSideInUse : user exception */
                    out = handler.createExceptionReply();
                    xSideInUseHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // getParam returns its result through a holder rather than a return value. The
            // holder's struct is written after the call, and if xNoSuchParameter is thrown,
            // nothing from the holder is sent.
            case 51:
                try {
                /* getParam : in sellatix.cms.idl.OpticsTopology.sParameterKey key */
                    sParameterKey p0 = sParameterKeyHelper.read(_input);

                    out = handler.createReply();

                /* getParam : out sellatix.cms.idl.OpticsTopology.sParameterInfo param */
                    sParameterInfoHolder a1 = new sParameterInfoHolder();
                    // The holder is passed in empty and must be filled by the implementation
                    // before the helper writes a1.value.
                    getParam(p0, a1);
                    sParameterInfoHelper.write(out, a1.value);
                } catch (sellatix.cms.idl.OpticsTopology.xNoSuchParameter ex) {
                /* xNoSuchParameter : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchParameterHelper.write(out, ex);
                }
                break;
            // The full parameter struct is read and handed to setParam. It maps xNoSuchParameter
            // and the Optics xProvisioningError, the same pair as setParamList in case 33.
            case 52:
                try {
                /* setParam : in sellatix.cms.idl.OpticsTopology.sParameterInfo param */
                    sParameterInfo p0 = sParameterInfoHelper.read(_input);

                    out = handler.createReply();

                /* setParam : out void return */
                    setParam(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xNoSuchParameter ex) {
                /* xNoSuchParameter : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchParameterHelper.write(out, ex);
                } catch (sellatix.cms.idl.Optics.xProvisioningError ex) {
                /* xProvisioningError : user exception */
                    out = handler.createExceptionReply();
                    xProvisioningErrorHelper.write(out, ex);
                }
                break;
            // runAPC maps xBusy, xCannotPerform and xWrongNodeSide. The void normal reply signals
            // success.
            case 53:
                try {
                /* runAPC : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* runAPC : out void return */
                    runAPC(p0);
                } catch (sellatix.cms.idl.OpticsTopology.xBusy ex) {
                /* xBusy : user exception */
                    out = handler.createExceptionReply();
                    xBusyHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xCannotPerform ex) {
                /* xCannotPerform : user exception */
                    out = handler.createExceptionReply();
                    xCannotPerformHelper.write(out, ex);
                } catch (sellatix.cms.idl.OpticsTopology.xWrongNodeSide ex) {
                /* xWrongNodeSide : user exception */
                    out = handler.createExceptionReply();
                    xWrongNodeSideHelper.write(out, ex);
                }
                break;
            // One ulong and the four If and OnsError exceptions, the same shape as cases 1, 20, 34
            // and 49.
            case 54:
                try {
                /* acceptTuningParams : in ulong arg0 */
                    int p0 = _input.read_ulong();

                    out = handler.createReply();

                /* acceptTuningParams : out void return */
                    acceptTuningParams(p0);
                } catch (sellatix.cms.idl.If.xConfigError ex) {
                /* xConfigError : user exception */
                    out = handler.createExceptionReply();
                    xConfigErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xWrongInterfaceType ex) {
                /* xWrongInterfaceType : user exception */
                    out = handler.createExceptionReply();
                    xWrongInterfaceTypeHelper.write(out, ex);
                } catch (sellatix.cms.idl.OnsError.xProvisionError ex) {
                /* xProvisionError : user exception */
                    out = handler.createExceptionReply();
                    xProvisionErrorHelper.write(out, ex);
                } catch (sellatix.cms.idl.If.xNoSuchInterface ex) {
                /* xNoSuchInterface : user exception */
                    out = handler.createExceptionReply();
                    xNoSuchInterfaceHelper.write(out, ex);
                }
                break;
            // Handles the highest table value, 55. There is no input and no declared exception,
            // and the result is a signed IDL long.
            case 55:
                out = handler.createReply();

                /* getLastAnsParamCalc : out long return */
                out.write_long(getLastAnsParamCalc());
                break;
        }
        // This is either the normal reply holding results or the exception reply holding the
        // encoded user exception. The caller of _invoke takes it to send back.
        return out;
    }

    /**
     * Both arguments are ignored. The same ids array comes back for any POA and object id, so
     * every object served by this class reports the one repository id.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return ids;
    }
}
