/*
 * Pull-style source of VboDBObjectImpl objects; callers keep calling getNextVbo until it returns
 * null.
 */
package oracle.sysman.vbo;

/**
 * A source of objects handed out one at a time; null when there are no more.
 */
public interface VboStreamInterface
{
  public VboDBObjectImpl getNextVbo() throws Exception;
}
