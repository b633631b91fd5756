/*
 * Keeps the stack of tree nodes built during a parse. openNodeScope saves the old mark and records
 * where a new node's children begin, and children are pushed as they complete. closeNodeScope then
 * pops the children into the new node and pushes that node back. Each open must be matched by
 * exactly one clear or close, because each of those pops a saved mark.
 */
package oracle.mtg.informix7.parser;

import java.util.Stack;

class JJTinformix7State {
  private Stack nodes;
  private Stack marks;

  private int sp;        // number of nodes on stack
  private int mk;        // current mark
  private boolean node_created;

  JJTinformix7State() {
    nodes = new Stack<>();
    marks = new Stack<>();
    sp = 0;
    mk = 0;
  }

  boolean nodeCreated() {
    return node_created;
  }

  void reset() {
      nodes.removeAllElements();
      marks.removeAllElements();
      sp = 0;
      mk = 0;
  }

  Node rootNode() {
      return (Node)nodes.elementAt(0);
  }

  void pushNode(Node n) {
      nodes.push(n);
      ++sp;
  }

  /**
   * Popping below the current mark means the scope's children are used up, so the enclosing
   * scope's mark is restored.
   */
  Node popNode() {
      if (--sp < mk) {
          mk = ((Integer) marks.pop()).intValue();
      }
      return (Node)nodes.pop();
  }

  Node peekNode() {
      return (Node) nodes.peek();
  }

  int nodeArity() {
      return sp - mk;
  }


  void clearNodeScope(Node n) {
      while (sp > mk) {
          popNode();
      }
      mk = ((Integer) marks.pop()).intValue();
  }


  void openNodeScope(Node n) {
      marks.push(new Integer(mk));
      mk = sp;
      n.jjtOpen();
  }


  /**
   * Children are popped last-first and stored at index num, so they keep source order; for num=2,
   * the top node goes to index 1 and the next one to index 0.
   */
  void closeNodeScope(Node n, int num) {
      mk = ((Integer) marks.pop()).intValue();
      while (num-- > 0) {
          Node c = popNode();
          c.jjtSetParent(n);
          n.jjtAddChild(c, num);
      }
      n.jjtClose();
      pushNode(n);
      node_created = true;
  }


  /**
   * When condition is false, the children stay on the stack and belong to the enclosing scope
   * instead.
   */
  void closeNodeScope(Node n, boolean condition) {
      if (condition) {
          int a = nodeArity();
          mk = ((Integer) marks.pop()).intValue();
          while (a-- > 0) {
              Node c = popNode();
              c.jjtSetParent(n);
              n.jjtAddChild(c, a);
          }
          n.jjtClose();
          pushNode(n);
          node_created = true;
      } else {
          mk = ((Integer) marks.pop()).intValue();
          node_created = false;
      }
  }
}
