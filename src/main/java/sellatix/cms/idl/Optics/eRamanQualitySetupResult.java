/*
 * Models an IDL enumeration with four members, RAMAN_QUALITY_SETUP_GOOD to
 * RAMAN_QUALITY_SETUP_FORCED, coded 0 to 3, each kept as one shared instance. value() and from_int
 * convert between instance and code. readResolve maps deserialized copies back to those shared
 * instances.
 */
package sellatix.cms.idl.Optics;

import java.io.ObjectStreamException;

public final class eRamanQualitySetupResult implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value = -1;

  /**
   * Codes follow declaration order from 0 and must match the name order in the helper's type code.
   */
  public static final int _RAMAN_QUALITY_SETUP_GOOD = 0;
  public static final eRamanQualitySetupResult RAMAN_QUALITY_SETUP_GOOD = new eRamanQualitySetupResult(_RAMAN_QUALITY_SETUP_GOOD);
  public static final int _RAMAN_QUALITY_SETUP_NEED_ACCEPT = 1;
  public static final eRamanQualitySetupResult RAMAN_QUALITY_SETUP_NEED_ACCEPT = new eRamanQualitySetupResult(_RAMAN_QUALITY_SETUP_NEED_ACCEPT);
  public static final int _RAMAN_QUALITY_SETUP_UNACCEPT = 2;
  public static final eRamanQualitySetupResult RAMAN_QUALITY_SETUP_UNACCEPT = new eRamanQualitySetupResult(_RAMAN_QUALITY_SETUP_UNACCEPT);
  public static final int _RAMAN_QUALITY_SETUP_FORCED = 3;
  public static final eRamanQualitySetupResult RAMAN_QUALITY_SETUP_FORCED = new eRamanQualitySetupResult(_RAMAN_QUALITY_SETUP_FORCED);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, 1 returns RAMAN_QUALITY_SETUP_NEED_ACCEPT, while 4 or any negative code throws
   * BAD_PARAM.
   */
  public static eRamanQualitySetupResult from_int (int value)
  {
    switch (value)
    {
      case _RAMAN_QUALITY_SETUP_GOOD:
        return RAMAN_QUALITY_SETUP_GOOD;
      case _RAMAN_QUALITY_SETUP_NEED_ACCEPT:
        return RAMAN_QUALITY_SETUP_NEED_ACCEPT;
      case _RAMAN_QUALITY_SETUP_UNACCEPT:
        return RAMAN_QUALITY_SETUP_UNACCEPT;
      case _RAMAN_QUALITY_SETUP_FORCED:
        return RAMAN_QUALITY_SETUP_FORCED;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eRamanQualitySetupResult (int value)
  {
    __value = value;
  }

  /**
   * Returns the shared constant for the stored code, so a deserialized result is the same object
   * as its constant.
   */
  Object readResolve () throws ObjectStreamException
  {
    return from_int (value ());
  }
}
