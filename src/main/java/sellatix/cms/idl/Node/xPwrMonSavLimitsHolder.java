/*
 * Lets an xPwrMonSavLimits be passed by reference through the public value field; type, _read and
 * _write all go to xPwrMonSavLimitsHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xPwrMonSavLimits for out and inout parameters.
 */
final public class xPwrMonSavLimitsHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPwrMonSavLimits value;

  public xPwrMonSavLimitsHolder() {
  }

  public xPwrMonSavLimitsHolder(xPwrMonSavLimits initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPwrMonSavLimitsHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPwrMonSavLimitsHelper.read(in);
  }

  /**
   * write ignores value, so even a null value sends the ID; _read always replaces value with a
   * fresh instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPwrMonSavLimitsHelper.write(out,value);
  }

}
