/*
 * Draws an MMU card like any functional card, then, when it sits in a domain grapher, finds the
 * node's side that shares this MMU and inserts it as secondary side 2, with this grapher as its
 * fiber grapher and either an alarm grapher or, in NFV views, only the side name.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.util.view.fv.ViewGraphicSet;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * Custom Card  Grapher to manage MMU
 */
public class MMUFunctCardGrapher extends FunctCardGrapher {

    public MMUFunctCardGrapher(SvgParams params, ViewGraphicSet vgs) {
        super(params, vgs);

        if (getGraphParent() instanceof  FunctDomainGrapher) {
            FunctDomainGrapher functDomainGrapher = (FunctDomainGrapher) getGraphParent();
            // The cast assumes the domain grapher itself sits inside a FunctView.
            FunctView  nodeGrapher =  (FunctView) functDomainGrapher.getGraphParent() ;
            IFvCardModel selectedMmuModel = (IFvCardModel) params.getSvgValue();
            IFvSideModel mmuSide = nodeGrapher.getSideSameMMU(selectedMmuModel);
            if (mmuSide != null) {
                functDomainGrapher.insertSecondarySide(mmuSide, 2);
                functDomainGrapher.addFiberGrapher(2, this);
                if (!getViewManager().isFromNfv())
                    functDomainGrapher.addAlarmGrapher(mmuSide);
                else
                    functDomainGrapher.addSideName(mmuSide);
            }
        }
    }
}
