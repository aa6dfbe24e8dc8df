package app.model;

/**
 * How GenerateResult.result holds the picture: BASE64 text, or a URL that the image loader fetches.
 */
public enum EncodingType {
    BASE64,
    URL
}
