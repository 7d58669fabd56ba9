/*
 * Callback that a Raman run reports to: objChanged carries a type and a message, and timeOut
 * carries a message.
 */
package sellatix.cms.model;

/**
 * The raman day zero operation as the model and the UI call it; RamanAPCPane and
 * RamanDayZeroCalPane implement it.
 */
public interface IRamanDayZeroOperation {
    public void objChanged(int type, String msg);

    public void timeOut(String msg);
}
