/*
 * Builds the Swing card view for an optical module as a grid. Column 0 holds row captions chosen
 * by the module's equipment type, row 0 holds RX and TX headers, and columns 1 and 2 hold one
 * graphic per optics port. addLabels picks one of the shared static caption sets, and addPorts
 * places each port graphic at a row derived from getPortGraphicIdx. update recolours the card and
 * its port graphics when alarm status arrives, and it finds each graphic through the same
 * getPortGraphicIdx mapping, so placement and alarm lookup must stay in agreement.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.OpticsPortModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.util.SDebug;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * CardView for optical cards
 */

public class OpticsCardView extends CardView {
	/**
	 * Debug logger; every message is built only inside a db.on() check, so string concatenation
	 * costs nothing when debugging is off.
	 */
	protected static final SDebug db = new SDebug("OpticsCardView");
	/**
	 * Caption set shown in column 0, chosen in addLabels from the module's equipment type.
	 */
	protected JLabel[] labels;

	/**
	 * Caption strings per equipment family, read top-down so entry i becomes row i of column 0;
	 * empty strings give blank rows between captions.
	 */
	private static final String []
			AD4_LABELS  = {"",  "CHAN:", "",  "CHAN:", "", "CHAN:", "", "CHAN:", "", "EXP:", "", "COM:"},
	AD4B_LABELS = {"",  "BAND:", "",  "BAND:", "", "BAND:", "", "BAND:", "", "EXP:", "", "COM:"},
	AD2_LABELS  = {"",  "CHAN:", "",  "CHAN:", "", "EXP:", "", "COM:"},
	AD1_LABELS  = {"",  "CHAN:", "",  "EXP:", "", "COM:"},
	MMU_LABELS	= {"",	"EXP A:", "", "EXP:", "", "COM:" },
	PSM_LABELS	= {"",	"W:", "", "P:", "", "COM:" },
	AD1B_LABELS = {"",  "BAND:", "",  "EXP:", "", "COM:"},
	OPT_PRE_LABELS = {"","COM:", "",  "DC:"},
	OPT_BST_LABELS = {"","COM:", "", "OSC:", "", "LINE:"},
	OPT_AMP_L_LABELS = {"","COM:", "","DC:", "", "OSC:", "", "LINE:"},
	OPT_AMP_17_C_LABELS = {"","COM:", "", "OSC:", "", "LINE:"},
	OPT_AMP_23_C_LABELS = {"","COM:", "", "OSC:", "", "LINE:"},
	OPT_AMP_C_LABELS = {"","COM:", "","DC:", "", "OSC:", "", "LINE:"},
	MD_4_LABELS = {"",  "CHAN:", "",  "CHAN:", "", "CHAN:", "", "CHAN:", "",  "COM:"},
    OPT_AMP_RAMAN_LABELS = {"","COM:", "", "OSC:", "", "LINE:", "", "DC:", "", "RAMAN:"},
	SMR_LABELS =  {"", "EXP:", "", "DC:","","OSC:","","A/D:","","LINE:"},
	SMR2_LABELS =  {"", "DC:","","OSC:","","A/D","","LINE:","EXP:","","EXP:","EXP:","EXP:"},
	DCU_LABELS = {"","DC:"};

	/**
	 * One JLabel array per caption set, each sized to its string array and held statically, so
	 * every view of the same equipment type receives the same label objects.
	 */
	private static JLabel []
			AD4Labels = new JLabel[AD4_LABELS.length],
	AD2Labels = new JLabel[AD2_LABELS.length],
	AD1Labels = new JLabel[AD1_LABELS.length],
	AD1BLabels = new JLabel[AD1B_LABELS.length],
	AD4BLabels = new JLabel[AD4B_LABELS.length],
	OPTPRELabels = new JLabel[OPT_PRE_LABELS.length],
	OPTBSTLabels = new JLabel[OPT_BST_LABELS.length],
	OPTAMPLLabels = new JLabel[OPT_AMP_L_LABELS.length],
	OPTAMP17CLabels = new JLabel[OPT_AMP_17_C_LABELS.length],
	OPTAMP23CLabels = new JLabel[OPT_AMP_23_C_LABELS.length],
	OPTAMPCLabels  = new JLabel[OPT_AMP_C_LABELS.length],
	MD4Labels  = new JLabel[MD_4_LABELS.length],
	MMULabels	 = new JLabel[MMU_LABELS.length],
	PSMLabels	 = new JLabel[PSM_LABELS.length],
	RAMANLabels = new JLabel[OPT_AMP_RAMAN_LABELS.length],
	DCULabels = new JLabel[DCU_LABELS.length],
	SMRLabels = new JLabel[SMR_LABELS.length],
	SMR2Labels = new JLabel[SMR2_LABELS.length];

	static {
		// Runs once at class load, wrapping each caption in a left-aligned JLabel formatted by
		// AbstractShelfLayout.formatLabel.
		for (int i = 0; i < SMR_LABELS.length; i++) SMRLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( SMR_LABELS[i], SwingConstants.LEFT));
		for (int i = 0; i < SMR2_LABELS.length; i++) SMR2Labels[i] = AbstractShelfLayout.formatLabel( new JLabel( SMR2_LABELS[i], SwingConstants.LEFT));
		for (int i = 0; i < AD4_LABELS.length;  i++) AD4Labels[i] = AbstractShelfLayout.formatLabel( new JLabel( AD4_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < AD4B_LABELS.length;  i++) AD4BLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( AD4B_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < AD2_LABELS.length;  i++) AD2Labels[i] = AbstractShelfLayout.formatLabel( new JLabel( AD2_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < AD1_LABELS.length;  i++) AD1Labels[i] = AbstractShelfLayout.formatLabel( new JLabel( AD1_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < AD1B_LABELS.length;  i++) AD1BLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( AD1B_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_PRE_LABELS.length;  i++) OPTPRELabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_PRE_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_BST_LABELS.length;  i++) OPTBSTLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_BST_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_AMP_L_LABELS.length;  i++) OPTAMPLLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_AMP_L_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_AMP_17_C_LABELS.length;  i++) OPTAMP17CLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_AMP_17_C_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_AMP_23_C_LABELS.length;  i++) OPTAMP23CLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_AMP_23_C_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_AMP_C_LABELS.length;  i++) OPTAMPCLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_AMP_C_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < MD_4_LABELS.length;  i++) MD4Labels[i] = AbstractShelfLayout.formatLabel( new JLabel( MD_4_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < MMU_LABELS.length;  i++) MMULabels[i] = AbstractShelfLayout.formatLabel( new JLabel( MMU_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < PSM_LABELS.length;  i++) PSMLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( PSM_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < OPT_AMP_RAMAN_LABELS.length;  i++) RAMANLabels[i] = AbstractShelfLayout.formatLabel( new JLabel( OPT_AMP_RAMAN_LABELS[i],  SwingConstants.LEFT));
		for (int i = 0; i < DCU_LABELS.length;  i++) DCULabels[i] = AbstractShelfLayout.formatLabel( new JLabel( DCU_LABELS[i],  SwingConstants.LEFT));
	}

	/**
	 * All setup is done by CardView; this class only supplies the hooks below.
	 */
	public OpticsCardView(ModuleModel model, AbstractCardViewPanel cardViewPanel) {
		super(model, cardViewPanel);
	}

	/**
	 * The cast requires the model to be an OpticsModuleModel; Arrays.asList gives a fixed-size
	 * list backed by the children array.
	 */
	protected List getPorts() {
		return Arrays.asList(((OpticsModuleModel)model).getOpticsChildren());
	}

	protected void addLabels() {
		// Headers sit in row 0, RX over column 1 and TX over column 2, matching the columns
		// addPorts uses.
		GridBagConstraints gc = new GridBagConstraints();
		Insets insets = new Insets(2, 3, 2, 2);
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.insets = insets;
		gc.gridx = 1;
		gc.gridy = 0;
		this.add(AbstractShelfLayout.formatLabel( new JLabel( "RX", SwingConstants.LEFT)), gc);
		gc.gridx = 2;
		this.add(AbstractShelfLayout.formatLabel( new JLabel( "TX", SwingConstants.LEFT)), gc);
		// Caption set for this module's equipment type, from getLabels.
		labels = getLabels(model.getEqType());

		GridBagConstraints gc2 = new GridBagConstraints();
		gc2.gridx = 0;
		gc2.gridy = 0;
		gc2.gridwidth = 1;
		gc2.gridheight = 1;
		gc2.weightx = 1.0;
		gc2.weighty = 1.0;
		gc2.insets = insets;
		// Captions fill column 0 from row 0 downward, one row per array entry, stretched
		// horizontally.
		gc2.fill = GridBagConstraints.HORIZONTAL;
		for (int i = 0; i < labels.length; i++) {
			this.add(labels[i], gc2);
			gc2.gridy++;
			// For each type in this chain the array assigned is the same one getLabels returned,
			// so the loop keeps walking the same set; types 298 and 299 are not in the chain and
			// keep the DCU set.
			if(model.getEqType() == 136) labels = AD4Labels;
			else if(model.getEqType() == 138) labels = AD4BLabels;
			else if(model.getEqType() == 135) labels = AD2Labels;
			else if(model.getEqType() == 134) labels = AD1Labels;
			else if(model.getEqType() == 137) labels = AD1BLabels;
			else if(model.getEqType() == 129) labels = OPTPRELabels;
			else if(model.getEqType() == 130 || model.getEqType() == 239) labels = OPTBSTLabels;
			else if(model.getEqType() == 240) labels = OPTAMPLLabels;
			else if(model.getEqType() == 196) labels = OPTBSTLabels;
			else if(model.getEqType() == 277) labels = OPTAMP17CLabels;
			else if(model.getEqType() == 278) labels = OPTAMP23CLabels;
			else if(model.getEqType() == 281) labels = OPTAMPCLabels;
			else if(model.getEqType() == 133) labels = MD4Labels;
			else if(model.getEqType() == 249) labels = MMULabels;
			else if(model.getEqType() == 286) labels = PSMLabels;
			else if(model.getEqType() == 287 || model.getEqType() == 321) labels = RAMANLabels;
			else if(model.getEqType() == 294 || model.getEqType() == 296) labels = SMRLabels;
			else if(model.getEqType() == 295) labels = SMR2Labels;
		}
	}

	/**
	 * Maps an equipment type to its shared caption array; 130, 196 and 239 share one set, as do
	 * 287/321, 294/296 and 298/299, and any type without a case yields null.
	 */
	private JLabel[] getLabels(int eqType) {
		JLabel[] labels = null;
		switch (eqType) {
			case 136:
				labels = AD4Labels;
				break;
			case 135:
				labels = AD2Labels;
				break;
			case 134:
				labels = AD1Labels;
				break;
			case 137:
				labels = AD1BLabels;
				break;
			case 133:
				labels = MD4Labels;
				break;
			case 138:
				labels = AD4BLabels;
				break;
			case 129:
				labels = OPTPRELabels;
				break;
			case 130:
			case 239:
				labels = OPTBSTLabels;
				break;
			case 196:
				labels = OPTBSTLabels;
				break;
			case 240:
				labels = OPTAMPLLabels;
				break;
			case 277:
				labels = OPTAMP17CLabels;
				break;
			case 278:
				labels = OPTAMP23CLabels;
				break;
			case 281:
				labels = OPTAMPCLabels;
				break;
			case 249:
				labels = MMULabels;
				break;
			case 286:
				labels = PSMLabels;
				break;
			case 287:
			case 321:
				labels = RAMANLabels;
				break;
			case 294:
			case 296:
				labels = SMRLabels;
				break;
			case 295:
				labels = SMR2Labels;
				break;
			case 298:
			case 299:
				labels = DCULabels;
				break;
		}
		return labels;
	}

	/*
	Returns the actual port position of a port in a graphic for an optical card view
	*/
	public static int getPortGraphicIdx(int eqType, int port) {

		// Types other than 249, 281 and 240 keep the zero-based index unchanged.
		int portPosition = port;

		/*
		MMU port models are not in graphic order,
		so we need to transform port models array order to port graphics index
		*/
		if (eqType == 249) {
			// For example, port 1 gives index 0, which maps to position 2, and index 4 maps to
			// position 0; the index must lie in 0 to 5.
			portPosition = MMU_PORT_MODEL_ARRAY[port];
		}

		/*
		OPT-AMP-C and OPT-AMP-L port models are mapped to their graphic positions
		*/
		if (eqType == 281 || eqType == 240) {
			// For example, index 2 maps to position 4 and index 6 maps to position 2; the index
			// must lie in 0 to 7.
			portPosition = AMP_C_L_PORT_MODEL_ARRAY[port];
		}

		return portPosition;
	}

	protected void addPorts(boolean readOnly) {
		GridBagConstraints gc = new GridBagConstraints();
		Insets insets = new Insets(2, 3, 2, 2);
		gc.gridx = 1;
		gc.gridy = 0;
		gc.gridwidth = 1;
		gc.gridheight = 1;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.insets = insets;
		// Only the first numPorts entries of portModels are visited, and entries that are not
		// OpticsPortModel are skipped, so their slots in ports stay unset.
		numPorts = ports.length;

		for (int i = 0; i < numPorts; i++) {
			Object item = portModels.get(i);
			if( item instanceof OpticsPortModel ){
				PortModel model = (OpticsPortModel)item;
				// Port numbers are one-based, so one is subtracted before mapping to a graphic
				// position.
				int port = model.getPort();
				//Obtain the position for the given port taking into account differences between views from shelf
				int portPosition = OpticsCardView.getPortGraphicIdx(this.model.getEqType(), port - 1);

				// The graphic is stored at its mapped position, not at i, so update can locate it
				// again through getPortGraphicIdx.
				ports[portPosition] = new DwdmGenericPortGraphic( this, model, port, model.isSpecial(), cardViewPanel);
				if (db.on()) db.println("port position: " + portPosition + ", port: " + ports[portPosition].model.getPort() + ", model: " + ports[portPosition].model.toString() + ", currentSeverity: " + ports[portPosition].currentSeverity);
				// RX graphics go in column 1 one row below their position, TX graphics in column 2
				// at their position; position 4 puts RX in row 5 and TX in row 4.
				if( ((OpticsPortModel)model).isOptPortTypeRX() ){
					gc.gridx = 1;
					gc.gridy = portPosition + 1;
				}else{
					gc.gridy = portPosition;
					gc.gridx = 2;
				}
				this.add(ports[portPosition], gc);
			}
		}
		// Repaints once, after all port graphics have been added.
		repaint();
	}

	/**
	 * Observer callback: an AlarmStatus argument recolours the card and then each port, while
	 * ModelUpdateType.CHANGED refreshes only the card colour.
	 */
	public void update( Observable o, Object arg ){
		if( arg instanceof AlarmStatus ){
			setAlarmColor(((AlarmStatus)arg).getHighestSeverity());
			for( int i = 0; i < numPorts; ++i ){
				Object item = portModels.get(i);
				if( item instanceof PortModel ){
					PortModel pm = (PortModel)item;

					// Each port's own status comes from the card's alarm store, not from the
					// AlarmStatus argument.
					IAlarmStatus portAlarmStatus = cardAlarmStore.getEntityAlarmStatus(pm);
					// Skips the port when the store has no status for it or when no graphic was
					// created at its mapped position; the mapping uses the equipment type of the
					// port's own module.
					if(portAlarmStatus != null && ports[OpticsCardView.getPortGraphicIdx(pm.getModuleModel_2().getEqType(), pm.getPort() - 1)] != null) {
						int eqType = pm.getModuleModel_2().getEqType();
						int portPosition = OpticsCardView.getPortGraphicIdx(eqType, pm.getPort() - 1);
						ports[portPosition].setAlarmState(portAlarmStatus.getHighestSeverity());
						if(db.on()) db.println("Updated position " + i + " port: " + pm.getPort() + ", eqType " + pm.getEqType() + ", model: " + ports[portPosition].getModel().toString());
					}else{
						if(db.on()) db.println("null portAlarmStatus for position " + (pm.getPort() - 1) + ", eqType " + pm.getEqType() + ", port " + pm.getPort());
					}
				}
			}
		}else if(arg.equals(ModelUpdateType.CHANGED)) {
			// Port graphics are left as they are; only the card's overall colour is recomputed
			// from the store.
			setAlarmColor( cardAlarmStore.getAlarmStatus().getHighestSeverity() );
		}
	}

    /**
     * MMU (equipment type 249) mapping: the index is the port number minus one and the value is
     * the graphic position.
     */
    public static final int[] MMU_PORT_MODEL_ARRAY = {2, 3, 4, 5, 0, 1};

	//Port model index to graphic position for OPT-AMP-C and OPT-AMP-L
	public static final int[] AMP_C_L_PORT_MODEL_ARRAY = {0, 1, 4, 5, 6, 7, 2, 3};

}
