/*
 * Reads an SVG drawing of a side's line fibers into a composite graphic whose ports a subclass
 * makes. The constructor takes the side model from the parameters, and initViewGraphic takes the
 * drawing's place before it turns the CARD_PORT and MPO_PORT parts into ports. setCoordinates and
 * updateCoordinates move the drawing and copy its place into the shape info once a subclass has
 * set it. Mouse events show the subclass's menu or record the place after an update.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import sellatix.cms.fv.IFvSideModel;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * The line fibers of a side, drawn from an SVG drawing beside the domain of the side: its line
 * ports (where the fibers of the side come in and go out, linked to the line cards of the domain)
 * and its side label. The side drawn is the value of the parameters.
 */
public abstract class ViewFiberGrapher extends ViewCompositeGraphic implements IViewGrapherMouseEvt {

    /** the side drawn */
    protected IFvSideModel sideModel;
    /** the label showing the name of the side */
    protected ViewZoomLabel sideLabel;
    /** the place and angle of the drawing */
    protected ViewShapeInfo info;

    protected ViewFiberGrapher(SvgParams params, ViewGraphicSet drawing) {
        super(params, drawing);
        // The cast expects the parameters' SVG value to be a side model; any other value throws
        // ClassCastException here.
        this.sideModel = (IFvSideModel) params.getSvgValue();
    }

    public IFvSideModel getSideModel() {
        return sideModel;
    }

    /** Makes the graphic of a line port of the drawing. */
    protected abstract IViewGraph createSidePort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr)
            throws Exception;

    /** Adds the port made from the part of the drawing the info tells of; true when it was added. */
    protected abstract boolean addPort(IViewGraph port, IViewSvgParamInfo info);

    /** Keeps the place of the drawing (the attribute's value) in the shape info. */
    protected abstract void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attr)
            throws Exception;

    protected abstract void onInitPopupMenu(UPopupMenu menu);

    /**
     * Reads the drawing: the place of the whole drawing goes to updateCardBckgInfo, and each part
     * named as a port is made by createSidePort and added by addPort; a part that fails is
     * reported and skipped.
     */
    protected void initViewGraphic(ViewGraphicSet set) {
        try {
            // The whole set is passed with a null info, unlike the port parts below. A failure is
            // logged, and port reading still goes on.
            updateCardBckgInfo(new ViewAttribute<IViewSvgParamInfo, Object, Object>(null, set));
        } catch (Exception ex) {
            FunctDebug.printStackTrace(ex);
        }
        // Copying the parts out first gives the loop a fixed list, whatever createSidePort and
        // addPort do to the set.
        ArrayList<IlvGraphic> parts = new ArrayList<IlvGraphic>();
        for (ViewGraphicEnumeration e = set.getViewObjects(); e.hasMoreElements();) {
            parts.add(e.nextElement());
        }
        for (IlvGraphic part : parts) {
            IViewSvgParamInfo svgInfo = ViewSvgDecoderHelper.decode(part.getName());
            // Parts whose names do not decode, and every type other than the two port types, are
            // skipped.
            if (svgInfo != null && (svgInfo.getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.CARD_PORT
                    || svgInfo.getSvgType() == ViewSvgDecoderHelper.SvgTypeEnum.MPO_PORT)) {
                try {
                    // The boolean from addPort is ignored. A part that throws is logged, and the
                    // next part is tried.
                    addPort(createSidePort(new ViewAttribute<IViewSvgParamInfo, Object, Object>(svgInfo, part)),
                            svgInfo);
                } catch (Exception ex) {
                    FunctDebug.printStackTrace(ex);
                }
            }
        }
    }

    /** The bounds of the drawing. */
    public Rectangle2D getGraphBound() {
        return boundingBox();
    }

    /**
     * Puts the centre of the drawing at (x, y), turned by the angle; with isShape the shape info
     * keeps the new centre.
     */
    public void setCoordinates(double x, double y, double angle, boolean isShape) {
        if (angle != 0) {
            // The rotation comes first because it changes the bounding box that the offset below
            // is measured from.
            rotate(getCenter(null), angle);
        }
        IlvRect r = boundingBox();
        // This is a pure translation by the gap from the box centre to the target. For example, a
        // box centred at (40, 30) sent to (100, 50) shifts by (60, 20).
        applyTransform(new IlvTransformer(1, 0, 0, 1, x - r.getCenterX(), y - r.getCenterY()));
        if (isShape && info != null) {
            info.setCenterX(x);
            info.setCenterY(y);
        }
    }

    /** Moves the drawing back into the positive area when it has left it, and keeps its place in the shape info. */
    public void updateCoordinates() {
        IlvRect r = boundingBox();
        // Only a negative origin is corrected. A box at (-15, 8) shifts by (15, 0) and ends at x
        // 0.
        double dx = r.getX() < 0 ? -r.getX() : 0;
        double dy = r.getY() < 0 ? -r.getY() : 0;
        if (dx != 0 || dy != 0) {
            applyTransform(new IlvTransformer(1, 0, 0, 1, dx, dy));
            // The box is read again so that the stored place is the moved one.
            r = boundingBox();
        }
        if (info != null) {
            info.setX(r.getX());
            info.setY(r.getY());
            info.setCenterX(r.getCenterX());
            info.setCenterY(r.getCenterY());
        }
    }

    /** A click on the fibers selects nothing. */
    public void doMouseClick(MouseViewCommand cmd) {
    }

    /** Shows the menu of the fibers, if it has items. */
    public void doMousePopup(MouseViewCommand cmd) {
        UPopupMenu menu = new UPopupMenu();
        onInitPopupMenu(menu);
        // An empty menu is not shown, so a subclass that adds no items gives no popup.
        if (menu.getComponentCount() > 0) {
            menu.show(cmd.getViewManager().getViewTk(), cmd.getEvent().getX(), cmd.getEvent().getY());
        }
    }

    /** Keeps the place of the drawing after an update of the view. */
    public void doMouseUpdate(MouseViewCommand cmd) {
        updateCoordinates();
    }

    public void dispose() {
        // The fields are cleared before the superclass releases the rest; after this, getSideModel
        // returns null.
        sideModel = null;
        sideLabel = null;
        info = null;
        super.dispose();
    }
}
