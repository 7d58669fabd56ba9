/*
 * Toolbar for the FvNetworkMap inside the given graph window, which must be an
 * IlvJScrollManagerView. It hides the fit-to-contents button and, when a listener is given, passes
 * the map and window to that listener.
 */
package com.cisco.fv.gui;

import sellatix.util.SDebug;
import sellatix.util.view.fv.ViewToolBar;

import com.cisco.fv.grapher.FvNetworkMap;

import ilog.views.swing.IlvJScrollManagerView;

import java.awt.Component;

public class FunctionalNetworkToolBar extends ViewToolBar {
    protected SDebug dbg;
    
    public FunctionalNetworkToolBar(NfvMenuToolListener listener, Component graphWindow) {
        dbg= new SDebug("FunctionalNetworkToolBar");
        
        FvNetworkMap nm = (FvNetworkMap)((IlvJScrollManagerView)graphWindow).getView();
        setView(nm);
        setFitToContentsButtonAvailable(false);
        if (listener != null)
            listener.addExecutor(nm, graphWindow);
    }
}
