/*
 * Client-side proxy for the remote AlarmManager interface: each operation method turns a Java call
 * into a request to the object's ORB delegate, or into a direct call on a colocated servant. A
 * remote call builds a request stream named after the operation and writes the arguments in
 * declaration order. It then invokes the request and reads the result, or fills the caller's
 * holder, from the reply stream. Declared user exceptions are decoded by their repository id, and
 * any other application exception becomes a RuntimeException. Local calls bracket the servant call
 * with _servant_preinvoke and _servant_postinvoke.
 */
package sellatix.cms.idl.Alarm;

/**
 * Inherits delegate handling and the request, invoke, reply-release and servant pre/post-invoke
 * primitives from ObjectImpl. This class only adds per-operation marshalling on top of them.
 */
public class _AlarmManagerStub extends org.omg.CORBA.portable.ObjectImpl implements AlarmManager {
	
	/**
	 * Repository ids this reference claims to support, which the ORB consults for type checks such
	 * as _is_a. There is a single entry, so only the AlarmManager interface itself is claimed and
	 * no base interfaces.
	 */
	private String[] ids = { "IDL:Alarm/AlarmManager:1.0" };

	/**
	 * Returns the instance's own array rather than a copy, so a caller that modified the result
	 * would change what this stub reports.
	 */
	public String[] _ids (){
		return this.ids;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke on the local path. Each local branch
	 * below casts the returned servant to this interface before calling it.
	 */
	public static final Class _opsClass = sellatix.cms.idl.Alarm.AlarmManagerOperations.class;

// IDL operations

public void GetNodeStatusList(sellatix.cms.idl.Alarm.tNodeStatusListHolder holder) {
	// Operation names here must match the server's names exactly, because they are sent as the
	// request's operation name. This method carries no arguments, declares no user exceptions and
	// returns its result through the holder.
	final String opName = "GetNodeStatusList";
	// The loop runs while the target is remote. A RemarshalException restarts the loop, and if the
	// object has become colocated by then, control falls through to the local branch below.
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			// The true flag marks the request as expecting a reply, which _invoke then waits for
			// and returns as an input stream.
			_output = _request (opName, true);
			// _invoke sends the marshalled request and blocks for the reply. It reports a
			// server-raised IDL user exception as ApplicationException and a request that must be
			// re-sent as RemarshalException.
			_input = _invoke (_output);
			// The holder must be non-null, because its value field receives the list decoded from
			// the reply.
			holder.value = sellatix.cms.idl.Alarm.tNodeStatusListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// Starts a new attempt. The finally block still closes this attempt's output stream
			// first, and the next pass builds a fresh request from the unchanged arguments.
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			// The operation declares no user exceptions, so any id arriving here is unexpected.
			// The reply stream is closed before the id is wrapped into an unchecked exception.
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			// This block runs on success, on a re-send and on every exception. The output stream
			// is null only when _request itself failed.
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			// _input is still null if _invoke threw, and _releaseReply accepts null and then does
			// nothing.
			_releaseReply (_input);
		}
	}
	// Local path: asks the ORB for the colocated servant, checked against _opsClass, so the call
	// can skip marshalling entirely.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	// A null ServantObject means the ORB will not serve this call locally, and the stub has no
	// fallback for that case.
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	// The servant receives the caller's own argument objects, here the holder, and no marshalled
	// copies.
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.GetNodeStatusList(holder);
	}
	finally {
		// Must run after every successful pre-invoke, even when the servant throws, so that the
		// ORB can release what it set up for the local call.
		_servant_postinvoke (_so);
	}
}

/**
 * Same remote and local structure as above, but the decoded string sequence is returned directly
 * instead of being stored in a holder.
 */
public String[] getHardcodedEnvAlrmList() {
	final String opName = "getHardcodedEnvAlrmList";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			String[] _result;
			// Decodes the reply with sEnvAlrmListHelper, the same helper getUserdefEnvAlrmList
			// uses, so both lists share one wire type.
			_result = sellatix.cms.idl.Alarm.sEnvAlrmListHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.getHardcodedEnvAlrmList();
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends two arguments and can raise xObjectNotFound. The id goes out as a 32-bit long and the
 * index as a 16-bit unsigned short, in that order, which the server reads back in the same
 * sequence.
 */
public void getPathReportedAlarms(int id, short index, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) throws sellatix.cms.idl.Alarm.xObjectNotFound {
	final String opName = "getPathReportedAlarms";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_long(id);
			// write_ushort sends the short's 16 bits unchanged as an unsigned value. A Java index
			// of -1 therefore arrives as 65535, and 32767 is the largest value that stays positive
			// on both sides.
			_output.write_ushort(index);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// Compares the reply's repository id with the one declared user exception. A match
				// is unmarshalled from the exception's own stream and thrown as the checked
				// xObjectNotFound.
				if(_exception_id.equals("IDL:Alarm/xObjectNotFound:1.0")) {
					throw sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					// This finally runs after the helper has read the exception body, so closing
					// the stream here never cuts off that read. It runs for the typed exception
					// and the RuntimeException alike.
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	// The local branch lets a servant-thrown xObjectNotFound propagate unchanged, because no id
	// matching is needed without marshalling.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getPathReportedAlarms(id, index, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Takes two string arguments and has no result. Four user exceptions are declared, three from the
 * Alarm module and one from OnsError, and each is matched by its full repository id.
 */
public void setAlarmProfile(String profile, String target) throws sellatix.cms.idl.Alarm.xEndOfList, sellatix.cms.idl.Alarm.xInvalidData, sellatix.cms.idl.Alarm.xObjectNotFound, sellatix.cms.idl.OnsError.xProvisionError {
	final String opName = "setAlarmProfile";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			// Strings are marshalled in parameter order, profile then target. Swapping these
			// writes would swap the values the server sees.
			_output.write_string(profile);
			_output.write_string(target);
			_input = _invoke (_output);
			// A successful reply carries no body, so the reply stream is not read, and the outer
			// finally releases it.
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// The ids are checked one after another and the first match throws, so at most one
				// typed exception is produced per reply.
				if(_exception_id.equals("IDL:Alarm/xEndOfList:1.0")) {
					throw sellatix.cms.idl.Alarm.xEndOfListHelper.read(_exception.getInputStream());
				}
				if(_exception_id.equals("IDL:Alarm/xInvalidData:1.0")) {
					throw sellatix.cms.idl.Alarm.xInvalidDataHelper.read(_exception.getInputStream());
				}
				if(_exception_id.equals("IDL:Alarm/xObjectNotFound:1.0")) {
					throw sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read(_exception.getInputStream());
				}
				// The id prefix names the OnsError module, so a server raising the Alarm-module id
				// for a provision error would not match here.
				if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) {
					throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
				}
				// Any id outside the four declared ones is surfaced as an unchecked
				// RuntimeException that carries the id text.
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.setAlarmProfile(profile, target);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Reads an IDL attribute rather than calling an operation, so the request name is the attribute
 * name with the _get_ prefix, while the Java method has the bare name.
 */
public sellatix.cms.idl.Common.sNames[] alarmProfileList() {
	final String opName = "_get_alarmProfileList";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			sellatix.cms.idl.Common.sNames[] _result;
			// The attribute's value is a sequence of sNames decoded by tNamesListHelper. The two
			// other attribute getters in this class decode their values the same way.
			_result = sellatix.cms.idl.Common.tNamesListHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	// Locally the attribute is read by calling the servant's Java accessor directly.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.alarmProfileList();
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends one string and decodes an eEnvAlrmType enum from the reply. The only declared failure is
 * xProvisionError.
 */
public sellatix.cms.idl.Equipment.eEnvAlrmType getEnvAlrmtype(String name) throws sellatix.cms.idl.OnsError.xProvisionError {
	final String opName = "getEnvAlrmtype";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_string(name);
			_input = _invoke (_output);
			sellatix.cms.idl.Equipment.eEnvAlrmType _result;
			// The enum helper reads the reply's enum value and maps it to the Java eEnvAlrmType
			// instance.
			_result = sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// Only the OnsError provision error id is recognised for this operation, and every
				// other id becomes a RuntimeException.
				if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) {
					throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.getEnvAlrmtype(name);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Takes no input arguments, declares no user exceptions, and fills the holder with an
 * sAlarmMessageList from the reply.
 */
public void getAllReportedAlarms(sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) {
	final String opName = "getAllReportedAlarms";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			// The reply must be fully decodable as an sAlarmMessageList. A malformed body fails
			// inside the helper before holder.value is changed.
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getAllReportedAlarms(holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends the object type and then its id. The type is marshalled by ObjectTypeHelper, so its wire
 * form follows the IDL definition of ObjectType.
 */
public void getObjectReportedAlarms(sellatix.cms.idl.Common.ObjectType type, int id, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) throws sellatix.cms.idl.Alarm.xObjectNotFound {
	final String opName = "getObjectReportedAlarms";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			// The type must be written before the id, because the server unmarshals in the IDL
			// parameter order.
			sellatix.cms.idl.Common.ObjectTypeHelper.write(_output, type);
			_output.write_long(id);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				if(_exception_id.equals("IDL:Alarm/xObjectNotFound:1.0")) {
					throw sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getObjectReportedAlarms(type, id, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * The boolean goes out as a single octet ahead of nothing else, and the reply fills the holder
 * like the other list queries.
 */
public void getAllConditions(boolean flag, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) {
	final String opName = "getAllConditions";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			// The flag is the only request argument, and write_boolean encodes false and true as 0
			// and 1.
			_output.write_boolean(flag);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getAllConditions(flag, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends one 32-bit id and expects an empty reply. With no user exceptions declared, any
 * server-raised exception surfaces as a RuntimeException.
 */
public void ClearAlarmHistory(int id) {
	final String opName = "ClearAlarmHistory";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_long(id);
			// The reply stream is obtained only so that the outer finally can release it, and
			// nothing is read from it.
			_input = _invoke (_output);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.ClearAlarmHistory(id);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends a name string and returns nothing. A provision error raised by the server is rethrown to
 * the caller as the checked xProvisionError.
 */
public void addUserDefEnvAlrm(String name) throws sellatix.cms.idl.OnsError.xProvisionError {
	final String opName = "addUserDefEnvAlrm";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_string(name);
			_input = _invoke (_output);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// The typed exception is thrown from inside the try, so the nested finally closes
				// its stream before it propagates.
				if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) {
					throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.addUserDefEnvAlrm(name);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Same wire shape as getPathReportedAlarms, with a long id, an unsigned short index and a list
 * reply. It differs only in the operation name sent, which selects which list the server returns.
 */
public void getPathReportedConditions(int id, short index, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) throws sellatix.cms.idl.Alarm.xObjectNotFound {
	final String opName = "getPathReportedConditions";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_long(id);
			// Negative Java shorts are sent as the upper half of the unsigned range here as well.
			_output.write_ushort(index);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				if(_exception_id.equals("IDL:Alarm/xObjectNotFound:1.0")) {
					throw sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getPathReportedConditions(id, index, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends a severity enum through eSeverityHelper and fills the holder with a message list. The
 * server can reject the request with xInvalidData.
 */
public void GetAlarmHistory(sellatix.cms.idl.Alarm.eSeverity severity, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) throws sellatix.cms.idl.Alarm.xInvalidData {
	final String opName = "GetAlarmHistory";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			// The enum's wire value comes from the helper, not from any Java ordering, so the
			// helper and the IDL must agree.
			sellatix.cms.idl.Alarm.eSeverityHelper.write(_output, severity);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// xInvalidData is the only id mapped for this operation. An xObjectNotFound sent
				// by the server would become a RuntimeException here.
				if(_exception_id.equals("IDL:Alarm/xInvalidData:1.0")) {
					throw sellatix.cms.idl.Alarm.xInvalidDataHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.GetAlarmHistory(severity, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Wire counterpart to addUserDefEnvAlrm, taking the same single string and the same single
 * declared exception, but with a different operation name.
 */
public void deleteUserDefEnvAlrm(String name) throws sellatix.cms.idl.OnsError.xProvisionError {
	final String opName = "deleteUserDefEnvAlrm";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_output.write_string(name);
			_input = _invoke (_output);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				// Decoding happens before the stream is closed in the nested finally, which keeps
				// the exception body readable.
				if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) {
					throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.deleteUserDefEnvAlrm(name);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Mirrors getAllReportedAlarms, with no arguments and a list reply in the holder, but sends a
 * different operation name.
 */
public void getAllReportedConditions(sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) {
	final String opName = "getAllReportedConditions";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		_localServant.getAllReportedConditions(holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Uses the same string-sequence decoding as getHardcodedEnvAlrmList and returns the array itself
 * instead of a holder.
 */
public String[] getUserdefEnvAlrmList() {
	final String opName = "getUserdefEnvAlrmList";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			String[] _result;
			_result = sellatix.cms.idl.Alarm.sEnvAlrmListHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.getUserdefEnvAlrmList();
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Attribute getter again, so the name on the wire has the _get_ prefix that the Java method name
 * lacks.
 */
public sellatix.cms.idl.Common.sNames[] alarmableList() {
	final String opName = "_get_alarmableList";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			sellatix.cms.idl.Common.sNames[] _result;
			_result = sellatix.cms.idl.Common.tNamesListHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.alarmableList();
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Sends an eEnvAlrmType enum and reads a plain string back. The signature is the reverse of
 * getEnvAlrmtype, which takes a string and returns the enum.
 */
public String getEnvAlrmName(sellatix.cms.idl.Equipment.eEnvAlrmType type) throws sellatix.cms.idl.OnsError.xProvisionError {
	final String opName = "getEnvAlrmName";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			sellatix.cms.idl.Equipment.eEnvAlrmTypeHelper.write(_output, type);
			_input = _invoke (_output);
			String _result;
			// The result is a bare IDL string, so no helper is needed and read_string decodes it
			// directly.
			_result = _input.read_string();
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				if(_exception_id.equals("IDL:OnsError/xProvisionError:1.0")) {
					throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		// Locally the servant's returned string is passed straight back, and postinvoke still runs
		// in the finally block after the return value is computed.
		return _localServant.getEnvAlrmName(type);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Third attribute getter. It is identical to alarmProfileList and alarmableList except for the
 * _get_ name sent.
 */
public sellatix.cms.idl.Common.sNames[] alarmCondList() {
	final String opName = "_get_alarmCondList";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			_input = _invoke (_output);
			sellatix.cms.idl.Common.sNames[] _result;
			_result = sellatix.cms.idl.Common.tNamesListHelper.read (_input);
			return _result;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				_exception.getInputStream().close();
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			throw new RuntimeException("Unexpected exception " + _exception_id);
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		return _localServant.alarmCondList();
	}
	finally {
		_servant_postinvoke (_so);
	}
}

/**
 * Same arguments and exception as getObjectReportedAlarms, namely the object type, then the id,
 * then xObjectNotFound. Only the operation name differs, which selects the conditions list.
 */
public void getObjectReportedConditions(sellatix.cms.idl.Common.ObjectType type, int id, sellatix.cms.idl.Alarm.sAlarmMessageListHolder holder) throws sellatix.cms.idl.Alarm.xObjectNotFound {
	final String opName = "getObjectReportedConditions";
	while (!_is_local ()) {
		org.omg.CORBA.portable.InputStream _input = null;
		org.omg.CORBA.portable.OutputStream _output = null;
		try {
			_output = _request (opName, true);
			sellatix.cms.idl.Common.ObjectTypeHelper.write(_output, type);
			_output.write_long(id);
			_input = _invoke (_output);
			holder.value = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read (_input);
			return;
		}
		catch (org.omg.CORBA.portable.RemarshalException _exception) {
			continue;
		}
		catch (org.omg.CORBA.portable.ApplicationException _exception) {
			final String _exception_id = _exception.getId ();
			try {
				if(_exception_id.equals("IDL:Alarm/xObjectNotFound:1.0")) {
					// A matching id is decoded by xObjectNotFoundHelper and thrown as the checked
					// exception, and any other id is wrapped.
					throw sellatix.cms.idl.Alarm.xObjectNotFoundHelper.read(_exception.getInputStream());
				}
				throw new RuntimeException("Unexpected exception " + _exception_id);
			}
			finally {
				try {
					_exception.getInputStream().close();
				}
				catch (java.io.IOException _e) {
					throw new RuntimeException("Unexpected exception " + _e.toString());
				}
			}
		}
		finally {
			try {
				if(_output != null) {
					_output.close();
				}
			}
			catch (java.io.IOException _e) {
				throw new RuntimeException("Unexpected exception " + _e.toString());
			}
			_releaseReply (_input);
		}
	}
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke (opName, _opsClass);
	if (_so == null) {
		throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
	}
	sellatix.cms.idl.Alarm.AlarmManagerOperations _localServant = (sellatix.cms.idl.Alarm.AlarmManagerOperations) _so.servant;
	try {
		// Locally the servant writes into the caller's holder itself, so no value is copied back
		// after the call.
		_localServant.getObjectReportedConditions(type, id, holder);
	}
	finally {
		_servant_postinvoke (_so);
	}
}

}
