/*
 * Groups a reversion mode with a 32-bit reversionTime. reversionMode starts null, and
 * sRevertiveBehaviorHelper sends the mode first and the time second.
 */
package sellatix.cms.idl.Common;


//
// IDL:Common/sRevertiveBehavior:1.0
//

public final class sRevertiveBehavior implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.Common.eReversionMode reversionMode = null;
  public int reversionTime = (int)0;

  public sRevertiveBehavior ()
  {
  }

  public sRevertiveBehavior (sellatix.cms.idl.Common.eReversionMode _reversionMode, int _reversionTime)
  {
    reversionMode = _reversionMode;
    reversionTime = _reversionTime;
  }

}
