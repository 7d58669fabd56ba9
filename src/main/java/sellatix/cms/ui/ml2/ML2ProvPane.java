/*
 * Builds the provisioning view for an ML2 module as a column of left-placed sub-tabs: Ethernet
 * ports, POS ports, RMON thresholds over every Ethernet and POS line of the module, alarm profiles
 * and, on some platforms and card types, a Card pane. All tabs are created once in the constructor
 * and share the single SubTabbedView that is added to this pane.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.IPlatform;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ML2LineModel;
import sellatix.cms.model.ML2ModuleModel;
import sellatix.cms.model.ML2PosLineModel;
import sellatix.cms.model.RmonModel;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.RprHelper;
import sellatix.cms.ui.SubTabbedView;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.rmon.RmonThresholdPane;

import javax.swing.JTabbedPane;

/**
 * This class is a container for all the provisioning tables for ML nodes.
 * The SubTabbedView is used to organize all provisioning for
 * ML2 series products.
 */
public class ML2ProvPane extends NodeProvPane {

    public ML2ProvPane(String name, TabbedView parentView, ML2ModuleModel moduleModel) {
        super(name, parentView);
        subTabs = new SubTabbedView(moduleModel, parentView);
        subTabs.addTab("Ether Ports", new ML2EtherPortProvTabbedPane("Ether Ports", subTabs));
        // RprHelper chooses the POS tab name, and the same string is used both as the tab title
        // and as the name passed to the POS pane.
        String rprTabName = getPosPortTabName(moduleModel);
        subTabs.addTab(rprTabName, new ML2PosPortProvTabbedPane(rprTabName, subTabs));

        ML2EtherLineModel[] etherLines = moduleModel.getEtherLineModels();
        ML2PosLineModel[] posLines = moduleModel.getPosLineModels();
        // The combined array puts the Ethernet lines first and the POS lines after them; with 4
        // Ethernet and 2 POS lines it has length 6, with POS lines at 4 and 5.
        ML2LineModel[] allLines = new ML2LineModel[etherLines.length + posLines.length];
        for (int i = 0; i < etherLines.length; i++) {
            allLines[i] = etherLines[i];
        }
        // index starts at the first POS slot, right after the Ethernet lines.
        int index = etherLines.length;
        for (int i = 0; i < posLines.length; i++, index++) {
            allLines[index] = posLines[i];
        }
        // The RMON pane receives RMON models built from the combined line list, so its rows follow
        // the same Ethernet-then-POS order.
        subTabs.add(new RmonThresholdPane("RMON Thresholds", getParentView(),
                RmonModel.getRmonModels(allLines)));
        subTabs.addTab("Alarm Profiles", CardTabbedView.getCardProvAlarmsPane(subTabs, false));
        

        IPlatform pi = moduleModel.getNodeModelDelegate().getPlatform();
        // The Card tab is added only when the platform is neither 455 nor 310maSDH and the
        // module's equipment type is 283 or 284.
        if( !pi.is455() && !pi.is310maSDH() &
           (moduleModel.getEqType() == 284 ||
            moduleModel.getEqType() == 283)) {
            subTabs.addTab("Card", new CEMRCardProvPane("Card", subTabs));
        }
        
        subTabs.setTabPlacement(JTabbedPane.LEFT);
        add(subTabs);
    }

    /**
     * The constructor always installs the sub-tab container, so this is constant.
     */
    public boolean hasSubTabs() {
        return true;
    }

    String getPosPortTabName(IModuleModel mm) {
        return RprHelper.getRprPosTabName(mm);
    }
}
