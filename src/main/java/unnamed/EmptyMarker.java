package unnamed;

public class EmptyMarker implements fj {}
