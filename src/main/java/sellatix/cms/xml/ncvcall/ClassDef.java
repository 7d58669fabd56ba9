/*
 * Models a parsed Java class for source analysis and resolves names and types against its fields,
 * overloaded methods, inner classes and superclass. Construction registers the class either with
 * its parent and ClassDefs as an inner class (kInd 1) or with ClassDefs (kInd 0), then may abort
 * through StopException. Lookups search this class, then the superclass chain, then enclosing
 * classes. Names that are not found this way go through the ImportResolver, and an unknown class
 * whose source is on the source path is parsed through the IParsingManager before the lookup is
 * retried. Methods are kept by fully qualified name in sets of overloads, matched either by
 * argument count or by resolved argument types.
 */
package sellatix.cms.xml.ncvcall;

import sellatix.util.antlr.StopException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ClassDef extends ClassMember {
  
  /**
   * Sentinel argument count that makes resolveName look up a field instead of a method.
   */
  private static final int FIELD_NUM_ARGS = -1;
  /**
   * Static, so it switches unresolved-name logging for every instance at once.
   */
  public static boolean verbose = false;
  
  private ImportResolver importResolver;
  private ClassDef superClass;
  /**
   * Fields, methods and inner classes in the order they were added.
   */
  private ArrayList classMembers;
  private HashMap innerClassDefs;
  private HashMap fieldDefs;
  /**
   * Maps a fully qualified method name to a HashSet of MemberDef overloads.
   */
  private HashMap methodDefs;
  /**
   * Returned by resolveName("this"), with this class's fully qualified name as its type.
   */
  private MemberDef thisFieldDef;
  
  private IParsingManager parsingManager;
  
  public ClassDef(ClassDef parent, int kInd, 
                    ImportResolver impResolver, String impFqName,
                        IParsingManager parsingManager) 
  {
    super(parent, kInd, impFqName);
    importResolver = impResolver;
    // Asked up front, but the StopException comes only after registration, so a stopped class
    // still stays in ClassDefs and in its parent.
    boolean doParse = parsingManager.doContinueParsing(impResolver.getPackage(), impFqName);
    
    classMembers = new ArrayList();
    innerClassDefs = new HashMap();
    fieldDefs = new HashMap();
    methodDefs = new HashMap();
    // With kInd 1 but a null parent, and with any kInd other than 0 or 1, the class is registered
    // nowhere.
    if (parent != null && kInd == 1) { // remember the inner class
      parent.innerClassDefs.put(impFqName, this);
      parent.classMembers.add(this);
      
      ClassDefs.addInnerClassDef(this);
    }
    else if (kInd == 0) {
      ClassDefs.addClassDef(this);
    }
    this.parsingManager = parsingManager;
    thisFieldDef = new MemberDef(this, this.getFqName(), "this");
    
    if(!doParse)
      throw new StopException("stop parsing detected at the class decl phase in: "+impFqName);
    
  }
  
  public void addSuperClassDef(ClassDef supclassDef) {
    // Only the first superclass passed in is kept; later calls have no effect.
    if (superClass == null) {
      superClass = supclassDef;
    }
  }
  
  public void addFieldDef(String memType, String fqName) {
    // A field name that is already present keeps its existing MemberDef, and its type is not
    // resolved again.
    if (getFieldDef(fqName) != null) {// just in case it has been added before
      return;
    }
    // Resolving a type may parse other source files as a side effect (see resolveType).
    memType = resolveType(memType);
    MemberDef fieldDef = new MemberDef(this, memType, fqName);
    fieldDefs.put(fqName, fieldDef);
    classMembers.add(fieldDef);
  }
  
  public MemberDef addMethodDef(String accMod, boolean isStatic, String memType, String fqName, 
                                    LinkedList args, LinkedList thrownTypes) {
    int accModInt = determineAccessControl(accMod);
    memType = resolveType(memType);
    // A null args list counts as no arguments; fqArgs is then an empty list, not null.
    int argCount = (args == null)?0:args.size();
    LinkedList fqArgs = new LinkedList();
    if (argCount > 0) {
      Iterator it = args.iterator();
      for (int i=0; i<argCount; i++) {
        String arg = (String) it.next();
        fqArgs.add(resolveType(arg));
      }
    }
    
    MemberDef existingDef;
    // A method with the same name and the same resolved argument types returns the existing
    // MemberDef, so repeated declarations add nothing.
    if ((existingDef = findMethod(fqName, fqArgs)) != null) {
      return existingDef;
    }

    MemberDef methodDef = new MemberDef(accModInt, isStatic, this, 
                                            memType, fqName, 
                                            fqArgs, thrownTypes);
    HashSet set = (HashSet) methodDefs.get(fqName);
    if (set == null) {
      set = new HashSet();
      methodDefs.put(fqName, set); 
    }
    set.add(methodDef);
    classMembers.add(methodDef);
    return methodDef;
  }
  
  /**
   * Prefixes this class's fully qualified name to a name without a dot: with fq name "a.B", "foo"
   * becomes "a.B.foo". A dotted name passes through unchanged, even if it belongs to another
   * class.
   */
  private String fq(String name) {
    String newName;
    if (name.indexOf(".") < 0) {
      newName = getFqName() + "." + name;
    }
    else {
      newName = name;
    }
    return newName;
  }
  
  /**
   * Keeps the text after the last dot: "a.B.foo" becomes "foo".
   */
  private String defq(String name) {
    String newName = null;
    int index;
    if ((index=name.lastIndexOf(".")) >=0) {
      newName = name.substring(index+1);
    }
    else {
      newName = name;
    }
    return newName;
  }
  
  public ClassDef getInnerClassDef(String fqName) {
    // add owner only if necessary
    fqName = fq(fqName);
    
    return (ClassDef) innerClassDefs.get(fqName);
  }

  public MemberDef getFieldDef(String fqName) {
    fqName = fq(fqName);
    return (MemberDef) fieldDefs.get(fqName);
  }
  
  public HashSet getMethodDef(String fqName) {
    fqName = fq(fqName);
    return (HashSet) methodDefs.get(fqName);
  }

  public MemberDef getMethodDef(String fqName, int numArgTypes) {
    return getMethodDef(fqName, numArgTypes, false);
  }

  /**
   * Takes the first overload in HashSet iteration order whose argument count matches, so if
   * several overloads share that count, which one comes back is not defined.
   */
  public MemberDef getMethodDef(String fqName, int numArgTypes, boolean withSuper) {
    fqName = fq(fqName);

    MemberDef memberDef = null;
    HashSet set = getMethodDef(fqName);
    if (set != null) {
      Iterator it = set.iterator();
      while (it.hasNext() && memberDef == null) {
        MemberDef mdef = (MemberDef) it.next();
        if (mdef.getNumArgTypes() == numArgTypes) {
          memberDef = mdef;
        }
      }
    }

    // search super class if necessary
    if (memberDef == null && withSuper && superClass != null) {
      // need to change the owner
      String newName;
      int index;
      if ((index = fqName.lastIndexOf(".")) < 0) {
        newName = fqName;
      }
      else {
        // Re-roots the member name on the superclass: "a.B.foo" with superclass "a.A" becomes
        // "a.A.foo".
        newName = superClass.getFqName() + "." + fqName.substring(index+1);
      }
      memberDef = superClass.getMethodDef(newName, numArgTypes, withSuper);
    }

    return memberDef;
  }
  
  public ClassMember resolveName(String name) {
    return resolveName(name, FIELD_NUM_ARGS);
  }
  
  public ClassMember resolveName(String name, int numArgs) {
    ClassMember classMember = null;
    if (name == null) {
      return classMember;
    }
    // "this" is answered directly by thisFieldDef and never goes through lookup.
    if (name.equals("this")) {// compensation
      return thisFieldDef;
    }
    if ((classMember = _resolveName(name, true, numArgs)) != null) {
      return classMember;
    }
    
    String fqName= importResolver.resolve(name, false);

    boolean isJDKClass = fqName.startsWith("java.") || fqName.startsWith("org.") || fqName.startsWith("syrimex.");
    
    ClassDef importedClass = ClassDefs.getClassDef(fqName);
    // After the source is parsed, the name is resolved and looked up again so that a class
    // registered by that parse is found; parse errors are only logged and the second lookup still
    // runs.
    if (importedClass == null && fqName != null && !isJDKClass) {
      String srcPath =importResolver.getSourcePathResolver().findInSourcePath(fqName);// first, try to find the source.
      if (srcPath != null) {
        try {
          parsingManager.parseFile(srcPath);
        }
        catch(Exception e) {
          parsingManager.logln("error parsing file: " + fqName + " - " + e);
        }
        fqName = importResolver.resolve(name); // resolve again
        importedClass = ClassDefs.getClassDef(fqName);
      }
    }
    // Hands the fully qualified name to the imported class; skipping the call when that class is
    // this one keeps resolveName from calling itself forever.
    if (importedClass != null && importedClass != this) { // avoid infinite loop
      classMember = importedClass.resolveName(fqName, numArgs);
      if (classMember != null) {
        return classMember;
      }
    }
    
    if (!isJDKClass && verbose) {
      if (numArgs == FIELD_NUM_ARGS) {
        parsingManager.logln("cannot resolve name: " + name + " via " + getFqName());
      }
      else {
        parsingManager.logln("cannot resolve method name: " + name + "(" + numArgs + ") via " + getFqName());
      }
    }
    
    return classMember; // null
  }
  
  /**
   * With onlyClassMember true it looks up a field (numArgs is FIELD_NUM_ARGS) or a method with
   * numArgs arguments; with false it looks up an inner class. On a miss it recurses first into the
   * superclass and then into the enclosing class from getParentClass, each applying the same
   * rules.
   */
  private ClassMember _resolveName(String name, boolean onlyClassMember, int numArgs) {
    ClassMember classMember = null;
    if (name.equals(getFqName())) {
      return this; // self fqname
    }
    if (onlyClassMember) {
      if (numArgs == FIELD_NUM_ARGS && (classMember = getFieldDef(name)) != null) {
        return classMember;
      }
      else if (numArgs != FIELD_NUM_ARGS && (classMember = getMethodDef(name, numArgs)) != null) {
        return classMember;
      }
    }
    else {// this might be an inner class
      String innerName;
      if (name.indexOf(".") < 0) {
        innerName = getFqName() + "." + name;
      }
      else {
        innerName = name;
      }
      classMember = getInnerClassDef(innerName);
      if (classMember != null) {
        return classMember;
      }
    }
    // if not succeeded, lookup memberDefs of super classes
    if (classMember == null && superClass != null) {
      classMember = superClass._resolveName(name, onlyClassMember, numArgs);
    }
    // if not succeeded, try with the parent class
    if (classMember == null) {
      ClassDef parentClass = getParentClass();
      if (parentClass != null) {
        classMember = parentClass._resolveName(name, onlyClassMember, numArgs);
      }
    }
    return classMember;
  }
  
  /**
   * Returns null for a null or empty name and "void" unchanged. Otherwise it returns the fully
   * qualified name of a match reached through this class, its superclasses or its enclosing
   * classes, or else the import-resolved name if ClassDefs knows that class, possibly after
   * parsing its source. Failing both, the input is returned unchanged, so an unresolvable "Foo"
   * stays "Foo".
   */
  public String resolveType(String typeName) {
    if (typeName == null || typeName.length() == 0) {
      return null;
    }
    // the primitive 'void' is kept as is
    if (typeName.equals("void")) {
      return typeName;
    }
    if (typeName.equals(getFqName())) {
      return getFqName();
    }
    
    ClassMember classMember;
    if ((classMember = _resolveName(typeName, false, 0)) != null) {
      return classMember.getFqName();
    }
    
    String fqName = importResolver.resolve(typeName); 
    
    ClassDef importedClass = ClassDefs.getClassDef(fqName);
    if (importedClass == null && fqName != null) {
      String srcPath =importResolver.getSourcePathResolver().findInSourcePath(fqName);// first, try to find the source.
      if (srcPath != null) {
        try {
          parsingManager.parseFile(srcPath);
        }
        catch(Exception e) {
          parsingManager.logln("error parsing file: " + fqName + " - " + e);
        }
        fqName = importResolver.resolve(typeName); // resolve again
        importedClass = ClassDefs.getClassDef(fqName);
      }
    }
    
    return (importedClass != null)? fqName:typeName;
  }

  /**
   * Returns the return type of the occurence-th overload (counting from zero, in set iteration
   * order) that takes numArgTypes arguments; occurence 1 with two such overloads gives the second
   * one's type. If there are too few matches the result is null.
   */
  public String resolveReturnType(String methodName, int numArgTypes, int occurence) {
    String returnType = null;
    HashSet set = getMethodDef(methodName);
    int occ = 0;
    if (set != null) {    
      for (Iterator it = set.iterator(); it.hasNext(); ) {
        MemberDef mdef = (MemberDef) it.next();
        LinkedList argTypes = mdef.getArgTypes();
        int count = (argTypes == null)? 0:argTypes.size();
        if (count == numArgTypes) {
          if (occ == occurence) {
            returnType = mdef.getFqMemType();
            break;
          }
          occ++;
        }
      }
    }
    if (occ < occurence) {
      return null;
    }
    return returnType;
  }

  /**
   * Returns null, a single MemberDef, or a List of MemberDefs with the given argument count; with
   * withSuper the superclass results are merged in through combine.
   */
  public Object getOverloaded(String fqName, int numArgTypes, boolean withSuper, boolean withoutPrivate) {
    fqName = fq(fqName);
    
    Object mdef = null;
    LinkedList list = null;
    
    HashSet set = getMethodDef(fqName);
    if (set != null) {
      for (Iterator it = set.iterator(); it.hasNext(); ) {
        MemberDef def = (MemberDef) it.next();
        if (withoutPrivate && def.isPrivate()) {
          continue;
        }
        LinkedList argTypes = def.getArgTypes();
        int count = (argTypes == null)? 0:argTypes.size();
        if (count == numArgTypes) { // overloaded method found
          if (mdef == null) {
            mdef = def;
          }
          else {
            if (list == null) {
              list = new LinkedList();
            }
            // On the second match the single MemberDef is moved into the new list, and mdef
            // becomes that list from then on.
            if (mdef instanceof MemberDef) {
              list.add(mdef);
              mdef = list;
            }
            list.add(def);
          }
        }
      }
    }
    if (withSuper && superClass != null) {
      // need to change the owner
      String newName;
      int index;
      if ((index = fqName.lastIndexOf(".")) < 0) {
        newName = fqName;
      }
      else {
        newName = superClass.getFqName() + "." + fqName.substring(index+1);
      }
      // Private superclass methods are always left out, because true is passed for withoutPrivate
      // whatever the caller asked.
      mdef = combine(mdef, superClass.getOverloaded(newName, numArgTypes, true, true));
    }
    return mdef;
  }
  
  /**
   * Merges two results that are each null, a MemberDef or a List. An existing list is extended in
   * place rather than copied: MemberDef a with List [b, c] gives [b, c, a], and two single
   * MemberDefs give a new list [own, super].
   */
  private static Object combine(Object memberDef, Object superMemberDef) {
    Object combination = null;
    if (memberDef == null && superMemberDef == null) {
      combination = null;
    }
    else if (memberDef != null && superMemberDef == null) {
      combination = memberDef;
    }
    else if (memberDef == null && superMemberDef != null) {
      combination = superMemberDef;
    }
    else/* both non null */ {
      if (memberDef instanceof List) {
        if (superMemberDef instanceof List) {
          combination = copy((List) memberDef, (List) superMemberDef);
        }
        else/*superMemberDef instanceof MemberDef */ {
          ((List) memberDef).add(superMemberDef);
          combination = memberDef;
        }
      }
      else { // memberDef instanceof MemberDef
        // When both are single MemberDefs they are put together in a new list.
        if (superMemberDef instanceof List) {
          ((List) superMemberDef).add(memberDef);
          combination = superMemberDef;
        }
        else {
          List both = new LinkedList();
          both.add(memberDef);
          both.add(superMemberDef);
          combination = both;
        }
      }
    }
    return combination;
  }
  
  /**
   * Appends the elements of superList to list in place and returns the same list object.
   */
  private static Object copy(List list, List superList) {
    for (Iterator it=superList.iterator(); it.hasNext(); ) {
      list.add(it.next());
    }
    return list;
  }

  /**
   * Counts the same overloads that getOverloaded would return, including the superclass chain with
   * private members excluded there.
   */
  public int getNumOverloaded(String fqName, int numArgTypes, boolean withSuper, boolean withoutPrivate) {
    if (fqName.indexOf(".") < 0) {
      fqName = getFqName() + "." + fqName;
    }
    int number = 0;

    HashSet set = getMethodDef(fqName);
    if (set != null) {
      for (Iterator it = set.iterator(); it.hasNext(); ) {
        MemberDef mdef = (MemberDef) it.next();
        if (withoutPrivate && mdef.isPrivate()) {
          continue;
        }
        LinkedList argTypes = mdef.getArgTypes();
        int count = (argTypes == null)? 0:argTypes.size();
        if (count == numArgTypes) { // overloaded method found
          number++;
        }
      }
    }
    if (withSuper && superClass != null) {
      // need to change the owner
      String newName;
      int index;
      if ((index = fqName.lastIndexOf(".")) < 0) {
        newName = fqName;
      }
      else {
        newName = superClass.getFqName() + "." + fqName.substring(index+1);
      }
      number += superClass.getNumOverloaded(newName, numArgTypes, true, true);
    }
    return number;
  }
  
  /**
   * Needs an exact match on the resolved argument types; LinkedList.equals compares element by
   * element in order. A method with null argTypes matches only a null fqArgs.
   */
  public MemberDef findMethod(String fqName, LinkedList fqArgs) {
    MemberDef memberDef = null;

    HashSet set = getMethodDef(fqName);
    if (set != null) {
      for (Iterator it = set.iterator(); it.hasNext() && memberDef == null;) {
        MemberDef mdef = (MemberDef) it.next();
        LinkedList argTypes = mdef.getArgTypes();
        if ((argTypes == null && fqArgs == null)
                    || (argTypes != null && argTypes.equals(fqArgs))) { // method found
          memberDef = mdef;
        }
      }
    }
    return memberDef;
  }
  
  /**
   * Walks the superclass chain, starting with this class, and returns true only when
   * sellatix.cms.model.NonCachedValue is reached before sellatix.cms.model.CachedValue or the end
   * of the chain.
   */
  public boolean isDirectNcv() {
    ClassDef classDef = this;
    boolean isNcv = false;
    String fqName = classDef.getFqName();
    while (classDef != null && !(isNcv = fqName.equals("sellatix.cms.model.NonCachedValue"))) {
      if (fqName.equals("sellatix.cms.model.CachedValue")) {
        break;
      }
      else {
        classDef = classDef.superClass;
        if (classDef != null) {
          fqName = classDef.getFqName();
        }
      }
    }
    return isNcv;
  }
  
  // also reports non-private methods of super classes
  private int reportNcvCalls(boolean withSuper, boolean withoutPrivate, 
                                ClassDef aClassDef) 
  {
    // A null aClassDef stands for this class; the same class is handed down the superclass chain,
    // so isNcvCallDone is always checked against the class where reporting started. The count
    // covers state-candidate methods, skipping private ones when asked, and each one that calls an
    // NCV method is logged.
    if (aClassDef == null) {
      aClassDef = this;
    }
    int numMethods = 0; 
    for (Iterator kt = this.methodDefs.keySet().iterator(); kt.hasNext(); ) {
      String fqName = (String) kt.next();
      for (Iterator it = ((HashSet) this.methodDefs.get(fqName)).iterator(); it.hasNext(); ) {
        MemberDef md = (MemberDef) it.next();
        String name = md.getFqName();
        if (md.isStateCandidate()) {
          if (withoutPrivate && md.isPrivate()) {
            continue;
          }
          numMethods++;
          if (md.isNcvCallDone(aClassDef)) {
            parsingManager.logln("  " + md.getNonFqName() + " calls an NCV method");
          }
        }
      }
    }
    if (withSuper && superClass != null) {
      numMethods += superClass.reportNcvCalls(true, true, aClassDef);
    }
    return numMethods;
  }
  
  public int reportNcvCalls(boolean withSuper, boolean withoutPrivate) {
    return reportNcvCalls(withSuper, withoutPrivate, null);
  }

  /**
   * Counts distinct method names, not individual overloads.
   */
  public int getMethodCount() {
    return methodDefs.size();
  }
  
  /**
   * Finds a non-private method with the given short name, argument count and fully qualified
   * return type, first in this class and then up the superclass chain. It returns null as soon as
   * the search reaches caller itself, compared by reference.
   */
  public MemberDef getOverride(String memberType, String fqName, int numArgTypes, 
                                    ClassDef caller) 
  {
    MemberDef override = null;
    if (this == caller) {
      return override; // a non-private method cannot be overridden by itself
    }
    // The name is stripped of its qualifier so that getOverloaded re-prefixes it with this class's
    // fully qualified name.
    fqName = defq(fqName);
    
    Object def = getOverloaded(fqName, numArgTypes, false, true);
    if (def instanceof MemberDef) {
      override = (MemberDef) def;
      if (!override.getFqMemType().equals(memberType)) {
        override = null;
      }
    }
    else if (def instanceof List) {
      List list = (List) def;
      if (list.size() > 0) {
        for (Iterator it = list.iterator(); it.hasNext() && override == null; ) {
          override = (MemberDef) it.next();
          if (!override.getFqMemType().equals(memberType)) {
            override = null;
          }
        }
      }
    }

    String fqTypeName = fqName;
    
    // try with supers
    if (override == null && superClass != null) {
      override = superClass.getOverride(memberType, fqTypeName, numArgTypes, caller);
    }
    
    return override;
    
  }
  
  /**
   * hashCode and equals both depend only on fqName, so two ClassDefs with the same fully qualified
   * name compare equal and hash alike.
   */
  @Override
  public int hashCode() {
    return fqName.hashCode();
  }
  
  // equality
  @Override
  public boolean equals(Object o) {
    boolean b = true;
    if (o == this) {
      b = true;
    }
    else if (o instanceof ClassDef) {
      ClassDef cd = (ClassDef) o;
      b = fqName.equals(cd.fqName);
    }
    else {
      b = false;
    }
    return b;
  }
}
