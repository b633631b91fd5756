/*
 * Builds an HTML report and a SQL script from the materialized-view advisor tables of the
 * repository. detailReport checks the section mask, builds the shared heading and data styles and
 * the output file name, then, for each selected bit, opens a sub-file named by formatSubFilename
 * and calls that section's method. The section methods share one table layout: resetData empties
 * m_fields and m_data, newField refills them, the first result row is written as a header, and
 * clearHeaderAttributes turns the same fields into data cells. Sections link to one another
 * through anchors such as LOG_ or FILTER_ followed by a formatted id. generateScript writes DROP
 * and CREATE MATERIALIZED VIEW statements separately.
 */
package oracle.qsma;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;

public class QsmaDataReports
{

    /**
     * Each section is one bit, so callers combine sections with bitwise OR and detailReport tests
     * each one with bitwise AND. For example, ACTIVITY | FILTER | RECOMMENDATIONS is 0x25, or 37.
     */
    static public final int ADVISOR_REPORT_ACTIVITY        = 0x00000001;
    static public final int ADVISOR_REPORT_JOURNAL         = 0x00000002;
    static public final int ADVISOR_REPORT_FILTER          = 0x00000004;
    static public final int ADVISOR_REPORT_WORKLOAD        = 0x00000008;
    static public final int ADVISOR_REPORT_WORKLOAD_SQL    = 0x00000010;
    static public final int ADVISOR_REPORT_RECOMMENDATIONS = 0x00000020;
    static public final int ADVISOR_REPORT_EVALUATIONS     = 0x00000040;
    static public final int ADVISOR_REPORT_SQL_ANALYZER    = 0x00000080;
    /**
     * Equals the OR of the seven flags from ACTIVITY through EVALUATIONS: 1+2+4+8+16+32+64 = 127.
     * detailReport rejects a mask above this value or below zero, and its section-counting loop
     * tests only bits below it.
     */
    static public final int ADVISOR_REPORT_ALL             = 0x0000007F;

    /**
     * Created anew by each detailReport call. Every heading, help block, table row and message of
     * the HTML report goes through it. generateScript writes with its own file manager instead.
     */
    private QsmaReportWriter  m_writer                ;
    /**
     * Page heading style, made once in detailReport. It holds m_heading_fld, m_home_field and
     * m_help_field, and writeSection writes it at the top of each section after changing the title
     * cell.
     */
    private QsmaReportStyle   m_heading               ;
    /**
     * Table style shared by the table sections. resetData purges its fields and newField adds new
     * ones at the start of each section, so its layout at any moment belongs to the section being
     * written. writeHelpText, writeHelpTitle and writeMessage also set its border and width.
     */
    private QsmaReportStyle   m_data                  ;
    /**
     * Holds the data fields in the order newField created them, so a section addresses its columns
     * by index, with m_fields[0] as the first column. detailReport fixes the capacity at 15, which
     * bounds how many newField calls one section can make.
     */
    private QsmaReportField[] m_fields                ;
    /**
     * Title cell of the page heading. writeSection sets its value, description key and filename
     * for each section, and changes its level only while the heading is written.
     */
    private QsmaReportHeader  m_heading_fld           ;
    /**
     * Help link cell of the page heading. writeSection points its help key at m_help_section, so
     * the link opens the help of the section being written.
     */
    private QsmaReportField   m_help_field            ;
    /**
     * Home link cell of the page heading. detailReport builds its link twice: first with an empty
     * file part, then again once m_names supplies the main report name.
     */
    private QsmaReportField   m_home_field            ;
    /**
     * Number of fields added since the last resetData. newField uses it as the next free m_fields
     * slot and, after incrementing it, as the new field's 1-based position.
     */
    private int               m_field_cnt             ;
    /**
     * Help key of the current section. Each section sets it before calling newField and
     * writeSection, which copy it into the header fields and the heading help link. Setting it
     * later would leave those links pointing at the previous section's help.
     */
    private String            m_help_section          ;
    /**
     * Colours read from report properties in detailReport, each with a default. m_color2 becomes
     * the data-style background and the caption colour in the recommendations section; m_color5
     * becomes the page background.
     */
    private String            m_color1                ;
    private String            m_color2                ;
    private String            m_color3                ;
    private String            m_color4                ;
    private String            m_color5                ;
    /**
     * Message text loaded from QSMA-TEXT_35 and used as a placeholder: for FILTER log entries with
     * no linked filter, for open range bounds, and under string values in the filter section.
     */
    private String            m_star                  ;
    /**
     * Built from the qsma.datetime_mask property, with dd/MM/yyyy HH:mm as the default. formatDate
     * renders every unmasked date of the report through it.
     */
    private SimpleDateFormat  m_date_format           ;
    /**
     * setSubtitle advances m_section_count as each section starts; m_total_sections is counted
     * once from the mask. Together they give the subtitle's position-out-of-total numbers.
     */
    private int               m_section_count         ;
    private int               m_total_sections        ;
    /**
     * Scratch calendars reused by formatDate to merge a date value and a time value into one
     * instant. Every call overwrites both, so two formatDate calls must not run at once on the
     * same instance.
     */
    private GregorianCalendar m_calendar_1            ;
    private GregorianCalendar m_calendar_2            ;
    /**
     * Turns a character stream from a long text column into a String. The journal, recommendation,
     * workload SQL and script code each bind a new stream with setReader before calling
     * readString.
     */
    private QsmaUnicodeReader m_reader                ;
    /**
     * Parts of the main report file specification, as returned by QsmaFileManager.parseSpec.
     * formatSubFilename places element 1 before a section suffix and element 2 after it, and the
     * two joined form the home link target.
     */
    private String[]          m_names                 ;
    /**
     * Read from the qsma.testing property. When true, formatDate returns a fixed mask instead of
     * real times and formatSubFilename uses one-letter suffixes, which keeps generated output
     * identical between runs.
     */
    private boolean           m_testing               ;

    // debug

    static final boolean      m_debug = false;

    /**
     * Package-private and empty. All state is filled in by detailReport or generateScript, so the
     * private section methods rely on detailReport having set up the writer, styles and names
     * first.
     */
    QsmaDataReports()
    {
    }

    /**
     * Writes the activity table from mview_log, one row per log entry, grouped by entry type with
     * a blank row between groups. A positive p_run_id limits the query to that entry; otherwise
     * UNUSED entries are left out unless qsma.report.include_unused is true. Each row's id becomes
     * a LOG_ anchor that other sections link to. A linked filter id becomes a link into the filter
     * sub-file when that section is also selected.
     */
    private void activitySection(
            int p_run_id
          , int p_sections
        ) throws Exception
    {
        // declarations

        Connection         la_conn  = QsmaDatabase.getRepository();
        // la_stmt and la_rslt are closed after the loop. la_inst is reused in turn for the SQL
        // text, the time-column header, anchor names and the begin/end pair.
        PreparedStatement  la_stmt  = null;
        ResultSet          la_rslt  = null;
        // Stays false until the first row arrives, and the header row is written on that row. An
        // empty result therefore produces only the no-data message and no empty table.
        boolean            la_data  = false;
        StringBuffer       la_inst  = new StringBuffer();

        // initialization

        setSubtitle();
        // setSubtitle runs before newPage so the new page shows this section's position.
        // m_help_section is set next because the help block, newField and writeSection all read
        // it.
        m_writer.newPage();
        m_help_section = "activity";

        // debug

        QsmaUtil.wipMessage("QSMA-1108");

        // help

        m_writer.startHelpFunction("activity");

                // The help text sits between startHelpFunction and endHelpFunction: a large title,
                // then a level-1 heading with its text at position 8, then level-2 headings each
                // followed by text at the default position 12. The headings mostly reuse the
                // column-header message keys.
                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("activity"
                            ,"QSMA-TITLE_08"
                            ,1);
        
                writeHelpText("QSMA-HELP_29"
                             ,8);
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_10"
                              ,2);
        
                writeHelpText("QSMA-HELP_01");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_21"
                              ,2);
        
                writeHelpText("QSMA-HELP_02");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_08"
                              ,2);
        
                writeHelpText("QSMA-HELP_03");
        
                writeHelpText("QSMA-HELP_28");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_24"
                              ,2);
        
                writeHelpText("QSMA-HELP_04");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_22"
                              ,2);
        
                writeHelpText("QSMA-HELP_05");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_23"
                              ,2);
        
                writeHelpText("QSMA-HELP_06");
        
                writeHelpTitle("activity"
                              ,"QSMA-TEXT_25"
                              ,2);
        
                writeHelpText("QSMA-HELP_08");
        
        // Ends the help block; what follows is the visible section.
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_08"
                    ,0
                    ,"QSMA-HELP_29"
                    ,formatSubFilename(ADVISOR_REPORT_ACTIVITY));

        // reset the data area

        resetData();

        // add a new fields

                newField("QSMA-TEXT_10",10);

                // Columns by index: 0 entry type, 1 run id, 2 linked filter, 3 spacer, 4 status, 5
                // spacer, 6 begin and end times, 7 message. The index-based code below depends on
                // this order, and a width reaches setWidth only when it is positive.
                newField("QSMA-TEXT_21",6);

                newField("QSMA-TEXT_08",6);

                // An empty key gives a width-1 column with a blank header and no help link, used
                // as a gap between columns.
                newField(""            
                        ,1);
        
                newField("QSMA-TEXT_24"
                        ,11);

                newField(""            
                        ,1);
        
                newField("QSMA-TEXT_22"
                        ,22);

                // Widest column. It receives the message text and is given style class class4 just
                // after.
                newField("QSMA-TEXT_25"
                        ,43);


        // modify the last field

        m_fields[7].setStyleClass("class4");

        // create select statement for the activity log

        la_inst.setLength(0);
        // Selected columns by position: 1 id, 2 filterid, 3 type, 4 status, 5 run_begin, 6
        // run_end, 7 error code, 8 message. decode turns a null error code or message into a
        // single space.
        la_inst.append("select id, filterid,type,status,");
        la_inst.append(  "run_begin,run_end,");
        la_inst.append(  "decode(error_code,null,' ','',' ',error_code),");
        la_inst.append(  "decode(message,null,' ','',' ',message) from ");
        la_inst.append(  QsmaDatabase.getSchemaSpecification());
        la_inst.append(  "mview_log ");
        if (p_run_id > 0) 
        {  la_inst.append("where id = ? "); }
        else
        {
           // Applies only without a run id. With a run id, the requested entry is shown whatever
           // its type.
           if (!QsmaProperties.getBoolean("qsma.report.include_unused", false))
           {  la_inst.append("where type != 'UNUSED' "); }
        }
        // Sorting by type first keeps each type's entries together. The loop shows the type only
        // when it differs from the previous row's type, so types A, A, B print A, a blank cell,
        // then a blank row and B.
        la_inst.append("order by type,run_begin,filterid");
        la_stmt = la_conn.prepareStatement(la_inst.toString());

        // bind variables

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        // process the log entries

        String la_previous = "";
        la_rslt = la_stmt.executeQuery();
        // The first pass writes the header row before any data; every pass then writes one data
        // row for its log entry.
        while(la_rslt.next())
        {

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // build the note string

                la_inst.setLength(0);
                // The time column shows begin above end, so its header joins two labels with <br>.
                // This overwrites the single label newField gave field 6.
                la_inst.append(QsmaMessage.loadMessage("QSMA-TEXT_22"));
                la_inst.append("<br>");
                la_inst.append(QsmaMessage.loadMessage("QSMA-TEXT_23"));
                m_fields[6].setValue(la_inst.toString());

                // write style


                m_writer.writeStyle(m_data);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[1].setDataJustification(3);
                // Set after clearHeaderAttributes, justification 3 holds for the id and filter
                // columns on every data row. The reset changes only the value 2.
                m_fields[2].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // check if the entry type has changed

            if (la_previous.equals(la_rslt.getString(3)))
            { m_fields[0].setValue(""); }
            else
            {

                // check if it is not the first time

                if (la_previous.length() > 0)
                { m_writer.blankRow(m_data); }

                // save the current entry type

                la_previous = la_rslt.getString(3);

                // set the value for the type

                m_fields[0].setValue(la_previous);
            }

            // format the run identifier

            la_inst.setLength(0);
            // The anchor name is LOG_ followed by the id formatted with the 0000000 pattern. The
            // journal, filter, workload, workload SQL, recommendation and evaluation sections
            // build the same string to link here, so both sides must keep the prefix and pattern
            // alike.
            la_inst.append("LOG_");
            la_inst.append(QsmaString.formatNumber("0000000"
                                                  ,la_rslt.getInt(1)));
            // The anchor is named from the formatted string but displays the raw id text from
            // column 1.
            String la_formatted = m_writer.formatHyperLinkName(la_inst.toString()                                        
                                                              ,la_rslt.getString(1));

            // set the value for the identifier

            m_fields[1].setValue(la_formatted);

            // check if there is a linked run identifier

            int la_link = la_rslt.getInt(2);
            // getInt returns 0 for SQL NULL, so an entry without a filter id takes the else
            // branch. There a FILTER entry shows m_star and any other type shows the number
            // itself.
            if (la_link > 0)
            {

                // check if report is being generated with detail                                               

                if ((p_sections & QsmaDataReports.ADVISOR_REPORT_FILTER) > 0)
                {

                    // build the hyper link representation of the linked id

                    la_inst.setLength(0);
                    // The link into the filter sub-file is built only when the filter section is
                    // in the mask, because otherwise that file is not written. FILTER_ plus the
                    // formatted id matches the anchor filterSection creates for each filter.
                    la_inst.append("FILTER_");
                    la_inst.append(QsmaString.formatNumber("0000000",la_link));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_FILTER);
                    la_formatted = m_writer.formatHyperLinkReference(la_subname                                        
                                                                   ,la_inst.toString()                                       
                                                                   ,la_rslt.getString(2));
                }
                else
                { la_formatted = la_rslt.getString(2); }

                // set the output value

                m_fields[2].setValue(la_formatted);
            }
            else
            {

                // check if the current entry is a filter

                if (la_rslt.getString(3).equals("FILTER"))
                {

                    // output a constant value

                    m_fields[2].setValue(m_star);
                }
                else
                { m_fields[2].setValue(la_link); }
            }

            // output the status

            m_fields[4].setValue(la_rslt.getString(4));

            // output the dates and times

            la_inst.setLength(0);
            // formatDate returns an empty string when either the date or the time part is null. A
            // null run_end therefore leaves nothing below the begin time.
            la_inst.append(formatDate(la_rslt.getDate(5)
                                     ,la_rslt.getTime(5)));
            la_inst.append("<br>");
            la_inst.append(formatDate(la_rslt.getDate(6)
                                     ,la_rslt.getTime(6)));
            m_fields[6].setValue(la_inst.toString());

            // output the message, translating special characters

            m_fields[7].setValue(QsmaReportWriter.translateControls(la_rslt.getString(8)));

            // write a row of data

            m_writer.writeStyle(m_data);
        }

        // close

        la_rslt.close();
        // After the cursor closes, an empty result is reported with the QSMA-TEXT_42 message in
        // place of the table.
        la_stmt.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Writes the SQL analyzer help, section heading and an empty data area, but runs no query.
     * la_data is never set to true, so the QSMA-TEXT_42 no-data message always follows the
     * heading.
     */
    private void analyzerSection(
            int p_run_id
          , int p_sections
        ) throws Exception
    {
        // declarations

        Connection         la_conn  = QsmaDatabase.getRepository();
        boolean            la_data  = false;

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "sql_analyzer";

        // debug

        QsmaUtil.wipMessage("QSMA-1112");

        // help

        m_writer.startHelpFunction("sql_analyzer");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("sql_analyzer"
                            ,"QSMA-TITLE_05"
                            ,1);
        
                writeHelpText("QSMA-HELP_34"
                             ,8);
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_05"
                    ,0
                    ,"QSMA-HELP_34"
                    ,formatSubFilename(ADVISOR_REPORT_SQL_ANALYZER));

        // reset the data area

        resetData();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Prefixes filename with the user.dir system property and the platform file separator. When
     * user.dir yields an empty string, the bare filename is returned. Callers pass the result,
     * together with their own path, to QsmaFileManager.buildSpec.
     */
    String buildSpec(String filename) 
    {
       StringBuffer buffer = new StringBuffer();
       buffer.append(System.getProperty("user.dir"));
       if (buffer.length() > 0) 
       {  buffer.append(System.getProperty("file.separator")); }
       buffer.append(filename);
       return(buffer.toString());
    }

    /**
     * Lower-cases p_string when p_lowercase is set and otherwise returns it unchanged; it never
     * upper-cases. Keywords written in upper case stay upper case when the flag is off.
     */
    private String change(
        String p_string
       ,boolean p_lowercase
    )
    {
       if (p_lowercase)
       { p_string = p_string.toLowerCase(); }
       return(p_string);
    }

    /**
     * Turns the header fields made by newField into plain data cells once the header row has been
     * written. It switches off header, bold, underline and help, clears colours and style class,
     * and sets width to 0. Justification 2, which newField gives every field, becomes 1; any other
     * value a section set is kept. Only the first m_field_cnt slots are visited, so it must run
     * after all of the section's newField calls.
     */
    private void clearHeaderAttributes() throws Exception
    {

        // declarations

        int               la_scan  = 0;
        QsmaReportField   la_field = null;

        // scan the fields

        for(la_scan = 0;la_scan < m_field_cnt;la_scan++)
        {

            // get the next field

            la_field = m_fields[la_scan];

            // reset the attributes

            la_field.setHeader(false);
            la_field.setBold(false);
            la_field.setUnderline(false);
            la_field.setBgColor("");
            la_field.setStyleClass("");
            la_field.setColor("");
            la_field.setHelp(false);
            la_field.setWidth(0);

            // check if the alignment was changed for the data

            if (la_field.getDataJustification() == 2)
            { la_field.setDataJustification(1); }
        }
    }

    /**
     * Generates the HTML report under p_path. It checks the mask first, then sets up colours, the
     * heading and data styles, the date format and the testing flag. A positive p_run_id is stored
     * for the session and checked against the current user before any file is opened. The main
     * file name is built and split into m_names, from which every sub-file name and the home link
     * are formed. The standard header is then written, the report opened, and each selected
     * section written inside its own sub-file. Exceptions from any step propagate to the caller.
     */
    public void detailReport(
                                 String p_path
                                ,int    p_run_id
                                ,int    p_sections
                            ) throws Exception
    {
                
        // declarations
                
        Connection                 la_conn     = QsmaDatabase.getRepository();
        PreparedStatement          la_stmt     = null;
        OracleResultSet            la_rslt     = null;
        String                     la_user     = null;
        String                     la_file     = null;
        String                     la_msg      = null;
        QsmaMessage                la_msg_a    = null;

        // set instance variables
         
        m_writer = new QsmaReportWriter();

        // check sections

        if (p_sections > QsmaDataReports.ADVISOR_REPORT_ALL
        ||  p_sections < 0)
        {

            // setup the message

            la_msg_a = new QsmaMessage("QSM-00601");
            // A mask above ADVISOR_REPORT_ALL or below zero, such as 200 or -1, is rejected with
            // QSM-00601 carrying the mask, before any output is set up.
            la_msg_a.addArg(p_sections);
            throw new QsmaException(la_msg_a);
        }

        // get properties

        m_color1 = QsmaProperties.getString("qsma.report.color1"
                                              ,"ffffde");
        // Each colour has a property override and a default. The values are stored as given,
        // without any check of their format.
        m_color2 = QsmaProperties.getString("qsma.report.color2"
                                              ,"#336699");
        m_color3 = QsmaProperties.getString("qsma.report.color3"
                                              ,"#ffcc66");
        m_color4 = QsmaProperties.getString("qsma.report.color4"
                                              ,"white");
        m_color5 = QsmaProperties.getString("qsma.report.background"
                                              ,"#DADADA");

        // Adds a CSS rule for class greg to the page styles.
        m_writer.addHtmlStyle(".greg { background: red}");

        // define the heading style
                
        m_heading = new QsmaReportStyle("Heading"
                                       ,4);
        // The heading is a full-width style with no column or style borders and class dark. Its
        // three cells sit at positions 1 to 3, each on line -1.
        m_heading.setWidth(100);
        m_heading.setColumnBorder(false);
        m_heading.setStyleBorder(false);
        m_heading.setStyleClass("dark");
        m_writer.addStyle(m_heading);


        // The title cell is at position 1 with class class3. writeSection fills its text,
        // description and filename for each section.
        m_heading_fld = new QsmaReportHeader("01");
        m_heading_fld.setPosition(1);
        m_heading_fld.setLine(-1);
        m_heading_fld.setStyleClass("class3");
        m_heading.addField(m_heading_fld);

        // add a home link

        m_home_field = new QsmaReportString("11");
        // The home cell sits at position 2, bold, underlined, font size 3. The link built here has
        // an empty file part and is replaced below once the report file name is known.
        m_home_field.setPosition(2);
        m_home_field.setLine(-1);
        m_home_field.setHeader(false);
        m_home_field.setDataJustification(2);
        m_home_field.setBold(true);
        m_home_field.setUnderline(true);
        m_home_field.setFontSize(3);
        m_home_field.setStyleClass("class3");
        la_msg = QsmaMessage.loadMessage("QSMA-HOME");
        la_msg = m_writer.formatHyperLinkReference(""
                                                  ,"report_home"
                                                  ,la_msg
                                                  ,"header");
        m_home_field.setValue(la_msg);
        m_heading.addField(m_home_field);

        // help field

        m_help_field = new QsmaReportString("10");
        // The help cell at position 3 has help turned on. writeSection sets its help key each time
        // a section heading is written.
        m_help_field.setPosition(3);
        m_help_field.setLine(-1);
        m_help_field.setHeader(false);
        m_help_field.setDataJustification(2);
        m_help_field.setColumnJustification(3);
        m_help_field.setBold(true);
        m_help_field.setUnderline(true);
        m_help_field.setFontSize(3);
        m_help_field.setHelp(true);
        m_help_field.setStyleClass("class4");
        la_msg = QsmaMessage.loadMessage("QSMA-HELP");
        m_help_field.setValue(la_msg);
        m_heading.addField(m_help_field);

        // define the data style

        m_data = new QsmaReportStyle("Data"
                                    ,4);
        // The data style is registered with the writer before it has any fields. Each section adds
        // its own through newField after resetData.
        m_writer.addStyle(m_data);
        m_data.setStyleBorder(false);
        m_data.setWidth(100);
        m_data.setColumnBorder(false);
        m_data.setBgColor(m_color2);

        // create the array to hold the report fields

        m_fields = new QsmaReportField[15];
        m_field_cnt = 0;

        // initialize the help section

        m_help_section = "";

        // reset the section count for the SUB-TITLE

        m_section_count = 0;

        // calculate the total sections

        m_total_sections = 0;

        // calculate the number of selected sections

        int la_value = 1;
        // Counts selected bits starting at 1, doubling while the value is below 127, so bits 1
        // through 64 are tested and bit 0x80 is not counted. For mask 0x25, the loop finds 1, 4
        // and 32, giving 3 as the subtitle total.
        while(la_value < QsmaDataReports.ADVISOR_REPORT_ALL)
        {
            if ((la_value & p_sections) > 0)
            { m_total_sections++; }
            la_value *= 2;
        }

        // save the asterick character

        m_star = QsmaMessage.loadMessage("QSMA-TEXT_35");

        // initialize the error handler

        QsmaUtil.setup();

        // setup the date formatter

        String la_date_mask = QsmaProperties.getString("qsma.datetime_mask"
                                                      ,"dd/MM/yyyy HH:mm");
        // SimpleDateFormat applies the mask. An invalid pattern in the property makes the
        // constructor throw IllegalArgumentException, which stops the report.
        m_date_format = new SimpleDateFormat(la_date_mask);

        // setup the calendars

        m_calendar_1 = new GregorianCalendar();
        // formatDate needs two calendars because it reads the date fields from one while writing
        // them into the other.
        m_calendar_2 = new GregorianCalendar();

        // create the text reader object

        m_reader = new QsmaUnicodeReader();

        // check if testing

        m_testing = QsmaProperties.getBoolean("qsma.testing"
                                             ,false);

        // check if the run identifier is specified

        if (p_run_id > 0)
        {

            // set the run identifier for the session

            QsmaUtil.setRunId(p_run_id);

            // validate the run identifier

            validateId(p_run_id);
        }

        // get the user

        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement("SELECT user FROM dual");
        // The database user name fills one of the standard header values; SELECT user FROM dual
        // returns a single row.
        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        la_rslt.next();
        la_user = la_rslt.getString(1);
        la_rslt.close();
        la_stmt.close();

        // set the output file

        la_file = QsmaFileManager.buildSpec(p_path
                                           ,buildSpec("report.html"));
        // QsmaFileManager.buildSpec joins p_path with the current directory and report.html into
        // the full specification. parseSpec then splits it into m_names for formatSubFilename and
        // the home link.
        m_names = QsmaFileManager.parseSpec(la_file);

        // set the home page link

        la_msg = QsmaMessage.loadMessage("QSMA-HOME");
        StringBuffer lo_buff = new StringBuffer();
        // The home target joins elements 1 and 2 of m_names, the main report name without any
        // section suffix, with the report_home anchor.
        lo_buff.append(m_names[1]);
        lo_buff.append(m_names[2]);
        la_msg = m_writer.formatHyperLinkReference(lo_buff.toString()
                                                  ,"report_home"
                                                  ,la_msg
                                                  ,"header");
        m_home_field.setValue(la_msg);
                
        // setup the filename

        m_writer.setFilename(la_file);

        // set the page width

        m_writer.setWidth(100);

        // indicate that tables of content is required

        m_writer.setTableOfContents(true);
        // Asks the writer for a table of contents and its help before the standard header is
        // written and the file opened.
        m_writer.setTableOfContentsHelp(true);

        // indicate the document title

        m_writer.setDocumentTitle(QsmaMessage.loadMessage("QSMA-TITLE_10"));

        // set the background color

        m_writer.setBackgroundColor(m_color5);

        // build the text for the third column of the standard header

        la_msg = QsmaMessage.loadMessage("QSMA-TEXT_16");
        String la_msg_b = "";
        // The last header value says whether the report covers one run or all runs, chosen by
        // whether p_run_id is positive.
        if (p_run_id > 0) 
        { la_msg_b = QsmaMessage.loadMessage("QSMA-TEXT_44"); }
        else
        { la_msg_b = QsmaMessage.loadMessage("QSMA-TEXT_43"); }

        // output the standard header

        m_writer.standardHeader(QsmaMessage.loadMessage("QSMA-PRODUCT_01")
                               ,QsmaMessage.loadMessage("QSMA-TITLE_01")
                               ,""
                               ,QsmaMessage.loadMessage("QSMA-TEXT_01")
                               ,la_user
                               ,la_msg
                               ,la_msg_b);

        // open the report

        m_writer.open();

        // debug

        QsmaUtil.wipMessage("QSMA-1113");

        // increment the indenting level

        QsmaUtil.incLevel();

        // check the sections

        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_JOURNAL) > 0)
        { 
            // Sections are written in this order: journal, activity, recommendations, evaluations,
            // workload, filter, workload SQL, analyzer. This is not bit order, and setSubtitle
            // numbers them in this order. Each one sits between openSubFile and closeSubFile,
            // using the same formatSubFilename name that other sections put in their links.
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_JOURNAL));
            journalSection(p_run_id
                          ,p_sections);
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY));
            activitySection(p_run_id
                           ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_RECOMMENDATIONS) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_RECOMMENDATIONS));
            recommendationSection(p_run_id
                                 ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_EVALUATIONS) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_EVALUATIONS));
            evaluationSection(p_run_id
                             ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_WORKLOAD) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_WORKLOAD));
            workloadSection(p_run_id
                           ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_FILTER) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_FILTER));
            filterSection(p_run_id
                         ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_WORKLOAD_SQL) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_WORKLOAD_SQL));
            workloadSqlSection(p_run_id
                              ,p_sections); 
            m_writer.closeSubFile();
        }
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_SQL_ANALYZER) > 0)
        { 
            m_writer.openSubFile(formatSubFilename(QsmaDataReports.ADVISOR_REPORT_SQL_ANALYZER));
            analyzerSection(p_run_id
                              ,p_sections); 
            m_writer.closeSubFile();
        }

        // decrement the indenting level

        QsmaUtil.decLevel();

        // close the report file

        m_writer.close();
    }

    /**
     * Writes the filter section from mview$_adv_filter joined to the current user's log rows of
     * run_type 7, one row per sub-filter, grouped by filter id. The first row of each group
     * carries the FILTER_ anchor that activity entries link to; its id links back to the activity
     * entry when that section is selected. The last two columns describe each sub-filter. The
     * description is a message chosen by which bounds are open, with the type name as its
     * argument, and the values show the low bound above the high bound.
     */
    private void filterSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection              la_conn  = QsmaDatabase.getRepository();
        OraclePreparedStatement la_stmt  = null;
        OracleResultSet         la_rslt  = null;
        boolean                 la_data  = false;
        StringBuffer            la_inst  = new StringBuffer();
        // Starting at -1 makes the first row open a group, unless its id is also -1. A blank
        // separator row is written only once la_prev holds a positive id.
        int                     la_prev  = -1;
        // One message object is reused for every row's description. Its arguments are cleared and
        // refilled per row, and its header output is off.
        QsmaMessage             la_msg   = new QsmaMessage();
        la_msg.setHeader(false);

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "filters";

        // debug

        QsmaUtil.wipMessage("QSMA-1107");

        // help

        m_writer.startHelpFunction("filters");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("filters"
                              ,"QSMA-TITLE_02"
                              ,1);
        
                writeHelpText("QSMA-HELP_31"
                             ,8);
        
                writeHelpTitle("filters"
                              ,"QSMA-TEXT_08"
                              ,2);
        
                writeHelpText("QSMA-HELP_12");
        
                writeHelpTitle("filters"
                              ,"QSMA-TEXT_15"
                              ,2);
        
                writeHelpText("QSMA-HELP_13");
        
                writeHelpTitle("filters"
                              ,"QSMA-TEXT_14"
                              ,2);
        
                writeHelpText("QSMA-HELP_14");
        
                writeHelpTitle("filters"
                              ,"QSMA-TEXT_12"
                              ,2);
        
                writeHelpText("QSMA-HELP_15");
        
                writeHelpTitle("filters"
                              ,"QSMA-TEXT_13"
                              ,2);
        
                writeHelpText("QSMA-HELP_16");
        
                writeHelpText("QSMA-HELP_28");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_02"
                    ,0
                    ,"QSMA-HELP_31"
                    ,formatSubFilename(ADVISOR_REPORT_FILTER));

        // reset the data area

        resetData();

        // add a new fields

        newField("QSMA-TEXT_08",6);
        // Columns by index: 0 filter id, 1 spacer, 2 sub-filter type name, 3 description, 4
        // values.
        newField(""            ,1);
        newField("QSMA-TEXT_15",15);
        newField("QSMA-TEXT_14",40);
        newField("QSMA-TEXT_12",15);

        // modify the last field

        m_fields[4].setStyleClass("class4");

        // build and create the statement

        la_inst.setLength(0);
        // Result columns: 1 filterid#, 2 subfilternum#, 3 numeric subfiltertype, 4 its name from
        // decode (UNKNOWN for other codes), 5 string value (a space when null), 6 and 7 numeric
        // bounds, 8 and 9 date bounds. The switch below reads column 3, so its codes must agree
        // with this decode.
        la_inst.append("select a.filterid#, a.subfilternum#,a.subfiltertype,");
        la_inst.append(       "decode(subfiltertype,1,'APPLICATION',2,'CARDINALITY',");
        la_inst.append(       "3,'LASTUSE',4,'FREQUENCY',5,'OWNER',6,'PRIORITY',7,");
        la_inst.append(       "'BASETABLE',8,'RESPONSETIME',9,'COLLECTIONID',10,");
        la_inst.append(       "'TRACENAME','UNKNOWN'),");
        la_inst.append(       "nvl(a.str_value,' '),a.num_value1,a.num_value2,");
        la_inst.append(       "a.date_value1,a.date_value2 from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_filter a,");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        // Limits rows to the current database user's runs of type 7 and, with a run id, to that
        // run. Ordering by filter and sub-filter number keeps each filter's rows together.
        la_inst.append(       "mview$_adv_log b where b.uname = USER and ");
        la_inst.append(       "a.filterid# = b.runid# and b.run_type = 7 ");
        if (p_run_id > 0) 
        { la_inst.append("and b.runid# = ? "); }
        la_inst.append("order by filterid#,subfilternum#");
        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // check if a run identifier is specified

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        // execute the statement

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        while(la_rslt.next())
        {

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // build the note string

                la_inst.setLength(0);
                // The values column shows the low bound above the high bound, so its header joins
                // two labels with <br>.
                la_inst.append(QsmaMessage.loadMessage("QSMA-TEXT_12"));
                la_inst.append("<br>");
                la_inst.append(QsmaMessage.loadMessage("QSMA-TEXT_13"));
                m_fields[4].setValue(la_inst.toString());

                // write style

                m_writer.writeStyle(m_data);
                // The id column gets justification 3 both before and after clearHeaderAttributes;
                // the reset keeps 3 because it changes only 2.
                m_fields[0].setDataJustification(3);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[0].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // check if the filter identifier has changed

            int la_id = la_rslt.getInt(1);
            // When the id is unchanged, the first column is blank, so the id appears once per
            // filter group.
            if (la_id == la_prev)
            { m_fields[0].setValue(""); }
            else
            {

                // check if it is not the first time

                if (la_prev > 0)
                { m_writer.blankRow(m_data); }

                // save the filter identifier

                la_prev = la_id;

                // build the anchor for the filter

                la_inst.setLength(0);
                // The FILTER_ anchor name must match what activitySection builds for its filter
                // links. The anchor gets empty text, and the visible id is appended after it.
                la_inst.append("FILTER_");
                la_inst.append(QsmaString.formatNumber("0000000",la_id));
                String la_anchor = m_writer.formatHyperLinkName(la_inst.toString(),"");
                String la_text = la_rslt.getString(1);
                if (la_text == null)
                { la_text = ""; }
                // The LOG_ link uses the filter id itself, matching the anchor activitySection
                // writes for the log entry with that id. It is built only when the activity
                // sub-file is written.
                if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
                {

                    // build the hyper link representation

                    la_inst.setLength(0);
                    la_inst.append("LOG_");
                    la_inst.append(QsmaString.formatNumber("0000000",la_id));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                    la_text = m_writer.formatHyperLinkReference(la_subname
                                                               ,la_inst.toString()
                                                               ,la_text);
                }
                la_inst.setLength(0);
                la_inst.append(la_anchor);
                la_inst.append(la_text);
                m_fields[0].setValue(la_inst.toString());
            }

            // set the filter type

            String la_type = la_rslt.getString(4);
            // A null type name becomes empty. The same name is also the first argument of the
            // description message.
            if (la_type == null)
            { la_type = ""; }
            m_fields[2].setValue(la_type);
            la_msg.clearArgs();
            la_msg.addArg(la_type);

            // build the values; -999 marks an open bound

            la_inst.setLength(0);
            String la_key;
            // The numeric type decides how columns 5 to 9 are read and which message key describes
            // the range. The decode above names 1, 5, 7, 10 APPLICATION, OWNER, BASETABLE,
            // TRACENAME; 2, 4, 6, 9 CARDINALITY, FREQUENCY, PRIORITY, COLLECTIONID; 3 LASTUSE; and
            // 8 RESPONSETIME.
            switch(la_rslt.getInt(3))
            {
                // String filters show the string value above m_star and always use QSMA-TEXT_09.
                case 1:
                case 5:
                case 7:
                case 10:
                {
                    String la_text = la_rslt.getString(5);
                    if (la_text == null)
                    { la_text = ""; }
                    la_inst.append(la_text);
                    la_inst.append("<br>");
                    la_inst.append(m_star);
                    la_key = "QSMA-TEXT_09";
                    break;
                }
                // Whole-number ranges come from columns 6 and 7, with -999 marking an open bound.
                // Equal bounds give QSMA-TEXT_51 and two stars when both are -999, otherwise
                // QSMA-TEXT_11 with the value twice. Unequal bounds start at QSMA-TEXT_11: an open
                // low bound switches to QSMA-TEXT_50, an open high bound to QSMA-TEXT_17. So low
                // -999, high 100 gives a star above 100 with QSMA-TEXT_50, and low 5, high -999
                // gives 5 above a star with QSMA-TEXT_17.
                case 2:
                case 4:
                case 6:
                case 9:
                {
                    long la_low  = la_rslt.getLong(6);
                    long la_high = la_rslt.getLong(7);
                    if (la_low == la_high)
                    {
                        if (la_low == -999L)
                        {
                            la_key = "QSMA-TEXT_51";
                            la_inst.append(m_star);
                            la_inst.append("<br>");
                            la_inst.append(m_star);
                            break;
                        }
                        la_key = "QSMA-TEXT_11";
                        la_inst.append(la_low);
                        la_inst.append("<br>");
                        la_inst.append(la_high);
                        break;
                    }
                    la_key = "QSMA-TEXT_11";
                    if (la_low == -999L)
                    {
                        la_key = "QSMA-TEXT_50";
                        la_inst.append(m_star);
                    }
                    else
                    { la_inst.append(la_low); }
                    la_inst.append("<br>");
                    if (la_high == -999L)
                    {
                        la_key = "QSMA-TEXT_17";
                        la_inst.append(m_star);
                        break;
                    }
                    la_inst.append(la_high);
                    break;
                }
                // Date ranges follow the same key rules, with an empty formatted string as the
                // open bound. Passing false to formatDate shows real dates even in testing mode. A
                // null date or time part gives the empty string and so counts as open.
                case 3:
                {
                    String la_low  = formatDate(la_rslt.getDate(8),la_rslt.getTime(8),false);
                    String la_high = formatDate(la_rslt.getDate(9),la_rslt.getTime(9),false);
                    if (la_low.equals(la_high))
                    {
                        if (la_low.length() == 0)
                        {
                            la_key = "QSMA-TEXT_51";
                            la_inst.append(m_star);
                            la_inst.append("<br>");
                            la_inst.append(m_star);
                            break;
                        }
                        la_key = "QSMA-TEXT_11";
                        la_inst.append(la_low);
                        la_inst.append("<br>");
                        la_inst.append(la_high);
                        break;
                    }
                    la_key = "QSMA-TEXT_11";
                    if (la_low.length() == 0)
                    {
                        la_inst.append(m_star);
                        la_key = "QSMA-TEXT_50";
                    }
                    else
                    { la_inst.append(la_low); }
                    la_inst.append("<br>");
                    if (la_high.length() == 0)
                    {
                        la_key = "QSMA-TEXT_17";
                        la_inst.append(m_star);
                        break;
                    }
                    la_inst.append(la_high);
                    break;
                }
                // Response-time ranges read columns 6 and 7 as doubles and use -999.0 as the open
                // bound, with the same key rules. Appending a double writes Java's decimal form,
                // so 2.5 and 100 appear as 2.5 and 100.0.
                case 8:
                {
                    double la_low  = la_rslt.getDouble(6);
                    double la_high = la_rslt.getDouble(7);
                    if (la_low == la_high)
                    {
                        if (la_low == -999.0)
                        {
                            la_key = "QSMA-TEXT_51";
                            la_inst.append(m_star);
                            la_inst.append("<br>");
                            la_inst.append(m_star);
                            break;
                        }
                        la_key = "QSMA-TEXT_11";
                        la_inst.append(la_low);
                        la_inst.append("<br>");
                        la_inst.append(la_high);
                        break;
                    }
                    la_key = "QSMA-TEXT_11";
                    if (la_low == -999.0)
                    {
                        la_key = "QSMA-TEXT_50";
                        la_inst.append(m_star);
                    }
                    else
                    { la_inst.append(la_low); }
                    la_inst.append("<br>");
                    if (la_high == -999.0)
                    {
                        la_key = "QSMA-TEXT_17";
                        la_inst.append(m_star);
                        break;
                    }
                    la_inst.append(la_high);
                    break;
                }
                // Any other code, including one the decode called UNKNOWN, shows two stars with
                // QSMA-TEXT_51.
                default:
                {
                    la_inst.append(m_star);
                    la_inst.append("<br>");
                    la_inst.append(m_star);
                    la_key = "QSMA-TEXT_51";
                    break;
                }
            }

            // set the description and the values

            la_msg.setMessageId(la_key);
            // The chosen key, together with the type argument added above, produces the
            // description text for column 3.
            la_msg.setMessageText(null);
            m_fields[3].setValue(la_msg.getMessage());
            m_fields[4].setValue(la_inst.toString());

            // write a row of data

            m_writer.writeStyle(m_data);
        }

        // close

        la_rslt.close();
        la_stmt.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Takes masking from m_testing, so report dates read as the fixed mask in testing mode.
     */
    private String formatDate(
                              Date p_date
                             ,Time p_time
                             )
    {
        return(formatDate(p_date
                         ,p_time
                         ,m_testing));
    }

    /**
     * Returns an empty string when either part is null, even in testing mode, and the fixed mask
     * XX/XX/XXXX XX:XX when p_mask is set. Otherwise it loads the time value into m_calendar_2 and
     * overwrites that calendar's day, month and year from p_date held in m_calendar_1. The result
     * keeps the clock time of p_time on the day of p_date, and m_date_format renders that instant.
     */
    private String formatDate(
                              Date    p_date
                             ,Time    p_time
                             ,boolean p_mask
                             )
    {

        // check if there is a date and time

        if (p_date != null && p_time != null)
        {

            // mask the value so that the output is stable

            if (p_mask)
            { return("XX/XX/XXXX XX:XX"); }

            // combine the date with the time

            m_calendar_1.setTime(p_date);
            // A java.sql.Time carries a placeholder day, which is why only its clock fields
            // survive the merge.
            m_calendar_2.setTime(p_time);
            m_calendar_2.set(Calendar.DAY_OF_MONTH,m_calendar_1.get(Calendar.DAY_OF_MONTH));
            m_calendar_2.set(Calendar.MONTH,m_calendar_1.get(Calendar.MONTH));
            m_calendar_2.set(Calendar.YEAR,m_calendar_1.get(Calendar.YEAR));
            return(m_date_format.format(m_calendar_2.getTime()));
        }
        return("");
    }

    /**
     * Builds a sub-file name from m_names element 1, a section suffix and element 2. With parts
     * report and .html, the activity file is report_log.html, or reporta.html in testing mode. An
     * unknown section gets no suffix and so yields the main report name. Both openSubFile and
     * every cross-section link use this, so names agree only while m_names and m_testing stay
     * unchanged during a report.
     */
    private String formatSubFilename(int p_section)
    {

        // declarations

        StringBuffer la_buff = new StringBuffer(m_names[1]);
        String       la_suffix;

        // select the suffix for the section

        switch(p_section)
        {
            case ADVISOR_REPORT_ACTIVITY:
                la_suffix = m_testing ? "a" : "_log";
                break;
            case ADVISOR_REPORT_JOURNAL:
                la_suffix = m_testing ? "b" : "_jou";
                break;
            case ADVISOR_REPORT_FILTER:
                la_suffix = m_testing ? "c" : "_fil";
                break;
            case ADVISOR_REPORT_WORKLOAD:
                la_suffix = m_testing ? "d" : "_wrk";
                break;
            case ADVISOR_REPORT_WORKLOAD_SQL:
                la_suffix = m_testing ? "e" : "_sql";
                break;
            case ADVISOR_REPORT_RECOMMENDATIONS:
                la_suffix = m_testing ? "f" : "_rec";
                break;
            case ADVISOR_REPORT_EVALUATIONS:
                la_suffix = m_testing ? "g" : "_usa";
                break;
            case ADVISOR_REPORT_SQL_ANALYZER:
                la_suffix = m_testing ? "h" : "_ana";
                break;
            default:
                la_suffix = "";
                break;
        }
        la_buff.append(la_suffix);
        la_buff.append(m_names[2]);
        return(la_buff.toString());
    }

    /**
     * Writes script.sql under p_path. It starts with a block-comment header, then, for each CREATE
     * or DROP recommendation of the chosen run (or all runs), writes a comment block with rank,
     * storage, performance gain and benefit-to-cost ratio, followed by a statement. DROP rows
     * produce DROP MATERIALIZED VIEW for the stored owner and name. CREATE rows produce CREATE
     * MATERIALIZED VIEW under a generated name, with an optional tablespace clause, BUILD
     * IMMEDIATE, REFRESH COMPLETE, ENABLE QUERY REWRITE and the stored query. A run banner is
     * written whenever the run id changes.
     */
    public void    generateScript( String p_path
                                 , int    p_run_id
                                 , String p_tablespace
                               ) throws Exception
    {
                
        // declarations
                
        Connection              la_conn   = QsmaDatabase.getRepository();
        OraclePreparedStatement la_stmt1  = null;
        OraclePreparedStatement la_stmt2  = null;
        OracleResultSet   la_rslt1  = null;
        OracleResultSet   la_rslt2  = null;
        StringBuffer      la_inst   = new StringBuffer();
        StringBuffer      la_buff   = new StringBuffer();
        QsmaSql           la_parser = new QsmaSql();
        QsmaFileManager   la_output = new QsmaFileManager();
        int               la_runid  = -1;
        // The opening line is a slash and 77 stars; the closing line is 77 stars and a slash. Each
        // comment block of the script runs from la_stars1 to la_stars2, and the lines between them
        // start with two stars.
        String            la_stars1 = new StringBuffer("/").append(QsmaString.fill("*",77)).toString();
        String            la_stars2 = new StringBuffer(QsmaString.fill("*",77)).append("/").toString();
        String            la_text   = "";
        String            la_align  = "";
        // la_dummy marks that a tablespace clause is wanted and la_align holds its keyword. Both
        // are set only when p_tablespace is non-empty.
        boolean           la_dummy  = false;
        String            la_base   = "";
        boolean           la_lower_tables = false;
        boolean           la_lower_keywords = false;


        // set parser flags

        la_lower_tables = QsmaProperties.getBoolean("qsma.lcase_names"
                                                   ,true);
        la_lower_keywords = QsmaProperties.getBoolean("qsma.lcase_keywords"
                                                     ,false);

        // initialize the error handler

        QsmaUtil.setup();

        // check if the run identifier is specified

        if (p_run_id > 0)
        {

            // set the run identifier for the session

            QsmaUtil.setRunId(p_run_id);

            // validate the run identifier

            validateId(p_run_id);
        }

        // create the text reader object

        m_reader = new QsmaUnicodeReader();

        // check if testing

        m_testing = QsmaProperties.getBoolean("qsma.testing"
                                             ,false);

        // save the path and tablespace

        if (p_path == null)
        { p_path = ""; }
        // A null path or tablespace becomes an empty string, so an empty tablespace means no
        // tablespace clause.
        if (p_tablespace == null)
        { p_tablespace = ""; }

        // check if a tablespace is specified

        if (p_tablespace.length() > 0)
        {

            // set the keyword for the tablespace clause

            la_align = "tablespace";

            // flag that tablespace is required

            la_dummy = true;

            // check if the tablespace is quoted

            if (QsmaUtil.isQuoted(p_tablespace
                                ,true))
            {

                // put quotes around the name

                la_buff.setLength(0);
                // When QsmaUtil.isQuoted returns true, the name is wrapped in double quotes with
                // its case unchanged. Otherwise it is folded to lower case when lcase_names is
                // set, and to upper case when it is not.
                la_buff.append("\"");
                la_buff.append(p_tablespace);
                la_buff.append("\"");
                p_tablespace = la_buff.toString();
            }
            else
            {

                // adjust the case

                if (la_lower_tables)
                { p_tablespace = p_tablespace.toLowerCase(); }
                else
                { p_tablespace = p_tablespace.toUpperCase(); }
            }
        }

        // open the script file

        la_output.openForWrite(QsmaFileManager.buildSpec(p_path
                                                        ,buildSpec("script.sql"))
                              ,false);

        // Gives the parser flag 1024 and the prefix ** (the two stars that start the script's
        // comment lines) before any query is pretty-printed.
        la_parser.setFlag(1024);
        la_parser.setPrefix("**");

        // debug

        QsmaUtil.wipMessage("QSMA-1114");

        // write the header

        la_output.write(la_stars1,true);
        // The header block holds the product title, a bare comment line and the script
        // description, between the two star lines.
        la_output.write("**  ");
        la_output.write(QsmaMessage.loadMessage("QSMA-PRODUCT_01"),true);
        la_output.write("**",true);
        la_output.write("**  ");
        la_output.write(QsmaMessage.loadMessage("QSMA-TEXT_61"),true);
        la_output.write(la_stars2,true);

        // create select statement for the recommendations

        la_inst.setLength(0);
        // Result columns: 1 run id, 2 owner, 3 name, 4 action type, 5 storage bytes, 6 percent
        // gain, 7 benefit-to-cost ratio, 8 query length, 9 rowid, 10 rank, from output_type 0 rows
        // joined to mview_log. Ordering by run id, then rank, keeps each run's rows together under
        // one banner.
        la_inst.append("SELECT t1.runid#,nvl(t1.summary_owner,''),");
        la_inst.append(       "nvl(t1.summary_name,''),");
        la_inst.append(       "t1.action_type,storage_in_bytes,");
        la_inst.append(       "t1.pct_performance_gain,t1.benefit_to_cost_ratio,");
        la_inst.append(       "t1.querylen,");
        la_inst.append(       "t1.rowid,");
        la_inst.append(       "t1.rank# from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW$_ADV_OUTPUT t1,");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW_LOG t2 where t1.runid# = t2.id and ");
        la_inst.append(       "t1.output_type = 0");
        if (p_run_id > 0) 
        { la_inst.append(         " and t2.id = ? "); }
        la_inst.append("order by t2.id,t1.rank#");
        la_stmt1 = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // create select statement for the query text

        la_inst.setLength(0);
        // Query text is fetched separately by rowid, reusing one prepared statement for every row
        // that needs it.
        la_inst.append("SELECT query_text from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_output where rowid = ?");
        la_stmt2 = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // bind variables

        if (p_run_id > 0) 
        { la_stmt1.setInt(1, p_run_id); } 

        // execute the query

        la_rslt1 = (OracleResultSet)la_stmt1.executeQuery();
        while(la_rslt1.next())
        {

            // get the type

            String la_query  = "";
            // la_query starts empty for each row, so a row without text never reuses the previous
            // row's query. A null action type becomes empty, and only CREATE and DROP rows produce
            // output; any other type writes nothing.
            String la_type = la_rslt1.getString(4);
            if (la_type == null)
            { la_type = ""; }

            // check if the type is supported

            if (la_type.equals("CREATE") || la_type.equals("DROP"))
            {

                // check if it is the first time for the run

                if (la_rslt1.getInt(1) != la_runid)
                {

                    // write a separater

                    la_output.newLine();

                    // put the separater

                    la_output.write(la_stars1,true);

                    // indicate the runid

                    la_output.write("**  ");
                    // A run banner is written when the run id differs from la_runid, which starts
                    // at -1, so the first supported row opens one.
                    la_output.write(QsmaMessage.loadMessage("QSMA-TEXT_62"));
                    la_output.write(String.valueOf(la_rslt1.getInt(1)),true);
                    la_output.write(la_stars2,true);

                    // save the run identifier

                    la_runid = la_rslt1.getInt(1);
                }

                // write a separator

                la_output.newLine();

                // put the separater

                la_output.write(la_stars1,true);

                // put the rank

                int la_rank = la_rslt1.getInt(10);
                // Each recommendation block starts with its rank, then storage with the
                // QSMA-TEXT_57 unit label, gain with a percent sign, and the ratio, each on its
                // own comment line.
                la_buff.setLength(0);
                la_buff.append("**  ");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_52"));
                la_buff.append(" ");
                la_buff.append(la_rank);
                la_output.write(la_buff.toString(),true);

                // storage

                la_buff.setLength(0);
                la_buff.append("**  ");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_39"));
                la_buff.append(" ");
                // Storage uses the grouping pattern ###,###,###,##0; gain and ratio use the same
                // pattern with two decimals.
                la_buff.append(QsmaString.formatNumber("###,###,###,##0",la_rslt1.getLong(5)));
                la_buff.append(" ");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_57"));
                la_output.write(la_buff.toString(),true);

                // performance gain

                la_buff.setLength(0);
                la_buff.append("**  ");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_40"));
                la_buff.append(" ");
                la_buff.append(QsmaString.formatNumber("###,###,###,##0.00",la_rslt1.getDouble(6)));
                la_buff.append("%");
                la_output.write(la_buff.toString(),true);

                // benefit to cost ratio

                la_text = QsmaString.formatNumber("###,###,###,##0.00",la_rslt1.getDouble(7));
                la_buff.setLength(0);
                la_buff.append("**  ");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_41"));
                la_buff.append(" ");
                la_buff.append(la_text);
                la_output.write(la_buff.toString(),true);

                // check the type

                if (la_type.equals("DROP"))
                {

                    // output the terminator

                    la_output.write(la_stars2,true);

                    // output a blank line

                    la_output.newLine();

                    // drop the materialized view

                    la_buff.setLength(0);
                    // For DROP, the comment block is closed before the statement. Owner and name
                    // are each quoted or case-folded the same way. The dot is written only when an
                    // owner is present, and a null name leaves the statement ending after the
                    // owner and dot.
                    la_buff.append(change("DROP MATERIALIZED VIEW ",la_lower_keywords));
                    la_text = la_rslt1.getString(2);
                    if (la_text != null)
                    {
                        if (QsmaUtil.isQuoted(la_text
                                             ,true))
                        {
                            la_buff.append("\"");
                            la_buff.append(la_text);
                            la_buff.append("\"");
                        }
                        else
                        { la_buff.append(change(la_text
                                               ,la_lower_tables)); }
                        la_buff.append(".");
                    }
                    la_text = la_rslt1.getString(3);
                    if (la_text != null)
                    {
                        if (QsmaUtil.isQuoted(la_text
                                             ,true))
                        {
                            la_buff.append("\"");
                            la_buff.append(la_text);
                            la_buff.append("\"");
                        }
                        else
                        { la_buff.append(change(la_text
                                               ,la_lower_tables)); }
                    }
                    // The DROP statement and its semicolon are written on one line.
                    la_output.write(la_buff.toString());
                    la_output.write(";",true);
                }
                else
                {

                    // read the query text if there is one

                    if (la_rslt1.getInt(8) > 0)
                    {

                        // set the rowid and read the output record

                        la_stmt2.setROWID(1,la_rslt1.getROWID(9));
                        // The current recommendation's rowid fetches its query text. When no row
                        // comes back, la_query stays empty.
                        la_rslt2 = (OracleResultSet)la_stmt2.executeQuery();
                        if (la_rslt2.next())
                        {

                            // bind the text input object for the long field.

                            m_reader.setReader(la_rslt2.getCharacterStream(1));
                            // m_reader turns the character stream into a String while la_rslt2 is
                            // still open, because a JDBC stream is no longer readable once its
                            // result set is closed.
                            la_query = m_reader.readString();
                        }
                        la_rslt2.close();
                    }

                    // write the formatted query as a comment

                    if (la_query.length() > 0)
                    {
                        try
                        {
                            // Pretty-prints the query with indent 4 and width 76 inside the open
                            // comment. A QsmaException leaves the comment without the query, but
                            // the raw text is still used in the CREATE statement below.
                            String la_parsed = la_parser.prettyPrint(la_query,4,76);
                            la_output.write("**",true);
                            la_output.write(la_parsed,true);
                        }
                        catch(QsmaException lo_excp)
                        {

                            // the query is written without the comment

                        }
                    }

                    // output the terminator

                    la_output.write(la_stars2,true);

                    // put a blank line

                    la_output.newLine();

                    // get the base name

                    la_base = "MV_" + QsmaMessage.loadMessage("QSMA-TEXT_21") + "_" + la_rslt1.getInt(1) + "_" + QsmaMessage.loadMessage("QSMA-TEXT_52") + "_" + la_rank;
                    // The generated name joins MV_, the QSMA-TEXT_21 text, the run id, the
                    // QSMA-TEXT_52 text and the rank with underscores. It is upper-cased here and
                    // lower-cased again by change when lcase_names is set. For run 12, rank 3, the
                    // parts are MV, the first text, 12, the second text and 3.
                    la_base = la_base.toUpperCase();

                    // create the materialized view

                    la_inst.setLength(0);
                    // Writes the CREATE line, an optional tablespace line, the three fixed
                    // clauses, then the query indented by four spaces and a semicolon. Every fixed
                    // keyword passes through change, so qsma.lcase_keywords applies to all of
                    // them.
                    la_inst.append(change("CREATE MATERIALIZED VIEW ",la_lower_keywords));
                    la_inst.append(change(la_base,la_lower_tables));
                    la_output.write(la_inst.toString(),true);

                    // check if a tablespace clause is required

                    if (la_dummy)
                    { la_output.write(change("  " + la_align.toUpperCase() + " ",la_lower_keywords)); }

                    // write the tablespace name

                    if (la_dummy)
                    { la_output.write(p_tablespace,true); }

                    // output the next part of the create function

                    la_output.write(change("  BUILD IMMEDIATE",la_lower_keywords)            ,true);
                    la_output.write(change("  REFRESH COMPLETE",la_lower_keywords)           ,true);
                    la_output.write(change("  ENABLE QUERY REWRITE AS",la_lower_keywords)    ,true);

                    // indent and write the query

                    la_output.write("    ");
                    la_output.write(la_query);
                    la_output.write(";",true);
                }
            }

        } // end while

        // close

        la_rslt1.close();
        la_stmt1.close();
        la_stmt2.close();
        la_output.close();
    }

    /**
     * Writes the journal section: each journal entry of the current user's runs (or of one run),
     * with the run id shown once per run and linked to its activity entry, the timestamp, an entry
     * type derived from the flag bits, and the entry text. The text lives in a long column, so a
     * second statement fetches it row by row by rowid.
     */
    private void journalSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection              la_conn   = QsmaDatabase.getRepository();
        OraclePreparedStatement la_stmt   = null;
        OraclePreparedStatement la_stmt2  = null;
        OracleResultSet         la_rslt   = null;
        OracleResultSet         la_rslt2  = null;
        boolean                 la_data   = false;
        StringBuffer            la_inst   = new StringBuffer();

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "journal";

        // debug

        QsmaUtil.wipMessage("QSMA-1109");

        // help

        m_writer.startHelpFunction("journal");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("journal"
                              ,"QSMA-TITLE_09"
                              ,1);
        
                writeHelpText("QSMA-HELP_30"
                             ,8);
        
                writeHelpTitle("journal"
                              ,"QSMA-TEXT_21"
                              ,2);
        
                writeHelpText("QSMA-HELP_02");
        
                writeHelpTitle("journal"
                              ,"QSMA-TEXT_27"
                              ,2);
        
                writeHelpText("QSMA-HELP_09");
        
                writeHelpTitle("journal"
                              ,"QSMA-TEXT_28"
                              ,2);
        
                writeHelpText("QSMA-HELP_10");
        
                writeHelpTitle("journal"
                              ,"QSMA-TEXT_29"
                              ,2);
        
                writeHelpText("QSMA-HELP_11");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_09"
                    ,0
                    ,"QSMA-HELP_30"
                    ,formatSubFilename(ADVISOR_REPORT_JOURNAL));

        // reset the data area

        resetData();

        // add a new fields

        newField("QSMA-TEXT_21",6);
        // Columns by index: 0 run id, 1 spacer, 2 timestamp, 3 entry type, 4 text. A zero width
        // means setWidth is not called for that column.
        newField(""            ,1);
        newField("QSMA-TEXT_27",0);
        newField("QSMA-TEXT_28",0);
        newField("QSMA-TEXT_29",0);

        // modify the last field

        m_fields[4].setStyleClass("class4");

        // create select statement for the journal

        la_inst.setLength(0);
        // Result columns: 1 run id, 2 timestamp, 3 flags, 4 rowid. Ordering by run id and seq#
        // keeps each run's entries together in journal order.
        la_inst.append("select a.runid#,a.timestamp,");
        la_inst.append(       "a.flags,a.rowid from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_journal a, ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_log b where b.uname = USER and ");
        la_inst.append(       "a.runid# = b.runid# ");
        if (p_run_id > 0) 
        { la_inst.append("and b.runid# = ? "); }
        la_inst.append("order by runid#,seq#");
        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // create the select statement for the journal text

        la_inst.setLength(0);
        la_inst.append("select text from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_journal where rowid = ?");
        la_stmt2 = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // bind variables

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        // process the journal

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        // Run ids are compared with a starting value of 0, so a blank separator row comes before
        // each new run except the first, as long as run ids are positive.
        int la_prev = 0;
        while(la_rslt.next())
        {

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // write style

                m_writer.writeStyle(m_data);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[0].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // check if the run identifier has changed

            if (la_prev == la_rslt.getInt(1))
            { m_fields[0].setValue(""); }
            else
            {

                // check if it is not the first time

                if (la_prev > 0)
                { m_writer.blankRow(m_data); }

                // save the run identifier

                la_prev = la_rslt.getInt(1);
                String la_text = la_rslt.getString(1);
                if (la_text == null)
                { la_text = ""; }
                // The link points to the activity anchor LOG_ plus the run id, and is made only
                // when the activity sub-file is written.
                if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
                {

                    // build the hyper link representation

                    la_inst.setLength(0);
                    la_inst.append("LOG_");
                    la_inst.append(QsmaString.formatNumber("0000000",la_prev));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                    la_text = m_writer.formatHyperLinkReference(la_subname
                                                               ,la_inst.toString()
                                                               ,la_text);
                }
                m_fields[0].setValue(la_text);
            }

            // set the time stamp

            m_fields[2].setValue(formatDate(la_rslt.getDate(2)
                                           ,la_rslt.getTime(2)));

            // set the entry type from the flags

            int la_flags = la_rslt.getInt(3);
            String la_key;
            // The lowest set bit among 1, 2, 4 and 8 picks the type message. Flags 6 selects
            // QSMA-TEXT_31 through bit 2, and flags 0 or 16 fall through to QSMA-TEXT_34.
            if ((la_flags & 1) > 0)
            { la_key = "QSMA-TEXT_30"; }
            else if ((la_flags & 2) > 0)
            { la_key = "QSMA-TEXT_31"; }
            else if ((la_flags & 4) > 0)
            { la_key = "QSMA-TEXT_32"; }
            else if ((la_flags & 8) > 0)
            { la_key = "QSMA-TEXT_33"; }
            else
            { la_key = "QSMA-TEXT_34"; }
            m_fields[3].setValue(QsmaMessage.loadMessage(la_key));

            // read the journal text

            la_stmt2.setROWID(1,la_rslt.getROWID(4));
            // Fetches the text by the rowid from column 4, reads it through m_reader, passes it
            // through translateControls, and closes the inner result before the row is written.
            la_rslt2 = (OracleResultSet)la_stmt2.executeQuery();
            la_rslt2.next();
            m_reader.setReader(la_rslt2.getCharacterStream(1));
            String la_text = QsmaReportWriter.translateControls(m_reader.readString());
            la_rslt2.close();
            m_fields[4].setValue(QsmaReportWriter.translateControls(la_text));

            // write a row of data

            m_writer.writeStyle(m_data);
        }

        // close

        la_rslt.close();
        la_stmt.close();
        la_stmt2.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * main has an empty body.
     */
    public static void main(String[] args) 
    {
    }

    // private methods

    // create a new field

    private QsmaReportField newField(
                                     String p_help
                                    ,int    p_width
                                   ) throws Exception
    {
        // declarations

        QsmaReportField la_field = null;
        // Builds one column of m_data. The field is named by formatting the current count with the
        // 00 pattern, stored in the next m_fields slot and placed at the incremented count: the
        // third call after resetData uses slot 2 and position 3. It starts as a header cell with
        // class class3 and justification 2. A non-empty p_help key supplies the header text and a
        // help link to m_help_section; an empty key gives a blank header. The field is appended to
        // m_data and returned so callers can adjust it.
        String          la_index = QsmaString.formatNumber("00",m_field_cnt);

        // build the field name and bump the field count

        la_field = new QsmaReportString(la_index);
        // More than fifteen calls after one resetData run past the end of the array and throw
        // ArrayIndexOutOfBoundsException.
        m_fields[m_field_cnt++] = la_field;

        // setup the field

        la_field.setPosition(m_field_cnt);
        la_field.setLine(-1);
        la_field.setHeader(true); 
        la_field.setStyleClass("class3");
        // A width of 0 or less leaves the field's width unset.
        if (p_width > 0)
        { la_field.setWidth(p_width); }
        la_field.setDataJustification(2);
        // An empty key is how spacer columns are made. p_help must not be null, because length is
        // called on it.
        if (p_help.length() > 0)
        {

            // get the field header

            la_index = QsmaMessage.loadMessage(p_help);

            // set the header

            la_field.setBold(true);
            la_field.setUnderline(true);
            la_field.setHelp(true);
            la_field.setHelpKey(m_help_section); 
            la_field.setValue(la_index);

        }
        else
        { la_field.setValue(""); }

        // add the field

        m_data.addField(la_field);

        return(la_field);
    }

    /**
     * Writes the recommendations section as caption and value pairs instead of a table. When the
     * run id changes, it writes a run banner, then the run id, filter id, the run stored as that
     * filter's COLLECTIONID setting, status, begin and end times and message, then a second
     * banner. Each recommendation then lists rank, action type, owner.name, storage, gain and
     * ratio, plus fact tables and grouping levels for CREATE, the pretty-printed query, and any
     * journal text whose num equals the rank.
     */
    private void recommendationSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection           la_conn       = QsmaDatabase.getRepository();
        OraclePreparedStatement la_stmt2   = null;
        OraclePreparedStatement la_stmt2a  = null;
        PreparedStatement    la_stmt3      = null;
        OracleResultSet      la_rslt2      = null;
        OracleResultSet      la_rslt2a     = null;
        OracleResultSet      la_rslt3      = null;
        StringBuffer         la_inst       = new StringBuffer();
        StringBuffer         la_buff       = new StringBuffer();
        String               la_text       = "";
        String               la_sql        = "";
        boolean              la_found      = false;
        // Sets flag 3072 on the parser before it formats any query text in this section.
        QsmaSql           la_parser     = new QsmaSql();

        // build the object to parse sql statements

        la_parser.setFlag(3072);

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "recommendations";

        // debug

        QsmaUtil.wipMessage("QSMA-1110");

        // help

        m_writer.startHelpFunction("recommendations");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("recommendations"
                            ,"QSMA-TITLE_06"
                            ,1);
        
                writeHelpText("QSMA-HELP_35"
                             ,8);
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_21"
                              ,2);
        
                writeHelpText("QSMA-HELP_36");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_08"
                              ,2);
        
                writeHelpText("QSMA-HELP_03");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_19"
                              ,2);
        
                writeHelpText("QSMA-HELP_24");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_24"
                              ,2);
        
                writeHelpText("QSMA-HELP_04");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_22"
                              ,2);
        
                writeHelpText("QSMA-HELP_05");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_23"
                              ,2);
        
                writeHelpText("QSMA-HELP_06");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_25"
                              ,2);
        
                writeHelpText("QSMA-HELP_08");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_52"
                              ,2);
        
                writeHelpText("QSMA-HELP_45");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_38"
                              ,2);
        
                writeHelpText("QSMA-HELP_38");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_37"
                              ,2);
        
                writeHelpText("QSMA-HELP_37");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_39"
                              ,2);
        
                writeHelpText("QSMA-HELP_39");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_40"
                              ,2);
        
                writeHelpText("QSMA-HELP_40");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_41"
                              ,2);
        
                writeHelpText("QSMA-HELP_41");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_48"
                              ,2);
        
                writeHelpText("QSMA-HELP_43");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_49"
                              ,2);
        
                writeHelpText("QSMA-HELP_51");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_20"
                              ,2);
        
                writeHelpText("QSMA-HELP_50");
        
                writeHelpTitle("recommendations"
                              ,"QSMA-TEXT_33"
                              ,2);
        
                writeHelpText("QSMA-HELP_52");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_06"
                    ,0
                    ,"QSMA-HELP_35"
                    ,formatSubFilename(ADVISOR_REPORT_RECOMMENDATIONS));

        // reset the data area

        resetData();

        // build the heading

        QsmaReportStyle  la_heading = new QsmaReportStyle("Heading"
                                                         ,4);
        // A second heading style, local to this section, holds one full-width bold banner cell.
        // Its text is switched between QSMA-TEXT_58 and QSMA-TEXT_59 before each write.
        la_heading.setWidth(100);
        la_heading.setColumnBorder(false);
        la_heading.setStyleBorder(false);
        la_heading.setStyleClass("dark");
        m_writer.addStyle(la_heading);

        QsmaReportField   la_hdr_fld = new QsmaReportString("1");
        la_hdr_fld.setLine(-1);
        la_hdr_fld.setHeader(true);
        la_hdr_fld.setStyleClass("class4");
        la_hdr_fld.setWidth(100);
        la_hdr_fld.setDataJustification(1);
        la_hdr_fld.setValue("");
        la_hdr_fld.setFontSize(3);
        la_hdr_fld.setBold(true);
        la_hdr_fld.setUnderline(true);
        la_hdr_fld.setHelp(true);
        la_hdr_fld.setHelpKey(m_help_section);

        la_heading.addField(la_hdr_fld);

        // add a new fields

        QsmaReportField la_cap  = newField("QSMA-TEXT_21",20);
        // Only two fields: a 20-wide caption column and a data column, both re-justified to 1 and
        // restyled below. No separate header row is written; every row is one caption and one
        // value.
        QsmaReportField la_data = newField("QSMA-TEXT_37",0);
        la_cap.setDataJustification(1);
        la_data.setDataJustification(1);

        // modify the last field

        m_fields[1].setStyleClass("class4");

        // create select statement for the filter run

        la_inst.setLength(0);
        // Looks up num_value1 of the type 9 sub-filter row for the run's filter; filterSection's
        // decode calls type 9 COLLECTIONID.
        la_inst.append("SELECT num_value1 from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_filterinstance where runid# = ? ");
        la_inst.append("and filterid# = ? ");
        la_inst.append("and subfiltertype = 9");
        String la_sql1 = la_inst.toString();

        // create select statement for the journal file

        la_inst.setLength(0);
        // Journal rows for one run whose num equals a recommendation's rank, in seq# order.
        // textlen is read so that entries without text can be skipped.
        la_inst.append("SELECT textlen,text from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_journal where runid# = ? ");
        la_inst.append("and num = ? order by seq#");
        String la_sql1a = la_inst.toString();

        // create select statement for the recommendations

        la_inst.setLength(0);
        // Result columns: 1 run id, 2 owner, 3 name, 4 action type, 5 storage, 6 gain, 7 ratio, 8
        // query length, 9 fact tables, 10 grouping levels, 11 filter id, 12 run begin, 13 run end,
        // 14 error code, 15 message, 16 status, 17 rowid, 18 rank. decode maps a null fact table,
        // grouping level, error code or message to a space.
        la_inst.append("SELECT t1.runid#,nvl(t1.summary_owner,''),");
        la_inst.append(       "nvl(t1.summary_name,''),");
        la_inst.append(       "t1.action_type,storage_in_bytes,");
        la_inst.append(       "t1.pct_performance_gain,t1.benefit_to_cost_ratio,");
        la_inst.append(       "t1.querylen,");
        la_inst.append(       "decode(t1.fact_tables,'',' ',null,' ',t1.fact_tables),");
        la_inst.append(       "decode(t1.grouping_levels,'',' ',null,' ',t1.grouping_levels), ");
        la_inst.append(       "t2.filterid,");
        la_inst.append(       "t2.run_begin,");
        la_inst.append(       "t2.run_end,");
        la_inst.append(       "decode(t2.error_code,null,' ','',' ',t2.error_code),");
        la_inst.append(       "decode(t2.message,null,' ','',' ',t2.message),t2.status,t1.rowid,");
        la_inst.append(       "t1.rank# from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW$_ADV_OUTPUT t1,");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW_LOG t2 where t1.runid# = t2.id and ");
        la_inst.append(       "t1.output_type = 0 ");
        if (p_run_id > 0) 
        { la_inst.append(         "and t2.id = ? "); }
        la_inst.append("order by t2.id,t1.rank#");
        String la_sql2 = la_inst.toString();

        // save the run identifier

        int la_prev = 0;

        // set the field attributes

        la_cap.setHeader(true);
        // The caption is a bold header cell in colour m_color2 with its help flag off, and the
        // value is a plain data cell. Each writeStyle on m_data therefore prints one labelled
        // line.
        la_cap.setBold(true);
        la_cap.setUnderline(false);
        la_cap.setBgColor("");
        la_cap.setStyleClass("");
        la_cap.setColor(m_color2);
        la_cap.setHelp(false);
        la_cap.setHelpKey(m_help_section);
        la_cap.setHelpClass("form_header");

        la_data.setHeader(false);
        la_data.setBold(false);
        la_data.setUnderline(false);
        la_data.setBgColor("");
        la_data.setStyleClass("");
        la_data.setColor("");
        la_data.setHelp(false);

        // create the select statement for the recommendations

        la_stmt2a = (OraclePreparedStatement)la_conn.prepareStatement(la_sql2);

        // create the select statement for the query text

        la_inst.setLength(0);
        la_inst.append("SELECT query_text from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_output where rowid = ?");
        // Reads query text by rowid through one statement reused for every recommendation.
        la_stmt2 = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        if (p_run_id > 0) 
        { la_stmt2a.setInt(1, p_run_id); } 

        // execute the select statement for the recommendations

        la_rslt2a = (OracleResultSet)la_stmt2a.executeQuery();
        // Every recommendation row begins with a blank line and marks that data was found.
        while(la_rslt2a.next())
        {

            // write a blank line

            m_writer.blankLine();

            // set the flag for data

            la_found = true;

            // get the run identifier

            int la_id = la_rslt2a.getInt(1);

            // check if it is a diffent run identifier

            if (la_prev != la_id)
            {

                // build the section header

                la_hdr_fld.setValue(QsmaMessage.loadMessage("QSMA-TEXT_58"));

                // write style

                m_writer.writeStyle(la_heading);

                // write a blank line

                m_writer.blankLine();

                // check if the filter was used to generate the results

                int la_flt_id = la_rslt2a.getInt(11);
                // getInt gives 0 for a null filter id, and then no lookup is made. Otherwise the
                // filter statement is prepared, run and closed inside this run-change block, and
                // la_flt_run stays 0 when no matching row exists.
                int la_flt_run = 0;
                if (la_flt_id > 0)
                {

                    // create the statement to get the filter run

                    la_stmt3 = (OraclePreparedStatement)la_conn.prepareStatement(la_sql1);

                    // bind variables

                    la_stmt3.setInt(1, la_id);
                    la_stmt3.setInt(2, la_flt_id);

                    // execute the query

                    la_rslt3 = (OracleResultSet)la_stmt3.executeQuery();
                    if (la_rslt3.next())
                    {

                        // retrieve the run identifier

                        la_flt_run = la_rslt3.getInt(1);
                    }
                    la_rslt3.close();
                    la_stmt3.close();
                }

                // set the field values 

                la_cap.setPrefix("");
                // The first info line shows the run id caption and the run id, linked to its
                // activity entry when that section is written.
                la_text = la_rslt2a.getString(1);
                if (la_text == null)
                { la_text = ""; }
                if ((p_sections & ADVISOR_REPORT_ACTIVITY) > 0)
                {

                    // build the hyper link representation of the linked id

                    la_buff.setLength(0);
                    la_buff.append("LOG_");
                    la_buff.append(QsmaString.formatNumber("0000000",la_id));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                    la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                               ,la_buff.toString()                                       
                                                               ,la_text);
                }
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_21"));
                la_data.setValue(la_text);

                // write the information

                m_writer.writeStyle(m_data);

                // write the filter run information

                la_cap.setPrefix(m_writer.space(5));
                // Follow-up lines have a five-space prefix on the caption. The filter id and the
                // filter's run become LOG_ links only when the activity section is written and the
                // id is positive; otherwise the QSMA-TEXT_60 message is shown.
                if ((p_sections & ADVISOR_REPORT_ACTIVITY) > 0 && la_flt_id > 0)
                {

                    // build the hyper link representation of the linked id

                    la_buff.setLength(0);
                    la_buff.append("LOG_");
                    la_buff.append(QsmaString.formatNumber("0000000",la_flt_id));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                    la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                               ,la_buff.toString()                                       
                                                               ,String.valueOf(la_flt_id));
                }
                else
                { la_text = QsmaMessage.loadMessage("QSMA-TEXT_60"); }
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_08"));
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);

                // repeat for the linked run id

                if ((p_sections & ADVISOR_REPORT_ACTIVITY) > 0 && la_flt_run > 0)
                {

                    // build the hyper link representation of the linked id

                    la_buff.setLength(0);
                    la_buff.append("LOG_");
                    la_buff.append(QsmaString.formatNumber("0000000",la_flt_run));
                    String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                    la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                               ,la_buff.toString()                                       
                                                               ,String.valueOf(la_flt_run));
                }
                else
                { la_text = QsmaMessage.loadMessage("QSMA-TEXT_60"); }
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_19"));
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);

                // write the status

                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_24"));
                // Status comes from column 16, begin and end times from columns 12 and 13 through
                // formatDate, and the message from column 15.
                la_text = la_rslt2a.getString(16);
                if (la_text == null)
                { la_text = ""; }
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);

                // write the dates

                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_22"));
                la_data.setValue(formatDate(la_rslt2a.getDate(12)
                                           ,la_rslt2a.getTime(12)));
                m_writer.writeStyle(m_data);
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_23"));
                la_data.setValue(formatDate(la_rslt2a.getDate(13)
                                           ,la_rslt2a.getTime(13)));

                // write style

                m_writer.writeStyle(m_data);

                // write message

                la_text = la_rslt2a.getString(15);
                if (la_text == null)
                { la_text = ""; }
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_25"));
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);

                // write a blank line

                m_writer.blankLine();

                // save the run identifier

                la_prev = la_id;

                // set the section header

                la_hdr_fld.setValue(QsmaMessage.loadMessage("QSMA-TEXT_59"));

                // write style

                m_writer.writeStyle(la_heading);

                // write a blank line

                m_writer.blankLine();
        
            }

            // write the target information

            int la_rank = la_rslt2a.getInt(18);
            // Rank comes from column 18. The same value is the num used to find journal text
            // further down.
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_52"));
            la_data.setValue(la_rank);
            m_writer.writeStyle(m_data);

            // get the owner

            la_buff.setLength(0);
            // With a null owner, the owner.name text is empty even if a name exists. With an owner
            // present, a null name leaves the owner followed by a dot.
            la_text = la_rslt2a.getString(2);
            if (la_text != null)
            {
                la_buff.append(la_text);
                la_buff.append(".");
                la_text = la_rslt2a.getString(3);
                if (la_text == null)
                { la_text = ""; }
                la_buff.append(la_text);
                la_text = la_buff.toString();
            }
            else
            { la_text = ""; }
            // la_sql holds the action type first and, after the table lines, the query text.
            la_sql = la_rslt2a.getString(4);
            if (la_sql == null)
            { la_sql = ""; }
            // The action type line is written before the owner.name line.
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_38"));
            la_data.setValue(la_sql);
            m_writer.writeStyle(m_data);
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_37"));
            la_data.setValue(la_text);
            m_writer.writeStyle(m_data);

            // write the financial information

            la_buff.setLength(0);
            // Storage uses the whole-number grouping pattern plus the QSMA-TEXT_57 unit label;
            // gain has two decimals and a percent sign; the ratio has two decimals.
            la_buff.append(QsmaString.formatNumber("###,###,###,##0",la_rslt2a.getLong(5)));
            la_buff.append(" ");
            la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_57"));
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_39"));
            la_data.setValue(la_buff.toString());
            m_writer.writeStyle(m_data);
            la_buff.setLength(0);
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_40"));
            la_buff.append(QsmaString.formatNumber("###,###,###,##0.00",la_rslt2a.getDouble(6)));
            la_buff.append("%");
            la_data.setValue(la_buff.toString());
            m_writer.writeStyle(m_data);
            la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_41"));
            la_data.setValue(QsmaString.formatNumber("###,###,###,##0.00",la_rslt2a.getDouble(7)));
            m_writer.writeStyle(m_data);

            // write the table information

            la_text = la_rslt2a.getString(9);
            if (la_text == null)
            { la_text = ""; }
            // Fact table and grouping level lines appear only for CREATE recommendations. The
            // comparison is against the exact string CREATE, so any other case form skips them.
            if (la_sql.equals("CREATE"))
            {
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_48"));
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);
                la_text = la_rslt2a.getString(10);
                if (la_text == null)
                { la_text = ""; }
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_49"));
                la_data.setValue(la_text);
                m_writer.writeStyle(m_data);
            }

            // read the query text if there is one

            la_sql = "";
            // Query text is read only when column 8 is positive. Otherwise la_sql stays empty and
            // no query line is written.
            if (la_rslt2a.getInt(8) > 0)
            {

                // set the rowid and read the output record

                la_stmt2.setROWID(1,la_rslt2a.getROWID(17));
                la_rslt2 = (OracleResultSet)la_stmt2.executeQuery();
                la_rslt2.next();

                // bind the text input object for the long field.

                m_reader.setReader(la_rslt2.getCharacterStream(1));
                la_sql = m_reader.readString();
                la_rslt2.close();
            }

            // format the query

            if (la_sql.length() > 0)
            {
                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_20"));
                try
                {
                    // Pretty-printed with indent 0 and width 100. On QsmaException, the raw text
                    // is shown with translateControls applied instead.
                    la_text = la_parser.prettyPrint(la_sql,0,100);
                    la_data.setValue(la_text);
                }
                catch(QsmaException lo_excp)
                {
                    la_text = QsmaReportWriter.translateControls(la_sql);
                    la_data.setValue(la_text);
                }
                m_writer.writeStyle(m_data);
            }

            // set the statement

            la_stmt3 = (OraclePreparedStatement)la_conn.prepareStatement(la_sql1a);

            // build the list of related journal entries

            la_stmt3.setInt(1,la_id);
            // Joins the journal texts for this run whose num equals the rank, separated by two
            // spaces, skipping any whose textlen is not positive. The statement is prepared and
            // closed for each recommendation.
            la_stmt3.setInt(2,la_rank);
            la_rslt3 = (OracleResultSet)la_stmt3.executeQuery();
            la_buff.setLength(0);
            while(la_rslt3.next())
            {

                // check the text length

                if (la_rslt3.getInt(1) > 0)
                {
                    if (la_buff.length() > 0)
                    { la_buff.append("  "); }
                    la_text = la_rslt3.getString(2);
                    if (la_text == null)
                    { la_text = ""; }
                    la_buff.append(la_text);
                }
            }

            // check if there is anything

            if (la_buff.length() > 0)
            {

                // change field value

                la_cap.setValue(QsmaMessage.loadMessage("QSMA-TEXT_33"));
                la_data.setValue(la_buff.toString());

                // write style

                m_writer.writeStyle(m_data);
            }

            // close the file

            la_rslt3.close();
            la_stmt3.close();
        }
        // The outer recommendation and query-text statements are closed after the loop.
        la_rslt2a.close();
        la_stmt2a.close();
        la_stmt2.close();

        // check if no data was found

        if (!la_found)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Clears every m_fields slot, purges the fields of m_data and resets the count to zero. Each
     * section calls it before newField so the previous section's columns do not carry into the new
     * table.
     */
    private void resetData() throws Exception
    {

        // declarations

        int           la_scan  = 0;

        // scan the field array and set the fields to null

        for(la_scan = 0;la_scan < m_fields.length;la_scan++)
        { m_fields[la_scan] = null; }

        // remove all fields

        m_data.purgeFields();

        // reset the field count

        m_field_cnt = 0;
    }

    /**
     * Advances the section count and sets the writer's subtitle to the QSMA-TEXT_56 message, with
     * the count and the total as arguments. In a four-section report, the third call passes 3 and
     * 4.
     */
    private void setSubtitle() throws Exception
    {

        // declarations

        QsmaMessage la_msg = new QsmaMessage("QSMA-TEXT_56");

        // increment the section count

        m_section_count++;

        // build the subtitle

        la_msg.setHeader(false);
        la_msg.addArg(m_section_count);
        la_msg.addArg(m_total_sections);

        // show the subtitle

        m_writer.setSubtitle(la_msg.getMessage());
    }

    // validate the runid

    private static void validateId(int p_run_id) throws Exception
    {

        // declarations

        Connection         la_conn  = QsmaDatabase.getRepository();
        // Checks that the log row for p_run_id exists and belongs to the session user. No row
        // throws QSM-00600 with the id; an owner different from USER throws QSM-00590 with the
        // owner. The cursor is closed on both paths before throwing or comparing, and a null owner
        // never equals the user, so it also throws.
        PreparedStatement  la_stmt  = null;
        OracleResultSet    la_rslt  = null;
        StringBuffer       la_inst  = new StringBuffer();
        String             la_owner = null;
        String             la_user  = null;

        // build and create the statement

        la_inst.append("SELECT uname,USER FROM ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_log where runid# = ?");
        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // bind the run identifier

        la_stmt.setInt(1
                      ,p_run_id);

        // execute

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        if (!la_rslt.next())
        {

            // close the cursor

            la_rslt.close();
            la_stmt.close();

            // setup the message

            QsmaMessage la_msg = new QsmaMessage("QSM-00600");
            la_msg.addArg(p_run_id);
            throw new QsmaException(la_msg);
        }

        // save the user

        la_owner = la_rslt.getString(1);
        la_user = la_rslt.getString(2);

        // close the cursor if open

        la_rslt.close();
        la_stmt.close();

        // check if the owner matches the session user

        if (!la_user.equals(la_owner))
        {

            // setup the message

            QsmaMessage la_msg = new QsmaMessage("QSM-00590");
            la_msg.addArg(la_owner);
            throw new QsmaException(la_msg);
        }
    }

    /**
     * Writes the workload section: each base table used by a workload query, grouped by
     * owner.table, with the name shown once per group and anchored as TABLE_. Within a table, rows
     * are ordered by descending response time, then descending frequency. Each row shows response
     * time, frequency over priority, last use, application over owner, and collection id over
     * query id; the two ids link to the activity and workload SQL sections when those are
     * selected.
     */
    private void workloadSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection        la_conn  = QsmaDatabase.getRepository();
        PreparedStatement la_stmt  = null;
        OracleResultSet   la_rslt  = null;
        boolean           la_data  = false;
        StringBuffer      la_inst  = new StringBuffer();
        StringBuffer      la_buff  = new StringBuffer();
        QsmaSql           la_parser = new QsmaSql();
        String            la_text  = "";

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "workload";

        // debug

        QsmaUtil.wipMessage("QSMA-1105");

        // help

        m_writer.startHelpFunction("workload");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("workload"
                              ,"QSMA-TITLE_03"
                              ,1);
        
                writeHelpText("QSMA-HELP_32"
                             ,8);
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_02"
                              ,2);
        
                writeHelpText("QSMA-HELP_17");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_03"
                              ,2);
        
                writeHelpText("QSMA-HELP_18");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_04"
                              ,2);
        
                writeHelpText("QSMA-HELP_19");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_05"
                              ,2);
        
                writeHelpText("QSMA-HELP_20");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_18"
                              ,2);
        
                writeHelpText("QSMA-HELP_21");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_06"
                              ,2);
        
                writeHelpText("QSMA-HELP_22");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_07"
                              ,2);
        
                writeHelpText("QSMA-HELP_23");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_19"
                              ,2);
        
                writeHelpText("QSMA-HELP_24");
        
                writeHelpTitle("workload"
                              ,"QSMA-TEXT_20"
                              ,2);
        
                writeHelpText("QSMA-HELP_25");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_03"
                    ,0
                    ,"QSMA-HELP_32"
                    ,formatSubFilename(ADVISOR_REPORT_WORKLOAD));

        // reset the data area

        resetData();

        // add a new fields

        newField("QSMA-TEXT_02",0);
        // Columns by index: 0 table, 1 response time, 2 frequency and priority, 3 spacer, 4 last
        // use, 5 application and owner, 6 collection and query ids.
        newField("QSMA-TEXT_03",6);
        newField("QSMA-TEXT_04",6);
        newField(""            ,1);
        newField("QSMA-TEXT_18",0);
        newField("QSMA-TEXT_07",0);
        newField("QSMA-TEXT_19",8);

        // modify the last field

        m_fields[6].setStyleClass("class4");

        // build and create the statement

        la_inst.setLength(0);
        // Result columns: 1 collection id, 2 query id, 3 owner, 4 table name, 5 frequency, 6
        // application, 7 cardinality, 8 result size, 9 last use, 10 query owner, 11 priority, 12
        // response time.
        la_inst.append("SELECT a.collectionid#,a.queryid#,a.owner,");
        la_inst.append(       "a.table_name,b.frequency,b.application,b.cardinality,");
        la_inst.append(       "b.resultsize,b.lastuse,b.owner,b.priority,");
        la_inst.append(       "b.responsetime from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_basetable a, ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview_workload b ");
        // Joins base tables to workload queries on collection and query id. A positive run id
        // limits rows to the workload with that id.
        la_inst.append(       "where a.collectionid# = b.workloadid and ");
        la_inst.append(       "a.queryid# = b.queryid ");
        if (p_run_id > 0) 
        { la_inst.append(       "and b.workloadid = ? "); }
        la_inst.append(       "order by a.owner,a.table_name,b.responsetime desc,");
        la_inst.append(       "b.frequency desc,a.collectionid#,a.queryid#");
        String la_sql = la_inst.toString();
        String la_table = "";
        la_stmt = la_conn.prepareStatement(la_sql);

        // check if there is a run identifier

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        // execute the statement

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        while(la_rslt.next())
        {

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // build the note string

                la_buff.setLength(0);
                // Stacked columns get headers of two labels joined by <br>, matching the two
                // values each of their data cells shows.
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_04"));
                la_buff.append("<br>");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_05"));
                m_fields[2].setValue(la_buff.toString());

                la_buff.setLength(0);
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_06"));
                la_buff.append("<br>");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_07"));
                m_fields[5].setValue(la_buff.toString());

                la_buff.setLength(0);
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_19"));
                la_buff.append("<br>");
                la_buff.append(QsmaMessage.loadMessage("QSMA-TEXT_20"));
                m_fields[6].setValue(la_buff.toString());

                // write style

                m_writer.writeStyle(m_data);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[1].setDataJustification(3);
                // After the reset, response time, frequency and the id column get justification 3
                // for every data row.
                m_fields[2].setDataJustification(3);
                m_fields[6].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // format the table name and check if it is different from the
            // previous one

            la_buff.setLength(0);
            // The group key is owner.table, with null parts made empty, so a null owner gives a
            // key starting with a dot. Each row's key is compared with the previous row's.
            la_text = la_rslt.getString(3);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            la_buff.append(".");
            la_text = la_rslt.getString(4);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            la_text = la_buff.toString();
            if (la_table.equals(la_text))
            { m_fields[0].setValue(""); }
            else
            {

                // check if it is not the first time

                if (la_table.length() > 0)
                { m_writer.blankRow(m_data); }

                // save the table name

                la_table = la_text;

                // build the hyper link representation

                la_buff.setLength(0);
                // The anchor joins TABLE_ with the owner and table name, each passed through
                // QsmaUtil.buildName with the parser's flags. workloadSqlSection points
                // QsmaSqlTableRef at this section's file name.
                la_buff.append("TABLE_");
                la_text = la_rslt.getString(3);
                if (la_text == null)
                { la_text = ""; }
                la_buff.append(QsmaUtil.buildName(la_text,false,la_parser.getFlags()));
                la_buff.append(".");
                la_text = la_rslt.getString(4);
                if (la_text == null)
                { la_text = ""; }
                la_buff.append(QsmaUtil.buildName(la_text,false,la_parser.getFlags()));
                la_text = m_writer.formatHyperLinkName(la_buff.toString(),la_table);

                // set the value for the table name

                m_fields[0].setValue(la_text);
            }

            // set the response time

            m_fields[1].setValue(la_rslt.getLong(12));

            // set the frequency and priority

            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(5));
            la_buff.setLength(0);
            la_buff.append(la_text);
            la_buff.append("<br>");
            la_buff.append(la_rslt.getInt(11));
            m_fields[2].setValue(la_buff.toString());

            // set the last use

            m_fields[4].setValue(formatDate(la_rslt.getDate(9)
                                           ,la_rslt.getTime(9)));

            // set the application and owner

            la_buff.setLength(0);
            la_text = la_rslt.getString(6);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            la_buff.append("<br>");
            la_text = la_rslt.getString(10);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            m_fields[5].setValue(la_buff.toString());

            // check if the collection identifier needs to be a hyper link

            la_text = la_rslt.getString(1);
            if (la_text == null)
            { la_text = ""; }
            // Links the collection id to LOG_ plus its number in the activity file when that
            // section is written.
            if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
            {

                // build the hyper link representation

                la_buff.setLength(0);
                la_buff.append("LOG_");
                la_buff.append(QsmaString.formatNumber("0000000",la_rslt.getInt(1)));
                String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                           ,la_buff.toString()                                       
                                                           ,la_text);
            }

            // set the collection and query identifier

            la_inst.setLength(0);
            la_inst.append(la_text);
            la_inst.append("<br>");
            la_text = la_rslt.getString(2);
            if (la_text == null)
            { la_text = ""; }

            // check if the query identifier needs to be a hyper link

            if ((p_sections & QsmaDataReports.ADVISOR_REPORT_WORKLOAD_SQL) > 0)
            {

                // build the hyper link representation

                la_buff.setLength(0);
                // Links the query id to the QUERY_ anchor that workloadSqlSection gives each
                // query, but only when that section is in the mask.
                la_buff.append("QUERY_");
                la_buff.append(QsmaString.formatNumber("0000000",la_rslt.getInt(2)));
                String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_WORKLOAD_SQL);
                la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                           ,la_buff.toString()                                       
                                                           ,la_text);
            }
            la_inst.append(la_text);
            m_fields[6].setValue(la_inst.toString());

            // write a row of data

            m_writer.writeStyle(m_data);
        }

        // close

        la_rslt.close();
        la_stmt.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Writes the workload SQL section: each query of the current user's collections (or of one
     * collection), with its collection id, a QUERY_ anchor, cardinality, result size, and its SQL
     * text parsed, validated and pretty-printed. The row's owner is the default owner for
     * validation, and table references point at the workload sub-file. A blank row follows every
     * query.
     */
    private void workloadSqlSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection              la_conn   = QsmaDatabase.getRepository();
        OraclePreparedStatement la_stmt   = null;
        OraclePreparedStatement la_stmt2  = null;
        OracleResultSet   la_rslt   = null;
        OracleResultSet   la_rslt2  = null;
        boolean           la_data   = false;
        StringBuffer      la_inst   = new StringBuffer();
        StringBuffer      la_buff   = new StringBuffer();
        QsmaSql           la_parser = new QsmaSql();
        // The validation target is attached to the parser as its validation class, with no-signal
        // set, before any statement is parsed.
        QsmaSqlValidation la_valid_htm = new QsmaSqlValidationTarget();
        String            la_text   = "";

        // initialization

        la_parser.setFlags(0);
        la_parser.setFlag(3072);
        la_parser.setFlag(8192);
        la_parser.setFlag(72);
        if ((p_sections & QsmaDataReports.ADVISOR_REPORT_WORKLOAD) > 0)
        { la_parser.setFlag(4096); }

        // create the validation objects

        la_parser.setValidationClass(la_valid_htm);
        la_valid_htm.setNoSignal(true);


        // setup for the section

        setSubtitle();
        m_writer.newPage();
        m_help_section = "workload_sql";

        // debug

        QsmaUtil.wipMessage("QSMA-1106");

        // help

        m_writer.startHelpFunction("workload_sql");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TITLE_04"
                              ,1);
        
                writeHelpText("QSMA-HELP_33"
                             ,8);
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TEXT_19"
                              ,2);
        
                writeHelpText("QSMA-HELP_24");
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TEXT_20"
                              ,2);
        
                writeHelpText("QSMA-HELP_25");
        
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TEXT_54"
                              ,2);
        
                writeHelpText("QSMA-HELP_53");
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TEXT_55"
                              ,2);
        
                writeHelpText("QSMA-HELP_54");
        
                writeHelpTitle("workload_sql"
                              ,"QSMA-TEXT_36"
                              ,2);
        
                writeHelpText("QSMA-HELP_26");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_04"
                    ,0
                    ,"QSMA-HELP_33"
                    ,formatSubFilename(ADVISOR_REPORT_WORKLOAD_SQL));

        // reset the data area

        resetData();

        // add some fields

                newField("QSMA-TEXT_19",8);

                // Columns by index: 0 collection id, 1 query id, 2 cardinality, 3 result size, 4
                // spacer, 5 SQL text.
                newField("QSMA-TEXT_20",8);

                newField("QSMA-TEXT_54",8);

                newField("QSMA-TEXT_55",8);

                newField(""            ,1);
        
                newField("QSMA-TEXT_36",79);

        // modify the last field

        m_fields[5].setStyleClass("class4");

        // build and create the statement

        la_inst.setLength(0);
        // Result columns: 1 collection id, 2 query id, 3 rowid, 4 owner, 5 cardinality, 6 result
        // size. sql_text is read separately by rowid.
        la_inst.append("SELECT a.collectionid#,a.queryid#,a.rowid,a.uname,");
        la_inst.append(       "a.cardinality,a.resultsize from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_workload a,");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "mview$_adv_log b where a.collectionid# = b.runid# ");
        la_inst.append(       "and b.uname = USER ");
        if (p_run_id > 0) 
        { la_inst.append(        "and collectionid# = ? "); }
        la_inst.append(       "order by collectionid#, queryid#");
        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // create the select statement for the long row

        la_inst.setLength(0);
        la_inst.append("SELECT sql_text from ");
        la_inst.append(QsmaDatabase.getSchemaSpecification());
        la_inst.append("mview$_adv_workload where rowid = ?");
        la_stmt2 = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // check if there is a run identifier

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        // execute the statement

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        while(la_rslt.next())
        {

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // write style

                m_writer.writeStyle(m_data);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[0].setDataJustification(3);
                // The four id and count columns get justification 3; the SQL column keeps 1 from
                // the reset.
                m_fields[1].setDataJustification(3);
                m_fields[2].setDataJustification(3);
                m_fields[3].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // check if the collection identifier needs to be a hyper link

            la_text = la_rslt.getString(1);
            if (la_text == null)
            { la_text = ""; }
            // Links the collection id to its LOG_ anchor in the activity file when that section is
            // written.
            if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
            {

                // build the hyper link representation

                la_buff.setLength(0);
                la_buff.append("LOG_");
                la_buff.append(QsmaString.formatNumber("0000000",la_rslt.getInt(1)));
                String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                           ,la_buff.toString()                                       
                                                           ,la_text);
            }

            // set the value for the collection id

            m_fields[0].setValue(la_text);

            // set the query identifier

            la_text = la_rslt.getString(2);
            if (la_text == null)
            { la_text = ""; }

            // format a hyper link

            la_buff.setLength(0);
            // This QUERY_ anchor is the target of the workload section's query-id links, so its
            // prefix and number pattern must match theirs.
            la_buff.append("QUERY_");
            la_buff.append(QsmaString.formatNumber("0000000",la_rslt.getInt(2)));
            la_text = m_writer.formatHyperLinkName(la_buff.toString(),la_text);
            m_fields[1].setValue(la_text);

            // set a parameter for the long column and read

            la_stmt2.setROWID(1,la_rslt.getROWID(3));
            la_rslt2 = (OracleResultSet)la_stmt2.executeQuery();
            la_rslt2.next();

            // bind the text input object for the long field.

            m_reader.setReader(la_rslt2.getCharacterStream(1));
            String la_sql_1 = m_reader.readString();
            la_rslt2.close();

            // get the owner

            la_text = la_rslt.getString(4);
            // The owner becomes the validator's default owner. Before this query is parsed, the
            // validator's collected objects are emptied so references from the previous query are
            // dropped, and QsmaSqlTableRef is given the workload file name.
            if (la_text == null)
            { la_text = ""; }

            // set the name space

            la_valid_htm.setDefaultOwnerName(la_text);

            // reset the hyperlink database

            la_valid_htm.getObjects().removeAllElements();

            // set the html filename

            QsmaSqlTableRef.setHtmlFilename(formatSubFilename(ADVISOR_REPORT_WORKLOAD));

            // parse the output

            boolean la_valid = false;
            // la_valid records that parsing succeeded. A failed parse shows the raw text through
            // translateControls, while a failed validate still pretty-prints the parsed statement
            // at indent 0 and width 60.
            try
            {

                // parse and validate the statement

                la_valid = false;
                la_parser.parseBuffer(la_sql_1
                                     ,4
                                     ,false);
                la_valid = true;
                la_parser.validate();
                la_text = la_parser.prettyPrint(0,60);
                m_fields[5].setValue(la_text);
            }
            catch(QsmaException lo_excp)
            {
                if (la_valid)
                {
                    la_text = la_parser.prettyPrint(0,60);
                    m_fields[5].setValue(la_text);
                }
                else
                {
                    la_text = QsmaReportWriter.translateControls(la_sql_1);
                    m_fields[5].setValue(la_text);
                }
            }

            // format and write the cardinality and results set size

            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(5));
            // Cardinality and result size use the whole-number grouping pattern before the row is
            // written.
            m_fields[2].setValue(la_text);
            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(6));
            m_fields[3].setValue(la_text);
            m_writer.writeStyle(m_data);
            // The blank row after every query separates consecutive statements.
            m_writer.blankRow(m_data);

        }

        // close

        la_rslt.close();
        la_stmt.close();
        la_stmt2.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

    /**
     * Defaults to position 12, where level-2 help text is placed.
     */
    private void writeHelpText(String p_section) throws Exception
    {
        writeHelpText(p_section
                     ,12);
    }

    /**
     * Writes one help paragraph through a temporary one-field style. The field holds the message
     * text at p_field_pos, width 50, with colours and class cleared and justification 1. The style
     * is registered, written after a blank line and removed again, and m_data's border and width
     * are set as well.
     */
    private void writeHelpText(
                               String p_section
                              ,int    p_field_pos
                              ) throws Exception
    {

        // declarations

        QsmaReportStyle   lo_section   = null;
        QsmaReportField   lo_description  = new QsmaReportString("01");

        // define the style

        lo_section = new QsmaReportStyle("tmp"
                                        ,4);
        m_writer.addStyle(lo_section);
        m_data.setStyleBorder(false);
        m_data.setWidth(100);

        // create the field

        lo_description.setPosition(p_field_pos);
        lo_description.setLine(-1);
        lo_description.setWidth(50);
        lo_description.setBgColor("");
        lo_description.setStyleClass("");
        lo_description.setColor("");
        lo_description.setDataJustification(1);
        lo_description.setValue(QsmaMessage.loadMessage(p_section));
        lo_section.addField(lo_description);

        // write the section

        m_writer.blankLine();
        m_writer.writeStyle(lo_section);

        // remove the style

        m_writer.removeStyle(lo_section);
    }

    /**
     * Writes one help heading through a temporary style. Font size is 4 minus the level and
     * position is 4 times the level, so level 2 gives size 2 at position 8. Level 1 overrides the
     * position to 1 and uses class class3; other levels clear class and colours.
     */
    private void writeHelpTitle(
                                String p_section
                               ,String p_edit_key
                               ,int p_level
                               ) throws Exception
    {

        // declarations

        QsmaReportStyle   lo_section   = null;
        QsmaReportField   lo_description  = new QsmaReportString("01");
        String         la_text        = null;

        // define the style

        lo_section = new QsmaReportStyle("tmp"
                                        ,4);
        m_writer.addStyle(lo_section);
        m_data.setStyleBorder(false);
        m_data.setWidth(100);

        // create the field

        lo_description.setFontSize(4 - p_level);
        lo_description.setBold(true); 
        lo_description.setPosition(4 * p_level);
        lo_description.setLine(-1);
        lo_description.setWidth(100);
        lo_description.setDataJustification(1);
        la_text = QsmaMessage.loadMessage(p_edit_key);
        switch(p_level)
        {
            case 1:
            {
                lo_description.setStyleClass("class3");
                lo_description.setPosition(1);
                break;
            }
            default:
            {
                lo_description.setStyleClass("");
                lo_description.setBgColor("");
                lo_description.setColor("");
                break;
            }
        }
        lo_description.setValue(la_text);
        lo_section.addField(lo_description);

        // write the section

        m_writer.blankLine();
        m_writer.writeStyle(lo_section);

        // remove the style

        m_writer.removeStyle(lo_section);
    }

    /**
     * Writes a plain, non-title message, such as the no-data text.
     */
    private void writeMessage(String p_section) throws Exception
    {
        writeMessage(p_section
                    ,false);
    }

    /**
     * Writes one message line through a temporary style at position 1 and full width. A title gets
     * font size 5 and class class3; plain text has colours and class cleared. Each call also sets
     * m_data's border, width and style class dark.
     */
    private void writeMessage(
                              String p_section
                             ,boolean p_title
                             ) throws Exception
    {

        // declarations

        QsmaReportStyle   lo_section   = null;
        QsmaReportField   lo_description  = new QsmaReportString("01");
        String         la_text        = null;

        // define the style

        lo_section = new QsmaReportStyle("tmp"
                                        ,4);
        m_writer.addStyle(lo_section);
        m_data.setStyleBorder(false);
        m_data.setWidth(100);
        m_data.setStyleClass("dark");

        // create the field

        lo_description.setPosition(1);
        lo_description.setLine(-1);
        lo_description.setWidth(100);
        lo_description.setDataJustification(1);
        la_text = QsmaMessage.loadMessage(p_section);
        lo_description.setValue(la_text);
        if (p_title)
        {
            lo_description.setFontSize(5);
            lo_description.setStyleClass("class3");
        }
        else
        { 
            lo_description.setBgColor("");
            lo_description.setStyleClass("");
            lo_description.setColor("");
        }
        lo_section.addField(lo_description);

        // write the section

        m_writer.blankLine();
        m_writer.writeStyle(lo_section);

        // remove the style

        m_writer.removeStyle(lo_section);
    }

    /**
     * Writes the page heading for a section. The help cell is pointed at m_help_section, and the
     * title cell gets level p_level, the loaded title, the help description key and p_filename.
     * After the write, its previous level is restored. Because m_help_section is read here,
     * sections set it first.
     */
    private void writeSection(
                               String p_title
                              ,int p_level
                              ,String p_help
                              ,String p_filename
                              ) throws Exception
    {

        // save the previous title level

        int la_level = m_heading_fld.getLevel();

        // put a blank line in the report

        m_writer.blankLine();

        // put the section header as the report heading

        m_help_field.setHelpKey(m_help_section);

        // set the new title and description

        m_heading_fld.setLevel(p_level);
        m_heading_fld.setValue(QsmaMessage.loadMessage(p_title));
        m_heading_fld.setDescription(p_help);

        // set the new filename

        m_heading_fld.setFilename(p_filename);

        // write the heading

        m_writer.writeStyle(m_heading);

        // restore the level

        m_heading_fld.setLevel(la_level);
    }

    /**
     * Writes the evaluations section from output_type 1 rows of the current user's runs, ordered
     * by run and rank. Each row shows the run id linked to its activity entry, owner.name, rank,
     * storage, frequency, cumulative benefit and benefit-to-cost ratio. A blank row separates
     * runs.
     */
    private void evaluationSection(
                                 int p_run_id
                               , int p_sections 
                              ) throws Exception
    {

        // declarations

        Connection        la_conn  = QsmaDatabase.getRepository();
        OraclePreparedStatement  la_stmt  = null;
        OracleResultSet   la_rslt  = null;
        boolean           la_data  = false;
        StringBuffer      la_inst  = new StringBuffer();
        StringBuffer      la_buff  = new StringBuffer();
        // Holds the previous row's run id, starting at -1.
        int               la_runid = -1;

        // initialization

        setSubtitle();
        m_writer.newPage();
        m_help_section = "evaluations";

        // debug

        QsmaUtil.wipMessage("QSMA-1111");

        // help

        m_writer.startHelpFunction("evaluations");

                writeMessage("QSMA-TITLE_12",true);
        
                writeHelpTitle("evaluations"
                            ,"QSMA-TITLE_11"
                            ,1);
        
                writeHelpText("QSMA-HELP_42"
                             ,8);
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_21"
                              ,2);
        
                writeHelpText("QSMA-HELP_36");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_37"
                              ,2);
        
                writeHelpText("QSMA-HELP_44");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_52"
                              ,2);
        
                writeHelpText("QSMA-HELP_45");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_39"
                              ,2);
        
                writeHelpText("QSMA-HELP_46");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_04"
                              ,2);
        
                writeHelpText("QSMA-HELP_47");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_53"
                              ,2);
        
                writeHelpText("QSMA-HELP_48");
        
                writeHelpTitle("evaluations"
                              ,"QSMA-TEXT_41"
                              ,2);
        
                writeHelpText("QSMA-HELP_49");
        
        m_writer.endHelpFunction();

        // section header

        writeSection("QSMA-TITLE_11"
                    ,0
                    ,"QSMA-HELP_42"
                    ,formatSubFilename(ADVISOR_REPORT_EVALUATIONS));

        // reset the data area

        resetData();

        // add a new fields

        newField("QSMA-TEXT_21",0);
        // Columns by index: 0 run id, 1 owner.name, 2 rank, 3 storage, 4 frequency, 5 cumulative
        // benefit, 6 ratio. The query returns frequency before storage, so columns 5 and 6 are
        // filled in swapped order.
        newField("QSMA-TEXT_37",0);
        newField("QSMA-TEXT_52",0);
        newField("QSMA-TEXT_39",0);
        newField("QSMA-TEXT_04",0);
        newField("QSMA-TEXT_53",0);
        newField("QSMA-TEXT_41",0);

        // modify the last field

        m_fields[6].setStyleClass("class4");

        // build and create the statement

        la_inst.setLength(0);
        // Result columns: 1 run id, 2 owner, 3 name, 4 rank, 5 frequency, 6 storage, 7 cumulative
        // benefit, 8 ratio.
        la_inst.append("SELECT t1.runid#,summary_owner,summary_name,");
        la_inst.append(       "rank#,frequency,storage_in_bytes,");
        la_inst.append(       "cumulative_benefit,benefit_to_cost_ratio from ");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW$_ADV_OUTPUT t1,");
        la_inst.append(       QsmaDatabase.getSchemaSpecification());
        la_inst.append(       "MVIEW$_ADV_LOG t2 where t1.runid# = t2.runid# and ");
        la_inst.append(       "user = t2.uname and t1.output_type = 1 ");
        if (p_run_id > 0) 
        { la_inst.append("and t2.runid# = ? "); }
        la_inst.append("order by t1.runid#,rank#");
        la_stmt = (OraclePreparedStatement)la_conn.prepareStatement(la_inst.toString());

        // check if a run identifier is specfied

        if (p_run_id > 0) 
        { la_stmt.setInt(1, p_run_id); } 

        int la_id = -1;

        // execute the query and retrieve the rows

        la_rslt = (OracleResultSet)la_stmt.executeQuery();
        // On the first row, the header is written instead of a separator. After that, a blank row
        // is written whenever the run id differs from the previous row's.
        while(la_rslt.next())
        {

            // get the runid

            la_id = la_rslt.getInt(1);

            // check for the first time through

            if (!la_data)
            {

                // write a blank line

                m_writer.blankLine();

                // write style

                m_writer.writeStyle(m_data);

                // reset the header attributes

                clearHeaderAttributes();

                // change the header to be right justified

                m_fields[0].setDataJustification(3);
                // After the reset, every column except owner.name gets justification 3.
                m_fields[2].setDataJustification(3);
                m_fields[3].setDataJustification(3);
                m_fields[4].setDataJustification(3);
                m_fields[5].setDataJustification(3);
                m_fields[6].setDataJustification(3);

                // update flag

                la_data = true;
            }

            // check if the runid has changed

            else if (la_runid != la_rslt.getInt(1))
            { m_writer.blankRow(m_data); }

            // save the run identifier

            la_runid = la_id;

            // set the value for the run identifier

            la_buff.setLength(0);
            String la_text = la_rslt.getString(1);
            if (la_text == null)
            { la_text = ""; }
            if ((p_sections & QsmaDataReports.ADVISOR_REPORT_ACTIVITY) > 0)
            {

                // build the hyper link representation

                la_buff.append("LOG_");
                la_buff.append(QsmaString.formatNumber("0000000",la_id));
                String la_subname = formatSubFilename(QsmaDataReports.ADVISOR_REPORT_ACTIVITY);
                la_text = m_writer.formatHyperLinkReference(la_subname                                        
                                                           ,la_buff.toString()                                       
                                                           ,la_text);
            }

            // set the value for the identifier

            m_fields[0].setValue(la_text);

            // set the table name

            la_buff.setLength(0);
            la_text = la_rslt.getString(2);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            la_buff.append(".");
            la_text = la_rslt.getString(3);
            if (la_text == null)
            { la_text = ""; }
            la_buff.append(la_text);
            m_fields[1].setValue(la_buff.toString());

            // set the rank

            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(4));
            // Rank, storage and frequency use the whole-number grouping pattern; benefit and ratio
            // keep two decimals.
            m_fields[2].setValue(la_text);

            // set the storage

            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(6));
            m_fields[3].setValue(la_text);

            // set the frequency

            la_text = QsmaString.formatNumber("###,###,###,##0",la_rslt.getLong(5));
            m_fields[4].setValue(la_text);

            // set the cumulative benefit

            la_text = QsmaString.formatNumber("###,###,###,##0.00",la_rslt.getDouble(7));
            m_fields[5].setValue(la_text);

            // set the benefit to cost ratio

            la_text = QsmaString.formatNumber("###,###,###,##0.00",la_rslt.getDouble(8));
            m_fields[6].setValue(la_text);

            // write a row of data

            m_writer.writeStyle(m_data);
        }

        // close

        la_rslt.close();
        la_stmt.close();

        // check if no data was found

        if (!la_data)
        {

            // output a message

            writeMessage("QSMA-TEXT_42");
        }
    }

}
