/*
 * Marshals the eWavelength enum for CORBA. write sends the member's integer as a 4-byte IDL long,
 * and read turns that integer back into a member through eWavelength.from_int. insert and extract
 * move a value into or out of an org.omg.CORBA.Any using those same two methods. type builds the
 * enum TypeCode on first use and caches it in a static field, which eWavelengthHolder also reads.
 */
package sellatix.cms.idl.Common;


//
// Helper for IDL:Common/eWavelength:1.0
//

public final class eWavelengthHelper
{
  private static String  _id = "IDL:Common/eWavelength:1.0";

  /**
   * The Any's TypeCode is set first. The value is then written to a scratch output stream obtained
   * from the Any, and the Any reads those encoded bytes back, so it holds the marshalled form
   * rather than the Java object.
   */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Common.eWavelength that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The Any's content is decoded directly as an eWavelength, and its TypeCode is not compared
   * here.
   */
  public static sellatix.cms.idl.Common.eWavelength extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build the TypeCode only once; later calls return
   * the cached instance. ORB.init() with no arguments returns the singleton ORB, which serves here
   * only as a TypeCode factory.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Label order fixes each member's ordinal, so the first label is 0 on the wire. Labels must
      // stay in the order that eWavelength uses for its integers, or the TypeCode will name
      // different members than read and write send.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.Common.eWavelengthHelper.id (), "eWavelength", new String[] { "WV_FIRST_TUNABLE", "WV_1530_33", "WV_1531_12", "WV_1531_9", "WV_1532_68", "WV_1534_25", "WV_1535_04", "WV_1535_82", "WV_1536_61", "WV_1538_19", "WV_1538_98", "WV_1539_77", "WV_1540_56", "WV_1542_14", "WV_1542_94", "WV_1543_73", "WV_1544_53", "WV_1546_12", "WV_1546_92", "WV_1547_72", "WV_1548_51", "WV_1550_12", "WV_1550_92", "WV_1551_72", "WV_1552_52", "WV_1554_13", "WV_1554_94", "WV_1555_75", "WV_1556_55", "WV_1558_17", "WV_1558_98", "WV_1559_79", "WV_1560_61", "WV_1577_44", "WV_1577_86", "WV_1578_27", "WV_1578_69", "WV_1579_1", "WV_1579_52", "WV_1579_93", "WV_1580_35", "WV_1580_77", "WV_1581_18", "WV_1581_6", "WV_1582_02", "WV_1582_44", "WV_1582_85", "WV_1583_27", "WV_1583_69", "WV_1584_11", "WV_1584_53", "WV_1584_95", "WV_1585_36", "WV_1585_78", "WV_1586_2", "WV_1586_62", "WV_1587_04", "WV_1587_46", "WV_1587_88", "WV_1588_3", "WV_1588_73", "WV_1589_15", "WV_1589_57", "WV_1589_99", "WV_1590_41", "WV_1590_83", "WV_1591_26", "WV_1591_68", "WV_1592_1", "WV_1592_52", "WV_1592_95", "WV_1593_37", "WV_1593_79", "WV_1310_0", "WV_1550_0", "WV_1470_0", "WV_1490_0", "WV_1510_0", "WV_1530_0", "WV_1570_0", "WV_1590_0", "WV_1610_0", "WV_1529_55", "WV_1529_94", "WV_1530_72", "WV_1531_51", "WV_1532_29", "WV_1533_07", "WV_1533_47", "WV_1533_86", "WV_1534_64", "WV_1535_43", "WV_1536_22", "WV_1537_0", "WV_1537_4", "WV_1537_79", "WV_1538_58", "WV_1539_37", "WV_1540_16", "WV_1540_95", "WV_1541_35", "WV_1541_75", "WV_1542_54", "WV_1543_33", "WV_1544_13", "WV_1544_92", "WV_1545_32", "WV_1545_72", "WV_1546_52", "WV_1547_32", "WV_1548_11", "WV_1548_91", "WV_1549_32", "WV_1549_72", "WV_1550_52", "WV_1551_32", "WV_1552_12", "WV_1552_93", "WV_1553_33", "WV_1553_73", "WV_1554_54", "WV_1555_34", "WV_1556_15", "WV_1556_96", "WV_1557_36", "WV_1557_77", "WV_1558_58", "WV_1559_39", "WV_1560_2", "WV_1561_01", "WV_1570_83", "WV_1571_24", "WV_1571_65", "WV_1572_06", "WV_1572_48", "WV_1572_89", "WV_1573_3", "WV_1573_71", "WV_1574_13", "WV_1574_54", "WV_1574_95", "WV_1575_37", "WV_1575_78", "WV_1576_2", "WV_1576_61", "WV_1577_03", "WV_1594_22", "WV_1594_64", "WV_1595_06", "WV_1595_49", "WV_1595_91", "WV_1596_34", "WV_1596_76", "WV_1597_19", "WV_1597_62", "WV_1598_04", "WV_1598_47", "WV_1598_89", "WV_1599_32", "WV_1599_75", "WV_1600_17", "WV_1600_6", "WV_1601_03", "WV_1601_46", "WV_1601_88", "WV_1602_31", "WV_1602_74", "WV_1603_17", "WV_1603_6", "WV_1604_03", "WV_1561_42", "WV_1561_83", "WV_850_0", "WV_1528_77", "WV_UNKNOWN"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.Common.eWavelength read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads a 4-byte long and converts it with from_int, so any integer the stream carries goes
    // straight to that lookup.
    return sellatix.cms.idl.Common.eWavelength.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Common.eWavelength value)
  {
    // Writes the integer returned by value(). A null value throws NullPointerException before any
    // bytes are written.
    ostream.write_long (value.value ());
  }

}
