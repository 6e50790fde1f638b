// Stand-in for Kawa 1.x's gnu.mapping.Symbol (Kawa 1.x is not served): an interned name, so that
// two symbols of one name are the same object.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public final class Symbol {
  private static final ConcurrentHashMap<String, Symbol> table = new ConcurrentHashMap<>();
  private final String name;

  private Symbol(String name) {
    this.name = name;
  }

  public static Symbol valueOf(String name) {
    return table.computeIfAbsent(name, Symbol::new);
  }

  public String getName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
