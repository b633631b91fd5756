package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboz.VbozPlanImpl;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
    // Instance variables

    protected VbztImpactReport m_ir = null;

    /**
     * Controls whether the modified, started and ended date rows appear in the translation header.
     */
    private boolean     m_includeDates      = true;
     
    protected MessageBundle m_msgs;
    protected VbzuBtree     m_impactLog;
  
    /**
     * This level is printed in the translation header through errorMsgIDFromErrorInt.
     * writeTranslationImpactHeader may reset it to 0.
     */
    protected int       m_mostSevereErrorLevel = 0;

    private boolean m_someCloned = false;

    /**
     * This value is printed as is in the header, so -1 shows when it is never set.
     */
    private int                 m_historyId = -1;
  
    private VbozPlanImpl m_plan = null;

    protected String m_destName         = null;
    protected String m_planName         = null;
    protected String m_lastModDate      = null;
    protected String m_transStarted       = null;
    protected String m_transEnded          = null;

    protected void writeObjectDetails() throws VdbSQLException, VdbLostConnectionException
    {
        m_ir.writeHeader3(m_msgs.getMessage("3453", false), "obj_details");
        m_ir.writeHorizontalLine();
        
	m_ir.writeText(m_msgs.getMessage("3454", false)); // text above table
        m_ir.writeParagraphBreak();
        
        // This table has four columns, matching the four header cells below and the four-column
        // span of the divider rows.
        m_ir.startTable(4, 100, m_msgs.getMessage("3454", false));
        m_ir.startTableRow();
        m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3456", false), 0);
        m_ir.writeHeaderColumn(m_msgs.getMessage("3457", false), 0);
        m_ir.endTableRow();

        m_ir.startTableRow();
        // This divider row spans all four columns and separates the headers from the per-type
        // rows.
        m_ir.startColumn(false, 1 /*x*/, null /*attributesString*/, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();

	// note - abusing bucket type string to get the proper a key for
	// java to map the object type to a string
	
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        writeObjectDetailsFor("oracle.sysman.vbz.vbzt.VbztViewWorkItem");

        // This divider row spans all four columns and closes the list of objects.
        m_ir.startTableRow();
        m_ir.startColumn(false, 0 /*x*/, null /*attributesString*/, 4);
        m_ir.writeHorizontalLine();
        m_ir.endColumn();
        m_ir.endTableRow();
        
        m_ir.endTable();
        
        // These two lists come after endTable so they appear below the table, not inside it.
        m_ir.writeText(m_msgs.getMessage("3462", false)); // para
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3463", false));
        m_ir.writeListEntry(m_msgs.getMessage("3464", false));
        m_ir.endList();
        
        m_ir.writeText(m_msgs.getMessage("3466", false));
        m_ir.startList(0);
        m_ir.writeListEntry(m_msgs.getMessage("3467", false));
        m_ir.writeListEntry(m_msgs.getMessage("3468", false));
        m_ir.writeListEntry(m_msgs.getMessage("3469", false));
        m_ir.writeListEntry(m_msgs.getMessage("3470", false));
        m_ir.endList();
    }
    
    /**
     * Lists one bucket, looked up by a class-name string, as consecutive table rows. Items that
     * are neither in the plan nor in the script are skipped, so a bucket with no such items adds
     * no rows at all.
     */
    private void writeObjectDetailsFor(String n) throws VdbSQLException, VdbLostConnectionException
    {
        VbztWorkItem wi = null;
        String              typeName;
        boolean             isFirst = true;
	Enumeration e = getBucket(n).elements();
	
        while (e.hasMoreElements())
        {
          wi = (VbztWorkItem)e.nextElement();

	  // Only list objects in the plan or in the script.
	  
	  if (wi.getInPlan() || wi.getInScript())
	  {

            m_ir.startTableRow(0, 0);
                
            // The type name goes only in the first listed row of the bucket. Later rows get an
            // empty first cell, so each type shows once, above its group.
            if (isFirst)
            {
                typeName = VbztWorkItem.classStringToObjectString(n);
	    
	  	m_ir.writeColumn(typeName);
                isFirst = false;
            }
            else
            {
                m_ir.writeColumn("");
            }
        
    	  
    	    // Every item in these buckets must be a VbztDepTreeNode, or this cast throws.
    	    m_ir.writeColumn(((VbztDepTreeNode)wi).getEntryKey());

    	    //  Type
            if (wi.getInPlan())
            {
                // Items in the plan show type string 0 if they were an exemplar and type string 1
                // otherwise.
                if (wi.getWasExemplar())
                {
                    m_ir.writeColumn(VbztWorkItem.getTypeString(0));
                }
                else
                {
                    m_ir.writeColumn(VbztWorkItem.getTypeString(1));
                }
            }
            else
            {
              // Items only in the script show their dependency descriptions, one per line, in a
              // single cell. The cell is opened and closed even when there are none, which keeps
              // the row at four columns.
              m_ir.startColumn(false, 0 /* css number / null */, null /*attributesString */, 1);
              Vector descriptions = wi.getDependencyDescriptions();
             
              if (descriptions != null)
              {
                for(int descCounter = 0; descCounter < (descriptions.size()); descCounter++)
                {
                  m_ir.writeText((String)descriptions.elementAt(descCounter));
                  m_ir.writeLineBreak();
                }
              }

              m_ir.endColumn();
              
            }

      
    	    // Status
    
            if (wi.getInScript())
            {
                int st = ((VbztDepTreeNode)wi).getState();
    
                if (st == 6)
                {
                    // State 6 is reported as state 3
                    
                    st = 3;
                }
    
      		m_ir.writeColumn(VbztDepTreeNode.getStateString(st));
            }
            else
            {
      		m_ir.writeColumn(m_msgs.getMessage("3461", false));
            }
    
    	    m_ir.endTableRow();
    	}
    	
     }
          
    }
    
    /**
     * Writes one summary row only when the four counts add up to more than zero, but always
     * returns the total so a caller can keep summing. For example, 2, 1, 0 and 3 give a row
     * showing 6 and return 6. All zeros give no row and return 0.
     */
    protected int writeSummaryLine(String typeS, int created, int createdWithLost, int lostRecoverable, int lostV2D) throws VdbSQLException, VdbLostConnectionException
    {
        int totalForSummary = (created + createdWithLost + lostRecoverable + lostV2D);
        
        if (totalForSummary > 0)
        {
          m_ir.startTableRow();
          m_ir.writeColumn(typeS,                        false /* htmlRefFlag */, 0 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(totalForSummary),       false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(created),      false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(createdWithLost),    false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(lostRecoverable),false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.writeColumn(String.valueOf(lostV2D),      false /* htmlRefFlag */, 1 /* css number / null */, null /*attributesString */, 1);
          m_ir.endTableRow();
        }
        
        return totalForSummary;
    }

    protected void writeTranslationImpactHeader() throws VdbSQLException, VdbLostConnectionException
    {
      VbztImpactEntry tmpImpact = null;
      
      m_ir.writeHeader2(getMsgs().getMessage("3401", false));

      m_ir.writeHeader3(getMsgs().getMessage("3452", false), "plan_gen_summary");

      m_ir.writeHorizontalLine();

          // This summary table has two columns. The heading row below spans both of them.
          m_ir.startTable(2, 100 /*x*/);
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3403", false));
          m_ir.writeColumn(m_planName);
          m_ir.endTableRow();
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3404", false));
          m_ir.writeColumn(m_destName);
          m_ir.endTableRow();
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3405", false));
          m_ir.writeColumn(Integer.toString(m_historyId));
          m_ir.endTableRow();

          // This check must run before the status row further down, because it can reset
          // m_mostSevereErrorLevel, which that row prints.
          if (m_impactLog.count() == 1)
          {
              VbzuBtreeEnum e = m_impactLog.elements();
              
              tmpImpact = (VbztImpactEntry)e.nextElement().getValue();

              // The level is cleared only when the log holds exactly this one "0004" entry and the
              // matching work item exists and is not in state 3. A missing work item leaves the
              // level unchanged.
              if (tmpImpact.m_severity.equals("0004"))
              {
                 VbztDepTreeNode tmpNode = this.findWorkItem(false,
        										    VbztWorkItem.vxxObjTypeToWorkItemString(tmpImpact.m_vxxObjectType),
        										    tmpImpact.m_name,
        										    tmpImpact.m_vxxObjectType,
                                                            tmpImpact.m_name);

                 if (tmpNode != null && tmpNode.getState() != 3)
                 {
                   m_mostSevereErrorLevel = 0;
                 }
              }

              
          }
          
          
          m_ir.startTableRow();
          m_ir.writeColumn(getMsgs().getMessage("3406", false));
          // This row reads m_mostSevereErrorLevel after the possible reset above, so it must stay
          // after that block.
          m_ir.writeColumn(m_msgs.getMessage(errorMsgIDFromErrorInt(m_mostSevereErrorLevel), false));
          m_ir.endTableRow();

          // If the plan throws VboInsufficientInitException, the option rows not yet written are
          // skipped and an impact is logged instead. The date rows and endTable below still run,
          // so the table is always closed.
          try
          {
              m_ir.startTableRow();
              // This heading row spans both columns and introduces the plan option rows that
              // follow.
              m_ir.writeColumn(getMsgs().getMessage("3483", false), false /* htmlRefFlag */, 0 /* css number / null */, null /*attributesString */, 2);
              m_ir.endTableRow();
              

              // The copy-data row appears only when some objects were cloned. Otherwise the plan's
              // copy-data state is never read here.
              if (m_someCloned)
              {
                String tmpStr;
                
                if (m_plan.getCopyDataState())
                {
                    tmpStr = m_msgs.getMessage("3450", false);
                }
                else
                {
                    tmpStr = m_msgs.getMessage("3451", false);
                }


                m_ir.startTableRow();
                m_ir.writeColumn(getMsgs().getMessage("3449", false));
                m_ir.writeColumn(tmpStr);
                m_ir.endTableRow();

              }


              // tmpStr is reset before each option and then filled with one of two messages,
              // chosen by the plan flag.
              String tmpStr = null;
              
              // Write out planInit values

              if (m_plan.getIgnorePhysical())
              {
                  tmpStr = m_msgs.getMessage("3407", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3408", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3409", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getIgnoreTablespace())
              {
                  tmpStr = m_msgs.getMessage("3410", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3411", false);
              }


              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              
              tmpStr = null;
              
              if (m_plan.getPreserveColumns())
              {
                  tmpStr = m_msgs.getMessage("3413", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3412", false);
              }


              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3414", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();
  
              tmpStr = null;
              
              if (m_plan.getPreserveGrants())
              {
                  tmpStr = m_msgs.getMessage("3415", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3416", false);
              }
              
              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3417", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();


              tmpStr = null;
                            
              if (m_plan.getMatchConstsByDef())
              {
                  tmpStr = m_msgs.getMessage("3418", false);
              }
              else
              {
                  tmpStr = m_msgs.getMessage("3419", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3420", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getPreserveConstraints())
              {
                  tmpStr =  m_msgs.getMessage("3423", false);
              }
              else
              {
                  tmpStr =  m_msgs.getMessage("3424", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();

              tmpStr = null;
              
              if (m_plan.getMatchConstsIgnoreNames())
              {
                  tmpStr =  m_msgs.getMessage("3425", false);
              }
              else
              {
                  tmpStr =  m_msgs.getMessage("3426", false);
              }

              m_ir.startTableRow();
              m_ir.writeColumn(getMsgs().getMessage("3422", false));
              m_ir.writeColumn(tmpStr);
              m_ir.endTableRow();
 
          }
          catch (VboInsufficientInitException viie)
          {
              // Logged instead of throwing, so the rest of the header is still written.
              logImpact("0009",
			    "0002",
			    new VbztComment("0008", "2123"),
                              new VbztComment("1001"),
                            -1,
                            getMsgs().getMessage("0007", false));

          }


          // The three date rows are written only when m_includeDates is set. The table is closed
          // after them either way.
          if (m_includeDates)
          {
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3427", false));
            m_ir.writeColumn(m_lastModDate);
      	    m_ir.endTableRow();
      
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3428", false));
            m_ir.writeColumn(m_transStarted);
    	    m_ir.endTableRow();
    	    
            m_ir.startTableRow();
            m_ir.writeColumn(getMsgs().getMessage("3429", false));
            m_ir.writeColumn(m_transEnded);
    	    m_ir.endTableRow();
          }
          
          m_ir.endTable();
        
      m_ir.writeParagraphBreak();
    }

}
