/*
 * Package-private holder; both lists are untyped and must grow together to stay aligned.
 */
package oracle.jbo.server.xml;

import java.util.ArrayList;

/** Parallel lists: entry i of vTags is handled by entry i of vHandlers. */
class VTagHolder {
    ArrayList vTags = new ArrayList();
    ArrayList vHandlers = new ArrayList();
}
