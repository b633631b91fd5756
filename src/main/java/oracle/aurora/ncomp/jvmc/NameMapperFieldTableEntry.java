/*
 * Holds the C++ name NameMapper computes once for a member, with the collision suffix kept on its
 * own.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

class NameMapperFieldTableEntry
{
    String CPPName;
    String suffix;
    
    /**
     * Leaves suffix null, unlike the four-argument form.
     */
    NameMapperFieldTableEntry(String cppName)
    {
	this.CPPName = cppName;
    }
    
    NameMapperFieldTableEntry(FieldDefinition fd, 
		String   className, 
		String   fieldName, 
		String   collisionSuffix) 
    {
	// For method m of class K with suffix "__2" this gives "K__m__2"; for a constructor it gives
	// "K__2".
	this.CPPName = nameBase( fd, className, fieldName ) + collisionSuffix;
	this.suffix = collisionSuffix;
    }
    
    String getCPPNameAsString()
    {
	return CPPName;
    }
    
    static
    String  nameBase( FieldDefinition f, final String className, final String fieldName )
    {
	/* Constructors and static initializers are named after the class alone.
	*/
        
	final String base = 
	     f.getName() == Constants.idInit || f.getName() == Constants.idClassInit 
	     ? className 
	     : className + "__" + fieldName; 
	return base;
    }
}
