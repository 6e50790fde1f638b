// Stand-in for Kawa 1.x's gnu.mapping.WrongType (Kawa 1.x is not served): an argument of a
// procedure call that failed its cast.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procname, int argno, Object value) {
    super("Argument #" + argno + " (" + value + ") to '" + procname + "' has wrong type ("
        + (value == null ? "null" : value.getClass().getName()) + ")", cause);
  }
}
