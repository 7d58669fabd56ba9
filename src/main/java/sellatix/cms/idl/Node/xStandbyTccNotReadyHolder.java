/*
 * Streamable holder for one xStandbyTccNotReady. _read replaces value with the helper's freshly
 * built instance, and _write sends only the repository id, so value may be null when writing.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xStandbyTccNotReady for out and inout parameters.
 */
final public class xStandbyTccNotReadyHolder
    implements org.omg.CORBA.portable.Streamable {
  public xStandbyTccNotReady value;

  public xStandbyTccNotReadyHolder() {
  }

  public xStandbyTccNotReadyHolder(xStandbyTccNotReady initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xStandbyTccNotReadyHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xStandbyTccNotReadyHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xStandbyTccNotReadyHelper.write(out,value);
  }

}
