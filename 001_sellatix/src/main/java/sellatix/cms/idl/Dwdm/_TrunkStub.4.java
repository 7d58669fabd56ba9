package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

//
// 	Stub implementation
//
public class _TrunkStub extends ObjectImpl implements Trunk {

    /**
     * Interface whose methods the local path resolves against; _servant_preinvoke gets it with
     * each operation name, and the servant is cast to it, so it must stay the operations interface
     * that the servant implements.
     */
    static public final java.lang.Class _opsClass = TrunkOperations.class;

    /**
     * Returns the count read from the reply as a signed long, although ifType_ goes out as an
     * unsigned ulong. An ifType_ above Integer.MAX_VALUE arrives here as a negative int and is
     * written back out as the same 32 bits.
     */
    public int getOpticsPmValidIntervals ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getOpticsPmValidIntervals", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // A return inside the loop ends it. An empty RemarshalException handler then lets
                // the while test run again, so the request is rebuilt and sent again for as long
                // as the object stays remote.
                return _in.read_long();
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                // The repository id selects the user exception to unmarshal. An id that matches
                // none of the declared exceptions becomes a RuntimeException, so a server
                // exception that is not in the throws clause never reaches the caller typed.
                String _id = _ex.getId();
                try {
                    // Ids are compared as exact strings, module name and version suffix included.
                    // A server that reports a different prefix or version falls through to the
                    // RuntimeException below.
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        // The helper reads the exception body from the reply stream and the stub
                        // throws the result. The finally below still closes that stream after the
                        // read, whether the read succeeds or fails.
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    // An IOException thrown while closing the reply stream replaces whatever
                    // exception is in flight, the typed user exception included.
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                // _out stays null when _request itself fails, so the guard keeps close from being
                // called on a stream that was never created.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                // Runs on every path, retries included. _in is null when _invoke did not return,
                // and the call is still made in that case.
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getOpticsPmValidIntervals", _opsClass);
        // When _servant_preinvoke gives no servant, local dispatch is not possible and the stub
        // throws a CORBA system exception. It never goes back to the remote path.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        // _servant_postinvoke sits in finally so that each successful preinvoke is paired with it,
        // including when the servant throws.
        try {
            return _self.getOpticsPmValidIntervals(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * A void operation, so a normal reply has no body to read. The reply stream is only released.
     */
    public void setPathMonitoring ( int ifType_,sellatix.cms.idl.Dwdm.eDwdmPathMonitoring mode_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setPathMonitoring", true);
                _out.write_ulong(ifType_);
                // Arguments are written in the order the server unmarshals them: the interface
                // number first, then the mode. Swapping the two calls would break the wire format.
                eDwdmPathMonitoringHelper.write(_out, mode_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // Without this continue, a remarshal would fall through to the return below and
                // the call would end silently with nothing sent.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Reached after a normal reply, because a typed exception or RuntimeException has
            // already left the method. It keeps a void remote call from falling into the local
            // path.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setPathMonitoring(ifType_,mode_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Takes no interface number. The equipment type alone is sent, and the server may answer with
     * unsupported-operation or no-such-equipment.
     */
    public sellatix.cms.idl.Dwdm.eTermMode getDefaultTermMode ( sellatix.cms.idl.Equipment.eEqType eqType_)
            throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getDefaultTermMode", true);
                eEqTypeHelper.write(_out, eqType_);
                _in = _invoke(_out);
                // The enum comes back from the reply through its helper, and only the two
                // exception ids below are mapped.
                return eTermModeHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // This id belongs to the If module while the next one belongs to Equipment.
                    // Each is matched exactly against its own module prefix.
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getDefaultTermMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getDefaultTermMode(eqType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Four arguments and four declared exceptions. reg is a signed long on the wire while ifType_
     * is an unsigned ulong.
     */
    public void clearOpticsStatsByRegister ( int ifType_,sellatix.cms.idl.Common.eIntervalType intervalType_,int reg)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                // The interval type is marshalled between the interface number and the register
                // number, and must keep that position.
                _out = _request("clearOpticsStatsByRegister", true);
                _out.write_ulong(ifType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                // reg goes out with write_long, not write_ulong, so negative values pass through
                // as signed.
                _out.write_long(reg);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // The retry marshals all three arguments again from the parameters, which are not
                // changed between attempts.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Returning here skips the servant path once the remote call has completed without an
            // exception.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("clearOpticsStatsByRegister", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.clearOpticsStatsByRegister(ifType_,intervalType_,reg);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The mapping type comes back through its enum helper. Only the wrong-interface-type and
     * no-such-interface ids are mapped.
     */
    public sellatix.cms.idl.Dwdm.eMappingType getMappingType ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getMappingType", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // Returning from inside try still runs the outer finally, so the output stream is
                // closed and the reply released before the value reaches the caller.
                return eMappingTypeHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getMappingType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getMappingType(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same layout as setPathMonitoring: an unsigned interface number followed by the mode enum,
     * with config errors reported as xConfigError.
     */
    public void setAisSquelchMode ( int ifType_,sellatix.cms.idl.Dwdm.eAisSquelchMode mode_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setAisSquelchMode", true);
                _out.write_ulong(ifType_);
                // The mode is written through its helper, after the interface number.
                eAisSquelchModeHelper.write(_out, mode_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // A remarshal restarts the loop and sends both arguments again.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Needed so the void remote path does not go on into the local servant code.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setAisSquelchMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setAisSquelchMode(ifType_,mode_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The interval type follows the interface number on the wire. The thresholds struct is
     * unmarshalled whole by its helper.
     */
    public sellatix.cms.idl.Dwdm.sLaserThresholds getOpticsTCAThresholds ( int ifType_,sellatix.cms.idl.Common.eIntervalType intervalType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getOpticsTCAThresholds", true);
                _out.write_ulong(ifType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                _in = _invoke(_out);
                // The struct helper reads every field in declared order. A reply shaped
                // differently fails here, inside the try, and the outer finally still runs.
                return sLaserThresholdsHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    // Unsupported-operation is declared for this getter but not for getMappingType
                    // or getPathMonitoring.
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getOpticsTCAThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getOpticsTCAThresholds(ifType_,intervalType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads back the value that setPathMonitoring writes, through the same enum helper.
     */
    public sellatix.cms.idl.Dwdm.eDwdmPathMonitoring getPathMonitoring ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getPathMonitoring", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // The result is read with eDwdmPathMonitoringHelper, the same helper
                // setPathMonitoring uses to write it.
                return eDwdmPathMonitoringHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getPathMonitoring(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends no interface number. Two equipment types, an interval type, an FEC mode and a
     * thresholds struct are written in that fixed order.
     */
    public void setDefaultFECThresholds ( sellatix.cms.idl.Equipment.eEqType eqType_,sellatix.cms.idl.Equipment.eEqType firstEqType_,sellatix.cms.idl.Common.eIntervalType intervalType_,sellatix.cms.idl.Dwdm.eDwdmFecMode mode_,sellatix.cms.idl.Dwdm.sFECPmThresholds thresholds_)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setDefaultFECThresholds", true);
                // eqType_ and firstEqType_ share a type, so swapping them would still compile but
                // would change which value the server takes for each.
                eEqTypeHelper.write(_out, eqType_);
                eEqTypeHelper.write(_out, firstEqType_);
                eIntervalTypeHelper.write(_out, intervalType_);
                eDwdmFecModeHelper.write(_out, mode_);
                // The thresholds struct goes last. Its helper marshals all of its fields in order.
                sFECPmThresholdsHelper.write(_out, thresholds_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // The retry marshals all five arguments again from the unchanged parameters.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // Only config-error, unsupported-operation and no-such-equipment are mapped
                    // here. This operation declares no interface exceptions.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Ends the remote path after a normal reply so the servant is not invoked a second
            // time.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setDefaultFECThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            _self.setDefaultFECThresholds(eqType_,firstEqType_,intervalType_,mode_,thresholds_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The address struct is unmarshalled by sEtherMacAddrHelper from the Common module.
     */
    public sellatix.cms.idl.Common.sEtherMacAddr getMacAddress ( int ifType_)
            throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("getMacAddress", true);
                _out.write_ulong(ifType_);
                _in = _invoke(_out);
                // The struct comes straight from the reply stream, and the stub applies no
                // validation or copy of its own.
                return sEtherMacAddrHelper.read(_in);
            } catch (RemarshalException _ex) {
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("getMacAddress", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            return _self.getMacAddress(ifType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * The argument order differs from getOpticsTCAThresholds: here the thresholds come before the
     * interval type. The server reads them in this order.
     */
    public void setOpticsTCAThresholds ( int ifType_,sellatix.cms.idl.Dwdm.sLaserThresholds thresholds_,sellatix.cms.idl.Common.eIntervalType intervalType_)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface

    {
        // Remote invocation; a RemarshalException repeats the request.
        while (!_is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = _request("setOpticsTCAThresholds", true);
                _out.write_ulong(ifType_);
                // The struct is written between the interface number and the interval type. Moving
                // either write changes the wire layout.
                sLaserThresholdsHelper.write(_out, thresholds_);
                eIntervalTypeHelper.write(_out, intervalType_);
                _in = _invoke(_out);
            } catch (RemarshalException _ex) {
                // A remarshal restarts the loop and marshals all three arguments again.
                continue;
            } catch (ApplicationException _ex) {
                String _id = _ex.getId();
                try {
                    // Four user exceptions are checked in order. Because the ids are distinct, the
                    // order only affects how many comparisons are made.
                    if (_id.equals("IDL:If/xConfigError:1.0")) {
                        throw xConfigErrorHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(_ex.getInputStream());
                    }
                    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                } finally {
                    try {
                        _ex.getInputStream().close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioEx) {
                        throw new RuntimeException("Unexpected exception " + _ioEx.toString());
                    }
                }
                _releaseReply(_in);
            }
            // Returning here stops the void remote call from going on into the local servant
            // invocation.
            return;
        }

        // Local invocation through the servant.
        org.omg.CORBA.portable.ServantObject _so
            = _servant_preinvoke("setOpticsTCAThresholds", _opsClass);
        // A null ServantObject while _is_local() reports true ends in CORBA.UNKNOWN, not in a
        // retry.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        TrunkOperations _self
            = (TrunkOperations) _so.servant;
        try {
            // The local call gets the same argument objects as the remote call would, and the stub
            // makes no copy of the thresholds struct first.
            _self.setOpticsTCAThresholds(ifType_,thresholds_,intervalType_);
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
