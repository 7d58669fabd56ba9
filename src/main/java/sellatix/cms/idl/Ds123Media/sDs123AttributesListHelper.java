/*
 * Marshals an array of sDs123Attributes as an unbounded CORBA sequence. write sends a 32-bit
 * element count followed by each element through sDs123AttributesHelper. read checks the count
 * before decoding that many elements. type() caches an alias TypeCode that wraps the sequence
 * TypeCode.
 */
package sellatix.cms.idl.Ds123Media;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sDs123AttributesListHelper {
	private static TypeCode _type = null;

	public static void insert(Any any, sDs123Attributes[] attributes) {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, attributes);
		any.read_value(out.create_input_stream(), type());
	}

	public static sDs123Attributes[] extract(Any any) {
		return read(any.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) {
			// A bound of 0 makes the sequence unbounded, and the alias gives it the
			// sDs123AttributesList name and id.
			_type = ORB.init().create_alias_tc(id(), "sDs123AttributesList", ORB.init().create_sequence_tc(0, sDs123AttributesHelper.type()));
		}
		return _type;
	}

	public static String id() {
		return "IDL:Ds123Media/sDs123AttributesList:1.0";
	}

	public static sDs123Attributes[] read(InputStream is) {
		// The count comes first, exactly as write emits it with val.length.
		int len = is.read_long();

		// check length
		if (len < 0) {
			// A negative count, for example -1, is rejected before any element is read.
			throw new MARSHAL("Negative sequence length " + len);
		}
		try {
			int avail = is.available();
			// available() counts bytes, not elements, so this is only a coarse bound: len 10 with
			// 4 bytes available throws, while a stream reporting 0 skips the check.
			if (avail > 0 && len > avail) {
				throw new MARSHAL("Sequence length too large. Only " + avail + " available and trying to assign " + len);
			}
		} catch (IOException ie) {
			// the length check is best effort; ignore streams that cannot report availability
		}

		List<sDs123Attributes> tmp = new ArrayList<sDs123Attributes>();
		for (int i = 0; i < len; i++) {
			tmp.add(sDs123AttributesHelper.read(is));
		}
		// An empty sequence (len 0) yields a zero-length array rather than null.
		return tmp.toArray(new sDs123Attributes[tmp.size()]);
	}

	public static void write(OutputStream os, sDs123Attributes[] val) {
		os.write_long(val.length);
		for (int i = 0; i < val.length; i++) {
			sDs123AttributesHelper.write(os, val[i]);
		}
	}
}
