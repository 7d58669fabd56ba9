/*
 * Same layout as sPmStat, a 32-bit cnt and a valid flag, but with its own repository id.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sPmStatRatio:1.0
//

public final class sPmStatRatio implements org.omg.CORBA.portable.IDLEntity
{
  public int cnt = (int)0;
  public boolean valid = false;

  public sPmStatRatio ()
  {
  }

  public sPmStatRatio (int _cnt, boolean _valid)
  {
    cnt = _cnt;
    valid = _valid;
  }

}
