/*
 * Routes calls on Kawa ModuleMethod objects to the code of the amazon form, choosing the target by
 * the method's selector number and by how many arguments the call carries. For each arity a match
 * method accepts or rejects the arguments, then stores them, the procedure and the argument count
 * in the CallContext and returns 0. A rejected argument gives a negative code instead. The
 * matching apply method then casts the arguments and makes the call, returning Values.empty for
 * calls with no result. Selectors not handled here fall through to the ModuleBody defaults.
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
 * One instance serves every selector of the form; which code runs depends only on
 * ModuleMethod.selector and on which apply or match method the runtime picks for the call's
 * argument count.
 */
public class amazon$frame extends ModuleBody {

	/**
	 * Form instance that every non-static selector forwards to; while it is null those selectors
	 * throw NullPointerException, so it has to be assigned before any of them is applied. The
	 * static lambda selectors do not use it.
	 */
	amazon $main;

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#apply1(gnu.expr.ModuleMethod, java.lang.Object)
	 */
	@Override
	public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
		Object r;
		// Selector 5 is handled here and again in apply2, so lookup-in-form-environment can be
		// called with one or two arguments; the selectors in each apply method must stay in step
		// with its match method.
		switch (moduleMethod.selector) {
		case 1:
			r = this.$main.getSimpleName(arg1);
			break;
		case 2:
			Bundle bundle;
			try {
				bundle = (Bundle) arg1;
			} catch (ClassCastException e) {
				// Turns a failed cast into a WrongType error naming the Scheme procedure and
				// argument position 1 rather than letting a bare ClassCastException escape; a null
				// argument passes the cast unchanged.
				throw new WrongType(e, "onCreate", 1, arg1);
			}
			this.$main.onCreate(bundle);
			// onCreate returns nothing, so the call yields Values.empty, the empty multiple-value
			// result.
			r = Values.empty;
			break;
		case 3:
			this.$main.androidLogForm(arg1);
			r = Values.empty;
			break;
		case 5:
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e2) {
				throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
			}
			r = this.$main.lookupInFormEnvironment(symbol);
			break;
		case 7:
			Symbol symbol2;
			try {
				symbol2 = (Symbol) arg1;
			} catch (ClassCastException e3) {
				throw new WrongType(e3, "is-bound-in-form-environment", 1, arg1);
			}
			// The Java boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE objects, so
			// Scheme callers get a boolean value.
			r = this.$main.isBoundInFormEnvironment(symbol2) ? Boolean.TRUE : Boolean.FALSE;
			break;
		case 12:
			this.$main.addToFormDoAfterCreation(arg1);
			r = Values.empty;
			break;
		case 13:
			this.$main.sendError(arg1);
			r = Values.empty;
			break;
		case 14:
			this.$main.processException(arg1);
			r = Values.empty;
			break;
		case 42:
			r = this.$main.ExtendedWebViewer1$OnProgressChanged(arg1);
			break;
		default:
			r = super.apply1(moduleMethod, arg1);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#match1(gnu.expr.ModuleMethod,
	 * java.lang.Object, gnu.mapping.CallContext)
	 */
	@Override
	public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
		int r;
		// Selectors 2, 5 and 7 check the argument type first; the others accept any object. On
		// success pc is set to the number of arguments, here 1.
		switch (moduleMethod.selector) {
		case 1:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		case 2:
			if (obj instanceof Bundle) {
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				r = 0;
			} else {
				// A type mismatch returns -786431 rather than throwing. In match4 the same code
				// marks the first argument and it rises by one for each later position, so -786430
				// marks the second.
				r = -786431;
			}
			break;
		case 3:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		case 5:
			if (obj instanceof Symbol) {
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				r = 0;
			} else {
				r = -786431;
			}
			break;
		case 7:
			if (obj instanceof Symbol) {
				callContext.value1 = obj;
				callContext.proc = moduleMethod;
				callContext.pc = 1;
				r = 0;
			} else {
				r = -786431;
			}
			break;
		case 12:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		case 13:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		case 14:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		case 42:
			callContext.value1 = obj;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			r = 0;
			break;
		default:
			r = super.match1(moduleMethod, obj, callContext);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#apply2(gnu.expr.ModuleMethod, java.lang.Object,
	 * java.lang.Object)
	 */
	@Override
	public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
		Object r;
		// Selectors 4, 5 and 8 cast only the first argument to Symbol; the second argument, and
		// both arguments of selectors 9, 11 and 17, are passed through uncast.
		switch (moduleMethod.selector) {
		case 4:
			Symbol symbol;
			try {
				symbol = (Symbol) arg1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, arg1);
			}
			this.$main.addToFormEnvironment(symbol, arg2);
			r = Values.empty;
			break;
		case 5:
			Symbol symbol2;
			try {
				symbol2 = (Symbol) arg1;
			} catch (ClassCastException e2) {
				throw new WrongType(e2, "lookup-in-form-environment", 1, arg1);
			}
			r = this.$main.lookupInFormEnvironment(symbol2, arg2);
			break;
		case 8:
			Symbol symbol3;
			try {
				symbol3 = (Symbol) arg1;
			} catch (ClassCastException e3) {
				throw new WrongType(e3, "add-to-global-var-environment", 1, arg1);
			}
			this.$main.addToGlobalVarEnvironment(symbol3, arg2);
			r = Values.empty;
			break;
		case 9:
			this.$main.addToEvents(arg1, arg2);
			r = Values.empty;
			break;
		case 11:
			this.$main.addToGlobalVars(arg1, arg2);
			r = Values.empty;
			break;
		case 17:
			r = this.$main.lookupHandler(arg1, arg2);
			break;
		default:
			r = super.apply2(moduleMethod, arg1, arg2);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#match2(gnu.expr.ModuleMethod,
	 * java.lang.Object, java.lang.Object, gnu.mapping.CallContext)
	 */
	@Override
	public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
		int r;
		// Only selectors 4, 5 and 8 check their first argument, which must be a Symbol; the second
		// is never checked. Storing value2 and pc = 2 records a two-argument call.
		switch (moduleMethod.selector) {
		case 4:
			if (obj instanceof Symbol) {
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				r = 0;
			} else {
				r = -786431;
			}
			break;
		case 5:
			if (obj instanceof Symbol) {
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				r = 0;
			} else {
				r = -786431;
			}
			break;
		case 8:
			if (obj instanceof Symbol) {
				callContext.value1 = obj;
				callContext.value2 = obj2;
				callContext.proc = moduleMethod;
				callContext.pc = 2;
				r = 0;
			} else {
				r = -786431;
			}
			break;
		case 9:
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			r = 0;
			break;
		case 11:
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			r = 0;
			break;
		case 17:
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.proc = moduleMethod;
			callContext.pc = 2;
			r = 0;
			break;
		default:
			r = super.match2(moduleMethod, obj, obj2, callContext);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#apply4(gnu.expr.ModuleMethod, java.lang.Object,
	 * java.lang.Object, java.lang.Object, java.lang.Object)
	 */
	@Override
	public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
			throws Throwable {
		Object r;
		// Selector 10 forwards four unchecked values. Selectors 15 and 16 cast their arguments in
		// order, so the first failing cast decides which position the WrongType reports.
		switch (moduleMethod.selector) {
		case 10:
			this.$main.addToComponents(arg1, arg2, arg3, arg4);
			r = Values.empty;
			break;
		case 15:
			Component component;
			try {
				component = (Component) arg1;
			} catch (ClassCastException e4) {
				throw new WrongType(e4, "dispatchEvent", 1, arg1);
			}
			String componentName;
			try {
				componentName = (String) arg2;
			} catch (ClassCastException e3) {
				throw new WrongType(e3, "dispatchEvent", 2, arg2);
			}
			String eventName;
			try {
				eventName = (String) arg3;
			} catch (ClassCastException e2) {
				throw new WrongType(e2, "dispatchEvent", 3, arg3);
			}
			Object[] args;
			try {
				args = (Object[]) arg4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, arg4);
			}
			// The dispatch result is mapped to the shared Boolean constants, as in apply1.
			r = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
			break;
		case 16:
			Component component2;
			try {
				component2 = (Component) arg1;
			} catch (ClassCastException e8) {
				throw new WrongType(e8, "dispatchGenericEvent", 1, arg1);
			}
			String eventName2;
			try {
				eventName2 = (String) arg2;
			} catch (ClassCastException e7) {
				throw new WrongType(e7, "dispatchGenericEvent", 2, arg2);
			}
			// Only the Boolean.FALSE object counts as false. Because the test is by reference,
			// null, any other value and a separately created false Boolean all count as true.
			boolean notAlreadyHandled = arg3 != Boolean.FALSE;
			Object[] args2;
			try {
				args2 = (Object[]) arg4;
			} catch (ClassCastException e5) {
				throw new WrongType(e5, "dispatchGenericEvent", 4, arg4);
			}
			this.$main.dispatchGenericEvent(component2, eventName2, notAlreadyHandled, args2);
			r = Values.empty;
			break;
		default:
			r = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#match4(gnu.expr.ModuleMethod,
	 * java.lang.Object, java.lang.Object, java.lang.Object, java.lang.Object,
	 * gnu.mapping.CallContext)
	 */
	@Override
	public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4,
			CallContext callContext) {
		int r;
		switch (moduleMethod.selector) {
		case 10:
			callContext.value1 = obj;
			callContext.value2 = obj2;
			callContext.value3 = obj3;
			callContext.value4 = obj4;
			callContext.proc = moduleMethod;
			callContext.pc = 4;
			r = 0;
			break;
		case 15:
			// Arguments are checked one by one and stored as they pass. For example, a Component,
			// a String and an Integer give -786429, the code for position 3. Values already stored
			// stay in the context, but proc and pc are left unset.
			if (obj instanceof Component) {
				callContext.value1 = obj;
				if (obj2 instanceof String) {
					callContext.value2 = obj2;
					if (obj3 instanceof String) {
						callContext.value3 = obj3;
						if (obj4 instanceof Object[]) {
							callContext.value4 = obj4;
							callContext.proc = moduleMethod;
							callContext.pc = 4;
							r = 0;
						} else {
							r = -786428;
						}
					} else {
						r = -786429;
					}
				} else {
					r = -786430;
				}
			} else {
				r = -786431;
			}
			break;
		case 16:
			// The flag takes any value, and the fourth argument is not checked, so a bad array
			// only fails in apply4.
			if (obj instanceof Component) {
				callContext.value1 = obj;
				if (obj2 instanceof String) {
					callContext.value2 = obj2;
					callContext.value3 = obj3;
					callContext.value4 = obj4;
					callContext.proc = moduleMethod;
					callContext.pc = 4;
					r = 0;
				} else {
					r = -786430;
				}
			} else {
				r = -786431;
			}
			break;
		default:
			r = super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#apply0(gnu.expr.ModuleMethod)
	 */
	@Override
	public Object apply0(ModuleMethod moduleMethod) throws Throwable {
		Object r;
		// Zero-argument selectors either call static lambdas on amazon, which need no form
		// instance, or reach handlers such as the button clicks, BackPressed and Initialize
		// through $main.
		switch (moduleMethod.selector) {
		case 18:
			r = amazon.lambda2();
			break;
		case 19:
			// $define returns nothing, so the call yields Values.empty.
			this.$main.$define();
			r = Values.empty;
			break;
		case 20:
			r = amazon.lambda3();
			break;
		case 21:
			r = this.$main.amazon$BackPressed();
			break;
		case 22:
			r = this.$main.amazon$Initialize();
			break;
		case 23:
			r = amazon.lambda4();
			break;
		case 24:
			r = amazon.lambda5();
			break;
		case 25:
			r = amazon.lambda6();
			break;
		case 26:
			r = amazon.lambda7();
			break;
		case 27:
			r = amazon.lambda8();
			break;
		case 28:
			r = amazon.lambda9();
			break;
		case 29:
			r = amazon.lambda10();
			break;
		case 30:
			r = amazon.lambda11();
			break;
		case 31:
			r = amazon.lambda12();
			break;
		case 32:
			r = amazon.lambda13();
			break;
		case 33:
			r = amazon.lambda14();
			break;
		case 34:
			r = amazon.lambda15();
			break;
		case 35:
			r = this.$main.Button1$Click();
			break;
		case 36:
			r = amazon.lambda16();
			break;
		case 37:
			r = amazon.lambda17();
			break;
		case 38:
			r = this.$main.Button3$Click();
			break;
		case 39:
			r = amazon.lambda18();
			break;
		case 40:
			r = amazon.lambda19();
			break;
		case 41:
			r = this.$main.Button2$Click();
			break;
		case 44:
			r = amazon.lambda20();
			break;
		case 45:
			r = amazon.lambda21();
			break;
		default:
			r = super.apply0(moduleMethod);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#match0(gnu.expr.ModuleMethod,
	 * gnu.mapping.CallContext)
	 */
	@Override
	public int match0(ModuleMethod moduleMethod, CallContext callContext) {
		int r;
		// Every selector handled in apply0 is accepted here without checks, since there are no
		// arguments to test; pc = 0 records the empty argument list. A selector added to apply0
		// must also be added here, or its calls go to super.match0.
		switch (moduleMethod.selector) {
		case 18:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 19:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 20:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 21:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 22:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 23:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 24:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 25:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 26:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 27:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 28:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 29:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 30:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 31:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 32:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 33:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 34:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 35:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 36:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 37:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 38:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 39:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 40:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 41:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 44:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		case 45:
			callContext.proc = moduleMethod;
			callContext.pc = 0;
			r = 0;
			break;
		default:
			r = super.match0(moduleMethod, callContext);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#applyN(gnu.expr.ModuleMethod,
	 * java.lang.Object[])
	 */
	@Override
	public Object applyN(ModuleMethod moduleMethod, Object args[]) throws Throwable {
		Object r;
		// The five event arguments are read from fixed positions 0 to 4 and passed on uncast; an
		// array shorter than five throws ArrayIndexOutOfBoundsException.
		switch (moduleMethod.selector) {
		case 43:
			r = this.$main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
			break;
		default:
			r = super.applyN(moduleMethod, args);
			break;
		}
		return r;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see gnu.expr.ModuleBody#matchN(gnu.expr.ModuleMethod,
	 * java.lang.Object[], gnu.mapping.CallContext)
	 */
	@Override
	public int matchN(ModuleMethod moduleMethod, Object args[], CallContext callContext) {
		int r;
		switch (moduleMethod.selector) {
		case 43:
			// The whole array is kept in values rather than in value1 to value4, and pc = 5 gives
			// the expected count. The array length is not checked here.
			callContext.values = args;
			callContext.proc = moduleMethod;
			callContext.pc = 5;
			r = 0;
			break;
		default:
			r = super.matchN(moduleMethod, args, callContext);
			break;
		}
		return r;
	}
}
