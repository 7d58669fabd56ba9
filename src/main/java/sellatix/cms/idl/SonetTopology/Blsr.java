/*
 * CORBA reference for Blsr operations, also usable as an Element.
 */
package sellatix.cms.idl.SonetTopology;

public interface Blsr
	extends BlsrOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Element
{
} // interface Blsr
