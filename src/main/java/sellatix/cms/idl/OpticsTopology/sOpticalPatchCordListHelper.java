/*
 * Marshals sOpticalPatchCordList, an unbounded sequence of sOpticalPatchCord, as a count followed
 * by each element encoded through sOpticalPatchCordHelper. type() wraps a sequence TypeCode in an
 * alias with this list's repository id and caches it. insert and extract go through write and
 * read.
 */
package sellatix.cms.idl.OpticsTopology;

public final class sOpticalPatchCordListHelper
{
  private static org.omg.CORBA.TypeCode _type = null;

  /** Insert sOpticalPatchCordList into an Any object */
  public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] that)
  {
    a.type (type ());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /** Extract sOpticalPatchCordList from an Any object */
  public static sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /** Return the TypeCode for sOpticalPatchCordList */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
      _type = orb.create_alias_tc (id(), "sOpticalPatchCordList", orb.create_sequence_tc (0, sellatix.cms.idl.OpticsTopology.sOpticalPatchCordHelper.type ()));
    }
    return _type;
  }

  /** Return the repository id for sOpticalPatchCordList */
  public static String id()
  {
    return "IDL:OpticsTopology/sOpticalPatchCordList:1.0";
  }

  /** Read sOpticalPatchCordList from the CDR stream */
  public static sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] read (org.omg.CORBA.portable.InputStream istream)
  {
    int len = istream.read_long ();

    // Sanity check on the count: with len 500 and available() reporting 120 bytes, MARSHAL is
    // thrown before any allocation. When available() reports 0 or throws IOException, the check is
    // skipped and the count is used as read. A negative count makes the array allocation throw
    // NegativeArraySizeException.
    try {
      int available = istream.available();

      if (available > 0 && len > available)
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. " + "Only " + available + " available and trying to assign " + len);
    } catch (java.io.IOException iox) {}
    
    sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] value = new sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[len];
    for (int i = 0; i < value.length; i++) {
      value[i] = sOpticalPatchCordHelper.read (istream);
    }
    return value;
  }

  /** Write sOpticalPatchCordList into the CDR stream */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OpticsTopology.sOpticalPatchCord[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++) {
      sOpticalPatchCordHelper.write (ostream, value[i]);
    }
  }
}
