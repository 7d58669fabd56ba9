/*
 * Typed remote reference for modules, joining the module operations with the CORBA object and
 * Entity interfaces.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public interface IModule extends IModuleOperations, org.omg.CORBA.Object, IDLEntity , Entity
{
} // interface IModule
