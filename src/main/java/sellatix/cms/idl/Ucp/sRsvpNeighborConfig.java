/*
 * Holds RSVP neighbor settings: two flags, helloInterval as an IDL unsigned long in a Java int and
 * numRxmts as an unsigned short in a Java short; sRsvpNeighborConfigHelper marshals them in
 * declaration order.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sRsvpNeighborConfig:1.0
//

public final class sRsvpNeighborConfig implements org.omg.CORBA.portable.IDLEntity
{
  public boolean helloEnable = false;
  public int helloInterval = (int)0;
  public boolean refreshReduxEnabled = false;
  public short numRxmts = (short)0;

  public sRsvpNeighborConfig ()
  {
  }

  public sRsvpNeighborConfig (boolean _helloEnable, int _helloInterval, boolean _refreshReduxEnabled, short _numRxmts)
  {
    helloEnable = _helloEnable;
    helloInterval = _helloInterval;
    refreshReduxEnabled = _refreshReduxEnabled;
    numRxmts = _numRxmts;
  }

}
