/*
 * Extends the inherited model reflection helpers with lookups tied to the model package. It finds
 * model subclasses and picks out fields whose types extend PersistableCachedValue or
 * NonCachedValue, using matchers that can be combined. It also sorts a class into a numeric
 * category: array, collection, map, model, enum, struct, bean or CORBA-streamable type. When the
 * class loads, it scans the class loader's PLAT_DIR resource, from a jar or a directory, for
 * platform packages holding a model directory and keeps them in NePkgs; getWhichPlatforms then
 * asks which of those packages can load a given class. Static fields initialise in text order, so
 * each one must stay below the fields it reads.
 */
package sellatix.cms.model;

import sellatix.util.matcher.AbstractMatcher;
import sellatix.util.matcher.AndMatcher;
import sellatix.util.matcher.NotMatcher;
import sellatix.util.matcher.StringFieldMatcher;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ReflectionUtil extends ModelReflectionUtil
{
  protected ReflectionUtil() {}

  public static Class[] superclasses(Class startClass)
  {
    return superclasses(startClass, false);
  }

  public static Class[] superclasses(String fqclname) throws ClassNotFoundException
  {
    return superclasses(fqclname, false);
  }

  /**
   * The String overloads load the class with Class.forName, which throws ClassNotFoundException
   * for an unknown name, then hand the Class and the flag (false in the shorter overload) to the
   * Class overload.
   */
  public static Class[] superclasses(String fqclname, boolean incself) throws ClassNotFoundException
  {
    return (superclasses(Class.forName(fqclname), incself));
  }

  //--------------------------------------------------------------------------------

  /**
   * Convenience method for finding the model classes in sellatix.cms.model
   * that extend the given class
  **/
  public static List subclasses( String superClassName )
  {
    // Passes CONTEXT and the two matchers ModelPkgMatcher and LikeAModelMatcher to the general
    // subclasses search; main casts the result to String[], so the list holds class names.
    return( subclasses( CONTEXT, superClassName, ModelPkgMatcher, LikeAModelMatcher ) );
  }

  public static final StringFieldMatcher ModelPkgMatcher = new StringFieldMatcher( "ModelPkgMatcher", "sellatix.cms.model", 6, true, null, null );

  //--------------------------------------------------------------------------------
  // matches fields holding persistable cached values and non cached values
  //--------------------------------------------------------------------------------

  private static final Class PCV_CLASS = PersistableCachedValue.class;
  /**
   * Like PCV_CLASS, this is read by the matcher constructors further down; since static fields
   * initialise in text order, moving these below the matchers would hand those constructors null.
   */
  private static final Class NCV_CLASS = NonCachedValue.class;

  /**
   * Matches a reflected Field whose declared type extends the class given at construction, as
   * sellatix.util.ReflectionUtil.doesExtend decides; an object that is not a Field never matches,
   * and the criteria and metadata it reports are both null.
   */
  private static class SubclassMatcher extends AbstractMatcher
  {
    public SubclassMatcher(  String name, Class givenClass )
    {
      super( name, 0 );
      _class = givenClass;
    }

    @Override
    public boolean doesMatch( Object test )
    {
      boolean rc = false;
      if( test instanceof Field )
      {
        rc = sellatix.util.ReflectionUtil.doesExtend( ((Field)test).getType(), _class );
      }
      return( rc );
    }

    public Object getCriteria()
    {
      return( null );
    }

    public Object[] getMetadata()
    {
      return( null );
    }

    private Class _class;
  }

  private static class PersistableCachedValueMatcher extends SubclassMatcher
  {
    public PersistableCachedValueMatcher( String name )
    {
      super( name, PCV_CLASS );
    }
  }

  /**
   * Shared instance used directly by getPersistableCVs and, negated, by notPcvMatcher.
   */
  public static final PersistableCachedValueMatcher pcvMatcher = new PersistableCachedValueMatcher( "PCVMatcher" );

  /**
   * Returns the fields of clsobj that getMatchingFields selects with pcvMatcher, that is those
   * typed as PersistableCachedValue or a subclass of it.
   */
  public static Field[] getPersistableCVs( Class clsobj )
  {
    return( getMatchingFields( clsobj, pcvMatcher ) );
  }


  //--------------------------------------------------------------------------------

  private static class NonCachedValueMatcher extends SubclassMatcher
  {
    public NonCachedValueMatcher( String name )
    {
      super( name, NCV_CLASS );
    }
  }

  public static final NonCachedValueMatcher ncvMatcher = new NonCachedValueMatcher( "NCVMatcher" );
  public static final AbstractMatcher notPcvMatcher = new NotMatcher( "NotPCVMatcher", pcvMatcher );
  /**
   * Accepts a field only when its type extends NonCachedValue and does not extend
   * PersistableCachedValue; it is built from the two shared matchers above, so it must stay
   * declared after them.
   */
  public static final AbstractMatcher ncvNotPcvMatcher =
      new AndMatcher( "NCVNotPCVMatcher", new AbstractMatcher[] { ncvMatcher, notPcvMatcher } );

  public static Field[] getNCVNotPersistableCVs( Class clsobj )
  {
    return( getMatchingFields( clsobj, ncvNotPcvMatcher ) );
  }

  public static Field[] getNCVs( Class clsobj )
  {
    return( getMatchingFields( clsobj, ncvMatcher ) );
  }

  //--------------------------------------------------------------------------------

 private static final String PLAT_PKG = "com.cisco.ctc";
 /**
  * PLAT_DIR is the resource path searched for platform packages and PLAT_DIR_END the directory
  * suffix that marks one; PLAT_PKG is the prefix getWhichPlatforms requires and strips.
  */
 private static final String PLAT_DIR = "com/cisco/";
 private static final String PLAT_DIR_END = "/model/";

  /**
   * Returns, for each package in NePkgs under which the class named by pkg's relative part loads,
   * that package's text after PLAT_PKG's length; null when pkg lacks the PLAT_PKG prefix, when
   * NePkgs is null, or when no class loads.
   */
  public static String[] getWhichPlatforms( String pkg )
  {
    String[] rc = null;
    if( pkg.startsWith( PLAT_PKG ) == false )
    {
      return( rc );
    }
    String suffix = pkg.substring( PLAT_PKG.length() );
    // relPkg is what follows the first dot after the prefix: a suffix "x.model.Foo" gives
    // "model.Foo"; with no dot, indexOf gives -1 and the whole suffix is kept.
    String relPkg = suffix.substring( suffix.indexOf( "." ) + 1 );
    String[] all = NePkgs;
    if( all == null )
    {
      return( rc );
    }
    int count = 0;
    // The first pass only counts the platforms where the class loads, so the result array can be
    // sized exactly; the second pass repeats the same lookups to fill it, and the empty catch
    // skips a class that fails to load.
    for( int ii = 0; ii < all.length; ++ii )
    {
      try
      {
        StringBuffer buf = new StringBuffer( all[ ii ] );
        buf.append( "." ).append( relPkg );
        Class.forName( buf.toString() );
        ++count;
      }
      catch( ClassNotFoundException cnfe )
      {
      }
    }
    if( count > 0 )
    {
      rc = new String[ count ];
      int jj = 0;
      for( int ii = 0; ii < all.length; ++ii )
      {
        try
        {
          StringBuffer buf = new StringBuffer( all[ ii ] );
          buf.append( "." ).append( relPkg );
          Class.forName( buf.toString() );
          // jj advances only after a successful load, so it matches the count from the first pass.
          rc[ jj++ ] = all[ ii ].substring( PLAT_PKG.length() );
        }
        catch( ClassNotFoundException cnfe )
        {
        }
      }
    }
    return( rc );
  }

  /**
   * Looks up platform package directories through the class loader, from either a jar or a plain
   * directory; other URL protocols yield null. A missing resource also yields null.
   */
  private static String[] getNePkgs()
  {
    String[] rc = null;
    URL classUrl = LOADER.getResource( PLAT_DIR );
    if( classUrl == null )
    {
      return( rc );
    }
    String protocol = classUrl.getProtocol();
    if( protocol.startsWith( "jar" ) )
    {
      rc = getPkgsFromJar( classUrl );
    }
    else if( protocol.startsWith( "file" ) )
    {
      rc = getPkgsFromFiles( classUrl );
    }
    if( rc != null )
    {
      for( int ii = 0; ii < rc.length; ++ii )
      {
        // Turns resource paths into dotted package names, the form getWhichPlatforms joins with
        // relPkg.
        rc[ ii ] = rc[ ii ].replaceAll( "/", "." );
      }
    }
    return( rc );
  }

  /**
   * Walks the jar entries twice: once to count names under PLAT_DIR that end with PLAT_DIR_END,
   * once to fill an array of that size. Each kept name loses its PLAT_DIR_END suffix, so PLAT_DIR
   * + "p/model/" becomes PLAT_DIR + "p". A deeper entry such as PLAT_DIR + "p/q/model/" also
   * passes. An IOException, or no matching entry, leaves the result null.
   */
  private static String[] getPkgsFromJar( URL url )
  {
    String[] rc = null;
    try
    {
      JarURLConnection jc = (JarURLConnection)url.openConnection();
      JarFile jf = jc.getJarFile();
      Enumeration entries = jf.entries();
      int count = 0;
      while( entries.hasMoreElements() )
      {
        JarEntry entry = (JarEntry)entries.nextElement();
        String name = entry.getName();
        if( name.startsWith( PLAT_DIR ) && name.endsWith( PLAT_DIR_END ) )
        {
          ++count;
        }
      }
      if( count > 0 )
      {
        rc = new String[ count ];
        entries = jf.entries();
        int ii = 0;
        while( entries.hasMoreElements() )
        {
          JarEntry entry = (JarEntry)entries.nextElement();
          String name = entry.getName();
          if( name.startsWith( PLAT_DIR ) && name.endsWith( PLAT_DIR_END ) )
          {
            int stop = name.length() - PLAT_DIR_END.length();
            name = name.substring( 0, stop );
            rc[ ii++ ] = name;
          }
        }
      }
    }
    catch( IOException ie )
    {
    }
    return( rc );
  }

  /**
   * Looks only at the direct subdirectories of the resource directory and returns each one holding
   * a "model" directory as PLAT_DIR plus its name, in the order listFiles gives; as in the jar
   * version it counts first, then fills, and returns null when none qualify.
   */
  private static String[] getPkgsFromFiles( URL url )
  {
    String[] rc = null;

    File dir = fileOf( url );
    File[] all = dir.listFiles();

    int count = 0;
    for( int ii = 0; ii < all.length; ++ii )
    {
      File nxt = all[ ii ];
      if( nxt.isDirectory() == false )
      {
        continue;
      }
      // A platform directory holds a model directory, as its jar entry ends in PLAT_DIR_END.
      if( new File( nxt, PLAT_DIR_END.replace( "/", "" ) ).isDirectory() )
      {
        ++count;
      }
    }

    if( count > 0 )
    {
      rc = new String[ count ];
      int jj = 0;
      for( int ii = 0; ii < all.length; ++ii )
      {
        File nxt = all[ ii ];
        if( nxt.isDirectory() == false )
        {
          continue;
        }
        if( new File( nxt, PLAT_DIR_END.replace( "/", "" ) ).isDirectory() )
        {
          rc[ jj++ ] = PLAT_DIR + nxt.getName();
        }
      }
    }
    return( rc );
  }

  /**
   * Must stay above NePkgs: getNePkgs reads LOADER while NePkgs is being initialised, and static
   * fields initialise in text order, so LOADER would otherwise still be null.
   */
  private static final ClassLoader LOADER = ReflectionUtil.class.getClassLoader();

  /** package names of the platform model packages found under PLAT_DIR **/
  private static final String[] NePkgs = getNePkgs();

  /**
   * Context class handed to the inherited subclasses and forName helpers.
   */
  protected static final Class CONTEXT = ReflectionUtil.class;

  /** Prints the sorted names of all model classes.
    **/
  public static void main( String[] argv )
  {
    List classes = subclasses( "sellatix.cms.model.Model" );
    // Converts the list of names to a String[] through the inherited StringArrayTemplate so it can
    // be sorted alphabetically.
    String[] classnames = (String[])classes.toArray( StringArrayTemplate );
    Arrays.sort( classnames );
    for( int ii = 0; ii < classnames.length; ++ii )
    {
      System.out.println( classnames[ ii ] );
    }
  }

  //--------------------------------------------------------------------------------

  public static final int UNCLASSIFIABLE_CLASS    = -1;

  /**
   * Codes 0 to 8 come from categorizeClass, which gives -1 when two tests clash; codes 20 to 22,
   * plus ARRAY_CLASS, come from determineCorbaStreamableClass.
   */
  public static final int UNKNOWN_CLASS           = 0;

  public static final int ARRAY_CLASS             = 1;

  public static final int COLLECTION_CLASS        = 2;

  public static final int MAP_CLASS               = 3;

  public static final int MODEL_CLASS             = 4;

  public static final int ENUM_CLASS              = 5;

  public static final int STRUCT_CLASS            = 6;

  public static final int BEAN_CLASS              = 7;

  public static final int MODEL_ARRAY_CLASS       = 8;

  public static final int IDL_VALUE_CLASS         = 20;

  public static final int IDL_HOLDER_CLASS        = 21;

  public static final int JAVA_PRIM_CLASS         = 22;

  /**
   * Runs every test in turn. The first test that holds sets the category, and a later one usually
   * turns it into UNCLASSIFIABLE_CLASS, which then sticks. The exceptions: an enum on top of a
   * model keeps MODEL_CLASS, a bean on top of an enum gives BEAN_CLASS, and a bean on top of a
   * struct keeps STRUCT_CLASS. So model plus enum gives 4 and enum plus bean gives 7, but model
   * plus enum plus bean gives -1; a class passing no test stays 0.
   */
  public static int categorizeClass( Class clsobj )
  {
    int rc = UNKNOWN_CLASS;
    if( isArrayClass( clsobj ) )
    {
      // An array whose component type implements IModel is a model array; any other array is a
      // plain array.
      if( doesImplement( clsobj.getComponentType(), IModel.class ) )
      {
        rc = MODEL_ARRAY_CLASS;
      }
      else
      {
        rc = ARRAY_CLASS;
      }
    }
    if( isCollectionClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? COLLECTION_CLASS : UNCLASSIFIABLE_CLASS;
    }
    if( isMapClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? MAP_CLASS : UNCLASSIFIABLE_CLASS;
    }
    if( isModelClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? MODEL_CLASS : UNCLASSIFIABLE_CLASS;
    }
    if( isEnumClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? ENUM_CLASS : ( rc == MODEL_CLASS ? rc : UNCLASSIFIABLE_CLASS );
    }
    if( isStructClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? STRUCT_CLASS : UNCLASSIFIABLE_CLASS;
    }
    if( isBeanClass( clsobj ) )
    {
      rc = ( rc == UNKNOWN_CLASS ) ? BEAN_CLASS : ( rc == ENUM_CLASS ? BEAN_CLASS : ( rc == STRUCT_CLASS ? rc : UNCLASSIFIABLE_CLASS ) );
    }
    return( rc );
  }

  /**
    * Returns the CORBA streamable category of the class, or -1 if it has none.
  **/
  public static int determineCorbaStreamableClass( Class clsobj )
  {
    // Tests run in order and the first match wins, so an IDL value class is never reported as a
    // holder. Arrays recurse on the component type: int[] has component int, a primitive giving
    // JAVA_PRIM_CLASS, so int[] gets ARRAY_CLASS; an array of a class with no category gets -1.
    int rc = -1;
    if( isIdlValueClass( clsobj ) )
    {
      rc = IDL_VALUE_CLASS;
    }
    else if( isIdlHolderClass( clsobj ) )
    {
      rc = IDL_HOLDER_CLASS;
    }
    else if( clsobj.equals( java.lang.String.class ) || clsobj.equals( java.lang.Character.class )
      || doesExtend( clsobj, java.lang.Number.class ) || clsobj.equals( java.lang.Boolean.class )
      || clsobj.isPrimitive() )
    {
      rc = JAVA_PRIM_CLASS;
    }
    else if( clsobj.isArray() && ( determineCorbaStreamableClass( clsobj.getComponentType() ) != -1 ) )
    {
      rc = ARRAY_CLASS;
    }
    return( rc );
  }

  /**
   * The category of a primitive class as PersistableCachedValue names it (BYTE_TYPE, CHAR_TYPE
   * and so on), or -1 for any other class.
   */
  public static int categorizePrimitive( Class clsobj )
  {
    // prims and cats are parallel, so the class at index i maps to the category at the same index
    // and both must change together; only these primitive classes match, so Integer.class and
    // void.class give -1.
    Class[] prims = { byte.class, char.class, double.class, float.class, int.class, long.class, short.class, boolean.class };
    int[] cats = { PersistableCachedValue.BYTE_TYPE, PersistableCachedValue.CHAR_TYPE, PersistableCachedValue.DOUBLE_TYPE,
      PersistableCachedValue.FLOAT_TYPE, PersistableCachedValue.INT_TYPE, PersistableCachedValue.LONG_TYPE,
      PersistableCachedValue.SHORT_TYPE, PersistableCachedValue.BOOLEAN_TYPE };
    for( int i = 0; i < prims.length; i++ )
    {
      if( prims[i].equals( clsobj ) )
      {
        return( cats[i] );
      }
    }
    return( -1 );
  }

  public static boolean isNestedTypeCategory( int category )
  {
    // Only struct, plain array, collection and bean count as nested; MODEL_ARRAY_CLASS, MAP_CLASS
    // and MODEL_CLASS do not.
    return( category == STRUCT_CLASS || category == ARRAY_CLASS || category == COLLECTION_CLASS || category == BEAN_CLASS );
  }

  public static Class forName( String fqclname ) throws java.lang.ClassNotFoundException
  {
    // Both overloads resolve names through the inherited forName with CONTEXT as the context
    // class.
    return( forName( CONTEXT, fqclname ) );
  }
  public static Class[] forName( String[] fqclnames ) throws java.lang.ClassNotFoundException
  {
    return( forName( CONTEXT, fqclnames ) );
  }
}
