/*
 * Converts eRamanSetupError values to and from CORBA streams and Anys. write sends value() as an
 * IDL long, and read maps the long back through from_int, so a received code outside 0..13 raises
 * BAD_PARAM. insert marshals through write into the Any's own stream, and extract decodes with
 * read. type builds the enum TypeCode once from the default ORB and caches it.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eRamanSetupErrorHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static org.omg.CORBA.TypeCode type ()
   {
      if (_type == null)
         _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eRamanSetupErrorHelper.id (), "eRamanSetupError",
         new String[] { "RS_NO_ERROR", "RS_NO_RAMAN_RX", "RS_NO_RAMAN_TX", "RS_PREV_SPAN_NOT_TUNED", "RS_NO_PATH_IN_OUT", "RS_SPAN_WITH_CHANNELS", "RS_OSRI_ON", "RS_IDX_MEAS_OUT_OF_RANGE", "RS_GENERIC_ERROR", "RS_WRONG_SM_STATE", "RS_NO_RAMAN_IF", "RS_RESTORE_FIBERCUT_FAILED", "RS_NO_VALID_SPAN_MEASURE", "RS_MAX_NUM_ERRORS" });
      return _type;
   }
   public static void insert (org.omg.CORBA.Any a, eRamanSetupError v)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, v);
      a.read_value (out.create_input_stream (), type ());
   }

   public static eRamanSetupError extract (org.omg.CORBA.Any a)
   {
      return read (a.create_input_stream ());
   }

   public static String id ()
   {
      return "IDL:OpticsTopology/eRamanSetupError:1.0";
   }

   public static eRamanSetupError read (org.omg.CORBA.portable.InputStream istream)
   {
      return eRamanSetupError.from_int (istream.read_long ());
   }
   public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanSetupError value)
   {
      ostream.write_long (value.value ());
   }

}
