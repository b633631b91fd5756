/*
 * Provides Brazilian Portuguese message text for utility errors, stored as pairs in a
 * ListResourceBundle where the English message serves as the key. The bundle's contents come from
 * the static table through getContents. The static helper getResourceString resolves a key against
 * whatever bundle is passed in, and returns the key when no translation can be found.
 */
package oracle.dss.util.resource;

import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The _pt_BR suffix follows the ResourceBundle naming convention, which lets
 * ResourceBundle.getBundle pick this class for Portuguese with Brazil as the country.
 */
public class UtilBundle_pt_BR extends ListResourceBundle {

  /**
   * Each key must match the caller's English text exactly, including trailing spaces such as the
   * one in "Evaluator not found: ". The {0} and {1} placeholders stay in the values for the caller
   * to substitute.
   */
  static final Object[][] resources = new Object[][] {
      {"No Measure Dimension specified", "BIB-2000 Nenhuma Dimensão de Medida especificada"},
      {"Cannot add anything to a Dimension only QDR",
       "BIB-2001 Não foi possível adicionar nada à Dimensão apenas QDR"},
      {"The Dimension AND/OR Member is an empty string or null",
       "BIB-2002 O Membro da Dimensão ou é uma string vazia ou nula"},
      {"Create a seperate QDR for a Dimension only QDR",
       "BIB-2003 Criar uma QDR separada para uma Dimensão apenas QDR"},
      {"Null dimensions or dimensions with empty Strings are not allowed and cannot exist in the QDR",
       "BIB-2004 Dimensões nulas ou dimensões com Strings vazias não podem existir no QDR"},
      {"The Dimension AND/OR Member is an empty String",
       "BIB-2005 O Membro da Dimensão ou é uma String vazia"},
      {"The dimension already exists in the QDR or the formatted String has multiple occurences of the same Dimension",
       "BIB-2006 A dimensão já existe no QDR ou a String formatada tem várias ocorrências da mesma Dimensão"},
      {"Format is not of the type <Dimension><Member>;<Dimension><Member>...",
       "BIB-2007 O formato não é do tipo <Dimension>:<Member>; <Dimension>:<Member>..."},
      {"The Dimension is not available in the QDR",
       "BIB-2008 A Dimensão não está disponível no QDR"},
      {"Evaluator not found: ", "BIB-2009 Avaliador não encontrado:"},
      {"OperationQueue could not find method: ",
       "BIB-2010 A operação não encontrou método:"},
      {"OperationQueue could not invoke method: ",
       "BIB-2011 A operação não pode chamar método:"},
      {"Column {0} exceeds boundary {1}",
       "BIB-2012 A coluna {0} excede o limite {1}"},
      {"Row {0} exceeds boundary {1}", "BIB-2013 A linha {0} excede o limite {1}"},
      {"Page {0} exceeds boundary {1}", "BIB-2014 A página {0} excede o limite {1}"},
      {"Slice {0} exceeds boundary {1}", "BIB-2015 A fatia {0} excede o limite {1}"},
      {"Layer {0} exceeds boundary {1}", "BIB-2016 A camada {0} excede o limite {1}"},
      {"Series {0} exceeds boundary {1}", "BIB-2017 A série {0} excede o limite {1}"},
      {"Edge {0} exceeds boundary {1}", "BIB-2018 A borda {0} excede o limite {1}"},
      {"Current DataSource does not support required type: {0}.{1}",
       "BIB-2019 Este DataSource atual não suporta o tipo solicitado: {0}. {1}"},
      {"DTD cannot be found", "BIB-2019 O arquivo DTD não foi encontrado"}};

  /**
   * Returns the shared static table on each call, and ListResourceBundle reads it when it builds
   * its lookup.
   */
  protected Object[][] getContents() {
    return resources;
  }

  /*--------------------------------------------
   *| Gets resource string for given resource.
   *|
   *| @param keyString
   *|          key to resources.
   *| @param Resource - resources
   *| @return String value for key
   *--------------------------------------------
   */

  public static String getResourceString(String keyString, ResourceBundle Resource) {
    // The null check comes first, so getString is never called without a bundle, and the key text
    // serves as the message.
    if (Resource == null) {
      return keyString;
    }
    try {
      return Resource.getString(keyString);
    } catch (MissingResourceException e) {
      // When the key is missing, the trace is printed and the English key is returned, so an
      // unknown key "Foo" yields "Foo".
      e.printStackTrace();
      return keyString;
    }

  }

}
