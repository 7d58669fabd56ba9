/*
 * Clears the caller's file filters and the selected file when dispose is called.
 * resetChoosableFileFilters leaves only the accept-all filter in place.
 */
package sellatix.util.gui;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * The file chooser of the client's panes.
 */
public class UFileChooser extends JFileChooser {

    public UFileChooser() {
        super();
    }

    public UFileChooser(File currentDirectory) {
        super(currentDirectory);
    }

    /**
     * Drops the file filters and the selection that callers set, so the chooser keeps no
     * reference to them after use.
     */
    public void dispose() {
        resetChoosableFileFilters();
        setSelectedFile(null);
    }
}
