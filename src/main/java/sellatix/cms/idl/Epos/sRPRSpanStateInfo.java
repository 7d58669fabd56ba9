/*
 * State of an RPR span: an admin flag, the framing type, a jumbo flag, the topology edge and the
 * station index. The two enum fields stay null until set.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sRPRSpanStateInfo:1.0
//

public final class sRPRSpanStateInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean adminState = false;
  public sellatix.cms.idl.EtherMedia.ePosFramingType framingType = null;
  public boolean jumbo = false;
  /**
   * Expected to hold one of the shared eRPRTopoEdge constants, such as NO_EDGE, which from_int
   * returns for codes 0 to 2.
   */
  public sellatix.cms.idl.Epos.eRPRTopoEdge edge = null;
  public int rprStationIndex = (int)0;

  public sRPRSpanStateInfo ()
  {
  }

  public sRPRSpanStateInfo (boolean _adminState, sellatix.cms.idl.EtherMedia.ePosFramingType _framingType, boolean _jumbo, sellatix.cms.idl.Epos.eRPRTopoEdge _edge, int _rprStationIndex)
  {
    adminState = _adminState;
    framingType = _framingType;
    jumbo = _jumbo;
    edge = _edge;
    rprStationIndex = _rprStationIndex;
  }

}
