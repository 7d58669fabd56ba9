/*
 * Carries three integers, portIndex, perChannelPower and numberOfChannels, all 0 by default. The
 * full constructor assigns them in that order without any range checks.
 */
package sellatix.cms.idl.Optics;

public final class sApcEstimationInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int portIndex = (int)0;
  public int perChannelPower = (int)0;
  public int numberOfChannels = (int)0;

  public sApcEstimationInfo ()
  {
  } // ctor

  public sApcEstimationInfo (int _portIndex, int _perChannelPower, int _numberOfChannels)
  {
    portIndex = _portIndex;
    perChannelPower = _perChannelPower;
    numberOfChannels = _numberOfChannels;
  } // ctor

} // class sApcEstimationInfo
