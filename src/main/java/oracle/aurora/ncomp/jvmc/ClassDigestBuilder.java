/*
 * Generates the source for a class's digest accessor: a function, named by the name mapper's class
 * cookie name, that returns the class digest as a jtc_ub1_ptr. When the class is a BinaryClass
 * whose digest attribute is exactly 16 bytes, make also emits a static ub1 array holding those
 * bytes, and the function returns that array; otherwise the function returns a zero pointer. The
 * digest, its generated name, the environment and the name mapper are each computed on first use
 * and then kept.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.BinaryClass;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.DigestComputingBinaryClassLoader;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;

public class ClassDigestBuilder {

    private  Translator       translator = null;
    private  TranslatedClass  tClass = null;

    private  byte[]       digest     = null;
    private  Environment  env        = null;
    private  NameMapper   nameMapper = null;
    private  Identifier   digestName = null;

    /**
     * Only a digest of exactly this length is emitted as an array; any other length falls back to
     * the zero pointer.
     */
    private static final int MD5_DIGEST_LENGTH = 16;
    /**
     * Sentinel returned for classes that are not BinaryClass instances; make compares against it
     * by identity, so its single byte is never emitted.
     */
    private static byte[] defaultDigest = new byte[1];
    private static final Identifier jtcUb1PtrId
                          = Identifier.lookup("jtc_ub1_ptr"); 
    private static final Identifier ub1Id
                          = Identifier.lookup("ub1");

    public ClassDigestBuilder(TranslatedClass tClass, 
                                        Translator translator) {
        this.tClass = tClass;
        this.translator = translator;
    }

    //
    // Compute methods.
    //

    private byte[] computeDigest() {
	ClassDefinition cd = tClass.getClassDefinition();
	if (cd != null && cd instanceof BinaryClass) {
            return ((BinaryClass)cd).getAttribute(
	                        DigestComputingBinaryClassLoader.attribute);
	} else {
  	    return defaultDigest;
	}
    }

    private Identifier computeDigestName() {
        return getNameMapper().classDigest(tClass.getClassDefinition());
    }

    private Environment computeEnv() {
        return translator.getEnv();
    }

    private NameMapper computeNameMapper() {
        return translator.getNameMapper();
    }

    //
    // Access methods.
    //

    public byte[] getDigest() {
        // Each accessor below uses null to mean not yet computed and keeps the first non-null
        // result.
        if (digest == null) {
            digest = computeDigest();
        }
        return digest;
    }

    public Identifier getDigestName() {
        if (digestName == null) {
            digestName = computeDigestName();
        }
        return digestName;
    }

    public Environment getEnv() {
        if (env == null) {
            env = computeEnv();
        }
        return env;
    }

    public NameMapper getNameMapper() {
        if (nameMapper == null) {
            nameMapper = computeNameMapper();
        }
        return nameMapper;
    }

    //
    // Syntax builder method.
    //

    public Syntax make() {
        Splicer results = new Splicer();
        int countOfMethods = tClass.getAllMethods().length;
        ClassDefinition cd = tClass.getClassDefinition();

        // Create the class's cookie building function
        Identifier classCookie = getNameMapper().classCookieFunc(cd);

	Expression digestExpr;
	// Example: a BinaryClass with a 16-byte attribute takes the first branch, so the array field
	// is emitted and the function returns its name cast to jtc_ub1_ptr; a source class gets the
	// sentinel and the function returns (jtc_ub1_ptr)0.
	if (getDigest() != defaultDigest && getDigest().length == MD5_DIGEST_LENGTH) {
	    Syntax digestValue = makeDigestValue();
	    // The array definition goes into results ahead of the function that names it.
	    results.add(digestValue);
            digestExpr = new IdentifierExpression(0, getDigestName());
	} else {
	    digestExpr = Syntax.make(0);
	}

	// Access flag 8 is the JVM static bit; the function takes no parameters, and its body is a
	// single cast-and-return of digestExpr.
	results.add(
	    new SourceField(
		getEnv(),
		null,    // class
		" \nClass Digest.  We use MD5 16-byte value that is\ncomputed by java.security.MessageDigest.getInstance(\"MD5\").\n",
		8,
		Type.tMethod(
		     Type.tType("Loracle/aurora/ncomp/jvmc/jtc_ub1_ptr;"),
		     new TypeStack(0).toArray()),
		classCookie,
		new IdentifierStack(0).toArray(),
		new IdentifierStack(0).toArray(),
		new CompoundStatement(0, 
			new StatementStack(1).push(
			    new ReturnStatement(0,
				new CastExpression(0, 
				    new IdentifierExpression(0, jtcUb1PtrId),
				    digestExpr
				)
			    )
                        ).toArray()
                )
	    )
	);

        return results;
    }

    private Syntax makeDigestValue() {
	// Reads the digest field directly, so getDigest must already have filled it, as make does
	// before calling here.
	Expression[] digval = new Expression[digest.length];
	// unsigned byte, really
	for (int i = 0; i < digest.length; i++) {
	    // Masking turns the signed Java byte into its unsigned value, e.g. byte -1 becomes 255,
	    // which is then cast to ub1.
	    digval[i] = 
		new CastExpression(
		    0, 
		    new IdentifierExpression(0, ub1Id),
		    Syntax.make( digest[i] & 0xff)
	        );
	}

	return new SourceField(
		 0,
		 null,  // in class scope
		 null,  // no comment
		 8,
		 Type.tType("Loracle/aurora/ncomp/jvmc/jtc_ub1_array;"),
		 getDigestName(),
		 null,
		 null,
    		 new ArrayExpression(
		     0,
		     new ExpressionStack(1).push(
			 digval
		     ).toArray()
		 )
	     );
    }	
}
