/*
 * Provides the editable BLSR provisioning table. The constructor builds a BlsrTableModel from the
 * view's chassis model, installs column editors, renderers and widths, and reads the ring and path
 * terms from the chassis terminology. A maintenance-level check made once at construction chooses
 * between the full and min choice lists and gates the force choices. BlsrOpEditor rebuilds each
 * east or west operation drop-down just before editing, using that side's current protection
 * operation, the ring's fiber type and those rights. TextAreaRenderer draws multi-line cells and
 * enlarges the table's row height to fit them.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.BlsrModel;
import sellatix.cms.model.IChassisModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.AbstractProvTablePane;
import sellatix.cms.ui.RevertiveBehaviorCellEditor;
import sellatix.cms.ui.RevertiveBehaviorRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.LetterOrDigitTextField;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * JTable for displaying/editing BlsrModels.
 * 
 */

public class BlsrTablePane extends AbstractProvTablePane
	{
	/**
	 * Side selectors passed to BlsrOpEditor to choose which protection operation it reads.
	 */
	public static final int EAST_OP = 0;
	public static final int WEST_OP = 1;
	protected String blsrTerm;
	protected String STS_TERM ;
	
	private boolean allowForceAndLockout= true;
	/**
	 * Editors and renderers are static, so one instance is shared by every pane. Node ids use an
	 * integer range editor built with bounds 0 and 31.
	 */
	private static DefaultCellEditor ringIdEditor= new DefaultCellEditor(new LetterOrDigitTextField(6));
	private static DefaultCellEditor nodeIdEditor= getIntegerRangeCellEditor(0, 31);
	/**
	 * One revertive editor serves both column 4 and column 5.
	 */
	private static DefaultCellEditor revertEditor= new RevertiveBehaviorCellEditor(true);

	private static DefaultTableCellRenderer centeredRenderer;
	static
		{
		centeredRenderer= new DefaultTableCellRenderer();
		centeredRenderer.setHorizontalAlignment(SwingConstants.CENTER);
		}
		
	private static RevertiveBehaviorRenderer revertRenderer= new RevertiveBehaviorRenderer();
	private static TableCellRenderer lineRenderer= new TextAreaRenderer();
	private static final SDebug db= new SDebug("BlsrTablePane");

	public BlsrTablePane(String termOverride, sellatix.cms.ui.TabbedView view, int mode)
		{
		super(termOverride, view, new BlsrTableModel((IChassisModel)view.getUiModel(),mode), true);
		// Set before the editors are built, because both the BlsrOpEditor constructor argument and
		// getTableCellEditorComponent depend on it.
		allowForceAndLockout = isUserAuthorized(SecurityLevel.MAINTENANCE);

		final BlsrOpEditor westRingOpEditor;
		final BlsrOpEditor eastRingOpEditor;
		
		// Built after super() so that getAttributes can read the attribute map of the already
		// assigned dataModel.
		westRingOpEditor = new BlsrOpEditor(allowForceAndLockout, WEST_OP);
		eastRingOpEditor = new BlsrOpEditor(allowForceAndLockout, EAST_OP);
		TDMTerminology THE_TERMS=((IChassisModel)view.getUiModel()).getTDMTerminology();
		blsrTerm=THE_TERMS.getRingTerms(1); 
		STS_TERM=THE_TERMS.getGeneralTerms(0); 
		BlsrTableModel tm= (BlsrTableModel)dataModel;
		table.getColumnModel();

		// Columns 0, 1, 6 and 8 get no custom editor here; columns 7 and 9 hold the west and east
		// operation.
		setColumnCellEditor(2, ringIdEditor);
		setColumnCellEditor(3, nodeIdEditor);
		setColumnCellEditor(4, revertEditor);
		setColumnCellEditor(5, revertEditor);
		setColumnCellEditor(7, westRingOpEditor);
		setColumnCellEditor(9, eastRingOpEditor);
		setColumnAttributes(0,  50, true, centeredRenderer);
		setColumnAttributes(1,  50, true, centeredRenderer);
		setColumnAttributes(2,  50, true, centeredRenderer);
		setColumnAttributes(3,  50, true, centeredRenderer);
		setColumnAttributes(4, 100, true, revertRenderer); 
		setColumnAttributes(5, 100, true, revertRenderer);
		// Columns 6 and 8 use the multi-line renderer, which may grow the row height.
		setColumnAttributes(6, 110, true, lineRenderer);
		setColumnAttributes(7,  90, true, centeredRenderer);
		setColumnAttributes(8, 110, true, lineRenderer);
		setColumnAttributes(9,  90, true, centeredRenderer);

		table.sizeColumnsToFit(-1);
		table.setCellSelectionEnabled(false);
		// Rows are selectable only in mode 1, and cell selection is always off.
		table.setRowSelectionAllowed(mode== 1); 	
			
		}

	public String getBlsrTerm()
		{
		return blsrTerm;
		}
		
	public  String getStsTerm()
		{
		return STS_TERM;
		}

	/**
	 * Looks up a named list of choices in the table model's attribute map; every operation
	 * drop-down gets its choices this way.
	 */
	protected Attribute[]  getAttributes(String attributeName)
    	{
		return((BlsrTableModel)dataModel).getAttributeMap().getAttributeArray(attributeName);
    	}
    	
	/**
	 * Drop-down editor whose choices are chosen again on each edit from the row's current
	 * operation. Idle rows reuse the two lists prepared in the constructor, while every other
	 * state gets a fresh combo model.
	 */
	protected class BlsrOpEditor extends DefaultCellEditor
		{
		private DefaultComboBoxModel choices2F;
		private DefaultComboBoxModel choices4F;
		private int eastWest;

		public BlsrOpEditor(boolean allowFL, int eastWest)
			{
			
			super(new JComboBox());

			// allowFL only decides the idle lists; the later choices read the outer
			// allowForceAndLockout field instead.
			if (allowFL)
				{
				choices2F= new DefaultComboBoxModel(getAttributes("blsrOp.2F.full"));
				choices4F= new DefaultComboBoxModel(getAttributes("blsrOp.4F.full"));
				}
			else
				{
				choices2F= new DefaultComboBoxModel(getAttributes("blsrOp.2F.min"));
				choices4F= new DefaultComboBoxModel(getAttributes("blsrOp.4F.min"));
				}
			this.eastWest = eastWest;
			}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
			{
			boolean idle=false;
			boolean exerciseSpan=false;
			boolean exerciseRing=false;
			boolean manualSpan=false;
			boolean manualRing=false;
			boolean forceSpan=false;
			boolean forceRing=false;
			BlsrModel blsr;
			DefaultComboBoxModel model;
			
			// The row's BlsrModel supplies the operation, and codes 0 and 8 both count as idle. If
			// eastWest is neither side, every flag stays false and the clear list is chosen.
			blsr = ((BlsrTableModel) table.getModel()).getBlsrModel(row); 

			if (eastWest==WEST_OP)
				{
				idle= blsr.getWestProtectionOp().kOp.value() == 0 ||
							blsr.getWestProtectionOp().kOp.value() == 8;

				exerciseSpan= blsr.getWestProtectionOp().kOp.value()== 6;
				exerciseRing= blsr.getWestProtectionOp().kOp.value()== 7;

				manualSpan= blsr.getWestProtectionOp().kOp.value()== 4;
				manualRing= blsr.getWestProtectionOp().kOp.value()== 5;

				forceSpan= blsr.getWestProtectionOp().kOp.value()== 2;
				forceRing= blsr.getWestProtectionOp().kOp.value()== 3;
				}
			else if (eastWest==EAST_OP)
				{
				idle= blsr.getEastProtectionOp().kOp.value() == 0 ||
							blsr.getEastProtectionOp().kOp.value() == 8;

				exerciseSpan= blsr.getEastProtectionOp().kOp.value()== 6;
				exerciseRing= blsr.getEastProtectionOp().kOp.value()== 7;

				manualSpan= blsr.getEastProtectionOp().kOp.value()== 4;
				manualRing= blsr.getEastProtectionOp().kOp.value()== 5;

				forceSpan= blsr.getEastProtectionOp().kOp.value()== 2;
				forceRing= blsr.getEastProtectionOp().kOp.value()== 3;
				}

			// Assume 2-fiber unless the ring type can be read and says otherwise
			boolean twoFiber = true;
			// Any failure while reading the type leaves twoFiber true, so the editor falls back to
			// the 2-fiber lists.
			try 
				{
				BlsrModel fSpan = ((BlsrTableModel) table.getModel()).getBlsrModel(row); 
				twoFiber = ((fSpan.getTypeEnum()) == eElementType.BLSR_2_WIRE);
				} 
			// Ignore no-op's
			catch (Exception ex) {db.finer("Exception/NOP, assuming 2-fiber "+ex); }

			// Span states always use 4F lists whatever the fiber type, while ring states pick 2F
			// or 4F. Example: a force-ring row on a 4-fiber ring yields blsrOp.4F.forceRing.full
			// for maintenance users but blsrOp.clear for others, because unauthorized force states
			// fall through to the last branch.
			if(idle)
				model= (twoFiber ? choices2F : choices4F);
			else if(exerciseSpan)    
				{
				if (allowForceAndLockout)
					model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.exerSpan.full"));
				else 
					model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.exerSpan.min"));
				}
			else if(exerciseRing)     
				{
				if (twoFiber)
					model= (allowForceAndLockout ? new DefaultComboBoxModel(getAttributes("blsrOp.2F.exerRing.full")) : new DefaultComboBoxModel(getAttributes("blsrOp.2F.exerRing.min")));
				else					
					model= (allowForceAndLockout ? new DefaultComboBoxModel(getAttributes("blsrOp.4F.exerRing.full")) : new DefaultComboBoxModel(getAttributes("blsrOp.4F.exerRing.min")));
				}
			else if(manualSpan)     
				{
				if (allowForceAndLockout)
					model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.manSpan.full"));
				else
					model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.manSpan.min")); 
				}
			else if(manualRing)     
				{
				if (twoFiber)
					model= (allowForceAndLockout ? new DefaultComboBoxModel(getAttributes("blsrOp.2F.manRing.full")) : new DefaultComboBoxModel(getAttributes("blsrOp.2F.manRing.min")));
				else 
					model= (allowForceAndLockout ? new DefaultComboBoxModel(getAttributes("blsrOp.4F.manRing.full")) : new DefaultComboBoxModel(getAttributes("blsrOp.4F.manRing.min")));
				}
			else if(forceSpan && allowForceAndLockout)     
				model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.forceSpan.full"));
			else if(forceRing && allowForceAndLockout)     
				if (twoFiber)
					model= new DefaultComboBoxModel(getAttributes("blsrOp.2F.forceRing.full"));
				else
					model= new DefaultComboBoxModel(getAttributes("blsrOp.4F.forceRing.full"));
			else 
				model= new DefaultComboBoxModel(getAttributes("blsrOp.clear"));

			((JComboBox) getComponent()).setModel(model);
			// The base editor sets the cell value on the combo box after its model has been
			// replaced, so the value is selected from the new list.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
			}
		}

	/**
	 * Multi-line renderer; one shared instance paints every cell of columns 6 and 8.
	 */
	protected static class TextAreaRenderer extends JTextArea implements TableCellRenderer
		{
		public TextAreaRenderer()
			{
			setBorder(BorderFactory.createEmptyBorder(2, 2, 0, 0));
			// Borrows a JLabel's font so that its text matches the label-based renderers in the
			// other columns.
			setFont(new JLabel().getFont());
			setOpaque(true);
			}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
			setText(String.valueOf(value));
	
			setForeground(isSelected?table.getSelectionForeground():table.getForeground());
			setBackground(isSelected?table.getSelectionBackground():table.getBackground());
	
			// If preferred height is greater than row height, increase row height.
			int rowHeight= getPreferredSize().height;
			// Row height only ever grows here. setRowHeight applies to all rows, so one tall cell
			// enlarges every row.
			if (rowHeight>table.getRowHeight())
				table.setRowHeight(rowHeight);
	
			return this;
			}
		}
	}
