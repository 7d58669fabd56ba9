/*
 * Converts arrays of sTidAddress to and from CORBA streams and Any values. The layout on the wire
 * is an element count followed by each element, written and read by sTidAddressHelper. type()
 * describes the array as an alias of an unbounded sequence and keeps the result in a static field
 * after the first call.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sTidAddressList"
 */

public final class sTidAddressListHelper
{

	public static void insert(org.omg.CORBA.Any a, sTidAddress [] s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		// The data is first written to a stream made by the Any itself and then loaded back into
		// the Any under type(), which sets both its contents and its TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sTidAddress [] extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sTidAddressList */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			_type = orb.create_alias_tc(id(), "sTidAddressList", orb.create_sequence_tc(0, sTidAddressHelper.type()));
		}
		return _type;
	}

	/** RepositoryID for sTidAddressList */
	public static String id()
	{
		return "IDL:Node/sTidAddressList:1.0";
	}

	/** Extract sTidAddressList from a stream */
	public static sTidAddress [] read(org.omg.CORBA.portable.InputStream is)
	{
		int _len0 = is.read_long();
		try {
			int _available0 = is.available();
			if (_available0 > 0 && _len0 > _available0) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + _available0 + " available and trying to assign " + _len0);
			}
		} catch (java.io.IOException ex) {}
		sTidAddress [] _value0 = new sTidAddress[_len0];
		for (int _o1=0;_o1 < _value0.length; ++_o1)
			_value0[_o1] = sTidAddressHelper.read(is);
		return _value0;
	}

	/** Write sTidAddressList into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sTidAddress [] _value)
	{
		// Elements are written in index order, and read rebuilds the array in the same order.
		_out.write_long(_value.length);
		for (int _i0=0;_i0 < _value.length; ++_i0)
			sTidAddressHelper.write(_out, _value[_i0]);
	}
}
