package sellatix.cms.idl.Epos;


//
// IDL:Epos/RPR:1.0
//

public interface RPR extends RPROperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
