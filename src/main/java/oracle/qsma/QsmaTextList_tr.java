/*
 * Supplies the Turkish text for QSM error codes and QSMA report and progress keys to Java's
 * ResourceBundle lookup. A single static two-column table pairs each key string with its text, and
 * getContents hands that table to ListResourceBundle, which answers lookups from it. A few entries
 * are built with StringBuffer when the class loads, so they end with the platform line separator
 * read once from the line.separator system property. The texts carry numbered placeholders such as
 * {0}, {1} and {4}, which this class leaves unfilled.
 */
package oracle.qsma;

import java.util.ListResourceBundle;

/**
 * The _tr suffix on the base name lets ResourceBundle.getBundle pick this class for a Turkish
 * locale through its standard candidate-name search. Lookups go through ListResourceBundle, which
 * reads the pairs from getContents into a key map. If a key appears twice, only its last text
 * survives, and a null key or value fails there with NullPointerException. Several different keys
 * share the same text, for example QSMA-TITLE_01 and QSMA-TITLE_10, or QSMA-TEXT_45 and
 * QSMA-TEXT_48. Every row must hold exactly two elements, the key first and the text second.
 */
public class QsmaTextList_tr extends ListResourceBundle
{
  // ----------------------------------------------------------------------------
  // newline stuff ...
  // ----------------------------------------------------------------------------
  private static final String NEWLINE      = System.getProperty( "line.separator");
  /**
   * The Java literal "\\n" holds two characters, a backslash and the letter n, not a line break.
   * NEWLINE above holds whatever line.separator gives at class load, for example "\r\n" on Windows
   * or "\n" on Unix-like systems. ORA-30479 and QSM-00599 end with one such separator, QSM-00582
   * with two, and QSM-00561 and QSM-00563 with four each, because each append(NEWLINE) adds one
   * separator.
   */
  private static final String HTML_NEWLINE = "\\n";

  // ----------------------------------------------------------------------------
  // contents
  // ----------------------------------------------------------------------------
  static final Object [] [] contents = {
      // ------------------------------------------------------------------------
      // qsm
      // ------------------------------------------------------------------------
      { "ORA-30479",  new StringBuffer( "Özet Danışmanı hatası {0}"          ).append( NEWLINE ).toString() },
      // ------------------------------------------------------------------------
      { "QSM-00550",  "filter öğe türü {0} gerekli veriyi içermiyor"          },
      { "QSM-00551",  "{0} dosyası bulunamadı"                                },
      { "QSM-00552",  "çalışma kaynağı tanımlı değil veya tanınmıyor"         },
      { "QSM-00553",  "{0} filtre öğesinin dize değerinin maksimum uzunluğu {1} karakter" },
      { "QSM-00554",  "gerekli tablo adı sağlanmadı"                          },
      { "QSM-00555",  "{0} tablosuna erişilemiyor veya tablo yok"             },
      { "QSM-00556",  "{0} dosyası açılamadı"                                 },
      { "QSM-00557",  "{0} adlı sahibe erişilemiyor veya sahip yok"           },
      { "QSM-00558",  "{0} dosyası okunurken bir hata oluştu"                 },
      { "QSM-00559",  "belirlenen çalışma no için zaten bir iş yükü var"      },
      { "QSM-00560",  "{0} karakteri geçersiz - satır {1} sütun {2}"          },
      // ------------------------------------------------------------------------
      { "QSM-00561",  new StringBuffer( "{1}. satır {2}. sütunda {0} bulundu. Bu öğelerden biri bekleniyor:{3}" )
                          .append( NEWLINE )
                          .append( NEWLINE )
                          .append( ""      )
                          .append( NEWLINE )
                          .append( NEWLINE )
                          .toString() },
      // ------------------------------------------------------------------------
      { "QSM-00562",  "istenen Danışman görevi bulunamadı"                    },
      // ------------------------------------------------------------------------
      { "QSM-00563",  new StringBuffer( "{0} değeri, {1} satırında, {2} sütununda, {4} dosyasında bulundu. Bu öğelerden biri bekleniyor:{3}" )
                          .append( NEWLINE )
                          .append( NEWLINE )
                          .append( ""      )
                          .append( NEWLINE )
                          .append( NEWLINE )
                          .toString() },
      // ------------------------------------------------------------------------
      { "QSM-00564",  "dahili sözdizimi hatası oluştu: {1}{1}{0}"             },
      { "QSM-00565",  "{0} değeri, {1} doğrulaması sırasında {2} satırında, {3} sütununda bulunamadı" },
      { "QSM-00566",  "{0} değeri, {1} doğrulaması sırasında {2} satırında, {3} sütununda belirsiz " },
      { "QSM-00567",  "bir çalıştırma zamanı hatası oluştu: {0}"              },
      { "QSM-00568",  "dosya sonu ile karşılaşıldı"                            },
      { "QSM-00569",  "gerekli {0} sütunu {1} tablosunda bulunamadı"          },
      // ------------------------------------------------------------------------
      { "QSM-00570",  "iş hatayla bitti. Statü değişikliklerine izin verilmez." },
      { "QSM-00571",  "iş zaten tamamlandı. Statü değişiklikleri gereksiz"    },
      // ------------------------------------------------------------------------
      { "QSM-00572",  "veri havuzu bağlantısı kurulmadı"                      },
      { "QSM-00573",  "{0} tarih değeri, 'DD/MM/YYYY HH24:MI:SS\" veya 'DD/MM/YYYY' biçiminde olmalı" },
      { "QSM-00574",  "{0} dosyasına güvenlik ihlali nedeniyle erişilemedi"   },
      { "QSM-00575",  "{0} dizesi sayıya dönüştürülemiyor"                    },
      { "QSM-00576",  "{0} şemasında kullanılabilir bir Oracle Trace koleksiyonu bulunamadı" },
      { "QSM-00577",  "geçerli işlem kullanıcı tarafından iptal edildi"       },
      { "QSM-00578",  "{0} belirleme kullanılarak geçici bir dosya oluşturulamıyor." },
      { "QSM-00579",  "iş zaten tamamlandı. İptal edilmesi gereksiz"          },
      { "QSM-00580",  "iş hatalı sonuçlandı. İptal edilemez"                   },
      { "QSM-00581",  "Dahili hata: {0}: {1}"                                 },
      { "QSM-00582",  new StringBuffer( "bir veritabanı hatası oluştu.{0}" )
                          .append( NEWLINE )
                          .append( NEWLINE )
                          .toString() },
      // ------------------------------------------------------------------------
      { "QSM-00583",  "{0} filtre öğe türü geçersiz"                           },
      // ------------------------------------------------------------------------
      { "QSM-00584",  "{0} adlı kullanıcı SQL önbelleğine erişemez"            },
      { "QSM-00585",  "iş yükü no {0} için iş yükü bulunamadı"                },
      { "QSM-00586",  "filtre no {0} için filtre bulunamadı"                  },
      { "QSM-00587",  "çalıştırma no {0} için analiz verileri bulunamadı"     },
      { "QSM-00588",  "geçerli kullanıcının istediği, sahibi {0} adlı kullanıcı olan iş yüküne erişme ayrıcalığı yok" },
      { "QSM-00589",  "geçerli kullanıcının istediği, sahibi {0} adlı kullanıcı olan iş yükü filtresine erişme ayrıcalığı yok" },
      { "QSM-00590",  "geçerli kullanıcının istediği, sahibi {0} adlı kullanıcı olan Danışman öğelerine erişme ayrıcalığı yok" },
      { "QSM-00591",  "belirlenen rapor stili {0} bulunamadı"                 },
      { "QSM-00592",  "belirlenen rapor alanı {0} zaten var"                  },
      { "QSM-00593",  "belirlenen rapor alanı {0} bulunamadı"                 },
      { "QSM-00594",  "belirlenen numara başka bir kullanıcı tarafından zaten kullanılıyor" },
      { "QSM-00595",  "belirlenen kimlik numarası bir Danışman {0} nesnesi tarafından kullanılıyor, bu yüzden bu işlem için kullanılamaz" },
      { "QSM-00596",  "bir kimlik numarası NULL veya sıfır olamaz"            },
      { "QSM-00597",  "{0} değeri, {1} satırında, {2} sütununda bulundu"      },
      { "QSM-00598",  "{0} filtre öğesinin minimum aralık değeri, maksimum aralık değerinden büyük" },
      // ------------------------------------------------------------------------
      { "QSM-00599",  new StringBuffer( "sağlanan iş yükü filtresi istenen iş yükü işlemi için desteklenmeyen öğeler içeriyor:{0}" )
                          .append( NEWLINE )
                          .toString() },
      // ------------------------------------------------------------------------
      { "QSM-00600",  "{0} kimlik numarası, geçerli kullanıcı için geçerli bir Özet Danışmanı çalıştırma veya iş yükü numarası değil" },
      { "QSM-00601",  "Özet Danışmanı detay raporunun {0} işaret değeri geçersiz" },
      { "QSM-00602",  "{0} filtre öğesi geçersiz bir ad listesi içeriyor: {1}" },
      { "QSM-00603",  "{0} anahtar sözcüğüyle başlayan SQL deyimi satır {1}, sütun {2} konumunda desteklenmiyor" },
      // ------------------------------------------------------------------------
      // qsma
      // ------------------------------------------------------------------------
      { "QSMA-1001",  "İş yükü bağımlılıkları toplanıyor"                      },
      { "QSMA-1002",  "Taranan bağımlılık: {0}"                               },
      { "QSMA-1003",  "Taranan yönerge: {0}"                                  },
      { "QSMA-1004",  "İşlenen yönergeler: Taranan: {0} Kaydedilen: {1}"      },
      { "QSMA-1005",  "İş yükü yönergeleri toplanıyor"                        },
      { "QSMA-1006",  "Oracle SQL önbelleğinden danışman iş yükü toplanıyor"  },
      { "QSMA-1007",  "{0} kullanıcı tablosundan danışman iş yükü toplanıyor"  },
      { "QSMA-1008",  "Eski iş yükü bilgileri temizleniyor"                   },
      { "QSMA-1009",  "devam>"                                                },
      { "QSMA-1010",  "tablo"                                                 },
      { "QSMA-1011",  "sql yönergesi "                                        },
      { "QSMA-1012",  "sütun"                                                 },
      { "QSMA-1013",  "Orace Trace'den danışman iş yükü toplanıyor"           },
      { "QSMA-1014",  "en iyi hale getirme ipucu"                             },
      // ------------------------------------------------------------------------
      { "QSMA-1100",  ""                                                      },
      { "QSMA-1101",  "SQL Önbellek koleksiyonu"                              },
      { "QSMA-1102",  "Kullanıcı tablosu koleksiyonu"                         },
      { "QSMA-1103",  "Oracle Trace koleksiyonu"                              },
      { "QSMA-1104",  "Filtre yaratıldı"                                      },
      { "QSMA-1105",  "Çalışma detayları yazılıyor"                           },
      { "QSMA-1106",  "Çalışma sorgusu detayları yazılıyor"                   },
      { "QSMA-1107",  "Çalışma filtresi detayları yazılıyor"                  },
      { "QSMA-1108",  "Etkinlik kütüğü detayları yazılıyor"                   },
      { "QSMA-1109",  "Etkinlik günlüğü detayları yazılıyor"                  },
      { "QSMA-1110",  "Materyalleştirilmiş görünüm önerileri yazılıyor"       },
      { "QSMA-1111",  "Materyalleştirilmiş görünüm kullanımı yazılıyor"       },
      { "QSMA-1112",  "SQL analiz yöneticisi detayları yazılıyor"             },
      { "QSMA-1113",  "Özet Danışmanı Detay Raporu"                           },
      { "QSMA-1114",  "Özet Danışmanı Öneri Dosyası"                          },
      // ------------------------------------------------------------------------
      { "QSMA-1200",  "Yönerge \"from$_subquery\" nedeniyle reddedildi"       },
      { "QSMA-1201",  "Geçersiz bir fiil nedeniyle yönerge reddedildi"        },
      { "QSMA-1202",  "Geçersiz tablolar nedeniyle yönerge reddedildi"        },
      { "QSMA-1203",  "Asallık filtresi nedeniyle yönerge reddedildi"         },
      { "QSMA-1204",  "Sıklık filtresi nedeniyle yönerge reddedildi"          },
      { "QSMA-1205",  "Yanıt süresi filtresi nedeniyle yönerge reddedildi"    },
      { "QSMA-1206",  "Eksik sahip verisi nedeniyle yönerge reddedildi"       },
      // ------------------------------------------------------------------------
      { "QSMA-PRODUCT_01",  "Oracle Özet Danışmanı 9i - Üretim"               },
      { "QSMA-TITLE_01",    "Özet Danışmanı Detay Raporu"                     },
      { "QSMA-TITLE_02",    "İş Yükü Filtre Detayları"                         },
      { "QSMA-TITLE_03",    "İş Yükü Koleksiyonu Detayları"                    },
      { "QSMA-TITLE_04",    "İş Yükü Sorgu Detayları"                          },
      { "QSMA-TITLE_05",    "Sql Analiz Yöneticisi Detayları"                  },
      { "QSMA-TITLE_06",    "Materyalleştirilmiş Görünüm Önerileri"           },
      { "QSMA-TITLE_07",    "Analiz Raporu"                                   },
      { "QSMA-TITLE_08",    "Etkinlik Kütüğü Detayları"                       },
      { "QSMA-TITLE_09",    "Etkinlik Günlüğü Detayları"                      },
      { "QSMA-TITLE_10",    "Özet Danışmanı Detay Raporu"                     },
      { "QSMA-TITLE_11",    "Materyalleştirilmiş Görünüm Kullanımı"           },
      { "QSMA-TITLE_12",    "Özet Danışmanı Detay Raporu Yardım"              },
      { "QSMA-TITLE_13",    "Genel Bakış"                                     },
      // ------------------------------------------------------------------------
      { "QSMA-TOC",  "İçindekiler"                                            },
      { "QSMA-HELP",  "Yardım"                                                },
      { "QSMA-HOME",  "Rapor Giriş Sayfası"                                   },
      { "QSMA-PAGEFORMAT", "Sayfa {0}"                                        },
      // ------------------------------------------------------------------------
      // report stuff
      // ------------------------------------------------------------------------
      { "QSMA-TEXT_01",  "Kullanıcı:"                                         },
      { "QSMA-TEXT_02",  "Tablo Adı"                                          },
      { "QSMA-TEXT_03",  "Yanıt Süresi"                                       },
      { "QSMA-TEXT_04",  "Sıklık"                                             },
      { "QSMA-TEXT_05",  "Öncelik"                                            },
      { "QSMA-TEXT_06",  "Kullanıcı Adı"                                      },
      { "QSMA-TEXT_07",  "Uygulama"                                           },
      { "QSMA-TEXT_08",  "Filtre"                                             },
      { "QSMA-TEXT_09",  "Parametre 1 değeri {0}"                             },
      { "QSMA-TEXT_10",  "Tür"                                                },
      { "QSMA-TEXT_11",  "Parametre 1 <= {0}"                                 },
      { "QSMA-TEXT_12",  "Parametre 1"                                        },
      { "QSMA-TEXT_13",  "Parametre 2"                                        },
      { "QSMA-TEXT_14",  "Seçim Kuralı"                                       },
      { "QSMA-TEXT_15",  "Filtre Öğesi Türü"                                  },
      { "QSMA-TEXT_16",  "Rapor seçimi:"                                      },
      { "QSMA-TEXT_17",  "{0} >= Parametre 1"                                 },
      { "QSMA-TEXT_18",  "Son Kullanım"                                       },
      { "QSMA-TEXT_19",  "Koleksiyon"                                         },
      { "QSMA-TEXT_20",  "Sorgu"                                              },
      { "QSMA-TEXT_21",  "No"                                                 },
      { "QSMA-TEXT_22",  "Başlangıç Tarihi"                                   },
      { "QSMA-TEXT_23",  "Bitiş Tarihi"                                       },
      { "QSMA-TEXT_24",  "Statü"                                              },
      { "QSMA-TEXT_25",  "Son mesaj"                                          },
      { "QSMA-TEXT_26",  "Hata Kodu"                                          },
      { "QSMA-TEXT_27",  "Tarih"                                              },
      { "QSMA-TEXT_28",  "Tür"                                                },
      { "QSMA-TEXT_29",  "Metin"                                              },
      { "QSMA-TEXT_30",  "Tehlikeli hata"                                     },
      { "QSMA-TEXT_31",  "İstisna"                                            },
      { "QSMA-TEXT_32",  "Hata Ayıklama"                                      },
      { "QSMA-TEXT_33",  "Tasarım"                                            },
      { "QSMA-TEXT_34",  "Bilgi"                                              },
      { "QSMA-TEXT_35",  "*"                                                  },
      { "QSMA-TEXT_36",  "SQL Deyimi"                                         },
      { "QSMA-TEXT_37",  "MView Adı"                                          },
      { "QSMA-TEXT_38",  "Eylem"                                              },
      { "QSMA-TEXT_39",  "Depolama"                                           },
      { "QSMA-TEXT_40",  "Kar"                                                },
      { "QSMA-TEXT_41",  "Kazanç Oranı"                                       },
      { "QSMA-TEXT_42",  "Raporlanacak veri yok"                              },
      { "QSMA-TEXT_43",  "Tüm kayıtlar"                                       },
      { "QSMA-TEXT_44",  "Kimlik numarasına göre"                             },
      { "QSMA-TEXT_45",  "Gerçek Tablolar"                                    },
      { "QSMA-TEXT_46",  "Gruplandırma Düzeyleri"                             },
      { "QSMA-TEXT_47",  "Sayı"                                               },
      { "QSMA-TEXT_48",  "Gerçek Tablolar"                                    },
      { "QSMA-TEXT_49",  "Gruplandırma Düzeyleri"                             },
      { "QSMA-TEXT_50",  "{0} <= Parametre 2"                                 },
      { "QSMA-TEXT_51",  "Tüm değerler eşleşiyor"                             },
      { "QSMA-TEXT_52",  "Sıralama"                                           },
      { "QSMA-TEXT_53",  "Kazanç"                                             },
      { "QSMA-TEXT_54",  "Asallık "                                           },
      { "QSMA-TEXT_55",  "Sonuç Boyutu"                                       },
      { "QSMA-TEXT_56",  "Bölüm {0} / {1}"                                    },
      { "QSMA-TEXT_57",  "bayt"                                               },
      { "QSMA-TEXT_58",  "Öneri Genel Bakış"                                  },
      { "QSMA-TEXT_59",  "Öneri Detayları"                                    },
      { "QSMA-TEXT_60",  "Diğer"                                              },
      { "QSMA-TEXT_61",  "Özet Danışmanı Öneri Dosyası"                       },
      { "QSMA-TEXT_62",  "Öneriler - çalıştırma kimlik no"                    },
      // ------------------------------------------------------------------------
      { "QSMA-HELP_01",  "Tür, veri havuzuna kaydedilmiş belirli Danışman etkinliklerini tanımlar. Değeri UNUSED anahtar sözcüğü ise danışman etkinliği yürütülmemiştir ve giriş geçici bir yer tutucu olarak kabul edilir." },
      { "QSMA-HELP_02",  "Kimlik numarası Danışman etkinliğine atanan benzersiz tanıtıcı numarayı gösterir." },
      { "QSMA-HELP_03",  "Filtre numarası, Danışman etkinliği sırasında hedef SQL deyimlerini arındırmak için kullanılan isteğe bağlı bir iş yükü filtresini gösterir." },
      { "QSMA-HELP_04",  "Statü, Danışman etkinliğinin geçerli durumunu gösterir. Bu değer görüntülenerek herhangi bir etkinliğin hatasız tamamlanıp tamamlanmadığı belirlenebilir." },
      { "QSMA-HELP_05",  "Başlangıç Tarihi, Danışman etkinliğinin başlatıldığı gerçek tarih ve saati gösterir." },
      { "QSMA-HELP_06",  "Bitiş Tarihi, Danışman etkinliğinin bitirildiği gerçek tarih ve saati gösterir." },
      { "QSMA-HELP_07",  "Hata Kodu, hatasız tamamlanma zamanından önce sona eren bir etkinliğine atanan Oracle hata kodunu gösterir." },
      { "QSMA-HELP_08",  "Son Mesaj, Danışman etkinliği tarafından, etkinlik bitmeden önce kaydedilen son statüyü gösterir. Etkinlik hata ile sonlandıysa, mesaj bir Oracle hata mesajı olur." },
      { "QSMA-HELP_09",  "Tarih, Danışman'ın günlük girişi kaydettiği zamanı gösterir." },
      { "QSMA-HELP_10",  "Tür, günlük girişini aşağıdaki kategorilere göre sınıflandırır: İstisna, Tasarım, Bilgi veya Hata Ayıklama" },
      { "QSMA-HELP_11",  "Metin alanı, kaydedilen metni gösterir.  " },
      { "QSMA-HELP_12",  "Filtre numarası fitre grubuna atanan benzersiz tanıtıcı numarayı gösterir. Bir filtre grubu, iş yükünü arıtmak için kullanılan 1 ile 10 adet filtre öğesi içerebilir." },
      { "QSMA-HELP_13",  "Filtre Öğesi Türü, bir iş yüküne uygulanacak olan belirli bir filtre türünü gösterir. Kural olarak, öğe türlerinin filtre grubuna özel olması gerekir." },
      { "QSMA-HELP_14",  "Seçim Kuralı, filtre öğesindeki verilerin iş yükünü arıtmada kullanılma yöntemini anlatır." },
      { "QSMA-HELP_15",  "Parametre 1 değeri seçim kuralının kullandığı verileri içerir. Parametre 2 de kullanılıyorsa, geçerli değer aralık testinin alt sınırı olur; aksi halde değer eşitlik testi için kullanılır." },
      { "QSMA-HELP_16",  "Parametre 2 değeri seçim kuralının kullandığı verileri içerir. Parametre 2, sadece aralık testinin üst sınırı olarak kullanılır." },
      { "QSMA-HELP_17",  "Tablo değeri, iş yükü SQL deyimleri tarafından başvurulan ayrıntılı SQL tablosu adını içerir." },
      { "QSMA-HELP_18",  "Yanıt değeri, sorguyu yürütmek için gerekli saniye sayısını gösterir." },
      { "QSMA-HELP_19",  "Sıklık değeri, sorgunun kaç kez yürütüldüğünü gösterir." },
      { "QSMA-HELP_20",  "Öncelik, belirli bir sorgunun kullanıcının girdiği sıralamasını gösterir. Değerler 1 ile 10 arasındadır (1 olası en alt sıralamadır)." },
      { "QSMA-HELP_21",  "Son Kullanım değeri, sorgunun en son yürütüldüğü tarih ve saattir." },
      { "QSMA-HELP_22",  "Kullanıcı Adı değeri, sorguyu yürütenin Oracle kullanıcı adını içerir." },
      { "QSMA-HELP_23",  "Uygulama değeri, yürütülen sorgunun esas kaynağını içerir. Esas kaynak yoksa iş yükü koleksiyonu kaynağı kullanılır." },
      { "QSMA-HELP_24",  "Koleksiyon değeri, özgün iş yükü koleksiyonunun kimlik numarasıdır." },
      { "QSMA-HELP_25",  "Sorgu değeri, sorguya verilen benzersiz tanıtıcı numaradır." },
      { "QSMA-HELP_26",  "SQL Deyimi, iş yükü koleksiyonu işlemi sırasında kaydedilen sorgunun tam açık halidir." },
      { "QSMA-HELP_27",  "Yardım yok" },
      { "QSMA-HELP_28",  "Yıldız işareti, kullanılmayan bir veri öğesini belirtir. Danışman etkinliği geçerli satırı işlediğinde bu sütunu verdiği kararlarda gözönüne almaz." },
      // ------------------------------------------------------------------------
      { "QSMA-HELP_29",  "Bu bölüm geçerli kullanıcının yürütmüş olduğu çeşitli Danışman etkinliklerini anlatır. Etkinlikler iş yükü filtresi bakımını, iş yükü koleksiyonlarını ve analiz işlemlerini içerir." },
      { "QSMA-HELP_30",  "Bu bölüm kaydedilen verileri açıklar. Günlük, Danışman'ın işlem sırasında ilgi alanına giren etkinlikleri kaydetmesini sağlayan bir yöntemdir." },
      { "QSMA-HELP_31",  "Bu bölüm geçerli kullanıcının tanımladığı filtreleri açıklar. Filtre, hedef iş yükünü arıtan bir dizi kuraldır. Filtreler iş yükü toplama zamanında veya analiz zamanında uygulanabilir." },
      { "QSMA-HELP_32",  "Bu bölüm geçerli kullanıcının çeşirtli iş yükü koleksiyonlarını açıklar. Bir koleksiyon en az bir iş yükü kaynağının, isteğe bağlı filtreler uygulandıktan sonraki haliyle tüm SQL sorgularını içerir." },
      { "QSMA-HELP_33",  "Bu bölüm bir iş yükü koleksiyonunun gerçek iş yükü sorgularını gösterir. Sorgular görüntü alanına sığacak şekilde yeniden formatlanır." },
      { "QSMA-HELP_34",  "Açıklama yok" },
      // ------------------------------------------------------------------------
      { "QSMA-HELP_35",  "Bu bölüm Danışman analiz oturumları ile ilgili detaylı bilgi içerir. Bu bölüm yeni materyalleştirilmiş görünümlerin oluşturulması ile bunların uygun olmayan veya masraflı olanlarının kaldırılması hakkında öneriler sunar." },
      { "QSMA-HELP_36",  "Kimlik numarası Danışman analiz etkinliğine atanan benzersiz tanıtıcı numarayı gösterir." },
      { "QSMA-HELP_37",  "MView adı, gerçekleşen görünümün, önerilen eylem RETAIN veya DROP ise sahibini ve görünümün adını içerir." },
      { "QSMA-HELP_38",  "Eylem değeri, Danışman'ın salık verdiği gerçek öneri eylemidir." },
      { "QSMA-HELP_39",  "Depolama değeri, materyalleştirilmiş görünümün bayt cinsinden gerçek veya tahmini depolama gereksinimlerini gösterir." },
      { "QSMA-HELP_40",  "Kar değeri, bu öneriyi uygulamaya koymakla performansta elde edilmesi beklenen artışlı iyileşmedir. İyileşme başlangıç konumuna göredir ve önceki tüm önerilerin uygulamaya konduğunu varsayar." },
      { "QSMA-HELP_41",  "Kazanç Oranı, performanstaki artışlı iyileşmenin materyalleştirilmiş görünümün boyutuna oranıdır." },
      { "QSMA-HELP_42",  "Bu bölüm Danışman'ın mevcut materyalleştirilmiş görünümlerde yaptığı değerlendirmenin sonuçlarını anlatır." },
      { "QSMA-HELP_43",  "Veri Tabloları değeri, yapılandırılmış önerilerin ayrıntılı tablo adlarının virgülle ayrılmış bir listesidir." },
      { "QSMA-HELP_44",  "MView adı, mevcut materyalleştirilmiş görünümün ayrıntılı adıdır." },
      { "QSMA-HELP_45",  "Sıralama değeri, materyalleştirilmiş görünümün göreli değeridir." },
      { "QSMA-HELP_46",  "Depolama değeri, materyalleştirilmiş görünümün bayt cinsinden geçerli boyutunu gösterir." },
      { "QSMA-HELP_47",  "Sıklık değeri, gerçekleşen görünüme iş yükünde kaç kez başvurulduğunu gösteren sayıdır." },
      { "QSMA-HELP_48",  "Kazanç değeri, materyalleştirilmiş görünümün birikimli kazancını gösterir." },
      { "QSMA-HELP_49",  "Kazanç Oranı, Kazanç değerinin Depolama değerine oranını gösterir." },
      { "QSMA-HELP_50",  "Sorgu değeri, materyalleştirilmiş görünümü oluşturmada kullanılan SQL deyimidir." },
      { "QSMA-HELP_51",  "Grup Düzeyi değeri, yapılandırılmış önerilerin varsa gruplama düzeylerinin virgülle ayrılmış listesidir." },
      { "QSMA-HELP_52",  "Tasarım değeri, geçerli önerinin nasıl oluşturduğunu kısaca anlatır." },
      { "QSMA-HELP_53",  "Asallık değeri, sorguda başvurulan tüm tabloların toplam asallığıdır." },
      { "QSMA-HELP_54",  "Sonuç Boyutu değeri, sorgunun seçtiği verilerin toplam bayt miktarıdır." },
      // ------------------------------------------------------------------------
  };

  // ----------------------------------------------------------------------------
  // method getContents()
  // ----------------------------------------------------------------------------
  public Object [] [] getContents()
  {
    // Returns the static contents array itself rather than a copy, so every instance of this
    // bundle shares one table built once at class initialisation. A caller that changed a row of
    // the returned array would change the shared data, not a private copy.
    return contents;
  }
}
