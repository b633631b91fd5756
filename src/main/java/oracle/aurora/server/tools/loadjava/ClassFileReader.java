/*
 * Parses just enough of a JVM class file to learn the class's own name and its nesting relations.
 * The constructor runs readClass at once, which walks the file in format order: constant pool,
 * then fields, methods and class attributes. Only the class-level InnerClasses attribute is read;
 * everything else is skipped. The pool is kept as two index-aligned arrays, UTF8 strings and
 * class-to-name indexes, which className joins once the whole pool is read.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Interpreter for the class file format.  This reads the name of the
 * class and the inner class information from its InnerClasses attribute.
 */
class ClassFileReader {

    private DataInputStream m_in;
    private String[] m_cpStrings = null;
    /**
     * For each CONSTANT_Class slot, this holds the pool index of its UTF8 name; slots for other
     * tags stay 0.
     */
    private int[] m_cpClassNames = null;
    private String m_className = null;
    private Vector m_declaredClassNames = new Vector();
    /**
     * Internal name of the enclosing class, or null when none is recorded. It is also null for a
     * class whose outer index is 0, because slot 0 is never filled.
     */
    private String m_declaringClassName = null;
    private int m_modifiers = 0;

    private static final int CLASS_ATTRIBUTE = 1;
    private static final int FIELD_ATTRIBUTE = 2;
    private static final int METHOD_ATTRIBUTE = 3;


    /**
     * Create a new ClassFileReader based on the stream specified.
     */
    public ClassFileReader(String fileName, InputStream is)
                             throws IOException, ToolsException {

	m_in = new DataInputStream(is);
	try {
	    readClass();
        } catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    // Non-I/O parse failures, such as an unknown constant tag or an out-of-range pool index,
	    // become a ToolsException; I/O errors, including EOF on a truncated file, pass through
	    // unchanged.
	    throw new ToolsException("file format error", e);
	}

    }	// ClassFileReader


    public void attribute_info(int attributeType) throws IOException {

	int ndx = u2();
	int length = u4();

	// Only a class-level InnerClasses attribute is decoded; every other attribute, and any
	// attribute on a field or method, is skipped by its declared length.
	if (m_cpStrings[ndx].equals("InnerClasses") &&
            attributeType == CLASS_ATTRIBUTE) {
	    int count = u2();
	    for (int i = 0; i<count; i++) {
		int innerClassNdx = u2();
		int outerClassNdx = u2();
		u2();	// inner name index
		int mods = u2();
		// An entry naming this class as the inner class gives its enclosing class and flags; an
		// entry naming it as the outer class adds a member class.
		if (innerClassNdx != 0 && className(innerClassNdx).equals(m_className)) {
		    m_declaringClassName = className(outerClassNdx);
		    m_modifiers |= mods;
		} else if (outerClassNdx != 0 && className(outerClassNdx).equals(m_className)) {
		    m_declaredClassNames.addElement(className(innerClassNdx));
		} 
	    }
	} else {
	    skipBytes(length);
	}

    }	// attribute_info


    public String className(int ndx) {
	// This is a two-step lookup that works only after the whole pool is read, because a class
	// entry may come before its UTF8 name.
	return m_cpStrings[m_cpClassNames[ndx]];
    }		// className


    public int cp_info(int ndx) throws IOException {

	/*
	 * Constant Types per JVM Spec, Table 4.3.
	 *
	 * 1	CONSTANT_Utf8		[UTF8] 		<length> <bytes>...
	 * 3 	CONSTANT_Integer 	[TAG] 		<4 bytes>
	 * 4 	CONSTANT_Float 		[TAG] 		<4 bytes>
	 * 5 	CONSTANT_Long 		[TAG] 		<8 bytes>
	 * 6 	CONSTANT_Double 	[TAG] 		<8 bytes>
	 * 7 	CONSTANT_Class 		[TAG] 		<name_index>
	 * 8 	CONSTANT_String 	[TAG] 		<string_index>
	 * 9 	CONSTANT_Fieldref 	[TAG] 		<class_index> <name_and_type_index>
	 * 10 	CONSTANT_Methodref 	[TAG] 		<class_index> <name_and_type_index>
	 * 11 	CONSTANT_InterfaceMethodref 	[TAG] 	<class_index> <name_and_type_index>
	 * 12 	CONSTANT_NameAndType 	[TAG] 	<name_index> <descriptor_index>
	 * 15 	CONSTANT_MethodHandle 	[TAG] 	<kind> <reference_index>
	 * 16 	CONSTANT_MethodType 	[TAG] 	<descriptor_index>
	 * 17 	CONSTANT_Dynamic 	[TAG] 	<bootstrap_index> <name_and_type_index>
	 * 18 	CONSTANT_InvokeDynamic 	[TAG] 	<bootstrap_index> <name_and_type_index>
	 * 19 	CONSTANT_Module 	[TAG] 	<name_index>
	 * 20 	CONSTANT_Package 	[TAG] 	<name_index>
	 */

	int tag = u1();
	switch (tag) {
	    case 1: 
		m_cpStrings[ndx] = m_in.readUTF();
		break;
	    case 5: case 6:
		// Advancing ndx here makes the return skip the unused second slot; a long at index 5 makes
		// the next entry index 7.
		ndx += 1;	//Longs and Doubles take two entries
		skipBytes(8);
		break;
	    case 7:
        	m_cpClassNames[ndx] = u2();
		break;
	    case 8: case 16: case 19: case 20:
		skipBytes(2);
		break;
	    case 15:
		skipBytes(3);
		break;
	    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
		skipBytes(4);
		break;
	    default:
		throw new IllegalArgumentException("tag " + tag + " at ndx " + ndx);	
	}

	return ndx + 1;

    }  // cp_info


    public void field_info() throws IOException {

	// Skips the access flags, name index and descriptor index, two bytes each.
	skipBytes(6);
	int count = u2();
	for (int i = 0; i<count; i++) {
	    attribute_info(FIELD_ATTRIBUTE);
	}

    }	// field_info


    public String fullyQualifiedClassName() {
	// Converts the internal name to dotted form; for example, a/b/Outer$Inner becomes
	// a.b.Outer$Inner.
	return new String(m_className).replace('/', '.');
    }	// fullyQualifiedClassName


    public void method_info() throws IOException {

	skipBytes(6);
	int count = u2();
	for (int i = 0; i < count; i++) {
	    attribute_info(METHOD_ATTRIBUTE);
	}

    }	// method_info


    /**
     * Read and parse the class file.
     */
    public void readClass() throws IOException {

	skipBytes(8);			// magic numbers, minor version, major version

	// constant pool count
	int count = u2();

	// Two maps for handling CP items
	// 1. Strings indexed by positions (for UTF8's)
	// 2. Class names indexed by classNdx (assumes filled from UTF8s)
	
	m_cpStrings = new String[count];
	m_cpClassNames = new int [count];

	// Pool indexes run from 1 to count-1, and cp_info returns the next index so that eight-byte
	// constants take two slots.
	for (int i = 1; i < count; i = cp_info(i)) 
		/* nothing */;

	skipBytes(2);			// access flags

	// name of this class
	int ndx = u2();
	m_className = className(ndx);

	skipBytes (2);			// super class

	count = u2();
	skipBytes (count*2); /* interfaces_count, interfaces */

	count = u2();	//fields_count
	for (int i = 0; i < count; i++)
		field_info();

	count = u2();	// methods_count
	for (int i = 0; i < count; i++)
		method_info();

	count = u2();	// attributes_count
	for (int i = 0; i < count; i++)
		attribute_info(CLASS_ATTRIBUTE);

    }    // readClass


    public void skipBytes(int n) throws IOException {
	// Reading byte by byte means a short file raises EOFException instead of skipping fewer bytes.
	while (n-- > 0)
	    m_in.readByte();
    }	// skipBytes


    public int u1() throws IOException {
	return m_in.readUnsignedByte();
    }	// u1


    public int u2() throws IOException {
	return m_in.readUnsignedShort();
    }	// u2


    public int u4() throws IOException {
	return m_in.readInt();
    }	// u4

}	// ClassFileReader
