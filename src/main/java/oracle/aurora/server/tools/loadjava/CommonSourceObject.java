/*
 * Gives source objects their name and their dependent classes. Parsing the source with
 * SourceFileReader yields the first declared name, which becomes the object's name, plus every
 * declared name, which becomes the dependent list. Dependent class objects are made lazily through
 * the factory, one per name. Synonyms are then created for each of them. getDependentNames reaches
 * the parse through sourceObject.getName, so the dependents are filled only after the owning
 * object has computed its name.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.sqljdecl.ParseException;

class CommonSourceObject extends Base {
	Vector dependentNames;
	Vector dependentClasses;
	SchemaObject sourceObject;
	
	CommonSourceObject(SchemaObject sourceObject) {
		super(sourceObject.getState());
		this.sourceObject = sourceObject;
	}
	
	/**
	 * Built once. Later calls return the same Vector even if the names change afterwards.
	 */
	Vector getDependentClasses() {
		if (dependentClasses == null) {
			dependentClasses = new Vector();
			Enumeration classNames = getDependentNames().elements();
			while (classNames.hasMoreElements()) {
				String className = (String) classNames.nextElement();
				// Each class object is made with a null stream, so it is identified only by its
				// name.
				SchemaObject classObject =
					getFactory().mk(
						29,
						className,
						null);
				dependentClasses.addElement(classObject);
			}
		}
		return dependentClasses;
	}
	
	Vector getDependentNames() {
		// determining the source name also parses out the dependent names
		sourceObject.getName();
		// If the name came from a null stream or from a parse that failed, no names were recorded,
		// and an empty list is returned.
		if (dependentNames == null) {
			dependentNames = new Vector();
		}
		return dependentNames;
	}
	
	SchemaObjectFactory getFactory() {
		return sourceObject.getFactory();
	}
	
	String getSourceName(String externalName, InputStream in, String encoding) {
		String name = externalName;
		// With a null stream the external name is returned unchanged and the dependents are left
		// as they were.
		if (in != null) {
			try {
				SourceFileReader r = new SourceFileReader(externalName, in, encoding);
				if (r.getFirstName() != null) {
					name = r.getFirstName();
				}
				// A successful parse replaces any earlier dependent list rather than adding to it.
				dependentNames = new Vector();
				Enumeration dnames = r.getNames();
				while(dnames.hasMoreElements()) {
					dependentNames.addElement(dnames.nextElement());
				}
			}
			catch (IOException ex) {
				// A read or parse error is logged, not thrown, and the external name is used
				// instead.
				err(ex, "parsing to determine name of " + externalName);
				err("    will use " + externalName); 
			}
			catch (ParseException ex) {
				err(ex, "parsing to determine name of source " + externalName);
				err("    will use " + externalName); 
			}
		}
		return name;
	}
	
	public boolean synonym() {
        Vector dependents = getDependentClasses();
        Enumeration classes = dependents.elements();
        boolean ok = true;
        // The loop keeps going after a failure so that every dependent still gets its synonym. The
        // result is false if any one failed, and true when there are no dependents.
        while (classes.hasMoreElements()) {
            SchemaObject classObject = (SchemaObject) classes.nextElement();
            if (!classObject.synonym()) {
                ok = false;
            }
        }
        return ok;
    }
	
}
