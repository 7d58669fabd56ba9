/*
 * Client-side proxy for the remote CPP interface, whose two read methods each either send a
 * request through the ORB and decode the reply, or call the CPPOperations servant directly when
 * the object is collocated. A remote call writes the group number, invokes, and reads back an
 * array through the matching list helper. A reply carrying the xProvisionError repository ID is
 * rethrown as that typed exception, and any other user exception becomes a RuntimeException. On a
 * remarshal request the loop sends the request again, and each attempt closes its output stream
 * and releases its reply.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _CPPStub extends ObjectImpl implements CPP
{

	//--------------------------------------------------------
	// Standard IDL to Java Stub Portable Service Framework 
	//--------------------------------------------------------

	private String [] ids =
	{ "IDL:Epos/CPP:1.0" };
	/**
	 * Repository IDs this object claims; ObjectImpl's _is_a checks a requested ID against this
	 * list, so it must name the CPP interface exactly.
	 */
	public String [] _ids ()
	{
		return ids;
	}

	/**
	 * Interface class passed to _servant_preinvoke, so the ORB hands back a collocated servant
	 * only if it implements CPPOperations.
	 */
	public final static Class _opsClass = CPPOperations.class;

	/**
	** Read Group Attributes
	**/
	public sCppGrpAttributes[] getCPPGroupAttributes(int group_index) throws xProvisionError
	{
		// _is_local is true only when the object is collocated and the ORB allows an in-process
		// call; otherwise each pass of this loop is one remote attempt.
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getCPPGroupAttributes",true);
				// The Java int goes out as an IDL unsigned long with its 32 bits unchanged, so -1
				// arrives at the server as 4294967295.
				_os.write_ulong(group_index);
				_is = _invoke(_os);
				return sCppGrpAttributesListHelper.read(_is);
			}
			catch (RemarshalException _rm)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
							throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id   );
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null)
				 {
					try
					{
						_os.close();
					}
					catch (IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
				// Runs after success, remarshal and failure alike, and releases the reply even
				// when _is is still null because _invoke never returned.
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getCPPGroupAttributes",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		CPPOperations _self = (CPPOperations) _so.servant;
		try
		{
			return _self.getCPPGroupAttributes(group_index );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	** Read Port Attributes
	**/
	public sCppPortAttributes[] getCPPPortAttributes(int group_idx) throws xProvisionError
	{
		while (!_is_local())
		{
			InputStream _is = null;
			OutputStream _os = null;
			try
			{
				_os = _request( "getCPPPortAttributes",true);
				_os.write_ulong(group_idx);
				_is = _invoke(_os);
				return sCppPortAttributesListHelper.read(_is);
			}
			catch (RemarshalException _rm)
			{
				// remarshal requested: loop and send the request again
			}
			catch (ApplicationException _ax)
			{
				String _id = _ax.getId();
				try
				{
					if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw xProvisionErrorHelper.read(_ax.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try
					{
						_ax.getInputStream().close();
					}
					catch (IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
			}
			finally
			{
				 if (_os != null)
				 {
					try
					{
						_os.close();
					}
					catch (IOException _ix)
					{
						throw new RuntimeException("Unexpected exception " + _ix.toString());
					}
				}
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getCPPPortAttributes",_opsClass);
		if (_so == null)
		{
			throw new UNKNOWN("local invocations not supported!");
		}
		CPPOperations _self = (CPPOperations) _so.servant;
		try
		{
			return _self.getCPPPortAttributes(group_idx );
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

}
