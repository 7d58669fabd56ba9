/*
 * Client-side proxy for the General interface: each public method either sends a request to a
 * remote object through the ORB delegate or hands the call to a servant in the same process. Every
 * method runs the same loop. On the remote path it marshals the arguments in their declared order,
 * invokes, and then decodes either the reply or a user exception chosen by its repository id. On
 * the local path it borrows the servant through _servant_preinvoke and calls it directly. A
 * RemarshalException restarts the loop with a fresh request, and the only shared state is the
 * constant id array and the operations class used for the local cast.
 */
package sellatix.cms.idl.IosConfig;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl so that the delegate attached to this object carries out _request, _invoke,
 * _releaseReply and the servant hooks; implementing General lets callers use this proxy wherever
 * that interface is expected.
 */
public class _GeneralStub extends ObjectImpl
	implements General
{
	/**
	 * Repository id list returned by _ids, which the portable layer uses to identify the interface
	 * this reference supports; it must match exactly what the server side registers.
	 */
	private String[] ids = {
		"IDL:IosConfig/General:1.0"
	};

	/**
	 * Hands back the same array instance on every call rather than building a new one.
	 */
	public String [] _ids()
	{
    	return ids;
	}

	/**
	 * Expected servant type passed to _servant_preinvoke; each local branch casts the returned
	 * servant to GeneralOperations, so a servant not implementing it would fail at that cast with
	 * ClassCastException.
	 */
	public static final Class _opsClass = GeneralOperations.class;

	// IDL:IosConfig/General/getSourceOriginProperties:1.0
	public sSourceOriginProperties getSourceOriginProperties ( int equipmentId ) 
		 throws  sellatix.cms.idl.IosConfig.xNoIosConfig, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		// The loop exists only so a RemarshalException can retry; every other path leaves by
		// return or by throwing.
		while ( true )
		{
			// _is_local is true when the delegate can reach a servant in this ORB, and in that
			// case no marshalling happens at all.
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// The second argument, true, asks for a reply, so _invoke waits for the
					// server's answer and can surface the exceptions it raises.
					_output = this._request( "getSourceOriginProperties", true );
					// Sent as an IDL unsigned long: a negative int such as -1 goes out as the bit
					// pattern 0xFFFFFFFF, which the server reads as 4294967295.
					_output.write_ulong( equipmentId );
					// Returns the reply stream on success; a user exception from the server
					// arrives as ApplicationException and a request to resend as
					// RemarshalException, both handled below.
					_input = this._invoke(_output);
					// Decodes the result struct from the reply; the reply stream is released in
					// the outer finally after this return.
					return sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.read(_input);
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					// The outer finally still runs before the next pass, closing this attempt's
					// stream, and the loop then builds a new request from the same arguments.
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					// The repository id tells which declared user exception the server raised; the
					// matching Helper reads that exception's fields from the exception's own
					// stream.
					String _exception_id = _exception.getId();
					try {
					// Each branch throws, so at most one branch runs; the ids are distinct, so the
					// order of the checks does not matter.
					if ( _exception_id.equals("IDL:IosConfig/xNoIosConfig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xNoIosConfigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					// An id that this operation does not declare is reported as an unchecked
					// RuntimeException carrying that id.
					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						// Runs after the Helper has read the exception body or failed to; an
						// IOException from closing replaces whatever exception was being thrown.
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					// _output is still null when _request itself threw, which is why it is checked
					// before closing.
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				// Runs on every exit from the remote branch, including retries; _input is still
				// null whenever _invoke did not return normally, so null is passed in those cases.
				this._releaseReply(_input);
				}
			}
			else
			{
				// Asks the delegate for the in-process servant of this operation, typed by
				// _opsClass.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSourceOriginProperties", _opsClass);
				if ( _so == null )
				{
					// When no servant object is handed back, the call fails here instead of
					// falling back to the remote branch.
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				// ServantObject.servant is typed Object, so this cast is what gives direct access
				// to the operation.
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					// Arguments and results are passed as Java references without marshalling, and
					// any exception the servant throws propagates unchanged.
					return _self.getSourceOriginProperties( equipmentId );
				}
				finally
				{
					// Pairs with _servant_preinvoke and runs whether the servant returns or
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/ftamDownloadIosConfig:1.0
	public void ftamDownloadIosConfig ( sellatix.cms.idl.Node.sFtamResponderInfo responder, int equipmentId, String host, String user, String password, short port, String remotePath, String localPath, String fileName ) 
		 throws  sellatix.cms.idl.IosConfig.xNoIosConfig, 
			 sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// The server decodes the nine arguments in exactly the order written below, so
					// reordering any write changes what the server reads.
					_output = this._request( "ftamDownloadIosConfig", true );
					// The responder struct is written by its Helper ahead of the scalar fields.
					sellatix.cms.idl.Node.sFtamResponderInfoHelper.write( _output, responder );
					_output.write_ulong( equipmentId );
					_output.write_string( host );
					_output.write_string( user );
					_output.write_string( password );
					// The port travels as an IDL unsigned short, so ports above 32767 are passed
					// as negative shorts: port 40000 becomes (short) -25536, goes out as 0x9C40
					// and is read by the server as 40000.
					_output.write_ushort( port );
					_output.write_string( remotePath );
					_output.write_string( localPath );
					_output.write_string( fileName );
					_input = this._invoke(_output);
					// Void operation: nothing is read from the reply, but because the method
					// returns only after _invoke, the server has finished handling the request by
					// then.
					return;
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					// Same retry as in getSourceOriginProperties; the finally closes this
					// attempt's stream first.
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// This operation declares five user exceptions, each decoded by its own
					// Helper; any other id ends in a RuntimeException.
					if ( _exception_id.equals("IDL:IosConfig/xNoIosConfig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xNoIosConfigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// Local path for the same operation; the servant receives the same nine arguments
				// in the same order.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ftamDownloadIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					_self.ftamDownloadIosConfig( responder, equipmentId, host, user, password, port, remotePath, localPath, fileName );
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/ftpUploadIosConfig:1.0
	public void ftpUploadIosConfig ( int equipmentId, String host, String user, String password, String remotePath, String localPath, short port, sellatix.cms.idl.IosConfig.eIosConfigRoute newRoute ) 
		 throws  sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xFtpOperationFailed, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.IosConfig.xIosConfigTooBig, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// The argument order differs from the FTAM operations: the port comes after
					// both paths, and the route enum is written last.
					_output = this._request( "ftpUploadIosConfig", true );
					_output.write_ulong( equipmentId );
					_output.write_string( host );
					_output.write_string( user );
					_output.write_string( password );
					_output.write_string( remotePath );
					_output.write_string( localPath );
					_output.write_ushort( port );
					// The enum is marshalled by its Helper, after all the scalar fields.
					sellatix.cms.idl.IosConfig.eIosConfigRouteHelper.write( _output, newRoute );
					_input = this._invoke(_output);
					// Returns once the server has replied normally; a failure such as
					// xIosConfigTooBig or xFtpOperationFailed comes back as an
					// ApplicationException instead.
					return;
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// Six user exceptions are declared for this upload, the most of any operation
					// here; ids outside them become a RuntimeException.
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xFtpOperationFailed:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xFtpOperationFailedHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xIosConfigTooBig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xIosConfigTooBigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// The local servant is called with the same eight arguments, newRoute included.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ftpUploadIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					_self.ftpUploadIosConfig( equipmentId, host, user, password, remotePath, localPath, port, newRoute );
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/ftpDownloadIosConfig:1.0
	public void ftpDownloadIosConfig ( int equipmentId, String host, String user, String password, String remotePath, String localPath, short port ) 
		 throws  sellatix.cms.idl.IosConfig.xNoIosConfig, 
			 sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xFtpOperationFailed, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// Uses the same leading fields in the same order as ftpUploadIosConfig but has
					// no route, so the request carries seven values.
					_output = this._request( "ftpDownloadIosConfig", true );
					_output.write_ulong( equipmentId );
					_output.write_string( host );
					_output.write_string( user );
					_output.write_string( password );
					_output.write_string( remotePath );
					_output.write_string( localPath );
					_output.write_ushort( port );
					_input = this._invoke(_output);
					// There is no reply body to read; success means the reply came back without an
					// exception.
					return;
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// Unlike ftpUploadIosConfig, this operation declares xNoIosConfig but not
					// xIosConfigTooBig.
					if ( _exception_id.equals("IDL:IosConfig/xNoIosConfig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xNoIosConfigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xFtpOperationFailed:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xFtpOperationFailedHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// Local path; the servant gets the seven arguments in the same order as the remote
				// request.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ftpDownloadIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					_self.ftpDownloadIosConfig( equipmentId, host, user, password, remotePath, localPath, port );
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/saveIosConfig:1.0
	public void saveIosConfig ( int equipmentId, String newPath, sellatix.cms.idl.IosConfig.sSourceOriginProperties sourceOrigin ) 
		 throws  sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.IosConfig.xIosConfigTooBig, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// The request carries the equipment id, a path string and a source-origin
					// struct of the same type that getSourceOriginProperties returns.
					_output = this._request( "saveIosConfig", true );
					_output.write_ulong( equipmentId );
					_output.write_string( newPath );
					// Written by the struct's Helper, so the struct's fields go out in the order
					// that Helper defines.
					sellatix.cms.idl.IosConfig.sSourceOriginPropertiesHelper.write( _output, sourceOrigin );
					_input = this._invoke(_output);
					// Void: a normal reply means the save was accepted, and declared failures
					// arrive through the ApplicationException branch.
					return;
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// Five declared exceptions; xNoIosConfig is not among them for this operation.
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xIosConfigTooBig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xIosConfigTooBigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// Local path; the struct reaches the servant as the same Java object the caller
				// passed in.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("saveIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					_self.saveIosConfig( equipmentId, newPath, sourceOrigin );
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/ftamUploadIosConfig:1.0
	public void ftamUploadIosConfig ( sellatix.cms.idl.Node.sFtamResponderInfo responder, int equipmentId, String host, String user, String password, short port, String remotePath, String localPath, String fileName, sellatix.cms.idl.IosConfig.eIosConfigRoute newRoute ) 
		 throws  sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.IosConfig.xIosConfigTooBig, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// Same layout as ftamDownloadIosConfig, plus newRoute at the end, for ten
					// arguments in total; the server reads the fields in this order.
					_output = this._request( "ftamUploadIosConfig", true );
					sellatix.cms.idl.Node.sFtamResponderInfoHelper.write( _output, responder );
					_output.write_ulong( equipmentId );
					_output.write_string( host );
					_output.write_string( user );
					_output.write_string( password );
					_output.write_ushort( port );
					_output.write_string( remotePath );
					_output.write_string( localPath );
					_output.write_string( fileName );
					// The route is the final field, written after fileName, matching the parameter
					// order.
					sellatix.cms.idl.IosConfig.eIosConfigRouteHelper.write( _output, newRoute );
					_input = this._invoke(_output);
					// Returns only after the server's reply, with no result to decode.
					return;
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// Five declared exceptions, the same set saveIosConfig declares; any other id
					// becomes a RuntimeException.
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xIosConfigTooBig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xIosConfigTooBigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// Local path; all ten arguments reach the servant in declaration order.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("ftamUploadIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					_self.ftamUploadIosConfig( responder, equipmentId, host, user, password, port, remotePath, localPath, fileName, newRoute );
					return;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	// IDL:IosConfig/General/retrieveIosConfig:1.0
	public String retrieveIosConfig ( int equipmentId ) 
		 throws  sellatix.cms.idl.IosConfig.xNoIosConfig, 
			 sellatix.cms.idl.IosConfig.xSoftwareError, 
			 sellatix.cms.idl.IosConfig.xUpdateInProgress, 
			 sellatix.cms.idl.Equipment.xNoSuchEquipment, 
			 sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		while ( true )
		{
			if ( !this._is_local() )
			{
				org.omg.CORBA.portable.InputStream _input = null;
				org.omg.CORBA.portable.OutputStream _output = null;
				try
				{
					// Besides getSourceOriginProperties, this is the only operation here that
					// returns data; the request carries just the equipment id.
					_output = this._request( "retrieveIosConfig", true );
					_output.write_ulong( equipmentId );
					_input = this._invoke(_output);
					// Reads one IDL string from the reply as the result; the outer finally then
					// releases the reply stream.
					return _input.read_string();
				}
				catch ( org.omg.CORBA.portable.RemarshalException _exception )
				{
					continue;
				}
				catch ( org.omg.CORBA.portable.ApplicationException _exception ) 
				{
					String _exception_id = _exception.getId();
					try {
					// Five declared exceptions, the same set as ftamDownloadIosConfig.
					if ( _exception_id.equals("IDL:IosConfig/xNoIosConfig:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xNoIosConfigHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xSoftwareError:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xSoftwareErrorHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:IosConfig/xUpdateInProgress:1.0") ) {
						throw sellatix.cms.idl.IosConfig.xUpdateInProgressHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
					}
					if ( _exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0") ) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
					}

					// Any undeclared id reaching here is reported as a RuntimeException naming it.
					throw new RuntimeException("Unexpected exception " + _exception_id );}
					finally 
					{
					try {
						_exception.getInputStream().close();
					}
					catch(java.io.IOException e)
					{
						throw new RuntimeException("Unexpected exception " + e.toString() );
					}
					}
				}
				finally
				{
				try {
					if(_output != null) 
					{
						_output.close();
					}
				   }
				catch(java.io.IOException e)
				{
					throw new RuntimeException("Unexpected exception " + e.toString() );
				}
				this._releaseReply(_input);
				}
			}
			else
			{
				// Local path; nothing is marshalled, so the string is never encoded.
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieveIosConfig", _opsClass);
				if ( _so == null )
				{
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				}
				sellatix.cms.idl.IosConfig.GeneralOperations _self = (sellatix.cms.idl.IosConfig.GeneralOperations) _so.servant;
				try
				{
					// The servant's String is returned to the caller directly rather than being
					// copied through a stream.
					return _self.retrieveIosConfig( equipmentId );
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
