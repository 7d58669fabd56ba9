/*
 * A shelf slot view that shows the PIM in its slot: if the slot model has children it uses a
 * trailing flow layout and adds a PimCardView for the first child when that child is a PimModel,
 * otherwise it fills a one-cell grid with the slot label. Choosing from the "Add PIM" menu passes
 * the action command to CardBehavior600.addCard.
 */
package com.cisco.ctc600.ui.asap;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PimModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.ui.shelf.PluggableSlotView;

import com.cisco.ctc600.ui.shelf.CardBehavior600;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.List;

/**
 * <b>Title</b>: PimSlotView<br>
 */
@SuppressWarnings("serial")
public class PimSlotView extends PluggableSlotView {

	public static final int PIM_SLOT_WIDTH = 88;
	public static final int PIM_SLOT_HEIGHT = 189;

	public PimSlotView(EntityModel em) {
		super(em);
		if(db.on()) {
			db.println("PimSlotView: " + em.getEqLabel() 
					+ "\tIndex: " + em.getPositionInParent()
					+ "\tNum of children: " + em.getChildren().size());
		}
	}

	/**
	 * Left empty so no port components are added to this slot.
	 */
	protected void addPorts(boolean to) {
		// Do nothing.  PimSlotView has no ports
	}

	/** Supports @Override */
	protected void addChildren() {
		// Without a model there is nothing to show, so the view stays empty.
		if(model == null) { return; }
		
		List children = model.getChildren();
		if (children.size() > 0) {
			this.setLayout(new FlowLayout(FlowLayout.TRAILING, 4, 4));
			// Only the first child is shown; further children are ignored.
			EntityModel child = (EntityModel) children.get(0);
			if(child == null) {
				if(db.on()) { db.println("Model for PIM card is NULL, return"); }
				return;
			}
			if (child instanceof PimModel) {
				pluggableCardModel = (PimModel) child;
				pluggableCardView = new PimCardView(pluggableCardModel);				
				if(db.on()) { db.println("PIM card is created"); }
				add(pluggableCardView);
			}
		} else {
			this.setLayout(new GridLayout(1, 1));
			add(getLabel());
		}
	}
	
	/** This method is called when the cardMenu fires an action event. 
	 *  It calls the addCard method in CardBehavior600. */
	protected void doActionEvent(ActionEvent ae) { 
		// The cast expects a CardBehavior600, whose addCard sends slots of type 147 to PIM
		// provisioning.
		CardBehavior600 cb = 
			(CardBehavior600) pci.getCardBehavior(model.getNodeModelDelegate(), db);
		cb.addCard(this,(PluggableSlotModel) model, ae.getActionCommand());
	}

	protected String getMenuTitle() {
		return "Add PIM";
	}

	/** @return Returns the preferred size of this component. */
	public Dimension getPreferredSize() {
		// The size is fixed by the constants, whatever the layout would compute.
		return new Dimension(PIM_SLOT_WIDTH, PIM_SLOT_HEIGHT);
	}
}
