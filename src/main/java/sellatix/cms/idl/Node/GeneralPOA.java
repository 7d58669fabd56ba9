/*
 * Serves remote calls on a node's general settings by turning each incoming CORBA request into a
 * call on the GeneralOperations methods that a concrete subclass supplies. A static table, built
 * once when the class loads, maps every operation name to a small integer; this includes the _get_
 * and _set_ names used for IDL attributes. _invoke looks the name up and switches on the number.
 * It then reads the arguments from the request stream in declared order, opens a normal reply,
 * calls the operation and writes its result and any out values. Declared user exceptions are
 * caught per case and written into an exception reply instead.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sClassBSubnetAddr;
import sellatix.cms.idl.Common.sClassBSubnetAddrHelper;
import sellatix.cms.idl.Common.sClassBSubnetAddrHolder;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Common.sIpAddrHelper;
import sellatix.cms.idl.Common.sIpFtpHost;
import sellatix.cms.idl.Common.sIpFtpHostHelper;
import sellatix.cms.idl.Common.sIpFtpHostListHelper;
import sellatix.cms.idl.Common.sIpTunnel;
import sellatix.cms.idl.Common.sIpTunnelHelper;
import sellatix.cms.idl.Common.sIpTunnelListHelper;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.tNamesListHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.Node.GeneralPackage.sCoordMaintListHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because the operations come from GeneralOperations and must be written in a subclass;
 * this class only moves values between the wire and those methods. Extending Servant lets a POA
 * activate an instance, and implementing InvokeHandler is how the ORB hands each request to
 * _invoke.
 */
public abstract class GeneralPOA extends Servant
    implements InvokeHandler, GeneralOperations
{
    // type-to-method mapping
    private static final Hashtable m_opsHash = new Hashtable();
    /**
     * Fills the shared name-to-index table once, at class load, so every instance and every
     * request sees the same map without any setup call. Nothing writes to the Hashtable after this
     * block, so lookups from concurrent ORB threads always see a fixed mapping. Keys must equal
     * the operation names clients send, exactly and case-sensitively. Values must equal the case
     * labels in _invoke, so changing a name or number on one side only sends requests to the wrong
     * method or to BAD_OPERATION.
     */
    static
    {
        // The numbers only select a case and carry no other meaning; they run from 0 to 172 with
        // no repeats, so a new operation needs an unused number here and a case with that same
        // number in _invoke.
        m_opsHash.put ("setSntpHost", new Integer(0));
        m_opsHash.put ("updateCircuitIds", new Integer(1));
        m_opsHash.put ("isNodeInIpv6", new Integer(2));
        m_opsHash.put ("versionUpSoftwareUpgradeInProgress", new Integer(3));
        // Under the standard CORBA mapping, an IDL attribute read arrives as _get_ plus the
        // attribute name; its case calls the no-argument Java accessor, here
        // snmpTrapDestinations(), and marshals what it returns.
        m_opsHash.put ("_get_snmpTrapDestinations", new Integer(4));
        m_opsHash.put ("deleteOspfStaticRoute", new Integer(5));
        m_opsHash.put ("systemReset", new Integer(6));
        m_opsHash.put ("setSnmpV3User", new Integer(7));
        // An attribute write arrives as _set_ plus the name; its case reads one value from the
        // request, passes it to the one-argument accessor, here allowSnmpProxy(boolean), and sends
        // back an empty normal reply.
        m_opsHash.put ("_set_allowSnmpProxy", new Integer(8));
        m_opsHash.put ("getProxyTunnels", new Integer(9));
        m_opsHash.put ("updateFtpHost", new Integer(10));
        m_opsHash.put ("activateWithStatus", new Integer(11));
        m_opsHash.put ("getAisvOnSdpBerLevel", new Integer(12));
        m_opsHash.put ("ftamDbBackup", new Integer(13));
        m_opsHash.put ("getDbInfo", new Integer(14));
        m_opsHash.put ("setTime", new Integer(15));
        m_opsHash.put ("_get_upsrReversion", new Integer(16));
        m_opsHash.put ("_get_fullDbRstr", new Integer(17));
        m_opsHash.put ("_get_upsrSwitchOnPdip", new Integer(18));
        m_opsHash.put ("addFtpHost", new Integer(19));
        m_opsHash.put ("_get_time", new Integer(20));
        m_opsHash.put ("_get_ipConfig", new Integer(21));
        m_opsHash.put ("_get_allowSnmpProxy", new Integer(22));
        m_opsHash.put ("downloadSoftware", new Integer(23));
        m_opsHash.put ("_get_apiVersion", new Integer(24));
        m_opsHash.put ("_get_proxyPort", new Integer(25));
        m_opsHash.put ("ftamDbRestore", new Integer(26));
        m_opsHash.put ("deleteFirewallTunnel", new Integer(27));
        m_opsHash.put ("getCtcIpDisplaySuppression", new Integer(28));
        m_opsHash.put ("getCopyInfo", new Integer(29));
        m_opsHash.put ("_get_timeZone", new Integer(30));
        m_opsHash.put ("deleteSnmpV3TargetAddress", new Integer(31));
        m_opsHash.put ("getUniqueNodeSRLG", new Integer(32));
        m_opsHash.put ("isMultishelfEnabled", new Integer(33));
        m_opsHash.put ("configureNodeAndReboot", new Integer(34));
        m_opsHash.put ("_set_position", new Integer(35));
        m_opsHash.put ("getSystemTemp", new Integer(36));
        m_opsHash.put ("getCoordMaintList", new Integer(37));
        m_opsHash.put ("setSnmpV3Notify", new Integer(38));
        m_opsHash.put ("setAisvOnSdp", new Integer(39));
        m_opsHash.put ("getBackupDB", new Integer(40));
        m_opsHash.put ("_set_timeZone", new Integer(41));
        m_opsHash.put ("_get_tickRate", new Integer(42));
        m_opsHash.put ("queryCodeVol", new Integer(43));
        m_opsHash.put ("deleteSnmpV3TargetParams", new Integer(44));
        m_opsHash.put ("revert", new Integer(45));
        m_opsHash.put ("_set_upsrSwitchOnPdip", new Integer(46));
        m_opsHash.put ("_get_ticksSinceBoot", new Integer(47));
        m_opsHash.put ("_set_proxyEnable", new Integer(48));
        m_opsHash.put ("_set_operatorSpecInfo", new Integer(49));
        m_opsHash.put ("setSendPDIP", new Integer(50));
        m_opsHash.put ("_set_operatorId", new Integer(51));
        m_opsHash.put ("_set_fullDbRstr", new Integer(52));
        m_opsHash.put ("_get_snmpV3Engine", new Integer(53));
        m_opsHash.put ("getSnmpTrapDestination", new Integer(54));
        m_opsHash.put ("getUseGenericMib", new Integer(55));
        m_opsHash.put ("_set_positionDescription", new Integer(56));
        m_opsHash.put ("_get_nodeMACAddress", new Integer(57));
        m_opsHash.put ("_get_secureIpConfig", new Integer(58));
        m_opsHash.put ("restoreDB", new Integer(59));
        m_opsHash.put ("deleteSnmpV3Notify", new Integer(60));
        m_opsHash.put ("_set_upsrReversion", new Integer(61));
        m_opsHash.put ("_set_craftAccessOnly", new Integer(62));
        m_opsHash.put ("setUpsrSdBerLevel", new Integer(63));
        m_opsHash.put ("_get_sntpHost", new Integer(64));
        m_opsHash.put ("_set_name", new Integer(65));
        m_opsHash.put ("getOspfStaticRoutes", new Integer(66));
        m_opsHash.put ("_get_allowSnmpSet", new Integer(67));
        m_opsHash.put ("deleteProxyTunnel", new Integer(68));
        m_opsHash.put ("setUseGenericMib", new Integer(69));
        m_opsHash.put ("setSnmpV3Access", new Integer(70));
        m_opsHash.put ("setLcdIpLockout", new Integer(71));
        m_opsHash.put ("_get_nodeId", new Integer(72));
        m_opsHash.put ("_get_craftAccessOnly", new Integer(73));
        m_opsHash.put ("addFirewallTunnel", new Integer(74));
        m_opsHash.put ("setAisvOnSdpBerLevel", new Integer(75));
        m_opsHash.put ("deleteSnmpV3NotifyFilterProfile", new Integer(76));
        m_opsHash.put ("deleteAllSnmpTrapDestination", new Integer(77));
        m_opsHash.put ("setSnmpV3NotifyFilter", new Integer(78));
        m_opsHash.put ("setCtcIpDisplaySuppression", new Integer(79));
        m_opsHash.put ("_get_snmpV3UserList", new Integer(80));
        m_opsHash.put ("_get_operatorId", new Integer(81));
        m_opsHash.put ("_get_position", new Integer(82));
        m_opsHash.put ("_get_snmpV3NotifyFilterProfileList", new Integer(83));
        m_opsHash.put ("_get_proxyEnable", new Integer(84));
        m_opsHash.put ("getSendPDIP", new Integer(85));
        m_opsHash.put ("_get_snmpV3TargetParamsList", new Integer(86));
        m_opsHash.put ("setSnmpV3Proxy", new Integer(87));
        m_opsHash.put ("swUpgInProgressState", new Integer(88));
        m_opsHash.put ("ftamSwUpgrade", new Integer(89));
        m_opsHash.put ("setSnmpV3TargetAddress", new Integer(90));
        m_opsHash.put ("getProperty", new Integer(91));
        m_opsHash.put ("_get_systemDescription", new Integer(92));
        m_opsHash.put ("getUpsrSdBerLevel", new Integer(93));
        m_opsHash.put ("getFtpHosts", new Integer(94));
        m_opsHash.put ("_set_firewallEnable", new Integer(95));
        m_opsHash.put ("_get_systemMode", new Integer(96));
        m_opsHash.put ("setUpsrSfBerLevel", new Integer(97));
        m_opsHash.put ("setSnmpTrapDestination", new Integer(98));
        m_opsHash.put ("getDefaultAdditionalNodeSRLG", new Integer(99));
        m_opsHash.put ("getDefaultAisvOnSdpBerLevel", new Integer(100));
        m_opsHash.put ("deleteFtpHost", new Integer(101));
        m_opsHash.put ("getAdditionalNodeSRLG", new Integer(102));
        m_opsHash.put ("getSwUpgradeUpdate", new Integer(103));
        m_opsHash.put ("_set_contact", new Integer(104));
        m_opsHash.put ("setSnmpV3ViewTreeFamily", new Integer(105));
        m_opsHash.put ("_get_isSDH", new Integer(106));
        m_opsHash.put ("setSnmpV3NotifyFilterProfile", new Integer(107));
        m_opsHash.put ("setLanSecurityConfigAndReboot", new Integer(108));
        m_opsHash.put ("getDefaultUniqueNodeSRLG", new Integer(109));
        m_opsHash.put ("removeProperty", new Integer(110));
        m_opsHash.put ("_get_firewallEnable", new Integer(111));
        m_opsHash.put ("getDefaultsDescription", new Integer(112));
        m_opsHash.put ("setAdditionalNodeSRLG", new Integer(113));
        m_opsHash.put ("setDefaultsDescription", new Integer(114));
        m_opsHash.put ("deleteSnmpV3Access", new Integer(115));
        m_opsHash.put ("resetToDefaultUniqueNodeSRLG", new Integer(116));
        m_opsHash.put ("getLcdIpDisplaySuppression", new Integer(117));
        m_opsHash.put ("setUniqueNodeSRLG", new Integer(118));
        m_opsHash.put ("ftpDbRestore", new Integer(119));
        m_opsHash.put ("setInternalNetworkSubnetAndReboot", new Integer(120));
        m_opsHash.put ("_get_positionDescription", new Integer(121));
        m_opsHash.put ("deleteSnmpV3Proxy", new Integer(122));
        m_opsHash.put ("getBackupDBFiles", new Integer(123));
        m_opsHash.put ("makeSecurityPermanent", new Integer(124));
        m_opsHash.put ("buildBackupDB", new Integer(125));
        m_opsHash.put ("deleteTransferTask", new Integer(126));
        m_opsHash.put ("_get_featureList", new Integer(127));
        m_opsHash.put ("setSnmpV3TargetParams", new Integer(128));
        m_opsHash.put ("deleteSnmpTrapDestination", new Integer(129));
        m_opsHash.put ("getUpsrSfBerLevel", new Integer(130));
        m_opsHash.put ("cancelSwUpgrade", new Integer(131));
        m_opsHash.put ("setLcdIpDisplaySuppression", new Integer(132));
        m_opsHash.put ("_set_allowSnmpSet", new Integer(133));
        m_opsHash.put ("_get_contact", new Integer(134));
        m_opsHash.put ("isCodeVolumeOkay", new Integer(135));
        m_opsHash.put ("setProperty", new Integer(136));
        m_opsHash.put ("acceptSwUpgrade", new Integer(137));
        m_opsHash.put ("_get_secureMACAddress", new Integer(138));
        m_opsHash.put ("getFirewallTunnels", new Integer(139));
        m_opsHash.put ("setEnableDelayedUpgrade", new Integer(140));
        m_opsHash.put ("setIpConfigAndReboot", new Integer(141));
        m_opsHash.put ("deleteSnmpV3ViewTreeFamily", new Integer(142));
        m_opsHash.put ("getLcdIpLockout", new Integer(143));
        m_opsHash.put ("setOspfStaticRoute", new Integer(144));
        m_opsHash.put ("_get_snmpV3ViewTreeFamilyList", new Integer(145));
        m_opsHash.put ("getSntpHostList", new Integer(146));
        m_opsHash.put ("deleteSnmpV3NotifyFilter", new Integer(147));
        m_opsHash.put ("getInternalNetworkSubnet", new Integer(148));
        m_opsHash.put ("getSystemPowerVoltage", new Integer(149));
        m_opsHash.put ("_get_name", new Integer(150));
        m_opsHash.put ("_get_snmpV3NotifyFilterList", new Integer(151));
        m_opsHash.put ("addProxyTunnel", new Integer(152));
        m_opsHash.put ("_get_snmpV3TargetAddressList", new Integer(153));
        m_opsHash.put ("_get_properties", new Integer(154));
        m_opsHash.put ("activate", new Integer(155));
        m_opsHash.put ("getDefaultAisvOnSdp", new Integer(156));
        m_opsHash.put ("getShellDebugCommand", new Integer(157));
        m_opsHash.put ("getAisvOnSdp", new Integer(158));
        m_opsHash.put ("ftpDbBackup", new Integer(159));
        m_opsHash.put ("_get_productId", new Integer(160));
        m_opsHash.put ("_get_snmpV3ProxyList", new Integer(161));
        m_opsHash.put ("deleteSnmpV3User", new Integer(162));
        m_opsHash.put ("setDefaultAisvOnSdpBerLevel", new Integer(163));
        m_opsHash.put ("_get_operatorSpecInfo", new Integer(164));
        m_opsHash.put ("setDefaultAisvOnSdp", new Integer(165));
        m_opsHash.put ("_set_proxyPort", new Integer(166));
        m_opsHash.put ("getNeType", new Integer(167));
        m_opsHash.put ("restoreDBFiles", new Integer(168));
        m_opsHash.put ("_get_snmpV3AccessList", new Integer(169));
        m_opsHash.put ("_get_snmpV3NotifyList", new Integer(170));
        m_opsHash.put ("resetToDefaultAdditionalNodeSRLG", new Integer(171));
        // If an operation is added to GeneralOperations and implemented in a subclass but not
        // entered here, a client calling it still gets BAD_OPERATION from _invoke, because
        // dispatch goes only through this table.
        m_opsHash.put ("ftpDownloadSoftware", new Integer(172));
    }
    /**
     * Repository ids this servant reports from _all_interfaces; the single entry names the Node
     * General interface at version 1.0, and is what tells the ORB which interface type the servant
     * implements.
     */
    private String[] ids = {"IDL:Node/General:1.0"};
    /**
     * Gives local code a typed General reference to this servant by narrowing the generic
     * reference from _this_object(), so the reference can be passed to clients like any other
     * object reference.
     */
    public General _this()
    {
        return GeneralHelper.narrow(_this_object());
    }
    /**
     * Same result as _this(), but takes an ORB; under the portable server rules this form can
     * obtain the reference outside a request, and may activate the servant implicitly in that
     * ORB's root POA when its policies allow.
     */
    public General _this(ORB orb)
    {
        return GeneralHelper.narrow(_this_object(orb));
    }
    /**
     * Called by the ORB once per request: method is the operation name, input holds the marshalled
     * arguments, and handler makes the reply stream. The stream returned, either a normal reply or
     * an exception reply, is what the ORB sends back to the caller.
     */
    public OutputStream _invoke(String method,
                                InputStream input,
                                ResponseHandler handler)
        throws SystemException
    {
        // Set by every case before its break, so for any name found in the table the method
        // returns a reply stream and never null.
        OutputStream out = null;
        // Exact-name lookup; for example "isNodeInIpv6" yields 2, and case 2 writes the boolean
        // result.
        Integer opsIndex = (Integer)m_opsHash.get ( method );
        // An unknown name, such as a misspelling or an operation this table does not list, ends
        // the request with the CORBA system exception BAD_OPERATION carrying that name, before any
        // argument is read.
        if ( null == opsIndex ) throw new
            BAD_OPERATION(method + " not found");
        // No default branch is needed because only numbers stored in the table reach the switch.
        // Each case reads its arguments, creates the reply, calls the operation and writes the
        // results, in that order.
        switch (opsIndex.intValue())
        {
        case 0: // setSntpHost
        {
            try {
                // Arguments must be read in the exact order and types the client wrote them,
                // because the CDR request body is a packed byte stream with no field names; the
                // one argument here is an address sequence, read by sSntpServerListHelper into an
                // sIpAddr array.
                sIpAddr[] _arg0=sSntpServerListHelper.read(input);

                // The normal reply is opened before the operation runs. If the operation throws a
                // declared exception, the catch below replaces out with an exception reply, so the
                // client receives one reply or the other, never a mix.
                out = handler.createReply();
                setSntpHost(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 1: // updateCircuitIds
        {
            try {
                // Both arguments are IDL unsigned longs held in Java ints, so values above
                // 2147483647 arrive negative; for example, 4294967295 reads as -1. Any range check
                // in the implementation must treat the bits as unsigned.
                int _arg0=input.read_ulong();
                int _arg1=input.read_ulong();

                out = handler.createReply();
                // A void operation writes nothing into the reply body, so success is an empty
                // normal reply and a bad node id comes back as xInvalidNodeId in an exception
                // reply.
                updateCircuitIds(_arg0, _arg1);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 2: // isNodeInIpv6
        {

            // No arguments and no declared exceptions, so there is no try block; the boolean
            // result is written straight into the reply body.
            out = handler.createReply();
            out.write_boolean(isNodeInIpv6());
            break;
        }

        case 3: // versionUpSoftwareUpgradeInProgress
        {

            out = handler.createReply();
            // Same shape as isNodeInIpv6: one boolean result, no arguments, nothing caught here.
            out.write_boolean(versionUpSoftwareUpgradeInProgress());
            break;
        }

        case 4: // _get_snmpTrapDestinations
        {

            out = handler.createReply();
            // The sequence helper writes the element count ahead of the elements, which is how the
            // client knows how many trap destinations to read.
            sSnmpTrapDestinationListHelper.write(out, snmpTrapDestinations());
            break;
        }

        case 5: // deleteOspfStaticRoute
        {
                // The route's address struct is the only argument. No user exceptions are
                // declared, so a failure inside deleteOspfStaticRoute is not turned into a user
                // exception here and leaves _invoke for the ORB to report.
                sIpAddr _arg0=sIpAddrHelper.read(input);

                out = handler.createReply();
                deleteOspfStaticRoute(_arg0);
            break;
        }

        case 6: // systemReset
        {
            try {
                // A single boolean selects the kind of reset; which value does what is decided by
                // the implementation, and both values pass through unchanged.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                systemReset(_arg0);
            } catch(xBlsrProvisioned ex) {
                out = handler.createExceptionReply();
                xBlsrProvisionedHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            }
            break;
        }

        case 7: // setSnmpV3User
        {
            try {
                // The user struct is read whole by its helper; either configuration exception
                // thrown by the operation replaces the normal reply.
                sSnmpV3User _arg0=sSnmpV3UserHelper.read(input);

                out = handler.createReply();
                setSnmpV3User(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 8: // _set_allowSnmpProxy
        {

            out = handler.createReply();
            // The new value is read inline as the argument. Java evaluates that read after
            // createReply and before allowSnmpProxy runs, and the setter's void result leaves the
            // reply body empty.
            allowSnmpProxy(input.read_boolean());
            break;
        }

        case 9: // getProxyTunnels
        {
            try {

                out = handler.createReply();
                // The tunnel list is produced inside the try, so an xNotSupportedInSecureMode
                // thrown by getProxyTunnels happens before any bytes reach the normal reply, and
                // the exception reply is sent instead.
                sIpTunnelListHelper.write(out, getProxyTunnels());
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 10: // updateFtpHost
        {
            try {
                // The whole host struct is passed. If no matching host exists, the failure is
                // reported as xDoesNotExist.
                sIpFtpHost _arg0=sIpFtpHostHelper.read(input);

                out = handler.createReply();
                updateFtpHost(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 11: // activateWithStatus
        {
            try {
                boolean _arg0=input.read_boolean();
                String _arg1=input.read_string();
                // read_long is a signed 32-bit value, unlike the read_ulong calls in other cases,
                // so negative numbers pass through as they are.
                int _arg2=input.read_long();

                out = handler.createReply();
                int __result = activateWithStatus(_arg0, _arg1, _arg2);
                // The integer result is written only when activateWithStatus returns normally; if
                // one of the six exceptions below is thrown, the result is never written and the
                // exception reply replaces the normal one.
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                // This set of six catches recurs unchanged for ftamDbBackup, ftamDbRestore,
                // revert, ftamSwUpgrade, ftpDbRestore, activate, ftpDbBackup and
                // ftpDownloadSoftware, so the client sees the same failure types from each of
                // them.
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 12: // getAisvOnSdpBerLevel
        {

            out = handler.createReply();
            // IDL short maps to a signed 16-bit Java short, written back with write_short and no
            // conversion.
            short __result = getAisvOnSdpBerLevel();
            out.write_short(__result);
            break;
        }

        case 13: // ftamDbBackup
        {
            try {
                // Nine arguments, in this order: the responder struct, three strings, an unsigned
                // short, three more strings and a boolean. The unsigned short lands in a Java
                // short, so 65535 reads as -1, and any reordering here would misread every later
                // field.
                sFtamResponderInfo _arg0=sFtamResponderInfoHelper.read(input);
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                short _arg4=input.read_ushort();
                String _arg5=input.read_string();
                String _arg6=input.read_string();
                String _arg7=input.read_string();
                boolean _arg8=input.read_boolean();

                out = handler.createReply();
                ftamDbBackup(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 14: // getDbInfo
        {

            out = handler.createReply();
            // Struct result written field by field by its helper; no exceptions are declared, so
            // the reply is always a normal one unless a system error occurs.
            sDbInfoHelper.write(out, getDbInfo());
            break;
        }

        case 15: // setTime
        {
            try {
                // The time struct type lives in the Common package and is named in full here
                // instead of imported; three declared exceptions can each replace the reply.
                sellatix.cms.idl.Common.sTime _arg0=sellatix.cms.idl.Common.sTimeHelper.read(input);

                out = handler.createReply();
                setTime(_arg0);
            } catch(xSntpHostInUse ex) {
                out = handler.createExceptionReply();
                xSntpHostInUseHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 16: // _get_upsrReversion
        {

            out = handler.createReply();
            // The enum helper writes the value as its ordinal, an unsigned long on the wire, so
            // the client and server enums must list their members in the same order.
            sRevertiveBehaviorHelper.write(out, upsrReversion());
            break;
        }

        case 17: // _get_fullDbRstr
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the one-argument fullDbRstr setter in case 52.
            out.write_boolean(fullDbRstr());
            break;
        }

        case 18: // _get_upsrSwitchOnPdip
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the setter in case 46.
            out.write_boolean(upsrSwitchOnPdip());
            break;
        }

        case 19: // addFtpHost
        {
            try {
                // Adding a host can fail in two distinct ways, both reported as user exceptions: a
                // full host list and a host that is already present.
                sIpFtpHost _arg0=sIpFtpHostHelper.read(input);

                out = handler.createReply();
                addFtpHost(_arg0);
            } catch(xMaxFtpHosts ex) {
                out = handler.createExceptionReply();
                xMaxFtpHostsHelper.write(out, ex);
            } catch(xFtpHostAlreadyExists ex) {
                out = handler.createExceptionReply();
                xFtpHostAlreadyExistsHelper.write(out, ex);
            }
            break;
        }

        case 20: // _get_time
        {

            out = handler.createReply();
            // Attribute read of the node's time, written through the same Common sTimeHelper that
            // setTime uses to read it.
            sellatix.cms.idl.Common.sTimeHelper.write(out, time());
            break;
        }

        case 21: // _get_ipConfig
        {

            out = handler.createReply();
            // Struct attribute read; setLanSecurityConfigAndReboot and setIpConfigAndReboot read
            // the same struct layout as input.
            sIpConfigHelper.write(out, ipConfig());
            break;
        }

        case 22: // _get_allowSnmpProxy
        {

            out = handler.createReply();
            out.write_boolean(allowSnmpProxy());
            break;
        }

        case 23: // downloadSoftware
        {

            out = handler.createReply();
            // No arguments and no declared exceptions; the signed 32-bit result goes straight into
            // the reply.
            out.write_long(downloadSoftware());
            break;
        }

        case 24: // _get_apiVersion
        {

            out = handler.createReply();
            // String attribute written with write_string, which sends a length prefix before the
            // characters.
            out.write_string(apiVersion());
            break;
        }

        case 25: // _get_proxyPort
        {

            out = handler.createReply();
            // proxyPort is unsigned in IDL but an int in Java; write_ulong sends the same 32 bits,
            // so an int of -1 reaches the client as 4294967295.
            out.write_ulong(proxyPort());
            break;
        }

        case 26: // ftamDbRestore
        {
            try {
                // Eight arguments, the same layout as ftamDbBackup without its trailing boolean.
                sFtamResponderInfo _arg0=sFtamResponderInfoHelper.read(input);
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                short _arg4=input.read_ushort();
                String _arg5=input.read_string();
                String _arg6=input.read_string();
                String _arg7=input.read_string();

                out = handler.createReply();
                ftamDbRestore(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 27: // deleteFirewallTunnel
        {
            try {
                // The tunnel struct passed here is the same type that addFirewallTunnel reads in
                // case 74.
                sIpTunnel _arg0=sIpTunnelHelper.read(input);

                out = handler.createReply();
                deleteFirewallTunnel(_arg0);
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 28: // getCtcIpDisplaySuppression
        {
                // One boolean in and one boolean out, with no declared exceptions and so no try
                // block.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                out.write_boolean(getCtcIpDisplaySuppression(_arg0));
            break;
        }

        case 29: // getCopyInfo
        {

            out = handler.createReply();
            // Struct result marshalled by sCopyInfoHelper.
            sCopyInfoHelper.write(out, getCopyInfo());
            break;
        }

        case 30: // _get_timeZone
        {

            out = handler.createReply();
            // Reads the time zone attribute, the counterpart of the setter in case 41.
            sellatix.cms.idl.Common.sTimeZoneHelper.write(out, timeZone());
            break;
        }

        case 31: // deleteSnmpV3TargetAddress
        {
            try {
                // Entries are deleted by a string key; a key that matches nothing is reported as
                // xDoesNotExist.
                String _arg0=input.read_string();

                out = handler.createReply();
                deleteSnmpV3TargetAddress(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 32: // getUniqueNodeSRLG
        {
            try {
                // The node id is an IDL unsigned long in a Java int, so ids above 2147483647
                // appear negative in Java.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                long __result = getUniqueNodeSRLG(_arg0);
                // The result is an unsigned 64-bit value kept in a signed Java long; values above
                // 9223372036854775807 look negative in Java but go out with the same 64 bits.
                out.write_ulonglong(__result);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 33: // isMultishelfEnabled
        {

            out = handler.createReply();
            out.write_boolean(isMultishelfEnabled());
            break;
        }

        case 34: // configureNodeAndReboot
        {
            try {
                // An address struct followed by a signed 32-bit int; they are read in that order
                // because the client writes them in that order.
                sIpAddr _arg0=sIpAddrHelper.read(input);
                int _arg1=input.read_long();

                out = handler.createReply();
                // The signed result is written only after a normal return; any of the four
                // exceptions below replaces the reply instead.
                int __result = configureNodeAndReboot(_arg0, _arg1);
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xFtpPortInUse ex) {
                out = handler.createExceptionReply();
                xFtpPortInUseHelper.write(out, ex);
            } catch(xGeneralException ex) {
                out = handler.createExceptionReply();
                xGeneralExceptionHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            }
            break;
        }

        case 35: // _set_position
        {

            out = handler.createReply();
            // The position struct is read by its helper and passed straight to the one-argument
            // position setter.
            position(sPositionHelper.read(input));
            break;
        }

        case 36: // getSystemTemp
        {
            try {

                out = handler.createReply();
                // The temperature comes back as a signed Java int but goes out as an unsigned
                // long, so a negative int would reach the client as a large positive number.
                int __result = getSystemTemp();
                out.write_ulong(__result);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 37: // getCoordMaintList
        {

            out = handler.createReply();
            // sCoordMaintListHelper comes from GeneralPackage, the package the IDL-to-Java mapping
            // uses for types declared inside the General interface itself.
            sCoordMaintListHelper.write(out, getCoordMaintList());
            break;
        }

        case 38: // setSnmpV3Notify
        {
            try {
                sSnmpV3Notify _arg0=sSnmpV3NotifyHelper.read(input);

                out = handler.createReply();
                setSnmpV3Notify(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 39: // setAisvOnSdp
        {
                // Plain boolean setter-style operation with no declared exceptions, so there is no
                // try block around it.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                setAisvOnSdp(_arg0);
            break;
        }

        case 40: // getBackupDB
        {
            try {

                out = handler.createReply();
                // The signed result is written only when getBackupDB returns normally;
                // xOperationNotSupported replaces the reply otherwise.
                int __result = getBackupDB();
                out.write_long(__result);
            } catch(xOperationNotSupported ex) {
                out = handler.createExceptionReply();
                xOperationNotSupportedHelper.write(out, ex);
            }
            break;
        }

        case 41: // _set_timeZone
        {

            out = handler.createReply();
            // Time zone struct read inline and passed to the one-argument timeZone setter; the
            // reply body stays empty.
            timeZone(sellatix.cms.idl.Common.sTimeZoneHelper.read(input));
            break;
        }

        case 42: // _get_tickRate
        {

            out = handler.createReply();
            // IDL unsigned short in a Java short: tick rates from 32768 to 65535 look negative in
            // Java, but write_ushort sends the bits unchanged.
            out.write_ushort(tickRate());
            break;
        }

        case 43: // queryCodeVol
        {
            // Out parameters use Holder objects: the operation sets their value fields, and the
            // case writes those values to the reply after it returns.
            StringHolder _arg0=new StringHolder();
            StringHolder _arg1=new StringHolder();

                out = handler.createReply();
                short __result = queryCodeVol(_arg0, _arg1);
                // Reply layout is the short return value first, then the first holder's string,
                // then the second; the client stub reads them back in that same order.
                out.write_short(__result);
                out.write_string(_arg0.value);
                out.write_string(_arg1.value);
            break;
        }

        case 44: // deleteSnmpV3TargetParams
        {
            try {
                // Target parameter entries are removed by name; an unknown name is reported as
                // xDoesNotExist.
                String _arg0=input.read_string();

                out = handler.createReply();
                deleteSnmpV3TargetParams(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 45: // revert
        {
            try {

                out = handler.createReply();
                // revert takes no arguments but can fail with any of the six flash and database
                // exceptions; its signed result is written only on success.
                int __result = revert();
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 46: // _set_upsrSwitchOnPdip
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 18.
            upsrSwitchOnPdip(input.read_boolean());
            break;
        }

        case 47: // _get_ticksSinceBoot
        {

            out = handler.createReply();
            // A signed 64-bit count written with write_longlong.
            out.write_longlong(ticksSinceBoot());
            break;
        }

        case 48: // _set_proxyEnable
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 84.
            proxyEnable(input.read_boolean());
            break;
        }

        case 49: // _set_operatorSpecInfo
        {

            out = handler.createReply();
            // String attribute write; the value is read inline and passed to the setter.
            operatorSpecInfo(input.read_string());
            break;
        }

        case 50: // setSendPDIP
        {
            try {
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                // xInvalidOperation is the only declared failure; on success the reply stays
                // empty.
                setSendPDIP(_arg0);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 51: // _set_operatorId
        {

            out = handler.createReply();
            // String attribute write, paired with the read in case 81.
            operatorId(input.read_string());
            break;
        }

        case 52: // _set_fullDbRstr
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 17.
            fullDbRstr(input.read_boolean());
            break;
        }

        case 53: // _get_snmpV3Engine
        {

            out = handler.createReply();
            // Engine struct written by its helper; deleteSnmpV3User reads the same struct type as
            // its second argument.
            sSnmpV3EngineHelper.write(out, snmpV3Engine());
            break;
        }

        case 54: // getSnmpTrapDestination
        {
                // The address is the lookup key for one trap destination; no user exceptions are
                // declared.
                sIpAddr _arg0=sIpAddrHelper.read(input);

                out = handler.createReply();
                // The struct the operation returns is written directly, so what happens when no
                // destination matches depends only on what getSnmpTrapDestination returns or
                // throws.
                sSnmpTrapDestinationHelper.write(out, getSnmpTrapDestination(_arg0));
            break;
        }

        case 55: // getUseGenericMib
        {

            out = handler.createReply();
            // Boolean read, paired with setUseGenericMib in case 69.
            out.write_boolean(getUseGenericMib());
            break;
        }

        case 56: // _set_positionDescription
        {

            out = handler.createReply();
            // String attribute write, paired with the read in case 121.
            positionDescription(input.read_string());
            break;
        }

        case 57: // _get_nodeMACAddress
        {

            out = handler.createReply();
            // MAC address struct written by sMACAddrHelper; case 138 uses the same helper for the
            // secure MAC address.
            sMACAddrHelper.write(out, nodeMACAddress());
            break;
        }

        case 58: // _get_secureIpConfig
        {

            out = handler.createReply();
            // Struct attribute read; setLanSecurityConfigAndReboot reads the same struct type as
            // its second argument.
            sSecureIpConfigHelper.write(out, secureIpConfig());
            break;
        }

        case 59: // restoreDB
        {
            try {
                // A signed 32-bit argument; the signed result is written only on a normal return.
                int _arg0=input.read_long();

                out = handler.createReply();
                int __result = restoreDB(_arg0);
                out.write_long(__result);
            } catch(xOperationNotSupported ex) {
                out = handler.createExceptionReply();
                xOperationNotSupportedHelper.write(out, ex);
            }
            break;
        }

        case 60: // deleteSnmpV3Notify
        {
            try {
                String _arg0=input.read_string();

                out = handler.createReply();
                // Notify entries are removed by name; an unknown name comes back as xDoesNotExist.
                deleteSnmpV3Notify(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 61: // _set_upsrReversion
        {

            out = handler.createReply();
            // Enum attribute write; the ordinal read from the wire must match a member of
            // sRevertiveBehavior.
            upsrReversion(sRevertiveBehaviorHelper.read(input));
            break;
        }

        case 62: // _set_craftAccessOnly
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 73.
            craftAccessOnly(input.read_boolean());
            break;
        }

        case 63: // setUpsrSdBerLevel
        {
            try {
                // A circuit-order enum followed by a signed short level, in that order; the get
                // counterpart in case 93 reads only the enum.
                eCircuitOrder _arg0=eCircuitOrderHelper.read(input);
                short _arg1=input.read_short();

                out = handler.createReply();
                setUpsrSdBerLevel(_arg0, _arg1);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 64: // _get_sntpHost
        {

            out = handler.createReply();
            // Address struct attribute read.
            sIpAddrHelper.write(out, sntpHost());
            break;
        }

        case 65: // _set_name
        {

            out = handler.createReply();
            // String attribute write, paired with the read in case 150.
            name(input.read_string());
            break;
        }

        case 66: // getOspfStaticRoutes
        {

            out = handler.createReply();
            // Route list sequence written with its element count ahead of the entries.
            sStaticRouteListHelper.write(out, getOspfStaticRoutes());
            break;
        }

        case 67: // _get_allowSnmpSet
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the setter in case 133.
            out.write_boolean(allowSnmpSet());
            break;
        }

        case 68: // deleteProxyTunnel
        {
            try {
                // Same tunnel struct as addProxyTunnel; secure mode refuses the call with
                // xNotSupportedInSecureMode.
                sIpTunnel _arg0=sIpTunnelHelper.read(input);

                out = handler.createReply();
                deleteProxyTunnel(_arg0);
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 69: // setUseGenericMib
        {
            try {
                // One boolean; the operation may refuse it with xOperationNotSupported.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                setUseGenericMib(_arg0);
            } catch(xOperationNotSupported ex) {
                out = handler.createExceptionReply();
                xOperationNotSupportedHelper.write(out, ex);
            }
            break;
        }

        case 70: // setSnmpV3Access
        {
            try {
                // Access struct read whole; either configuration exception replaces the reply.
                sSnmpV3Access _arg0=sSnmpV3AccessHelper.read(input);

                out = handler.createReply();
                setSnmpV3Access(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 71: // setLcdIpLockout
        {
                // Two booleans read in order, the first then the second, with no declared
                // exceptions; case 79 has the same argument shape.
                boolean _arg0=input.read_boolean();
                boolean _arg1=input.read_boolean();

                out = handler.createReply();
                setLcdIpLockout(_arg0, _arg1);
            break;
        }

        case 72: // _get_nodeId
        {

            out = handler.createReply();
            // nodeId is unsigned in IDL; write_ulong sends the Java int's 32 bits as they are.
            out.write_ulong(nodeId());
            break;
        }

        case 73: // _get_craftAccessOnly
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the setter in case 62.
            out.write_boolean(craftAccessOnly());
            break;
        }

        case 74: // addFirewallTunnel
        {
            try {
                // Three distinct failures: tunnel limit reached, duplicate tunnel, and secure
                // mode.
                sIpTunnel _arg0=sIpTunnelHelper.read(input);

                out = handler.createReply();
                addFirewallTunnel(_arg0);
            } catch(xMaxTunnels ex) {
                out = handler.createExceptionReply();
                xMaxTunnelsHelper.write(out, ex);
            } catch(xTunnelExists ex) {
                out = handler.createExceptionReply();
                xTunnelExistsHelper.write(out, ex);
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 75: // setAisvOnSdpBerLevel
        {
            try {
                // Signed short level; out-of-range values are left to the operation, which may
                // throw xProvisionError.
                short _arg0=input.read_short();

                out = handler.createReply();
                setAisvOnSdpBerLevel(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            }
            break;
        }

        case 76: // deleteSnmpV3NotifyFilterProfile
        {
            try {
                // Filter profiles are deleted by name, and xDoesNotExist reports an unknown name.
                String _arg0=input.read_string();

                out = handler.createReply();
                deleteSnmpV3NotifyFilterProfile(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 77: // deleteAllSnmpTrapDestination
        {

                // No arguments, no result and no declared exceptions; the reply is always empty
                // unless a system error occurs.
                out = handler.createReply();
                deleteAllSnmpTrapDestination();
            break;
        }

        case 78: // setSnmpV3NotifyFilter
        {
            try {
                // Notify filter struct read whole by its helper.
                sSnmpV3NotifyFilter _arg0=sSnmpV3NotifyFilterHelper.read(input);

                out = handler.createReply();
                setSnmpV3NotifyFilter(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 79: // setCtcIpDisplaySuppression
        {
                // Two booleans read first then second, with no declared exceptions.
                boolean _arg0=input.read_boolean();
                boolean _arg1=input.read_boolean();

                out = handler.createReply();
                setCtcIpDisplaySuppression(_arg0, _arg1);
            break;
        }

        case 80: // _get_snmpV3UserList
        {

            out = handler.createReply();
            // User list sequence attribute read.
            sSnmpV3UserListHelper.write(out, snmpV3UserList());
            break;
        }

        case 81: // _get_operatorId
        {

            out = handler.createReply();
            // String attribute read, paired with the setter in case 51.
            out.write_string(operatorId());
            break;
        }

        case 82: // _get_position
        {

            out = handler.createReply();
            // Position struct attribute read, paired with the setter in case 35.
            sPositionHelper.write(out, position());
            break;
        }

        case 83: // _get_snmpV3NotifyFilterProfileList
        {

            out = handler.createReply();
            // Profile list sequence attribute read.
            sSnmpV3NotifyFilterProfileListHelper.write(out, snmpV3NotifyFilterProfileList());
            break;
        }

        case 84: // _get_proxyEnable
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the setter in case 48.
            out.write_boolean(proxyEnable());
            break;
        }

        case 85: // getSendPDIP
        {

            out = handler.createReply();
            // Boolean read, paired with setSendPDIP in case 50.
            out.write_boolean(getSendPDIP());
            break;
        }

        case 86: // _get_snmpV3TargetParamsList
        {

            out = handler.createReply();
            // Target parameter list sequence attribute read.
            sSnmpV3TargetParamsListHelper.write(out, snmpV3TargetParamsList());
            break;
        }

        case 87: // setSnmpV3Proxy
        {
            try {
                // Proxy struct read whole; xProvisionError and xConfigError can each replace the
                // reply.
                sSnmpV3Proxy _arg0=sSnmpV3ProxyHelper.read(input);

                out = handler.createReply();
                setSnmpV3Proxy(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 88: // swUpgInProgressState
        {

                out = handler.createReply();
                // No arguments or exceptions; the enum result is written as its ordinal.
                eSwUpgradeStateHelper.write(out, swUpgInProgressState());
            break;
        }

        case 89: // ftamSwUpgrade
        {
            try {
                // Eight arguments, the same layout as ftamDbRestore, with the same six possible
                // exceptions.
                sFtamResponderInfo _arg0=sFtamResponderInfoHelper.read(input);
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                short _arg4=input.read_ushort();
                String _arg5=input.read_string();
                String _arg6=input.read_string();
                String _arg7=input.read_string();

                out = handler.createReply();
                ftamSwUpgrade(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 90: // setSnmpV3TargetAddress
        {
            try {
                // Target address struct read whole; two configuration exceptions are possible.
                sSnmpV3TargetAddress _arg0=sSnmpV3TargetAddressHelper.read(input);

                out = handler.createReply();
                setSnmpV3TargetAddress(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 91: // getProperty
        {
            try {
                // The property name is the only argument; three distinct exceptions can replace
                // the reply.
                String _arg0=input.read_string();

                out = handler.createReply();
                String __result = getProperty(_arg0);
                // The string result is written only if getProperty returns normally.
                out.write_string(__result);
            } catch(xInvalidUpperBound ex) {
                out = handler.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xNoSuchProperty ex) {
                out = handler.createExceptionReply();
                xNoSuchPropertyHelper.write(out, ex);
            }
            break;
        }

        case 92: // _get_systemDescription
        {

            out = handler.createReply();
            // String attribute read with no matching setter in the table.
            out.write_string(systemDescription());
            break;
        }

        case 93: // getUpsrSdBerLevel
        {
            try {
                // Only the circuit-order enum is read; the signed short level is written on
                // success.
                eCircuitOrder _arg0=eCircuitOrderHelper.read(input);

                out = handler.createReply();
                short __result = getUpsrSdBerLevel(_arg0);
                out.write_short(__result);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 94: // getFtpHosts
        {

            out = handler.createReply();
            // The host list helper comes from the Common package and writes the sequence count
            // first.
            sIpFtpHostListHelper.write(out, getFtpHosts());
            break;
        }

        case 95: // _set_firewallEnable
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 111.
            firewallEnable(input.read_boolean());
            break;
        }

        case 96: // _get_systemMode
        {

            out = handler.createReply();
            // Enum attribute read written as its ordinal.
            eSystemModeHelper.write(out, systemMode());
            break;
        }

        case 97: // setUpsrSfBerLevel
        {
            try {
                // Same argument layout as setUpsrSdBerLevel: the enum, then a signed short.
                eCircuitOrder _arg0=eCircuitOrderHelper.read(input);
                short _arg1=input.read_short();

                out = handler.createReply();
                setUpsrSfBerLevel(_arg0, _arg1);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 98: // setSnmpTrapDestination
        {
            try {
                // Three failures can replace the reply, including xMaxSnmpDestinations when the
                // destination list is full.
                sSnmpTrapDestination _arg0=sSnmpTrapDestinationHelper.read(input);

                out = handler.createReply();
                setSnmpTrapDestination(_arg0);
            } catch(xMaxSnmpDestinations ex) {
                out = handler.createExceptionReply();
                xMaxSnmpDestinationsHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 99: // getDefaultAdditionalNodeSRLG
        {
            try {
                // Unsigned node id in a Java int; the string result is written only on success.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                String __result = getDefaultAdditionalNodeSRLG(_arg0);
                out.write_string(__result);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 100: // getDefaultAisvOnSdpBerLevel
        {

            out = handler.createReply();
            // Signed short result; no arguments and no declared exceptions.
            short __result = getDefaultAisvOnSdpBerLevel();
            out.write_short(__result);
            break;
        }

        case 101: // deleteFtpHost
        {
            try {
                // The whole host struct is the deletion key, unlike the SNMP deletions, which take
                // a name string.
                sIpFtpHost _arg0=sIpFtpHostHelper.read(input);

                out = handler.createReply();
                deleteFtpHost(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 102: // getAdditionalNodeSRLG
        {
            try {
                // Same argument and result shape as getDefaultAdditionalNodeSRLG in case 99.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                String __result = getAdditionalNodeSRLG(_arg0);
                out.write_string(__result);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 103: // getSwUpgradeUpdate
        {

                out = handler.createReply();
                // Struct result with no arguments and no declared exceptions.
                sSwUpgradeUpdateHelper.write(out, getSwUpgradeUpdate());
            break;
        }

        case 104: // _set_contact
        {

            out = handler.createReply();
            // String attribute write, paired with the read in case 134.
            contact(input.read_string());
            break;
        }

        case 105: // setSnmpV3ViewTreeFamily
        {
            try {
                // View tree family struct read whole by its helper.
                sSnmpV3ViewTreeFamily _arg0=sSnmpV3ViewTreeFamilyHelper.read(input);

                out = handler.createReply();
                setSnmpV3ViewTreeFamily(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 106: // _get_isSDH
        {

            out = handler.createReply();
            // Boolean attribute read that has no setter in the table.
            out.write_boolean(isSDH());
            break;
        }

        case 107: // setSnmpV3NotifyFilterProfile
        {
            try {
                // Notify filter profile struct read whole by its helper.
                sSnmpV3NotifyFilterProfile _arg0=sSnmpV3NotifyFilterProfileHelper.read(input);

                out = handler.createReply();
                setSnmpV3NotifyFilterProfile(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 108: // setLanSecurityConfigAndReboot
        {
            try {
                // Two structs are read in order: the IP configuration, then the secure
                // configuration. Five distinct exceptions can replace the reply.
                sIpConfig _arg0=sIpConfigHelper.read(input);
                sSecureIpConfig _arg1=sSecureIpConfigHelper.read(input);

                out = handler.createReply();
                setLanSecurityConfigAndReboot(_arg0, _arg1);
            } catch(xSecurityIsPermanent ex) {
                out = handler.createExceptionReply();
                xSecurityIsPermanentHelper.write(out, ex);
            } catch(xActiveOrStandbyTccPortMismatch ex) {
                out = handler.createExceptionReply();
                xActiveOrStandbyTccPortMismatchHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 109: // getDefaultUniqueNodeSRLG
        {
            try {
                // Unsigned 32-bit id in, and an unsigned 64-bit result out, written from a signed
                // Java long with its bits unchanged.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                long __result = getDefaultUniqueNodeSRLG(_arg0);
                out.write_ulonglong(__result);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 110: // removeProperty
        {
            try {
                // Same three exceptions as getProperty; on success the reply is empty.
                String _arg0=input.read_string();

                out = handler.createReply();
                removeProperty(_arg0);
            } catch(xInvalidUpperBound ex) {
                out = handler.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xNoSuchProperty ex) {
                out = handler.createExceptionReply();
                xNoSuchPropertyHelper.write(out, ex);
            }
            break;
        }

        case 111: // _get_firewallEnable
        {

            out = handler.createReply();
            // Boolean attribute read, paired with the setter in case 95.
            out.write_boolean(firewallEnable());
            break;
        }

        case 112: // getDefaultsDescription
        {

            out = handler.createReply();
            // String result with no arguments; paired with setDefaultsDescription in case 114.
            out.write_string(getDefaultsDescription());
            break;
        }

        case 113: // setAdditionalNodeSRLG
        {
            try {
                // An unsigned node id, then the string value, in that order.
                int _arg0=input.read_ulong();
                String _arg1=input.read_string();

                out = handler.createReply();
                setAdditionalNodeSRLG(_arg0, _arg1);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 114: // setDefaultsDescription
        {
            try {
                // An overlong description is the declared failure, reported as xInvalidUpperBound.
                String _arg0=input.read_string();

                out = handler.createReply();
                setDefaultsDescription(_arg0);
            } catch(xInvalidUpperBound ex) {
                out = handler.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, ex);
            }
            break;
        }

        case 115: // deleteSnmpV3Access
        {
            try {
                // A security level enum, then a name string; together they identify the access
                // entry to delete.
                SnmpV3SecurityLevel _arg0=SnmpV3SecurityLevelHelper.read(input);
                String _arg1=input.read_string();

                out = handler.createReply();
                deleteSnmpV3Access(_arg0, _arg1);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 116: // resetToDefaultUniqueNodeSRLG
        {
            try {
                // Takes only the unsigned node id; xInvalidNodeId is the only declared failure.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                resetToDefaultUniqueNodeSRLG(_arg0);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 117: // getLcdIpDisplaySuppression
        {
                // One boolean in and one boolean out, with no declared exceptions.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                out.write_boolean(getLcdIpDisplaySuppression(_arg0));
            break;
        }

        case 118: // setUniqueNodeSRLG
        {
            try {
                // An unsigned 32-bit id, then an unsigned 64-bit value held in a signed Java long.
                int _arg0=input.read_ulong();
                long _arg1=input.read_ulonglong();

                out = handler.createReply();
                setUniqueNodeSRLG(_arg0, _arg1);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 119: // ftpDbRestore
        {
            try {
                // Seven arguments: five strings, an unsigned short in a Java short, and a
                // connection info struct. ftpDownloadSoftware uses the same layout.
                String _arg0=input.read_string();
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                String _arg4=input.read_string();
                short _arg5=input.read_ushort();
                sFttdConnInfo _arg6=sFttdConnInfoHelper.read(input);

                out = handler.createReply();
                ftpDbRestore(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 120: // setInternalNetworkSubnetAndReboot
        {
            try {
                // Two class-B subnet structs are read in order with the same helper; the operation
                // receives them in the order the client sent them.
                sClassBSubnetAddr _arg0=sClassBSubnetAddrHelper.read(input);
                sClassBSubnetAddr _arg1=sClassBSubnetAddrHelper.read(input);

                out = handler.createReply();
                setInternalNetworkSubnetAndReboot(_arg0, _arg1);
            } catch(xSubnetAddrAlreadyExists ex) {
                out = handler.createExceptionReply();
                xSubnetAddrAlreadyExistsHelper.write(out, ex);
            } catch(xInvalidSubnetAddr ex) {
                out = handler.createExceptionReply();
                xInvalidSubnetAddrHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            }
            break;
        }

        case 121: // _get_positionDescription
        {

            out = handler.createReply();
            // String attribute read, paired with the setter in case 56.
            out.write_string(positionDescription());
            break;
        }

        case 122: // deleteSnmpV3Proxy
        {
            try {
                // Proxy entries are deleted by name; xDoesNotExist reports an unknown name.
                String _arg0=input.read_string();

                out = handler.createReply();
                deleteSnmpV3Proxy(_arg0);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 123: // getBackupDBFiles
        {
            try {
                // A sequence of backup entries; six distinct exceptions can replace the reply, and
                // the signed result is written only on success.
                sBackupInfo[] _arg0=sBackupInfoListHelper.read(input);

                out = handler.createReply();
                int __result = getBackupDBFiles(_arg0);
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xFtpPortInUse ex) {
                out = handler.createExceptionReply();
                xFtpPortInUseHelper.write(out, ex);
            } catch(xGeneralException ex) {
                out = handler.createExceptionReply();
                xGeneralExceptionHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            } catch(xReleaseDbMissing ex) {
                out = handler.createExceptionReply();
                xReleaseDbMissingHelper.write(out, ex);
            } catch(xProvDbMissing ex) {
                out = handler.createExceptionReply();
                xProvDbMissingHelper.write(out, ex);
            }
            break;
        }

        case 124: // makeSecurityPermanent
        {
            try {

                out = handler.createReply();
                // No arguments; the only declared failure is xConfigError, and success sends an
                // empty reply.
                makeSecurityPermanent();
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 125: // buildBackupDB
        {
            try {
                // Both holders are created empty; the operation fills their values, and both are
                // written as signed longs after the call, first then second.
                IntHolder _arg0=new IntHolder();
                IntHolder _arg1=new IntHolder();

                out = handler.createReply();
                buildBackupDB(_arg0, _arg1);
                out.write_long(_arg0.value);
                out.write_long(_arg1.value);
            } catch(xOperationNotSupported ex) {
                out = handler.createExceptionReply();
                xOperationNotSupportedHelper.write(out, ex);
            }
            break;
        }

        case 126: // deleteTransferTask
        {

            out = handler.createReply();
            // No arguments, no result and no declared exceptions.
            deleteTransferTask();
            break;
        }

        case 127: // _get_featureList
        {

            out = handler.createReply();
            // The feature names are written with tNamesListHelper, the same helper used for the
            // properties attribute in case 154.
            tNamesListHelper.write(out, featureList());
            break;
        }

        case 128: // setSnmpV3TargetParams
        {
            try {
                // Target parameter struct read whole; two configuration exceptions are possible.
                sSnmpV3TargetParams _arg0=sSnmpV3TargetParamsHelper.read(input);

                out = handler.createReply();
                setSnmpV3TargetParams(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            }
            break;
        }

        case 129: // deleteSnmpTrapDestination
        {
                // The address identifies the destination to delete; no user exceptions are
                // declared, unlike the SNMPv3 deletions.
                sIpAddr _arg0=sIpAddrHelper.read(input);

                out = handler.createReply();
                deleteSnmpTrapDestination(_arg0);
            break;
        }

        case 130: // getUpsrSfBerLevel
        {
            try {
                // Same shape as getUpsrSdBerLevel: an enum in and a signed short out.
                eCircuitOrder _arg0=eCircuitOrderHelper.read(input);

                out = handler.createReply();
                short __result = getUpsrSfBerLevel(_arg0);
                out.write_short(__result);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 131: // cancelSwUpgrade
        {

            out = handler.createReply();
            // No arguments or exceptions; the signed result is written directly.
            int __result = cancelSwUpgrade();
            out.write_long(__result);
            break;
        }

        case 132: // setLcdIpDisplaySuppression
        {
                // Two booleans, first then second, with no declared exceptions.
                boolean _arg0=input.read_boolean();
                boolean _arg1=input.read_boolean();

                out = handler.createReply();
                setLcdIpDisplaySuppression(_arg0, _arg1);
            break;
        }

        case 133: // _set_allowSnmpSet
        {

            out = handler.createReply();
            // Boolean attribute write, paired with the read in case 67.
            allowSnmpSet(input.read_boolean());
            break;
        }

        case 134: // _get_contact
        {

            out = handler.createReply();
            // String attribute read, paired with the setter in case 104.
            out.write_string(contact());
            break;
        }

        case 135: // isCodeVolumeOkay
        {

            out = handler.createReply();
            // Boolean result with no arguments.
            out.write_boolean(isCodeVolumeOkay());
            break;
        }

        case 136: // setProperty
        {
            try {
                // The property name is read first, then its value; setProperty receives them in
                // that order.
                String _arg0=input.read_string();
                String _arg1=input.read_string();

                out = handler.createReply();
                setProperty(_arg0, _arg1);
            } catch(xInvalidUpperBound ex) {
                out = handler.createExceptionReply();
                xInvalidUpperBoundHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            }
            break;
        }

        case 137: // acceptSwUpgrade
        {

            out = handler.createReply();
            // No arguments or exceptions; the signed result is written directly.
            int __result = acceptSwUpgrade();
            out.write_long(__result);
            break;
        }

        case 138: // _get_secureMACAddress
        {

            out = handler.createReply();
            // Uses the same MAC struct helper as nodeMACAddress in case 57.
            sMACAddrHelper.write(out, secureMACAddress());
            break;
        }

        case 139: // getFirewallTunnels
        {
            try {

                out = handler.createReply();
                // Same secure-mode refusal as getProxyTunnels, and the list is produced before
                // anything is written.
                sIpTunnelListHelper.write(out, getFirewallTunnels());
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 140: // setEnableDelayedUpgrade
        {
                // One boolean with no declared exceptions.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                setEnableDelayedUpgrade(_arg0);
            break;
        }

        case 141: // setIpConfigAndReboot
        {
            try {
                // One IP configuration struct; five distinct exceptions can replace the reply.
                sIpConfig _arg0=sIpConfigHelper.read(input);

                out = handler.createReply();
                setIpConfigAndReboot(_arg0);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            } catch(xDefaultGreTunnelExists ex) {
                out = handler.createExceptionReply();
                xDefaultGreTunnelExistsHelper.write(out, ex);
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 142: // deleteSnmpV3ViewTreeFamily
        {
            try {
                // A name, then an OID struct; together they identify the view tree family entry.
                String _arg0=input.read_string();
                sSnmpOID _arg1=sSnmpOIDHelper.read(input);

                out = handler.createReply();
                deleteSnmpV3ViewTreeFamily(_arg0, _arg1);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 143: // getLcdIpLockout
        {
                // One boolean in and one boolean out, with no declared exceptions.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                out.write_boolean(getLcdIpLockout(_arg0));
            break;
        }

        case 144: // setOspfStaticRoute
        {
            try {
                // One static route struct. Seventeen distinct exceptions are caught, one per
                // rejection reason the operation can report, and each is written through its own
                // helper.
                sStaticRoute _arg0=sStaticRouteHelper.read(input);

                out = handler.createReply();
                setOspfStaticRoute(_arg0);
            } catch(xMaxStaticRoutes ex) {
                out = handler.createExceptionReply();
                xMaxStaticRoutesHelper.write(out, ex);
            } catch(xInvalidStaticRouteToClassC ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToClassCHelper.write(out, ex);
            } catch(xInvalidStaticDefaultRouteMask ex) {
                out = handler.createExceptionReply();
                xInvalidStaticDefaultRouteMaskHelper.write(out, ex);
            } catch(xInvalidStaticRouteToClassB ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToClassBHelper.write(out, ex);
            } catch(xInvalidNextHop ex) {
                out = handler.createExceptionReply();
                xInvalidNextHopHelper.write(out, ex);
            } catch(xInvalidStaticRouteToClassA ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToClassAHelper.write(out, ex);
            } catch(xInvalidStaticRouteToBroadcast ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToBroadcastHelper.write(out, ex);
            } catch(xInvalidMask ex) {
                out = handler.createExceptionReply();
                xInvalidMaskHelper.write(out, ex);
            } catch(xInvalidStaticRouteToLocalNet ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToLocalNetHelper.write(out, ex);
            } catch(xConfigError ex) {
                out = handler.createExceptionReply();
                xConfigErrorHelper.write(out, ex);
            } catch(xDefaultGreTunnelExists ex) {
                out = handler.createExceptionReply();
                xDefaultGreTunnelExistsHelper.write(out, ex);
            } catch(xDefaultRouterConflict ex) {
                out = handler.createExceptionReply();
                xDefaultRouterConflictHelper.write(out, ex);
            } catch(xInvalidStaticRouteToAllOnes ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToAllOnesHelper.write(out, ex);
            } catch(xInvalidStaticRouteToClassDE ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToClassDEHelper.write(out, ex);
            } catch(xInvalidStaticRouteToInternalNet ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToInternalNetHelper.write(out, ex);
            } catch(xInvalidStaticRouteToSelfSubnet ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToSelfSubnetHelper.write(out, ex);
            } catch(xInvalidStaticRouteToSelf ex) {
                out = handler.createExceptionReply();
                xInvalidStaticRouteToSelfHelper.write(out, ex);
            }
            break;
        }

        case 145: // _get_snmpV3ViewTreeFamilyList
        {

            out = handler.createReply();
            // View tree family list sequence attribute read.
            sSnmpV3ViewTreeFamilyListHelper.write(out, snmpV3ViewTreeFamilyList());
            break;
        }

        case 146: // getSntpHostList
        {

            out = handler.createReply();
            // Written with sSntpServerListHelper, the same helper that setSntpHost in case 0 reads
            // with, so both directions use one sequence layout.
            sSntpServerListHelper.write(out, getSntpHostList());
            break;
        }

        case 147: // deleteSnmpV3NotifyFilter
        {
            try {
                // Same key shape as deleteSnmpV3ViewTreeFamily: a name string, then an OID struct.
                String _arg0=input.read_string();
                sSnmpOID _arg1=sSnmpOIDHelper.read(input);

                out = handler.createReply();
                deleteSnmpV3NotifyFilter(_arg0, _arg1);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 148: // getInternalNetworkSubnet
        {
            // Two holders for the out subnets, created before the call and filled by it.
            sClassBSubnetAddrHolder _arg0=new sClassBSubnetAddrHolder();
            sClassBSubnetAddrHolder _arg1=new sClassBSubnetAddrHolder();

                out = handler.createReply();
                // No return value; the reply body is the first subnet, then the second, in
                // parameter order.
                getInternalNetworkSubnet(_arg0, _arg1);
                sClassBSubnetAddrHelper.write(out, _arg0.value);
                sClassBSubnetAddrHelper.write(out, _arg1.value);
            break;
        }

        case 149: // getSystemPowerVoltage
        {
            try {

                out = handler.createReply();
                // The voltage list is produced inside the try, so xInvalidOperation is reported
                // before any result is written.
                sVoltageInfoListHelper.write(out, getSystemPowerVoltage());
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 150: // _get_name
        {

            out = handler.createReply();
            // String attribute read, paired with the setter in case 65.
            out.write_string(name());
            break;
        }

        case 151: // _get_snmpV3NotifyFilterList
        {

            out = handler.createReply();
            // Notify filter list sequence attribute read.
            sSnmpV3NotifyFilterListHelper.write(out, snmpV3NotifyFilterList());
            break;
        }

        case 152: // addProxyTunnel
        {
            try {
                // Same three failures as addFirewallTunnel: tunnel limit reached, duplicate
                // tunnel, and secure mode.
                sIpTunnel _arg0=sIpTunnelHelper.read(input);

                out = handler.createReply();
                addProxyTunnel(_arg0);
            } catch(xMaxTunnels ex) {
                out = handler.createExceptionReply();
                xMaxTunnelsHelper.write(out, ex);
            } catch(xTunnelExists ex) {
                out = handler.createExceptionReply();
                xTunnelExistsHelper.write(out, ex);
            } catch(xNotSupportedInSecureMode ex) {
                out = handler.createExceptionReply();
                xNotSupportedInSecureModeHelper.write(out, ex);
            }
            break;
        }

        case 153: // _get_snmpV3TargetAddressList
        {

            out = handler.createReply();
            // Target address list sequence attribute read.
            sSnmpV3TargetAddressListHelper.write(out, snmpV3TargetAddressList());
            break;
        }

        case 154: // _get_properties
        {

            out = handler.createReply();
            // The properties attribute uses the same names-list helper as featureList.
            tNamesListHelper.write(out, properties());
            break;
        }

        case 155: // activate
        {
            try {

                out = handler.createReply();
                // No arguments; the signed result is written only on success, with the same six
                // exceptions as activateWithStatus.
                int __result = activate();
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 156: // getDefaultAisvOnSdp
        {

                out = handler.createReply();
                // Boolean result with no arguments and no declared exceptions.
                out.write_boolean(getDefaultAisvOnSdp());
            break;
        }

        case 157: // getShellDebugCommand
        {
            try {
                // A shell command enum in, and a StringHolder for the out text, which the
                // operation fills.
                eShellCommand _arg0=eShellCommandHelper.read(input);
                StringHolder _arg1=new StringHolder();

                out = handler.createReply();
                // Reply layout is the boolean return value first, then the holder's string; this
                // is written only on a normal return.
                boolean __result = getShellDebugCommand(_arg0, _arg1);
                out.write_boolean(__result);
                out.write_string(_arg1.value);
            } catch(xInvalidOperation ex) {
                out = handler.createExceptionReply();
                xInvalidOperationHelper.write(out, ex);
            }
            break;
        }

        case 158: // getAisvOnSdp
        {

                out = handler.createReply();
                // Boolean result, paired with setAisvOnSdp in case 39.
                out.write_boolean(getAisvOnSdp());
            break;
        }

        case 159: // ftpDbBackup
        {
            try {
                // Eight arguments: five strings, an unsigned short, a boolean and a connection
                // info struct. It differs from ftpDbRestore only by the boolean before the struct.
                String _arg0=input.read_string();
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                String _arg4=input.read_string();
                short _arg5=input.read_ushort();
                boolean _arg6=input.read_boolean();
                sFttdConnInfo _arg7=sFttdConnInfoHelper.read(input);

                out = handler.createReply();
                ftpDbBackup(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        case 160: // _get_productId
        {

            out = handler.createReply();
            // Product id enum written as its ordinal.
            eProductIdHelper.write(out, productId());
            break;
        }

        case 161: // _get_snmpV3ProxyList
        {

            out = handler.createReply();
            // Proxy list sequence attribute read.
            sSnmpV3ProxyListHelper.write(out, snmpV3ProxyList());
            break;
        }

        case 162: // deleteSnmpV3User
        {
            try {
                // A user name, then the engine struct; together they identify the user to delete.
                String _arg0=input.read_string();
                sSnmpV3Engine _arg1=sSnmpV3EngineHelper.read(input);

                out = handler.createReply();
                deleteSnmpV3User(_arg0, _arg1);
            } catch(xDoesNotExist ex) {
                out = handler.createExceptionReply();
                xDoesNotExistHelper.write(out, ex);
            }
            break;
        }

        case 163: // setDefaultAisvOnSdpBerLevel
        {
            try {
                // Signed short level, the same shape as setAisvOnSdpBerLevel.
                short _arg0=input.read_short();

                out = handler.createReply();
                setDefaultAisvOnSdpBerLevel(_arg0);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            }
            break;
        }

        case 164: // _get_operatorSpecInfo
        {

            out = handler.createReply();
            // String attribute read, paired with the setter in case 49.
            out.write_string(operatorSpecInfo());
            break;
        }

        case 165: // setDefaultAisvOnSdp
        {
                // One boolean with no declared exceptions.
                boolean _arg0=input.read_boolean();

                out = handler.createReply();
                setDefaultAisvOnSdp(_arg0);
            break;
        }

        case 166: // _set_proxyPort
        {

            out = handler.createReply();
            // The unsigned value is read into a Java int, so a port above 2147483647 reaches the
            // setter as a negative number.
            proxyPort(input.read_ulong());
            break;
        }

        case 167: // getNeType
        {

            out = handler.createReply();
            // Sequence of NE type enums, written with the count first.
            eNeTypeListHelper.write(out, getNeType());
            break;
        }

        case 168: // restoreDBFiles
        {
            try {
                // A sequence of restore entries, with the same six exceptions as getBackupDBFiles.
                sRestoreInfo[] _arg0=sRestoreInfoListHelper.read(input);

                out = handler.createReply();
                int __result = restoreDBFiles(_arg0);
                out.write_long(__result);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xFtpPortInUse ex) {
                out = handler.createExceptionReply();
                xFtpPortInUseHelper.write(out, ex);
            } catch(xGeneralException ex) {
                out = handler.createExceptionReply();
                xGeneralExceptionHelper.write(out, ex);
            } catch(xStandbyTccNotReady ex) {
                out = handler.createExceptionReply();
                xStandbyTccNotReadyHelper.write(out, ex);
            } catch(xReleaseDbMissing ex) {
                out = handler.createExceptionReply();
                xReleaseDbMissingHelper.write(out, ex);
            } catch(xProvDbMissing ex) {
                out = handler.createExceptionReply();
                xProvDbMissingHelper.write(out, ex);
            }
            break;
        }

        case 169: // _get_snmpV3AccessList
        {

            out = handler.createReply();
            // Access list sequence attribute read.
            sSnmpV3AccessListHelper.write(out, snmpV3AccessList());
            break;
        }

        case 170: // _get_snmpV3NotifyList
        {

            out = handler.createReply();
            // Notify list sequence attribute read.
            sSnmpV3NotifyListHelper.write(out, snmpV3NotifyList());
            break;
        }

        case 171: // resetToDefaultAdditionalNodeSRLG
        {
            try {
                // Only the unsigned node id is read; xInvalidNodeId is the only declared failure.
                int _arg0=input.read_ulong();

                out = handler.createReply();
                resetToDefaultAdditionalNodeSRLG(_arg0);
            } catch(xInvalidNodeId ex) {
                out = handler.createExceptionReply();
                xInvalidNodeIdHelper.write(out, ex);
            }
            break;
        }

        case 172: // ftpDownloadSoftware
        {
            try {
                // Seven arguments, the same layout as ftpDbRestore: five strings, an unsigned
                // short and a connection info struct.
                String _arg0=input.read_string();
                String _arg1=input.read_string();
                String _arg2=input.read_string();
                String _arg3=input.read_string();
                String _arg4=input.read_string();
                short _arg5=input.read_ushort();
                sFttdConnInfo _arg6=sFttdConnInfoHelper.read(input);

                out = handler.createReply();
                ftpDownloadSoftware(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
            } catch(xDatabaseBusy ex) {
                out = handler.createExceptionReply();
                xDatabaseBusyHelper.write(out, ex);
            } catch(xActiveFlashNotReady ex) {
                out = handler.createExceptionReply();
                xActiveFlashNotReadyHelper.write(out, ex);
            } catch(xStbyFlashNotReady ex) {
                out = handler.createExceptionReply();
                xStbyFlashNotReadyHelper.write(out, ex);
            } catch(xFlashBusy ex) {
                out = handler.createExceptionReply();
                xFlashBusyHelper.write(out, ex);
            } catch(xProvisionError ex) {
                out = handler.createExceptionReply();
                xProvisionErrorHelper.write(out, ex);
            } catch(xSoftwareError ex) {
                out = handler.createExceptionReply();
                xSoftwareErrorHelper.write(out, ex);
            }
            break;
        }

        } // switch
        // Returns the normal or exception reply stream chosen by the case that ran.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    public String[] _all_interfaces(POA poa, byte[] objectId)
    {
        // Ignores poa and objectId and always reports the one repository id, whichever object the
        // request named.
        return ids;
    }

} // class GeneralPOA
