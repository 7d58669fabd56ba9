/*
 * Provides the PM table model for DWDM lines. It reports an empty medium string, keys each DWDM
 * line's mux index by its port number, and falls back to the base model in every other case.
 */
package sellatix.cms.ui.dwdm;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.AbstractDwdmLineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.MuxIndex;
import sellatix.cms.ui.PmTableModel;
import sellatix.util.SDebug;

/**
 * PM table model for DWDM lines; overrides createMuxIndex to index DWDM line
 * models by their port number.
 */
public class DwdmPmTableModel extends PmTableModel {
    public DwdmPmTableModel(AbstractDwdmLineModel[] lineModels, NodeModelDelegate node) {
        super(lineModels, node);
        if (db.on()) db.println("<init> ( " + lineModels + " )");
    }

    @Override
    protected String getMediumStr(InterfaceModel inferface){
        return "";  //DWDM is always the same medium
    }

    @Override
    protected MuxIndex createMuxIndex(Object target, int colIndex) {
        // Only AbstractDwdmLineModel targets use their port; for example, a line on port 3 gets a
        // MuxIndex with 3, whatever column was asked for. If the port lookup throws, the
        // assignment never completes, so colIndex keeps its original value. The base
        // implementation then handles the target, as it does for null and other targets.
        if (target != null) {
            if (target instanceof AbstractDwdmLineModel) {
                try {
                    colIndex = ((AbstractDwdmLineModel) target).getPortModel().getPort();
                    if (db.on()) db.println("CreatMuxIndex: Using value = " + colIndex);  
                    return new MuxIndex((InterfaceModel) target, colIndex);
                } catch (AbstractCmsNoSuchEntityException e) {
                    if (db.on()) db.println("Couldn't get PortNum for muxindex");
                }
            }
        }

        return super.createMuxIndex(target, colIndex);
    }

    private static final SDebug db = new SDebug("DwdmPmTableModel");
}
