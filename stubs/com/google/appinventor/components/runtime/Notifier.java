// Stand-in for App Inventor's component runtime (not served): a non-visible component that shows
// short messages.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
  private final ComponentContainer container;
  private int notifierLength = Toast.LENGTH_LONG;

  public Notifier(ComponentContainer container) {
    this.container = container;
  }

  /** 0 short, 1 long. */
  public void NotifierLength(int length) {
    notifierLength = length;
  }

  public void ShowAlert(String notice) {
    Toast.makeText(container.$context(), notice, notifierLength).show();
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
