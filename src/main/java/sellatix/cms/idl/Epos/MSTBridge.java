package sellatix.cms.idl.Epos;


//
// IDL:Epos/MSTBridge:1.0
//

public interface MSTBridge extends MSTBridgeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
