package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

/**
 * Client stub for the General interface. Each method tries the remote path while the target is not
 * in this process, and otherwise calls the co-located servant directly.
 */
public class _GeneralStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements sellatix.cms.idl.Ds123Media.General
{

	/**
	 * Repository id that _ids() reports for this object. It must match the id the server
	 * registers, or narrowing and type checks against it will not agree.
	 */
	private String[] ids = {"IDL:Ds123Media/General:1.0"};
	@Override
	public String[] _ids() { return ids; }

	/**
	 * Passed to _servant_preinvoke, so the local servant must implement GeneralOperations for the
	 * cast on the local path to succeed.
	 */
	public static final Class _opsClass = GeneralOperations.class;

	@Override
	public boolean getInhibitBpLpbk(int index)
	{
	    // The loop ends by return or by throwing. A RemarshalException falls through and the
	    // request is rebuilt and sent again. If the object has become local meanwhile, the next
	    // check exits to the servant path below.
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
		    // The second argument asks for a reply, so _invoke blocks until the result or an
		    // exception arrives.
		    _out = _request("getInhibitBpLpbk",true);
		    // write_ulong sends the Java int as unsigned 32 bits. A negative index such as -1
		    // arrives as 4294967295.
		    _out.write_ulong(index);
		    _in = _invoke(_out);
		    boolean _result = _in.read_boolean();
		    
		    return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    // This operation declares no user exceptions, so every application exception id ends
		    // as a RuntimeException carrying that id.
		    String _info = _exception.getId();
			try
			{
			    // The exception's stream is closed before the throw. An IOException from close
			    // replaces the report of the original id.
			    _exception.getInputStream().close();
			} catch (java.io.IOException _ex)
			{
			    throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		}
		finally
		{
		    if (_out != null)
		    {
			try
			{
			    _out.close();
			} 
			catch (java.io.IOException ex)
			{
			     throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
			}
		    }
		    // Runs on every exit from the try, including retries, so each attempt releases its own
		    // reply stream.
		    _releaseReply(_in);
		}
	    }
		// Local path. Preinvoke and postinvoke must always be paired, which the finally below
		// guarantees even when the servant throws.
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("getInhibitBpLpbk",_opsClass);
		// A null ServantObject means the ORB refused the co-located call. It is reported as
		// UNKNOWN rather than retried remotely.
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    return _localServant.getInhibitBpLpbk(index);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
	
	}

	@Override
	public void setDefaultInhibitBpLpbk(
			sellatix.cms.idl.Equipment.eEqType Typ,
			sellatix.cms.idl.Equipment.eEqType subType,
			boolean inhibitBpLpbk)
			throws sellatix.cms.idl.If.xConfigError,
				xUnsupportedOperation,
				sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
	    // Same retry rule as above: only a RemarshalException repeats the request.
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
		    _out = _request("setDefaultInhibitBpLpbk",true);
		    // Arguments are written in declaration order: Typ, subType, then the flag. The server
		    // reads them in that order, so this order must not change.
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,Typ);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,subType);
		    _out.write_boolean(inhibitBpLpbk);
		    _in = _invoke(_out);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
			try
			{
			    // Ids are compared as exact strings. Each known id is decoded into its typed
			    // exception with the matching helper; any other id becomes a RuntimeException.
			    if (_info.equals("IDL:If/xConfigError:1.0"))
			    {
					throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
				}
			    if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			    {
					throw xUnsupportedOperationHelper.read(_exception.getInputStream());
				}
			    if (_info.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    {
					throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
				}
			    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
			}
			finally
			{
			    // Closes the exception stream after the helper has read from it, whether a typed
			    // exception or a RuntimeException is on its way out. An IOException here replaces
			    // that exception.
			    try
			    {
					_exception.getInputStream().close();
				}
			    catch (java.io.IOException _ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
				}
			}
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				} 
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setDefaultInhibitBpLpbk",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setDefaultInhibitBpLpbk(Typ,subType,inhibitBpLpbk);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void setDefaultE1SaBit(
			sellatix.cms.idl.Equipment.eEqType Typ,
			sellatix.cms.idl.Equipment.eEqType subType,
			eSaBit e1SaBit)
			throws sellatix.cms.idl.If.xConfigError,
				xUnsupportedOperation
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("setDefaultE1SaBit",true);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,Typ);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,subType);
		    // The enum goes through its helper, so the receiver sees the same enum ordinal.
		    eSaBitHelper.write(_out,e1SaBit);
		    _in = _invoke(_out);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
			String _info = _exception.getId();
			try
			{
			    if (_info.equals("IDL:If/xConfigError:1.0"))
			    {
				throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
			    }
			    if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			    {
				throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			    }
			    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
			}
			finally
			{
				try
				{
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
				}
			}
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				} 
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setDefaultE1SaBit",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setDefaultE1SaBit(Typ,subType,e1SaBit);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void setDefaultDs1AisvEnabled(
			sellatix.cms.idl.Equipment.eEqType fromEqType,
			sellatix.cms.idl.Equipment.eEqType toEqType,
			boolean enabled)
			throws xUnsupportedOperation
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
			_out = _request("setDefaultDs1AisvEnabled",true);
			// From-type is written before to-type. Swapping the two arguments at a call site
			// silently reverses their meaning on the server.
			sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,fromEqType);
			sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,toEqType);
			_out.write_boolean(enabled);
			_in = _invoke(_out);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
			// retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			{
			    throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
			    _exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setDefaultDs1AisvEnabled",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setDefaultDs1AisvEnabled(fromEqType,toEqType,enabled);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
	    return;

	}

	@Override
	public void getStats(
			int index,
			boolean nearSide,
			sellatix.cms.idl.Common.eIntervalType intervalType,
			short intervalPeriod,
			eStatsType statsType,
			sStatsHolder stats)
			throws xWrongInterfaceType,
				xInternalCommError,
				sellatix.cms.idl.OnsError.xProvisionError,
				xNoSuchInterface
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
			_out = _request("getStats",true);
			// The wire order is index, nearSide, intervalType, intervalPeriod, statsType. It must
			// match the server's reading order exactly.
			_out.write_ulong(index);
			_out.write_boolean(nearSide);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out,intervalType);
			// Sent as a signed 16-bit value, so only -32768 to 32767 can be passed.
			_out.write_short(intervalPeriod);
			eStatsTypeHelper.write(_out,statsType);
			_in = _invoke(_out);
			// The out parameter is returned through the holder. Its previous value is replaced
			// only after a successful reply.
			stats.value = sStatsHelper.read(_in);
			return;
		} 
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
				// retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			// Four user exceptions are mapped here. One raised by the server but absent from this
			// list surfaces only as a RuntimeException with its id.
			if (_info.equals("IDL:If/xWrongInterfaceType:1.0"))
			{
			    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xInternalCommError:1.0"))
			{
			    throw xInternalCommErrorHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:OnsError/xProvisionError:1.0"))
			{
				throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xNoSuchInterface:1.0"))
			{
			    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
		    _releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("getStats",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    // On the local path the caller's holder is handed to the servant as is, so the servant
		    // fills stats.value itself.
		    _localServant.getStats(index,nearSide,intervalType,intervalPeriod,statsType,stats);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void getDefaultConfigDualRate(
			sellatix.cms.idl.Equipment.eEqType fromEqType,
			sellatix.cms.idl.Equipment.eEqType toEqType,
			sConfigHolder config,
			sConfigHolder leftoverConfig)
			throws xUnsupportedOperation,
				sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("getDefaultConfigDualRate",true);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,fromEqType);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,toEqType);
		    _in = _invoke(_out);
		    // The two out values are read in reply order: config first, then leftoverConfig.
		    // Reading them in the other order would swap the results.
		    config.value = sConfigHelper.read(_in);
		    leftoverConfig.value = sConfigHelper.read(_in);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			{
			    throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			{
				throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
			    _exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("getDefaultConfigDualRate",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.getDefaultConfigDualRate(fromEqType,toEqType,config,leftoverConfig);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void setDefaultPmPathThresholds(
			sellatix.cms.idl.Equipment.eEqType fromEqType,
			sellatix.cms.idl.Equipment.eEqType toEqType,
			boolean thresholdTCA,
			eThresholdType sonetType,
			sThresholds thresholds)
			throws sellatix.cms.idl.If.xConfigError,
				xUnsupportedOperation,
				sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("setDefaultPmPathThresholds",true);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,fromEqType);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,toEqType);
		    // The flag is written before the threshold type and the threshold structure. This
		    // order is part of the wire contract.
		    _out.write_boolean(thresholdTCA);
		    eThresholdTypeHelper.write(_out,sonetType);
		    // The structure is written field by field by its helper.
		    sThresholdsHelper.write(_out,thresholds);
		    _in = _invoke(_out);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			if (_info.equals("IDL:If/xConfigError:1.0"))
			{
			    throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			{
			    throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			{
				throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
			    _exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setDefaultPmPathThresholds",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setDefaultPmPathThresholds(fromEqType,toEqType,thresholdTCA,sonetType,thresholds);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void setPmPathThresholds(
			int index,
			boolean thresholdTCA,
			eThresholdType sonetType,
			sThresholds thresholds)
			throws sellatix.cms.idl.If.xConfigError,
				xWrongInterfaceType,
				xUnsupportedOperation,
				xNoSuchInterface
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("setPmPathThresholds",true);
		    // Index is unsigned on the wire, as in getInhibitBpLpbk.
		    _out.write_ulong(index);
		    _out.write_boolean(thresholdTCA);
		    eThresholdTypeHelper.write(_out,sonetType);
		    sThresholdsHelper.write(_out,thresholds);
		    _in = _invoke(_out);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			if (_info.equals("IDL:If/xConfigError:1.0"))
			{
			    throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xWrongInterfaceType:1.0"))
			{
			    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			{
			    throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xNoSuchInterface:1.0"))
			{
			    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
			    _exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setPmPathThresholds",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setPmPathThresholds(index,thresholdTCA,sonetType,thresholds);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public void setE1SaBit(
			int index,
			eSaBit e1SaBit)
			throws sellatix.cms.idl.If.xConfigError,
				xWrongInterfaceType,
				xUnsupportedOperation,
				xNoSuchInterface
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("setE1SaBit",true);
		    // The index is sent as unsigned 32 bits, followed by the enum.
		    _out.write_ulong(index);
		    eSaBitHelper.write(_out,e1SaBit);
		    _in = _invoke(_out);
		    return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    String _info = _exception.getId();
		    try
		    {
			if (_info.equals("IDL:If/xConfigError:1.0"))
			{
			    throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xWrongInterfaceType:1.0"))
			{
			    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xUnsupportedOperation:1.0"))
			{
			    throw xUnsupportedOperationHelper.read(_exception.getInputStream());
			}
			if (_info.equals("IDL:If/xNoSuchInterface:1.0"))
			{
			    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
			}
			throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		    }
		    finally
		    {
			try
			{
			    _exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    }
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("setE1SaBit",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
		    _localServant.setE1SaBit(index,e1SaBit);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	@Override
	public sDs123Attributes[] getInterfacesOnSlot(int slot)
	{
	    while (!this._is_local())
	    {
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		try
		{
		    _out = _request("getInterfacesOnSlot",true);
		    // The slot is sent as unsigned 32 bits, as with the index elsewhere.
		    _out.write_ulong(slot);
		    _in = _invoke(_out);
		    // The list helper reads a length followed by that many elements. An empty list yields
		    // a zero-length array.
		    sDs123Attributes _result[] = sDs123AttributesListHelper.read(_in);
		    return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    // No user exceptions are declared for this operation, so any application exception is
		    // turned into a RuntimeException with its id.
		    String _info = _exception.getId();
		    try
		    {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _ex)
			{
				throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		}
		finally
		{
			if (_out != null)
			{
				try
				{
					_out.close();
				}
				catch (java.io.IOException ex)
				{
					throw new java.lang.RuntimeException ("Unexpected exception " + ex.toString());
				}
			}
			_releaseReply(_in);
		}
	    }
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("getInterfacesOnSlot",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		try
		{
			// The array comes straight from the servant, so the caller and the servant share the
			// same array object.
			return _localServant.getInterfacesOnSlot(slot);
		}
		finally
		{
			_servant_postinvoke(_servantObj);
		}

	}

} // class _GeneralStub
