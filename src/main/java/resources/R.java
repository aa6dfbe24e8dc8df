package resources;

/** The app's generated R under the name the code uses. */
public final class R {
    public static final class styleable extends com.zendevel.artgenerator.R.styleable {
    }
}
