/*
 * Maps a card model's numeric equipment type to the tabbed view that displays that card, and
 * separately reports whether such a view can be opened at all. getCardView switches on getEqType
 * and hands off to one small creator per view family. The creators for the TDM, EC1 and MRC
 * families check the model subtype first and return null when it does not match, so a caller can
 * receive a null view. isCardViewAvailable keeps its own list of type codes, and some of those
 * codes also depend on the card's state or subtype. Both switches fall back to a DwdmModuleModel
 * check for unlisted codes and log through the shared debug object.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.MrcModuleModel;
import sellatix.cms.model.TdmModuleModel;
import sellatix.cms.ui.MSIsc100T.MSIsc100TCardTabbedView;
import sellatix.cms.ui.aici.AiciCardTabbedView;
import sellatix.cms.ui.ampli.AmplifierCardTabbedView;
import sellatix.cms.ui.ampli.RamanAmpliCardTabbedView;
import sellatix.cms.ui.dwdm.DwdmCardTabbedView;
import sellatix.cms.ui.ec1.Ec1CardTabbedView;
import sellatix.cms.ui.ether.EtherCardTabbedView;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.fcmr.FcmrCardTabbedView;
import sellatix.cms.ui.hdge.HdGeCardTabbedView;
import sellatix.cms.ui.mrc.MrcCardTabbedView;
import sellatix.cms.ui.muxdemux.MuxDmuxCardTabbedView;
import sellatix.cms.ui.oadm.OadmCardTabbedView;
import sellatix.cms.ui.oscm.OscmCardTabbedView;
import sellatix.cms.ui.psm.PsmCardTabbedView;
import sellatix.cms.ui.sonet.TdmCardTabbedView;
import sellatix.cms.ui.tdcu.TdcuCardTabbedView;
import sellatix.cms.ui.wxc.WxcCardTabbedView;
import sellatix.cms.ui.xpl2.XPL2CardTabbedView;
import sellatix.util.SDebug;

public class CardTabbedViewFactory
{
	public CardTabbedViewFactory()
	{
	}

	
	/**
	 * Builds the TDM view and passes eqRateS to it, for example "OC48" for types 11 and 87.
	 * Returns null when the model is not a TdmModuleModel; the failure is logged only when
	 * debugging is on.
	 */
	protected MainTabbedView createSonetCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit, String eqRateS) 
	{
		TdmCardTabbedView ctv = null;

		if (model instanceof TdmModuleModel)
		{
			ctv = new TdmCardTabbedView( (TdmModuleModel)model, cont, toolkit, eqRateS );
		}
		else if (db.on())
		{
			db.println("Could not cast card to SONET module model");
		}

		return ctv;
	}

	
	/**
	 * Same null rule as the SONET creator. No rate string is passed, so types 12 and 13 get
	 * identical views.
	 */
	protected MainTabbedView createEc1Ctv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit) 
	{
		Ec1CardTabbedView ctv = null;

		if (model instanceof TdmModuleModel)
		{
			ctv = new Ec1CardTabbedView( (TdmModuleModel)model, cont, toolkit );
		}
		else if (db.on())
		{
			db.println("Could not cast EC1 card to SONET module model");
		}

		return ctv;
	}

	
	/**
	 * Unlike the TDM creators, this accepts any ModuleModel without a subtype check and never
	 * returns null. The same holds for every creator below except the MRC one.
	 */
	protected MainTabbedView createEtherCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit) 
	{
		return new EtherCardTabbedView(model, cont, toolkit);
	}

	
	private MainTabbedView createAiciCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit) 
	{
		Object ea = null;
			
		return new AiciCardTabbedView(model, cont, toolkit);
	}
		
	
	private MainTabbedView createHdGeCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit) 
	{
		return new HdGeCardTabbedView(model, cont, toolkit);
	}
		
	
	private MainTabbedView createFcmrCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit) 
	{
		return new FcmrCardTabbedView(model, cont, toolkit);
	}

	
	/**
	 * Returns null, logged only in debug mode, when the model is not an MrcModuleModel; the view
	 * is built from the cast model, cont and toolkit.
	 */
	protected MainTabbedView createMrcCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit, String eqRateS) 
	{
		MrcCardTabbedView ctv = null;

		if (model instanceof MrcModuleModel)
		{
			ctv = new MrcCardTabbedView( (MrcModuleModel)model, cont, toolkit );
		}
		else if (db.on())
		{
			db.println("Could not cast card to MRC module model");
		}

		return ctv;
	}


	/**
	 * Reached only from the default branch of getCardView, after no case matched the type and the
	 * model proved to be a DwdmModuleModel.
	 */
	private static MainTabbedView createDwdmCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new DwdmCardTabbedView(model, cont, toolkit);
	}


	/**
	 * Used for type 238. isCardViewAvailable reports that type as available only for an
	 * L2scModuleModel, but this creator builds the view without that check.
	 */
	private static MainTabbedView createMSISC100TCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new MSIsc100TCardTabbedView(model, cont, toolkit);
	}


	private static MainTabbedView createXPL2Ctv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new XPL2CardTabbedView(model, cont, toolkit);
	}

		
	private static MainTabbedView createOadmCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new OadmCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createPsmCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new PsmCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createMuxDmuxCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new MuxDmuxCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createWxcCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new WxcCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createAmpliCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new AmplifierCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createRamanCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new RamanAmpliCardTabbedView(model, cont, toolkit);
	}

	
	private static MainTabbedView createOscmCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new OscmCardTabbedView(model, cont, toolkit);
	}
	
	
	private static MainTabbedView createTdcuCtv(ModuleModel model, IEventPanelController cont, IUiToolkit toolkit)
	{
		return new TdcuCardTabbedView(model, cont, toolkit);
	}
	

	/**
	 * returns a CardTabbedView object, the generic UI view for a given card.
	 */
	public MainTabbedView getCardView(IModuleModel baseModel, IEventPanelController cont, IUiToolkit toolkit) 
	{
		// Stays null when a checked creator rejects the model subtype, or when the type is
		// unlisted and the model is not a DwdmModuleModel; callers must test for null.
		MainTabbedView view = null;

		// The cast requires every IModuleModel passed in to be a ModuleModel; any other
		// implementation throws ClassCastException here.
		ModuleModel model = (ModuleModel)baseModel;

		// Several codes share one view. For example, 60, 86 and 251 all produce the SONET view
		// with rate "OC192". The amplifier and mux/demux codes each appear in two separate case
		// groups further down.
		switch (model.getEqType())
		{
			case 9:
				view = createSonetCtv(model, cont, toolkit, "OC3");
				break;
			case 10:
				view = createSonetCtv(model, cont, toolkit, "OC12");
				break;
			case 11:
			case 87:
				view = createSonetCtv(model, cont, toolkit, "OC48");
				break;
			case 12:
			case 13:
				view = createEc1Ctv(model, cont, toolkit);
				break;
			case 14:
			case 15:
				view = createEtherCtv(model, cont, toolkit);
				break;
			case 60:
			case 86:
			case 251:
				view = createSonetCtv(model, cont, toolkit, "OC192");
				break;
			case 62:
				view = createHdGeCtv(model, cont, toolkit);
				break;
			case 85:
				view = createSonetCtv(model, cont, toolkit, "OC12-4");
				break;
			case 97:
				view = createAiciCtv(model, cont, toolkit);
				break;
			case 106:
				view = createSonetCtv(model, cont, toolkit, "OC3-8");
				break;
			case 127:
			case 128:
				view = createOscmCtv(model, cont, toolkit);
				break;
			case 129:
			case 130:
			case 196:
			case 277:
			case 278:
			case 281:
			case 294:
			case 295:
			case 296:
				view = createAmpliCtv(model, cont, toolkit);
				break;
			case 131:
			case 132:
			case 133:
			case 191:
			case 192:
			case 263:
			case 264:
			case 265:
			case 267:
			case 268:
			case 269:
				view = createMuxDmuxCtv(model, cont, toolkit);
				break;
			case 134:
			case 135:
			case 136:
			case 137:
			case 138:
			case 249:
				view = createOadmCtv(model, cont, toolkit);
				break;
			case 143:
				view = createFcmrCtv(model, cont, toolkit);
				break;
			case 219:
				view = createMrcCtv(model, cont, toolkit, "MRC_12");
				break;
			case 220:
				view = createMrcCtv(model, cont, toolkit, "MRC_1");
				break;
			case 238:
				view = createMSISC100TCtv(model, cont, toolkit);
				break;
			case 239:
			case 240:
				view = createAmpliCtv(model, cont, toolkit);
				break;
			case 241:
			case 242:
				view = createMuxDmuxCtv(model, cont, toolkit);
				break;
			case 253:
				view = createMrcCtv(model, cont, toolkit, "MRC_12_2.5G");
				break;
			case 254:
				view = createMrcCtv(model, cont, toolkit, "MRC_4_2.5G");
				break;
			case 266:
			case 270:
			case 297:
				view = createWxcCtv(model, cont, toolkit);
				break;
			case 271:
			case 272:
				view = createXPL2Ctv(model, cont, toolkit);
				break;
			case 286:
				view = createPsmCtv(model, cont, toolkit);
				break;
			case 287:
			case 321:
				view = createRamanCtv(model, cont, toolkit);
				break;
			case 298:
			case 299:
				view = createTdcuCtv(model, cont, toolkit);
				break;
				
			// Types not listed above still get a view when the model is a DwdmModuleModel; any
			// other type is logged as severe and yields null.
			default:
				if (model instanceof DwdmModuleModel)
				{
					view = createDwdmCtv(model, cont, toolkit);
				}
				else
				{
					db.severe("Unknown Card model="+model+" eqType="+model.getEqType());
				}
				break;
		}
		return view;
	}

	
	/**
	 * Decides whether a view can be opened without building one. The first group is available only
	 * while the card's state is not DELETED, the second group is always available, and 238 is
	 * available only for an L2scModuleModel. Any other type is available only when the model is a
	 * DwdmModuleModel. Example: type 86 gives true while the card exists and false once its state
	 * is DELETED, whereas type 9 stays true in any state.
	 */
	public static boolean isCardViewAvailable(IModuleModel baseModel)
	{
		boolean isCardViewAvail = false;

		switch (baseModel.getEqType())
		{
			// available only while the card is not deleted
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 37:
			case 47:
			case 57:
			case 58:
			case 64:
			case 65:
			case 66:
			case 67:
			case 83:
			case 86:
			case 87:
			case 102:
			case 103:
			case 108:
			case 109:
			case 113:
			case 118:
			case 119:
			case 120:
			case 121:
			case 127:
			case 128:
			case 129:
			case 130:
			case 131:
			case 132:
			case 133:
			case 134:
			case 135:
			case 136:
			case 137:
			case 138:
			case 145:
			case 146:
			case 157:
			case 163:
			case 164:
			case 181:
			case 182:
			case 183:
			case 184:
			case 185:
			case 187:
			case 191:
			case 192:
			case 196:
			case 218:
			case 221:
			case 229:
			case 232:
			case 233:
			case 234:
			case 235:
			case 239:
			case 240:
			case 241:
			case 242:
			case 243:
			case 248:
			case 249:
			case 251:
			case 263:
			case 264:
			case 265:
			case 266:
			case 267:
			case 268:
			case 269:
			case 270:
			case 271:
			case 272:
			case 273:
			case 274:
			case 275:
			case 276:
			case 277:
			case 278:
			case 281:
			case 282:
			case 283:
			case 284:
			case 285:
			case 286:
			case 287:
			case 293:
			case 294:
			case 295:
			case 296:
			case 297:
			case 298:
			case 299:
			case 300:
			case 301:
			case 321:
				// Casts to ModuleModel to read the state, so every model whose type falls in this
				// group must be a ModuleModel.
				if (((ModuleModel) baseModel).getState() != eEqState.DELETED)
				{
					isCardViewAvail = true;
				}
				break;
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 60:
			case 62:
			case 85:
			case 97:
			case 106:
			case 143:
			case 219:
			case 220:
			case 253:
			case 254:
				isCardViewAvail = true;
				break;
			case 238:
				isCardViewAvail = baseModel instanceof L2scModuleModel;
				break;
			default:
				if (baseModel instanceof DwdmModuleModel)
				{
					isCardViewAvail = true;
				}
				else 
				{
					// A false result for an unlisted type is logged only when debugging is on.
					if (db.on())
					{
						db.println("isCardViewAvailable false for eqType="+baseModel.getEqType());
					}
				}
				break;
		}

		return isCardViewAvail;
	}
	
	/**
	 * Shared by the static and instance methods. db.on() guards the println calls, but severe is
	 * called without that check.
	 */
	protected static final SDebug db = new SDebug("CardTabbedViewFactory");	
}
