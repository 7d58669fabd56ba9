/*
 * Provisioning pane for a DS1/E1 line card that adapts the inherited line table to the card's
 * operating mode. On each page entry, enteringPage gives the line type, line coding and
 * administered SSM columns combo-box editors built from filtered attribute lists. A column is
 * hidden when its list lookup fails. When the mode has changed since the last entry, it swaps
 * between the E1-only and DS1 column sets. Attribute lists are looked up under the
 * DS1_E1_56_LINE_CARD key prefix, and refreshLine keeps the SSM combo and one table row in step
 * with a changed line model.
 */
package sellatix.cms.ui.ds1e1;

import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1LineProvPane;
import sellatix.cms.ui.ds1.Ds1LineTableModel;
import sellatix.cms.ui.ds123.Ds123LineTableModel;

import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.TableColumn;

public class Ds1E1LineProvPane extends Ds1LineProvPane {

	/**
	 * Column objects captured once in the constructor so they can be removed from and re-added to
	 * the table as the operating mode changes; once removed, a TableColumn can no longer be
	 * fetched from the table.
	 */
	protected TableColumn lineLengthColumn=null;
	protected TableColumn ds1MappingColumn=null;
	protected TableColumn fdlModeColumn=null;
	protected TableColumn saBitColumn=null;
	protected TableColumn raiseDs1AISColumn=null;
	protected TableColumn sndAISVColumn=null;

	/**
	 * False until the first enteringPage completes; while false, a mode change only removes
	 * columns, because the constructor found all of them in the table.
	 */
	protected boolean columnsInitialized=false;
	/**
	 * Mode seen on the previous page entry; null before the first, so the first entry applies a
	 * column layout unless the card reports a null mode.
	 */
	protected eCardOperMode oldOperMode=null;
	/**
	 * Editor combo for the SSM column, kept so refreshLine can update its entries; null until an
	 * SSM attribute list has been loaded.
	 */
	private JComboBox adminSsmCB=null;
	private TableColumn linetypeCol=null;
	private TableColumn linecodingCol=null;
	private TableColumn adminSsmCol=null;
	
	public Ds1E1LineProvPane(String theName, TabbedView viewContainer, Ds123LineModel[] m, CSHelpID helpID)
	{
		super(theName, viewContainer, m, helpID);
		// JTable.getColumn throws IllegalArgumentException for a missing header, so every one of
		// these columns must exist in the inherited table at construction.
		lineLengthColumn=table.getColumn(Ds123LineTableModel.columnNames[11]);
		ds1MappingColumn=table.getColumn(Ds1LineTableModel.ds1ColumnNames[20]);	
		fdlModeColumn=table.getColumn(Ds123LineTableModel.columnNames[13]);
		saBitColumn=table.getColumn(Ds1LineTableModel.ds1ColumnNames[21]);
		raiseDs1AISColumn=table.getColumn(Ds123LineTableModel.columnNames[15]);
		sndAISVColumn=table.getColumn(Ds123LineTableModel.columnNames[14]);
		linetypeCol=table.getColumn(Ds123LineTableModel.columnNames[7]);
		linecodingCol=table.getColumn(Ds123LineTableModel.columnNames[9]);
		adminSsmCol=table.getColumn(Ds1LineTableModel.ds1ColumnNames[22]);
	}

	/**
	 * Scans the column model by identity and adds the column only if it is absent, so repeated
	 * page entries never duplicate it; an added column goes to the end.
	 */
	private void showColumn(TableColumn column)
	{
		for (java.util.Enumeration e=table.getColumnModel().getColumns(); e.hasMoreElements();)
			if (e.nextElement()==column) return;
		table.addColumn(column);
	}
	
	protected Attribute[] getAttributeArray(Class cl)
	{
		// The key is the prefix plus Class.getName, which for a nested type includes the outer
		// class and a dollar sign, e.g. ...Ds123Media$eLineType.
		return getAttributeMap().getAttributeArray("DS1_E1_56_LINE_CARD."+cl.getName());
	}
	
	protected Attribute[] getAttributeArray(String str)
	{
		return getAttributeMap().getAttributeArray("DS1_E1_56_LINE_CARD."+str);
	}
		

	public void enteringPage() throws Exception {
		super.enteringPage();

		Attribute[] attrArray=null;
		
		// Set up the Linetype JComboBox
		TableColumn linetypeColumn=linetypeCol;
		// Read here for the mode-change check below; the filter methods read the mode again
		// themselves.
		eCardOperMode ds1OperMode=((ModuleModel)getUiModel()).getCardOperMode();
		// A NoSuchElementException from the list lookup hides the column instead of aborting page
		// entry.
		try {
			attrArray=getSelectableLinetypeAttributes();
			linetypeColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrArray)));
			showColumn(linetypeColumn);
		}
		catch (NoSuchElementException nsee)
		{
			table.removeColumn(linetypeColumn);
		}
		
		// Set up the Linecoding JComboBox
		TableColumn linecodingColumn=linecodingCol;
		try {
			attrArray=getSelectableLinecodingAttributes();
			linecodingColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrArray)));
			showColumn(linecodingColumn);
		}
		catch (NoSuchElementException nsee)
		{
			table.removeColumn(linecodingColumn);
		}
		
		// Set up Administered SSM JComboBox
		TableColumn adminSsmColumn=adminSsmCol;
		// The SSM lookup can also fail with AbstractCmsNoSuchEntityException; either failure hides
		// the column, and adminSsmCB keeps whatever it held before.
		try {
			attrArray=getSelectableSSMAttributes();
			adminSsmCB=getComboBoxFor(attrArray);
			adminSsmColumn.setCellEditor(new DefaultCellEditor(adminSsmCB));
			showColumn(adminSsmColumn);
		}
		catch (NoSuchElementException nsee)
		{
			table.removeColumn(adminSsmColumn);
		}
		catch (AbstractCmsNoSuchEntityException acnsee)
		{
			table.removeColumn(adminSsmColumn);
		}

		// Check to see if the operMode has been modified
		if (oldOperMode!=ds1OperMode) {
			oldOperMode=ds1OperMode;

			if (ds1OperMode==eCardOperMode.OPER_MODE_DS1E1_E1_ONLY)
			{
				table.removeColumn(lineLengthColumn);
				table.removeColumn(fdlModeColumn);
				table.removeColumn(ds1MappingColumn);
				// The SA bit column is only missing after an earlier entry in another mode, so it
				// is re-added only once the first entry is done.
				if (columnsInitialized) table.addColumn(saBitColumn);
				
				// Set up the SaBit JComboBox
 				try {
					attrArray=getSelectableSaBitAttributes();
					saBitColumn.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrArray)));
				}
				catch (NoSuchElementException nsee)
				{
					table.removeColumn(saBitColumn);
				}
			}
			else
			{
				if (columnsInitialized) 
				{
					table.addColumn(lineLengthColumn);
					table.addColumn(fdlModeColumn);
					table.addColumn(ds1MappingColumn);
				}
				// Removed even on the first entry, since the constructor's table still includes
				// it.
				table.removeColumn(saBitColumn);
			}
		}
		columnsInitialized=true;		
	}
	
	/**
	 * Keeps source order and filters by card mode: E1-only mode drops entries equal to d1_unframe,
	 * esf, imap_dsx1_pdh and d4; any other mode drops d1_e1_unframe, ds3 and sts1. An empty source
	 * gives an empty array.
	 */
	protected Attribute[] getSelectableLinetypeAttributes()
	{
		java.util.List sList = new java.util.ArrayList();

		Attribute[] allLinetypeAttributes=getAttributeArray(eLineType.class);

		Integer d1_e1_unframe=new Integer(4);
		Integer ds3=new Integer(3);
		Integer sts1=new Integer(17);
		Integer d1_unframe=new Integer(0);
		Integer imap_dsx1_pdh=new Integer(20);
		Integer esf=new Integer(1);
		Integer d4=new Integer(5);

		eCardOperMode ds1OperMode=((ModuleModel)getUiModel()).getCardOperMode();
		
		for (int i=0; i<allLinetypeAttributes.length;i++) {
			Attribute cmp=allLinetypeAttributes[i];
			if (ds1OperMode==eCardOperMode.OPER_MODE_DS1E1_E1_ONLY)
			{
				if (!cmp.equals(d1_unframe) && 
					!cmp.equals(esf) && 
					!cmp.equals(imap_dsx1_pdh) && 
					!cmp.equals(d4)) sList.add(cmp);
			}
			else
			{
				if (!cmp.equals(d1_e1_unframe) && !cmp.equals(ds3) && !cmp.equals(sts1)) sList.add(cmp);
			}
		}

		return (Attribute[])sList.toArray(new Attribute[0]);
	}

	/**
	 * In E1-only mode only entries equal to ami are kept; otherwise every entry but ami is kept,
	 * so the two modes offer disjoint codings.
	 */
	protected Attribute[] getSelectableLinecodingAttributes()
	{
		java.util.List sList = new java.util.ArrayList();

		Attribute[] allLinecodingAttributes=getAttributeArray(eLineCoding.class);

		Integer ami=new Integer(2);

		eCardOperMode ds1OperMode=((ModuleModel)getUiModel()).getCardOperMode();

		for (int i=0; i<allLinecodingAttributes.length;i++) {
			Attribute cmp=allLinecodingAttributes[i];
			if (ds1OperMode==eCardOperMode.OPER_MODE_DS1E1_E1_ONLY)
			{
				if (cmp.equals(ami)) sList.add(cmp);
			}
			else
			{
				if (!cmp.equals(ami)) sList.add(cmp);
			}
		}

		return (Attribute[])sList.toArray(new Attribute[0]);
	}
	
	protected Attribute[] getSelectableSaBitAttributes()
	{
		return getAttributeArray("SABIT");				
	}

	/**
	 * Fixed answers to hooks the inherited pane calls for this card type.
	 */
	protected boolean needToRemoveAutoProvision()
	{
		return false;		
	}
	
	protected Ds123LineTableModel getDataModel(Ds123LineModel[] models)
	{
		return new Ds1E1LineTableModel(node, models);
	}

	protected boolean autoProvisionFmtDestructive()
	{
		return true;
	}

	protected boolean needToRemoveDetectedLineType()
	{
		return false;
	}
	
	/**
	 * Update the provision table in response to model change.
	 */
	protected void refreshLine(Observable o) {
		if (db.on()) {
			db.println("Ds1E1LineProvPane: refreshLine");
		}
		
		// Runs before the row lookup, so the SSM choices update even when the observable is not
		// one of this pane's lines.
		updateQualityList(adminSsmCB);
		// List.indexOf matches with equals against each line model; an observable not found in
		// lineModels is only logged.
		int n= Arrays.asList(lineModels).indexOf(o);
		if (n != -1) {
			db.info("Refreshing Line "+n);
			dataModel.refreshLineFromModel(n);
		} else {
			db.info("In Ds123LineProvPane changeMessage cannot find Model "+o);
		}
	}
}
