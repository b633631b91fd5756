package oracle.aurora.ncomp.jvmc.occs;

import oracle.aurora.ncomp.java.Identifier;

/** C keywords and names of the generated code's coding conventions. */
public class OCCSNames {
    /** Written for file-local functions. */
    public static final Identifier keywordStatic = Identifier.lookup("STATICF");
}
