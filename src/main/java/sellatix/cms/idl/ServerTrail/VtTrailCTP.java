/*
 * Object-reference type for VtTrailCTP, combining its operations with those of TrailCTP.
 */
package sellatix.cms.idl.ServerTrail;

public interface VtTrailCTP extends VtTrailCTPOperations, sellatix.cms.idl.ServerTrail.TrailCTP, org.omg.CORBA.portable.IDLEntity 
{
} // interface VtTrailCTP
