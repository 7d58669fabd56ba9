package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewBandDomainGrapher;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.ArrayList;
import java.util.Map;

/**
 * Abstract base class for adding TXP cards to a view grapher.
 */
public abstract class FunctTxpCreator {

	/**
	 * create the composite of TXP, and also link the TXP with the DWDM
	 * 
	 * @param vg
	 */
	abstract void createAndLinkTxp(IViewGraph vg) throws FunctException;

	protected ArrayList<ViewInternalLink> txpPatch;

	protected ArrayList<ViewInternalLink> links;

	protected Map<Integer, IFvCardModel> protectionCard;

	/**
	 * @param txpPatch
	 * @param links
	 * @param protectionCard
	 */
	protected FunctTxpCreator(ArrayList<ViewInternalLink> txpPatch,
			ArrayList<ViewInternalLink> links,
			Map<Integer, IFvCardModel> protectionCard) {

		super();

		this.txpPatch = txpPatch;

		this.links = links;

		this.protectionCard = protectionCard;
	}

	/**
	 * Adds a TXP card to the grapher for each link's DWDM port, keyed by the
	 * port wavelength (or by the card index for PSM modules). Only the card is
	 * added here; the links are not created.
	 * 
	 * @param vg
	 * @param txpPatch
	 * @param isProtection
	 */
	public static void addTxpCards(IViewGraph vg,
			ArrayList<ViewInternalLink> txpPatch, boolean isProtection) {

		// Only ViewGrapher instances can hold the added cards; others are left untouched.
		if (!(vg instanceof ViewGrapher))
			return;

		// get the wavelength of each link's DWDM port
		for (ViewInternalLink link : txpPatch) {

			IFvPortModel pm = link.getDwdmPort();

			IFvCardModel model = null;

			// Default wavelength used when the port is neither a TXP trunk nor wavelength-capable.
			int expectedWavelength = 174;

			Object multilambda = null;
			try {

				model = pm.getCardModel();

				if (model.isTxp())
					expectedWavelength = ((IFvDwdmTrkLineModel) pm
							.getIFvInterfaceModel()).getExpectedWaveLength();
				else if (pm instanceof IFvOpticsPortModel) {
					if (((IFvOpticsPortModel) pm).isWavelengthSupported()) {
						try {
							expectedWavelength = ((IFvOpticsPortModel) pm)
									.getWaveLength();
						} catch (WrongPortType e) {
							e.printStackTrace();
						}
					}
				}

			} catch (NoSuchInterface e) {
				FunctDebug.printStackTrace(e);
			} catch (WrongInterfaceType e) {
				FunctDebug.printStackTrace(e);
			}

			Attribute wavelength = Wavelength
					.getWlAttribute(expectedWavelength);

			String serialStr = String.valueOf(wavelength.getIntValue());

			IFvPortModel mpoPort = null;
			// Throws when getCardModel failed above and left model null; for eq type 293 the DWDM
			// port is passed on as the discovered port.
			if (model.getEqType() == 293)
				mpoPort = link.getDwdmPort();

			// add the card only if no child with this wavelength key exists yet
			if (!vg.getGraphChildren().containsKey(serialStr)
					&& !(model instanceof IFvPSMModuleModel)) {

				addTxpInGrapher((ViewGrapher) vg, model, serialStr, mpoPort);

			} else if (model instanceof IFvPSMModuleModel) {

				// PSM modules are keyed by card index instead, giving one graphic per module.
				serialStr = ViewManager.idToString(model.getIndex());

				if (!vg.getGraphChildren().containsKey(serialStr))
					addTxpInGrapher((ViewGrapher) vg, model, serialStr, mpoPort);

			}
		}// end of for

	}// end of addTxpCards

	public static void addTxpInGrapher(ViewGrapher vg, IFvCardModel cm,
			String serialStr, IFvPortModel mpoPort) {

		Object trunkNode = null;

		try {

			SvgParams fvp = new SvgParams(vg.getViewManager().getNode(), vg
					.getViewManager(), 6, vg,
					vg.getTk(), cm, IViewGraph.Layers.Card);

			// A non-null key marks the card as having other instances so its graph key stays
			// serialStr rather than the wavelength.
			if (serialStr != null)
				fvp.setHasOtherInstance(true);

			// pass port model
			if (mpoPort != null)
				fvp.setDiscoveredPort(mpoPort);

			trunkNode = SvgFactoryDirector.getViewElem(fvp);

			if (serialStr != null)
				((ViewCardGrapher) trunkNode).setGraphKey(serialStr);

			vg
					.addGraphNode((ViewCompositeGraphic) trunkNode, false,
							IViewGraph.Layers.Card);

			// Cards in an odd-positioned band domain are flipped horizontally, labels included, to
			// mirror the layout.
			if (vg instanceof ViewBandDomainGrapher
					&& (((ViewBandDomainGrapher) vg)).getEven() != 0) {

				((ViewCardGrapher) trunkNode).doFlipH();
				((ViewCardGrapher) trunkNode).graphicFlipPortsLabel(1.0, -1.0);

			}

			vg.setMovable((ViewCompositeGraphic) trunkNode, false);

		} catch (Exception e) {

			e.printStackTrace();

		}

	}// end of addTxpInGrapher

}// end of the class
