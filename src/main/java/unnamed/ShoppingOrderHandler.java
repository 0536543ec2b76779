package unnamed;

import android.content.Context;
import android.os.Bundle;

import cz.dalrenix.eticket.exception.JsonUnknownEnumException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback (start, stop, message, destroy) first removes this order from PendingOrders, so
 * the order is dropped whatever the outcome.
 */
public class ShoppingOrderHandler extends BaseOrderTask {
   public final String orderUuid;

   public ShoppingOrderHandler(Context context, String orderUuid) {
      super(context, new OrderResponseParser());
      this.callbacks = new ShoppingOrderHandler.ShoppingOrderCallbacks(context);
      this.orderUuid = orderUuid;
   }

   @Override
   public TaskPresenter createPresenter() {
      return new OrderPresenter(this);
   }

   @Override
   public zl0 getType() {
      return OrderType.SHOPPING_ORDER;
   }

   @Override
   public String getTag() {
      // The tag is distinct per order: uuid "abc" gives "SHOPPING_ORDERabc", and a null uuid gives
      // "SHOPPING_ORDERnull".
      StringBuilder builder = new StringBuilder();
      builder.append("SHOPPING_ORDER");
      builder.append(this.orderUuid);
      return builder.toString();
   }

   @Override
   public void writeJson(JSONObject object) throws JSONException {
      JSONObject order = new JSONObject();
      order.put("uuid", this.orderUuid);
      object.put("order", order);
   }

   @Override
   public String getName() {
      return "SHOPPING_ORDER";
   }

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
      public void onStop() {
         ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
         super.onStop();
      }

      @Override
      public void onMessage(String request, String tag, String state, Bundle icon) {
         ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
         PendingOrders shadowNotificationsHandler = PendingOrders.getInstance(
                 ShoppingOrderHandler.this.context);

         // Fails fast with NullPointerException if no PendingOrders instance is returned.
         Objects.requireNonNull(shadowNotificationsHandler);
            try {
                // Depends on ErrorCode declaration order, so reordering that enum changes which
                // code clears all pending orders. Unknown codes skip clearing but still report the
                // error below.
                if (ErrorCode.Companion.fromJson(request).ordinal() == 8) {
                    shadowNotificationsHandler.clear();
                }
            } catch (JsonUnknownEnumException ignored) {
                // do nothing
            }

            // Always reached, whether or not the pending orders were cleared.
            OrderResultNotifier.notifyError(this.context, request, tag, state, icon);
        }

        @Override
        public void onDestroy() {
            ShoppingOrderHandler.removeOrder(ShoppingOrderHandler.this);
            super.onDestroy();
        }
    }
}
