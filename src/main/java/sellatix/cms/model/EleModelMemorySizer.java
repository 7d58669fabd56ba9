package sellatix.cms.model;

import sellatix.launcher.CmsClassLoader;
import sellatix.util.AbstractObjectSizer;
import sellatix.util.KDebug;

/** utility class to determine the memory usage of the element model.
 */
public class EleModelMemorySizer extends AbstractObjectSizer
{
	protected static final ClassLoader meLoader = EleModelMemorySizer.class.getClassLoader();
	private KDebug db;
	private boolean doStateCleanup = true;
	private Class mustExtendThisClass;
	
	public EleModelMemorySizer(KDebug _db, 
				 int maxLevel, 
				 boolean addObjectOverhead, 
				 boolean addClassOverhead) {
		this(null, _db, maxLevel, addObjectOverhead, addClassOverhead);		
	}
	
	public EleModelMemorySizer(Class ourClass, KDebug _db, 
				 int maxLevel, 
				 boolean addObjectOverhead, 
				 boolean addClassOverhead) {
		super(maxLevel, addObjectOverhead, addClassOverhead);
		db = _db;
		mustExtendThisClass = ourClass;
	}
				 
    /**
     * Decides whether the sizer descends into an object; false keeps its memory out of the element
     * model total.
     */
    protected boolean doFollow(Object obj) {
        boolean follow = !(obj instanceof KDebug);  // never follow the Debug object

        if (follow)
        {
            follow = false;

			/* reduce array types to their component class, then decide
			   by class loader and class name prefix */
        	Class clazz;
            // Strips all array levels, e.g. String[][] becomes String, so arrays are judged by
            // their element class.
            for (clazz = obj.getClass(); 
                 clazz != null && clazz.isArray(); 
                 clazz = clazz.getComponentType());
            ClassLoader loader = clazz.getClassLoader();
            // Classes from a CmsClassLoader are followed only if this class's own loader loaded
            // them, and even then not UI or debug-window classes.
            if (loader instanceof CmsClassLoader) {
            	if (loader == meLoader) {
	            	String name = clazz.getName();
	            	follow = !name.startsWith("sellatix.cms.ui.") && 
	            			 !name.startsWith("sellatix.util.gui") &&
	            			 !name.startsWith("sellatix.util.DebugWindow");
            	}
            }
            else {
                String name = clazz.getName();
				// Classes from any other loader are followed unless they are in toolkit,
				// reflection, security or sellatix/com.cisco packages, so shared library and UI
				// state is not counted.
				follow = !name.startsWith("org.") &&
						 !name.startsWith("java.awt.") &&
						 !name.startsWith("java.lang.Class") &&
						 !name.startsWith("java.lang.ClassLoader") &&
						 !name.startsWith("java.lang.reflect") &&
						 !name.startsWith("java.text") &&
						 !name.startsWith("javax.swing.") &&
						 !name.startsWith("sun.awt.") &&
						 !name.startsWith("sun.java2d") &&
						 !name.startsWith("com.sun.java.swing") &&
						 !name.startsWith("sellatix") &&
						 !name.startsWith("com.cisco") &&
						 !name.startsWith("java.security") &&
						 !name.startsWith("javax.security") &&
						 !name.startsWith("sun.security");
            }
        }
        
		/* If a required class is set, only models that are instances
		   of it are followed. */
	    if (follow && mustExtendThisClass != null) {
	    	// The required-class filter applies only to IModel objects; any other object that
	    	// passed the checks above is still followed.
	    	if (obj instanceof IModel) {
	    		follow = mustExtendThisClass.isInstance(obj);
	    	}
	    }
	    
        return follow;
    }

    public void log(String s) {
    	int l = getLevel();
    	// Logging stops below depth 10 to keep the output bounded; each level indents by four
    	// spaces.
    	if (l > 10) return;
		StringBuffer sb = new StringBuffer();
		for (int c=0; c<l; c++)
			sb.append("    ");
		sb.append(s);
		rawlog(sb.toString());
	}
	
	protected void rawlog(String s) {
		if (db != null)
			db.display(s);
		else
			System.out.println(s);
	}
	
	public void cleanupState() {
		if (doStateCleanup) {
			rawCleanupState();
		}
	}

	/** Cleans up state even when cleanup is disabled,
	 * 	then restores the previous setting.
	 */
	public void cleanupState(boolean force) {
		// The force argument is ignored: cleanup always runs, and the previous setting is restored
		// afterwards.
		boolean former = doStateCleanup;
		doStateCleanup = true;
		cleanupState();
		doStateCleanup = former;
	}
	
	protected void reportClassCount() {
	}
	
	/** sets whether cleanupState() cleans up state or not.
	 */
	public void enableCleanupState(boolean b) {
		doStateCleanup = b;
	}
}
