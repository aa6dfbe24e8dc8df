package res;

/** Drawables: the app's generated R.drawable under the name the code uses. */
public abstract class Drawables extends com.zendevel.artgenerator.R.drawable {
}
