/*
 * Pairs one class-name pattern with one schema. match decides whether a name falls under the
 * pattern, and lookup loads the class from that schema only when it does. equals and hashCode use
 * both fields, so Resolver can compare terms.
 */
package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/*** This class implements resolver terms (general type).  A resolverTerm is
 *   an object that maps class names to a single schema, thus allowing Java full
 *   names to be resolved to Class objects. */

public final class ResolverTerm
{

private String pattern;
private Schema schema;

  public ResolverTerm (String pattern, String schemaName)
    throws SchemaNotFoundException,	
	   InvalidResolverPatternException
  {
    // If the name lookup yields null, the main constructor throws SchemaNotFoundException.
    this(pattern, Schema.lookup(schemaName));
  }

  public ResolverTerm (String pattern, Schema schema)
    throws SchemaNotFoundException,	
	   InvalidResolverPatternException
  {
    // The pattern is checked first, so a term with both values null reports the pattern.
    if (pattern == null) throw new InvalidResolverPatternException();
    if (schema == null) throw new SchemaNotFoundException();
    this.pattern = pattern;
    this.schema = schema;
  }

  public ResolverTerm (String pattern, CHAR schemaName)
    throws SchemaNotFoundException,	
	   InvalidResolverPatternException
  {
    this(pattern, Schema.lookup(schemaName));
  }

  public boolean equals (Object obj)
  {
    return (obj instanceof ResolverTerm &&
            this.pattern.equals(((ResolverTerm)obj).pattern()) &&
	    this.schema.equals(((ResolverTerm)obj).schema()));
  }

  public int hashCode ()
  {
    // XOR of both field hashes keeps hashCode consistent with equals.
    return this.pattern.hashCode() ^ this.schema.hashCode();
  }

  public Class lookup (String classname)
       throws ClassNotFoundException 
  {
    Class theClass = null;
    
    // A name that does not match never reaches the schema. It throws ClassNotFoundException, as a
    // null load result does.
    if (this.match(classname)) {
      theClass = DbmsJava.classForNameAndSchema(classname, this.schema);
    }
    if (theClass == null) {
      throw new ClassNotFoundException(classname + " not found in " + this.schema);
    }
    return theClass;
  }

  public boolean match (String target)
  {
    // Only a trailing star is special. "*" matches every name, "java.lang.*" matches both
    // "java.lang.String" and "java.lang.reflect.Method", and "a*b" must match exactly.
    if (this.pattern.endsWith("*")) {
      if (this.pattern.length() == 1) {
        return (true);
      } else { 
	String substring = this.pattern.substring(0,this.pattern.length()-1);
        return (target.startsWith(substring));
      }
    } else {
      return target.equals(this.pattern);
    }
  }


  public String pattern ()
  {
    return this.pattern;
  }


  public Schema schema ()
  {
    return this.schema;
  }


  public String schemaName ()
  {
    return this.schema.toString();
  }


  public String toString () 
  {
    return ("ResolverTerm(" + 
	    this.pattern + " " +
	    this.schema + ")");
  }
  

}
