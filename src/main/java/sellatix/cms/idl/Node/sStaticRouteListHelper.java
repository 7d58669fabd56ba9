/*
 * Converts arrays of sStaticRoute to and from CORBA streams and Any values, with
 * sStaticRouteHelper handling each element. The wire form is a count written as a long, followed
 * by the elements in array order. insert and extract wrap read and write for Any values. type()
 * lazily builds and caches an alias TypeCode over an unbounded sequence of the element type.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sStaticRouteList"
 */

public final class sStaticRouteListHelper
{

	public static void insert(org.omg.CORBA.Any a, sStaticRoute [] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sStaticRoute [] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sStaticRouteList */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(id(), "sStaticRouteList", orb.create_sequence_tc(0, sStaticRouteHelper.type()));
		}
		return _type;
	}

	/** RepositoryID for sStaticRouteList */
	public static String id()
	{
		return "IDL:Node/sStaticRouteList:1.0";
	}

	/** Extract sStaticRouteList from a stream */
	public static sStaticRoute [] read(org.omg.CORBA.portable.InputStream is)
	{
		// The count is read before anything else, because it fixes both the array size and how
		// many element reads follow.
		int _len0 = is.read_long();
		try {
			int _available0 = is.available();
			if (_available0 > 0 && _len0 > _available0) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _available0 + " available and trying to assign " + _len0);
			}
		} catch (java.io.IOException ex) {}
		sStaticRoute [] _value0 = new sStaticRoute[_len0];
		for (int _o1=0;_o1 < _value0.length; ++_o1)
			_value0[_o1] = sStaticRouteHelper.read(is);
		return _value0;
	}

	/** Write sStaticRouteList into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sStaticRoute [] _value)
	{
		_out.write_long(_value.length);
		for (int _i0=0;_i0 < _value.length; ++_i0)
			sStaticRouteHelper.write(_out, _value[_i0]);
	}
}
