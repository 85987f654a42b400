package unnamed;

/**
 * The texts the update dialogs show.
 */
public interface DialogStrings {
  String getTitle();

  String getNegativeLabel();

  String getPositiveLabel();

  String getDownloadingLabel();

  String getUpdateMessage();

  void load(DialogTextSource source);

  /**
   * Changes only the text getUpdateMessage returns.
   */
  void setUpdateMessage(String message);
}
