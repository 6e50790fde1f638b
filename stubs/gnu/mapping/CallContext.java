// Stand-in for Kawa 1.x's gnu.mapping.CallContext (Kawa 1.x is not served): the slots that a
// frame's matchK fills with the checked arguments, the procedure and the argument count.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object[] values;
  public ModuleMethod proc;
  public int pc;
}
