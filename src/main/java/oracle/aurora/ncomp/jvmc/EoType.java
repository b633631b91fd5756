package oracle.aurora.ncomp.jvmc;

import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassType;
import oracle.aurora.ncomp.java.CompilerError;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;

/**
 * EoType models the different types that can be used in EO.  Note the
 * class structure is turned around.  EoType inherits its nature from
 * ClassType.  If we think of Java types instead of aint which have
 * no relationship to each other, EoType would be the parent class to
 * a number of Java classes which would be the individual EO types.
 * 
 */


public class EoType extends ClassType {

    /**
     * isShared picks the "S" space suffix over "T" in derived macro names, and decides whether
     * "eos" or "eo" is stripped from the type name.
     */
    private boolean isShared = false;
    /**
     * The three macro names are computed on first request and then cached, so a name or sharedness
     * change after that is not reflected.
     */
    private Identifier getterName = null;
    private Identifier setterName = null;
    private Identifier sizeMacroName = null;

    /**
     * The sharedSpaceSuffix is used to get the stype of space that you are
     * interested, e.g., "S" for shared space or "T" for transient space.
     */

 static final String sharedSpaceSuffix = "S";
 /**
  * deriveMacroName appends these directly after the prefix, e.g. "EOG_EO" + "T" gives "EOG_EOT".
  */
 static final String transientSpaceSuffix = "T";    

 /**
  * Each EoType instance is either a primitive, an array, or a class.
  */

    static final int KIND_EO_PRIMITIVE = 0;
    static final int KIND_EO_ARRAY = 1;
    static final int KIND_EO_CLASS = 2;
    /**
     * Every instance starts as primitive; only makeArrayType and makeClassType change the kind
     * after construction.
     */
    private int kind = KIND_EO_PRIMITIVE;

    // The following types do not correspond neatly to the EO types.

    /**
     * A pointer to a class object.
     */

    public static Type javaLangClass     = tClass(Constants.idJavaLangClass);

    /**
     * A pointer to a string object.
     */
    public static Type javaLangString    = tClass(Constants.idJavaLangString);

    /**
     * A pointer to a jtc_object header.
     */
    public static Type javaLangObject    = tClass(Constants.idJavaLangObject);

    /**
     * These can appear in the parse tree but should never appear in
     * an actual EO function call.
     */
    public static Type unknown = makeEoType ("unknown");

    /**
     * Primitive EO types.
     */
    public static Type eoNull    = makeEoType ("null");
    public static Type eoVoid    = makeEoType ("void");
    public static Type eoBoolean = makeEoType ("eoboolean");
    public static Type eoFloat   = makeEoType ("eofloat");
    public static Type eoDouble  = makeEoType ("eodouble");
    public static Type sb1       = makeEoType ("eosb1");
    public static Type sb2       = makeEoType ("eosb2");
    public static Type sb4       = makeEoType ("eosb4");
    public static Type sb8       = makeEoType ("eosb8");

    /**
     * Class EO types.
     */
    public static Type object    = makeClassType ("jtc_object");
    /**
     * The trailing "*" is part of the name, and so part of the identifier castTo writes into a
     * cast.
     */
    public static Type joeClass  = makeClassType ("joe_class*");

    /**
     * text2 is what Java char maps to in type, javaTypeToJonType and javaTypeToInstanceFieldType.
     */
    public static Type text2     = makeEoType ("eounitext");

    /**
     * An as yet undetermined EO array type.
     */
    public static Type nullArray            = makeArrayType ("nullarray*"); 

    /**
     * An array of one-bit per element booleans.
     */
    public static Type boolArray            = makeArrayType ("eoblarray*"); 

    /**
     * An array of signed bytes.
     */
    public static Type sb1Array             = makeArrayType ("eosb1array*");

    /**
     * An array of doublebyte characters
     */
    public static Type dbcharArray          = makeArrayType ("eodbchararray*");

    /**
     * An array of two-byte signed integers.
     */
    public static Type sb2Array             = makeArrayType ("eosb2array*"); 

    /**
     * An array of four-byte signed integers.
     */
    public static Type sb4Array             = makeArrayType ("eosb4array*"); 

    /**
     * An array of signed double-longs
     */
    public static Type sb8Array             = makeArrayType ("eosb8array*"); 

    /**
     * An array of short floats.
     */
    public static Type floatArray           = makeArrayType ("eofltarray*"); 

    /**
     * An array of long floats.
     */
    public static Type doubleArray          = makeArrayType ("eodblarray*"); 

    /**
     * A multi-dimensional array of a particular type.
     */
    public static Type typedArray           = makeArrayType ("eotypedarray*"); 

    /**
     * A multi-dimensional array of jtc_objects
     */
    public static Type javaObjectArray      = makeArrayType ("eojava_object_array*"); 

    /**
     * A multi-dimensional array of scalars.
     */
    public static Type javaScalarArray      = makeArrayType ("eojava_scalar_array*"); 

        /**
     * An as yet undetermined EO array type.
     */
    public static Type unknownArray            = makeArrayType ("unknownarray*"); 

    /**
     * A primitive type on shared space.
     */
    public static EoType eoBooleanShared        = makeSharedPrimitiveType ("eosboolean");
    public static EoType eoFloatShared        = makeSharedPrimitiveType ("eosfloat");
    public static EoType eoDoubleShared        = makeSharedPrimitiveType ("eosdouble");
    public static EoType sb1Shared        = makeSharedPrimitiveType ("eossb1");
    public static EoType sb2Shared        = makeSharedPrimitiveType ("eossb2");
    public static EoType sb4Shared        = makeSharedPrimitiveType ("eossb4");
    public static EoType sb8Shared        = makeSharedPrimitiveType ("eossb8");
    /**
     * Shared-space arrays and class references both use objectShared, which
     * javaTypeToSharedSpaceEoTypeSize gives 4 bytes.
     */
    public static EoType objectShared        = makeSharedPrimitiveType ("eosref");
    public static EoType text2Shared        = makeSharedPrimitiveType ("eosunitext");


    /**
     * Both start null and are created on first access, so always reach them through their getters.
     */
    private static Hashtable translatedClassTypeTable = null;
    private static Hashtable jonSystemClassTypeTable = null;


    /**
     * EoType should not be instantiated
     */

    private EoType (String sig, Identifier name) {
        // All instances come from the make* factories, which supply the signature prefix and the
        // kind.
        super(sig, name);
    }



    /**
     * The purpose of arrayType is to massage a straight Java type
     * into an EO type corresponding to an array for which that object
     * is the element type.
     */

    public static Type arrayType(Type elementType) {
        // Pass the array type itself, not its element: one dimension is stripped here. E.g. int[]
        // gives sb4Array, and int[][] gives javaScalarArray.
        return javaElementTypeToArrayType(elementType.getElementType());
    }

    /**
     * The Java language allows us to cast any scalar type to another.
     * C, however, does not allow this except implicitly.  So the
     * expression is wrapped in an explicit cast to the target type,
     * except when the target is sb8, eoDouble or eoFloat.
     */

    public static Expression castTo (Type target, Expression from) {
	// For these three targets no cast expression is built; the expression is returned as it is.
	if((target == sb8) || (target == eoDouble) || (target == eoFloat))
	    return from;
	else {
	    // The cast token is the target's name interned as an Identifier, so the name is written
	    // verbatim as the cast type, e.g. "eosb4".
	    Identifier token = Identifier.lookup(Identifier.lookup(target.getName()).toString());
	    return new CastExpression(0, new IdentifierExpression(0, token), from);
	}
    }


    private static String classTypeString(Type type) {
        // makeClassType(Type) wraps this result as "jtcstruct_<name>*".
        return  JavaName.toC (type.getClassName().toString());
    }


    protected Identifier computeGetterName () {
        return deriveMacroName ("EOG_EO", "");
    }


    /**
     * javaClasses and cClasses are read as parallel arrays: index i of each names the same class,
     * so cClasses needs at least as many entries. Keys are Type.tClass instances.
     */
    protected static Hashtable computeJonSystemClassTypeTable () {
        Hashtable map = new Hashtable();
        int size = SystemNativeMethodInfo.javaClasses.length;
        for (int i = 0; i < size; i++) {
            map.get (SystemNativeMethodInfo.javaClasses[i]);    // hack
            map.put (Type.tClass ( Identifier.lookup ( 
                    String.valueOf(SystemNativeMethodInfo.javaClasses[i])                           )
            ), EoType.makeClassType(SystemNativeMethodInfo.cClasses[i] + "*")
        );
        }
        return map;
    }


    protected Identifier computeSetterName () {
        return deriveMacroName ("EOS_EO", "");
    }


    /**
     * Derives the name of the EO size macro for this type.
     */
    protected Identifier computeSizeMacroName () {
        return deriveMacroName("EO", "_SIZE");
    }


    protected static Hashtable computeTranslatedClassTypeTable () {
        // Starts empty; javaClassTypeToTranslatedType fills it on demand.
        return new Hashtable();
    }


    /**
     * Builds a macro name from the prefix, the space suffix, the
     * upper-cased type name without its "eo"/"eos" lead, and the postfix.
     */
    Identifier deriveMacroName (String prefix, String postfix) {
        // The shared flag, not the name, decides how much is stripped. "eosb4" is not shared, so
        // only "eo" goes. A name without the lead, such as "void", is upper-cased whole.
        String sn = getName();
        if (isShared()) {
            if (sn.startsWith("eos"))
                sn = sn.substring(3);
        } else {
            if (sn.startsWith("eo"))
                sn = sn.substring(2);
        }
        // E.g. the getter of sb4 is "EOG_EOT" + "SB4" = "EOG_EOTSB4"; the size macro of sb4Shared
        // is "EOS" + "SB4" + "_SIZE" = "EOSSB4_SIZE".
        return Identifier.lookup(deriveName(prefix, isShared()) +
            sn.toUpperCase() + postfix);
    }

  
    private static String deriveName (String prefix, boolean shared) {
        String suffix = (shared ? sharedSpaceSuffix : transientSpaceSuffix);
        return prefix + suffix;
    }


    /** 
     * The EO macro which wraps an expression returning an EO type.
     */
    public Identifier getGetterName ( ) {
        if (getterName == null)
            getterName = computeGetterName();
        return getterName;
    }



    /**
     * Used to map class structure names from a Java type into names
     * which can actually be used in C.
     */

    public static Hashtable getJonSystemClassTypeTable () {
        if (jonSystemClassTypeTable == null)
            jonSystemClassTypeTable = computeJonSystemClassTypeTable();
        return jonSystemClassTypeTable;
    }

 /**
  * Each EoType instance is either a primitive, an array, or a class.
  */

    public int getKind ( ) {
	return kind;
    }


    /** 
     * The EO macro which stores an EO type.
     */
    public Identifier getSetterName ( ) {
        if (setterName == null)
            setterName = computeSetterName();
        return setterName;
    }

    /** 
     * The EO macro giving the size of this type.
     */
    public Identifier getSizeMacroName ( ) {
        if (sizeMacroName == null)
            sizeMacroName = computeSizeMacroName();
        return sizeMacroName;
    }

    public static Hashtable getTranslatedClassTypeTable () {
        if (translatedClassTypeTable == null)
            translatedClassTypeTable = computeTranslatedClassTypeTable();
        return translatedClassTypeTable;
    }

    public boolean isArray ( ) {
	return getKind() == KIND_EO_ARRAY;
    }

    public boolean isClass ( ) {
	return getKind() == KIND_EO_CLASS;
    }

    public boolean isPrimitive ( ) {
	return getKind() == KIND_EO_PRIMITIVE;
    }

    public static boolean isPrimitive ( Type t ) {
	if (t == null || !(t instanceof EoType))
	    return t.getTypeSignature().startsWith("Loracle/aurora/ncomp/runtime/types/primitive/");
	else
	    return ((EoType)t).isPrimitive();
    }



    /**
     * EO supports shared (on shared space), transient (on heap), and
     * local (on the stack) variables.
     */
    public boolean isShared ( ) {
	return isShared;
    }

    public void isShared ( boolean b ) {
	isShared = b;
    }


    private static EoType javaClassTypeToJonSystemType (Type ct) {      
        Object o = EoType.getJonSystemClassTypeTable().get(ct);
        // Returns null for a class not listed in the system table, and javaTypeToJonType passes
        // that null on to its caller.
        return((o != null && o instanceof EoType) ? (EoType)o : null);
    }


    private static EoType javaClassTypeToTranslatedType (Type ct) {
        Object o = EoType.getTranslatedClassTypeTable().get(ct);
	if (o != null && o instanceof EoType)
	    return (EoType)o;
	else {
            // The first request for a class builds "jtcstruct_<C name>*" and stores it, so later
            // calls return the same instance and == comparisons hold.
            EoType et = makeClassType(ct);
	    EoType.getTranslatedClassTypeTable().put (ct, et);
	    return et;
	}
    }


    /**
     * Given a Java Element Type, what is an EO array type?
     */

    public static Type javaElementTypeToArrayType(Type elementType) {
	// Any class element gives typedArray, whatever the class. A nested array goes by its innermost
	// element. Codes not listed, such as void, throw.
	switch (elementType.getTypeCode()) {
	  case TC_BOOLEAN : {
	      return boolArray;
	  }
	  case TC_CHAR : {
	      return dbcharArray;
	  }  
	  case TC_FLOAT : {
	      return floatArray;
	  }            
	  case TC_DOUBLE : {
	      return doubleArray;
	  }                   
	  case TC_BYTE : {
	      return sb1Array;
	  }                   
	  case TC_SHORT : {
	      return sb2Array;
	  }                          
	  case TC_INT : {
	      return sb4Array;
	  }                                 
	  case TC_LONG : {
	      return sb8Array;
	  }
	  case TC_ARRAY: {
	      // The inner element is passed on, e.g. for int[][] the element int[] leads to int and so
	      // to javaScalarArray.
	      return javaMultiArrayElementTypeToArrayType(elementType.getElementType());
	  }
	  case TC_CLASS : {
	      return typedArray;
	  }
	  case TC_NULL : {
	      return nullArray;
	  }	
	  default:
	      throw new CompilerError ( "Bad Type " + elementType );
	}
    }


    /**
     * The purpose of javaMultiArrayElementTypeToArrayType is to return the
     * EO array type for a multi-dimensional array given the Java type of
     * an element of that array.
     * @param elementType the Java type of the array element
     * @return the EO array type corresponding to the array element
     */
    private static Type javaMultiArrayElementTypeToArrayType (Type elementType) {
	// Recurses through any depth until a scalar or class is reached; a null or void innermost
	// element throws.
	switch  (elementType.getTypeCode()) {
	  case TC_BOOLEAN : {return javaScalarArray;}
	  case TC_CHAR : {return javaScalarArray;}
	  case TC_FLOAT : {return javaScalarArray;}
	  case TC_DOUBLE : {return javaScalarArray;}
	  case TC_BYTE : {return javaScalarArray;}
	  case TC_SHORT : {return javaScalarArray;}
	  case TC_INT : {return javaScalarArray;}
	  case TC_LONG : {return javaScalarArray;}
	  case TC_ARRAY: {
	      return javaMultiArrayElementTypeToArrayType(elementType.getElementType());
	  }
	  case TC_CLASS : {
	      return javaObjectArray;
	  }
	  default:
	      throw new CompilerError("Bad Type " + elementType);
	}
    }


    /**
     * The purpose of javaTypeToJonType is to return the EoType
     * used in the JON system for a Java type.
     * @param t the Java type to translate to the EO type
     * @return the EO type corresponding to the java type in the JON system.
     */
    public static EoType javaTypeToJonType (Type t) {
	switch  (t.getTypeCode()) {
	  case TC_BOOLEAN : {
	      return (EoType)eoBoolean;
	  }
	  case TC_BYTE : {
	      return (EoType)sb1;
	  }
	  case TC_CHAR : {
	      return (EoType)text2;
	  }
	  case TC_SHORT : {
	      return (EoType)sb2;
	  }
	  case TC_INT : {
	      return (EoType)sb4;
	  }
	  case TC_LONG : {
	      return (EoType)sb8;
	  }
	  case TC_FLOAT : {
	      return (EoType)eoFloat;
	  }
	  case TC_DOUBLE : {
	      return (EoType)eoDouble;
	  }
	  case TC_ARRAY: {
	      return (EoType)arrayType(t);
	  }
	  case TC_CLASS : {
	      // Identity comparisons rely on one Type instance per class; any other class goes to the
	      // system table and may give null.
	      if (t == Type.tObject)
		  return (EoType)object;
	      else if (t == EoType.javaLangClass)
		  return (EoType)joeClass;
	      else
		  return javaClassTypeToJonSystemType(t);
	  }
	case TC_NULL: {
	    return (EoType)eoNull;
	}
	case TC_VOID: {
	    return (EoType)eoVoid;
	}
	default:
	    throw new CompilerError("Bad Type " + t);
	}
    }


    /**
     * The purpose of javaTypeToSharedSpaceEoType is to return an EoType
     * which may be used to manipulate an object on shared space.
     * @param t the Java type for which we want to find the equivalent EO type
     * @return the EO type corresponding to the java type in shared space.
     */
    public static EoType javaTypeToSharedSpaceEoType (Type t) {
	// Unlike javaTypeToJonType, null and void have no shared form here and throw.
	switch  (t.getTypeCode()) {
	  case TC_BOOLEAN : {
	      return eoBooleanShared;
	  }
	  case TC_BYTE : {
	      return sb1Shared;
	  }
	  case TC_CHAR : {
	      return text2Shared;
	  }
	  case TC_SHORT : {
	      return sb2Shared;
	  }
	  case TC_INT : {
	      return sb4Shared;
	  }
	  case TC_LONG : {
	      return sb8Shared;
	  }
	  case TC_FLOAT : {
	      return eoFloatShared;
	  }
	  case TC_DOUBLE : {
	      return eoDoubleShared;
	  }
	case TC_ARRAY :
	case TC_CLASS : {
	    return objectShared;
	}
	default:
	    throw new CompilerError("Bad Type " + t);
	} // switch
    } // javaTypeToSharedSpaceEoType


    /**
     * Returns the alignment in bytes of the shared space EO type for a
     * Java type, which equals its size.
     * @param t the Java type for which we want the alignment
     * @return the alignment of the shared space EO type.
     */
    public static int javaTypeToSharedSpaceEoTypeAlignment (Type t) {
	// E.g. a long aligns to 8 and a reference to 4.
	return javaTypeToSharedSpaceEoTypeSize(t);
    } // javaTypeToSharedSpaceEoTypeAlignment



    /**
     * Returns the size in bytes of the shared space EO type for a
     * Java type.
     * @param t the Java type for which we want the size
     * @return the size of the shared space EO type.
     */
    public static int javaTypeToSharedSpaceEoTypeSize (Type t) {
	// These sizes must stay in step with the shared types above; references are 4 bytes.
	switch  (t.getTypeCode()) {
	  case TC_BOOLEAN : {
	      return 1;
	  }
	  case TC_BYTE : {
	      return 1;
	  }
	  case TC_CHAR : {
	      return 2;
	  }
	  case TC_SHORT : {
	      return 2;
	  }
	  case TC_INT : {
	      return 4;
	  }
	  case TC_LONG : {
	      return 8;
	  }
	  case TC_FLOAT : {
	      return 4;
	  }
	  case TC_DOUBLE : {
	      return 8;
	  }
	case TC_ARRAY :
	case TC_CLASS : {
	    return 4;
	}
	default:
	    throw new CompilerError("Bad Type " + t);
	} // switch
    } // javaTypeToSharedSpaceEoTypeSize




    /**
     * This version of typeToConcrete returns an EO type which corresponds to the
     * javaType t.
     * @param t the Java type to translate to the EO type
     * @return the EO type corresponding to the java element type.
     */
    public static EoType javaTypeToInstanceFieldType (Type t) {

        
      switch  (t.getTypeCode()) {
      case TC_BOOLEAN : {
	return (EoType)eoBoolean;
      }
      case TC_BYTE : {
	return (EoType)sb1;
      }
      case TC_CHAR : {
	return (EoType)text2;
      }
      case TC_SHORT : {
	return (EoType)sb2;
      }
      case TC_INT : {
	return (EoType)sb4;
      }
      case TC_LONG : {
	return (EoType)sb8;
      }
      case TC_FLOAT : {
	return (EoType)eoFloat;
      }
      case TC_DOUBLE : {
	return (EoType)eoDouble;
      }
      case TC_ARRAY: {
	return (EoType)arrayType(t);
      }
      case TC_CLASS : {
	// Classes go through the translated table, so each one gets a jtcstruct type, unlike
	// javaTypeToJonType, which uses the system table.
	return javaClassTypeToTranslatedType(t);
      }
      case TC_NULL: {
	return (EoType)eoNull;
      }
      case TC_VOID: {
	return (EoType)eoVoid;
      }
      default:
	throw new CompilerError("Bad Type " + t);
      }
     }


    /**
     * Scalars, null and void count as primitive; arrays and classes do not.
     */
    public static boolean javaTypeisPrimitive (Type t) {
      switch  (t.getTypeCode()) {
      case TC_BOOLEAN :
      case TC_BYTE :
      case TC_CHAR :
      case TC_SHORT :
      case TC_INT :
      case TC_LONG :
      case TC_FLOAT :
      case TC_DOUBLE : {
	return true;
      }
      case TC_NULL :
      case TC_VOID : {
	return true;
      }
      case TC_ARRAY :
      case TC_CLASS : {
	return false;
      }
      default:
	throw new CompilerError("Bad Type " + t);
      }
     }


    /**
     * Reads commands until an empty line or end of input; "primitives" lists the translated class
     * table, which holds only classes translated earlier in this run.
     */
    public static void main ( String args[] ) {

        // continue until there are no more commands

	while (true) {
            System.out.print("eotypes> ");
            System.out.flush();

            // read a line of input

            DataInputStream in = new DataInputStream(System.in);
            try {

                String cmd=in.readLine();
                if ((cmd == null) || cmd.equals(""))
                    break;
                
                else if (cmd.equals("primitives")) {
                    Enumeration e =  getTranslatedClassTypeTable().elements();
                    while (e.hasMoreElements()) {
                        Type t = (Type)e.nextElement();
                        System.out.println("-- t: "  + t);
                    }
                }
            } catch (Exception ex) {
            }

        }
    }


    static EoType makeArrayType (String name) {
        EoType et = makeEoType("Loracle/aurora/ncomp/runtime/types/arrays/", name);
        et.setKind(KIND_EO_ARRAY);
	return et;
    }


    static EoType makeClassType (String name) {
        EoType et = makeEoType("Loracle/aurora/ncomp/runtime/types/classes/", name);
	et.setKind(KIND_EO_CLASS);
	return et;
    }


    private static EoType makeClassType (Type ct) {
        return makeClassType(
            "jtcstruct_" +
            classTypeString(ct) +
            "*"
        );
    }


    private static EoType makeEoType (String typeName) {
        return makePrimitiveType (typeName);
    }


    /**
     * The full string becomes the type signature, while the bare name becomes the Identifier that
     * getName and castTo use.
     */
    private static EoType makeEoType (String prefix, String typeName) {
        return new EoType(
            prefix + typeName + ";",
            Identifier.lookup(typeName)
        );
    }

 

    private static EoType makeEoType (Identifier name) {
        return makeEoType (name.toString());
    }


    private static EoType makePrimitiveType (String name) {
        return makeEoType ("Loracle/aurora/ncomp/runtime/types/primitive/", name);
    }
 

    private static EoType makeSharedPrimitiveType (String name) {
        EoType et = makePrimitiveType (name);
        // Set before any macro name is requested, since those names are cached on first use.
        et.isShared(true);
	return et;
    }


    /**
     * Each EoType instance is either a primitive, an array, or a class.
     */
    public void setKind (int kind) {
	this.kind = kind;
    }


    /**
     * The purpose of this method is to massage a straight Java type
     * into a type that should finally be output.
     */

    public static Type type (Type t) {
      switch  (t.getTypeCode()) {
      case TC_BOOLEAN : {
	return (EoType)eoBoolean;
      }
      case TC_BYTE : {
	return (EoType)sb1;
      }
      case TC_CHAR : {
	return (EoType)text2;
      }
      case TC_SHORT : {
	return (EoType)sb2;
      }
      case TC_INT : {
	return (EoType)sb4;
      }
      case TC_LONG : {
          return (EoType)sb8;
      }
      case TC_FLOAT : {
	return (EoType)eoFloat;
      }
      case TC_DOUBLE : {
	return (EoType)eoDouble;
      }
      case TC_ARRAY: {
	return (EoType)arrayType(t);
      }
      case TC_CLASS : {
	return javaClassTypeToTranslatedType(t);
      }
      case TC_NULL: {
	return (EoType)eoNull;
      }
      case TC_VOID: {
	return (EoType)eoVoid;
      }
      default:
	throw new CompilerError("Bad Type " + t);
      }
     }

    /**
     * This version of typeToWide returns an EO type which corresponds to the
     * javaType t, promoting scalars to a type at least 32 bits wide.
     * @param t the Java type to translate to the EO type
     * @return the EO type corresponding to the java element type.
     */
    public static Type typeWide (Type t) {
      // boolean, byte, char and short all widen to sb4; arrays and classes become the generic
      // object type.
      switch  (t.getTypeCode()) {
      case TC_BOOLEAN : {
	return sb4;
      }
      case TC_BYTE : {
	return sb4;
      }
      case TC_CHAR : {
	return sb4;
      }
      case TC_SHORT : {
	return sb4;
      }
      case TC_INT : {
	return sb4;
      }
      case TC_LONG : {
	return sb8;
      }
      case TC_FLOAT : {
	return eoFloat;
      }
      case TC_DOUBLE : {
	return eoDouble;
      }
      case TC_ARRAY: {
	return object;
      }
      case TC_CLASS : {
	return object;
      }
      case TC_NULL: {
	return eoNull;
      }
      case TC_VOID: {
	return eoVoid;
      }
      default:
	throw new CompilerError("Bad Type " + t);
      }
     }

    /**
     * Maps each Java type in the array to its EO type.
     */

    public static Type[] types (Type[] v) {
	// An empty array gives an empty array. A type code not handled by type throws CompilerError.
	int size = v.length;
	Type[] ret = new Type[size];
	for (int i = 0; i < size; i++) {
	    ret[i] = type(v[i]);
	}
	return ret;
    }

    /**
     * Maps each Java type in the array to its widened EO type,
     * promoting Java scalars to a type in C that is at least 32 bits wide.
     */

    public static Type[] typesWide (Type[] v) {
	int size = v.length;
	Type[] ret = new Type[size];
	for (int i = 0; i < size; i++) {
	    ret[i] = typeWide(v[i]);
	}
	return ret;
    }


    
}
