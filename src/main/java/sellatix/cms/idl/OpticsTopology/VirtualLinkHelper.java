/*
 * Static conversions for VirtualLink references: putting them into and out of an Any, building the
 * interface type code, and marshaling them on streams. Extraction and the generic narrow route
 * through the checked narrow, which turns an untyped reference into a typed stub.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class VirtualLinkHelper
{
	public static void insert(Any a, VirtualLink that)
	{
		a.insert_Object(that);
	}

	public static VirtualLink extract(Any a)
	{
		return narrow(a.extract_Object());
	}

	public static TypeCode type()
	{
		// Builds a new type code on each call, using the ORB returned by the no-argument
		// ORB.init().
		return ORB.init().create_interface_tc("IDL:OpticsTopology/VirtualLink:1.0","VirtualLink");
	}

	public static String id()
	{
		return "IDL:OpticsTopology/VirtualLink:1.0";
	}

	public static VirtualLink read(InputStream istream)
	{
		return narrow(istream.read_Object(_VirtualLinkStub.class));
	}

	public static void write(OutputStream ostream, VirtualLink value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Casting to org.omg.CORBA.Object selects the checked overload instead of recursing; any other
	 * non-null object gets BAD_PARAM.
	 */
	public static VirtualLink narrow(java.lang.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _VirtualLinkStub.class)
			return(VirtualLink)obj;
		else if (obj instanceof VirtualLink)
			return(VirtualLink)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object)obj);
		else
			throw new BAD_PARAM("Failed to narrow in helper");
	}

	/**
	 * Null passes through, and an existing stub or implementation is returned as is; otherwise
	 * _is_a asks the object, and a yes wraps its delegate in a new stub.
	 */
	public static VirtualLink narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _VirtualLinkStub.class)
		{
			return(VirtualLink)obj;
		}
		else if (obj instanceof VirtualLink)
		{
			return(VirtualLink)obj;
		}
		else if (obj._is_a(id()))
		{
			_VirtualLinkStub stub;
			stub = new _VirtualLinkStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
		{
			throw new BAD_PARAM("Narrow failed");
		}
	}

	/**
	 * Skips the _is_a check, so a reference of the wrong type surfaces only when an operation on
	 * the stub fails.
	 */
	public static VirtualLink unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _VirtualLinkStub.class)
		{
			return(VirtualLink)obj;
		}
		else if (obj instanceof VirtualLink)
		{
			return(VirtualLink)obj;
		}
		else
		{
			_VirtualLinkStub stub;
			stub = new _VirtualLinkStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}

}
