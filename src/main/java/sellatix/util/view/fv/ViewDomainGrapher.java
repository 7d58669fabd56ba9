/*
 * Builds a domain from its SVG drawing and then keeps it placed. initViewGraphic sorts the decoded
 * parts into labels, the alarm balloon and plain side parts, and moveDefaultRect puts them where
 * the shape info says. Rotations and flips transform the whole domain about its centre, update the
 * shape info, then fix labels and links. Layout can be suspended while links are added and is
 * resumed by redrawAllLinks. Model changes and grapher commands both end in updateLinks over the
 * node's links.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.event.TransformerChangedEvent;
import ilog.views.event.TransformerListener;
import ilog.views.graphlayout.IlvGraphLayoutException;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPSMModuleModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.IFvDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;
import sellatix.util.view.fv.helper.ViewModelUpdateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * A domain of a functional view (a side of the node, a patch panel): a grapher drawn from an SVG
 * drawing (its frame, its name label, its alarm balloon) holding the cards of the domain. It keeps
 * its place, angle and flips in a shape info, can be opened (expanded) and closed (collapsed),
 * turned and flipped; the labels of its cards are turned back when it is drawn flipped so they
 * stay readable.
 */
public abstract class ViewDomainGrapher extends ViewGrapher implements Observer, IViewGrapherMouseEvt,
        IViewGrapherCmd, IViewLinksManager, TransformerListener {

    /** where the layout of the node puts the domain */
    public ViewGrapherLayout.GraphPos graphPosition;
    /** the debug channel of the domain */
    protected IFvDebug db;
    /** the place, angle and flips of the domain */
    protected ViewShapeInfo shape;
    /** the labels of the drawing, by name */
    protected HashMap<String, IViewGraph> cardlabels = new HashMap<String, IViewGraph>();
    /** the alarm balloon of the drawing */
    protected IlvGraphic balloon;
    /** the protection switch card of the domain, if any: it tells which path is active */
    protected ViewCardGrapher psmLineorPathPresent;
    /**
     * Set by setMustFlip and used up by the next flipComponents.
     */
    private boolean mustFlip;
    /**
     * Whether the labels are currently turned; flipComponents toggles it.
     */
    private boolean labelFlipped;
    /**
     * True between notPerformLayout and redrawAllLinks; performLayout does nothing meanwhile.
     */
    private boolean layoutSuspended;
    private double nodeZoom = 1;
    private double ntwZoom = 1;

    protected ViewDomainGrapher(SvgParams params) {
        super(params);
    }

    /** Sets up the shape info of the domain; called before the drawing is read. */
    public void init() {
        // The shape info must exist before the drawing is read, since moveDefaultRect places the
        // parts from it.
        initShapeinfo();
    }

    /** Makes the shape info of the domain, under the id of what it shows. */
    protected abstract void initShapeinfo();

    /** Whether the grapher is a domain holding cards (and not a drawing only). */
    protected abstract boolean isDomain();

    public abstract String getSideName();

    /** Shows the domain alone in the view. */
    public abstract void fitToView();

    protected abstract void onInitPopupMenu(UPopupMenu menu);

    protected abstract void initPopupMenu(UPopupMenu menu);

    public abstract void addLink(ViewPortGraphic from, ViewPortGraphic to);

    public abstract void delLink(IViewLink link);

    /**
     * Reads the SVG drawing of the domain: its parts are added to the domain (the alarm balloon
     * hidden), its labels are made by createCardNameLabel and createCardLabel; then the frame is
     * put in place. Anything but a group of graphics is ignored.
     */
    protected void initViewGraphic(Object drawing) {
        // A drawing that is not a graphic set leaves the domain empty and without a tooltip.
        if (!ViewGraphicSet.isInstanceOfGraphicSet(drawing)) {
            return;
        }
        // A ViewGraphicSet is used as is; any other graphic set is wrapped first.
        ViewGraphicSet set = drawing instanceof ViewGraphicSet ? (ViewGraphicSet) drawing : new ViewGraphicSet(drawing);
        setToolTipText(set.getToolTipText());
        ArrayList<IlvGraphic> parts = new ArrayList<IlvGraphic>();
        // Parts are gathered into a list before any is added to the domain, so the adding does not
        // run during the set's enumeration.
        for (ViewGraphicEnumeration e = set.getViewObjects(); e.hasMoreElements();) {
            parts.add(e.nextElement());
        }
        for (IlvGraphic part : parts) {
            // A part whose name yields no info falls through to the plain side parts.
            IViewSvgParamInfo info = ViewSvgDecoderHelper.decode(part.getName());
            ViewAttribute<IViewSvgParamInfo, Object, Object> attr = new ViewAttribute<IViewSvgParamInfo, Object, Object>(
                    info, part);
            try {
                if (info != null && info.getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.CARD_NAME_LABEL) {
                    createCardNameLabel(attr);
                } else if (info != null && info.getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.CARD_EXTRA_LABEL) {
                    IViewGraph label = createCardLabel(attr);
                    if (label != null) {
                        cardlabels.put(part.getName(), label);
                    }
                } else if (info != null && info.getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.ALARM_BALLOON) {
                    // The balloon starts hidden. makeBalloonVisible also keeps it in the balloon
                    // field for later colouring.
                    addObject(part, IViewGraph.Layers.Alarm.getInt(), false);
                    makeBalloonVisible(part, false);
                } else {
                    addObject(part, IViewGraph.Layers.Side.getInt(), false);
                }
            } catch (Exception ex) {
                // A failure on one part is logged, and the other parts are still read.
                FunctDebug.printStackTrace(ex);
            }
        }
        for (IViewGraph label : cardlabels.values()) {
            // A label is added to the decoration layer only if its factory did not already place
            // it in a bag, so none is added twice.
            if (label instanceof IlvGraphic && ((IlvGraphic) label).getGraphicBag() == null) {
                addObject((IlvGraphic) label, IViewGraph.Layers.SideDecoration.getInt(), false);
            }
        }
        // Placing comes last, once every part is in the domain.
        moveDefaultRect();
    }

    /** Makes the name label of the drawing, kept under its name among the labels. */
    protected void createCardNameLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        IViewGraph label = createCardLabel(attr);
        if (label != null) {
            cardlabels.put(((IlvGraphic) attr.getValue()).getName(), label);
        }
    }

    /** Makes a label of the drawing, from the part of the drawing the attribute holds. */
    protected ViewGraphLabel createCardLabel(ViewAttribute attr) throws Exception {
        // The factory result must be a ViewGraphLabel, or the cast throws.
        return (ViewGraphLabel) SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgLabelParams(getNode(), this, attr));
    }

    /** Moves the parts of the drawing together so that its top left corner is where the shape info places the domain. */
    protected void moveDefaultRect() {
        IlvRect all = null;
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvRect r = e.nextElement().boundingBox();
            if (all == null) {
                // The first box is copied into a new rectangle before add grows it.
                all = new IlvRect(r.x, r.y, r.width, r.height);
            } else {
                all.add(r);
            }
        }
        // Without a shape info or any part, nothing moves.
        if (shape == null || all == null) {
            return;
        }
        // Every part moves by the same offset. Example: a shape at x 10 with parts starting at x 4
        // shifts all parts right by 6.
        float dx = (float) shape.getX() - all.x;
        float dy = (float) shape.getY() - all.y;
        for (IlvGraphicEnumeration e = getObjects(); e.hasMoreElements();) {
            IlvGraphic g = e.nextElement();
            IlvRect r = g.boundingBox();
            moveObject(g, r.x + dx, r.y + dy, false);
        }
    }

    /** Shows or hides the alarm balloon of the drawing. */
    protected void makeBalloonVisible(IlvGraphic balloon, boolean visible) {
        this.balloon = balloon;
        balloon.setVisible(visible);
    }

    public IViewShapeInfo getInfo() {
        return shape;
    }

    public IFvNodeModel getNodemodel() {
        return nm;
    }

    /** The name shown on the label of the domain: the label of its side, else its key. */
    public String getShortName() {
        IFvSideModel side = getSideModel();
        // Without a side model the grapher's key is shown.
        return side == null ? getGraphKey() : side.getNameLabel();
    }

    public void setDomainToolTipText(String text) {
        setToolTipText(text);
    }

    /**
     * The ports of the line cards of the side of the given role where the fibers go out (out) or
     * come in; null here, for a domain that draws no side.
     */
    public ViewPortGraphic[] getLineCardPort(boolean out, int role) {
        return null;
    }

    /** The label value of the side drawn. */
    public int getSideLabelValue() {
        // Requires a side model; without one this throws.
        return getSideModel().getNameLabelValue();
    }

    /** Whether the view shows this domain alone. */
    public boolean isTheActiveGraph() {
        return getTk().getGraph() == this;
    }

    /** Whether the working path is the active one: true when the domain has no protection switch card. */
    public boolean isWorkingActive() {
        // The protection card's model is cast to IFvPSMModuleModel to read which path is active,
        // so it must be one.
        return psmLineorPathPresent == null
                || ((IFvPSMModuleModel) psmLineorPathPresent.getCardModel()).isWorkingActive();
    }

    /** Opens (expanded) or closes (collapsed) the domain. */
    public void setViewCollapsed(boolean collapsed) {
        setCollapsed(collapsed);
        reDraw();
    }

    /**
     * Whether the domain is drawn mirrored: flipped one way only, or inside a domain that is.
     */
    public boolean isFlipped() {
        // Flipped both ways is a half turn, not a mirror. flipH and flipV both true counts as
        // unflipped, while either alone counts as flipped.
        if (shape != null && shape.getFlipH() != shape.getFlipV()) {
            return true;
        }
        // Otherwise the parent decides, so a domain inside a mirrored domain counts as mirrored
        // too, to any depth.
        return getGraphParent() instanceof ViewDomainGrapher && ((ViewDomainGrapher) getGraphParent()).isFlipped();
    }

    /** Asks the next flipComponents to turn the labels of the domain. */
    public void setMustFlip(boolean mustFlip) {
        this.mustFlip = mustFlip;
    }

    /** Whether the labels of the domain are turned to be readable in the flipped domain. */
    public boolean isLabelflipped() {
        return labelFlipped;
    }

    /** Whether a label added to the domain must be turned like those already in it. */
    public boolean isAddLabelFlipNeeded() {
        return labelFlipped;
    }

    /**
     * When asked by setMustFlip, turns the labels of the domain: back to normal when they are
     * turned, else when the domain is drawn flipped.
     */
    public void flipComponents() {
        if (!mustFlip) {
            return;
        }
        // The request is used up here, so a second call without setMustFlip does nothing.
        mustFlip = false;
        // Example: unturned labels in a flipped domain are turned and labelFlipped becomes true.
        // On the next request they are turned back whatever isFlipped says.
        if (labelFlipped || isFlipped()) {
            ViewManagerFlipHelper.flipLabels(this, -1, -1);
            labelFlipped = !labelFlipped;
        }
    }

    /** Turns the source or destination mark of the pin (its second child) half round about its centre. */
    public void rotateSourceDestination(ViewPin pin) {
        ArrayList<Object> pins = new ArrayList<Object>();
        pins.add(pin.pinCompo);
        ViewManagerFlipHelper.flipLinePortBalloons(pins);
    }

    /** Flips the port labels of the cards of the domain by the given factors. */
    public void flipCardPortsLabel(int sx, int sy) {
        for (IViewGraph child : children.values()) {
            if (child instanceof ViewCompositeGraphic) {
                ((ViewCompositeGraphic) child).graphicFlipPortsLabel(sx, sy);
            }
        }
    }

    /**
     * Redraws the links of the domain after a flip; their power balloons are drawn upright by the
     * links themselves.
     */
    public void flipLinkBalloon(int sx, int sy) {
        redrawAllLinks();
    }

    /** Mirrors the domain about its centre by the given factors (-1 mirrors, 1 keeps). */
    public void scale(double sx, double sy) {
        IlvRect r = boundingBox();
        double cx = r.getCenterX();
        double cy = r.getCenterY();
        // Example: with centre x 100 and sx -1, x becomes 200 - x, so the centre stays at 100 and
        // x 50 goes to 150.
        applyTransform(new IlvTransformer(sx, 0, 0, sy, cx - sx * cx, cy - sy * cy));
    }

    /** Turns the domain about its centre by the angle, a quarter at a time, and keeps it in the shape info. */
    public void doShapeRotate(Double angle) {
        initReDraws();
        // The old region is invalidated before the turn and the new one after, so both the vacated
        // and the covered areas are repainted.
        invalidateRegion(boundingBox());
        rotate(getCenter(null), angle.doubleValue());
        // Any angle not above zero calls decAngle.
        if (angle.doubleValue() > 0) {
            shape.incAngle();
        } else {
            shape.decAngle();
        }
        // Moves the turned domain back out of negative coordinates and stores its new place.
        updateCoordinates();
        invalidateRegion(boundingBox());
        reDrawViews();
    }

    public void doFlipH() {
        // The stored flag is toggled before the flip, so isFlipped already reflects the new state
        // while labels and links are fixed up.
        shape.setFlipH(!shape.getFlipH());
        // Scales y by -1 about the centre, a mirror across the horizontal axis.
        flip(1, -1);
    }

    public void doFlipV() {
        shape.setFlipV(!shape.getFlipV());
        // Scales x by -1 about the centre, a mirror across the vertical axis.
        flip(-1, 1);
    }

    private void flip(int sx, int sy) {
        initReDraws();
        invalidateRegion(boundingBox());
        scale(sx, sy);
        flipCardPortsLabel(sx, sy);
        flipLinkBalloon(sx, sy);
        // Moves the centre back to the one kept in the shape info.
        setCoordinates(shape.getCenterX(), shape.getCenterY(), 0, true);
        invalidateRegion(boundingBox());
        reDrawViews();
    }

    /**
     * Puts the centre of the domain at (x, y), turned by the angle; with isShape the shape info
     * keeps the new centre.
     */
    public void setCoordinates(double x, double y, double angle, boolean isShape) {
        if (angle != 0) {
            // The turn is about the domain's own centre and happens before the move, so only the
            // final centre matters.
            rotate(getCenter(null), angle);
        }
        IlvRect r = boundingBox();
        // Example: a centre at (40, 60) moved to (100, 100) is shifted by (60, 40).
        applyTransform(new IlvTransformer(1, 0, 0, 1, x - r.getCenterX(), y - r.getCenterY()));
        if (isShape && shape != null) {
            shape.setCenterX(x);
            shape.setCenterY(y);
        }
    }

    /**
     * Moves the domain back into the positive area when it has left it, and keeps its place in
     * the shape info.
     */
    public void updateCoordinates() {
        IlvRect r = boundingBox();
        // Example: a box starting at x -20, y 5 is shifted right by 20 and not at all vertically.
        double dx = r.getX() < 0 ? -r.getX() : 0;
        double dy = r.getY() < 0 ? -r.getY() : 0;
        if (dx != 0 || dy != 0) {
            applyTransform(new IlvTransformer(1, 0, 0, 1, dx, dy));
            r = boundingBox();
        }
        // The shape info gets both the top left corner and the centre of the final box.
        if (shape != null) {
            shape.setX(r.getX());
            shape.setY(r.getY());
            shape.setCenterX(r.getCenterX());
            shape.setCenterY(r.getCenterY());
        }
    }

    /** Lays out the domain; the layouts asked while it is suspended (see notPerformLayout) are skipped. */
    public void performLayout(boolean nodes, boolean links, boolean traverse) {
        if (layoutSuspended) {
            return;
        }
        try {
            // Layout failures are logged and not passed on.
            layout.performLayout(nodes, links, traverse);
        } catch (IlvGraphLayoutException e) {
            FunctDebug.printStackTrace(e);
        }
    }

    /** Suspends performLayout while links are being added, until the links are redrawn. */
    public void notPerformLayout() {
        layoutSuspended = true;
    }

    /** Redraws the links of the domain and resumes its layout. */
    public void redrawAllLinks() {
        layoutSuspended = false;
        // The normal, MPO and side link maps are all walked; links that are not graphics are
        // skipped.
        for (HashMap<Integer, IViewLink> links : new HashMap[] { graphLinks, mpoLinks, sideGraphLinks }) {
            for (IViewLink link : links.values()) {
                if (link instanceof IlvGraphic) {
                    ((IlvGraphic) link).reDraw();
                }
            }
        }
    }

    public void setNodeZoom(double zoom) {
        nodeZoom = zoom;
    }

    public void setNtwZoom(double zoom) {
        ntwZoom = zoom;
    }

    /** Keeps the zoom of the network view the domain is shown in. */
    public void transformerChanged(TransformerChangedEvent event) {
        // The event source must be an IlvManagerView, and its zoom factor becomes the network
        // zoom.
        setNtwZoom(((IlvManagerView) event.getSource()).getTransformer().zoomFactor());
    }

    /** A change of an observed model (a side, a link) redraws the links of the node in the domain. */
    public void update(Observable o, Object arg) {
        // Only an Integer argument, the kind of update, triggers a link update; any other argument
        // is ignored.
        if (arg instanceof Integer) {
            updateLinks(getViewManager().getNodeLinks(), (Integer) arg);
        }
    }

    /** A change asked by a grapher command redraws the links of the node in the domain. */
    public void doChange(GrapherViewCommand cmd) {
        updateLinks(getViewManager().getNodeLinks(), ViewModelUpdateType.CHANGED);
    }

    public void dispose() {
        // The domain's own references are dropped before super.dispose releases the children.
        cardlabels.clear();
        balloon = null;
        psmLineorPathPresent = null;
        super.dispose();
    }
}
