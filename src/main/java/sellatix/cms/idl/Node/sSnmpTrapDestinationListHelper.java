/*
 * Encodes arrays of sSnmpTrapDestination as an aliased unbounded CORBA sequence. write emits a
 * long count, then each destination through sSnmpTrapDestinationHelper, and read rebuilds the
 * array in the same order. insert stores that encoding in an Any by writing to a scratch stream
 * and reading it back under type(). type() builds its alias once and caches it in _type.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpTrapDestinationListHelper{
	private static TypeCode _type = null;

	public static void insert(Any any, sSnmpTrapDestination[] destinations){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, destinations);
		any.read_value(out.create_input_stream(), type());
	}

	public static sSnmpTrapDestination[] extract(Any any){
		return read(any.create_input_stream());
	}

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			// The element type code comes from sSnmpTrapDestinationHelper, so the first call here
			// also builds that helper's type code.
			TypeCode sequenceType = orb.create_sequence_tc(0, sSnmpTrapDestinationHelper.type());
			_type = orb.create_alias_tc(id(), "sSnmpTrapDestinationList", sequenceType);
		}
		return _type;
	}

	public static String id(){
		return "IDL:Node/sSnmpTrapDestinationList:1.0";
	}

	public static sSnmpTrapDestination[] read(InputStream stream){
		int length = stream.read_long();
		try
		{
			int available = stream.available();
			// available() counts remaining bytes, not elements; a count of 0 always passes, giving
			// an empty array.
			if ((available > 0) && (length > available)) {
				throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
			}
		} catch (IOException e) {}
		sSnmpTrapDestination[] destinations = new sSnmpTrapDestination[length];
		for (int i = 0; i < destinations.length; i++)
			destinations[i] = sSnmpTrapDestinationHelper.read(stream);
		return destinations;
	}

	public static void write(OutputStream stream, sSnmpTrapDestination[] destinations){
		// An empty array writes only the count 0, which read turns back into a zero-length array.
		stream.write_long(destinations.length);
		for (int i = 0; i < destinations.length; i++)
			sSnmpTrapDestinationHelper.write(stream, destinations[i]);
	}
}
