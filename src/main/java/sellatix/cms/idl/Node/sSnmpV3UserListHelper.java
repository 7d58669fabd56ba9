/*
 * Converts arrays of sSnmpV3User to and from CORBA streams and Any values, and describes them to
 * the ORB as a named alias of an unbounded sequence. read and write carry an element count
 * followed by each element, handing every element to sSnmpV3UserHelper. insert and extract send
 * Any values through those same two methods, and type() builds its TypeCode on first use and
 * reuses it afterwards.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sSnmpV3UserList"
 */

public final class sSnmpV3UserListHelper
{

	public static void insert(org.omg.CORBA.Any a, sSnmpV3User [] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3User [] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sSnmpV3UserList */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(id(), "sSnmpV3UserList", orb.create_sequence_tc(0, sSnmpV3UserHelper.type()));
		}
		return _type;
	}

	/** RepositoryID for sSnmpV3UserList */
	public static String id()
	{
		return "IDL:Node/sSnmpV3UserList:1.0";
	}

	/** Extract sSnmpV3UserList from a stream */
	public static sSnmpV3User [] read(org.omg.CORBA.portable.InputStream is)
	{
		int _len0 = is.read_long();
		try {
			int _available0 = is.available();
			// A count larger than the bytes the stream says are left is rejected before the array
			// is allocated: with 12 bytes left and a count of 40, MARSHAL is thrown. When
			// available() reports 0 the check is skipped, and an IOException from it is ignored.
			if (_available0 > 0 && _len0 > _available0) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _available0 + " available and trying to assign " + _len0);
			}
		} catch (java.io.IOException ex) {}
		sellatix.cms.idl.Node.sSnmpV3User [] _value0 = new sellatix.cms.idl.Node.sSnmpV3User[_len0];
		for (int _o1=0;_o1 < _value0.length; ++_o1)
			_value0[_o1] = sSnmpV3UserHelper.read(is);
		return _value0;
	}

	/** Write sSnmpV3UserList into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sSnmpV3User [] _value)
	{
		_out.write_long(_value.length);
		for (int _i0=0;_i0 < _value.length; ++_i0)
			sSnmpV3UserHelper.write(_out, _value[_i0]);
	}
}
