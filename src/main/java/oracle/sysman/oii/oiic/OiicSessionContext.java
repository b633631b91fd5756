package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 *   Manages variables associated with a session/profile. The session
 *   variables persist between sessions and can be re-used.
 **/
public class OiicSessionContext implements OiisVariableOwner
{

    /**
     * Fields for debugging:
     **/

    private static final boolean s_debug = false;

    // Debug category of this class.
    private static final int s_debugCategory = 4;

   private OiiiCompInstallID m_compID;

    // The session this context belongs to.
    private OiicPullSession m_pullSession;

    /**
     *   Contains local OiisVariables.
     **/

    private Hashtable m_varTable;

    /**
     *   The OiiozResponseFileManager used by this OiicSessionContext.
     **/

    private static OiiozResponseFileManager m_responseMgr;

    /**
     * Sentinel for "no response file", so a response file literally named NONE is never loaded.
     */
    public static final String S_UNSET_RSPFILENAME = "NONE";

    /**
     *   Constructor. Creates all session variables, typed where the
     *   type is known.
     **/

    protected OiicSessionContext ( OiicPullSession pullSession )
    {
        this.m_pullSession = pullSession;

        // The table must exist before addVariable is called in the loop below.
        this.m_varTable = new Hashtable();

        // Used only by hashCode.
        this.m_compID = OiicPullSession.sessionContextID;

        // These are typed templates with a null owner. Only their types are copied. A name in
        // varNames with no matching template, such as INVENTORY_LOCATION, keeps the default type
        // of OiisVariable.
        Vector comps =
                OiixVectorOps.union( getSessionVariables(), getToplevelVariables() );

        for ( int i = 0; i < this.varNames.length; i++ )
        {
            OiisVariable var = new OiisVariable( this, this.varNames[i] );

            // Adding variable type (OiisVariable) if known
            int compIndx = OiixVectorOps.vectIndexOf( comps, var );
            if ( compIndx != -1 )
            {
                var.setType(
                        ( (OiisVariable) comps.elementAt( compIndx ) ).getType() );
            }

            // add the variable to the session context
            addVariable( var );
        }
    }

    /**
     * Sets a BOOL variable. In silent mode with isStarting set, the
     * value becomes an advised 'false'. Otherwise, if the variable has
     * no value, it gets the given 'initial' value; if its value is
     * 'true', only the 'advice' portion of the OiisAdvisedValue held by
     * the variable is changed.
     *
     * @param - varName, a variable name
     * @param - initial, an initial value. Used when variable
     *          has no value associated with it.
     * @param - advice, a new 'advice' value for the varibale
     * @param - isStarting, whether silent mode forces the value to 'false'
     **/

    private void setBoolVar( String varName,
                             boolean initial,
                             boolean advice,
                             boolean isStarting )
    {
        OiisVariable var;
        Boolean val;

        var = getVariable( varName );
        // The value is read and cast outside the try, so the variable must already be registered
        // and must hold a Boolean or null.
        val = (Boolean)(var.getValue());
        try
        {
            // In silent mode a starting session forces an advised false, whatever the variable
            // held. Otherwise an empty variable takes 'initial' unadvised, a true value only has
            // its advice replaced, and a false value is left alone.
            if (OiicPullSession.isSilentMode() && isStarting)
                var.setValue(new OiisAdvisedValue(new Boolean(false),true));
            else if (var.getValue() == null)
                var.setValue(new OiisAdvisedValue(new Boolean(initial),false));
            else if (val!=null && val.booleanValue())
              var.setAdvice (advice);
        }
        catch (Exception ex)
        {
            // A failed set is only printed, and the variable keeps its previous value.
            ex.printStackTrace();
        }
    }

    private void setStringVar( String sysPropName,
                               String sessionVarName,
                               boolean advice,
                               boolean canonize )
                                 throws OiisVarSettingException
    {
        // An absent property leaves the session variable as it was. Only the source location is
        // converted to canonical form.
        String propVal = System.getProperty(sysPropName);
        if (propVal != null)
        {
            if (canonize)
              propVal = OiiiSourceAccess.getCanonicalForm(propVal);
            m_pullSession.bindSessionVariable(
                      sessionVarName,
                      new OiisAdvisedValue(propVal, advice));
        }
    }

    public void setVariables()
    {
        try
        {
            // Used only as !isStarting, so values taken from system properties are bound with
            // advice false.
            boolean isStarting = true;
            // Runs before the overrides and the per-variable setVariable calls below. If the
            // property names a file, it replaces any manager created earlier.
            createResponseFileManager();

            // Override some session variables with given values, if any.

            setStringVar(
                "oracle.installer.sourceLoc",
                FROM_LOCATION,
                !isStarting,
                true);

            setStringVar(
                "oracle.installer.ORACLE_HOME",
                ORACLE_HOME_VAR_NAME,
                !isStarting,
                false);

            // -targetStg <dir>: the stage session's target stage, products.jar in that directory
            String targetStg = System.getProperty("oracle.installer.targetStg");
            if (targetStg != null)
              m_pullSession.bindSessionVariable(STAGE_TO_LOCATION, new OiisAdvisedValue(targetStg.endsWith(".jar")
                ? targetStg : new File(targetStg, "products.jar").getPath(), !isStarting));

            // When no home name is required, the name is bound to an empty string with advice true
            // instead of being read from the system property.
            if (OiipgOracleHomes.isOHNameRequired())
              setStringVar(
                "oracle.installer.ORACLE_HOME_NAME",
                ORACLE_HOME_NAME_VAR_NAME,
                !isStarting,
                false);
            else
              m_pullSession.bindSessionVariable(
                ORACLE_HOME_NAME_VAR_NAME,
                new OiisAdvisedValue("",true));
        }
        catch(Exception ex)
        {
          // One failing override skips the rest of this block, but the per-variable setting below
          // still runs.
          ex.printStackTrace();
        }

        // Let each session variable set its own value.

        for ( int i = 0; i < this.varNames.length; i++ )
        {
            OiisVariable var;

            var = getVariable( this.varNames[i] );
            try
            {
                // Each variable computes its own value. One failure is printed and does not stop
                // the others.
                var.setVariable(null);
            }
            catch (OiifbCancelException ex)
            {
                ex.printStackTrace();
            }
            catch (OiisVarSettingException ex)
            {
                ex.printStackTrace();
            }
        }

        // The earlier isStarting was scoped to the try block above. This one drives the setBoolVar
        // calls, which turn every SHOW_* variable off in silent mode.
        boolean isStarting = true;

        // All the set*Var methods below have the following
        // arguments: name of a variable, value to be substituted
        // in case of an empty value of the variable, and 'advice'
        // value, and whether it is the starting session (to
        // re-set certain variables values).

        // Session variables
        setBoolVar (SHOW_COMP_LOC,            true, false, isStarting);
        setBoolVar (SHOW_CUSTOM_TREE,         true, false, isStarting);
        setBoolVar (SHOW_SUMMARY,             true, false, isStarting);
        setBoolVar (SHOW_INSTALL,             true, false, isStarting);
        setBoolVar (SHOW_REQCONFIGTOOL,       true, false, isStarting);
        setBoolVar (SHOW_OPTCONFIGTOOL,       true, false, isStarting);
        setBoolVar (SHOW_RELEASENOTES,        true, false, isStarting);
        setBoolVar (SHOW_ENDSESSION,          true, false, isStarting);
        setBoolVar (SHOW_SPLASH,              true, false, isStarting);
        setBoolVar (SHOW_WELCOME,             true, false, isStarting);
        setBoolVar (SHOW_ROOTCONFIRM,         true, false, isStarting);
        setBoolVar (SHOW_EXITCONFIRM,         true, false, isStarting);
        // isStarting is false here, so silent mode does not force NEXT_SESSION and
        // NEXT_SESSION_ON_FAIL to false.
        setBoolVar (NEXT_SESSION,             true, false, false);
        setBoolVar (NEXT_SESSION_ON_FAIL,     true, false, false);
    }


    /**
     * Creates and sets the variables for the SESSION context that depend
     * on the number of disks of the staged media.
     **/
    public void setDiskVariables()
    {
        OiiiStageInventory invRef     = m_pullSession.getSourceAccess().
              getStageInventory();
        // With one disk or fewer nothing is created. With 3 disks this creates LOCATION_FOR_DISK2
        // and LOCATION_FOR_DISK3.
        int  totalDisks = OiiiTargetAreaControl.getTotalDisks(invRef);

        // Only locations of disk 2..N need to be saved.
        if ( totalDisks > 1 )
        {
            for (int i = 2; i <= totalDisks; i++)
            {
                String locThisDiskName = DISK_LOCATION + i;
                // addVariable replaces any variable already registered under this name.
                OiisVariable locThisDiskVar = new OiisVariable(this, locThisDiskName);
                locThisDiskVar.setType(OiisVariable.STRING);
                addVariable(locThisDiskVar);
                try
                {
                    locThisDiskVar.setVariable(null);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }


    /**
     * m_responseMgr is static. Setting it through one context changes it for all contexts and for
     * isDlgToBeShown.
     */
    public OiiozResponseFileManager getResponseFileManager()
    {
        return m_responseMgr;
    }


    public void setResponseFileManager( OiiozResponseFileManager responseFileManager )
    {
        OiicSessionContext.m_responseMgr = responseFileManager;
    }


    /**
     * The manager is left unchanged when the property is absent or equals S_UNSET_RSPFILENAME. On
     * an IOException the property is set to S_UNSET_RSPFILENAME, so later calls and
     * isResponseFileUsed treat the response file as unset.
     */
    public static void createResponseFileManager()
    {
        String rspfile =
          System.getProperty( "oracle.installer.responseFile" );

        if ( rspfile != null && !(rspfile.equals( S_UNSET_RSPFILENAME ) ) )
        {
            try
            {
                m_responseMgr = new OiiozResponseFileManager();
                m_responseMgr.addResponseFile( rspfile );
            }
            catch ( IOException ex )
            {
                unsetResponseFile();
            }
        }
    }


    /**
     * Writes through to the JVM-wide system properties and drops the static manager for every
     * context.
     */
    public static void unsetResponseFile()
    {
        Properties currentProps = System.getProperties();
        currentProps.put("oracle.installer.responseFile",S_UNSET_RSPFILENAME);
        System.setProperties(currentProps);
        m_responseMgr = null;
    }

    /**
     * Unlike createResponseFileManager, this also treats an empty property value as unused.
     */
    public static boolean isResponseFileUsed()
    {
        String filename = System.getProperty("oracle.installer.responseFile");
        if (filename != null &&
            filename.length() != 0 &&
            !(filename.equals(S_UNSET_RSPFILENAME))
          )
          return true;
        else
          return false;
    }
    /**
     * Returns OiisVariable associated with given name.
     * Variable name is looked up in a case-independent way.
     **/

    public OiisVariable getVariable( String name )
    {
        // Both lookup and insertion upper-case with the default locale, so keys only agree while
        // the locale stays the same. A null name throws.
        String kname = name.toUpperCase();
        return ((OiisVariable)(this.m_varTable.get(kname)));
    }

    /**
     * Adds a variable to session context, keyed by its
     * name converted into upper case.
     **/

    public void addVariable( OiisVariable var )
    {
        String kname = var.getName().toUpperCase();
        // An existing variable with the same upper-cased name is replaced.
        this.m_varTable.put( kname, var );
    }


    public OiicPullSession getSession()
    {
        return m_pullSession;
    }

    private String genSessionContextLoc()
    {
        return m_pullSession.getTargetAreaControl().
                   genFileSysLoc( "sessionContext.ser" );
    }

    /**
     * File layout: an int count, then for each variable its upper-cased name (UTF), its advice
     * flag and its value object. readContext reads the same fields in the same order. Every value
     * must be serializable for writeObject to succeed.
     */
    public void writeContext()
            throws IOException
    {
        java.io.OutputStream theOutOStream;
        ObjectOutputStream theOutStream = null;

        String ctxFileLoc = genSessionContextLoc();

        theOutOStream = new FileOutputStream( ctxFileLoc );

        theOutStream = new ObjectOutputStream( theOutOStream );

        Enumeration varsEnum;
        int size;

        size = m_varTable.size();

        // The count goes first so the reader knows how many records follow. Hashtable order is
        // unspecified, but the reader keys records by name and does not depend on it.
        theOutStream.writeInt( size);

        varsEnum = m_varTable.elements();
        OiisVariable var;

        while ( varsEnum.hasMoreElements() )
        {
            var = (OiisVariable) varsEnum.nextElement();

            // names are stored in upper case
            String strName = var.getName().toUpperCase();
            theOutStream.writeUTF( strName);
            theOutStream.writeBoolean( var.getAdvice() );
            theOutStream.writeObject(var.getValue());
        }

        if ( theOutStream != null )
        {
          // Flush and close the object stream before the file stream it wraps.
          theOutStream.flush();
          theOutStream.close();
          theOutOStream.close();
        }

    }

    /**
     * Reads the layout written by writeContext. Stored names are already upper case, so they are
     * looked up in m_varTable directly. Every stored name must already be registered, including
     * any LOCATION_FOR_DISK<n> entries, which only setDiskVariables creates.
     */
    public void readContext()
            throws IOException, OiisVarSettingException, ClassNotFoundException
    {
        java.io.InputStream theInStream;
        ObjectInputStream theObjInStream = null;

        String ctxFileLoc = genSessionContextLoc();

        theInStream = new FileInputStream( ctxFileLoc );
        theObjInStream = new ObjectInputStream( theInStream );


         String nameVal;
         boolean isAdvised;
         Object varValue;
         int size;
         int i;
         OiisVariable var;

         // first read the number of stored variables
         size = theObjInStream.readInt();
         for (i = 0 ; i < size ; i++)
         {
           nameVal = theObjInStream.readUTF();
           isAdvised = theObjInStream.readBoolean();
           varValue = theObjInStream.readObject();

           // A null result here means the stored name has no registered variable, and the setValue
           // call below would then throw.
           var = (OiisVariable)m_varTable.get(nameVal);

           // A value the variable rejects is skipped, so the remaining stored variables are still
           // read.
           try
           {
             var.setValue( new OiisAdvisedValue( varValue, isAdvised));
           }
           catch ( OiifbCancelException ex )
           {
               ex.printStackTrace();
           }
           catch ( OiisVarSettingException ex )
           {
            // ignored
           }
         }
         if (theObjInStream!=null)
         {
           theObjInStream.close();
           theInStream.close();
         }

    }


    /**
     *   Returns hashcode for this OiisVariableOwner.
     **/

              public int hashCode()
              {
                  // Every context built while OiicPullSession.sessionContextID is unchanged
                  // returns the same hash code.
                  return this.m_compID.hashCode();
              }

    /**
     * The next three methods needed since they are abstract in
     * OiisVariableOwner
     **/

    /**
     * Returns an enumeration of all variables.
     **/

    public Enumeration getAllVariables() {
        return this.m_varTable.elements();
    }

    /**
     * Callers must accept null here; this context has no constants.
     */
    public Enumeration getConstants() {
        return null;
    }

    public OiisCompConstants getCompConstants() {
        return null;
    }

    /**
     *   Define the set of session context variables that should appear on a
     *   read-only basis to the users.
     **/
    public static Vector getDisplayROVarNames() {
        // Returns a new Vector on each call, so changing it does not touch s_roVarNames.
        Vector vec = new Vector();

        for( int i=0; i<s_roVarNames.length; i++)
          vec.addElement(s_roVarNames[i]);

        return vec ;
    }


    /**
     * Return true if a Dialog has to be displayed, false otherwise.
     * Only a response file can turn a dialog off.
     */
    public static boolean isDlgToBeShown(String varName)
    {
        // The manager is created lazily. If no response file is set it stays null, and each call
        // checks the property again.
        if (m_responseMgr == null)
                createResponseFileManager();

        boolean mustShow = true;
        if (m_responseMgr!=null) {
            OiisAdvisedValue stringVal = null;
            stringVal = m_responseMgr.getValue(varName,null,true);
            // Only a Boolean false hides the dialog. A missing entry, a non-Boolean value or true
            // keeps it shown.
            if (stringVal != null && stringVal.getValue() instanceof Boolean )
            {
                Boolean val = (Boolean)(stringVal.getValue());
                if (val != null && val.booleanValue() == false)
                    mustShow = false;
            }
        }
        return mustShow;
    }

    public static Vector getSessionVariables() {
         return constructVariablesVector(s_sessionVars, s_sessionVarsType);
    }

    public static Vector getToplevelVariables() {
        return constructVariablesVector( s_toplevelVars, s_toplevelVarsType );
    }

    /**
     * names and types are parallel arrays, so types must be at least as long as names.
     * s_sessionVars and s_sessionVarsType both hold 27 entries, and the toplevel pair both hold 2.
     */
    private static Vector constructVariablesVector(String[] names, int[] types)
    {
        Vector v = new Vector();
        OiisVariable var;

        for( int i = 0; i < names.length; i++ ) {

            var = new OiisVariable( null, names[i] );
            var.setType( types[i] );
            v.addElement( var );
        }

        return v;
    }

    /**
     * description is a resource key such as S_UNIX_GROUP_NAME_DESC. An empty defaultString leaves
     * the variable with no initial value. A non-empty one becomes an unadvised initial value.
     * defaultString must not be null.
     */
    private static OiisVariable createVariable
            ( String name
              , String description
              , String exString
              , String defaultString
              , int varType
              , boolean skipCalc
              , OiixJarResourceBundle jarResBundle
            )
    {

        String descKey = description;
        OiisVariable var = new OiisVariable( null, name );
        String ruleStr;
        String[] exStrings = new String[2];

        var.setType( varType );
        var.setDescription( description );
        var.setExported( true );

        // some variables do not provide any calculation method
        var.setCalcMethodPresent( !skipCalc );

        // set the Message Bundle for this variable
        var.setResourceBundle( jarResBundle );

        // Calling setInitialValue sets the initial value and
        // 'advice' of OiisAdvisedValue simultaneously.
        if( defaultString.equals("") == false) {
            var.setInitialValue
                    ( new OiisAdvisedValue ( defaultString, false ) );
        }

        // set All list strings
        ruleStr = OiixResourceBundle.getString( "S_EXAMPLE_FORMAT" );

        exStrings[0] = name;
        exStrings[1] = exString;

        // S_EXAMPLE_FORMAT takes the variable name as {0} and the example as {1}.
        var.setAllValueList( MessageFormat.format( ruleStr, exStrings ) );

        return var;
    }

    /**
     * Builds the list of exported session variables, each with its
     * description, example and default value, including the disk
     * location variables of the given stage inventory, the toplevel
     * component choices and the Show/DontShow variables.
     **/

    public static Vector getSessionVariablesList(OiiiStageInventory stginv)
    {
        Vector v = new Vector();
        OiisVariable var;
        OiixJarResourceBundle jarResBundle;
        String newLine = System.getProperty("line.separator");

        jarResBundle = new OiixJarResourceBundle(OiixResourceBundle.getBundle());

        // if the variable have values which are not required to be calculated using
        // a calcMethatod,then pass a true value to the function
        // to avoid unncessary invocation of calcMethod
        v.addElement(
                createVariable( UNIX_GROUP_NAME, "S_UNIX_GROUP_NAME_DESC",
                                "\"install\"", "",
                                OiisVariable.STRING, false,
                                jarResBundle ) );

        // Set the From Location to its default value
        String strFromLocation = new StringBuffer("\"..").
           append(File.separator).append("stage").
           append(File.separator).append("products.jar").
           append("\"").toString();
        //default value “../stage/products.jar”
        v.addElement
                (createVariable ( FROM_LOCATION,
                                 "S_FROM_LOCATION_DESC",
                                 strFromLocation,
                                 strFromLocation,
                                 OiisVariable.STRING,
                                 false,
                                 jarResBundle) );

        v.addElement
                (createVariable ( FROM_LOCATION_CD_LABEL,
                                 "S_FROM_LOCATION_CD_LABEL_DESC",
                                 "\"CD Label\"",
                                 "",
                                 OiisVariable.STRING,
                                 false,
                                 jarResBundle) );

        v.addElement(
                createVariable( NEXT_SESSION_RESPONSE, "S_NEXT_SESSION_RESPONSE_DESC",
                                "\"nextinstall.rsp\"", "",
                                OiisVariable.STRING, false,
                                jarResBundle ) );


        int allDisks = OiiiTargetAreaControl.getTotalDisks(stginv);

        // Only locations of disk 2..N need to be saved.
        // The location of disk 1 is recorded as FROM_LOCATION.
        if (allDisks > 1)
        {


            for (int i = 2; i <= allDisks; i++)
            {
                String locThisDiskName = DISK_LOCATION  + i;

                // For i = 2 on Unix this yields "../../Disk2" with quotes.
                String strLoc = new StringBuffer("\"..").append(File.separator).
                   append("..").append(File.separator).append("Disk").append(i).
                   append("\"").toString();
                v.addElement(
                        createVariable( locThisDiskName, "S_DISK_LOCATION_DESC",
                                        strLoc,
                                        strLoc,
                                        OiisVariable.STRING, false,
                                        jarResBundle ) );
            }
        }




        // if the variable have values which are not required to be calculated using
        // a calcMethatod,then pass a true value to the function
        // to avoid unncessary invocation of calcMethod

        v.addElement
                (createVariable ( ORACLE_HOME_VAR_NAME,
                                 "S_ORACLE_HOME_VAR_NAME_DESC",
                                 "\"C:\\OHOME1\"",
                                 "",
                                 OiisVariable.STRING,
                                  true,
                                 jarResBundle) );

        v.addElement
                (createVariable ( ORACLE_HOME_NAME_VAR_NAME,
                                 "S_ORACLE_HOME_NAME_VAR_NAME_DESC",
                                 "\"OHOME1\"",
                                 "\"OHOME1\"",
                                 OiisVariable.STRING,
                                 false,
                                 jarResBundle ) );

        String allValsCompsString = "";

        // Getting list of toplevel components
        Vector tplvlComps = stginv.getTopLevelComps(0);
        int numComps = tplvlComps.size();
        OiiiCompInstallID compInstID = null;
        String toplevelStr = "";
        Object[] objs = new Object[2];
        for (int i=0 ; i<numComps ; i++)
        {
        // Find out name and version IDs for top-level components
            compInstID = (OiiiCompInstallID)(tplvlComps.elementAt(i));
            OiiiCompInvEntry compEntry = stginv.getStageCompInvEntry(compInstID, new Vector());

        // For array of strings, display all top level comps to choose from
          String ruleStrC = OiixResourceBundle.getString( "S_ALL_VALUE_COMPS_FROMAT" );
          // Only the first top-level component supplies the example and default of
          // TOPLEVEL_COMPONENT. With no components, both are empty strings.
          if (i == 0 )
          {
            String toplevelStrRule = OiixResourceBundle.getString( "S_TOPLEVEL_COMP_FORMAT" );
            objs[0] = compInstID.getName();
            objs[1] = compInstID.getVersion().toString();
            toplevelStr = MessageFormat.format( toplevelStrRule, objs );
          }

          Object[] objsC = new Object[3];
          objsC[0] = compInstID.getName();
          objsC[1] = compInstID.getVersion().toString();
          objsC[2] = compEntry.getFullDisplayName();

          // Each line is formatted as name {0}, version {1} and display name {2}, and each is
          // prefixed with a line separator, so the list starts with one.
          allValsCompsString = allValsCompsString + newLine +
                                    MessageFormat.format( ruleStrC, objsC );
        }


        var  = createVariable( TOPLEVEL_COMPONENT,
                        "S_TOPLEVEL_COMPONENT_DESC" ,
                        toplevelStr ,
                        toplevelStr ,
                        OiisVariable.STRINGLIST, false ,
                        jarResBundle );

        // This replaces the example-only list that createVariable set. The components come first,
        // then the example line.
        String strChoicesS = allValsCompsString + newLine + var.getAllValueList();
        if( !strChoicesS.equals("") )
        {
          // The header lines S_CHOICES1_FORMAT and S_CHOICES_TOPLEVEL_FORMAT are placed before the
          // choices.
          String strRule = OiixResourceBundle.getString( "S_CHOICES1_FORMAT" );
          String strHeader = strRule + newLine;
          strRule = OiixResourceBundle.getString( "S_CHOICES_TOPLEVEL_FORMAT" );
          strChoicesS = strHeader + strRule + strChoicesS;
        }

        var.setAllValueList( strChoicesS );
        v.addElement(var);

        v.addElement( createVariable( SHOW_SPLASH, "S_SHOW_SPLASH_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        // Set the show_welcome screen to false
        v.addElement( createVariable( SHOW_WELCOME, "S_SHOW_WELCOME_DESC",
                "false", "false",
                       OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_COMP_LOC,
                                      "S_SHOW_COMP_LOC_DESC",
                                      "false","false",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        // Set the show_custom_tree screen to false
        v.addElement( createVariable( SHOW_CUSTOM_TREE,
                                      "S_SHOW_CUSTOM_TREE_DESC",
                                      "false","false",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_SUMMARY,
                                      "S_SHOW_SUMMARY_DESC",
                                      "true", "true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_INSTALL,
                                      "S_SHOW_INSTALL_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_REQCONFIGTOOL,
                                      "S_SHOW_REQCONFIGTOOL_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_OPTCONFIGTOOL,
                                      "S_SHOW_OPTCONFIGTOOL_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_RELEASENOTES,
                                      "S_SHOW_RELEASENOTES_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_ROOTCONFIRM,
                                      "S_SHOW_ROOTCONFIRM_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_ENDSESSION,
                                      "S_SHOW_ENDSESSION_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( SHOW_EXITCONFIRM,
                                      "S_SHOW_EXITCONFIRM_DESC",
                                      "true","true",
                                      OiisVariable.BOOL, false,
                                      jarResBundle ) );

        v.addElement( createVariable( NEXT_SESSION,
                "S_NEXT_SESSION_DESC",
                "true","true",
                OiisVariable.BOOL, false,
                jarResBundle ) );

        v.addElement( createVariable( NEXT_SESSION_ON_FAIL,
                "S_NEXT_SESSION_ON_FAIL_DESC",
                "true","true",
                OiisVariable.BOOL, false,
                jarResBundle ) );


        return v;
    }

    public static Vector getToplevelCompVarsList
    (OiiiStageCompInvEntry compInv, boolean compUpgradingFlag)
    {
        OiixJarResourceBundle jarResBundle = new OiixJarResourceBundle(OiixResourceBundle.getBundle());
        Vector v = new Vector();
        OiisVariable var;

        // temporary variables
        Locale aLoc = null;

        // The following variables are used when developing
        // list of All Value strings, if appropriate.
        String tmpval;
        String allValsComps;
        String allValsCompsS;
        String strRule, ruleStrS;
        String newLine = System.getProperty("line.separator");

        String strChoices;

        Object[] objs;

        // If a component contains more than one language, create a variable
        // COMPONENT_LANGUAGES whose initial value is the default locale, or
        // the first language of the component if the default locale is not
        // among them.
        Vector languages = compInv.getLanguages();
        int numLangs = languages.size();
        // COMPONENT_LANGUAGES exists only when the component has more than one language.
        if (numLangs > 1)
        {
             // component contains multiple languages --
             // create a variable for language (COMPONENT_LANGUAGES)
             var = new OiisVariable(null, COMPONENT_LANGUAGES);
             var.setType(OiisVariable.STRINGLIST);
             var.setDescription("S_COMPONENT_LANGUAGES_DESC");
             var.setResourceBundle(jarResBundle);

             String allValsLangs = "";
             boolean bLocFound = false;
             Locale defaultLoc = Locale.getDefault();
             for (int j = 0; j < numLangs; j++) {
               aLoc = (Locale)(languages.elementAt(j));
               // Locale.equals compares language, country and variant. With languages [en, fr] and
               // a default locale of en_US, no match is found and the initial value falls back to
               // "en".
               if (aLoc.equals(defaultLoc))
               {
                 bLocFound = true;
               }

               ruleStrS = OiixResourceBundle.getString( "S_ALL_VALUE_COMPS_FROMAT" );
               Object[] objsS = new Object[3];
               objsS[0] = aLoc.toString();
               // A single space fills the version slot, so the same three-part format used for
               // components also serves for languages.
               objsS[1] = " ";
               objsS[2] = OiixLanguage.getDisplayName(aLoc);

               allValsLangs = allValsLangs + newLine +
                 MessageFormat.format( ruleStrS, objsS );
             }
             if (bLocFound == false)
             {
               /* Make sure that the default locale exists, if not set it to zero indx loc */
               defaultLoc = (Locale)(languages.elementAt(0));
             }

             String ruleValueStr = OiixResourceBundle.getString( "S_STRLIST_FROMAT" );
             objs = new Object[1];
             objs[0] = defaultLoc.toString();
             tmpval = MessageFormat.format( ruleValueStr, objs );
             // Unlike createVariable, this initial value is advised.
             var.setInitialValue(new OiisAdvisedValue(tmpval, true));

             // set exampleStrings
             strRule = OiixResourceBundle.getString( "S_EXAMPLE_FORMAT" );
             var.setCalcMethodPresent(true);
             objs = new Object[2];
             objs[0] = COMPONENT_LANGUAGES;
             objs[1] = tmpval;

             allValsComps = allValsLangs + newLine + MessageFormat.format( strRule, objs );

             // set AllValues
             strChoices = OiixResourceBundle.getString( "S_CHOICES1_FORMAT" );
             strChoices = strChoices + newLine;
             strRule = OiixResourceBundle.getString( "S_CHOICES3_FORMAT" );
             strChoices = strChoices + strRule + allValsComps;
             var.setAllValueList( strChoices );

             v.addElement(var);
        }


        // If the component has several install types, create an
        // INSTALL_TYPE variable defaulting to the first one.

        OiisDeps deps = compInv.getDeps();
        if (deps != null)
        {
          // create a variable for deptype (INSTALL_TYPE)
          Vector depModes = deps.getDepModes();
          int numModes = depModes.size();
          // INSTALL_TYPE is offered only when there is more than one install type. Its initial
          // value is the first mode's internal name in quotes, advised.
          if (numModes > 1)
          {
            var = new OiisVariable(null, INSTALL_TYPE);
            var.setType(OiisVariable.STRING);
            var.setDescription("S_INSTALL_TYPE_DESC");
            var.setResourceBundle(jarResBundle);
            var.setCalcMethodPresent(true);
            String allValsModes = "";
            for (int l=0 ; l<numModes ; l++)
            {
              OiisDepMode aMode = (OiisDepMode)(depModes.elementAt(l));
              ruleStrS = OiixResourceBundle.getString( "S_ALL_VALUE_COMPS_FROMAT" );
              Object[] objsS = new Object[3];
              // The internal name is the listed value, and the display name follows it.
              objsS[0] = aMode.getInternalName();
              objsS[1] = " ";
              objsS[2] = aMode.getName();

              allValsModes = allValsModes + newLine +
                MessageFormat.format( ruleStrS, objsS );
            }
            OiisDepMode aMode = (OiisDepMode)(depModes.elementAt(0));
            var.setInitialValue(new OiisAdvisedValue("\"" +
                                    aMode.getInternalName() + "\"", true));

            ruleStrS = OiixResourceBundle.getString( "S_EXAMPLE_FORMAT" );
            Object[] objsS = new Object[2];
            objsS[0] = INSTALL_TYPE;
            objsS[1] = "\"" + aMode.getInternalName() + "\"";
            allValsCompsS = newLine + MessageFormat.format( ruleStrS, objsS );

            // set AllValues
            strChoices = OiixResourceBundle.getString( "S_CHOICES1_FORMAT" );
            strChoices = strChoices + newLine;
            strRule = OiixResourceBundle.getString( "S_CHOICES3_FORMAT" );

            strChoices = strChoices + strRule + (allValsModes + allValsCompsS);
            var.setAllValueList( strChoices );

            v.addElement(var);
          }
        }
        else
        {
          var = new OiisVariable(null, INSTALL_TYPE);
          var.setType(OiisVariable.STRING);
          var.setDescription("S_INSTALL_TYPE_DESC");
          var.setResourceBundle(jarResBundle);
          var.setCalcMethodPresent(true);
        }

        return v;
    }



    // Location of the inventory.
    public static String INVENTORY_LOCATION = "INVENTORY_LOCATION";

    // Location of the Oracle home
    public static String ORACLE_HOME_VAR_NAME = "ORACLE_HOME";

    //Human Readable name for this Oracle installation Home
    public static String ORACLE_HOME_NAME_VAR_NAME = "ORACLE_HOME_NAME";

   // register key of the OHOME (Windows only)
    public static String ORACLE_HOME_KEY_VAR_NAME = "ORACLE_HOME_KEY";

   // Name of the folder for OHOME (Windows only)
    public static String ORACLE_HOME_FOLDER_VAR_NAME = "ORACLE_HOME_FOLDER";

   // Services in NT for the Oracle Home (Windows only)
    public static  String ORACLE_HOME_SERVICE_VAR_NAME = "ORACLE_HOME_SERVICE";

    public static String ANONYMOUS_LOGIN = "ANONYMOUS_LOGIN";
    public static String LOGIN_NAME = "LOGIN_NAME";
    public static String PASSWORD = "PASSWORD";
    public static String LOGIN_CATEGORY = "LOGIN_CATEGORY";


    public static String UNIX_GROUP_NAME = "UNIX_GROUP_NAME";
    //default value “../stage/products.jar”
    public static String FROM_LOCATION = "FROM_LOCATION";

    //CD-ROM label
    public static String FROM_LOCATION_CD_LABEL =
                             "FROM_LOCATION_CD_LABEL";

    public static String STAGE_TO_LOCATION = "STAGE_TO_LOCATION";

    //list of languages chosen for a component.
    public static String COMPONENT_LANGUAGES = "COMPONENT_LANGUAGES";

    public static String SELECTED_LANGUAGES = "SELECTED_LANGUAGES";

    public static String SELECTED_PLATFORMS = "SELECTED_PLATFORMS";

    public static String TOPLEVEL_COMPONENT = "TOPLEVEL_COMPONENT";

    /**
     * Keys are upper-cased, so this mixed-case name is stored and found as TOPLEVELCOMP.
     */
    public static String TOPLEVEL_COMPONENT_ID = "ToplevelComp";

    public static String TOPLEVEL_COMPONENT_IDS = "ToplevelComps";

    public static String INSTALL_TYPE = "INSTALL_TYPE";

    /**
     * "DepMode" becomes the key DEPMODE and "DEP_MODE" stays DEP_MODE, so these are two separate
     * variables.
     */
    public static String INSTALL_TYPE_ID_OLD = "DepMode";

    public static String INSTALL_TYPE_ID = "DEP_MODE";

    public static String INSTALL_TYPE_IDS = "TLDepModes";

    public static String SHOW_SPLASH = "SHOW_SPLASH_SCREEN";

    public static String SHOW_WELCOME = "SHOW_WELCOME_PAGE";

    public static String SHOW_ROOTCONFIRM = "SHOW_ROOTSH_CONFIRMATION";

    public static String SHOW_EXITCONFIRM = "SHOW_EXIT_CONFIRMATION";

    public static String SHOW_CUSTOM_TREE = "SHOW_CUSTOM_TREE_PAGE";

    public static String SHOW_COMP_LOC = "SHOW_COMPONENT_LOCATIONS_PAGE";

    public static String SHOW_SUMMARY = "SHOW_SUMMARY_PAGE";

    public static String SHOW_INSTALL = "SHOW_INSTALL_PROGRESS_PAGE";

    public static String SHOW_REQCONFIGTOOL = "SHOW_REQUIRED_CONFIG_TOOL_PAGE";

    public static String SHOW_OPTCONFIGTOOL = "SHOW_OPTIONAL_CONFIG_TOOL_PAGE";

    public static String SHOW_RELEASENOTES = "SHOW_RELEASE_NOTES";

    // the last screen
    public static String SHOW_ENDSESSION = "SHOW_END_SESSION_PAGE";

    public static String NEXT_SESSION = "NEXT_SESSION";

    public static String NEXT_SESSION_ON_FAIL = "NEXT_SESSION_ON_FAIL";

    //Holds response file name for next session.
    public static String NEXT_SESSION_RESPONSE = "NEXT_SESSION_RESPONSE";

    public static  String DISK_LOCATION = "LOCATION_FOR_DISK";

    /**
     * Static initializers run in textual order, so these arrays must stay below the name
     * constants, or they would capture nulls. The constants are not final, so reassigning one
     * later does not change an array that already holds the old string.
     */
    public static String[] s_roVarNames =
    { ORACLE_HOME_NAME_VAR_NAME,
      ORACLE_HOME_VAR_NAME,
      ORACLE_HOME_KEY_VAR_NAME,
      ORACLE_HOME_FOLDER_VAR_NAME,
      ORACLE_HOME_SERVICE_VAR_NAME,
    };

    /**
     * Instance initializers run before the constructor body, so this array is filled when the
     * constructor walks it. The disk location variables are not listed here; setDiskVariables adds
     * them.
     */
    private String [] varNames =

            // session variables
    { INVENTORY_LOCATION,
      UNIX_GROUP_NAME, FROM_LOCATION, FROM_LOCATION_CD_LABEL,
      STAGE_TO_LOCATION,
      ORACLE_HOME_NAME_VAR_NAME,
      ORACLE_HOME_VAR_NAME,
      ORACLE_HOME_KEY_VAR_NAME,
      ORACLE_HOME_FOLDER_VAR_NAME,
      ORACLE_HOME_SERVICE_VAR_NAME,
      ANONYMOUS_LOGIN,
      LOGIN_NAME,
      PASSWORD,
      LOGIN_CATEGORY,
      // toplevel component variables
      COMPONENT_LANGUAGES,
      SELECTED_LANGUAGES,
      SELECTED_PLATFORMS,
      TOPLEVEL_COMPONENT,
      TOPLEVEL_COMPONENT_ID,
      TOPLEVEL_COMPONENT_IDS,
      INSTALL_TYPE,
      INSTALL_TYPE_ID,
      INSTALL_TYPE_ID_OLD,
      INSTALL_TYPE_IDS,
      SHOW_SPLASH,
      SHOW_WELCOME,
      SHOW_CUSTOM_TREE,
      SHOW_COMP_LOC,
      SHOW_SUMMARY,
      SHOW_INSTALL,
      SHOW_REQCONFIGTOOL,
      SHOW_OPTCONFIGTOOL,
      SHOW_RELEASENOTES,
      SHOW_ROOTCONFIRM,
      SHOW_ENDSESSION,
      SHOW_EXITCONFIRM,
      NEXT_SESSION,
      NEXT_SESSION_ON_FAIL,
      NEXT_SESSION_RESPONSE
    };

   /**
     * Names of the session variables; their types are in
     * s_sessionVarsType, in the same order.
     **/

    private static String[] s_sessionVars =
    {
      UNIX_GROUP_NAME,
      FROM_LOCATION,
      FROM_LOCATION_CD_LABEL,
      STAGE_TO_LOCATION,
      ORACLE_HOME_VAR_NAME,
      ORACLE_HOME_NAME_VAR_NAME,
      ANONYMOUS_LOGIN,
      LOGIN_NAME,
      PASSWORD,
      LOGIN_CATEGORY,
      SELECTED_PLATFORMS,
      TOPLEVEL_COMPONENT,
      SHOW_SPLASH,
      SHOW_WELCOME,
      SHOW_CUSTOM_TREE,
      SHOW_COMP_LOC,
      SHOW_SUMMARY,
      SHOW_INSTALL,
      SHOW_REQCONFIGTOOL,
      SHOW_OPTCONFIGTOOL,
      SHOW_RELEASENOTES,
      SHOW_ROOTCONFIRM,
      SHOW_ENDSESSION,
      SHOW_EXITCONFIRM,
      NEXT_SESSION,
      NEXT_SESSION_ON_FAIL,
      NEXT_SESSION_RESPONSE
    };

      private static int[] s_sessionVarsType =
              {
                      OiisVariable.STRING,        // UNIX_GROUP_NAME,
                      OiisVariable.STRING,        // FROM_LOCATION,
                      OiisVariable.STRING,        // FROM_LOCATION_CD_LABEL
                      OiisVariable.STRING,        // STAGE_TO_LOCATION,
                      OiisVariable.STRING,        // ORACLE_HOME_VAR_NAME,
                      OiisVariable.STRING,        // ORACLE_HOME_NAME_VAR_NAME,
                      OiisVariable.BOOL,          // ANONYMOUS_LOGIN,
                      OiisVariable.STRING,        // LOGIN_NAME,
                      OiisVariable.STRING,        // PASSWORD,
                      OiisVariable.STRING,        // LOGIN_CATEGORY,
                      OiisVariable.STRINGLIST,    // SELECTED_PLATFORMS,
                      OiisVariable.STRINGLIST,    // TOPLEVEL_COMPONENT,
                      OiisVariable.BOOL,             // SHOW_SPLASH,
                      OiisVariable.BOOL,             // SHOW_WELCOME,
                      OiisVariable.BOOL,             // SHOW_CUSTOM_TREE,
                      OiisVariable.BOOL,             // SHOW_COMP_LOC,
                      OiisVariable.BOOL,             // SHOW_SUMMARY,
                      OiisVariable.BOOL,             // SHOW_INSTALL,
                      OiisVariable.BOOL,             // SHOW_REQCONFIGTOOL,
                      OiisVariable.BOOL,             // SHOW_OPTCONFIGTOOL,
                      OiisVariable.BOOL,             // SHOW_RELEASENOTES,
                      OiisVariable.BOOL,             // SHOW_ROOTCONFIRM,
                      OiisVariable.BOOL,             // SHOW_ENDSESSION,
                      OiisVariable.BOOL,             // SHOW_EXITCONFIRM,
                      OiisVariable.BOOL,             // NEXT_SESSION,
                      OiisVariable.BOOL,             // NEXT_SESSION_ON_FAIL,
                      OiisVariable.STRING            // NEXT_SESSION_RESPONSE
              };

    /**
     * Names of the toplevel component variables; their types are in
     * s_toplevelVarsType, in the same order.
     **/

    private static String[] s_toplevelVars =
    {
      COMPONENT_LANGUAGES,
      INSTALL_TYPE
    };

     private static int[] s_toplevelVarsType = {
            OiisVariable.STRINGLIST,       // COMPONENT_LANGUAGES,
            OiisVariable.STRING            // INSTALL_TYPE
    };


}
