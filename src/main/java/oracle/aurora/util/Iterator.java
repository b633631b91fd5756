package oracle.aurora.util;

/** An action applied to each element of a collection (see DynaHash.iterate). */
public interface Iterator {
  void eval(Object obj);
}
