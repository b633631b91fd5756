/*
 * Try markers are list nodes that are always reached.
 */
package oracle.aurora.ncomp.jvmc;

/** A try block marker in the instruction list. */
class TryFlow extends FlowNode {
    /** Markers count as reached; an end marker decides by what precedes it. */
    TryFlow(String name) {
        super(name);
        // A marker is reached from the moment it is built, so the C walks never skip it.
        isReached(true);
    }

    /**
     * The instruction itself if it is still in the list, else the next one after it that is (an
     * instruction folded away keeps its old links).
     */
    static Instruction locateAttached(Instruction i) {
        // Returns null when no attached instruction follows, e.g. for a detached instruction whose
        // stale links run only through other detached nodes.
        while (i != null && !i.isAttached()) {
            i = i.getNext();
        }
        return i;
    }
}
