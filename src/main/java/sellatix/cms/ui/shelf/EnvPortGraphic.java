/*
 * Draws an environment alarm or control port, with its colour and tooltip taken from the port's
 * admin state. The constructor paints the first state and then registers as an observer of the
 * model; dispose removes that observer. showState reads the enabled flag from the port's settings.
 * It maps the flag to 0 (enabled) or 1 (disabled), then uses that value for the tooltip text, the
 * current state and the colour, which is combined with currentSeverity.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EnvAlarmModel;
import sellatix.cms.model.EnvControlModel;
import sellatix.util.SDebug;

/** represents an environment alarm or control port
 */
public class EnvPortGraphic extends AbstractPortGraphic {
    private static final SDebug db = new SDebug("EnvPortGraphic");

    /** constructor
     *
     * @param parent	the parent card view
     * @param pm the model of the port
     * @param p the port position within the card view
     */
    public EnvPortGraphic(CardView parent, EntityModel pm, int p) {
        super(parent,pm,p);

        if (db.on()) db.println("<init>");

        showState();
        registerWithModel();
    }

    protected void registerWithModel() {
        if (db.on()) db.println("registerWithModel");

        model.addObserver(this);
    }

    public void dispose() {
        if (db.on()) db.println("dispose");

        model.deleteObserver(this);
    }

    protected synchronized void showState() {
        if (db.on()) db.println("showState");
        EnvAlarmModel epm = null;
        EnvControlModel ycm = null;
        // admin state: 0 = enabled, 1 = disabled
        int state = -1;
        try {
            if (model instanceof EnvAlarmModel) {
                epm = (EnvAlarmModel) model;
                state = epm.settings().enabled ? 0 : 1;
            } else if (model instanceof EnvControlModel) {
                ycm = (EnvControlModel) model;
                state = ycm.settings().enabled ? 0 : 1;
            }
            // Converts the numeric admin state into the display term for this model's terminology.
            statusString = EntityModel.getTDMTerminology(model).getTermForAdminState(state);
        } catch (Exception e) {
            db.println("failed to get settings from port");
            db.printStackTrace(e);
        }
        // If the lookup fails, statusString keeps whatever value it already had.
        setToolTipText("State: " + statusString);

        setCurrentState(state);
        setCurrentColor(getPortColorByAdminStateAndSeverity(state, currentSeverity));
        repaint();
    }
}
