package unnamed;

/**
 * The item shown after the last page, carrying the error state.
 */
public final class ErrorItem implements ListItem {

    public boolean endOfList;
    public String errorMessage;
    public boolean hasError;

    public ErrorItem(boolean hasError, boolean endOfList, String errorMessage) {
        this.hasError = hasError;
        this.endOfList = endOfList;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getViewType() {
        return R.layout.item_error;
    }

}
