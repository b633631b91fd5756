/*
 * Describes one bytecode instruction for the native compiler: its numeric value, mnemonic, encoded
 * length, an optional operator name and an optional target form. Stack-effect questions such as
 * pop count, push count and push value are forwarded to an OpcodeSignature, which is held by
 * reference and not copied. A static helper turns a Java type code into the letter used in typed
 * mnemonics.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;

class Opcode implements OpcodeConstants
{
 /**
  * The constructors narrow this to short, so a value outside the 16-bit signed range wraps.
  */
 short value;
 private int length = 0;
 private String mnemonicName = null;
 /**
  * Must be non-null before any of the stack-effect getters is called.
  */
 private OpcodeSignature signature;
 private String operatorName = null;
 /**
  * The first two constructors leave this null until setTargetForm is called.
  */
 private InstructionTargetForm targetForm = null;

 Opcode(int newValue, String newMnemonicName, OpcodeSignature newSignature, int newLength)
 {
   this(newValue, newMnemonicName, newSignature, newLength, null);
 }

 Opcode(int newValue, String newMnemonicName, OpcodeSignature newSignature, int newLength, String newOperatorName)
 {
  value = (short)newValue;
  length = newLength;
  mnemonicName = newMnemonicName;
  signature = newSignature;
  operatorName = newOperatorName;
 }

 Opcode(int newValue, String newMnemonicName, OpcodeSignature newSignature, int newLength,
					                            Identifier macroName,
					                            String newOperatorName)
 {
  // Turns the macro identifier's text into a new InstructionTargetForm and defers to the
  // constructor below.
  this(newValue, newMnemonicName, newSignature, newLength, new InstructionTargetForm(macroName.toString()), newOperatorName);
 }

 Opcode (int newValue, String newMnemonicName, OpcodeSignature newSignature, int newLength,
	 																  InstructionTargetForm newTargetForm,
						                              String newOperatorName
                            	               )
 {
  value = (short)newValue;
  length = newLength;
  mnemonicName = newMnemonicName;
  signature = newSignature;
  operatorName = newOperatorName;
  setTargetForm(newTargetForm);
 }

 public int getLength() { return length; }
 /**
  * Reads through targetForm, so a target form must have been set first.
  */
 public Identifier getMacroName() { return targetForm.getMacroName(); }
 public String getMnemonicName() { return mnemonicName; }
 public String getOperatorName() { return operatorName; }
 /**
  * The pop count is the signature's as given, and the push count is the length of its push
  * pattern.
  */
 public int getPop() { return signature.getPop(); }
 public int getPush() { return signature.getPush(); }
 public String getPushType() { return signature.getPushType(); }
 public String getPushTypeConstructor() { return signature.getPushTypeConstructor(); }
 public String getPushValue() { return signature.getPushValue(); }
 public int getPushValueSize() { return signature.getPushValueSize(); }
 public InstructionTargetForm getTargetForm() { return targetForm; }

 /**
  *   From the passed java Type descriptor, return the byte codes mnemonic letter
  *   that corresponds to that Types, least precise PushType, or '?' when the
  *   type code has no such letter.
  */
  public static char javaTypeToMnemonicLetter(Type jType) {
    // Codes 0 and 4 both map to 'i', and codes 9 and 10 both map to 'a'. Code 8 and every code not
    // listed fall through to '?'.
    switch (jType.getTypeCode()) {
	case 0 :
	case 4 : return 'i' ;
	case 1 : return 'b' ;
	case 2 : return 'c' ;
	case 3 : return 's' ;
        case 5 : return 'l' ;
        case 6 : return 'f' ;
        case 7 : return 'd' ;
        case 9 :
        case 10 : return 'a' ;
	}
	return '?';
  }

 public void setLength(int newLength) { length = newLength; }
 public void setMnemonicName(String newMnemonicName) { mnemonicName = newMnemonicName; }
 public void setOperatorName(String newOperatorName) { operatorName = newOperatorName; }
 public void setTargetForm(InstructionTargetForm newTargetForm) { targetForm = newTargetForm; }
}
