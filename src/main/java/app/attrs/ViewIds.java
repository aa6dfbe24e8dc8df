package app.attrs;

/** View ids: the app's generated R.id under the name the code uses. */
public abstract class ViewIds extends com.zendevel.artgenerator.R.id {
}
