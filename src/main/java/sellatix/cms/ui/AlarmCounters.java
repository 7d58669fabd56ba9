/*
 * Shows the counts of critical, major and minor alarms from an alarm store as three coloured
 * labels in one row, and updates them when the store notifies its alarm-status observers.
 * Notifications are passed to the Swing event thread through invokeLater, where run reads the
 * store's current status and rewrites the labels; without a store, each label reads "N/A".
 * setAlarmStore moves the observer registration from the old store to the new one, and destroy
 * drops it when the panel is discarded.
 */
package sellatix.cms.ui;

import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.cms.ui.event.EventColumnRenderer;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AlarmCounters extends JPanel implements Observer, Runnable {

    private static final String CR_TT = "Critical Alarms";
    private static final String MJ_TT = "Major Alarms";
    private static final String MN_TT = "Minor Alarms";

	// severity codes: 4 = critical, 3 = major, 2 = minor
	private JLabel critical = createCounter(CR_TT,
			EventColumnRenderer.getBgColor(4), EventColumnRenderer
					.getFgColor(4));
	private JLabel major = createCounter(MJ_TT,
			EventColumnRenderer.getBgColor(3), EventColumnRenderer
					.getFgColor(3));
	private JLabel minor = createCounter(MN_TT,
			EventColumnRenderer.getBgColor(2), EventColumnRenderer
					.getFgColor(2));
	private IAlarmStore alarmStore;

	public AlarmCounters(IAlarmStore alarmStore) {

		// One row of three cells with 2-pixel gaps; the add order below puts critical, major and
		// minor from left to right.
		super(new GridLayout(1, 3, 2, 2));
		add(critical);
		add(major);
		add(minor);
		setAlarmStore(alarmStore);
		// Called directly so the labels have text at once, before the refresh that setAlarmStore
		// queued has run.
		run();
	}

	private JLabel createCounter(String tooltip, Color bgColor, Color fgColor) {

		JLabel label = new JLabel();
		label.setToolTipText(tooltip);
		label.setBackground(bgColor);
		label.setForeground(fgColor);
		// A JLabel is transparent by default, so without this the severity background colour would
		// not be painted.
		label.setOpaque(true);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		label.setHorizontalAlignment(JLabel.CENTER);
		label.setBorder(BorderFactory.createLoweredBevelBorder());
		return label;
	}

	/**
	 * The store may call this from any thread; both arguments are ignored because run always reads
	 * a fresh status.
	 */
	public void update(Observable o, Object arg) {
		SwingUtilities.invokeLater(this);
	}

	public void run() {
		if (alarmStore != null) {
			IAlarmStatus status = alarmStore.getAlarmStatus();
			// A critical count of 5, for example, shows as "5 CR".
			critical.setText(Integer.toString(status.critical()) + " CR");
			major.setText(Integer.toString(status.major()) + " MJ");
			minor.setText(Integer.toString(status.minor()) + " MN");
		} else {
			critical.setText("N/A");
			major.setText("N/A");
			minor.setText("N/A");
		}
		// Marking the labels invalid and revalidating queues a layout pass, so the labels can be
		// resized to fit the new text.
		critical.invalidate();
		major.invalidate();
		minor.revalidate();
	}

	public void setAlarmStore(IAlarmStore alarmStore) {
		// The old store is unregistered first so that it stops refreshing this panel once it is
		// replaced.
		if (this.alarmStore != null) {
			this.alarmStore.deleteAlarmStatusObserver(this);
		}
		this.alarmStore = alarmStore;
		if (this.alarmStore != null) {
			this.alarmStore.addAlarmStatusObserver(this);
		}
		SwingUtilities.invokeLater(this);
	}

	public void destroy() {
		if (alarmStore != null) {
			alarmStore.deleteAlarmStatusObserver(this);
		}
	}
}
