/*
 * Holds a 32-bit cnt and a valid flag, which sPmStatHelper sends in that order.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sPmStat:1.0
//

public final class sPmStat implements org.omg.CORBA.portable.IDLEntity
{
  public int cnt = (int)0;
  public boolean valid = false;

  public sPmStat ()
  {
  }

  public sPmStat (int _cnt, boolean _valid)
  {
    cnt = _cnt;
    valid = _valid;
  }

}
