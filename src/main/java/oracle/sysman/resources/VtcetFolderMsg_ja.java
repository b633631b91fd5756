/*
 * Supplies the Japanese display names for monitoring folders as a ResourceBundle, so a getBundle
 * lookup for a Japanese locale resolves the folder keys to these strings. Keys follow a general
 * group, a performance group, a special-features group, then one block per operating system, where
 * numbered category keys precede the platform's own folder name.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Inherits key lookup from ListResourceBundle, which reads getContents once and caches the pairs;
 * a key absent here falls back to the parent bundle, or getString throws MissingResourceException.
 */
public class VtcetFolderMsg_ja extends ListResourceBundle implements VtcetFolderMsgID
{
	/**
	 * Hands back the shared static array itself rather than a copy, so any caller that writes into
	 * it changes the shared table.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row is a key and its text, and every entry must be non-null. The numbered suffixes are
	 * not contiguous, for example DEC has only C05 and C07, so callers must ask only for keys that
	 * exist.
	 */
	static final Object[][] contents =
	{
		{ "folder_oracle_additional",	"追加"  },
		{ "folder_oracle_node_common",	"共通"  },
		{ "folder_oracle_audit",		"監査"	},
		{ "folder_oracle_fault",		"障害"	},
		{ "folder_oracle_perf",		"パフォーマンス"	},
		{ "folder_oracle_resource",	"リソース"	},
		{ "folder_oracle_space",		"領域"	},
		{ "folder_oracle_special",	"専門"	},

		{ "folder_oracle_perf_application",	"アプリケーション・アクティビティ" },
		{ "folder_oracle_perf_instance",		"インスタンス・アクティビティ" },
		{ "folder_oracle_perf_transaction",	"トランザクション・アクティビティ" },
		{ "folder_oracle_perf_wait",			"待機アクティビティ" },

		{ "folder_oracle_special_aq",		"アドバンスト・キューイング" },
		{ "folder_oracle_special_mts",		"共有サーバー" },
		{ "folder_oracle_special_ops",		"クラスタ・データベース" },
		{ "folder_oracle_special_standby",		"Data Guard" },
		{ "folder_oracle_slr",						"サービス・レベル" },

        { "folder_oracle_back_compatible_event",         "v8.1.6以前のAgentに対するテスト" },
        { "folder_oracle_back_compatible_job",           "v8.1.6以前のAgentに対するタスク" },

// ORACLE_AIX
		{ "folder_oracle_AIX_C01",	"CPU使用率"	},
		{ "folder_oracle_AIX_C02",	"システム"	},
		{ "folder_oracle_AIX_C03",	"メモリー/スワップ"	},
		{ "folder_oracle_AIX_C04",	"I/O"	},
		{ "folder_oracle_AIX_C05",	"ファイル・システム"	},
		{ "folder_oracle_AIX_C06",	"ネットワーク"	},
		{ "folder_oracle_AIX_C07",	"プロセス"	},
		{ "folder_oracle_AIX",		"IBM AIX" },

// ORACLE_DEC
		{ "folder_oracle_DEC_C05",	"ファイル・システム"	},
		{ "folder_oracle_DEC_C07",	"プロセス"	},
		{ "folder_oracle_DEC",		"Tru64" },

// ORACLE_HPUX
		{ "folder_oracle_HPUX_C00",	"CPU使用率"	},
		{ "folder_oracle_HPUX_C01",	"仮想メモリー"	},
		{ "folder_oracle_HPUX_C02",	"ファイル・システム"	},
		{ "folder_oracle_HPUX_C03",	"システム"	},
		{ "folder_oracle_HPUX_C04",	"メモリー"	},
		{ "folder_oracle_HPUX_C05",	"プロセス"	},
		{ "folder_oracle_HPUX_C06",	"IO"	},
		{ "folder_oracle_HPUX_C09",	"IPC"	},
		{ "folder_oracle_HPUX_C10",	"スレッド"	},
		{ "folder_oracle_HPUX",		"HP-UX" },

// ORACLE_NT_OS
		{ "folder_oracle_NT_OS_C00",	"システム"	},
		{ "folder_oracle_NT_OS_C01",	"プロセッサ"	},
		{ "folder_oracle_NT_OS_C02",	"メモリー"	},
		{ "folder_oracle_NT_OS_C03",	"キャッシュ"	},
		{ "folder_oracle_NT_OS_C04",	"物理ディスク"	},
		{ "folder_oracle_NT_OS_C05",	"論理ディスク"	},
		{ "folder_oracle_NT_OS_C06",	"プロセス"	},
		{ "folder_oracle_NT_OS_C08",	"オブジェクト"	},
		{ "folder_oracle_NT_OS_C09",	"ページング・ファイル"	},
		{ "folder_oracle_NT_OS_C10",	"ネットワーク・インタフェース"	},
		{ "folder_oracle_NT_OS",		"Windows NT" },

// ORACLE_SOL
		{ "folder_oracle_SOL_C01",	"CPU使用率"	},
		{ "folder_oracle_SOL_C02",	"システム"	},
		{ "folder_oracle_SOL_C03",	"メモリー/スワップ"	},
		{ "folder_oracle_SOL_C04",	"I/O"	},
		{ "folder_oracle_SOL_C05",	"ファイル・システム"	},
		{ "folder_oracle_SOL_C06",	"ネットワーク"	},
		{ "folder_oracle_SOL_C07",	"プロセス"	},
		{ "folder_oracle_SOL",		"Solaris" }
	};
}
