/*
 * One shared instance, built by the private constructor, holds two named anonymous PL/SQL calls to
 * dbms_space.unused_space with bind placeholders. One call covers a whole object; the other takes
 * an extra partition name.
 */
package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbuFpWorkItemSQLList extends VdbSQLList
{
    public static final VdkbuFpWorkItemSQLList  sqlList  = new VdkbuFpWorkItemSQLList();

    private VdkbuFpWorkItemSQLList() {
        // Owner, name and type, then total blocks, total bytes, unused blocks, unused bytes,
        // last extent file, last extent block and last used block.
        addSQLItem("DBMSSpaceForNonPartitioned",
            "begin dbms_space.unused_space(?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;");
        // The same for one partition, whose name comes last.
        addSQLItem("DBMSSpaceForOnePartition",
            "begin dbms_space.unused_space(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); end;");
    }
}
