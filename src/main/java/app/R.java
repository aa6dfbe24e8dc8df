package app;

/** The app's generated R under the name the code uses. */
public final class R {
    public static final class style extends com.zendevel.artgenerator.R.style {
    }

    public static final class layout extends com.zendevel.artgenerator.R.layout {
    }

    public static final class id extends com.zendevel.artgenerator.R.id {
    }

    public static final class drawable extends com.zendevel.artgenerator.R.drawable {
    }

    public static final class string extends com.zendevel.artgenerator.R.string {
    }
}
