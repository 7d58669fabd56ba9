/*
 * Plain data record of six public fields that sBasicL2InfoHelper serializes one field at a time,
 * in declaration order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sBasicL2Info implements org.omg.CORBA.portable.IDLEntity
{
  public boolean macLearningState = false;
  /**
   * Starts null under the no-argument constructor, unlike the primitive fields, which start at
   * false or zero.
   */
  public sellatix.cms.idl.EtherL2Media.eNiValue niMode = null;
  /**
   * The four short fields travel as unsigned 16-bit values, so 40000 reads back in Java as -25536.
   */
  public short sIngressCOS = (short)0;
  public short cEtherType = (short)0;
  public short sEtherType = (short)0;
  public short policyId = (short)0;

  public sBasicL2Info ()
  {
  } // ctor

  public sBasicL2Info (boolean _macLearningState, sellatix.cms.idl.EtherL2Media.eNiValue _niMode, short _sIngressCOS, short _cEtherType, short _sEtherType, short _policyId)
  {
    macLearningState = _macLearningState;
    niMode = _niMode;
    sIngressCOS = _sIngressCOS;
    cEtherType = _cEtherType;
    sEtherType = _sEtherType;
    policyId = _policyId;
  } // ctor

} // class sBasicL2Info
