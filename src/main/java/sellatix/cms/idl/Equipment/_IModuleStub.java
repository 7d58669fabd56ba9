/*
 * Client-side proxy for the IModule remote interface: every method either sends its call through
 * the ORB or, when the reference is served in this process, calls the servant directly. On the
 * remote path a method opens a request stream named after the operation, writes its arguments in
 * declared order, invokes, and then reads the result or turns an ApplicationException into one of
 * its declared checked exceptions by matching the repository id. A RemarshalException restarts the
 * loop, and the loop tests locality again before building a fresh request. On the local path
 * _servant_preinvoke and _servant_postinvoke bracket a direct call on the IModuleOperations
 * servant. The ids array and _opsClass are the only state the methods share.
 */
package sellatix.cms.idl.Equipment;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply, _is_local and the servant pre/post hooks
 * by forwarding them to the reference's delegate, so this class only marshals arguments and maps
 * results.
 */
public class _IModuleStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements sellatix.cms.idl.Equipment.IModule
{

	/**
	 * Repository ids that the reference answers to, most derived first and then the Entity base,
	 * so narrowing to either type succeeds; _ids hands back this same array.
	 */
	private String[] ids = {"IDL:Equipment/IModule:1.0", "IDL:Equipment/Entity:1.0"};
	public String[] _ids() { return ids; }

	/**
	 * Passed to _servant_preinvoke so the ORB can check that a co-located servant implements
	 * IModuleOperations before the stub casts it.
	 */
	public final static Class _opsClass = sellatix.cms.idl.Equipment.IModuleOperations.class;

	/**
	 * Writes entityIndex as an IDL unsigned long, so the int's 32 bits go out unchanged; for
	 * example -1 arrives at the server as 4294967295. The profile name follows as a string. Three
	 * user exceptions can come back.
	 */
	public void setAlarmProfileName(int entityIndex, String profileName)
		throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			// Remote path; re-checks locality after every remarshal
			while (!this._is_local())
			{
					// Both streams start null so the finally block can tell whether _request
					// produced a stream, and so the reply is still null if _invoke never returned.
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						// The true flag marks a two-way call, so _invoke waits for a reply and can
						// raise ApplicationException for a user exception.
						out = _request("setAlarmProfileName", true);
						// The server reads arguments positionally, so this write order (index,
						// then name) must match the operation's parameter order exactly.
						out.write_ulong(entityIndex);
						out.write_string(profileName);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// The ORB asks for the request to be rebuilt; the finally block below
						// closes this attempt's stream first, and the next loop pass starts a new
						// request with _request.
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						// The repository id of the user exception the server raised; its body is
						// still unread in ex.getInputStream().
						String __id = ex.getId();
						try {
							// Each matching helper reads the exception's fields from the reply
							// body and the result is thrown as the declared checked type; the ids
							// are distinct, so at most one branch fires.
							if(__id.equals("IDL:Common/xInvalidUpperBound:1.0"))
								throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							// Any id not declared for this operation is turned into an unchecked
							// RuntimeException carrying that id, because the method signature
							// cannot throw it as a checked exception.
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							// This runs whether a mapped exception was thrown or the
							// RuntimeException above, so the exception's reply stream is closed on
							// both outcomes.
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								// close() declares IOException, which this method does not, so it
								// is rethrown unchecked with the original message.
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						// out stays null only when _request itself threw, in which case there is
						// no request stream to close.
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						// Runs on success, on remarshal and on every exception, so each attempt
						// hands its reply back to the ORB, even when in is still null.
						this._releaseReply(in);
					}
				// A void operation has nothing to read, so a completed exchange leaves the method;
				// without this return the while loop would send the same request again.
				return;
			}
			// Local path, reached once _is_local reports a co-located servant; the ServantObject
			// gives direct access to it for this one call.
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
			// A null ServantObject means the ORB would not hand out the servant, and the call
			// fails with the CORBA UNKNOWN system exception.
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			// The cast succeeds because _opsClass was given to the preinvoke check.
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				_localServant.setAlarmProfileName(entityIndex,profileName);
			} finally {
				// postinvoke must pair with every successful preinvoke, so it sits in finally and
				// runs even when the servant throws a user exception.
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Fetches one entity's description as an sEntity struct, decoded from the reply by its helper;
	 * the index goes out as an unsigned long.
	 */
	public sellatix.cms.idl.Equipment.sEntity entityInfo(int entityIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			// The value-returning methods have no return after the try; the result is returned
			// from inside it, so the loop runs again only after a remarshal.
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("entityInfo", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
						sellatix.cms.idl.Equipment.sEntity _result;
						// The helper decodes the struct's fields in their declared order straight
						// from the reply, and it must finish before the finally block releases
						// that stream.
						_result = sellatix.cms.idl.Equipment.sEntityHelper.read(in);
						// Returning inside the try still runs the finally block, so the request is
						// closed and the reply released after _result has been fully read.
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				// Null-initialised and then assigned from the servant; a servant that throws
				// leaves this value unused.
				sellatix.cms.idl.Equipment.sEntity $result = null;
				$result = _localServant.entityInfo(entityIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Sends the index followed by the flag; a Java boolean goes on the wire as a single IDL
	 * boolean octet.
	 */
	public void setSuppressAlarms(int entityIndex, boolean suppress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("setSuppressAlarms", true);
						out.write_ulong(entityIndex);
						// Written after the index to match the operation's parameter order.
						out.write_boolean(suppress);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
				return;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				_localServant.setSuppressAlarms(entityIndex,suppress);
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Sets an entity's inventory code; unlike the other setters it can also raise xProvisionError
	 * from the OnsError module.
	 */
	public void setInventoryCode(int entityIndex, String inventoryCode)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("setInventoryCode", true);
						out.write_ulong(entityIndex);
						out.write_string(inventoryCode);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							// The OnsError id is tested first, then the two Equipment ids; any
							// other id is handled by the RuntimeException below.
							if(__id.equals("IDL:OnsError/xProvisionError:1.0"))
								throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
				return;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInventoryCode", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				_localServant.setInventoryCode(entityIndex,inventoryCode);
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Takes the 2_01 form of the manufacturing data, the same struct type mfgData_2_01 returns,
	 * not the plain sMfgData.
	 */
	public void programMfgData(int entityIndex, sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("programMfgData", true);
						out.write_ulong(entityIndex);
						// The helper writes the struct field by field after the index; the server
						// decodes it with the matching read.
						sellatix.cms.idl.Equipment.sMfgData_2_01Helper.write(out,mfgData);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
				return;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("programMfgData", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				_localServant.programMfgData(entityIndex,mfgData);
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Reads back a single boolean, the suppression flag for the entity; setSuppressAlarms sends
	 * the matching value.
	 */
	public boolean suppressAlarms(int entityIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("suppressAlarms", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
						boolean _result;
						// read_boolean consumes the one octet the server wrote as the operation's
						// only result.
						_result = in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				boolean $result = false;
				$result = _localServant.suppressAlarms(entityIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * The admin state comes back as an eAdminState value decoded by its helper; setAdminState
	 * sends the same type as its mode argument.
	 */
	public sellatix.cms.idl.Common.eAdminState getAdminState(int entityIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("getAdminState", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
						sellatix.cms.idl.Common.eAdminState _result;
						_result = sellatix.cms.idl.Common.eAdminStateHelper.read(in);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				sellatix.cms.idl.Common.eAdminState $result = null;
				$result = _localServant.getAdminState(entityIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Takes a moduleIndex where most siblings take an entity or equipment index; on the wire it is
	 * the same single unsigned long.
	 */
	public boolean inUse(int moduleIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("inUse", true);
						out.write_ulong(moduleIndex);
						in = _invoke(out);
						boolean _result;
						_result = in.read_boolean();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				boolean $result = false;
				$result = _localServant.inUse(moduleIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Returns a 64-bit value: read_longlong maps IDL long long to Java long, so no widening or
	 * sign step is needed.
	 */
	public long lastInterfaceChange(int entityIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("lastInterfaceChange", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
						long _result;
						_result = in.read_longlong();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lastInterfaceChange", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				// Starts at 0L only so the variable is definitely assigned; the servant's return
				// value always replaces it.
				long $result = 0L;
				$result = _localServant.lastInterfaceChange(entityIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Reads the plain sMfgData struct; mfgData_2_01 is a separate operation name on the wire that
	 * returns the other struct type, so the two are not interchangeable.
	 */
	public sellatix.cms.idl.Equipment.sMfgData mfgData(int equipmentIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("mfgData", true);
						out.write_ulong(equipmentIndex);
						in = _invoke(out);
						sellatix.cms.idl.Equipment.sMfgData _result;
						// Decoded with sMfgDataHelper, matching this operation's return type
						// rather than the 2_01 helper.
						_result = sellatix.cms.idl.Equipment.sMfgDataHelper.read(in);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				sellatix.cms.idl.Equipment.sMfgData $result = null;
				$result = _localServant.mfgData(equipmentIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Returns the equipment's eEqState, decoded by its helper from the reply.
	 */
	public sellatix.cms.idl.Equipment.eEqState state(int equipmentIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("state", true);
						out.write_ulong(equipmentIndex);
						in = _invoke(out);
						sellatix.cms.idl.Equipment.eEqState _result;
						_result = sellatix.cms.idl.Equipment.eEqStateHelper.read(in);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("state", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				sellatix.cms.idl.Equipment.eEqState $result = null;
				$result = _localServant.state(equipmentIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Removes an entity's provisioning; of the operations here it declares the most user
	 * exceptions, four, including xInUse.
	 */
	public void unprovision(int entityIndex)
		throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("unprovision", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							// xInUse is checked first, then the provisioning error and the two
							// Equipment lookup errors; each is read from the same reply stream.
							if(__id.equals("IDL:Equipment/xInUse:1.0"))
								throw sellatix.cms.idl.Equipment.xInUseHelper.read(ex.getInputStream());
							if(__id.equals("IDL:OnsError/xProvisionError:1.0"))
								throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
				// Like the other void operations, a completed request ends the method here.
				return;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unprovision", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				_localServant.unprovision(entityIndex);
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * The profile name comes back as an IDL string read with read_string; setAlarmProfileName
	 * writes the same kind of value.
	 */
	public String getAlarmProfileName(int entityIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("getAlarmProfileName", true);
						out.write_ulong(entityIndex);
						in = _invoke(out);
						String _result;
						_result = in.read_string();
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				String $result = null;
				$result = _localServant.getAlarmProfileName(entityIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Reads the 2_01 variant of the manufacturing data under its own operation name; this is the
	 * form programMfgData accepts.
	 */
	public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01(int equipmentIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("mfgData_2_01", true);
						out.write_ulong(equipmentIndex);
						in = _invoke(out);
						sellatix.cms.idl.Equipment.sMfgData_2_01 _result;
						_result = sellatix.cms.idl.Equipment.sMfgData_2_01Helper.read(in);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData_2_01", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				sellatix.cms.idl.Equipment.sMfgData_2_01 $result = null;
				$result = _localServant.mfgData_2_01(equipmentIndex);
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Sends three arguments: the equipment index, the target admin state and a command qualifier,
	 * each enum written through its own helper.
	 */
	public void setAdminState(int equipmentIndex, sellatix.cms.idl.Common.eAdminState mode, sellatix.cms.idl.Common.eEdAdminStateCmd command)
		throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("setAdminState", true);
						out.write_ulong(equipmentIndex);
						// The mode must follow the index and precede the command; swapping the two
						// helper writes would mis-decode both enums on the server.
						sellatix.cms.idl.Common.eAdminStateHelper.write(out,mode);
						sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(out,command);
						in = _invoke(out);
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							// Four ids are mapped here, xInvalidState, the two lookup errors and
							// xNotSupportedOnEquipment, matching the method's throws clause.
							if(__id.equals("IDL:Equipment/xInvalidState:1.0"))
								throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
				// No result is read; the reply carries nothing for a void operation, so the method
				// ends once _invoke returns.
				return;
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				// All three arguments pass to the servant unchanged; no marshalling happens on
				// this path.
				_localServant.setAdminState(equipmentIndex,mode,command);
			} finally {
				_servant_postinvoke(_so);
			}
	}

	/**
	 * Returns the service state as an sServiceState struct from the Common module, decoded by its
	 * helper.
	 */
	public sellatix.cms.idl.Common.sServiceState serviceState(int equipmentIndex)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
			while (!this._is_local())
			{
					org.omg.CORBA.portable.InputStream in = null;
					org.omg.CORBA.portable.OutputStream out = null;
					try {
						out = _request("serviceState", true);
						out.write_ulong(equipmentIndex);
						in = _invoke(out);
						sellatix.cms.idl.Common.sServiceState _result;
						// The struct is fully read before the return triggers the finally block
						// that releases the reply.
						_result = sellatix.cms.idl.Common.sServiceStateHelper.read(in);
						return _result;
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						String __id = ex.getId();
						try {
							if(__id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
								throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());
							if(__id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
							throw new RuntimeException("Unexpected exception " + __id);
						} finally {
							try
							{
								ex.getInputStream().close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
					} finally {
						if (out != null) {
							try
							{
								out.close();
							}
							catch (java.io.IOException e)
							{
								throw new RuntimeException("Unexpected exception " + e.toString());
							}
						}
						this._releaseReply(in);
					}
			}
			org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serviceState", _opsClass);
			if (_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
			sellatix.cms.idl.Equipment.IModuleOperations _localServant = (sellatix.cms.idl.Equipment.IModuleOperations)_so.servant;
			try {
				sellatix.cms.idl.Common.sServiceState $result = null;
				$result = _localServant.serviceState(equipmentIndex);
				// As in every local call here, the servant's value is returned directly, and
				// postinvoke still runs before the caller receives it.
				return $result;
			} finally {
				_servant_postinvoke(_so);
			}
	}

}
