/*
 * Client-side proxy for a VcatTerm object, forwarding each operation either across the ORB or
 * straight to a colocated servant. While the reference is remote, every method builds a request
 * named after the operation, marshals the arguments in declaration order, invokes it and
 * unmarshals the result; a RemarshalException sends it around the loop again. Operations that
 * declare user exceptions compare the ApplicationException's repository id against each declared
 * exception, rebuild the matching one with its helper and throw it. Any other id becomes a
 * RuntimeException. When the reference is local, the servant from _servant_preinvoke is cast to
 * VcatTermOperations and called between preinvoke and postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Common.eTrafficDirectionHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _VcatTermStub extends ObjectImpl
	implements sellatix.cms.idl.SonetTopology.VcatTerm
{

	/**
	 * Only the VcatTerm repository id is listed, so unlike the line stub this reference names no
	 * base interface.
	 */
	private String[] ids = {"IDL:SonetTopology/VcatTerm:1.0"};
	public String[] _ids(){ return ids;}

	/**
	 * Type the colocated servant must have for the cast on the local path; it is passed with each
	 * operation name to _servant_preinvoke.
	 */
	public final static Class _opsClass = sellatix.cms.idl.SonetTopology.VcatTermOperations.class;

	// IDL operations
	public void setNumOfMems(short numOfMems, eTrafficDirection dir)
		throws xInvalidOperation,xInvalidParms
	{
		// Arguments go out in IDL order: the member count first, then the direction enum through
		// its helper. The server reads them in that order, so swapping the two writes would
		// corrupt the request.
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("setNumOfMems", true);
				// An IDL unsigned short is carried in a Java short and its bit pattern is sent
				// unchanged. To send 40000, pass -25536 (40000 - 65536); on the Java side, values
				// above 32767 look negative.
				$out.write_ushort(numOfMems);
				eTrafficDirectionHelper.write($out,dir);
				$in = _invoke($out);
				return;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				// The id must be tested while the exception stream is still open, because the
				// helper reads the exception body from it. If neither id matches, the call fails
				// with a RuntimeException naming the id.
				try {
				if ($id.equals("IDL:SonetTopology/xInvalidOperation:1.0"))
					throw xInvalidOperationHelper.read($ex.getInputStream());
				if ($id.equals("IDL:SonetTopology/xInvalidParms:1.0"))
					throw xInvalidParmsHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					// This inner finally closes the exception stream whether a typed exception,
					// the RuntimeException or nothing is on its way out. An IOException here
					// replaces whatever was being thrown.
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				// Runs after every outcome of an attempt, including a retry, so each pass through
				// the loop releases its own request and reply.
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("setNumOfMems", _opsClass);
		// Local path: a null from _servant_preinvoke means there is no usable colocated servant,
		// and the call fails with UNKNOWN.
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			_self.setNumOfMems(numOfMems,dir);
		} finally {
			// Balances _servant_preinvoke even when the servant throws one of the declared
			// exceptions.
			_servant_postinvoke(_so);
		}
	}

	public void destroy(boolean returnIdleGroupMembers)
		throws xBusy,xVcatMemberNotOutOfGroup,xVcatMemberInvalidState
	{
		// destroy sends a single boolean; the returnIdleGroupMembers flag is passed through
		// untouched.
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("destroy", true);
				$out.write_boolean(returnIdleGroupMembers);
				$in = _invoke($out);
				return;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try {
				// The three declared exceptions are checked in order. Repository ids are compared
				// exactly, so an id with a different version suffix falls through to the
				// RuntimeException.
				if ($id.equals("IDL:SonetTopology/xBusy:1.0"))
					throw xBusyHelper.read($ex.getInputStream());
				if ($id.equals("IDL:SonetTopology/xVcatMemberNotOutOfGroup:1.0"))
					throw xVcatMemberNotOutOfGroupHelper.read($ex.getInputStream());
				if ($id.equals("IDL:SonetTopology/xVcatMemberInvalidState:1.0"))
					throw xVcatMemberInvalidStateHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("destroy", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			_self.destroy(returnIdleGroupMembers);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public short[] getAvailableVcatMemNums()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("getAvailableVcatMemNums", true);
				$in = _invoke($out);
				// The reply is a sequence of unsigned shorts read by the list helper into Java
				// shorts, so an entry of 65535 reads back as -1.
				short $result[] = vcatMemNumListHelper.read($in);
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				// No user exceptions are declared, so any application-level reply fails with a
				// RuntimeException that holds only the repository id, after the reply stream is
				// closed.
				try { $ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				throw new RuntimeException("Unexpected exception " + $id);
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("getAvailableVcatMemNums", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.getAvailableVcatMemNums();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public String getVcatName()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("getVcatName", true);
				$in = _invoke($out);
				// The name is the only reply value; this operation declares no exceptions.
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
		ServantObject _so = _servant_preinvoke("getVcatName", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.getVcatName();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void setVcatName(String name)
		throws xInvalidCircuitName
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				// A rejected name comes back as xInvalidCircuitName. Its repository id sits under
				// Circuits rather than SonetTopology, so the check below uses that module's
				// prefix.
				$out = _request("setVcatName", true);
				$out.write_string(name);
				$in = _invoke($out);
				return;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try {
				if ($id.equals("IDL:Circuits/xInvalidCircuitName:1.0"))
					throw xInvalidCircuitNameHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("setVcatName", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			_self.setVcatName(name);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void setAdminState(eAdminState state)
		throws xInvalidParms
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("setAdminState", true);
				// The admin state enum is written by its helper; the server may refuse it with
				// xInvalidParms, which is rethrown in its typed form.
				eAdminStateHelper.write($out,state);
				$in = _invoke($out);
				return;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try {
				if ($id.equals("IDL:SonetTopology/xInvalidParms:1.0"))
					throw xInvalidParmsHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			_self.setAdminState(state);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public short findNumOfNewMemsAllowedInVcat() throws xVcatNotReconfigurable
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				// The request carries no arguments, so its body is empty; xVcatNotReconfigurable
				// is the only declared failure.
				$out = _request("findNumOfNewMemsAllowedInVcat", true);
				$in = _invoke($out);
				// Read as an unsigned short: a reply of 65535 arrives as -1, and widening with
				// (result & 0xFFFF) recovers 65535.
				short $result = $in.read_ushort();
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try {
				if ($id.equals("IDL:SonetTopology/xVcatNotReconfigurable:1.0"))
					throw xVcatNotReconfigurableHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("findNumOfNewMemsAllowedInVcat", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.findNumOfNewMemsAllowedInVcat();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public int getObjectIndex()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("getObjectIndex", true);
				$in = _invoke($out);
				// An IDL unsigned long is carried in a Java int: an index of 3000000000 arrives as
				// -1294967296, and (result & 0xFFFFFFFFL) restores it as a long.
				int $result = $in.read_ulong();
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
		ServantObject _so = _servant_preinvoke("getObjectIndex", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.getObjectIndex();
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public short getNumOfMems(eTrafficDirection direction)
		throws xInvalidParms
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("getNumOfMems", true);
				// The direction is the sole argument; a direction the server rejects comes back as
				// xInvalidParms.
				eTrafficDirectionHelper.write($out,direction);
				$in = _invoke($out);
				// Same unsigned-short reading as in findNumOfNewMemsAllowedInVcat, so counts above
				// 32767 appear negative.
				short $result = $in.read_ushort();
				return $result;
			} catch (RemarshalException $rm) {
				continue;
			} catch (ApplicationException $ex) {
				String $id = $ex.getId();
				try {
				if ($id.equals("IDL:SonetTopology/xInvalidParms:1.0"))
					throw xInvalidParmsHelper.read($ex.getInputStream());
				throw new RuntimeException("Unexpected exception " + $id);

				} finally {
					try {$ex.getInputStream().close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				}
			} finally {
				if ($out != null) try { $out.close(); } catch (IOException ioe) { throw new RuntimeException("Unexpected exception " + ioe.toString()); }
				_releaseReply($in);
			}
		} // while
		ServantObject _so = _servant_preinvoke("getNumOfMems", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.getNumOfMems(direction);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public void setCircuitId(sCircuitId id)
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("setCircuitId", true);
				// The circuit id structure is marshalled by its helper. No user exception is
				// declared, so an application-level reply surfaces only as a RuntimeException with
				// its id.
				sCircuitIdHelper.write($out,id);
				$in = _invoke($out);
				return;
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
		ServantObject _so = _servant_preinvoke("setCircuitId", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			// Direct call on the colocated servant: its exceptions pass to the caller unchanged,
			// and the finally still runs _servant_postinvoke.
			_self.setCircuitId(id);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	public eAdminState getAdminState()
	{
		while (!_is_local()) {
			InputStream $in = null;
			OutputStream $out = null;
			try {
				$out = _request("getAdminState", true);
				$in = _invoke($out);
				// The enum is read back through its helper, the read counterpart of the write in
				// setAdminState.
				eAdminState $result = eAdminStateHelper.read($in);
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
		ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
		if (_so == null) throw new UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.SonetTopology.VcatTermOperations _self = (sellatix.cms.idl.SonetTopology.VcatTermOperations) _so.servant;
		try {
			return _self.getAdminState();
		} finally {
			_servant_postinvoke(_so);
		}
	}

}
