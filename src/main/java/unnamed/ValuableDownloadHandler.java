/*
 * Download request handler for valuables. An empty result is reported as ERR_UNKNOWN through the
 * request's callback. A successful JSON response goes to the application's valuable manager
 * together with the callback, the valuable key and the session key. shouldRetry always returns
 * false.
 */
package unnamed;

import cz.dalrenix.eticket.CoolTicketApplication;

import java.util.List;

import org.json.JSONArray;

public class ValuableDownloadHandler extends ValuableRequestHandler {
   public static final String TAG;
   public final String valuableKey;
   public final String sessionKey;
   public final ValuableAction errorCallback;

   public ValuableDownloadHandler(ValuableRequestParams params) {
      super(params);
      this.errorCallback = params.callback;
      this.valuableKey = params.valuableKey;
      this.sessionKey = params.sessionKey;
   }

   @Override
   public void handleResults(List<Valuable> results) {
      // An empty list with no callback still goes to the superclass handling, as does every
      // non-empty list.
      if (results.isEmpty() && this.errorCallback != null) {
         this.errorCallback.onEvent(
                 this.context, ValuableAction.ActionEvent.ERR_UNKNOWN);
      } else {
         super.handleResults(results);
      }
   }

   @Override
   public void onSuccess(JSONArray response, List<Valuable> results) {
      CoolTicketApplication.AppContextAccess access = CoolTicketApplication.appContextAccess;
      CoolTicketApplication.AppContextAccess.getValuableManager().handleSuccessfulValuableDownload(
              response, this.errorCallback, this.valuableKey, this.sessionKey);
   }

   @Override
   public boolean shouldRetry() {
      return false;
   }

   static {
      TAG = "o14";
   }
}
