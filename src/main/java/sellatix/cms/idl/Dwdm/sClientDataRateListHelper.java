/*
 * Handles sClientDataRateList, an unbounded sequence of eDataRate values, as a long count followed
 * by each value encoded by eDataRateHelper. type() aliases a bound-0 sequence TypeCode of
 * eDataRateHelper.type() under this list's repository id.
 */
package sellatix.cms.idl.Dwdm;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sClientDataRateListHelper {
	public static void insert(Any any, eDataRate[] value) {
		OutputStream out = any.create_output_stream();
		any.type(type()); write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static eDataRate[] extract(Any any) {
		return read(any.create_input_stream());
	}

	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_alias_tc(id(),
					"sClientDataRateList",
					ORB.init().create_sequence_tc(0, eDataRateHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Dwdm/sClientDataRateList:1.0";
	}

	public static eDataRate[] read(InputStream _in) {
		int _len0 = _in.read_long();
		try {
			// Compares the element count with the remaining bytes as a coarse bound. It throws
			// MARSHAL only when available() is positive and smaller than the count, and an
			// IOException skips the check.
			int available = _in.available();
			if (available > 0 && _len0 > available) throw new MARSHAL("Sequence length too large. Only " + available + 
				" available and trying to assign " + _len0);
		} catch (IOException ignore) {}

		eDataRate _result[] = new eDataRate[_len0];
		for (int i = 0; i < _result.length; i++) {
			// Elements are decoded one after another, so they must follow the count directly on
			// the stream.
			_result[i] = eDataRateHelper.read(_in);
		}
		return _result;
	}

	public static void write(OutputStream _out, eDataRate[] _s) {
		_out.write_long(_s.length);
		for (int i = 0; i < _s.length; i++) {
			eDataRateHelper.write(_out, _s[i]);
		}
	}
}
