/*
 * Long shift that reuses Shift's translation with a six-bit mask.
 */
package oracle.aurora.ncomp.jvmc;

class ShiftLong extends Shift {

    ShiftLong(int encoding, int dep, String inputSignature, String name, boolean swap, InstructionTargetForm tForm) {
        super(encoding, dep, inputSignature, name, swap, tForm);
    }

    /**
     * 0x3f keeps six bits, so a count of 65 becomes 1.
     */
    protected int getMask() {
        return 0x3f;
    }

  public static void main(String[] args) {
      long lvalue = 3;
      int rvalue = 2;
      long value = lvalue << rvalue >> rvalue;
      System.out.println(String.valueOf(value));

  }

}
