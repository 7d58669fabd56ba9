/*
 * Joins the VtConnection operations with CORBA object and IDL entity identity.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtConnection
	extends VtConnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VtConnection
