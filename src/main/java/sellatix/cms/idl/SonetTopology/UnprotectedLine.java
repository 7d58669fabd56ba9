/*
 * Joins UnprotectedLineOperations with CORBA object identity and Element.
 */
package sellatix.cms.idl.SonetTopology;

public interface UnprotectedLine
	extends UnprotectedLineOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Element
{
} // interface UnprotectedLine
