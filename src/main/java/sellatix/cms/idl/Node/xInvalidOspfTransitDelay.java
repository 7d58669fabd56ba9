/*
 * Remote user exception that carries no data beyond its type.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidOspfTransitDelay"
 */
public final class xInvalidOspfTransitDelay
    extends org.omg.CORBA.UserException {

  /**
   * The repository ID doubles as the message.
   */
  public xInvalidOspfTransitDelay() {
	super(xInvalidOspfTransitDelayHelper.id());
  }

  public xInvalidOspfTransitDelay(String _reason) {
	super(_reason);
  }

}
