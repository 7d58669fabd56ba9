/*
 * Three trail protection modes modelled as a class with one shared instance per value. Instances
 * compare with == and map to and from their int codes 0 to 2.
 */
package sellatix.cms.idl.ServerTrail;

public class eServerTrailProtection implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Lookup table that the constructor fills. It is declared before the constants so that it
   * already exists when they are created.
   */
  private static sellatix.cms.idl.ServerTrail.eServerTrailProtection[] __array = new sellatix.cms.idl.ServerTrail.eServerTrailProtection [__size];

  public static final int _TRAIL_UNPROTECTED = 0;
  public static final sellatix.cms.idl.ServerTrail.eServerTrailProtection TRAIL_UNPROTECTED = new sellatix.cms.idl.ServerTrail.eServerTrailProtection(_TRAIL_UNPROTECTED);
  public static final int _TRAIL_FULLY_PROTECTED = 1;
  public static final sellatix.cms.idl.ServerTrail.eServerTrailProtection TRAIL_FULLY_PROTECTED = new sellatix.cms.idl.ServerTrail.eServerTrailProtection(_TRAIL_FULLY_PROTECTED);
  public static final int _TRAIL_PCA = 2;
  public static final sellatix.cms.idl.ServerTrail.eServerTrailProtection TRAIL_PCA = new sellatix.cms.idl.ServerTrail.eServerTrailProtection(_TRAIL_PCA);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(2) returns TRAIL_PCA, while -1 or 3 throws BAD_PARAM. The same instance is
   * returned every time.
   */
  public static sellatix.cms.idl.ServerTrail.eServerTrailProtection from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Registers the instance at its own code. A subclass built with a code of 3 or more would throw
   * ArrayIndexOutOfBoundsException.
   */
  protected eServerTrailProtection (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eServerTrailProtection
