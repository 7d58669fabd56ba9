/*
 * Client-side reference type for containers, joining ContainerOperations with the Entity
 * interface.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface Container extends ContainerOperations,
		org.omg.CORBA.Object, IDLEntity, Entity
{
}
