/*
 * Holds one association end's raw XML settings as package-visible fields with no behaviour, to be
 * read when the association's references are resolved.
 */
package oracle.jbo.server;

import java.util.ArrayList;

/** One association end as read from XML, kept until the references are resolved. */
public class TempAssocEndDesc {
    String mAssocEndName;
    String mOwner;
    int mCardinality;
    boolean mSource;
    byte mUpdatable;
    boolean mHasContainer;
    boolean mCascadeDelete;
    boolean mSuppressEvent;
    String mDBObjectName;
    String mAliasName;
    ArrayList mAttributes;
    ArrayList mColumns;
}
