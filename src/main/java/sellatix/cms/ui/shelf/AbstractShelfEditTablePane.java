/*
 * An abstract Swing pane that shows a table with Create, Edit and Delete buttons beneath it,
 * keeping the buttons enabled or disabled to match the table's selection, its row count and the
 * user's authorization. localInit builds the layout, starts with Edit and Delete off, installs the
 * data source and listens for mouse clicks. Selection events and table model updates both end in
 * setEditDeleteEnabled. Button presses and double clicks go to the abstract create, edit and
 * delete methods that subclasses supply. disableAllButtons overrides everything and greys all
 * three buttons until it is cleared.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpButtonPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

/**
 * Superclass for table-displaying dialogs which offer create/edit/delete<br>
 * Subclass from me to implement similar display.<br>
 */
public abstract class AbstractShelfEditTablePane extends AbstractShelfTablePane
    implements ActionListener, MouseListener
{
    public static final String CREATE = "Create...";
    public static final String DELETE = "Delete...";
    public static final String EDIT   = "Edit...";

    protected JPanel         buttons;
    protected JButton        createButton;
    protected JButton        deleteButton;
    protected JButton        editButton;

    // When set, all buttons in this pane are disabled
    boolean disableAllButtons = false;

    public AbstractShelfEditTablePane( String pTitle, TabbedView pView )
    {
        this( pTitle, null, pView );
    }

    public AbstractShelfEditTablePane( String pTitle, IModel pModel, TabbedView pView )
    {
        super( pTitle, pModel, pView );
    }

    @Override
    protected void localInit()
    {
        // getButtonBar creates the three buttons, so it has to run before setEditDeleteEnabled,
        // which enables and disables them.
        buttons= getButtonBar();
        setLayout( new BorderLayout() );
        add( new UScrollPane( table ), BorderLayout.CENTER );
        add( buttons, BorderLayout.SOUTH );
        // Nothing is selected yet, so Edit and Delete start disabled; passing false also clears
        // any table selection.
        setEditDeleteEnabled( false );
        setDataSourceControl();
        table.addMouseListener( this );
    }

    @Override
    public void repopulateTable()
    {
        super.repopulateTable();

        // Now de-select the selection if need be:
        int selRow = table.getSelectedRow();
        // After a refill, a negative selected row (no selection) turns Edit and Delete off and
        // clears the selection.
        if ( selRow<0 || selRow > model.getRowCount() )
            setEditDeleteEnabled( false );
    }

    public void disableAllButtons( boolean disable )
    {
        // The selection is cleared before row selection is blocked, so no stale highlighted row
        // stays on screen while the pane is locked.
        if( disable ) 
            table.clearSelection();

        disableAllButtons = disable;
        table.setRowSelectionAllowed( !disable );
        setEditDeleteEnabled( false );
    }

    public void setEditDeleteEnabled( boolean pFlag )
    {
        // While the lock flag is set, all three buttons go grey whatever pFlag or the user's
        // authorization says.
        if( disableAllButtons )
        {
            WindowHelper.setEnabled( createButton, false );
            WindowHelper.setEnabled( deleteButton, false );
            WindowHelper.setEnabled( editButton,   false );
            return;
        }

        // False clears the table selection. True from an unauthorized user is lowered to false, so
        // Edit and Delete stay off. Create follows isUserAuthorized alone.
        if( !pFlag ) clearTableSelection();

        else if( !isUserAuthorized() ) // Really only need to disable delete/edit...
            pFlag = false;

        WindowHelper.setEnabled( createButton, isUserAuthorized() );
        WindowHelper.setEnabled( deleteButton, pFlag );
        WindowHelper.setEnabled( editButton,   pFlag );
    }

    public void actionPerformed( ActionEvent pEvent )
    {
        Object source= pEvent.getSource();
        // The row is read once before dispatch; Delete and Edit accept it only within 0 to
        // rowCount-1, so with 3 rows only 0, 1 and 2 pass, and anything else clears the selection
        // and reports that no object is selected.
        int    row   = table.getSelectedRow();

        if( source == createButton ){
            createTableEntry();
        }
        else if( source == deleteButton ){
            try{
                if ( row < 0 || row >= model.getRowCount() )
                {
                    clearTableSelection();
                    ErrorMsg.displayError( this, EMC.EID_NO_OBJ_SEL_TO_DELETE_PARAM_1, ENTRY_TYPE );
                }
                else
                {
                    deleteSelectedTableEntry( row );
                }
            }catch(Exception e){
                // Any exception from the subclass delete is logged and shown as a delete error
                // instead of escaping to the event thread.
                SDebug.printStackTrace(e);
                ErrorMsg.displayError( this, EMC.EID_DELETE_ERROR_PARAM_1, ENTRY_TYPE );
            }
        }
        else if( source == editButton ){
            try{
                if ( row < 0 || row >= model.getRowCount() )
                {
                    clearTableSelection();
                    ErrorMsg.displayError( this, EMC.EID_NO_OBJ_SEL_TO_EDIT_PARAM_1, ENTRY_TYPE );
                }
                else
                {
                    editSelectedTableEntry( row );
                }
            }catch(Exception e){
                // The same applies to edit: a failure inside the subclass becomes an edit error
                // dialog.
                SDebug.printStackTrace(e);
                ErrorMsg.displayError( this, EMC.EID_EDIT_ERROR_PARAM_1, ENTRY_TYPE );
            }
        }
    }

    /**
     * Creates a new table entry.
     */
    protected abstract void createTableEntry();
    protected abstract void editSelectedTableEntry( int pRow );
    protected abstract void deleteSelectedTableEntry( int pRow );
    protected JPanel getButtonBar()
    {
        createButton      = makeActionButton( CREATE );
        deleteButton      = makeActionButton( DELETE );
        editButton        = makeActionButton( EDIT );

        CSHelpButtonPane buttonBar = new CSHelpButtonPane(this.getHelpID());
        // The bar places them as Create, Edit, Delete from the left, which differs from the order
        // they are created in.
        buttonBar.addLeft( createButton );
        buttonBar.addLeft( editButton );
        buttonBar.addLeft( deleteButton );

        return buttonBar;
    }

    protected JButton makeActionButton( String pName )
    {
        JButton b = new JButton( pName );

        // Every button reports to this pane's actionPerformed, which tells them apart by comparing
        // the event source against the fields.
        b.addActionListener( this );
        enableComponent( b );
        return b;
    }

    @Override
    public void tableChanged(TableModelEvent ev)
    {
        super.tableChanged(ev);
        // Only UPDATE events (type 0) re-evaluate the buttons. For example, 4 rows with the
        // selection at row 4 fails the range check, so Edit and Delete are disabled.
        if (ev.getType() == 0)
        {
            try
            {
                int rowCount= model.getRowCount();
                boolean enabled= !(rowCount== 0);

                JTable myTable= getTable();
                int selRow= myTable.getSelectedRow();
                if (selRow< 0  || selRow >= rowCount)
                {
                    enabled= false;
                }
                setEditDeleteEnabled(enabled);
            }
            catch (Exception cie)
            {
                // If reading the row count or the selection throws, Edit and Delete are simply
                // turned off.
                setEditDeleteEnabled(false);
            }
        }
    } // tableChanged

    @Override
    public void valueChanged(ListSelectionEvent pEvent)
    {
        super.valueChanged(pEvent);
        // An empty selection disables Edit and Delete. A non-empty one requests enabling, which
        // setEditDeleteEnabled still checks against the lock and the user's authorization.
        if (((ListSelectionModel)pEvent.getSource()).isSelectionEmpty())
        {
            setEditDeleteEnabled(false);
        }
        else
        {
            setEditDeleteEnabled(true);
        }
    }

    protected abstract void setDataSourceControl();
    protected abstract void registerWithModels();

    protected void resetObservableManager() {
        getObservableManager().reset();
    }
    protected void setObservableManagerActive() {
        getObservableManager().setActive(true);
    }

    /**
     * Provides feature of double clicking on a row and bringing up a dailog box that allows the user to edit the
     * selected object.
     */
    public void mouseClicked(MouseEvent e)
    {
        if( e.getClickCount() == 2 )
        {
            // rowAtPoint gives -1 when the click falls outside any row, and then nothing happens.
            int rowNumber = table.rowAtPoint( e.getPoint() );

            if( rowNumber != - 1 )
            {
                // The clicked row is selected first so the table shows what is being edited.
                // Editing then needs PROVISIONING level.
                table.setRowSelectionInterval( rowNumber, rowNumber );

                if( isUserAuthorized( SecurityLevel.PROVISIONING ) )
                {
                    editSelectedTableEntry( rowNumber );
                }
            }
        }
    } // mouseClicked

    public void mousePressed( MouseEvent e )
    {
    } // mousePressed

    public void mouseReleased( MouseEvent e )
    {
    } // mouseReleased

    public void mouseEntered( MouseEvent e )
    {
    } // mouseEntered

    public void mouseExited( MouseEvent e )
    {
    } // mouseExited
} // end class AbstractShelfEditTablePane
