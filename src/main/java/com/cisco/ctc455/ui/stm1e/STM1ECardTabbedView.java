/*
 * Builds the card's provisioning, performance and maintenance tabs from the module's line models,
 * and splits those line models by mode for panes that need only one kind. lineModels is filled by
 * its field initializer once the superclass constructor returns, and showTabs is called after
 * that, so tabs built from it see the array. The performance pane and the loopback view are
 * wrapped in ProtCardDualPane, and the loopback view sits as a sub-tab inside the maintenance tab.
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.CardMaintenancePane;
import sellatix.cms.ui.CardTabbedView;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.ProtCardDualPane;
import sellatix.cms.ui.event.IEventPanelController;
import sellatix.cms.ui.sonet.TdmLineMaintenancePane;

import java.util.ArrayList;
import java.util.Arrays;

public class STM1ECardTabbedView extends CardTabbedView {

   protected TdmLineModel [] lineModels = (TdmLineModel [])((ModuleModel)getUiModel()).getLineModels();

    public STM1ECardTabbedView(Object uiModel, IEventPanelController eventPanelController, IUiToolkit eventToolkit) {
        super(uiModel, eventPanelController, eventToolkit);
        showTabs();
    }


   public Pane getProvTab() {
      return new STM1E12ProvPane("STM1E12 Prov", this, lineModels);
   }

    public Pane getPerformanceTab() {
        ProtCardDualPane dualView = new ProtCardDualPane(this, (ModuleModel)getUiModel(),
                new STM1E12PmPane("Performance", this, lineModels));
        return dualView;
    }

    public Pane getMaintenanceTab() {
        ProtCardDualPane dualView = new ProtCardDualPane(this, (ModuleModel)getUiModel(),
               new TdmLineMaintenancePane("Maintenance", this, lineModels));

        CardMaintenancePane maintenanceTab = new CardMaintenancePane("Maintenance", this, lineModels);
        maintenanceTab.addSubTab("Loopback", dualView);
        return maintenanceTab;
    }

    /**
     * Takes the last four line models, so with eight lines it returns indexes 4 to 7; it needs at
     * least four.
     */
    public TdmLineModel[] getE4LineModels() {
       return (Arrays.asList(lineModels).subList(lineModels.length-4, lineModels.length)).toArray(new TdmLineModel [0]);
    }

    /**
     * A line whose mode query throws is logged and left out of this list and of getE4ModeModels.
     */
    public TdmLineModel[] getStmModeModels() {
         ArrayList stmLines = new ArrayList();
         for (int i=0; i<lineModels.length; i++)
             try {
                  if (lineModels[i].isStmMode())
                        stmLines.add(lineModels[i]);
             }
             catch (NoSuchInterface nsi) {
                   db.printStackTrace(nsi);
             }
            catch (WrongInterfaceType wite) {
                   db.printStackTrace(wite);
            }
         return (TdmLineModel [])stmLines.toArray(new TdmLineModel[0]);
    }

    /**
     * Complement of getStmModeModels: the lines whose mode query returns false.
     */
    public TdmLineModel[] getE4ModeModels() {
          ArrayList e4Lines = new ArrayList();
         for (int i=0; i<lineModels.length; i++)
             try {
                  if (!lineModels[i].isStmMode())
                        e4Lines.add(lineModels[i]);
             }
             catch (NoSuchInterface nsi) {
                   db.printStackTrace(nsi);
             }
             catch (WrongInterfaceType wite) {
                db.printStackTrace(wite);
             }
         return (TdmLineModel [])e4Lines.toArray(new TdmLineModel[0]);
    }

}
