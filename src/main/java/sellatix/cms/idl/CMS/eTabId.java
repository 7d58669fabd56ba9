/*
 * Models the IDL enum eTabId as eight singleton objects, each holding its ordinal from 0 to 7.
 * Each constant registers itself in a static table while it is constructed, and from_int looks
 * ordinals up in that table. So decoding returns the shared constant, and instances can be
 * compared with ==.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/eTabId:1.0
//

public class eTabId implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 8;
  /**
   * Declared above the constants because static initializers run in text order, and each
   * constant's constructor writes into this array, which would still be null if it came later.
   */
  private static sellatix.cms.idl.CMS.eTabId[] __array = new sellatix.cms.idl.CMS.eTabId [__size];

  public static final int _TAB_ALARMS = 0;
  public static final sellatix.cms.idl.CMS.eTabId TAB_ALARMS = new sellatix.cms.idl.CMS.eTabId(_TAB_ALARMS);
  public static final int _TAB_CONDITIONS = 1;
  public static final sellatix.cms.idl.CMS.eTabId TAB_CONDITIONS = new sellatix.cms.idl.CMS.eTabId(_TAB_CONDITIONS);
  public static final int _TAB_HISTORY = 2;
  public static final sellatix.cms.idl.CMS.eTabId TAB_HISTORY = new sellatix.cms.idl.CMS.eTabId(_TAB_HISTORY);
  public static final int _TAB_CIRCUITS = 3;
  public static final sellatix.cms.idl.CMS.eTabId TAB_CIRCUITS = new sellatix.cms.idl.CMS.eTabId(_TAB_CIRCUITS);
  public static final int _TAB_PROVISIONING = 4;
  public static final sellatix.cms.idl.CMS.eTabId TAB_PROVISIONING = new sellatix.cms.idl.CMS.eTabId(_TAB_PROVISIONING);
  public static final int _TAB_INVENTORY = 5;
  public static final sellatix.cms.idl.CMS.eTabId TAB_INVENTORY = new sellatix.cms.idl.CMS.eTabId(_TAB_INVENTORY);
  public static final int _TAB_MAINTENANCE = 6;
  public static final sellatix.cms.idl.CMS.eTabId TAB_MAINTENANCE = new sellatix.cms.idl.CMS.eTabId(_TAB_MAINTENANCE);
  public static final int _TAB_PERFORMANCE = 7;
  public static final sellatix.cms.idl.CMS.eTabId TAB_PERFORMANCE = new sellatix.cms.idl.CMS.eTabId(_TAB_PERFORMANCE);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.CMS.eTabId from_int (int value)
  {
    // Keeps the lookup within 0 to 7: from_int(3) returns TAB_CIRCUITS, while from_int(8) or
    // from_int(-1) raise BAD_PARAM instead of an array error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTabId (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
