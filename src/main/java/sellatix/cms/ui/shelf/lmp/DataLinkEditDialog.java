/*
 * Reuses the creation form to change an existing LMP data link and preselects the link's current
 * values in each field.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.model.INodeHelper;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;

import com.cisco.crs.model.PlimPortId;

import java.awt.Frame;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DataLinkEditDialog extends DataLinkCreationDialog
{
  public static final String TITLE = "Edit LMP Data Link";

  static public DataLinkEditDialog getEditDialog(Pane parent,
      DataLinkDataSource dsc, DataLinkDataSource.Info value,
      INodeHelper nodeHelper)
  {
    // Sets the helper shared with the creation dialog; it must be in place before the form looks
    // up remote CRS ports.
    DataLinkEditDialog.nodeHelper = nodeHelper;
    return new DataLinkEditDialog(
        JOptionPane.getFrameForComponent(parent),
        TITLE,
        new Object[]{parent, dsc, value});
  }

  protected DataLinkEditDialog(Frame frame, String title,
      Object context)
  { 
    super(frame, title, context);
  }

  /** 
   * Since Creation and Edit dialogs share so much, we don't have to 
   * add widgets, so assume all of this was formatted into this superclass frame
   */
  protected void initContentPane(JPanel contentPane, Object context)
  {
    // Assigned before the superclass builds the form, so the superclass creates its working Info
    // from this link rather than a blank one.
    value = (DataLinkDataSource.Info)((Object[])context)[2];

    super.initContentPane(contentPane, context);

    // Now select the current values as default
    localPort.setSelectedItem(dsc.getLocalPortChoice(value));
    type.setSelectedItem(dsc.getTypeChoice(value));
    localTeLinkId.setSelectedItem(dsc.getTeLinkChoice(value));
    DataLinkDataSource.Column c = dsc.getColumn("Remote Port Id"); 
    // Reads the remote port text through the same column that valuesOk later uses to write it
    // back.
    remoteDataLinkId.setText((String)c.getColumnValue(value));
    // For a CRS link the combo selects its current port, which getCrsPorts kept in the list.
    // Otherwise the combo stays disabled and the text field is used.
    if( value.getIsCrs() )
    {
       remoteCrsPortId.setSelectedItem(new PlimPortId(value.getRemoteCrsPortId()));
    }
    else
    {
      remoteCrsPortId.setEnabled(false);
    }
  }
  
  protected CSHelpID getCsHelpId()
  {
 	return CSHelpConst.LmpDataLinkEditDialog;  
  }    

}
