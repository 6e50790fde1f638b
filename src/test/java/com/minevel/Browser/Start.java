package com.minevel.Browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part: starts the screen named by -Dscreen (google when absent) as Android starts an
 * activity, and prints its title, its buttons' texts and the page its web viewer loads.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    // Any other value must name a class in com.minevel.Browser, case included.
    String screen = System.getProperty("screen", "google");
    Class<? extends Activity> type = Class.forName("com.minevel.Browser." + screen).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type).setup().get();
    System.out.println("Title: " + activity.getTitle());
    print(activity.getWindow().getDecorView());
  }

  /**
   * WebView is itself a ViewGroup, so it must be checked first or its page would never print.
   */
  private static void print(View view) {
    if (view instanceof Button) {
      System.out.println("Button: " + ((Button) view).getText());
    } else if (view instanceof WebView) {
      System.out.println("Page: " + shadowOf((WebView) view).getLastLoadedUrl());
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i));
      }
    }
  }
}
