/*
 * Converts sProtectionConfig values to and from their CORBA wire form: a string, an
 * eProtectionType, an sRevertiveBehavior, an unsigned 32-bit index and a module reference list, in
 * that order. Nested members are encoded by their own helpers, so this class mainly fixes the
 * order. type() lazily assembles and caches the struct TypeCode from those helpers' TypeCodes.
 * insert and extract pass a value through an Any, and read and write must stay in the member order
 * the TypeCode lists.
 */
package sellatix.cms.idl.Equipment;

public final class sProtectionConfigHelper
{
  /**
   * Cached struct TypeCode, null until type() first runs.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // Each member's TypeCode comes from its own helper, so building this one may trigger their
      // lazy creation; the member order defines the wire layout.
      _type = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.Equipment.sProtectionConfigHelper.id (), "sProtectionConfig", new org.omg.CORBA.StructMember[]
        {
          new org.omg.CORBA.StructMember (
            "name",
            sellatix.cms.idl.Common.tNameHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "protectType",
            sellatix.cms.idl.Equipment.eProtectionTypeHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "reversion",
            sellatix.cms.idl.Common.sRevertiveBehaviorHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "protectModule",
            sellatix.cms.idl.Equipment.tIndexHelper.type (),
            null),
          new org.omg.CORBA.StructMember (
            "mainModules",
            sellatix.cms.idl.Equipment.sModuleRefListHelper.type (),
            null)
        });
    }
    return _type;
  }

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.Equipment.sProtectionConfig that)
  {
    // Encodes into a new stream, then read_value puts the bytes and TypeCode into the Any,
    // replacing its old content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.Equipment.sProtectionConfig extract (org.omg.CORBA.Any a)
  {
    // Decodes without comparing the Any's TypeCode to this struct's.
    return read (a.create_input_stream ());
  }

  public static String id ()
  {
    return "IDL:Equipment/sProtectionConfig:1.0";
  }

  public static sellatix.cms.idl.Equipment.sProtectionConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.Equipment.sProtectionConfig value = new sellatix.cms.idl.Equipment.sProtectionConfig ();
    // The name member is declared with the tName alias TypeCode but crosses the wire as a plain
    // string.
    value.name = istream.read_string ();
    // The enum and the nested struct are decoded by their helpers, which consume exactly their own
    // bytes before protectModule is read.
    value.protectType = sellatix.cms.idl.Equipment.eProtectionTypeHelper.read (istream);
    value.reversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (istream);
    // Unsigned 32-bit value in a signed int; wire values above 2147483647 come out negative,
    // 4294967295 becomes -1.
    value.protectModule = istream.read_ulong ();
    // The list helper reads its own count prefix and elements.
    value.mainModules = sellatix.cms.idl.Equipment.sModuleRefListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.Equipment.sProtectionConfig value)
  {
    // Write order mirrors read exactly; swapping any two calls shifts every later field.
    ostream.write_string (value.name);
    sellatix.cms.idl.Equipment.eProtectionTypeHelper.write (ostream, value.protectType);
    sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write (ostream, value.reversion);
    ostream.write_ulong (value.protectModule);
    sellatix.cms.idl.Equipment.sModuleRefListHelper.write (ostream, value.mainModules);
  }

}
