/*
 * Exposure task for one ad unit: executing it reports the start of that unit's exposure to the
 * plugin's measurement API with the inherited timestamp.
 */
package unnamed;

public final class ExposureTask extends AdPlugin.ExposureBase {

   public final AdPlugin adPlugin;
   public final String adUnitId;

   public ExposureTask(AdPlugin adPlugin, String adUnitId) {
      adPlugin.super(true);
      this.adPlugin = adPlugin;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void execute() {
      this.adPlugin.measurementApi.beginAdUnitExposure(this.adUnitId, this.timestamp);
   }
}
