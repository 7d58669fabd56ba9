package sellatix.cms.idl.EtherL2Media;

/**
 * Record of three enum-typed settings (role, state and hold-off time), each null until assigned.
 * sFrpInfoHelper writes them in that order, each through its enum's own helper.
 */
public final class sFrpInfo implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.EtherL2Media.eCardFrpRole frpRole = null;
  public sellatix.cms.idl.EtherL2Media.eCardFrpState frpState = null;
  public sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime frpHoldOffTime = null;

  public sFrpInfo ()
  {
  } // ctor

  public sFrpInfo (sellatix.cms.idl.EtherL2Media.eCardFrpRole _frpRole, sellatix.cms.idl.EtherL2Media.eCardFrpState _frpState, sellatix.cms.idl.EtherL2Media.eCardFrpHoldOffTime _frpHoldOffTime)
  {
    frpRole = _frpRole;
    frpState = _frpState;
    frpHoldOffTime = _frpHoldOffTime;
  } // ctor

} // class sFrpInfo
