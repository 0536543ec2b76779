/*
 * Order request task for one shopping order identified by its uuid. It writes the request body
 * {"order":{"uuid":...}} and supplies a cache key, a log name and an OrderPresenter as payload
 * builder. Its callbacks first drop the uuid from PendingOrders, both on start and on each failure
 * kind, and then report the result. onStart already reports success.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingOrderHandler extends BaseOrderTask {
   public final String orderUuid;

   public ShoppingOrderHandler(Context context, String orderUuid) {
      super(context, new RequestOptions());
      // The callbacks read orderUuid through the enclosing instance only when they fire, so
      // assigning it on the next line is early enough.
      this.requestCallbacks = new ShoppingOrderHandler.ShoppingOrderCallbacks(context);
      this.orderUuid = orderUuid;
   }

   @Override
   public PayloadBuilder createPayloadBuilder() {
      return new OrderPresenter(this);
   }

   public String getType() {
      return OrderType.SHOPPING_ORDER;
   }

   @Override
   public String getCacheKey() {
      // Example: uuid "abc" gives the key "SHOPPING_ORDERabc", with no separator.
      StringBuilder builder = new StringBuilder();
      builder.append("SHOPPING_ORDER");
      builder.append(this.orderUuid);
      return builder.toString();
   }

   @Override
   public void fillPayload(JSONObject object) throws JSONException {
      JSONObject order = new JSONObject();
      order.put("uuid", this.orderUuid);
      object.put("order", order);
   }

   @Override
   public String getLogName() {
      return "SHOPPING_ORDER";
   }

   /**
    * Removes this handler's uuid from the PendingOrders instance for its context; each of the four
    * callbacks calls this first.
    */
   public static void removeOrder(ShoppingOrderHandler handler) {
      PendingOrders.getInstance(handler.context).remove(handler.orderUuid);
   }

   public class ShoppingOrderCallbacks extends OrderCallbacks {
      public ShoppingOrderCallbacks(Context context) {
         super(context);
      }

      @Override
      public void onStart() {
         ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
         OrderResultNotifier.notifySuccess(this.context);
      }

      @Override
      public void onNetworkError() {
         ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
         super.onNetworkError();
      }

      @Override
      public void onServerError(String request, String tag, String state, Bundle icon) {
         ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
         PendingOrders shadowNotificationsHandler = PendingOrders.getInstance(
                 ShoppingOrderHandler.this.context);

         Objects.requireNonNull(shadowNotificationsHandler);
            try {
                // An error code whose ordinal is 8 also calls clear() on PendingOrders; a code
                // that fails to parse is ignored, and the error notification follows either way.
                if (ErrorCodes.Code.parse(request).ordinal() == 8) {
                    shadowNotificationsHandler.clear();
                }
            } catch (JsonUnknownEnumException ignored) {
                // do nothing
            }

            OrderResultNotifier.notifyError(this.context, request, tag, state, icon);
        }

        @Override
        public void onParseError() {
            ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
            super.onParseError();
        }
    }
}
