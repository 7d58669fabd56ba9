package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.TdmHoModel;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.sonet.HoPathPmThresholdsPane;
import sellatix.util.SDebug;

import java.util.ArrayList;

/**
 * Pane for modifying PM Thresholds of TdmHo
 * @see sellatix.cms.model.TdmHoModel
 */
public
class Ds3xm12HoPathPmThresholdsPane extends HoPathPmThresholdsPane
{
    /**
     * Optional source of line models; when null, initializeLines keeps the lineModels set by the
     * superclass.
     */
    Ds3xm12SonetPmThresholdsPane pane;

    public
    Ds3xm12HoPathPmThresholdsPane( String labelS, TabbedView pv,
                             InterfaceModel[] models,
                             eIntervalType interval, boolean nearEnd,
                             int hoType) {
        // No refresh and no sonet pane, so initializeLines searches the models passed in here.
        this( labelS, pv, models, interval, nearEnd, hoType, false, null);
    }

    /**
     * Explicit constructor.
     *
     * @param  labelS
     * @param  pv
     * @param  models
     * @param  interval      eIntervalType
     * @param  nearEnd       boolean
     * @param  hoType        int
     *
     */
    public
    Ds3xm12HoPathPmThresholdsPane( String labelS, TabbedView pv,
                             InterfaceModel[] models,
                             eIntervalType interval, boolean nearEnd,
                             int hoType, boolean refresh,
                             Ds3xm12SonetPmThresholdsPane pane) {
        super(  labelS, pv,models, interval, nearEnd, hoType, refresh);
        this.pane = pane;
    }

    /**
     * Recursive walk up the higher layers; a TdmHoModel ends that branch, and any other model is
     * searched further. Duplicates reached by two paths are added once.
     */
    protected
    void findTdmHoFromIf(InterfaceModel ifm, ArrayList c){
        InterfaceModel[] ifms = ifm.getHigherLayerModels();
        for ( int i=0; i < ifms.length; i++ ) {
            InterfaceModel im = ifms[i];
            if(im instanceof TdmHoModel){
                if(!c.contains(im)) c.add(im);
            }
            else{
                findTdmHoFromIf(im, c);
            }
        }
    }

    /**
     * Return the HO models among the passed in models; for any other model
     * its higher layers are searched for HO models.
     * @param models
     * @return TdmHoModel[]
     */
    protected
    TdmHoModel[] getHo( InterfaceModel[] models, int parentType) {
        // Unlike the recursive search, HO models passed in directly are added without a duplicate
        // check; parentType is not used.
        ArrayList c = new ArrayList();
        for ( int i=0; i < models.length; i++ ) {
            if(models[i] instanceof TdmHoModel) c.add(models[i]);
            else{
                findTdmHoFromIf(models[i], c);
            }
        }

        return (TdmHoModel[]) c.toArray( new TdmHoModel[c.size()] );
    }

    /**
     * Finds the HO models and hands them to the table model.
     */
    protected synchronized
    void initializeLines() {

        if(db.on()) db.println("initializeLines");
        // Take the lines from the sonet pane so the HO search starts from its highest DSn lines.
        if(pane!=null)
            lineModels = pane.getHighestDsnLinesToFindHo();
        hoModels = getHo(lineModels, indexOfHo);
        dataModel.setHoModel(hoModels);
        // Register only after the table model holds the HO models found above.
        registerWithModel();
    }

    // Debug stuff
    protected final static
    SDebug db =
        new SDebug("Ds3xm12HoPathPmThresholdsPane");
}
