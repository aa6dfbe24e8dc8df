package com.zendevel.artgenerator.ui.art;

import java.util.List;
import app.databinding.ZaltaTecViewBinding;
import app.attrs.StringRes;
import app.dispatch.DispatcherSet;
import app.generate.DefaultArtViewModel;
import app.generate.GenerateCoroutine;
import app.holder.AppContextHolder;
import app.scope.ViewModelScopes;
import styles.StyleOption;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class StyleFeature extends ImageAiFeature {
   @Override
   public final void onBitmapReady(Bitmap bitmap, Object item) {
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      // Only a StyleOption payload starts a generation. Any other payload, including null, is
      // ignored without an error.
      if (item instanceof StyleOption) {
         DefaultArtViewModel viewModel = this.getViewModel();
         StyleOption styleOption = (StyleOption)item;
         Intrinsics.checkNotNullParameter(styleOption, "style");
         // Generation runs on DispatcherSet.IO inside the view model's scope, not on the calling
         // thread.
         AppContextHolder.launch(ViewModelScopes.viewModelScope(viewModel), DispatcherSet.IO, new GenerateCoroutine(viewModel, styleOption, bitmap, null), 2);
      }

   }

   @Override
   public final void setupViews() {
      ZaltaTecViewBinding binding = this.getBinding();
      // The title is set before super.setupViews() runs.
      binding.header.titleText.setText(StringRes.art_style);
      super.setupViews();
   }

   @Override
   public final List createItems() {
      return StyleOption.DEFAULT;
   }
}
