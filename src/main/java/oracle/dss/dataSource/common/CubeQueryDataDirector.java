/*
 * A QueryDataDirector that is also a CubeDataDirector. The copy constructor builds a new director
 * over the other director's query.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.CubeDataDirector;

public class CubeQueryDataDirector extends QueryDataDirector implements CubeDataDirector
{
  public CubeQueryDataDirector(Query query)
  {
    super(query);
  }

  public CubeQueryDataDirector(QueryDataDirector dataDirector)
  {
    this(dataDirector.m_query);
  }
}
