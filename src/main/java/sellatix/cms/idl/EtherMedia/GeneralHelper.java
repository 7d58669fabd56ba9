/*
 * Converts between CORBA Any values, marshalling streams or plain references and typed General
 * references. extract and read both end in narrow. narrow returns an existing _GeneralStub or
 * General as it is. Otherwise it asks the object, through _is_a with the id() repository string,
 * before wrapping its delegate in a new _GeneralStub.
 */
package sellatix.cms.idl.EtherMedia;

/**
* Generated from IDL interface "General"
*/

public final class GeneralHelper
{
	public static void insert(final org.omg.CORBA.Any any, final General s) {
		any.insert_Object(s);
	}

	public static General extract(final org.omg.CORBA.Any any) {
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type() {
		// Uses the singleton ORB and rebuilds the TypeCode on every call, since nothing is cached.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(),"General");
	}

	public static String id() {
		return "IDL:EtherMedia/General:1.0";
	}

	public static General read(final org.omg.CORBA.portable.InputStream istream) {
		return narrow(istream.read_Object(_GeneralStub.class));
	}

	public static void write(final org.omg.CORBA.portable.OutputStream ostream, final General s)
	{
		ostream.write_Object(s);
	}

	public static General narrow(final java.lang.Object _obj)
	{
		if (_obj == null)
			return null;
		else if (_obj.getClass() == _GeneralStub.class) {
				return (General)_obj;
		} else if (_obj instanceof General)
			return (General)_obj;
		else if (_obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) _obj);
		// Reached only for a non-null argument that is not a CORBA object at all.
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static General narrow(final org.omg.CORBA.Object _obj)
	{
		if (_obj == null)
			return null;
		else if (_obj.getClass() == _GeneralStub.class) {
				return (General)_obj;
		} else if (_obj instanceof General)
			return (General)_obj;
		if (_obj._is_a(id())) {
			final _GeneralStub stub = new _GeneralStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)_obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	public static General unchecked_narrow(final org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _GeneralStub.class) {
				return (General)obj;
		} else if (obj instanceof General)
			return (General)obj;

		// Skips the _is_a check, so a mismatched reference is wrapped anyway; the cast requires an
		// ObjectImpl.
		final _GeneralStub stub = new _GeneralStub();
		stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
		return stub;
	}
}
