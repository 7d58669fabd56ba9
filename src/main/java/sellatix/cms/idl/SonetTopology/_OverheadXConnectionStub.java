/*
 * Client-side proxy for a remote OverheadXConnection object, reached through the CORBA portable
 * stub API. Each accessor and operation first tries a remote call while the object is not
 * collocated. It marshals a request, invokes it, unmarshals the reply and releases the streams. If
 * the object is or becomes local, it calls the servant directly between `_servant_preinvoke` and
 * `_servant_postinvoke`. The circuitId and xcon attributes have both getters and setters, objIndex
 * has only a getter, and destroy is the one operation that can raise a declared user exception.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.SonetMedia.sOverheadXconHelper;

public class _OverheadXConnectionStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetTopology.OverheadXConnection {

	/**
	 * Repository id list that `_ids()` reports to the ORB when it checks which IDL interface this
	 * reference supports.
	 */
	private String [] ids = { "IDL:SonetTopology/OverheadXConnection:1.0" };
	public String [] _ids() { return ids; }

	/**
	 * Operations interface handed to `_servant_preinvoke` so a collocated servant can be cast to
	 * it and called directly.
	 */
	final public static java.lang.Class _opsClass = sellatix.cms.idl.SonetTopology.OverheadXConnectionOperations.class;

	/** Read/write attribute. */
	public sellatix.cms.idl.Circuits.sCircuitId circuitId()
	{
		// The loop repeats the remote call only after a RemarshalException. A successful reply
		// returns from inside the try, and if `_is_local()` turns true between attempts, control
		// falls through to the direct servant call below.
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// `_get_<attribute>` is the wire operation name CORBA uses for an attribute
				// getter, and `true` asks for a reply.
				$out = _request("_get_circuitId", true);
				$in = _invoke($out);
				return sCircuitIdHelper.read($in);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// The circuitId attribute declares no user exceptions, so any exception reply
				// becomes a RuntimeException carrying its repository id. The exception's reply
				// stream is closed first.
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
			} finally{
				// This cleanup runs on success, error and remarshal alike, so each retry starts
				// with fresh streams and the reply buffer is handed back to the ORB.
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_circuitId", _opsClass);
		// A null ServantObject means the ORB will not dispatch this call locally; the stub reports
		// UNKNOWN and does not fall back to a remote call.
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			return _self.circuitId();
		} finally{
			// Every successful `_servant_preinvoke` must be paired with this call, even when the
			// servant throws, which is why it sits in a finally block.
			_servant_postinvoke(_so);
		}
	}

	/** Read/write attribute. */
	public void circuitId(sellatix.cms.idl.Circuits.sCircuitId value)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The argument must be written after `_request` creates the output stream and
				// before `_invoke` sends it, because the request body is marshalled in order.
				$out = _request("_set_circuitId", true);
				sCircuitIdHelper.write($out,value);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
			} catch (org.omg.CORBA.portable.RemarshalException $rm) {
				// Skips the `return` below so the loop sends the request again.
				continue;
			} finally{
				if ($out != null)
					try { $out.close(); } catch(java.io.IOException $ex) { 
						throw new RuntimeException("Unexpected exception " + $ex.toString());
					}
				this._releaseReply($in);
			}
			// Reached only when `_invoke` completed without an exception, ending the retry loop.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_circuitId", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			_self.circuitId(value);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	public int objIndex()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_objIndex", true);
				$in = _invoke($out);
				// IDL unsigned long maps to a Java int, so values above 2147483647 come back
				// negative; for example 4294967295 reads as -1.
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_objIndex", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			return _self.objIndex();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/** Read/write attribute. */
	public sellatix.cms.idl.SonetMedia.sOverheadXcon xcon()
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				$out = _request("_get_xcon", true);
				$in = _invoke($out);
				return sOverheadXconHelper.read($in);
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_xcon", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			return _self.xcon();
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/** Read/write attribute. */
	public void xcon(sellatix.cms.idl.SonetMedia.sOverheadXcon value)
	{
		while(!this._is_local()) {
			org.omg.CORBA.portable.InputStream $in = null;
			org.omg.CORBA.portable.OutputStream $out = null;
			try {
				// The setter for xcon follows the same path as the circuitId setter, except that
				// the helper marshals an sOverheadXcon struct as the sole argument.
				$out = _request("_set_xcon", true);
				sOverheadXconHelper.write($out,value);
				$in = _invoke($out);
			} catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String $id = $ex.getId();
				try{ ((org.omg.CORBA.portable.ApplicationException)$ex).getInputStream().close(); }
				catch(java.io.IOException $e1) {
					throw new RuntimeException("Unexpected exception " + $e1.toString());
				}
				throw new RuntimeException("Unexpected exception " + $id);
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_xcon", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			_self.xcon(value);
		} finally{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * destroy is the only call in this stub with a declared user exception. If the servant throws
	 * xBusy remotely, the caller receives it as a typed exception instead of a RuntimeException.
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
					// The reply's repository id selects the exception type. A match is
					// unmarshalled by its helper from the exception's stream and thrown, and any
					// other id becomes a RuntimeException.
					if($id.equals("IDL:SonetTopology/xBusy:1.0"))
						throw xBusyHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + $id); 
				}finally{ 
					// The inner finally closes the exception stream after the typed exception has
					// been read from it, whichever exception is being thrown.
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
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		OverheadXConnectionOperations _self = (OverheadXConnectionOperations) _so.servant;
		try{
			_self.destroy();
		} finally{
			_servant_postinvoke(_so);
		}
	}
}
