/*
 * Defines three shared instances with the codes 0 to 2: DEFAULT_TRUNK_OPTICS, IS_2R and
 * IS_INTERLINK. from_int turns a code into its single instance and refuses any other number, so
 * values can be compared by identity.
 */
package sellatix.cms.idl.Dwdm;

public final class eTrunkOpticsVariant implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Assigned only by the constructor, using the code each constant passes.
   */
  private        int __value = -1;

  public static final int _DEFAULT_TRUNK_OPTICS = 0;
  public static final eTrunkOpticsVariant DEFAULT_TRUNK_OPTICS = new eTrunkOpticsVariant(_DEFAULT_TRUNK_OPTICS);
  public static final int _IS_2R = 1;
  public static final eTrunkOpticsVariant IS_2R = new eTrunkOpticsVariant(_IS_2R);
  public static final int _IS_INTERLINK = 2;
  public static final eTrunkOpticsVariant IS_INTERLINK = new eTrunkOpticsVariant(_IS_INTERLINK);

  public int value ()
  {
    return __value;
  }

  /**
   * For example, 1 returns IS_2R and 2 returns IS_INTERLINK, while 3 throws BAD_PARAM.
   */
  public static eTrunkOpticsVariant from_int (int value)
  {
    switch (value)
    {
      case _DEFAULT_TRUNK_OPTICS:
        return DEFAULT_TRUNK_OPTICS;
      case _IS_2R:
        return IS_2R;
      case _IS_INTERLINK:
        return IS_INTERLINK;
      default:
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  protected eTrunkOpticsVariant (int value)
  {
    __value = value;
  }

  /**
   * Resolves a deserialized instance to the shared constant.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException {
    // A code outside 0 to 2 throws BAD_PARAM from from_int here.
    return from_int(value());
  }

} // class eTrunkOpticsVariant
