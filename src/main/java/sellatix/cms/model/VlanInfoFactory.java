/*
 * Converts VLAN data between the IVlanInfo model type and the sVlanInfo and sVlanFuncItem
 * structures. A conversion through sVlanInfo carries only the id and name, so flags are dropped on
 * the way out and come back false on the way in, while sVlanFuncItem carries all five flags. Each
 * array method returns null for a null array and otherwise converts element by element, keeping
 * order and length.
 */
package sellatix.cms.model;

import sellatix.cms.idl.EtherL2Media.sVlanFuncItem;
import sellatix.cms.idl.Vlan.sVlanInfo;

public class VlanInfoFactory {
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private VlanInfoFactory() {
	};

	public static sVlanInfo getVlanInfo(IVlanInfo iVlan) {
		return new sVlanInfo(iVlan.getVlanId(), iVlan.getVlanName());
	}

	public static sVlanInfo[] getVlanInfoArray(IVlanInfo[] iVlans) {
		if (iVlans == null) {
			return null;
		}
		sVlanInfo[] vlans = new sVlanInfo[iVlans.length];
		for (int i = 0; i < iVlans.length; i++) {
			vlans[i] = getVlanInfo(iVlans[i]);
		}
		return vlans;
	}

	public static IVlanInfo[] getIVlanInfoArray(sVlanInfo[] vlans) {
		if (vlans == null) {
			return null;
		}
		// Created as VlanInfo[] and filled only with the VlanInfo objects that getIVlanInfo
		// builds.
		IVlanInfo[] iVlans = new VlanInfo[vlans.length];
		for (int i = 0; i < vlans.length; i++) {
			iVlans[i] = getIVlanInfo(vlans[i]);
		}
		return iVlans;
	}

	public static IVlanInfo getIVlanInfo(sVlanInfo vlan) {
		return new VlanInfo(vlan.vlanId, vlan.vlanName);
	}

	public static IVlanInfo[] getIVlanInfoArray(sVlanFuncItem[] items) {
		if (items == null) {
			return null;
		}
		IVlanInfo[] iVlans = new VlanInfo[items.length];
		for (int i = 0; i < items.length; i++) {
			iVlans[i] = getIVlanInfo(items[i]);
		}
		return iVlans;
	}

	public static IVlanInfo getIVlanInfo(sVlanFuncItem item) {
		return new VlanInfo(item.vlan.vlanId, item.vlan.vlanName,
				item.isProtected, item.isMacLearningEn, item.isIgmpEn,
				item.isIgmpFastleaveEn, item.isIgmpSuppEn);
	}

	public static sVlanFuncItem[] getSvlanFuncItemArray(IVlanInfo[] iVlans) {
		if (iVlans == null) {
			return null;
		}
		sVlanFuncItem[] items = new sVlanFuncItem[iVlans.length];
		for (int i = 0; i < iVlans.length; i++) {
			items[i] = getSvlanFuncItem(iVlans[i]);
		}
		return items;
	}

	public static sVlanFuncItem getSvlanFuncItem(IVlanInfo iVlan) {
		return new sVlanFuncItem(new sVlanInfo(iVlan.getVlanId(), iVlan
				.getVlanName()), iVlan.isVlanProtected(),
				iVlan.isMacLearning(), iVlan.isIgmp(), iVlan.isIgmpFastLeave(),
				iVlan.isIgmpSuppression());
	}
}
