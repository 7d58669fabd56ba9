/*
 * Defines a fixed set of four link-rate values, each a single shared instance carrying an int code
 * from 0 to 3. The constructor records every instance in a static table indexed by its code, so
 * from_int can map a wire integer back to the same object and values can be compared by reference.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/eLinkRate:1.0
//

public class eLinkRate implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * This is the code written to the wire, and it equals this instance's slot in __array.
   */
  private        int __value;
  private static int __size = 4;
  /**
   * Lookup table from code to instance, filled in by the constructor as each constant below is
   * created.
   */
  private static sellatix.cms.idl.FCMedia.eLinkRate[] __array = new sellatix.cms.idl.FCMedia.eLinkRate [__size];

  public static final int _FC_RATE_UNKNOWN = 0;
  public static final sellatix.cms.idl.FCMedia.eLinkRate FC_RATE_UNKNOWN = new sellatix.cms.idl.FCMedia.eLinkRate(_FC_RATE_UNKNOWN);
  public static final int _FC_RATE_1GIG = 1;
  public static final sellatix.cms.idl.FCMedia.eLinkRate FC_RATE_1GIG = new sellatix.cms.idl.FCMedia.eLinkRate(_FC_RATE_1GIG);
  public static final int _FC_RATE_2GIG = 2;
  public static final sellatix.cms.idl.FCMedia.eLinkRate FC_RATE_2GIG = new sellatix.cms.idl.FCMedia.eLinkRate(_FC_RATE_2GIG);
  public static final int _FC_RATE_UNPLUGGED = 3;
  public static final sellatix.cms.idl.FCMedia.eLinkRate FC_RATE_UNPLUGGED = new sellatix.cms.idl.FCMedia.eLinkRate(_FC_RATE_UNPLUGGED);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.FCMedia.eLinkRate from_int (int value)
  {
    // A code of 2 returns FC_RATE_2GIG, while -1 or 4 raises BAD_PARAM instead of an array index
    // error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eLinkRate (int value)
  {
    __value = value;
    // This needs __array to exist first, which the field order above ensures; a second instance
    // with the same code would replace the earlier one in the table.
    __array[__value] = this;
  }
}
