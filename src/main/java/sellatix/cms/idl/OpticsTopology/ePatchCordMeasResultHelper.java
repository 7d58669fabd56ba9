/*
 * Marshals the ePatchCordMeasResult enum for CORBA as a single IDL long. write sends value(), and
 * read converts the long back through from_int. insert and extract carry the value inside an Any.
 * type builds the enum TypeCode on its first call from the default ORB and caches it in a static
 * field.
 */
package sellatix.cms.idl.OpticsTopology;

public final class ePatchCordMeasResultHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static org.omg.CORBA.TypeCode type ()
   {
      if (_type == null)
         _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.ePatchCordMeasResultHelper.id (), "ePatchCordMeasResult",
         new String[] { "NO_SUCH_PATCHCORD", "NOT_SUPPORTED_ON_TO", "NOT_SUPPORTED_ON_FROM", "NO_POWER_ON_TO", "NO_POWER_ON_FROM", "MEAS_NOT_A_PATCHCORD", "MEAS_OK" });
      return _type;
   }
   public static void insert (org.omg.CORBA.Any a, ePatchCordMeasResult v)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, v);
      a.read_value (out.create_input_stream (), type ());
   }

   public static ePatchCordMeasResult extract (org.omg.CORBA.Any a)
   {
      return read (a.create_input_stream ());
   }

   public static String id ()
   {
      return "IDL:OpticsTopology/ePatchCordMeasResult:1.0";
   }

   public static ePatchCordMeasResult read (org.omg.CORBA.portable.InputStream istream)
   {
      return ePatchCordMeasResult.from_int (istream.read_long ());
   }
   public static void write (org.omg.CORBA.portable.OutputStream ostream, ePatchCordMeasResult value)
   {
      ostream.write_long (value.value ());
   }

}
