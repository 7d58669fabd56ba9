/*
 * Combines ChassisModuleOperations with IModule as a typed CORBA reference.
 */
package sellatix.cms.idl.Equipment;

public interface ChassisModule
	extends ChassisModuleOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, IModule
{
}
