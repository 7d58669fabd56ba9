/*
 * Converts between untyped CORBA values and the typed General reference: it inserts into and
 * extracts from Any, reads from and writes to streams, and narrows references. Both extraction and
 * reading end in narrow. narrow returns an existing General unchanged; otherwise, after an _is_a
 * check, it wraps the remote object's delegate in a new _GeneralStub.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class GeneralHelper
{
	public static void insert(Any a, General that)
	{
		a.insert_Object(that);
	}

	public static General extract(Any a)
	{
		return narrow(a.extract_Object());
	}

	public static TypeCode type()
	{
		// Each call asks the singleton ORB from ORB.init() for an interface TypeCode, built from
		// the repository id that id() also returns.
		return ORB.init().create_interface_tc("IDL:Dwdm/General:1.0",
				"General");
	}

	public static String id()
	{
		return "IDL:Dwdm/General:1.0";
	}

	public static General read(InputStream is)
	{
		return narrow(is.read_Object(_GeneralStub.class));
	}

	public static void write(OutputStream os, General that)
	{
		os.write_Object(that);
	}

	public static General narrow(Object that)
	{
		if (that == null)
		{
			return null;
		}
		else if (that.getClass() == _GeneralStub.class)
		{
			return (General)that;
		}
		else if (that instanceof General)
		{
			return (General)that;
		}
		else if (that instanceof org.omg.CORBA.Object)
		{
			return narrow((org.omg.CORBA.Object)that);
		}

		throw new BAD_PARAM("Failed to narrow in helper");
	}

	public static General narrow(org.omg.CORBA.Object that)
	{
		if (that == null)
		{
			return null;
		}
		else if (that.getClass() == _GeneralStub.class)
		{
			return (General)that;
		}
		else if (that instanceof General)
		{
			return (General)that;
		}
		else if (that._is_a("IDL:Dwdm/General:1.0"))
		{
			_GeneralStub s = new _GeneralStub();
			s._set_delegate(((ObjectImpl)that)._get_delegate());
			return s;
		}
		else
		{
			throw new BAD_PARAM("Narrow failed");
		}
	}

	public static General unchecked_narrow(org.omg.CORBA.Object that)
	{
		if (that == null)
		{
			return null;
		}
		else if (that.getClass() == _GeneralStub.class)
		{
			return (General)that;
		}
		else if (that instanceof General)
		{
			return (General)that;
		}
		else
		{
			// Unlike narrow, this performs no _is_a check and wraps any other reference as it is.
			// The cast to ObjectImpl throws ClassCastException if the reference is not one.
			_GeneralStub s = new _GeneralStub();
			s._set_delegate(((ObjectImpl)that)._get_delegate());
			return s;
		}
	}
}
