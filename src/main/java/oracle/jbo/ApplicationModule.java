package oracle.jbo;

import oracle.jbo.common.ClientDocument;

/**
 * 应用模块：包含视图对象、视图链接、组件对象以及嵌套应用模块的容器。
 * @中文类描述 应用模块接口
 *
 */
public interface ApplicationModule extends ComponentObject {

    /**
     * 表示根应用模块的名称。
     * @中文 表示根应用模块的名称。
     */
    public static final String DEFAULT_ROOT_APP_MOD_NAME = "Root"; //$NON-NLS-1$

   /**
   * 默认应用模块定义的全名。
      * @中文 默认应用模块定义的全名
      */
   public static final String DEFAULT_DEF_FULL_NAME = "$DefaultAppModule"; //$NON-NLS-1$

    /* SyncMode settings */
    public static final int SYNC_LAZY = 0;
    /**
     * SYNC_LAZY and SYNC_IMMEDIATE are the values that setSyncMode accepts and getSyncMode
     * returns.
     */
    public static final int SYNC_IMMEDIATE = 1;
    
    /* modes for store of passivate states */
    public static final byte PASSIVATE_TO_DATABASE = 0;
    
    
    /**
     * PASSIVATE_TO_DATABASE, PASSIVATE_TO_FILE and PASSIVATE_TO_MEMORY are the modes passed to
     * setStoreForPassiveState. They are declared as bytes to match that method's parameter type.
     */
    public static final byte PASSIVATE_TO_FILE= 1;

    public static final byte PASSIVATE_TO_MEMORY= 2;

    /**
     * 为这个应用模块实例创建一个具有指定名称的新应用模块实例。
     * @param appModuleName 应用模块的名称将被创建。
     * @param appModuleDefFullyQualifiedName 这个应用模块的全限定定义名称。
     * @return 一个新实例
     *
     */
    public ApplicationModule
        createApplicationModule(String appModuleName,
                                String appModuleDefFullyQualifiedName);

    /**
     * 查找指定名称的应用模块。
     * @param appModuleName 在这一上下文中要查找的应用模块的名称。
     * @return 如果找不到应用模块，则返回null。
     *
     */
    public ApplicationModule findApplicationModule(String appModuleName);

   /**
   * 返回包含的应用模块名称的列表。
   * @中文 返回包含的应用模块名称的列表
   * @return 包含的应用模块名称的数组
   *
   */

    public String[] getApplicationModuleNames();

    /**
     * 同步所有视图对象的事务与后端数据库。
     *
     */
    
    public void sync();

    /**
     * 设置同步模式。
     * @param mode SYNC_LAZY或SYNC_IMMEDIATE。
     */
    public void setSyncMode(int mode);
  
    /**
     * 返回同步模式。
     * @return 当前同步的模式。
     * @中文 返回同步模式。
     */
    public int getSyncMode();

    /**
     * 返回作为应用模块成员的全部视图对象的名称数组。
     * @return 视图对象的名称数组。
     *
     */
    public String[] getViewObjectNames();

   /**
   * 基于指定的名称返回视图对象。
   * @param name 视图对象的名称。
   * @中文 基于指定的名称返回视图对象
   * @return 视图对象，或者如果没有找到视图对象，则返回null
   */

    public ViewObject findViewObject(String name);

    /**
     * 基于指定的路径返回组件对象。
     * @param path 组件对象的路径
     * @return 组件对象，或者如果没有找到组件对象，则返回null
     *
     */
    public ComponentObject findComponentObject(String path);

    /**
     * 创建视图对象的新实例。
     * @param name 实例的名称。
     * @param viewObjectDefFullyQualifiedName 视图定义的全限定名称。
     * @return 一个新实例。
     * @中文 创建视图对象的新实例。
     */

    public ViewObject createViewObject(String name,
                                       String viewObjectDefFullyQualifiedName);

    /**
     * Creates a new instance of ComponentObject.
     * @param name Name of the instance.
     * @param definitionFullyQualifiedName Fully qualified name of the component definition.
     * @return New instance.
     *
     */
    public ComponentObject
        createComponentObject(String name,
                              String definitionFullyQualifiedName);

    /**
     * 从查询子句创建新的视图对象实例。
     * @param name 实例的名称。
     * @param definitionFullyQualifiedName 视图定义的全限定名称。
     * @param selectClause 选择子句（可以为null）。
     * @param fromClause from子句（可以为null）。
     * @param whereClause where子句（可以为null）。
     * @param orderByClause orderBy子句（可以为null）。
     * @return 一个新实例。
     * @中文 从查询子句创建新的视图对象实例。
     */
    public ViewObject
        createViewObjectFromQueryClauses(String name,
                                         String definitionFullyQualifiedName,
                                         String selectClause,
                                         String  fromClause,
                                         String whereClause,
                                         String orderByClause);

    /**
     * 通过SQL查询语句来创建新的视图对象实例。
     * @param name 实例的名称。
     * @param query SQL查询语句。
     * @return 一个新实例。
     * @中文 通过SQL查询语句来创建新的视图对象实例。
     */
    public ViewObject
        createViewObjectFromQueryStmt(String name, String query);

    /**
     * 返回作为应用模块成员的全部视图链接的名称数组。
     * @return 视图链接的名称数组。
     *
     */
    
    public String[] getViewLinkNames();

    /**
     * 查找具有指定名称的视图链接实例。
     * @param name 实例的名称。
     * @return 视图链接实例，如果不存在，则返回null
     *
     */
    
    public ViewLink findViewLink(String name);

    /**
     * 创建具有提供的名称的新的视图链接实例。
     * @param name 这个实例的名称。
     * @param viewLinkDefFullyQualifiedName 视图链接定义的全限定名称。
     * @param sourceView 这个视图链接的源视图对象实例。
     * @param destinationView 这个视图链接的目的地视图对象实例。
     * @return 一个新的视图链接实例。
     *
     */
    
    public ViewLink createViewLink(String name,
                                   String viewLinkDefFullyQualifiedName,
                                   ViewObject sourceView,
                                   ViewObject destinationView);

    /**
     * 基于实体关联创建具有提供的名称的新的视图链接实例。
     * @param name 视图链接的名称。
     * @param entityAssociationFullyQualifiedName 实体关联的全限定名称。
     * @param sourceView 源视图对象实例。
     * @param destinationView 目的地视图对象实例。
     * @return 一个新的视图链接实例。
     *
     */
    
    public ViewLink
        createViewLinkFromEntityAssocName(String name,
                                          String entityAssociationFullyQualifiedName,
                                          ViewObject sourceView,
                                          ViewObject destinationView);

    /**
     * 通过显式指定两个视图对象的属性来创建具有提供的名称的新的视图链接实例。
     * @param name 视图链接的名称。
     * @param viewLinkDefFullyQualifiedName 视图链接定义的全限定名称。
     * @param sourceView 源视图对象实例。
     * @param sourceAttributes 源视图对象中参与链接的属性。
     * @param destinationView 这个视图链接的目的地视图对象实例。
     * @param destinationAttributes 目的地视图对象中参与链接的属性。
     * @param joinCondition 两个视图对象之间的连接条件。
     * @return 一个新的视图链接实例。
     *
     */
    
    public ViewLink
        createViewLinkBetweenViewObjects(String name,
                                         String viewLinkDefFullyQualifiedName,
                                         ViewObject sourceView,
                                         AttributeDef[] sourceAttributes,
                                         ViewObject destinationView,
                                         AttributeDef[] destinationAttributes,
                                         String joinCondition);

    /**
     * 从给定的RowSetIterator数组中查找与实体对应的RowSetIterator。
     * @param rsis 一个RowSetIterator数组，从中选择RowSetIterator。
     * @param opc 操作代码
     * @return 找到的RowSetIterator。
     * @中文 从给定的RowSetIterator数组中查找与实体对应的RowSetIterator
     */

    public RowSetIterator findRSIForEntity(RowSetIterator[] rsis, int opc);

   /**
   * 清除视图对象的缓存。
   * @param viewObjectName 将清除缓存的视图对象的名称
   * @param clearAll 是否清除全部缓存。
   * @中文 清除视图对象的缓存
   */

    public void clearVOCaches(String viewObjectName, boolean clearAll);

    /**
     * 注册一个异常处理程序实例。
     * @param handler 用于处理这个ApplicationModule中JBO异常的异常处理程序
     *
     */
    public void setExceptionHandler(JboExceptionHandler handler);

    /**
     * 向应用模块添加警告。
     * @param warning 要添加的警告。
     *
     */
    public void addWarning(JboWarning warning);

    /**
     * 为指定的视图设置客户机样式文档。
     * @param viewId 视图标识
     * @param doc 客户机样式文档。
     * @中文 为指定的视图设置客户机样式文档
     *
     */
    public void setStyles(String viewId, ClientDocument doc);

    /**
     * 获取指定视图的客户机样式文档。
     * @param viewId 视图标识。
     * @return 客户机样式文档。
     * @中文 获取指定视图的客户机样式文档。
     */
    public ClientDocument getStyles(String viewId);

    /**
     * 返回此应用模块的事务。
     * @return 事务。
     *
     */
    public Transaction getTransaction();

    /**
     * 返回此应用模块的会话。
     * @return 会话实例。
     */
    
    public Session getSession();

    /**
     * 钝化应用模块状态。
     * @param streamOut 状态数据。
     * @return 已保存状态的句柄。
     * @中文 钝化应用模块状态
     */
    public int passivateState(byte[] streamOut);

    /**
     * 激活由句柄标识的已保存状态。
     * @param handle 已保存状态的句柄。
     * @param remove 是否删除该状态。
     * @return 已保存的状态数据。
     * @中文 激活由句柄标识的已保存状态
     */
    public byte[] activateState(int handle, boolean remove);

    /**
     * 删除由键标识的已保存状态。
     * @param key 已保存状态的句柄。
     *
     */
    public void removeState(int key);

    /**
     * 设置钝化状态的存储位置。
     * @param mode PASSIVATE_TO_DATABASE、PASSIVATE_TO_FILE或PASSIVATE_TO_MEMORY。
     */
    public void setStoreForPassiveState(byte mode);
    

    /**
     * 如果这是应用模块层次结构的最上面的应用模块，则返回true。
     * @return 如果这是应用模块层次结构的最上面的应用模块，则返回true。
     *
     */
    public boolean isRoot();
}
