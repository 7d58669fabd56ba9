/*
 * Builds a general-shape graphic from an SVG drawing. initViewGraphic first sets the shape info,
 * then decodes each named part and dispatches it by type. Every part gets the card's port models
 * keyed by position. Ports and labels come from SvgFactoryDirector and are held in the Port and
 * Ancillary layers. Mouse and grapher commands redraw the graphic, show its popup, copy its corner
 * into the shape info, add child graphics, or remove it through the view toolkit. Subclasses
 * change the result by overriding the create, label, menu and model methods.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

import java.util.ArrayList;
import java.util.HashMap;

import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.ui.functional.helper.SvgFactoryDirector;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;
import sellatix.util.view.fv.helper.SvgParamsHelper;

/**
 * A graphic of a functional view read from an SVG drawing of a general shape (a source or
 * destination mark, a node name, a band card): the parts of the drawing named as ports become its
 * ports and those named as labels its labels.
 */
public class ViewGeneralCompositeGraphic extends ViewCompositeGraphic implements IViewGrapherCmd,
        IViewGrapherMouseEvt {

    /** where the graphic is placed */
    protected IViewShapeInfo info;

    public ViewGeneralCompositeGraphic(SvgParams params, ViewGraphicSet drawing) {
        super(params, drawing);
    }

    /** The general shape the graphic draws. */
    protected IViewSvg.IViewSvgEnum getGeneralType() {
        // The int type in the parameters is mapped by getFromInt; what an unlisted number yields
        // depends on that method.
        return IViewSvg.SvgGenericShape.getFromInt(params.getSvgType());
    }

    /**
     * Reads the parts of the drawing: the background info is taken first, then each part named as
     * a port is made a port by createCardPort and each part named as a label a label by
     * createCardLabel. A part that fails is reported and skipped.
     */
    protected void initViewGraphic(ViewGraphicSet set) {
        try {
            // This runs before any part is read, so info is set before later steps use it. A
            // failure is only logged.
            updateCardBckgInfo(new ViewAttribute<IViewSvgParamInfo, Object, Object>(null, set));
        } catch (Exception ex) {
            FunctDebug.printStackTrace(ex);
        }
        // The parts are copied out so that the loop walks a fixed list while ports and labels are
        // added to this graphic.
        ArrayList<IlvGraphic> parts = new ArrayList<IlvGraphic>();
        for (ViewGraphicEnumeration e = set.getViewObjects(); e.hasMoreElements();) {
            parts.add(e.nextElement());
        }
        for (IlvGraphic part : parts) {
            IViewSvgParamInfo svgInfo = ViewSvgDecoderHelper.decode(part.getName());
            // Names that do not decode are skipped silently.
            if (svgInfo == null) {
                continue;
            }
            // The default getModels builds a new map on each call, so every part gets its own map.
            ViewAttribute<IViewSvgParamInfo, Object, Object> attr = new ViewAttribute<IViewSvgParamInfo, Object, Object>(
                    svgInfo, part);
            // the port models the parts' numbers stand for
            attr.setBag(getModels());
            try {
                switch (svgInfo.getSvgType()) {
                    case CARD_PORT:
                    case MPO_PORT:
                        IViewGraph port = createCardPort(attr);
                        // A null port, or one that addPort refuses, is dropped without notice.
                        if (port != null) {
                            addPort(port, svgInfo);
                        }
                        break;
                    case CARD_NAME_LABEL:
                        createCardNameLabel(attr);
                        break;
                    case CARD_EXTRA_LABEL:
                        createCardExtraLabel(attr);
                        break;
                    // Other decoded types are ignored.
                    default:
                        break;
                }
            } catch (Exception ex) {
                // One failing part is logged, and the remaining parts are still read.
                FunctDebug.printStackTrace(ex);
            }
        }
    }

    /** Holds the port made for the part; false when it is no port. */
    protected boolean addPort(IViewGraph port, IViewSvgParamInfo svgInfo) {
        // Only ViewPortGraphic instances are held, added without a redraw. Anything else returns
        // false and is not added.
        if (port instanceof ViewPortGraphic) {
            addGraphNode(port, false, IViewGraph.Layers.Port);
            return true;
        }
        return false;
    }

    /** Makes the port for the part of the drawing the attribute holds. */
    protected IViewGraph createCardPort(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        // getSvgPortModel picks the model from the attribute, which carries the position map set
        // in initViewGraphic. The factory builds the port from that model, this graphic and the
        // view manager.
        return SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgGenericPortParams(this, getViewManager(), attr,
                SvgParamsHelper.getSvgPortModel(attr)));
    }

    /** Makes the name label for the part of the drawing and holds it. */
    protected void createCardNameLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        ViewLabel label = createCardLabel(attr);
        if (label != null) {
            addGraphNode(label, false, IViewGraph.Layers.Ancillary);
        }
    }

    /** Makes the extra label for the part of the drawing and holds it. */
    protected void createCardExtraLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        // Extra labels are made and held exactly like name labels unless a subclass overrides
        // this.
        createCardNameLabel(attr);
    }

    /** Makes the label for the part of the drawing the attribute holds. */
    protected ViewLabel createCardLabel(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        // The cast expects the factory to return a ViewLabel for label parameters. Anything else
        // throws ClassCastException, which initViewGraphic logs.
        return (ViewLabel) SvgFactoryDirector.getViewElem(SvgParamsHelper.getSvgLabelParams(getNode(), this, attr));
    }

    /** Takes where the graphic is placed; the graphic keeps the shape info it was given. */
    protected void updateCardBckgInfo(ViewAttribute<IViewSvgParamInfo, Object, Object> attr) throws Exception {
        // The attribute is not read: the info is built only from the index in the parameters, and
        // it is replaced on every call.
        info = new ViewShapeInfo(params.getIndex());
    }

    /** The port models the ports of the drawing are for, by number. */
    protected HashMap<Integer, IFvPortModel> getModels() {
        return getPortModels();
    }

    /** The port models of the card shown, by position in the card. */
    protected HashMap<Integer, IFvPortModel> getPortModels() {
        HashMap<Integer, IFvPortModel> models = new HashMap<Integer, IFvPortModel>();
        // With no card model the map is empty.
        if (params.getCardModel() != null) {
            for (IFvPortModel pm : params.getCardModel().getListOfPorts()) {
                // Ports that share a position overwrite one another, so the last in the list wins.
                models.put(pm.getPositionInParent(), pm);
            }
        }
        return models;
    }

    public IViewShapeInfo getInfo() {
        return info;
    }

    /** Fills the popup menu of the graphic. */
    public void onInitPopupMenu(UPopupMenu menu) {
        initPopupMenu(menu);
    }

    /** Adds the items of the graphic to its popup menu; a general graphic has none. */
    protected void initPopupMenu(UPopupMenu menu) {
    }

    public void doMouseClick(MouseViewCommand cmd) {
        reDraw();
    }

    /** Shows the popup menu of the graphic at the event's place. */
    public void doMousePopup(MouseViewCommand cmd) {
        UPopupMenu menu = new UPopupMenu();
        onInitPopupMenu(menu);
        // Unlike doMousePopup in ViewFiberGrapher, this shows the menu even when it has no items.
        menu.show(cmd.getViewManager().getViewTk(), cmd.getEvent().getX(), cmd.getEvent().getY());
    }

    /** A double click opens nothing on a general graphic; it is redrawn. */
    public void doMouseDoubleClick(MouseViewCommand cmd) {
        reDraw();
    }

    /** Keeps the place of the graphic in its shape info after a drag. */
    public void doMouseDrag(MouseViewCommand cmd) {
        if (info != null) {
            // Only the top-left corner is stored; any centre kept in the shape info is left
            // unchanged.
            info.setX(boundingBox().getX());
            info.setY(boundingBox().getY());
        }
    }

    public void doMouseUpdate(MouseViewCommand cmd) {
        // An update records the place just as a drag does.
        doMouseDrag(cmd);
    }

    /** Holds the graphic the value is. */
    public void doAdd(GrapherViewCommand cmd) {
        if (cmd.getValue() instanceof IViewGraph) {
            // Values that are not graphs are ignored. Added graphics go to the Ancillary layer
            // with a redraw.
            addGraphNode((IViewGraph) cmd.getValue(), true, IViewGraph.Layers.Ancillary);
        }
    }

    /** Removes the graphic from the view. */
    public void doDelete(GrapherViewCommand cmd) {
        // The toolkit takes this graphic out of the view as a card.
        getTk().delCard(this);
    }

    /** Redraws the graphic. */
    public void doChange(GrapherViewCommand cmd) {
        reDraw();
    }
}
