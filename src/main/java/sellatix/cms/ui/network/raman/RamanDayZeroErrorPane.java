/*
 * The wizard's dead-end page. On entry it reads the failing page's name and error code from the
 * shared info and shows them as text. It has no next page and no settings of its own to undo.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

import javax.swing.BoxLayout;
import javax.swing.JLabel;

/**
 * The "Error Page" of the Raman day-zero wizard: the page that failed and why, by the error code
 * that page recorded. The wizard goes no further; Cancel undoes the Raman settings of the test.
 */
@SuppressWarnings("serial")
public class RamanDayZeroErrorPane extends RamanDayZeroWzPane {

	private final JLabel page = new JLabel();
	private final JLabel message = new JLabel();

	public RamanDayZeroErrorPane( WzDialog parent, WzDiagDebug debug, String name, RamanDayZeroInfo info ) {
		super( parent, debug, name, info );
	}

	/** The text of the error codes the pages record. */
	static String errorText( int code ) {
		// Codes without a text of their own show as their number; for example, 7 gives "Error 7".
		switch( code ) {
		case 11:
			return "The Raman measure failed: run the wizard again.";
		case 12:
			return "The transponder port could not be freed.";
		case 13:
			return "No transponder port is selected: the start node has none on the band's wavelengths.";
		default:
			return "Error " + code;
		}
	}

	protected void initPane() {
		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		add( page );
		add( message );
	}

	public void enteringPane() {
		// The base call disables Next and Finish, and nothing here enables them again, so the
		// wizard goes no further from this page.
		super.enteringPane();
		page.setText( "Error on page " + info.getErrorPaneName() );
		message.setText( errorText( info.getErrorCode() ) );
	}

	public void validatePage() throws Exception {
	}

	protected String getNextPaneName() {
		return null;
	}

	public CSHelpID getHelpID() {
		return NetCSHelpConst.RamanDay0InstallationConfigDlg;
	}

	public void recovery() {
	}
}
