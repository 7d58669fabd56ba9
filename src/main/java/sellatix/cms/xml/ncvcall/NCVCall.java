package sellatix.cms.xml.ncvcall;

import sellatix.cms.xml.ReflectionUtil;
import sellatix.util.SDebug;
import sellatix.util.antlr.JavaLexer;
import sellatix.util.antlr.JavaRecognizer;
import sellatix.util.antlr.StopException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Command line and API entry for NCV call checking: parses the listed source files in two passes
 * and answers whether a method leads to an NCV call.
 */
public class NCVCall
{
  private static final String delimiter = ";";
  
  private static String[] fnames = null;

  static int[] allpasses = new int[] { 1, 2 };
  static int[] pass2only = new int[] { 2 };

  /**
   * Processing runs once per JVM; later calls to processAll return immediately, even with other
   * file lists or roots.
   */
  private static boolean allProcessed = false;
  private static HashMap filesParsed = new HashMap ();

  /**
   * @param args String[]
   * @throws Exception
   */
  public static void main( String[] args ) throws Exception
  {
    // With no arguments fnames stays null and processAll fails on fnames.length, so a file list
    // argument is required in practice.
    String oslang = "d:";
    if ( args == null || args.length == 0 )
      ;
    else
    {
      oslang = args[ 0 ];
      if ( args.length > 1 )
      {
        initializeNamesFromFileList(args[1]);
      }
    }
    processAll( oslang, fnames, true, true);
  }

  /**
   * initializeNamesFromFileList
   *
   * @param fileListName String
   * @return String[]
   * @throws FileNotFoundException
   * @throws IOException
   */
  private static String[] initializeNamesFromFileList( String fileListName )
      throws FileNotFoundException, IOException
  {
    LinkedList nameList = null;

    BufferedReader reader = null;

    String type = null;
    String pn = null;
    try
    {
      FileReader r = new FileReader( fileListName );
      reader = new BufferedReader( r );
      nameList = new LinkedList( );
      type = ReflectionUtil.getNeType();
      // An unspecified NE type stops loading the list before any names are used.
      if ( ReflectionUtil.isNeTypeUnspecified(type) )
        throw new IllegalStateException(
            "The ctc.netype property must be properly specified in the environment.");

      type = ReflectionUtil.processNeType(type);
      pn = "com/cisco/ctc";
      int pw = pn.length();
      String pNeutral = "/model";
      String line;
      for ( ; ; )
      {
        line=reader.readLine();
        if ( line == null )
          break;
        // contains package name component seperated by '.'
        // as well as file name eg.
        // com.cisco.common.beans.numeric.NumericValue.java
        if ( line.endsWith( ".java" ) )
          line = line.substring( 0, line.length( ) - 5 );
        line = line.replace( '.', '/' );
        int lineWidth = line.indexOf( pn );
        int pl = lineWidth + pw;
        // Precondition for this rewrite: a line containing the prefix also contains "/model",
        // otherwise indexOf returns -1 and substring throws.
        if ( lineWidth >= 0 )
        {
          // insert the processed NE type between the package prefix and the /model part
          line = line.substring( 0, pl ) + type
              + line.substring( line.indexOf( pNeutral ) );
        }
        if ( !line.endsWith( ".java" ) )
          line += ".java";
        nameList.add( line );
      }
    }
    finally
    {
      if ( reader != null )
        reader.close( );
    }
    // Also stored in the static field, so main passes the list to processAll through fnames.
    fnames = new String[ 0 ];
    fnames = ( String[ ] ) nameList.toArray( fnames );
    return fnames;
  }

  /**
   * @param oslang String
   * @param fnames String[]
   * @param reportNcvCalls boolean
   * @param log boolean
   * @throws Exception
   */
  private static void processAll( String oslang, String[] fnames,
                                  boolean reportNcvCalls, boolean log) throws Exception
  {
    if ( allProcessed )
      return;

    String src = oslang + "/pacwan/CTC/src";
    String dirList = src + "/platform" + delimiter + src + "/element" +
        delimiter + src + "/common";
    NCVCallParserBinder.init( dirList, delimiter );

    String vp = System.getProperty( "ctc.parserbinder.verbose" );
    NCVCallParserBinder.verbose = vp != null && vp.compareToIgnoreCase( "true" ) == 0;
    // Runs pass 1 over all files before pass 2, so every class is known when pass-2 references are
    // resolved.
    int nma = allpasses[ 0 ];
    int max = allpasses[ 1 ];
    int mxa = fnames.length;

    System.out.println(
        "(NCVCall checking) Processing can take a few minutes. Your patience is appreciated.");


    for ( int i = nma; i <= max; i++ )
    {
      for ( int j = 0; j < mxa; j++ )
      {
        String file = fnames[ j ];
        NCVCallParserBinder parent = process( file, oslang, log, i );
        if ( reportNcvCalls )
        {
          if ( i == 2 )
          {
            String fn = file;
            // Assumes each name contains ".java", which initializeNamesFromFileList guarantees for
            // list-read names.
            int fi = file.indexOf( ".java" );
            fn = fn.substring( 0, fi );
            fn = fn.replace( '/', '.' );
            // expects file name, without .java, with slashes replaced by dots
            parent.reportNcvCalls( fn );
          }
        }
      }
    }
    allProcessed = true;
  }

  /**
   * @param file String
   * @param oslang String
   * @param logFile boolean
   * @param pass int
   * @throws Exception
   * @return NCVCallParserBinder
   */
  private static NCVCallParserBinder process( String file, String oslang,
                                              boolean logFile, int pass ) throws Exception
  {
    String pn = oslang + "/pacwan/CTC/src";
    String fn;
    // Names under com/cisco are looked up below platform, all others below element.
    if ( file.indexOf( "com/cisco" ) >= 0 )
      fn = pn + "/platform/" + file;
    else
      fn = pn + "/element/" + file;
    if ( logFile )
    {
      System.out.println( "processing file: "+fn);
    }
    return parseFile( fn, pass);
  }

  /**
   * @param filename String
   * @param pass int
   * @throws Exception
   * @return NCVCallParserBinder
   */
  public static NCVCallParserBinder parseFile( String filename, int pass )

      throws Exception
  {
    if (db.isFinestEnabled( ) )
      db.finest( "about to parse: "+filename + " in pass: " +pass);
    NCVCallParserBinder binder = ( NCVCallParserBinder ) filesParsed.
        get( filename );
    if ( binder != null )
    {
      int passParsed = binder.getPass( );
      // A file already parsed to this pass or further is returned from the cache without reading
      // it again.
      if ( passParsed >= pass )
        return binder;
      if ( pass == 2 )
      {
        binder.setPass( pass );
        // Pass 2 can sometimes finish from deferred work recorded in pass 1; if not, the file is
        // reparsed and the new binder replaces the cached one.
        if ( binder.doPass2Thunks( ) )
          return binder;
      }
    }
    FileInputStream fis = new FileInputStream( filename );
    JavaLexer lex = new JavaLexer( fis );
    JavaRecognizer javaParser = new JavaRecognizer( lex );
    binder = new NCVCallParserBinder( javaParser, pass );
    try
    {
      javaParser.startParse( filename, pass );
    }
    catch ( StopException e )
    { /*Just to stop parse*/
    }
    catch ( Exception x )
    {
      throw x;
    }
    finally
    {
      fis.close( );
    }
    filesParsed.put( filename, binder );
    return binder;
  }

  /**
   * @param filename String
   * @throws Exception
   * @return NCVCallParserBinder
   */
  public static NCVCallParserBinder parseFile( String filename )
      throws Exception
  {
    return parseFile( filename, 1);
  }

  /**
   * Computes the NCV status of the argumentless method of class clzz, after processing
   * the given files below oslang. clzz2 names the notification sink class whose
   * overrides are checked as well; it may be null.
   */
  public static boolean isNcvCallDone( String clzz, String method, String oslang,
                                        String[] fnames, boolean reportNcvCalls, boolean log,String clzz2)
                                            throws Exception
  {
    boolean ncv = false;
    processAll( oslang, fnames, reportNcvCalls, log );
    ClassDef cd = ClassDefs.getClassDef( clzz );
    if ( cd != null )
    {
      // Only methods with zero arguments are looked up; a null result from either lookup gives
      // false.
      MemberDef md = cd.getMethodDef( method, 0, true );
      if ( md != null )
      {
        // With clzz2 null or unknown the sink is null, and no overrides are checked.
        ncv = md.isNcvCallDone( ClassDefs.getClassDef( clzz2 ));
      }
    }
    return ncv;
  }
  /**
   * Computes the NCV status of the argumentless method of the given class,
   * without a notification sink. The files are looked up below rootPath /pacwan/CTC/src.
   * The logging flag prints each processed file to stdout.
   */
  public static boolean isNcvCallDone(String classname, String methodName,
                                       String rootPath, String[] fnames
                                       , boolean reporting, boolean logging )
      throws Exception
  {
    // quietly presume methodName has no args.
    return isNcvCallDone( classname,methodName, rootPath,
                          fnames, reporting,logging, null);
  }

  /**
   * see other definition; the file names are read from filenameListFile
   */
  public static boolean isNcvCallDone(String classname, String methodName,
                                          String rootPath, String filenameListFile
                                          , boolean reporting, boolean logging, String caller )
    throws Exception
  {
    String[] names=
      initializeNamesFromFileList(filenameListFile);
    return isNcvCallDone(classname, methodName, rootPath, names,reporting,
                         logging,caller);
  }
  /**
   * see other definition; the file names are read from filenameListFile
   */
  public static boolean isNcvCallDone(String classname, String methodName,
                                          String rootPath, String filenameListFile
                                          , boolean reporting, boolean logging)
    throws Exception
  {
    String[] names=initializeNamesFromFileList(filenameListFile);
    return isNcvCallDone(classname, methodName, rootPath, names,reporting,
                         logging,null);
  }

  protected static SDebug db= new SDebug("NCVCall");
}
