/*
 * Marshals eRamanSetupType as an IDL long. write sends value(), and read decodes through from_int,
 * failing with BAD_PARAM on codes outside 0..4. insert writes the value into the Any's stream and
 * loads it back with the TypeCode, and extract reads it out. type creates that TypeCode on first
 * use and reuses it.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eRamanSetupTypeHelper
{
   private static org.omg.CORBA.TypeCode _type = null;
   public static org.omg.CORBA.TypeCode type ()
   {
      if (_type == null)
         _type = org.omg.CORBA.ORB.init ().create_enum_tc (sellatix.cms.idl.OpticsTopology.eRamanSetupTypeHelper.id (), "eRamanSetupType",
         new String[] { "ST_RAMAN_START_NODE_BOOSTER", "ST_RAMAN_START_NODE_MUX", "ST_RAMAN_BYPASS_NODE", "ST_RAMAN_MEASURE_NODE", "ST_RAMAN_MAX_SETUP_TYPE" });
      return _type;
   }
   public static void insert (org.omg.CORBA.Any a, eRamanSetupType v)
   {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, v);
      a.read_value (out.create_input_stream (), type ());
   }

   public static eRamanSetupType extract (org.omg.CORBA.Any a)
   {
      return read (a.create_input_stream ());
   }

   public static String id ()
   {
      return "IDL:OpticsTopology/eRamanSetupType:1.0";
   }

   public static eRamanSetupType read (org.omg.CORBA.portable.InputStream istream)
   {
      return eRamanSetupType.from_int (istream.read_long ());
   }
   public static void write (org.omg.CORBA.portable.OutputStream ostream, eRamanSetupType value)
   {
      ostream.write_long (value.value ());
   }

}
