/*
 * Supplies Simplified Chinese text for the same English keys as the Portuguese query bundle, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle selects for the zh_CN locale. A
 * static table pairs each key with its translation. getContents passes that table to
 * ListResourceBundle, which turns it into its lookup map on first use.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix ties this class to the Chinese (China) locale. Keys not listed here fall
 * through to the parent bundle that getBundle attaches, if any.
 */
public class QueryCommonBundle_zh_CN extends ListResourceBundle
{
  /**
   * The left column must match the keys callers look up exactly, and it lists the same keys in the
   * same order as the Portuguese table. A message added in one locale but not here resolves
   * through a parent bundle or, failing that, getString throws MissingResourceException. The {0},
   * {1}, {2} placeholders follow MessageFormat syntax and keep the argument order of the key's
   * wording, whether they follow an ASCII or a full-width colon. Null keys or values make
   * ListResourceBundle throw NullPointerException.
   */
  static final Object[][] resourceArray =
  {
    {"Query",  "查询"},
    {"QueryManager",  "QueryManager"},
    {"AutoUpdate",  "AutoUpdate"},
    {"Database",  "数据库"},
    {"queryManager",  "queryManager"},
    {"SuppressColumns",  "SuppressColumns"},
    {"SuppressRows",  "SuppressRows"},
    {"SuppressPages",  "SuppressPages"},
    {"Query property description error",  "BIB-9001 查询属性说明错误"},
    {"Query event description error",  "BIB-9002 查询事件说明错误"},
    {"No Suppression",  "无抑制"},
    {"Suppress NA Only",  "只抑制 NA"},
    {"Suppress Zero Only",  "只抑制 0"},
    {"Suppress NA and Zero",  "抑制 NA 和 0"},
    {"UndoCount",  "UndoCount"},
    {"Invalid edge for suppression",  "BIB-9000 抑制范围无效"},
    {"No constructor that takes a QueryManagerObject type",  "BIB-9004 无采用 QueryManagerObject 类型的构造器。" },
    {"QueryBuilder customizer not found",  "BIB-9003 找不到 QueryBuilder 自定义程序" },
    {"Could not copy event: ",  "BIB-9006 无法复制事件: {0}" },
    {"measure argument must not be null in initCubeQuery",  "BIB-9007 initCubeQuery 中的度量参数不能为空" },
    {"dimensions and measures arguments must not both be null in initQuery",  "BIB-9008 initQuery 中的维和度量参数不能同时为空" },
    {"Could not create cursor",  "BIB-9009 OLAPI 无法创建游标" },
    {"Index out of range in metadata cursor for edge, dimension, index: ",  "BIB-9010 索引超出边, 维, 索引的元数据游标范围:  {0}, {1}, {2}" },
    {"Dimension out of range in metadata cursor for edge, dimension: ",  "BIB-9011 维超出边, 维的元数据游标范围: {0}, {1}" },
    {"Measures",  "度量"},
    {"DefaultColumnCount",  "DefaultColumnCount"},
    {"DefaultRowCount",  "DefaultRowCount"},
    {"Selection argument must not be null",  "BIB-9012 选择参数不能为空" },
    {"Could not create new instance of DataSource or subclass when cloning",  "BIB-9013 复制时无法创建 DataSource 或子类的新例程" },
    {"Dimension argument must not be null in setUniverse",  "BIB-9014 setUniverse 中的维参数不能为空" },
    {"Invalid dimension in getUniverseSelection",  "BIB-9015 getUniverseSelection 中的维无效" },
    {"Could not find property",  "BIB-9016 找不到属性" },
    {"Could not copy selection list for undo",  "BIB-9016 无法复制用于撤消的选择列表" },
    {"Could not redo",  "BIB-9017 无法重做" },
    {"Could not undo",  "BIB-9017 无法撤消" },
    {"QueryManager has not been set",  "BIB-9018 QueryManager 尚未设置" },
    {"QueryManager property description error",  "BIB-9019 QueryManager 属性说明错误" },
    {"Could not load AppModule code library: ",  "BIB-9020 无法装载 AppModule 代码库: {0}" },
    {"Could not call getApplicationModule in BISession class",  "BIB-9021 无法在 BISession 类中调用 getApplicationModule" },
    {"Could not construct a new BISession object.",  "BIB-9022 无法构建新的 BISession 对象。" },
    {"Could not call setDeploymentOption on new BISession object",  "BIB-9023 无法在新的 BISession 对象上调用 setDeploymentOption" },
    {"Could not call connect on new BISession object",  "BIB-9024 无法在新的 BISession 对象上调用连接" },
    {"Could not call createComponentObject on BISession object",  "BIB-9025 无法在 BISession 对象上调用 createComponentObject" },
    {"Could not find getApplicationModule in BISession class",  "BIB-9026 在 BISession 类中无法找到 getApplicationModule" },
    {"Could not find setDeploymentOption on new BISession object",  "BIB-9027 在新的 BISession 对象上找不到调用 setDeploymentOption" },
    {"Could not call connect on new BISession object",  "BIB-9028 在新的 BISession 对象上找不到连接" },
    {"Could not find createComponentObject on BISession object",  "BIB-9005 在 BISession 对象上可找到调用 createComponentObject" },
    {"Call to createComponentObject on BISession object failed.",  "BIB-9029 在 BISession 对象上调用 createComponentObject 失败。" },
    {"Cloning not supported in design time.",  "BIB-9030 设计时不支持复制。" },
    {"Could not initialize application module, middle tier, or get proxy",  "BIB-9031 无法初始化应用程序模块和中间层, 或无法获取代理" },
  };
  /**
   * ListResourceBundle reads this once, when it first needs a key, and afterwards works only from
   * its cached map, so the table is effectively fixed once lookups begin.
   */
  protected Object[][] getContents() {
    return resourceArray;
  }
}
