package styles;

import java.util.Arrays;
import java.util.List;

import app.attrs.DrawableRes;

/**
 * Age tiles of AgeFeature; age is the value sent as ChangeAgePic's AgeInfos[0].Age.
 */
public enum AgeStyle {
    AGE_10(DrawableRes.age_10, 10),
    AGE_20(DrawableRes.age_20, 20),
    AGE_30(DrawableRes.age_30, 30),
    AGE_40(DrawableRes.age_40, 40),
    AGE_60(DrawableRes.age_60, 60),
    AGE_80(DrawableRes.age_80, 80);

    public static final List<AgeStyle> ALL = Arrays.asList(values());
    public final Integer imageRes;
    public final int age;

    AgeStyle(int imageRes, int age) {
        this.imageRes = imageRes;
        this.age = age;
    }
}
