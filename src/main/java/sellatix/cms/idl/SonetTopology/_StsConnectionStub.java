/*
 * Acts as the client-side proxy for a remote StsConnection object: each Java call becomes either a
 * CORBA request to the server or, when the servant runs in the same ORB, a direct call on that
 * servant. Every method has the same shape. While the reference is remote, it opens a request
 * named after the IDL operation, writes the arguments in declared order, invokes it, reads the
 * reply and returns. A declared user exception is matched by its repository ID and thrown again as
 * its Java type, and a remarshal signal restarts the loop with a fresh request. Once _is_local
 * reports true, the method gets the servant through _servant_preinvoke, calls the same method on
 * it and then calls _servant_postinvoke. The methods share no state of their own beyond the
 * repository ID list and _opsClass; ObjectImpl's delegate holds the connection details.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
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
import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatHelper;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.sRevertiveBehaviorHelper;
import sellatix.cms.idl.Common.sServiceState;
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

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Implements StsConnection so callers can hold the proxy through the interface type. ObjectImpl
 * supplies _request, _invoke, _releaseReply, _is_local and the servant pre/post hooks, and each
 * forwards to the ORB delegate attached to this reference. None of the methods below can reach the
 * server or a local servant until that delegate is in place.
 */
public class _StsConnectionStub extends ObjectImpl implements StsConnection {
    /**
     * Repository IDs this reference claims to support: the StsConnection interface first, then its
     * base StsCircuitPart. ORB type checks compare against these strings exactly, so an ID that
     * differs from the server's, even only in the trailing version, no longer matches.
     */
    private String[] ids = { "IDL:SonetTopology/StsConnection:1.0",
            "IDL:SonetTopology/StsCircuitPart:1.0", };

    /**
     * Returns the ID array held in the field itself, not a new array, so every call hands back the
     * same two strings in the same order.
     */
    @Override
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to _servant_preinvoke as the type the co-located servant must have. This is what lets
     * each local path cast the returned servant to StsConnectionOperations and call the matching
     * method on it.
     */
    public final static Class _opsClass = StsConnectionOperations.class;

    /**
     * Sets the Holdoff Time.
     * 
     * @exception Common.xInvalidRange
     *                Raised if the argument is outside the permissible range.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param holdoffTime
     *            the holdoffTime to set
     */
    public void setHoldoffTime(int holdoffTime) throws xInvalidRange, xConnectionTypeError {
        // Loops only while the reference is remote. Each pass builds a whole new request, and the
        // condition is tested again after a remarshal, so a reference that has become local in the
        // meantime leaves the loop and takes the direct path below.
        while (!_is_local()) {
            // Both streams start as null on each pass so the finally block can tell what was
            // actually created. If _request itself throws, _output stays null and nothing is
            // closed.
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // Opens a request for the operation named setHoldoffTime. The true flag asks for a
                // reply, which is how the server's user exceptions and any completion status reach
                // this caller.
                _output = _request("setHoldoffTime", true);
                // A Java int carries the IDL unsigned long bit for bit. An int of -1 goes out as
                // 4294967295, so holdoff values above 2147483647 have to be passed as negative
                // ints.
                _output.write_ulong(holdoffTime);
                // Sends the request and waits for the reply. A declared user exception arrives as
                // ApplicationException, a request to resend arrives as RemarshalException, and any
                // other exception is not caught here and leaves the method.
                _input = _invoke(_output);
                // A void operation has nothing to read. Returning from inside the try still runs
                // the finally block, which closes the request stream and releases the reply.
                return;
            } catch (ApplicationException _exception) {
                // The repository ID names the exception the server raised and decides which helper
                // knows its wire layout.
                final String _exception_id = _exception.getId();
                try {
                    // Maps each declared ID to its Java exception. For example, the ID
                    // "IDL:Common/xInvalidRange:1.0" makes xInvalidRangeHelper read the body, and
                    // the method then throws xInvalidRange. Because the test is exact string
                    // equality, the order of the branches does not matter, and any ID not listed
                    // becomes a RuntimeException that names that ID.
                    if (_exception_id.equals("IDL:Common/xInvalidRange:1.0"))
                        throw xInvalidRangeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    // Closes the exception's reply stream on both branches, after the helper has
                    // read from it or after the unknown-ID RuntimeException was created. By then
                    // the exception object has already been built, so closing cannot lose its
                    // fields.
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        // A failed close becomes an unchecked RuntimeException, because the throws
                        // clause admits only xInvalidRange and xConnectionTypeError.
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // The ORB asked for the call to be sent again. The continue runs the outer finally
                // first, then tests _is_local again and rebuilds the request from the same
                // holdoffTime value.
                continue;
            } finally {
                // Runs on every way out of a pass: a normal return, a thrown exception, or a
                // retry. No request stream outlives the pass that created it.
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                // Returns the reply to the ORB as the last step of each remote pass, after any
                // result has been read. After a user exception, _input is still null because
                // _invoke threw before assigning it; that reply's stream is the one the inner
                // finally closed.
                this._releaseReply(_input);
            }
        }
        // Local path: asks the ORB for the co-located servant under the same operation name, with
        // _opsClass as the type it must have.
        final ServantObject _so = _servant_preinvoke("setHoldoffTime", _opsClass);
        // A null servant object means the direct call cannot be made. The method then raises the
        // CORBA UNKNOWN system exception rather than going back to the remote loop.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast holds because _servant_preinvoke was given StsConnectionOperations as the
        // expected type.
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Calls the servant directly with the caller's argument. Exceptions it throws reach
            // the caller as they are, with none of the repository-ID matching used on the remote
            // path.
            _self.setHoldoffTime(holdoffTime);
        } finally {
            // Paired with _servant_preinvoke inside finally, so the ORB's per-call state is
            // released even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * setConnectionName sets the name for this connection
     * 
     * @param newName
     *            a <code>String</code> value.
     * @exception xInvalidCircuitName
     *                if an error occurs
     */
    public void setConnectionName(String newName) throws xInvalidCircuitName {
        // Uses the same remote loop and local fallback as setHoldoffTime. The request body here is
        // one IDL string, the new connection name.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // The operation name is a plain IDL operation, not an attribute, so it carries no
                // _set_ prefix even though it stores a value.
                _output = _request("setConnectionName", true);
                // The name is the whole request body and must be written before _invoke sends it.
                // Anything written after the invoke would never reach the server.
                _output.write_string(newName);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The only declared user exception is xInvalidCircuitName, which comes from
                    // the Circuits module rather than SonetTopology, so its ID carries the
                    // Circuits prefix. Every other ID ends in RuntimeException.
                    if (_exception_id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
                        throw xInvalidCircuitNameHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // Closes the exception stream once the xInvalidCircuitName fields have
                        // been read, or after the unknown-ID exception was created.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On a remarshal the same newName is written into a fresh request on the next
                // pass.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        // On the local path the operation name given to _servant_preinvoke matches the remote one,
        // so the ORB sees one operation however the call is routed.
        final ServantObject _so = _servant_preinvoke("setConnectionName", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The servant receives the same String object the caller passed, with no marshalling
            // in between.
            _self.setConnectionName(newName);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Holdoff Time for the Reverse Protection Operation.
     * 
     * @return the current reverse holdoffTime value
     */
    public int getReverseHoldoffTime() {
        // Read-only query with no arguments. The request carries only the operation name, and the
        // reply carries one IDL unsigned long.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                int _result;
                // The request body stays empty, so _invoke can be called straight after _request.
                _output = _request("getReverseHoldoffTime", true);
                _input = _invoke(_output);
                // read_ulong puts the unsigned value into a signed int. A wire value of 3000000000
                // comes back as -1294967296, so callers that expect large times must read the
                // result as unsigned, for example with Integer.toUnsignedLong.
                _result = _input.read_ulong();
                // The value is captured before the finally block releases the reply, which is why
                // the read comes before the return and not after it.
                return _result;
            } catch (ApplicationException _exception) {
                // This operation declares no user exceptions, so whatever ID arrives, the
                // ApplicationException becomes a RuntimeException. The ID is read only to put it
                // in the message.
                final String _exception_id = _exception.getId();
                try {
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry needs no saved state, because the request has no arguments to write
                // again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseHoldoffTime", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local result is returned from inside the try, and _servant_postinvoke still runs
            // after the servant's value has been obtained.
            return _self.getReverseHoldoffTime();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * @return the bridge port associations of the connection.
     */
    public sBridgePortAssociation[] bridgePortAssociationList() {
        // Reads the bridgePortAssociationList attribute. The _get_ prefix on the wire name is the
        // CORBA convention for attribute reads, and it is the only difference from an ordinary
        // operation call.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sBridgePortAssociation _result[];
                // The Java method name has no _get_ prefix, but the server expects it. Renaming
                // the wire string would make the server look for an operation that is not
                // declared.
                _output = _request("_get_bridgePortAssociationList", true);
                _input = _invoke(_output);
                // The sequence helper reads a length followed by that many sBridgePortAssociation
                // structs. A length of zero yields an empty array.
                _result = sBridgePortAssociationListHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Attribute reads declare no user exceptions here, so every
                    // ApplicationException ends as a RuntimeException naming the received ID.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        // The local path uses the same _get_ name, and the servant is then asked through its Java
        // accessor, bridgePortAssociationList().
        final ServantObject _so = _servant_preinvoke("_get_bridgePortAssociationList", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            return _self.bridgePortAssociationList();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Specifies the UPSR Signal Fail BER LEVEL for the specified path
     * 
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param berLevel
     *            the BER level
     * @param activePath
     *            the path identifier
     */
    public void setUpsrSfBerLevelForPath(short berLevel, sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Writes two arguments in signature order: the BER level first as an IDL short, then the
        // path definition struct. The server reads them in the same order, so swapping the two
        // write calls would garble both values.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setUpsrSfBerLevelForPath", true);
                // A 16-bit signed short goes out unchanged. The stub does no range check; any
                // limit on the level is left to the server.
                _output.write_short(berLevel);
                // sStsPathDefHelper writes the struct field by field in IDL declaration order.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The two declared exceptions, xInvalidPath and xConnectionTypeError, are both
                    // in the SonetTopology module. Each is matched on its full ID and read by its
                    // own helper.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // Closes the exception stream after whichever branch ran, before the outer
                        // finally closes the request.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On a retry, both berLevel and activePath are marshalled again into the new
                // request.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setUpsrSfBerLevelForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local call hands over the same berLevel value and activePath reference that the
            // caller supplied.
            _self.setUpsrSfBerLevelForPath(berLevel, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * @return the reverse switch count for the specified interval
     * @exception xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xProvisionError
     * 
     * @param interval
     *            the interval type
     * @param callIndex
     *            the call index
     */
    public sPmStat getReverseSwitchCount(eIntervalType interval, short callIndex) throws xInternalCommError, xConnectionTypeError,
            xProvisionError {
        // Sends the interval enum and then callIndex, and reads back one sPmStat. It shares its
        // wire layout with getSwitchCount; only the operation name differs.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sPmStat _result;
                _output = _request("getReverseSwitchCount", true);
                // An IDL enum travels as its position in the enum declaration, so the client and
                // the server must agree on the member order of eIntervalType.
                eIntervalTypeHelper.write(_output, interval);
                // callIndex is written as an unsigned short. A Java short of -1 goes out as 65535,
                // so indexes above 32767 have to be passed as negative shorts.
                _output.write_ushort(callIndex);
                _input = _invoke(_output);
                // The struct is read straight from the reply stream, and the fields are taken in
                // their IDL order by sPmStatHelper.
                _result = sPmStatHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Three exceptions from three modules (If, SonetTopology and OnsError) are
                    // told apart only by their full IDs, module prefix included.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // This close runs after whichever of the three helpers read the exception,
                        // or after the unknown-ID RuntimeException was created.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A remarshal sends interval and callIndex again, and the statistic is read only
                // from the reply of the final pass.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseSwitchCount", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The servant's sPmStat is returned as is, without being copied through a stream.
            return _self.getReverseSwitchCount(interval, callIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Fail BER LEVEL
     */
    public short upsrSfBerLevel() {
        // Reads the upsrSfBerLevel attribute. This Java name is overloaded: this form takes no
        // argument and returns the level, while upsrSfBerLevel(short) further on writes it.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The _get_ prefix marks this as the attribute read. The overloaded setter sends
                // _set_upsrSfBerLevel instead, which is how the server tells the two calls apart.
                _output = _request("_get_upsrSfBerLevel", true);
                _input = _invoke(_output);
                // read_short returns the signed 16-bit value exactly as the server wrote it.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared for the attribute, so any
                    // ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        // The local path needs the same _get_ name so the ORB treats the call as the attribute
        // read.
        final ServantObject _so = _servant_preinvoke("_get_upsrSfBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            return _self.upsrSfBerLevel();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the Circuit Id for this connection
     * 
     * @param circuitId
     *            a <code>sCircuitId</code> value
     */
    public void circuitId(sCircuitId circuitId) {
        // Writes the circuitId attribute. It overloads circuitId(), which reads it, and the two
        // differ on the wire only by the _set_ and _get_ prefixes.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // The reply flag is true even though no value comes back. The call therefore waits
                // for the server, and failures surface here instead of being dropped.
                _output = _request("_set_circuitId", true);
                // sCircuitIdHelper writes the struct's fields in IDL order as the only body of the
                // request.
                sCircuitIdHelper.write(_output, circuitId);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // An attribute write declares no user exceptions, so any ApplicationException
                    // becomes a RuntimeException naming its ID.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A remarshal writes the same circuitId struct into a new request.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_set_circuitId", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the caller's struct reference through its
            // circuitId(sCircuitId) setter.
            _self.circuitId(circuitId);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Degrade BER LEVEL
     */
    public short upsrSdBerLevel() {
        // Reads the signal degrade level attribute. It mirrors upsrSfBerLevel() except for the
        // attribute name, and upsrSdBerLevel(short) further on is its writer.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The wire name differs from the fail-level read only in "Sd", so mixing up the
                // two strings would silently query the other attribute.
                _output = _request("_get_upsrSdBerLevel", true);
                _input = _invoke(_output);
                // One signed short is read from the reply, then the finally block releases it.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Any ApplicationException becomes a RuntimeException, because the attribute
                    // declares none.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        // The local call uses the same _get_ name and the no-argument Java accessor.
        final ServantObject _so = _servant_preinvoke("_get_upsrSdBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            return _self.upsrSdBerLevel();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Holdoff Time.
     * 
     * @return the holdoff time
     */
    public int getHoldoffTime() {
        // Returns the forward holdoff time as an IDL unsigned long. It pairs with setHoldoffTime,
        // which writes the same width.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                int _result;
                // No arguments are written, so the request holds only the operation name.
                _output = _request("getHoldoffTime", true);
                _input = _invoke(_output);
                // As with getReverseHoldoffTime, a wire value above 2147483647 shows up as a
                // negative int.
                _result = _input.read_ulong();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // getHoldoffTime declares no user exceptions, even though its setter declares
                    // two, so every ApplicationException here becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getHoldoffTime", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The servant's int is returned unchanged, with no unsigned conversion on the local
            // path either.
            return _self.getHoldoffTime();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns whether this UPSR connection will switch on a PDI-P (Path Defect
     * Indicator/Payload) Change in the Reverse Path.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public boolean getReverseUpsrSwitchOnPdiP() throws xConnectionTypeError {
        // Reads one boolean flag for the reverse path and can fail with xConnectionTypeError when
        // the connection type does not support the query.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                // No arguments are marshalled. The reverse flag has its own operation name,
                // separate from the forward getUpsrSwitchOnPdiP.
                _output = _request("getReverseUpsrSwitchOnPdiP", true);
                _input = _invoke(_output);
                // An IDL boolean is a single octet on the wire, which read_boolean turns into a
                // Java boolean.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Only xConnectionTypeError is declared, so that single ID is matched and
                    // anything else becomes a RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseUpsrSwitchOnPdiP", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's boolean is returned directly, and postinvoke runs after it.
            return _self.getReverseUpsrSwitchOnPdiP();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Specifies the UPSR Signal Fail BER LEVEL for the Reverse Paths.
     * 
     * @param level
     *            a <code>short</code> value
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xProvisionError
     *                Raised if there is an error while provisioning the
     *                service
     */
    public void setReverseUpsrSfBerLevel(short level) throws xConnectionTypeError, xProvisionError {
        // Sets the reverse-path signal fail level. It shares the short-argument layout of
        // setUpsrSfBerLevelForPath but sends no path.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseUpsrSfBerLevel", true);
                // The level goes out as a signed 16-bit short with no range check in the stub.
                _output.write_short(level);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Two declared exceptions, xConnectionTypeError from SonetTopology and
                    // xProvisionError from OnsError, are told apart by their module-qualified IDs.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A remarshal resends the same level value in a new request.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseUpsrSfBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // On the local path any xProvisionError from the servant propagates without being read
            // from a stream.
            _self.setReverseUpsrSfBerLevel(level);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Changes the intended connection type.
     * 
     * @exception xConnectionInTestAccess
     * @exception xConnectionInLoopback
     * @exception xConnectionInTopologyUpgrade
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xConnectionInRoll
     * 
     * @param newIntendedType
     *            the new eConnectionType to set
     */
    public void changeIntendedType(eConnectionType newIntendedType) throws xConnectionInTestAccess, xConnectionInLoopback,
            xConnectionInTopologyUpgrade, xConnectionTypeError, xConnectionInRoll {
        // Sends the new intended type as an enum and handles the five exceptions a type change can
        // raise. A successful call returns nothing.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("changeIntendedType", true);
                // eConnectionType is written as its position in the IDL enum, so both sides need
                // the same member order.
                eConnectionTypeHelper.write(_output, newIntendedType);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Five SonetTopology exceptions are checked in turn. For example, an ID of
                    // "IDL:SonetTopology/xConnectionInRoll:1.0" fails the first four tests and is
                    // read by xConnectionInRollHelper.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
                        throw xConnectionInTestAccessHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
                        throw xConnectionInLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
                        throw xConnectionInTopologyUpgradeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
                        throw xConnectionInRollHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // The exception stream is closed after the helper for whichever of the
                        // five IDs matched has read it.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On a retry the same enum value is written again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("changeIntendedType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the enum value unchanged.
            _self.changeIntendedType(newIntendedType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the list of admin states valid for this connection type
     * 
     * @return the valid admin states
     */
    public eAdminState[] validStates() {
        // Reads the validStates attribute, a sequence of admin states. The setAdminState
        // documentation points here to find out which states may be passed.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eAdminState _result[];
                // The _get_ prefix marks an attribute read with no arguments.
                _output = _request("_get_validStates", true);
                _input = _invoke(_output);
                // The list helper reads a length and then each eAdminState as an enum position. A
                // length of zero gives an empty array.
                _result = sAdminStateListHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared, so every ApplicationException becomes a
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_validStates", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's array is returned as is.
            return _self.validStates();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the Protection Operation for the specified path.
     * 
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xInvalidProtectionOp
     *                Raised if the given Protection Operation is invalid
     * 
     * @param protOp
     *            the Protection Operation
     * @param activePath
     *            the active path identifier
     */
    public void setProtectionOpForPath(eProtectionOp protOp, sStsPathDef activePath) throws xInvalidPath, xInternalCommError, xConnectionTypeError,
            xInvalidProtectionOp {
        // Sets the protection operation for one path. The enum is written first and then the path
        // struct, and the server decodes them in that order.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setProtectionOpForPath", true);
                // eProtectionOp goes out as its position in the IDL enum.
                eProtectionOpHelper.write(_output, protOp);
                // The path struct follows the enum in the same request body.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Four declared exceptions are matched, with xInternalCommError coming from
                    // the If module and the other three from SonetTopology.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0"))
                        throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry marshals both protOp and activePath again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setProtectionOpForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local path passes the enum and the path reference straight to the servant.
            _self.setProtectionOpForPath(protOp, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * @return the switch count for the specified interval
     * @exception xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xProvisionError
     * 
     * @param interval
     *            the interval type
     * @param callIndex
     *            the call index
     */
    public sPmStat getSwitchCount(eIntervalType interval, short callIndex) throws xInternalCommError, xConnectionTypeError, xProvisionError {
        // Same wire layout as getReverseSwitchCount: an interval enum, then an unsigned short
        // index, then an sPmStat in the reply.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sPmStat _result;
                _output = _request("getSwitchCount", true);
                // The interval is written as its enum position.
                eIntervalTypeHelper.write(_output, interval);
                // callIndex goes out as unsigned 16-bit, so Java -1 is sent as 65535.
                _output.write_ushort(callIndex);
                _input = _invoke(_output);
                // The statistic struct is read before the reply is released in the finally block.
                _result = sPmStatHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The three exceptions are the same as in getReverseSwitchCount, and so are
                    // their IDs.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getSwitchCount", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's sPmStat is returned without marshalling.
            return _self.getSwitchCount(interval, callIndex);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the service state of the connection.
     */
    public sServiceState getServiceState() {
        // Reads the service state struct through a plain operation rather than an attribute, so
        // the wire name has no _get_ prefix.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sServiceState _result;
                _output = _request("getServiceState", true);
                _input = _invoke(_output);
                // sServiceStateHelper reads the struct's fields in IDL order.
                _result = sServiceStateHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared, so any ApplicationException becomes a
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getServiceState", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's struct is returned directly.
            return _self.getServiceState();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns true if connection has a monitor configured
     */
    public boolean hasMonitor() {
        // Reads one boolean through the operation hasMonitor. No arguments and no user exceptions
        // are involved.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                _output = _request("hasMonitor", true);
                _input = _invoke(_output);
                // A single octet on the wire becomes the Java boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Every ApplicationException turns into a RuntimeException naming the ID
                    // received.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("hasMonitor", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local path returns the servant's boolean.
            return _self.hasMonitor();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Reverse Protection Operation.
     */
    public eProtectionOp reverseProtectionOp() {
        // Reads the reverseProtectionOp attribute, which setReverseProtectionOp writes through a
        // separate operation rather than a _set_ attribute call.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eProtectionOp _result;
                // _get_reverseProtectionOp is the attribute-read name; there is no matching _set_
                // name in this class.
                _output = _request("_get_reverseProtectionOp", true);
                _input = _invoke(_output);
                // The enum is read as its position and mapped back to an eProtectionOp value by
                // the helper.
                _result = eProtectionOpHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The attribute declares no exceptions, so every ApplicationException becomes
                    // a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_reverseProtectionOp", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's enum value is returned.
            return _self.reverseProtectionOp();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Removes an Output Sts path from the connection.
     * 
     * @exception xConnectionInTestAccess
     * @exception xInvalidPath
     * @exception xConnectionInLoopback
     * @exception xDeleteInstead
     * @exception xConnectionInTopologyUpgrade
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xConnectionHasFarendLoopback
     * @exception xConnectionInRoll
     * 
     * @param path
     *            the Sts path identifier
     */
    public void removeOutput(sStsPathDef path) throws xConnectionInTestAccess, xInvalidPath, xConnectionInLoopback, xDeleteInstead,
            xConnectionInTopologyUpgrade, xConnectionTypeError, xConnectionHasFarendLoopback, xConnectionInRoll {
        // Removes one output path, sending only the path struct. Eight SonetTopology exceptions
        // can come back, the longest list in the class apart from addOutput.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("removeOutput", true);
                // The path struct is the only request body.
                sStsPathDefHelper.write(_output, path);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Eight IDs are compared in turn with exact string equality. One that matches
                    // none of them, for example an If-module error, becomes a RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
                        throw xConnectionInTestAccessHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
                        throw xConnectionInLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xDeleteInstead:1.0"))
                        throw xDeleteInsteadHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
                        throw xConnectionInTopologyUpgradeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionHasFarendLoopback:1.0"))
                        throw xConnectionHasFarendLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
                        throw xConnectionInRollHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // The exception stream is closed after the matching helper has read it,
                        // whichever of the eight it was.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the same path struct again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("removeOutput", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the caller's path reference.
            _self.removeOutput(path);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Specifies the UPSR Signal Degrade BER LEVEL for the Reverse Paths.
     * 
     * @param level
     *            a <code>short</code> value
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xProvisionError
     *                Raised if there is an error while provisioning the
     *                service
     */
    public void setReverseUpsrSdBerLevel(short level) throws xConnectionTypeError, xProvisionError {
        // Degrade-level counterpart of setReverseUpsrSfBerLevel, with the same short argument and
        // the same two exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseUpsrSdBerLevel", true);
                // A 16-bit signed level is written unchanged.
                _output.write_short(level);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError and xProvisionError are the only IDs matched.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same level is sent again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseUpsrSdBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's exceptions pass through without the ID lookup.
            _self.setReverseUpsrSdBerLevel(level);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * This operation sets the AdminState for the connection.
     * 
     * To determine the list of valid adminstates for this connection, see
     * `validStates'
     * 
     * @exception xTestAccessActive
     * @exception xConnectionInLoopback
     * @exception If::xInvalidState
     * @exception xNoSuchConnection
     * @exception xConnectionInRoll
     * 
     * @param newState
     *            the new adminstate
     * @param cmd
     *            the admin state command
     */
    public void setAdminState(eAdminState newState, eEdAdminStateCmd cmd) throws xTestAccessActive, xConnectionInLoopback, xInvalidState,
            xNoSuchConnection, xConnectionInRoll {
        // Sends the new admin state and the command as two enums, in that order, and can fail with
        // five exceptions from two modules.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setAdminState", true);
                // newState is written first as its enum position. The command follows, and
                // reversing the two writes would make the server read each value as the other
                // type.
                eAdminStateHelper.write(_output, newState);
                // The command enum follows the state in the request body.
                eEdAdminStateCmdHelper.write(_output, cmd);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidState is the one ID from the If module here; the other four belong
                    // to SonetTopology.
                    if (_exception_id.equals("IDL:SonetTopology/xTestAccessActive:1.0"))
                        throw xTestAccessActiveHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
                        throw xConnectionInLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInvalidState:1.0"))
                        throw xInvalidStateHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
                        throw xNoSuchConnectionHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
                        throw xConnectionInRollHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // The exception stream is closed after the matching helper has read the
                        // fields.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry resends both enums.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally both enum values go straight to the servant.
            _self.setAdminState(newState, cmd);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Retrieve all the currently configured paths that are active.
     * 
     * @return a sequence of sStsPathDefs.
     */
    public sStsPathDef[] activePaths() {
        // Reads the activePaths attribute as a sequence of path structs. The list read by paths()
        // uses the same helper, so both come back as sStsPathDef arrays.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sStsPathDef _result[];
                // The _get_ prefix marks an attribute read with no arguments.
                _output = _request("_get_activePaths", true);
                _input = _invoke(_output);
                // The list helper reads a length and then that many sStsPathDef structs. An empty
                // sequence gives a zero-length array.
                _result = sStsPathDefListHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared, so any ApplicationException becomes a
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_activePaths", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's array is returned directly.
            return _self.activePaths();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Specifies the UPSR Signal Degrade BER LEVEL for this path
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * 
     * @param berLevel
     *            the BER level
     * @param activePath
     *            the path identifier
     */
    public void setUpsrSdBerLevelForPath(short berLevel, sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Degrade-level counterpart of setUpsrSfBerLevelForPath: the short level first, then the
        // path, with the same two exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setUpsrSdBerLevelForPath", true);
                // The level must precede the path, because the server decodes in that order.
                _output.write_short(berLevel);
                // The path struct closes the request body.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidPath is checked before xConnectionTypeError, although only an exact
                    // ID match picks a branch.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry marshals both arguments again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setUpsrSdBerLevelForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives both arguments unchanged.
            _self.setUpsrSdBerLevelForPath(berLevel, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Retrieve the currently configured Circuit Name for the connection
     * 
     * @return a <code>String</code> value.
     */
    public String getConnectionName() {
        // Reads the connection name set by setConnectionName. It is a plain operation with no
        // arguments, and one IDL string comes back.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                String _result;
                _output = _request("getConnectionName", true);
                _input = _invoke(_output);
                // read_string decodes the reply's string into a Java String before the reply is
                // released.
                _result = _input.read_string();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared, so every ApplicationException becomes a
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getConnectionName", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's String is returned as is.
            return _self.getConnectionName();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Holdoff Time for the specified path.
     * 
     * @return the path's holdoff time
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param activePath
     *            the path identifier
     */
    public int getHoldoffTimeForPath(sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Sends a path struct and reads back that path's holdoff time as an IDL unsigned long.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                int _result;
                _output = _request("getHoldoffTimeForPath", true);
                // The path is the only argument and is written before _invoke.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                // As with the other holdoff reads, values above 2147483647 come back negative in
                // the Java int.
                _result = _input.read_ulong();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidPath and xConnectionTypeError are the only IDs matched.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getHoldoffTimeForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's int is returned unchanged.
            return _self.getHoldoffTimeForPath(activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Adds an Output Sts path to the connection.
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xInvalidDriDrop
     * @exception xDropsExceedMax
     * @exception xConnectionInRoll
     * @exception xPathNotSupported
     * @exception xPathInUse
     * @exception xConnectionInTestAccess
     * @exception xConnectionInLoopback
     * @exception xConnectionInTopologyUpgrade
     * 
     * @param path
     *            the path identifier
     */
    public void addOutput(sStsPathDef path) throws xInvalidPath, xConnectionTypeError, xInvalidDriDrop, xDropsExceedMax, xConnectionInRoll,
            xPathNotSupported, xPathInUse, xConnectionInTestAccess, xConnectionInLoopback, xConnectionInTopologyUpgrade {
        // Adds one output path, sending only the path struct. Ten SonetTopology exceptions can
        // come back, the longest list in the class.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("addOutput", true);
                // The path struct forms the whole request body.
                sStsPathDefHelper.write(_output, path);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The ten IDs are compared one after another with exact equality. An ID such
                    // as "IDL:SonetTopology/xPathInUse:1.0" fails six tests before
                    // xPathInUseHelper reads it, and an ID outside the ten becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xInvalidDriDrop:1.0"))
                        throw xInvalidDriDropHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xDropsExceedMax:1.0"))
                        throw xDropsExceedMaxHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
                        throw xConnectionInRollHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xPathNotSupported:1.0"))
                        throw xPathNotSupportedHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xPathInUse:1.0"))
                        throw xPathInUseHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
                        throw xConnectionInTestAccessHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
                        throw xConnectionInLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
                        throw xConnectionInTopologyUpgradeHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // The exception stream is closed after whichever of the ten helpers has
                        // read it.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same path is sent again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("addOutput", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant gets the caller's path reference directly.
            _self.addOutput(path);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the Holdoff Time for the specified path.
     * 
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception Common::xInvalidRange
     *                Raised if the holdoffTime argument is outside the
     *                permissible range.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param holdoffTime
     *            the holdoff time
     * @param activePath
     *            the active path member identifier
     */
    public void setHoldoffTimeForPath(int holdoffTime, sStsPathDef activePath) throws xInvalidPath, xInvalidRange, xConnectionTypeError {
        // Writes the holdoff time as an unsigned long and then the path struct. xInvalidRange
        // comes from the Common module, unlike the other two exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setHoldoffTimeForPath", true);
                // The time is written first, unsigned 32-bit, so Java -1 goes out as 4294967295.
                _output.write_ulong(holdoffTime);
                // The path follows the time, matching the order the server reads in.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Three IDs from two modules are matched: SonetTopology for the path and type
                    // errors, and Common for the range error.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Common/xInvalidRange:1.0"))
                        throw xInvalidRangeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes both the time and the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setHoldoffTimeForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant receives the int and the path reference unchanged.
            _self.setHoldoffTimeForPath(holdoffTime, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Retrieve all the currently configured paths.
     * 
     * @return a sequence of sStsPathDefs.
     */
    public sStsPathDef[] paths() {
        // Reads the paths attribute, which the activePaths documentation describes as a subset of
        // all configured paths. Both use the same list helper.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sStsPathDef _result[];
                // The _get_ prefix marks an attribute read with no arguments.
                _output = _request("_get_paths", true);
                _input = _invoke(_output);
                // The list helper reads a length followed by path structs. A length of zero yields
                // an empty array.
                _result = sStsPathDefListHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared for this attribute.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_paths", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's array is returned directly.
            return _self.paths();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR revertive behavior.
     */
    public sRevertiveBehavior upsrReversion() {
        // Reads the upsrReversion attribute, which upsrReversion(sRevertiveBehavior) further on
        // writes with a _set_ request.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sRevertiveBehavior _result;
                // The _get_ prefix separates this read from the overloaded setter's
                // _set_upsrReversion.
                _output = _request("_get_upsrReversion", true);
                _input = _invoke(_output);
                // sRevertiveBehaviorHelper reads the struct's fields in IDL order.
                _result = sRevertiveBehaviorHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared, so any ApplicationException becomes a
                    // RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_upsrReversion", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's struct is returned.
            return _self.upsrReversion();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Set the Reverse ProtectionOperation
     * 
     * @exception If::xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xInvalidProtectionOp
     *                Raised if the given Protection Operation is invalid
     * 
     * @param protOp
     *            the protection operation
     */
    public void setReverseProtectionOp(eProtectionOp protOp) throws xInternalCommError, xConnectionTypeError, xInvalidProtectionOp {
        // Sets the reverse protection operation with one enum argument. It is the writer for the
        // value read through reverseProtectionOp().
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseProtectionOp", true);
                // The enum goes out as its declaration position.
                eProtectionOpHelper.write(_output, protOp);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Three exceptions are matched, with xInternalCommError coming from the If
                    // module.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0"))
                        throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the enum again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseProtectionOp", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the enum unchanged.
            _self.setReverseProtectionOp(protOp);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Set the ProtectionOperation
     * 
     * @exception xConnectionInTestAccess
     * @exception xConnectionInLoopback
     * @exception If::xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xInvalidProtectionOp
     *                Raised if the given Protection Operation is invalid
     * 
     * @param protOp
     *            a <code>eProtectionOp</code> value
     */
    public void setProtectionOp(eProtectionOp protOp) throws xConnectionInTestAccess, xConnectionInLoopback, xInternalCommError,
            xConnectionTypeError, xInvalidProtectionOp {
        // Sets the forward protection operation. Compared with setReverseProtectionOp, it can also
        // raise the test-access and loopback exceptions, five in all.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setProtectionOp", true);
                // The single enum argument forms the whole request body.
                eProtectionOpHelper.write(_output, protOp);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Five IDs are matched in turn. An xInternalCommError reply reaches its branch
                    // only after the two SonetTopology checks fail.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
                        throw xConnectionInTestAccessHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
                        throw xConnectionInLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xInvalidProtectionOp:1.0"))
                        throw xInvalidProtectionOpHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same enum is sent again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setProtectionOp", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the caller's enum.
            _self.setProtectionOp(protOp);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the path type of the specified path.
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param path
     *            the path identifier
     */
    public ePathType getPathType(sStsPathDef path) throws xInvalidPath, xConnectionTypeError {
        // Sends a path struct and reads back an ePathType enum for it.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                ePathType _result;
                _output = _request("getPathType", true);
                // The path is the only argument.
                sStsPathDefHelper.write(_output, path);
                _input = _invoke(_output);
                // The reply's enum position is mapped back to an ePathType value by its helper.
                _result = ePathTypeHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidPath and xConnectionTypeError are the declared IDs.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the path again before the new invoke.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getPathType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's enum value is returned.
            return _self.getPathType(path);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Fail BER LEVEL for the specified path
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param activePath
     *            the path identifier
     */
    public short getUpsrSfBerLevelForPath(sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Sends a path and reads back its signal fail level as a signed short. It is the read side
        // of setUpsrSfBerLevelForPath.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                _output = _request("getUpsrSfBerLevelForPath", true);
                // The path struct is the whole request body.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                // One signed 16-bit value is read before the reply is released.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The same two exceptions as the matching setter are handled.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the path is marshalled again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getUpsrSfBerLevelForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's short is returned unchanged.
            return _self.getUpsrSfBerLevelForPath(activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR revertive behavior for the specified path
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param activePath
     *            the path identifier
     */
    public sRevertiveBehavior getUpsrReversionForPath(sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Sends a path and reads back its revertive behavior struct. It pairs with
        // setUpsrReversionForPath.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sRevertiveBehavior _result;
                _output = _request("getUpsrReversionForPath", true);
                // The path is the only argument.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                // The struct is read field by field by sRevertiveBehaviorHelper.
                _result = sRevertiveBehaviorHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Only xInvalidPath and xConnectionTypeError are matched.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getUpsrReversionForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's struct is returned directly.
            return _self.getUpsrReversionForPath(activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets whether this UPSR connection will switch on a PDI-P change.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param switchOnPdiP
     *            true to switch on a PDI-P change
     */
    public void setUpsrSwitchOnPdiP(boolean switchOnPdiP) throws xConnectionTypeError {
        // Sets the forward switch-on-PDI-P flag for the whole connection, with one boolean
        // argument.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setUpsrSwitchOnPdiP", true);
                // The boolean is written as a single octet.
                _output.write_boolean(switchOnPdiP);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError is the only declared ID.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry resends the same flag value.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setUpsrSwitchOnPdiP", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the boolean unchanged.
            _self.setUpsrSwitchOnPdiP(switchOnPdiP);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets whether this UPSR connection will switch on a PDI-P change for the
     * specified path.
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param switchOnPdiP
     *            true to switch on a PDI-P change
     * @param activePath
     *            the path identifier
     */
    public void setUpsrSwitchOnPdiPForPath(boolean switchOnPdiP, sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Per-path form of setUpsrSwitchOnPdiP: the boolean first, then the path, with
        // xInvalidPath added to the exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setUpsrSwitchOnPdiPForPath", true);
                // The flag must be written before the path, because the server decodes in that
                // order.
                _output.write_boolean(switchOnPdiP);
                // The path struct follows the flag.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Two IDs are matched: xInvalidPath and xConnectionTypeError.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes both the flag and the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setUpsrSwitchOnPdiPForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives both arguments.
            _self.setUpsrSwitchOnPdiPForPath(switchOnPdiP, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns true if the connection is in a topology upgrade
     */
    public boolean isInTopologyUpgrade() {
        // Reads one boolean through an operation with no arguments and no user exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                _output = _request("isInTopologyUpgrade", true);
                _input = _invoke(_output);
                // One octet is decoded into the Java boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Every ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("isInTopologyUpgrade", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.isInTopologyUpgrade();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Degrade BER LEVEL for the specified path
     * 
     * @exception xInvalidPath
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param activePath
     *            the path identifier
     */
    public short getUpsrSdBerLevelForPath(sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Degrade-level counterpart of getUpsrSfBerLevelForPath: it sends a path and reads back a
        // signed short.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                _output = _request("getUpsrSdBerLevelForPath", true);
                // The path is the only argument.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                // The level is read as a signed 16-bit value.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidPath and xConnectionTypeError are the handled IDs.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry marshals the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getUpsrSdBerLevelForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's short is returned unchanged.
            return _self.getUpsrSdBerLevelForPath(activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns true if path is onSelector.
     * 
     * @return boolean
     * @exception xInvalidPath
     *                Raised if the path is not part of the connection
     * 
     * @param path
     *            The path
     */
    public boolean isPathOnSelector(sStsPathDef path) throws xInvalidPath {
        // Sends a path and reads back one boolean. Its only declared exception is xInvalidPath,
        // without the connection-type error most path operations carry.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                _output = _request("isPathOnSelector", true);
                // The path struct is the whole request body.
                sStsPathDefHelper.write(_output, path);
                _input = _invoke(_output);
                // One octet is read as the boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Only the xInvalidPath ID is matched; anything else becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("isPathOnSelector", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.isPathOnSelector(path);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the admin state of the connection.
     */
    public eAdminState adminState() {
        // Reads the adminState attribute as one eAdminState enum. setAdminState is the matching
        // write, done as an operation with an extra command argument.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eAdminState _result;
                // The _get_ prefix marks an attribute read.
                _output = _request("_get_adminState", true);
                _input = _invoke(_output);
                // The enum position in the reply is mapped back to an eAdminState value.
                _result = eAdminStateHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared here.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_adminState", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's enum value is returned.
            return _self.adminState();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one boolean named flag to the destroy operation, waits for the server's reply, and
     * maps seven SonetTopology exceptions back to their Java types. The meaning of flag is defined
     * by the server and is not visible here.
     */
    public void destroy(boolean flag) throws xConnectionInTestAccess, xBusy, xConnectionInTopologyUpgrade, xVcatMemberNotOutOfGroup,
            xConnectionHasFarendLoopback, xVcatMemberInvalidState, xConnectionInRoll {
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("destroy", true);
                // The flag is written as a single octet and is the only request body.
                _output.write_boolean(flag);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Seven IDs are compared with exact equality, and an ID outside them becomes a
                    // RuntimeException naming it.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionInTestAccess:1.0"))
                        throw xConnectionInTestAccessHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xBusy:1.0"))
                        throw xBusyHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInTopologyUpgrade:1.0"))
                        throw xConnectionInTopologyUpgradeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xVcatMemberNotOutOfGroup:1.0"))
                        throw xVcatMemberNotOutOfGroupHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionHasFarendLoopback:1.0"))
                        throw xConnectionHasFarendLoopbackHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xVcatMemberInvalidState:1.0"))
                        throw xVcatMemberInvalidStateHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
                        throw xConnectionInRollHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        // The exception stream is closed after whichever helper matched has read
                        // it.
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same flag is sent in a new request.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("destroy", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's destroy runs with the caller's flag, and postinvoke follows
            // even if it throws.
            _self.destroy(flag);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets whether this UPSR connection will switch on a PDI-P change in the
     * Reverse Path.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param switchOnPdiP
     *            true to switch on a PDI-P change
     */
    public void setReverseUpsrSwitchOnPdiP(boolean switchOnPdiP) throws xConnectionTypeError {
        // Reverse-path writer for the switch-on-PDI-P flag, read back by
        // getReverseUpsrSwitchOnPdiP.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseUpsrSwitchOnPdiP", true);
                // The boolean goes out as a single octet.
                _output.write_boolean(switchOnPdiP);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError is the only declared ID.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry sends the same flag again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseUpsrSwitchOnPdiP", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the boolean.
            _self.setReverseUpsrSwitchOnPdiP(switchOnPdiP);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR BER LEVEL
     */
    public short upsrBerLevel() {
        // Reads the upsrBerLevel attribute as a signed short. No setter for this attribute appears
        // in this class.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The _get_ prefix marks the attribute read.
                _output = _request("_get_upsrBerLevel", true);
                _input = _invoke(_output);
                // The value is read as signed 16-bit before release.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_upsrBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's short is returned.
            return _self.upsrBerLevel();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Protection Operation.
     */
    public eProtectionOp protectionOp() {
        // Reads the protectionOp attribute, the forward value that setProtectionOp writes through
        // its own operation.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eProtectionOp _result;
                // The _get_ prefix marks an attribute read with no arguments.
                _output = _request("_get_protectionOp", true);
                _input = _invoke(_output);
                // The enum position is mapped back to an eProtectionOp by its helper.
                _result = eProtectionOpHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Any ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_protectionOp", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's enum value is returned.
            return _self.protectionOp();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the path width of the connection.
     */
    public short pathWidth() {
        // Reads the pathWidth attribute as an IDL unsigned short.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The _get_ prefix marks the attribute read.
                _output = _request("_get_pathWidth", true);
                _input = _invoke(_output);
                // read_ushort fills a signed Java short. A wire width of 40000 arrives as -25536,
                // so widths above 32767 must be read as unsigned, for example with
                // Short.toUnsignedInt.
                _result = _input.read_ushort();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared for this attribute.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_pathWidth", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's short is returned without conversion.
            return _self.pathWidth();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Fail BER LEVEL for the Reverse Paths.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public short getReverseUpsrSfBerLevel() throws xConnectionTypeError {
        // Reads the reverse-path signal fail level as a signed short. It is the read side of
        // setReverseUpsrSfBerLevel and declares only xConnectionTypeError.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The request has no arguments.
                _output = _request("getReverseUpsrSfBerLevel", true);
                _input = _invoke(_output);
                // One signed short is read from the reply.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The single declared ID is matched; everything else becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseUpsrSfBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's short is returned.
            return _self.getReverseUpsrSfBerLevel();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the UPSR Signal Fail BER LEVEL
     * 
     * @param berLevel
     *            the BER level
     */
    public void upsrSfBerLevel(short berLevel) {
        // Attribute setter for upsrSfBerLevel, the overload of the no-argument reader of the same
        // name.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // The _set_ prefix tells the server this writes the attribute read by
                // _get_upsrSfBerLevel.
                _output = _request("_set_upsrSfBerLevel", true);
                // The level is written as a signed 16-bit short with no range check in the stub.
                _output.write_short(berLevel);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // An attribute write declares no user exceptions, so any ApplicationException
                    // becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_set_upsrSfBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's setter receives the short.
            _self.upsrSfBerLevel(berLevel);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Revertive Behavior for Reverse Protection.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public sRevertiveBehavior getReverseUpsrReversion() throws xConnectionTypeError {
        // Reads the reverse revertive behavior struct through an operation. It pairs with
        // setReverseUpsrReversion and declares only xConnectionTypeError.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sRevertiveBehavior _result;
                // The request has no arguments.
                _output = _request("getReverseUpsrReversion", true);
                _input = _invoke(_output);
                // The struct is read field by field by its helper.
                _result = sRevertiveBehaviorHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError is the only matched ID.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseUpsrReversion", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's struct is returned.
            return _self.getReverseUpsrReversion();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns true if the connection is in a roll
     */
    public boolean inRoll() {
        // Reads the inRoll attribute as one boolean.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                // The _get_ prefix marks the attribute read.
                _output = _request("_get_inRoll", true);
                _input = _invoke(_output);
                // One octet becomes the boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_inRoll", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.inRoll();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the object index of the connection
     */
    public int objIndex() {
        // Reads the objIndex attribute as an IDL unsigned long.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                int _result;
                // The _get_ prefix marks the attribute read with no arguments.
                _output = _request("_get_objIndex", true);
                _input = _invoke(_output);
                // An index above 2147483647 comes back as a negative int, for example 4294967295
                // as -1.
                _result = _input.read_ulong();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Any ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_objIndex", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's int is returned unchanged.
            return _self.objIndex();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears the switch count for the specified interval
     * 
     * @exception xInternalCommError
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * @exception xProvisionError
     * 
     * @param interval
     *            the interval type
     */
    public void clearSwitchCount(eIntervalType interval) throws xInternalCommError, xConnectionTypeError, xProvisionError {
        // Sends only the interval enum, with the same three exceptions as getSwitchCount, and
        // returns nothing.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("clearSwitchCount", true);
                // The interval is written as its enum position and is the whole request body.
                eIntervalTypeHelper.write(_output, interval);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInternalCommError, xConnectionTypeError and xProvisionError are matched by
                    // their module-qualified IDs.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry resends the interval.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("clearSwitchCount", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the enum value.
            _self.clearSwitchCount(interval);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns true if the given admin state is a valid new state
     * 
     * @param newState
     *            the admin state to check
     */
    public boolean validateNewState(eAdminState newState) {
        // Sends one admin state and reads back a boolean. No user exceptions are declared, so a
        // rejected state shows up only in the returned value.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                _output = _request("validateNewState", true);
                // The state goes out as its enum position.
                eAdminStateHelper.write(_output, newState);
                _input = _invoke(_output);
                // One octet is read as the boolean result before release.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Every ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("validateNewState", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.validateNewState(newState);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the UPSR Signal Degrade BER LEVEL
     * 
     * @param berLevel
     *            the BER level
     */
    public void upsrSdBerLevel(short berLevel) {
        // Attribute setter for upsrSdBerLevel, the overload of the no-argument reader of the same
        // name.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // The _set_ prefix pairs this call with _get_upsrSdBerLevel on the server.
                _output = _request("_set_upsrSdBerLevel", true);
                // The level is written as a signed short with no check in the stub.
                _output.write_short(berLevel);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared for the attribute write.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_set_upsrSdBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's setter receives the short.
            _self.upsrSdBerLevel(berLevel);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Get Connection Type.
     * 
     * @return eConnectionType
     */
    public eConnectionType connectionType() {
        // Reads the connectionType attribute as an eConnectionType enum. intendedType() reads a
        // separate attribute of the same enum type, which changeIntendedType sets.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eConnectionType _result;
                // The _get_ prefix marks the attribute read.
                _output = _request("_get_connectionType", true);
                _input = _invoke(_output);
                // The enum position is decoded by eConnectionTypeHelper.
                _result = eConnectionTypeHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Any ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_connectionType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's enum is returned.
            return _self.connectionType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the DRI node type.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param nodeType
     *            the dri node type
     */
    public void setDriNodeType(eDriNodeType nodeType) throws xConnectionTypeError {
        // Sets the DRI node type with one enum from the SonetMedia module. It pairs with
        // getDriNodeType.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setDriNodeType", true);
                // The enum is written as its position in the SonetMedia declaration.
                eDriNodeTypeHelper.write(_output, nodeType);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Only xConnectionTypeError is matched.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry resends the enum.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setDriNodeType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the enum unchanged.
            _self.setDriNodeType(nodeType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the UPSR Signal Degrade BER LEVEL for the Reverse Paths.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public short getReverseUpsrSdBerLevel() throws xConnectionTypeError {
        // Degrade-level counterpart of getReverseUpsrSfBerLevel: no arguments, and one signed
        // short back.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                short _result;
                // The request carries only the operation name.
                _output = _request("getReverseUpsrSdBerLevel", true);
                _input = _invoke(_output);
                // The level is read as signed 16-bit.
                _result = _input.read_short();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError is the single declared ID.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getReverseUpsrSdBerLevel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's short is returned.
            return _self.getReverseUpsrSdBerLevel();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the DRI node type.
     * 
     * @return the dri node type
     */
    public eDriNodeType getDriNodeType() {
        // Reads the DRI node type through a plain operation. Unlike setDriNodeType, it declares no
        // user exceptions.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eDriNodeType _result;
                // No arguments are written.
                _output = _request("getDriNodeType", true);
                _input = _invoke(_output);
                // The SonetMedia enum helper maps the wire position back to an eDriNodeType.
                _result = eDriNodeTypeHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Every ApplicationException becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getDriNodeType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's enum value is returned.
            return _self.getDriNodeType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the intended connection type.
     * 
     * @return the intended type
     */
    public eConnectionType intendedType() {
        // Reads the intendedType attribute, which changeIntendedType updates through its own
        // operation.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                eConnectionType _result;
                // The _get_ prefix marks the attribute read.
                _output = _request("_get_intendedType", true);
                _input = _invoke(_output);
                // The same enum helper as connectionType() decodes the value.
                _result = eConnectionTypeHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared here.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_intendedType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's enum value is returned.
            return _self.intendedType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns whether this UPSR connection will switch on a PDI-P (Path Defect
     * Indicator/Payload) Change in the Forward Path.
     * 
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public boolean getUpsrSwitchOnPdiP() throws xConnectionTypeError {
        // Forward-path reader for the switch-on-PDI-P flag, paired with setUpsrSwitchOnPdiP.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                // The request has no arguments.
                _output = _request("getUpsrSwitchOnPdiP", true);
                _input = _invoke(_output);
                // One octet is read as the boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // Only xConnectionTypeError is matched.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getUpsrSwitchOnPdiP", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.getUpsrSwitchOnPdiP();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the UPSR revertive behavior.
     * 
     * @param revert
     *            a <code>sRevertiveBehavior</code> value
     */
    public void upsrReversion(sRevertiveBehavior revert) {
        // Attribute setter for upsrReversion, the overload of the no-argument reader of the same
        // name.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                // The _set_ prefix makes the server treat this as a write to the attribute read by
                // _get_upsrReversion.
                _output = _request("_set_upsrReversion", true);
                // The struct is written field by field as the whole body.
                sRevertiveBehaviorHelper.write(_output, revert);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared for the attribute write.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_set_upsrReversion", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's setter receives the caller's struct reference.
            _self.upsrReversion(revert);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the UPSR revertive behavior for the specified path.
     * 
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param revert
     *            a <code>sRevertiveBehavior</code> value
     * @param activePath
     *            a <code>sStsPathDef</code> value
     */
    public void setUpsrReversionForPath(sRevertiveBehavior revert, sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Per-path form of the revertive setting: the struct first, then the path, with
        // xInvalidPath and xConnectionTypeError as possible failures.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setUpsrReversionForPath", true);
                // The revertive struct must precede the path, matching the server's decode order.
                sRevertiveBehaviorHelper.write(_output, revert);
                // The path struct follows in the same body.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // The two SonetTopology IDs are matched, and anything else becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry marshals both structs again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setUpsrReversionForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives both references unchanged.
            _self.setUpsrReversionForPath(revert, activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the Holdoff Time for the Reverse Protection Operation.
     * 
     * @param holdoffTime
     *            the holdoff time
     * @exception Common.xInvalidRange
     *                Raised if the argument is outside the permissible range.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public void setReverseHoldoffTime(int holdoffTime) throws xInvalidRange, xConnectionTypeError {
        // Reverse-path counterpart of setHoldoffTime, with the same unsigned long argument and the
        // same two exceptions. getReverseHoldoffTime reads the value back.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseHoldoffTime", true);
                // As in setHoldoffTime, a Java int of -1 is sent as 4294967295.
                _output.write_ulong(holdoffTime);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidRange from Common and xConnectionTypeError from SonetTopology are
                    // matched.
                    if (_exception_id.equals("IDL:Common/xInvalidRange:1.0"))
                        throw xInvalidRangeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same time value is written again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseHoldoffTime", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the int unchanged.
            _self.setReverseHoldoffTime(holdoffTime);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the Circuit Id for this connection
     * 
     * @return a <code>sCircuitId</code> value
     */
    public sCircuitId circuitId() {
        // Reads the circuitId attribute, the value that the overloaded circuitId(sCircuitId)
        // writes with _set_circuitId.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                sCircuitId _result;
                // The _get_ prefix distinguishes the read from the overloaded setter.
                _output = _request("_get_circuitId", true);
                _input = _invoke(_output);
                // sCircuitIdHelper reads the struct from the reply before it is released.
                _result = sCircuitIdHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // No user exceptions are declared.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("_get_circuitId", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant's struct is returned.
            return _self.circuitId();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns whether this UPSR connection will switch on a PDI-P (Path Defect
     * Indicator/Payload) Change in the Forward Path for the Specified Path.
     * 
     * @return a <code>boolean</code> value
     * @exception xInvalidPath
     *                Raised if the Path is not valid for the connection.
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     * 
     * @param activePath
     *            a <code>sStsPathDef</code> value
     */
    public boolean getUpsrSwitchOnPdiPForPath(sStsPathDef activePath) throws xInvalidPath, xConnectionTypeError {
        // Sends a path and reads back its forward switch-on-PDI-P flag. It pairs with
        // setUpsrSwitchOnPdiPForPath.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                boolean _result;
                _output = _request("getUpsrSwitchOnPdiPForPath", true);
                // The path is the only argument.
                sStsPathDefHelper.write(_output, activePath);
                _input = _invoke(_output);
                // One octet is read as the boolean result.
                _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xInvalidPath and xConnectionTypeError are the handled IDs.
                    if (_exception_id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
                        throw xInvalidPathHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // A retry writes the path again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("getUpsrSwitchOnPdiPForPath", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // Locally the servant's boolean is returned.
            return _self.getUpsrSwitchOnPdiPForPath(activePath);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the Revertive Behavior for Reverse Protection.
     * 
     * @param revert
     *            a <code>sRevertiveBehavior</code> value
     * @exception
     *            xConnectionTypeError Raised if the connection type does not
     *            support this operation
     */
    public void setReverseUpsrReversion(sRevertiveBehavior revert) throws xConnectionTypeError {
        // Sets the reverse revertive behavior with one struct argument. getReverseUpsrReversion
        // reads it back.
        while (!_is_local()) {
            InputStream _input = null;
            OutputStream _output = null;
            try {
                _output = _request("setReverseUpsrReversion", true);
                // The struct is written field by field as the whole request body.
                sRevertiveBehaviorHelper.write(_output, revert);
                _input = _invoke(_output);
                return;
            } catch (ApplicationException _exception) {
                final String _exception_id = _exception.getId();
                try {
                    // xConnectionTypeError is the only matched ID; any other becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:SonetTopology/xConnectionTypeError:1.0"))
                        throw xConnectionTypeErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                }
            } catch (RemarshalException _exception) {
                // On remarshal the same struct is marshalled again.
                continue;
            } finally {
                if (_output != null)
                    try {
                        _output.close();
                    } catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }
                this._releaseReply(_input);
            }
        }
        final ServantObject _so = _servant_preinvoke("setReverseUpsrReversion", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        final StsConnectionOperations _self = (StsConnectionOperations) _so.servant;
        try {
            // The local servant receives the caller's struct reference.
            _self.setReverseUpsrReversion(revert);
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
