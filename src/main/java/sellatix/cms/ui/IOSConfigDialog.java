/*
 * Shows where a module's startup configuration came from and copies it between a local file and
 * the module's control card, keeping one window per module model. The static instance() factory
 * caches windows in a shared map keyed by the model, and dispose() removes the entry, so a closed
 * window is rebuilt on the next request. The window observes the IosConfigModel: a CHANGED
 * notification refreshes the source labels and button states on the event thread, and DELETED
 * closes the window. Upload reads a chosen file into a string bounded by maxIosConfigSize, checks
 * the lengths of the local host, directory and file names, then passes everything to
 * saveIosConfig. Download writes the text from retrieveIosConfig to a chosen file.
 */
package sellatix.cms.ui;

import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.IModuleModel;
import sellatix.cms.model.IosConfigModel;
import sellatix.cms.model.IosConfigTooBig;
import sellatix.cms.model.IosModuleModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoIosConfig;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SoftwareError;
import sellatix.cms.model.UpdateInProgress;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.GridBagPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class IOSConfigDialog extends JFrame implements ActionListener, Observer {
    /**
     * Default upload limit, compared with the file's byte length and used as the character buffer
     * size in getContentsFromFile: 96 * 1024 = 98304.
     */
    private static final int MAX_IOS_CONFIG_SIZE = 96 * 1024; // 96k

    /**
     * Larger limit, 2 * 1024 * 1024 = 2097152, which the constructor selects for models whose
     * eqType is 285.
     */
    private static final int MAX_MLMR_IOS_CONFIG_SIZE = 2 * 1024 * 1024; // 2meg

    /**
     * Node name shown in the title; when it is null, setVisible uses host and port instead.
     */
    private String nodeName = null;

    private IModuleModel moduleModel = null;

    private Component parent = null;

    /**
     * Maps each IModuleModel to its open window, so lookups rely on the model's equals and
     * hashCode. Every access is synchronized on the map itself, in instance() and dispose().
     */
    private static HashMap allInstances = new HashMap();

    private static final SDebug db = new SDebug("IOSConfigDialog");

    /**
     * Sentinel that getContentsFromFile returns in place of file text; copyFileToTCC detects it
     * with equals and then reports the size limit.
     */
    private static final String CONFIG_FILE_TOO_BIG = "CONFIG FILE IS TOO BIG";

    private String host;

    /**
     * The default is always replaced in the constructor by slot + 2000, and setVisible subtracts
     * 2000 again to show the slot.
     */
    private int port = 23;

    private IosConfigModel iosConfigModel = null;

    /**
     * The five labels below start with placeholder text that updateSourcePropertiesInfo replaces;
     * isConfigPresent reads the file, directory and host labels back, so their text also decides
     * whether download is enabled.
     */
    private JLabel sourceLabel = new JLabel("source route value");

    private JLabel timestampLabel = new JLabel("timestamp value");

    private JLabel hostLabel = new JLabel("host value");

    private JLabel directoryLabel = new JLabel("directory value");

    private JLabel fileLabel = new JLabel("file name value");

    /**
     * Built in the constructor rather than here because the caption includes ctrlCard, which is
     * known only after the config model is read.
     */
    private JButton uploadButton;

    private JButton downloadButton;

    /**
     * Its enabled state is set on each CHANGED notification, and its "mergeButton" command is
     * handled in actionPerformed.
     */
    private JButton mergeButton = new JButton("Merge");

    /**
     * Control card name from the config model, or "UNKNOWN" when there is none; used in button
     * captions and in every transfer message.
     */
    private String ctrlCard;
    /**
     * Per-window limit: either the default or the larger value, fixed once in the constructor.
     */
    private int maxIosConfigSize = MAX_IOS_CONFIG_SIZE;

    /**
     * Returns the window cached for the model, or creates and registers one. The lookup and the
     * put happen in one synchronized block, so two callers asking for the same model get the same
     * window. The parent is used only on creation: a recycled window keeps its first parent's
     * icon. The caller still has to call setVisible.
     */
    public static IOSConfigDialog instance(Component parent, IModuleModel model) {
        IOSConfigDialog instance = null;
        synchronized (allInstances) {
            instance = (IOSConfigDialog) allInstances.get(model);
            if (null == instance) {
                if (db.on) {
                    db.println("Creating a new instance...");
                }
                instance = new IOSConfigDialog(parent, model);
                allInstances.put(model, instance);
            } else {
                if (db.on) {
                    db.println("Using recycled instance...");
                }
            }
        }
        return instance;
    }

    /**
     * Moving up the hierarchy to find a Frame component they've passed in as the
     * parent.
     */
    private Image getApplicationIcon(Component parent) {
        if (db.on) {
            db.finest("parent is: " + parent + " Class:" + parent.getClass());
        }
        // Stays null when no Frame ancestor is found, and setIconImage then receives null.
        Image returnValue = null;
        if (null != parent) {
            Component frameComp = parent;
            // Climbs getParent() until it reaches a Frame or runs out of ancestors. For example, a
            // panel inside a JFrame yields that JFrame's icon.
            while (null != frameComp && !(frameComp instanceof Frame)) {
                if (db.on) {
                    db.finest("container is: " + frameComp + " Class:" + frameComp.getClass());
                }
                frameComp = frameComp.getParent();
            }
            if (null != frameComp && frameComp instanceof Frame) {
                Frame applicationFrame = (Frame) frameComp;
                if (db.on) {
                    db.finest("Frame is: " + applicationFrame);
                }
                returnValue = applicationFrame.getIconImage();
            }
        }
        if (db.on) {
            db.finest("returnValue is: " + returnValue);
        }
        return returnValue;
    }

    /**
     * Order matters here: iosConfigModel and ctrlCard must be set before the button captions are
     * built, and the labels must be filled before updateDownloadButtonState reads them.
     */
    private IOSConfigDialog(Component parent, IModuleModel moduleModel) {
        host = moduleModel.getNodeModel().getHostName();
        // Example: a module in slot 4 gets port 2004, and its window title later reads "slot 4".
        port = moduleModel.getSlot() + 2000;
        this.moduleModel = moduleModel;
        nodeName = moduleModel.getNodeModel().getName();
        this.parent = parent;
        if (db.on) {
            db.finest("Node model is: " + moduleModel.getNodeModel());
            db.finest("Node name is: " + moduleModel.getNodeModel().getName());
        }

        if (moduleModel.getEqType() == 285) {
            // MLMR cards allow a larger IOS config
            maxIosConfigSize = MAX_MLMR_IOS_CONFIG_SIZE;
        }

        setIconImage(getApplicationIcon(parent));
        // The cast requires the module model to be an IosModuleModel; the card name falls back
        // to "UNKNOWN" when the model has no config.
        iosConfigModel = ((IosModuleModel) moduleModel).getIosConfig();
        ctrlCard = (null != iosConfigModel) ? iosConfigModel.getControlCardName() : "UNKNOWN";
        uploadButton = new JButton("Local -> " + ctrlCard + "...");
        downloadButton = new JButton(ctrlCard + " -> Local...");

        // Registers as an observer only when a model exists; dispose() deletes the observer under
        // the same check.
        if (null != iosConfigModel) {
            iosConfigModel.addObserver(this);
            if (db.on) {
                db.println("iosConfigModel observer added.");
            }
        } else {
            db.println("iosConfigModel is null -- no observer added!");
        }
        // Closing the window goes through dispose(), which also unregisters the observer and drops
        // the cache entry, so the next instance() call builds a fresh window.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (db.on)
                    db.finer("windowClosing");
                IOSConfigDialog.this.setVisible(false);
                IOSConfigDialog.this.dispose();
            }
        });
        GridBagPanel dialog = new GridBagPanel();
        dialog.anchor(GridBagConstraints.WEST);
        dialog.inset(5, 5);
        dialog.add("Source:", 0, 0);
        dialog.add(sourceLabel, 1, 0);
        dialog.add("Host:", 0, 1);
        dialog.add(hostLabel, 1, 1);
        dialog.add("Directory:", 0, 2);
        dialog.add(directoryLabel, 1, 2);
        dialog.add("Filename:", 0, 3);
        dialog.add(fileLabel, 1, 3);
        dialog.add("Timestamp:", 0, 4);
        dialog.add(timestampLabel, 1, 4);
        // Fills the labels before the buttons are created so the download state can be computed
        // from them; when iosConfigModel is null, the labels keep their placeholder text.
        updateSourcePropertiesInfo();

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, 10));
        uploadButton.setActionCommand("uploadButton");
        uploadButton.addActionListener(this);
        // Upload depends only on the user's level, while download also needs source information to
        // be present.
        uploadButton.setEnabled(isUserLevelSufficient());
        buttons.add(uploadButton);

        downloadButton.setActionCommand("downloadButton");
        downloadButton.addActionListener(this);
        // Reads the labels that updateSourcePropertiesInfo set a few lines earlier.
        updateDownloadButtonState();

        buttons.add(downloadButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(dialog, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);

        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("File");
        menu.setMnemonic(KeyEvent.VK_F);
        JMenuItem menuItem = new JMenuItem("Exit");
        menuItem.setActionCommand("exitMenuItem");
        menuItem.addActionListener(this);
        menuItem.setMnemonic(KeyEvent.VK_X);
        menu.add(menuItem);
        menuBar.add(menu);
        setJMenuBar(menuBar);
        // pack() must run before centering, because centering uses the packed size.
        pack();

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension frameSize = getSize();
        // Centers on screen. For example, a 1920x1080 screen and a 400x300 frame give a location
        // of (760, 390).
        setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    }

    /**
     * Does nothing when there is no config model. If any getter throws, all five labels become
     * "UNKNOWN", including any already set in this call. Afterwards it recomputes the download
     * state and repacks so that longer texts fit.
     */
    private void updateSourcePropertiesInfo() {
        if (null != iosConfigModel) {
            try {
                sourceLabel.setText(iosConfigModel.getSourceOriginConfigRoute());
                hostLabel.setText(iosConfigModel.getSourceOriginHostName());
                directoryLabel.setText(iosConfigModel.getSourceOriginDirectory());
                fileLabel.setText(iosConfigModel.getSourceOriginFileName());
                timestampLabel.setText(iosConfigModel.getSourceOriginTimestamp());
            } catch (Exception e) {
                sourceLabel.setText("UNKNOWN");
                hostLabel.setText("UNKNOWN");
                directoryLabel.setText("UNKNOWN");
                fileLabel.setText("UNKNOWN");
                timestampLabel.setText("UNKNOWN");
                if (db.on)
                    db.println("Exception caught in updateSourcePropertiesInfo(): " + e);
                db.printStackTrace(e);
            }
            updateDownloadButtonState();
            pack();
            invalidate();
            repaint();
        }
    }

    /**
     * Rebuilds the title on every call, including hide. The slot is recovered as port - 2000, so
     * port 2004 gives "<node>, slot 4".
     */
    public void setVisible(boolean visible) {
        if (null != nodeName) {
            setTitle(nodeName + ", slot " + Integer.toString(port - 2000));

        } else {
            setTitle(host + ", port " + Integer.toString(port));
        }
        super.setVisible(visible);
    }

    private void updateDownloadButtonState() {
        // Download requires both an authorized user and source information.
        downloadButton.setEnabled(isUserLevelSufficient() && isConfigPresent());
    }

    private boolean isConfigPresent() {
        // If no source information then download button should be disabled
        return ((!fileLabel.getText().equals("NONE") ||
            !directoryLabel.getText().equals("NONE") ||
            !hostLabel.getText().equals("NONE")));

    }

    /**
     * Unregisters from the model and removes this window from the cache before the frame releases
     * its resources. It is reached from the window close handler, the Exit menu item and a DELETED
     * notification.
     */
    public void dispose() {
        if (db.on)
            db.println("dispose called.");
        setVisible(false);
        if (null != iosConfigModel) {
            iosConfigModel.deleteObserver(this);
            if (db.on) {
                db.println("iosConfigModel observer deleted.");
            }
        } else {
            db.println("iosConfigModel is null -- no observer deleted!");
        }
        // Removal uses the same lock as instance(), so a concurrent lookup cannot hand out a
        // window that is being disposed.
        synchronized (allInstances) {
            if (null != moduleModel) {
                allInstances.remove(moduleModel);
            }
        }
        super.dispose();
    }

    /** ActionListener interface method */
    public void actionPerformed(ActionEvent evt) {
        // Dispatches on the action command strings set in the constructor.
        String cmd = evt.getActionCommand();

        // Upload flow: choose a file, confirm the overwrite, then call copyFileToTCC. The success
        // message appears only when that call returns true, because it reports its own failures.
        if (cmd.equals("uploadButton")) {
            JFileChooser chooser = new JFileChooser();

            int returnVal = chooser.showOpenDialog(this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File localFile = chooser.getSelectedFile();

                // Path details are logged only in debug mode; any exception there is caught so
                // that logging cannot stop the upload.
                if (db.on) {
                    try {
                        db.println("\n");
                        db.println("This file getPath() : " + localFile.getPath());
                        db.println("This file getAbsolutePath() : " + localFile.getAbsolutePath());
                        db.println("This file getAbsoluteFile() : " + localFile.getAbsoluteFile());
                        db.println("This file getCanonicalFile() : " + localFile.getCanonicalFile());
                        db.println("This file getCanonicalPath() : " + localFile.getCanonicalPath());
                        db.println("This file getParent() : " + localFile.getParent());
                        db.println("This file getParentFile().getPath() : " + localFile.getParentFile().getPath());
                    } catch (Exception e) {
                        db.println(e.toString());
                    }
                }
                // canRead() is false for a missing file as well as for an unreadable one, so both
                // cases lead to the read-failure message.
                if ((null != localFile) && localFile.canRead()) {
                    String title = "Confirmation Dialog";
                    String message = "Uploading a Cisco IOS startup" + " configuration file to the " + ctrlCard + "\n"
                            + "will replace the existing file and" + " cannot be undone." + "\n";
                    // Declining here ends the action without reading the file.
                    boolean proceedWithUpload = SellatixDialog.yesNoDialog(this, message + "Is it OK to continue?", title);

                    if (proceedWithUpload) {
                        if (db.on) {
                            db.println("proceeding to call copyFileToTCC...");
                        }
                        boolean rc = copyFileToTCC(localFile);
                        if (rc) {
                            title = "Transfer successful";
                            message = "The startup configuration file" + " has been transferred successfully" + " from"
                                    + " the"
                                    + " file" + " server to the " + ctrlCard + "." + "\n" + "This file will"
                                    + " become effective " + "when the card is inserted or rebooted, or" + "\n"
                                    + "the \"copy start run\" command is executed.";
                            SellatixDialog.infoDialog(this, message, title);
                        }
                    }
                } else {
                    if (db.on) {
                        db.println("localFile was null or unreadable!");
                    }

                    ErrorMsg.displayError(this, EMC.EID_FAIL_READ_FILE_PARAM_1, localFile.getAbsolutePath());
                }
            } else if (db.on) {
                db.println("APPROVE_OPTION not returned...");
            }
        } else if (cmd.equals("downloadButton")) {
            // Download flow: choose a target and confirm an overwrite only if the file already
            // exists, then fetch the config text and write it.
            JFileChooser chooser = new JFileChooser();
            int returnVal = chooser.showSaveDialog(this);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File localFile = chooser.getSelectedFile();

                if (null != localFile) {
                    boolean proceedWithOverwrite = true;

                    if (localFile.exists()) {
                        String title = "File Already Exists";
                        String message = "Is it OK to overwrite this file?";
                        proceedWithOverwrite = SellatixDialog.yesNoDialog(this, message, title);
                    }

                    if (proceedWithOverwrite) {
                        try {
                            // Typed failures from retrieveIosConfig map to their own messages.
                            // writeContentsToFile rethrows write errors unchecked, so they land in
                            // the final catch and show the save error; that catch must stay last.
                            String contents = iosConfigModel.retrieveIosConfig();
                            writeContentsToFile(contents, localFile);
                            String title = "Transfer successful";
                            String message = "The file has been transferred successfully from the " + ctrlCard + " to your local file" + " system.";
                            SellatixDialog.infoDialog(this, message, title);

                        } catch (NoIosConfig e) {
                            ErrorMsg.displayError(this, EMC.EID_NO_IOS_STARTUP_CONFIG);

                        } catch (UpdateInProgress e) {
                            ErrorMsg.displayError(this, EMC.EID_UPDATE_IN_PROGRESS);

                        } catch (SoftwareError e) {
                            if (db.on)
                                db.println("SofwareError caught in IOSConfigDialog in actionPerformed for 'downloadButton':" + e);
                            db.printStackTrace(e);
                            ErrorMsg.displayError(this, EMC.EID_SOFTWWARE_ERROR);
                        } catch (Exception e) {
                            if (db.on)
                                db.println("Exception caught: " + e);
                            db.printStackTrace(e);
                            ErrorMsg.displayError(this, EMC.EID_FILE_SAVE_EXCEPTION);
                        }
                    } else {
                        if (db.on) {
                            db.println("user decided not to overwrite file...");
                        }
                    }
                } else {
                    if (db.on) {
                        db.println("localFile is null!");
                    }
                }
            } else if (db.on) {
                db.println("APPROVE_OPTION not returned...");
            }
        } else if (cmd.equals("mergeButton")) {
            // Delegates to the model; the result arrives later through update().
            iosConfigModel.mergeIosConfig();
        } else if (cmd.equals("exitMenuItem")) {
            setVisible(false);
            dispose();
        }
    }

    /**
     * Writes only when the contents are non-null and non-empty; otherwise the file is neither
     * created nor changed. FileWriter uses the platform's default charset. Any failure is rethrown
     * as a RuntimeException so the caller's catch can report it.
     */
    private void writeContentsToFile(String contents, File localFile) {
        FileWriter fileWriter = null;

        try {
            if ((null != contents) && contents.length() > 0) {
                fileWriter = new FileWriter(localFile);
                fileWriter.write(contents);
                fileWriter.flush();
            } else {
                if (db.on)
                    db.println("ERROR - writeContentsToFile got null or" + " zero length contents string!");
            }
        } catch (Exception e) {
            if (db.on)
                db.println("Exception caught : " + e);
            db.printStackTrace(e);
            // The finally block still closes the writer before this exception reaches the caller.
            throw new RuntimeException(e);
        } finally {
            // Errors on close are ignored, so only failures to open or write reach the caller.
            if (null != fileWriter) {

                try {
                    fileWriter.close();

                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns the file text, the CONFIG_FILE_TOO_BIG sentinel, null when reading throws, or "<<
     * empty file >>" when the path is not an existing, readable regular file.
     */
    private String getContentsFromFile(File localFile) {
        if (db.on) {
            db.println("File length (in bytes) is: " + localFile.length());
        }
        String retval = "<< empty file >>";

        // Rejects on byte length before opening. For example, 100000 bytes is more than 98304, so
        // the default limit applies without any read.
        if (localFile.length() > maxIosConfigSize) {
            retval = CONFIG_FILE_TOO_BIG;
        } else {
            FileReader fileReader = null;

            try {
                // The buffer is sized in characters while the first check counts bytes, so
                // character decoding is bounded again here.
                char[] charMem = new char[maxIosConfigSize];
                int c;
                int i = 0;

                if (localFile.exists() && localFile.isFile() && localFile.canRead()) {
                    fileReader = new FileReader(localFile);

                    // Reads one character at a time until end of file or until i reaches the
                    // limit.
                    while (((c = fileReader.read()) != -1) && (i < maxIosConfigSize)) {
                        charMem[i++] = (char) c;
                    }

                    // A further successful read after the loop means the text did not fit, so the
                    // whole file is rejected rather than shortened.
                    if (fileReader.read() != -1) {
                        // If there is still more data in the file, and we've
                        // already filled up
                        // our buffer then mark the file contents as "not
                        // acceptable"
                        retval = CONFIG_FILE_TOO_BIG;
                    } else {
                        retval = new String(charMem, 0, i);
                    }
                }
            } catch (Exception e) {
                if (db.on)
                    db.println("Exception caught : " + e);
                db.printStackTrace(e);
                // A null result makes copyFileToTCC show the read-failure message with the file's
                // path.
                retval = null;
            } finally {
                try {
                    if (null != fileReader) {
                        fileReader.close();
                    }
                } catch (IOException e) {
                }
            }
        }

        return retval;
    }

    /**
     * Keeps the first 61 characters and adds "...", giving exactly 64. Callers pass only strings
     * longer than 64, so the substring is always in range. For example, a 70-character name
     * becomes 61 + 3 = 64.
     */
    private String truncateToMaxNameLength(String name) {
        return name.substring(0, 61) + "...";
    }

    /**
     * Returns true only when saveIosConfig completes. It first reads the file and reports a read
     * error or the size limit. It then gathers this machine's host name, the file's parent
     * directory, its name and its modification time as origin data, offering to truncate any name
     * over 64 characters.
     */
    private boolean copyFileToTCC(File localFile) {
        boolean rc = false;
        String contents = getContentsFromFile(localFile);

        if (null == contents) {
            ErrorMsg.displayError(this, EMC.EID_FAIL_READ_FILE_PARAM_1, localFile.getAbsolutePath());
        } else if (contents.equals(CONFIG_FILE_TOO_BIG)) {
            // The limit shown is in the same units as maxIosConfigSize, for example 98304 for
            // ordinary cards.
            ErrorMsg.displayError(this, EMC.EID_IOS_CONFIG_TOO_BIG_PARAM_1, new Integer(maxIosConfigSize).toString());
        } else {
            String hostName = "";
            String message = null;
            String parentDirStr = null;

            try {
                // Names the machine running this window, not the host stored in the node model;
                // falls back to "UNKNOWN_HOST".
                hostName = InetAddress.getLocalHost().getHostName();

            } catch (UnknownHostException e) {
                hostName = "UNKNOWN_HOST";
            }
            String remoteFileName = localFile.getName();
            parentDirStr = localFile.getParentFile().getPath();
            // Converts milliseconds to whole seconds in an int. For example, 1700000000123 ms
            // becomes 1700000000.
            int timestamp = (int) (localFile.lastModified() / 1000);

            // The three length checks run in order: host name, directory, then file name. Each
            // truncates and asks; declining any of them returns false before anything is sent, and
            // the truncated values are the ones saved.
            if (hostName.length() > 64) {
                hostName = truncateToMaxNameLength(hostName);
                message = "The hostname is longer than the maximum" + " allowable size (" + 64 + "). " + "\n"
                        + "If you continue, the Cisco IOS startup configuration" + " file will still be copied to the " + ctrlCard + "\n"
                        + "but the properties dialog box will display the" + " hostname in its truncated form: " + "\n" + "\n";
                String title = "Hostname Too Long";
                message += hostName;
                boolean proceedWithUpload = SellatixDialog.yesNoDialog(this, message + "\n" + "\n" + "Is it OK to continue?", title);
                if (!proceedWithUpload) {
                    return rc;
                }
            }

            if (parentDirStr.length() > 64) {
                parentDirStr = truncateToMaxNameLength(parentDirStr);
                message = "The directory name is longer than the maximum" + " allowable size (" + 64 + "). " + "\n"
                        + "If you continue, the Cisco IOS startup configuration" + " file will still be copied to the " + ctrlCard + "\n"
                        + "but the properties dialog box will display the" + " directory name in its truncated form: " + "\n" + "\n";
                String title = "Directory Name Too Long";
                message += parentDirStr;
                boolean proceedWithUpload = SellatixDialog.yesNoDialog(this, message + "\n" + "\n" + "Is it OK to continue?", title);
                if (!proceedWithUpload) {
                    return rc;
                }
            }

            if (remoteFileName.length() > 64) {
                remoteFileName = truncateToMaxNameLength(remoteFileName);
                message = "The filename is longer than the maximum" + " allowable size (" + 64 + "). " + "\n"
                        + "If you continue, the Cisco IOS startup config" + " file will still be copied to the " + ctrlCard + " " + "\n" + "but the properties"
                        + " dialog box will display the filename in its truncated form: " + "\n" + "\n";
                String title = "Filename Too Long";
                message += remoteFileName;
                boolean proceedWithUpload = SellatixDialog.yesNoDialog(this, message + "\n" + "\n" + "Is it OK to continue?", title);
                if (!proceedWithUpload) {
                    return rc;
                }
            }

            // Without a config model nothing is sent and false is returned, with no message shown.
            if (null != iosConfigModel) {
                try {
                    if (db.on)
                        db.println(" calling saveIosConfig(contents, hostName=" + hostName + ", directoryName=" + parentDirStr + ", localFileName=" + remoteFileName + ", timeInSeconds=" + timestamp);
                    iosConfigModel.saveIosConfig(contents, hostName, parentDirStr, remoteFileName, timestamp);
                    rc = true;

                } catch (IosConfigTooBig e) {
                    if (db.on)
                        db.println("Exception caught in copyFileToTCC: " + e);
                    db.printStackTrace(e);
                    ErrorMsg.displayDetailed(this, EMC.EID_IOS_CONFIG_TCC_FAIL_PARAM_1, ctrlCard, "This file is too big.");

                } catch (SoftwareError e) {
                    if (db.on)
                        db.println("Exception caught in copyFileToTCC: " + e);
                    db.printStackTrace(e);
                    ErrorMsg.displayError(this, EMC.EID_IOS_CONFIG_TCC_FAIL_PARAM_1, ctrlCard);

                } catch (UpdateInProgress e) {
                    if (db.on)
                        db.println("Exception caught in copyFileToTCC: " + e);
                    db.printStackTrace(e);
                    ErrorMsg.displayDetailed(this, EMC.EID_IOS_CONFIG_TCC_FAIL_PARAM_1, ctrlCard, "There is an update in progress.\nPlease try again later.");
                } catch (CmsNodeUpgradingException upgExc) {
                    db.println("CmsNodeUpgradingException caught in copyFileToTCC: " + upgExc);
                    db.printStackTrace(upgExc);  
                    ErrorMsg.displayDetailed(this, CEMC.EID_NODE_UPGRADING_EXCEPTION, upgExc);
                }
            }
        }

        return rc;
    }

    /**
     * May be called on the model's notifying thread, so all UI work is posted with invokeLater.
     * Matching uses == against the ModelUpdateType constants, so only those same objects trigger a
     * close or a refresh; any other argument is ignored.
     */
    public void update(java.util.Observable o, Object arg) {
        if (db.on)
            db.println("update recieved in IOSConfigDialog: o=" + o + ", arg=" + arg);
        if (db.on)
            db.println("    class of arg is: " + arg.getClass());

        if (arg instanceof Integer) {
            if (arg == ModelUpdateType.DELETED) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        setVisible(false);
                        dispose();
                    }
                });
            } else if (arg == ModelUpdateType.CHANGED) {
                if (null != iosConfigModel) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            updateSourcePropertiesInfo();
                            // Merge is enabled only when the model reports the config is not yet
                            // merged and the user is authorized.
                            mergeButton.setEnabled(!iosConfigModel.isIosConfigMerged() && isUserLevelSufficient());
                        }
                    });
                }
            }
        }
    }

    /**
     * True when the user is authorized at either the superuser or the provisioning level; both
     * checks always run.
     */
    private boolean isUserLevelSufficient() {
        boolean ret = false;
        ret = AbstractPane.isUserAuthorized(moduleModel, SecurityLevel.SUPERUSER);
        boolean provisionable = AbstractPane.isUserAuthorized(moduleModel, SecurityLevel.PROVISIONING);
        ret = ret || provisionable;
        return ret;
    }

}
