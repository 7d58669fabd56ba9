/*
 * Java form of an IDL enum with six values, each a single shared instance paired with an int code
 * from 0 to 5. The constructor registers each instance in __array at its code, so from_int maps a
 * code read from the wire back to the same object and callers can compare values with ==. value
 * returns the code that the helper writes.
 */
package sellatix.cms.idl.Dwdm;



public class eDwdmDataElement implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 6;
  /**
   * __size and __array must stay declared above the constants. Static fields initialize in textual
   * order, and the constructor of each constant writes into __array.
   */
  private static sellatix.cms.idl.Dwdm.eDwdmDataElement[] __array = new sellatix.cms.idl.Dwdm.eDwdmDataElement [__size];

  public static final int _DATA_ELEMENT_NONE = 0;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_NONE = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_NONE);
  public static final int _DATA_ELEMENT_CARD = 1;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_CARD = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_CARD);
  public static final int _DATA_ELEMENT_DATA_RATE = 2;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_DATA_RATE = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_DATA_RATE);
  public static final int _DATA_ELEMENT_TERM_MODE = 3;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_TERM_MODE = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_TERM_MODE);
  public static final int _DATA_ELEMENT_WAVELENGTH = 4;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_WAVELENGTH = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_WAVELENGTH);
  public static final int _DATA_ELEMENT_REGEN_GROUP = 5;
  public static final sellatix.cms.idl.Dwdm.eDwdmDataElement DATA_ELEMENT_REGEN_GROUP = new sellatix.cms.idl.Dwdm.eDwdmDataElement(_DATA_ELEMENT_REGEN_GROUP);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Dwdm.eDwdmDataElement from_int (int value)
  {
    // Example: from_int(4) returns DATA_ELEMENT_WAVELENGTH, while 6 or -1 fails the range check
    // and raises BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * Storing this at index value means a code outside 0 to 5 would throw
   * ArrayIndexOutOfBoundsException during class initialization.
   */
  protected eDwdmDataElement (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eDwdmDataElement
