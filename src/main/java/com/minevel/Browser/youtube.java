/*
 * Builds a one-site browser screen with a title row holding a progress label, a web view, a
 * Back/Home/Forward button row and an extended web viewer linked to the web view. run() records
 * the work: a title thunk, handler bindings, events to register, and component descriptions with
 * their property thunks. $define() replays that record in a fixed sequence, instantiating
 * components reflectively and applying their thunks once all exist. At run time dispatchEvent maps
 * an incoming event to the handler bound under its component$event key and applies it, turning any
 * thrown exception into an error alert.
 */
package com.minevel.Browser;

import android.os.Bundle;
import android.util.Log;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The youtube screen: a small web browser for YouTube. The module body run() lists its events and
 * components, $define() creates them, and every event and property thunk runs through the
 * ModuleMethods of youtube$frame.
 */
public class youtube extends Form implements Runnable {
  /**
   * Names that serve as keys in formEnvironment and, converted with toString, as the strings
   * registered with EventDispatcher; Lit12, Lit16, Lit18, Lit20 and Lit22 are component$event
   * handler keys.
   */
  static final Symbol Lit0 = Symbol.valueOf("youtube");
  static final Symbol Lit1 = Symbol.valueOf("*the-null-value*");
  static final Symbol Lit2 = Symbol.valueOf("youtube$Initialize");
  static final Symbol Lit3 = Symbol.valueOf("Initialize");
  static final Symbol Lit4 = Symbol.valueOf("youtube$BackPressed");
  static final Symbol Lit5 = Symbol.valueOf("BackPressed");
  static final Symbol Lit6 = Symbol.valueOf("HorizontalArrangement1");
  static final Symbol Lit7 = Symbol.valueOf("Label1");
  static final Symbol Lit8 = Symbol.valueOf("Label2");
  static final Symbol Lit9 = Symbol.valueOf("WebViewer1");
  static final Symbol Lit10 = Symbol.valueOf("HorizontalArrangement2");
  static final Symbol Lit11 = Symbol.valueOf("Button1");
  static final Symbol Lit12 = Symbol.valueOf("Button1$Click");
  static final Symbol Lit13 = Symbol.valueOf("Click");
  static final Symbol Lit14 = Symbol.valueOf("Label3");
  static final Symbol Lit15 = Symbol.valueOf("Button3");
  static final Symbol Lit16 = Symbol.valueOf("Button3$Click");
  static final Symbol Lit17 = Symbol.valueOf("Button2");
  static final Symbol Lit18 = Symbol.valueOf("Button2$Click");
  static final Symbol Lit19 = Symbol.valueOf("ExtendedWebViewer1");
  static final Symbol Lit20 = Symbol.valueOf("ExtendedWebViewer1$OnProgressChanged");
  static final Symbol Lit21 = Symbol.valueOf("OnProgressChanged");
  static final Symbol Lit22 = Symbol.valueOf("ExtendedWebViewer1$OnDownloadNeeded");
  static final Symbol Lit23 = Symbol.valueOf("OnDownloadNeeded");

  /** The running screen, through which the thunks set properties. */
  public static youtube youtube;

  /**
   * Public because $define assigns them by name with getField; renaming one without its components
   * entry makes component creation throw.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label1;
  public Label Label2;
  public WebViewer WebViewer1;
  public HorizontalArrangement HorizontalArrangement2;
  public Button Button1;
  public Label Label3;
  public Button Button3;
  public Button Button2;
  public ExtendedWebViewer ExtendedWebViewer1;

  /**
   * Holds handlers, components and the screen by symbol; a missing key reads back as Boolean.FALSE
   * through the one-argument lookup.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues built by run() and $define; $define consumes them in the order added.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  final ArrayList<Object[]> events = new ArrayList<>();
  final ArrayList<Object[]> components = new ArrayList<>();
  final ArrayList<Object[]> globalVars = new ArrayList<>();

  /**
   * Each ModuleMethod carries a selector number into the shared frame, which uses that number to
   * choose what to run.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lambda$Fn1;
  public final ModuleMethod $define;
  public final ModuleMethod lambda$Fn2;
  public final ModuleMethod youtube$Initialize;
  public final ModuleMethod youtube$BackPressed;
  public final ModuleMethod lambda$Fn4;
  public final ModuleMethod lambda$Fn6;
  public final ModuleMethod lambda$Fn8;
  public final ModuleMethod lambda$Fn10;
  public final ModuleMethod lambda$Fn12;
  public final ModuleMethod lambda$Fn14;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod lambda$Fn16;
  public final ModuleMethod lambda$Fn18;
  public final ModuleMethod Button3$Click;
  public final ModuleMethod lambda$Fn20;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod ExtendedWebViewer1$OnProgressChanged;
  public final ModuleMethod ExtendedWebViewer1$OnDownloadNeeded;

  public youtube() {
    // The frame gets its $main field set to this screen before the ModuleMethods are made.
    youtube$frame frame = new youtube$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name");
    onCreate = new ModuleMethod(frame, 2, "onCreate");
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form");
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment");
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment");
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment");
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment");
    add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events");
    add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components");
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars");
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation");
    send$Mnerror = new ModuleMethod(frame, 13, "send-error");
    process$Mnexception = new ModuleMethod(frame, 14, "process-exception");
    dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent");
    dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent");
    lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler");
    lambda$Fn1 = new ModuleMethod(frame, 18, "lambda2");
    $define = new ModuleMethod(frame, 19, "$define");
    lambda$Fn2 = new ModuleMethod(frame, 20, "lambda3");
    youtube$Initialize = new ModuleMethod(frame, 21, "youtube$Initialize");
    youtube$BackPressed = new ModuleMethod(frame, 22, "youtube$BackPressed");
    lambda$Fn4 = new ModuleMethod(frame, 24, "lambda5");
    lambda$Fn6 = new ModuleMethod(frame, 26, "lambda7");
    lambda$Fn8 = new ModuleMethod(frame, 28, "lambda9");
    lambda$Fn10 = new ModuleMethod(frame, 30, "lambda11");
    lambda$Fn12 = new ModuleMethod(frame, 32, "lambda13");
    lambda$Fn14 = new ModuleMethod(frame, 34, "lambda15");
    Button1$Click = new ModuleMethod(frame, 35, "Button1$Click");
    lambda$Fn16 = new ModuleMethod(frame, 37, "lambda17");
    lambda$Fn18 = new ModuleMethod(frame, 39, "lambda19");
    Button3$Click = new ModuleMethod(frame, 40, "Button3$Click");
    lambda$Fn20 = new ModuleMethod(frame, 42, "lambda21");
    Button2$Click = new ModuleMethod(frame, 43, "Button2$Click");
    ExtendedWebViewer1$OnProgressChanged = new ModuleMethod(frame, 44, "ExtendedWebViewer1$OnProgressChanged");
    ExtendedWebViewer1$OnDownloadNeeded = new ModuleMethod(frame, 45, "ExtendedWebViewer1$OnDownloadNeeded");
  }

  /** The module body: the screen's thunk, its events and its components, in order. */
  public void run() {
    // Runs from $define ahead of component creation, so the title thunk must not depend on any
    // component.
    addToFormDoAfterCreation(lambda$Fn2);
    // The Initialize handler is reachable only because its key matches what lookupHandler builds
    // from youtube and Initialize, and because the following events entry gets it registered.
    addToFormEnvironment(Lit2, youtube$Initialize);
    addToEvents(Lit0, Lit3);
    addToFormEnvironment(Lit4, youtube$BackPressed);
    addToEvents(Lit0, Lit5);
    // A container must precede its children here, because $define fetches each container from
    // formEnvironment as it reaches the entry.
    addToComponents(Lit0, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit6, lambda$Fn4);
    addToComponents(Lit6, "com.google.appinventor.components.runtime.Label", Lit7, lambda$Fn6);
    addToComponents(Lit6, "com.google.appinventor.components.runtime.Label", Lit8, lambda$Fn8);
    addToComponents(Lit0, "com.google.appinventor.components.runtime.WebViewer", Lit9, lambda$Fn10);
    addToComponents(Lit0, "com.google.appinventor.components.runtime.HorizontalArrangement", Lit10, lambda$Fn12);
    addToComponents(Lit10, "com.google.appinventor.components.runtime.Button", Lit11, lambda$Fn14);
    addToFormEnvironment(Lit12, Button1$Click);
    addToEvents(Lit11, Lit13);
    addToComponents(Lit10, "com.google.appinventor.components.runtime.Label", Lit14, lambda$Fn16);
    addToComponents(Lit10, "com.google.appinventor.components.runtime.Button", Lit15, lambda$Fn18);
    addToFormEnvironment(Lit16, Button3$Click);
    addToEvents(Lit15, Lit13);
    addToComponents(Lit10, "com.google.appinventor.components.runtime.Button", Lit17, lambda$Fn20);
    addToFormEnvironment(Lit18, Button2$Click);
    addToEvents(Lit17, Lit13);
    // No property thunk for ExtendedWebViewer1; the thunk pass in $define skips FALSE entries.
    addToComponents(Lit0, "com.ghostfox.moliata.ExtendedWebViewer", Lit19, Boolean.FALSE);
    addToFormEnvironment(Lit20, ExtendedWebViewer1$OnProgressChanged);
    addToEvents(Lit19, Lit21);
    addToFormEnvironment(Lit22, ExtendedWebViewer1$OnDownloadNeeded);
    addToEvents(Lit19, Lit23);
  }

  /**
   * Supplies the null value bound to *the-null-value* when $define evaluates globalVars.
   */
  static Object lambda2() {
    return null;
  }

  static Object lambda3() {
    youtube.Title("YouTube");
    return Values.empty;
  }

  /**
   * Works through the static youtube field and the Label, Button and arrangement fields, so it can
   * run only after $define has set them all.
   */
  static Object lambda4() {
    youtube.HorizontalArrangement1.Width(-2);
    return Values.empty;
  }

  static Object lambda5() {
    youtube.HorizontalArrangement1.Width(-2);
    return Values.empty;
  }

  static Object lambda6() {
    youtube.Label1.Text("YouTube");
    return Values.empty;
  }

  static Object lambda7() {
    youtube.Label1.Text("YouTube");
    return Values.empty;
  }

  static Object lambda8() {
    youtube.Label2.Width(-2);
    return Values.empty;
  }

  static Object lambda9() {
    youtube.Label2.Width(-2);
    return Values.empty;
  }

  /**
   * Sizes the web view and sets the home page used by the Home button.
   */
  static Object lambda10() {
    youtube.WebViewer1.Width(-2);
    youtube.WebViewer1.Height(-2);
    youtube.WebViewer1.HomeUrl("https://m.youtube.com");
    return Values.empty;
  }

  static Object lambda11() {
    youtube.WebViewer1.Width(-2);
    youtube.WebViewer1.Height(-2);
    youtube.WebViewer1.HomeUrl("https://m.youtube.com");
    return Values.empty;
  }

  static Object lambda12() {
    youtube.HorizontalArrangement2.Width(-2);
    return Values.empty;
  }

  static Object lambda13() {
    youtube.HorizontalArrangement2.Width(-2);
    return Values.empty;
  }

  static Object lambda14() {
    youtube.Button1.Text("Back");
    return Values.empty;
  }

  static Object lambda15() {
    youtube.Button1.Text("Back");
    return Values.empty;
  }

  /**
   * Label3 sits between the Back and Home buttons in the lower row and takes a fixed width of 20.
   */
  static Object lambda16() {
    youtube.Label3.Width(20);
    return Values.empty;
  }

  static Object lambda17() {
    youtube.Label3.Width(20);
    return Values.empty;
  }

  static Object lambda18() {
    youtube.Button3.Text("Home");
    return Values.empty;
  }

  static Object lambda19() {
    youtube.Button3.Text("Home");
    return Values.empty;
  }

  static Object lambda20() {
    youtube.Button2.Text("Forward");
    return Values.empty;
  }

  static Object lambda21() {
    youtube.Button2.Text("Forward");
    return Values.empty;
  }

  /**
   * Uses ExtendedWebViewer1 and WebViewer1 together, so both must have been built by $define
   * first.
   */
  public Object youtube$Initialize() {
    ExtendedWebViewer1.WebViewer(WebViewer1);
    return Values.empty;
  }

  /**
   * While history exists the back key goes back one page; otherwise finish() closes the screen.
   */
  public Object youtube$BackPressed() {
    if (WebViewer1.CanGoBack()) {
      WebViewer1.GoBack();
    } else {
      finish();
    }
    return Values.empty;
  }

  public Object Button1$Click() {
    WebViewer1.GoBack();
    return Values.empty;
  }

  public Object Button3$Click() {
    WebViewer1.GoHome();
    return Values.empty;
  }

  public Object Button2$Click() {
    WebViewer1.GoForward();
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnProgressChanged(Object $progress) {
    // Below 100 the label shows the value with a percent sign, for example 7 becomes 7%; at 100 or
    // more it is emptied. A non-Number argument makes the cast throw inside dispatchEvent's try.
    Label2.Text(((Number) $progress).intValue() < 100 ? $progress + "%" : "");
    return Values.empty;
  }

  public Object ExtendedWebViewer1$OnDownloadNeeded(Object $url, Object $mimeType, Object $userAgent,
      Object $contentDisposition, Object $contentLength) {
    // The String casts throw if an argument of another type arrives, and dispatchEvent then
    // reports the exception.
    ExtendedWebViewer1.DownloadFile("", (String) $url, (String) $mimeType, (String) $userAgent, (String) $contentDisposition);
    return Values.empty;
  }

  /**
   * Used to form the any$Class$Event key; a Label component yields Label.
   */
  public String getSimpleName(Object object) {
    return object.getClass().getSimpleName();
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
  }

  public void androidLogForm(Object message) {
    // Logs under the YAIL tag; String.valueOf accepts null.
    Log.i("YAIL", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    // Logs first, then replaces any earlier value bound to the same name.
    androidLogForm("Adding " + name + " to env form-environment with value " + object);
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Returns a bound null as null; only a missing key falls back to defaultValue.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm("Adding " + name + " to env global-var-environment with value " + object);
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    // No duplicate check: an event added twice is registered twice by $define.
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object component, Object name, Object thunk) {
    components.add(new Object[] {container, component, name, thunk});
  }

  public void addToGlobalVars(Object var, Object thunk) {
    globalVars.add(new Object[] {var, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Log.e("YAIL", String.valueOf(error));
  }

  public void processException(Object ex) {
    // Requires a Throwable argument; shows its message in a runtime error alert whose button reads
    // End Application.
    RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
  }

  /**
   * Delivers one event to its handler and reports whether it ran; when the name has no binding,
   * the event is unregistered so it no longer reaches this screen.
   */
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    Symbol registeredObject = Symbol.valueOf(registeredComponentName);
    if (!isBoundInFormEnvironment(registeredObject)) {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      return false;
    }
    // Only the exact object bound under the name passes this identity test.
    if (lookupInFormEnvironment(registeredObject) != componentObject) {
      return false;
    }
    // A missing handler comes back as Boolean.FALSE, so the cast throws; this and any handler
    // exception are logged, alerted and turned into false.
    try {
      ((ModuleMethod) lookupHandler(registeredComponentName, eventName)).applyN(args);
      return true;
    } catch (Throwable exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
      return false;
    }
  }

  public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
    // Looks for a handler such as any$WebViewer$PageLoaded, keyed by class simple name and event.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(componentObject) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      // Two extra leading slots hold the component and the notAlreadyHandled flag, so a
      // one-argument event is applied with three.
      Object[] handlerArgs = new Object[args.length + 2];
      handlerArgs[0] = componentObject;
      handlerArgs[1] = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
      System.arraycopy(args, 0, handlerArgs, 2, args.length);
      try {
        ((ModuleMethod) handler).applyN(handlerArgs);
      } catch (Throwable exception) {
        processException(exception);
      }
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  /**
   * Replays run()'s record into a live screen; if run() throws, the error is reported and the rest
   * continues with whatever was recorded.
   */
  public void $define() {
    try {
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // Assigned before any thunk runs, since the thunks read the screen through this static field.
    youtube = this;
    // Makes the screen the container for entries whose container is Lit0 and a target that
    // dispatchEvent can match.
    addToFormEnvironment(Lit0, this);
    for (Object[] event : events) {
      EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
    }
    try {
      addToGlobalVars(Lit1, lambda$Fn1);
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
      // Each class is loaded by name and built with its ComponentContainer constructor, then
      // stored in its field and bound in formEnvironment; a missing class, constructor or field
      // throws and stops everything after it.
      for (Object[] component : components) {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        Object object = Class.forName(component[1].toString()).getConstructor(ComponentContainer.class).newInstance(container);
        getClass().getField(component[2].toString()).set(this, object);
        addToFormEnvironment((Symbol) component[2], object);
      }
      for (Object[] var : globalVars) {
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
      }
      // Runs property thunks only once every component exists, so a thunk may touch any component.
      for (Object[] component : components) {
        if (component[3] != Boolean.FALSE) {
          ((ModuleMethod) component[3]).apply0();
        }
      }
    } catch (Throwable exception) {
      // A failure anywhere in this block leaves the remaining components and thunks unprocessed;
      // it is logged and shown as a runtime error.
      androidLogForm(exception.getMessage());
      processException(exception);
    }
  }
}
