/*
 * Client-side proxy for a remote SonetTopology VtAdit object: each public method turns a call into
 * either a request sent through the ORB or a direct call on a servant in the same process. Every
 * method has the same shape. While _is_local() is false, it marshals the arguments into a request
 * stream, invokes it, and decodes the reply with the matching Helper, starting over when the ORB
 * signals a remarshal. Once the reference is local, it borrows the servant through
 * _servant_preinvoke, calls the matching VtAditOperations method, and always returns the servant
 * with _servant_postinvoke. Declared user exceptions are rebuilt from the reply by repository ID,
 * and any other reported ID becomes a RuntimeException.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Extends ObjectImpl, whose delegate supplies _request, _invoke, _is_local, _releaseReply and the
 * servant hooks used throughout, so a delegate must be attached before any method here runs.
 */
public class _VtAditStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetTopology.VtAdit {

	/**
	 * Repository IDs this reference answers to, most derived first; listing StsCircuitPart as well
	 * lets type checks against that base interface ID match too.
	 */
	private String [] ids = { "IDL:SonetTopology/VtAdit:1.0", "IDL:SonetTopology/StsCircuitPart:1.0" };
	public String [] _ids() { return ids; }

	/**
	 * Passed to _servant_preinvoke as the type the colocated servant must implement, which is what
	 * lets each local path cast _so.servant to VtAditOperations.
	 */
	final public static java.lang.Class _opsClass = sellatix.cms.idl.SonetTopology.VtAditOperations.class;

	/**
	 * Reads the connectionType attribute; _get_connectionType is the wire name an IDL attribute
	 * getter is sent under.
	 */
	public sellatix.cms.idl.SonetTopology.eConnectionType connectionType()
	{
		// A loop rather than an if: a RemarshalException ends this pass with no result, and the
		// test runs again, so the request is resent, or the call moves to the local path if the
		// reference has become local meanwhile.
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The true flag asks for a reply; the getter has no arguments, so nothing is
				// written before invoking.
				$out = _request("_get_connectionType", true);
				$in = _invoke($out);
				// Decoding finishes before the finally block releases the reply, so the value is
				// complete by the time the stream is handed back.
				return eConnectionTypeHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// This getter declares no user exceptions, so any ID arriving here is unexpected;
				// the exception stream is closed first, then the ID goes into the RuntimeException
				// message.
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				// $out stays null when _request itself fails, hence the check; this block runs on
				// every exit, including returns, thrown exceptions and retries.
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				// Runs on every pass, with $in still null whenever _invoke did not return
				// normally.
				this._releaseReply($in);
			}
		}
		// Reached only after _is_local() reports true; a null ServantObject means no servant of
		// the _opsClass type was handed over, and the call fails with UNKNOWN.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_connectionType", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast depends on _opsClass having been checked by _servant_preinvoke.
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.connectionType();
		} finally{
			// Pairs with the successful preinvoke above and runs even when the servant throws, so
			// the ORB can undo what it set up for the call.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * An ordinary operation rather than an attribute, so its wire name carries no _get_ prefix;
	 * the reply body is a single string.
	 */
	public String getConnectionName()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getConnectionName", true);
				$in = _invoke($out);
				return $in.read_string ();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		// The local path uses the same operation name as the remote request, so the ORB handles
		// both paths under one name.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getConnectionName", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.getConnectionName();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Attribute getter whose result is decoded by eAdminStateHelper from the Common module rather
	 * than from this package.
	 */
	public sellatix.cms.idl.Common.eAdminState adminState()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_adminState", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Common.eAdminStateHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_adminState", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			// The servant's result is returned as is, with no marshaling, on the local path.
			return _self.adminState();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends the new name and returns nothing; an xInvalidCircuitName raised by the server is
	 * rebuilt and thrown to the caller.
	 */
	public void setConnectionName(String arg)throws sellatix.cms.idl.Circuits.xInvalidCircuitName
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setConnectionName", true);
				// Arguments must be written after _request and before _invoke, in parameter order;
				// here there is just the one string.
				$out.write_string (arg);
				// No reply body is read, but $in is kept so the finally block can release it.
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// Only a reply whose repository ID matches the declared exception is decoded
					// into that type; every other ID becomes a RuntimeException.
					if($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
						throw sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					// Runs whether the typed exception or the RuntimeException is leaving, so the
					// exception stream is always closed; an IOException thrown here replaces
					// whichever exception was in flight.
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Unlike the getters, the explicit continue is needed, because the return after
				// the try block would otherwise end the method without resending.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Reached only when the request completed without any exception.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setConnectionName", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			// On the local path the servant's own checked exceptions pass straight through, with
			// no mapping by repository ID.
			_self.setConnectionName(arg);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Getter half of the read-write circuitId attribute; the overload below with one parameter is
	 * the setter.
	 */
	public sellatix.cms.idl.Circuits.sCircuitId circuitId()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_circuitId", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Circuits.sCircuitIdHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_circuitId", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.circuitId();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Setter for circuitId, sent as _set_circuitId; no user exception is declared, so any
	 * application error reported by the server ends as a RuntimeException.
	 */
	public void circuitId(sellatix.cms.idl.Circuits.sCircuitId circuitId)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_set_circuitId", true);
				// The whole sCircuitId structure is written by its Helper before the request is
				// sent.
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write ($out, circuitId);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Restarts the loop so the value is marshaled again into a fresh request.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_circuitId", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			_self.circuitId(circuitId);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the pathWidth attribute, which arrives on the wire as an IDL unsigned short.
	 */
	public short pathWidth()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_pathWidth", true);
				$in = _invoke($out);
				// The unsigned value is held in a Java short, so widths above 32767 come back
				// negative: a wire value of 40000 reads as 40000 - 65536 = -25536.
				return $in.read_ushort ();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_pathWidth", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.pathWidth();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * An operation, not an attribute, returning an sServiceState structure decoded by its Common
	 * Helper.
	 */
	public sellatix.cms.idl.Common.sServiceState getServiceState()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getServiceState", true);
				$in = _invoke($out);
				return sellatix.cms.idl.Common.sServiceStateHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServiceState", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.getServiceState();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends a target state together with a command; the server may refuse with any of five
	 * declared exceptions, each mapped back by its repository ID.
	 */
	public void setAdminState(sellatix.cms.idl.Common.eAdminState arg0, sellatix.cms.idl.Common.eEdAdminStateCmd arg1)throws sellatix.cms.idl.SonetTopology.xTestAccessActive, sellatix.cms.idl.SonetTopology.xConnectionInLoopback, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.SonetTopology.xNoSuchConnection, sellatix.cms.idl.SonetTopology.xConnectionInRoll
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setAdminState", true);
				// The state is written before the command, matching the parameter order in which
				// the receiving side reads them.
				sellatix.cms.idl.Common.eAdminStateHelper.write ($out, arg0);
				sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write ($out, arg1);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// The five IDs are distinct, so at most one branch matches and the order of
					// the checks does not change the result.
					if($id.equals("IDL:SonetTopology/xTestAccessActive:1.0"))
						throw sellatix.cms.idl.SonetTopology.xTestAccessActiveHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInLoopback:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInLoopbackHelper.read($ex.getInputStream());
					// This exception's ID belongs to the If module, unlike the other four, which
					// come from SonetTopology.
					if($id.equals("IDL:If/xInvalidState:1.0"))
						throw sellatix.cms.idl.If.xInvalidStateHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoSuchConnection:1.0"))
						throw sellatix.cms.idl.SonetTopology.xNoSuchConnectionHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Resends the request with both arguments marshaled again from scratch.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			// The same five checked exceptions can come straight from the servant here, without
			// passing through the ID checks.
			_self.setAdminState(arg0, arg1);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reads the objIndex attribute, which arrives on the wire as an IDL unsigned long.
	 */
	public int objIndex()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_objIndex", true);
				$in = _invoke($out);
				// The unsigned 32-bit value is held in a Java int, so values of 2^31 and above
				// read as negative; for example 3000000000 becomes 3000000000 - 4294967296 =
				// -1294967296.
				return $in.read_ulong ();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_objIndex", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.objIndex();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Attribute getter returning a sequence of admin states, decoded by sAdminStateListHelper into
	 * an eAdminState array.
	 */
	public sellatix.cms.idl.Common.eAdminState[] validStates()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_validStates", true);
				$in = _invoke($out);
				// An empty sequence on the wire decodes to a zero-length array rather than null.
				return sellatix.cms.idl.Common.sAdminStateListHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_validStates", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.validStates();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends one admin state and reads back a single boolean; no user exceptions are declared, so
	 * the only outcomes are that boolean or a runtime failure.
	 */
	public boolean validateNewState(sellatix.cms.idl.Common.eAdminState arg)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("validateNewState", true);
				// Uses the same eAdminStateHelper encoding that setAdminState uses for its first
				// argument.
				sellatix.cms.idl.Common.eAdminStateHelper.write ($out, arg);
				$in = _invoke($out);
				return $in.read_boolean ();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("validateNewState", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.validateNewState(arg);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Attribute getter sent as _get_a, returning an sStsPathDef decoded by the SonetMedia Helper.
	 */
	public sellatix.cms.idl.SonetMedia.sStsPathDef a()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_a", true);
				$in = _invoke($out);
				return sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_a", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.a();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Attribute getter sent as _get_inUse; the reply is one boolean.
	 */
	public boolean inUse()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_inUse", true);
				$in = _invoke($out);
				return $in.read_boolean ();
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_inUse", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.inUse();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends destroy with no arguments; the server can refuse with xBusy, which is rebuilt and
	 * thrown to the caller.
	 */
	public void destroy()throws sellatix.cms.idl.SonetTopology.xBusy
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("destroy", true);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Resends destroy; with no arguments to marshal, only a new request is built.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// This stub does not change itself after a normal return, so later calls still go
			// through the same reference.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			_self.destroy();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the requested eVtPathWidth and decodes the reply as a list of sVtPathInfo entries.
	 */
	public sellatix.cms.idl.SonetTopology.sVtPathInfo[] getAvailableVts(sellatix.cms.idl.SonetMedia.eVtPathWidth width)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getAvailableVts", true);
				sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.write ($out, width);
				$in = _invoke($out);
				// Decoded by the same list Helper as getConnectedPaths, so both methods return
				// arrays of the same element type.
				return sVtPathInfoListHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAvailableVts", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.getAvailableVts(width);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Takes no arguments and decodes the reply into an sVtPathInfo array through
	 * sVtPathInfoListHelper.
	 */
	public sellatix.cms.idl.SonetTopology.sVtPathInfo[] getConnectedPaths()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("getConnectedPaths", true);
				$in = _invoke($out);
				return sVtPathInfoListHelper.read ($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getConnectedPaths", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			return _self.getConnectedPaths();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends an sVtDef to the server, which may answer with xInvalidPath or xBusy; xBusy is the
	 * same exception type destroy declares.
	 */
	public void removeConnectedPath(sellatix.cms.idl.SonetTopology.sVtDef path)throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xBusy
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("removeConnectedPath", true);
				// Marshaled by this package's sVtDefHelper, the only argument this operation
				// writes.
				sVtDefHelper.write ($out, path);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// Each matching ID is decoded by its own Helper, and any ID outside these two
					// becomes a RuntimeException.
					if($id.equals("IDL:SonetTopology/xInvalidPath:1.0"))
						throw sellatix.cms.idl.SonetTopology.xInvalidPathHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw sellatix.cms.idl.SonetTopology.xBusyHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Restarts with a fresh request, so the path is marshaled again.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeConnectedPath", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		VtAditOperations _self = (VtAditOperations) _so.servant;
		try{
			// The servant can throw xInvalidPath or xBusy directly here, and they reach the caller
			// without being rebuilt.
			_self.removeConnectedPath(path);
		} finally{
			_servant_postinvoke(_so);
		}
	}
}
