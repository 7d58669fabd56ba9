/*
 * Supplies chart data for optical channel power equalization. The y series come from
 * OchsPwrMonitoringModel for one card index and band, and the x values and labels come from an
 * XAssisChartElements. init must run before the series methods, because yvalues is null until it
 * does. refreshPwrData reloads the values and notifies the chart through reloadData, and getMax
 * and getMin give the value range.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.OchsPwrMonitoringModel;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.gui.DefaultChartDataModel;

import ilog.views.chart.IlvStyle;

import java.awt.Color;

public class OchsPwrMonitoringChartModel extends DefaultChartDataModel {

    /**
     * Indexed [series][point], with one row per series.
     */
    private double[][] yvalues;
    private OchsPwrMonitoringModel ochsPwrModel = null;
    private int cardIndex;
    private int side;
    private int band;
    private XAssisChartElements xAxis;
    /**
     * -25 serves as the "nothing seen yet" marker for getMax and as the fixed minimum.
     */
    private double maximum = -25;
    private double minimum = -25;

    private static final Color ADD_style_color = Color.RED;
    private static final Color OUT_style_color = Color.BLUE;

    private static final Color[] PT_style_colors =
                                       {Color.ORANGE, Color.LIGHT_GRAY, Color.PINK, Color.YELLOW, Color.DARK_GRAY, Color.GREEN, Color.BLACK, Color.CYAN};

    /**
     * This constructor sets no xAxis. The label, x-series and style methods, and the data load,
     * read xAxis, so they need the four-argument constructor.
     */
    public OchsPwrMonitoringChartModel(OchsPwrMonitoringModel pwrM, int cardIndex, int band) {
            super();
            this.ochsPwrModel = pwrM;
            this.cardIndex = cardIndex;
            this.band = band;
    }

    public OchsPwrMonitoringChartModel(OchsPwrMonitoringModel pwrM, int cardIndex, int band, XAssisChartElements xAxis) {
            super();
            this.ochsPwrModel = pwrM;
            this.cardIndex = cardIndex;
            this.band = band;
            this.xAxis = xAxis;
            this.side = 0;
    }

    public void init() throws CTCUserException {
        this.yvalues = ochsPwrModel.getEqualizationPwrValues(cardIndex, band, xAxis);
        // maximum becomes the largest y value across all series.
        for(int i=0; i < getNumSeries(); i++)
            max( getYSeries(i) );
    }

    // side 0 means not yet read from the model
    public int getSide(){
        // Reads the side from the model on the first call and caches it, unless the model returns
        // 0.
        if(side == 0)
            side = ochsPwrModel.getSide();
        return side;
    }

    public String getSideStr(){
        return DwdmSide.getSideFromOffset( getSide() );
    }

    public void refreshPwrData() throws CTCUserException {
        // maximum is not recomputed here, so getMax keeps the value found by init.
        this.yvalues = ochsPwrModel.getEqualizationPwrValues(cardIndex, band, xAxis);
        reloadData();
    }

    public String[] getPointLabels(){
        return xAxis.getPointLabels();
    }

    // label for each data series get displayed in the plot
    public String[] getSeriesLabels(){
        return xAxis.getSeriesLabels();
    }

    public double[] getXSeries(int seriesNum) {
        return xAxis.getXvalues();
    }

    public double[] getYSeries(int seriesNum) {
        return yvalues[seriesNum];
    }

    // Gets the number of series in the chart.
    public int getNumSeries() {
        return yvalues.length;
    }

    // Gets the styles for drawing the series.
    public IlvStyle[] getStyles() {
        // The ADD and OUT positions get fixed colours, and the remaining numSeries - 2 series from
        // PT onward take PT colours in order. For example, 5 series give 3 PT series in orange,
        // light gray and pink. More than 10 series would index past the colour array.
        IlvStyle[] styles = new IlvStyle[getNumSeries()];
        styles[xAxis.ADD] = new IlvStyle( ADD_style_color );
        styles[xAxis.OUT] = new IlvStyle( OUT_style_color );
        for(int i=0; i < (styles.length-2); i++)
            styles[xAxis.PT+i] = new IlvStyle( PT_style_colors[i] );
        return styles;
    }

    private void max(double[] values){
        for(int i=0; i < values.length; i++){
            if(values[i] > maximum)
                maximum = values[i];
        }
    }
    /**
     * Returns 0 when no value exceeded -25. Otherwise it adds 0.5 headroom, so a maximum of -3.2
     * gives -2.7.
     */
    public double getMax(){
        if(maximum == -25)
            return 0;
        return maximum+0.5;
    }
    /**
     * Always -25, because minimum is only set where it is declared.
     */
    public double getMin(){ return minimum; }
}
