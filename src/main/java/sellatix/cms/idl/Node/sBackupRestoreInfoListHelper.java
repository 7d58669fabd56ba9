package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sBackupRestoreInfoList
public final class sBackupRestoreInfoListHelper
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
	public static void insert(Any any, sBackupRestoreInfo[] value)
	{
		// The TypeCode is set before writing so that the Any carries the sequence alias type along
		// with the marshalled data.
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
	public static sBackupRestoreInfo[] extract(Any any)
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
			// Bound 0 makes this an unbounded sequence, aliased under the repository id from id().
			_type = ORB.init().create_alias_tc(id(), "sBackupRestoreInfoList",
					ORB.init().create_sequence_tc(0, sBackupRestoreInfoHelper.type()));
		}
		return _type;
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sBackupRestoreInfoList:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return sBackupRestoreInfo[] value read from a CORBA stream
	 */
	public static sBackupRestoreInfo[] read(InputStream istream)
	{
		sBackupRestoreInfo[] value = null;
		// The element count comes first on the wire as a 32-bit long, matching write(). A count of
		// 0 yields an empty array.
		int _len0 = istream.read_long();
		try
		{
			// Rejects a count larger than the bytes the stream reports. The check applies only
			// when available() is positive. An IOException skips the check and reading goes on.
			int available = istream.available();
			if (available > 0 && _len0 > available)
				throw new MARSHAL(
						"Sequence length too large. Only " + available + " available and trying to assign " + _len0);
		}
		catch (IOException ex)
		{
		}
		// Elements are read in wire order, one sBackupRestoreInfoHelper.read per slot.
		value = new sBackupRestoreInfo[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
			value[_o1] = sBackupRestoreInfoHelper.read(istream);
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
	public static void write(OutputStream ostream, sBackupRestoreInfo[] value)
	{
		// The count is written before the elements, because read() sizes its array from it.
		ostream.write_long(value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
			sBackupRestoreInfoHelper.write(ostream, value[_i0]);
	}
}
