/*
 * Pairs an interface index, carried as an unsigned 32-bit value in a Java int, with an
 * eVtPathWidth value.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sVtInfo:1.0
//

public final class sVtInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int vtIfIndex = (int)0;
  public sellatix.cms.idl.SonetMedia.eVtPathWidth pathWidth = null;

  public sVtInfo ()
  {
  }

  public sVtInfo (int _vtIfIndex, sellatix.cms.idl.SonetMedia.eVtPathWidth _pathWidth)
  {
    vtIfIndex = _vtIfIndex;
    pathWidth = _pathWidth;
  }

}
