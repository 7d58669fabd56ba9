/*
 * Cross link in the functional view that offers a Hide/Show Power menu entry and can show the
 * link's power in its balloon. showAggregated reads the link's from and to ports and their parent
 * cards, and has PowerInfoComposerHelper build the power map for that link. It then puts PIN and
 * POUT into the balloon label and flips balloon visibility. Used-lambda text is delegated to
 * FunctViewLinkHelper.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.util.gui.ActionOrganizer;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewCompositeGraphic;
import sellatix.util.view.fv.ViewCrossLink;
import sellatix.util.view.fv.ViewManagerToolKit;

import java.awt.event.KeyEvent;
import java.util.HashMap;

public class FunctViewCrossLink extends ViewCrossLink
{

    private static final String PWR_CMD = "Hide/Show Power";
    /**
     * Set only while onInitPopupMenu runs; initPopupMenu dereferences it, so it must be called
     * through onInitPopupMenu.
     */
    private ActionOrganizer actOrg;

    public FunctViewCrossLink(Object linkOwner,
                              ViewManagerToolKit vmtk,
                              ViewCompositeGraphic vcgTop,
                              IViewGraph optTop,
                              ViewCompositeGraphic vcgBottom,
                              IViewGraph optBottom,
                              boolean balloonVisible,
                              IFvNodeModel nd)
    {
        super(linkOwner,
              vmtk,
              vcgTop,
              optTop,
              vcgBottom,
              optBottom,
              balloonVisible,
              nd);
    }

    public void onInitPopupMenu(UPopupMenu m)
    {
        // A new organizer is made for each menu build and tied to this link, then cleared once the
        // items are added.
        actOrg = new ActionOrganizer(this);
        initPopupMenu(m);
        actOrg = null;
    }

    protected void initPopupMenu(UPopupMenu m)
    {
        // VK_O is the mnemonic key for the power entry.
        actOrg.addMenuItem(m, null, PWR_CMD, KeyEvent.VK_O);
    }

    protected void showAggregated() throws AbstractCmsNoSuchEntityException, NoSuchInterface, WrongInterfaceType
    {
        IFvOptLinkModel optLinkModel = getLinkModel().getLink();
        IFvPortModel fromMod = optLinkModel.getFromPortModel();
        IFvPortModel toMod = optLinkModel.getToPortModel();
        IFvEntityModel fMod = fromMod.getParentModel();
        IFvEntityModel tMod = toMod.getParentModel();
        // The sides passed in come from the parent cards, not from the ports.
        HashMap compoundPower = PowerInfoComposerHelper.addThisLink(optLinkModel,fromMod,toMod,fMod,
                                                                    tMod,fMod.getSide(), tMod.getSide(), nm);
        // The label is PIN, a carriage return, then POUT; a missing key would show as the text
        // "null".
        String linkBalloonInfo = (String)compoundPower.get("PIN") +
                                 "\r" +
                                 (String)compoundPower.get("POUT");
        setBalloonLabel(linkBalloonInfo);
        // Each call toggles visibility, so shown balloons are hidden and hidden ones shown, with
        // the label refreshed either way.
        setBalloonVisible(!areBalloonsVisible());
        showBalloons();
    }

    protected String addUsedLambda(IViewGraph from, IViewGraph to)
    {
        return FunctViewLinkHelper.addUsedLambda(from, to);
    }

}
