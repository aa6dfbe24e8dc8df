/*
 * Runs a camera preview that analyses faces before a photo is taken. Lazy holders supply the
 * scanner, the style type, the image style and the ArtViewModel. setupViews copies the type and
 * style into the view model, disables the shutter, sets up the face analyzer with FaceStateHandler
 * as its result callback, binds the flash view and launches a CameraCoroutine in the lifecycle
 * scope. startCamera either configures and starts the scanner or asks for the CAMERA permission,
 * and onRequestPermissionsResult calls it again once the permission is granted. init wires the
 * four buttons, and onDestroy releases the scanner.
 */
package com.zendevel.artgenerator.ui.picture;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.king.camera.scan.util.LogUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.ImageStyle;

import androidx.viewbinding.ViewBinding;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.king.mlkit.vision.face.analyze.FaceDetectionAnalyzer;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.databinding.CameraBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.art.actions.ActivityCreationExtras;
import app.art.actions.ComponentActivityStores;
import app.zaltatec.ArtViewModel;
import app.zaltatec.CameraConfig;
import app.zaltatec.CameraCoroutine;
import app.zaltatec.CameraInputProvider;
import app.zaltatec.FaceStateHandler;
import app.zaltatec.CameraClickListener;
import app.attrs.LayoutIds;
import app.attrs.ViewIds;
import styles.StyleType;

/** @noinspection deprecation,deprecation*/
public final class CameraFeature extends BasalFeature<CameraBinding> {
   /**
    * Holds a BaseCameraScan, made on first access through getCameraManager(); every later call
    * returns the same instance, so setup, start and release all act on one scanner.
    */
   public final Lazy cameraManager;
   public final Lazy styleType;
   public final Lazy imageStyle;
   public final ViewModelLazy viewModel;
   public int lensFacing;
   public AnalyzeResult faceResult;

   /**
    * The view model is built by androidx ViewModelLazy on its first getValue(). The three holders
    * get CameraInputProvider initialisers that differ only in their last argument.
    */
   public CameraFeature() {
      ComponentActivityStores factoryProducer = new ComponentActivityStores(this, 8);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ArtViewModel.class), new ComponentActivityStores(this, 9), factoryProducer, new ActivityCreationExtras(this, 4));
      CameraInputProvider styleTypeInit = new CameraInputProvider(this, 1);
      // Kotlin's default lazy is synchronized, so each initialiser runs at most once, on first
      // getValue().
      this.styleType = LazyKt.lazy(styleTypeInit);
      CameraInputProvider imageStyleInit = new CameraInputProvider(this, 3);
      this.imageStyle = LazyKt.lazy(imageStyleInit);
      CameraInputProvider cameraManagerInit = new CameraInputProvider(this, 2);
      this.cameraManager = LazyKt.lazy(cameraManagerInit);
   }

   public final BaseCameraScan getCameraManager() {
      return (BaseCameraScan) this.cameraManager.getValue();
   }

   public final void startCamera() {
      // Without the permission, the request uses code 100, which onRequestPermissionsResult must
      // match in order to call back here.
      if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
         Context context = this.getContext();
         CameraConfig config = new CameraConfig(this, context);
         // The config is set before startCamera so the scanner starts with it.
         this.getCameraManager().setCameraConfig(config);
         this.getCameraManager().startCamera();
      } else {
         String[] permissions = new String[]{"android.permission.CAMERA"};
         LogUtils.d("requestPermissions: " + permissions);
         ActivityCompat.requestPermissions(this, permissions, 100);
      }

   }

   @Override
   public final void setupViews() {
      // The view model is created here on first getValue() if nothing created it earlier; type and
      // style are written into it before the coroutine launch at the end of this method.
      ArtViewModel artViewModel = (ArtViewModel)this.viewModel.getValue();
      StyleType type = (StyleType)this.styleType.getValue();
      // A null style type throws here, before the view model's type is assigned.
      Intrinsics.checkNotNullParameter(type, "type");
      artViewModel.type = type;
      ((ArtViewModel)this.viewModel.getValue()).style = (ImageStyle)this.imageStyle.getValue();
      this.getBinding().takePicture.setEnabled(false);
      // Auto-stop is off, so analysis keeps running after each result instead of halting at the
      // first one.
      this.getCameraManager().setAutoStopAnalyze(false);
      BaseCameraScan cameraManager = this.getCameraManager();
      FaceDetectionAnalyzer analyzer = new FaceDetectionAnalyzer(2, 1);
      // Face detection is off only for CARTOON_FACE and on for every other style type.
      analyzer.useFaceDetection = ((StyleType) this.styleType.getValue()) != StyleType.CARTOON_FACE;
      cameraManager.setAnalyzer(analyzer);
      cameraManager.setOnScanResultCallback(new FaceStateHandler(this));
      this.getCameraManager().bindFlashlightView(this.getBinding().flashIv);

      // Launched in the activity's lifecycle scope with no extra context, so it is cancelled when
      // that lifecycle is destroyed.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraCoroutine(this, null));
   }

   @Override
   public final ViewBinding createBinding() {
      // id is set before each lookup, so on failure the exception names the first missing view;
      // for example, with back_iv absent the chain stops at the second check and the message
      // carries back_iv's resource name.
      View rootView = this.getLayoutInflater().inflate(LayoutIds.feature_camera, null, false);
      int id = ViewIds.action_bar;
      ConstraintLayout actionBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
         id = ViewIds.back_iv;
         TextView backIv = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (backIv != null) {
            id = ViewIds.flash_iv;
            ImageView flashIv = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (flashIv != null) {
               id = ViewIds.open_album;
               ImageView openAlbum = (ImageView)ViewBindings.findChildViewById(rootView, id);
               if (openAlbum != null) {
                  id = ViewIds.previewView;
                  PreviewView previewView = (PreviewView)ViewBindings.findChildViewById(rootView, id);
                  if (previewView != null) {
                     id = ViewIds.switch_lens;
                     ImageView switchLens = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (switchLens != null) {
                        id = ViewIds.take_layout;
                        ConstraintLayout takeLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (takeLayout != null) {
                           id = ViewIds.take_picture;
                           ImageView takePicture = (ImageView)ViewBindings.findChildViewById(rootView, id);
                           if (takePicture != null) {
                              id = ViewIds.tips_tv;
                              TextView tipsTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (tipsTv != null) {
                                 // The action bar, back view and take layout must exist, but only
                                 // the root and the seven views listed here are stored.
                                 return new CameraBinding((ConstraintLayout)rootView, flashIv, openAlbum, previewView, switchLens, takePicture, tipsTv);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void init() {
      ImageView view = this.getBinding().takePicture;
      // Each button gets its own CameraClickListener selector: 0 for the shutter, 1 for the album,
      // 2 for the lens switch and 3 for the flash.
      view.setOnClickListener(new CameraClickListener(view, this, 0));
      view = this.getBinding().openAlbum;
      view.setOnClickListener(new CameraClickListener(view, this, 1));
      view = this.getBinding().switchLens;
      view.setOnClickListener(new CameraClickListener(view, this, 2));
      view = this.getBinding().flashIv;
      view.setOnClickListener(new CameraClickListener(view, this, 3));
   }

   @Override
   public final void onDestroy() {
      // The scanner is released before the parent teardown.
      this.getCameraManager().release();
      super.onDestroy();
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // The parent handler runs first for every request code; only code 100 is handled after that.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      if (requestCode == 100) {
         int index = 0;
         int count = permissions.length;

         while(true) {
            if (index < count) {
               // The loop looks for a CAMERA entry that was granted, starts the camera once on the
               // first match and returns. For example, permissions [CAMERA] with grantResults
               // [PERMISSION_DENIED] move index to 1, the loop ends and the camera stays off.
               if (!"android.permission.CAMERA".equals(permissions[index]) || grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                  ++index;
                  continue;
               }

               this.startCamera();
            }

            return;
         }
      }

   }
}
