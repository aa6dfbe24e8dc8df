package ui.clicks;

import com.zendevel.artgenerator.ui.main.MainFeature;

import support.BaseFeatureHolder;

/**
 * Holds the MainFeature it was created with; the reference is final.
 */
public final class MainFeatureHolder extends BaseFeatureHolder {
    public final MainFeature feature;

    public MainFeatureHolder(MainFeature feature) {
        this.feature = feature;
    }
}
