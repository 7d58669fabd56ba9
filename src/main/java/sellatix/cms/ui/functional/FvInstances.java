/*
 * Registry entry for one node, holding its functional view window, the button that opens it, and
 * an enable flag driven by counted requests. Each disableRequest adds one to the count and
 * disables; enableRequest removes one and re-enables only when the count reaches zero, so two
 * disables need two enables. setEnable changes the flag and the button state only when a button
 * object is present, so an entry built from a window alone stays enabled.
 */
package sellatix.cms.ui.functional;

import sellatix.cms.ui.FunctionalViewButton;

import javax.swing.AbstractButton;

public class FvInstances {
    private FunctionalViewButton fViewButton = null;
    private FunctionalEditDialog instance = null;
    private boolean enable = true;
    private int disableRequests = 0;

    public FvInstances(FunctionalEditDialog dialog) {
        instance = dialog;
    }

    public FvInstances(FunctionalViewButton button) {
        fViewButton = button;
    }

    public AbstractButton getFViewButton() {
        return fViewButton.getSingletonButton();
    }

    public void setFViewButton(FunctionalViewButton button) {
        this.fViewButton = button;
    }

    public FunctionalEditDialog getInstance() {
        return instance;
    }

    public void setInstance(FunctionalEditDialog dialog) {
        this.instance = dialog;
    }

    public void setEnable(boolean enable) {
        if (fViewButton != null) {
            AbstractButton button = fViewButton.getSingletonButton();
            if (button != null) {
                button.setEnabled(enable);
            }
            this.enable = enable;
        }
    }

    public boolean isEnable() {
        return this.enable;
    }

    public void removeFV() {
        instance = null;
    }

    public void disableRequest() {
        disableRequests++;
        setEnable(false);
    }

    public void enableRequest() {
        if (disableRequests > 0) {
            disableRequests--;
        }
        if (disableRequests == 0) {
            setEnable(true);
        }
    }
}
