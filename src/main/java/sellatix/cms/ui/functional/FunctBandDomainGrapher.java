/*
 * Builds and maintains the patch panel domain view. At construction it adds a row of band (MPO)
 * card graphics for the first card model, fixes their level in the hierarchical node layout and
 * labels the domain. Transponder and PSM cards are added later through updateBandCards or doAdd.
 * updateLinks then finds each link's two end cards by key among the graph children, resolves their
 * ports, and doLink draws the link and gives band, PSM and transponder cards separate layout
 * levels. Double-click, the popup menu and fitToView switch between collapsed and expanded, undo
 * flips, re-run layout and show or hide the MPO links drawn by the parent domain.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.fv.IFvOpticsPortModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.functional.helper.MPOHelper;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.GrapherViewCommand;
import sellatix.util.view.fv.ISvgParams;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewGrapherCmd;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.MouseViewCommand;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewBandDomainGrapher;
import sellatix.util.view.fv.ViewCardGrapher;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewDomainGrapher;
import sellatix.util.view.fv.ViewGeneralGrapher;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewInternalLink;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerFlipHelper;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewPin;
import sellatix.util.view.fv.ViewPortGraphic;
import sellatix.util.view.fv.ViewShapeInfo;
import sellatix.util.view.fv.ViewSvgDecoderHelper;
import sellatix.util.view.fv.ViewZoomLabel;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.IFunctNode;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import ilog.views.IlvApplyObject;
import ilog.views.IlvDefaultManagerFrame;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.graphic.IlvGraphicSet;
import ilog.views.graphic.composite.layout.IlvAttachmentConstraint;
import ilog.views.graphic.composite.layout.IlvAttachmentLocation;
import ilog.views.graphlayout.IlvGraphLayoutException;
import ilog.views.graphlayout.link.longlink.IlvLongLinkLayout;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Patch panel domain: groups the band (MPO) cards and the transponder/PSM cards linked to them.
 */
public class FunctBandDomainGrapher extends ViewBandDomainGrapher implements ActionListener, IViewGrapherCmd {

    private int priority = 1;
    /**
     * Slot 0 holds the params' card model and slot 1 its second model. Slot 0 decides the band
     * card count and the drop flag, and both are handed to every band card.
     */
    private IFvCardModel [] card = new IFvCardModel[2];
    /**
     * Read from the params' bag in the constructor and passed to ViewShapeInfo as the side id.
     */
    private int sideid = 0;
    private FunctBandDomainAlarm alarmsCounter;
    /**
     * True when the first card model is of drop type. It decides which end is "from" when links
     * are created automatically.
     */
    private boolean isDrop = false;
    /**
     * Non-null only while onInitPopupMenu runs, because initPopupMenu adds its items through it.
     */
    protected ActionOrganizer actOrg = null;
    /**
     * Band card graphics in creation order. doAutoPatch reads the children of the first one.
     */
    private ArrayList<IViewGraph> bandCard = new ArrayList<IViewGraph>();
    /**
     * Zero marks the odd panel and any other value the even one. Only setEven assigns it, and
     * layout levels, mirroring and MPO link visibility read it.
     */
    private int even = 0;

    public FunctBandDomainGrapher(ISvgParams params, Object obj, int even) {
        super(params);
        // The param bag must hold an Integer. Unboxing a null or casting another type would throw
        // here.
        sideid = (Integer) params.getParamBag();
        alarmsCounter = new FunctBandDomainAlarm(this);
        // Runs before the node layout settings below, so the band cards added by init get their
        // level indexes first and the settings then apply to the whole domain.
        init(params,obj,even);
        // The domain starts expanded. dispose and the close action collapse it again.
        setViewCollapsed(false);
        layout.getNodeLayout().setFlowDirection(8);
        layout.getNodeLayout().setHorizontalNodeOffset(3);
        layout.getNodeLayout().setVerticalNodeOffset(100);
        layout.getNodeLayout().setHorizontalLinkOffset(10);
        layout.getNodeLayout().setVerticalLinkOffset(10);  
        layout.getNodeLayout().setNeighborLinksAligned(true);//important: the in-out links are grouped in one
        layout.getNodeLayout().setCrossingReductionDuringIncremental(true);//avoid link crossing
        ((IlvLongLinkLayout)layout.getLinkLayout()).setMinStartSegmentLength(5);
        ((IlvLongLinkLayout)layout.getLinkLayout()).setMinEndSegmentLength(5);
        // Keeps the domain's proportions when it is scaled into view.
        this.setKeepingAspectRatio(true);
    }

    @Override
    protected void moveDefaultRect() {
    } //not needed in this domain

    /**
     * Must run after super.init(), because it uses the debug node, the graph structures and
     * cardlabels that the label line at the end reads.
     */
    protected void init(ISvgParams params, Object obj, int even) {
        super.init();
        db = FunctDebug.instance().addChild("BandDomainGrapher", "Dump the info related to Domain grapher");
        initViewGraphic(obj);
        // The instanceof test is false for a null model, which leaves both card slots null.
        if (params.getCardModel() instanceof IFvCardModel) {
            card[0] = params.getCardModel();
            card[1] = ((SvgParams) params).getSecondModel();
        }
        isDrop = ViewManager.isOfType(card[0], ViewManager.ViewPortTypeEnum.DROP);
        // Set before any card is added. setEven later appends an ODD or EVEN suffix to this value.
        key = "FunctBandDomainGrapher";
        // Uses the card slots filled just above and the constructor's even argument, not the even
        // field.
        addBandMpo(even);

        ((ViewZoomLabel) cardlabels.get("CARD_NAME_LABEL")).setLabel("PATCH PANEL");
    }

    /** Adds the transponder cards of the given links to this domain, draws their links and lays out the domain.
     * @param links the links whose cards are added
     * @param dnudLinks not used */
    public void updateBandCards(ArrayList<ViewInternalLink> links, ArrayList<ViewInternalLink> dnudLinks) {
        // Cards are added before updateLinks runs because updateLinks only draws links whose two
        // end cards are already graph children.
        if (links != null && links.size() > 0){
            FunctTxpCreator.addTxpCards(this, links, false);
            updateLinks(links, ViewModelUpdateType.CHANGED);
        }
        // Runs even when the list is null or empty, so the domain is laid out and MPO links are
        // hidden either way.
        doAutoLayout();
    }

    @Override
    public void dispose() {
        // An expanded domain is first unflipped and collapsed while its children and fields still
        // exist, because flipExpandedBandDomain walks the contained cards and lays them out.
        if (!isCollapsed()) {
            if (isFlipped()) {
                flipExpandedBandDomain(-1, -1);
            }
            setViewCollapsed(true);
        }
        // Own references are cleared before the superclass releases the rest.
        db = null;
        card = null;
        sideid = 0;
        key = null;
        actOrg = null;
        bandCard = null;
        super.dispose();
    }

    public int getSideId() {
        return sideid;
    }

    /**
     * Builds the key under which the link end's card is looked up in getGraphChildren. A
     * transponder uses the int value of its wavelength attribute, a PSM module uses its parent's
     * index, and anything else uses "FunctBandCardGrapher" plus the MPO number plus one. For
     * example, MPO number 0 gives "FunctBandCardGrapher1".
     */
    private String getCardKey(IFvPortModel port, int wl){
        String cardkey = null;
        IFvCardModel card = port.getCardModel();
        if (card.isTxp()) {
            cardkey = String.valueOf(Wavelength.getWlAttribute(wl).getIntValue());
        } else if (card instanceof IFvPSMModuleModel) {
            cardkey = String.valueOf(port.getParentModel().getIndex());
        }else{
            int mpo = MPOHelper.mpoNumberFromPort(port.getPositionInParent() , port.getCardModel());
            cardkey = "FunctBandCardGrapher"+ (mpo+1);
        }
        return cardkey;
    }

    @Override
    protected boolean isDomain() {
        return true;
    }

    private void addBandMpo(int even) {
        // The domain has four band cards by default and five for the equipment types listed below.
        int size = 4;
        if (card[0].getEqType() == 267 || card[0].getEqType() == 263 ||
                card[0].getEqType() == 269 || card[0].getEqType() == 265 ||
                card[0].getEqType() == 268 || card[0].getEqType() == 264 ||
                card[0].getEqType() == 308 || card[0].getEqType() == 309){
            size = 5;
        }
        // Band card indexes run from 1 to size inclusive and become the params' index for each
        // card.
        for (int i = 1; i <= size; i++) {
            IViewGraph elem = addBandCard(card, i, even);
            bandCard.add(elem);
            // On the odd panel band cards take level 0 and on the even panel level 2. doLink puts
            // PSM cards at level 1 and transponders on the opposite outer level.
            if (even == 0) {
                layout.getNodeLayout().setSpecNodeLevelIndex( elem, 0 );
            } else {
                layout.getNodeLayout().setSpecNodeLevelIndex( elem, 2 );
            }
        }
    }

    private IViewGraph addBandCard(IFvCardModel[] card, int i, int even) {
        // Only the array itself is tested. Its entries are passed on unchecked.
        if (card == null) {
            return null;
        }
        IViewGraph txpCard = null;
        try {
            // Every band card is built from the BAND_CARD_X generic shape, with this domain as
            // both owner and parent.
            SvgParams params = new SvgParams(nm, getViewManager(), IViewSvg.SvgGenericShape.BAND_CARD_X.ordinal());
            params.cardModel = card[0];
            params.secondModel = card[1];
            params.owner = this;
            params.parent = this;
            params.index = i;
            // Any construction failure is logged and leaves txpCard null, so the method returns
            // null without adding a node.
            txpCard = SvgFactoryDirector.getDefaultViewElem(params);
        } catch (FunctException ex) {
            FunctDebug.printStackTrace(ex);
        } catch (SAXException ex) {
            FunctDebug.printStackTrace(ex);
        } catch (IOException ex) {
            FunctDebug.printStackTrace(ex);
        } catch (ParserConfigurationException ex) {
            FunctDebug.printStackTrace(ex);
        }
        if (txpCard == null) {
            return null;
        }
        addGraphNode((ViewCompositeGraphic) txpCard, false, IViewGraph.Layers.Card);
        // A scale of (1, -1) mirrors the card vertically, and its port labels are flipped back so
        // they stay readable on the even panel.
        if (even != 0) {//any but not ODD
            ((ViewCompositeGraphic) txpCard).graphicScale(1, -1);
            ((ViewCompositeGraphic) txpCard).graphicFlipPortsLabel(1, -1);
        }
        // Cards are placed only by the layout and cannot be dragged by the user.
        setMovable((ViewCompositeGraphic) txpCard, false);
        return txpCard;
    }

    @Override
    protected void onInitPopupMenu(UPopupMenu menu) {
        // Creates the organizer just for building this menu and drops it afterwards. initPopupMenu
        // therefore depends on being called from here.
        actOrg = new ActionOrganizer(this);
        initPopupMenu(menu);
        actOrg = null;
    }

    @Override
    protected void initPopupMenu(UPopupMenu menu) {
        // Only one item is offered, chosen by the collapsed state. Its label text is the action
        // command that actionPerformed matches.
        if (isCollapsed()) {
            actOrg.addMenuItem(menu, null, "Open Patch Panel", KeyEvent.VK_D);//open
        } else {
            actOrg.addMenuItem(menu, null, "Close Patch Panel", KeyEvent.VK_U);//close
        }
    }

    @Override
    /** Intercepta ciò che avviene sui menu.*/
    public void actionPerformed(ActionEvent e) {
        // The command is compared with the same literal strings used as menu labels.
        String actionCommand = e.getActionCommand();
        if (actionCommand == "Close Patch Panel") {
            IViewGraph parent = getGraphParent();
            if (!isCollapsed()) {
                // When the toolkit currently shows this domain as its graph, closing resets the
                // graph properties back to the parent domain and lays the parent out again.
                if (getTk().getGraph() instanceof FunctBandDomainGrapher) {
                    if ((getGraphParent() instanceof ViewDomainGrapher)) {
                        ((FunctView) getTk()).resetGraphProperties(this, (ViewGrapher) parent);
                        try {
                            ((FunctDomainGrapher) parent).getLayout().performLayout(true, true, false);
                        } catch (IlvGraphLayoutException ex) {
                            FunctDebug.printStackTrace(ex);
                        }
                    }
                } else {
                    // Otherwise the domain collapses in place. It undoes a flip, hides the MPO
                    // links in the parent, relayouts the parent and fits the view.
                    try {
                        setViewCollapsed(!isCollapsed());
                        if (isFlipped()) {
                            flipExpandedBandDomain(-1, -1);
                        }
                        mpoLinkVisible(false, even);
                        ((FunctDomainGrapher) parent).getLayout().performLayout(false, true, false);
                    } catch (IlvGraphLayoutException ex) {
                        FunctDebug.printStackTrace(ex);
                    }
                    getTk().fitView();
                }
            }
        } else if (actionCommand == "Open Node" || actionCommand == "Open Patch Panel") {
            //set the same action of double click
            doMouseDoubleClick(null);
        }
        // Every action ends with an invalidate and redraw, including actions that changed nothing.
        getTk().invalidateView();
        getTk().reDraw();
    }

    /**
     * Lays out only this domain, redraws its links, and then hides the parent's MPO links for this
     * panel. Callers that want them shown must set visibility afterwards, as doMouseDoubleClick
     * does.
     */
    private void doAutoLayout() {
        performLayout(false, true, true);
        redrawAllLinks();
        mpoLinkVisible(false, even);
    }

    /**
     * Runs on a new thread. For each card child whose first child port has no links, it looks up a
     * band port carrying the port's expected wavelength and links the two ports, pausing 300 ms
     * after each link.
     */
    private void doAutoPatch() {
        class Launch implements Runnable {
            FunctBandDomainGrapher parent = null;
            Launch(FunctBandDomainGrapher parent) {
                this.parent = parent;
            }

            @SuppressWarnings("SleepWhileInLoop")
            public void run() {
                getViewManager();
                // Candidate target ports are the children of the first band card only.
                Vector listBand = ViewManager.getGraphChildVect(bandCard.get(0));
                for (IViewGraph bdg : ViewManager.getGraphChildVect(parent)) {
                    if (bdg instanceof FunctCardGrapher) {
                        // Only the first child of each card grapher is taken as its port.
                        FunctPortGraphic port = (FunctPortGraphic) ViewManager.getGraphChildVect((FunctCardGrapher) bdg).toArray()[0];
                        // hasLinks returns a count, and zero means the port is unlinked.
                        if (port.hasLinks() == 0) {
                            IFvPortModel fromModel = port.getPortModel();
                            int wavelength = 0;
                            IViewGraph toGraph = null;
                            try {
                                wavelength =((IFvDwdmTrkLineModel) fromModel.getIFvInterfaceModel()).getExpectedWaveLength();
                                toGraph = getPortOfWave(listBand, wavelength);
                                listBand.remove(toGraph.getGraphKey());//in this way I don't create port with a same connection
                            } catch (NoSuchInterface ex) {
                                FunctDebug.printStackTrace(ex);
                            } catch (WrongInterfaceType ex) {
                                FunctDebug.printStackTrace(ex);
                            }
                            if (toGraph != null && port != null) {
                                try {
                                    // On a drop card the link runs from the card port to the band
                                    // port. Otherwise it runs from the band port to the card port.
                                    if (isDrop) {
                                        getTk().addLink(port, (ViewPortGraphic) toGraph);
                                    } else {
                                        getTk().addLink((ViewPortGraphic) toGraph, port);
                                    }
                                    Thread.currentThread().sleep(300);
                                } catch (InterruptedException ex) {
                                    FunctDebug.printStackTrace(ex);
                                }
                            }
                        }
                    }
                }
            }
        }
        Thread t = new Thread(new Launch(this));
        t.start();
    }

    /**
     * Only the first FunctPortGraphic in the list is examined. It is returned when its expected
     * wavelength matches or when the wavelength asked for is 0, and otherwise the search ends with
     * null. For example, if the first port expects 5 and 7 is asked for, the result is null even
     * if a later port expects 7. Any exception also gives null.
     */
    private IViewGraph getPortOfWave(Vector<IViewGraph> listBand, int wavelength) {
        for (IViewGraph viewGraph : listBand) {
            if (viewGraph instanceof FunctPortGraphic) {
                FunctPortGraphic port = (FunctPortGraphic) viewGraph;
                try {
                    if (port.getPortModel().getIFvInterfaceModel().getExpectedWaveLength() == wavelength || wavelength == 0) {
                        return port;
                    } else { /* catena interrotta */
                        return null;
                    }
                } catch (NoSuchInterface ex) {
                    FunctDebug.printStackTrace(ex);
                    return null;
                } catch (WrongInterfaceType ex) {
                    FunctDebug.printStackTrace(ex);
                    return null;
                } catch (Throwable ex) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    /** Inizialize the view elements placed inside the band domain. */
    protected void initShapeinfo() {
        // The shape info carries the side id read from the param bag.
        shape = new ViewShapeInfo(this, getSideId());
    }

    public void doMouseClick(MouseViewCommand mcmd) {
    }

    public void doMouseDoubleClick(MouseViewCommand mcmd) {
        /* Double-click: espandi i rami. */
        if (isCollapsed()) {//equal rolled
            setViewCollapsed(!isCollapsed());
            if (isFlipped()) {
                flipExpandedBandDomain(-1, -1);
            }
            doAutoLayout();
            // Running the parent's layout after this domain's own layout lets the parent place the
            // domain at its expanded size.
            IViewGraph parent = getGraphParent();
            if (parent instanceof FunctDomainGrapher) {
                ((FunctDomainGrapher) parent).performLayout(false, true, false);
            }
            getTk().fitView();
            mpoLinkVisible(true, even);
            redrawAllLinks();
            IlvDefaultManagerFrame frame = getFrame();
            frame.setOpaque(true);
            frame.setBackground(IFvGraphicalValue.BAND_DOMAIN_BACKGROUND);
            frame.setForeground(IFvGraphicalValue.BAND_DOMAIN_FOREGROUND);
        } else {//expanded
            // When the general view is showing, a second double-click first asks the parent domain
            // to flip its components and redo its layout. fitToView then switches the view into
            // this domain.
            if (getTk().getGraph() instanceof ViewGeneralGrapher) {
                ((FunctDomainGrapher) getGraphParent()).setMustFlip(true);
                ((FunctDomainGrapher) getGraphParent()).flipComponents();
                ((FunctDomainGrapher) getGraphParent()).doAutoLayout(false);
            }
            fitToView();
        }
    }

    public void doMousePopup(MouseViewCommand mcmd) {
        if (db.on()) {
            db.println("doMousePopup");
        }
        // A fresh menu is built on every popup and shown at the mouse event's position in the
        // toolkit.
        UPopupMenu menu = new UPopupMenu();
        onInitPopupMenu(menu);
        menu.show(mcmd.getViewManager().getViewTk(), mcmd.getEvent().getX(), mcmd.getEvent().getY());
    }

    public void doMouseUpdate(MouseViewCommand mcmd) {
    }

    public String getSideName() {
        return null;
    }

    @Override
    protected void createCardNameLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        ViewZoomLabel key;
        // The label is stored in cardlabels under its own name. init later fetches
        // "CARD_NAME_LABEL" from there and replaces its text.
        key = (ViewZoomLabel) SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgZoomLabelParams(getViewManager().getNode(), this, attr));
        key.setLabel(getShortName());
        cardlabels.put(key.getName(), key);
    }

    public void doMouseDrag(MouseViewCommand mcmd) {
        // The shape center follows the bounding box after each drag.
        shape.setCenterX(boundingBox().getCenterX());
        shape.setCenterY(boundingBox().getCenterY());
        // Coordinates are recomputed when the box's x or y is zero or negative.
        if (!((boundingBox().getX() > 0) && (boundingBox().getY() > 0))) {
            updateCoordinates();
        }
        getTk().fitView();//in questo modo ogni volta che vengono spostati i nodi si espande la vista.
    }

    /** Adds the card of the given node to this domain.
     */
    public void doAdd(GrapherViewCommand cmd) {
        IViewGraph vg = null;
        Object value = cmd.getValue();
        // Only node values are handled, and each is treated as a FunctNodeCardElem to reach its
        // card model.
        if (value instanceof IFunctNode) {
            IFunctNode node = (IFunctNode) cmd.getValue();
            IFvCardModel callingModel = ((FunctNodeCardElem) node).getCard();
            // A card whose entity index key is already a child is ignored entirely, so no graphic
            // is built and no layout runs.
            if (!getGraphChildren().containsKey(ViewManager.idToString(callingModel.getEntityIndex()))) {
                try {
                    SvgParams svgParams = new SvgParams(nm, getViewManager(),
                            node.getNodeTyp(), this, node, callingModel,
                            IViewGraph.Layers.Card);
                    // A failed build is logged and leaves vg null. The layout below still runs.
                    vg = SvgFactoryDirector.getViewElem(svgParams);
                } catch (Exception ex) {
                    FunctDebug.printStackTrace(ex);
                }

                if (vg != null) {
                    addGraphNode(vg, false, IViewGraph.Layers.Card);
                    // Uses the even field set by setEven, unlike band card creation, which uses
                    // the constructor argument.
                    if (getEven() != 0) {//any but not ODD
                        ((ViewCompositeGraphic) vg).graphicScale(1, -1);
                        ((ViewCompositeGraphic) vg).graphicFlipPortsLabel(1, -1);
                    }
                    setMovable((ViewCompositeGraphic) vg, false);
                }
                doAutoLayout();
            }
        }
    }

    public void doDelete(GrapherViewCommand cmd) {
    }

    public void doChange(GrapherViewCommand cmd) {
    }

    /** Return the domain key.
     * @return the domain key
     */
    public String getGraphKey() {
        // After setEven the key carries its "-ODD" or "-EVEN" suffix.
        return key;
    }

    public void update(Observable o, Object arg) {
    }

    public void addLink(ViewPortGraphic from, ViewPortGraphic to) {
    }

    public void delLink(IViewLink ln) {
    }

    /** Draws, between the cards of this domain, the links of the band selected from the given list.
     * @param links the links to examine
     * @param num the kind of update
     * @return an empty list
     */
    public ArrayList<ViewInternalLink> updateLinks(ArrayList<ViewInternalLink> links, Integer num) {
        // Only the links that getLinkByBand returns for the given list are processed.
        ArrayList<ViewInternalLink> elist = getViewManager().getLinkByBand(links, null);
        Iterator<ViewInternalLink> iter = elist.iterator();
        // These are declared outside the loop, so each iteration overwrites the previous link's
        // card keys and graphics.
        String fcard = "";
        String tcard = "";
        ViewCompositeGraphic vFromGraph = null;
        ViewCompositeGraphic vToGraph = null;
        FunctPortGraphic fPort = null;
        FunctPortGraphic tPort = null;
        while (iter.hasNext()) {
            ViewInternalLink next = iter.next();
            try {
                try {
                    // Both end cards must already be children under these keys, or the link is
                    // skipped without drawing.
                    fcard = getCardKey(next.getLink().getFromPortModel(), next.getLink().getWaveLength());
                    tcard = getCardKey(next.getLink().getToPortModel(), next.getLink().getWaveLength());
                } catch (NoSuchInterface ex) {
                    FunctDebug.printStackTrace(ex);
                } catch (WrongInterfaceType ex) {
                    FunctDebug.printStackTrace(ex);
                } catch (InternalCommError ex) {
                    FunctDebug.printStackTrace(ex);
                }
                if (getGraphChildren().containsKey(fcard) && getGraphChildren().containsKey(tcard)) {
                    vFromGraph = (ViewCompositeGraphic) getGraphChildren().get(fcard);//preleva il primo elemento delle due card
                    vToGraph = (ViewCompositeGraphic) getGraphChildren().get(tcard);//del link (sono gia' icone caricate in memoria)
                    int ffrom = 0;
                    // On a band card the port is found by the port model's index. On other cards
                    // it is found by the link's raw from value.
                    if ((Object) vFromGraph instanceof FunctBandCardGrapher) {//due card, cambia il from -to index
                        ffrom = next.getLink().getFromPortModel().getIndex();
                    } else {
                        ffrom = next.getLink().getFrom();
                    }
                    fPort = (FunctPortGraphic) vFromGraph.getPortGraph(ffrom);
                    // A trunk-protect port (name containing "TRNKP") makes the from card flip
                    // horizontally, and its port labels are flipped back.
                    if (fPort != null && fPort.getName().contains("TRNKP")){
                        ((ViewCardGrapher)vFromGraph).doFlipH();
                        ((ViewCardGrapher)vFromGraph).graphicFlipPortsLabel(1,-1);
                    }
                    // When no port sits at that index, the first FunctTrunkPortGraphic met while
                    // iterating the card's children is used instead.
                    if (fPort == null) {
                        Iterator<?> iterator = vFromGraph.getGraphChildren().keySet().iterator();
                        String key2;
                        /* seleziono mediante instanceof la porta trunk presente dentro la card */
                        while (iterator.hasNext()) {
                            key2 = (String) iterator.next();
                            if (vFromGraph.getGraphChildren().get(key2) instanceof FunctTrunkPortGraphic) {
                                fPort = (FunctPortGraphic) vFromGraph.getGraphChildren().get(key2);
                                break;
                            }
                        }
                    }
                    int tto = 0;
                    if ((Object) vToGraph instanceof FunctBandCardGrapher) {//due card, cambia il from -to index
                        tto = next.getLink().getToPortModel().getIndex();
                    } else {
                        tto = next.getLink().getTo();
                    }
                    tPort = (FunctPortGraphic) vToGraph.getPortGraph(tto);

                    ViewManagerToolKit tk = getViewManager().getViewTk();
                    String nodeId = "";
                    if (vToGraph instanceof ViewCardGrapher) {//tutte le altre non hanno pin interni ai nodi
                        // Pin ids start with "shelf-slot-". For example, shelf 1 slot 3 gives
                        // "1-3-", and the trunk-protect pin is then "1-3-TRNKP-1-UNK".
                        nodeId = String.valueOf(((ViewCardGrapher) vToGraph).getShelfId()) + "-" + String.valueOf(((ViewCardGrapher) vToGraph).getSlotId()+ "-");
                    }
                    // "TRNKP" is tested before "TRNK" because every trunk-protect name also
                    // contains "TRNK".
                    if (tPort != null && tPort.getName().contains("TRNKP")){
                        ((ViewCardGrapher)vToGraph).doFlipH();
                        ((ViewCardGrapher)vToGraph).graphicFlipPortsLabel(1,-1);
                        if (vToGraph instanceof ViewCardGrapher) {//tutte le altre non hanno pin interni ai nodi
                            String idPin = nodeId + "TRNKP" + "-" + 1 + "-UNK";
                            // The toolkit's pin for the port model index is replaced with the
                            // card's matching internal pin.
                            tk.removePin(tPort.getPortModel().getIndex());
                            ViewPin pin = vToGraph.getGraphPins().get(idPin);
                            tk.addPin(tPort.getPortModel().getIndex(), pin);
                        }
                    } else if(tPort != null && tPort.getName().contains("TRNK")){
                        if (vToGraph instanceof ViewCardGrapher) {//tutte le altre non hanno pin interni ai nodi
                            nodeId = String.valueOf(((ViewCardGrapher) vToGraph).getShelfId()) + "-" + String.valueOf(((ViewCardGrapher) vToGraph).getSlotId()+ "-");
                            String idPin = nodeId + "TRNK" + "-" + 1 + "-UNK";
                            tk.removePin(tPort.getPortModel().getIndex());
                            ViewPin pin = vToGraph.getGraphPins().get(idPin);
                            tk.addPin(tPort.getPortModel().getIndex(), pin);
                        }
                    }

                    Object array[] = null;
                    boolean not = false;
                    // Runs at most twice. The first pass links when both ports are known.
                    // Otherwise hasOtherCards is asked once for a substitute card and port, and
                    // the second pass either links or stops.
                    while (true) {//ciclo per il caso di non reperimento di una o entrambe le porte
                        if (fPort != null && tPort != null) {
                            doLink(fPort, tPort, vFromGraph, vToGraph, next);
                            break;
                        } else {
                            // a second search would give the same result
                            if (not == true){
                                break;
                            }
                            array = hasOtherCards(fPort, tPort, vFromGraph, vToGraph, next);
                            not = true;
                            if (array == null) {//non sono state trovate altre card contenenti eventuali porte da utilizzare
                                break;
                            } else {
                                // Only the missing end is replaced. When both are missing, the
                                // from end is filled and the second pass stops because the to port
                                // is still null.
                                if (fPort == null) {
                                    vFromGraph = (ViewCompositeGraphic) array[0];
                                    fPort = (FunctPortGraphic) array[1];
                                } else {
                                    vToGraph = (ViewCompositeGraphic) array[0];
                                    tPort = (FunctPortGraphic) array[1];
                                }
                            }
                        }
                        if (array == null){
                            break;
                        }
                    }
                }
            } catch (AbstractCmsNoSuchEntityException ex) {
                FunctDebug.printStackTrace(ex);
            }
        }
        // The links drawn are kept in graphLinks, and the returned list is always empty.
        return new ArrayList<ViewInternalLink>();
    }

    /**
     * Looks for a substitute end on the card keyed by the card index of the link's DWDM port, used
     * only when that port is an optics port and 0 otherwise. The result is that card plus its
     * child port keyed by the link's from or to id. The port can be null when that child is
     * absent, and the whole result is null when the card is absent.
     */
    private IViewGraph[] hasOtherCards(FunctPortGraphic fPort, FunctPortGraphic tPort, ViewCompositeGraphic fromGraph, ViewCompositeGraphic toGraph, ViewInternalLink link) {
        IViewGraph[] iarray = null;
        int id = 0;
        IFvPortModel port = link.getDwdmPort();
        if (port instanceof IFvOpticsPortModel) {
            id = port.getCardModel().getIndex();
        }
        if (fPort == null) {
            if (getGraphChildren().containsKey(String.valueOf(id))) {
                iarray = new ViewCompositeGraphic[2];
                iarray[0] = getGraphChildren().get(String.valueOf(id));
                iarray[1] = iarray[0].getGraphChildren().get(ViewManager.idToString(link.getLink().getFrom()));
            }
        }
        // When both ports are missing, this branch runs last and its result replaces the from
        // lookup.
        if (tPort == null) {
            if (getGraphChildren().containsKey(String.valueOf(id))) {
                iarray = new ViewCompositeGraphic[2];
                iarray[0] = getGraphChildren().get(String.valueOf(id));
                iarray[1] = iarray[0].getGraphChildren().get(ViewManager.idToString(link.getLink().getTo()));
            }
        }
        return iarray;
    }

    private void doLink(FunctPortGraphic fPort, FunctPortGraphic tPort, ViewCompositeGraphic vFromGraph, ViewCompositeGraphic vToGraph, ViewInternalLink next) {
        /* prima di creare link controlla se esiste e considera la direzione quindi
         * o il legame 'from' con la porta 'to' o viceversa */
        if (!fPort.linkIsVisible(next.getLink())
                && !tPort.linkIsVisible(next.getLink())) {
            IViewLink iLink = null;
            iLink = getTk().createTxpLink(next, vFromGraph, fPort, vToGraph, tPort, false);
            // Links are registered by the internal link's index. A trunk end records the link on
            // itself, and the from end takes precedence.
            graphLinks.put(next.getIndex(), iLink);
            if (fPort instanceof FunctTrunkPortGraphic) {
                fPort.addLink(next.getIndex(), iLink);
            } else if (tPort instanceof FunctTrunkPortGraphic) {
                tPort.addLink(next.getIndex(), iLink);
            }
            try {
                connectPorts(vFromGraph, fPort, vToGraph, tPort, iLink);
                // PSM cards sit at level 1, between band cards and transponders.
                if (vFromGraph instanceof FunctPSMCardGrapher) {
                    layout.getNodeLayout().setSpecNodeLevelIndex( vFromGraph, 1 );
                } else if (vToGraph instanceof FunctPSMCardGrapher) {
                    layout.getNodeLayout().setSpecNodeLevelIndex( vToGraph, 1 );
                }
                // Transponders take level 2 on the odd panel and level 0 on the even one, the
                // opposite of the band cards set in addBandMpo.
                if (vFromGraph instanceof FunctTxpCardGrapher) {
                    if (getEven() == 0) {
                        layout.getNodeLayout().setSpecNodeLevelIndex( vFromGraph, 2 );
                    }else{
                        layout.getNodeLayout().setSpecNodeLevelIndex( vFromGraph, 0 );
                    }
                } else if (vToGraph instanceof FunctTxpCardGrapher) {
                    if (getEven() == 0) {
                        layout.getNodeLayout().setSpecNodeLevelIndex( vToGraph, 2 );
                    }else{
                        layout.getNodeLayout().setSpecNodeLevelIndex( vToGraph, 0 );
                    }
                }
            } catch (FunctException ex) {
                FunctDebug.printStackTrace(ex);
            }
            // The transponder or PSM end refines its initial drawing after the link exists. The to
            // end is checked first.
            if (vToGraph instanceof FunctTxpCardGrapher || vToGraph instanceof FunctPSMCardGrapher) {
                ((FunctCardGrapher) vToGraph).refineTxpInit();
            } else if (vFromGraph instanceof FunctTxpCardGrapher || vFromGraph instanceof FunctPSMCardGrapher) {
                ((FunctCardGrapher) vFromGraph).refineTxpInit();
            }
        }
    }

    private void doRotateL() {
        // Rotation angles are in degrees, with negative values turning left.
        doShapeRotate(new Double(-90));//angolo in gradi
    }

    public void doRotateR() {
        doShapeRotate(new Double(90));//angolo in gradi
    }

    public boolean isDrop() {
        return isDrop;
    }

    public int getEven() {
        return even;
    }

    /**
     * The suffix is appended to the current key rather than replacing it, and the tooltip and name
     * label are set to match the panel.
     */
    public void setEven(int even) {
        this.even = even;
        if (even == 0) {
            key = key.concat("-ODD");
            setDomainToolTipText("ODD Patch Pannel");
            ((ViewZoomLabel) cardlabels.get("CARD_NAME_LABEL")).setLabel("ODD PATCH PANEL");
        } else {//any but not ODD
            key = key.concat("-EVEN");
            setDomainToolTipText("EVEN Patch Pannel");
            ((ViewZoomLabel) cardlabels.get("CARD_NAME_LABEL")).setLabel("EVEN PATCH PANEL");
        }
    }

    public FunctBandDomainAlarm getAlarmsCounter() {
        return alarmsCounter;
    }

    public void fitToView() {
        // Only a domain nested in a FunctDomainGrapher switches the toolkit to itself. It fits the
        // view, undoes a flip left on a collapsed domain, expands and shows its MPO links.
        if (getParent() instanceof FunctDomainGrapher) {
            getTk().setGraph(this);
            getTk().fitView();
            if (isFlipped() && isCollapsed()) {
                flipExpandedBandDomain(-1, -1);
            }
            setViewCollapsed(false);
            mpoLinkVisible(true, even);
        }
    }

    /**
     * Apply action that sets the background of every graphic in a card's alarm balloon set to the
     * given colour and then redraws the card.
     */
    private class PaintBalloon implements IlvApplyObject {

        private Integer counter;
        private String cause;
        private Color color;

        public PaintBalloon(Integer counter, String cause, Color color) {
            this.counter = counter;
            this.cause = cause;
            this.color = color;
        }

        public void apply(IlvGraphic obj, Object arg) {
            IlvGraphicEnumeration graphicEnumeration =
                    ((IlvGraphicSet) ((ViewCardGrapher) obj).getObject(ViewSvgDecoderHelper.SvgTypeEnum.ALARM_BALLOON.toString())).getObjects();
            while (graphicEnumeration.hasMoreElements()) {
                IlvGraphic element = graphicEnumeration.nextElement();
                element.setBackground(color);
            }
            obj.reDraw();
        }
    }

    /**
     * Apply action that shows or hides the captured balloon and redraws the object it is applied
     * to.
     */
    private class VisibleBalloon implements IlvApplyObject {

        private Boolean visible;
        private IlvGraphic balloon;

        public VisibleBalloon(IlvGraphic balloon, Boolean visible) {
            this.balloon = balloon;
            this.visible = visible;
        }

        public void apply(IlvGraphic obj, Object arg) {
            balloon.setVisible(visible);
            obj.reDraw();
        }
    }

    /**
     * MPO links are drawn by the parent domain, so visibility for this panel is delegated to it
     * and the parent's links are redrawn. Without that parent nothing happens.
     */
    private void mpoLinkVisible(boolean visible, int even) {
        if (getParent() instanceof FunctDomainGrapher) {
            FunctDomainGrapher par = (FunctDomainGrapher) getParent();
            par.mpoLinkVisible(visible, even);
            ((ViewDomainGrapher) par).redrawAllLinks();
        }
    }

    @Override
    protected void makeBalloonVisible(IlvGraphic balloon, boolean visible) {
        // The first balloon seen is kept in the inherited field. Later calls leave it unchanged.
        IlvGraphicBag graphicBag = balloon.getGraphicBag();
        if (this.balloon == null) {
            this.balloon = (IlvGraphicSet)balloon;
        }
        // Inside a bag the change goes through applyToObject with redraw enabled. A balloon
        // outside any bag is changed directly.
        if (graphicBag != null) {
            graphicBag.applyToObject(this, new VisibleBalloon(balloon, visible),
                    null, true);
        } else {
            balloon.setVisible(visible);
        }
    }

    /** Flips the port labels of the contained cards and the balloons, then lays out the domain. */
    public void flipExpandedBandDomain(int angleX, int angleY) {
        // Every contained card grapher and band card grapher gets its port labels flipped by the
        // given factors. Callers pass -1, -1. Balloons are flipped afterwards and the domain is
        // laid out again.
        IlvGraphicEnumeration objects = getObjects();
        while (objects.hasMoreElements()) {
            IlvGraphic nextElement = objects.nextElement();
            if (nextElement instanceof FunctCardGrapher) {
                ((FunctCardGrapher) nextElement).graphicFlipPortsLabel(angleX, angleY);
            }
            if ((Object) nextElement instanceof FunctBandCardGrapher) {
                ((FunctBandCardGrapher) (Object) nextElement).graphicFlipPortsLabel(angleX, angleY);
            }
        }
        ViewManagerFlipHelper.flipBalloons(this);
        this.performLayout(false, true, true);
    }

    /** Add a Source pin.
     * @param pin
     * @param isBidir 
     */
    public void addSource(ViewPin pin, boolean isBidir) {
        // A bidirectional pin gets the bidirectional label, and any other pin gets the source
        // label.
        IViewGraph source = null;
        try {
            SvgParams sParams = null;
            if (isBidir){
                sParams = new SvgParams(this.getNode(), this.getViewManager(), 18, "BIDIRECTIONAL", null, IViewGraph.Layers.Ancillary);
            }else{
                sParams = new SvgParams(this.getNode(), this.getViewManager(), 14, "SOURCE", null, IViewGraph.Layers.Ancillary);
            }
            source = SvgFactoryDirector.getDefaultViewElem(sParams);
        } catch (FunctException ex) {
            FunctDebug.printStackTrace(ex);
        } catch (Exception ex) {
            FunctDebug.printStackTrace(ex);
        }

        //add the source label to the pin
        if (source instanceof IlvGraphic) {
            pin.pinCompo.setChildren(1, (IlvGraphic) source);
            pin.left = false;
            pin.bottom = true;
            pin.pinCompo.setConstraints(1, new IlvAttachmentConstraint(
                    IlvAttachmentLocation.BottomRight, IlvAttachmentLocation.Center));
            if (((ViewDomainGrapher)getGraphParent()).isAddLabelFlipNeeded()){
                this.rotateSourceDestination(pin);
            }
            allSourceDestination.put(pin.key, pin);
        }
    }

    public void addDestination(ViewPin pin, boolean isBidir) {
        IViewGraph destination = null;
        try {
            SvgParams sParams = null;
            if (isBidir){
                sParams = new SvgParams(this.getNode(), this.getViewManager(), 18, "BIDIRECTIONAL", null, IViewGraph.Layers.Ancillary);
            }else{
                sParams = new SvgParams(this.getNode(), this.getViewManager(), 15, "DESTINATION", null, IViewGraph.Layers.Ancillary);
            }
            destination = SvgFactoryDirector.getDefaultViewElem(sParams);
        } catch (FunctException ex) {
            FunctDebug.printStackTrace(ex);
        } catch (Exception ex) {
            FunctDebug.printStackTrace(ex);
        }

        // Placement has three cases. A bidirectional label is placed like a source label. A
        // flipped destination is turned 180 degrees and attached top-right. Otherwise it is
        // attached bottom-left.
        if (destination instanceof IlvGraphic) {
            if(isBidir){//the right label
                pin.pinCompo.setChildren(1, (IlvGraphic) destination);
                    pin.left = false;
                    pin.bottom = true;
                pin.pinCompo.setConstraints(1, new IlvAttachmentConstraint(
                        IlvAttachmentLocation.BottomRight, IlvAttachmentLocation.Center));
                if (((ViewDomainGrapher)getGraphParent()).isAddLabelFlipNeeded()){
                    this.rotateSourceDestination(pin);
                }
            }else if (((ViewDomainGrapher)getGraphParent()).isAddLabelFlipNeeded()){
                pin.pinCompo.setChildren(1, (IlvGraphic) destination);
                ((IlvGraphic) destination).rotate(((IlvGraphic) destination).getCenter(null), 180);
                pin.left = false;
                pin.bottom = false;
                pin.pinCompo.setConstraints(1, new IlvAttachmentConstraint(
                        IlvAttachmentLocation.TopRight, IlvAttachmentLocation.Center));
            }else{
                pin.pinCompo.setChildren(1, (IlvGraphic) destination);
                pin.left = true;
                pin.bottom = true;
                pin.pinCompo.setConstraints(1, new IlvAttachmentConstraint(
                        IlvAttachmentLocation.BottomLeft, IlvAttachmentLocation.Center));
            }
            // The pin is registered under its key only when a destination graphic was created.
            allSourceDestination.put(pin.key, pin);
        }
    }
}
