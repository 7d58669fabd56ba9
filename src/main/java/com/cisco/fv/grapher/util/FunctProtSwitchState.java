/*
 * Repaints one link whenever either end entity of its link model sends a notification. The
 * constructor registers with up to two end entities and records them. update applies the link's
 * current state again so its colour is recomputed. destroy unregisters from every recorded entity;
 * until it runs, those entities keep a reference to this observer and, through it, to the link.
 */
package com.cisco.fv.grapher.util;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.net.IFvLinkModel;
import sellatix.cms.fv.net.IFvNetLink;

import com.cisco.fv.grapher.FunctNetMapLink;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * Follows the protection switching of a link: it watches the entities at both ends of the link's
 * model and, when one of them changes, paints the link again in the colour of its state. destroy
 * stops the watching.
 */
public class FunctProtSwitchState implements Observer {

    private final FunctNetMapLink link;
    private final ArrayList<IFvEntityModel> watched = new ArrayList<IFvEntityModel>();

    /**
     * @param mtk the toolkit showing the link
     * @param link a link whose user object is an IFvNetLink; any other link is not watched
     */
    public FunctProtSwitchState(FvMapToolkit mtk, FunctNetMapLink link) {
        this.link = link;
        if (link.getUserObject() instanceof IFvNetLink) {
            IFvLinkModel model = ((IFvNetLink) link.getUserObject()).getTheLinkModel();
            // Pass 0 asks for the end given by true and pass 1 for the end given by false; a null
            // model skips the loop, so nothing is watched.
            for (int i = 0; model != null && i < 2; i++) {
                IFvEntityModel end = model.getTheEndEntityModel(i == 0);
                // Null ends are skipped, so watched holds exactly the entities that were
                // registered, which is what destroy undoes.
                if (end != null) {
                    end.addObserver(this);
                    watched.add(end);
                }
            }
        }
    }

    public void update(Observable o, Object arg) {
        // Setting the state to its own value is what triggers the repaint; the arguments are
        // ignored, so any notification counts.
        link.setState(link.getState());
    }

    public void destroy() {
        for (IFvEntityModel end : watched) {
            end.deleteObserver(this);
        }
        // After clearing, a second destroy does nothing.
        watched.clear();
    }
}
