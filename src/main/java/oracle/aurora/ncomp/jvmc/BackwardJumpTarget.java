/*
 * Marks backward targets by their type alone; it only passes the offset on to JumpTarget.
 */
package oracle.aurora.ncomp.jvmc;

/** A label reached by a jump from later code (a loop head or a subroutine return point). */
class BackwardJumpTarget extends JumpTarget {
    BackwardJumpTarget(int offset) {
        super(offset);
    }
}
