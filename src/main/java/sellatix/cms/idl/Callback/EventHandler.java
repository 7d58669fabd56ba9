/*
 * Remote callback reference type: EventHandler operations plus CORBA object behaviour.
 */
package sellatix.cms.idl.Callback;

public interface EventHandler extends EventHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

}
