/*
 * A fixed set of five packet framing choices, numbered 0 to 4. Each constant records itself in a
 * static array at the index of its int code. from_int maps an int back to that constant, and value
 * returns the code, giving a two-way int mapping for marshalling.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/ePosFramingType:1.0
//

public class ePosFramingType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Bounds from_int and sizes the lookup array. It must match the five constants below, or
   * registering an extra one would fail class initialisation.
   */
  private static int __size = 5;
  private static sellatix.cms.idl.EtherMedia.ePosFramingType[] __array = new sellatix.cms.idl.EtherMedia.ePosFramingType [__size];

  public static final int _GFP_F = 0;
  public static final sellatix.cms.idl.EtherMedia.ePosFramingType GFP_F = new sellatix.cms.idl.EtherMedia.ePosFramingType(_GFP_F);
  public static final int _HDLC = 1;
  public static final sellatix.cms.idl.EtherMedia.ePosFramingType HDLC = new sellatix.cms.idl.EtherMedia.ePosFramingType(_HDLC);
  public static final int _X86 = 2;
  public static final sellatix.cms.idl.EtherMedia.ePosFramingType X86 = new sellatix.cms.idl.EtherMedia.ePosFramingType(_X86);
  public static final int _GFP_NOCRC = 3;
  public static final sellatix.cms.idl.EtherMedia.ePosFramingType GFP_NOCRC = new sellatix.cms.idl.EtherMedia.ePosFramingType(_GFP_NOCRC);
  public static final int _RPR_802_17 = 4;
  public static final sellatix.cms.idl.EtherMedia.ePosFramingType RPR_802_17 = new sellatix.cms.idl.EtherMedia.ePosFramingType(_RPR_802_17);

  public int value ()
  {
    return __value;
  }

  /**
   * 0 gives GFP_F, 3 gives GFP_NOCRC and 4 gives RPR_802_17. A value of 5 or -1 throws BAD_PARAM.
   */
  public static sellatix.cms.idl.EtherMedia.ePosFramingType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePosFramingType (int value)
  {
    __value = value;
    // Registers this constant so from_int can find it by code. A second object with the same code
    // would replace the earlier entry.
    __array[__value] = this;
  }
}
