/*
 * Builds Scheme-style list forms that describe Java classes as MOSS objects. typeString maps a
 * field type to a slot type string, handing array types to arrayTypeString by element type and
 * class types to classTypeString. Names are converted by JavaName.toScheme and interned as
 * Identifiers. Lists grow by consing at the head, so the last cons becomes the first element of
 * each form.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.lisp.List;
import oracle.aurora.ncomp.tree.lisp.TopForm;

/**
 Routines to produce MOSS class and object descriptions.
*/
public class Moss implements Constants {

  /* produce the array slot type string for the element type */
  private static String arrayTypeString (Type type) {
    String string = null;
    // Dispatch is on the element type. int[] gives "eosb4array", String[] gives "eotypedarray",
    // and int[][] gives "eojava_object_array" because its element type is itself an array.
    switch (type.getElementType ().getTypeCode ()) {
    case TC_BOOLEAN: string = "eoboolarray"; break;
    case TC_BYTE: string = "eosb1array" ; break;
    case TC_CHAR: string  = "eodbchararray"; break;
    case TC_SHORT: string = "eosb2array" ; break;
    case TC_INT: string =   "eosb4array"; break;
    case TC_LONG: string =  "eosb8array"; break;
    case TC_FLOAT: string = "eofloatarray"; break;
    case TC_DOUBLE: string = "eodoublearray"; break;
    case TC_NULL: string = "nullarray"; break;
    case TC_ARRAY: string = "eojava_object_array"; break;
    case TC_CLASS: string = "eotypedarray"; break;
    case TC_ERROR: string =  "<error>"; break;
    default:
      string = "unknownarray";
    }
    return string;
  }

  public static Syntax buildClassObjectDescription
                         (Identifier descriptorName,
                          String abstractClassName,
                          FieldDefinition [] fields,
                          boolean abstractP) {
    // The form below grows at its head. It ends up as define_object, then the Scheme name, (desc
    // abstractClassName), (superId joe_obj), (abstract_qm with Scheme.t or Scheme.f), and finally
    // the slots entry built here.
    List result = new List (Symbol.slots, makeFieldList (fields));

    result = new List (result).cons (new List (abstractP
                                               ? Scheme.t : Scheme.f)
                                      .cons (Symbol.abstract_qm));
    result = result.cons (rootSuperSlotDescriptor ());
    result =
      result.cons (new List ( Syntax.make (abstractClassName))
                               .cons (Symbol.desc));
    result = result.cons (toSchemeName (descriptorName));

    result = result.cons (Symbol.define_object);
    return new TopForm (null, result);
  }

  /**
   * The body matches buildClassObjectDescription step for step, so both methods return the same
   * form for the same arguments.
   */
  public static Syntax buildInstanceDescription (
                                                 Identifier descriptorName,
                                                 String abstractClassName,
                                                 FieldDefinition [] fields,
                                                 boolean abstractP) {
    List result = new List (Symbol.slots, makeFieldList (fields));

    result = new List (result).cons (new List (abstractP
                                               ? Scheme.t : Scheme.f)
                                      .cons (Symbol.abstract_qm));
    result = result.cons (rootSuperSlotDescriptor ());
    result =
      result.cons (new List (Syntax.make(abstractClassName))
                               .cons (Symbol.desc));
    result = result.cons (toSchemeName (descriptorName));

    result = result.cons (Symbol.define_object);
    return new TopForm (null, result);
  }

  public static Identifier classNameToMossClassInstanceName (Identifier id) {
    // The suffix is appended before conversion, so a class named Foo is converted from the string
    // "FooClassObject".
    return toSchemeName (id+"ClassObject");
  }

  /* produce slot definition descriptor for CLASS */
  private static String classTypeString (Type type) {
    // A class-typed slot reads "eoref " followed by the Scheme form of the class name.
    return "eoref "+toSchemeName(type.getClassName ());
  }

  public static void main (String [] argv) {
    for (int i = 0 ; i < argv.length; i++) {
      // Each argument is turned into a Type by Type.tType, mapped through EoType.type, and the
      // result is printed.
      Type type = EoType.type(Type.tType (argv[i]));
      System.out.println (Syntax.toString (type));
    }
  }

  public static Syntax makeFieldDescriptor (FieldDefinition field) {
    // The descriptor is a two-element list: the Scheme field name, then the slot type string,
    // which also goes through toSchemeName. An int field therefore pairs its name with the
    // converted "eosb4".
    Identifier f = toSchemeName (field.getName());
    List result = new List (toSchemeName
                                  (typeString 
                                   (field.getType())))
                       .cons (f);
    return result;
  }

  static List makeFieldList (FieldDefinition [] fields) {
    Syntax [] fieldDescriptors = new Syntax [fields.length];
    // One descriptor is made per field, in array order; an empty array gives an empty list.
    for (int i = 0 ; i < fields.length; i++)
      fieldDescriptors [i] = makeFieldDescriptor (fields [i]);
    return List.make (fieldDescriptors);
  }

  private static List rootSuperSlotDescriptor () {
    return new List (Symbol.joe_obj).cons (Symbol.superId);
  }

  public static Identifier toSchemeName (String string) {
    return Identifier.lookup (JavaName.toScheme (string));
  }

  public static Identifier  toSchemeName (Identifier id) {
    return toSchemeName (id.toString());
  }

  /**
     return the slot type string for the given type */
  public static String typeString (Type type) {
    String string = null;
    // A type code not listed here yields "unknown" instead of throwing, so callers always get a
    // string.
    switch (type.getTypeCode ()) {
    case TC_BOOLEAN:   string = "eoboolslot"; break;
    case TC_ARRAY:     string = arrayTypeString (type); break;
    case TC_BYTE:      string = "eosb1"; break;
    case TC_CHAR:      string = "eotext"; break;
    case TC_SHORT:     string = "eosb2"; break;
    case TC_INT:       string = "eosb4"; break;
    case TC_LONG:      string = "(struct eosb8)"; break;
    case TC_FLOAT:     string = "eofloat"; break;
    case TC_DOUBLE:    string = "eodouble"; break;
    case TC_NULL:      string = "null"; break;
    case TC_CLASS:     string = classTypeString (type); break;
    case TC_VOID:      string = "void"; break;
    case TC_ERROR:     string = "<error>"; break;
    default:
      string = "unknown";
    }
    return string;
  }

}
