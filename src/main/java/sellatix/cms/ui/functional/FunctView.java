/*
 * Builds and runs the functional diagram of one node. It has a domain grapher for each side, one
 * more for direction-less ports, the cards and ports inside them, and the links drawn between
 * them. Construction creates the toolbar, the side graphers and the popup commands. It then adds
 * WXC mesh links, DC-TX/DC-RX loops and cross-side links, lays the graph out and fits it on the
 * Swing thread. Cross-side links that cannot join two visible ports directly are routed through
 * odd/even MPO band graphers. Drawn cross links are kept in crossLink by index and observed, so a
 * model deletion removes the graphic.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFVNodeAlarmed;
import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmPortModel;
import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvOpticalPatchCordModel;
import sellatix.cms.fv.IFvOpticsLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.fv.net.IFvNetSidePosition;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.WrongPortType;
import sellatix.cms.model.functional.DirectionLessSideModel;
import sellatix.cms.ui.ConvertPwrToDb;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.IFvDebug;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.gui.UToolBar;
import sellatix.util.view.fv.AbstractViewLink;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.IViewCommand;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewGrapherCmd;
import sellatix.util.view.fv.IViewGrapherLayout;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.PortsCouple;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewCircuitPath;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewCrossLink;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewDwdmSide;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewGraphicEnumeration;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewLink;
import sellatix.util.view.fv.ViewLinkImageFactory;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerFlipHelper;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewMouseAdapter;
import sellatix.util.view.fv.ViewOrthogonalLinkShapePolicy;
import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.ViewPoint;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewPureGraphicalLink;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.IFunctNode;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewCardHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;
import ilog.views.graphlayout.IlvGraphLayoutException;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.Box;
import javax.swing.SwingUtilities;

/**
 * The view is its own action listener for toolbar and popup items. It also observes the optical
 * link models behind its cross links and serves as the command target for grapher operations such
 * as adding cards, creating links and deleting them.
 */
@SuppressWarnings("serial")
public class FunctView extends ViewManagerToolKit implements java.awt.event.ActionListener, Observer, IViewGrapherCmd {

    /**
     * Threshold on the combined zoom (view zoom times nodeZoom times ntwZoom) below which power
     * balloons are hidden; see viewChanged.
     */
    private final static double ZOOM_VISIBILITY_VALUE = 1.1;
    /**
     * Lower threshold on the same combined zoom below which the side-name decoration layer of each
     * domain grapher is hidden.
     */
    private final static double SIDENAME_VISIBILITY_VALUE = 0.6;
    /**
     * Eight slots, one per side label, filled by isMMUSide at index label minus 1 and read by
     * getSideSameMMU; slots stay null for sides without an MMU card.
     */
    private IFvSideModel mmuSide[];
    /**
     * Navigation command names that actionPerformed forwards to doSelectedAction; filled by
     * initActionCommands.
     */
    private ArrayList<String> actionCommands = new ArrayList<String>();
    /**
     * Side order wanted by the layout: identity 1..8 for a standalone view, or a copy taken from
     * the network view. getViewGrapherLayout uses it to permute passive-module sides and passes it
     * to updatePosition.
     */
    private int[] sidePosition;
    /**
     * Number of sides reported by the network view; only set, and only passed to the layout, when
     * the view is opened from it.
     */
    private int sidesCounter;
    private boolean fromNtw;
    /**
     * Current state of the balloon zoom threshold; viewChanged flips it and
     * showFunctViewPowerBallons combines it with each balloon's own visibility.
     */
    private boolean zoomVisibility = true;
    private boolean sideNameVisibility = true;

    public boolean isZoomLevelVisible() {
        return zoomVisibility;
    }
    /**
     * Extra zoom factors multiplied into the view's own zoom by viewChanged; ntwZoom is replaced
     * by setNtwZoom, while nodeZoom accumulates through setNodeZoom.
     */
    private double ntwZoom = 1;
    private double nodeZoom = 1;

    /**
     * Standalone view: sides keep their natural order 1..8 and fromNtw is false, so the layout
     * does not call updatePosition.
     */
    public FunctView(IFvNodeModel nmd, ViewManager manager) {

        super(new SvgParams(nmd, manager));
        // mmuSide must exist before initLocal runs, because initRootGrapher calls isMMUSide, which
        // writes into it.
        mmuSide = new IFvSideModel[8];

        sidePosition = new int[8];
        for (int ii = 0; ii < 8; ii++) {
            sidePosition[ii] = ii + 1;
        }
        fromNtw = false;

        initLocal();
    }

    public java.lang.String getGraphName() {
        return "";
    }

    /**
     * View opened from the network view. Side order and count come from sPos, and the side array
     * is cloned so that this view keeps its own copy. fromNtw makes the layout reorder the sides.
     */
    public FunctView(IFvNodeModel nmd, ViewManager manager, IFvNetSidePosition sPos) {

        super(new SvgParams(nmd, manager));
        mmuSide = new IFvSideModel[8];
        sidePosition = new int[8];
        sidePosition = sPos.getSidePos().clone();
        sidesCounter = sPos.getSidesCounter();
        fromNtw = true;
        initLocal();
    }

    /**
     * Order matters. The side domain graphers must exist before links are resolved, because
     * updatePPCLinks, updateLinks and multiWayJunction look graphers up in getGraphChildren by
     * key. The layout is computed once all links are in place.
     */
    private void initLocal() {
        initToolbar();
        initRootGrapher();
        initPopup();
        initActionCommands();
        try {
            // Adds links only when the view is in WXC mode; a missing entity is printed and the
            // remaining steps still run.
            updatePPCLinks();
        } catch (AbstractCmsNoSuchEntityException ex) {
            ex.printStackTrace();
        }
        updateDCULinks();
        updateCrossDomainLinks();
        updateLayout();

        setBackground(IViewSvg.SVG_DOMAIN_ROOT_COLOR);
        // The fit is queued to run later on the Swing event thread instead of being done inside
        // construction.
        SwingUtilities.invokeLater(new java.lang.Runnable() {
            public void run() {
                fitView();
            }
        });
    }

    /**
     * These strings must match the command names given to the navigation toolbar buttons in
     * initToolbar, since actionPerformed compares the event command against this list.
     */
    private void initActionCommands() {
        actionCommands.add("Go To Previous View");
        actionCommands.add("Go To Next View");
        actionCommands.add("Go To Selected Object View");
        actionCommands.add("Go To Parent View");
    }

    /**
     * Drops the popup command table and lets the superclass release its state. It then detaches
     * this view from every cross-link model, so later model updates no longer reach a disposed
     * view, and clears the port balloon list.
     */
    @Override
    public void dispose() {
        if (menuCmdList != null) {
            menuCmdList.clear();
            menuCmdList = null;
        }
        super.dispose();

        //unsubscribe link observer
        if (crossLink != null && crossLink.size() > 0) {
            Collection<IViewLink> list = crossLink.values();
            for (IViewLink link : list) {
                link.getLinkModel().getLink().deleteObserver(this);
            }
        }
        if (connectedPorts != null) {
            connectedPorts.clear();
            connectedPorts = null;
        }
    }

    /**
     * Dispatches popup setup to the clicked graphic. Checks run in order and the first match wins,
     * so the band grapher is tested before the plain domain grapher. Link types are cast through
     * Object because the compiler rejects instanceof between types it sees as unrelated.
     */
    public void onInitPopupMenu(IlvGraphic obj, UPopupMenu menu) {
        if (obj instanceof FunctCardGrapher) {
            ((FunctCardGrapher) obj).onInitPopupMenu(menu);
        } else if (obj instanceof FunctBandDomainGrapher) {
            ((FunctBandDomainGrapher) obj).onInitPopupMenu(menu);
        } else if (obj instanceof FunctDomainGrapher) {
            ((FunctDomainGrapher) obj).secondaryOnInitPopupMenu(menu);
        } else if ((Object) obj instanceof FunctViewLink) {
            ((FunctViewLink) (Object) obj).onInitPopupMenu(menu);
        } else if ((Object) obj instanceof FunctViewCrossLink) {
            ((FunctViewCrossLink) (Object) obj).onInitPopupMenu(menu);
        } else if ((Object) obj instanceof FunctViewPureGraphicalLink) {
            ((FunctViewPureGraphicalLink) (Object) obj).onInitPopupMenu(menu);
        }
    }

    /**
     * Only card and band graphers react to a double click; any other graphic is ignored.
     */
    public void doubleClicked(IlvGraphic obj) {
        if (obj instanceof FunctCardGrapher) {
            ((FunctCardGrapher) obj).doMouseDoubleClick(null);
        } else if (obj instanceof FunctBandDomainGrapher) {
            ((FunctBandDomainGrapher) obj).doMouseDoubleClick(null);
        }
    }

    /**
     * Creates the layout once and caches it in vgl. In WXC mode the layout is tied to the passive
     * module, whose sides are swapped to match sidePosition. Otherwise the layout is chosen by the
     * number of top-level children.
     */
    public IViewGrapherLayout getViewGrapherLayout() {
        if (vgl == null) {
            if (isWXConnect) {
                vgl = new FunctWXCViewGrapherLayout(this);
                //set correct passive position
                IFvCardModel[] passCardModel = nmd.getPassiveUnitByType(313);
                int passPos = 5;
                if (passCardModel.length == 0) {
                    passCardModel = nmd.getPassiveUnitByType(314);
                    passPos = 9;
                }
                if (passCardModel.length == 0) {
                    passCardModel = nmd.getPassiveUnitByType(311);
                    passPos = 4;
                }

                if (passCardModel.length != 0) {
                    String passiveModuleIndex =
                            ViewManager.idToString(passCardModel[0].getEntityIndex());

                    // The mesh grapher is a top-level child keyed by the passive card's entity
                    // index; any other kind of child skips the side reordering.
                    IViewGraph vg = getGraphChildren().get(passiveModuleIndex);
                    if (vg != null && vg instanceof FunctPPmashGrapher) {

                        // sPos tracks the order reached so far. Each position ii that differs from
                        // the wanted order is swapped with the later position jj holding the
                        // wanted side. Example: sidePosition starts {2,1,3,...}. At ii=0,
                        // sPos[0]=1 differs and jj=1 holds 2, so switchSide(1,2,passPos) runs and
                        // sPos[1] becomes 1. At ii=1 both hold 1, so nothing happens.
                        int[] sPos = new int[8];
                        for (int ii = 0; ii < 8; ii++) {
                            sPos[ii] = ii + 1;
                        }
                        for (int ii = 0; ii < 8; ii++) {
                            if (sidePosition[ii] != sPos[ii]) {
                                int jj = ii + 1;
                                while (jj < 8 && sPos[jj] != sidePosition[ii]) {
                                    jj++;
                                }
                                // jj reaches 8 when the wanted side is not found after ii; that
                                // position is then left unchanged.
                                if (jj != 8) {
                                    ((FunctPPmashGrapher) vg).switchSide(ii + 1, jj + 1, passPos);
                                    sPos[jj] = sPos[ii];
                                }
                            }
                        }
                    }
                }
            } else if (getGraphChildren().size() == 4) {
                vgl = new Funct3WayJunctionViewGrapherLayout(this);
            } else if (getGraphChildren().size() >= 4) {
                vgl = new FunctNJunctionViewGrapherLayout(this);
            } else {
                vgl = new FunctDomainViewGrapherLayout(this);
            }
            //reorder graphs from networkFV position
            if (fromNtw) {
                vgl.updatePosition(sidePosition, sidesCounter);
            }

        }
        return vgl;
    }

    public boolean isWXCLayout() {
        return isWXConnect;
    }

    public boolean isFromNtw() {
        return fromNtw;
    }

    /**
     * Registers the popup commands under the same names the toolbar uses, so actionPerformed can
     * run either source through one table.
     */
    private void initPopup() {
        menuCmdList.put("Select", new IPopupCommand() {

            public void doCommand() {
                doSelectInteractor();
            }
        });

        menuCmdList.put("Default patch", new IPopupCommand() {

            public void doCommand() {
                doDefaultPatch();
            }
        });

        menuCmdList.put("Zoom In", new IPopupCommand() {

            public void doCommand() {
                doZoomIn();
            }
        });

        menuCmdList.put("Zoom Out", new IPopupCommand() {

            public void doCommand() {
                doZoomOut();
            }
        });

        menuCmdList.put("Fit to View", new IPopupCommand() {

            public void doCommand() {
                doFit();
            }
        });

        // Returns to the parent of the current graph, then fits the view and restores the root
        // background colour.
        menuCmdList.put("Close Node", new IPopupCommand() {

            public void doCommand() {
                doGoToUpperGraph(getGraph());
                fitView();
                setBackground(IViewSvg.SVG_DOMAIN_ROOT_COLOR);
            }
        });
    }

    /**
     * Creates one domain grapher per side label; side models sharing a label all feed the same
     * grapher through insertSideWP. init runs on each domain grapher only after every side,
     * including the direction-less one, has been inserted.
     */
    private void initRootGrapher() {
        IFvSideModel[] sideModels = nmd.getIfvSideModels();

        HashMap domChilds = getGraphChildren();

        for (int ii = 0; ii < sideModels.length; ii++) {
            String key = FunctDomainGrapher.class.getSimpleName() + sideModels[ii].getNameLabel();
            // Because of the short-circuit, isMMUSide only runs when no grapher exists yet for the
            // label. An MMU side gets no grapher of its own but is recorded in mmuSide. The port
            // count passed is 2 for a ROADM with WXC and 4 otherwise.
            if (!domChilds.containsKey(key) && !isMMUSide(sideModels[ii])) {
                domChilds.put(key, addRootDomainGrapher(sideModels[ii], nmd.isRoadmWithWxc()
                        ? 2
                        : 4));
            }
            // Null when the label belongs to an MMU side or when grapher creation failed; in both
            // cases the side model is not inserted anywhere.
            FunctDomainGrapher vg = (FunctDomainGrapher) domChilds.get(key);
            if (vg != null) {
                vg.insertSideWP(sideModels[ii]);
            }
        }

        //calculate direction-less sides
        ArrayList<ViewInternalLink> dirLessIOLinks =
                ViewManager.getDiretionLessIOLinks(getViewManager().getNodeLinks());
        // Direction-less ports are gathered into one synthetic side model with id 0, keyed like
        // the real sides. Any failure while building it is printed, and the real sides are kept.
        if (!dirLessIOLinks.isEmpty()) {
            HashMap<IFvCardModel, PortsCouple> dirLessSides = parseDirLessLinks(dirLessIOLinks);
            try {
                IFvSideModel dilessSideModel = new DirectionLessSideModel(0, dirLessSides, nmd);
                String key = FunctDomainGrapher.class.getSimpleName() + dilessSideModel.getNameLabel();
                if (!domChilds.containsKey(key)) {
                    domChilds.put(key, addRootDomainGrapher(dilessSideModel, nmd.isRoadmWithWxc()
                            ? 2
                            : 4));
                }
                FunctDomainGrapher vg = (FunctDomainGrapher) domChilds.get(key);
                if (vg != null) {
                    vg.insertSideWP(dilessSideModel);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        Collection<IViewGraph> list = getGraphChildren().values();
        for (IViewGraph vg : list) {
            if (vg instanceof FunctDomainGrapher) {
                ((FunctDomainGrapher) vg).init();
            }
        }
    }

    /*
     * parse direction-less links to determine from/to ports
     */
    private HashMap<IFvCardModel, PortsCouple> parseDirLessLinks(ArrayList<ViewInternalLink> direcLessList) {
        // Groups direction-less IO ports by card into RX/TX couples. After each link, a couple
        // lacking an RX port takes the RX port of a couple lacking a TX port, and the donor entry
        // is removed; this repeats until no merge is possible. Example: card A has only a TX port
        // and card B only an RX port. A's couple takes B's RX and B's entry is dropped, leaving
        // one full couple keyed by A.
        ArrayList<ViewInternalLink> tmpArrtLst = new ArrayList<ViewInternalLink>();
        HashMap<IFvCardModel, PortsCouple> model = new HashMap<IFvCardModel, PortsCouple>();

        //get endPorts and RX/TX port
        for (ViewInternalLink il : direcLessList) {
            // A link whose direction-less end is not an optics port adds nothing to the map, but
            // the merge pass still runs for it.
            IFvPortModel extremity = il.isDirLessIOLnk();
            if (extremity instanceof IFvOpticsPortModel) {
                IFvOpticsPortModel ppm = (IFvOpticsPortModel) extremity;

                if (model.containsKey(ppm.getCardModel())) {
                    if (ppm.isOptPortTypeRX()) {
                        model.get(ppm.getCardModel()).setRxPort(ppm);
                    } else {
                        model.get(ppm.getCardModel()).setTxPort(ppm);
                    }
                } else {
                    PortsCouple ports = null;
                    if (ppm.isOptPortTypeRX()) {
                        ports = new PortsCouple(ppm, null);
                    } else {
                        ports = new PortsCouple(null, ppm);
                    }
                    model.put(ppm.getCardModel(), ports);
                }
            }

            //connection Tx/RX directionless port, repeated until no couple is merged
            boolean exit = false;
            while (!exit) {
                exit = true;
                Collection<PortsCouple> portsCpl = model.values();
                for (PortsCouple portC : portsCpl) {
                    // Only couples missing an RX port receive one. The break after a merge is
                    // needed because removing from the map invalidates the outer iteration, so the
                    // scan restarts from the beginning.
                    if (portC.getRxPort() == null) {
                        boolean sub = false;
                        for (Iterator<PortsCouple> it = model.values().iterator(); it.hasNext();) {
                            PortsCouple portC_int = it.next();
                            if (portC_int.getTxPort() == null) {
                                portC.setRxPort(portC_int.getRxPort());
                                it.remove();
                                sub = true;
                                break;
                            }
                        }
                        if (sub) {
                            exit = false;
                            break;
                        }
                    }
                }
            }
        }

        return model;
    }

    /**
     * Returns true as soon as any in or out line belongs to a card of equipment type 249, and
     * records the side in mmuSide as a side effect. A line with no parent card ends the check with
     * false, even if later lines would have matched.
     */
    private boolean isMMUSide(IFvSideModel sideModel) {
        int[] lnksIn = sideModel.getLinesIn();
        int[] lnksOut = sideModel.getLinesOut();
        IFvEntityModel card;
        for (int i : lnksIn) {
            card = nmd.getEntityModelByIndex(i).getParentModel();
            if (card == null) {
                return false;
            }
            if (card.getEqType() == 249) {
                mmuSide[ViewDwdmSide.getSideLabelFromId(sideModel.getId()) - 1] = sideModel;
                return true;
            }
        }
        for (int i : lnksOut) {
            card = nmd.getEntityModelByIndex(i).getParentModel();
            if (card == null) {
                return false;
            }
            if (card.getEqType() == 249) {
                mmuSide[ViewDwdmSide.getSideLabelFromId(sideModel.getId()) - 1] = sideModel;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for every input.
     */
    public static String getSideProtectionType(String cnsDirection) {
        return null;
    }

    protected void initMouse() {
        ViewMouseAdapter adapter = viewManager.getMouseAdapter();
        addMouseListener(adapter);
        addMouseMotionListener(adapter);
    }

    public sellatix.cms.fv.IFvEditDialog getDialog() {
        return viewManager.getParentDialog();
    }

    /**
     * Returns without adding buttons when the dialog has no toolbar. Zoom buttons go to the right
     * user area and navigation buttons to the left. Both listener getters return this view, so
     * every button ends up in actionPerformed.
     */
    protected void initToolbar() {

        java.awt.Container c = getDialog().getToolBar();
        if (c == null) {
            return;
        }
        c.add(Box.createRigidArea(new Dimension(5, 5)), UToolBar.RIGHT_USER_AREA);
        getDialog().addToolbar(getZoomListener(), "/images/icons/item_select.gif", "Select", UToolBar.RIGHT_USER_AREA);
        getDialog().addToolbar(getZoomListener(), "/images/icons/zoom_in16.gif", "Zoom In", UToolBar.RIGHT_USER_AREA);
        getDialog().addToolbar(getZoomListener(), "/images/icons/zoom_out16.gif", "Zoom Out", UToolBar.RIGHT_USER_AREA);
        getDialog().addToolbar(getZoomListener(), "/images/icons/fit_ico.gif", "Fit to View", UToolBar.RIGHT_USER_AREA);
        getDialog().addToolbar(getActionListener(), "/images/icons/arrowleft16.gif", "Go To Previous View",
                UToolBar.LEFT_USER_AREA);
        getDialog().addToolbar(getActionListener(), "/images/icons/arrowdown16.gif", "Go To Selected Object View",
                UToolBar.LEFT_USER_AREA);
        getDialog().addToolbar(getActionListener(), "/images/icons/arrowright16.gif", "Go To Next View",
                UToolBar.LEFT_USER_AREA);
        getDialog().addToolbar(getActionListener(), "/images/icons/arrowup16.gif", "Go To Parent View",
                UToolBar.LEFT_USER_AREA);
    }

    /**
     * Forwards the enabled state of the named toolbar button to the parent dialog; disableButton
     * does the same with false.
     */
    public void enableButton(String s) {
        getDialog().syncButton(s, true);
    }

    public void disableButton(String s) {
        getDialog().syncButton(s, false);
    }

    private java.awt.event.ActionListener getActionListener() {
        return (java.awt.event.ActionListener) this;
    }

    /**
     * Registers the source side of the link in the link bundle
     *
     * @param linkBundle
     * @return the connected side
     */
    protected int updateSideLinkBundle(Map<Integer, HashMap<Integer, IFvOptLinkModel>> linkBundle,
            IFvOptLinkModel ibl, boolean flag) {
        // Ensures the bundle has an inner map for the link's source side id and returns that id.
        // When reading the id throws one of the listed model exceptions, a debug line is written,
        // nothing is added, and -1 is returned.
        int key = -1;
        try {

            if (flag) {
                key = ibl.getFromOpticsSideId();
            } else {
                key = ibl.getFromOpticsSideId();
            }


            if (!linkBundle.containsKey(key)) {
                linkBundle.put(key, new HashMap<Integer, IFvOptLinkModel>());
            }
        } catch (sellatix.cms.model.AbstractCmsNoSuchEntityException ex) {
            db.println("Corba error AbstractCmsNoSuchEntityException in updateSideLinkBundle");
        } catch (sellatix.cms.model.NoSuchInterface ex) {
            db.println("Corba error NoSuchInterface in updateSideLinkBundle");
        } catch (sellatix.cms.model.WrongInterfaceType ex) {
            db.println("Corba error WrongInterfaceType in updateSideLinkBundle");
        } catch (sellatix.cms.model.InternalCommError ex) {
            db.println("Corba error InternalCommError in updateSideLinkBundle");
        }
        return key;
    }

    /**
     * Returns the same object as getActionListener; the two names only separate zoom buttons from
     * navigation buttons at registration.
     */
    public java.awt.event.ActionListener getZoomListener() {
        return (java.awt.event.ActionListener) this;
    }

    /**
     * Lookup order is the popup and zoom command table first, then the navigation commands; any
     * other command falls back to the selection interactor.
     */
    public void actionPerformed(java.awt.event.ActionEvent e) {
        if (menuCmdList.containsKey(e.getActionCommand())) {
            menuCmdList.get(e.getActionCommand()).doCommand();
        } else if (actionCommands.contains(e.getActionCommand())) {
            doSelectedAction(e.getActionCommand());
        } else {
            doSelectInteractor();
        }
    }

    /**
     * grapher keeps the graph shown before the change, so resetGraphProperties can restore that
     * graph's flip and collapse state after switching.
     */
    private void doSelectedAction(String s) {
        ViewGrapher grapher = getGraph();
        ViewGrapher nextViewGrapher = null;
        if (s.equals("Go To Selected Object View")) {
            // With several objects selected, the last grapher enumerated is used; selected
            // graphics that are not ViewGrapher are skipped.
            if (getGraph().getSelectedObjectsCount() == 0) {
                nextViewGrapher = null;
            } else {
                ViewGraphicEnumeration vge = new ViewGraphicEnumeration(getGraph().getSelectedObjects());
                while (vge.hasMoreElements()) {
                    IlvGraphic graphic = vge.nextElement();
                    if (graphic instanceof ViewGrapher) {
                        nextViewGrapher = (ViewGrapher) graphic;
                    }
                }
            }
            // A selected domain grapher is fitted in place; the current graph itself does not
            // change for this command.
            if (nextViewGrapher != null && nextViewGrapher instanceof ViewDomainGrapher) {

                ((ViewDomainGrapher) nextViewGrapher).fitToView();
            }
        } else if (s.equals("Go To Previous View")) {
            // A history target that is a domain grapher is fitted. Any other target, including
            // null, is made the current graph through resetGraphProperties.
            nextViewGrapher = getBackViewGrapher();
            if (nextViewGrapher instanceof ViewDomainGrapher) {
                ((ViewDomainGrapher) nextViewGrapher).fitToView();
            } else {
                resetGraphProperties(grapher, nextViewGrapher);
            }

        } else if (s.equals("Go To Next View")) {
            nextViewGrapher = getForwardViewGrapher();
            if (nextViewGrapher instanceof ViewDomainGrapher) {
                ((ViewDomainGrapher) nextViewGrapher).fitToView();
            } else {
                resetGraphProperties(grapher, nextViewGrapher);
            }
        } else if (s.equals("Go To Parent View")) {
            // A domain-grapher parent becomes the current graph and gets a fresh layout; any other
            // parent sends the view back to the root graph.
            IViewGraph nextViewGrapherParent = grapher.getGraphParent();
            if (grapher.getGraphParent() instanceof ViewDomainGrapher) {
                resetGraphProperties(grapher, (ViewGrapher) nextViewGrapherParent);
                try {
                    ((FunctDomainGrapher) grapher.getGraphParent()).getLayout().performLayout(true, true, false);
                } catch (IlvGraphLayoutException ex) {
                    FunctDebug.printStackTrace(ex);
                }
            } else {
                resetGraphProperties(grapher, rootGraph);

            }

        }
    }

    /**
     * Prepares the graph being left and switches to the new one. When the old graph is a
     * functional domain grapher, its band graphers are collapsed and both MPO link groups are
     * hidden. These groups use offsets 0 and 16, the values multiWayJunction uses for odd and even
     * bands. Its components are then flipped and laid out again.
     */
    public void resetGraphProperties(ViewGrapher grapher, ViewGrapher nextViewGrapher) {
        if (grapher instanceof ViewDomainGrapher) {
            ((ViewDomainGrapher) grapher).setMustFlip(true);
        }
        setGraph(nextViewGrapher);
        ViewManagerFlipHelper.flipLabels(grapher, -1, -1);
        fitView();

        if (grapher instanceof FunctDomainGrapher) {
            FunctDomainGrapher fdg = (FunctDomainGrapher) grapher;

            Collection<IViewGraph> li = fdg.getGraphChildren().values();
            for (IViewGraph vg : li) {
                if (vg instanceof FunctBandDomainGrapher) {
                    ((FunctBandDomainGrapher) vg).setViewCollapsed(true);
                }
            }
            fdg.mpoLinkVisible(false, 0);
            fdg.mpoLinkVisible(false, 16);

        }
        if (grapher instanceof FunctDomainGrapher) {
            ((ViewDomainGrapher) grapher).flipComponents();
            ((ViewDomainGrapher) grapher).performLayout(true, true, false);
        }
    }

    private void doFit() {
        fitView();
    }

    private void doZoomIn() {
        zoomIn();
    }

    private void doZoomOut() {
        zoomOut();
    }

    /**
     * Replaces the current interactor with the selection interactor.
     */
    private void doSelectInteractor() {
        popInteractor();
        pushInteractor(selInter);
    }

    private void doDefaultPatch() {
        createAutomaticOpticalLinks();
    }

    /**
     * Builds the view's own context menu; "Go Back to Network FV" appears only when the view was
     * opened from the network view.
     */
    public void onInitPopupMenu(UPopupMenu menu) {
        ActionOrganizer organizer = new ActionOrganizer(this);

        if (isOpenedFromNetFv) {
            organizer.addMenuItem(menu, null, "Go Back to Network FV",
                    KeyEvent.VK_N);
        }

        organizer.addMenuItem(menu, null, "Fit to View",
                KeyEvent.VK_F);
        organizer.addMenuItem(menu, null, "Zoom In",
                KeyEvent.VK_I);
        organizer.addMenuItem(menu, null, "Zoom Out",
                KeyEvent.VK_O);
    }

    /**
     * Returns null when nmd is not a node model; getPatchCordModel uses the result directly.
     */
    private sellatix.cms.fv.IFvNodeModel getNm() {
        if (nmd instanceof sellatix.cms.fv.IFvNodeModel) {
            return nmd;
        } else {
            return null;
        }
    }

    private IFvOpticalPatchCordModel getPatchCordModel() {
        return getNm().getIFvOptPatchCordModel();
    }

    /**
     * The model call receives the ports in the order to, from. Each listed model exception is
     * printed, and the view is not changed here.
     */
    @Override
    public void addLink(ViewPortGraphic from, ViewPortGraphic to) {
        try {
            getPatchCordModel().addOpticalLink(to.getEntId(), from.getEntId());
        } catch (sellatix.cms.model.FeatureUnsupported ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.NoSuchInterface ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.EndPointInUse ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.EndPointIncompatible ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.DuplicatedPatchCord ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.WavelengthIncompatible ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.WavelengthNotSupported ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void delLink(IViewLink link) {
        // The model is updated first. If the deletion throws, the catch blocks run before any
        // graphic change, so the link stays on screen. The bounding box is invalidated before and
        // after removal, between initReDraws and reDrawViews, so the area the link covered is
        // repainted.
        try {
            //first the model
            getPatchCordModel().deleteOpticalLink(link.getToPort(), link.getFromPort());
            ViewGrapher grapher = (ViewGrapher) link.getLinkOwner();
            ((ViewGrapher) link.getLinkOwner()).initReDraws();
            ((ViewGrapher) link.getLinkOwner()).invalidateRegion(((IlvGraphic) link).boundingBox());
            grapher.delGraphNode((IViewGraph) link, true);
            ((ViewGrapher) link.getLinkOwner()).invalidateRegion(((IlvGraphic) link).boundingBox());
            ((ViewGrapher) link.getLinkOwner()).reDrawViews();
        } catch (sellatix.cms.model.FeatureUnsupported ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.Busy ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.NoSuchPatchCord ex) {
            ex.printStackTrace();
        } catch (sellatix.cms.model.NoSuchEquipment ex) {
            ex.printStackTrace();
        } finally {
            db.println("finally reach in delLink");
        }
    }

    /**
     * updateLinks draws the cross links that join two visible ports and returns the rest, which
     * multiWayJunction routes through MPO band graphers. A failure there is printed and stops the
     * remaining junction links.
     */
    private void updateCrossDomainLinks() {
        //get optics links
        ArrayList allLinks = getViewManager().getNodeLinks();
        ArrayList cdLinks = updateLinks(allLinks, ViewModelUpdateType.CHANGED);
        try {
            if (cdLinks.size() > 0) {
                multiWayJunction(cdLinks);
            }
        } catch (FunctException ex) {
            FunctDebug.printStackTrace(ex);
        }
    }

    /**
     * Cards of the listed equipment types that have no DCU connection yet get a virtual link
     * between their own DC-TX and DC-RX ports.
     */
    private void updateDCULinks() {
        int types[] = {129, 294, 296, 295, 287, 321, 281, 240};
        List<FunctCardGrapher> cards = (List<FunctCardGrapher>) (List) ViewCardHelper.getCardsByType(this, types);
        for (FunctCardGrapher functCardGrapher : cards) {
            if (!functCardGrapher.isDCUConnected()) {
                findAndConnectDC(functCardGrapher);
            }
        }
    }

    /**
     * If several ports share a DC string, the last one enumerated is used, and a card lacking
     * either port is left alone. The link is registered as an MPO link under the DC-TX entity
     * index even when connectPorts fails.
     */
    private void findAndConnectDC(ViewCardGrapher card) {
        ViewGrapher nodeGraph = (ViewGrapher) card.getGraphParent();
        Collection coll = ((IViewGraph) card).getGraphChildren().values();
        IViewGraph dcT = null, dcR = null;
        for (Iterator it = coll.iterator(); it.hasNext();) {
            IViewGraph obj = (IViewGraph) it.next();
            if (obj instanceof ViewPortGraphic) {
                if (((ViewPortGraphic) obj).getPortModel().getPortString().equals("DC-TX")) {
                    dcT = obj;
                } else if (((ViewPortGraphic) obj).getPortModel().getPortString().equals("DC-RX")) {
                    dcR = obj;
                }
            }
        }
        if (dcT != null && dcR != null) {
            IViewLink link = getViewManager().getViewTk().createFVVirtualLink(nodeGraph,
                    (ViewCompositeGraphic) card, dcT, (ViewCompositeGraphic) card, dcR, null, true);
            try {
                nodeGraph.connectPorts((ViewCompositeGraphic) card, (ViewPortGraphic) dcT, (ViewCompositeGraphic) card,
                        (ViewPortGraphic) dcR, link);
            } catch (FunctException ex) {
                FunctDebug.printStackTrace(ex);
            }
            nodeGraph.insertMpoLinks(((ViewPortGraphic) dcT).getPortModel().getEntityIndex(),
                    (ViewPureGraphicalLink) link);
        }
    }

    /**
     * For each cross-side link, finds or creates the band grapher matching the link's wavelength
     * parity in the source and destination domain graphers. It then joins their band card graphers
     * with a pure graphic link. Links between a side pair that already has a drawn link are hidden
     * and folded into that link's tooltip.
     */
    private void multiWayJunction(ArrayList links) throws FunctException {
        ViewInternalLink ll = null;
        FunctDomainGrapher ms = null, md = null;
        FunctBandDomainGrapher mmsd = null, mmdst = null;
        IViewGraph msc = null, mdc = null;
        HashMap<String, FunctViewPureGraphicalLink> crossModule = new HashMap<String, FunctViewPureGraphicalLink>();
        int srcCardPid, dstCardPid;

        // Index 0 holds the destination side label and index 1 the source label. "DirectionLess"
        // replaces a missing side model, so the key matches the direction-less grapher created in
        // initRootGrapher.
        String sdName[] = new String[2];

        for (Iterator it = links.iterator(); it.hasNext();) {
            ll = (ViewInternalLink) it.next();
            mmdst = mmsd = null;

            if (ll.getSideToModel() != null) {
                sdName[0] = ll.getSideToModel().getNameLabel();
            } else {
                sdName[0] = "DirectionLess";
            }
            if (ll.getSideFromModel() != null) {
                sdName[1] = ll.getSideFromModel().getNameLabel();
            } else {
                sdName[1] = "DirectionLess";
            }

            srcCardPid = ll.getLink().getFrom();
            String domainText = FunctDomainGrapher.class.getSimpleName() + sdName[1];

            ms = (FunctDomainGrapher) getGraphChildren().get(domainText);
            IFvOpticsPortModel sicard = (IFvOpticsPortModel) nmd.getEntityModelByIndex(srcCardPid);
            if (sicard == null) {
                continue;
            }
            int portPosition = sicard.getPositionInParent();
            // Eight ports per MPO, counted from 1: a port at position 13 gives 13/8 + 1 = 2. The
            // same MPO number picks the band card on both ends.
            int mpoNumber = (portPosition / 8) + 1;
            int band = FunctDomainGrapher.getBandfromPos(portPosition, sicard.getCardModel().isPassiveModule());
            // Band port key built from the band. For band 3, the lookup below uses
            // "FunctBandPortGraphicCARD_PORT-BAND-3-RX".
            String s = FunctBandPortGraphic.class.getSimpleName() + "CARD_PORT-BAND-" + band;
            String ss = "-RX";
            FunctBandPortGraphic sdport = ms.getPortGraph(s + ss);
            // Even wavelengths use the band grapher created with offset 16 and stored as
            // "FunctBandDomainGrapher-EVEN"; odd ones use offset 0 and "-ODD". Each is created
            // once per domain grapher and reused by later links. When the band port is missing,
            // mmsd stays null and no link is drawn for this entry.
            if (Wavelength.isEvenLambda(new Attribute("", ll.getLinkWaveLength()))) {
                if (sdport != null) {
                    if (!ms.getGraphChildren().containsKey("FunctBandDomainGrapher-EVEN")) {
                        mmsd = sdport.createMPODomainGrapher((IFvCardModel) sicard.getParentModel(),
                                (IFvCardModel) sicard.getParentModel(), 16);
                        mmsd.updateBandCards(null, null);
                        //insert
                        ms.setMovable(mmsd);
                        ms.addGraphNode(mmsd, false, IViewGraph.Layers.Side);
                        //add link
                        ms.addMPOLinks(mmsd, band);
                    } else {
                        mmsd = (FunctBandDomainGrapher) ms.getGraphChildren().get("FunctBandDomainGrapher-EVEN");
                    }
                }
            } else {
                if (sdport != null) {
                    if (!ms.getGraphChildren().containsKey("FunctBandDomainGrapher-ODD")) {
                        mmsd = sdport.createMPODomainGrapher((IFvCardModel) sicard.getParentModel(),
                                (IFvCardModel) sicard.getParentModel(), 0);
                        mmsd.updateBandCards(null, null);
                        //insert
                        ms.setMovable(mmsd);
                        ms.addGraphNode(mmsd, false, IViewGraph.Layers.Side);
                        //add link
                        ms.addMPOLinks(mmsd, band);
                    } else {
                        mmsd = (FunctBandDomainGrapher) ms.getGraphChildren().get("FunctBandDomainGrapher-ODD");
                    }
                }
            }

            // The destination side mirrors the source steps, with the band taken from the
            // destination port's own position.
            dstCardPid = ll.getLink().getTo();
            domainText = FunctDomainGrapher.class.getSimpleName() + sdName[0];
            md = (FunctDomainGrapher) getGraphChildren().get(domainText);
            IFvOpticsPortModel dicard = (IFvOpticsPortModel) nmd.getEntityModelByIndex(dstCardPid);
            if (dicard == null) {
                continue;
            }
            band = FunctDomainGrapher.getBandfromPos(dicard.getPositionInParent(), dicard.getCardModel().isPassiveModule());
            s = FunctBandPortGraphic.class.getSimpleName() + "CARD_PORT-BAND-" + band;
            ss = "-RX";
            FunctBandPortGraphic ddport = md.getPortGraph(s + ss);
            if (Wavelength.isEvenLambda(new Attribute("", ll.getLinkWaveLength()))) {
                if (ddport != null) {
                    if (!md.getGraphChildren().containsKey("FunctBandDomainGrapher-EVEN")) {
                        mmdst = ddport.createMPODomainGrapher((IFvCardModel) dicard.getParentModel(),
                                (IFvCardModel) dicard.getParentModel(), 16);
                        mmdst.updateBandCards(null, null);
                        //insert
                        md.setMovable(mmdst);
                        md.addGraphNode(mmdst, false, IViewGraph.Layers.Side);
                        //add link
                        md.addMPOLinks(mmdst, band);
                    } else {
                        mmdst = (FunctBandDomainGrapher) md.getGraphChildren().get("FunctBandDomainGrapher-EVEN");
                    }
                }
            } else {
                if (ddport != null) {
                    if (!md.getGraphChildren().containsKey("FunctBandDomainGrapher-ODD")) {
                        mmdst = ddport.createMPODomainGrapher((IFvCardModel) dicard.getParentModel(),
                                (IFvCardModel) dicard.getParentModel(), 0);
                        mmdst.updateBandCards(null, null);
                        //insert
                        md.setMovable(mmdst);
                        md.addGraphNode(mmdst, false, IViewGraph.Layers.Side);
                        //add link
                        md.addMPOLinks(mmdst, band);
                    } else {
                        mmdst = (FunctBandDomainGrapher) md.getGraphChildren().get("FunctBandDomainGrapher-ODD");
                    }
                }
            }
            // A link is drawn only when both ends have a band grapher. The band card key on both
            // ends is "FunctBandCardGrapher" plus the source MPO number.
            if (mmsd != null && mmdst != null) {

                msc = mmsd.getGraphChildren().get("FunctBandCardGrapher" + mpoNumber);
                mdc = mmdst.getGraphChildren().get("FunctBandCardGrapher" + mpoNumber);

                //check if the link is already present
                if ((msc != null) && (mdc != null)) {
                    // check if exists link between 2 cards of the same MPO
                    if (sdport.linkIsVisible(ll.getLink()) || ddport.linkIsVisible(ll.getLink())) {
                        continue;
                    }
                    // if a MPO multiplexed has already been used don't paint multiple line
                    FunctViewPureGraphicalLink cl = FunctViewLinkHelper.createPortMpoLink(mmsd, msc, mmdst, mdc, this, true, nmd);
                    cl.setLinkModel(ll);
                    crossLink.put(cl.getIndex(), cl);
                    // The side-pair key is stored in both orders, so a link from B to A finds the
                    // entry created for A to B. The first link drawn for a pair stays visible;
                    // later ones are hidden and their card pair is added to the first link's
                    // tooltip.
                    String key = sdName[0] + sdName[1];
                    getGraph().addPureGraphicLink(cl, msc, mdc);
                    //if mapId do not exists put it
                    if (crossModule.containsKey(key)) {
                        cl.setVisible(false);
                        crossModule.get(key).adjustMultyWayTooltip((FunctBandCardGrapher) msc,
                                (FunctBandCardGrapher) mdc);
                    } else {
                        crossModule.put(key, cl);
                        //add the reverse id
                        crossModule.put(sdName[1] + sdName[0], cl);
                    }
                } else {
                    // A missing band card aborts the whole method, so links after this one are not
                    // processed.
                    throw new FunctException("Error in N_Way connection Creation");
                }
            }
        }
    }

    /**
     * Only the switch into WXC mode adds a passive-module element, and only when one end of the
     * link is a passive module. If neither end is, the method returns before the flag is stored,
     * so the view stays out of WXC mode. Switching off just clears the flag.
     */
    @Override
    public void setWXConnect(ViewInternalLink ll, boolean flag) {
        if (flag && !isWXConnect) {
            try {
                //get the passive module
                IFvCardModel sCard = ll.getLink().getFromPortModel().getCardModel();
                IFvCardModel dCard = ll.getLink().getToPortModel().getCardModel();
                IFvCardModel card;
                if (sCard.isPassiveModule()) {
                    card = sCard;
                } else if (dCard.isPassiveModule()) {
                    card = dCard;
                } else {
                    return;
                }
                int elemType;
                String key = null;
                // Type 313 uses key DEGREE_4 with element type 16, and 314 uses DEGREE_8 with 1.
                // Any other passive type falls back to DEGREE_4_NEW with 17.
                if (card.getEqType() == 313) {
                    key = "DEGREE_4";
                    elemType = 16;
                } else if (card.getEqType() == 314) {
                    key = "DEGREE_8";
                    elemType = 1;
                } else {
                    key = "DEGREE_4_NEW";
                    elemType = 17;

                }

                SvgParams params = new SvgParams(nmd, viewManager, elemType, key, card, IViewGraph.Layers.Side);
                IViewGraph function = SvgFactoryDirector.getDefaultViewElem(params);
                if (function != null) {
                    addGraphNode(function, false, IViewGraph.Layers.Ancillary);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        isWXConnect = flag;
    }

    /**
     * Connects each passive-mesh link to its card port. The passive module is a top-level
     * FunctPPmashGrapher, while the other card sits inside the domain grapher of its side. Links
     * where neither end is on such a grapher are skipped. swap records which end is the passive
     * module and sets the endpoint order of the created link.
     */
    public void updatePPCLinks() throws AbstractCmsNoSuchEntityException {
        if (!isWXConnect()) {
            return;
        }
        IFvCardModel cardModel = null;
        ViewCompositeGraphic FCandn = null;
        ViewPortGraphic portGraphCandn = null, portGraphCamn = null;
        FunctPPmashGrapher ppmpo = null;

        ArrayList ppPmashPorts = getViewManager().getViewTk().getPPmashLinks();
        ViewInternalLink ibw = null;
        IFvOpticsPortModel model = null;
        // 1-based position of the current link in ppPmashPorts, passed to mpoAlreadyConnected so
        // that only earlier links are checked.
        int counter = 0;
        for (Iterator it = ppPmashPorts.iterator(); it.hasNext();) {
            ibw = (ViewInternalLink) it.next();
            counter++;
            portGraphCandn = null;
            FCandn = null;
            boolean swap = false;
            FunctViewWxcLink cl = null;

            model = (IFvOpticsPortModel) ibw.getLink().getFromPortModel();
            cardModel = model.getCardModel();
            // From-port on the passive module: the mesh port is found by MPO number. The card port
            // is a fixed MPO port name chosen by card kind, and other card kinds are skipped.
            if (cardModel.isPassiveModule()) {
                String key = ViewManager.idToString(cardModel.getEntityIndex());
                FCandn = (ViewCompositeGraphic) getGraphChildren().get(key);
                if (!(FCandn instanceof FunctPPmashGrapher)) {
                    continue;
                }
                swap = true;
                ppmpo = (FunctPPmashGrapher) FCandn;

                cardModel = ((IFvOpticsPortModel) ibw.getLink().getToPortModel()).getCardModel();
                key = ViewManager.idToString(cardModel.getEntityIndex());

                String mapKey = FunctDomainGrapher.class.getSimpleName() + "DirectionLess";
                if (ibw.getSideToModel() != null) {
                    mapKey = FunctDomainGrapher.class.getSimpleName() + ibw.getSideToModel().getNameLabel();
                }

                FCandn = (ViewCompositeGraphic) ((FunctDomainGrapher) getGraphChildren().get(mapKey)).getGraphChildren().get(key);
                if (FCandn instanceof WxcFunctCardGrapher) {
                    portGraphCandn = (ViewPortGraphic) FCandn.getGraphChildren().get("FunctMpoPortGraphicMPO_PORT-SIDE-1-RX");
                } else if (cardModel.getEqType() == 295) {
                    portGraphCandn = (ViewPortGraphic) FCandn.getGraphChildren().get("FunctMpoPortGraphicMPO_PORT-SIDE-10-RX");
                } else {
                    continue;
                }
                portGraphCandn.getToolTipText();

                try {
                    portGraphCamn = (ViewPortGraphic) ppmpo.getGraphChildren().get(String.valueOf(model.getMPO()));
                    portGraphCamn.getToolTipText();
                    // Only the first link for each MPO number is drawn; later links on the same
                    // MPO are skipped.
                    if (mpoAlreadyConnected(model.getMPO(), ppPmashPorts, counter)) {
                        continue;
                    }
                } catch (NoSuchEquipment ex) {
                    // If reading the MPO fails, the exception is printed and the link is still
                    // built with whatever port graphic was found.
                    ex.printStackTrace();
                } catch (WrongPortType ex) {
                    ex.printStackTrace();
                }
            } else { //end passive module

                // To-port on the passive module: both port graphics are found directly by the
                // link's entity indices, and the card is looked up under the from-side label.
                cardModel = ((IFvOpticsPortModel) ibw.getLink().getToPortModel()).getCardModel();
                if (cardModel.isPassiveModule()) {
                    String key = ViewManager.idToString(cardModel.getEntityIndex());
                    FCandn = (ViewCompositeGraphic) getGraphChildren().get(key);
                    if (!(FCandn instanceof FunctPPmashGrapher)) {
                        continue;
                    }
                    ppmpo = (FunctPPmashGrapher) FCandn;
                    portGraphCamn = (ViewPortGraphic) ppmpo.getGraphChildren().get(ViewManager.idToString(ibw.getLink().getTo()));

                    cardModel = ((IFvOpticsPortModel) ibw.getLink().getFromPortModel()).getCardModel();
                    String mapKey = FunctDomainGrapher.class.getSimpleName() + "DirectionLess";
                    if (ibw.getSideFromModel() != null) {
                        mapKey = FunctDomainGrapher.class.getSimpleName() + ibw.getSideFromModel().getNameLabel();
                    }
                    key = ViewManager.idToString(cardModel.getEntityIndex());
                    FCandn = (ViewCompositeGraphic) ((FunctDomainGrapher) getGraphChildren().get(mapKey)).getGraphChildren().get(key);

                    portGraphCandn = (ViewPortGraphic) FCandn.getGraphChildren().get(ViewManager.idToString(ibw.getLink().getFrom()));
                    portGraphCandn.getToolTipText();
                } else {
                    continue;
                }
            }
            new ViewOrthogonalLinkShapePolicy();
            // Connecting needs the lowest grapher that contains both graphics; when there is none,
            // no link is built.
            ViewGrapher lCommGraph = (ViewGrapher) IlvGrapher.getLowestCommonGrapher(ppmpo, FCandn);
            if (lCommGraph != null) {
                try {
                    if (swap) {
                        cl = new FunctViewWxcLink((FunctCardGrapher) FCandn, ppmpo, portGraphCamn,
                                FCandn, portGraphCandn, true, (swap == true) ? 1 : 0, nmd, ibw, getViewManager().getViewTk());
                        lCommGraph.connectPorts(ppmpo, portGraphCamn, FCandn, portGraphCandn, cl);
                    } else {
                        cl = new FunctViewWxcLink((FunctCardGrapher) FCandn, FCandn, portGraphCandn,
                                ppmpo, portGraphCamn, true, (swap == true) ? 1 : 0, nmd, ibw, getViewManager().getViewTk());
                        lCommGraph.connectPorts(FCandn, portGraphCandn, ppmpo, portGraphCamn, cl);
                    }
                } catch (FunctException ex) {
                    FunctDebug.printStackTrace(ex);
                }
            }
            //put the link on the map
            crossLink.put(cl.getIndex(), cl);

        }
    }

    /**
     * Checks only the links before position counter. Example: counter 3 looks at links 1 and 2. It
     * returns true if either starts on a card shown as a FunctPPmashGrapher whose port has the
     * same MPO number.
     */
    private boolean mpoAlreadyConnected(int mpo, ArrayList ppPmashPorts, int counter) {
        if (counter == 1) {
            return false; //first element
        }
        ViewInternalLink pmpo = null;
        IFvOpticsPortModel model = null;
        Iterator it = ppPmashPorts.iterator();
        int index = counter;
        while (it.hasNext() && index > 1) {
            pmpo = (ViewInternalLink) it.next();
            index--;
            model = null;
            try {
                model = (IFvOpticsPortModel) pmpo.getLink().getFromPortModel();
            } catch (AbstractCmsNoSuchEntityException ex) {
                ex.printStackTrace();
            }
            String key = ViewManager.idToString(model.getCardModel().getEntityIndex());
            ViewCompositeGraphic FCandn = (ViewCompositeGraphic) getGraphChildren().get(key);
            try {
                if (FCandn instanceof FunctPPmashGrapher) {
                    if (model.getMPO() == mpo) { //i.e. this mpo has this card already connected
                        return true;
                    }
                }
            } catch (NoSuchEquipment ex) {
                ex.printStackTrace();
            } catch (WrongPortType ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }

    public ViewLink createFiberLink(Object linkModel, ViewCompositeGraphic source, ViewGrapher sourceGrapher, ViewCompositeGraphic dest, ViewGrapher destGrapher, boolean blink, IFvNodeModel nmd) {
        return new FunctViewLink(linkModel, this, source, sourceGrapher, dest, destGrapher, blink, nmd);
    }

    /**
     * The casts mean this path expects functional port graphics at both ends; the model change
     * itself is left to addLink.
     */
    public void createViewLink(ViewPortGraphic from, ViewPortGraphic to, ViewPoint points[], boolean oneLink) {
        if (db.on()) {
            db.println("createLink from" + from + " to" + to);
        }

        addLink((FunctPortGraphic) from, (FunctPortGraphic) to);
    }

    public ViewLinkImageFactory getImageFactory() {
        return new ViewLinkImageFactory(this);
    }

    /**
     * Asks the patch-cord model to create its default links; the two listed failures are printed
     * and not passed on.
     */
    public void createAutomaticOpticalLinks() {
        try {
            getPatchCordModel().createAutomaticOpticalLinks();
        } catch (sellatix.cms.model.FeatureUnsupported ex) {
            ex.printStackTrace();
        } catch (CannotPerform ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only deletions of link models with a drawn cross link are handled. The observer is removed
     * before the graphic, so no further updates arrive for that link.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (o instanceof IFvOptLinkModel) {
            if ((Integer) arg == ViewModelUpdateType.DELETED) {
                Integer index = ((IFvOptLinkModel) o).getIndex();
                if (crossLink != null && crossLink.containsKey(index)) {
                    IViewLink link = crossLink.get(index);
                    // remove observer
                    link.getLinkModel().getLink().deleteObserver(this);
                    delGraphLink(link);
                }
            }
        }
    }

    /**
     * Anything other than a domain grapher is ignored; domain graphers are added to the root
     * graph.
     */
    public void addDomain(IViewGraph obj) {
        if (!(obj instanceof ViewDomainGrapher)) {
            return;
        }

        ViewDomainGrapher dg = (ViewDomainGrapher) obj;
        rootGraph.addNode(dg, false);

    }

    /**
     * Link factory: this and the following factories each build a different link subclass for this
     * view with a line width of 2.
     */
    public IViewLink createFunctLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg, ViewCompositeGraphic dest, IViewGraph dg, ViewPoint points[], boolean blink) {
        IlvOrthogonalLinkShapePolicy policy;

        policy = new IlvOrthogonalLinkShapePolicy();
        policy.setChildPolicy(new IlvOrthogonalLinkShapePolicy());

        ViewLink FVLink = new FunctViewLink(linkModel, this, sou, sg, dest, dg, blink, nmd);
        FVLink.setLineWidth(2.0f);
        return FVLink;

    }

    @Override
    public IViewLink createFVVirtualLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg, ViewCompositeGraphic dest, IViewGraph dg, ViewPoint points[], boolean blink) {
        IlvOrthogonalLinkShapePolicy policy;

        policy = new IlvOrthogonalLinkShapePolicy();
        policy.setChildPolicy(new IlvOrthogonalLinkShapePolicy());

        ViewPureGraphicalLink FDCLinKLink = new FunctViewDCULink(linkModel, this, sou, sg, dest, dg, blink, nmd);
        FDCLinKLink.setLineWidth(2.0f);
        return FDCLinKLink;
    }

    public IViewLink createFunctTxpLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg, ViewCompositeGraphic dest, IViewGraph dg, ViewPoint points[], boolean blink) {
        IlvOrthogonalLinkShapePolicy policy;

        policy = new IlvOrthogonalLinkShapePolicy();
        policy.setChildPolicy(new IlvOrthogonalLinkShapePolicy());

        ViewLink TxPLink = new FunctTxpViewLink(linkModel, this, sou, sg, dest, dg, blink, nmd);
        TxPLink.setLineWidth(2.0f);
        return TxPLink;

    }

    public IViewLink createCrossLink(Object linkModel, ViewCompositeGraphic sou, IViewGraph sg, ViewCompositeGraphic dest, IViewGraph dg, ViewPoint[] points, boolean blink) {

        ViewOrthogonalLinkShapePolicy policy;
        policy = new ViewOrthogonalLinkShapePolicy();
        policy.setChildPolicy(new ViewOrthogonalLinkShapePolicy());
        ViewCrossLink cLink = new FunctViewCrossLink(linkModel, this, sou, sg, dest, dg, blink, nmd);
        cLink.setLineWidth(2.0f);
        return cLink;
    }

    /**
     * Creates the root domain grapher (SVG) of a side and adds it to this view
     */
    private IViewGraph addRootDomainGrapher(IFvSideModel dm, int nPort) {
        IViewGraph DomainGraph = null;
        try {

            SvgParams params = SvgParamsHelper.getSvgDomainParams(nmd, this, viewManager, nPort, dm);
            DomainGraph = SvgFactoryDirector.getDefaultViewElem(params);
            if (DomainGraph != null) {
                addGraphNode(DomainGraph, false, IViewGraph.Layers.Side);
            }
        } catch (Exception przEx) {
            przEx.printStackTrace();
        }
        return DomainGraph;
    }

    /**
     * Builds a card element from a functional node value; other values are ignored. Any failure,
     * including the cast to FunctNodeCardElem, is printed and nothing is added.
     */
    public void doAdd(GrapherViewCommand c) {
        IViewGraph DomainGraph = null;
        if (!(c.getValue() instanceof IFunctNode)) {
            return;
        }
        IFunctNode app = (IFunctNode) c.getValue();
        try {
            SvgParams params = new SvgParams(nmd, viewManager, app.getNodeTyp(), this,
                    app, ((FunctNodeCardElem) app).getCard(), IViewGraph.Layers.Card);
            DomainGraph = SvgFactoryDirector.getViewElem(params);
        } catch (Exception przEx) {
            przEx.printStackTrace();
        }
        if (DomainGraph != null) {
            addGraphNode(DomainGraph, false, IViewGraph.Layers.Card);
        }

    }

    public void doMouseDrag(MouseViewCommand c) {

        IViewCommand ivci = viewManager.getView(null);
        ViewGrapher selectedGraph = null;

        // When the view manager hands back a toolkit view, this view's current graph is used;
        // otherwise the returned view is treated as the grapher.
        if (ivci instanceof ViewManagerToolKit) {
            selectedGraph = getGraph();
        } else {
            selectedGraph = (ViewGrapher) ivci;
        }


        int noSel = selectedGraph.getSelectedObjectsCount();
        ViewGraphicEnumeration eSel = new ViewGraphicEnumeration(selectedGraph.getSelectedObjects());
        IlvGraphic obj, g = null;

        if (noSel == 1) {
            g = eSel.nextElement();
            ViewGraphicEnumeration e = new ViewGraphicEnumeration(selectedGraph.getObjects());
            while (e.hasMoreElements()) {
                obj = e.nextElement();
                if (obj instanceof FunctDomainGrapher
                        && selectedGraph.isObjectsIntersected(g, obj)) {
                    return;
                }
            }
        }


    }

    /**
     * Draws the cross-side links whose two port graphics are both present and returns the links it
     * could not draw that way. Links already in crossLink, links whose ports cannot be read, and
     * links whose cards are not shown are dropped without being returned.
     */
    @Override
    public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> allLinks, Integer action) {
        ArrayList cdLinks = getViewManager().getLinksCrossSide(allLinks);
        HashMap cards = ViewManager.getGraphCards(this);
        IViewLink cl;
        ArrayList junctionLinks = new ArrayList();
        for (Iterator it = cdLinks.iterator(); it.hasNext();) {
            ViewInternalLink ll = (ViewInternalLink) it.next();
            //check if the link already exists
            if (crossLink.containsKey(ll.getIndex())) {
                continue;
            }

            IFvPortModel src = null, dst = null;
            ViewCompositeGraphic FCandn = null;
            ViewCompositeGraphic FCandn1 = null;
            FunctPortGraphic portGraphCandn = null;
            FunctPortGraphic portGraphCandn1 = null;
            try {
                src = ll.getLink().getFromPortModel();
                dst = ll.getLink().getToPortModel();

            } catch (AbstractCmsNoSuchEntityException ex) {
                ex.printStackTrace();
            }
            if (src == null || dst == null) {
                continue;
            }
            String key = ViewManager.idToString(src.getParentModel().getEntityIndex());
            if (!cards.containsKey(key)) {
                continue;
            }
            FCandn = (ViewCompositeGraphic) cards.get(key);
            key = ViewManager.idToString(dst.getParentModel().getEntityIndex());
            if (!cards.containsKey(key)) {
                continue;
            }
            FCandn1 = (ViewCompositeGraphic) cards.get(key);

            portGraphCandn = (FunctPortGraphic) FCandn.getGraphChildren().get(ViewManager.idToString(ll.getLink().getFrom()));

            // Cards of equipment type 295 receive the link on their MPO side-10 RX port, not on
            // the port keyed by entity index.
            if (dst.getParentModel().getEqType() == 295) {
                portGraphCandn1 = (FunctPortGraphic) FCandn1.getGraphChildren().get("FunctMpoPortGraphicMPO_PORT-SIDE-10-RX");
            } else {
                portGraphCandn1 = (FunctPortGraphic) FCandn1.getGraphChildren().get(ViewManager.idToString(ll.getLink().getTo()));
            }
            // A missing port graphic, or a link already visible at either port, sends the link to
            // the junction list handled by multiWayJunction.
            if (portGraphCandn == null || portGraphCandn1 == null) {
                junctionLinks.add(ll);
                continue;
            }
            if (!(portGraphCandn.linkIsVisible(ll.getLink()) || portGraphCandn1.linkIsVisible(ll.getLink()))) {
                //creating cross link
                cl = createCrossLink(ll, FCandn, portGraphCandn, FCandn1, portGraphCandn1);
                //add the link to the graph(java side)
                ViewGrapher lCommGraph = (ViewGrapher) IlvGrapher.getLowestCommonGrapher(FCandn, FCandn1);
                if (lCommGraph != null) {
                    try {
                        lCommGraph.connectPorts(FCandn, portGraphCandn, FCandn1, portGraphCandn1, cl);
                    } catch (FunctException ex) {
                        FunctDebug.printStackTrace(ex);
                    }
                }
                //put the link on the map
                crossLink.put(cl.getIndex(), cl);
                // Observing the model lets update remove this graphic when the link is deleted.
                cl.getLinkModel().getLink().addObserver(this);
            } else {
                junctionLinks.add(ll);
            }
        }

        return junctionLinks;
    }

    /**
     * Compares the other graph's key with this one, so sorting places higher keys first.
     */
    public int compareTo(Object o) {
        return ((IViewGraph) o).getGraphKey().compareTo(getGraphKey());
    }

    /**
     * Matches on bits 8 to 15 of the indices: card index 0x1203 gives 0x1200, which matches a line
     * index 0x12A5. Slots are searched in order, in-lines before out-lines. Returns null when no
     * recorded MMU side matches.
     */
    public IFvSideModel getSideSameMMU(IFvCardModel cm) {
        int val = cm.getIndex() & 0xff00;
        int side[], i;
        for (int k = 0; k < mmuSide.length; k++) {
            if (mmuSide[k] == null) {
                continue;
            }


            side = mmuSide[k].getLinesIn();
            for (i = 0; i < side.length; i++) {
                if ((side[i] & 0xff00) == val) {
                    return mmuSide[k];
                }
            }
            side = mmuSide[k].getLinesOut();
            for (i = 0; i < side.length; i++) {
                if ((side[i] & 0xff00) == val) {
                    return mmuSide[k];
                }
            }
        }
        return null;
    }

    /**
     * When aggregated power is shown before the node has calculated power, it is requested with
     * zero values included.
     */
    public void setBalloonsPowerAndVisibility(boolean visibility, boolean perChannel) {
        if (perChannel) {
            showPerChannelPower(visibility);
        } else {
            if (visibility && !getNodeModel().isPowerCalculated()) {
                showAggregatedPower(true, true);
            } else {
                showAggregatedPower(visibility, false);
            }
        }
    }

    /**
     * Showing asks the circuit path manager to show active-circuit balloons, once per domain
     * grapher. Hiding clears link balloons and circuit MPO balloons. Line port balloons change
     * only when hiding. Cross links are hidden outside WXC mode; in WXC mode only circuit cross
     * links take the new visibility.
     */
    private void showPerChannelPower(boolean show) {
        Collection<IViewGraph> col = getGraphChildren().values();
        for (IViewGraph fvg : col) {
            if (fvg instanceof FunctDomainGrapher) {
                FunctDomainGrapher dGraph = (FunctDomainGrapher) fvg;
                if (show) {
                    getViewManager().getCircuitsPathManager().showBalloonActiveCircuit();
                } else {
                    hidePowerBallon(dGraph.getGraphLinks());
                    hidePowerBallon(dGraph.getTxpGraphLinks());
                    showOnlyFvLink(dGraph.getMpoLinks().values(), false, true);
                }
            }
        }
        boolean onCircuitOnly = true;
        if (!show) {
            setLinePortBalloonVisibility(show, onCircuitOnly);
        }
        if (!isWXCLayout()) {
            if (!show) {
                hidePowerBallon(crossLink);
            }
        } else {
            showOnlyFvLink(crossLink.values(), show, true);
        }

    }

    /**
     * Fetches the power list once, on the first domain grapher shown, and reuses it for all
     * graphers and for the cross links. Line port balloon labels are refreshed for every connected
     * port.
     */
    private void showAggregatedPower(boolean show, boolean displayZeroPower) {
        ArrayList linksPower = null;
        Collection<IViewGraph> col = getGraphChildren().values();
        for (IViewGraph fvg : col) {
            if (fvg instanceof FunctDomainGrapher) {
                FunctDomainGrapher dGraph = (FunctDomainGrapher) fvg;

                if (show) {
                    if (linksPower == null) {
                        linksPower = getNodeModel().getAllUsefulPower(displayZeroPower, false);
                    }
                    showPower(dGraph.getGraphLinks(), linksPower);
                    showPower(dGraph.getTxpGraphLinks(), linksPower);
                } else {
                    hidePowerBallon(dGraph.getGraphLinks());
                    hidePowerBallon(dGraph.getTxpGraphLinks());
                }
                //remove power from internal Mpo links
                showOnlyFvLink(dGraph.getMpoLinks().values(), show, false);
            }
        }

        boolean showOnlyOnCircuit = false;
        setLinePortBalloonVisibility(show, showOnlyOnCircuit);

        //connect ports
        if (show) {
            showPower(crossLink, linksPower);
        } else {
            hidePowerBallon(crossLink);
        }
        showOnlyFvLink(crossLink.values(), show, false);
    }

    /**
     * Each domain grapher redraws its links before the link layout runs once for the whole view.
     */
    public void redrawAllLinks() {

        Collection<IViewGraph> col = getGraphChildren().values();
        for (IViewGraph fvg : col) {
            if (fvg instanceof FunctDomainGrapher) {
                FunctDomainGrapher dGraph = (FunctDomainGrapher) fvg;
                dGraph.redrawAllLinks();
            }
        }
        try {
            getViewGrapherLayout().getLinkLayout().performLayout();
        } catch (IlvGraphLayoutException ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Does nothing until attachLinePortBalloon has filled connectedPorts. When not limited to
     * circuits, each label is rebuilt from the port's actual power in dB, or set to "N/A" for DWDM
     * and other ports and on any exception. A balloon shows only if it is opened and visible is
     * true.
     */
    private void setLinePortBalloonVisibility(boolean visible, boolean showOnlyOnCircuit) {
        if (connectedPorts == null) {
            return;
        }
        for (ViewPortGraphic portG : (ArrayList<ViewPortGraphic>) (ArrayList) connectedPorts) {
            if (!showOnlyOnCircuit) {
                StringBuffer lineUPower = new StringBuffer();
                String linePower = "";
                IFvPortModel portModel = portG.getPortModel();
                try {
                    if (portModel instanceof IFvOpticsPortModel) {
                        IFvOpticsPortModel port = (IFvOpticsPortModel) portModel;

                        IFvOpticsLineModel opticsPort = (IFvOpticsLineModel) port.getIFvInterfaceModel();
                        linePower = convertPwrToDb(new Integer(opticsPort.getActualPower()));

                    } else if (portModel instanceof IFvDwdmPortModel) {
                        linePower = "N/A";
                    } else {
                        linePower = "N/A";
                    }
                } catch (Exception ex) {
                    linePower = "N/A";
                }
                portG.setBalloonLabel(linePower);
            }
            portG.setPowerVisibility(portG.isBalloonOpened() && visible);
        }
    }

    /**
     * When onCircut is true, links outside a circuit keep their current balloon state.
     */
    private void showOnlyFvLink(Collection<IViewLink> values, boolean visibility, boolean onCircut) {
        for (IViewLink pMpoLink : values) {
            //skip links outside a circuit when only circuit links are wanted
            if (!pMpoLink.isOnCircuit() && onCircut) {
                continue;
            }
            pMpoLink.setBalloonVisible(visibility);
        }
    }

    /**
     * Handles each alarmed element that is an optics port on a shown card. On band-port cards, the
     * band port of the port's MPO is coloured, using the helper result plus 1 in the key. On other
     * cards, the child port with a matching model index is coloured. Non-optics ports are not
     * coloured.
     */
    public void showCircuitPortAlarm(boolean inCircuit, IFVNodeAlarmed alarmedFvElement) {
        if (alarmedFvElement == null) {
            return;
        }
        ArrayList<Integer> elementId = (ArrayList<Integer>) (ArrayList) alarmedFvElement.getElementId();
        for (Integer idx : elementId) {
            IFvEntityModel entity = nmd.getEntityModelByIndex(idx);
            if (entity instanceof IFvPortModel == false) {
                continue;
            }
            IFvPortModel portM = (IFvPortModel) entity;
            int cardId = portM.getCardModel().getEntityIndex();
            ViewCardGrapher graphicCard = (ViewCardGrapher) ViewCardHelper.getGraphCardByIndex(cardId, this);
            if (graphicCard == null) {
                continue;
            }
            if (portM instanceof IFvOpticsPortModel) {
                //band port solution
                if (ViewCardHelper.hasBandPort((IFvOpticsPortModel) portM, ((FunctCardGrapher) graphicCard).getCard())) {
                    int mpoNumber = MPOHelper.mpoNumberFromPort(portM.getPositionInParent(), portM.getCardModel());
                    String portNumber = FunctBandPortGraphic.class.getSimpleName() + "CARD_PORT-BAND-" + (mpoNumber + 1) + "-RX";
                    HashMap map = graphicCard.getGraphChildren();
                    if (map.containsKey(portNumber)) {
                        ((ViewPortGraphic) map.get(portNumber)).colorAlarmInCircuit(alarmedFvElement.getSeverity(idx));

                    }
                } //card solution
                else {
                    Collection<IViewGraph> li = graphicCard.getGraphChildren().values();
                    for (IViewGraph vGraph : li) {
                        if (vGraph instanceof ViewPortGraphic) {
                            ViewPortGraphic port = (ViewPortGraphic) vGraph;
                            if (port.getPortModel().getIndex() == idx) {
                                port.colorAlarmInCircuit(alarmedFvElement.getSeverity(idx));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null element resets every card to the given circuit state with severity -1; otherwise only
     * the listed cards shown in this view are updated.
     */
    public void showCircuitCardAlarm(boolean inCircuit, IFVNodeAlarmed alarmedFvElement) {
        int noSeverity = -1;
        if (alarmedFvElement == null) {
            List<ViewCardGrapher> li = (List<ViewCardGrapher>) (List) ViewCardHelper.getListofCards(this);
            for (ViewCardGrapher graph : li) {
                graph.setCardinCircuit(inCircuit, noSeverity);
            }
            return;
        }
        ArrayList<Integer> elementId = (ArrayList<Integer>) (ArrayList) alarmedFvElement.getElementId();
        for (Integer idx : elementId) {
            ViewCardGrapher graphicCard = (ViewCardGrapher) ViewCardHelper.getGraphCardByIndex(idx, this);
            if (graphicCard == null) {
                continue;
            }
            graphicCard.setCardinCircuit(inCircuit, alarmedFvElement.getSeverity(idx));
        }
    }

    /**
     * Each row holds "IDX", "PIN" and "POUT". Rows whose index has no link in the map are ignored;
     * otherwise the balloon shows input and output power on two lines.
     */
    private void showPower(HashMap<Integer, IViewLink> linkColl, ArrayList<HashMap<String, String>> linksPower) {
        for (HashMap<String, String> hMap : linksPower) {
            IViewLink link = linkColl.get(new Integer(hMap.get("IDX")));
            if (link != null) {
                link.setBalloonLabel(hMap.get("PIN") + "\r" + hMap.get("POUT"));
                link.setBalloonVisible(true);
            }
        }
    }

    private void hidePowerBallon(HashMap<Integer, IViewLink> map) {
        for (IViewLink iViewLink : map.values()) {
            iViewLink.setBalloonVisible(false);
        }
    }
    /**
     * Debug channel for this view, registered as a child of the functional debug instance; db.on()
     * gates the verbose output in createViewLink.
     */
    protected IFvDebug db = FunctDebug.instance().addChild("FunctView",
            "Dump the info related to FunctView");

    public void collapseMPOs() {
        Collection<IViewGraph> col = getGraphChildren().values();
        for (IViewGraph fvg : col) {
            if (fvg instanceof FunctDomainGrapher) {
                ((FunctDomainGrapher) fvg).collapseMPOandPerformLayout(true, true, false);
            }
        }
    }

    /**
     * Font sizes are truncated after scaling, so 11 times 0.9 = 9.9 becomes 9, and repeated
     * scaling loses size. Only the links of direct child graphers and the cross links are scaled.
     */
    private void showScalePower(double scale) {
        Collection<IViewGraph> col = getGraphChildren().values();
        for (IViewGraph fvg : col) {
            if (fvg instanceof ViewGrapher) {
                Collection<IViewLink> porLi = ((ViewGrapher) fvg).getGraphLinks().values();
                for (IViewLink link : porLi) {
                    if (link != null) {
                        link.setPowerBalloonFontSize((int) (link.getPowerBalloonFontSize() * scale));
                    }
                }
            }
        }
        Collection<IViewLink> porLi = crossLink.values();
        for (IViewLink link : porLi) {
            if (link != null) {
                link.setPowerBalloonFontSize((int) (link.getPowerBalloonFontSize() * scale));
            }
        }
    }

    /**
     * Previously painted patch cords are cleared first, so hiding just leaves them cleared.
     * Showing asks the node model which link indices are bad and matches them to the internal
     * links. Those are then matched to the drawn links whose model is that internal link, and the
     * result is painted.
     */
    public void showVerifiedPatchcords(boolean visibility) {
        ViewCircuitPath cfvManager = getViewManager().getCircuitsPathManager();
        cfvManager.clearActiveVerifiedPatchCords();

        if (visibility) {
            ArrayList allLinks = getViewManager().getNodeLinks();
            int[] linkIds = new int[allLinks.size()];
            int i = 0;
            for (Iterator it = allLinks.iterator(); it.hasNext();) {
                ViewInternalLink ll = (ViewInternalLink) it.next();
                linkIds[i++] = ll.getIndex();
            }
            //get the bad patchcords
            HashMap badPatchCords = nmd.getBadPatchCordsList(linkIds);
            HashMap mapModelGraphLinks = new HashMap();
            HashMap linkCollection = getAllGraphLinks(getGraphChildren());
            // The view's own graph links are added after the child links, so on an equal index the
            // view's own link replaces the child's.
            linkCollection.putAll(getGraphLinks());
            //link collection contains the graphic representation of each link

            for (Iterator it = allLinks.iterator(); it.hasNext();) {
                ViewInternalLink ll = (ViewInternalLink) it.next();
                int linkIdx = ll.getIndex();
                for (Iterator i1 = badPatchCords.keySet().iterator(); i1.hasNext();) {
                    Integer bpcId = (Integer) i1.next();
                    if (bpcId == linkIdx) {
                        mapModelGraphLinks.put(ll, badPatchCords.get(bpcId));
                        break;
                    }
                }
            }

            //get the relevant viewLink
            HashMap map = new HashMap();
            for (Iterator it = linkCollection.keySet().iterator(); it.hasNext();) {
                Object idx = it.next();
                IViewLink vl = (IViewLink) linkCollection.get(idx);

                if (mapModelGraphLinks.containsKey(vl.getLinkModel())) {
                    map.put(vl, mapModelGraphLinks.get(vl.getLinkModel()));
                }
            }
            cfvManager.paintVerifiedPatchCords(map);
        }
    }

    /**
     * Collects the links of the domain graphers, recursing into their children
     *
     * @param childsMap graph children by key
     * @return the links by index, or null when childsMap is null
     */
    private HashMap<Integer, IViewLink> getAllGraphLinks(HashMap<String, IViewGraph> childsMap) {
        // Recurses only into functional domain graphers; band domain graphers add their own links,
        // but their children are not visited. Later puts overwrite earlier entries with the same
        // index.
        if (childsMap != null) {
            HashMap<Integer, IViewLink> linkCollection = new HashMap<Integer, IViewLink>();
            for (Iterator it = childsMap.keySet().iterator(); it.hasNext();) {
                Object key = it.next();
                IViewGraph obj = childsMap.get(key);
                if (obj instanceof FunctDomainGrapher) {
                    FunctDomainGrapher fdg = (FunctDomainGrapher) obj;
                    linkCollection.putAll(fdg.getGraphLinks());
                    linkCollection.putAll(fdg.getMpoLinks());
                    linkCollection.putAll(fdg.getSideGraphLinks());
                    linkCollection.putAll(getAllGraphLinks(fdg.getGraphChildren()));
                }
                if (obj instanceof FunctBandDomainGrapher) {
                    FunctBandDomainGrapher fbdg = (FunctBandDomainGrapher) obj;
                    linkCollection.putAll(fbdg.getGraphLinks());
                    linkCollection.putAll(fbdg.getMpoLinks());
                    linkCollection.putAll(fbdg.getSideGraphLinks());
                }
            }
            return linkCollection;
        }
        return null;
    }

    /**
     * attach a balloon near a LINE port
     *
     * @param lineportCollection
     */
    public void attachLinePortBalloon(ArrayList<IlvGraphic> lineportCollection) {
        // Replaces any earlier port list. Each port with pins gets a hidden LinkBalloon as child 1
        // of its pin composite, attached bottom-center to center. Ports whose domain grapher (the
        // port's grandparent) has flipped labels are collected so their balloons are flipped
        // together.
        ArrayList leftZonePortCompo = new ArrayList();
        connectedPorts = new ArrayList<>();
        for (IlvGraphic ilvGraphic : lineportCollection) {
            if ((Object) ilvGraphic instanceof ViewPortGraphic) {
                ViewPin pinBean = getSourceDestinationPins(((ViewPortGraphic) (Object) ilvGraphic).getPortModel().getIndex());

                if (pinBean == null) {
                    continue;
                }

                //add a LinkBalloon as new component
                LinkBalloon pBalloon = new LinkBalloon("", LinkBalloon.PATCH_BASE_COLOR, 20);
                pinBean.pinCompo.setChildren(1, pBalloon);
                pinBean.left = false;
                pinBean.bottom = true;
                pinBean.pinCompo.setConstraints(1,
                        new IlvAttachmentConstraint(IlvAttachmentLocation.BottomCenter, IlvAttachmentLocation.Center));
                pBalloon.showIt(false);
                pBalloon.setOrientation(8);
                connectedPorts.add((ViewPortGraphic) (Object) ilvGraphic);
                ((ViewPortGraphic) (Object) ilvGraphic).addPowerBalloon(pBalloon);
                if (((ViewDomainGrapher) ((ViewPortGraphic) (Object) ilvGraphic).getGraphParent().getGraphParent()).isLabelflipped()) {
                    leftZonePortCompo.add(pinBean.pinCompo);
                }
            }
        }
        ViewManagerFlipHelper.flipLinePortBalloons(leftZonePortCompo);
    }

    /**
     * Sets the circuit state of every card in the view, with severity -1.
     */
    public void maskAlarmForCircuit(boolean inCircuit) {
        List<FunctCardGrapher> li = (List<FunctCardGrapher>) (List) ViewCardHelper.getListofCards(this);
        for (FunctCardGrapher graph : li) {
            graph.setCardinCircuit(inCircuit, -1);
        }
    }

    /**
     * Example: view zoom 1.0 with nodeZoom and ntwZoom at 1 gives 1.0, below 1.1, so balloons
     * hide; at 0.5 it is also below 0.6, so side names hide too. Balloons are refreshed only when
     * the 1.1 threshold is crossed, while the side-decoration layer is set on every call. The
     * returned value leaves out ntwZoom.
     */
    protected double viewChanged() {
        boolean visibilityChanged = false;
        double widthZoom = getTransformer().zoomFactor();
        widthZoom = widthZoom * nodeZoom;

        if (widthZoom * ntwZoom < ZOOM_VISIBILITY_VALUE) {
            if (zoomVisibility) {
                visibilityChanged = true;
                zoomVisibility = false;

            }
        } else if (!zoomVisibility) {
            visibilityChanged = true;
            zoomVisibility = true;
        }

        if (widthZoom * ntwZoom < SIDENAME_VISIBILITY_VALUE) {
            sideNameVisibility = false;
        } else {
            sideNameVisibility = true;

        }
        if (visibilityChanged) {
            showFunctViewPowerBallons();
        }
        //LAYER management
        HashMap domainMap = getGraphChildren();
        if (domainMap != null) {
            Collection<IViewGraph> domList = domainMap.values();
            for (IViewGraph grp : domList) {
                if (grp instanceof ViewDomainGrapher) {
                    ((ViewDomainGrapher) grp).setVisible(IViewGraph.Layers.SideDecoration.getInt(), sideNameVisibility, true);
                }
            }
        }
        return widthZoom;
    }

    /**
     * A balloon shows only when its link or port wants it and the zoom is at or above the
     * threshold; conditionedShowIt receives that combined flag.
     */
    public void showFunctViewPowerBallons() {
        HashMap<Integer, IViewLink> linkCollection = getAllGraphLinks(getGraphChildren());
        if (linkCollection != null) {

            for (Iterator it = linkCollection.keySet().iterator(); it.hasNext();) {
                Object key = it.next();
                AbstractViewLink link = (AbstractViewLink) linkCollection.get(key);
                IlvGraphic[] childs = link.getChildren();
                if (childs.length == 0) {
                    continue;
                }
                for (int i = 0; i < childs.length; i++) {
                    if (childs[i] instanceof LinkBalloon) {
                        ((LinkBalloon) childs[i]).conditionedShowIt(link.isBalloonVisible() && zoomVisibility);
                    }
                }
            }
        }

        if (connectedPorts != null) {
            for (ViewPortGraphic port : (ArrayList<ViewPortGraphic>) (ArrayList) connectedPorts) {
                port.getPowerBalloon().conditionedShowIt(port.isBalloonVisible() && zoomVisibility);
            }
        }
        for (Iterator it = crossLink.keySet().iterator(); it.hasNext();) {
            Object key = it.next();
            AbstractViewLink link = (AbstractViewLink) crossLink.get(key);
            IlvGraphic[] childs = link.getChildren();
            if (childs.length == 0) {
                continue;
            }
            for (int i = 0; i < childs.length; i++) {
                if (childs[i] instanceof LinkBalloon) {
                    ((LinkBalloon) childs[i]).conditionedShowIt(link.isBalloonVisible() && zoomVisibility);
                }
            }
        }
    }

    public void setNtwZoom(double zoom) {
        ntwZoom = zoom;
    }

    /**
     * Factors accumulate: calling with 2 and then 0.5 brings nodeZoom back to 1, and each call
     * recomputes visibility through viewChanged.
     */
    public double setNodeZoom(double zoom) {
        nodeZoom = nodeZoom * zoom;
        return viewChanged();
    }

    public double getActualZoom() {
        return getTransformer().zoomFactor();
    }

    /**
     * Any formatting exception is printed and "N/A" is returned.
     */
    private String convertPwrToDb(int power) {
        String pwrDbStr = "N/A";
        try {
            // -1000000 marks a missing power value
            if (power != -1000000) {
                pwrDbStr = ConvertPwrToDb.formatDecimalNumber(power);
            }
        } catch (Exception e) {
            FunctDebug.instance().printStackTrace(e);
        }
        return pwrDbStr;
    }

    public boolean isPortPowerVisible() {
        return getDialog().isPortPowerVisible();
    }
}
