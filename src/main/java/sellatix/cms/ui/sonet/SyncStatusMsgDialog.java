/*
 * Dialog showing one line's current quality status in a read-only field, with Refresh to re-read
 * it and Close to dismiss it. initContentPane builds the field and buttons and registers the
 * dialog as their listener. setTdmLineModel then binds the line and shows its first reading, and
 * actionPerformed reuses that bound model on each Refresh. Errors from getCurrentQuality leave the
 * previous text in place and are only logged.
 */
package sellatix.cms.ui.sonet;

import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SyncStatusMsgDialog extends UDialog
    implements ActionListener {
    
    /**
     * Builds a fresh dialog on every call rather than reusing one, so each caller gets its own
     * instance.
     */
    public static SyncStatusMsgDialog instance( 
        Frame fr, String title ) {
        return new SyncStatusMsgDialog( fr, title);
    }
    
    private SyncStatusMsgDialog(Frame fr, String title) 
    {
        super( fr, title, true );
    }
    
    protected void initContentPane( JPanel pane, Object o ) 
    {
        pane.setLayout(new BorderLayout());
        
        JPanel statPane = new JPanel( new FlowLayout() );
        
        JLabel label = new JLabel("Status: ");
        text = new JTextField(20);
        text.setEditable( false );
        
        statPane.add(label);
        statPane.add(text);
            
        JPanel buttPane = new JPanel( new FlowLayout() );
        
        refreshB = new JButton("Refresh");
        refreshB.addActionListener( this );
        closeB = new JButton("Close");
        closeB.addActionListener( this );
        
        buttPane.add(refreshB);
        buttPane.add(closeB);
        
        pane.add( statPane, BorderLayout.CENTER );
        pane.add( buttPane, BorderLayout.SOUTH );
    }
        
    /**
     * Needs initContentPane to have created the text field. The model is bound before the read, so
     * even if getCurrentQuality throws, a later Refresh retries the same line.
     */
    public void setTdmLineModel( TdmLineModel model ) 
    {
        try {
            dataModel = model;
            text.setText(dataModel.getCurrentQuality());
        }
        catch( NoSuchInterface e ) {
            db.println("Caught NoSuchInterface in setTdmLineModel");
            if( db.on() ) {
                SDebug.printStackTrace( e );
            }
        }
        catch( UnsupportedOperation ex ) {
            db.println("Caught UnsupportedOperation in setTdmLineModel");
            if( db.on() ) {
                SDebug.printStackTrace( ex );
            }
        }
    }
    
    /**
     * Buttons are matched by identity; any other source throws, since only the two buttons have
     * this dialog as their listener here.
     */
    public void actionPerformed(ActionEvent e) 
    {    
        Object src = e.getSource();
        if( src == refreshB ) {
            // Refresh needs setTdmLineModel to have run first, because it reads the bound
            // dataModel.
            try {
                text.setText(dataModel.getCurrentQuality());
            }
            catch( NoSuchInterface ex ) {
                db.println("Caught NoSuchInterface in actionPerformed.");
                if( db.on() ) {
                    SDebug.printStackTrace( ex );
                }
            }
            catch( UnsupportedOperation ex ) {
                db.println("Caught UnsupportedOperation in actionPerformed.");
                if( db.on() ) {
                    SDebug.printStackTrace( ex );
                }
            }
        }
        else if( src == closeB ) {
            // Hides the dialog and then disposes it, releasing its window resources.
            this.setVisible( false );
            this.dispose();
        }
        else
            throw new IllegalArgumentException(
                "actionPerformed: unexpected source " + src);
    } 
    
    private int row;
    private TdmLineModel dataModel;
    private JButton refreshB, closeB;
    private JTextField text;
    
    protected static final SDebug db = 
        new SDebug("SyncStatusMsgDialog");
}
