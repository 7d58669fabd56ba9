/*
 * Converts sOpticalPatchCord to and from CORBA CDR streams and Any values, and describes its
 * layout as a TypeCode. write and read handle the eight fields in one fixed order, which matches
 * the member order in type(). insert and extract route through write and read. The TypeCode is
 * built on first use and cached in a static field that every caller shares.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Equipment.tIndexHelper;
import sellatix.cms.idl.Node.tTickCountHelper;
import sellatix.cms.idl.Optics.eBandHelper;

public final class sOpticalPatchCordHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  /** Return the initialized TypeCode version of sOpticalPatchCord */
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on the first call only, so ORB.init() runs only when one is needed.
    // The member order here must match read and write because CDR carries no field names.
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_struct_tc(id(), "sOpticalPatchCord", 
        new org.omg.CORBA.StructMember[] {
          new org.omg.CORBA.StructMember ("creationTime", tTickCountHelper.type(), null),
          new org.omg.CORBA.StructMember ("index", tIndexHelper.type(), null),
          new org.omg.CORBA.StructMember ("from", tIndexHelper.type(), null),
          new org.omg.CORBA.StructMember ("to", tIndexHelper.type(), null),
          new org.omg.CORBA.StructMember ("type", eConnectionTypeHelper.type(), null),
          new org.omg.CORBA.StructMember ("creationType", eCreationTypeHelper.type(), null),
          new org.omg.CORBA.StructMember ("bandId", eBandHelper.type(), null),
          new org.omg.CORBA.StructMember ("lambda", eWavelengthHelper.type(), null),
        });
    }
    return _type;
  }

  /** Insert sOpticalPatchCord into an Any object */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sOpticalPatchCord that)
  {
    // The value is marshaled into a stream that the Any creates. read_value then loads those bytes
    // back under the struct TypeCode, so the Any holds the encoded struct.
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** Extract sOpticalPatchCord from an Any object */
  public static sellatix.cms.idl.OpticsTopology.sOpticalPatchCord extract (org.omg.CORBA.Any a)
  {
    // Decodes straight from the Any's stream without comparing its TypeCode to type(), so the Any
    // must already hold an sOpticalPatchCord.
    return read (a.create_input_stream ());
  }

  /** Return the repository ID for this type */
  public static String id()
  {
    return "IDL:OpticsTopology/sOpticalPatchCord:1.0";
  }

  /** Read sOpticalPatchCord from the CDR stream */
  public static sellatix.cms.idl.OpticsTopology.sOpticalPatchCord read (org.omg.CORBA.portable.InputStream istream)
  {
    sellatix.cms.idl.OpticsTopology.sOpticalPatchCord value = new sellatix.cms.idl.OpticsTopology.sOpticalPatchCord ();
    value.creationTime = istream.read_longlong ();
    // index, from and to are unsigned 32-bit values on the wire but are kept in a Java int, so
    // wire values above 2147483647 come back negative.
    value.index = istream.read_ulong ();
    value.from = istream.read_ulong ();
    value.to = istream.read_ulong ();
    value.type = eConnectionTypeHelper.read (istream);
    value.creationType = eCreationTypeHelper.read (istream);
    value.bandId = eBandHelper.read (istream);
    value.lambda = eWavelengthHelper.read (istream);
    return value;
  }

  /** Write sOpticalPatchCord into the CDR stream */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sOpticalPatchCord value)
  {
    ostream.write_longlong (value.creationTime);
    ostream.write_ulong (value.index);
    ostream.write_ulong (value.from);
    ostream.write_ulong (value.to);
    eConnectionTypeHelper.write (ostream, value.type);
    eCreationTypeHelper.write (ostream, value.creationType);
    eBandHelper.write (ostream, value.bandId);
    eWavelengthHelper.write (ostream, value.lambda);
  }
}
