/*
 * Client-side CORBA stub for the PassiveModule interface. Every operation takes an equipment id
 * and runs one of two ways. If the target is remote, it marshals the arguments into a request,
 * sends it through the ORB delegate and decodes the reply with generated helpers or primitive
 * reads. If the target is in this process, it calls the servant directly between
 * _servant_preinvoke and _servant_postinvoke. Declared user exceptions come back as
 * ApplicationException and are mapped by repository id to the typed Java exceptions in each
 * signature. A RemarshalException makes the loop rebuild and resend the request, checking locality
 * again on each pass.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;

/**
 * Extends ObjectImpl, so every call goes through the Delegate that the ORB sets on this object
 * when it unmarshals or narrows a reference. Until a delegate is set, ObjectImpl methods such as
 * _is_local throw BAD_OPERATION, so a stub created with new and never connected cannot invoke
 * anything.
 */
public class _PassiveModuleStub extends org.omg.CORBA.portable.ObjectImpl implements PassiveModule {

	/**
	 * Repository ids this reference claims to support: the most-derived interface first, then the
	 * inherited Entity and IModule interfaces. These strings are compared for exact equality in
	 * type checks, so each must match the IDL, including the trailing version suffix.
	 */
	private String[] ids = {
		("IDL:Equipment/PassiveModule:1.0"),
		("IDL:Equipment/Entity:1.0"),
		("IDL:Equipment/IModule:1.0")
	};

	/**
	 * Gives ObjectImpl the repository id list it uses to answer type queries locally. The field's
	 * array itself is returned, not a copy.
	 */
	public String[] _ids() {
		return this.ids;
	}

	/**
	 * Expected servant type for the in-process path. Each operation passes it to
	 * _servant_preinvoke and then casts the returned servant to this interface so it can call the
	 * operation as a plain Java method.
	 */
	public static final java.lang.Class _opsClass = sellatix.cms.idl.Equipment.PassiveModuleOperations.class;

	/**
	 * Program the manufacturing data of this module.
	 */
	public void programMfgData(
		int equipId,
		sMfgData_2_01 mfgData
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// The loop body runs only while the delegate reports a remote target. Each pass builds a
		// brand-new request. A RemarshalException ends the pass and starts another, and locality
		// is tested again before it. So if the object has become local in the meantime, control
		// falls through to the servant path after the loop.
		while (!this._is_local()) {
			// Both streams start as null so the outer finally can tell whether a request stream
			// was created and whether there is a reply to hand back.
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				// Passing true asks for a response. The caller therefore blocks until the server
				// replies, and declared exceptions can travel back, unlike a one-way call.
				_os = _request("programMfgData", true);
				// Arguments are written in IDL signature order, equipment id first, because the
				// server reads them in exactly that order. The id goes out as an IDL unsigned
				// long, so a negative Java int is sent as its 32-bit pattern; for example, -1
				// arrives as 4294967295.
				_os.write_ulong(equipId);
				// The generated helper marshals every field of the version 2.01 manufacturing data
				// struct directly after the id in the same stream.
				sellatix.cms.idl.Equipment.sMfgData_2_01Helper.write(_os, mfgData);
				// This operation returns nothing, so the reply stream is kept only so the finally
				// block can release it.
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				// The ORB raises this when the same request has to be sent again, for example
				// after a location forward. The half-used streams are cleaned up in finally, then
				// continue starts a fresh pass.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				// The repository id names the user exception the server raised. Its body is still
				// unread in the exception's input stream, which the matching helper consumes.
				String _id = ae.getId();
				try {
					// Each known id is decoded by its helper and rethrown as the checked exception
					// from the signature. Only xWrongEquipmentType and xNoSuchEquipment are
					// declared for this operation, so only these two ids are matched.
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						// Any id outside the declared set becomes an unchecked exception whose
						// message carries the raw repository id, so the caller can still see what
						// the server sent.
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					// The exception's reply stream is closed after the branch above, whether a
					// typed exception or the RuntimeException is leaving. If the close itself
					// throws IOException, a RuntimeException replaces whatever exception was in
					// flight.
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				// The request stream is null when _request itself failed, so close is attempted
				// only after a stream was obtained.
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				// Hands the reply stream back to the ORB. It is still null here when _invoke
				// threw, because the assignment never completed.
				_releaseReply(_in);
			}
			// Ends a void call after one completed exchange. Without it, the loop condition would
			// still hold and the same request would be sent again.
			return;
		}
		// Reached only when the delegate reports an in-process target. The ORB returns the servant
		// wrapped in a ServantObject, matched against _opsClass.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("programMfgData", _opsClass);
		// A null ServantObject means the ORB refuses a direct call. This stub reports that as a
		// CORBA UNKNOWN system exception and does not retry over the remote path.
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		// The cast depends on _servant_preinvoke having checked the servant against _opsClass; a
		// servant of another type would fail here with ClassCastException.
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The servant receives the caller's mfgData object directly, with no marshalling.
			// Typed exceptions it throws reach the caller unchanged, without the repository id
			// mapping used remotely.
			_localServant.programMfgData(equipId, mfgData);
		} finally {
			// Runs after both normal return and a thrown exception, so every successful preinvoke
			// is paired with exactly one postinvoke.
			_servant_postinvoke(_so);
		}
	} // programMfgData

	/**
	 * Unprovisions current passive equipment module.
	 */
	public void unprovision(
		int equipId
	) throws xInUse, sellatix.cms.idl.OnsError.xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		// Same dispatch as programMfgData, but only the equipment id is sent. The server can
		// refuse the removal with any of four declared exceptions, the largest set in this stub
		// alongside setAdminState.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("unprovision", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					// Four ids are checked, including xInUse and a provisioning error from the
					// OnsError module. The ids are compared for exact string equality, so the
					// order of the checks does not change the outcome.
					if (_id.equals("IDL:Equipment/xInUse:1.0")) {
						throw sellatix.cms.idl.Equipment.xInUseHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						// The provisioning error's helper lives in the OnsError package, not in
						// Equipment, so each module's exceptions are read by that module's helper.
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// As in every void operation here, this return is what stops a second send after a
			// successful reply.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("unprovision", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The unprovision request is carried out by the local servant with the same id. Any
			// xInUse or provisioning error it throws propagates unchanged through the finally
			// below.
			_localServant.unprovision(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // unprovision

	/**
	 * Gets the version 2.01 manufacturing data.
	 */
	public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// This operation has a result, so the loop needs no trailing return. A successful pass
		// returns from inside the try, and only RemarshalException goes round again.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("mfgData_2_01", true);
				_os.write_ulong(equipId);
				// Any ApplicationException or RemarshalException comes from this call. Everything
				// after it in the try runs only for a normal reply.
				_in = _invoke(_os);
				sellatix.cms.idl.Equipment.sMfgData_2_01 _result;
				// Reads the version 2.01 struct from the reply. The return just below still passes
				// through the outer finally, which closes the request stream and releases the
				// reply after the result has been fully read.
				_result = sellatix.cms.idl.Equipment.sMfgData_2_01Helper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData_2_01", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The servant's return value is passed straight back. The struct the servant returns
			// is the same object the caller gets.
			return _localServant.mfgData_2_01(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // mfgData_2_01

	/**
	 * Gets the service state of an IModule.
	 */
	public sellatix.cms.idl.Common.sServiceState serviceState(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Query that sends only the id and reads back a service state struct, with the usual two
		// equipment exceptions.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("serviceState", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				sellatix.cms.idl.Common.sServiceState _result;
				// The service state struct belongs to the Common module, so its helper comes from
				// that package rather than from Equipment.
				_result = sellatix.cms.idl.Common.sServiceStateHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("serviceState", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// Locally, the servant's struct is returned as is; postinvoke still runs before
			// control reaches the caller.
			return _localServant.serviceState(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // serviceState

	/**
	 * Get the alarm profile name for an equipment.
	 */
	public String getAlarmProfileName(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Fetches a string attribute for the equipment; the request carries only the id.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("getAlarmProfileName", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				String _result;
				// The name is decoded as a plain IDL string, with no helper and no length check on
				// this side.
				_result = _in.read_string();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// Delegates to the servant's getAlarmProfileName when the target is in this process.
			return _localServant.getAlarmProfileName(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // getAlarmProfileName

	/**
	 * Get the position of a passive unit
	 */
	public sellatix.cms.idl.Equipment.sPassiveUnitPosition position(
		int equipId
	) throws sellatix.cms.idl.OnsError.xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		// Like description, this getter also declares the OnsError provisioning error, so three
		// ids are mapped instead of two.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("position", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				sellatix.cms.idl.Equipment.sPassiveUnitPosition _result;
				// Decodes the passive unit position struct. It is the same type and helper that
				// setPosition writes, so the two operations agree on its layout.
				_result = sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					// The provisioning error is tested first, although the order has no effect
					// because each branch matches a distinct id.
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("position", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			return _localServant.position(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // position

	/**
	 * Get the manufacturing data of a passive module.
	 */
	public sellatix.cms.idl.Equipment.sMfgData mfgData(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Older manufacturing data query, returning sMfgData rather than the version 2.01 struct
		// handled by mfgData_2_01 and programMfgData.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("mfgData", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				sellatix.cms.idl.Equipment.sMfgData _result;
				// Uses the sMfgData helper. Reading this reply with the 2.01 helper would decode a
				// different struct layout.
				_result = sellatix.cms.idl.Equipment.sMfgDataHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("mfgData", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			return _localServant.mfgData(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // mfgData

	/**
	 * Returns the entity information of this equipment.
	 */
	public sellatix.cms.idl.Equipment.sEntity entityInfo(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Returns entity information. The Entity interface appears in ids, but the request still
		// goes to this object's own reference.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("entityInfo", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				sellatix.cms.idl.Equipment.sEntity _result;
				// The sEntity struct is decoded in full before the method returns.
				_result = sellatix.cms.idl.Equipment.sEntityHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The local servant returns the sEntity object directly, with no marshalling.
			return _localServant.entityInfo(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // entityInfo

	/**
	 * Set the suppress alarms property.
	 */
	public void setSuppressAlarms(
		int equipId,
		boolean suppress
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Setter with two arguments and no result: the id, then the flag.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setSuppressAlarms", true);
				_os.write_ulong(equipId);
				// The flag follows the id to match the parameter order. It travels as a single IDL
				// boolean.
				_os.write_boolean(suppress);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// Stops the loop once the reply has arrived. The void result means nothing is read
			// from it.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The boolean is passed to the servant as a Java primitive.
			_localServant.setSuppressAlarms(equipId, suppress);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setSuppressAlarms

	/**
	 * Get the suppress alarms property.
	 */
	public boolean suppressAlarms(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Reads back the suppression flag for one piece of equipment.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("suppressAlarms", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				boolean _result;
				// A single boolean is the whole reply body.
				_result = _in.read_boolean();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			return _localServant.suppressAlarms(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // suppressAlarms

	/**
	 * Get the state of a passive unit
	 */
	public eEqState state(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Reads the equipment state enum.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("state", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				eEqState _result;
				// The helper decodes the enum from its marshalled ordinal. It is referenced
				// without a package prefix because it shares this package.
				_result = eEqStateHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("state", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The local servant's enum constant is returned directly.
			return _localServant.state(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // state

	/**
	 * Set the alarm profile name.
	 */
	public void setAlarmProfileName(
		int equipId,
		String profileName
	) throws sellatix.cms.idl.Common.xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
		// Setter that sends the id and a profile name. It adds Common xInvalidUpperBound to the
		// usual equipment exceptions.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setAlarmProfileName", true);
				_os.write_ulong(equipId);
				// The string is written as given; the stub applies no length check before sending.
				_os.write_string(profileName);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					// Common xInvalidUpperBound is decoded with the helper from the Common
					// package, matching the id's module prefix.
					if (_id.equals("IDL:Common/xInvalidUpperBound:1.0")) {
						throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// Ends this void call after its single exchange.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			_localServant.setAlarmProfileName(equipId, profileName);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setAlarmProfileName

	/**
	 * Is this passive module in use by "something else"?
	 */
	public boolean inUse(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Boolean query on the equipment, identified only by the id.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("inUse", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				boolean _result;
				// The answer is one IDL boolean with nothing else in the reply.
				_result = _in.read_boolean();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("inUse", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			return _localServant.inUse(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // inUse

	/**
	 * Get the administrative state of a passive module.
	 */
	public eAdminState getAdminState(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Reads the administrative state using the imported Common enum type.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("getAdminState", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				eAdminState _result;
				// The imported helper decodes the Common enum that setAdminState also writes.
				_result = eAdminStateHelper.read(_in);
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAdminState", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The local servant supplies the admin state directly.
			return _localServant.getAdminState(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // getAdminState

	/**
	 * Set the administrative state of a passive module.
	 */
	public void setAdminState(
		int equipId,
		eAdminState state,
		eEdAdminStateCmd cmd
	) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment {
		// Sends three arguments and declares four exceptions, including xInvalidState and
		// xNotSupportedOnEquipment.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setAdminState", true);
				// The id goes first, then the target state, then the command. The server reads
				// them in this order, so changing the write order would misalign every field after
				// it.
				_os.write_ulong(equipId);
				// Both enums use their imported Common helpers, each writing one ordinal after the
				// id.
				eAdminStateHelper.write(_os, state);
				eEdAdminStateCmdHelper.write(_os, cmd);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					// Each of the four declared ids maps to its own helper. An undeclared id still
					// ends in the RuntimeException branch.
					if (_id.equals("IDL:Equipment/xInvalidState:1.0")) {
						throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// Stops after one completed exchange of this void call.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAdminState", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The servant receives the caller's enum constants directly.
			_localServant.setAdminState(equipId, state, cmd);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setAdminState

	/**
	 * Gets the text description of this equipment
	 */
	public String description(
		int equipId
	) throws sellatix.cms.idl.OnsError.xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		// Getter for the text description. It declares the OnsError provisioning error besides the
		// equipment exceptions.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("description", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				String _result;
				// The description is read as a plain IDL string.
				_result = _in.read_string();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("description", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The local path hands back the servant's string directly.
			return _localServant.description(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // description

	/**
	 * Set the position of a passive unit
	 */
	public void setPosition(
		int equipId,
		sellatix.cms.idl.Equipment.sPassiveUnitPosition position
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Setter that sends the id followed by a position struct.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setPosition", true);
				_os.write_ulong(equipId);
				// Marshalled by the same helper that position uses to decode the reply, so the two
				// operations share one wire layout.
				sellatix.cms.idl.Equipment.sPassiveUnitPositionHelper.write(_os, position);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// This return completes the void call after the reply.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setPosition", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The caller's position object reaches the servant directly, without marshalling.
			_localServant.setPosition(equipId, position);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setPosition

	/**
	 * Sets the text description of this equipment
	 */
	public void setDescription(
		int equipId,
		String description
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Sets the text description. Unlike setInventoryCode, it declares no provisioning error,
		// so only the two equipment exceptions are mapped.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setDescription", true);
				_os.write_ulong(equipId);
				// The description follows the id as an IDL string; the stub applies no length
				// check before sending.
				_os.write_string(description);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// The void call finishes here after its single round trip.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDescription", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			_localServant.setDescription(equipId, description);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setDescription

	/**
	 * Set the inventory code.
	 */
	public void setInventoryCode(
		int equipId,
		String inventoryCode
	) throws sellatix.cms.idl.OnsError.xProvisionError, xWrongEquipmentType, xNoSuchEquipment {
		// Sets the inventory code. Any of three declared exceptions may come back, with the
		// OnsError provisioning error checked first.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("setInventoryCode", true);
				_os.write_ulong(equipId);
				// The code is written after the id in signature order.
				_os.write_string(inventoryCode);
				_in = _invoke(_os);
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					// The provisioning error is decoded by the OnsError helper, the same mapping
					// used in unprovision, position and description.
					if (_id.equals("IDL:OnsError/xProvisionError:1.0")) {
						throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
			// Ends the loop once the reply has been received.
			return;
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setInventoryCode", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			_localServant.setInventoryCode(equipId, inventoryCode);
		} finally {
			_servant_postinvoke(_so);
		}
	} // setInventoryCode

	/**
	 * Get the last time that the equipment's interface changed
	 */
	public long lastInterfaceChange(
		int equipId
	) throws xWrongEquipmentType, xNoSuchEquipment {
		// Reads a 64-bit time value for the equipment.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream _in = null;
			org.omg.CORBA.portable.OutputStream _os = null;
			try {
				_os = _request("lastInterfaceChange", true);
				_os.write_ulong(equipId);
				_in = _invoke(_os);
				long _result;
				// The value arrives as an IDL long long, which maps to a signed 64-bit Java long.
				// The stub converts neither units nor epoch, so its meaning depends only on the
				// server.
				_result = _in.read_longlong();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException re) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException ae) {
				String _id = ae.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
						throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ae.getInputStream());
					} else if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
						throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ae.getInputStream());
					} else {
						throw new RuntimeException("Unexpected exception " + _id);
					}
				} finally {
					try {
						ae.getInputStream().close();
					} catch (java.io.IOException ignore) {
						throw new RuntimeException("Unexpected exception " + ignore.toString());
					}
				}
			} finally {
				if (_os != null) {
					try {
						_os.close();
					} catch (java.io.IOException e) {
						throw new RuntimeException("Unexpected exception " + e.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("lastInterfaceChange", _opsClass);
		if (_so == null) {
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		}
		sellatix.cms.idl.Equipment.PassiveModuleOperations _localServant = (sellatix.cms.idl.Equipment.PassiveModuleOperations) _so.servant;

		try {
			// The local servant's long is returned unchanged, with the same range as the remote
			// result.
			return _localServant.lastInterfaceChange(equipId);
		} finally {
			_servant_postinvoke(_so);
		}
	} // lastInterfaceChange

} // class _PassiveModuleStub
