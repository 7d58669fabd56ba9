/*
 * Draws a port that stands for an MPO band of optical channel ports, collects the channel port
 * models of that band, and offers a "Create MPO" action from a popup menu or a double click. The
 * constructor builds the graph key from the port id and a FunctMpoOpg over the band's channel
 * ports, then registers the graphic with a FunctDomainGrapher parent. Expanding a band filters
 * internal links into even or odd groups and builds a collapsed, laid-out FunctBandDomainGrapher.
 * createPortMpoLink then joins this port to the matching port of the band card. The even field
 * keeps the group of the last band domain that was built.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctDialog;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.hierarchical.IlvRelativePositionConstraint;
import ilog.views.graphlayout.hierarchical.IlvSameLevelConstraint;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.JOptionPane;

public class FunctBandPortGraphic extends ViewPortGraphic implements ActionListener {

	/**
	 * Non-null only while onInitPopupMenu runs, so initPopupMenu and its overrides must be called
	 * through it.
	 */
	private ActionOrganizer actOrg = null;
	private String key = null;
	/**
	 * Band group, 0 or 16, matched against the group that getTxpList works out for each link; set
	 * only after a band domain is built.
	 */
	private int even = 0;

	public FunctBandPortGraphic(ISvgParams params) {
		super(params);
		// createPortMpoLink tests this key for "RX" to decide which end of the MPO link this port
		// is.
		key = "FunctBandPortGraphic" + getPortId();
		init();
		initToolTip();
		if (params.getOwner().getGraphParent() instanceof FunctDomainGrapher) {
			((FunctDomainGrapher) params.getOwner().getGraphParent()).addPortGraph(this);
		}
	}

	private void init() {
		if (getPortModel() != null) {

			boolean isTx;
			// Assumes the port model is an optics port; any port that is not of RX type counts as
			// TX.
			if (!((IFvOpticsPortModel) getPortModel()).isOptPortTypeRX()) {
				isTx = true;
			} else {
				isTx = false;
			}

			opg = new FunctMpoOpg(this, getPortModels(isTx));
		} else {
			// With no port model, getPortModels() fails inside its try block, so the opg gets an
			// empty collection.
			opg = new FunctMpoOpg(this, getPortModels());

		}

	}

	/**
	 * Works out the band with 16-port bands on passive modules and 8-port bands otherwise, then
	 * asks MPOHelper for every channel on the given side; any exception gives an empty collection.
	 */
	public Collection<IFvPortModel> getPortModels(boolean isTx) {
		boolean useAll = true;
		try {

			return MPOHelper
					.getChanPortModels(
							getBandfromPos(getPortModel().getPositionInParent(),
									getPortModel().getCardModel().isPassiveModule()),
							isTx, getPortModel().getCardModel(), useAll)
					.values();

		} catch (Exception ex) {
			// fall through to an empty collection
		}
		return new HashMap<Object, IFvPortModel>().values();
	}

	/**
	 * Always uses 8-port band sizing and the RX side, without all channels; hasIndex searches this
	 * collection.
	 */
	public Collection<IFvPortModel> getPortModels() {
		boolean allChans = false;
		boolean isTx = false;
		try {
			return MPOHelper
					.getChanPortModels(
							getBandfromPos(getPortModel().getPositionInParent(), false),
							isTx, getPortModel().getCardModel(), allChans)
					.values();

		} catch (Exception ex) {
			// fall through to an empty collection
		}
		return new HashMap<Object, IFvPortModel>().values();
	}

	@Override
	public void dispose() {
		// Cleared before super.dispose, so getGraphKey returns null from then on.
		key = null;
		super.dispose();
	}

	private void initToolTip() {
		super.setToolTipText(getPortId());
	}

	public void actionPerformed(ActionEvent event) {
		// Must match the label added in initPopupMenu, because ActionOrganizer reports that label
		// as the action command.
		if ("Create MPO".equals(event.getActionCommand())) {
			try {
				doBandExpand();
			} catch (FunctException e) {
				FunctDebug.printStackTrace(e);
			}
		}

	}

	public void onInitPopupMenu(UPopupMenu aUPopuMenu) {
		// Created fresh for each menu and dropped afterwards, so no listener reference outlives
		// the popup build.
		actOrg = new ActionOrganizer(this);
		initPopupMenu(aUPopuMenu);
		actOrg = null;
	}

	protected void initPopupMenu(UPopupMenu aUPopuMenu) {
		actOrg.addMenuItem(aUPopuMenu, null, "Create MPO", 'E');
	}

	public void doMousePopup(MouseViewCommand aCmd) {
		UPopupMenu aUPopuMenu = new UPopupMenu();
		onInitPopupMenu(aUPopuMenu);
		aUPopuMenu.show(aCmd.getViewManager().getViewTk(), aCmd.getEvent().getX(), aCmd.getEvent().getY());

	}

	public void doMouseDoubleClick(MouseViewCommand aCmd) {
		try {
			doBandExpand();
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		}
		if (FunctDialog.instance().questionFvDialog(null,
				"create Mpo for the other dir?", "mpo creation") == JOptionPane.YES_OPTION) {
		}

	}

	private void doBandExpand() throws FunctException {
		createMPODomainGrapher((ArrayList<ViewInternalLink>) null, (ArrayList<ViewInternalLink>) null, even);
	}

	/**
	 * Rounds the 1-based position up to its band: non-passive position 17 gives 17/8=2, remainder
	 * 1, so band 3; passive position 17 gives 1+1=2; position 16 gives band 2 (non-passive) or 1
	 * (passive); position 0 gives band 0.
	 */
	public static int getBandfromPos(int aPos, boolean isPassiveCard) {
		if (isPassiveCard) {
			return (aPos / 16) + (aPos % 16 == 0 ? 0 : 1);
		}
		return (aPos / 8) + (aPos % 8 == 0 ? 0 : 1);
	}

	/**
	 * Adds to refList each link whose optical port has a band above 0 and whose group equals
	 * aEven. A passive link gets its group from the card's equipment type, and any other link from
	 * whether its expected wavelength is even (16) or odd (0).
	 */
	private void getTxpList(ArrayList<ViewInternalLink> lnkList, ArrayList<ViewInternalLink> refList, int aEven)
			throws FunctException {
		IFvPortModel optPort = null;
		// Declared outside the loop, so when the interface lookup throws, a link is judged by the
		// group left from the previous link (0 for the first).
		int even = 0;
		for (ViewInternalLink lnk : lnkList) {
			optPort = lnk.getOptPort();
			if (optPort != null
					&& (getBandfromPos(optPort.getPositionInParent(),
							optPort.getCardModel().isPassiveModule())) > 0) {
				if (lnk.isPassiveLnk()) {
					switch (optPort.getCardModel().getEqType()) {

						case 308:
							even = 0;
							break;
						case 309:
							even = 16;
							break;
						default:
							// A passive link on an equipment type other than 308 or 309 stops the
							// whole scan.
							throw new FunctException("Passive link without chianti card");
					}
				} else {
					try {
						int attCode = optPort.getIFvInterfaceModel().getExpectedWaveLength();
						if (Wavelength.isEvenLambda(new Attribute("", attCode))) {
							even = 16;
						} else {
							even = 0;
						}
					} catch (NoSuchInterface e) {
						e.printStackTrace();
					} catch (WrongInterfaceType e) {
						e.printStackTrace();
					}
				}
				if (aEven == even) {
					refList.add(lnk);
				}
			}
		}
	}

	/**
	 * Builds a band domain only when both lists keep at least one link of the group; the card
	 * models come from the first link of each, otherwise the result is null.
	 */
	public FunctBandDomainGrapher createMPODomainGrapher(ArrayList<ViewInternalLink> rxList,
			ArrayList<ViewInternalLink> txList, int aEven) throws FunctException {
		ArrayList<ViewInternalLink> rx = new ArrayList<>();
		ArrayList<ViewInternalLink> tx = new ArrayList<>();
		getTxpList(rxList, rx, aEven);
		getTxpList(txList, tx, aEven);
		FunctBandDomainGrapher bandGraph = null;
		if (rx.size() != 0 && tx.size() != 0) {
			bandGraph = createMPODomainGrapher(rx.get(0).getOptPort().getCardModel(),
					tx.get(0).getOptPort().getCardModel(), aEven);
			// Cards must be filled in before performLayout runs, since the layout positions them.
			bandGraph.updateBandCards(tx, rx);

			try {
				bandGraph.getLayout().performLayout(true, true, true);
			} catch (IlvGraphLayoutException e) {
				FunctDebug.printStackTrace(e);
			}
		}
		return bandGraph;
	}

	/**
	 * Takes the band parameters from the RX card and carries the TX card as secondModel; any
	 * exception is printed, which leaves a null or partly set up result and leaves even unchanged.
	 */
	public FunctBandDomainGrapher createMPODomainGrapher(IFvCardModel cardModelRx, IFvCardModel cardModelTx,
			int aEven) {
		FunctBandDomainGrapher bandGraph = null;
		SvgParams params = null;
		try {
			params = getBandParams(cardModelRx);
			params.secondModel = cardModelTx;
			bandGraph = SvgFactoryDirector.createBandDomanin(params, aEven);
			IlvGraphicBag bag = bandGraph.getGraphicBag();
			// A grapher outside any bag is collapsed directly. One inside a bag is collapsed
			// through applyToObject, which receives the grapher itself as the argument.
			if (bag == null) {
				bandGraph.setCollapsed(true);
			} else {
				bag.applyToObject(bandGraph, new IlvApplyObject() {
					public void apply(IlvGraphic obj, Object arg) {
						((IlvGrapher) arg).setCollapsed(true);
					}
				}, bandGraph, false);
			}
			even = aEven;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bandGraph;
	}

	private SvgParams getBandParams(IFvCardModel aCardModelRx)
			throws NoSuchInterface, WrongInterfaceType, InternalCommError {
		SvgParams params = new SvgParams();
		params.nm = getNm();
		params.vm = getManager();
		params.svgType = IViewSvg.SvgGenericShape.BAND_SIDE.ordinal();
		params.cardModel = aCardModelRx;
		// Owner and parent are both the grandparent graph, so the band domain sits beside this
		// port's card, not inside it.
		params.owner = getGraphParent().getGraphParent();
		params.parent = getGraphParent().getGraphParent();
		params.paramBag = ((IFvOpticsPortModel) getPortModel()).getSide();
		params.layer = IViewGraph.Layers.Mpo;
		return params;

	}

	/**
	 * Finds the band card whose key is "FunctBandCardGrapher" plus the MPO number + 1, then links
	 * this port to that card's TX or RX band port.
	 */
	public FunctViewPureGraphicalLink createPortMpoLink(FunctBandDomainGrapher domainGraph,
			ArrayList<ViewInternalLink> lnks) {
		ViewCompositeGraphic txCard = null;
		ViewPortGraphic txPort = null;

		ViewPortGraphic rxPort = null;
		ViewCompositeGraphic rxCard = null;

		IViewGraph graphItForDomainConn = null;

		int bandNum = MPOHelper.mpoNumberFromPort(getPortModel().getPositionInParent(),
				getPortModel().getCardModel()) + 1;
		if (key.indexOf("RX") >= 0) {
			// this port receives from the band card's TX port
			txCard = (ViewCompositeGraphic) domainGraph.getGraphChildren()
					.get("FunctBandCardGrapher" + bandNum);
			txPort = (ViewPortGraphic) txCard.getGraphChildren()
					.get("FunctBandPortGraphicCARD_PORT-BAND-1-TX");

			rxCard = (ViewCompositeGraphic) getGraphParent();
			rxPort = this;
			graphItForDomainConn = rxCard.getParams().getParent();

		} else {
			// this port sends to the band card's RX port
			txCard = (ViewCompositeGraphic) getGraphParent();
			txPort = this;

			rxCard = (ViewCompositeGraphic) domainGraph.getGraphChildren()
					.get("FunctBandCardGrapher" + bandNum);
			rxPort = (ViewPortGraphic) rxCard.getGraphChildren()
					.get("FunctBandPortGraphicCARD_PORT-BAND-1-RX");
			// On the TX side the band domain is also kept on the same hierarchical level as this
			// port's card.
			graphItForDomainConn = txCard.getParams().getParent();
			((ViewDomainGrapher) graphItForDomainConn).getLayout().getNodeLayout()
					.addConstraint(new IlvSameLevelConstraint(domainGraph, txCard));

		}
		// Group 0 and group 16 swap the order of the two nodes in the relative-position
		// constraint, so the two groups are laid out on opposite sides.
		if (domainGraph.getEven() == 0) {
			((ViewDomainGrapher) graphItForDomainConn).getLayout().getNodeLayout().addConstraint(
					new IlvRelativePositionConstraint(domainGraph, txCard, (float) 1.0));
		} else {
			((ViewDomainGrapher) graphItForDomainConn).getLayout().getNodeLayout().addConstraint(
					new IlvRelativePositionConstraint(txCard, domainGraph, (float) 1.0));

		}
		// Uses the TX card's node, or the RX card's node when the TX card has none.
		IFvNodeModel node = txCard.getNode();
		if (node == null) {
			node = rxCard.getNode();
		}
		FunctViewPureGraphicalLink mpoLink = FunctViewLinkHelper.createPortMpoLink(txCard, txPort,
				rxCard, rxPort, getToolKit(), false, node);
		if (mpoLink != null) {
			// A failure in connectPorts is only printed; the link is still returned.
			if (graphItForDomainConn instanceof ViewDomainGrapher) {
				try {
					((ViewDomainGrapher) graphItForDomainConn).connectPorts(txCard, txPort, rxCard,
							rxPort, mpoLink);
				} catch (FunctException e) {
					FunctDebug.printStackTrace(e);
				}
			}
			return mpoLink;
		} else {
			return null;
		}
	}

	public String getGraphKey() {
		return key;
	}

	public HashMap<String, IViewGraph> getGraphChildren() {
		return null;
	}

	/**
	 * Compares the other key against this one, so sorting is in descending key order: "B" before
	 * "A".
	 */
	public int compareTo(Object o) {
		return ((IViewGraph) o).getGraphKey().compareTo(getGraphKey());
	}

	public ViewSvgDecoderHelper.SvgTypeEnum getType() {
		return null;
	}

	public void setPos(Rectangle2D boundingBox2d) {

	}

	/**
	 * Falls back to UNK when the parameter bag carries no SVG direction info.
	 */
	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir() {
		if (getParams().getParamBag() instanceof IViewSvgParamInfo) {
			return ((IViewSvgParamInfo) getParams().getParamBag()).getSvgDir();
		}
		return ViewSvgDecoderHelper.SvgTypeDirEnum.UNK;
	}

	/**
	 * Linear scan of the band's channel port models for a matching index; false when that
	 * collection is empty.
	 */
	public boolean hasIndex(int posInequipments) {
		for (IFvPortModel portModel : getPortModels()) {
			if (portModel.getIndex() == posInequipments) {
				return true;
			}
		}
		return false;
	}

}
