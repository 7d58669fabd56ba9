/*
 * Joins the VtRoll operations with CORBA object identity and the Roll interface.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtRoll
	extends VtRollOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Roll
{
} // interface VtRoll
