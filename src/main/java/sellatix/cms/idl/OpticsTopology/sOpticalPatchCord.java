/*
 * Plain data record for one optical patch cord: a creation time, an index, the from and to
 * endpoints, and four enumerated attributes for connection type, creation type, band and
 * wavelength. sOpticalPatchCordHelper marshals it field by field in declaration order, and
 * sOpticalPatchCordHolder carries it as an out or inout parameter.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCord implements org.omg.CORBA.portable.IDLEntity
{      
  public long creationTime;
  public int index;
  public int from;
  public int to;
  public sellatix.cms.idl.OpticsTopology.eConnectionType type;
  public sellatix.cms.idl.OpticsTopology.eCreationType creationType;
  public sellatix.cms.idl.Optics.eBand bandId;
  public sellatix.cms.idl.Common.eWavelength lambda;

  
  /** Constructor */
  public sOpticalPatchCord(){}

  /** Constructor with all fields */
  public sOpticalPatchCord (
    long creationTime, 
    int index, 
    int from, 
    int to, 
    sellatix.cms.idl.OpticsTopology.eConnectionType type, 
    sellatix.cms.idl.OpticsTopology.eCreationType creationType, 
    sellatix.cms.idl.Optics.eBand bandId, 
    sellatix.cms.idl.Common.eWavelength lambda)
  {
    this.creationTime = creationTime;
    this.index = index;
    this.from = from;
    this.to = to;
    this.type = type;
    this.creationType = creationType;
    this.bandId = bandId;
    this.lambda = lambda;
  }
  
}
