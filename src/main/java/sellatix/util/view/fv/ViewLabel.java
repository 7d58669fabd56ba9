/*
 * Base of the functional view's texts: it takes its graph key and parent from the params it was
 * built with and falls back on its own name once they are gone; subclasses supply the text itself.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

import java.util.HashMap;

import sellatix.util.view.fv.helper.SvgParams;

/**
 * A text of a functional view (a card's name, a side's label) held by a graphic under its key.
 */
public abstract class ViewLabel extends IlvGraphic implements IViewGraph {

    /** what the label was built from; null for a label made from an SVG text */
    protected SvgParams params;

    protected ViewLabel(SvgParams params) {
        this.params = params;
    }

    public SvgParams getParams() {
        return params;
    }

    /** The text shown. */
    public abstract String getLabel();

    /** Changes the text shown and redraws it. */
    public abstract void setLabel(String label);

    /** The key given in the params or, without one, the name of the label. */
    public String getGraphKey() {
        // After dispose, or for a label made from an SVG text, params is null and the name serves
        // as the key.
        return params != null && params.getKey() != null ? params.getKey() : getName();
    }

    public String getGraphName() {
        return getLabel();
    }

    public IViewGraph getGraphParent() {
        return params == null ? null : params.getOwner();
    }

    /** A label holds no graphics. */
    public HashMap<String, IViewGraph> getGraphChildren() {
        // Returns a new empty map on every call, so anything a caller puts into it is not kept.
        return new HashMap<String, IViewGraph>();
    }

    public void dispose() {
        params = null;
    }

    /** The text given in the params: the SVG value or, for an attribute, the text of its value. */
    protected static Object svgText(SvgParams params) {
        Object value = params.getSvgValue();
        // The SVG value wins; the attribute's value is read only when there is no SVG value.
        if (value == null && params.getParamBag() instanceof ViewAttribute) {
            value = ((ViewAttribute<?, ?, ?>) params.getParamBag()).getValue();
        }
        return value;
    }
}
