/*
 * Wraps the exception in a Streamable holder for out and inout parameters; every operation defers
 * to the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xPortIsConnectedHolder implements org.omg.CORBA.portable.Streamable
{
  public xPortIsConnected value = null;

  public xPortIsConnectedHolder ()
  {
  }

  public xPortIsConnectedHolder (xPortIsConnected initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = xPortIsConnectedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // The helper reads value.connectedPort, so a holder still at null throws NullPointerException
    // here.
    xPortIsConnectedHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return xPortIsConnectedHelper.type ();
  }

}
