/*
 * Remote reference type combining EnvironControlOutputOperations with Entity and CORBA object
 * behaviour.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.portable.IDLEntity;

public interface EnvironControlOutput extends EnvironControlOutputOperations,
		org.omg.CORBA.Object, IDLEntity, Entity
{
} // interface EnvironControlOutput
