/*
 * Subclasses supply the series, labels, styles and value range that a chart draws; this class only
 * keeps the change listeners and notifies them. After the data behind the getters change,
 * reloadData must be called so that the listeners learn of it.
 */
package sellatix.util.gui;

import ilog.views.chart.IlvStyle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The data a chart shows: series of y values over x values, with point and series labels, the
 * styles the series are drawn in and the range of the values. reloadData tells the charts that
 * show the data that it has changed.
 */
public abstract class DefaultChartDataModel {

  private final List listeners = new ArrayList();

  public abstract int getNumSeries();

  public abstract double[] getXSeries(int seriesNum);

  public abstract double[] getYSeries(int seriesNum);

  /** The labels of the points, one per x value. */
  public abstract String[] getPointLabels();

  public abstract String[] getSeriesLabels();

  /** The style of each series. */
  public abstract IlvStyle[] getStyles();

  public abstract double getMax();

  public abstract double getMin();

  public void addChangeListener(ChangeListener l) {
    listeners.add(l);
  }

  public void removeChangeListener(ChangeListener l) {
    listeners.remove(l);
  }

  /** Tells the charts that the data have changed. */
  public void reloadData() {
    ChangeEvent e = new ChangeEvent(this);
    // Every listener, in the order it was added, gets the same event, whose source is this model.
    for (int i = 0; i < listeners.size(); i++)
      ((ChangeListener) listeners.get(i)).stateChanged(e);
  }
}
