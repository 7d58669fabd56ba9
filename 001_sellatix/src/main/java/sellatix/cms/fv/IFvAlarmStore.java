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

    public void addAlarmStatusObserver(Observer obs);

    public void deleteAlarmStatusObserver(Observer obs);
}
