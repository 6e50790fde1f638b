/*
 * Routes calls made through Kawa ModuleMethod objects to the code of the google form, choosing the
 * target by each method's selector number. For each arity there is a matchK method and an applyK
 * method. The matchK method checks the argument types, stores the arguments and the method in the
 * CallContext and returns 0. The applyK method casts the arguments and makes the call, either on
 * the google instance held in $main or on a static lambda of google. A selector must mean the same
 * target in a matchK and its applyK, because both switch on moduleMethod.selector separately, and
 * selectors not listed fall back to the ModuleBody versions.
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
 * Extends ModuleBody and overrides its matchK and applyK hooks; each ModuleMethod passed in
 * carries the selector that picks a case below.
 */
public class google$frame extends ModuleBody {
  /**
   * Form instance that every non-static case calls into; it has to be assigned before any such
   * selector is applied, or the call through it fails with a NullPointerException.
   */
  google $main;
  /**
   * Handles zero-argument selectors 18 to 43, 46 and 47. Most run a static google lambda, while
   * 19, 21, 22, 35, 40 and 43 call instance methods on $main.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    Object obj;
    switch (moduleMethod.selector) {
      case 18:
        obj = google.lambda2();
        break;
      case 19:
        // $define returns nothing, so this case yields Values.empty, Kawa's empty multiple-value
        // result, instead of a Java value.
        this.$main.$define();
        obj = Values.empty;
        break;
      case 20:
        obj = google.lambda3();
        break;
      case 21:
        obj = this.$main.google$Initialize();
        break;
      case 22:
        obj = this.$main.google$BackPressed();
        break;
      case 23:
        obj = google.lambda4();
        break;
      case 24:
        obj = google.lambda5();
        break;
      case 25:
        obj = google.lambda6();
        break;
      case 26:
        obj = google.lambda7();
        break;
      case 27:
        obj = google.lambda8();
        break;
      case 28:
        obj = google.lambda9();
        break;
      case 29:
        obj = google.lambda10();
        break;
      case 30:
        obj = google.lambda11();
        break;
      case 31:
        obj = google.lambda12();
        break;
      case 32:
        obj = google.lambda13();
        break;
      case 33:
        obj = google.lambda14();
        break;
      case 34:
        obj = google.lambda15();
        break;
      case 35:
        obj = this.$main.Button1$Click();
        break;
      case 36:
        obj = google.lambda16();
        break;
      case 37:
        obj = google.lambda17();
        break;
      case 38:
        obj = google.lambda18();
        break;
      case 39:
        obj = google.lambda19();
        break;
      case 40:
        obj = this.$main.Button3$Click();
        break;
      case 41:
        obj = google.lambda20();
        break;
      case 42:
        obj = google.lambda21();
        break;
      case 43:
        obj = this.$main.Button2$Click();
        break;
      case 46:
        obj = google.lambda22();
        break;
      case 47:
        obj = google.lambda23();
        break;
      default:
        obj = super.apply0(moduleMethod);
        break;
    }
    return obj;
  }

  /**
   * Accepts every zero-argument selector that apply0 handles without any checks: it records the
   * method, sets pc to 0 (the argument count, as match1 to matchN set 1, 2, 4 and 5) and returns 0
   * for a match. The case list has to stay in step with apply0.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    int match0;
    switch (moduleMethod.selector) {
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        match0 = 0;
        break;
      default:
        match0 = super.match0(moduleMethod, callContext);
        break;
    }
    return match0;
  }

  /**
   * Handles one-argument selectors. Where the target parameter is typed (Bundle for 2, Symbol for
   * 5 and 7) the cast sits in a try, so a ClassCastException becomes a WrongType naming the
   * procedure and argument 1. Untyped targets take the Object as it is, and void targets report
   * Values.empty.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
      case 1:
        result = this.$main.getSimpleName(obj);
        break;
      case 2:
        try {
          Bundle bundle = (Bundle) obj;
          this.$main.onCreate(bundle);
          result = Values.empty;
          break;
        } catch (ClassCastException e) {
          throw new WrongType(e, "onCreate", 1, obj);
        }
      case 3:
        this.$main.androidLogForm(obj);
        result = Values.empty;
        break;
      case 5:
        try {
          // Selector 5 is also handled by apply2 with a second argument, so the same procedure
          // accepts one or two arguments; this case uses the one-argument overload of
          // lookupInFormEnvironment.
          result = this.$main.lookupInFormEnvironment((Symbol) obj);
          break;
        } catch (ClassCastException e2) {
          throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
        }
      case 7:
        try {
          // Returns at once instead of assigning result, turning the primitive boolean into the
          // shared Boolean.TRUE or Boolean.FALSE.
          return this.$main.isBoundInFormEnvironment((Symbol) obj) ? Boolean.TRUE : Boolean.FALSE;
        } catch (ClassCastException e3) {
          throw new WrongType(e3, "is-bound-in-form-environment", 1, obj);
        }
      case 12:
        this.$main.addToFormDoAfterCreation(obj);
        result = Values.empty;
        break;
      case 13:
        this.$main.sendError(obj);
        result = Values.empty;
        break;
      case 14:
        this.$main.processException(obj);
        result = Values.empty;
        break;
      case 44:
        // Selector 44 passes the raw argument to the progress handler and returns whatever that
        // handler returns.
        result = this.$main.ExtendedWebViewer1$OnProgressChanged(obj);
        break;
      default:
        result = super.apply1(moduleMethod, obj);
        break;
    }
    return result;
  }

  /**
   * Mirrors apply1. For selectors 2, 5 and 7 it rejects an argument of the wrong class before
   * apply1 runs, so the casts there only fail if apply1 is reached without this check; the other
   * selectors accept any value.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    int match1;
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      case 2:
        if (!(obj instanceof Bundle)) {
          // Mismatch code for a bad first argument. match4 returns -786430, -786429 and -786428
          // for arguments 2 to 4, so the code steps by one per argument position.
          match1 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          match1 = 0;
          break;
        }
      case 3:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      case 5:
        if (!(obj instanceof Symbol)) {
          match1 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          match1 = 0;
          break;
        }
      case 7:
        if (!(obj instanceof Symbol)) {
          match1 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          match1 = 0;
          break;
        }
      case 12:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      case 13:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      case 14:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      case 44:
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        match1 = 0;
        break;
      default:
        match1 = super.match1(moduleMethod, obj, callContext);
        break;
    }
    return match1;
  }

  /**
   * Handles two-argument selectors. 4, 5 and 8 need a Symbol first and wrap a failed cast in
   * WrongType for argument 1, while 9, 11 and 17 pass both values through. Only 5 and 17 return
   * the target's value; the rest yield Values.empty.
   */
  public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
      case 4:
        try {
          // Stores obj2 under the Symbol through addToFormEnvironment, the same environment that
          // selector 5 reads through lookupInFormEnvironment.
          this.$main.addToFormEnvironment((Symbol) obj, obj2);
          result = Values.empty;
          break;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, obj);
        }
      case 5:
        try {
          result = this.$main.lookupInFormEnvironment((Symbol) obj, obj2);
          break;
        } catch (ClassCastException e2) {
          throw new WrongType(e2, "lookup-in-form-environment", 1, obj);
        }
      case 8:
        try {
          this.$main.addToGlobalVarEnvironment((Symbol) obj, obj2);
          result = Values.empty;
          break;
        } catch (ClassCastException e3) {
          throw new WrongType(e3, "add-to-global-var-environment", 1, obj);
        }
      case 9:
        this.$main.addToEvents(obj, obj2);
        result = Values.empty;
        break;
      case 11:
        this.$main.addToGlobalVars(obj, obj2);
        result = Values.empty;
        break;
      case 17:
        result = this.$main.lookupHandler(obj, obj2);
        break;
      default:
        result = super.apply2(moduleMethod, obj, obj2);
        break;
    }
    return result;
  }

  /**
   * Type-checks only the first argument, and only for selectors 4, 5 and 8; the second is stored
   * unchecked in every case, matching apply2, which never casts obj2.
   */
  public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
    int match2;
    switch (moduleMethod.selector) {
      case 4:
        if (!(obj instanceof Symbol)) {
          match2 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.value2 = obj2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          match2 = 0;
          break;
        }
      case 5:
        if (!(obj instanceof Symbol)) {
          match2 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.value2 = obj2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          match2 = 0;
          break;
        }
      case 8:
        if (!(obj instanceof Symbol)) {
          match2 = -786431;
          break;
        } else {
          callContext.value1 = obj;
          callContext.value2 = obj2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          match2 = 0;
          break;
        }
      case 9:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        match2 = 0;
        break;
      case 11:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        match2 = 0;
        break;
      case 17:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        match2 = 0;
        break;
      default:
        match2 = super.match2(moduleMethod, obj, obj2, callContext);
        break;
    }
    return match2;
  }

  /**
   * Handles four-argument selectors. 10 passes all four values through, while 15 and 16 cast them
   * to the typed parameters of dispatchEvent and dispatchGenericEvent.
   */
  public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
    Object result;
    switch (moduleMethod.selector) {
      case 10:
        this.$main.addToComponents(obj, obj2, obj3, obj4);
        result = Values.empty;
        break;
      case 15:
        Component component;
        // Each cast sits in its own nested try, so the WrongType names the exact failing argument:
        // a String in the first slot is reported as argument 1, and a non-array in the last slot
        // as argument 4.
        try {
          component = (Component) obj;
          String componentName;
          try {
            componentName = (String) obj2;
            String eventName;
            try {
              eventName = (String) obj3;
              Object[] eventArgs;
              try {
                eventArgs = (Object[]) obj4;
                // The boolean from dispatchEvent goes back to the caller as Boolean.TRUE or
                // Boolean.FALSE.
                result = this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
                break;
              } catch (ClassCastException e4) {
                throw new WrongType(e4, "dispatchEvent", 4, obj4);
              }
            } catch (ClassCastException e5) {
              throw new WrongType(e5, "dispatchEvent", 3, obj3);
            }
          } catch (ClassCastException e6) {
            throw new WrongType(e6, "dispatchEvent", 2, obj2);
          }
        } catch (ClassCastException e7) {
          throw new WrongType(e7, "dispatchEvent", 1, obj);
        }
      case 16:
        Component component2;
        try {
          component2 = (Component) obj;
          String eventName;
          try {
            eventName = (String) obj2;
            // Anything other than the Boolean.FALSE instance counts as true
            // The test is by identity, so a Boolean made with new Boolean(false) would still count
            // as true.
            boolean notAlreadyHandled = obj3 != Boolean.FALSE;
            Object[] eventArgs;
            try {
              eventArgs = (Object[]) obj4;
              // obj3 is never cast in this case, so no WrongType can name argument 3; only the
              // flag derived from it is passed on.
              this.$main.dispatchGenericEvent(component2, eventName, notAlreadyHandled, eventArgs);
              result = Values.empty;
              break;
            } catch (ClassCastException e8) {
              throw new WrongType(e8, "dispatchGenericEvent", 4, obj4);
            }
          } catch (ClassCastException e9) {
            throw new WrongType(e9, "dispatchGenericEvent", 2, obj2);
          }
        } catch (ClassCastException e10) {
          throw new WrongType(e10, "dispatchGenericEvent", 1, obj);
        }
      default:
        result = super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        break;
    }
    return result;
  }

  /**
   * Returns as soon as a check fails, so on a mismatch the CallContext may already hold earlier
   * arguments (value1, plus value2 when the third check fails) while proc and pc keep their old
   * values.
   */
  public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 10:
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.value3 = obj3;
        callContext.value4 = obj4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 15:
        // Checks the four arguments of selector 15 in order. For example, a Component, a String,
        // an Integer and an array passes the first two checks, stops at the third and returns
        // -786429.
        if (obj instanceof Component) {
          callContext.value1 = obj;
          if (!(obj2 instanceof String)) {
            return -786430;
          }
          callContext.value2 = obj2;
          if (!(obj3 instanceof String)) {
            return -786429;
          }
          callContext.value3 = obj3;
          if (!(obj4 instanceof Object[])) {
            return -786428;
          }
          callContext.value4 = obj4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        }
        return -786431;
      case 16:
        // For selector 16 a Component and a String are enough to match; apply4 later turns the
        // third argument into a flag.
        if (obj instanceof Component) {
          callContext.value1 = obj;
          if (!(obj2 instanceof String)) {
            return -786430;
          }
          callContext.value2 = obj2;
          callContext.value3 = obj3;
          // obj3 and obj4 are stored here without a type check. A non-array only fails later, when
          // apply4 casts it to Object[] and throws WrongType for argument 4.
          callContext.value4 = obj4;
          callContext.proc = moduleMethod;
          callContext.pc = 4;
          return 0;
        }
        return -786431;
      default:
        return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
    }
  }

  /**
   * Handles selectors that take their arguments as an array; only 45 is routed here, and it
   * spreads elements 0 to 4 over the five parameters of the OnDownloadNeeded handler.
   */
  public Object applyN(ModuleMethod moduleMethod, Object[] objArr) throws Throwable {
    Object obj;
    switch (moduleMethod.selector) {
      case 45:
        // An array shorter than five elements fails here with an ArrayIndexOutOfBoundsException,
        // because matchN accepts an array of any length.
        obj = this.$main.ExtendedWebViewer1$OnDownloadNeeded(objArr[0], objArr[1], objArr[2], objArr[3], objArr[4]);
        break;
      default:
        obj = super.applyN(moduleMethod, objArr);
        break;
    }
    return obj;
  }

  /**
   * Stores the whole array in values rather than in value1 to value4, and sets pc to 5, the number
   * of elements applyN reads for selector 45.
   */
  public int matchN(ModuleMethod moduleMethod, Object[] objArr, CallContext callContext) {
    int matchN;
    switch (moduleMethod.selector) {
      case 45:
        callContext.values = objArr;
        callContext.proc = moduleMethod;
        callContext.pc = 5;
        matchN = 0;
        break;
      default:
        matchN = super.matchN(moduleMethod, objArr, callContext);
        break;
    }
    return matchN;
  }
}
