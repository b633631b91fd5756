/*
 * Supplies Simplified Chinese display text for paging, e-mail notification and paging-server
 * screens, keyed by strings of digits. The class is a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle selects it for the zh_CN locale by the suffix of its name. Each bundle
 * instance calls getContents on its first lookup, builds a key-to-text map from the rows, and
 * answers later getString and getObject calls from that map. The static contents table is the only
 * state, and every instance shares it. Each entry is returned as plain text, and any placeholder
 * such as {0} or <name> is left in place for the caller to fill in.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups match the exact string key. For example, getString("3002") returns 主机名, but
 * getString("3002 ") with a trailing space finds nothing here. When a key is absent from contents,
 * the parent bundle is searched if one has been set, and getString throws MissingResourceException
 * if no bundle in the chain has the key.
 */
public class VtcvMsg_zh_CN extends ListResourceBundle implements VtcvMsgID
{
  /**
   * ListResourceBundle calls this once per instance to build its lookup map. Each row must be a
   * two-element array with a String key first and the text second. A null key or value in any row
   * makes that map construction fail with a NullPointerException. If two rows shared a key, the
   * later row would replace the earlier one in the map, so only key uniqueness matters and the
   * order of rows does not.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance of this bundle reads the same
    // rows, which are created once when the class is initialized.
    return contents;
  }

  /**
   * Rows are grouped by screen rather than sorted: 3393 sits between 3302 and 3304, and 3013 comes
   * after 3433, which is harmless because lookup goes through the map built from these rows. The
   * same text can be stored under several keys, as with 名称 under 3305, 3313 and 3434. In 3348 and
   * 3349, {0} is a java.text.MessageFormat slot, so MessageFormat.format on 3349 with "pg1" yields
   * 寻呼台配置: pg1. The tokens <name> and <status> in 3400 to 3411 are literal text. The 30 to 300
   * range in 2002 is message text only, and nothing here checks it.
   */
  static final Object[][] contents = {
    { "2007" , "收件人的电子邮件不可为空。请输入有效的电子邮件 ID。" } ,
    { "2000" , "无效的 PIN。请输入有效的 PIN。" }                         ,
    { "2001" , "寻呼台的名称不可为空。请输入有效值。" }                   ,
    { "2002" , "无效的超时值。请输入 30 到 300 之间的值。" }              ,
    { "2003" , "无效的延迟时间。请输入有效值。" }                         ,
    { "2004" , "无效的国家代码。请输入有效值。" }                         ,
    { "2005" , "无效的区域代码。请输入有效值。" }                         ,
    { "2006" , "无效的电话号码。请输入有效值。" }                         ,

    { "3300" , "时间戳格式(&T)" }                                         ,
    { "3301" , "使用缩写形式(&U)" }                                       ,
    { "3302" , "排除标题(&D)" }                                           ,
    { "3393" , "附加作业输出(&A)" }                                       ,
    { "3304" , "可用(&V):" }                                              ,
    { "3303" , "已选(&L):" }                                              ,

    { "3305" , "名称" }                                                   ,
    { "3306" , "类型 (事件或作业)" }                                      ,
    { "3307" , "所有者" }                                                 ,
    { "3308" , "目标类型" }                                               ,
    { "3309" , "目标名" }                                                 ,
    { "3310" , "节点名" }                                                 ,
    { "3311" , "状态" }                                                   ,
    { "3312" , "时间戳" }                                                 ,

    { "3313" , "名称" }                                                   ,
    { "3314" , "结果" }                                                   ,
    { "3315" , "状态" }                                                   ,
    { "3316" , "时间戳" }                                                 ,

    { "3317" , "过滤器" }                                                 ,
    { "3318" , "电子邮件" }                                               ,
    { "3319" , "主题" }                                                   ,
    { "3320" , "消息正文" }                                               ,
    { "3321" , "通过测试" }                                               ,
    { "3322" , "寻呼" }                                                   ,
    { "3323" , "寻呼服务器" }                                             ,

    { "3324" , "收件人的电子邮件(&E):" }                                 ,
    { "3325" , "主题前缀(&U):" }                                          ,
    { "3326" , "主题前缀是可选的" }                                       ,
    { "3327" , "限制消息长度(&L):" }                                      ,
    { "3328" , "当前定义:" }                                              ,
    { "3329" , "测试(&T)" }                                               ,
    { "3333" , "电子邮件首选项" }                                         ,
    { "3330" , "电子邮件主题定义" }                                       ,
    { "3331" , "电子邮件消息正文定义" }                                   ,
    { "3332" , "电子邮件事件测试定义" }                                   ,
    { "3334" , "寻呼首选项" }                                             ,
    { "3335" , "寻呼台(&A):" }                                            ,
    { "3336" , "PIN(&P):" }                                               ,

    { "3337" , "字母数字寻呼服务要求使用 PIN 号码" }                      ,
    { "3338" , "寻呼正文定义" }                                           ,
    { "3339" , "通过事件测试定义寻呼" }                                   ,
    { "3340" , "通知过滤器" }                                             ,
    { "3341" , "寻呼服务器" }                                             ,
    { "3394" , "事件过滤器(&E)" }                                         ,
    { "3395" , "作业过滤器(&J)" }                                         ,
    { "3342" , "试通服务器" }                                             ,
    { "3396" , "服务器(&V)" }                                             ,
    { "3397" , "寻呼台(&A)" }                                             ,
    { "3343" , "添加服务器" }                                             ,
    { "3344" , "移去服务器" }                                             ,
    { "3345" , "添加寻呼台" }                                             ,
    { "3346" , "移去寻呼台" }                                             ,
    { "3347" , "测试寻呼台(&T)" }                                         ,
    { "3348" , "寻呼服务器: {0} 的寻呼台" }                               ,
    { "3349" , "寻呼台配置: {0}" }                                        ,
    { "3350" , "添加寻呼台" }                                             ,
    { "3354" , "添加寻呼服务器" }                                         ,
    { "3355" , "主机名:" }                                                ,
    { "3357" , "测试寻呼台" }                                             ,
    { "3358" , "PIN" }                                                    ,
    { "3361" , "主题" }                                                   ,
    { "3362" , "正文" }                                                   ,
    { "3363" , "测试" }                                                   ,
    { "3364" , "输入寻呼服务器运行所在的计算机的名称。" }                 ,
    { "3365" , "输入 PIN 号码, 测试寻呼台。" }                            ,
    { "3366" , "无" }                                                     ,
    { "3367" , "事件状态" }                                               ,
    { "3368" , "作业状态" }                                               ,
    { "3369" , "电子邮件" }                                               ,
    { "3370" , "消息" }                                                   ,
    { "3371" , "预警" }                                                   ,
    { "3372" , "警告" }                                                   ,
    { "3373" , "清除" }                                                   ,
    { "3374" , "节点关闭" }                                               ,
    { "3375" , "重新分配" }                                               ,
    { "3376" , "开始" }                                                   ,
    { "3377" , "完成" }                                                   ,
    { "3378" , "失败" }                                                   ,
    { "3379" , "删除" }                                                   ,

    { "3420" , "正在尝试发送测试页。请稍候 ..." }                         ,
    { "3421" , "Oracle Enterprise Manager - 测试寻呼台" }                 ,
    { "3422" , "正在尝试发送测试电子邮件。请稍候 ..." }                   ,
    { "3423" , "Oracle Enterprise Manager - 测试电子邮件" }               ,

    { "3430" , "数字" }                                                   ,
    { "3431" , "字母数字" }                                               ,

    { "3432" , "是" }                                                     ,
    { "3433" , "否" }                                                     ,

    { "3013" , "正在使用" }                                               ,

    { "3434" , "名称" }                                                   ,
    { "3435" , "类型" }                                                   ,
    { "3436" , "协议" }                                                   ,
    { "3437" , "名称(&M):" }                                              ,
    { "3438" , "类型(&Y):" }                                              ,
    { "3439" , "协议(&P):" }                                              ,


    { "3400" , "名称=<name>" }                                            ,
    { "3401" , "类型(事件或作业)=<type>" }                                ,
    { "3402" , "所有者=<owner>" }                                         ,
    { "3403" , "目标类型=<target_type>" }                                 ,
    { "3404" , "目标名=<target_name>" }                                   ,
    { "3405" , "节点名=<node_name>" }                                     ,
    { "3406" , "状态=<status>" }                                          ,
    { "3407" , "时间戳=<time_stamp>" }                                    ,

    { "3408" , "名称=<name>" }                                            ,
    { "3409" , "结果=<result>" }                                          ,
    { "3410" , "状态=<status>" }                                          ,
    { "3411" , "时间戳=<time_stamp>" }                                    ,


    { "3351" , "选择要移去的寻呼台。是否仍要移去寻呼台? " }               ,
    { "3352" , "寻呼服务器试通成功。" }                                   ,
    { "3353" , "寻呼服务器试通失败。" }                                   ,

    { "3356" , "选定的寻呼服务器及其所有寻呼台将被移去。是否仍要移去寻呼服务器? " } ,

    { "3359" , "测试页发送成功。" }                                       ,
    { "3360" , "测试页发送失败。" }                                       ,

    { "3391" , "测试电子邮件发送成功。"}                                  ,
    { "3392" , "测试电子邮件发送失败。" }                                 ,

    { "3000" , "确定" }                                                   ,
    { "3001" , "取消" }                                                   ,
    { "3002" , "主机名" }                                                 ,
    { "3003" , "帮助" }                                                   ,
    { "3014" , "测试寻呼台" }                                             ,
    { "3015" , "移去寻呼台" }                                             ,
    { "3051" , "状态" }                                                   ,
    { "3052" , "移去服务器" }                                             ,
    { "3053" , "试通服务器" }                                             ,
    { "3054" , "启动" }                                                   ,
    { "3055" , "关闭" }                                                   ,
    { "3102" , "连接属性" }                                               ,
    { "3103" , "超时(秒)(&I)" }                                           ,
    { "3104" , "延迟(秒)(&D)" }                                           ,
    { "3105" , "拨号属性" }                                               ,
    { "3106" , "国家代码(&O):" }                                          ,
    { "3107" , "区域代码(&A):" }                                          ,
    { "3108" , "号码(&U):" }                                              ,
    { "3109" , "后缀(&F):" }                                              ,
    { "3110" , "TEST" } 
  };
}
