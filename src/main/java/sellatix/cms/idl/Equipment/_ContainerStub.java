/*
 * Client-side proxy for the Container interface: each operation either sends a request through the
 * ORB or, when the target servant is in the same process, calls it directly. On the remote path a
 * method writes the operation name and arguments, invokes, and decodes the reply. It retries from
 * the top of its loop when the ORB asks for a remarshal. Exception replies are matched by
 * repository ID and rethrown as the declared typed exceptions. On the local path the servant comes
 * from _servant_preinvoke and is released with _servant_postinvoke in a finally block.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

public class _ContainerStub extends org.omg.CORBA.portable.ObjectImpl
		implements Container {
	/**
	 * Repository IDs returned by _ids: Container first, then the Entity interface it derives from.
	 */
	private String[] ids = {"IDL:Equipment/Container:1.0",
			"IDL:Equipment/Entity:1.0"};

	public String[] _ids() {
		return ids;
	}

	/**
	 * Expected servant type passed to _servant_preinvoke on the local path; the returned servant
	 * is cast to it.
	 */
	public final static Class _opsClass = sellatix.cms.idl.Equipment.ContainerOperations.class;

	public sEntity entityInfo(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		// The locality check is repeated on every pass, so a remarshal that leaves the target
		// in-process switches to the direct call below.
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				// The true flag asks for a reply, which this two-way call waits for in _invoke.
				out = _request("entityInfo", true);
				// Marshalled as an unsigned 32-bit value, so a negative int such as -1 is sent as
				// 4294967295.
				out.write_ulong(equipmentId);
				in = _invoke(out);
				// The reply is decoded here, before the finally block releases it.
				return sEntityHelper.read(in);
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				// A user exception reply: its repository ID picks the helper that reads the typed
				// exception, and the exception is then thrown.
				String id = $ex.getId();
				try {
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					// Reached only for IDs not declared above, since each match throws first.
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						// The exception's stream is closed whether or not a typed exception was
						// read.
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						// A failure while closing is rethrown unchecked, since the method declares
						// only the typed exceptions.
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				// Runs on every exit, including the return above and the remarshal retry, so each
				// attempt closes its request stream and releases its reply.
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		// Local path: asks the ORB for the in-process servant for this operation.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"entityInfo", _opsClass);
		// A null result means the direct call cannot be made, reported as an UNKNOWN system
		// exception.
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			return $self.entityInfo(equipmentId);
		}
		finally {
			// Paired with the preinvoke, even when the servant throws.
			_servant_postinvoke($so);
		}
	}

	/**
	 * Same request pattern as entityInfo; the reply is decoded as an eEqType array by the list
	 * helper.
	 */
	public eEqType[] getPluggableTypeList(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				out = _request("getPluggableTypeList", true);
				out.write_ulong(equipmentId);
				in = _invoke(out);
				return sPluggableTypeListHelper.read(in);
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String id = $ex.getId();
				try {
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"getPluggableTypeList", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			return $self.getPluggableTypeList(equipmentId);
		}
		finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Same request pattern; the result is a single string read straight from the reply.
	 */
	public String getAlarmProfileName(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				out = _request("getAlarmProfileName", true);
				out.write_ulong(equipmentId);
				in = _invoke(out);
				return in.read_string();
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String id = $ex.getId();
				try {
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"getAlarmProfileName", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			return $self.getAlarmProfileName(equipmentId);
		}
		finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends the id and then the name, the order the server reads them; only this operation can
	 * also raise xInvalidUpperBound.
	 */
	public void setAlarmProfileName(int equipmentId, String profileName) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				out = _request("setAlarmProfileName", true);
				out.write_ulong(equipmentId);
				out.write_string(profileName);
				in = _invoke(out);
				// Nothing to decode: a void reply only needs to arrive without an exception.
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String id = $ex.getId();
				try {
					// The three IDs are distinct, so the order of these tests does not change the
					// outcome.
					if (id.equals("IDL:Common/xInvalidUpperBound:1.0"))
						throw xInvalidUpperBoundHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"setAlarmProfileName", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			$self.setAlarmProfileName(equipmentId, profileName);
		}
		finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Same request pattern with a boolean result.
	 */
	public boolean suppressAlarms(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				out = _request("suppressAlarms", true);
				// Same unsigned encoding of the id as in entityInfo.
				out.write_ulong(equipmentId);
				in = _invoke(out);
				return in.read_boolean();
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String id = $ex.getId();
				try {
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"suppressAlarms", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			return $self.suppressAlarms(equipmentId);
		}
		finally {
			_servant_postinvoke($so);
		}
	}

	/**
	 * Sends the id followed by the flag, and returns once an empty reply arrives.
	 */
	public void setSuppressAlarms(int equipmentId, boolean suppress) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!this._is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			org.omg.CORBA.portable.OutputStream out = null;
			try {
				out = _request("setSuppressAlarms", true);
				out.write_ulong(equipmentId);
				out.write_boolean(suppress);
				in = _invoke(out);
				return;
			}
			catch (org.omg.CORBA.portable.RemarshalException $ex) {
			}
			catch (org.omg.CORBA.portable.ApplicationException $ex) {
				String id = $ex.getId();
				try {
					if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read($ex.getInputStream());
					if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
						throw xNoSuchEquipmentHelper.read($ex.getInputStream());
					throw new RuntimeException("Unexpected exception " + id);
				}
				finally {
					try {
						$ex.getInputStream().close();
					}
					catch (java.io.IOException $ex1) {
						throw new RuntimeException("Unexpected exception " + $ex1.toString());
					}
				}
			}
			finally {
				if (out != null) try {
					out.close();
				}
				catch (java.io.IOException $ex) {
					throw new RuntimeException("Unexpected exception " + $ex.toString());
				}
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke(
				"setSuppressAlarms", _opsClass);
		if ($so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		sellatix.cms.idl.Equipment.ContainerOperations $self = (sellatix.cms.idl.Equipment.ContainerOperations) $so.servant;
		try {
			// Direct call; there is no result to return, and the finally block still releases the
			// servant.
			$self.setSuppressAlarms(equipmentId, suppress);
		}
		finally {
			_servant_postinvoke($so);
		}
	}

}
