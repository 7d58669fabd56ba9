/*
 * Turns arrays of failed path rolls reported for a node into lists of roll models, one entry per
 * array element in the same order. For each roll, the from and to paths are resolved through the
 * high-order or low-order path definition factory, and the roll mode and error are carried as int
 * values.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sStsFailedPathRoll;
import sellatix.cms.idl.SonetTopology.sVtFailedPathRoll;

import java.util.LinkedList;
import java.util.List;

public class FailedRollsFactory {
	private FailedRollsFactory() {}
	
	public static List getIHoPathFailedRolls(NodeModelDelegate node, sStsFailedPathRoll[] failedRolls) {
		List filledList = new LinkedList();
		
		for (int i = 0; i < failedRolls.length; i++) {
			// Both ends are resolved against the same node that was passed in.
			IHoPathDef fromPath = HoPathDefModelFactory.getIHoPathDef(node, failedRolls[i].rollFromPath);
			IHoPathDef toPath = HoPathDefModelFactory.getIHoPathDef(node, failedRolls[i].rollToPath);
			
			filledList.add(new HoPathFailedRoll(fromPath, toPath, failedRolls[i].rollMode.value(), failedRolls[i].rollError.value()));
		}
		
		return filledList;
	}
	
	public static List getILoPathFailedRolls(NodeModelDelegate node, sVtFailedPathRoll[] failedRolls) {
		List filledList = new LinkedList();
		
		for (int i = 0; i < failedRolls.length; i++) {
			ILoDef fromLo = LoDefModelFactory.getILoDef(node, failedRolls[i].rollFromPath);
			ILoDef toLo = LoDefModelFactory.getILoDef(node, failedRolls[i].rollToPath);
			
			filledList.add(new LoPathFailedRoll(fromLo, toLo, failedRolls[i].rollMode.value(), failedRolls[i].rollError.value()));
		}
		
		return filledList;
	}
}
