/*
 * Pair of 16-bit fields, pathWidth and startingSts, both zero by default. sPathInfoHelper marshals
 * them as unsigned shorts in that order.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sPathInfo:1.0
//

public final class sPathInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short pathWidth = (short)0;
  public short startingSts = (short)0;

  public sPathInfo ()
  {
  }

  public sPathInfo (short _pathWidth, short _startingSts)
  {
    pathWidth = _pathWidth;
    startingSts = _startingSts;
  }

}
