/*
 * Draws one port on a card's shelf view and keeps its fill color and loopback curve in step with
 * the port's interface model. When the platform positions ports vertically the outline is a plain
 * rectangle; otherwise it is an eight-point stepped outline with an inset inner polygon. Both
 * shapes get two small connector squares. The constructor builds the geometry right away, then
 * starts a thread that registers this object as an observer and reads the first state. After that,
 * each CHANGED notification re-reads the loopback value and the state, and every state read ends
 * by asking the parent card to repaint. dispose must be called to detach the observer.
 */
package sellatix.cms.ui.ml2;

import sellatix.cms.IPlatform;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ML2EtherLineModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.shelf.AbstractPortGraphic;
import sellatix.cms.ui.shelf.AbstractShelfLayout;
import sellatix.cms.ui.shelf.CardGraphic;
import sellatix.cms.ui.shelf.G1000CardView;
import sellatix.cms.ui.shelf.ICardPainter;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.CubicCurve2D;
import java.util.Observable;
import java.util.Observer;

public class ML2PortGraphic extends Polygon implements Observer {
	
	/**
	 * Side length of each connector square and the inset of the inner polygon from the outer
	 * outline.
	 */
	private static final int PORT_BORDER = 2;
	
	private CardGraphic parent;
	private PortModel portModel;
	private InterfaceModel ifModel;

	private Color currentColor = ElementDefaults.OOS_DSBLD_COLOR;
	private String statusString = "";
	private String alarmProfileString = "";
	private EntityCellRenderer myPortRenderer = new EntityCellRenderer();
	/**
	 * The -1 starting values make the first successful state read count as a change, so the color
	 * and status text get set; until then the port is drawn in the disabled default color.
	 */
	private int currentAdminState = -1;
	private int currentServiceStateType = -1;
	private int currentSeverity = 0;
	private int loopbackType = 0;
	private Rectangle connector1;
	private Rectangle connector2;
	/**
	 * Set only by createEtherPorts; draw uses it only in the non-vertical branch, which is the
	 * same condition the constructor uses to call createEtherPorts.
	 */
	private Polygon inner; // RPR fake ports
	private int slotNo;
	private int portNo;
	/**
	 * Absolute coordinates of the connector squares' top-left corners, which are also the end
	 * points of the loopback curve.
	 */
	private int x1Offset;
	private int x2Offset;
	private int y1Offset;
	private int y2Offset;
	private IPlatform pci;
	private TDMTerminology terms;

	public ML2PortGraphic(CardGraphic parent, int x, int y, int w, int h, PortModel pm) {
		super();
		this.parent = parent;
		portModel = pm;
		ifModel = (InterfaceModel) pm.getInterfaceModel();
		slotNo = pm.getSlot();
		portNo = pm.getPort();
		pci = ifModel.getNodeModelDelegate().getPlatform();
		terms = pm.getNodeModel().getTDMTerminology();
		// Must run after ifModel is set above, because it reads the loopback value from that
		// model.
		getLoopbackType();
		
		// The module's equipment type is checked before the port's own type, so the module rule
		// wins when both would match.
		if (pci.positionPortsVertically()) {
			if (pm.getModuleModel_2().getEqType() == 283
					|| pm.getModuleModel_2().getEqType() == 285) {
				createSmallMiniPorts(x,y,w,h);
			} else {
				if (pm.getEqType() == 230) {
					// draw with standard port sizes
					createStandardPorts(x,y,w,h);
				} else {
					createMiniPorts(x,y,w,h);
				}
			}
		} else {
			createEtherPorts(x,y,w,h);
		}
		
		// Observer registration and the first state read run off the constructing thread; until
		// updateCurrentState finishes, the port shows its default color and an empty status.
		Thread t = new Thread("ML2PortGraphic Init:" + slotNo + ":" + portNo) {
			public void run() {
				registerWithModel();
				updateCurrentState();
			}
		};
		t.start();
	}

	/**
	 * Rectangle outline whose connector positions are the card painter's standard offsets, added
	 * to the port origin.
	 */
	private void createStandardPorts(int x, int y, int w, int h) {
		addPoint(x,y);
		addPoint(x+w,y);
		addPoint(x+w,y+h);
		addPoint(x,y+h);
		ICardPainter cardPainter = parent.getCardPainter();
		x1Offset = x + cardPainter.getPortConn1X();
		y1Offset = y + cardPainter.getPortConn1Y();
		x2Offset = x + cardPainter.getPortConn2X();
		y2Offset = y + cardPainter.getPortConn2Y();
		connector1 = new Rectangle(x1Offset, y1Offset, PORT_BORDER, PORT_BORDER);
		connector2 = new Rectangle(x2Offset, y2Offset, PORT_BORDER, PORT_BORDER);
	}


	/**
	 * Same rectangle as createStandardPorts, but the connector Y offsets come from the painter's
	 * small-port values.
	 */
	private void createMiniPorts(int x, int y, int w, int h) {
		addPoint(x,y);
		addPoint(x+w,y);
		addPoint(x+w,y+h);
		addPoint(x,y+h);
		ICardPainter cardPainter = parent.getCardPainter();
		x1Offset = x + cardPainter.getPortConn1X();
		y1Offset = y + cardPainter.getSmallPortConn1Y();
		x2Offset = x + cardPainter.getPortConn2X();
		y2Offset = y + cardPainter.getSmallPortConn2Y();
		connector1 = new Rectangle(x1Offset, y1Offset, PORT_BORDER, PORT_BORDER);
		connector2 = new Rectangle(x2Offset, y2Offset, PORT_BORDER, PORT_BORDER);
	}

	/**
	 * Same again, using the painter's smaller-port Y offsets.
	 */
	private void createSmallMiniPorts(int x, int y, int w, int h) {
		addPoint(x,y);
		addPoint(x+w,y);
		addPoint(x+w,y+h);
		addPoint(x,y+h);
		ICardPainter cardPainter = parent.getCardPainter();
		x1Offset = x + cardPainter.getPortConn1X();
		y1Offset = y + cardPainter.getSmallerPortConn1Y();
		x2Offset = x + cardPainter.getPortConn2X();
		y2Offset = y + cardPainter.getSmallerPortConn2Y();
		connector1 = new Rectangle(x1Offset, y1Offset, PORT_BORDER, PORT_BORDER);
		connector2 = new Rectangle(x2Offset, y2Offset, PORT_BORDER, PORT_BORDER);
	}

	private void createEtherPorts(int x, int y, int w, int h) {
		// Outline with a raised centre tab one fifth of the height tall, stepped in one fifth of
		// the width from each side; for w=50, h=40 the tab spans x+10 to x+40 and the shoulders
		// sit at y+8.
		int deltaW = w/5;
		int deltaH = h/5;
		addPoint(x, y+deltaH);
		addPoint(x+deltaW, y+deltaH);
		addPoint(x+deltaW, y);
		addPoint(x+w-deltaW, y);
		addPoint(x+w-deltaW, y+deltaH);
		addPoint(x+w, y+deltaH);
		addPoint(x+w, y+h);
		addPoint(x, y+h);
		inner = new Polygon();
		inner.addPoint(x+PORT_BORDER, y+deltaH+PORT_BORDER);
		inner.addPoint(x+deltaW+PORT_BORDER, y+deltaH+PORT_BORDER);
		inner.addPoint(x+deltaW+PORT_BORDER, y+PORT_BORDER);
		inner.addPoint(x+w-deltaW-PORT_BORDER, y+PORT_BORDER);
		inner.addPoint(x+w-deltaW-PORT_BORDER, y+deltaH+PORT_BORDER);
		inner.addPoint(x+w-PORT_BORDER, y+deltaH+PORT_BORDER);
		inner.addPoint(x+w-PORT_BORDER, y+h-PORT_BORDER);
		inner.addPoint(x+PORT_BORDER, y+h-PORT_BORDER);
		// Connectors sit at one quarter and three quarters of the inner width, at mid-height of
		// the inner shape shifted down by deltaH. For w=50, h=40: the inner width is 46, so
		// x1Location=11, x1Offset=x+13, x2Offset=x+35, and y1Offset=y+(36+8)/2=y+22.
		int x1Location = (int)(inner.getBounds().getWidth()/2.0/2.0);
		x1Offset = x+PORT_BORDER+x1Location;
		x2Offset = x+PORT_BORDER+(3*x1Location);
		y1Offset = y + (int)((inner.getBounds().getHeight()+deltaH)/2.0);
		y2Offset = y1Offset;
		connector1 = new Rectangle(x1Offset, y1Offset, PORT_BORDER, PORT_BORDER);
		connector2 = new Rectangle(x2Offset, y2Offset, PORT_BORDER, PORT_BORDER);
	}

	public void draw(Graphics2D g) {
		double x1 = x1Offset;
		double y1 = y1Offset;
		double x2 = x2Offset;
		double y2 = y2Offset;
		// sort by lowest to highest to ensure that curves are correct
		double leastY = Math.min(y1, y2);
		double mostY = Math.max(y1, y2);
		double leastX = Math.min(x1, x2);
		double mostX = Math.max(x1, x2);
		CubicCurve2D.Double curve = null;
		Rectangle bounds = null;
		// bounds feeds the curve control points below: the whole outline in vertical layout, the
		// inner polygon otherwise.
		if (pci.positionPortsVertically()) {
			bounds = getBounds();
			g.setColor(getCurrentColor());
			g.fill(this);
			g.setColor(Color.black);
			g.draw(this);
		} else {
			// OUTER RPR PORT
			bounds = inner.getBounds();
			g.setColor(Color.gray);
			g.fill(this);
			// INNER RPR PORT
			g.setColor(getCurrentColor());
			g.fill(inner);
			g.setColor(Color.black);
			g.draw(inner);
			g.draw(this);
		}
		
		// DRAW CONNECTORS
		g.fill(connector1);
		// Both connector squares are filled black, the color left active by either branch above.
		g.fill(connector2);
		// Loopback 2 bows the curve to the left (vertical) or downward (horizontal) and adds an
		// arrow; loopback 1 bows it the opposite way with no arrow. With a bounds width of 18, the
		// vertical control points move 18/2.25=8 pixels off the connectors.
		if (loopbackType == 2) {
			if (pci.positionPortsVertically()) {
				curve = new CubicCurve2D.Double(x1, y1, x1-bounds.getWidth()/2.25, leastY+Math.abs(y1-y2)/100.00, x2-bounds.getWidth()/2.25, mostY-Math.abs(y1-y2)/100.00, x2, y2);
			} else {
				curve = new CubicCurve2D.Double(x1, y1, leastX+(mostX-leastX)/5.00, y1+bounds.getHeight()/1.7, mostX-(mostX-leastX)/100.00, y2+bounds.getHeight()/1.7, x2, y2);
			}
			G1000CardView.drawArrow(g, getBounds(), true, true, pci.is310cl(), Color.gray);
		} else if (loopbackType == 1) {
			if (pci.positionPortsVertically()) {
				curve = new CubicCurve2D.Double(x1, y1, x1+bounds.getWidth()/2.25, leastY+Math.abs(y1-y2)/100.00, x2+bounds.getWidth()/2.25, mostY-Math.abs(y1-y2)/100.00, x2, y2);
			} else {
				curve = new CubicCurve2D.Double(x1, y1, leastX+(mostX-leastX)/5.00, y1-bounds.getHeight()/2.5, mostX-(mostX-leastX)/100.00, y2-bounds.getHeight()/2.5, x2, y2);
			}
		}
		if (curve != null){
			// The drawing color is restored so the curve's gray does not leak into whatever the
			// caller paints next.
			Color oldColor = g.getColor();
			g.setColor(Color.gray);
			g.draw(curve);
			g.setColor(oldColor);
		}
	}
	
	protected static final SDebug db = new SDebug(
			AbstractShelfLayout.db, "ML2PortGraphic");

	/**
	 * loopbackType changes only for an ML2EtherLineModel in mapper mode. In every other case,
	 * including a failed read, it keeps its previous value.
	 */
	private void getLoopbackType(){
		if (ifModel instanceof ML2EtherLineModel) {
			ML2EtherLineModel tmp = (ML2EtherLineModel)ifModel;
			if (tmp.isInMapperMode()) {
				try {
					loopbackType = tmp.getLoopbackAsInt();
				} catch (Exception e) {
					if (db.on()) SDebug.printStackTrace(e);
				}
			}
		}
	}

	/**
	 * Only an Integer equal to ModelUpdateType.CHANGED triggers a refresh; every other
	 * notification is ignored.
	 */
	public void update(Observable obs, Object obj) {
		if (obj instanceof Integer && ((Integer) obj).equals(ModelUpdateType.CHANGED)) {
			if (db.on()) db.println("Got state changed message ");
			getLoopbackType();
			updateCurrentState();
		}
	}
	
	/**
	 * Builds text like "Port <port>, <service state>, Alarm Profile: <name>" from the values
	 * cached by updateCurrentState; if building it fails, an empty string is returned.
	 */
	public String getTooltipText() {
		StringBuffer buf = new StringBuffer();
		buf.append(getPortDescription());
		try {
			buf.append(statusString);
			buf.append(", Alarm Profile: ");
			buf.append(alarmProfileString);
		} catch (Exception ex) {
			if (db.on()){
				db.println("Failed trying to generate tooltip string: " + ex.getMessage());
				SDebug.printStackTrace(ex);
			}
			buf = new StringBuffer("");
		}
		return buf.toString();
	}
	
	protected String getPortDescription() {
		StringBuffer buf = new StringBuffer("Port ");
		buf.append(myPortRenderer.getPortString(portModel, false));
		buf.append(", ");
		return buf.toString();
	}
	
	// set severity caused by alarm
	protected void setAlarmState(int severity) {
		if (db.on()) db.println("set alrm st="+severity);
		// The new severity is always stored, but the color is recomputed right away only when
		// admin state is 0; otherwise it takes effect at the next admin-state change in
		// updateCurrentState.
		if (currentSeverity != severity) {
			currentSeverity = severity;
			if (currentAdminState == 0) {
				currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminState, currentSeverity);
				parent.repaint();
			}
		}		
	}
	
	/**
	 * Refreshes the cached tooltip strings and the color; the status term and color are recomputed
	 * only when their underlying values change, while the repaint request is always sent.
	 */
	private void updateCurrentState() {
		try {
			alarmProfileString = portModel.getAlarmProfileName();
		} catch (Exception ex) {
			alarmProfileString = "(Error Retrieving)";
		}

		int newAdminState = -1;
		int newServiceStateType = -1;
		try{
			// If ifModel is null or throws NoSuchInterface, the new values fall back to -1, so a
			// port that had a state is moved back to the -1 status term and color.
			if (ifModel != null) {
				newAdminState = ifModel.getAdminState();
				newServiceStateType = ifModel.getServiceSt().getType();
			}
		} catch (NoSuchInterface ex){
			if (db.on()) {
				db.println("Caught exception in updateCurrentState");
				SDebug.printStackTrace(ex);
			}
		}
				
		if (currentServiceStateType != newServiceStateType) {
			currentServiceStateType = newServiceStateType;
			statusString = terms.getTermForServiceState(currentServiceStateType);
		}
		
		if (newAdminState != currentAdminState) {
			currentAdminState = newAdminState;
			currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminState, currentSeverity);
		}
		
		parent.repaint();
	}
	
	protected Color getCurrentColor() {
		return currentColor;
	}
	
	/**
	 * Counterpart of dispose; after this runs, every CHANGED notification from the interface model
	 * reaches update.
	 */
	private void registerWithModel() {
		if (ifModel != null) {
			if (db.on()) db.println("registering with " + ifModel);
			ifModel.addObserver(this);
		}
	}
	
	public void dispose() {
		if (ifModel != null) {
			if (db.on()) db.println("Deleting observer "+ifModel+" Slot "+slotNo);
			ifModel.deleteObserver(this);
		}
	}
}
