/*
 * Client-side CORBA stub for the StsLoopback IDL interface. While the reference is remote, each
 * method sends a request under its IDL name, retries on RemarshalException and always closes the
 * request stream and releases the reply. Once colocated, it calls the servant between
 * _servant_preinvoke and _servant_postinvoke instead. Only destroy declares a user exception,
 * xInvalidState, which it rebuilds from the reply; every other ApplicationException becomes a
 * RuntimeException.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _StsLoopbackStub extends ObjectImpl
		implements StsLoopback

{

	/**
	 * Repository id reported by _ids for references of this interface.
	 */
	private String[] ids = { "IDL:SonetTopology/StsLoopback:1.0" };

	public String[] _ids ()
	{
		return ids;
	}

	/**
	 * Type the local servant must implement; passed to _servant_preinvoke and used for the cast of
	 * the returned servant.
	 */
	public static final Class _opsClass = StsLoopbackOperations.class;

	/**
	 * connectionIndex is an unsigned long attribute read into a signed int, so values above
	 * 2147483647 arrive negative, for example 4294967295 comes back as -1.
	 */
	public int connectionIndex ()
	{
		// Retry the remote call until it completes or the ORB asks for a remarshal no more
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_connectionIndex", true );
				_in = _invoke ( _out );
				int _result = _in.read_ulong ();

				return _result;

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				String _id = _ax.getId ();

				try {
					_ax.getInputStream ().close ();
				}
				catch ( IOException _ex )
				{
					throw new RuntimeException ( "Unexpected exception " + _ex );
				}

				throw new RuntimeException ( "Unexpected exception " + _id );
			}			finally
			{
				if ( _out != null ) {
					try {
						_out.close ();
					}					catch ( IOException _f )
					{
						throw new RuntimeException ( "Unexpected exception " + _f );
					}
				}

				// Runs after a return and after a remarshal alike, so each retry starts with the
				// previous streams released.
				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "_get_connectionIndex", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsLoopbackOperations _self = ( StsLoopbackOperations ) _so.servant;

		try {
			return _self.connectionIndex ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * destroy takes no arguments and returns nothing, so the request is sent empty and the method
	 * returns as soon as _invoke yields the reply.
	 */
	public void destroy ()
			throws xInvalidState
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "destroy", true );
				_in = _invoke ( _out );
				return;

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				String _id = _ax.getId ();

				try {
					// Only the xInvalidState id is decoded from the reply; any other repository id
					// is reported as a RuntimeException, and the stream is closed in finally
					// either way.
					if ( _id.equals ( "IDL:If/xInvalidState:1.0" ) )
						throw xInvalidStateHelper.read ( _ax.getInputStream () );
					else
						throw new RuntimeException ( "Unexpected exception " + _id );
				}				finally
				{
					try {
						_ax.getInputStream ().close ();
					}
					catch ( IOException _ex )
					{
						throw new RuntimeException ( "Unexpected exception " + _ex );
					}
				}
			}			finally
			{
				if ( _out != null ) {
					try {
						_out.close ();
					}					catch ( IOException _f )
					{
						throw new RuntimeException ( "Unexpected exception " + _f );
					}
				}

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "destroy", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsLoopbackOperations _self = ( StsLoopbackOperations ) _so.servant;

		try {
			_self.destroy ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * Attribute getter sent as _get_loopbackPath; the sStsPathDef struct is read by its helper
	 * before finally releases the reply.
	 */
	public sStsPathDef loopbackPath ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_loopbackPath", true );
				_in = _invoke ( _out );
				return sStsPathDefHelper.read ( _in );

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				String _id = _ax.getId ();

				try {
					_ax.getInputStream ().close ();
				}
				catch ( IOException _ex )
				{
					throw new RuntimeException ( "Unexpected exception " + _ex );
				}

				throw new RuntimeException ( "Unexpected exception " + _id );
			}			finally
			{
				if ( _out != null ) {
					try {
						_out.close ();
					}					catch ( IOException _f )
					{
						throw new RuntimeException ( "Unexpected exception " + _f );
					}
				}

				_releaseReply ( _in );
			}
		}

		// The local path passes the same _get_loopbackPath name as the remote request, and a null
		// result is reported as UNKNOWN.
		ServantObject _so = _servant_preinvoke ( "_get_loopbackPath", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsLoopbackOperations _self = ( StsLoopbackOperations ) _so.servant;

		try {
			return _self.loopbackPath ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

}
