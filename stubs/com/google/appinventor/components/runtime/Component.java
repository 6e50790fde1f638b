// Stand-in for App Inventor's component runtime (not served): a component, whose events go to the
// form that dispatches them.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
