/*
 * Converts arrays of sRipAddressSummary to and from a CORBA sequence. write sends a long element
 * count, then passes each element to sRipAddressSummaryHelper in order; read consumes the same
 * layout. insert and extract carry that encoding inside an Any. type() builds its type code once,
 * as an alias over an unbounded sequence of the element type, and caches it.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sRipAddressSummaryListHelper{
	/**
	 * Stays null until the first type() call, which stores the result here so later calls return
	 * the same object.
	 */
	private static TypeCode _type = null;

	public static void insert(Any any, sRipAddressSummary[] summaries){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, summaries);
		// Reading the freshly written bytes back into the Any under type() leaves the Any holding
		// both the type code and the encoded sequence.
		any.read_value(out.create_input_stream(), type());
	}

	public static sRipAddressSummary[] extract(Any any){
		return read(any.create_input_stream());
	}

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			TypeCode sequenceType = orb.create_sequence_tc(0, sRipAddressSummaryHelper.type());
			_type = orb.create_alias_tc(id(), "sRipAddressSummaryList", sequenceType);
		}
		return _type;
	}

	public static String id(){
		return "IDL:Node/sRipAddressSummaryList:1.0";
	}

	public static sRipAddressSummary[] read(InputStream stream){
		int length = stream.read_long();
		try
		{
			int available = stream.available();
			// A zero from available() means the stream cannot tell, so the check is skipped. For
			// example, a count of 10 with 4 bytes available throws MARSHAL before the array is
			// allocated.
			if ((available > 0) && (length > available)) {
				throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
			}
		} catch (IOException e) {}
		sRipAddressSummary[] summaries = new sRipAddressSummary[length];
		for (int i = 0; i < summaries.length; i++)
			summaries[i] = sRipAddressSummaryHelper.read(stream);
		return summaries;
	}

	public static void write(OutputStream stream, sRipAddressSummary[] summaries){
		stream.write_long(summaries.length);
		for (int i = 0; i < summaries.length; i++)
			sRipAddressSummaryHelper.write(stream, summaries[i]);
	}
}
