package resources;

/** Strings: the app's generated R.string under the name the code uses. */
public abstract class Strings extends com.zendevel.artgenerator.R.string {
}
