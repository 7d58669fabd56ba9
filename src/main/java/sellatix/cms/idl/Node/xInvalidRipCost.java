/*
 * Remote user exception with no fields, known on the wire only by its repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidRipCost"
 */
public final class xInvalidRipCost
    extends org.omg.CORBA.UserException {

  public xInvalidRipCost() {
	super(xInvalidRipCostHelper.id());
  }

  public xInvalidRipCost(String _reason) {
	super(_reason);
  }

}
