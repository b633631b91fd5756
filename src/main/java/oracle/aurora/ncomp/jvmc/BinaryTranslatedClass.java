/*
 * Translated form of a class read from a class file: it wraps the class's constant pool for
 * translation, keeps a signature byte array set by callers, and counts the JNI methods that
 * BinaryNativeMethodTranslator handles in turn. translate_primary translates the constant pool
 * after the superclass step, so it must run before releaseResources, which drops the pool.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.Environment;

public
class BinaryTranslatedClass extends TranslatedClass
{
      private byte[] signature;
      private JavaConstantPool javaConstantPool;
      /**
       * Starts at zero; each JNI method translation reads it and stores it plus one.
       */
      private int jniMethodCount = 0;

public
    BinaryTranslatedClass(BinaryClass bc, Environment environment)
{
    super(bc);
    setJavaConstantPool(new JavaConstantPool(bc.getConstants(), environment));
}

public
BinaryClass
    getBinaryClass()
{
    return (BinaryClass)getClassDefinition();
}

public
Enumeration
    getDependencies()
{
    return getBinaryClass().getDependencies();
}

public
JavaConstantPool
    getJavaConstantPool()
{
    return javaConstantPool;
}

public
int getJniMethodCount()
{
    return jniMethodCount;
}

public
byte[] getSignature()
{
    return signature;
}

public
void releaseResources(Translator translator)
{
    super.releaseResources(translator);
    setJavaConstantPool(null);
}

public
void setJavaConstantPool(JavaConstantPool javaConstantPool)
{
    this.javaConstantPool = javaConstantPool;
}

public
void setJniMethodCount(int value)
{
    jniMethodCount = value;
}

public
void setSignature(byte[] value)
{
    signature = value;
}

protected void
    translate_primary(Translator translator)
{
    super.translate_primary(translator);
    getJavaConstantPool().translate(translator);
}
}
