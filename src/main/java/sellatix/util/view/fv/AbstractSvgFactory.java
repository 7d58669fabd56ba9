/*
 * Turns SVG drawings into graphics for a node's functional view. A subclass fills SVGFileMap
 * through initSvgHash, which the constructor calls, and builds graphics through getViewElem. The
 * shared getSvgShape parses an SVG stream with the JDK DOM parser. readGroup then walks the
 * document recursively, making a graphic set for each group, a rectangle for each rect and a
 * zoomable label for each text, with number reading their coordinates.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;
import ilog.views.graphic.IlvZoomableLabel;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * A factory of the graphics of a functional view of a node, drawn from SVG drawings: each
 * subclass builds one family of graphics (general shapes, cards, ports, labels).
 */
public abstract class AbstractSvgFactory {

    /** the node the graphics are drawn for */
    protected final IFvNodeModel node;
    /** the shape (an IViewSvg.IViewSvgEnum) of each kind of element, filled by initSvgHash */
    protected HashMap SVGFileMap = new HashMap();

    protected AbstractSvgFactory(IFvNodeModel node) {
        this.node = node;
        // initSvgHash runs inside this constructor, so a subclass's own field initialisers have
        // not run yet when it fills the map; SVGFileMap itself already exists, because this
        // class's field initialisers run before this body.
        initSvgHash();
    }

    /** Fills SVGFileMap. */
    protected abstract void initSvgHash();

    /** The graphic the parameters ask for. */
    public abstract IViewGraph getViewElem(SvgParams params) throws SAXException, IOException,
            ParserConfigurationException, FunctException;

    /**
     * Reads the SVG drawing of the shape: each group becomes a set of graphics, each rectangle a
     * rectangle and each text a label, named by their SVG id; the other SVG elements have no
     * graphic here and are left out. Null when there is no drawing (a null stream).
     */
    public static ViewGraphicSet getSvgShape(IViewSvg.IViewSvgEnum shape, InputStream in) throws SAXException,
            IOException, ParserConfigurationException {
        if (in == null) {
            return null;
        }
        // Once a non-null stream is passed, the finally closes it on every path, a parse failure
        // included.
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            ViewGraphicSet set = readGroup(root);
            // This replaces the root's id, which readGroup set as its name, so the set is known by
            // its shape.
            set.setName(shape.toString());
            return set;
        } finally {
            in.close();
        }
    }

    private static ViewGraphicSet readGroup(Element group) {
        ViewGraphicSet set = new ViewGraphicSet();
        set.setName(group.getAttribute("id"));
        // Only direct children are read here; a nested g recurses, so the sets nest like the SVG
        // groups. Text nodes, comments and whitespace are skipped.
        for (Node n = group.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            // The factory above is not namespace aware, so elements have no local name and the tag
            // name is used; a prefixed tag such as svg:rect matches no case and is left out.
            String tag = e.getLocalName() != null ? e.getLocalName() : e.getTagName();
            IlvGraphic g = null;
            if (tag.equals("g")) {
                g = readGroup(e);
            } else if (tag.equals("rect")) {
                g = new IlvRectangle(new IlvRect(number(e, "x"), number(e, "y"), number(e, "width"),
                        number(e, "height")));
            } else if (tag.equals("text")) {
                g = new IlvZoomableLabel(new IlvPoint(number(e, "x"), number(e, "y")), e.getTextContent().trim());
            }
            if (g != null) {
                if (e.hasAttribute("id")) {
                    g.setName(e.getAttribute("id"));
                }
                set.addObject(g, false);
            }
        }
        return set;
    }

    private static float number(Element e, String attribute) {
        String v = e.getAttribute(attribute);
        // A missing attribute reads as the empty string and gives 0, so a rect with only width and
        // height sits at (0,0); a value with a unit, such as 10px, makes parseFloat throw
        // NumberFormatException.
        return v.length() == 0 ? 0 : Float.parseFloat(v);
    }
}
