/*
 * Draws an AICI card as a GridBag grid of row labels in column 0 and port graphics in the columns
 * to the right. Each port number is mapped to a contiguous index, and that index is mapped to a
 * grid column and row, with layouts that differ for 22-, 26- and 54-port cards. The view observes
 * its module model and the chassis overhead terminations. A module change rebuilds all labels and
 * ports, while an overhead change only refreshes the six overhead port states; both then refresh
 * the alarm display.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.model.AiciModuleModel;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.OhTerms;
import sellatix.util.SDebug;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class AiciCardView extends CardView {
	/**
	 * numPorts is compared against these counts to pick the layout: 54 uses LABELS_EXT and the
	 * extended rows, while 22 and 26 use LABELS.
	 */
	protected static final int EXT_PORTS = 54;
	private static final int ANSI_PORTS = 22;
	private static final int ETSI_PORTS = 26;
	private static final int OH_PORTS = 6;
	private static final int OH_PORTS_PER_ROW = 2;
	private static final int IN_PORTS_PER_ROW = 8;
	private static final int OUT_PORTS_PER_ROW = 4;
	/**
	 * Port number that maps to index 0.
	 */
	private static final int PORT_STARTED = 9;

	private static final int PORT_NOT_USED = 2;
	
	/**
	 * Each string becomes one row label in column 0, top to bottom. An empty string leaves that
	 * row unlabelled.
	 */
	private static final String[] LABELS = {"In:","","In/Out:","UDC:","DCC:","OW:"};

	private static final String[] LABELS_EXT = { "In:","","","", "Out:","","UDC:", "DCC:","OW:"};

	private OhTerms ohTerms;

	private JLabel[] labels;
	private GridBagConstraints gbc;

	private static final SDebug db;

	static {
		db = new SDebug("AiciCardView");
	}



	public AiciCardView(ModuleModel model) {
		super(model);
		ohTerms = model.getChassis()
				.getOhConnectionModels().getOhTerms();
		// This registration is removed again in dispose.
		ohTerms.addObserver(this);
	}
	
	protected Dimension getCardSize() {
		return new Dimension(500, 500);
	}

	protected void addPorts(boolean addPortsMapping) {
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1.0; // put as much extra horizontal space as possible if there is extra
		gbc.weighty = 1.0; // put as much extra vertical space as possible if there is extra
		gbc.insets = new Insets(2, 3, 2, 2); // insets for padding
		gbc.fill = GridBagConstraints.HORIZONTAL; // resize cell to fill horizontally

		// Labels go in before ports. Both methods share gbc and set gridx and gridy themselves.
		updateLabels();
		updatePorts();
	}
	
	private synchronized void updateLabels() {
		// Each view builds its own labels; Swing lets a component live in one parent.
		String[] texts = (numPorts == EXT_PORTS) ? LABELS_EXT : LABELS;
		labels = new JLabel[texts.length];
		for (int i = 0; i < texts.length; i++) {
			labels[i] = AbstractShelfLayout.formatLabel(new JLabel(
					texts[i], SwingConstants.LEFT));
		}
		gbc.gridx = 0;
		gbc.gridy = 0;

		for (int i = 0; i < labels.length; i++) {
			add(labels[i], gbc);
			gbc.gridy++;
		}
	}

	private synchronized void updatePorts() {
		int index;
		// Each graphic is stored at its mapped index. If a port throws CmsObjectNotExistException,
		// its slot stays null, which is why later loops check for null.
		for (EntityModel emo : (List<EntityModel>) portModels) {
			index = getIndex(emo.getPort());
			try {
				ports[index] = new AiciPortGraphic(this, emo, emo.getPort());
				gbc.gridx = getGridX(index);
				gbc.gridy = getGridY(index);

				add(ports[index], gbc);

				if (db.on())
					db.println("updatePorts: index=" + index);

			} catch (CmsObjectNotExistException e) {
				if (db.on())
					db.println("updatePorts: " + e);
			}

		}
	}

	
	public void update(Observable obs, Object obj) {
		if (obs instanceof AiciModuleModel) {
			if (db.on())
				db.println("Notified by AiciModuleModel");
			//refresh the card
			refreshCard();
		}
		else if (obs instanceof OhTerms) {
			if (db.on())
				db.println("Notified by OhTerms");
			//refresh only AICI OH ports state
			for (int i = 0; i < OH_PORTS; i++) {
				// Indexes below OH_PORTS are the overhead ports, ports 9 to 12, 15 and 16.
				if (ports[i] != null)
					((AiciPortGraphic) ports[i]).showState(true);
			}
			updateAlarm();
		}
		else
			super.update(obs, obj);
	}
	

	public void dispose() {
		if(getModel() != null)
			getModel().deleteObserver(this);
		if(ohTerms != null)
			ohTerms.deleteObserver(this);
		super.dispose();
	}

	protected List getPorts() {
		List models = new ArrayList();
		// The initial empty list is replaced by the descendants of class type 7; the two sensor
		// types are then appended.
		models = model.getDescendantsOfClassType(7);
		models.addAll(model.getDescendantsOfType(eClass.E_SENSOR));
		models.addAll(model.getDescendantsOfType(eClass.SENSOR_OUTPUT));
		
		return models;
	}

	private synchronized void refreshCard() {
		// Old graphics are disposed before the array is rebuilt, with its size set to the new
		// child count.
		for (int i = 0; i < ports.length; ++i)
			if (ports[i] != null)
				ports[i].dispose();

		// recreate all port graphics
		portModels = getModel()
				.getChildren();
		numPorts = portModels.size();
		ports = new AbstractPortGraphic[numPorts];
		if (db.on()) {
			db.println("run: numPorts=" + numPorts);
		}

		invalidate();
		// Every label and port is removed and re-added, so labels are built fresh for the new port
		// count.
		removeAll();
		updateLabels();
		updatePorts();
		revalidate();

		updateAlarm();
	}

	private void updateAlarm() {
		// also update alarm
		update(cardAlarmStore.getAlarmStatusObservable(), cardAlarmStore
				.getAlarmStatus());
	}
	
	/**
	 * For example, ports 9 to 12 map to indexes 0 to 3, 15 and 16 to 4 and 5, and 19 to 6, so
	 * overhead ports fill indexes 0 to 5 and inputs start at 6.
	 */
	private int getIndex(int portNo) {
		int index;
		// port numbers have gaps; map them onto contiguous indexes
		if( portNo < 15 )
			index= portNo - PORT_STARTED;
		else if ( portNo < 19 )
			index = portNo -PORT_STARTED - PORT_NOT_USED;
		else
			index = portNo - PORT_STARTED - OUT_PORTS_PER_ROW;


		db.fine("portNo: " + portNo + "\tindex: " + index);
		return index;
	}

	private int getGridX(int index) {
		int gridX;
		// Index of the first I/O port, using the same offset that getIndex applies to ports from
		// 19 up.
		int ioStart = pci.getAiciIoPortsStartNum() - PORT_STARTED - OUT_PORTS_PER_ROW;

		if (index < OH_PORTS) {
			// Overhead ports use columns 1 and 2; for example, index 3 gives 3 % 2 + 1 = 2.
			gridX = index % OH_PORTS_PER_ROW + 1;
		}
		else if (numPorts == ANSI_PORTS && index >= (ioStart) ) {
			// On 22-port cards, I/O ports wrap every 4 columns; otherwise ports wrap every 8. For
			// example, index 13 gives (13 - 6) % 8 + 1 = 8.
			gridX = (index - OH_PORTS) % OUT_PORTS_PER_ROW + 1;
		}
		else {
			gridX = (index - OH_PORTS) % IN_PORTS_PER_ROW + 1;
		}

		return gridX;
	}

	private int getGridY(int index) {
		int gridY;
		int ioStart = pci.getAiciIoPortsStartNum() - PORT_STARTED - OUT_PORTS_PER_ROW;


		if (numPorts == ETSI_PORTS) {
			if (index < OH_PORTS) {
				// Overhead pairs count upward from row 5. Indexes 0 and 1 land on row 5 ("OW:"), 2
				// and 3 on row 4 ("DCC:"), and 4 and 5 on row 3 ("UDC:").
				gridY = 5 - index/OH_PORTS_PER_ROW;
			}
			else {
				// Input ports fill rows from 0, eight per row; for example, index 6 goes to row 0
				// and index 14 to row 1.
				gridY = (index - OH_PORTS) / IN_PORTS_PER_ROW;
			}
		}
		else if (numPorts == ANSI_PORTS) {
			if (index <  OH_PORTS) {
				gridY = 5 - index/OH_PORTS_PER_ROW;
			}
			else if ( index < ioStart ) {
				gridY = (index - OH_PORTS) / IN_PORTS_PER_ROW;
			}
			else {
				// I/O ports pack four per row, shifted up one row.
				gridY = (index - OH_PORTS) /OUT_PORTS_PER_ROW - 1;
			}
		}
		else {
			if (index < OH_PORTS) {
				// On 54-port cards the overhead pairs start at row 8, so they land on the "OW:",
				// "DCC:" and "UDC:" rows 8, 7 and 6 of LABELS_EXT.
				gridY = 8 - index/OH_PORTS_PER_ROW;
			}
			else {
				gridY = (index - OH_PORTS) / IN_PORTS_PER_ROW;
			}
		}

		return gridY;
	}
}
