package sellatix.cms.idl.OpticsTopology;

/**
 * Holder for an out/inout sParameterInfo.
 */
public final class sParameterInfoHolder implements org.omg.CORBA.portable.Streamable {
  public sParameterInfo value;

  /** Default constructor */
  public sParameterInfoHolder() {}

  /** Constructor with initial value */
  public sParameterInfoHolder(sParameterInfo initialValue) {
    value = initialValue;
  }

  /** Return the TypeCode */
  public org.omg.CORBA.TypeCode _type() {
    return sParameterInfoHelper.type ();
  }

  /** Read sParameterInfo from the CDR stream */
  public void _read(org.omg.CORBA.portable.InputStream istream) {
    // Replaces value with a new instance.
    value = sParameterInfoHelper.read(istream);
  }

  /** Write sParameterInfo into the CDR stream */
  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    // A null value fails in the helper.
    sParameterInfoHelper.write(ostream, value);
  }
}
