package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.helper.FunctException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Creates the MPO band domain graphers for the TXPs connected to the domain
 * and links the TXP ports to them.
 * 
 */
public class FunctWSSTxpCreator extends FunctTxpCreator {

	private static final int TX = 0;
	private static final int RX = 1;
	
	private FunctDomainGrapher domainGrapher;

	public FunctWSSTxpCreator(ArrayList<ViewInternalLink> links,
			ArrayList<ViewInternalLink> psmLinks,
			Map<Integer, IFvCardModel> cardMgr) {
		super(links, psmLinks, cardMgr);
	}

	@Override
	public void createAndLinkTxp(IViewGraph grapher) throws FunctException {
		if (grapher instanceof FunctDomainGrapher) {
			domainGrapher = (FunctDomainGrapher) grapher;
		} else {
			// Only a functional domain grapher can host the MPO band graphers.
			throw new FunctException("Invalid grapher");
		}

		ArrayList<ViewInternalLink> traxs = new ArrayList<ViewInternalLink>();
		ArrayList<ViewInternalLink> trxes = new ArrayList<ViewInternalLink>();

		HashMap<String, IViewGraph> traxRef = null;

		int txpEvenFlag = 0;
		String cardKey = null;
		IViewGraph txpGrapher = null;

		HashMap<String, IViewGraph> txpgraphers = new HashMap<String, IViewGraph>();

		// TXPs connected through patch panels
		if (this.txpPatch.size() != 0) {
			traxRef = insertTxp(this.txpPatch, null, txpgraphers, traxs, trxes);
		}
		// TXPs connected through protection cards
		if (this.protectionCard.size() != 0) {
			ArrayList<ViewInternalLink> psmLinks = ViewManager
					.getPsmLinks(links);

			// Txp patch is used here to associate those txp that
			// connect to the psm
			HashMap<String, IViewGraph> psmRef = insertTxp(psmLinks,
					this.txpPatch, txpgraphers, traxs, trxes);
			if (traxRef != null) {
				psmRef.putAll(traxRef);
			}
			traxRef = psmRef;
		}

		if (traxRef != null) {
			Iterator iter = traxRef.keySet().iterator();

			while (iter.hasNext()) {
				txpEvenFlag = 0;
				cardKey = (String) iter.next();
				// detect if it is an even band
				if (cardKey.contains("-EVEN")) {
					// The "-EVEN" suffix was added to the key by insertTxp. 16 matches the link's
					// getEven offset.
					txpEvenFlag = 16;
				}

				// Retrieve the txp port which could be from FunctCardGrapher or
				// FunctBandCardGraph
				txpGrapher = traxRef.get(cardKey);
				FunctBandDomainGrapher fbdg = null;

				if (txpGrapher instanceof FunctBandPortGraphic) {
					if (txpEvenFlag == 0) {
						// Only one band domain grapher exists per parity within the domain. Later
						// TXPs reuse the existing one.
						if (!domainGrapher.getGraphChildren().containsKey(
								"FunctBandDomainGrapher-ODD")) {
							fbdg = ((FunctBandPortGraphic) txpGrapher)
									.createMPODomainGrapher(trxes, traxs,
											txpEvenFlag);
							// add to FUNCTDOMAINGRAPHER & use for Tx/RX TXP &
							// PROTECTION CARDS
							domainGrapher.setMovable(fbdg);
							domainGrapher.addGraphNode(fbdg, false,
									IViewGraph.Layers.Side);
						} else {
							fbdg = (FunctBandDomainGrapher) domainGrapher
									.getGraphChildren()
									.get("FunctBandDomainGrapher-ODD");
						}
					} else {
						if (!domainGrapher.getGraphChildren().containsKey(
								"FunctBandDomainGrapher-EVEN")) {
							fbdg = ((FunctBandPortGraphic) txpGrapher)
									.createMPODomainGrapher(trxes, traxs,
											txpEvenFlag);
							// add to FUNCTDOMAINGRAPHER & use for Tx/RX TXP &
							// PROTECTION CARDS
							domainGrapher.setMovable(fbdg);
							domainGrapher.addGraphNode(fbdg, false,
									IViewGraph.Layers.Side);
						} else {
							fbdg = (FunctBandDomainGrapher) domainGrapher
									.getGraphChildren()
									.get("FunctBandDomainGrapher-EVEN");
						}
					}

					// add link between MPO port & port of (protection) card
					if (fbdg != null && this.domainGrapher.getParams() != null) {
						// loop throu all links of MPO ports
						Collection c = txpgraphers.values();

						for (Iterator iter2 = c.iterator(); iter2.hasNext();) {
							FunctBandPortGraphic fr = (FunctBandPortGraphic) iter2
									.next();
							FunctViewPureGraphicalLink fvl;

							// Left upper corner transmitter default to the Tx
							// rack
							fvl = fr.createPortMpoLink(fbdg, traxs);

							// Protection card
							int status = 256;

							if ((Object) fvl.getFrom() instanceof FunctBandCardGrapher) {
								// Transversal card
								status = 512;
							}

							// even flag
							status += txpEvenFlag;

							// Links whose parity differs from this key are skipped and keep their
							// mask.
							if (fvl.getEven() == txpEvenFlag) {
								// Get Mpo band number
								status += MPOHelper.mpoNumberFromPort(fr
										.getPortModel().getPositionInParent(),
										fr.getPortModel().getCardModel());

								status += 1;
								fvl.setIndexMask(status);
								domainGrapher.insertMpoLinks(fvl.getIndex(),
										fvl);
							}
						}
					}
				}

			}

		}
	}

	private HashMap<String, IViewGraph> insertTxp(
			ArrayList<ViewInternalLink> links,
			ArrayList<ViewInternalLink> refLinks,
			HashMap<String, IViewGraph> traxRef,
			ArrayList<ViewInternalLink> traxs,
			ArrayList<ViewInternalLink> trxes) {
		ViewInternalLink fvl;
		int bandnum;
		int direct;
		String cardKey;

		FunctCardGrapher cardGrapher;

		Iterator iter = links.iterator();

		String txpGrapherKey = null;
		String domainRef = null;

		HashMap<String, IViewGraph> domains = new HashMap<String, IViewGraph>();

		// collect the TXP port graphics per port key and per domain
		while (iter.hasNext()) {
			fvl = (ViewInternalLink) iter.next();
			IFvPortModel pm = fvl.getOptPort();
			if (pm == null) {
				continue;
			}

			// Convert the port position to band Number
			bandnum = FunctDomainGrapher.getBandfromPos(pm.getPositionInParent(), 
					pm.getCardModel().isPassiveModule()); 
			// Positions that do not map to a band are skipped.
			if (bandnum < 1) {
				continue;
			}

			cardKey = Integer.toString(pm.getCardModel().getEntityIndex());

			if (domainGrapher.getGraphChildren().containsKey(cardKey)) {
				IViewGraph cardGraph = domainGrapher
						.getGraphChildren().get(cardKey);
				if (!(cardGraph instanceof FunctCardGrapher)) {
					continue;
				}
				cardGrapher = (FunctCardGrapher) cardGraph;

				// graphic key of the band port
				String graphickey = "FunctBandPortGraphicCARD_PORT-BAND-" + bandnum;

				IViewGraph fpg = null;

				// tx unless an rx port is found
				direct = 1;
				// Passive cards decide the direction by the type of the from port
				if (cardGrapher instanceof FunctPassiveCardGrapher) {
					try {
						if (fvl.getLink().getFromPortModel() instanceof IFvOpticsPortModel) {
							direct = 0; // rx
						} else {
							direct = 1; // tx
						}
					} catch (AbstractCmsNoSuchEntityException e) {
						e.printStackTrace();
					}
				} else {
					// Active cards are treated as RX when an RX band port graphic exists for that
					// band.
					if (cardGrapher.getGraphChildren().containsKey(
							graphickey + "-RX")) {
						direct = 0;
					} else {
						direct = 1;
					}
				}
				if (direct == 0) {
					fpg = cardGrapher.getGraphChildren()
							.get(graphickey + "-RX");
					if (!trxes.contains(fvl)) {
						trxes.add(fvl);
						// also collect the TXP links connected to the same card
						if (refLinks != null) {
							connectedTxp(refLinks, fvl.getLink().getFrom(), 1,
									trxes);
						}
					}
				} else {
					fpg = cardGrapher.getGraphChildren()
							.get(graphickey + "-TX");
					if (!traxs.contains(fvl)) {
						traxs.add(fvl);
						if (refLinks != null) {
							connectedTxp(refLinks, fvl.getLink().getTo(), 0, traxs);
						}
					}
				}

				// Get the port key (MPO port or txpPort)
				txpGrapherKey = fpg.getGraphKey();
				domainRef = domainGrapher.getGraphKey();

				// TODO: at the moment use string even to identify the mpo port.
				// We assume that there will be only one wavelength connected
				// to a protection card, regardless of whether it is even or odd.
				try {
					if (Wavelength
							.isEvenLambda(new Attribute("", fvl
									.getDwdmPort().getIFvInterfaceModel().getExpectedWaveLength()))) {
						txpGrapherKey = txpGrapherKey.concat("-EVEN");
						domainRef = domainRef.concat("-EVEN");
					}
				} catch (NoSuchInterface e) {
					e.printStackTrace();
				} catch (WrongInterfaceType e) {
					e.printStackTrace();
				}

				// The first graphic wins for each key, so duplicates keep the earliest port.
				if (!traxRef.containsKey(txpGrapherKey)) {
					traxRef.put(txpGrapherKey, fpg);
				}

				if (!domains.containsKey(domainRef)) {
					domains.put(domainRef, fpg);
				}
			}
		}

		return domains;
	}

	private void connectedTxp(ArrayList<ViewInternalLink> psmLinks,
			int index, int direction, ArrayList<ViewInternalLink> links) {
		ViewInternalLink psmLink;
		IFvOptLinkModel linkModel;

		// Get the card index
		index = index & 0x00FFFF00;

		Iterator iter = psmLinks.iterator();

		while (iter.hasNext()) {
			psmLink = (ViewInternalLink) iter.next();
			linkModel = psmLink.getLink();

			switch (direction) {
			case 0: // From the psm to TX
				if (index == (linkModel.getFrom() & 0x00FFFF00)) {
					links.add(psmLink);
				}
				break;

			case 1: // To the psm from RX
				// Direction 1 matches on the link's "to" end and direction 0 on its "from" end.
				if (index == (linkModel.getTo() & 0x00FFFF00))
					links.add(psmLink);
			}
		}
	}
}
