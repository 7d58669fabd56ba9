/*
 * Models the eleven circuit kinds as singleton objects, each carrying an integer from 0 to 10.
 * Constructing a constant registers it in a static table indexed by its value. from_int uses that
 * table to return the one shared instance for a number, so instances can be compared with ==.
 */
package sellatix.cms.idl.Circuits;

public class eCircuitType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 11;
  /**
   * __size and this array must be declared before the constants below. Static fields initialise in
   * order and each constructor stores itself here, so moving them down would leave the array null
   * while the constants are built.
   */
  private static sellatix.cms.idl.Circuits.eCircuitType[] __array = new sellatix.cms.idl.Circuits.eCircuitType [__size];

  public static final int _ETHERNET = 0;
  public static final sellatix.cms.idl.Circuits.eCircuitType ETHERNET = new sellatix.cms.idl.Circuits.eCircuitType(_ETHERNET);
  public static final int _STS_CIRCUIT = 1;
  public static final sellatix.cms.idl.Circuits.eCircuitType STS_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_STS_CIRCUIT);
  public static final int _VT_CIRCUIT = 2;
  public static final sellatix.cms.idl.Circuits.eCircuitType VT_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VT_CIRCUIT);
  public static final int _VT_TUNNEL = 3;
  public static final sellatix.cms.idl.Circuits.eCircuitType VT_TUNNEL = new sellatix.cms.idl.Circuits.eCircuitType(_VT_TUNNEL);
  public static final int _VC_HO_PATH_CIRCUIT = 4;
  public static final sellatix.cms.idl.Circuits.eCircuitType VC_HO_PATH_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VC_HO_PATH_CIRCUIT);
  public static final int _VC_LO_PATH_CIRCUIT = 5;
  public static final sellatix.cms.idl.Circuits.eCircuitType VC_LO_PATH_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VC_LO_PATH_CIRCUIT);
  public static final int _VC_LO_PATH_TUNNEL = 6;
  public static final sellatix.cms.idl.Circuits.eCircuitType VC_LO_PATH_TUNNEL = new sellatix.cms.idl.Circuits.eCircuitType(_VC_LO_PATH_TUNNEL);
  public static final int _STS_VCAT_CIRCUIT = 7;
  public static final sellatix.cms.idl.Circuits.eCircuitType STS_VCAT_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_STS_VCAT_CIRCUIT);
  public static final int _VT_VCAT_CIRCUIT = 8;
  public static final sellatix.cms.idl.Circuits.eCircuitType VT_VCAT_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VT_VCAT_CIRCUIT);
  public static final int _VC_HO_PATH_VCAT_CIRCUIT = 9;
  public static final sellatix.cms.idl.Circuits.eCircuitType VC_HO_PATH_VCAT_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VC_HO_PATH_VCAT_CIRCUIT);
  public static final int _VC_LO_PATH_VCAT_CIRCUIT = 10;
  public static final sellatix.cms.idl.Circuits.eCircuitType VC_LO_PATH_VCAT_CIRCUIT = new sellatix.cms.idl.Circuits.eCircuitType(_VC_LO_PATH_VCAT_CIRCUIT);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Circuits.eCircuitType from_int (int value)
  {
    // Rejects anything outside 0 to __size-1 with BAD_PARAM: 11 or -1 fails, while 7 returns
    // STS_VCAT_CIRCUIT.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eCircuitType (int value)
  {
    __value = value;
    // A value beyond the array length throws ArrayIndexOutOfBoundsException, and a repeated value
    // replaces the earlier instance in its slot.
    __array[__value] = this;
  }
} // class eCircuitType
