/*
 * Builds a change script in memory as an ordered list of lines, then writes the whole list to the
 * repository. Each line carries a step number, a line type and a step type. putStep, or the
 * sequence startStep, bodyProceed, bodyRevert, finishStep, numbers steps from 1 and makes sure
 * each step has a revert line. Handler lines are stored under handler numbers, and setup lines,
 * cleanup lines and script comments are stored under 0. startSaveScript must come before
 * finishSaveScript, which deletes the script's stored lines and inserts the current ones in order.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * The script a translation generates, as numbered steps. Each step has proceed lines (the
 * change) and revert lines (its undo); handlers run steps again when a job changes direction,
 * cleanup lines run at the end. Lines are stored in the repository under the script's id
 * (the deployment), where VbztOraTclScript reads them to build the job.
 */
public class VbztScript
{
  // step types
  public static final String PROCEED = "PROCEED";
  public static final String REVERT = "REVERT";
  public static final String HANDLER = "HANDLER";
  public static final String CLEANUP = "CLEANUP";
  public static final String ERROR = "ERROR";
  public static final String SETUP = "SETUP";

  // line types
  public static final String SQL = "SQL";
  /**
   * SQL_DEFER and COMMENT_DEFER are the two types isDeferred recognises.
   */
  public static final String SQL_DEFER = "SQL_DEFER";
  public static final String PLSQL = "PLSQL";
  public static final String TCL = "TCL";
  public static final String EXEC = "EXEC";
  public static final String COPY_DATA = "COPY_DATA";
  /**
   * Used when a putStep statement is null, and by finishStep as the revert of a step that has
   * none.
   */
  public static final String NO_OP = "NO_OP";
  /**
   * Added after a body or handler line whose flags include COMMIT_STEP_FLAG, with null text.
   */
  public static final String COMMIT = "COMMIT";
  /**
   * Placed before a body or handler line when a changeUser is given, with the user as its text.
   */
  public static final String CHANGE_USER = "CHANGE_USER";
  public static final String COMMENT = "COMMENT";
  public static final String COMMENT_DEFER = "COMMENT_DEFER";

  /** Flag of a body line: commit after it. */
  public static final int COMMIT_STEP_FLAG = 1;

  /** One line: step number, line type, step type, text. */
  static class Line
  {
    /**
     * A step number for proceed and revert lines, a handler number for handler lines, and 0 for
     * setup, cleanup and script comments.
     */
    int step;
    String lineType;
    String stepType;
    String text;

    Line(int step, String lineType, String stepType, String text)
    {
      this.step = step;
      this.lineType = lineType;
      this.stepType = stepType;
      this.text = text;
    }
  }

  /**
   * Lines are kept in the order they were added; finishSaveScript numbers them from 1 in this
   * order.
   */
  private Vector m_lines = new Vector();
  /**
   * startStep increments this before use, so the first step is 1.
   */
  private int m_stepNo = 0;
  private int m_handlerNo = 0;
  /**
   * Set by bodyRevert, cleared by startStep, and read by finishStep.
   */
  private boolean m_revertInStep = false;
  private MessageBundle m_msgs = new MessageBundle("Vbz");
  /**
   * When false, text() collapses the whitespace of each line.
   */
  private boolean m_prettyPrint = true;
  private boolean m_scriptGenError = false;

  private VbztSQLList m_sqlList;
  private VdbAutoCommitSession m_session;
  /**
   * The deployment id given to startSaveScript; every saved line is keyed by it.
   */
  private int m_scriptId;

  public void init(MessageBundle msgs)
  {
    m_msgs = msgs;
  }

  public void setPrettyPrint(boolean pretty)
  {
    m_prettyPrint = pretty;
  }

  public void setScriptGenError(boolean error)
  {
    m_scriptGenError = error;
  }

  public static boolean isDeferred(String lineType)
  {
    return SQL_DEFER.equals(lineType) || COMMENT_DEFER.equals(lineType);
  }

  /** The command that unloads a table to its export file. */
  public static String getUnloadText(String schema, String table)
  {
    // Schema S and table T give "tables=S.T file=T.dmp"; the file is named by the table alone, so
    // getLoadText finds it by table name. $connect_str stays literal in the text.
    return "exp userid=$connect_str tables=" + schema + "." + table + " file=" + table + ".dmp rows=y";
  }

  /** The command that loads a table back from its export file. */
  public static String getLoadText(String table)
  {
    // Reads the same table.dmp file that getUnloadText names.
    return "imp userid=$connect_str tables=" + table + " file=" + table + ".dmp ignore=y";
  }

  /** The number of the last step started. */
  public int getStepNo()
  {
    return m_stepNo;
  }

  private String text(String s)
  {
    // Null stays null, and pretty print keeps the text exactly as given.
    if (s == null || m_prettyPrint)
      return s;
    // Otherwise the text is trimmed and runs of whitespace collapse to one space, so "SELECT\n   1
    // " becomes "SELECT 1".
    return s.trim().replaceAll("\\s+", " ");
  }

  private void add(int step, String lineType, String stepType, String text)
  {
    m_lines.addElement(new Line(step, lineType, stepType, text(text)));
  }

  private void addComments(int step, String stepType, Vector comments)
  {
    // A null comments vector adds nothing.
    for (int i = 0; comments != null && i < comments.size(); i++)
    {
      Object c = comments.elementAt(i);
      // VbztComment items are resolved through the bundle now; other objects go through
      // String.valueOf, so a null element is stored as "null".
      add(step, COMMENT, stepType, c instanceof VbztComment ? ((VbztComment)c).getMessage(m_msgs) : String.valueOf(c));
    }
  }

  /** Starts a step whose lines the body calls give. */
  public void startStep()
  {
    m_stepNo++;
    // Clears the flag so that revert lines of an earlier step don't count for this one.
    m_revertInStep = false;
  }

  /** Ends the step; one with no revert line gets an empty one. */
  public void finishStep()
  {
    // Every step keeps at least one revert line, even when only proceed lines were given.
    if (!m_revertInStep)
      add(m_stepNo, NO_OP, REVERT, null);
  }

  private void body(String stepType, String lineType, String text, int flags, String changeUser)
  {
    // The user switch goes first, so the line that follows runs as that user.
    if (changeUser != null)
      add(m_stepNo, CHANGE_USER, stepType, changeUser);
    add(m_stepNo, lineType, stepType, text);
    // The commit line comes after the body line it belongs to.
    if ((flags & COMMIT_STEP_FLAG) != 0)
      add(m_stepNo, COMMIT, stepType, null);
  }

  public void bodyProceed(String lineType, String text, int flags, String changeUser)
  {
    body(PROCEED, lineType, text, flags, changeUser);
  }

  public void bodyRevert(String lineType, String text, int flags, String changeUser)
  {
    // Set before the line is added, so finishStep knows this step already has its undo.
    m_revertInStep = true;
    body(REVERT, lineType, text, flags, changeUser);
  }

  public void bodyCleanup(String lineType, String text)
  {
    // Cleanup lines are always stored under step 0.
    add(0, lineType, CLEANUP, text);
  }

  /** A step of one SQL statement and its undo (none when null); gives the step's number. */
  public int putStep(Vector comments, String proceedSql, String revertSql)
  {
    // A null statement becomes a NO_OP line with null text, so a step with only an undo, or only a
    // change, still has both sides.
    return putStep(comments, proceedSql == null ? NO_OP : SQL, proceedSql, revertSql == null ? NO_OP : SQL,
                   revertSql, 0, null);
  }

  /** The same, run as user changeUser. */
  public int putStep(Vector comments, String proceedSql, String revertSql, String changeUser)
  {
    return putStep(comments, proceedSql == null ? NO_OP : SQL, proceedSql, revertSql == null ? NO_OP : SQL,
                   revertSql, 0, changeUser);
  }

  public int putStep(Vector comments, String proceedType, String proceedText, String revertType, String revertText)
  {
    return putStep(comments, proceedType, proceedText, revertType, revertText, 0, null);
  }

  public int putStep(Vector comments, String proceedType, String proceedText, String revertType, String revertText,
                     int flags, String changeUser)
  {
    // Comments come first, then proceed lines, then revert lines; finishStep adds nothing here
    // because bodyRevert always set the flag.
    startStep();
    addComments(m_stepNo, PROCEED, comments);
    bodyProceed(proceedType, proceedText, flags, changeUser);
    bodyRevert(revertType, revertText, flags, changeUser);
    finishStep();
    // The number that startStep just gave this step.
    return m_stepNo;
  }

  public void putCommentProceed(int stepNo, VbztComment comment)
  {
    putCommentProceed(stepNo, comment, false);
  }

  /** A comment of a proceed step; deferred, it makes the step commit only at its end. */
  public void putCommentProceed(int stepNo, VbztComment comment, boolean deferred)
  {
    // Text is resolved now, and the line is appended after any lines already added for later
    // steps; only its step number ties it to stepNo.
    add(stepNo, deferred ? COMMENT_DEFER : COMMENT, PROCEED, comment.getMessage(m_msgs));
  }

  public void putCommentRevert(int stepNo, VbztComment comment)
  {
    add(stepNo, COMMENT, REVERT, comment.getMessage(m_msgs));
  }

  /** A comment at the head of the script. */
  public void putCommentScript(VbztComment comment)
  {
    // Stored under step 0, with COMMENT as both the line type and the step type.
    add(0, COMMENT, COMMENT, comment.getMessage(m_msgs));
  }

  /**
   * A handler: the variable name is set to the handler's proc, which the job runs instead
   * of the step named when it resumes in the other direction. Gives the handler's number.
   */
  public int addHandlerEntry(String name)
  {
    m_handlerNo++;
    // Handlers are numbered from 1; e.g. a second call with name "h" adds "set h handler_2".
    add(0, TCL, SETUP, "set " + name + " handler_" + m_handlerNo);
    return m_handlerNo;
  }

  /** Line index of handler handlerNo. */
  public void putHandlerStep(int handlerNo, int index, Vector comments, String lineType, String text, int flags,
                             String changeUser)
  {
    // The handler number takes the place of the step number on every line of the handler.
    addComments(handlerNo, HANDLER, comments);
    if (changeUser != null)
      add(handlerNo, CHANGE_USER, HANDLER, changeUser);
    add(handlerNo, lineType, HANDLER, text);
    if ((flags & COMMIT_STEP_FLAG) != 0)
      add(handlerNo, COMMIT, HANDLER, null);
  }

  /** Where finishSaveScript stores the lines: the script of the deployment. */
  public void startSaveScript(VbztSQLList sqlList, VdbAutoCommitSession session, int deploymentId, int cpId)
  {
    // Only the list, session and id are kept; nothing is written until finishSaveScript.
    m_sqlList = sqlList;
    m_session = session;
    m_scriptId = deploymentId;
  }

  /** Replaces the stored lines of the script with these. */
  public void finishSaveScript() throws VdbSQLException, VdbLostConnectionException
  {
    // Deleting first makes a save replace the stored script instead of adding to it; the statement
    // is closed even if execution throws.
    VdbStatement del = m_session.createStatement(m_sqlList.getSQLItem("DeleteScriptLines").getStatement());
    try
    {
      del.bindParameter(m_scriptId);
      m_session.executeDML(del);
    }
    finally
    {
      del.close();
    }
    // Each line gets its own statement, which is closed in finally whatever happens.
    for (int i = 0; i < m_lines.size(); i++)
    {
      Line l = (Line)m_lines.elementAt(i);
      VdbStatement ins = m_session.createStatement(m_sqlList.getSQLItem("AddScriptLine").getStatement());
      try
      {
        ins.bindParameter(m_scriptId);
        // The 1-based position keeps the order in which the lines were added.
        ins.bindParameter(i + 1);
        ins.bindParameter(l.step);
        ins.bindParameter(l.lineType);
        ins.bindParameter(l.stepType);
        // Null text, as on NO_OP and COMMIT lines, is stored as an empty string.
        ins.bindParameter(l.text == null ? "" : l.text);
        m_session.executeDML(ins);
      }
      finally
      {
        ins.close();
      }
    }
  }
}
