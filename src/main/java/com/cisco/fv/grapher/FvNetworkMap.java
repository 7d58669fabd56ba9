/*
 * Shows the network topology as a map that filters nodes and links by an attribute key, highlights
 * a selected circuit's active and standby paths, and toggles power and span-loss balloons.
 * Construction stores the first instance in a static field and registers the map as its own wheel
 * listener. initializeMap then observes every model element and applies the default "All" filter,
 * which adds matching nodes and links and refreshes the view. showSelectedCircuit paints the path
 * and returns linksOriginalColor, the map of saved colors that restoreLinkStates takes back to
 * undo the painting.
 */
package com.cisco.fv.grapher;

import sellatix.cms.fv.net.IFvMapPersist;
import sellatix.cms.fv.net.IFvNetElement;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvNetworkModel;
import sellatix.cms.fv.net.IFvVirtualLinksDirector;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.INodeModel;
import sellatix.cms.topo.DwdmNetLink;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.OchncFilterManager;
import sellatix.cms.topo.VirtualNetLink;
import sellatix.cms.ui.network.NetworkViewFilter;
import sellatix.util.IFvDebug;
import sellatix.util.SDebug;
import sellatix.util.view.fv.ILinkDefine;
import sellatix.util.view.fv.IPowerBallon;
import sellatix.util.view.fv.ViewManagerToolKit;

import com.cisco.ctc.util.map.IMapFactory;
import com.cisco.ctc.util.map.InterGraphLink;
import com.cisco.ctc.util.map.MapGraph;
import com.cisco.ctc.util.map.MapImage;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapLinkInfo;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.grapher.circuit.FVNetCircuitPathElements;
import com.cisco.fv.grapher.util.FvMapGraph;
import com.cisco.fv.grapher.util.MapGrapherNode;
import com.cisco.fv.power.PowerBallon;
import com.cisco.fv.power.SpanLossBalloon;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;

import java.awt.Color;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

public class FvNetworkMap extends AbstractFvNetworkMap implements IPowerBallon, MouseWheelListener {

	/**
	 * Filter attribute now applied; it stays null until the first setFilterCriteria call, which is
	 * how that call knows not to call reInitMap on a map that has had nothing added yet.
	 */
	private Attribute currCriteria;
	private NetworkViewFilter NVFilter;
	/**
	 * Saved colors keyed by MapLink, MapLinkBundle or InterGraphLink, filled by
	 * paintSelectedCircuit before it recolors an item; an entry's presence marks an item already
	 * painted by an earlier pass.
	 */
	private HashMap linksOriginalColor;
	/**
	 * Holds the first map constructed and is reset to null by dispose, so getInstance returns null
	 * before construction and after disposal.
	 */
	private static FvNetworkMap instance = null;

	public FvNetworkMap(IFvDebug debug, int debugValue, IMapFactory mapFactory, IFvNetworkModel networkModel, IFvVirtualLinksDirector vlDirector, IFvMapPersist persistence) {

		super(debug, debugValue, mapFactory, networkModel, vlDirector, persistence);

		// Later instances do not replace the stored one while it is set.
		if (instance == null)
			instance = this;

		linksOriginalColor = new HashMap();

		addMouseWheelListener(this);
	}

	public static FvNetworkMap getInstance() {
		return instance;
	}

	protected void initializeMap(int debugValue) {

		currCriteria = null;
		NVFilter = new NetworkViewFilter();

		// attach the observers
		synchronized (this) {
			// Observers are attached under the map's lock in the same block as the first filter
			// pass, so no other synchronized method on this map runs between the two.
			Iterator ix2 = netModel.getAllElements().iterator();
			while (ix2.hasNext()) {
				INetElement element = ((INetElement) ix2.next());
				element.addObserver(this);
			}

			initialize();
		}

	}

	private void initialize() {

		// The "All" key matches neither branch in setFilterCriteria, so the filter is left with no
		// matchers.
		setFilterCriteria(new Attribute("All", 0));
	}

	private synchronized void setFilterCriteria(Attribute filterCriteria) {
		setFilterCriteria(filterCriteria, false);
	}

	/**
	 * force rebuilds even when the same Attribute is passed again; the comparison is by reference,
	 * so an equal but distinct Attribute also triggers a rebuild.
	 */
	private synchronized void setFilterCriteria(Attribute filterCriteria, boolean force) {

		if (currCriteria != filterCriteria || force) {
			// The map returns to the root graph before rebuilding; any exception from reInitMap is
			// dropped so the new filter is still applied.
			if (!isRootGraph()) {
				doGoToRootGraph();
			}
			if (currCriteria != null) {
				try {
					reInitMap();
				} catch (Exception ex) {
				}
			}
			currCriteria = filterCriteria;
			NVFilter.removeAllMatchers();

			// For example, key "DWDM" installs node-type matchers 2 and 1 and "TDM" installs 3 and
			// 1; any other key leaves the matcher list empty.
			if (currCriteria.getKey().equals("DWDM")) {
				NVFilter.addMatcher(NVFilter.createNodeTypeMatcher(2));
				NVFilter.addMatcher(NVFilter.createNodeTypeMatcher(1));
			}
			else if (currCriteria.getKey().equals("TDM")) {
				NVFilter.addMatcher(NVFilter.createNodeTypeMatcher(3));
				NVFilter.addMatcher(NVFilter.createNodeTypeMatcher(1));
			}
			Iterator elementIt = netModel.getAllElements().iterator();
			while (elementIt.hasNext()) {
				IFvNetElement element = ((IFvNetElement) elementIt.next());
				if(NVFilter.doesMatch((INodeModel)element.getNetworkNode()))
					addNode(element.getNetworkNode(), true, null);
			}

			Iterator ix = netModel.getNetLinks().iterator();
			while (ix.hasNext()) {
				INetLink link = (INetLink) ix.next();
				// A link that fails either test has this map removed as its observer.
				if (isLinkAcceptable(link) && NVFilter.doesMatch(link)) {
					addLink(link, null);
				} else {
					link.deleteObserver(this);
				}
			}

			// The view is refreshed once, after all nodes and links have been added.
			updateView();

		}
	}

	/**
	 * Returns null when the node's map node is not a FunctNetMapNode.
	 */
	public ViewManagerToolKit getTk(IFvNetNode netNode) {
		MapNode node = getMapNode(netNode);
		if(node instanceof FunctNetMapNode) {
		   return ((FunctNetMapNode)node).getNodeFv();
		}
		return null;
	}

	/**
	 * Scans every entry of links and compares end nodes in both directions, so a link from A to B
	 * also matches a map link from B to A; entries holding MapLinkInfo are skipped. A virtual link
	 * also needs its two entity indexes to match in the same or swapped order, e.g. source 3 and
	 * destination 5 matches a stored 5 and 3. Returns an empty list when nothing matches.
	 */
	public LinkedList<MapLink> findMapLinks(IFvNetLink netLink) {
		LinkedList<MapLink> matches = new LinkedList<MapLink>();
		IFvNetNode src = netLink.getSource().getNetworkNode();
		IFvNetNode dst = netLink.getDestination().getNetworkNode();

		Iterator<IFvNetLink> ix = links.keySet().iterator();
		while (ix.hasNext()) {
			IFvNetLink link = ix.next();
			MapLink mapLink;
			Object userObject = links.get(link);
			if (userObject instanceof MapLinkInfo) {
				// link infos are not matched
			} else {
				mapLink = (MapLink) userObject;
					// compare both directions
					if ((mapLink.getSrc().getUserObject().equals(src) && mapLink.getDst().getUserObject().equals(dst))
						|| (mapLink.getSrc().getUserObject().equals(dst) && mapLink.getDst().getUserObject().equals(src))) {
						// we found a direct link between the source and target

						// check the links more granularly
						if (netLink instanceof VirtualNetLink) {
							// virtual links must match on source/dest tp
							if ((link.getSrcEntityIndex() == netLink.getSrcEntityIndex() && link.getDstEntityIndex() == netLink.getDstEntityIndex())
								|| (link.getSrcEntityIndex() == netLink.getDstEntityIndex() && link.getDstEntityIndex() == netLink.getSrcEntityIndex())) {
								matches.add(mapLink);
							}
						} else {
							// we found a direct link. matches!
							matches.add(mapLink);
						}
					}
			}
		}
		return matches;
	}
	
	/**
	 * Paints the active path first and records its inter-graph links in elems, then paints the
	 * standby path only if it has links; the returned map holds the colors to pass to
	 * restoreLinkStates.
	 */
	public HashMap showSelectedCircuit(FVNetCircuitPathElements elems) {
		elems.addInterLink(paintSelectedCircuit(elems.getActiveLinks(), true));
		
		LinkedList stbLinks = null;
		if((stbLinks = elems.getStbLinks()).size() > 0) {
			//do the same thing for standby path
			paintSelectedCircuit(stbLinks, false);
		}
		return linksOriginalColor;
	}

	/**
	 * Finds the inter-graph links on the path, recolors intra-graph links, then recolors
	 * inter-graph links, and returns the inter-graph links it highlighted.
	 */
	private ArrayList<InterGraphLink> paintSelectedCircuit(LinkedList<MapLink> LinkPathList, boolean isActivePath) {
		
		LinkedList<MapGraph> operatingGraphs = new LinkedList<MapGraph>();
		LinkedList<InterGraphLink> stbInterLinks = new LinkedList<InterGraphLink>();
		ArrayList<InterGraphLink> interLinks = new ArrayList<InterGraphLink>();
		
		for (int i = 0; i < LinkPathList.size(); i++) {
			MapLink mapLink = LinkPathList.get(i);
			MapGraph srcMG = (MapGraph) mapLink.getSrc().getChildGrapher();
			MapGraph dstMG = (MapGraph) mapLink.getDst().getChildGrapher();
			if (!operatingGraphs.contains(srcMG)) {
				operatingGraphs.add(srcMG);
			}
			if (!operatingGraphs.contains(dstMG)) {
				operatingGraphs.add(dstMG);
			}
		}

		// An inter-graph link counts as on the path when its underlying net link, or the link
		// OchncFilterManager finds for the reverse path of a DWDM or virtual link, is the same
		// object as a path link's net link; matches collect in stbInterLinks on both passes.
		Iterator<MapLink> linkIter = LinkPathList.iterator();
		LinkedList<InterGraphLink> interGraphLinks = getInterGraphLinks();

		while (linkIter.hasNext()) {
			MapLink ml = linkIter.next();
			IFvNetLink nl = (IFvNetLink) ml.getUserObject();
			for (int i = 0; i < interGraphLinks.size(); i++) {
				InterGraphLink igLink = interGraphLinks.get(i);
				IFvNetLink actualNLink = null;
				INetLink reverseNLink = null;
				actualNLink = (IFvNetLink) ((MapLink) igLink.getActualNetLink()).getUserObject();
				if(actualNLink instanceof DwdmNetLink)
					reverseNLink = OchncFilterManager.findLinkForReversePath((DwdmNetLink) actualNLink, new SDebug("nothing"));
				else if(actualNLink instanceof VirtualNetLink)
					reverseNLink = OchncFilterManager.findLinkForReversePath((VirtualNetLink) actualNLink, new SDebug("nothing"));
				
				if (actualNLink == nl || reverseNLink == nl) {
					stbInterLinks.add(igLink);
				}

			}
		}
		//Intra Links
		Iterator links = this.links.keySet().iterator();
		while (links.hasNext()) {
			MapLink igo = ((MapLink) this.links.get(links.next()));

			// Items already in linksOriginalColor were handled by an earlier pass; on the active
			// pass they are skipped, so a saved color is not overwritten with a painted one.
			if (LinkPathList.contains(igo) || linksOriginalColor.containsKey(igo)) {
				if (linksOriginalColor.containsKey(igo) && isActivePath)
					continue;
				
				// On the active pass a path link only gets thickness 3 and keeps its color; on the
				// standby pass path links also take the standby color.
				igo.setLineThickness(3);
				if (LinkPathList.contains(igo)) {
					if(!isActivePath) {
				        Color tempColor = igo.getLineColor();
				        // Show standby path links in the standby color.
					    igo.setLineColor(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);						
				        // Only the first color seen is saved, so a link grayed by the active pass
				        // keeps its pre-gray color as the one to restore.
				        if (!linksOriginalColor.containsKey(igo)) {
				            linksOriginalColor.put(igo, tempColor);
				        }
				        MapLinkBundle ngo = getMapLinkBundle(igo);
				        tempColor = ngo.getLineColor();
				        boolean isStb = false;
				        MapLink[] underlyingLinks = ngo.getLinks();
				        // The bundle takes the standby color only when none of its member links is
				        // in the path list.
				        for (int j = 0; j < underlyingLinks.length; j++) {
				            if (LinkPathList.contains(underlyingLinks[j])) {
				            	isStb = true;
				            }
				        }
				        if (!isStb) {
				            ngo.setLineColor(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
				        }
				        if (!linksOriginalColor.containsKey(ngo)) {
				            linksOriginalColor.put(ngo, tempColor);
				        }
					}
			  }
			} else {
				// Off-path links are grayed only on the active pass, saving the link's color and,
				// once, its bundle's color.
				if (isActivePath) {
					// gray out the link:
					Color tempColor = igo.getLineColor();
					igo.setLineColor(Color.gray);
			        linksOriginalColor.put(igo, tempColor);

			        // get original color for the bundle and store that too
			        MapLinkBundle ngo = getMapLinkBundle(igo);
			        tempColor = ngo.getLineColor();
			        ngo.setLineColor(Color.gray);
			        if (!linksOriginalColor.containsKey(ngo)) {
				            linksOriginalColor.put(ngo, tempColor);
				    }
			    }
			}
		}
		Iterator<InterGraphLink> interIter = interGraphLinks.iterator();
		while (interIter.hasNext()) {

			InterGraphLink igLink = interIter.next();
			//check if this link is selected Path

			if (stbInterLinks.contains(igLink) || linksOriginalColor.containsKey(igLink)) {
				// Same skip rule as for intra-graph links.
				if(linksOriginalColor.containsKey(igLink) && isActivePath) {
					continue;
				}
				// Each highlighted inter-graph link goes into the returned list; on-path links
				// take the standby color on the standby pass and the selection color otherwise, as
				// do links revisited from an earlier pass.
				igLink.setLineThickness(3.0F);
			    interLinks.add(igLink);
				Color tempColor = igLink.getLineColor();
				if (stbInterLinks.contains(igLink) && !isActivePath) {
			        igLink.setLineColor(ILinkDefine.SELECT_INTER_STB_LNK_COLOR);
				} else {
				    igLink.setLineColor(ILinkDefine.SELECT_INTER_LNK_COLOR);
			    }
				if (!linksOriginalColor.containsKey(igLink)) {
				    linksOriginalColor.put(igLink, tempColor);
			    }
			} else {
				Color tempColor = igLink.getLineColor();
				// Inter-graph links off the path are grayed and thinned only on the active pass.
				if (isActivePath) {
				    igLink.setLineColor(Color.gray);
				    igLink.setLineThickness(1.0F);
				    linksOriginalColor.put(igLink, tempColor);
				}
			}
		}
		return interLinks;
	}

	/**
	 * Restores saved colors on intra-graph links and sets the rest to thickness 1; every
	 * inter-graph link gets the selection color and thickness 1, and saved bundle colors are put
	 * back last. Does nothing for a null or empty map.
	 */
	public void restoreLinkStates(HashMap linkColors) {
		if (linkColors != null && linkColors.size() > 0) {
			Iterator linkItr = links.keySet().iterator();
			Set keys = linkColors.keySet();
			while (linkItr.hasNext()) {
				MapLink mapLink = ((MapLink) this.links.get(linkItr.next()));
				if (keys.contains(mapLink)) {
					mapLink.setLineColor((Color)linkColors.get(mapLink));
					mapLink.reDraw();
				} else {
					mapLink.setLineThickness(1);
					mapLink.reDraw();
				}
			}
			LinkedList<InterGraphLink> linkList = getInterGraphLinks();
			Iterator<InterGraphLink> linkListIt = linkList.iterator();

			while (linkListIt.hasNext()) {
				InterGraphLink igl = linkListIt.next();
				igl.setLineColor(ILinkDefine.SELECT_INTER_LNK_COLOR);
				igl.reDraw();
				igl.setLineThickness(1.0F);
				igl.reDraw();
			}
			// Bundles are not values in links, so their colors are restored by walking the saved
			// keys instead.
			Object keyObjs[] = keys.toArray(new Object[0]);
			for (int i = 0; i < keyObjs.length; i++) {
				if (keyObjs[i] instanceof MapLinkBundle) {
					MapLinkBundle mlb = (MapLinkBundle) keyObjs[i];
					mlb.setLineColor((Color)linkColors.get(mlb));
				}
			}
		}
	}

	/**
	 * consumer 0 toggles the balloon on every map link and on the span-info inter-graph links;
	 * consumer 1 updates each node tool kit whose node is active, passing the current zoom factor
	 * and the circuit flag from the power balloon; other values do nothing.
	 */
	public void showPower(boolean show, int consumer) {
		if(consumer == 0) {
			Iterator iter = Collections.synchronizedMap(links).values().iterator();
			while(iter.hasNext()) {
				Object obj = iter.next();
				FunctNetMapLink mapLink = (FunctNetMapLink)obj;
			
				mapLink.showBalloon(show);
				getMapLinkBundle(mapLink);
			}
			
			LinkedList<InterGraphLink> interGraphLinks = getSpanInfoInterLinks();
			LinkedList<InterGraphLink> interLinks = (LinkedList<InterGraphLink>)interGraphLinks.clone();
			for (InterGraphLink link: interLinks) {
				link.showBalloon(show);
			}
		}
		
		if(consumer == 1) {
			Iterator<FunctNetMapNode> iter = nodes.values().iterator();
			while (iter.hasNext()) {
				FunctNetMapNode mapNode = iter.next();
				ViewManagerToolKit tk = mapNode.getNodeFv();
				IFvNetNode netNode = (IFvNetNode) mapNode.getUserObject();
				if (tk != null && netNode.isFVActive()) {
					tk.setBalloonsPowerAndVisibility(show, PowerBallon.getInstance().isForCircuit());
					tk.setNtwZoom(getTransformer().zoomFactor());
					//do transformer changed
					tk.transformerChanged(null);
					tk.showFunctViewPowerBallons();
					tk.redrawAllLinks();
				}
			}
		}
	}

	/**
	 * Reports the node change to the delegate before starting a new power balloon calculation on
	 * this map.
	 */
	public void changeNodeAttributes(FunctNetMapNode mapNode) {

		FunctViewManagerDelegate.getInstance().nodeChange(mapNode, 4);

		// Recalculate
		calculatePowerBalloon();
	}

	/**
	 * Disposes each child graph held by a MapGrapherNode before the base class disposes the map,
	 * then clears the singleton so getInstance returns null.
	 */
	public void dispose() {
		Iterator<Object> iter = nodeGraphs.values().iterator();
		while (iter.hasNext()) {
			Object obj = iter.next();
			if (obj instanceof MapGrapherNode) {
				FvMapGraph mg = (FvMapGraph) ((MapGrapherNode) obj).getChildGraph();
				mg.dispose();
			}
		}
		super.dispose();
		instance = null;
	}
	
	public void calculatePowerBalloon() {
		PowerBallon.getInstance().startCalculation(this);	
	}
	
	public void calculateSpanLossBalloon() {
		SpanLossBalloon.getInstance().startCalculation(this);	
	}

	/**
	 * Zooms about the pointer only with Control held and the pointer over empty space or a map
	 * image; a positive wheel rotation scales by 1.1 and a negative or zero one by 0.9.
	 */
	public void mouseWheelMoved(MouseWheelEvent e) {
		IlvPoint point = new IlvPoint(e.getX(), e.getY());
		IlvGraphic graphic = getGraph().getObject(point, this);
		if ((graphic instanceof MapImage || graphic == null) && e.isControlDown()) {
			if (e.getWheelRotation() > 0 ) {
				zoom(new IlvPoint(e.getX(), e.getY()), 1.1, 1.1, true);
			} else {
				zoom(new IlvPoint(e.getX(), e.getY()), .9, .9, true);
			}
		}
	}
	
	/**
	 * Shows link balloons only when the delegate reports span-loss power as visible; otherwise
	 * nothing is changed.
	 */
	public void spanLossIsReady() {
		boolean showBalloon = FunctViewManagerDelegate.getInstance().isSpanLossPowerVisible();
		if(showBalloon) {
			showPower(showBalloon, 0);
		}
	}
	
	/**
	 * Shows node power balloons only when the delegate reports power as visible; otherwise nothing
	 * is changed.
	 */
	public void powerPortIsReady() {
		boolean showBalloon = FunctViewManagerDelegate.getInstance().isPowerVisible();
		if(showBalloon) {
			showPower(showBalloon, 1);
		}
	}
}
