/*
 * Client-side proxy for the RouterManager remote interface. Each method either sends a request or
 * calls a servant in the same process. On the remote path it marshals its arguments into a
 * request, sends it and waits for the reply, then reads the return value, or rebuilds the declared
 * user exception named in the error reply and throws it. On the local path it fetches the servant
 * from the ORB, calls the same method on it directly, and always ends with the matching
 * post-invoke call. Every method has the same shape: a retry loop for remarshal requests, a branch
 * that maps repository IDs to helper readers, and finally blocks that close streams and release
 * the reply. The only shared state is the repository ID list and the operations class used for
 * local dispatch.
 */
package sellatix.cms.idl.OSI;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * ObjectImpl supplies the delegate-backed request, invoke, locality and servant hooks used by
 * every method, and the RouterManager interface lets callers hold this proxy as the interface
 * type.
 */
public class _RouterManagerStub extends ObjectImpl implements sellatix.cms.idl.OSI.RouterManager
{

	/**
	 * Repository ID of the remote interface, in the usual IDL:module/name:version form; it must
	 * match the server's ID exactly for type checks such as _is_a to succeed.
	 */
	private String[] _ids = {"IDL:OSI/RouterManager:1.0"};

	/**
	 * Required by ObjectImpl; the ORB reads this list to decide which repository IDs this
	 * reference supports.
	 */
	public String[] _ids() { return _ids; }

	/**
	 * Passed to _servant_preinvoke on every local call, so the ORB returns a servant of this type;
	 * the cast to RouterManagerOperations in each method depends on it.
	 */
	public final static Class _opsClass = sellatix.cms.idl.OSI.RouterManagerOperations.class;

	/**
	 * Sends a router ID and an area address and expects an empty reply, so success is shown only
	 * by returning without an exception; four user exceptions can come back from the server.
	 */
	public void changePaa(short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OSI.xDuplicateAreaAddress
	{
		// The locality test is re-evaluated after each continue, so a call retried after
		// remarshalling can switch to the local branch below.
		while (!_is_local())
		{
			// Both streams are declared inside the loop and start as null, so each attempt begins
			// clean and the finally block knows what was actually opened.
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				// The true flag asks for a two-way request, which is what lets _invoke return a
				// reply stream or raise an ApplicationException for a user exception.
				_out = _request("changePaa",true);
				// Arguments must be written in the same order the server reads them, the short
				// router ID first and then the area address; reordering breaks the wire format.
				_out.write_short(routerId);
				sellatix.cms.idl.OSI.AreaAddressHelper.write(_out,areaAddr);
				
				// For this void operation nothing is read from the reply, but it is still kept in
				// _in so the finally block can release it.
				_in = _invoke(_out);
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				// The ORB raises this when the request must be built again, for example after the
				// object has moved; continue first runs the finally block that closes _out and
				// releases the reply, then loops to marshal a fresh request.
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				// The ID picks the branch: for example, "IDL:OSI/xNoSuchRouter:1.0" matches the
				// second test, and xNoSuchRouterHelper reads that exception's fields from the
				// error stream.
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xRouterNotEnabled:1.0")) {
						// Each helper unmarshals the exception's fields from the error reply, and
						// the result is thrown as the typed checked exception declared in the
						// method signature.
						throw sellatix.cms.idl.OSI.xRouterNotEnabledHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xDuplicateAreaAddress:1.0")) {
						throw sellatix.cms.idl.OSI.xDuplicateAreaAddressHelper.read( _ex.getInputStream() );
					}
					else {
						// An ID that is not in the throws clause cannot be thrown as a checked
						// exception, so it is wrapped in a RuntimeException that carries the ID
						// text.
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
			// Without this return, a successful void call would fall back into the while loop and
			// send the same request again.
			return;
		}

		// Reached only when the reference is local. A null servant is turned into CORBA UNKNOWN
		// instead of falling back to the remote branch.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changePaa",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		// The try/finally makes sure every successful preinvoke is paired with
		// _servant_postinvoke, even when the servant throws one of the declared exceptions.
		try
		{
			// The same areaAddr array reference goes straight to the servant, because no
			// marshalling happens on this path.
			_self.changePaa(routerId,areaAddr);
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Asks whether the router has the given area address; only xNoSuchRouter is declared, so any
	 * other server exception becomes a RuntimeException.
	 */
	public boolean hasMaa(short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xNoSuchRouter
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("hasMaa",true);
				_out.write_short(routerId);
				sellatix.cms.idl.OSI.AreaAddressHelper.write(_out,areaAddr);
				
				_in = _invoke(_out);
				// The reply is read inside the try, so the finally block releases the stream only
				// after the boolean has been unmarshalled, and the return still runs that finally.
				boolean _ret = _in.read_boolean();
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// Only one user exception is declared, so a single test decides between the
					// typed exception and the generic RuntimeException below.
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasMaa",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			boolean _ret = _self.hasMaa(routerId,areaAddr);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Sends only the router ID and unmarshals the reply into a byte array through SystemIdHelper.
	 */
	public byte[] getSystemId(short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("getSystemId",true);
				_out.write_short(routerId);
				
				_in = _invoke(_out);
				// SystemIdHelper decides how many bytes are read, so the reply layout must match
				// the server's definition of that type.
				byte[] _ret = sellatix.cms.idl.OSI.SystemIdHelper.read(_in);
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSystemId",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			byte[] _ret = _self.getSystemId(routerId);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Removes an area address from a router; four user exceptions can be mapped, including
	 * xCannotRemovePaa, which is declared only by this operation.
	 */
	public void removeMaa(short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xCannotRemovePaa, sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xNoSuchAreaAddress
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("removeMaa",true);
				_out.write_short(routerId);
				sellatix.cms.idl.OSI.AreaAddressHelper.write(_out,areaAddr);
				
				_in = _invoke(_out);
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// The tests run in sequence and the first match wins, so each ID needs only
					// one branch and their order does not change the result.
					if(_id.equals("IDL:OSI/xCannotRemovePaa:1.0")) {
						throw sellatix.cms.idl.OSI.xCannotRemovePaaHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xRouterNotEnabled:1.0")) {
						throw sellatix.cms.idl.OSI.xRouterNotEnabledHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xNoSuchAreaAddress:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchAreaAddressHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
			// Needed for the same reason as in changePaa: the loop must not repeat once the void
			// request has succeeded.
			return;
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeMaa",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			_self.removeMaa(routerId,areaAddr);
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Takes no arguments and declares no user exceptions, so a remote error is either a system
	 * exception or the RuntimeException built below.
	 */
	public short getMaxRouterCount()
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				// No arguments follow the request header, so _invoke is called straight after the
				// request is created.
				_out = _request("getMaxRouterCount",true);
				
				_in = _invoke(_out);
				// The count comes back as a 16-bit short, the same width as the router IDs that
				// the other methods send.
				short _ret = _in.read_short();
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// With no declared exceptions, every ApplicationException ID ends up here, and
					// the finally still closes the error stream first.
					throw new RuntimeException ("Unexpected exception " + _id);
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMaxRouterCount",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			short _ret = _self.getMaxRouterCount();
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Sends the router ID and reads back one boolean; this is the same reply shape as hasMaa, but
	 * with one argument instead of two.
	 */
	public boolean isEnabled(short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("isEnabled",true);
				_out.write_short(routerId);
				
				_in = _invoke(_out);
				boolean _ret = _in.read_boolean();
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// An unknown router is reported as xNoSuchRouter rather than as a false
					// result, so a false value means the router exists but is disabled.
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isEnabled",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			boolean _ret = _self.isEnabled(routerId);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Returns one router's data as an sRouter struct, rebuilt field by field from the reply by
	 * sRouterHelper.
	 */
	public sellatix.cms.idl.OSI.sRouter getInfo(short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("getInfo",true);
				_out.write_short(routerId);
				
				_in = _invoke(_out);
				// If sRouterHelper.read throws while reading, _in has already been assigned, so
				// the finally block still releases the reply.
				sellatix.cms.idl.OSI.sRouter _ret = sellatix.cms.idl.OSI.sRouterHelper.read(_in);
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInfo",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			sellatix.cms.idl.OSI.sRouter _ret = _self.getInfo(routerId);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Adds an area address to a router; the server can reply with xMaxMaa, xRouterNotEnabled,
	 * xNoSuchRouter or xDuplicateAreaAddress.
	 */
	public void addMaa(short routerId, byte[] areaAddr) throws sellatix.cms.idl.OSI.xMaxMaa, sellatix.cms.idl.OSI.xRouterNotEnabled, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xDuplicateAreaAddress
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("addMaa",true);
				_out.write_short(routerId);
				// The area address is marshalled by AreaAddressHelper, the same way as in
				// changePaa, hasMaa and removeMaa, so all four send an identical argument layout.
				sellatix.cms.idl.OSI.AreaAddressHelper.write(_out,areaAddr);
				
				_in = _invoke(_out);
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xMaxMaa:1.0")) {
						throw sellatix.cms.idl.OSI.xMaxMaaHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xRouterNotEnabled:1.0")) {
						throw sellatix.cms.idl.OSI.xRouterNotEnabledHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xDuplicateAreaAddress:1.0")) {
						throw sellatix.cms.idl.OSI.xDuplicateAreaAddressHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
			// Ends the call once the void request has succeeded; otherwise the loop would resend
			// it.
			return;
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addMaa",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			_self.addMaa(routerId,areaAddr);
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Fetches a table as an array of sEsiEntry, read through the sequence helper sEsiTableHelper,
	 * which reads the length and then each entry.
	 */
	public sellatix.cms.idl.OSI.sEsiEntry[] getEsiTable(short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("getEsiTable",true);
				_out.write_short(routerId);
				
				_in = _invoke(_out);
				sellatix.cms.idl.OSI.sEsiEntry[] _ret = sellatix.cms.idl.OSI.sEsiTableHelper.read(_in);
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEsiTable",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			sellatix.cms.idl.OSI.sEsiEntry[] _ret = _self.getEsiTable(routerId);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Turns a router on or off. The server can reject the change with a configuration error, an
	 * unknown router, or xRouterLacksCommonMaa.
	 */
	public void setEnabled(short routerId, boolean enable) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.OSI.xRouterLacksCommonMaa
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("setEnabled",true);
				_out.write_short(routerId);
				// The boolean is written after the short, matching the parameter order the server
				// expects to unmarshal.
				_out.write_boolean(enable);
				
				_in = _invoke(_out);
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// xConfigError comes from the If module, unlike the two OSI exceptions tested
					// after it.
					if(_id.equals("IDL:If/xConfigError:1.0")) {
						throw sellatix.cms.idl.If.xConfigErrorHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:OSI/xRouterLacksCommonMaa:1.0")) {
						throw sellatix.cms.idl.OSI.xRouterLacksCommonMaaHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
			return;
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setEnabled",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			_self.setEnabled(routerId,enable);
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Fetches an array of sGriEntry through sGriTableHelper; the request and its two declared
	 * exceptions match getEsiTable.
	 */
	public sellatix.cms.idl.OSI.sGriEntry[] getGriTable(short routerId) throws sellatix.cms.idl.OSI.xNoSuchRouter, sellatix.cms.idl.If.xInternalCommError
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				// The operation name string must match the server's operation name exactly, since
				// it is how the remote side picks the method.
				_out = _request("getGriTable",true);
				_out.write_short(routerId);
				
				_in = _invoke(_out);
				sellatix.cms.idl.OSI.sGriEntry[] _ret = sellatix.cms.idl.OSI.sGriTableHelper.read(_in);
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					if(_id.equals("IDL:OSI/xNoSuchRouter:1.0")) {
						throw sellatix.cms.idl.OSI.xNoSuchRouterHelper.read( _ex.getInputStream() );
					}
					else if(_id.equals("IDL:If/xInternalCommError:1.0")) {
						throw sellatix.cms.idl.If.xInternalCommErrorHelper.read( _ex.getInputStream() );
					}
					else {
						throw new RuntimeException ("Unexpected exception " + _id);
					}
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGriTable",_opsClass);

		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			sellatix.cms.idl.OSI.sGriEntry[] _ret = _self.getGriTable(routerId);
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}

	/**
	 * Lists all routers and takes no arguments; no user exceptions are declared.
	 */
	public sellatix.cms.idl.OSI.sRouter[] getRouters()
	{
		while (!_is_local())
		{
			InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _out = null;

			try
			{
				_out = _request("getRouters",true);
				
				_in = _invoke(_out);
				// sRoutersListHelper reads the sequence length and then that many sRouter structs,
				// so an empty list arrives as a zero-length array.
				sellatix.cms.idl.OSI.sRouter[] _ret = sellatix.cms.idl.OSI.sRoutersListHelper.read(_in);
				return _ret;
			}

			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				continue;
			}

			catch(org.omg.CORBA.portable.ApplicationException _ex)
			{
				String _id = _ex.getId();
				try
				{
					// Any user exception the server raises for this call is unexpected here and is
					// reported only by its repository ID.
					throw new RuntimeException ("Unexpected exception " + _id);
				}
				finally { try { _ex.getInputStream().close(); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } }
			}
			finally { if( _out != null ) { try { _out.close( ); } catch (IOException io) { throw new RuntimeException ("Unexpected exception " + io.toString()); } } _releaseReply(_in); }
		}

		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRouters",_opsClass);

		// The local branch has the same null-servant rule as every other method: a missing servant
		// raises UNKNOWN and there is no remote retry.
		if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		sellatix.cms.idl.OSI.RouterManagerOperations _self = (sellatix.cms.idl.OSI.RouterManagerOperations) _so.servant;

		try
		{
			// The servant's array is returned directly, because no unmarshalling takes place on
			// the local path.
			sellatix.cms.idl.OSI.sRouter[] _ret = _self.getRouters();
			return _ret;
		}

		finally { _servant_postinvoke(_so); }
	}
}
