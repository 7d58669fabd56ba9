package sellatix.cms.ui.ds123;

import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.PmPane;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;

/** 
 * Base class to depict historical performance monitoring data for an array of lines
*/
public abstract class AbstractDs123PmPane
	extends PmPane
{

	/**
	 * Constructor for abstract Ds123PmPane
	 * @param title Title of the page
	 * @param view Interface honored by this pane
	 * @param models Ds/123 OIF models that this pane operates on
	 */
  public AbstractDs123PmPane( String title, TabbedView view, Ds123LineModel [] models ) {
  	super( title, view );
    // lineModels must be set before init(), because init() builds the table whose data model reads
    // it through createDataModel().
    lineModels = models;
    init();
    registerWithModel();
		// Column preferences are applied once the table exists, then reapplied on every entry to
		// the page.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
  }

  /**
   * Creates a data model holding the PM data
   * @return The data model
   */
  protected PmTableModel createDataModel() {
    // The pane listens to its own model so it hears of table data changes.
    PmTableModel model = getDataModel( lineModels );
    model.addTableModelListener( this );
    return model;
  }

  /**
   * Returns a table model  for the supplied models
   * @param lineModels Line models which this pane operates on
   * @return The table model for the supplied models
   */
  protected PmTableModel getDataModel( Ds123LineModel [] lineModels ) {
    return new PmTableModel( lineModels, (NodeModelDelegate)getUiModel().getNodeModel());
  }
  
	public CSHelpID getHelpID() {
		return CSHelpConst.Ds123PmPane;
	}

	/** Apply the table's column prefs, like column widths */
	public void enteringPage() throws Exception {
		super.enteringPage();
		// Restores widths after the superclass has set up the page.
		TablePropertyMgr.getColumnPrefs(table, getClass().getName());
	}
	
	public void leavingPage() throws Exception {
		// Saves widths before the superclass tears down the page, while the table is still valid.
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.leavingPage();
	}

	public void destroy() {
		TablePropertyMgr.setColumnPrefs(table, getClass().getName());
		super.destroy();
	}

  /** Array of models that this pane operates on */
  protected Ds123LineModel [] lineModels = null;

}
