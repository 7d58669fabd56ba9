package sellatix.cms.ui.network.raman;

import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.model.IRamanModel;
import sellatix.cms.model.RamanModel;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;
import sellatix.cms.ui.WzPane;
import sellatix.util.ErrorMsg;
import sellatix.util.KDebug;
import sellatix.util.NEMC;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.SwingUtilities;

/**
 * The Raman day-zero installation wizard: on the "Setting Parameters" page the user chooses the
 * nodes, the band and the transponder, the "Calibrate Raman" page measures each span of the path
 * and calculates its Raman settings, "Accept Result" shows them and "Error Page" why the wizard
 * stopped. Finish accepts the settings calculated; Cancel undoes the
 * Raman settings of the test. With autorun, Next is pressed as soon as it is enabled.
 */
@SuppressWarnings("serial")
public class RamanDayZeroDialog extends WzDialog implements IRamanDayZeroOperation {

	public static final String WZPANE_SRC = "Setting Parameters";
	public static final String WZPANE_CAL = "Calibrate Raman";
	public static final String WZPANE_RESULT = "Accept Result";
	public static final String WZPANE_ERROR = "Error Page";

	private final RamanAttribute[] nodeList;
	private final boolean fromLink;
	private final RamanDayZeroInfo info;

	/**
	 * @param nodeList the nodes of the path, the start node first (the two ends of the link when
	 *            started from a link)
	 * @param fromLink whether the wizard was started from a link, so that the user may choose
	 *            its direction
	 */
	public RamanDayZeroDialog( Frame frame, RamanAttribute[] nodeList, boolean fromLink ) {
		super( frame, "Raman Day-0 Installation", new WzDiagDebug( "RamanDayZeroDialog" ), true, false );
		this.nodeList = nodeList;
		this.fromLink = fromLink;
		info = new RamanDayZeroInfo( nodeList );
		setSize( new Dimension( 800, 550 ) );
		createPanesAndSetCurrent();
		setLocationRelativeTo( frame );
	}

	protected void createPanesAndSetCurrent() {
		wzPaneMap.put( WZPANE_SRC, new RamanDayZeroSrcPane( this, db, WZPANE_SRC, info ) );
		wzPaneMap.put( WZPANE_CAL, new RamanDayZeroCalPane( this, db, WZPANE_CAL, info ) );
		wzPaneMap.put( WZPANE_RESULT, new RamanDayZeroResultPane( this, db, WZPANE_RESULT, info ) );
		wzPaneMap.put( WZPANE_ERROR, new RamanDayZeroErrorPane( this, db, WZPANE_ERROR, info ) );
		setCurrentPane( WZPANE_SRC );
	}

	/** Accepts the Raman settings calculated for the end node of each span. */
	protected void apply() throws Exception {
		for( RamanAttribute node : info.getResults().keySet() ) {
			( (RamanModel)node.getNode().getRamanModels() ).acceptTuningParams( node.getSingleRamanLinePort().getIndex() );
		}
	}

	/** Undoes the Raman settings of the pages built before closing. */
	protected void handleCancel() {
		for( WzPane pane : wzPaneMap.values() ) {
			if( pane.isInited() )
				( (RamanDayZeroWzPane)pane ).recovery();
		}
		super.handleCancel();
	}

	/**
	 * Undoes the Raman settings of the test on the nodes of the span under test: the start node,
	 * the nodes in between and the end node. The nodes report the end to the operation.
	 */
	public static void restoreRaman( RamanDayZeroInfo info, IRamanDayZeroOperation operation ) {
		int lambda = info.getTxpLambdaCurrentTest();
		try {
			RamanAttribute start = info.getStartNode();
			int trunk = info.getTrunkCurrentTest() == null ? 0 : info.getTrunkCurrentTest().getIndex();
			restore( start, trunk, start.getSingleRamanLinePort().getIndex(), lambda, operation );
			for( RamanAttribute middle : info.getCurrentMiddleNodes() ) {
				restore( middle, middle.getSingleRamanLinePort().getIndex(), middle.getOutRamanLinePort().getIndex(), lambda,
						operation );
			}
			RamanAttribute end = info.getEndNode();
			restore( end, end.getSingleRamanLinePort().getIndex(), 0, lambda, operation );
		} catch( Exception e ) {
			KDebug.printStackTrace( e );
			ErrorMsg.displayError( operation instanceof Component ? (Component)operation : null, NEMC.EID_COMMAND_ERROR, "Raman restore", e );
		}
	}

	private static void restore( RamanAttribute node, int lineIn, int lineOut, int lambda, IRamanDayZeroOperation operation )
			throws Exception {
		( (RamanModel)node.getNode().getRamanModels() ).restoreRaman( lineIn, lineOut, lambda, operation );
	}

	public RamanAttribute[] getNodeList() {
		return nodeList;
	}

	public boolean startedFromLink() {
		return fromLink;
	}

	public void setAutoRun( boolean autoRun ) {
		info.setAutoRun( autoRun );
	}

	public void setFinishEnabled( boolean enable ) {
		finishButton.setEnabled( enable );
		if( enable )
			finishButton.requestFocus();
	}

	public void nextButtonEnable( boolean enable ) {
		nextButton.setEnabled( enable );
	}

	/** Enables or disables Next; with autorun, an enabled Next is pressed. */
	public void nextButtonEnable( boolean enable, boolean autoRun ) {
		nextButton.setEnabled( enable );
		if( enable && autoRun ) {
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					if( nextButton.isEnabled() )
						nextButton.doClick();
				}
			} );
		}
	}

	public void objChanged( int type, String msg ) {
		if( type != 0 )
			ErrorMsg.displayError( this, NEMC.EID_COMMAND_ERROR, msg, IRamanModel.COMMAND_TYPE_ERR[type] );
	}

	public void timeOut( String msg ) {
		ErrorMsg.displayError( this, NEMC.EID_RAMAN_TIME_OUT, msg, " fail" );
	}
}
