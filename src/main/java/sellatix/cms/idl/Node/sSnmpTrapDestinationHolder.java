/*
 * Holds an sSnmpTrapDestination for out and inout parameters, forwarding stream reads, writes and
 * the TypeCode to sSnmpTrapDestinationHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holder for out and inout parameters of type sSnmpTrapDestination.
 */
public final class sSnmpTrapDestinationHolder implements org.omg.CORBA.portable.Streamable
{
  public sellatix.cms.idl.Node.sSnmpTrapDestination value = null;

  public sSnmpTrapDestinationHolder ()
  {
  }

  public sSnmpTrapDestinationHolder (sellatix.cms.idl.Node.sSnmpTrapDestination initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct instead of filling the old one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sellatix.cms.idl.Node.sSnmpTrapDestinationHelper.read (i);
  }

  /**
   * A null value throws NullPointerException when the helper reads value.ipAddress.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sellatix.cms.idl.Node.sSnmpTrapDestinationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sellatix.cms.idl.Node.sSnmpTrapDestinationHelper.type ();
  }

}
