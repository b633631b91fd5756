/*
 * Gives Russian text for the undo, redo and action keys as a ListResourceBundle for locale ru.
 * getContents returns one static table, which the superclass indexes by key when it is first
 * queried.
 */
package oracle.bali.jle.tool.undo.resource;

public class JLEUndoBundle_ru extends java.util.ListResourceBundle {
  /**
   * Cyrillic is written literally, so the build must compile this file using the encoding it is
   * stored in. The rows pair each of nine action names with its UNDO_ and REDO_ forms, 27 entries
   * in all.
   */
  static final Object[][] contents = new Object[][] {
      {"REDO_MOVE", "Повторно переместить"},
      {"SELECT", "Выбор"},
      {"UNDO_PASTE", "Отменить вставку"},
      {"UNDO_RESIZE", "Отменить изменение размера"},
      {"REDO_EDIT", "Повторно применить редактирование"},
      {"MOVE", "Переместить"},
      {"UNDO_CUT", "Отменить вырезание"},
      {"RESIZE", "Изменить размер"},
      {"REDO_CUT", "Повторно применить вырезание"},
      {"UNDO_CREATE", "Отменить создание"},
      {"REDO_PASTE", "Повторно применить вставку"},
      {"REDO_CREATE", "Повторно создать"},
      {"REDO_DESELECT", "Повторно выполнить отмену выбора"},
      {"CREATE", "Создать"},
      {"EDIT", "Редактировать"},
      {"CUT", "Вырезать"},
      {"PASTE", "Вставить"},
      {"UNDO_DELETE", "Отменить удаление"},
      {"REDO_SELECT", "Повторный выбор"},
      {"UNDO_MOVE", "Отменить перемещение"},
      {"REDO_DELETE", "Повторно выполнить удаление"},
      {"UNDO_DESELECT", "Отменить отмену выбора"},
      {"DELETE", "Удалить"},
      {"DESELECT", "Отменить выбор"},
      {"UNDO_EDIT", "Отменить редактирование"},
      {"UNDO_SELECT", "Отменить выбор"},
      {"REDO_RESIZE", "Повторно изменить размер"}
  };

  /**
   * getBundle instantiates this class reflectively, so the constructor must stay public and take
   * no arguments.
   */
  public JLEUndoBundle_ru() {
    super();
  }

  public Object[][] getContents() {
    return contents;
  }
}
