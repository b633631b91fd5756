/*
 * Generates the SQL script that drops and recreates the BI persistence schema: its indexes,
 * tables, packages and object types. Each DDLCommands row is one command whose fragments are
 * joined with _nl, and the tablespace placeholders in it are filled from the command-line options.
 * main sets the static _nl and _commandEnd before it calls getCommands, because both getCommands
 * and getPartitionTablespace read _nl while they build text. main then writes each command to a
 * file or to standard output and appends _commandEnd where the command has no terminator yet.
 * getCommands can also drop remarks, blank lines and "/" lines, leaving only executable
 * statements.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.persistence.EvaluateArguments;
import oracle.dss.persistence.LocaleHelper;

/**
 * Generates the DDL script that drops and recreates the BI persistence schema.
 */
public class GenerateDDL
{
   // Line delimiter; replaced by the platform line separator when run from main.
  
   public static String _nl = new String (new char [] 
   {
      '\n'
   });
   /**
    * Terminator that main appends to plain statements; main sets it to ";" before printing, and
    * getCommands never reads it.
    */
   public static String _commandEnd = "";


    /**
     * Reads the tablespace options and an optional output file name, builds the commands
     * unfiltered, and prints one command per output line.
     */
    public static void main(String args []) {
        String systemTablespace = "";
        String indexTablespace = "";
        String attributesTablespaces [] = null;
        String clobTablespaces [] = null;

        // The seven option names are paired with two boolean arrays of the same length; the option
        // values come back from getOptions and the leftover arguments from getArguments.
        EvaluateArguments ev = new EvaluateArguments(args, 
                                              new String [] 
                                              {
                                                  "u", 
                                                  "p",
                                                  "s",
                                                  "ts",
                                                  "ti",
                                                  "ta",
                                                  "tc"
                                                  
                                              },
                                              new boolean [7],
                                              new boolean [7],
                                              1,
                                              "Usage: java oracle.dss.persistence.storagemanager.scripts.GenerateDDL [-u username] [-p password] [-s servicename] [-ts system_tablespace] [-ti index_tablespace] [-ta attributes_tablespace1;a_t2;..;a_tn] [-tc clob_tablespace1;c_t2;..;c_tn] [output scriptname]",
                                              new LocaleHelper("oracle.dss.persistence.resource.PersistenceServerBundle"));

        // When argument evaluation fails, the error text is printed and the process exits with
        // status 1; the return after exit is never reached.
        if (!ev.evaluate()) {
            System.out.println(ev.getErrorText());
            System.exit(1);
            return;
        }

        Hashtable options = new Hashtable(5);
        Hashtable newOptions = ev.getOptions();
        // Tablespaces default to the empty string, which getCommands turns into no tablespace
        // clause at all.
        if (newOptions.containsKey("ts"))
          systemTablespace = (String) newOptions.get("ts");
        if (newOptions.containsKey("ti"))
          indexTablespace = (String) newOptions.get("ti");
        if (newOptions.containsKey("ta"))
        {                   
          // StringTokenizer skips empty tokens, so "A;;B" gives the two names A and B. An empty
          // -ta value gives a zero-length array, which getPartitionTablespace treats like no
          // option.
          StringTokenizer  str =  new StringTokenizer((String) newOptions.get("ta"), ";");
          int tabcount = str.countTokens();
          int i;
          // countTokens is read before any token is taken, so the array is sized to hold exactly
          // the tokens the loop then stores.
          attributesTablespaces = new String[tabcount];                
          for (i=0; str.hasMoreTokens(); i++)
            attributesTablespaces[i]=str.nextToken();
        }
        if (newOptions.containsKey("tc"))
        { 
          // Same splitting as -ta; the two lists may differ in length, and getPartitionTablespace
          // cycles the shorter one.
          StringTokenizer  str =  new StringTokenizer((String) newOptions.get("tc"), ";");
          int tabcount = str.countTokens();
          int i;
          clobTablespaces = new String[tabcount];                
          for (i=0; str.hasMoreTokens(); i++)
            clobTablespaces[i]=str.nextToken();          
        }

        PrintStream ps = System.out;
        
        // The first leftover argument, if any, names the output file; otherwise the script goes to
        // standard output.
        if (ev.getArguments().length != 0) {
            try {
                ps = new PrintStream(new FileOutputStream(ev.getArguments()[0]));
            }
            catch (Exception e) {
                // If the file cannot be opened, the name is reported on standard error and the
                // process exits with status -1, so nothing is written to standard output.
                System.err.println("Error opening file " + ev.getArguments()[0]);
                System.exit(-1);
            }
        }

        GenerateDDL gs = new GenerateDDL();
        
        // use the platform line separator and terminate plain SQL commands with ;

        _nl = System.getProperty("line.separator");
        _commandEnd = ";";

        // Passing false keeps the rem lines, blank lines and "/" lines, so the output reads as a
        // complete script with remarks and block terminators.
        String[] commands = gs.getCommands(systemTablespace, indexTablespace, attributesTablespaces, clobTablespaces, false);

        
        for (int i = 0; i < commands.length; i++) {
            // A terminator is added only to statements that lack one. For example, "drop index
            // BISM_GROUPS_UK" becomes "drop index BISM_GROUPS_UK;", while "rem", "", "/", any line
            // already ending in ";" and "-- drop context bism_session" print as they are. For
            // bism_database with no -ts, the last fragment becomes empty, so the command ends with
            // a line separator and the ";" lands on a line of its own after ")".
            boolean hasSemi = commands[i].length() != 0 &&
                                 !commands[i].toLowerCase().startsWith("rem") &&
                                 !commands[i].endsWith("/") &&
                                 !commands[i].endsWith(";") &&
                                 !commands[i].startsWith("--");
            // println ends every command with the platform line separator, so a multi-line command
            // appears as several consecutive output lines.
            ps.println(commands[i] + (hasSemi ? _commandEnd : ""));
        }
    }
    
    /**
     * Returns the DDL commands with the tablespace placeholders substituted,
     * optionally without comments, empty lines and "/" terminators.
     */
    
    public String[] getCommands(String systemTablespace, String indexTablespace, String attributesTablespaces[], String clobTablespaces[], boolean nonDDLFiltered) {
        //Build each command from DDLCommands.
        //Substitute the tablespace placeholders.
        String systemTablespaceStr = 
          systemTablespace != null && ! systemTablespace.equals("") ? "tablespace "+systemTablespace : "";
        // A null or empty tablespace name yields an empty clause; for example, "IDX" yields
        // "tablespace IDX" and "" yields "".
        String indexTablespaceStr = 
          indexTablespace != null && ! indexTablespace.equals("") ? "tablespace "+indexTablespace : "";
        // The result has one entry per DDLCommands row, in row order, so drops always come before
        // creates.
        String result[] = new String [DDLCommands.length];
        for (int i=0;i<DDLCommands.length;i++){
            // Each entry starts empty and gets its fragments appended; _nl goes only between
            // fragments, so a one-fragment row gets no separator.
            result[i] = "";
            for( int j =0;j<DDLCommands[i].length;j++ ){
                if( j>0 ) result[i] += _nl;
                // Each fragment has its partition, index and system placeholders replaced, in that
                // order. For example, "    on BISM_GROUPS (GROUP_ID, USER_ID) %INDEX_TABLESPACE%"
                // with -ti IDX becomes "... USER_ID) tablespace IDX". The partition clause is
                // rebuilt for every fragment, but only the BISM_OBJECTS row contains its
                // placeholder.
                result[i] += substituteString(substituteString(substituteString(DDLCommands[i][j], "%PARTITION_TABLESPACE%", getPartitionTablespace(attributesTablespaces,clobTablespaces)),
                                                               "%INDEX_TABLESPACE%", indexTablespaceStr), "%SYSTEM_TABLESPACE%", systemTablespaceStr);
            }
         }
        // remove comments, show commands, empty lines and "/" terminators
        if (nonDDLFiltered) {
            // Filtering works on whole joined commands. A multi-line create statement survives as
            // long as its trimmed text does not start with a removed prefix.
            Vector temp = new Vector(result.length);
            for (int i = 0; i < result.length; i++)
            {
              String resultString = result[i];
              // The trimmed command is dropped when it starts with "--", "show" or "rem" (any
              // case), or when it is empty or just "/". What remains are the drop and create
              // statements, some of which still end in ";" from their fragments.
              if (!resultString.trim().startsWith("--") && !resultString.trim().toLowerCase().startsWith("show") && !resultString.trim().toLowerCase().equals("") && !resultString.trim().toLowerCase().equals("/") && !resultString.trim().toLowerCase().startsWith("rem"))
              {
               temp.addElement(resultString);
              }
            }
            // The kept entries are copied back into an array of exactly the kept size, in their
            // original order.
            result = new String[temp.size()];
            int i = 0;
            Enumeration e = temp.elements();
            while (e.hasMoreElements())
              result[i++] = (String) e.nextElement();
        }
        // The returned text contains no terminators for plain statements; only main adds them.
        return result;
    }
     
    
   /*
    * DDLCommands[] - DDL commands.
    * If one DDL command is several strings then it is one element in array.
    * One command could not be divided by several DDLCommands, because in other case
    * after forming the result array by appending substrings will be all broken.
    */

    public String DDLCommands[][] = {
      { "rem" }, 
      { "rem generated by oracle.dss.persistence.storagemanager.bi.scripts.GenerateDDL" },
      { "rem to update the schema change that java program" },
      { "rem" },
      { "" },
      {"rem"},
      {"rem drop all indexes"},
      {"rem"},
      {""},
      {"drop index BISM_OBJECT_TYPES_UK"},
      {"drop index BISM_SUBJECTS_UK1"},
      {"drop index BISM_OBJECTS_UK1"},
      {"drop index BISM_OBJECTS_UK2"},
      {"drop index BISM_OBJECTS_UK3"},
      {"drop index BISM_OBJECTS_K4"},
      {"drop index BISM_AGGREGATES_UK"},
      {"drop index BISM_GROUPS_UK"},
      {"drop index BISM_PERMISSIONS_K1"},
      {""},
      {"rem"},
      {"rem drop all tables"},
      {"rem"},
      {""},
      {"drop table BISM_AGGREGATES"},
      {"drop table BISM_GROUPS"},
      {"drop table BISM_PERMISSIONS"},
      {"drop table BISM_PRIVILEGES"},
      {"drop table BISM_OBJECTS"},
      {"drop table BISM_SUBJECTS"},
      {"drop table BISM_OBJECT_TYPES"},
      {"drop table BISM_FOLDER_TEMP_TABLE"},
      {"drop table BISM_DATABASE"},
      
      
      
      {""},
      {"rem"},
      {"rem drop all packages"},
      {"rem"},
      {""},
      {"drop package bism_utils"},
      {"drop package bism_core"},
      {"drop package bism_access_control"},
      {"drop package bism_test"},
      
      {""},
      {"rem"},
      {"rem drop context"},
      {"rem"},
      {""},
      {"-- drop context bism_session"},
      {""},
      {"rem"},
      {"rem drop all types"},
      {"rem"},
      {""},
      {"drop type bism_acl_obj_t"},
      {"drop type bism_objects_table_t"},
      {"drop type bism_objects_obj_t"},
      {"drop type bism_xml_table_t"},
      {"drop type bism_temp_table_t"},
      {"drop type bism_temp_obj"},
      {"drop type bism_lookup_info_in_50_a"},
      {"drop type bism_lookup_info_out_50_a"},
      {""},
      {"rem"},
      {"rem    SESSION TABLE"},
      {"rem"},
      {"rem"},
      {""},
      { "create global temporary table bism_folder_temp_table", "(", 
            "    id raw(16)",
            ")", "on commit preserve rows"
      },
      {""},
      {"rem"},
      {"rem    DATABASE TABLE"},
      {"rem"},
      {"rem"},
      {""},
      {"create table bism_database", "(", 
            "    database_id raw(16)",  
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"rem"},
      {"rem    BISM_OBJECT_TYPES"},
      {"rem"},
      {"rem"},
      {""},
      {"create table BISM_OBJECT_TYPES", "(", 
            "    OBJECT_TYPE_ID   number(5) not null,",
            "    OBJECT_TYPE_NAME varchar2(32) not null,",
            "    constraint BISM_OBJECT_TYPES_PK primary key (OBJECT_TYPE_ID)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create unique index BISM_OBJECT_TYPES_UK", "    on BISM_OBJECT_TYPES (OBJECT_TYPE_NAME) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem    BISM_SUBJECTS"},
      {"rem"},
      {"rem"},
      {""},
      {"create table BISM_SUBJECTS", "(", 
            "    SUBJECT_ID   raw(16),",
            "    SUBJECT_NAME varchar2(64) not null,",
            "    SUBJECT_TYPE varchar2(1) not null,",
            "    constraint BISM_SUBJECTS_PK primary key (SUBJECT_ID)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create unique index BISM_SUBJECTS_UK1", "    on BISM_SUBJECTS (SUBJECT_NAME) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem    BISM_OBJECTS"},
      {"rem"},
      {"rem"},
      {""},
      {"create table BISM_OBJECTS", "(", 
            "    USER_VISIBLE         varchar2(1),",
            "    OBJECT_TYPE_ID       number(5) not null references BISM_OBJECT_TYPES (OBJECT_TYPE_ID),",
            "    VERSION              number(6) default -1,",
            "    TIME_DATE_CREATED    date,",
            "    TIME_DATE_MODIFIED   date,",
            "    OBJECT_ID            raw(16),",
            "    CONTAINER_ID         raw(16)",
            "                         references BISM_OBJECTS(OBJECT_ID)",
            "                         on delete cascade,",
            "    FOLDER_ID            raw(16) not null",
            "                         references BISM_OBJECTS(OBJECT_ID)",
            "                         on delete cascade,",
            "    CREATED_BY           raw(16) not null references bism_subjects(subject_id),",
            "    LAST_MODIFIED_BY     raw(16) not null references bism_subjects(subject_id),",
            "    OBJECT_NAME          varchar2(64) not null,",
            "    TITLE                varchar2(128),",
            "    APPLICATION          varchar2(256),",
            "    DATABASE             varchar2(256),",
            "    DESCRIPTION          varchar2(2000),",
            "    KEYWORDS             varchar2(2000),",
            "    XML                  clob default null,",
            "    APPLICATION_SUBTYPE1 varchar2(32) default null,",
            "    COMP_SUBTYPE1        varchar2(32) default null,",
            "    COMP_SUBTYPE2        varchar2(256) default null,",
            "    COMP_SUBTYPE3        varchar2(512) default null,",
            "    constraint BISM_OBJECTS_PK primary key (OBJECT_ID)",
            ") %PARTITION_TABLESPACE%", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create unique index BISM_OBJECTS_UK1", "    on BISM_OBJECTS (FOLDER_ID,OBJECT_NAME,USER_VISIBLE) %INDEX_TABLESPACE%"},
      {""},
      {"create unique index BISM_OBJECTS_UK2", "    on BISM_OBJECTS (OBJECT_ID, FOLDER_ID) %INDEX_TABLESPACE%"},
      {""},
      {"create unique index BISM_OBJECTS_UK3", "    on BISM_OBJECTS (FOLDER_ID, OBJECT_ID) %INDEX_TABLESPACE%"},
      {""},
      {"create index BISM_OBJECTS_K4", "    on BISM_OBJECTS (FOLDER_ID, OBJECT_TYPE_ID,USER_VISIBLE) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem    BISM_AGGREGATES"},
      {"rem"},
      {""},
      {"create table BISM_AGGREGATES", "(", 
            "    CONTAINER_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    CONTAINEE_ID      raw(16) not null",
            "                      references BISM_OBJECTS(OBJECT_ID)",
            "                      on delete cascade,",
            "    AGGREGATE_INFO    number(16),",
            "    constraint BISM_AGGREGATES_PK primary key (CONTAINER_ID, CONTAINEE_ID)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create unique index BISM_AGGREGATES_UK", "    on BISM_AGGREGATES (CONTAINEE_ID, CONTAINER_ID) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem    BISM_PERMISSIONS"},
      {"rem"},
      {""},
      {"create table bism_permissions", "(", 
            "    subject_id raw(16)",
            "        not null references bism_subjects(subject_id)",
            "        on delete cascade,",
            "    object_id raw(16) not null references bism_objects(object_id)",
            "        on delete cascade,",
            "    privilege  number(2)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create index BISM_PERMISSIONS_K1", "    on BISM_PERMISSIONS (OBJECT_ID, SUBJECT_ID) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem    BISM_PRIVILEGES"},
      {"rem"},
      {""},
      {"create table BISM_PRIVILEGES", "(", 
            "     PRIVILEGE_ID     number(2),",
            "     PRIVILEGE_NAME   varchar2(64),",
            "     DESCRIPTION      varchar2(64),",
            "     constraint BISM_PRIVILEGES_PK primary key (PRIVILEGE_ID)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"rem"},
      {"rem    BISM_GROUPS"},
      {"rem"},
      {""},
      {"create table BISM_GROUPS", "(", 
            "    USER_ID          raw(16)",
            "                     references BISM_SUBJECTS(SUBJECT_ID)",
            "                     on delete cascade,",
            "    GROUP_ID         raw(16)",
            "                     references BISM_SUBJECTS(SUBJECT_ID)",
            "                     on delete cascade,",
            "    constraint BISM_GROUPS_PK primary key (USER_ID, GROUP_ID)",
            ")", "%SYSTEM_TABLESPACE%"
      },
      {""},
      {"create unique index BISM_GROUPS_UK", "    on BISM_GROUPS (GROUP_ID, USER_ID) %INDEX_TABLESPACE%"},
      {""},
      {"rem"},
      {"rem create object type for passing as arg to bind plsql method"},
      {"rem"},
      {""},
      {"create or replace type bism_objects_obj_t as object", "(",
            "    USER_VISIBLE         varchar2(1),",
            "    OBJECT_TYPE_ID       number(5),",
            "    VERSION              number(6),",
            "    TIME_DATE_CREATED    date,",
            "    TIME_DATE_MODIFIED   date,",
            "    OBJECT_ID            raw(16),",
            "    CONTAINER_ID         raw(16),",
            "    FOLDER_ID            raw(16),",
            "    CREATED_BY           raw(16),",
            "    LAST_MODIFIED_BY     raw(16),",                  
            "    OBJECT_NAME          varchar2(2000),",
            "    TITLE                varchar2(128),",
            "    APPLICATION          varchar2(256),",
            "    DATABASE             varchar2(256),",
            "    DESCRIPTION          varchar2(2000),",
            "    KEYWORDS             varchar2(2000),",
            "    XML                  clob,",
            "    APPLICATION_SUBTYPE1 varchar2(32) ,",
            "    COMP_SUBTYPE1        varchar2(32),",
            "    COMP_SUBTYPE2        varchar2(256) ,",
            "    COMP_SUBTYPE3        varchar2(512)",
            ")"
      },
      {"/"},
      {""},
      {"create or replace type bism_objects_table_t as table of bism_objects_obj_t;"},
      {"/"},
      {""},
      {"create or replace type bism_xml_table_t as table of clob;"},
      {"/"},
      {""},
      {"create or replace type bism_temp_obj as object", "(",
            "    id   number,",
            "    oid  raw(16),",
            "    cid  raw(16)",
            ");"
      },
      {"/"},
      {""},
      {"create or replace type bism_temp_table_t as table of bism_temp_obj;"},
      {"/"},
      {""},
      {"create or replace type bism_object_ids as table of raw(16);"},
      {"/"},
      {""},
      {"create or replace type bism_subject_ids as table of raw(16);"},
      {"/"},
      {""},
      {"create or replace type bism_acl_obj as object", "(",
            "    subjname  varchar2(64),",
            "    privilege number(2),",
            "    subjid    raw(16)",
            ");"
      },
      {"/"},
      {""},
      {"create or replace type bism_acl_obj_t as table of bism_acl_obj;"},
      {"/"},
      {""},
      {"create or replace type bism_chararray_t as table of varchar2(64);"},
      {"/"},
      {""},
      {"create or replace type bism_lookup_info_in as object", "(",
            "    objname varchar2(64)",
            ");"
      },
      {"/"},
      {""},
      {"create type bism_lookup_info_in_50_a as varray(50) of bism_lookup_info_in;"},
      {"/"},
      {""},
      {"create or replace type bism_lookup_info_out as object", "(",
            "    objname  varchar2(64),",
            "    objid    raw(16),",
            "    typeid   number(5)",
            ");"
      },
      {"/"},
      {""},
      {"create or replace type bism_lookup_info_out_50_a as varray(50) of bism_lookup_info_out;"},
      {"/"},
      {""}
    };

    /*
     * Replaces every occurrence of key in searchString with value.
     * @param searchString - the string to be searched and substituted,
     * @param key - the placeholder to look for,
     * @param value - the replacement text,
     * @return the string with substituted values.
     */
    public static String substituteString(String searchString, String key, String value)
    {
        // Each pass replaces the first remaining occurrence and then searches again from the
        // start, so all occurrences are replaced. If key is absent, the input is returned
        // unchanged.
        int index = -1;
        while ((index = searchString.indexOf(key)) >= 0) {
            // The text before the match, the value, and the text after the key are concatenated.
            // For example, ") %PARTITION_TABLESPACE%" with an empty value becomes ") ".
            searchString = new StringBuffer((index > 0 ? searchString.substring(0, index) : "")).append(value).append((index < searchString.length() ? searchString.substring(index + key.length()) : "")).toString();
        }
        return searchString;
    }

    /**
     * Builds the hash-partition clause for BISM_OBJECTS with one partition per entry of the longer
     * tablespace list, or returns "" when neither list has entries.
     */
    public static String getPartitionTablespace(String attributesTablespaces[], String clobTablespaces [])
    {
      // Null lists are treated as empty, so one list alone is enough to create partitions.
      if (attributesTablespaces == null)
        attributesTablespaces = new String [0]; 
      if (clobTablespaces == null)
        clobTablespaces = new String [0];
      
      // The longer list sets the partition count. For example, attributes {A,B,C} and clobs {L}
      // give three partitions.
      int tabs = Math.max (attributesTablespaces.length, clobTablespaces.length);
      
      // With no tablespaces the placeholder becomes empty, which leaves BISM_OBJECTS
      // unpartitioned.
      if (tabs == 0)
        return "";
      
      // The clause begins with _nl, so it starts on its own line after the table's closing
      // parenthesis.
      String    retStr = _nl + "PARTITION BY HASH(object_id)" + _nl + "(";                      
      int j = 0, i=0;
      for (int k=0;k<tabs;k++)
      {
        // Each partition gets a TABLESPACE clause only if attribute tablespaces were given, and a
        // LOB storage clause for XML only if clob tablespaces were given. The comma is omitted
        // after the last partition. In the example above this gives PART0 with A and L, PART1 with
        // B and L, and PART2 with C and L.
        retStr +=
                   _nl + "    PARTITION PART"+k+" " +
                   (attributesTablespaces.length !=0 ? ("TABLESPACE " + attributesTablespaces[j] + " "): "") +
                   (clobTablespaces.length != 0? ("LOB (XML) store as (TABLESPACE " + clobTablespaces[i] + ") ") : "") +
                   ( k != tabs-1 ? "," : "");
        // Each index wraps to 0 when it reaches its list's length, so the shorter list repeats. An
        // empty list's index only grows but is never used, because its length guard above skips
        // it.
        j=++j == attributesTablespaces.length ? 0 : j;
        i=++i == clobTablespaces.length ? 0 : i; 
      }
      // The closing parenthesis is also placed on its own line, after the last partition.
      retStr += _nl + ")";

      return retStr;
    }

    
}
