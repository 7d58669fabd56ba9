/*
 * Client-side proxy for a remote OchncConnection object. Each interface method either marshals a
 * request, sends it through the ORB and decodes the reply, or, when _is_local reports a colocated
 * servant, calls that servant directly between _servant_preinvoke and _servant_postinvoke. Every
 * method loops until it returns or throws, and restarts the request whenever the ORB raises
 * RemarshalException. Attribute reads and writes use operation names prefixed with _get_ or _set_,
 * while other operations use their plain names. User exceptions arrive as ApplicationException and
 * are matched by repository id; a method rethrows the typed exceptions it declares and turns any
 * other id into a RuntimeException carrying that id.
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
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl so that _request, _invoke, _is_local and the servant hooks all go through the
 * delegate the ORB sets on this reference; those calls need that delegate in place before any
 * method here runs.
 */
public class _OchncConnectionStub
    extends ObjectImpl
    implements OchncConnection {

	/**
	 * Single repository id this reference claims. The ORB's type checks on this reference rely on
	 * it, so it must match the id the server registers for the interface.
	 */
	private String[] ids = {"IDL:SonetTopology/OchncConnection:1.0"};

	/**
	 * Returns the field itself rather than a copy, so a caller that writes into the array changes
	 * the ids this stub reports from then on.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Expected servant type passed to _servant_preinvoke. The local branches cast the returned
	 * servant to this interface, so a colocated servant must implement it.
	 */
	public final static Class _opsClass = OchncConnectionOperations.class;

	/**
	 * Reads the connectionType attribute, so the wire operation is _get_connectionType with no
	 * arguments. The reply body holds only the enum, which its helper decodes.
	 */
	public eConnectionType connectionType() {
		// The loop exists only for RemarshalException. Each pass builds a fresh request, and every
		// other outcome leaves by return or throw.
		while(true) {
			// When the reference is not colocated, the call travels through the ORB. Otherwise the
			// else branch calls the servant in-process with no marshalling.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					// Passing true asks for a reply, which makes this a two-way call that waits in
					// _invoke until the server answers.
					_output = _request("_get_connectionType",true);
					// _invoke sends the request and returns the reply stream. It throws
					// ApplicationException for a user exception and RemarshalException when the
					// ORB wants the request sent again.
					_input = _invoke(_output);
					eConnectionType _result = eConnectionTypeHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {					continue;
				} catch(final ApplicationException _exception) {
					// This operation declares no user exceptions, so whatever id arrives is
					// reported as unexpected once its stream is closed.
					final String _exception_id = _exception.getId();					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					// Runs on every exit from the try, including return and continue, so each
					// attempt releases its own streams; by then the result has already been
					// decoded. _output is null only if _request itself did not return.
					if (_output != null)
					{
						try {
							// A failed close is rewrapped as RuntimeException. Because it is
							// thrown from finally, it replaces any result or exception already
							// leaving the try.
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					// Hands the reply stream back to the ORB after the result has been read. On
					// the exception paths _input is still null, because _invoke never returned.
					_releaseReply(_input);
				}
			} else {
				// _servant_preinvoke returns null when no servant can be used in-process. That
				// ends the call with UNKNOWN instead of falling back to a remote request.
				final ServantObject _so = _servant_preinvoke("_get_connectionType",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.connectionType();
				} finally {
					// Must pair with each successful preinvoke, so it sits in finally and runs
					// even when the servant throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Plain operation rather than an attribute, so the wire name has no _get_ prefix. The reply is
	 * a single string.
	 */
	public String getConnectionName() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("getConnectionName",true);
					_input = _invoke(_output);
					String _result = _input.read_string();
					return _result;
				} catch(final RemarshalException _exception) {
					// Retry: the finally block below releases this attempt's streams before the
					// loop sends the request again.
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getConnectionName",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.getConnectionName();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Attribute read of adminState. It follows the same flow as connectionType, with the
	 * eAdminState helper decoding the reply.
	 */
	public eAdminState adminState() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("_get_adminState",true);
					_input = _invoke(_output);
					eAdminState _result = eAdminStateHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_get_adminState",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.adminState();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends the new name as the only argument. Success returns nothing, and a server-side
	 * rejection comes back as xInvalidCircuitName.
	 */
	public void setConnectionName(final java.lang.String id) throws xInvalidCircuitName {
		while(true) {
			if (!_is_local()) {

				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("setConnectionName",true);
					// Arguments must be written after _request and before _invoke, in the order
					// the server reads them.
					_output.write_string(id);
					_input = _invoke(_output);
					// _input is kept only so that the finally block can release the empty reply.
					return;				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();

					try {
						// Repository ids are matched exactly, version suffix included. A server
						// that reports any other id falls through to the RuntimeException branch.
						if (_exception_id.equals("IDL:Circuits/xInvalidCircuitName:1.0")) {
							// The helper reads the exception fields from the reply stream before
							// the inner finally closes it. The typed exception then leaves the
							// loop, passing through the outer finally as well.
							throw xInvalidCircuitNameHelper.read(_exception.getInputStream());
						} else {							throw new RuntimeException("Unexpected exception " + _exception_id);
						}					} finally {
						// If closing fails here, the RuntimeException from the catch replaces the
						// exception thrown above.
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setConnectionName",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					_self.setConnectionName(id);
				} finally {
					_servant_postinvoke(_so);
				}
				// With no value to return, the loop is left by this explicit return once the
				// servant call and postinvoke have finished.
				return;
			}
		}
	}

	/**
	 * Getter half of the circuitId attribute; the setter overload further down uses
	 * _set_circuitId. sCircuitIdHelper decodes the struct.
	 */
	public sCircuitId circuitId() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("_get_circuitId",true);
					_input = _invoke(_output);
					final sCircuitId _result = sCircuitIdHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_get_circuitId",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.circuitId();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * The reply is an IDL sequence mapped to a Java array, and the list helper decodes it into the
	 * array returned here.
	 */
	public sOchncPathDiagnosticItem[] getDiagnosticInfo() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("getDiagnosticInfo",true);
					_input = _invoke(_output);
					sOchncPathDiagnosticItem[] _result = sOchncPathDiagnosticListHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getDiagnosticInfo",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.getDiagnosticInfo();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Plain operation with no arguments that returns the service-state struct decoded by its
	 * helper.
	 */
	public sServiceState getServiceState() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("getServiceState",true);
					_input = _invoke(_output);
					final sServiceState _result = sServiceStateHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("getServiceState",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.getServiceState();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Setter overload of circuitId. It writes the struct through its helper under _set_circuitId
	 * and expects an empty reply. No user exceptions are declared, so a rejected value reaches the
	 * caller only as the RuntimeException built below.
	 */
	public void circuitId(final sCircuitId circuitId) {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("_set_circuitId",true);
					sCircuitIdHelper.write(_output,circuitId);
					_input = _invoke(_output);
					return;				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_set_circuitId",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					_self.circuitId(circuitId);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Attribute read of the paths sequence. It is decoded like getDiagnosticInfo, but with the
	 * path-definition list helper.
	 */
	public sOchncPathDef[] paths() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("_get_paths",true);
					_input = _invoke(_output);
					sOchncPathDef[] _result = sOchncPathDefListHelper.read(_input);
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_get_paths",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.paths();				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Attribute read whose reply is a single boolean.
	 */
	public boolean isPartial() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("_get_isPartial",true);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_get_isPartial",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.isPartial();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes two arguments and can fail with either of two user exceptions, one for each id
	 * checked below.
	 */
	public void setAdminState(final eAdminState adminState, final eEdAdminStateCmd command) throws
			xTestAccessActive, xInvalidState {
		while(true) {
			if (!_is_local()) {

				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("setAdminState",true);
					// adminState goes first and command second. Swapping these writes would make
					// the server decode each value as the other type.
					eAdminStateHelper.write(_output,adminState);
					eEdAdminStateCmdHelper.write(_output,command);
					_input = _invoke(_output);
					return;				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();

					try {
						// Ids are checked in turn, and the first match decides which typed
						// exception is decoded from the stream.
						if (_exception_id.equals("IDL:SonetTopology/xTestAccessActive:1.0")) {
							throw xTestAccessActiveHelper.read(_exception.getInputStream());
						} else if (_exception_id.equals("IDL:If/xInvalidState:1.0")) {
							throw xInvalidStateHelper.read(_exception.getInputStream());
						} else {							throw new RuntimeException("Unexpected exception " + _exception_id);
						}					} finally {
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("setAdminState",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					// Typed exceptions thrown by a colocated servant reach the caller unchanged,
					// since only postinvoke runs on the way out.
					_self.setAdminState(adminState, command);				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Takes no arguments and returns no result. xBusy is the only user exception decoded, so a
	 * refused destroy reaches the caller as xBusy.
	 */
	public void destroy() throws xBusy {
		while(true) {
			if (!_is_local()) {

				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;

				try {
					_output = _request("destroy",true);
					_input = _invoke(_output);
					return;				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();

					try {
						if (_exception_id.equals("IDL:SonetTopology/xBusy:1.0")) {
							throw xBusyHelper.read(_exception.getInputStream());
						} else {							throw new RuntimeException("Unexpected exception " + _exception_id);
						}					} finally {
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("destroy",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					_self.destroy();				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	public int objIndex() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("_get_objIndex",true);
					_input = _invoke(_output);
					// The IDL unsigned long is stored in a Java int, so values above 2147483647
					// come back negative; for example, 4294967295 reads as -1.
					int _result = _input.read_ulong();
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("_get_objIndex",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.objIndex();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Attribute read that returns one boolean, with the same retry and release flow as isPartial.
	 */
	public boolean isDCN() {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("_get_isDCN",true);
					_input = _invoke(_output);
					boolean _result = _input.read_boolean();
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				// Same guard as the other local branches: without a usable servant the call fails
				// with UNKNOWN.
				final ServantObject _so = _servant_preinvoke("_get_isDCN",_opsClass);
				if (_so == null) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.isDCN();
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends one candidate admin state and returns the server's boolean answer. Unlike
	 * setAdminState it declares no user exceptions, so every ApplicationException becomes a
	 * RuntimeException.
	 */
	public boolean validateNewState(final eAdminState adminState) {
		while(true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _input = null;

				org.omg.CORBA.portable.OutputStream _output = null;
				try {
					_output = _request("validateNewState",true);
					eAdminStateHelper.write(_output,adminState);
					_input = _invoke(_output);
					// The reply carries only this boolean, which is read once the argument has
					// been marshalled and the call has completed.
					boolean _result = _input.read_boolean();
					return _result;
				} catch(final RemarshalException _exception) {
					continue;
				} catch(final ApplicationException _exception) {
					final String _exception_id = _exception.getId();
					{
						try {
							_exception.getInputStream().close();
						} catch(java.io.IOException ex) {
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
						throw new RuntimeException("Unexpected exception " + _exception_id);
					}
				} finally {
					if (_output != null)
					{
						try {
							_output.close();
						} catch(java.io.IOException _ex) {
							throw new RuntimeException("Unexpected exception " + _ex.toString());
						}
					}
					_releaseReply(_input);
				}
			} else {
				final ServantObject _so = _servant_preinvoke("validateNewState",_opsClass);				if( _so == null ) {
					throw new UNKNOWN("local invocations not supported!");
				}
				final OchncConnectionOperations _self = (OchncConnectionOperations) _so.servant;
				try {
					return _self.validateNewState(adminState);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
