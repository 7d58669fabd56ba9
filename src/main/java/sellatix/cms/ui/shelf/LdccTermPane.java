/*
 * Provides a term pane that keeps the shared term-pane behaviour, hides one inherited column, and
 * supplies its own creation dialog, term type and help id. Refreshes go through an inner
 * data-source control that clears the table selection before it rebuilds the rows.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractTermConnectionModel;
import sellatix.cms.ui.AbstractRoDataSourceControl;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.util.IObservableManager;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class LdccTermPane extends AbstractTermPane
{
	public LdccTermPane(final String name, final AbstractTermConnectionModel connTableModel, final TabbedView tabbedView)
	{
		// dbg is static, so it already exists when the base constructor receives it.
		super(name, connTableModel, tabbedView, dbg);
	}

	protected void localInit()
	{
		super.localInit();
		// super.localInit runs first so that this column already exists. JTable.getColumn throws
		// IllegalArgumentException if no column has this header.
		TableColumn xxx = table.getColumn(TermColumnRenderer.columnNames[7]);
		table.removeColumn(xxx);
	}

	protected AbstractTermCreationDialog getOhTermCreationDialog()
	{
        return LdccTermCreationDialog.instance(this);
	}
	
	protected String getOhTermType()
	{
		// The term type is entry 10 of the node's general terminology.
		return connTableModel.getNodeModelDelegate().getTDMTerminology().getGeneralTerms(10);
	}
	
	public CSHelpID getHelpID()
	{
		return CSHelpConst.LdccTermPane;
	}

    protected AbstractRoDataSourceControl createDataSourceControl()
    {
    	return new InnerDsc();
    }
    
    public class InnerDsc extends AbstractRoDataSourceControl
    {
        /**
         * Clearing the selection before repopulating means no old selection index is left pointing
         * into the rebuilt rows.
         */
        public void refreshFromModel() throws Exception
        {
        	if(LdccTermPane.this.db.on())
            {
            	LdccTermPane.this.db.println("InnerDsc::refreshFromModel()");
            }
        	
            clearTableSelection();
            repopulateTable();
        }    

        public IObservableManager getObservableManager()
        {
        	// Created on first use and kept, so every later call returns the same manager.
        	if(dscObservableManager == null)
        	{
        		dscObservableManager = new ObservableManager(LdccTermPane.this, true);
        	}
        	
        	return(dscObservableManager);
        } 
    }

    /**
     * A debug channel nested under the SppDccPane channel.
     */
    protected static final SDebug dbg = new SDebug(SppDccPane.db, "LdccTermPane");

}
