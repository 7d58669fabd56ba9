/*
 * CORBA reference type for any element, carrying the ElementOperations calls.
 */
package sellatix.cms.idl.SonetTopology;

public interface Element
	extends ElementOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Element
