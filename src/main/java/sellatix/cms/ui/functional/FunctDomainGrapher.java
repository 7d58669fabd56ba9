/*
 * Builds and keeps up to date the graph of one node side: its optic cards, fiber side graphers,
 * the links between them and their decorations, laid out with a hierarchical node layout and a
 * long-link layout. The side models must be placed in domSideModel through insertSideWP or
 * insertSecondarySide before init(), because init, the observer registration and the shape info
 * all read slot 0. init() then adds cards, fiber side links, card-to-card links, patch panel items
 * and layout constraints, and runs the layout. Later model changes come back through doAdd,
 * updateDomainLinks and updateLinks, which connect new links on the Swing event thread. Popup
 * menus build their items through a short-lived ActionOrganizer, and actionPerformed dispatches
 * the chosen command strings.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.functional.DirectionLessSideModel;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.IViewShapeInfo;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewBandDomainGrapher;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGraphLabel;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.ViewHalfZoomingGraphic;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.IFunctNode;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import ilog.views.IlvApplyObject;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.hierarchical.IlvRelativePositionConstraint;
import ilog.views.graphlayout.hierarchical.IlvSameLevelConstraint;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class FunctDomainGrapher extends ViewDomainGrapher implements
		ActionListener {
	/**
	 * Non-null only while a popup menu is being built: each public menu entry point creates it,
	 * calls the matching builder and clears it again, so the builders work only when reached
	 * through those entry points.
	 */
	protected ActionOrganizer actOrg = null;
	/**
	 * Set by addCard for cards of equipment type 266 or 270 (the last such card wins), returned by
	 * getWxcToPPMashGraph, and cleared by dispose.
	 */
	private WxcFunctCardGrapher wxcCard = null;

	// note: offsets with respect to map of side objects
	private IFvSideModel[] domSideModel = new IFvSideModel[] { null, null, null };
	/**
	 * Handed to initViewGraphic during init().
	 */
	private ViewGraphicSet vgSet;

	/**
	 * DCU graphers that became graph nodes; addDcuNode checks each new DCU against them with
	 * isContained.
	 */
	private List<FunctPassiveDCUCardGrapher> usedDcu = new ArrayList<FunctPassiveDCUCardGrapher>();
	/**
	 * Band port graphics keyed by their graph key; addPortGraph fills it and getPortGraph reads
	 * it.
	 */
	private HashMap<String, FunctBandPortGraphic> allBandPort = new HashMap<String, FunctBandPortGraphic>();

	/**
	 * Layout settings are applied here, before any node exists, so every later layout run uses
	 * them: 100 between nodes in both directions and at least 5 for the first and last link
	 * segments.
	 */
	public FunctDomainGrapher(SvgParams svgParams, ViewGraphicSet vgSet) {
		super(svgParams);

		this.vgSet = vgSet;
		layout.getNodeLayout()
				.setFlowDirection(2);

		layout.getNodeLayout().setVerticalNodeOffset(100);
		layout.getNodeLayout().setHorizontalNodeOffset(100);

		((IlvLongLinkLayout) layout.getLinkLayout())
				.setMinStartSegmentLength(5);
		((IlvLongLinkLayout) layout.getLinkLayout())
				.setMinEndSegmentLength(5);
		setKeepingAspectRatio(true);
	}

	/**
	 * The order of steps matters: the shape info and observers need slot 0, cards must exist
	 * before updateLocalLinks looks up link end cards, and the patch panel uses the PROT cards
	 * sorted here.
	 */
	public void init() {
		initShapeinfo();
		regForEvents();

		initdbg();
		initSelection();
		try {
			initViewGraphic(vgSet);
			// Keeps only the node's internal links that belong to this side, found through the
			// side label derived from the side id.
			ArrayList<ViewInternalLink> links = getViewManager().getLinksBySide(
					getViewManager().getNodeLinks(),
					ViewDwdmSide.getSideLabelFromId(getSideModel().getId()));
			// Groups the cards touched by those links by port type (OTS, DROP, ADD, PROT), each
			// group keyed by an integer.
			Map<ViewManager.ViewPortTypeEnum, Map<Integer, IFvCardModel>> linksMap = getViewManager().getDomainSortedCards(
					domSideModel, links);
			// In the NFV context a side name banner is shown; in the node context nothing is added
			// here when no alarm store exists.
			if (getViewManager().isFromNfv()) {
				addSideName(domSideModel[0]);
			} else {
				// node context: if the alarm service is available, an alarm
				// gadget is displayed

				if (nm.getIFvAlarmStore() != null) {
					addAlarmGrapher(domSideModel[0]);
				}
			}

			initDomainCards(linksMap);
			// A failure while connecting links is only logged, so the patch panel and the layout
			// still run.
			try {
				// connect cards according links struct
				updateLocalLinks(links);
			} catch (FunctException e) {
				FunctDebug.printStackTrace(e);
			}
			initPatchPanel(links, linksMap.get(ViewManager.ViewPortTypeEnum.PROT));
			// Any result of the layout run other than 5 is reported as "Layout not done", but only
			// when debugging is on.
			if (layout.performLayout(true, true, true) != 5
					&& db.on())
				db.println("Layout not done");
		} catch (RuntimeException e) {
			FunctDebug.printStackTrace(e);
		} catch (IlvGraphLayoutException e) {
			FunctDebug.printStackTrace(e);
		}
	}

	/**
	 * Builds the alarm gadget for a side with role 9, or 11 in the NFV context, under the key
	 * "AlarmGrapher" plus the side's name label; if creation fails the element stays null and
	 * nothing is added.
	 */
	public void addAlarmGrapher(IFvSideModel node) {
		IViewGraph alarmGrp = null;
		int alarmRole = 9;
		if (getViewManager().isFromNfv()) {
			alarmRole = 11;
		}
		try {
			alarmGrp = SvgFactoryDirector
					.getDefaultViewElem(new SvgParams(getNode(),
							getViewManager(), alarmRole, this, "AlarmGrapher"
									+ node.getNameLabel(), node,
							IViewGraph.Layers.Alarm));
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}

		// set the presentation params
		setMovable((IlvGraphic) alarmGrp);
		if (alarmGrp != null)
			addGraphNode(alarmGrp, true, IViewGraph.Layers.Alarm);
	}

	/**
	 * Builds the node name decoration (role 12, key "NODE_NAME", text taken from the node's name)
	 * and wraps it in a half-zooming graphic with 8 before putting it on the side decoration
	 * layer.
	 */
	public void addNodeName() {
		IViewGraph nodeName = null;

		try {
			nodeName = SvgFactoryDirector
					.getDefaultViewElem(new SvgParams(getNode(),
							getViewManager(),
							12, "NODE_NAME",
							getNode().getName(), IViewGraph.Layers.SideDecoration));
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}
		ViewHalfZoomingGraphic graph = new ViewHalfZoomingGraphic(
				(ViewGeneralCompositeGraphic) nodeName,
				8);

		if (graph != null)
			addGraphNode(graph, true, IViewGraph.Layers.SideDecoration);
		setMovable(graph);
	}

	/**
	 * Builds the side banner with role 13; for a side named "A" on node "N1" the key is
	 * "SIDE_NAME-A" and the text is "Side: A", a newline, then "N1".
	 */
	public void addSideName(IFvSideModel node) {
		IViewGraph sideName = null;
		try {
			sideName = SvgFactoryDirector.getDefaultViewElem(new SvgParams(getNode(), getViewManager(), 13, "SIDE_NAME"
							+ "-" + node.getName(), "Side: " + node.getName() + "\n" + getNode().getName(), IViewGraph.Layers.SideDecoration));
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}
		ViewHalfZoomingGraphic graph = new ViewHalfZoomingGraphic((ViewGeneralCompositeGraphic) sideName, 8);
		if (graph != null)
			addGraphNode(graph, true, IViewGraph.Layers.SideDecoration);
		setMovable(graph);
	}

	/**
	 * Picks the BIDIRECTIONAL element (role 18) or the SOURCE element (role 14) and installs it as
	 * child 1 of the pin composite, anchored at its bottom right corner.
	 */
	public void addSource(ViewPin pin, boolean isBidirectional) {
		IViewGraph source = null;

		try {
			if (isBidirectional)
				source = SvgFactoryDirector
						.getDefaultViewElem(new SvgParams(getNode(),
								getViewManager(),
								18,
								"BIDIRECTIONAL", null, IViewGraph.Layers.Ancillary));
			else
				source = SvgFactoryDirector.getDefaultViewElem(new SvgParams(
						getNode(), getViewManager(),
						14, "SOURCE", null,
						IViewGraph.Layers.Ancillary));
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}

		// instanceof is also false for null, so a failed creation leaves the pin unchanged and
		// keeps it out of allSourceDestination.
		if (source instanceof IlvGraphic) {
			pin.pinCompo.setChildren(1, (IlvGraphic) source);
			pin.left = false;
			pin.bottom = true;
			// place in center no mater how small the rectangle gets
			pin.pinCompo
					.setConstraints(
							1,
							new IlvAttachmentConstraint(
									IlvAttachmentLocation.BottomRight,
									IlvAttachmentLocation.Center));
			// The pin is rotated only when the graph currently needs label flipping.
			if (isAddLabelFlipNeeded())
				rotateSourceDestination(pin);
			// Registered by the pin's key, so a later pin with the same key replaces this one.
			allSourceDestination.put(pin.key, pin);
		}
	}

	/**
	 * Installs the destination marker in one of three ways: bidirectional pins are handled as in
	 * addSource; one-way pins on a flipped graph are rotated 180 degrees and anchored top right
	 * with bottom false; all others are anchored bottom left with left true.
	 */
	public void addDestination(ViewPin pin, boolean isBidirectional) {
		IViewGraph dest = null;
		try {
			if (isBidirectional)
				dest = SvgFactoryDirector
						.getDefaultViewElem(new SvgParams(getNode(),
								getViewManager(),
								18,
								"BIDIRECTIONAL", null, IViewGraph.Layers.Ancillary));
			else
				dest = SvgFactoryDirector.getDefaultViewElem(new SvgParams(
						getNode(), getViewManager(),
						15, "DESTINATION", null,
						IViewGraph.Layers.Ancillary));

		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}

		if (dest instanceof IlvGraphic) {
			if (isBidirectional) {
				pin.pinCompo.setChildren(1, (IlvGraphic) dest);
				pin.left = false;
				pin.bottom = true;
				// place in center no mater how small the rectangle gets
				pin.pinCompo.setConstraints(
						1,
						new IlvAttachmentConstraint(
								IlvAttachmentLocation.BottomRight,
								IlvAttachmentLocation.Center));
				if (isAddLabelFlipNeeded())
					rotateSourceDestination(pin);
			} else if (isAddLabelFlipNeeded()) {
				// dest codes are flipped
				pin.pinCompo.setChildren(1, (IlvGraphic) dest);
				((IlvGraphic) dest).rotate(((IlvGraphic) dest).getCenter(null),
						180);
				pin.left = false;
				pin.bottom = false;
				// place in center no mater how small the rectangle gets
				pin.pinCompo.setConstraints(
						1,
						new IlvAttachmentConstraint(
								IlvAttachmentLocation.TopRight,
								IlvAttachmentLocation.Center));
			} else {
				pin.pinCompo.setChildren(1, (IlvGraphic) dest);
				pin.left = true;
				pin.bottom = true;
				// place in center no mater how small the rectangle gets
				pin.pinCompo.setConstraints(
						1,
						new IlvAttachmentConstraint(
								IlvAttachmentLocation.BottomLeft,
								IlvAttachmentLocation.Center));
			}
			allSourceDestination.put(pin.key, pin);
		}
	}

	/**
	 * Observers are removed first, while the side models are still reachable, and then local
	 * references are dropped before the base class cleans up.
	 */
	public void dispose() {
		unregForEvents();
		actOrg = null;
		wxcCard = null;
		super.dispose();
	}

	/**
	 * Slot 0 is always registered, because init requires it; the optional slots are registered
	 * only when they are filled.
	 */
	private void regForEvents() {
		domSideModel[0].addObserver(this);
		if (domSideModel[1] != null)
			domSideModel[1].addObserver(this);
		if (domSideModel[2] != null)
			domSideModel[2].addObserver(this);
		if (domSideModel[2] != null)
			domSideModel[2].addObserver(this);
	}

	/**
	 * Mirrors regForEvents for the slots that are filled.
	 */
	private void unregForEvents() {
		domSideModel[0].deleteObserver(this);
		if (domSideModel[1] != null)
			domSideModel[1].deleteObserver(this);
		if (domSideModel[2] != null)
			domSideModel[2].deleteObserver(this);
	}

	/**
	 * The debug channel created here gates every db.println call in this class through db.on().
	 */
	private void initdbg() {
		db = FunctDebug.instance().addChild("FunctDomainGrapher",
				"Dump the info related to Band Info");
	}

	/**
	 * Selection events from the manager are handled by a listener that holds this grapher.
	 */
	private void initSelection() {
		addManagerSelectionListener(new MyViewDomainListener(this));
	}

	/**
	 * The fiber graphers and line cards come first, then the sorted cards that are still missing,
	 * and last the fiber side links, which need both the fiber graphers and the line cards to
	 * exist.
	 */
	private void initDomainCards(
			Map<ViewManager.ViewPortTypeEnum, Map<Integer, IFvCardModel>> linksMap) {
		initFiberSideCards();
		initSideViewGraphs(linksMap);
		updateFiberLinks();
	}

	protected boolean isDomain() {
		return true;
	}

	protected ViewGraphLabel createCardLabel(ViewAttribute attr)
			throws Exception {
		return (ViewGraphLabel) SvgFactoryDirector
				.getViewElem(SvgParamsHelper.getSvgLabelParams(getNode(), this,
						attr));
	}

	/**
	 * For a side label "A" this yields "DefaultDomainRectA".
	 */
	public String getGraphName() {
		return "DefaultDomainRect" + domSideModel[0].getNameLabel();
	}

	/**
	 * For each filled side slot, adds a fiber grapher (except for direction-less sides) and then
	 * the parent card of each line-in port and each line-out port. A line-out card is skipped only
	 * when its index equals that of the last line-in card added, so with one line in and one line
	 * out on card 7, card 7 is added only once here.
	 */
	private void initFiberSideCards() {
		IFvCardModel shelfStartCard = null;
		IFvCardModel shelfLastCard = null;

		for (int j = 0; j < domSideModel.length; j++) {
			if (domSideModel[j] != null) {

				if(!(domSideModel[j] instanceof DirectionLessSideModel)){
					addFiberGrapher(j, null);
				}
				// Port indexes are resolved through nm, and the parent model of each port is taken
				// as its card.
				int[] lines = domSideModel[j].getLinesIn();
				for (int i = 0; i < lines.length; i++) {
					shelfStartCard = (IFvCardModel) nm
							.getEntityModelByIndex(lines[i]).getParentModel();
					addCard(shelfStartCard);
				}

				int[] linesOut = domSideModel[j].getLinesOut();
				for (int i = 0; i < linesOut.length; i++) {
					shelfLastCard = (IFvCardModel) nm
							.getEntityModelByIndex(linesOut[i]).getParentModel();

					if (shelfStartCard.getIndex() != shelfLastCard.getIndex())
						addCard(shelfLastCard);
				}

			}

		}

	}

	/**
	 * The factory picks a transponder creator from all side links and the PROT cards; a null
	 * creator means nothing is built, and creator failures are logged.
	 */
	private void initPatchPanel(ArrayList<ViewInternalLink> all,
			Map<Integer, IFvCardModel> collection) {
		try {

			FunctTxpCreator creator = FunctTxpCreatorFactory.functTxpCreator(
					all, collection, this);
			if (creator != null)
				creator.createAndLinkTxp(this);

		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		}

	}

	/**
	 * Gives the 1-based band of a position, rounding up: 16 positions per band for even and 8 for
	 * odd. For example, pos 16 even gives 1, pos 17 even gives 2, pos 9 odd gives 2, and pos 0
	 * gives 0.
	 */
	public static int getBandfromPos(int pos, boolean isEven) {
		if (isEven)
			return (pos / 16)
					+ ((pos % 16 == 0) ? 0 : 1);
		else
			return (pos / 8)
					+ (((pos % 8) == 0) ? 0
							: 1);
	}

	/**
	 * Adds OTS, then DROP, then ADD cards; each of these map entries must exist, because
	 * initSideGraphsCards iterates over it without a null check.
	 */
	private void initSideViewGraphs(
			Map<ViewManager.ViewPortTypeEnum, Map<Integer, IFvCardModel>> linksMap) {
		Map<String, IViewGraph> sideGraphs = getGraphChildren();
		initSideGraphsCards(linksMap.get(ViewManager.ViewPortTypeEnum.OTS), (HashMap) sideGraphs);
		initSideGraphsCards(linksMap.get(ViewManager.ViewPortTypeEnum.DROP), (HashMap) sideGraphs);
		initSideGraphsCards(linksMap.get(ViewManager.ViewPortTypeEnum.ADD), (HashMap) sideGraphs);
	}

	/**
	 * Cards whose index string is already a child key, such as line cards added by
	 * initFiberSideCards, are skipped.
	 */
	private void initSideGraphsCards(Map<Integer, IFvCardModel> cards, HashMap<String, IViewGraph> subGraphs) {
		
		for (IFvCardModel card : cards.values()) {
			if (!subGraphs.containsKey(ViewManager.idToString(card.getIndex())))
				addCard(card);
		}
	}

	/**
	 * Locks the graphic only in the NFV context; in the node context its movability is left as it
	 * is.
	 */
	public void setMovable(IlvGraphic graph) {
		if (getViewManager().isFromNfv() && graph != null)
			graph.setMovable(false);
	}

	/**
	 * Returns true once a graphic exists and, for PSM cards, was accepted. It returns false for
	 * null or non-optics cards, when the SVG factory gives null, for PSM cards with protection
	 * type 1, and on any exception; in that last case a node added before the exception stays in
	 * the graph.
	 */
	private boolean addCard(IFvCardModel card) {

		IViewGraph viewElem = null;

		if (card == null)
			return false;

		// only optic based cards display
		if (!card.isOpticsCard())
			return false;

		try {
			SvgParams cardSvgParams = SvgParamsHelper.getSvgCardParams(this,
					getViewManager(), card);
			// Active cards whose optics model has the booster role, apart from types 287, 321 and
			// 295, get a booster shape: BST_AMP for type 281 and BST for the others.
			if (!card.isPassiveModule()
					&& ((IFvOpticsCardModel) card).isAmpliWithBoosterRole()
					&& card.getEqType() != 287
					&& card.getEqType() != 321
					&& card.getEqType() != 295)
				if (card.getEqType() == 281)
					cardSvgParams
							.setOtherShapeToDisplay(IViewSvg.SvgCardShape.BST_AMP);
				else
					cardSvgParams.setOtherShapeToDisplay(IViewSvg.SvgCardShape.BST);
			viewElem = SvgFactoryDirector.getViewElem(cardSvgParams);

			// error in generating the svg
			if (viewElem == null)
				return false;
			setMovable((IlvGraphic) viewElem);
			// insert check for dcu
			if (viewElem instanceof FunctPassiveDCUCardGrapher) {
				// If an already used DCU grapher contains this one, that grapher is passed to
				// addGraphNode together with the new element's key instead of the new element.
				FunctPassiveDCUCardGrapher addDCU = addDcuNode((FunctPassiveDCUCardGrapher) viewElem);
				if (addDCU == null) {
					addGraphNode(viewElem, false, IViewGraph.Layers.Card);
				} else {
					try {
						addGraphNode(addDCU, false, IViewGraph.Layers.Card,
								viewElem.getGraphKey());
					} catch (IllegalArgumentException e) {
						FunctDebug.printStackTrace(e);
					}
				}
			} else if (viewElem instanceof FunctPSMCardGrapher) {
				// PSM cards with protection type 1 are not drawn; for the others,
				// psmLineorPathPresent keeps the last PSM added.
				if (((FunctPSMCardGrapher) viewElem).getProtectionType() == 1)
					return false;
				addGraphNode(viewElem, false, IViewGraph.Layers.Card);
				psmLineorPathPresent = (FunctPSMCardGrapher) viewElem;
			}

			else
				addGraphNode(viewElem, false, IViewGraph.Layers.Card);

			// Even cards are mirrored and then get a port label flip with factors (1, -1).
			if (((FunctCardGrapher) viewElem).isEvenCard()) {
				((FunctCardGrapher) viewElem).doFlipH();
				// no mather what, we want label
				((ViewCompositeGraphic) viewElem).graphicFlipPortsLabel(1,
						-1.0f);
			}

			// Cards of types 130, 196 and 239 that have the pre-amplifier role are flipped both
			// ways and their labels flipped with (-1, -1).
			switch (card.getEqType()) {

			case 130:
			case 196:
			case 239:
				if (((IFvOpticsCardModel) card).isAmplitWithPreRole()) {
					((FunctCardGrapher) viewElem).doFlipV();
					((FunctCardGrapher) viewElem).doFlipH();
					((ViewCompositeGraphic) viewElem).graphicFlipPortsLabel(
							-1.0f, -1.0f);
				}
				break;

			case 266:
			case 270:
				wxcCard = (WxcFunctCardGrapher) viewElem;
				break;
			default:
				break;
			}

			return true;
		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (Exception e) {
			FunctDebug.printStackTrace(e);
		}
		return false;
	}

	/**
	 * Returns the used DCU grapher that contains the new one, or null after recording the new one
	 * as used; the first DCU always becomes used.
	 */
	private FunctPassiveDCUCardGrapher addDcuNode(
			FunctPassiveDCUCardGrapher dcuNode) {
		FunctPassiveDCUCardGrapher foundDcuNode = null;
		if (usedDcu.size() > 0) {
			for (FunctPassiveDCUCardGrapher functPassiveDCUCardGrapher : usedDcu) {
				if (functPassiveDCUCardGrapher.isContained(dcuNode)) {
					foundDcuNode = functPassiveDCUCardGrapher;
					break;
				}
			}
		}

		if (foundDcuNode == null)
			usedDcu.add(dcuNode);

		return foundDcuNode;
	}

	public WxcFunctCardGrapher getWxcToPPMashGraph() {
		return this.wxcCard;
	}

	public String getSideName() {
		return this.domSideModel[0].getNameLabel();
	}

	public int getSideId() {
		return this.domSideModel[0].getId();
	}

	public int getSideLabelValue() {
		return this.domSideModel[0].getNameLabelValue();
	}

	public int getSideRole() {
		return this.domSideModel[0].getRole();
	}

	/**
	 * domNumber must be 0 to 2 and name a filled slot.
	 */
	public int getSideId(int domNumber) {
		return this.domSideModel[domNumber].getId();
	}

	public boolean hasProtection() {
		return (domSideModel[1] != null);
	}

	/**
	 * Debug items are built with a short-lived organizer, like the normal menu.
	 */
	protected void onInitPopupMenuDbg(UPopupMenu p) {
		actOrg = new ActionOrganizer(this);
		initPopupMenuDbg(p);
		actOrg = null;

	}

	public void onInitPopupMenu(UPopupMenu p) {
		actOrg = new ActionOrganizer(this);
		initPopupMenu(p);
		actOrg = null;
	}

	public void secondaryOnInitPopupMenu(UPopupMenu p) {
		actOrg = new ActionOrganizer(this);
		secInitPopupMenu(p);
		actOrg = null;

	}

	/**
	 * Relies on actOrg having been set by secondaryOnInitPopupMenu.
	 */
	protected void secInitPopupMenu(UPopupMenu p) {
		p.addSeparator();
		actOrg.addMenuItem(p, null, "Rotate Left", KeyEvent.VK_L);
		actOrg.addMenuItem(p, null, "Rotate Right", KeyEvent.VK_R);
	}

	/**
	 * A collapsed graph offers "Open Node", an expanded active graph offers "Close Node", and any
	 * other graph gets no item here.
	 */
	protected void initPopupMenu(UPopupMenu p) {

		if (isCollapsed())
			actOrg.addMenuItem(p, null, "Open Node", KeyEvent.VK_D);
		else if (isTheActiveGraph()) {
			actOrg.addMenuItem(p, null, "Close Node", KeyEvent.VK_U);
		}
	}

	/**
	 * Rotate and flip debug items appear only for a graph that is expanded but not the active one.
	 */
	protected void initPopupMenuDbg(UPopupMenu p) {
		if (!isCollapsed() && !isTheActiveGraph()) {
			actOrg.addMenuItem(p, null, "Rotate Left", KeyEvent.VK_L);
			actOrg.addMenuItem(p, null, "Rotate Right", KeyEvent.VK_R);
			actOrg.addMenuItem(p, null, "Horizontal flip", KeyEvent.VK_H);
			actOrg.addMenuItem(p, null, "Vertical flip", KeyEvent.VK_V);
		}
	}

	/**
	 * Each matched command runs its action; commands with no branch here, such as "Open Node",
	 * lead only to the invalidate and redraw at the end.
	 */
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();

		if (cmd == "Close Node") {
			// Closing goes back to the root graph with flipping forced, then lays out nodes and
			// links (not groups) and fits the view.
			setMustFlip(true);
			getTk().doGoToRootGraph();
			flipComponents();
			performLayout(true, true, false);
			getTk().fitView();
		} else if (cmd == "Rotate Left") {
			doRotateL();
		} else if (cmd == "Rotate Right") {
			doRotateR();
		} else if (cmd == "Horizontal flip") {
			doFlipH();
		} else if (cmd == "Vertical flip") {
			doFlipV();
		} else if (cmd == "Perform AutoLayout") {
			doAutoLayout(true);
		} else if (cmd == "Fit to View") {
			fitToView();
			// fitToView sets mustFlip to true, and it is reset to false right after.
			setMustFlip(false);
		} else if (cmd == "Go Back to Network FV") {
			getViewManager().getViewTk().goBackToNetFv();
		}
		// This runs after every command, matched or not.
		getTk().invalidateView();
		getTk().reDraw();
	}

	/**
	 * Lays out nodes and links but not groups; the view is fitted even when the layout throws.
	 */
	public void doAutoLayout(boolean withLayoutLinks) {
		try {
			layout.performLayout(true, true, false);
		} catch (IlvGraphLayoutException e) {
			FunctDebug.printStackTrace(e);
		}
		getTk().fitView();
	}

	/**
	 * Rotates the shape by -90 degrees; doRotateR uses +90.
	 */
	private void doRotateL() {
		doShapeRotate(new Double(-90));
	}

	private void doRotateR() {
		doShapeRotate(new Double(90));
	}

	public void doFlipH() {
		doFlipH(true);
	}

	/**
	 * Toggles the horizontal flip flag in the shape info and then scales by (1, -1), mirroring
	 * port labels and link balloons with the same factors before restoring the center from the
	 * shape info. With invalidate true, both the old and the new bounding box are invalidated and
	 * views redrawn; with false the caller must redraw.
	 */
	public void doFlipH(boolean invalidate) {
		IViewShapeInfo info = getInfo();
		info.setFlipH(!info.getFlipH());

		if (invalidate) {
			initReDraws();
			invalidateRegion(boundingBox());
		}

		scale(1, -1);

		flipCardPortsLabel(1, -1);
		flipLinkBalloon(1, -1);
		setCoordinates(info.getCenterX(), info.getCenterY(), 0, true);
		if (invalidate) {
			invalidateRegion(boundingBox());
			reDrawViews();
		}

	}

	public void doFlipV() {
		doFlipV(true);
	}

	/**
	 * Same steps as doFlipH(boolean), with the vertical flag and factors (-1, 1).
	 */
	public void doFlipV(boolean invalidate) {

		IViewShapeInfo info = getInfo();
		info.setFlipV(!info.getFlipV());

		if (invalidate) {
			initReDraws();
			invalidateRegion(boundingBox());
		}

		scale(-1, 1);
		flipCardPortsLabel(-1, 1);
		flipLinkBalloon(-1, 1);

		setCoordinates(info.getCenterX(), info.getCenterY(), 0, true);
		if (invalidate) {
			invalidateRegion(boundingBox());
			reDrawViews();
		}
	}

	void doubleClicked() {
		getTk().displayDomain(this);
	}

	/**
	 * Single clicks only produce a debug trace.
	 */
	public void doMouseClick(MouseViewCommand cmd) {
		if (db.on())
			db.println("FunctDomainGrapher doMouseClick");

	}

	public void doMouseDoubleClick(MouseViewCommand cmd) {

		this.fitToView();
	}

	/**
	 * Makes this the shown graph, fits it, forces a flip of components and runs a layout of nodes
	 * and links.
	 */
	public void fitToView() {
		getTk().setGraph(this);
		getTk().fitView();
		setMustFlip(true);
		flipComponents();
		doAutoLayout(false);
	}

	/**
	 * Same as fitToView but the caller chooses the flip flag.
	 */
	public void fitParentToView(boolean isFlip) {
		getTk().setGraph(this);
		getTk().fitView();
		setMustFlip(isFlip);
		flipComponents();
		doAutoLayout(false);
	}

	/**
	 * Only pure graphical links whose even value equals flag change; the flags used are 0 and 16,
	 * the same values addMPOLinks adds to the index mask.
	 */
	public void mpoLinkVisible(boolean visible, int flag) {
		Collection<IViewLink> links = (Collection<IViewLink>) (Collection) getMpoLinks().values();
		for (Iterator<IViewLink> iter = links.iterator(); iter.hasNext();) {
			IViewLink iViewLink = iter.next();
			if (iViewLink instanceof FunctViewPureGraphicalLink)
				if (((FunctViewPureGraphicalLink) iViewLink).getEven() == flag) {
					((FunctViewPureGraphicalLink) iViewLink)
							.setLinkVisible(visible);
					((FunctViewPureGraphicalLink) iViewLink).reDraw();
				}
		}
	}

	/**
	 * A key value of 8 on the mouse command adds the debug items under the normal ones.
	 */
	public void doMousePopup(MouseViewCommand cmd) {

		if (db.on())
			db.println("doMousePopup");

		UPopupMenu p = new UPopupMenu();
		onInitPopupMenu(p);
		if (cmd.getKeyIntValue() == 8)
			onInitPopupMenuDbg(p);
		p.show(cmd.getViewManager().getViewTk(), cmd.getEvent().getX(), cmd
				.getEvent().getY());
	}

	public void doMouseUpdate(MouseViewCommand cmd) {
		if (db.on())
			db.println("doMouseUpdate");

	}

	/**
	 * Only IFunctNode values are handled, and the value must be a FunctNodeCardElem; its card is
	 * added, then this side's links are queued as ADDED through updateLinks.
	 */
	public void doAdd(GrapherViewCommand cmd) {
		IFunctNode node = null;
		if (cmd.getValue() instanceof IFunctNode) {
			node = (IFunctNode) cmd.getValue();
			addCard(((FunctNodeCardElem) node).getCard());
			updateLinks(getViewManager().getLinksBySide(getViewManager().getNodeLinks(),
					domSideModel[0].getId()), ViewModelUpdateType.ADDED);
		}
	}

	public void doDelete(GrapherViewCommand cmd) {
	}

	/**
	 * Returns null in the NFV context. Otherwise it builds the fiber grapher for slot num with
	 * role 3 under the key "FiberGrapher" plus the side's name label and links it to card; if one
	 * of the four caught exceptions occurs, nothing is added and null is returned.
	 */
	public IViewGraph addFiberGrapher(int num, ViewCardGrapher card) {
		if (getViewManager().isFromNfv())
			return null;
		FunctFiberGrapher fiber = null;
		try {
			fiber = (FunctFiberGrapher) SvgFactoryDirector
					.getDefaultViewElem(new SvgParams(getNode(),
							getViewManager(), 3,
							this, "FiberGrapher" + domSideModel[num]
									.getNameLabel(), domSideModel[num], IViewGraph.Layers.Card));
			fiber.setLinkedCard(card);

		} catch (FunctException e) {
			FunctDebug.printStackTrace(e);
		} catch (SAXException e) {
			FunctDebug.printStackTrace(e);
		} catch (IOException e) {
			FunctDebug.printStackTrace(e);
		} catch (ParserConfigurationException e) {
			FunctDebug.printStackTrace(e);
		}
		// set the presentation params
		setMovable(fiber);

		if (fiber != null)
			addGraphNode(fiber, true, IViewGraph.Layers.Card);

		return fiber;
	}

	/**
	 * Copies the bounding box center into the shape info, using 0 for an axis whose box origin is
	 * not positive; coordinates are updated again unless both origins are positive.
	 */
	public void doMouseDrag(MouseViewCommand cmd) {
		if (boundingBox().getMinX() > 0)
			shape.setCenterX(boundingBox().getCenterX());
		else
			shape.setCenterX(0);
		if (boundingBox().getY() > 0)
			shape.setCenterY(boundingBox().getCenterY());
		else
			shape.setCenterY(0);
		if (boundingBox().getX() > 0 && boundingBox().getY() > 0) {

		} else
			updateCoordinates();
	}

	/**
	 * Same refresh as doAdd, but the links are flagged CHANGED.
	 */
	public void updateDomainLinks() {
		updateLinks(
				getViewManager().getLinksBySide(getViewManager().getNodeLinks(), domSideModel[0].getId()),
				ViewModelUpdateType.CHANGED);
	}

	/**
	 * Looks the grapher up by the side model's name among the children.
	 */
	public IViewGraph getFiberSideGrapher(int side) {
		return getGraphChildren().get(
				domSideModel[side].getName());
	}

	/**
	 * Does nothing in the NFV context. For each filled slot that is not direction-less, it links
	 * the line-out card to the fiber grapher's line-in port and the fiber's line-out port to the
	 * line-in card. The links are stored under 256 plus the side id and 512 plus the side id, so
	 * side id 3 gives keys 259 and 515. Links are stored even when connectPorts fails.
	 */
	private void updateFiberLinks() {
		FunctCardGrapher lastCard = null;
		FunctCardGrapher firstCard = null;
		ViewPortGraphic outport = null;
		ViewPortGraphic inport = null;
		if(getViewManager().isFromNfv()){
			return;
		}
		for (int i = 0; i < domSideModel.length; i++) {

			// make side links
			if (domSideModel[i] != null && !(domSideModel[i] instanceof DirectionLessSideModel)) {
				lastCard = getLineCard(domSideModel[i].getLineOut());
				firstCard = getLineCard(domSideModel[i].getLineIn());
				FunctFiberGrapher sideFiber = (FunctFiberGrapher) getFiberSideGrapher(i);

				if (lastCard != null) {
					outport = (ViewPortGraphic) lastCard.getGraphChildren().get(
							ViewManager.idToString(domSideModel[i].getLineOut()));
					// fall back to the MPO side port
					if (outport == null)
						outport = (ViewPortGraphic) lastCard
								.getGraphChildren().get(
										"FunctMpoPortGraphicMPO_PORT"
												+ "-SIDE-" + 1
												+ "-RX");
					FunctFiberPortGraphic lineInPort = sideFiber.getLineIn();
					ViewLink outlink = new FunctSideViewLink(this, getTk(),
							lastCard, outport, sideFiber, lineInPort,
							true, getNodemodel());
					try {
						connectPorts(lastCard, outport, sideFiber,
								lineInPort, outlink);
					} catch (FunctException e) {
						FunctDebug.printStackTrace(e);
					}
					sideGraphLinks.put(256 + domSideModel[i].getId(), outlink);
				}

				if (firstCard != null) {
					inport = (ViewPortGraphic) firstCard.getGraphChildren().get(
							ViewManager.idToString(domSideModel[i].getLineIn()));
					FunctFiberPortGraphic lineOutPort = sideFiber.getLineOut();
					ViewLink inlink = new FunctSideViewLink(this, getTk(),
							sideFiber, lineOutPort, firstCard,
							inport, true, getNodemodel());
					try {
						connectPorts(sideFiber, lineOutPort,
								firstCard, inport, inlink);
					} catch (FunctException e) {
						FunctDebug.printStackTrace(e);
					}
					sideGraphLinks.put(512 + domSideModel[i].getId(), inlink);
				}

			}
		}
	}

	/**
	 * Finds the drawn card that owns a port index, keyed by the parent's entity index as a string;
	 * it returns null when the port is unknown or the card is not drawn.
	 */
	private FunctCardGrapher getLineCard(int lineId) {
		IFvOpticsPortModel fiberPort = (IFvOpticsPortModel) nm.getEntityModelByIndex(lineId);
		FunctCardGrapher outCard = null;
		if (fiberPort != null) {
			HashMap cards = ViewManager.getGraphCards(this);
			if (cards
					.containsKey(String.valueOf(fiberPort.getParentModel()
							.getEntityIndex())))
				outCard = (FunctCardGrapher) cards.get(String
						.valueOf(fiberPort.getParentModel().getEntityIndex()));
		}
		return outCard;
	}

	protected void initShapeinfo() {
		shape = new ViewShapeInfo(this, domSideModel[0].getId());
	}

	public IFvSideModel getSideModel() {
		return domSideModel[0];
	}

	public IFvSideModel getSideModel(int index) {
		return domSideModel[0];
	}

	public String getGraphKey() {
		return key;
	}

	public void addLink(ViewPortGraphic fromPort, ViewPortGraphic toPort) {
	}

	public void delLink(IViewLink link) {

	}

	/**
	 * Keeps this side's links that are not yet in graphLinks, connects them later on the Swing
	 * event thread, and returns an empty list right away rather than the links it found.
	 */
	public ArrayList<ViewInternalLink> updateLinks(
			ArrayList<ViewInternalLink> links, Integer typeChange) {
		ArrayList<ViewInternalLink> newlinks = ViewManager.getNewListItems(
				getViewManager().getLinksBySide(links,
						domSideModel[0].getId()), ViewManager
						.getInternalLink(this.graphLinks));
		final ArrayList<ViewInternalLink> fnewlinks = newlinks;
		// connect cards according links struct
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Layout is suppressed while links are connected; then all links are redrawn and
				// one layout pass is run.
				notPerformLayout();
				try {
					updateLocalLinks(fnewlinks);
				} catch (FunctException e) {
					FunctDebug.printStackTrace(e);
				}
				redrawAllLinks();
				doAutoLayout(false);
			}
		});
		return new ArrayList<ViewInternalLink>();
	}

	/**
	 * Connects each non-transponder link by finding its end cards by card entity index and its
	 * ports by port id. A FunctException, thrown when a port is missing, is not caught inside the
	 * loop, so it stops the remaining links and reaches the caller. Only missing-entity errors are
	 * logged per link.
	 */
	private void updateLocalLinks(ArrayList<ViewInternalLink> localLinks)
			throws FunctException {
		int linkCount = 1;
		ViewCompositeGraphic target = null;
		ViewCompositeGraphic source = null;
		for (ViewInternalLink link : localLinks) {
			// txp updates done elsewhere, ignore
			if (link.isTxpOrPsmtxpLnk())
				continue;
			try {
				ViewCompositeGraphic sourceCard = null;
				ViewCompositeGraphic targetCard = null;
				boolean haveEndpoints = true;
				// non passive links retry while a missing end card can be added
				do {
					haveEndpoints = true;
					String keySrc = getCardKey(link, true);
					String keyDest = getCardKey(link, false);
					sourceCard = (ViewCompositeGraphic) getGraphChildren().get(
							keySrc);
					targetCard = (ViewCompositeGraphic) getGraphChildren().get(
							keyDest);
					if (sourceCard == null || targetCard == null) {
						haveEndpoints = !linkEndpointsExist(link, keySrc,
								keyDest) || link.isPassiveLnk();
					}
				} while (!haveEndpoints);

				// both dcu we accept to remove cuz normally already put in the
				// line card
				if (sourceCard instanceof FunctPassiveDCUCardGrapher
						&& targetCard instanceof FunctPassiveDCUCardGrapher) {
					continue;
				}
				// if dcu on ppmash link
				else if (link.isPassivePPmashLnk()) {
					getViewManager().getViewTk().setWXConnect(link, true);
					getViewManager().getViewTk().addPPmashLinks(link);
					continue;
				} else if ((sourceCard != null && targetCard != null)) {
					ViewPortGraphic sourcePort = (ViewPortGraphic) sourceCard
							.getGraphChildren().get(
									ViewManager.idToString(link.getLink()
											.getFrom()));
					ViewPortGraphic targetPort = (ViewPortGraphic) targetCard
							.getGraphChildren().get(
									ViewManager.idToString(link.getLink()
											.getTo()));
					if (targetPort != null && sourcePort != null) {

						checkDCUConnection(link, (FunctCardGrapher) sourceCard,
								(FunctCardGrapher) targetCard);
						// A link is created only when neither port shows it yet, so running
						// updateLinks again adds no duplicate link.
						if (!sourcePort.linkIsVisible(link.getLink())
								&& !targetPort.linkIsVisible(link.getLink())) {
							IViewLink info = getTk().createCardLink(link,
									sourceCard, sourcePort, targetCard,
									targetPort, true);
							try {
								connectPorts(sourceCard, sourcePort,
										targetCard, targetPort, info);
							} catch (FunctException e) {
								FunctDebug.printStackTrace(e);
							}
							// graphLinks is what updateLinks compares against to find new links.
							graphLinks.put(info.getIndex(), (ViewLink) info);
							ViewManager.addToLog(this, "added link "
									+ info.getName() + " index="
									+ info.getIndex());
							link.getLink().addObserver(this);
							// linkCount goes up only when a constraint was added, and it is passed
							// to the next relative position constraint.
							if (addConstraints(sourceCard, targetCard,
									linkCount, false))
								linkCount++;

							// Remembers the card at the far end of a PSM COM port on each side;
							// when both are found, they get a same-level constraint after the
							// loop.
							if (sourceCard.getGraphName().contains("PSM")
									&& sourcePort.getGraphName().contains("COM"))
								target = targetCard;
							else if (targetCard.getGraphName().contains("PSM")
									&& targetPort.getGraphName().contains("COM"))
								source = sourceCard;
						}

					} else
						throw new FunctException("No port to create Link");
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				FunctDebug.printStackTrace(e);
			}
		}
		if (target != null && source != null) {
			addConstraints(target, source, linkCount, true);
		}
	}

	/**
	 * Rules are checked in this order and the first match wins: a PSM pair, a PASSIVE DCU target,
	 * an OSCM target, MUX to WXC, and WXC or WSS to DMX. Each rule adds a same-level constraint
	 * plus a relative position constraint, and false means no rule applied.
	 */
	private boolean addConstraints(ViewCompositeGraphic sourceCard,
			ViewCompositeGraphic targetCard, int linkCount, boolean psmNode) {
		// ideally we should check for pair both card already linked in the same
		// constraint than insert only once our
		if (psmNode) {
			layout
					.getNodeLayout()
					.addConstraint(
							new IlvSameLevelConstraint(sourceCard, targetCard));
			return true;
		} else if (targetCard.getGraphName().contains(
				"PASSIVE DCU")) {
			// The source must be a card grapher with an optics model here.
			IFvOpticsCardModel card = (IFvOpticsCardModel) ((ViewCardGrapher) sourceCard)
					.getCard();

			layout.getNodeLayout().addConstraint(
					new IlvSameLevelConstraint(sourceCard, targetCard));
			// A booster source without SMR in its label keeps the (source, target) order and
			// mirrors the DCU; otherwise the order is swapped.
			if (card.isAmpliWithBoosterRole() && !card.getEqLabel().contains("SMR")) {
				layout
						.getNodeLayout()
						.addConstraint(
								new IlvRelativePositionConstraint(sourceCard,
										targetCard, linkCount));
				((FunctCardGrapher) targetCard).doFlipH();
				targetCard.graphicFlipPortsLabel(1, -1.0f);
			} else
				layout
						.getNodeLayout()
						.addConstraint(
								new IlvRelativePositionConstraint(targetCard,
										sourceCard, linkCount));

			return true;
		} else if (targetCard.getGraphName().contains(
				"OSCM")) {
			layout.getNodeLayout().addConstraint(
					new IlvSameLevelConstraint(sourceCard, targetCard));
			// RAMP or SMR sources keep the (source, target) order and flip the OSCM both ways;
			// other sources swap the order.
			if (sourceCard.getGraphName().contains("RAMP")
					|| sourceCard.getGraphName().contains("SMR")) {
				layout
						.getNodeLayout()
						.addConstraint(
								new IlvRelativePositionConstraint(sourceCard,
										targetCard, linkCount));
				((FunctCardGrapher) targetCard).doFlipV();
				((FunctCardGrapher) targetCard).doFlipH();
				targetCard.graphicFlipPortsLabel(-1, -1.0f);
			} else
				layout
						.getNodeLayout()
						.addConstraint(
								new IlvRelativePositionConstraint(targetCard,
										sourceCard, linkCount));
			return true;
		} else if (sourceCard.getGraphName()
				.contains("MUX")
				&& targetCard.getGraphName().contains(
						"WXC")) {
			layout.getNodeLayout().addConstraint(
					new IlvSameLevelConstraint(sourceCard, targetCard));
			layout.getNodeLayout().addConstraint(
					new IlvRelativePositionConstraint(targetCard, sourceCard,
							linkCount));
			return true;
		} else if (((sourceCard.getGraphName().contains(
				"WXC")))
				&& targetCard.getGraphName().contains(
						"DMX")
				|| ((sourceCard.getGraphName().contains(
						"WSS")))
				&& targetCard.getGraphName().contains(
						"DMX")) {
			layout.getNodeLayout().addConstraint(
					new IlvSameLevelConstraint(sourceCard, targetCard));

			// For an even source card the order is (source, target); otherwise it is swapped.
			if (((ViewCardGrapher) sourceCard).isEvenCard()) {
				layout.getNodeLayout().addConstraint(
						new IlvRelativePositionConstraint(sourceCard,
								targetCard, linkCount));
			} else
				layout.getNodeLayout().addConstraint(
						new IlvRelativePositionConstraint(targetCard,
								sourceCard, linkCount));

			return true;
		}
		return false;
	}

	/**
	 * If the source type is in the first list and the target type is in the second list, the
	 * source is marked as connected to a DCU; for example source type 129 with target type 298.
	 * The mirrored check for the target runs only when the source type is not in the first list.
	 */
	public void checkDCUConnection(ViewInternalLink link,
			FunctCardGrapher sourceCard, FunctCardGrapher targetCard) {
		try {
			IFvCardModel sCard = link.getLink().getFromPortModel()
					.getCardModel();
			IFvCardModel tCard = link.getLink().getToPortModel().getCardModel();
			if (sCard.getEqType() == 129
					|| sCard.getEqType() == 281
					|| sCard.getEqType() == 294
					|| sCard.getEqType() == 296
					|| sCard.getEqType() == 295
					|| sCard.getEqType() == 287
					|| sCard.getEqType() == 321
					|| sCard.getEqType() == 240) {
				if (tCard.getEqType() == 298
						|| tCard.getEqType() == 299
						|| tCard.getEqType() == 312) {

					sourceCard.setDCUConnected();
				}
			} else if (tCard.getEqType() == 129
					|| tCard.getEqType() == 281
					|| tCard.getEqType() == 294
					|| tCard.getEqType() == 296
					|| tCard.getEqType() == 295
					|| tCard.getEqType() == 287
					|| tCard.getEqType() == 321
					|| tCard.getEqType() == 240) {
				if (sCard.getEqType() == 298
						|| sCard.getEqType() == 299
						|| sCard.getEqType() == 312) {

					targetCard.setDCUConnected();
				}
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tries to add the source card first and the target card only if the source is present, so
	 * each call adds at most one card. It returns false when that add failed or a port or card
	 * model lookup threw.
	 */
	private boolean linkEndpointsExist(ViewInternalLink link, String keySrc,
			String keyDest) {
		boolean haveEndpoints = true;
		try {
			if (!getGraphChildren().containsKey(keySrc)) {
				if (addCard(link.getLink().getFromPortModel().getCardModel()))
					haveEndpoints = true;
				else
					haveEndpoints = false;
			} else if (!getGraphChildren().containsKey(keyDest)) {
				if (addCard(link.getLink().getToPortModel().getCardModel()))
					haveEndpoints = true;
				else
					haveEndpoints = false;
			}
		} catch (AbstractCmsNoSuchEntityException e) {
			e.printStackTrace();
			haveEndpoints = false;
		}
		return haveEndpoints;
	}

	/**
	 * Card keys are the owning card's entity index as a string, the same keys addCard's graphics
	 * live under.
	 */
	private String getCardKey(ViewInternalLink link, boolean fromSide)
			throws AbstractCmsNoSuchEntityException {
		IFvPortModel pm = null;
		if (fromSide)
			pm = link.getLink().getFromPortModel();
		else
			pm = link.getLink().getToPortModel();
		String key = ViewManager.idToString(pm.getCardModel().getEntityIndex());
		return key;
	}

	/**
	 * A side role r other than 0 goes to slot r - 1 and role 0 goes to slot 0; for example role 2
	 * fills slot 1, the slot hasProtection checks.
	 */
	public void insertSideWP(IFvSideModel swp) {
		int index = ViewDwdmSide.getSideRole(swp.getId());
		if (index != 0)
			domSideModel[index - 1] = swp;
		else
			domSideModel[index] = swp;
	}

	public void insertSecondarySide(IFvSideModel swp, int num) {
		domSideModel[num] = swp;
	}

	public void addPortGraph(FunctBandPortGraphic portElem) {
		allBandPort.put(portElem.getGraphKey(), portElem);
	}

	public FunctBandPortGraphic getPortGraph(String key) {
		return allBandPort.get(key);
	}

	public boolean hasMMU() {
		return (domSideModel[2] != null);
	}

	/**
	 * Returns without doing anything for a null band graph or a band id that is not positive.
	 * Cards of the first type list use side 256 and their RX band port, and those of the second
	 * list use 512 and TX. The mask is side + 16 (if the band key contains "EVEN") + MPO number +
	 * 1; for example side 256, an even band and MPO number 2 give 275.
	 */
	public void addMPOLinks(FunctBandDomainGrapher bandGraph, int bandId) {

		if (bandGraph == null || bandId <= 0)
			return;

		Set<String> graphboxes = (Set<String>) (Set) children.keySet();
		for (Iterator<String> iter = graphboxes.iterator(); iter.hasNext();) {
			Object key = (Object) iter.next();
			Object elem = children.get(key);
			if (elem instanceof ViewCardGrapher) {
				int eqType = ((ViewCardGrapher) elem).getCardModel()
						.getEqType();
				int withmpo = 0;
				int side = 0;
				switch (eqType) {
				case 131:
				case 191:
				case 242:
				case 263:
				case 265:
				case 267:
				case 269:
					withmpo = 1;
					side = 256;
					break;
				case 132:
				case 192:
				case 241:
				case 264:
				case 268:
					withmpo = 1;
					side = 512;
					break;
				}

				if (withmpo == 1) {
					ViewCardGrapher card = (ViewCardGrapher) elem;
					// For band 3 the receive port key is
					// "FunctBandPortGraphicCARD_PORT-BAND-3-RX".
					String keyp = "FunctBandPortGraphicCARD_PORT-BAND-"
							+ bandId;
					FunctBandPortGraphic curPort = null;
					String portKey = null;
					if (side == 256)
						portKey = keyp + "-RX";
					else
						portKey = keyp + "-TX";
					curPort = (FunctBandPortGraphic) card.getGraphChildren()
							.get(portKey);
					if (curPort != null) {
						FunctViewPureGraphicalLink mpoLink = curPort
								.createPortMpoLink(bandGraph, null);
						// set 16 or 0 for even odd whether exit domain grapher
						// is even
						int mapEven = 0;
						if (bandGraph.getGraphKey().indexOf(
								"EVEN") >= 0)
							mapEven = 16;

						mpoLink.setIndexMask(side
								+ mapEven
								+ MPOHelper
										.mpoNumberFromPort(curPort
												.getPortModel()
												.getPositionInParent(),
												curPort.getPortModel()
														.getCardModel()) + 1);
						mpoLinks.put(mpoLink.getIndex(), mpoLink);
					}
				}
			}
		}
	}

	/**
	 * Role 2 maps to slot 1, role 3 to slot 2 and any other role to slot 0; it returns null for an
	 * empty slot. Otherwise there is one entry per line id, and an entry is null when the card has
	 * no port under that id.
	 */
	public ViewPortGraphic[] getLineCardPort(boolean out, int role) {
		ViewPortGraphic[] ports = null;
		int side = 0;
		switch (role) {
		case 2:
			side = 1;
			break;
		case 3:
			side = 2;
			break;
		default:
			side = 0;
			break;
		}
		if (domSideModel[side] == null)
			return ports;
		int[] ids = null;
		if (out)
			ids = domSideModel[side].getLinesOut();
		else
			ids = domSideModel[side].getLinesIn();
		
		ports =	new ViewPortGraphic[ids.length];
		HashMap<String, IViewGraph> cards = null;
		int c = 0;
		for (int i : ids) {
			cards = this.getLineCard(i)
					.getGraphChildren();
			ports[c] = (ViewPortGraphic) cards.get(ViewManager.idToString(i));
			c++;
		}
		return ports;
	}

	/**
	 * Collapses each expanded band grapher, directly when it is not in a bag and through the bag's
	 * applyToObject otherwise. It then hides the MPO links for both flags and runs the layout with
	 * the given scope.
	 */
	public void collapseMPOandPerformLayout(boolean bAllNodes,
			boolean bAllLinks, boolean bAllGroups) {
		Collection<IViewGraph> elemList = (Collection<IViewGraph>) (Collection) getGraphChildren().values();
		FunctBandDomainGrapher band = null;
		for (Iterator<IViewGraph> iter = elemList.iterator(); iter.hasNext();) {
			Object elem = iter.next();
			if (elem instanceof FunctBandDomainGrapher) {
				band = (FunctBandDomainGrapher) elem;
				if (!band.isCollapsed()) {
					IlvGraphicBag mpoBag = band.getGraphicBag();
					if (mpoBag == null) {
						band.setCollapsed(true);
						continue;
					}
					mpoBag.applyToObject(band, new IlvApplyObject() {
						public void apply(IlvGraphic obj, Object arg) {
							((IlvGrapher) arg).setCollapsed(true);
						}
					}, band, false);
				}
			}
		}

		mpoLinkVisible(false, 0);
		mpoLinkVisible(false, 16);
		try {
			layout.performLayout(bAllNodes, bAllLinks, bAllGroups);
		} catch (IlvGraphLayoutException e) {
			FunctDebug.printStackTrace(e);
		}
	}

	/**
	 * Returns the graph links of the first band domain grapher met while iterating the children,
	 * or a new empty map when there is none.
	 */
	public HashMap<Integer, IViewLink> getTxpGraphLinks() {
		HashMap<Integer, IViewLink> links = new HashMap<Integer, IViewLink>();
		Collection<IViewGraph> elemList = (Collection<IViewGraph>) (Collection) getGraphChildren().values();
		ViewBandDomainGrapher band = null;
		for (Iterator<IViewGraph> iter = elemList.iterator(); iter.hasNext();) {
			Object elem = iter.next();
			if (elem instanceof ViewBandDomainGrapher) {
				band = (ViewBandDomainGrapher) elem;
				return band.getGraphLinks();
			}
		}
		return links;
	}
}
