/*
 * Plain data carrier for one path statistics record: a fromPeerCard flag plus six sPmStat values,
 * held in public fields, with an empty constructor and one that assigns all seven.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/sNetworkPmPathStats:1.0
//

public final class sNetworkPmPathStats implements org.omg.CORBA.portable.IDLEntity
{
  public boolean fromPeerCard = false;
  /**
   * The sPmStat fields start null. read in the helper fills every one of them, while the full
   * constructor stores whatever references it is given.
   */
  public sellatix.cms.idl.Common.sPmStat esne = null;
  public sellatix.cms.idl.Common.sPmStat sesne = null;
  public sellatix.cms.idl.Common.sPmStat uasne = null;
  public sellatix.cms.idl.Common.sPmStat esfe = null;
  public sellatix.cms.idl.Common.sPmStat sesfe = null;
  public sellatix.cms.idl.Common.sPmStat uasfe = null;

  public sNetworkPmPathStats ()
  {
  }

  public sNetworkPmPathStats (boolean _fromPeerCard, sellatix.cms.idl.Common.sPmStat _esne, sellatix.cms.idl.Common.sPmStat _sesne, sellatix.cms.idl.Common.sPmStat _uasne, sellatix.cms.idl.Common.sPmStat _esfe, sellatix.cms.idl.Common.sPmStat _sesfe, sellatix.cms.idl.Common.sPmStat _uasfe)
  {
    fromPeerCard = _fromPeerCard;
    esne = _esne;
    sesne = _sesne;
    uasne = _uasne;
    esfe = _esfe;
    sesfe = _sesfe;
    uasfe = _uasfe;
  }

}
