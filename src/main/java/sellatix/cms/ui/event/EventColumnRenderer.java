/*
 * Draws and sorts one column of an event table; each renderer is fixed to a column id and reads
 * that column from the row's EventInfo. createEventColumnRenderer maps an id to its title and
 * width through TITLES and WIDTHS. getText builds the cell text, and compareColumn sorts numeric
 * columns by number and the others by that text. Severity, status, condition and description cells
 * are coloured by severity unless the row is selected or cleared.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.event.EventFilter;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.ui.helper.EqTypeHelper;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.ComparisonUtil;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * Renders one column of the alarm, condition and history tables, whose rows are EventInfo. The
 * column is chosen by its id (as EventPanel lists them); the severity, status and description
 * columns take the colour of the event's severity.
 */
public class EventColumnRenderer extends AbstractColumnRenderer
{
  // column ids
  public static final int SEV = 0;
  public static final int SHELF = 1;
  public static final int SLOT = 2;
  public static final int PORT = 3;
  public static final int LOCATION = 4;
  public static final int DIRECTION = 5;
  public static final int COND = 6;
  public static final int DESCRIPTION = 7;
  public static final int OBJECT = 8;
  public static final int DATE = 9;
  public static final int NODE = 10;
  public static final int STATUS = 11;
  public static final int SA = 12;
  public static final int NUM = 13;
  public static final int REF = 14;
  public static final int NEW = 15;
  public static final int EQPT_TYPE = 16;
  public static final int PATH_WIDTH = 17;
  public static final int WAVELENGTH = 18;

  /** Titles and widths of the columns, by id. */
  private static final String[] TITLES = {"Sev", "Shelf", "Slot", "Port", "Location", "Direction",
      "Cond", "Description", "Object", "Date", "Node", "ST", "SA", "Num", "Ref", "New", "Eqpt Type",
      "Path Width", "Wavelength"};
  /**
   * WIDTHS lines up with TITLES by column id, so a column added to one table must be added to the
   * other at the same index.
   */
  private static final int[] WIDTHS = {30, 36, 36, 40, 60, 60, 80, 200, 100, 120, 80, 24, 24, 40,
      40, 30, 80, 60, 70};

  /** Short names of the severities, by eSeverity value. */
  private static final String[] SEVERITIES = {"NR", "NA", "MN", "MJ", "CR"};
  /**
   * Indexed like SEVERITIES: NR and NA stay white, while MN, MJ and CR take the element alarm
   * colours.
   */
  private static final Color[] SEVERITY_BG = {Color.white, Color.white,
      ElementDefaults.MINOR_ALARM_COLOR, ElementDefaults.MAJOR_ALARM_COLOR,
      ElementDefaults.CRITICAL_ALARM_COLOR};
  private static final Color CLEARED_BG = Color.white;

  private static final EmptyBorder emptyBorder = new EmptyBorder(0, 2, 0, 2);

  /**
   * The column id this renderer shows; it picks the case in getText and compareColumn, and whether
   * the cell is coloured.
   */
  private final int mode;
  private final JLabel label = new JLabel();

  public EventColumnRenderer(int mode, String name, int width, boolean sortable, int justification)
  {
    super(name, width, sortable, justification);
    this.mode = mode;
    label.setHorizontalAlignment(alignment);
    label.setOpaque(true);
    label.setFont(label.getFont().deriveFont(Font.PLAIN));
    label.setBorder(emptyBorder);
  }

  /**
   * The renderer of a column, by its id.
   */
  public static ColumnRenderer createEventColumnRenderer(final int colID)
  {
    boolean known = colID >= 0 && colID < TITLES.length;
    // An id outside the tables still gets a renderer, titled "???" and 20 pixels wide, that shows
    // empty text through the default case. The last argument is a SwingConstants alignment: 2
    // (LEFT) for the description and 0 (CENTER) for every other column.
    return new EventColumnRenderer(colID, known ? TITLES[colID] : "???", known ? WIDTHS[colID] : 20,
                                   true, colID == DESCRIPTION ? 2 : 0);
  }

  /**
   * The background colour of a severity (eSeverity value): critical red, major orange, minor
   * yellow, white for the others.
   */
  public static Color getBgColor(int severity)
  {
    return (severity >= 0 && severity < SEVERITY_BG.length) ? SEVERITY_BG[severity] : Color.white;
  }

  /**
   * The text colour of a severity: white on critical red, black on the others.
   */
  public static Color getFgColor(int severity)
  {
    // 4 is the CR index in SEVERITIES, whose background is the critical colour.
    return severity == 4 ? Color.white : Color.black;
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column)
  {
    EventInfo event = (EventInfo) value;
    String text;
    // A RuntimeException while reading the event blanks the cell rather than breaking the table's
    // painting.
    try
    {
      text = getText(event);
    }
    catch (RuntimeException e)
    {
      text = "";
    }
    label.setText(text);
    // One label serves every cell of the column, so each branch sets both colours; otherwise a
    // cell would keep the previous cell's colours.
    if (isSelected)
    {
      label.setBackground(table.getSelectionBackground());
      label.setForeground(table.getSelectionForeground());
    }
    else if (mode == SEV || mode == STATUS || mode == COND || mode == DESCRIPTION)
    {
      // a cleared alarm loses its colour
      boolean cleared = event.getState() == 'C';
      // An event in state 'C' is drawn black on white. Any other state takes its severity's
      // colours; for example, severity 4 is white on the critical colour.
      label.setBackground(cleared ? CLEARED_BG : getBgColor(event.getSeverity()));
      label.setForeground(cleared ? Color.black : getFgColor(event.getSeverity()));
    }
    else
    {
      label.setBackground(Color.white);
      label.setForeground(Color.black);
    }
    return label;
  }

  /** The text of this column for the event. */
  private String getText(EventInfo event)
  {
    switch (mode)
    {
      case SEV:
        return severityName(event.getSeverity());
      case SHELF:
        // Shelf and slot 0 show as empty cells, though they still sort as 0, ahead of shelf or
        // slot 1.
        return event.getShelfId() == 0 ? "" : Integer.toString(event.getShelfId());
      case SLOT:
        return event.getSlot() == 0 ? "" : Integer.toString(event.getSlot());
      case PORT:
        return PortHelper.getConcatenatedString(event.getEntityHierarchyNum());
      case COND:
        return event.getCondCode();
      case DESCRIPTION:
        return event.getCondDesc();
      case OBJECT:
        // The object name is made into a String and trimmed, so any padding around it does not
        // show.
        return new String(event.getAlarmMessage().getObject().getName()).trim();
      case DATE:
        // The date text follows EventFilter's time zone choice, while sorting uses the time stamp,
        // so the order is the same in either zone.
        return EventFilter.useNeTimeZone() ? event.getNeDate() : event.getLocalDate();
      case NODE:
        return Integer.toString(event.getNodeId());
      case STATUS:
        return String.valueOf(event.getState());
      case SA:
        // Only a service value of 1 shows "SA"; any other value leaves the cell empty.
        return event.getAlarmMessage().getAlarm().getService() == 1 ? "SA" : "";
      case NUM:
        return Integer.toString(event.getSequenceNumber());
      case REF:
        return Integer.toString(event.getAlarmMessage().getRefNum());
      case NEW:
        return event.isNewAlm() ? "*" : "";
      case EQPT_TYPE:
        return EqTypeHelper.eqTypeToName(TDMTerminology.getDefault(), event.getEqType());
      case PATH_WIDTH:
        int width = event.getAlarmMessage().getObject().getHoWidth();
        // A width or wavelength of 0 or less shows as empty.
        return width > 0 ? Integer.toString(width) : "";
      case WAVELENGTH:
        return event.getWavelength() > 0 ? Integer.toString(event.getWavelength()) : "";
      default:
        // the events carry no location or direction of their own
        return "";
    }
  }

  private static String severityName(int severity)
  {
    // A severity outside 0 to 4 shows its number instead of a short name.
    return (severity >= 0 && severity < SEVERITIES.length) ? SEVERITIES[severity] : Integer.toString(severity);
  }

  /**
   * Sorts by this column: numbers as numbers, the rest by their text.
   */
  public int compareColumn(Object o1, Object o2, int column)
  {
    EventInfo e1 = (EventInfo) o1;
    EventInfo e2 = (EventInfo) o2;
    switch (mode)
    {
      case SEV:
        return ComparisonUtil.compare(e1.getSeverity(), e2.getSeverity());
      case SHELF:
        return ComparisonUtil.compare(e1.getShelfId(), e2.getShelfId());
      case SLOT:
        return ComparisonUtil.compare(e1.getSlot(), e2.getSlot());
      case PORT:
        return ComparisonUtil.compare(e1.getEntityHierarchyNum(), e2.getEntityHierarchyNum());
      case DATE:
        return ComparisonUtil.compare(e1.getTimeStamp(), e2.getTimeStamp());
      case NUM:
        return ComparisonUtil.compare(e1.getSequenceNumber(), e2.getSequenceNumber());
      case REF:
        return ComparisonUtil.compare(e1.getAlarmMessage().getRefNum(), e2.getAlarmMessage().getRefNum());
      case NODE:
        return ComparisonUtil.compare(e1.getNodeId(), e2.getNodeId());
      default:
        // The remaining columns compare by their cell text: Object, Cond and Description sort
        // alphabetically, STATUS sorts by its state letter, and the always-empty Location and
        // Direction columns compare equal.
        return getText(e1).compareTo(getText(e2));
    }
  }
}
