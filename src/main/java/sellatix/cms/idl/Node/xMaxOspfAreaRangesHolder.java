/*
 * Holds a xMaxOspfAreaRanges for out and inout parameters, and delegates _type, _read and _write
 * to xMaxOspfAreaRangesHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xMaxOspfAreaRanges for out and inout parameters.
 */
final public class xMaxOspfAreaRangesHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaxOspfAreaRanges value;

  public xMaxOspfAreaRangesHolder() {
  }

  public xMaxOspfAreaRangesHolder(xMaxOspfAreaRanges initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaxOspfAreaRangesHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaxOspfAreaRangesHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaxOspfAreaRangesHelper.write(out,value);
  }

}
