/*
 * Lays out an optics module's ports as DwdmGenericPortGraphic components in a grid of eight
 * columns, taking the ports from getOpticsChildren of the OpticsModuleModel. addLabels places the
 * label components and addPorts the port graphics. Both map port index i to column (i mod 8) + 1,
 * with labels on row i - (i mod 8) and, in the vertical layout, ports one row lower. The equipment
 * type decides which label set is used. For type 264 the view also observes the first optics
 * channel model, so a change there refreshes the card name in the parent panel, and dispose
 * removes that observer.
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
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class  MuxDmuxCardView extends CardView
{
	private static final SDebug db = new SDebug("MuxDmuxCardView");
	/**
	 * addLabels picks the RX or TX set by equipment type and indexes it by port number, so each
	 * array needs at least numPorts entries.
	 */
	private static final String[] RX_LABELS =
	{
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
	};
	private static final String[] TX_LABELS =
	{
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
		"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""
	};
	
	/**
	 * Left-column captions: a channel caption sits at index 1 and every eighth index after it,
	 * matching the rows where the vertical layout places each group of eight ports; the last entry
	 * is placed apart at the bottom by addLabels.
	 */
	private static final String[] LABELS_EXT =
	{
		"", "CHAN RX:", "", "", "", "", "", "", "", "CHAN RX:", "", "", "", "", "", "", "",
		"CHAN RX:", "", "", "", "", "", "", "", "CHAN RX:", "", "", "", "", "", "", "", 
		"CHAN RX:", "", "", "", "", "", "", "", "COM TX:"
	};
	private static final String[] DMXLABELS_EXT =
	{
		"", "CHAN TX:", "", "", "", "", "", "", "", "CHAN TX:", "", "", "", "", "", "", "",
		"CHAN TX:", "", "", "", "", "", "", "", "CHAN TX:", "", "", "", "", "", "", "", 
		"CHAN TX:", "", "", "", "", "", "", "", "COM RX:"
	};
	private JLabel labels[];
	/**
	 * Built once in the static block and shared by all instances.
	 */
	private static JLabel rxLabels[] = new JLabel[RX_LABELS.length];
	private static JLabel txLabels[] = new JLabel[TX_LABELS.length];
	private static JLabel extLabels[] = new JLabel[LABELS_EXT.length];
	private static JLabel DmxextLabels[] = new JLabel[DMXLABELS_EXT.length];
	
	static
	{
		for (int i=0; i<RX_LABELS.length; i++)
			rxLabels[i] = AbstractShelfLayout.formatLabel(new JLabel(RX_LABELS[i], SwingConstants.LEFT));
		for (int i=0; i<TX_LABELS.length; i++)
			txLabels[i] = AbstractShelfLayout.formatLabel(new JLabel(TX_LABELS[i], SwingConstants.LEFT));
		for (int i=0; i<LABELS_EXT.length; i++)	
			extLabels[i] = AbstractShelfLayout.formatLabel(new JLabel(LABELS_EXT[i], SwingConstants.LEFT));
		for (int i=0; i<DMXLABELS_EXT.length; i++)
			DmxextLabels[i] = AbstractShelfLayout.formatLabel(new JLabel(DMXLABELS_EXT[i], SwingConstants.LEFT));
	}
	public MuxDmuxCardView(ModuleModel moduleModel, AbstractCardViewPanel cardViewPanel)
	{
		super(moduleModel, cardViewPanel);
		OpticsModuleModel model = (OpticsModuleModel)moduleModel; 
		// Only type 264 with channel models present registers as an observer; dispose tests the
		// same condition to remove it, so the two tests must stay alike.
		if (moduleModel.getEqType() == 264 && model.getOpticsChannelModels() != null )
		{
			model.getOpticsChannelModels()[0].addObserver(this);
		}
	}

	protected List getPorts()
	{
		// Arrays.asList gives a fixed-size list backed by the array, so port positions match
		// getOpticsChildren, which the index arithmetic in addPorts relies on.
		Object[] ports = 	((OpticsModuleModel)model).getOpticsChildren();
		return Arrays.asList(ports);
	}

	protected void addLabels()
	{
		GridBagConstraints 		gc 	= new GridBagConstraints();
		Insets					ins = new Insets(2,3,2,2);
	
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx=1;
		gc.weighty=1;
		gc.insets = ins;
		// Types 131, 265 and 269 use the RX set; every other type uses TX.
		if (model.getEqType() == 131 || model.getEqType() ==  265 || model.getEqType() ==  269)
		{
			for (int i = 0; i<numPorts; i++)
				labels = rxLabels;		
		}	
		else
		{
			for (int i = 0; i<numPorts; i++)		
				labels = txLabels;
		}	
		// Each of the eight loops fills one column: index i goes to column (i mod 8) + 1 and row i
		// - (i mod 8), so i = 10 lands in column 3, row 8.
		for (int i = 0; i<numPorts; i+=8)
		{
			gc.gridy = i;
			add(labels[i],gc);
		}
		for (int i = 1; i<numPorts; i+=8)
		{
			gc.gridy = i-1;
			gc.gridx=2;
			add(labels[i],gc);
		}		
		for (int i = 2; i<numPorts; i+=8)
		{
			gc.gridy = i-2;
			gc.gridx = 3;
			add(labels[i],gc);
		}
		for (int i = 3; i<numPorts; i+=8)
		{
			gc.gridy = i-3;
			gc.gridx = 4;
			add(labels[i],gc);
		}
		for (int i = 4; i<numPorts; i+=8)
		{
			gc.gridy = i-4;
			gc.gridx = 5;
			add(labels[i],gc);
		}
		for (int i = 5; i<numPorts; i+=8)
		{
			gc.gridy = i-5;
			gc.gridx = 6;
			add(labels[i],gc);
		}
		for (int i = 6; i<numPorts; i+=8)
		{
			gc.gridy = i-6;
			gc.gridx = 7;
			add(labels[i],gc);
		}
		for (int i = 7; i<numPorts; i+=8)
		{
			gc.gridy = i-7;
			gc.gridx = 8;
			add(labels[i],gc);
		}
		GridBagConstraints 		gc1  = new GridBagConstraints();
		Insets					ins1 = new Insets(2,3,2,2);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx=1;
		gc.weighty=1;
		gc.insets = ins;
		gc.fill = GridBagConstraints.HORIZONTAL;			 
		if (model.getEqType() == 131 || model.getEqType() ==  265 || model.getEqType() ==  269)
			labels = extLabels;		
		else
			labels = DmxextLabels;			
		gc.gridx = 0;
		gc.gridy = 0;
		// Labels 0 to numPorts-2 fill column 0 one row each; the extra increment then skips a row.
		// With numPorts 9, rows 0 to 7 are filled and the last label goes to row 9.
		for (int i = 0; i<numPorts-1; i++)
		{
			this.add(labels[i],gc);
			gc.gridy++;
		}
		gc.gridy++;
		this.add(labels[labels.length-1],gc);

	}
	protected void addPorts(boolean vertical)
	{
		GridBagConstraints rgc = new GridBagConstraints();
		Insets			   ins = new Insets(2,3,2,2);
		int 			   j;
		rgc.gridx = 1;
		rgc.gridy = 0;
		rgc.gridwidth = 1;
		rgc.gridheight = 1;
		rgc.weightx=1;
		rgc.weighty=1;
		rgc.insets = ins;
	
		// First column holds ports 0, 8, 16 and so on. Vertically each sits at row i + 1, one
		// below its label; horizontally they run along row 0 at column i + 1. Entries that are not
		// PortModel are skipped, leaving their ports slot untouched.
		for ( int i=0; i<numPorts; i=i+8)
		{		
			if( portModels.get(i) instanceof PortModel)
			{
				labels = rxLabels;
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					rgc.gridy = i+1;
				}
				else
					rgc.gridx = i+1;
				this.add(ports[i],rgc);
			}
		}
		// From here the loop bounds use the length of the ports array instead of the incoming
		// numPorts.
		numPorts = ports.length;
		repaint();
		GridBagConstraints 		gc = new GridBagConstraints();
		Insets					ins1 = new Insets(2,3,2,2);
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx=1;
		gc.weighty=1;
		gc.insets = ins;
	
		// These loops handle offsets 1 to 7. Vertically, port i goes to column (i mod 8) + 1 and
		// row i - (i mod 8) + 1, so i = 10 lands at column 3, row 9, just below its label.
		// Horizontally gridx stays 1 and gridy becomes i + 1.
		for ( int i=1; i<numPorts; i=i+8)
		{	
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-1;
					gc.gridy = j+1;
					gc.gridx=2;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}
		for ( int i=2; i<numPorts; i=i+8)
		{	
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-2;
					gc.gridy = j+1;
					gc.gridx=3;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}
		for ( int i=3; i<numPorts; i=i+8)
		{	
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-3;
					gc.gridy = j+1;
					gc.gridx=4;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}		 
		for ( int i=4; i<numPorts; i=i+8)
		{
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-4;
					gc.gridy = j+1;
					gc.gridx=5;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}
		for ( int i=5; i<numPorts; i=i+8)
		{
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
		
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-5;
					gc.gridy = j+1;
					gc.gridx=6;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}	
		for ( int i=6; i<numPorts; i=i+8)
		{
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
		
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					 portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-6;
					gc.gridy = j+1;
					gc.gridx=7;
				}
			else
				gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}
		for ( int i=7; i<numPorts; i=i+8)
		{		
			if( portModels.get(i) instanceof PortModel)
			{
				labels = txLabels;
		
				PortModel portModel = (PortModel)portModels.get(i);
				ports[i] = new DwdmGenericPortGraphic(this, portModel,
					portModel.getPort(), portModel.isSpecial(), cardViewPanel);
				if (vertical)
				{
					j = i-7;
					gc.gridy = j+1;
					gc.gridx=8;
				}
				else
					gc.gridy = i+1;
				this.add(ports[i],gc);
			}
		}
		numPorts = ports.length;
		repaint();
	}
	public void dispose()
	{
		// The observer is removed under the same type-264 test as in the constructor, after
		// checking model for null.
		if (model != null)
		{
			OpticsModuleModel model2 = (OpticsModuleModel)model; 
			if (model.getEqType() == 264 && model2.getOpticsChannelModels() != null)
			{
				model2.getOpticsChannelModels()[0].deleteObserver(this);
			}
		}
		super.dispose();
	}
	public void update(Observable observable, Object arg)
	{
		// A notification from an optics channel model only refreshes the card name in the
		// enclosing AbstractCardViewPanel with the module's current equipment label. A view with
		// no parent skips that refresh, and every other notification goes to the superclass.
		if (model != null && observable instanceof OpticsChannelModel)
		{
			OpticsModuleModel model = (OpticsModuleModel)this.model; 
			String label = model.getEqLabel();
			Container parent = this.getParent();	
			if (parent != null)
			{
				((AbstractCardViewPanel)parent).setCardNameLabel(label);
			}
		}		
		else
		{
			super.update(observable, arg);
		}
	}
}
