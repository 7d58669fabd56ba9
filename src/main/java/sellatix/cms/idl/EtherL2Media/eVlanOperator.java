/*
 * Four fixed VLAN operator constants, each a single shared instance that carries an int code from
 * 0 to 3. Every constructor call records its instance in the static lookup table, so from_int maps
 * a code back to that same object. readResolve goes through the same lookup, so a deserialized
 * copy is replaced by the matching constant and identity comparisons with == keep working.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eVlanOperator implements org.omg.CORBA.portable.IDLEntity
{
  private        int value = -1;
  /**
   * Length of the lookup table; from_int rejects any code at or above it.
   */
  private static int __size = 4;
  // Lookup table filled by the constructor, indexed by the enum value
  private static sellatix.cms.idl.EtherL2Media.eVlanOperator[] __array = new sellatix.cms.idl.EtherL2Media.eVlanOperator [__size];

  public static final int _VLAN_ADD = 0;
  public static final sellatix.cms.idl.EtherL2Media.eVlanOperator VLAN_ADD = new sellatix.cms.idl.EtherL2Media.eVlanOperator(_VLAN_ADD);
  public static final int _VLAN_XLTE = 1;
  public static final sellatix.cms.idl.EtherL2Media.eVlanOperator VLAN_XLTE = new sellatix.cms.idl.EtherL2Media.eVlanOperator(_VLAN_XLTE);
  public static final int _VLAN_XLTE_AND_ADD = 2;
  public static final sellatix.cms.idl.EtherL2Media.eVlanOperator VLAN_XLTE_AND_ADD = new sellatix.cms.idl.EtherL2Media.eVlanOperator(_VLAN_XLTE_AND_ADD);
  public static final int _VLAN_DOUBLE_ADD = 3;
  public static final sellatix.cms.idl.EtherL2Media.eVlanOperator VLAN_DOUBLE_ADD = new sellatix.cms.idl.EtherL2Media.eVlanOperator(_VLAN_DOUBLE_ADD);

  public int value ()
  {
    return value;
  }

  public static sellatix.cms.idl.EtherL2Media.eVlanOperator from_int (int value)
  {
    // Valid codes run from 0 to __size-1: for example 3 returns VLAN_DOUBLE_ADD, while 4 or -1
    // throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eVlanOperator (int value)
  {
    this.value = value;
    // This needs __array to exist already, which is why it is declared above the constants in
    // static initialization order.
    __array[value] = this;
  }

  java.lang.Object readResolve() throws java.io.ObjectStreamException {
    return from_int(value());
  }
}
