/*
 * Backs the DWDM payload line provisioning table by pairing each TDM line row with a DWDM line
 * model in dwdmModel at the same row index. Editability, service state and wavelength are refined
 * from the DWDM model, and port labels are cached per row. setLineModels replaces the DWDM models
 * and hands the derived TDM lines to the parent's refreshMyLines.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.DwdmCliLineModel;
import sellatix.cms.model.DwdmTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.Wavelength;
import sellatix.cms.ui.sonet.TdmLineTableModel;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for Payload (SONET and Pluggable ) line provisioning table.
 * 
 */

public class DwdmSonetLineTableModel extends TdmLineTableModel
{

	public DwdmSonetLineTableModel(NodeModelDelegate nd, TdmLineModel[] lines, 
			AbstractDwdmLineModel[] dlines)
	{
		super(nd, lines);
		dwdmModel = dlines;		
		myPortRenderer = new EntityCellRenderer(false);
	}

	public boolean isCellEditable(int row, int col)
	{
		
		// A cell the parent locks stays locked; the switch can only narrow editability further,
		// and columns not listed stay editable.
		if (super.isCellEditable(row, col)) {
			boolean isEditable = true;
			switch (col) {
			case 5:
			case 6:
				// Protected line must inhibit this field, but don't clutter up
				// by reporting every time.
				isEditable = !(dwdmModel[row].isProtectLine());
				break;
			case 10:
			case 13:
				// Columns 10 and 13 are locked for a port of eq type 123 on a module of eq type
				// 181, and also when either lookup fails.
				try{
					if(dwdmModel[row].getPortModel().getEqType() == 123 &&
						dwdmModel[row].getModuleModel().getEqType() == 181) {
						isEditable = false;
					}
				} catch (AbstractCmsNoSuchEntityException e) {
					isEditable = false;
				}

				break;
			case 20:
 				isEditable = !(DwdmTableModel.isProtectedTrunkPort(dwdmModel[row])); //Only enable linerate editing for unprotected trunks
				break;
			case 22:
			case 23:
				try {
					// do not enable these for modules of eq type 118
					isEditable = dwdmModel[row].getModuleModel().getEqType() != 118
							&& dwdmModel[row] instanceof DwdmCliLineModel;
				} catch (AbstractCmsNoSuchEntityException ex) {
					// If the module can't be found, the eq type check is dropped and only the CLI
					// line type decides.
					isEditable = dwdmModel[row] instanceof DwdmCliLineModel;
					if (db.on()) SDebug.printStackTrace(ex);
				}
				break;
			default:
				isEditable = true;
				break;
			}
			return isEditable;
		}
		return false;
	}

    /**
     * Lazily computes and caches the port label of the row's line.
     */
    @Override
    protected String getPortNum( int row ) {
        // A null entry means not yet computed; if the port lookup throws, the entry stays null,
        // null is returned and the next call tries again.
        if( portNums[row] == null ) {
            try {
                IPortModel pm = model[row].getPortModel();
                portNums[row] = myPortRenderer.getPortString( pm, false);
            } catch (AbstractCmsNoSuchEntityException ex) {
                SDebug.printStackTrace(ex);
            }
        }
        return portNums[row];
    }
	
	protected boolean isSplitterProtectedLine(int rowIndex) {
	    return dwdmModel[rowIndex].isSplitterProtectedLine();
	}

	public void setLineModels(AbstractDwdmLineModel[] models) 
	{
		if (db.on()) db.println("In setLineModels, new dwdm models = " + models.length);
	    // dwdmModel takes every given model, but a model whose getTdmLineModel throws
	    // WrongInterfaceType is only logged and left out of the list passed to the parent.
	    dwdmModel = models;
	    List<TdmLineModel> alist = new ArrayList<TdmLineModel>();
	    for (int idx = 0; idx < models.length; ++idx) {
	        try {
	            alist.add(models[idx].getTdmLineModel());
	        } catch (WrongInterfaceType ex) {
	            db.println("WrongInterfaceType exp in setLineModels");
	            if (db.on()) {
	                db.println("WrongInterfaceType exp for " + models[idx].toString());
	                SDebug.printStackTrace(ex);
	            }  
	        }
	    }
	    super.refreshMyLines(alist.toArray(new TdmLineModel[0]));
	}

    @Override
    protected Attribute getWavelength(int row) {
        Attribute wl = super.getWavelength(row);
        // Only trunk rows whose parent value is 174 are reread from the trunk model's own
        // wavelength enum; every result is stored in wavelength[row] before returning.
        if (wl.getIntValue() == 174 && dwdmModel[row] instanceof DwdmTrkLineModel) {
            if (db.on()) db.println("row: " + row + " model: " + dwdmModel[row] + 
                    " get wavelength from lower layer");
            wl = getTrunkWavelength(row);
        }
        wavelength[row] = wl;
        return wavelength[row];
    }
	
    private Attribute getTrunkWavelength(int row) {
        Attribute rc = null;
        try {
            rc = Wavelength.getWlAttribute(((DwdmTrkLineModel)dwdmModel[row]).getWavelengthEnum().value());
        } catch (Exception ex) {
            db.println("Exception in getTrunkWavelength");
            if (db.on()) SDebug.printStackTrace(ex);
            // Any failure reading the trunk wavelength falls back to the declAllWavelength
            // attribute for value 174.
            rc = getAttributeMap().getAttributeForVal("declAllWavelength", 174);
        }
        return rc;
    }

	@Override
	protected sServiceState getServiceStateFromModel( int row )
		throws NoSuchInterface
	{
		// Trunk rows take their service state from the DWDM model; other rows use the parent's
		// lookup, which may throw NoSuchInterface.
		if( dwdmModel[row] instanceof DwdmTrkLineModel ){
			return dwdmModel[row].getServiceState();
		}
		return super.getServiceStateFromModel( row );
	}

	
	protected EntityCellRenderer myPortRenderer;
	protected AbstractDwdmLineModel dwdmModel[];
	private static final SDebug db = new SDebug("DwdmSonetLineTableModel");
}
