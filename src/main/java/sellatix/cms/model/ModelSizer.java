package sellatix.cms.model;

import sellatix.util.AbstractObjectSizer;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SortableProperties;

public class ModelSizer extends AbstractObjectSizer {
    KDebug db;

    public ModelSizer(int depth, boolean markSharedObjs, boolean followNullRefs, KDebug db) {
	super(depth, markSharedObjs, followNullRefs);
        this.db = db;
    }

    public ModelSizer(KDebug db) {
        this.db = db;
    }

    protected boolean doFollow(Object obj) {
	if (obj == null) return false;

        // Want to treat IModel and KDebug as leaf nodes
	boolean doFollow = !(obj instanceof IModel) && !(obj instanceof KDebug);

	if (doFollow) {

	    String className = obj.getClass().getName();

	    // These prefixes are matched against the class name, so UI, Swing, AWT, event, dispatcher
	    // and SyriMex objects are never followed.
	    if ( className.startsWith("sellatix.cms.ui.")
		|| className.startsWith("javax.swing.")
		|| className.startsWith("java.awt.")
			|| className.startsWith("sellatix.cms.model.event.")
			|| className.startsWith("sellatix.cms.model.EventDispatcher")
			|| className.startsWith("org.syrimex.")
		){
		doFollow = false;
	    }
	}

	return doFollow;
    }
    
    protected String displayFormat(Object obj) {
	String result = null;
	if (obj == null) {
	    result = "null";
	} else {

	    String className = obj.getClass().getName();

	    if ( obj instanceof Preferences
		 || obj instanceof KDebug
		 || obj instanceof SortableProperties
	    ) {
		result = className + "...";
	    }else if(className.startsWith("java.util.")){
		// A null display hides the java.util collection itself while its elements are still
		// listed.
		result = null; // don't show collection details - only kids
	    } else {
		result = obj.toString();
	    }

	}

	return result;
    }

    protected void log(String line) {

	int indent = getLevel();

	// this may not track perfectly on recursion when the calls happen to be truncated - but - pretty darn effective
	if(indent > 10) return;

	StringBuffer sb = new StringBuffer();

	for(int i = 0; i < indent; i++) {
	    sb.append("    ");
	}
	sb.append(line);
	db.display(sb.toString());
    }

}
