package sellatix.cms.idl.Event;

//
// IDL:Event/EventManager:1.0
//
public interface EventManager
    extends EventManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
}
