/*
 * Draws and manages one unit position of a passive shelf as a card graphic: an empty position
 * shows its position number in light grey, and a provisioned one shows its equipment label with
 * "PASSIVE " removed plus two extractor levers. A right click builds a popup menu whose item
 * labels double as action commands. actionPerformed dispatches on those labels to delete the
 * shelf, delete the unit or, for any other label, add a unit of that name at this position through
 * the shared ShelfBehavior. The nested painter works out its rectangles, label offsets and font
 * size once from the layout's unit size.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ChassisModels;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.PassiveChassisModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.cms.ui.shelf.ICardPainter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public abstract class AbstractMsPassiveUnitGraphic extends CardGraphic {
	protected final IShelfViewModel chassis;
	protected final int unitPosition;
	protected final boolean userPriv;
	/**
	 * Field initializers run after the CardGraphic constructor returns, so nodeModel and db here
	 * hold whatever that constructor set.
	 */
	protected final ShelfBehavior shelfBehavior = new ShelfBehavior(nodeModel, db);

	public AbstractMsPassiveUnitGraphic(IShelfViewModel chassis, IEntityModel pm, MsPassiveShelfLayout layout,
			int unitPosition) {
		super(chassis.getNodeModelDelegate(), pm, layout, MsPassiveShelfLayout.db, false);
		this.chassis = chassis;
		this.unitPosition = unitPosition;
		// The privilege is checked once at construction and passed to every menu item made later,
		// so a change in the user's authorization is not reflected until the graphic is rebuilt.
		userPriv = AbstractPane.isUserAuthorized(chassis, SecurityLevel.SUPERUSER);
	}

	@Override
	public void rightMouseClicked(Point point, CardPanel cardPanel) {
		db.info("rightMouseClicked for passive unit: " + entityM);

		JMenuItem item = null;
		JPopupMenu menu = new JPopupMenu("Action");
		JMenu addItems = null;

		// Offer shelf deletion for an empty position, or when the shelf has more than one slot
		// or an inner child
		if (entityM == null || canDeleteShelf()) {
			// Shown for an empty position even when canDeleteShelf would be false.
			item = makeMenuAction("Delete Shelf", userPriv);
			item.setMnemonic('D');
			menu.add(item);
		}

		if (entityM == null) {
			short ruOccupied = chassis.getRUOccupied();
			eEqType[] units = getProvisionableUnits();
			// A null list adds no Add Unit submenu, but a non-null list with no matching types
			// still adds an empty submenu.
			if (units != null) {
				addItems = new JMenu("Add Unit");
				for (eEqType pu : units) {
					// Only offer units matching the occupied height that still have free slots
					String unitName = shelfBehavior.getShelfName(pu);
					// Only unit types whose chassis height equals the height this chassis occupies
					// are offered, and only when more than one slot name comes back. For example,
					// on a chassis occupying 1 RU, a 2 RU type is skipped.
					if (ruOccupied == ChassisModels.getChassisHeight(pu)
							&& shelfBehavior.getAvailableSlots(unitName).length > 1)
						addItems.add(makeMenuAction(unitName, userPriv));
				}
				menu.add(addItems);
			}
		} else {
			item = makeMenuAction("Delete Unit", userPriv);
			item.setMnemonic('U');
			menu.add(item);
		}

		menu.show(cardPanel, point.x, point.y);
	}

	private boolean canDeleteShelf() {
		// Short-circuit evaluation means the cast runs only when the slot count is 1 or less, and
		// in that case chassis must be a PassiveChassisModel.
		return ((parent.getShelfSlotCount() > 1) || (((PassiveChassisModel) chassis).getInnerChild() != null));
	}

	protected eEqType[] getProvisionableUnits() {
		return shelfBehavior.getProvisionableUnitsOnShelf(eEqType.PASSIVE_CHASSIS);
	}

	private void addPassiveUnit(String unitName) {

		if (db.on())
			db.fine("creating unit " + unitName);

		// The unit is placed at this graphic's rack, rack position and unitPosition, narrowed to
		// short.
		shelfBehavior.addUnit(this, chassis.getRackNumber(), chassis.getRackPosition(),
				(short) unitPosition, unitName);
	}

	private void deletePassiveUnit() {
		if (db.on())
			db.fine("delete unit " + entityM);

		cardBehavior.deleteCard(this, entityM);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() instanceof JMenuItem) {
			String command = evt.getActionCommand();
			// Delete shelf
			if (command.equals("Delete Shelf")) {
				// The return keeps "Delete Shelf" from falling through to addPassiveUnit, which
				// treats any other command as a unit name.
				setDisabled(shelfBehavior.deleteShelf(parent, chassis));
				return;
			}
			// Unit delete/add
			if (command.equals("Delete Unit"))
				deletePassiveUnit();
			else
				addPassiveUnit(command);
		}
	}

	@Override
	public ICardPainter getCardPainter() {
		// A new painter is built on each call, and parent must be an MsPassiveShelfLayout for the
		// cast to succeed.
		return new MsCardPainter(this, (MsPassiveShelfLayout) parent, unitPosition);
	}

	@Override
	public Color getCurrentColor() {
		// Empty passive cards are grey
		if (getModel() == null)
			return Color.gray.brighter();
		return super.getCurrentColor();
	}

	@Override
	public String getEqLabel() {
		// Empty card pos label
		if (getModel() == null)
			return unitPosition + "";
		// Every occurrence of "PASSIVE " is removed, so "PASSIVE FILTER" is shown as "FILTER".
		return super.getEqLabel().replace("PASSIVE ", "");
	}

	/**
	 * ICardPainter for the passive units
	 */
	protected static class MsCardPainter implements ICardPainter {
		/** The card graphic */
		private final CardGraphic cg;

		/** Card dimensions */
		protected final int UNIT_WIDTH, UNIT_HEIGHT;

		/** Label position */
		private final int LABEL_X_OFFSET, LABEL_Y_OFFSET;

		private final float FONT_SIZE;

		/** Painted graphics */
		// card
		private final Rectangle mainRectangle;
		// extractors
		private final Rectangle leftExtractorRectangle, rightExtractorRectangle;

		/**
		 * Uses no extra offset for the right extractor lever.
		 */
		public MsCardPainter(CardGraphic cg, MsPassiveShelfLayout layout) {
			this(cg, layout, 0);
		}

		public MsCardPainter(CardGraphic cg, MsPassiveShelfLayout layout, int extractorSpace) {
			this.cg = cg;

			UNIT_WIDTH = layout.getUnitWidth();
			UNIT_HEIGHT = layout.getUnitHeight();

			LABEL_X_OFFSET = UNIT_WIDTH / 2;
			// For tall units the baseline sits just below the middle, for example height 20 gives
			// 14. Short units put it one pixel above the bottom, so height 8 gives 7.
			LABEL_Y_OFFSET = UNIT_HEIGHT > 10 ? (UNIT_HEIGHT / 2) + 4 : UNIT_HEIGHT - 1;

			// The 12 point font is used only when both sizes are large enough, so 60 by 20 gives
			// 12 but 50 by 20 gives 8.
			FONT_SIZE = (UNIT_HEIGHT > 10 && UNIT_WIDTH > 52) ? 12 : 8;

			mainRectangle = new Rectangle(0, 0, UNIT_WIDTH, UNIT_HEIGHT);
			leftExtractorRectangle = new Rectangle(2, 2, 3, UNIT_HEIGHT - 5);
			// Both levers are 3 pixels wide, start 2 pixels down and are UNIT_HEIGHT - 5 tall.
			// With width 60, height 20 and no offset, the right lever sits at x 54 and is 15 tall.
			rightExtractorRectangle = new Rectangle(UNIT_WIDTH - 6 + extractorSpace, 2, 3, UNIT_HEIGHT - 5);
		}

		/**
		 * Sizes are fixed when the painter is built, so there is nothing to recompute.
		 */
		@Override
		public void updateWidth() {
		}

		@Override
		public int getOpticonXOffset() {
			// not used
			return 0;
		}

		@Override
		public int getOpticonYOffset() {
			// not used
			return 0;
		}

		@Override
		public int getMultiPortOpticonXOffset() {
			// not used
			return 0;
		}

		@Override
		public int getOpticonXSpacing() {
			// not used
			return 0;
		}

		@Override
		public int getOpticonYSpacing() {
			// not used
			return 0;
		}

		@Override
		public int getMiniMultiPortOticonXOffset() {
			// not used
			return 0;
		}

		@Override
		public int getCardWidth() {
			return UNIT_WIDTH;
		}

		@Override
		public int getCardHeight() {
			return UNIT_HEIGHT;
		}

		@Override
		public Rectangle getMainRectangle() {
			return mainRectangle;
		}

		@Override
		public int getPortWidth() {
			// not used
			return 0;
		}

		@Override
		public int getPortHeight() {
			// not used
			return 0;
		}

		@Override
		public int getMiniPortWidth() {
			// not used
			return 0;
		}

		@Override
		public int getMiniPortHeight() {
			// not used
			return 0;
		}

		@Override
		public int getMiniOpticonXSpacing() {
			// not used
			return 0;
		}

		@Override
		public int getMiniOpticonYSpacing() {
			// not used
			return 0;
		}

		@Override
		public int getMiniOpticonYOffset() {
			// not used
			return 0;
		}

		@Override
		public int getSmallMiniPortWidth() {
			// not used
			return 0;
		}

		@Override
		public int getSmallMiniPortHeight() {
			// not used
			return 0;
		}

		@Override
		public int getSmallMiniOpticonYSpacing() {
			// not used
			return 0;
		}

		@Override
		public int getSmallMiniOpticonYOffset() {
			// not used
			return 0;
		}

		@Override
		public int getPortX(int port, int opticon) {
			// not used
			return 0;
		}

		@Override
		public int getPortY(int port, int opticon) {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortWidth() {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortHeight() {
			// not used
			return 0;
		}

		@Override
		public int getPortConn1X() {
			// not used
			return 0;
		}

		@Override
		public int getPortConn2X() {
			// not used
			return 0;
		}

		@Override
		public int getPortConn1Y() {
			// not used
			return 0;
		}

		@Override
		public int getPortConn2Y() {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortConn1Y() {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortConn2Y() {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortConn1X() {
			// not used
			return 0;
		}

		@Override
		public int getSmallPortConn2X() {
			// not used
			return 0;
		}

		@Override
		public int getSmallerPortConn1Y() {
			// not used
			return 0;
		}

		@Override
		public int getSmallerPortConn2Y() {
			// not used
			return 0;
		}

		@Override
		public int getPortLoopbackDist() {
			// not used
			return 0;
		}

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			Graphics2D g2 = (Graphics2D) g;
			// Get the original stroke
			Stroke origStroke = g2.getStroke();
			// Draw main card
			g2.setColor(cg.getCurrentColor()); // Main color
			// The border is drawn with a 2 pixel stroke, and the caller's stroke is put back
			// afterwards so later painting is unaffected.
			g2.fill(mainRectangle);
			g2.setColor(Color.black); // Border
			g2.setStroke(new BasicStroke(2.0f));
			g2.draw(mainRectangle);
			g2.setStroke(new BasicStroke(1.0f));
			// Reset original stroke
			g2.setStroke(origStroke);

			// Draw extractor levers: if it is provisioned
			if (cg.getModel() != null) {
				g2.setStroke(new BasicStroke(1.0f));
				g2.setColor(Color.gray); // Lighter border
				g2.draw(leftExtractorRectangle);
				g2.draw(rightExtractorRectangle);
				g2.setColor(Color.black); // Restore original color
			}

			// Write label
			Font OrigFont = g2.getFont();
			Font bigFont = OrigFont.deriveFont(Font.BOLD, FONT_SIZE);
			g2.setFont(bigFont);
			String lab = cg.getEqLabel();
			FontMetrics metrics = c.getFontMetrics(bigFont);
			// Centres the label horizontally, so with width 60 and a label 20 pixels wide the text
			// starts at x 20. The metrics come from the component for the derived bold font, so
			// the width matches what is drawn.
			g2.drawString(lab, LABEL_X_OFFSET - (metrics.stringWidth(lab) / 2), LABEL_Y_OFFSET);
			g2.setFont(OrigFont); // Revert font
		}
	}
}
