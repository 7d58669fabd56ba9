/*
 * Models an IDL enumeration of four results coded 0 to 3 (RAMAN_RESTORE_FC_NOT_EXECUTED, _FAILED,
 * _OK and _PENDING) as shared instances of a final class. from_int and value() convert between
 * code and instance. readResolve swaps deserialized copies for the shared ones.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

public final class eRamanRestoreFCResult implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  public static final int _RAMAN_RESTORE_FC_NOT_EXECUTED = 0;
  public static final eRamanRestoreFCResult RAMAN_RESTORE_FC_NOT_EXECUTED = new eRamanRestoreFCResult(_RAMAN_RESTORE_FC_NOT_EXECUTED);
  public static final int _RAMAN_RESTORE_FC_FAILED = 1;
  public static final eRamanRestoreFCResult RAMAN_RESTORE_FC_FAILED = new eRamanRestoreFCResult(_RAMAN_RESTORE_FC_FAILED);
  public static final int _RAMAN_RESTORE_FC_OK = 2;
  public static final eRamanRestoreFCResult RAMAN_RESTORE_FC_OK = new eRamanRestoreFCResult(_RAMAN_RESTORE_FC_OK);
  public static final int _RAMAN_RESTORE_FC_PENDING = 3;
  public static final eRamanRestoreFCResult RAMAN_RESTORE_FC_PENDING = new eRamanRestoreFCResult(_RAMAN_RESTORE_FC_PENDING);

  public int value ()
  {
    return __value;
  }

  /**
   * Trace: 2 returns RAMAN_RESTORE_FC_OK, 3 returns RAMAN_RESTORE_FC_PENDING, and 4 hits the
   * default and throws BAD_PARAM.
   */
  public static eRamanRestoreFCResult from_int (int value)
  {
    switch (value)
    {
      case _RAMAN_RESTORE_FC_NOT_EXECUTED:
        return RAMAN_RESTORE_FC_NOT_EXECUTED;
      case _RAMAN_RESTORE_FC_FAILED:
        return RAMAN_RESTORE_FC_FAILED;
      case _RAMAN_RESTORE_FC_OK:
        return RAMAN_RESTORE_FC_OK;
      case _RAMAN_RESTORE_FC_PENDING:
        return RAMAN_RESTORE_FC_PENDING;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eRamanRestoreFCResult (int value)
  {
    __value = value;
  }

  /**
   * Keeps == comparisons valid after Java deserialization by returning the shared constant for the
   * stored code.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
}
