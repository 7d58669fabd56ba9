package sellatix.cms.idl.EtherL2Media;

/**
 * Record of a state flag, a table of sEgressQOSInfo entries and a policy id. The table starts
 * null; the helper reads exactly eight entries and refuses to write fewer.
 */
public final class sEgressInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean egressQOSState = false;
  public sellatix.cms.idl.EtherL2Media.sEgressQOSInfo egressQOSInfoTable[] = null;
  public short policyId = (short)0;

  public sEgressInfo ()
  {
  } // ctor

  public sEgressInfo (boolean _egressQOSState, sellatix.cms.idl.EtherL2Media.sEgressQOSInfo[] _egressQOSInfoTable, short _policyId)
  {
    egressQOSState = _egressQOSState;
    egressQOSInfoTable = _egressQOSInfoTable;
    policyId = _policyId;
  } // ctor

} // class sEgressInfo
