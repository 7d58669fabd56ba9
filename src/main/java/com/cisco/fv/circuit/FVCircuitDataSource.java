package com.cisco.fv.circuit;

import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IModel;
import sellatix.cms.model.ObjNotFound;
import sellatix.cms.model.OchPortsHelper;
import sellatix.cms.model.OchTrailHelper;
import sellatix.cms.model.circuits.CircuitDataSource;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.NetCircuitEnd;
import sellatix.cms.topo.INetElement;
import sellatix.util.SDebug;
import sellatix.util.gui.IFunctionalView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/** Circuit data sourece for the cicuit table panel */
public class FVCircuitDataSource extends CircuitDataSource {
    private DwdmFvCircuitFilter dwdmFv;
    private Observer circuitObserver;    
    
    public FVCircuitDataSource(IModel uiModel, IFunctionalView view) {
        super(uiModel);
        // Built once from the view's side; a null side turns filtering off.
        dwdmFv = new DwdmFvCircuitFilter(view.getSide());
        circuitObserver = null;
    }

    /**
     * Observers registered by addObserverPane get the same notification after the base class
     * handles it.
     */
    public synchronized void update(Observable o, Object arg){
        super.update(o, arg);
        if(circuitObserver != null) circuitObserver.update(o, arg);
    }
 
    /** getCircuitsWithinScope are the circuit available on the entire network
    * that are based on some search parameters. */  
    protected Collection getCircuitsWithinScope(){
        Collection allCktsWithinScope = super.getCircuitsWithinScope();
        // Removes circuits in place from the collection the base class returned, then returns that
        // same collection.
        if(dwdmFv != null) dwdmFv.dwdmClearSide(allCktsWithinScope);
        return allCktsWithinScope;
    }
    
    /** DwdmFvCircuitFilter is a filter used to filter circuit */
    private class DwdmFvCircuitFilter{
        private IFvSideModel side;
        
        public DwdmFvCircuitFilter(IFvSideModel side){
            this.side = side;
        }
        
        /**  dwdmClearSide remove circuits from the collection that don't belong to the side specified  */
        private void dwdmClearSide(Collection circuits){
            // No side means every circuit is kept.
            if(side == null) return; // if the side is not specify no need to filter the table...
            // Circuits are collected and removed after the loop because removing during iteration
            // would break the iterator.
            ArrayList circuitsToRemove = new ArrayList();

            Iterator iter = circuits.iterator();
            
            INetElement iNetElement = ncm.getNetwork().getNetElem(uiModel.getNodeModel().getNodeId());
            while(iter.hasNext()){
                INetCircuit che = (INetCircuit)iter.next();
                /** get the first node that match */
                INetCircuitNode cNetCircuitNode = null;
                // Only the first circuit node on this element is used; more than one node is only
                // logged for OCH circuit types.
                List circuitNodes = che.getCircuitNodeFromNE(iNetElement);
                if(circuitNodes != null && !circuitNodes.isEmpty()){
                   cNetCircuitNode = (INetCircuitNode) circuitNodes.get(0); 
                }
                if(cNetCircuitNode == null) continue;
                
                // OCHNC and trail tunnel circuits are judged on ingress points only. A circuit
                // with no node on this element is kept without being judged.
                if(che.getCircuitTypeObj().isOchncType() || che.getCircuitTypeObj().isOchTrailTunnelCircuitType()){
                    if(circuitNodes != null && circuitNodes.size() > 1){
                        if(db.on()) db.println("Error !! MXPN in OchTrailTunnel OR Ochnc");
                    }
                    
                    // only check the ingress point
                    circuitsToRemove = filterOchNC(che, circuitsToRemove, cNetCircuitNode.getIngressPoints()); 
                }
                // OCHCC circuits check both directions; circuit types other than these three are
                // always kept.
                if(che.getCircuitTypeObj().isOchccCircuitType()){
                    if(circuitNodes != null && circuitNodes.size() > 1){
                        if(db.on()) db.println("Error !! MXPN in Ochcc");
                    }
                    
                    circuitsToRemove = filteOchCC(che, circuitsToRemove, cNetCircuitNode.getEgressPoints(), cNetCircuitNode.getIngressPoints());
                }
            }
            if(circuitsToRemove.size() > 0) circuits.removeAll(circuitsToRemove);
        }

        /** filteOchCC marks the circuit for removal when none of its trunk ports' colocated OCH ports is on the side */
        private ArrayList filteOchCC(INetCircuit che, ArrayList circuitsToRemove, List egressPoints, List ingressPoints){
            // Kept if any trunk port's colocated OCH port is on the side.
            boolean removeCircuit = true;
            for (int i = 0; i < egressPoints.size(); i++) {
                try {
                   IEntityModel odu = ((NetCircuitEnd)egressPoints.get(i)).getEntityModel();
                   if(OchTrailHelper.isTrunkPort(uiModel.getNodeModel(), odu.getEntityIndex())){
                       IEntityModel[] senders = OchTrailHelper.getColocatedOchPorts(odu);
                        for (int j = 0; j < senders.length; j++) {
                            if (OchPortsHelper.getSide(senders[j]) == side.getId()) {
                                removeCircuit = false;
                            }    
                        }
                    } 
                   
                    // Indexes ingress with the egress index, so both lists need at least as many
                    // entries as egressPoints.
                    odu = ((NetCircuitEnd)ingressPoints.get(i)).getEntityModel();
                    if(OchTrailHelper.isTrunkPort(uiModel.getNodeModel(), odu.getEntityIndex())){
                        IEntityModel[] senders = OchTrailHelper.getColocatedOchPorts(odu);
                        for (int j = 0; j < senders.length; j++) {
                            if (OchPortsHelper.getSide(senders[j]) == side.getId()) {
                                removeCircuit = false;
                            }    
                        }
                    }                       
                } catch (ObjNotFound e) {
                    SDebug.printStackTrace(e);
                }
            }         
            if (removeCircuit) {
                circuitsToRemove.add(che);
            }         
            return circuitsToRemove;                      
        }
        

        /** filterOchNC marks the circuit for removal when none of its end points is on the side */ 
        private ArrayList filterOchNC(INetCircuit che, ArrayList circuitsToRemove, List endPoints){
            // Kept if any end point's parent entity is on the side.
            boolean removeCircuit = true;
            /** analyse the ingressPoint see if we can remove this end*/
            for (int i = 0; i < endPoints.size(); i++) {
                try {
                    if (((NetCircuitEnd)endPoints.get(i)).getEntityModel().getParent().getSide() == side.getId()) {
                        removeCircuit = false;
                    }    
                }catch (ObjNotFound e) {
                    SDebug.printStackTrace(e);                    
                }
            }         
            if (removeCircuit) {
                circuitsToRemove.add(che);
            }         
            return circuitsToRemove;                      
        }
    }

    public void addObserverPane(Observer circuitPane) {
        // Only one observer is held; a later call replaces the earlier one.
        circuitObserver = circuitPane;
    }  

}
