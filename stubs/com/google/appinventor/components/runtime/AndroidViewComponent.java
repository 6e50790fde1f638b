// Stand-in for App Inventor's component runtime (not served): a component shown as an Android
// view. Width and Height take -1 for automatic, -2 for fill parent, else pixels.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;

  protected AndroidViewComponent(ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  public void Width(int width) {
    LayoutParams params = getView().getLayoutParams();
    params.width = layoutSize(width);
    getView().setLayoutParams(params);
  }

  public void Height(int height) {
    LayoutParams params = getView().getLayoutParams();
    params.height = layoutSize(height);
    getView().setLayoutParams(params);
  }

  private static int layoutSize(int size) {
    return size == -1 ? LayoutParams.WRAP_CONTENT : size == -2 ? LayoutParams.MATCH_PARENT : size;
  }

  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }
}
