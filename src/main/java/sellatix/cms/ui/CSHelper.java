/*
 * Finds and caches the JavaHelp HelpSet for the current platform and opens context-sensitive help
 * topics from it. A component-based launch first finds the enclosing Window, then hands off to the
 * Window overload, which passes the HelpSet and the ID's string to HelpMgr. getHelpSet takes the
 * HelpSet location from a per-platform preference URL, or else from a class-loader resource
 * lookup. When the sanity-check preference is set, each launch also compares the static CSHelpID
 * constants with the HelpSet map and shows the missing IDs in a dialog.
 */
package sellatix.cms.ui;

import sellatix.launcher.CmsClassLoader;
import sellatix.util.HelpMgr;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.DetailedDialog;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Iterator;
import java.util.TreeSet;

import javax.help.HelpSet;
import javax.help.Map;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class CSHelper{
  public static final ImageIcon helpIcon = new ImageIcon(CSHelper.class.getResource("/images/icons/help16.gif"));
  public static final String HELP_ID = "HelpID"; // string parameter for the help ID
  public static final String HELP_STRING = "Help";
  public static final String HELP_TOOLTIP = "Launch Context Sensitive Help";
  public static final String HELP_ICON = "/images/icons/help16.gif"; 
  private static final String PROP_GEN_PATH = "ctc";
  private static final String PROP_SANITY_CHECK_CSH = "cshelp.test";
  
  private static ImageIcon INFO_ICON = new ImageIcon(SellatixDialog.class.getResource("/images/icons/informational32.gif"));
  private static ImageIcon ERROR_ICON = new ImageIcon(SellatixDialog.class.getResource("/images/icons/fatal_error32.gif"));  
  
  private static HelpSet hs = null;
  private static Preferences preferences;
  private static boolean doSanityCheck = true;
  private static int currentPlatform = -1;
  private static SDebug db = new SDebug("CSHelper");

  static
  {
    preferences = Preferences.instance();
    // The flag is read once, when the class loads, so later changes to the preference are not seen
    // until the next start.
    doSanityCheck = preferences.getBoolean(PROP_GEN_PATH, PROP_SANITY_CHECK_CSH, false);
  }

  //suppress default constructor
  private CSHelper()
  {
  }

  /**
   * Launch the context sensitive help.
   * 
   * @param comp component under which help should be launched.  Launching will occur from the top-level
   * ancestor of the specified component, if one can be found.
   * @param helpID the help ID.
   */
  static void launchHelp(Component comp, CSHelpID helpID)
  {
     //get a reference to top-level ancestor Window
    Window ancestor = null;
    try
    {
      // If the lookup throws, the exception is swallowed and a null Window is passed on.
      ancestor = (Window)SwingUtilities.getAncestorOfClass(Class.forName("java.awt.Window"), comp);
    }
    catch(Exception ex){}
    launchHelp(ancestor, helpID);
  }

  public static void launchHelp(Window win, CSHelpID helpID)
  {
    // The check runs on every launch while enabled, so each help request also opens a results
    // dialog.
    if(doSanityCheck)
      sanityCheckCSH(CSHelper.class.getClassLoader());
    HelpMgr.launchCSHelp(getHelpSet(), win, helpID.getHelpIDString());
  }


  /**
   * Get the HelpSet object read from {plat}/ctc.hs
   * where {plat} is either "sdh" or "sonet"
   */
  public static HelpSet getHelpSet()
  {
    // Only a non-null HelpSet is kept, so after a failed load every later call tries again.
    if (hs != null)
      return hs;

    try
    {
      String hsPath;
      URL hsURL;
      // An empty default means that a missing property gives length 0, which selects the
      // class-loader resource lookup below.
      String defaultURL = "";   // default invalid URL to fall back to resource lookup! 
      
      Preferences prefs = Preferences.instance();
      // A platform value of 1 selects the sonet property and resource path; any other value
      // selects sdh.
      if (HelpMgr.getCSHPlatform() == 1)
      {
        hsPath = prefs.getProperty(PROP_GEN_PATH, "cshelp.sonet.url", defaultURL);
        if (hsPath.length() > 0)
          hsURL = new URL(hsPath);
        else
        {
          hsPath = "cshelp/sonet/ctc.hs";
          hsURL = HelpSet.findHelpSet(CSHelper.class.getClassLoader(), hsPath);
        }
      }
      else
      {
        hsPath = prefs.getProperty(PROP_GEN_PATH, "cshelp.sdh.url", defaultURL);
        if (hsPath.length() > 0)
          hsURL = new URL(hsPath);
        else
        {
          hsPath = "cshelp/sdh/ctc.hs";
          hsURL = HelpSet.findHelpSet(CSHelper.class.getClassLoader(), hsPath);
        }
      }
      if (db.on())
        db.println("HelpSet path=" + hsPath + " URL=" + hsURL);
      
      // Any exception from the URL or the HelpSet parse is caught below, and null is returned.
      hs = new HelpSet(CSHelper.class.getClassLoader(), hsURL);
    }
    catch (Exception e)
    {
      if (db.on())
        db.printStackTrace(e);
      hs = null;
    }
    
    return hs;
  }


  /**
   * Tries NetCSHelpConst first and falls back to CSHelpConst; if neither loads it returns null, so
   * the caller's getFields throws and ends in its catch block, which shows the help-set-not-found
   * error.
   */
  private static Class loadCshConst(ClassLoader loader)
  {
    Class hm = null;
    try
    {
      hm = loader.loadClass("sellatix.cms.ui.NetCSHelpConst");
    }
    catch (ClassNotFoundException ex)
    {
      try
      {
        hm = loader.loadClass("sellatix.cms.ui.CSHelpConst");
      }
      catch (ClassNotFoundException ce)
      {
        if (db.on())
          db.printStackTrace(ce);
      }
    }
    return hm;
  }
  
  
  private static void sanityCheckCSH(ClassLoader loader)
  {
    TreeSet missingSet = new TreeSet();

    TreeSet cshIdSet = new TreeSet();

    // The check runs only under a CmsClassLoader; any other loader returns with no dialog.
    if (!(loader instanceof CmsClassLoader))
    {
      return;
    }
    Class hm = null;
    try
    {
      hm = loadCshConst(loader);

      Field[] fields = hm.getFields();
      
      HelpSet hsConst = CSHelper.getHelpSet();
      Map hm2 = hsConst.getLocalMap();
      StringBuffer hsBuf = new StringBuffer();
      for (int i=0; i<fields.length; i++)
      {
        // The exact Class comparison accepts only static fields declared as CSHelpID, not
        // subtypes.
        if ((fields[i].getModifiers() & Modifier.STATIC) == Modifier.STATIC && fields[i].getType() == CSHelpID.class)
        {
          CSHelpID cESObj = (CSHelpID) fields[i].get(null);
          if (cESObj.supports(getCSHPlatform()))
          {
            String s = cESObj.getHelpIDString();
            if (!cshIdSet.contains(s)) cshIdSet.add(s);
            // Because missingSet is a TreeSet, the report lists each missing ID once, in sorted
            // order.
            if (!hm2.isValidID(s, hsConst) && !missingSet.contains(s))
            {
              missingSet.add(s);

            }
          } 
        }
      }
      for (Iterator it = missingSet.iterator(); it.hasNext();)
      {
        hsBuf.append((String) it.next() + "\n");
      }
      // The title reads SONET for platform 1 and SDH otherwise.
      DetailedDialog dialog = DetailedDialog.instance(new JFrame(), ( (getCSHPlatform() == 1)? "SONET" : "SDH" ) + " - Context Sensitive Help Sanity Check Results");
      // The buffer is empty exactly when no ID was missing, which selects the info icon instead of
      // the error icon.
      if (hsBuf.length() > 0) 
      {
        dialog.setText(loader + "\nThe following Help IDs are missing", ERROR_ICON);
      }
      else
      {
        dialog.setText(loader + "\nThere is no missing Help IDs", INFO_ICON);
      }  
      dialog.append(hsBuf.toString());
      dialog.setSize(340, dialog.getHeight());
      dialog.show();

    }
    catch (Exception e)
    {
      db.printStackTrace(e);
      SellatixDialog.errorDialog(null, KErrorMsg.getString(KEMC.EID_HELPSET_NOT_FOUND));
    }
  }
 
  /**
   * -1 means the platform has not been fetched yet; the first result is cached for the rest of the
   * run.
   */
  protected static int getCSHPlatform()
  {
    // returns CSHELP_SDH/CSHELP_SONET
    if (currentPlatform == -1)
      currentPlatform = HelpMgr.getCSHPlatform();
    return currentPlatform;
  }
}
