package sellatix.cms.ui.ms;

import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;

/**
 * Base layout for multishelf shelves. It observes the chassis for structure changes and, if
 * present, its shelf alarm store for alarm status, which recolors the shelf.
 */
public abstract class AbstractMsShelfLayout extends AbstractShelfLayout implements IMsShelfLayout, Observer {
	protected final static Border UNSELECTED_BORDER = BorderFactory.createLineBorder(Color.black, 1);
	
	/** Reference to the ShelfAlarmStore if the chassis is an IChassisModel */
	private IAlarmStore shelfAlarmStore;
	
	/**
	 * Constructs the layout for the slots of the shelf.
	 * 
	 * @param shelf the shelf.
	 */
	public AbstractMsShelfLayout(IShelfViewModel shelf, AbstractViewController vController, BayViewPanel bvp) {
		super(shelf, vController, bvp);
		
		/* Register to receive shelf change messages */
		chassis.addObserver(this);
		
		/* If the model is an IChassisModel */
		/* then add this as observer of the shelfAlarmStore of the model */
		if (chassis instanceof IChassisModel) {
			// The store may be null, and it stays null for non-IChassisModel shelves. destroy
			// repeats these checks before unregistering.
			shelfAlarmStore = ((IChassisModel) chassis).getShelfAlarmStore();
			if (shelfAlarmStore != null) {
				shelfAlarmStore.addAlarmStatusObserver(this);
			}
		}
		
		setBorder(UNSELECTED_BORDER);
	}

	// Unsubscribe from model change observers
	@Override
	public void destroy() {
		chassis.deleteObserver(this);
		if (chassis instanceof IChassisModel && shelfAlarmStore != null) {
			shelfAlarmStore.deleteAlarmStatusObserver(this);
		}
		// Observers are removed before the superclass teardown so that no update reaches a
		// destroyed layout.
		super.destroy();
	}
	
	/**
	 * Updates the shelf on a change or structure change message, and the shelf color on an alarm status.
	 */
	public void update(Observable o, Object arg) {
		if (arg instanceof Integer) {
			// Both change kinds rebuild the layout before recoloring. An alarm status only
			// recolors.
			if (arg.equals(ModelUpdateType.CHANGED) || arg.equals(ModelUpdateType.STRUCTURE_CHANGED)) {
				if (db.on()) {
					db.println("Received Shelf change message");
				}
				refreshShelfLayout();
				refreshShelfColor();
			}

		} else if (arg instanceof AlarmStatus) {
			refreshShelfColor();
		}
	}
	
	@Override
	protected void refreshShelfColor() {
		setShelfColor(getState());
		if (labelsPanel != null) {
			// The background goes on the labels panel when one exists, otherwise on the slots
			// panel.
			labelsPanel.setBackground(currShelfColor);
		} else {
			slotsPanel.setBackground(currShelfColor);
		}
	}
	
	// Hook for subclasses to rebuild the shelf layout; does nothing by default
	protected void refreshShelfLayout() {
	}
	
	/**
	 * Gets the BayPanel that this ShelfLayout belongs to.
	 * 
	 * @return the <CODE>BayPanel</CODE> container of this ShelfLayout.
	 */
	public BayViewPanel getBayViewPanel() {
		return bvp;
	}
	
	/*
	 * ********************************************************************* The
	 * Mouse Handling code. ********************************************************************
	 */

	protected MouseInputAdapter getMouseClickProcessor() {
		return new MouseClickProcessor();
	}

	// Handles click and drag of CardPanels
	private class MouseClickProcessor extends MouseInputAdapter {
		private MouseEvent firstMouseEvent = null;

		public void mousePressed(MouseEvent evt) {
			firstMouseEvent = evt;
			evt.consume();
			highLighter.cancel();
			// Pressing anywhere in the shelf selects it in the multishelf view, even if a drag
			// follows.
			bvp.getRVP().getMVP().setSelectedShelf(AbstractMsShelfLayout.this);
		}

		/**
		 * Invoked when a mouse button is pressed on a component and then dragged. This is important
		 * to initiate dragging of CardPanels.
		 */
		public void mouseDragged(MouseEvent evt) {
			if (firstMouseEvent != null) {
				evt.consume();

				int action = TransferHandler.MOVE;
				int dx = Math.abs(evt.getX() - firstMouseEvent.getX());
				int dy = Math.abs(evt.getY() - firstMouseEvent.getY());

				// A drag starts only after the pointer moves more than 5 px on either axis from
				// the press, so small jitter during a click does not start a transfer.
				if (dx > 5 || dy > 5) {
					JComponent c = (JComponent) evt.getSource();
					TransferHandler handler = c.getTransferHandler();
					if (handler != null) {
						handler.exportAsDrag(c, firstMouseEvent, action);
						// Cleared only once a drag is exported, so one press exports at most one
						// drag. A component without a handler keeps retrying on each drag event.
						firstMouseEvent = null;
					}
				}
			}
		}

		/**
		 * Invoked when a mouse button has been released on a component. This is important to stop
		 * the dragging mode.
		 */
		public void mouseReleased(MouseEvent evt) {
			firstMouseEvent = null;
		}

		/**
		 * Invoked when the mouse button has been clicked (pressed and released) on a component:
		 * Right-click is handled by the corresponding card graphic. Double left-click opens the
		 * shelf associated with an MsCardGraphic.
		 */
		@Override
		public void mouseClicked(MouseEvent evt) {

			Object source = evt.getSource();
			// Clicks on anything other than an MsCardPanel are ignored.
			if (!(source instanceof MsCardPanel))
				return;

			Icon icon = ((MsCardPanel) source).getIcon();

			// RIGHT click, delegate to the graphic which is the right-click menu handler
			if ((evt.getModifiers() & InputEvent.BUTTON3_MASK) != 0) {
				// Right-click is checked first, so a right-click is never treated as a
				// double-click.
				if (icon instanceof CardGraphic) {
					((CardGraphic) icon).rightMouseClicked(evt.getPoint(), (MsCardPanel) source);
				}
			} // DOUBLE left click
			else if ((evt.getModifiers() & InputEvent.BUTTON1_MASK) != 0 && evt.getClickCount() == 2) {
				// Open shelf associated with card
				if (icon instanceof MsCardGraphic) {
					((MsCardGraphic) icon).openShelf();
				}
			}

		} // End of mouse event Handler
	} // end of private class

	/*****************************************************************
	 * Methods for managing the Shelf Slot layout.
	 *****************************************************************/

	@Override
	protected void addLabels() {
		if (labelsPanel != null) {
			// Shelf Slot Labels Row
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			((GridBagLayout) this.getLayout()).setConstraints(labelsPanel, gridBagConstraints);
			add(labelsPanel);
		}
	}

	@Override
	protected void removeLabels() {
		// Called even when labelsPanel is null, like addLabels.
		if (labelsPanel != null) {
			this.remove(labelsPanel);
		}
	}

	@Override
	protected void addPanels() {
		// Card Panels Row
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		((GridBagLayout) this.getLayout()).setConstraints(slotsPanel, gridBagConstraints);
		add(slotsPanel);
	}
}
