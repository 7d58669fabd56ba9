package com.cisco.fv.grapher.util;

import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsCardModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.fv.net.IFvNetNodeGraph;
import sellatix.cms.fv.net.IFvVirtualLink;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.topo.AbstractNetLink;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.functional.FunctOpenHelper;
import sellatix.cms.ui.ppc.PPCHelper;
import sellatix.util.IFvDebug;
import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.KDebug;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.AbstractViewLink;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewBandDomainGrapher;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.ViewCardHelper;

import com.cisco.ctc.util.map.AbstractGraph;
import com.cisco.ctc.util.map.AbstractNode;
import com.cisco.ctc.util.map.DetailedMapLink;
import com.cisco.ctc.util.map.DetailedMapNode;
import com.cisco.ctc.util.map.InterGraphLink;
import com.cisco.ctc.util.map.LinkedSideInfo;
import com.cisco.ctc.util.map.MapGraph;
import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapLinkBundle;
import com.cisco.ctc.util.map.MapLinkConnector;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapObjectAdapter;
import com.cisco.ctc.util.map.MapPort;
import com.cisco.ctc.util.map.MapToolkit;
import com.cisco.ctc.util.map.Node;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.INfvGraphicalValue;
import com.cisco.fv.grapher.FunctNetMapLink;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.grapher.circuit.FvNetworkCircuitPath;
import com.cisco.fv.gui.FunctionalNetworkDialog;
import com.cisco.fv.power.PowerBallon;

import ilog.views.IlvApplyObject;
import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvPinLinkConnector;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * FvMapGraph draws the FV of a node in the network map.
 * FvMapGraph works with FvNetLink and FvNetNode
 */

public class FvMapGraph extends MapGraph implements ActionListener, IFvNetNodeGraph {
	
	// command open node fv
	public static final String CMD_GOTO_NODE_FV = "Open Node FV";

	// command close node fv
	private static final String CMD_CLOSE_NODE_FV = "Close Node FV";

  private static final String CMD_DOUBLE_UP = "Node DoubleZoomIN";

	private static final String CMD_DOUBLE_DOWN = "Node DoubleZoomOUT";
	
	private static final int PORT_TX = 0;
	private static final int PORT_RX = 1;
	
  // graphics added to this graph as components
  private ArrayList children = new ArrayList();
  // maps a port to its link (or to a list of links)
  HashMap portToLinkMap =  new HashMap();

	/**
	 * popup menu: Create a new ActionOrganizer
	 */
	private ActionOrganizer actOrg;
	
	private FunctNetMapNode node = null;

	// functional view of the opened node
	private ViewManagerToolKit nodeFv = null;
	
	// Background color for no trasparent grapheView
	private Color bgColor = Color.BLUE;
	
	// mapping of the direction (sector) where is a side with respect to the node
	// K: Sector position ( in real world);
	// V: side label as in the current physical view
	private HashMap<Integer, Integer> sectorPosForSide;
	
  // collection when the sides that have a position is
  // saved in this vector
  private ArrayList<Integer> sidesPosCalculated;
	  
	// list of links (on the side of the Node) that go in and out from the node
	private LinkedList<InterGraphLink> interLinks = new LinkedList<InterGraphLink>();

	/** node debug vector */
	private IFvDebug fd;
	private static long circuitDbgtime;
	
	/** side position clockwise starting from the direction of 12 o'clock */
  //Normal ntw view will follow this position
	private int[] sidePos =  {1, 2, 3, 4, 5, 6, 7, 8};
	
	// Last Calucalted side positions on a (open) Fv node window
	private int[] sidePosOnRes = {1, 2, 3, 4, 5, 6, 7, 8};
	
	private AbstractGraph graph;
	
	private IlvPinLinkConnector connectorBag = null;

	// list of linked that connect to a side
	// on links are connected a specific side
	private LinkedList<LinkedSideInfo> otherConnectedNodeSideInfo;
	
	// collapsed node CenterX
	private double collapsedNodeX = -1;
	
	// collapsed node CenterY
	private double collapsedNodeY = -1;
	
	/**
	 * ConnectionObserver for observering CONNECTED event
	 *
	 */
	private class ConnectionObserver implements IObserver {
		
		HashMap<IFvNetNode, FunctNetMapNode> nodes = new HashMap<IFvNetNode, FunctNetMapNode>();
		/**
		 * @see sellatix.util.IObserver#update(sellatix.util.IObservable,
		 *      java.lang.Object)
		 */
		public void update(IObservable o, Object arg) {
			if (o instanceof NodeModel.ConnectionNotifier) {
				NodeModel nodeModel = ((NodeModel.ConnectionNotifier)o).getNodeModel();
				node = nodes.get(nodeModel);
				if (arg == ModelUpdateType.CHANGED || arg == ModelUpdateType.DELETED) 
					if (nodeModel.isFVActive()) {
						doGoToNormalNetworkView();
						nodeFv.closeNFV();
					}
			}
		}
		
		// removes this node from the observed nodes

		public void removeNode(FunctNetMapNode node){
			nodes.remove((IFvNetNode) node.getUserObject());
		}
		
		public void addNode(FunctNetMapNode node, IFvNetNode modelNode){
			nodes.put(modelNode, node);
			((NodeModel)modelNode).getConnectionNotifier().addObserver(this);
		}
	}
	
	private ConnectionObserver connectionObserver = new ConnectionObserver();

	private boolean removedOnDisconnection = false;
	
	private int sidesRePositioned = 0;
	
	private boolean keyStroked;
	
	private int previousLayer = 3;	
	
	private static boolean dbgDelete = false; // debug flag
	

	/**
	 * @param k
	 *          the graph toolkit
	 * @param owner
	 *          the owner node
	 */
	public FvMapGraph(MapToolkit k, Object owner) {
		super(k, owner, false);
		sectorPosForSide = new HashMap<Integer, Integer>();
	  sidesPosCalculated = new ArrayList<Integer>();
		setKeepingAspectRatio(true);
		fd = FunctDebug.instance().addChild("FvMapGraph", "FVMap Graph debug");
		keyStroked = false;
		otherConnectedNodeSideInfo = new LinkedList<LinkedSideInfo>();
	}

	// create a new link
	public void linkAdded(MapLink link) {
    // if we use MapToolkit 2
    if(mtk.isDetailed()) {
      if (link == null)
        return;
      
      DetailedMapLink detailedLink = (DetailedMapLink) link;
      
      // Create a new MapPort to attach to this link
      // We check the role of this node in the link
      int nodeRole = getNodeRoleInLink(detailedLink);
      // A link that touches neither end of this node gets no port.
      if (nodeRole == 0) {
        return;
      }
      DetailedMapNode otherNode = (nodeRole == 1 ? (DetailedMapNode) detailedLink.getTarget() : (DetailedMapNode) detailedLink.getSource());
      MapLinkConnector dummyConnector = createLinkConnector(0, 0);
      MapPort port = addPort(link, dummyConnector);
      port.setCreateOrder(0);
      dummyConnector.attach(link);
      if (nodeRole == 1) {
        detailedLink.setSourceConnector(dummyConnector);
        detailedLink.setSourcePort(port);
      } else {
        detailedLink.setTargetConnector(dummyConnector);
        detailedLink.setTargetPort(port);
      }
      
      Object existingLink = null;
      
      // A port maps to a single link, or to a LinkedList once a second link is attached. getLinks
      // reads both forms, so they must stay in step.
      synchronized (this) {
        
        existingLink = portToLinkMap.get(port);
        
        if (existingLink != null) {
          // portToLinkMap holds a link to port. We turn it into a collection of
          // links to port.
          LinkedList list = null;
          
          if (existingLink instanceof LinkedList) {
            list = (LinkedList)existingLink;
          } else {
            list = new LinkedList();
            list.add(existingLink);
          }
          
          list.add(link);
          portToLinkMap.put(port, list);
        } else {
          portToLinkMap.put(port, link);
        }
      }
      updatePortSides(new HashSet());
      
    }
    // use standard MapToolkit
    else {
      super.linkAdded(link);
      if(link instanceof FunctNetMapLink ){
        if (nodeFv != null) {
          restoreFunctions();
        }
      }
    }		
	}

	private void restoreFunctions() {
		nodeFv.setBalloonsPowerAndVisibility(FunctViewManagerDelegate.getInstance().isPowerVisible(), PowerBallon.getInstance().isForCircuit());
		nodeFv.showFunctViewPowerBallons();
		createLineCardConnection();
		// re-draw all the circuits
		FvNetworkCircuitPath.getInstance().updateCircuits(true);
	}
	
  // recomputes the side offsets and the positions of all ports of this node;
  // returns the set of affected nodes
  private HashSet updatePortSides(HashSet affectedNodes) {
    ArrayList otherEnds = new ArrayList();
    MapPort[] ports = getPorts();
    if (ports != null) {
      for (int i = 0; i < ports.length; i++) {
        MapPort[] targetPorts = getTargetPorts(ports[i]);
        for (int p = 0; p < targetPorts.length; p++) {
          otherEnds.add(targetPorts[p].getParentNode());
        }
      }
    }
    // All four sides are spaced before any port is moved, because updatePositionInNode reads the
    // offsets set here.
    computeSideSpacing(1);
    computeSideSpacing(-1);
    computeSideSpacing(2);
    computeSideSpacing(-2);
    ports = getPorts();
    if (ports != null) {
      for (int i = 0; i < ports.length; i++) {
        ports[i].updatePositionInNode();
      }
    }   
    affectedNodes.add(this);
    for (int i = 0; i < otherEnds.size(); i++) {
      DetailedMapNode endNode = (DetailedMapNode)otherEnds.get(i);
      if (!affectedNodes.contains(endNode)) {
      }
    }
    return affectedNodes;
  }
  
  // computes the side of node a that faces node b
  private static int computeSide(Node a, Node b) {
    // Directions are coded 1 and -1 for vertical sides, chosen by the sign of dy, and -2 and 2 for
    // horizontal sides, where a target to the right gives -2. A slope of exactly 1 counts as
    // horizontal.
    double dx = b.getCenterX() - a.getCenterX();
    double dy =b.getCenterY() - a.getCenterY();
    int dir;
    if (dx == 0) {
      dir = (dy > 0 ? 1 : -1);
    } else {
      double slope = dy/dx;
      if (Math.abs(slope) > 1) {
        dir = (dy > 0 ? 1 : -1);
      } else {
        dir = (dx > 0 ? -2 : 2);
      }
    }
    return dir;
  }

  private void computeSideSpacing(int dir) {
    ArrayList portsOnSide = returnPortsOnSide(dir);
    int nbPorts = portsOnSide.size();
    // A single port sits at 7/16 of the side on every side.
    if (nbPorts == 1) {
      MapPort onlyPort = (MapPort)portsOnSide.get(0);
      if (dir == 1 || dir == -1) {
        onlyPort.setSideOffset(7./16.);
      } else
        onlyPort.setSideOffset(7./16.);
      return;
    }
    // Ports are spread evenly with equal gaps: n ports divide the side into 2n+1 parts, and the
    // ports sit at the odd parts. Example: 3 ports sit at offsets 1/7, 3/7 and 5/7.
    double spacing = 1./(2*nbPorts + 1);
    int start = 1;
    for (int p = 0; p < nbPorts; p++) {
      MapPort port = (MapPort)portsOnSide.get(p);
      port.setSideOffset(start*spacing);
      start += 2;
    }
  }

  /**
   * Return the list of ports on one side//
   * already sorted by position on the side.
   */
  protected ArrayList returnPortsOnSide(int dir) {
    ArrayList portsOnSide = new ArrayList();
    MapPort[] ports = getPorts();
    if (ports != null) {
      for (int i = 0; i < ports.length; i ++) {
        MapPort port = ports[i];
        if (port.getSide() == dir) {
          portsOnSide.add(port);
        }
      }
    }
    Collections.sort(portsOnSide) ;
    return portsOnSide;
  }

//   fetch ports of node or all
	public MapPort[] getPorts() 
	{
	  return getPorts(false);
	}

	public MapPort[] getPorts(boolean displayInternal) 
	{
		LinkedList portList = new LinkedList();
		Object [] portTable = getComponents();
		for (int i = 0 ; i < portTable.length; i++) {
			if (!(portTable[i] instanceof MapPort))
				continue;
			
			if (!displayInternal)
			{
				MapPort port = ((MapPort) portTable[i]);
				// Internal ports and ports in an internal group are left out unless
				// displayInternal is set.
				if ((((port).isInternalPort()) || port.getInternalPG() != null))
					continue;
			}
			
			portList.add(portTable[i]);
		}
		return (MapPort[])portList.toArray(new MapPort[0]);
	}

//   fetch all target ports from the given port
  public  MapPort[] getTargetPorts(MapPort mport) {
    String problem = null;
    DetailedMapLink[] links = getLinks(mport);
    LinkedList targetPorts = new LinkedList();
    for (int l = 0; l < links.length; l++) {
      DetailedMapLink link = links[l];
      DetailedMapNode source = null;
      int role = getNodeRoleInLink(link);
      if (role == 1) {
        source = (DetailedMapNode)link.getTarget();
      } else if (role == 2) {
        source = (DetailedMapNode)link.getSource();
      } else {
        problem = new String("getTargetPort() could not find the role of "
              + this + " on link " + link);
      }
      if (source != null) {
        MapPort port = source.getPort(link);
        if (port != null)
          targetPorts.add(port);
        else {
          problem = null;
        }
      }
    }
    if (problem != null && fd.on()) {
          fd.println(problem);
    }
    return (MapPort[])targetPorts.toArray(new MapPort[0]);
  }

  public  MapPort getPort(DetailedMapLink link) 
  {
    Set entrySet = portToLinkMap.keySet();
    
    Iterator i = entrySet.iterator();
    
    while (i.hasNext()) {
      MapPort port = (MapPort) i.next();
      
      DetailedMapLink[] links = getLinks(port);
      
      for (int j = 0; j < links.length; j++) {
      
        if (links[j] == link) return port;
      }
    }
    
    return null;
  }
  
//  is a link connected to this port ?
  public  DetailedMapLink[] getLinks(MapPort port)
  {
    Object existingLinks = portToLinkMap.get(port);
    LinkedList links = null;
    
//   if it's null, it's empty (created with a size of 0
    if (existingLinks instanceof DetailedMapLink) {
      links = new LinkedList();
      links.add(existingLinks);
    } else if (existingLinks != null) {
      links = (LinkedList)existingLinks;
    } else {
      links  = new LinkedList();
    }
    
    return (DetailedMapLink[])links.toArray(new DetailedMapLink[0]);
  }
  
  // returns 1 if this node is the source of the link, 2 if it is the target, 0 otherwise
  protected int getNodeRoleInLink(MapLink link) 
  {
    DetailedMapNode source =(DetailedMapNode)link.getSource();
    // Roles are decided by identity with the collapsed graphic. If a link starts and ends at this
    // node, it reports 1.
    if (getCollapsedGraphic() == source) {
      return 1;
    }
    DetailedMapNode target =(DetailedMapNode)link.getTarget();
    if (getCollapsedGraphic() == target) {
      return 2;
    }
    return 0;
  }

  /**
   * Creates a link connector for this graph, initializing the connector bag
   * if needed.
   *
   * @param x
   * @param y
   * @return the MapLinkConnector that was created.
   */
  MapLinkConnector createLinkConnector(float x, float y) {
    if (connectorBag == null) initConnectorBag();

    return (new MapLinkConnector(this, x, y));
  }


  // create a new port for this node and is has link.
  public MapPort addPort(MapLink link, MapLinkConnector connector) {
    MapPort port = createMapPort(this, link, connector);

    addComponent(port, 7);
    port.setSelectable(false);
    if (port.isInternalPort()) {
    }

    return port;
  }

  // method to insert a new children for this graph
  boolean addComponent(IlvGraphic item, int layer) {
    // A graphic is added only once, and only after this graph sits in a bag; the false return
    // reports that nothing was added.
    if (super.getGraphicBag() == null || children.contains(item))
      return false;
    ((AbstractGraph)super.getGraphicBag()).addObject(item, layer, false);
    children.add(item);
    return true;
  }

  /**
   * Method that creates a new instance of a MapPort.
   *
   * Sub-classes can re-implement this method to change the creation of
   * MapPorts.
   *
   * @param graph the graph owning the port
   * @param link
   * @param connector
   * @return MapPort
   */
  protected MapPort createMapPort(MapGraph graph, MapLink link,
                                      MapLinkConnector connector) {
    return (new MapPort(graph, connector));
  }

/**
 * create specific menu FVGraph
 */
public void onInitPopupMenu(UPopupMenu menu) {
	actOrg = new ActionOrganizer(this);
	initPopupMenu(menu);
	mtk.initPopupMenu(this, actOrg, menu);
	// actOrg exists only while the menu is being built, so initPopupMenu must not be called from
	// anywhere else.
	actOrg = null;
}

/**
 * create secondary menu FVGraph
 */
public void secondaryOnInitPopupMenu(IlvGraphic from,UPopupMenu menu){
	if ((from instanceof ViewDomainGrapher) ||
		(from instanceof ViewCardGrapher) ||
		(from instanceof ViewBandDomainGrapher) || 
		(from instanceof AbstractViewLink)){
		menu.addSeparator();
		nodeFv.onInitPopupMenu(from, menu);
	}
}

public void doubleClicked() {
	// opens the FV of the collapsed node,
	// if this has a associated FV, and is collapsed
	if (((IFvNetNode)((FunctNetMapNode)getCollapsedGraphic()).getUserObject()).isInited() &&
		(getOwner() instanceof MapGrapherNode)) {
		if (isCollapsed()) {
			doOpenNodeFv();
		}
	}
}

public void secondaryDoubleClicked(IlvGraphic graphic){
	if ((graphic instanceof ViewCardGrapher) || (graphic instanceof ViewBandDomainGrapher))
		nodeFv.doubleClicked(graphic);
	else
		doubleClicked();
}


/**
 * create the menu for the Node of the map
 */
protected void initPopupMenu(UPopupMenu menu) {
	if (((IFvNetNode)((FunctNetMapNode)getCollapsedGraphic()).getUserObject()).isInited()){
		if (isCollapsed()) {
			actOrg.addMenuItem(menu, null, CMD_GOTO_NODE_FV, KeyEvent.VK_O);
		}
		else {
			actOrg.addMenuItem(menu, null, CMD_CLOSE_NODE_FV, KeyEvent.VK_N);
			actOrg.addMenuItem(menu, null, CMD_DOUBLE_UP, KeyEvent.VK_U);
			actOrg.addMenuItem(menu, null, CMD_DOUBLE_DOWN,KeyEvent.VK_D);
			}
	}
}

/**
 * implements action performed by the popup menu
 */
public void actionPerformed(ActionEvent e)
{
	String command = e.getActionCommand();
	// Commands are compared by reference. This works only because the menu items were registered
	// with these same constant strings.
	if (command == CMD_GOTO_NODE_FV)
		doOpenNodeFv();
	
	else if (command == CMD_CLOSE_NODE_FV)
		doGoToNormalNetworkView();
	
	else if(command == CMD_DOUBLE_UP)
		nodeZoom(2);
	
	else if(command == CMD_DOUBLE_DOWN)
		nodeZoom(0.5);		
}

/** 
 * zooms the node view by the given factor
 * @param zoom: the magnification 
 */
public double nodeZoom(double zoom) {
  if(nodeFv == null) {
    return 1.0;
  }

  // Each object is scaled about its own center by the factor. A factor of 2 followed by 0.5
  // returns to the original size.
  nodeFv.getGraph().getGraphicBag().applyToObject(nodeFv.getGraph(), new IlvApplyObject() {
	  public void apply(IlvGraphic obj,	Object arg) {
		  IlvPoint centerPoint = obj.getCenter(null);
		  Double zoom = ((Double) arg);
		  IlvTransformer transformer = new IlvTransformer();
		  transformer.scale(centerPoint.x, centerPoint.y, zoom, zoom);
		  obj.applyTransform(transformer);
	  }
  }, zoom, true);

  double newZoom = nodeFv.setNodeZoom(zoom);

  // loop over the internal graph for zooming in every ViewDomainGrapher
  Collection children = nodeFv.getGraphChildren().values();
  Iterator it = children.iterator();
  while(it.hasNext()){
	  IViewGraph child = (IViewGraph) it.next();
	  if (child instanceof ViewDomainGrapher)
		  ((ViewDomainGrapher)child).setNodeZoom(zoom);
  }
  return newZoom;
}

/**
 * go to the normal view
 */
private void doGoToNormalNetworkView() {
	if (node != null) {
		connectionObserver.removeNode(node);
		setViewCollapsed(true);
		
		FunctViewManagerDelegate.getInstance().nodeChange(node, 1);
		
		if (!removedOnDisconnection)
			updateLinks();
			
		// close the node view
		if (nodeFv != null)
			nodeFv.closeNFV();

		// release the node
		node.setNodeFv(null);
		((IFvNetNode)node.getUserObject()).setOpen(false);
	}
	
	removeInterLink(true);

}

/**
 * recompute the links which are between this nodes and other nodes
 *
 */
private void updateLinks(){
	boolean updateLineCardDel = true;
	IFvNetNode netNodeA = null, netNodeB = null;
	LinkedList links =  mtk.getInterGraphLinks();
	IFvNetNode ntNode = ((IFvNetNode)((MapNode)getCollapsedGraphic()).getUserObject());
	Iterator it = links.iterator();
	while(it.hasNext()){
		InterGraphLink interLink = (InterGraphLink) it.next();
		if(interLink.getActualNetLink() instanceof MapLink){
          MapLink link = (MapLink) interLink.getActualNetLink();
          IFvNetLink tmpLink = ((IFvNetLink)link.getUserObject());
          netNodeA = tmpLink.getSource().getNetworkNode();
          netNodeB = tmpLink.getDestination().getNetworkNode();
          // Only links with this node at one end are changed. If neither end has its node view
          // open, the direct link and its bundle are shown again in place of the inter-graph link.
          if (netNodeA.equals(ntNode) || netNodeB.equals(ntNode)) {
            if (!netNodeA.isFVActive() && !netNodeB.isFVActive()) { // remove only
              interLink.setLinkVisible(false);
              it.remove();
              link.setLinkVisible(true);
              // if hiding the interlink, make sure that the bundleLink gets visible
              MapLinkBundle bundleLink = ((FvMapToolkit)mtk).getCollapsedLinkBundle(link);
              if(bundleLink.getBundleState() == 1)
                bundleLink.setLinkVisible(true);
            } else { //remove and redraw maplink
              // When either end reaches a card, the direct link and its bundle are hidden and the
              // inter-graph link is shown.
              if (interLink.getFrom() instanceof ViewCardGrapher || interLink.getTo() instanceof ViewCardGrapher) {
                link.setLinkVisible(false);
                // if hiding the link, make sure that the bundleLink gets hidden also
                MapLinkBundle bundleLink = ((FvMapToolkit)mtk).getCollapsedLinkBundle(link);
                if(bundleLink.getBundleState() == 1)
                  bundleLink.setLinkVisible(false);
                interLink.setLinkVisible(true);
              } else if (netNodeA.isFVActive() && netNodeB.isFVActive()) {
                if ((interLink.getFrom() instanceof FvMapGraph) ||
                    (interLink.getTo() instanceof FvMapGraph)) {
                  // not hide the line with one end in other node (both nodes open and has interlink redrawn)
                  updateLineCardDel = false;
                }
              }
            }
          }
        }
	}
	
	if (!updateLineCardDel) {
		// line card to line card;
		createLineCardConnection();
	}
}

/**
 * open the window for the nodeFv
 */
private void doOpenNodeFv() {
	
	if (fd.on()) circuitDbgtime = System.currentTimeMillis();
	
	FunctViewManagerDelegate.getInstance().setMousePointer(Cursor.WAIT_CURSOR);
	
	boolean isRedraw = true;
	// The node opened here becomes the one that later notifications and closing act on.
	this.node = (FunctNetMapNode) getCollapsedGraphic();
	Object obj = node.getUserObject();
	if (obj instanceof IFvNetNode){
		// creating node FV
		IFvNetNode ntNode = ((IFvNetNode)obj);
		IFvNodeModel fvNode = null;
		try {
			fvNode = ntNode.getFvDelegate();
		} catch (InvalidNodeId e) {
			SellatixDialog.infoDialog(mtk, "The Node Does not support the Network Functionl View.\n Open its Functional View fron the Node View.", "Cannot Open Node FV");
			return;
		}
		
		// check if FV is supported
		if (!FunctOpenHelper.isFVSupported(fvNode)) 
				return;
		
		// Any previous node view, its inter-graph links and the computed side positions are
		// dropped first, so the view is built again from scratch.
		deleteCache();
		
		connectionObserver.addNode(node, ntNode);
				
		if (nodeFv == null) {
			if (fd.on()) fd.println("start Open Node (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");
			
			// After a disconnection, the side layout saved at removal is reused instead of being
			// recomputed.
			if (!removedOnDisconnection){
				calculateSidesPositions();
	
			    // correct the number of sides in collapsed for undrawing them in the correct position
			    sidesRePositioned = sidesPosCalculated.size();
			} else {
				sidePos = sidePosOnRes;
			}
			
			nodeFv = ((ViewManagerToolKit) ntNode.getNodeFv(new SidePositionInNtw(sidePos, sidesRePositioned)));

			
			if (nodeFv != null) {
				nodeFv.setKeepingAspectRatio(false);
				// isRedraw is false only when a new view was just created. In that case the
				// line-card links and balloons are built; an existing view only gets its links
				// refreshed.
				isRedraw = false;
				if (fd.on()) fd.println("end Open Node (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");

			}
		}

		if (nodeFv != null) {
			node.setNodeFv(nodeFv);

			setCollapsedObject(nodeFv.getGraph(), true, false, isRedraw);

			if (!isRedraw){
				ArrayList inerglinks = createLineCardConnection();
				if (fd.on()) fd.println("after inergraph  (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");
				
				// keep only the ports without a power balloon
				for (int i = 0; i < inerglinks.size(); i++) {
					ViewPortGraphic p = (ViewPortGraphic) inerglinks.get(i);
					if (p.getPowerBalloon() != null) {
						inerglinks.remove(i);
						i--;
					}
				}

				nodeFv.attachLinePortBalloon(inerglinks);
				if (fd.on()) fd.println("after baloon (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");
				
			}else{
				updateLinks();
			}
			
			FunctViewManagerDelegate.getInstance().nodeChange(node, 0);
			if (fd.on()) fd.println("after notify (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");

			// reset the aspect ratio
			nodeFv.setKeepingAspectRatio(true);
			FunctViewManagerDelegate.getInstance().setMousePointer(Cursor.DEFAULT_CURSOR);	
			if (fd.on()) fd.println("exit from doOpenNodeFv (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");
			
			nodeFv.transformerChanged(null);
			if (fd.on()) fd.println("after TranformerChanged (" + ntNode.getName() + ") " + (System.currentTimeMillis() - circuitDbgtime) + "mSec.");
			

			ntNode.setOpen(true);
		} else {
		    SellatixDialog.infoDialog(mtk, "The Node probably has no internal patchcords.\nSo Node FV couldn't be opened.", "Cannot Open Node FV");
		}
	}
}

/**
 * delete all cache for restoring up to date the map view
 *
 */
private void deleteCache(){
	// open node is deleted
	boolean onlyOneNode = false;

	if (nodeFv != null) {
		try{
		removeNode(nodeFv.getGraph(), false);		
    } 
    catch (IllegalArgumentException  ex) {};

		// if only one node this has to be deleted also the inter graph link
		onlyOneNode = true;
	}
	
	// removing internergraph links
	removeInterLink(onlyOneNode);
    sidesPosCalculated.clear();
	cleanConnectedNodeSideInfo();
	sidePos =  new int[]{1, 2, 3, 4, 5, 6, 7, 8};
	nodeFv = null;
}

/**
 * remove the inter graph links
 */
private void removeInterLink(boolean onlyOneNode){
	for (int i=0; i< interLinks.size(); i++){
		InterGraphLink interlink = interLinks.get(i);
		// When onlyOneNode is set, only links that touch this graph are removed from the toolkit.
		// Either way, the local list is emptied.
		if (!onlyOneNode || (interlink.getFrom().equals(this)) || (interlink.getTo().equals(this)))
			mtk.removeInterGraphLink(interlink);
	}
	interLinks.clear();
}

/**
 * append a new IntergraphLink to the interLinks LinkedList
 */
public void interLinkAdded(InterGraphLink interlink) {
		interLinks.add(interlink);
} 

/**
 * create the connection between the line card of
 * two boards
 */
private ArrayList<IlvGraphic> createLineCardConnection() {
	ArrayList<IlvGraphic> interGrapLinkList = new ArrayList<IlvGraphic>();
	
	try {
		
		if (nodeFv != null){
			IFvSideModel[] sideModels = nodeFv.getSides();
			IFvNodeModel nodeFvModel = nodeFv.getNodeModel();
			for (int i = 0; i < connectedLinks.size(); i++) {
				MapLink mapLink = connectedLinks.get(i);

				IFvSideModel sideModel = null;
				IFvEntityModel[] trunkEnds = null;
				boolean isSrc = true;
	            
				IFvNetLink netLink = (IFvNetLink) mapLink.getUserObject();
	            
				// a virtual link ending on a DWDM port is connected through the trunk ports
				if (netLink instanceof IFvVirtualLink)
	            {
					IFvEntityModel dwdmPort = netLink.getTheLinkModel().getTheEndEntityModel(true);
					IFvEntityModel linePort = netLink.getReverseLink().getTheLinkModel().getTheEndEntityModel(true);
					
					if ((dwdmPort instanceof IFvDwdmPortModel) || (linePort instanceof IFvDwdmPortModel) )     
						trunkEnds = TrunkToFilter(dwdmPort, linePort); 
				}
				
				int sidId;
				int seconSidId;
				IFvNetNode seconSide;
				FvMapGraph otherGraph;
				
				if (mapLink.getSource().getChildGrapher().equals(this)) {
					
					sidId = netLink.getTheLinkModel().getTheEndEntityModel(true).getSide();
					
					// virtual link
					if (netLink.getLinkType() == 6)
	                {
						if (netLink.getTheLinkModel().getDstEntityIndex() == 0) {
							seconSidId = netLink.getReverseLink().getTheLinkModel().getTheEndEntityModel(true).getSide();
						} else {
							seconSidId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
						}
	                }
	                else {
	                	seconSidId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
	                }
	                
					seconSide = netLink.getDestination().getNetworkNode();
					otherGraph = (FvMapGraph) mapLink.getDst().getChildGrapher();
										
				} else {

					seconSidId = netLink.getTheLinkModel().getTheEndEntityModel(true).getSide();
					seconSide = netLink.getSource().getNetworkNode();
					otherGraph = (FvMapGraph) mapLink.getSrc().getChildGrapher();
					
					// virtual link
					if (netLink.getLinkType() == 6)
	                {
						if (netLink.getTheLinkModel().getDstEntityIndex() == 0) {
							sidId = netLink.getReverseLink().getTheLinkModel().getTheEndEntityModel(true).getSide();
						} else {
							sidId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
						}
	                }
	                else {
	                	sidId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
	                }
					
					isSrc = false;
				}
				
				// get the correct side where to put the ports
				for (int si=0; si<sideModels.length; si++){
					IFvSideModel site = sideModels[si];
					
					if (site.getId() == sidId){
						sideModel = site;
						break;
					}
				}
				
				// If the side id matches no side model, the method stops and also skips any
				// remaining links.
				if (sideModel == null){
					return interGrapLinkList;
				}
	              
				// once we have the side we check if is diverted
				ViewDomainGrapher sideGrapher = nodeFv.getSideDomain(sideModel.getNameLabel());
				int domainRole = sideModel.getRole();
				
	            
				// A side with no domain of its own is looked up through its parent side, and the
				// role is then forced to 3.
				if (sideGrapher == null){
					sideGrapher = findRootSide(nodeFv.getNodeModel(), sideModel, sideModels);
					
					domainRole = 3;
				}
	            
				// gets the card for the diverted side
				ViewPortGraphic [] cards = sideGrapher.getLineCardPort(true, domainRole);
				ViewPortGraphic [] cards1 = sideGrapher.getLineCardPort(false, domainRole);

				int firstSideId;
				int secondSideId;
				
				if (isSrc) {
					firstSideId = sidId;
					secondSideId = seconSidId;
				} else {
					firstSideId = seconSidId;
					secondSideId = sidId;
				}

				AbstractNetLink link = ((AbstractNetLink)mapLink.getUserObject());

				int cardIndex = -1;
				int cardPosition = 0;
				// Names are compared by value.
				if (nodeFvModel.getName().equals(link.getSource().getNetworkNode().getName())) {
					for (ViewPortGraphic card: cards) {
						if (link.getSrcEntityIndex() == card.getPortModel().getIndex() ) {
							cardIndex = cardPosition;
							break;
						}
						cardPosition++;
					}
				}
				
				if (nodeFvModel.getName().equals(link.getDestination().getNetworkNode().getName())) {
					cardPosition = 0;
					for (ViewPortGraphic card: cards1) {
						if (link.getDstEntityIndex() == card.getPortModel().getIndex()  ) {
							cardIndex = cardPosition;
							break;
						}
						cardPosition++;
					}
				}
				
				if (cardIndex != -1 || trunkEnds != null) {
					ViewPortGraphic[] lineCards = new ViewPortGraphic[2];
					
					if (cardIndex != -1) {
						// Tx and Rx line ports are paired by the same position in the two port
						// arrays.
						lineCards[0] = cards[cardIndex];
						lineCards[1] = cards1[cardIndex];
					} else if (trunkEnds != null) {
						getNotInSideGraphPort(lineCards, trunkEnds);
					}
					
					// create the map link
					InterGraphLink interLinks[] = createInterGrapCouple(lineCards[0], lineCards[1], mapLink, sidId, firstSideId, secondSideId, otherGraph, seconSide, isSrc, interGrapLinkList, trunkEnds);
					
					if (interLinks != null) {
						LinkedSideInfo otherNodeSide = new LinkedSideInfo(otherGraph, seconSidId, lineCards[1], lineCards[0]);
						
						if (interLinks[0] != null)
							otherNodeSide.addLink(interLinks[0]);
						
						if (interLinks[1] != null)
							otherNodeSide.addLink(interLinks[1]);
						
						addLinkedSideInfo(otherNodeSide);
						mtk.reDrawViews();
			 		
			            // hides the original link
			            mapLink.setLinkVisible(false);
			            
			            // if hiding the link, make sure that the bundleLink gets hidden also
			            MapLinkBundle bundleLink = ((FvMapToolkit)mtk).getCollapsedLinkBundle(mapLink);
			            if(bundleLink.getBundleState() == 1)
			              bundleLink.setLinkVisible(false);
					}
				}
			}
		}
	}catch (Exception ex){ex.printStackTrace();};
	return interGrapLinkList;
}



private void getNotInSideGraphPort(ViewPortGraphic [] ports, IFvEntityModel[] ends) {
	try {
	ViewCardGrapher c = (ViewCardGrapher)ViewCardHelper.getGraphCardByIndex(
			ends[0].getParentModel().getIndex(), nodeFv);
		
	Collection children = c.getGraphChildren().values();
	Iterator it = children.iterator();

	ViewPortGraphic port = null;
	
	while(it.hasNext()){
		IViewGraph child = (IViewGraph) it.next();
		if (child instanceof ViewPortGraphic) {
			port = (ViewPortGraphic)child;
			if (port.hasIndex(ends[0].getIndex())) {
				ports[0] = port; 
				break;
			}
		}
	}
		
	port = null;
	c = (ViewCardGrapher)ViewCardHelper.getGraphCardByIndex(
			ends[1].getParentModel().getIndex(), nodeFv);
	children = c.getGraphChildren().values();
	it = children.iterator();

	while(it.hasNext()){
		IViewGraph child = (IViewGraph) it.next();
		if (child instanceof ViewPortGraphic) {
			port = (ViewPortGraphic)child;
			if (port.hasIndex(ends[1].getIndex())) {
				ports[1] = port; 
				break;
			}
		}
	}
	} catch(Exception ex) {KDebug.printStackTrace(ex);}
}

// returns the end that is not a DWDM port and its reverse port
private IFvEntityModel [] TrunkToFilter(IFvEntityModel model1, IFvEntityModel model2) {
	IFvEntityModel [] fromTo = new IFvEntityModel[2];
	
	// When both ends are DWDM ports, model1 wins. The reverse port of the chosen end becomes the
	// second trunk end.
	if (model1 instanceof IFvDwdmPortModel)
		fromTo[0] = model2;
	
	if (model2 instanceof IFvDwdmPortModel)
		fromTo[0] = model1;
	
	if (fromTo[0] != null) {
		fromTo[1] = PPCHelper.getReversePorts((IEntityModel )fromTo[0])[0];
	}
	
	return fromTo;
}

private InterGraphLink[] createInterGrapCouple(ViewPortGraphic fisrtCard, ViewPortGraphic secondCard,
												MapLink mapLink, int sidId, int firstSideId, int secondSideId,  
												FvMapGraph graph, IFvNetNode seconSide, boolean sourceSide,
        ArrayList<IlvGraphic> interLinks, IFvEntityModel [] ends) {
	InterGraphLink interlinks[] = new InterGraphLink[2];
	
	// No inter-graph links are made unless both line ports were found.
	if ((fisrtCard == null) || (secondCard == null))
		return null;
	
	interlinks[0] = mtk.createInterGraphLinks(fisrtCard, getOtherSideOfLink(this, sidId, graph, 
															seconSide.isFVActive(), mapLink, true), mapLink, 
											firstSideId, secondSideId, sourceSide, true, interLinks);
    interlinks[1] = mtk.createInterGraphLinks(getOtherSideOfLink(this, sidId, graph, 
            seconSide.isFVActive(), mapLink, false), secondCard, mapLink, secondSideId, firstSideId, sourceSide, false, interLinks);
	
	return interlinks; 
}

/**
 * This method searches for the father domain side
 * this is used when a line card device is put inside the second level domain
 *
 * @param rootNode is the root node of the current cards
 * @param sideModel is the current side to be searched for domain
 * @param sides is the collection of all side of the root card
 * @return the domain of the side the line card belongs to
 */

private ViewDomainGrapher findRootSide(IFvNodeModel rootNode, IFvSideModel sideModel, IFvSideModel [] sides){
	int [] linesin = sideModel.getLinesIn();
	int eqType = -1;
	// Only the first line decides: a parent card of any type other than 249 ends the search with
	// null.
	for (int line: linesin) {
		IFvEntityModel linedCard = rootNode.getEntityModelByIndex(line).getParentModel();
		eqType = linedCard.getEqType();
		
		if (eqType == 249) {
			IFvOpticsLineModel [] opticsLines = ((IFvOpticsCardModel)linedCard).getComTxLineModels();
			try {
				int sidIdFollow = opticsLines[0].getSide();
				
				for (int si=0; si<sides.length; si++){
					IFvSideModel site = sides[si];
					
					if (site != sideModel && sidIdFollow == site.getId()) {
						return nodeFv.getSideDomain(site.getNameLabel());
					}
				}
					
				
			} catch (NoSuchInterface ex) {
				ex.printStackTrace();
			} catch (WrongInterfaceType exx) {
				exx.printStackTrace();
			} catch (InternalCommError exx) {
				exx.printStackTrace();
			}
		}
		else return null;
	}
	return null;

}


/**
 * calculate the position of every side connected to another node,
 * from the direction of the other node
 */
private void calculateSidesPositions() {

	double collCenterX = boundingBox(mtk.getGraph().getTransformer()).getCenterX();
	double collCenterY = boundingBox(mtk.getGraph().getTransformer()).getCenterY();
	
	
	for (int i = 0; i < connectedLinks.size(); i++) {
		MapLink mapLink = connectedLinks.get(i);
		FvMapGraph graph = null;
		IFvNetLink netLink = null;
		
		// Which end of the map link this node is decides which end entity's side belongs to this
		// node.
		boolean isInterGraph = mapLink.getFrom().equals(this);
		
		if (isInterGraph) 
			graph = (FvMapGraph) mapLink.getTo();
		else
			graph = (FvMapGraph) mapLink.getFrom();
				
		if (graph != null) {
			netLink= (IFvNetLink) mapLink.getUserObject();
			
			int sideId = -1;
			
			if (isInterGraph) {
				sideId = netLink.getTheLinkModel().getTheEndEntityModel(true).getSide();
			} else {
				
                // virtual link
                if (netLink.getLinkType() == 6)
                {
                    // A virtual link whose destination entity index is 0 takes this node's side
                    // from the reverse link's source end.
                    if (netLink.getTheLinkModel().getDstEntityIndex() == 0) {
                        sideId = netLink.getReverseLink().getTheLinkModel().getTheEndEntityModel(true).getSide();
                    } else {
                        sideId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
                    }
                }
                else {
                    sideId = netLink.getTheLinkModel().getTheEndEntityModel(false).getSide();
                }				
			}
			// Only sides with a positive label are placed; a side id with no label is skipped.
			int indexSide = DwdmSide.getSideLabelFromId(sideId);

			if (indexSide>0) {
				double sideCenterX = graph.boundingBox(mtk.getGraph().getTransformer()).getCenterX();
				double sideCenterY = graph.boundingBox(mtk.getGraph().getTransformer()).getCenterY();
				
				// The sign of dy is flipped because screen Y grows downward, so alpha is measured
				// counter-clockwise from east; atan alone covers only -PI/2..PI/2, and adding PI
				// when the other node lies to the left moves alpha into PI/2..3PI/2. Example:
				// other node at dx=-10, dy=-10 on screen gives atan(-1)=-PI/4, plus PI is 3PI/4
				// (north-west).
				double alpha = Math.atan(-(sideCenterY-collCenterY) / (sideCenterX-collCenterX));
				if (sideCenterX<collCenterX) alpha+=Math.PI;
				int index = -1;
				boolean findIndex = true;
				for (Integer addedSides: sidesPosCalculated) {
					if (addedSides.intValue() == indexSide) {
						findIndex = false;
						break;
					}
				}
				// Each side label is placed once per opening. Later links on the same side keep
				// the first sector found.
				if (findIndex) {
					// search for the index on indexSide
					index = findSectorPosition(alpha);
                    // save the actual displayed side name
                    int dst = sidePos[index-1];
					int source =  getCurrentPositionOfSide(indexSide);
					// rearrange the old sidePos with this new
					sidePos[index-1] = indexSide;
					sidePos[source] = dst;
					// show it in the cal position
					sectorPosForSide.put(new Integer(index), new Integer(indexSide));
                    // save to hide all sides that are calculated yet
                    sidesPosCalculated.add(new Integer(indexSide));
					
				}
			}
		}
	}

}

private int getCurrentPositionOfSide(int side){
	for (int i=0; i<sidePos.length ; i++){
		if (sidePos[i] == side)
			return i;
	}
	// An unknown label falls back to slot 0, so the swap then overwrites sector 1.
	return 0;
}

/**
 * find the sector position for a side in function of the
 * geometric position
 *
 * @param alpha is the angle calculated from the center of the node
 * to the center of the current side
 * @return the position (1-8)
 */
private int findSectorPosition(double alpha) {

	// Sectors are numbered clockwise from 1 at north, and each spans PI/4 of alpha. Any alpha no
	// range below catches, such as exactly PI/2 or 3PI/2 or values past 3PI/2, stays 3.
	int sectorSide = 3; // east

	// search the correct pos
	if (alpha >= Math.PI/4 && alpha < Math.PI/2)
		sectorSide = 2;		// north-east
	else if (alpha >= Math.PI/2  && alpha < 3 * Math.PI/4)
		sectorSide = 1; 	// north
	else if (alpha >= 3 * Math.PI/4 && alpha < Math.PI)
		sectorSide = 8;			//north-west
	else if (alpha > -Math.PI/4 && alpha <= 0)
		sectorSide = 4;  	// south-east
	else if (alpha > -Math.PI/2 && alpha <= -Math.PI/4 )		
		sectorSide = 5;		// south
	else if (alpha >= 5 * Math.PI/4 && alpha < 3*Math.PI/2)	
		sectorSide = 6;		// south-west
	else if (alpha >= Math.PI && alpha < 5 * Math.PI/4  )	
		sectorSide = 7;		// west
	
	
	// loop over the sector used already
	Iterator it = sectorPosForSide.keySet().iterator();

	// When the sector is already held by another side, the side moves to one neighbouring sector.
	// Only one step is tried, so the neighbour may itself be held.
	while (it.hasNext()){
		Integer key = (Integer) it.next();
		if (key.intValue() == sectorSide){
			sectorSide = getCloserSectorPosition(sectorSide, alpha);
			break;
		}
	}
	return sectorSide;
}

/**
 * this search correct sectorPosition
 * @param oldSectorSide
 * @param alpha
 * @return the new sectorSide
 */
private int getCloserSectorPosition(int oldSectorSide, double alpha) {
	// starts searching alway on clockwise position

	boolean clockwise = true;
	// The side turns away from the sector boundary that alpha is nearer to: counter-clockwise
	// (number + 1) when alpha is closer to the lower bound shown, clockwise (number - 1)
	// otherwise.
	if (oldSectorSide == 2) {
		if (Math.abs(alpha - Math.PI/4) < Math.abs(alpha - Math.PI/2))
			clockwise = false;
	} else if (oldSectorSide == 1) {
		if (Math.abs(alpha - Math.PI/2) < Math.abs(alpha - 3 * Math.PI / 4))
			clockwise = false;
	} else if (oldSectorSide == 8) {
		if (Math.abs(alpha - 3*Math.PI/4) < Math.abs(alpha - Math.PI))
			clockwise = false;
	} else if (oldSectorSide == 7) {
		if (Math.abs(alpha - -Math.PI) < Math.abs(alpha + 3 * Math.PI / 4))
			clockwise = false;
	} else if (oldSectorSide == 6) {
		if (Math.abs(alpha - -3*Math.PI/4) < Math.abs(alpha + Math.PI / 2))
			clockwise = false;
	} else if (oldSectorSide == 5) {
		if (Math.abs(alpha - -Math.PI/2) < Math.abs(alpha + Math.PI / 4))
			clockwise = false;
	} else if (oldSectorSide == 4) {
		if (Math.abs(alpha - -Math.PI/4) < Math.abs(alpha))
			clockwise = false;
	}else if (oldSectorSide == 3) {
		if (Math.abs(alpha) < Math.abs(alpha - Math.PI/4))
			clockwise = false;
	} 
	
	int newSectorSide;

	if (clockwise)
		newSectorSide = oldSectorSide - 1;
	else
		newSectorSide = oldSectorSide + 1;
		
	// Sector numbers wrap around the 1..8 ring, so 8 + 1 becomes 1 and 1 - 1 becomes 8.
	if (newSectorSide == 9) newSectorSide =1;
	if (newSectorSide == 0) newSectorSide =8;
	
	return  newSectorSide;
}




/**
 * background images are not used by this graph
 * @param argbImage: the argb image to draw as backgound
 */
public void setBackgroundImage(String argbImage) {
	;
}

/**
 * background images are not used by this graph
 */
public void setBackgroundImage(URL url) {
	;
}


/**
 * this to recover the window tha can be ntw FV view
 *
 */
public void goBackToNetworkFv(){
	FunctionalNetworkDialog.getInstance().updateGraph(mtk.getGraphWindow());
	if (nodeFv != null) {
		nodeFv.getViewManager().getViewTk().updateAngle(false);	
		nodeFv.collapseMPOs();
	}
}

/**
 * sets the background color of the view
 */

public void setBackground(Color color){
	bgColor = color;
	super.setBackground(bgColor);
}
public void draw(Graphics g, IlvTransformer tf){
	if (bgColor != null)
		g.setColor(bgColor);
	super.draw(g, tf);
}

/**
 * removes this view from panel
 *
 */
public void removeNodeFv(){
	if (nodeFv != null){
		
		// put to true this for maintaining the last node status
		removedOnDisconnection = true;
		sidePosOnRes = sidePos;
		
		// correct the number of sides in collapsed for undrawing them in the correct position
		sidesRePositioned = sidesPosCalculated.size();
				
		doGoToNormalNetworkView();
	}
}

/**
 * restore the interGraph links (with this node) and the node view
 */

public void restoreNodeFv() {
	if (removedOnDisconnection) {
		doOpenNodeFv();
		// The flag is cleared only after reopening, because doOpenNodeFv reads it.
		removedOnDisconnection = false;
	}
}

public void setBackGroundForSides(Color color) {
	if(nodeFv != null){
		Collection children = nodeFv.getGraphChildren().values();
		Iterator it = children.iterator();
		ViewDomainGrapher sideg;
		while(it.hasNext()){
			IViewGraph sideGraph = (IViewGraph) it.next();
			if (sideGraph instanceof ViewDomainGrapher){
				sideg = (ViewDomainGrapher)sideGraph;
				sideg.getFrame().setBackground(color);
				sideg.reDraw();
			}
		}
	}
}

public String getNodeName() {
  if (node == null) {
    return "";
  }
	return ((IFvNetNode)node.getUserObject()).getName();
}

public IFvNetNode getNode() {
	return ((IFvNetNode)node.getUserObject());
}

public void keyStroke(boolean stroke) {
	if (stroke) {
	// put the background for sides
	keyStroked = true;
	setBackGroundForSides(INfvGraphicalValue.SOLID_NODE);
	// magnify
	nodeZoom(2);
	// set frontal for the node
	previousLayer = FvNetworkMap.getInstance().getRootGraph().changeLayer(10, this);
	} else {
	if ((nodeFv != null) && (!nodeFv.isFVClose()) && keyStroked) {
		// put the background for sides
		setBackGroundForSides(INfvGraphicalValue.TRANSPARENT_NODE);
		// magnify
		nodeZoom(0.5);
		// reset to the previous layer
		FvNetworkMap.getInstance().getRootGraph().changeLayer(previousLayer, this);
	}
	keyStroked = false;
	}
}

	// link the graph toolkit with the node and set all to visible
	protected void setCollapsedObject(IlvGraphic object, final boolean visible, final boolean isCollapsed, final boolean isRedraw) {

      final IlvGraphic theNode = object;
      graph = this;

        getGraphicBag().applyToObject(this, new IlvApplyObject() {
        public void apply(IlvGraphic node, Object arg) {
          IlvRect bb = graph.boundingBox();
          setCollapsed(isCollapsed);
          if (isCollapsed) {
            graph.setCollapsedGraphic(theNode);
            setMovable(true);
          } else {
            if (!isRedraw){
            	
                IlvGraphic collapsedG = theNode;
                double width = collapsedG.boundingBox().getWidth();
                double height = collapsedG.boundingBox().getHeight();
            	// The node view is drawn at one sixth of its size, and this graph is shrunk to
            	// match, then re-centred on its old network position.
            	collapsedG.resize((int)width/6 , (int)height/6);
            	addNode(collapsedG, false);
            	collapsedG.setMovable(true);
            	// save the initial position of the node in the ntw view
                collapsedNodeX = bb.getX();
            	collapsedNodeY = bb.getY();
            	if (collapsedG instanceof IlvGrapher){
                	IlvGrapher fvGrapher = (IlvGrapher)collapsedG;
                	IlvGraphicBag theBag = fvGrapher.getGraphicBag();
                	if (theBag == null)
                		fvGrapher.setFrame(null);
                	else{
                		theBag.applyToObject(fvGrapher, new IlvApplyObject(){
                			public void apply(IlvGraphic g, Object arg){
                				((IlvGrapher)arg).setFrame(null);
                			}}, fvGrapher, false);
                	}
                	// correct the background for sides
                	setBackGroundForSides((IlvGrapher)collapsedG, INfvGraphicalValue.TRANSPARENT_NODE);

                	// sensitivity magnification
                	addTransformerListenerForSides((IlvGrapher)collapsedG);
                	collapsedG.reDraw();
            	}

                resize((int)width/6 , (int)height/6);
            	setFrame(null);
            	reDraw();
	            MapObjectAdapter.setCenter(mtk.getGraph(), FvMapGraph.this, collapsedNodeX, collapsedNodeY);

            	
            } else if (isRedraw){
            }
          }
          graph.setVisible(true);
        }
      }, null, true);
	}
	
	/**
	 * Sets the background for Sides
	 */
	private void setBackGroundForSides(IlvGrapher object, Color color) {
		if (object instanceof ViewGrapher) {
			ViewGrapher graph = (ViewGrapher) object;
			IlvGraphicEnumeration lines = graph.getObjects();
			ViewDomainGrapher domain;
			while (lines.hasMoreElements()) {
				IlvGraphic element = lines.nextElement();
				if (element instanceof ViewDomainGrapher){
					domain = (ViewDomainGrapher)element;
					IlvDefaultManagerFrame frame = domain.getFrame();
					frame.setOpaque(true);
					frame.setBackground(color);
					frame.setForeground(new Color(255,255,255,0));
					domain.reDraw();
				}
			}
		}
	}
	
	/**
	 * adds a Transform listener for Sensitive Magnifier Listener;
	 */
	public void addTransformerListenerForSides(IlvGrapher object){
		if (object instanceof ViewGrapher) {
			ViewGrapher graph = (ViewGrapher) object;
			IlvGraphicEnumeration lines = graph.getObjects();
			ViewDomainGrapher domain;
			while (lines.hasMoreElements()) {
				IlvGraphic element = lines.nextElement();
				if (element instanceof ViewDomainGrapher){
					domain = (ViewDomainGrapher)element;
					mtk.addTransformerListener(domain);
					domain.setNtwZoom(mtk.getTransformer().zoomFactor());
				}
			}
		}
	}

	// link the graph toolkit with the node and set all to visible
	public void applyNodeToGraph(AbstractNode node) {
	  graph = this;
      node.setChildGrapher(graph);
      this.node = (FunctNetMapNode)node;
	  setCollapsedObject(node, false, true, false);
	}

	public void setViewCollapsed(final boolean collapse){
    getGraphicBag().applyToObject(this, new IlvApplyObject() {
        public void apply(IlvGraphic node, Object arg) {
				setCollapsed(collapse);
				// -1 marks a position that was never saved, and in that case the node is not
				// moved.
				if ((collapsedNodeX != -1)  && (collapsedNodeY != -1)){
          move((int)collapsedNodeX , (int)collapsedNodeY);
          reDraw();
				}
			}
		}, null, true);
	}
	
  protected void initConnectorBag() {
    connectorBag = new IlvPinLinkConnector(this);
  }

  public IlvPinLinkConnector getLinkConnectorBag() {
    return connectorBag;
  }
  
  // returns the line port of the other node side if that node is open and already linked to this side
  // (removing its previous inter graph links), otherwise the other node graph itself
  protected IlvGraphic getOtherSideOfLink(AbstractGraph rtrGraph, int sidId, AbstractGraph nodeGraph, boolean showInter, MapLink mapLink,
      boolean isTx) {
  // If the other node is open and already linked to this side, its old links are removed and its
  // line port is returned instead. Tx here pairs with the other node's Rx.
  if (showInter) {
      LinkedSideInfo otherSide = ((FvMapGraph)nodeGraph).getLinkedSideInfo(rtrGraph, sidId);
      if (otherSide != null){
        ViewPortGraphic returnValue = null;
        if (isTx)
            returnValue = otherSide.getLineRxPort();
          else
            returnValue = otherSide.getLineTxPort();
        
        LinkedList l =  otherSide.getAssociatedLinks();
        for (int i=0; i<l.size(); i++){
          InterGraphLink interGL = (InterGraphLink)l.get(i);
          mtk.removeInterGraphLink(interGL);
        }
        otherSide.clearTheAssociatedLinkList();
        return returnValue;
      }
  }
    return nodeGraph;
  }

  public void addLinkedSideInfo(LinkedSideInfo linkedInfo){
	  otherConnectedNodeSideInfo.add(linkedInfo);
  }
	  
  public void deleteLinkedSideInfo(LinkedSideInfo linkedInfo){
	  otherConnectedNodeSideInfo.remove(linkedInfo);
  }
	
  public LinkedSideInfo getLinkedSideInfo(AbstractGraph otherGraph, int sidId){
	for (int i=0; i<otherConnectedNodeSideInfo.size(); i++){
		LinkedSideInfo side = otherConnectedNodeSideInfo.get(i);
		if (side.getOtherEnd().equals(otherGraph) && (side.getOtherEndSideId() == sidId))
			return side;
	}
	return null;
  }

  protected void cleanConnectedNodeSideInfo(){
  	otherConnectedNodeSideInfo.clear();
  }

  	public void dispose() {
  		if (nodeFv != null){
  			nodeFv.closeNFV();
  		}
  	}
    
    // positions the node; unless keepSuggested, a point on the canvas border is replaced by the canvas center
    public void setCoordinates(double x, double y, boolean keepSuggested) {
        double dx = mtk.clipWorldX(x);
        double dy = mtk.clipWorldY(y);
        // Coordinates are clipped to the canvas. Unless keepSuggested is set, a point that lands
        // on the border is moved to the canvas center.
        if (!keepSuggested && (dx == 0 || dx == mtk.getCanvasWidth() ||
                dy == 0 || dy == mtk.getCanvasHeight())) {
          dx = mtk.getCanvasCenterX();
          dy = mtk.getCanvasCenterY();
        }
        setCenter(dx, dy);
    }
    
    public void setCenter(double dx, double dy) {
        if (getParent() instanceof AbstractGraph) {
          MapObjectAdapter.setCenter((AbstractGraph)getParent(), this, dx, dy);
        }
    }
    
    public LinkedList<MapLink> getMapLinks(){
      return connectedLinks;
    }

}
