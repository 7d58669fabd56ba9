/*
 * A field-less CORBA user exception; the no-argument constructor's message is
 * xMaxOspfAreaRangesHelper.id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xMaxOspfAreaRanges"
 */
public final class xMaxOspfAreaRanges
    extends org.omg.CORBA.UserException {

  public xMaxOspfAreaRanges() {
	super(xMaxOspfAreaRangesHelper.id());
  }

  public xMaxOspfAreaRanges(String _reason) {
	super(_reason);
  }

}
