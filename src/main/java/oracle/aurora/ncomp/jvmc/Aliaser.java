package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;

/**
 * nextAlias is called only after the current alias collides.
 */
interface Aliaser {
  /**
     Return an alias for a given name and advance
     to the next aliaser state.
     */
  Identifier nextAlias();
  Identifier getName();
  Identifier getBase();
}
