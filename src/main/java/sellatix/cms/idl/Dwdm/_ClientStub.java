/*
 * Client-side CORBA proxy for a remote object that reports the Dwdm Client and General repository
 * IDs. Each operation either sends its arguments as a request and decodes the reply, or hands the
 * call to a servant in the same process. Each method first loops while the reference is not local:
 * it opens a request named after the operation, writes the arguments in declared order, invokes,
 * and reads the result or fills a holder. A RemarshalException sends the loop round again, and an
 * ApplicationException is mapped by repository ID to a declared user exception. finally blocks
 * close the request and exception streams and release the reply; the local branch brackets the
 * servant call with _servant_preinvoke and _servant_postinvoke, typed by the shared _opsClass.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;

/**
 * The ORB delegate work (_request, _invoke, _releaseReply, _is_local, the servant pre and post
 * calls) comes from ObjectImpl. Each overridden operation below adds only argument encoding,
 * result decoding and the mapping from repository IDs to typed exceptions. No state is kept
 * between calls apart from the ids array and the static _opsClass.
 */
public class _ClientStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Dwdm.Client {
    /**
     * Repository IDs reported through _ids, the Client interface first and General second. The
     * array is an instance field, so every call on this reference reads the same object.
     */
    private String[] ids = { "IDL:Dwdm/Client:1.0", "IDL:Dwdm/General:1.0" };

    /**
     * Returns the field itself rather than a copy, so writing into the returned array changes what
     * later callers and the ORB see.
     */
    @Override
	public String[] _ids() { return ids; }

    /**
     * Sends a slot number and a termination mode and waits for a reply that carries no value. The
     * three declared user exceptions come back typed; any other application error reaches the
     * caller as a RuntimeException that names the repository ID.
     */
    @Override
	public void setTermMode(int slot, eTermMode mode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        // Remote path, taken only while the reference is not collocated. Each pass builds a fresh
        // request, so a retry encodes every argument again from the start and reuses nothing from
        // the failed attempt.
        while (!_is_local()) {
            // Both streams start as null so the finally block can tell whether a request was ever
            // created and can pass whatever reply exists to _releaseReply.
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                // The true flag asks for a response, so _invoke does not return until the server
                // answers, raises an exception or the ORB asks for a re-send.
                _output = _request("setTermMode", true);
                // The slot is sent as an IDL unsigned long taken from a Java int. The 32 bits are
                // sent unchanged, so a slot of -1 arrives at the server as 4294967295.
                _output.write_ulong(slot);
                // The mode enum follows the slot. The server reads the arguments in this same
                // order, so swapping the two writes would make it decode the mode bytes as a slot
                // number.
                sellatix.cms.idl.Dwdm.eTermModeHelper.write(_output, mode);
                // This operation's reply has no body, so on success nothing is read and control
                // leaves the try normally, reaching the return after the finally.
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The ORB asked for the request to be sent again. continue re-checks _is_local, so
                // a retry can move the call onto the collocated branch if the reference has become
                // local.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The repository ID tells which user exception the server raised. It is compared
                // as an exact string, version suffix included.
                String _exception_id = _exception.getId();
                try {
                    // Each branch decodes the exception body with the helper for that ID and
                    // throws it, so callers catch the typed exception declared on the method. An
                    // ID outside this list becomes a RuntimeException whose message contains the
                    // ID, for example "Unexpected exception IDL:If/xUnsupportedOperation:1.0".
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    // Runs after the throw above is already in flight and closes the exception's
                    // reply stream. If close raises IOException, the RuntimeException thrown here
                    // replaces the typed exception, because Java lets an exception thrown from
                    // finally override the pending one.
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            } finally {
                // Outer cleanup runs on every exit from the try: normal return, retry, or mapped
                // exception. The request stream is closed only when _request got as far as
                // assigning it.
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                // The reply is released on every pass, including passes where _invoke never
                // returned and _input is still null.
                _releaseReply(_input);
            }
            // Reached only after a successful invoke. Without this return the void method would go
            // round the loop and send the same request again.
            return;
        }
        // Collocated path: asks the ORB for the local servant that would handle setTermMode,
        // checked against the ClientOperations type held in _opsClass.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setTermMode", _opsClass);
        // A null ServantObject means no servant in this process can take the call. That is
        // reported as CORBA UNKNOWN; the remote loop is not tried again from here.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        // The cast holds because the same ClientOperations class was passed to _servant_preinvoke
        // as the expected type.
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Arguments are passed as Java references instead of being marshalled, so the servant
            // receives the caller's own enum object and int.
            _localServant.setTermMode(slot, mode);
        } finally {
            // In a finally so that every successful preinvoke is matched by exactly one
            // postinvoke, including when the servant throws one of the declared exceptions.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Fetches PM statistics for one slot, one interval type and one interval number. The reply is
     * decoded as sLinePmStats and returned from inside the try, so this method has no return after
     * the try statement.
     */
    @Override
	public sLinePmStats getLineStats(int slot, boolean SectionStats, eIntervalType intervalType, short intervalNum) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        // Retry here needs no continue: the empty RemarshalException handler falls through the
        // finally, reaches the end of the loop body and starts over.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getLineStats", true);
                // Wire order is slot as an unsigned long, the SectionStats flag, the interval-type
                // enum, then intervalNum. The server reads in exactly this sequence.
                _output.write_ulong(slot);
                // The boolean goes out as a single octet, true or false.
                _output.write_boolean(SectionStats);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // intervalNum is written as a signed 16-bit IDL short, matching the Java short
                // parameter, so no narrowing happens here.
                _output.write_short(intervalNum);
                _input = _invoke(_output);
                // The helper reads the statistics while the reply stream is still open; the
                // finally that releases it runs only after this value has been read and the return
                // has begun.
                sLinePmStats _result = sellatix.cms.idl.Dwdm.sLinePmStatsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The error set differs from setTermMode: xInternalCommError takes the place of
                // xConfigError, so an IDL:If/xConfigError:1.0 reply would fall through to the
                // RuntimeException branch here.
                String _exception_id = _exception.getId();
                try {
                    // Three IDs are matched, all from the If module: wrong interface type,
                    // internal communication error and no such interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            } finally {
                // The same cleanup as the void methods; because the return is inside the try, this
                // finally runs after the result is read but before it reaches the caller.
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                // Releasing the reply here does not affect the decoded sLinePmStats already held
                // in the local variable.
                _releaseReply(_input);
            }
        }
        // Collocated branch for getLineStats; it passes the servant's return value straight back
        // instead of decoding it.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant is called with the same four arguments in the same order as the remote
            // request.
            sLinePmStats _result = _localServant.getLineStats(slot, SectionStats, intervalType, intervalNum);
            return _result;
        } finally {
            // Runs whether the servant returns normally or throws, keeping preinvoke and
            // postinvoke balanced.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Queries the default path monitoring mode for an equipment type rather than for a slot. The
     * only argument is the eEqType enum, and the errors are xUnsupportedOperation and
     * xNoSuchEquipment rather than the interface errors.
     */
    @Override
	public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType equipType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Same retry loop as the other value-returning methods: a RemarshalException falls through
        // to another pass.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultPathMonitoringMode", true);
                // Single enum argument encoded by eEqTypeHelper from the Equipment module; no slot
                // number is sent.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, equipType);
                _input = _invoke(_output);
                // The reply is decoded as eDwdmPathMonitoring, the same type that
                // setDefaultPathMonitoringMode and setPathMonitoring send.
                eDwdmPathMonitoring _result = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The ID of the raised exception is read once and used for both the matching and
                // the fallback message.
                String _exception_id = _exception.getId();
                try {
                    // The second ID belongs to the Equipment module,
                    // IDL:Equipment/xNoSuchEquipment:1.0, not to If; the whole string has to
                    // match.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                // Reply released after the result has been read or an exception mapped.
                _releaseReply(_input);
            }
        }
        // Local lookup is keyed by this operation's name, the same string used for the remote
        // request.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultPathMonitoringMode", _opsClass);
        // With no collocated servant the call fails with UNKNOWN, even though a remote request
        // might have worked.
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The equipment type reaches the servant unchanged and its mode is returned as is.
            eDwdmPathMonitoring _result = _localServant.getDefaultPathMonitoringMode(equipType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Pushes a whole sDwdmLineConfig for one slot. Configuration failures come back as the Dwdm
     * module's xDetailedConfigError, not the If xConfigError that setTermMode uses.
     */
    @Override
	public void setDwdmLineConfig(int slot, sDwdmLineConfig config) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Dwdm.xDetailedConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        // Void-method loop: success leaves through the return after the try, and a retry goes back
        // through continue.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDwdmLineConfig", true);
                // The slot comes first as an unsigned long, ahead of the config struct.
                _output.write_ulong(slot);
                // The struct is encoded by its helper, so the request carries the entire record as
                // the helper lays it out.
                sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.write(_output, config);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // A retry encodes config again from the same object; nothing from the first
                // attempt is kept.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs are recognised; the Dwdm one is decoded with
                    // xDetailedConfigErrorHelper, while the other two use If helpers.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
                        throw sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    // Closing the exception stream happens whether the typed exception or the
                    // fallback RuntimeException is being thrown.
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            } finally {
                // The request stream is closed here even after a successful reply, since it is no
                // longer needed.
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                _releaseReply(_input);
            }
            // Placed after the try so that both the success path and the finally cleanup finish
            // before leaving; a RemarshalException skips it through continue.
            return;
        }
        // Collocated lookup for setDwdmLineConfig.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDwdmLineConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives the caller's config object directly rather than a decoded copy,
            // so any change the servant makes to it is visible to the caller.
            _localServant.setDwdmLineConfig(slot, config);
        } finally {
            // Postinvoke balances the preinvoke even if the servant throws xDetailedConfigError.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default line PM thresholds keyed by card type, slot type, line type, near or far end,
     * and interval. The thresholds are SonetMedia.sLineThresholds, a different type from the Dwdm
     * sLineThresholds that setLineThresholds uses.
     */
    @Override
	public void setDefaultLinePmThresholdsByLineType(eEqType cardType, eEqType slotType, eDwdmLineType lineType, boolean FarEnd, eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds Thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // No slot is involved, so the operation is addressed purely by the type keys written
        // below.
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultLinePmThresholdsByLineType", true);
                // Card type is written before slot type. Both use the same helper, so swapping
                // them would still encode cleanly but would send each value in the other's
                // position.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The line type enum comes from the Dwdm module and follows the two equipment
                // types.
                sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write(_output, lineType);
                // FarEnd is one boolean octet between the line type and the interval.
                _output.write_boolean(FarEnd);
                // The interval type comes from the Common module and is written just before the
                // payload.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, interval);
                // Encoded with the SonetMedia helper to match the declared parameter type; using
                // the Dwdm sLineThresholds helper here would not compile against this argument.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(_output, Thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three ID checks. The order of the checks has no effect because each ID is
                    // compared for equality.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Returns only after the reply has been received and both streams handled.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultLinePmThresholdsByLineType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call passes all six arguments, including the caller's Thresholds object,
            // unchanged.
            _localServant.setDefaultLinePmThresholdsByLineType(cardType, slotType, lineType, FarEnd, interval, Thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns its result through a holder rather than a return value: the decoded
     * sLineThresholdsList is stored in thresholds.value. Only xNoSuchInterface is declared.
     */
    @Override
	public void getCardThresholds(int slot, sLineThresholdsListHolder thresholds) throws sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getCardThresholds", true);
                // The only request argument is the slot.
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Java evaluates the decode before it checks the holder reference, so a null
                // holder throws NullPointerException only after the server has run the operation
                // and its reply has been read.
                thresholds.value = sellatix.cms.idl.Dwdm.sLineThresholdsListHelper.read(_input);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // On a retry the holder is left untouched until a later pass succeeds.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // With only one declared exception, every other ID, including the
                    // xWrongInterfaceType that sibling getters declare, surfaces as a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Leaves the holder filled. When a mapped exception is thrown instead, the holder
            // keeps whatever value it had before the call.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCardThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The caller's holder goes straight to the servant, so whatever the servant assigns to
            // it is what the caller sees.
            _localServant.getCardThresholds(slot, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default trunk optics thresholds keyed by slot type, maximum reach, FEC mode, optics
     * variant and interval. Unlike the client-optics setter, it takes no card type.
     */
    @Override
	public void setDefaultTrunkOpticsThresholds(eEqType slotType, eReach maxReach, eDwdmFecMode fecMode, eTrunkOpticsVariant variant, eIntervalType interval, sLaserThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultTrunkOpticsThresholds", true);
                // Order is slot type, reach, FEC mode, variant, interval, thresholds; the first
                // five match the key that getDefaultTrunkOpticsThresholds sends, in the same
                // order.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // eReach comes from the Common module; eDwdmFecMode and eTrunkOpticsVariant come
                // from Dwdm. Each is encoded by its own helper.
                sellatix.cms.idl.Common.eReachHelper.write(_output, maxReach);
                sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.write(_output, fecMode);
                sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.write(_output, variant);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, interval);
                // Thresholds travel as the Dwdm sLaserThresholds struct, the same type that the
                // optics alarm and TCA methods use.
                sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write(_output, thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // A re-send writes all six fields again.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Same three-exception set as the other default-threshold setters: config
                    // error, unsupported operation, no such equipment.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Reached only when the server acknowledged the request without raising.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultTrunkOpticsThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The six arguments go to the servant in declared order.
            _localServant.setDefaultTrunkOpticsThresholds(slotType, maxReach, fecMode, variant, interval, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads one slot's line thresholds as the Dwdm sLineThresholds, the type setLineThresholds
     * writes. The unqualified name resolves to this package because SonetMedia.sLineThresholds is
     * not imported.
     */
    @Override
	public sLineThresholds getLineThresholds(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getLineThresholds", true);
                // The slot is the sole argument.
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded with the Dwdm helper, not the SonetMedia one that the default-threshold
                // getters use.
                sLineThresholds _result = sellatix.cms.idl.Dwdm.sLineThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Only two IDs are recognised; there is no xInternalCommError here, unlike the
                    // statistics getters.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                // The reply is released after the struct has been copied out of it by the helper.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The collocated servant returns the struct object directly.
            sLineThresholds _result = _localServant.getLineThresholds(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads instantaneous optics values for one interface index. It declares four user exceptions,
     * more than most other per-slot getters.
     */
    @Override
	public sOpticsCurrentValues getOpticsCurrentValues(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOpticsCurrentValues", true);
                // The parameter is called index rather than slot but travels the same way, as an
                // unsigned long.
                _output.write_ulong(index);
                _input = _invoke(_output);
                // The result is decoded as sOpticsCurrentValues.
                sOpticsCurrentValues _result = sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs are matched, all from the If module: wrong interface type,
                    // unsupported operation, internal communication error and no such interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                // Cleanup also covers the path where decoding threw a runtime error partway
                // through the reply.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsCurrentValues", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local servant answers for the same index.
            sOpticsCurrentValues _result = _localServant.getOpticsCurrentValues(index);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the optics alarm thresholds of one slot using the Dwdm sLaserThresholds struct;
     * getOpticsAlmThresholds reads the same type back.
     */
    @Override
	public void setOpticsAlmThresholds(int slot, sLaserThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setOpticsAlmThresholds", true);
                // The slot is written ahead of the struct.
                _output.write_ulong(slot);
                // Same helper and type as the TCA and default-optics threshold methods, so one
                // sLaserThresholds value can be passed to any of them.
                sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write(_output, thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The alarm thresholds are re-encoded on retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs are matched, config error first; any other ID, for example
                    // xInternalCommError, becomes a RuntimeException.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Void success exit after cleanup.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsAlmThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives the caller's thresholds object itself.
            _localServant.setOpticsAlmThresholds(slot, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets one slot's line thresholds using the Dwdm sLineThresholds, the same type
     * getLineThresholds returns and distinct from the SonetMedia type used for defaults.
     */
    @Override
	public void setLineThresholds(int slot, sLineThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setLineThresholds", true);
                // Slot first, struct second.
                _output.write_ulong(slot);
                // Encoded with the Dwdm helper; passing a SonetMedia.sLineThresholds here would
                // not type-check.
                sellatix.cms.idl.Dwdm.sLineThresholdsHelper.write(_output, thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry resends both fields.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs: config error, wrong interface type, no such interface.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Returns after the finally has closed the request and released the reply.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setLineThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The local servant gets the same two arguments.
            _localServant.setLineThresholds(slot, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the DPSK value of one slot; getDpskVal reads it back as the same eDwdmDpsk enum.
     */
    @Override
	public void setDpskVal(int slot, eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDpskVal", true);
                // Slot as an unsigned long, then the enum.
                _output.write_ulong(slot);
                // The enum is written by eDwdmDpskHelper, which setDefaultDPSK also uses.
                sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write(_output, dpsk);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Re-send on request.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Same trio of IDs as setTermMode and setPathMonitoring.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Success exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDpskVal", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The caller's enum reaches the servant unchanged.
            _localServant.setDpskVal(slot, dpsk);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the default overclock setting for a slot type. The only declared error is
     * xUnsupportedOperation, so a server reporting unknown equipment here reaches the caller as a
     * RuntimeException.
     */
    @Override
	public void setDefaultOverclock(eEqType slotType, eDwdmOverClock overclock) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultOverclock", true);
                // Slot type first.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // Then the overclock enum, encoded by the same helper that getOverclocking and
                // getDefaultOverclock use to decode.
                sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write(_output, overclock);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry resends both enums.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // A single ID check: anything but xUnsupportedOperation falls to the
                    // RuntimeException branch.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit after a clean reply.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultOverclock", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local servant call with both enums.
            _localServant.setDefaultOverclock(slotType, overclock);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the payload type of one slot as ePayloadType.
     */
    @Override
	public ePayloadType getPayloadType(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getPayloadType", true);
                // Slot only.
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded by ePayloadTypeHelper while the reply is open.
                ePayloadType _result = sellatix.cms.idl.Dwdm.ePayloadTypeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs: wrong interface type and no such interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                // Release follows the read.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPayloadType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result returned directly.
            ePayloadType _result = _localServant.getPayloadType(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default trunk optics thresholds for the key slot type, reach, FEC mode, variant and
     * interval, the same five fields that setDefaultTrunkOpticsThresholds writes before its
     * struct.
     */
    @Override
	public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType slotType, eReach maxReach, eDwdmFecMode fecMode, eTrunkOpticsVariant variant, eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultTrunkOpticsThresholds", true);
                // Key order must stay slot type, reach, FEC mode, variant, interval; the server
                // parses the fields positionally.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                sellatix.cms.idl.Common.eReachHelper.write(_output, maxReach);
                sellatix.cms.idl.Dwdm.eDwdmFecModeHelper.write(_output, fecMode);
                sellatix.cms.idl.Dwdm.eTrunkOpticsVariantHelper.write(_output, variant);
                // The interval is the last key field, and no thresholds struct follows in this
                // request.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, interval);
                _input = _invoke(_output);
                // The answer is a Dwdm sLaserThresholds.
                sLaserThresholds _result = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs: unsupported operation and no such equipment.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                // Cleanup as in the other default getters.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultTrunkOpticsThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant is called with the five key arguments.
            sLaserThresholds _result = _localServant.getDefaultTrunkOpticsThresholds(slotType, maxReach, fecMode, variant, interval);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Bulk optics statistics for a slot, delivered through the holder's value field rather than
     * returned. Declared errors are internal communication error and no such interface.
     */
    @Override
	public void getBulkOpticsStats(int slot, sBulkOpticsPmStatsListHolder stats) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getBulkOpticsStats", true);
                // The slot is the only input.
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // As with getCardThresholds, the list is decoded before the holder reference is
                // checked, so a null holder fails only after the reply has been read.
                stats.value = sellatix.cms.idl.Dwdm.sBulkOpticsPmStatsListHelper.read(_input);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // A retry leaves the holder unchanged until a later pass succeeds.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs; xWrongInterfaceType is not declared here and would become a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit with the holder filled.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulkOpticsStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant fills the caller's holder itself.
            _localServant.getBulkOpticsStats(slot, stats);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads 8B10B PM statistics for a slot, interval type and interval number, in the same
     * argument shape as getOpticsStats.
     */
    @Override
	public s8B10BPmStats get8B10BStats(int slot, eIntervalType intervalType, short intervalNum) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("get8B10BStats", true);
                // Slot, then the interval type, then the interval number.
                _output.write_ulong(slot);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The interval number is a signed 16-bit IDL short.
                _output.write_short(intervalNum);
                _input = _invoke(_output);
                // Decoded as s8B10BPmStats.
                s8B10BPmStats _result = sellatix.cms.idl.Dwdm.s8B10BPmStatsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs, the same set as getLineStats.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                // Reply released after decoding.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get8B10BStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The local servant gets the same three arguments.
            s8B10BPmStats _result = _localServant.get8B10BStats(slot, intervalType, intervalNum);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the loopback mode of one slot using the eLoopback enum from the If module. Its
     * configuration error is the Dwdm xDetailedConfigError, as with the card and line config
     * setters.
     */
    @Override
	public void setLoopback(int slot, eLoopback setting) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Dwdm.xDetailedConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setLoopback", true);
                _output.write_ulong(slot);
                // Encoded with the If module's eLoopbackHelper, which getLoopback also uses to
                // decode.
                sellatix.cms.idl.If.eLoopbackHelper.write(_output, setting);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Re-send on request.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs; the middle one is the Dwdm detailed config error.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
                        throw sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Success exit after cleanup.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setLoopback", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated call.
            _localServant.setLoopback(slot, setting);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the path monitoring mode of one slot, the per-slot counterpart of
     * setDefaultPathMonitoringMode.
     */
    @Override
	public void setPathMonitoring(int slot, eDwdmPathMonitoring mode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setPathMonitoring", true);
                _output.write_ulong(slot);
                // Mode enum follows the slot.
                sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write(_output, mode);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Config error comes from the If module here, not the Dwdm detailed one.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives slot and mode.
            _localServant.setPathMonitoring(slot, mode);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns the number of valid optics PM intervals as a Java int.
     */
    @Override
	public int getOpticsPmValidIntervals(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOpticsPmValidIntervals", true);
                // The interface index is sent as an unsigned long.
                _output.write_ulong(index);
                _input = _invoke(_output);
                // The result is read as a signed 32-bit IDL long, so it arrives with Java int
                // range, including any negative values the server sends.
                int _result = _input.read_long();
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs: wrong interface type, internal communication error, no such
                    // interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                // Release after the int has been read.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsPmValidIntervals", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local servant result returned directly.
            int _result = _localServant.getOpticsPmValidIntervals(index);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the default termination mode for a slot type as eTermMode, the enum that setTermMode
     * and getTermMode use per slot.
     */
    @Override
	public eTermMode getDefaultTermMode(eEqType slotType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultTermMode", true);
                // The slot type is the only argument.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                _input = _invoke(_output);
                // Decoded by eTermModeHelper.
                eTermMode _result = sellatix.cms.idl.Dwdm.eTermModeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair: unsupported operation and no such equipment.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultTermMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result.
            eTermMode _result = _localServant.getDefaultTermMode(slotType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears optics statistics for one register of an interface in the current interval.
     */
    @Override
	public void clearOpticsStatsByRegister(int index, eIntervalType currentInterval, int register) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("clearOpticsStatsByRegister", true);
                // The index goes out as an unsigned long, then the interval enum.
                _output.write_ulong(index);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, currentInterval);
                // register is written as a signed IDL long, unlike the index; a value of -1
                // therefore stays -1 on the wire instead of being read as 4294967295.
                _output.write_long(register);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry resends index, interval and register.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs, the same set as clearOpticsStats.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit after the acknowledgement.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOpticsStatsByRegister", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives all three arguments.
            _localServant.clearOpticsStatsByRegister(index, currentInterval, register);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the current payload label of an interface as a single octet.
     */
    @Override
	public byte getCurrentPayloadLabel(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getCurrentPayloadLabel", true);
                _output.write_ulong(index);
                _input = _invoke(_output);
                // read_octet yields a signed Java byte, so an octet of 200 arrives as -56; callers
                // that want 0 to 255 must mask with 0xFF.
                byte _result = _input.read_octet();
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs: wrong interface type and no such interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentPayloadLabel", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The collocated servant returns the byte as is, without passing through an octet.
            byte _result = _localServant.getCurrentPayloadLabel(index);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads optics TCA thresholds of an interface for one interval type, as the Dwdm
     * sLaserThresholds.
     */
    @Override
	public sLaserThresholds getOpticsTCAThresholds(int index, eIntervalType intervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOpticsTCAThresholds", true);
                _output.write_ulong(index);
                // The interval type follows the index; setOpticsTCAThresholds instead puts its
                // struct between the index and the interval.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Same struct type as the alarm thresholds.
                sLaserThresholds _result = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs, including unsupported operation.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsTCAThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sLaserThresholds _result = _localServant.getOpticsTCAThresholds(index, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the AIS squelch mode of one slot; getAisSquelchMode reads it back.
     */
    @Override
	public void setAisSquelchMode(int slot, eAisSquelchMode mode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setAisSquelchMode", true);
                _output.write_ulong(slot);
                // The enum is encoded by eAisSquelchModeHelper, which setDefaultDwdmConfigData
                // also uses.
                sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.write(_output, mode);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Same three IDs as setTermMode.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAisSquelchMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated call.
            _localServant.setAisSquelchMode(slot, mode);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the path monitoring mode currently set on one slot.
     */
    @Override
	public eDwdmPathMonitoring getPathMonitoring(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getPathMonitoring", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eDwdmPathMonitoring.
                eDwdmPathMonitoring _result = sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPathMonitoring", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result returned unchanged.
            eDwdmPathMonitoring _result = _localServant.getPathMonitoring(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the MAC address of one slot as the Common module's sEtherMacAddr struct.
     */
    @Override
	public sEtherMacAddr getMacAddress(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getMacAddress", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // The address is decoded by the Common helper, the same one setMacAddress writes
                // with.
                sEtherMacAddr _result = sellatix.cms.idl.Common.sEtherMacAddrHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs: wrong interface type and no such interface.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMacAddress", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The collocated servant's struct is returned directly.
            sEtherMacAddr _result = _localServant.getMacAddress(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets optics TCA thresholds of an interface for one interval type.
     */
    @Override
	public void setOpticsTCAThresholds(int index, sLaserThresholds newThresholds, eIntervalType intervalType) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setOpticsTCAThresholds", true);
                _output.write_ulong(index);
                // The struct is written before the interval type, matching the parameter order;
                // getOpticsTCAThresholds sends only index and interval.
                sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write(_output, newThresholds);
                // The interval type is last on the wire.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs, config error first.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsTCAThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant gets index, thresholds and interval in that order.
            _localServant.setOpticsTCAThresholds(index, newThresholds, intervalType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default section PM thresholds for the key card type, slot type, line type, FarEnd and
     * interval. The result is SonetMedia's sSectionThresholds, the one SonetMedia type this file
     * imports.
     */
    @Override
	public sSectionThresholds getDefaultSectionPmThresholdsByLineType(eEqType cardType, eEqType slotType, eDwdmLineType lineType, boolean FarEnd, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultSectionPmThresholdsByLineType", true);
                // Both equipment types use eEqTypeHelper; cardType must precede slotType.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write(_output, lineType);
                // FarEnd sits between the line type and the interval, the same position used by
                // the line-type setters.
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded with the SonetMedia section helper.
                sSectionThresholds _result = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultSectionPmThresholdsByLineType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The local servant is called with the five key fields.
            sSectionThresholds _result = _localServant.getDefaultSectionPmThresholdsByLineType(cardType, slotType, lineType, FarEnd, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads optics PM statistics for a slot, interval type and interval number; four user
     * exceptions are declared.
     */
    @Override
	public sOpticsPmStats getOpticsStats(int slot, eIntervalType intervalType, short intervalNum) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOpticsStats", true);
                // Slot first.
                _output.write_ulong(slot);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The interval number is a 16-bit signed short, following the interval type.
                _output.write_short(intervalNum);
                _input = _invoke(_output);
                // Decoded as sOpticsPmStats.
                sOpticsPmStats _result = sellatix.cms.idl.Dwdm.sOpticsPmStatsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs, the same set as getOpticsCurrentValues.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result.
            sOpticsPmStats _result = _localServant.getOpticsStats(slot, intervalType, intervalNum);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the default overclock setting for a slot type.
     */
    @Override
	public eDwdmOverClock getDefaultOverclock(eEqType slotType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultOverclock", true);
                // The slot type is the only argument.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                _input = _invoke(_output);
                // Decoded with eDwdmOverClockHelper.
                eDwdmOverClock _result = sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Unsupported operation and no such equipment; the matching
                    // setDefaultOverclock declares only the first.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultOverclock", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDwdmOverClock _result = _localServant.getDefaultOverclock(slotType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores the default path monitoring mode for an equipment type; only xUnsupportedOperation is
     * declared.
     */
    @Override
	public void setDefaultPathMonitoringMode(eEqType equipType, eDwdmPathMonitoring mode) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultPathMonitoringMode", true);
                // Equipment type, then mode; getDefaultPathMonitoringMode sends just the first of
                // these.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, equipType);
                sellatix.cms.idl.Dwdm.eDwdmPathMonitoringHelper.write(_output, mode);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // A single recognised ID.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultPathMonitoringMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated call.
            _localServant.setDefaultPathMonitoringMode(equipType, mode);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Pushes a whole sDwdmCardConfig for one slot; getDwdmCardConfig returns the same struct type.
     */
    @Override
	public void setDwdmCardConfig(int slot, sDwdmCardConfig config) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Dwdm.xDetailedConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDwdmCardConfig", true);
                _output.write_ulong(slot);
                // The struct is encoded by its helper after the slot.
                sellatix.cms.idl.Dwdm.sDwdmCardConfigHelper.write(_output, config);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry re-encodes the struct.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // The Dwdm detailed config error sits between the two If errors.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
                        throw sellatix.cms.idl.Dwdm.xDetailedConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDwdmCardConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives the caller's config object.
            _localServant.setDwdmCardConfig(slot, config);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the overclock setting of one slot.
     */
    @Override
	public eDwdmOverClock getOverclocking(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOverclocking", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eDwdmOverClock.
                eDwdmOverClock _result = sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOverclocking", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDwdmOverClock _result = _localServant.getOverclocking(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default line PM thresholds keyed by data rate instead of line type, returning
     * SonetMedia.sLineThresholds. The type is fully qualified because the unqualified name means
     * the Dwdm struct in this package.
     */
    @Override
	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType(eEqType cardType, eEqType slotType, eDataRate rate, boolean FarEnd, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultLinePmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // eDataRate takes the third position, where the line-type variant sends
                // eDwdmLineType.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded with the SonetMedia helper, not the Dwdm one.
                sellatix.cms.idl.SonetMedia.sLineThresholds _result = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultLinePmThresholdsByPayloadDataType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The collocated servant returns the SonetMedia struct.
            sellatix.cms.idl.SonetMedia.sLineThresholds _result = _localServant.getDefaultLinePmThresholdsByPayloadDataType(cardType, slotType, rate, FarEnd, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets the MAC address of one slot.
     */
    @Override
	public void setMacAddress(int slot, sEtherMacAddr addr) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setMacAddress", true);
                _output.write_ulong(slot);
                // The Common sEtherMacAddr struct follows the slot.
                sellatix.cms.idl.Common.sEtherMacAddrHelper.write(_output, addr);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs, config error in the middle.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setMacAddress", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The caller's address struct is passed by reference to the servant.
            _localServant.setMacAddress(slot, addr);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads one slot's line config as sDwdmLineConfig, the struct setDwdmLineConfig sends.
     */
    @Override
	public sDwdmLineConfig getDwdmLineConfig(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDwdmLineConfig", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded by the struct's helper.
                sDwdmLineConfig _result = sellatix.cms.idl.Dwdm.sDwdmLineConfigHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDwdmLineConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sDwdmLineConfig _result = _localServant.getDwdmLineConfig(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Lists the client line interfaces on a slot as an array. No user exceptions are declared, so
     * every application error becomes a RuntimeException.
     */
    @Override
	public sClientLineAttributes[] getLineInterfacesOnSlot(int slot) {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getLineInterfacesOnSlot", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // The sequence helper decodes the whole list, including its length, into a Java
                // array.
                sClientLineAttributes _result[] = sellatix.cms.idl.Dwdm.sClientLineAttributesListHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // The ID is captured before the stream is closed because the fallback message
                // needs it afterwards.
                String _exception_id = _exception.getId();
                try {
                    // Here the exception stream is closed before the throw rather than in a
                    // finally. An IOException on close replaces the message with the IOException
                    // text, and the ID is not reported.
                    _exception.getInputStream().close();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException("Unexpected exception " + _ex.toString());
                }
                // Every server-raised user exception ends here, whatever its ID.
                throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                // The outer finally still closes the request and releases the reply.
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineInterfacesOnSlot", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The collocated servant returns its array directly.
            sClientLineAttributes _result[] = _localServant.getLineInterfacesOnSlot(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Lists GFP interfaces on a slot; like the other interface listings, it declares no user
     * exceptions.
     */
    @Override
	public sGFPAttributes[] getGFPInterfacesOnSlot(int slot) {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getGFPInterfacesOnSlot", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded by the GFP attributes list helper into an array.
                sGFPAttributes _result[] = sellatix.cms.idl.Dwdm.sGFPAttributesListHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                // Captured before the stream is closed.
                String _exception_id = _exception.getId();
                try {
                    // Closing happens before the throw; a close failure is reported instead of the
                    // ID.
                    _exception.getInputStream().close();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException("Unexpected exception " + _ex.toString());
                }
                // Any ID at all becomes this RuntimeException.
                throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGFPInterfacesOnSlot", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sGFPAttributes _result[] = _localServant.getGFPInterfacesOnSlot(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the default DPSK value for a slot type.
     */
    @Override
	public eDwdmDpsk getDefaultDPSK(eEqType slotType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultDPSK", true);
                // The slot type is the only argument.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                _input = _invoke(_output);
                // Decoded by eDwdmDpskHelper.
                eDwdmDpsk _result = sellatix.cms.idl.Dwdm.eDwdmDpskHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultDPSK", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result.
            eDwdmDpsk _result = _localServant.getDefaultDPSK(slotType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores the default DPSK value for a slot type; only xUnsupportedOperation is declared.
     */
    @Override
	public void setDefaultDPSK(eEqType slotType, eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultDPSK", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The enum follows the slot type.
                sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write(_output, dpsk);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // A single recognised ID.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultDPSK", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultDPSK(slotType, dpsk);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Lists OTU2 interfaces on a slot, returned as sTrunkLineAttributes. No user exceptions are
     * declared.
     */
    @Override
	public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int slot) {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOTU2InterfacesOnSlot", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // The reply is decoded with sOTU2AttributesListHelper, and the array it yields is
                // typed sTrunkLineAttributes.
                sTrunkLineAttributes _result[] = sellatix.cms.idl.Dwdm.sOTU2AttributesListHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Close before the throw; a close failure reports the IOException instead of
                    // the ID.
                    _exception.getInputStream().close();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException("Unexpected exception " + _ex.toString());
                }
                // Every ID ends here.
                throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOTU2InterfacesOnSlot", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sTrunkLineAttributes _result[] = _localServant.getOTU2InterfacesOnSlot(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the ODU transparency setting of one slot.
     */
    @Override
	public eDwdmOduTransparency getODUTransparency(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getODUTransparency", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eDwdmOduTransparency.
                eDwdmOduTransparency _result = sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getODUTransparency", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result.
            eDwdmOduTransparency _result = _localServant.getODUTransparency(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the DPSK value of one slot.
     */
    @Override
	public eDwdmDpsk getDpskVal(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDpskVal", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eDwdmDpsk, the type setDpskVal sends.
                eDwdmDpsk _result = sellatix.cms.idl.Dwdm.eDwdmDpskHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDpskVal", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDwdmDpsk _result = _localServant.getDpskVal(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores the default ODU transparency for a slot type; only xUnsupportedOperation is declared.
     */
    @Override
	public void setDefaultODUTransparency(eEqType slotType, eDwdmOduTransparency setting) throws sellatix.cms.idl.If.xUnsupportedOperation {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultODUTransparency", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The setting follows the slot type.
                sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.write(_output, setting);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // A single recognised ID.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultODUTransparency", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultODUTransparency(slotType, setting);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets a slot's dispersion value as a 16-bit signed number.
     */
    @Override
	public void setDispersionVal(int slot, short val) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDispersionVal", true);
                _output.write_ulong(slot);
                // Written with write_short, so the value keeps its sign: -5 travels as -5, and
                // getDispersionVal reads it back with read_short.
                _output.write_short(val);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry resends slot and value.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDispersionVal", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant receives the short unchanged.
            _localServant.setDispersionVal(slot, val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Lists pass-through interfaces on a slot; no user exceptions are declared.
     */
    @Override
	public sPassThruAttributes[] getPassThruInterfacesOnSlot(int slot) {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getPassThruInterfacesOnSlot", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded by the pass-through attributes list helper.
                sPassThruAttributes _result[] = sellatix.cms.idl.Dwdm.sPassThruAttributesListHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Close before the throw; a close failure reports the IOException text instead
                    // of the ID.
                    _exception.getInputStream().close();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException("Unexpected exception " + _ex.toString());
                }
                // Every ID ends here.
                throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                if (_output != null) {
                    try {
                        _output.close();
                    } catch (java.io.IOException _ex) {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPassThruInterfacesOnSlot", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sPassThruAttributes _result[] = _localServant.getPassThruInterfacesOnSlot(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default line PM thresholds keyed by data rate; the thresholds are
     * SonetMedia.sLineThresholds.
     */
    @Override
	public void setDefaultLinePmThresholdsByPayloadDataType(eEqType cardType, eEqType slotType, eDataRate rate, boolean FarEnd, eIntervalType intervalType, sellatix.cms.idl.SonetMedia.sLineThresholds Thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultLinePmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The data rate takes the third slot, then FarEnd and the interval.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The SonetMedia helper writes the payload last.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write(_output, Thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultLinePmThresholdsByPayloadDataType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call with all six arguments.
            _localServant.setDefaultLinePmThresholdsByPayloadDataType(cardType, slotType, rate, FarEnd, intervalType, Thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads one slot's card config as sDwdmCardConfig.
     */
    @Override
	public sDwdmCardConfig getDwdmCardConfig(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDwdmCardConfig", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded by the card config helper.
                sDwdmCardConfig _result = sellatix.cms.idl.Dwdm.sDwdmCardConfigHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDwdmCardConfig", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated result.
            sDwdmCardConfig _result = _localServant.getDwdmCardConfig(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default section PM thresholds keyed by data rate; the result is SonetMedia's
     * sSectionThresholds.
     */
    @Override
	public sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(eEqType cardType, eEqType slotType, eDataRate rate, boolean FarEnd, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultSectionPmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The data rate is the third field, where the line-type variant sends
                // eDwdmLineType.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded with the SonetMedia section helper.
                sSectionThresholds _result = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sSectionThresholds _result = _localServant.getDefaultSectionPmThresholdsByPayloadDataType(cardType, slotType, rate, FarEnd, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default 8B10B PM thresholds for card type, slot type, data rate and interval; no
     * FarEnd flag is part of this key.
     */
    @Override
	public s8B10BPmThresholds getDefault8B10BPmThresholds(eEqType cardType, eEqType slotType, eDataRate rate, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefault8B10BPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The data rate follows the two equipment types.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                // The interval closes the key.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded as s8B10BPmThresholds.
                s8B10BPmThresholds _result = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefault8B10BPmThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            s8B10BPmThresholds _result = _localServant.getDefault8B10BPmThresholds(cardType, slotType, rate, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Asks whether a slot can be configured for OTN, answered as a boolean.
     */
    @Override
	public boolean isOTNConfigurable(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("isOTNConfigurable", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // read_boolean decodes a single octet.
                boolean _result = _input.read_boolean();
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isOTNConfigurable", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Collocated answer returned directly.
            boolean _result = _localServant.isOTNConfigurable(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears line statistics of one slot for the near or far end in the current interval.
     */
    @Override
	public void clearLineStats(int slot, boolean FarEnd, eIntervalType currentInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("clearLineStats", true);
                _output.write_ulong(slot);
                // The FarEnd flag comes after the slot and before the interval.
                _output.write_boolean(FarEnd);
                // The interval type is last.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, currentInterval);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearLineStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.clearLineStats(slot, FarEnd, currentInterval);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the line type of one interface; the parameter is called lineIndex but is sent like any
     * slot.
     */
    @Override
	public eDwdmLineType getLineType(int lineIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getLineType", true);
                // Sent as an unsigned long.
                _output.write_ulong(lineIndex);
                _input = _invoke(_output);
                // Decoded as eDwdmLineType, the enum the line-type default methods use as a key.
                eDwdmLineType _result = sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDwdmLineType _result = _localServant.getLineType(lineIndex);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears all optics statistics of an interface for the current interval;
     * clearOpticsStatsByRegister adds a register number to the same request shape.
     */
    @Override
	public void clearOpticsStats(int index, eIntervalType currentInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("clearOpticsStats", true);
                _output.write_ulong(index);
                // The interval type follows the index.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, currentInterval);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearOpticsStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.clearOpticsStats(index, currentInterval);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's dispersion value as a signed short.
     */
    @Override
	public short getDispersionVal(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDispersionVal", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // read_short keeps the sign, mirroring write_short in setDispersionVal.
                short _result = _input.read_short();
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDispersionVal", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            short _result = _localServant.getDispersionVal(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears 8B10B statistics of an interface for the current interval.
     */
    @Override
	public void clear8B10BStats(int index, eIntervalType currentInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("clear8B10BStats", true);
                _output.write_ulong(index);
                // The interval type follows the index.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, currentInterval);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clear8B10BStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.clear8B10BStats(index, currentInterval);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default 8B10B PM thresholds for card type, slot type, data rate and interval, the
     * same key getDefault8B10BPmThresholds sends.
     */
    @Override
	public void setDefault8B10BPmThresholds(eEqType cardType, eEqType slotType, eDataRate rate, eIntervalType intervalType, s8B10BPmThresholds thrsh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefault8B10BPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The data rate is third, then the interval.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The s8B10BPmThresholds struct comes last.
                sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write(_output, thrsh);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefault8B10BPmThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant gets all five arguments.
            _localServant.setDefault8B10BPmThresholds(cardType, slotType, rate, intervalType, thrsh);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default termination mode and AIS squelch mode for a card type in one request.
     */
    @Override
	public void setDefaultDwdmConfigData(eEqType cardType, eTermMode mode, eAisSquelchMode ais) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultDwdmConfigData", true);
                // The card type comes first.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Dwdm.eTermModeHelper.write(_output, mode);
                // The AIS squelch enum comes last, after the termination mode.
                sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.write(_output, ais);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultDwdmConfigData", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultDwdmConfigData(cardType, mode, ais);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's optics alarm thresholds as the Dwdm sLaserThresholds, the struct
     * setOpticsAlmThresholds writes.
     */
    @Override
	public sLaserThresholds getOpticsAlmThresholds(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getOpticsAlmThresholds", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded with the laser thresholds helper.
                sLaserThresholds _result = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs, including unsupported operation.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsAlmThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sLaserThresholds _result = _localServant.getOpticsAlmThresholds(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default section PM thresholds keyed by data rate; the payload is SonetMedia's
     * sSectionThresholds.
     */
    @Override
	public void setDefaultSectionPmThresholdsByPayloadDataType(eEqType cardType, eEqType slotType, eDataRate rate, boolean FarEnd, eIntervalType intervalType, sSectionThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultSectionPmThresholdsByPayloadDataType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The data rate is third, followed by FarEnd and the interval.
                sellatix.cms.idl.Dwdm.eDataRateHelper.write(_output, rate);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The section struct is written last.
                sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write(_output, thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultSectionPmThresholdsByPayloadDataType(cardType, slotType, rate, FarEnd, intervalType, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default line PM thresholds keyed by line type, returning SonetMedia.sLineThresholds
     * rather than the Dwdm struct that getLineThresholds returns.
     */
    @Override
	public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType(eEqType cardType, eEqType slotType, eDwdmLineType lineType, boolean FarEnd, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultLinePmThresholdsByLineType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The line type is the third field, after the two equipment types.
                sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write(_output, lineType);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded with the SonetMedia helper.
                sellatix.cms.idl.SonetMedia.sLineThresholds _result = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultLinePmThresholdsByLineType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sellatix.cms.idl.SonetMedia.sLineThresholds _result = _localServant.getDefaultLinePmThresholdsByLineType(cardType, slotType, lineType, FarEnd, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Clears 8B10B statistics for one register type of an interface in the current interval.
     */
    @Override
	public void clear8B10BStatsByRegister(int index, eIntervalType currentInterval, int registerType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("clear8B10BStatsByRegister", true);
                // The index is sent as an unsigned long.
                _output.write_ulong(index);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, currentInterval);
                // registerType is a signed long, as register is in clearOpticsStatsByRegister.
                _output.write_long(registerType);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Four IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clear8B10BStatsByRegister", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.clear8B10BStatsByRegister(index, currentInterval, registerType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the data rate of an interface.
     */
    @Override
	public eDataRate getDataRate(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDataRate", true);
                _output.write_ulong(index);
                _input = _invoke(_output);
                // Decoded as eDataRate, the enum the payload-data-type defaults use as a key.
                eDataRate _result = sellatix.cms.idl.Dwdm.eDataRateHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDataRate", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDataRate _result = _localServant.getDataRate(index);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default client optics thresholds keyed by card type, slot type, reach, client variant
     * and interval. It carries one more key field than the trunk version, because a card type is
     * included.
     */
    @Override
	public void setDefaultClientOpticsThresholds(eEqType cardType, eEqType slotType, eReach maxReach, eClientOpticsVariant variant, eIntervalType intervalType, sLaserThresholds thrsh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultClientOpticsThresholds", true);
                // cardType is written before slotType.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The reach enum is from the Common module.
                sellatix.cms.idl.Common.eReachHelper.write(_output, maxReach);
                // The client optics variant, not the trunk variant enum.
                sellatix.cms.idl.Dwdm.eClientOpticsVariantHelper.write(_output, variant);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The laser thresholds struct is written last.
                sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write(_output, thrsh);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultClientOpticsThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultClientOpticsThresholds(cardType, slotType, maxReach, variant, intervalType, thrsh);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's 8B10B thresholds for one interval type.
     */
    @Override
	public s8B10BPmThresholds get8B10BThresholds(int slot, eIntervalType intervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("get8B10BThresholds", true);
                _output.write_ulong(slot);
                // The interval follows the slot.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded as s8B10BPmThresholds.
                s8B10BPmThresholds _result = sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get8B10BThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            s8B10BPmThresholds _result = _localServant.get8B10BThresholds(slot, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the default AIS squelch mode for a card type.
     */
    @Override
	public eAisSquelchMode getDefaultAisSquelchMode(eEqType cardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultAisSquelchMode", true);
                // The card type is the only argument.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                _input = _invoke(_output);
                // Decoded by eAisSquelchModeHelper.
                eAisSquelchMode _result = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultAisSquelchMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eAisSquelchMode _result = _localServant.getDefaultAisSquelchMode(cardType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets a slot's overclock setting.
     */
    @Override
	public void setOverclocking(int slot, eDwdmOverClock overclocking) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setOverclocking", true);
                _output.write_ulong(slot);
                // The enum follows the slot.
                sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write(_output, overclocking);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOverclocking", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setOverclocking(slot, overclocking);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sets a slot's 8B10B thresholds for one interval type.
     */
    @Override
	public void set8B10BThresholds(int slot, s8B10BPmThresholds thresholds, eIntervalType intervalType) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("set8B10BThresholds", true);
                _output.write_ulong(slot);
                // The struct is written before the interval, following the parameter order;
                // get8B10BThresholds sends only the slot and the interval.
                sellatix.cms.idl.Dwdm.s8B10BPmThresholdsHelper.write(_output, thresholds);
                // The interval is last.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs, config error first.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("set8B10BThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.set8B10BThresholds(slot, thresholds, intervalType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's loopback setting.
     */
    @Override
	public eLoopback getLoopback(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getLoopback", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded with the If module's eLoopbackHelper.
                eLoopback _result = sellatix.cms.idl.If.eLoopbackHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLoopback", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eLoopback _result = _localServant.getLoopback(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the default ODU transparency for a slot type.
     */
    @Override
	public eDwdmOduTransparency getDefaultODUTransparency(eEqType slotType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultODUTransparency", true);
                // The slot type is the only argument.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                _input = _invoke(_output);
                // Decoded as eDwdmOduTransparency.
                eDwdmOduTransparency _result = sellatix.cms.idl.Dwdm.eDwdmOduTransparencyHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultODUTransparency", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eDwdmOduTransparency _result = _localServant.getDefaultODUTransparency(slotType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's current termination mode.
     */
    @Override
	public eTermMode getTermMode(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getTermMode", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eTermMode.
                eTermMode _result = sellatix.cms.idl.Dwdm.eTermModeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getTermMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eTermMode _result = _localServant.getTermMode(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a slot's AIS squelch mode.
     */
    @Override
	public eAisSquelchMode getAisSquelchMode(int slot) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getAisSquelchMode", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded as eAisSquelchMode.
                eAisSquelchMode _result = sellatix.cms.idl.Dwdm.eAisSquelchModeHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAisSquelchMode", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            eAisSquelchMode _result = _localServant.getAisSquelchMode(slot);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Bulk 8B10B statistics for a slot, delivered through the holder's value field.
     */
    @Override
	public void getBulk8B10BStats(int slot, sBulk8B10BPmStatsListHolder stats) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getBulk8B10BStats", true);
                _output.write_ulong(slot);
                _input = _invoke(_output);
                // Decoded before the holder reference is checked, so a null holder fails only
                // after the reply has arrived.
                stats.value = sellatix.cms.idl.Dwdm.sBulk8B10BPmStatsListHelper.read(_input);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // The holder is untouched on a retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw sellatix.cms.idl.If.xInternalCommErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit with the holder filled.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getBulk8B10BStats", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // The servant fills the caller's holder.
            _localServant.getBulk8B10BStats(slot, stats);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Stores default section PM thresholds keyed by line type; the payload is SonetMedia's
     * sSectionThresholds.
     */
    @Override
	public void setDefaultSectionPmThresholdsByLineType(eEqType cardType, eEqType slotType, eDwdmLineType lineType, boolean FarEnd, eIntervalType intervalType, sSectionThresholds thresholds) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("setDefaultSectionPmThresholdsByLineType", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                // The line type is the third field.
                sellatix.cms.idl.Dwdm.eDwdmLineTypeHelper.write(_output, lineType);
                _output.write_boolean(FarEnd);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                // The section struct is written last.
                sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write(_output, thresholds);
                _input = _invoke(_output);
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                // Retry.
                continue;
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Three IDs.
                    if (_exception_id.equals("IDL:If/xConfigError:1.0"))
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
            // Exit.
            return;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultSectionPmThresholdsByLineType", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local call.
            _localServant.setDefaultSectionPmThresholdsByLineType(cardType, slotType, lineType, FarEnd, intervalType, thresholds);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads default client optics thresholds for card type, slot type, reach, client variant and
     * interval, the same key that setDefaultClientOpticsThresholds writes before its struct.
     */
    @Override
	public sLaserThresholds getDefaultClientOpticsThresholds(eEqType cardType, eEqType slotType, eReach maxReach, eClientOpticsVariant variant, eIntervalType intervalType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("getDefaultClientOpticsThresholds", true);
                // cardType precedes slotType.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, cardType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, slotType);
                sellatix.cms.idl.Common.eReachHelper.write(_output, maxReach);
                // The client variant enum is fourth.
                sellatix.cms.idl.Dwdm.eClientOpticsVariantHelper.write(_output, variant);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                // Decoded as the Dwdm sLaserThresholds.
                sLaserThresholds _result = sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.read(_input);
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Equipment-level error pair.
                    if (_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultClientOpticsThresholds", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local result.
            sLaserThresholds _result = _localServant.getDefaultClientOpticsThresholds(cardType, slotType, maxReach, variant, intervalType);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Asks whether an interface index is a client interface, answered as a boolean.
     */
    @Override
	public boolean isClient(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream _input = null;
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("isClient", true);
                // The index is sent as an unsigned long.
                _output.write_ulong(index);
                _input = _invoke(_output);
                // read_boolean decodes one octet.
                boolean _result = _input.read_boolean();
                return _result;
            } catch (org.omg.CORBA.portable.RemarshalException _exception) {
            } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                String _exception_id = _exception.getId();
                try {
                    // Two IDs.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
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
                _releaseReply(_input);
            }
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isClient", _opsClass);
        if (_so == null)
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        ClientOperations _localServant = (ClientOperations)_so.servant;
        try {
            // Local answer returned directly.
            boolean _result = _localServant.isClient(index);
            return _result;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Operations interface passed to every _servant_preinvoke call and relied on by each cast to
     * ClientOperations. As a static final field, it is set when the class is initialised, before
     * any of the methods above can run.
     */
    public static final Class _opsClass = ClientOperations.class;
}
