/*
 * Declares OchncCircuits as a CORBA reference type joining its operations with Object and
 * IDLEntity.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.portable.IDLEntity;

public interface OchncCircuits extends OchncCircuitsOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface OchncCircuits
