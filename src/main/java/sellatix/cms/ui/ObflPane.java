/*
 * Offers a superuser-only button that starts on-board failure logging on an optics module and
 * reports the logging status in a label beside the help button. init builds the layout once.
 * fillobflInfoLabel reads the module status, produces the label text and enables the button only
 * while the status is idle. After a confirmed start, a polling thread rereads the status about
 * every 30 seconds until it is idle or the page is left, then refreshes the label and button.
 * enteringPage and leavingPage set the disposed flag that stops that thread.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.sObflInfo;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.WindowHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ObflPane extends AbstractPane implements ActionListener, Runnable
{
    protected final static String OBFL_LABEL = "Start On Board Failure Logging";
    
    protected JButton button;
    /**
     * Guards init so the layout is added only once, even if init is called again.
     */
    protected boolean inited = false;
    
    private JLabel infoLabel;
    private Thread pollingT;
    /**
     * Written by the page hooks and read by the polling thread; the loop checks it only between
     * waits.
     */
    private boolean disposed = false;
    
    public ObflPane(String tabName, TabbedView tpane, OpticsModuleModel model)
    {
        super(tabName, model, tpane);
        setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);
        init();
    }
    
    protected void init()
    {
        if (db.on()) db.println("init: start");
        // A second call returns here without adding another copy of the components.
        if (inited) return;
        inited = true;
        
        JPanel parentPanel = createVerticalPanel (null);
        add (parentPanel);
        parentPanel.add (Box.createVerticalStrut (10));

        //add start operating button
        button = new JButton (OBFL_LABEL);
        button.addActionListener (this);
        button.setDefaultCapable (false);
        button.setAlignmentX (Component.CENTER_ALIGNMENT);
        parentPanel.add(button);
        
        //Enable button depending on the privileges on this pane
        enableComponent(button, uiModel, SecurityLevel.SUPERUSER);
        
        JPanel topPanel = new JPanel (new FlowLayout (FlowLayout.CENTER, 5, 5));
        topPanel.add (parentPanel);

        //build the final panel
        setLayout (new BorderLayout ());
        add (topPanel, BorderLayout.NORTH);
        
        //  Add help button
        CSHelpButtonPane helpPanel = new CSHelpButtonPane(CSHelpConst.OBFLPane);
        // Runs after enableComponent, so the enabled state set here from the status replaces the
        // one set from privileges.
        infoLabel = fillobflInfoLabel();
        helpPanel.addLeft(infoLabel);
        add(Box.createVerticalGlue(), BorderLayout.CENTER);
        add(helpPanel, BorderLayout.SOUTH);

        if (db.on()) db.println("init: finish");
    }

    private JLabel fillobflInfoLabel()
    {
        JLabel retLabel = null; 
        // Formatter taken from the node's time zone; it is used only for the idle timestamp.
        SimpleDateFormat formatter = ((NodeModelDelegate) getUiModel().getNodeModel())
                .getCtcTimeZone().getDateTimeFormatter();
        
        OpticsModuleModel oModule = (OpticsModuleModel) getUiModel();
        sObflInfo oObflInfo = oModule.getOBFLInfo();
        
        String message = new String("OBFL status: ");
        // Status 3 disables the button, status 2 enables it, and any other value disables it and
        // leaves a blank label.
        switch(oObflInfo.status.value())
        {
            case 3 : // running
                retLabel = new JLabel(message + "Running.");
                
                /* disable the possibility to start onboard failure logging */
                button.setEnabled(false);
                break;
            case 2: // idle
                // A zero timestamp leaves nothing to report, so the label stays blank.
                if (oObflInfo.timeStamp != 0)
                {
                    // The cast binds before the multiply, so seconds become milliseconds in long
                    // arithmetic; for example, 1,000 seconds gives 1,000,000 ms.
                    java.util.Date myDate = new java.util.Date (
                            (long)oObflInfo.timeStamp*1000);
                    retLabel = new JLabel(message + "Idle. Last On " +
                            "Board Failure Logging available: " +
                            formatter.format(myDate));
                }
                else
                    retLabel = new JLabel(" ");
                /* enable the possibility to start onboard failure logging */
                button.setEnabled(true);
                break;
            default:
                /* 
                 * For any other OBFL status, nothing to do.
                 * But we disable the possibility to start onboard
                 * failure logging
                 */
                retLabel = new JLabel(" ");
        
               /* disable the possibility to start onboard failure logging */
                button.setEnabled(false);
                break;
        }

        return retLabel;
    }
   public void actionPerformed (ActionEvent e)
   {
       if (e.getSource() == button)
       {
           if (SellatixDialog.questionDialog(
            SwingUtilities.getWindowAncestor(this), 
            "Forcing on board failure log can cause unrecoverable flash erase.\n" +
            "Cisco recommends that you contact Cisco technical support before you proceed.\n" +
            "Do you want to continue?", 
            "OBFL Info", 0) == JOptionPane.YES_OPTION)
           {
               // The thread is created here but started only after the start call, the info dialog
               // and the label refresh.
               pollingT = new Thread(this);
            
               OpticsModuleModel oModule = (OpticsModuleModel) getUiModel();
               oModule.startOFBL();
            
               SellatixDialog.infoDialog (SwingUtilities.getWindowAncestor(this),
                          "The on board failure feature has been correctly launched.",
                          "OBFL Info");
               // The status is read again and its text is shown in the label already in the
               // help panel.
               WindowHelper.setLabelText(infoLabel, fillobflInfoLabel().getText());
               // Polling begins after the first status refresh, so the label keeps that text until
               // the loop sees idle.
               pollingT.start();
           }
       }
   }

    public void enteringPage()
    {
        // Clears the stop flag only; polling is started by the button, not by entering the page.
        disposed = false;
    }

    public void leavingPage() throws Exception
    {
        // Stops the polling loop, which sees the flag once its current wait ends.
        disposed = true;
    }

    public void refresh() throws Exception
    {
    }
    
    public void run()
    {
        /* Poll the OBFL status until it is idle or the page is left. */
        sObflInfo oObflInfo;
        // The status is read before the wait, so the idle check after the wait tests the value
        // read before it.
        while(!disposed)
        {
            oObflInfo = ((OpticsModuleModel) getUiModel()).getOBFLInfo();
            
            waitForNextOBFLStatusPoll();
      
            // Either an idle status or a left page ends the loop, after one last refresh of the
            // label and the button state.
            if (oObflInfo.status.value() == 2 || disposed)
            {
                // The button state is reset and the status text is shown in the label.
                WindowHelper.setLabelText(infoLabel, fillobflInfoLabel().getText());
                return;
            }
        }
    }

    /**
     * Synchronized because wait must hold this object's monitor; without it wait throws
     * IllegalMonitorStateException.
     */
    private synchronized void waitForNextOBFLStatusPoll()
    {
        try
        {
            // Waits up to 30,000 ms on this pane; an interrupt just ends the wait early.
            wait(30000L);
        }
        catch (InterruptedException ex) {}
    }

    protected final static SDebug db = new SDebug("OBFLPane");
}
