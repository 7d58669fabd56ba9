/*
 * Joins the VtVcatTerm operations with CORBA identity and VcatTerm.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtVcatTerm
	extends VtVcatTermOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, VcatTerm
{
} // interface VtVcatTerm
