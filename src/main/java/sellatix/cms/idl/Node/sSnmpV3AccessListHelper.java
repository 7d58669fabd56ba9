/*
 * Marshals arrays of sSnmpV3Access as an aliased unbounded sequence, so that a whole access table
 * crosses CORBA as one value. write emits the count and then each entry via sSnmpV3AccessHelper,
 * and read mirrors it. type() is built on first use and then cached.
 */
package sellatix.cms.idl.Node;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3AccessListHelper{
	private static TypeCode _type = null;

	public static void insert(Any any, sSnmpV3Access[] accesses){
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, accesses);
		any.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3Access[] extract(Any any){
		return read(any.create_input_stream());
	}

	public static TypeCode type(){
		if (_type == null) {
			ORB orb = ORB.init();
			TypeCode sequenceType = orb.create_sequence_tc(0, sSnmpV3AccessHelper.type());
			_type = orb.create_alias_tc(id(), "sSnmpV3AccessList", sequenceType);
		}
		return _type;
	}

	public static String id(){
		return "IDL:Node/sSnmpV3AccessList:1.0";
	}

	public static sSnmpV3Access[] read(InputStream stream){
		// For example, a count of 3 leads to three calls of sSnmpV3AccessHelper.read, consuming
		// three full structs.
		int length = stream.read_long();
		try
		{
			int available = stream.available();
			if ((available > 0) && (length > available)) {
				// Thrown only when available() reports a positive byte count that is smaller than
				// the element count.
				throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + length);
			}
		} catch (IOException e) {}
		sSnmpV3Access[] accesses = new sSnmpV3Access[length];
		for (int i = 0; i < accesses.length; i++)
			accesses[i] = sSnmpV3AccessHelper.read(stream);
		return accesses;
	}

	public static void write(OutputStream stream, sSnmpV3Access[] accesses){
		stream.write_long(accesses.length);
		for (int i = 0; i < accesses.length; i++)
			sSnmpV3AccessHelper.write(stream, accesses[i]);
	}
}
