/*
 * Shows DS123 line PM threshold tables on two cards, 15-minute and 1-day, chosen with a
 * radio-button panel. Subclasses supply each card through getE13PmThresholdsPane, and the
 * constructor places both cards in a CardLayout panel that starts on the 15-minute card. showPanel
 * calls leavingPage on the current card and enteringPage on the new one, and the outer pane
 * forwards its page, refresh and table calls to whichever card is current. The far-end button
 * stays disabled unless a subclass overrides showFarEnd to return true.
 */
package sellatix.cms.ui.e13;

import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.E3LineUpdate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.GeneralPmThresholdsPane;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.PmThresholdButtonPanel;
import sellatix.cms.ui.PmThresholdsPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;

public abstract class E13LinePmThresholdsPane extends AbstractPane {

    /**
     * Replaced with the models carried by an E3LineUpdate in refreshMyLines.
     */
    protected Ds123LineModel [] models = null;

    protected E13LineThresholdButtonPanel buttonPanel = null;

    protected JPanel tablePanel = null;

    /**
     * Indexed by MIN_15 (0) and ONE_DAY (1), the same values that getUserRadioButtonChoiceMask
     * returns.
     */
    protected GeneralPmThresholdsPane [] panes = null;

    /**
     * Visible card; every forwarded lifecycle call goes to it.
     */
    protected Pane currentPane = null;

    protected CardLayout cl = null;


    public static final int MIN_15=0, ONE_DAY=1;
    /**
     * These are the CardLayout keys; showPanel shows a card by pane.getName(), so each supplied
     * pane must carry the name it was given.
     */
    public static final String ONE_DAY_PANEL="1Day", MIN_15_PANEL="MIN_15";


    /**
     * Inner class.  The button panel handles showing and
    * switching between time period selections and the
    * Threshold type (NE or FE).
     */

    protected class E13LineThresholdButtonPanel extends PmThresholdButtonPanel {

        public JRadioButton button15Min, button1Day,
                buttonNE, buttonFE;
        public ButtonGroup periodButtonGroup, nefeButtonGroup;

        public E13LineThresholdButtonPanel() {
            initialize();
            // showFarEnd runs during the outer constructor, so an override must not depend on
            // subclass fields.
            if (!showFarEnd()) {
                buttonFE.setEnabled(false);
            }
        }

        /**
         * Creates buttons for (NE)(FE), and (15 Minute)(1 Day) intervals
         */

        protected void initialize() {
            button15Min = new JRadioButton("15 Min", true);
            button1Day  = new JRadioButton("1 Day");
            buttonNE    = new JRadioButton("Near End", true);
            buttonFE    = new JRadioButton("Far End");


            periodButtonGroup = new ButtonGroup();
            periodButtonGroup.add(button15Min);
            periodButtonGroup.add(button1Day);

            nefeButtonGroup = new ButtonGroup();
            nefeButtonGroup.add(buttonNE);
            nefeButtonGroup.add(buttonFE);


            JPanel neFePanel = new JPanel(new BorderLayout());
            neFePanel.add(buttonNE, BorderLayout.NORTH);
            neFePanel.add(buttonFE, BorderLayout.SOUTH);

            JPanel periodPanel = new JPanel(new BorderLayout());
            periodPanel.add(button15Min, BorderLayout.NORTH);
            periodPanel.add(button1Day, BorderLayout.SOUTH);

            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(neFePanel);
            add(periodPanel);
            addShowButton();
            addResetToDefaultButton();
            setPreferredSize(new Dimension(800,50));
        }


        //0 if "15 Min", 1 if "1 Day"
        protected int getUserRadioButtonChoiceMask() {
            int mask=0;
            // Returns ONE_DAY (1) when "1 Day" is selected, otherwise MIN_15 (0).
            if (periodButtonGroup.getSelection()==button1Day.getModel()) {
                mask=ONE_DAY;
            }
            return mask;
        }

        protected GeneralPmThresholdsPane getPanel(int panelNumber) {
            return panes[panelNumber];
        }

        protected void displayPanel(int panelNumber) {
            showPanel(panes[panelNumber]);
        }


    } // E13LineThresholdButtonPanel


//-------------------------------------------------------------------------


    public E13LinePmThresholdsPane(String name, TabbedView parent, Ds123LineModel [] models) {
        super(name, parent);
        this.models = models;
        panes = new GeneralPmThresholdsPane[2];

        // Building the layout calls the abstract factory from the constructor, before any subclass
        // field initialisers run.
        initializeLayout();
    }

    protected void initializeLayout() {
        setLayout(new BorderLayout());
        add(getButtonPanel(), BorderLayout.NORTH);
        add(getTablePanel(), BorderLayout.CENTER);
    }

    protected E13LineThresholdButtonPanel getButtonPanel() {
        buttonPanel = new E13LineThresholdButtonPanel();
        return buttonPanel;
    }

    protected JPanel getTablePanel() {
        tablePanel = new JPanel();

        cl = new CardLayout();

        tablePanel.setLayout(cl);
        tablePanel.setPreferredSize( TabbedView.TABBED_VIEW_DIM );

        // The 1-day card is added first, but the explicit show of MIN_15_PANEL below makes the
        // 15-minute card visible at start.
        panes[1] = (GeneralPmThresholdsPane) getE13PmThresholdsPane(ONE_DAY_PANEL, eThresholdType.THRESHOLD_1_DAY);
        tablePanel.add(panes[1], ONE_DAY_PANEL);

        panes[0] = (GeneralPmThresholdsPane) getE13PmThresholdsPane(MIN_15_PANEL, eThresholdType.THRESHOLD_15_MIN);
        tablePanel.add(panes[0], MIN_15_PANEL);

        cl.show(tablePanel, MIN_15_PANEL);
        currentPane = panes[0];

        return tablePanel;
    }

    protected abstract PmThresholdsPane getE13PmThresholdsPane(
            String paneName, eThresholdType thresholdType);

    /**
     * Errors from leavingPage or enteringPage are only logged, so the card switch and the
     * currentPane update always happen.
     */
    protected void showPanel(Pane pane) {

        try {
            currentPane.leavingPage();
        }
        catch (Exception e) {
            if (db.on()) {
                db.println ("Error in leaving page");
                db.printStackTrace(e);
            }
        }

        try {
            pane.enteringPage();
        }
        catch (Exception e) {
            db.finest("Exception in showPanel() " + e);
        }

        cl.show(tablePanel, pane.getName());

        currentPane=pane;
    }

    public JTable getTable() {

        JTable table = null;
        if (currentPane != null)
            table = currentPane.getTable();

        return table;
    }


    public void leavingPage() throws Exception {
        if (currentPane != null) currentPane.leavingPage();
    }

    public void enteringPage() throws Exception
    {
        if (currentPane != null) currentPane.enteringPage();
        // Column preferences are keyed by class name plus card name, so each card keeps its own
        // layout.
        TablePropertyMgr.getColumnPrefs(currentPane.getTable(),
                getClass().getName()+currentPane.getName());

    }

    public void refresh() throws Exception
    {
        if (currentPane != null) currentPane.refresh();
    }

    protected void refreshMyLines(Object modelUpdate) {
        if (db.on()) db.println("Received Ds3LineUpdate...");
        if (modelUpdate instanceof E3LineUpdate) {
            models = (Ds123LineModel [] )
                    ((E3LineUpdate)modelUpdate).getModels();
        }
    }

    /**
     * Both cards are destroyed and their slots cleared before the base pane is destroyed.
     */
    public void destroy() {
        for ( int i = 0; i < panes.length; ++i) {
            panes[i].destroy();
            panes[i] = null;
        }

        cl=null;
        buttonPanel=null;

        super.destroy();
    }

    public boolean showFarEnd() {
        return false;
    }

    private static final SDebug db = new SDebug("Pane.E13LinePmThresholdsPane");

}
