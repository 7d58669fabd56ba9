/*
 * Draws a CTX card as a GridBagLayout grid of port graphics grouped under left-aligned labels:
 * alarm inputs, control outputs, pluggable slot views, broadband ports padded with empty
 * placeholders, and wideband ports, each group wrapping after seven columns. The view observes the
 * BBE slot and its child ports. When one of them reports an ADDED or DELETED Integer update, a
 * ReplacePort runnable is queued on the Swing event thread. It disposes the graphics and observers
 * and rebuilds both from the model. localDispose must run before registerForLocalUpdates so that
 * bbePortObsList matches the ports currently on the card.
 */
package sellatix.cms.ui.ctx;

import sellatix.cms.model.BbeSlot;
import sellatix.cms.model.CmsNoSuchEntityException;
import sellatix.cms.model.CmsObjectNotExistException;
import sellatix.cms.model.CtxClModuleModel;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.ppm.PpmSlotView;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardView;
import sellatix.cms.ui.shelf.EnvPortGraphic;
import sellatix.cms.ui.shelf.GenericPortGraphic;
import sellatix.util.SDebug;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Representation of CTX card, which is a variation of generic card
 */
public class CtxCardView extends CardView {

	// this number is used to cascade panels in the view
	private static final int MAX_PER_ROW = 7;
	protected static final SDebug db = new SDebug("CtxCardView");
	protected BbeSlot bbeSlot;
	/**
	 * Holds exactly the ports this view registered on, so deregisterFromLocalUpdates can detach
	 * from those same objects even after the slot's children change.
	 */
	protected List bbePortObsList; // to store observers of ports


	/**
	 * The model must be a CtxClModuleModel. If it has no BBE slot, bbeSlot stays null and
	 * registerForLocalUpdates observes nothing.
	 */
	public CtxCardView(ModuleModel model){
		super(model);

		try{
			this.bbeSlot = ((CtxClModuleModel)model).getBbeSlot();
		}catch(CmsNoSuchEntityException n){
			db.println("Caught CmsNoSuchEntityException while registering" + "CtxCardView");

			if(db.on())
				db.printStackTrace(n);
		}

		bbePortObsList = new ArrayList();
		registerForLocalUpdates();
	}


	private JLabel formatLabel(String labelText){

		return(AbstractShelfLayout.formatLabel(new JLabel(labelText)));
	}


	private int[] getEnvInputTypes(){

		return(new int[]{ 38 });
	}


	private int[] getEnvOutputTypes(){

		return(new int[]{ 39 });
	}


	private int[] getOpticalTypes(){

		return(new int[]{ 28, 29 });
	}


	private int[] getBbeTypes(){

		return(new int[]{ 32, 31 });
	}


	private int[] getWbeTypes(){

		return(new int[]{ 34 });
	}


	/**
	 * Linear membership test of the entity's eq type against the given codes; for example, with
	 * the two optical codes, an entity whose type equals the second code returns true on the
	 * second pass.
	 */
	private boolean isa(EntityModel em,int[] eqTypes){

		int portType = em.getEqType();

		for(int i=0; i<eqTypes.length; i++){

			if(eqTypes[ i ] == portType)
				return(true);
		}
		return(false);
	}


	/**
	 * Ports start in column 1 on the row of the label just added at column 0. After the seventh
	 * port gridx reaches 8, which exceeds MAX_PER_ROW, so it resets to 1 on the next row. Nine
	 * matching ports therefore fill seven cells, then two. Finally gridx returns to 0 and gridy
	 * moves down one row for the next label.
	 */
	private void addAlarmPorts(int[] eqTypes,GridBagConstraints gbc){

		gbc.gridx = 1;

		for(int i=0; i<numPorts; i++){
			Object obj = portModels.get(i);

			if(obj instanceof EntityModel){
				EntityModel portModel = (EntityModel)obj;

				if(isa(portModel, eqTypes)){
					ports[i] = new EnvPortGraphic(this, portModel, portModel.getPort());
					add(ports[i], gbc);
					gbc.gridx++;

					if(gbc.gridx > MAX_PER_ROW){
						gbc.gridx = 1;
						gbc.gridy++;
					}
				}
			}
		}
		gbc.gridx = 0;
		gbc.gridy += 1;
	}


	/**
	 * Lays out the broadband row in slot order, not discovery order. Each matching port goes into
	 * the cell at its 1-based positionInParent minus one. Every cell still empty becomes a grey
	 * placeholder, so the row always shows getMaxPorts cells. If the slot lookup throws, no cells
	 * are added, but the row still advances.
	 */
	private void addBbePorts(int[] eqTypes,GridBagConstraints gbc){

		gbc.gridx = 1;

		// get max number of ports
		JPanel[] bbePortsHolder = null;

		try{
			bbePortsHolder = new JPanel[((CtxClModuleModel)model).getBbeSlot().getMaxPorts()];
		}catch(CmsNoSuchEntityException n){
			db.println(
				"Caught CmsNoSuchEntityException while creating" + "CtxCardView");

			if(db.on())
				db.printStackTrace(n);
		}

		if(bbePortsHolder != null){
			// set port models
			for(int i=0; i<numPorts; i++){
				Object obj = portModels.get(i);

				if(obj instanceof EntityModel){
					EntityModel portModel = (EntityModel)obj;

					if(isa(portModel, eqTypes)){
						ports[i] = new GenericPortGraphic(this, portModel,
							portModel.getPort());
						bbePortsHolder[portModel.getPositionInParent()
							- 1] = ports[i];
					}
				}
			}

			// set empty slot rep. where appropriate
			for(int i=0; i<bbePortsHolder.length; i++){

				if(bbePortsHolder[ i ] == null)
					bbePortsHolder[ i ] = getPortSlotGraphic();
				add(bbePortsHolder[ i ], gbc);
				gbc.gridx++;

				if(gbc.gridx > MAX_PER_ROW){
					gbc.gridx = 1;
					gbc.gridy++;
				}
			}
		}
		gbc.gridx = 0;
		gbc.gridy += 1;
	}


	private void addPorts(int[] eqTypes,GridBagConstraints gbc){

		gbc.gridx = 1;

		for(int i=0; i<numPorts; i++){
			Object obj = portModels.get(i);

			if(obj instanceof EntityModel){
				EntityModel portModel = (EntityModel)obj;

				if(isa(portModel, eqTypes)){
					ports[i] = new GenericPortGraphic(this, portModel,
						portModel.getPort());
					add(ports[i], gbc);
					gbc.gridx++;

					if(gbc.gridx > MAX_PER_ROW){
						gbc.gridx = 1;
						gbc.gridy++;
					}
				}
			}
		}
		gbc.gridx = 0;
		gbc.gridy += 1;
	}


	private void addPpmPorts(int[] eqTypes,GridBagConstraints gbc){

		gbc.gridx = 1;
		Insets insetTmp = gbc.insets;
		gbc.insets = new Insets(2, 2, 2, 2);

		// One PpmSlotView is built for each descendant of this eq type. Wrapping and the final
		// advance step gridy by two instead of one.
		List descendants = model.getDescendantsOfEqType(149);
		PpmSlotView view[] = new PpmSlotView[descendants.size()];

		for(int i=0; i<descendants.size(); i++){
			PluggableSlotModel slot = (PluggableSlotModel)descendants.get(i);
			view[ i ] = new PpmSlotView(slot);
			add(view[ i ], gbc);
			gbc.gridx++;

			if(gbc.gridx > MAX_PER_ROW){
				gbc.gridx = 1;
				gbc.gridy += 2;
			}
		}
		gbc.gridx = 0;
		gbc.gridy += 2;
		// Restores the caller's insets so the tighter 2-pixel padding applies only to the slot
		// views.
		gbc.insets = insetTmp;
	}


	private void addLabel(String labelText,GridBagConstraints gbc){
		// save so as to allow presets of the anchoring to survive
		int anchTmp = gbc.anchor;

		// set anchor so that labels will be left aligned
		gbc.anchor = GridBagConstraints.WEST;
		add(formatLabel(labelText), gbc);

		// return anchoring to original choice
		gbc.anchor = anchTmp;
	}


	/**
	 * Each group helper leaves gridx at 0 and gridy on a fresh row, which is why every label lands
	 * in column 0 above its own group. Reordering the calls reorders the groups on the card.
	 */
	protected void addPorts(boolean isBackSide){
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;

		// set insets to off set objects a bit around the card
		gbc.insets = new Insets(2, 5, 2, 5);

		// before adding ports, add labels for each group of ports
		addLabel("External Alarm Inputs", gbc);
		addAlarmPorts(getEnvInputTypes(), gbc);
		addLabel("External Control Outputs", gbc);
		addAlarmPorts(getEnvOutputTypes(), gbc);
		addLabel("Optical (OC3/OC12)", gbc);
		addPpmPorts(getOpticalTypes(), gbc);
		addLabel("Broadband (DS3/EC1)", gbc);
		addBbePorts(getBbeTypes(), gbc);
		addLabel("Wideband (DS1)", gbc);
		addPorts(getWbeTypes(), gbc);
		invalidate();
	} // addPorts


	// because there may be empty slots and/or ports

	private JPanel getPortSlotGraphic(){
		// Placeholder cell for an unoccupied broadband position: a 16x16 grey panel with a grey
		// line border.
		JPanel hold = new JPanel();
		hold.setBorder(BorderFactory.createLineBorder(Color.gray));
		hold.setBackground(Color.lightGray);
		hold.setPreferredSize(new Dimension(16,
			16));

		return(hold);
	}


	// rebuilds the view when a BBE port is added or deleted

	public void update(Observable from,Object arg){
		// The superclass handling always runs first. The rebuild is considered only for
		// EntityModel sources with an Integer argument, and only once the node model is
		// initialised.
		super.update(from, arg);

		if(!(from instanceof EntityModel) || model == null
			|| !model.getNodeModel().isInited() || !(arg instanceof Integer))
			return;
		Integer updateType = (Integer)arg;

		if(db.on()){
			db.println("update(): CtxCardView, From=" + from + ", arg=" + arg);
		}

		if(updateType.equals(ModelUpdateType.ADDED)){
			// Observer callbacks can arrive off the Swing event thread, so the rebuild is deferred
			// to it with invokeLater. ADDED and DELETED both trigger the same full rebuild, while
			// CHANGED only logs.
			SwingUtilities.invokeLater(new ReplacePort());

			if(db.on()){
				db.println("Port ADDED");
			}
		}else if(updateType.equals(ModelUpdateType.DELETED)){
			SwingUtilities.invokeLater(new ReplacePort());

			if(db.on()){
				db.println("Port DELETED");
			}
		}else if(updateType.equals(ModelUpdateType.CHANGED)){
			if(db.on()){
				db.println("Port CHANGED");
			}
		}
	}


	protected void registerForLocalUpdates(){

		if(bbeSlot != null){
			// register with bbeSlot, see if it is updated to see if BBE ENT or BBE RES
			bbeSlot.addObserver(this);

			if(db.on()){
				db.println("Registered BBE slot: " + bbeSlot);
			}

			List bbePorts = bbeSlot.getChildren();
			// Replaces the list with a new one sized to the slot's current children; null children
			// are neither observed nor recorded.
			bbePortObsList = new ArrayList(bbePorts.size());
			PortModel epm = null;

			for(int i=0; i<bbePorts.size(); i++){
				epm = (PortModel)bbePorts.get(i);

				if(epm != null){
					epm.addObserver(this);
					bbePortObsList.add(epm);

					if(db.on()){
						db.println("Registered BBE port: " + epm);
					}
				}
			}
		}
	}


	protected void deregisterFromLocalUpdates(){

		if(bbeSlot != null){
			bbeSlot.deleteObserver(this);

			if(db.on()){
				db.println("Deregistered parent: " + bbeSlot);
			}
		}

		// deregister from all observed ports
		if(bbePortObsList != null){
			PortModel epm = null;

			// The iterator's remove is used so that entries can be dropped while walking the list
			// without a concurrent-modification failure.
			for(Iterator iter = bbePortObsList.listIterator(); iter.hasNext();){
				epm = (PortModel)iter.next();

				if(epm != null){
					epm.deleteObserver(this);
					iter.remove();

					if(db.on()){
						db.println("Deregistered Child: " + epm);
					}
				}
			}
		}
	}


	/**
	 * Detaches observers, disposes every port graphic and removes all child components. ports is
	 * left null, so a caller that lays the card out again must allocate a new array first, as
	 * ReplacePort does.
	 */
	protected void localDispose(){
		deregisterFromLocalUpdates();

		if(ports != null){

			for(int i=0; i<ports.length; i++){

				if(ports[ i ] != null){
					ports[ i ].dispose();
					ports[ i ] = null;
				}
			}
			ports = null;
		}
		removeAll();
	} // localDispose


	// utility for rebuilding view to fit a change in the ports of the card

	protected class ReplacePort implements Runnable {

		/**
		 * Steps run in order: tear down, re-read the port models, size a fresh graphics array, lay
		 * out, refresh alarm state, then re-register on the slot's current ports. A
		 * CmsObjectNotExistException is silently ignored and other exceptions are only logged.
		 * validate and repaint run in every case.
		 */
		public void run(){

			try{
				localDispose();

				if(model != null){
					portModels = getPorts();
					numPorts = portModels.size();
					ports = new AbstractPortGraphic[numPorts];

					addPorts(false);
					refreshAlarmInfo();
					registerForLocalUpdates();
				}
			}catch(CmsObjectNotExistException oe){
				// model has probably been removed
			}catch(Exception ae){
				if(db.on()){
					db.println("Error replacing port: " + ae);
					db.printStackTrace(ae);
				}
			}
			validate();
			repaint();
		} // run
	} // ReplacePort
}
