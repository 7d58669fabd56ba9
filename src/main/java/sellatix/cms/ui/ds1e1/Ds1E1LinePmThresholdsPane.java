package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1LinePmThresholdsPane;
import sellatix.util.SDebug;

public class Ds1E1LinePmThresholdsPane extends Ds1LinePmThresholdsPane {
    /*
     * A card could be either in ALL_DS1 or ALL_E1 mode.
     */
    protected eCardOperMode operMode = eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY;

    /**
     * Constructs the performance monitoring thresholds pane for DS1/E1
     * cards.
     */
    public Ds1E1LinePmThresholdsPane(String tabLabel, TabbedView parent,
            Ds123LineModel[] lineModels, CSHelpID helpID) {
        super(tabLabel, parent, lineModels, helpID);
    }

    /**
     * Resets the buttons when the card's operation mode has changed. In
     * ALL_E1 mode only near end thresholds are supported; in ALL_DS1 mode
     * both near and far end are supported.
     */
    public void enteringPage() throws Exception {
        eCardOperMode modeInfo = ((ModuleModel) getUiModel())
                .getCardOperMode();
        // True means DS1-only, where far end is allowed. Any other mode is treated as E1, and near
        // end is forced on.
        boolean f = modeInfo == eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY;

        // The default is DS1-only, but initializeLayout usually sets it first, so this block runs
        // only after the mode has changed. It then returns to near end and the 15 minute pane.
        if (modeInfo != operMode) {
            operMode = modeInfo;

            buttonPanel.buttonNE.setSelected(!f);
            buttonPanel.buttonFE.setEnabled(f);
            buttonPanel.button15Min.setSelected(true);
            currentPane = panes[0]; // 15 min pane
            showPanel(currentPane);
        }
        super.enteringPage();
    }

    /**
     * Creates a button panel whose far end button is enabled only in
     * ALL_DS1 mode.
     */
    protected Ds1LineThresholdButtonPanel getButtonPanel() {
        // Relies on initializeLayout having set operMode before this is called.
        buttonPanel = new Ds1E1LineThresholdButtonPanel(
                operMode == eCardOperMode.OPER_MODE_DS1E1_DS1_ONLY);
        return buttonPanel;
    }

    /**
     * Reads the card's operation mode before the layout is built.
     */
    protected void initializeLayout() {
        // Has to run before super.initializeLayout, which is expected to call getButtonPanel.
        operMode = ((ModuleModel) getUiModel()).getCardOperMode();
        super.initializeLayout();
    }

    // --------------------------------------------------------------------
    // Class Ds1E1LineThresholdButtonPanel
    // --------------------------------------------------------------------
    protected class Ds1E1LineThresholdButtonPanel extends
            Ds1LineThresholdButtonPanel {
        public Ds1E1LineThresholdButtonPanel(boolean enableFarEnd) {
            super();
            buttonFE.setEnabled(enableFarEnd);
        }
    }

    private static final SDebug db = new SDebug(
            "Pane.Ds1E1LinePmThresholdsPane");
}
