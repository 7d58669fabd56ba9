/*
 * Performance-monitoring table model that supplies the PmLayer for each kind of entity in its
 * rows. Sonet-line entries get the STM1E line layer, E4 lines get the E4 line layer, and
 * high-order paths get a path layer chosen by the mode of the path's line. Low-order paths get no
 * layer, and every interface reports its medium as "PDH".
 */
package com.cisco.ctc455.ui.stm1e;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.model.TdmLineModel;
import sellatix.cms.model.TdmLoModel;
import sellatix.cms.model.TdmPortModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerE4Line;
import sellatix.cms.ui.pm.PmLayerE4Path;
import sellatix.cms.ui.pm.PmLayerStm1eLine;
import sellatix.cms.ui.pm.PmLayerStm1ePath;
import sellatix.util.SDebug;

public class STM1E12PmTableModel extends PmTableModel {

    public STM1E12PmTableModel(TdmLineModel[] lines, NodeModelDelegate node) {
        super(lines, node);
    }

       
    protected PmLayer createPmLayerSonetLine(TdmLineModel line) {

        return new PmLayerStm1eLine(this, line, numRegisters);
    }


    protected PmLayer createPmLayerE4Line(TdmLineModel line) {

        return new PmLayerE4Line(this, line, numRegisters);
    }


    /**
     * Casts the path's port model to TdmPortModel and picks the STM1E path layer when its line is
     * in STM mode, otherwise the E4 path layer. If any lookup throws, the trace is logged and null
     * is returned.
     */
    protected PmLayer createPmLayerTdmHo(TdmHoModel ho) {

         try {
            TdmPortModel portModel  =  (TdmPortModel)ho.getPortModel();
            if (portModel.getTdmLineModel().isStmMode()) {
                return new PmLayerStm1ePath(this, ho, numRegisters);
            }
            else                 
                return new PmLayerE4Path(this, ho, numRegisters);
        }
        catch (NoSuchInterface nsi) {  db.printStackTrace(nsi);  }
        catch (WrongInterfaceType wi) {  db.printStackTrace(wi);  }
         catch (AbstractCmsNoSuchEntityException ace) {  db.printStackTrace(ace); }

        return null;

    }
           

    protected PmLayer createPmLayerTdmLo(TdmLoModel lo) {
        return null;
    }


    protected String getMediumStr(InterfaceModel ifModel) {
    	return "PDH";
    }               
                                                                                     
}
