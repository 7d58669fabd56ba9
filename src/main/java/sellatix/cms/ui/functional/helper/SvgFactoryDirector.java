/*
 * Routes requests for SVG view elements to one of four factories chosen by the parameter's type
 * code. Each factory is created on first use and kept in a static field. It is built from the node
 * model of the parameters on that first request and reused for every later request, whatever node
 * model they carry. Factory errors are logged and give a null result, while XML parsing and I/O
 * errors are rethrown as plain exceptions carrying only the original message text.
 */
package sellatix.cms.ui.functional.helper;

import sellatix.cms.ui.functional.FunctBandDomainGrapher;
import sellatix.cms.ui.functional.SvgCardFactory;
import sellatix.cms.ui.functional.SvgGeneralFactory;
import sellatix.cms.ui.functional.SvgLabelFactory;
import sellatix.cms.ui.functional.SvgPortFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewNodeDef;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SvgFactoryDirector implements IViewNodeDef {

    /**
     * Private, so all use goes through the static methods.
     */
    private SvgFactoryDirector()
    {
    }

    private static SvgCardFactory cf = null;
    
    private static SvgGeneralFactory sgf = null;
    
    private static SvgPortFactory sgpf = null;
    
    private static SvgLabelFactory slf = null;
    
    /**
     * Type codes 1 and 6 have their own factories, and 8 and 9 share the label factory. Every
     * other code, including unknown ones, goes to the port factory.
     */
    public static IViewGraph getViewElem(SvgParams svgParams) throws Exception
    {
        IViewGraph vGraph = null;
        
        try {
            
            switch (svgParams.getSvgType())
            {
            case 1:
                vGraph = getSvgGeneralFactory(svgParams).getViewElem(svgParams);
                break;
            case 6:
                vGraph = getSvgCardFactory(svgParams).getViewElem(svgParams);
                break;
            case 8:
                vGraph = getSvgLabelFactory(svgParams).getViewElem(svgParams);
                break;
            case 9:
                vGraph = getSvgLabelFactory(svgParams).getViewElem(svgParams);
                break;
            default:
                vGraph = getSvgPortFactory(svgParams).getViewElem(svgParams);
                break;
            }
        } catch (FunctException e) {
            // A FunctException leaves vGraph null, so callers get null rather than an exception.
            FunctDebug.printStackTrace(e);
        } catch (SAXException e) {
            // Wrapping through toString keeps the message text but drops the cause and its stack
            // trace.
            throw new Exception(e.toString());
        } catch (IOException e) {
            throw new Exception(e.toString());
        } catch (ParserConfigurationException e) {
            throw new Exception(e.toString());
        }     
        return vGraph;
    }
    
    /**
     * Always builds through the general factory, whatever the type code. The band index is written
     * into the caller's params before building, so the caller sees the change, and it is also
     * passed to setEven. Returns null if the factory throws FunctException.
     */
    public static FunctBandDomainGrapher createBandDomanin(SvgParams svgParams, int bandIndex) 
    throws SAXException, IOException, ParserConfigurationException
    {
        FunctBandDomainGrapher fbdg = null;
        try {
            svgParams.index = bandIndex;
            fbdg = (FunctBandDomainGrapher) getDefaultViewElem(svgParams);
            fbdg.setEven(bandIndex);
        }
        catch (FunctException e) {
            FunctDebug.printStackTrace(e);
        }
        return fbdg;
    }
    
    public static IViewGraph getDefaultViewElem(SvgParams svgParams) 
    throws SAXException, IOException, ParserConfigurationException, FunctException
    {
        return getSvgGeneralFactory(svgParams).getViewElem(svgParams);
    }
    
    /**
     * Each lazy getter checks its static field and builds the factory from sp's node model only
     * while the field is null.
     */
    private static SvgCardFactory getSvgCardFactory(SvgParams sp)
    {
        if (cf != null) return cf;
        cf = new SvgCardFactory(sp.getNodeModel());
        return cf;
    }

    private static SvgGeneralFactory getSvgGeneralFactory(SvgParams sp)
    {
        if (sgf != null) return sgf;
        sgf = new SvgGeneralFactory(sp.getNodeModel());
        return sgf;
    }
    
    private static SvgLabelFactory getSvgLabelFactory(SvgParams sp)
    {
        if (slf != null) return slf;
        slf = new SvgLabelFactory(sp.getNodeModel());
        return slf;
    }
    
    private static SvgPortFactory getSvgPortFactory(SvgParams sp)
    {
        if (sgpf != null) return sgpf;
        sgpf = new SvgPortFactory(sp.getNodeModel());
        return sgpf;
    }

}
