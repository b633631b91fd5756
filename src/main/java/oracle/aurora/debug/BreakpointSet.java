/*
 * Holds one breakpoint: a pc in a class, a numeric type code and the data some types carry, namely
 * a condition byte array, a cohorts int array and an optional thread. Each setter changes the type
 * code along with its data, and toString turns the code into a word.
 */
package oracle.aurora.debug;

class BreakpointSet implements AgentConstants {

  int pc;
  Class clazz;
  int type;
  byte[] condition;

  int[] cohorts;
  Thread thread;

  BreakpointSet(int pc, Class clazz, int type, byte[] condition) {
    this.pc = pc;
    this.clazz = clazz;
    this.type = type;
    this.condition = condition;
    this.cohorts = null;
    this.thread = null;
  }

  // type 3: conditional
  void addCondition(byte[] source) {
    this.type = 3;
    this.condition = source;
  }
  
  // type 4: scattershot
  void setCohorts(int[] cohorts) {
    this.type = 4;
    this.cohorts = cohorts;
  }

  void setThread(Thread t) {
    this.thread = t;
  }
  
  // type 1: normal
  void setUnconditional() {
    // Only the type code changes, so any stored condition or cohorts stay in place.
    this.type = 1;
  }
  
  public String toString() {
    // A type outside 1 to 4 leaves s null, which StringBuffer appends as the text null.
    String s = null;
    switch (type) {
    case 1: s = "normal"; break;
    case 2: s = "oneshot"; break;
    case 3: s = "conditional"; break;
    case 4: s = "scattershot"; break;
    }
    return new StringBuffer("bkpt: pc=").append(pc)
      .append(", type=").append(s)
      .toString();
  }
  
}
