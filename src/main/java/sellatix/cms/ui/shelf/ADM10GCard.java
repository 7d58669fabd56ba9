package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.PluggableSlotModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.ppm.PpmCard;
import sellatix.cms.ui.ppm.PpmSlot;
import sellatix.util.SDebug;

import java.awt.Rectangle;

public class ADM10GCard extends DwdmCard
{
	// {{{ conts
	static int ADM_PORT_HEIGHT;
	static int ADM_PORT_WIDTH;
	static int ADM_MINI_Y_OFFSET;
	static int ADM_MINI_Y_SPACING;
	private static final int ADM_MAX_PPM_PORT_PER_LINE = 12;
	// }}}

	// {{{ CONS
	
	public ADM10GCard(EntityModel moduleADM, AbstractShelfLayout parent)
	{
		super(moduleADM, parent);
	}
	// }}}
	
	// {{{ initSlotsOccupied()
	protected void initSlotsOccupied()
	{
		// The card spans two shelf slots.
		setSlotsOccupied(2);
	} // }}}


	/**
	 * Add PPM ports into the card. 
	 * All but the last three ppm slots are placed by getPpmBounds(); the last
	 * three ppm slots are placed on the side of the card.
	 */
	@Override
	protected void addPpmPorts()
	{
		PluggableSlotModel cd_ppm_slots[] = moduleM.getPpmSlots();
		boolean manyPorts = cd_ppm_slots.length > ADM_MAX_PPM_PORT_PER_LINE;
		ppmSlots = new PpmSlot[cd_ppm_slots.length];
		int i = 0;
		// The statics read by the three side slots below are set only inside getPpmBounds, so this
		// loop has to run first. All instances share them, and the side slots take the values from
		// the last call. The card needs at least three ppm slots.
		for (i = 0; i < cd_ppm_slots.length - 3; i++)
			ppmSlots[i] = new ADM10GPpmSlot(cd_ppm_slots[i], parent, db, getPpmBounds(i, manyPorts));

		ppmSlots[i] = new ADM10GPpmSlot(cd_ppm_slots[i], parent, db,
							new Rectangle(cardPainter.getCardWidth() + ADM_PORT_WIDTH / 2, ADM_MINI_Y_OFFSET,
								ADM_PORT_WIDTH, ADM_PORT_HEIGHT));
		
		// The left-hand ++i is evaluated before cd_ppm_slots[i] is read, so both arrays use the
		// new index.
		ppmSlots[++i] = new ADM10GPpmSlot(cd_ppm_slots[i], parent, db,
							new Rectangle(cardPainter.getCardWidth() + ADM_PORT_WIDTH / 2,
								ADM_MINI_Y_OFFSET + ADM_PORT_HEIGHT * (8),
								ADM_PORT_WIDTH, ADM_PORT_HEIGHT));
		
		ppmSlots[++i] = new ADM10GPpmSlot(cd_ppm_slots[i], parent, db,
							new Rectangle(cardPainter.getCardWidth() + ADM_PORT_WIDTH / 2,
								ADM_MINI_Y_OFFSET + ADM_PORT_HEIGHT * (10) + 4,
								ADM_PORT_WIDTH, ADM_PORT_HEIGHT));
		
	}
	
	// {{{ getPpmBounds()
    @Override
	protected Rectangle getPpmBounds(int slotnum, boolean manyPorts)
	{
		// Need to know the height of PPM card
		ADM_PORT_HEIGHT = cardPainter.getMiniPortHeight()-2;// for ADM card, PPM faceplate is jammed together so decrease by 2 pixels
		ADM_PORT_WIDTH = cardPainter.getMiniPortWidth();

		ADM_MINI_Y_OFFSET = cardPainter.getMiniOpticonYOffset() - 1;	 
		ADM_MINI_Y_SPACING = ADM_PORT_HEIGHT;// for ADM card, PPM faceplate is jammed together

		// Slots 0 to 11 stack in one column. Later slots go beside the card, starting two rows
		// down with a 6 pixel gap. For example, slot 12 gets Y = offset + 2 * height + 6.
		if (slotnum < 12)
			return new Rectangle(cardPainter.getPortX(1, slotnum),
				ADM_MINI_Y_OFFSET + ADM_MINI_Y_SPACING * slotnum,
				ADM_PORT_WIDTH, ADM_PORT_HEIGHT);
		else
			return new Rectangle(cardPainter.getCardWidth() + ADM_PORT_WIDTH / 2,
				ADM_MINI_Y_OFFSET + ADM_MINI_Y_SPACING * (slotnum - 12 + 2) + 6, ADM_PORT_WIDTH, ADM_PORT_HEIGHT);
	}
	// }}}
	
	/** PPM slot that holds an ADM10GPpmCard. */
	private static class ADM10GPpmSlot extends PpmSlot
	{


		public ADM10GPpmSlot(EntityModel model, AbstractShelfLayout shelf, SDebug db, Rectangle bounds)
		{
			super(model, shelf, db, bounds);
		}


		@Override
		protected PpmCard createPpmCard(EntityModel ppm, AbstractShelfLayout parent, SDebug db, Rectangle bounds)
		{
			return new ADM10GPpmCard(ppm, parent, db, bounds);
		}
	}
	/** PPM card whose ports are drawn as DwdmPortGraphic objects. */
	private static class ADM10GPpmCard extends PpmCard
	{
		
		public ADM10GPpmCard(EntityModel model, AbstractShelfLayout shelf, SDebug db, Rectangle bounds)
		{
			super(model, shelf, db, bounds);
			
		}

		/**
		 * @return a DwdmPortGraphic object
		 */
		@Override
		protected OpticalPortGraphic createPortGraphic(int sequence, int portNum, PortModel portModel)
		{
			return new DwdmPortGraphic(this, sequence, portNum, portModel);
		}

		/**
		 * @return a DwdmPortGraphic object
		 */
		@Override
		protected OpticalPortGraphic createPortGraphic(int sequence, int portNum, int x, int y, PortModel portModel)
		{
			return new DwdmPortGraphic(this, sequence, portNum, x, y, portModel);
		}
		
	}	
}
