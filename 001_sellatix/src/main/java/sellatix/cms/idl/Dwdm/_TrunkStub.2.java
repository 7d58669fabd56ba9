package sellatix.cms.idl.Dwdm;

/**
 * Client-side stub for the Trunk interface. Each method either marshals the call through the ORB
 * when the target is remote, or dispatches straight to a co-located servant through the operations
 * interface.
 */
public class _TrunkStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Dwdm.Trunk
{

// operations interface used to dispatch calls to a local servant
public static final Class _opsClass = sellatix.cms.idl.Dwdm.TrunkOperations.class;

public byte getCurrentPayloadLabel (int e, sellatix.cms.idl.Dwdm.eMonitorType type) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	// The loop lets a call be retried: a RemarshalException from the ORB ends the iteration
	// without returning, so the request is built and sent again. The loop exits only by returning,
	// by throwing, or by the object turning out to be local.
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getCurrentPayloadLabel",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Dwdm.eMonitorTypeHelper.write (_os,type);
			_is = this._invoke(_os);
			// The reply carries a single octet, so the remote result is one byte. Returning from
			// inside try still runs the finally below, which closes the output stream and releases
			// the reply.
			return _is.read_octet();
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			// The repository id decides which declared user exception is unmarshalled from the
			// reply body. An id not listed in the throws clause is turned into a RuntimeException
			// rather than being dropped.
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				// The exception's input stream is closed whether unmarshalling succeeded or not. A
				// close failure replaces the user exception with a RuntimeException, because an
				// exception thrown from finally overrides the one in flight.
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
		}
		finally
		{
			// _os stays null if _request itself failed, so closing is guarded. _releaseReply is
			// still called with a possibly null _is, since _invoke may not have returned.
			if (_os != null)
			{
				try
				{
					_os.close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			// The reply is released on every path, including the retry path, so each loop
			// iteration gives back the reply before sending a new request.
			_releaseReply (_is);
		}
	}
	// Reached only when _is_local() is true. The operation name and _opsClass are passed so the
	// ORB can hand back a servant of the expected type.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCurrentPayloadLabel",_opsClass);
	// A null ServantObject means the ORB will not allow in-process dispatch for this call, and the
	// method fails instead of falling back to the remote path.
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		// The servant's checked exceptions propagate unchanged, so local callers see the same
		// declared exceptions as remote ones.
		return _self.getCurrentPayloadLabel (e, type);
	}
	finally
	{
		// Every successful preinvoke must be matched by postinvoke, even when the servant throws.
		// Otherwise the ORB's per-call state for the servant is left open.
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sLineThresholds getLineThresholds (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getLineThresholds",true);
			// The int is sent as a CORBA unsigned long. Negative Java values keep their bit
			// pattern, so -1 arrives at the server as 4294967295.
			_os.write_ulong (e);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sLineThresholdsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLineThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getLineThresholds (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * Arguments are marshalled in declaration order: e, clear, interval, backIdx. The server reads
 * them in the same order, so reordering these writes would corrupt the request.
 */
public sellatix.cms.idl.Dwdm.sOTNLinePmStats getOTNStats (int e, boolean clear, sellatix.cms.idl.Common.eIntervalType interval, short backIdx) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOTNStats",true);
			_os.write_ulong (e);
			_os.write_boolean (clear);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write (_os,interval);
			// backIdx goes out as a 16-bit short. Only values from -32768 to 32767 fit, and the
			// type already enforces that at the Java level.
			_os.write_short (backIdx);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sOTNLinePmStatsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// This operation declares xInternalCommError in addition to the common interface
				// exceptions. Each declared id needs its own branch, or that exception would
				// surface as a RuntimeException.
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOTNStats",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOTNStats (e, clear, interval, backIdx);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sOpticsCurrentValues getOpticsCurrentValues (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOpticsCurrentValues",true);
			_os.write_ulong (e);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sOpticsCurrentValuesHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// Four user exceptions are mapped here. The order of the branches does not matter
				// because repository ids are compared exactly.
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOpticsCurrentValues",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOpticsCurrentValues (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public sellatix.cms.idl.Dwdm.sFECPmThresholds getFECThresholds (int e, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getFECThresholds",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Common.eIntervalTypeHelper.write (_os,interval);
			_is = this._invoke(_os);
			return sellatix.cms.idl.Dwdm.sFECPmThresholdsHelper.read (_is);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getFECThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getFECThresholds (e, interval);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * Returns nothing, so no reply data is read. Success is signalled simply by _invoke returning
 * without an exception.
 */
public void setRegenPeerCard (int e, int peerECarId) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setRegenPeerCard",true);
			_os.write_ulong (e);
			// Both ids are written as unsigned longs, e first and peerECarId second, matching the
			// parameter order.
			_os.write_ulong (peerECarId);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			// For void operations the retry must be an explicit continue. Without it, control
			// would fall through to the return after the finally block and silently skip the call.
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		// Reached after a successful remote invoke. It stops the while loop so the local-servant
		// path below is never run for a remote object.
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRegenPeerCard",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setRegenPeerCard (e, peerECarId);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setOpticsAlmThresholds (int e, sellatix.cms.idl.Dwdm.sLaserThresholds thr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setOpticsAlmThresholds",true);
			_os.write_ulong (e);
			// The structure is marshalled by its helper straight after e. The helper defines the
			// field layout, so it must match what the server's helper reads.
			sellatix.cms.idl.Dwdm.sLaserThresholdsHelper.write (_os,thr);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			// Same retry rule as the other void operations: continue resends the request instead
			// of falling through to the return below.
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setOpticsAlmThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setOpticsAlmThresholds (e, thr);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public int getOTNPmValidIntervals (int e) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("getOTNPmValidIntervals",true);
			_os.write_ulong (e);
			_is = this._invoke(_os);
			// The reply is read as a CORBA long, which is a signed 32-bit value and maps directly
			// to the Java int return type.
			return _is.read_long();
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xInternalCommError:1.0"))
					throw sellatix.cms.idl.If.xInternalCommErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getOTNPmValidIntervals",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		return _self.getOTNPmValidIntervals (e);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setLineThresholds (int e, sellatix.cms.idl.Dwdm.sLineThresholds thr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setLineThresholds",true);
			_os.write_ulong (e);
			sellatix.cms.idl.Dwdm.sLineThresholdsHelper.write (_os,thr);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setLineThresholds",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setLineThresholds (e, thr);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

public void setDpskVal (int e, sellatix.cms.idl.Dwdm.eDwdmDpsk dpsk) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xNoSuchInterface
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setDpskVal",true);
			_os.write_ulong (e);
			// The enum is written through its helper, which sends its ordinal as an unsigned long.
			sellatix.cms.idl.Dwdm.eDwdmDpskHelper.write (_os,dpsk);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				if (id.equals("IDL:If/xWrongInterfaceType:1.0"))
					throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xConfigError:1.0"))
					throw sellatix.cms.idl.If.xConfigErrorHelper.read (ex.getInputStream());
				else if (id.equals("IDL:If/xNoSuchInterface:1.0"))
					throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDpskVal",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setDpskVal (e, dpsk);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

/**
 * This operation takes no e identifier and is keyed only by equipment type. Its only declared user
 * exception is xUnsupportedOperation, so any other id in the reply becomes a RuntimeException.
 */
public void setDefaultOverclock (sellatix.cms.idl.Equipment.eEqType type, sellatix.cms.idl.Dwdm.eDwdmOverClock overClock) throws sellatix.cms.idl.If.xUnsupportedOperation
{
	while (!this._is_local())
	{
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.portable.OutputStream _os = null;
		try
		{
			_os = this._request("setDefaultOverclock",true);
			// The equipment type is written before the overclock value. The server unmarshals the
			// two in this order.
			sellatix.cms.idl.Equipment.eEqTypeHelper.write (_os,type);
			sellatix.cms.idl.Dwdm.eDwdmOverClockHelper.write (_os,overClock);
			_is = this._invoke(_os);
		}
		catch(org.omg.CORBA.portable.RemarshalException _rm)
		{
			continue;
		}
		catch(org.omg.CORBA.portable.ApplicationException ex)
		{
			String id = ex.getId();
			try
			{
				// With a single declared exception, every other repository id, including the
				// interface exceptions used by the other operations, ends up in the
				// RuntimeException branch.
				if (id.equals("IDL:If/xUnsupportedOperation:1.0"))
					throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read (ex.getInputStream());
				else
					throw new RuntimeException ("Unexpected exception "+id);
			}
			finally
			{
				try
				{
					ex.getInputStream().close();
				}
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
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
				catch (java.io.IOException exc)
				{
					throw new RuntimeException ("Unexpected exception "+exc.toString());
				}
			}
			_releaseReply (_is);
		}
		return;
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDefaultOverclock",_opsClass);
	if (_so == null)
		throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
	sellatix.cms.idl.Dwdm.TrunkOperations _self = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
	try
	{
		_self.setDefaultOverclock (type, overClock);
	}
	finally
	{
		_servant_postinvoke (_so);
	}
}

} // class _TrunkStub
