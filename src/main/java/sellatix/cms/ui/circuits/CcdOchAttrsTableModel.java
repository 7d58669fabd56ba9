package sellatix.cms.ui.circuits;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IInterfaceModel;
import sellatix.cms.model.IPlimTrkLineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.IRevertiveBehavior;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.OchTrailAttrsHelper;
import sellatix.cms.model.OchTrailAttrsHelper.FecValues;
import sellatix.cms.model.OchTrailAttrsHelper.Mapping;
import sellatix.cms.model.OchTrailAttrsHelper.OTNStatus;
import sellatix.cms.model.OchTrailAttrsHelper.SdBerValues;
import sellatix.cms.model.OchTrailAttrsHelper.TrunkInfo;
import sellatix.cms.model.OchTrailHelper;
import sellatix.cms.ui.EntityCellRenderer;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

/**
 * Read-only table of the current OCH trail attributes of the two trunks of a circuit: row 0 is the
 * source trunk, row 1 the destination. The reversion columns are shown only for a protected
 * circuit.
 */
@SuppressWarnings("serial")
public class CcdOchAttrsTableModel extends AbstractTableModel {
    private static final String[] columnNames = {
        "Trunk", "ITU-T G.709 OTN", "FEC", "SD BER", "Mapping", "Revertive", "Reversion Time" };
    private static final int UNPROTECTED_COLUMNS = 5;

    private final EntityCellRenderer renderer = new EntityCellRenderer();
    private IEntityModel[] trunks;
    private TrunkInfo[] trunkInfo;
    private IRevertiveBehavior[] reversion;
    private boolean isProtected;

    public CcdOchAttrsTableModel(IEntityModel[] trunks)
            throws AbstractCmsNoSuchEntityException, NoSuchEquipment {
        read(trunks, false);
    }

    /** A table without trunks, until updateModel reads them. */
    public CcdOchAttrsTableModel() {
        trunks = new IEntityModel[0];
    }

    /**
     * Reads the attributes of the given trunks again; the reversion columns follow isProtected.
     */
    public void updateModel(IEntityModel[] trunks, boolean isProtected)
            throws AbstractCmsNoSuchEntityException, NoSuchEquipment {
        read(trunks, isProtected);
        fireTableStructureChanged();
    }

    private void read(IEntityModel[] trunks, boolean isProtected)
            throws AbstractCmsNoSuchEntityException, NoSuchEquipment {
        this.trunks = trunks;
        this.isProtected = isProtected;
        trunkInfo = new TrunkInfo[trunks.length];
        reversion = new IRevertiveBehavior[trunks.length];
        for (int i = 0; i < trunks.length; i++) {
            trunkInfo[i] = OchTrailAttrsHelper.getTrunkAttrs(trunks[i]);
            reversion[i] = OchTrailAttrsHelper.getReversion(trunks[i]);
        }
    }

    /** A reversion mode of 2 is revertive, as in OchTrailAttrsHelper.ProtectionInfo. */
    public boolean getRevertive(int row) {
        return reversion[row] != null && reversion[row].getReversionMode() == 2;
    }

    public int getReversionTime(int row) {
        return reversion[row] == null ? 0 : reversion[row].getReversionTime();
    }

    public ArrayList<Mapping> getMappingDataTypeFirstTrunk() {
        return getMappingDataType(trunks[0]);
    }

    public ArrayList<Mapping> getMappingDataTypeSecondTrunk() {
        return getMappingDataType(trunks[1]);
    }

    /**
     * The mappings the trunk's card offers, from the card's attribute map. Plim trunks and line
     * cards have no mapping attribute and give [Not Used], which getAvailableMapping takes as
     * matching any mapping.
     */
    private ArrayList<Mapping> getMappingDataType(IEntityModel trunk) {
        ArrayList<Mapping> list = new ArrayList<Mapping>();
        IInterfaceModel ifc = ((IPortModel) trunk).getInterfaceModel();
        if (ifc instanceof AbstractDwdmLineModel && !(ifc instanceof IPlimTrkLineModel)
                && !OchTrailHelper.isLineCard(trunk)) {
            AbstractDwdmLineModel line = (AbstractDwdmLineModel) ifc;
            Iterator it = ElementDefaults.getAttributeMap(line)
                    .getAttributeList(getMappingKey(trunk.getModuleModel().getEqType(), line.getDataRate()))
                    .iterator();
            while (it.hasNext()) {
                Mapping mapping = Mapping.getMapping(((Attribute) it.next()).getValue().intValue());
                if (mapping != null)
                    list.add(mapping);
            }
        }
        if (list.isEmpty())
            list.add(Mapping.MAPPING_NOTUSED);
        return list;
    }

    /** The attribute key of the mapping type of a card, as the DWDM line table uses it. */
    private static String getMappingKey(int eqType, int dataRate) {
        switch (eqType) {
            case 181: case 271: case 272: case 273: case 274: case 275:
                return dataRate == 27 ? "otuMappingType" : "txpMappingType";
            case 182: case 276:
                return "mxpMappingType";
            case 293:
                return "otu2xpMappingType";
            default:
                return "mappingTypeSynch";
        }
    }

    public int getRowCount() {
        return trunks.length;
    }

    public int getColumnCount() {
        return isProtected ? columnNames.length : UNPROTECTED_COLUMNS;
    }

    public String getColumnName(int column) {
        return columnNames[column];
    }

    /** A trunk without trunk attributes (a line card) shows empty attribute cells. */
    public Object getValueAt(int row, int column) {
        TrunkInfo info = trunkInfo[row];
        switch (column) {
            case 0:
                return trunks[row].getNodeModel().getName() + " " + renderer.getFullPortString(trunks[row], false);
            case 1:
                return info == null ? null : (info.isG709() ? OTNStatus.OTN_ENABLE : OTNStatus.OTN_DISABLE);
            case 2:
                return info == null ? null : FecValues.getFecValue(info.getFecMode());
            case 3:
                return info == null ? null : SdBerValues.getSdBerValue(info.getSdBer());
            case 4:
                return info == null ? null : Mapping.getMapping(info.getMappingType());
            case 5:
                return Boolean.valueOf(getRevertive(row));
            default:
                return getRevertive(row) ? Integer.valueOf(getReversionTime(row)) : null;
        }
    }
}
