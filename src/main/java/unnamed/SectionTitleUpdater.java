/*
 * When invoked with a ProductSection, sets the section's large title from a string resource of the
 * fragment's context and then passes the section to the fragment's places adapter. A null section
 * skips the title step but is still passed on.
 */
package unnamed;

import cz.dalrenix.eticket.v3.base.data.domain.ProductSection;

public final class SectionTitleUpdater extends g35 implements i25 {
  
  public final PlacesFragment fragment;

  public SectionTitleUpdater(PlacesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object input) {
    ProductSection productSection = (ProductSection)input;
    if (productSection != null) {
      productSection.setLargeTitle(this.fragment.requireContext().getString(2131886147));
    }

    // If the adapter is null, nothing is submitted and the else branch ends by throwing.
    l10 adapter = this.fragment.placesAdapter;
    if (adapter != null) {
      adapter.d.b(uy4.Y0(productSection), null);
      return rz4.a;
    } else {
      f35.l("placesAdapter");
      throw null;
    }
  }
}
