package unnamed;

/**
 * The item shown after the last page, carrying the error state.
 */
public final class ErrorItem implements ListItem {

    public boolean hasError;
    public String errorMessage;
    public boolean loading;

    /**
     * The first argument is stored as loading, the second as the error flag.
     */
    public ErrorItem(boolean loading, boolean error, String errorMessage) {
        this.loading = loading;
        this.hasError = error;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getViewType() {
        return R.layout.item_error;
    }

}
