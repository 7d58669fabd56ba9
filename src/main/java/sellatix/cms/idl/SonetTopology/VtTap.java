/*
 * Joins the VtTap operations with CORBA object identity and Tap.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtTap
	extends VtTapOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Tap
{
} // interface VtTap
