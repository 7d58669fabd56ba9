/*
 * Common base of the Raman wizard pages. It holds the shared info, the Raman model of the node
 * being commanded, and the hints and command-result widgets a page may place. Each page must
 * supply recovery, which the dialog calls on Cancel for every inited page. Entering any page first
 * disables Next and Finish until the page enables them.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Base of the panes of the Raman day-zero wizard. The panes share the wizard's RamanDayZeroInfo,
 * and each may show a hints text with a line for the result of the last command below it.
 */
public abstract class RamanDayZeroWzPane extends WzPane {

	/** The state of the wizard, shared by all its panes. */
	protected RamanDayZeroInfo info;

	/** The Raman model of the node the pane sends its commands to. */
	protected IRamanModel ramanModel;

	/** Set once the pane has undone its Raman settings, so that recovery runs only once. */
	protected boolean alreadyRecovered = false;

	private JTextArea hints;
	private final JLabel commandResult = new JLabel(" ");

	public RamanDayZeroWzPane( WzDialog parent, WzDiagDebug debug, String name, RamanDayZeroInfo info ) {
		super( parent, debug, name );
		this.info = info;
	}

	/**
	 * Undoes the Raman settings the pane made, when the wizard stops before its end.
	 */
	public abstract void recovery();

	/**
	 * Leaves Next and Finish to the page, which enables them when it may be left: asking a Raman
	 * page for its next page moves the wizard on (the calibration page counts its test).
	 */
	public void enteringPane() {
		if( db.on() )
			db.println( "enteringPane: " + getName() );
		// The page itself turns the buttons back on later, through the dialog's methods.
		parent.setButtonsEnabled( false, false );
	}

	/** Takes the Raman model of the node as the one the commands go to. */
	protected void setRamanModel( INodeModel node ) {
		// Replaced on each call, so commands follow the last node given.
		ramanModel = node.getRamanModels();
	}

	/**
	 * The panel with the hints text (one line per line of the string) above the command result
	 * line.
	 */
	protected JPanel labelButtonResultPane( String hintsText ) {
		JPanel panel = new JPanel( new BorderLayout( 0, 5 ) );
		// Each call makes a new text area, and hintVisible acts on the latest one.
		hints = new JTextArea( hintsText );
		hints.setEditable( false );
		hints.setOpaque( false );
		panel.add( hints, BorderLayout.CENTER );
		panel.add( commandResult, BorderLayout.SOUTH );
		return panel;
	}

	protected void hintVisible( boolean visible ) {
		// Before labelButtonResultPane has run there are no hints, and nothing happens.
		if( hints != null )
			hints.setVisible( visible );
	}

	/** Clears the result line before a new command sequence. */
	protected void initCommandResult() {
		// A single space rather than an empty string keeps the label's height while it is blank.
		commandResult.setText( " " );
	}

	protected void showCommandResult( String result ) {
		commandResult.setText( result );
	}
}
