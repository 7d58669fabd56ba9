/*
 * Imports the wizard's ANS parameters into the node in two passes. doTask logs a start line, runs
 * importAnsParams and then marks the task completed whether or not any parameter failed. The first
 * pass turns each parameter record into an ANS element, skipping records whose port cannot be
 * found, whose wavelength will not convert or that the ANS manager refuses. The second pass
 * imports the built elements in order and then refreshes the node's local ANS structure.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.ANS.ANSElement;
import sellatix.cms.model.ANS.ANSManager;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.ProvisionError;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Imports the ANS parameters held in the Wizard Info
 */
public class AnsManager extends WzTask {

    public AnsManager(NsdWizardInfo wizardInfo, NodeModelDelegate nmd) {
        super(wizardInfo, nmd);
    }

    public synchronized void doTask() {
        setWorking();
        wzInfo.logInfo(">> Starting ANS Parameters import..." + '\n');
        importAnsParams();
        setCompleted();
    }

    /**
     * Builds the ANS elements from the wizard info and imports them into the node.
     * @return always null
     */
    private String importAnsParams() {
        Vector params = wzInfo.getAnsParameters();
        ANSManager ansMgr = node.getANSManager();
        List ansElements = new ArrayList();
        for (Iterator it = params.iterator(); it.hasNext(); ) {
            NsdWizardInfo.AnsParamStructure ns = (NsdWizardInfo.AnsParamStructure) it.next();
            wzInfo.logInfo(">> Parsing ANS parameter " + ns + '\n');
            // A record without a port is built with entity index 0; a port that cannot be looked
            // up skips the record here without an error line from this method.
            int portEntNum = 0;
            PortModel port = null;
            if (ns.port != null) {
                port = getPortModel(ns.shelf, ns.slot, null, ns.port);
                if (port == null) continue;
            portEntNum = port.getEntityIndex();
            }
            // 174 is kept as the client id when the record carries no wavelength; otherwise
            // convertWl must succeed or the record is dropped with an error line.
            int clientId = 174;
            if (ns.wavelength != null) {
                try {
                    clientId = convertWl(ns.wavelength).value();
                } catch (Exception e) {
                    wzInfo.logError(">> " + ns.wavelength + " wrong wavelength data" + '\n');
                    continue;
                }
            }
            ANSElement element;
            try {
                element = ansMgr.makeElementWithInfo(ns.paramName, portEntNum, clientId, ns.paramValue);
            } catch (ProvisionError p) {
                wzInfo.logError(">> Error " + p.getMessage() + '\n');
                continue;
            }

            ansElements.add(element);
        }
        // One try covers the whole import loop, so the first failing import stops the remaining
        // elements and skips the local structure refresh; only a single error line is logged for
        // it.
        try {
            for (Iterator it = ansElements.iterator(); it.hasNext(); ) {
            ANSElement elem = (ANSElement) it.next();
                wzInfo.logInfo(">> Importing " + elem.getFullName() + " with value = " + elem.getANSValue().getValue() +
                    '\n');
                ansMgr.importParameter(elem.getKey(), elem.getANSValue().getIntValueString());
                wzInfo.logInfo(">> Done..." + '\n');
            }
            node.getANSManager().getNeANSModel().updateLocalStructure();
        } catch (Exception e) {
            SDebug.printStackTrace(e);
            wzInfo.logError(">> Exception: cannot load ans parameters section" + '\n');
        }
        return null;
    }
}
