package unnamed;

/**
 * Declares no members; the class only adds the fj type.
 */
public class Marker implements fj {

}
