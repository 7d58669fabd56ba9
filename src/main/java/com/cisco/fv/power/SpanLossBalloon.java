package com.cisco.fv.power;

import sellatix.cms.fv.IFVPowerModel;
import sellatix.cms.fv.net.IFvNetLink;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.VirtualLinksDirector;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.OchncFilterManager;
import sellatix.cms.topo.VirtualNetLink;
import sellatix.cms.ui.DwdmSide;
import sellatix.util.IFvDebug;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.view.fv.IPowerBallon;
import sellatix.util.view.fv.helper.FunctDebug;

import com.cisco.ctc.util.map.MapLink;
import com.cisco.fv.FunctViewManagerDelegate;
import com.cisco.fv.circuit.model.FvCircuitModels;
import com.cisco.fv.grapher.FunctNetMapLink;
import com.cisco.fv.grapher.FvNetworkMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This SpanLossBallon should calculate all the span loss ballons and inform all the
 * choosed Circuit RowSender so they know that the Thread is read for use
 *
 *
 * @see IPowerBallon
 * @see OchncFilterManager
 */
public class SpanLossBalloon
{
    /** The instance to support Singleton pattern */
    private static SpanLossBalloon instance;
    /** The balloon calculation thread */
    private Thread pwrThread;
    /** The collection of all the RowSenders for the Power Calculation */
    private ArrayList<IPowerBallon> sender = new ArrayList<IPowerBallon>();
    /** true if this balloon is for the CircuitTable false for an .OCHNC or the topology grapher */
    private boolean isForCircuit;

    // Debug
    protected IFvDebug db  = null;

    /**
     * Registers its own debug child, separate from the PowerBalloon one.
     */
    protected SpanLossBalloon(){
        db = FunctDebug.instance().addChild("SpanLossBalloon", "Debug the SpanLossBalloon Thread");
    }

    public static SpanLossBalloon getInstance(){
        if(instance == null){
            instance = new SpanLossBalloon();
        }
        return instance;
    }

    /** Set the span loss balloons for all the circuit links of the power model
     * @param pwrModel the power model, nothing is done if null
     */
    private void calculatePower(IFVPowerModel pwrModel) {
        // A null model means no balloons are reset or set, though senders are still informed
        // afterward.
        if(pwrModel == null){
            return;
        }
        if(db.on()) {
            db.println("calculate for PowerModel " + pwrModel.toString());
        }

        //rem all the prior power balloons
        List circuitLink = pwrModel.getCircuitLink();
        // All balloons are reset before any are set, so a link listed twice still keeps the text
        // set by the second pass.
        for(Iterator iter = circuitLink.iterator(); iter.hasNext(); ) {
            IFvNetLink link = (IFvNetLink) iter.next();
            MapLink mLink = FvNetworkMap.getInstance().getMapLink(link);
            if(mLink instanceof FunctNetMapLink){
                ((FunctNetMapLink)mLink).resetBaloonPower();
            }
        }
        //set all the power baloons for the circuitLink
        for(Iterator iter = circuitLink.iterator(); iter.hasNext(); ) {
            IFvNetLink link = (IFvNetLink) iter.next();
            //display the balloon for this link
            MapLink mLink = FvNetworkMap.getInstance().getMapLink(link);
            // Stays true unless a virtual link is swapped to its reverse path.
            boolean isForward = true;
            if(mLink instanceof FunctNetMapLink){
                FunctNetMapLink fml = (FunctNetMapLink)mLink;

                // a virtual link may have to be swapped to the reverse path
                if(link instanceof VirtualNetLink){
                    try {
                        VirtualNetLink trueLink = (VirtualNetLink)link;
                        INodeModel srcNode = trueLink.getSrc().getNodeModel();
                        INodeModel dstNode = trueLink.getDst().getNodeModel();
                        // When the swap applies, the link from the reverse-path lookup replaces
                        // link for the loss lookup and side prefix, while fml stays the map link
                        // of the original link.
                        if(VirtualLinksDirector.shouldSwap(
                                srcNode.getEntityTable().getEntityModelByIndex(trueLink.getSrcEntityIndex()),
                                dstNode.getEntityTable().getEntityModelByIndex(trueLink.getDstEntityIndex()))){
                            //Find the Link in the Direction between the two nodes
                            link = OchncFilterManager.findLinkForReversePath((INetLink)link, new SDebug("calculatePower"));
                            isForward = false;
                        }
                    }catch(AbstractCmsNoSuchEntityException cnse) {
                        // A missing entity is only logged; link stays unswapped and isForward
                        // stays true.
                        KDebug.printStackTrace(cnse);
                    }
                }
                else {
                    isForward = true;
                }

                // losses[2] is used as the balloon text, so a returned array needs at least three
                // entries; a null result skips the link with its balloon left reset.
                String[] losses = pwrModel.getSpanLoss(link.getSource().getNetworkNode(), link);
                if(losses == null) continue;

                String balloonTxt = losses[2];

                // Prefix the balloon text with the side of the source entity
                if(link instanceof INetLink){
                    try {
                        INetLink nl = (INetLink)link;
                        INodeModel model = nl.getSrc().getNodeModel();
                        // A side of 0 adds no prefix; any other offset gives text such as "<side>:
                        // <loss>".
                        int offset = model.getEntityTable().getEntityModelByIndex(nl.getSrcEntityIndex()).getSide();
                        if(offset != 0){
                            String side = DwdmSide.getSideFromOffset(offset);
                            balloonTxt = side + ": " + balloonTxt;
                        }
                    }catch(AbstractCmsNoSuchEntityException cnse) {
                        // On a missing entity the balloon is still set, without the side prefix.
                        KDebug.printStackTrace(cnse);
                    }
                }
                if (losses!=null)
                    fml.setBalloonPower(balloonTxt,isForward);
            }
        }
    }

    /** Start the pwr Thread with the Sender, unless a calculation is already running
     * @param sender must implement IPowerBallon
     * @see IPowerBallon
     */
    public void startCalculation(IPowerBallon sender) {
        // Only the first sender starts the thread; later calls while it runs are logged and
        // dropped, as in PowerBallon.
        if (this.sender.size()==0){
            if(db.on()){
                db.println("Start with sender = " + sender.toString());
            }
            this.sender.add(sender);
            pwrThread = new Thread(new SpanLossBallonThread(), "Power Balloon Calculation");
            pwrThread.start();
        }
        else {
            if(db.on()){
                db.println("Added sender = " + sender.toString());
            }
        }
    }

    public void setForCircuit(boolean what){
        isForCircuit = what;
    }

    public boolean isForCircuit(){
        return isForCircuit;
    }

    /**
     * Calculates the span loss balloons
     * and informs all the senders that the span loss is ready
     */
    private class SpanLossBallonThread  implements Runnable {

        public void run() {

            // Disabled for the whole calculation and re-enabled after the try whether or not it
            // failed.
            FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(false);

            try {
                // the aggregated power is provided by FvCircuitModels
                IFVPowerModel pwrModel = FvCircuitModels.getInstance().getAggregatedPower();
                // Balloons are computed before any sender is told spanLossIsReady, so senders see
                // finished balloon text.
                calculatePower(pwrModel);

                for(int i=0;i<sender.size();i++){
                    if(db.on()){
                        db.println("inform sender = " +  sender.toString());
                    }
                    sender.get(i).spanLossIsReady();
                }

                sender.clear();
                if(db.on()){
                    db.println("clear all the senders");
                }
            }catch(RuntimeException e){
                // Clearing after a failure keeps later startCalculation calls able to start a new
                // thread.
                sender.clear();
                if(db.on()){
                    db.println("---- RuntimeException ----  clear all the senders");
                }
            }

            FunctViewManagerDelegate.getInstance().circuitTableAndToolsButtonEnable(true);
        }
    } // end class SpanLossBallonThread


    public void dispose(){
        // Resets the singleton and its state; a thread already running still holds this instance.
        this.instance = null;
        this.isForCircuit = false;
        this.sender.clear();
    }
}
