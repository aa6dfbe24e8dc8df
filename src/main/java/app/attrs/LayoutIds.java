package app.attrs;

/** Layouts: the app's generated R.layout under the name the code uses. */
public abstract class LayoutIds extends com.zendevel.artgenerator.R.layout {
}
