/*
 * Builds the detailed panel view of a card with 13 ports on a grid placed with GridBagConstraints.
 * The constructor adds the row captions after CardView's constructor has run. addPorts creates a
 * DwdmGenericPortGraphic for each port model and puts it in a fixed cell. The caption rows (EXP 2,
 * ADD 4, DROP 5, COM 6) and the RX/TX headers in columns 2 and 6 must stay in step with the cell
 * numbers used there.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

public class WxcCardView extends CardView {
	
	private static final SDebug db = new SDebug("WxcCardView");
	
	
	private static String EXP = "EXP  :";
	private static String ADD = "ADD :";
	private static String DROP = "DROP :";
	private static String COM = "COM  :";
	private static String RX = "RX :";
	private static String TX = "TX :";
	/**
	 * These labels are static, so a single set of JLabel instances is shared by every WxcCardView
	 * rather than built for each view.
	 */
	protected static JLabel expLabel = AbstractShelfLayout.formatLabel(new JLabel(EXP, JLabel.LEFT));
	protected static JLabel addLabel = AbstractShelfLayout.formatLabel(new JLabel(ADD, JLabel.LEFT));
	protected static JLabel dropLabel = AbstractShelfLayout.formatLabel(new JLabel(DROP, JLabel.LEFT));
	protected static JLabel comLabel = AbstractShelfLayout.formatLabel(new JLabel(COM, JLabel.LEFT));
	protected static JLabel rxLabel = AbstractShelfLayout.formatLabel(new JLabel(RX, JLabel.LEFT));
	protected static JLabel txLabel = AbstractShelfLayout.formatLabel(new JLabel(TX, JLabel.LEFT));
	
	public WxcCardView(ModuleModel model, AbstractCardViewPanel panel) {
        super(model, panel); 
        addLabels();
    }

	protected List getPorts() {
        return Arrays.asList(((OpticsModuleModel)model).getOpticsChildren());
    }
	
    /**
     * Column 1 holds the captions, row 0 is left empty, and row 1 carries the RX and TX headers.
     */
    protected void addLabels() {
    	 GridBagConstraints gridConstraints = new GridBagConstraints();
        Insets portInsets = new Insets(4, 3, 20, 2);
        gridConstraints.gridx = 1;
        gridConstraints.gridy = 0;
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1;
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;
        gridConstraints.insets = portInsets;
        
      
        
        gridConstraints.gridx = 1;
        gridConstraints.gridy = 2;
        add(expLabel,gridConstraints);
		
		gridConstraints.gridx = 1;
		gridConstraints.gridy = 4;
		add(addLabel, gridConstraints);
		
		
		gridConstraints.gridx = 1;
		gridConstraints.gridy = 5;
		add(dropLabel, gridConstraints);
		
		
		gridConstraints.gridx = 1;
		gridConstraints.gridy = 6;
		add(comLabel, gridConstraints);
		
		
        gridConstraints.insets = new Insets(4, 3, 2, 2);
        gridConstraints.gridx = 2;
        gridConstraints.gridy = 1;
        add(rxLabel, gridConstraints);
       
        
        gridConstraints.gridx = 6;
        gridConstraints.gridy = 1;
        add(txLabel, gridConstraints);

        
    	
    }
    
    protected void addPorts(boolean setSlotsVisible) {
    	 GridBagConstraints gridConstraints = new GridBagConstraints();
        int cols,rows;
        
        Insets portInsets = new Insets(4, 3, 20, 2);
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1; 
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;
        gridConstraints.insets = portInsets;
        
		int index=0;
		// Ports 0-7 fill columns 2-5 of rows 2 and 3; port 5, for example, goes to column 3, row
		// 3. An entry that is not a PortModel leaves its cell empty.
		for (int i=0; i <8 ; i++){
	      index = i;
	      
	      if (portModels.get(i) instanceof PortModel) {
			PortModel pmodel = (PortModel) portModels.get(index); 
			ports[i] = new DwdmGenericPortGraphic
				(this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
				 cardViewPanel);
			
		      cols = (i % (4)) + 2;
		      rows =  (i / (4)) + 2;
		      gridConstraints.gridx = cols;
		      gridConstraints.gridy = rows;
		      add(ports[i],gridConstraints);
	      }  	
      }
		
		
		for (int i=8; i <10 ; i++){
		      index = i;
		      
		      if (portModels.get(index) instanceof PortModel) {
				PortModel pmodel = (PortModel) portModels.get(index); 
				ports[index] = new DwdmGenericPortGraphic
					(this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
					 cardViewPanel);
				
			      // Port 8 lands at column 2, row 4 (the ADD row), and port 9 at column 6, row 5
			      // (the DROP row).
			      cols = ((index-8) * 4) + 2;
			      rows = (index-4);
			      gridConstraints.gridx = cols;
			      gridConstraints.gridy = rows;
			      add(ports[index],gridConstraints);
		      }  	
	      }
		  
		  // Port 10 goes in column 6 on row 2, the EXP row, under the TX header.
		  index = 10;
		if (portModels.get(index) instanceof PortModel) {
			PortModel pmodel = (PortModel) portModels.get(index);
			ports[index] = new DwdmGenericPortGraphic
				(this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
				 cardViewPanel);
			
		      cols = 6;
		      rows = 2;
		      gridConstraints.gridx = cols;
		      gridConstraints.gridy = rows;
		      add(ports[index],gridConstraints);
	      } 
		
		
		for (int i=11; i <13 ; i++){
		      index = i;
		      
		      if (portModels.get(index) instanceof PortModel) {
				PortModel pmodel = (PortModel) portModels.get(index); 
				ports[index] = new DwdmGenericPortGraphic
					(this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
					 cardViewPanel);
				
			      // Ports 11 and 12 take columns 2 and 6 of row 6, the COM row.
			      cols = ((i-11)*4)+2;
			      rows = 6;
			      gridConstraints.gridx = cols;
			      gridConstraints.gridy = rows;
			      add(ports[index],gridConstraints);
		      }  	
	      }
		
	}
}
