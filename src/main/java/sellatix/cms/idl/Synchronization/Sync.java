package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/Sync:1.0
//

public interface Sync extends SyncOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
