/*
 * Stores five dialog texts and returns a fixed English fallback for every text except the title
 * whenever the stored value is null. load overwrites all five from a source, so a null from the
 * source puts that text back on its fallback. setUpdateMessage replaces only the message, and a
 * later load overwrites it.
 */
package unnamed;

/**
 * Dialog texts with built-in English defaults.
 */
public final class DefaultDialogStrings implements DialogStrings {
  private String title;

  private String updateMessage;

  private String negativeLabel;

  private String positiveLabel;

  private String downloadingLabel;

  /**
   * There is no built-in title, so null until a source gives one.
   */
  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getNegativeLabel() {
    return negativeLabel != null ? negativeLabel : "No";
  }

  @Override
  public final String getPositiveLabel() {
    return positiveLabel != null ? positiveLabel : "Yes";
  }

  @Override
  public final String getDownloadingLabel() {
    return downloadingLabel != null ? downloadingLabel : "Downloading the new version of";
  }

  @Override
  public final String getUpdateMessage() {
    // Only null triggers the fallback; an empty string is returned as it is.
    return (updateMessage != null) ? updateMessage : "To continue using this product, you must update it. Would you like to do so?";
  }

  @Override
  public final void load(DialogTextSource source) {
    this.title = source.getTitle();
    this.negativeLabel = source.getNegativeLabel();
    this.positiveLabel = source.getPositiveLabel();
    this.downloadingLabel = source.getDownloadingLabel();
    this.updateMessage = source.getUpdateMessage();
  }

  @Override
  public final void setUpdateMessage(String message) {
    // Passing null restores the built-in message.
    this.updateMessage = message;
  }
}
