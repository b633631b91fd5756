package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuSymbolTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Holds the per-type work item statistics and writes the translation impact summary through m_ir.
 */
public class VbztTranslator extends VbzuSymbolTable implements Runnable {

 /**
  * Left null here; it must be assigned before any report is written.
  */
 protected VbztImpactReport m_ir = null;

 // Work item counts.
 protected int m_totalWorkItems = 0;
 /**
  * m_totalWorkItems includes these initial items, and the summary derives the additional ones as
  * the difference.
  */
 protected int m_initialWorkItems = 0;

 //Stats for individual types of work items.
 public VbztWorkItemStats clusterStats;
 public VbztWorkItemStats datafileStats;
 public VbztWorkItemStats dblinkStats;
 public VbztWorkItemStats functionStats;
 public VbztWorkItemStats indexStats;
 public VbztWorkItemStats packageBodyStats;
 public VbztWorkItemStats packageStats;
 public VbztWorkItemStats procedureStats;
 public VbztWorkItemStats profileStats;
 public VbztWorkItemStats refGroupStats;
 public VbztWorkItemStats roleStats;
 public VbztWorkItemStats rollbackSegmentStats;
 public VbztWorkItemStats sequenceStats;
 public VbztWorkItemStats snapshotLogStats;
 public VbztWorkItemStats snapshotStats;
 public VbztWorkItemStats synonymStats;
 public VbztWorkItemStats tablespaceStats;
 public VbztWorkItemStats tableStats;
 public VbztWorkItemStats triggerStats;
 public VbztWorkItemStats userStats;
 public VbztWorkItemStats viewStats;
 public VbztWorkItemStats arrayTypeStats;
 public VbztWorkItemStats objectTypeStats;
 public VbztWorkItemStats tableTypeStats;

 /**
  * Supplies the report text by message key, for both headings and labels.
  */
 protected MessageBundle m_msgs;

/**
 * Writes the work item counts, then a table with one row per object type that writeSummaryLine
 * reports on, then a totals row. m_ir, m_msgs and every stats field must be set before this runs,
 * or the first access to a null one throws NullPointerException. Exceptions from any write leave
 * here at once, so the table may already be started and not ended.
 */
protected void writeTranslationImpactSummary()
      throws VdbSQLException, VdbLostConnectionException{

  m_ir.writeHeader3(m_msgs.getMessage("3433", false), "summary_stats");
  m_ir.writeHorizontalLine();

  // Initial work items comment
  VbztComment comment = new VbztComment("3435", Integer.toString(m_initialWorkItems));
  m_ir.writeText(comment.getMessage(this.getMsgs()));
  m_ir.writeLineBreak();

  // Additional and total work items comment
  comment = new VbztComment("3436", Integer.toString(m_totalWorkItems-m_initialWorkItems), Integer.toString(m_totalWorkItems));
  m_ir.writeText(comment.getMessage(this.getMsgs()));
  m_ir.writeLineBreak();
  m_ir.writeParagraphBreak();

  m_ir.writeText(m_msgs.getMessage("3438", false) );
  m_ir.writeParagraphBreak();

  // Alignment: 0 = left, 1 = center
  m_ir.startTable(3, 100, m_msgs.getMessage("3438", false) );
  m_ir.startTableRow();
  m_ir.writeHeaderColumn(m_msgs.getMessage("3446", false) , 0);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3441", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3442", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3443", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3444", false) , 1);
  m_ir.writeHeaderColumn(m_msgs.getMessage("3421", false) , 1);
  m_ir.endTableRow();

  m_ir.startTableRow();
  // The last argument of 6 matches the six header columns above, so the separator covers the whole
  // row.
  m_ir.startColumn(false, 0, null, 6);
  m_ir.writeHorizontalLine();
  m_ir.endColumn();
  m_ir.endTableRow();

  int totalDropped = 0;
  int totalCreated = 0;
  int totalAltered = 0;
  int totalDropCreated = 0;
  int totalSkipped = 0;
  int totalLines = 0;

  // writeSummaryLine's return value decides whether this type counts toward the footer. When it
  // returns 0, its counts stay out of the totals even if some are nonzero. When it returns more
  // than 0, that value goes into totalLines and the four counts go into their totals. For example,
  // a return of 1 with 2 dropped and 3 created adds 1, 2 and 3 to totalLines, totalDropped and
  // totalCreated.
  int hasTotalLines = writeSummaryLine("Array Type", arrayTypeStats.totalDropped, arrayTypeStats.totalAltered, arrayTypeStats.totalDropCreated, arrayTypeStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += arrayTypeStats.totalDropped;
    totalAltered += arrayTypeStats.totalAltered;
    totalDropCreated += arrayTypeStats.totalDropCreated;
    totalCreated += arrayTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  // The order of these calls is the order of rows in the report. Each block must pass the same
  // stats object to writeSummaryLine and to the sums, or the footer will not match the rows above
  // it.
  hasTotalLines = writeSummaryLine("Cluster", clusterStats.totalDropped, clusterStats.totalAltered, clusterStats.totalDropCreated, clusterStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += clusterStats.totalDropped;
    totalAltered += clusterStats.totalAltered;
    totalDropCreated += clusterStats.totalDropCreated;
    totalCreated += clusterStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Database Link", dblinkStats.totalDropped, dblinkStats.totalAltered, dblinkStats.totalDropCreated, dblinkStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += dblinkStats.totalDropped;
    totalAltered += dblinkStats.totalAltered;
    totalDropCreated += dblinkStats.totalDropCreated;
    totalCreated += dblinkStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Function", functionStats.totalDropped, functionStats.totalAltered, functionStats.totalDropCreated, functionStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += functionStats.totalDropped;
    totalAltered += functionStats.totalAltered;
    totalDropCreated += functionStats.totalDropCreated;
    totalCreated += functionStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Index", indexStats.totalDropped, indexStats.totalAltered, indexStats.totalDropCreated, indexStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += indexStats.totalDropped;
    totalAltered += indexStats.totalAltered;
    totalDropCreated += indexStats.totalDropCreated;
    totalCreated += indexStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Object Type", objectTypeStats.totalDropped, objectTypeStats.totalAltered, objectTypeStats.totalDropCreated, objectTypeStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += objectTypeStats.totalDropped;
    totalAltered += objectTypeStats.totalAltered;
    totalDropCreated += objectTypeStats.totalDropCreated;
    totalCreated += objectTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Package Body", packageBodyStats.totalDropped, packageBodyStats.totalAltered, packageBodyStats.totalDropCreated, packageBodyStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += packageBodyStats.totalDropped;
    totalAltered += packageBodyStats.totalAltered;
    totalDropCreated += packageBodyStats.totalDropCreated;
    totalCreated += packageBodyStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Package", packageStats.totalDropped, packageStats.totalAltered, packageStats.totalDropCreated, packageStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += packageStats.totalDropped;
    totalAltered += packageStats.totalAltered;
    totalDropCreated += packageStats.totalDropCreated;
    totalCreated += packageStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Procedure", procedureStats.totalDropped, procedureStats.totalAltered, procedureStats.totalDropCreated, procedureStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += procedureStats.totalDropped;
    totalAltered += procedureStats.totalAltered;
    totalDropCreated += procedureStats.totalDropCreated;
    totalCreated += procedureStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Profile", profileStats.totalDropped, profileStats.totalAltered, profileStats.totalDropCreated, profileStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += profileStats.totalDropped;
    totalAltered += profileStats.totalAltered;
    totalDropCreated += profileStats.totalDropCreated;
    totalCreated += profileStats.totalCreated;
    totalLines += hasTotalLines;
  }
  
  hasTotalLines = writeSummaryLine("Refresh Group", refGroupStats.totalDropped, refGroupStats.totalAltered, refGroupStats.totalDropCreated, refGroupStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += refGroupStats.totalDropped;
    totalAltered += refGroupStats.totalAltered;
    totalDropCreated += refGroupStats.totalDropCreated;
    totalCreated += refGroupStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Role", roleStats.totalDropped, roleStats.totalAltered, roleStats.totalDropCreated, roleStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += roleStats.totalDropped;
    totalAltered += roleStats.totalAltered;
    totalDropCreated += roleStats.totalDropCreated;
    totalCreated += roleStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Rollback Segment", rollbackSegmentStats.totalDropped, rollbackSegmentStats.totalAltered, rollbackSegmentStats.totalDropCreated, rollbackSegmentStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += rollbackSegmentStats.totalDropped;
    totalAltered += rollbackSegmentStats.totalAltered;
    totalDropCreated += rollbackSegmentStats.totalDropCreated;
    totalCreated += rollbackSegmentStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Sequence", sequenceStats.totalDropped, sequenceStats.totalAltered, sequenceStats.totalDropCreated, sequenceStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += sequenceStats.totalDropped;
    totalAltered += sequenceStats.totalAltered;
    totalDropCreated += sequenceStats.totalDropCreated;
    totalCreated += sequenceStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Snapshot Log", snapshotLogStats.totalDropped, snapshotLogStats.totalAltered, snapshotLogStats.totalDropCreated, snapshotLogStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += snapshotLogStats.totalDropped;
    totalAltered += snapshotLogStats.totalAltered;
    totalDropCreated += snapshotLogStats.totalDropCreated;
    totalCreated += snapshotLogStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Snapshot", snapshotStats.totalDropped, snapshotStats.totalAltered, snapshotStats.totalDropCreated, snapshotStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += snapshotStats.totalDropped;
    totalAltered += snapshotStats.totalAltered;
    totalDropCreated += snapshotStats.totalDropCreated;
    totalCreated += snapshotStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Synonym", synonymStats.totalDropped, synonymStats.totalAltered, synonymStats.totalDropCreated, synonymStats.totalCreated); 

  if (hasTotalLines > 0) {
    totalDropped += synonymStats.totalDropped;
    totalAltered += synonymStats.totalAltered;
    totalDropCreated += synonymStats.totalDropCreated;
    totalCreated += synonymStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Tablespace", tablespaceStats.totalDropped, tablespaceStats.totalAltered, tablespaceStats.totalDropCreated, tablespaceStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tablespaceStats.totalDropped;
    totalAltered += tablespaceStats.totalAltered;
    totalDropCreated += tablespaceStats.totalDropCreated;
    totalCreated += tablespaceStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Datafile", datafileStats.totalDropped, datafileStats.totalAltered, datafileStats.totalDropCreated, datafileStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += datafileStats.totalDropped;
    totalAltered += datafileStats.totalAltered;
    totalDropCreated += datafileStats.totalDropCreated;
    totalCreated += datafileStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Table", tableStats.totalDropped, tableStats.totalAltered, tableStats.totalDropCreated, tableStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tableStats.totalDropped;
    totalAltered += tableStats.totalAltered;
    totalDropCreated += tableStats.totalDropCreated;
    totalCreated += tableStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Table Type", tableTypeStats.totalDropped, tableTypeStats.totalAltered, tableTypeStats.totalDropCreated, tableTypeStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += tableTypeStats.totalDropped;
    totalAltered += tableTypeStats.totalAltered;
    totalDropCreated += tableTypeStats.totalDropCreated;
    totalCreated += tableTypeStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("Trigger", triggerStats.totalDropped, triggerStats.totalAltered, triggerStats.totalDropCreated, triggerStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += triggerStats.totalDropped;
    totalAltered += triggerStats.totalAltered;
    totalDropCreated += triggerStats.totalDropCreated;
    totalCreated += triggerStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("User", userStats.totalDropped, userStats.totalAltered, userStats.totalDropCreated, userStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += userStats.totalDropped;
    totalAltered += userStats.totalAltered;
    totalDropCreated += userStats.totalDropCreated;
    totalCreated += userStats.totalCreated;
    totalLines += hasTotalLines;
  }

  hasTotalLines = writeSummaryLine("View", viewStats.totalDropped, viewStats.totalAltered, viewStats.totalDropCreated, viewStats.totalCreated);

  if (hasTotalLines > 0) {
    totalDropped += viewStats.totalDropped;
    totalAltered += viewStats.totalAltered;
    totalDropCreated += viewStats.totalDropCreated;
    totalCreated += viewStats.totalCreated;
    totalLines += hasTotalLines;
  }

  // This closing separator also uses 6 to match the header and footer width.
  m_ir.startTableRow();
  m_ir.startColumn(false, 0, null, 6);
  m_ir.writeHorizontalLine();
  m_ir.endColumn();
  m_ir.endTableRow();

  m_ir.startTableRow();
  // The label uses alignment 0 and the numbers use 1, the same as the header row.
  m_ir.writeColumn( m_msgs.getMessage("3445", false), true, 0, null, 1);

  // The first total is the sum of writeSummaryLine return values, not a count of objects. The four
  // columns after it must stay in the header order and in the argument order passed to
  // writeSummaryLine: dropped, altered, drop-created, created.
  String sTotal = Integer.toString(totalLines);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalDropped);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalAltered);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalDropCreated);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  sTotal = Integer.toString(totalCreated);
  m_ir.writeColumn(sTotal, false, 1, null, 1);
  m_ir.endTableRow();

  m_ir.endTable();
}

}
