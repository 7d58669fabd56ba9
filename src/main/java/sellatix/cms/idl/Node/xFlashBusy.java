/*
 * Member-less CORBA user exception; the no-argument form uses its repository ID as the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xFlashBusy"
 */
public final class xFlashBusy
    extends org.omg.CORBA.UserException {

  public xFlashBusy() {
	super(xFlashBusyHelper.id());
  }

  public xFlashBusy(String _reason) {
	super(_reason);
  }

}
