/*
 * Chooses the graphic class for a port from the numeric svg type, mapped to IViewSvg.SvgPortShape.
 * Channel ports need an extra test to split passive from active ports, and line ports need one to
 * split trunk from other ports. Each other handled shape maps to one fixed class, and unhandled
 * ones throw FunctException. Unlike the generic factory, nothing here reads SVG resources, so
 * initSvgHash stays empty.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewSvgParamInfo;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SvgPortFactory extends AbstractSvgFactory
{

    public SvgPortFactory(IFvNodeModel node)
    {
        super(node);
    }

    /*
     * (non-Javadoc)
     * 
     * @see sellatix.util.view.fv.AbstractSvgFactory#getViewElem(sellatix.util.view.fv.helper.SvgParams )
     */
    public IViewGraph getViewElem(SvgParams params) throws SAXException, IOException, ParserConfigurationException,
            FunctException
    {
        IViewGraph viewg;
        IViewSvg.SvgPortShape svgporttyp = IViewSvg.SvgPortShape.getFromInt(params.getSvgType());
        switch (svgporttyp)
        {
            case CH:
                // is a passive module
                boolean passive = false;
                // A missing port model leaves passive false, so the port is drawn as an active
                // channel port rather than failing.
                if (params.getPortModel() != null) passive = params.getPortModel().getCardModel().isPassiveModule();
                if (!passive)
                {
                    viewg = new FunctChannelPortGraphic(params);
                }
                else
                {
                    viewg = new FunctPassivePortGraphic(params);
                }
                break;
            case FIBER:
                viewg = new FunctFiberPortGraphic(params);
                break;
            case DC:
            case SIDE:
            case DROP:
            case ADD:
            case OSC:
            case EXP:
            case COM:
                viewg = new FunctPortGraphic(params);
                break;
            case PPMASH:
                viewg = new FunctPPmashPortGraphic(params);
                break;
            case LINE:
                // Returns at once because trunkorLine picks the class itself from the parameter
                // bag.
                return trunkorLine(params);
            case MPO:
                viewg = new FunctMpoPortGraphic(params);
                break;
            case BAND:
                viewg = new FunctBandPortGraphic(params);
                break;
            default:
                throw new FunctException("Error in port Creation");
        }
        return viewg;
    }

    /**
     * Line ports are split by the port kind in the parameter bag, which must be a ViewSvgParamInfo
     * or the cast throws ClassCastException; TRNK_PORT and TRNK_PORT_PROT both get the trunk
     * graphic.
     */
    private IViewGraph trunkorLine(SvgParams params)
    {
        switch (((ViewSvgParamInfo) params.getParamBag()).getSvgPortTyp())
        {
            case TRNK_PORT_PROT:
            case TRNK_PORT:
                return new FunctTrunkPortGraphic(params);
            default:
                // stanno in passive cards
                if (params.owner instanceof FunctPassiveCardGrapher)
                {
                    return new FunctPassivePortGraphic(params);
                }
                else
                {
                    return new FunctPortGraphic(params);
                }
        }

    }

    protected void initSvgHash()
    {
        // Do nothing
    }
}
