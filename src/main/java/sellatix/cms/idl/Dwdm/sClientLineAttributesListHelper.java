/*
 * Marshals sClientLineAttributesList, an unbounded sequence of sClientLineAttributes. It writes
 * the array length as a long and then each struct through sClientLineAttributesHelper, and reads
 * them back the same way. insert and extract send Any values through the same write and read, and
 * type() caches the alias TypeCode on first use.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sClientLineAttributesListHelper {
	public static void insert(Any any, sClientLineAttributes[] value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static sClientLineAttributes[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(),
					"sClientLineAttributesList",
					ORB.init().create_sequence_tc(0, sClientLineAttributesHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Dwdm/sClientLineAttributesList:1.0";
	}

	public static sClientLineAttributes[] read(InputStream _in) {
		// The count is read as a signed long. The available() test below can only reject it when
		// the stream reports a positive byte count smaller than the count.
		int _len0 = _in.read_long();
		try {
			int available = _in.available();
			if (available > 0 && _len0 > available) throw new MARSHAL("Sequence length too large. Only " + available + 
				" available and trying to assign " + _len0);
		} catch (IOException ignore) {}

		sClientLineAttributes _result[] = new sClientLineAttributes[_len0];
		for (int i = 0; i < _result.length; i++) {
			_result[i] = sClientLineAttributesHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, sClientLineAttributes[] _s) {
		_out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++) {
			sClientLineAttributesHelper.write(_out, _s[i]);
		}
	}
}
