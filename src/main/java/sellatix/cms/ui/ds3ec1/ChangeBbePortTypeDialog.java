/*
 * Shows a modal dialog for switching one port between two equipment types, built from a module and
 * port passed in as initData. The combo box lists the candidate types, minus the port's current
 * one, and is drawn by the inner renderer. Pressing OK asks for confirmation with yesNoDialog and
 * then calls changeBbePortType on the module. While open, the dialog observes the module and
 * closes itself if the module reports DELETED. dispose deregisters before it clears the module
 * reference, because unRegisterWithModel needs that reference.
 */
package sellatix.cms.ui.ds3ec1;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsObjectNotExistException;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.MultiLineLabelUI;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

//----------------------------------------------
public class ChangeBbePortTypeDialog extends UDialog implements ActionListener, Observer
  {
    public final static String TITLE            = "Edit Port Type";
    public final static String CONFIRM_TITLE    = "Confirm Port Type Change";
    private JButton            okButton;
    private JButton            cancelButton;
    protected JComboBox        portTypeCB;
    ArrayList                  portTypeList;
    protected PortModel        portModel;
    protected IModuleModel     module;

    //----------------------------------------------
    private final static SDebug db = new SDebug("ChangeBbePortTypeDialog");

    /**
     * Reuses a recycled dialog matched on parent frame, TITLE, class and initData when one exists,
     * and builds a new dialog only otherwise.
     */
    public static ChangeBbePortTypeDialog instance(Component caller, Object initData)
      {
        Frame parent = JOptionPane.getFrameForComponent(caller);
        ChangeBbePortTypeDialog d = (ChangeBbePortTypeDialog) getRecycledDialog(parent, TITLE, ChangeBbePortTypeDialog.class, initData);
        if (d == null)
          {
            d = new ChangeBbePortTypeDialog(parent, initData);
          }
        return d;
      }

    private ChangeBbePortTypeDialog(Frame parent, Object initData)
      {
        super(parent, TITLE, true, initData);
      }

    protected void initContentPane(JPanel contentPane, Object initData)
      {
        // initData must be an IEntityModel array holding the module at index 0 and the PortModel
        // at index 1; any other shape fails these casts.
        IEntityModel[] data = (IEntityModel[]) initData;
        module = (IModuleModel) data[0];
        portModel = (PortModel) data[1];
        portTypeList = new ArrayList();
        
        // The panels must be built before enableUI runs, because getCreatePanel creates portTypeCB
        // and getButtonPanel creates okButton.
        contentPane.add(getCreatePanel(), BorderLayout.CENTER);
        contentPane.add(getButtonPanel(), BorderLayout.SOUTH);

        registerWithModel();
        enableUI();
      }
    
    public void dispose()
      {
        // Observer removal must come before module is set to null, since unRegisterWithModel calls
        // module.deleteObserver.
        unRegisterWithModel();
        module = null;
        portModel = null;
        super.dispose();
      }

    public void actionPerformed(ActionEvent e)
      {
        Object source = e.getSource();

        if (source == okButton)
          {
            try
              {
                // The dialog closes only when apply returns true; a cancelled confirmation leaves
                // it open.
                if(apply())
                  dispose();
              }
            catch (Exception ex)
              {
                db.fine("unexpected exception changing port type");
                if (db.on())
                  db.printStackTrace(ex);
                // Any exception that escapes apply is shown as a detailed error, and the dialog
                // stays open.
                ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, ex.toString());
              }
          }
        else if (source == cancelButton)
          dispose();
        else
          throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
      }

    /**
     * Apply changes and return true if a dispose is required.
     */
    protected boolean apply() throws Exception
      {
        // dispose becomes true as soon as the user confirms, so if applyChangesToModel then throws
        // AbstractCmsObjectNotExistException, the error is shown and true is still returned, which
        // closes the dialog.
        boolean dispose = false;
        try
         {
         //prompt the user to confirm the port type change.
          dispose = confirmPortTypeChange();
          if(dispose)
          {
             applyChangesToModel();
          }
         }
        catch (Exception ex)
         {
          if (ex instanceof AbstractCmsObjectNotExistException)
            ErrorMsg.displayError(this, EMC.EID_CHANGE_PORT_TYPE_FAILED);
          else
            throw ex;
         }
        return dispose;
      }
    
    //confirm the port type change
    private boolean confirmPortTypeChange() throws Exception
      {
        boolean delete = false;
        Object selVal = portTypeCB.getSelectedItem();
    
        // If nothing is selected (for example, an empty combo), this branch is skipped and false
        // is returned, so no change is made.
        if(selVal instanceof eEqType)
          {
            String msg = null;
            String title = null;
            eEqType e = (eEqType)selVal;
            String toPortType = PortHelper.getPortTypeString(module.getNodeModel(), e.value());
            String portNum;
            String portType;
            
            try
              {
                portNum = PortHelper.getPortNumString(portModel);
                portType = PortHelper.getPortTypeString(portModel);
              }
            catch(Exception exp)
              {
              throw exp;
              }
            // The message names the port, its current type and the chosen type, and warns that all
            // provisioning on the port must be removed first.
            msg = "All provisioning on Port " + portNum + " must be removed for the\n" +
            "port type change to" + " succeed.\n \n";
            msg += "Do you want to change the rate of Port " + portNum + 
            " from "+ portType + " to " + toPortType + "?";
            title = CONFIRM_TITLE; 
            // Returns true only when the user answers yes.
            delete = SellatixDialog.yesNoDialog(this, msg, title);
          }
        return delete;
      }
    
    private void enableUI()
      {
        // With no candidate types in the combo, both the combo and OK are disabled, leaving Cancel
        // as the only way out.
        boolean enableParent = (portTypeCB.getModel().getSize() > 0);
        portTypeCB.setEnabled(enableParent);
        okButton.setEnabled(enableParent);
      }

    //-----------------------------------------------
    //Builds the user interface for dialog
    private JPanel getCreatePanel()
      {
        JPanel panel = new JPanel(new BorderLayout());
        String portNum = PortHelper.getPortNumString(portModel);
        String portType = PortHelper.getPortTypeString(portModel);
        
        String introMsg = "\nYou are about to change the provisioning of Port " +
        portNum + ".\nThe port type is currently provisioned for " +
        portType + ".\n \nTo continue, select a new port type below:";
        JLabel introLabel = new JLabel(introMsg);
        introLabel.setUI(new MultiLineLabelUI());
        panel.add(introLabel, BorderLayout.CENTER);
        
        JPanel typePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        portTypeCB = new JComboBox();
        // When module is null the combo keeps an empty model, and enableUI later disables it.
        if(module != null)
         {
          portTypeCB.setModel(new DefaultComboBoxModel(getBbePortTypes()));
          portTypeCB.setRenderer(new PortTypeListCellRenderer());
          // Widens the combo by 10 pixels beyond its preferred width, with the custom renderer
          // already in place.
          UComboBox.setPreferredWidth(portTypeCB, portTypeCB.getPreferredSize().width + 10);
         }
        typePanel.add(new JLabel("Change to: "));
        typePanel.add(portTypeCB);
       
        panel.add(typePanel, BorderLayout.SOUTH);
        
        return panel;
      }
        
    //-----------------------------------------------
    private JPanel getButtonPanel()
      {
        JPanel buttonsP = new JPanel();
        buttonsP.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

        okButton = makeActionButton("OK");
        buttonsP.add(okButton);

        cancelButton = makeActionButton("Cancel");
        buttonsP.add(cancelButton);

        return buttonsP;
      }

    //-----------------------------------------------
    private JButton makeActionButton(String label)
      {
        JButton button = new JButton(label);
        button.addActionListener(this);
        return button;
      }
    
  //-----------------------------------------------
  //returns the possible port types for the port
  protected eEqType[] getBbePortTypes()
      {
        eEqType[] types ;
        // The candidate pair depends on the node's platform: E3_PORT and DS3 when is310maSDH is
        // true, otherwise DS3 and EC1_PORT.
        if (((NodeModelDelegate) module.getNodeModel()).getPlatform().is310maSDH())
          types = new eEqType[] { eEqType.E3_PORT, eEqType.DS3 };
        else
          types = new eEqType[] { eEqType.DS3, eEqType.EC1_PORT };
        
        //remove the current port type from the possible port types
        ArrayList al = new ArrayList(Arrays.asList( types ));
        // Drops the port's current type from the pair. For example, a DS3 port on a non-SDH node
        // is left with only EC1_PORT. If the current type is not in the pair, both candidates
        // remain.
        al.remove(portModel.getEqTypeEnum());
        return (eEqType[]) al.toArray( new eEqType[0] );
      }

    //------------------------------------------------
    public void applyChangesToModel() throws Exception
      {
        // Returns without change when no module was supplied.
        if (module == null) //should have been set in initContentPane()
          return;

        Object selVal = portTypeCB.getSelectedItem();
        if(selVal instanceof eEqType)
          {
            String hint = "The port type cannot be changed if:\n It has circuits."; 
            try
             {
                ((Ds123ModuleModel)module).changeBbePortType(portModel, (eEqType)selVal);
             }
            catch (ProvisionError e)
             {
              EID eid = e.getEID();
              if (eid != null)
               {
                // A delete-parameter error code is reported as the matching edit-parameter code,
                // because the user is editing the port type.
                if (eid == EMC.EID_CANNOT_DELETE_PARAM)
                  eid = EMC.EID_CANNOT_EDIT_PARAM;
                ErrorMsg.displayError(this, eid, e.getEIDParams());
               }
              else
                ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, e.getPrettyMessage() + hint);
              }
            catch (Exception e)
              {
               throw e;
              }
          }
        }

    /**
     * Observe the module for changes.
     */
    protected void registerWithModel()
      {
        module.addObserver(this);
      }

    /**
     * Stop observing the module.
     */
    protected void unRegisterWithModel()
      {
        module.deleteObserver(this);
      }
    
    /**
     * If the module is deleted, dispose the dialog.
     */
    public void update(Observable o, Object arg)
      {
        // Expects arg to be an Integer update code; the cast fails for other argument types.
        Integer updateType = (Integer) arg;

        if (o instanceof Ds123ModuleModel)
          {
            // Only a DELETED update from a Ds123ModuleModel closes the dialog; every other update
            // is ignored.
            if (updateType.equals(ModelUpdateType.DELETED))
              dispose(); // Close the dialog
            return;
          }
      }

    /**
     * Renders each eEqType as the node's type string for its value, with a leading space.
     */
    class PortTypeListCellRenderer extends JLabel implements ListCellRenderer
    {
      public PortTypeListCellRenderer()
      {
        setOpaque(true);
      }

      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
      {
        // Non-eEqType values leave whatever text this shared label last held.
        if (value instanceof eEqType)
        {
          StringBuffer ifBuff = new StringBuffer();
          eEqType e = (eEqType) value;
          String portType = PortHelper.getPortTypeString(module.getNodeModel(), e.value());
          ifBuff.append(" ");
          ifBuff.append(portType);
          setText(ifBuff.toString());
        }
        // Selected rows use the list's selection background with white text; unselected rows are
        // black on white.
        setBackground(isSelected ? list.getSelectionBackground() : Color.white);
        setForeground(isSelected ? Color.white : Color.black);
        return this;
      }
    }
  }
