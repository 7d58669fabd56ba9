/*
 * Builds the drawable element for each generic shape of the functional view. The numeric svg type
 * in the parameters is mapped to a SvgGenericShape. getSvgInputStream then opens the matching SVG
 * resource from the classpath, and the inherited getSvgShape parses it into a ViewGraphicSet. That
 * set is wrapped in the grapher class chosen for the shape. Name labels are the exception: they
 * are built in code as a single NodeText with no resource. Shapes without a branch end in a
 * FunctException, and initSvgHash is left empty because this class registers nothing ahead of a
 * call.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewAlarmGrapher;
import sellatix.util.view.fv.ViewGeneralCompositeGraphic;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import com.cisco.fv.grapher.util.NodeText;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SvgGeneralFactory extends AbstractSvgFactory implements IViewSvg
{

    public SvgGeneralFactory(IFvNodeModel node)
    {
        super(node);
    }

    /*
     * (non-Javadoc)
     * 
     * @see sellatix.util.view.fv.AbstractSvgFactory#getViewElem(sellatix.util.view.fv.helper.SvgParams)
     */
    public IViewGraph getViewElem(SvgParams param) throws SAXException, IOException, ParserConfigurationException,
            FunctException
    {
        IViewGraph viewg = null;
        ViewGraphicSet graphicSet;

        // If getFromInt yields null for an unmapped number, the switch below throws
        // NullPointerException before the default branch is reached, so the default only catches
        // shapes that exist but have no case here.
        SvgGenericShape svggeneric = SvgGenericShape.getFromInt(param.getSvgType());
        switch (svggeneric)
        {
            // SIDES
            case FIBER_SIDE:
                // Each loading case passes the same constant to both getSvgShape and
                // getSvgInputStream, so the parsed set stays paired with its own resource;
                // changing one argument without the other would give a shape the wrong SVG.
                graphicSet = getSvgShape(SvgGenericShape.FIBER_SIDE, getSvgInputStream(SvgGenericShape.FIBER_SIDE));
                viewg = new FunctFiberGrapher(param, graphicSet);
                break;
            case DESTINATION:
                graphicSet = getSvgShape(SvgGenericShape.DESTINATION, getSvgInputStream(SvgGenericShape.DESTINATION));
                viewg = new ViewGeneralCompositeGraphic(param, graphicSet);
                break;
            case SOURCE:
                graphicSet = getSvgShape(SvgGenericShape.SOURCE, getSvgInputStream(SvgGenericShape.SOURCE));
                viewg = new ViewGeneralCompositeGraphic(param, graphicSet);
                break;
            case BIDIRECTIONAL:
                graphicSet = getSvgShape(SvgGenericShape.BIDIRECTIONAL, getSvgInputStream(SvgGenericShape.BIDIRECTIONAL));
                viewg = new ViewGeneralCompositeGraphic(param, graphicSet);
                break;
            case WXC_SIDE:
                graphicSet = getSvgShape(SvgGenericShape.WXC_SIDE, getSvgInputStream(SvgGenericShape.WXC_SIDE));
                viewg = new FunctDomainGrapher(param, graphicSet);
                break;
            case AD_SIDE:
                graphicSet = getSvgShape(SvgGenericShape.AD_SIDE, getSvgInputStream(SvgGenericShape.AD_SIDE));
                viewg = new FunctDomainGrapher(param, graphicSet);
                break;
            case PATCH_PANEL:
                graphicSet = getSvgShape(SvgGenericShape.PATCH_PANEL, getSvgInputStream(SvgGenericShape.PATCH_PANEL));
                viewg = new FunctDomainGrapher(param, graphicSet);
                break;
            case CLI_DOMAIN:
                graphicSet = getSvgShape(SvgGenericShape.CLI_DOMAIN, getSvgInputStream(SvgGenericShape.CLI_DOMAIN));
                viewg = new FunctCliDomainGrapher(param, graphicSet);
                break;
            case NODE_NAME:
            case SIDE_NAME:
                graphicSet = new ViewGraphicSet();
                // The label text is svgValue cast to String, so any other object type there fails
                // with ClassCastException; node and side names share this code and differ only in
                // the params passed through.
                NodeText node_text = new NodeText((String) param.svgValue, 30);
                node_text.setFillOn(true);
                node_text.setStrokeOn(true);
                node_text.setStrokeColor(Color.BLACK);
                node_text.setBackground(new Color(255, 255, 255));
                node_text.setAlignment(16);
                node_text.setForeground(Color.BLACK);
                node_text.setAntialiasing(true);
                node_text.setStrokeColor(Color.GRAY);
                node_text.setLeftMargin(2);
                node_text.setRightMargin(2);
                node_text.setBottomMargin(2);
                node_text.setTopMargin(2);
                graphicSet.addObject(node_text, false);
                viewg = new ViewGeneralCompositeGraphic(param, graphicSet);
                break;

            case DEGREE_8:
                graphicSet = getSvgShape(SvgGenericShape.DEGREE_8, getSvgInputStream(SvgGenericShape.DEGREE_8));
                viewg = new FunctPPmashGrapher(param, graphicSet);
                break;
            case DEGREE_4:
                graphicSet = getSvgShape(SvgGenericShape.DEGREE_4, getSvgInputStream(SvgGenericShape.DEGREE_4));
                viewg = new FunctPPmashGrapher(param, graphicSet);
                break;
            case DEGREE_4_NEW:
                graphicSet = getSvgShape(SvgGenericShape.DEGREE_4_NEW, getSvgInputStream(SvgGenericShape.DEGREE_4_NEW));
                viewg = new FunctPPmashGrapher(param, graphicSet);
                break;

            // Alarms
            case ALARM:
            case NFV_ALARM:
                // Both alarm kinds pass svggeneric itself, so ALARM and NFV_ALARM each load their
                // own resource while sharing ViewAlarmGrapher.
                graphicSet = getSvgShape(svggeneric, getSvgInputStream(svggeneric));
                viewg = new ViewAlarmGrapher(param, graphicSet);
                break;

            // Bands
            case BAND_SIDE:
                // BAND_SIDE is drawn from the BAND_MPO shape and resource rather than one of its
                // own, and it is the only case that hands param.index to its grapher as an extra
                // constructor argument.
                graphicSet = getSvgShape(SvgGenericShape.BAND_MPO, getSvgInputStream(SvgGenericShape.BAND_MPO));
                viewg = new FunctBandDomainGrapher(param, graphicSet, param.index);
                break;
            case BAND_CARD_X:
                graphicSet = getSvgShape(SvgGenericShape.BAND_CARD_X, getSvgInputStream(SvgGenericShape.BAND_CARD_X));
                viewg = new FunctBandCardGrapher(param, graphicSet);
                break;
            default:
                // The message carries the shape's SVG file name, which identifies the resource
                // that has no branch here.
                throw new FunctException("Unknow SvgGenericShape [" + svggeneric.getSvgFileName() + "]");
        }
        return viewg;
    }

    /**
     * Empty override of the base hook; shapes are resolved per call in getViewElem rather than
     * registered ahead of time.
     */
    protected void initSvgHash()
    {
        // Do nothing
    }

    /**
     * Package-visible static helper that resolves getSvgFullPath through this class's class
     * loader, so the path is read relative to the classpath root. ClassLoader.getResourceAsStream
     * returns null when the resource is absent, and that null reaches getSvgShape unchecked.
     */
    static InputStream getSvgInputStream(IViewSvgEnum svgenum)
    {
        String path = svgenum.getSvgFullPath();
        ClassLoader cl = SvgGeneralFactory.class.getClassLoader();
        InputStream ins = cl.getResourceAsStream(path);
        return ins;
    }
}
