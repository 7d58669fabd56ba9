/*
 * Shows the "Passive Cards" panel as a tab page that is built lazily. The first setShowing call
 * creates a PassivePane and adds it to the centre of the layout. After that, the page enter, page
 * leave and showing calls are forwarded to it. Because the panel is only created in setShowing,
 * enteringPage and leavingPage need setShowing to have run first. dispose destroys the panel only
 * if it was built, then clears _inited.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.ITabName;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class DwdmPassivePane extends AbstractPane implements ITabName {

    protected static final SDebug _db = new SDebug("DwdmPassivePane");
    /**
     * Becomes true once init has added the panel, and is cleared again by dispose.
     */
    private boolean _inited = false;
    private PassivePane _passivePane = null;

    public DwdmPassivePane(String labelName, TabbedView parentView) {
        super(labelName, parentView);
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setLayout(new BorderLayout(5, 5));
    }

    // Widget intializer
    private void init() {
        add("Center", createPassivePane());
        _inited = true;
    }

    private JPanel createPassivePane() {
        _passivePane = new PassivePane("Passive Cards",getParentView());
        return _passivePane;
    }

    // overriding base methods...
    public void refresh() throws Exception {
    }

    public void enteringPage() throws Exception {
        _passivePane.enteringPage();
    }

    public void leavingPage() throws Exception {
        _passivePane.leavingPage();
    }

    public void setShowing(boolean showing) throws Exception {
        // The panel is built on first display rather than in the constructor.
        if (!_inited) {
            init();
        }
        _passivePane.setShowing(showing);
        super.setShowing(showing);
    }

    public void dispose() {
        if (_inited) {
            _inited = false;
            _passivePane.destroy();
        }
        super.dispose();
    }
}
