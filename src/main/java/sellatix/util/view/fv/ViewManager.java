/*
 * Holds one node's functional view state: the node, its dialog, the toolkit that draws it, the
 * grapher last selected, and flags for opening from the network view and for even wavelengths. It
 * also offers static helpers that filter lists of internal links and walk trees of graphics.
 * Subclasses supply the node's links, the per-side and per-band filters and the card sorting. The
 * toolkit registers itself through setViewTk while it is built, so getViewTk and getViewGraph give
 * null before that and again after dispose. getView routes a command to an explicit target, else
 * the grapher set by setCurrentView, else the toolkit.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvAlarmStore;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.IFvViewCircuitPath;
import sellatix.cms.model.OpticalPortType;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.util.IFvDebug;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * The manager of a node's functional view: holds the node, the view toolkit that draws it, the
 * actions opened from it and the circuit paths it shows, sends the view commands to what acts on
 * them, and sorts the node's internal links and graphics for the graphers.
 */
public abstract class ViewManager implements IViewManagerDelegate {

    /** The kinds of cards (and ports) a side of the functional view groups. */
    public enum ViewPortTypeEnum {
        /**
         * isOfType and portIsOfType read these kinds; OTS takes every optics port that is neither
         * a drop nor an add port.
         */
        TXP, OTS, DROP, ADD, PROT
    }

    /** A test of the internal links that are shown together (e.g. those of one band). */
    public interface IViewValueOfType {
        public boolean isEqual(ViewInternalLink link);
    }

    /**
     * A child channel of the functional view debug root; addToLog writes to it only while it is
     * switched on.
     */
    private static final IFvDebug db = FunctDebug.instance().addChild("ViewManager", "view manager log");

    /** the node shown */
    protected IFvNodeModel nm;
    /** the dialog the view is shown in */
    protected IFvEditDialog parentdialog;
    /** what the view opens from its graphics */
    protected IFvOpenActions fvActions;
    /** the circuit paths drawn on the view */
    protected ViewCircuitPath circuitPath;
    /** the circuit path of the functional view's circuits tab */
    protected IFvViewCircuitPath functCircuitPath;

    /**
     * Set by the toolkit's constructor through setViewTk and cleared by dispose; getView falls
     * back to it.
     */
    private ViewManagerToolKit viewTk;
    /**
     * Chosen through setCurrentView; while it is null, commands without a target go to viewTk.
     */
    private IViewCommand currentView;
    private boolean fromNfv;
    private boolean nodeEven;

    /**
     * Only the node and the dialog are set here; the toolkit arrives later through setViewTk, and
     * actions and circuit paths through subclasses.
     */
    public ViewManager(IFvNodeModel nm, IFvEditDialog parentdialog) {
        this.nm = nm;
        this.parentdialog = parentdialog;
    }

    public IFvNodeModel getNode() {
        return nm;
    }

    public abstract IFvNodeModel getNodeModel();

    public abstract IFvEditDialog getParentDialog();

    public abstract ViewMouseAdapter getMouseAdapter();

    /** The node's internal links. */
    public abstract ArrayList<ViewInternalLink> getNodeLinks();

    /** The links with an end on the side of that id. */
    public abstract ArrayList<ViewInternalLink> getLinksBySide(ArrayList<ViewInternalLink> links, int side);

    /** The links, other than the transponder links, that join two sides. */
    public abstract ArrayList<ViewInternalLink> getLinksCrossSide(ArrayList<ViewInternalLink> links);

    /** The transponder and protection links the value accepts (all of them for a null value). */
    public abstract ArrayList<ViewInternalLink> getLinkByBand(ArrayList<ViewInternalLink> links,
            IViewValueOfType value);

    /** The cards of the links, sorted by kind. */
    public abstract Map<ViewPortTypeEnum, Map<Integer, IFvCardModel>> getDomainSortedCards(
            IFvSideModel[] sideModel, ArrayList<ViewInternalLink> links);

    /** Whether the card may be added to the grapher (or view) the command is sent to. */
    public abstract boolean isCardAddable(IFvCardModel card, IViewCommand command);

    public abstract ViewCircuitPath getCircuitsPathManager();

    public abstract IFvViewCircuitPath getFunctionalCircuitPath();

    public void setFunctionalCircuitPath(IFvViewCircuitPath functCircuitPath) {
        this.functCircuitPath = functCircuitPath;
    }

    public ViewManagerToolKit getViewTk() {
        return viewTk;
    }

    /** The view the node is drawn in, as a graphic (the view toolkit; null for a node without links). */
    public IViewGraph getViewGraph() {
        return viewTk;
    }

    public void setViewTk(ViewManagerToolKit viewTk) {
        this.viewTk = viewTk;
    }

    public IFvOpenActions getFVActions() {
        return fvActions;
    }

    /** Whether the view was opened from the network functional view. */
    public boolean isFromNfv() {
        return fromNfv;
    }

    public void setFromNfv(boolean fromNfv) {
        this.fromNfv = fromNfv;
    }

    /** Whether the node's cards carry the even wavelengths. */
    public boolean isNodeEven() {
        return nodeEven;
    }

    public void setNodeEven(boolean nodeEven) {
        this.nodeEven = nodeEven;
    }

    /** Makes the grapher the one the next commands without a target go to (null for the view). */
    public void setCurrentView(IViewCommand view) {
        this.currentView = view;
    }

    /**
     * The grapher a command goes to: the given one, else the grapher last selected, else the
     * view toolkit.
     */
    public IViewCommand getView(Object selected) {
        // Any selected object that accepts commands is used as it is; any other object, and null,
        // falls through to the current grapher.
        if (selected instanceof IViewCommand) {
            return (IViewCommand) selected;
        }
        // With no current grapher and no toolkit, before the toolkit is built or after dispose,
        // this gives null.
        return currentView != null ? currentView : viewTk;
    }

    /** Sends the command to what acts on it. */
    public void doCommand(ViewCommand command) {
        // The command carries its own target, so the manager adds no routing of its own here.
        command.execute();
    }

    /** The alarm store of the named side, or the node's when the name is null. */
    public IFvAlarmStore getElementAlarmStore(String sideName) {
        IFvAlarmStore store = nm.getIFvAlarmStore();
        // Only an ElementAlarmStore knows per-side stores; any other store is returned whole, even
        // when a side name is given.
        if (sideName != null && store instanceof ElementAlarmStore) {
            return ((ElementAlarmStore) store).getIFvSideAlarmStore(sideName);
        }
        return store;
    }

    /** Whether the card is a transponder. */
    public boolean isTxpCard(IFvCardModel card) {
        return card != null && card.isTxp();
    }

    /** Every graphic under the root, by key, the children after their owner. */
    public HashMap<String, IViewGraph> getGraphDomain(IViewGraph root) {
        // Keys from every level share one map, so a key met again deeper in the tree replaces the
        // graphic stored under it earlier.
        HashMap<String, IViewGraph> all = new HashMap<String, IViewGraph>();
        collect(root, all);
        return all;
    }

    private static void collect(IViewGraph graph, HashMap<String, IViewGraph> all) {
        // A null root, or a graphic without a children map, adds nothing, so such a root gives an
        // empty map.
        if (graph == null || graph.getGraphChildren() == null) {
            return;
        }
        for (Map.Entry<String, IViewGraph> e : graph.getGraphChildren().entrySet()) {
            all.put(e.getKey(), e.getValue());
            // The walk is depth first, so a child's own children are added right after the child.
            collect(e.getValue(), all);
        }
    }

    /**
     * Only drops these references; the toolkit's graphics are released by its own dispose.
     * Afterwards getView can give null.
     */
    public void dispose() {
        viewTk = null;
        currentView = null;
        fvActions = null;
    }

    /** The key a graphic of that id is held under. */
    public static String idToString(int id) {
        // For example, id 7 gives the key "7".
        return String.valueOf(id);
    }

    /** The key the label of the card grapher is held under by the card's owner. */
    public static String getCardLabelKey(IViewGraph card) {
        // For example, a card keyed "12" has its label under "12_LABEL".
        return card.getGraphKey() + "_LABEL";
    }

    /** The graphics, sorted by their keys. */
    public static List<IViewGraph> getSortedGraphs(HashMap<String, IViewGraph> graphs) {
        // The TreeMap orders keys as strings, so "10" sorts before "9"; the list is a new copy,
        // detached from the map.
        return new ArrayList<IViewGraph>(new TreeMap<String, IViewGraph>(graphs).values());
    }

    /** The graphics the graph holds. */
    public static Vector<IViewGraph> getGraphChildVect(IViewGraph graph) {
        // Always a new Vector, empty when the graph has no children map.
        return graph.getGraphChildren() == null ? new Vector<IViewGraph>()
                : new Vector<IViewGraph>(graph.getGraphChildren().values());
    }

    /** The card graphers under the graph, at any depth, by key. */
    public static HashMap<String, IViewGraph> getGraphCards(IViewGraph graph) {
        HashMap<String, IViewGraph> cards = new HashMap<String, IViewGraph>();
        addCards(graph, cards);
        return cards;
    }

    private static void addCards(IViewGraph graph, HashMap<String, IViewGraph> cards) {
        // Unlike collect, this does not check the graph for null, so getGraphCards must get a
        // non-null graph.
        if (graph.getGraphChildren() == null) {
            return;
        }
        for (Map.Entry<String, IViewGraph> e : graph.getGraphChildren().entrySet()) {
            // A card grapher is kept and its children are not searched, so cards nested inside a
            // card are not returned.
            if (e.getValue() instanceof ViewCardGrapher) {
                cards.put(e.getKey(), e.getValue());
            } else if (e.getValue() != null) {
                // Null children are skipped; any other graphic is searched for cards at the next
                // depth.
                addCards(e.getValue(), cards);
            }
        }
    }

    /** The transponder links. */
    public static ArrayList<ViewInternalLink> getTxpLinks(ArrayList<ViewInternalLink> links) {
        // The input order is kept, and the input list is left unchanged; the same holds for the
        // other link filters below.
        ArrayList<ViewInternalLink> l = new ArrayList<ViewInternalLink>();
        for (ViewInternalLink link : links) {
            if (link.isTXPLnk()) {
                l.add(link);
            }
        }
        return l;
    }

    /** The links to a protection switch card. */
    public static ArrayList<ViewInternalLink> getPsmLinks(ArrayList<ViewInternalLink> links) {
        ArrayList<ViewInternalLink> l = new ArrayList<ViewInternalLink>();
        for (ViewInternalLink link : links) {
            if (link.isPSMLnk()) {
                l.add(link);
            }
        }
        return l;
    }

    /** The line links of direction-less sides. */
    public static ArrayList<ViewInternalLink> getDiretionLessIOLinks(ArrayList<ViewInternalLink> links) {
        ArrayList<ViewInternalLink> l = new ArrayList<ViewInternalLink>();
        for (ViewInternalLink link : links) {
            // isDirLessIOLnk gives an object rather than a flag; any non-null value marks a
            // direction-less line link.
            if (link.isDirLessIOLnk() != null) {
                l.add(link);
            }
        }
        return l;
    }

    /** The links of the list whose index none of the known links has. */
    public static ArrayList<ViewInternalLink> getNewListItems(ArrayList<ViewInternalLink> links,
            ArrayList<ViewInternalLink> known) {
        // The indexes of the known links go into a set, so each link is checked in constant time.
        // For example, known indexes {1, 3} and links 1, 2, 3, 4 give links 2 and 4.
        Set<Integer> indexes = new HashSet<Integer>();
        for (ViewInternalLink link : known) {
            indexes.add(link.getIndex());
        }
        ArrayList<ViewInternalLink> l = new ArrayList<ViewInternalLink>();
        for (ViewInternalLink link : links) {
            // A link that shares an index with a known link is dropped even when it is a different
            // object; repeated new indexes within links are all kept.
            if (!indexes.contains(link.getIndex())) {
                l.add(link);
            }
        }
        return l;
    }

    /** The internal links the drawn links stand for. */
    public static ArrayList<ViewInternalLink> getInternalLink(Map<Integer, ? extends IViewLink> viewLinks) {
        ArrayList<ViewInternalLink> l = new ArrayList<ViewInternalLink>();
        for (IViewLink link : viewLinks.values()) {
            // Drawn links without a link model add nothing to the result.
            if (link.getLinkModel() != null) {
                l.add(link.getLinkModel());
            }
        }
        return l;
    }

    /**
     * Whether the card has a port of that kind: TXP a transponder, PROT a protection switch card,
     * DROP, ADD and OTS an optics card with a port of that kind.
     */
    public static boolean isOfType(IFvCardModel card, ViewPortTypeEnum type) {
        if (card == null) {
            return false;
        }
        // TXP and PROT are decided by the card itself; the other kinds look at its ports.
        if (type == ViewPortTypeEnum.TXP) {
            return card.isTxp();
        }
        if (type == ViewPortTypeEnum.PROT) {
            return card instanceof IFvPSMModuleModel;
        }
        // The card matches as soon as one of its ports is of the kind; a card with a null port
        // list never matches DROP, ADD or OTS.
        List<IFvPortModel> ports = card.getListOfPorts();
        if (ports != null) {
            for (IFvPortModel port : ports) {
                if (portIsOfType(port, type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the port belongs to one of the sides and is of that kind. */
    public static boolean isOfType(IFvSideModel[] sides, IFvPortModel port, ViewPortTypeEnum type) {
        if (port == null || sides == null || !portIsOfType(port, type)) {
            return false;
        }
        // Sides are compared by the label derived from their ids, so two different ids that give
        // the same label count as one side.
        int label = ViewDwdmSide.getSideLabelFromId(port.getSide());
        for (IFvSideModel side : sides) {
            // Null sides and sides with id 0 are skipped.
            if (side != null && side.getId() != 0 && ViewDwdmSide.getSideLabelFromId(side.getId()) == label) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the port is of that kind: DROP a drop (channel or band TX) port, ADD an add (RX)
     * port, OTS any other optics port, TXP a port that is no optics port, PROT a port of a
     * protection switch card.
     */
    private static boolean portIsOfType(IFvPortModel port, ViewPortTypeEnum type) {
        // Every port that is not an IFvOpticsPortModel counts as TXP, whatever card it is on.
        if (type == ViewPortTypeEnum.TXP) {
            return !(port instanceof IFvOpticsPortModel);
        }
        if (type == ViewPortTypeEnum.PROT) {
            return port.getCardModel() instanceof IFvPSMModuleModel;
        }
        // TXP tests the interface while the other kinds test this concrete class, so an
        // IFvOpticsPortModel that is not an OpticsPortModel matches no kind at all.
        if (!(port instanceof OpticsPortModel)) {
            return false;
        }
        OpticalPortType pt;
        // A failing port type lookup is logged, and the port is then treated as matching no kind.
        try {
            pt = ((OpticsPortModel) port).getOptPortType();
        } catch (Exception e) {
            FunctDebug.printStackTrace(e);
            return false;
        }
        // Channel and band TX ports count as drop, and channel and band RX ports as add; for
        // example, a BAND_RX port matches ADD only.
        boolean drop = pt == OpticalPortType.DROP || pt == OpticalPortType.CHAN_TX || pt == OpticalPortType.BAND_TX;
        boolean add = pt == OpticalPortType.ADD || pt == OpticalPortType.CHAN_RX || pt == OpticalPortType.BAND_RX;
        switch (type) {
        case DROP:
            return drop;
        case ADD:
            return add;
        // Reached only for OTS, since TXP and PROT have returned above: any optics port that is
        // neither drop nor add matches, and so does a null port type.
        default:
            return !drop && !add;
        }
    }

    /** Writes the message of the source on the functional view's debug channel. */
    public static void addToLog(Object source, String message) {
        // The message is built only while the channel is on; source must not be null, because its
        // class name is read.
        if (db.on()) {
            db.println(source.getClass().getSimpleName() + ": " + message);
        }
    }
}
