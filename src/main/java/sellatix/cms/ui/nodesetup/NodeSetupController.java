/*
 * Drives a node setup run from a description file. The constructor prepares the shared
 * NsdWizardInfo with the log file and node name, then setup parses the file, lets the user pick a
 * node, loads that node's details and opens the wizard. Each parser step replaces wizInfo with the
 * object it returns. A parse error that carries a position is shown with the file name, line
 * number, the text of that line and a trimmed message built by composeExceptionMsg; any other
 * failure is shown as the exception itself.
 */
package sellatix.cms.ui.nodesetup;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.shelf.SppNodeSetupPane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JOptionPane;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class NodeSetupController {
    private SppNodeSetupPane pane;
    private NodeModelDelegate nmd;
    private SDebug dbg;
    private File mpFile;
    private NsdWizardInfo wizInfo = null;
    private NodeSetupParser nsp;

    public NodeSetupController(SppNodeSetupPane pane, NodeModelDelegate nmd, File mpFile, File logFile, SDebug dbg) {
        this.pane = pane;
        this.nmd = nmd;
        this.mpFile = mpFile;
        this.dbg = dbg;
        wizInfo = new NsdWizardInfo(logFile);
        wizInfo.setNodeName(this.nmd.getName());
        setup();
        if(this.dbg.on()) this.dbg.println("NodeSetupController: start");
    }

    private void setup() {
        String mpFileName = mpFile.getAbsolutePath();
        nsp = new NodeSetupParser(nmd, dbg);
        try {
            Node root = nsp.parse(mpFile);
            wizInfo = nsp.extractNodeDescriptions(root, wizInfo);
            NodeSetupSelection ns = new NodeSetupSelection(JOptionPane.getFrameForComponent(pane), true, wizInfo,
                                                           wizInfo.getNodesArray());
            ns.show();
            // Node details are loaded only for a picked node; the wizard also opens when the file
            // holds a single node and none was picked.
            if(wizInfo.getSelNode() != null) wizInfo = nsp.extractNodeInfo(wizInfo.getSelNode(), root, wizInfo);
            // if a node has been selected (or if there is only one)
            if(wizInfo.getSelNode() != null || wizInfo.getNodeCnt() == 1) {
                NodeSetupWizard ddw = new NodeSetupWizard(nmd, JOptionPane.getFrameForComponent(pane), wizInfo, true);
                ddw.show();
            }
        } catch(Exception e) {
            if(e instanceof SAXParseException) {
                String errString = composeExceptionMsg((SAXParseException)e, mpFileName);
                ErrorMsg.displayDetailed(pane, EMC.EID_CANNOT_PERFORM, errString);
            } else {
                dbg.println(e.toString());
                if(dbg.on()) dbg.printStackTrace(e);
                ErrorMsg.displayDetailed(pane, EMC.EID_CANNOT_PERFORM, e);
            }
        }
    } 

    private String composeExceptionMsg(SAXException ex, String mpFileName) {
        SAXParseException e = (SAXParseException)ex;
        int errLine = e.getLineNumber();
        String errText = e.getMessage();

        int line = 1;
        String currentLine = null;
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(mpFileName));
            //get exception line
            while(((currentLine = reader.readLine()) != null)) {
                if(line == errLine) break;
                line ++;
            }

            reader.close();
        } catch(IOException ioex) {
            dbg.println("IO Exception in composeExceptionMsg: " + ioex);
            if(dbg.on()) dbg.printStackTrace(ioex);
        } finally {
            try {
                if(reader != null) {
                    reader.close();
                }
            } catch(IOException ioex1) {}
        }

        // The suffix "for type 'null'." is 16 characters long, so this drops it together with the
        // first character of the message.
        if(errText.endsWith("for type 'null'.")) {
            errText = errText.substring(1, errText.length()-16);
        }

        int start = 0;
        // Text up to the first colon and the character after it are dropped, e.g. "abc: Invalid
        // content" becomes "Invalid content".
        int tmpInt = errText.indexOf(":");
        if(tmpInt != -1) {
            errText = errText.substring(tmpInt+2, errText.length());
        }

        if(currentLine != null) {
            currentLine = currentLine.trim();
        } else {
            currentLine = "<empty file>";
        }

        // The result has four lines: file path, line number, line text and message.
        String err = "File: " + mpFileName  + "\n" +  
                     "Line#: " + errLine     + "\n" + 
                     "Line: " + currentLine  + "\n" + 
                     "Message: " + errText;

        return err;
    }
}
