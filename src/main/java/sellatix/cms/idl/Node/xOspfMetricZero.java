/*
 * The xOspfMetricZero user exception, which has no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xOspfMetricZero"
 */
public final class xOspfMetricZero
    extends org.omg.CORBA.UserException {

  public xOspfMetricZero() {
	super(xOspfMetricZeroHelper.id());
  }

  /**
   * The reason stays local, because the helper writes only the repository ID.
   */
  public xOspfMetricZero(String _reason) {
	super(_reason);
  }

}
