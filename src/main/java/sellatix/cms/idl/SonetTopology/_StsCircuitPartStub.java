/*
 * Client-side CORBA stub for the StsCircuitPart IDL interface: each public method either marshals
 * its call onto the wire or, when the reference is colocated, hands it straight to the servant. On
 * the remote path a method builds a request under its operation name, writes any arguments,
 * invokes it and decodes the reply. Attribute accessors use the _get_ and _set_ prefixed names. In
 * every case finally closes the request stream and releases the reply. A RemarshalException makes
 * the loop build the request afresh; an ApplicationException becomes a declared IDL exception when
 * its repository id is known, otherwise a RuntimeException. The local path brackets the servant
 * call with _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sAdminStateListHelper;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _StsCircuitPartStub extends ObjectImpl	implements StsCircuitPart
{
	/**
	 * Repository id this stub reports from _ids, naming the IDL interface the reference is typed
	 * as.
	 */
	private String[] ids = { "IDL:SonetTopology/StsCircuitPart:1.0" };

	public String[] _ids ()
	{
		return ids;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke on the local path; the servant is cast to
	 * it, so it must be the operations interface the servant implements.
	 */
	public static final Class _opsClass = StsCircuitPartOperations.class;

	/**
	 * Reads the connectionType attribute through the IDL accessor name _get_connectionType; the
	 * enum is decoded inside the return expression, so the read finishes before finally releases
	 * the reply.
	 */
	public eConnectionType connectionType ()
	{
		// Retry the remote call until it completes or the ORB asks for a remarshal no more
		while ( !_is_local () )
		{
			// A RemarshalException from _request or _invoke lands in an empty handler, so finally
			// cleans up and the loop rechecks _is_local before sending a fresh request.
			InputStream _in = null;
			OutputStream _out = null;
			try {
				// The true flag marks the request as expecting a reply, which _invoke then returns
				// as _in.
				_out = _request ( "_get_connectionType", true );
				_in = _invoke ( _out );
				return eConnectionTypeHelper.read ( _in );

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				// This attribute declares no user exceptions, so any repository id the server
				// sends back is reported as an unexpected RuntimeException once the exception
				// stream is closed; a failed close reports the IOException instead.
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

				// Runs on every exit from the try, including a retry; _in is still null when
				// _request or _invoke threw, and is passed as is.
				_releaseReply ( _in );
			}
		}

		// Reached only once _is_local is true, so the call goes to the colocated servant without
		// marshalling.
		ServantObject _so = _servant_preinvoke ( "_get_connectionType", _opsClass );

		// A null ServantObject is reported as a CORBA UNKNOWN system exception rather than falling
		// back to the remote path.
		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.connectionType ();
		}
		finally
		{
			// Paired with the preinvoke above and placed in finally, so it runs even when the
			// servant throws.
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * A plain IDL operation rather than an accessor, so the request uses the bare name
	 * getConnectionName; the reply carries a single string.
	 */
	public String getConnectionName ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "getConnectionName", true );
				_in = _invoke ( _out );
				String _result = _in.read_string ();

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

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "getConnectionName", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.getConnectionName ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The remote form requests _get_adminState and decodes the enum with its helper; the same name
	 * is passed to _servant_preinvoke on the local path.
	 */
	public eAdminState adminState ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_adminState", true );
				_in = _invoke ( _out );
				return eAdminStateHelper.read ( _in );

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

		ServantObject _so = _servant_preinvoke ( "_get_adminState", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.adminState ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The name is written into the request after _request and before _invoke; xInvalidCircuitName
	 * is the only user exception decoded from a server reply.
	 */
	public void setConnectionName ( String arg )
			throws xInvalidCircuitName
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "setConnectionName", true );
				_out.write_string ( arg );
				_in = _invoke ( _out );
				// A void operation has no reply body to decode, so the method returns right after
				// _invoke; finally still releases the reply.
				return;

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				String _id = _ax.getId ();

				try {
					// The repository id selects the declared exception to decode from the reply
					// stream; the helper builds it and it is thrown to the caller, while any other
					// id becomes a RuntimeException.
					if ( _id.equals ( "IDL:Circuits/xInvalidCircuitName:1.0" ) )
						throw xInvalidCircuitNameHelper.read ( _ax.getInputStream () );
					else
						throw new RuntimeException ( "Unexpected exception " + _id );
				}				finally
				{
					// Closes the exception stream whichever branch threw, after the helper has
					// finished reading from it.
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

		ServantObject _so = _servant_preinvoke ( "setConnectionName", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			_self.setConnectionName ( arg );
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * Getter half of the circuitId attribute, sent as _get_circuitId; the setter overload further
	 * down uses _set_circuitId.
	 */
	public sCircuitId circuitId ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_circuitId", true );
				_in = _invoke ( _out );
				return sCircuitIdHelper.read ( _in );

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

		ServantObject _so = _servant_preinvoke ( "_get_circuitId", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.circuitId ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The IDL unsigned short is read into a signed Java short, so wire values above 32767 come
	 * back negative: 40000 arrives as 40000 - 65536 = -25536.
	 */
	public short pathWidth ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_pathWidth", true );
				_in = _invoke ( _out );
				short _result = _in.read_ushort ();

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

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "_get_pathWidth", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.pathWidth ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * An operation, not an attribute, so it is requested by its plain name; the struct reply is
	 * decoded by sServiceStateHelper.
	 */
	public sServiceState getServiceState ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "getServiceState", true );
				_in = _invoke ( _out );
				return sServiceStateHelper.read ( _in );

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

		ServantObject _so = _servant_preinvoke ( "getServiceState", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.getServiceState ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * Setter overload of the circuitId attribute: it sends _set_circuitId with the struct
	 * marshalled by sCircuitIdHelper and expects an empty reply; no user exceptions are declared,
	 * so every ApplicationException ends as a RuntimeException.
	 */
	public void circuitId ( sCircuitId arg )
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_set_circuitId", true );
				sCircuitIdHelper.write ( _out, arg );
				_in = _invoke ( _out );
				return;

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

		ServantObject _so = _servant_preinvoke ( "_set_circuitId", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			_self.circuitId ( arg );
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * Arguments are marshalled in parameter order, arg0 then arg1, which has to match the order
	 * the server unmarshals them; swapping the two writes would misread both values.
	 */
	public void setAdminState ( eAdminState arg0, eEdAdminStateCmd arg1 )
			throws xTestAccessActive, xConnectionInLoopback, xInvalidState, xNoSuchConnection, xConnectionInRoll
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "setAdminState", true );
				eAdminStateHelper.write ( _out, arg0 );
				eEdAdminStateCmdHelper.write ( _out, arg1 );
				_in = _invoke ( _out );
				return;

			}			catch ( RemarshalException _rx )
			{
			}			catch ( ApplicationException _ax )
			{
				String _id = _ax.getId ();

				try {
					// Five repository ids map onto the five declared exceptions, each decoded by
					// its own helper; xInvalidState's id sits under the If module and the rest
					// under SonetTopology, so each string has to match its IDL id exactly.
					if ( _id.equals ( "IDL:SonetTopology/xTestAccessActive:1.0" ) )
						throw xTestAccessActiveHelper.read ( _ax.getInputStream () );
					else if ( _id.equals ( "IDL:SonetTopology/xConnectionInLoopback:1.0" ) )
						throw xConnectionInLoopbackHelper.read ( _ax.getInputStream () );
					else if ( _id.equals ( "IDL:If/xInvalidState:1.0" ) )
						throw xInvalidStateHelper.read ( _ax.getInputStream () );
					else if ( _id.equals ( "IDL:SonetTopology/xNoSuchConnection:1.0" ) )
						throw xNoSuchConnectionHelper.read ( _ax.getInputStream () );
					else if ( _id.equals ( "IDL:SonetTopology/xConnectionInRoll:1.0" ) )
						throw xConnectionInRollHelper.read ( _ax.getInputStream () );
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

		ServantObject _so = _servant_preinvoke ( "setAdminState", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			_self.setAdminState ( arg0, arg1 );
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The IDL unsigned long is read into a signed int, so indexes above 2147483647 come back
	 * negative: 3000000000 arrives as 3000000000 - 4294967296 = -1294967296.
	 */
	public int objIndex ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_objIndex", true );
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

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "_get_objIndex", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.objIndex ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The attribute is an IDL sequence, read as a whole by sAdminStateListHelper into an array
	 * whose length comes from the reply.
	 */
	public eAdminState[] validStates ()
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "_get_validStates", true );
				_in = _invoke ( _out );
				eAdminState _result[] = sAdminStateListHelper.read ( _in );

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

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "_get_validStates", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.validStates ();
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}

	/**
	 * The candidate state is marshalled as the single argument and the server's verdict comes back
	 * as a boolean; no user exceptions are declared, so any ApplicationException becomes a
	 * RuntimeException.
	 */
	public boolean validateNewState ( eAdminState arg )
	{
		while ( !_is_local () )
		{
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request ( "validateNewState", true );
				eAdminStateHelper.write ( _out, arg );
				_in = _invoke ( _out );
				boolean _result = _in.read_boolean ();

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

				_releaseReply ( _in );
			}
		}

		ServantObject _so = _servant_preinvoke ( "validateNewState", _opsClass );

		if ( _so == null )
			throw new UNKNOWN ( "local invocations not supported!" );

		StsCircuitPartOperations _self = ( StsCircuitPartOperations ) _so.servant;

		try {
			return _self.validateNewState ( arg );
		}
		finally
		{
			_servant_postinvoke ( _so );
		}
	}


}
