/*
 * Builds the Swing panel for a DWDM card. It lays out client ports as PPM slot views, or as MR
 * port graphics with grey placeholders in empty positions, followed by trunk ports. GFP-capable
 * cards get separate FAC and GFP groups. One shared GridBagConstraints is advanced a cell per
 * component. update reacts to ADDED and DELETED notifications by queuing ReplacePort. ReplacePort
 * disposes all components and rebuilds the port list, layout, panel links, alarms and
 * subscriptions in that order.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.DwdmModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.GfpPortModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.MrSlot;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.AbstractCardViewPanel;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DwdmCardView extends CardView {
	protected static final SDebug db = new SDebug("DwdmCardView");
	/**
	 * Extra slots reserved in ports beyond numPorts; updateGfpPorts appends GFP graphics starting
	 * at index numPorts.
	 */
	private static final int MAX_NUM_GFP = 10;

	protected PpmSlotView[] ppmSlotViews;
	protected ObservableManager _obsMgr;
	protected DwdmModuleModel moduleM;
	protected GridBagConstraints gbc;
	private AbstractCardViewPanel ownerCardViewPanel;

	public DwdmCardView(EntityModel cardM, AbstractCardViewPanel cardViewPanel) {
		super(cardM);

		moduleM = (DwdmModuleModel) cardM;
		ownerCardViewPanel = cardViewPanel;
		addCardViewPaneToPorts();
		// The manager must exist before registerForLocalUpdates, which resets it.
		_obsMgr = new ObservableManager(this, false);
		registerForLocalUpdates();

	}

	/**
	 * Hands the owning card view panel to the port graphics and, on a type 293 card, to the
	 * ports of the PPM slot views.
	 */
	private void addCardViewPaneToPorts() {
		for (int i = 0; i < ports.length; i++) {
			if (ports[i] instanceof DwdmGenericPortGraphic)
				((DwdmGenericPortGraphic) ports[i]).addCardViewPane(ownerCardViewPanel);
		}
		if (ppmSlotViews != null && moduleM.getEqType() == 293) {
			for (int i = 0; i < ppmSlotViews.length; i++) {
				if (ppmSlotViews[i] != null)
					ppmSlotViews[i].addCardViewPaneToPort(ownerCardViewPanel);
			}
		}
	}

	protected void addPorts(boolean vertOrientation) {
		moduleM = (DwdmModuleModel) model;
		// Constraints are recreated here, so each rebuild starts at cell (0,0). The FAC and GFP
		// labels take the first cell of their groups.
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1; // 1 grid unit wide
		gbc.gridheight = 1; // 1 grid unit high
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(2, 3, 2, 2);
		// cards with GFP ports show the facility ports and the GFP ports
		// in separate groups
		if (moduleM.supportsGfpPort()) {
			// Reallocates ports with room for the GFP graphics, replacing the array that
			// ReplacePort sized to numPorts.
			ports = new GenericPortGraphic[numPorts + MAX_NUM_GFP];
			add(new JLabel("FAC"), gbc);
			addDwdmPortsToCard();
			addFiller();
			add(new JLabel("GFP"), gbc);
			updateGfpPorts();
		} else
			addDwdmPortsToCard();
		this.invalidate();
	}

	private void addDwdmPortsToCard() {
		if (moduleM.supportSfpPort())
			addPpmPorts();
		else
			addMrPorts();
		// Each add below advances the constraint first, so ports start one cell past the group's
		// first cell.
		if (moduleM.getEqType() != 293) {
			for (int i = 0; i < numPorts; i++) {
				PortModel portM = (PortModel) portModels.get(i);
				// Only entries with equipment type 123 get trunk graphics here; addMrPorts fills
				// the multi-rate indices of the same array.
				if (portM.getEqType() == 123) {
					ports[i] = new TrunkPortGraphic(this, portM, portM.getPort(), portM.isSpecial(), cardViewPanel);
					if (pci.positionPortsVertically()) {
						gbc.gridy++;
					}

					else {
						gbc.gridx++;
					}

					add(ports[i], gbc);
				}
			}
		}
	}

	protected void addPpmPorts() {
		PluggableSlotModel[] slots = moduleM.getPpmSlots();
		ppmSlotViews = new PpmSlotView[slots.length];
		for (int i = 0; i < slots.length; i++) {
			ppmSlotViews[i] = new PpmSlotView(slots[i]);
			if (pci.positionPortsVertically())
				gbc.gridy++;
			else
				gbc.gridx++;
			add(ppmSlotViews[i], gbc);
		}
	}

	protected void addMrPorts() {
		MrSlot mrSlot = moduleM.getMrSlot();
		if (mrSlot == null) {
			db.println("Cannot find MultiRate port slot for this card");
			return;
		}
		JPanel[] portNiC = new JPanel[mrSlot.getMaxPorts()];
		List mrLst = mrSlot.getDescendantsOfClassType(7);
		db.info("Found " + mrLst.size() + " multi-rate client ports");
		for (int i = 0; i < numPorts; i++) {
			// make sure this element belongs to the MR list
			EntityModel portM = (EntityModel) portModels.get(i);
			if (mrLst.contains(portM)) {
				ports[i] = new GenericPortGraphic(this, portM, portM.getPort());
				// Positions in parent are 1-based. With four maximum ports at positions 1 and 3,
				// the cells become port, placeholder, port, placeholder.
				portNiC[portM.getPositionInParent() - 1] = ports[i];
			}
		}
		for (int i = 0; i < mrSlot.getMaxPorts(); i++) {
			// empty positions get a placeholder graphic
			if (portNiC[i] == null) {
				portNiC[i] = getPortSlotGraphic();
			}
			if (pci.positionPortsVertically())
				gbc.gridy++;
			else
				gbc.gridx++;
			add(portNiC[i], gbc);
		}
	}

	protected JPanel getPortSlotGraphic() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createLineBorder(Color.gray));
		p.setBackground(Color.lightGray);
		p.setPreferredSize(new Dimension(16, 16));
		return p;
	}

	/**
	 * In vertical mode this moves to the next column for the filler, resets the row to 0, then
	 * moves one more column, so the GFP group starts at the top of column gridx+2. In horizontal
	 * mode it starts new rows instead.
	 */
	private void addFiller() {
		JPanel filler = new JPanel();
		if (pci.positionPortsVertically()) {
			filler.setPreferredSize(new Dimension(20, 0));
			gbc.gridx++;
			gbc.gridy = 0;
			add(filler, gbc);
			gbc.gridx++;
		} else {
			filler.setPreferredSize(new Dimension(0, 20));
			gbc.gridx = 0;
			gbc.gridy++;
			add(filler, gbc);
			gbc.gridy++;

		}
	}

	public void update(Observable from, Object arg) {
		super.update(from, arg);
		if (from instanceof EntityModel && model != null && model.getNodeModel().isInited()
				&& arg instanceof Integer) {
			Integer o = (Integer) arg;
			if (db.on())
				db.println("update(): DwdmCardView, From=" + from + ", arg=" + o);
			// Here ADDED from any observed entity triggers a rebuild, while CHANGED is only
			// logged.
			if (o.equals(ModelUpdateType.ADDED)) {
				SwingUtilities.invokeLater(new ReplacePort());
				if (db.on())
					db.println("Port ADDED");
			} else if (o.equals(ModelUpdateType.DELETED)) {
				SwingUtilities.invokeLater(new ReplacePort());
				if (db.on())
					db.println("Port DELETED");
			} else if (o.equals(ModelUpdateType.CHANGED)) {
				if (db.on())
					db.println("Port CHANGED");
			}
		}
	}

	/**
	 * A CmsObjectNotExistException is ignored without logging. validate and repaint run whether or
	 * not the rebuild succeeds.
	 */
	protected class ReplacePort implements Runnable {
		public void run() {
			try {
				localDispose();
				if (model != null) {
					portModels = getPorts();
					numPorts = portModels.size();
					ports = new AbstractPortGraphic[numPorts];
					addPorts(pci.positionPortsVertically());
					addCardViewPaneToPorts();
					refreshAlarmInfo();
					registerForLocalUpdates();
				}
			} catch (CmsObjectNotExistException e) {
				// ignored
			} catch (Exception e) {
				if (db.on()) {
					db.println("Error replacing port: " + e);
					db.printStackTrace(e);
				}
			}
			validate();
			repaint();
		}

	}

	public void dispose() {
		localDispose();
		super.dispose();
	}

	protected void localDispose() {
		if (_obsMgr != null)
			_obsMgr.reset();
		if (ppmSlotViews != null)
			for (int i = 0; i < ppmSlotViews.length; i++)
				ppmSlotViews[i].dispose();
		if (ports != null) {
			for (int i = 0; i < ports.length; i++)
				if (ports[i] != null) {
					ports[i].dispose();
					ports[i] = null;
				}
			ports = null;
		}
		// Removes every child component, including the labels, fillers and placeholders, so
		// addPorts can lay out from scratch.
		removeAll();
	}

	/**
	 * Lists multi-rate ports first, then trunk ports; GFP ports are not included and are appended
	 * by updateGfpPorts.
	 */
	protected List getPorts() {
		List l = new ArrayList();
		MrSlot mrSlot = ((DwdmModuleModel) model).getMrSlot();
		if (mrSlot != null)
			l.addAll(mrSlot.getDescendantsOfClassType(7));
		// append the trunk port
		l.addAll(model.getDescendantsOfType(eEqType.DWDM_TRUNK_PORT));
		return l;
	}

	private void updateGfpPorts() {
		GfpPortModel[] gfpPorts = moduleM.getGfpPorts();
		if (db.on())
			db.println("updageGfpPorts: length= " + gfpPorts.length);
		for (int i = 0; i < gfpPorts.length; i++) {
			// GFP ports already in portModels are skipped. Each new one is placed at its graph
			// position along the group's axis, then added to both portModels and ports at index
			// numPorts before numPorts increases.
			int gfpIndex = portModels.indexOf(gfpPorts[i]);
			if (gfpIndex == -1) {
				int graphIndex = gfpPorts[i].getGraphPortPosition();
				if (db.on())
					db.println("updageGfpPorts Add Gfp port= " + graphIndex);
				if (pci.positionPortsVertically()) {
					gbc.gridy = graphIndex;
				} else {
					gbc.gridx = graphIndex;
				}
				portModels.add(gfpPorts[i]);
				ports[numPorts] = new GenericPortGraphic(this, gfpPorts[i], graphIndex);
				add(ports[numPorts], gbc);
				numPorts++;
			}
		}
	}

	protected void registerForLocalUpdates() {
		_obsMgr.reset();

		// Observes the module, its GFP ports when supported, the MR slot and each multi-rate port,
		// so their notifications reach update.
		_obsMgr.addObservable(moduleM);
		if (moduleM.supportsGfpPort()) {
			_obsMgr.addObservable(moduleM.getGfpPorts());
		}
		MrSlot mrSlot = moduleM.getMrSlot();
		if (mrSlot != null) {
			_obsMgr.addObservable(mrSlot);
			_obsMgr.addObservable((PortModel[]) mrSlot.getDescendantsOfClassType(7).toArray(new PortModel[0]));
		}

		_obsMgr.setActive(true);
		_obsMgr.setPassing(true);
	}
}
