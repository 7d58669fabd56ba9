package sellatix.cms.ui.ds1i;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds123.Ds123LineProvPane;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

import javax.swing.table.TableColumn;

/**
 * This panel displays Line provisioning for DS1i lines and allows the user to
 * change them.	 <br>
 */
public class Ds1iLineProvPane extends Ds123LineProvPane {
    /**
     * Constructor
     * @param name - name of the pane
     * @param parentView - the parentview
     */
   public Ds1iLineProvPane(String name, TabbedView parentView, Ds123LineModel[] lineModels) {
        // Passing null leaves the last base argument unset for DS1i.
        super(name, parentView, lineModels, null);
      
        ((ModuleModel)getUiModel()).getNodeModelDelegate().getPlatform();

        // Width and renderer for the port column
        TableColumn col = table.getColumn(
            Ds1iLineTableModel.columnNames[0]);
        col.setPreferredWidth(90);
        col.setCellRenderer( PORT_CELL_RENDERER);
    }

    /**
     * Inherited from AbstractPane.
     * @return line prov model for the Pane
     */
   protected Ds123LineTableModel getDataModel(Ds123LineModel[] lineModels) {
        return new Ds1iLineTableModel(node, lineModels);
    }

   protected Attribute[] getAttributeArray(Class lineClass) {
        // Attribute keys are the DS1I_LINE_CARD prefix plus the line class's full name.
        return getAttributeMap().getAttributeArray("DS1I_LINE_CARD" + "." + lineClass.getName());
    }
   //Method to get attributeArray of the String lineCardName
    protected Attribute[] getAttributeArray(String lineCardName) {
        return getAttributeMap().getAttributeArray("DS1I_LINE_CARD" + "." + lineCardName);
    }

   //Overrides the super class method; auto provision is never removed here
   @Override
   protected boolean needToRemoveAutoProvision() {
       // Returning false keeps the auto-provision setting in place for DS1i lines.
       return false;
    }
    
    /**
     * Getter for help ID
     * @return the help ID for the pane
     */
    public CSHelpID getHelpID() {
        return CSHelpConst.Ds1iLineProvPane;
    }
}
