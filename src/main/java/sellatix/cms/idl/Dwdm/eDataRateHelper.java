/*
 * Carries eDataRate values across CORBA as long integer codes and packs them into Any containers.
 * read and write are the core pair; insert and extract build on them, and type supplies the cached
 * enum TypeCode that tags the Any.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/** DataRates used in connections/provtables*/
public final class eDataRateHelper
{
  /**
   * Repository id passed to create_enum_tc and returned by id().
   */
  private static String  _id = "IDL:Dwdm/eDataRate:1.0";

  public static void insert (Any a, eDataRate that)
  {
    // The value is staged in a scratch output stream, then read_value copies it into the Any along
    // with the TypeCode.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static eDataRate extract (Any a)
  {
    // Decodes the Any's first long as a rate code without comparing the Any's TypeCode.
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built on the first call; the 42 names must appear in code order, 0 for OC3 through 41 for
      // EIGHT_GFC, because a CORBA enum travels as its position.
      __typeCode = ORB.init ().create_enum_tc (eDataRateHelper.id (), "eDataRate", new String[] { "OC3", "OC12", "OC48", "OC192", "STM1", "STM4", "STM16", "STM64", "ONE_GE", "TEN_GE", "ONE_GFC", "TWO_GFC", "ESCON", "DV6000", "SDI_D1_VIDEO", "HDTV", "PASS_THRU", "TEN_GFC", "ONE_GFICON", "TWO_GFICON", "ETR_CLO", "ISC", "ISC3", "FOUR_GFC", "FOUR_GFICON", "ISC3_1G", "ISC3_2G", "OTU2", "INTERNAL_LINK", "IB", "FE", "E1_T1", "E3_T3", "OC3_GE", "DVB_ASI", "ISC_1_2R", "OC768", "STM256", "FORTY_GE", "IB_5G", "OTU3", "EIGHT_GFC"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static eDataRate read (InputStream istream)
  {
    // A code of 42 or more, or below 0, makes from_int raise BAD_PARAM.
    return eDataRate.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, eDataRate value)
  {
    ostream.write_long (value.value ());
  }

}
