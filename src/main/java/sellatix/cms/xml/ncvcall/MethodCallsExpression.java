package sellatix.cms.xml.ncvcall;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds the chain of calls and typecasts found in one expression of a method body, and decides
 * whether evaluating it leads to an NCV call. Equality and hash code depend only on the call list.
 */
public class MethodCallsExpression 
{
  public static final int CALL_TYPE = 0;
  public static final int TYPECAST_TYPE = 1;

  // ncv call states: 0 = not resolved yet, 1 = undefined (ambiguous),
  // 2 = ncv call done, 3 = no ncv call

  public MethodCallsExpression( MemberDef method )
  {
    // Weak so that expressions do not keep their method alive; getParentMethod returns null once
    // the method has been collected.
    parentMethod = new WeakReference( method );
    calls = new LinkedList();
    calledDeclaredMethods = new HashSet();
  }
  
  public MemberDef getParentMethod()
  {
    if ( parentMethod == null )
      return null;
    return (MemberDef) parentMethod.get();
  }
  public ClassDef getParentClass()
  {
    MemberDef parentMethod = getParentMethod();
    if ( parentMethod == null )
      return null;
    return parentMethod.getParentClass();
  }

  public void addNewMethodCall( String callData, String name, int num )
  {
    calls.add( MethodCall.createMethodCall( CALL_TYPE, callData, name, num ) );
  }
  public void addNewTypecast( String typecastedType )
  {
    calls.add( MethodCall.createMethodCall( TYPECAST_TYPE, typecastedType, "", 0 ) );
  }
  public void addSubMCExpression( MethodCallsExpression subMC )
  {
    // Precondition: at least one call or typecast was added first, since getLast throws on an
    // empty list. The sub-expression is attached to the most recent call.
    MethodCall lastCall = (MethodCall) calls.getLast();
    lastCall.addSubMCCall( subMC );
  }
  
  public LinkedList getMethodCalls()
  {
    return calls;
  }
  
  /**
   * Returns true as soon as one call resolves to state 2. Calls whose target type is neither a
   * known class nor a known inner class are skipped, so an expression with no resolvable calls
   * yields false.
   */
  public boolean isNcvCallDone( ClassDef notificationSink )
  {
    MemberDef method = getParentMethod();
    ClassDef resolutionClass = getParentClass();
    
    boolean foundNcvCall = false;
    for ( Iterator it = calls.iterator(); it.hasNext(); )
    {
      MethodCall call = (MethodCall ) it.next();
      
      String targetClassName = call.fqTargetType;
      int ncvCallState;
      
      ClassDef targetClass = ClassDefs.getClassDef( targetClassName );
      if ( targetClass == null )
      {
        // check in ClassDef's inner classes
        targetClass = ClassDefs.getInnerClassDef( targetClassName );
        if ( targetClass == null )
          continue;
      }
      if ( maxAmbiguityResolution )
        ncvCallState = ncvCallAmbig( call, targetClass, resolutionClass, notificationSink );
      else
        ncvCallState = ncvCall( call, targetClass, resolutionClass, notificationSink );
        
      if ( ncvCallState == MemberDef.DOES_CALL_NCV )
      {
        foundNcvCall = true;
        break;
      }
    }
    
    // Only when a distinct sink is given does the second loop run; its overrides of methods called
    // on the resolution class may themselves make NCV calls.
    if ( !foundNcvCall && notificationSink != null && 
          notificationSink != resolutionClass )
    {
      // check previously called declared methods if the override in notificationSink
      // results in NCV call
      for ( Iterator it = calledDeclaredMethods.iterator(); it.hasNext(); )
      {
        MethodCall call = (MethodCall) it.next();
        
        // The MethodCall entries in calledDeclaredMethods are added during the first loop, so this
        // loop sees only calls reached before a state-2 break.
        MemberDef override = notificationSink.getOverride( 
            call.fqType, call.fqName, call.numArgs, resolutionClass );
        if ( override != null && override.isNcvCallDone( notificationSink ) )
        {
          foundNcvCall = true;
          break;
        }
      }
    }
     
    return foundNcvCall;
  }
  
  private int ncvCall( MethodCall call, ClassDef targetClass, ClassDef resolutionClass,
                       ClassDef notificationSink )
  {
    MemberDef targetMethod = targetClass.getMethodDef( call.fqName, call.numArgs, true );
    return ncvCall( call, targetClass, targetMethod, resolutionClass, notificationSink );
  }
  
  private int ncvCallAmbig( MethodCall call, ClassDef targetClass, ClassDef resolutionClass,
                           ClassDef notificationSink )
  {
    // Null means no candidate (state 3); a single MemberDef is checked directly; otherwise a List
    // of overloads is returned.
    Object targetMethodOverloaded = targetClass.getOverloaded( call.fqName, call.numArgs, true, false );
    if ( targetMethodOverloaded == null )
      return MemberDef.DOES_NOT_CALL_NCV;
    
    if ( targetMethodOverloaded instanceof MemberDef )
      return ncvCall( call, targetClass, (MemberDef) targetMethodOverloaded, 
                      resolutionClass, notificationSink );

    // many overloaded methods were returned - we get max ambiguity resolution
    // i.e. only if all methods result in ncv calls is true returned
    int numNcvCallDone = 0;
    int numNcvCallNotDone = 0;
    int numNcvCallUndefined = 0;
    int totalNcvCalls;
    
    if ( call.getNcvCallState() != MemberDef.UNKNOWN_CALL_NCV )
      return call.getNcvCallState();
    Iterator it = ((List) targetMethodOverloaded).iterator();
    // totalNcvCalls ends as the number of overloads. Example: 3 overloads with states 2, 2, 3 give
    // 2 done, 1 not done, so neither count equals 3 and the result is 1.
    for ( totalNcvCalls = 0; it.hasNext(); totalNcvCalls++ )
    {
      MemberDef targetMethod = (MemberDef) it.next();
      call.setNcvCallState( MemberDef.UNKNOWN_CALL_NCV );
      int ncvCallState = ncvCall( call, targetClass, targetMethod, resolutionClass, notificationSink );
      switch ( ncvCallState )
      {
        case MemberDef.AMBIG_CALL_NCV:
          numNcvCallUndefined++;
          break;
        case MemberDef.DOES_CALL_NCV:
          numNcvCallDone++;
          break;
        case MemberDef.DOES_NOT_CALL_NCV:
          numNcvCallNotDone++;
          break;
      }
    } 
    int ambigState = MemberDef.AMBIG_CALL_NCV;
    if ( numNcvCallDone == totalNcvCalls )
      ambigState = MemberDef.DOES_CALL_NCV;
    else if ( numNcvCallNotDone == totalNcvCalls )
      ambigState = MemberDef.DOES_NOT_CALL_NCV;
    call.setNcvCallState( ambigState );
    return ambigState;
  }
  
  private int ncvCall( MethodCall call, ClassDef targetClass, MemberDef targetMethod,
                       ClassDef resolutionClass, ClassDef notificationSink )
  {
    // check if ncv call state has been resolved
    int ncvCallState = call.getNcvCallState();
    // States are cached on the MethodCall, so each call is resolved once; later sinks reuse the
    // first cached state.
    if ( ncvCallState != MemberDef.UNKNOWN_CALL_NCV )
      return ncvCallState;
    
    // calls into the resolution class are remembered; isNcvCallDone re-checks
    // them against the overrides in the notification sink if no ncv call is found
    if (call.fqTargetType.equals(resolutionClass.getFqName()))
      calledDeclaredMethods.add(call);
    
    // A static target with no sub-expressions cannot reach an NCV call, nor can an unknown target.
    if ( targetMethod == null || ( call.subMCCalls.size() == 0 && targetMethod.isStatic() ) )
      ncvCallState = MemberDef.DOES_NOT_CALL_NCV;
    else if ( targetMethod.isDirectNcvCall( targetClass ) ||
              targetMethod.isNcvCallDone( notificationSink ) )
      ncvCallState = MemberDef.DOES_CALL_NCV;
    else 
    {
      // Defaults to 3 and becomes 2 if any sub-expression, such as an argument, makes an NCV call.
      ncvCallState = MemberDef.DOES_NOT_CALL_NCV;
      for ( Iterator it1 = call.subMCCalls.iterator(); it1.hasNext(); )
      {
        MethodCallsExpression subMC = (MethodCallsExpression) it1.next();
        if ( subMC.isNcvCallDone( notificationSink ) )
        {
          ncvCallState = MemberDef.DOES_CALL_NCV;
          break;
        }
      }
    }      
    // Cached before returning so recursion through the same call elsewhere returns the stored
    // state.
    call.setNcvCallState( ncvCallState );
    return ncvCallState;
  }

  private WeakReference parentMethod;
  private LinkedList calls; 
  // contains the MethodCalls whose target type is the resolution class (the parent class);
  // if no ncv call is found they are checked again using the overrides in notificationSink
  private HashSet calledDeclaredMethods;
  
  /**
   * Global switch shared by all instances; changing it after states are cached does not re-resolve
   * them.
   */
  static public boolean maxAmbiguityResolution = true;
  // when true an ambiguous call to overloaded methods generates an NCV call only if
  // /all/ overloads generate NCV calls; when false only the method found by getMethodDef is checked
  
  public boolean equals( Object mc )
  {
    if ( this == mc )
      return true;
    
    if ( ( mc instanceof MethodCallsExpression ) )
    {
      MethodCallsExpression mce = (MethodCallsExpression) mc;
      return calls.equals( mce.calls );
    }
    return false;
  }

  public int hashCode()
  {
    return calls.hashCode();
  }
}
