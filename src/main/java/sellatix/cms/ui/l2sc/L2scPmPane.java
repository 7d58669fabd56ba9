/*
 * Shows RMON performance statistics for an L2SC module in two sub-tabs placed on the left, one
 * over its Ethernet lines and one over its POS lines. The constructor collects one RMON model per
 * line, names the POS tab through RprHelper and then registers with the model. On a CHANGED
 * notification, update recomputes that name and renames the existing sub-tab from the old title to
 * the new one.
 */
package sellatix.cms.ui.l2sc;

import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.L2scEtherLineModel;
import sellatix.cms.model.L2scModuleModel;
import sellatix.cms.model.L2scPosLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonPmStatPane;
import sellatix.util.SDebug;

import java.util.Observable;

import javax.swing.JTabbedPane;

/**
 * Allows the user to view PM data for combination units.
 */

public class L2scPmPane extends NodeProvPane implements ITabName {

    L2scModuleModel model = null;
    String currentTitle = null;

    public L2scPmPane(String title, TabbedView parentView) {
        super(title, parentView);
        // The parent view's UI model must be an L2scModuleModel, or this cast throws.
        this.model = (L2scModuleModel) ((ModuleModel) getParentView().getUiModel());

        L2scEtherLineModel[] etherLines = model.getL2scEtherLines();
        L2scPosLineModel[] posLines = model.getL2scPosLines();

        //Create rmon models
        IRmonModel[] etherRmonModels = new IRmonModel[etherLines.length];
        // Each RMON array has the same length and order as its line array, so pane rows follow
        // line order.
        for (int i = 0; i < etherLines.length; i++) {
            etherRmonModels[i] = etherLines[i].getRmonModel();
        }

        IRmonModel[] posRmonModels = new IRmonModel[posLines.length];
        for (int i = 0; i < posLines.length; i++) {
            posRmonModels[i] = posLines[i].getRmonModel();
        }

        //Create subtabbed view, Subview and register
        subTabs = new SubTabbedView(model, parentView);
        // The title must be set before it is used below as both the tab name and the pane title.
        setCurrentTitle();

        //Create and register the tabs
        subTabs.add("Ether Ports", new RmonPmStatPane("Ether Ports", subTabs, etherRmonModels));
        subTabs.add(currentTitle, new RmonPmStatPane(currentTitle, subTabs, posRmonModels));

        subTabs.setTabPlacement(JTabbedPane.LEFT);

        this.add(subTabs);
        // Registration comes after the tabs exist, so an early notification always finds a tab to
        // rename.
        registerWithModel();
    }

    private void setCurrentTitle() {
        this.currentTitle = RprHelper.getRprPosTabName(this.model);
    }

    public void update(Observable o, Object arg) {
        String text = null;
        // The old title is captured before setCurrentTitle overwrites it, because setTitle needs
        // it to find the tab.
        String oldTitle = currentTitle;
        if (arg instanceof Integer) {
            Integer updateType = (Integer) arg;

            if (updateType.equals(ModelUpdateType.CHANGED)) {
                Object pane = getSubTabs();
                // If the sub-tabs are not a SubTabbedView, the title field is left unchanged and
                // only a debug line is logged.
                if (pane instanceof SubTabbedView) {
                    setCurrentTitle();
                    ((SubTabbedView) getSubTabs()).setTitle(oldTitle, this.currentTitle);
                } else {
                    if (db.on()) {
                        db.println("Parent view is not subTabbedView");
                    }
                }
                if (db.on()) {
                    db.println("Got an Update Message for " + o + " arg: " + arg);
                }

            }
        }
    }

    public boolean hasSubTabs() {
        return true;
    }

    private static final SDebug db = new SDebug("L2scPmPane");

}
