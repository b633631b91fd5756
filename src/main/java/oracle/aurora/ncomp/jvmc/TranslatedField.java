/*
 * Attaches translation state to a FieldDefinition by storing itself as the definition's
 * properties, so later code can get from a definition back to its owning TranslatedClass through
 * toTranslatedField. decorate builds such a record for one field or for each field of an array.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;

public class TranslatedField implements Constants
{
    private TranslatedClass translatedClass = null;   // owner class
    private FieldDefinition field = null;      // backlink

    public TranslatedField (FieldDefinition f, TranslatedClass c) {
	setField(f);
	translatedClass = c;
	// This registration is the only thing that keeps the new object reachable, which is why
	// decorate can discard it.
	f.setProperties(this);
    }

    static void decorate(FieldDefinition f, TranslatedClass c) {
	new TranslatedField(f, c);
    }

    //
    // Decorates each of the given fields
    // 
    static void decorate(FieldDefinition[] fields, TranslatedClass c) {
	for (int i = 0; i < fields.length; i++) {
	    new TranslatedField(fields[i], c);
	}
    }

    public FieldDefinition getField () {
	return field;
    }
	
    public TranslatedClass getTranslatedClass () {
	return translatedClass;
    }

    public void setField (FieldDefinition x) {
	field = x;
    }

    public void setTranslatedClass (TranslatedClass x) {
	translatedClass = x;
    }

    public static TranslatedField toTranslatedField (FieldDefinition f) {
	// Unlike toTranslatedMethod there is no type check, so properties of another kind make the
	// cast throw.
	return (TranslatedField) f.getProperties();
    }

}
