/*
 * Picks the graphic class for one shelf slot. If the slot model has children, the first child is
 * the card model: a deleted module gets a DeletedCard, and otherwise the card's equipment type
 * selects the class. If the slot has no children, the slot model's own type picks a blank, EFCA,
 * unknown or IO-slot graphic. In both branches, slot numbers above 17 fall back to FMEC graphics
 * and the rest fall back to IOSlot.
 */
package com.cisco.ctc455.ui.shelf;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.MSIsc100T.MSIsc100TCard;
import sellatix.cms.ui.l2sc.L2scCard;
import sellatix.cms.ui.ml2.ML2Card;
import sellatix.cms.ui.ml2.ML2L3Card;
import sellatix.cms.ui.mrc.MrcCard;
import sellatix.cms.ui.shelf.ADM10GCard;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.AmplifierCard;
import sellatix.cms.ui.shelf.AmplifierDoubleCard;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.DeletedCard;
import sellatix.cms.ui.shelf.Dmx32Card;
import sellatix.cms.ui.shelf.Dmx40Card;
import sellatix.cms.ui.shelf.DwdmCard;
import sellatix.cms.ui.shelf.FcmrCard;
import sellatix.cms.ui.shelf.HdGeCard;
import sellatix.cms.ui.shelf.IOSlot;
import sellatix.cms.ui.shelf.MmuCard;
import sellatix.cms.ui.shelf.MuxDmx32Card;
import sellatix.cms.ui.shelf.MuxDmx4Card;
import sellatix.cms.ui.shelf.OCNCard;
import sellatix.cms.ui.shelf.OSCCard;
import sellatix.cms.ui.shelf.OadmCard;
import sellatix.cms.ui.shelf.PsmCard;
import sellatix.cms.ui.shelf.RamanAmpliCard;
import sellatix.cms.ui.shelf.Smr240Card;
import sellatix.cms.ui.shelf.UnknownCard;
import sellatix.cms.ui.shelf.Wss32Card;
import sellatix.cms.ui.shelf.Wss40Card;
import sellatix.cms.ui.shelf.WxcCard;
import sellatix.cms.ui.shelf.XP40GCard;
import sellatix.cms.ui.xpl2.XPL2Card;
import sellatix.util.SDebug;

import java.util.List;

public class CardFactory {
	/**
	 * The private constructor means the class is used only through the static createCard.
	 */
	private CardFactory() {
	}
	
	/**
	 * Returns a new graphic on every call; each return path creates exactly one object. Cards
	 * built from the first child are given the child model, and empty slots are given the slot
	 * model itself.
	 */
	public static CardGraphic createCard(EntityModel entityM,
		AbstractShelfLayout shelfL) {
		// Stays null for an empty slot.
		EntityModel cardM = null;
		// Only the first child is looked at. Any further children are ignored.
		List children = entityM.getChildren();

		if (children.size() != 0) {
			cardM = (EntityModel) children.get(0);
			
			// Deleted module, except an unknown card
			if(cardM.getGenericClass() == 6 &&
			   ((ModuleModel)cardM).getState() == eEqState.DELETED &&
			   cardM.getEqType() != 95) {
				return new DeletedCard(cardM, shelfL);
			}
			
			switch (cardM.getEqType()) {
			case 2:
				return new TCCCard(cardM, shelfL);
			case 3:
				return new XCCard(cardM, shelfL);
			case 4:
			case 5:
			case 6:
			case 7:
			case 12:
			case 13:
			case 64:
			case 65:
			case 66:
			case 67:
			case 83:
			case 108:
			case 109:
			case 248:
				// These types get the plain base graphic and no card-specific debug channel.
				return new CardGraphic(cardM, shelfL);
			case 9:
				// Types 9, 10, 11, 60, 85 and 106 all share OCNCard. Only the debug tag tells them
				// apart.
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC3Card:" + cardM.getSlot()));
			case 10:
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC12Card:" + cardM.getSlot()));
			case 11:
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC48Card:" + cardM.getSlot()));
			case 14:
			case 15:
				return new EtherCard(cardM, shelfL);
			case 37:
				return new AICCard(cardM, shelfL);
			case 43: {
				XCVCCard c = new XCVCCard(cardM, shelfL);
				// Same class as types 84 and 107, but relabelled "XCVT" on the model. Case 216
				// uses "XCVXC".
				c.getModel().setEqLabel("XCVT");
				return c;
			}
			case 59:
				return new XC192Card(cardM, shelfL);
			case 60:
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC192Card:" + cardM.getSlot()));
			case 62:
				return new HdGeCard(cardM, shelfL);
			case 74:
			case 75:
				return new FmecSMZCard(cardM, shelfL);
			case 76:
				return new FmecDBCard(cardM, shelfL);
			case 77:
				return new FmecBlankCard(cardM, shelfL);
			case 81:
				return new APMCard(cardM, shelfL);
			case 82:
				return new CTMCard(cardM, shelfL);
			case 84:
			case 107:
				// Unlike cases 43 and 216, the model's existing label is kept.
				return new XCVCCard(cardM, shelfL);
			case 85:
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC12-4Card:" + cardM.getSlot()));
			case 95:
				// Example: type 95 in slot 20 gives FmecUnknownCard, and in slot 5 gives
				// UnknownCard.
				if(cardM.getSlot() > 17) {
					return new FmecUnknownCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "FmecUnknownCard:" + cardM.getSlot()));
				} else {
					return new UnknownCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Unknown_Card:" + cardM.getSlot()));
				}
			case 97:
				return new AICICard(cardM, shelfL);
			case 102:
			case 103:
			case 221:
				// The downcast throws ClassCastException if the model for these types is not an
				// L2scModuleModel. Cases 238, 187/229/283, 271/272 and 285 rely on the same kind
				// of cast.
				return new L2scCard((L2scModuleModel) cardM, shelfL);
			case 106:
				return new OCNCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OC3-8Card:" + cardM.getSlot()));
			case 110: 
				return new FmecE1120NpCard(cardM, shelfL); 
			case 111:
			    return new FmecE1120ProACard(cardM, shelfL); 
			case 112: 
			    return new FmecE1120ProBCard(cardM, shelfL); 
			case 113:
				return new STM1E12Card(cardM, shelfL);
			case 115:
			case 116:
			case 117:
				return new Fmec155ECard(cardM, shelfL);
			case 118:
			case 119:
			case 120:
			case 121:
			case 181:
			case 182:
			case 183:
			case 184:
			case 243:
			case 274:
			case 275:
			case 276:
			case 282:
			case 293:
				return new DwdmCard(cardM, shelfL);
			case 127:
			case 128:
				// These wavelength cards take an explicit debug tag. The tag text is only a label
				// and does not always match the class name, for example "MuxDemux32Card" or
				// "AmplifierCard" on AmplifierDoubleCard.
				return new OSCCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OSCCard:" + cardM.getSlot()));			
			case 129:
			case 130:
			case 196:
			case 239:
			case 277:
			case 278:
			case 281:
			case 294:
			case 296:
				return new AmplifierCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + cardM.getSlot()));				
			case 131:
			case 132:
				return new MuxDmx32Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MuxDemux32Card:" + cardM.getSlot()));				
			case 133:
				return new MuxDmx4Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MuxDemux4Card:" + cardM.getSlot()));
			case 134:
			case 135:
			case 136:
			case 137:
			case 138:
				return new OadmCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "OadmCard:" + cardM.getSlot()));			
			case 143:
				return new FcmrCard(cardM, shelfL);
			case 187:
			case 229:
			case 283:
				return new ML2Card((ML2ModuleModel) cardM, shelfL);
			case 191:
			case 242:
				return new Wss32Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Wss32Card:" + cardM.getSlot()));				
			case 192:
			case 241:
				return new Dmx32Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Demux32Card:" + cardM.getSlot()));				
			case 216: {
				XCVCCard c = new XCVCCard(cardM, shelfL);
				c.getModel().setEqLabel("XCVXC");
				return c;
			}
			case 219:
				return new MrcCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MrcCard:" + cardM.getSlot()));
			case 220:
				// Types 219, 220 and 253 all use MrcCard. Type 253 differs only in its debug tag.
				return new MrcCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MrcCard:" + cardM.getSlot()));								
			case 238:
				return new MSIsc100TCard((L2scModuleModel) cardM, shelfL);
			case 240:
				return new AmplifierDoubleCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + cardM.getSlot()));
			case 249:
				return new MmuCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MmuCard:" + cardM.getSlot()));
			case 253:
				return new MrcCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Mrc25GCard:" + cardM.getSlot()));
			case 263:
			case 267:
				return new Wss40Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Wss40Card:" + cardM.getSlot()));
			case 264:
			case 265:
			case 268:
			case 269:
				return new Dmx40Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "MuxDemux40Card:" + cardM.getSlot()));			
			case 266:
			case 270:
			case 297:
				return new WxcCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "WxcCard:" + cardM.getSlot()));
			case 271:
			case 272:
				return new XPL2Card((XPL2ModuleModel)cardM, shelfL);
			case 273:
			    return new ADM10GCard(cardM, shelfL);
			case 285:
				return new ML2L3Card((ML2ModuleModel) cardM, shelfL);			
			case 286:
				return new PsmCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "PsmCard:" + cardM.getSlot()));
			case 287:
			case 321:
				return new RamanAmpliCard(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + cardM.getSlot()));
			case 295:
				return new Smr240Card(cardM, shelfL, new SDebug(AbstractShelfLayout.db, "Smr240Card:" + cardM.getSlot()));
			case 298:
			case 299:	
				// Types 298 and 299 use the TDCU card class from the ctc454 package.
				return new com.cisco.ctc454.ui.shelf.TDCUCard(cardM, shelfL);
			case 300:
			case 301:
				return new XP40GCard(cardM, shelfL);			
		    default:
				// Any card type not listed above is drawn as an FMEC blank in slots above 17, or
				// as a generic IOSlot otherwise. An unrecognised type never throws.
				if(cardM.getSlot() > 17) {
					return new FmecBlankCard(cardM, shelfL);
				} else {
					return new IOSlot(cardM, shelfL);
				}
			}
		}
		
		// Empty slot (model is available but has no children).
		// Slots above 17 are FMEC slots.
		switch (entityM.getEqType()) {
		case 77:
		case 78:
			// The slot model is passed in, since there is no card model.
			return new FmecBlankCard(entityM, shelfL);
		case 79:
		case 80:
			// Types 79 and 80 get the fixed-size gray EFCA placeholder.
			return new EFCASlot(entityM, shelfL);
		case 95:
			// FMEC slot gets the FMEC unknown card, IO slot the generic one
			if(entityM.getSlot() > 17) {
				return new FmecUnknownCard(entityM, shelfL, new SDebug(AbstractShelfLayout.db, "FmecUnknownCard:" + entityM.getSlot()));
			} else {
				// The unknown card receives the slot model;
				// the debug tag uses the slot model.
				return new UnknownCard(entityM, shelfL, new SDebug(AbstractShelfLayout.db, "Unknown_Card:" + entityM.getSlot()));
			}
		default:
			// Same slot-17 rule as the occupied-slot default, applied to the slot model.
			if(entityM.getSlot() > 17) {
				return new FmecBlankCard(entityM, shelfL);
			} else {
				return new IOSlot(entityM, shelfL);
			}
		}
	}

}
