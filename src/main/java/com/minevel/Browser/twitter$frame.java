/*
 * Routes Kawa procedure calls for the twitter form to their Java implementations by selector
 * number, with one method pair for each argument count: zero, one, two, four and a variable count.
 * Each match method checks the argument types a selector needs, copies the arguments into the
 * CallContext, records the procedure and the argument count in ctx.pc, and returns 0. The paired
 * apply method then casts the same arguments and invokes the form method or static lambda.
 * Instance calls go through the $main form reference, zero-argument lambdas are static members of
 * twitter, and unlisted selectors are handed to the ModuleBody superclass.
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

/**
 * Kawa module frame for the twitter form: matches and dispatches
 * module method calls by selector to the form and its static lambdas.
 */

public class twitter$frame extends ModuleBody {
  /**
   * Form instance that receives every non-static call; it must be assigned before any such
   * selector is applied, since each of those cases dereferences it and a null value would throw
   * NullPointerException.
   */
  twitter $main;

  /**
   * Single-argument dispatch; the casts repeat the checks match1 makes, so a direct apply1 call
   * with a wrong type raises WrongType naming the Scheme procedure and argument position 1 rather
   * than a bare ClassCastException.
   */
  public Object apply1 (ModuleMethod proc, Object arg1) throws Throwable {
    switch (proc.selector) {
      case 1: return $main.getSimpleName(arg1);
      case 2: {
	  Bundle a1;
	  try {
	    a1 = (Bundle) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"onCreate", 1, arg1);
	  }
	  $main.onCreate(a1);
	  return Values.empty; }
      // Selectors whose form method returns nothing answer Values.empty, the Kawa representation
      // of zero results.
      case 3: $main.androidLogForm(arg1);
   return Values.empty;
      // Selector 5 also appears in apply2; here it calls the one-argument lookupInFormEnvironment
      // overload.
      case 5: {
	  Symbol a1;
	  try {
	    a1 = (Symbol) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"lookup-in-form-environment", 1, arg1);
	  }
	  return $main.lookupInFormEnvironment(a1);
	}
      case 7: {
	  Symbol a1;
	  try {
	    a1 = (Symbol) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"is-bound-in-form-environment", 1, arg1);
	  }
	  // The Java boolean is boxed as the shared Boolean.TRUE or Boolean.FALSE constant, so the
	  // caller receives an ordinary object.
	  return $main.isBoundInFormEnvironment(a1) ? Boolean.TRUE : Boolean.FALSE;
	}
      case 12: $main.addToFormDoAfterCreation(arg1);
   return Values.empty;
      case 13: $main.sendError(arg1);
   return Values.empty;
      case 14: $main.processException(arg1);
   return Values.empty;
      // The progress callback's result is passed back to the caller unchanged, unlike the void
      // handlers above.
      case 44: return $main.ExtendedWebViewer1$OnProgressChanged(arg1);
      default: return super.apply1 (proc, arg1);
    }
  }

  /**
   * Returns 0 when the selector accepts arg1, after storing it in ctx.value1, the procedure in
   * ctx.proc and the count 1 in ctx.pc; for selectors 2, 5 and 7 a wrong argument type returns
   * -786431 and leaves ctx untouched.
   */
  public int match1 (ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
      case 1: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      // For example, passing a String for selector 2 fails the Bundle test and returns -786431
      // before anything is written to ctx.
      case 2: if (!(arg1 instanceof Bundle)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 3: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 5: if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 7: if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 12: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 13: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 14: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      case 44: ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
      // Unlisted selectors defer to ModuleBody, which decides whether the procedure accepts one
      // argument.
      default: return super.match1 (proc, arg1, ctx);
    }
  }

  /**
   * Two-argument dispatch; only arg1 is cast, and only for selectors 4, 5 and 8, because each
   * called method takes the second value as a plain Object.
   */
  public Object apply2 (ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
    switch (proc.selector) {
      case 4: {
	  Symbol a1;
	  try {
	    a1 = (Symbol) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"add-to-form-environment", 1, arg1);
	  }
	  $main.addToFormEnvironment(a1, arg2);
	  return Values.empty; }
      case 5: {
	  Symbol a1;
	  try {
	    a1 = (Symbol) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"lookup-in-form-environment", 1, arg1);
	  }
	  return $main.lookupInFormEnvironment(a1, arg2);
	}
      case 8: {
	  Symbol a1;
	  try {
	    a1 = (Symbol) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"add-to-global-var-environment", 1, arg1);
	  }
	  $main.addToGlobalVarEnvironment(a1, arg2);
	  return Values.empty; }
      case 9: $main.addToEvents(arg1, arg2);
   return Values.empty;
      case 11: $main.addToGlobalVars(arg1, arg2);
   return Values.empty;
      // Selector 17 is the one two-argument case that returns the form method's result rather than
      // Values.empty.
      case 17: return $main.lookupHandler(arg1, arg2);
      default: return super.apply2 (proc, arg1, arg2);
    }
  }

  /**
   * Same contract as match1 but with ctx.pc set to 2; only the first argument is type-checked, so
   * any second value is accepted.
   */
  public int match2 (ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    switch (proc.selector) {
      case 4: if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 5: if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 8: if (!(arg1 instanceof Symbol)) return -786431;
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 9: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 11: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      case 17: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = proc;
      ctx.pc = 2;
      return 0;
      default: return super.match2 (proc, arg1, arg2, ctx);
    }
  }

  /**
   * Four-argument dispatch; selector 10 forwards all four values uncast, while 15 and 16 cast each
   * checked argument and report the failing position, 1 to 4, in WrongType.
   */
  public Object apply4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
      case 10: $main.addToComponents(arg1, arg2, arg3, arg4);
   return Values.empty;
      case 15: {
	  Component a1;
	  try {
	    a1 = (Component) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchEvent", 1, arg1);
	  }
	  String a2;
	  try {
	    a2 = (String) arg2;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchEvent", 2, arg2);
	  }
	  String a3;
	  try {
	    a3 = (String) arg3;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchEvent", 3, arg3);
	  }
	  Object[] a4;
	  try {
	    a4 = (Object[]) arg4;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchEvent", 4, arg4);
	  }
	  // dispatchEvent's outcome is returned as a Boolean, whereas selector 16 below returns
	  // Values.empty.
	  return $main.dispatchEvent(a1, a2, a3, a4) ? Boolean.TRUE : Boolean.FALSE; }
      case 16: {
	  Component a1;
	  try {
	    a1 = (Component) arg1;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchGenericEvent", 1, arg1);
	  }
	  String a2;
	  try {
	    a2 = (String) arg2;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchGenericEvent", 2, arg2);
	  }
	  // Any value other than Boolean.FALSE counts as true
	  boolean a3 = arg3 != Boolean.FALSE;
	  Object[] a4;
	  try {
	    a4 = (Object[]) arg4;
	  } catch (ClassCastException e) {
	    throw new WrongType(e,"dispatchGenericEvent", 4, arg4);
	  }
	  $main.dispatchGenericEvent(a1, a2, a3, a4);
   return Values.empty; }
      default: return super.apply4 (proc, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Checks run argument by argument and stop at the first mismatch, so the return code shows the
   * position: -786431 for the first, rising by one per position to -786428 for the fourth. Values
   * before the failing argument are already written into ctx.
   */
  public int match4 (ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    switch (proc.selector) {
      case 10: ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      case 15: if (!(arg1 instanceof Component)) return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) return -786430;
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) return -786429;
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      case 16: if (!(arg1 instanceof Component)) return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) return -786430;
      ctx.value2 = arg2;
      // For selector 16 the third and fourth arguments are stored without a type check.
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;
      return 0;
      default: return super.match4 (proc, arg1, arg2, arg3, arg4, ctx);
    }
  }

  /**
   * Zero-argument dispatch; selectors 19, 21, 22, 35, 40 and 43 run on the $main instance, and the
   * other listed selectors call static twitter lambdas that need no form reference.
   */
  public Object apply0 (ModuleMethod proc) throws Throwable {
    switch (proc.selector) {
      case 18:
      return twitter.lambda2();
      // $define's result is not returned, so this case answers Values.empty, unlike the other
      // zero-argument cases, which return the callee's result.
      case 19: $main.$define();
   return Values.empty;
      case 20:
      return twitter.lambda3();
      case 21:
      return $main.twitter$Initialize();
      case 22:
      return $main.twitter$BackPressed();
      case 23:
      return twitter.lambda4();
      case 24:
      return twitter.lambda5();
      case 25:
      return twitter.lambda6();
      case 26:
      return twitter.lambda7();
      case 27:
      return twitter.lambda8();
      case 28:
      return twitter.lambda9();
      case 29:
      return twitter.lambda10();
      case 30:
      return twitter.lambda11();
      case 31:
      return twitter.lambda12();
      case 32:
      return twitter.lambda13();
      case 33:
      return twitter.lambda14();
      case 34:
      return twitter.lambda15();
      case 35:
      return $main.Button1$Click();
      case 36:
      return twitter.lambda16();
      case 37:
      return twitter.lambda17();
      case 38:
      return twitter.lambda18();
      case 39:
      return twitter.lambda19();
      case 40:
      return $main.Button3$Click();
      case 41:
      return twitter.lambda20();
      case 42:
      return twitter.lambda21();
      case 43:
      return $main.Button2$Click();
      case 46:
      return twitter.lambda22();
      case 47:
      return twitter.lambda23();
      default: return super.apply0 (proc);
    }
  }

  /**
   * With no arguments to check, each listed selector is accepted unconditionally, with ctx.pc set
   * to 0.
   */
  public int match0 (ModuleMethod proc, CallContext ctx) {
    switch (proc.selector) {
      case 18: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 19: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 20: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 21: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 22: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 23: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 24: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 25: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 26: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 27: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 28: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 29: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 30: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 31: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 32: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 33: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 34: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 35: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 36: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 37: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 38: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 39: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 40: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 41: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 42: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 43: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 46: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      case 47: ctx.proc = proc;
      ctx.pc = 0;
      return 0;
      default: return super.match0 (proc, ctx);
    }
  }

  /**
   * Selector 45 reads args[0] through args[4]; extra elements are ignored, and a shorter array
   * raises ArrayIndexOutOfBoundsException because matchN does not check the length.
   */
  public Object applyN (ModuleMethod proc, Object[] args) throws Throwable {
    switch (proc.selector) {
      case 45: return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
      default: return super.applyN (proc, args);
    }
  }

  /**
   * The whole array is stored in ctx.values rather than in the value1 to value4 slots, and ctx.pc
   * is set to 5 to match the five arguments applyN reads.
   */
  public int matchN (ModuleMethod proc, Object[] args, CallContext ctx) {
    switch (proc.selector) {
      case 45: ctx.values = args;
      ctx.proc = proc;
      ctx.pc = 5;
      return 0;
      default: return super.matchN (proc, args, ctx);
    }
  }
}
