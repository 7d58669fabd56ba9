/*
 * Holds source directories split from one delimited string and maps a dotted class name to the
 * first matching .java file under them.
 */
package sellatix.cms.xml.ncvcall;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class SourcePathResolver {

	private String delimiter;
	private LinkedList sourcePaths= new LinkedList();

	public SourcePathResolver(String _sourcePaths, String _delimiter){
		delimiter= _delimiter;
		split(_sourcePaths);
	}
	
	public void addSourcePath(String path){
		sourcePaths.add(path);
	}
	
	private void split(String sourcePaths){
		StringTokenizer t= new StringTokenizer(sourcePaths, delimiter);
		int len= 0;
		while(t.hasMoreTokens()){
			String path= t.nextToken();
			addSourcePath(path);
			len++;
		}
	}

	public boolean didFindInSourcePath(String dotTokens){
		String srcPathFile= findInSourcePath(dotTokens);
		return (srcPathFile != null);
	}

	/**
	 * Strips a trailing ".java", turns dots into slashes and returns the first existing
	 * "<dir>/<name>.java" in list order, or null. With dirs src and lib, "a.b.C" tries
	 * src/a/b/C.java, then lib/a/b/C.java.
	 */
	public String findInSourcePath(String dotTokens){
		String srcPathFile= null;
		if (dotTokens.endsWith(".java"))
			dotTokens= dotTokens.substring(0, dotTokens.length()-5);
		String slashTokens= dotTokens.replace('.', '/');
		for (Iterator i= sourcePaths.iterator(); i.hasNext(); ){
			String sourcePath= (String) i.next();
			srcPathFile= sourcePath + "/" + slashTokens + ".java";
			File sourcePathFileObj= new File(srcPathFile);
			if (sourcePathFileObj.exists()) break;
			srcPathFile= null;
		}
		return srcPathFile;
	}	
}
