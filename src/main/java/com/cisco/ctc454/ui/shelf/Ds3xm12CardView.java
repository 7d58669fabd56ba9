/*
 * Shelf view of a DS3XM module whose ports are laid out in a grid. The first 12 ports go in column
 * 0, and the remaining 12 or 24 ports go in columns 1 and 2. A protect module shows no ports. The
 * view observes its module model. Each ADDED, DELETED or CHANGED update queues a ReplacePort task
 * on the Swing event thread, and that task rebuilds the grid only when the port count switches
 * between 24 and 36.
 */
package com.cisco.ctc454.ui.shelf;

import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.Ds3xmModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.SwingUtilities;

public class Ds3xm12CardView extends CardView
{
	protected static final SDebug db = new SDebug("Ds3xm12CardView");
	/**
	 * Port counts that select the layout. A count of 24 makes each port after the first 12 span
	 * two rows, so that they fill as many rows as the first 12 do.
	 */
	private static final int STS12 = 24;
	private static final int STS48 = 36;

	public Ds3xm12CardView(ModuleModel m)
	{
		super(m);
		registerForLocalUpdates();
	}

	protected Dimension getCardSize()
	{
		return new Dimension(70, 260);
	}

	protected void addPorts(boolean b)
	{
		setPreferredSize(getCardSize());

		// Protect modules are drawn as a bare card, so no port graphics are created for them.
		if (((Ds3xmModuleModel)model).isOneForNProtectModule() || ((Ds3xmModuleModel)model).isOneForOneProtectModule()) {
			repaint();
			return;
		}

		GridBagConstraints gbc = new GridBagConstraints();
		Insets insLeft = new Insets(2, 2, 2, 6);
		Insets insRight = new Insets(2, 6, 2, 2);
		Insets insSame = new Insets(2, 2, 2, 2);

		boolean sts12 = false;
		if (numPorts == STS12) {
			sts12 = true;
		}

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.anchor = GridBagConstraints.CENTER;

		for (int i = 0; i < numPorts; i++) { // ports
			EntityModel em;

			// Entries that are not EntityModels are skipped, which leaves their slot in ports
			// null; localDispose tolerates those nulls.
			if (portModels.get(i) instanceof EntityModel) {
				em = (EntityModel) portModels.get(i);
			} else {
				continue;
			}

			ports[i] = new GenericPortGraphic(this, em, em.getPort());
			// The first 12 ports get a wider right inset and even-numbered later ports a wider
			// left inset, which leaves a gap between column 0 and the paired columns.
			if (i < 12) {
				gbc.gridheight = 1;
				gbc.insets = insLeft;
			} else {
				if (sts12) {
					gbc.gridheight = 2;
				} else {
					gbc.gridheight = 1;
				}
				if ((i % 2) == 0) { // even
					gbc.insets = insRight;
				} else {
					gbc.insets = insSame;
				}
			}
			// row and column are deliberately swapped
			gbc.gridy = getGridX(i);
			gbc.gridx = getGridY(i);

			add(ports[i], gbc);
		}

		repaint();
	}

	/**
	 * Column for port i: 0 for the first 12 ports, then alternating 1 and 2 by parity, for example
	 * port 12 goes to column 1 and port 13 to column 2.
	 */
	private int getGridY(int i)
	{
		int ret = 0;
		if (i > 11) {
			ret = (i % 2) + 1;
		}
		return ret;
	}

	/**
	 * Row for port i. Ports 0 to 11 use rows 0 to 11. Ports 12 to 23 use even rows, with 14 and 15
	 * both on row 2. Ports 24 to 35 use odd rows, with 24 and 25 both on row 1.
	 */
	private int getGridX(int i)
	{
		int ret = 0;
		if (i < 12) {
			ret = i;
		} else if (i > 23) {
			ret = (i % 24) - (i % 2) + 1;
		} else {
			ret = (i % 12) - (i % 2);
		}
		return ret;
	}

	public void update(Observable o, Object arg)
	{
		super.update(o, arg);

		// Only Integer update codes from an entity model are handled, and only once the node model
		// reports that it is initialised.
		if (o instanceof EntityModel && model != null && model.getNodeModel().isInited() && arg instanceof Integer) {
			Integer updateType = (Integer) arg;

			if (db.on()) {
				db.println("update(): Ds3xm12CardView, From=" + o + ", arg=" + updateType);
			}

			if (updateType.equals(ModelUpdateType.ADDED)) {
				SwingUtilities.invokeLater(new ReplacePort());
				if (db.on()) {
					db.println("Port ADDED");
				}
			} else if (updateType.equals(ModelUpdateType.DELETED)) {
				SwingUtilities.invokeLater(new ReplacePort());
				if (db.on()) {
					db.println("Port DELETED");
				}
			} else if (updateType.equals(ModelUpdateType.CHANGED)) {
				SwingUtilities.invokeLater(new ReplacePort());
				if (db.on()) {
					db.println("Module CHANGED");
				}
			}
		}
	}

	protected void registerForLocalUpdates()
	{ // register for port update
		if (model != null) {
			model.addObserver(this);
			if (db.on()) {
				db.println("Registered model: " + model);
			}
		}
	}

	protected void deregisterFromLocalUpdates()
	{
		if (model != null) {
			model.deleteObserver(this);
			if (db.on()) {
				db.println("Deregistered parent: " + model);
			}
		}
	}

	protected void localDispose()
	{
		deregisterFromLocalUpdates();
		if (ports != null) {
			for (int i = 0; i < ports.length; i++) {
				if (ports[i] != null) {
					ports[i].dispose();
					ports[i] = null;
				}
			}
			ports = null;
		}
		removeAll();
	}

	protected class ReplacePort implements Runnable {
		public void run()
		{
			try {
				if (model != null) {
					portModels = getPorts();
					int nports = portModels.size();
					// Any count other than 24 or 36 leaves the existing graphics in place.
					if (nports != numPorts) { // can change between 24 and 36
												// interfaces

						if (nports == 24 || nports == 36) {
							numPorts = nports;

							// localDispose removes this view as an observer, so registration is
							// restored after the rebuild; without that step, later updates would
							// be missed.
							localDispose();
							ports = new AbstractPortGraphic[numPorts];
							addPorts(false);
							registerForLocalUpdates();
						}
					}
				}
			} catch (CmsObjectNotExistException e) {
			} catch (Exception e) {
				if (db.on()) {
					db.println("Error replacing port: " + e);
					SDebug.printStackTrace(e);
				}
			}
			validate();
			repaint();
		}
	}
}
