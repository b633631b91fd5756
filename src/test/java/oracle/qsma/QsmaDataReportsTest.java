/*
 * These tests exercise QsmaDataReports.detailReport against the repository database, after
 * creating empty SYSTEM advisor log and filter tables. For the main file rep.html, a
 * filter-section report must write rep_fil.html and rep_help.html. The pages must link to each
 * other through anchors. A section mask outside the accepted bits must raise QsmaException.
 */
package oracle.qsma;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Statement;

import org.junit.Test;

public class QsmaDataReportsTest
{
  private static String read(File f) throws Exception
  {
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** The detail report writes its main page, one page per section and the section help. */
  @Test
  public void filterSectionReport() throws Exception
  {
    // The schema and tables use "if not exists" so that repeated runs against the same repository
    // do not fail.
    Statement s = QsmaDatabase.getRepository().createStatement();
    s.execute("create schema if not exists SYSTEM");
    s.execute("create table if not exists SYSTEM.mview$_adv_log (runid# int, uname varchar(30), run_type int)");
    s.execute("create table if not exists SYSTEM.mview$_adv_filter (filterid# int, subfilternum# int, subfiltertype int,"
              + " str_value varchar(100), num_value1 number, num_value2 number, date_value1 date, date_value2 date)");
    File dir = Files.createTempDirectory("qsmarep").toFile();
    new QsmaDataReports().detailReport(new File(dir, "rep.html").getPath(), 0, QsmaDataReports.ADVISOR_REPORT_FILTER);
    // The section page and the help page are named by inserting _fil and _help into the name of
    // the main file.
    String section = read(new File(dir, "rep_fil.html"));
    assertTrue(section, section.contains("<a href=\"rep.html#report_home\" target=\"header\">"));
    assertTrue(section, section.contains("<a href=\"rep_help.html#filters\">"));
    assertTrue(read(new File(dir, "rep_help.html")).contains("<a name=\"filters\">"));
    assertTrue(read(new File(dir, "rep.html")).contains("rep_fil.html"));
  }

  @Test(expected = QsmaException.class)
  public void sectionMaskIsChecked() throws Exception
  {
    // The mask 0x100 makes detailReport throw QsmaException, and the file name is never used.
    new QsmaDataReports().detailReport("x.html", 0, 0x100);
  }
}
