/*
 * Creates the label graphic for a node. An svg type of 9 yields a zoom label, and any other value
 * yields a plain ViewGraphLabel. Both are built straight from the parameters with no SVG resource
 * read, so initSvgHash has nothing to set up.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.view.fv.AbstractSvgFactory;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewSvg;
import sellatix.util.view.fv.ViewGraphLabel;
import sellatix.util.view.fv.ViewZoomLabel;
import sellatix.util.view.fv.helper.FunctException;
import sellatix.util.view.fv.helper.SvgParams;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SvgLabelFactory extends AbstractSvgFactory implements IViewSvg
{
    public SvgLabelFactory(IFvNodeModel node)
    {
        super(node);
    }

    /*
     * (non-Javadoc)
     * 
     * @see sellatix.util.view.fv.AbstractSvgFactory#getViewElem(sellatix.util.view.fv.helper.SvgParams)
     */
    public IViewGraph getViewElem(SvgParams params) throws SAXException, IOException, ParserConfigurationException,
            FunctException
    {
        IViewGraph generic_lab = null;

        // if zoom
        if (params.getSvgType() == 9)
        {
            generic_lab = new ViewZoomLabel(params);
        }
        else
        {
            // Every type other than 9, including unknown ones, lands here, so no type value is
            // turned away by this branch.
            generic_lab = new ViewGraphLabel(params);
        }

        if (generic_lab != null)
        {
            return generic_lab;
        }
        else
        {
            throw new FunctException("Unable to create ViewGraphLabel");
        }
    }

    protected void initSvgHash()
    {
        // Do Nothing.
    }
}
