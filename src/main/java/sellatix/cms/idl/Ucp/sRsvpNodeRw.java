/*
 * Holds RSVP node settings: six IDL unsigned longs in Java ints and two unsigned shorts in Java
 * shorts, so large wire values show as negative; sRsvpNodeRwHelper marshals them in declaration
 * order.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sRsvpNodeRw:1.0
//

public final class sRsvpNodeRw implements org.omg.CORBA.portable.IDLEntity
{
  public int restartTime = (int)0;
  public int recoveryTime = (int)0;
  public int rxmtInterval = (int)0;
  public int refreshInterval = (int)0;
  public int resvTimeout = (int)0;
  public int resvConfTimeout = (int)0;
  /**
   * sourceDip and destinationDip keep 16 bits each, so 65535 reads as -1.
   */
  public short sourceDip = (short)0;
  public short destinationDip = (short)0;

  public sRsvpNodeRw ()
  {
  }

  public sRsvpNodeRw (int _restartTime, int _recoveryTime, int _rxmtInterval, int _refreshInterval, int _resvTimeout, int _resvConfTimeout, short _sourceDip, short _destinationDip)
  {
    restartTime = _restartTime;
    recoveryTime = _recoveryTime;
    rxmtInterval = _rxmtInterval;
    refreshInterval = _refreshInterval;
    resvTimeout = _resvTimeout;
    resvConfTimeout = _resvConfTimeout;
    sourceDip = _sourceDip;
    destinationDip = _destinationDip;
  }

}
