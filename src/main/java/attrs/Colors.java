package attrs;

/** Colours: the app's generated R.color under the name the code uses. */
public abstract class Colors extends com.zendevel.artgenerator.R.color {
}
