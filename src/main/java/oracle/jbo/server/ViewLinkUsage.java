package oracle.jbo.server;

/** A view link instance of an application module definition between two of its view usages. */
class ViewLinkUsage {
    String mName;
    String mViewLinkDefName;
    String mSrcViewUsageName;
    String mDstViewUsageName;
}
