/*
 * Three-valued enumeration: NO_AMPLI as 0, PRE_AMPLI as 1 and BST_AMPLI as 2. Each instance
 * registers itself in a static table by ordinal. from_int uses that table to return the shared
 * instance for a wire value and rejects anything else.
 */
package sellatix.cms.idl.Optics;

public class eOpticalAmplifierRole implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared ahead of the constants so it exists when their constructors fill it.
   */
  private static sellatix.cms.idl.Optics.eOpticalAmplifierRole[] __array = new sellatix.cms.idl.Optics.eOpticalAmplifierRole [__size];

  public static final int _NO_AMPLI = 0;
  public static final sellatix.cms.idl.Optics.eOpticalAmplifierRole NO_AMPLI = new sellatix.cms.idl.Optics.eOpticalAmplifierRole(_NO_AMPLI);
  public static final int _PRE_AMPLI = 1;
  public static final sellatix.cms.idl.Optics.eOpticalAmplifierRole PRE_AMPLI = new sellatix.cms.idl.Optics.eOpticalAmplifierRole(_PRE_AMPLI);
  public static final int _BST_AMPLI = 2;
  public static final sellatix.cms.idl.Optics.eOpticalAmplifierRole BST_AMPLI = new sellatix.cms.idl.Optics.eOpticalAmplifierRole(_BST_AMPLI);

  public int value ()
  {
    return __value;
  }

  /**
   * Example: from_int(2) returns BST_AMPLI, while from_int(3) throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Optics.eOpticalAmplifierRole from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * A second instance with the same ordinal would overwrite the registered one that from_int
   * returns.
   */
  protected eOpticalAmplifierRole (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eOpticalAmplifierRole
