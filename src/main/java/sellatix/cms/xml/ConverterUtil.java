package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.SDebug;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.xml.sax.SAXException;

public
class ConverterUtil
{
  private ConverterUtil()
  {
  }

  /**
   * Separator of the running platform; the file scan swaps it for '/' so that paths read like Java
   * resource names.
   */
  final static String      SEP             = System.getProperty( "file.separator" );
  final static char        SEP_C           = SEP.charAt( 0 );
  /**
   * A file path is kept only if it holds this segment, and results are cut to start at its last
   * match.
   */
  final static String      SELLATIX_INDICATOR= SEP + "sellatix";
  /**
   * Empty typed array passed to toArray so that the result is a File[].
   */
  final static File[]      FILE_ARRAY_TEMPLATE= new File[ 0 ];

  /**
   * Returns dotted class names for the .class resources under path, e.g. "sellatix/x/Y.class"
   * becomes "sellatix.x.Y". Nulls in, or nothing found, give an empty list.
   */
  public static
  List
  getChildClassResources
      (
      ClassLoader       classLoader,
      String            path,
      boolean           child_scan
      )
  throws IOException, SAXException, CTCUserException

  {
    return toFQClasses( _getChildClassResources( classLoader, path, child_scan ) );
  }

  // Collects the class resource paths found under path, searching
  //   each url of a URLClassLoader on its own
  //
  static
  List
  _getChildClassResources( ClassLoader  classLoader,
                           String       path,
                           boolean      child_scan )
      throws IOException, SAXException, CTCUserException

  {
    LinkedList lClasses = new LinkedList();


    // A null path or loader gives an empty list rather than an exception.
    if ( path != null && classLoader != null )
    {
      ClassLoader classLoaderSelected = classLoader;

      int jIndex = 0;
      // With -1 the do/while runs once, using the given loader. It is raised to the url count only
      // when a URLClassLoader has other than one url.
      int maxJIndex = -1;
      URL[] classLoaderUrls = null;

      if ( classLoaderSelected instanceof URLClassLoader )
      {
        //==========================================================
        //
        // Loader is a URLClassLoader, so use a loader per url
        //

        classLoaderUrls = ((URLClassLoader)classLoaderSelected).getURLs();

        int N = classLoaderUrls.length;

        // One url needs no split. Zero urls takes this branch and fails on index 0 with an
        // out-of-bounds exception.
        if ( N != 1 )
          {
            maxJIndex = N;

            URL url = classLoaderUrls[ jIndex ];
            // The parent is null, so getResource sees only this url and each jar or directory is
            // searched on its own.
            classLoaderSelected = new URLClassLoader( new URL[] { url }, null );
          }
      }

      List lResourceClasses = new LinkedList();

      do
      {
        // Entry 0 was set up before the loop; later passes build a loader for url jIndex.
        if ( jIndex > 0 )
        {
          URL url = classLoaderUrls[ jIndex ];
          classLoaderSelected = new URLClassLoader( new URL[] { url }, null );
        }

        URL resourceUrl = classLoaderSelected.getResource( path );

        if ( resourceUrl != null )
          {
            // A jar lookup that finds nothing, or fails, returns an empty list, so the directory
            // scan is tried next.
            List lClassesResourcesFound = jarDirectory( resourceUrl , child_scan );

            // Fall back to a file system directory:

            if (  lClassesResourcesFound == null
                || lClassesResourcesFound.size() == 0 )
            {
              lClassesResourcesFound =
                  fileDirectory( resourceUrl , child_scan );
            }

            if ( db.on() )
              db.println( "# conv classes found: " + lClassesResourcesFound.size() );
            lClasses.addAll( lClassesResourcesFound );
            // The found list is cleared after its contents are copied into lClasses.
            lClassesResourcesFound.clear();
          }

      }
      while ( ++jIndex < maxJIndex );

      //==========================================================
    }

    return lClasses;
  }

  /**
   * Get info for jar contents
   *
   * @param dir_url e.g. jar:file:c:/classes.jar!/com/mycompany/subpack
   * @param child_scan if false, don't enter sub directories
   * @return list of class (resource) paths
   */
  protected static List
  jarDirectory( URL dir_url , boolean child_scan )
  {
    List result = new ArrayList();

    try
    {
      // For a jar resource the form is jar:<jar url>!/<entry dir>, and the two halves are split at
      // "!/".
      String entryUrl = dir_url.toExternalForm();
      if ( db.on() )
        db.println( "jar entry url: " + entryUrl );

      // The jar file path and the relative resource (class files in dir) path are separate by "!/":
      //
      String      separator = "!/";
      int         separatorIndex = entryUrl.indexOf( separator );
      // No "!/" means this is not a jar url; the empty result makes the caller try the file
      // system.
      if ( separatorIndex < 0 )
        {
          if ( db.on() )
            db.println( "separator not found in: " + entryUrl );
          return result;
        }

      //==========================================================
      //
      separatorIndex += separator.length();
      // Included "jar:" in the jar url
      //
      String    jarUrl = entryUrl.substring( 0, separatorIndex );
      // Don't really need the / dir indicator for resource classes in jar entries
      //
      String    dirUri = entryUrl.substring( separatorIndex );
      // e.g. "jar:file:/c/a.jar!/sellatix/x/" gives jarUrl "jar:file:/c/a.jar!/" and dirUri
      // "sellatix/x/".
      if ( db.on() )
        {
          db.println( "jar url: " + jarUrl );
          db.println( "dir entry uri: " + dirUri );
        }

      // Get a jar url w/o leading "jar:" so that we can get the jar file path:
      //
      String     u_path = new URL( jarUrl ).getPath( );
      // Remove trailing separator
      //
      u_path = u_path.substring( 0 , u_path.length() - separator.length() );

      //==========================================================
      // We have, e.g.: file:C:/dist/examples/ctcx/ctcx.zip
      //

      // Convert to normal url, and get the file system path:
      //
      u_path = URLDecoder.decode( new URL(  u_path ).getPath( ).replace( "+", "%2B" ), "UTF-8" );
      if ( db.on() )
        db.println( "jar path: " + u_path );

      //==========================================================
      //
      JarFile jarFile = new JarFile( u_path );
      Enumeration entries = jarFile.entries();
      int  dirUriLen = dirUri.length();

      //==========================================================
      // Search for *.class entries under our dir uri
      //
      while ( entries.hasMoreElements() )
        {
          JarEntry entry = (JarEntry)entries.nextElement();
          String name = entry.getName();

          boolean isTarget = name.startsWith( dirUri ) && name.endsWith( ".class" );

          // With child_scan false, an entry matches only if no '/' follows the dir prefix, so
          // "sellatix/x/Y.class" is kept and "sellatix/x/z/Y.class" is not.
          if ( isTarget && child_scan == false )
            {
              //==========================================================
              // Without child scan, only accept entries with no /'s after the dir uri
              //
              isTarget = name.indexOf( "/", dirUriLen ) < 0;
            }

          if ( isTarget )
            {
              //==========================================================
              //
              result.add( name );
            }
        }
    }
    catch (Exception e)
    {
      // Any failure is only logged, and the entries collected so far are returned.
      if ( db.on() )
        {
          db.println( "jarDirectory error: " + e );
          db.printStackTrace( e );
        }
    }

    return result;
  }

  /**
   * Setup to search for classes in a file system directory,
   *   e.g. an extracted jar or a classes directory
   *
   * @param dir_url e.g. file:/.../classes/tm/wh/whpv
   * @param child_scan if false, don't enter sub directories
   * @return list of class (resource) paths
   */
  protected static List
  fileDirectory( URL dir_url , boolean child_scan )
  {
    List result = new ArrayList();

    try
    {
      String entryUrl = dir_url.toExternalForm();
      if ( db.on() )
        db.println( "file entry url: " + entryUrl );

      // Only urls that begin with "file" are scanned; others give an empty list.
      if ( entryUrl.indexOf( "file" ) != 0 )
        {
          if ( db.on() )
            db.println( "separator not found in: " + entryUrl );
          return result;
        }

      //==========================================================
      //
      String u_path = java.net.URLDecoder.decode( dir_url.getPath().replace( "+", "%2B" ), "UTF-8" );
      File path = new File( u_path );

      //==========================================================
      //
      int sellatixIndex = path.getPath().lastIndexOf( SELLATIX_INDICATOR );

      if ( sellatixIndex < 0 )
      {
        //==========================================================
        // We're not a descendent of sellatix path
        //
        return result;
      }

      //==========================================================
      //
      File[] subDir = path.listFiles();

      // Walks the tree one level per pass: the contents of subdirectories found in a pass become
      // the next pass's entries, and an empty level ends the loop.
      do
      {
        int cDirEntries = 0;
        int iEntry = 0;

        List subDirs = null;

        if ( subDir != null )
        {
          cDirEntries = subDir.length;
        }

        for ( ; iEntry < cDirEntries; iEntry++ )
        {
          File fileEntry = subDir[ iEntry ];

          String entryPath = fileEntry.getPath();
          if ( entryPath.endsWith( ".class" ) )
          {
            // e.g. "/opt/cls/sellatix/x/Y.class" with sellatixIndex at "/sellatix" gives
            // "/sellatix/x/Y.class"; toFQClass later drops the leading '/'.
            result.add(
                //------------------------------
                // So starts w/sellatix leads with sellatix..
                //
                entryPath.substring( sellatixIndex )
                //------------------------------
                // And, use / as if standard Java resource
                //
                .replace( SEP_C, '/' )
            );
          }
          else
            if ( child_scan && fileEntry.isDirectory() )
            {
              if (   subDirs == null )
              {
                subDirs = new ArrayList();
              }

              // Treat the dir that is in fileEntry as needing processed:
              //
              File[] children = fileEntry.listFiles();
              if ( children != null )
                subDirs.addAll( Arrays.asList( children ) );
            }
        }

        // The contents of the collected dirs are tested in the next pass.
        subDir = subDirs == null ? null : (File[])subDirs.toArray( FILE_ARRAY_TEMPLATE );
      }
      while ( subDir != null );
    }
    catch (Exception e)
    {
      if ( db.on() )
        {
          db.println( "fileDirectory error: " + e );
          db.printStackTrace( e );
        }
    }

    return result;
  }

  /**
   * Strips a trailing ".class" (6 chars) and one leading '/', then turns '/' into '.'.
   */
  private static
  String
  toFQClass
      (
      String resource
      )
  {
    if ( resource.endsWith( ".class" ) )
    {
      resource = resource.substring( 0, resource.length() - 6 );
    }
    if ( resource.startsWith( "/" ) )
    {
      resource = resource.substring( 1, resource.length() );
    }

    return resource.replace( '/', '.' );
  }

  private static
  List
  toFQClasses( List resources )
  {
    // A null or empty list yields an empty, non-null list.
    int cEntries = resources == null ? 0 : resources.size();
    ArrayList arFQClasses = new ArrayList( cEntries );

    if ( cEntries == 0 )
      return arFQClasses;

    Iterator iter = resources.iterator();
    while ( iter.hasNext() )
    {
      String classRsrc = (String)iter.next();
      arFQClasses.add( toFQClass( classRsrc ) );
    }

    return arFQClasses;
  }

  // Just use a semi-colon separated string...
  //
  private static
  URLClassLoader
  createURLClassLoader
      (
      String classPath
      )
  throws MalformedURLException
  {
    StringTokenizer paths = new StringTokenizer( classPath, ";" );
    int cPaths = paths.countTokens();
    URL[] urls = new URL[ cPaths ];

    for ( int iPath = 0; iPath < cPaths; iPath++ )
    {
      String path = paths.nextToken();

      if ( !path.startsWith( "file://" )
          &&
           !path.startsWith( "http://" ) )
      {
        path = path.replace( '\\', '/' );

        path = "file://" + path;

        // URLClassLoader treats a url ending in '/' as a directory, so non-archive paths get one.
        if ( !path.endsWith( "/" )
            &&
             !path.endsWith( ".jar" )
            &&
             !path.endsWith( ".zip" )
            )
        {
          path = path + "/";
        }
      }

      urls[ iPath ] = new URL( path );
    }

    return new URLClassLoader( urls );
  }

  public static
  void
  main
      (
      String[] args
      )
  {
    List classResources = null;
    try
    {
      // args[0] is the ';' classpath and args[1] the package path; too few args reach the catch
      // and only log.
      URLClassLoader classLoader = createURLClassLoader( args[ 0 ] );
      String packageDirName = args[ 1 ];

      boolean includeChildDirs = true;

      // A name without '.' gets a trailing '/' so it matches entries under that directory.
      if ( packageDirName.indexOf( "." ) < 0 )
      {
        // Now using directory in these searches, so make it so...
        //
        packageDirName = packageDirName + "/";
      }

      classResources =
          getChildClassResources
          (
          classLoader,
          packageDirName,
          includeChildDirs
          );
    }
    catch ( Exception e )
    {
      if ( db.on() )
        {
          db.println( "error: " + e );
          db.printStackTrace( e );
        }
      return;
    }

    if ( db.on() )
      db.println( "# of resources fnd: " + classResources.size() );
    Iterator iterator = classResources.iterator();
    while ( iterator.hasNext() )
    {
      String resource = (String)iterator.next();
      if ( db.on() )
        db.println( "resource: '" + resource + "'" );
    }

  }

  // Used to debug this class
  protected static SDebug db = new SDebug( "ConverterUtil" );

}
