/*
 * Converts General references through Any values and CDR streams, and narrows untyped CORBA
 * references to General, throwing BAD_PARAM when that fails.
 */
package sellatix.cms.idl.Optics;

public final class GeneralHelper {
	public static void insert(org.omg.CORBA.Any any, General val) {
		any.insert_Object(val);
	}

	public static General extract(org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type() {
		// Builds a new interface TypeCode from the singleton ORB each time; it carries the id and
		// the name General.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "General");
	}

	public static String id() {
		return "IDL:Optics/General:1.0";
	}

	public static General read(org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(sellatix.cms.idl.Optics._GeneralStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, General val) {
		ostream.write_Object(val);
	}

	public static General narrow(java.lang.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof General)
			return (General) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);
		// Only non-CORBA inputs such as a String get here, because null and CORBA objects were
		// handled above.
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static General narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof General)
			return (General) obj;
		else if (obj._is_a(id())) {
			// Checked narrowing: _is_a may make a remote call, and a failed check falls through to
			// BAD_PARAM.
			_GeneralStub stub;
			stub = new _GeneralStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static General unchecked_narrow(org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof General)
			return (General) obj;

		// Unchecked narrowing relies on the caller; obj must be an ObjectImpl or the cast throws
		// ClassCastException.
		_GeneralStub stub;
		stub = new _GeneralStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
		return stub;
	}

}
