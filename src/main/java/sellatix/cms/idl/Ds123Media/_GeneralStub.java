/*
 * Client-side proxy that forwards each Ds123Media General operation either as an ORB request or
 * directly to a servant in the same process. While the reference is remote, every method opens a
 * two-way request named after the operation, writes the arguments in parameter order, invokes, and
 * reads the return value and then any holder out-values. An ApplicationException becomes the
 * declared user exception whose repository id matches, any other id becomes a RuntimeException,
 * and a RemarshalException sends the loop round again. Once _is_local() holds, the call goes to
 * the servant between _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Common.eTrafficDirectionHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xInvalidStateHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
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

/**
 * Extends ObjectImpl, whose delegate does the transport work behind _request, _invoke,
 * _releaseReply, _is_local and the servant pre- and post-invoke calls. This class adds only
 * argument marshalling, result unmarshalling and the mapping of reply ids to exception types, and
 * it keeps no per-call state in fields.
 */
public class _GeneralStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements sellatix.cms.idl.Ds123Media.General
{

	/**
	 * Holds exactly one repository id, that of the General interface; _ids() hands this array to
	 * the ORB and delegate as the list of interface ids this reference claims.
	 */
	private String[] ids = {"IDL:Ds123Media/General:1.0"};
	@Override
	public String[] _ids() { return ids; }

	/**
	 * Expected servant type for every local call. Each local path passes it to _servant_preinvoke
	 * and then casts the returned servant to GeneralOperations, so the two must name the same
	 * interface.
	 */
	public static final Class _opsClass = GeneralOperations.class;

	/**
	 * Reads one flag for the unit given by index. The remote path writes only the ulong and reads
	 * a single boolean back. The operation declares no user exceptions, so any
	 * ApplicationException is closed and rethrown as a RuntimeException naming its repository id.
	 * The local path returns the servant's value directly.
	 */
	@Override
	public boolean getInhibitBpLpbk(int index)
	{
	    // The locality test runs again on every pass, so a remarshal that leaves the reference
	    // local falls through to the servant path below instead of sending the request again.
	    while (!this._is_local())
	    {
		// Both streams start null on every pass so the finally block can tell whether a request
		// was opened; each retry gets fresh streams.
		org.omg.CORBA.portable.InputStream _in = null;
		org.omg.CORBA.portable.OutputStream _out = null;
		
		try
		{
		    // The true argument asks for a response. The operation string is what the server
		    // dispatches on, so it must match the IDL operation name exactly.
		    _out = _request("getInhibitBpLpbk",true);
		    // A Java int is written as a ulong with its bits unchanged, so an index of -1 reads as
		    // 4294967295 to a receiver that treats the field as unsigned.
		    _out.write_ulong(index);
		    // _invoke sends the request and returns the reply stream; it throws
		    // ApplicationException when the reply carries a user exception and RemarshalException
		    // when the ORB wants the request sent again.
		    _in = _invoke(_out);
		    // The value is read while the reply stream is still open; the return below only hands
		    // it back after the finally block has closed and released the streams.
		    boolean _result = _in.read_boolean();
		    
		    return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception)
		{
		    // retry the request
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception)
		{
		    // Repository id of the raised exception; with nothing to map here, it only feeds the
		    // message.
		    String _info = _exception.getId();
			try
			{
			    // Closed before the throw below. If the close fails, the RuntimeException for that
			    // IOException leaves instead and the id message is never built.
			    _exception.getInputStream().close();
			} catch (java.io.IOException _ex)
			{
			    throw new java.lang.RuntimeException ("Unexpected exception " + _ex.toString());
			}
		    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
		}
		finally
		{
		    // This finally runs on every exit from the try, the return above and a remarshal retry
		    // included, so each pass closes the request it opened; _out stays null only when
		    // _request itself threw.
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
		    // Hands the reply stream back to the ORB; it is called even when _invoke threw before
		    // producing one, in which case _in is still null.
		    _releaseReply(_in);
		}
	    }
		// Local path, reached once the loop condition finds the reference local. A null
		// ServantObject ends the call with UNKNOWN; there is no fallback to a remote request.
		org.omg.CORBA.portable.ServantObject _servantObj = _servant_preinvoke("getInhibitBpLpbk",_opsClass);
		if (_servantObj == null) throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
		// The servant field is cast to the interface named by _opsClass. The call below is a plain
		// Java call in the caller's thread, with no marshalling, so object arguments and holders
		// reach the servant as the same objects.
		GeneralOperations _localServant = (GeneralOperations)_servantObj.servant;
		
		
		// The finally pairs _servant_postinvoke with the preinvoke above on every exit, whether
		// the servant returns or throws.
		try
		{
		    return _localServant.getInhibitBpLpbk(index);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
	
	}

	/**
	 * Sets a default flag for an equipment-type pair. Typ and subType are written through
	 * eEqTypeHelper in that order, then the boolean, and the void reply carries nothing to read.
	 * The reply id decides which of If/xConfigError, If/xUnsupportedOperation or
	 * Equipment/xNoSuchEquipment is rebuilt and thrown.
	 */
	@Override
	public void setDefaultInhibitBpLpbk(
			sellatix.cms.idl.Equipment.eEqType Typ,
			sellatix.cms.idl.Equipment.eEqType subType,
			boolean inhibitBpLpbk)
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
		    _out = _request("setDefaultInhibitBpLpbk",true);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,Typ);
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(_out,subType);
		    _out.write_boolean(inhibitBpLpbk);
		    _in = _invoke(_out);
		    // Nothing is read from the reply of a void operation; _in is kept only so the finally
		    // block can release it.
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
			    // Ids are compared with equals against the full repository id, version suffix
			    // included, so an id that differs only in its version, such as a 1.1 suffix, falls
			    // to the RuntimeException below.
			    if (_info.equals("IDL:If/xConfigError:1.0"))
			    {
					// The helper reads the exception body from the same stream whose id was just
					// checked. The typed exception is thrown inside the try, so the finally below
					// closes that stream before the exception propagates.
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
			    // Reached when the id is none of the three declared ones; the RuntimeException
			    // carries the id so the unmatched exception type can be identified.
			    throw new  java.lang.RuntimeException("Unexpected exception "+_info);
			}
			finally
			{
			    try
			    {
					// If this close throws IOException, the RuntimeException raised here
					// propagates in place of the typed exception thrown above.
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
			// Closed on every pass, so a remarshal retry writes into a newly opened request rather
			// than into the one already sent.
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
		// Servant path. The checked exceptions the servant throws are the same declared types, so
		// they pass through unchanged with no id mapping.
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

	/**
	 * Sets the default eSaBit value for the pair Typ, subType. The three values are written in
	 * parameter order, the enum last through eSaBitHelper. Two user exceptions are recognised,
	 * If/xConfigError and If/xUnsupportedOperation; any other reply id becomes a RuntimeException.
	 */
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
		    // The enum is written after the two equipment types because the server reads the
		    // arguments positionally, in the order of the IDL signature.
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
			// The id tests follow the order of the throws clause. Each compares the whole string,
			// so their order changes only how many comparisons run, not which exception is chosen.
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

	/**
	 * Writes fromEqType, toEqType and enabled, and expects a void reply. Only
	 * If/xUnsupportedOperation is declared, so it is the one id turned into a typed exception;
	 * every other id is reported as a RuntimeException after the exception stream is closed.
	 */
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

	/**
	 * Fetches one statistics block into the stats holder. Five values go out in order: index as
	 * ulong, nearSide as boolean, intervalType through its helper, intervalPeriod as a 16-bit
	 * short and statsType through its helper. Four user exceptions are mapped by id. On the local
	 * path the same holder object goes to the servant, which sets its value itself.
	 */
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
			_out.write_ulong(index);
			_out.write_boolean(nearSide);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write(_out,intervalType);
			// intervalPeriod is written as a signed 16-bit short, between the interval type and
			// the stats type, matching the IDL parameter order.
			_out.write_short(intervalPeriod);
			eStatsTypeHelper.write(_out,statsType);
			_in = _invoke(_out);
			// The out-value is stored in the caller's holder only after a successful reply; when
			// any exception is raised instead, the holder keeps whatever value it had before the
			// call.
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
			// Four ids are tested, drawn from two IDL modules: the If interface exceptions and
			// OnsError/xProvisionError.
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
		    _localServant.getStats(index,nearSide,intervalType,intervalPeriod,statsType,stats);
		}
		finally
		{
		    _servant_postinvoke(_servantObj);
		}
		return;

	}

	/**
	 * Reads a pair of default configurations for fromEqType and toEqType into the two holders.
	 * Only the two equipment types are marshalled; the reply carries two sConfig structures one
	 * after the other, and xUnsupportedOperation and xNoSuchEquipment are the mapped ids.
	 */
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
		    // config is read first, then leftoverConfig. The stream carries no field names, so
		    // swapping these two reads would put each structure into the other holder.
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

	/**
	 * Sets default path thresholds for an equipment-type pair. The request body is fromEqType,
	 * toEqType, the thresholdTCA flag, the sonetType enum and the thresholds structure, in that
	 * order, and a void reply follows. xConfigError, xUnsupportedOperation and xNoSuchEquipment
	 * are rebuilt from their ids.
	 */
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
		    _out.write_boolean(thresholdTCA);
		    eThresholdTypeHelper.write(_out,sonetType);
		    // Written last, so the server reads the structure after the enum; the field layout of
		    // sThresholds is defined by its helper, not here.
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

	/**
	 * Per-interface form of the threshold setter: index replaces the two equipment types, followed
	 * by thresholdTCA, sonetType and thresholds. Its exceptions differ from the default setter:
	 * xWrongInterfaceType and xNoSuchInterface take the place of xNoSuchEquipment, while
	 * xConfigError and xUnsupportedOperation stay.
	 */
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

	/**
	 * Writes index as ulong and e1SaBit through eSaBitHelper, with no result to read. Four ids are
	 * mapped: If/xConfigError, If/xWrongInterfaceType, If/xUnsupportedOperation and
	 * If/xNoSuchInterface.
	 */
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

	/**
	 * Returns the sDs123Attributes list for one slot, decoded by sDs123AttributesListHelper. No
	 * user exceptions are declared, so any ApplicationException becomes a RuntimeException. The
	 * exception stream is closed first, outside a finally, and a failed close is reported in place
	 * of the id.
	 */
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
		    _out.write_ulong(slot);
		    _in = _invoke(_out);
		    // The whole sequence is decoded before the finally block releases the reply stream.
		    sDs123Attributes _result[] = sDs123AttributesListHelper.read(_in);
		    return _result;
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
			return _localServant.getInterfacesOnSlot(slot);
		}
		finally
		{
			_servant_postinvoke(_servantObj);
		}

	}

    /**
     * Sets the default Lpbk inhibit flag for the pair type1, type2: both types go through
     * eEqTypeHelper, then enabled as boolean. The three declared exceptions are mapped from
     * If/xConfigError, If/xUnsupportedOperation and Equipment/xNoSuchEquipment.
     */
    public void setDefaultInhibitLpbk(eEqType type1, eEqType type2, boolean enabled) throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDefaultInhibitLpbk",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            // The explicit continue has the same effect as an empty catch: the finally block
            // closes this pass's streams, then the while condition re-tests locality.
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            // Runs after the request stream is closed, on the return path, the retry path and the
            // exception path alike.
            _releaseReply(_in);
	    }
	}
	// Reached only when the loop ends because _is_local() turned true; otherwise the remote branch
	// leaves the method by return or throw.
	ServantObject _so = _servant_preinvoke("setDefaultInhibitLpbk", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDefaultInhibitLpbk(type1,type2,enabled       );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultInhibitLpbk

    /**
     * Sets the default SfBer level for the pair type1, type2, with berLevel written as a signed
     * 16-bit short after the two types. The stub does no range check; a value the server rejects
     * comes back as one of the three mapped exceptions or as the RuntimeException fallback.
     */
    public void setDefaultDeclareSfBerLevel(eEqType type1, eEqType type2, short berLevel) throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDefaultDeclareSfBerLevel",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		_os.write_short(berLevel);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDefaultDeclareSfBerLevel", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDefaultDeclareSfBerLevel(type1,type2,berLevel    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultDeclareSfBerLevel

    /**
     * Sends interfaceId as ulong and er through eErrorRateHelper for the injectError operation;
     * nothing is read back. Four ids are mapped, one of them OnsError/xProvisionError, whose
     * helper belongs to a different IDL module than the If ones.
     */
    public void injectError(int interfaceId, eErrorRate er) throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("injectError",true);


		_os.write_ulong(interfaceId);
		// The enum goes out after the ulong id, the order in which the server unmarshals them.
		eErrorRateHelper.write(_os,er);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
			throw xProvisionErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("injectError", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.injectError(interfaceId,er       );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // injectError

    /**
     * Returns the SdBer level of one interface. interfaceId goes out as ulong, and the 16-bit
     * short is read inside the return expression, so it comes off the stream before the finally
     * block releases it. Only xWrongInterfaceType and xNoSuchInterface are mapped.
     */
    public short getDeclareSdBerLevel(int interfaceId) throws xWrongInterfaceType, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getDeclareSdBerLevel",true);


		_os.write_ulong(interfaceId);

		_in = _invoke(_os);
		return _in.read_short();
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getDeclareSdBerLevel", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    return _localServant.getDeclareSdBerLevel(interfaceId    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getDeclareSdBerLevel

    /**
     * Returns the default eRaiSource for the pair type1, type2, decoded by eRaiSourceHelper inside
     * the return expression and so ahead of the stream release in finally. xUnsupportedOperation
     * and xNoSuchEquipment are the mapped ids.
     */
    public eRaiSource getDefaultCbitRaiSource(eEqType type1, eEqType type2) throws xUnsupportedOperation, xNoSuchEquipment
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getDefaultCbitRaiSource",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);

		_in = _invoke(_os);
		return eRaiSourceHelper.read(_in);
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
			throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getDefaultCbitRaiSource", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    return _localServant.getDefaultCbitRaiSource(type1,type2    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getDefaultCbitRaiSource

    /**
     * Writes interfaceId and enabled and reads nothing back. This setter declares
     * xUnsupportedOperation and OnsError/xProvisionError rather than xWrongInterfaceType or
     * xNoSuchInterface, so a reply with either of those ids surfaces as a RuntimeException.
     */
    public void setInhibitLpbk(int interfaceId, boolean enabled) throws xUnsupportedOperation, xProvisionError
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setInhibitLpbk",true);


		_os.write_ulong(interfaceId);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
			throw xProvisionErrorHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setInhibitLpbk", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setInhibitLpbk(interfaceId,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setInhibitLpbk

    /**
     * Returns the sInfo structure for interfaceId, decoded by sInfoHelper; xWrongInterfaceType and
     * xNoSuchInterface are the only mapped ids, and any other id becomes a RuntimeException.
     */
    public sInfo getInfo(int interfaceId) throws xWrongInterfaceType, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("getInfo",true);


		_os.write_ulong(interfaceId);

		_in = _invoke(_os);
		return sInfoHelper.read(_in);
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("getInfo", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    return _localServant.getInfo(interfaceId    );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // getInfo

    /**
     * Writes type1, type2 and enabled for the default Ds1AisOnLof setting, expecting a void reply.
     * Only If/xUnsupportedOperation is mapped; every other id becomes a RuntimeException carrying
     * that id.
     */
    public void setDefaultDs1AisOnLofEnabled(eEqType type1, eEqType type2, boolean enabled) throws xUnsupportedOperation
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDefaultDs1AisOnLofEnabled",true);


		eEqTypeHelper.write(_os,type1);
		eEqTypeHelper.write(_os,type2);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDefaultDs1AisOnLofEnabled", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDefaultDs1AisOnLofEnabled(type1,type2,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDefaultDs1AisOnLofEnabled

    /**
     * Sets the eLoopback value loopback on interfaceId: the ulong first, then the enum through
     * eLoopbackHelper. Five ids are mapped, including If/xInvalidState and this package's own
     * xBusy.
     */
    public void setLoopback(int interfaceId, eLoopback loopback) throws xWrongInterfaceType, xUnsupportedOperation, xInvalidState, xBusy, xNoSuchInterface
    {
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setLoopback",true);


		_os.write_ulong(interfaceId);
		eLoopbackHelper.write(_os,loopback);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xInvalidState:1.0")) {
			throw xInvalidStateHelper.read(_ax.getInputStream());
		    }

		    // xBusy belongs to this package, so it and its helper are used without an import,
		    // under the Ds123Media repository id.
		    if (_id.equals("IDL:Ds123Media/xBusy:1.0")) {
			throw xBusyHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setLoopback", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setLoopback(interfaceId,loopback        );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setLoopback

    /**
     * The first id check refers to sellatix.cms.idl.If.xConfigError by fully qualified name, because
     * that type is not imported.
     */
    public void setDs1RetimingEnabled(int interfaceId, boolean enabled) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xBusy, xNoSuchInterface
    {
	// Writes interfaceId as ulong, then enabled as boolean. Five ids are tested in turn; the last,
	// If/xNoSuchInterface, is checked only after the package's own xBusy, and any id outside the
	// five becomes a RuntimeException.
	while (!_is_local()) {
	    InputStream _in = null;
	    OutputStream _os = null;
	    try {
		_os = _request("setDs1RetimingEnabled",true);


		_os.write_ulong(interfaceId);
		_os.write_boolean(enabled);

		_in = _invoke(_os);
		return;
	    } catch (RemarshalException _rm) {
            continue;
	    } catch (ApplicationException _ax) {
		String _id = _ax.getId();

		try {

		    if (_id.equals("IDL:If/xConfigError:1.0")) {
			throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
			throw xWrongInterfaceTypeHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
			throw xUnsupportedOperationHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:Ds123Media/xBusy:1.0")) {
			throw xBusyHelper.read(_ax.getInputStream());
		    }

		    if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
			throw xNoSuchInterfaceHelper.read(_ax.getInputStream());
		    }


		    throw new RuntimeException("Unexpected exception " + _id);
		} finally {
		    try {
            _ax.getInputStream().close();
		    } catch (java.io.IOException _ix) {
			throw new RuntimeException("Unexpected exception " + _ix.toString());
		    }
		}
	    } finally {
            if (_os != null) {
                try {
                _os.close();
                } catch (java.io.IOException _closeException) {
                throw new RuntimeException("Unexpected exception " + _closeException.toString());
                }
            }
            _releaseReply(_in);
	    }
	}
	ServantObject _so = _servant_preinvoke("setDs1RetimingEnabled", _opsClass);

	if (_so == null)
	    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

	GeneralOperations _localServant = (GeneralOperations) _so.servant;

	try {
	    _localServant.setDs1RetimingEnabled(interfaceId,enabled      );
	} finally {
	    _servant_postinvoke(_so);
	}
    } // setDs1RetimingEnabled

    	/**
    	 * Returns a boolean for serviceId, written as ulong, with helpers named by their full
    	 * package. The ApplicationException clause comes before the RemarshalException clause; the
    	 * two types are unrelated, and _invoke throws at most one per pass, so the order changes
    	 * nothing.
    	 */
    	public boolean getSyncStatus(int serviceId)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getSyncStatus",true);
				$out.write_ulong(serviceId);
				$in = _invoke($out);
				boolean	$result = $in.read_boolean();
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					// The final else makes every path through this try end in a throw, so the
					// finally below always runs with an exception on its way out.
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:OnsError/xProvisionError:1.0"))
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				// Both steps run on every pass, retries included; the null test covers a pass
				// where _request failed before creating the stream.
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		// Local dispatch, with the servant cast through the fully qualified operations interface,
		// the same type that _opsClass names.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getSyncStatus",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			return $self.getSyncStatus(serviceId);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getSyncStatus

	/**
	 * Writes serviceId as ulong, type through eThresholdTypeHelper and thresh through
	 * sNetworkPmPathThresholdsHelper, then waits for a void reply. Four ids are mapped,
	 * If/xConfigError first.
	 */
	public void setNetworkPmPathThresholds(int serviceId, eThresholdType type, sNetworkPmPathThresholds thresh)
		throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("setNetworkPmPathThresholds",true);
				$out.write_ulong(serviceId);
				eThresholdTypeHelper.write($out,type);
				sNetworkPmPathThresholdsHelper.write($out,thresh);
				$in = _invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setNetworkPmPathThresholds",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.setNetworkPmPathThresholds(serviceId, type, thresh);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // setNetworkPmPathThresholds

	/**
	 * Fills thresh with the CPBit thresholds for eqId. eqId as ulong, out as boolean and type
	 * through its helper are sent, and a single sThresholds is decoded into the holder; the holder
	 * is left untouched when an exception is thrown.
	 */
	public void getPmCPBitThresholds(int eqId, boolean out, eThresholdType type, sThresholdsHolder thresh)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getPmCPBitThresholds",true);
				$out.write_ulong(eqId);
				$out.write_boolean(out);
				eThresholdTypeHelper.write($out,type);
				$in = _invoke($out);
				thresh.value = sThresholdsHelper.read($in);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPmCPBitThresholds",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.getPmCPBitThresholds(eqId, out, type, thresh);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getPmCPBitThresholds

	/**
	 * Returns default CPBit thresholds for the pair eqTypeGrad, eqTypeLine, selected by fe and
	 * type. The sThresholds comes back as the method's result rather than through a holder, unlike
	 * getPmCPBitThresholds.
	 */
	public sThresholds getDefaultPmCPBitThresholds(sellatix.cms.idl.Equipment.eEqType eqTypeGrad, sellatix.cms.idl.Equipment.eEqType eqTypeLine, boolean fe, eThresholdType type)
		throws sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getDefaultPmCPBitThresholds",true);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTypeGrad);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTypeLine);
				$out.write_boolean(fe);
				eThresholdTypeHelper.write($out,type);
				$in = _invoke($out);
				// Decoded into a local first, still before the finally block releases the reply.
				sellatix.cms.idl.Ds123Media.sThresholds $result = sThresholdsHelper.read($in);
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDefaultPmCPBitThresholds",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			return $self.getDefaultPmCPBitThresholds(eqTypeGrad, eqTypeLine, fe, type);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getDefaultPmCPBitThresholds

	/**
	 * Writes index, out, type and thresh in that order to set CPBit thresholds on one interface;
	 * the four mapped ids are the same as those of setPmPathThresholds.
	 */
	public void setPmCPBitThresholds(int index, boolean out, eThresholdType type, sThresholds thresh)
		throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("setPmCPBitThresholds",true);
				$out.write_ulong(index);
				$out.write_boolean(out);
				eThresholdTypeHelper.write($out,type);
				sThresholdsHelper.write($out,thresh);
				$in = _invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setPmCPBitThresholds",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.setPmCPBitThresholds(index, out, type, thresh);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // setPmCPBitThresholds

	/**
	 * Returns the Ds1AisOnLof flag for serviceId. Three ids are mapped, and the boolean is read
	 * into a local before being returned, still ahead of the reply release.
	 */
	public boolean getDs1AisOnLofEnabled(int serviceId)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getDs1AisOnLofEnabled",true);
				$out.write_ulong(serviceId);
				$in = _invoke($out);
				boolean	$result = $in.read_boolean();
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getDs1AisOnLofEnabled",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			return $self.getDs1AisOnLofEnabled(serviceId);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getDs1AisOnLofEnabled

	/**
	 * Returns a 64-bit value for eplId read with read_longlong, which maps to Java long with no
	 * narrowing. xWrongInterfaceType and xNoSuchInterface are the mapped ids.
	 */
	public long getLineStatusLastChange(int eplId)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getLineStatusLastChange",true);
				$out.write_ulong(eplId);
				$in = _invoke($out);
				long	$result = $in.read_longlong();
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getLineStatusLastChange",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			return $self.getLineStatusLastChange(eplId);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getLineStatusLastChange

	/**
	 * Sets the default eDs1Mapping for eqLineType and eqTrib: two equipment types, then the
	 * mapping through eDs1MappingHelper. If/xConfigError and If/xUnsupportedOperation are mapped;
	 * xNoSuchEquipment is not in this method's throws clause.
	 */
	public void setDefaultDs1Mapping(sellatix.cms.idl.Equipment.eEqType eqLineType, sellatix.cms.idl.Equipment.eEqType eqTrib, eDs1Mapping mapping)
		throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xUnsupportedOperation
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("setDefaultDs1Mapping",true);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqLineType);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTrib);
				eDs1MappingHelper.write($out,mapping);
				$in = _invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDefaultDs1Mapping",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.setDefaultDs1Mapping(eqLineType, eqTrib, mapping);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // setDefaultDs1Mapping

	/**
	 * Reads path thresholds for eqId into thresh. The request carries eqId, out and type, and the
	 * reply holds one sThresholds. It has the same shape as getPmCPBitThresholds except for the
	 * operation name sent to the server.
	 */
	public void getPmPathThresholds(int eqId, boolean out, eThresholdType type, sThresholdsHolder thresh)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xNoSuchInterface
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("getPmPathThresholds",true);
				$out.write_ulong(eqId);
				$out.write_boolean(out);
				eThresholdTypeHelper.write($out,type);
				$in = _invoke($out);
				thresh.value = sThresholdsHelper.read($in);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
						throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getPmPathThresholds",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.getPmPathThresholds(eqId, out, type, thresh);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getPmPathThresholds

	/**
	 * Sets the default eRaiSource for eqGrad and eqTrib, with rai written last through
	 * eRaiSourceHelper. Three ids are mapped: If/xConfigError, If/xUnsupportedOperation and
	 * Equipment/xNoSuchEquipment.
	 */
	public void setDefaultCbitRaiSource(sellatix.cms.idl.Equipment.eEqType eqGrad, sellatix.cms.idl.Equipment.eEqType eqTrib, eRaiSource rai)
		throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				$out = _request("setDefaultCbitRaiSource",true);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqGrad);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTrib);
				eRaiSourceHelper.write($out,rai);
				$in = _invoke($out);
				return;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					if (_id.equals("IDL:If/xConfigError:1.0"))
						throw sellatix.cms.idl.If.xConfigErrorHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:If/xUnsupportedOperation:1.0"))
						throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read($ex.getInputStream());
					else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read($ex.getInputStream());
					else
						throw new RuntimeException("Unexpected exception " + _id);
				} finally {
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setDefaultCbitRaiSource",_opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			$self.setDefaultCbitRaiSource(eqGrad, eqTrib, rai);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // setDefaultCbitRaiSource

  /**
   * Returns default thresholds for chan and fam, selected by perDs1 and type. The reply is a
   * single sThresholds decoded in the return statement; xUnsupportedOperation and xNoSuchEquipment
   * are mapped.
   */
  public sThresholds getDefaultPmThresholds(eEqType chan, eEqType fam, boolean perDs1, eThresholdType type)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultPmThresholds", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _os.write_boolean(perDs1);
          eThresholdTypeHelper.write(_os, type);
          _is = this._invoke(_os);
          return sThresholdsHelper.read(_is);
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          // The if without braces covers only the try statement that follows, so _releaseReply
          // below runs whether or not an output stream was opened.
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultPmThresholds", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultPmThresholds(chan, fam, perDs1, type);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Clears counters selected by register: index as ulong, portHistory as boolean, the interval
   * type and traffic direction through their helpers, and line as a signed long. Six ids are
   * mapped, the same set as clearStats.
   */
  public void clearStatsByRegister(int index, boolean portHistory, eIntervalType type, eTrafficDirection trafDir, int line)
    throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xProvisionError, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("clearStatsByRegister", true);

          _os.write_ulong(index);
          _os.write_boolean(portHistory);
          eIntervalTypeHelper.write(_os, type);
          eTrafficDirectionHelper.write(_os, trafDir);
          // line is written with write_long, a signed 32-bit value, unlike the ulong index. Both
          // carry the same four bytes for a given int; only the receiver's reading differs, so -1
          // stays -1 here but would be 4294967295 as a ulong.
          _os.write_long(line);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xInternalCommError:1.0"))
              throw xInternalCommErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:OnsError/xProvisionError:1.0"))
              throw xProvisionErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("clearStatsByRegister", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      // The return inside the try still runs _servant_postinvoke before control leaves the method.
      _self.clearStatsByRegister(index, portHistory, type, trafDir, line);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Returns the default Ds1Retiming flag for chan and fam as one boolean; xUnsupportedOperation
   * and xNoSuchEquipment are the mapped ids.
   */
  public boolean getDefaultDs1RetimingEnabled(eEqType chan, eEqType fam)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultDs1RetimingEnabled", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultDs1RetimingEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultDs1RetimingEnabled(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Returns the default Ds1Aisv flag for chan and fam. Only xUnsupportedOperation is mapped; every
   * other id becomes a RuntimeException with that id in its message.
   */
  public boolean getDefaultDs1AisvEnabled(eEqType chan, eEqType fam)
    throws xUnsupportedOperation
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultDs1AisvEnabled", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultDs1AisvEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultDs1AisvEnabled(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Returns the default Lpbk inhibit flag for chan and fam as one boolean, mapping
   * xUnsupportedOperation and xNoSuchEquipment; unlike setDefaultInhibitLpbk, it does not declare
   * xConfigError.
   */
  public boolean getDefaultInhibitLpbk(eEqType chan, eEqType fam)
    throws xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("getDefaultInhibitLpbk", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("getDefaultInhibitLpbk", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.getDefaultInhibitLpbk(chan, fam);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Writes chan, fam and value, the last as a signed 16-bit short, to set the default SdBer level.
   * Three ids are mapped, If/xConfigError among them.
   */
  public void setDefaultDeclareSdBerLevel(eEqType chan, eEqType fam, short value)
    throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDefaultDeclareSdBerLevel", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _os.write_short(value);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDefaultDeclareSdBerLevel", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDefaultDeclareSdBerLevel(chan, fam, value);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Sets eRaiSource raiSrc on interface index. Its configuration error is the package's own
   * xConfigError, tested under the Ds123Media repository id, together with the three If
   * exceptions.
   */
  public void setCbitRaiSource(int index, eRaiSource raiSrc)
    throws xWrongInterfaceType, xUnsupportedOperation, xConfigError, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setCbitRaiSource", true);

          _os.write_ulong(index);
          eRaiSourceHelper.write(_os, raiSrc);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            // This id names the package's own xConfigError, not If/xConfigError; the unqualified
            // helper resolves to this package because the If type is not imported.
            if (id.equals("IDL:Ds123Media/xConfigError:1.0"))
              throw xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setCbitRaiSource", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setCbitRaiSource(index, raiSrc);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Sets default CPBit thresholds for chan and fam: is15min and type select the set, and value
   * supplies it, written last by sThresholdsHelper. Three ids are mapped, If/xConfigError first.
   */
  public void setDefaultPmCPBitThresholds(eEqType chan, eEqType fam, boolean is15min, eThresholdType type, sThresholds value)
    throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDefaultPmCPBitThresholds", true);

          eEqTypeHelper.write(_os, chan);
          eEqTypeHelper.write(_os, fam);
          _os.write_boolean(is15min);
          eThresholdTypeHelper.write(_os, type);
          sThresholdsHelper.write(_os, value);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xConfigError:1.0"))
              throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
              throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDefaultPmCPBitThresholds", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDefaultPmCPBitThresholds(chan, fam, is15min, type, value);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Sends index as ulong and newType through eEqTypeHelper for changeElectricalPortType, and
   * returns the boolean the server replies with. Only OnsError/xProvisionError is mapped.
   */
  public boolean changeElectricalPortType(int index, eEqType newType)
    throws xProvisionError
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("changeElectricalPortType", true);

          _os.write_ulong(index);
          eEqTypeHelper.write(_os, newType);
          _is = this._invoke(_os);
          boolean _result = _is.read_boolean();
          return _result;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:OnsError/xProvisionError:1.0"))
              throw xProvisionErrorHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("changeElectricalPortType", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      return _self.changeElectricalPortType(index, newType);
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

  /**
   * Writes index and enabled for the per-interface Ds1AisOnLof flag. xWrongInterfaceType,
   * xUnsupportedOperation and xNoSuchInterface are mapped.
   */
  public void setDs1AisOnLofEnabled(int index, boolean enabled)
    throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface
  {
    while (!this._is_local())
      {
        OutputStream _os = null;
        InputStream _is = null;
        try
        {
          _os = this._request("setDs1AisOnLofEnabled", true);

          _os.write_ulong(index);
          _os.write_boolean(enabled);
          _is = this._invoke(_os);
          return;
        }
        catch (RemarshalException _rm)
        {
          // retry the request
        }
        catch (ApplicationException _ex)
        {
          String id = _ex.getId();

          try
          {
            if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
              throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
              throw xUnsupportedOperationHelper.read(_ex.getInputStream());
            if (id.equals("IDL:If/xNoSuchInterface:1.0"))
              throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
            throw new RuntimeException("Unexpected exception " + id);
          }
          finally
          {
            try {
              _ex.getInputStream().close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          }
        }
        finally
        {
          if (_os != null)
            try {
              _os.close();
            }
            catch (IOException err) {
              throw new RuntimeException("Unexpected exception " + err.toString());
            }
          this._releaseReply(_is);
        }
      }
    ServantObject _so = this._servant_preinvoke("setDs1AisOnLofEnabled", _opsClass);
    if (_so == null)
      throw new UNKNOWN("local invocations not supported!");
    GeneralOperations _self = (GeneralOperations)_so.servant;
    try
    {
      _self.setDs1AisOnLofEnabled(index, enabled);
      return;
    }
    finally
    {
      this._servant_postinvoke(_so);
    }
  }

	/**
	 * Written as an endless loop with the locality test inside. It behaves like the
	 * while(!_is_local()) form: each pass chooses the remote or local branch afresh, and only a
	 * remarshal keeps the loop going.
	 */
	@Override
	public short getDefaultDeclareSfBerLevel(eEqType layer3Eq, eEqType layer2Eq) throws xUnsupportedOperation, xNoSuchEquipment {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getDefaultDeclareSfBerLevel", true);
					eEqTypeHelper.write(_os, layer3Eq);
					eEqTypeHelper.write(_os, layer2Eq);
					_is = _invoke(_os);
					short _result = _is.read_short();
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						// The first if has no else, yet the chain still holds because its branch
						// always throws; a failed first test falls straight to this one.
						if( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") )
							throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				// Else branch, taken on any pass that finds the reference local, including one
				// that follows a remarshal. It always returns or throws, so it never runs twice.
				ServantObject _so = _servant_preinvoke("getDefaultDeclareSfBerLevel", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					short _result = _localServant.getDefaultDeclareSfBerLevel(layer3Eq, layer2Eq);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the default eDs1Mapping for fromEquipment and toEquipment, decoded by
	 * eDs1MappingHelper. A single id, xUnsupportedOperation, is mapped, and the fallback throw
	 * sits in the else.
	 */
	@Override
	public eDs1Mapping getDefaultDs1Mapping(eEqType fromEquipment, eEqType toEquipment) throws xUnsupportedOperation {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getDefaultDs1Mapping", true);
					eEqTypeHelper.write(_os, fromEquipment);
					eEqTypeHelper.write(_os, toEquipment);
					_is = _invoke(_os);
					eDs1Mapping _result = eDs1MappingHelper.read(_is);
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getDefaultDs1Mapping", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					eDs1Mapping _result = _localServant.getDefaultDs1Mapping(fromEquipment, toEquipment);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Fills nwPmPathThresholds with the network path thresholds for index and pmThresholdType. The
	 * holder gets its value only after a successful reply, and the local servant receives the
	 * holder itself.
	 */
	@Override
	public void getNetworkPmPathThresholds(int index, eThresholdType pmThresholdType,
			sNetworkPmPathThresholdsHolder nwPmPathThresholds) throws xWrongInterfaceType, xUnsupportedOperation,
			xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getNetworkPmPathThresholds", true);
					_os.write_ulong(index);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					_is = _invoke(_os);
					nwPmPathThresholds.value = sNetworkPmPathThresholdsHelper.read(_is);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getNetworkPmPathThresholds", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.getNetworkPmPathThresholds(index, pmThresholdType, nwPmPathThresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Returns the eSendCode of index, decoded by eSendCodeHelper. No user exceptions are declared,
	 * so every ApplicationException ends as a RuntimeException.
	 */
	@Override
	public eSendCode getSendCode(int index) {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getSendCode", true);
					_os.write_ulong(index);
					_is = _invoke(_os);
					eSendCode _result = eSendCodeHelper.read(_is);
					return _result;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						// The try exists only so its finally closes the exception stream before
						// this RuntimeException leaves.
						throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getSendCode", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					eSendCode _result = _localServant.getSendCode(index);
					return _result;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Clears statistics on interface index: clearFuturePm, the interval type and the traffic
	 * direction follow the ulong index. The six mapped ids include xInternalCommError and
	 * xProvisionError.
	 */
	@Override
	public void clearStats(int index, boolean clearFuturePm, eIntervalType intervalType, eTrafficDirection trafficDirection)
			throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xProvisionError, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("clearStats", true);
					_os.write_ulong(index);
					_os.write_boolean(clearFuturePm);
					eIntervalTypeHelper.write(_os, intervalType);
					// The traffic direction goes out last; clearStatsByRegister sends the same
					// four values followed by an extra signed long.
					eTrafficDirectionHelper.write(_os, trafficDirection);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xConfigError:1.0") )
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xInternalCommError:1.0") )
							throw xInternalCommErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") )
							throw xProvisionErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("clearStats", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.clearStats(index, clearFuturePm, intervalType, trafficDirection);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes index and ds1AisvEnabled and reads nothing back. The three mapped ids are
	 * xWrongInterfaceType, xUnsupportedOperation and xNoSuchInterface.
	 */
	@Override
	public void setDs1AisvEnabled(int index, boolean ds1AisvEnabled) throws xWrongInterfaceType, xUnsupportedOperation,
			xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("setDs1AisvEnabled", true);
					_os.write_ulong(index);
					_os.write_boolean(ds1AisvEnabled);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("setDs1AisvEnabled", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.setDs1AisvEnabled(index, ds1AisvEnabled);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Reads two default threshold sets for layer3Eq and layer2Eq, selected by isHighOrder and
	 * pmThresholdType, into destination and source. xUnsupportedOperation and xNoSuchEquipment are
	 * mapped.
	 */
	@Override
	public void getDefaultPmPathThresholdsDS3XM(eEqType layer3Eq, eEqType layer2Eq, boolean isHighOrder,
			eThresholdType pmThresholdType, sThresholdsHolder destination, sThresholdsHolder source)
			throws xUnsupportedOperation, xNoSuchEquipment {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("getDefaultPmPathThresholdsDS3XM", true);
					eEqTypeHelper.write(_os, layer3Eq);
					eEqTypeHelper.write(_os, layer2Eq);
					_os.write_boolean(isHighOrder);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					_is = _invoke(_os);
					// destination is read before source because that is how the reply lays them
					// out; reversing the reads would swap the two sets.
					destination.value = sThresholdsHelper.read(_is);
					source.value = sThresholdsHelper.read(_is);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0") )
							throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getDefaultPmPathThresholdsDS3XM", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.getDefaultPmPathThresholdsDS3XM(layer3Eq, layer2Eq, isHighOrder, pmThresholdType,
							destination, source);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Sends only index, as ulong, for clearBertErrorCount. Five ids are mapped, including
	 * xInternalCommError and xProvisionError.
	 */
	@Override
	public void clearBertErrorCount(int index) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
			xProvisionError, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("clearBertErrorCount", true);
					_os.write_ulong(index);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xInternalCommError:1.0") )
							throw xInternalCommErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:OnsError/xProvisionError:1.0") )
							throw xProvisionErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("clearBertErrorCount", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.clearBertErrorCount(index);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Writes index, nearEnd, pmThresholdType and pmThresholds to set thresholds on one interface;
	 * xConfigError is tested first of the four ids.
	 */
	@Override
	public void setPmThresholds(int index, boolean nearEnd, eThresholdType pmThresholdType, sThresholds pmThresholds)
			throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
		while( true ) {
			if( !_is_local() ) {
				InputStream _is = null;
				OutputStream _os = null;
				try {
					_os = _request("setPmThresholds", true);
					_os.write_ulong(index);
					_os.write_boolean(nearEnd);
					eThresholdTypeHelper.write(_os, pmThresholdType);
					sThresholdsHelper.write(_os, pmThresholds);
					_is = _invoke(_os);
					return;
				} catch( RemarshalException _remarshal ) {
				} catch( ApplicationException _exception ) {
					String _exception_id = _exception.getId();
					try {
						if( _exception_id.equals("IDL:If/xConfigError:1.0") )
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xWrongInterfaceType:1.0") )
							throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xUnsupportedOperation:1.0") )
							throw xUnsupportedOperationHelper.read(_exception.getInputStream());
						if( _exception_id.equals("IDL:If/xNoSuchInterface:1.0") )
							throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _exception_id);
					} finally {
						try {
							_exception.getInputStream().close();
						} catch( IOException _e ) {
							throw new RuntimeException("Unexpected exception " + _e.toString());
						}
					}
				} finally {
					if( _os != null ) {
						try {
							_os.close();
						} catch( IOException e ) {
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				ServantObject _so = _servant_preinvoke("setPmThresholds", _opsClass);
				if( _so == null )
					throw new UNKNOWN("local invocations not supported!");
				GeneralOperations _localServant = (GeneralOperations) _so.servant;
				try {
					_localServant.setPmThresholds(index, nearEnd, pmThresholdType, pmThresholds);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	// IDL operations
	public int getPmValidIntervals(
		int slot,
		eIntervalType type,
		boolean rx
	)
		throws
			xWrongInterfaceType,
			xInternalCommError,
			xNoSuchInterface
	{
		// Returns an int read with read_long, a signed 32-bit value, for slot, type and rx. Unlike
		// the ulong slot argument, the result is signed, so a negative reply stays negative in
		// Java. Three ids are mapped.
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getPmValidIntervals", true);
					_os.write_ulong(slot);
					eIntervalTypeHelper.write(_os,type);
					_os.write_boolean(rx);
					_is = _invoke(_os);
					int __result;
					__result = _is.read_long();
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPmValidIntervals", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getPmValidIntervals(slot, type, rx);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the eRaiSource of slot, decoded by eRaiSourceHelper. The mapped ids are
	 * xWrongInterfaceType, xUnsupportedOperation and xNoSuchInterface.
	 */
	public eRaiSource getCbitRaiSource(
		int slot
	)
		throws
			xWrongInterfaceType,
			xUnsupportedOperation,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getCbitRaiSource", true);
					_os.write_ulong(slot);
					_is = _invoke(_os);
					eRaiSource __result;
					__result = eRaiSourceHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCbitRaiSource", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getCbitRaiSource(slot);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Clears one network path register: slot as ulong, the interval type enum, then pmNum with
	 * write_long, a signed 32-bit value. Five ids are mapped, starting with If/xConfigError.
	 */
	public void clearNetworkPmPathStatsByRegister(
		int slot,
		eIntervalType type,
		int pmNum
	)
		throws
			sellatix.cms.idl.If.xConfigError,
			xWrongInterfaceType,
			xUnsupportedOperation,
			xInternalCommError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("clearNetworkPmPathStatsByRegister", true);
					_os.write_ulong(slot);
					eIntervalTypeHelper.write(_os,type);
					_os.write_long(pmNum);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("clearNetworkPmPathStatsByRegister", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.clearNetworkPmPathStatsByRegister(slot, type, pmNum);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Fills data with network path statistics for slot, interval type and port. port is sent as a
	 * 16-bit short after the enum, and four ids are mapped, xProvisionError among them.
	 */
	public void getNetworkPmPathStats(
		int slot,
		eIntervalType type,
		short port,
		sNetworkPmPathStatsHolder data
	)
		throws
			xWrongInterfaceType,
			xInternalCommError,
			xProvisionError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getNetworkPmPathStats", true);
					_os.write_ulong(slot);
					eIntervalTypeHelper.write(_os,type);
					_os.write_short(port);
					_is = _invoke(_os);
					data.value = sNetworkPmPathStatsHelper.read(_is);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xInternalCommError:1.0")) {
							throw xInternalCommErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
							throw xProvisionErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getNetworkPmPathStats", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.getNetworkPmPathStats(slot, type, port, data);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Applies conf to slot, with conf written whole by sConfigHelper. The configuration error
	 * mapped here is Ds123Media/xConfigError, the package's own type, not the If one used by
	 * changeDefaultConfig.
	 */
	public void changeConfig(
		int slot,
		sConfig conf
	)
		throws
			xWrongInterfaceType,
			xUnsupportedOperation,
			xConfigError,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("changeConfig", true);
					_os.write_ulong(slot);
					sConfigHelper.write(_os,conf);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Ds123Media/xConfigError:1.0")) {
							throw xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("changeConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.changeConfig(slot, conf);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Reads thresholds for slot, the flag tx and type into data; two ids are mapped, and the
	 * holder stays unchanged when either is thrown.
	 */
	public void getPmThresholds(
		int slot,
		boolean tx,
		eThresholdType type,
		sThresholdsHolder data
	)
		throws
			xWrongInterfaceType,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getPmThresholds", true);
					_os.write_ulong(slot);
					_os.write_boolean(tx);
					eThresholdTypeHelper.write(_os,type);
					_is = _invoke(_os);
					data.value = sThresholdsHelper.read(_is);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPmThresholds", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.getPmThresholds(slot, tx, type, data);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Writes the equipment types shelf and slot, then retimingEnabled, to set the default
	 * Ds1Retiming flag. xUnsupportedOperation and xNoSuchEquipment are mapped.
	 */
	public void setDefaultDs1RetimingEnabled(
		eEqType shelf,
		eEqType slot,
		boolean retimingEnabled
	)
		throws
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("setDefaultDs1RetimingEnabled", true);
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,slot);
					_os.write_boolean(retimingEnabled);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setDefaultDs1RetimingEnabled", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.setDefaultDs1RetimingEnabled(shelf, slot, retimingEnabled);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns default path thresholds for shelf and unit, selected by tx and type, as one
	 * sThresholds. xUnsupportedOperation and xNoSuchEquipment are mapped.
	 */
	public sThresholds getDefaultPmPathThresholds(
		eEqType shelf,
		eEqType unit,
		boolean tx,
		eThresholdType type
	)
		throws
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getDefaultPmPathThresholds", true);
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,unit);
					_os.write_boolean(tx);
					eThresholdTypeHelper.write(_os,type);
					_is = _invoke(_os);
					sThresholds __result;
					__result = sThresholdsHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDefaultPmPathThresholds", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getDefaultPmPathThresholds(shelf, unit, tx, type);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Returns the sConfig of slot, decoded whole by sConfigHelper. xWrongInterfaceType and
	 * xNoSuchInterface are mapped.
	 */
	public sConfig getConfig(
		int slot
	)
		throws
			xWrongInterfaceType,
			xNoSuchInterface
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("getConfig", true);
					_os.write_ulong(slot);
					_is = _invoke(_os);
					sConfig __result;
					__result = sConfigHelper.read(_is);
					return __result;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
							throw xWrongInterfaceTypeHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
							throw xNoSuchInterfaceHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					return servant.getConfig(slot);
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

	/**
	 * Writes the equipment types shelf and slot and the conf structure to change the default
	 * configuration; If/xConfigError, xUnsupportedOperation and xNoSuchEquipment are mapped.
	 */
	public void changeDefaultConfig(
		eEqType shelf,
		eEqType slot,
		sConfig conf
	)
		throws
			sellatix.cms.idl.If.xConfigError,
			xUnsupportedOperation,
			xNoSuchEquipment
	{
		while(true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				org.omg.CORBA.portable.OutputStream _os = null;
				try {
					_os = _request("changeDefaultConfig", true);
					eEqTypeHelper.write(_os,shelf);
					eEqTypeHelper.write(_os,slot);
					sConfigHelper.write(_os,conf);
					_is = _invoke(_os);
					return;
				} catch(org.omg.CORBA.portable.RemarshalException _e) {
					// retry the request
				} catch(org.omg.CORBA.portable.ApplicationException _ex) {
					String _id = _ex.getId();
					try {
						if (_id.equals("IDL:If/xConfigError:1.0")) {
							throw sellatix.cms.idl.If.xConfigErrorHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
							throw xUnsupportedOperationHelper.read(_ex.getInputStream());
						} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
							throw xNoSuchEquipmentHelper.read(_ex.getInputStream());
						} else {
							throw new RuntimeException("Unexpected exception " + _id);
						}
					} finally {
						try {
							_ex.getInputStream().close();
						} catch(java.io.IOException ex){
							throw new RuntimeException("Unexpected exception " + ex.toString());
						}
					}
				} finally {
					if (_os != null) {
						try {
							_os.close();
						} catch(java.io.IOException e){
							throw new RuntimeException("Unexpected exception " + e.toString());
						}
					}
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("changeDefaultConfig", _opsClass);
				if (so == null) {
					throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
				}
				GeneralOperations servant = (GeneralOperations) so.servant;
				try {
					servant.changeDefaultConfig(shelf, slot, conf);
					return;
				} finally {
					_servant_postinvoke(so);
				}
			}
		}
	}

  /**
   * Sets the BpLpbk inhibit flag of board usBoardNumber, with only If/xUnsupportedOperation
   * mapped. The while(true) with an inner locality test lets a pass after a remarshal switch to
   * the servant path.
   */
  public void setInhibitBpLpbk(
    int usBoardNumber,
    boolean bBpInhibit
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("setInhibitBpLpbk",true);
          // The cast leaves the value unchanged, since usBoardNumber is already an int.
          _output.write_ulong((int) usBoardNumber);
          _output.write_boolean (bBpInhibit);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInhibitBpLpbk", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.setInhibitBpLpbk(
            usBoardNumber,
            bBpInhibit
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the default eSaBit for eLineType and eTribType, read through the fully qualified
   * eSaBitHelper; only If/xUnsupportedOperation is mapped.
   */
  public eSaBit getDefaultE1SaBit(
    eEqType eLineType,
    eEqType eTribType
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDefaultE1SaBit",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          _input = _invoke (_output);
          return sellatix.cms.idl.Ds123Media.eSaBitHelper.read(_input);
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultE1SaBit", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDefaultE1SaBit(
            eLineType,
            eTribType
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the eSaBit of board usBoardNumber. Three ids are mapped: xWrongInterfaceType,
   * xUnsupportedOperation and xNoSuchInterface.
   */
  public eSaBit getE1SaBit(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getE1SaBit",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return sellatix.cms.idl.Ds123Media.eSaBitHelper.read(_input);
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getE1SaBit", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getE1SaBit(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the value read with read_ulong for usBoardNumber; xWrongInterfaceType and
   * xNoSuchInterface are mapped.
   */
  public int getStatus(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getStatus",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          // An unsigned reply above 2147483647 comes back negative: 4294967295 on the wire reads
          // as -1, and the cast keeps it so.
          return (int)_input.read_ulong();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStatus", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getStatus(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the Ds1Aisv flag of board usBoardNumber; three ids are mapped.
   */
  public boolean getDs1AisvEnabled(
    int usBoardNumber
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDs1AisvEnabled",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDs1AisvEnabled", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDs1AisvEnabled(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the default Ds1AisOnLof flag for eLineType and eTribType; only
   * If/xUnsupportedOperation is mapped.
   */
  public boolean getDefaultDs1AisOnLofEnabled(
    eEqType eLineType,
    eEqType eTribType
  ) throws sellatix.cms.idl.If.xUnsupportedOperation
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getDefaultDs1AisOnLofEnabled",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultDs1AisOnLofEnabled", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getDefaultDs1AisOnLofEnabled(
            eLineType,
            eTribType
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Returns the Lpbk inhibit flag of board usBoardNumber. No user exceptions are declared, so the
   * exception stream is closed before the RuntimeException is thrown, without a finally.
   */
  public boolean getInhibitLpbk(
    int usBoardNumber
  )
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("getInhibitLpbk",true);
          _output.write_ulong((int) usBoardNumber);
          _input = _invoke (_output);
          return _input.read_boolean();
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            _exception.getInputStream().close();
          } catch  (java.io.IOException ioe) {
            throw new RuntimeException ("Unexpected exception " + ioe.toString());
          }
          throw new RuntimeException ("Unexpected exception " + _id);
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getInhibitLpbk", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          return _self.getInhibitLpbk(
            usBoardNumber
          );
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Sets eSendCode eCode on port usPort. Six ids are mapped, drawn from the If module, OnsError,
   * and this package's xBusy.
   */
  public void setSendCode(
    int usPort,
    eSendCode eCode
  ) throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xInvalidState,sellatix.cms.idl.OnsError.xProvisionError,xBusy,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("setSendCode",true);
          _output.write_ulong((int) usPort);
          // The enum follows the ulong port, the order in which the server reads them.
          sellatix.cms.idl.Ds123Media.eSendCodeHelper.write(_output, eCode);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xInvalidState:1.0"))
            {
              throw sellatix.cms.idl.If.xInvalidStateHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
            {
              throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:Ds123Media/xBusy:1.0"))
            {
              throw sellatix.cms.idl.Ds123Media.xBusyHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSendCode", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.setSendCode(
            usPort,
            eCode
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Fills lsStats with an sStatsList for usPort and request type eReqType. Six ids are mapped,
   * including this package's xNotATT54016Mode.
   */
  public void get54016Stats(
    int usPort,
    eAttRequestType eReqType,
    sStatsListHolder lsStats
  ) throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xWrongInterfaceType,xNotATT54016Mode,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.If.xInternalCommError,sellatix.cms.idl.If.xNoSuchInterface
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("get54016Stats",true);
          _output.write_ulong((int) usPort);
          sellatix.cms.idl.Ds123Media.eAttRequestTypeHelper.write(_output, eReqType);
          _input = _invoke (_output);
          // The whole list is decoded into the holder in one helper call, after the reply has
          // arrived.
          lsStats.value = sellatix.cms.idl.Ds123Media.sStatsListHelper.read(_input);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xConfigError:1.0"))
            {
              throw sellatix.cms.idl.If.xConfigErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
            {
              throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:Ds123Media/xNotATT54016Mode:1.0"))
            {
              throw sellatix.cms.idl.Ds123Media.xNotATT54016ModeHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xInternalCommError:1.0"))
            {
              throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
            {
              throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get54016Stats", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.get54016Stats(
            usPort,
            eReqType,
            lsStats
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 


  /**
   * Writes eLineType, eTribType, then sLineConfig and sTribConfig, each through sConfigHelper, to
   * change both default configurations in one request.
   */
  public void changeDefaultConfigDualRate(
    eEqType eLineType,
    eEqType eTribType,
    sConfig sLineConfig,
    sConfig sTribConfig
  ) throws sellatix.cms.idl.If.xConfigError,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.Equipment.xNoSuchEquipment
  { 
    while (true) {
      if (! _is_local())
      {
        org.omg.CORBA.portable.InputStream _input = null;
        org.omg.CORBA.portable.OutputStream _output = null;
        try	{
          _output = _request ("changeDefaultConfigDualRate",true);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eLineType);
          sellatix.cms.idl.Equipment.eEqTypeHelper.write(_output, eTribType);
          // The line configuration goes before the trib configuration because the server reads the
          // two structures by position.
          sellatix.cms.idl.Ds123Media.sConfigHelper.write(_output, sLineConfig);
          sellatix.cms.idl.Ds123Media.sConfigHelper.write(_output, sTribConfig);
          _input = _invoke (_output);
          return;
        } catch  (org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch  (org.omg.CORBA.portable.ApplicationException _exception) {
          String _id = _exception.getId ();
          try {
            if (_id.equals ("IDL:If/xConfigError:1.0"))
            {
              throw sellatix.cms.idl.If.xConfigErrorHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
            {
              throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (_exception.getInputStream());
            }
            if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
            {
              throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read (_exception.getInputStream());
            }
            throw new RuntimeException ("Unexpected exception " + _id);
          } finally {
            try {
              _exception.getInputStream().close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
        } finally {
          if (_output != null) {
            try {
              _output.close();
            } catch  (java.io.IOException ioe) {
              throw new RuntimeException ("Unexpected exception " + ioe.toString());
            }
          }
          _releaseReply (_input);
        }    // end of finally
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeDefaultConfigDualRate", _opsClass);
        if( _so == null )   
          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
        GeneralOperations _self = (GeneralOperations) _so.servant;
        try {
          _self.changeDefaultConfigDualRate(
            eLineType,
            eTribType,
            sLineConfig,
            sTribConfig
          );
          return;
        } finally {
          _servant_postinvoke(_so);
        }
      }
    }      //while
  } 

    /**
     * Clears network path statistics for index and interval_type. The try has no return, so after
     * a successful _invoke the method leaves through the return that follows the finally.
     */
    public void clearNetworkPmPathStats(int index, eIntervalType interval_type)
            throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xInternalCommError,
                   xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("clearNetworkPmPathStats", true);

                out.write_ulong(index);
                eIntervalTypeHelper.write(out, interval_type);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xInternalCommError:1.0")) {
                        throw xInternalCommErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            // Only a completed _invoke reaches here: the remarshal branch continues before it, and
            // every ApplicationException branch throws.
            return;
        }
        ServantObject so = _servant_preinvoke("clearNetworkPmPathStats", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.clearNetworkPmPathStats(index, interval_type);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the SfBer level of interface index as a short read in the return statement; two ids
     * are mapped.
     */
    public short getDeclareSfBerLevel(int index) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDeclareSfBerLevel", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return in.read_short();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDeclareSfBerLevel", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDeclareSfBerLevel(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the portBertConfig of index, decoded by portBertConfigHelper. Four ids are mapped,
     * including OnsError/xProvisionError.
     */
    public portBertConfig getBertConfig(int index)
            throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getBertConfig", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return portBertConfigHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:OnsError/xProvisionError:1.0")) {
                        throw xProvisionErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getBertConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getBertConfig(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the Ds1Retiming flag of interface index; three ids are mapped.
     */
    public boolean getDs1RetimingEnabled(int index)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDs1RetimingEnabled", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return in.read_boolean();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDs1RetimingEnabled", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDs1RetimingEnabled(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the default sConfig for eqtypeA and eqtypeB; xUnsupportedOperation and
     * xNoSuchEquipment are mapped.
     */
    public sConfig getDefaultConfig(eEqType eqtypeA, eEqType eqtypeB)
            throws xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDefaultConfig", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);

                in = this._invoke(out);

                return sConfigHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDefaultConfig", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDefaultConfig(eqtypeA, eqtypeB);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Writes eqtypeA, eqtypeB, threshold_type and threshold to set default network path
     * thresholds. It uses the same trailing-return shape as clearNetworkPmPathStats.
     */
    public void setDefaultNetworkPmPathThresholds(eEqType eqtypeA, eEqType eqtypeB,
            eThresholdType threshold_type, sNetworkPmPathThresholds threshold)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {

                out = this._request("setDefaultNetworkPmPathThresholds", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);
                eThresholdTypeHelper.write(out, threshold_type);
                sNetworkPmPathThresholdsHelper.write(out, threshold);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            // Reached only after a completed _invoke, since a remarshal continues before it and
            // every ApplicationException branch throws.
            return;
        }
        ServantObject so = _servant_preinvoke("setDefaultNetworkPmPathThresholds", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDefaultNetworkPmPathThresholds(eqtypeA, eqtypeB, threshold_type,
                    threshold);
        } finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Writes index and ds1Mapping through eDs1MappingHelper. If/xConfigError is mapped alongside
     * the three interface exceptions.
     */
    public void setDs1Mapping(int index, eDs1Mapping ds1Mapping)
            throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("setDs1Mapping", true);

                out.write_ulong(index);
                eDs1MappingHelper.write(out, ds1Mapping);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xConfigError:1.0")) {
                        throw sellatix.cms.idl.If.xConfigErrorHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            return;
        }
        ServantObject so = _servant_preinvoke("setDs1Mapping", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDs1Mapping(index, ds1Mapping);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Writes index as ulong and ber_level as short for setDeclareSdBerLevel. Three ids are mapped,
     * with no configuration error among them.
     */
    public void setDeclareSdBerLevel(int index, short ber_level)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("setDeclareSdBerLevel", true);

                out.write_ulong(index);
                out.write_short(ber_level);

                in = this._invoke(out);

            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
            return;
        }
        ServantObject so = _servant_preinvoke("setDeclareSdBerLevel", _opsClass);
        if (so == null)
            throw new UNKNOWN("local invocations not supported!");
        GeneralOperations target = (GeneralOperations) so.servant;
        try {
            target.setDeclareSdBerLevel(index, ber_level);
        } finally {
            _servant_postinvoke(so);
        }

    }

    /**
     * Returns the eDs1Mapping of index; three ids are mapped.
     */
    public eDs1Mapping getDs1Mapping(int index) throws xWrongInterfaceType, xUnsupportedOperation,
            xNoSuchInterface {

        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDs1Mapping", true);

                out.write_ulong(index);

                in = this._invoke(out);

                return eDs1MappingHelper.read(in);
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xWrongInterfaceType:1.0")) {
                        throw xWrongInterfaceTypeHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:If/xNoSuchInterface:1.0")) {
                        throw xNoSuchInterfaceHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject so = _servant_preinvoke("getDs1Mapping", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations target = (GeneralOperations) so.servant;

        try {
            return target.getDs1Mapping(index);
        } finally {
            _servant_postinvoke(so);
        }
    }

    /**
     * Returns the default SdBer level for eqtypeA and eqtypeB as a short; xUnsupportedOperation
     * and xNoSuchEquipment are mapped.
     */
    public short getDefaultDeclareSdBerLevel(eEqType eqtypeA, eEqType eqtypeB)
            throws xUnsupportedOperation, xNoSuchEquipment {

        while (!this._is_local()) {
            InputStream in = null;
            OutputStream out = null;
            try {
                out = this._request("getDefaultDeclareSdBerLevel", true);

                eEqTypeHelper.write(out, eqtypeA);
                eEqTypeHelper.write(out, eqtypeB);

                in = this._invoke(out);

                return in.read_short();
            } catch (RemarshalException x) {
                continue;
            } catch (ApplicationException x) {
                String id = x.getId();

                try {
                    if (id.equals("IDL:If/xUnsupportedOperation:1.0")) {
                        throw xUnsupportedOperationHelper.read(x.getInputStream());
                    } else if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(x.getInputStream());
                    } else {
                        throw new RuntimeException("Unexpected exception " + id);
                    }
                } finally {
                    try {
                        x.getInputStream().close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                this._releaseReply(in);
            }
        }
        ServantObject servantObject = _servant_preinvoke("getDefaultDeclareSdBerLevel", _opsClass);
        if (servantObject == null)
            throw new UNKNOWN("local invocations not supported!");

        GeneralOperations target = (GeneralOperations) servantObject.servant;

        try {
            return target.getDefaultDeclareSdBerLevel(eqtypeA, eqtypeB);
        } finally {
            _servant_postinvoke(servantObject);
        }

    }

  /**
   * Returns default network path thresholds for roadmType, equipmentType and thresholdType as one
   * sNetworkPmPathThresholds. The empty RemarshalException catch lets the loop run again;
   * xUnsupportedOperation and xNoSuchEquipment are mapped.
   */
  @Override
  public sNetworkPmPathThresholds getDefaultNetworkPmPathThresholds(eEqType roadmType, eEqType equipmentType, eThresholdType thresholdType)
            throws xUnsupportedOperation, xNoSuchEquipment {
    // Remote call, repeated while the ORB asks for remarshalling and the object stays remote
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getDefaultNetworkPmPathThresholds", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        eThresholdTypeHelper.write(_out, thresholdType);
        _in = _invoke(_out);
        sNetworkPmPathThresholds _result = sNetworkPmPathThresholdsHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getDefaultNetworkPmPathThresholds", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getDefaultNetworkPmPathThresholds(roadmType, equipmentType, thresholdType);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes roadmType, equipmentType, isOCHNC, thresholdType and the sThresholds parameter
   * DefollowPropagation, in that order, to set default thresholds. Three ids are mapped.
   */
  @Override
  public void setDefaultPmThresholds(eEqType roadmType, eEqType equipmentType, boolean isOCHNC, eThresholdType thresholdType, sThresholds DefollowPropagation)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDefaultPmThresholds", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        _out.write_boolean(isOCHNC);
        eThresholdTypeHelper.write(_out, thresholdType);
        sThresholdsHelper.write(_out, DefollowPropagation);
        _in = _invoke(_out);
        return;
      } catch(RemarshalException e) {
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xConfigError:1.0")) {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDefaultPmThresholds", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      _self.setDefaultPmThresholds(roadmType, equipmentType, isOCHNC, thresholdType, DefollowPropagation);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes sfBerLevel first as ulong, then portId as short. The server takes them in this order,
   * so swapping the arguments at a call site changes which value lands in which field.
   */
  @Override
  public void setDeclareSfBerLevel(int sfBerLevel, short portId)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDeclareSfBerLevel", true);
        _out.write_ulong(sfBerLevel);
        _out.write_short(portId);
        _in = _invoke(_out);
        return;
      } catch(RemarshalException e) {
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDeclareSfBerLevel", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      _self.setDeclareSfBerLevel(sfBerLevel, portId);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns the eLineType reported for portID, decoded by eLineTypeHelper; three ids are mapped.
   */
  @Override
  public eLineType getReceivedFrameFormat(int portID)
            throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getReceivedFrameFormat", true);
        _out.write_ulong(portID);
        _in = _invoke(_out);
        eLineType _result = eLineTypeHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getReceivedFrameFormat", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getReceivedFrameFormat(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Sends portID, then bertMode and bertPattern through their helpers, and returns the server's
   * boolean. Four ids are mapped, OnsError/xProvisionError among them.
   */
  @Override
  public boolean setBert(int portID, eBertMode bertMode, eTrafficPattern bertPattern)
            throws xWrongInterfaceType, xUnsupportedOperation, xProvisionError, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setBert", true);
        _out.write_ulong(portID);
        eBertModeHelper.write(_out, bertMode);
        eTrafficPatternHelper.write(_out, bertPattern);
        _in = _invoke(_out);
        boolean _result = _in.read_boolean();
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
            throw xProvisionErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setBert", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.setBert(portID, bertMode, bertPattern);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns the eLoopback of portID, decoded by eLoopbackHelper; two ids are mapped.
   */
  @Override
  public eLoopback getLoopback(int portID)
            throws xWrongInterfaceType, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getLoopback", true);
        _out.write_ulong(portID);
        _in = _invoke(_out);
        eLoopback _result = eLoopbackHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getLoopback", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getLoopback(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns the portBertErrorInfo of portID. Five ids are mapped, including xInternalCommError and
   * xProvisionError.
   */
  @Override
  public portBertErrorInfo getMonErrors(int portID)
            throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xProvisionError, xNoSuchInterface {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getMonErrors", true);
        _out.write_ulong(portID);
        _in = _invoke(_out);
        portBertErrorInfo _result = portBertErrorInfoHelper.read(_in);
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xWrongInterfaceType:1.0")) {
            throw xWrongInterfaceTypeHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xInternalCommError:1.0")) {
            throw xInternalCommErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
            throw xProvisionErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xNoSuchInterface:1.0")) {
            throw xNoSuchInterfaceHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getMonErrors", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getMonErrors(portID);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Writes roadmType, equipmentType, isOCHNC and thresholdType, then two sThresholds structures,
   * DEfollowPropagation before PathPmThresholds. Three ids are mapped.
   */
  @Override
  public void setDefaultPmPathThresholdsDS3XM(eEqType roadmType, eEqType equipmentType, boolean isOCHNC, eThresholdType thresholdType, sThresholds DEfollowPropagation,sThresholds PathPmThresholds)
            throws sellatix.cms.idl.If.xConfigError, xUnsupportedOperation, xNoSuchEquipment {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("setDefaultPmPathThresholdsDS3XM", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        _out.write_boolean(isOCHNC);
        eThresholdTypeHelper.write(_out, thresholdType);
        // The two structures are written back to back, and the server tells them apart only by
        // position.
        sThresholdsHelper.write(_out, DEfollowPropagation);
        sThresholdsHelper.write(_out, PathPmThresholds);
        _in = _invoke(_out);
        return;
      } catch(RemarshalException e) {
        continue;
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xConfigError:1.0")) {
            throw sellatix.cms.idl.If.xConfigErrorHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("setDefaultPmPathThresholdsDS3XM", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      _self.setDefaultPmPathThresholdsDS3XM(roadmType, equipmentType, isOCHNC, thresholdType, DEfollowPropagation, PathPmThresholds);
    } finally {
      _servant_postinvoke(_so);
    }
  }

  /**
   * Returns the default BpLpbk inhibit flag for roadmType and equipmentType; two ids are mapped.
   */
  @Override
  public boolean getDefaultInhibitBpLpbk(eEqType roadmType, eEqType equipmentType)
            throws xUnsupportedOperation, xNoSuchEquipment {
    while (!_is_local()) {
      InputStream _in = null;
      OutputStream _out = null;
      try {
        _out = _request("getDefaultInhibitBpLpbk", true);
        eEqTypeHelper.write(_out, roadmType);
        eEqTypeHelper.write(_out, equipmentType);
        _in = _invoke(_out);
        boolean _result = _in.read_boolean();
        return _result;
      } catch(RemarshalException e) {
      } catch(ApplicationException e) {
        String _id = e.getId();
        try {
          if (_id.equals("IDL:If/xUnsupportedOperation:1.0")) {
            throw xUnsupportedOperationHelper.read(e.getInputStream());
          }
          if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
            throw xNoSuchEquipmentHelper.read(e.getInputStream());
          }
          throw new RuntimeException("Unexpected exception " + _id );
        } finally {
          try{
            e.getInputStream().close();
          } catch(java.io.IOException e1) {
            throw new RuntimeException("Unexpected exception " + e1.toString());
          }
        }
      } finally {
        if (_out != null) {
          try{
            _out.close();
          } catch(java.io.IOException _ex) {
            throw new RuntimeException("Unexpected exception " + _ex.toString());
          }
        }
        _releaseReply(_in);
      }
    }
    ServantObject _so = _servant_preinvoke("getDefaultInhibitBpLpbk", _opsClass);
    if (_so == null) {
      throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
    }
    GeneralOperations _self = (GeneralOperations) _so.servant;
    try {
      return _self.getDefaultInhibitBpLpbk(roadmType, equipmentType);
    } finally {
      _servant_postinvoke(_so);
    }
  }

} // class _GeneralStub
