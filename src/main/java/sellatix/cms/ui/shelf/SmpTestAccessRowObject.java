/*
 * Builds the display strings for one test access point (tap) row. The constructor reads the node's
 * protocol type and terminology first, then formats the A, B, E and F paths and a width label.
 * High-order taps go through getHoString. Low-order taps go through getLoString, which starts with
 * the high-order string of the containing path. protocolType picks the path notation in both
 * formatters, so it has to be assigned before either one runs.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eTestAccessMode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.HoTapModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IHoPathDefModel;
import sellatix.cms.model.ILoDefModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.LoDefModel;
import sellatix.cms.model.LoTapModel;
import sellatix.cms.model.TapModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.EnumStrings;
import sellatix.util.HoLoHelper;
import sellatix.util.ILoNum;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

class SmpTestAccessRowObject {
	
	/**
	 * Indexed by each mode's integer value, so the array order must follow the enum's value order.
	 */
	static final String[] modeStrings = EnumStrings.getStrings(eTestAccessMode.class);
	static final EntityCellRenderer renderer = new EntityCellRenderer(); 
	
	int protocolType;
	Integer tapNumber;
	String tapMode;
	String type;
	String tapA;
	String tapB;
	String pathE;
	String pathF;
	String pathWidth;
	private static final SDebug db = new SDebug(SmpTestAccessPane.db, "SmpTestAccessRowObject");
	
	public SmpTestAccessRowObject(TapModel tapMod) {
		INodeModel node = tapMod.getNodeModel();
		protocolType = node.getTdmProtocolType();
		TDMTerminology tdmTerm = node.getTDMTerminology();
		tapNumber = new Integer(tapMod.getTapNumber());
		tapMode = modeStrings[tapMod.getTapMode().value()];
		
		// Any tap that is not a HoTapModel is cast to LoTapModel, so only these two kinds are
		// expected here.
		if (tapMod instanceof HoTapModel) {
			type = tdmTerm.getGeneralTerms(0);
			HoTapModel htap = (HoTapModel)tapMod;
			tapA = getHoString(htap.getTapA());
			tapB = getHoString(htap.getTapB());
			pathE = getHoString(htap.getPathE());
			pathF = getHoString(htap.getPathF());
			pathWidth = getTapType(tapMod);
		} else {
			type = tdmTerm.getGeneralTerms(1);
			LoTapModel ltap = (LoTapModel)tapMod;
			tapA = getLoString(ltap.getTapA());
			tapB = getLoString(ltap.getTapB());
			pathE = getLoString(ltap.getPathE());
			pathF = getLoString(ltap.getPathF());
			pathWidth = getTapType(tapMod);
		}	
	}
	
	/**
	 * A null path gives an empty cell. Otherwise the result is "s<slot>", then "/p<port>" for port
	 * entities, a notation marker and the physical high-order number. For example, slot 3 on a
	 * non-port entity with a nonzero protocol, where physicalHo gives 2, yields "s3/vc4-2". A
	 * missing entity appends "<error>" instead of throwing.
	 */
	private String getHoString(IHoPathDefModel holaModel) {
		if (holaModel == null) {
			return "";
		}
    	StringBuffer b = new StringBuffer();
    	try {
			IEntityModel entity = holaModel.getPool().getEntityModel();
			int slotIndex = entity.getSlot();
    	
			b.append('s');
			b.append(slotIndex);
			if (entity instanceof IPortModel) {
				b.append("/p");
				b.append(renderer.getPortString(entity, false, true));
			}
			// A nonzero protocol always uses the vc4 marker. With protocol 0, an optical port
			// whose medium type is 0 gets vc3, and everything else gets S.
			if (protocolType != 0) {
				b.append("/vc4-");					
			}
			else if (entity instanceof IPortModel && 
					 ((IPortModel)entity).isOptical() &&
    				 ((IPortModel)entity).getMediumType() == 0) {
					b.append("/vc3-");					
				} else {
					b.append("/S");					
				}
			holaModel.getStartingHo();
			b.append(LoDefModel.physicalHo(holaModel));
    	} catch (AbstractCmsNoSuchEntityException e) {
    		b.append("<error>");
    	}
    	return b.toString();
	}
	
	/**
	 * Appends the low-order number to the high-order string of the path it sits in: "/" plus the
	 * HoLoHelper display for a nonzero protocol, or "/V" plus the group string otherwise.
	 */
	private String getLoString(ILoDefModel loModel) {
		if (loModel == null) {
			return "";
		}
		StringBuffer b = new StringBuffer();
		b.append(getHoString(loModel.getLoAdit().getHo()));
		
		ILoNum lonum = loModel.getLoNum();
		if (protocolType != 0) {
			b.append("/");
			b.append(HoLoHelper.getDisplay(lonum, "/", true));
		} else {
			b.append("/V");
			b.append(lonum.groupString());
		}
		return b.toString();
	}
	
	/**
	 * The width is taken from tap A alone, so tap A must be non-null for both tap kinds.
	 */
	private String getTapType(TapModel tap) {
		String type = "";
		if (tap instanceof HoTapModel) {
			type = CircuitSize.width2sizeOfHoCircuit(((HoTapModel)tap).getTapA().getPathWidth(), protocolType).getCircuitSizeString();
		} else {
			type = CircuitSize.width2sizeOfLoCircuit(((LoTapModel)tap).getTapA().getLoPathWidth()).getCircuitSizeString();
		}
		return type;
	}

}
