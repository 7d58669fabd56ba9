/*
 * Treats tTscSwUpgradeUpdate as an alias of sSwUpgradeUpdate. Every read and write forwards to
 * sSwUpgradeUpdateHelper, so the wire format and Java type are that struct's. This helper
 * contributes only its own repository id and an alias type code that wraps
 * sSwUpgradeUpdateHelper.type().
 */
package sellatix.cms.idl.Node;

public final class tTscSwUpgradeUpdateHelper
{

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Node.sSwUpgradeUpdate that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The encoding is loaded into the Any under the alias type code, so a receiver sees
    // tTscSwUpgradeUpdate.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Node.sSwUpgradeUpdate extract (org.omg.CORBA.Any a)
  {
    // Callers must pass only an Any holding this alias, because the type code is not compared
    // before decoding.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The alias wraps sSwUpgradeUpdateHelper.type() and is cached after the first call.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sellatix.cms.idl.Node.tTscSwUpgradeUpdateHelper.id (), "tTscSwUpgradeUpdate", sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:Node/tTscSwUpgradeUpdate:1.0";
  }

  public static sellatix.cms.idl.Node.sSwUpgradeUpdate read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Node.sSwUpgradeUpdate value = null;
    value = sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Node.sSwUpgradeUpdate value)
  {
    sellatix.cms.idl.Node.sSwUpgradeUpdateHelper.write (ostream, value);
  }

}
