/*
 * Renders and sorts the columns of an RMON threshold table, where each cell value is a whole
 * RmonThresholdModel and the column index picks which field becomes text. getText reads the
 * model's alarm admin info and turns it into text. It resolves slot and port through the node's
 * interface models, and alarm and sample types through the shared attribute maps; any failure
 * gives an empty string. compareColumn reuses that text, comparing numeric columns as numbers.
 * createTableRenderers builds one renderer per column from the title and width arrays.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.idl.Rmon.sAlarmAdminInfo;
import sellatix.cms.idl.Rmon.eAlarmSampleType;
import sellatix.cms.idl.Rmon.eAlarmType;
import sellatix.cms.idl.Rmon.eStatsId;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.RmonThresholdManager;
import sellatix.cms.model.RmonThresholdModel;
import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.TreeMap;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Class RmonThresholdColumnRenderer
 * The tabular view renderer for the columns of an RMON threshold (a RmonThresholdModel):
 *      slot, port, variable, alarm type, sample type, sample period, rising and falling
 *      thresholds.
 * It also holds the display names of the alarm and sample types offered when a threshold
 * is created.
 */
public class RmonThresholdColumnRenderer
   extends AbstractColumnRenderer
{
   /**
    * Model column indexes. They also index TITLES and WIDTHS, so all three must stay in the same
    * order.
    */
   private static final int SLOT = 0;
   private static final int PORT = 1;
   private static final int VARIABLE = 2;
   private static final int ALARM_TYPE = 3;
   private static final int SAMPLE_TYPE = 4;
   private static final int INTERVAL = 5;
   private static final int RISING = 6;
   private static final int FALLING = 7;
   private static final int COLUMN_COUNT = 8;

   private static final String[] TITLES = { "Slot", "Port", "Variable", "Alarm Type",
      "Sample Type", "Sample Period", "Rising Threshold", "Falling Threshold" };
   /**
    * Pixel widths, in the same column order as TITLES.
    */
   private static final int[] WIDTHS = { 40, 40, 160, 110, 100, 90, 100, 100 };

   /**
    * Keys of the attribute maps: the alarm types, the sample types, and the sample types
    * offered for a falling alarm (counters only grow, so only a delta can fall).
    */
   private static final AttributeMaps attributeMap = new AttributeMaps();
   static {
      // Each map is keyed by the Integer code and holds an Attribute that pairs the display name
      // with that code.
      TreeMap alarm = new TreeMap();
      put(alarm, "Rising", eAlarmType._RISING_ALARM);
      put(alarm, "Falling", eAlarmType._FALLING_ALARM);
      put(alarm, "Rising or Falling", eAlarmType._RISING_OR_FALLING_ALARM);
      attributeMap.put("RmonAlarmType", alarm);
      TreeMap sample = new TreeMap();
      put(sample, "Absolute Value", eAlarmSampleType._ABSOLUTE_VALUE);
      put(sample, "Delta Value", eAlarmSampleType._DELTA_VALUE);
      attributeMap.put("RmonAlarmSampleType", sample);
      TreeMap falling = new TreeMap();
      put(falling, "Delta Value", eAlarmSampleType._DELTA_VALUE);
      attributeMap.put("RmonAlarmSampleTypeForFalling", falling);
   }

   private static void put(TreeMap map, String name, int code)
   {
      map.put(Integer.valueOf(code), new Attribute(name, code));
   }

   /**
    * One label is reused for every cell, so each call must reset its text and colors.
    */
   private JLabel label = new JLabel();

   public RmonThresholdColumnRenderer(String theTitle, int pWidth, boolean canSort, int align)
   {
      super(theTitle,pWidth,canSort,align);
      label.setHorizontalAlignment(align);
      label.setVerticalAlignment(SwingConstants.TOP);
      label.setOpaque(true);
      label.setForeground(Color.black);
      label.setFont(label.getFont().deriveFont(Font.PLAIN) );
   }

   public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected, boolean hasFocus, int row, int column)
   {
      // The view column is converted to the model column, so columns dragged to new places still
      // show their own text.
      label.setText(getText((RmonThresholdModel) value, table.convertColumnIndexToModel(column)));
      // Colors are reset on every call because the shared label keeps the previous cell's state.
      label.setForeground(isSelected ? table.getSelectionForeground() : Color.black);
      label.setBackground(isSelected ? table.getSelectionBackground() : Color.white);
      return label;
   }

   /**
    * The text of a column of the threshold; empty when the threshold is gone from the node.
    */
   private static String getText(RmonThresholdModel model, int column)
   {
      try {
         sAlarmAdminInfo info = model.getAlarmAdminInfo();
         NodeModelDelegate node = (NodeModelDelegate) model.getNodeModel();
         switch (column) {
            // Slot and port show -1 when the interface or its port is unknown. That text then
            // sorts as a number.
            case SLOT: return Integer.toString(getSlotInt(node, info.ifIndex));
            case PORT: return Integer.toString(getPortInt(node, info.ifIndex));
            case VARIABLE:
               // The threshold manager takes an array of stats ids, so the variable is wrapped in
               // a one-element array and the first name returned is used.
               return RmonThresholdManager.getInstance(node).getStatsIdListStr(
                  new eStatsId[] { info.variable })[0];
            case ALARM_TYPE:
               // The type's int value picks the display name from the static maps built above.
               return attributeMap.getAttributeForVal("RmonAlarmType", info.alarmType.value()).toString();
            case SAMPLE_TYPE:
               return attributeMap.getAttributeForVal("RmonAlarmSampleType", info.sampleType.value()).toString();
            case INTERVAL: return Integer.toString(info.interval);
            case RISING: return Long.toString(info.risingThreshold);
            case FALLING: return Long.toString(info.fallingThreshold);
         }
      } catch (Exception e) {
         // Failures are printed only when debugging is on, and the cell shows an empty string.
         if (db.on()) SDebug.printStackTrace(e);
      }
      // Also reached for a column outside the eight known ones.
      return "";
   }

   /**
    * Numeric columns compare by number, the others by their text.
    */
   public int compareColumn(Object value1, Object value2, int column)
   {
      String t1 = getText((RmonThresholdModel) value1, column);
      String t2 = getText((RmonThresholdModel) value2, column);
      switch (column) {
         // Text order would be wrong for these columns: "10" sorts before "9" as text, but after
         // it as a number.
         case SLOT: case PORT: case INTERVAL: case RISING: case FALLING:
            return ComparisonUtil.compare(toLong(t1), toLong(t2));
      }
      // Variable, alarm type and sample type compare by their display text.
      return t1.compareTo(t2);
   }

   private static long toLong(String text)
   {
      // Empty text, from a row whose info could not be read, becomes Long.MIN_VALUE, so such rows
      // sort before every number, including -1.
      return text.length() == 0 ? Long.MIN_VALUE : Long.parseLong(text);
   }

   /**
    * The slot of the interface, or -1 when the node does not know the interface or its port.
    */
   public static int getSlotInt(NodeModelDelegate node, int ifIndex)
   {
      try {
         InterfaceModel im = node.getIfModels().getInterfaceModel(ifIndex);
         // A known interface without a port also gives -1. The two exceptions for an unknown
         // interface are swallowed and fall through to -1.
         return im.getPort() == null ? -1 : im.getSlotNum();
      } catch (NoSuchInterface e) {
      } catch (AbstractCmsNoSuchEntityException e) {
      }
      return -1;
   }

   /**
    * The first port number of the interface, or -1 when the node does not know the interface
    * or its port.
    */
   public static int getPortInt(NodeModelDelegate node, int ifIndex)
   {
      try {
         InterfaceModel im = node.getIfModels().getInterfaceModel(ifIndex);
         // getPortNum returns an array, and only its first element is shown.
         return im.getPort() == null ? -1 : im.getPort().getPortNum()[0];
      } catch (NoSuchInterface e) {
      } catch (AbstractCmsNoSuchEntityException e) {
      }
      return -1;
   }

   /**
    * The display names of the alarm and sample types, shared by all callers.
    */
   public static AttributeMaps getRmonAttributeMaps()
   {
      // Returns the same static instance on every call, so a change made through it is seen by
      // every renderer.
      return attributeMap;
   }

   /**
    * Builds one renderer per column, 0 to COLUMN_COUNT - 1.
    */
   static ColumnRenderer[] createTableRenderers()
   {
      ColumnRenderer[] columns = new ColumnRenderer[COLUMN_COUNT];
      for(int i = 0; i < columns.length; i++)
      {
         // Every column is sortable. Slot and Port, the columns before VARIABLE, are centered, and
         // the rest are left-aligned.
         columns[i] = new RmonThresholdColumnRenderer(TITLES[i], WIDTHS[i], true,
            i < VARIABLE ? SwingConstants.CENTER : SwingConstants.LEFT);
      }
      return columns;
   }

   /**
    * Declared last, but it is still set when the class is initialized, before any renderer exists.
    */
   private static final SDebug db = new SDebug("RmonThresholdColumnRenderer");
}
