/*
 * Draws one optical port as a rectangle on its card: a fill color taken from admin state and alarm
 * severity, connector squares, loopback curves, and a cross-hatch, together with tooltip text. The
 * constructor records the slot and port and the card's alarm store, then starts a thread that
 * fetches the interface model, observes it and the port model, and computes the first state, so
 * ifModel can be null until that thread has run. Model CHANGED and DELETED messages and alarm
 * store arguments arrive through update; setAlarmState and updateCurrentState recompute color and
 * status text and repaint the parent card. Subclasses supply loopback and activity tests and
 * connector offsets.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.model.AbstractCmsNoSuchElementException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.ElementModel;
import sellatix.cms.model.IServiceState;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.CubicCurve2D;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractOPG extends Rectangle implements Observer
{
	/**
	 * Bits combined by getPortState; facility and terminal loopback are never set together,
	 * because the checks are chained with else-if.
	 */
	private static final int FACILITY_LPBK_MASK = 0x01;
	private static final int TERMINAL_LPBK_MASK = 0x02;
	private static final int HATCH_PORT_MASK = 0x04;

	public static final int PORT_SIZE_NORMAL = 0;
	public static final int PORT_SIZE_SMALL = 1;

	private int portNo;
	private int slotNo;
	private CardGraphic parent;
	private ElementAlarmStore alarmStore;
	private InterfaceModel ifModel;
	protected EntityCellRenderer myPortRenderer = new EntityCellRenderer();
	protected PortModel portModel;
	private String statusString = "";
	private String alarmProfileString = "";
	private Color currentColor = Color.gray;
	/**
	 * -1 for admin status and service state type makes the first real reading count as a change; a
	 * service type of -1 (no service state) leaves statusString empty.
	 */
	private int currentSeverity = 0;
	private int currentAdminStatus = -1;
	/**
	 * Written only by draw and drawOnlyOneConnector; updateCurrentState compares a fresh
	 * getPortState against it to decide whether to repaint.
	 */
	private int currentPortState = 0;
	private int currentServiceStateType = -1;
	protected IPlatform pci;
	protected ICardPainter cardPainter;

	protected AbstractOPG(CardGraphic parent, int x, int y, int width, int height, PortModel portModel)
	{
		super(x, y, width, height);
		this.parent = parent;
		this.portModel = portModel;
		this.pci = portModel.getNodeModelDelegate().getPlatform();
		this.cardPainter = parent.getCardPainter();
		this.slotNo = this.portModel.getSlot();
		this.portNo = this.portModel.getPort();
		// The alarm store is per card, chosen by shelf id and slot number.
		this.alarmStore = (ElementAlarmStore)portModel.getNodeModelDelegate().getElementAlarmStore()
			.getCardAlarmStore(portModel.getShelfId(), slotNo);

		// Init thread in background for Line specific stuff
		Thread initThread = new Thread(("OpticalPort Init:" + slotNo + ":" + portNo))
		{
			public void run()
			{
				// dispose can null portModel before this thread runs, so the check avoids working
				// on a disposed port.
				if (AbstractOPG.this.portModel != null)
				{
					InterfaceModel im = (InterfaceModel)AbstractOPG.this.portModel.getInterfaceModel();
					setIfModel(im);

					registerWithModel(im);
					updateCurrentState(im);
				}
			}
		};

		initThread.start();
	}

	private void setIfModel(InterfaceModel ifModel)
	{
		this.ifModel = ifModel;
	}

	protected InterfaceModel getIfModel()
	{
		return this.ifModel;
	}

	public PortModel getPortModel()
	{
		return portModel;
	}

	private void repaint(CardGraphic card)
	{

		if (card != null)
		{
			card.repaint();
		}

	}

	/**
	 * CHANGED refreshes state from an interface model, DELETED stops observing the sender, and an
	 * ElementAlarmStore argument updates this port's severity; any other argument is ignored.
	 */
	public void update(Observable observable, Object arg)
	{
		if (arg == ModelUpdateType.CHANGED)
		{
			if (db.on())
			{
				db.println("Got state changed message");
			}

			if (observable instanceof InterfaceModel)
			{

				updateCurrentState((InterfaceModel)observable);

			}
		}
		else if (arg == ModelUpdateType.DELETED)
		{

			if (db.on())
			{
				db.println("Got deleted message");
			}

			observable.deleteObserver(this);
		}
		else if (arg instanceof ElementAlarmStore)
		{
			ElementAlarmStore eas = (ElementAlarmStore)arg;
			IAlarmStatus alarmStatus = null;

			if (portModel != null)
			{
				// A port without its own alarm status is treated as severity 0.
				alarmStatus = eas.getEntityAlarmStatus(portModel);

				if (alarmStatus != null)
				{
					db.fine("SlotNo=" + slotNo + ", PortNo=" + portNo + ", portEqType=" + portModel.getEqType()
						+ ", AlarmStatus=" + alarmStatus + ", highest=" + alarmStatus.getHighestSeverity());

					setAlarmState(alarmStatus.getHighestSeverity());
				}
				else
				{
					setAlarmState(0);
				}
			}
		}

	}

	protected abstract String getPhysicalMediumDescription();

	/**
	 * Produces text such as "Port [<renderer port string>]: ", using the bare port number when
	 * there is no port model.
	 */
	private String getPortDescription()
	{
		StringBuffer portDescription = new StringBuffer("Port ");
		if (getPortModel() != null)
		{
			portDescription.append("[");
			portDescription.append(myPortRenderer.getPortString(portModel, false));
			portDescription.append("]: ");
		}
		else
		{
			portDescription.append("[");
			portDescription.append(portNo);
			portDescription.append("]: ");
		}
		return portDescription.toString();
	}

	/**
	 * Only TdmLineModel interfaces add protection text; every other interface, or a null one,
	 * gives an empty string.
	 */
	protected String getProtectionDescription()
	{
		StringBuffer protectionDescription = new StringBuffer();

		if (ifModel instanceof TdmLineModel)
		{
			TdmLineModel lineModel = (TdmLineModel)ifModel;
			protectionDescription.append(myPortRenderer.getSonetLineProtectionDescription(lineModel, true));
		}
		return protectionDescription.toString();
	}

	/**
	 * Builds the text as port, medium, service state, alarm severity, protection and alarm
	 * profile; if any step throws, an empty string is returned instead.
	 */
	public String getTooltipText()
	{
		// Generate Optical Port tooltip text
		StringBuffer o_port_ts = new StringBuffer();

		o_port_ts.append(getPortDescription());
		o_port_ts.append(this.getPhysicalMediumDescription());

		try
		{
			o_port_ts.append(statusString);

			// Special case for OpticsLineModel: add a comma
			if (ifModel instanceof AbstractOpticsLineModel)
			{
				o_port_ts.append(",");
			}

			o_port_ts.append(getAlarmStatusString());
			o_port_ts.append(getProtectionDescription());
			o_port_ts.append(", Alarm Profile: ");
			o_port_ts.append(alarmProfileString);
		}
		catch (Exception e)
		{

			if (db.on())
			{
				db.println("Failed trying to generate tooltip string: " + e.getMessage());
				SDebug.printStackTrace(e);
			}

			// should not throw exceptions from here
			o_port_ts.setLength(0);
		}
		return o_port_ts.toString();
	}

	/**
	 * The port model is unregistered only when an interface model is known, mirroring
	 * registerWithModel, which observes both models only when it has one.
	 */
	public void dispose()
	{
		InterfaceModel im = getIfModel();
		if (im != null)
		{
			if (db.on())
			{
				db.println("Deleting observer " + im + " Slot " + slotNo);
			}

			im.deleteObserver(this);

			try
			{
				if (portModel != null)
				{
					if (db.on())
					{
						db.println("Deleting observer " + portModel + " Port " + portNo);
					}

					portModel.deleteObserver(this);
				}
			}
			catch (Exception e)
			{
				if (db.on())
				{
					SDebug.printStackTrace(e);
				}
			}

		}

		setIfModel(null);
		parent = null;
		portModel = null;
	}

	/**
	 * Another OpticalPortGraphic counts as equal only if it is this same object; any other object
	 * is compared by Rectangle bounds.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof OpticalPortGraphic)
			return obj == this;

		return super.equals(obj);
	}

	/**
	 * Runs only when severity changes; the state is refreshed first, then the color is recomputed
	 * with the new severity and the card is repainted.
	 */
	protected void setAlarmState(int state)
	{
		if (db.on())
		{
			db.println("set alrm st=" + state);
		}

		if (this.currentSeverity != state)
		{

			this.currentSeverity = state;

			updateCurrentState(getIfModel());

			currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminStatus, currentSeverity);

			repaint(parent);
		}
	}

	/**
	 * Reads the alarm profile name, admin state and service state; a repaint is needed when the
	 * admin state or the loopback/hatch bits differ from what was last shown.
	 */
	private void updateCurrentState(InterfaceModel im)
	{
		if (im == null || portModel == null)
		{
			return;
		}
		int adminState = 0;
		TDMTerminology terminology = portModel.getNodeModel().getTDMTerminology();

		boolean updated = false;
		IServiceState ists = null;

		try
		{
			alarmProfileString = portModel.getAlarmProfileName();
		}
		catch (Exception e)
		{
			// A failed lookup shows a placeholder in the tooltip instead of aborting the update.
			alarmProfileString = "(Error Retrieving)";
		}

		try
		{
			adminState = im.getAdminState();

			ists = im.getServiceSt();

			updated = ((adminState != currentAdminStatus) || (currentPortState != getPortState()));
		}
		catch (NoSuchInterface e)
		{
			// On NoSuchInterface, adminState stays 0 and ists stays null, so the service state
			// type becomes -1.
			db.severe("Caught exception in updateCurrentState");
			if (db.on())
			{
				SDebug.printStackTrace(e);
			}
		}

		int serviceStType = ((ists == null) ? -1 : ists.getType());

		if (currentServiceStateType != serviceStType)
		{
			currentServiceStateType = serviceStType;
			statusString = terminology.getTermForServiceState(currentServiceStateType);
		}

		// The color is updated whenever the admin state changes, even though the repaint below
		// depends on the updated flag.
		if (adminState != currentAdminStatus)
		{
			currentAdminStatus = adminState;

			currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminStatus, currentSeverity);

		}

		if (updated)
		{
			repaint(parent);
		}
	}

	/**
	 * Example: a port in facility loopback that must be cross-hatched gives 0x01 | 0x04 = 5.
	 */
	private int getPortState()
	{
		int retVal = 0;

		if (isFacilityLoopback())
		{
			retVal |= FACILITY_LPBK_MASK;
		}
		else if (isTerminalLoopback())
		{
			retVal |= TERMINAL_LPBK_MASK;
		}

		if (this.shouldCrossHatchPort())
		{
			retVal |= HATCH_PORT_MASK;
		}

		return retVal;
	}

	public Color getCurrentColor()
	{
		return currentColor;
	}

	protected void registerWithModel(InterfaceModel im)
	{
		if (im != null)
		{
			if (db.on())
			{
				db.println("registering with " + im);
			}
			im.addObserver(this);

			try
			{
				if (db.on())
				{
					db.println("registering with " + portModel);
				}

				portModel.addObserver(this);
			}
			catch (Exception e)
			{
				if (db.on())
				{
					db.println("Error adding port model as observer");
				}
			}
		}
	}

	/**
	 * Returns the size of the port's connectors.
	 * 
	 * @return the size of the port's connectors.
	 */

	private int getConnectorSize()
	{

		// Connectors are 1 pixel on a platform where is600 is true, or where is455 is true and the
		// port's parent is a PpmModel; special ports get 3, and all others get 2.
		if (pci.is600() || (pci.is455() && portModel.getParent() instanceof PpmModel))
			return 1;

		if (portModel != null && portModel.isSpecial())
		{
			return 3;
		}

		return 2;
	}

	public void draw(Graphics2D g)
	{

		int xOffset1 = getConnector1XOffset();
		int xOffset2 = getConnector2XOffset();
		int yOffset1 = getConnector1YOffset();
		int yOffset2 = getConnector2YOffset();

		double px1 = xOffset1;
		double py1 = yOffset1;
		double px2 = xOffset2;
		double py2 = yOffset2;

		// The minimum and maximum connector coordinates set where the loopback curve's control
		// points go.
		double py1Min = Math.min(py1, py2);
		double py1Max = Math.max(py1, py2);
		double px1Min = Math.min(px1, px2);
		double px1Max = Math.max(px1, px2);

		Rectangle rectConnector1 = new Rectangle(xOffset1, yOffset1, getConnectorSize(), getConnectorSize());
		Rectangle rectConnector2 = new Rectangle(xOffset2, yOffset2, getConnectorSize(), getConnectorSize());

		g.setColor(getCurrentColor());
		g.fill(this);

		g.setColor(Color.black);
		g.draw(this);

		g.fill(rectConnector1);
		g.fill(rectConnector2);

		// Stored here so that updateCurrentState can detect a later change in the loopback or
		// hatch bits.
		currentPortState = getPortState();

		CubicCurve2D.Double th1;

		if ((currentPortState & FACILITY_LPBK_MASK) != 0)
		{
			if (!pci.positionPortsVertically())
			{
				// With ports side by side, the facility curve bows below the connectors; for
				// connectors at x 10 and 20, the control points sit at x 12 and 19.9 and at
				// height/1.7 below each connector.
				th1 = new CubicCurve2D.Double(px1, py1, px1Min + ((px1Max - px1Min) / 5.0),
					py1 + (getHeight() / 1.7), px1Max - ((px1Max - px1Min) / 100.0), py2 + (getHeight() / 1.7), px2, py2);
			}
			else
			{
				// With ports stacked vertically, the facility curve bows to the left by
				// width/2.25.
				th1 = new CubicCurve2D.Double(px1, py1, px1 - (getWidth() / 2.25), py1Min + (Math.abs(py1 - py2) / 100.0),
					px2 - (getWidth() / 2.25), py1Max - (Math.abs(py1 - py2) / 100.0), px2, py2);
			}

			// Facility loopback is drawn in gray together with an arrow, and the graphics color is
			// restored afterward.
			G1000CardView.drawArrow(g, this, true, true, !pci.positionPortsVertically(), Color.gray);
			Color curColor = g.getColor();
			g.setColor(Color.gray);
			g.draw(th1);
			g.setColor(curColor);

		}
		else if ((currentPortState & TERMINAL_LPBK_MASK) != 0)
		{
			if (!pci.positionPortsVertically())
			{
				// The terminal loopback curve bows above the connectors, by height/2.5, and is
				// drawn in black.
				th1 = new CubicCurve2D.Double(px1, py1, px1Min + ((px1Max - px1Min) / 5.0),
					py1 - (getHeight() / 2.5), px1Max - ((px1Max - px1Min) / 100.0), py2 - (getHeight() / 2.5), px2, py2);
			}
			else
			{
				// When stacked, the terminal curve bows to the right by getCurveWidth.
				th1 = new CubicCurve2D.Double(px1, py1, px1 + getCurveWidth(),
					py1Min + (Math.abs(py1 - py2) / 100.0), px2 + getCurveWidth(),
					py1Max - (Math.abs(py1 - py2) / 100.0), px2, py2);
			}
			Color curColor = g.getColor();
			g.setColor(Color.black);
			g.draw(th1);
			g.setColor(curColor);
		}

		if ((currentPortState & HATCH_PORT_MASK) != 0)
		{
			int height = (int)getHeight();
			int width = (int)getWidth();
			Color oldColor = g.getColor();
			g.setColor(Color.black);

			// Save the old clipping region and limit the cross-hatch
			// drawing to the area of this graphic.
			Shape oldClip = g.getClip();
			// clipRect intersects with the current clip, so the hatch stays inside both this port
			// and any clip the caller set.
			g.clipRect(x, y, width, height);

			// Space the cross-hatch marks 3 pixels apart.
			for (int i = 0; i < height; i += 3)
			{
				// Swipe from upper-right to lower-left with a slash,
				// using three slightly offset strokes.
				g.drawLine(x + width, y + i + 1, x, y + i + 5);
				g.drawLine(x + width - 1, y + i + 1, x + 1, y + i + 5);
				g.drawLine(x + width - 2, y + i + 1, x + 2, y + i + 5);
			}

			g.setColor(oldColor);
			g.setClip(oldClip);
		}
	}

	/**
	 * Admin states 1 and -1 count as not in service, and so does a missing interface model.
	 */
	private boolean isInService() throws NoSuchInterface
	{
		InterfaceModel im = getIfModel();

		boolean retVal = false;

		if (im != null)
		{
			int adminState = im.getAdminState();
			retVal = (1 != adminState && adminState != -1);
		}
		return retVal;
	}

	private ElementModel getElementModel() throws AbstractCmsNoSuchElementException
	{
		ElementModel elemModel = null;
		InterfaceModel im = getIfModel();

		if (im != null)
		{
			try
			{
				// A failure here is only logged, and the null result lets the parent fallback
				// below apply.
				elemModel = im.getElementModel();
			}
			catch (AbstractCmsNoSuchElementException e)
			{
				if (db.on())
				{
					SDebug.printStackTrace(e);
				}
			}

			// Without a known element model, and unless this is a DWDM line,
			// fall back to the element model of the highest parent interface.
			if ((null == elemModel || elemModel.getType() == 0)
				&& !(im instanceof AbstractDwdmLineModel))
			{
				// An exception from the parent's getElementModel is not caught here and reaches
				// the caller.
				InterfaceModel imParent = im.getHighestParent();
				if (imParent != null && imParent != im)
					elemModel = imParent.getElementModel();
			}
		}
		return elemModel;
	}

	/**
	 * A port is hatched when it is in service, its element is not an UNPROTECTED_LINE and it is
	 * not currently active; a missing element model or any lookup exception means no hatch.
	 */
	private boolean shouldCrossHatchPort()
	{
		boolean retVal = false;

		try
		{
			ElementModel em = getElementModel();

			if (em == null)
			{
				return false;
			}

			retVal = (isInService() && em.getTypeEnum() != eElementType.UNPROTECTED_LINE && !isCurrentlyActive());

		}
		catch (AbstractCmsNoSuchElementException e)
		{
			if (db.on())
				SDebug.printStackTrace(e);
			retVal = false;
		}
		catch (NoSuchInterface e)
		{
			if (db.on())
				SDebug.printStackTrace(e);
			retVal = false;
		}

		return retVal;
	}

	/**
	 * Reports only the highest level with a nonzero count, for example ", Major Alarm" when there
	 * are no critical alarms but some major ones; it is empty when there is no store, no status or
	 * no alarm.
	 */
	private String getAlarmStatusString()
	{
		String retVal = "";
		String alarmStatusString = "";

		if (alarmStore == null)
		{
			db.fine("alarm store is null");
			return retVal;
		}

		IAlarmStatus as = alarmStore.getEntityAlarmStatus(portModel);

		if (as != null)
		{
			if (as.critical() > 0)
			{
				alarmStatusString = "Critical";
			}
			else if (as.major() > 0)
			{
				alarmStatusString = "Major";
			}
			else if (as.minor() > 0)
			{
				alarmStatusString = "Minor";
			}

			alarmStatusString = (alarmStatusString.length() > 0 ? ", " + alarmStatusString + " Alarm"
				: alarmStatusString);
		}

		retVal = alarmStatusString;

		db.fine("statusString=" + retVal);

		return retVal;
	}

	/**
	 * A one-connector variant of draw: useLowerConnector moves the connector down 3 pixels, and
	 * either kind of loopback is drawn as a diagonal line loopbackDist long from the connector's
	 * original position.
	 */
	protected void drawOnlyOneConnector(Graphics2D g, boolean useLowerConnector, boolean skipConnectorFill)
	{

		int xOffset1 = getConnector1XOffset();
		int yOffset1 = getConnector1YOffset();
		int verticalOffset = 0;

		if (useLowerConnector)
		{
			verticalOffset = 3;
		}

		Rectangle rectConnector1 = new Rectangle(xOffset1, (yOffset1 + verticalOffset), getConnectorSize(),
			getConnectorSize());

		g.setColor(getCurrentColor());
		g.fill(this);

		g.setColor(Color.black);
		g.draw(this);

		if (!skipConnectorFill)
			g.fill(rectConnector1);

		currentPortState = getPortState();

		if ((currentPortState & (FACILITY_LPBK_MASK | TERMINAL_LPBK_MASK)) != 0)
		{
			int loopbackDist = cardPainter.getPortLoopbackDist();
			g.drawLine(xOffset1, yOffset1, xOffset1 + loopbackDist, yOffset1 + loopbackDist);
		}
	}

	/**
	 * Example: width 12 with connector size 2 gives 12/2.25 ≈ 5.33; width 5 is not above 6, so it
	 * gives (5+2)/2.25 ≈ 3.11.
	 */
	protected double getCurveWidth()
	{
		return (getWidth() > (3 * getConnectorSize()) ? getWidth() / 2.25 : (getWidth() + getConnectorSize()) / 2.25);
	}

	protected abstract boolean isFacilityLoopback();

	protected abstract boolean isTerminalLoopback();

	protected abstract boolean isCurrentlyActive();

	protected abstract int getConnector1XOffset();

	protected abstract int getConnector2XOffset();

	protected abstract int getConnector1YOffset();

	protected abstract int getConnector2YOffset();

	/**
	 * Debug logger shared by every port graphic and derived from the shelf layout's logger.
	 */
	protected static final SDebug db = new SDebug(AbstractShelfLayout.db, "AbstractPortGraphic");
}
