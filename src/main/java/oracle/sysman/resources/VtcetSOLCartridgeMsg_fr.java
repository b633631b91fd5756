/*
 * Supplies French display strings for host monitoring metrics on Solaris, as a ListResourceBundle
 * keyed by digit strings. ResourceBundle.getBundle picks this class for a French locale because of
 * its _fr suffix. ListResourceBundle then calls getContents once, builds its lookup table from the
 * static contents array, and answers getString by exact key match. Keys not found here are looked
 * up in the parent bundle for the same base name. Eight-digit keys hold general labels and
 * threshold message patterns, and six-digit keys hold per-metric texts in groups of five.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are compared as whole strings, not as numbers. A key such as "010001" must be requested
 * with its leading zero: asking for "10001" finds nothing here, so the lookup goes on to the
 * parent bundle or ends in MissingResourceException.
 */
public class VtcetSOLCartridgeMsg_fr extends ListResourceBundle implements VtcetSOLCartridgeMsgID {
	/**
	 * Returns the shared static array itself. ListResourceBundle reads it only on the first lookup
	 * to fill its internal table, so later changes to the array's elements are not seen by
	 * getString or getObject once the bundle has loaded.
	 */
	public Object[][] getContents()  {  return contents;  }

	/**
	 * Each row must be a two-element {key, value} pair with a String key. ListResourceBundle casts
	 * element 0 to String and throws NullPointerException if a key or value is null. If a key
	 * appears twice, the later row replaces the earlier one. The trailing commas inside rows such
	 * as "040001" are legal Java and still give two elements. Per-metric keys end in 01 (name), 02
	 * (description), 05 (event-cleared text), 06 (category) and 07 (name with category). For
	 * example, "020101" gives "Block I/O Writes (#/s)" and "020106" gives "Système". The patterns
	 * under "10000004" and "10000005" take three arguments: MessageFormat.format with "A", "B" and
	 * 42 yields "A : la valeur actuelle de B est 42."
	 */
	static final Object contents[][] =  {
		{ "10000000",	"Solaris"									},
		{ "10000008",	"Instance(s)"								},

		{ "10000001",	"Seuil d'avertissement"						},
		{ "10000002",	"Seuil critique"							},
		{ "10000003",	"Nombre d'occurrences"						},

		{ "10000004",	"{0} : la valeur actuelle de {1} est {2}."	},
		{ "10000005",	"{0} : la valeur actuelle de {1} est {2}."	},

		{ "10000100",	""						},
		{ "10000101",	"UC du système hôte"	},
		{ "10000102",	"UC du système hôte"	},
		{ "10000103",	"Système"				},
		{ "10000104",	"Nom(s) de disque"		},
		{ "10000105",	"Nom(s) de système de fichiers"			},
		{ "10000106",	"Nom(s) de réseau"		},
		{ "10000107",	"Processus"				},
		{ "10000108",	"Hôte"					},
		{ "10000109",	"Hôte"					},


		{ "010001",		"User (%)"       },
		{ "010002",		"Durée de l'exécution en mode utilisateur." },
		{ "010005",		"Evénement User (%) effacé." },
		{ "010006",		"Utilisation de l'UC" },
		{ "010007",		"User (%) (utilisation de l'UC sous Solaris)" },

		{ "010101",		"Sys (%)" },
		{ "010102",		"Durée de l'exécution en mode système." },
		{ "010105",		"Evénement Sys (%) effacé." },
		{ "010106",		"Utilisation de l'UC" },
		{ "010107",		"Sys (%) (utilisation de l'UC sous Solaris)" },

		{ "010201",		"Idle (%)" },
		{ "010202",		"Temps d'inactivité lié à des processus en attente d'E/S de bloc." },
		{ "010205",		"Evénement Idle (%) effacé." },
		{ "010206",		"Utilisation de l'UC" },
		{ "010207",		"Idle (%) (utilisation de l'UC sous Solaris)" },

		{ "010301",		"Wait (%)" },
		{ "010302",		"Temps d'attente." },
		{ "010305",		"Evénement Wait (%) effacé." },
		{ "010306",		"Utilisation de l'UC" },
		{ "010307",		"Wait (%) (utilisation de l'UC sous Solaris)" },

		{ "020001",		"Block I/O Reads (#/s)" },
		{ "020002",		"Nombre de lectures du bloc physique par seconde." },
		{ "020005",		"Evénement Block I/O Reads (#/s) effacé." },
		{ "020006",		"Système" },
		{ "020007",		"Block I/O Reads (#/s) (système Solaris)" },

		{ "020101",		"Block I/O Writes (#/s)" },
		{ "020102",		"Nombre d'écritures sur le bloc physique par seconde." },
		{ "020105",		"Evénement Block I/O Writes (#/s) effacé." },
		{ "020106",		"Système" },
		{ "020107",		"Block I/O Writes (#/s) (système Solaris)" },

		{ "020201",		"Logical I/O Reads (#/s)" },
		{ "020202",		"Nombre de lectures du bloc logique par seconde." },
		{ "020205",		"Evénement Logical I/O Reads (#/s) effacé." },
		{ "020206",		"Système" },
		{ "020207",		"Logical I/O Reads (#/s) (système Solaris)" },

		{ "020301",		"Logical I/O Writes (#/s)" },
		{ "020302",		"Nombre d'écritures sur le bloc logique par seconde." },
		{ "020305",		"Evénement Logical I/O Writes (#/s) effacé." },
		{ "020306",		"Système" },
		{ "020307",		"Logical I/O Writes (#/s) (système Solaris)" },

		{ "020401",		"Physical I/O Reads (#/s)" },
		{ "020402",		"Nombre de lectures E/S RAW par seconde." },
		{ "020405",		"Evénement Physical I/O Reads (#/s) effacé." },
		{ "020406",		"Système" },
		{ "020407",		"Physical I/O Reads (#/s) (système Solaris)" },

		{ "020501",		"Physical I/O Writes (#/s)" },
		{ "020502",		"Nombre d'écritures E/S RAW par seconde." },
		{ "020505",		"Evénement Physical I/O Writes (#/s) effacé." },
		{ "020506",		"Système" },
		{ "020507",		"Physical I/O Writes (#/s) (système Solaris)" },

		{ "020601",		"System Interrupts (#/s)" },
		{ "020602",		"Nombre d'interruptions de l'unité par seconde." },
		{ "020605",		"Evénement System Interrupts (#/s) effacé." },
		{ "020606",		"Système" },
		{ "020607",		"System Interrupts (#/s) (système Solaris)" },

		{ "020701",		"System Calls (#/s)" },
		{ "020702",		"Nombre d'appels système par seconde." },
		{ "020705",		"Evénement System Calls (#/s) effacé." },
		{ "020706",		"Système" },
		{ "020707",		"System Calls (#/s) (système Solaris)" },

		{ "021001",		"System Call forks (#/s)" },
		{ "021002",		"Appels système de processus fork par seconde." },
		{ "021005",		"Evénement System Call forks (#/s) effacé." },
		{ "021006",		"Système" },
		{ "021007",		"System Call forks (#/s) (système Solaris)" },

		{ "021101",		"System Call vforks (#/s)" },
		{ "021102",		"Appels système vforks par seconde." },
		{ "021105",		"Evénement System Call vforks (#/s) effacé." },
		{ "021106",		"Système" },
		{ "021107",		"System Call vforks (#/s) (système Solaris)" },

		{ "021501",		"Page Ins (#/s)"							},
		{ "021502",		"Nombre d'entrées de pages par seconde."	},
		{ "021505",		"Evénement Page Ins (#/s) effacé"			},
		{ "021506",		"Système"									},
		{ "021507",		"Page Ins (#/s) (système Solaris)"			},

		{ "021601",		"Page Outs (#/s)"							},
		{ "021602",		"Nombre de sorties de pages par seconde."	},
		{ "021605",		"Evénement Page Outs (#/s) effacé"			},
		{ "021606",		"Système"									},
		{ "021607",		"Page Outs (#/s) (système Solaris)"			},

		{ "021701",		"Pages Paged In (#/s)"											},
		{ "021702",		"Nombre de pages transférées en mémoire, par seconde."			},
		{ "021705",		"Evénement Pages Paged In (#/s) effacé"							},
		{ "021706",		"Système"														},
		{ "021707",		"Pages Paged In (#/s) (système Solaris)"						},

		{ "021801",		"Pages Paged Out (#/s)"											},
		{ "021802",		"Nombre de pages transférées hors mémoire, par seconde."		},
		{ "021805",		"Evénement Pages Paged Out (#/s) effacé"						},
		{ "021806",		"Système"														},
		{ "021807",		"Pages Paged Out (#/s) (système Solaris)"						},

		{ "021901",		"HAT Faults"									},
		{ "021902",		"nombre d'erreurs de page mineures, par seconde, via hat_fault()"},
		{ "021905",		"Evénement HAT Faults effacé."					},
		{ "021906",		"Système"										},
		{ "021907",		"HAT Faults (système Solaris)"					},

		{ "022001",		"AS Faults"									},
		{ "022002",		"nombre d'erreurs de page mineures, par seconde, via as_fault()"},
		{ "022005",		"Evénement AS Faults effacé."				},
		{ "022006",		"Système"									},
		{ "022007",		"AS Faults (système Solaris)"				},

		{ "022101",		"Maj Faults"									},
		{ "022102",		"nombre de fautes de page majeures par seconde"	},
		{ "022105",		"Evénement Maj Faults effacé."					},
		{ "022106",		"Système"										},
		{ "022107",		"Maj Faults (système Solaris)"					},

		{ "022201",		"COW Faults"										},
		{ "022202",		"nombre d'erreurs de copie-sur-écriture par seconde"},
		{ "022205",		"Evénement COW Faults effacé."						},
		{ "022206",		"Système"											},
		{ "022207",		"COW Faults (système Solaris)"						},

		{ "022301",		"Prot Faults"									},
		{ "022302",		"nombre d'erreurs de protection par seconde" },
		{ "022305",		"Evénement Prot Faults effacé."					},
		{ "022306",		"Système"										},
		{ "022307",		"Prot Faults (système Solaris)"					},

		{ "030001",		"Free Memory (KB)"											},
		{ "030002",		"Taille de la liste d'espaces libres (Ko)."					},
		{ "030005",		"Evénement Free Memory (KB) effacé."						},
		{ "030006",		"Mémoire/Swap"												},
		{ "030007",		"Free Memory (KB) (mémoire/swap Solaris)"					},
		{ "030101",		"Available Swap (KB)"										},
		{ "030102",		"Quantité d'espace de swap actuellement disponible (Ko)."	},
		{ "030105",		"Evénement Available Swap (KB) effacé."						},
		{ "030106",		"Mémoire/Swap"												},
		{ "030107",		"Available Swap (KB) (mémoire/swap Solaris)"				},
		{ "030201",		"Run Queue"					},
		{ "030202",		"Nombre de processus exécutables."},
		{ "030205",		"Evénement Run Queue effacé."},
		{ "030206",		"Mémoire/Swap"},
		{ "030207",		"Run Queue (mémoire/swap Solaris)"},

		{ "030301",		"Waiting"					},
		{ "030302",		"Travaux en attente d'E/S."	},
		{ "030305",		"Evénement Waiting effacé."	},
		{ "030306",		"Mémoire/Swap"				},
		{ "030307",		"Waiting (mémoire/swap Solaris)"},

		{ "030401",		"Swap Queue"									},
		{ "030402",		"Nombre de processus placés en mémoire de swap."},
		{ "030405",		"Evénement Swap Queue effacé."					},
		{ "030406",		"Mémoire/Swap"									},
		{ "030407",		"Swap Queue (mémoire/swap Solaris)"				},

		{ "030501",		"Free Memory (%)"										},
		{ "030502",		"Mémoire physique libre, en pourcentage."				},
		{ "030505",		"Evénement Free Memory (%) effacé."						},
		{ "030506",		"Mémoire/Swap"											},
		{ "030507",		"Free Memory (%) (mémoire/swap Solaris)"				},

		{ "040001",		"Reads (#/sec)",				},
		{ "040002",		"Nombre de lectures par seconde."},
		{ "040005",		"Evénement Reads (#/sec) effacé."},
		{ "040006",		"E/S"},
		{ "040007",		"Reads (#/sec) (E/S sous Solaris)"},

		{ "040101",		"Writes (#/sec)",				},
		{ "040102",		"Nombre d'écritures par seconde."},
		{ "040105",		"Evénement Writes (#/sec) effacé."},
		{ "040106",		"E/S"},
		{ "040107",		"Writes (#/sec) (E/S sous Solaris)"},

		{ "040201",		"Read Throughput",									},
		{ "040202",		"Nombre de kilo-octets lus par seconde."			},
		{ "040205",		"Evénement Read Throughput effacé."					},
		{ "040206",		"E/S"												},
		{ "040207",		"Read Throughput (E/S sous Solaris)"				},

		{ "040301",		"Write Throughput",								},
		{ "040302",		"Nombre de kilo-octets écrits par seconde."},
		{ "040305",		"Evénement Write Throughput effacé."},
		{ "040306",		"E/S"},
		{ "040307",		"Write Throughput (E/S sous Solaris)"},

		{ "040401",		"Average Service Time (ms)",						},
		{ "040402",		"Durée moyenne du service, en millisecondes",			},
		{ "040405",		"Evénement Average Service Time (ms) effacé.",			},
		{ "040406",		"E/S",													},
		{ "040407",		"Average Service Time (ms) (E/S sous Solaris)",				},

		{ "050101",		"Used (KB)",													},
		{ "050102",		"Quantité d'espace allouée aux fichiers existants (en Ko).",	},
		{ "050105",		"Evénement Used (KB) effacé.",									},
		{ "050106",		"Système de fichiers",											},
		{ "050107",		"Used (KB) (système de fichiers Solaris)",							},

		{ "050201",		"Available (KB)",												},
		{ "050202",		"Quantité d'espace disponible pour la création de nouveaux fichiers par les utilisateurs sans privilèges (en Ko)." },
		{ "050205",		"Evénement Available (KB) effacé.",								},
		{ "050206",		"Système de fichiers",											},
		{ "050207",		"Available (KB) (système de fichiers Solaris)",							},


		{ "050301",		"Utilized (%)",										},
		{ "050302",		"Pourcentage d'espace normalement disponible et actuellement alloué à tous les fichiers du système de fichiers.",},
		{ "050305",		"Evénement Utilized (%) effacé.",					},
		{ "050306",		"Système de fichiers",								},
		{ "050307",		"Utilized (%) (système de fichiers Solaris)",		},

		{ "060001",		"Incoming Packets (#/s)",						},
		{ "060002",		"Nombre de paquets reçus par seconde."			},
		{ "060005",		"Evénement Incoming Packets (#/s) effacé."		},
		{ "060006",		"Réseau"										},
		{ "060007",		"Incoming Packets (#/s) (réseau Solaris)"		},

		{ "060101",		"Outgoing Packets (#/s)",						},
		{ "060102",		"Nombre de paquets envoyés par seconde."		},
		{ "060105",		"Evénement Outgoing Packets (#/s) effacé."		},
		{ "060106",		"Réseau"										},
		{ "060107",		"Outgoing Packets (#/s) (réseau Solaris)"		},

		{ "060201",		"Incoming Errors (#/s)",						},
		{ "060202",		"Nombre d'erreurs d'entrée par seconde."},
		{ "060205",		"Evénement Incoming Errors (#/s) effacé."},
		{ "060206",		"Réseau"},
		{ "060207",		"Incoming Errors (#/s) (réseau Solaris)"},

		{ "060301",		"Outgoing Errors (#/s)",						},
		{ "060302",		"Nombre d'erreurs de sortie par seconde."			},
		{ "060305",		"Evénement Outgoing Errors (#/s) effacé."			},
		{ "060306",		"Réseau"										},
		{ "060307",		"Outgoing Errors (#/s) (réseau Solaris)"		},

		{ "060401",		"Collisions (#/s)",						},
		{ "060402",		"Nombre de collisions par seconde."},
		{ "060405",		"Evénement Collisions (#/s) effacé."},
		{ "060406",		"Réseau"},
		{ "060407",		"Collisions (#/s) (réseau Solaris)"},

		{ "070401",		"Threads",			},
		{ "070402",		"Nombre de lwps dans le processus."	},
		{ "070405",		"Evénement Threads effacé."			},
		{ "070406",		"Processus"							},
		{ "070407",		"Threads (processus Solaris)"		},

		{ "070501",		"User Time (%)",					},
		{ "070502",		"Temps UC au niveau utilisateur, en pourcentage."	},
		{ "070505",		"Evénement User Time (%) effacé."	},
		{ "070506",		"Processus"							},
		{ "070507",		"User Time (%) (processus Solaris)"	},

		{ "070601",		"System Time (%)",					},
		{ "070602",		"Temps UC d'appel système en pourcentage."		},
		{ "070605",		"Evénement System Time (%) effacé."	},
		{ "070606",		"Processus"							},
		{ "070607",		"System Time (%) (processus Solaris)"	},

		{ "070801",		"Virtual Size (KB)",						},
		{ "070802",		"Taille totale du processus dans la mémoire virtuelle, en kilo-octets."},
		{ "070805",		"Evénement Virtual Size (KB) effacé."},
		{ "070806",		"Processus"},
		{ "070807",		"Virtual Size (KB) (processus Solaris)"	},

		{ "070901",		"Resident Size (KB)",																			},
		{ "070902",		"Taille résidente définie du processus, en kilo-octets.",										},
		{ "070905",		"Evénement Resident Size (KB) effacé.",															},
		{ "070906",		"Processus",																					},
		{ "070907",		"Resident Size (KB) (processus Solaris)",														},

		{ "071001",		"Percent Memory Used",																			},
		{ "071002",		"Rapport entre la taille résidente définie du processus et la mémoire physique de l'ordinateur, exprimé en pourcentage.",										},
		{ "071005",		"Evénement Percent Memory Used effacé.",															},
		{ "071006",		"Processus",																					},
		{ "071007",		"Percent Memory Used (processus Solaris)",   													},

		{ "080301",		"Average Response Time (ms)",								},
		{ "080302",		"Temps de réponse moyen sur tous les disques, en millisecondes.",},
		{ "080305",		"Evénement Average Response Time (ms) effacé.",},
		{ "080306",		"E/S",},
		{ "080307",		"Average Response Time (ms) (E/S Solaris)",},

		{ "090401",		"CPU Utilization (%)",										},
		{ "090402",		"Utilisation de l'UC (moyenne de tous les processeurs sur les systèmes multiprocesseurs).",},
		{ "090405",		"Evénement CPU Utilization (%) effacé.",},
		{ "090406",		"Utilisation de l'UC",},
		{ "090407",		"CPU Utilization (%) (utilisation de l'UC Solaris)",},



	};
}
