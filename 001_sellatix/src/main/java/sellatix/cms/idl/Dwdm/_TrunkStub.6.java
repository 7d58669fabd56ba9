package sellatix.cms.idl.Dwdm;

/**
 * Client-side CORBA proxy for Trunk. Every method follows the same pattern: it marshals a request
 * when the target is remote, or calls the servant directly when it is colocated, and turns reply
 * exception ids into the declared typed exceptions.
 */
public class _TrunkStub extends org.omg.CORBA.portable.ObjectImpl
        implements Trunk {

//------------------------------------------------------------------------------
//
// Actual Java methods
//
//------------------------------------------------------------------------------

    @SuppressWarnings( "unchecked" )
	public static final Class _opsClass = sellatix.cms.idl.Dwdm.TrunkOperations.class;

    /**
     * Returns the line number reported by the servant for the given line; both values travel as
     * IDL unsigned longs.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getRegenPeerLine"
    public int getRegenPeerLine(int line) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        // The loop only repeats on RemarshalException; every other path returns or throws, so each
        // pass sends exactly one request or makes one local call.
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // The second argument true asks for a reply, so _invoke blocks until the
                    // server answers and _input holds the result.
                    _output = this._request("getRegenPeerLine", true);
                    // The order of writes must match the IDL parameter order exactly; the servant
                    // reads them back in the same sequence.
                    _output.write_ulong(line);
                    _input = this._invoke(_output);
                    // read_ulong carries an unsigned 32-bit value in a Java int, so values above
                    // 2147483647 come back negative.
                    int _result = _input.read_ulong();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // A RemarshalException means the ORB wants the whole request rebuilt (for
                    // example after a location forward), so the loop starts over with a fresh
                    // _request rather than resending the old stream.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    // The repository id string decides which typed exception is rebuilt; it must
                    // match the id the server side writes, including the version suffix.
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            // Any id not declared for this operation ends up as an unchecked
                            // RuntimeException, so callers only see the declared checked
                            // exceptions.
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            // The exception's reply stream is closed in a finally block so it is
                            // released even when the matching Helper.read fails part-way through
                            // decoding the user exception.
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            // An IOException during close is also rethrown unchecked; if it fires
                            // while a typed exception is already on its way out, it replaces that
                            // exception.
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    // _output stays null when _request itself throws, so the close is guarded to
                    // avoid a NullPointerException that would hide the first error.
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    // Both the normal return and every exception path end here, so the reply
                    // stream is handed back to the ORB once per attempt; a null _input (the call
                    // failed before a reply arrived) is passed as-is.
                    this._releaseReply(_input);
                }
            } else {
                // Colocated path: the servant is called directly in this JVM with no marshalling,
                // and the operation name must match the remote one.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegenPeerLine", _opsClass);
                if (_so == null) {
                    // A null ServantObject means the ORB refused the local call, and this stub
                    // then fails instead of falling back to the remote path.
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                // The cast only works because _servant_preinvoke was given _opsClass, which
                // ensures the servant implements TrunkOperations.
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    int _result = _self.getRegenPeerLine(line);
                    return _result;
                } finally {
                    // Each successful _servant_preinvoke must be matched by one
                    // _servant_postinvoke, even when the servant throws, or the ORB's per-call
                    // state is left open.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getRegenPeerLine

    /**
     * Sends a void request; a normal return only means the server sent back no exception.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "clearOTNStats"
    public void clearOTNStats(int line, boolean clearHistoryBuckets, sellatix.cms.idl.Common.eIntervalType eIntervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // Arguments go out as line, then the boolean flag, then the interval enum, in
                    // the same order as the IDL signature.
                    _output = this._request("clearOTNStats", true);
                    _output.write_ulong(line);
                    _output.write_boolean(clearHistoryBuckets);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, eIntervalType);
                    _input = this._invoke(_output);
                    // No result is read, but _input is still set so the finally block releases the
                    // reply.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOTNStats", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.clearOTNStats(line, clearHistoryBuckets, eIntervalType);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // clearOTNStats

    /**
     * No user exceptions are declared here, so any ApplicationException reply surfaces as a
     * RuntimeException.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getGFPInterfacesOnSlot"
    public sGFPAttributes[] getGFPInterfacesOnSlot(int slot) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getGFPInterfacesOnSlot", true);
                    _output.write_ulong(slot);
                    _input = this._invoke(_output);
                    // The sequence is decoded by the list Helper; an empty sequence gives a
                    // zero-length array.
                    sGFPAttributes _result[] = sGFPAttributesListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        // The throw runs before the finally block, so the exception stream is
                        // closed first and the RuntimeException then propagates.
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGFPInterfacesOnSlot", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sGFPAttributes _result[] = _self.getGFPInterfacesOnSlot(slot);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getGFPInterfacesOnSlot

    /**
     * The two eEqType values are written one after the other, so swapping eqType and subType would
     * silently change what the server configures.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultOTNThresholds"
    public void setDefaultOTNThresholds(sellatix.cms.idl.Equipment.eEqType eqType, sellatix.cms.idl.Equipment.eEqType subType, boolean setToWarn, sellatix.cms.idl.Common.eIntervalType eIntervalType, sellatix.cms.idl.Dwdm.eMonitorType eMonitorType, sOTNThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultOTNThresholds", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eqType);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, subType);
                    _output.write_boolean(setToWarn);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, eIntervalType);
                    sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write(_output, eMonitorType);
                    // The threshold struct is written last; its field layout is fixed by
                    // sOTNThresholdsHelper and must match the server's reader.
                    sellatix.cms.idl.Dwdm.sOTNThresholdsHelper.write(_output, thresholds);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultOTNThresholds", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultOTNThresholds(eqType, subType, setToWarn, eIntervalType, eMonitorType, thresholds);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultOTNThresholds

    /**
     * opticalReach goes out as a signed 16-bit IDL short, after the line and the interval.
     */
    @SuppressWarnings( "unchecked" )
	// implementation of operation "getFECStats"
    public sellatix.cms.idl.Dwdm.sDwdmFECPmStats getFECStats(int line, sellatix.cms.idl.Common.eIntervalType interval, short opticalReach) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getFECStats", true);
                    _output.write_ulong(line);
                    sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, interval);
                    // write_short takes the Java short unchanged, so the full range -32768 to
                    // 32767 is sent as-is.
                    _output.write_short(opticalReach);
                    _input = this._invoke(_output);
                    sellatix.cms.idl.Dwdm.sDwdmFECPmStats _result = sellatix.cms.idl.Dwdm.sDwdmFECPmStatsHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xInternalCommError:1.0")) {
                            throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFECStats", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sellatix.cms.idl.Dwdm.sDwdmFECPmStats _result = _self.getFECStats(line, interval, opticalReach);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getFECStats

    /**
     * The parameter named slot is an equipment type here, not a slot number, and it is written
     * through eEqTypeHelper.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultMappingType"
    public void setDefaultMappingType(sellatix.cms.idl.Equipment.eEqType slot, eMappingType type) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultMappingType", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    eMappingTypeHelper.write(_output, type);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultMappingType", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultMappingType(slot, type);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultMappingType

    /**
     * Attribute getter: on the wire the operation is named "_get_dwdmNumberDefinitions", which is
     * the IDL naming rule for reading an attribute.
     */
    @SuppressWarnings("unchecked")
	// read attribute "dwdmNumberDefinitions"
    public sDwdmNumberDefinition[] dwdmNumberDefinitions() {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    // This name must also be used on the local path below, or the ORB would
                    // dispatch to the wrong operation.
                    _output = this._request("_get_dwdmNumberDefinitions", true);
                    _input = this._invoke(_output);
                    sDwdmNumberDefinition[] _result = sDwdmNumberDefinitionListHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_dwdmNumberDefinitions", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    sDwdmNumberDefinition[] _result = _self.dwdmNumberDefinitions();
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // dwdmNumberDefinitions

    /**
     * The trace string goes out with write_string, which in CORBA rejects a null String, so
     * callers must pass a non-null trace.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setSendTTITrace"
    public void setSendTTITrace(int line, eMonitorType monitorType, String trace) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setSendTTITrace", true);
                    _output.write_ulong(line);
                    eMonitorTypeHelper.write(_output, monitorType);
                    // IDL strings are narrow strings, so characters outside the ORB's native code
                    // set may fail to marshal.
                    _output.write_string(trace);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xConfigError:1.0")) {
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSendTTITrace", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setSendTTITrace(line, monitorType, trace);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setSendTTITrace









    /**
     * Only xUnsupportedOperation is declared, so any other server exception id reaches the caller
     * as a RuntimeException.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "setDefaultDPSK"
    public void setDefaultDPSK(sellatix.cms.idl.Equipment.eEqType slot, eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("setDefaultDPSK", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    eDwdmDpskHelper.write(_output, dpsk);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultDPSK", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.setDefaultDPSK(slot, dpsk);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // setDefaultDPSK

    /**
     * The enum result is decoded through eDwdmDpskHelper, which maps the value on the wire back to
     * an eDwdmDpsk instance.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "getDefaultDPSK"
    public eDwdmDpsk getDefaultDPSK(sellatix.cms.idl.Equipment.eEqType slot) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("getDefaultDPSK", true);
                    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slot);
                    _input = this._invoke(_output);
                    eDwdmDpsk _result = eDwdmDpskHelper.read(_input);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultDPSK", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    eDwdmDpsk _result = _self.getDefaultDPSK(slot);
                    return _result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // getDefaultDPSK

    /**
     * Four user exceptions are declared, from both the Dwdm and If modules; each id prefix names
     * its IDL module.
     */
    @SuppressWarnings("unchecked")
	// implementation of operation "deleteTCM"
    public void deleteTCM(int line, sTandemMonitor monitor) throws sellatix.cms.idl.Dwdm.xChannelInUse, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Dwdm.xNoMoreChannels, sellatix.cms.idl.If.xNoSuchInterface {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _input = null;
                org.omg.CORBA.portable.OutputStream _output = null;
                try {
                    _output = this._request("deleteTCM", true);
                    _output.write_ulong(line);
                    // The monitor struct is written after the line number, in the field order that
                    // sTandemMonitorHelper defines.
                    sTandemMonitorHelper.write(_output, monitor);
                    _input = this._invoke(_output);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    try {
                        if (_exception_id.equals("IDL:Dwdm/xChannelInUse:1.0")) {
                            throw sellatix.cms.idl.Dwdm.xChannelInUseHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:Dwdm/xNoMoreChannels:1.0")) {
                            throw sellatix.cms.idl.Dwdm.xNoMoreChannelsHelper.read(_exception.getInputStream());
                        } else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0")) {
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        } else {
                            throw new RuntimeException("Unexpected exception " + _exception_id);
                        }
                    } finally {
                        try {
                            _exception.getInputStream().close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                } finally {
                    if (_output != null) {
                        try {
                            _output.close();
                        } catch (java.io.IOException _ex) {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                    this._releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteTCM", _opsClass);
                if (_so == null) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations) _so.servant;
                try {
                    _self.deleteTCM(line, monitor);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // deleteTCM

} // class _TrunkStub
