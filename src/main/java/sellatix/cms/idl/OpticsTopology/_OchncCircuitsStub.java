/*
 * Client-side proxy for the OpticsTopology OchncCircuits remote interface. Each method takes one
 * of two paths. If the object is remote, it marshals its arguments into a CORBA request, sends it,
 * and unmarshals the reply with the matching helper. If the object is co-located, it calls the
 * servant directly through the OchncCircuitsOperations interface. Remote calls loop only while the
 * ORB asks for a remarshal. Application exceptions are mapped by repository ID to the declared IDL
 * exception types, and any other ID becomes a RuntimeException. Every attempt closes its request
 * stream and releases its reply in a finally block, and the only state is the repository ID array
 * and the operations class used for local dispatch.
 */
package sellatix.cms.idl.OpticsTopology;

/**
 * Extends ObjectImpl, so every request goes through the delegate held by the base class.
 * Implementing OchncCircuits lets callers use this proxy wherever that interface is expected.
 */
public class _OchncCircuitsStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OpticsTopology.OchncCircuits {

    /**
     * Leaves the delegate unset; one must be attached with _set_delegate before any operation
     * below can reach a server or servant.
     */
    public _OchncCircuitsStub() {
    }

    /**
     * Holds the single repository ID this proxy reports for its target; ObjectImpl type checks
     * compare against the array returned by _ids.
     */
    private String[] ids = {"IDL:OpticsTopology/OchncCircuits:1.0"};

    /**
     * Returns the field itself rather than a copy, so a change made through the returned array is
     * seen by every later call.
     */
    public String[] _ids() {
        return ids;
    }

	/**
	 * Passed to _servant_preinvoke in each local branch as the type the servant must have, which
	 * is why every local call casts the servant to OchncCircuitsOperations.
	 */
	public final static java.lang.Class _opsClass = sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations.class;

	/**
	 * Takes no arguments, so the remote request carries only the operation name. The reply is read
	 * as an sIndexList, which maps to int[]. No user exceptions are declared, so any application
	 * exception from the server reaches the caller as a RuntimeException naming its repository ID.
	 */
	public int[] getAddPortsForOchnc() {
		// _is_local is true only when the servant lives in this ORB. Otherwise the remote branch
		// returns or throws from inside the loop and never falls through to the local code below.
		if (!this._is_local()) {
			// The loop repeats only when a RemarshalException asks for the request to be resent;
			// each pass builds a fresh request, so nothing from a failed pass is reused.
			while (true) {
				// Both streams start null so the finally block can tell how far the attempt got;
				// for example, if _request throws, _output stays null and close is skipped.
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					// The second argument true asks for a reply. The operation name must match the
					// IDL operation exactly, or the server cannot dispatch it.
					_output = this._request("getAddPortsForOchnc", true);
					// Sends the request and blocks for the reply. CORBA system exceptions are not
					// caught by either handler here, so they leave the loop unchanged.
					_input = this._invoke(_output);
					// The result is fully unmarshalled before the return, so the finally block
					// releases the reply only after its data has been read.
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					// The ID is taken before the stream is closed; with no declared exceptions, it
					// serves only to build the error message.
					String _exception_id = _exception.getId();
					try {
						// Closes the exception's reply stream before throwing so it is not left
						// open; a close failure is reported instead of the repository ID.
						_exception.getInputStream().close();
					}
					catch (java.io.IOException _ioex) {
						throw new RuntimeException("Unexpected exception " + _ioex.toString());
					}
					throw new RuntimeException("Unexpected exception " + _exception_id);
				}
				finally {
					// _output is null when _request itself failed; skipping close then keeps a
					// NullPointerException from hiding the original error.
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					// Runs on every exit from the attempt, including before a remarshal retry, and
					// is reached even when _input is still null because _invoke threw.
					this._releaseReply(_input);
				}
			}
		}
		// Local path: asks the ORB for the co-located servant, checked against _opsClass.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAddPortsForOchnc", _opsClass);
		// A null servant object means direct dispatch is not available. The call then fails with
		// CORBA UNKNOWN and does not fall back to the remote path.
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			// No marshalling happens here, so the servant receives the caller's arguments as they
			// are and its return value is handed back without a copy.
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAddPortsForOchnc();
		}
		finally {
			// Pairs with the successful preinvoke above and runs even when the servant throws, so
			// the ORB's bookkeeping for the local call is always closed.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes wavelen and eqtype through their helpers, then self as a boolean, in that order. The
	 * server reads the body by position, so reordering these writes would corrupt the request.
	 * Returns an sIndexList as int[] and can raise xAlreadyInUse.
	 */
	public int[] getAvailEntitiesForOchTrail(sellatix.cms.idl.Common.eWavelength wavelen, sellatix.cms.idl.Equipment.eEqType eqtype, boolean self) throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAvailEntitiesForOchTrail", true);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eqtype);
					_output.write_boolean(self);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // Only xAlreadyInUse is declared: a matching ID is rebuilt from the reply
                        // stream and thrown, and any other ID becomes a RuntimeException naming
                        // it.
                        if (_exception_id.equals("IDL:OpticsTopology/xAlreadyInUse:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xAlreadyInUseHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						// Runs after the throw above, so the reply stream is closed only once the
						// exception body has been read from it.
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForOchTrail", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAvailEntitiesForOchTrail(wavelen, eqtype, self);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends id as an IDL unsigned long. Java has no unsigned int, so values above 2147483647 are
	 * passed as negative ints; for example, 4294967295 is sent from -1. The reply is an
	 * sPptResult, read as an sPptItem array.
	 */
	public sellatix.cms.idl.OpticsTopology.sPptItem[] getPptResult(int id) {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getPptResult", true);
					// write_ulong sends the int's 32 bits unchanged; no range check is made on id.
					_output.write_ulong(id);
					_input = this._invoke(_output);
					sellatix.cms.idl.OpticsTopology.sPptItem[] _arg_result = sellatix.cms.idl.OpticsTopology.sPptResultHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
						_exception.getInputStream().close();
					}
					catch (java.io.IOException _ioex) {
						throw new RuntimeException("Unexpected exception " + _ioex.toString());
					}
					// No exceptions are declared for this operation, so every application
					// exception ends as a RuntimeException once its stream is closed.
					throw new RuntimeException("Unexpected exception " + _exception_id);
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPptResult", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getPptResult(id);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends portId and reads an sOchCcConnectionList helper from the SonetTopology module into an
	 * OchCcConnection array. Two user exceptions are declared, xNoSuchConnection and
	 * xNoSuchEquipment, each from a different module.
	 */
	public sellatix.cms.idl.SonetTopology.OchCcConnection[] getAllOchCcConnectionListFromPort(int portId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAllOchCcConnectionListFromPort", true);
					_output.write_ulong(portId);
					_input = this._invoke(_output);
					sellatix.cms.idl.SonetTopology.OchCcConnection[] _arg_result = sellatix.cms.idl.SonetTopology.sOchCcConnectionListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // IDs are tested in turn: the first match is read and thrown. The
                        // RuntimeException path runs only when neither declared ID matches.
                        if (_exception_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
                            throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllOchCcConnectionListFromPort", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAllOchCcConnectionListFromPort(portId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes portId, wavelen and wType in declaration order and returns an sIndexList. Only
	 * xNoSuchEquipment is mapped, so any other user exception arrives as a RuntimeException.
	 */
	public int[] getExitPorts(int portId, sellatix.cms.idl.Common.eWavelength wavelen, sellatix.cms.idl.OpticsTopology.eExitPortType wType) throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getExitPorts", true);
					_output.write_ulong(portId);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					// CDR marshals an IDL enum as its position in the declaration, so client and
					// server must agree on the order of the eExitPortType values.
					sellatix.cms.idl.OpticsTopology.eExitPortTypeHelper.write(_output, wType);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // A reply ID must match the full string, including module prefix and
                        // version, for the typed exception to be raised.
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getExitPorts", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getExitPorts(portId, wavelen, wType);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends two port IDs and then a wavelength. The server tells portId and portId2 apart only by
	 * position, so swapping them at the call site changes the request without any error.
	 */
	public int[] getOchncLineReverseEntitiesPair(int portId, int portId2, sellatix.cms.idl.Common.eWavelength wavelen) throws sellatix.cms.idl.OpticsTopology.xWrongPathType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getOchncLineReverseEntitiesPair", true);
					_output.write_ulong(portId);
					_output.write_ulong(portId2);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // xWrongPathType and xNoSuchEquipment come from different modules, so each
                        // is matched against its own module-prefixed repository ID.
                        if (_exception_id.equals("IDL:OpticsTopology/xWrongPathType:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xWrongPathTypeHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchncLineReverseEntitiesPair", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getOchncLineReverseEntitiesPair(portId, portId2, wavelen);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Same request shape as getAllOchCcConnectionListFromPort, a single ulong portId, but the
	 * reply is read with sOchncConnectionListHelper into an OchncConnection array. The same two
	 * exceptions are mapped.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection[] getAllOchncConnectionListFromPort(int portId) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAllOchncConnectionListFromPort", true);
					// portId follows the unsigned long rule: values above 2147483647 must be
					// passed as negative ints.
					_output.write_ulong(portId);
					_input = this._invoke(_output);
					sellatix.cms.idl.SonetTopology.OchncConnection[] _arg_result = sellatix.cms.idl.SonetTopology.sOchncConnectionListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // Checked before xNoSuchEquipment. Because the IDs differ, the order
                        // decides only which comparison runs first, never which exception is
                        // thrown.
                        if (_exception_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
                            throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllOchncConnectionListFromPort", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAllOchncConnectionListFromPort(portId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Four arguments are written: two enums through helpers, then ignorePort2PortPath and
	 * unconfirmFilter. Both flags are boolean, so swapping them at the call site compiles and
	 * sends a different request. Can raise xAlreadyInUse or xWrongPathType.
	 */
	public int[] getAvailEntitiesForOchnc(sellatix.cms.idl.Common.eWavelength wavelen, sellatix.cms.idl.OpticsTopology.eOchncPathType pType, boolean ignorePort2PortPath, boolean unconfirmFilter) throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse, sellatix.cms.idl.OpticsTopology.xWrongPathType {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAvailEntitiesForOchnc", true);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					sellatix.cms.idl.OpticsTopology.eOchncPathTypeHelper.write(_output, pType);
					// Each boolean goes out as a single CDR octet immediately after the path-type
					// enum.
					_output.write_boolean(ignorePort2PortPath);
					_output.write_boolean(unconfirmFilter);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // Both declared exceptions belong to OpticsTopology; any other ID,
                        // including equipment errors, falls through to a RuntimeException.
                        if (_exception_id.equals("IDL:OpticsTopology/xAlreadyInUse:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xAlreadyInUseHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:OpticsTopology/xWrongPathType:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xWrongPathTypeHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForOchnc", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAvailEntitiesForOchnc(wavelen, pType, ignorePort2PortPath, unconfirmFilter);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends portId then wavelen and returns an sIndexList as int[]. Only xNoSuchEquipment is
	 * mapped to a typed exception.
	 */
	public int[] getReversePort(int portId, sellatix.cms.idl.Common.eWavelength wavelen) throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getReversePort", true);
					_output.write_ulong(portId);
					// The wavelength follows the port ID on the wire, matching the parameter order
					// of this method.
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getReversePort", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getReversePort(portId, wavelen);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends a single ulong, trunkPortId, and returns an sIndexList. The only declared exception is
	 * xNoSuchEquipment.
	 */
	public int[] getAvailClientsForTrunk(int trunkPortId) throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAvailClientsForTrunk", true);
					_output.write_ulong(trunkPortId);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // Any ID other than xNoSuchEquipment is reported as a RuntimeException
                        // after the reply stream is closed.
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailClientsForTrunk", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAvailClientsForTrunk(trunkPortId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * The wavelength is written first and endPortId second, unlike getExitPorts and
	 * getReversePort, where the port ID leads. Can raise xAlreadyInUse or xNoSuchEquipment.
	 */
	public int[] getAvailOchncPathEntities(sellatix.cms.idl.Common.eWavelength wavelen, int endPortId) throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAvailOchncPathEntities", true);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					_output.write_ulong(endPortId);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // Maps xAlreadyInUse first, then xNoSuchEquipment; each is read from the
                        // same reply stream that the finally block closes afterwards.
                        if (_exception_id.equals("IDL:OpticsTopology/xAlreadyInUse:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xAlreadyInUseHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailOchncPathEntities", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAvailOchncPathEntities(wavelen, endPortId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns int[] read as an sIndexList, not a boolean. Sends connId then newWaveLen, and maps
	 * both xNoSuchConnection and xNoSuchEquipment.
	 */
	public int[] isRegenNode(int connId, sellatix.cms.idl.Common.eWavelength newWaveLen) throws sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("isRegenNode", true);
					_output.write_ulong(connId);
					// newWaveLen is marshalled through the same eWavelength helper as every other
					// wavelength argument in this proxy.
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, newWaveLen);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        if (_exception_id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
                            throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read(_exception.getInputStream());
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isRegenNode", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).isRegenNode(connId, newWaveLen);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * The only method here that returns a single struct: sOchPathHelper reads the whole reply into
	 * one sOchPath. Sends portId and maps xNoSuchEquipment.
	 */
	public sellatix.cms.idl.OpticsTopology.sOchPath getAllOchListFromPort(int portId) throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAllOchListFromPort", true);
					_output.write_ulong(portId);
					_input = this._invoke(_output);
					// The struct's fields are read in their IDL order by the helper, so the
					// server's layout must match that definition.
					sellatix.cms.idl.OpticsTopology.sOchPath _arg_result = sellatix.cms.idl.OpticsTopology.sOchPathHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAllOchListFromPort", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAllOchListFromPort(portId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Returns a bare unsigned long read directly from the stream with no helper; results above
	 * 2147483647 arrive as negative ints. Takes no arguments and declares no exceptions.
	 */
	public int getNextPptId() {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getNextPptId", true);
					_input = this._invoke(_output);
					// read_ulong already yields a Java int, so the cast leaves the value
					// unchanged.
					int _arg_result = (int) _input.read_ulong();
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
						_exception.getInputStream().close();
					}
					catch (java.io.IOException _ioex) {
						throw new RuntimeException("Unexpected exception " + _ioex.toString());
					}
					throw new RuntimeException("Unexpected exception " + _exception_id);
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNextPptId", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getNextPptId();
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * The only void operation here. The remote branch returns as soon as _invoke completes, but
	 * that call still waits for the reply because the request was created with a response
	 * expected.
	 */
	public void startPpt(sellatix.cms.idl.OpticsTopology.sPptParams params, int pptId) {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("startPpt", true);
					// params is written first through its struct helper, then pptId, matching the
					// IDL parameter order.
					sellatix.cms.idl.OpticsTopology.sPptParamsHelper.write(_output, params);
					_output.write_ulong(pptId);
					// _input is kept only so the finally block can release the empty reply.
					_input = this._invoke(_output);
					return;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
						_exception.getInputStream().close();
					}
					catch (java.io.IOException _ioex) {
						throw new RuntimeException("Unexpected exception " + _ioex.toString());
					}
					throw new RuntimeException("Unexpected exception " + _exception_id);
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		else {
			// The local branch sits in an explicit else here, but it behaves the same as
			// elsewhere, since the remote branch never falls through.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startPpt", _opsClass);
			if (_so == null) {
				throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			}
			try {
				((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).startPpt(params, pptId);
			}
			finally {
				_servant_postinvoke(_so);
			}
		}
	}

	/**
	 * Takes no arguments and declares no exceptions, so it follows the same pattern as
	 * getAddPortsForOchnc, differing only in the operation name sent.
	 */
	public int[] getClientPorts() {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getClientPorts", true);
					_input = this._invoke(_output);
					// An empty sequence in the reply yields a zero-length array, not null.
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
						_exception.getInputStream().close();
					}
					catch (java.io.IOException _ioex) {
						throw new RuntimeException("Unexpected exception " + _ioex.toString());
					}
					throw new RuntimeException("Unexpected exception " + _exception_id);
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getClientPorts", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getClientPorts();
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes wavelen, endEqType, then terminate, the same argument types as
	 * getAvailEntitiesForOchTrail. The server dispatches on the operation name, so the two remain
	 * distinct calls. Can raise xAlreadyInUse.
	 */
	public int[] getAvailEntitiesForOchcc(sellatix.cms.idl.Common.eWavelength wavelen, sellatix.cms.idl.Equipment.eEqType endEqType, boolean terminate) throws sellatix.cms.idl.OpticsTopology.xAlreadyInUse {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getAvailEntitiesForOchcc", true);
					sellatix.cms.idl.Common.eWavelengthHelper.write(_output, wavelen);
					sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, endEqType);
					_output.write_boolean(terminate);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // As in getAvailEntitiesForOchTrail, xAlreadyInUse is the only typed
                        // exception; other IDs become RuntimeException.
                        if (_exception_id.equals("IDL:OpticsTopology/xAlreadyInUse:1.0"))
                            throw sellatix.cms.idl.OpticsTopology.xAlreadyInUseHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailEntitiesForOchcc", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getAvailEntitiesForOchcc(wavelen, endEqType, terminate);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends ochTrailId as a ulong and returns an sIndexList as int[]. xNoSuchEquipment is the only
	 * mapped exception.
	 */
	public int[] getOchTrailTrunkPort(int ochTrailId) throws sellatix.cms.idl.Equipment.xNoSuchEquipment {
		if (!this._is_local()) {
			while (true) {
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = this._request("getOchTrailTrunkPort", true);
					_output.write_ulong(ochTrailId);
					_input = this._invoke(_output);
					int[] _arg_result = sellatix.cms.idl.Equipment.sIndexListHelper.read(_input);
					return _arg_result;
				}
				catch (org.omg.CORBA.portable.RemarshalException _exception) {
					// continue...
					continue;
				}
				catch (org.omg.CORBA.portable.ApplicationException _exception) {
					String _exception_id = _exception.getId();
					try {
                        // A matching ID is rebuilt and thrown, and the enclosing finally then
                        // closes the exception's reply stream.
                        if (_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
					finally {
						try {
							_exception.getInputStream().close();
						}
						catch (java.io.IOException _ioex) {
							throw new RuntimeException("Unexpected exception " + _ioex.toString());
						}
					}
				}
				finally {
					if (_output != null) {
						try {
							_output.close();
						}
						catch (java.io.IOException _exception) {
							throw new RuntimeException("Unexpected exception " + _exception.toString());
						}
					}
					this._releaseReply(_input);
				}
			}
		}
		// Local path is the same as in every other method: a null servant object ends the call
		// with CORBA UNKNOWN.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOchTrailTrunkPort", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		try {
			return ((sellatix.cms.idl.OpticsTopology.OchncCircuitsOperations)_so.servant).getOchTrailTrunkPort(ochTrailId);
		}
		finally {
			_servant_postinvoke(_so);
		}
	}
}
