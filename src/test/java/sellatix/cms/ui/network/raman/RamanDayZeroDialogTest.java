/*
 * Runs RamanDayZeroDialog.restoreRaman with dynamic proxies as its node and line models. Every
 * call on the node proxy throws NoSuchInterface; the line proxy returns 5 from int methods and
 * null from all others. The restore is started with invokeLater, which leaves the test thread free
 * to poll the open windows. It then reads the first showing JDialog's JOptionPane message and
 * closes that dialog with OK.
 */
package sellatix.cms.ui.network.raman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.lang.reflect.Proxy;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.NoSuchInterface;

/** The wizard's restore of the Raman settings (Cancel, the back path) on a node that fails it. */
public class RamanDayZeroDialogTest {

    @Test(timeout = 30000)
    public void aRestoreThatFailsIsShown() throws Exception {
        INodeModel node = (INodeModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { INodeModel.class },
                (p, m, a) -> { throw new NoSuchInterface("no Raman setup"); });
        IEntityModel line = (IEntityModel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { IEntityModel.class },
                (p, m, a) -> m.getReturnType() == int.class ? 5 : null);
        RamanAttribute end = new RamanAttribute(node, line, null);
        // Both ends use the same attribute, so both restores go to the failing node proxy.
        RamanDayZeroInfo info = new RamanDayZeroInfo(new RamanAttribute[] { end, end });
        SwingUtilities.invokeLater(() -> RamanDayZeroDialog.restoreRaman(info, new IRamanDayZeroOperation() {
            public void objChanged(int type, String msg) {
            }

            public void timeOut(String msg) {
            }
        }));
        JOptionPane message = null;
        // This polls at most 100 times 50 ms, about five seconds, before the null check fails.
        for (int i = 0; i < 100 && message == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    // The cast relies on the JOptionPane being the content pane's first component,
                    // as JOptionPane.createDialog lays it out.
                    message = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        assertNotNull("no message", message);
        assertEquals("The Raman restore command failed: sellatix.cms.model.NoSuchInterface: no Raman setup", message.getMessage());
        JOptionPane shown = message;
        // Setting the value closes the dialog and lets restoreRaman go on, so no dialog stays open
        // for later tests.
        SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
    }
}
