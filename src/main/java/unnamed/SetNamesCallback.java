/*
 * Stores the names delivered by NamesLoader into the names field of owner.outer, replacing any
 * earlier array.
 */
package unnamed;

public class SetNamesCallback extends NamesLoader.Callback {
  
  public final NamesLoader.Owner owner;

  @Override
  public void onNamesLoaded(String[] names) {
    owner.outer.names = names;

  }


  public SetNamesCallback(NamesLoader.Owner owner) {
    super();
    this.owner = owner;
  }
}
