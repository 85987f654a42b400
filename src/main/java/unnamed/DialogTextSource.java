package unnamed;

/**
 * Supplies the texts of the update dialogs; DialogStrings.load copies them.
 */
public interface DialogTextSource {
  /**
   * Each getter gives one text; load reads all five.
   */
  String getTitle();

  String getNegativeLabel();

  String getPositiveLabel();

  String getDownloadingLabel();

  String getUpdateMessage();
}
