/*
 * Three array resource identifiers, each a public static int that any code may reassign.
 */
package app.attrs;

/** 数组资源类 */
public abstract class ArrayRes {
    public static int avatar_styles = 2130903040;

    public static int image_filter = 2130903041;

    public static int image_transformer = 2130903042;
}
