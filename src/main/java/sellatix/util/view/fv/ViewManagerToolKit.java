/*
 * Extends the graphics library's manager view to show one grapher at a time, starting with a root
 * grapher built from the SVG parameters. setGraph keeps a back and forward history of the graphers
 * shown. The constructor registers the toolkit with its view manager before building the root
 * grapher. The toolkit also holds port pins by port index for circuit source and destination
 * marks, the links drawn across sides, the PPmash links to draw later and the ports that carry
 * power balloons. Subclasses supply link creation, menus, balloons, alarms and zoom. Commands and
 * mouse events on the empty space land here and act on the grapher shown.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.interactor.IlvSelectInteractor;
import ilog.views.swing.IlvJScrollManagerView;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.ui.functional.FunctBandDomainGrapher;
import sellatix.cms.ui.functional.FunctDomainGrapher;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.ViewCardHelper;

import com.cisco.ctc.util.map.AbstractView;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.fv.grapher.FunctNetMapNode;
import com.cisco.fv.grapher.FvNetworkMap;
import com.cisco.fv.grapher.util.FvMapGraph;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.JComponent;

/**
 * The view a node's functional view is drawn in: shows one grapher at a time (the root grapher
 * holding the sides, or a grapher opened from it) and keeps the graphers shown before, holds the
 * links drawn across the sides, and gets the mouse events on its empty space.
 */
@SuppressWarnings("serial")
public abstract class ViewManagerToolKit extends IlvManagerView implements IViewGraph, IViewCommand,
        IViewLinksManager, IViewGrapherMouseEvt, TransformerListener {

    /** A command of the view's popup menu or toolbar. */
    public interface IPopupCommand {
        public void doCommand();
    }

    /** the zoom step of the zoom in and zoom out commands */
    private static final double ZOOM_STEP = 1.1;

    /** what the view was built from */
    protected SvgParams params;
    /** the node shown */
    protected IFvNodeModel nmd;
    /**
     * Taken from the params; the constructor registers this toolkit with it before anything else
     * is built.
     */
    protected ViewManager viewManager;
    /** the grapher holding the sides */
    protected ViewGrapher rootGraph;
    /** the layout of the root grapher, built once */
    protected ViewGrapherLayout vgl;
    /** the commands of the popup menu and toolbar, by action command */
    protected HashMap<String, IPopupCommand> menuCmdList = new HashMap<String, IPopupCommand>();
    /** the links drawn across the sides, by index */
    protected HashMap<Integer, IViewLink> crossLink = new HashMap<Integer, IViewLink>();
    /** the port graphics that show a power balloon */
    protected ArrayList<Object> connectedPorts;
    /** whether the node has a wavelength cross connect */
    protected boolean isWXConnect;
    /** whether the view was opened from the network functional view */
    protected boolean isOpenedFromNetFv;
    /**
     * Pushed onto the view in the constructor, so selection is the view's default mouse behaviour.
     */
    protected IlvSelectInteractor selInter = new IlvSelectInteractor();
    /** the internal links to the passive PPmash module, drawn once the sides are built */
    private final ArrayList<ViewInternalLink> ppmashLinks = new ArrayList<ViewInternalLink>();

    /** the pins of the ports, by port index (see addPin) */
    private final HashMap<Integer, ViewPin> pins = new HashMap<Integer, ViewPin>();
    /** whether the view opened in the network functional view has been closed */
    private boolean fvClosed;
    /** the view with scroll bars the view is shown in */
    private JComponent graphWindow;

    /** the graphers shown, in order, and the place of the one shown */
    private final ArrayList<ViewGrapher> history = new ArrayList<ViewGrapher>();
    /**
     * Index in history of the grapher shown; it is -1 only until the constructor's first setGraph,
     * which makes it 0.
     */
    private int shown = -1;

    public ViewManagerToolKit(SvgParams params) {
        this.params = params;
        this.nmd = params.getNodeModel();
        this.viewManager = params.getViewManager();
        // the graphers built below reach the view through the view manager
        viewManager.setViewTk(this);
        // Read once here; later changes to the manager's flag are not seen by this field.
        this.isOpenedFromNetFv = viewManager.isFromNfv();
        rootGraph = new ViewGeneralGrapher(params);
        // Records the root grapher as history entry 0, sets shown to 0 and makes the root grapher
        // the manager the view draws.
        setGraph(rootGraph);
        pushInteractor(selInter);
        // components added to the view (e.g. a button panel at its bottom) are laid out around it
        setLayout(new BorderLayout());
        // every zoom or scroll of the view reaches viewChanged
        addTransformerListener(this);
        // Called last, so initMouse sees the root grapher and the select interactor in place; a
        // subclass's own field initializers have not run yet when it is called.
        initMouse();
    }

    /** Makes the mouse events of the view reach the view manager. */
    protected abstract void initMouse();

    public IFvNodeModel getNodeModel() {
        return nmd;
    }

    public ViewManager getViewManager() {
        return viewManager;
    }

    public boolean isWXConnect() {
        return isWXConnect;
    }

    /** The layout of the root grapher. */
    public abstract IViewGrapherLayout getViewGrapherLayout();

    /** Fills the popup menu of the view's empty space. */
    public abstract void onInitPopupMenu(UPopupMenu menu);

    /** Fills the popup menu of the graphic of the view (a card, a domain, a link). */
    public abstract void onInitPopupMenu(IlvGraphic obj, UPopupMenu menu);

    /** Draws a link between the two ports. */
    public abstract void addLink(ViewPortGraphic from, ViewPortGraphic to);

    /** Removes the link and its patch cord. */
    public abstract void delLink(IViewLink link);

    /** Draws or removes the wavelength cross connect link. */
    public abstract void setWXConnect(ViewInternalLink link, boolean flag);

    /** Makes the link drawn between two graphics that stands for no patch cord. */
    public abstract IViewLink createFVVirtualLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg,
            ViewCompositeGraphic dest, IViewGraph dg, ViewPoint[] points, boolean blink);

    /** Acts on a double click on the graphic. */
    public abstract void doubleClicked(IlvGraphic obj);

    /** Shows or hides the power balloons of the links, per channel or in all. */
    public abstract void setBalloonsPowerAndVisibility(boolean visibility, boolean perChannel);

    /** Shows the power balloons of the links and line ports. */
    public abstract void showFunctViewPowerBallons();

    /** Draws again every link of the view. */
    public abstract void redrawAllLinks();

    /** Collapses the MPO (band) graphers. */
    public abstract void collapseMPOs();

    /** Gives a power balloon to the line ports of the list. */
    public abstract void attachLinePortBalloon(ArrayList<IlvGraphic> lineportCollection);

    /** Shows only the patch cords that have been verified, or all of them. */
    public abstract void showVerifiedPatchcords(boolean visibility);

    /** Shows the alarm colours of the cards and ports on the selected circuit only, or of all. */
    public abstract void maskAlarmForCircuit(boolean inCircuit);

    public abstract void showCircuitCardAlarm(boolean inCircuit, IFVNodeAlarmed alarmedFvElement);

    public abstract void showCircuitPortAlarm(boolean inCircuit, IFVNodeAlarmed alarmedFvElement);

    /** Sets the zoom of the network map the node is shown in. */
    public abstract void setNtwZoom(double zoom);

    /** Sets the zoom of the node and gives the zoom of the view. */
    public abstract double setNodeZoom(double zoom);

    /** Makes the link drawn between two cards of a side for a patch cord. */
    public abstract IViewLink createFunctLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg,
            ViewCompositeGraphic dest, IViewGraph dg, ViewPoint[] points, boolean blink);

    /** Makes the link drawn between a transponder and the card it is patched to. */
    public abstract IViewLink createFunctTxpLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg,
            ViewCompositeGraphic dest, IViewGraph dg, ViewPoint[] points, boolean blink);

    /** Makes the link drawn between cards of two sides. */
    public abstract IViewLink createCrossLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg,
            ViewCompositeGraphic dest, IViewGraph dg, ViewPoint[] points, boolean blink);

    /** Updates what the zoom of the view shows; gives the zoom of the view. */
    protected abstract double viewChanged();

    /** The link drawn from the port of a card to the port of another card of the side, for the internal link. */
    public IViewLink createCardLink(ViewInternalLink link, ViewCompositeGraphic source, ViewPortGraphic sourcePort,
            ViewCompositeGraphic dest, ViewPortGraphic destPort, boolean oriented) {
        // Null points leave the route to createFunctLink, and oriented goes in the blink position.
        return createFunctLink(link, source, sourcePort, dest, destPort, null, oriented);
    }

    /** The link drawn from the port of a transponder to the port of the card it is patched to. */
    public IViewLink createTxpLink(ViewInternalLink link, ViewCompositeGraphic source, ViewPortGraphic sourcePort,
            ViewCompositeGraphic dest, ViewPortGraphic destPort, boolean oriented) {
        // As in createCardLink: no points, and oriented passed as blink.
        return createFunctTxpLink(link, source, sourcePort, dest, destPort, null, oriented);
    }

    /** The oriented link drawn from the port of a card of one side to the port of a card of another. */
    public IViewLink createCrossLink(ViewInternalLink link, ViewCompositeGraphic source, ViewPortGraphic sourcePort,
            ViewCompositeGraphic dest, ViewPortGraphic destPort) {
        // Always passes true in the blink position, with no points.
        return createCrossLink(link, source, sourcePort, dest, destPort, null, true);
    }

    /** A change of the zoom of the view, or (with no event) of the network map it is shown in. */
    public void transformerChanged(TransformerChangedEvent event) {
        // The zoom that viewChanged returns is ignored here.
        viewChanged();
    }

    /** The view with scroll bars the view is shown in, made once. */
    public JComponent getGraphWindow() {
        if (graphWindow == null) {
            // Created on first use and kept, so every caller gets the same scroll pane around this
            // view.
            graphWindow = new IlvJScrollManagerView(this);
        }
        return graphWindow;
    }

    /** x clipped to the canvas of the network map, 0 to its width. */
    public double clipWorldX(double x) {
        // For example, with a canvas 800 wide, -5 gives 0 and 900 gives 800.
        return Math.max(0, Math.min(AbstractView.getCanvasWidth(), x));
    }

    /** y clipped to the canvas of the network map, 0 to its height. */
    public double clipWorldY(double y) {
        return Math.max(0, Math.min(AbstractView.getCanvasHeight(), y));
    }

    /** The sides of the node. */
    public IFvSideModel[] getSides() {
        return nmd.getIfvSideModels();
    }

    /** The domain drawing the side of that name, or null (an MMU side has none). */
    public ViewDomainGrapher getSideDomain(String sideName) {
        // Only direct children of the root grapher are searched, and names are compared with
        // equals, so a null name matches nothing.
        for (IViewGraph g : getGraphChildren().values()) {
            if (g instanceof ViewDomainGrapher && ((ViewDomainGrapher) g).getSideModel() != null
                    && ((ViewDomainGrapher) g).getSideModel().getNameLabel().equals(sideName)) {
                return (ViewDomainGrapher) g;
            }
        }
        return null;
    }

    /** Keeps the pin where the links and marks of the port of that index are attached. */
    public void addPin(int portIndex, ViewPin pin) {
        // One pin per port index; a later pin for the same port replaces the earlier one.
        pins.put(portIndex, pin);
    }

    public void removePin(int portIndex) {
        pins.remove(portIndex);
    }

    /** The pin of the port of that index, or null. */
    public ViewPin getSourceDestinationPins(int portIndex) {
        return pins.get(portIndex);
    }

    /** The line port with a power balloon (see attachLinePortBalloon) of the port index, or null. */
    public ViewPortGraphic getConnectedPort(int portIndex) {
        // connectedPorts stays null until a subclass fills it, and every element is cast to
        // ViewPortGraphic.
        if (connectedPorts != null) {
            for (Object port : connectedPorts) {
                if (((ViewPortGraphic) port).getPortModel().getIndex() == portIndex) {
                    return (ViewPortGraphic) port;
                }
            }
        }
        return null;
    }

    /**
     * Puts the source (or destination) mark of a circuit beside the pin of the port of that
     * index, through the domain drawing the port's card; the pin then knows that domain.
     *
     * @return the pin marked, or null when the port has no pin or no mark could be put
     */
    public ViewPin connectSourceDestination(int portIndex, boolean source, boolean bidirectional) {
        ViewPin pin = pins.get(portIndex);
        IFvEntityModel port = nmd.getEntityModelByIndex(portIndex);
        // Both a pin and a port model are needed; an index that names a card or another kind of
        // entity gives null.
        if (pin == null || !(port instanceof IFvPortModel)) {
            return null;
        }
        // The card grapher is found by the index of the port's card, and its parent is taken as
        // the domain that draws it.
        IViewGraph card = ViewCardHelper.getGraphCardByIndex(((IFvPortModel) port).getCardModel().getIndex(), this);
        IViewGraph domain = card == null ? null : card.getGraphParent();
        // Only these two domain kinds take marks; a card under any other parent gives null and
        // leaves the pin unchanged.
        if (domain instanceof FunctDomainGrapher) {
            if (source) {
                ((FunctDomainGrapher) domain).addSource(pin, bidirectional);
            } else {
                ((FunctDomainGrapher) domain).addDestination(pin, bidirectional);
            }
        } else if (domain instanceof FunctBandDomainGrapher) {
            if (source) {
                ((FunctBandDomainGrapher) domain).addSource(pin, bidirectional);
            } else {
                ((FunctBandDomainGrapher) domain).addDestination(pin, bidirectional);
            }
        } else {
            return null;
        }
        // The pin records its domain even when the domain did not keep the mark.
        pin.grapher = (ViewGrapher) domain;
        // Success is judged by identity: the domain's map must hold this very pin under its key,
        // so a different pin already kept under that key gives null.
        return pin.grapher.allSourceDestination.get(pin.key) == pin ? pin : null;
    }

    /**
     * Turns the labels of the flipped sides readable (true), as when a side is shown alone, or
     * back as the node is drawn in the network map (false).
     */
    public void updateAngle(boolean readable) {
        for (IViewGraph g : getGraphChildren().values()) {
            // Only domains whose flip state differs from the one asked for are flipped, so a
            // second call with the same value changes nothing.
            if (g instanceof ViewDomainGrapher && ((ViewDomainGrapher) g).isLabelflipped() != readable) {
                ((ViewDomainGrapher) g).setMustFlip(true);
                ((ViewDomainGrapher) g).flipComponents();
            }
        }
    }

    /** From a node view opened in the network functional view, shows the network map again. */
    public void goBackToNetFv() {
        // Does nothing when no network map exists.
        if (FvNetworkMap.getInstance() == null) {
            return;
        }
        // Every map node whose functional view is this toolkit, compared by identity, and whose
        // child grapher is a map graph is sent back.
        for (MapNode node : FvNetworkMap.getInstance().getMapNodes()) {
            if (node instanceof FunctNetMapNode && ((FunctNetMapNode) node).getNodeFv() == this
                    && node.getChildGrapher() instanceof FvMapGraph) {
                ((FvMapGraph) node.getChildGrapher()).goBackToNetworkFv();
            }
        }
    }

    /** Closes the view opened in the network functional view: its graphics and links are released. */
    public void closeNFV() {
        // The flag makes the view manager get disposed only once, however often this is called.
        if (!fvClosed) {
            fvClosed = true;
            viewManager.dispose();
        }
    }

    /** Whether the view opened in the network functional view has been closed. */
    public boolean isFVClose() {
        return fvClosed;
    }

    /** The grapher shown. */
    public ViewGrapher getGraph() {
        // Casts whatever manager the view holds; setGraph only ever sets ViewGrapher instances.
        return (ViewGrapher) getManager();
    }

    /** Shows the grapher, after the one shown in the list of graphers shown. */
    public void setGraph(ViewGrapher grapher) {
        // Null, and the grapher already shown, are ignored, so the history stays as it is.
        if (grapher == null || grapher == getManager()) {
            return;
        }
        // Setting the next entry acts as forward, and the history is kept.
        if (shown + 1 < history.size() && history.get(shown + 1) == grapher) {
            shown++;
        } else if (shown > 0 && history.get(shown - 1) == grapher) {
            shown--;
        } else {
            // Any other grapher drops the forward entries and is appended. For example, history
            // [root, A, B] with A shown, then C set, gives [root, A, C] with C shown.
            history.subList(shown + 1, history.size()).clear();
            history.add(grapher);
            shown++;
        }
        setManager(grapher);
    }

    /** The grapher shown before the one shown, or the one shown. */
    public ViewGrapher getBackViewGrapher() {
        // With shown at 0, only the root in history, this gives the grapher shown.
        return shown > 0 ? history.get(shown - 1) : getGraph();
    }

    /** The grapher shown after the one shown, or the one shown. */
    public ViewGrapher getForwardViewGrapher() {
        // At the end of the history this gives the grapher shown.
        return shown + 1 < history.size() ? history.get(shown + 1) : getGraph();
    }

    /** Shows the grapher fitted to the view. */
    public void displayDomain(ViewGrapher grapher) {
        setGraph(grapher);
        fitView();
    }

    public void doGoToRootGraph() {
        setGraph(rootGraph);
    }

    /** Shows the grapher holding the given one, or the root grapher. */
    public void doGoToUpperGraph(ViewGrapher grapher) {
        IViewGraph parent = grapher.getGraphParent();
        // A parent that is not a ViewGrapher, or no parent, sends the view to the root grapher.
        setGraph(parent instanceof ViewGrapher ? (ViewGrapher) parent : rootGraph);
    }

    public void fitView() {
        // The transformer is fitted to the content first, then the views are redrawn so the new
        // transform shows.
        fitTransformerToContent();
        reDraw();
    }

    public void zoomIn() {
        // Zooms by 1.1 about the view's centre; zoomOut divides by the same step, so one of each
        // gives back the same scale.
        zoom(center(), ZOOM_STEP, ZOOM_STEP, true);
    }

    public void zoomOut() {
        zoom(center(), 1 / ZOOM_STEP, 1 / ZOOM_STEP, true);
    }

    private IlvPoint center() {
        // Integer halves of the view's pixel size; for example, a width of 801 gives x 400.
        return new IlvPoint(getWidth() / 2, getHeight() / 2);
    }

    public void reDraw() {
        reDrawViews();
    }

    /** Lays out the root grapher. */
    public void updateLayout() {
        // The layout is cast to the concrete class; layout errors are only logged.
        try {
            ((ViewGrapherLayout) getViewGrapherLayout()).performLayout(true, true, false);
        } catch (IlvGraphLayoutException e) {
            FunctDebug.printStackTrace(e);
        }
    }

    public String getGraphKey() {
        return params.getKey();
    }

    public String getGraphName() {
        return nmd.getName();
    }

    /** The view is held by no graphic. */
    public IViewGraph getGraphParent() {
        return null;
    }

    /** The graphics of the root grapher (the sides), by key. */
    public HashMap<String, IViewGraph> getGraphChildren() {
        // Always the root grapher's children, whatever grapher is shown, so side lookups see the
        // root's children.
        return rootGraph.getGraphChildren();
    }

    /** The graphic of that key, held at any depth, or null. */
    public IViewGraph getSpecificGraphChildren(String key) {
        // Walks the whole tree from this view on every call; when keys repeat, the last one found
        // wins.
        return viewManager.getGraphDomain(this).get(key);
    }

    public void addGraphNode(IViewGraph graph, boolean redraw, IViewGraph.Layers layer) {
        rootGraph.addGraphNode(graph, redraw, layer);
    }

    /** The links between the graphics of the root grapher, by index. */
    public HashMap<Integer, IViewLink> getGraphLinks() {
        return rootGraph.getGraphLinks();
    }

    /** Removes the link from the grapher it is drawn in and forgets it. */
    public void delGraphLink(IViewLink link) {
        // Collection.remove drops only the first entry whose value is this link.
        crossLink.values().remove(link);
        // The link is then removed from its owner grapher's records and from the manager that
        // draws it, with a redraw.
        IlvGrapher owner = link.getLinkOwner();
        if (owner instanceof ViewGrapher) {
            ((ViewGrapher) owner).delGraphLink(link);
        }
        IlvGraphic g = (IlvGraphic) link;
        if (g.getGraphicBag() instanceof IlvManager) {
            ((IlvManager) g.getGraphicBag()).removeObject(g, true);
        }
    }

    /** Keeps the internal link to the passive PPmash module, to be drawn once the sides are built. */
    public void addPPmashLinks(ViewInternalLink link) {
        ppmashLinks.add(link);
    }

    public ArrayList<ViewInternalLink> getPPmashLinks() {
        // The live list is returned, so changes by callers change what is drawn later.
        return ppmashLinks;
    }

    /** Removes the card grapher from the grapher holding it. */
    public void delCard(IViewGraph card) {
        // A card without a grapher parent is left in place.
        if (card.getGraphParent() instanceof ViewGrapher) {
            ((ViewGrapher) card.getGraphParent()).delGraphNode(card, true);
        }
    }

    /** A click on the empty space clears the selection of the grapher shown. */
    public void doMouseClick(MouseViewCommand cmd) {
        // Clears the selection with a redraw.
        getGraph().deSelectAll(true);
    }

    /** A double click on the empty space shows the grapher holding the one shown. */
    public void doMouseDoubleClick(MouseViewCommand cmd) {
        // Shows the grapher above the one shown, or the root grapher when there is none; if that
        // grapher is already shown, only the fit takes place.
        doGoToUpperGraph(getGraph());
        fitView();
    }

    /** Shows the popup menu of the view at the event's place. */
    public void doMousePopup(MouseViewCommand cmd) {
        UPopupMenu menu = new UPopupMenu();
        onInitPopupMenu(menu);
        // The menu opens at the mouse event's coordinates within this view.
        menu.show(this, cmd.getEvent().getX(), cmd.getEvent().getY());
    }

    /** Moving over the empty space changes nothing. */
    public void doMouseDrag(MouseViewCommand cmd) {
    }

    /** Releasing over the empty space changes nothing. */
    public void doMouseUpdate(MouseViewCommand cmd) {
    }

    /** Removes the graphic the value is (a graphic of the view) from the grapher holding it. */
    public void doDelete(GrapherViewCommand cmd) {
        // Values that are not graphics of the view are ignored.
        if (cmd.getValue() instanceof IViewGraph) {
            delCard((IViewGraph) cmd.getValue());
        }
    }

    /** Redraws the graphic the value is (a graphic of the view). */
    public void doChange(GrapherViewCommand cmd) {
        // Only graphics drawn inside a grapher are redrawn; any other value is ignored.
        if (cmd.getValue() instanceof IlvGraphic) {
            IlvGraphic g = (IlvGraphic) cmd.getValue();
            if (g.getGraphicBag() instanceof IlvGrapher) {
                ((IlvGrapher) g.getGraphicBag()).reDrawObj(g);
            }
        }
    }

    public void dispose() {
        // Disposes the root grapher and clears the history and pins; crossLink, connectedPorts and
        // ppmashLinks are kept.
        rootGraph.dispose();
        history.clear();
        pins.clear();
    }
}
