/*
 * A CORBA user exception with no fields, whose default message is the repository ID from
 * xMaxRadiusServersHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxRadiusServers"
 */
public final class xMaxRadiusServers
    extends org.omg.CORBA.UserException {

  public xMaxRadiusServers() {
	super(xMaxRadiusServersHelper.id());
  }

  public xMaxRadiusServers(String _reason) {
	super(_reason);
  }

}
