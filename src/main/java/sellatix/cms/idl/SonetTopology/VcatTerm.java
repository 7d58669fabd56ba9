/*
 * Combines VcatTermOperations with CORBA object identity and IDLEntity.
 */
package sellatix.cms.idl.SonetTopology;

public interface VcatTerm
	extends VcatTermOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VcatTerm
