/*
 * Data record with thirteen public fields and two constructors: one leaves every default in place,
 * the other sets every field. sCircuitInfoHelper reads and writes the fields in declaration order,
 * and sCircuitInfoHolder carries one instance through out and inout parameters.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short circuitProvVersion = (short)0;
  /**
   * sourceInfo and dropInfo start as null, but sCircuitInfoHelper.write reads their length. Both
   * must therefore hold an array, even an empty one, before the value is written.
   */
  public sellatix.cms.idl.Circuits.sCircuitEnd sourceInfo[] = null;
  public sellatix.cms.idl.Circuits.sCircuitDropInfo dropInfo[] = null;
  public boolean monitor = false;
  public sellatix.cms.idl.Vlan.sVlanInfo vlans[] = null;
  public sellatix.cms.idl.Circuits.eCircuitSize circuitSize = null;
  public sellatix.cms.idl.Circuits.eCircuitType circuitType = null;
  public sellatix.cms.idl.Circuits.eCircuitDirection dir = null;
  public String circuitName = null;
  public short sla = (short)0;
  public short ochncChannel = (short)0;
  public short ochncDir = (short)0;
  public sellatix.cms.idl.Circuits.eVcatRoutePreference routingPrefs = null;

  public sCircuitInfo ()
  {
  } // ctor

  /**
   * Stores each argument as given. Arrays are kept by reference, so later changes to a passed
   * array show up in this object.
   */
  public sCircuitInfo (short _circuitProvVersion, sellatix.cms.idl.Circuits.sCircuitEnd[] _sourceInfo, sellatix.cms.idl.Circuits.sCircuitDropInfo[] _dropInfo, boolean _monitor, sellatix.cms.idl.Vlan.sVlanInfo[] _vlans, sellatix.cms.idl.Circuits.eCircuitSize _circuitSize, sellatix.cms.idl.Circuits.eCircuitType _circuitType, sellatix.cms.idl.Circuits.eCircuitDirection _dir, String _circuitName, short _sla, short _ochncChannel, short _ochncDir, sellatix.cms.idl.Circuits.eVcatRoutePreference _routingPrefs)
  {
    circuitProvVersion = _circuitProvVersion;
    sourceInfo = _sourceInfo;
    dropInfo = _dropInfo;
    monitor = _monitor;
    vlans = _vlans;
    circuitSize = _circuitSize;
    circuitType = _circuitType;
    dir = _dir;
    circuitName = _circuitName;
    sla = _sla;
    ochncChannel = _ochncChannel;
    ochncDir = _ochncDir;
    routingPrefs = _routingPrefs;
  } // ctor

} // class sCircuitInfo
