/*
 * Builds the C and C++ identifiers the native compiler emits for classes, methods and fields,
 * joining fixed prefixes to names converted by JavaName.toCPP and interning each result through
 * Identifier.lookup. Most function names also carry timestampPrefix, so mappers built with
 * different header stamps give different function names for the same class. Field and method names
 * both go through fieldDefinition, which caches one NameMapperFieldTableEntry per FieldDefinition
 * in a lazily created Hashtable. On a cache miss, computeEncacheFieldMapping adds a suffix when
 * the class holds several members of the same name, and updates the counters that dumpStatistics
 * prints.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Hashtable;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;

public final
class NameMapper
{
    /**
     * Being a final true constant, it makes dumpStatistics print every time it is called.
     */
    private final boolean PROFILE = true;

    /**
     * Incremented once per fieldDefinition call, hit or miss.
     */
    long lookupTotal;
    long lookupMisses;
    /**
     * Counts every step taken along a getNextMatch chain, summed over all misses.
     */
    int collisions;
    int longestCollisionChain;
    /**
     * Counts members that got a numeric collision suffix after being found in their match chain.
     */
    int xrefFieldCount;
    
    static String cppPrefix = "JTC";
    /**
     * Computed once at class load from cppPrefix, giving the lower-case form used for function
     * names while cppPrefix is used for macro names.
     */
    static String cPrefix = cppPrefix.toLowerCase();
    /**
     * Either empty or "_" followed by the header stamp; it is inserted right after the prefix of
     * every timestamped function name.
     */
    String timestampPrefix;
    /**
     * Either empty or the schema name wrapped in dashes, placed in front of library logical names.
     */
    String libNameSchemaPrefix;
    static String propertiesFileName = "incremental-configuration.res";
    /**
     * Maps each FieldDefinition to its cached entry; created on first use by getFieldNameTable.
     */
    private Hashtable fieldNameTable = null;

    public
    NameMapper() 
    {
        // The current time in hex serves as the stamp, so each run yields fresh function names,
        // and no schema prefix is used.
        this(Long.toHexString(System.currentTimeMillis()), null);
    }
    
    public
    NameMapper(String hdrTS, String schemaName) 
    {
        // For example, a stamp "1f" gives "_1f" and a schema "S" gives "-S-"; null gives an empty
        // string so names simply lose that part.
        timestampPrefix = (hdrTS == null) ? "" : ("_" + hdrTS);
        libNameSchemaPrefix = (schemaName == null) ? "" : ("-" + schemaName + "-");
    }
    
    /**
     * Uses only the simple converted member name, with no class or collision suffix: prefix "JTGF"
     * and a static member x give "JTGFS_x", an instance member gives "JTGF_x".
     */
    protected Identifier accessorAlias( FieldDefinition f, String prefix )
    {
        {
            String nam = fieldDefinitionSimpleCName( f );
	    if( f.isStatic() ) {
		return Identifier.lookup( prefix + "S_" + nam );
	    } else {
		return Identifier.lookup( prefix + "_" + nam );
	    }
	}
    }
    
    public Identifier
    callDriverFuncName(Identifier ftnName, ClassDefinition clsDef)
    {
        return callDriverName(ftnName, clsDef, "d");
    }
    
    public Identifier
    callDriverMissFuncName(Identifier ftnName, ClassDefinition clsDef)
    {
        return callDriverName(ftnName, clsDef, "dm");
    }

    private Identifier
    callDriverName(Identifier ftnFieldName, ClassDefinition clsDef, String funcPrefix)
    {
	// Splits the given name at its first underscore: with ft "ABC_x", funcPrefix "d", stamp "_t"
	// and class name "K" the result is "abcd_t_K_7__x". If ft has no underscore, indexOf returns
	// -1 and substring throws StringIndexOutOfBoundsException.
	String ft                = ftnFieldName.toString ();
	final int lastLeftParen  = ft.indexOf( '_' );
	return Identifier.lookup(ft.substring(0,lastLeftParen).toLowerCase()
                                 + funcPrefix
				 + timestampPrefix + "_"
				 + className( clsDef )
				 + "_7_" 
				 + ft.substring( lastLeftParen ));
    }

    protected Identifier classAlias( ClassDeclaration cdecl )
    {
        // Uses the unqualified class name, whereas classIndex and interfaceIndex use the full
        // name; the array fixup keeps the macro a legal C identifier.
        final String classAliasMacroPrefix = (cppPrefix + "L_");
	return Identifier.lookup( classAliasMacroPrefix +
	      fixupArrayClassName( JavaName.toCPP( cdecl.getName().getName().toString() )) );
    }
    
    public Identifier classBidirectFptrTable( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "bft" );
    }
    
    public Identifier classCookieFunc(ClassDefinition c)
    {
        return classNameDerivedFunc(c, cPrefix + "digestf");
    }

    public Identifier classDigest(ClassDefinition c)
    {
        return classNameDerivedFunc(c, cPrefix + "digest");
    }

    public Identifier classFptrFunc( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "entry" );
    }
    
    public Identifier classFptrTable( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "fptrtable" );
    }
    
    public Identifier classFptrVector( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "fptrvect" );
    }
    
    /**
     * Fully qualified name, whereas className gives the simple name and classQualifier the package
     * part.
     */
    public static String classFullName(ClassDefinition cd)
    {
        return JavaName.toCPP(cd.getName().toString());
    }
        
    protected
    Identifier classIndex(ClassDeclaration cdecl)
    {
        final String classIndexMacroPrefix = (cppPrefix + "I_");
	String nam = JavaName.toCPP( cdecl.getName().toString() );
	return Identifier.lookup( classIndexMacroPrefix + fixupArrayClassName(nam) );
    }
    
    public Identifier classInlineCacheSizeFunc( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "icsize" );
    }
    
    /**
     * For package "a.b" with schema prefix "-S-" this yields "-S-a-b".
     */
    public Identifier classLibraryLogicalName( ClassDefinition c )
    {
	/* Get the package portion of the class name and change all '.' to '-' 
	**/
	return Identifier.lookup( libNameSchemaPrefix + 
            c.getName().getQualifier().toString().replace('.','-'));
    }
    
    public Identifier classMethodBidirectTableFunc( ClassDefinition c )
    {
	return classNameDerivedFunc(c, cPrefix + "fbft");
    }
    
    public Identifier classMethodFptrLoaderInitFunc(ClassDefinition cd)
    {
        return classNameDerivedFunc(cd, cPrefix + "fptconsup");
    }
    
    public static String className(ClassDefinition cd)
    {
        return JavaName.toCPP(cd.getName().getName().toString());
    }
    
    /**
     * Shared by all the class-level table and function names: prefix, then stamp, then "_", then
     * the full class name, e.g. "jtcentry" + "_t" + "_" + classFullName(c).
     */
    public
    Identifier classNameDerivedFunc( ClassDefinition c, String prefix )
    {
	return Identifier.lookup( prefix
				    + timestampPrefix 
				    + "_"
				    + classFullName( c ));
    }
    
    public
    Identifier classOutputFileNameRoot( ClassDefinition c )
    {
	return Identifier.lookup(classOutputFileNameString(c.getName()));
    }
    
    /**
     * For example "p.A$B" becomes "p_A-B"; no stamp is added, so file names stay the same across
     * runs.
     */
    public
    String classOutputFileNameString( Identifier cname )
    {
	String xname = cname.toString();
	return xname.replace( '.', '_' ).replace( '$', '-' );
    }

    public
    Identifier classPrivateHeaderFileToken( ClassDefinition c )
    {
	return Identifier.lookup(cppPrefix
				   + "PRIVATE_"
				   + classFullName( c ));
    }

    public
    Identifier classPublicHeaderFileToken( ClassDefinition c )
    {
	return Identifier.lookup(cppPrefix 
				   + "PUBLIC_" 
				   + classFullName( c ));
    }
    
    public static String classQualifier(ClassDefinition cd)
    {
        return JavaName.toCPP(cd.getName().getQualifier().toString());
    }
    
    public Identifier classStubFptrTable( ClassDefinition c )
    {
	return classNameDerivedFunc( c, cPrefix + "fptrstubtable" );
    }
    
    /**
     * Drops everything up to and including the first underscore, so "JTCI_x" becomes "JTCCI_x";
     * with no underscore indexOf gives -1 and the whole string is kept.
     */
    public static String classToinstantiatableClassMacroName( Identifier cnam )
    {
        final String instantiatableClassCacheIndexMacroPrefix = (cppPrefix + "CI_");
	String s = cnam.toString();
	int uscorePos = s.indexOf('_');
	return instantiatableClassCacheIndexMacroPrefix + s.substring(uscorePos+1);
    }

    /**
     * getFirstMatch returns the first member of the class with this name; when that is fd itself
     * no suffix is added, so the first-declared member keeps the plain name.
     */
    private NameMapperFieldTableEntry computeEncacheFieldMapping(FieldDefinition fd)
    {
        lookupMisses++;

	String className = classFullName(fd.getClassDefinition());
	String fieldName = fieldDefinitionSimpleCName(fd);
	String collisionSuffix = "";
        {
	    final FieldDefinition firstCollidingName = 
		fd.getClassDefinition().getFirstMatch(fd.getName());
	    if (firstCollidingName != fd) {
		if (firstCollidingName != null) {
		    // Counting starts at 1 for the first match, so the second member in the chain gets
		    // "__1", the third "__2", and so on.
		    int collisionCount = 1;
		    
		    FieldDefinition fdlk;
		    for (fdlk = firstCollidingName.getNextMatch(); 
			     fdlk != null; 
			     fdlk = fdlk.getNextMatch()) {
			collisions++;
			if (fdlk == fd) {
			    break;
			}
			collisionCount++;
		    }

		    // The loop ends either on fd or at the chain end; reaching the end means fd was not
		    // among the matches, so the identity hash code in hex becomes the suffix instead.
		    if (fdlk != fd) {
			System.out.println("-- did not find entry for f: " + fd);
			collisionSuffix = "__0x" + Integer.toHexString(fd.hashCode());
		    } else {
			collisionSuffix = "__" + Integer.toString(collisionCount);
			xrefFieldCount++;
		    }

		    // When fd was not found, collisionCount is the full chain length at this point.
		    if (collisionCount > longestCollisionChain) {
			longestCollisionChain = collisionCount;
		    }
		} else {
		    // No member of that name exists in fd's own class, so the identity hash code is used
		    // as the suffix.
		    ClassDefinition cd = fd.getClassDefinition();
		    System.out.println("-- possible xref f: " + fd + " " + cd );
		    collisionSuffix = "__0x" + Integer.toHexString(fd.hashCode());
		}
	    }
	}
	
	NameMapperFieldTableEntry entry = new NameMapperFieldTableEntry(fd, className, fieldName, collisionSuffix);
	// Stored before returning so later lookups of the same FieldDefinition hit the cache and get
	// the same suffix.
	getFieldNameTable().put(fd, entry);
	return entry;
    }
    
    private Hashtable computeFieldNameTable()
    {
        final float ratio = 0.5f;
        final int initialCapacity = 101;
        // A low load factor of 0.5 keeps chains short at the cost of space; the table rehashes
        // once it is half full.
        return new Hashtable(initialCapacity, ratio); 
    }
    
    /**
     * Prints the label and value pairs from statisticsInfo on one line, space separated, inside
     * braces.
     */
    void dumpStatistics(Translator t)
    {
        if (PROFILE) {
            Object[] info = statisticsInfo();
            System.out.print("\n-- NameMapper statistics {");
            for(int i = 0; i < info.length; i++) {
                System.out.print(" " + info[i]);
            }
            System.out.print("}");
        }
    }
    
    private Identifier fieldAccessor(FieldDefinition f, String pubPrefix, String prvPrefix )
    {
	String prefix;
	    // Static members take the public prefix, instance members the private one; the rest of the
	    // name is the cached mapped name.
	    prefix = f.isStatic() ? pubPrefix : prvPrefix;
	return Identifier.lookup( prefix + mapField( f ));
    }
    
    /**
     * Fields and methods share this cache, so a name is computed once per FieldDefinition and
     * repeated calls return the same string.
     */
    private
    String fieldDefinition(FieldDefinition fd)
    {
        lookupTotal++;

	NameMapperFieldTableEntry entry = (NameMapperFieldTableEntry)getFieldNameTable().get(fd);
	if (entry == null) {
	    entry = computeEncacheFieldMapping(fd);
	}
	return entry.getCPPNameAsString();
    }
    
    private static String fieldDefinitionSimpleCClassName( FieldDefinition f )
    {
        return className( f.getClassDefinition() );
    }
    
    private static String fieldDefinitionSimpleCName( FieldDefinition f )
    {
	return JavaName.toCPP( f.getName().toString() );
    }

    /**
     * Produces e.g. "JTCSFGET_" plus the mapped name for a static field, "JTCFGET_" plus it
     * otherwise.
     */
    public Identifier fieldGetter(FieldDefinition f)
    {
	return fieldAccessor( f, 
			    cppPrefix + "SFGET_",
			    cppPrefix + "FGET_");
    }
    
    public Identifier fieldSetter(FieldDefinition f)
    {
	return fieldAccessor( f, 
			    cppPrefix + "SFSET_",
			    cppPrefix + "FSET_");
    }
    
    private String fixupArrayClassName(String s)
    {
	/* Array class names contain '[' and ';', which are not valid in C identifiers.
	**/
	return s.replace('[','_').replace(';','_');
    }
    
    public Identifier functionName(FieldDefinition f)
    {
	return Identifier.lookup(functionNameString(f));
    }
    
    /* Aliases never get suffixes.
    **/
    public Identifier functionNameAlias(FieldDefinition f)
    {
	return Identifier.lookup(functionNameAliasString(f));
    }
    
    /**
     * Tested in this order: class initializer, constructor, then static or virtual. Only simple
     * names are used, with no stamp and no collision suffix, so members sharing a name share an
     * alias.
     */
    public String functionNameAliasString( FieldDefinition f ) 
    {
	if (f.getName() == Constants.idClassInit) {
	    return cppPrefix + "FCLINIT_" + fieldDefinitionSimpleCClassName( f );
	} else if( f.isConstructor() ) {
	    return cppPrefix + "FC_" + fieldDefinitionSimpleCClassName( f );
        } else {
            String nam = fieldDefinitionSimpleCName( f );
	    if( f.isStatic() ) {
		return cppPrefix + "FS_" + nam;
	    } else {
		return cppPrefix + "FV_" + nam;
	    }
	}
    }
    
    public 
    String functionNameString(FieldDefinition f)
    {
	// Computed before the branch because every case appends it: a static method whose mapped name
	// is "K__m__1", with stamp "_t", gives "jtcfs_t_K__m__1".
	String mapping = timestampPrefix + "_" + mapMethod(f);
	final Identifier name = f.getName ();
	if (name == Constants.idClassInit) {
	    return cPrefix + "fclinit" + mapping;
	} else if (f.isConstructor()) {
	    return cPrefix + "fc" + mapping;
	} else if (f.isStatic()) {
	    return cPrefix + "fs" + mapping;
	} else {
	    return cPrefix + "fv" + mapping;
	}
    }
    
    public Hashtable getFieldNameTable()
    {
	// Lazy creation means the table exists only once a field or method name is first mapped.
	if (fieldNameTable == null) {
	    fieldNameTable = computeFieldNameTable(); 
	}
	return fieldNameTable; 
    }

    protected Identifier getterAlias( FieldDefinition f )
    {
	// The prefix is a literal and does not follow cppPrefix.
	return accessorAlias( f, "JTGF" );
    }
    
    protected Identifier interfaceIndex( ClassDeclaration cdecl )
    {
        final String interfaceIndexMacroPrefix = (cppPrefix + "II_");
	String nam = JavaName.toCPP( cdecl.getName().toString() );
	return Identifier.lookup( interfaceIndexMacroPrefix + fixupArrayClassName(nam) );
    }
    
    /**
     * Same order of cases and same mapped tail as functionNameString, with "is" placed before the
     * kind letters.
     */
    public String interpreterStubFunctionNameString(FieldDefinition f)
    {
	String mapping = timestampPrefix + "_" + mapMethod(f);
	if( f.getName() == Constants.idClassInit) {
	    return cPrefix + "isfclinit"  + mapping;
	} else if (f.isConstructor()) {
	    return cPrefix + "isfc" + mapping;
	} else if (f.isStatic()) {
	    return cPrefix + "isfs" + mapping;
	} else {
	    return cPrefix + "isfv" + mapping;
	}
    }
    
    public String mapField(FieldDefinition fd)
    {
        return fieldDefinition(fd);
    }
    
    public String mapMethod(FieldDefinition mdef)
    {
        return fieldDefinition(mdef);
    }
    
    public Identifier methodCall( FieldDefinition f  )
    {
	return Identifier.lookup(cppPrefix + "MCALL_"
                    + mapMethod( f ));
    }
    
    /* Aliases never get suffixes.
    **/
    public Identifier methodCallAlias( FieldDefinition f )
    {
        // Constructors are named after the simple class name, so all constructors of a class share
        // one alias; other methods use "S_" for static and "V_" for virtual.
        if (f.isConstructor()) {
            final String className = fieldDefinitionSimpleCClassName( f );
	    return Identifier.lookup( cppPrefix + "TOR_" + className );
	} else {
            final String fieldName = fieldDefinitionSimpleCName( f );
            if (f.isStatic()) {
	        return Identifier.lookup(  cppPrefix + "S_" + fieldName);
	    } else {
		return Identifier.lookup( cppPrefix + "V_" + fieldName);
	    }
	}
    }
    
    /**
     * Unlike methodCallAlias, this uses the mapped name, which carries the class name and any
     * collision suffix.
     */
    public Identifier methodCallWithClass(FieldDefinition f)
    {
        final String mname = mapMethod(f) ;
        if (f.isConstructor()) {
	    return Identifier.lookup(cppPrefix + "TOR_" + mname);
	} else {
	    return Identifier.lookup(cppPrefix + "MCNV_" + mname);
	}
    }

    /**
     * Non-constructors always get "NV_" here, whatever their static flag.
     */
    public Identifier methodSpecialCallAlias( FieldDefinition f )
    {
	if (f.isConstructor()) {
            final String className = fieldDefinitionSimpleCClassName( f );
	    return Identifier.lookup( cppPrefix + "TOR_" + className );
	} else {
	    final String fieldName = fieldDefinitionSimpleCName( f );
	    return Identifier.lookup( cppPrefix + "NV_" + fieldName);
	}
    }
    
    public Identifier methodVtblGetter( FieldDefinition f  )
    {
	return Identifier.lookup(cppPrefix + "MTGET_" + mapMethod( f )); 
    }
    
    public Identifier methodVtblOffset(FieldDefinition f)
    {
	return Identifier.lookup( cppPrefix + "MTIDX_" + mapMethod(f));
    }
    
    public Identifier methodVtblSetter( FieldDefinition f  )
    {
	return Identifier.lookup(cppPrefix + "MTSET_" + mapMethod( f ));
    }

    protected Identifier setterAlias( FieldDefinition f  )
    {
	return accessorAlias( f, "JTPF" );
    }
    
    /**
     * Label and value entries alternate, so the array length is twice the number of statistics;
     * Identifier.lookupCount is read from Identifier rather than from this mapper.
     */
    Object[] statisticsInfo()
    {
        return new Object[] {
            "Identifier.lookupCount", new Long(Identifier.lookupCount),
            "lookupTotal", new Long(lookupTotal),
	    "lookupMisses", new Long(lookupMisses),
	    "collisions", new Long(collisions),
	    "longestCollisionChain", new Long(longestCollisionChain),
	    "xrefFieldCount", new Long(xrefFieldCount),
	};
    }
    
    public String structFieldNameString( FieldDefinition fd )
    {
	return "jtcfd_" + mapField( fd );
    }
}
