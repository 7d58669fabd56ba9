/*
 * Plain data record of six fields: an sCVlanRange cVlan, a short sVlan, an eVlanOperator rule, a
 * short multiPurposeVlan, a short ingressCOS and a short policyId. sVlanCrossInfoDataHelper
 * marshals them in this same order.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanCrossInfoData
	implements org.omg.CORBA.portable.IDLEntity
{
	public sVlanCrossInfoData () {};	public sellatix.cms.idl.EtherL2Media.sCVlanRange cVlan;
	public short sVlan;
	public sellatix.cms.idl.EtherL2Media.eVlanOperator rule;
	public short multiPurposeVlan;
	/**
	 * With the no-argument constructor, cVlan and rule start null and the short fields start at
	 * zero.
	 */
	public short ingressCOS;
	public short policyId;
	public sVlanCrossInfoData(
		sellatix.cms.idl.EtherL2Media.sCVlanRange cVlan,
		short sVlan,
		sellatix.cms.idl.EtherL2Media.eVlanOperator rule,
		short multiPurposeVlan,
		short ingressCOS,
		short policyId
	)	{
		this.cVlan = cVlan;
		this.sVlan = sVlan;
		this.rule = rule;
		this.multiPurposeVlan = multiPurposeVlan;
		this.ingressCOS = ingressCOS;
		this.policyId = policyId;
	}
}
