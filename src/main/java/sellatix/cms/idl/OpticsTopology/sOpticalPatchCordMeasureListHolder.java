package sellatix.cms.idl.OpticsTopology;

/**
 * Holder for an out/inout measurement list; value is null until set.
 */
public final class sOpticalPatchCordMeasureListHolder implements org.omg.CORBA.portable.Streamable {
  public sOpticalPatchCordMeasure value[];

  /** Default constructor */
  public sOpticalPatchCordMeasureListHolder() {
  }

  /** Constructor with initial value */
  public sOpticalPatchCordMeasureListHolder(sOpticalPatchCordMeasure[] initialValue) {
    value = initialValue;
  }

  /** Return the sOpticalPatchCordMeasureList TypeCode */
  public org.omg.CORBA.TypeCode _type() {
    return sOpticalPatchCordMeasureListHelper.type ();
  }

  /** Read sOpticalPatchCordMeasureList from the CDR stream */
  public void _read(org.omg.CORBA.portable.InputStream istream) {
    // Replaces the whole array.
    value = sOpticalPatchCordMeasureListHelper.read(istream);
  }

  /** Write sOpticalPatchCordMeasureList into the CDR stream */
  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    // A null value fails in the helper.
    sOpticalPatchCordMeasureListHelper.write(ostream, value);
  }
}
