package sellatix.cms.ui.shelf;

import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.NoSuchParameter;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ans.ANSController;
import sellatix.cms.ui.ans.ANSTableCellEditor;
import sellatix.cms.ui.ans.ANSTableCellRenderer;
import sellatix.cms.ui.ans.ANSTreeCellRenderer;
import sellatix.cms.ui.ans.AnsAddParamDialog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.PluralisationUtil;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.SystemTime;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * Pane for viewing and editing the ANS parameters of the NE,
 * with a parameter tree on the left and a parameter table on the right.
 */

public class SppAnsNeUpdatePane
extends ObserverProvPane
implements
    TreeSelectionListener,
    ComponentListener,
    Runnable
{
    private static final String PROP_PREF = "ctc.defaults";
    private static final String PROP_DIVIDER = "divider";

    // time format used to display the retrieved time
    static final SimpleDateFormat timeFmt = new SimpleDateFormat("MMMMM d,yyyy H:mm:ss a,z");
    
    private boolean inited = false;
    private ANSController controller; // controller is responsible for the model / data source interface
    private TreeSelectionModel treeSelectionModel;
    private JSplitPane split;
    private JLabel label;
    private String labelText;

    private static final String ADD = "Add...";
    private static final String REMOVE = "Remove...";
    private JButton addButton;
    private JButton removeButton;
    /**
     * Initialized with the field, so the node model must already exist when the pane is
     * constructed.
     */
    private NodeModelDelegate nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();

    private static final SDebug dbg = new SDebug("SppAnsNeUpdatePane");

    /** Instantiate the ANS panel.
     * @param label The value of the label.
     * @param tab The tabbed view that contains the panel.
     */
    public SppAnsNeUpdatePane(String label, TabbedView tab) {
        super(label, tab);
        // Editing ANS parameters requires superuser privilege by default.
        setDefaultPrivilegeLevel (SecurityLevel.SUPERUSER);
    }
    
    public void enteringPage() throws Exception {
        if (! inited) {
            try {
                // inited is set only when init() returns, so a failed init is retried on the next
                // visit; the error is printed and not rethrown.
                init();
                inited = true;
            }
            catch (Exception e) {
                SDebug.printStackTrace(e);
            }
        }
        super.enteringPage();
        
        // Column preferences are restored after super.enteringPage(), so they are applied to the
        // table as set up by init() on the first visit.
        TablePropertyMgr.getColumnPrefs (table, getClass().getName());
    }

    public void leavingPage() throws Exception {
        // Saves the divider as a percentage of the usable width plus one, so a stored value is
        // never 0, which componentResized reads as "no preference". Example: divider at 300 of 610
        // px with a 10 px divider gives 300*100/600 + 1 = 51.
        int pos = (split.getDividerLocation() * 100 /
                            (split.getWidth()-split.getDividerSize())) + 1;
        // The preference is shared by every pane that uses the "ctc.defaults"/"divider" key, not
        // only this class.
        Preferences.instance().setInt(PROP_PREF, PROP_DIVIDER, pos);

        TablePropertyMgr.setColumnPrefs (table, getClass().getName());
        super.leavingPage();
    }
    
    private void init() {
		// controller is responsible for the model / data source interface
        controller = new ANSController(this, (NodeModelDelegate) getUiModel().getNodeModel(), dbg); 
        // The controller acts as the data source, so the base class apply/reset calls go through
        // it.
        setDataSourceControl(controller);
        
        // top level split pane 
        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        JTree tree = new JTree (controller.getTreeModel());
        tree.setCellRenderer(new ANSTreeCellRenderer());
        tree.setShowsRootHandles(true);
        tree.setScrollsOnExpand(true);
        tree.putClientProperty("JTree.lineStyle", "Angled");
        treeSelectionModel = tree.getSelectionModel();
        // Single selection keeps the table bound to one tree node; valueChanged reads only the new
        // lead path.
        treeSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        treeSelectionModel.addTreeSelectionListener(this);
        JScrollPane jScrollPane = new JScrollPane(tree);
        jScrollPane.setBorder(BorderFactory.createTitledBorder("Selector"));
        split.setLeftComponent(jScrollPane);
        table = new UTable(controller.getTableModel());
        jScrollPane = new JScrollPane(table);
        split.setRightComponent(jScrollPane);

        // a panel with a label at the bottom and the split pane
        JPanel p2 = new JPanel(new BorderLayout());
        p2.add(split);
        label = new JLabel(" ");
        label.setHorizontalAlignment(JLabel.RIGHT);
        p2.add(label, BorderLayout.SOUTH);
        add(p2);

        // Set the renderers and editor for each table column. 
        ANSTableCellEditor editor = new ANSTableCellEditor(this);
        // Only column 1 is editable through the ANS editor; all four columns share one renderer.
        table.getColumnModel().getColumn(1).setCellEditor (editor);
        ANSTableCellRenderer rend = new ANSTableCellRenderer();
        table.getColumnModel().getColumn(0).setCellRenderer(rend);
        table.getColumnModel().getColumn(1).setCellRenderer(rend);
        table.getColumnModel().getColumn(2).setCellRenderer(rend);
        table.getColumnModel().getColumn(3).setCellRenderer(rend);

        // Listen for when the selection in the table changes.
        table.getSelectionModel().addListSelectionListener( new ListSelectionListener() {
		        public void valueChanged(ListSelectionEvent e) {
				// Remove follows the table selection; Add stays enabled at all times.
				removeButton.setEnabled( table.getSelectedRows().length > 0 );
		        }
        });

        // Listens for the first resize only, because the divider location as a proportion needs a
        // real width; see componentResized.
        split.addComponentListener(this);
    }
    
    protected AbstractButton [] getExtraButtons() {
        // Fixed size keeps the Add and Remove buttons the same width.
        final Dimension buttonWidth = new Dimension(75, 25);

        addButton = new JButton(ADD);
        addButton.setMaximumSize(buttonWidth);
        addButton.setMinimumSize(buttonWidth);
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                add();
            }
        });
        addButton.setEnabled (true);

        removeButton = new JButton(REMOVE);
        removeButton.setMaximumSize(buttonWidth);
        removeButton.setMinimumSize(buttonWidth);
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                remove();
            }
        });
        // Disabled until a table row is selected.
        removeButton.setEnabled (false);

        return new JButton [] { addButton, removeButton };
    }

    /** Get the model's tree selection model.
     * @return  The tree selection model used by the ANS pane.
     */
    public TreeSelectionModel getTreeSelectionModel() {
        return treeSelectionModel;
    }

    /** Show the retrieval time and the source of the data in the label. 
     * dataFrom = Description of where the data came from. 
     */
    public void updateLabel(String dataFrom) {
        // update label at the bottom of the panel
        SystemTime st = nodeModel.getSystemTime();
        // timeFmt is a shared static formatter; its time zone is set to the node's before each
        // use, so the label shows node time.
        timeFmt.setTimeZone(nodeModel.getCtcTimeZone());
        Date d = st.getSystemCalendar().getTime();
        setLabel("Retrieved: " + timeFmt.format(d) + " from " + dataFrom);
    }

    /** Clear the retrieved data and time from the label. 
     */
    public void clearLabel() {
        setLabel(" ");
    }
    /** Update the text of the retrieved data/time. 
     * Ensure that the label is repainted on the event thread.
     */
    private void setLabel(String text) {
        labelText = text;
        // Label text may be set from any thread; the change is applied on the event thread through
        // run().
        if (SwingUtilities.isEventDispatchThread()) {
            run();
        } 
        else {
            SwingUtilities.invokeLater(this);
        }
    }

    // check if the table was edited and handle the data changes
    private boolean checkEditAndSave() {
        if (controller.isDirty()) {
            switch (getLeavingPageOption()) {
                case JOptionPane.YES_OPTION:
                    apply();
                    break;
                case JOptionPane.NO_OPTION:
                    reset();
                    break;
                case JOptionPane.CANCEL_OPTION:
                case JOptionPane.CLOSED_OPTION:
                default:
                    return false;
            }
        }
        
		return true;
	}

    // add parameter
    private void add() {
        if (checkEditAndSave()) {
            AnsAddParamDialog.instance(JOptionPane.getFrameForComponent(this), parentTV.getUiModel());
        }
    }

    // remove parameter (this deletes in the model in defaults and values)
    private void remove() {
        // Rows are read before the save prompt, because apply or reset may change the table
        // contents.
        int [] rows = table.getSelectedRows();
        ANSElement [] params = new ANSElement [rows.length];
        for (int i = 0; i < rows.length; i++) {
            int row = rows[i];
            // A row index past the model's row count leaves a null entry in params.
            if (row < controller.getTableModel().getRowCount()) { // defensive programming
                params[i] = (ANSElement) controller.getTableModel().getValueAt(row,0);
            }
        }
    
        if (!checkEditAndSave()) {
            return;
        }
        
        AnsParamDeletionConfirmDialog d = new AnsParamDeletionConfirmDialog (params);
        d.show();
        if (d.isOk()) {
            boolean changed = false;
            for (ANSElement element : params) {
                // Non-short-circuit OR, so every parameter is attempted even after one fails.
                changed = changed | deleteParam(element);
            }
            
            // The reminder appears only if at least one removal succeeded.
            if (changed) {
                SellatixDialog.infoDialog (this,  "Note: After removing parameters,\n" +
                	"you must run automatic node setup (ANS).",
                	"Apply NE Update to Node");
            }
		}
    }
    /**
     * Class that asks the user for confirmation on deleting parameters
     */
    protected class AnsParamDeletionConfirmDialog 
    {
        protected boolean ok = false;
        protected Object[] paramsToDelete;

        /**
         * Creates the dialog for confirmation
         */
        public AnsParamDeletionConfirmDialog(Object[] paramsToDelete) {
            this.paramsToDelete = paramsToDelete;
        }

        /**
         * @return TRUE if the Ok button of the confirmation dialog was pressed
         */
        public boolean isOk() {return ok;}

        /**
         * Displays the confirmation dialog to the user
         */
        public void show() 
        {
            String msg = "Do you really want to delete the selected " +
                PluralisationUtil.s("ANS Parameter", paramsToDelete.length) + "?";
            JLabel comp = new JLabel(msg);
            Object[] options = new Object[] {comp};
            JOptionPane pane = new JOptionPane(options, 
                JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, SellatixDialog.QUESTION_ICON);
            JDialog dialog = pane.createDialog(SppAnsNeUpdatePane.this, 
                "Delete " + PluralisationUtil.s("ANS Parameter", paramsToDelete.length));
            dialog.setVisible(true);
            // A null value means the dialog was closed without a choice; only YES confirms.
            if ((pane.getValue() != null) && (((Integer) pane.getValue()).intValue() == JOptionPane.YES_OPTION))
                ok = true;
        }
    }

    /**
     * Removes the key from the NE ANS model; a missing parameter shows an error and counts as
     * unchanged.
     */
    private boolean deleteParam (ANSElement element) {
        try {
            nodeModel.getANSManager().getNeANSModel().removeParameter (element.getKey());
            return true;
        }
        catch (NoSuchParameter x) {
            ErrorMsg.displayError (this, EMC.EID_WDMANS_CANNOT_REMOVE);
            return false;
        }
    }
    
    // Respond to tree selection.
    public void valueChanged(TreeSelectionEvent e) {
        if( e.getNewLeadSelectionPath() != null ) {
            //  Make sure no editing is in progress before changing selection.
            stopTableCellEditing();  
            controller.setTableContent(e.getNewLeadSelectionPath());
        }
    }

	public void componentResized (ComponentEvent ev) {
        int pos = Preferences.instance().getInt(PROP_PREF, PROP_DIVIDER, 0);
        // 0 means no saved preference, so the split uses its default location from the preferred
        // sizes.
        if (pos == 0) {
            split.setDividerLocation(-1);
        }
        else {
            // Stored value is a percentage plus one; setDividerLocation takes a proportion from 0.0 to 1.0.
            split.setDividerLocation((pos - 1) / 100.0);
			}
        // only need divider location set the first time.
        split.removeComponentListener(this);
    }
    
    public void componentMoved  (ComponentEvent ev) {}
    public void componentShown  (ComponentEvent ev) {}
    public void componentHidden (ComponentEvent ev) {}

    /**
     * Runs on the event thread; setLabel supplies labelText.
     */
    public void run() {
        label.setText (labelText);
    }

    public CSHelpID getHelpID() {
        return CSHelpConst.SppAnsNeUpdatePane;
    }
}
