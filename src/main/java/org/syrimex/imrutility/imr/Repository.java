package org.syrimex.imrutility.imr;


//
// IDL:imr/Repository:1.0
//

public interface Repository extends RepositoryOperations, org.syrimex.imrutility.imr.Registry, org.omg.CORBA.portable.IDLEntity 
{
}
