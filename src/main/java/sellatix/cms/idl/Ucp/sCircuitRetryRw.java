/*
 * Plain holder for two retry intervals, both zero after the no-argument constructor. Its helper
 * sends each one as an unsigned 32-bit value.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/sCircuitRetryRw:1.0
//

public final class sCircuitRetryRw implements org.omg.CORBA.portable.IDLEntity
{
  public int initialRetryInterval = (int)0;
  public int maxRetryInterval = (int)0;

  public sCircuitRetryRw ()
  {
  }

  public sCircuitRetryRw (int _initialRetryInterval, int _maxRetryInterval)
  {
    initialRetryInterval = _initialRetryInterval;
    maxRetryInterval = _maxRetryInterval;
  }

}
