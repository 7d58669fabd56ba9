/*
 * Joins StsVcatTermOperations with CORBA object identity and VcatTerm.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsVcatTerm
	extends StsVcatTermOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, VcatTerm
{
} // interface StsVcatTerm
