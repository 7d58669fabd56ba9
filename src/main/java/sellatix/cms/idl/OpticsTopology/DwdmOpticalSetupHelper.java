/*
 * Converts DwdmOpticalSetup references to and from Any values and streams, and narrows generic
 * CORBA objects to this interface. read and extract both pass through narrow. narrow returns an
 * object unchanged when it is already of this type; otherwise it wraps the object's delegate in a
 * new _DwdmOpticalSetupStub.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class DwdmOpticalSetupHelper{
	
	public static void insert(Any a,DwdmOpticalSetup val){
		a.insert_Object(val);
	}
	
	public static DwdmOpticalSetup extract(Any a){
		return narrow(a.extract_Object());
	}
	
	public static TypeCode type(){
		// Unlike the exception helpers, this helper builds a new TypeCode on every call instead of
		// caching one.
		return ORB.init().create_interface_tc("IDL:OpticsTopology/DwdmOpticalSetup:1.0","DwdmOpticalSetup");
	}
	
	public static String id(){
		return "IDL:OpticsTopology/DwdmOpticalSetup:1.0";
	}
	
	public static void write(OutputStream outs, DwdmOpticalSetup val){
		outs.write_Object(val);
	}
	
	
	public static DwdmOpticalSetup read(InputStream ins){
		return narrow(ins.read_Object(_DwdmOpticalSetupStub.class));
	}
	
	public static DwdmOpticalSetup narrow(java.lang.Object val){
		if (val==null){
			return null;
		}
		if (val.getClass()==_DwdmOpticalSetupStub.class){
			return (DwdmOpticalSetup)val;
		}
		if (val instanceof DwdmOpticalSetup){
			return (DwdmOpticalSetup)val;
		}
		else if(val instanceof org.omg.CORBA.Object){
			// The cast selects the org.omg.CORBA.Object overload, which adds the _is_a repository
			// id check.
			return narrow((org.omg.CORBA.Object)val);
		}
		throw new BAD_PARAM("Failed to narrow in helper");
	}
	
	public static DwdmOpticalSetup narrow(org.omg.CORBA.Object obj){
		if (obj==null){
			return null;
		}
		else if (obj.getClass()==_DwdmOpticalSetupStub.class){
			return (DwdmOpticalSetup)obj;
		}
		if (obj instanceof DwdmOpticalSetup) {
			return (DwdmOpticalSetup)obj;
		}
		// If _is_a rejects this repository id, the method falls through to BAD_PARAM.
		if (obj._is_a("IDL:OpticsTopology/DwdmOpticalSetup:1.0")){
			_DwdmOpticalSetupStub stub=new _DwdmOpticalSetupStub();
			// The new stub shares the original delegate, so calls on it reach the same target
			// object. An object that is not an ObjectImpl fails at this cast.
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
		throw new BAD_PARAM("Narrow failed");
	}
	
	public static DwdmOpticalSetup unchecked_narrow(org.omg.CORBA.Object obj){
		if (obj==null){
			return null;
		}
		else if (obj.getClass()==_DwdmOpticalSetupStub.class){
			return (DwdmOpticalSetup)obj;
		}
		if (obj instanceof DwdmOpticalSetup) {
			return (DwdmOpticalSetup)obj;
		}
		// No _is_a check is made here, so every non-null object is wrapped without its type being
		// verified.
		_DwdmOpticalSetupStub stub=new _DwdmOpticalSetupStub();
		stub._set_delegate(((ObjectImpl)obj)._get_delegate());
		return stub;
	}

}
