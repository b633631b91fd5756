package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOneIndexPartitionImpl;
import oracle.sysman.vbo.vbos.VbosOnePartitionImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdkbuFpWorkItem extends VdkbuFpRoot {

    public static final int FIT         = 1;
    public static final int REMOVE      = 2;
    public static final boolean TOTAL   = false;
    public static final boolean USED    = true;

    protected VbosStorageImpl m_obj;
    protected int m_sourceBlockSize;
    protected int m_destBlockSize;

    protected String m_objSchema;
    protected String m_objName;
    protected String m_partitionName;
    protected String m_objType;

    protected int m_vxxObjectId;
    protected int m_estSpace;

    protected int m_estForScratchTS;
    protected int m_estDBMSUsed;
    protected int m_estDBMSTotal;
    protected int m_estUsed;

    private boolean m_isDBQueried;
    private boolean m_isUsedEstimated;
    private boolean m_isScratchEstimated;
    private boolean m_isUsedFromDBMS;

    protected int m_estNumExtents;

    // Original PCTFREE of the object
    protected int m_pctFreeOrig;

    // Original and Current tablespaces
    protected String m_tablespaceOrig;
    protected String m_tablespaceCurr;


    protected VdkbuFpWorkItem(VbosStorageImpl storageObj, VdbAutoCommitSession sourceSession,
            short sizeUnit) throws VdbSQLException,VdbLostConnectionException,
            VboInsufficientInitException, VboInitFailureException {

        m_obj = storageObj;
        m_vxxObjectId = getVxxClassName(storageObj);
        m_objType = getClassName(m_vxxObjectId);

        // Each branch switches to the original values to read schema, name, original tablespace
        // and original PCTFREE, then switches back before reading the current tablespace. The
        // second switch leaves the object in the state it was passed in, and later methods rely on
        // that.
        switch(m_vxxObjectId) {

            case 0:
                VbosClusterImpl cluster = (VbosClusterImpl)storageObj;
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_objSchema = ((VbosSchemaObjectImpl)storageObj).getSchemaName();
                m_objName = ((VbosSchemaObjectImpl)storageObj).getObjectName();
                m_tablespaceOrig = cluster.getTablespace();
                m_pctFreeOrig = storageObj.getPctFree();
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_tablespaceCurr = cluster.getTablespace();
                break;

            case 4:
                VbosIndexImpl idx = (VbosIndexImpl)storageObj;
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_objSchema = ((VbosSchemaObjectImpl)storageObj).getSchemaName();
                m_objName = ((VbosSchemaObjectImpl)storageObj).getObjectName();
                m_tablespaceOrig = idx.getTablespace();
                m_pctFreeOrig = storageObj.getPctFree();
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_tablespaceCurr = idx.getTablespace();
                break;

            case 13:
                VbosTableImpl tab = (VbosTableImpl)storageObj;
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_objSchema = ((VbosSchemaObjectImpl)storageObj).getSchemaName();
                m_objName = ((VbosSchemaObjectImpl)storageObj).getObjectName();
                m_tablespaceOrig = tab.getTablespace();
                m_pctFreeOrig = storageObj.getPctFree();
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_tablespaceCurr = tab.getTablespace();
                break;

            case 36:
            case 37:
                // GET NAME FOR Index and Table partitions will return
                // schema for both parent object and partition, and the
                // name of the partition. We need to put the PARENT
                // name into the name field, and the partition name into
                // the partition field.
                VbosOnePartitionImpl part = (VbosOnePartitionImpl)storageObj;
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_objSchema = ((VbosSchemaObjectImpl)storageObj).getSchemaName();
                m_objName = part.getPartitionedObjectName();
                m_partitionName = ((VbosSchemaObjectImpl)storageObj).getObjectName();
                m_tablespaceOrig = part.getTablespace();
                m_pctFreeOrig = storageObj.getPctFree();
                ((VboObjectImpl)storageObj).switchOriginalAndCurrent();
                m_tablespaceCurr = part.getTablespace();
                break;

            // getVxxClassName has already thrown for any other class, so this branch is never
            // taken.
            default:
                break;
        }

        m_sizeUnit = sizeUnit;

        // The source block size converts analyzed block counts into space, and the destination
        // block size converts that space back into blocks where the object will live.
        m_sourceBlockSize = ((VdbSession)sourceSession).getDBBlockSize();
        m_destBlockSize =
            ((VdbSession)(((VboDBObjectImpl)storageObj).getSession())).getDBBlockSize();

        // All caches start empty, so the first estimate of each kind queries the database.
        m_isUsedEstimated = false;
        m_isDBQueried = false;
        m_isScratchEstimated = false;
    }

    private int estimateExtents(VdkbuFpSpaceUsage tsUse) throws VboInsufficientInitException{

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateExtents: " +
            "tsUse.getAllocation: "+ tsUse.getAllocation() +
            ", tsUse.isLocal: "+ tsUse.isLocal());

        // A tablespace that is not local always takes the user allocation walk, using its minimum
        // extent size as the rounding step. A local tablespace with allocation value 2 takes the
        // uniform path, and any other local tablespace takes the automatic path.
        if(!tsUse.isLocal()){
           return estimateExtentsForUserAllocation(tsUse.getMinExtentSize());
        }
        else if(tsUse.getAllocation() == 2){
           return estimateExtentsForUniformAllocation(tsUse.getUniAllocSize());
        }
        else {
            return estimateExtentsForAutoAllocation();
        }
    }


    private int estimateExtentsForAutoAllocation() throws
            VboInsufficientInitException {

        // Eventual space allocation is :
        //  ~ at least one 64 K extent up to 1 MB
        //  ~ if estSpace > 1 mb, then its in megabyte chunks.

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateExtentsForAutoAllocation: " +
            "m_estSpace.orig: "+ m_estSpace);

        int estSpace = m_estSpace; // copying orig estimate
        int minAllocSpace;

        // The estimate is at least the initial extent size.
        int initialExtentSize = convertSize((short)m_obj.getIniExtentUnit(),
            m_obj.getIniExtent());

        // The estimate is never smaller than the initial extent.
        if(initialExtentSize > estSpace) {
            estSpace = initialExtentSize;
        }

        // Above the larger threshold the rounding step is the larger chunk; otherwise it is the
        // smaller one.
        if (estSpace > convertSize((short)2, 1024)) {
            minAllocSpace = convertSize((short)2, 1024);
        }
        else {
            minAllocSpace = convertSize((short)2, 64);
        }

        // Rounds up to a whole number of chunks. For example, 100 with a chunk of 64 gives 128,
        // and 1500 with a chunk of 1024 gives 2048.
        estSpace = (int)(Math.ceil((double)estSpace / minAllocSpace) *
            minAllocSpace);

        return estSpace;
    }

    private int estimateExtentsForUniformAllocation( int uniAllocSize ) throws
            VboInsufficientInitException {

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateExtentsForUniformAllocation: " +
            "m_estSpace.orig: "+ m_estSpace + ", uniAllocSize "+ uniAllocSize);

        int estSpace = m_estSpace; // copying orig estimate

        // The estimate is at least the initial extent size.
        int initialExtentSize = convertSize((short)m_obj.getIniExtentUnit(),
            m_obj.getIniExtent());

        if(initialExtentSize > estSpace) {
           estSpace = initialExtentSize;
        }
        // A uniform size below 1 would break the division, so a fixed default is used instead. For
        // example, 300 with a uniform size of 128 rounds up to 384.
        if(uniAllocSize < 1){

            // Fall back to a default allocation size
            uniAllocSize = convertSize((short)4, 1);
            VxxtTRACE.out("Uni alloc size is being set to: "+ uniAllocSize );

        }

        // Increase it to multiple of uniform allocation size
        estSpace = (int)(Math.ceil((double)estSpace / uniAllocSize) *
                     uniAllocSize);

        return estSpace;
    }

    private int estimateExtentsForUserAllocation(int minAllocSpace) throws
            VboInsufficientInitException {

        /*
         * Allocates the initial extent, then the next extent, then extents
         * grown by PCTINCREASE from the previous one, each rounded up to the
         * minimum extent size, until at least minExtents extents exist and
         * the estimated space is covered. A missing initial or next extent
         * size, or a negative PCTINCREASE, ends the walk early.
         */

        //Reset the number of extents
        m_estNumExtents = 0;

        // m_estNumExtents is reset and counted only in this method in this class. The automatic
        // and uniform paths leave it as it was.
        int minExtents = m_obj.getMinExtent();
        int iniExt = convertSize((short)m_obj.getIniExtentUnit(), m_obj.getIniExtent());
        int nextExt = convertSize((short)m_obj.getNextExtentUnit(), m_obj.getNextExtent());
        int pctIncrease = m_obj.getPctIncrease();

        int iniWithNextExt = 0;
        int nextRegularExt = 0;
        int nextExtWithGroup = 0;
        int i = 0;
        int objAllocSpace = m_estSpace;


        // The walk continues while fewer than minExtents extents exist or part of m_estSpace is
        // still uncovered, and stops only when both are met. Example with no rounding
        // (minAllocSpace 0), minExtents 1, m_estSpace 250, INITIAL 100, NEXT 50 and PCTINCREASE
        // 50: the extents are 100, 50, 75 and 112, which gives 337 and four extents.
        while ((i < minExtents) || (objAllocSpace > 0)) {

            //Step 1: Initial extent (first)
            if ( i == 0 ) {//Initial Extent
                if ( iniExt < 1 ) {//==> Nothing to process!
                    // Without a usable initial extent, the estimate is returned unchanged and no
                    // extents are counted.
                    return m_estSpace;
                }//if ( iniExt < 1 )
                nextExtWithGroup = getChunk(iniExt, minAllocSpace);

              }//if (i == 0)
            //Step 2: nextExt  (second)
             else if ( i == 1 ) {//Next Extent
                 if ( nextExt < 1 ) {// ==> nothing to process
                     // Without a usable NEXT, the result is the larger of the estimate and what
                     // has been allocated so far, which is the initial extent only.
                     if ( m_estSpace > iniWithNextExt )
                         return m_estSpace;
                     else
                         return iniWithNextExt;
                 }
                 nextExtWithGroup = getChunk(nextExt, minAllocSpace);


             }//else if ( i == 1 ... Next Extent
             //Step 3: pctInc (third)
             else {//Regular Extents
                  if ( pctIncrease < 0 ) { //==> Nothing to process
                  // A negative PCTINCREASE stops the walk the same way, keeping the larger of the
                  // estimate and the extents allocated so far.
                  if ( m_estSpace > iniWithNextExt )
                      return m_estSpace;
                  else
                      return iniWithNextExt;
                }

                nextExtWithGroup = getChunk(
                    (int)(nextRegularExt*(100.0+pctIncrease)/100.0), minAllocSpace);

            }//else -- Regular Extents

            /*  * 3) Increment thru Ini, next, and pctIncrease  */
            iniWithNextExt += nextExtWithGroup;
            // The previous extent is stored after rounding, so each PCTINCREASE step grows the
            // rounded size, not the requested one.
            nextRegularExt = nextExtWithGroup;

            objAllocSpace -= nextExtWithGroup;

            i++;
            m_estNumExtents++;

        }//loop for next extents


       return iniWithNextExt;
    }

    private int estimateIndexSize(VbosAnalyzeIndexStats stats, boolean useCurrPctFree)
            throws VboInsufficientInitException {

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateIndexSize. useCurrPctFree: "
            + useCurrPctFree);

        // The size of the BRANCH BLOCKS varies, they might be 5% of the
        // LEAF_BLOCKS approximately, but we can't forecast the number of
        // branch blocks that might need to be split or added to an index as we
        // insert new entries, etc.

        // So, a conservative estimate is 5% of the LEAF_BLOCKS
        // for extra branch blocks, rounded up to the nearest block.

        double estSpace = (
                          (int)Math.ceil(Integer.parseInt(stats.leaf_blocks) * 1.05)) * m_sourceBlockSize;

        // The number of blocks now get multiplied by the pctfree factor.
        if (useCurrPctFree) {
            // Only the current-PCTFREE view is scaled; with useCurrPctFree false, the source block
            // count stands as is.
            estSpace *= getPctFreeFactor();
        }

        // Establishing destination block size estimate
        int estBlocks = (int)Math.ceil(estSpace/m_destBlockSize);

        // Example: 200 leaf blocks become 210 blocks. At 8192-byte source blocks that is 1,720,320
        // bytes, which fills 420 blocks of 4096 bytes, so 420 × 4 = 1680 is passed to convertSize.
        // A non-numeric leaf_blocks throws NumberFormatException, which is not caught here.
        VxxtTRACE.out(
            "++++++++++ destination blocks: " + estBlocks);

        // Converting blocks to KBs, then converting to MB/KB
        return convertSize((short)2, estBlocks * (m_destBlockSize / 1024));
    }

    private void estimateNonPartitionedObjForEventualFit(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage destTablespaceUsage,
        String sourceSchemaName) throws
        VdbSQLException, VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

         // The raw used figure is computed once per item. estimateExtents still runs on every
         // call, using the allocation settings of the tablespace passed in.
         if(!m_isUsedEstimated) {

            m_isUsedEstimated = true;
            // Passing USED (true) here makes the analyze estimate apply the current PCTFREE. A
            // result of -1 means no statistics; a cluster always gets -1, because the analyze path
            // handles only ids 13 and 4.
            m_estUsed = estimateNonPartitionedObjFromAnalyze(targetSession, USED);

            if(m_estUsed == -1 ) { // No analyze stats, query DBMS_Space.

                m_isUsedFromDBMS = true;
                m_estUsed = estimateNonPartitionedObjFromDBMSSpace(
                    targetSession, USED, sourceSchemaName);
            }
        }

        // DBMS_SPACE figures reflect the object as it is, so they are scaled by
        // getPctFreeFactor. Analyze figures were already computed with the current PCTFREE
        // and are not scaled again.
        m_estSpace = getAdjustedEstUsed();

        m_estSpace = estimateExtents(destTablespaceUsage);
    }

    private void estimateNonPartitionedObjForRemove(
        VdbAutoCommitSession targetSession,
        String sourceSchemaName) throws
        VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

        // Removal releases everything the object holds now, so the total allocated space is used
        // rather than the used space.
        m_estSpace = estimateNonPartitionedObjFromDBMSSpace(
            targetSession, TOTAL, sourceSchemaName);
    }

    private void estimateNonPartitionedObjForScratch(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage tabUse,
        String sourceSchemaName) throws
        VdbSQLException, VdbLostConnectionException , VboInsufficientInitException , VboInitFailureException {

        // We should be in original state - "used" amount is already known

        if(m_isScratchEstimated) {
            // The scratch estimate is computed once per item; later calls reuse the cached value.
            m_estSpace = m_estForScratchTS;
            return;
        }

        m_isScratchEstimated = true;

        if(!m_isUsedEstimated) {

            // Need to get it from eventual usage
            m_isUsedEstimated = true;
            // !USED makes the analyze estimate use m_pctFreeOrig, and the DBMS_SPACE fallback
            // below is not scaled.
            m_estUsed = estimateNonPartitionedObjFromAnalyze(targetSession, !USED);

            if(m_estUsed ==  -1 ) { // No analyze stats, query DBMS_Space.

                m_isUsedFromDBMS = true;
                m_estUsed = estimateNonPartitionedObjFromDBMSSpace(
                    targetSession, USED, sourceSchemaName);
            }
        }

        // estimateExtents reads m_estSpace as its input, so it has to be set before the switch.
        m_estSpace = m_estUsed;

        // Moving from eventual values to scratch values
        ((VboObjectImpl)m_obj).switchOriginalAndCurrent();

        // We should be in scratch state now
        m_estSpace = estimateExtents(tabUse);

        // return to eventual state
        ((VboObjectImpl)m_obj).switchOriginalAndCurrent();

        // The scratch result is cached separately, because m_estSpace is overwritten by the other
        // views.
        m_estForScratchTS = m_estSpace;
    }

    private int estimateNonPartitionedObjFromAnalyze(
        VdbAutoCommitSession targetSession,
        boolean useCurrPctFree
        ) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException  {

        int estSpace = -1;

        // Init the object so its analyze statistics are available
        try {
            ((VboObjectImpl)m_obj).init(-1);
        }
        catch(VboInitFailureException vboifex) {
            // If existing analyze stats are not available, return to caller.
            return estSpace;
        }

        if (m_vxxObjectId == 13) {

           VbosAnalyzeTableStats tabStats =
               ((VbosTableImpl)m_obj).getStatistics();

           if(tabStats == null || tabStats.last_analyzed == null || tabStats.last_analyzed.equals("") ){
               return estSpace;
           }
           else {

               // Yes, stats were retrieved
               estSpace = estimateTableSize(tabStats, useCurrPctFree);
           }
        } else if(m_vxxObjectId == 4){

             VbosAnalyzeIndexStats idxStats =
                 ((VbosIndexImpl)m_obj).getStatistics();

             if (idxStats == null || idxStats.last_analyzed == null || idxStats.last_analyzed.equals("")){
                 return estSpace;
             }
             else {
                 estSpace = estimateIndexSize(idxStats, useCurrPctFree);
             }
        }

        // Make sure that size is at least one destination block.
        if((estSpace != -1) && !(estSpace >= convertSize((short)2, m_destBlockSize/1024))){
            // An estimate below one destination block is raised to one block, while -1 stays -1 so
            // callers can still detect missing statistics. The integer division
            // m_destBlockSize/1024 gives 0 for blocks smaller than 1024 bytes.
            estSpace = convertSize((short)2, m_destBlockSize/1024);
        }

	    return estSpace;
    }


    private int estimateNonPartitionedObjFromDBMSSpace(
        VdbAutoCommitSession targetSession,
        boolean used,
        String sourceSchemaName) throws VdbLostConnectionException, VboInitFailureException {

        // A single query fills both the used and total figures, and m_isDBQueried keeps them. A
        // later call asking for the other figure reuses the first result without going back to the
        // database. The same flag also short-circuits estimatePartitionedObjTotalSpace.
        if(!m_isDBQueried){

            VxxtTRACE.out("esitamateNonPartitionedObjFromDBMSSpace: running query");

            try {

                VdbCallableStatement proc =  ((VdbSession)targetSession).createCallableStatement(
                (((VdbSQLList)VdkbuFpWorkItemSQLList.sqlList).getSQLItem("DBMSSpaceForNonPartitioned")).getStatement());

                // The name of the source schema is acquired from cref,
                // but it may not be
                // identical to the destination schame because of schema mapping.
                // So, we have to use the mapped out schema name for query.
                if (sourceSchemaName != null) {
                    ((VdbStatement)proc).bindParameter(sourceSchemaName);
                } else {
                    ((VdbStatement)proc).bindParameter(m_objSchema);
                }
                ((VdbStatement)proc).bindParameter(m_objName);

                ((VdbStatement)proc).bindParameter(m_objType);
                // The seven out parameters are registered after the three input binds, following
                // the placeholder order of the DBMSSpaceForNonPartitioned statement. Only out
                // values 5 (total) and 7 (free) are read back.
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);

                targetSession.executeQuery(proc);

                //Total space used by this object
                m_estDBMSTotal = (int)(proc.getLong(5)/1024);
                m_estDBMSTotal = convertSize((short)2,m_estDBMSTotal);

                //Free space available to this object
                int freeSpace = (int)(proc.getLong(7) /1024);
                freeSpace = convertSize((short)2,freeSpace);

                //Usage space by this object
                m_estDBMSUsed = m_estDBMSTotal - freeSpace;

                proc.close();
                m_isDBQueried = true;
            }
            catch(VdbSQLException vdbex){

                 // Any SQL error, not only a missing object, is reported as a
                 // VboInitFailureException with errorCode 2 and this reason.
                 VboInitFailureException vboifex = new VboInitFailureException();
                 vboifex.reason = "Object not found in the source database";
                 vboifex.errorCode = 2;
                 vboifex.data = new String[1];
                 vboifex.data[0] = "";
                 throw vboifex;

            }
            catch (VdbLostConnectionException vblex) {
                   // A lost connection is traced and rethrown unchanged, so callers can tell it
                   // apart from the errorCode 2 failure.
                   VxxtTRACE.stackTrace(vblex);
                   throw vblex;
            }
        }

        VxxtTRACE.out(
            "In VdkbuFpWorkItem.esitamateNonPartitionedObjFromDBMSSpace: " +
            "estDBMSUsed: "+ m_estDBMSUsed +
             ", estDBMSTotal: "+ m_estDBMSTotal );

        if(used){
            return m_estDBMSUsed;
        }
        else {
            return m_estDBMSTotal;
        }
    }

    private void estimateOnePartitionForEventualFit(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage destTablespaceUsage,
        String sourceSchemaName) throws
        VdbSQLException, VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

        // We NEED to make sure we're in ORIGINAL state.
        if(!m_isUsedEstimated) {

            m_isUsedEstimated = true;
            // The same rules apply as for a non-partitioned object: -1 means no analyze statistics
            // for the partition, and only the DBMS_SPACE fallback is scaled by the PCTFREE factor.
            m_estUsed = estimateOnePartitionFromAnalyze(targetSession, USED);

            if(m_estUsed == -1 ) { // No analyze stats, query DBMS_SPACE.

              m_isUsedFromDBMS = true;
              m_estUsed = estimateOnePartitionFromDBMSSpace(
                  targetSession, USED, sourceSchemaName);
            }
        }
        m_estSpace = getAdjustedEstUsed();

        m_estSpace = estimateExtents(destTablespaceUsage);
    }

    private void estimateOnePartitionForRemove(
        VdbAutoCommitSession targetSession,
        String sourceSchemaName) throws
        VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

        m_estSpace = estimateOnePartitionFromDBMSSpace(
            targetSession, TOTAL, sourceSchemaName);
    }

    private void estimateOnePartitionForScratch(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage tabUse,
        String sourceSchemaName) throws
        VdbLostConnectionException, VdbSQLException, VboInsufficientInitException, VboInitFailureException  {

        // We should be in original state - "used" amount is already known
        if(m_isScratchEstimated) {
            m_estSpace = m_estForScratchTS;
            return;
        }

        m_isScratchEstimated = true;

        // Get amount used now at destination from analyze
        if(!m_isUsedEstimated) {

            m_isUsedEstimated = true;
            m_estUsed = estimateOnePartitionFromAnalyze(targetSession, !USED);

            // Get amount used now at destination from DBMS_SPACE
            if(m_estUsed == -1 ) {
                m_isUsedFromDBMS = true;
                m_estUsed = estimateOnePartitionFromDBMSSpace(
                    targetSession, USED, sourceSchemaName);
            }
        }

        m_estSpace = m_estUsed;

        // Moving from eventual values to scratch values
        ((VboObjectImpl)m_obj).switchOriginalAndCurrent();

        // The extent settings are read in the scratch state. The switch back after this line must
        // not be skipped, or later estimates would read scratch values.
        m_estSpace = estimateExtents(tabUse);

        // return to eventual state
        ((VboObjectImpl)m_obj).switchOriginalAndCurrent();

        m_estForScratchTS = m_estSpace;
    }

    private int estimateOnePartitionFromAnalyze(VdbAutoCommitSession targetSession,
        boolean useCurrPctFree) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException  {

        int estSpace = -1;

        // Init the object so its analyze statistics are available
        try {
            ((VboObjectImpl)m_obj).init(-1);
        }
        catch(VboInitFailureException vboifex) {
            // If existing analyze stats are not available, return to caller.
            return estSpace;
        }

        if (m_vxxObjectId == 37) {

           VbosAnalyzeTableStats tabPartStats =
               ((VbosOneTablePartitionImpl)m_obj).getTableStatistics();

           if(tabPartStats == null || tabPartStats.last_analyzed == null || tabPartStats.last_analyzed.equals("") ){
               return estSpace;
           }
           else {
               // Yes, stats were retrieved
               estSpace = estimateTableSize(tabPartStats, useCurrPctFree);

           }
        } else if(m_vxxObjectId == 36){

             VbosAnalyzeIndexStats idxPartStats =
                 ((VbosOneIndexPartitionImpl)m_obj).getIndexStatistics();

             if (idxPartStats == null || idxPartStats.last_analyzed == null || idxPartStats.last_analyzed.equals("")){
                 return estSpace;
             }
             else {
                 estSpace = estimateIndexSize(idxPartStats, useCurrPctFree);
             }
        }

        // Make sure that size is at least one destination block.
        if((estSpace != -1) && !(estSpace >= convertSize((short)2, m_destBlockSize/1024))){
            estSpace = convertSize((short)2, m_destBlockSize/1024);
        }

  	    return estSpace;
    }

    private int estimateOnePartitionFromDBMSSpace(
        VdbAutoCommitSession targetSession,
        boolean used,
        String sourceSchemaName) throws VdbLostConnectionException, VboInitFailureException {

        if(!m_isDBQueried){

            try {

                VdbCallableStatement proc =
                    ((VdbSession)targetSession).createCallableStatement(
                    (((VdbSQLList)VdkbuFpWorkItemSQLList.sqlList).getSQLItem("DBMSSpaceForOnePartition")).getStatement());

                // The name of the source schema is acquired from cref,
                // but it may not be
                // identical to the destination schame because of schema mapping.
                // So, we have to use the mapped out schema name for query.
                if (sourceSchemaName != null) {
                    ((VdbStatement)proc).bindParameter(sourceSchemaName);
                } else {
                    ((VdbStatement)proc).bindParameter(m_objSchema);
                }
                ((VdbStatement)proc).bindParameter(m_objName);
                ((VdbStatement)proc).bindParameter(m_objType);
                // Bind order is schema, object name, type, seven out parameters, then the
                // partition name. This must follow the placeholder order of
                // DBMSSpaceForOnePartition.
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                proc.registerOutParameter(2);
                ((VdbStatement)proc).bindParameter(m_partitionName);

                targetSession.executeQuery(proc);
                //Total space used by this object
                m_estDBMSTotal = (int)(proc.getLong(5)/1024);
                m_estDBMSTotal = convertSize((short)2,m_estDBMSTotal);

                //Free space available to this object
                int freeSpace = (int)(proc.getLong(7) /1024);
                freeSpace = convertSize((short)2,freeSpace);

                //Usage space by this object
                m_estDBMSUsed = m_estDBMSTotal - freeSpace;

                proc.close();
                m_isDBQueried = true;
            }
            catch(VdbSQLException vdbex){

                 VboInitFailureException vboifex = new VboInitFailureException();
                 vboifex.reason = "Object not found in the source database";
                 vboifex.errorCode = 2;
                 vboifex.data = new String[1];
                 vboifex.data[0] = "";
                 throw vboifex;

            }
            catch (VdbLostConnectionException vblex) {
                   VxxtTRACE.stackTrace(vblex);
                   throw vblex;
            }
        }

        VxxtTRACE.out("In VdkbuFpWorkItem.esitamateOnePartitionFromDBMSSpace " +
          "used: "+m_estDBMSUsed+ ", total: "+ m_estDBMSTotal );

        if(used){
            return m_estDBMSUsed;
        }
        else {
            return m_estDBMSTotal;
        }
    }

    private int estimateOnePartitionTotalFromDBMSSpace(VdbAutoCommitSession targetSession,
        String partitionName, String sourceSchemaName) throws
        VdbLostConnectionException, VboInitFailureException   {

        int estSpace = -1;

        try {

            VdbCallableStatement proc =
                ((VdbSession)targetSession).createCallableStatement(
                (((VdbSQLList)VdkbuFpWorkItemSQLList.sqlList).getSQLItem("DBMSSpaceForOnePartition")).getStatement() );

            // The name of the source schema is acquired from cref,
            // but it may not be
            // identical to the destination schame because of schema mapping.
            // So, we have to use the mapped out schema name for query.
            if (sourceSchemaName != null) {
                ((VdbStatement)proc).bindParameter(sourceSchemaName);
            } else {
                ((VdbStatement)proc).bindParameter(m_objSchema);
            }
            ((VdbStatement)proc).bindParameter(m_objName);

            // A partitioned table or index binds the partition type string, because this statement
            // is run once for each of its partitions.
            if (m_vxxObjectId == 13) {
                ((VdbStatement)proc).bindParameter("TABLE PARTITION");
            } else if (m_vxxObjectId == 4){
                ((VdbStatement)proc).bindParameter("INDEX PARTITION");
            }

            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            proc.registerOutParameter(2);
            ((VdbStatement)proc).bindParameter(partitionName);

            targetSession.executeQuery(proc);

            //Total space used by this object
            estSpace = (int)(proc.getLong(5)/1024);
            estSpace = convertSize((short)2,estSpace);
            proc.close();
        }
        catch(VdbSQLException vdbex){
             VboInitFailureException vboifex = new VboInitFailureException();
             vboifex.reason = "Object not found in the source database";
             vboifex.errorCode = 2;
             vboifex.data = new String[1];
             vboifex.data[0] = "";
             throw vboifex;
        }
        catch (VdbLostConnectionException vblex) {
               VxxtTRACE.stackTrace(vblex);
               throw vblex;
        }

        return estSpace;
    }

    private void estimatePartitionedObjForEventualFit(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage destTablespaceUsage,
        String sourceSchemaName) throws
        VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

        m_estSpace = estimatePartitionedObjTotalSpace(targetSession, sourceSchemaName);
    }

    private void estimatePartitionedObjForRemove(
        VdbAutoCommitSession targetSession,
        String sourceSchemaName) throws
        VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException {

        m_estSpace = estimatePartitionedObjTotalSpace(targetSession, sourceSchemaName);
    }

    private void estimatePartitionedObjForScratch(
        VdbAutoCommitSession targetSession,
        VdkbuFpSpaceUsage tabUse,
        String sourceSchemaName) throws
        VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException  {

        m_estSpace = estimatePartitionedObjTotalSpace(targetSession, sourceSchemaName);
    }

    private int estimatePartitionedObjTotalSpace(VdbAutoCommitSession targetSession,
        String sourceSchemaName) throws VdbLostConnectionException, VboInsufficientInitException, VboInitFailureException  {

        // For partitioned objects, the summed total is kept in m_estSpace. Once m_isDBQueried is
        // set, that value is returned without requerying.
        if(m_isDBQueried) {
            return m_estSpace;
        }

        VbosSimplePartitionItem spl[] = null;
        int estSpace = 0;

        //Switch to ORIGINAL space
        ((VboObjectImpl)m_obj).switchOriginalAndCurrent();

        try {
        if (m_vxxObjectId == 13) {

            spl = ((VbosTableImpl)m_obj).getAllSimplePartItems();
        }
        else if(m_vxxObjectId == 4){

            spl = ((VbosIndexImpl)m_obj).getAllSimplePartItems();
        }

        // Each partition runs its own statement, so the cost grows with the number of partitions.
        // A failure on any one partition throws instead of returning a partial sum.
        for(int i=0 ; i < spl.length ; i++){

            estSpace += estimateOnePartitionTotalFromDBMSSpace(targetSession,
                 spl[i].partitionName, sourceSchemaName);
        }

        m_estSpace = estSpace;
        m_isDBQueried = true;
        }
        finally {
            //Switch to EVENTUAL space
            ((VboObjectImpl)m_obj).switchOriginalAndCurrent();
        }

        return m_estSpace;
    }

    protected void estimateSpace(VdbAutoCommitSession targetSession, int op,
        VdkbuFpSpaceUsage tsUse, String sourceSchemaName) throws VdbSQLException, VdbLostConnectionException,
          VboInsufficientInitException, VboInitFailureException  {

        VxxtTRACE.out(
                "In VdkbuFpWorkItem.estimateSpace for: "+ m_objSchema +
                ", " + m_objName + ", " + m_objType +
                ", op: " + op +
                ", mappedFromSchema: " + sourceSchemaName);

        // FIT uses the eventual view only when the item's current tablespace is the one being
        // checked. REMOVE applies only when the original tablespace is the one being checked.
        // Every other case, including FIT against a different tablespace, takes the scratch view.
        if( (op==FIT) && m_tablespaceCurr.equals(tsUse.getName())){

              /* EVENTUAL USAGE VIEW */

              if(m_vxxObjectId == 37 ||
                 m_vxxObjectId == 36) {

                  estimateOnePartitionForEventualFit(targetSession, tsUse, sourceSchemaName);
              }
              else {

                  if(!m_obj.isPartitioned()){

                      estimateNonPartitionedObjForEventualFit(targetSession, tsUse, sourceSchemaName);
                  }
                  else{

                      estimatePartitionedObjForEventualFit(targetSession, tsUse, sourceSchemaName);
                  }
              }

        }
        else if( (op==REMOVE) && m_tablespaceOrig.equals(tsUse.getName())){

              if(m_vxxObjectId == 37 ||
                 m_vxxObjectId == 36) {

                  estimateOnePartitionForRemove(targetSession, sourceSchemaName);
              }
              else {

                  if(!m_obj.isPartitioned()){

                      estimateNonPartitionedObjForRemove(targetSession, sourceSchemaName);
                  }
                  else{

                      estimatePartitionedObjForRemove(targetSession, sourceSchemaName);
                  }
              }

        }
        else {

              /* SCRATCH USAGE VIEW */

              if(m_vxxObjectId == 37 ||
                 m_vxxObjectId == 36) {

                  estimateOnePartitionForScratch(targetSession, tsUse, sourceSchemaName);
              }
              else {

                  if(!m_obj.isPartitioned()){

                      estimateNonPartitionedObjForScratch(targetSession, tsUse, sourceSchemaName);
                  }
                  else{

                      estimatePartitionedObjForScratch(targetSession, tsUse, sourceSchemaName);
                  }
              }
        }

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateSpace: estimated space is: "+ m_estSpace);
    }

    private int estimateTableSize(VbosAnalyzeTableStats stats, boolean useCurrPctFree)
        throws VboInsufficientInitException {

        VxxtTRACE.out("In VdkbuFpWorkItem.estimateTableSize. useCurrPctFree: "
            + useCurrPctFree);

        int pctFree;

        if (useCurrPctFree) {
           pctFree = m_obj.getPctFree();
        } else {
           pctFree = m_pctFreeOrig;
        }

        // An unknown (negative) PCTFREE counts as zero, so the whole block is used for rows.
        if (pctFree < 0) {
            pctFree = 0;
        }

        // Non-numeric statistics throw NumberFormatException, which is not caught here.
        int numRows = Integer.parseInt(stats.num_rows);
        int avgRowLen = Integer.parseInt(stats.avg_row_len);

        double spaceInBlock = m_destBlockSize * (1 - pctFree/100.0);

        VxxtTRACE.out(
            "+++++++++ spaceInBlock: " + spaceInBlock);

        // Example: an 8192-byte block with PCTFREE 10 leaves 7372.8 bytes, which holds 73 rows of
        // 100 bytes. 1000 rows then need 14 blocks, passed on as 14 × 8 = 112.
        int rowsPerBlock = (int)Math.floor(spaceInBlock/avgRowLen);

        // This is to guard against the case when row size is
        // larger than the spaceInBlock.
        // Anyway, roughly one block for each row should scrape by.
        if (rowsPerBlock < 1) {
            rowsPerBlock = 1;
        }

        int numOfBlocks = (int)Math.ceil(numRows/(double)rowsPerBlock);

        VxxtTRACE.out(
            "+++++++++++ numOfBlocks: " + numOfBlocks);

        //Converting blocks to KBs, then converting to MB/KB
        return convertSize((short)2,
            (numOfBlocks * (m_destBlockSize / 1024)));
    }

    private int getChunk(int spaceLevel, int minAllocSize)
    {
        // A size of zero or less leaves the value unrounded; otherwise the value rounds up, so 100
        // with 64 gives 128.
        if (minAllocSize > 0) { // Round up to a multiple of the minimum extent size
            spaceLevel = (int)(Math.ceil((double)(spaceLevel) / minAllocSize) * minAllocSize);
        }
        return spaceLevel;
    }

    private static String getClassName(int vxxObjectId) throws VboInitFailureException {

        if(vxxObjectId == 13){ return "TABLE"; }
        if(vxxObjectId == 4) { return "INDEX"; }
        if(vxxObjectId == 0) { return "CLUSTER"; }
        if(vxxObjectId == 37) { return "TABLE PARTITION"; }
        if(vxxObjectId == 36) { return "INDEX PARTITION"; }

        VxxtTRACE.out("In VdkbuFpWorkItem.getClassName: unsupported vxxObjectId "+ vxxObjectId );

        VboInitFailureException vboifex = new VboInitFailureException();
        vboifex.reason = "Failure Prediction functionality is not supported for " +
          "object type specified by "+ vxxObjectId;
        // errorCode 1 marks an unsupported object type, while query failures use 2.
        vboifex.errorCode = 1;
        vboifex.data = new String[1];
        vboifex.data[0] = "";
        throw vboifex;
    }

    public int getEstimatedSpace() {
        return m_estSpace;
    }

    public String getFullName() {

        // Partitions are shown as parent name and partition name joined by a dot.
        if(m_partitionName == null) {
            return m_objName;
        }
        else {
            return m_objName + "." + m_partitionName;
        }
    }

    public static String getKey (VbosStorageImpl storageObj) throws VboInitFailureException{

        String key = null;

        // Switch to originals
        ((VboObjectImpl)storageObj).switchOriginalAndCurrent();

        int vxxObjectId = getVxxClassName(storageObj);

        // The id is part of the key, so a table and an index with the same name in one schema get
        // different keys. The names are read in the original state, and the object is switched
        // back before returning.
        if ((vxxObjectId != 37) &&
            (vxxObjectId != 36)) {

            key = ((VbosSchemaObjectImpl)storageObj).getSchemaName() + "." +
                ((VbosSchemaObjectImpl)storageObj).getObjectName() + "." + vxxObjectId;
        }
        else {

            /* For partitions, the Object Name is the partition name.
               And, it is be possible that the parent table and its partition
               items with the same name exist in a single schema.
               To avoid ambiguity, we must expand the key like this. */
            key = ((VbosSchemaObjectImpl)storageObj).getSchemaName() + "." +
                ((VbosOnePartitionImpl)storageObj).getPartitionedObjectName() + "." +
                ((VbosSchemaObjectImpl)storageObj).getObjectName() + "." + vxxObjectId;
        }

        // Switch back
        ((VboObjectImpl)storageObj).switchOriginalAndCurrent();

        return key;
    }

    public int getNumExtents()  { return m_estNumExtents;}

    public String getObjName() {
        return m_objName;
    }

    public String getObjSchema() {
        return m_objSchema;
    }

    public String getObjType() {
        return m_objType;
    }

    private double getPctFreeFactor() throws  VboInsufficientInitException {

        // Relative change between the original PCTFREE and the current
        // PCTFREE of the object, used to scale space values found with the
        // original setting:
        //
        //        (100 - pctFreeOrig + pctFreeCurr) / 100
        //
        // If either value is unknown (negative), the factor is 1.

        int pctFreeCurr = m_obj.getPctFree();

        double pctFreeChangeFactor = 1.0;

        // Example: an original PCTFREE of 10 and a current one of 20 give (100 − 10 + 20) / 100 =
        // 1.10, so estimates grow by 10 percent.
        if (m_pctFreeOrig >= 0 && pctFreeCurr >= 0) {

            pctFreeChangeFactor = (100.0 - (m_pctFreeOrig) + pctFreeCurr) /100.0;
        }

        return  pctFreeChangeFactor;
    }

    // m_estUsed, scaled by getPctFreeFactor and rounded up when it came from DBMS_SPACE.
    private int getAdjustedEstUsed() throws  VboInsufficientInitException {

        return m_isUsedFromDBMS ? (int)Math.ceil(m_estUsed * getPctFreeFactor()) : m_estUsed;
    }

    private static int getVxxClassName(Object storageObj) throws VboInitFailureException {

        // These ids are the ones tested throughout this class: 13 table, 4 index, 0 cluster, 37
        // table partition and 36 index partition. Any other class is rejected here before
        // getClassName runs.
        if(storageObj instanceof VbosTableImpl) {return 13;}
        if(storageObj instanceof VbosIndexImpl) {return 4;}
        if(storageObj instanceof VbosClusterImpl) {return 0;}
        if(storageObj instanceof VbosOneTablePartitionImpl) { return 37; }
        if(storageObj instanceof VbosOneIndexPartitionImpl) { return 36; }

        VxxtTRACE.out(
            "In VdkbuFpWorkItem.getVxxClasseName: unknown object class: " +
            storageObj.getClass().getName());

        VboInitFailureException vboifex = new VboInitFailureException();
        vboifex.reason = "Failure Prediction functionality is not supported for " +
          "object class "+ storageObj.getClass().getName();
        vboifex.errorCode = 1;
        vboifex.data = new String[1];
        vboifex.data[0] = "";
        throw vboifex;
    }

    protected void print() {
      VxxtTRACE.out(
          "In VdkbuFpWorkItem.print: " + m_objType + " " +
          ((VbosSchemaObjectImpl) m_obj).getSchemaName() + "." +
          ((VbosSchemaObjectImpl) m_obj).getObjectName());

        VxxtTRACE.out(
            "\tDBTotal: " + m_estDBMSTotal + ", m_estUsed: " + m_estUsed + ", Est: " + m_estSpace);
    }
}
