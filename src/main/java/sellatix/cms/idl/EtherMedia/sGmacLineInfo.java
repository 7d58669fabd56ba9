/*
 * Holds GMAC line status as two enum values, the negotiated flow control and the optics type, both
 * null until set by the constructor or by read.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sGmacLineInfo:1.0
//

public final class sGmacLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherMedia.eFlowControlNegotiated flowControlNegotiated = null;
  public sellatix.cms.idl.EtherMedia.eGigEtherOptics opticsType = null;

  public sGmacLineInfo ()
  {
  }

  public sGmacLineInfo (sellatix.cms.idl.EtherMedia.eFlowControlNegotiated _flowControlNegotiated, sellatix.cms.idl.EtherMedia.eGigEtherOptics _opticsType)
  {
    flowControlNegotiated = _flowControlNegotiated;
    opticsType = _opticsType;
  }

}
