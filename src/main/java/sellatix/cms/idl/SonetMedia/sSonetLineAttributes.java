/*
 * Value struct for SONET line attributes that sSonetLineAttributesHelper marshals. It nests an
 * sIfAttributes base and an sLineSyncConfig, and also holds a loopback enum, a buildout value,
 * pointerMonitorStsNumber and the sfBerLevel and sdBerLevel shorts.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sSonetLineAttributes:1.0
//

public final class sSonetLineAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.If.sIfAttributes base = null;
  public int lineBuildout = (int)0;
  public sellatix.cms.idl.If.eLoopback lineLoopback = null;
  /**
   * Sent as an unsigned short, so values above 32767 show up negative here; for example, 40000
   * reads as -25536.
   */
  public short pointerMonitorStsNumber = (short)0;
  public short sfBerLevel = (short)0;
  public short sdBerLevel = (short)0;
  public sellatix.cms.idl.If.sLineSyncConfig syncConfig = null;

  public sSonetLineAttributes ()
  {
  }

  public sSonetLineAttributes (sellatix.cms.idl.If.sIfAttributes _base, int _lineBuildout, sellatix.cms.idl.If.eLoopback _lineLoopback, short _pointerMonitorStsNumber, short _sfBerLevel, short _sdBerLevel, sellatix.cms.idl.If.sLineSyncConfig _syncConfig)
  {
    base = _base;
    lineBuildout = _lineBuildout;
    lineLoopback = _lineLoopback;
    pointerMonitorStsNumber = _pointerMonitorStsNumber;
    sfBerLevel = _sfBerLevel;
    sdBerLevel = _sdBerLevel;
    syncConfig = _syncConfig;
  }

}
