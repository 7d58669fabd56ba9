/*
 * Stores a static Method with up to six arguments so the call can be made later;
 * NCVCallParserBinder queues these in pass 1 and replays them in order.
 */
package sellatix.cms.xml.ncvcall;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class Thunk {
    private Method method;
    private Object[] args;
    
    /**
     * Rejects null and instance methods, because invoke calls with a null receiver.
     */
    private void setMethod(Method method){
        if (method == null || (method.getModifiers() & Modifier.STATIC)==0)
            throw new IllegalArgumentException("The method must be non-null and static.");
        this.method = method;
    }
    
    /**
     * With no arguments args stays null, which Method.invoke accepts for a method without
     * parameters.
     */
    public Thunk(Method method){
        setMethod(method);
    }
    public Thunk(Method method, Object arg1){
        setMethod(method);
        args = new Object[]{arg1};
    }
    public Thunk(Method method, Object arg1, Object arg2){
        setMethod(method);
        args = new Object[]{arg1, arg2};
    }
    public Thunk(Method method, Object arg1, Object arg2, Object arg3){
        setMethod(method);
        args = new Object[]{arg1, arg2, arg3};
    }
    public Thunk(Method method, Object arg1, Object arg2, Object arg3, Object arg4){
        setMethod(method);
        args = new Object[]{arg1, arg2, arg3, arg4};
    }
    public Thunk(Method method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5){
        setMethod(method);
        args = new Object[]{arg1, arg2, arg3, arg4, arg5};
    }
    public Thunk(Method method, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6){
        setMethod(method);
        args = new Object[]{arg1, arg2, arg3, arg4, arg5, arg6};
    }
    
    /**
     * Makes private methods callable; arguments must match the parameter types, and wrappers are
     * unwrapped for primitives. Any failure is printed and rethrown as a RuntimeException, which
     * doPass2Thunks turns into a false result.
     */
    public void invoke(){
        try{
            method.setAccessible(true);
            method.invoke(null, args);
        }catch(Exception x){
            System.out.println("An error occurred while invoking: " + method + ".");
            throw new RuntimeException(x);
        }
    }
}
