/*
 * Abstract camera-scan activity typed to lists of face results, whose analyzer hook returns a new
 * FaceAnalyzer on every call.
 */
package com.king.mlkit.vision.face;

import analyzers.FaceAnalyzer;

import com.king.camera.scan.BaseCameraScanActivity;

import faces.FaceResult;

import java.util.List;

public abstract class FaceCameraScanActivity extends BaseCameraScanActivity<List<FaceResult>> {

    @Override
    public final FaceAnalyzer eeleeeEE() {
        return new FaceAnalyzer();
    }
}
