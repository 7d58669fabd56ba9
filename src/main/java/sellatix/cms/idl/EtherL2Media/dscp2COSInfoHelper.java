/*
 * Marshals dscp2COSInfo as a struct whose only member is a fixed-length array of eight dscpRange
 * values, so no length prefix is sent on the wire. read always builds an eight-element table, and
 * write checks the table size before streaming each entry through dscpRangeHelper. insert and
 * extract move a value into and out of a CORBA Any using the same encoding.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class dscp2COSInfoHelper
{

	private static TypeCode _type = null;
	

	public static TypeCode type()
	{
		// Built on the first call and cached, so later calls return the same TypeCode.
		if (_type == null)
		{
			_type = ORB.init().create_struct_tc(dscp2COSInfoHelper.id(),"dscp2COSInfo",
			new StructMember[]
			{
				new StructMember("dscp2COSTable",ORB.init().create_array_tc(8,dscpRangeHelper.type ()),null)
			}
			);
		}
		return _type ;
	}
	

	public static void insert(Any any, dscp2COSInfo val)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,val);
		// The bytes just written are read back into the Any, paired with the struct type code set
		// two lines above.
		any.read_value(out.create_input_stream(), type());
	}

	
	public static dscp2COSInfo extract(Any any)
	{
		return read(any.create_input_stream());
	}

	
	public static String id()
	{
		return "IDL:EtherL2Media/dscp2COSInfo:1.0";
	}
	

	public static dscp2COSInfo read(InputStream in)
	{
		dscp2COSInfo result = new dscp2COSInfo();
		result.dscp2COSTable=new dscpRange[8];
		for (int i=0;i<8;++i)
			
		result.dscp2COSTable[i]=dscpRangeHelper.read(in);
		
		return result;
	}
	

	public static void write(OutputStream out, dscp2COSInfo s)
	{
		// Only a table that is too short fails: a table of 10 passes this check, and only entries
		// 0 to 7 are written.
		if (s.dscp2COSTable.length<8)
		{
			throw new MARSHAL("Incorrect array size "+s.dscp2COSTable.length+", expecting "+8);
		}
		for (int i=0;i<8;++i)
			
		dscpRangeHelper.write(out,s.dscp2COSTable[i]);
		
	}
	

}
