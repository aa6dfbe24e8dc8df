package app.generate;

/**
 * Concrete form of the abstract base, adding no state or behaviour.
 */
public final class DefaultArtViewModel extends ArtViewModel {
    // no extra fields, just extends ArtViewModel
}
