/*
 * Marshals the field-less xSettingDisabled exception. Its wire form is only the repository id
 * string, which read checks before it returns a new instance. insert and extract round-trip
 * through write and read, and type() caches an exception TypeCode with no members.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class xSettingDisabledHelper{
	private static TypeCode _type = null;
	public static TypeCode type(){
		if (_type==null){
			ORB orb=ORB.init();
			_type=orb.create_exception_tc(xSettingDisabledHelper.id(),"xSettingDisabled",new StructMember[]{
			});
		}
		return _type;
	}
	
	public static void insert(Any a,xSettingDisabled val){
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,val);
		a.read_value(out.create_input_stream(), type());
	}
	
	public static xSettingDisabled extract(Any a){
		return read(a.create_input_stream());
	}
	
	public static String id(){
		return "IDL:Optics/xSettingDisabled:1.0";
	}
	
	public static xSettingDisabled read(InputStream is){
		xSettingDisabled val=new xSettingDisabled();
		// The matched branch is empty because there are no fields to read. Any other id throws
		// MARSHAL.
		if (is.read_string().equals(id()))
		{
		}
		else throw new MARSHAL("wrong id");
		return val;
	}
		
	public static void write(OutputStream os,xSettingDisabled val){
		os.write_string(id());
	}

}
