/*
 * Shows audit-trail rows from a RowDataSource in a sortable table inside a scroll pane, using one
 * AuditColumnRenderer per entry in colSetting. The renderers are built once and shared by every
 * panel. The pass/fail column is hidden after the table is set up.
 */
package sellatix.cms.ui.event;

import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.RowTableModel;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTable;

public class AuditPanel extends JPanel {
	private JTable table;
	private SortableRowTableModel model;
	 // Columns displayed in the audit table
	protected static final int[] colSetting = { AuditColumnRenderer.DATE, AuditColumnRenderer.SEQ_NUM, AuditColumnRenderer.USER, AuditColumnRenderer.LEVEL, AuditColumnRenderer.SUCCESS, AuditColumnRenderer.PARAMETERS };
	/**
	 * Relies on colSetting being initialized earlier in textual order. Moving this line above it
	 * would leave colSetting null during class initialization.
	 */
	private static ColumnRenderer[] colRenderers = getColumnRenderers();

	public AuditPanel(RowDataSource source) {
		super( new BorderLayout() );
		model = new SortableRowTableModel( source, colRenderers );
		table = new UTable( model );
		// The model must configure the table before a column can be hidden.
		model.initTable(table);
		add( new UScrollPane(table), BorderLayout.CENTER);
		model.hideOneColumn(AuditColumnRenderer.SUCCESS); //Hide the pass/fail column
	}

	public JTable getTable() {
		return table;
	}
		
	public RowTableModel getRowTableModel() {
		return model;
	}
	
	/**
	 * Returns renderers in colSetting order, so column positions follow that array.
	 */
	public static ColumnRenderer[] getColumnRenderers() {
		ColumnRenderer[] columnRenderers = new ColumnRenderer[colSetting.length];
		
		for ( int i = 0; i < columnRenderers.length; i++ ) {
			columnRenderers[i] = AuditColumnRenderer.createAuditColumnRenderer( colSetting[i] );
		}
		
		return columnRenderers;
	}

	/**
	 * dispose and release both release the model and remove every child component.
	 */
	public void release() {
		model.release();
		this.removeAll();
	}

	public void dispose(){
		release();
	}
}
