package oracle.aurora.ncomp.lexical.scope;

import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.walkers.DefaultWalker;

// the purpose of this thing is to replace the lexical scope resolver
// with the lexical scope definer. Declarations are only added in
// blocks that we haven't scanned yet.
public
class LexicalScopeDefiningWalker extends DefaultWalker
{
  // the lexical scope resolver is a "real" analysis walker, and so we
  // borrow it in order to do real analysis.

  LexicalScopeResolvingWalker finder;

  public
  LexicalScopeDefiningWalker(LexicalScopeResolvingWalker finder, Statement s)
  {
    // Spawning gives the nested statement its own CheckContext chained to the parent's context.
    // Declarations made inside it therefore stay out of the enclosing scope.
    this.finder = finder.spawn(s);
  }

  /**
   * Null children pass through unchanged. Everything else goes to the spawned resolver, so nested
   * declarations land in its context.
   */
  public Expression
  follow(Expression e)
  {
    return (e == null ? e : finder.follow(e));
  }

  public Statement
  follow(Statement s)
  {
    return (s == null ? s : finder.follow(s));
  }
}
