package oracle.aurora.rdbms;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sql.CHAR;

/*** This class implements resolvers (general type).  A resolver is
 *   an object that maps class names to schemas, thus allowing Java full
 *   names to be resolved to Class objects. */

public class Resolver {

/**
 * Created on the first call to defaultResolver and reused after that.
 */
private static DefaultResolver defaultResolver;

/**
 * Left null by the empty constructor; set by init, by the term-array constructor, or by
 * concatenate.
 */
protected ResolverTerm[] terms;

  /* Create an empty resolver. */

  Resolver ()
  {
  }

  /* Create a resolver based on a given string.  The string
   * looks like <code>(PC* schema1)(PC2* schema2)</code>.
   * @param spec the String containing the complete specification
   */

  public Resolver (String spec) 
    throws InvalidResolverPatternException,
	   SchemaNotFoundException
  {
    Vector parsedSchemas  = new Vector();
    Vector parsedPatterns = new Vector();
    StringTokenizer theTerms = new StringTokenizer(spec, "(");
    while (theTerms.hasMoreTokens()) {
      String aTerm = theTerms.nextToken();
      aTerm = aTerm.replace(')',' ');
      StringTokenizer termTokens = new StringTokenizer(aTerm, " ");
      if (termTokens.countTokens() != 2) 
	throw new InvalidResolverPatternException("Invalid resolver pattern: (" + aTerm + ")");
      parsedPatterns.addElement(termTokens.nextToken());
      String schemaString = termTokens.nextToken();
      // Unquoted schema names are upper-cased. Quoted names keep their case, with the quotes
      // replaced by spaces and trimmed.
      if (schemaString.indexOf('"') == -1) {
        schemaString = schemaString.toUpperCase();
      } else {
        schemaString = schemaString.replace('"',' ').trim();
      }
      Schema schema = Schema.lookup(schemaString); 
      if (schema == null) 
	throw new SchemaNotFoundException(schemaString);
      parsedSchemas.addElement(schema);
    } // while
    String [] pats = new String[parsedPatterns.size()];
    parsedPatterns.copyInto(pats);
    Schema []schemes = new Schema[parsedSchemas.size()];
    parsedSchemas.copyInto(schemes);
    init(pats, schemes);  	
  }

  /* Create a resolver based on a String array of patterns and 
   * a String array of schema names.
   * @param patterns an array of pattern Strings
   * @param schemaNames an array of schema name Strings
   */

  public Resolver (String[] patterns, String[] schemaNames) 
    throws SchemaNotFoundException, InvalidResolverPatternException
  {
    // A lookup may yield null here; the ResolverTerm constructor turns a null schema into
    // SchemaNotFoundException.
    Schema[] schemas = new Schema[schemaNames.length];
    for (int i = 0; i < schemas.length; i++) {
      schemas[i] = Schema.lookup(schemaNames[i]);
    }  	
    init(patterns, schemas);
  }

  /* Create a resolver based on a String array of patterns and 
   * an array of schema handles.
   * @param patterns an array of pattern Strings
   * @param schemas an array of schema handles
   */

  public Resolver (String[] patterns, Schema[] schemas) 
    throws SchemaNotFoundException, InvalidResolverPatternException
  {
    init(patterns, schemas);
  }

  /* Create a resolver based on a String array of patterns and 
   * a CHAR array of schema names.
   * @param patterns an array of pattern Strings
   * @param schemaNames an array of CHAR schema names
   */

  public Resolver (String[] patterns, CHAR[] schemaNames) 
    throws SchemaNotFoundException, InvalidResolverPatternException
  {
    Schema[] schemas = new Schema[schemaNames.length];
    for (int i = 0; i < schemas.length; i++) {
      schemas[i] = Schema.lookup(schemaNames[i]);
    }  	
    init(patterns, schemas);
  }

  /* Create a resolver from an array of ResolverTerms
   * @param terms an array of ResolverTerms
   */

  public Resolver (ResolverTerm[] terms)
  {
    this.terms = terms;
  }

  /* Concatenate a resolver to this one. */

  public Resolver concatenate (Resolver r)
  {
    // Modifies this resolver and returns it rather than a new one. The terms of r are shared, not
    // copied.
    ResolverTerm[] newTerms = new ResolverTerm[this.terms.length + r.terms.length];
    System.arraycopy(this.terms, 0, newTerms, 0, this.terms.length);
    System.arraycopy(r.terms, 0, newTerms, this.terms.length, r.terms.length);
    this.terms = newTerms;
    return this;
  }

  /* Return the default resolver
   */

  public static Resolver defaultResolver ()
  {
    if (defaultResolver == null) 
      defaultResolver = new DefaultResolver();
    return defaultResolver;
  }

  /* Two resolvers are equal if they have the same length and equal terms
   * @param obj the object to compare with
   * @return true if obj is equal to this
   */

  public boolean equals (Object obj)
  {
    boolean result = false;
    if (obj instanceof Resolver) {
      Resolver other = (Resolver)obj;
      if (other.length() == length()) {
	result = true;
	// Equality depends on term order, while the XOR hash does not. Two equal terms cancel each
	// other to 0 in the hash.
	for (int i = 0; i < this.terms.length; i++) {
	  if (! this.terms[i].equals(other.term(i))) {
	    result = false;
	    break;
	  }
	}
      }
    }
    return result;
  }

  /* HashCode is computed using xor of hashcodes of the terms
   * @return the hashcode
   */

  public int hashCode ()
  {
    int result = 0;
    for (int i = 0; i < this.terms.length; i++) 
	result ^= this.terms[i].hashCode();
    return result;
  }

  /* Called by the constructors to initialize the state. 
   * @param patterns an array of pattern Strings
   * @param schemas an array of Schema handles
   */

  private void init (String[] patterns, Schema[] schemas) 
    throws SchemaNotFoundException, InvalidResolverPatternException
  {
    // More schemas than patterns is reported as a pattern error; more patterns than schemas as a
    // missing schema.
    if (patterns.length < schemas.length) 
      throw new InvalidResolverPatternException();
    if (patterns.length > schemas.length) 
      throw new SchemaNotFoundException();
    this.terms = new ResolverTerm[patterns.length];
    for (int i = 0; i < patterns.length; i++) {
      this.terms[i] = new ResolverTerm(patterns[i], schemas[i]);
    }
  }

  /* The number of terms in this resolver.
   * @return the length
   */

  public int length ()
  {
    return terms.length;
  }

  // ***********************************************************
  //  Package protected methods to extract information from
  //  the terms
  // ***********************************************************

  /* The schema owner numbers of the terms.
   */

  int[] ownerNumbers ()
  {
    // One owner number per term, in term order.
    int[] ownerNumbers = new int[terms.length];
    for (int i = 0; i < terms.length; i++) {
      ownerNumbers[i] = terms[i].schema().ownerNumber();
    }
    return ownerNumbers;
  }

  /* The pattern Strings of the terms
   */

  String[] patterns ()
  {
    String[] patterns = new String[terms.length];
    for (int i = 0; i < terms.length; i++) {
      patterns[i] = terms[i].pattern();
    }
    return patterns;
  }

  /* Return the ith term of this resolver.
   * @param index the index of the term to return
   * @return the term
   */

  public ResolverTerm term (int index)
  {
    return terms[index];
  }

  /* Produces a String representation of this Resolver
   * @return a String representation
   */

  public String toString () 
  {
    String result = "Resolver(";
    for (int i = 0; i < terms.length; i++) {
      result += "(" + terms[i].pattern() + " " + terms[i].schema() + ")";
    }
    result += ")";
    return result;
  }
  
}
