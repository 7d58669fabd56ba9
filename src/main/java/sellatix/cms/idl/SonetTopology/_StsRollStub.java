/*
 * Client-side CORBA proxy for the StsRoll interface: each method either marshals a request to a
 * remote object and unmarshals the reply, or, when the reference is co-located, passes the call to
 * the servant through StsRollOperations. Every remote call follows one pattern: open a request
 * that expects a reply, invoke, read the result, and start over when the ORB signals a remarshal.
 * Declared user exceptions are rebuilt from the reply by their helper classes, matched on
 * repository ID, and any other application exception becomes a RuntimeException. The local path
 * brackets each servant call between _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

public class _StsRollStub extends org.omg.CORBA.portable.ObjectImpl
	implements StsRoll {
	// repository IDs of this interface and its base interface
	public String[] _ids() {
		return ids;
	}

	// declare the IDs for this interface.
	private String[] ids = {
		"IDL:SonetTopology/StsRoll:1.0", "IDL:SonetTopology/Roll:1.0"
		};
	/**
	 * Expected servant type handed to _servant_preinvoke on the co-located path, and the type the
	 * returned servant is cast to.
	 */
	public static final java.lang.Class _opsClass = StsRollOperations.class;
	//  IDL operations
	// implementation of attribute rollToPath
	public sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath() 
	{
		// The loop exists only to retry: a RemarshalException is swallowed by the empty catch and
		// control comes back here to rebuild the request, a normal reply returns from inside, and
		// a co-located reference skips straight to the local path below.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				// The _get_ prefix is how an IDL attribute read is named in the request; true asks
				// the ORB to wait for a reply.
				_out = _request("_get_rollToPath", true);
				_in = this._invoke(_out);
				// The helper unmarshals the struct from the reply stream; the finally below still
				// runs after this return and releases the reply.
				return sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read(_in);
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				// No user exceptions are declared for this attribute, so any application exception
				// ends as a RuntimeException carrying its repository ID.
				String _id = anyEx.getId();
				try {
					// The reply stream is closed before throwing; if the close itself fails, a
					// RuntimeException naming the IOException is thrown instead.
					anyEx.getInputStream().close();
				} catch (java.io.IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				// _out is null when _request itself threw, hence the check; _in stays null when
				// _invoke fails and is still passed to _releaseReply.
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}

		// Reached only when the reference is local; a null result means no servant of the
		// _opsClass type was obtained, which is reported as UNKNOWN.
		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_rollToPath", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		// The cast relies on the servant matching _opsClass, the type passed to preinvoke.
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			return _localServant.rollToPath();
		}
		finally {
			// Runs even when the servant throws, so each successful preinvoke is paired with a
			// postinvoke.
			_servant_postinvoke(_so);
		}
	} // rollToPath


	//	 implementation of operation rollCancel
	public void rollCancel() throws xRollNotConnected
	{
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("rollCancel", true);
				_in = this._invoke(_out);
				// This operation has no result to read, so a normal reply simply ends the call.
				return;
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					// The exception body is read before the inner finally closes the stream; the
					// match is an exact string comparison on the repository ID.
					if (_id.equals("IDL:SonetTopology/xRollNotConnected:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xRollNotConnectedHelper.read(anyEx.getInputStream());
					}				
					// Any ID other than xRollNotConnected falls through to here, and the stream is
					// still closed by the finally below.
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						anyEx.getInputStream().close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}
	
		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("rollCancel", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			// Servant exceptions, including xRollNotConnected, propagate unchanged, since the
			// local path has no ID mapping to do.
			_localServant.rollCancel();
		}
		finally {
			_servant_postinvoke(_so);
		}
		} // rollCancel


	//	 implementation of attribute rollFromPath
	public sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath() 
	{
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				// Same request and retry pattern as rollToPath, reading the from-side path
				// attribute.
				_out = _request("_get_rollFromPath", true);
				_in = this._invoke(_out);
				return sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read(_in);
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					anyEx.getInputStream().close();
				} catch (java.io.IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}

		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_rollFromPath", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			return _localServant.rollFromPath();
		}
		finally {
			_servant_postinvoke(_so);
		}
	} // rollFromPath


	//	 implementation of attribute rollPath
	public sellatix.cms.idl.SonetMedia.sStsPathDef rollPath() 
	{
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				// Same pattern again, for the rollPath attribute.
				_out = _request("_get_rollPath", true);
				_in = this._invoke(_out);
				return sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read(_in);
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					anyEx.getInputStream().close();
				} catch (java.io.IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}
	
		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_rollPath", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			return _localServant.rollPath();
		}
		finally {
			_servant_postinvoke(_so);
		}
	} // rollPath


	//	 implementation of operation destroyRoll
	public void destroyRoll() throws xConnectionInRoll {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("destroyRoll", true);
				_in = this._invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					// Only xConnectionInRoll is mapped; every other application exception becomes
					// a RuntimeException after the stream is closed.
					if (_id.equals("IDL:SonetTopology/xConnectionInRoll:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xConnectionInRollHelper.read(anyEx.getInputStream());
					}				
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						anyEx.getInputStream().close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}

		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("destroyRoll", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			// The servant's own checks decide whether destroyRoll throws xConnectionInRoll on this
			// path.
			_localServant.destroyRoll();
		}
		finally {
			_servant_postinvoke(_so);
		}
	} // destroyRoll


	//	 implementation of attribute connectionIndex
	public int connectionIndex() 
	{
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("_get_connectionIndex", true);
				_in = this._invoke(_out);
				// IDL unsigned long maps to Java int, so values above 2147483647 come back
				// negative; for example 4294967295 is read as -1.
				return _in.read_ulong();
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					anyEx.getInputStream().close();
				} catch (java.io.IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString());
				}
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}

		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("_get_connectionIndex", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			// The local path returns the servant's int as is, with no marshalling in between.
			return _localServant.connectionIndex();
		}
		finally {
			_servant_postinvoke(_so);
		}
	} // connectionIndex


	//	 implementation of operation rollComplete
	public void rollComplete() throws xNoRollCondition, xNoRollValidSignal, xInvalidRollMode, xRollNotConnected
	{
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("rollComplete", true);
				_in = this._invoke(_out);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					// The four IDs are tested in declaration order and the first match is thrown;
					// an ID matching none of them becomes a RuntimeException.
					if (_id.equals("IDL:SonetTopology/xNoRollCondition:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xNoRollConditionHelper.read(anyEx.getInputStream());
					}				
					if (_id.equals("IDL:SonetTopology/xNoRollValidSignal:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xNoRollValidSignalHelper.read(anyEx.getInputStream());
					}				
					if (_id.equals("IDL:SonetTopology/xInvalidRollMode:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xInvalidRollModeHelper.read(anyEx.getInputStream());
					}				
					if (_id.equals("IDL:SonetTopology/xRollNotConnected:1.0")) {
						throw sellatix.cms.idl.SonetTopology.xRollNotConnectedHelper.read(anyEx.getInputStream());
					}				
					throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						anyEx.getInputStream().close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}
		
		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("rollComplete", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			// Any of the four declared exceptions thrown by the servant reaches the caller
			// directly.
			_localServant.rollComplete();
		}
		finally {
			_servant_postinvoke(_so);
		}
		} // rollComplete
		
		
	//	 implementation of operation setRollControlled
	public boolean setRollControlled() {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;
			try {
				_out = _request("setRollControlled", true);
				_in = this._invoke(_out);
				// Unlike the other operations, this one returns a value, read from the reply as a
				// single IDL boolean.
				return _in.read_boolean();
			} catch (org.omg.CORBA.portable.RemarshalException finished) {
			} catch (org.omg.CORBA.portable.ApplicationException anyEx) {
				String _id = anyEx.getId();
				try {
					anyEx.getInputStream().close();
				} catch (java.io.IOException e) {
					throw new RuntimeException("Unexpected exception " + e.toString());
				}
				// No user exceptions are declared here either, so every application exception is
				// reported by repository ID only.
				throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				this._releaseReply(_in);
			}
		}

		org.omg.CORBA.portable.ServantObject _so =
			_servant_preinvoke("setRollControlled", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		StsRollOperations _localServant = (StsRollOperations)_so.servant;
		try {
			// The servant's boolean is returned as is; postinvoke still runs in the finally.
			return _localServant.setRollControlled();
		}
		finally {
			_servant_postinvoke(_so);
		}
	} // setRollControlled
	
} // class _StsRollStub
