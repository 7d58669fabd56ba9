/*
 * Builds a card graphic whose child ports are drawn as optical port graphics placed by the card
 * painter's offsets, and passes alarm updates, tooltips, painting and disposal on to those port
 * graphics. The constructor picks a layout from the port count: one port goes at the single-port
 * offset, up to six are stepped diagonally by the x and y spacing, and seven or more use the mini
 * port size with an extra vertical gap from the fifth port on. Port graphics are created only when
 * the model is a ModuleModel or PpmModel.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.event.AlarmStatus;
import sellatix.util.SDebug;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Observable;

public abstract class AbstractOCNCard extends CardGraphic
{
	/**
	 * Stays null unless the model is a ModuleModel or PpmModel; otherwise it holds one entry per
	 * port, in getPorts order.
	 */
	protected OpticalPortGraphic portGraphics[] = null;

	protected AbstractOCNCard(EntityModel cm, AbstractShelfLayout sl, SDebug debug)
	{
		super(cm, sl, debug, true);

		if (cm instanceof ModuleModel || cm instanceof PpmModel)
		{
			List ports = getPorts();
			int port_count = ports.size();
			OpticalPortGraphic portGraphic;

			portGraphics = new OpticalPortGraphic[port_count];

			if (port_count == 1)
			{
				portGraphic = createPortGraphic(cardPainter.getOpticonXOffset(), cardPainter.getOpticonYOffset(), (PortModel)ports.get(0));
				portGraphics[0] = portGraphic;
			}
			else if (port_count < 7)
			{
				for (int i = 0; i < port_count; i++)
				{
					// Each port is shifted by i times both spacings; for example, port 2 sits at
					// multiPortXOffset + 2*xSpacing, opticonYOffset + 2*ySpacing.
					portGraphic = createPortGraphic(cardPainter.getMultiPortOpticonXOffset() + (cardPainter.getOpticonXSpacing() * i), cardPainter.getOpticonYOffset() + (cardPainter.getOpticonYSpacing() * i),
						(PortModel)ports.get(i));
					portGraphics[i] = portGraphic;
				}
			}
			else
			{
				int[] port_y_offsets = new int[port_count];
				int y_offset_extra = 0;

				for (int i = 0; i < port_count; i++)
				{
					// Ports at index 4 and above are pushed down by twice the gap between mini
					// ports; with a spacing of 10 and a height of 6, that adds 8 pixels.
					y_offset_extra = (i > 3) ? (cardPainter.getMiniOpticonYSpacing() - cardPainter.getMiniPortHeight()) * 2 : 0;
					port_y_offsets[i] = y_offset_extra;
					portGraphic = createPortGraphic(cardPainter.getMultiPortOpticonXOffset() + (cardPainter.getOpticonXSpacing() * i), cardPainter.getMiniOpticonYOffset() + (cardPainter.getMiniOpticonYSpacing() * i) + port_y_offsets[i], cardPainter.getMiniPortWidth(), cardPainter.getMiniPortHeight(), (PortModel)ports.get(i));
					portGraphics[i] = portGraphic;
				}
			}
			// this also updates all the ports on the card
			if (alarmStore != null)
				update(alarmStore.getAlarmStatusObservable(), alarmStore.getAlarmStatus());
		}
	}

	/**
	 * The constructor casts each child to PortModel, so every child returned here must be one.
	 */
	protected List getPorts()
	{
		return getModel().getChildren();
	}

	/**
	 * The first port whose bounds contain the mouse point supplies the text, and the card's own
	 * tooltip is the fallback; any exception is logged and gives null.
	 */
	public String getTooltipText(MouseEvent event)
	{
		try
		{
			for (int i = 0; i < portGraphics.length; i++)
				if (portGraphics[i].contains(event.getPoint()))
				{
					return portGraphics[i].getTooltipText();
				}
			return super.getTooltipText(event);
		}
		catch (Exception e)
		{
			db.println("exception in getTooltipText: " + e);
			SDebug.printStackTrace(e);
		}
		return null;
	}

	public void update(Observable o, Object arg)
	{
		super.update(o, arg);

		// Ports receive the alarm store rather than arg, because AbstractOPG.update looks up the
		// port's own severity only when its argument is an ElementAlarmStore.
		if (arg instanceof AlarmStatus && portGraphics != null)
			for (int i = 0; i < portGraphics.length; i++)
				if (portGraphics[i] != null)
					portGraphics[i].update(o, alarmStore);
	}

	/**
	 * Entries are nulled after disposal, so later update calls skip them through their null
	 * checks.
	 */
	public void dispose()
	{
		super.dispose();
		if (portGraphics != null)
		{
			for (int i = 0; i < portGraphics.length; i++)
				if (portGraphics[i] != null)
				{
					portGraphics[i].dispose();
					portGraphics[i] = null;
				}
			portGraphics = null;
		}
	}

	/**
	 * Gives an empty string while no equipment state is known.
	 */
	protected String getStateString()
	{
		if (eqState == null)
			return "";
		return ElementDefaults.eqStateToOCNString(eqState);
	}

	/**
	 * Ports are drawn after the card body so that they appear on top of it.
	 */
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		Graphics2D g2d = (Graphics2D)g;					
		super.paintIcon(c, g2d, x, y);
	
		for (int i = 0; i < portGraphics.length; i++)
			portGraphics[i].draw(g2d);
	}
	/**
	 * Factory hooks used by the constructor; subclasses can override them to supply a different
	 * port graphic.
	 */
	protected OpticalPortGraphic createPortGraphic(int x, int y, PortModel pm)
	{
		return new OCNPortGraphic(this, x, y, pm);
	}
	protected OpticalPortGraphic createPortGraphic(int x, int y, int width, int height, PortModel pm)
	{
		return new OCNPortGraphic(this, x, y, width, height, pm);
	}
}
