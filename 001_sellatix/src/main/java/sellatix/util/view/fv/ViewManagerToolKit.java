package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.interactor.IlvSelectInteractor;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The view a node's functional view is drawn in: shows one grapher at a time (the root grapher
 * holding the sides, or a grapher opened from it) and keeps the graphers shown before, holds the
 * links drawn across the sides, and gets the mouse events on its empty space.
 */
@SuppressWarnings("serial")
public abstract class ViewManagerToolKit extends IlvManagerView implements IViewGraph, IViewCommand,
        IViewLinksManager, IViewGrapherMouseEvt {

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
    protected IlvSelectInteractor selInter = new IlvSelectInteractor();
    /** the internal links to the passive PPmash module, drawn once the sides are built */
    private final ArrayList<ViewInternalLink> ppmashLinks = new ArrayList<ViewInternalLink>();

    /** the graphers shown, in order, and the place of the one shown */
    private final ArrayList<ViewGrapher> history = new ArrayList<ViewGrapher>();
    private int shown = -1;

    public ViewManagerToolKit(SvgParams params) {
        this.params = params;
        this.nmd = params.getNodeModel();
        this.viewManager = params.getViewManager();
        this.isOpenedFromNetFv = viewManager.isFromNfv();
        rootGraph = new ViewGeneralGrapher(params);
        setGraph(rootGraph);
        pushInteractor(selInter);
    }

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

    /** The grapher shown. */
    public ViewGrapher getGraph() {
        return (ViewGrapher) getManager();
    }

    /** Shows the grapher, after the one shown in the list of graphers shown. */
    public void setGraph(ViewGrapher grapher) {
        if (grapher == null || grapher == getManager()) {
            return;
        }
        if (shown + 1 < history.size() && history.get(shown + 1) == grapher) {
            shown++;
        } else if (shown > 0 && history.get(shown - 1) == grapher) {
            shown--;
        } else {
            history.subList(shown + 1, history.size()).clear();
            history.add(grapher);
            shown++;
        }
        setManager(grapher);
    }

    /** The grapher shown before the one shown, or the one shown. */
    public ViewGrapher getBackViewGrapher() {
        return shown > 0 ? history.get(shown - 1) : getGraph();
    }

    /** The grapher shown after the one shown, or the one shown. */
    public ViewGrapher getForwardViewGrapher() {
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
        setGraph(parent instanceof ViewGrapher ? (ViewGrapher) parent : rootGraph);
    }

    public void fitView() {
        fitTransformerToContent();
        reDraw();
    }

    public void zoomIn() {
        zoom(center(), ZOOM_STEP, ZOOM_STEP, true);
    }

    public void zoomOut() {
        zoom(center(), 1 / ZOOM_STEP, 1 / ZOOM_STEP, true);
    }

    private IlvPoint center() {
        return new IlvPoint(getWidth() / 2, getHeight() / 2);
    }

    public void reDraw() {
        reDrawViews();
    }

    /** Lays out the root grapher. */
    public void updateLayout() {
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
        return rootGraph.getGraphChildren();
    }

    /** The graphic of that key, held at any depth, or null. */
    public IViewGraph getSpecificGraphChildren(String key) {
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
        crossLink.values().remove(link);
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
        return ppmashLinks;
    }

    /** Removes the card grapher from the grapher holding it. */
    public void delCard(IViewGraph card) {
        if (card.getGraphParent() instanceof ViewGrapher) {
            ((ViewGrapher) card.getGraphParent()).delGraphNode(card, true);
        }
    }

    /** A click on the empty space clears the selection of the grapher shown. */
    public void doMouseClick(MouseViewCommand cmd) {
        getGraph().deSelectAll(true);
    }

    /** A double click on the empty space shows the grapher holding the one shown. */
    public void doMouseDoubleClick(MouseViewCommand cmd) {
        doGoToUpperGraph(getGraph());
        fitView();
    }

    /** Shows the popup menu of the view at the event's place. */
    public void doMousePopup(MouseViewCommand cmd) {
        UPopupMenu menu = new UPopupMenu();
        onInitPopupMenu(menu);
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
        if (cmd.getValue() instanceof IViewGraph) {
            delCard((IViewGraph) cmd.getValue());
        }
    }

    /** Redraws the graphic the value is (a graphic of the view). */
    public void doChange(GrapherViewCommand cmd) {
        if (cmd.getValue() instanceof IlvGraphic) {
            IlvGraphic g = (IlvGraphic) cmd.getValue();
            if (g.getGraphicBag() instanceof IlvGrapher) {
                ((IlvGrapher) g.getGraphicBag()).reDrawObj(g);
            }
        }
    }

    public void dispose() {
        rootGraph.dispose();
        history.clear();
    }
}
