package resources;

/** View ids: the app's generated R.id under the name the code uses. */
public abstract class Ids extends com.zendevel.artgenerator.R.id {
}
