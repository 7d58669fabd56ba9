/*
 * Fixed three-value enumeration in the CORBA enum form, with values 0, 1 and 2. Each constant
 * registers itself in a static array so that from_int can map an int back to the shared instance.
 */
package sellatix.cms.idl.Event;


//
// IDL:Event/eUpdateType:1.0
//

public class eUpdateType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants on purpose: static initializers run in order, and each
   * constructor writes into this array, so it must already exist.
   */
  private static sellatix.cms.idl.Event.eUpdateType[] __array = new sellatix.cms.idl.Event.eUpdateType [__size];

  public static final int _ObjectDeletedMsg = 0;
  public static final sellatix.cms.idl.Event.eUpdateType ObjectDeletedMsg = new sellatix.cms.idl.Event.eUpdateType(_ObjectDeletedMsg);
  public static final int _ObjectChangedMsg = 1;
  public static final sellatix.cms.idl.Event.eUpdateType ObjectChangedMsg = new sellatix.cms.idl.Event.eUpdateType(_ObjectChangedMsg);
  public static final int _ObjectAddedMsg = 2;
  public static final sellatix.cms.idl.Event.eUpdateType ObjectAddedMsg = new sellatix.cms.idl.Event.eUpdateType(_ObjectAddedMsg);

  public int value ()
  {
    return __value;
  }

  /**
   * Returns the shared instance by index. For example, from_int(1) returns ObjectChangedMsg, while
   * from_int(3) or from_int(-1) throws BAD_PARAM.
   */
  public static sellatix.cms.idl.Event.eUpdateType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eUpdateType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
