package unnamed;

/**
 * A screen driven by its view model's state: shows or hides its loading indicator, and hands
 * failures to its error handler.
 */
public interface ViewModelHost {

    interface ErrorHandler {
        void onError();
    }

    void showLoading(boolean loading);

    ErrorHandler getErrorHandler();
}
