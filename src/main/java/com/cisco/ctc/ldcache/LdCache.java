package com.cisco.ctc.ldcache;

import sellatix.launcher.DownloadState;
import sellatix.util.CtcRuntime;
import sellatix.util.Preferences;
import sellatix.version.LauncherInterfaceVersion;

import com.cisco.ctc.core.ClassLoaderEnum;
import com.cisco.ctc.core.ClassLoaderException;
import com.cisco.ctc.core.CoreClassLoadersSetupUtil;
import com.cisco.ctc.core.CoreVersionUtil;
import com.cisco.ctc.core.CtcBootstrapJar;
import com.cisco.ctc.core.ICoreVersionUtil;
import com.cisco.ctc.core.INgrp;
import com.cisco.ctc.core.LauncherClassPathExtender;
import com.cisco.ctc.core.NETypeEnum;
import com.cisco.ctc.core.cache.CacheManager;
import com.cisco.ctc.core.cache.ICacheManager;
import com.cisco.ctc.core.download.DownloadManager;
import com.cisco.ctc.core.download.IDownloadManager;
import com.cisco.ctc.core.download.ITransferer;
import com.cisco.ctc.core.download.JarTransferEnum;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * CTC Cache Loader.
 *
 * Copies the jar files of a CTC package (.pkg) into the CTC cache directory.
 * If the source directory holds no package, the jar files found directly in
 * that directory are copied instead.
 *
 * The source directory is the first command-line argument other than '-nw',
 * or the current working directory if none is given. '-nw' runs without a GUI.
 */
public class LdCache {
  private static final IDownloadManager dm = DownloadManager.instance();
  private static final ICoreVersionUtil cvu = CoreVersionUtil.instance();
  private static final ICacheManager cm = CacheManager.instance();
  /**
   * Reading these static fields makes the named classes load and initialize together with LdCache.
   */
  private static final Class DONT_CARE = LauncherClassPathExtender.ME;
  private static final Class DONT_CARE1 = LauncherInterfaceVersion.ME;
  private static final CoreClassLoadersSetupUtil cs = CoreClassLoadersSetupUtil.instance();
  
  
  /**
   * Initialized at class load. If the prefs hold no cache dirs and the default cannot be created,
   * both this and _cachedir are null.
   */
  private static final String[] _cachedirs = CtcRuntime.getCacheDirs ();
  /**
   * Only the first configured directory receives copied jars. All of them are passed to the cache
   * manager in main.
   */
  private static File _cachedir = (_cachedirs == null) ? null : new File(_cachedirs[0]);
  
  /**
   * Thrown when a jar name is not acceptable; the jar is then skipped.
   */
  private static final class BadJarNameException extends Exception {
    /**
    * @param jarname The rejected jar name.
    */
    BadJarNameException(String jarname) {
      super("Improper jar name: " + jarname);
    }
  } 

  /**
   * Thrown when the user has canceled the cache loading.
   */
  private static final class UserCanceledException extends Exception {}
  
  /**
   * This interface defines the hooks for display information to a user via
   * a UI or stdout stream.
   */
  private interface Output {
    /**
     * Logs an information message about progress of the build process. 
     * @param msg The message.
     */
    void log(String msg);

    /** 
     * Notifies the application that processing was canceled by the user.
     */ 
    void canceled();

    /**
     * Notifies the application of fatal errors in processing.
     * @param err An String or String[] array of the error(s) that occurred.
     */ 
    void error(Object err);

    /**
     * Provides a UI for the user to choose a CTC package to use for processing
     * when more than one CTC package is detected in the CTC installation
     * directory.
     * @param choices The list of candidate CTC packages in the install dir
     */
    File choosePackage(File[] choices);

    /**
     * Reports aggregate progress.
     * @param kb The number of steps currently done.
     * @param max The total number of steps (may be 0 if unknown).
     */
    void appUpdate(long kb, long max);
  }

  //-------------------------------------------------------------------------
  //Command-Line Output Implementation
  //-------------------------------------------------------------------------
  private static final class IoOutput extends DownloadState implements Output {
    /** Percentages reported at the aggregate and task levels respectively.*/
    long _appReported = -100, _taskReported = -100;
    BufferedReader _in = new BufferedReader(
                                   new InputStreamReader(System.in));
    IoOutput() { super("IoOutput");} 
    public void log(String msg) { System.out.println(msg); }
    public void canceled() {
      System.err.println("CTC cache loading canceled by user.");
    }
    public void error(Object err) {
      if (err instanceof String[]) {
        String[] list = (String[])err;
        for (int i = 0; i < list.length; i++) { System.err.println(list[i]); }  
      } else {
        System.err.println(err.toString());
      }
    }
    public File choosePackage(File[] choices) {
      File pkg = null;
      while(true) {
        for(int i = 0; i < choices.length; i++) {
          System.out.println(i+1 + ". " + choices[i]);
        }
        System.out.println();
        System.out.print("Choose a package[default=" + choices.length + "]: ");
        String response;
        try {
          response = _in.readLine();
        } catch(IOException e) {
          error("Unable to read response.");
          // When input cannot be read, null is returned, and run then treats it as no package.
          break;
        }
        int choice = -1;
        // An empty answer or end of input picks the last, highest-sorted package.
        if (response == null || response.length() == 0) {
          choice = choices.length;
        } else {
          try { choice = Integer.parseInt(response); } catch(NumberFormatException e) {}
        }
        // Non-numbers parse to -1 and land here as well. The menu is shown again until a valid
        // number is given.
        if (choice <= 0 || choice > choices.length) {
          error(new String[] {"", "Invalid choice (" + response + "), try again", ""});
        } else {
          pkg = choices[choice-1]; 
        }
        if (pkg != null) break;
      }
      return pkg;
    }
    
    public void appUpdate(long kb, long max) {
      // A count of 0 starts a new run. Without the reset, a lower percentage would never be shown
      // after an earlier one.
      if (kb == 0) { _appReported = -100; } // reset
      if (max > 0) {
        long pct = (kb*100)/max;
        // Percent is only printed when it has not gone backwards. With max 5, steps 0..5 print 0,
        // 20, 40, 60, 80, 100.
        if (pct >= _appReported) { // must go forward
          System.out.println("copied " + kb + " of " + max + " " + pct + "%");
          _appReported = pct;
        }
      } else {
        // don't know max
        long pct = 100;
        System.out.println("copied " + kb + " of " + max + " " + pct + "%");
        _appReported = pct;
      }
    }
    public void reset(String label) {
      super.reset(label);
      _taskReported = 0;
    }

    public void doAbsolute(Long l) {
      long current = l.longValue();
      super.doAbsolute(l);
      current = getCurrent();
      long max = getMaximum();
      if (max > 0) {
        long pct = (current*100)/max;
        // Per-file lines are printed at most every 25 points. reset sets the mark to 0, so the
        // first line shows at 25%.
        if (pct >= _taskReported + 25) { // must go forward 25%
          System.out.println("  copied " + current + " of " + max + " " + pct + "%");
          _taskReported = pct;
        }
      } else {
        // don't know max
        long pct = 100;
        System.out.println("  copied " + current + " of " + max + " " + pct + "%");
        _taskReported = pct;
      }
    }
  }

  //-----------------------------------------------------------------------
  //UI Output Implementation
  //-----------------------------------------------------------------------
  private static final class UiOutput extends DownloadState implements Output {
    LdCache _app;
    long    _appReported;
    long    _taskReported;
    JFrame      _frame;
    JTextArea   _log;
    JProgressBar _appProgress;
    JProgressBar _taskProgress;
    JButton     _ok, _cancel;
    
    UiOutput(LdCache app) {
      super("UiOutput");
      _app = app;
      _appReported  = -100;
      _taskReported = -100; 
      _frame = new JFrame("CTC Cache Loader");
      Container content = _frame.getContentPane();
      content.setLayout(new GridBagLayout());
      GridBagConstraints constraints = initConstraints();

      //add log (scrolling text area)
      _log = new JTextArea("Initializing...", 10, 40);
      _log.setEditable(false);
      // Every document change moves the caret to the end so the log scrolls to the newest line.
      _log.getDocument().addDocumentListener(new DocumentListener() {
        public void changedUpdate(DocumentEvent e) {
          _log.setCaretPosition(e.getDocument().getLength());
        }
        public void insertUpdate(DocumentEvent e) {
          _log.setCaretPosition(e.getDocument().getLength());
        }
        public void removeUpdate(DocumentEvent e) {
        _log.setCaretPosition(e.getDocument().getLength());
        }
      });
      
      JScrollPane sp = new JScrollPane(_log);
      sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
      setConstraints(constraints, 0, 0, 2, 1.0, 1.0, GridBagConstraints.CENTER);
      content.add(sp, constraints);

      //add app progress bar
      setConstraints(constraints, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST);
      content.add(new JLabel("Cache progress:"), constraints);
      _appProgress = new JProgressBar(0, 100);
      _appProgress.setStringPainted(true);
      setConstraints(constraints, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER);
      content.add(_appProgress, constraints);
      
      setConstraints(constraints, 0, 2, 1, 0.0, 0.0, GridBagConstraints.EAST);
      content.add(new JLabel("File progress:"), constraints);
      _taskProgress = new JProgressBar(0, 100);
      _taskProgress.setStringPainted(true);
      setConstraints(constraints, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER);
      content.add(_taskProgress, constraints);

      setConstraints(constraints, 0, 3, 2, 1.0, 0.0, GridBagConstraints.CENTER);
      content.add(new JSeparator(), constraints);
      
      addButtons(content, constraints);
      
      _frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) { _app.setCanceled(true); }
      });
      _frame.pack();
      center(_frame);
      _frame.setVisible(true);
    }
    private void addButtons(Container content, GridBagConstraints constraints) {
      JPanel buttons = new JPanel();
      buttons.setLayout(new GridBagLayout());
      
      _ok = new JButton("OK");
      _ok.setEnabled(false);
      _ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {System.exit(0);}
      });
      setConstraints(constraints, 0, 0, 1, 0.0, 0.0, GridBagConstraints.EAST);
      buttons.add(_ok, constraints);
      
      _cancel = new JButton("Cancel");
      _cancel.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {_app.setCanceled(true);}
      });
      setConstraints(constraints, 1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST);
      buttons.add(_cancel, constraints);
      
      setConstraints(constraints, 0, 4, 2, 1.0, 0.0, GridBagConstraints.CENTER);
      content.add(buttons, constraints);
    }

    private GridBagConstraints initConstraints() {
      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(2,2,2,2);
      c.gridx = c.gridy = 0;
      return c;
    }
    private void setConstraints(GridBagConstraints c, int x, int y, int width, double xw, double yw, int anchor) {
      c.gridx     = x;
      c.gridy     = y;
      c.gridwidth = width;
      c.weightx   = xw;
      c.weighty   = yw;
      // Fill follows the weights: a cell that gets extra space in a direction also stretches in
      // it.
      if (c.weightx == 0) {
        if (c.weighty == 0) {
          c.fill = GridBagConstraints.NONE;
        } else {
          c.fill = GridBagConstraints.VERTICAL;
        }
      } else if (c.weighty == 0) {
        c.fill = GridBagConstraints.HORIZONTAL;
      } else {
        c.fill = GridBagConstraints.BOTH;
      }
      c.anchor    = anchor;
    }
    
    private void center(JFrame f) {
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension frame = f.getSize();
      f.setLocation((screen.width - frame.width)/2,
                      (screen.height - frame.height)/2);
    }
    public void log(String msg) { _log.append("\n");_log.append(msg); }
    public void canceled() {
      JOptionPane.showMessageDialog(_frame, "Cache loading canceled.",
                                    "CTC Cache Loader",
                                    JOptionPane.INFORMATION_MESSAGE);
    }
    public void error(Object err) {
      JOptionPane.showMessageDialog(_frame, err,
                                    "CTC Cache Loader",
                                    JOptionPane.ERROR_MESSAGE);
    }
    public File choosePackage(File[] choices) {
      // The last package is preselected. Closing the dialog returns null.
      return (File) JOptionPane.showInputDialog(_frame,
                                                "Choose a package:",
                                                "CTC Cache Loader",
                                                JOptionPane.QUESTION_MESSAGE,
                                                null,
                                                choices,
                                                choices[choices.length-1]);
    }

    public void appUpdate(long kb, long max) {
      if (kb == 0) { _appReported = -100; } // reset
      if (max > 0) {
        long pct = (kb*100)/max;
        if (pct >= _appReported) { // must go forward
            _appProgress.setValue((int)pct);
            _appReported = pct;
        }
      } 
      else {
        // don't know max
        long pct = 100;
        _appProgress.setValue((int)pct);
        _appReported = pct;
      }
      // The OK button, which exits, becomes usable only once aggregate progress hits 100%. Cancel
      // is disabled at the same time.
      if (_appReported == 100) {_cancel.setEnabled(false); _ok.setEnabled(true);}
    }
    public void reset(String label) {
      super.reset(label);
      // reset can run from the DownloadState constructor before the bar exists, so the bar is only
      // touched when present.
      if (_taskProgress != null) {
        _taskReported = 0;
        _taskProgress.setValue(0);
      }
    }
    public void setMaximum(long max) {
      super.setMaximum(max);
      // The bar stays a 0..100 percent scale whatever the byte maximum is.
      _taskProgress.setMaximum(100);
    }
    public void doAbsolute(Long s) {
      long current = s.longValue();
      super.doAbsolute(s);
      current = getCurrent();
      long max = getMaximum();
      // A finished file always shows 100%, even if the 5-point step rule would skip it.
      if(current == max) {
        long pct = 100;
        _taskProgress.setValue((int)pct);
        _taskReported = pct;
      }
      else if (max > 0) {
        long pct = (current*100)/max;
        // The bar is updated only every 5 points, to limit repaints.
        if (pct >= _taskReported + 5) { // must go forward 5%
            _taskProgress.setValue((int)pct);
            _taskReported = pct;
        }
      } 
      else {
        // don't know max
        long pct = 100;
        _taskProgress.setValue((int)pct);
        _taskReported = pct;
      }
    }
  }

  private InputStream getInputStream(byte[] data)  throws IOException {
    return new ByteArrayInputStream(data);
  }

  /** Opens an output stream for a file. */
  private OutputStream getOutputStream(File outputFile) throws IOException{
    return new FileOutputStream(outputFile);
  }

  /**
   * Sets the canceled flag. The next time isCanceled is called, if canceled
   * is true, a UserCanceledException is thrown. If there is a transferer
   * currently transferring data, setCanceled also sets the aborted flag in
   * that transferer. Since transferers can only abort at certain points during
   * a transfer, the aborted flag may not immediately abort. */
  private void setCanceled(boolean canceled) {
    // Called from the Cancel button, window close and run. Before copying starts, or after it has
    // finished, cancel simply exits. While caching, the loop notices the flag through isCanceled
    // or the transferer's abort.
    _canceled = canceled;
    if (_canceled && _currentTransferer != null) {
      _currentTransferer.setAbort(canceled);
    }
    // If app is canceled and we are not caching, just exit
    if (_canceled && !_caching) {
      System.exit(0);
    }
  }
  private void isCanceled() throws UserCanceledException {
    if (_canceled) throw new UserCanceledException();
  }
  private void setCaching(boolean caching) { _caching = caching; }
   
  /**
   * Transfers the data of a package entry to a file, reporting progress
   * through the output.
   * @param data The data
   * @param out The destination
   */
  private void copyFile(Output app, PkgFile n, byte[] data, File out)
      throws IOException, UserCanceledException {
    InputStream in = getInputStream(data);
    DownloadState state = (DownloadState)app;
    String uri = n.getName();

    state.reset(uri);
    // Open our streams and run the transfer
    if (in instanceof ByteArrayInputStream) {
      // For a byte array stream, available() is the whole remaining length. This gives the
      // per-file progress its maximum.
      state.setMaximum(in.available());
    }
    JarTransferEnum.Type type = JarTransferEnum.getTypeByUri(uri);
    ITransferer trans = dm.createTransferer(in, out, state, type);
    if (trans != null) {
      // The transferer is published so that setCanceled, called from the UI thread, can abort it
      // mid-transfer. It is cleared before the abort is turned into a UserCanceledException.
      _currentTransferer = trans;
      trans.transfer();
      boolean aborted = trans.getAborted();
      _currentTransferer = null;
      if (aborted) throw new UserCanceledException();
    } else {
      throw new IOException("Transferer could not be created for: "+uri);
    }
  }

  /**
   * Copies the data into the cache directory as a .jar file and registers
   * it with the cache manager.
   * @param data The contents of the jar
   * @return The file written to the cache directory, or null when a read-only file already
   * there was kept
   */
  private File cache(Output app, String version, PkgFile n, byte[] data)
      throws IOException, BadJarNameException, UserCanceledException {
    File out     = null; //file under the name provided by the pkg file
    File extraFile = null; //file to be written to (outdir/newname)
    String name = null;  //jar name as provided by pkg file
    String newname = null;  //jar name as established by CTC
    CtcBootstrapJar key = null;
    boolean skipped = false; //target existed read-only and was left untouched
    
    try {
      name = n.getName();  
      newname = name;
    
      // Determine newname: the extension becomes ".jar", and bootstrap
      // jars are named after their key.
      String filename = newname.substring(0, newname.lastIndexOf("."));
      newname = filename + ".jar";
      final ClassLoaderEnum cl = ClassLoaderEnum.getClassLoaderEnum(newname);
      // Bootstrap jars are stored under their CtcBootstrapJar key name, which depends on pkgVo.
      // pkgVo must therefore be set for the current package or jar before cache is called.
      if (cl != null) {
        key = new CtcBootstrapJar(cl, NETypeEnum.NE_DONT_CARE, pkgVo);
        newname = key.toString() + ".jar";
      }
      
      final File target = new File(_cachedir, name);
      final File extraTarget = new File(_cachedir, newname);
      // Entry names come from the package, so both the name as given and the ".jar" name must
      // resolve inside the cache directory. A name that escapes it, for example through "..", is
      // rejected as BadJarNameException and the entry is skipped rather than written.
      if (!isInDir(_cachedir, target) || !isInDir(_cachedir, extraTarget)) {
        throw new BadJarNameException(name);
      }
      out = target;
      extraFile = extraTarget;
      
      // Even if the jar already exist we will copy and overwrite them
      // ONLY if the file is not marked to be read-only
      if(extraFile.exists() && !extraFile.canWrite()) {
        app.log("Skipping "+extraFile.getName()+
                ": the file exists and cannot be overwritten");
        skipped = true;
      }
      else {
        copyFile(app, n, data, extraFile);
        // don't delete if we happened to pick same name
        if (!newname.equals(name)) {
          if (out.exists()) {
            if (!out.delete()) {
              app.log("Warning: could not delete temp file: " + out);
            }
          }
        }
      }

      // add to cache manager
      if (key != null) {
        // A key already known to the cache manager is not stored again. The first registration
        // wins, even though the file on disk was just overwritten.
        if (cm.retrieve(key) == null) {
          cm.store(extraFile, key);
        }
      } else {
        if (cm.retrieve(filename) == null) {
          cm.store(extraFile, filename);
        }
      }
    } catch(UserCanceledException ex) {
      // On cancel or I/O failure the partly written target is removed before the exception is
      // passed on. The file then does not stay in the cache or in the caller's "copied" list.
      if (extraFile != null) {
        app.log("Deleting " + extraFile.getName() + ": " + ex.getMessage());
        extraFile.delete();
      }
      throw ex;
    } catch(IOException ex) {
      if (extraFile != null && !skipped) {
        app.log("Deleting " + extraFile.getName() + ": " + ex.getMessage());
        extraFile.delete();
      }
      throw ex;
    } finally {
      //if original name of jar matched with new name, we didn't use anyway.
      if (out != null && newname != null && name != null && !newname.equals(name)) {
        // Clean up a jar file left under the old name
        if (out.exists()) {
          if (!out.delete()) {
            app.log("Warning: could not delete temp file: " + out);
          }
        }
      }
    }

    return skipped ? null : extraFile;
  }

  /** Returns true if 'f' lies directly or indirectly inside 'dir'. */
  private static boolean isInDir(File dir, File f) throws IOException {
    // A null dir stands for the current directory. The separator is appended so a sibling such as
    // "/cache2" does not pass as being inside "/cache". Canonical paths make ".." and links count
    // by where they really point.
    String base = (dir == null) ? new File(".").getCanonicalPath()
                                : dir.getCanonicalPath();
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    return f.getCanonicalPath().startsWith(base);
  }

  /** Cleanup partially copied files and abort with a canceled message. */
  private void canceled(Output app, ArrayList copied) {
    if (copied != null) {
      for (Iterator it = copied.iterator(); it.hasNext(); ) {
        File f = (File)it.next();
        if (f == null) continue;
        app.log("Deleting "+f.getName()+" since canceled by user.");
        f.delete();
      }
    }
    app.canceled();
    System.exit(1);
  }

  /**
   * Cleanup partially copied files and abort with an error.
   */
  private void failed(Output app, ArrayList copied, String msg) {
    if (copied != null) {
      for (Iterator it = copied.iterator(); it.hasNext(); ) {
        File f = (File)it.next();
        if (f == null) continue;
        app.log("Deleting "+f.getName()+" because of failure.");
        f.delete();
      }
    }
    app.error(msg);
    System.exit(1);
  }
    
  /** Has the user canceled the package load? */
  private boolean _canceled;
  
  /** Are we currently caching files? */
  private boolean _caching;
  
  /**
   * The reference to the transferer currently performing a transfer. If
   * setCanceled is called while a transfer is in progress, the correct way to
   * cancel the transfer is to call setAbort on this transferer.
   */
  private ITransferer _currentTransferer;

  /** Returns the full path to the ctc launcher properties file.*/
  private String getLauncherPath() {
    return Preferences.getDefaultLauncherPrefsFileName();
  }

  /** Returns the .pkg files in 'dir'; empty if 'dir' cannot be listed. */
  private File[] getPkgs(File dir) {
    File[] pkgs = dir.listFiles(new FilenameFilter() {
      public boolean accept(File dir, String name) {
        //accept .pkgs
        if (name.endsWith(".pkg")) {
          return true;
        } else {
          return false;
        }
      }
    });
    // listFiles returns null when the directory cannot be listed. An empty array lets
    // choosePackage report no package.
    return pkgs == null ? new File[0] : pkgs;
  }

  /** Sorts the array of pkgs by path name. */
  private File[] sortPkgs(File[] choices) {
    // Sorts in place by path, so the last entry, used as default, is the highest-sorted name.
    java.util.Arrays.sort(choices);
    return choices;
  }

  /**
   * Chooses the package.
   * If there is more than one .pkg file, ask the user to choose which one
   * to use. If there is only one choice, don't bother the user with a dialog.
   * @return The chosen package file, or null if no .pkg files present.
   */
  private File choosePackage(Output app, File[] choices) {
    switch(choices.length) {
      case 0:
	return null;
      case 1: 
	return choices[0];
      default:
	return app.choosePackage(choices);
    }
  }

  /**
   * Detects if the given PkgFile is a jar to be cached.
   * @param pf The PkgFile in question
   * @return True if and only if the file is a jar file to be cached
   * */
  private static boolean isJar(PkgFile pf) {
    // Names starting with "ELE" are excluded only in their plain ".jar" form; compressed ".j2z"
    // and ".jgz" entries are always accepted.
    String name = pf.getName();
    //plain jars end with ".jar" and don't start with ELE,
    //compressed jars end with j2z or jgz
    return ((name.startsWith("ELE") == false && name.endsWith(".jar")) ||
            name.endsWith(".j2z") || name.endsWith(".jgz"));
  }
  
  /** Returns the short version of a package.
   * Example: version 'foo-1234' would return 'foo'.
   * @param pkg The package
   * @return The part of the version before the first dash, or the whole
   * version if it has no dash */
  private String getVersion(Package pkg) {
    // A version with no dash is returned whole, for example "foo" stays "foo".
    int dash = pkg._version.indexOf('-');
    if (dash >= 0) return pkg._version.substring(0, dash);
    else return pkg._version;
  }


  //version of the package and its manifest version ordinal
  private String pkgVersion;
  private Comparable pkgVo;
  private void run(Output app, String ctcLoc) {
    File ctc = new File(ctcLoc); //path to ctc jar or directory
    File[] pkgs = getPkgs(ctc); 
    File pkg = choosePackage(app, sortPkgs(pkgs)); //0-n packages
    ArrayList copied = new ArrayList(); //list of copied files to remove on failure
    // Without a .pkg file, every *.jar directly in the directory is cached. The version comes from
    // each jar's own manifest when it is a class loader jar.
    if (pkg == null && ctc.isDirectory()) {
      // no package file, so use the jars in that directory
      File[] kids = ctc.listFiles (new FileFilter () {
        public boolean accept (File f) {
          return f.getName ().toLowerCase ().endsWith (".jar");
        }
      });
      PkgFile[] pkgFiles = new PkgFile [kids.length];
      for (int i = 0, j = kids.length; i < j; i++) {
        final File f = kids [i];
        pkgFiles [i] = new PkgFile (f);
      }
      String adjustedVersion = null;
      long kb = 0;
      long max = kids.length + 2; //for now it's files, plus the two steps around the loop
      setCanceled(false);
      setCaching(true);
      app.appUpdate(kb++, max);  //0%
      app.appUpdate(kb++, max);  //start of for below
      app.log("Processing jar files...");
      for(int i = 0; i < pkgFiles.length; i++) {
        final PkgFile next = pkgFiles [i];
        if (next != null) {
          try {
            final ClassLoaderEnum clenum = 
              ClassLoaderEnum.getClassLoaderEnum (kids[i].getName());
            if (clenum != null) {
              final URL url = kids [i].toURL ();
              final INgrp ngrp = cvu.getNgrp (url, ClassLoaderEnum.ELE);
              // pkgVo is set per jar here. It is null for jars that are not class loader jars, or
              // that carry no ngrp.
              pkgVo = ngrp == null ? null : ngrp.getManifestVersionOrdinal();
            } else {
              pkgVo = null;
            }
            // The jar is read fully into memory and then copied through the same path as package
            // entries.
            copied.add(cache(app, adjustedVersion, next, readFile(kids [i]))); 
          } catch(BadJarNameException ex) {
            app.log("Skipped " + next.getName());
          } catch(UserCanceledException ex) {
            canceled(app, copied);
          } catch(IOException ex) {
            failed(app, copied, "Failed to copy " + next.getName() + ": " + ex.getMessage());
          } finally {
            app.appUpdate(kb++, max); //current file
          }
        }
      }
      // Covers a cancel that was flagged but not raised as an exception inside the loop.
      if (_canceled) canceled (app, copied);

      app.appUpdate(kb++, max);  //end of for above (should be 100%)
      app.log("Updating cache with new jars"); 
      try {
        final LdCacheClassLoaderManager mgr =
          new LdCacheClassLoaderManager ();
        // A null version is passed here, while the package branch passes the package's version
        // ordinal.
        cs.setup(mgr, null, null);
      } catch (ClassLoaderException e) {
        app.log ("Cache update failed");
        app.log (e.getMessage ());
        e.printStackTrace (System.out);
        System.exit (-1);
      } catch (IOException e) {
        app.log ("Cache setup failed");
        app.log (e.getMessage ());
        e.printStackTrace (System.out);
        System.exit (-1);
      }

      app.log ("Done");
      app.log ("");
      app.log ("If you delete the CTC cache, you may run this");
      app.log ("application again to repopulate the cache.");
      setCaching(false);
    } else if (pkg != null) {
      PkgReader in = null;
      try {
        in = new PkgReader(pkg);
        Package p = new Package(in);
        pkgVersion = p._version;
        pkgVo = cvu.createManifestFullVersionOrdinal (pkgVersion);
        String adjustedVersion = getVersion(p); //for building filename
        long kb = 0;
        // Two extra steps bracket the loop. With 3 files, max is 5; updates 0 and 1 come before
        // the loop, 2 to 4 come per file, and the final 5 reaches 100%.
        long max = p._files.length + 2; //for now it's files
        setCanceled(false);
        setCaching(true);
        app.appUpdate(kb++, max);  //0%
        app.appUpdate(kb++, max);  //start of for below
        app.log("Reading " + pkg.getName() + "...");
        // Every entry is read from the reader in order, jar or not, before deciding whether to
        // cache it. The loop also stops as soon as _canceled is set.
        for(int i = 0; i < p._files.length && !_canceled; i++) {  //loop over files
          PkgFile next = p._files[i];
          try {
	    byte[] raw = in.read(next.getLength());
            if (isJar(p._files[i]))
              copied.add(cache(app, adjustedVersion, next, raw)); 
            else {
              // Non-jar entries are not copied, so this is where a cancel is noticed for them.
              isCanceled();
            }
          } catch(BadJarNameException ex) {
            app.log("Skipped " + next.getName());
          } catch(UserCanceledException ex) {
            canceled(app, copied);
          } catch(IOException ex) {
            failed(app, copied, "Failed to copy " + next.getName() + ": " + ex.getMessage());
          } finally {
            app.appUpdate(kb++, max);
          }
        }
        // canceled exits the process, so nothing after it runs once the user cancels.
        if (_canceled) canceled (app, copied);

        app.appUpdate(kb++, max);  //end of for above (should be 100%)
        app.log("Updating cache with new jars"); 
        try {
          final LdCacheClassLoaderManager mgr =
            new LdCacheClassLoaderManager ();
          cs.setup(mgr, null, pkgVo);
        } catch (ClassLoaderException e) {
          app.log ("Cache update failed");
          app.log (e.getMessage ());
          e.printStackTrace (System.out);
          System.exit (-1);
        }
        app.log ("Done");
        app.log ("");
        app.log ("If you delete the CTC cache, you may run this");
        app.log ("application again to repopulate the cache.");

      } catch(IOException ex) {
        failed(app, copied, "Failed to read package: " + ex.getMessage());
      } finally {
        if (in != null) {
          try {
            in.close();
          } catch(IOException ex) {
            app.log("");
            app.log("Failed to close package: " + ex.getMessage());
          }
        }
        // Once caching is off, a later cancel (window close) exits directly.
        setCaching(false);
      }
    } else {
      failed(app, copied, "No package (.pkg) file found in " + ctc.getAbsolutePath());
    }
  }

  //reads File n and returns as byte[]
  private byte[] readFile (File n) throws IOException {
    FileInputStream in = null;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    final byte[] ret;
    try {
      in = new FileInputStream(n);
      final byte[] copyBuffer = new byte [1024 * 16];
      int i;
      // read returns -1 only at end of stream. A 0-byte read just loops again.
      while ((i = in.read (copyBuffer)) >= 0) {
        out.write (copyBuffer, 0, i);
      }
    } finally {
      // Taken in finally, so whatever was read is captured even if reading throws; the exception
      // still propagates.
      ret = out.toByteArray();
      try { out.close(); } catch(IOException e) {}
      if (in != null) {try { in.close(); } catch(IOException e) {} }
    }
    return ret;
  }
    
  public static void main(String[] args) {
    // Do not download jars and signatures. Cache loader is
    // supposed to read jars and signatures from ctc package.
    System.setProperty("ctc.downloadsjars", "false");

    try {
      // Loads the cache manager's view of the cache dirs before anything is copied.
      cm.refresh(_cachedirs);
    } catch(IOException ex) {
      System.out.println("Cache init failed");
      ex.printStackTrace(System.out);
      System.exit(-1);
    }
    //command line "-nw" forces commandline usage (headless)
    //command line arg that is not -nw sets ctcloc
    boolean nogui = false;
    String ctcloc = null;  
    for(int i = 0; i < args.length; i++) {
      // Only the first argument that is not "-nw" is used; later ones are ignored.
      if (args[i].equals("-nw")) { nogui = true; }
      else if (ctcloc == null) { ctcloc = args[i]; }
    }
    // With no directory argument the current working directory is searched.
    if (ctcloc == null) ctcloc = ".";
    LdCache ldcache = new LdCache();
    ldcache.run(getOutput(ldcache, nogui), ctcloc);
  }
 
  private static Output getOutput(LdCache app, boolean nogui) {
    Output ret = null;
    //if true, force usage of vanilla (headless) implementation
    if (nogui) ret = new IoOutput();    
    else {
      ret = new UiOutput(app);
    }
    return ret;
  }  
}
