/*
 * Defines ePortToVtMappingMode as two shared instances, PORT_VT_MAPPING_GR253 at code 0 and
 * PORT_VT_MAPPING_INDUSTRY at code 1, each resolvable from its code through from_int.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/ePortToVtMappingMode:1.0
//

public class ePortToVtMappingMode implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * Indexed by code and filled as each constant below is constructed.
   */
  private static sellatix.cms.idl.Equipment.ePortToVtMappingMode[] __array = new sellatix.cms.idl.Equipment.ePortToVtMappingMode [__size];

  public static final int _PORT_VT_MAPPING_GR253 = 0;
  public static final sellatix.cms.idl.Equipment.ePortToVtMappingMode PORT_VT_MAPPING_GR253 = new sellatix.cms.idl.Equipment.ePortToVtMappingMode(_PORT_VT_MAPPING_GR253);
  public static final int _PORT_VT_MAPPING_INDUSTRY = 1;
  public static final sellatix.cms.idl.Equipment.ePortToVtMappingMode PORT_VT_MAPPING_INDUSTRY = new sellatix.cms.idl.Equipment.ePortToVtMappingMode(_PORT_VT_MAPPING_INDUSTRY);

  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Equipment.ePortToVtMappingMode from_int (int value)
  {
    // from_int(1) yields PORT_VT_MAPPING_INDUSTRY; 2 or any negative code throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected ePortToVtMappingMode (int value)
  {
    __value = value;
    // Keeping one instance per code means == compares modes correctly.
    __array[__value] = this;
  }
}
