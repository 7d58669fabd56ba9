/*
 * Client-side proxy that sends bridge, VLAN, spanning-tree, circuit and address operations to a
 * remote CORBA object and turns each reply back into Java values or typed exceptions. Every public
 * method runs the same two paths. While the target is not collocated, it writes the arguments in
 * parameter order onto the stream from _request, sends it with _invoke, and reads the result
 * before the finally block closes the request and releases the reply. A RemarshalException sends
 * control round the loop to build a fresh request, and a user exception arrives as an
 * ApplicationException that is matched by repository ID and rethrown through its helper. Once the
 * target is collocated, the call goes straight to the servant, bracketed by _servant_preinvoke and
 * _servant_postinvoke.
 */
package sellatix.cms.idl.Epos;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Common.sEtherMacAddrHelper;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInUseHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.Vlan.sVlanInfo;
import sellatix.cms.idl.Vlan.sVlanInfoListHelper;

import org.omg.CORBA.IntHolder;

/**
 * Extending ObjectImpl means the delegate the ORB attaches supplies _request, _invoke, _is_local
 * and the servant hooks used below. The only state the stub holds itself is the operations class
 * and the repository ID list.
 */
public class _MSTBridgeStub extends org.omg.CORBA.portable.ObjectImpl
	implements MSTBridge
{

	/**
	 * Passed to every _servant_preinvoke so the ORB returns a servant that implements the
	 * operations interface. The local paths cast _so.servant to that interface, so a servant of
	 * another type would raise ClassCastException there.
	 */
	public static final java.lang.Class _opsClass = MSTBridgeOperations.class;

	/**
	 * setPortVlanTaggingNoProv operation
	 */
	public void setPortVlanTaggingNoProv(int port, short tagged)
		throws xNoSuchVlan, xVlanHardwareViolation, xNoSuchInterface
	{
		// Locality is tested again on every pass, so after a RemarshalException the call can leave
		// the loop and finish on the local servant path below instead of being resent.
		while(!_is_local())
		{
			// Both streams start as null so the finally block can tell whether a request stream
			// was ever created, and can pass a reply that may be absent to _releaseReply.
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// The second argument, true, asks for a response, so _invoke waits for the reply
				// and a user exception from the server comes back as an ApplicationException.
				_os = _request("setPortVlanTaggingNoProv",true);
				// A Java int carries the IDL unsigned long, so port numbers above 2147483647 show
				// up negative here while the bits sent stay the same; for example -1 goes out as
				// 4294967295.
				_os.write_ulong(port);
				// The tagging value travels as an unsigned short held in a Java short, so 40000 is
				// held as -25536 (40000 - 65536) and the server receives 40000. The server reads
				// the arguments in the order they are written here.
				_os.write_ushort(tagged);
				// The reply stream is kept only so the finally block can release it, because this
				// operation returns nothing.
				_is = _invoke(_os);
				return;
			}
			catch(org.omg.CORBA.portable.RemarshalException _ex)
			{
				// The ORB raises RemarshalException when the request has to be rebuilt, for
				// example after a location forward. continue starts a new attempt only after the
				// finally block has closed and released this attempt's streams.
				continue;
			}
			catch(org.omg.CORBA.portable.ApplicationException _aex)
			{
				// The repository ID names the user exception the server raised. The matching
				// helper reads that exception's fields from the reply body, and the result is
				// thrown to the caller as the declared checked exception.
				String _id = _aex.getId();
				try
				{
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					// An ID that matches none of this operation's declared exceptions surfaces as
					// an unchecked RuntimeException that carries the ID.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					// The exception's reply stream is closed after the helper has read from it,
					// whichever of the branches above threw.
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				// This finally runs on every exit from the try, including the return and the
				// continue, so each attempt closes its own request stream and hands its reply back
				// to the ORB.
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				// The call also runs when _is is still null, which happens when _invoke threw
				// before returning a stream.
				_releaseReply(_is);
			}
		}
		// Reached only after _is_local reports a collocated target. The ORB is asked for the
		// servant behind this operation name and checks it against the operations class.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortVlanTaggingNoProv",_opsClass);
		// A null ServantObject means the ORB refuses a direct call. This stub then throws the
		// CORBA UNKNOWN system exception and does not retry over the remote path.
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The caller's own argument values go to the servant with no marshalling, and the
			// declared exceptions propagate exactly as the servant throws them.
			_localServant.setPortVlanTaggingNoProv(port, tagged);
		}
		finally
		{
			// Paired with the preinvoke above so the ORB can undo what it set up for the local
			// call, including when the servant throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * addStaticAddress operation
	 */
	public void addStaticAddress(sStaticAddress _addr)
		throws xDuplicateStaticAddress, xNoSuchVlan, xNoMoreStaticAddress
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// The whole static-address structure is the only argument, and its helper writes
				// it field by field in the layout that helper defines.
				_os = _request("addStaticAddress",true);
				sStaticAddressHelper.write(_os,_addr);
				_is = _invoke(_os);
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
					// Three Epos exceptions are recognised: duplicate address, unknown VLAN and no
					// free static-address slot. Each ID is distinct, so at most one test matches.
					if(_id.equals("IDL:Epos/xDuplicateStaticAddress:1.0"))
						throw xDuplicateStaticAddressHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreStaticAddress:1.0"))
						throw xNoMoreStaticAddressHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addStaticAddress",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// On the collocated path the same sStaticAddress instance reaches the servant, so a
			// change the servant makes to it is visible to the caller. The remote path sends a
			// marshalled copy.
			_localServant.addStaticAddress(_addr);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * createVlan operation
	 */
	public void createVlan(short vlanId, String name)
		throws xNoMoreVlan, xVlanNameTooLong, xDuplicateVlan, xVlanIdOutOfRange
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("createVlan",true);
				// The VLAN id is written first as an unsigned short. A value such as 4094 fits in
				// a Java short as is, while ids above 32767 are passed as negative shorts with the
				// same 16 bits.
				_os.write_ushort(vlanId);
				// The name follows as a CORBA string. This stub checks no length itself, and a
				// name the server rejects comes back as xVlanNameTooLong.
				_os.write_string(name);
				_is = _invoke(_os);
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
					// Four failures can come back: no free VLAN slot, name too long, duplicate,
					// and id out of range. Each one is rebuilt from the reply by its own helper.
					if(_id.equals("IDL:Epos/xNoMoreVlan:1.0"))
						throw xNoMoreVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanNameTooLong:1.0"))
						throw xVlanNameTooLongHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xDuplicateVlan:1.0"))
						throw xDuplicateVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanIdOutOfRange:1.0"))
						throw xVlanIdOutOfRangeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createVlan",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.createVlan(vlanId, name);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getSpanningTreePortList operation
	 */
	public int[] getSpanningTreePortList(short Id)
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getSpanningTreePortList",true);
				// The tree id, named Id, is the only argument and is written as an unsigned short.
				_os.write_ushort(Id);
				_is = _invoke(_os);
				// The port list is decoded into an int array inside the try, before the finally
				// block releases the reply stream it is read from.
				int[] _result = sBridgePortListHelper.read(_is);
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
					// No user exceptions are declared for this operation, so any
					// ApplicationException becomes a RuntimeException that names its ID.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSpanningTreePortList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			int[] _result = _localServant.getSpanningTreePortList(Id);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortList operation
	 */
	public int[] getPortList()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// With no arguments, the request carries only the operation name and the whole
				// reply body is the port list.
				_os = _request("getPortList",true);
				_is = _invoke(_os);
				// Uses the same list helper as getSpanningTreePortList, so both return ports as
				// Java ints holding unsigned 32-bit values.
				int[] _result = sBridgePortListHelper.read(_is);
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
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		// With no arguments, the local path is a plain delegation guarded only by the null
		// ServantObject check and the postinvoke in its finally.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			int[] _result = _localServant.getPortList();
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getNextVlan operation
	 */
	public short getNextVlan(short vlanId)
		throws xNoSuchVlan
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getNextVlan",true);
				// The given VLAN id is the starting point for the lookup and is written as an
				// unsigned short.
				_os.write_ushort(vlanId);
				_is = _invoke(_os);
				// The next id comes back as an unsigned short, so a reply of 65535 reads as -1 in
				// Java; a numeric comparison needs value & 0xFFFF to get 65535 back.
				short _result = _is.read_ushort();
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
					// xNoSuchVlan is the only user exception recognised. It is read and thrown
					// here, and the finally block below still closes the reply stream it came
					// from.
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getNextVlan",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			short _result = _localServant.getNextVlan(vlanId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * isVlanInUse operation
	 */
	public boolean isVlanInUse(short vlanId)
		throws xNoSuchVlan
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("isVlanInUse",true);
				// The VLAN to check is the sole argument, an unsigned short.
				_os.write_ushort(vlanId);
				_is = _invoke(_os);
				// A normal reply is a single CORBA boolean. The unknown-VLAN case comes through
				// the ApplicationException branch and never reaches this read.
				boolean _result = _is.read_boolean();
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
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isVlanInUse",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The servant's boolean is returned with no conversion.
			boolean _result = _localServant.isVlanInUse(vlanId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getStaticAddressList operation
	 */
	public sStaticAddress[] getStaticAddressList()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getStaticAddressList",true);
				_is = _invoke(_os);
				// The list helper decodes the whole sequence of static addresses into a Java array
				// in one read.
				sStaticAddress[] _result = sStaticAddressListHelper.read(_is);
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
					// No user exceptions are declared here, so the reply ID is only used in the
					// message of the RuntimeException.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getStaticAddressList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sStaticAddress[] _result = _localServant.getStaticAddressList();
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * deleteLearnedAddressList operation
	 */
	public boolean deleteLearnedAddressList(int equipmentid, sLearnedAddress[] addressList, boolean autoTag, boolean blocked, boolean agedOut)
		throws xNoSuchEquipment
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("deleteLearnedAddressList",true);
				// Five arguments go out in parameter order: the equipment id as an unsigned long,
				// the address sequence, then the three flags as one-byte CORBA booleans. The
				// server reads them back in that order, so reordering these writes would swap what
				// the flags mean.
				_os.write_ulong(equipmentid);
				sLearnedAddressListHelper.write(_os,addressList);
				_os.write_boolean(autoTag);
				_os.write_boolean(blocked);
				_os.write_boolean(agedOut);
				_is = _invoke(_os);
				// The boolean result is read only from a normal reply, which means the server
				// accepted the equipment id.
				boolean _result = _is.read_boolean();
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
					// This exception belongs to the Equipment module, so its ID has the Equipment
					// prefix rather than Epos and its helper lives in that package.
					if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteLearnedAddressList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// Locally, the address array and the three flags reach the servant unchanged and in
			// the same order.
			boolean _result = _localServant.deleteLearnedAddressList(equipmentid, addressList, autoTag, blocked, agedOut);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * clearAllLearnedAddresses operation
	 */
	public boolean clearAllLearnedAddresses(int equipmentid)
		throws xNoSuchEquipment
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("clearAllLearnedAddresses",true);
				// Only the equipment id is sent. Unlike deleteLearnedAddressList, there is no
				// address list or flag to narrow what is cleared.
				_os.write_ulong(equipmentid);
				_is = _invoke(_os);
				// Only a normal reply reaches this read. An xNoSuchEquipment reply is handled in
				// the ApplicationException branch below.
				boolean _result = _is.read_boolean();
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
					if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("clearAllLearnedAddresses",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			boolean _result = _localServant.clearAllLearnedAddresses(equipmentid);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * deleteVlan operation
	 */
	public void deleteVlan(short vlan)
		throws xVlanInUse, xNoSuchVlan
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("deleteVlan",true);
				// The VLAN to delete is the sole argument, written as an unsigned short.
				_os.write_ushort(vlan);
				_is = _invoke(_os);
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
					// xVlanInUse is tested before xNoSuchVlan, but the IDs differ, so the order
					// does not change which exception the caller receives.
					if(_id.equals("IDL:Epos/xVlanInUse:1.0"))
						throw xVlanInUseHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteVlan",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The servant may throw either declared exception directly. The postinvoke still runs
			// because of the finally.
			_localServant.deleteVlan(vlan);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getSpanningTreeAdminInfo operation
	 */
	public sSpanningTreeAdminInfo getSpanningTreeAdminInfo(short Id)
		throws xNoSuchSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getSpanningTreeAdminInfo",true);
				// The tree id is sent as an unsigned short; the reply either carries the admin
				// structure or names xNoSuchSpanningTree.
				_os.write_ushort(Id);
				_is = _invoke(_os);
				// setSpanningTreeAdminInfo sends this same structure through the same helper, so a
				// value read here can be changed and written back.
				sSpanningTreeAdminInfo _result = sSpanningTreeAdminInfoHelper.read(_is);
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
					// The only recognised failure is an unknown tree id. Any other reply ID
					// becomes a RuntimeException.
					if(_id.equals("IDL:Epos/xNoSuchSpanningTree:1.0"))
						throw xNoSuchSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSpanningTreeAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sSpanningTreeAdminInfo _result = _localServant.getSpanningTreeAdminInfo(Id);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortAdminInfoNoProv operation
	 */
	public void setPortAdminInfoNoProv(int port, sBridgePortAdminInfo _info)
		throws xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setPortAdminInfoNoProv",true);
				// The port id is written first as an unsigned long, followed by the structure.
				_os.write_ulong(port);
				// This structure is the plain sBridgePortAdminInfo. The _2_2 variant sends
				// sBridgePortAdminInfo_2_2 under its own operation name and also declares two
				// spanning-tree exceptions.
				sBridgePortAdminInfoHelper.write(_os,_info);
				_is = _invoke(_os);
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
					// Only the hardware-violation and unknown-interface IDs are mapped. A
					// spanning-tree failure ID would end up as a RuntimeException, because this
					// operation does not declare one.
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortAdminInfoNoProv",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortAdminInfoNoProv(port, _info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getEtherCardAdminInfo operation
	 */
	public sEtherCardAdminInfo getEtherCardAdminInfo(int equipmentId)
		throws xNoSuchEquipment
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getEtherCardAdminInfo",true);
				// The card is identified by its equipment id, an unsigned long held in a Java int.
				_os.write_ulong(equipmentId);
				_is = _invoke(_os);
				// setEtherCardAdminInfo sends this same structure through the same helper.
				sEtherCardAdminInfo _result = sEtherCardAdminInfoHelper.read(_is);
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
					// An unknown equipment id is the only failure this operation can report as a
					// typed exception.
					if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getEtherCardAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sEtherCardAdminInfo _result = _localServant.getEtherCardAdminInfo(equipmentId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortVlanTagging operation
	 */
	public void setPortVlanTagging(int port, short tagged)
		throws xNoSuchVlan, xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// The arguments and the three exceptions match setPortVlanTaggingNoProv. Only the
				// operation name sent to the server tells the two apart.
				_os = _request("setPortVlanTagging",true);
				// The same encoding as the NoProv variant applies: the port as an unsigned long,
				// then the tagging value as an unsigned short.
				_os.write_ulong(port);
				_os.write_ushort(tagged);
				_is = _invoke(_os);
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
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortVlanTagging",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortVlanTagging(port, tagged);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * finalizePortProvisioning operation
	 */
	public void finalizePortProvisioning()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// There are no arguments and no result, but the request still asks for a response,
				// so the call blocks until the server replies or an exception arrives.
				_os = _request("finalizePortProvisioning",true);
				_is = _invoke(_os);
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
					// No user exceptions are declared, so any application-level failure reaches
					// the caller only as a RuntimeException.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("finalizePortProvisioning",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The local call takes no arguments and returns nothing, so only the servant's side
			// effects matter.
			_localServant.finalizePortProvisioning();
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getVlanName operation
	 */
	public String getVlanName(short vlanId)
		throws xNoSuchVlan
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getVlanName",true);
				// The VLAN id is the lookup key, written as an unsigned short.
				_os.write_ushort(vlanId);
				_is = _invoke(_os);
				// The name comes back as a CORBA string and is read into a Java String before the
				// reply is released.
				String _result = _is.read_string();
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
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVlanName",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			String _result = _localServant.getVlanName(vlanId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * createCircuit operation
	 */
	public void createCircuit(sCircuitId circuitId, short[] vlanList)
		throws xDuplicateCircuit, xNoSuchCircuit, xNoSuchVlan, xNoMoreEtherCircuit, xVlanSpanningTreeViolation, xNoMoreSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("createCircuit",true);
				// The circuit id structure is written first, then the VLAN list as a sequence of
				// unsigned shorts; the server reads both in that order.
				sCircuitIdHelper.write(_os,circuitId);
				// The list helper writes the array length before the elements, so an empty array
				// still sends a valid sequence of length zero.
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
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
					// Six user exceptions are possible here, the most of any operation in this
					// stub: duplicate or unknown circuit, unknown VLAN, no free circuit,
					// spanning-tree violation and no free spanning tree.
					if(_id.equals("IDL:Epos/xDuplicateCircuit:1.0"))
						throw xDuplicateCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreEtherCircuit:1.0"))
						throw xNoMoreEtherCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createCircuit",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// Locally the circuit id object and the VLAN array go to the servant without being
			// copied by this stub.
			_localServant.createCircuit(circuitId, vlanList);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortInfo operation
	 */
	public sBridgePortInfo getPortInfo(int port)
		throws xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getPortInfo",true);
				// The port is the only argument, as an unsigned long.
				_os.write_ulong(port);
				_is = _invoke(_os);
				// The reply is decoded into sBridgePortInfo. This is a separate structure from the
				// admin info returned by getPortAdminInfo.
				sBridgePortInfo _result = sBridgePortInfoHelper.read(_is);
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
					// An unknown port arrives under the If module's xNoSuchInterface ID, the same
					// one the port setters use.
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sBridgePortInfo _result = _localServant.getPortInfo(port);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getCircuitEndPorts operation
	 */
	public boolean getCircuitEndPorts(sCircuitId circuitId, IntHolder endAPort, IntHolder endZPort)
		throws xNoSuchCircuit
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getCircuitEndPorts",true);
				// Only the circuit id goes out. The two end ports are IDL out parameters, so
				// nothing is written for them.
				sCircuitIdHelper.write(_os,circuitId);
				_is = _invoke(_os);
				// The reply holds the boolean return value first, then endAPort, then endZPort.
				// Reading them in any other order would misalign the stream.
				boolean _result = _is.read_boolean();
				// The holders the caller passed in are filled in place. As unsigned longs in Java
				// ints, ports above 2147483647 appear negative.
				endAPort.value = _is.read_ulong();
				endZPort.value = _is.read_ulong();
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
					// If xNoSuchCircuit is thrown, neither holder has been written, so it still
					// holds whatever value the caller put in it.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCircuitEndPorts",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// On the local path the caller's holders go to the servant, and whatever it stores in
			// them is what the caller sees; nothing in this branch writes them.
			boolean _result = _localServant.getCircuitEndPorts(circuitId, endAPort, endZPort);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * createPointToPointCircuitTest operation
	 */
	public boolean createPointToPointCircuitTest(short[] vlanList)
		throws xNoSuchCircuit, xNoSuchVlan, xVlanSpanningTreeViolation, xNoMoreSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("createPointToPointCircuitTest",true);
				// Only the VLAN list is sent. Unlike createCircuit there is no circuit id
				// argument, and a boolean comes back.
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
				boolean _result = _is.read_boolean();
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
					// Four exceptions are mapped; the duplicate-circuit and no-free-circuit IDs
					// that createCircuit handles are not among them.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createPointToPointCircuitTest",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The servant's boolean is returned to the caller unchanged.
			boolean _result = _localServant.createPointToPointCircuitTest(vlanList);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * changeCircuitTest operation
	 */
	public boolean changeCircuitTest(sCircuitId circuitId, short[] vlanList)
		throws xNoSuchCircuit, xNoSuchVlan, xNoMoreSpanningTree, xVlanSpanningTreeViolation
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("changeCircuitTest",true);
				// The circuit id comes first, then the new VLAN list, the same layout
				// changeCircuit sends.
				sCircuitIdHelper.write(_os,circuitId);
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
				// The reply body is a boolean that changeCircuit's reply lacks. The four mapped
				// exceptions are the same as changeCircuit's.
				boolean _result = _is.read_boolean();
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
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeCircuitTest",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The local path differs from changeCircuit only in returning the servant's boolean.
			boolean _result = _localServant.changeCircuitTest(circuitId, vlanList);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortAdminInfoNoProv_2_2 operation
	 */
	public void setPortAdminInfoNoProv_2_2(int port, sBridgePortAdminInfo_2_2 _info)
		throws xNoMoreSpanningTree, xVlanSpanningTreeViolation, xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setPortAdminInfoNoProv_2_2",true);
				// The port goes out as an unsigned long, followed by the _2_2 admin structure
				// written by its own helper.
				_os.write_ulong(port);
				sBridgePortAdminInfo_2_2Helper.write(_os,_info);
				_is = _invoke(_os);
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
					// Four exceptions are mapped, two more than setPortAdminInfoNoProv, because
					// the _2_2 structure can trigger spanning-tree failures.
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortAdminInfoNoProv_2_2",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The _2_2 structure reaches the servant as the caller's own object.
			_localServant.setPortAdminInfoNoProv_2_2(port, _info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getSpanningTreeList operation
	 */
	public short[] getSpanningTreeList()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getSpanningTreeList",true);
				_is = _invoke(_os);
				// Tree ids come back as unsigned shorts held in Java shorts. Each one fits the Id
				// parameter of getSpanningTreeInfo, getSpanningTreeAdminInfo and
				// getSpanningTreePortList.
				short[] _result = sSpanningTreeListHelper.read(_is);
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
					// An empty try whose only statement throws, so a reply with a user exception
					// always ends as a RuntimeException after its stream is closed.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSpanningTreeList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			short[] _result = _localServant.getSpanningTreeList();
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getSpanningTreeInfo operation
	 */
	public sSpanningTreeInfo getSpanningTreeInfo(short Id)
		throws xNoSuchSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getSpanningTreeInfo",true);
				// The tree id is the sole argument, an unsigned short.
				_os.write_ushort(Id);
				_is = _invoke(_os);
				// The info structure is decoded by its helper and is a different type from the
				// admin structure returned by getSpanningTreeAdminInfo.
				sSpanningTreeInfo _result = sSpanningTreeInfoHelper.read(_is);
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
					// An unknown tree id comes back as xNoSuchSpanningTree; any other reply ID
					// becomes a RuntimeException.
					if(_id.equals("IDL:Epos/xNoSuchSpanningTree:1.0"))
						throw xNoSuchSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSpanningTreeInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sSpanningTreeInfo _result = _localServant.getSpanningTreeInfo(Id);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortAdminInfo_2_2 operation
	 */
	public void setPortAdminInfo_2_2(int port, sBridgePortAdminInfo_2_2 _info)
		throws xNoMoreSpanningTree, xVlanSpanningTreeViolation, xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				// The argument layout matches setPortAdminInfoNoProv_2_2, and only the operation
				// name differs.
				_os = _request("setPortAdminInfo_2_2",true);
				_os.write_ulong(port);
				sBridgePortAdminInfo_2_2Helper.write(_os,_info);
				_is = _invoke(_os);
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
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					// The four mapped exceptions and their order also match the NoProv variant.
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortAdminInfo_2_2",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortAdminInfo_2_2(port, _info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortVlans operation
	 */
	public short[] getPortVlans(int port)
		throws xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getPortVlans",true);
				// The port is written as an unsigned long.
				_os.write_ulong(port);
				_is = _invoke(_os);
				// The VLANs configured on the port come back as a list read with the same helper
				// that setPortVlans uses to send one.
				short[] _result = sVlanListHelper.read(_is);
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
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortVlans",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The servant's array is returned as is, with no sequence encoding on this path.
			short[] _result = _localServant.getPortVlans(port);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setEtherCardAdminInfo operation
	 */
	public void setEtherCardAdminInfo(int equipmentId, sEtherCardAdminInfo _info)
		throws xInUse, xNoSuchEquipment
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setEtherCardAdminInfo",true);
				// The equipment id comes first as an unsigned long, followed by the admin
				// structure.
				_os.write_ulong(equipmentId);
				// Uses the same helper that getEtherCardAdminInfo uses to read, so the two ends
				// agree on the field layout.
				sEtherCardAdminInfoHelper.write(_os,_info);
				_is = _invoke(_os);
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
					// Both exceptions come from the Equipment module: xInUse when the card cannot
					// be changed and xNoSuchEquipment for an unknown id.
					if(_id.equals("IDL:Equipment/xInUse:1.0"))
						throw xInUseHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setEtherCardAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setEtherCardAdminInfo(equipmentId, _info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortVlans operation
	 */
	public void setPortVlans(int port, short[] vlanList)
		throws xNoSuchVlan, xNoMoreSpanningTree, xVlanSpanningTreeViolation, xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setPortVlans",true);
				// The port is written first, then the whole VLAN list as one sequence.
				_os.write_ulong(port);
				// The list helper writes the array length and then each id as an unsigned short; a
				// null array would fail while being written, before any request is sent.
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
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
					// Five exceptions are mapped, from unknown VLAN through spanning-tree and
					// hardware limits to an unknown port.
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortVlans",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortVlans(port, vlanList);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortAdminInfo operation
	 */
	public sBridgePortAdminInfo getPortAdminInfo(int port)
		throws xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getPortAdminInfo",true);
				_os.write_ulong(port);
				_is = _invoke(_os);
				// The reply is decoded with the helper that setPortAdminInfo uses to write, so a
				// value read here can be sent back unchanged.
				sBridgePortAdminInfo _result = sBridgePortAdminInfoHelper.read(_is);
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
					// The only typed failure is an unknown port.
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sBridgePortAdminInfo _result = _localServant.getPortAdminInfo(port);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortAdminInfo_2_2 operation
	 */
	public sBridgePortAdminInfo_2_2 getPortAdminInfo_2_2(int port)
		throws xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getPortAdminInfo_2_2",true);
				_os.write_ulong(port);
				_is = _invoke(_os);
				// Reads the _2_2 structure. Its helper and layout differ from getPortAdminInfo's,
				// so the two results cannot be swapped.
				sBridgePortAdminInfo_2_2 _result = sBridgePortAdminInfo_2_2Helper.read(_is);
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
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortAdminInfo_2_2",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sBridgePortAdminInfo_2_2 _result = _localServant.getPortAdminInfo_2_2(port);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * deleteCircuitTest operation
	 */
	public boolean deleteCircuitTest(sCircuitId circuitId)
		throws xNoSuchCircuit, xVlanInUse
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("deleteCircuitTest",true);
				// Only the circuit id is sent.
				sCircuitIdHelper.write(_os,circuitId);
				_is = _invoke(_os);
				// The boolean reply is read before the finally block releases the stream.
				boolean _result = _is.read_boolean();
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
					// Both the unknown-circuit and VLAN-in-use cases are mapped, matching
					// deleteCircuit.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanInUse:1.0"))
						throw xVlanInUseHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteCircuitTest",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			boolean _result = _localServant.deleteCircuitTest(circuitId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setVlanName operation
	 */
	public void setVlanName(short vlanId, String name)
		throws xVlanNameTooLong, xNoSuchVlan, xDuplicateVlan
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setVlanName",true);
				// The id of the VLAN to rename goes first, as an unsigned short.
				_os.write_ushort(vlanId);
				// The new name follows as a CORBA string; this stub does not check its length.
				_os.write_string(name);
				_is = _invoke(_os);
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
					// xDuplicateVlan is also recognised here, so a rename can be refused, as well
					// as for an overlong name or an unknown id.
					if(_id.equals("IDL:Epos/xVlanNameTooLong:1.0"))
						throw xVlanNameTooLongHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xDuplicateVlan:1.0"))
						throw xDuplicateVlanHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setVlanName",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setVlanName(vlanId, name);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getVlanList operation
	 */
	public short[] getVlanList()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getVlanList",true);
				_is = _invoke(_os);
				// The whole VLAN id sequence is read in one call; each element is an unsigned
				// short in a Java short.
				short[] _result = sVlanListHelper.read(_is);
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
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVlanList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The local path returns the servant's array without any conversion.
			short[] _result = _localServant.getVlanList();
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortAdminInfo operation
	 */
	public void setPortAdminInfo(int port, sBridgePortAdminInfo _info)
		throws xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setPortAdminInfo",true);
				_os.write_ulong(port);
				// The port and the plain admin structure go out in the same layout as
				// setPortAdminInfoNoProv; only the operation name differs.
				sBridgePortAdminInfoHelper.write(_os,_info);
				_is = _invoke(_os);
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
					// The two mapped exceptions match the NoProv variant.
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortAdminInfo(port, _info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setPortVlansNoProv operation
	 */
	public void setPortVlansNoProv(int port, short[] vlanList)
		throws xNoSuchVlan, xNoMoreSpanningTree, xVlanSpanningTreeViolation, xVlanHardwareViolation, xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setPortVlansNoProv",true);
				_os.write_ulong(port);
				// The layout and exceptions match setPortVlans; the server tells the two apart by
				// the operation name alone.
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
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
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanHardwareViolation:1.0"))
						throw xVlanHardwareViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPortVlansNoProv",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.setPortVlansNoProv(port, vlanList);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getCircuitVlans operation
	 */
	public short[] getCircuitVlans(sCircuitId circuitId)
		throws xNoSuchCircuit
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getCircuitVlans",true);
				// The circuit id structure is the only argument.
				sCircuitIdHelper.write(_os,circuitId);
				_is = _invoke(_os);
				// The VLANs on the circuit come back with the same list helper used by
				// createCircuit and changeCircuit.
				short[] _result = sVlanListHelper.read(_is);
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
					// An unknown circuit is the only typed failure.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCircuitVlans",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			short[] _result = _localServant.getCircuitVlans(circuitId);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * createCircuitTest operation
	 */
	public boolean createCircuitTest(short[] vlanList)
		throws xDuplicateCircuit, xNoSuchVlan, xNoMoreEtherCircuit, xVlanSpanningTreeViolation, xNoMoreSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("createCircuitTest",true);
				// Only the VLAN list is sent; no circuit id is passed in or returned.
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
				boolean _result = _is.read_boolean();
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
					// Five exceptions are mapped: the six of createCircuit minus xNoSuchCircuit.
					if(_id.equals("IDL:Epos/xDuplicateCircuit:1.0"))
						throw xDuplicateCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreEtherCircuit:1.0"))
						throw xNoMoreEtherCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createCircuitTest",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			boolean _result = _localServant.createCircuitTest(vlanList);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * changeCircuit operation
	 */
	public void changeCircuit(sCircuitId circuitId, short[] vlanList)
		throws xNoSuchCircuit, xNoSuchVlan, xNoMoreSpanningTree, xVlanSpanningTreeViolation
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("changeCircuit",true);
				// The circuit id comes first, followed by the replacement VLAN list.
				sCircuitIdHelper.write(_os,circuitId);
				sVlanListHelper.write(_os,vlanList);
				_is = _invoke(_os);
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
					// Four exceptions are mapped, and neither duplicate-circuit nor
					// no-free-circuit can arise here.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xNoMoreSpanningTree:1.0"))
						throw xNoMoreSpanningTreeHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanSpanningTreeViolation:1.0"))
						throw xVlanSpanningTreeViolationHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changeCircuit",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.changeCircuit(circuitId, vlanList);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getPortVlanTagging operation
	 */
	public short getPortVlanTagging(int port)
		throws xNoSuchInterface
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getPortVlanTagging",true);
				_os.write_ulong(port);
				_is = _invoke(_os);
				// The tagging value comes back as an unsigned short, the same encoding
				// setPortVlanTagging sends, so 65535 reads as -1.
				short _result = _is.read_ushort();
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
					// An unknown port is the only typed failure.
					if(_id.equals("IDL:If/xNoSuchInterface:1.0"))
						throw xNoSuchInterfaceHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getPortVlanTagging",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			short _result = _localServant.getPortVlanTagging(port);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * deleteCircuit operation
	 */
	public void deleteCircuit(sCircuitId circuitId)
		throws xNoSuchCircuit, xVlanInUse
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("deleteCircuit",true);
				// Only the circuit id is sent, and a normal reply carries no data.
				sCircuitIdHelper.write(_os,circuitId);
				_is = _invoke(_os);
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
					// The circuit may be unknown, or its VLAN may still be in use. Either way the
					// ID selects the helper that rebuilds the exception.
					if(_id.equals("IDL:Epos/xNoSuchCircuit:1.0"))
						throw xNoSuchCircuitHelper.read(_aex.getInputStream());
					if(_id.equals("IDL:Epos/xVlanInUse:1.0"))
						throw xVlanInUseHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteCircuit",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			_localServant.deleteCircuit(circuitId);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getLearnedAddressList operation
	 */
	public sLearnedAddress[] getLearnedAddressList(int equipmentid)
		throws xNoSuchEquipment
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getLearnedAddressList",true);
				// The equipment id is written as an unsigned long.
				_os.write_ulong(equipmentid);
				_is = _invoke(_os);
				// The learned addresses come back as a sequence read with the same helper
				// deleteLearnedAddressList uses to send one.
				sLearnedAddress[] _result = sLearnedAddressListHelper.read(_is);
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
					if(_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLearnedAddressList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sLearnedAddress[] _result = _localServant.getLearnedAddressList(equipmentid);
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * removeStaticAddress operation
	 */
	public void removeStaticAddress(sEtherMacAddr _addr, short vlanId)
		throws xNoSuchVlan, xNoSuchStaticAddress
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("removeStaticAddress",true);
				// The MAC address structure from the Common module is written first, followed by
				// the VLAN id as an unsigned short.
				sEtherMacAddrHelper.write(_os,_addr);
				_os.write_ushort(vlanId);
				_is = _invoke(_os);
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
					if(_id.equals("IDL:Epos/xNoSuchVlan:1.0"))
						throw xNoSuchVlanHelper.read(_aex.getInputStream());
					// The VLAN may be unknown, or the address may not be present on it; both IDs
					// are mapped.
					if(_id.equals("IDL:Epos/xNoSuchStaticAddress:1.0"))
						throw xNoSuchStaticAddressHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeStaticAddress",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The MAC address object reaches the servant directly, together with the VLAN id.
			_localServant.removeStaticAddress(_addr, vlanId);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * getVlanInfoList operation
	 */
	public sVlanInfo[] getVlanInfoList()
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("getVlanInfoList",true);
				_is = _invoke(_os);
				// The VLAN info sequence is decoded by a helper from the Vlan module rather than
				// this package.
				sVlanInfo[] _result = sVlanInfoListHelper.read(_is);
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
					// No user exceptions are declared, so any reply ID is reported as a
					// RuntimeException.
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getVlanInfoList",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			sVlanInfo[] _result = _localServant.getVlanInfoList();
			return _result;
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * setSpanningTreeAdminInfo operation
	 */
	public void setSpanningTreeAdminInfo(short Id, sSpanningTreeAdminInfo info)
		throws xNoSuchSpanningTree
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try
			{
				_os = _request("setSpanningTreeAdminInfo",true);
				// The tree id is written first, then the admin structure.
				_os.write_ushort(Id);
				// The same helper that getSpanningTreeAdminInfo uses to read the structure writes
				// it here.
				sSpanningTreeAdminInfoHelper.write(_os,info);
				_is = _invoke(_os);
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
					// An unknown tree id is the only typed failure.
					if(_id.equals("IDL:Epos/xNoSuchSpanningTree:1.0"))
						throw xNoSuchSpanningTreeHelper.read(_aex.getInputStream());
					throw new RuntimeException("Unexpected exception " + _id);
				}
				finally
				{
					try{_aex.getInputStream().close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				}
			}
			finally
			{
				if(_os != null)
					try{_os.close();}
					catch (java.io.IOException ex){throw new RuntimeException("Unexpected exception " + ex.toString());}
				_releaseReply(_is);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSpanningTreeAdminInfo",_opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		MSTBridgeOperations _localServant = (MSTBridgeOperations)_so.servant;
		try
		{
			// The local call passes the id and the structure straight to the servant.
			_localServant.setSpanningTreeAdminInfo(Id, info);
		}
		finally
		{
			_servant_postinvoke(_so);
		}
	}

	/**
	 * The single repository ID this stub claims to support; ObjectImpl reports it through _ids.
	 */
	private String[] ids = {"IDL:Epos/MSTBridge:1.0"};

	/**
	 * Returns the repository IDs the stub supports, which the ORB uses when checking whether this
	 * reference matches a requested interface.
	 */
	public String[] _ids()
	{
		return ids;
	}
}
