/*
 * Static reflection helpers that sort classes by what they are assignable to (IModel, IDLEntity,
 * Streamable, org.omg.CORBA.Object) and by the methods they have. They also list superclasses,
 * matching fields and bean methods. subclasses scans a package's resources, in directories and in
 * jars, gathers top-level class names, and keeps those that pass two name matchers and extend a
 * given class. The bean checks build on CommonReflectionUtil's accessor and mutator lists. forName
 * extends Class.forName to primitive names and source-style array names.
 */
package sellatix.cms.model;

import sellatix.util.CommonReflectionUtil;
import sellatix.util.matcher.AbstractMatcher;
import sellatix.util.matcher.StringFieldMatcher;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The reflection questions the model and the XML layer ask about classes: which kind a class is
 * (model, IDL enum, struct, holder, value or interface, bean), its superclasses and subclasses, its
 * bean methods and struct fields. ReflectionUtil builds on it.
 */
public class ModelReflectionUtil extends sellatix.util.ReflectionUtil
{
  /**
   * Protected rather than private, so subclasses can be declared; every member here is static.
   */
  protected ModelReflectionUtil() {}

  public static final String[] StringArrayTemplate = new String[0];

  /**
   * An empty array given to toArray only to fix the element type of the result; being empty, one
   * instance can be shared.
   */
  public static final Method[] MethodArrayTemplate = new Method[0];

  /** Matches the names of classes that are named like a model, "...Model". */
  public static final StringFieldMatcher LikeAModelMatcher =
      new StringFieldMatcher( "LikeAModelMatcher", ".*Model", StringFieldMatcher.REGEX, true, null, null );

  /**
   * The class itself followed by its superclasses, nearest first. java.lang.Object is left out
   * unless incObject is set; an interface gives just itself.
   */
  public static Class[] superclasses( Class startClass, boolean incObject )
  {
    List list = new ArrayList();
    for( Class c = startClass; c != null; c = c.getSuperclass() )
    {
      // For String, incObject false gives {String}, and true gives {String, Object}.
      if( incObject || c != Object.class )
      {
        list.add( c );
      }
    }
    return( (Class[])list.toArray( new Class[ list.size() ] ) );
  }

  /**
   * The names of the classes reachable through the class loader of context whose names match
   * pkgMatcher (a STARTS_WITH matcher on the package) and likeMatcher, and which extend the class
   * named superClassName. The package is looked up in directories and in jars.
   */
  public static List subclasses( Class context, String superClassName,
                                 StringFieldMatcher pkgMatcher, AbstractMatcher likeMatcher )
  {
    // Names are moved into this list only after the whole scan has finished. So a
    // ClassNotFoundException for the superclass, or an IOException while scanning, returns an
    // empty list.
    List result = new java.util.LinkedList();
    ClassLoader loader = context.getClassLoader();
    try
    {
      // initialize false loads the class without running its static initializers, here and for
      // each candidate below.
      Class superClass = Class.forName( superClassName, false, loader );
      // The matcher's criteria is read as the package name, so "a.b" becomes the resource path
      // "a/b". getResources then finds every directory or jar on the loader's path that holds that
      // path.
      String dir = ((String)pkgMatcher.getCriteria()).replace( '.', '/' );
      // A class found both in a directory and in a jar is tested only once.
      Set names = new LinkedHashSet();
      for( Enumeration urls = loader.getResources( dir ); urls.hasMoreElements(); )
      {
        URL url = (URL)urls.nextElement();
        // A jar URL lists the entries of the whole jar, not just the package; the package matcher
        // below drops the rest.
        if( url.getProtocol().startsWith( "jar" ) )
        {
          Enumeration entries = ((JarURLConnection)url.openConnection()).getJarFile().entries();
          while( entries.hasMoreElements() )
          {
            // Jar entry names are paths such as "a/b/C.class".
            addClassName( names, ((JarEntry)entries.nextElement()).getName() );
          }
        }
        else if( url.getProtocol().startsWith( "file" ) )
        {
          File root = fileOf( url );
          // The walk starts at the package path, so a file C.class in the "a/b" directory is
          // recorded as "a.b.C".
          addClassNames( names, root, dir );
        }
      }
      for( Object o : names )
      {
        String name = (String)o;
        // Both name filters run before any load, so only the classes that match are ever loaded.
        if( !pkgMatcher.doesMatch( name ) || !likeMatcher.doesMatch( name ) )
        {
          continue;
        }
        try
        {
          Class c = Class.forName( name, false, loader );
          // The superclass itself is left out of the result.
          if( c != superClass && doesExtend( c, superClass ) )
          {
            // A candidate that cannot be found or linked, caught below as ClassNotFoundException
            // or LinkageError, is skipped and the scan goes on.
            result.add( name );
          }
        }
        catch( ClassNotFoundException cnfe )
        {
        }
        catch( LinkageError le )
        {
        }
      }
    }
    catch( ClassNotFoundException cnfe )
    {
    }
    catch( IOException ie )
    {
    }
    return( result );
  }

  /** The directory a file: URL names, with its %-escapes decoded; a '+' in it stays a '+'. */
  static File fileOf( URL url )
  {
    // URL.getPath keeps %-escapes, and URLDecoder would turn '+' into a space, so '+' is escaped
    // first. For example, "/a%20b/c+d" becomes "/a b/c+d".
    return( new File( java.net.URLDecoder.decode( url.getPath().replace( "+", "%2B" ),
                                                  java.nio.charset.StandardCharsets.UTF_8 ) ) );
  }

  /** Adds the class named by a resource path such as "a/b/C.class"; inner classes are skipped. */
  private static void addClassName( Set names, String path )
  {
    // Names containing '$' are nested or anonymous classes. "a/b/C.class" becomes "a.b.C", and
    // resources that do not end in .class are ignored.
    if( path.endsWith( ".class" ) && path.indexOf( '$' ) < 0 )
    {
      names.add( path.substring( 0, path.length() - ".class".length() ).replace( '/', '.' ) );
    }
  }

  private static void addClassNames( Set names, File dir, String path )
  {
    File[] files = dir.listFiles();
    // listFiles gives null for a path it cannot list, so that branch is simply left out.
    if( files == null )
    {
      return;
    }
    for( int ii = 0; ii < files.length; ++ii )
    {
      // The path grows with each directory name, so every file gets its full resource path.
      String sub = path + "/" + files[ ii ].getName();
      if( files[ ii ].isDirectory() )
      {
        addClassNames( names, files[ ii ], sub );
      }
      else
      {
        addClassName( names, sub );
      }
    }
  }

  /** The fields declared by clsobj and its superclasses that matcher accepts, nearest class first. */
  public static Field[] getMatchingFields( Class clsobj, AbstractMatcher matcher )
  {
    List list = new ArrayList();
    // A field redeclared in a subclass appears once for each class that declares it, subclass
    // first.
    for( Class c = clsobj; c != null; c = c.getSuperclass() )
    {
      Field[] fields = c.getDeclaredFields();
      for( int ii = 0; ii < fields.length; ++ii )
      {
        if( matcher.doesMatch( fields[ ii ] ) )
        {
          list.add( fields[ ii ] );
        }
      }
    }
    return( (Field[])list.toArray( new Field[ list.size() ] ) );
  }

  /** Whether clsobj is a model: a class or interface of the IModel family. */
  public static boolean isModelClass( Class clsobj )
  {
    return( IModel.class.isAssignableFrom( clsobj ) );
  }

  /** Whether clsobj is an IDL enum: an IDL entity with a static from_int(int). */
  public static boolean isEnumClass( Class clsobj )
  {
    // Checked first, so the method lookup is tried only on IDL types.
    if( !org.omg.CORBA.portable.IDLEntity.class.isAssignableFrom( clsobj ) )
    {
      return( false );
    }
    try
    {
      // getMethod sees only public methods, inherited ones included. A from_int that is not static
      // does not count.
      return( Modifier.isStatic( clsobj.getMethod( "from_int", new Class[] { int.class } ).getModifiers() ) );
    }
    catch( NoSuchMethodException e )
    {
      return( false );
    }
  }

  /** Whether clsobj is an IDL struct: an IDL value that is not an enum. */
  public static boolean isStructClass( Class clsobj )
  {
    // An enum is a concrete IDLEntity and so passes isIdlValueClass, which is why it is excluded
    // here.
    return( isIdlValueClass( clsobj ) && !isEnumClass( clsobj ) );
  }

  /**
   * Whether clsobj is an IDL value, which its helper class streams: a concrete IDL entity (a
   * struct, enum, union or value type), not an interface or an object reference.
   */
  public static boolean isIdlValueClass( Class clsobj )
  {
    // IDLEntity also covers IDL interfaces, so both the Java interface test and the
    // org.omg.CORBA.Object test are needed to leave only values.
    return( org.omg.CORBA.portable.IDLEntity.class.isAssignableFrom( clsobj ) && !clsobj.isInterface()
            && !isIdlInterfaceClass( clsobj ) );
  }

  /** Whether clsobj is an IDL holder. */
  public static boolean isIdlHolderClass( Class clsobj )
  {
    return( org.omg.CORBA.portable.Streamable.class.isAssignableFrom( clsobj ) );
  }

  /** Whether clsobj is an IDL interface or an object reference implementing one. */
  public static boolean isIdlInterfaceClass( Class clsobj )
  {
    return( org.omg.CORBA.Object.class.isAssignableFrom( clsobj ) );
  }

  public static boolean isBeanClass( Class clsobj )
  {
    // Depth 0 treats clsobj as a declared type, which must then have a public constructor without
    // arguments.
    return( isBeanClass( clsobj, 0 ) );
  }

  /**
   * Whether clsobj is a bean: a class of this program, neither a model nor an IDL type nor an
   * array, collection or map, with at least one bean accessor. At relDepth 0 the class is the
   * declared type itself and must be built as BeanHelper builds it, through a public constructor
   * without arguments; deeper, as the type of an element, an interface will do.
   */
  public static boolean isBeanClass( Class clsobj, int relDepth )
  {
    // The "java" prefix also excludes javax classes. Because && stops at the first false, the
    // accessor list is built only after every other test has passed.
    return( !clsobj.isPrimitive() && !clsobj.isArray() && !clsobj.getName().startsWith( "java" )
            && !isCollectionClass( clsobj ) && !isMapClass( clsobj ) && !isModelClass( clsobj )
            && !org.omg.CORBA.portable.IDLEntity.class.isAssignableFrom( clsobj )
            && !isIdlHolderClass( clsobj ) && !isIdlInterfaceClass( clsobj )
            && ( relDepth > 0 || hasPublicNoArgConstructor( clsobj ) )
            && getBeanAccessorMethods( clsobj ).length > 0 );
  }

  private static boolean hasPublicNoArgConstructor( Class clsobj )
  {
    try
    {
      // An abstract class may have a public constructor but cannot be instantiated, so it is
      // rejected. getConstructor throws, rather than returning null, when there is no such
      // constructor.
      return( !Modifier.isAbstract( clsobj.getModifiers() ) && clsobj.getConstructor( new Class[ 0 ] ) != null );
    }
    catch( NoSuchMethodException e )
    {
      return( false );
    }
  }

  /** Whether every property a bean reads can be written back: each accessor has its mutator. */
  public static boolean isSymmetricBean( Class clsobj )
  {
    Method[] accessors = getBeanAccessorMethods( clsobj );
    for( int ii = 0; ii < accessors.length; ++ii )
    {
      String name = accessors[ ii ].getName();
      // "isActive" gives "Active" and "getName" gives "Name", which lead to the lookups setActive
      // and setName.
      String prop = name.substring( name.startsWith( "is" ) ? 2 : 3 );
      try
      {
        // The setter must take exactly the getter's return type, so setName(Object) does not match
        // a String getName. A bean with no accessors counts as symmetric.
        clsobj.getMethod( "set" + prop, new Class[] { accessors[ ii ].getReturnType() } );
      }
      catch( NoSuchMethodException e )
      {
        return( false );
      }
    }
    return( true );
  }

  public static Method[] getBeanAccessorMethods( Class clsobj )
  {
    return( CommonReflectionUtil.getBeanAccessorMethods( clsobj ) );
  }

  public static Method[] getBeanMutatorMethods( Class clsobj )
  {
    return( CommonReflectionUtil.getBeanMutatorMethods( clsobj ) );
  }

  /** The accessors of the bean followed by its mutators. */
  public static Method[] getBeanMethods( Class clsobj )
  {
    // Copied into an ArrayList because the list from Arrays.asList has a fixed size and addAll on
    // it would fail.
    List list = new ArrayList( java.util.Arrays.asList( getBeanAccessorMethods( clsobj ) ) );
    list.addAll( java.util.Arrays.asList( getBeanMutatorMethods( clsobj ) ) );
    return( (Method[])list.toArray( MethodArrayTemplate ) );
  }

  /** The distinct types of the bean's properties, as its accessors return them. */
  public static Class[] getBeanMethodTypes( Class clsobj )
  {
    // Keeps first-seen order and drops repeats. getA():int, getB():String and getC():int give
    // {int, String}.
    Set types = new LinkedHashSet();
    Method[] accessors = getBeanAccessorMethods( clsobj );
    for( int ii = 0; ii < accessors.length; ++ii )
    {
      types.add( accessors[ ii ].getReturnType() );
    }
    return( (Class[])types.toArray( new Class[ types.size() ] ) );
  }

  /** The public instance fields of an IDL struct, ordered by name. */
  public static Field[] getStructFields( Class clsobj )
  {
    return( CommonReflectionUtil.getIFieldAccess().getFields( clsobj ) );
  }

  /** The distinct types of the struct's fields. */
  public static Class[] getStructFieldTypes( Class clsobj )
  {
    // Same de-duplication as getBeanMethodTypes, applied to the struct's field types.
    Set types = new LinkedHashSet();
    Field[] fields = getStructFields( clsobj );
    for( int ii = 0; ii < fields.length; ++ii )
    {
      types.add( fields[ ii ].getType() );
    }
    return( (Class[])types.toArray( new Class[ types.size() ] ) );
  }

  /** Whether m reads a value: named get... or is..., with no arguments and a result. */
  public static boolean isAccessor( Method m )
  {
    String name = m.getName();
    // Static methods, getClass, and a bare "get" or "is" all pass here; isBeanAccessor adds those
    // exclusions.
    return( ( name.startsWith( "get" ) || name.startsWith( "is" ) ) && m.getParameterTypes().length == 0
            && m.getReturnType() != void.class );
  }

  /** Whether m is a bean getter: getX(), or isX() returning boolean; getClass does not count. */
  public static boolean isBeanAccessor( Method m )
  {
    String name = m.getName();
    // A get... name must be longer than "get". An is... name must be longer than "is" and return
    // primitive boolean, so an isValid() returning Boolean is rejected.
    return( isAccessor( m ) && !Modifier.isStatic( m.getModifiers() ) && !name.equals( "getClass" )
            && ( name.startsWith( "get" ) ? name.length() > 3 : name.length() > 2 && m.getReturnType() == boolean.class ) );
  }

  /** Whether m is a bean setter: setX with one argument. */
  public static boolean isBeanMutator( Method m )
  {
    String name = m.getName();
    // Neither the argument type nor the return type is checked, so a setX that returns a value
    // still counts.
    return( name.startsWith( "set" ) && name.length() > 3 && m.getParameterTypes().length == 1
            && !Modifier.isStatic( m.getModifiers() ) );
  }

  /**
   * Whether the method methodName(argTypes) of cls is already there in its superclass superClass,
   * declared there or inherited by it.
   */
  public static boolean isImplementedInSuperclass( Class cls, Class superClass, String methodName, Class[] argTypes )
  {
    // A null class or superclass gives false instead of throwing.
    if( cls == null || superClass == null || !isSuperclassOf( cls, superClass ) )
    {
      return( false );
    }
    try
    {
      // getMethod finds public methods, declared or inherited, and the argument types must match
      // exactly.
      superClass.getMethod( methodName, argTypes );
      return( true );
    }
    catch( NoSuchMethodException e )
    {
      return( false );
    }
  }

  /**
   * Whether method of cls is already there in superClass; with declaredOnly it must be declared by
   * superClass itself, not inherited by it.
   */
  public static boolean isImplementedInSuperclass( Class cls, Class superClass, Method method, boolean declaredOnly )
  {
    if( !declaredOnly )
    {
      // Without declaredOnly, the check reduces to the name and argument-type lookup above.
      return( isImplementedInSuperclass( cls, superClass, method.getName(), method.getParameterTypes() ) );
    }
    try
    {
      // getDeclaredMethod also finds non-public methods of superClass, but not the ones it
      // inherits. It throws, rather than returning null, when the method is absent.
      return( isSuperclassOf( cls, superClass )
              && superClass.getDeclaredMethod( method.getName(), method.getParameterTypes() ) != null );
    }
    catch( NoSuchMethodException e )
    {
      return( false );
    }
  }

  /**
   * Loads a class through the class loader of context. The name may be a primitive and may be in
   * source form with "[]" suffixes, such as "int[]" or "java.lang.String[][]".
   */
  public static Class forName( Class context, String fqclname ) throws ClassNotFoundException
  {
    int dims = 0;
    String name = fqclname.trim();
    // Each trailing "[]" is stripped and counted, so "java.lang.String[][]" leaves
    // "java.lang.String" with dims 2.
    while( name.endsWith( "[]" ) )
    {
      name = name.substring( 0, name.length() - 2 ).trim();
      ++dims;
    }
    // Class.forName does not accept primitive names, so they are matched by hand. The two arrays
    // must stay in the same order.
    String[] prims = { "boolean", "byte", "char", "short", "int", "long", "float", "double", "void" };
    Class[] primClasses = { boolean.class, byte.class, char.class, short.class, int.class, long.class,
                            float.class, double.class, void.class };
    Class c = null;
    for( int ii = 0; c == null && ii < prims.length; ++ii )
    {
      if( prims[ ii ].equals( name ) )
      {
        c = primClasses[ ii ];
      }
    }
    if( c == null )
    {
      // initialize true runs static initializers, unlike the loads done in subclasses.
      c = Class.forName( name, true, context.getClassLoader() );
    }
    for( int ii = 0; ii < dims; ++ii )
    {
      // Each pass adds one array level, so int with dims 2 gives int[] and then int[][]. For void
      // with dims above zero, Array.newInstance throws IllegalArgumentException.
      c = java.lang.reflect.Array.newInstance( c, 0 ).getClass();
    }
    return( c );
  }

  public static Class[] forName( Class context, String[] fqclnames ) throws ClassNotFoundException
  {
    Class[] classes = new Class[ fqclnames.length ];
    for( int ii = 0; ii < fqclnames.length; ++ii )
    {
      // The first name that cannot be loaded throws, and no partial array is returned.
      classes[ ii ] = forName( context, fqclnames[ ii ] );
    }
    return( classes );
  }
}
