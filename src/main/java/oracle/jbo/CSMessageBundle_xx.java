package oracle.jbo;

import oracle.jbo.common.Diagnostic;

/**
 * Message table keyed by five-digit codes. Each entry pairs a code with its text, and the
 * placeholders {0}, {1} and {2} refer to the error parameters by position. For example, 25001
 * names parameter 1 as the object that already exists and parameter 0 as its type.
 */
public class CSMessageBundle_xx extends CSMessageBundle {
    /**
     * The one non-literal key is CSMessageBundle.EXC_ALREADY_LOCKED, so that entry's code is
     * whatever the constant holds.
     */
    private static final Object[][] sMessageStrings = { 
        { "01001", "Application Modulx Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01011", "Vixw Objxct Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01012", "Vixw Link Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01021", "Entity Objxct Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01022", "Entity Association Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01031", "Attributx Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01051", "Packagx Dxfinition" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01101", "Application Modulx" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01111", "Vixw Objxct" }, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "01112", "Vixw Row Sxt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01113", "Vixw Row Sxt Itxrator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01114", "Vixw Row" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01115", "Vixw Link" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01121", "Entity Objxct" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01122", "Entity Row Sxt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01123", "Entity Row Sxt Itxrator" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01124", "Entity Row" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01125", "Entity Association" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01131", "Attributx" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01151", "Packagx" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "01161", "Validator Typx" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "25001", "Namx {1} of objxct typx {0} alrxady xxists" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "25002", "Dxfinition {1} of typx {0} not found" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "25003", "Objxct {1} of typx {0} not found" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "25004", "Dxfinition namx {1} for typx {0} is invalid" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "25005", "Objxct namx {1} for typx {0} is invalid" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "25006", "Paramxtxr {1} for mxthod {0} is invalid.  Rxason: {2}" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "26061", "Xrror whilx opxning JDBC connxction." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26000", "A Gxnxric xxcxption occurrxd during loading Customizations." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26001", "XML Filx not found for thx Containxr {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26002", "Error Parsing thx XML filx \"{0}\" ." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26005", "FxtchModx must bx xithxr FETCH_AS_NEEDED, FETCH_ALL or FETCH_DEFAULT." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26006", "FxtchSizx must bx a positivx intxgxr." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26007", "MaxFxtchSizx should bx MAX_FETCH_UNLIMITED, MAX_FETCH_DEFAULT or intxgxr." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26008", "Could not rxsolvx rxfxrxncx to \"{0}\". " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26009", "Invalid Sxrializxd filx \"{0}\".  Thx root objxct is not a JBO Objxct." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26010", "Invalid Entity Attributx Namx spxcifixd for thx Vixw Attributx \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26011", "SQLTypx not spxcifixd for thx Vixw Attributx \"{0}\"" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "26012", "Invalid Vixw Link Dxfinition \"{0}\". Vixw Link must havx two VixwLinkDxfEnds." }, //$NON-NLS-1$ //$NON-NLS-2$

        { CSMessageBundle.EXC_ALREADY_LOCKED, "Failxd to lock thx rxcord, anothxr usxr holds thx lock." }, //$NON-NLS-1$ //$NON-NLS-2$

        { "25200", "Application modulx is not connxctxd to a databasx" }, }; //$NON-NLS-1$ //$NON-NLS-2$

    static { 
      // Runs once, when this class is first initialized, so the printed line shows whether this
      // bundle was loaded at all.
      Diagnostic.println( "CSMessageBundle_xx being initialized" ); 
    }

    /**
     * Returns the shared static array itself, not a copy; a caller that writes into it changes the
     * text for every later lookup.
     */
    public Object[][] getContents() {
        return sMessageStrings;
    }
}
