// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (Kawa 1.x is not served): a procedure that is a
// selector of a module frame. Each call goes to the frame's applyK of the same arity.
package gnu.expr;

public class ModuleMethod {
  public ModuleBody module;
  public int selector;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  public Object apply1(Object arg1) throws Throwable {
    return module.apply1(this, arg1);
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return module.apply2(this, arg1, arg2);
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  public Object applyN(Object[] args) throws Throwable {
    return module.applyN(this, args);
  }

  public String toString() {
    return String.valueOf(name);
  }
}
