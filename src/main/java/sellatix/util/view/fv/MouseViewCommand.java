/*
 * Wraps a Swing mouse event together with a target and a type. execute routes it to the matching
 * handler of IViewGrapherMouseEvt, and getKeyIntValue packs the modifier keys held during the
 * event into a small number.
 */
package sellatix.util.view.fv;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * A mouse event on a graphic of a functional view, sent to the graphic.
 */
public class MouseViewCommand extends ViewCommand {

    public static final int CLICK = 1;
    public static final int DOUBLE_CLICK = 2;
    public static final int POPUP = 3;
    public static final int DRAG = 4;
    public static final int UPDATE = 5;

    private final IViewGrapherMouseEvt target;
    private final MouseEvent event;

    /**
     * @param type CLICK, DOUBLE_CLICK, POPUP, DRAG or UPDATE
     */
    public MouseViewCommand(ViewManager viewManager, IViewGrapherMouseEvt target, int type, MouseEvent event) {
        super(viewManager, type);
        this.target = target;
        this.event = event;
    }

    public IViewGrapherMouseEvt getTarget() {
        return target;
    }

    public MouseEvent getEvent() {
        return event;
    }

    /** The modifier keys held during the event: 1 for shift, 2 for control, 8 for alt, added up. */
    public int getKeyIntValue() {
        // Extended modifiers are used. Shift with alt gives 1 + 8 = 9, and since no key adds 4,
        // the result is one of 0 to 3 or 8 to 11.
        int ex = event.getModifiersEx();
        return ((ex & InputEvent.SHIFT_DOWN_MASK) != 0 ? 1 : 0) + ((ex & InputEvent.CTRL_DOWN_MASK) != 0 ? 2 : 0)
                + ((ex & InputEvent.ALT_DOWN_MASK) != 0 ? 8 : 0);
    }

    public void execute() {
        // Types outside 1 to 5 do nothing; for the other types the target must not be null.
        switch (getType()) {
        case CLICK:
            target.doMouseClick(this);
            break;
        case DOUBLE_CLICK:
            target.doMouseDoubleClick(this);
            break;
        case POPUP:
            target.doMousePopup(this);
            break;
        case DRAG:
            target.doMouseDrag(this);
            break;
        case UPDATE:
            target.doMouseUpdate(this);
            break;
        default:
            break;
        }
    }
}
