/*
 * Gathers the alarm state of the ports and cards registered for one band domain and pushes one
 * combined colour to the parent grapher. Each port keeps an admin status and a severity, and each
 * card keeps a severity taken from the alarm colour it reports. On every update the worst state
 * across all registered entries is recomputed, turned into a port colour or a card colour, and
 * merged by updateMpoColor before the parent's alarm colour is set. Ids must be registered before
 * updates: an unknown port update is logged and changes nothing, and an unknown card update is
 * ignored.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.ui.functional.helper.DefaultAlarms;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.FunctException;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;

public class FunctBandDomainAlarm {

    private FunctBandDomainGrapher parent;
    /**
     * Keyed by port id; this map is also the lock shared by registration and summarising.
     */
    private HashMap<String, PortState> existingPorts;
    /**
     * Keyed by card id; filled by registerCard without a lock.
     */
    private HashMap<String, CardState> existingTxp;
    /**
     * Last colour from the worst port; null until a port update succeeds.
     */
    private Color portColor;
    /**
     * Last colour from the worst card; null until a registered card reports.
     */
    private Color cardColor;

    private class PortState {

        /**
         * New states start at severity 0 with admin status -1, which counts as neither 0 nor 3.
         */
        private int currentSeverity = 0;
        private int currentAdminStatus = -1;

        public int getCurrentAdminStatus() {
            return currentAdminStatus;
        }

        public void setCurrentAdminStatus(int currentAdminStatus) {
            this.currentAdminStatus = currentAdminStatus;
        }

        public int getCurrentSeverity() {
            return currentSeverity;
        }

        public void setCurrentSeverity(int currentSeverity) {
            this.currentSeverity = currentSeverity;
        }

        // ports in admin state 0 or 3 take precedence, then the higher severity wins
        public PortState isMajorOf(PortState ps) {
            // A tie in severity between states of the same class goes to the argument ps; for
            // example, this at admin 0 with severity 1 beats ps at admin 2 with severity 3.
            switch (currentAdminStatus) {
                case 0:
                case 3:
                    switch (ps.getCurrentAdminStatus()) {
                        case 0:
                        case 3:
                            if (this.currentSeverity > ps.getCurrentSeverity()) {
                                return this;
                            } else {
                                return ps;
                            }
                        default:
                            return this;
                    }
                default:
                    switch (ps.getCurrentAdminStatus()) {
                        case 0:
                        case 3:
                            return ps;
                        default:
                            if (this.currentSeverity > ps.getCurrentSeverity()) {
                                return this;
                            } else {
                                return ps;
                            }
                    }

            }

        }

    }

    private class CardState {

        /**
         * 0 is no alarm, 1 minor, 2 major, 3 critical.
         */
        private int severity = 0;

        public int getSeverity() {
            return severity;
        }

        private void setCurrentColor(java.awt.Color color) {

            // Compared by reference against the shared DefaultAlarms colours; any other colour
            // is no alarm.
            severity = 0;
            if (color == DefaultAlarms.MINOR_ALARM_COLOR) {
                severity = 1;
            }
            if (color == DefaultAlarms.MAJOR_ALARM_COLOR) {
                severity = 2;
            }
            if (color == DefaultAlarms.CRITICAL_ALARM_COLOR) {
                severity = 3;
            }
        }

        public CardState isMajorOf(CardState ps) {
            // A tie keeps this.
            if (ps.getSeverity() > severity) {
                return ps;
            } else {
                return this;
            }
        }

        public java.awt.Color getSeverityColor() {
            switch (severity) {
                case 3:
                    return DefaultAlarms.CRITICAL_ALARM_COLOR;
                case 2:
                    return DefaultAlarms.MAJOR_ALARM_COLOR;
                case 1:
                    return DefaultAlarms.MINOR_ALARM_COLOR;
            }
            // Severity 0 maps to the provisioned colour, not to an alarm colour.
            return DefaultAlarms.PROVISIONED_COLOR;
        }
    }
    /**
     * Indexed by severity 0 to 3 for ports whose admin state is 0.
     */
    private static final java.awt.Color severityColor[] = new java.awt.Color[]{
        DefaultAlarms.IS_COLOR,
        DefaultAlarms.MINOR_ALARM_COLOR,
        DefaultAlarms.MAJOR_ALARM_COLOR,
        DefaultAlarms.CRITICAL_ALARM_COLOR
    };

    public FunctBandDomainAlarm(FunctBandDomainGrapher parent) {
        this.parent = parent;
        existingPorts = new HashMap<String, PortState>();
        existingTxp = new HashMap<String, CardState>();
    }

    public void registerPort(String id) {
        synchronized (existingPorts) {
            if (!existingPorts.containsKey(id)) {
                existingPorts.put(id, new PortState());
            }
        }
    }

    public void registerCard(String id) {
        if (!existingTxp.containsKey(id)) {
            existingTxp.put(id, new CardState());
        }
    }

    public void updatePortAlarm(String id, int adminStatus, int severity) {
        try {
            updatePort(id, adminStatus, severity);
            // The worst is recomputed over all registered ports, not just the updated one.
            PortState ps = this.summarizePortColor();
            if (ps != null) {
                portColor = this.getPortColorByAdminStateAndSeverity(ps.getCurrentAdminStatus(), ps.getCurrentSeverity());
                this.updateMpoColor();
            }

        } catch (FunctException ex) {
            FunctDebug.printStackTrace(ex);
        }
    }

    public static java.awt.Color getPortColorByAdminStateAndSeverity(int adminState, int severity) {
        java.awt.Color mColor;
        switch (adminState) {
            case 3:
                mColor = DefaultAlarms.IS_AINS_COLOR;
                break;
            case 0:
                // Severity must be 0 to 3, or the array index throws; severity 2, for example,
                // gives the major alarm colour.
                mColor = severityColor[severity];
                break;
            case 2:
                mColor = DefaultAlarms.OOS_MT_COLOR;
                break;
            default:
                mColor = DefaultAlarms.OOS_DSBLD_COLOR;
                break;
        }
        return mColor;
    }

    public void updateCardAlarm(String id, java.awt.Color color, int module) {
        if (existingTxp.containsKey(id)) {
            CardState txp = existingTxp.get(id);
            txp.setCurrentColor(color);
            // Uses the worst of all registered cards: one minor and one critical give the critical
            // colour.
            cardColor = this.summarizeCardColor().getSeverityColor();
            this.updateMpoColor();
        }
    }

    private void updateMpoColor() {
        // A critical port always wins; a major port yields only to a critical card; a minor port
        // yields to any card colour other than provisioned.
        if (portColor == DefaultAlarms.CRITICAL_ALARM_COLOR) {
            parent.setAlarmColor(portColor);
        } else if (portColor == DefaultAlarms.MAJOR_ALARM_COLOR) {
            if (cardColor == DefaultAlarms.CRITICAL_ALARM_COLOR) {
                parent.setAlarmColor(cardColor);
            } else {
                parent.setAlarmColor(portColor);
            }
        } else if (portColor == DefaultAlarms.MINOR_ALARM_COLOR) {
            if (cardColor != DefaultAlarms.PROVISIONED_COLOR) {
                parent.setAlarmColor(cardColor);
            } else {
                parent.setAlarmColor(portColor);
            }
        } else {
            // With no port alarm, the parent takes the cards' colour once a card has reported,
            // which clears its alarm when no card has one.
            if (cardColor != null) {
                parent.setAlarmColor(cardColor);
            }
        }
    }

    private void updatePort(String id, int adminStatus, int severity) throws FunctException {
        if (existingPorts.containsKey(id)) {
            PortState ps = existingPorts.get(id);
            ps.setCurrentAdminStatus(adminStatus);
            ps.setCurrentSeverity(severity);
        } else {
            // Caught by updatePortAlarm, so an unregistered id only logs and leaves the colours
            // unchanged.
            throw new FunctException("no Port");
        }
    }

    private synchronized PortState summarizePortColor() {
        synchronized (existingPorts) {
            // Starts from a default state, so with no ports registered it returns that default,
            // and if iteration throws it returns the winner found so far.
            PortState current = new PortState();
            Iterator<PortState> iterator = existingPorts.values().iterator();
            while (iterator.hasNext()) {
                try {
                    current = iterator.next().isMajorOf(current);
                } catch (RuntimeException err) {
                    return current;
                }
            }
            return current;
        }
    }

    private CardState summarizeCardColor() {
        // Starts at severity 0, so with no cards registered the result maps to the provisioned
        // colour.
        CardState current = new CardState();
        Iterator<CardState> iterator = existingTxp.values().iterator();
        while (iterator.hasNext()) {
            try {
                current = iterator.next().isMajorOf(current);
            } catch (RuntimeException err) {
            }
        }
        return current;
    }

    /**
     * @return the parent
     */
    public FunctBandDomainGrapher getParent() {
        return parent;
    }
}
