/*
 * Stores one xInvalidOspfTransitDelay in value and defers its type code and encoding to
 * xInvalidOspfTransitDelayHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xInvalidOspfTransitDelay for out and inout parameters.
 */
final public class xInvalidOspfTransitDelayHolder
    implements org.omg.CORBA.portable.Streamable {
  public xInvalidOspfTransitDelay value;

  public xInvalidOspfTransitDelayHolder() {
  }

  public xInvalidOspfTransitDelayHolder(xInvalidOspfTransitDelay initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xInvalidOspfTransitDelayHelper.type();
  }

  /**
   * Sets value to a fresh instance; an unexpected repository ID throws MARSHAL and leaves value as
   * it was.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xInvalidOspfTransitDelayHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xInvalidOspfTransitDelayHelper.write(out,value);
  }

}
