/*
 * Draws a shelf card as three labelled rows of port graphics, ETHER, POS and RPR, placed with one
 * shared GridBagConstraints. The constructor reads the three port model arrays from the enhanced
 * module model, registers for its notifications and then builds the graphics. When an AlarmStatus
 * arrives, the card colour and every port's colour are refreshed from the card alarm store.
 * dispose releases each port graphic before the base class cleanup.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.model.ML2EnhModuleModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.shelf.CardView;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;

public class ML2EnhCardView extends CardView
{	
	private ModuleModel model = null;
	private PortModel [] etherPortModels = null;	
	private PortModel [] posPortModels = null;
	private PortModel [] rprPortModels = null;
		
	private MLPortGraphic  [] etherPorts = null;	
	private MLPosPortGraphic  [] posPorts = null;
	private MLPosPortGraphic  [] rprPorts = null;
	
	public ML2EnhCardView (ModuleModel moduleModel)
	{
		super (moduleModel);
		// The constructor accepts only an enhanced module model; any other ModuleModel fails this
		// cast.
		ML2EnhModuleModel nemm = (ML2EnhModuleModel) moduleModel;
		etherPortModels = nemm.getEtherPortModels();
		posPortModels = nemm.getPosPortModels();
		rprPortModels = nemm.getRprPortModels();
		nemm.addObserver (this);
		addPorts();
	}	
	
	protected void addPorts()
	{
		// The ether array is used without a null check. The POS and RPR graphic arrays stay null
		// when their models are absent, and the alarm update and dispose both allow for that.
		etherPorts = new MLPortGraphic[etherPortModels.length];
		
		if(posPortModels != null)
			posPorts = new MLPosPortGraphic[posPortModels.length];
		if(rprPortModels != null)
			rprPorts = new MLPosPortGraphic[rprPortModels.length];
		// Row 0 holds the ETHER label at column 0 and the ether ports from column 1 on.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(2,3,2,2);
		this.add(new JLabel("ETHER"), gridBagConstraints);
		addPortsToCard( etherPortModels, etherPorts, gridBagConstraints);
		setGbc(gridBagConstraints);
		// The POS and RPR labels are added even when that port array is null, leaving an empty
		// labelled row.
		this.add(new JLabel("POS"), gridBagConstraints);
		if(posPortModels != null)
			addPosPortsToCard( posPortModels, posPorts, gridBagConstraints, false);
		setGbc(gridBagConstraints);
		this.add(new JLabel("RPR"), gridBagConstraints);
		if(rprPortModels != null)
			addPosPortsToCard( rprPortModels, rprPorts, gridBagConstraints, true);
		
		repaint();
	}

	private void addPortsToCard (PortModel [] pM, MLPortGraphic [] portGraphics, GridBagConstraints gbc)
	{
		for (int i = 0; i < pM.length; i++)
		{			
			PortModel model = pM[i];
			// Ether port i goes to column i + 1, all on one row.
			portGraphics[i] = new MLPortGraphic (this, model, model.getPort());
			gbc.gridx = i + 1;
			this.add (portGraphics[i], gbc);
		}
		updatePortAlarmColor (pM, portGraphics);
	}
	
	/**
	 * POS ports wrap every ten. Tracing gridx: i = 0 gives column 1, i = 9 gives column 10, and i
	 * = 10 resets to column 1 on the next row. For RPR, the first port sits at column 1, spanning
	 * two columns and filling horizontally. Each later RPR port is placed at column 3 with that
	 * same width and fill.
	 */
	private void addPosPortsToCard (PortModel [] pM, MLPosPortGraphic [] portGraphics, GridBagConstraints gbc, boolean isRpr) {
		// Starts at 0 so the first increment puts port 0 in column 1.
		gbc.gridx = 0;
		boolean firstTime = false;
		for (int i = 0; i < pM.length; i++)
		{			
			PortModel model = pM[i];
			portGraphics[i] = new MLPosPortGraphic (this, model, model.getPort());
			if(!isRpr)
			{
				if ((i > 0) && (i % 10 == 0))
				{
					gbc.gridx = 1;
					gbc.gridy++;
				}
				else
					gbc.gridx++;
			}
			else
			{
				if(firstTime != false)
				{
					gbc.gridx = 3;
				}
				else
				{
					firstTime = true;
					gbc.gridx = 1;
					gbc.gridwidth = 2;
					gbc.fill = GridBagConstraints.HORIZONTAL;
				}				
			}
			this.add (portGraphics[i], gbc);
		}
		updatePortAlarmColor (pM, portGraphics);
	}
	
	
	protected List getPorts()
	{
		// Ports are placed directly by addPorts, so the base class gets none from this list.
		return new ArrayList(); // ports are added as separate graphics
	}

	private void setGbc(GridBagConstraints gridBagConstraints) 
	{
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy++;
	}

	/**
	 * Accepts the MLPosPortGraphic arrays through array covariance. It returns early for a null
	 * array so that missing POS or RPR sets are skipped.
	 */
	private void updatePortAlarmColor (PortModel [] pM, MLPortGraphic [] portGraphics)
	{
		if (pM == null || portGraphics == null)
			return;
		for (int i = 0; i < pM.length; i++)
		{
			PortModel model = pM[i];
			// A port that has no stored status keeps its current colour.
			IAlarmStatus alarmStatus = cardAlarmStore.getEntityAlarmStatus (model);
			if (alarmStatus != null)
				portGraphics[i].setAlarmState (alarmStatus.getHighestSeverity());
		}
	}
	
	public void update (Observable o, Object arg)
	{
		// Notifications of any other kind are ignored.
		if (arg instanceof AlarmStatus)
		{
			// our card graphic
			setAlarmColor (((AlarmStatus) arg).getHighestSeverity());

			// our ports
			updatePortAlarmColor (etherPortModels, etherPorts);
			updatePortAlarmColor (posPortModels, posPorts);
			updatePortAlarmColor (rprPortModels, rprPorts);
		}
	}
	
	/**
	 * @see sellatix.cms.ui.shelf.CardView#dispose()
	 */
	
	public void dispose()
	{
		int i;
		// Each array and each slot is checked for null, since a port set may never have been
		// built.
		if (etherPorts != null)
		{
			for (i = 0; i < etherPorts.length; i++)
				if (etherPorts[i] != null)
					etherPorts[i].dispose();
		}
		
		if (posPorts != null)
		{
			for (i = 0; i < posPorts.length; i++)
				if (posPorts[i] != null)
					posPorts[i].dispose();
		}
		
		if (rprPorts != null)
		{
			for (i = 0; i < rprPorts.length; i++)
				if (rprPorts[i] != null)
					rprPorts[i].dispose();
		}
		
		if (model != null && model.supportsRPR())
			model.deleteObserver (this);	  
		
		// The base cleanup runs after the port graphics are released.
		super.dispose();  
	}	

}
