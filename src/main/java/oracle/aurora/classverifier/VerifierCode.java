/*
 * Pairs a method with its parsed code, which is null when the method has no Code attribute. It
 * also stores the last analysis result that VerifierClass.verify sets.
 */
package oracle.aurora.classverifier;

import oracle.aurora.util.classfile.Dig;

/** The code of one method, as the verifier analysed it. */
public class VerifierCode {
  Dig.Member method;
  Dig.Code code;
  /** Result of the last analysis: null until analysed, else the error text or "". */
  String analysis;

  VerifierCode(Dig.Member method, Dig.Code code) {
    this.method = method;
    this.code = code;
  }

  public Dig.Member getMethod() { return method; }

  public Dig.Code getCode() { return code; }

  /** Forgets the analysis, so the next verify starts afresh. */
  public void resetAnalysis() {
    analysis = null;
  }
}
