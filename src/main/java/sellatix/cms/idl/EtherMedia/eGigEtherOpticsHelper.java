/*
 * Moves eGigEtherOptics values across CORBA. write sends value() as one 32-bit long, read turns a
 * long back into the shared instance through eGigEtherOptics.from_int, and insert and extract
 * carry a value inside an Any. type() builds the enum TypeCode once from the repository id and 51
 * member names, then caches it in a static field for insert and every later caller.
 */
package sellatix.cms.idl.EtherMedia;

public final class eGigEtherOpticsHelper
{
  private static String _id = "IDL:EtherMedia/eGigEtherOptics:1.0";

  public static void insert(org.omg.CORBA.Any a, eGigEtherOptics that)
  {
    // The TypeCode is set first so the Any reports this enum type. The value is then encoded into
    // the Any's own output stream and read back into the Any under the same TypeCode; for example,
    // CWDM_1470 becomes the long 6.
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static eGigEtherOptics extract(org.omg.CORBA.Any a)
  {
    // Reads straight from the Any's stream without consulting its TypeCode, so the caller must
    // know the Any holds this enum. A long outside 0 to 50 raises BAD_PARAM.
    return read(a.create_input_stream());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null) {
      int _memberCount = 51;
      String _member_names[] = new String[_memberCount];
      // Array index is the code the enum class uses: index 6 is CWDM_1470 and index 50 is
      // O_100_BASE_BX_D. This list, the count of 51 and eGigEtherOptics must change together.
      _member_names[ 0 ] = "O_UNKNOWN";
      _member_names[ 1 ] = "O_1000_BASE_SX";
      _member_names[ 2 ] = "O_1000_BASE_LX";
      _member_names[ 3 ] = "O_1000_BASE_ZX";
      _member_names[ 4 ] = "O_UNPLUGGED";
      _member_names[ 5 ] = "O_1000_BASE_CX";
      _member_names[ 6 ] = "CWDM_1470";
      _member_names[ 7 ] = "CWDM_1490";
      _member_names[ 8 ] = "CWDM_1510";
      _member_names[ 9 ] = "CWDM_1530";
      _member_names[ 10 ] = "CWDM_1550";
      _member_names[ 11 ] = "CWDM_1570";
      _member_names[ 12 ] = "CWDM_1590";
      _member_names[ 13 ] = "CWDM_1610";
      _member_names[ 14 ] = "ITU_100G_1530_33";
      _member_names[ 15 ] = "ITU_100G_1531_12";
      _member_names[ 16 ] = "ITU_100G_1531_90";
      _member_names[ 17 ] = "ITU_100G_1532_68";
      _member_names[ 18 ] = "ITU_100G_1534_25";
      _member_names[ 19 ] = "ITU_100G_1535_04";
      _member_names[ 20 ] = "ITU_100G_1535_82";
      _member_names[ 21 ] = "ITU_100G_1536_61";
      _member_names[ 22 ] = "ITU_100G_1538_19";
      _member_names[ 23 ] = "ITU_100G_1538_98";
      _member_names[ 24 ] = "ITU_100G_1539_77";
      _member_names[ 25 ] = "ITU_100G_1540_56";
      _member_names[ 26 ] = "ITU_100G_1542_14";
      _member_names[ 27 ] = "ITU_100G_1542_94";
      _member_names[ 28 ] = "ITU_100G_1543_73";
      _member_names[ 29 ] = "ITU_100G_1544_53";
      _member_names[ 30 ] = "ITU_100G_1546_12";
      _member_names[ 31 ] = "ITU_100G_1546_92";
      _member_names[ 32 ] = "ITU_100G_1547_72";
      _member_names[ 33 ] = "ITU_100G_1548_51";
      _member_names[ 34 ] = "ITU_100G_1550_12";
      _member_names[ 35 ] = "ITU_100G_1550_92";
      _member_names[ 36 ] = "ITU_100G_1551_72";
      _member_names[ 37 ] = "ITU_100G_1552_52";
      _member_names[ 38 ] = "ITU_100G_1554_13";
      _member_names[ 39 ] = "ITU_100G_1554_94";
      _member_names[ 40 ] = "ITU_100G_1555_75";
      _member_names[ 41 ] = "ITU_100G_1556_55";
      _member_names[ 42 ] = "ITU_100G_1558_17";
      _member_names[ 43 ] = "ITU_100G_1558_98";
      _member_names[ 44 ] = "ITU_100G_1559_79";
      _member_names[ 45 ] = "ITU_100G_1560_61";
      _member_names[ 46 ] = "O_100_BASE_FX";
      _member_names[ 47 ] = "O_100_BASE_LX";
      _member_names[ 48 ] = "O_1000_BASE_T";
      _member_names[ 49 ] = "O_100_BASE_BX_U";
      _member_names[ 50 ] = "O_100_BASE_BX_D";

      // The no-argument ORB.init() returns the process-wide singleton ORB, which serves here only
      // as a TypeCode factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      __typeCode = orb.create_enum_tc(eGigEtherOpticsHelper.id(), "eGigEtherOptics", _member_names);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static eGigEtherOptics read(org.omg.CORBA.portable.InputStream in)
  {
    int _l_result = in.read_long();
    return eGigEtherOptics.from_int(_l_result);
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, eGigEtherOptics that)
  {
    out.write_long(that.value());
  }

}
