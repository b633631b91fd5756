package oracle.sysman.vbz.vbzt;

import java.util.Locale;
import java.util.Vector;
import oracle.sysman.vbo.vboz.VbozDestinationImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdEnum;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuOwnedDBObjId;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <p>Instances of this class perform the translation of an existing
 * object definition tree (deployment plan) into a sequence of 
 * Data Definition Language (DDL) statements necessary to re-create
 * that plan in the desired destination schema map.</p>
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
    /**
     * Whether logging is on (off by default).
     */
    private boolean m_logging = false;
    /**
     * Log indentation step, limited to 0 through m_maxIndent by setLogIncr.
     */
    private int m_logIncr = 2;

    /**
     * Max internal indentation level.
     */
    private final static int m_maxIndent = 
	"                                                                                   ".
	length();

    /**
     * Impact report
     */
    protected VbztImpactReport m_ir = null;

    /**
     * Include date-time stamps in the script by default.
     */
    private boolean m_includeDates = true;

    /**
     * The locale of this worker session.
     */
    private Locale m_locale;

    /**
     * The most severe error level making up the outcome of this translation
     * task.  (Defaults to 0)
     */
    protected int m_mostSevereErrorLevel = 0;


    /**
     * Only print error messages above this level; i.e., level 3 would
     * mean do not print messages that correspond to a level of 1 or 2.
     * The default (0) means to print everything.  Useful for debugging.
     */
    protected int m_lowestErrorToRecord = 0;

    /**
     * A reference to an autocommitting database session, used to
     * enumerate the objects covered by a scope.
     */
    private VdbAutoCommitSession m_sess = null;

    /**
     * A reference to an autocommitting database session on the
     * repository.
     */
    private VdbAutoCommitSession m_acRepoSess = null;

    /**
     * A reference to a non-autocommitting database session for
     * reading from the repository.
     */
    private VdbTransactionSession m_repoSess = null;

    /**
     * Whether the destination uses its scratch tablespace.
     */
    private boolean m_genCopy = false;

    /**
     * The scratch tablespace of the destination.
     */
    private String m_tempTablespace = null;

    /**
     * Commit every time this many alter statements are successfully executed.
     * 
     */
    private int m_commitInterval = 0;

    /**
     * Identifies the deployment plan
     */
    private int m_cpId = -1;

    /**
     *  Identifies the version of the plan
     */
    private int m_versionNo = -1;
    
    /**
     * History Id
     */
    private int m_historyId = -1;

    /**
     * Deployment Id
     */
    private int m_deploymentId = -1;

    /**
     * The destination name
     */
    protected String m_destName = null;

    /**
     * The name of the plan 
     */
    protected String m_planName = null;

    /**
     * The last modified date of the plan 
     */
    protected String m_lastModDate = null;

    /**
     * The time stamp taken at the time this translation job was started.
     */
    protected String m_transStarted = null;

    /**
     * The time stamp taken at the time this translation job was ended.
     */
    protected String m_transEnded = null;

    /**
     * The script
     */
    private VbztScript m_script = null;
    
    /**
     * The SQL list
     */
    static VbztSQLList m_sqlList = new VbztSQLList();

    /**
     * Point to the implementation class
     */
    VbztTranslatorImpl m_translatorImpl;

    /**
     * Failure prediction flag
     */
    private boolean m_failurePrediction = false;

    /**
     * Step Enumerations
     */
    public static int STEP_1a = 1;
    public static int STEP_1b = 2;
    public static int STEP_2  = 3;
    public static int STEP_3  = 4;
    public static int STEP_4  = 5;
    public static int STEP_5  = 6;
    public static int COMPLETE = 7;
    int m_translationStep = NOT_STARTED;

    /**
     * The schema map to be used.
     */
    private VbzuSchemaMap m_schemaMap = null;

    /*
     * Failure prediction class
     */
    private VdkbuFpObject m_fpObject = null;

    /**
     * include grants upon creation for preserved schemas
     */
    protected boolean m_preserveGrants = false;

    /**
     *  Exemplar copy option, read from the destination.
     *  With option 2 exemplars are copied since the destination's
     *  "since" version, with option 3 since its last executed version.
     */
    protected int m_exemplarOption = 0;
    /**
     * Set in run() only for exemplar options 2 and 3; otherwise 0.
     */
    protected int m_exemplarSinceVersion = 0;

    /*
     * The names that are created or modified by this translation.
     */
    private VbzuNames m_transNames;

    /*
     * Names and privileges that are required to exist
     * either in the plan, or in the database.
     */
    private VbzuNames m_requiredNames;

    // keep a vector of privileges to be 'removed' from m_requiredNames
    private Vector m_removeRequiredVector;

    /*
     * RemoveRequired creates a VbzuOwnedDBObjId for the VbzuDBObjectId
     * passed in and adds that to the m_removeRequiredVector
     */
    void removeRequired(int reason, String owner,
                        String ownerOther, String other,
                        int theType, String schema, String name) {

        // Entries are only queued here. run() calls doRemoveRequired() before
        // reportMissingNames(), so the removal happens before missing names are reported.
        VbzuOwnedDBObjId vboid =
            new VbzuOwnedDBObjId(reason, owner, ownerOther, other,
                                 new VbzuDBObjectId(theType, schema, name));
        m_removeRequiredVector.addElement(vboid);
    }

    /**
     * Renders a given directive into actual work items by expanding the scope
     * (if deployable)
     */
    private void renderScopeAndCreateDirectiveWorkItems(int scopeSpecInfo,
						    int type,
						    String schema,
						    String name,
						    byte[] data)
	throws VdbSQLException, 
		VdbLostConnectionException,
		VdbTransactionException {
	
	// The scope spec drives both the default check and the enumeration.
	VbzuScopeSpec scopeSpecObj = getScopeSpec(scopeSpecInfo);

	/* if the spec on it's own does not deploy all children, then
	 * we have to optimize through scope enumeration. Otherwise
	 * default database behavior will ensure our goal - no need to go
	 * through this arduous process.
	 */
	if (!scopeSpecObj.isScopeSpecDefault(type, schema, name)) {
	    VbzuScopeEnum chEnum = new VbzuScopeEnum(scopeSpecObj, m_sess, 
						     null, false, 
						     false, 0);
	    while (chEnum.next()) {
		VbzuDBObjectId thisObj = chEnum.objId();
		
		createDirectiveWorkItems(scopeSpecInfo, 
					thisObj.getType(), 
					thisObj.getSchema(), 
					thisObj.getName(), 
					data);
	    }
	} // end of optimize block

	else {
	    createDirectiveWorkItems(scopeSpecInfo, 
				    type, 
				    schema, 
				    name, 
				    data);
	}
    }

    /**
     * Reports names that occur twice among the translated names
     * (typed entries 35, 4, 37 and 38) in the impact report.
     */
    void reportDuplicateNames () {
	VbzuOwnedDBObjId before,
			 after;

	/* check the lexical ordering of grant directive names
	 * so we can detect duplicates for grants.
	 */
	VbzuDBObjectIdEnum grantEnum = 
	    m_transNames.getTypedEnum(35);

	before = (VbzuOwnedDBObjId) grantEnum.
	    nextEntry();
	
	// Entries come out of the typed enumeration in sorted order, so equal names are neighbours and
	// one pass comparing each entry with the next finds every duplicate. Three equal names give
	// two reports, one per neighbouring pair.
	while (before != null) { 
	    /* NOTE: Owner and other are ignored while comparing
	     * neighbouring entries.
	     */
	    VbzuDBObjectId saveOwner = before.getOwner();
	    String saveCname = ((VbzuDBObjectId)before).getOther();
	    // The stored entry itself is changed so that compareTo ignores its owner and other. Both
	    // are put back before the next entry, so the name table is left as it was found.
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);
	    ((VbzuDBObjectId)before).setOther("ANY STRING");

	    after = (VbzuOwnedDBObjId) grantEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		/* one of the owners belongs to schema "2010" */
		if (saveOwner.getSchema().equals("2010"))
		{
			logImpact("0010", 
				  "0002",
				  new VbztComment("2172",
					((VbzuDBObjectId)after).getName()),
				  new VbztComment("1021"),
				  after.getOwner().getType(),
				  ((VbzuDBObjectId)after).getSchema(),
			          after.getOwner().getName());
		
		}
		else if(after.getOwner().getSchema().
                                        equals("2010"))
                {
                        logImpact( "0010",
                                   "0002",
                                   new VbztComment( "2172",
                                         ((VbzuDBObjectId)after).getName()),
                                   new VbztComment( "1021"),
                                   after.getOwner().getType(),
                                   ((VbzuDBObjectId)after).getSchema(),
                                   after.getOwner().getName());
                }
		else {
		    logImpact("0010", 
			      "0002",
			      new VbztComment("2055",
					((VbzuDBObjectId)after).getName(),
				        ((VbzuDBObjectId)after).getSchema()),
			      new VbztComment("1021"),
			      after.getOwner().getType(),
			      after.getOwner().getQualifiedName());
		}
	    }

	    /* restore the owners before we continue to the next entry */
	    before.setOwner(saveOwner);
	    ((VbzuDBObjectId)before).setOther(saveCname);

	    before = after;
	}

	/* check the lexical ordering of directive names
	 * so we can detect duplicates.
	 */
	VbzuDBObjectIdEnum dirEnum = 
	    m_transNames.getTypedEnum(4);

	before = (VbzuOwnedDBObjId) dirEnum.
	    nextEntry();
	
	// Only the owner is masked here; unlike the grant loop, the other part still takes part in the
	// comparison.
	while (before != null) { 
	    VbzuDBObjectId savedOwner = before.getOwner();
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);

	    after = (VbzuOwnedDBObjId) dirEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		String tmpStr = ((VbzuDBObjectId)after).getOther();
		if (tmpStr == null)
		    tmpStr = "";

		logImpact("0010", 
			  "0002",
			  new VbztComment("2118",
				    ((VbzuDBObjectId) after).getQualifiedName() + 
				    tmpStr),
			  new VbztComment("1050"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    before.setOwner(savedOwner);
	    before = after;
	}

	/* check the lexical ordering of type 37 names
	 * so we can detect duplicates.
	 */
	VbzuDBObjectIdEnum tbsEnum = 
	    m_transNames.getTypedEnum(37);

	before = (VbzuOwnedDBObjId) tbsEnum.
	    nextEntry();
	
	while (before != null) { 
	    VbzuDBObjectId savedOwner = before.getOwner();
	    before.setOwner(VbzuOwnedDBObjId.ANY_OWNER);

	    after = (VbzuOwnedDBObjId) tbsEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		logImpact("0010", 
			  "0002",
			  new VbztComment("2138",
				    ((VbzuDBObjectId) after).getQualifiedName() +
				    ((VbzuDBObjectId) after).getOther()),
			  new VbztComment("1053"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    before.setOwner(savedOwner);
	    before = after;
	}

	/* check the lexical ordering of type 38 names
	 * so we can detect duplicates; the owner's other holds
	 * the statement that added the name.
	 */
	VbzuDBObjectIdEnum colEnum = 
	    m_transNames.getTypedEnum(38);

	before = (VbzuOwnedDBObjId) colEnum.
	    nextEntry();

	String stmt;
	while (before != null) { 
	    String saveStmt = before.getOwner().getOther();
	    // This masks the owner's other, not the entry's, so the statement text is left out of the
	    // comparison. It is restored from saveStmt at the end of the loop.
	    before.getOwner().setOther("ANY STRING");

	    after = (VbzuOwnedDBObjId) colEnum.
		nextEntry();

	    if (before.compareTo(after) == 0) {
		// stmt and otherStmt stay empty when either owner has no statement, and the impact is
		// still logged.
		stmt = "";
		String otherStmt = "";
		int pos = -1;

		if (saveStmt != null &&
		    after.getOwner().getOther() != null) {
		    /* Each statement ends with a trailing word that is cut
		     * off; a statement ending in " ADDED" comes first.
		     */
		    if ((pos = saveStmt.lastIndexOf(" ADDED")) != -1) {
			// Example: "S1 ADDED" becomes "S1", while the neighbour's text loses its last word, so
			// "S2 DROPPED" becomes "S2". The statement ending in " ADDED" always goes into stmt,
			// whichever entry holds it.
			stmt = saveStmt.substring(0, pos);
			otherStmt = after.getOwner().getOther().
			    substring(0, after.getOwner().getOther().lastIndexOf(" "));
		    }
		    else {
			stmt = after.getOwner().getOther().
			    substring(0, after.getOwner().getOther().lastIndexOf(" "));
			otherStmt = saveStmt.substring(0, saveStmt.lastIndexOf(" "));
		    }
		}
		logImpact("0010", 
			  "0002",
			  new VbztComment(
				   "2196",
				   stmt,
				   ((VbzuDBObjectId) after).getOther(),
				   otherStmt),
			  new VbztComment("1021"),
			  after.getOwner().getType(), 
			  after.getOwner().getQualifiedName());
	    }

	    before.getOwner().setOther(saveStmt);
	    before = after;
	}
    }

    /**
     * Reports required names that were not found among the translated
     * names, and required REFERENCES privileges that are neither in the
     * plan nor in the database.
     */
    void reportMissingNames() {
	VbzuDBObjectIdEnum reqEnum = m_requiredNames.elements();

	VbzuOwnedDBObjId oidRequired = null;
    
	// Each required entry is checked by type. Types 38 and 4 are reported when absent from the
	// translated names, and type 36 is checked against work item grants and then the database.
	while ((oidRequired = (VbzuOwnedDBObjId)reqEnum.nextEntry()) != null) {

	    if (((VbzuDBObjectId)oidRequired).getType() == 38) {
		if (getTransNames().getObject(oidRequired) == null) {
		    logImpact("0010", 
			      "0002",
			      new VbztComment("2119",
					      ((VbzuDBObjectId) oidRequired).
					         getQualifiedName() + 
					     "." + 
					     ((VbzuDBObjectId) oidRequired).
					         getOther()),
			      new VbztComment("1021"),
			      oidRequired.getOwner().getType(), 
			      oidRequired.getOwner().getQualifiedName());
		}
	    }
	    else if (((VbzuDBObjectId)oidRequired).getType() == 4) {
		if (getTransNames().getObject(oidRequired) == null) {
		    logImpact("0010", 
			      "0003",
			      new VbztComment("2137"),
			      new VbztComment("1052"),
			      oidRequired.getOwner().getType(),
			      oidRequired.getOwner().getQualifiedName());
		}
	    }

	    /* See if the owner is allowed to reference this table; the fastest
	     * way to check is by looking at the work items.
	     */
	    else if (((VbzuDBObjectId)oidRequired).getType() == 36) {

	      // This looks up the work item for the referenced table, using the owner's reason and
	      // qualified name.
	      VbztTableWorkItem tableToBeAdded = (VbztTableWorkItem) 
		findWorkItem(true, 
			 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
			 ((VbzuDBObjectId)oidRequired).getSchema(),
			 ((VbzuDBObjectId)oidRequired).getName(),
			 oidRequired.getOwner().getType(),
			 oidRequired.getOwner().getQualifiedName());

	      /*
	       * The grant to look for: REFERENCES on the table, from the
	       * owner's schema to the table's schema.
	       */
	      VbzuDBObjectId vboGrantor = new VbzuDBObjectId(
			16, 
			"", 
			oidRequired.getOwner().getSchema());
	      VbzuDBObjectId vboGrantee = new VbzuDBObjectId(
			16, 
			"", 
			((VbzuDBObjectId)oidRequired).getSchema());
	      VbzuDBObjectId vboObject = new VbzuDBObjectId(
			13, 
			((VbzuDBObjectId)oidRequired).getSchema(),   
			((VbzuDBObjectId)oidRequired).getName()); 

	      VbzuGrantId grantIdToBeChecked = new VbzuGrantId(
			     2,
			     "REFERENCES",
			     vboGrantor,
			     vboGrantee,
			     vboObject,
			     ""); 
	      VbzuGrant vbzUGrantToBeChecked = new VbzuGrant(
			     grantIdToBeChecked,
			     true,
			     false,
			     false);
	      boolean foundAtLeastOnce = false;
	      boolean acceptable = false;

	      /* search the grants of the table for the grant we seek;
	       * it is acceptable if its plan grant flag is set.
	       */
	      int index = tableToBeAdded.getGrants().searchByKey(vbzUGrantToBeChecked);
	      // searchByKey returns -1 when absent. This first search matches a grant with no column
	      // name, which is a table-level REFERENCES grant.
	      if (index != -1) {
	          foundAtLeastOnce = true;
	          acceptable = ((VbzuGrant) tableToBeAdded.getGrants().
                                            elementAt(index)).getPlanGrantFlag();
	      }

	      /*
	       * still not acceptable? Try again with the column name.
	       */
             if (!acceptable) {
	          // look for the priv id for this column
                 vbzUGrantToBeChecked.getGrantId().setColumnName(((VbzuDBObjectId)oidRequired).getOther());
	         // This search is retried with the required column name set on the local grant id, and
	         // it runs only when the table-level grant was missing or lacked the plan flag.
	         index = tableToBeAdded.getGrants().searchByKey(vbzUGrantToBeChecked);
	         if (index != -1) {
                     foundAtLeastOnce = true;
                     acceptable = ((VbzuGrant) tableToBeAdded.getGrants().
                                               elementAt(index)).getPlanGrantFlag();
	         }
	     }

             // not among the work item's grants at all: check the database
	    if (!acceptable && !foundAtLeastOnce) {
                 acceptable = isPrivInDB(
                              oidRequired.getOwner().getSchema(),
				((VbzuDBObjectId)oidRequired).getSchema(),
				((VbzuDBObjectId)oidRequired).getName(),
   				((VbzuDBObjectId)oidRequired).getOther(),
                                oidRequired.getOwner().getType(),
                                oidRequired.getOwner().getQualifiedName());
            }

	if (!acceptable) {
	     logImpact("0010", 
			      "0002",
			      new VbztComment("2131",
					      ((VbzuDBObjectId) oidRequired).
					         getQualifiedName()
					      + 
					     "." + 
					     ((VbzuDBObjectId) oidRequired).
					        getOther()),
			      new VbztComment("1021"),
			      oidRequired.getOwner().getType(), 
			      oidRequired.getOwner().getQualifiedName());
	    }
	    else {
		/*
		 * The grant is in the plan: make the referencing table
		 * depend on the referenced table.
		 */
		if(foundAtLeastOnce){
	        	    String pTableOri = oidRequired.getOwner().getOther();
	   		    // A null or empty other on the owner means there is no referencing object to link,
	   		    // so nothing is added.
	   		    if ((pTableOri != null) && !pTableOri.equals("")) {
	     	        	VbztTableWorkItem SWI = (VbztTableWorkItem)
	     	        	    findWorkItem(false,
	     	        	    "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
				    oidRequired.getOwner().getSchema(),
				    oidRequired.getOwner().getName(),
			            -1, // reason irrelevant
	     	        	    null); // qname irrelevant

	     	    	    if (SWI != null) {
	     	        	    SWI.dropCreateFKMsg(pTableOri,
	     	        	    "FK_REF_OBJECT", true, this);
	     	        	    VbztConstraintNode cn = findOrCreateForeignConstraint(SWI);	
	     	        	    // The referenced table's work item joins the constraint's dependency
	     	        	    // tree, and the referencing schema is recorded on the referenced
	     	        	    // table.
	     	        	    cn.addToDependencyTree(tableToBeAdded);
	     	        	    tableToBeAdded.getReferences().addElement(SWI.getSchemaName());
	     	    	    }
                            }
        	      }
	         }
	      }
	    }
	}

    /**
     *  Add a name to the 'required' names list.
     */
    void requiredName(int reason,
                      String ownerSchema, String ownerQName,
                      String privName,
                      int objType, String objSchema, String objName) {
        // Same as the full form with no other name.
        requiredName(reason, ownerSchema, ownerQName, privName,
                     objType, objSchema, objName, null);
    }

    void requiredName(int reason,
                      String ownerSchema, String ownerQName, String privName,
                      int objType, String objSchema, String objName,
                      String otherName) {

        try {
            VbzuDBObjectId vbzuDBObjId =
                new VbzuDBObjectId(objType, objSchema, objName);
            vbzuDBObjId.setOther(otherName);
            VbzuOwnedDBObjId vboid =
                new VbzuOwnedDBObjId(reason, ownerSchema, ownerQName,
                                   privName, vbzuDBObjId);
            // insert rejects a duplicate, and the first entry for a name is kept, including its
            // reason and owner.
            m_requiredNames.insert(vboid);
        }
        catch (VbzuUniquenessException e) {
            /*
             * The name is already required.
             */
        }
    }

    /**
     * Add a privileges to the 'required' names list.
     */
    void requiredPrivs(
	String ownerSchema, String ownerQName,
	String[] privName, 
	int objType, String objSchema, String objName, String otherName) {
	
	// Every privilege gets reason 36. An empty array adds nothing.
	for (int i=0; i<privName.length; i++)
        requiredName(36, 
			ownerSchema, 
			ownerQName, 
			privName[i], 
			objType, 
			objSchema, 
			objName, 
			otherName);
    }

    /**
     *   run()
     */
    public void run() {
        // Directives and exemplars are both read in this one read-only transaction. It is
        // committed after both reads and rolled back in either failure handler.
        VdbReadOnlyTransaction readTrans = m_repoSess.startReadOnlyTransaction();
        // This failure text goes into the failure event. It is replaced by message 3121 only when
        // saving the script fails.
        String failure = getMsgs().getMessage("3120",false);

        try
        {
           // read the destination settings
           VbozDestinationImpl destination = new VbozDestinationImpl();
           destination.setPlanId(m_cpId);
           // The destination key is the plan id, version and destination name joined by dots. For
           // example, 12, 3 and "D1" give "12.3.D1".
           destination.initExisting(m_locale, m_acRepoSess,
                   new StringBuffer(String.valueOf(m_cpId)).append(".").append(m_versionNo).append(".")
                   .append(m_destName).toString(), -1);
           m_tempTablespace = destination.getScratchTablespace();
           m_genCopy = destination.getUseScratchTablespace();
           m_deploymentId = destination.getDeploymentId();
           m_commitInterval = destination.getCommitInterval();
           m_exemplarOption = destination.getExemplarOption();
           // With any other option m_exemplarSinceVersion keeps its default of 0.
           if (m_exemplarOption == 2) {
               m_exemplarSinceVersion = destination.getSinceVersion();
           } else if (m_exemplarOption == 3) {
               m_exemplarSinceVersion = destination.getLastExecVersion();
           }

           // Create the impact report
           m_ir = new VbztImpactReport(this);

           m_transStarted = this.getSYSDATE();
           this.writeLogLine( new VbztComment("3208"));

           // populate the work items
           this.setProgress(STEP_1a,0);
           this.incrLogIndent();
 
           m_schemaMap.populateFromRepository(m_deploymentId, m_acRepoSess);

          readDirectives(readTrans);
           // read the exemplars
           this.setProgress(STEP_1b,0);
           readExemplars(readTrans);
           readTrans.executeCommit();

           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3209"));

           // create dependencies
           this.setProgress(STEP_2,0);
           this.incrLogIndent();
           this.step2AddDependencies();

           this.decrLogIndent();
           m_transNames.dump("Before-");
           this.writeLogLine( new VbztComment("3210"));

           // process the work items
           this.setProgress(STEP_3,0);
           this.incrLogIndent();
           this.step3ProcessWorkItems();
           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3211"));

           // process the grants
           this.setProgress(STEP_4,0);
           this.incrLogIndent();
           this.step4ProcessGrants();
           this.decrLogIndent();
           this.writeLogLine( new VbztComment("3212"));


           // generate the script
           this.setProgress(STEP_5,0);
           this.incrLogIndent();

           // Names and required entries are pruned before the duplicate and missing checks, so
           // those checks see the pruned sets. Both checks log impacts that raise the severity
           // read just below.
           this.doRemoveNames();
           this.doRemoveRequired();

           this.reportDuplicateNames();

           this.reportMissingNames();

		   m_script.startSaveScript(m_sqlList,m_acRepoSess,m_deploymentId,m_cpId);
           // comment the script according to the most severe error level
           if (m_mostSevereErrorLevel > 0) {

             if (m_mostSevereErrorLevel >= 6) {
               m_script.setScriptGenError(true);
               m_script.putCommentScript(new VbztComment("1034"));
               m_script.putCommentScript(new VbztComment("1035"));
            }
	    else if (m_mostSevereErrorLevel == 3){
              m_script.putCommentScript(new VbztComment("1062"));
             m_script.putCommentScript(new VbztComment("1063"));
           } else if (m_mostSevereErrorLevel == 2) {
               m_script.putCommentScript(new VbztComment("1036"));
            } else if (m_mostSevereErrorLevel == 1) {
               m_script.putCommentScript(new VbztComment("1037"));
           }

            m_script.putCommentScript(new VbztComment("1038"));

               m_script.putCommentScript(new VbztComment("0007"));
        }
        m_script.putCommentScript(new VbztComment("3015", m_planName));
       if (m_includeDates) {
          m_script.putCommentScript(new VbztComment("3017", m_lastModDate));
       }
       m_script.putCommentScript(new VbztComment("3018", m_destName));
       if (m_includeDates) {
          m_script.putCommentScript(new VbztComment("3019", m_transStarted));
       }

       this.dump();
           this.step5GenerateScript(m_script,m_genCopy);
           this.insertFailurePredictionSummary();

           this.decrLogIndent();

           this.checkCancelTranslation();

           m_transEnded = this.getSYSDATE();
           if(m_includeDates){
              m_script.putCommentScript(new VbztComment("3020", m_transEnded));
           }
           try
           {
              m_script.finishSaveScript();
           }
           catch (Exception e)
           {
               // When the script can't be saved, a shortened impact report without the header or
               // object details is still written before the exception is rethrown to the outer
               // handler.
               this.logImpact("0009", "0002",
               new VbztComment("0008", e.toString()), new VbztComment("1001"), -1, getMsgs().getMessage("0007", false));

               m_ir.startReport();
               this.writeImpactLog();
               this.writeTranslationImpactSummary();
               m_ir.finishReport();
               failure = getMsgs().getMessage("3121",false);
               throw e;
           }

           // The script is released only after it has been saved.
           m_script = null;

           // write the impact report
           m_ir.startReport();
           this.writeTranslationImpactHeader();
           this.writeImpactLog();
           this.writeTranslationImpactSummary();
           this.writeObjectDetails();
           this.finishImpactReport();
           this.writeLogLine( new VbztComment("3215"));

           // The step reaches COMPLETE only on this path. A failed run leaves it at the last step
           // reached.
           m_translationStep = COMPLETE;
           this.setProgress(COMPLETE, 0);

           // Levels 0, 1, 4 and 5 map to event type 2, level 2 to 3, level 3 to 8, and 6 or more
           // to 4.
           int type = 2;
           if (m_mostSevereErrorLevel == 2)
               type = 3;
           else if(m_mostSevereErrorLevel == 3)
               type = 8;
           else if(m_mostSevereErrorLevel >= 6)
           type = 4;

           m_translatorImpl.addEvent(
              m_historyId,
              type,
              new StringBuffer(String.valueOf(m_transEnded)).append(getMsgs().getMessage("3122",false)).toString());

           this.cleanup();
        }
        catch (Exception exception)
        {
           try
           {
              m_transEnded = this.getSYSDATE();
              this.writeLogLine( new VbztComment("3216"));
              VxxtTRACE.stackTrace(exception);

              // Rollback follows the trace, so an already-committed read transaction is rolled
              // back here only after a later step failed.
              readTrans.executeRollback();

              m_translatorImpl.addEvent(
                 m_historyId,
                 5,
                 new StringBuffer(String.valueOf(failure)).append(exception).toString());
        }
        catch(Exception exception2){
            VxxtTRACE.stackTrace(exception2);
        }
        // cleanup and a second failure event, carrying the end time, run even when logging the
        // first event failed.
        this.cleanup();
        m_translatorImpl.addEvent( m_historyId,
        5,
        new StringBuffer(String.valueOf(m_transEnded)).append(": ").append(exception.toString()).toString());
        
        
    }
    catch(ThreadDeath errer){
        // ThreadDeath is rethrown so a stopped thread still dies. In that case cleanup and the
        // trailing dump are skipped.
        throw errer;
    }

     catch (Error exception)
        {
           // Errors other than ThreadDeath are handled like exceptions, but the first event is
           // added before the rollback.
           try
           {
              m_transEnded = this.getSYSDATE();
              this.writeLogLine( new VbztComment("3216"));
              VxxtTRACE.stackTrace(exception);
              m_translatorImpl.addEvent(
                 m_historyId,
                 5,
                 new StringBuffer(String.valueOf(failure)).append(exception).toString());
              readTrans.executeRollback();
           }
           catch(Exception exception2){
               VxxtTRACE.stackTrace(exception2);
           }
           this.cleanup();
           m_translatorImpl.addEvent( m_historyId,
           5,
           new StringBuffer(String.valueOf(m_transEnded)).append(": ").append(exception.toString()).toString());
        }

        // This dump runs after success or any handled failure.
        m_transNames.dump("After-");

        VbzuDBObjectIdEnum enum2 = m_requiredNames.elements();

        VbzuDBObjectId vbzuDBObjId = null;

        while ((vbzuDBObjId = enum2.nextEntry()) != null) {
            VxxtTRACE.out("Required-" + vbzuDBObjId);
        }
    }
    
    /**
     * Set the commit interval.
     */
    protected void setCommitInterval(int incr) {
        m_commitInterval = incr;
    }

    /**
     * Allows failure prediction to be dynamically disabled (1) or
     * enabled (2).
     */
    public void setFailurePrediction(int fp) {
        // Any value other than 1 or 2 changes nothing. Both branches need m_fpObject to be set.
        if (fp == 1) {
            VxxtTRACE.out ("Failure prediction dynamically DISABLED.");
            m_fpObject.setTestsToPerform(false, false, false, false);
            m_failurePrediction = false;
        }
        else if (fp == 2) {
            VxxtTRACE.out ("Failure prediction dynamically ENABLED.");
            m_fpObject.setTestsToPerform(true, true, true, true);
            m_failurePrediction = true;
        }
    }

    /**
     * Sets whether date-time stamps are included in the script.
     */
    public void setIncludeDates(boolean doIt) {
        m_includeDates = doIt;
    }

    /**
     * Sets the log indentation increment to incr. Values above
     * m_maxIndent or below zero are ignored.
     */
    public void setLogIncr(int incr) {
        // Out-of-range values keep the previous increment.
        if ((incr <= m_maxIndent) &&
            (incr >= 0)) {
            m_logIncr = incr;
        }
    }

    /**
     * Turns logging on or off. The default is no logging.
     */
    public void setLogging(boolean tag) {
        m_logging = tag;
    }

    /**
     * Set the message ID of the error to report
     */
    public void setLowestErrorToReport (String msgID)
    {
	// The message ID is turned into a level, and messages at or below it are not recorded.
	m_lowestErrorToRecord = errorIntFromMsgID(msgID);
    }


    /*
     * Should this translator include grants for preserved schemas?
     * The default is false.
     */
    public void setPreserveGrants(boolean newValue) {
        m_preserveGrants = newValue;
    }


}
