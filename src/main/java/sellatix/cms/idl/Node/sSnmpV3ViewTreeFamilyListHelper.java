/*
 * Converts arrays of sSnmpV3ViewTreeFamily structs to and from CORBA streams and Any values. On
 * the wire the list is a count followed by each struct, and each struct is written and read by
 * sSnmpV3ViewTreeFamilyHelper. type() describes the list as a named alias of an unbounded sequence
 * of that struct's TypeCode and caches it in a static field.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sSnmpV3ViewTreeFamilyList"
 */

public final class sSnmpV3ViewTreeFamilyListHelper
{

	public static void insert(org.omg.CORBA.Any a, sSnmpV3ViewTreeFamily [] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3ViewTreeFamily [] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sSnmpV3ViewTreeFamilyList */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(id(), "sSnmpV3ViewTreeFamilyList", orb.create_sequence_tc(0, sSnmpV3ViewTreeFamilyHelper.type()));
		}
		return _type;
	}

	/** RepositoryID for sSnmpV3ViewTreeFamilyList */
	public static String id()
	{
		return "IDL:Node/sSnmpV3ViewTreeFamilyList:1.0";
	}

	/** Extract sSnmpV3ViewTreeFamilyList from a stream */
	public static sSnmpV3ViewTreeFamily [] read(org.omg.CORBA.portable.InputStream is)
	{
		int _len0 = is.read_long();
		try {
			int _available0 = is.available();
			// Any count above the remaining byte count stops the read with MARSHAL before memory
			// is allocated for the array.
			if (_available0 > 0 && _len0 > _available0) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _available0 + " available and trying to assign " + _len0);
			}
		} catch (java.io.IOException ex) {}
		sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily [] _value0 = new sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily[_len0];
		for (int _o1=0;_o1 < _value0.length; ++_o1)
			_value0[_o1] = sSnmpV3ViewTreeFamilyHelper.read(is);
		return _value0;
	}

	/** Write sSnmpV3ViewTreeFamilyList into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sSnmpV3ViewTreeFamily [] _value)
	{
		// The length goes first so that read knows how many structs to expect; _value must be
		// non-null, because its length is read before anything is written.
		_out.write_long(_value.length);
		for (int _i0=0;_i0 < _value.length; ++_i0)
			sSnmpV3ViewTreeFamilyHelper.write(_out, _value[_i0]);
	}
}
