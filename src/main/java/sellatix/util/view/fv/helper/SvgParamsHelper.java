/*
 * Static factories that fill SvgParams with the SVG type, layer and key each kind of graphic
 * needs. Labels take the view manager from their owner; cards, domains and ports take it from the
 * manager passed in. The port lookups read a ViewAttribute whose key is the decoded name info and
 * whose bag is a map of port models keyed by Integer number. Any other bag or key gives null
 * rather than an error. The color methods only delegate to the shelf view's color code.
 */
package sellatix.util.view.fv.helper;

import ilog.views.IlvGraphic;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.ui.functional.FunctDomainGrapher;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.ColorBehaviour;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.IViewSvgParamInfo;
import sellatix.util.view.fv.ViewAttribute;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewGrapher;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewSvgDecoderHelper;

import java.awt.Color;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the parameters the SVG factories make the graphics of a functional view from: labels
 * (SVG type 8, zooming ones 9), cards (6), side domains (their general shape) and ports (their
 * port shape); and finds the port model a part of a drawing stands for in the ports the grapher
 * hung on it (the attribute's bag, a map of port models by number).
 */
public class SvgParamsHelper {

    private SvgParamsHelper() {
    }

    /** Parameters of a label made from the part of a drawing the attribute holds, in the owner. */
    public static SvgParams getSvgLabelParams(IFvNodeModel nm, IViewGraph owner, ViewAttribute attr) {
        // The attribute becomes the parameter bag and the shown value is null. The view manager is
        // null when the owner is none of the three graph kinds getViewManager knows.
        return new SvgParams(nm, getViewManager(owner), 8, owner, attr, null, IViewGraph.Layers.SideDecoration);
    }

    /** Parameters of a label that zooms with the view, made from the part the attribute holds. */
    public static SvgParams getSvgZoomLabelParams(IFvNodeModel nm, IViewGraph owner, ViewAttribute attr) {
        return new SvgParams(nm, getViewManager(owner), 9, owner, attr, null, IViewGraph.Layers.SideDecoration);
    }

    /** Parameters of the grapher of the card, held by the owner under the card's index. */
    public static SvgParams getSvgCardParams(IViewGraph owner, ViewManager vm, IFvCardModel card) {
        SvgParams params = new SvgParams(vm.getNodeModel(), vm, 6, owner, null, card, IViewGraph.Layers.Card);
        // The key is the card's entity index in ViewManager.idToString form, the same form
        // ViewCardHelper uses to look card graphers up.
        params.key = ViewManager.idToString(card.getEntityIndex());
        return params;
    }

    /**
     * Parameters of the domain of the side, held by the view under the domain class name and the
     * side label: a WXC side for a 2-port domain, an add-drop side otherwise.
     */
    public static SvgParams getSvgDomainParams(IFvNodeModel nm, IViewGraph owner, ViewManager vm, int nPort,
            IFvSideModel side) {
        // Any port count other than 2, zero or negative included, gives the add-drop shape. The
        // SVG type is the shape's ordinal, so reordering SvgGenericShape changes the type that is
        // sent.
        IViewSvg.SvgGenericShape shape = nPort == 2 ? IViewSvg.SvgGenericShape.WXC_SIDE
                : IViewSvg.SvgGenericShape.AD_SIDE;
        // The port count, boxed, goes in as the parameter bag and the side goes in as the shown
        // value.
        SvgParams params = new SvgParams(nm, vm, shape.ordinal(), owner, Integer.valueOf(nPort), side,
                IViewGraph.Layers.Side);
        // The class's simple name followed by the side label, so two sides of one view share a key
        // only when their labels are equal.
        params.key = FunctDomainGrapher.class.getSimpleName() + side.getNameLabel();
        return params;
    }

    public static SvgParams getSvgBandPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        return getPortParams(IViewSvg.SvgPortShape.BAND, owner, vm, attr, pm);
    }

    public static SvgParams getSvgChanPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        return getPortParams(IViewSvg.SvgPortShape.CH, owner, vm, attr, pm);
    }

    public static SvgParams getSvgMPOPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        return getPortParams(IViewSvg.SvgPortShape.MPO, owner, vm, attr, pm);
    }

    public static SvgParams getSvgPPmashPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        return getPortParams(IViewSvg.SvgPortShape.PPMASH, owner, vm, attr, pm);
    }

    public static SvgParams getSvgFiberPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        return getPortParams(IViewSvg.SvgPortShape.FIBER, owner, vm, attr, pm);
    }

    /**
     * Parameters of a port whose shape is the one its name gives (second field, as COM in
     * CARD_PORT-COM-2-TX).
     */
    public static SvgParams getSvgGenericPortParams(IViewGraph owner, ViewManager vm, ViewAttribute attr,
            IFvPortModel pm) {
        // For example, CARD_PORT-COM-2-TX splits into four fields and COM is picked. A name
        // without a dash is used whole. valueOf throws IllegalArgumentException when the field is
        // not an SvgPortShape constant.
        String[] fields = partName(attr).split("-");
        return getPortParams(IViewSvg.SvgPortShape.valueOf(fields.length > 1 ? fields[1] : fields[0]), owner,
                vm, attr, pm);
    }

    /**
     * Parameters of a port of the given shape, held by the owner under the name of the part; the
     * parameter bag is what the name of the part says.
     */
    private static SvgParams getPortParams(IViewSvg.SvgPortShape shape, IViewGraph owner, ViewManager vm,
            ViewAttribute attr, IFvPortModel pm) {
        // The type sent is the shape's getInt value, not its ordinal as for domains. The
        // attribute's key, the decoded name info, becomes the parameter bag, and its value, the
        // drawing part, becomes the shown value.
        SvgParams params = new SvgParams(vm.getNodeModel(), vm, shape.getInt(), owner, attr.getKey(),
                attr.getValue(), IViewGraph.Layers.Port);
        // The part's name, or null when the attribute's value is not an IlvGraphic.
        params.key = partName(attr);
        params.portModel = pm;
        return params;
    }

    /** The port model hung on the attribute under the number of its port, or null. */
    public static IFvPortModel getSvgPortModel(ViewAttribute attr) {
        // Both checks must pass, since without a map and decoded name info there is nothing to
        // look the number up in.
        if (!(attr.getBag() instanceof Map) || !(attr.getKey() instanceof IViewSvgParamInfo)) {
            return null;
        }
        // Looks up by boxed Integer, so the map must be keyed by Integer. A part numbered 3 gets
        // the entry under 3, or null if there is none.
        return (IFvPortModel) ((Map) attr.getBag()).get(Integer.valueOf(((IViewSvgParamInfo) attr.getKey())
                .getSvgNumId()));
    }

    /** The port model of the band: the first (lowest numbered) of the band's ports hung on the attribute, or null. */
    public static IFvPortModel getSvgPortModelFromBandId(ViewAttribute attr, int band) {
        if (!(attr.getBag() instanceof Map) || ((Map) attr.getBag()).isEmpty()) {
            return null;
        }
        // Copying into a TreeMap sorts the keys, so firstKey is the smallest: ports under 5, 2 and
        // 7 give the one under 2. The keys must be comparable with each other.
        TreeMap ports = new TreeMap((Map) attr.getBag());
        return (IFvPortModel) ports.get(ports.firstKey());
    }

    /**
     * The trunk port the part of the drawing stands for: the trunks (the ports hung on the
     * attribute that are no client ports) are numbered from 1 in order, and the part's number picks
     * one; null when there is none.
     */
    public static IFvPortModel getSvgTrnkPortModel(ViewAttribute attr) {
        if (!(attr.getBag() instanceof Map) || !(attr.getKey() instanceof IViewSvgParamInfo)) {
            return null;
        }
        // n counts down over the non-client ports in the map's iteration order. For example, n = 2
        // over client, trunk, trunk returns the second trunk. A number of zero or less never
        // reaches zero at a decrement and yields null.
        int n = ((IViewSvgParamInfo) attr.getKey()).getSvgNumId();
        for (Iterator it = ((Map) attr.getBag()).values().iterator(); it.hasNext();) {
            IFvPortModel port = (IFvPortModel) it.next();
            // Client ports are skipped before the decrement, so they do not use up a number.
            if (!port.isClientPort() && --n == 0) {
                return port;
            }
        }
        return null;
    }

    /** The trunk numbered num in the map of trunks by number, or null. */
    public static IFvPortModel getTrnkPortId(Map trunks, ViewSvgDecoderHelper.SvgPortTypEnum portTyp, int num) {
        // The map must hold its trunks under Integer keys for this lookup to match.
        return (IFvPortModel) trunks.get(Integer.valueOf(num));
    }

    /**
     * The colour a card is painted in for one of the shelf view's card colour codes
     * (CardGraphic: 8 provisioned, 9 critical, 10 major, 11 minor, 12 in maintenance, ...); the
     * very instances of the element colours, so that they may be compared with ==.
     */
    public static Color getSvgColor(int code) {
        return ColorBehaviour.setColor(code);
    }

    /** The colour of a port of the admin state (0 in service) with an alarm of the severity (0 to 3). */
    public static Color getPortColorByAdminStateAndSeverity(int adminState, int severity) {
        return AbstractPortGraphic.getPortColorByAdminStateAndSeverity(adminState, severity);
    }

    private static String partName(ViewAttribute attr) {
        // The part's name when the attribute holds a drawing graphic, otherwise null.
        return attr.getValue() instanceof IlvGraphic ? ((IlvGraphic) attr.getValue()).getName() : null;
    }

    private static ViewManager getViewManager(IViewGraph owner) {
        // Tries the three graph kinds that know their view manager, in turn. An owner of none of
        // them, or a null owner, gives null.
        if (owner instanceof ViewGrapher) {
            return ((ViewGrapher) owner).getViewManager();
        }
        if (owner instanceof ViewCompositeGraphic) {
            return ((ViewCompositeGraphic) owner).getViewManager();
        }
        return owner instanceof ViewManagerToolKit ? ((ViewManagerToolKit) owner).getViewManager() : null;
    }
}
