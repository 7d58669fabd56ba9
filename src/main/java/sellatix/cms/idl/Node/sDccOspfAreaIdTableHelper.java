package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sDccOspfAreaIdTable
public final class sDccOspfAreaIdTableHelper
{
	/**
	 * Built once on first call to type() and then reused by every later call.
	 */
	private static TypeCode _type = null;

	/**
	 * Insert into an Any
	 * 
	 * @param any
	 *            an Any to insert into
	 * @param value
	 *            value to insert into an Any
	 */
	public static void insert(Any any, sDccOspfArea[] value)
	{
		// The TypeCode is set before writing so that the Any carries the sequence alias type with
		// the data.
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract from an Any
	 * 
	 * @param any
	 *            an Any to extract from
	 * @return extracted value from an Any
	 */
	public static sDccOspfArea[] extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Return the TypeCode
	 */
	public static TypeCode type()
	{
		if (_type == null)
		{
			// Bound 0 makes this an unbounded sequence of sDccOspfArea, aliased under id().
			_type = ORB.init().create_alias_tc(id(), "sDccOspfAreaIdTable",
					ORB.init().create_sequence_tc(0, sDccOspfAreaHelper.type()));
		}
		return _type;
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sDccOspfAreaIdTable:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return sDccOspfArea[] value read from a CORBA stream
	 */
	public static sDccOspfArea[] read(InputStream istream)
	{
		sDccOspfArea[] value = null;
		// The element count is read first as a 32-bit long, mirroring write(). A count of 0 gives
		// an empty array.
		int _len0 = istream.read_long();
		try
		{
			// Rejects a count above the reported available bytes, but only when available() is
			// positive. An IOException leaves the count unchecked.
			int available = istream.available();
			if (available > 0 && _len0 > available)
				throw new MARSHAL(
						"Sequence length too large. Only " + available + " available and trying to assign " + _len0);
		}
		catch (IOException ex)
		{
		}
		// Array slots are filled in stream order by sDccOspfAreaHelper.read.
		value = new sDccOspfArea[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sDccOspfAreaHelper.read(istream);
		return value;
	}

	/**
	 * Write value into CORBA stream
	 * 
	 * @param ostream
	 *            corba stream to write into
	 * @param value
	 *            value to write to a CORBA stream
	 */
	public static void write(OutputStream ostream, sDccOspfArea[] value)
	{
		// The count precedes the elements so that read() can size its array.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			sDccOspfAreaHelper.write(ostream, value[_i0]);
	}
}
