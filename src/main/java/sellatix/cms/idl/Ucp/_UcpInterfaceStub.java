/*
 * Client-side proxy for the UcpInterface operations, keyed by an int npu that is sent as an IDL
 * unsigned long. While the reference is not colocated, each method opens a request named after its
 * operation, writes its arguments, invokes it, and decodes the reply. Declared user exceptions are
 * converted by repository id into typed exceptions, and the whole request is retried on
 * RemarshalException. For a colocated target it gets the servant through _servant_preinvoke, calls
 * it directly, and releases it with _servant_postinvoke. Stream cleanup sits in a per-attempt
 * finally block, so a retry never reuses an old request stream.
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

public class _UcpInterfaceStub extends ObjectImpl
	implements UcpInterface
{
	/**
	 * Single repository id this reference reports through _ids; the ObjectImpl base compares
	 * against it when asked whether the object supports a given interface.
	 */
	private String[] ids = {"IDL:Ucp/UcpInterface:1.0"};
	public String[] _ids() { return ids;}

	/**
	 * Passed to _servant_preinvoke as the servant type the local path expects; the servant it
	 * returns is cast to this interface before use.
	 */
	public static final Class _opsClass = UcpInterfaceOperations.class;

public sUcpInterface get(int npu) throws xNoSuchUcpInterface
{
	// Loop only exits this way by returning or throwing; a RemarshalException continues it, and
	// the local check is evaluated afresh each time.
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("get",true);
			// The npu key is written as an unsigned 32-bit value carrying the int's bits, so an
			// npu of -1 reaches the server as 4294967295.
			_out.write_ulong(npu);
			_in = this._invoke(_out);
			// The struct is decoded from the reply before returning, and the finally block
			// releases the reply only after that read.
			sUcpInterface _result = (sellatix.cms.idl.Ucp.sUcpInterfaceHelper.read(_in));
			return _result;

		} // end of try block
		catch (RemarshalException _exception) {
			// A resend request from the ORB; the finally block closes this attempt's output stream
			// and releases its reply before the loop builds a new request.
			continue;
		}
		catch (ApplicationException _exception) {
			// The id names the IDL exception the server raised; only ids declared for get are
			// turned into typed exceptions.
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xNoSuchUcpInterface:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoSuchUcpInterfaceHelper.read(_exception.getInputStream()));
				}
				else {
					// Any undeclared id cannot be thrown as a checked exception here, so it is
					// wrapped unchecked with the id kept in the message.
					throw new RuntimeException("Unexpected exception "+_exception_id);
				}
			} // end of try block containing an exception
			finally {
				try {
					// Closes the exception's body stream after the helper has read it; a failed
					// close throws a RuntimeException that replaces the typed exception.
					_exception.getInputStream().close();
				}
				catch (IOException _io_exception) {
					throw new RuntimeException("Unexpected exception "+_io_exception.toString());
				}
			}
		} // end of catch ApplicationException

		finally {// clean-up
			// Null only when _request threw before a stream was created; this block runs on normal
			// return, on retry and on every thrown exception.
			if(_out != null)
				try {_out.close();} catch (IOException _exception) {
					throw new RuntimeException("Unexpected exception "+_exception.toString());
				}

			// _in remains null whenever _invoke threw, so both the ApplicationException and
			// RemarshalException paths release nothing here.
			this._releaseReply(_in);
		}
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("get",_opsClass);
	// No colocated servant was handed out, so the call ends with the UNKNOWN system exception
	// instead of being routed remotely.
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	UcpInterfaceOperations _localServant = (UcpInterfaceOperations)_so.servant;
	try {
		return _localServant.get(npu);
	}
	finally {
		// Always paired with the preinvoke, even when the servant throws one of the declared
		// exceptions.
		this._servant_postinvoke(_so);
	}
}


public void create(sUcpInterface attr) throws xObjDuplicate,xInvalidParams,xNoMoreUcpInterfaces
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("create",true);
			// The whole record is the only argument; its helper decides the order of fields on the
			// wire, and the reply carries no result.
			sellatix.cms.idl.Ucp.sUcpInterfaceHelper.write(_out,attr);
			_in = this._invoke(_out);

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				// Three user exception ids are mapped for create; the branch order does not matter
				// because each id matches at most one branch.
				if (_exception_id.equals("IDL:Ucp/xObjDuplicate:1.0")) {
					throw (sellatix.cms.idl.Ucp.xObjDuplicateHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xInvalidParams:1.0")) {
					throw (sellatix.cms.idl.Ucp.xInvalidParamsHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xNoMoreUcpInterfaces:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoMoreUcpInterfacesHelper.read(_exception.getInputStream()));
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
		// Without this return a successful create would leave the loop running and send the same
		// request again.
		return;
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("create",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	UcpInterfaceOperations _localServant = (UcpInterfaceOperations)_so.servant;
	try {
		_localServant.create(attr);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public void setAttributes(int npu, sUcpInterfaceRw attr) throws xInvalidParams,xNoSuchUcpInterface
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("setAttributes",true);
			// Both arguments go out in IDL order: first the key, then the writable record through
			// its helper.
			_out.write_ulong(npu);
			sellatix.cms.idl.Ucp.sUcpInterfaceRwHelper.write(_out,attr);
			_in = this._invoke(_out);

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				if (_exception_id.equals("IDL:Ucp/xInvalidParams:1.0")) {
					throw (sellatix.cms.idl.Ucp.xInvalidParamsHelper.read(_exception.getInputStream()));
				}
				else if (_exception_id.equals("IDL:Ucp/xNoSuchUcpInterface:1.0")) {
					throw (sellatix.cms.idl.Ucp.xNoSuchUcpInterfaceHelper.read(_exception.getInputStream()));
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
		// Ends the method after one successful remote setAttributes; the loop exists only so that
		// RemarshalException can retry.
		return;
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("setAttributes",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	UcpInterfaceOperations _localServant = (UcpInterfaceOperations)_so.servant;
	try {
		_localServant.setAttributes(npu,attr);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public sUcpInterface[] getUcpInterfaces()
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("getUcpInterfaces",true);
			_in = this._invoke(_out);
			// The list helper reads the full sequence from the reply before it is returned and
			// released.
			sUcpInterface _result[] = (sellatix.cms.idl.Ucp.sUcpInterfaceListHelper.read(_in));
			return _result;

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				// getUcpInterfaces declares no user exceptions, so every application exception
				// becomes a RuntimeException once its stream is closed.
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
	ServantObject _so = this._servant_preinvoke("getUcpInterfaces",_opsClass);
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	UcpInterfaceOperations _localServant = (UcpInterfaceOperations)_so.servant;
	try {
		return _localServant.getUcpInterfaces();
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


public void delete(int npu) throws xInterfaceInUse
{
	while (!this._is_local()) { // remote invocation
		InputStream _in = null;
		OutputStream _out = null;
		try {
			_out = this._request("delete",true);
			_out.write_ulong(npu);
			_in = this._invoke(_out);

		} // end of try block
		catch (RemarshalException _exception) {
			continue;
		}
		catch (ApplicationException _exception) {
			String _exception_id = _exception.getId();
			try {
				// Only xInterfaceInUse is mapped to a typed exception for delete; any other user
				// exception id reaches the caller as a RuntimeException.
				if (_exception_id.equals("IDL:Ucp/xInterfaceInUse:1.0")) {
					throw (sellatix.cms.idl.Ucp.xInterfaceInUseHelper.read(_exception.getInputStream()));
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
		// Stops the loop after one successful remote delete so the request is not resent.
		return;
	} // end of remote invocation code

	// local invocation
	ServantObject _so = this._servant_preinvoke("delete",_opsClass);
	// Same local-path rule as the other operations: without a servant object the call fails
	// instead of falling back to the remote path.
	if (_so == null) {
		throw new UNKNOWN("local invocations not supported!");
	}
	UcpInterfaceOperations _localServant = (UcpInterfaceOperations)_so.servant;
	try {
		_localServant.delete(npu);
	}
	finally {
		this._servant_postinvoke(_so);
	}
}


}
