/*
 * Reads and writes eElementType as a 32-bit long code on CORBA streams, wraps it in or takes it
 * out of an Any, and supplies the enum TypeCode used to type that Any.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eElementTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type()
    {
		// Built lazily through ORB.init() on first call, then cached in _type.
		if (_type == null)
		{
		  ORB orb = ORB.init();
		  // Name order must match the codes: position 4 is Y_CABLE, matching _Y_CABLE.
		  _type = orb.create_enum_tc(id(),"eElementType",
			 new String[] {
			 "UNPROTECTED_LINE","ONE_PLUS_ONE","BLSR_2_WIRE","BLSR_4_WIRE","Y_CABLE","SPLITTER","ONE_PLUS_ONE_L2"});
		}
		return _type;
    }
    public static void insert(Any any,sellatix.cms.idl.SonetTopology.eElementType s)
    {
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
    }
    public static sellatix.cms.idl.SonetTopology.eElementType extract(Any any)
    {
		// Decodes straight from the Any's stream; a code outside 0 to 6 throws BAD_PARAM.
		return read(any.create_input_stream());
    }
    public static String id()
    {
		return "IDL:SonetTopology/eElementType:1.0";
    }
    public static sellatix.cms.idl.SonetTopology.eElementType read(InputStream istream)
    {
		int i = istream.read_long();
		return sellatix.cms.idl.SonetTopology.eElementType.from_int(i);
    }
    public static void write(OutputStream ostream,sellatix.cms.idl.SonetTopology.eElementType s)
    {
		ostream.write_long(s.value());
    }
}
