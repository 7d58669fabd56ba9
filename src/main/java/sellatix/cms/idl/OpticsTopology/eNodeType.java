/*
 * Defines the node type enumeration as five fixed objects, each carrying an int from 0 to 4. Each
 * constructor stores its object in a shared array at the index of its value. from_int uses that
 * array to turn a wire integer back into the same constant object, so comparing with == against
 * the constants holds.
 */
package sellatix.cms.idl.OpticsTopology;

public class eNodeType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * The array is declared before the constants so it already exists when their constructors store
   * into it; moved below them, class loading would fail.
   */
  private static sellatix.cms.idl.OpticsTopology.eNodeType[] __array = new sellatix.cms.idl.OpticsTopology.eNodeType [__size];

  public static final int _NT_UNKNOWN = 0;
  public static final sellatix.cms.idl.OpticsTopology.eNodeType NT_UNKNOWN = new sellatix.cms.idl.OpticsTopology.eNodeType(_NT_UNKNOWN);
  public static final int _NT_TERMINAL = 1;
  public static final sellatix.cms.idl.OpticsTopology.eNodeType NT_TERMINAL = new sellatix.cms.idl.OpticsTopology.eNodeType(_NT_TERMINAL);
  public static final int _NT_OADM = 2;
  public static final sellatix.cms.idl.OpticsTopology.eNodeType NT_OADM = new sellatix.cms.idl.OpticsTopology.eNodeType(_NT_OADM);
  public static final int _NT_HUB = 3;
  public static final sellatix.cms.idl.OpticsTopology.eNodeType NT_HUB = new sellatix.cms.idl.OpticsTopology.eNodeType(_NT_HUB);
  public static final int _NT_LINE_AMPLIFIER = 4;
  public static final sellatix.cms.idl.OpticsTopology.eNodeType NT_LINE_AMPLIFIER = new sellatix.cms.idl.OpticsTopology.eNodeType(_NT_LINE_AMPLIFIER);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.OpticsTopology.eNodeType from_int (int value)
  {
    // For example, 3 returns NT_HUB, while 5 or -1 falls outside 0 to __size minus one and raises
    // BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eNodeType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class eNodeType
