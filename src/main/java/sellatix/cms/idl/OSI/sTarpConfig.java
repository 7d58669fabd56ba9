/*
 * Mutable record of four short settings plus a variable-length short array. sTarpConfigHelper
 * marshals it in field order.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/sTarpConfig:1.0
//

public final class sTarpConfig implements org.omg.CORBA.portable.IDLEntity
{
  public short tarpFu = (short)0;
  public short ldbEntryTimer = (short)0;
  public short ldbFlushTimer = (short)0;
  public short type4PduOnStartup = (short)0;
  /**
   * Null after the no-argument constructor. The full constructor stores the given array reference
   * itself.
   */
  public short timers[] = null;

  public sTarpConfig ()
  {
  }

  public sTarpConfig (short _tarpFu, short _ldbEntryTimer, short _ldbFlushTimer, short _type4PduOnStartup, short[] _timers)
  {
    tarpFu = _tarpFu;
    ldbEntryTimer = _ldbEntryTimer;
    ldbFlushTimer = _ldbFlushTimer;
    type4PduOnStartup = _type4PduOnStartup;
    timers = _timers;
  }

}
