/*
 * Encodes a two-valued CORBA enum, codes 0 and 1, as shared instances that are registered in a
 * static table for from_int lookups.
 */
package sellatix.cms.idl.Lmp;

public class eDataLinkType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Must be initialized before the two constants, since their constructors store into it.
   */
  private static sellatix.cms.idl.Lmp.eDataLinkType[] __array = new sellatix.cms.idl.Lmp.eDataLinkType [__size];

  public static final int _DL_TYPE_PORT = 0;
  public static final sellatix.cms.idl.Lmp.eDataLinkType DL_TYPE_PORT = new sellatix.cms.idl.Lmp.eDataLinkType(_DL_TYPE_PORT);
  public static final int _DL_TYPE_COMPONENT = 1;
  public static final sellatix.cms.idl.Lmp.eDataLinkType DL_TYPE_COMPONENT = new sellatix.cms.idl.Lmp.eDataLinkType(_DL_TYPE_COMPONENT);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Lmp.eDataLinkType from_int (int value)
  {
    // Only 0 and 1 pass: from_int(1) returns DL_TYPE_COMPONENT, and from_int(2) throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eDataLinkType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eDataLinkType
