/*
 * Draws the series of a DefaultChartDataModel on a plain JComponent and works out the y range from
 * the model again on every paint. setDataSource makes the chart the model's change listener, so
 * stateChanged rebuilds the legend and repaints whenever the data change. The setters only store
 * settings, which the next paint reads. Plot.paintComponent maps values to pixels through yPixel,
 * gives each point one slot and hands each bar to bar, which adds the 3D faces while the popup
 * item is checked.
 */
package sellatix.util.gui;

import sellatix.cms.model.Attribute;

import ilog.views.chart.IlvStyle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A bar chart of the series of a DefaultChartDataModel: one bar per point and series, drawn from
 * the origin to the value, in the colour of the series' style. Stacked bars of a point sit on
 * each other; clustered ones side by side, overlapping by the bar overlap percentage. The chart
 * has a header, axis titles, an optional grid and legend, and a popup menu to show it in 3D; with
 * tool tips, pointing at a point shows its values.
 */
public class BarChart implements ChangeListener {

  public enum BarStyle { STACKED, CLUSTERED }

  /**
   * Offset in pixels, up and to the right, of the top and side faces a bar gets in 3D.
   */
  private static final int DEPTH = 6;

  private final BarStyle style;
  private final JPanel component = new JPanel(new BorderLayout());
  private final JLabel header = new JLabel("", SwingConstants.CENTER);
  private final JPanel legend = new JPanel();
  private final Plot plot = new Plot();
  private final JCheckBoxMenuItem item3D = new JCheckBoxMenuItem("3D");

  /**
   * Null until setDataSource; until then paint, legend and tool tips do nothing with it.
   */
  private DefaultChartDataModel data;
  private double majorStep = 1;
  private double minorStep = 1;
  /**
   * Bars grow up from this value; a value at or below it draws no bar and adds nothing to a stack.
   */
  private double origin;
  private Double min;
  private boolean autoLabel;
  private String labelSuffix = "";
  /**
   * When set, the tool tip of point j starts with labelTexts[j] instead of the model's point
   * label, whatever autoLabel says.
   */
  private Attribute[] labelTexts;
  private int barOverlap;
  private boolean gridVisible;
  private String xTitle = "";
  private String yTitle = "";
  private int legendAnchor = SwingConstants.EAST;
  private int legendOrientation = SwingConstants.VERTICAL;

  /**
   * @param toolTips whether pointing at a point shows its values
   */
  public BarChart(BarStyle style, boolean toolTips) {
    this.style = style;
    component.add(header, BorderLayout.NORTH);
    component.add(plot, BorderLayout.CENTER);
    // A non-null tool tip text registers the plot with Swing's tool tip manager, which then asks
    // getToolTipText(MouseEvent) for the text at each mouse position.
    if (toolTips)
      plot.setToolTipText("");
    JPopupMenu menu = new JPopupMenu();
    menu.add(item3D);
    // bar reads the check mark at paint time, so toggling it only needs a repaint.
    item3D.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        plot.repaint();
      }
    });
    plot.setComponentPopupMenu(menu);
  }

  /** The component that shows the chart. */
  public JComponent getComponentObj() {
    return component;
  }

  public void setDataSource(DefaultChartDataModel model) {
    // Stops listening to the old model so that its later changes no longer repaint this chart.
    if (data != null)
      data.removeChangeListener(this);
    data = model;
    data.addChangeListener(this);
    updateLegend();
  }

  /** The data have changed. */
  public void stateChanged(ChangeEvent e) {
    // The number or labels of the series may have changed, so the legend is rebuilt before the
    // repaint.
    updateLegend();
    plot.repaint();
  }

  /** The steps of the labelled lines and of the ticks of the y axis. */
  public void setYStepUnit(Double major, Double minor) {
    majorStep = major.doubleValue();
    minorStep = minor.doubleValue();
  }

  /** The value the bars start from. */
  public void setOrigin(double origin) {
    this.origin = origin;
  }

  /** The lowest value of the y axis; without it, the minimum of the data source. */
  public void setMin(double min) {
    this.min = new Double(min);
  }

  /** Whether the x axis shows the point labels of the data source rather than the x values. */
  public void setAutoLabel(boolean autoLabel) {
    this.autoLabel = autoLabel;
  }

  /** The names of the points in the tool tips, and the unit shown after a value. */
  public void setAutoLabelTexts(String suffix, Attribute[] texts) {
    labelSuffix = suffix;
    labelTexts = texts;
  }

  /** How much the bars of a point overlap in a clustered chart, in percent of their width. */
  public void setBarOverlap(int percent) {
    barOverlap = percent;
  }

  public void setGridVisible(boolean visible) {
    gridVisible = visible;
  }

  public void setXaxisTitle(String title) {
    xTitle = title;
  }

  public void setYaxisTitle(String title) {
    yTitle = title;
  }

  public void setHeader(String text) {
    header.setText(text);
  }

  /** The background of the plot area. */
  public void setBackground(Color color) {
    plot.setBackground(color);
  }

  public void set3D(boolean on) {
    item3D.setSelected(on);
    plot.repaint();
  }

  public boolean is3D() {
    return item3D.isSelected();
  }

  /**
   * Where setLegendVisible puts the legend: a SwingConstants compass direction; south, west
   * (also north and south west) or else east of the plot.
   */
  public void setLegendAnchor(int anchor) {
    legendAnchor = anchor;
  }

  /** SwingConstants.HORIZONTAL puts the series of the legend in a row, else in a column. */
  public void setLegendOrientation(int orientation) {
    legendOrientation = orientation;
    updateLegend();
  }

  public void setLegendVisible(boolean visible) {
    // Removing first lets a second call move the legend to a new anchor without adding it twice;
    // removing a component that is not there does nothing.
    component.remove(legend);
    if (visible) {
      String where = BorderLayout.EAST;
      if (legendAnchor == SwingConstants.SOUTH)
        where = BorderLayout.SOUTH;
      else if (legendAnchor == SwingConstants.WEST || legendAnchor == SwingConstants.NORTH_WEST
          || legendAnchor == SwingConstants.SOUTH_WEST)
        where = BorderLayout.WEST;
      component.add(legend, where);
    }
    component.revalidate();
  }

  private void updateLegend() {
    // Rebuilt from scratch, one label per series, so the legend always matches the current model
    // and orientation.
    legend.removeAll();
    legend.setLayout(legendOrientation == SwingConstants.HORIZONTAL
        ? (java.awt.LayoutManager) new FlowLayout() : new BoxLayout(legend, BoxLayout.Y_AXIS));
    if (data != null) {
      String[] labels = data.getSeriesLabels();
      for (int s = 0; s < data.getNumSeries(); s++) {
        final Color c = color(s);
        // A series without a label gets an empty text; its swatch is a 10 by 10 square in the
        // series colour.
        legend.add(new JLabel(labels != null && s < labels.length ? labels[s] : "", new Icon() {
          public void paintIcon(Component comp, Graphics g, int x, int y) {
            g.setColor(c);
            g.fillRect(x, y, 10, 10);
          }

          public int getIconWidth() {
            return 10;
          }

          public int getIconHeight() {
            return 10;
          }
        }, SwingConstants.LEFT));
      }
    }
    legend.revalidate();
  }

  private Color color(int series) {
    IlvStyle[] styles = data.getStyles();
    if (styles != null && series < styles.length && styles[series] != null)
      return styles[series].getStrokePaint();
    // With no style for the series, hues are spread evenly by index, so with 4 series they are 0,
    // 0.25, 0.5 and 0.75 of the colour wheel.
    return Color.getHSBColor(series / (float) data.getNumSeries(), 0.8f, 0.9f);
  }

  /** The plot area with its axes. */
  private class Plot extends JComponent {
    /**
     * Margins in pixels around the plot area: room for the y labels on the left, the y title on
     * top, and the x labels and title below.
     */
    private static final int LEFT = 50, RIGHT = 15, TOP = 20, BOTTOM = 40;

    Plot() {
      setOpaque(true);
      setBackground(Color.WHITE);
    }

    private double yMin() {
      return min != null ? min.doubleValue() : data.getMin();
    }

    private double yMax() {
      // In a stacked chart a point's bar is as high as the sum of its parts above the origin,
      // which can pass the largest single value: with origin 0 and values 3 and 4 the stack
      // reaches 7.
      double max = data.getMax();
      if (style == BarStyle.STACKED)
        for (int j = 0; j < points(); j++) {
          double top = origin;
          for (int s = 0; s < data.getNumSeries(); s++)
            if (data.getYSeries(s)[j] > origin)
              top += data.getYSeries(s)[j] - origin;
          max = Math.max(max, top);
        }
      // The range is at least one major step wide, so for a positive step hi lies above lo and
      // yPixel never divides by zero, even for flat data.
      return Math.max(max, yMin() + majorStep);
    }

    private int points() {
      return data.getNumSeries() == 0 ? 0 : data.getYSeries(0).length;
    }

    private int yPixel(double v) {
      double lo = yMin(), hi = yMax();
      // Values outside the axis are clamped to its ends, so a bar reaching past the minimum or
      // maximum stops at the border.
      v = Math.max(lo, Math.min(hi, v));
      // The map is linear with y growing downward: with lo 0, hi 10 and a height of 260, the
      // usable height is 260 - 20 - 40 = 200, so 5 maps to 20 + 100 = 120 and 10 maps to the top
      // margin, 20.
      return TOP + (int) Math.round((hi - v) / (hi - lo) * (getHeight() - TOP - BOTTOM));
    }

    protected void paintComponent(Graphics g) {
      g.setColor(getBackground());
      // The plot is opaque, so it paints its whole background itself.
      g.fillRect(0, 0, getWidth(), getHeight());
      if (data == null)
        return;
      int w = getWidth() - LEFT - RIGHT, bottom = getHeight() - BOTTOM;
      FontMetrics fm = g.getFontMetrics();
      g.setColor(Color.BLACK);
      g.drawString(yTitle, 4, TOP - 6);
      g.drawString(xTitle, LEFT + (w - fm.stringWidth(xTitle)) / 2, getHeight() - 4);
      // Ticks start at the first multiple of the step at or above the minimum: with a minimum of 3
      // and a minor step of 2 they fall at 4, 6, 8 and so on.
      for (double v = Math.ceil(yMin() / minorStep) * minorStep; v <= yMax(); v += minorStep)
        g.drawLine(LEFT - 3, yPixel(v), LEFT, yPixel(v));
      for (double v = Math.ceil(yMin() / majorStep) * majorStep; v <= yMax(); v += majorStep) {
        int y = yPixel(v);
        // Whole values drop the decimal point, so 5.0 is labelled 5 while 2.5 stays 2.5.
        String s = (v == Math.rint(v)) ? String.valueOf((long) v) : String.valueOf(v);
        if (gridVisible) {
          g.setColor(Color.GRAY);
          g.drawLine(LEFT, y, LEFT + w, y);
          g.setColor(Color.BLACK);
        }
        g.drawLine(LEFT - 6, y, LEFT, y);
        // A label that would reach above the top margin is left out, except the one at the
        // minimum.
        if (y - fm.getAscent() > TOP - 4 || v == yMin())
          g.drawString(s, LEFT - 8 - fm.stringWidth(s), y + fm.getAscent() / 2);
      }
      g.drawLine(LEFT, TOP, LEFT, bottom);
      g.drawLine(LEFT, bottom, LEFT + w, bottom);
      int n = points(), ns = data.getNumSeries();
      if (n == 0)
        return;
      // Each point gets an equal share of the plot width.
      double slot = w / (double) n;
      String[] pointLabels = autoLabel ? data.getPointLabels() : null;
      double[] xs = data.getXSeries(0);
      // Only every n-th point gets an x label, n being the number of slots a four-digit label
      // needs: with "0000" 28 pixels wide and slots of 10 pixels, ceil(32 / 10) = 4, so points 0,
      // 4, 8 and so on are labelled.
      int every = Math.max(1, (int) Math.ceil((fm.stringWidth("0000") + 4) / slot));
      for (int j = 0; j < n; j++) {
        // Bars take 70% of the slot and at least one pixel, and x0 centres them: a 20-pixel slot
        // gives a 14-pixel bar starting 3 pixels in.
        int x = LEFT + (int) (j * slot), bw = Math.max(1, (int) (slot * 0.7));
        int x0 = x + (int) (slot - bw) / 2;
        double base = origin;
        for (int s = 0; s < ns; s++) {
          double v = data.getYSeries(s)[j];
          if (v <= origin)
            continue;
          // Stacked parts are drawn upward from a running base, which grows by each part's height
          // above the origin.
          if (style == BarStyle.STACKED) {
            bar(g, color(s), x0, bw, yPixel(base + (v - origin)), yPixel(base));
            base += v - origin;
          } else {
            // Clustered bars share the bar width: ns bars overlapping by barOverlap percent span
            // ns - (ns - 1) * overlap / 100 bar widths. With a width of 70, 2 series and 50%
            // overlap, each bar is 70 / 1.5 = 46 pixels wide and the second starts 23 pixels in.
            // With 0% overlap each is 35 wide and they sit side by side.
            double sub = bw / (ns - (ns - 1) * barOverlap / 100.0);
            int xs0 = x0 + (int) (s * sub * (1 - barOverlap / 100.0));
            bar(g, color(s), xs0, Math.max(1, (int) sub), yPixel(v), yPixel(origin));
          }
        }
        if (j % every == 0) {
          // Uses the point label when autoLabel is set and one exists, else the x value of series
          // 0 cut to a whole number, else nothing.
          String s = pointLabels != null && j < pointLabels.length ? pointLabels[j]
              : (xs != null && j < xs.length ? String.valueOf((long) xs[j]) : "");
          g.setColor(Color.BLACK);
          g.drawString(s, x + (int) (slot - fm.stringWidth(s)) / 2, bottom + fm.getAscent() + 2);
        }
      }
    }

    private void bar(Graphics g, Color c, int x, int w, int top, int bottom) {
      g.setColor(c);
      g.fillRect(x, top, w, bottom - top);
      // The top face is a brighter parallelogram leaning back by DEPTH and the right face a darker
      // one; both are drawn in the space above and to the right of the bar, not over it.
      if (is3D()) {
        g.setColor(c.brighter());
        g.fillPolygon(new int[] {x, x + DEPTH, x + w + DEPTH, x + w},
            new int[] {top, top - DEPTH, top - DEPTH, top}, 4);
        g.setColor(c.darker());
        g.fillPolygon(new int[] {x + w, x + w + DEPTH, x + w + DEPTH, x + w},
            new int[] {top, top - DEPTH, bottom - DEPTH, bottom}, 4);
      }
    }

    /** The values of the point pointed at. */
    public String getToolTipText(MouseEvent e) {
      int n = (data == null) ? 0 : points();
      if (n == 0 || e.getX() < LEFT || e.getX() >= getWidth() - RIGHT)
        return null;
      // Uses the same slot division as the paint: with 400 pixels of plot width and 8 points, a
      // pointer 130 pixels right of the y axis falls in slot 130 / 50 = 2.
      int j = (int) ((e.getX() - LEFT) / ((getWidth() - LEFT - RIGHT) / (double) n));
      if (j >= n)
        return null;
      String[] pointLabels = data.getPointLabels();
      String[] seriesLabels = data.getSeriesLabels();
      StringBuffer sb = new StringBuffer("<html>");
      // The tip starts with the point's text, labelTexts before the model's point labels, then has
      // one line per series with its label, value and labelSuffix; it is HTML so that the lines
      // break.
      sb.append(labelTexts != null && j < labelTexts.length ? labelTexts[j].toString()
          : (pointLabels != null && j < pointLabels.length ? pointLabels[j] : ""));
      for (int s = 0; s < data.getNumSeries(); s++) {
        sb.append("<br>").append(seriesLabels != null && s < seriesLabels.length ? seriesLabels[s] : "");
        sb.append(": ").append(data.getYSeries(s)[j]).append(labelSuffix);
      }
      return sb.append("</html>").toString();
    }
  }
}
