/*
 * Client-side proxy for the Ipcc operations. It either marshals each call into a CORBA request and
 * decodes the reply, or, when the target is colocated, hands the call straight to the servant. On
 * the remote path each method loops while the reference is not local: it opens a request named
 * after the operation, writes the arguments, invokes, reads the result, and maps user exceptions
 * by repository id onto typed exceptions. A RemarshalException restarts the loop with a fresh
 * request. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke.
 */
package sellatix.cms.idl.Ucp;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _IpccStub extends ObjectImpl
	implements Ipcc
{
	/**
	 * Repository id list returned by _ids, which the ObjectImpl base uses to answer type queries
	 * on this reference; the same array instance is handed out on every call.
	 */
	private String[] ids = {"IDL:Ucp/Ipcc:1.0"};
	public String[] _ids() { return ids;}

	/**
	 * Expected servant type passed to _servant_preinvoke; on the local path the returned servant
	 * is cast to this interface.
	 */
	public static final Class _opsClass = IpccOperations.class;

public void setAttributes(int slotNumber, sIpccRw attr) throws xInvalidParams,xNoSuchIpcc
{
	// The condition is checked again on each pass, so after a RemarshalException the retry can
	// take the local path if the reference has become colocated.
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			// The second argument true marks the request as expecting a reply, which _invoke then
			// waits for.
			_out = this._request("setAttributes",true);
			// Arguments are written in IDL parameter order; the slot goes out as an unsigned
			// 32-bit value with the int's bits unchanged, so -1 arrives as 4294967295.
			_out.write_ulong(slotNumber);
			sellatix.cms.idl.Ucp.sIpccRwHelper.write(_out,attr);
			// This void operation has no result to read; _in is kept only so the finally block can
			// release the reply.
			_in = this._invoke(_out);

		} // end of try block
		catch (RemarshalException _exception) {
			// Signals that the request must be sent again, for example after a location forward;
			// the finally block still closes this attempt's streams before the loop retries.
			continue;
		}
		catch (ApplicationException _exception) {
			// The repository id of the server's user exception selects which helper unmarshals the
			// exception body.
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xInvalidParams:1.0")) {
					throw (sellatix.cms.idl.Ucp.xInvalidParamsHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xNoSuchIpcc:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoSuchIpccHelper.read(_exception.getInputStream()));
				}
				else {
					// Ids not declared for this operation cannot be thrown as checked exceptions,
					// so they surface unchecked with the id in the message.
					throw new RuntimeException("Unexpected exception "+_exception_id);
				}
			} // end of try block containing an exception
			finally {
				try {
					// Runs after the helper has read the body; if closing fails, the
					// RuntimeException below takes the place of the exception thrown above.
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			// _out is null only if _request itself threw; this cleanup runs on success, before
			// each retry and on every exception.
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			// _in is still null whenever _invoke threw, which covers both exception kinds caught
			// above.
			this._releaseReply(_in);
		}
		// Reached only after a successful remote call; without it the while loop would send the
		// same request again.
		return;
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("setAttributes",_opsClass);
	// A null ServantObject means no colocated servant was handed out for this operation, so the
	// call fails with the CORBA UNKNOWN system exception.
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	IpccOperations _localServant = (IpccOperations)_so.servant;
	try {
		_localServant.setAttributes(slotNumber,attr);
	}
	finally {
		// Must pair with the preinvoke above whether the servant returns normally or throws.
		this._servant_postinvoke(_so);
	}
}


public sIpcc get(int slot) throws xNoSuchIpcc
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("get",true);
			_out.write_ulong(slot);
			_in = this._invoke(_out);
			// Returning from inside the try still runs the finally block, so the reply is released
			// only after the struct has been fully read.
			sIpcc _result = (sellatix.cms.idl.Ucp.sIpccHelper.read(_in));
			return _result;

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xNoSuchIpcc:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoSuchIpccHelper.read(_exception.getInputStream()));
				}
				else {
					throw new RuntimeException("Unexpected exception "+_exception_id);
				}
			} // end of try block containing an exception
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			this._releaseReply(_in);
		}
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("get",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	IpccOperations _localServant = (IpccOperations)_so.servant;
	try {
		return _localServant.get(slot);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public int create(sIpcc attr) throws xNoMoreIpccs,xObjDuplicate,xInvalidParams
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("create",true);
			// The struct is the only argument; its helper fixes the field order on the wire.
			sellatix.cms.idl.Ucp.sIpccHelper.write(_out,attr);
			_in = this._invoke(_out);
			// The created slot comes back as an unsigned long read into an int, so a value above
			// 2147483647 appears negative here.
			int _result = _in.read_ulong();
			return _result;

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xNoMoreIpccs:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoMoreIpccsHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xObjDuplicate:1.0")) {
					throw (sellatix.cms.idl.Ucp.xObjDuplicateHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xInvalidParams:1.0")) {
					throw (sellatix.cms.idl.Ucp.xInvalidParamsHelper.read(_exception.getInputStream()));
				}
				else {
					throw new RuntimeException("Unexpected exception "+_exception_id);
				}
			} // end of try block containing an exception
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			this._releaseReply(_in);
		}
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("create",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	IpccOperations _localServant = (IpccOperations)_so.servant;
	try {
		return _localServant.create(attr);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public sIpcc[] getIpccs()
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("getIpccs",true);
			_in = this._invoke(_out);
			// The list helper decodes the entire sequence from the reply before the finally block
			// releases it.
			sIpcc _result[] = (sellatix.cms.idl.Ucp.sIpccListHelper.read(_in));
			return _result;

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				// No user exceptions are declared for getIpccs, so every application exception is
				// rethrown unchecked after its stream is closed.
				throw new RuntimeException("Unexpected exception "+_exception_id);
			} // end of try block containing an exception
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			this._releaseReply(_in);
		}
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("getIpccs",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	IpccOperations _localServant = (IpccOperations)_so.servant;
	try {
		return _localServant.getIpccs();
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public void delete(int slotNumber) 	throws xIpccInUse,xNoSuchIpcc
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("delete",true);
			// The slot to remove is the only argument, sent with the same unsigned encoding as in
			// setAttributes.
			_out.write_ulong(slotNumber);
			_in = this._invoke(_out);

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xIpccInUse:1.0")) {
					throw (sellatix.cms.idl.Ucp.xIpccInUseHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xNoSuchIpcc:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoSuchIpccHelper.read(_exception.getInputStream()));
				}
				else {
					throw new RuntimeException("Unexpected exception "+_exception_id);
				}
			} // end of try block containing an exception
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			this._releaseReply(_in);
		}
		// As in setAttributes, this return keeps a successful delete from being resent by the
		// loop.
		return;
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("delete",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	IpccOperations _localServant = (IpccOperations)_so.servant;
	try {
		_localServant.delete(slotNumber);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


}
