/*
 * Reads the body of a JVM class-file Code attribute: max stack, max locals, the bytecode array and
 * the exception table, in that order, and keeps them behind getters and setters. The attributes
 * following the exception table are not read, so attributesCount stays 0 unless setAttributesCount
 * is called.
 */
package oracle.aurora.ncomp.jvmc;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import oracle.aurora.ncomp.java.Constants;

public class CodeAttribute implements Constants{

  public int attributeLength;
  private short maxStack;
  private short maxLocals;
  private int codeLength;
  private byte[] code;
  private short exceptionTableLength;
  private ExceptionTableInfo[] exceptionTable;
  private short attributesCount;

  public 
    CodeAttribute(DataInputStream in, int attributeLength, 
			Translator trans) throws IOException{
    this.attributeLength = attributeLength;
    // readUnsignedShort gives 0 to 65535 and the short cast keeps the low 16 bits, so 40000 is
    // stored as -25536.
    maxStack = (short)in.readUnsignedShort();
    maxLocals = (short)in.readUnsignedShort();
    codeLength = in.readInt();
    // A negative length from readInt makes this allocation throw, and readFully throws if the
    // stream ends before codeLength bytes.
    code = new byte[codeLength];
    in.readFully(code);

    TranslationConfiguration tc = 
      trans.getTranslationConfiguration();
    // Each exception entry is dumped as it is read when data-flow or control-flow display or
    // verbose output is on.
    boolean debugExceptionTable = 
      (tc.showDataFlow() || tc.showControlFlow() ||
       trans.getEnv().verbose());
 
    exceptionTableLength = (short)in.readUnsignedShort();
    exceptionTable = new ExceptionTableInfo[exceptionTableLength];
    for( short i = 0; i < exceptionTableLength; i++){
      ExceptionTableInfo eti = new ExceptionTableInfo(in);
      if (debugExceptionTable) 
	eti.dump();
      exceptionTable[i] = eti;
    }
  }

  public 
    CodeAttribute(byte[] code, Translator trans)
    throws IOException {
    // The array must start at max_stack, after the attribute's name index and length fields, and
    // its whole length is taken as attributeLength.
    this(new DataInputStream(new ByteArrayInputStream(code)), code.length,
	 trans);
  }

  public short getAttributesCount(){
    return attributesCount;
  }

  public byte[] getCode(){
    return code;
  }

  public int getCodeLength(){
    return codeLength;
  }

  public ExceptionTableInfo[] getExceptionTable(){
    return exceptionTable;
  }

  public short getExceptionTableLength(){
    return exceptionTableLength;
  }

  public short getMaxLocals(){
    return maxLocals;
  }

  public short getMaxStack(){
    return maxStack;
  }

  public void setAttributesCount(short a){
    attributesCount = a;
  }

  public void setCode(byte[] code){
    this.code = code;
  }

  public void setCodeLength(int l){
    codeLength = l;
  }

  public void setExceptionTable(ExceptionTableInfo[] eti){
    exceptionTable = eti;
  }

  public void setExceptionTableLength(short s){
    exceptionTableLength = s;
  }

  public void setMaxLocals(short s){
    maxLocals = s;
  }

  public void setMaxStack(short s){
    maxStack = s;
  }

}
