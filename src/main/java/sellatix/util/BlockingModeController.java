package sellatix.util;

import java.util.Observable;

/**
 * Decides what an ObservableManager records for an update that arrives while it is not passing
 * updates on. The returned state is kept by the manager (getBlockingModeControllerState) until
 * passing is turned on again; 0 means nothing was missed.
 */
public interface BlockingModeController {

    /**
     * @param src the source of the blocked update
     * @param evt the update's argument
     * @param prevBlockState the state before this update
     * @return the new state
     */
    int processBlockedEvent(Observable src, Object evt, int prevBlockState);
}
