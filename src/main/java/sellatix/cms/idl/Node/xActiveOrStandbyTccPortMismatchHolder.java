/*
 * Holds an xActiveOrStandbyTccPortMismatch for CORBA out and inout parameters and forwards all
 * marshalling to its helper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xActiveOrStandbyTccPortMismatch for out and inout parameters.
 */
final public class xActiveOrStandbyTccPortMismatchHolder
    implements org.omg.CORBA.portable.Streamable {
  public xActiveOrStandbyTccPortMismatch value;

  public xActiveOrStandbyTccPortMismatchHolder() {
  }

  public xActiveOrStandbyTccPortMismatchHolder(xActiveOrStandbyTccPortMismatch initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xActiveOrStandbyTccPortMismatchHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xActiveOrStandbyTccPortMismatchHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// The helper writes only the repository id and never reads value, so the id is still written
	// when value is null.
	xActiveOrStandbyTccPortMismatchHelper.write(out,value);
  }

}
