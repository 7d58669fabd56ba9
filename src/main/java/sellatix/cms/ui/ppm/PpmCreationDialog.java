/*
 * Modal dialog that provisions a pluggable into a free slot of the carrier model behind the parent
 * pane. PpmCreatePane lists the carrier's available slots, and picking a slot reloads the type
 * combo with that slot's allowed types. OK calls apply, which provisions the chosen type into the
 * chosen slot and then closes the dialog; Cancel just closes. dispose drops the pane's reference
 * to the parent pane.
 */
package sellatix.cms.ui.ppm;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.cms.model.PluggableCarrierModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.EqTypeListCellRenderer;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.GridBagPanel;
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
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class PpmCreationDialog extends UDialog implements ActionListener {
    public static final String TITLE = "Create PPM";
	
    private JButton okButton;
    private JButton cancelButton;
	
	private PpmCreatePane createPane;
	
	/**
	 * A new dialog is built on every call, owned by the frame that contains the parent pane.
	 */
	public static PpmCreationDialog instance(Pane parent) {
		Frame owner = JOptionPane.getFrameForComponent(parent);
		return new PpmCreationDialog(owner, parent);
	}

	private PpmCreationDialog(Frame owner, Object models) {
		super(owner, TITLE, true, (Pane)models);
	}

	protected void initContentPane(JPanel contentPane, Object models) {
		contentPane.add(getCreatePanel((Pane)models), BorderLayout.CENTER);		
		contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
	}
	
	public void dispose() {
		if ( createPane != null ){
			createPane.destroy();
			createPane = null;
		}
		
		super.dispose();
	}

	public void actionPerformed(ActionEvent evt) {
		Object source = evt.getSource();
		// If apply throws, the dialog stays open and shows the exception text. Provisioning errors
		// are caught inside applyChangesToModel instead, so the dialog still closes after showing
		// them.
		if ( source == okButton ){
			// Apply change then dispose
			try {
				apply();
				this.dispose();
			} catch (Exception e) {
				ErrorMsg.displayDetailed(this,
				        EMC.EID_FAIL_APPLY_CHANGES, e.toString());
			}
		}
		else if ( source == cancelButton )
			dispose();
		else
			throw new IllegalArgumentException("actionPerformed: unexpected source "+source);
	}
	
	protected void apply() throws Exception {
		createPane.apply();
	}

	private JPanel getCreatePanel(Pane parent) {
		createPane = new PpmCreatePane(parent);
		
		return createPane;
	}

	private JPanel getButtonPanel() {
		JPanel panel = new JPanel();
		
        panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        panel.add(okButton = makeActionButton("OK"));
        panel.add(cancelButton = makeActionButton("Cancel"));
        
        return panel;
	}

    private JButton makeActionButton(String name) {  
        JButton button = new JButton(name);
        button.addActionListener(this);
        
        return button;
    }	
    
    /**
     * Holds the two combos; the type list always follows the current slot selection.
     */
    class PpmCreatePane extends JPanel implements ActionListener {
    	protected JComboBox ppmNumCB;
    	protected JComboBox ppmTypeCB;
    	
    	protected Pane parent;
    	
    	public PpmCreatePane(Pane parent) {
    		super();
    		
    		this.parent = parent;
    		
    		add(createAttrsPanel());
    	}
    	
    	public void destroy(){
    		parent = null;
    	}
    	
    	
    	private Component createAttrsPanel() {
    		GridBagPanel panel = new GridBagPanel();
    		panel.fillHorizontal();
    		
    		IModel parentModel = parent.getUiModel();
    		List availablePpmSlots = new ArrayList();
    		
    		// When the parent model is not a carrier, both combos stay empty and OK provisions
    		// nothing.
    		if (parentModel instanceof PluggableCarrierModel)
    		    availablePpmSlots = ((PluggableCarrierModel)parentModel).getAvailablePpmSlots(); 
    		
    		// The combo selects the first slot, if there is one, so the type list built just below
    		// already matches it.
    		ppmNumCB = new JComboBox(availablePpmSlots.toArray(new PluggableSlotModel[0]));
    		ppmNumCB.setRenderer(new PluggableSlotListCellRenderer());
    		ppmNumCB.addActionListener(this);
    		
    		ppmTypeCB = new JComboBox();
    		ppmTypeCB.setRenderer(new EqTypeListCellRenderer(
    		    (NodeModelDelegate)(parentModel.getNodeModel())));
    		// Must run after ppmNumCB exists, because getPluggableTypeList reads its selection.
    		ppmTypeCB.setModel(new DefaultComboBoxModel(getPluggableTypeList()));
    		
    		// Set combo box sizes. Combo box has its default preferred size.
    		UComboBox.setPreferredWidth(ppmNumCB, ppmNumCB.getPreferredSize().width + 10);
    		UComboBox.setPreferredWidth(ppmTypeCB, ppmTypeCB.getPreferredSize().width + 10);
    		
    		panel.add("PPM", 0, 0);
    		panel.add(ppmNumCB, 1, 0);
            
    		panel.add("PPM Type ", 0, 1);
    		panel.add(ppmTypeCB, 1, 1);
            
    		return panel;    		
    	}
    	
    	public void actionPerformed(ActionEvent evt){
    		// Only slot changes rebuild the type list, which resets the type selection to the new
    		// list's first entry.
    		if( evt.getSource() == ppmNumCB )
    			ppmTypeCB.setModel(new DefaultComboBoxModel(getPluggableTypeList()));
    	}
    
    	private eEqType[] getPluggableTypeList(){
    		// Returns an empty array when no slot is selected.
    		eEqType[] eTypeArray = new eEqType[0];
    		
    		Object selObj = ppmNumCB.getSelectedItem();
    		if( selObj instanceof PluggableSlotModel )
    			eTypeArray = ((PluggableSlotModel)selObj).getPluggableTypeList();
    		
    		return eTypeArray;
    	}
    	
    	public void apply(){
    		applyChangesToModel();
    	}
    	
    	public void applyChangesToModel() {
    	    try {
    	    	Object selObj = ppmNumCB.getSelectedItem();
    			Object selTypeObj = ppmTypeCB.getSelectedItem();
    			
    	        // Does nothing unless a slot and an eEqType are both selected.
    	        if(selObj instanceof PluggableSlotModel && selTypeObj instanceof eEqType)
    	            ((PluggableSlotModel)selObj).provisionPluggable((eEqType)selTypeObj);

    	    } catch (ProvisionError pe) {
    	        // Errors are shown here and not rethrown.
    	        ErrorMsg.displayError(this, EMC.EID_FAIL_APPLY_CHANGES);
    	    } catch (ResourceInUse pe) {
    	        ErrorMsg.displayError(this, EMC.EID_FAIL_APPLY_CHANGES);
    	    } catch (NotSupportedOnEquipment pe) {
    	    	ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, pe.getMessage());
    	    }
    		
    	}
    }
    
/**
 * Shows a slot's hierarchy numbers joined with '-'; selected rows use the list's selection
 * background with white text, others white with black text.
 */
class PluggableSlotListCellRenderer extends JLabel implements ListCellRenderer {
	

	/** Constructor */
	public PluggableSlotListCellRenderer() {
		setOpaque(true);
	}


    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof PluggableSlotModel) {
            // Non-slot values leave the previous text in place.
            setText(PluggableHelper.getHierarchyNumString(((PluggableSlotModel)value).getHierarchyNums(), '-'));
        }
        setBackground(isSelected?list.getSelectionBackground():Color.white);
        setForeground(isSelected?Color.white:Color.black);
        return this;
    }
}
}
