/*
 * Result of measuring one patch cord: the cord's index, an enumerated outcome and the measured
 * insertion loss, marshaled in that order by sOpticalPatchCordMeasureHelper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCordMeasure implements org.omg.CORBA.portable.IDLEntity
{      
  public int patchCordIndex;  
  public sellatix.cms.idl.OpticsTopology.ePatchCordMeasResult measResult;
  public int measuredIL;

  
  /** Constructor */
  public sOpticalPatchCordMeasure(){}

  public sOpticalPatchCordMeasure(
      int patchCordIndex,
      sellatix.cms.idl.OpticsTopology.ePatchCordMeasResult measResult,
      int measuredIL)
  {
    this.patchCordIndex = patchCordIndex;
    this.measResult = measResult;
    this.measuredIL = measuredIL;
  }
  
}
