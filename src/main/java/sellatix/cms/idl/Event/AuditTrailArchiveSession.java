package sellatix.cms.idl.Event;

//
// IDL:Event/AuditTrailArchiveSession:1.0
//
public interface AuditTrailArchiveSession
    extends AuditTrailArchiveSessionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
