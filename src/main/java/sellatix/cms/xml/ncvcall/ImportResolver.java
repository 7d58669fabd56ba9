/*
 * Resolves simple or dotted type names to fully qualified names, using the current package and a
 * set of imports. addImport builds a tree of nested HashMaps keyed by each dotted identifier. It
 * also records the last identifier of each single-type import in a flat name table, and stores
 * each wildcard import as a package string. resolve tries these candidates in order: the own
 * package on the source path, a single-type import, each wildcard package on the source path,
 * java.lang via Class.forName, and finally the own package. Imports must be added before
 * resolving, because resolve reads the tables at call time.
 */
package sellatix.cms.xml.ncvcall;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class ImportResolver {
	private String packag;
	private SourcePathResolver srcPathResolver;

	/**
	 * Root of the import tree: each key is one identifier and each value a Node whose own map
	 * holds the next identifiers, so "a.b.C" is stored as a -> b -> C.
	 */
	private HashMap idMap;
	/**
	 * Wildcard packages in insertion order; findByDefaultPackage returns the first one that
	 * matches.
	 */
	private LinkedList defaultPackages;
	/**
	 * Maps the simple name of each single-type import to its tree Node; a later import with the
	 * same simple name replaces the earlier entry.
	 */
	private HashMap names;

	public ImportResolver( String packag, SourcePathResolver sResolver) {
		this.packag = packag;
		srcPathResolver = sResolver;

		idMap = new HashMap();
		defaultPackages = new LinkedList();
		names = new HashMap();
	}

	public SourcePathResolver getSourcePathResolver() {
		return srcPathResolver;
	}

	public String getPackage() {
		return packag;
	}

	/**
	 * parses 'importStr', a fully qualified class name (consisting of a
	 * sequence of identifiers separated by '.'), or a default import, that
	 * consists of a fully qualified package name terminated by ".*". items
	 * parsed from importStr are added to the internal search data structures.
	 * 
	 */
	public void addImport( String importStr) {
		String[] idStrs = split( importStr);

		HashMap parent = null;
		Node node;
		HashMap map = idMap;
		for( int i = 0; i < idStrs.length; i++) {
			String id = idStrs[ i];
			if( map.containsKey( id)) {
				node = (Node) map.get(id);
				parent = map;
				map = node.getHashMap();
			} else {
				// A new Node stores the previous identifier and the map that holds that
				// identifier's Node, which lets resolve walk back up; for the first identifier
				// both are empty or null, which ends that walk.
				map.put(id, node = new Node( i == 0 ? "" : idStrs[ i - 1], parent));
				parent = map;
				map = node.getHashMap();
			}

			if( i == idStrs.length - 1) {
				if( !id.equals( "*"))
					names.put( id, node);
				else {
					// Wildcard packages are stored joined by '.', so "java.util.*" is kept as
					// "java.util". findByDefaultPackage later appends "." plus the name.
					StringBuilder sb = new StringBuilder();
					for( int j = 0; j < idStrs.length - 1; j++) {
						if( j > 0)
							sb.append( ".");
						sb.append( idStrs[ j]);
					}
					defaultPackages.add( sb.toString());
				}
			}
		}
	}

	public String resolve( String id) {
		return resolve( id, true);
	}

	public String resolve( String id, boolean searchSrcPath) {
		if( id == null || id.length() == 0)
			return id;

		String[ ] idStrs = split( id);

		HashMap map = idMap;
		int numIds = idStrs.length;
		// already qualified names are returned as they are
		if( numIds > 1) {
			for( int i = 0; i < numIds; i++) {
				String idStr = idStrs[i];
				if( !map.containsKey( idStr))
					return id;
				map = ((Node) map.get(idStr)).getHashMap();
			}
			// Both this return and the early return in the walk give id back unchanged, so a
			// dotted id never reaches the package or import search.
			return id;
		}

		String withPackage = packag + "." + id;

		if( searchSrcPath && didFindInSourcePath( withPackage))
			return withPackage;

		if( names.containsKey( id)) {
			String    rstr = id;
			Node         node = (Node) names.get(id);
			HashMap parent = node.getParent();
			// Prepends each parent identifier: for import java.util.List, List's Node has
			// parentStr "util", then util's Node has parentStr "java" and a null parent, giving
			// "java.util.List".
			while( parent != null) {
				String parentStr = node.getParentStr();
				rstr = parentStr + "." + rstr;
				node = (Node) parent.get(parentStr);
				parent = node.getParent();
			}
			return rstr;
		}

		String pkgStr = findByDefaultPackage( id);
		if( pkgStr != null)
			return pkgStr;

		// Last resort is a class loadable as java.lang.<id> on this JVM's class path; otherwise
		// the own package is assumed.
		try {
			Class.forName( "java.lang." + id);
			return "java.lang." + id;
		} catch( ClassNotFoundException e) {
			return withPackage;
		}
	}

	/**
	 * StringTokenizer drops empty tokens, so "a..b" yields two ids and an empty string yields
	 * none.
	 */
	private String[] split( String s) {
		StringTokenizer st = new StringTokenizer( s, ".");
		String[] idStrs = new String[ st.countTokens()];
		for( int i = 0; st.hasMoreTokens(); i++)
			idStrs[ i] = st.nextToken();
		return idStrs;
	}

	private boolean didFindInSourcePath( String pkgStr) {
		return srcPathResolver.didFindInSourcePath( pkgStr);
	}

	/**
	 * Appends the simple name to each wildcard package in turn, so "java.util" plus "List" is
	 * checked as "java.util.List"; returns null when the source path accepts none.
	 */
	private String findByDefaultPackage( String id) {
		Iterator it = defaultPackages.iterator();
		while( it.hasNext()) {
			String wCard = (String) it.next();
			wCard += "." + id;
			if( didFindInSourcePath( wCard))
				return wCard;
		}
		return null;
	}
}
