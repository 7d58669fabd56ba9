/*
 * Keeps the alarm counter of a side alive while the drawing is shown. The counter is made with
 * this grapher and writes its counts through setAlarmLabel into the SVG labels named CR, MJ and
 * MN. dispose releases the counter before the composite releases its held graphics.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.ui.functional.AlarmCounterGraphic;
import sellatix.util.view.fv.helper.SvgParams;

/**
 * The alarm counters of a side, drawn from an SVG drawing: one label for each severity, kept up
 * to date from the alarm store of the side (the value of the parameters).
 */
public class ViewAlarmGrapher extends ViewCompositeGraphic {

    /** The severities counted; each is shown by the label of the drawing named after it. */
    public enum AlarmEnum {
        CR, MJ, MN
    }

    private AlarmCounterGraphic counter;

    public ViewAlarmGrapher(SvgParams params, ViewGraphicSet drawing) {
        super(params, drawing);
        // The counter gets this grapher so it can call setAlarmLabel; it lives until dispose.
        counter = new AlarmCounterGraphic(this);
    }

    /** The label of the side whose alarms are counted, or null for the node's. */
    public String getSideNameAssociated() {
        Object side = params.getSvgValue();
        // Any parameter value that is not a side model gives null.
        return side instanceof IFvSideModel ? ((IFvSideModel) side).getNameLabel() : null;
    }

    /** Shows the text in the label of the severity. */
    public void setAlarmLabel(String text, AlarmEnum severity) {
        // The enum constant's name is the SVG name of the label, so the MJ severity writes into
        // the drawing's label named MJ.
        setLabel(severity.name(), text);
    }

    public void dispose() {
        if (counter != null) {
            counter.destroy();
            // Nulling the counter after destroy makes a second dispose skip it.
            counter = null;
        }
        super.dispose();
    }
}
