/*
 * Builds the text of an OraTcl job script, one line at a time, for one transaction id, and returns
 * it as numbered VbozLogLine entries. The constructor fills fixed prologue and epilogue vectors
 * with helper procs, logon code and a step driver loop. getOraTcl then reads the transaction's
 * script rows from the database and sends each row's text through bodyCode into a vector chosen by
 * its step type, opening and closing step_N, revert_N and handler_N procs as the step number or
 * type changes. Last, it adds the cleanup and job-table procs and concatenates every vector in a
 * fixed order. Each instance accumulates state, so getOraTcl is meant to run once per object.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboz.VbozDestinationPackage.VbozLogLine;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Every vector holds plain Tcl source lines. The order in which getLineArray joins them decides
 * the layout of the script, and the generated procs depend on globals such as cur, step and s_no
 * that the prologue, the job-specific block and the epilogue set.
 */
public class VbztOraTclScript
{
  /**
   * Lines of the step_N procs built from PROCEED rows; the epilogue runs these in order when the
   * direction is proceed.
   */
  protected Vector m_forward;
  /**
   * Lines of the revert_N procs built from REVERT rows; the epilogue runs these downward when the
   * direction is revert.
   */
  protected Vector m_reverse;
  /**
   * Lines of the handler_N procs built from HANDLER rows.
   */
  protected Vector m_handler;
  /**
   * Body of the single cleanup proc; startCleanup opens it, CLEANUP rows add to it, and
   * finishCleanup closes it.
   */
  protected Vector m_cleanup;
  /**
   * Step number of the row being processed. startProceed, startRevert and startHandler read it to
   * name the proc they open, so it must be set from the row before startStep is called.
   */
  protected int    m_steps;
  /**
   * Index in m_forward of the setNextStep line of the most recently opened step_N proc, kept so
   * getOraTcl can rewrite the last one to "finish".
   */
  protected int    m_lastNextStepIndex = 0;
  protected Vector m_prologue;
  protected Vector m_epilogue;

  /**
   * Prefix of the line that assigns the Tcl variable steps, the highest step number, which the
   * epilogue compares with s_no.
   */
  static String m_setSteps  = "set steps ";

  /**
   * Rows whose step type matches none of the known kinds land here; they are emitted right after
   * the "set steps" line, outside any proc.
   */
  protected Vector m_comment;
  /**
   * ERROR and SETUP rows, followed by the job-table procs from doJobSpecific, emitted after
   * cleanup and before the epilogue.
   */
  protected Vector m_jobSpecific;
  /**
   * Static, so every instance shares one list, and each constructor call replaces it.
   */
  protected static VbztSQLList  sqlList;

  private   MessageBundle m_msgs;
  private   Locale        m_locale;
  /**
   * True from an SQL_DEFER line until finishStep is called, so COPY_DATA lines in the same step
   * re-run the deferred statement after an error.
   */
  private   boolean       deferStepActive = false;
  
  /**
   * The bundle and locale must be set before init, because init resolves every prologue and
   * epilogue message through m_msgs.
   */
  public VbztOraTclScript(Locale locale)
  {
     m_forward    = new Vector();
     m_reverse    = new Vector();
     m_handler    = new Vector();
     m_steps      = 0;
     m_comment    = new Vector();
     m_cleanup     = new Vector();
     m_jobSpecific = new Vector();
     sqlList       = new VbztSQLList();
     m_locale      = locale;
     init();
  }

  /**
   * Emits a message and an orachangeuser call on the shared cursor, so every later statement in
   * the generated script runs as newUser. The name is wrapped in braces and is not escaped.
   */
  protected void addChangeUser(Vector whichVector, String newUser)
  {
     whichVector.addElement("    sendMsg { > CONNECT AS: "+
                newUser+" }");
     whichVector.addElement("    orachangeuser $cur [convertin $oramsg(agent_characterset) {"+
                newUser+"} ]");
  }

  /**
   * A null comment adds nothing; otherwise the text is wrapped in braces and sent with sendMsg.
   */
  protected void addComment(Vector whichVector, String comment)
  {
     if (comment != null )
       whichVector.addElement("     sendMsg { "+comment+" }");
  }

  /**
   * The text is expected to be a Tcl list of six items, namely source columns, destination
   * columns, data type, source statement, destination statement and commit interval, which the
   * prologue's CopyData proc turns into a PL/SQL block that is run with oraplexec. If that fails,
   * the fallback is the MoveLongCommand proc, which copies through oramovelong.
   */
  protected void addCopyData(Vector whichVector, String comment)
  {
     whichVector.addElement("    set sqlText [convertin $oramsg(agent_characterset) {"+
                              comment +" }]");

     whichVector.addElement("    sendMsg \"> "+m_msgs.getMessage("3320",false)+" \"");
     whichVector.addElement("    set tcl [CopyData $sqlText ]");
     whichVector.addElement("    sendMsg \"[convertout $oramsg(agent_characterset) $tcl]\"");
     whichVector.addElement("    oraplexec $cur $tcl ");
     whichVector.addElement("    if { $oramsg(errortxt) != \"\" } {");
     // Decided while the code is generated: only when an SQL_DEFER line came earlier in the same
     // step does the error branch re-run $deferText before checking the error.
     if (deferStepActive)
       whichVector.addElement("        orasql $cur $deferText");
     // Only an error text containing 06502 tries the MoveLongCommand path; any other error, or a
     // non-zero result from that path, ends the job with message 3325.
     whichVector.addElement("        if { [string first 06502 $oramsg(errortxt)] != -1 } {");
     whichVector.addElement("            sendMsg \" "+
                             m_msgs.getMessage("3324",false)+" \"");
     whichVector.addElement("            set retval [MoveLongCommand $cur $sqlText ]");
     whichVector.addElement("            if {$retval != 0} {");
     whichVector.addElement("                errorExit \" "+
                             m_msgs.getMessage("3325",false)+" \"");
     whichVector.addElement("            }");
     whichVector.addElement("        } else {");
     whichVector.addElement("            errorExit \" "+
                             m_msgs.getMessage("3325",false)+" \"");
     whichVector.addElement("        }");
     whichVector.addElement("    }");
  }

  /**
   * Investigates input string for tcl special characters and
   * prefixes each character found with a backslash so tcl cmd can run.
   * @param inSql String
   * @return String New string with tcl escape characters added.
   */
  private String addEscapeChars (String inSql)
  {
     // The input is returned unchanged when no special character is found, so a new string is
     // built only when needed.
     String    retStr = inSql;

     int strLen = inSql.length();
     char nextChar;
     StringBuffer sb = new StringBuffer(strLen);
     boolean foundEscapeChars = false;

     for (int i = 0; i < strLen; i++)
     {
        nextChar = inSql.charAt(i);

        // These are the characters Tcl treats specially inside a double-quoted word. For example,
        // select '$x' from t becomes select '\$x' from t, so the variable is not substituted when
        // the script runs.
        if (nextChar == '{' ||
            nextChar == '}' ||
            nextChar == '\\' ||
            nextChar == '\"' ||
            nextChar == '$' ||
            nextChar == '[' ||
            nextChar == ']')
        {
           sb.append('\\');
           foundEscapeChars = true;
        }
        sb.append(nextChar);
     }
     if (foundEscapeChars)
         retStr = new String(sb);
     return retStr;
  }

  /**
   * Runs the text as an operating-system command through eval exec. The text is kept in braces
   * when set, so variable references in it are substituted only by eval, and the global
   * declaration makes $connect_str available to that substitution.
   */
  protected  void addExec(Vector whichVector,String execCommand)
  {
     whichVector.addElement("    set sqlText [convertin $oramsg(agent_characterset) {"+
                                 execCommand+" }]");
     whichVector.addElement("    sendMsg \"> [convertout $oramsg(agent_characterset) $sqlText]\"");
     whichVector.addElement("    global connect_str");
     whichVector.addElement("    eval exec $sqlText");
  }

  /**
   * Unknown line types reach this method and produce no script lines.
   */
  protected  void addNoOp(Vector whichVector)
           {
  }
  /**
   * A commit on the shared cursor; because the prologue turns autocommit off, this is where
   * earlier work in the step becomes permanent.
   */
  protected  void addOraCommit(Vector whichVector)
  {
     whichVector.addElement("    sendMsg { > COMMIT }");
     whichVector.addElement("    oracommit $cur");
  }

  /**
   * Each PL/SQL block is committed right after it runs, and any error text ends the job with an
   * empty message, so errorExit prints only the database error.
   */
  protected  void addOraPlSql(Vector whichVector, String blockLine)
  {
    whichVector.addElement("    set sqlText [convertin $oramsg(agent_characterset) { "+
                                 blockLine +" }] ");
    whichVector.addElement("    sendMsg \"> [convertout $oramsg(agent_characterset) $sqlText]\"");
    whichVector.addElement("    oraplexec $cur $sqlText ");
    whichVector.addElement("    if { $oramsg(errortxt) != \"\" } {");
    whichVector.addElement("        errorExit \"\"");
    whichVector.addElement("    }");
    whichVector.addElement("    oracommit $cur");

  }

  /**
   * The SQL is embedded in double quotes rather than braces, which is why the escaping step comes
   * first.
   */
  protected void addOraSql(Vector whichVector, String sql)
  {
    // Escape any tcl escape characters
    sql = addEscapeChars(sql);

    whichVector.addElement("    set sqlText [convertin $oramsg(agent_characterset) \""+
        sql   +"\"]");
    whichVector.addElement("    sendMsg \"> [convertout $oramsg(agent_characterset) $sqlText]\"");
    whichVector.addElement("    orasql $cur $sqlText");
  }

  /**
   * Works like addOraSql but keeps the text in $deferText, so addCopyData's error branch can
   * re-run the same statement later in the step.
   */
  protected void addOraSqlDefer(Vector whichVector, String sql)
  {
    // Escape any tcl escape characters
    sql = addEscapeChars(sql);

    whichVector.addElement("    set deferText [convertin $oramsg(agent_characterset) \""+
        sql   +"\"]");
    whichVector.addElement("    sendMsg \"> [convertout $oramsg(agent_characterset) $deferText]\"");
    whichVector.addElement("    orasql $cur $deferText");
    // Read by addCopyData for the remaining lines of this step; finishStep clears it.
    deferStepActive = true;
  }

  /**
   * Raw Tcl is copied as it is, with no wrapping or escaping; a null value is skipped.
   */
  protected void addTCL(Vector whichVector, String comment)
  {
     if (comment != null )
       whichVector.addElement(comment);
  }

  /**
   * Dispatches on the row's line type, with one add method per VbztScript constant. COMMENT and
   * COMMENT_DEFER produce the same output, and any unmatched type falls to addNoOp.
   */
  protected void bodyCode (Vector vName, String type, String q)
  {
     if      (type.equals(VbztScript.SQL))
        addOraSql(vName, q);
     else if (type.equals(VbztScript.SQL_DEFER))
        addOraSqlDefer(vName, q);
     else if (type.equals(VbztScript.EXEC))
        addExec(vName, q);
     else if (type.equals(VbztScript.CHANGE_USER))
        addChangeUser(vName, q);
     else if (type.equals(VbztScript.PLSQL))
        addOraPlSql(vName, q);
     else if (type.equals(VbztScript.COPY_DATA))
        addCopyData(vName, q);
     else if ( type.equals(VbztScript.COMMENT)       ||
               type.equals(VbztScript.COMMENT_DEFER) )
          addComment(vName,q);
     else if (type.equals(VbztScript.COMMIT))
        addOraCommit(vName);
     else if (type.equals(VbztScript.TCL))
       addTCL(vName,q);
     else addNoOp(vName);
  }

  /**
   * Emits the procs that keep the checkpoint row of this transaction in the job table, plus the
   * top-level call that sets s_no to the step the job last recorded. The transaction id is written
   * into the SQL text as a literal, while the table name, plan id and script id stay Tcl
   * variables.
   */
  protected void doJobSpecific (int tId) {

    m_jobSpecific.addElement(" ");
    m_jobSpecific.addElement("proc deleteJobTableEntry cur {");
    m_jobSpecific.addElement("    global job_table_name");
    m_jobSpecific.addElement("    global user_name");
    m_jobSpecific.addElement("    global SCRIPTID");
    m_jobSpecific.addElement("    global PLANID");
    m_jobSpecific.addElement("    set delete_text \"delete from $job_table_name where PLAN_ID = $PLANID and TRANS_ID = "+
                                tId+" and SCRIPT_ID = $SCRIPTID\"");
    // Switching back to the job owner is needed because CHANGE_USER lines may have left the cursor
    // connected as another user.
    m_jobSpecific.addElement("    orachangeuser $cur $user_name");
    m_jobSpecific.addElement("    set code [catch {orasql $cur $delete_text}]");
    m_jobSpecific.addElement("    if {$code != 0} {");
    m_jobSpecific.addElement("        errorExit \"" +
                                m_msgs.getMessage("3322", false) + " $job_table_name\"");
    m_jobSpecific.addElement("    }");
    m_jobSpecific.addElement("    oracommit $cur");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    // Sets only the in-memory s_no, which the epilogue's error path uses to work out which step to
    // record.
    m_jobSpecific.addElement("proc setS_No {stepNo} {");
    m_jobSpecific.addElement("    global s_no");
    m_jobSpecific.addElement("    set s_no $stepNo");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    // Records stepNo in LAST_STEP without committing; the commit comes from later statements in
    // the step or from the explicit commit that finishProceed or finishRevert adds.
    m_jobSpecific.addElement("proc setStep {cur stepNo} {");
    m_jobSpecific.addElement("    global job_table_name");
    m_jobSpecific.addElement("    global user_name");
    m_jobSpecific.addElement("    global SCRIPTID");
    m_jobSpecific.addElement("    global PLANID");
    m_jobSpecific.addElement("    setS_No $stepNo");
    m_jobSpecific.addElement("    set update_text \"update $job_table_name set LAST_STEP = $stepNo where PLAN_ID = $PLANID and TRANS_ID = "+
                                tId+" and SCRIPT_ID = $SCRIPTID\"");
    m_jobSpecific.addElement("    orachangeuser $cur $user_name");
    m_jobSpecific.addElement("    set code [catch {orasql $cur $update_text}]");
    m_jobSpecific.addElement("    if {$code != 0} {");
    m_jobSpecific.addElement("        errorExit \"" +
                                m_msgs.getMessage("3317", false) + " $job_table_name\"");
    m_jobSpecific.addElement("    }");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    // Each step proc calls this to tell the epilogue loop which proc to run next.
    m_jobSpecific.addElement("proc setNextStep nextStep {");
    m_jobSpecific.addElement("    global step");
    m_jobSpecific.addElement("    set step $nextStep");
    m_jobSpecific.addElement("}");
    m_jobSpecific.addElement(" ");
    // This runs at load time, after all procs are defined, so the epilogue sees the step number
    // stored by an earlier, interrupted run, or 0 for a new entry.
    m_jobSpecific.addElement("set s_no [setupJobTable $cur $PLANID "+tId+" $SCRIPTID ]");
    m_jobSpecific.addElement(" ");
  }

  /**
   * A completed cleanup removes the job-table entry, so a later run starts fresh from step 0.
   */
  protected void finishCleanup()
  {
     m_cleanup.addElement("    deleteJobTableEntry $cur ");
     m_cleanup.addElement("    sendMsg {"+
                             m_msgs.getMessage("3319",false)+"}");
     m_cleanup.addElement("}");
     m_cleanup.addElement(" ");
  }

  /**
   * Only closes the proc; the steps argument is not used here.
   */
  protected void finishHandler(int steps)
  {
     m_handler.addElement("}");
     m_handler.addElement(" ");
  }

  /**
   * A deferred step records its number only after its body has run and then commits, while a
   * non-deferred step recorded it on entry in startProceed.
   */
  protected void finishProceed(int steps, boolean deferred )
  {
     if (deferred)
     {
       m_forward.addElement("    setStep $cur "+ steps);
       m_forward.addElement("    oracommit $cur");
     }
     m_forward.addElement("}");
     m_forward.addElement(" ");
  }

  protected void finishRevert(int steps, boolean deferred )
  {
     // setStep step will use the next step data
     // so deduct 1 for the previous step
     if (deferred)
     {

       // For example, revert_3 in deferred mode writes 2 when it completes, so a later revert run
       // resumes at revert_2.
       m_reverse.addElement("    setStep $cur "+ (steps-1));
       m_reverse.addElement("    oracommit $cur");
     }
     m_reverse.addElement("}");
     m_reverse.addElement(" ");
  }

  /**
   * Treats the step as not deferred.
   */
  public  void finishStep(String stepType, int steps)
  {
     finishStep(stepType,steps,false);
  }

  public void finishStep(String stepType, int steps, boolean deferrred)
  {
    // reset indicator of deferredStep on moving to the next step.
    deferStepActive = false;

     // Types other than PROCEED, REVERT and HANDLER have no proc to close and are ignored after
     // the flag reset.
     if (stepType.equals(VbztScript.PROCEED))
        finishProceed(steps, deferrred);
     else if (stepType.equals(VbztScript.REVERT))
        finishRevert(steps, deferrred);
     else if (stepType.equals(VbztScript.HANDLER))
        finishHandler(steps);
  }

  /**
   * Joins the vectors in this order: prologue, a blank line, the steps line, comment, forward,
   * reverse, handler, cleanup, job-specific and epilogue. Line numbers are 1-based, because the
   * index lineNum++ is evaluated before the constructor argument, so the first line gets number 1
   * at index 0.
   */
  protected VbozLogLine[] getLineArray(int steps )
  {
     // This blank line is added before the sizes are summed, so it is counted; calling this method
     // again would add another one.
     m_comment.addElement(" ");
     // The extra 2 covers the blank line and the "set steps" line written between the prologue and
     // the comment lines.
     int totalLines =  m_prologue.size()   +
                       m_comment.size()    +
                       m_forward.size()    +
                       m_reverse.size()    +
                       m_handler.size()    +
                       m_cleanup.size()    +
                       m_jobSpecific.size()+
                       m_epilogue.size()   +
                       2;

     VbozLogLine[] lineLog = new VbozLogLine[totalLines];

     int         lineNum = 0;
     Enumeration lines;

     // Each loop copies its vector in stored order, and lineNum runs on across vectors, so the
     // numbers are continuous through the whole script.
     lines = m_prologue.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lineLog[lineNum++] = new VbozLogLine(lineNum," ");
     lineLog[lineNum++] = new VbozLogLine(lineNum,m_setSteps+steps);

     lines = m_comment.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_forward.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_reverse.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_handler.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_cleanup.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_jobSpecific.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     lines = m_epilogue.elements();
     while ( lines.hasMoreElements() )
       lineLog[lineNum++] = new VbozLogLine(lineNum,(String)lines.nextElement());

     return lineLog;
  }

  /**
   * Builds and returns the whole script for transaction tId. Rows are handled in the order the
   * query returns them. A new step proc opens whenever the step number or type changes among
   * PROCEED, REVERT and HANDLER rows. Database errors are traced, not thrown, so a script is still
   * returned from the rows read before the failure.
   */
  public  VbozLogLine[]  getOraTcl(int tId, VdbAutoCommitSession logSession)
  {
     // The cleanup proc header must come first so CLEANUP rows read below land inside it.
     startCleanup();
     // highest step number seen
     int nextStep = 0 ;
     try
     {
       String       stepType      = "";
       String       newStepType   = "";
       String       lineType      = "";
       String       q             = "";
       // compare with db step no
       // if step no unchanged, then no need to start a new step
       int currStep = 0 ;

       VdbStatement stmt = null;
       VdbResultSet rs = null;
       boolean deferredStepDetected = false;
       try
       {
          // Each row gives step number, line type, step type and text, in columns 1 to 4.
          stmt   = logSession.createStatement(sqlList.getSQLItem("GetScriptLines").getStatement());

          stmt.bindParameter(tId);
          rs     = logSession.executeQuery(stmt);

          while (rs.next())
          {
             m_steps  =  rs.getInt(1);
             lineType =  rs.getString(2);
             stepType =  rs.getString(3);
             q        =  rs.getString(4);

             // nextStep ends up as the largest step number seen; it becomes the "set steps" value
             // and the step passed to the last finishStep.
             if (m_steps > nextStep) nextStep = m_steps;

             // Only these three types are built as numbered procs; the other kinds go straight
             // into their own vectors with no proc framing.
             if ( stepType.equals(VbztScript.PROCEED) ||
                  stepType.equals(VbztScript.REVERT)  ||
                  stepType.equals(VbztScript.HANDLER) )
             {
               // currStep and newStepType describe the proc that is currently open. A change in
               // either closes that proc, using its own deferred flag, before the next one opens.
               if ( m_steps != currStep ||
                    !stepType.equals(newStepType)  )
               {
                  // finish last step
                  if (currStep != 0 )
                        this.finishStep(newStepType, currStep, deferredStepDetected);

                  // start a new step
                  if (m_steps != 0)
                  {
                    // Whether a step is deferred is decided by the line type of its first row
                    // alone, and that value stays in force until the step closes.
                    deferredStepDetected = VbztScript.isDeferred(lineType);
                    this.startStep(stepType, deferredStepDetected);
                  }

                  // update step info
                  currStep     = m_steps;
                  newStepType  = stepType;
               }

               // The body goes to the vector that matches the step type, inside the proc opened
               // above.
               if (stepType.equals(VbztScript.PROCEED))
                 bodyCode(m_forward, lineType, q);
               else
                 if (stepType.equals(VbztScript.REVERT))
                   bodyCode(m_reverse, lineType, q);
                 else
                   bodyCode(m_handler, lineType, q);
             } else if (stepType.equals(VbztScript.CLEANUP))
                bodyCode(m_cleanup,lineType, q);
             else if (stepType.equals(VbztScript.ERROR))
                bodyCode(m_jobSpecific,lineType, q);
             else if (stepType.equals(VbztScript.SETUP))
                bodyCode(m_jobSpecific,lineType, q);
             else
                bodyCode(m_comment,lineType, q);
          }

          // With no numbered step rows, no proc was opened, so there is nothing to close or
          // rewrite.
          if (nextStep != 0)
          {
            // finish last step
            this.finishStep(newStepType, nextStep,deferredStepDetected);
            // The last step_N proc opened still points to step_N+1; rewriting that reserved line
            // to "finish" stops the epilogue's proceed loop after it. For example, with steps 1 to
            // 3, step_3's line changes from "step_4" to "finish".
            m_forward.setElementAt("    setNextStep \"finish\"",m_lastNextStepIndex);
          }

       }
       finally
       {
          // The statement is closed even when reading fails; the exceptions are handled by the
          // catch blocks below.
          if (stmt != null) stmt.close();
       }
     }
     catch (VdbSQLException e)
     {
       // After either exception, the partly built step vectors are kept and the cleanup,
       // job-specific and epilogue sections are still added.
       VxxtTRACE.stackTrace(e);
     }
     catch (VdbLostConnectionException e)
     {
       VxxtTRACE.stackTrace(e);
     }

     // Closed after the loop so that every CLEANUP row is inside the proc.
     finishCleanup();
     doJobSpecific(tId);

     // nextStep is the highest step number, or 0 when there were no step rows or the query failed
     // first, in which case the epilogue only deletes the job-table entry on proceed.
     return getLineArray(nextStep);
   }

  /**
   * Fills the fixed parts of the script. The prologue reads the arguments, logs on, checks the DBA
   * role and defines the helper procs; the epilogue drives the step procs in the chosen direction
   * and logs off.
   */
  private void init() {

    m_msgs = new MessageBundle("Vbz",m_locale);

    m_prologue = new Vector();

    m_prologue.addElement( "# "+m_msgs.getMessage("3301",false));
    m_prologue.addElement( "# ==============================================");

    m_prologue.addElement(" ");
    m_prologue.addElement("oradefine job /oracle/OEM/OCM/task description=OCM-1.6.0");
    m_prologue.addElement("oraarguments connect_str job direction");
    m_prologue.addElement("oravardesc connect_str oracle_signon");
    m_prologue.addElement("oravardesc job string");
    m_prologue.addElement("oravardesc direction string");
    m_prologue.addElement("oradefine end");
    m_prologue.addElement(" ");
    // The job receives three arguments, the connect string, a job flag and the direction, each
    // converted from the agent character set.
    m_prologue.addElement("set connect_str \t[convertin $oramsg(agent_characterset) [lindex $argv 0]]");
    m_prologue.addElement("set job\t\t\t[convertin $oramsg(agent_characterset) [lindex $argv 1]]");
    m_prologue.addElement("set direction    [convertin $oramsg(agent_characterset) [lindex $argv 2]]");
    m_prologue.addElement("set last_direction $direction");
    // The value "agent" means the script logs on with the agent's own credentials and database
    // address; otherwise the user name is the text before the first slash, for example u1 from
    // u1/pw@db.
    m_prologue.addElement("if { $connect_str == \"agent\" } {");
    m_prologue.addElement("    global SMP_USER");
    m_prologue.addElement("    global SMP_PASSWORD");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    set connect_str $SMP_USER");
    m_prologue.addElement("    append connect_str \"/\"");
    m_prologue.addElement("    append connect_str $SMP_PASSWORD");
    m_prologue.addElement("    append connect_str \"@\"");
    m_prologue.addElement("    append connect_str $oramsg(db_address)");
    m_prologue.addElement("    set user_name $SMP_USER");
    m_prologue.addElement("} else {");
    m_prologue.addElement("    set user_name [string range $connect_str 0 [expr [string first / $connect_str]-1]]");
    m_prologue.addElement("}");
    // The job table lives in the schema of the connecting user, so its rows track progress per
    // user.
    m_prologue.addElement("set job_table_name \"$user_name.VBZ\\$CHECKPOINT_SID_9i\"");
    m_prologue.addElement("set addr [lindex [orainfo] 2]");

    m_prologue.addElement(" ");
    // Messages go to the job status channel when the job flag is "true", and to standard output
    // otherwise.
    m_prologue.addElement("proc sendMsg msg {");
    m_prologue.addElement("    global job addr ");
    m_prologue.addElement("    if {$job == \"true\"} {");
    m_prologue.addElement("        orajobstat $addr $msg");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("        puts $msg;");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");

    m_prologue.addElement(" ");
    m_prologue.addElement("sendMsg \""+m_msgs.getMessage("3302",false)+"\"");
    m_prologue.addElement("sendMsg \"  "+m_msgs.getMessage("3303",false)+" $direction\"");
    m_prologue.addElement("sendMsg \"  "+m_msgs.getMessage("3304",false)+" $user_name\"");
    m_prologue.addElement("sendMsg \" \" ");

    m_prologue.addElement(" ");
    // The uncached logon is tried first; if it throws, the cached logon is used instead.
    m_prologue.addElement("if { [ catch { set loh [oralogon_uncached $connect_str] } err ] } {");
    m_prologue.addElement("   set loh [oralogon $connect_str]");
    m_prologue.addElement("}");
    m_prologue.addElement("set cur [oraopen $loh]");
    m_prologue.addElement(" ");

    // With autocommit off, only explicit commits, or statements the database commits itself, make
    // work permanent, which is what lets the error paths roll back a failed step.
    m_prologue.addElement("oraautocom $cur off");
    m_prologue.addElement(" ");

    // Prints the last database error text before failing the job with msg.
    m_prologue.addElement("proc errorExit msg {");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    sendMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_prologue.addElement("    orafail $msg");
    m_prologue.addElement("}");

    m_prologue.addElement(" ");
    m_prologue.addElement("proc errorExitWithOraError {msg errMsg} {");
    m_prologue.addElement("    sendMsg $errMsg");
    m_prologue.addElement("    orafail $msg");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    m_prologue.addElement("# "+m_msgs.getMessage("3305",false));
    // Ends the job unless the user can be switched to and the role query returns a row; a non-zero
    // fetch code means no DBA grant was found.
    m_prologue.addElement("proc checkDBAPrivs cur {");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    global user_name");
    m_prologue.addElement("    # "+m_msgs.getMessage("3307",false));
    m_prologue.addElement("    set code [catch {orachangeuser $cur $user_name} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \""+m_msgs.getMessage("3309",false)+" $user_name "+m_msgs.getMessage("3310",false)+"\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    # "+m_msgs.getMessage("3305",false));
    m_prologue.addElement("    set ckDBAsqlt \"select GRANTED_ROLE from SYS.DBA_ROLE_PRIVS where GRANTED_ROLE = 'DBA' and GRANTEE = (select USER from DUAL)\"");
    m_prologue.addElement("    set code [catch {orasql $cur $ckDBAsqlt} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \""+m_msgs.getMessage("3308",false)+" $user_name "+m_msgs.getMessage("3311",false)+"\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    set ckres [lindex [orafetch $cur] 0]");
    m_prologue.addElement("    if {$oramsg(rc) != 0} {");
    m_prologue.addElement("        errorExit \""+m_msgs.getMessage("3309",false)+" $user_name "+m_msgs.getMessage("3311",false)+"\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    m_prologue.addElement("checkDBAPrivs $cur");
    m_prologue.addElement(" ");
    // Makes sure the table and this job's row exist, and returns the last recorded step, which the
    // caller stores in s_no.
    m_prologue.addElement("proc setupJobTable {cur p_id t_id s_id} {");
    m_prologue.addElement("    global oramsg");
    m_prologue.addElement("    global job_table_name");
    m_prologue.addElement("    global direction");
    m_prologue.addElement("    global last_direction");
    m_prologue.addElement("    set ctsql_text \"create table $job_table_name (PLAN_ID NUMBER, TRANS_ID NUMBER, SCRIPT_ID NUMBER(20), LAST_STEP NUMBER, LAST_DIRECTION VARCHAR2(20) NOT NULL, unique (PLAN_ID, TRANS_ID, SCRIPT_ID))\"");
    m_prologue.addElement("    set itsql_text \"insert into $job_table_name (PLAN_ID, TRANS_ID, SCRIPT_ID, LAST_STEP, LAST_DIRECTION) values ($p_id, $t_id, $s_id, 0, '$direction')\"");
    m_prologue.addElement("    set stsql_text \"select LAST_STEP, LAST_DIRECTION from $job_table_name where PLAN_ID = $p_id and TRANS_ID = $t_id and SCRIPT_ID = $s_id\"");
    m_prologue.addElement("    set atsql_text \"alter table $job_table_name add(LAST_DIRECTION VARCHAR2(10) DEFAULT 'proceed' NOT NULL)\"");
    m_prologue.addElement("    set utsql_text \"update $job_table_name set LAST_DIRECTION = '$direction' where PLAN_ID = $p_id and TRANS_ID = $t_id and SCRIPT_ID = $s_id\"");
    m_prologue.addElement(" ");
    // If the create fails, the table is assumed to exist, and the alter adds LAST_DIRECTION to an
    // older layout; a failure of the alter is ignored by resetting code.
    m_prologue.addElement("    set code [catch {orasql $cur $ctsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        set code [catch {orasql $cur $atsql_text} ]");
    m_prologue.addElement("        if {$code != 0} {");
    m_prologue.addElement("            set code 0");
    m_prologue.addElement("        }");
    m_prologue.addElement("    }");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set code [catch {orasql $cur $stsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("     errorExit \""+
                             m_msgs.getMessage("3315", false) + " $job_table_name\"");
    m_prologue.addElement("    } else {");
    m_prologue.addElement("        set row [orafetch $cur]");
    // A fetch code of 1403 is handled as no existing row: a fresh row is inserted with LAST_STEP 0
    // and the job starts at step 0. Any other non-zero code ends the job.
    m_prologue.addElement("        if {$oramsg(rc) == 1403} {");
    m_prologue.addElement("            set code [catch {orasql $cur $itsql_text} ]");
    m_prologue.addElement("            set s_no 0");
    m_prologue.addElement("        } elseif {$oramsg(rc) != 0} {");
    m_prologue.addElement("            errorExit \""+
                             m_msgs.getMessage("3316", false) + " $job_table_name\"");
    m_prologue.addElement("        } else {");
    m_prologue.addElement("            set s_no [lindex $row 0]");
    m_prologue.addElement("            set last_direction [lindex $row 1]");
    m_prologue.addElement("        }");
    m_prologue.addElement("    }");
    // A run that finished with proceed_and_cleanup is treated as proceed when the epilogue chooses
    // which variable to look up.
    m_prologue.addElement("    if {$last_direction == \"proceed_and_cleanup\"} {");
    m_prologue.addElement("        set last_direction \"proceed\" ");
    m_prologue.addElement("    }");
    // This check catches a failed insert from the 1403 branch.
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \""+
                             m_msgs.getMessage("3317", false) + " $job_table_name\"");
    m_prologue.addElement("    }");
    // The current direction is stored only after the last direction has been read, so the next run
    // can tell which way this one went.
    m_prologue.addElement("    set code [catch {orasql $cur $utsql_text} ]");
    m_prologue.addElement("    if {$code != 0} {");
    m_prologue.addElement("        errorExit \""+
                             m_msgs.getMessage("3315", false) + " $job_table_name\"");
    m_prologue.addElement("    }");
    // The proc returns the step number as its result.
    m_prologue.addElement("    expr $s_no");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# sourcecol destcol coldatatype sourcestmt deststmt commit_interval");
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# Executes the oramovelong given the above information. ");
    m_prologue.addElement(" ");
    // Copies rows with oramovelong. The insert statement gets one numbered bind per destination
    // column; for three columns, "(:1,:2,:3)" is appended.
    m_prologue.addElement("proc MoveLongCommand {cur cdargs} {");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set sourcecols [lindex $cdargs 0]");
    m_prologue.addElement("    set destcols [lindex $cdargs 1]");
    m_prologue.addElement("    set t [lindex $cdargs 2]");
    m_prologue.addElement("    set selectsql [lindex $cdargs 3]");
    m_prologue.addElement("    set insertsql [lindex $cdargs 4]");
    m_prologue.addElement("    set commit_interval [lindex $cdargs 5]");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append insertsql \"(\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    for {set el 1} { $el <= [llength $destcols]} { incr el 1} {");
    m_prologue.addElement("        if {$el > 1} {");
    m_prologue.addElement("            append insertsql \",\"");
    m_prologue.addElement("        }");
    m_prologue.addElement("        append insertsql \":\"");
    m_prologue.addElement("        append insertsql $el");
    m_prologue.addElement("    }");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append insertsql \")\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    oramovelong $cur $selectsql $insertsql $commit_interval");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    m_prologue.addElement("###################################################################");
    m_prologue.addElement("# sourcecol destcol coldatatype sourcestmt deststmt commit_interval");
    m_prologue.addElement("###################################################################");
    m_prologue.addElement(" ");
    // Returns a PL/SQL block: a cursor over the source statement, and a loop that runs the
    // destination statement with the quoted columns of each fetched record, then a final commit.
    // The result is the value of the last append, because a Tcl proc returns the result of its
    // last command.
    m_prologue.addElement("proc CopyData cdargs {");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set sourcecols [lindex $cdargs 0]");
    m_prologue.addElement("    set destcols [lindex $cdargs 1]");
    m_prologue.addElement("    set t [lindex $cdargs 2]");
    m_prologue.addElement("    set sourcesql [lindex $cdargs 3]");
    m_prologue.addElement("    set destsql [lindex $cdargs 4]");
    m_prologue.addElement("    set commit_interval [lindex $cdargs 5]");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set plsqlblock \"\"");
    m_prologue.addElement("    append plsqlblock \"declare\\n\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append plsqlblock \"         \"");
    m_prologue.addElement("    append plsqlblock \"cursor c1 IS \\n\"");
    m_prologue.addElement("    append plsqlblock \"             \"");
    m_prologue.addElement("    append plsqlblock $sourcesql");
    m_prologue.addElement("    append plsqlblock \";\\n\"");
    // The counter is declared and used only for a positive interval; for example, an interval of
    // 500 commits after every 500 rows, and the final commit handles the rest.
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"         \"");
    m_prologue.addElement("        append plsqlblock \"counter NUMBER;\\n\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    append plsqlblock \"BEGIN\\n\"");
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"  \"");
    m_prologue.addElement("        append plsqlblock \"counter := 0;\\n\"");
    m_prologue.addElement("    }");
    m_prologue.addElement("    append plsqlblock \"  \"");
    m_prologue.addElement("    append plsqlblock \"FOR c1rec in c1 loop\\n\"");
    m_prologue.addElement("    append plsqlblock \"      \"");
    m_prologue.addElement("    append plsqlblock $destsql");
    m_prologue.addElement("    append plsqlblock \"(\"");
    m_prologue.addElement(" ");
    m_prologue.addElement("    set val  0");
    m_prologue.addElement(" ");
    // val adds a comma before every column after the first, giving c1rec."A",c1rec."B" for columns
    // A and B.
    m_prologue.addElement("    for {set el 0} { $el < [llength $sourcecols]} { incr el 1} {");
    m_prologue.addElement("        if {$val > 0} {");
    m_prologue.addElement("            append plsqlblock \",\"");
    m_prologue.addElement("        }");
    m_prologue.addElement("        append plsqlblock \"c1rec.\\\"\"");
    m_prologue.addElement("        append plsqlblock  [lindex $sourcecols $el]");
    m_prologue.addElement("        append plsqlblock  \\\"");
    m_prologue.addElement("        incr val");
    m_prologue.addElement("    }");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append plsqlblock \");\\n\"");
    m_prologue.addElement("    if {$commit_interval > 0} {");
    m_prologue.addElement("        append plsqlblock \"      \"");
    m_prologue.addElement("        append plsqlblock \"counter := counter + 1;\\n\"");
    m_prologue.addElement("        append plsqlblock \"      \"");
    m_prologue.addElement("        append plsqlblock \"IF MOD(counter, \"");
    m_prologue.addElement("        append plsqlblock $commit_interval");
    m_prologue.addElement("        append plsqlblock \") = 0 THEN COMMIT; END IF;\\n\"");
    m_prologue.addElement("    }");
    m_prologue.addElement(" ");
    m_prologue.addElement("    append plsqlblock \"  \"");
    m_prologue.addElement("    append plsqlblock \"END loop;\\n\"");
    m_prologue.addElement("    append plsqlblock \"commit;\\n\"");
    m_prologue.addElement("    append plsqlblock \"END;\\n\"");
    m_prologue.addElement("}");
    m_prologue.addElement(" ");
    m_prologue.addElement(" ");
    m_prologue.addElement("# "+m_msgs.getMessage("3312",false));
    m_prologue.addElement("# ========================================================");
    m_prologue.addElement(" ");

    /*  End of prologue data  */

    /*  start of epilogue data */
    m_epilogue = new Vector();

    // Everything from here on runs after all procs are defined and s_no has been set by
    // setupJobTable.
    m_epilogue.addElement(" ");
    m_prologue.addElement("# "+ m_msgs.getMessage("3313",false));
    m_epilogue.addElement("# ========================================================");
    m_epilogue.addElement(" ");
    // Proceed starts at the step after the last recorded one, or at "finish" when every step is
    // already recorded.
    m_epilogue.addElement("if { $direction == \"proceed\" || $direction == \"proceed_and_cleanup\" } {");
    m_epilogue.addElement("    if { $s_no == $steps } {");
    m_epilogue.addElement("        set step \"finish\" ");
    m_epilogue.addElement("    } else { ");
    m_epilogue.addElement("        set step [format {step_%s} [expr {$s_no + 1} ] ]");
    m_epilogue.addElement("    } ");
    m_epilogue.addElement("    if {$steps == 0} {");
    m_epilogue.addElement("        deleteJobTableEntry $cur");
    m_epilogue.addElement("    } else {");
    // When earlier progress exists, the step to resume from can be overridden by a variable named
    // from the last direction and step number; if that variable is not defined, the catch leaves
    // step unchanged.
    m_epilogue.addElement("        if {$s_no != 0} {");
    m_epilogue.addElement("            set code [catch {eval set step [format {$is_proceed_was_%s_%s} $last_direction $s_no]} msg]");
    m_epilogue.addElement("        }");
    // Each step proc sets the next proc name through setNextStep, and the last step_N was
    // rewritten to "finish" by getOraTcl.
    m_epilogue.addElement("        while { $step != \"finish\"} {");
    m_epilogue.addElement("            set code [catch {eval $step $cur} msg]");
    // On failure the step's work is rolled back and LAST_STEP is set to s_no-1, so a rerun repeats
    // the failed step; for example, a failure in step_3 records 2.
    m_epilogue.addElement("            if {$code != 0} {");
    m_epilogue.addElement("                set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_epilogue.addElement("                oraroll $cur");
    m_epilogue.addElement("                setStep $cur [expr {$s_no-1}]");
    m_epilogue.addElement("                oracommit $cur");
    m_epilogue.addElement("                errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("            }");
    m_epilogue.addElement("        }");
    // proceed_and_cleanup runs the cleanup proc after all proceed steps, which also deletes the
    // job-table entry.
    m_epilogue.addElement("        if {$direction == \"proceed_and_cleanup\"} {");
    m_epilogue.addElement("            set code [catch {cleanup $cur} msg]");
    m_epilogue.addElement("            if {$code != 0} {");
    m_epilogue.addElement("                set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_epilogue.addElement("                errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("            }");
    m_epilogue.addElement("        }");
    m_epilogue.addElement("    }");
    // Revert starts at the proc for the last recorded step, or at "start" when nothing was done.
    m_epilogue.addElement("} elseif { $direction == \"revert\" } {");
    m_epilogue.addElement("    if { $s_no == 0 } {");
    m_epilogue.addElement("        set step \"start\" ");
    m_epilogue.addElement("    } else { ");
    m_epilogue.addElement("        set step [format {revert_%s} $s_no ]");
    m_epilogue.addElement("    } ");
    // The same kind of override as for proceed, using the is_revert_was_ variables, applies
    // whenever some forward steps were never recorded.
    m_epilogue.addElement("    if {$s_no != $steps} {");
    m_epilogue.addElement("        set code [catch {eval set step [format {$is_revert_was_%s_%s} $last_direction $s_no]} msg]");
    m_epilogue.addElement("    }");
    // Each revert_N proc sets the next target to revert_N-1, and revert_1 sets "start".
    m_epilogue.addElement("    while { $step != \"start\" } {");
    m_epilogue.addElement("        set code [catch { eval $step $cur} msg]");
    m_epilogue.addElement("        if {$code != 0} {");
    m_epilogue.addElement("            set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_epilogue.addElement("            oraroll $cur");
    // revert_N sets s_no to N-1 on entry, so recording s_no+1 on failure puts back N and a rerun
    // retries the same revert; for example, a failure in revert_3 records 3.
    m_epilogue.addElement("            setStep $cur [expr { $s_no + 1} ]");
    m_epilogue.addElement("            oracommit $cur");
    m_epilogue.addElement("            errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("        }");
    m_epilogue.addElement("    }");
    // A full revert removes the checkpoint row, so the next run starts fresh.
    m_epilogue.addElement("    deleteJobTableEntry $cur");
    // Any other direction value skips every branch and goes straight to logoff.
    m_epilogue.addElement("} elseif { $direction == \"cleanup\" } {");
    m_epilogue.addElement("    set code [catch {cleanup $cur} msg]");
    m_epilogue.addElement("    if {$code != 0} {");
    m_epilogue.addElement("        set errMsg [convertout $oramsg(agent_characterset) $oramsg(errortxt)]");
    m_epilogue.addElement("        errorExitWithOraError $msg $errMsg");
    m_epilogue.addElement("    }");
    m_epilogue.addElement("}");
    m_epilogue.addElement(" ");
    m_epilogue.addElement("oraclose $cur");
    // Logs off the same way it logged on: uncached first, falling back to the cached call.
    m_epilogue.addElement("if { [ catch { oralogoff_uncached $loh } err ] } {");
    m_epilogue.addElement("   oralogoff $loh");
    m_epilogue.addElement("}");
    m_epilogue.addElement(" ");
    m_epilogue.addElement("sendMsg { "+m_msgs.getMessage("3314",false)+"}");
    m_epilogue.addElement(" ");

  }

  /**
   * Must be called before any CLEANUP row is added; getOraTcl does this first.
   */
  protected void startCleanup()
  {
     m_cleanup.addElement("proc cleanup cur {");
     m_cleanup.addElement("    global oramsg");
     m_cleanup.addElement("    sendMsg {"+
                             m_msgs.getMessage("3318",false)+"}");
  }

  /**
   * The proc name uses the current m_steps value, so it must be set from the row first.
   */
  protected void startHandler()
  {
     m_handler.addElement("proc handler_"+ m_steps+" cur {");
     m_handler.addElement("    global oramsg");
  }

  /**
   * A non-deferred step records its number on entry; a deferred one only sets s_no, and
   * finishProceed records the number at the end.
   */
  protected void startProceed(boolean deferred)
  {
     m_forward.addElement("proc step_"+ m_steps+" cur {");
     m_forward.addElement("    global oramsg");
     if ( !deferred)
       m_forward.addElement("    setStep $cur "+ m_steps);
     else
       m_forward.addElement("    setS_No "+ m_steps);

     // reserve space for the next step reference
     // used later in getOraTcl
     m_lastNextStepIndex =  m_forward.size();
     // This defaults to the next step in sequence; getOraTcl may replace this line for the last
     // step.
     String nextStep =   "step_"+(m_steps+1);
     m_forward.addElement("    setNextStep \""+ nextStep+"\"");
  }

  protected void startRevert()
  {
    startRevert(false);
  }

  /**
   * revert_N sets the checkpoint to N-1 and hands control to revert_N-1, or to "start" when N is
   * 1, which ends the epilogue's revert loop.
   */
  protected void startRevert(boolean deferred)
  {
    String nextStep = "start";
    int previousStep = m_steps-1;

    m_reverse.addElement("proc revert_"+m_steps+" cur {");
    m_reverse.addElement("    global oramsg");
    // For example, with m_steps 1, previousStep is 0 and nextStep stays "start".
    if (previousStep != 0)
      nextStep =  "revert_" + previousStep;

    // In deferred mode the recorded value is written by finishRevert at the end of the proc, not
    // here.
    if (!deferred)
      m_reverse.addElement("    setStep $cur "+ previousStep);
    else
      m_reverse.addElement("    setS_No "+ previousStep);

    m_reverse.addElement("    setNextStep \""+ nextStep+"\"");
  }

  /**
   * Types other than PROCEED, REVERT and HANDLER open no proc.
   */
  public  void startStep( String stepType, boolean deferred)
  {
    if (stepType.equals(VbztScript.PROCEED))
      startProceed(deferred);
    else if (stepType.equals(VbztScript.REVERT))
      startRevert(deferred);
    else if ( stepType.equals(VbztScript.HANDLER) )
      startHandler();
  }
}
