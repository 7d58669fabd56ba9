/*
 * Client-side proxy for the EnvironControlOutput interface: each method either sends a CORBA
 * request to a remote object or, when the object is in the same process, calls the servant
 * directly. On the remote path a method names the operation, writes its arguments in declared
 * order, invokes, and decodes the typed reply. A remarshal signal sends it round the loop for a
 * fresh attempt, and an error reply is mapped back to the matching checked exception by its
 * repository id. Output streams are closed and the reply released in finally blocks on every exit,
 * while the local path brackets the direct call with preinvoke and postinvoke.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Every request goes through the delegate held by ObjectImpl, so the stub must have its delegate
 * set, normally by narrowing a reference, before any operation is called; otherwise ObjectImpl
 * raises BAD_OPERATION.
 */
public class _EnvironControlOutputStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Equipment.EnvironControlOutput {

	/**
	 * Repository ids of this interface and of Entity, which it extends, most derived first;
	 * ObjectImpl's default _is_a compares a requested id against this list, so a type check for
	 * either id matches here.
	 */
	private String[] ids = {
			"IDL:Equipment/EnvironControlOutput:1.0", "IDL:Equipment/Entity:1.0"
	};

	/**
	 * Hands the ORB the same array instance on each call; entries must stay in sync with the IDL
	 * names the server registers.
	 */
	public String[] _ids() {
		return ids;
	}

	/**
	 * Expected servant type given to _servant_preinvoke on the local path, so a co-located servant
	 * is only used when it implements the operations interface.
	 */
	public final static Class _opsClass = sellatix.cms.idl.Equipment.EnvironControlOutputOperations.class;

	/**
	 * IDL operation <code>setAlarmProfileName</code>.
	 */
	public void setAlarmProfileName(int arg0, String arg1) throws xInvalidUpperBound, xWrongEquipmentType,
			xNoSuchEquipment {
		// _is_local is re-evaluated on each pass, so a retry after a remarshal can end on the
		// co-located path below instead of sending another request.
		while (!_is_local()) {
			InputStream _in = null;
			// Both streams start as null outside the try so the finally block can tell whether
			// either was ever obtained.
			OutputStream _out = null;
			try {
				// The true flag asks for a reply, so _invoke waits for the server's answer; the
				// operation name must match the IDL exactly because the server dispatches on it.
				_out = _request("setAlarmProfileName", true);
				// IDL unsigned long travels in a Java int, so ids above 2147483647 are seen in
				// Java as negative; for example unsigned 3000000000 is written from the int
				// -1294967296. The server reads arguments positionally, so write order must follow
				// the IDL.
				_out.write_ulong(arg0);
				_out.write_string(arg1);
				// A void operation reads nothing back; _in is kept only so finally can release the
				// reply.
				_in = _invoke(_out);
				return;
			} catch (RemarshalException _rx) {
				// RemarshalException means the ORB needs the request rebuilt; the finally block
				// still runs and then the loop builds a new request from the start.
				continue;
			} catch (ApplicationException _ax) {
				// The id identifies which declared exception the server raised, and the exception
				// body follows in the same reply stream.
				String _id = _ax.getId();
				try {
					// Each helper reads the full exception body before finally closes the stream;
					// an id outside this method's raises list becomes an unchecked
					// RuntimeException naming the id.
					if (_id.equals("IDL:Common/xInvalidUpperBound:1.0"))
						throw xInvalidUpperBoundHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
							throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
						else
							if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
							else
								throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						// If closing fails, this RuntimeException replaces the typed exception
						// already being thrown, since an exception leaving a finally block
						// supersedes the pending one.
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				// _out is still null when _request itself threw, so there is no stream to close.
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				// Runs after success, retry and failure alike, including when _invoke threw and
				// _in is still null, so the ORB can reclaim the reply.
				_releaseReply(_in);
			}
		}
		// Co-located path: when preinvoke returns no servant wrapper, UNKNOWN is raised; there is
		// no fallback to a remote request.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setAlarmProfileName", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		// The cast relies on preinvoke having been given _opsClass as the expected type.
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			_self.setAlarmProfileName(arg0, arg1);
		} finally {
			// Postinvoke must follow every successful preinvoke, even when the servant throws,
			// which is why it sits in finally.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>entityInfo</code>.
	 */
	public sEntity entityInfo(int eid) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			// Unlike the void setters, the RemarshalException handler below is empty, yet the loop
			// still retries because nothing in the loop body follows this try statement.
			try {
				_out = _request("entityInfo", true);
				_out.write_ulong(eid);
				_in = _invoke(_out);
				// The helper decodes the struct the server marshalled as the return value; the
				// read happens before finally releases the reply.
				sEntity _result = sEntityHelper.read(_in);
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					// Only the two equipment exceptions are declared here, so a bound error from
					// Common would surface as RuntimeException.
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		// A local call has no retry loop: it returns the servant's result or propagates its
		// exception after postinvoke.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("entityInfo", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.entityInfo(eid);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>autoClosed</code>.
	 */
	public boolean autoClosed(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("autoClosed", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// A boolean reply is one octet decoded as true or false.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					// Same two-exception mapping as entityInfo, checked in the same order.
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		// Servant-side exceptions pass straight through on this path; no repository id mapping is
		// needed.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("autoClosed", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.autoClosed(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>settings</code>.
	 */
	public sEnvCtrlOutputConfig settings(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("settings", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// Decodes the same struct type that setEnvCtrlSettings sends with the matching
				// write, so reading and writing stay symmetric.
				sEnvCtrlOutputConfig _result = sEnvCtrlOutputConfigHelper.read(_in);
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("settings", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.settings(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>getCount</code>.
	 */
	public int getCount(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getCount", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// read_long reads a signed 32-bit value, unlike the unsigned argument, so the
				// count arrives with its sign unchanged.
				int _result = _in.read_long();
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getCount", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.getCount(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>setSuppressAlarms</code>.
	 */
	public void setSuppressAlarms(int arg0, boolean arg1) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setSuppressAlarms", true);
				_out.write_ulong(arg0);
				// The flag is written after the unsigned id, one octet, matching the IDL parameter
				// order.
				_out.write_boolean(arg1);
				_in = _invoke(_out);
				return;
			} catch (RemarshalException _rx) {
				// Explicit continue; behaves the same as the empty handlers in the getters.
				continue;
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		// Same local bracket as the other setters; nothing is returned.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setSuppressAlarms", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			_self.setSuppressAlarms(arg0, arg1);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>suppressAlarms</code>.
	 */
	public boolean suppressAlarms(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("suppressAlarms", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// Reads back the flag that setSuppressAlarms writes.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("suppressAlarms", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.suppressAlarms(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>setEnvCtrlSettings</code>.
	 */
	public void setEnvCtrlSettings(int arg0, sEnvCtrlOutputConfig arg1) throws xWrongEquipmentType,
			xNoSuchEquipment, xNotSupportedOnEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setEnvCtrlSettings", true);
				_out.write_ulong(arg0);
				// The config struct is marshalled by its helper right after the id, so the server
				// reads id then struct.
				sEnvCtrlOutputConfigHelper.write(_out, arg1);
				_in = _invoke(_out);
				return;
			} catch (RemarshalException _rx) {
				continue;
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					// xNotSupportedOnEquipment is declared only for this operation, so it is
					// checked after the two equipment errors that other operations share.
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							if (_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
								throw xNotSupportedOnEquipmentHelper.read(_ax.getInputStream());
							else
								throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setEnvCtrlSettings", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			// The struct is handed to the servant as is, without marshalling.
			_self.setEnvCtrlSettings(arg0, arg1);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>currClosed</code>.
	 */
	public boolean currClosed(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("currClosed", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// Decoded the same way as autoClosed, one boolean octet.
				boolean _result = _in.read_boolean();
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("currClosed", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.currClosed(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>getAlarmProfileName</code>.
	 */
	public String getAlarmProfileName(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("getAlarmProfileName", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// The reply body is a single CORBA string.
				String _result = _in.read_string();
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getAlarmProfileName", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.getAlarmProfileName(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>setEnvCtrlOvrRide</code>.
	 */
	public void setEnvCtrlOvrRide(int arg0, sEnvCtrlManOverRide arg1) throws xBusy, xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("setEnvCtrlOvrRide", true);
				_out.write_ulong(arg0);
				// The override struct is written by its helper; manOverRide reads the same type
				// back.
				sEnvCtrlManOverRideHelper.write(_out, arg1);
				_in = _invoke(_out);
				return;
			} catch (RemarshalException _rx) {
				continue;
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					// xBusy is declared only for this operation; ids are compared for exact
					// equality, so branch order does not change which exception is thrown.
					if (_id.equals("IDL:Equipment/xBusy:1.0"))
						throw xBusyHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
							throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
						else
							if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
								throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
							else
								throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setEnvCtrlOvrRide", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			// Servant exceptions such as xBusy propagate unchanged on this path.
			_self.setEnvCtrlOvrRide(arg0, arg1);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * IDL operation <code>manOverRide</code>.
	 */
	public sEnvCtrlManOverRide manOverRide(int arg0) throws xWrongEquipmentType, xNoSuchEquipment {
		while (!_is_local()) {
			InputStream _in = null;
			OutputStream _out = null;
			try {
				_out = _request("manOverRide", true);
				_out.write_ulong(arg0);
				_in = _invoke(_out);
				// Decodes the override struct that setEnvCtrlOvrRide writes, through the same
				// helper type.
				sEnvCtrlManOverRide _result = sEnvCtrlManOverRideHelper.read(_in);
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				try {
					if (_id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
						throw xWrongEquipmentTypeHelper.read(_ax.getInputStream());
					else
						if (_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
							throw xNoSuchEquipmentHelper.read(_ax.getInputStream());
						else
							throw new RuntimeException("Unexpected exception " + _id);
				} finally {
					try {
						_ax.getInputStream().close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
			} finally {
				if (_out != null) {
					try {
						_out.close();
					} catch (java.io.IOException ex) {
						throw new RuntimeException("Unexpected exception " + ex.toString());
					}
				}
				_releaseReply(_in);
			}
		}
		// Same local path as the other getters: the servant's result is returned after postinvoke
		// runs.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("manOverRide", _opsClass);
		if (_so == null)
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
		EnvironControlOutputOperations _self = (EnvironControlOutputOperations) _so.servant;
		try {
			return _self.manOverRide(arg0);
		} finally {
			_servant_postinvoke(_so);
		}
	}

}
