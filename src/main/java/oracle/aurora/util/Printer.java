package oracle.aurora.util;

import java.io.PrintWriter;

/** Prints an element of a collection (see BTree.printOn). */
public interface Printer {
  void printOn(PrintWriter out, Object o);
}
