/*
 * A Swing tab pane that lists a node's internal optical patch cords in a sortable table and lets
 * the user create or delete them and toggle an MPO filter. Data flows from an AnsConnDataSource
 * built on the OpticalPatchCordModel into an AnsConnTableModel shown in a UTable. The components
 * are built lazily on the first enteringPage call. Each later entry restores column preferences
 * and registers the selection listener, and leavingPage saves the preferences and removes the
 * listener. Deletion first checks whether paired patches are only partly selected, and a
 * double-click opens a nested dialog that lists a patch cord's MPO children.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Busy;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IOptLinkModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticalPatchCordModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.IntPatchCreationDialog;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.ans.AnsConnColumnRenderer;
import sellatix.cms.ui.ans.AnsConnDataSource;
import sellatix.cms.ui.ans.AnsConnTableModel;
import sellatix.cms.ui.functional.FunctionalEditDialog;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The pane handles button and checkbox actions and table selection events itself; table,
 * dataSource and nodeModel stay null until init runs from the first enteringPage call.
 */
public class SppAnsIntPatchPane extends AbstractPane implements ActionListener, ListSelectionListener
{

    private static final SDebug db = new SDebug("SppAnsIntPatchPane");

    /**
     * These labels are also the visible text of the buttons and the checkbox built below.
     */
    private static final String CREATE = "Create...";
    private static final String DELETE = "Delete";
    private static final String MPO_FILTER = "MPO Filter";
    private JButton createButton = new JButton(CREATE);
    private JButton deleteButton = new JButton(DELETE);
    private JCheckBox mpoFilterCB = new JCheckBox(MPO_FILTER);
    /**
     * The table model behind the main table; column 0 of each row holds the row's IOptLinkModel,
     * which the double-click handler, deletion and both completeness checks read.
     */
    private AnsConnTableModel dataModel;

    /**
     * Also serves as the lazy-init marker: enteringPage calls init only while this is null, and
     * destroy sets it back to null.
     */
    private AnsConnDataSource dataSource;
    /**
     * True until the data source has been loaded once; enteringPage loads it and clears the flag,
     * so later visits to the page reuse the loaded data.
     */
    private boolean initialized = true;

    /**
     * The table sorts on the first three columns, all ascending; the MPO children dialog reuses
     * both arrays.
     */
    private static final int[] sortCols =
    { 0, 1, 2 };
    private static final boolean[] sortDir =
    { true, true, true };

    private NodeModelDelegate nodeModel;
    /**
     * Supplied by the constructor; init derives the node model and the data source from it, so it
     * must be set before the first enteringPage.
     */
    protected OpticalPatchCordModel optPatchModel;

    /**
     * Constructor
     * 
     * @param name - pane name
     * @param parentTV - TabbedView
     */
    public SppAnsIntPatchPane(String name, TabbedView parentTV,
            OpticalPatchCordModel opcModel)
    {
        // Only the model is stored here; no table or controls exist until init.
        super(name, parentTV);
        optPatchModel = opcModel;
    }

    /**
     * The order matters: nodeModel is set before makeControlPanel, because the enableComponent
     * calls there check privileges against it.
     */
    private void init()
    {
        if (db.on())
        {
            db.println("init");
        }

        setLayout(new BorderLayout());
        // The cast requires the patch cord model to return a NodeModelDelegate, otherwise init
        // fails with a ClassCastException.
        nodeModel = (NodeModelDelegate) optPatchModel.getNodeModel();

        dataSource = new AnsConnDataSource(optPatchModel);
        // The assignment inside the argument makes dataModel the same object the table uses, so
        // the cast on the following line and later getValueAt calls see the same rows.
        table = new UTable(
                dataModel = new AnsConnTableModel(dataSource, sortCols, sortDir));
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        ((AnsConnTableModel) table.getModel()).initTable(table);
        // Single clicks return at once. On a double click, the link of the first selected row
        // opens its children in a dialog, but only when it has at least one child.
        table.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() < 2)
                {
                    return;
                }
                int row = table.getSelectedRow();
                IOptLinkModel iolm = (IOptLinkModel) dataModel.getValueAt(row, 0);
                if (iolm != null)
                {
                    if (iolm.getChildren().size() > 0)
                        ShowMPOChildrenDialog.instance(
                                JOptionPane.getFrameForComponent(e.getComponent()),
                                parentTV.getUiModel(), iolm.getChildren());
                }
            }
        });

        setDefaultPrivilegeLevel(SecurityLevel.PROVISIONING);

        // Controls go below the table, which fills the centre inside a scroll pane.
        add(makeControlPanel(), BorderLayout.SOUTH);

        add(new UScrollPane(table), BorderLayout.CENTER);
    }

    /**
     * Builds a strip with the create, delete and filter controls on the left and the context help
     * button on the right.
     */
    private JPanel makeControlPanel()
    {
        JPanel controlPanel = new JPanel(new BorderLayout());
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

        JPanel helpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));

        // The filter starts on, so the first load in enteringPage passes true.
        mpoFilterCB.setSelected(true);
        
        // All three controls report to actionPerformed, which tells them apart by event source.
        createButton.addActionListener(this);
        deleteButton.addActionListener(this);
        
        mpoFilterCB.addActionListener(this);

        buttonsPanel.add(createButton);
        buttonsPanel.add(deleteButton);
        buttonsPanel.add(mpoFilterCB);

        helpPanel.add(new CSHelpButton(CSHelpConst.SppAnsConnPane));

        // Both buttons depend on the provisioning level for this node. Delete is then switched off
        // until valueChanged sees a settled selection.
        enableComponent(createButton, nodeModel, SecurityLevel.PROVISIONING);
        enableComponent(deleteButton, nodeModel, SecurityLevel.PROVISIONING);
        deleteButton.setEnabled(false);

        controlPanel.add(buttonsPanel, BorderLayout.WEST);
        controlPanel.add(helpPanel, BorderLayout.EAST);

        return controlPanel;
    }

    /**
     * Dispatches on the event source: create, delete, filter toggle, the node's functional edit
     * button, and finally the "Functional View" action command.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();

        if (src == createButton)
        {
            getIntPatchCreationDialog().showModal();
        }
        else if (src == deleteButton)
        {

            // With nothing selected, an error is shown and nothing is deleted.
            if(table.getSelectedRows().length == 0)
            {
                ErrorMsg.displayError(this, EMC.EID_NO_OPTICAL_LINK_SEL);
                return;
            }
            // The prompt is pluralised for multiple rows, e.g. three selected rows give "Delete
            // selected optical patchcords?".
            String desc = "selected optical patchcord";
            if(table.getSelectedRows().length > 1)
                desc += "s";
            if(SellatixDialog.yesNoDialog(this, "Delete "+desc+"?",
                    "Confirmation Dialog") == false)
            {
                return;
            }
            // A "no" answer returns before this point; deleteOptLink reads the selection again
            // itself.
            deleteOptLink();
        }
        else if (src == mpoFilterCB)
        {
            // Asks the data source for the link list filtered by the checkbox's new state.
            dataSource.getOpticalLinkList(mpoFilterCB.isSelected());
        }
        else if (src == FunctionalEditDialog.getButton(nodeModel.getName()))
        {
            if (nodeModel instanceof INodeModel)
                FunctionalEditDialog.instance(this, 
                        nodeModel).setVisible(true);
        }
        else
        {
            if (e.getActionCommand() == "Functional View")
            {
                FunctionalEditDialog fed = FunctionalEditDialog.instance(
                        this, nodeModel);
                if (fed != null)
                {
                    fed.setVisible(true);
                }
            }
        }
    }

    /**
     * Each call asks IntPatchCreationDialog.instance for a dialog bound to this pane, the node,
     * the shared data source and the patch cord model; subclasses can override it.
     */
    protected IntPatchCreationDialog getIntPatchCreationDialog()
    {
        return IntPatchCreationDialog.instance(this, nodeModel, dataSource, optPatchModel);
    }

    /**
     * Sets a wait cursor, builds the pane on first entry, loads data once, then restores the saved
     * column layout.
     */
    public void enteringPage() throws Exception
    {
        try
        {
            if (uiToolkit != null)
                uiToolkit.setCursor(Cursor.WAIT_CURSOR);

            if (dataSource == null)
                init();

            if (initialized)
            {
                dataSource.init(mpoFilterCB.isSelected());
                initialized = false;
            }

            TablePropertyMgr.getColumnPrefs(table, getClass().getName());
        }
        finally
        {
            if (uiToolkit != null)
                uiToolkit.setCursor(Cursor.DEFAULT_CURSOR);

            // This sits in the finally block, so the listener is registered even when loading
            // throws; leavingPage removes it again, one add per visit.
            table.getSelectionModel().addListSelectionListener(this);

        }
    }

    /**
     * Saves the column layout under the class name, the same key enteringPage reads back.
     */
    public void leavingPage() throws Exception
    {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());

        table.getSelectionModel().removeListSelectionListener(this);
    }

    public void refresh()
    {
        // noop for pv/rm. done by dataSource
    }

    /**
     * Collects the selected links, warns about incomplete pairs, deletes each link through the
     * data source, then refreshes the table once.
     */
    public void deleteOptLink()
    {
        int[] rows = table.getSelectedRows();
        // After the user picks "No more messages", later failures skip the dialog; selected stays
        // 0, so the loop just continues.
        boolean ignorewarning = false;
        if (rows.length == 0)
            return;
        List<IOptLinkModel> delLinks = new ArrayList<IOptLinkModel>();
        // optionDialog returns the index of the chosen button: 0 continues, 1 continues silently,
        // and anything else stops the batch.
        String[] continueDeleteButtons =
        { "Continue", "No more messages", "Cancel" };
        for (int i = 0; i < rows.length; i++)
        {
            // The link objects are taken from the rows up front, so the delete loop works on
            // models rather than on row indices.
            delLinks.add((IOptLinkModel) dataModel.getValueAt(rows[i], 0));
        }

        // Special case for OCH optical patch:
        // Need to delete both side of patch

        if(isOchPatchSelectionUnComplete())
        {
            // A "no" here aborts before any link is deleted; the same holds for the trunk-to-trunk
            // warning below.
            if (ErrorMsg.displayWarningYesNo(this, EMC.WID_DEL_PATCH_INCOMPLETE_OCH, "Deletion") == false)
            {
                return;
            }
        }

        // Special case for trunk to trunk patch:
        // Need to delete both side of patch

        if(isTrunk2TrunkPatchSelectionUnComplete())
        {
            if (ErrorMsg.displayWarningYesNo(this, EMC.WID_DEL_PATCH_INCOMPLETE_T2T, "Deletion") == false)
            {
                return;
            }
        }        

        for (Iterator<IOptLinkModel> itr = delLinks.iterator(); itr.hasNext();)
        {
            try
            {
                // Starts at 0, so a failure with warnings turned off falls into the "continue"
                // branch.
                int selected = 0;
                IOptLinkModel oldOptLink = itr.next();
                try
                {
                    dataSource.deleteOptLink(oldOptLink);
                }
                catch (Exception ie)
                {
                    // With more than one link requested, each failure offers continue, continue
                    // silently, or cancel. A single-link delete only shows an error.
                    if (delLinks.size() > 1)
                    { // batched deletion
                    	if(!ignorewarning){
                        String msg = "Unable to delete internal patchcord\r\n";
                        msg += "from port " + oldOptLink.getFromPortName(false) + " to port "
                                + oldOptLink.getToPortName(false) + ".";

                        // A Busy failure appends the extra busy text to the message.
                        if (ie instanceof Busy)
                        {
                            msg += ErrorMsg.getString(EMC.EID_DEL_PATCH_BUSY);
                        }
	                    selected = SellatixDialog.optionDialog(this, msg,
	                            "Internal optical patchcord warning",
	                            continueDeleteButtons, "continue");
                    	}
                        if (selected == 0)
                        { // continue deleting next patch
                            if (db.on)
                            {
                                db.println(
                                        "exception deleting patch select yes -> continue");
                            }
                            continue;
                        }
                        else if (selected == 1)
                        { // skip any more warnings
                            ignorewarning = true;
                            continue;
                        }
                        if (db.on)
                        {
                            db.println(
                                    "exception deleting patch select no-> break");
                        }
                        // Cancel, or a closed dialog, stops the remaining deletions; the table is
                        // still updated after the loop.
                        break;
                    }
                    else
                    { // we only ever intended to delete a single patchcord
                        // Busy failures get the detailed busy text; any other exception gets the
                        // generic failure message.
                        if (ie instanceof Busy)
                        {
                            ErrorMsg.displayDetailed(this,
                                    EMC.EID_FAIL_DEL_OPTICAL_LINK,
                                    ErrorMsg.getString(EMC.EID_DEL_PATCH_BUSY));
                        }
                        else
                        {
                            ErrorMsg.displayError(this,
                                    EMC.EID_FAIL_DEL_OPTICAL_LINK);
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Catches failures outside the inner handler, for example while building the
                // message; it shows the generic error and moves on to the next link.
                ErrorMsg.displayError(this, EMC.EID_FAIL_DEL_OPTICAL_LINK);
            }
        }
        // Runs once after the loop, whether it finished or broke out early.
        dataSource.updateTable(); // this should be done by dataSource.delete
    }

    /**
     * For each row, takes the card index of the first endpoint, from-side first, whose equipment
     * type is one of the three listed. It returns true when any selected row shares an index with
     * an unselected row. Example: rows A and B both map to index 7. Selecting only A gives
     * selected [7] and other [7], so the result is true; selecting both leaves other empty, so it
     * is false.
     */
    private boolean isOchPatchSelectionUnComplete()
    {
        boolean unComplete = false;
        List<Integer> otherCardIndexList = new ArrayList<Integer>();
        List<Integer> selectedCardIndexList = new ArrayList<Integer>();
        // we only need to remove any of a pair            
        for(int i = 0; i < table.getRowCount(); i++)
        {
            IOptLinkModel olm = (IOptLinkModel) dataModel.getValueAt(i, 0);
            // Stays -1 when neither endpoint matches or the lookup throws, and such rows are
            // ignored.
            int index = -1;
            try
            {
                if(olm.getFromModel().getEqType() == 123 ||
                   olm.getFromModel().getEqType() == 30 ||
                   olm.getFromModel().getEqType() == 61)                
                {
                    index = olm.getFromModel().getEntityIndex();
                }
                else if(olm.getToModel().getEqType() == 123 ||
                   		olm.getToModel().getEqType() == 30||
                        olm.getToModel().getEqType() == 61)
                {
                    index = olm.getToModel().getEntityIndex();
                }
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                // A failed lookup is traced only when debugging; the row is then skipped.
                if (db.on)
                {
                    SDebug.printStackTrace(e);
                }
            }
            if(index != -1)
            {
                if(table.isRowSelected(i))
                {
                    selectedCardIndexList.add(Integer.valueOf(index));
                }
                else
                {
                    otherCardIndexList.add(Integer.valueOf(index));
                }
            }
        }        
        // Scanning continues after the first match, which does not change the result.
        for (Iterator<Integer> itr = selectedCardIndexList.iterator(); itr
        		.hasNext();)
        {
        	Integer intObj = itr.next();
            if(otherCardIndexList.contains(intObj))
            {
                unComplete = true; 
            } 
        }
        return unComplete;
    }

    /**
     * Like the check above, but it only considers rows whose two endpoints both have type 123, and
     * it records both indices. Example: a selected row with indices 4 and 9 and an unselected row
     * with 9 and 4 share index 9, so the result is true.
     */
    boolean isTrunk2TrunkPatchSelectionUnComplete()
    {
        boolean unComplete = false;
        List<Integer> otherCardIndexList = new ArrayList<Integer>();
        List<Integer> selectedCardIndexList = new ArrayList<Integer>();        

        // we only need to remove any of a pair
        for(int i = 0; i < table.getRowCount(); i++)
        {
            IOptLinkModel olm = (IOptLinkModel) dataModel.getValueAt(i, 0);
            int index0 = -1, index1 = -1;
            try
            {
                if(olm.getFromModel().getEqType() == 123 &&
                   olm.getToModel().getEqType() == 123)
                {
                    index0 = olm.getFromModel().getEntityIndex();
                    index1 = olm.getToModel().getEntityIndex();
                }
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                if (db.on)
                {
                    SDebug.printStackTrace(e);
                }
            }
            if(index0 != -1 && index1 != -1)
            {
                if(table.isRowSelected(i))
                {
                    selectedCardIndexList.add(Integer.valueOf(index0));
                    selectedCardIndexList.add(Integer.valueOf(index1));
                }
                else
                {
                    otherCardIndexList.add(Integer.valueOf(index0));
                    otherCardIndexList.add(Integer.valueOf(index1));
                }
            }
        }        
        for (Iterator<Integer> itr = selectedCardIndexList.iterator(); itr
        		.hasNext();)
        {
        	Integer intObj = itr.next();
            if(otherCardIndexList.contains(intObj))
            {
                unComplete = true; 
            } 
        }
        return unComplete;
    }

    /**
     * Saves the column layout, then disposes the data source and clears it, so a later
     * enteringPage would build the pane again.
     */
    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(table, getClass().getName());

        super.destroy();

        if (dataSource != null)
        {
            dataSource.dispose();
            dataSource = null;
        }
    }

    /**
     * Once the selection settles with rows selected, delete is re-enabled subject to the
     * provisioning level. While the selection is still adjusting, delete is off. A settled empty
     * selection leaves the button unchanged.
     */
    public void valueChanged(ListSelectionEvent e)
    {

        if (!e.getValueIsAdjusting())
        {
            int selected[] = table.getSelectedRows();

            if (selected.length > 0)
            {
                enableComponent(deleteButton, nodeModel, SecurityLevel.PROVISIONING);
            }
        }
        else
        {
            deleteButton.setEnabled(false);
        }
    }
    
	/**
	 * A dialog listing the MPO child links of one patch cord. instance builds a new dialog on each
	 * call, and the constructor both fills it and shows it.
	 */
	static class ShowMPOChildrenDialog extends UDialog
	{
	    private static final String DIALOG_TITLE = "MPO Patch-cords detail";
	    /**
	     * Created in getParamPanel, not at declaration; the constructor's setOptLinks call needs
	     * it to exist by then.
	     */
	    private PatchCordDataSource dataSource;

	    public static ShowMPOChildrenDialog instance(Frame owner, IModel model, List<IOptLinkModel> lix)
	    {
	        return new ShowMPOChildrenDialog(owner, model, lix);
	    }

	    private ShowMPOChildrenDialog(Frame owner, IModel model, List<IOptLinkModel> lix)
	    {
	        super(owner, DIALOG_TITLE, true);
	        dataSource.setOptLinks(lix);
	        if (db.on())
	        {
	            db.println(getClass().toString()
	                + " ShowMPOChildrenDialog constructor");
	        }

	        setVisible(true);
	    }    
	    
	    
	    /**
	     * The single OK button only disposes the dialog.
	     */
	    private JPanel getButtonPanel()
	    {
	        if (db.on())
	        {
	            db.println(getClass().toString() + " getButtonPanel");
	        }
	        JPanel buttonPanel = new JPanel();
	        JPanel okPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5)); 
	        JButton ok = new JButton("OK");
	        
	        ok.addActionListener(new ActionListener()
	        {
	            public void actionPerformed(ActionEvent ev)
	            {
	                    dispose();
	            }
	        });
	        ok.setEnabled(true);
	       
	       okPanel.add(ok);
	       buttonPanel.add(okPanel);
	    
	        return buttonPanel;
	    }
	    /**
	     * Builds a sortable table over PatchCordDataSource using the ANS connection column
	     * renderers and the outer pane's sort order. The viewport keeps the table's preferred
	     * width and a fixed height of 180 pixels.
	     */
	    private JPanel getParamPanel()
	    {
	        if (db.on())
	        {
	            db.println(getClass().toString() + " getLocalePanel");
	        }
	        JPanel panel = new JPanel();
	        
	        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
	        dataSource = new PatchCordDataSource();
	        SortableRowTableModel tm = new SortableRowTableModel(dataSource,
	            AnsConnColumnRenderer.createTableRenderers(),
	            IOptLinkModel.class, SppAnsIntPatchPane.sortCols, sortDir);
	        UTable table1 = new UTable(tm);
	        tm.initTable(table1);
	        table1.setPreferredScrollableViewportSize(new Dimension(table1.getPreferredSize().width, 180));
	        JScrollPane scrollPane1 = new JScrollPane(table1,
	                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	        panel.add(scrollPane1);
	        return panel;
	    }

	    /**
	     * Sized 350 by 500 pixels, with the table panel at the top and the OK button at the
	     * bottom.
	     */
	    protected void initContentPane(JPanel contentPane, Object options)
	    {
	        setSize(new Dimension(350, 500));
	        contentPane.setLayout(new BorderLayout());
	        contentPane.add(getParamPanel(), BorderLayout.NORTH);
	        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
	    }    
	}
	/**
	 * A read-only row source over a list of links, used by the MPO children table.
	 */
	private static class PatchCordDataSource extends AbstractRowDataSource
	{
		private List<IOptLinkModel> optLinkList = new ArrayList<IOptLinkModel>();
		
		public PatchCordDataSource()
		{
		}
		void setOptLinks(List<IOptLinkModel> listIol)
		{
			// Stores the given list itself rather than a copy, then fires a change so the attached
			// table model reloads.
			optLinkList = listIol;
			fireDataSourceChanged();
		}
		/**
		 * @see sellatix.util.gui.row.AbstractRowDataSource#getObjectAtRow(int)
		 */
		public Object getObjectAtRow(int row)
		{
			// A row outside the list makes List.get throw IndexOutOfBoundsException.
			return optLinkList.get(row);
		}

		/**
		 * @see sellatix.util.gui.row.AbstractRowDataSource#getRowCount()
		 */
		public int getRowCount()
		{
			return optLinkList.size();
		}

		/**
		 * @see sellatix.util.gui.row.AbstractRowDataSource#getAllObjects()
		 */
		public Collection getAllObjects()
		{
			// Returns the stored list itself, not a copy.
			return optLinkList;
		}
		
	}
}
