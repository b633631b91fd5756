/*
 * Loads a binary class through the standard loader while computing an MD5 digest of the bytes
 * read, then attaches the digest as an attribute named "jvmc digest".
 */
package oracle.aurora.ncomp.java;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestComputingBinaryClassLoader extends StandardBinaryClassLoader {

    public static Identifier attribute = Identifier.lookup("jvmc digest");

    public BinaryClass load(InputStream in, int flags) throws IOException {
	DigestInputStream din = null;
	try {
	    din = new DigestInputStream(in, MessageDigest.getInstance("MD5"));
	} catch (NoSuchAlgorithmException nsae) {
	    System.out.println("-- e: " + nsae);
	    // Without MD5 the class still loads from the original stream, just with no digest
	    // attribute.
	    return super.load(in, flags);
	}
	// The digest covers only the bytes that super.load actually pulls through the digest stream,
	// so it must be taken after loading.
	BinaryClass bc = super.load(din, flags);
	// Prepend the digest attribute to the existing attribute list
	bc.setAttributes(new BinaryAttribute(attribute,
					     din.getMessageDigest().digest(),
					     bc.getAttributes()));
	// In verbose mode the attached digest attribute is written to the environment output.
	if (getEnv().verbose())
	    getEnv().output("digest: " + bc.getAttribute(attribute));
	return bc;
    }

}
