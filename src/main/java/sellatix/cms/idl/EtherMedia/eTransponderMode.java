/*
 * Models a closed enum of five transponder modes as singleton objects, each holding its ordinal 0
 * to 4. Each constructor call stores the new instance in a shared table at that ordinal, so
 * from_int can turn a wire integer back into the same constant object.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/eTransponderMode:1.0
//

public class eTransponderMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Declared before the constants so the table already exists when their initialisers call the
   * constructor; placed after them, the constructor would hit a null array.
   */
  private static sellatix.cms.idl.EtherMedia.eTransponderMode[] __array = new sellatix.cms.idl.EtherMedia.eTransponderMode [__size];

  public static final int _TRANSPONDER_NONE = 0;
  public static final sellatix.cms.idl.EtherMedia.eTransponderMode TRANSPONDER_NONE = new sellatix.cms.idl.EtherMedia.eTransponderMode(_TRANSPONDER_NONE);
  public static final int _TRANSPONDER_ONE_PORT_BIDIRECTIONAL = 1;
  public static final sellatix.cms.idl.EtherMedia.eTransponderMode TRANSPONDER_ONE_PORT_BIDIRECTIONAL = new sellatix.cms.idl.EtherMedia.eTransponderMode(_TRANSPONDER_ONE_PORT_BIDIRECTIONAL);
  public static final int _TRANSPONDER_TWO_PORT_BIDIRECTIONAL = 2;
  public static final sellatix.cms.idl.EtherMedia.eTransponderMode TRANSPONDER_TWO_PORT_BIDIRECTIONAL = new sellatix.cms.idl.EtherMedia.eTransponderMode(_TRANSPONDER_TWO_PORT_BIDIRECTIONAL);
  public static final int _TRANSPONDER_TWO_PORT_TX_ONLY = 3;
  public static final sellatix.cms.idl.EtherMedia.eTransponderMode TRANSPONDER_TWO_PORT_TX_ONLY = new sellatix.cms.idl.EtherMedia.eTransponderMode(_TRANSPONDER_TWO_PORT_TX_ONLY);
  public static final int _TRANSPONDER_TWO_PORT_RX_ONLY = 4;
  public static final sellatix.cms.idl.EtherMedia.eTransponderMode TRANSPONDER_TWO_PORT_RX_ONLY = new sellatix.cms.idl.EtherMedia.eTransponderMode(_TRANSPONDER_TWO_PORT_RX_ONLY);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.EtherMedia.eTransponderMode from_int (int value)
  {
    // Ordinals outside 0..4, such as 5 or -1, raise BAD_PARAM rather than an array index error.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eTransponderMode (int value)
  {
    __value = value;
    // An ordinal of 5 or more would overflow the table here, so adding a mode also needs __size
    // raised.
    __array[__value] = this;
  }
}
