/*
 * An interface for a card's alarm store: statuses for the card and its ports, lookup of other
 * cards by shelf and slot, and java.util.Observer registration for status changes.
 */
package sellatix.cms.fv;

import java.util.Observer;

/**
 * The alarms of a card and its ports.
 */
public interface IFvAlarmStore {

    public IFvAlarmStatus getAlarmStatus();

    public IFvAlarmStatus getIFvEntityAlarmStatus(IFvPortModel fvPortModel);

    /** The alarm store of the card in the given shelf and slot. */
    public IFvAlarmStore getIFvCardAlarmStore(int shelf, int slot);

    /** Has the store keep the alarm status of each port of the card. */
    public void enablePortAlarmsStatus(IFvCardModel fvCardModel);

    public void addAlarmStatusObserver(Observer obs);

    public void deleteAlarmStatusObserver(Observer obs);
}
