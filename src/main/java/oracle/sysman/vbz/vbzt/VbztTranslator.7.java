package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuBtree;
import oracle.sysman.vbz.vbzu.VbzuBtreeElement;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Runs a translation on its own thread. Steps 2 to 5 each walk the per-type work item buckets in a
 * fixed order and report progress through setProgress.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable
{
    // Logging
    private boolean m_logging = false;

    // Impact entries written to the impact report.
    protected VbzuBtree m_impactLog;

    protected VbztImpactReport m_ir = null;

    protected MessageBundle m_msgs;
    protected int m_totalWorkItems = 0;

    /**
     * Number of step 3 items found in the plan so far. It is the numerator of the step 3 progress
     * percentage.
     */
    protected int m_numProcessedStep3 = 0;

    /**
     * The highest level passed to updateMostSevereError. A value of 0 means none was recorded, and
     * then the impact table is not written.
     */
    protected int m_mostSevereErrorLevel = 0;

    private VdbAutoCommitSession m_sess = null;

    /**
     * Passed with every progress update and event, and stays -1 until it is given another value.
     */
    private int m_historyId = -1;
    VbztTranslatorImpl m_translatorImpl;

    public static int COMPLETE = 7;

    int m_translationStep = NOT_STARTED;

    private Thread m_translation_thread = null;

    public void setProgress(int p, int r)
    {
        // The step index is stored first so callers can pass m_translationStep back in and change
        // only the within-step percentage.
        m_translationStep = p;
        // Overall percent is p whole steps out of COMPLETE plus r percent of one step, using
        // integer division. For example, p=3 and r=50 gives 300/7=42 plus 50/7=7, so 49;
        // p=COMPLETE and r=0 gives 100.
        int step = p * 100 / COMPLETE;
        step = step + r / COMPLETE;
        m_translatorImpl.updateProgress(m_historyId, (short) step);
    }

    public void setSession(VdbAutoCommitSession sess)
    {
        this.m_sess = sess;
    }


    public void step2AddDependencies()
    {
        /* For each possible object type, run through the work item bucket and
         * ask each work item to add any new objects that it depends on to the
         * plan. */
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 5);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 10);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 20);
    
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        setProgress(m_translationStep, 25);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 30);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 40);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 45);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 50);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step2ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    }

    private void step2ProcessBucket(String cls)
    {
        // Each item can add new objects to the plan. Cancellation is checked before every item, so
        // a stop request takes effect between items.
        Enumeration items = getBucket(cls).elements();
        while(items.hasMoreElements())
        {
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) items.nextElement();
            wi.handleNewDependencies(this);
        }
    }

    private void step3ProcessBucket(String cls)
    {
        Enumeration items = getBucket(cls).elements();
        // The type header is logged only for a non-empty bucket, but the indent is still raised
        // and lowered so the two calls stay balanced.
        if(items.hasMoreElements()) {
            VbztComment c = new VbztComment("3218", VbztWorkItem.classStringToObjectString(cls));
            writeLogLine(c);
        }
        incrLogIndent();
        while(items.hasMoreElements())
        {
            checkCancelTranslation();
            VbztWorkItem wi = (VbztWorkItem) items.nextElement();
            wi.processItem(this);
            if(wi.getInPlan())
            {
                m_numProcessedStep3++;
                // The percentage counts only items that end up in the plan, measured against
                // m_totalWorkItems, which must already be above zero when this line is reached.
                setProgress(m_translationStep, m_numProcessedStep3 * 100 / m_totalWorkItems);
            }
        }
        decrLogIndent();
    }

    public void step3ProcessWorkItems()
    {
        // The counter is reset so that progress within this step starts again from zero.
        m_numProcessedStep3 = 0;
        /*
        For each possible object type, run through the work item bucket and ask
        each work item to process itself.
          */
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProfileWorkItem");
        setProgress(m_translationStep, 5);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 10);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem");
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem");
        setProgress(m_translationStep, 15);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 20);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem");
        setProgress(m_translationStep, 25);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem");
        setProgress(m_translationStep, 30);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztClusterWorkItem");
        setProgress(m_translationStep, 35);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 40);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem");
        setProgress(m_translationStep, 45);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem");
        setProgress(m_translationStep, 50);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem");
        setProgress(m_translationStep, 55);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztIndexWorkItem");
        setProgress(m_translationStep, 60);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem");
        setProgress(m_translationStep, 65);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 70);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem");
        setProgress(m_translationStep, 75);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 80);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 85);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 95);
        step3ProcessBucket("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem");
        setProgress(m_translationStep, 100);
    }

    /**
     * Grants are handled in this order: object regrants, then system regrants for users and roles,
     * then grantees, then object grant ordering.
     */
    public void step4ProcessGrants()
    {
        // Object regrants, then system regrants, then grantees, then the
        // ordering of object grants.
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 6);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 12);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 18);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 24);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 30);
        processObjectRegrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 36);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 42);
        processSystemRegrants("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 48);
        processGrantees("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 54);
        processGrantees("oracle.sysman.vbz.vbzt.VbztRoleWorkItem");
        setProgress(m_translationStep, 60);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztUserWorkItem");
        setProgress(m_translationStep, 63);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztTableWorkItem");
        setProgress(m_translationStep, 66);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem");
        setProgress(m_translationStep, 72);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztViewWorkItem");
        setProgress(m_translationStep, 78);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztPackageWorkItem");
        setProgress(m_translationStep, 84);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem");
        setProgress(m_translationStep, 90);
        orderObjectGrants("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem");
        setProgress(m_translationStep, 100);
    }

    public void step5GenerateScript(VbztScript script, boolean genAll)
    {
        // The reverse and forward default-role passes wrap all per-type script generation. The
        // reverse pass runs before any object is generated and the forward pass after the last.
        doUserDefaultRolesReverse(script);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProfileWorkItem", script, genAll);
        setProgress(m_translationStep, 5);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", script, genAll);
        setProgress(m_translationStep, 10);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDatafileWorkItem", script, genAll);
        setProgress(m_translationStep, 15);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem", script, genAll);
        setProgress(m_translationStep, 20);
        leftLoop("oracle.sysman.vbz.vbzt.VbztUserWorkItem", script, genAll);
        setProgress(m_translationStep, 25);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem", script, genAll);
        setProgress(m_translationStep, 30);
        leftLoop("oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem", script, genAll);
        setProgress(m_translationStep, 35);
        leftLoop("oracle.sysman.vbz.vbzt.VbztClusterWorkItem", script, genAll);
        setProgress(m_translationStep, 40);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTableWorkItem", script, genAll);
        setProgress(m_translationStep, 45);
        leftLoop("oracle.sysman.vbz.vbzt.VbztIndexWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztRefreshGroupWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem", script, genAll);
        setProgress(m_translationStep, 50);
        leftLoop("oracle.sysman.vbz.vbzt.VbztTriggerWorkItem", script, genAll);
        setProgress(m_translationStep, 55);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSequenceWorkItem", script, genAll);
        setProgress(m_translationStep, 60);
        leftLoop("oracle.sysman.vbz.vbzt.VbztSynonymWorkItem", script, genAll);
        setProgress(m_translationStep, 65);
        leftLoop("oracle.sysman.vbz.vbzt.VbztViewWorkItem", script, genAll);
        setProgress(m_translationStep, 70);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageWorkItem", script, genAll);
        setProgress(m_translationStep, 75);
        leftLoop("oracle.sysman.vbz.vbzt.VbztProcedureWorkItem", script, genAll);
        setProgress(m_translationStep, 80);
        leftLoop("oracle.sysman.vbz.vbzt.VbztFunctionWorkItem", script, genAll);
        setProgress(m_translationStep, 85);
        leftLoop("oracle.sysman.vbz.vbzt.VbztPackageBodyWorkItem", script, genAll);
        setProgress(m_translationStep, 90);
        doUserDefaultRolesForward(script);
        setProgress(m_translationStep, 100);
    }

    private void stopTranslationThread()
    {
        if(m_translation_thread != null && m_translation_thread.isAlive()) {
            VxxtTRACE.out("Stopping Translation Thread...");
            // cleanup runs before the thread is stopped. Clearing the reference lets a later
            // translate() start a new thread.
            cleanup();
            m_translation_thread.stop();
            m_translation_thread = null;
        }
    }

    public void translate() throws VdbSQLException, VdbLostConnectionException
    {
        // Only one translation thread is started. A call while a thread reference is still held
        // does nothing. The work runs in run() on the new thread, so this method returns right
        // away.
        if(m_translation_thread == null) {
            m_translation_thread = new Thread(this);
            m_translation_thread.start();
        }
    }

    protected void updateMostSevereError(int errorLevel)
    {
        // Keeps the highest level seen, so a lower level never replaces a more severe one.
        if(errorLevel > m_mostSevereErrorLevel)
        {
            m_mostSevereErrorLevel = errorLevel;
        }
    }

    public void writeImpactLog()
    {
        try
        {
            checkCancelTranslation();
            m_ir.writeHeader3(getMsgs().getMessage("3430", false), "script_gen");
            m_ir.writeHorizontalLine();
            // When there are no entries, or no error level above 0 has been recorded, only the
            // 3472 message is written and no table is started.
            if(m_impactLog.count() == 0 || m_mostSevereErrorLevel == 0)
            {
                m_ir.writeText(m_msgs.getMessage("3472", false));
                return;
            }
            m_ir.writeText(m_msgs.getMessage("3471", false));
            m_ir.writeParagraphBreak();

            m_ir.startTable(3, 100, m_msgs.getMessage("3471", false));

            m_ir.startTableRow();
            m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3447", false), 0);
            m_ir.writeHeaderColumn(m_msgs.getMessage("3448", false), 0);
            m_ir.endTableRow();

            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 3);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();

            VbzuBtreeEnum vbe = m_impactLog.elements();
            VbzuBtreeElement elem;
            String lastName = "";
            int lastObjectType = -1;
            boolean messageToDisplay = true;

            while((elem = vbe.nextElement()) != null)
            {
                // Only neighbouring entries for the same type and name are merged; if another
                // object's entry comes between them, the type and name are shown again.
                VbztImpactEntry ie = (VbztImpactEntry) elem.getValue();
                // Severity 0004 messages are shown only when the work item is missing or in state 3
                if(ie.m_severity.equals("0004"))
                {
                  // A severity 0004 entry is shown only when its work item is not found or is in
                  // state 3; every other severity is always shown.
                  VbztDepTreeNode node = findWorkItem(false, VbztWorkItem.vxxObjTypeToWorkItemString(ie.m_vxxObjectType), ie.m_name, ie.m_vxxObjectType, ie.m_name);
                  if(node == null || node.getState() == 3)
                    messageToDisplay = true;
                  else
                    messageToDisplay = false;
                }
                else
                {
                  messageToDisplay = true;
                }
                if(messageToDisplay)
                {
                  String nameToDisplay;
                  String typeToDisplay;
                  // Type and name cells are blanked for repeat rows of the same object.
                  // lastObjectType starts at -1, so the first entry always shows them.
                  if(ie.m_vxxObjectType == lastObjectType && ie.m_name.equals(lastName))
                  {
                    nameToDisplay = " ";
                    typeToDisplay = " ";
                  }
                  else
                  {
                    typeToDisplay = VxxTypeConstants.typeIndextoName(ie.m_vxxObjectType);
                    nameToDisplay = ie.m_name;
                    lastObjectType = ie.m_vxxObjectType;
                    lastName = ie.m_name;
                  }
                  String severityToDisplay = getMsgs().getMessage(ie.m_severity, false) +
                    ": " + getMsgs().getMessage(ie.m_messageType, false);
                  String bgColor = null;
                  if(ie.m_severity.equals("0002") || ie.m_severity.equals("0011"))
                  {
                    bgColor = "#FF6666";//light red
                  }
                  else if(ie.m_severity.equals("0003") || ie.m_severity.equals("0004"))
                  {
                    bgColor = "#3366FF";//blue
                  }
                  boolean wrap = false;
                  m_ir.startTableRow();
                  m_ir.writeColumn(typeToDisplay, wrap, 0, bgColor, 1);
                  m_ir.writeColumn(nameToDisplay, wrap, 0, bgColor, 1);
                  m_ir.writeColumn(severityToDisplay, wrap, 0, bgColor, 1);
                  m_ir.endTableRow();
                  // Each entry gives a coloured summary row, two detail rows whose text spans two
                  // columns after a blank first cell, and an empty spacer row.
                  nameToDisplay = " ";
                  typeToDisplay = ie.m_firstText;
                  m_ir.startTableRow();
                  m_ir.writeColumn(nameToDisplay, wrap, 0, null, 1);
                  m_ir.writeColumn(typeToDisplay, wrap, 0, null, 2);
                  m_ir.endTableRow();
                  typeToDisplay = ie.m_secondText;
                  m_ir.startTableRow();
                  m_ir.writeColumn(nameToDisplay, wrap, 0, null, 1);
                  m_ir.writeColumn(typeToDisplay, wrap, 0, null, 2);
                  m_ir.endTableRow();
                  m_ir.startTableRow();
                  m_ir.endTableRow();
                }
            }
            m_ir.startTableRow();
            m_ir.startColumn(false, 0, null, 4);
            m_ir.writeHorizontalLine();
            m_ir.endColumn();
            m_ir.endTableRow();

            m_ir.endTable();
        }
        catch(VdbSQLException sqle)
        {
          VxxtTRACE.stackTrace(sqle);
          // SQL and lost-connection failures are recorded as level 5 history events with the
          // reason appended, and are not rethrown to the caller.
          m_translatorImpl.addEvent(m_historyId, 5, getMsgs().getMessage("1049", false) + sqle.reason);
        }
        catch(VdbLostConnectionException lost_e)
        {
          VxxtTRACE.stackTrace(lost_e);
          m_translatorImpl.addEvent(m_historyId, 5, getMsgs().getMessage("1049", false) + lost_e.reason);
        }
    }
    
    
    public void writeLogLine(VbztComment comment) {
        // Log lines are sent as level 6 events only when logging is on, so nothing is written, and
        // cancellation is not checked, otherwise.
        if(m_logging) {
            checkCancelTranslation();
            String message = comment.getMessage(getMsgs());
            m_translatorImpl.addEvent(m_historyId, 6, message);
        }
    }

}
