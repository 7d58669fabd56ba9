/*
 * Lists every span's calculated settings, then decides where the wizard goes: back to the settings
 * page for the next span, to the back path, or to Finish. It rebuilds its table from the shared
 * results on each entry. It moves the shared info forward when asked for its next page.
 */
package sellatix.cms.ui.network.raman;

import sellatix.cms.model.IRamanDayZeroOperation;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NetCSHelpConst;
import sellatix.cms.ui.WzDiagDebug;
import sellatix.cms.ui.WzDialog;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The "Accept Result" page of the Raman day-zero wizard: the Raman settings calculated for each
 * span so far, by its end node. Next goes on with the next span of the path, or with the back
 * path of a bidirectional run; on the last span Finish accepts the settings.
 */
@SuppressWarnings("serial")
public class RamanDayZeroResultPane extends RamanDayZeroWzPane {

	private static final String[] COLUMNS = { "End Node", "Quality", "Ratio", "Total Power", "Setup Time", "Gain",
			"Tilt", "Start Span Loss", "End Span Loss", "Pump 1 Span Loss", "Pump 2 Span Loss", "Remote Ch Power" };

	private final DefaultTableModel results = new DefaultTableModel( COLUMNS, 0 );

	public RamanDayZeroResultPane( WzDialog parent, WzDiagDebug debug, String name, RamanDayZeroInfo info ) {
		super( parent, debug, name, info );
	}

	protected void initPane() {
		setLayout( new BorderLayout() );
		JTable table = new JTable( results );
		table.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
		add( new JScrollPane( table ), BorderLayout.CENTER );
	}

	public void enteringPane() {
		super.enteringPane();
		// The table is refilled each time, so spans from the forward and back paths all appear, in
		// the order they were first added.
		results.setRowCount( 0 );
		for( Map.Entry<RamanAttribute, ArrayList<String>> r : info.getResults().entrySet() ) {
			ArrayList<Object> row = new ArrayList<Object>();
			row.add( r.getKey().getName() );
			// A null result gives a row with only the node name.
			if( r.getValue() != null )
				row.addAll( r.getValue() );
			results.addRow( row.toArray() );
		}
		// Finish is offered only on the last span of the last walk. Otherwise Next is enabled, and
		// pressed at once under autorun.
		if( info.allNodesCalibrated() && !info.isNeedReturn() )
			( (RamanDayZeroDialog)parent ).setFinishEnabled( true );
		else
			( (RamanDayZeroDialog)parent ).nextButtonEnable( true, info.isAutoRun() );
	}

	public void validatePage() throws Exception {
	}

	protected String getNextPaneName() {
		if( !info.allNodesCalibrated() ) {
			// Moves the end node on and starts its span at test 0.
			info.setNextCurrentNode( 0 );
			return RamanDayZeroDialog.WZPANE_SRC;
		}
		if( info.isNeedReturn() )
			return info.prepareBackPath( (IRamanDayZeroOperation)parent, true );
		return null;
	}

	public CSHelpID getHelpID() {
		return NetCSHelpConst.RamanDay0InstallationCalibrationConfigDlg;
	}

	public void recovery() {
	}
}
