/*
 * Moves EnvironControlOutput references between CORBA Any values, streams and typed Java
 * references. Stream reads and Any extraction both go through narrow. narrow returns an already
 * typed object directly. For a plain CORBA reference, it confirms the repository ID with _is_a and
 * then builds an _EnvironControlOutputStub that shares the reference's delegate. unchecked_narrow
 * builds the same stub without the _is_a check. The repository ID literal appears in type, id and
 * narrow and must stay identical in all three.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class EnvironControlOutputHelper
{
	public static void insert (Any a, EnvironControlOutput that)
	{
		a.insert_Object (that);
	}

	public static EnvironControlOutput extract (Any a)
	{
		return narrow (a.extract_Object ());
	}

	public static TypeCode type ()
	{
		// ORB.init() without arguments gives the singleton ORB, enough to create a TypeCode; each
		// call builds a new interface TypeCode.
		ORB orb = ORB.init ();
		return orb.create_interface_tc ("IDL:Equipment/EnvironControlOutput:1.0",
				"EnvironControlOutput");
	}

	public static String id ()
	{
		return "IDL:Equipment/EnvironControlOutput:1.0";
	}

	public static EnvironControlOutput read (InputStream input)
	{
		// The stub class tells the stream which class to instantiate, so the following narrow
		// normally returns the result by class match.
		return narrow (input.read_Object (_EnvironControlOutputStub.class));
	}

	public static void write (OutputStream output,
			EnvironControlOutput value)
	{
		output.write_Object (value);
	}

	public static EnvironControlOutput narrow (Object obj)
	{
		// Accepts any Java object: null maps to null, typed objects are cast, other CORBA
		// references go to the checked overload, and anything else throws BAD_PARAM.
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironControlOutputStub.class)
			return (EnvironControlOutput) obj;
		else if (obj instanceof EnvironControlOutput)
			return (EnvironControlOutput) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		throw new BAD_PARAM ("Failed to narrow in helper");
	}

	public static EnvironControlOutput narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironControlOutputStub.class)
			return (EnvironControlOutput) obj;
		else if (obj instanceof EnvironControlOutput)
			return (EnvironControlOutput) obj;

		// Only if the remote side confirms this repository ID is a new stub built, sharing the
		// original delegate so both point at the same remote object.
		if (obj._is_a ("IDL:Equipment/EnvironControlOutput:1.0"))
		{
			_EnvironControlOutputStub stub = new _EnvironControlOutputStub ();
			stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
			return stub;
		}

		throw new BAD_PARAM ("Narrow failed");
	}

	public static EnvironControlOutput unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass () == _EnvironControlOutputStub.class)
			return (EnvironControlOutput) obj;
		else if (obj instanceof EnvironControlOutput)
			return (EnvironControlOutput) obj;

		// The type is not verified here; obj must be an ObjectImpl, otherwise the cast throws
		// ClassCastException.
		_EnvironControlOutputStub stub = new _EnvironControlOutputStub ();
		stub._set_delegate (((ObjectImpl) obj)._get_delegate ());
		return stub;
	}

}
