/*
 * Client-side proxy for an UnprotectedLine object: each operation is either sent through the ORB
 * as a request or, when the target is in the same process, called directly on the servant. Every
 * method follows one pattern. While the reference is not local, a loop writes the arguments to a
 * request stream, invokes it and reads the reply. A RemarshalException restarts the loop, and an
 * ApplicationException becomes a RuntimeException carrying the reply's repository id, because none
 * of these operations declares a user exception. Once _is_local() reports true the loop ends, and
 * the call goes to the servant from _servant_preinvoke, always paired with _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia.PoolHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _UnprotectedLineStub extends ObjectImpl
	implements sellatix.cms.idl.SonetTopology.UnprotectedLine
{

	/**
	 * Repository ids this stub reports, most derived first; the second entry names the Element
	 * interface that UnprotectedLine inherits. _ids() returns this array itself, so a caller that
	 * changes it changes the stub's answer.
	 */
	private String[] ids = {"IDL:SonetTopology/UnprotectedLine:1.0", "IDL:SonetTopology/Element:1.0"};
	public String[] _ids(){ return ids;}

	/**
	 * Servant type handed to _servant_preinvoke; a colocated servant must implement
	 * UnprotectedLineOperations, or the cast on the local path fails.
	 */
	public final static Class _opsClass = sellatix.cms.idl.SonetTopology.UnprotectedLineOperations.class;

	// IDL operations
	public void name(String arg)
	{
		// Attribute setter for name, sent on the wire as the operation _set_name. The request
		// expects a reply, so the call blocks until the server answers, although nothing is read
		// back.
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("_set_name", true);
				$out.write_string(arg);
				$in = _invoke($out);
				return;
			} catch (RemarshalException $rm) {
				// The ORB asked for the request to be marshalled again, so the loop starts over.
				// Because the loop re-checks _is_local(), a retry can end on the local path
				// instead.
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				// The reply stream is closed before raising, and only the repository id reaches
				// the message. If closing fails, an exception naming the IOException is thrown
				// instead.
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				// Runs on success, retry and failure alike: the request stream is closed and the
				// reply is handed back to the ORB. $in is still null here whenever _invoke did not
				// return.
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		// Colocated path: _servant_preinvoke yields null when the ORB cannot give direct access to
		// a servant of _opsClass. The call then fails with UNKNOWN rather than falling back to a
		// remote request.
		ServantObject _so = _servant_preinvoke("_set_name", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			_self.name(arg);
		} finally {
			// Must run even if the servant throws, to close the local call opened by
			// _servant_preinvoke.
			_servant_postinvoke(_so);
		}
	}

	public String name()
	{
		// Getter half of the name attribute, sent as _get_name; the string result is the only
		// value read from the reply.
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("_get_name", true);
				$in = _invoke($out);
				String $result = $in.read_string();
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("_get_name", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			return _self.name();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public Pool pool()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("_get_pool", true);
				$in = _invoke($out);
				// The Pool value is rebuilt from the reply by its helper; the provision structure
				// and the type enum below are read the same way through their own helpers.
				Pool $result = PoolHelper.read($in);
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("_get_pool", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			return _self.pool();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public sUnprotectedLineProvision provision()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("_get_provision", true);
				$in = _invoke($out);
				sUnprotectedLineProvision $result = sUnprotectedLineProvisionHelper.read($in);
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("_get_provision", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			return _self.provision();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public eElementType type()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("_get_type", true);
				$in = _invoke($out);
				eElementType $result = eElementTypeHelper.read($in);
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("_get_type", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			return _self.type();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public boolean isPoolless()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				// Unlike the attribute accessors, isPoolless is a plain operation, so its wire
				// name is the method name itself, and the single boolean is the whole reply.
				$out = _request("isPoolless", true);
				$in = _invoke($out);
				boolean $result = $in.read_boolean();
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("isPoolless", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.UnprotectedLineOperations _self = (sellatix.cms.idl.SonetTopology.UnprotectedLineOperations) _so.servant;
		try {
			return _self.isPoolless();
		} finally {
			_servant_postinvoke(_so);
		}
	}

}
