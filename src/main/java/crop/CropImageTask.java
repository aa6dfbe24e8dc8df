package crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Crops the shown picture off the main thread: flips and rotation as the view shows them, the part under the crop
 * rectangle, scaled down to the maximum result size, written to the output path (else the output Uri) in the given format.
 * The callback hears of the written file or of the failure on the main thread.
 */
public final class CropImageTask extends AsyncTask<Void, Void, Throwable> {
    public final Context context;
    public final Bitmap viewBitmap;
    public final CropState state;
    public final CropParameters params;
    public final BitmapCropCallback callback;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;

    public CropImageTask(Context context, Bitmap viewBitmap, CropState state, CropParameters params, BitmapCropCallback callback) {
        this.context = context;
        this.viewBitmap = viewBitmap;
        this.state = state;
        this.params = params;
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Void... voids) {
        try {
            if (viewBitmap == null || state.cropRect.isEmpty()) {
                throw new IllegalStateException("Nothing to crop");
            }
            int w = viewBitmap.getWidth();
            int h = viewBitmap.getHeight();
            // The flips come first (they mirror the picture in its own coordinates), then the rotation.
            Matrix matrix = new Matrix();
            matrix.setScale(state.flippedHorizontally ? -1 : 1, state.flippedVertically ? -1 : 1, w / 2f, h / 2f);
            matrix.postRotate(state.currentAngle, w / 2f, h / 2f);
            Bitmap shown = Bitmap.createBitmap(viewBitmap, 0, 0, w, h, matrix, true);
            offsetX = Math.max(0, Math.round((state.cropRect.left - state.imageRect.left) / state.currentScale));
            offsetY = Math.max(0, Math.round((state.cropRect.top - state.imageRect.top) / state.currentScale));
            width = Math.min(shown.getWidth() - offsetX, Math.round(state.cropRect.width() / state.currentScale));
            height = Math.min(shown.getHeight() - offsetY, Math.round(state.cropRect.height() / state.currentScale));
            Bitmap cropped = Bitmap.createBitmap(shown, offsetX, offsetY, width, height);
            float resize = Math.min(1f, Math.min(limit(params.getMaxResultImageSizeX(), width), limit(params.getMaxResultImageSizeY(), height)));
            if (resize < 1f) {
                cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * resize)), Math.max(1, Math.round(height * resize)), true);
            }
            String path = params.getImageOutputPath();
            try (OutputStream out = path != null ? new FileOutputStream(path)
                    : context.getContentResolver().openOutputStream(params.getContentImageOutputUri())) {
                cropped.compress(params.getCompressFormat(), params.getCompressQuality(), out);
            }
            width = cropped.getWidth();
            height = cropped.getHeight();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    private static float limit(int max, int size) {
        return max > 0 ? max / (float) size : 1f;
    }

    @Override
    protected void onPostExecute(Throwable t) {
        if (t != null) {
            callback.onCropFailure(t);
            return;
        }
        String path = params.getImageOutputPath();
        callback.onBitmapCropped(path != null ? Uri.fromFile(new File(path)) : params.getContentImageOutputUri(), offsetX, offsetY, width, height);
    }
}
