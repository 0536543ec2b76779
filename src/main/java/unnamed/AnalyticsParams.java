/*
 * Reads typed parameters from the remote config of FirebaseRoot.INSTANCE. Each lookup checks the
 * handler's active configs first and falls back to its default configs. If neither holds a usable
 * value, a fixed fallback is returned instead of an exception.
 */
package unnamed;

import org.json.JSONException;

public final class AnalyticsParams {
   /**
    * Returns the active value for key, else the default value, else 0.0. A caller cannot tell a
    * stored 0.0 from a missing key.
    */
   public static final double getDouble(String key)
   {
      ConfigParameterHandler handler = RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE).handler;
      Double value = ConfigParameterHandler.getDouble(handler.activeConfigs, key);
      if (value != null) {
         return value;
      } else {
         value = ConfigParameterHandler.getDouble(handler.defaultConfigs, key);
         if (value != null) {
            return value;
         } else {
            String.format("No value of type '%s' exists for parameter key '%s'.", "Double", key);
            return 0.0D;
         }
      }
   }

   public static final boolean isKinesisEnabled()
   {
      String key = "analytics_enable_kinesis";
      ConfigParameterHandler configuration = RemoteConfigs.getRemoteConfig(FirebaseRoot.INSTANCE).handler;

      String defaultValue = null;
      // A missing key makes getString throw JSONException, which is treated the same as a missing
      // active entry.
      ConfigCacheEntry activeEntry = ConfigParameterHandler.getConfigs(configuration.activeConfigs);
      String activeValue;
      if (activeEntry != null) {
         try {
            activeValue = activeEntry.configs.getString(key);
         } catch (JSONException e) {
            activeValue = null;
         }
      } else {
         activeValue = null;
      }

      // Only text matching TRUE_PATTERN or FALSE_PATTERN decides the result. Any other active
      // text, such as "maybe", falls through to the defaults instead of returning false.
      if (activeValue != null) {
         if (ConfigParameterHandler.TRUE_PATTERN.matcher(activeValue).matches()) {
            return true;
         }
         if (ConfigParameterHandler.FALSE_PATTERN.matcher(activeValue).matches()) {
            return false;
         }
      }

      ConfigCacheEntry configs = ConfigParameterHandler.getConfigs(configuration.defaultConfigs);
      if (configs != null) {

         try {
            defaultValue = configs.configs.getString(key);
         } catch (JSONException e) {
            // no-op
         }
      }

      // The same pattern check as for the active value. If both lookups fail to match, the method
      // returns false, so Kinesis stays off unless some config explicitly enables it.
      if (defaultValue != null) {
         if (ConfigParameterHandler.TRUE_PATTERN.matcher(defaultValue).matches()) {
            return true;
         }

         if (ConfigParameterHandler.FALSE_PATTERN.matcher(defaultValue).matches()) {
            return false;
         }
      }

      String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", key);
      return false;
   }
}
