/*
 * Proxy for a remote Node/Defaults object that reads and writes node-wide default settings and
 * named client defaults. Each method either sends a two-way CORBA request and decodes the reply,
 * or, when the ORB reports that the servant runs in this process, calls the servant directly
 * through DefaultsOperations. Remote calls write their arguments onto the request stream in
 * parameter order and read the result with the matching primitive read or Helper. They loop to
 * resend whenever the ORB asks for the request to be remarshaled. Declared IDL user exceptions are
 * rebuilt from the reply by repository ID, and any other reported ID becomes a RuntimeException.
 */
package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sNamesWithType;
import sellatix.cms.idl.Common.tNamesListWithTypeHelper;

/**
 * Extends ObjectImpl so that an ORB delegate carries out _request, _invoke, _is_local and the
 * servant pre/post-invoke hooks used by every method. An instance only works once such a delegate
 * has been set on it, because ObjectImpl refuses these calls without one.
 */
public class _DefaultsStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements sellatix.cms.idl.Node.Defaults
{
	/**
	 * Holds the single repository ID of the Node/Defaults interface, which the ORB reads through
	 * _ids to match this reference against the interface type. _ids hands out this same array
	 * rather than a new one.
	 */
	private String[] ids = {"IDL:Node/Defaults:1.0"};
	public String[] _ids()
	{
		return(ids);
	}

	/**
	 * Passed to _servant_preinvoke as the type the co-located servant must implement. The later
	 * casts of so$.servant to DefaultsOperations depend on that check.
	 */
	public final static Class _opsClass = DefaultsOperations.class;

	/**
	 * Stores a named client default. The name is written before the value, and the server reads
	 * them in that order, so swapping the two writes would swap the parameters. Only
	 * xProvisionError is mapped back to a checked exception.
	 */
	public void setClientDefault (String name, String value)
		throws sellatix.cms.idl.OnsError.xProvisionError
	{
		// The loop only repeats on RemarshalException. Every other path either returns or throws,
		// so one call normally makes a single pass.
		while(true)
		{
			// _is_local is true when the ORB finds the servant in this process. Only the else
			// branch skips marshaling altogether.
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// The true flag marks the request as expecting a response, so _invoke blocks
					// until the reply or an exception arrives, even though this method returns
					// nothing.
					out$ = this._request("setClientDefault",true);
					out$.write_string(name);
					out$.write_string(value);
					// _invoke returns the reply stream or throws. It throws ApplicationException
					// for IDL user exceptions and RemarshalException when the request must be
					// resent. CORBA system exceptions are not caught here and pass straight to the
					// caller.
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					// Retrying starts the next pass with a brand-new request, because the finally
					// below has already closed this pass's out$.
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					// The repository ID of the user exception the server raised is the only key
					// used to choose which Java exception to rebuild.
					String _id = _aex.getId();
					try
					{
						// A matching ID makes the Helper unmarshal the exception from the reply
						// stream and throw it as the declared checked type.
						if(_id.equals("IDL:OnsError/xProvisionError:1.0"))
						{
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_aex.getInputStream());
						}
						else
						{
							// Any ID this operation does not declare becomes an unchecked
							// RuntimeException carrying that ID.
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						// This closes the exception's reply stream while the rebuilt exception is
						// already propagating. If the close itself fails, Java replaces the
						// pending exception with this RuntimeException.
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					// Runs on every exit from the remote branch: return, retry or exception. It
					// closes out$ if _request got as far as creating it. It releases in$, which is
					// still null when _invoke threw.
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				// Asks the ORB for the co-located servant under this operation name. A null result
				// means local dispatch is refused, and the call fails with UNKNOWN instead of
				// falling back to the remote path.
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setClientDefault",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The servant is called directly, so any xProvisionError it throws reaches the
					// caller as-is, without the repository-ID mapping used remotely.
					servant.setClientDefault(name, value);
				}
				finally
				{
					// Every successful _servant_preinvoke must be matched by one
					// _servant_postinvoke. Putting it in finally keeps that pairing even when the
					// servant throws.
					this._servant_postinvoke(so$);
				}
				// Without this return the while(true) loop would invoke the servant again.
				return;
			}
		}
	}

	/**
	 * This gets the default for Force to OSS/DSBLD State Change.
	 */
	public boolean getDefaultForceToOssDsbldStateChange ()
	{
		// Fetches a boolean default. The request carries no arguments, and the reply body is a
		// single boolean.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// Uses the operation name spelled "Oss", while the matching setter further
					// down sends "Oos". Each string has to equal the server's operation name, so
					// changing either spelling changes which operation is called.
					out$ = this._request("getDefaultForceToOssDsbldStateChange",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// The operation declares no user exceptions, so any ApplicationException,
						// whatever its ID, becomes a RuntimeException.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getDefaultForceToOssDsbldStateChange",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The value is returned from inside try, so _servant_postinvoke in the finally
					// still runs before the caller receives it.
					return (boolean)servant.getDefaultForceToOssDsbldStateChange();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * Reads the allow-delayed-upgrades flag written by setAllowDelayedUpgrades. It is a separate
	 * server operation from getDefaultDelayedUpgrades and setDefaultDelayedUpgrades.
	 */
	public boolean getAllowDelayedUpgrades ()
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// Argument-less two-way request whose reply decodes as one boolean through
					// read_boolean.
					out$ = this._request("getAllowDelayedUpgrades",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getAllowDelayedUpgrades",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					return (boolean)servant.getAllowDelayedUpgrades();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This gets the Raise Condition on Empty Slot true false state value.
	 */
	public boolean getRaiseConditionOnEmptySlot ()
	{
		// Same retry, remote/local split and cleanup as the other getters. The result is the
		// single boolean read from the reply.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getRaiseConditionOnEmptySlot",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// No user exceptions are declared for this getter, so every
						// application-level error surfaces as an unchecked RuntimeException.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getRaiseConditionOnEmptySlot",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// Returned directly from the servant. In this branch no stream is read or
					// released.
					return (boolean)servant.getRaiseConditionOnEmptySlot();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This method returns a list of all the client defaults and their values.
	 */
	public sNamesWithType[] getClientDefaults ()
	{
		// Retrieves every client default together with its type in one reply, unlike
		// getClientDefault, which fetches a single named value.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getClientDefaults",true);
					in$ = this._invoke(out$);
					// The Helper for the IDL list type decodes the whole reply into an array of
					// sNamesWithType. The array size comes from the reply, not from any value kept
					// in this stub.
					sNamesWithType[] _result = tNamesListWithTypeHelper.read(in$);
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// A failure reported as a user exception cannot be told apart by type
						// here. Callers only see a RuntimeException with the ID in its message.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getClientDefaults",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					return (sNamesWithType[])servant.getClientDefaults();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This sets the Raise Condition on Empty Slot true false state value.
	 */
	public void setRaiseConditionOnEmptySlot (boolean value)
		throws sellatix.cms.idl.Node.xInvalidOperation
	{
		// Writes the empty-slot condition flag. This is the only boolean setter in this interface
		// that declares xInvalidOperation.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("setRaiseConditionOnEmptySlot",true);
					// The flag is the request's only argument, marshaled as a single boolean.
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// Only the xInvalidOperation ID is turned back into its checked exception.
						// Anything else falls through to RuntimeException.
						if(_id.equals("IDL:Node/xInvalidOperation:1.0"))
						{
							throw sellatix.cms.idl.Node.xInvalidOperationHelper.read(_aex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setRaiseConditionOnEmptySlot",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// A co-located servant may throw xInvalidOperation directly, and it propagates
					// unchanged.
					servant.setRaiseConditionOnEmptySlot(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This gets the default circuit admin state.
	 */
	public eAdminState getDefaultCircuitAdminState ()
		throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation
	{
		// Returns the default admin state as an eAdminState, and can fail with either xConfigError
		// or xInvalidOperation.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getDefaultCircuitAdminState",true);
					in$ = this._invoke(out$);
					// The enum value is decoded through eAdminStateHelper instead of a primitive
					// read, mirroring how setDefaultCircuitAdminState writes it.
					eAdminState _result = sellatix.cms.idl.Common.eAdminStateHelper.read(in$);
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// The two declared IDs are checked one after the other. Each ID is read by
						// its own Helper, so a match throws the specific checked type.
						if(_id.equals("IDL:Node/xConfigError:1.0"))
						{
							throw sellatix.cms.idl.Node.xConfigErrorHelper.read(_aex.getInputStream());
						}
						else if(_id.equals("IDL:Node/xInvalidOperation:1.0"))
						{
							throw sellatix.cms.idl.Node.xInvalidOperationHelper.read(_aex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getDefaultCircuitAdminState",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The servant's eAdminState is returned as-is. No Helper conversion happens on
					// the co-located path.
					return (eAdminState)servant.getDefaultCircuitAdminState();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This gets the Show Loopback Alarms on Ports Undergoing Maintenance true false state value.
	 */
	public boolean getShowLoopbackAlarmsOnPortsUndergoingMaintenance ()
	{
		// Boolean getter paired with setShowLoopbackAlarmsOnPortsUndergoingMaintenance. The
		// request has no arguments and the reply holds one boolean.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getShowLoopbackAlarmsOnPortsUndergoingMaintenance",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// Undeclared user exceptions become RuntimeException, as in the other
						// getters.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getShowLoopbackAlarmsOnPortsUndergoingMaintenance",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					return (boolean)servant.getShowLoopbackAlarmsOnPortsUndergoingMaintenance();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This sets the default delay upgrades.
	 */
	public void setDefaultDelayedUpgrades (boolean value)
	{
		// Writes the default-delayed-upgrades flag. Because no user exceptions are declared, a
		// server-side rejection reaches the caller only as a RuntimeException.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("setDefaultDelayedUpgrades",true);
					// The single boolean argument is written before _invoke; nothing is read from
					// the reply.
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setDefaultDelayedUpgrades",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					servant.setDefaultDelayedUpgrades(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * Sends a boolean under the setAutoPM operation. The flag can be read back with getAutoPM, and
	 * no user exceptions are declared.
	 */
	public void setAutoPM (boolean value)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("setAutoPM",true);
					// As with the other void setters, control returns only after the server's
					// reply has arrived, because the request expects a response.
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setAutoPM",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// On the co-located path the servant's setAutoPM runs synchronously in the
					// caller's thread, in place of the remote request.
					servant.setAutoPM(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This gets the value of a client default by name.
	 */
	public String getClientDefault (String name)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault
	{
		// Looks up one client default by name. A missing name and a provisioning failure are
		// reported through two distinct checked exceptions.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getClientDefault",true);
					// The name is the only argument, and the reply body is a single string
					// returned unchanged.
					out$.write_string(name);
					in$ = this._invoke(out$);
					String _result = in$.read_string();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// xProvisionError is tested first, then xNoSuchDefault. The IDs are
						// distinct, so the order only decides which comparison runs first.
						if(_id.equals("IDL:OnsError/xProvisionError:1.0"))
						{
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_aex.getInputStream());
						}
						else if(_id.equals("IDL:Node/xNoSuchDefault:1.0"))
						{
							throw sellatix.cms.idl.Node.xNoSuchDefaultHelper.read(_aex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getClientDefault",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The servant's string is returned directly, and any checked exception it
					// throws propagates without ID mapping.
					return (String)servant.getClientDefault(name);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * Java overload of allowUpsrOverOnePlusOne that takes a value and so acts as the setter for
	 * that IDL attribute.
	 */
	public void allowUpsrOverOnePlusOne (boolean value)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// The _set_ prefix follows the IDL attribute-mapping convention, so the server
					// treats this call as an attribute write, not an ordinary operation.
					out$ = this._request("_set_allowUpsrOverOnePlusOne",true);
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				// The local path also hands the _set_ name to _servant_preinvoke, yet calls the
				// one-argument Java method on the servant.
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("_set_allowUpsrOverOnePlusOne",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					servant.allowUpsrOverOnePlusOne(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * Writes the flag later returned by getAllowDelayedUpgrades, with no declared user exceptions.
	 */
	public void setAllowDelayedUpgrades (boolean value)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// Two-way request carrying the single boolean; a successful reply has an empty
					// body.
					out$ = this._request("setAllowDelayedUpgrades",true);
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setAllowDelayedUpgrades",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					servant.setAllowDelayedUpgrades(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This sets the default circuit admin state.
	 */
	public void setDefaultCircuitAdminState (eAdminState state)
		throws sellatix.cms.idl.Node.xConfigError, sellatix.cms.idl.Node.xInvalidOperation
	{
		// Sets the default admin state. The reply can report xConfigError or xInvalidOperation, in
		// the same order of checks used by the getter.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("setDefaultCircuitAdminState",true);
					// eAdminStateHelper encodes the enum onto the request. Its encoding must match
					// the decoding in getDefaultCircuitAdminState for the two to round-trip.
					sellatix.cms.idl.Common.eAdminStateHelper.write(out$,state);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// Each declared ID is turned back into its own exception type, and
						// unrecognised IDs fall through to RuntimeException.
						if(_id.equals("IDL:Node/xConfigError:1.0"))
						{
							throw sellatix.cms.idl.Node.xConfigErrorHelper.read(_aex.getInputStream());
						}
						else if(_id.equals("IDL:Node/xInvalidOperation:1.0"))
						{
							throw sellatix.cms.idl.Node.xInvalidOperationHelper.read(_aex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setDefaultCircuitAdminState",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The state object is handed to the servant directly, with no Helper encoding
					// on this path.
					servant.setDefaultCircuitAdminState(state);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This sets the default for Force to OOS/DSBLD State Change.
	 */
	public void setDefaultForceToOosDsbldStateChange (boolean value)
	{
		// Writes the force-state-change default. The request carries one boolean and the reply
		// carries nothing.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// This operation name must stay exactly as the server defines it. It is
					// spelled differently from the name sent by
					// getDefaultForceToOssDsbldStateChange.
					out$ = this._request("setDefaultForceToOosDsbldStateChange",true);
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// No declared exceptions, so every application-level error ID becomes a
						// RuntimeException.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setDefaultForceToOosDsbldStateChange",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					servant.setDefaultForceToOosDsbldStateChange(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This gets the default delay upgrades.
	 */
	public boolean getDefaultDelayedUpgrades ()
	{
		// Reads the default-delayed-upgrades flag set through setDefaultDelayedUpgrades, as a
		// single boolean in the reply.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getDefaultDelayedUpgrades",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// Undeclared user exceptions surface as RuntimeException, with the
						// repository ID in the message.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getDefaultDelayedUpgrades",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					return (boolean)servant.getDefaultDelayedUpgrades();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * The argument-less overload reads the allowUpsrOverOnePlusOne attribute that the one-argument
	 * overload writes.
	 */
	public boolean allowUpsrOverOnePlusOne ()
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					// Sends the _get_ form of the attribute name, the read counterpart of the
					// _set_ request above. The reply is a single boolean.
					out$ = this._request("_get_allowUpsrOverOnePlusOne",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("_get_allowUpsrOverOnePlusOne",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The co-located servant's getter is reached through the Java overload without
					// arguments.
					return (boolean)servant.allowUpsrOverOnePlusOne();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * Reads the flag written by setAutoPM. The request has no arguments and the reply holds one
	 * boolean.
	 */
	public boolean getAutoPM ()
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("getAutoPM",true);
					in$ = this._invoke(out$);
					boolean _result = in$.read_boolean();
					return _result;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// Any user exception reported here becomes a RuntimeException, because
						// getAutoPM declares none.
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("getAutoPM",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					return (boolean)servant.getAutoPM();
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
			}
		}
	}


	/**
	 * This sets the Show Loopback Alarms on Ports Undergoing Maintenance true false state value.
	 */
	public void setShowLoopbackAlarmsOnPortsUndergoingMaintenance (boolean value)
	{
		// Boolean setter paired with getShowLoopbackAlarmsOnPortsUndergoingMaintenance, with no
		// declared user exceptions.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("setShowLoopbackAlarmsOnPortsUndergoingMaintenance",true);
					// The flag is the request's only argument.
					out$.write_boolean(value);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						throw new RuntimeException("Unexpected exception " + _id);
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("setShowLoopbackAlarmsOnPortsUndergoingMaintenance",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					servant.setShowLoopbackAlarmsOnPortsUndergoingMaintenance(value);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}


	/**
	 * This function attempts to delete the client default by the name.
	 */
	public void removeClientDefault (String name)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Node.xNoSuchDefault
	{
		// Deletes a client default by name. Like getClientDefault, it can fail with
		// xProvisionError or xNoSuchDefault.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream in$ = null;
				org.omg.CORBA.portable.OutputStream out$ = null;
				try
				{
					out$ = this._request("removeClientDefault",true);
					// Only the name is sent, and a successful reply carries no data back.
					out$.write_string(name);
					in$ = this._invoke(out$);
					return;
				}
				catch(org.omg.CORBA.portable.RemarshalException _ex)
				{
					continue;
				}
				catch(org.omg.CORBA.portable.ApplicationException _aex)
				{
					String _id = _aex.getId();
					try
					{
						// The same two IDs as getClientDefault are mapped to their checked
						// exceptions, and every other ID becomes a RuntimeException.
						if(_id.equals("IDL:OnsError/xProvisionError:1.0"))
						{
							throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_aex.getInputStream());
						}
						else if(_id.equals("IDL:Node/xNoSuchDefault:1.0"))
						{
							throw sellatix.cms.idl.Node.xNoSuchDefaultHelper.read(_aex.getInputStream());
						}
						else
						{
							throw new RuntimeException("Unexpected exception " + _id);
						}
					}
					finally
					{
						try
						{
							_aex.getInputStream().close();
						}
						catch(java.io.IOException ioe)
						{
							throw new RuntimeException("Unexpected exception " + ioe.toString());
						}
					}
				}
				finally
				{
					if(out$ != null) {try{out$.close();}catch(java.io.IOException ioe){ throw new RuntimeException("Unexpected exception " + ioe.toString());}}
					this._releaseReply(in$);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject so$ = this._servant_preinvoke("removeClientDefault",_opsClass);
				if (so$ == null)
					throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
				DefaultsOperations servant = (DefaultsOperations) so$.servant;

				try
				{
					// The co-located servant performs the removal directly, and its checked
					// exceptions propagate unchanged.
					servant.removeClientDefault(name);
				}
				finally
				{
					this._servant_postinvoke(so$);
				}
				return;
			}
		}
	}
}
