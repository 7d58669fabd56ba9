/*
 * Defines the two route preferences as singleton objects keyed by integer, 0 for common fiber and
 * 1 for split fiber; from_int returns the shared instance for a number.
 */
package sellatix.cms.idl.Circuits;

public class eVcatRoutePreference implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must precede the constants, because each constructor registers its instance in this array
   * during class initialisation.
   */
  private static sellatix.cms.idl.Circuits.eVcatRoutePreference[] __array = new sellatix.cms.idl.Circuits.eVcatRoutePreference [__size];

  public static final int _VCAT_ROUTE_COMMON_FIBER = 0;
  public static final sellatix.cms.idl.Circuits.eVcatRoutePreference VCAT_ROUTE_COMMON_FIBER = new sellatix.cms.idl.Circuits.eVcatRoutePreference(_VCAT_ROUTE_COMMON_FIBER);
  public static final int _VCAT_ROUTE_SPLIT_FIBER = 1;
  public static final sellatix.cms.idl.Circuits.eVcatRoutePreference VCAT_ROUTE_SPLIT_FIBER = new sellatix.cms.idl.Circuits.eVcatRoutePreference(_VCAT_ROUTE_SPLIT_FIBER);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Circuits.eVcatRoutePreference from_int (int value)
  {
    // Values outside 0..1 throw BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVcatRoutePreference (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eVcatRoutePreference
