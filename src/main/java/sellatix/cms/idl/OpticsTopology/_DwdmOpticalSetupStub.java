/*
 * Client-side proxy for the DwdmOpticalSetup interface. Each public method turns a Java call into
 * a CORBA request, or into a direct call on the servant when the reference is collocated. On the
 * remote path a method opens a request by operation name, marshals its arguments in signature
 * order and invokes. It then either decodes the return value or holder outputs, or rebuilds a
 * declared user exception from its repository ID. A RemarshalException restarts the loop with a
 * fresh request, and any undeclared exception ID becomes a RuntimeException. Apart from what
 * ObjectImpl keeps, the only state is the repository ID array and the operations class used by
 * every local dispatch.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eBandOpticalType;
import sellatix.cms.idl.Common.eBandOpticalTypeHelper;
import sellatix.cms.idl.Common.eOpticalDirection;
import sellatix.cms.idl.Common.eOpticalDirectionHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Equipment.sIndexListHelper;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant pre- and
 * post-invoke calls all go through the delegate the ORB attaches to this object. It implements the
 * DwdmOpticalSetup signature interface, so callers see ordinary Java methods whose checked
 * exceptions mirror each operation's declared user exceptions.
 */
public class _DwdmOpticalSetupStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OpticsTopology.DwdmOpticalSetup {

    /**
     * Leaves the delegate unset. Something must call _set_delegate before any operation runs,
     * because every method begins with _is_local, which consults that delegate.
     */
    public _DwdmOpticalSetupStub() {
        super();
    }
    /**
     * The one repository ID this stub reports, in the OMG "IDL:scoped-name:version" form. _ids
     * hands it to the ORB as the list of interface types this reference supports.
     */
    private String[] ids = {"IDL:OpticsTopology/DwdmOpticalSetup:1.0"};

    /**
     * Returns the field's array itself, not a copy, so every caller shares the same one-element
     * list.
     */
    @Override
    public String[] _ids() {
        return ids;
    }
    /**
     * Passed to _servant_preinvoke on each collocated call as the type the local servant must
     * implement. The servant returned is then cast to this interface, so this class is what lets
     * the direct call compile and run.
     */
    public static final Class _opsClass = sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations.class;

    /**
     * Operation getUniqueLinkSRLG
     */
    public long getUniqueLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        // Remote path. The loop exists only so a RemarshalException can rebuild and resend the
        // request; every other outcome leaves through return or throw. _is_local is checked again
        // before each attempt, so a reference that becomes collocated between retries falls
        // through to the direct servant dispatch below.
        while (!this._is_local()) {
            // Both streams start as null so the finally block can tell whether a request stream
            // was ever opened. It then passes a possibly-null reply to _releaseReply.
            InputStream _in = null;
            OutputStream _out = null;
            try {
                // Opens a request for the operation whose name is this exact string. The true flag
                // asks for a response, which is what allows the reply to carry the return value
                // and user exceptions. The name has to match the server's operation name character
                // for character.
                _out = this._request("getUniqueLinkSRLG", true);
                // port_gid travels as an unsigned 32-bit CDR value taken from a signed Java int.
                // For example, -1 goes out as 4294967295, so gids above 2147483647 have to be
                // passed as their negative int equivalents.
                _out.write_ulong(port_gid);
                // Sends the request and blocks until the reply arrives. A user exception comes
                // back as ApplicationException and a location forward as RemarshalException; both
                // are caught below.
                _in = this._invoke(_out);
                // Reads the unsigned 64-bit result into a signed Java long, so values of 2^63 or
                // more come back negative. The read completes before the finally releases the
                // reply stream, which is why it sits inside the try.
                return _in.read_ulonglong();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                // Drops this attempt. The finally still closes the request stream and releases the
                // reply before the loop opens a new request.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                // The repository ID carried in the reply picks which user exception to rebuild.
                // The comparison is exact string equality, so the scope and the version suffix
                // must match what the server sends.
                String _axId = _ax.getId();
                try {
                    // Each helper read consumes the exception body from the reply stream. The
                    // object it builds is thrown as one of the checked exceptions this method
                    // declares.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        // An ID outside this method's declared list is never decoded; it leaves as
                        // an unchecked RuntimeException naming the ID.
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    // Runs after the rebuilt exception has been thrown and closes the
                    // ApplicationException's own stream. If closing fails, the RuntimeException
                    // raised here replaces the exception already in flight, as Java finally
                    // semantics require.
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                // Runs on success, retry and failure alike. _out is null only when _request itself
                // threw, and then there is nothing to close.
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                // Returns the reply to the ORB. _in is still null whenever _invoke threw, which
                // covers both the retry path and the user-exception path.
                this._releaseReply(_in);
            }
        }
        // Collocated path: asks the ORB for the local servant under the same operation name used
        // remotely, checked against the operations class.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUniqueLinkSRLG", _opsClass);
        // A null result means the ORB will not hand out the servant for direct use. The stub has
        // no fallback for that case and reports it as CORBA UNKNOWN.
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        // The cast depends on _servant_preinvoke having matched the servant against _opsClass.
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // Calls the servant with the Java argument as is, with no marshaling. The int arrives
            // unchanged, and any exception the servant throws reaches the caller directly.
            return _self.getUniqueLinkSRLG(port_gid);
        } finally {
            // Every _servant_preinvoke that returned a servant must be paired with this call; the
            // finally keeps the pair intact even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation startVerificationPhase
     */
    public void startVerificationPhase(int port_gid)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        // Same retry loop as getUniqueLinkSRLG. Only the operation name, the single unsigned
        // argument and the four-entry exception table differ.
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("startVerificationPhase", true);
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // A void operation reads nothing back. Returning from inside the try still runs
                // the finally, which closes the request stream and releases the reply.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Checks four repository IDs from the If and OnsError modules. Each ID is
                    // distinct, so the order of the tests does not change which exception is
                    // thrown.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        // The operation name given here matches the one used for the remote request, so both paths
        // name the same operation.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startVerificationPhase", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.startVerificationPhase(port_gid);
            // The explicit return only ends the method; the finally still runs _servant_postinvoke
            // afterward.
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation ansSetUp
     */
    public void ansSetUp()
            throws sellatix.cms.idl.OpticsTopology.xMissingEquipment, sellatix.cms.idl.OpticsTopology.xBusy, sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.OpticsTopology.xWrongParameterValue, sellatix.cms.idl.Optics.xFeatureUnsupported {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                // No arguments follow the request header, so the body is empty and _invoke is
                // called straight away.
                _out = this._request("ansSetUp", true);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Five user exceptions are recognised: four scoped to OpticsTopology and one
                    // to Optics. The Optics one is matched by the same ID in getSideList,
                    // getApcDomain and getOscPortList, which rebuild it the same way.
                    if (_axId.equals("IDL:OpticsTopology/xMissingEquipment:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xMissingEquipmentHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xBusy:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xBusyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongParameterValue:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongParameterValueHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
                        throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_ax.getInputStream());
                    } else {
                        // Reached for any ID outside the five above, including exceptions that
                        // other operations in this interface declare.
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ansSetUp", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant call takes no arguments. An exception it throws propagates once
            // _servant_postinvoke has run in the finally.
            _self.ansSetUp();
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getApcProgressState
     */
    public sAPCLastRun getApcProgressState(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getApcProgressState", true);
                // The side gid is the only input and uses the same unsigned 32-bit encoding as the
                // other gid arguments.
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // sAPCLastRunHelper decodes the whole struct from the reply body. It must read
                // fields in the order the server wrote them, so any change to that struct has to
                // be made on both ends together.
                return sAPCLastRunHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Only xWrongNodeSide is declared here. Any other user exception ID is turned
                    // into a RuntimeException, even one that another operation in this interface
                    // declares.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcProgressState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The stub returns the servant's result object as is, with no marshal and unmarshal
            // step in between.
            return _self.getApcProgressState(port_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getRamanSetupDeltaPwr
     */
    public void getRamanSetupDeltaPwr(int portGid, boolean isPxC, org.omg.CORBA.IntHolder deltaPwr, eRamanSetupErrorHolder error)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getRamanSetupDeltaPwr", true);
                // Arguments go out in signature order: the unsigned gid first, then the flag as a
                // one-octet CDR boolean.
                _out.write_ulong(portGid);
                _out.write_boolean(isPxC);
                _in = this._invoke(_out);
                // Out values are read in reply order, delta power first as a signed 32-bit long,
                // then the error enum. Both holders must be non-null, or the assignment throws
                // NullPointerException after the reply has already arrived.
                deltaPwr.value = _in.read_long();
                // If decoding the error enum fails, deltaPwr has already been overwritten. A
                // caller therefore cannot count on the holders being untouched after an exception.
                error.value = eRamanSetupErrorHelper.read(_in);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanSetupDeltaPwr", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // On the local path the holders go straight to the servant, which has to fill them;
            // the stub does not check that it did.
            _self.getRamanSetupDeltaPwr(portGid, isPxC, deltaPwr, error);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getNodeSetupLastRegulation
     */
    public int getNodeSetupLastRegulation() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getNodeSetupLastRegulation", true);
                _in = this._invoke(_out);
                // A signed 32-bit result, so the value needs no reinterpretation, unlike the
                // unsigned reads elsewhere in this stub.
                return _in.read_long();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No user exceptions are declared, so every ApplicationException lands here.
                    // The try exists only so its finally closes the exception's stream before the
                    // RuntimeException leaves.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNodeSetupLastRegulation", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // Direct call with no arguments; the int the servant returns is passed through
            // unchanged.
            return _self.getNodeSetupLastRegulation();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation doRamanTest
     */
    public void doRamanTest(int user_input_channel, int fiber_block_gid, eRamanSetupType block_type, eWavelength wavelength, int pwr)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("doRamanTest", true);
                // Five arguments are marshaled in signature order. The channel and fiber block gid
                // go as unsigned longs, then the block type and wavelength enums through their
                // helpers, and the power last as a signed long, so a negative power value keeps
                // its sign.
                _out.write_ulong(user_input_channel);
                _out.write_ulong(fiber_block_gid);
                // In the standard Java mapping an enum helper writes the constant's integer value,
                // so client and server must agree on the order of the enum's members.
                eRamanSetupTypeHelper.write(_out, block_type);
                // eWavelength comes from the Common module. getTopologyPorts and
                // restoreAfterRamanTest encode it through the same helper.
                eWavelengthHelper.write(_out, wavelength);
                _out.write_long(pwr);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same four-ID table as startVerificationPhase. The OnsError module's
                    // exception is matched by its own scoped ID.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doRamanTest", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // All five values, both enum references included, reach the servant exactly as the
            // caller passed them.
            _self.doRamanTest(user_input_channel, fiber_block_gid, block_type, wavelength, pwr);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getPortsAvailableForSide
     */
    public int[] getPortsAvailableForSide() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getPortsAvailableForSide", true);
                _in = this._invoke(_out);
                // sIndexListHelper reads an IDL sequence from the reply, a length followed by that
                // many elements, into an int[]. This operation sends no arguments.
                return sIndexListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // With no user exceptions declared, any ApplicationException ID becomes a
                    // RuntimeException after the exception stream is closed.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortsAvailableForSide", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // Returns the servant's array itself; nothing is copied on the collocated path.
            return _self.getPortsAvailableForSide();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getSideList
     */
    public sSideInfo[] getSideList()
            throws sellatix.cms.idl.Optics.xFeatureUnsupported {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getSideList", true);
                _in = this._invoke(_out);
                // The reply body is a sequence of side records, decoded by tSideListHelper into
                // sSideInfo[]. That is the same element type createSide returns for a single side.
                return tSideListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xFeatureUnsupported from the Optics module is the only declared exception;
                    // its helper reads its body from the exception stream.
                    if (_axId.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
                        throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSideList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getSideList();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation removeParam
     */
    public void removeParam(sParameterKey key)
            throws sellatix.cms.idl.OpticsTopology.xNoSuchParameter {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("removeParam", true);
                // The key is a struct written by sParameterKeyHelper. getParam and addParameter
                // write keys through the same helper, so all three operations identify a parameter
                // the same way on the wire.
                sParameterKeyHelper.write(_out, key);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xNoSuchParameter is the only exception rebuilt here; getParam, setParam and
                    // setParamList match the same ID.
                    if (_axId.equals("IDL:OpticsTopology/xNoSuchParameter:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeParam", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The key object reaches the servant itself, not a decoded copy.
            _self.removeParam(key);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getAdditionalLinkSRLG
     */
    public String getAdditionalLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getAdditionalLinkSRLG", true);
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // The result is a CDR string, whereas the unique SRLG comes back as a 64-bit
                // number. The two SRLG kinds have separate get, set, default and reset operations.
                return _in.read_string();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The three-ID table is identical across every SRLG operation that takes a
                    // port gid: xWrongNodeSide, xInvalidTopology and If.xNoSuchInterface.
                    // setUniqueLinkSRLG adds a fourth.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdditionalLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getAdditionalLinkSRLG(port_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation resetToDefaultAdditionalLinkSRLG
     */
    public void resetToDefaultAdditionalLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("resetToDefaultAdditionalLinkSRLG", true);
                // Only the port gid is sent; the reset takes no value, and the reply carries no
                // body.
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // Success is signalled only by the absence of an exception, since nothing is read
                // from the reply.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Matched in the same order as getAdditionalLinkSRLG, so a caller handles the
                    // reset's failures the same way as the getter's.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resetToDefaultAdditionalLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.resetToDefaultAdditionalLinkSRLG(port_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation createSide
     */
    public sSideInfo createSide(int side_gid, int port_A_gid, int port_B_gid)
            throws sellatix.cms.idl.OpticsTopology.xInvalidPortsForSide, sellatix.cms.idl.OpticsTopology.xSideInUse, sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.OpticsTopology.xPortUsedBySide, sellatix.cms.idl.OpticsTopology.xPortIsConnected, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("createSide", true);
                // The side gid goes first, then the A and B port gids. Only their position tells
                // the server which port is A, so swapping the two arguments swaps the roles.
                _out.write_ulong(side_gid);
                _out.write_ulong(port_A_gid);
                _out.write_ulong(port_B_gid);
                _in = this._invoke(_out);
                // The created side comes back as one sSideInfo struct decoded from the reply body.
                return sSideInfoHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Seven repository IDs, six from OpticsTopology and one from If. Every branch
                    // throws a checked type, so each one must also appear in the method's throws
                    // clause for the rethrow to compile.
                    if (_axId.equals("IDL:OpticsTopology/xInvalidPortsForSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidPortsForSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xSideInUse:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xSideInUseHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xPortUsedBySide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xPortUsedBySideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xPortIsConnected:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xPortIsConnectedHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        // An ID outside the seven, including one from OnsError or Optics, surfaces
                        // as an unchecked RuntimeException.
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createSide", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant receives the three gids in the same order they would have been marshaled
            // remotely.
            return _self.createSide(side_gid, port_A_gid, port_B_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation setApcAdminState
     */
    public void setApcAdminState(int sideID, eApcAdminStatus desiredState)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("setApcAdminState", true);
                // The side id goes out as an unsigned long. Next, eApcAdminStatusHelper writes the
                // desired state, and getApcAdminState reads the same enum back.
                _out.write_ulong(sideID);
                eApcAdminStatusHelper.write(_out, desiredState);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xWrongNodeSide is the only declared exception, as in the other per-side APC
                    // operations.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setApcAdminState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The desired-state enum constant reaches the servant directly.
            _self.setApcAdminState(sideID, desiredState);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getPortsForSide
     */
    public int[] getPortsForSide(int side_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getPortsForSide", true);
                _out.write_ulong(side_gid);
                _in = this._invoke(_out);
                // Uses the Equipment module's index-list helper, so the result has the same layout
                // as getPortsAvailableForSide and getTopologyPorts.
                return sIndexListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Only xWrongNodeSide is rebuilt; any other ID becomes a RuntimeException.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortsForSide", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getPortsForSide(side_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getDefaultUniqueLinkSRLG
     */
    public long getDefaultUniqueLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getDefaultUniqueLinkSRLG", true);
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // An unsigned 64-bit read into a signed long, so 2^63 arrives as
                // -9223372036854775808. Long.toUnsignedString recovers the unsigned reading for
                // display or comparison.
                return _in.read_ulonglong();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same three-ID table as getUniqueLinkSRLG. A caller can treat the default
                    // and current getters alike when handling failures.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultUniqueLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant's long is returned as is, with no 64-bit wire round trip.
            return _self.getDefaultUniqueLinkSRLG(port_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getTopologyPorts
     */
    public int[] getTopologyPorts(int nodeGid, eOpticalDirection Direction, eWavelength Wavelength, eTopologyDirection PortDirection, eTopologyMask PortMask)
            throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getTopologyPorts", true);
                // The node gid goes first, then four filters in signature order: optical direction
                // and wavelength from the Common module, topology direction and mask from this
                // module.
                _out.write_ulong(nodeGid);
                eOpticalDirectionHelper.write(_out, Direction);
                eWavelengthHelper.write(_out, Wavelength);
                eTopologyDirectionHelper.write(_out, PortDirection);
                eTopologyMaskHelper.write(_out, PortMask);
                _in = this._invoke(_out);
                // The result uses the same index-list layout as getPortsForSide.
                return sIndexListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The only declared exception comes from the Equipment module, not
                    // OpticsTopology.
                    if (_axId.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTopologyPorts", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The four filter values reach the servant as the same enum references the caller
            // supplied.
            return _self.getTopologyPorts(nodeGid, Direction, Wavelength, PortDirection, PortMask);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getVerificationValues
     */
    public void getVerificationValues(int user_input_channel)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getVerificationValues", true);
                // The channel is sent as an unsigned 32-bit value.
                _out.write_ulong(user_input_channel);
                _in = this._invoke(_out);
                // Declared void, so the reply body is never read; a successful return or a user
                // exception is the only outcome the caller sees.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same four-ID table used by the Raman and verification operations that
                    // raise OnsError.xProvisionError.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVerificationValues", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.getVerificationValues(user_input_channel);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getApcState
     */
    public eApcStatus getApcState(int sideID)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getApcState", true);
                _out.write_ulong(sideID);
                _in = this._invoke(_out);
                // Reads eApcStatus, which is a different enum from the eApcAdminStatus that
                // setApcAdminState writes and getApcAdminState reads.
                return eApcStatusHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // An unknown side is reported through xWrongNodeSide when the server raises
                    // it; any other ID becomes a RuntimeException.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getApcState(sideID);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getNodeSetupPorts
     */
    public sNodeSetupPort[] getNodeSetupPorts()
            throws sellatix.cms.idl.OpticsTopology.xCannotPerform {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getNodeSetupPorts", true);
                _in = this._invoke(_out);
                // Decodes a sequence of sNodeSetupPort records. The operation sends no arguments.
                return sNodeSetupPortListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xCannotPerform is the only declared exception, rebuilt from the exception
                    // stream.
                    if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNodeSetupPorts", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getNodeSetupPorts();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation doCalcRamanParams
     */
    public void doCalcRamanParams(int port_id)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("doCalcRamanParams", true);
                // The parameter is named port_id rather than a gid, but it is encoded the same
                // way, as an unsigned 32-bit value.
                _out.write_ulong(port_id);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The usual four IDs; OnsError.xProvisionError is matched by its scoped name,
                    // distinct from Optics.xProvisioningError.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doCalcRamanParams", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.doCalcRamanParams(port_id);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getBandOpticalType
     */
    public eBandOpticalType getBandOpticalType() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getBandOpticalType", true);
                _in = this._invoke(_out);
                // eBandOpticalType comes from the Common module and is decoded through its helper
                // from the enum's integer value.
                return eBandOpticalTypeHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No user exceptions are declared, so every ID becomes a RuntimeException once
                    // the stream is closed.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBandOpticalType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getBandOpticalType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getSpanLoss
     */
    public sSpanLossInfo[] getSpanLoss() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getSpanLoss", true);
                _in = this._invoke(_out);
                // Reads a sequence of sSpanLossInfo records with no arguments sent.
                // calculateSpanLoss takes a channel id and returns nothing.
                return tSpanLossInfoListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Any user exception from the server is unexpected here and surfaces as a
                    // RuntimeException carrying its ID.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSpanLoss", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getSpanLoss();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getSideAPCLastModif
     */
    public sAPCLastModification[] getSideAPCLastModif(int userInputChannel) {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getSideAPCLastModif", true);
                // The channel goes out as an unsigned long. The reply uses the same
                // sAPCLastModification list layout as getAllAPCLastModif, which takes no argument.
                _out.write_ulong(userInputChannel);
                _in = this._invoke(_out);
                return sAPCLastModificationListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No declared exceptions, so every ApplicationException becomes unchecked.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSideAPCLastModif", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getSideAPCLastModif(userInputChannel);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getApcDomain
     */
    public sApcDomainItem[] getApcDomain(int setup_id)
            throws sellatix.cms.idl.OpticsTopology.xBusy, sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.Optics.xFeatureUnsupported {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getApcDomain", true);
                // setup_id is encoded as unsigned 32-bit, like the port and side gids.
                _out.write_ulong(setup_id);
                _in = this._invoke(_out);
                // tApcDomainHelper decodes the reply body into an array of sApcDomainItem.
                return tApcDomainHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Four IDs are checked: xBusy, xCannotPerform and xWrongNodeSide from
                    // OpticsTopology, and xFeatureUnsupported from Optics.
                    if (_axId.equals("IDL:OpticsTopology/xBusy:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xBusyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
                        throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcDomain", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getApcDomain(setup_id);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation setAdditionalLinkSRLG
     */
    public void setAdditionalLinkSRLG(int port_gid, String srlg)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("setAdditionalLinkSRLG", true);
                // The port gid is sent first as an unsigned long.
                _out.write_ulong(port_gid);
                // The SRLG text follows as a CDR string, the same type getAdditionalLinkSRLG reads
                // back.
                _out.write_string(srlg);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdditionalLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The string reference reaches the servant unchanged.
            _self.setAdditionalLinkSRLG(port_gid, srlg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getRamanSetupResult
     */
    public void getRamanSetupResult(int portGid, boolean isPxC, sRamanSetupResultHolder ramanSetupResult, eRamanSetupErrorHolder error)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getRamanSetupResult", true);
                // Same input layout as getRamanSetupDeltaPwr: the unsigned gid, then the boolean
                // flag.
                _out.write_ulong(portGid);
                _out.write_boolean(isPxC);
                _in = this._invoke(_out);
                // The result struct comes first and the error enum second, matching the reply
                // order. Both holders are assigned, so neither may be null.
                ramanSetupResult.value = sRamanSetupResultHelper.read(_in);
                // If this second read fails, ramanSetupResult already holds the new struct.
                error.value = eRamanSetupErrorHelper.read(_in);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanSetupResult", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant is handed the caller's holders and is expected to set their values.
            _self.getRamanSetupResult(portGid, isPxC, ramanSetupResult, error);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation calculateAnsParams
     */
    public void calculateAnsParams(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xBusy, sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.Optics.xProvisioningError {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("calculateAnsParams", true);
                // Unlike most gid arguments in this stub, port_gid is written as a signed CDR
                // long, so -1 goes out as -1 rather than as 4294967295.
                _out.write_long(port_gid);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Three IDs: xBusy and xCannotPerform from OpticsTopology, and
                    // xProvisioningError from Optics.
                    if (_axId.equals("IDL:OpticsTopology/xBusy:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xBusyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xProvisioningError:1.0")) {
                        // Optics.xProvisioningError is a different type from the
                        // OnsError.xProvisionError matched by the Raman operations; both the IDs
                        // and the rebuilt classes differ.
                        throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateAnsParams", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.calculateAnsParams(port_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation importParameter
     */
    public void importParameter(sParameterInfo p)
            throws sellatix.cms.idl.Optics.xProvisioningError {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("importParameter", true);
                // A full parameter record goes out through sParameterInfoHelper, the same encoding
                // that setParam and each element of setParamList use.
                sParameterInfoHelper.write(_out, p);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Optics.xProvisioningError is the only declared exception.
                    if (_axId.equals("IDL:Optics/xProvisioningError:1.0")) {
                        throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("importParameter", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.importParameter(p);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation setUniqueLinkSRLG
     */
    public void setUniqueLinkSRLG(int port_gid, long srlg)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("setUniqueLinkSRLG", true);
                // The port gid is sent first as an unsigned 32-bit value.
                _out.write_ulong(port_gid);
                // The SRLG is written as unsigned 64-bit, so a Java -1 goes out as
                // 18446744073709551615, the same mapping getUniqueLinkSRLG applies when reading.
                _out.write_ulonglong(srlg);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Node/xConfigError:1.0")) {
                        throw sellatix.cms.idl.Node.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setUniqueLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.setUniqueLinkSRLG(port_gid, srlg);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation runAPCCorrSkipOverride
     */
    public void runAPCCorrSkipOverride(int set_id, int dir_flags)
            throws sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.OpticsTopology.xNoConditionsToRun, sellatix.cms.idl.OpticsTopology.xNotSupportedRequest {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("runAPCCorrSkipOverride", true);
                // Both the set id and the direction flags go out as unsigned 32-bit values. The
                // stub passes dir_flags through without checking which bits are set.
                _out.write_ulong(set_id);
                _out.write_ulong(dir_flags);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Three OpticsTopology exceptions. xNoConditionsToRun and xNotSupportedRequest
                    // are matched only in this operation.
                    if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xNoConditionsToRun:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNoConditionsToRunHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xNotSupportedRequest:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNotSupportedRequestHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runAPCCorrSkipOverride", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // Both ints reach the servant unchanged.
            _self.runAPCCorrSkipOverride(set_id, dir_flags);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation deleteSide
     */
    public void deleteSide(int side_gid, int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xSideInUse, sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("deleteSide", true);
                // The side gid goes first, then a port gid, both unsigned. createSide and editSide
                // also put side_gid first.
                _out.write_ulong(side_gid);
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xSideInUse is tested before xWrongNodeSide; the IDs are distinct, so the
                    // order does not affect the result.
                    if (_axId.equals("IDL:OpticsTopology/xSideInUse:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xSideInUseHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteSide", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.deleteSide(side_gid, port_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getAllAPCLastModif
     */
    public sAPCLastModification[] getAllAPCLastModif() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getAllAPCLastModif", true);
                _in = this._invoke(_out);
                // Reads the same list layout as getSideAPCLastModif, but this call sends no
                // arguments.
                return sAPCLastModificationListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No user exceptions are declared; any ID becomes a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllAPCLastModif", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getAllAPCLastModif();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation setParamList
     */
    public void setParamList(sParameterInfo[] pList)
            throws sellatix.cms.idl.OpticsTopology.xNoSuchParameter, sellatix.cms.idl.Optics.xProvisioningError {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("setParamList", true);
                // tParameterInfoListHelper writes the array as a sequence, its length first and
                // then each record. getParamList reads the same layout back.
                tParameterInfoListHelper.write(_out, pList);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Two IDs: xNoSuchParameter from OpticsTopology and xProvisioningError from
                    // Optics.
                    if (_axId.equals("IDL:OpticsTopology/xNoSuchParameter:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xProvisioningError:1.0")) {
                        throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setParamList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The caller's array itself reaches the servant, not a decoded copy.
            _self.setParamList(pList);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation doRamanRestoreAfterFiberCut
     */
    public void doRamanRestoreAfterFiberCut(int port_gid)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("doRamanRestoreAfterFiberCut", true);
                // The port gid is the only argument, sent as unsigned 32-bit.
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same four-ID table as the other Raman operations that return nothing.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doRamanRestoreAfterFiberCut", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.doRamanRestoreAfterFiberCut(port_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getRamanMeasure
     */
    public void getRamanMeasure(int portGid, int userInputChannel, boolean isMeasureBeforeAmp, sRamanPowerMeasuresHolder measure, eRamanSetupErrorHolder error)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getRamanMeasure", true);
                // The gid goes as an unsigned long, the channel as a signed long, then the
                // before-amplifier flag as a boolean. doRamanMeasure also encodes its channel as
                // signed, while getVerificationValues and doRamanTest send theirs as unsigned.
                _out.write_ulong(portGid);
                _out.write_long(userInputChannel);
                _out.write_boolean(isMeasureBeforeAmp);
                _in = this._invoke(_out);
                // The measures struct is read first, then the error enum, into the caller's
                // holders, which must both be non-null.
                measure.value = sRamanPowerMeasuresHelper.read(_in);
                // A failure while reading the error enum leaves measure already updated.
                error.value = eRamanSetupErrorHelper.read(_in);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRamanMeasure", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The holders go directly to the servant, which is responsible for filling them.
            _self.getRamanMeasure(portGid, userInputChannel, isMeasureBeforeAmp, measure, error);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation doRamanRestartSM
     */
    public void doRamanRestartSM(int port_id, int dir_type)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("doRamanRestartSM", true);
                // The port id and the direction type are both sent as unsigned 32-bit values, in
                // that order.
                _out.write_ulong(port_id);
                _out.write_ulong(dir_type);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The usual four-ID table for the Raman operations, with no return value read
                    // on success.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doRamanRestartSM", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.doRamanRestartSM(port_id, dir_type);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getDefaultAdditionalLinkSRLG
     */
    public String getDefaultAdditionalLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getDefaultAdditionalLinkSRLG", true);
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                // The default additional SRLG comes back as a CDR string, the same type as the
                // current value from getAdditionalLinkSRLG.
                return _in.read_string();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Same three IDs as the other additional-SRLG operations.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultAdditionalLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getDefaultAdditionalLinkSRLG(port_gid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation calculateSpanLoss
     */
    public void calculateSpanLoss(int channel_id)
            throws sellatix.cms.idl.OpticsTopology.xCannotPerform {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("calculateSpanLoss", true);
                // The channel id is encoded as unsigned 32-bit.
                _out.write_ulong(channel_id);
                _in = this._invoke(_out);
                // Nothing is read back; getSpanLoss is the operation that returns span loss
                // records.
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xCannotPerform is the only declared exception.
                    if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("calculateSpanLoss", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.calculateSpanLoss(channel_id);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getParamList
     */
    public sParameterInfo[] getParamList() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getParamList", true);
                _in = this._invoke(_out);
                // Decodes the full parameter list with the same helper setParamList writes with.
                return tParameterInfoListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No declared exceptions, so any ID is raised as a RuntimeException.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParamList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getParamList();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation restoreAfterRamanTest
     */
    public void restoreAfterRamanTest(int fiber_block_gid, int user_input_channel, eWavelength wavelength)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("restoreAfterRamanTest", true);
                // The fiber block gid goes out before the channel here, the reverse of
                // doRamanTest's order. The two operations therefore do not share a request layout.
                _out.write_ulong(fiber_block_gid);
                _out.write_ulong(user_input_channel);
                // The wavelength enum comes last, written through the Common module's helper.
                eWavelengthHelper.write(_out, wavelength);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Only three IDs are recognised; OnsError.xProvisionError is not in this
                    // operation's table and would become a RuntimeException.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restoreAfterRamanTest", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.restoreAfterRamanTest(fiber_block_gid, user_input_channel, wavelength);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation doRamanMeasure
     */
    public void doRamanMeasure(int port_gid, int user_input_channel)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("doRamanMeasure", true);
                // The port gid goes as unsigned, then the channel as a signed long, matching the
                // channel encoding in getRamanMeasure.
                _out.write_ulong(port_gid);
                _out.write_long(user_input_channel);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same four IDs as doRamanTest.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("doRamanMeasure", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.doRamanMeasure(port_gid, user_input_channel);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getAgingMargin
     */
    public int getAgingMargin() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getAgingMargin", true);
                _in = this._invoke(_out);
                // A signed 32-bit result read straight from the reply.
                return _in.read_long();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No declared exceptions, so every ApplicationException becomes unchecked.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAgingMargin", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getAgingMargin();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation resetToDefaultUniqueLinkSRLG
     */
    public void resetToDefaultUniqueLinkSRLG(int port_gid)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide, sellatix.cms.idl.OpticsTopology.xInvalidTopology, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("resetToDefaultUniqueLinkSRLG", true);
                // Only the port gid is sent; the server supplies the default value itself.
                _out.write_ulong(port_gid);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same three IDs as the other unique-SRLG operations.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidTopology:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidTopologyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("resetToDefaultUniqueLinkSRLG", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.resetToDefaultUniqueLinkSRLG(port_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getApcAdminState
     */
    public eApcAdminStatus getApcAdminState(int sideID)
            throws sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getApcAdminState", true);
                _out.write_ulong(sideID);
                _in = this._invoke(_out);
                // Reads the eApcAdminStatus value that setApcAdminState writes.
                return eApcAdminStatusHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xWrongNodeSide is the only ID rebuilt here.
                    if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getApcAdminState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getApcAdminState(sideID);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation addParameter
     */
    public void addParameter(sParameterKey key, int localUTCOffset)
            throws sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresent, sellatix.cms.idl.OpticsTopology.xInvalidParameter, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("addParameter", true);
                // The key struct goes first, then the local UTC offset as a signed long, so a
                // negative offset keeps its sign on the wire.
                sParameterKeyHelper.write(_out, key);
                _out.write_long(localUTCOffset);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Three IDs: two from OpticsTopology, covering a key already present and an
                    // invalid parameter, plus Equipment.xNoSuchEquipment.
                    if (_axId.equals("IDL:OpticsTopology/xParameterAlreadyPresent:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xParameterAlreadyPresentHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xInvalidParameter:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xInvalidParameterHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addParameter", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.addParameter(key, localUTCOffset);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getOscPortList
     */
    public sOscPort[] getOscPortList()
            throws sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.Optics.xFeatureUnsupported {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getOscPortList", true);
                _in = this._invoke(_out);
                // Decodes a sequence of sOscPort records; no arguments are sent.
                return sOscPortListHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Two IDs: xCannotPerform from OpticsTopology and xFeatureUnsupported from
                    // Optics.
                    if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xFeatureUnsupported:1.0")) {
                        throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOscPortList", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getOscPortList();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getNodeOpticalType
     */
    public eNodeOpticalType getNodeOpticalType() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getNodeOpticalType", true);
                _in = this._invoke(_out);
                // Reads eNodeOpticalType through its helper; this call sends no arguments.
                return eNodeOpticalTypeHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Any ApplicationException becomes a RuntimeException, since none is declared.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNodeOpticalType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getNodeOpticalType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getNodeType
     */
    public eNodeType getNodeType() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getNodeType", true);
                _in = this._invoke(_out);
                // Reads eNodeType, a different enum from the eNodeOpticalType returned by
                // getNodeOpticalType.
                return eNodeTypeHelper.read(_in);
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No declared exceptions, so any ID is reported unchecked.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNodeType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            return _self.getNodeType();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation applyVerrification
     */
    public void applyVerrification(int user_input_channel)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                // The operation string must match the server's operation name character for
                // character, exactly as spelled here.
                _out = this._request("applyVerrification", true);
                // The channel is sent as unsigned 32-bit, as in getVerificationValues.
                _out.write_ulong(user_input_channel);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The same four-ID table as getVerificationValues and startVerificationPhase.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("applyVerrification", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.applyVerrification(user_input_channel);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation editSide
     */
    public void editSide(int side_gid, int port_A_gid, int port_B_gid)
            throws sellatix.cms.idl.OpticsTopology.xSideInUse, sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("editSide", true);
                // Same three-gid layout as createSide, but the reply carries no body and only two
                // exceptions are declared.
                _out.write_ulong(side_gid);
                _out.write_ulong(port_A_gid);
                _out.write_ulong(port_B_gid);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // xSideInUse and xWrongNodeSide are the only IDs rebuilt; the port-related
                    // exceptions of createSide are not matched here.
                    if (_axId.equals("IDL:OpticsTopology/xSideInUse:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xSideInUseHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("editSide", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.editSide(side_gid, port_A_gid, port_B_gid);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getParam
     */
    public void getParam(sParameterKey key, sParameterInfoHolder p)
            throws sellatix.cms.idl.OpticsTopology.xNoSuchParameter {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getParam", true);
                // The key is written with the same helper removeParam and addParameter use.
                sParameterKeyHelper.write(_out, key);
                _in = this._invoke(_out);
                // The record found is delivered through the holder, not a return value, so the
                // holder must be non-null. The holder stays unchanged when the server raises
                // xNoSuchParameter, because that read is never reached.
                p.value = sParameterInfoHelper.read(_in);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    if (_axId.equals("IDL:OpticsTopology/xNoSuchParameter:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getParam", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant receives the caller's holder and must set its value itself.
            _self.getParam(key, p);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation setParam
     */
    public void setParam(sParameterInfo p)
            throws sellatix.cms.idl.OpticsTopology.xNoSuchParameter, sellatix.cms.idl.Optics.xProvisioningError {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("setParam", true);
                // The whole record is sent; the server identifies which parameter to change from
                // its contents.
                sParameterInfoHelper.write(_out, p);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Two IDs, xNoSuchParameter and Optics.xProvisioningError, the same pair
                    // setParamList handles.
                    if (_axId.equals("IDL:OpticsTopology/xNoSuchParameter:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xNoSuchParameterHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:Optics/xProvisioningError:1.0")) {
                        throw sellatix.cms.idl.Optics.xProvisioningErrorHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setParam", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.setParam(p);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation runAPC
     */
    public void runAPC(int portId)
            throws sellatix.cms.idl.OpticsTopology.xBusy, sellatix.cms.idl.OpticsTopology.xCannotPerform, sellatix.cms.idl.OpticsTopology.xWrongNodeSide {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("runAPC", true);
                // The port id is sent as unsigned 32-bit; nothing is read back on success.
                _out.write_ulong(portId);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // Three OpticsTopology IDs: xBusy, xCannotPerform and xWrongNodeSide.
                    if (_axId.equals("IDL:OpticsTopology/xBusy:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xBusyHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xCannotPerform:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xCannotPerformHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OpticsTopology/xWrongNodeSide:1.0")) {
                        throw sellatix.cms.idl.OpticsTopology.xWrongNodeSideHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("runAPC", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.runAPC(portId);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation acceptTuningParams
     */
    public void acceptTuningParams(int portId)
            throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("acceptTuningParams", true);
                // The port id is encoded as unsigned 32-bit, like doCalcRamanParams.
                _out.write_ulong(portId);
                _in = this._invoke(_out);
                return;
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // The usual four-ID table shared with the Raman and verification operations.
                    if (_axId.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_ax.getInputStream());
                    } else if (_axId.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_ax.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + _axId);
                    }
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("acceptTuningParams", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            _self.acceptTuningParams(portId);
            return;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operation getLastAnsParamCalc
     */
    public int getLastAnsParamCalc() {
        while (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;
            try {
                _out = this._request("getLastAnsParamCalc", true);
                _in = this._invoke(_out);
                // A signed 32-bit value read directly from the reply body.
                return _in.read_long();
            } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                String _axId = _ax.getId();
                try {
                    // No declared exceptions, so any user exception reaches the caller as a
                    // RuntimeException naming its ID.
                    throw new RuntimeException("Unexpected exception " + _axId);
                } finally {
                    try {
                        _ax.getInputStream().close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
            } finally {
                if (_out != null) {
                    try {
                        _out.close();
                    } catch (IOException _ioe) {
                        throw new RuntimeException("Unexpected exception " + _ioe.toString());
                    }
                }
                this._releaseReply(_in);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLastAnsParamCalc", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations _self = (sellatix.cms.idl.OpticsTopology.DwdmOpticalSetupOperations) _so.servant;
        try {
            // The servant's int is returned unchanged, after which the finally calls
            // _servant_postinvoke.
            return _self.getLastAnsParamCalc();
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
