/*
 * Provisions each passive unit record held in the wizard info through PassiveModuleModel, logging
 * progress and a result for every unit so that one failure does not stop the rest. doTask marks
 * the task working, walks the units in vector order and marks it completed at the end.
 * provisionPassive converts the optional rack-unit and occupancy text into numbers and the type
 * name into an equipment type before the call. node and entm come from WzTask.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.nodesetup.NsdWizardInfo.PUnitStructure;

import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is responsible for EMC provisioning of the passive units from the NMD file.
 */
public class PassiveUnitsManager extends WzTask 
{
	private final static String PU_UNIT = ">> Provisioning Unit #";
	private final static String PU_PROB_UNIT = ">> Unit not empty...\n";
	private final static String PU_ERROR = ">> Error: ";
	private final static String PU_ERROR_UNKNOWN = ">> Error: Unknown unit type ";
	private final static String PU_PROB_GENERIC = ">> Generic error: ";
	private final static String PU_START = "\n>> Starting Passive Units Provisioning...\n";
	
	public PassiveUnitsManager(NsdWizardInfo wizInfo, NodeModelDelegate nmd)
	{
		super(wizInfo, nmd);
	}

	/** execute the task and update its status */
	public void doTask()
	{
		setWorking();
		wzInfo.logInfo(PU_START);
		
		Vector<PUnitStructure> structs = wzInfo.getPassiveUnits();		
		// A unitNumber, rackNum, rackPos or slotPos that does not parse throws
		// NumberFormatException here, outside provisionPassive's try; that unit is logged as an
		// error and the loop goes on with the next unit.
		for (PUnitStructure p : structs) {
			try {
				provisionPassive(Integer.parseInt(p.unitNumber), p.eqType, p.description,
						Short.parseShort(p.rackNum), Short.parseShort(p.rackPos), Short.parseShort(p.slotPos),
						p.RUPos, p.RUSize, p.slotOccupied);
			} catch (NumberFormatException e) {
				e.printStackTrace();
				wzInfo.logError(PU_PROB_GENERIC + e.getMessage() + "..." + "\n");
			}
		}
		setCompleted();
	}
	
	private void provisionPassive(int unitNumber, String typeName, String descr, 
			short rackNumber, short rackPosition, short slotPosition,
			String rackUnitPosition, String rackUnitSize, String slotOccupancy)
	{
		wzInfo.logInfo(PU_UNIT + unitNumber + " with " + typeName + " passive unit" + "..." + "\n");
		
		try{
			eEqType type = EntityModel.name2EqType(node, typeName);
			// Defaults used when the optional fields are null: automatic rack placement, a size of
			// 1/1 rack unit and an occupancy of 1 slot.
			boolean autoRackPos = true;
			short ruNum = 1;
			short ruDen = 1;
			short slotOcc = 1;
			// An explicit rack-unit position replaces the rackPos passed in and turns automatic
			// placement off.
			if(rackUnitPosition != null) {
				rackPosition = Short.parseShort(rackUnitPosition);
				autoRackPos = false;
			}
			
			if(rackUnitSize != null) {
				// check if rationnals
				Pattern p = Pattern.compile("(\\d)/(\\d)");
				Matcher m = p.matcher(rackUnitSize);
				if(m.find()) {
					ruNum = Short.parseShort(m.group(1));
					ruDen = Short.parseShort(m.group(2));
				} else {
					ruNum = Short.parseShort(rackUnitSize);
				}
			}
			
			if(slotOccupancy != null) {
				slotOcc = Short.parseShort(slotOccupancy);
			}
			
			// An unknown type name is logged as an error and nothing is provisioned for that unit.
			if (type != null) {
				PassiveModuleModel.provisionPassiveModule(entm, unitNumber, type, descr, 
						rackNumber, rackPosition, autoRackPos, ruNum, ruDen, slotPosition, slotOcc);
				wzInfo.logInfo(">> Done...\n");
			} else {
                wzInfo.logError(PU_ERROR_UNKNOWN + typeName + "..." + "\n");
            }
		} catch (ResourceInUse u) {
			u.printStackTrace();
			wzInfo.logError(PU_PROB_UNIT);
		} catch (EMCProvisionError pe) {
			pe.printStackTrace();
			wzInfo.logError(PU_ERROR + pe.getMessage() + "..." + "\n");
		} catch (Exception e) {
			e.printStackTrace();
            wzInfo.logError(PU_PROB_GENERIC + e.getMessage() + "..." + "\n");
		}
	}
}
