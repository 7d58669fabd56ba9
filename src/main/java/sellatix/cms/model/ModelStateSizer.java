package sellatix.cms.model;

import sellatix.util.AbstractObjectSizer;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SortableProperties;

/**
 * this will size all objects of state
 * it should ignore references to CORBA and other stuff
 */
public class ModelStateSizer extends AbstractObjectSizer{

  KDebug db;

  public ModelStateSizer(int depth, boolean markSharedObjs, boolean followNullRefs, KDebug db) {
	super(depth, markSharedObjs, followNullRefs);
    this.db = db;
  }

  public ModelStateSizer(KDebug db) {
    // Default walk: depth 4, shared objects not marked, null references not followed.
    super(4, false, false);
    this.db = db;
  }

  protected boolean doFollow(Object obj) {
	if(obj == null) return false;

    // Want to treat IModel and KDebug as leaf nodes
    boolean doFollow = !(obj instanceof IModel) && !(obj instanceof KDebug);

	if(doFollow) {

	  String className = obj.getClass().getName();
      // Prefix match without a trailing dot, so any class whose name starts with these strings is
      // skipped too.
      doFollow = !(className.startsWith("org.syrimex") || className.startsWith("sellatix.util.orb"));
	}

	return doFollow;
  }
    
  protected String displayFormat(Object obj) {
	String result = null;
	if(obj == null) {
	  result = "null";
	}else{
      String className = obj.getClass().getName();

      if(obj instanceof Preferences || obj instanceof KDebug || obj instanceof SortableProperties) {
        result = className + "...";
	  }else if(className.startsWith("java.util.")) {
        result = null; // don't show collection details - only kids
	  }else{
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
