/*
 * Remote reference type joining protection-group operations with CORBA object behaviour.
 */
package sellatix.cms.idl.Equipment;

public interface ProtectionGroup extends ProtectionGroupOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
