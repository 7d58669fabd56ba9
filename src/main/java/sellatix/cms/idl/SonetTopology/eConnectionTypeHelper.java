/*
 * Converts eConnectionType values to and from CORBA streams and Any values, each as a single
 * 32-bit long holding the code, and builds the enum TypeCode that describes the type.
 */
package sellatix.cms.idl.SonetTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eConnectionTypeHelper
{
    private static TypeCode _type = null;
    public static TypeCode type()
    {
		// The TypeCode is built on first use and cached in _type; later calls return that same
		// object.
		if (_type == null)
		{
		  ORB orb = ORB.init();
		  // Member names must follow the codes in order, since an enum TypeCode identifies a
		  // member by position: index 3 is UPSR_UPSR, code 3.
		  _type = orb.create_enum_tc(id(),"eConnectionType",
			 new String[] {
			 "ONE_WAY","TWOWAY","UPSR","UPSR_UPSR","UPSR_HEAD","UPSR_DROP","UPSR_DC","UPSR_EN","ETHER_STITCH","MONITOR", "UPSR_DRI","UPSR_IDRI","OCHNC_TWOWAY","BLSR_IDRI", "UPSR_BLSR_IDRI","BLSR_DC","UPSR_BLSR_DC","UPSR_HEAD_3","DIAGNOSTIC","OCH_TRAIL_SPLITTER","OCHNC_TWOWAY_SPLITTER","TWOWAY_SVLAN","UNDEFINED"});
		}
		return _type;
    }
    public static void insert(Any any,sellatix.cms.idl.SonetTopology.eConnectionType s)
    {
		// The value is written to a scratch stream and read back into the Any, so the Any holds
		// the data together with its TypeCode.
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,s);
		any.read_value(out.create_input_stream(), type());
    }
    public static sellatix.cms.idl.SonetTopology.eConnectionType extract(Any any)
    {
		return read(any.create_input_stream());
    }
    public static String id()
    {
		return "IDL:SonetTopology/eConnectionType:1.0";
    }
    public static sellatix.cms.idl.SonetTopology.eConnectionType read(InputStream istream)
    {
		// An unknown code makes from_int throw BAD_PARAM.
		int i = istream.read_long();
		return sellatix.cms.idl.SonetTopology.eConnectionType.from_int(i);
    }
    public static void write(OutputStream ostream,sellatix.cms.idl.SonetTopology.eConnectionType s)
    {
		ostream.write_long(s.value());
    }
}
