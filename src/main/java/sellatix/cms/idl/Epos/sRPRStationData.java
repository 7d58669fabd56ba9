/*
 * Carries a single rprStationIndex as a CORBA struct value; the field is public and starts at
 * zero.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sRPRStationData:1.0
//

public final class sRPRStationData implements org.omg.CORBA.portable.IDLEntity
{
  public int rprStationIndex = (int)0;

  public sRPRStationData ()
  {
  }

  public sRPRStationData (int _rprStationIndex)
  {
    rprStationIndex = _rprStationIndex;
  }

}
