/*
 * Trunk reference type: it joins TrunkOperations and General with CORBA object identity and adds
 * no members.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.portable.IDLEntity;

public interface Trunk extends TrunkOperations, org.omg.CORBA.Object, IDLEntity, General 
{
} // interface Trunk
