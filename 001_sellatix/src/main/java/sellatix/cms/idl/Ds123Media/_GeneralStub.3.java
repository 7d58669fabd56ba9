package sellatix.cms.idl.Ds123Media;

/**
 *	Generated from IDL interface "General"
 */

public class _GeneralStub
        extends org.omg.CORBA.portable.ObjectImpl
        implements sellatix.cms.idl.Ds123Media.General
{
    /**
     * Passed to _servant_preinvoke so the ORB can check the collocated servant implements
     * GeneralOperations before the cast below.
     */
    public final static Class _opsClass = sellatix.cms.idl.Ds123Media.GeneralOperations.class;

    	public boolean getSyncStatus(int serviceId)
		throws sellatix.cms.idl.If.xWrongInterfaceType,sellatix.cms.idl.If.xUnsupportedOperation,sellatix.cms.idl.OnsError.xProvisionError,sellatix.cms.idl.If.xNoSuchInterface
	{
		// Each call loops only so a RemarshalException can resend the whole request; every other
		// outcome returns or throws on the first pass, and once the object is found to be
		// collocated the loop exits to the local dispatch below.
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream	$in = null;
			org.omg.CORBA.portable.OutputStream	$out = null;
			try
			{
				// The second argument asks for a reply; without it _invoke would not return the
				// stream the boolean result is read from.
				$out = _request("getSyncStatus",true);
				// write_ulong sends the Java int's 32 bits unchanged, so a negative serviceId
				// reaches the peer as a large unsigned value; -1 arrives as 4294967295.
				$out.write_ulong(serviceId);
				$in = _invoke($out);
				// The result must be read before the finally releases the reply stream.
				boolean	$result = $in.read_boolean();
				return $result;
			}
			catch(org.omg.CORBA.portable.ApplicationException $ex)
			{
				String _id = $ex.getId();
				try
				{
					// The repository id from the reply selects which typed exception to unmarshal;
					// an id not listed in this method's throws clause becomes a RuntimeException
					// rather than a checked exception.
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
				// The exception body is closed after the Helper has read it, or after the
				// RuntimeException for an unknown id is thrown; an IOException here replaces
				// whatever exception was already in flight.
				try {
					$ex.getInputStream().close();
				} catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				}
				}
			catch(org.omg.CORBA.portable.RemarshalException $rm)
			{
			}
			finally {
				// Runs on every exit from the try, including a return or a thrown user exception,
				// so the request stream is closed and the reply released even when the call fails;
				// $in stays null if _invoke never returned.
				try
				{
					if ($out != null) $out.close();
				}
				catch(java.io.IOException $e) { throw new RuntimeException("Unexpected exception " + $e.toString()); }
				_releaseReply($in);
			}
		}
		// Reached only when the object is collocated; the call goes straight to the servant's Java
		// method with no marshalling, so arguments and holders are passed by reference.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getSyncStatus",_opsClass);
		// A null ServantObject means the ORB refused local dispatch for this operation, and there
		// is no fallback to the remote path.
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Ds123Media.GeneralOperations $self = (sellatix.cms.idl.Ds123Media.GeneralOperations) $so.servant;
		try
		{
			return $self.getSyncStatus(serviceId);
		}
		finally
		{
			// Must pair with _servant_preinvoke on every path, including exceptions from the
			// servant, or the ORB's per-call state is left open.
			_servant_postinvoke($so);
		}
	} // getSyncStatus

	/**
	 * Void operation; the reply carries no body and is only awaited so that server-side exceptions
	 * surface here.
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
				// Arguments are marshalled in the order the server unmarshals them: id, threshold
				// type, then the threshold structure.
				eThresholdTypeHelper.write($out,type);
				sNetworkPmPathThresholdsHelper.write($out,thresh);
				$in = _invoke($out);
				// $in is kept only so the finally block can release the reply.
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
	 * Result comes back through the holder: thresh.value is replaced on success and left untouched
	 * when an exception is thrown, so thresh must be non-null.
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
				// The boolean named out is an ordinary in-argument sent to the server, not an
				// output; the only output is the holder.
				$out.write_boolean(out);
				eThresholdTypeHelper.write($out,type);
				$in = _invoke($out);
				// Reading into the holder before return keeps the value valid after _releaseReply
				// frees the stream.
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
			// Locally the same holder object is handed to the servant, which fills thresh.value
			// itself.
			$self.getPmCPBitThresholds(eqId, out, type, thresh);
		}
		finally
		{
			_servant_postinvoke($so);
		}
	} // getPmCPBitThresholds

	/**
	 * Unlike the other readers this returns the structure directly instead of through a holder,
	 * and takes equipment types rather than an interface id.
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
				// Two values of the same enum type are written back to back, so swapping
				// eqTypeGrad and eqTypeLine still compiles and marshals but means something else
				// to the server.
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTypeGrad);
				sellatix.cms.idl.Equipment.eEqTypeHelper.write($out,eqTypeLine);
				$out.write_boolean(fe);
				eThresholdTypeHelper.write($out,type);
				$in = _invoke($out);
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
	 * The first argument is named index but is marshalled exactly like the eqId of
	 * getPmCPBitThresholds, as an unsigned long.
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
	 * The 64-bit result is read with read_longlong, so it arrives signed and keeps its full range
	 * in the Java long.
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
				// Reading a long long where the server wrote a different width would misalign the
				// stream; this must match the operation's declared return type.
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
	 * Takes equipment types rather than an id, so it sets a default by card type instead of acting
	 * on one interface.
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
				// Line type goes before tributary type; the server relies on this order.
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
	 * Same wire shape as getPmCPBitThresholds, differing only in the operation name sent.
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
	 * Besides the configuration and unsupported-operation errors, this can report an unknown
	 * equipment type through xNoSuchEquipment.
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
				// The RAI source enum is written last, after both equipment types.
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

} // class _GeneralStub
