/*
 * Builds the detailed panel view of a card on a grid placed with GridBagConstraints. addLabels
 * writes the row captions, addPorts creates a DwdmGenericPortGraphic for each port model and puts
 * it in a cell, and getAddPTPortsPanel stacks an add port over its pass-through partner in one
 * cell. Both layout methods derive mpo from the length of the ports array, so they agree on where
 * the drop, express and common rows fall. For equipment type 263 the view also observes the first
 * optics channel model, so a channel change refreshes the card name label; dispose removes that
 * registration under the same test.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsChannelModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class WssCardView extends CardView {
	
	private static final SDebug db = new SDebug("WssCardView");
	
   
    
	private final String ADD_RX = "ADD RX :";
	private final String PT = "PT:";
	private final String RX =  "RX :";
	private final String TX = "TX :";
	private final String DROP= "DROP :   ";
	private final String EXP = "EXP :      ";
	private final String COM = "COM :     ";
	private int mpo;
	private int offset;
	public WssCardView(ModuleModel model, AbstractCardViewPanel panel) {
        super(model, panel); 
                   
        // The same type check and null test appear in dispose, so a change here must be mirrored
        // there or the observer stays registered; the [0] index needs a non-empty array.
        if( model instanceof OpticsModuleModel  && model.getEqType() == 263) 
			if (((OpticsModuleModel)model).getOpticsChannelModels() != null) {
				((OpticsModuleModel)model).getOpticsChannelModels()[0].addObserver(this);
			}
    }

	/**
	 * The port list follows the index order of the optics children array, which addPorts relies on
	 * when pairing and placing ports.
	 */
	protected List getPorts() {
        return Arrays.asList(((OpticsModuleModel)model).getOpticsChildren());
    }
	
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
        
		// Each caption row covers 8 add/PT pairs, i.e. 16 ports. With 85 ports, 85/8 = 10 and 10/2
		// = 5, giving caption rows 0 to 4.
		mpo = ports.length/8/2;
		for(int i = 0; i < mpo; i++) {
			gridConstraints.gridx = 1;
			gridConstraints.gridy = 0+i;
			JLabel addLabel = new JLabel("<html>" + ADD_RX + "<br>  " + PT + "</html>", JLabel.LEFT);
			add(AbstractShelfLayout.formatLabel(addLabel), gridConstraints);
		}	
		
		gridConstraints.gridx = 1;
		// Drop, express and common sit below the RX/TX header row mpo. In the 85-port example
		// these rows match the rows addPorts uses for port 84, ports 80-81 and ports 82-83.
		gridConstraints.gridy = 0+mpo+1;
		add(AbstractShelfLayout.formatLabel(new JLabel(DROP, JLabel.LEFT)), gridConstraints);
		
		gridConstraints.gridx = 1;
		gridConstraints.gridy = 0+mpo+2;
		add(AbstractShelfLayout.formatLabel(new JLabel(EXP, JLabel.LEFT)), gridConstraints);
		
		gridConstraints.gridx = 1;
		gridConstraints.gridy = 0+mpo+3;
		add(AbstractShelfLayout.formatLabel(new JLabel(COM, JLabel.LEFT)), gridConstraints);
		
		
        gridConstraints.insets = new Insets(4, 3, 2, 2);
        // The RX and TX headers go over columns 2 and 3, the two columns the line ports use.
        gridConstraints.gridx = 2;
        gridConstraints.gridy = 0+mpo;
        add(AbstractShelfLayout.formatLabel(new JLabel(RX, JLabel.LEFT)), gridConstraints);
       
        
        gridConstraints.gridx = 3;
        gridConstraints.gridy = 0+mpo;
        add(AbstractShelfLayout.formatLabel(new JLabel(TX, JLabel.LEFT)), gridConstraints);

        
    	
    }
    
    protected void addPorts(boolean setSlotsVisible) {
    	 GridBagConstraints gridConstraints = new GridBagConstraints();
        
        Insets portInsets = new Insets(4, 3, 20, 2);
        gridConstraints.gridwidth = 1;
        gridConstraints.gridheight = 1; 
        gridConstraints.weightx = 1.0;
        gridConstraints.weighty = 1.0;
        gridConstraints.insets = portInsets;
        
		mpo = ports.length/8/2;  
		// offset is half of the ports that fill whole groups of 8, so the PT partner of add port i
		// is i+offset. With 85 ports, offset = (85 - 5) / 2 = 40, pairing port 0 with 40 and port
		// 39 with 79.
		offset = (ports.length - (ports.length%8))/2;
		// Cells run 8 per row in columns 2-9 and rows 0 to mpo-1, alongside the ADD RX / PT
		// captions.
		for (int i=0; i <8*mpo ; i++){
			int cols = (i % (8))+2;
		      int rows =  (i /(8));
		      
		      gridConstraints.gridx = cols;
		      gridConstraints.gridy = rows;
		      add(getAddPTPortsPanel(i, i+offset),gridConstraints);
		  }
	
		// The four ports after the add/PT block go two per row, with the +1 putting the first of
		// each pair in column 3. For example, port 80 lands at (3, mpo+2), port 81 at (2, mpo+2)
		// and port 82 at (3, mpo+3).
		for (int i = (8*mpo*2); i < (8*mpo*2)+4; i++) {
			// An entry that is not a PortModel gets no graphic, and its cell stays empty.
			if (portModels.get(i) instanceof PortModel) {
				int cols = (i-(8*mpo*2)+1) % (2)+2;
			      int rows =  (i -(8*mpo*2))/(2)+mpo+2;
				PortModel pmodel = (PortModel) portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic
					(this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
					 cardViewPanel);
				
			      gridConstraints.gridx = cols;
			      gridConstraints.gridy = rows;
			      add(ports[i],gridConstraints);
			}
			
		}
	
		int cols = 3;
	      int rows =  0+mpo+1;
	      // The index right after the line ports is cast without a type check, so it must hold a
	      // PortModel; it lands in column 3 on the DROP row.
	      int i = (8*mpo*2)+4;
	      PortModel pmodel = (PortModel) portModels.get(i);
	      ports[i] = new DwdmGenericPortGraphic
	      (this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
	      cardViewPanel);
	      
	      gridConstraints.gridx = cols;
	      gridConstraints.gridy = rows;
	      add(ports[i],gridConstraints);
		
	
    }
    
    
   
    
    /**
     * Returns a two-row panel with index1 above index2, and records each graphic in ports as well.
     * An index whose model is not a PortModel is left out, so the panel may hold one port or none.
     */
    JPanel getAddPTPortsPanel (int index1, int index2) {
        JPanel panel=new JPanel();
        GridLayout grid=new GridLayout(2,1,15,0);
         panel.setLayout(grid);
        panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        
        if (portModels.get(index1) instanceof PortModel) {
			PortModel pmodel = (PortModel) portModels.get(index1);
            ports[index1] = new DwdmGenericPortGraphic
               (this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
                cardViewPanel);  
            panel.add(ports[index1]);
        }
        if (portModels.get(index2) instanceof PortModel) {    
			PortModel pmodel = (PortModel) portModels.get(index2);
            ports[index2] = new DwdmGenericPortGraphic
               (this, pmodel, pmodel.getPort(), pmodel.isSpecial(),
                cardViewPanel);  
            panel.add(ports[index2]);
        }
        return panel;
    }

    public void dispose() {
        if( this.model != null && this.model instanceof OpticsModuleModel ) {
			OpticsModuleModel opticsModuleModel = (OpticsModuleModel) this.model;
			if( this.model.getEqType() == 263)
				if( opticsModuleModel.getOpticsChannelModels() != null )
					opticsModuleModel.getOpticsChannelModels()[0].deleteObserver(this); 
		}

        super.dispose();
    }
    

    /**
     * Only optics channel changes are handled here, by pushing the module's equipment label to the
     * parent panel's card name. The cast assumes the parent, when one is set, is an
     * AbstractCardViewPanel; any other observable falls through to CardView.
     */
    public void update(Observable observable, Object arg) {
	    if(model != null && observable instanceof OpticsChannelModel) {
			String eqLabel = ((OpticsModuleModel)model).getEqLabel();
			Container cont = getParent();
			if( cont != null )
				((AbstractCardViewPanel)cont).setCardNameLabel(eqLabel);
		}
		else
			super.update( observable, arg );
    }

}
