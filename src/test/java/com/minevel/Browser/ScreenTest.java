/*
 * Runs every test once for each of the four screen activities listed in screens(), each built
 * fresh by Robolectric before the test. The screen's components and procedures are public fields,
 * read by reflection through field(), procedure(), view() and text(). Tests act as Android and a
 * user would: they click views, press back, or call the WebView's chrome client and download
 * listener. They then check the WebView, the labels, the download queue, toasts and dialogs. The
 * later tests call the procedures and their ModuleBody match methods directly, to pin down the
 * form environment, event dispatch and argument checks.
 */
package com.minevel.Browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The jobs of each screen, as Android starts it and a person uses it, then the rules they rest on. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest {
  /**
   * A page past home; followLink() puts it after the home page so that back and forward have
   * somewhere to go.
   */
  private static final String PAGE = "https://example.com/page";

  /**
   * Each row gives the class name, the expected title and Label1 text, the home URL, hasLabel3 and
   * hasNotifier; the runner makes one ScreenTest per row and labels each run by its class name,
   * for example google.
   */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
  public static Collection<Object[]> screens() {
    return Arrays.asList(new Object[][] {
        {"google", "Google", "https://www.google.com", true, true},
        {"youtube", "YouTube", "https://m.youtube.com", true, false},
        {"twitter", "Twitter", "https://mobile.twitter.com", true, true},
        {"amazon", "Amazon", "https://www.amazon.com", false, true}});
  }

  /**
   * Simple class name inside com.minevel.Browser; open() loads the class by it, and
   * get-simple-name must return it.
   */
  private final String name;
  private final String site;
  private final String home;
  /**
   * True where the bottom row holds a spacer after Back, so the row has four children instead of
   * three, and the spacer is 20 wide.
   */
  private final boolean hasLabel3;
  /**
   * True where a download also shows the toast "Downloading " plus the URL; where false, no toast
   * at all may appear.
   */
  private final boolean hasNotifier;
  private Activity screen;
  private WebView webView;

  public ScreenTest(String name, String site, String home, boolean hasLabel3, boolean hasNotifier) {
    this.name = name;
    this.site = site;
    this.home = home;
    this.hasLabel3 = hasLabel3;
    this.hasNotifier = hasNotifier;
  }

  @Before
  public void open() throws Exception {
    // setup() takes the activity through create, start and resume, so onCreate has built every
    // component before a test looks; a class that is not an Activity fails here with
    // ClassCastException.
    screen = Robolectric.buildActivity(Class.forName("com.minevel.Browser." + name).asSubclass(Activity.class)).setup().get();
    webView = (WebView) view("WebViewer1");
  }

  private Object field(String field) throws Exception {
    // getField finds only public fields, inherited ones included; a name that is absent throws
    // NoSuchFieldException and fails the test.
    return screen.getClass().getField(field).get(screen);
  }

  private ModuleMethod procedure(String field) throws Exception {
    return (ModuleMethod) field(field);
  }

  private View view(String component) throws Exception {
    return ((AndroidViewComponent) field(component)).getView();
  }

  private String text(String component) throws Exception {
    return ((TextView) view(component)).getText().toString();
  }

  /** The history a WebView has after its home page and a link followed from it. */
  private void followLink() {
    // After these two pushes the history is home then PAGE, with PAGE current, so back leads to
    // home and forward from home leads to PAGE again.
    shadowOf(webView).pushEntryToHistory(home);
    shadowOf(webView).pushEntryToHistory(PAGE);
  }

  /** A procedure of the test's own that keeps the arguments of its last call. */
  private static final class Recorder extends ModuleBody {
    /**
     * Holds the arguments of the latest call only; each call overwrites them.
     */
    Object[] args;

    public Object applyN(ModuleMethod method, Object[] args) {
      this.args = args;
      return Values.empty;
    }
  }

  @Test
  public void opensOnTheSiteHomePage() throws Exception {
    assertEquals(site, screen.getTitle());
    assertEquals(site, text("Label1"));
    assertEquals(home, shadowOf(webView).getLastLoadedUrl());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, webView.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view("Label2").getLayoutParams().width);
    ViewGroup row = (ViewGroup) view("HorizontalArrangement2");
    // The row holds Back, the optional spacer, Button3 (Home) and Forward, so it has 4 children
    // with Label3 and 3 without.
    assertEquals(hasLabel3 ? 4 : 3, row.getChildCount());
    assertEquals("Back", ((TextView) row.getChildAt(0)).getText().toString());
    if (hasLabel3) {
      assertEquals(20, row.getChildAt(1).getLayoutParams().width);
    }
    assertEquals("Home", text("Button3"));
    // Forward is found as the last child, so this check holds with or without the spacer.
    assertEquals("Forward", ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
    // The extension must have hooked WebViewer1; the progress and download tests call these two
    // hooks directly.
    assertNotNull(shadowOf(webView).getWebChromeClient());
    assertNotNull(shadowOf(webView).getDownloadListener());
  }

  @Test
  public void backButtonGoesBackAPage() throws Exception {
    followLink();
    view("Button1").performClick();
    assertEquals(home, webView.getUrl());
  }

  @Test
  public void forwardButtonGoesForwardAPage() throws Exception {
    followLink();
    // Stepping back to home first leaves PAGE as a forward entry for Button2 to reach.
    webView.goBack();
    view("Button2").performClick();
    assertEquals(PAGE, webView.getUrl());
  }

  @Test
  public void homeButtonLoadsTheHomePage() throws Exception {
    followLink();
    view("Button3").performClick();
    assertEquals(home, webView.getUrl());
  }

  @Test
  public void backKeyGoesBackAPageThenClosesTheScreen() throws Exception {
    followLink();
    // The first press only moves the WebView back to home; the second, with no earlier page left,
    // must let the activity finish.
    screen.onBackPressed();
    assertEquals(home, webView.getUrl());
    assertFalse(screen.isFinishing());
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void progressShowsInLabel2UntilLoaded() throws Exception {
    // At 45 Label2 reads "45%", and at 100 it is blanked.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 45);
    assertEquals("45%", text("Label2"));
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    assertEquals("", text("Label2"));
  }

  @Test
  public void downloadLinkIsQueued() throws Exception {
    // The URL path ends in get, so the expected title report.pdf can only come from the
    // Content-Disposition filename.
    String url = "https://example.com/files/get?id=7";
    // The listener's arguments come in the order URL, user agent, content disposition, MIME type,
    // length; the queued request must carry each of them through.
    shadowOf(webView).getDownloadListener().onDownloadStart(url, "TestAgent/1.0", "attachment; filename=\"report.pdf\"", "application/pdf", 1234);
    ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
    assertEquals(1, downloads.getRequestCount());
    ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
    assertEquals(url, request.getUri().toString());
    assertEquals("application/pdf", request.getMimeType());
    assertEquals("report.pdf", request.getTitle());
    assertTrue(request.getDestination().toString().endsWith("/Download/report.pdf"));
    assertTrue(request.getRequestHeaders().contains(new Pair<>("User-Agent", "TestAgent/1.0")));
    if (hasNotifier) {
      assertEquals("Downloading " + url, ShadowToast.getTextOfLatestToast());
    } else {
      assertEquals(0, ShadowToast.shownToastCount());
    }
  }

  @Test
  public void proceduresFillAndReadTheFormEnvironment() throws Throwable {
    Symbol webViewer = Symbol.valueOf("WebViewer1");
    // Components are bound in the environment under their name as a Symbol, and lookup returns the
    // component object itself.
    assertSame(Boolean.TRUE, procedure("is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(webViewer));
    assertSame(field("WebViewer1"), procedure("lookup$Mnin$Mnform$Mnenvironment").apply1(webViewer));
    // lookup-handler takes the component and event names as strings and returns the procedure held
    // in the field Button1$Click.
    assertSame(field("Button1$Click"), procedure("lookup$Mnhandler").apply2("Button1", "Click"));
    assertEquals(name, procedure("get$Mnsimple$Mnname").apply1(screen));
    assertNull(procedure("lambda$Fn1").apply0());

    Symbol added = Symbol.valueOf("added");
    // For an unbound symbol, is-bound gives FALSE and one-argument lookup gives FALSE.
    // Two-argument lookup gives the supplied default until add-to-form-environment binds the
    // symbol.
    assertSame(Boolean.FALSE, procedure("is$Mnbound$Mnin$Mnform$Mnenvironment").apply1(added));
    assertSame(Boolean.FALSE, procedure("lookup$Mnin$Mnform$Mnenvironment").apply1(added));
    assertEquals("default", procedure("lookup$Mnin$Mnform$Mnenvironment").apply2(added, "default"));
    assertSame(Values.empty, procedure("add$Mnto$Mnform$Mnenvironment").apply2(added, "value"));
    assertEquals("value", procedure("lookup$Mnin$Mnform$Mnenvironment").apply2(added, "default"));
  }

  @Test
  public void errorInAHandlerShowsRuntimeErrorThatEndsTheScreen() throws Exception {
    // DownloadManager.Request accepts only http and https URIs, so this data: link makes the
    // download handler throw; the screen reports that as a Runtime Error dialog.
    shadowOf(webView).getDownloadListener().onDownloadStart("data:text/plain,x", "TestAgent/1.0", "", "text/plain", 1);
    AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertFalse(screen.isFinishing());
    // The activity keeps running until the neutral button is pressed; idling the main looper then
    // runs any work that click queued.
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void genericEventGetsComponentNotAlreadyHandledAndArguments() throws Throwable {
    Recorder recorder = new Recorder();
    // Binding any$Button$Click installs a Click handler for every Button, and that handler runs
    // through the Recorder.
    procedure("add$Mnto$Mnform$Mnenvironment").apply2(Symbol.valueOf("any$Button$Click"), new ModuleMethod(recorder, 1, "any"));
    view("Button1").performClick();
    // Button1 has its own Click handler, so the generic handler sees notAlreadyHandled as FALSE. A
    // click has no arguments, so the recorder gets only the component and that flag.
    assertEquals(Arrays.asList(field("Button1"), Boolean.FALSE), Arrays.asList(recorder.args));

    // The flag here is the string "no", yet the recorder gets TRUE, since any value but FALSE
    // counts as true; the argument array is spread after the flag.
    procedure("dispatchGenericEvent").apply4(field("Button2"), "Click", "no", new Object[] {"arg"});
    assertEquals(Arrays.asList(field("Button2"), Boolean.TRUE, "arg"), Arrays.asList(recorder.args));
  }

  @Test
  public void matchCodesForGoodCallsWrongTypesAndUnknownSelectors() throws Throwable {
    ModuleMethod lookup = procedure("lookup$Mnin$Mnform$Mnenvironment");
    ModuleMethod dispatch = procedure("dispatchEvent");
    // The ModuleBody that owns the screen's procedures; its matchN methods check a call's arity
    // and argument types without running it.
    ModuleBody frame = lookup.module;
    CallContext context = new CallContext();
    Symbol symbol = Symbol.valueOf("Label1");
    // A good match returns 0 and leaves the arguments, the procedure and pc 1 in the context.
    assertEquals(0, frame.match1(lookup, symbol, context));
    assertSame(symbol, context.value1);
    assertSame(lookup, context.proc);
    assertEquals(1, context.pc);
    // A String where a Symbol is needed fails in position 1 with -786431. Below, the code rises by
    // one for each later position, up to -786428 for the fourth.
    assertEquals(-786431, frame.match1(lookup, "Label1", context));
    Object button = field("Button1");
    Object[] none = new Object[0];
    assertEquals(-786431, frame.match4(dispatch, "Button1", "Button1", "Click", none, context));
    assertEquals(-786430, frame.match4(dispatch, button, 2, "Click", none, context));
    assertEquals(-786429, frame.match4(dispatch, button, "Button1", 3, none, context));
    assertEquals(-786428, frame.match4(dispatch, button, "Button1", "Click", "none", context));
    assertEquals(0, frame.match4(dispatch, button, "Button1", "Click", none, context));
    // The values stored by a good match can be passed straight to apply4; dispatching Click as
    // Button1 reports TRUE.
    assertSame(Boolean.TRUE, dispatch.apply4(context.value1, context.value2, context.value3, context.value4));
    assertEquals(0, frame.match4(procedure("dispatchGenericEvent"), button, "Click", Boolean.TRUE, none, context));
    assertEquals(0, frame.match1(procedure("onCreate"), new Bundle(), context));
    assertEquals(0, frame.match1(procedure("process$Mnexception"), new RuntimeException("x"), context));
    // Wrong arity must also fail: no argument for lookup, or one argument for lambda$Fn1, which
    // takes none. The codes must fall outside the four wrong-type codes.
    for (int code : new int[] {frame.match0(lookup, context), frame.match1(procedure("lambda$Fn1"), symbol, context)}) {
      assertTrue(code < 0 && (code < -786431 || code > -786428));
    }
  }

  @Test
  public void wrongTypeNamesProcedureAndPosition() throws Throwable {
    Object button = field("Button1");
    ModuleMethod dispatch = procedure("dispatchEvent");
    // Each row gives a procedure, its arguments with one bad value, the procedure's name as the
    // message shows it, and the 1-based position of the bad argument.
    Object[][] calls = {
        {procedure("add$Mnto$Mnform$Mnenvironment"), new Object[] {"Label1", "x"}, "add-to-form-environment", 1},
        {dispatch, new Object[] {button, 2, "Click", new Object[0]}, "dispatchEvent", 2},
        {dispatch, new Object[] {button, "Button1", 3, new Object[0]}, "dispatchEvent", 3},
        {procedure("dispatchGenericEvent"), new Object[] {button, "Click", Boolean.TRUE, "args"}, "dispatchGenericEvent", 4}};
    for (Object[] call : calls) {
      try {
        ((ModuleMethod) call[0]).applyN((Object[]) call[1]);
        fail("no WrongType for " + call[2]);
      } catch (WrongType expected) {
        // The message must hold the position as "#n " and the procedure name in single quotes.
        assertTrue(expected.getMessage(), expected.getMessage().contains("#" + call[3] + " ")
            && expected.getMessage().contains("'" + call[2] + "'"));
      }
    }
  }

  @Test
  public void wrongArityIsRejectedByModuleBody() throws Throwable {
    for (Object[] args : new Object[][] {{}, {"a", "b", "c"}}) {
      try {
        procedure("get$Mnsimple$Mnname").applyN(args);
        fail("called with " + args.length + " arguments");
      } catch (IllegalArgumentException expected) {
        assertTrue(expected.getMessage().contains("get-simple-name")
            && expected.getMessage().contains("(" + args.length + ")"));
      }
    }
  }

  @Test
  public void dispatchEventIsFalseForAnUnboundOrAnotherComponentsName() throws Throwable {
    followLink();
    ModuleMethod dispatch = procedure("dispatchEvent");
    Object button = field("Button1");
    // A name that is unbound, or that names a different component than the one passed, runs no
    // handler: dispatchEvent gives FALSE and the WebView stays on PAGE.
    assertSame(Boolean.FALSE, dispatch.apply4(button, "Unbound1", "Click", new Object[0]));
    assertSame(Boolean.FALSE, dispatch.apply4(button, "Button3", "Click", new Object[0]));
    assertEquals(PAGE, webView.getUrl());
    // With the matching name, Button1's Click handler runs and goes back to home.
    assertSame(Boolean.TRUE, dispatch.apply4(button, "Button1", "Click", new Object[0]));
    assertEquals(home, webView.getUrl());
  }
}
