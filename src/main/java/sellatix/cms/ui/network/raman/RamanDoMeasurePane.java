/*
 * Displays one Raman power measure in labels: when it was taken and its low and high levels.
 * cleanMesure empties the labels, and updateValues fills them from a measure.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.IRamanModel;

import java.awt.LayoutManager;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the result of a Raman measure: its time stamp and the low and high power levels, which
 * the node gives in tenths of a dBm.
 */
@SuppressWarnings("serial")
public class RamanDoMeasurePane extends JPanel {

    private final JLabel timeStamp = new JLabel();
    private final JLabel lowPower = new JLabel();
    private final JLabel highPower = new JLabel();

    public RamanDoMeasurePane( LayoutManager layout ) {
        super( layout );
        add( new JLabel( "Time Stamp: " ) );
        add( timeStamp );
        add( new JLabel( "  Low Power (dBm): " ) );
        add( lowPower );
        add( new JLabel( "  High Power (dBm): " ) );
        add( highPower );
    }

    /** Clears the values of the last measure. */
    public void cleanMesure() {
        timeStamp.setText( "" );
        lowPower.setText( "" );
        highPower.setText( "" );
    }

    /** Shows the given measure; its time stamp is in seconds. */
    public void updateValues( IRamanModel.RamanPowerMeasures measures ) {
        // Seconds times 1000L gives milliseconds, computed as a long so large stamps do not
        // overflow an int. The pattern shows only the local time of day.
        timeStamp.setText( new SimpleDateFormat( "H:mm:ss" ).format( new Date( measures.measureTimeStamp * 1000L ) ) );
        // Tenths of a dBm to dBm: a level of -123 shows as -12.3.
        lowPower.setText( Double.toString( measures.powerMinRamanLevel / 10.0 ) );
        highPower.setText( Double.toString( measures.powerMaxRamanLevel / 10.0 ) );
    }
}
