/*
 * Plain record of seven public fields that together form a parameter key: three ints
 * (paramLocation, side, spectrumIndex) and four enumerated values (cat, type, spectrum, dwdmIO).
 */
package sellatix.cms.idl.OpticsTopology;

public final class sParameterKey implements org.omg.CORBA.portable.IDLEntity {
  public int paramLocation;
  public int side;
  public sellatix.cms.idl.OpticsTopology.eParamCategory cat;
  public sellatix.cms.idl.OpticsTopology.eParamType type;
  public sellatix.cms.idl.OpticsTopology.eSpectrumGranularity spectrum;
  public int spectrumIndex;
  public sellatix.cms.idl.OpticsTopology.eDwdmIO dwdmIO;

  /** Constructor */
  public sParameterKey() {}

  /** Constructor with all fields */
  public sParameterKey(
    int paramLocation,
    int side,
    sellatix.cms.idl.OpticsTopology.eParamCategory cat,
    sellatix.cms.idl.OpticsTopology.eParamType type,
    sellatix.cms.idl.OpticsTopology.eSpectrumGranularity spectrum,
    int spectrumIndex,
    sellatix.cms.idl.OpticsTopology.eDwdmIO dwdmIO) {
    // Unlike the no-argument constructor, which leaves the four enum fields null and the three
    // ints at zero, this constructor sets every field.
    this.paramLocation = paramLocation;
    this.side = side;
    this.cat = cat;
    this.type = type;
    this.spectrum = spectrum;
    this.spectrumIndex = spectrumIndex;
    this.dwdmIO = dwdmIO;
  }

}
