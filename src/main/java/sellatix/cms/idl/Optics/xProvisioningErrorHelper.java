/*
 * Converts the xProvisioningError exception to and from CORBA streams and Any values. write puts
 * the repository id first, then errorCode and errorExtraInfo through their own helpers, and read
 * expects that same order. insert and extract reuse write and read, and type() builds the
 * exception TypeCode once and caches it.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class xProvisioningErrorHelper{
	private static TypeCode _type = null;
	public static TypeCode type(){
		if (_type==null){
			ORB orb=ORB.init();
			_type=orb.create_exception_tc(xProvisioningErrorHelper.id(),"xProvisioningError",new StructMember[]{
                new StructMember("errorCode",eOpticsProvisioningErrorHelper.type(),null),
				new StructMember("errorExtraInfo",uAdditionalInfoHelper.type(),null)
			});
		}
		return _type;
	}
	
	public static void insert(Any a,xProvisioningError val){
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,val);
		// Reading the written stream back into the Any stores the value, so extract later reads it
		// from the start, id included.
		a.read_value(out.create_input_stream(), type());
	}
	
	public static xProvisioningError extract(Any a){
		return read(a.create_input_stream());
	}
	
	public static String id(){
		return "IDL:Optics/xProvisioningError:1.0";
	}
	
	public static xProvisioningError read(InputStream is){
		xProvisioningError val=new xProvisioningError();
		// If the leading string is not id(), MARSHAL is thrown before any field is read.
		if (is.read_string().equals(id()))
		{
			val.errorCode=eOpticsProvisioningErrorHelper.read(is);
			val.errorExtraInfo=uAdditionalInfoHelper.read(is);
		}
		else throw new MARSHAL("wrong id");
		return val;
	}
		
	public static void write(OutputStream os,xProvisioningError val){
		os.write_string(id());
		eOpticsProvisioningErrorHelper.write(os,val.errorCode);
		uAdditionalInfoHelper.write(os,val.errorExtraInfo);
	}

}
