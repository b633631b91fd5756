/*
 * Implemented by stored objects that want the outOfScope call with its JspScopeEvent.
 */
package oracle.jsp.event;

import java.util.EventListener;

/** An object told when the scope it is stored in ends. */
public interface JspScopeListener extends EventListener {
  void outOfScope(JspScopeEvent ae);
}
