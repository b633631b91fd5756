/*
 * Holds field type codes and object-layout sizes taken from native code. The static fields below
 * call the natives once, during class initialization, to get the 32-bit and 64-bit offsets and the
 * maximum contiguous size.
 */
package oracle.aurora.vm;

class
SizeConstants
{
// Type codes for fields.
public static final int VMTC_BOOLEAN		= 0;
public static final int VMTC_BYTE		= 1;
public static final int VMTC_CHAR		= 2;
public static final int VMTC_SHORT		= 3;
public static final int VMTC_INT		= 4;
public static final int VMTC_LONG		= 5;
public static final int VMTC_FLOAT		= 6;
public static final int VMTC_DOUBLE		= 7;
public static final int VMTC_CLASS		= 8;
    
static native short getMaxContigSize();
static native short startOffset(boolean is64bit);
static native short staticStartOffset(boolean is64bit);
static native short typeCodeAlign(int theType, boolean is64bit);
static native short typeCodeSize(int theType, boolean is64bit);

/**
 * These initializers run when the class is initialized, so the native methods must be linkable
 * then, or initialization fails.
 */
static short objectOffset32bit  = startOffset(false);
static short objectOffset64bit  = startOffset(true);
static short staticStartOffset32bit = staticStartOffset(false);
static short staticStartOffset64bit = staticStartOffset(true);
static short maxContigSize      = getMaxContigSize();
}
