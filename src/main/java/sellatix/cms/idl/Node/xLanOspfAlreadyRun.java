/*
 * A CORBA user exception without fields; the default message is xLanOspfAlreadyRunHelper's
 * repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xLanOspfAlreadyRun"
 */
public final class xLanOspfAlreadyRun
    extends org.omg.CORBA.UserException {

  public xLanOspfAlreadyRun() {
	super(xLanOspfAlreadyRunHelper.id());
  }

  public xLanOspfAlreadyRun(String _reason) {
	super(_reason);
  }

}
