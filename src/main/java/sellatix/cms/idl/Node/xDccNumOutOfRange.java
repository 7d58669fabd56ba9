/*
 * Field-less CORBA user exception; when no reason is given, its message is the repository id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDccNumOutOfRange"
 */
public final class xDccNumOutOfRange
    extends org.omg.CORBA.UserException {

  public xDccNumOutOfRange() {
	super(xDccNumOutOfRangeHelper.id());
  }

  public xDccNumOutOfRange(String _reason) {
	super(_reason);
  }

}
