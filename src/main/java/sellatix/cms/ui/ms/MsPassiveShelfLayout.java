/*
 * Draws one passive chassis as a single row of unit slots and lets the user inspect and edit what
 * sits in each slot. createSlotsPanel builds one card panel per slot, and all of them share one
 * transfer handler and the layout's mouse listener. populateAllSlots then asks the passive chassis
 * for the module in each 1-based slot and hands it to createCard. createCard picks the graphic: a
 * plain unit, an MD-40 container with an inner box, a box for the chassis's standalone inner unit,
 * or an empty unit. Container graphics split hit testing, tooltips and popup menus between the
 * inner box, drawn by MsCntrCardPainter, and the rest of the card.
 */
package sellatix.cms.ui.ms;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IShelfViewModel;
import sellatix.cms.model.MfgEntityModel;
import sellatix.cms.model.PassiveChassisModel;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.CardPanel;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.SDebug;
import sellatix.util.gui.IconImpl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public class MsPassiveShelfLayout extends AbstractMsShelfLayout {
	private static final Font TEXT_FONT = new Font("Arial",Font.PLAIN,10);
	
	protected Font getTextFont() {
		return TEXT_FONT;
	}
	
	/**
	 * Builds the label array only on the first call, one blank label per slot, so later calls keep
	 * the existing labels even if the slot count has changed since.
	 */
	protected void createLabels() {
		if (labels == null){						
			labels = new JLabel[getShelfSlotCount()];
			for (int i =0; i< getShelfSlotCount(); i++) {
				labels[i] = new JLabel("");
			}
		}
	}
	
	/**
	 * Uses a one-row grid so each slot panel gets an equal share of the width; card panels are
	 * numbered from 1 to match the chassis slot numbers that populateAllSlots uses.
	 */
	protected void createSlotsPanel() {
		slotsPanel = new JPanel(new GridLayout(1,getShelfSlotCount()));
		Dimension d = new Dimension(getUnitWidth(), getUnitHeight());
		// One transfer handler instance serves every card and the layout itself, so drops anywhere
		// on the shelf go to the same chassis models and view.
		ShelfTransferHandler stf = new ShelfTransferHandler(chassis.getNodeModelDelegate().getChassisModelsInstance(), bvp.getRVP().getMVP());
		for (int i=0; i <getShelfSlotCount(); i++) {
			Icon ic = new IconImpl(d);
			cards[i] =  new MsPassiveCardPanel(ic,this,i+1);
			cards[i].addMouseListener(mouseListener);
			cards[i].addMouseMotionListener(mouseListener);
			cards[i].setTransferHandler(stf);
			slotsPanel.add(cards[i]);
		}
		
		// The layout also listens to its own mouse events, so clicks between cards reach the same
		// listener as clicks on cards.
		addMouseListener(mouseListener);
		addMouseMotionListener(mouseListener);
		setTransferHandler(stf);
		refreshShelfColor();
	}
	
	/**
	 * Slot numbers are 1-based: iteration i asks for slot i+1. A null module for an empty slot is
	 * still passed on, and createCard turns it into a free-slot graphic.
	 */
	protected void populateAllSlots() {
		for (int i=0; i < getShelfSlotCount(); i++) {
			PassiveModuleModel currMod = ((PassiveChassisModel)chassis).getChildOfSlotNumber(i+1);
			addCard(i+1, createCard(currMod,this,i+1),currMod);
		}
	}
	
	/**
	 * Removes every card first and then rebuilds all slots from the chassis model, so the view
	 * follows model changes such as added or deleted units.
	 */
	protected void refreshShelfLayout() {
		for (int i=1; i<=getShelfSlotCount(); i++) {
			removeCard(i);
		}
		populateAllSlots();
	}
	
	//-------------------Constructor------------------------------------------
	public MsPassiveShelfLayout(IShelfViewModel cModel, AbstractViewController vc, BayViewPanel pBvp){
		super(cModel, vc, pBvp);
	}
	
	/**
	 * Integer division of a fixed 205-pixel width among the slots: with 4 slots each unit is 51
	 * pixels wide. A slot count of 0, which getShelfSlotCount returns for a non-passive chassis,
	 * makes this division throw ArithmeticException.
	 */
	protected int getUnitWidth() {
		return 205/getShelfSlotCount();
	}
	
	/**
	 * Height is 10 pixels per unit reported by getRUOccupied, minus 2: a value of 2 gives 10*2-2 =
	 * 18 pixels.
	 */
	protected int getUnitHeight() {
		return 10*chassis.getRUOccupied()-2;
	}
	
	/**
	 * Returns 0 unless the chassis is a PassiveChassisModel, so the slot loops in this class run
	 * zero times for other chassis types.
	 */
	public int getShelfSlotCount() {
		int slotCount = 0;
		if (chassis instanceof PassiveChassisModel) {
			slotCount = ((PassiveChassisModel)chassis).getNumberOfSlots();
		}
		return slotCount;
	}
	
	/**
	 * if  m != null creates the CardGraphic for it
	 * if  m == null creates a CardGraphic for the free slot:
	 * a standalone ID50 unit if the chassis has an inner child, otherwise an empty unit
	 * @param m the module in the slot, or null
	 * @param _parent the owning shelf layout
	 * @param position the slot position
	 * @return the card graphic for the slot
	 */
	private CardGraphic createCard(EntityModel m, AbstractShelfLayout _parent,int position) {
		// Every branch casts the parent to MsPassiveShelfLayout, and the free-slot branch also
		// casts its chassis to PassiveChassisModel, so other types throw ClassCastException.
		if (m != null) {
			// 308 / 309: MD-40 odd / even units, which hold an inner ID50 container
			if (m.getEqType() == 308 || m.getEqType() == 309)
				return new MSMd40OddEvenPassiveUnit(_parent.getChassis(),m, (MsPassiveShelfLayout)_parent,position);
			return new MSPassiveUnit(_parent.getChassis(),m, (MsPassiveShelfLayout)_parent,position);
		}
		/* Empty Unit */
		PassiveModuleModel pcm = ((PassiveChassisModel)_parent.getChassis()).getInnerChild();
		/* ID50 passive alone */
		if (pcm != null)
			return new MSID50AlonePassiveUnit(_parent.getChassis(), pcm, (MsPassiveShelfLayout)_parent,position);
		return new MSEmptyPassiveUnit(_parent.getChassis(), (MsPassiveShelfLayout)_parent,position);
	}
	//-----------------------------------------------
	// Debug
	//-----------------------------------------------
	static public final SDebug db = new SDebug("MsPassiveShelfLayout");	
	/**
	 * Keeps the slot number it was created for, so that the base class's two-argument createCard
	 * hook can reach the outer three-argument factory with the right position.
	 */
	private class MsPassiveCardPanel extends MsCardPanel {
		final int unitPosition;
		public MsPassiveCardPanel(Icon i, AbstractShelfLayout _parent,int unitPos) {
			super(i,_parent);
			unitPosition = unitPos;
		}
		
		protected CardGraphic createCard(EntityModel m, AbstractShelfLayout _parent) {
			return MsPassiveShelfLayout.this.createCard(m, _parent,unitPosition);		
		}		
	}	
	private class MSPassiveUnit extends AbstractMsPassiveUnitGraphic {	    
		public MSPassiveUnit(IShelfViewModel shelf, IEntityModel mfg,MsPassiveShelfLayout _parent,int unitPos){
			super(shelf,mfg,_parent,unitPos);
		}
		/**
		 * Builds the shelf text, then the slot in brackets and a colon. Passive modules add their
		 * location and any non-empty extra info. A provisioned card adds state and service state,
		 * otherwise the word Empty. Shelf text Shelf 1 at slot 3, with no passive module and no
		 * provisioned card, gives Shelf 1 [3]:Empty.
		 */
		@Override
		public String getTooltipText(String shelfStr, MouseEvent e) {
			StringBuffer sb = new StringBuffer("");
			try {
				sb.append(shelfStr);sb.append(" [");sb.append(unitPosition);sb.append("]:");
				if (entityM instanceof PassiveModuleModel) {
					appendString(sb,((PassiveModuleModel) entityM).getLocation());
					String extraInfo = (((PassiveModuleModel) entityM).getExtraInfo());
					if (extraInfo != null && extraInfo.length() >0) {
						appendString(sb,extraInfo);
					}
				}
				if (hasProvisionedCard()) {
					appendString(sb,getStateString());							
					if (entityM instanceof MfgEntityModel) {
						appendString(sb,((MfgEntityModel)entityM).getServiceSt().toString(terms));
					}
					// Removes the last character of the text built so far; this runs only in the
					// provisioned branch, after at least the state string has been appended.
					sb.deleteCharAt(sb.length()-1);
				} else {
					sb.append("Empty");
				}					
			} catch (Exception ex) {
				// Any exception during formatting is logged, and the text built up to that point
				// is still returned as the tooltip.
				db.println("Error in getToolTipText");
				if (db.on)
					SDebug.printStackTrace(ex);
			}
			return sb.toString();
		}
	}
	/**
	 * Shown in a free slot when the chassis has an inner child: the main module is null, and that
	 * inner child is drawn and handled as the inner box, labelled with its equipment label.
	 */
	private class MSID50AlonePassiveUnit extends AbstractCntrPassiveUnit {	   
		public MSID50AlonePassiveUnit(IShelfViewModel shelf, PassiveModuleModel innerUnit, MsPassiveShelfLayout _parent,int unitPos){
			super(shelf,null/*inner child is treated separately*/,innerUnit,innerUnit.getEqLabel(),_parent,unitPos);
		}
		
		/**
		 * Returns the MD-40 odd and even types as the unit types offered for this free slot.
		 */
		protected eEqType[] getProvisionableUnits() {
			return new eEqType[] {eEqType.PASSIVE_MD_40_ODD,eEqType.PASSIVE_MD_40_EVEN};
		}
	}	
	/**
	 * Wraps a provisioned MD-40 odd or even module. Its inner box shows the chassis's inner child,
	 * which may be null, and its add-menu name is the ID50 type name in the shelf's terminology.
	 */
	private class MSMd40OddEvenPassiveUnit extends AbstractCntrPassiveUnit {	    
		public MSMd40OddEvenPassiveUnit(IShelfViewModel shelf, IEntityModel mfg,MsPassiveShelfLayout _parent,int unitPos){			
			super(shelf,mfg,
					((PassiveChassisModel)shelf).getInnerChild()/*inner child unit*/,
					EntityModel.eqType2Name(shelf.getTDMTerminology(),eEqType.PASSIVE_MD_ID_50),_parent,unitPos);
		}
	}	
	/**
	 * Base for graphics with an inner box: clicks, tooltips and menu actions whose point falls
	 * inside the box act on innerUnit, and all others fall through to the ordinary unit behaviour.
	 */
	private class AbstractCntrPassiveUnit extends MSPassiveUnit {
		private final PassiveModuleModel innerUnit;		
		private final String innerUnitName;
		private final String innerUnitNameShort;
		private static final String DEL_INNER_UNIT = "Delete Inner Unit";		
		public AbstractCntrPassiveUnit(IShelfViewModel shelf, IEntityModel mfg,PassiveModuleModel innerMod,String innerUnitName,MsPassiveShelfLayout _parent,int unitPos){
			super(shelf,mfg,_parent,unitPos);
			innerUnit = innerMod;
			this.innerUnitName = innerUnitName;
			// Strips the PASSIVE prefix for the painted label and the unprovisioned tooltip, while
			// innerUnitName keeps the full name for the Add Unit menu item.
			innerUnitNameShort = innerUnitName.replace("PASSIVE ","");
			// The painter label is set only when an inner module exists; left null, the painter
			// draws a gray box with no text.
			if (innerMod != null)
				((MsCntrCardPainter)cardPainter).setInnerUnit(innerUnitNameShort);
		}
		
		/*CONTAINER SPECIFIC REDEFINITIONS*/		
		boolean isSelected(int x,int y) {
			// The hit test is delegated to the painter, whose box coordinates are relative to the
			// card; with any other painter type the inner box never counts as hit.
			if (cardPainter instanceof MsCntrCardPainter)
				return ((MsCntrCardPainter) cardPainter).isInnerContainerSelected(x, y);
			return false;
		}
		/**
		 * Inside the inner box the menu offers deletion when an inner module exists, or an Add
		 * Unit submenu carrying the full inner unit name when it does not; outside the box the
		 * normal card menu is shown.
		 */
		public void rightMouseClicked(Point pt,CardPanel owner) {
			if (isSelected(pt.x, pt.y)) {
				db.info("rightMouseClicked for inner unit: "+innerUnit);
				JMenuItem item = null;
				JPopupMenu pMenu = new JPopupMenu("Action");
				if (innerUnit != null) {
					pMenu.add(makeMenuAction(DEL_INNER_UNIT, userPriv));
				} else {
					JMenu subMenu = new JMenu("Add Unit");
					subMenu.add(makeMenuAction(innerUnitName, userPriv));						
					pMenu.add(subMenu);					
				}
				pMenu.show(owner,pt.x, pt.y);
			} else {
				super.rightMouseClicked(pt,owner);
			}
		}
		
		/**
		 * Inside the inner box, a provisioned inner unit gives its short label, slot, location,
		 * state and service state, while an unprovisioned one gives, for short name X at slot 2, X
		 * [2]: Not Provisioned. Outside the box the ordinary unit tooltip is used.
		 */
		public String getTooltipText(String shelfStr, MouseEvent e) {
			if (isSelected(e.getX(), e.getY())) {				
				if (innerUnit != null) {
					StringBuffer sb = new StringBuffer("");
					try {
						sb.append(innerUnit.getEqLabel().replace("PASSIVE ", ""));sb.append(" [");sb.append(unitPosition);sb.append("]:");
						if (innerUnit instanceof PassiveModuleModel) {
							appendString(sb,innerUnit.getLocation());
						}
						appendString(sb,ElementDefaults.eqStateToString(innerUnit.getState()));							
						if (innerUnit instanceof MfgEntityModel) {
							appendString(sb,((MfgEntityModel)innerUnit).getServiceSt().toString(terms));
						}
						sb.deleteCharAt(sb.length()-1);
					} catch (Exception ex) {
						db.println("Error in getToolTipText");
						if (db.on)
							SDebug.printStackTrace(ex);
					}
					return sb.toString();					
				} else {
					return innerUnitNameShort+" [" + unitPosition+"]: Not Provisioned";
				}
			}
			return super.getTooltipText(shelfStr,e);
		}
		/**
		 * Only the delete command is handled here, and it deletes the inner unit rather than this
		 * card's module; all other commands, including the Add Unit item, go to the superclass
		 * handler.
		 */
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() instanceof JMenuItem) {
				if (e.getActionCommand().equals(DEL_INNER_UNIT)) {
					cardBehavior.deleteCard(this, innerUnit);
					return;
				}
			}
			super.actionPerformed(e);
		}
		/**
		 * Returns a fresh MsCntrCardPainter on each call, the painter type that this class's hit
		 * testing and labelling expect.
		 */
		public ICardPainter getCardPainter() {
			return new MsCntrCardPainter(this, (MsPassiveShelfLayout)parent);
		}
	}
	/**
	 * Paints the normal unit card and adds the inner box, a rectangle in the right-hand part of
	 * the card, filled white when labelled or light gray when empty.
	 */
	private class MsCntrCardPainter extends AbstractMsPassiveUnitGraphic.MsCardPainter {
		/**
		 * Integer arithmetic divides before multiplying: a UNIT_WIDTH of 100 puts the box at
		 * 100/4*3-5 = 70, so with width 40 it spans x 70 to 110.
		 */
		private final int INTRL_CNT_X_POS = UNIT_WIDTH/4*3-5;
		private final int INTRL_CNT_Y_POS = 3;
		private final int INTRL_CNT_WIDTH = 40;
		private final int INTRL_CNT_HEIGHT = UNIT_HEIGHT-7;
		private final Rectangle intrlCntRectangle =
			new Rectangle(INTRL_CNT_X_POS, INTRL_CNT_Y_POS, 
					INTRL_CNT_WIDTH, 
					INTRL_CNT_HEIGHT);
		//default fontsize for inner container label
		private final float INTRL_CNT_LABEL_FONT_SIZE = 8.0f;
		private final int INTRL_CNT_LABEL_X_OFFSET = INTRL_CNT_X_POS+INTRL_CNT_WIDTH/2;
		/**
		 * Baseline of the label, 3 pixels above the box's bottom edge at UNIT_HEIGHT-4; the label
		 * is centred horizontally on the box.
		 */
		private final int INTRL_CNT_LABEL_Y_OFFSET = UNIT_HEIGHT-7; 
		private String intrlCntLabel;
		public MsCntrCardPainter(CardGraphic card,MsPassiveShelfLayout _parent) {
			super(card,_parent,-1);			
			intrlCntLabel = null;
		}
		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {			
			super.paintIcon(c, g, x, y);
			Graphics2D g2 = (Graphics2D)g;
			g2.setStroke(new BasicStroke(2));
			g2.setColor(Color.black);
			// The 2-pixel outline is drawn before the fill, so the fill paints over the inner part
			// of the stroke.
			g2.draw(intrlCntRectangle);
			g2.setColor(getCurrentColor());
			g2.fill(intrlCntRectangle);
			g2.setColor(Color.black);
			/* the label is null when no inner unit is provisioned */
			if (intrlCntLabel != null) {
				/*ALL THIS JUST TO DRAW A SMALL STRING TO A GIVEN CENTER ON RECT */
				Font oldFont = g2.getFont();
				// Text uses a bold 8-point version of the current font, and its x is shifted left
				// by half the measured string width to centre it. The old font is restored
				// afterwards so later painting is unaffected.
				Font currentFont = oldFont.deriveFont(Font.BOLD,INTRL_CNT_LABEL_FONT_SIZE);
				g2.setFont(currentFont);
				FontMetrics mtx = c.getFontMetrics(currentFont);
				g2.drawString(intrlCntLabel,
						INTRL_CNT_LABEL_X_OFFSET-mtx.stringWidth(intrlCntLabel)/2,
						INTRL_CNT_LABEL_Y_OFFSET);
				g2.setFont(oldFont);
			}
		}
		/*ONLY CALL THIS WITH STRING OR NULL*/
		void setInnerUnit(String picture) {
			// A null argument clears the label, which switches the box to the gray empty look and
			// stops the text from being drawn.
			intrlCntLabel = picture;
		}
		
		Color getCurrentColor() {
			return (intrlCntLabel != null)?Color.white:Color.gray.brighter();
		}
		
		/**
		 * Bounds are inclusive on all four sides and match the painted rectangle; coordinates are
		 * in the card's own space.
		 */
		boolean isInnerContainerSelected(int x, int y) {
			if ((x >= INTRL_CNT_X_POS && x<= (INTRL_CNT_X_POS+INTRL_CNT_WIDTH))
					&& (y >= INTRL_CNT_Y_POS && y <= (INTRL_CNT_Y_POS+INTRL_CNT_HEIGHT)))
				return true;
			return false;
		}
	}
	private class MSEmptyPassiveUnit extends AbstractMsPassiveUnitGraphic {	    
		public MSEmptyPassiveUnit(IShelfViewModel shelf,MsPassiveShelfLayout _parent,int unitPos){
			super(shelf,null,_parent,unitPos);
		}
		
		/**
		 * Gives text such as UNIT [4]: Empty for slot 4, with no shelf text.
		 */
		public String getTooltipText(MouseEvent e) {
			return "UNIT [" + unitPosition	+ "]: Empty";
		}
		
		public String toString() {
			return "EmptyPassiveUnit";
		}
	}	
	/*passive shelves have no special module*/
	protected void configSpecialModule() {}
}
