// Stand-in written for this project for the ILOG JViews API: only what the project calls.
package ilog.views.chart;

import java.awt.Color;

/** How a chart series is drawn: its line colour. */
public class IlvStyle {
    private final Color strokePaint;

    public IlvStyle(Color strokePaint) {
        this.strokePaint = strokePaint;
    }

    public Color getStrokePaint() {
        return strokePaint;
    }
}
