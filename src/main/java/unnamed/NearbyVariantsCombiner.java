package unnamed;

import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only variants whose venue has coordinates and orders them by distance from the given
 * location.
 */
public final class NearbyVariantsCombiner<T1, T2, R> implements PairCombiner {
	public static final NearbyVariantsCombiner INSTANCE = new NearbyVariantsCombiner();

	@Override
	public Object combine(Object variants, Object location) {
		// The arguments must be a List of ValuableVariant and a Location; anything else fails on
		// the cast.
		List variants2 = (List)variants;
		Location location2 = (Location)location;
		Intrinsics.e(variants2, "variants");
		Intrinsics.e(location2, "location");
		ArrayList valuableVariants = new ArrayList();
		Iterator iterator = variants2.iterator();

		while(true) {
			while(iterator.hasNext()) {
				Object element = iterator.next();
				Venue venue = ((ValuableVariant)element).venue;
				boolean hasCoordinates;
				if (venue != null && venue.coordinates != null) {
					hasCoordinates = true;
				}
				else {
					hasCoordinates = false;
				}

				if (hasCoordinates) {
					valuableVariants.add(element);
				}
			}

			// Sorting runs after filtering, so it never sees a venue without coordinates.
			LocationFetcher.sortByDistance(valuableVariants, location2);
			return valuableVariants.subList(0, Math.max(0, Math.min(19, valuableVariants.size() - 1)));
		}
	}
}
