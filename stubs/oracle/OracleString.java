// Stand-in for the database kernel's oracle.OracleString: a string the kernel passes to Java
// stored procedures (here simply a java.lang.String).
package oracle;

public final class OracleString {
  private final String value;

  public OracleString(String value) {
    this.value = value;
  }

  public String toString() {
    return value;
  }
}
