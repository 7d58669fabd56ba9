/*
 * Builds and maintains the functional view of one node's internal optical patch-cord links, and
 * sorts the cards at their ends into domains (TXP, drop, add, OTS, protection) for drawing. The
 * links are built from the node model's patch cords and held in a CachedValue; update() clears
 * that cache and pushes a fresh snapshot to the view toolkit and its link-managing graphs. The
 * constructors must create the cache before reading the links, because a node with no links gets
 * no view toolkit at all. getDomainSortedCards runs the filters in a fixed order on one working
 * list, and each filter removes the links it claims so later filters do not see them.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticalPatchCordModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CachedValue;
import sellatix.cms.model.FVNodeModelDelegate;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OptLinkModel;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PSMModuleModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IGuestPaneFactory;
import sellatix.cms.ui.ViewName;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.event.MultishelfEventPanelController;
import sellatix.cms.ui.event.ShelfEventPanelController;
import sellatix.cms.ui.ms.MultishelfTabbedView;
import sellatix.cms.ui.shelf.ShelfTabbedView;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.IFvOpenActions;
import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.IViewLinksManager;
import sellatix.util.view.fv.TreeViewCommand;
import sellatix.util.view.fv.ViewCircuitPath;
import sellatix.util.view.fv.ViewCommand;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewMouseAdapter;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import com.cisco.fv.gui.FunctionalNetworkDialog;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.event.TreeSelectionEvent;

import org.omg.CORBA.UserException;

/**
 * Acts as the Observer of the node data: each notification rebuilds the cached links and redraws
 * them, and dispose() tears down the graph tree, helpers and cache.
 */
public class ViewManagerDelegate extends ViewManager implements Observer {
	// get the instance of the debugger
	private IFvDebug db = FunctDebug.instance();
	/**
	 * CACHE Operation of Pesistenze: It handler operation of cache for links
	 * elaborate by FunctNodeManager
	 */
	class TccLinks extends CachedValue {
		public TccLinks(NodeModelDelegate nmd, String key) {
			super(nmd, key);
		}

		/**
		 * Called by the cache when it needs a value; builds a new link list from the node's
		 * current patch cords.
		 */
		protected Object getValue() throws UserException {
			return getTccLinks();
		}

		/**
		 * Copies the cached list into a new ArrayList that holds the same link objects, so adding
		 * or removing entries in the copy leaves the cached list as it is; the links themselves
		 * are shared.
		 */
		protected Object cloneValue() {
			@SuppressWarnings("unchecked")
			ArrayList<ViewInternalLink> ob = (ArrayList<ViewInternalLink>) value;
			ArrayList<ViewInternalLink> temp = new ArrayList<ViewInternalLink>();
			for (ViewInternalLink link : ob)
				temp.add(link);
			return temp;
		}
	}

	/**
	 * Created on first use by getFunctNodeManager and disposed and cleared in dispose().
	 */
	private FunctNodeManager nodeManager = null;
	private ViewMouseAdapter mouseAdapter = null;
	/**
	 * Created in startConstructor and set to null in dispose(); getNodeLinks depends on it.
	 */
	private TccLinks tccLinks = null;
	/**
	 * Set only by findViewControllerAndToolKit, so it stays null when the first constructor is
	 * used.
	 */
	private IEventPanelController iEpc = null;

	/**
	 * Passes the node manager from getFunctNodeManager, so a tree selection creates that manager
	 * if it does not yet exist.
	 */
	public ViewCommand getTreeViewCommand(TreeSelectionEvent evt) {
		return new TreeViewCommand(this, getFunctNodeManager(), 1, evt);
	}

	/**
	 * startConstructor must run before getNodeLinks because it creates the link cache;
	 * endConstructor must run after setViewTk because the circuit path is built from the toolkit,
	 * which may be null.
	 */
	public ViewManagerDelegate(IFvNodeModel nm, IFvEditDialog fveditDialog,
			boolean fromNfv, IFvNetSidePosition fvNsp, IFvOpenActions actions) {
		super(nm, fveditDialog);
		startConstructor(fromNfv);
		// With no patch cords, or if reading them fails, the list is empty and no view toolkit is
		// created.
		if (getNodeLinks().size() > 0) {
			setViewTk(new FunctView(nm, this, fvNsp));

		} else {
			setViewTk(null);
		}
		endConstructor(actions);
	}

	/**
	 * Always runs with fromNfv set to false, and also looks for an event panel controller among
	 * the dialog's parent containers.
	 */
	public ViewManagerDelegate(IFvNodeModel nm,
			FunctionalEditDialog fveditDialog, IFvOpenActions actions) {
		super(nm, fveditDialog);
		startConstructor(false);
		if (getNodeLinks().size() > 0) {
			setViewTk(new FunctView(nm, this));
		} else {
			setViewTk(null);
		}
		// The parent chain is searched only for this dialog type, so the other constructor leaves
		// the event panel controller null and tryJump goes through the network functional view's
		// view controller.
		findViewControllerAndToolKit(((FunctionalEditDialog) (parentdialog))
				.getParent());
		endConstructor(actions);
	}

	private void startConstructor(boolean fromNfv) {
		this.setFromNfv(fromNfv);
		// Casts the node model to FVNodeModelDelegate; any other model type fails here with a
		// ClassCastException.
		tccLinks = new TccLinks(((FVNodeModelDelegate) nm).getDelegate(),
				"ViewManagerDelegate:TccLinks");
	}

	private void endConstructor(IFvOpenActions actions) {
		this.fvActions = actions;
		this.circuitPath = new ViewCircuitPath(getViewTk());
	}

	/**
	 * Lazily creates the manager on the first call, so every caller shares one instance until
	 * dispose() clears it.
	 */
	public FunctNodeManager getFunctNodeManager() {
		if (nodeManager == null) {
			nodeManager = new FunctNodeManager(nm, this);
		}
		return nodeManager;
	}

	public void setFunctNodeManager(FunctNodeManager f) {
		this.nodeManager = f;
	}

	public ViewMouseAdapter getMouseAdapter() {
		if (mouseAdapter == null)
			mouseAdapter = new ViewMouseAdapter(this);
		return mouseAdapter;
	}

	public IFvEditDialog getParentDialog() {
		return parentdialog;
	}

	/**
	 * Preleva i link interni dalla nodeModel
	 * 
	 * @return
	 */
	private ArrayList<ViewInternalLink> getTccLinks() {
		// Wraps each patch cord in a FunctViewInternalLink on the Link layer. The debug print runs
		// only while the debugger is on; if it cannot find an entity, the error is printed and the
		// link is still added.
		addToLog(this, "call getTccLinks");

		List<OptLinkModel> patchs = getNodePatches();
		ArrayList<ViewInternalLink> tcc = new ArrayList<ViewInternalLink>();
		for (OptLinkModel link : patchs) {
			SvgParams params = new SvgParams();
			params.vm = this;
			params.linkModel = link;
			params.layer = IViewGraph.Layers.Link;
			FunctViewInternalLink internalLink = new FunctViewInternalLink(
					params);
			
			if(db.on())				
				try {
					db.println("from->"+ ((OptLinkModel)internalLink.getLink()).getFromPortModel().getEqTypeName() + " side="+
							internalLink.getSideFrom() +" to->"+((OptLinkModel)internalLink.getLink()).getToPortModel().getEqTypeName()+
							" side="+internalLink.getSideTo());
				} catch (AbstractCmsNoSuchEntityException e) {
					e.printStackTrace();
				}
			tcc.add(internalLink);
		}
		return tcc;
	}

	public ArrayList<ViewInternalLink> getNodeLinks() {
		addToLog(this, "call getNodeLinks");
		try {
			// Reads through the cache, so the patch cords are scanned only when the cache has no
			// value or has been cleared by update().
			return (ArrayList<ViewInternalLink>) tccLinks.get();
		} catch (AbstractCmsIOException ioex) {
			ioex.printStackTrace();
		} catch (UserException ue) {
			ue.printStackTrace();
		}
		// On an I/O or CORBA user error the stack trace is printed and a new empty list is
		// returned, which callers treat as "no links".
		return new ArrayList<ViewInternalLink>();
	}

	private List<OptLinkModel> getNodePatches() {
		OptLinkModel[] optLinksModel = null;
		// Arrays.asList returns a fixed-size list backed by the model's array; it is only iterated
		// here.
		optLinksModel = ((FVNodeModelDelegate)nm).getDelegate().getOpticalPatchCordModel().getAllOptLinkModel();
		return Arrays.asList(optLinksModel);
	}

	/**
	 * Returns a new list with the links for which isOfSide(side) holds; the input list is not
	 * changed.
	 */
	public ArrayList<ViewInternalLink> getLinksBySide(
			ArrayList<ViewInternalLink> links, int side) {
		ArrayList<ViewInternalLink> tempLinks = new ArrayList<ViewInternalLink>();
		for (ViewInternalLink link : links) {
			if (link.isOfSide(side)) {
				tempLinks.add(link);
			}
		}
		return tempLinks;
	}

	public ArrayList<ViewInternalLink> getTxLink() {
		return getTxLink(getNodeLinks());
	}

	/**
	 * Keeps each link whose from-side or to-side equals -10000; one match on either end is enough.
	 */
	public ArrayList<ViewInternalLink> getTxLink(
			ArrayList<ViewInternalLink> links) {
		ArrayList<ViewInternalLink> tempLinks = new ArrayList<ViewInternalLink>();
		for (ViewInternalLink link : links) {
			if (link.getSideFrom() == -10000
					|| link.getSideTo() == -10000)
				tempLinks.add(link);
		}
		return tempLinks;
	}

	/**
	 * Keeps cross-side links, skipping TXP links even when they cross sides.
	 */
	public ArrayList<ViewInternalLink> getLinksCrossSide(
			ArrayList<ViewInternalLink> links) {
		ArrayList<ViewInternalLink> tempLinks = new ArrayList<ViewInternalLink>();
		for (ViewInternalLink link : links) {
			if (!link.isTXPLnk()) {
				if (link.isCrossSide())
					tempLinks.add(link);
			}
		}
		return tempLinks;
	}

	/**
	 * @param sideModel
	 * @param links
	 * @return Map where: < port type (TXP, OTS, DROP, ADD, PROT) , map of the
	 *         cards of that type >
	 */
	public Map<ViewPortTypeEnum, Map<Integer, IFvCardModel>> getDomainSortedCards(
			IFvSideModel[] sideModel, ArrayList<ViewInternalLink> links) {

		// Works on a copy because every filter removes the links it claims. TXP runs first, then
		// drop, add and OTS, so a link is sorted into at most one of those domains, in that order
		// of priority.
		Map<ViewPortTypeEnum, Map<Integer, IFvCardModel>> domainSortedCards = new HashMap<ViewPortTypeEnum, Map<Integer, IFvCardModel>>();

		ArrayList<ViewInternalLink> appLinks = new ArrayList<ViewInternalLink>();
		// We use a clone because in this methods there is
		// an instruction that delete cards from the links
		// array list.
		appLinks.addAll(links);

		Map<Integer, IFvCardModel> protCardsMap = new HashMap<Integer, IFvCardModel>();
		Map<Integer, IFvCardModel> txpCards = filterOutTXPLink(appLinks);
		// Besides returning the drop cards, this call fills protCardsMap with the PSM cards it
		// routes to protection.
		Map<Integer, IFvCardModel> dropCards = filterOutDropLink(appLinks,
				sideModel, protCardsMap);
		Map<Integer, IFvCardModel> addCards = filterOutAddLink(appLinks,
				sideModel);
		Map<Integer, IFvCardModel> otsCards = filterOutOtsLink(appLinks,
				sideModel);
		
		domainSortedCards.put(ViewPortTypeEnum.TXP, txpCards);
		domainSortedCards.put(ViewPortTypeEnum.OTS, otsCards);
		domainSortedCards.put(ViewPortTypeEnum.DROP, dropCards);
		domainSortedCards.put(ViewPortTypeEnum.ADD, addCards);
		domainSortedCards.put(ViewPortTypeEnum.PROT, protCardsMap);

		return domainSortedCards;

	}

	/**
	 * Removes the TXP links from the list
	 * 
	 * @param links
	 *            -> all links belong to a node
	 * @return Map<Integer,IFvCardModel> : < expected wavelength , TXP card >
	 */
	public Map<Integer, IFvCardModel> filterOutTXPLink(
			ArrayList<ViewInternalLink> links) {
		// Keys each TXP card by the expected wavelength of its non-optical port. If the interface
		// lookup fails, the key stays 0. A later card with the same wavelength replaces the
		// earlier one in the map.
		Map<Integer, IFvCardModel> txpCards = new HashMap<Integer, IFvCardModel>();
		ArrayList<ViewInternalLink> noTxpLinks = new ArrayList<ViewInternalLink>();

		for (ViewInternalLink link : links) {
			IFvCardModel txpCard = null;
			int i = 0;
			if (link.isTXPLnk()) {
				txpCard = link.getNotOptPort()
						.getCardModel();
				IFvPortModel port = link.getNotOptPort();
				try {
					i = port.getIFvInterfaceModel().getExpectedWaveLength();
				} catch (WrongInterfaceType e) {
					FunctDebug.printStackTrace(e);
				} catch (NoSuchInterface e) {
					FunctDebug.printStackTrace(e);
				}
				txpCards.put(i, txpCard);
				noTxpLinks.add(link);
			}
		}
		// Changes the caller's list: the claimed TXP links are removed from it.
		links.removeAll(noTxpLinks);
		return txpCards;
	}

	/**
	 * Verify if there is an drop link
	 * 
	 * @param links
	 *            -> all links belong to a node
	 * @param sideModels -> side models of the node
	 * @param protCardsMap
	 *            -> filled with the PSM cards keyed by entity index
	 * @return map filled with the drop cards keyed by card index
	 */

	@SuppressWarnings("unused")
	private Map<Integer, IFvCardModel> filterOutDropLink(
			ArrayList<ViewInternalLink> links, IFvSideModel[] sideModels,
			Map<Integer, IFvCardModel> protCardsMap) {

		Map<Integer, IFvCardModel> dropCards = new HashMap<Integer, IFvCardModel>();
		
		List<OptLinkModel> dropLinks = new ArrayList<OptLinkModel>();

		// Both ends must be card modules. If the from port is a DROP port of a side, the to card
		// is the key card and the from card is the value; otherwise, if the to card is itself a
		// DROP card, the from card is the key card and the to card is the value.
		for (ViewInternalLink internalLink : links) {
			IFvCardModel card1 = null;
			IFvCardModel card2 = null;
			OptLinkModel l = (OptLinkModel) internalLink.getLink();
			try {
				card1 = (IFvCardModel) l.getFromPortModel().getModuleModel_2();
				card2 = (IFvCardModel) l.getToPortModel().getModuleModel_2();

				if (card1 != null && card2 != null) {
					if (isOfType(sideModels, l.getFromPortModel(),
							ViewPortTypeEnum.DROP)) {
						considerPsm(dropCards, card2, card1, protCardsMap);
						dropLinks.add(l);
					} else if (isOfType(card2, ViewPortTypeEnum.DROP)) {
						considerPsm(dropCards, card1, card2, protCardsMap);
						dropLinks.add(l);
					}
				}
			} catch (AbstractCmsNoSuchEntityException  e) {
				e.printStackTrace();
			}

		}
		// Removes the claimed drop links from the caller's list so the add and OTS filters skip
		// them.
		links.removeAll(dropLinks);
		return dropCards;
	}

	/**
	 * See the type of card connected via port, if it is a PSM switch on the
	 * PSM type to put it in the drop cards or in the protection cards
	 * 
	 * @param dropCards
	 *            -> Map<integer(index),IFvCardModel(card)>
	 * @param dropCard
	 *            -> card whose index is used as key
	 * @param card
	 *            -> card put in the map
	 * @param protCardsMap
	 *            -> Map<integer(entity index),IFvCardModel(card)>
	 */
	private void considerPsm(Map<Integer, IFvCardModel> dropCards,
			IFvCardModel dropCard, IFvCardModel card,
			Map<Integer, IFvCardModel> protCardsMap) {
		// When either card is a PSM module, that PSM module decides the map (the value card is
		// checked first): types 0 and 2 add the value card under the key card's index, type 1 adds
		// the PSM under its entity index in protCardsMap, and any other type adds nothing. The
		// cast assumes each IFvPSMModuleModel is a PSMModuleModel.
		PSMModuleModel psmVm = null;

		if (card instanceof IFvPSMModuleModel
				|| dropCard instanceof IFvPSMModuleModel) {
			if (card instanceof IFvPSMModuleModel) {
				psmVm = (PSMModuleModel) card;
			} else
				psmVm = (PSMModuleModel) dropCard;

			switch (psmVm.getPSMType()) {
			case 0:
				dropCards.put(dropCard.getIndex(), card);
				break;
			case 1:
				protCardsMap.put(psmVm.getEntityIndex(), (IFvCardModel) psmVm);
				break;
			case 2:
				dropCards.put(dropCard.getIndex(), card);
				break;
			default:
				break;
			}
		} else {
			// Without a PSM, the first card stays under the key card's index and a different card
			// goes under the next index; for example, two cards linked to card 5 end up under 5
			// and 6.
			if (!dropCards.containsKey(dropCard.getIndex())) {
				dropCards.put(dropCard.getIndex(), card);
			} else if (card != dropCards.get(dropCard.getIndex())) {
				dropCards.put(dropCard.getIndex() + 1, card);
			}
		}
	}

	/**
	 * Verify if there is an add link
	 * 
	 * @param links
	 *            -> all links belong to a node
	 * @return Map<Integer,IFvCardModel> : < index of a card , the add card
	 *         linked to it >
	 */
	private Map<Integer, IFvCardModel> filterOutAddLink(
			ArrayList<ViewInternalLink> links, IFvSideModel[] sideModels) {

		Map<Integer, IFvCardModel> addCards = new HashMap<Integer, IFvCardModel>();
		List<OptLinkModel> addLinks = new ArrayList<OptLinkModel>();

		// The key is the index of the non-add card, and the first link for a key wins because of
		// the containsKey checks. The add card is found either by the to port being a side's ADD
		// port or by the from card being an ADD card.
		for (ViewInternalLink internalLink : links) {
			IFvCardModel cardModel = null;
			IFvCardModel dropCard = null;
			OptLinkModel l = (OptLinkModel) internalLink.getLink();
			try {
				cardModel = (IFvCardModel) l.getFromPortModel().getModuleModel_2();
				dropCard = (IFvCardModel) l.getToPortModel().getModuleModel_2();
				if (dropCard != null && cardModel != null) {
					// check if card is correctly listed
					if (isOfType(sideModels, l.getToPortModel(),
							ViewPortTypeEnum.ADD)
							&& !addCards.containsKey(cardModel.getIndex())) {
						addCards.put(cardModel.getIndex(), dropCard);
						addLinks.add(l);
					} else if (isOfType(cardModel,
							ViewPortTypeEnum.ADD)
							&& !addCards.containsKey(dropCard.getIndex())) {
						addCards.put(dropCard.getIndex(), cardModel);
						addLinks.add(l);
					}
				}
			} catch (AbstractCmsNoSuchEntityException e) {
				e.printStackTrace();
			}
		}
		links.removeAll(addLinks);
		return addCards;
	}

	/**
	 * Verify if there is an ots link
	 * 
	 * @param links
	 *            -> all links belong to a node
	 * @return Map<Integer,IFvCardModel> :<i condition,cardModel> ,where i -> is
	 *         index of ots
	 */
	private Map<Integer, IFvCardModel> filterOutOtsLink(
			ArrayList<ViewInternalLink> links,IFvSideModel[] sideModels) {

		OpticsPortModel optPort = null;

		// First pass: per index of the port's parent, keeps the first non-TXP, non-passive link
		// whose from port is a side OTS port of type OUT_COM.
		HashMap<Integer, ViewInternalLink> notCompOtsCardMap = new HashMap<Integer, ViewInternalLink>();

		for (ViewInternalLink internalLink : links) {
			if (!internalLink.isTXPLnk() && !internalLink.isPassiveLnk()) {
				IPortModel pm = null;
				try {
					pm = ((OptLinkModel) internalLink.getLink()).getFromModel();
					if (pm instanceof OpticsPortModel) {
						optPort = (OpticsPortModel) pm;
						if (optPort != null) {
							if (isOfType(sideModels, optPort,
									ViewPortTypeEnum.OTS)) {
								if( optPort.getOptPortType() == OpticalPortType.OUT_COM){
									Integer shelfNum = optPort.getParent()
											.getIndex();
									if (!notCompOtsCardMap
											.containsKey(shelfNum)) {
										notCompOtsCardMap
												.put(shelfNum, internalLink);
									}
								}
							}
						}
					}

				} catch (AbstractCmsNoSuchEntityException e1) {
					e1.printStackTrace();
				} catch (NoSuchEquipment e) {
					e.printStackTrace();
				} catch (WrongPortType e) {
					e.printStackTrace();
				}
			}
		}
		
		// Second pass: for each side's incoming line indexes it takes the parent card of that
		// entity and stores OTS cards under consecutive keys from 0. The first card goes to 0
		// because start is increased only once the map is not empty.
		ViewInternalLink vInternalLink = null;
		int start = 0;
		boolean subtract = false;
		Map<Integer, IFvCardModel> otsCards = new HashMap<Integer, IFvCardModel>();
		// I have all computable ots
		for (int i = 0; i < sideModels.length; i++) {
			if (sideModels[i] != null) {
				for (int cardIndex : sideModels[i].getLinesIn()) {
					IFvCardModel temp = null;
					if (nm.getEntityModelByIndex(cardIndex) != null)
						temp = (IFvCardModel) nm.getEntityModelByIndex(
								cardIndex).getParentModel();
					
					if (temp != null) {
						// PSM modules of type 1 are never stored as OTS cards; every other module
						// is.
						if (insertOtsNotPsm((IModuleModel) temp)) {
							if (!otsCards.isEmpty())
								start++;
							otsCards.put(start, temp);
						}
						// The inner loop runs once per collected link, or one time fewer when more
						// than one was collected; for example, 3 links give 2 passes.
						if (notCompOtsCardMap.size() > 1)
							subtract = true;
						int end = notCompOtsCardMap.size();
						if(subtract)
							end--;
						for (int j = 0; j < end; j++) {
							// If the current card's index matches a collected key, it follows that
							// link to the card at its to port and appends it; temp becomes that
							// card, so the next pass can follow a chain.
							if (notCompOtsCardMap.containsKey(temp.getIndex())) {
								vInternalLink = notCompOtsCardMap
										.get(temp.getIndex());
								try {
									temp = (IFvCardModel) ((OptLinkModel) vInternalLink
											.getLink()).getToPortModel()
											.getParent();
								} catch ( AbstractCmsNoSuchEntityException e) {
									// An unresolvable far end skips this pass and leaves temp
									// unchanged.
									continue;
								}

								if (insertOtsNotPsm((IModuleModel) temp)) {
									start++;
									otsCards.put(start, temp);
								}
							}

						}
					}
				}
			}
		}

		// Third pass: for each remaining non-TXP link with an optics from port, adds the to module
		// and then the from module when its port is a side OTS port, each only if it is not
		// already stored, at the next key. The casts assume these modules are cards.
		for (ViewInternalLink link : links) {
			if (!link.isTXPLnk()) {
				try {
					IPortModel pmTo = ((OptLinkModel) link.getLink())
							.getToModel();
					IModuleModel to = pmTo.getModuleModel_2();

					IPortModel pmFrom = ((OptLinkModel) link.getLink())
							.getFromModel();
					if (pmFrom instanceof OpticsPortModel) {
						optPort = (OpticsPortModel) pmFrom;
						IModuleModel from = optPort.getModuleModel_2();

						if (pmTo != null && isOfType(sideModels, pmTo, ViewPortTypeEnum.OTS)) {
							if (!otsCards.containsValue(to)) {
								if (insertOtsNotPsm(to)) {
									start++;
									otsCards.put(start, (IFvCardModel) to);
								}
							}
						}

						if (optPort != null && isOfType(sideModels, optPort, ViewPortTypeEnum.OTS)) {

							if (!otsCards.containsValue(from)) {
								if (insertOtsNotPsm(from)) {
									start++;
									otsCards.put(start, (IFvCardModel) from);
								}
							}
						}
					}
				} catch (AbstractCmsNoSuchEntityException e) {
					e.printStackTrace();
				}
			}
		}
		
		// Removes only the OUT_COM links collected in the first pass; links used by the second and
		// third passes stay in the list.
		links.removeAll(notCompOtsCardMap.values());
		return otsCards;

	}

	/**
	 * See type of card
	 * 
	 * @param model
	 * @return false if the card is a PSM of type 1, true otherwise
	 */
	private boolean insertOtsNotPsm(IModuleModel model) {
		if (model instanceof PSMModuleModel) {
			PSMModuleModel psmVm = (PSMModuleModel) model;
			if (psmVm.getPSMType() == 1) {
				return false;
			}
		}

		return true;
	}

	private static String getCardName(IFvNodeModel nodeModel,
			IFvCardModel cardModel) {

		String comma = ",";
		String empty = " ";
		String pSinistra = "("; // round brackets values;
		String pDestra = ")";// round brackets values;
		StringBuffer sb = new StringBuffer(50);

		if (nodeModel.isMultishelf()) {
			sb.append("Shelf ");
			sb.append(cardModel.getShelfId());
			sb.append(comma);
		}
		sb.append("Slot ");
		sb.append(cardModel.getSlot());
		sb.append(empty);
		sb.append(pSinistra);
		sb.append(cardModel.getEqTypeName());
		sb.append(pDestra);

		return sb.toString();
	}

	private IFvOpticalPatchCordModel getPatchCordModel() {
		return nm.getOpticalPatchCordModel();
	}

	public void regForEvent(Observer observer) {

	}

	public void unRegForEvent(Observer observer) {

	}

	/**
	 * Clears the cached links before redrawing so updateLinks reads fresh data; arg must be an
	 * Integer operation code, or the cast throws.
	 */
	public void update(Observable o, Object arg) {
		tccLinks.update();
		updateLinks((Integer) arg);
	}

	private void updateLinks(Integer operationCode) {
		// With no view toolkit, as for a node that had no links when the view was built, nothing
		// is redrawn.
		if (getViewTk() == null)
			return;
		HashMap<String, IViewGraph> structure = getGraphDomain(getViewTk());
		// A shallow clone, so the toolkit and every graph get the same snapshot list, separate
		// from the cache's own list.
		ArrayList<ViewInternalLink> links = (ArrayList<ViewInternalLink>) getNodeLinks()
				.clone();
		Iterator<IViewGraph> treeIterator = structure.values().iterator();
		// The toolkit is updated before the domain graphs, and only graphs implementing
		// IViewLinksManager receive the links.
		getViewTk().updateLinks(links, operationCode);
		while (treeIterator.hasNext()) {
			IViewGraph iViewGraph = treeIterator.next();
			if (iViewGraph instanceof IViewLinksManager) {
				((IViewLinksManager) iViewGraph).updateLinks(links,
						operationCode);
			}
		}
	}

	/**
	 * elimina tutti i figli del piano
	 */
	private void disposeAll() {
		if (getViewTk() != null)
			disposeChildren(getViewTk());
	}

	/**
	 * disconnette tutti i figli nella gerarchia
	 * 
	 * @param graph
	 */
	private void disposeChildren(IViewGraph graph) {
		// Disposes children depth-first, so every graph is disposed after all its descendants.
		if (graph.getGraphChildren() != null) {
			if (!graph.getGraphChildren().isEmpty()) {
				for (IViewGraph iGraph : (Collection<IViewGraph>) (Collection) graph.getGraphChildren().values())
					disposeChildren(iGraph);
			}
		}
		graph.dispose();
	}

	/**
	 * Tears down the graph tree first, then the node manager, mouse adapter, cache reference and
	 * circuit path, and finally the base class.
	 */
	public void dispose() {
		disposeAll();
		if (nodeManager != null)
			nodeManager.dispose();
		this.nodeManager = null;
		if (mouseAdapter != null)
			mouseAdapter.dispose();
		mouseAdapter = null;
		tccLinks = null;
		circuitPath.dispose();
		super.dispose();
	}

	/**
	 * Only TXP or PSM links qualify; a null value skips the band test, so every such link is kept.
	 */
	public ArrayList<ViewInternalLink> getLinkByBand(
			ArrayList<ViewInternalLink> links, IViewValueOfType value) {
		ArrayList<ViewInternalLink> tempLinks = new ArrayList<ViewInternalLink>();
		for (ViewInternalLink link : links) {
			boolean condition = true;
			if (value != null) {
				condition = value.isEqual(link);
			}
			if (link.isTXPLnk() || link.isPSMLnk()) {
				if (condition) {
					tempLinks.add(link);
				}
			}
		}
		return tempLinks;
	}

	/**
	 * Views without a link model are skipped; the order follows the HashMap's value order.
	 */
	public ArrayList<ViewInternalLink> getInternalLinks(
			HashMap<Integer, IViewLink> optLinksModel) {
		ArrayList<ViewInternalLink> links = new ArrayList<ViewInternalLink>();
		Collection<IViewLink> coll = optLinksModel.values();

		for (IViewLink iViewLink : coll) {
			if (iViewLink.getLinkModel() != null)
				links.add(iViewLink.getLinkModel());
		}
		return links;
	}

	public boolean isOpticsCard(IFvCardModel card) {
		return card instanceof IFvOpticsCardModel;
	}

	/**
	 * Graphers are handled by the overload below, FunctView accepts TXP or optics cards, and any
	 * other command accepts none.
	 */
	public boolean isCardAddable(IFvCardModel card, IViewCommand command) {
		if (command instanceof ViewGrapher) {
			return isCardAddable(card, (ViewGrapher) command);
		} else if (command instanceof FunctView) {
			return (isTxpCard(card) || isOpticsCard(card));
		}
		return false;
	}

	public boolean isCardAddable(IFvCardModel card, ViewGrapher grapher) {
		// The band-domain grapher accepts only TXP cards, and every other grapher accepts only
		// optics cards, so a card that is neither is never addable.
		if ((grapher instanceof FunctBandDomainGrapher) && isTxpCard(card)) {
			return true;
		} else if (!(grapher instanceof FunctBandDomainGrapher)
				&& isOpticsCard(card)) {
			return true;
		}
		return false;
	}

	public void tryJump(ViewName viewName) {
		// A controller found through CardTabbedView is neither shelf nor multishelf, so a jump
		// does nothing in that case.
		if (iEpc != null) {
			if (iEpc instanceof ShelfEventPanelController) {
				((ShelfEventPanelController) iEpc).getAvc().tryJumpView(
						viewName);
			} else if (iEpc instanceof MultishelfEventPanelController) {
				((MultishelfEventPanelController) iEpc).getAvc().tryJumpView(
						viewName);
			}
		} else if (parentdialog instanceof FunctionalNetworkDialog) {
			((FunctionalNetworkDialog) parentdialog).getViewController().tryJumpView(viewName);
		}
	}

	/**
	 * Climbs the container chain, using an AbstractPane's parent view in place of its AWT parent,
	 * and stops at the first shelf, multishelf or card tabbed view. If the chain runs out first,
	 * iEpc stays null.
	 */
	private void findViewControllerAndToolKit(Container container) {
		Container parent;

		while (container != null) {
			parent = container.getParent();
			if (container instanceof AbstractPane) {
				parent = ((AbstractPane) container).getParentView();
			}
			if (parent instanceof ShelfTabbedView) {
				iEpc = ((ShelfTabbedView) parent).getMyController();
				break;
			} else if (parent instanceof MultishelfTabbedView) {
				iEpc = ((MultishelfTabbedView) parent).getMyController();
				break;
			} else if (parent instanceof CardTabbedView) {
				iEpc = ((CardTabbedView) parent).getMyController();
				break;
			} else {
				container = parent;
			}

		}
	}

	public IGuestPaneFactory getToolKit() {
		// Depends on the same FVNodeModelDelegate cast as startConstructor.
		return ((FVNodeModelDelegate) nm).getDelegate().getUiToolkit();

	}

	public IEventPanelController getEventPanelController() {
		return iEpc;
	}

	/**
	 * The cast holds only when the parent dialog is a FunctionalEditDialog, as it always is with
	 * the second constructor.
	 */
	public void tryJumpSide(IFvSideModel sideModel) {
		((FunctionalEditDialog) parentdialog).tryJumpSide(sideModel);
	}

	public ViewCircuitPath getCircuitsPathManager() {
		return circuitPath;
	}

	public IFvNodeModel getNodeModel() {
		return nm;
	}

	public IFvViewCircuitPath getFunctionalCircuitPath() {
		// Created on first call with a null second argument and then reused.
		if (this.functCircuitPath == null) {
			functCircuitPath = new FunctionalCircuitPath(this, null);
		}
		return functCircuitPath;
	}

}
