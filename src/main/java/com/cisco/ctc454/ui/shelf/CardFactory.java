/*
 * Builds the shelf graphic for one slot from the slot's entity model. An empty slot becomes an
 * IOSlot. Otherwise only the first child, the equipment in the slot, is examined. A deleted module
 * gets a DeletedCard, and any other equipment is mapped by its equipment type code to a specific
 * card class. Many of these classes receive a debug object named after the card and its slot.
 * Codes that are not listed fall back to an IOSlot built on the equipment model.
 */
package com.cisco.ctc454.ui.shelf;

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

/**
 * Factory for creating CardGraphic objects in the card layout.
 *
 */
public class CardFactory
{
	/**
	 * Private constructor: the class is used only through the static createCard method.
	 */
	private CardFactory()
	{
	}

	/**
	 * Returns a card depending on the type of hardware found in the slot.
	 */
	public static CardGraphic createCard(
		EntityModel model, AbstractShelfLayout layout)
	{
		// Assigned only on the default branch; every listed case returns directly.
		CardGraphic newCard = null;
		List children = model.getChildren();

		// An empty slot is drawn from the slot model itself, not from a child model.
		if (children.size() == 0) {
			return new IOSlot(model, layout);
		}

		// The equipment in the slot
		EntityModel portModel = (EntityModel)children.get(0);

		// Short-circuit evaluation means the ModuleModel cast runs only when the generic class is
		// 6. Equipment type 95 is excluded here, so a deleted entry of that type still reaches the
		// UnknownCard case below.
		if (portModel.getGenericClass() == 6 &&
			((ModuleModel)portModel).getState() == eEqState.DELETED && portModel.getEqType() != 95) {
			return new DeletedCard(portModel, layout);
		}
		

		// Create the graphic matching the equipment type.
		switch (portModel.getEqType()) {
		// INDEPENDENT CARD TYPES		
		case 2:
			return new TCCCard(portModel, layout);
		case 3:
			return new XCCard(portModel, layout);
		// STUB CARD TYPES
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 12:
		case 13:
		case 57:
		case 58:
		case 66:
		case 67:
		case 145:
		case 185:
		case 218:
		case 248:
			// These types get the base CardGraphic with no subclass behaviour and no debug object
			// passed in.
			return new CardGraphic(portModel, layout);
		// OCN's		
		case 9:
			// The OCN types share one class and differ only in the debug name, for example
			// "OC48Card:" plus the slot for type 11.
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC3Card:" + portModel.getSlot()));
		case 10:
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC12Card:" + portModel.getSlot()));
		case 11:
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC48Card:" + portModel.getSlot()));
		case 14:
		case 15:
			return new EtherCard(portModel, layout);
		case 37: 
			return new AICCard(portModel, layout);
		case 43:
			return new XCVTCard(portModel, layout);
		case 59:
			return new XC192Card(portModel, layout);
		case 60:
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC192Card:" + portModel.getSlot()));
		case 62: 
			return new HdGeCard(portModel, layout);
		case 84:
		case 107:
			return new XCVCCard(portModel, layout);
		case 85: 
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC12-4Card:" + portModel.getSlot()));
		case 95: 
			return new UnknownCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Unknown_Card:" + portModel.getSlot()));
		case 97: 
			return new AICICard(portModel, layout);
		case 102:
		case 103:
		case 221:
			// The cast throws ClassCastException if a model with one of these codes is not an
			// L2scModuleModel; the ML2, XPL2 and MSIsc100T cases below rely on their casts in the
			// same way.
			return new L2scCard((L2scModuleModel)portModel, layout);
		case 106:
			return new OCNCard(portModel, layout, 
					new SDebug(AbstractShelfLayout.db, "OC3-8Card:" + portModel.getSlot()));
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
			return new DwdmCard(portModel, layout);
		case 125: 
			// Unlike the other cards, the filler needs a ModuleModel, so the model is cast before
			// it is passed in.
			return new FillerCard((ModuleModel)portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Filler_Card:" + portModel.getSlot()));
		// OSCM
		case 127:
		case 128:
			return new OSCCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "OSCCard:" + portModel.getSlot())); 
		// Amplifier Cards
		case 129:
		case 130:
		case 196:
		case 239:
		case 277:
		case 278:
		case 281:
		case 294:
		case 296:
			return new AmplifierCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + portModel.getSlot()));
		case 131: 
		case 132: 
			return new MuxDmx32Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "MuxDemux32Card:" + portModel.getSlot()));
		case 133:
			return new MuxDmx4Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "MuxDemux4Card:" + portModel.getSlot()));
		case 134: 
		case 135: 
		case 136: 
		case 137: 
		case 138: 
			return new OadmCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "OadmCard:" + portModel.getSlot()));
		case 143: 
			return new FcmrCard(portModel, layout);
		// ML2-L2 ML Series L2
		case 187:
		case 229:
		case 283:
			return new ML2Card((ML2ModuleModel)portModel, layout);
		case 191: 
		case 242:   
			return new Wss32Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Wss32Card:" + portModel.getSlot()));
		case 192:
		case 241:
			return new Dmx32Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Demux32Card:" + portModel.getSlot()));
		case 216:
			{
				// Type 216 reuses the XCVC graphic, but its label is overwritten through the
				// card's model to "XCVXC" before the card is returned.
				XCVCCard card = new XCVCCard(portModel, layout);
				card.getModel().setEqLabel("XCVXC");
				return card;
			}
		case 219:
			return new MrcCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Mrc12Card:" + portModel.getSlot()));
		case 220:
			return new MrcCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Mrc1Card:" + portModel.getSlot()));
		case 238:
			return new MSIsc100TCard((L2scModuleModel)portModel, layout);
		//Amplifier Cards with double width
		case 240:
			return new AmplifierDoubleCard(portModel, layout,
					new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + portModel.getSlot()));	
		case 249: 
			return new MmuCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "MmuCard:" + portModel.getSlot()));
		case 254:
			return new MrcCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Mrc25G12Card:" + portModel.getSlot()));
		case 263: 
		case 267:
			return new Wss40Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Wss40Card:" + portModel.getSlot()));
		case 264: 
		case 265:
		case 268: 
		case 269:
			return new Dmx40Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "MuxDemux40Card:" + portModel.getSlot()));
		case 266:
		case 270:
		case 297:
			return new WxcCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "WxcCard:" + portModel.getSlot()));
		case 271:
		case 272:
			 return new XPL2Card((XPL2ModuleModel)portModel, layout);
		case 273: 
			return new ADM10GCard(portModel, layout);
		// ML2-L3 ML Series L3
		case 285:
			return new ML2L3Card((ML2ModuleModel)portModel, layout);
		case 286: 
			return new PsmCard(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "PsmCard:" + portModel.getSlot()));
		// raman
		case 287:				
		case 321:
			return new RamanAmpliCard(portModel, layout,
					new SDebug(AbstractShelfLayout.db, "AmplifierCard:" + portModel.getSlot()));
		case 295: 
			return new Smr240Card(portModel, layout,
				new SDebug(AbstractShelfLayout.db, "Smr240Card:" + portModel.getSlot()));
		case 298:
		case 299:
			return new TDCUCard(portModel, layout);
		case 300: 
		case 301:
			 return new XP40GCard(portModel, layout);
		default:
			// default for undefined module.
			newCard = new IOSlot(portModel, layout);
			break;
		}
		return newCard;
	}

}
