/*
 * CORBA reference type joining the GeneralOperations methods with org.omg.CORBA.Object behaviour.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.portable.IDLEntity;

public interface General extends GeneralOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface General
