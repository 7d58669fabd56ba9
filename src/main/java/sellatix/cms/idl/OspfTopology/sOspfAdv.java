/*
 * Plain data record for one advertisement, as returned by getAdv, with twenty public fields in the
 * same order that sOspfAdvHelper reads and writes them. The no-argument constructor leaves object
 * fields null and numbers at zero. The enum fields must therefore be set before the record is
 * marshalled, since their helpers call value() on them.
 */
package sellatix.cms.idl.OspfTopology;

public final class sOspfAdv implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.OspfTopology.eLinkPhysicalType linkType = null;
  public sellatix.cms.idl.OspfTopology.eLinkCapacity linkCapacity = null;
  public boolean xcCapable = false;
  public boolean nbrXcCapable = false;
  /**
   * ifIx, neighborIfIx, nodeId, entIx and nbrEntIx travel as IDL unsigned longs in Java ints, so
   * values above 2147483647 read as negative here.
   */
  public int ifIx = (int)0;
  public int neighborIfIx = (int)0;
  public int nodeId = (int)0;
  public sellatix.cms.idl.Common.sIpAddr nodeIp = null;
  public sellatix.cms.idl.Common.sIpAddr areaId = null;
  public sellatix.cms.idl.Common.eReversionMode revertMode = null;
  public int entIx = (int)0;
  public int nbrEntIx = (int)0;
  public sellatix.cms.idl.OspfTopology.eProtectionType protType = null;
  public sellatix.cms.idl.OspfTopology.eProtectionRole protRole = null;
  public String blsrRingName = null;
  public short blsrNodeId = (short)0;
  /**
   * cost, by contrast, is a signed long on the wire.
   */
  public int cost = (int)0;
  public String optRingName = null;
  public boolean isOptLinkEast = false;
  public sellatix.cms.idl.OspfTopology.eLinkDirection rxTx = null;

  public sOspfAdv ()
  {
  } // ctor

  /**
   * Stores each argument as given, sharing the passed objects rather than copying them.
   */
  public sOspfAdv (sellatix.cms.idl.OspfTopology.eLinkPhysicalType _linkType, sellatix.cms.idl.OspfTopology.eLinkCapacity _linkCapacity, boolean _xcCapable, boolean _nbrXcCapable, int _ifIx, int _neighborIfIx, int _nodeId, sellatix.cms.idl.Common.sIpAddr _nodeIp, sellatix.cms.idl.Common.sIpAddr _areaId, sellatix.cms.idl.Common.eReversionMode _revertMode, int _entIx, int _nbrEntIx, sellatix.cms.idl.OspfTopology.eProtectionType _protType, sellatix.cms.idl.OspfTopology.eProtectionRole _protRole, String _blsrRingName, short _blsrNodeId, int _cost, String _optRingName, boolean _isOptLinkEast, sellatix.cms.idl.OspfTopology.eLinkDirection _rxTx)
  {
    linkType = _linkType;
    linkCapacity = _linkCapacity;
    xcCapable = _xcCapable;
    nbrXcCapable = _nbrXcCapable;
    ifIx = _ifIx;
    neighborIfIx = _neighborIfIx;
    nodeId = _nodeId;
    nodeIp = _nodeIp;
    areaId = _areaId;
    revertMode = _revertMode;
    entIx = _entIx;
    nbrEntIx = _nbrEntIx;
    protType = _protType;
    protRole = _protRole;
    blsrRingName = _blsrRingName;
    blsrNodeId = _blsrNodeId;
    cost = _cost;
    optRingName = _optRingName;
    isOptLinkEast = _isOptLinkEast;
    rxTx = _rxTx;
  } // ctor

} // class sOspfAdv
