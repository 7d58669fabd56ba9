/*
 * Moves AmplifiedOpticalLine references through Any values and CDR streams. Both reading paths end
 * in narrow, which returns null, returns the object itself, returns a stub sharing the object's
 * delegate, or throws BAD_PARAM.
 */
package sellatix.cms.idl.Optics;

public final class AmplifiedOpticalLineHelper {
	public static void insert(org.omg.CORBA.Any any, AmplifiedOpticalLine val) {
		any.insert_Object(val);
	}

	public static AmplifiedOpticalLine extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type() {
		// No-argument ORB.init() returns the singleton ORB, used here only to build a fresh
		// TypeCode on each call.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "AmplifiedOpticalLine");
	}

	public static String id() {
		return "IDL:Optics/AmplifiedOpticalLine:1.0";
	}

	public static AmplifiedOpticalLine read(org.omg.CORBA.portable.InputStream istream) {
		// Passing the stub class lets the stream build a _AmplifiedOpticalLineStub, so narrow
		// usually just casts it.
		return narrow(istream.read_Object(sellatix.cms.idl.Optics._AmplifiedOpticalLineStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, AmplifiedOpticalLine val) {
		ostream.write_Object(val);
	}

	public static AmplifiedOpticalLine narrow(java.lang.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof AmplifiedOpticalLine)
			return (AmplifiedOpticalLine) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static AmplifiedOpticalLine narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof AmplifiedOpticalLine)
			return (AmplifiedOpticalLine) obj;
		else if (obj._is_a(id())) {
			// _is_a may query the remote object; the new stub reuses obj's delegate, so both
			// references reach the same target.
			_AmplifiedOpticalLineStub stub;
			stub = new _AmplifiedOpticalLineStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static AmplifiedOpticalLine unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof AmplifiedOpticalLine)
			return (AmplifiedOpticalLine) obj;

		// Without the _is_a check, a reference of the wrong type goes undetected here.
		_AmplifiedOpticalLineStub stub;
		stub = new _AmplifiedOpticalLineStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return stub;
	}

}
