/*
 * Transponder card grapher for the Ppm variant; it adds nothing and draws exactly as
 * FunctTxpCardGrapher does.
 */
package sellatix.cms.ui.functional;

import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.SvgParams;

public class FunctTxpPpmCardGrapher extends FunctTxpCardGrapher
{
    public FunctTxpPpmCardGrapher(SvgParams svgParams, ViewGraphicSet vgs)
    {
        super(svgParams,vgs);
    }
}
