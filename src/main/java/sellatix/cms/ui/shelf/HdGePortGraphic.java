package sellatix.cms.ui.shelf;

import sellatix.cms.IPlatform;
import sellatix.cms.model.HdGeLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.CubicCurve2D;
import java.util.Observable;
import java.util.Observer;

/**
 * Port rectangle that follows its port and interface models for color, tooltip and loopback or
 * transponder drawing; x and y are absolute positions on the card.
 */
public class HdGePortGraphic extends Rectangle implements Observer {

  // Interface model information

  /**
  * Port number
  */
  public int portNo;

  /**
  * Slot number
  */
  public int slotNo;

  /**
  * Models we're observing
  */
  private PortModel portModel;
  private InterfaceModel ifModel;

    // Parent card for this port graphic
  private CardGraphic parent;

  // Port status info
  private String statusString     = "";
  private String alarmProfileString   = "";
  private Color currentColor    = Color.gray;
  protected EntityCellRenderer myPortRenderer = new EntityCellRenderer();
  private int currentSeverity = 0;

  private TDMTerminology terms;

  private int currentAdminState = -1;
  private int currentServiceStateType = -1;

  private boolean is327 = false;

  private int connector1XOffset;
  private int connector1YOffset;
  private int connector2XOffset;
  private int connector2YOffset;

  private Rectangle connector1;
  private Rectangle connector2;

  /** Creates a port graphic around the <code>model</code> given
  * at the given offset
  *
  * @param parent
  * @param x
  * @param y
  * @param model
  */
  public HdGePortGraphic(CardGraphic parent, int x, int y, PortModel model) {
    // Size 1x1 is a placeholder; the real size comes from the painter a few lines below.
    super(x, y, 1, 1);

    // Save the parent
    this.parent = parent;

    // Store the model as being whatever was passed into	this graphic
    portModel = model;

    // Get the provisioning terminology
    terms = portModel.getNodeModel().getTDMTerminology();

    // Platform type
    IPlatform platform = portModel.getNodeModelDelegate().getPlatform();
    ICardPainter painter = parent.getCardPainter();
    super.resize(painter.getPortWidth(),painter.getPortHeight());
    connector1XOffset = x + painter.getPortConn1X();
    connector2XOffset = x + painter.getPortConn2X();
    connector1YOffset = y + painter.getPortConn1Y();
    connector2YOffset = y + painter.getPortConn2Y();
    connector1 = new Rectangle(connector1XOffset,connector1YOffset,2,2);
    connector2 = new Rectangle(connector2XOffset,connector2YOffset,2,2);
    // Store the Slot and Port number
    slotNo = portModel.getSlot();
    portNo = portModel.getPort();

    // Interface model lookup and observer registration run on a separate thread, so ifModel can
    // stay null for a while and every reader has to check for that.
    new Thread("HdGePort Init:" + slotNo + ":" + portNo) {
      public void run() {
        setIfModel((InterfaceModel) portModel.getInterfaceModel());

        // Register with listen for model changed events
        registerWithModel();

        // Update from model's current state
        updateCurrentState();
      }
    }.start();

    // Keep the platform
    is327 = platform.is327();
  }

  private void setIfModel(InterfaceModel ifModel) {
    this.ifModel = ifModel;
  }

  public PortModel getPortModel() {
    return portModel;
  }

  /** Updates the card with the status contained in it's model.
  *
  * @param o
  */
  public void update(Observable o, Object model) {
    // How we handle new state information
    if (model instanceof Integer && ((Integer) model).equals(ModelUpdateType.CHANGED)) {
      if (db.on()) {
        db.println("Got state changed message ");
      }

      updateCurrentState();
    }
  }

  /** Returns description of this port as a string
  *
  * @return
  */
  protected String getPortDescription() {
    StringBuffer descString = new StringBuffer();
    descString.append("Port ");
    descString.append(myPortRenderer.getPortString(portModel,false));
    descString.append(", ");

    return descString.toString();
  }

  /** Returns the tooltip of the port
  *
  * @return
  */
  public String getTooltipText() {
    // Write out the port description, service state and alarm profile
    StringBuffer tipText = new StringBuffer();

    tipText.append(getPortDescription());

    try {
      tipText.append(statusString);
      tipText.append(", Alarm Profile: ");
      tipText.append(alarmProfileString);
    } catch (Exception e) {
      if (db.on()) {
        db.println("Failed trying to generate tooltip string: " + e.getMessage());
        db.printStackTrace(e);
      }
      tipText = new StringBuffer("");
    }

    return tipText.toString();
  }

  /** Removes all the model things this control registered with
  *
  */
  public void dispose() {
    if (ifModel != null) {
      if (db.on()) {
        db.println("Deleting observer " + ifModel + " Slot " + slotNo);
      }

      ifModel.deleteObserver(this);
    }

    if (portModel != null) {
      if (db.on()) {
        db.println("Deleting observer " + portModel + " Slot " + slotNo);
      }

      portModel.deleteObserver(this);
    }
  }
  public boolean equals(Object obj) {
    if(obj instanceof HdGePortGraphic) {
      // Equality is identity for port graphics, overriding Rectangle's geometric equals, so two
      // ports with the same bounds are still different.
      return (obj == this);
    }
    else {
      return super.equals(obj);
    }
  }

  // *************** Logic to aid in drawing the card follows ***************

  /**
  * This method sets the alarm state that will give the port the correct color
  * based on it's severity.
  */
  protected void setAlarmState(int currentSeverity) {
    if (db.on()) {
      db.println("set alrm st="+currentSeverity);
    }
    if (this.currentSeverity != currentSeverity) {
      this.currentSeverity = currentSeverity;
      // the color only follows the severity while the admin state is 0
      if (currentAdminState == 0 ) {
        currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminState,
          currentSeverity);
        parent.repaint();
      }
    }
  }

  /** Update the perspecitve provisioning state of this object, then
  * generate repaint to CMS UI
  *
  */
  private void updateCurrentState() {
    try {
      alarmProfileString = portModel.getAlarmProfileName();
    } catch (Exception e) {
      alarmProfileString = "(Error Retrieving)";
    }

    // -1 marks an unknown state and matches the initial fields, so a port that is still unread
    // triggers no change.
    int adminState = -1;
    int ifModelServiceStateType = -1;
    try {
      // ifModel is set by the init thread and may still be null
      if(ifModel != null) {
        adminState = ifModel.getAdminState();
        ifModelServiceStateType = ifModel.getServiceSt().getType();
      }
    }
    catch(NoSuchInterface nsi) {
      if(db.on()) {
        db.println("Caught exception in updateCurrentState");
        db.printStackTrace(nsi);
      }
    }

    // The term lookup runs only when the service state type changes.
    if (currentServiceStateType != ifModelServiceStateType ) {
      currentServiceStateType = ifModelServiceStateType;
      statusString = terms.getTermForServiceState(currentServiceStateType);
    }

    if (adminState != currentAdminState) {
      currentAdminState = adminState;
      currentColor = AbstractPortGraphic.getPortColorByAdminStateAndSeverity(currentAdminState,
        currentSeverity);
    }
    // Repaints on every call, even when nothing changed.
    parent.repaint();
  }

  /** Fetches the current color for this port.
  *
  * @return
  */
  protected Color getCurrentColor() {
    return currentColor;
  }

  private void registerWithModel() {
    if (ifModel != null) {
      if (db.on()) {
        db.println("registering with " + ifModel);
      }

      ifModel.addObserver(this);
    }

    if (db.on()) {
      db.println("registering with " + portModel);
    }

    portModel.addObserver(this);
  }

  public void draw(Graphics2D g2) {
    double ax = connector1XOffset;
    double ay = connector1YOffset;
    double bx = connector2XOffset;
    double by = connector2YOffset;
    double minY = Math.min(ay, by);
    double maxY = Math.max(ay, by);
    double minX = Math.min(ax, bx);
    double maxX = Math.max(ax, bx);
    CubicCurve2D.Double mbbox = null;
    g2.setColor(getCurrentColor());
    // Fills and then outlines the port body, so the outline stays black over the severity color.
    g2.fill(this);
    g2.setColor(Color.black);
    g2.draw(this);
    g2.fill(connector1);
    g2.fill(connector2);
    // Facility loopback is checked before terminal; if both were reported only the facility curve
    // would be drawn.
    if(isFacilityLoopback()) {
      if (is327) {
        mbbox = new CubicCurve2D.Double(ax, ay,
          minX + (maxX - minX) / 5, ay + getHeight() / 1.7,
          maxX - (maxX - minX) / 100, by + getHeight() / 1.7, bx, by);
      } else {
        // Facility curves bow left of the connectors and terminal curves bow right, at 1/2.25 of
        // the port width.
        mbbox = new CubicCurve2D.Double(ax, ay,
          ax - (getWidth() / 2.25), minY + (Math.abs(ay - by) / 100),
          bx - (getWidth() / 2.25), maxY - (Math.abs(ay - by) / 100), bx, by);
      }
      G1000CardView.drawArrow(g2, this, true, true, is327, Color.gray);
      Color origColor = g2.getColor();
      g2.setColor(Color.gray);
      g2.draw(mbbox);
      g2.setColor(origColor);
    }
    else if(isTerminalLoopback()) {
      if (is327) {
        mbbox = new CubicCurve2D.Double(ax, ay,
          minX + (maxX - minX) / 5, ay - getHeight() / 2.5,
          maxX - (maxX - minX) / 100, by - getHeight() / 2.5, bx, by);
      } else {
        mbbox = new CubicCurve2D.Double(ax, ay,
          ax + (getWidth() / 2.25), minY + (Math.abs(ay - by) / 100),
          bx + (getWidth() / 2.25), maxY - (Math.abs(ay - by) / 100), bx, by);
      }
      Color origColor = g2.getColor();
      g2.setColor(Color.black);
      g2.draw(mbbox);
      g2.setColor(origColor);
    }
    else {
      //no loopback - check for transmit/receive/both mode
      HdGeLineModel model = ifModel instanceof HdGeLineModel ? (HdGeLineModel) ifModel : null;
      int mode = 0;
      Exception e = null;
      try {
        if (model != null) {
          mode = model.getGmacLineAdminInfo_4_01().mode.value();
        }
      }
      catch(NoSuchInterface nsi) {
        e = nsi;
      }
      catch(WrongInterfaceType wit) {
        e = wit;
      }
      finally {
        if(e != null) {
          if (db.on()) {
            db.printStackTrace(e);
          }
        }
      }
      // Modes 1 and 2 draw the same arrow; any other value, including 0 after a failed read, draws
      // none.
      switch (mode) {
        case 1:
          G1000CardView.drawArrow(g2, this, true, true, is327, Color.black);
          break;
        case 2:
          G1000CardView.drawArrow(g2, this, true, true, is327, Color.black);
          break;
        case 3:
          G1000CardView.drawArrow(g2, this, true, false, is327, Color.black);
          break;
        case 4:
          G1000CardView.drawArrow(g2, this, false, true, is327, Color.black);
          break;
      }
    }
  }

  /**
   * Returns false when ifModel is not yet set or not an HdGe line, or when reading the admin info
   * fails.
   */
  private boolean isLoopback(int type) {
    boolean isLoopback = false;
    Exception e = null;
    if(ifModel instanceof HdGeLineModel) {
      HdGeLineModel model = (HdGeLineModel) ifModel;
      try {
        isLoopback = model.getGmacLineAdminInfo_4_01().loopback.value() == type;
      }
      catch(NoSuchInterface nsi) {
        e = nsi;
      }
      catch(WrongInterfaceType wit) {
        e = wit;
      }
      finally {
        if(e != null) {
          if (db.on()) {
            db.printStackTrace(e);
          }
        }
      }
    }
    return isLoopback;
  }

  public boolean isFacilityLoopback() {
    return isLoopback(2);
  }
  public boolean isTerminalLoopback() {
    return isLoopback(1);
  }

  protected static final SDebug db = new SDebug(AbstractShelfLayout.db, "HdGePortGraphic");
}
