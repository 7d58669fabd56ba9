/*
 * Converts EnvironAlarmInput object references to and from CORBA Any values and marshalling
 * streams, and narrows generic references to the typed interface. Both read and extract end in
 * narrow. If the object is already typed, narrow returns it as is. Otherwise it asks the remote
 * object whether it supports this repository ID, and if so wraps the reference's delegate in a new
 * _EnvironAlarmInputStub. The repository ID string is repeated in type, id and narrow, so all
 * three must be changed together.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EnvironAlarmInputHelper
{
	public static void insert (Any a, EnvironAlarmInput that)
	{
		a.insert_Object (that);
	}

	public static EnvironAlarmInput extract (Any a)
	{
		return narrow (a.extract_Object ());
	}

	public static TypeCode type ()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is sufficient for building
		// a TypeCode; a fresh interface TypeCode is created on every call.
		ORB orb = ORB.init ();
		return orb.create_interface_tc ("IDL:Equipment/EnvironAlarmInput:1.0",
				"EnvironAlarmInput");
	}

	public static String id ()
	{
		return "IDL:Equipment/EnvironAlarmInput:1.0";
	}

	public static EnvironAlarmInput read (InputStream input)
	{
		// Passing the stub class asks the stream to produce an _EnvironAlarmInputStub, so the
		// narrow that follows can match it by class without a remote check.
		return narrow (input.read_Object (_EnvironAlarmInputStub.class));
	}

	public static void write (OutputStream output, EnvironAlarmInput value)
	{
		output.write_Object (value);
	}

	public static EnvironAlarmInput narrow (Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironAlarmInputStub.class)
			return (EnvironAlarmInput) obj;
		else if (obj instanceof EnvironAlarmInput)
			return (EnvironAlarmInput) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		throw new BAD_PARAM ("Failed to narrow in helper");
	}

	public static EnvironAlarmInput narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironAlarmInputStub.class)
			return (EnvironAlarmInput) obj;
		else if (obj instanceof EnvironAlarmInput)
			return (EnvironAlarmInput) obj;

		// _is_a may involve a call to the remote object; only when it confirms this repository ID
		// is a stub created, sharing the same delegate and so the same remote target.
		if (obj._is_a ("IDL:Equipment/EnvironAlarmInput:1.0"))
		{
			_EnvironAlarmInputStub stub = new _EnvironAlarmInputStub ();
			stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
			return stub;
		}

		throw new BAD_PARAM ("Narrow failed");
	}

	public static EnvironAlarmInput unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironAlarmInputStub.class)
			return (EnvironAlarmInput) obj;
		else if (obj instanceof EnvironAlarmInput)
			return (EnvironAlarmInput) obj;

		// No _is_a check is made, so the type is never verified and no remote call happens here;
		// obj must be an ObjectImpl or the cast throws ClassCastException.
		_EnvironAlarmInputStub stub = new _EnvironAlarmInputStub ();
		stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
		return stub;
	}

}
