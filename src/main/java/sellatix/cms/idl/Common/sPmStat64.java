/*
 * Same shape as sPmStat, but cnt is a 64-bit long, sent on the wire as an IDL long long.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sPmStat64:1.0
//

public final class sPmStat64 implements org.omg.CORBA.portable.IDLEntity
{
  public long cnt = (long)0;
  public boolean valid = false;

  public sPmStat64 ()
  {
  }

  public sPmStat64 (long _cnt, boolean _valid)
  {
    cnt = _cnt;
    valid = _valid;
  }

}
