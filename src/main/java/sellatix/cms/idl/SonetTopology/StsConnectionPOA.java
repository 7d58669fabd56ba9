/*
 * Dispatches incoming CORBA requests for the SonetTopology StsConnection interface to the abstract
 * operations that a concrete subclass supplies through StsConnectionOperations. The ORB calls
 * _invoke with an operation name, the request's argument stream and a response handler. The name
 * is looked up in a shared static table to get an integer, and a switch on that integer unmarshals
 * the arguments in declaration order and calls the matching operation. It then marshals either the
 * return value into a normal reply or a caught user exception into an exception reply. _this and
 * _all_interfaces give callers a typed reference and the repository IDs this servant reports.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.sAdminStateListHelper;
import sellatix.cms.idl.Common.sPmStatHelper;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidRange;
import sellatix.cms.idl.Common.xInvalidRangeHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.SonetMedia.eDriNodeType;
import sellatix.cms.idl.SonetMedia.eDriNodeTypeHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDefListHelper;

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

/**
 * A subclass implements every StsConnectionOperations method, and this class adds only request
 * dispatch. Its only fields are the static name table and the repository ID list, so it keeps no
 * connection state of its own.
 */
public abstract class StsConnectionPOA extends Servant
                                                 implements StsConnectionOperations, InvokeHandler
{
    /**
     * Narrowing through StsConnectionHelper converts the generic object reference for this servant
     * into the StsConnection interface type, so callers can invoke operations without a cast.
     */
    public StsConnection _this()
    {
        return StsConnectionHelper.narrow(_this_object());
    }
    /**
     * Works like the no-argument form but passes the ORB to _this_object, which under the standard
     * POA rules ties the servant to that ORB and activates it implicitly when it is not yet active
     * and the POA's policies allow it.
     */
    public StsConnection _this(ORB orb)
    {
        return StsConnectionHelper.narrow(_this_object(orb));
    }
    /**
     * Maps each operation name the ORB can deliver to the integer that selects its case in
     * _invoke. The map is static and filled once in the class initializer, so all servant
     * instances share it and afterwards only read it. Hashtable is synchronized, so lookups from
     * several request threads at once see the same table. It is declared with raw types, which is
     * why _invoke needs the Integer cast.
     */
    private static final Hashtable m_opsHash  = new Hashtable();
    static {
        // Plain names are operations, while the _get_ and _set_ prefixes are the standard CORBA
        // wire names for attribute reads and writes. _invoke sends these to overloaded accessors
        // such as upsrSfBerLevel() and upsrSfBerLevel(short). Each integer must equal the case
        // label that handles the name. A name put twice keeps only the later value, and two names
        // that share one integer would both reach the same case.
        m_opsHash.put ( "setHoldoffTime", new Integer(0));
        m_opsHash.put ( "setConnectionName", new Integer(1));
        m_opsHash.put ( "getReverseHoldoffTime", new Integer(2));
        // The integers are local dispatch keys and never go on the wire. Indices 0 through 65 each
        // appear exactly once, matching the 66 case labels in _invoke one for one, so a new
        // operation needs both a new entry and a new case with the same number.
        m_opsHash.put ( "_get_bridgePortAssociationList", new Integer(3));
        m_opsHash.put ( "setUpsrSfBerLevelForPath", new Integer(4));
        m_opsHash.put ( "getReverseSwitchCount", new Integer(5));
        m_opsHash.put ( "_get_upsrSfBerLevel", new Integer(6));
        // Only four attributes have a _set_ entry: circuitId, upsrSfBerLevel, upsrSdBerLevel and
        // upsrReversion. Every other _get_ name here is a read-only attribute, and a client
        // writing one of those ends at BAD_OPERATION.
        m_opsHash.put ( "_set_circuitId", new Integer(7));
        m_opsHash.put ( "_get_upsrSdBerLevel", new Integer(8));
        m_opsHash.put ( "getHoldoffTime", new Integer(9));
        m_opsHash.put ( "getReverseUpsrSwitchOnPdiP", new Integer(10));
        m_opsHash.put ( "setReverseUpsrSfBerLevel", new Integer(11));
        m_opsHash.put ( "changeIntendedType", new Integer(12));
        m_opsHash.put ( "_get_validStates", new Integer(13));
        m_opsHash.put ( "setProtectionOpForPath", new Integer(14));
        m_opsHash.put ( "getSwitchCount", new Integer(15));
        m_opsHash.put ( "getServiceState", new Integer(16));
        m_opsHash.put ( "hasMonitor", new Integer(17));
        m_opsHash.put ( "_get_reverseProtectionOp", new Integer(18));
        m_opsHash.put ( "removeOutput", new Integer(19));
        m_opsHash.put ( "setReverseUpsrSdBerLevel", new Integer(20));
        m_opsHash.put ( "setAdminState", new Integer(21));
        m_opsHash.put ( "_get_activePaths", new Integer(22));
        m_opsHash.put ( "setUpsrSdBerLevelForPath", new Integer(23));
        m_opsHash.put ( "getConnectionName", new Integer(24));
        m_opsHash.put ( "getHoldoffTimeForPath", new Integer(25));
        m_opsHash.put ( "addOutput", new Integer(26));
        m_opsHash.put ( "setHoldoffTimeForPath", new Integer(27));
        m_opsHash.put ( "_get_paths", new Integer(28));
        m_opsHash.put ( "_get_upsrReversion", new Integer(29));
        m_opsHash.put ( "setReverseProtectionOp", new Integer(30));
        m_opsHash.put ( "setProtectionOp", new Integer(31));
        m_opsHash.put ( "getPathType", new Integer(32));
        m_opsHash.put ( "getUpsrSfBerLevelForPath", new Integer(33));
        m_opsHash.put ( "getUpsrReversionForPath", new Integer(34));
        m_opsHash.put ( "setUpsrSwitchOnPdiP", new Integer(35));
        m_opsHash.put ( "setUpsrSwitchOnPdiPForPath", new Integer(36));
        m_opsHash.put ( "isInTopologyUpgrade", new Integer(37));
        m_opsHash.put ( "getUpsrSdBerLevelForPath", new Integer(38));
        m_opsHash.put ( "destroy", new Integer(39));
        m_opsHash.put ( "setReverseUpsrSwitchOnPdiP", new Integer(40));
        m_opsHash.put ( "_get_upsrBerLevel", new Integer(41));
        m_opsHash.put ( "_get_protectionOp", new Integer(42));
        m_opsHash.put ( "_get_pathWidth", new Integer(43));
        m_opsHash.put ( "getReverseUpsrSfBerLevel", new Integer(44));
        m_opsHash.put ( "_set_upsrSfBerLevel", new Integer(45));
        m_opsHash.put ( "getReverseUpsrReversion", new Integer(46));
        m_opsHash.put ( "_get_inRoll", new Integer(47));
        m_opsHash.put ( "_get_objIndex", new Integer(48));
        m_opsHash.put ( "clearSwitchCount", new Integer(49));
        m_opsHash.put ( "validateNewState", new Integer(50));
        m_opsHash.put ( "_set_upsrSdBerLevel", new Integer(51));
        m_opsHash.put ( "_get_connectionType", new Integer(52));
        m_opsHash.put ( "_get_adminState", new Integer(53));
        m_opsHash.put ( "setDriNodeType", new Integer(54));
        m_opsHash.put ( "getReverseUpsrSdBerLevel", new Integer(55));
        m_opsHash.put ( "isPathOnSelector", new Integer(56));
        m_opsHash.put ( "getDriNodeType", new Integer(57));
        m_opsHash.put ( "_get_intendedType", new Integer(58));
        m_opsHash.put ( "getUpsrSwitchOnPdiP", new Integer(59));
        m_opsHash.put ( "_set_upsrReversion", new Integer(60));
        m_opsHash.put ( "setUpsrReversionForPath", new Integer(61));
        m_opsHash.put ( "setReverseHoldoffTime", new Integer(62));
        m_opsHash.put ( "_get_circuitId", new Integer(63));
        m_opsHash.put ( "getUpsrSwitchOnPdiPForPath", new Integer(64));
        m_opsHash.put ( "setReverseUpsrReversion", new Integer(65));
    }
   /**
    * Repository IDs returned by _all_interfaces, with StsConnection first and StsCircuitPart
    * second. The standard servant _is_a check consults this list, so a reference to this servant
    * passes a type query for either ID.
    */
   private String[] ids = {"IDL:SonetTopology/StsConnection:1.0","IDL:SonetTopology/StsCircuitPart:1.0"};
    /**
     * Called by the ORB for every request on this servant, it returns the stream holding the reply
     * to send. Only the user exceptions listed in each case are caught. A SystemException or any
     * other unchecked exception thrown by an operation, a helper or the input stream propagates
     * out of _invoke unchanged, and the ORB reports it.
     */
    public OutputStream _invoke(String method,InputStream _input, ResponseHandler handler) throws SystemException
    {
        // Each case assigns this once when the operation succeeds, or twice when a caught user
        // exception replaces the normal reply with an exception reply.
        OutputStream _out = null;
        // quick lookup of operation
        Integer opsIndex = (Integer)m_opsHash.get ( method );
        // Any name not put into m_opsHash ends here with BAD_OPERATION carrying that name, so the
        // caller receives a system exception and no reply stream is created for the request.
        if ( null == opsIndex )
            throw new BAD_OPERATION(method + " not found");

        // Most cases follow one pattern: read the in-arguments from _input in the exact order the
        // operation declares them, call createReply, invoke the operation, then write the result.
        // Because the arguments are read before createReply, a failure while unmarshalling leaves
        // the request without any reply stream. When a listed user exception is caught, _out is
        // reassigned from createExceptionReply and the exception is written by its helper. The
        // stream returned is then the exception reply.
        switch ( opsIndex.intValue() ) {
        case 0:  // setHoldoffTime
        {
            try {
                // Under the standard IDL-to-Java mapping an unsigned long becomes a Java int, so a
                // holdoff time above 2147483647 arrives negative. For example, 3000000000 arrives
                // as 3000000000 - 4294967296 = -1294967296, and setHoldoffTime receives that
                // signed value.
                int arg0In = _input.read_ulong();
                _out = handler.createReply();
                setHoldoffTime( arg0In );
            } catch (xInvalidRange _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidRangeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 1:  // setConnectionName
        {
            try {
                // The string read from the request is passed to setConnectionName unchanged. The
                // only refusal caught for it is xInvalidCircuitName.
                String arg0In = _input.read_string();
                _out = handler.createReply();
                setConnectionName( arg0In );
            } catch (xInvalidCircuitName _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidCircuitNameHelper.write(_out,_cmsex);
            }
            break;
        }

        case 2:  // getReverseHoldoffTime
        {
            // Operations with nothing to catch skip the try block. The reply is created first and
            // the result is written straight into it, so an unchecked exception from the operation
            // leaves _invoke after createReply has already been called.
            _out = handler.createReply();
            int _cmsRetval = getReverseHoldoffTime(  );
            // write_ulong sends the bit pattern of the Java int, so a negative value returned by
            // getReverseHoldoffTime goes out as a large unsigned number. This is the reverse of
            // the read in case 0.
            _out.write_ulong( _cmsRetval );
            break;
        }

        case 3:  // _get_bridgePortAssociationList
        {
            _out = handler.createReply();
            // An attribute read calls the attribute name as a no-argument method. The returned
            // array is marshalled as an IDL sequence by sBridgePortAssociationListHelper.
            sBridgePortAssociation[] _cmsRetval = bridgePortAssociationList(  );
            sBridgePortAssociationListHelper.write(_out,_cmsRetval);
            break;
        }

        case 4:  // setUpsrSfBerLevelForPath
        {
            try {
                // The BER level is read first as a signed IDL short, then the path definition.
                // This matches setUpsrSfBerLevelForPath(short, sStsPathDef), and reading the two
                // in the other order would misparse the stream.
                short arg0In = _input.read_short();
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setUpsrSfBerLevelForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 5:  // getReverseSwitchCount
        {
            try {
                // The interval type comes first as an enum, then an IDL unsigned short that maps
                // to a Java short. Values from 32768 to 65535 therefore reach
                // getReverseSwitchCount as negative numbers; for example, 40000 becomes 40000 -
                // 65536 = -25536.
                eIntervalType arg0In = eIntervalTypeHelper.read(_input);
                short arg1In = _input.read_ushort();
                _out = handler.createReply();
                // The sPmStat result is written only after the call returns, so if one of the
                // three caught exceptions is thrown, no part of the result reaches the client.
                sellatix.cms.idl.Common.sPmStat _cmsRetval = getReverseSwitchCount( arg0In, arg1In );
                sPmStatHelper.write(_out,_cmsRetval);
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xProvisionError _cmsex) {
                _out = handler.createExceptionReply();
                xProvisionErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 6:  // _get_upsrSfBerLevel
        {
            _out = handler.createReply();
            short _cmsRetval = upsrSfBerLevel(  );
            _out.write_short( _cmsRetval );
            break;
        }

        case 7:  // _set_circuitId
        {
            _out = handler.createReply();
            // Here the argument is read inside the call, after createReply, unlike most cases. No
            // user exception is caught, and the circuitId(sCircuitId) overload performs the write,
            // while the no-argument circuitId() serves _get_circuitId in case 63.
            circuitId( sCircuitIdHelper.read(_input) );
            break;
        }

        case 8:  // _get_upsrSdBerLevel
        {
            _out = handler.createReply();
            // _get_upsrSdBerLevel pairs with _set_upsrSdBerLevel in case 51. Both use a signed IDL
            // short, so no unsigned conversion applies, unlike the holdoff and switch-count
            // values.
            short _cmsRetval = upsrSdBerLevel(  );
            _out.write_short( _cmsRetval );
            break;
        }

        case 9:  // getHoldoffTime
        {
            _out = handler.createReply();
            int _cmsRetval = getHoldoffTime(  );
            _out.write_ulong( _cmsRetval );
            break;
        }

        case 10:  // getReverseUpsrSwitchOnPdiP
        {
            try {
                _out = handler.createReply();
                // The reverse UPSR getters take no arguments but can still refuse with
                // xConnectionTypeError, so unlike plain attribute reads they sit inside a try
                // block.
                boolean _cmsRetval = getReverseUpsrSwitchOnPdiP(  );
                _out.write_boolean( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 11:  // setReverseUpsrSfBerLevel
        {
            try {
                // The reverse BER-level setters catch xProvisionError together with
                // xConnectionTypeError. The per-path BER-level setters catch xInvalidPath instead
                // of xProvisionError.
                short arg0In = _input.read_short();
                _out = handler.createReply();
                setReverseUpsrSfBerLevel( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xProvisionError _cmsex) {
                _out = handler.createExceptionReply();
                xProvisionErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 12:  // changeIntendedType
        {
            try {
                // Five refusals are caught, one per exception type: test access, loopback,
                // topology upgrade, connection type and roll. Each becomes its own exception reply
                // through its matching helper.
                eConnectionType arg0In = eConnectionTypeHelper.read(_input);
                _out = handler.createReply();
                changeIntendedType( arg0In );
            } catch (xConnectionInTestAccess _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTestAccessHelper.write(_out,_cmsex);
            } catch (xConnectionInLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInLoopbackHelper.write(_out,_cmsex);
            } catch (xConnectionInTopologyUpgrade _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xConnectionInRoll _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInRollHelper.write(_out,_cmsex);
            }
            break;
        }

        case 13:  // _get_validStates
        {
            _out = handler.createReply();
            // The admin state list is marshalled as a sequence through sAdminStateListHelper,
            // while single eAdminState values go through eAdminStateHelper in cases 21, 50 and 53.
            eAdminState[] _cmsRetval = validStates(  );
            sAdminStateListHelper.write(_out,_cmsRetval);
            break;
        }

        case 14:  // setProtectionOpForPath
        {
            try {
                // The protection operation enum is read before the path definition, matching
                // setProtectionOpForPath(eProtectionOp, sStsPathDef).
                eProtectionOp arg0In = eProtectionOpHelper.read(_input);
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setProtectionOpForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidProtectionOp _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidProtectionOpHelper.write(_out,_cmsex);
            }
            break;
        }

        case 15:  // getSwitchCount
        {
            try {
                eIntervalType arg0In = eIntervalTypeHelper.read(_input);
                // The second argument uses the same unsigned short to Java short mapping as in
                // getReverseSwitchCount, so values from 32768 upward arrive negative.
                short arg1In = _input.read_ushort();
                _out = handler.createReply();
                sellatix.cms.idl.Common.sPmStat _cmsRetval = getSwitchCount( arg0In, arg1In );
                sPmStatHelper.write(_out,_cmsRetval);
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xProvisionError _cmsex) {
                _out = handler.createExceptionReply();
                xProvisionErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 16:  // getServiceState
        {
            _out = handler.createReply();
            // No user exception is caught for getServiceState, so its structure is written
            // directly. An unchecked failure in the operation or in sServiceStateHelper leaves
            // _invoke for the ORB to report.
            sellatix.cms.idl.Common.sServiceState _cmsRetval = getServiceState(  );
            sServiceStateHelper.write(_out,_cmsRetval);
            break;
        }

        case 17:  // hasMonitor
        {
            _out = handler.createReply();
            boolean _cmsRetval = hasMonitor(  );
            _out.write_boolean( _cmsRetval );
            break;
        }

        case 18:  // _get_reverseProtectionOp
        {
            _out = handler.createReply();
            eProtectionOp _cmsRetval = reverseProtectionOp(  );
            eProtectionOpHelper.write(_out,_cmsRetval);
            break;
        }

        case 19:  // removeOutput
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                // Eight user exceptions are caught here, a larger set than any other case except
                // addOutput. xDeleteInstead is caught in no other case, so a client removing an
                // output has to handle it separately from the refusals shared with other
                // operations.
                removeOutput( arg0In );
            } catch (xConnectionInTestAccess _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTestAccessHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (xConnectionInLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInLoopbackHelper.write(_out,_cmsex);
            } catch (xDeleteInstead _cmsex) {
                _out = handler.createExceptionReply();
                xDeleteInsteadHelper.write(_out,_cmsex);
            } catch (xConnectionInTopologyUpgrade _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xConnectionHasFarendLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionHasFarendLoopbackHelper.write(_out,_cmsex);
            } catch (xConnectionInRoll _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInRollHelper.write(_out,_cmsex);
            }
            break;
        }

        case 20:  // setReverseUpsrSdBerLevel
        {
            try {
                short arg0In = _input.read_short();
                _out = handler.createReply();
                setReverseUpsrSdBerLevel( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xProvisionError _cmsex) {
                _out = handler.createExceptionReply();
                xProvisionErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 21:  // setAdminState
        {
            try {
                // Two enums are read in order: the target admin state, then the eEdAdminStateCmd
                // value. xTestAccessActive, xInvalidState and xNoSuchConnection are caught in no
                // case other than this one.
                eAdminState arg0In = eAdminStateHelper.read(_input);
                eEdAdminStateCmd arg1In = eEdAdminStateCmdHelper.read(_input);
                _out = handler.createReply();
                setAdminState( arg0In, arg1In );
            } catch (xTestAccessActive _cmsex) {
                _out = handler.createExceptionReply();
                xTestAccessActiveHelper.write(_out,_cmsex);
            } catch (xConnectionInLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInLoopbackHelper.write(_out,_cmsex);
            } catch (xInvalidState _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidStateHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xNoSuchConnection _cmsex) {
                _out = handler.createExceptionReply();
                xNoSuchConnectionHelper.write(_out,_cmsex);
            } catch (xConnectionInRoll _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInRollHelper.write(_out,_cmsex);
            }
            break;
        }

        case 22:  // _get_activePaths
        {
            _out = handler.createReply();
            // activePaths and paths share sStsPathDefListHelper, so both lists are marshalled as
            // sequences of sStsPathDef in the same format.
            sStsPathDef[] _cmsRetval = activePaths(  );
            sStsPathDefListHelper.write(_out,_cmsRetval);
            break;
        }

        case 23:  // setUpsrSdBerLevelForPath
        {
            try {
                short arg0In = _input.read_short();
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setUpsrSdBerLevelForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 24:  // getConnectionName
        {
            _out = handler.createReply();
            String _cmsRetval = getConnectionName(  );
            _out.write_string( _cmsRetval );
            break;
        }

        case 25:  // getHoldoffTimeForPath
        {
            try {
                // The path definition is the only argument. xInvalidPath is returned when
                // getHoldoffTimeForPath rejects it, and the int result is written as an unsigned
                // long.
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                int _cmsRetval = getHoldoffTimeForPath( arg0In );
                _out.write_ulong( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 26:  // addOutput
        {
            try {
                // Ten user exceptions are caught, the most of any case. Each becomes an exception
                // reply through its own helper, so the client receives the specific refusal, for
                // example xDropsExceedMax or xPathInUse.
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                addOutput( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidDriDrop _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidDriDropHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xDropsExceedMax _cmsex) {
                _out = handler.createExceptionReply();
                xDropsExceedMaxHelper.write(_out,_cmsex);
            } catch (xConnectionInRoll _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInRollHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xPathNotSupported _cmsex) {
                _out = handler.createExceptionReply();
                xPathNotSupportedHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xPathInUse _cmsex) {
                _out = handler.createExceptionReply();
                xPathInUseHelper.write(_out,_cmsex);
            } catch (xConnectionInTestAccess _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTestAccessHelper.write(_out,_cmsex);
            } catch (xConnectionInLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInLoopbackHelper.write(_out,_cmsex);
            } catch (xConnectionInTopologyUpgrade _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(_out,_cmsex);
            }
            break;
        }

        case 27:  // setHoldoffTimeForPath
        {
            try {
                // The time is an IDL unsigned long read into an int as in case 0, and it comes
                // before the path, matching setHoldoffTimeForPath(int, sStsPathDef).
                int arg0In = _input.read_ulong();
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setHoldoffTimeForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (xInvalidRange _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidRangeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 28:  // _get_paths
        {
            _out = handler.createReply();
            sStsPathDef[] _cmsRetval = paths(  );
            sStsPathDefListHelper.write(_out,_cmsRetval);
            break;
        }

        case 29:  // _get_upsrReversion
        {
            _out = handler.createReply();
            // sRevertiveBehavior is a structure marshalled through its helper. The same helper
            // reads it back in the _set_upsrReversion, setUpsrReversionForPath and
            // setReverseUpsrReversion cases.
            sRevertiveBehavior _cmsRetval = upsrReversion(  );
            sRevertiveBehaviorHelper.write(_out,_cmsRetval);
            break;
        }

        case 30:  // setReverseProtectionOp
        {
            try {
                // setReverseProtectionOp catches only communication, connection-type and
                // invalid-protection-operation errors. Unlike setProtectionOp in case 31, it does
                // not catch the test-access or loopback refusals.
                eProtectionOp arg0In = eProtectionOpHelper.read(_input);
                _out = handler.createReply();
                setReverseProtectionOp( arg0In );
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidProtectionOp _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidProtectionOpHelper.write(_out,_cmsex);
            }
            break;
        }

        case 31:  // setProtectionOp
        {
            try {
                eProtectionOp arg0In = eProtectionOpHelper.read(_input);
                _out = handler.createReply();
                setProtectionOp( arg0In );
            } catch (xConnectionInTestAccess _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTestAccessHelper.write(_out,_cmsex);
            } catch (xConnectionInLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInLoopbackHelper.write(_out,_cmsex);
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidProtectionOp _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidProtectionOpHelper.write(_out,_cmsex);
            }
            break;
        }

        case 32:  // getPathType
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                // The ePathType result is written only when getPathType accepts the path.
                // Otherwise xInvalidPath or xConnectionTypeError replaces the reply.
                ePathType _cmsRetval = getPathType( arg0In );
                ePathTypeHelper.write(_out,_cmsRetval);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 33:  // getUpsrSfBerLevelForPath
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                short _cmsRetval = getUpsrSfBerLevelForPath( arg0In );
                _out.write_short( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 34:  // getUpsrReversionForPath
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                sRevertiveBehavior _cmsRetval = getUpsrReversionForPath( arg0In );
                sRevertiveBehaviorHelper.write(_out,_cmsRetval);
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 35:  // setUpsrSwitchOnPdiP
        {
            try {
                // setUpsrSwitchOnPdiP takes only the boolean flag. The ForPath variant in the next
                // case reads the same flag followed by a path definition.
                boolean arg0In = _input.read_boolean();
                _out = handler.createReply();
                setUpsrSwitchOnPdiP( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 36:  // setUpsrSwitchOnPdiPForPath
        {
            try {
                boolean arg0In = _input.read_boolean();
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setUpsrSwitchOnPdiPForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 37:  // isInTopologyUpgrade
        {
            _out = handler.createReply();
            boolean _cmsRetval = isInTopologyUpgrade(  );
            _out.write_boolean( _cmsRetval );
            break;
        }

        case 38:  // getUpsrSdBerLevelForPath
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                short _cmsRetval = getUpsrSdBerLevelForPath( arg0In );
                _out.write_short( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 39:  // destroy
        {
            try {
                // destroy reads one boolean before the reply is created. Seven user exceptions can
                // replace the reply, and xBusy, xVcatMemberNotOutOfGroup and
                // xVcatMemberInvalidState are caught in no other case.
                boolean arg0In = _input.read_boolean();
                _out = handler.createReply();
                destroy( arg0In );
            } catch (xConnectionInTestAccess _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTestAccessHelper.write(_out,_cmsex);
            } catch (xBusy _cmsex) {
                _out = handler.createExceptionReply();
                xBusyHelper.write(_out,_cmsex);
            } catch (xConnectionInTopologyUpgrade _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInTopologyUpgradeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xVcatMemberNotOutOfGroup _cmsex) {
                _out = handler.createExceptionReply();
                xVcatMemberNotOutOfGroupHelper.write(_out,_cmsex);
            } catch (xConnectionHasFarendLoopback _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionHasFarendLoopbackHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xVcatMemberInvalidState _cmsex) {
                _out = handler.createExceptionReply();
                xVcatMemberInvalidStateHelper.write(_out,_cmsex);
            } catch (xConnectionInRoll _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionInRollHelper.write(_out,_cmsex);
            }
            break;
        }

        case 40:  // setReverseUpsrSwitchOnPdiP
        {
            try {
                boolean arg0In = _input.read_boolean();
                _out = handler.createReply();
                setReverseUpsrSwitchOnPdiP( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 41:  // _get_upsrBerLevel
        {
            _out = handler.createReply();
            short _cmsRetval = upsrBerLevel(  );
            _out.write_short( _cmsRetval );
            break;
        }

        case 42:  // _get_protectionOp
        {
            _out = handler.createReply();
            eProtectionOp _cmsRetval = protectionOp(  );
            eProtectionOpHelper.write(_out,_cmsRetval);
            break;
        }

        case 43:  // _get_pathWidth
        {
            _out = handler.createReply();
            short _cmsRetval = pathWidth(  );
            // pathWidth is sent with write_ushort even though its Java type is short, so a
            // negative Java value goes out as its unsigned counterpart; for example, -1 is sent as
            // 65535.
            _out.write_ushort( _cmsRetval );
            break;
        }

        case 44:  // getReverseUpsrSfBerLevel
        {
            try {
                _out = handler.createReply();
                short _cmsRetval = getReverseUpsrSfBerLevel(  );
                _out.write_short( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 45:  // _set_upsrSfBerLevel
        {
            // The short is read before the reply is created and passed to the
            // upsrSfBerLevel(short) overload, which is separate from the no-argument getter
            // dispatched in case 6. No user exception is caught for this attribute write.
            short arg0In = _input.read_short();
            _out = handler.createReply();
            upsrSfBerLevel( arg0In );
            break;
        }

        case 46:  // getReverseUpsrReversion
        {
            try {
                _out = handler.createReply();
                sRevertiveBehavior _cmsRetval = getReverseUpsrReversion(  );
                sRevertiveBehaviorHelper.write(_out,_cmsRetval);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 47:  // _get_inRoll
        {
            _out = handler.createReply();
            boolean _cmsRetval = inRoll(  );
            _out.write_boolean( _cmsRetval );
            break;
        }

        case 48:  // _get_objIndex
        {
            _out = handler.createReply();
            int _cmsRetval = objIndex(  );
            // objIndex is an int written as an unsigned long, so the same signed and unsigned
            // mapping applies as for the holdoff times.
            _out.write_ulong( _cmsRetval );
            break;
        }

        case 49:  // clearSwitchCount
        {
            try {
                eIntervalType arg0In = eIntervalTypeHelper.read(_input);
                _out = handler.createReply();
                // clearSwitchCount takes only the interval type, while getSwitchCount also reads
                // an index. It catches the same three exceptions as that getter.
                clearSwitchCount( arg0In );
            } catch (xInternalCommError _cmsex) {
                _out = handler.createExceptionReply();
                xInternalCommErrorHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            } catch (xProvisionError _cmsex) {
                _out = handler.createExceptionReply();
                xProvisionErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 50:  // validateNewState
        {
            // No user exception is caught for validateNewState: it takes a candidate admin state
            // and reports the outcome as a boolean, unlike setAdminState in case 21.
            eAdminState arg0In = eAdminStateHelper.read(_input);
            _out = handler.createReply();
            boolean _cmsRetval = validateNewState( arg0In );
            _out.write_boolean( _cmsRetval );
            break;
        }

        case 51:  // _set_upsrSdBerLevel
        {
            short arg0In = _input.read_short();
            _out = handler.createReply();
            upsrSdBerLevel( arg0In );
            break;
        }

        case 52:  // _get_connectionType
        {
            _out = handler.createReply();
            eConnectionType _cmsRetval = connectionType(  );
            eConnectionTypeHelper.write(_out,_cmsRetval);
            break;
        }

        case 53:  // _get_adminState
        {
            _out = handler.createReply();
            eAdminState _cmsRetval = adminState(  );
            eAdminStateHelper.write(_out,_cmsRetval);
            break;
        }

        case 54:  // setDriNodeType
        {
            try {
                // The enum is read through eDriNodeTypeHelper, and getDriNodeType in case 57
                // writes it back with the same helper, so both directions share one encoding.
                eDriNodeType arg0In = eDriNodeTypeHelper.read(_input);
                _out = handler.createReply();
                setDriNodeType( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 55:  // getReverseUpsrSdBerLevel
        {
            try {
                _out = handler.createReply();
                short _cmsRetval = getReverseUpsrSdBerLevel(  );
                _out.write_short( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 56:  // isPathOnSelector
        {
            try {
                // isPathOnSelector catches only xInvalidPath. The other per-path queries, such as
                // getUpsrSwitchOnPdiPForPath, also catch xConnectionTypeError.
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                boolean _cmsRetval = isPathOnSelector( arg0In );
                _out.write_boolean( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            }
            break;
        }

        case 57:  // getDriNodeType
        {
            _out = handler.createReply();
            eDriNodeType _cmsRetval = getDriNodeType(  );
            eDriNodeTypeHelper.write(_out,_cmsRetval);
            break;
        }

        case 58:  // _get_intendedType
        {
            _out = handler.createReply();
            eConnectionType _cmsRetval = intendedType(  );
            eConnectionTypeHelper.write(_out,_cmsRetval);
            break;
        }

        case 59:  // getUpsrSwitchOnPdiP
        {
            try {
                _out = handler.createReply();
                boolean _cmsRetval = getUpsrSwitchOnPdiP(  );
                _out.write_boolean( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 60:  // _set_upsrReversion
        {
            // The structure is read before createReply and passed to the
            // upsrReversion(sRevertiveBehavior) overload. There is no path argument here, unlike
            // setUpsrReversionForPath in the next case.
            sRevertiveBehavior arg0In = sRevertiveBehaviorHelper.read(_input);
            _out = handler.createReply();
            upsrReversion( arg0In );
            break;
        }

        case 61:  // setUpsrReversionForPath
        {
            try {
                sRevertiveBehavior arg0In = sRevertiveBehaviorHelper.read(_input);
                sStsPathDef arg1In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                setUpsrReversionForPath( arg0In, arg1In );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 62:  // setReverseHoldoffTime
        {
            try {
                // This reads the unsigned long the same way as setHoldoffTime in case 0 and
                // catches the same two exceptions.
                int arg0In = _input.read_ulong();
                _out = handler.createReply();
                setReverseHoldoffTime( arg0In );
            } catch (xInvalidRange _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidRangeHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 63:  // _get_circuitId
        {
            _out = handler.createReply();
            // The getter's result goes straight into the helper without a local variable, so the
            // value is written in a single step after the reply is created.
            sCircuitIdHelper.write(_out,circuitId(  ));
            break;
        }

        case 64:  // getUpsrSwitchOnPdiPForPath
        {
            try {
                sStsPathDef arg0In = sStsPathDefHelper.read(_input);
                _out = handler.createReply();
                boolean _cmsRetval = getUpsrSwitchOnPdiPForPath( arg0In );
                _out.write_boolean( _cmsRetval );
            } catch (sellatix.cms.idl.SonetTopology.xInvalidPath _cmsex) {
                _out = handler.createExceptionReply();
                xInvalidPathHelper.write(_out,_cmsex);
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        case 65:  // setReverseUpsrReversion
        {
            try {
                // Only xConnectionTypeError is caught, so an unchecked failure while reading the
                // structure or applying it leaves _invoke for the ORB to report.
                sRevertiveBehavior arg0In = sRevertiveBehaviorHelper.read(_input);
                _out = handler.createReply();
                setReverseUpsrReversion( arg0In );
            } catch (sellatix.cms.idl.SonetTopology.xConnectionTypeError _cmsex) {
                _out = handler.createExceptionReply();
                xConnectionTypeErrorHelper.write(_out,_cmsex);
            }
            break;
        }

        default:
            break;
        }
        // The stream returned is the reply created last for this request: the normal reply, or the
        // exception reply that replaced it.
        return _out;
    }
    /**
     * The ORB calls this to learn which repository IDs the servant supports. The poa and oid
     * arguments are ignored, so every object this servant incarnates reports the same two IDs.
     */
    @Override
    public String[] _all_interfaces( POA poa, byte[] oid )
    { return ids; }
}
