/*
 * Marshals the unbounded sequence sOpticalPatchCordMeasureList as a signed 32-bit count followed
 * by each element through sOpticalPatchCordMeasureHelper. type() caches an alias TypeCode over a
 * sequence of the element type. insert and extract wrap write and read.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCordMeasureListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  public static void insert(org.omg.CORBA.Any a, sOpticalPatchCordMeasure[] that)
  {
    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /** Extract sOpticalPatchCordMeasureList from an Any object */
  public static sOpticalPatchCordMeasure[] extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  /** Return the TypeCode for sOpticalPatchCordMeasureList */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      _type = orb.create_alias_tc(
          id(), 
          "sOpticalPatchCordMeasureList", 
          orb.create_sequence_tc(0, sOpticalPatchCordMeasureHelper.type()));
    }
    return _type;
  }

  /** Return the repository id for this type */
  public static String id()
  {
    return "IDL:OpticsTopology/sOpticalPatchCordMeasureList:1.0";
  }

  /** Read sOpticalPatchCordMeasureList from the CDR stream */
  public static sOpticalPatchCordMeasure[] read(org.omg.CORBA.portable.InputStream istream)
  {
    int len = istream.read_long(); // read length of sequence

    // Guards against a count larger than the remaining input: len 1000 with 64 bytes available
    // throws MARSHAL before allocating. If available() is 0 or throws IOException, the guard is
    // bypassed. A negative len fails at the array allocation with NegativeArraySizeException.
    try {
      int available = istream.available();

      if (available > 0 && len > available) {
        throw new org.omg.CORBA.MARSHAL(
          "Sequence length too large. Only " + available + " available and trying to assign " + len);
      }
    } catch(java.io.IOException iox) {}

    sOpticalPatchCordMeasure[] value = new sOpticalPatchCordMeasure[len];
    for (int i=0; i<value.length; i++) {
      value[i] = sOpticalPatchCordMeasureHelper.read(istream);
    }
    return value;
  }

  /** Write sOpticalPatchCordMeasureList into the CDR stream */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sOpticalPatchCordMeasure[] value)
  {
    // An empty array writes only the count 0, which read turns back into an empty array.
    ostream.write_long (value.length);
    for (int i=0; i<value.length; i++) {
      sOpticalPatchCordMeasureHelper.write(ostream, value[i]);
    }
  }
}
