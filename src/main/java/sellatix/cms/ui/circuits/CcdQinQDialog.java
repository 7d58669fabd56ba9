/*
 * Shows a dialog holding the QinQ pane that the port's module model builds for one port, SVLAN and
 * QinQSettings object. The constructor captures the port and its module. display builds the pane,
 * subscribes the dialog to the event bus for that pane, and shows it. update unsubscribes and
 * closes the dialog when the pane posts "Apply".
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IXPL2ModuleModel;
import sellatix.cms.model.QinQSettings;
import sellatix.cms.ui.Pane;
import sellatix.util.BusEvent;
import sellatix.util.EventBus;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class CcdQinQDialog extends JDialog implements Observer {
    private Frame frame;
    private IXPL2ModuleModel gzCard;
    private IPortModel cliPort;
    private short svlan;
    private QinQSettings qinq;

    /**
     * The model must be an IPortModel whose module model is an IXPL2ModuleModel, or the casts
     * throw ClassCastException.
     */
    public CcdQinQDialog(Frame parent, String title, IEntityModel model, short svlan, QinQSettings qinq, boolean modal)
            throws HeadlessException
    {
        super(parent, title, modal);
        this.cliPort = (IPortModel)model;
        gzCard = (IXPL2ModuleModel)cliPort.getModuleModel();
        frame = parent;
        this.svlan = svlan;
        this.qinq = qinq;
    }

    public void display() {
        JPanel newPanel = new JPanel(new BorderLayout());
        this.getContentPane().add(newPanel);
        // The index passed to the plugin is the position in parent of the port's grandparent
        // entity, not of the port itself.
        int portIndex = cliPort.getParent().getParent().getPositionInParent();
        // The parent frame must be an AbstractCircuitDialog for this cast to succeed.
        Pane qinqPane = gzCard.getQinQPlugin(((AbstractCircuitDialog)frame).getTabbedView(), (short)portIndex, svlan, qinq);
        EventBus.instance().addObserver(this, qinqPane);
        newPanel.add(qinqPane, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(frame);
        setVisible(true);
    }

    /**
     * Only a BusEvent whose payload is the String "Apply" closes the dialog; other notifications
     * are ignored. The observer is removed first, so later bus events no longer reach the disposed
     * dialog.
     */
    public void update(Observable observable, Object obj) {
        if (obj instanceof BusEvent) {
            BusEvent evt = (BusEvent)obj;
            if (evt.getEvent() instanceof String) {
                if (((String)evt.getEvent()).equals("Apply")) {
                    EventBus.instance().deleteObserver(this);
                    setVisible(false);
                    dispose();
                }
            }
        }
    }
}
