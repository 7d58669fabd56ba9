/*
 * Defines a CORBA user exception carrying the index of a port, stored as an int, that is reported
 * as connected.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xPortIsConnected extends org.omg.CORBA.UserException
{
  public int connectedPort;

  public xPortIsConnected ()
  {
    super(xPortIsConnectedHelper.id());
  } // ctor


  /**
   * The reason is appended straight after the id: reason ":p" gives
   * "IDL:OpticsTopology/xPortIsConnected:1.0:p".
   */
  public xPortIsConnected (String $reason, int _connectedPort)
  {
    super(xPortIsConnectedHelper.id() + "" + $reason);
    connectedPort = _connectedPort;
  } // ctor


  public xPortIsConnected (int _connectedPort)
  {
    super(xPortIsConnectedHelper.id());
    connectedPort = _connectedPort;
  } // ctor

} // class xPortIsConnected
