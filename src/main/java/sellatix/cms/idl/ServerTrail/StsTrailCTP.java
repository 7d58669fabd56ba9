/*
 * Joins the StsTrailCTP operations and the TrailCTP interface into one CORBA object type.
 */
package sellatix.cms.idl.ServerTrail;

public interface StsTrailCTP extends StsTrailCTPOperations, sellatix.cms.idl.ServerTrail.TrailCTP, org.omg.CORBA.portable.IDLEntity 
{
} // interface StsTrailCTP
