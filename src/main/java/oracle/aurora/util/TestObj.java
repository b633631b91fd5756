package oracle.aurora.util;

/** Element of the BTree test: an object with its own identity hash, printed by it. */
class TestObj {
  public String toString() {
    return "TestObj#" + hashCode();
  }
}
