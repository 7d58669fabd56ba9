/*
 * Provisioning pane for DS3I lines, built on the E13 line pane. It supplies a Ds3iLineTableModel
 * and DS3I attribute keys, both plain and ".detected", looked up by class or by name. On a DS3
 * line update it replaces the line models, the observed objects and the table's lines together.
 */
package sellatix.cms.ui.ds3i;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds3LineUpdate;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.e13.E13LineProvPane;
import sellatix.cms.ui.e13.E13LineTableModel;
import sellatix.util.SDebug;

import javax.swing.table.TableColumn;

public class Ds3iLineProvPane extends E13LineProvPane
{
    private static final SDebug db = new SDebug( "Ds3iLineProvPane" );


    public Ds3iLineProvPane( String labelName, TabbedView parentView, Ds123LineModel [] modelsT  )
    {
        super( labelName, parentView, modelsT );
		initialize();
    }

	/**
	 * Initializes the pane; on a 15310MASDH node the column at index 8 is hidden.
	 */
	protected void initialize()
	{
		// The NE type is compared ignoring case. The column is found by the header stored in
		// Ds3iLineTableModel.columnNames[8] and is removed from the view only.
		if ( getUiModel().getNodeModel().getNeType().equalsIgnoreCase( "15310MASDH" ) )
		{
			TableColumn  tc = table.getColumn(Ds3iLineTableModel.columnNames[8]);
			table.removeColumn(tc);
		}
	}

    protected E13LineTableModel getDataModel(Ds123LineModel[] modelsT)
    {
        return (new Ds3iLineTableModel( node, modelsT ) );
    }


    protected Attribute[] getAttributeArray( Class classT )
    {
        return getAttributeMap().getAttributeArray(("DS3I_LINE_CARD." + classT.getName()));
    }

    protected Attribute[] getDetectedAttributeArray( Class classT )
    {
        // For a class a.b.C the key is "DS3I_LINE_CARD.a.b.C.detected"; the string overload below
        // builds the same key from a name.
        return getAttributeMap().getAttributeArray(("DS3I_LINE_CARD." + classT.getName() + ".detected"));
    }

    protected Attribute[] getAttributeArray( String nm )
    {
        return getAttributeMap().getAttributeArray(("DS3I_LINE_CARD." + nm));
    }

    protected Attribute[] getDetectedAttributeArray( String nm )
    {
        return getAttributeMap().getAttributeArray(("DS3I_LINE_CARD." + nm + ".detected"));
    }


    /** Returns a help id for the current pane's selection. */
    public CSHelpID getHelpID() { return ( CSHelpConst.Ds3iLineProvPane ); }

    protected boolean needToRemoveAutoProvision()
    {
        // Returns true when pci does not report DS3E auto-provision support.
        return (!pci.supportsDs3eAutoProvision());
    }

  /**
   * Updates DS3 lines in table.
   */
   protected void refreshMyLines( Object inUpdate )
   {
      if( inUpdate instanceof Ds3LineUpdate )
      {
         if( db.on() )  db.println("Received Ds3LineUpdate...");

         // lineModels, numLines, the observed models and the table model's lines are all taken
         // from the same update, so they stay in step. Any other update is only logged.
         lineModels = (Ds123LineModel[]) ((Ds3LineUpdate)inUpdate).getModels();
         numLines = lineModels.length;

         getObsMgr().setObservable(lineModels);

         ((Ds3iLineTableModel)dataModel).refreshMyLines(lineModels);
      }
      else
      {
         if( db.on() )  db.println("refreshMyLines received "+ inUpdate);
      }

   }

}
