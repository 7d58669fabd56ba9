package org.syrimex.imrutility.imr;


//
// IDL:imr/Registry:1.0
//

public interface Registry extends RegistryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
}
