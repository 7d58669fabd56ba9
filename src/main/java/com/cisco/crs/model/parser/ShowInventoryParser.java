/*
 * Rebuilds chassis, slot, module and PLIM port entities in an EntityTableModel from inventory
 * command output. parseResponse marks every known chassis for deletion and then walks the pairs of
 * NAME and product lines. Along each parsed id path it creates missing entities or unmarks
 * existing ones. It then disposes what stayed marked and calls updateCompleted. Results live in
 * the table, so null is returned.
 */
package com.cisco.crs.model.parser;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.util.SDebug;
import sellatix.util.tty.CLIParsingUtils;

import com.cisco.crs.model.ChassisModel;
import com.cisco.crs.model.EntityTableModel;
import com.cisco.crs.model.ModuleModel;
import com.cisco.crs.model.PlatformNodeModel;
import com.cisco.crs.model.PlimPortId;
import com.cisco.crs.model.PlimPortModel;
import com.cisco.crs.model.PortModel;
import com.cisco.crs.model.SlotModel;
import com.cisco.crs.model.core.CLIResponse;
import com.cisco.crs.model.core.ICLIParser;

public class ShowInventoryParser implements ICLIParser {
	
	private EntityTableModel entityTable = null;
	
	private SDebug db = null;
	
	public ShowInventoryParser(EntityTableModel entityTable, SDebug db) {
		super();
		this.entityTable = entityTable;
		this.db = db;
	}


	public CLIResponse parseResponse(String response) {
		String rspWithoutHeaders = CLIParsingUtils.extractCLIResponseFromXMLBody(response);
		
		// Mark-and-sweep: chassis left marked after the loop are disposed, which removes entities
		// absent from this output.
		ChassisModel[] allChassis = entityTable.getAllChassis();
		for(ChassisModel ch : allChassis){
			ch.markForDeletion();
		}
		
		PlatformNodeModel pnMod = (PlatformNodeModel) entityTable.getNodeModel();
			
		IdParser idParser = IdParser.instance();
		
		String[] rspLines = rspWithoutHeaders.split("\\n");
		for(int i=0; i < rspLines.length; i++){
			String line = rspLines[i];
			String[] csvLine = line.split("\"");
			
			// Splitting on double quotes puts quoted fields at odd indices: NAME: "a", DESCR: "b"
			// gives a in csvLine[1] and b in csvLine[3]; fewer than four pieces skips the line.
			if(line.startsWith("NAME:") && csvLine.length >= 4){
								
				String clid = csvLine[1];
				String desc = csvLine[3];
			
				// Consumes the following line as the product line, whose first comma field is pid;
				// the loop increment then steps past it.
				line = rspLines[++i];
				csvLine = line.split(",");
				String pid = csvLine[0];			

				int equipmentType = getEqTypeFromDesc(desc, pid);
				
				// 329 is what getEqTypeFromDesc returns for any unmatched description.
				if(equipmentType==329){
					// unmanaged entity types are skipped
				} else {					
					byte[] chassisId = idParser.parseID(clid);
					
					byte chassisIdentifier = chassisId[0];
					ChassisModel chassis = null;					
					try {
						chassis = entityTable.getChassis(chassisIdentifier);
					} catch(AbstractCmsNoSuchEntityException ex){
						// chassis not known yet; created below
					}

					if(chassis==null){
						byte pathRecord[] = {chassisIdentifier};
						
						chassis = new ChassisModel(pnMod, idParser.getInternalID(pathRecord), idParser.getIndex(pathRecord), 288, chassisIdentifier);					
						entityTable.addEntityModel(chassis);
					} else {
						chassis.unmarkForDeletion();
					}	
					
					// Ids with fewer than three components update only the chassis; three reach
					// the module, and exactly four also the port.
					if(chassisId.length < 3){
						continue;
					}
					
					byte slotIdentifier = chassisId[1];
					SlotModel slot = chassis.getSlot(slotIdentifier);
					if(slot == null){
						
						byte pathRecord[] = {chassisIdentifier,slotIdentifier};
						slot = new SlotModel(pnMod, chassis, idParser.getInternalID(pathRecord), idParser.getIndex(pathRecord), 289, slotIdentifier);
						entityTable.addEntityModel(slot);
					} else {
						slot.unmarkForDeletion();
					}
					
					byte moduleIdentifier = chassisId[2];
					ModuleModel module = slot.getModuleModel_2();
					if(module == null){
												
						byte pathRecord[] = {chassisIdentifier,slotIdentifier,moduleIdentifier};
						module = new ModuleModel(pnMod, slot, idParser.getInternalID(pathRecord), idParser.getIndex(pathRecord), getEqTypeFromDesc(desc, pid));
						entityTable.addEntityModel(module);
					} else {
						module.unmarkForDeletion();
					}						

					if(chassisId.length == 4){
						
						byte portIdentifier = chassisId[3];
						PortModel port = module.getPort(portIdentifier);
						if(port == null){
							
						    int eqType = getEqTypeFromDesc(desc, pid);
						    // Only port-level descriptions (code 291) create a PlimPortModel;
						    // another four-part id without an existing port creates nothing.
						    if(eqType==291){
							
							    PlimPortModel plimPort = new PlimPortModel(pnMod, module, idParser.getInternalID(chassisId), idParser.getIndex(chassisId), eqType, portIdentifier, getPlimTypeFromDesc(desc));
							
							    entityTable.addEntityModel(plimPort);
						    }
						} else {
							port.unmarkForDeletion();
						}						
					}
				}
			}
		}
		
		// Re-read so that the sweep also covers chassis added during the loop.
		allChassis = entityTable.getAllChassis();
		for(ChassisModel ch : allChassis){
			ch.disposeIfMarkedForDeletion();
		}
		
		entityTable.updateCompleted();
		
		return null;
	}

	/**
	 * Matches exact description strings. "OC768 PLIM" becomes 320 when pid contains DPSK and 292
	 * otherwise. An unmatched description is logged and returns 329.
	 */
	private int getEqTypeFromDesc(String desc, String pid){
		if(desc.equals("4x10GE PLIM"))
			return 290;
		else if(desc.equals("Cisco CRS-1 4 port 10GE (C-band) DWDM PLIM"))
			return 290;
		else if (desc.equals("4x10GE PLIM - Optic Port"))
			return 291;
		
		else if (desc.equals("Cisco CRS-1 OC768 (C-band) DWDM PLIM"))
			return 292;

		else if (desc.equals("Cisco CRS-1 OC768 DPSK C-BAND STD CHAN PLIM"))
			return 320;
		else if (desc.equals("OC768 PLIM")){
			long start = pid.indexOf("DPSK");
			long end = pid.indexOf("DPSK");
			if(start >-1 && end >-1){
				return 320;
			}
			return 292;	
		} else if (desc.equals("OC768 PLIM - Optic Port")){
			return 291;
		}
		
		db.warning("Found unmanaged entity \"" + desc + "\" with " + pid);
		return 329;
	}

	/**
	 * Handles the two descriptions that getEqTypeFromDesc maps to 291, the only code for which
	 * parseResponse calls this.
	 */
	private PlimPortId.PlimType getPlimTypeFromDesc(String desc){
		if (desc.equals("4x10GE PLIM - Optic Port")){
			return PlimPortId.PlimType.TenGigE;
		} else if (desc.equals("OC768 PLIM - Optic Port")){
		    return PlimPortId.PlimType.POS;	
		}
		db.warning("Found unmanaged entity");
		return PlimPortId.PlimType.Unknown;
	}

	
}
