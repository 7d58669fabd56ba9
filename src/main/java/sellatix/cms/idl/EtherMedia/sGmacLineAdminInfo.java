/*
 * Holds GMAC line admin settings: a maximum frame size kept as an IDL unsigned long in a Java int,
 * plus negotiate and loopback flags.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/sGmacLineAdminInfo:1.0
//

public final class sGmacLineAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int maxFrame = (int)0;
  public boolean negotiate = false;
  public boolean loopback = false;

  public sGmacLineAdminInfo ()
  {
  }

  public sGmacLineAdminInfo (int _maxFrame, boolean _negotiate, boolean _loopback)
  {
    maxFrame = _maxFrame;
    negotiate = _negotiate;
    loopback = _loopback;
  }

}
