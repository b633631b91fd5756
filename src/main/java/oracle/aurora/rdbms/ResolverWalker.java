package oracle.aurora.rdbms;

/*** This class implements iteration over the terms of a resolver,
 *   yielding the schemas whose patterns match a target name. */

public class ResolverWalker
{

private Resolver resolver;
private int index;
private String target;

  public ResolverWalker (Resolver resolver)
  {
    this.resolver = resolver;
  }

  public ResolverWalker (Resolver resolver, String target)
  {
    this.resolver = resolver;
    this.reset(target);
  }

  /**
   * Returns the schema of each matching term in order, then null. After that the target is
   * cleared, so every call returns null until reset, as it does when no target was given.
   */
  public Schema next ( )
  {
    if (this.target != null) {
      ResolverTerm term;
      for (;; ) {
	if (this.index >= this.resolver.length()) {
          this.target = null;
	  return null;
	} 
	term = this.resolver.term(this.index++);
	if (term.match(this.target)) {
	  return term.schema();
	}
      }
    } else {
      return null;
    }
  }

  public void reset (String target)
  {
    this.target = target;
    this.index = 0;
  }


}
