/*
 * Plain data record combining an sVlanInfo with five boolean flags: isProtected, isMacLearningEn,
 * isIgmpEn, isIgmpFastleaveEn and isIgmpSuppEn.
 */
package sellatix.cms.idl.EtherL2Media;

public final class sVlanFuncItem
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * With the no-argument constructor, vlan stays null and every flag starts false, as Java
	 * defaults them.
	 */
	public sVlanFuncItem () {};	public sellatix.cms.idl.Vlan.sVlanInfo vlan;
	public boolean isProtected;
	public boolean isMacLearningEn;
	public boolean isIgmpEn;
	public boolean isIgmpFastleaveEn;
	public boolean isIgmpSuppEn;
	public sVlanFuncItem(
		sellatix.cms.idl.Vlan.sVlanInfo vlan,
		boolean isProtected,
		boolean isMacLearningEn,
		boolean isIgmpEn,
		boolean isIgmpFastleaveEn,
		boolean isIgmpSuppEn
	)	{
		this.vlan = vlan;
		this.isProtected = isProtected;
		this.isMacLearningEn = isMacLearningEn;
		this.isIgmpEn = isIgmpEn;
		this.isIgmpFastleaveEn = isIgmpFastleaveEn;
		this.isIgmpSuppEn = isIgmpSuppEn;
	}
}
