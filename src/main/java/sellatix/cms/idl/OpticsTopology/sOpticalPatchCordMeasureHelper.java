/*
 * Converts sOpticalPatchCordMeasure to and from CDR streams and Any values. read and write handle
 * patchCordIndex, measResult and measuredIL in the member order declared by the TypeCode in
 * type(), which is built once and cached. insert and extract are thin wrappers over write and
 * read.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCordMeasureHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  /** Return the initialized TypeCode version of sOpticalPatchCordMeasure */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_struct_tc(id(), "sOpticalPatchCordMeasure", 
        new org.omg.CORBA.StructMember[] {
          new org.omg.CORBA.StructMember("patchCordIndex", sellatix.cms.idl.If.tIndexHelper.type(), null),
          new org.omg.CORBA.StructMember("measResult", ePatchCordMeasResultHelper.type(), null),
          new org.omg.CORBA.StructMember("measuredIL", sellatix.cms.idl.Optics.tInsertionLossHelper.type(), null),
        });
    }
    return _type;
  }

  public static void insert(org.omg.CORBA.Any a, sOpticalPatchCordMeasure that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Loading the marshaled bytes back under type() is what places the value inside the Any.
    a.read_value(out.create_input_stream(), type());
  }

  /** Extract sOpticalPatchCordMeasure from an Any object */
  public static sOpticalPatchCordMeasure extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  /** Return the repository ID for this type */
  public static String id()
  {
    return "IDL:OpticsTopology/sOpticalPatchCordMeasure:1.0";
  }

  public static sOpticalPatchCordMeasure read(org.omg.CORBA.portable.InputStream istream)
  {
    sOpticalPatchCordMeasure value = new sOpticalPatchCordMeasure();
    // The index is unsigned on the wire, while measuredIL below is read as a signed 32-bit value,
    // so a negative insertion loss survives the round trip.
    value.patchCordIndex = istream.read_ulong();
    value.measResult = ePatchCordMeasResultHelper.read(istream);
    value.measuredIL = istream.read_long();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sOpticalPatchCordMeasure value)
  {
    ostream.write_ulong(value.patchCordIndex);
    ePatchCordMeasResultHelper.write(ostream, value.measResult);
    ostream.write_long(value.measuredIL);
  }
}
