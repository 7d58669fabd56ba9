/*
 * Reports one FC line's status: whether the link is up, plus two eLinkRate values, maxGBICRate and
 * linkRate, marshalled by sFCLineInfoHelper.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/sFCLineInfo:1.0
//

public final class sFCLineInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean linkUp = false;
  public sellatix.cms.idl.FCMedia.eLinkRate maxGBICRate = null;
  public sellatix.cms.idl.FCMedia.eLinkRate linkRate = null;

  public sFCLineInfo ()
  {
  }

  public sFCLineInfo (boolean _linkUp, sellatix.cms.idl.FCMedia.eLinkRate _maxGBICRate, sellatix.cms.idl.FCMedia.eLinkRate _linkRate)
  {
    linkUp = _linkUp;
    maxGBICRate = _maxGBICRate;
    linkRate = _linkRate;
  }

}
