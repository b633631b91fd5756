/*
 * Records an instruction's stack effect: how many slots it pops, and a push pattern whose length
 * is the push count. A pattern without '*' is also kept as the concrete push value; with a '*'
 * that value is empty.
 */
package oracle.aurora.ncomp.jvmc;

class OpcodeSignature implements OpcodeConstants
{
 private int pop;
 private int push;
 private String pushValue;
 private String pushPattern;

 OpcodeSignature(int newPop, String newPushPattern)
 {
  pop = newPop;
  push = newPushPattern.length();
  pushPattern = newPushPattern;
  // Example: "ii" gives push 2 and value "ii", while "*" gives push 1, value "" and value size 0.
  pushValue = (newPushPattern.indexOf('*') == -1) ? newPushPattern : "";
 }

 public int getPop() { return pop;}
 public int getPush() { return push; }
 public String getPushPattern() { return pushPattern; }
 /**
  * Push type, type constructor and push value all return the same string.
  */
 public String getPushType() { return pushValue; }
 public String getPushTypeConstructor() { return pushValue; }
 public String getPushValue() { return pushValue; }
 public int getPushValueSize() { return pushValue.length(); }

 static OpcodeSignature make(int newPop, String newPushPattern) {
   return new OpcodeSignature(newPop, newPushPattern);
 }

 /**
  * Each setter returns its argument and changes only its own field, so push and pattern can drift
  * apart.
  */
 public int setPop(int newPop) { pop = newPop; return newPop; }
 public int setPush(int newPush) { push = newPush; return newPush; }
 public String setPushPattern(String newPushPattern) { pushPattern = newPushPattern; return newPushPattern; }
 public String setPushValue(String newPushValue) { pushValue = newPushValue; return newPushValue; }
}
