/*
 * Starts a style-transfer job when a bitmap is ready and the selected item is a StyleOption; other
 * item types are ignored. onBitmapReady passes the view model, style and bitmap to a
 * StyleTransCoroutine launched in the view model's scope. setupViews sets the header title and
 * then runs the parent setup, and createItems supplies the style list.
 */
package com.zendevel.artgenerator.ui.art;

import java.util.List;
import app.databinding.ImageAiBinding;
import app.attrs.StringRes;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.generate.DefaultArtViewModel;
import app.generate.StyleTransCoroutine;
import styles.StyleOption;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class StyleFeature extends ImageAiFeature {
   @Override
   public final void onBitmapReady(Bitmap bitmap, Object item) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      // Anything that is not a StyleOption falls through with no job started and no error.
      if (item instanceof StyleOption) {
         DefaultArtViewModel viewModel = this.getViewModel();
         StyleOption styleOption = (StyleOption)item;
         Intrinsics.checkNotNullParameter(styleOption, "style");
         // Generation runs on Dispatchers.getIO() inside the view model's scope, not on the calling
         // thread.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StyleTransCoroutine(viewModel, styleOption, bitmap, null));
      }

   }

   @Override
   public final void setupViews() {
      ImageAiBinding binding = this.getBinding();
      binding.header.titleTv.setText(StringRes.art_style);
      super.setupViews();
   }

   @Override
   public final List createItems() {
      // The shared StyleOption.ALL list is returned directly, so the item list is the same object
      // every time.
      return StyleOption.ALL;
   }
}
