/*
 * Creates transponder links in a view for each patch in txpPatch that has an optical port. Cards
 * are added first. Then, for cards of equipment types 134 to 136, the optical port graphic is
 * found under the child keyed by the card's entity index, and the DWDM port graphic under the
 * child keyed by the link's wavelength, each by port index. A patch with the same card key and
 * wavelength key as the previous handled patch is skipped. When both port graphics are found and
 * neither already shows the link, a link is created through the grapher's toolkit, registered,
 * connected, logged, and observed by this creator.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class FunctADxCTxpCreator extends FunctTxpCreator implements Observer {

       public FunctADxCTxpCreator(ArrayList<ViewInternalLink> txpPatch, ArrayList<ViewInternalLink> actLinkPatch, Map<Integer, IFvCardModel> map) {
              super(txpPatch, actLinkPatch, map);
       }
       @Override
       void createAndLinkTxp(IViewGraph vGrt) {
                Iterator<ViewInternalLink> iter = txpPatch.iterator();
		IFvPortModel optPort, dwdmPort;
                ViewInternalLink vInLink;
                Object source;
                Object dest;

                IViewGraph optPortGrt = null;
                IViewGraph dwdmPortGrt = null;
                FunctCardGrapher optCardGrt = null;
                FunctCardGrapher dwdmCardGrt = null;

		String pGr, wLgr;
                // These remember the card key and wavelength key of the last handled patch across
                // loop iterations, so a repeat of it can be skipped.
                String aLkPort = null;
                String wL = null;
                IViewGraph pGrt;

		// Cards are added before the loop so the key lookups below can find their graphics.
		addTxpCards(vGrt, txpPatch, false);
		while (iter.hasNext()) {
			ViewInternalLink iTL = iter.next();
			optPort = iTL.getOptPort();
			dwdmPort = iTL.getDwdmPort();
                        // Only create the link for the DWDM PART
                        if (optPort == null) continue;
			source = null;
			optPortGrt = null;
			dwdmPortGrt = null;
			optCardGrt = null;
			dwdmCardGrt = null;
	                int CardSlot= optPort.getCardModel().getEntityIndex();
     			int Type = optPort.getCardModel().getEqType();
                        // Only these three equipment types are processed; any other type falls out
                        // of the switch with no action.
                        switch (Type) {
                        case 134:
                        case 135:
                        case 136:
                              // Example: a card at entity index 5 gives the key "5", and an
                              // optical port index of 2 is then looked up as "2" under that card.
                              pGr = Integer.toString(CardSlot);
                              if (vGrt.getGraphChildren().containsKey(pGr)) {
				   pGrt = vGrt.getGraphChildren().get(pGr);
				   if(pGrt instanceof FunctCardGrapher) {
					FunctCardGrapher cardGrt=(FunctCardGrapher)pGrt;
                                        int optPortId = optPort.getIndex();
                                        String portKey = Integer.toString(optPortId);
                                        if (cardGrt.getGraphChildren().containsKey(portKey)) {
 				               optPortGrt = cardGrt.getGraphChildren().get(portKey);
                                               optCardGrt = cardGrt;
                                        }
                                   }
                              }
                              // The port graphics are cleared for each patch, so a lookup miss
                              // leaves them null and no link is drawn for that patch.
                              int wLength = iTL.getLinkWaveLength();
                              // The DWDM card child is keyed by the decimal text of the wavelength
                              // value, and its port by the DWDM port index.
                              wLgr = Integer.toString(wLength);
                              if (vGrt.getGraphChildren().containsKey(wLgr)) {
				   pGrt = vGrt.getGraphChildren().get(wLgr);
				   if(pGrt instanceof FunctCardGrapher) {
					FunctCardGrapher cardGrt=(FunctCardGrapher)pGrt;
                                        int dwdmPortId = dwdmPort.getIndex();
                                        String portKey = Integer.toString(dwdmPortId);
                                        if (cardGrt.getGraphChildren().containsKey(portKey)) {
 				               dwdmPortGrt = cardGrt.getGraphChildren().get(portKey);
                                               dwdmCardGrt = cardGrt;
                                        }
                                   }
                              }
                              // Keys are recorded even when a port lookup failed. Only the
                              // previous patch is compared, so for keys (5,"3"), (5,"3"), (6,"3")
                              // the second is skipped and the third is handled.
                              if (aLkPort == null && wL == null) { aLkPort = pGr; wL = wLgr; }
                              else {
                                   // Skip a link already handled for the same card and wavelength
                                   if (pGr.compareTo(aLkPort) == 0  && wLgr.compareTo(wL) == 0) {
                                       continue;
                                   }
                                   aLkPort = pGr;
                                   wL =  wLgr;
                              }
                              // Both lookups must have succeeded, because a null graphic fails
                              // instanceof.
                              if ( optPortGrt instanceof ViewPortGraphic
                                        && dwdmPortGrt instanceof ViewPortGraphic)  {
                                    ViewPortGraphic portG1= (ViewPortGraphic) optPortGrt;
                                    ViewPortGraphic portG2= (ViewPortGraphic) dwdmPortGrt;
                                    ViewGrapher vGrapher = null;
                                    // vGrapher stays null unless vGrt is a ViewGrapher, and the
                                    // link creation below relies on it.
                                    if (vGrt instanceof ViewGrapher) vGrapher =(ViewGrapher) vGrt;
                                                //check if a link has been added.
                                    if (!portG1.linkIsVisible(iTL.getLink()) &&
                                              !portG2.linkIsVisible(iTL.getLink())) {
					  IViewLink iLink = vGrapher.getTk().createTxpLink(
					        iTL, optCardGrt, portG1, dwdmCardGrt, portG2,false);
					  // The link is registered under its own index before its ports are connected.
					  vGrapher.addGraphLinks(iLink.getIndex(), (ViewLink)iLink);
                                          try {
                                                // If connecting fails, the exception is printed, and
                                                // the link stays registered, logged and observed.
                                                vGrapher.connectPorts(optCardGrt,portG1,dwdmCardGrt, portG2, iLink);
                                          } catch (FunctException e) {
                                                FunctDebug.printStackTrace(e);
					  }
					  ViewManager.addToLog(this, "added link "+ iLink.getName()+ " index=" +iLink.getIndex());
                                          // Registers this creator as an observer of the
                                          // underlying link, so changes to that link call update.
                                          iTL.getLink().addObserver(this);
                                    }
                              }
                }
	     }
       }
 	@Override
	public void update(Observable o1, Object o2){

        }
}
