/*
 * Declares the single operation every TrailCTP offers, which returns its data as an sTrailCTPData.
 */
package sellatix.cms.idl.ServerTrail;

public interface TrailCTPOperations 
{
  sellatix.cms.idl.ServerTrail.TrailCTPPackage.sTrailCTPData getTrailCTPData ();
} // interface TrailCTPOperations
