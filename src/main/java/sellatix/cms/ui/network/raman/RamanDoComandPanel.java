/*
 * A small panel owned by the calibration page that shows the command running and offers a repeat
 * button. The page calls waitOrButton around each command sequence, and the panel in turn switches
 * the page's Next. A press disables the button and hands control back to the page through
 * repeatButton.
 */
package sellatix.cms.ui.network.raman;

import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The command line of the Raman calibration pane: the label of the command being executed and a
 * button that repeats the measure once a command sequence has ended.
 */
@SuppressWarnings("serial")
public class RamanDoComandPanel extends JPanel implements ActionListener {

    private final RamanDayZeroCalPane owner;
    private final JButton button;
    private final JLabel executingLabel = new JLabel( " " );

    public RamanDoComandPanel( LayoutManager layout, RamanDayZeroCalPane owner, String buttonName ) {
        super( layout );
        this.owner = owner;
        button = new JButton( buttonName );
        button.setEnabled( false );
        button.addActionListener( this );
        add( executingLabel );
        add( button );
    }

    /**
     * Puts the panel in its waiting state while commands run (wait), or ends it: the button is
     * enabled when asked for, except in an automatic run, and the pane's Next follows the end of
     * the wait.
     */
    public void waitOrButton( boolean wait, boolean showButton, boolean autoRun ) {
        // For example, a finished sequence with showButton true enables the button only outside
        // autorun; while waiting, the button is always off.
        button.setEnabled( !wait && showButton && !autoRun );
        owner.nextEnable( !wait );
    }

    /** Shows the command being executed; null clears the label. */
    public void setExecutingLabel( String msg ) {
        executingLabel.setText( msg == null ? " " : msg );
    }

    public void actionPerformed( ActionEvent e ) {
        if( e.getSource() == button ) {
            // Disabled first, so a second press cannot start another repeat before the page
            // answers.
            button.setEnabled( false );
            owner.repeatButton();
        }
    }
}
