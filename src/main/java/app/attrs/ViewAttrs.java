package app.attrs;

/** Styleables: the app's generated R.styleable under the name the code uses. */
public abstract class ViewAttrs extends com.zendevel.artgenerator.R.styleable {
}
