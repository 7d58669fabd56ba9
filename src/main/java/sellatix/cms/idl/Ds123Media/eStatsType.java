/*
 * Six-valued enumeration held as singleton objects with ordinals 0 to 5. Constructors register
 * each instance in a static table during class initialization, and from_int uses that table to map
 * a decoded ordinal back to the shared constant.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/eStatsType:1.0
//

public class eStatsType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  private static sellatix.cms.idl.Ds123Media.eStatsType[] __array = new sellatix.cms.idl.Ds123Media.eStatsType [__size];

  public static final int _LINE_STATS = 0;
  public static final sellatix.cms.idl.Ds123Media.eStatsType LINE_STATS = new sellatix.cms.idl.Ds123Media.eStatsType(_LINE_STATS);
  public static final int _PATH_STATS = 1;
  public static final sellatix.cms.idl.Ds123Media.eStatsType PATH_STATS = new sellatix.cms.idl.Ds123Media.eStatsType(_PATH_STATS);
  public static final int _PATH_STATS_TX = 2;
  public static final sellatix.cms.idl.Ds123Media.eStatsType PATH_STATS_TX = new sellatix.cms.idl.Ds123Media.eStatsType(_PATH_STATS_TX);
  public static final int _CP_BIT_STATS = 3;
  public static final sellatix.cms.idl.Ds123Media.eStatsType CP_BIT_STATS = new sellatix.cms.idl.Ds123Media.eStatsType(_CP_BIT_STATS);
  public static final int _FE_CP_BIT_STATS = 4;
  public static final sellatix.cms.idl.Ds123Media.eStatsType FE_CP_BIT_STATS = new sellatix.cms.idl.Ds123Media.eStatsType(_FE_CP_BIT_STATS);
  public static final int _P_BIT_STATS = 5;
  public static final sellatix.cms.idl.Ds123Media.eStatsType P_BIT_STATS = new sellatix.cms.idl.Ds123Media.eStatsType(_P_BIT_STATS);

  public int value ()
  {
    return __value;
  }

  /**
   * Checks 0 <= value < 6 before indexing; for instance 3 gives CP_BIT_STATS, and 6 throws
   * BAD_PARAM.
   */
  public static sellatix.cms.idl.Ds123Media.eStatsType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Runs once per constant while the class initializes. The table must already exist at that
   * point, which is why __size and __array are declared first.
   */
  protected eStatsType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
