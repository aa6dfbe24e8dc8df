package res;

/** Layouts: the app's generated R.layout under the name the code uses. */
public abstract class Layouts extends com.zendevel.artgenerator.R.layout {
}
