/*
 * Encodes and decodes sSectionStats600 on CORBA streams, moves it in and out of Any values, and
 * builds its struct TypeCode. The wire form is five sPmStat encodings in the order es, ses, sefs,
 * cv, bbe, with no names or count, so read, write and the member array in type() must agree on
 * that order. insert and extract build on write and read. type() is cached in static fields, and
 * sSectionStats600ListHelper also uses it for each sequence element.
 */
package sellatix.cms.idl.SonetMedia;


//
// Helper for IDL:SonetMedia/sSectionStats600:1.0
//

abstract public class sSectionStats600Helper
{
  private static String  _id = "IDL:SonetMedia/sSectionStats600:1.0";

  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetMedia.sSectionStats600 that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is written to a scratch stream first, then read back into the Any with the
    // TypeCode; a null argument fails in write at its first field access.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sellatix.cms.idl.SonetMedia.sSectionStats600 extract (org.omg.CORBA.Any a)
  {
    // Expects the Any to hold five sPmStat encodings in write's order, as insert leaves it.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only during this thread's own build below, marking that a nested type() call is a
   * recursive reference.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returned only to a re-entrant call made while the members are being built, so a
            // self-referencing struct gets a placeholder for _id instead of endless recursion.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "es",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "ses",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "sefs",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "cv",
            _tcOf_members0,
            null);
          _tcOf_members0 = sellatix.cms.idl.Common.sPmStatHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "bbe",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (sellatix.cms.idl.SonetMedia.sSectionStats600Helper.id (), "sSectionStats600", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sellatix.cms.idl.SonetMedia.sSectionStats600 read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.SonetMedia.sSectionStats600 value = new sellatix.cms.idl.SonetMedia.sSectionStats600 ();
    value.es = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.ses = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.sefs = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.cv = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    value.bbe = sellatix.cms.idl.Common.sPmStatHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetMedia.sSectionStats600 value)
  {
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.es);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.ses);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.sefs);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.cv);
    sellatix.cms.idl.Common.sPmStatHelper.write (ostream, value.bbe);
  }

}
