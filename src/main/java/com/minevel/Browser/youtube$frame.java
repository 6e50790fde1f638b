/*
 * Calls arrive in two stages: a matchN method checks the selector and the argument types, then
 * stores the arguments in the CallContext, and the matching applyN method then performs the call.
 * Each matched case returns 0 and sets proc to the method and pc to the number of stored
 * arguments; the variable-length form uses pc 5. Most cases forward to the form held in $main, and
 * the rest call static lambdas on youtube. Any selector not listed here falls through to
 * ModuleBody in both stages.
 */
package com.minevel.Browser;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/*
 * Dispatches the youtube form's module methods by selector.
 * A negative match result reports an argument of the wrong type.
 */
public class youtube$frame extends ModuleBody
{
  /**
   * The form instance that every non-lambda case calls into. It must be assigned before such a
   * selector is applied, or the call fails; the static lambda cases never touch it.
   */
  youtube $main;
    
  /**
   * Zero-argument selectors 18 through 43 have nothing to type-check, so each one only records the
   * method and pc 0 and reports a match. The selector set here has to stay in step with the cases
   * in apply0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Performs the zero-argument call. Cases either return what a youtube lambda returns or call a
   * $main method such as youtube$Initialize, youtube$BackPressed or one of the button Click
   * handlers.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      return youtube.lambda2();
    case 19: 
      // $define produces no value, so the case reports Values.empty to keep every path returning
      // an Object.
      this.$main.$define();
      return Values.empty;
    case 20: 
      return youtube.lambda3();
    case 21: 
      return this.$main.youtube$Initialize();
    case 22: 
      return this.$main.youtube$BackPressed();
    case 23: 
      return youtube.lambda4();
    case 24: 
      return youtube.lambda5();
    case 25: 
      return youtube.lambda6();
    case 26: 
      return youtube.lambda7();
    case 27: 
      return youtube.lambda8();
    case 28: 
      return youtube.lambda9();
    case 29: 
      return youtube.lambda10();
    case 30: 
      return youtube.lambda11();
    case 31: 
      return youtube.lambda12();
    case 32: 
      return youtube.lambda13();
    case 33: 
      return youtube.lambda14();
    case 34: 
      return youtube.lambda15();
    case 35: 
      return this.$main.Button1$Click();
    case 36: 
      return youtube.lambda16();
    case 37: 
      return youtube.lambda17();
    case 38: 
      return youtube.lambda18();
    case 39: 
      return youtube.lambda19();
    case 40: 
      return this.$main.Button3$Click();
    case 41: 
      return youtube.lambda20();
    case 42: 
      return youtube.lambda21();
    case 43: 
      return this.$main.Button2$Click();
    }
  }
  
  /**
   * Single-argument selectors. Selector 2 requires a Bundle, and selectors 5 and 7 require a
   * Symbol. Every other listed selector accepts any object. Selector 5 also appears in match2
   * because its lookup takes one or two arguments.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      // For example, passing a String to selector 2 returns -786431 here, before value1, proc or
      // pc are written, so the context stays unchanged.
      if (!(arg instanceof Bundle))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      if (!(arg instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 7: 
      if (!(arg instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 44: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Repeats the casts that match1 already checked. A call that reaches this method without going
   * through match1 then fails with a WrongType that carries the procedure name and argument
   * position 1, not with a raw ClassCastException.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      return this.$main.getSimpleName(arg);
    case 2: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      // onCreate returns nothing, so the case reports Values.empty as its result, as the other
      // void cases in this method do.
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 3: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // The one-argument form of the lookup. apply2 selector 5 calls the overload that also takes
      // a second argument.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // Boxes the primitive result into the shared Boolean constants, because the dispatch method
      // must return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 12: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg);
      return Values.empty;
    case 14: 
      this.$main.processException(arg);
      return Values.empty;
    case 44: 
      // The argument is passed through unchecked, and the handler's return value is returned as
      // is.
      return this.$main.ExtendedWebViewer1$OnProgressChanged(arg);
    }
  }
  
  /**
   * Two-argument selectors. Selectors 4, 5 and 8 need a Symbol as the first argument, and the
   * second argument is never checked. Selectors 9, 11 and 17 accept any pair of objects.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 4: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 5: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      if (!(arg1 instanceof Symbol))
      {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Performs the two-argument call. Symbol casts are redone for the same reason as in apply1, and
   * the wrong-type error names argument position 1.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The second argument goes to the two-parameter lookup overload. The one-argument form is
      // handled by apply1.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 9: 
      // Selectors 9 and 11 forward both arguments untouched and report Values.empty.
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 17: 
      // Unlike the other two-argument cases, this one returns the handler's result directly.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Four-argument selectors. Case 15 checks the arguments one at a time and stores each before
   * testing the next. A failure partway through therefore leaves the earlier values written into
   * the context, while proc and pc stay unset. For example, a Component, a String, an Integer and
   * an array give -786429 with value1 and value2 already stored.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // Selector 10 stores all four arguments with no type checks.
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(arg1 instanceof Component))
      {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String))
      {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String))
      {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
      {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 16: 
      if (!(arg1 instanceof Component))
      {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String))
      {
        return -786430;
      }
      context.value2 = arg2;
      // The third and fourth arguments are stored without a check, and apply4 casts the fourth to
      // Object[] itself.
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Performs the four-argument call. Each cast failure raises WrongType with the procedure name
   * and the 1-based position of the argument that failed.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 10: 
      // All four arguments go to addToComponents without casts, which matches the unchecked match4
      // case.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The event dispatch result is boxed into Boolean.TRUE or Boolean.FALSE for the caller.
      return this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Anything but #f counts as true
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      // The dispatch result is not used, so this case always reports Values.empty.
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, eventArgs);
      return Values.empty;
    }
    }
  }
  
  /**
   * Selector 45 takes its arguments as an array of any length, keeps the array whole in values,
   * and marks pc 5 to select the array path.
   */
  public int matchN(ModuleMethod method, Object[] args, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.matchN(method, args, context);
    case 45: 
      context.values = args;
      context.proc = method;
      context.pc = 5;
      return 0;
    }
  }
  
  /**
   * Reads exactly five elements. matchN does not check the length, so an array shorter than five
   * makes args indexing throw ArrayIndexOutOfBoundsException, and any elements past the fifth are
   * ignored.
   */
  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.applyN(method, args);
    case 45: 
      // The five elements are passed positionally, unconverted, and the handler's result is
      // returned directly.
      return this.$main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
    }
  }
}
