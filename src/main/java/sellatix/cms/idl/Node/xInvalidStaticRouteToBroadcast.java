/*
 * Data-free remote user exception; the repository ID from its helper is its only identity on the
 * wire.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticRouteToBroadcast"
 */
public final class xInvalidStaticRouteToBroadcast
    extends org.omg.CORBA.UserException {

  public xInvalidStaticRouteToBroadcast() {
	super(xInvalidStaticRouteToBroadcastHelper.id());
  }

  public xInvalidStaticRouteToBroadcast(String _reason) {
	super(_reason);
  }

}
