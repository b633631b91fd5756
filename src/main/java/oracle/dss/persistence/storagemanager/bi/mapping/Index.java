/*
 * Fixes the numbered argument positions of the folder-save and object-save statements, so code
 * that binds values and code that reads results agree on each slot.
 */
package oracle.dss.persistence.storagemanager.bi.mapping;

public interface Index {
    
    /**
     * Positions 1 to 16 are inputs and 17 to 19 are returned values, all in one sequence starting
     * at 1; FOLDER_ID_ARG_IDX (1) and FOLDER_ID_IDX (4) are distinct slots.
     */
    public interface FolderSaveStatement{
        // statement arg indexes    
        static final int FOLDER_ID_ARG_IDX = 1;
        static final int USER_ID_ARG_IDX=2;
        static final int VERSION_IDX=3;
        static final int FOLDER_ID_IDX=4;
        static final int CREATED_BY_IDX=5;
        static final int MODIFIED_BY_IDX =6;
        static final int OBJECT_NAME_IDX=7;
        static final int TITLE_IDX=8;
        static final int APPLICATION_IDX=9;
        static final int DATABASE_IDX=10;
        static final int DESCRIPTION_IDX=11;
        static final int KEYWORDS_IDX=12;
        static final int APPLICATION_SUBTYPE1_IDX=13;
        static final int COMP_SUBTYPE1_IDX=14;
        static final int COMP_SUBTYPE2_IDX=15;
        static final int COMP_SUBTYPE3_IDX=16;
        // returned value indexes
        static final int RET_OID_IDX=17;
        static final int RET_ONAME_IDX=18;
        static final int RET_FID_IDX=19;
    }
    
    /**
     * Holds 23 input positions and no returned-value slots; inserting a slot in the middle means
     * renumbering every later constant.
     */
    public interface ObjectSaveStatement{
        // statement arg indexes
        static final int  FOLDER_ID_ARG_IDX=1;
        static final  int USER_ID_ARG_IDX=2;
        static final int USER_VISIBLE_IDX=3;
        static final int OBJECT_TYPE_ID_IDX=4;
        static final int VERSION_IDX=5;
        static final int TIME_DATE_CREATED_IDX=6;
        static final int TIME_DATE_MODIFIED_IDX=7;
        static final int OBJECT_ID_IDX=8;
        static final int CONTAINER_ID_IDX=9;
        static final int FOLDER_ID_IDX=10;
        static final int CREATED_BY_IDX=11;
        static final int LAST_MODIFIED_BY_IDX=12;
        static final int OBJECT_NAME_IDX=13;
        static final int TITLE_IDX=14;
        static final int APPLICATION_IDX=15;
        static final int DATABASE_IDX=16;
        static final int DESCRIPTION_IDX=17;
        static final int KEYWORDS_IDX=18;
        static final int XML_IDX=19;
        static final int APPLICATION_SUBTYPE1_IDX=20;
        static final int COMP_SUBTYPE1_IDX=21;
        static final int COMP_SUBTYPE2_IDX=22;
        /**
         * This is the last position, 23, so a statement bound through these constants takes 23
         * arguments.
         */
        static final int COMP_SUBTYPE3_IDX=23; 
    }
}
