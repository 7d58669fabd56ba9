package sellatix.cms.idl.EtherL2Media;

/**
 * Two tables that are each eight slots long on the wire: cosToQueue of unsigned shorts and
 * egressQOSInfoTable of sEgressQOSInfo entries. Both start null, and the helper reads eight of
 * each.
 */
public final class sEgressQosPolicyInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short cosToQueue[] = null;
  public sellatix.cms.idl.EtherL2Media.sEgressQOSInfo egressQOSInfoTable[] = null;

  public sEgressQosPolicyInfo ()
  {
  } // ctor

  public sEgressQosPolicyInfo (short[] _cosToQueue, sellatix.cms.idl.EtherL2Media.sEgressQOSInfo[] _egressQOSInfoTable)
  {
    cosToQueue = _cosToQueue;
    egressQOSInfoTable = _egressQOSInfoTable;
  } // ctor

} // class sEgressQosPolicyInfo
