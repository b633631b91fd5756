/*
 * Handle created with no name or schema; init fills these in later, along with an integer type
 * that type() and toString() report.
 */
package oracle.aurora.rdbms;

class KeyHandle extends Handle {

  int type;

  KeyHandle() { 
    super(null, null, 0L, null);
  }
 
 void init(String name, Schema schema, int type) {
    this.name = name;
    this.schema = schema;
    this.type = type;
 }

 public String toString() {
    return "<Key Handle: " + name + "|" + schema + "|" + type + ">";
  }

  public int type() {
    return type;
  }

}
