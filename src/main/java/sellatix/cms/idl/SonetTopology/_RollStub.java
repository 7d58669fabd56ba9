/*
 * Client-side proxy for a remote Roll object, using the same CORBA portable stub pattern. Remote
 * calls loop until they get a reply, or retry when the ORB asks for remarshalling, and fall
 * through to a direct servant call when the reference is collocated. rollCancel, destroyRoll and
 * rollComplete send no arguments and turn exception replies with known repository ids into the
 * declared typed exceptions. connectionIndex reads an unsigned long attribute, and
 * setRollControlled is an operation that returns a boolean.
 */
package sellatix.cms.idl.SonetTopology;

public class _RollStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetTopology.Roll {

	/**
	 * Repository id list the ORB reads through `_ids()` to decide whether this reference supports
	 * the Roll interface.
	 */
	private String [] ids = { "IDL:SonetTopology/Roll:1.0" };
	public String [] _ids() { return ids; }

	/**
	 * Passed to `_servant_preinvoke` so a local servant can be cast to RollOperations.
	 */
	final public static java.lang.Class _opsClass = sellatix.cms.idl.SonetTopology.RollOperations.class;

	/**
	 * Sends rollCancel with no arguments and expects a reply. Only xRollNotConnected is passed to
	 * the caller as a typed exception.
	 */
	public void rollCancel()throws sellatix.cms.idl.SonetTopology.xRollNotConnected
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("rollCancel", true);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					// Only an id that matches exactly is read back through its helper; any other
					// exception reply is wrapped in a RuntimeException with the id in its message.
					if($id.equals("IDL:SonetTopology/xRollNotConnected:1.0"))
						throw xRollNotConnectedHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// A remarshal request restarts the loop; the outer finally still closes `$out` and
				// releases `$in` before the retry.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Leaves the loop after one successful remote invocation, so the local branch below is
			// not run as well.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rollCancel", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		RollOperations _self = (RollOperations) _so.servant;
		try{
			_self.rollCancel();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * destroyRoll uses the same request and reply path as rollCancel. Its sole declared exception,
	 * xConnectionInRoll, is raised when that id comes back.
	 */
	public void destroyRoll()throws sellatix.cms.idl.SonetTopology.xConnectionInRoll
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("destroyRoll", true);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xConnectionInRoll:1.0"))
						throw xConnectionInRollHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroyRoll", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		RollOperations _self = (RollOperations) _so.servant;
		try{
			_self.destroyRoll();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Read-only attribute: it has only a getter, sent as `_get_connectionIndex`.
	 */
	public int connectionIndex()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_connectionIndex", true);
				$in = _invoke($out);
				// The unsigned IDL value arrives in a signed int, so indices at or above
				// 2147483648 appear negative.
				return $in.read_ulong();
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_connectionIndex", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		RollOperations _self = (RollOperations) _so.servant;
		try{
			return _self.connectionIndex();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * rollComplete declares four user exceptions. The reply id is compared against each in turn,
	 * and the first equal id chooses the helper that unmarshals and throws it.
	 */
	public void rollComplete()throws sellatix.cms.idl.SonetTopology.xNoRollCondition, sellatix.cms.idl.SonetTopology.xNoRollValidSignal, sellatix.cms.idl.SonetTopology.xInvalidRollMode, sellatix.cms.idl.SonetTopology.xRollNotConnected
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("rollComplete", true);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{
					if($id.equals("IDL:SonetTopology/xNoRollCondition:1.0"))
						throw xNoRollConditionHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xNoRollValidSignal:1.0"))
						throw xNoRollValidSignalHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xInvalidRollMode:1.0"))
						throw xInvalidRollModeHelper.read($ex.getInputStream());
					if($id.equals("IDL:SonetTopology/xRollNotConnected:1.0"))
						throw xRollNotConnectedHelper.read($ex.getInputStream());
					// An id outside the four declared exceptions ends here as a RuntimeException,
					// after the exception stream is closed in the finally below.
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					try{ $ex.getInputStream().close(); }
					catch(java.io.IOException $e1) {
						throw new RuntimeException("Unexpected exception " + $e1.toString());
					}
				}
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("rollComplete", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		RollOperations _self = (RollOperations) _so.servant;
		try{
			_self.rollComplete();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Although its name looks like a setter, this is a plain operation with no arguments that
	 * returns a boolean read from the reply.
	 */
	public boolean setRollControlled()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("setRollControlled", true);
				$in = _invoke($out);
				// Returning from inside the try still runs the finally, which closes the request
				// stream and releases the reply before the value reaches the caller.
				return $in.read_boolean();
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
		// Collocated path: the call goes straight to the servant's setRollControlled, and the
		// servant is released in the finally even if it throws.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRollControlled", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		RollOperations _self = (RollOperations) _so.servant;
		try{
			return _self.setRollControlled();
		} finally{
			_servant_postinvoke(_so);
		}
	}
}
