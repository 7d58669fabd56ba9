/*
 * Swing page that shows each line's laser bias current and optical transmit and receive power in a
 * read-only table. A Refresh button sits beside a label showing when the data was last refreshed.
 * The table model holds the readings, and each refresh, from the button or on entering the page,
 * updates the label and has the model fetch new readings. Line updates replace the model's lines,
 * and column layout preferences are restored on entering the page and saved on leaving it.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.OcnLineUpdate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/***
     * Panel that shows the optical transceiver parameters of the lines
     */
public class TdmTransceiverPane extends AbstractPane implements ActionListener {

    /**
     * Constructs a transceiver pane for the given lines.
     * @param title Pane title.
     * @param tabbedview View that contains this pane.
     * @param models TdmLineModels whose transceiver parameters are shown.
     */
    public TdmTransceiverPane(String title,
            TabbedView tabbedview,
            TdmLineModel[] models) {
        super(title, tabbedview);

        lineModels = models;

        setLayout(new BorderLayout());
        initTable();
        initButtonPanel();

        // Registration comes last, after dataModel exists, since refreshMyLines works through it.
        registerForLineUpdates();
    }

    protected void initTable() {

        dataModel = new TdmTransceiverTableModel(getUiModel().getNodeModel(), lineModels);
        table = new JTable(dataModel);

        UScrollPane scrollpane = new UScrollPane(table);

        // The column is found by its header text, so this relies on the header at LINENUMBER_INDEX
        // matching the shared columnNames entry.
        TableColumn column = table.getColumn(TdmTransceiverTableModel.columnNames[TdmTransceiverTableModel.LINENUMBER_INDEX]);
        column.setPreferredWidth(255);

        add(scrollpane, BorderLayout.CENTER);
        // Applies any saved column layout stored under this pane's class name.
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.TdmTransceiverPane;
    }

    protected void initButtonPanel() {
        refreshButton = new JButton("Refresh");
        refreshButton.addActionListener(this);

        refreshLabel = new JLabel("");

        JPanel aPanel = new JPanel();
        aPanel.add(refreshButton);
        aPanel.add(refreshLabel);

        CSHelpButtonPane buttonPane = new CSHelpButtonPane(getHelpID());
        buttonPane.addLeft(aPanel);
        add(buttonPane, BorderLayout.SOUTH);
    }

    /**
     * Handles button press events.
     * @param event The button event.
     */
    public void actionPerformed(ActionEvent event) {

        try {

            Object source = event.getSource();

            // Events from other sources are ignored, and exceptions from refresh are logged
            // instead of propagating to the caller.
            if (source == refreshButton) {
                refresh();
            }
        } catch (Exception e) {
            db.printStackTrace(e);
        }
    }

    /**
     * Releases used data.
     */
    public void dispose() {
        // Drops the pane's own widget references before the superclass releases the rest.
        refreshButton = null;
        refreshLabel = null;
        super.dispose();
    }

    /**
     * Refresh my lines
     * @param arg Line update carrying the new line models
     */
    protected void refreshMyLines(Object arg) {

        // Update types other than OcnLineUpdate are ignored; the cast requires the update's models
        // to be TdmLineModels.
        if (arg instanceof OcnLineUpdate) {
            lineModels = (TdmLineModel[]) ((OcnLineUpdate) arg).getModels();
            dataModel.refreshMyLines(lineModels);
        }
    }

    public void refresh() throws Exception {
        if (db.on()) {
            db.println("refreshing ");
        }
        // The label is set before fetching, so the time shown is when the refresh started.
        refreshLabel();
        dataModel.refreshFromModel();
    }

    protected void refreshLabel() {
        refreshLabel.setText("Optical Transceiver Parameters last refreshed at " + (new Date()).toString());
    }

    public void enteringPage() throws Exception {
        // Each entry into the page fetches fresh readings and then reapplies the saved column
        // layout.
        refresh();

        TablePropertyMgr.getColumnPrefs(table, TdmTransceiverPane.this.getClass().getName());
    }

    public void leavingPage() throws Exception {
        // Saves the current column layout under the pane's class name, the same key that is read
        // on entry.
        TablePropertyMgr.setColumnPrefs(table, TdmTransceiverPane.this.getClass().getName());
    }

    protected JButton refreshButton;
    protected JLabel refreshLabel;
    protected TdmTransceiverTableModel dataModel;
    protected TdmLineModel[] lineModels;
    private static final SDebug db = new SDebug("TransceiverPane");
}
