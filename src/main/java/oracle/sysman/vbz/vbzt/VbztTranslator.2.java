package oracle.sysman.vbz.vbzt;

import java.util.Hashtable;
import java.util.Locale;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuNames;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdkb.utilities.fp.VdkbuFpQuotaUsage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
  protected VbztImpactReport m_ir = null; // impact report

  /**
   * Shared by all translators in the process.
   */
  static VbztSQLList m_sqlList = new VbztSQLList();

  private Locale m_locale = null;

  protected MessageBundle m_msgs = null;//message bundle, loaded on demand

  protected int m_totalWorkItems;       //number of work items created
  protected int m_objectsNotFound;      //number of objects not found
  protected int m_numProcessedStep3;            //number of work items processed in step 3
  protected int m_mostSevereErrorLevel;         //most severe error level

  private VdbAutoCommitSession m_sess;       //Connection to db we are replicating

  private VdbAutoCommitSession m_acRepoSess; // Autocommit connection for repository. 
  private VdbTransactionSession m_repoSess; //connection to repository

  private VxxTargetCredentials m_destCred;      //destination database credentials
  /**
   * Keyed by database name; filled by getDBGlobalName.
   */
  private Hashtable            m_globalNames;     //Cache of DB global names

  private String m_NLSCharSet;      // characterset of the database

  private boolean m_genCopy;                  //do copies instead of renames
  private int m_commitInterval;     //number of PL/SQL statements to commit after
  /**
   * Plan, history and deployment IDs stay -1 until assigned.
   */
  private int m_cpId = -1;               //ID of the plan
  private int m_historyId = -1;          //ID of history information
  private int m_deploymentId = -1;       //ID of deployment information

  private VbozPlanImpl m_plan;             //The plan object being used

  protected String  m_destName = null;        //Name of the destination db
  private Hashtable m_revokedBeforeHash = null;
  private Hashtable m_revokedAfterHash = null;

  boolean m_baseline;                 //true if this is a dry run / baseline

  private boolean   m_onlineReorgEnabled = false;//true if online reorg is 
                                                 //used by this job/plan.

  int m_translationStep = VbztTranslator.NOT_STARTED;

  public static int STEP_1a = 1;
  public static int STEP_1b = 2;
  /**
   * Step values rise in order, and code compares them with ">". A new step value must keep this
   * order.
   */
  public static int STEP_3  = 4;

  private VbzuSchemaMap m_schemaMap; //Map used to map old schema name prefixes

  protected boolean m_preserveGrants;               // "Preserve Grants" option

  protected int m_exemplarOption;

  private Hashtable    m_uniqueConstraintHash;  //Collection of unique cons
  private Hashtable    m_foreignConstraintHash; //Collection of foreign cons
  /**
   * Keyed by user name; filled by getQuotaUsage.
   */
  private Hashtable    m_FPUsersHash;           //Collection of users for
                                                //FP Quota Usage
  private VbzuNames m_requiredNames;

  //------------------------------------------------------------------------
  //  NAME:       doesIndexExistOnTabCols
  //  FUNCTION:   This method determines if any index exists on the provided
  //              table with the provided columns
  //  PARAMETERS: owner: name of the schema owner
  //              tabName: name of the table
  //              numCols: number of columns to be matching in this index
  //              matchCols: Columns that must be matching
  //              vxxObjectType : Type of object that will be dependent upon 
  //                              this index
  //              depName: Name of object that will be dependent upon
  //                       this index
  //  RETURN:     true if a matching index exists
  //------------------------------------------------------------------------
  public boolean doesIndexExistOnTabCols(
                                          String owner,
                                          String tabName,
                                          int numCols,
                                          String matchCols,
                                          int vxxObjectType,
                                          String depName
                                        )
  {
    // A dry run never queries the target and always reports no matching index.
    if (isBaseline()) {
      return false;
    }

    String       indexName = null;
    String       indexOwner = null;
    boolean      found = false;

    try {
      // The column count is substituted into the statement text rather than bound. Each index it
      // returns is then checked for how many of matchCols it covers.
      VdbParamList params = new VdbParamList();
      params.addItem(Integer.toString(numCols));
      VdbStatement numColStmt =
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetIndexWithNumCols").doSubs(params));
      try {
        numColStmt.bindParameter(owner);
        numColStmt.bindParameter(tabName);
        VdbResultSet numColRs = getSession().executeQuery(numColStmt);
        boolean moreIndices = numColRs.next();
        // The loop stops at the first index whose matched-column count equals numCols. indexName
        // and indexOwner then hold that index.
        while (moreIndices && !found) {
          indexName = numColRs.getString(1);
          indexOwner = numColRs.getString(2);
          params = new VdbParamList();
          params.addItem(matchCols);
          VdbStatement matchColStmt =
            ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumIndexColsThatMatch").doSubs(params));
          try {
            matchColStmt.bindParameter(indexName);
            matchColStmt.bindParameter(indexOwner);
            VdbResultSet matchColRs = getSession().executeQuery(matchColStmt);
            if (matchColRs.next()) {
              int matchedCols = matchColRs.getInt(1);
              if (matchedCols == numCols) {
                found = true;
              }
            }
          }
          catch (Exception e) {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                       new VbztComment("1004"), vxxObjectType, depName);
            VxxtTRACE.stackTrace(e);
          }
          finally {
            if (matchColStmt != null) {
              matchColStmt.close();
            }
          }
          moreIndices = numColRs.next();
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (numColStmt != null) {
          numColStmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

      if (found) {
          // The table's work item is only looked up, never created. Without it, the name is
          // recorded under the original owner.
          VbztSchemaWorkItem ti = (VbztSchemaWorkItem)findWorkItem(
                  false,
                  VbztWorkItem.vxxObjTypeToWorkItemString(13),
                  owner,
                  tabName,
                  vxxObjectType,
                  depName);

          String schemaName = owner;

          if(ti != null) {
              schemaName = ti.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          insertName(4,
                  schemaName,
                  tabName,
                  matchCols,
                  4,
                  indexName,
                  indexOwner);
      }
      
      return found;   
  }






  //------------------------------------------------------------------------
  //  NAME:       doesPUKExistOnTabCols
  //  FUNCTION:   This method determines if any primary or unique constraint
  //              exists on the provided table with the provided columns.
  //  PARAMETERS: schemaName: name of the schema owner
  //              tabName: name of the table
  //              numCols: number of columns to be matching in this 
  //                       constraint
  //              matchCols: Columns that must be matching
  //              vxxObjectType : Type of object that will be dependent upon 
  //                              this constraint
  //              depName: Name of object that will be dependent upon
  //                       this constraint
  //  RETURN:     true if a matching constraint exists
  //------------------------------------------------------------------------
  public boolean doesPUKExistOnTabCols(
                                          String schemaName,
                                          String tabName,
                                          int numCols,
                                          String matchCols,
                                          int vxxObjectType,
                                          String depName
                                        )
  {
    if (isBaseline()) {
      return false;
    }

    String       constraintName = null;
    boolean      found = false;

    try {
      VdbParamList params = new VdbParamList();
      params.addItem(Integer.toString(numCols));
      VdbStatement numColStmt =
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetUPConstraintWithNumCols").doSubs(params));
      try {
        // The statement takes the schema and table twice, so all four bindings are needed in this
        // order.
        numColStmt.bindParameter(schemaName);
        numColStmt.bindParameter(tabName);
        numColStmt.bindParameter(schemaName);
        numColStmt.bindParameter(tabName);
        VdbResultSet numColRs = getSession().executeQuery(numColStmt);
        boolean moreIndices = numColRs.next();
        while (moreIndices && !found) {
          constraintName = numColRs.getString(1);
          params = new VdbParamList();
          params.addItem(matchCols);
          // matchCols is substituted into the statement text. Only the schema and constraint name
          // are bound.
          VdbStatement matchColStmt =
            ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNumConsColsThatMatch").doSubs(params));
          try {
            matchColStmt.bindParameter(schemaName);
            matchColStmt.bindParameter(constraintName);
            VdbResultSet matchColRs = getSession().executeQuery(matchColStmt);
            if (matchColRs.next()) {
              int matchedCols = matchColRs.getInt(1);
              if (matchedCols == numCols) {
                found = true;
              }
            }
          }
          catch (Exception e) {
            logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                       new VbztComment("1004"), vxxObjectType, depName);
            VxxtTRACE.stackTrace(e);
          }
          finally {
            if (matchColStmt != null) {
              matchColStmt.close();
            }
          }
          moreIndices = numColRs.next();
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (numColStmt != null) {
          numColStmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

      if (found) {
          VbztSchemaWorkItem ti = (VbztSchemaWorkItem)findWorkItem(
                  false,
                  VbztWorkItem.vxxObjTypeToWorkItemString(13),
                  schemaName,
                  tabName,
                  vxxObjectType,
                  depName);

          String schemaNameToUse = schemaName;

          if(ti != null) {
              schemaNameToUse = ti.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
          }

          // Both the schema and the table name come from the table's work item when one exists, so
          // the recorded name follows any mapping applied to the table.
          String newObjectName = tabName;

          if(ti != null) {
              newObjectName = ti.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);
          }

          // The suffix marks the constraint as one that already exists on the target.
          insertName(38,
                  schemaNameToUse,
                  newObjectName,
                  matchCols,
                  13,
                  schemaName,
                  tabName,
                  constraintName + " EXISTING");
      }
      
     return found;   
  }





  //------------------------------------------------------------------------
  //  NAME:       doesVisibleDBLinkExist
  //  FUNCTION:   This method determines whether a db link visible to both
  //              the database and user schema exists
  //  PARAMETERS: schemaName: name of the db user schema
  //              objName: the object name
  //              vxxObjectType: object type
  //              depName : name of the object that is dependent
  //  RETURN:     name of the db link (or null if one is not found)
  //------------------------------------------------------------------------
  String doesVisibleDBLinkExist(
                                 String         schemaName,
                                 String         objName,
                                 int            vxxObjectType,
                                 String         depName
                               )
  {
    // A dry run never queries the target and reports no visible link.
    if (isBaseline()) {
      return null;
    }

    String         dbLinkName = null;
    int            numLinks = 0;
    int            firstLinkName = -1;

    try {
      VdbStatement stmt = 
        ((VdbSession)getSession()).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetVisibleDBLink").getStatement());
      try {
        stmt.bindParameter(schemaName);
        stmt.bindParameter(objName);
        VdbResultSet rs = getSession().executeQuery(stmt);
        if (rs.next()) {
          dbLinkName = rs.getString(1);
          //if the first link found is PUBLIC and another one follows,
          //the following one is used instead
          int index = 1;
          // Because of short-circuit evaluation, a second row is fetched only when the first value
          // is PUBLIC. A PUBLIC row with nothing after it is returned as is.
          if(dbLinkName.equals("PUBLIC")== true  && rs.next() !=false){
              dbLinkName = rs.getString(1);
          }
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                   new VbztComment("1004"), vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (stmt != null) {
          stmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()), 
                 new VbztComment("1004"), vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

    // Null when the query returns no rows or fails; failures are logged.
    return dbLinkName;
  }

  //------------------------------------------------------------------------
  //  NAME:       errorIntFromMsgID
  //  FUNCTION:   maps a message ID to an error level.
  //  PARAMETERS: msgID: message ID that corresponds to the error status
  //  RETURN:     error level
  //------------------------------------------------------------------------
  protected int errorIntFromMsgID(String msgID)
  {
    // Any ID not listed maps to level 8.
    int errorInt = 8;

    if (msgID == "0005") {
      errorInt = 1;
    } 
    else {
      // Both "0004" and "0003" give level 2, but level 2 maps back only to "0003". The two
      // mappings are therefore not inverses for every ID.
      if (msgID == "0004") {
        errorInt = 2;
      }
      else {
        if (msgID == "0003") {
          errorInt = 2;
        }
        else {
          if (msgID == "0011") {
            errorInt = 3;
          }
          else {
            if (msgID == "0002") {
              errorInt = 6;
            }
            else {
              if (msgID == "0001") {
                errorInt = 7;
              }
              else
                if (msgID == "0006") {
                  errorInt = 0;
                }
            }
          }
        }
      }
    }

    return errorInt;
  }

  //------------------------------------------------------------------------
  //  NAME:       errorMsgIDFromErrorInt
  //  FUNCTION:   maps an error level to a message ID.
  //  PARAMETERS: errorInt: error level
  //  RETURN:     message ID
  //------------------------------------------------------------------------
  protected String errorMsgIDFromErrorInt(int errorInt)
  {
    String msgID = "0002";

    // Levels 4, 5, 8 and any other unlisted value give "0002", the same as level 6.
    switch (errorInt) {
      case 0:
        msgID = "0006";
        break;
      case 1:
        msgID = "0005";
        break;
      case 2:
        msgID = "0003";
        break;
      case 3:
        msgID = "0011";
        break;
      case 6:
        msgID = "0002";
        break;
      case 7:
        msgID = "0001";
        break;
      default:
        msgID = "0002";
        break;
    }

    return msgID;
  }

  //------------------------------------------------------------------------
  //  NAME:       finalize
  //  FUNCTION:   cleans up on gc
  //------------------------------------------------------------------------
  protected void finalize()
  {
    // cleanup runs whenever the collector finalizes this object.
    cleanup();
  }

  //------------------------------------------------------------------------
  //  NAME:       findForeignConstraint
  //  FUNCTION:   Uses the hash to find prev defined foreign constraint
  //              to this owner.
  //  PARAMETERS: workItem
  //  RETURN:     VbztConstraintNode:  ret's the named 
  //------------------------------------------------------------------------
  public VbztConstraintNode findForeignConstraint(VbztTableWorkItem workItem)
  {
    // Returns null until findOrCreateForeignConstraint has run for this work item's key.
    String key = workItem.getEntryKey();
    VbztConstraintNode constNode = (VbztConstraintNode)m_foreignConstraintHash.get(key);

    return constNode;
  }

  public VbztConstraintNode findOrCreateForeignConstraint(VbztTableWorkItem workItem)
  {
    String key = workItem.getEntryKey();

    VbztConstraintNode constNode = (VbztConstraintNode)m_foreignConstraintHash.get(key);

    if (constNode == null) {
      // One node per entry key. Later calls for the same work item return this cached node instead
      // of adding it to the dependency tree again.
      constNode = new VbztConstraintNode(workItem, key, 1);
      constNode.setWist((VbztTranslator)this);
      constNode.addToDependencyTree(workItem);
      m_foreignConstraintHash.put(key, constNode);
    }
    return constNode;
  }

  public VbztConstraintNode findOrCreateUniqueConstraint(VbztTableWorkItem workItem)
  {
    String key = workItem.getEntryKey();

    VbztConstraintNode constNode = (VbztConstraintNode)m_uniqueConstraintHash.get(key);

    if (constNode == null) {
      // Unique constraints are cached in their own table, separate from foreign ones, so the same
      // key can have one node of each kind.
      constNode = new VbztConstraintNode(workItem, key, 0);
      constNode.setWist((VbztTranslator)this);
      constNode.addToDependencyTree(workItem);
      m_uniqueConstraintHash.put(key, constNode);
    }
    return constNode;
  }

  public VbztConstraintNode findUniqueConstraint(VbztTableWorkItem workItem)
  {
    // Returns null until findOrCreateUniqueConstraint has run for this work item's key.
    String key = workItem.getEntryKey();
    VbztConstraintNode constNode = (VbztConstraintNode)m_uniqueConstraintHash.get(key);
    return constNode;
  }

  //------------------------------------------------------------------------
  //  NAME:       findWorkItem
  //  FUNCTION:   Returns a work item from an entry in the base class symb table
  //  PARAMETERS: create: create the object in none found in table
  //              typeName: the type of work item being searched for
  //              schemaName: the schema qualified name
  //              vxxObjectType : Type of the object that wants to find this
  //                              work item
  //              depName: Name of the object that wants to find this 
  //                       work item
  //  RETURN:     VbztWorkItem: null if not found or no longer exists
  //------------------------------------------------------------------------
  public VbztWorkItem findWorkItem(
                                    boolean  create, 
                                    String  typeName,
                                    String  schemaName,
                                    int     vxxObjectType,
                                    String  depName
                                  )
  {
    // Passes a null schema, so the lookup key is the bare name. Init type 1 makes init failures
    // reported even during the setup steps.
    return findWorkItem (
                          create, 
                          typeName,
                          null, 
                          schemaName,
                          "0002",
                          1,
                          vxxObjectType,
                          depName
                        );
  }

  public VbztWorkItem findWorkItem(
                                    boolean create, 
                                    String typeName,
                                    String schemaName,
                                    String objName,
                                    int    vxxObjectType,
                                    String depName
                                  )
  {
    // Uses status "0002" and init type 1, so a failed init is reported in every step.
    return findWorkItem (
                          create, 
                          typeName,
                          schemaName, 
                          objName,
                          "0002",
                          1,
                          vxxObjectType,
                          depName
                        );
  }

  //------------------------------------------------------------------------
  //  NAME:       findWorkItem
  //  FUNCTION:   Returns a work item from an entry in the base class symb table
  //  PARAMETERS: create: create the object in none found in table
  //              typeName: the type of work item being searched for
  //              schemaName: the schema name
  //              objName: the object name
  //              errStatusId: status ID to enter into the impact rpt
  //              initType: type used to initialize the work item
  //              vxxObjectType : Type of the object that wants to find this
  //                              work item
  //              depName: Name of the object that wants to find this 
  //                       work item
  //  RETURN:     VbztWorkItem: null if not found or no longer exists
  //------------------------------------------------------------------------
  public VbztWorkItem findWorkItem(
                                    boolean create, 
                                    String typeName,
                                    String schemaName,
                                    String objName,
                                    String errStatusId,  
                                    int    initType,    
                                    int    vxxObjectType,
                                    String depName
                                  )
  {
    // The symbol-table key is "schema.object", or the bare object name when the schema is null or
    // empty. Only an item whose type is still -1 gets initialized. Any init failure leaves the
    // item with no DB object implementation, whether or not it is reported.
    VbztWorkItem retWorkItem = null;

    String          fullName;
    if (schemaName == null || schemaName.equals(""))
    {
      fullName = objName;
    }
    else
    {
      fullName = schemaName + "." + objName;
    }

    retWorkItem = (VbztWorkItem)findEntry(typeName, fullName);

    if (retWorkItem == null) {
      if (create) {
        retWorkItem = (VbztWorkItem)createEntry(typeName, fullName);  //will create defaultly
        retWorkItem.setWist((VbztTranslator) this);

        writeLogLine(new VbztComment("3217", fullName));

        m_totalWorkItems ++;
        if (m_translationStep == STEP_3)
        {
          m_numProcessedStep3 ++;
          // Progress for step 3 is items handled in step 3 over all items created so far, as an
          // integer percentage. For example, 3 handled of 12 total gives 25. The total was just
          // incremented, so the divisor is never zero here. Each new item also raises the total,
          // so the percentage can drop between calls.
          setProgress(m_translationStep, (m_numProcessedStep3 * 100) / m_totalWorkItems); 
        }
      }
    }

    if (retWorkItem != null) {
      try {
        if (retWorkItem.getType() == -1) {
          if (m_baseline) {
            retWorkItem.init(0);

            retWorkItem.setVboDBObjectImpl(null);

            // In a dry run, missing objects are reported and counted only after the setup steps.
            // This relies on the step values rising in order: STEP_1a, then STEP_1b, then STEP_3.
            if (m_translationStep > STEP_1b) {
              logImpact("0010", "0003", new VbztComment("2013"), 
                         new VbztComment("1014"), 
                         retWorkItem.getVxxObjectType(), retWorkItem.getEntryKey());
              m_objectsNotFound ++;
            }
          }
          else {
            // Initialization reads the object through the connection to the database being
            // replicated, not the repository.
            retWorkItem.init(initType, m_sess);
          }
        }
      }
      catch (VboInitFailureException e)
      {
        //The PUBLIC user or role can be expected to have some data missing.
        if ((typeName.equals("oracle.sysman.vbz.vbzt.VbztUserWorkItem") ||
             typeName.equals("oracle.sysman.vbz.vbzt.VbztRoleWorkItem")) &&
             (fullName != null && fullName.equals("PUBLIC")))
        {
            // allow to pass through
        }
        //Not reported during the setup steps unless the init type is 1
        else if ((initType != 1) &&
                  (m_translationStep == STEP_1a || m_translationStep == STEP_1b ))
        {
        }
        else 
        {
            // The failure is reported here unless it is the PUBLIC user or role, or it happened in
            // a setup step with an init type other than 1. In those two quiet cases the type stays
            // -1, so a later lookup attempts init again.
            VbztComment vbzt = null;

            if (m_translationStep == STEP_1a || m_translationStep == STEP_1b ) {
                vbzt = new VbztComment("2014");
            }
            else {
                //
                // put out type into impact_report
                //
                vbzt = new VbztComment("2111", 
                                                   VxxTypeConstants.typeIndextoName(vxxObjectType),
                                                   depName);
            }

            logImpact("0010", errStatusId, vbzt, 
                      new VbztComment("1015"),
                     ((VbztDepTreeNode)retWorkItem).getVxxObjectType(), ((VbztDepTreeNode)retWorkItem).getEntryKey());

          // Setting the type to initType means a later lookup no longer sees -1, so the failed
          // item is not re-initialized or counted twice.
          VxxtTRACE.stackTrace(e);
          ((VbztDepTreeNode)retWorkItem).setType(initType);
          m_objectsNotFound ++;
        }

        ((VbztWorkItem)retWorkItem).setVboDBObjectImpl(null);
      }
    }

    return retWorkItem;
  }

  protected void finishImpactReport() throws VdbSQLException, VdbLostConnectionException
  {
    m_ir.finishReport(true);
  }

  //------------------------------------------------------------------------
  //  NAME:       getACRepoSession
  //  FUNCTION:   Gets the db session for the autocommit repository connection.
  //  PARAMETERS: 
  //  RETURN:     VdbAutoCommitSession object
  //------------------------------------------------------------------------
  public VdbAutoCommitSession getACRepoSession()
  {
    return m_acRepoSess;
  }

  //------------------------------------------------------------------------
  //  NAME:       getAlwaysUseTempTablespace
  //  FUNCTION:   This gets the flag indicating whther copies should be 
  //              done into a temporary tablespace.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  boolean getAlwaysUseTempTablespace()
  {
    // Returns the same flag that selects copies instead of renames.
    return m_genCopy;
  }

  protected int getCommitInterval()
  {
    return m_commitInterval;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDBGlobalName
  //  FUNCTION:   Uses the passed DB connection to query db global name
  //              which can be used when searching for global dups.
  //  PARAMETERS: VdbAutoCommitSession
  //  RETURN:     global name of the database
  //------------------------------------------------------------------------
  String getDBGlobalName(VdbAutoCommitSession acSess, String dbName, int vxxObjectType, String depName)
  {
    // The cache is keyed by dbName, not by session. A name found once is reused for any later
    // session passed with the same dbName.
    String retVal = (String)m_globalNames.get(dbName);

    if (retVal == null) {
      try {
        VdbStatement stmt = 
        ((VdbSession)acSess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetGlobalDBName").getStatement());
        try {
          VdbResultSet rs   = acSess.executeQuery(stmt);
          if (rs.next()) {
            retVal = rs.getString(1);
            // Only a value that was found is cached. When the query returns no row, it runs again
            // on the next call.
            m_globalNames.put(dbName, retVal);
          }
        }
        finally {
          if (stmt != null)
            stmt.close();
        }
      } 
      catch (Exception e) {
        // On failure the error is logged against dbName, and null is returned.
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                   new VbztComment("1057", dbName),
                   vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
    }

    return retVal;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDeploymentId
  //  FUNCTION:   Returns the Id of the deployment for this job.
  //------------------------------------------------------------------------
  int getDeploymentId()
  {
    return m_deploymentId;
  }


  /**
   * Not cached: each call queries the target again.
   */
  String getDestArchiveLogMode(int vxxObjectType, String depName)
  {
    //set default to be unknown
    String archiveMode = "UNKNOWN";

    try {
      VdbStatement stmt = 
       ((VdbSession)getSession()).createStatement("select log_mode from v$database");
      try {
        VdbResultSet rs   = getSession().executeQuery(stmt);
        if (rs.next()) {
          archiveMode = rs.getString(1);
        }
      }
      catch (Exception e) {
        logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                   new VbztComment("1004"),
                   vxxObjectType, depName);
        VxxtTRACE.stackTrace(e);
      }
      finally {
        if (stmt != null) {
          stmt.close();
        }
      }
    }
    catch (Exception e) {
      logImpact("0009", "0002", new VbztComment("0008", e.toString()),
                 new VbztComment("1004"),
                 vxxObjectType, depName);
      VxxtTRACE.stackTrace(e);
    }

    return archiveMode;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDestCred
  //  FUNCTION:   This gets the destination DB credential object
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  VxxTargetCredentials getDestCred()
  {
    return m_destCred;
  }

  //------------------------------------------------------------------------
  //  NAME:       getDestName
  //  FUNCTION:   This gets the name of the destination database for the current
  //              job/session.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public String getDestName()
  {
    return m_destName;
  }

  //------------------------------------------------------------------------
  //  NAME:       getExemplarOption
  //  FUNCTION:   Gets the exemplar table option.
  //------------------------------------------------------------------------
  int getExemplarOption()
  {
    return m_exemplarOption;
  }

  //------------------------------------------------------------------------
  //  NAME:       getHistoryId
  //  FUNCTION:   Returns the Id of the history info for this plan.
  //------------------------------------------------------------------------
  public int getHistoryId()
  {
    return m_historyId;
  }

  //------------------------------------------------------------------------
  //  NAME:       getLocale
  //  FUNCTION:   Returns the Locale for this translate
  //  PARAMETERS: none 
  //  RETURN:     Locale
  //------------------------------------------------------------------------
  Locale getLocale()
  {
    return m_locale;
  }

  public int getMostSevereError()
  {
    return m_mostSevereErrorLevel;
  }

  public String getMostSevereErrorStr()
  {
    // The stored level is turned back into an ID. A level reached from "0004" is reported as
    // "0003".
    return errorMsgIDFromErrorInt(m_mostSevereErrorLevel);
  }

  //------------------------------------------------------------------------
  //  NAME:       getMsgs
  //  FUNCTION:   Returns the Messagebundle for this translate
  //  PARAMETERS: none 
  //  RETURN:     MessageBundle
  //------------------------------------------------------------------------
  public MessageBundle getMsgs()
  {
    if (m_msgs == null) {
      // Built once with the locale set at that time. Later changes to m_locale do not affect the
      // bundle.
      m_msgs = new MessageBundle("Vbz", m_locale);
    }

    return m_msgs;
  }

  //------------------------------------------------------------------------
  //  NAME:       getNLSCharLength
  //  FUNCTION:   adjusts memory length to take care of possible double size
  //              of NLS characters
  //  PARAMETERS: memoryLength : orignal length w/o any NLS adjustments
  //  RETURN:     adjusted memoryLength
  //------------------------------------------------------------------------
  int getNLSCharLength(int memoryLength) throws VdbSQLException, VdbLostConnectionException
  {
    int NLSMemoryLength = -1;

    VdbAutoCommitSession sess = getSession();

    if (sess != null) {
      // The character set is read once and cached for the rest of the translation.
      if (m_NLSCharSet == null) {
        VdbStatement charsetStmt = 
         ((VdbSession)sess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharSet").getStatement());
        VdbResultSet rs   = sess.executeQuery(charsetStmt);
    
        if (rs.next()) {
          m_NLSCharSet = rs.getString(1);
        }
      }
    }

    if (m_NLSCharSet != null) {
      VdbStatement charsetLenStmt = 
         ((VdbSession)sess).createStatement(((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetNLSCharLength").getStatement());
  
      // The bind order must match the statement: length first, then the character set.
      charsetLenStmt.bindParameter(memoryLength);
      charsetLenStmt.bindParameter(m_NLSCharSet);
      VdbResultSet rs  = sess.executeQuery(charsetLenStmt);

      if (rs.next()) {
        NLSMemoryLength = rs.getInt(1);
      }
    }

    // -1 when there is no session, no character set row, or no length row. Errors from the queries
    // propagate to the caller.
    return NLSMemoryLength;
  }

  //------------------------------------------------------------------------
  //  NAME:       getOnlineReorgEnabled
  //  FUNCTION:   Gets private member m_onlineReorgEnabled to determine
  //              whether or not we use online operations.
  //  PARAMETERS: NONE
  //  RETURN:     boolean true if online reorg is enabled       
  //------------------------------------------------------------------------
  boolean getOnlineReorgEnabled()
  {
    return m_onlineReorgEnabled;
  }
  
  //------------------------------------------------------------------------
  //  NAME:       getPlanId
  //  FUNCTION:   Returns the Id of the plan for this job.
  //------------------------------------------------------------------------
  public int getPlanId()
  {
    return m_cpId;
  }

  //------------------------------------------------------------------------
  //  NAME:       getPlanImpl
  //  FUNCTION:   This gets the implementation of the plan/job we are
  //              replicating.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public VbozPlanImpl getPlanImpl()
  {
    return m_plan;
  }

  //------------------------------------------------------------------------
  //  NAME:       getPreserveGrants
  //  FUNCTION:   This gets the "Preserve grants" option
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public boolean getPreserveGrants()
  {
    return m_preserveGrants;
  }

  //------------------------------------------------------------------------
  //  NAME:       getQuotaUsage
  //  FUNCTION:   Gets the FP quota usage for username 
  //  PARAMETERS: username: name of the schema owner
  //  RETURN:     quota usage of the user, or null if the user is not found
  //------------------------------------------------------------------------
  private VdkbuFpQuotaUsage getQuotaUsage(String username) 
                                          throws VdbSQLException,
                                                 VdbLostConnectionException,
                                                 VboInsufficientInitException
  {
    // Quota usage is built once per user name. Diffs added to the user's work item after that are
    // not reflected in the cached value.
    VdkbuFpQuotaUsage retFpQU = (VdkbuFpQuotaUsage) m_FPUsersHash.get(username);
    
    if (retFpQU == null) //not populated yet, we need to do so
    {
        VboyUserImpl curUser = new VboyUserImpl();

        try{
            ((VboDBObjectImpl)curUser).initExisting(this.getLocale(), this.getSession(), username, -1);
        }catch (VboInitFailureException e){
            VxxtTRACE.out("Unable to find user " + username 
                    + " to do failure prediction.");
            curUser = null;
        }

        if (curUser != null) {
           // Adjust the value of curUser in memory to reflect the diffs 
           //  that have been processed so far in this session
            VbztUserWorkItem uwi = (VbztUserWorkItem) 
                    findWorkItem(false,
                            VbztWorkItem.vxxObjTypeToWorkItemString(16),
                            username,
                            -1,
                            "");
         
            if ((uwi != null) &&  (uwi.getRightDiffs() != null)) 
            {
                VbzuDiffCollection rightDiffs = uwi.getRightDiffs();
                VbzuDiffEntryEnum vdee = rightDiffs.elements();
                VbzuDiffEntry diff = null;
                while ((diff = vdee.nextEntry()) != null) 
                {
                    try {
                        // A diff that cannot be applied to the in-memory user is skipped, and the
                        // rest are still applied.
                        curUser.applyDiff(diff);
                    }
                    catch (VboDiffNotAppliedException e) {
                        // don't care 
                    }                    
                }             
            }

          retFpQU = new VdkbuFpQuotaUsage(curUser);

          m_FPUsersHash.put(username, retFpQU);
        }else{
        VxxtTRACE.out("Couldn't find impl for user " + username);
        }
    }
    
    return retFpQU;
  }

  //------------------------------------------------------------------------
  //  NAME:       getRepoSession
  //  FUNCTION:   Gets the db repository session
  //  PARAMETERS: 
  //  RETURN:     VdbTransactionSession object
  //------------------------------------------------------------------------
  public VdbTransactionSession getRepoSession()
  {
    return m_repoSess;
  }

  VbzuNames getRequiredNames() 
  {
      return m_requiredNames;
  }

  Hashtable getRevokedAfterHash() 
  {
      return m_revokedAfterHash;
  }

  Hashtable getRevokedBeforeHash() 
  {
      return m_revokedBeforeHash;
  }

  //------------------------------------------------------------------------
  //  NAME:       getSYSDATE
  //  FUNCTION:   Retrives current SYSDATE from database repository for current
  //              session.
  //  PARAMETERS: NONE 
  //  RETURN:     String of the date.
  //------------------------------------------------------------------------
  private String getSYSDATE() throws VdbSQLException, VdbLostConnectionException
  {
    String sysDate= null;
    VdbStatement stmt= null;
    try {
      // The date comes from the repository over the autocommit connection, not from the target
      // database.
      stmt = ((VdbSession)m_acRepoSess).createStatement(((VdbSQLList)m_sqlList).getSQLItem("GetSYSDATE").getStatement()); 
      VdbResultSet rs = m_acRepoSess.executeQuery(stmt);
      if (rs.next()) {
        sysDate = rs.getString(1);
      }
    }
    finally{
      // The statement is closed even when the query throws, and the exception still reaches the
      // caller.
      if (stmt != null) {
        stmt.close();
      }
    }
    return sysDate;

  }

  //------------------------------------------------------------------------
  //  NAME:       getSchemaMap
  //  FUNCTION:   This gets the current Schema Map implementation.
  //  PARAMETERS: 
  //  RETURN:     
  //------------------------------------------------------------------------
  public VbzuSchemaMap getSchemaMap()
  {
    return m_schemaMap;
  }

}
