package sellatix.cms.ui.shelf;

import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class creates a pane to represent the rings table for blsr.
 *
 */

public class SmpRingPane extends BlsrTablePane
{

    /**
     * constructor
     *
     * @param name the tab name
     * @param view the parent view
     */
    public SmpRingPane(String name, TabbedView view)
    {
        //
        // call the super constructor
        //
        super(name,view,0);
        if (db.on()) db.println("<init>");

        //
        // want to set the security level of the table model - we do this
        //
        ((BlsrTableModel)dataModel).setEnabled(isUserAuthorized(SecurityLevel.MAINTENANCE));
	    
        // remove the columns at index 4 and 5
        TableColumnModel tcm = table.getColumnModel();
        // Both columns are fetched before either is removed. Removing column 4 first shifts the
        // later columns down, so asking for index 5 afterwards would take what was originally the
        // seventh column.
        TableColumn fourthc = tcm.getColumn(4);
        TableColumn fiftyc = tcm.getColumn(5);
        tcm.removeColumn(fourthc);
        tcm.removeColumn(fiftyc);                

        // show all the columns
        table.sizeColumnsToFit(-1);
        // The button panel is added after the columns are trimmed, and the saved column
        // preferences are applied last.
        addButtonPanel();
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    } // constructor


    /**
     * restore the column preferences when the page is entered
     */
    public void enteringPage()
        throws Exception
    {
        super.enteringPage();
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    } // enteringPage

    /**
     * save the column preferences when the page is left
     */
    public void leavingPage()
        throws Exception
    {
        // Preferences are saved before the superclass handles leaving the page, while the table
        // still has its current layout.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();

    } // leavingPage

    /**
     * end of life
     */
    public void destroy(){

       // Column preferences are saved here as well, so layout changes survive even when
       // leavingPage is not called before destruction.
       TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
       super.destroy();

    }

    /**
     * help ID of this pane
     */
    public CSHelpID getHelpID(){
	    return CSHelpConst.SmpRingPane;
    }

    // private debugging stuff goes here
    private static final SDebug db = new SDebug(AbstractShelfMaintenancePane.db, "SmpRingPane");

} // SmpRingPane
