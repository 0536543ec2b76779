/*
 * RxJava combiner that pairs a list of ValuableVariant items with a Location. It keeps only the
 * items whose venue has a location, passes them with the location to
 * LocationFetcher.sortByDistance, and returns at most the first 20.
 */
package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyVariantsCombiner<T1, T2, R> implements BiFunction {
	public static final NearbyVariantsCombiner INSTANCE = new NearbyVariantsCombiner();

	@Override
	public Object apply(Object variants, Object location) {
		List variants2 = (List)variants;
		Location location2 = (Location)location;
		Intrinsics.checkNotNullParameter(variants2, "variants");
		Intrinsics.checkNotNullParameter(location2, "location");
		ArrayList valuableVariants = new ArrayList();
		Iterator iterator = variants2.iterator();

		// The outer loop runs once: it returns as soon as the iterator is drained.
		while(true) {
			while(iterator.hasNext()) {
				Object element = iterator.next();
				// Each element must be a ValuableVariant, or the cast throws.
				Venue venue = ((ValuableVariant)element).mVenue;
				boolean hasCoordinates;
				if (venue != null && venue.location != null) {
					hasCoordinates = true;
				}
				else {
					hasCoordinates = false;
				}

				if (hasCoordinates) {
					valuableVariants.add(element);
				}
			}

			LocationFetcher.sortByDistance(valuableVariants, location2);
			// For example, 35 kept items give the first 20, 7 give all 7, and none gives an empty
			// list; the result is a view over the new list.
			return valuableVariants.subList(0, Math.min(20, valuableVariants.size()));
		}
	}
}
